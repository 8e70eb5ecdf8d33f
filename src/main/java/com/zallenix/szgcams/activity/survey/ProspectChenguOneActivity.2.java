package com.zallenix.szgcams.activity.survey;

import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.ui.EaseTitleBar;

/**
 * Survey form activity. It implements View.OnClickListener so that the city and district labels
 * and the finish button all send their clicks to this activity's onClick.
 */
public class ProspectChenguOneActivity extends BaseActivity implements View.OnClickListener {
	//多选框
	private RadioButton check_cgt,check_cgqt;
	private CheckBox CheckBox_dcyt,CheckBox_tgyt;
	private CheckBox CheckBox_chfang,CheckBox_pencraft,CheckBox_hovel,CheckBox_lutai,CheckBox_tiantai,CheckBox_huayuan;
	private CheckBox CheckBox_fjthrjq,CheckBox_fjthqz,CheckBox_fjthsb,CheckBox_fjthmp,CheckBox_fjthjbzxdd,CheckBox_fjthsgdjx,CheckBox_fjthmdjx,CheckBox_fjthw;
	private CheckBox CheckBox_fjnqrjq,CheckBox_fjnqqz,CheckBox_fjnqsb,CheckBox_fjnqmp,CheckBox_fjnqbmqq,CheckBox_fjnqw;
	private CheckBox CheckBox_fjdidzdm,CheckBox_fjdmsmdb,CheckBox_fjdmfhmdb,CheckBox_fjdmmgb,CheckBox_fjdsms,
			CheckBox_fjdsnd,CheckBox_fjdmmp,CheckBox_fjdmdb,CheckBox_fjdmbrick,CheckBox_fjdmw;
	private CheckBox checkbox_dong,checkbox_nan,checkbox_bei,checkbox_lake,checkbox_mountain,checkbox_park,checkbox_landscape,checkbox_jzw;
	private CheckBox checkbox_ktdmdzdm,checkbox_ktdmsmdb,checkbox_ktdmfhmdb,checkbox_ktdmmgb,checkbox_ktdmsms,checkbox_ktdmsnd,
			checkbox_ktdmmp,checkbox_ktdmmdb,checkbox_brick ,checkbox_ktdmw;
	private CheckBox checkbox_ktnqrjq,checkbox_ktnqqz,checkbox_ktnsb,checkbox_ktnqmp,checkbox_ktnqbmqq,checkbox_ktnqw;
	private CheckBox checkbox_ktthrjq,checkbox_ktthqz,checkbox_ktthsb,checkbox_ktthmp,checkbox_ktthjbzxdd,checkbox_kttsgdjx,checkbox_ktthmdjx,checkbox_ktthw;
	private CheckBox checkbox_cfdmdzdm,checkbox_cfdmsk,checkbox_cfdmsnd,checkbox_cfdmmp,checkbox_cfdmmb,checkbox_cfdmw,checkbox_cfdmbrick;
	private CheckBox checkbox_cfqmdd,checkbox_cfqmqqm,checkbox_cfqmqq,checkbox_cfqmsb,checkbox_cfqmmp,checkbox_cfqmw;
	private CheckBox checkbox_cfthrjq,checkbox_cfthlhjth,checkbox_cfthslkbth,checkbox_cfthbxg,checkbox_cfthsgb,checkbox_cfthsb,checkbox_cfthdd,checkbox_cfthwu;
	private CheckBox checkbox_batheroom,checkbox_bathcrock,checkbox_knead,checkbox_general,checkbox_basin,checkbox_Squattoilet,checkbox_nothing;
	private CheckBox checkbox_cableTV,checkbox_bandwidth,checkbox_Talkback,checkbox_Smart,checkbox_depot;
	private CheckBox checkbox_firelift,checkbox_passenger;

	private Button but_finish;
	String wq="";

	/**
	 * Binds every widget of the form and then runs each section's setup. It must run after the
	 * layout is set, because findViewById returns null for an id not in the current layout. A
	 * later setOnClickListener or setInputType on that null would throw. Each cast also needs the
	 * layout to declare that widget type, or it throws ClassCastException.
	 */
	private void initView() {
		et_area = (EditText) findViewById(R.id.et_area);
		// Number class with the decimal flag accepts a fraction such as "89.5". The signed flag is
		// not set, so the keyboard offers no minus sign.
		et_area.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

		tv_city = (TextView) findViewById(R.id.tv_city);
		tv_district = (TextView) findViewById(R.id.tv_district);
		// Both labels use this activity as their listener, so onClick must tell them apart by
		// view.
		tv_city.setOnClickListener(this);
		tv_district.setOnClickListener(this);

		// The layout's title_bar must be an EaseTitleBar, or this cast throws.
		titleBar=(EaseTitleBar) findViewById(R.id.title_bar);
		tv_serial_number = (TextView) findViewById(R.id.tv_serial_number);

		/**********外墙**********/
		radiogroup_wq1 = (RadioGroup) findViewById(R.id.radiogroup_wq1);
		radiogroup_wq2 = (RadioGroup) findViewById(R.id.radiogroup_wq2);
		radiogroup_wq3 = (RadioGroup) findViewById(R.id.radiogroup_wq3);
		radio_wqqz = (RadioButton) findViewById(R.id.radio_wqqz);
		radio_wqmsk = (RadioButton) findViewById(R.id.radio_wqmsk);
		radio_wqtl = (RadioButton) findViewById(R.id.radio_wqtl);
		radio_wqsss = (RadioButton) findViewById(R.id.radio_wqsss);
		radio_qsq = (RadioButton) findViewById(R.id.radio_qsq);
		radio_lhb = (RadioButton) findViewById(R.id.radio_lhb);
		radio_mszc = (RadioButton) findViewById(R.id.radio_mszc);
		radio_wqw = (RadioButton) findViewById(R.id.radio_wqw);
		// wq() runs after radiogroup_wq1..3 and all eight wall buttons are assigned. Moving it
		// above those lookups would hand it null fields.
		wq();
		// et_wyshuru is assigned only after wq() returns, so wq() cannot use it during this call.
		// Listeners it registers can, because they fire later.
		et_wyshuru = (EditText) findViewById(R.id.et_wyshuru);



		/**********入户门**********/
		radiogroup_rhm1 = (RadioGroup) findViewById(R.id.radiogroup_rhm1);
		radiogroup_rhm2 = (RadioGroup) findViewById(R.id.radiogroup_rhm2);
		radiogroup_rhm3 = (RadioGroup) findViewById(R.id.radiogroup_rhm3);
		radio_rhmptfhm = (RadioButton) findViewById(R.id.radio_rhmptfhm);
		radio_rhmfdm = (RadioButton) findViewById(R.id.radio_rhmfdm);
		radio_rhmsmm = (RadioButton) findViewById(R.id.radio_rhmsmm);
		radio_rhmmjbm = (RadioButton) findViewById(R.id.radio_rhmmjbm);
		radio_rhmgjfdm = (RadioButton) findViewById(R.id.radio_rhmgjfdm);
		radio_rhmw = (RadioButton) findViewById(R.id.radio_rhmw);
		// Same order as the wall section: all three groups and six door buttons are bound first.
		Ruhumen();
		// Assigned after Ruhumen() returns, so that call cannot read it.
		et_rhmshuru = (EditText) findViewById(R.id.et_rhmshuru);


		//多选框
		checkbox_ktthrjq=(CheckBox) this.findViewById(R.id.checkbox_ktthrjq);
		checkbox_ktthqz=(CheckBox) this.findViewById(R.id.checkbox_ktthqz);
		checkbox_ktthsb=(CheckBox) this.findViewById(R.id.checkbox_ktthsb);
		checkbox_ktthmp=(CheckBox) this.findViewById(R.id.checkbox_ktthmp);
		checkbox_ktthjbzxdd=(CheckBox) this.findViewById(R.id.checkbox_ktthjbzxdd);
		checkbox_kttsgdjx=(CheckBox) this.findViewById(R.id.checkbox_kttsgdjx);
		checkbox_ktthmdjx=(CheckBox) this.findViewById(R.id.checkbox_ktthmdjx);
		checkbox_ktthw=(CheckBox) this.findViewById(R.id.checkbox_ktthw);
		et_ktthshuru = (EditText) findViewById(R.id.et_ktthshuru);

		checkbox_ktnqrjq=(CheckBox) this.findViewById(R.id.checkbox_ktnqrjq);
		checkbox_ktnqqz=(CheckBox) this.findViewById(R.id.checkbox_ktnqqz);
		checkbox_ktnsb=(CheckBox) this.findViewById(R.id.checkbox_ktnsb);
		checkbox_ktnqmp=(CheckBox) this.findViewById(R.id.checkbox_ktnqmp);
		checkbox_ktnqbmqq=(CheckBox) this.findViewById(R.id.checkbox_ktnqbmqq);
		checkbox_ktnqw=(CheckBox) this.findViewById(R.id.checkbox_ktnqw);
		et_ktnqshuru = (EditText) findViewById(R.id.et_ktnqshuru);


		checkbox_ktdmdzdm=(CheckBox) this.findViewById(R.id.checkbox_ktdmdzdm);
		checkbox_ktdmsmdb=(CheckBox) this.findViewById(R.id.checkbox_ktdmsmdb);
		checkbox_ktdmfhmdb=(CheckBox) this.findViewById(R.id.checkbox_ktdmfhmdb);
		checkbox_ktdmmgb=(CheckBox) this.findViewById(R.id.checkbox_ktdmmgb);
		checkbox_ktdmsms=(CheckBox) this.findViewById(R.id.checkbox_ktdmsms);
		checkbox_ktdmsnd=(CheckBox) this.findViewById(R.id.checkbox_ktdmsnd);
		checkbox_ktdmmp=(CheckBox) this.findViewById(R.id.checkbox_ktdmmp);
		checkbox_ktdmmdb=(CheckBox) this.findViewById(R.id.checkbox_ktdmmdb);
		checkbox_ktdmw=(CheckBox) this.findViewById(R.id.checkbox_ktdmw);
		// Bound after checkbox_ktdmw even though it is declared before it. Lookup order among
		// these boxes does not matter, since nothing uses them until later.
		checkbox_brick=(CheckBox) this.findViewById(R.id.checkbox_brick);
		et_ktdmshuru = (EditText) findViewById(R.id.et_ktdmshuru);


		radiogroup_syxz1 = (RadioGroup) findViewById(R.id.radiogroup_syxz1);
		radiogroup_syxz2 = (RadioGroup) findViewById(R.id.radiogroup_syxz2);
		radio_syxzzy = (RadioButton) findViewById(R.id.radio_syxzzy);
		radio_syxzcz = (RadioButton) findViewById(R.id.radio_syxzcz);
		radio_syxzkz = (RadioButton) findViewById(R.id.radio_syxzkz);
		radio_syxzzxz = (RadioButton) findViewById(R.id.radio_syxzzxz);
		radio_syxzmp = (RadioButton) findViewById(R.id.radio_syxzmp);

		//机构编号为10117时隐藏这两个选项
		if (UiUtil.getInformation(this, Setting.BRANCHID).equals("10117")) {

			// GONE hides these two buttons and frees their layout space. It does not uncheck or
			// disable them.
			radio_syxzzxz.setVisibility(View.GONE);
			radio_syxzmp.setVisibility(View.GONE);
		}
		// syxz() runs after the branch check, so whatever it sets up sees the two buttons already
		// hidden for that branch.
		syxz();

		/**********采光**********/
		checkbox_dong=(CheckBox) this.findViewById(R.id.checkbox_dong);
		checkbox_nan=(CheckBox) this.findViewById(R.id.checkbox_nan);
		checkbox_xi=(CheckBox) this.findViewById(R.id.checkbox_xi);
		checkbox_bei=(CheckBox) this.findViewById(R.id.checkbox_bei);
		// All four direction boxes share the CheckSelectedListener3 class, with a separate
		// instance per box.
		checkbox_dong.setOnCheckedChangeListener(new CheckSelectedListener3());
		checkbox_nan.setOnCheckedChangeListener(new CheckSelectedListener3());
		checkbox_xi.setOnCheckedChangeListener(new CheckSelectedListener3());
		checkbox_bei.setOnCheckedChangeListener(new CheckSelectedListener3());
		/**********景观**********/

		checkbox_lake=(CheckBox) this.findViewById(R.id.checkbox_lake);
		checkbox_mountain=(CheckBox) this.findViewById(R.id.checkbox_mountain);
		checkbox_region=(CheckBox) this.findViewById(R.id.checkbox_region);
		checkbox_pool=(CheckBox) this.findViewById(R.id.checkbox_pool);
		checkbox_park=(CheckBox) this.findViewById(R.id.checkbox_park);
		checkbox_landscape=(CheckBox) this.findViewById(R.id.checkbox_landscape);
		checkbox_jzw=(CheckBox) this.findViewById(R.id.checkbox_jzw);
		// The seven view boxes share the CheckSelectedListener14 class, one instance each.
		checkbox_lake.setOnCheckedChangeListener(new CheckSelectedListener14());
		checkbox_mountain.setOnCheckedChangeListener(new CheckSelectedListener14());
		checkbox_region.setOnCheckedChangeListener(new CheckSelectedListener14());
		checkbox_pool.setOnCheckedChangeListener(new CheckSelectedListener14());
		checkbox_park.setOnCheckedChangeListener(new CheckSelectedListener14());
		checkbox_landscape.setOnCheckedChangeListener(new CheckSelectedListener14());
		checkbox_jzw.setOnCheckedChangeListener(new CheckSelectedListener14());
		/**********建筑成新率**********/
		group_jxzxn = (RadioGroup) findViewById(R.id.group_jxzxn);
		radio_cxlnew = (RadioButton) findViewById(R.id.radio_cxlnew);
		radio_cxl9 = (RadioButton) findViewById(R.id.radio_cxl9);
		radio_cxl8 = (RadioButton) findViewById(R.id.radio_cxl8);
		radio_cxl7 = (RadioButton) findViewById(R.id.radio_cxl7);
		radio_cxl6 = (RadioButton) findViewById(R.id.radio_cxl6);
		// jgcxl() runs only after group_jxzxn and all five rate buttons are bound.
		jgcxl();
		/**********建设楼层总层数**********/
		group_floor1 = (RadioGroup) findViewById(R.id.group_floor1);
		group_floor2 = (RadioGroup) findViewById(R.id.group_floor2);
		// check_cgt and check_cgqt are RadioButtons despite the check prefix.
		check_cgt = (RadioButton) findViewById(R.id.check_cgt);
		check_cgqt = (RadioButton) findViewById(R.id.check_cgqt);
		// floor() runs before et_cgqt below is assigned, so it cannot use that field during this
		// call.
		floor();
		et_cgqt = (EditText)findViewById(R.id.et_cgqt);
		// Like et_area, this field accepts digits and one decimal point but no sign.
		et_cgqt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		/**********主体成新率**********/
		zxcxlgroup = (RadioGroup) findViewById(R.id.zxcxl);
		zxcxlgroup1 = (RadioGroup) findViewById(R.id.zxcx2);
		radio_jgcxlnew = (RadioButton) findViewById(R.id.radio_jgcxlnew);
		radio_jgcxl9 = (RadioButton) findViewById(R.id.radio_jgcxl9);
		radio_jgcxl8 = (RadioButton) findViewById(R.id.radio_jgcxl8);
		radio_jgcxl7 = (RadioButton) findViewById(R.id.radio_jgcxl7);
		radio_jgcxl6 = (RadioButton) findViewById(R.id.radio_jgcxl6);
		radio_jgcxlblank = (RadioButton) findViewById(R.id.radio_jgcxlblank);
		// zxcxl() runs after both groups and all six buttons, including the blank option, are
		// bound.
		zxcxl();
		/**********装修档次**********/
		radiogroup_zxdc = (RadioGroup) findViewById(R.id.radiogroup_zxdc);
		radiogroup_zxdc1 = (RadioGroup) findViewById(R.id.radiogroup_zxdc1);
		radio_zxdchh = (RadioButton) findViewById(R.id.radio_zxdchh);
		radio_zxhighrange = (RadioButton) findViewById(R.id.radio_zxhighrange);
		radio_zxdczgd = (RadioButton) findViewById(R.id.radio_zxdczgd);
		radio_Masstige = (RadioButton) findViewById(R.id.radio_Masstige);
		radio_zxdcpt = (RadioButton) findViewById(R.id.radio_zxdcpt);
		radio_zxdcjy = (RadioButton) findViewById(R.id.radio_zxdcjy);
		radio_zxdcmp = (RadioButton) findViewById(R.id.radio_zxdcmp);
		radio_zxdecoration = (RadioButton) findViewById(R.id.radio_zxdecoration);
		// zxdc() runs after both groups and all eight grade buttons are bound.
		zxdc();
		/**********户型建筑功能**********/
		radiogroup_hx1 = (RadioGroup) findViewById(R.id.radiogroup_hx1);
		radiogroup_hx2 = (RadioGroup) findViewById(R.id.radiogroup_hx2);
		radiogroup_hx3 = (RadioGroup) findViewById(R.id.radiogroup_hx3);
		radiogroup_hx4 = (RadioGroup) findViewById(R.id.radiogroup_hx4);
		radio_hxpm = (RadioButton) findViewById(R.id.radio_hxpm);
		radio_hxys = (RadioButton) findViewById(R.id.radio_hxys);
		radio_hxdsgy = (RadioButton) findViewById(R.id.radio_hxdsgy);
		radio_hxccyfs = (RadioButton) findViewById(R.id.radio_hxccyfs);
		radio_hxzkfs = (RadioButton) findViewById(R.id.radio_hxzkfs);
		radio_hxptfs = (RadioButton) findViewById(R.id.radio_hxptfs);
		radio_hxlpbs = (RadioButton) findViewById(R.id.radio_hxlpbs);
		radio_hxdlbs = (RadioButton) findViewById(R.id.radio_hxdlbs);
		radio_hxtpbs = (RadioButton) findViewById(R.id.radio_hxtpbs);
		radio_hxsp = (RadioButton) findViewById(R.id.radio_hxsp);
		radio_hxyf = (RadioButton) findViewById(R.id.radio_hxyf);
		// hx() runs after all four groups and eleven buttons are bound.
		hx();
		/**********户型**********/
		et_tier1 = (EditText) findViewById(R.id.et_tier1);
		et_tier2 = (EditText) findViewById(R.id.et_tier2);
		et_tier3 = (EditText) findViewById(R.id.et_tier3);
		et_tier4 = (EditText) findViewById(R.id.et_tier4);
		et_room1 = (EditText) findViewById(R.id.et_room1);
		et_room2 = (EditText) findViewById(R.id.et_room2);
		et_room3 = (EditText) findViewById(R.id.et_room3);
		et_room4 = (EditText) findViewById(R.id.et_room4);
		et_hall1 = (EditText) findViewById(R.id.et_hall1);
		et_hall2 = (EditText) findViewById(R.id.et_hall2);
		et_hall3 = (EditText) findViewById(R.id.et_hall3);
		et_hall4 = (EditText) findViewById(R.id.et_hall4);
		et_guard1 = (EditText)findViewById(R.id.et_guard1);
		et_guard2 = (EditText)findViewById(R.id.et_guard2);
		et_guard3 = (EditText)findViewById(R.id.et_guard3);
		et_guard4 = (EditText)findViewById(R.id.et_guard4);
		/**********单元用途及阁楼**********/
		CheckBox_dcyt = (CheckBox) findViewById(R.id.CheckBox_dcyt);
		CheckBox_tgyt = (CheckBox) findViewById(R.id.CheckBox_tgyt);
		et_dcyt = (EditText) findViewById(R.id.et_dcyt);
		et_tgytmm = (EditText) findViewById(R.id.et_tgytmm);
		// Only et_tgytmm and et_tgytm are restricted to decimal numbers. et_dcyt and et_tgyt keep
		// the layout's input type.
		et_tgytmm.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		et_tgyt = (EditText) findViewById(R.id.et_tgyt);
		et_tgytm = (EditText) findViewById(R.id.et_tgytm);
		et_tgytm.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		// dcyt() and tiao() run after both boxes and all four fields are bound.
		dcyt();
		tiao();
		/**********公摊资料**********/
		CheckBox_chfang = (CheckBox) findViewById(R.id.CheckBox_chfang);
		CheckBox_pencraft = (CheckBox) findViewById(R.id.CheckBox_pencraft);
		CheckBox_hovel = (CheckBox) findViewById(R.id.CheckBox_hovel);
		CheckBox_lutai = (CheckBox) findViewById(R.id.CheckBox_lutai);
		CheckBox_tiantai = (CheckBox) findViewById(R.id.CheckBox_tiantai);
		CheckBox_huayuan = (CheckBox) findViewById(R.id.CheckBox_huayuan);
		et_chufang = (EditText) findViewById(R.id.et_chufang);
		et_pencraft = (EditText) findViewById(R.id.et_pencraft);
		et_hovel = (EditText) findViewById(R.id.et_hovel);
		et_lutai = (EditText) findViewById(R.id.et_lutai);
		// Of the six fields in this section, only the three from this line on are restricted to
		// decimal numbers.
		et_lutai.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		et_tiantai = (EditText) findViewById(R.id.et_tiantai);
		et_tiantai.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		et_huyuan =  (EditText) findViewById(R.id.et_huyuan);
		et_huyuan.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		// cf(), lutai(), tiantai() and huayuan() run after all six boxes and six fields are bound.
		cf();
		lutai();
		tiantai();
		huayuan();
		/**********房间内容**********/
		CheckBox_fjthrjq = (CheckBox) findViewById(R.id.CheckBox_fjthrjq);
		CheckBox_fjthqz = (CheckBox) findViewById(R.id.CheckBox_fjthqz);
		CheckBox_fjthsb = (CheckBox) findViewById(R.id.CheckBox_fjthsb);
		CheckBox_fjthmp = (CheckBox) findViewById(R.id.CheckBox_fjthmp);
		CheckBox_fjthjbzxdd = (CheckBox) findViewById(R.id.CheckBox_fjthjbzxdd);
		CheckBox_fjthsgdjx = (CheckBox) findViewById(R.id.CheckBox_fjthsgdjx);
		CheckBox_fjthmdjx = (CheckBox) findViewById(R.id.CheckBox_fjthmdjx);
		CheckBox_fjthw = (CheckBox) findViewById(R.id.CheckBox_fjthw);
		et_rhfj = (EditText)findViewById(R.id.et_rhfj);

		CheckBox_fjnqrjq = (CheckBox) findViewById(R.id.CheckBox_fjnqrjq);
		CheckBox_fjnqqz = (CheckBox) findViewById(R.id.CheckBox_fjnqqz);
		CheckBox_fjnqsb = (CheckBox) findViewById(R.id.CheckBox_fjnqsb);
		CheckBox_fjnqmp = (CheckBox) findViewById(R.id.CheckBox_fjnqmp);
		CheckBox_fjnqbmqq = (CheckBox) findViewById(R.id.CheckBox_fjnqbmqq);
		CheckBox_fjnqw = (CheckBox) findViewById(R.id.CheckBox_fjnqw);
		et_rhnq = (EditText) findViewById(R.id.et_rhnq);

		CheckBox_fjdidzdm = (CheckBox) findViewById(R.id.CheckBox_fjdidzdm);
		CheckBox_fjdmsmdb = (CheckBox) findViewById(R.id.CheckBox_fjdmsmdb);
		CheckBox_fjdmfhmdb = (CheckBox) findViewById(R.id.CheckBox_fjdmfhmdb);
		CheckBox_fjdmmgb = (CheckBox) findViewById(R.id.CheckBox_fjdmmgb);
		CheckBox_fjdsms = (CheckBox) findViewById(R.id.CheckBox_fjdsms);
		CheckBox_fjdsnd = (CheckBox) findViewById(R.id.CheckBox_fjdsnd);
		CheckBox_fjdmmp = (CheckBox) findViewById(R.id.CheckBox_fjdmmp);
		CheckBox_fjdmdb = (CheckBox) findViewById(R.id.CheckBox_fjdmdb);
		CheckBox_fjdmbrick = (CheckBox) findViewById(R.id.CheckBox_fjdmbrick);
		CheckBox_fjdmw = (CheckBox) findViewById(R.id.CheckBox_fjdmw);
		et_fjdm = (EditText) findViewById(R.id.et_fjdm);
		radiogroup_wnmw1 = (RadioGroup) findViewById(R.id.radiogroup_wnmw1);
		radiogroup_wnmw2 = (RadioGroup) findViewById(R.id.radiogroup_wnmw2);
		radiogroup_wnmw3 = (RadioGroup) findViewById(R.id.radiogroup_wnmw3);
		radio_nmmjbm = (RadioButton) findViewById(R.id.radio_nmmjbm);
		radio_nmsmm = (RadioButton) findViewById(R.id.radio_nmsmm);
		radio_nmlhjblm = (RadioButton) findViewById(R.id.radio_nmlhjblm);
		radio_nmxblmm = (RadioButton) findViewById(R.id.radio_nmxblmm);
		radio_wonmw = (RadioButton) findViewById(R.id.radio_wonmw);
		radio_nmzsmm = (RadioButton) findViewById(R.id.radio_nmzsmm);
		// Here the text field is bound before nm(), unlike the wall and door sections, so nm() can
		// use it.
		et_nmshuru = (EditText) findViewById(R.id.et_nmshuru);
		nm();
		/**********窗户**********/
		radiogroup_ch1 = (RadioGroup) findViewById(R.id.radiogroup_ch1);
		radiogroup_ch2 = (RadioGroup) findViewById(R.id.radiogroup_ch2);
		radio_chthjc = (RadioButton) findViewById(R.id.radio_chthjc);
		radio_chsgc = (RadioButton) findViewById(R.id.radio_chsgc);
		radio_chgc = (RadioButton) findViewById(R.id.radio_chgc);
		radio_chblc = (RadioButton) findViewById(R.id.radio_chblc);
		radio_chw = (RadioButton) findViewById(R.id.radio_chw);
		radio_challoy=(RadioButton) findViewById(R.id.radio_challoy);
		// Bound before window(), so window() can use it.
		et_chshuru = (EditText) findViewById(R.id.et_chshuru);
		window();
		/**********厨房地面**********/
		checkbox_cfdmdzdm=(CheckBox) this.findViewById(R.id.checkbox_cfdmdzdm);
		checkbox_cfdmsk=(CheckBox) this.findViewById(R.id.checkbox_cfdmsk);
		checkbox_cfdmsnd=(CheckBox) this.findViewById(R.id.checkbox_cfdmsnd);
		checkbox_cfdmmp=(CheckBox) this.findViewById(R.id.checkbox_cfdmmp);
		checkbox_cfdmmb=(CheckBox) this.findViewById(R.id.checkbox_cfdmmb);
		checkbox_cfdmw=(CheckBox) this.findViewById(R.id.checkbox_cfdmw);
		checkbox_cfdmbrick=(CheckBox) this.findViewById(R.id.checkbox_cfdmbrick);
		// The kitchen floor, wall and ceiling boxes get no listener and no setup call in this
		// method.
		et_cfshuru = (EditText) findViewById(R.id.et_cfshuru);
		/**********厨房墙面**********/
		checkbox_cfqmdd=(CheckBox) this.findViewById(R.id.checkbox_cfqmdd);
		checkbox_cfqmqqm=(CheckBox) this.findViewById(R.id.checkbox_cfqmqqm);
		checkbox_cfqmqq=(CheckBox) this.findViewById(R.id.checkbox_cfqmqq);
		checkbox_cfqmsb=(CheckBox) this.findViewById(R.id.checkbox_cfqmsb);
		checkbox_cfqmmp=(CheckBox) this.findViewById(R.id.checkbox_cfqmmp);
		checkbox_cfqmw=(CheckBox) this.findViewById(R.id.checkbox_cfqmw);
		et_cfqmsshuru = (EditText) findViewById(R.id.et_cfqmsshuru);
		/**********厨房天花**********/
		checkbox_cfthrjq=(CheckBox) this.findViewById(R.id.checkbox_cfthrjq);
		checkbox_cfthlhjth=(CheckBox) this.findViewById(R.id.checkbox_cfthlhjth);
		checkbox_cfthslkbth=(CheckBox) this.findViewById(R.id.checkbox_cfthslkbth);
		checkbox_cfthbxg=(CheckBox) this.findViewById(R.id.checkbox_cfthbxg);
		checkbox_cfthsgb=(CheckBox) this.findViewById(R.id.checkbox_cfthsgb);
		checkbox_cfthsb=(CheckBox) this.findViewById(R.id.checkbox_cfthsb);
		checkbox_cfthdd=(CheckBox) this.findViewById(R.id.checkbox_cfthdd);
		checkbox_cfthwu=(CheckBox) this.findViewById(R.id.checkbox_cfthwu);
		et_cfthshuru = (EditText) findViewById(R.id.et_cfthshuru);
		/**********厨房灶台**********/
		radiogroup_cfzt1 = (RadioGroup) findViewById(R.id.radiogroup_cfzt1);
		radiogroup_cfzt2 = (RadioGroup) findViewById(R.id.radiogroup_cfzt2);
		radiogroup_cfzt3 = (RadioGroup) findViewById(R.id.radiogroup_cfzt3);
		radio_cfztzhcj = (RadioButton) findViewById(R.id.radio_cfztzhcj);
		radio_cfztsnzt = (RadioButton) findViewById(R.id.radio_cfztsnzt);
		radio_cfztjddj = (RadioButton) findViewById(R.id.radio_cfztjddj);
		radio_cfztqt = (RadioButton) findViewById(R.id.radio_cfztqt);
		radio_cfztw = (RadioButton) findViewById(R.id.radio_cfztw);
		// Bound before cfzt(), so cfzt() can use it.
		et_cfztshuru = (EditText) findViewById(R.id.et_cfztshuru);
		cfzt();

		/**********卫生间**********/
		/**********卫生间地面**********/
		radiogroup_Toilet1 = (RadioGroup) findViewById(R.id.radiogroup_Toilet1);
		radiogroup_Toilet2 = (RadioGroup) findViewById(R.id.radiogroup_Toilet2);
		radio_wsjdzdm = (RadioButton) findViewById(R.id.radio_wsjdzdm);
		radio_wsjsk = (RadioButton) findViewById(R.id.radio_wsjsk);
		radio_wsjsnd = (RadioButton) findViewById(R.id.radio_wsjsnd);
		radio_wsjmaopei = (RadioButton) findViewById(R.id.radio_wsjmaopei);
		radio_nothing = (RadioButton) findViewById(R.id.radio_nothing);
		radio_wsjbrick = (RadioButton) findViewById(R.id.radio_wsjbrick);
		// Bound before wsjdm(), so that call can use it.
		et_wsjtshuru = (EditText) findViewById(R.id.et_wsjtshuru);
		wsjdm();
		/**********卫生间墙面**********/
		radiogroup_Toiletmetope1 = (RadioGroup) findViewById(R.id.radiogroup_Toiletmetope1);
		radiogroup_Toiletmetope2 = (RadioGroup) findViewById(R.id.radiogroup_Toiletmetope2);
		radiogroup_Toiletmetope3 = (RadioGroup) findViewById(R.id.radiogroup_Toiletmetope3);
		radio_cp = (RadioButton) findViewById(R.id.radio_cp);
		radio_qunqiao = (RadioButton) findViewById(R.id.radio_qunqiao);
		radio_skirtwall = (RadioButton) findViewById(R.id.radio_skirtwall);
		radio_shuabai = (RadioButton) findViewById(R.id.radio_shuabai);
		radio_workblank = (RadioButton) findViewById(R.id.radio_workblank);
		radio_wu = (RadioButton) findViewById(R.id.radio_wu);
		// Bound before wsjqm().
		et_wsjqmshuru = (EditText) findViewById(R.id.et_wsjqmshuru);
		wsjqm();
		/**********卫生间天花**********/
		radiogroup_bathroom1 = (RadioGroup) findViewById(R.id.radiogroup_bathroom1);
		radiogroup_bathroom2 = (RadioGroup) findViewById(R.id.radiogroup_bathroom2);
		radiogroup_bathroom3 = (RadioGroup) findViewById(R.id.radiogroup_bathroom3);
		radiogroup_bathroom4 = (RadioGroup) findViewById(R.id.radiogroup_bathroom4);
		radio_emulsionvarnish = (RadioButton) findViewById(R.id.radio_emulsionvarnish);
		radio_Board = (RadioButton) findViewById(R.id.radio_Board);
		radio_wsjth = (RadioButton) findViewById(R.id.radio_wsjth);
		radio_stainlesssteel = (RadioButton) findViewById(R.id.radio_stainlesssteel);
		radio_furred = (RadioButton) findViewById(R.id.radio_furred);
		radio_limewash = (RadioButton) findViewById(R.id.radio_limewash);
		radio_mineralwool = (RadioButton) findViewById(R.id.radio_mineralwool);
		radio_write = (RadioButton) findViewById(R.id.radio_write);
		// Bound before wsjth().
		et_wsjthhuru = (EditText) findViewById(R.id.et_wsjthhuru);
		wsjth();
		checkbox_batheroom=(CheckBox) this.findViewById(R.id.checkbox_batheroom);
		checkbox_bathcrock=(CheckBox) this.findViewById(R.id.checkbox_bathcrock);
		checkbox_knead=(CheckBox) this.findViewById(R.id.checkbox_knead);
		checkbox_general=(CheckBox) this.findViewById(R.id.checkbox_general);
		checkbox_basin=(CheckBox) this.findViewById(R.id.checkbox_basin);
		checkbox_seatingtoilet=(CheckBox) this.findViewById(R.id.checkbox_seatingtoilet);
		checkbox_Squattoilet=(CheckBox) this.findViewById(R.id.checkbox_Squattoilet);
		checkbox_nothing=(CheckBox) this.findViewById(R.id.checkbox_nothing);
		// Each of the eight fixture boxes gets its own CheckSelectedListener11 instance.
		checkbox_batheroom.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_bathcrock.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_knead.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_general.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_basin.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_seatingtoilet.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_Squattoilet.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_nothing.setOnCheckedChangeListener(new CheckSelectedListener11());
		//消防梯、客梯
		checkbox_firelift=(CheckBox) this.findViewById(R.id.checkbox_firelift);
		et_firelift=(EditText) this.findViewById(R.id.et_firelift);
		checkbox_passenger=(CheckBox) this.findViewById(R.id.checkbox_passenger);
		et_passenger=(EditText) this.findViewById(R.id.et_passenger);

		// xft() and kt() run after both lift boxes and their count fields are bound.
		xft();
		kt();

		//电梯数量
		et_elevator=(EditText) this.findViewById(R.id.et_elevator);
		/**********配套设施**********/
		checkbox_tel=(CheckBox) this.findViewById(R.id.checkbox_tel);
		checkbox_cableTV=(CheckBox) this.findViewById(R.id.checkbox_cableTV);
		checkbox_bandwidth=(CheckBox) this.findViewById(R.id.checkbox_bandwidth);
		checkbox_Talkback=(CheckBox) this.findViewById(R.id.checkbox_Talkback);
		checkbox_pipeline=(CheckBox) this.findViewById(R.id.checkbox_pipeline);
		checkbox_shower=(CheckBox) this.findViewById(R.id.checkbox_shower);
		checkbox_smoke=(CheckBox) this.findViewById(R.id.checkbox_smoke);
		checkbox_Smart=(CheckBox) this.findViewById(R.id.checkbox_Smart);
		checkbox_depot=(CheckBox) this.findViewById(R.id.checkbox_depot);
		// Each of the nine facility boxes gets its own CheckSelectedListener12 instance.
		checkbox_tel.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_cableTV.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_bandwidth.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_Talkback.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_pipeline.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_shower.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_smoke.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_Smart.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_depot.setOnCheckedChangeListener(new CheckSelectedListener12());
		/**********小区基本信息**********/
		et_propertyname = (EditText) findViewById(R.id.et_propertyname);
		et_manage= (EditText) findViewById(R.id.et_manage);
		et_Pathwidthname = (EditText) findViewById(R.id.et_Pathwidthname);
		et_Pathwidth = (EditText) findViewById(R.id.et_Pathwidth);
		et_flow = (EditText) findViewById(R.id.et_flow);
		et_control = (EditText) findViewById(R.id.et_control);
		et_facility = (EditText) findViewById(R.id.et_facility);
		et_Notes = (EditText) findViewById(R.id.et_Notes);
		et_AddressNotes = (EditText) findViewById(R.id.et_AddressNotes);
		/**********完成**********/
		but_finish = (Button) this.findViewById(R.id.but_finish);
		// The finish button reports to the same onClick as the city and district labels.
		but_finish.setOnClickListener(this);

		// These two calls run last, after every field above is assigned.
		initViewnew();
		initViewButton();
	}
}
