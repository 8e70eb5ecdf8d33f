package com.zallenix.szgcams.activity.survey;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;

public class ProspectGzActivity extends BaseActivity implements View.OnClickListener {

	private CheckBox checkbox_cddz;
	private CheckBox checkbox_cfbmqq;
	private CheckBox checkbox_cfdmdzdm;
	private CheckBox checkbox_cfdmmb;
	private CheckBox checkbox_cfdmnmz;
	private CheckBox checkbox_cfdmsk;
	private CheckBox checkbox_cfdmsnd;
	private CheckBox checkbox_cfhjsb;
	private CheckBox checkbox_cfkbdj;
	private CheckBox checkbox_cfmp;
	private CheckBox checkbox_cfmskdm;
	private CheckBox checkbox_cfnjq;
	private CheckBox checkbox_cfno;
	private CheckBox checkbox_cfnot;
	private CheckBox checkbox_cfqmcpdj;
	private CheckBox checkbox_cfqmmp;
	private CheckBox checkbox_cfrjq;
	private CheckBox checkbox_cfwu;
	private CheckBox checkbox_door_blm;
	private CheckBox checkbox_door_fd;
	private CheckBox checkbox_door_gzm;
	private CheckBox checkbox_door_jbm;
	private CheckBox checkbox_door_no;
	private CheckBox checkbox_door_smm;
	private CheckBox checkbox_door_tm;
	private CheckBox checkbox_floormp;
	private CheckBox checkbox_floormt;
	private CheckBox checkbox_floornmz;
	private CheckBox checkbox_floorpgz;
	private CheckBox checkbox_floorsms;
	private CheckBox checkbox_floorsnsj;
	private CheckBox checkbox_floorw;
	private CheckBox checkbox_hgy;
	private CheckBox checkbox_kitchenfhdm;
	private CheckBox checkbox_ktdm;
	private CheckBox checkbox_ktnqbmqq;
	private CheckBox checkbox_ktnqw;
	private CheckBox checkbox_ktth1rjq;
	private CheckBox checkbox_ktthdpd;
	private CheckBox checkbox_ktthhjsb;
	private CheckBox checkbox_ktthjbzxdd;
	private CheckBox checkbox_ktthlsb;
	private CheckBox checkbox_ktthmdjx;
	private CheckBox checkbox_ktthmp;
	private CheckBox checkbox_ktthno;
	private CheckBox checkbox_ktthqz;
	private CheckBox checkbox_ktthrjq;
	private CheckBox checkbox_ktthsb;
	private CheckBox checkbox_ktthsmb;
	private CheckBox checkbox_ktthw;
	private CheckBox checkbox_ktthykm;
	private CheckBox checkbox_kttsgdjx;
	private CheckBox checkbox_kwxm;
	private CheckBox checkbox_parkndoor;
	private CheckBox checkbox_parkno;
	private CheckBox checkbox_parknot;
	private CheckBox checkbox_parkoutdoor;
	private CheckBox checkbox_rjsb;
	private CheckBox checkbox_rnqsmb;
	private CheckBox checkbox_roomdmmp;
	private CheckBox checkbox_roomdndls;
	private CheckBox checkbox_roomdpd;
	private CheckBox checkbox_roomdt;
	private CheckBox checkbox_roomjgy;
	private CheckBox checkbox_roomltdd;
	private CheckBox checkbox_roommdb;
	private CheckBox checkbox_roommp;
	private CheckBox checkbox_roomno;
	private CheckBox checkbox_roompgz;
	private CheckBox checkbox_roomr_snsj;
	private CheckBox checkbox_roomrfmq;
	private CheckBox checkbox_roomrjq;
	private CheckBox checkbox_roomslb;
	private CheckBox checkbox_roomsmb;
	private CheckBox checkbox_roomsms;
	private CheckBox checkbox_roomthw;
	private CheckBox checkbox_roomwjsb;
	private CheckBox checkbox_rqm;
	private CheckBox checkbox_rth;
	private CheckBox checkbox_t;
	private CheckBox checkbox_tdmmdb;
	private EditText et_floorshuru;
	private EditText et_door_input;
	private EditText et_ktthinput;
	private EditText etcfdmmshuru;
	private EditText et_ktthshuru;
	private EditText et_roomshuru;
	private EditText et_roomthshuru;
	private EditText et_parkshuru;
	private EditText et_ktnqshuru;
	private EditText et_cfshuru;
	private EditText et_cfmoqshuru;
	private RadioButton radio_area;
	private RadioButton radio_city;
	private RadioButton radio_group;
	private RadioButton radio_ping;
	private RadioButton radio_pingdt;
	private RadioButton radio_trafficbj;
	private RadioButton radio_trafficfb;
	private RadioButton radio_trafficjbj;
	private RadioButton radio_trafficjc;
	private RadioButton radio_trafficpoor;
	private RadioButton radio_trafficyb;
	private RadioGroup radiogroup_Belong;
	private RadioGroup radiogroup_pingu;
	private RadioGroup radiogroup_traffic1;
	private RadioGroup radiogroup_traffic2;
	/**
	 * Each of these holds the caption text of the chosen radio button, or "NO" until a selection
	 * is made. Changing a button caption in the layout therefore changes the stored value.
	 */
	String pgc="NO";
	String traffic="NO";
	String shuyu="NO";

	// 查看勾高清单
	private void initViewCheckbox() {
		//门
		checkbox_door_fd = (CheckBox) findViewById(R.id.checkbox_door_fd);
		// findViewById returns null for an id absent from the current content view. This lookup
		// block must therefore run after the layout is set and before any of these fields is read.
		checkbox_door_blm = (CheckBox) findViewById(R.id.checkbox_door_blm);
		checkbox_door_gzm = (CheckBox) findViewById(R.id.checkbox_door_gzm);
		checkbox_door_tm = (CheckBox) findViewById(R.id.checkbox_door_tm);
		checkbox_door_jbm = (CheckBox) findViewById(R.id.checkbox_door_jbm);
		checkbox_door_smm = (CheckBox) findViewById(R.id.checkbox_door_smm);
		checkbox_door_no = (CheckBox) findViewById(R.id.checkbox_door_no);
		et_door_input = (EditText) findViewById(R.id.et_door_input);
		
		checkbox_t = (CheckBox) findViewById(R.id.checkbox_t);
		checkbox_ktthdpd = (CheckBox) findViewById(R.id.checkbox_ktthdpd);
		checkbox_ktthykm = (CheckBox) findViewById(R.id.checkbox_ktthykm);
		checkbox_ktthsmb = (CheckBox) findViewById(R.id.checkbox_ktthsmb);
		checkbox_ktth1rjq = (CheckBox) findViewById(R.id.checkbox_ktth1rjq);
		checkbox_ktthhjsb = (CheckBox) findViewById(R.id.checkbox_ktthhjsb);
		checkbox_ktthlsb = (CheckBox) findViewById(R.id.checkbox_ktthlsb);
		checkbox_ktthmp = (CheckBox) findViewById(R.id.checkbox_ktthmp);
		checkbox_ktthno = (CheckBox) findViewById(R.id.checkbox_ktthno);
		et_ktthinput = (EditText) findViewById(R.id.et_ktthinput);
		checkbox_ktthrjq = (CheckBox) findViewById(R.id.checkbox_ktthrjq);
		checkbox_ktthqz = (CheckBox) findViewById(R.id.checkbox_ktthqz);
		checkbox_ktthsb = (CheckBox) findViewById(R.id.checkbox_ktthsb);
		checkbox_ktthjbzxdd = (CheckBox) findViewById(R.id.checkbox_ktthjbzxdd);
		checkbox_kttsgdjx = (CheckBox) findViewById(R.id.checkbox_kttsgdjx);
		checkbox_ktthmdjx = (CheckBox) findViewById(R.id.checkbox_ktthmdjx);
		checkbox_ktthw = (CheckBox) findViewById(R.id.checkbox_ktthw);
		et_ktthshuru = (EditText) findViewById(R.id.et_ktthshuru);
		checkbox_ktdm = (CheckBox) findViewById(R.id.checkbox_ktdm);
		checkbox_hgy = (CheckBox) findViewById(R.id.checkbox_hgy);
		checkbox_tdmmdb = (CheckBox) findViewById(R.id.checkbox_tdmmdb);
		//客厅
		checkbox_floorpgz = (CheckBox) findViewById(R.id.checkbox_floorpgz);
		checkbox_floornmz = (CheckBox) findViewById(R.id.checkbox_floornmz);
		checkbox_floormt = (CheckBox) findViewById(R.id.checkbox_floormt);
		checkbox_floorsms = (CheckBox) findViewById(R.id.checkbox_floorsms);
		checkbox_floorsnsj = (CheckBox) findViewById(R.id.checkbox_floorsnsj);
		checkbox_floormp = (CheckBox) findViewById(R.id.checkbox_floormp);
		checkbox_floorw = (CheckBox) findViewById(R.id.checkbox_floorw);
		et_floorshuru = (EditText) findViewById(R.id.et_floorshuru);

		// 房间
		checkbox_roomltdd = (CheckBox) findViewById(R.id.checkbox_roomltdd);
		checkbox_rth = (CheckBox) findViewById(R.id.checkbox_rth);
		checkbox_kwxm = (CheckBox) findViewById(R.id.checkbox_kwxm);
		checkbox_roomsmb = (CheckBox) findViewById(R.id.checkbox_roomsmb);
		checkbox_roomrjq = (CheckBox) findViewById(R.id.checkbox_roomrjq);
		checkbox_roomwjsb = (CheckBox) findViewById(R.id.checkbox_roomwjsb);
		checkbox_roomslb = (CheckBox) findViewById(R.id.checkbox_roomslb);
		checkbox_roommp = (CheckBox) findViewById(R.id.checkbox_roommp);
		checkbox_roomthw = (CheckBox) findViewById(R.id.checkbox_roomthw);
		et_roomthshuru = (EditText) findViewById(R.id.et_roomthshuru);
		// 厨房
		checkbox_cfbmqq = (CheckBox) findViewById(R.id.checkbox_cfbmqq);
		checkbox_roomdpd = (CheckBox) findViewById(R.id.checkbox_roomdpd);
		checkbox_cfrjq = (CheckBox) findViewById(R.id.checkbox_cfrjq);
		checkbox_rnqsmb = (CheckBox) findViewById(R.id.checkbox_rnqsmb);
		checkbox_rjsb = (CheckBox) findViewById(R.id.checkbox_rjsb);
		checkbox_rqm = (CheckBox) findViewById(R.id.checkbox_rqm);
		checkbox_cfnot = (CheckBox) findViewById(R.id.checkbox_cfnot);
		et_cfmoqshuru = (EditText) findViewById(R.id.et_cfmoqshuru);
		// 小走廊
		checkbox_roomdndls = (CheckBox) findViewById(R.id.checkbox_roomdndls);
		checkbox_roomjgy = (CheckBox) findViewById(R.id.checkbox_roomjgy);
		checkbox_roommdb = (CheckBox) findViewById(R.id.checkbox_roommdb);
		checkbox_roompgz = (CheckBox) findViewById(R.id.checkbox_roompgz);
		checkbox_roomrfmq = (CheckBox) findViewById(R.id.checkbox_roomrfmq);
		checkbox_roomdt = (CheckBox) findViewById(R.id.checkbox_roomdt);
		checkbox_roomsms = (CheckBox) findViewById(R.id.checkbox_roomsms);
		checkbox_roomr_snsj = (CheckBox) findViewById(R.id.checkbox_roomr_snsj);
		checkbox_roomdmmp = (CheckBox) findViewById(R.id.checkbox_roomdmmp);
		checkbox_roomno = (CheckBox) findViewById(R.id.checkbox_roomno);
		et_roomshuru = (EditText) findViewById(R.id.et_roomshuru);
		//公共区域
		checkbox_kitchenfhdm = (CheckBox) findViewById(R.id.checkbox_kitchenfhdm);
		checkbox_cddz = (CheckBox) findViewById(R.id.checkbox_cddz);
		checkbox_cfmskdm = (CheckBox) findViewById(R.id.checkbox_cfmskdm);
		checkbox_cfdmnmz = (CheckBox) findViewById(R.id.checkbox_cfdmnmz);
		checkbox_ktnqbmqq = (CheckBox) findViewById(R.id.checkbox_ktnqbmqq);
		checkbox_cfno = (CheckBox) findViewById(R.id.checkbox_cfno);
		etcfdmmshuru = (EditText) findViewById(R.id.etcfdmmshuru);
		
		checkbox_cfqmcpdj = (CheckBox) findViewById(R.id.checkbox_cfqmcpdj);
		checkbox_cfnjq = (CheckBox) findViewById(R.id.checkbox_cfnjq);
		checkbox_cfdmsnd = (CheckBox) findViewById(R.id.checkbox_cfdmsnd);
		checkbox_cfqmmp = (CheckBox) findViewById(R.id.checkbox_cfqmmp);
		checkbox_cfhjsb = (CheckBox) findViewById(R.id.checkbox_cfhjsb);
		checkbox_cfwu = (CheckBox) findViewById(R.id.checkbox_cfwu);
		et_cfshuru = (EditText) findViewById(R.id.et_cfshuru);
		checkbox_cfdmdzdm = (CheckBox) findViewById(R.id.checkbox_cfdmdzdm);
		checkbox_cfdmsk = (CheckBox) findViewById(R.id.checkbox_cfdmsk);
		checkbox_cfdmmb = (CheckBox) findViewById(R.id.checkbox_cfdmmb);
		checkbox_cfmp = (CheckBox) findViewById(R.id.checkbox_cfmp);
		checkbox_cfkbdj = (CheckBox) findViewById(R.id.checkbox_cfkbdj);
		checkbox_ktnqw = (CheckBox) findViewById(R.id.checkbox_ktnqw);
		et_ktnqshuru = (EditText) findViewById(R.id.et_ktnqshuru);
		checkbox_parkoutdoor = (CheckBox) findViewById(R.id.checkbox_parkoutdoor);
		checkbox_parkndoor = (CheckBox) findViewById(R.id.checkbox_parkndoor);
		checkbox_parknot = (CheckBox) findViewById(R.id.checkbox_parknot);
		checkbox_parkno = (CheckBox) findViewById(R.id.checkbox_parkno);
		et_parkshuru = (EditText) findViewById(R.id.et_parkshuru);

	}
	/**
	 * Stores the caption of the checked button of radiogroup_pingu in pgc. radiogroup_pingu must
	 * already hold its view when this runs, and radio_ping and radio_pingdt must be bound before
	 * the first check event, because the listener reads them through the fields.
	 */
	private void pgc() {
		radiogroup_pingu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int chekid) {
				// The isChecked guard skips events where nothing in the group is checked, such as
				// the -1 id delivered by clearCheck, so pgc keeps its last value instead of
				// changing.
				if(radio_ping.isChecked()||radio_pingdt.isChecked()){
					if(radio_ping.getId()==chekid){
						pgc=radio_ping.getText().toString();
					}else if(radio_pingdt.getId()==chekid){
						pgc=radio_pingdt.getText().toString();
					}
				}
			}
		});
	}
	private void Belong() {
		radiogroup_Belong.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int chekid) {
				// Any checked id that is neither radio_city nor radio_area falls through to
				// radio_group. A further button added to this group would be stored as
				// radio_group's caption.
				if(radio_city.isChecked()||radio_area.isChecked()||radio_group.isChecked()){
					if(radio_city.getId()==chekid){
						shuyu=radio_city.getText().toString();
					}else if(radio_area.getId()==chekid){
						shuyu=radio_area.getText().toString();
					}else{
						shuyu=radio_group.getText().toString();
					}
				}
			}
		});
	}
	/**
	 * radiogroup_traffic1 and radiogroup_traffic2 act as one choice split across two groups.
	 * Checking in either clears the other, and traffic holds the caption of whichever button was
	 * picked last.
	 */
	private void traffic() {
		radiogroup_traffic1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int chekid) {
				// clearCheck on radiogroup_traffic2 fires that group's listener with id -1. Its
				// isChecked guard finds nothing checked there and returns, so it never overwrites
				// traffic, and the two listeners do not bounce back and forth. Only after that
				// does this listener write traffic.
				if(radio_trafficpoor.isChecked()||radio_trafficjc.isChecked()||radio_trafficyb.isChecked()||radio_trafficjbj.isChecked()){
					radiogroup_traffic2.clearCheck();
				if(radio_trafficpoor.getId()==chekid){
					traffic=radio_trafficpoor.getText().toString();
				}else if(radio_trafficjc.getId()==chekid){
					traffic=radio_trafficjc.getText().toString();
				}else if(radio_trafficyb.getId()==chekid){
					traffic=radio_trafficyb.getText().toString();
				}else{
					traffic=radio_trafficjbj.getText().toString();
				}
				}
			}
		});
		
		radiogroup_traffic2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int chekid) {
				if(radio_trafficbj.isChecked()||radio_trafficfb.isChecked()){
				radiogroup_traffic1.clearCheck();
				if(radio_trafficbj.getId()==chekid){
					traffic=radio_trafficbj.getText().toString();
				}else{
					traffic=radio_trafficfb.getText().toString();
				}
			}
		}});		
	}
	/**
	 * Same two-group pattern as traffic(), writing the caption into Service. radiogroup_Service
	 * and radiogroup_Service1 clear each other.
	 */
	private void Service() {
		radiogroup_Service.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int chekid) {
				// The guard also keeps the -1 event, raised when radiogroup_Service1 clears this
				// group, from touching Service.
				if(radio_Servicecha.isChecked()||radio_Servicejc.isChecked()||radio_Serviceyb.isChecked()||radio_jbj.isChecked()){
					radiogroup_Service1.clearCheck();
				if(radio_Servicecha.getId()==chekid){
					Service=radio_Servicecha.getText().toString();
				}else if(radio_Servicejc.getId()==chekid){
					Service=radio_Servicejc.getText().toString();
				}else if(radio_Serviceyb.getId()==chekid){
					Service=radio_Serviceyb.getText().toString();
				}else{
					Service=radio_jbj.getText().toString();
				}
				}
			}
		});
		
		radiogroup_Service1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int chekid) {
				// Only reacts when radio_bj or radio_fb is checked. The clear coming from
				// radiogroup_Service arrives with nothing checked here and is ignored.
				if(radio_bj.isChecked()||radio_fb.isChecked()){
				radiogroup_Service.clearCheck();
				if(radio_bj.getId()==chekid){
					Service=radio_bj.getText().toString();
				}else{
					Service=radio_fb.getText().toString();
				}
			}
		}});		
	}
	/**
	 * Same two-group pattern again for sy, with radiogroup_sf1 and radiogroup_sf2 clearing each
	 * other.
	 */
	private void sy() {
		radiogroup_sf1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int chekid) {
				if(radio_sfjc.isChecked()||radio_sfcsc.isChecked()||radio_sfyb.isChecked()||radio_sfsh.isChecked()){
					radiogroup_sf2.clearCheck();
				if(radio_sfjc.getId()==chekid){
					sy=radio_sfjc.getText().toString();
				}else if(radio_sfcsc.getId()==chekid){
					sy=radio_sfcsc.getText().toString();
				}else if(radio_sfyb.getId()==chekid){
					sy=radio_sfyb.getText().toString();
				}else{
					sy=radio_sfsh.getText().toString();
				}
				}
			}
		});
		radiogroup_sf2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int chekid) {
				// Only reacts when radio_sfjfb or radio_sffb is checked. The clear coming from
				// radiogroup_sf1 arrives with nothing checked here and is ignored.
				if(radio_sfjfb.isChecked()||radio_sffb.isChecked()){
				radiogroup_sf1.clearCheck();
				if(radio_sfjfb.getId()==chekid){
					sy=radio_sfjfb.getText().toString();
				}else{
					sy=radio_sffb.getText().toString();
				}
			}
		}});	}

}
