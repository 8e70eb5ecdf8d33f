package com.zallenix.szgcams.activity.survey;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import com.zallenix.szgcams.activity.other.BaseActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * Survey form screen. Radio pairs, check boxes and spinners each write the current choice into a
 * String field. Spinners also write a 1-based id.
 */
public class ProspectChenduActivity extends BaseActivity implements View.OnClickListener{
	/**
	 * Each pair of groups acts as one choice split over two rows. A pick in one row clears the
	 * other row.
	 */
	private RadioGroup group_floor1,group_floor2,zxcxlgroup,zxcxlgroup1,radiogroup_zxdc,radiogroup_zxdc1;	//第一组，第二组，装修程序类
	private RadioButton three_meter,four_meter,five_meter,six_meter;	 			//三米，四米，五米，六米
	private RadioButton radio_jgcxlnew,radio_jgcxl9,radio_jgcxl8,radio_jgcxl7,radio_jgcxl6,radio_jgcxlblank;				//结构程序类
	private RadioButton radio_zxdchh,radio_zxdcpt,radio_zxdcjy,radio_zxdczgd,radio_zxdcmp;		 	//装修等次
	/**
	 * Holds the label text of the last pick, or "" if nothing has been picked yet.
	 */
	String floor = "";		//楼层类型
	String zxcxl = "";		//装修程序类
	String zxdc = "";		//装修等次
	/**
	 * Each id is the spinner position plus one, so the first item gives 1. Each stays 0 until a
	 * selection is reported.
	 */
	int surveyid,Ratioid,Streetid,Resideid,environmentid,culturalid;				//数据来源id
	private Spinner sp_ndtc,sp_rate,sp_ljzk,sp_jzjjd,sp_environment,sp_cultural;
	/**年度调查来源**/
	private List<String> Sources = new ArrayList<String>();
	/**内部缴存率**/
	private List<String> Ratio = new ArrayList<String>();
	/**临街状况**/
	private List<String> Street = new ArrayList<String>();
	/**建筑结构**/
	private List<String> Reside = new ArrayList<String>(); 
	/**周边环境**/
	private List<String> Environment = new ArrayList<String>();
	/**附近文化场所**/
	private List<String> Cultural = new ArrayList<String>();
	private CheckBox CheckBox_fjdidzdm,CheckBox_fjdmsmdb,CheckBox_fjdmfhmdb,CheckBox_fjdmmgb,CheckBox_fjdsms,
	CheckBox_fjdsnd,CheckBox_fjdmmp,CheckBox_fjdmdb,CheckBox_fjdmbrick,CheckBox_fjdmw;//房间地面
	private CheckBox checkbox_cfdmdzdm,checkbox_cfdmsk,checkbox_cfdmsnd,checkbox_cfdmmb,checkbox_cfdmmp,checkbox_cfdmbrick,checkbox_cfdmw;//厨房地面
	private CheckBox checkbox_cfqmdd,checkbox_cfqmqqm,checkbox_cfqmqq,checkbox_cfqmsb,checkbox_cfqmmp,checkbox_cfqmw;//厨房墙面

	private CheckBox checkbox_cfthrjq, checkbox_cfthlhjth,checkbox_cfthwu,checkbox_cfthblank,checkbox_cfthslkbth,checkbox_cfthbxg,checkbox_cfthsgb,checkbox_cfthsb,checkbox_cfthdd;//厨房天花板
	private EditText et_fjdm,et_cfshuru,et_cfqmsshuru,et_cfthshuru;
	String RoomGround = "";//房间地面
	/**
	 * Null until cfdm() runs, unlike the fields initialised to "".
	 */
	String h;//厨房地面
	String i;//厨房墙面
	String j;//厨房天花板
	/**年度调查来源**/
	String YearSurveySource = "";
	/**内部缴存率**/
	String Ratio1 = "";
	/**临街状况**/
	String Street1 = "";
	/**建筑结构**/
	String Reside1 = ""; 
	/**周边环境**/
	String environmented = "";
	/**附近文化场所**/
	String Culturaled = "";
	
	/**
	 * Only registers listeners, so call it once, after the groups and buttons are bound.
	 */
	private void floor(){// 楼层的楼类型选择
		group_floor1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				// clearCheck() on the other group fires that group's listener with no button
				// checked. This guard turns that callback into a no-op, so floor keeps the value
				// just picked instead of falling into the else branch.
				if (three_meter.isChecked() || four_meter.isChecked()) { 
					group_floor2.clearCheck();// 第二组选择清除
					if (three_meter.getId() == chekid) {  
						floor = three_meter.getText().toString();
					} else {
						floor = four_meter.getText().toString(); 
					}
				}
			}
		});
		group_floor2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				// Same guard in the other direction: clearing group_floor1 leaves floor as set
				// here.
				if (five_meter.isChecked() || six_meter.isChecked()) { 
					group_floor1.clearCheck();// 第一组选择清除
					if (five_meter.getId() == chekid) {
						floor = five_meter.getText().toString();
					} else {
						floor = six_meter.getText().toString();
					}
				}
			}
		});
	}
	private void zxcxl() {// 结构程序类的选择
		zxcxlgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				// Same guard as in floor(): the clearCheck() callback from zxcxlgroup1 leaves
				// zxcxl untouched.
				if (radio_jgcxlnew.isChecked() || radio_jgcxl9.isChecked()
						|| radio_jgcxl8.isChecked()
						|| radio_jgcxl7.isChecked()) {
					zxcxlgroup1.clearCheck();// 第二组选择清除
					if (radio_jgcxlnew.getId() == chekid) {
						zxcxl = radio_jgcxlnew.getText().toString();
					} else if(radio_jgcxl9.getId() == chekid) {
						zxcxl = radio_jgcxl9.getText().toString();
					} else if(radio_jgcxl8.getId() == chekid) {
						zxcxl = radio_jgcxl8.getText().toString();
					} else if (radio_jgcxl7.isChecked()) {
						zxcxl = radio_jgcxl7.getText().toString();
					} 
				}
			}
		});

		zxcxlgroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				// Guard against the callback from zxcxlgroup.clearCheck(). With no button checked,
				// the value stays as set.
				if (radio_jgcxl6.isChecked() || radio_jgcxlblank.isChecked()) {
					zxcxlgroup.clearCheck();// 第一组选择清除
					if (radio_jgcxl6.getId() == chekid) {
						zxcxl = radio_jgcxl6.getText().toString();
					} else if (radio_jgcxlblank.getId() == chekid) {
						zxcxl = radio_jgcxlblank.getText().toString();
					}
				}
			}
		});
	}
	private void zxdc(){// 装修等次
		radiogroup_zxdc.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
						// Guard against the callback from radiogroup_zxdc1.clearCheck(), so zxdc
						// keeps the pick from this row.
						if (radio_zxdchh.isChecked() || radio_zxdcpt.isChecked()
								|| radio_zxdcjy.isChecked()) {
							radiogroup_zxdc1.clearCheck();// 第二组清除选择
							if (radio_zxdchh.getId() == chekid) {
								zxdc = radio_zxdchh.getText().toString();
							} else if (radio_zxdcpt.getId() == chekid) {
								zxdc = radio_zxdcpt.getText().toString();
							} else if (radio_zxdcjy.getId() == chekid) {
								zxdc = radio_zxdcjy.getText().toString();
							}
						}
					}
				});

		radiogroup_zxdc1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
						if (radio_zxdczgd.isChecked()
								|| radio_zxdcmp.isChecked()) {
							radiogroup_zxdc.clearCheck();// 第一组清除选择
							if (radio_zxdczgd.getId() == chekid) {
								zxdc = radio_zxdczgd.getText().toString();
							} else if (radio_zxdcmp.getId() == chekid) {
								zxdc = radio_zxdcmp.getText().toString();
							} 
						}
					}
				});
	}
	//房间地面的选择
	private void roomFloor(){
		// Rebuilt from scratch on each call, so repeated calls do not pile up entries.
		RoomGround = "";
		if(CheckBox_fjdidzdm.isChecked()){ RoomGround +=  CheckBox_fjdidzdm.getText()+","; }
		if(CheckBox_fjdmsmdb.isChecked()){ RoomGround +=  CheckBox_fjdmsmdb.getText()+","; }
		if(CheckBox_fjdmfhmdb.isChecked()){ RoomGround +=  CheckBox_fjdmfhmdb.getText()+","; }
		if(CheckBox_fjdmmgb.isChecked()){ RoomGround +=  CheckBox_fjdmmgb.getText()+","; }
		if(CheckBox_fjdsms.isChecked()){ RoomGround +=  CheckBox_fjdsms.getText()+","; }
		if(CheckBox_fjdsnd.isChecked()){ RoomGround +=  CheckBox_fjdsnd.getText()+","; }
		if(CheckBox_fjdmmp.isChecked()){ RoomGround +=  CheckBox_fjdmmp.getText()+","; }
		if(CheckBox_fjdmdb.isChecked()){ RoomGround +=  CheckBox_fjdmdb.getText()+","; }
		if(CheckBox_fjdmbrick.isChecked()){ RoomGround +=  CheckBox_fjdmbrick.getText()+","; }
		// No comma is added after this label. Typed text, if any, follows the label directly.
		if(CheckBox_fjdmw.isChecked()){ RoomGround +=  CheckBox_fjdmw.getText(); }

		if(CheckBox_fjdmw.isChecked()){	
			CheckBox_fjdmw.getText().toString();	
			if(!TextUtils.isEmpty(et_fjdm.getText().toString())){
				String shuru = et_fjdm.getText().toString()+",";
				RoomGround += shuru;
			}
		}
		// Drops the final character. With two boxes checked, "A,B," becomes "A,B". An empty result
		// stays empty.
		if(RoomGround.length()>0){
			RoomGround = RoomGround.substring(0, RoomGround.length()-1);
		}else{
			RoomGround = RoomGround.substring(0, RoomGround.length());
		}
	}
	//厨房地面
	private void cfdm(){
		h = "";
		if(checkbox_cfdmdzdm.isChecked()){ h +=  checkbox_cfdmdzdm.getText()+","; }
		if(checkbox_cfdmsk.isChecked()){ h +=  checkbox_cfdmsk.getText()+","; }
		if(checkbox_cfdmsnd.isChecked()){ h +=  checkbox_cfdmsnd.getText()+","; }
		if(checkbox_cfdmmb.isChecked()){ h +=  checkbox_cfdmmb.getText()+","; }
		if(checkbox_cfdmmp.isChecked()){ h +=  checkbox_cfdmmp.getText()+","; }
		if(checkbox_cfdmbrick.isChecked()){ h +=  checkbox_cfdmbrick.getText()+","; }
		if(checkbox_cfdmw.isChecked()){ h +=  checkbox_cfdmw.getText(); }

		if(checkbox_cfdmw.isChecked()){	
			checkbox_cfdmw.getText().toString();	
			if(!TextUtils.isEmpty(et_cfshuru.getText().toString())){
				String shuru = et_cfshuru.getText().toString()+",";
				h += shuru;
			}
		}
		if(h.length()>0){
			h = h.substring(0, h.length()-1);
		}else{
			h = h.substring(0, h.length());
		}
	}
	//厨房墙面
	private void cfqm(){
		i = "";
		if(checkbox_cfqmdd.isChecked()){ i +=  checkbox_cfqmdd.getText()+","; }
		if(checkbox_cfqmqqm.isChecked()){ i +=  checkbox_cfqmqqm.getText()+","; }
		if(checkbox_cfqmqq.isChecked()){ i +=  checkbox_cfqmqq.getText()+","; }
		if(checkbox_cfqmsb.isChecked()){ i +=  checkbox_cfqmsb.getText()+","; }
		if(checkbox_cfqmmp.isChecked()){ i +=  checkbox_cfqmmp.getText()+","; }
		// For this box only the typed text is added, not the box's own label.
		if(checkbox_cfqmw.isChecked()){	
			checkbox_cfqmw.getText().toString();	
			if(!TextUtils.isEmpty(et_cfqmsshuru.getText().toString())){
				String shuru = et_cfqmsshuru.getText().toString()+",";
				i += shuru;
			}
		}
		if(i.length()>0){
			i = i.substring(0, i.length()-1);
		}else{
			i = i.substring(0, i.length());
		}
	}
	//厨房天花板
	private void cfth(){
		j = "";
		if(checkbox_cfthrjq.isChecked()){ j +=  checkbox_cfthrjq.getText()+","; }
		if(checkbox_cfthlhjth.isChecked()){ j +=  checkbox_cfthlhjth.getText()+","; }
		if(checkbox_cfthblank.isChecked()){ j +=  checkbox_cfthblank.getText()+","; }
		if(checkbox_cfthslkbth.isChecked()){ j +=  checkbox_cfthslkbth.getText()+","; }
		if(checkbox_cfthbxg.isChecked()){ j +=  checkbox_cfthbxg.getText()+","; }
		if(checkbox_cfthsgb.isChecked()){ j +=  checkbox_cfthsgb.getText()+","; }
		if(checkbox_cfthsb.isChecked()){ j +=  checkbox_cfthsb.getText()+","; }
		if(checkbox_cfthdd.isChecked()){ j +=  checkbox_cfthdd.getText()+","; }
		// For this box only the typed text is added, not the box's own label.
		if(checkbox_cfthwu.isChecked()){	
			checkbox_cfthwu.getText().toString();	
			if(!TextUtils.isEmpty(et_cfthshuru.getText().toString())){
				String shuru = et_cfthshuru.getText().toString()+",";
				j += shuru;
			}
		}
		if(j.length()>0){
			j = j.substring(0, j.length()-1);
		}else{
			j = j.substring(0, j.length());
		}
	}
	ArrayAdapter<String> adapter_Sources;
	/**
	 * The adapter is built on the Sources list itself. Items added to the list later show only
	 * after notifyDataSetChanged().
	 */
	private void SourcesType() {
		adapter_Sources = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, Sources);
		adapter_Sources.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
		sp_ndtc.setAdapter(adapter_Sources);
		sp_ndtc.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long arg3) {
						// The list index must match the adapter position. The third item gives
						// surveyid 3.
						YearSurveySource = (String) Sources.get(position);
						surveyid = position + 1;
					}
					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
	}
	ArrayAdapter<String> adapter_Ratio;
	/**
	 * Binds the Ratio list to sp_rate and sets Ratio1 and Ratioid.
	 */
	private void StreetType() {
		adapter_Ratio = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, Ratio);
		adapter_Ratio
				.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
		sp_rate.setAdapter(adapter_Ratio);
		sp_rate.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long arg3) {
						Ratio1 = (String) Ratio.get(position);
						Ratioid = position + 1;
					}
					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
	}
	ArrayAdapter<String> adapter_Street;
	/**
	 * Binds the Street list to sp_ljzk and sets Street1 and Streetid.
	 */
	private void RatioType() {
		adapter_Street = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, Street);
		adapter_Street
				.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
		sp_ljzk.setAdapter(adapter_Street);
		sp_ljzk.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long arg3) {
						Street1 = (String) Street.get(position);
						Streetid = position + 1;
					}
					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
	}
	ArrayAdapter<String> adapter_Reside;
	/**
	 * Binds the Reside list to sp_jzjjd. Resideid is the position plus one.
	 */
	private void ResideType() {
		adapter_Reside = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, Reside);
		adapter_Reside
				.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
		sp_jzjjd.setAdapter(adapter_Reside);
		sp_jzjjd.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long arg3) {
						Reside1 = (String) Reside.get(position);
						Resideid = position + 1;
					}
					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
	}
	ArrayAdapter<String> adapter_environment;
	/**
	 * Binds the Environment list to sp_environment. environmentid is the position plus one.
	 */
	private void EnvironmentType() {
		adapter_environment = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, Environment);
		adapter_environment
				.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
		sp_environment.setAdapter(adapter_environment);
		sp_environment.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long arg3) {
						environmented = (String) Environment.get(position);
						environmentid = position + 1;
					}
					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
	}
	ArrayAdapter<String> adapter_Cultural;
	/**
	 * Binds the Cultural list to sp_cultural. culturalid is the position plus one.
	 */
	private void CulturalType() {
		adapter_Cultural = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, Cultural);
		adapter_Cultural
				.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
		sp_cultural.setAdapter(adapter_Cultural);
		sp_cultural.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long arg3) {
						Culturaled = (String) Cultural.get(position);
						culturalid = position + 1;
					}
					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
	}
}
