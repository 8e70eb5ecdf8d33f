package com.zallenix.szgcams.activity.survey;

import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.ui.EaseTitleBar;

/**
 * Survey form screen. The activity is its own View.OnClickListener, so city, district and the
 * three buttons all report to the single onClick of this class.
 */
public class ProspectChenduActivity extends BaseActivity implements View.OnClickListener{

	/**
	 * Capitalised CheckBox_ fields bind to R.id.CheckBox_* ids, and lowercase checkbox_ fields
	 * bind to R.id.checkbox_* ids. So CheckBox_diatom and checkbox_diatom are two different views,
	 * and renaming one prefix to the other would bind the wrong box.
	 */
	private CheckBox CheckBox_Gypsum, CheckBox_wallcloth, CheckBox_dcyt, CheckBox_tgyt,
			CheckBox_chfang, CheckBox_pencraft,CheckBox_hovel,CheckBox_lutai,CheckBox_tiantai,CheckBox_huayuan,
			CheckBox_fjthrjq,CheckBox_fjthqz,CheckBox_fjthsb,CheckBox_fjthmp,CheckBox_fjthjbzxdd,CheckBox_fjthsgdjx,CheckBox_fjthmdjx,CheckBox_fjthgzn,CheckBox_fjthw,
			CheckBox_fjnqrjq,CheckBox_fjnqqz,CheckBox_fjnqsb,CheckBox_fjnqmp,CheckBox_fjnqbmqq,CheckBox_diatom,CheckBox_fjnqw,
			CheckBox_fjdidzdm,CheckBox_fjdmsmdb,CheckBox_fjdmfhmdb,CheckBox_fjdmmgb,CheckBox_fjdsms,CheckBox_fjdsnd,CheckBox_fjdmmp,CheckBox_fjdmdb,CheckBox_fjdmw, CheckBox_fjdmbrick;
	/**
	 * All three buttons get this activity as their click listener below.
	 */
	private Button but_continue, but_finish, but_save;
	private CheckBox checkbox_Gypsumceiling, checkbox_Squattoilet, checkbox_Video, checkbox_Water,
			checkbox_basin, checkbox_bathcrock, checkbox_batheroom, checkbox_brick,
			checkbox_cfdmbrick, checkbox_cfdmdzdm, checkbox_cfdmmb, checkbox_cfdmmp, checkbox_cfdmsk, checkbox_cfdmsnd, checkbox_cfdmw,
			checkbox_cfqmdd, checkbox_cfqmmp, checkbox_cfqmqq, checkbox_cfqmqqm, checkbox_cfqmsb, checkbox_cfqmw,
			checkbox_cfthblank, checkbox_cfthbxg, checkbox_cfthdd, checkbox_cfthlhjth, checkbox_cfthrjq, checkbox_cfthsb, checkbox_cfthsgb, checkbox_cfthslkbth, checkbox_cfthwu,
			checkbox_depot, checkbox_diatom, checkbox_electricity, checkbox_elevator, checkbox_firefighting, checkbox_firelift,
			checkbox_gas, checkbox_general, checkbox_knead,
			checkbox_ktdmdzdm, checkbox_ktdmfhmdb, checkbox_ktdmmdb, checkbox_ktdmmgb, checkbox_ktdmmp, checkbox_ktdmsmdb, checkbox_ktdmsms, checkbox_ktdmsnd, checkbox_ktdmw,
			checkbox_ktnqbmqq, checkbox_ktnqmp, checkbox_ktnqqz, checkbox_ktnqrjq, checkbox_ktnqw, checkbox_ktnsb,
			checkbox_ktthgzn, checkbox_ktthjbzxdd, checkbox_ktthmdjx, checkbox_ktthmp, checkbox_ktthqz, checkbox_ktthrjq, checkbox_ktthsb, checkbox_ktthw,
			checkbox_lake;

	/**
	 * Binds every widget of the form. It must run after setContentView with a layout that holds
	 * every id used here. A missing id makes findViewById return null, and the next
	 * setOnClickListener, setInputType or setOnCheckedChangeListener call on it throws
	 * NullPointerException. A view of another type under the same id fails the cast with
	 * ClassCastException. Each group helper is called right after its own lookups, and initViewnew
	 * and initViewButton run last.
	 */
	private void initView() {
		tv_city = (TextView) findViewById(R.id.tv_city);
		tv_district = (TextView) findViewById(R.id.tv_district);
		// These text views act as tap targets, and their clicks arrive in this activity's onClick,
		// not in a separate listener.
		tv_city.setOnClickListener(this);
		tv_district.setOnClickListener(this);
		
		titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
		tv_serial_number = (TextView) findViewById(R.id.tv_serial_number);
		radiogroup_rhm1 = (RadioGroup) findViewById(R.id.radiogroup_rhm1);
		radiogroup_rhm2 = (RadioGroup) findViewById(R.id.radiogroup_rhm2);
		radiogroup_rhm3 = (RadioGroup) findViewById(R.id.radiogroup_rhm3);
		radio_rhmptfhm = (RadioButton) findViewById(R.id.radio_rhmptfhm);
		radio_rhmfdm = (RadioButton) findViewById(R.id.radio_rhmfdm);
		radio_rhmsmm = (RadioButton) findViewById(R.id.radio_rhmsmm);
		radio_rhmmjbm = (RadioButton) findViewById(R.id.radio_rhmmjbm);
		radio_rhmgjfdm = (RadioButton) findViewById(R.id.radio_rhmgjfdm);
		radio_rhmw = (RadioButton) findViewById(R.id.radio_rhmw);
		// Ruhumen() runs once the three rhm groups and six buttons are assigned. Fields bound
		// further down, such as et_rhmshuru, are still null while it runs.
		Ruhumen();
		et_wyshuru = (EditText) findViewById(R.id.et_wyshuru);
	 // The wq boxes get no listener here, unlike the lake, bathroom and utility groups further
	 // down.
	 checkbox_wqqz = (CheckBox) findViewById(R.id.checkbox_wqqz);
	 checkbox_wqmsk = (CheckBox) findViewById(R.id.checkbox_wqmsk);
	 checkbox_wqtl = (CheckBox) findViewById(R.id.checkbox_wqtl);
	 checkbox_wqqsq = (CheckBox) findViewById(R.id.checkbox_wqqsq);
	 checkbox_wqlfb = (CheckBox) findViewById(R.id.checkbox_wqlfb);
	 checkbox_wqmssc = (CheckBox) findViewById(R.id.checkbox_wqmssc);
	 checkbox_wqsss = (CheckBox) findViewById(R.id.checkbox_wqsss);
	 checkbox_wqno = (CheckBox) findViewById(R.id.checkbox_wqno);

	    et_rhmshuru = (EditText) findViewById(R.id.et_rhmshuru);

		// The kt section binds checkbox_Gypsumceiling among its ceiling boxes and checkbox_brick
		// among its floor boxes. Keep them in these groups when reordering.
		checkbox_ktthrjq = (CheckBox) findViewById(R.id.checkbox_ktthrjq);
	 checkbox_ktthqz = (CheckBox) findViewById(R.id.checkbox_ktthqz);
	 checkbox_ktthsb = (CheckBox) findViewById(R.id.checkbox_ktthsb);
	 checkbox_ktthmp = (CheckBox) findViewById(R.id.checkbox_ktthmp);
	 checkbox_ktthjbzxdd = (CheckBox) findViewById(R.id.checkbox_ktthjbzxdd);
	 checkbox_kttsgdjx = (CheckBox) findViewById(R.id.checkbox_kttsgdjx);
	 checkbox_ktthmdjx = (CheckBox) findViewById(R.id.checkbox_ktthmdjx);
	 checkbox_ktthgzn = (CheckBox) findViewById(R.id.checkbox_ktthgzn);
	 checkbox_Gypsumceiling = (CheckBox) findViewById(R.id.checkbox_Gypsumceiling);
	 checkbox_ktthw = (CheckBox) findViewById(R.id.checkbox_ktthw);
	 et_ktthshuru = (EditText) findViewById(R.id.et_ktthshuru);

	 checkbox_ktnqrjq = (CheckBox) findViewById(R.id.checkbox_ktnqrjq);
	 checkbox_ktnqqz = (CheckBox) findViewById(R.id.checkbox_ktnqqz);
	 checkbox_ktnsb = (CheckBox) findViewById(R.id.checkbox_ktnsb);
	 checkbox_ktnqmp = (CheckBox) findViewById(R.id.checkbox_ktnqmp);
	 checkbox_ktnqbmqq = (CheckBox) findViewById(R.id.checkbox_ktnqbmqq);
	 checkbox_ktnqw = (CheckBox) findViewById(R.id.checkbox_ktnqw);
	 checkbox_diatom = (CheckBox) findViewById(R.id.checkbox_diatom);
	 checkbox_wallcovering = (CheckBox) findViewById(R.id.checkbox_wallcovering);
	 et_ktnqshuru = (EditText) findViewById(R.id.et_ktnqshuru);

	 checkbox_ktdmdzdm = (CheckBox) findViewById(R.id.checkbox_ktdmdzdm);
	 checkbox_ktdmsmdb = (CheckBox) findViewById(R.id.checkbox_ktdmsmdb);
	 checkbox_ktdmfhmdb = (CheckBox) findViewById(R.id.checkbox_ktdmfhmdb);
	 checkbox_ktdmmgb = (CheckBox) findViewById(R.id.checkbox_ktdmmgb);
	 checkbox_ktdmsms = (CheckBox) findViewById(R.id.checkbox_ktdmsms);
	 checkbox_ktdmsnd = (CheckBox) findViewById(R.id.checkbox_ktdmsnd);
	 checkbox_ktdmmp = (CheckBox) findViewById(R.id.checkbox_ktdmmp);
	 checkbox_ktdmmdb = (CheckBox) findViewById(R.id.checkbox_ktdmmdb);
	 checkbox_ktdmw = (CheckBox) findViewById(R.id.checkbox_ktdmw);
	 checkbox_brick = (CheckBox) findViewById(R.id.checkbox_brick);
	 et_ktdmshuru = (EditText) findViewById(R.id.et_ktdmshuru);
		radiogroup_syxz1 = (RadioGroup) findViewById(R.id.radiogroup_syxz1);
		radiogroup_syxz2 = (RadioGroup) findViewById(R.id.radiogroup_syxz2);
		radio_syxzzy = (RadioButton) findViewById(R.id.radio_syxzzy);
		radio_syxzcz = (RadioButton) findViewById(R.id.radio_syxzcz);
		radio_syxzkz = (RadioButton) findViewById(R.id.radio_syxzkz);
		radio_syxzzxz = (RadioButton) findViewById(R.id.radio_syxzzxz);
		radio_syxzmp = (RadioButton) findViewById(R.id.radio_syxzmp);
		// Runs after both syxz groups and all five buttons are assigned. Moving it above those
		// lookups would leave them null while it runs.
		syxz();

		radiogroup_towards = (RadioGroup) findViewById(R.id.radiogroup_towards);
		radio_east = (RadioButton) findViewById(R.id.radio_east);
		radio_south = (RadioButton) findViewById(R.id.radio_south);
		radio_west = (RadioButton) findViewById(R.id.radio_west);
		radio_north = (RadioButton) findViewById(R.id.radio_north);
		Towards();

		checkbox_lake = (CheckBox) findViewById(R.id.checkbox_lake);
		checkbox_mountain = (CheckBox) findViewById(R.id.checkbox_mountain);
		checkbox_region = (CheckBox) findViewById(R.id.checkbox_region);
		checkbox_park = (CheckBox) findViewById(R.id.checkbox_park);
		checkbox_landscape = (CheckBox) findViewById(R.id.checkbox_landscape);

		// Each box gets its own CheckSelectedListener14 instance. From here on, every change of
		// checked state fires it, including a later setChecked call made in code.
		checkbox_lake.setOnCheckedChangeListener(new CheckSelectedListener14());
		checkbox_mountain.setOnCheckedChangeListener(new CheckSelectedListener14());
		checkbox_region.setOnCheckedChangeListener(new CheckSelectedListener14());
		checkbox_park.setOnCheckedChangeListener(new CheckSelectedListener14());
		checkbox_landscape.setOnCheckedChangeListener(new CheckSelectedListener14());

		group_jxzxn = (RadioGroup) findViewById(R.id.group_jxzxn);
		radio_cxlnew = (RadioButton) findViewById(R.id.radio_cxlnew);
		radio_cxl9 = (RadioButton) findViewById(R.id.radio_cxl9);
		radio_cxl8 = (RadioButton) findViewById(R.id.radio_cxl8);
		radio_cxl7 = (RadioButton) findViewById(R.id.radio_cxl7);
		radio_cxl6 = (RadioButton) findViewById(R.id.radio_cxl6);
		// Like the other group helpers, jgcxl(), floor(), zxcxl(), zxdc() and hx() each follow the
		// lookups of their own group. Keep each call below its lookups when moving lines.
		jgcxl();
		group_floor1 = (RadioGroup) findViewById(R.id.group_floor1);
		group_floor2 = (RadioGroup) findViewById(R.id.group_floor2);
		three_meter = (RadioButton) findViewById(R.id.three_meter);
		four_meter  = (RadioButton) findViewById(R.id.four_meter);
		five_meter = (RadioButton) findViewById(R.id.five_meter);
		six_meter = (RadioButton) findViewById(R.id.six_meter);
		floor();
		// Field names and ids differ here: zxcxlgroup binds R.id.zxcxl and zxcxlgroup1 binds
		// R.id.zxcx2.
		zxcxlgroup = (RadioGroup) findViewById(R.id.zxcxl);
		zxcxlgroup1 = (RadioGroup) findViewById(R.id.zxcx2);
		radio_jgcxlnew = (RadioButton) findViewById(R.id.radio_jgcxlnew);
		radio_jgcxl9 = (RadioButton) findViewById(R.id.radio_jgcxl9);
		radio_jgcxl8 = (RadioButton) findViewById(R.id.radio_jgcxl8);
		radio_jgcxl7 = (RadioButton) findViewById(R.id.radio_jgcxl7);
		radio_jgcxl6 = (RadioButton) findViewById(R.id.radio_jgcxl6);
		radio_jgcxlblank = (RadioButton) findViewById(R.id.radio_jgcxlblank);
		zxcxl();
		radiogroup_zxdc = (RadioGroup) findViewById(R.id.radiogroup_zxdc);
		radiogroup_zxdc1 = (RadioGroup) findViewById(R.id.radiogroup_zxdc1);
		radio_zxdchh = (RadioButton) findViewById(R.id.radio_zxdchh);
		radio_zxdczgd = (RadioButton) findViewById(R.id.radio_zxdczgd);
		radio_zxdcpt = (RadioButton) findViewById(R.id.radio_zxdcpt);
		radio_zxdcjy = (RadioButton) findViewById(R.id.radio_zxdcjy);
		radio_zxdcmp = (RadioButton) findViewById(R.id.radio_zxdcmp);
		zxdc();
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
		// The spinner is bound before hx(), so it is assigned while hx() runs.
		sp_housetype = (Spinner) findViewById(R.id.sp_housetype);
		hx();

		// These sixteen fields form four rows of tier, room, hall and guard. No input type or
		// listener is set on them here, so they keep whatever the layout declares.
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
		et_guard1 = (EditText) findViewById(R.id.et_guard1);
		et_guard2 = (EditText) findViewById(R.id.et_guard2);
		et_guard3 = (EditText) findViewById(R.id.et_guard3);
		et_guard4 = (EditText) findViewById(R.id.et_guard4);

		CheckBox_dcyt = (CheckBox) findViewById(R.id.CheckBox_dcyt);
		CheckBox_tgyt = (CheckBox) findViewById(R.id.CheckBox_tgyt);
		et_dcyt = (EditText) findViewById(R.id.et_dcyt);
		et_tgytmm = (EditText) findViewById(R.id.et_tgytmm);
		// Setting the input type in code overrides any inputType in the layout. Number class with
		// the decimal flag and no signed flag gives a numeric keyboard that accepts values like
		// 12.5 but no minus sign. Only et_tgytmm, et_tgytm, et_lutai, et_tiantai and et_huyuan get
		// this; et_dcyt and et_tgyt do not.
		et_tgytmm.setInputType(InputType.TYPE_CLASS_NUMBER
				| InputType.TYPE_NUMBER_FLAG_DECIMAL);
		et_tgyt = (EditText) findViewById(R.id.et_tgyt);
		et_tgytm = (EditText) findViewById(R.id.et_tgytm);
		et_tgytm.setInputType(InputType.TYPE_CLASS_NUMBER
				| InputType.TYPE_NUMBER_FLAG_DECIMAL);
		// dcyt() and tiao() run after both check boxes and all four edit texts are bound and after
		// the input types above are set.
		dcyt();
		tiao();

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
		et_lutai.setInputType(InputType.TYPE_CLASS_NUMBER
				| InputType.TYPE_NUMBER_FLAG_DECIMAL);
		et_tiantai = (EditText) findViewById(R.id.et_tiantai);
		et_tiantai.setInputType(InputType.TYPE_CLASS_NUMBER
				| InputType.TYPE_NUMBER_FLAG_DECIMAL);
		et_huyuan = (EditText) findViewById(R.id.et_huyuan);
		et_huyuan.setInputType(InputType.TYPE_CLASS_NUMBER
				| InputType.TYPE_NUMBER_FLAG_DECIMAL);
		// These four calls follow the lookup of all six check boxes and six edit texts of this
		// block, so each of those fields is assigned by then.
		cf();
		lutai();
		tiantai();
		huayuan();

		CheckBox_fjthrjq = (CheckBox) findViewById(R.id.CheckBox_fjthrjq);
		CheckBox_fjthqz = (CheckBox) findViewById(R.id.CheckBox_fjthqz);
		CheckBox_fjthsb = (CheckBox) findViewById(R.id.CheckBox_fjthsb);
		CheckBox_fjthmp = (CheckBox) findViewById(R.id.CheckBox_fjthmp);
		CheckBox_fjthjbzxdd = (CheckBox) findViewById(R.id.CheckBox_fjthjbzxdd);
		CheckBox_fjthsgdjx = (CheckBox) findViewById(R.id.CheckBox_fjthsgdjx);
		CheckBox_fjthmdjx = (CheckBox) findViewById(R.id.CheckBox_fjthmdjx);
		CheckBox_fjthgzn = (CheckBox) findViewById(R.id.CheckBox_fjthgzn);
		CheckBox_Gypsum = (CheckBox) findViewById(R.id.CheckBox_Gypsum);
		CheckBox_fjthw = (CheckBox) findViewById(R.id.CheckBox_fjthw);
		// The fj ceiling group includes CheckBox_Gypsum, and its text field is et_rhfj. Other
		// groups follow a different naming pattern.
		et_rhfj = (EditText) findViewById(R.id.et_rhfj);

		CheckBox_fjnqrjq = (CheckBox) findViewById(R.id.CheckBox_fjnqrjq);
		CheckBox_fjnqqz = (CheckBox) findViewById(R.id.CheckBox_fjnqqz);
		CheckBox_fjnqsb = (CheckBox) findViewById(R.id.CheckBox_fjnqsb);
		CheckBox_fjnqmp = (CheckBox) findViewById(R.id.CheckBox_fjnqmp);
		CheckBox_fjnqbmqq = (CheckBox) findViewById(R.id.CheckBox_fjnqbmqq);
		CheckBox_diatom = (CheckBox) findViewById(R.id.CheckBox_diatom);
		CheckBox_wallcloth = (CheckBox) findViewById(R.id.CheckBox_wallcloth);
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

//**************************内门窗栏************************//

		radiogroup_wnmw1 = (RadioGroup) findViewById(R.id.radiogroup_wnmw1);
		radiogroup_wnmw2 = (RadioGroup) findViewById(R.id.radiogroup_wnmw2);
		radiogroup_wnmw3 = (RadioGroup) findViewById(R.id.radiogroup_wnmw3);
		radiogroup_wnmw4 = (RadioGroup) findViewById(R.id.radiogroup_wnmw4);
		radio_nmmjbm = (RadioButton) findViewById(R.id.radio_nmmjbm);
		radio_nmsmm = (RadioButton) findViewById(R.id.radio_nmsmm);
		radio_nmlhjblm = (RadioButton) findViewById(R.id.radio_nmlhjblm);
		radio_nmxblmm = (RadioButton) findViewById(R.id.radio_nmxblmm);
		radio_wonmw = (RadioButton) findViewById(R.id.radio_wonmw);
		radio_nmzsmm = (RadioButton) findViewById(R.id.radio_nmzsmm);

		// The doorway and inside-door buttons are bound together with the inner door group and
		// before nm(), so they are assigned while nm() runs.
		radio_Doorway =(RadioButton) findViewById(R.id.radio_Doorway);
		radio_insidedoor =(RadioButton) findViewById(R.id.radio_insidedoor);
		et_nmshuru = (EditText) findViewById(R.id.et_nmshuru);
		nm();

		radiogroup_ch1 = (RadioGroup) findViewById(R.id.radiogroup_ch1);
		radiogroup_ch2 = (RadioGroup) findViewById(R.id.radiogroup_ch2);
		radio_chthjc = (RadioButton) findViewById(R.id.radio_chthjc);
		radio_chsgc = (RadioButton) findViewById(R.id.radio_chsgc);
		radio_chgc = (RadioButton) findViewById(R.id.radio_chgc);
		radio_chblc = (RadioButton) findViewById(R.id.radio_chblc);
		radio_chw = (RadioButton) findViewById(R.id.radio_chw);
		radio_challoy = (RadioButton) findViewById(R.id.radio_challoy);
		et_chshuru = (EditText) findViewById(R.id.et_chshuru);
		// window() runs after both ch groups, all six buttons and et_chshuru are bound.
		window();

//*************************厨房地面栏***************************//

		checkbox_cfdmdzdm = (CheckBox) findViewById(R.id.checkbox_cfdmdzdm);
		checkbox_cfdmsk = (CheckBox) findViewById(R.id.checkbox_cfdmsk);
		checkbox_cfdmsnd = (CheckBox) findViewById(R.id.checkbox_cfdmsnd);
		checkbox_cfdmmp = (CheckBox) findViewById(R.id.checkbox_cfdmmp);
		checkbox_cfdmmb = (CheckBox) findViewById(R.id.checkbox_cfdmmb);
		checkbox_cfdmw = (CheckBox) findViewById(R.id.checkbox_cfdmw);
		checkbox_cfdmbrick = (CheckBox) findViewById(R.id.checkbox_cfdmbrick);
		et_cfshuru = (EditText) findViewById(R.id.et_cfshuru);

//***************************厨房墙面栏******************************//

		checkbox_cfqmdd = (CheckBox) findViewById(R.id.checkbox_cfqmdd);
		checkbox_cfqmqqm = (CheckBox) findViewById(R.id.checkbox_cfqmqqm);
		checkbox_cfqmqq = (CheckBox) findViewById(R.id.checkbox_cfqmqq);
		checkbox_cfqmsb = (CheckBox) findViewById(R.id.checkbox_cfqmsb);
		checkbox_cfqmmp = (CheckBox) findViewById(R.id.checkbox_cfqmmp);
		checkbox_cfqmw = (CheckBox) findViewById(R.id.checkbox_cfqmw);
		et_cfqmsshuru = (EditText) findViewById(R.id.et_cfqmsshuru);

//**************************厨房吊顶栏*********************************//

		checkbox_cfthrjq = (CheckBox) findViewById(R.id.checkbox_cfthrjq);
		checkbox_cfthlhjth = (CheckBox) findViewById(R.id.checkbox_cfthlhjth);
		checkbox_cfthslkbth = (CheckBox) findViewById(R.id.checkbox_cfthslkbth);
		checkbox_cfthblank = (CheckBox) findViewById(R.id.checkbox_cfthblank);
		checkbox_cfthbxg = (CheckBox) findViewById(R.id.checkbox_cfthbxg);
		checkbox_cfthsgb = (CheckBox) findViewById(R.id.checkbox_cfthsgb);
		checkbox_cfthsb = (CheckBox) findViewById(R.id.checkbox_cfthsb);
		checkbox_cfthdd = (CheckBox) findViewById(R.id.checkbox_cfthdd);
		checkbox_cfthwu = (CheckBox) findViewById(R.id.checkbox_cfthwu);
		et_cfthshuru = (EditText) findViewById(R.id.et_cfthshuru);

//*******************************厨房灶台***********************************//

		radiogroup_cfzt1 = (RadioGroup) findViewById(R.id.radiogroup_cfzt1);
		radiogroup_cfzt2 = (RadioGroup) findViewById(R.id.radiogroup_cfzt2);
		radiogroup_cfzt3 = (RadioGroup) findViewById(R.id.radiogroup_cfzt3);
		radio_cfztzhcj = (RadioButton) findViewById(R.id.radio_cfztzhcj);
		radio_cfztsnzt = (RadioButton) findViewById(R.id.radio_cfztsnzt);
		radio_cfztjddj = (RadioButton) findViewById(R.id.radio_cfztjddj);
		radio_cfztqt = (RadioButton) findViewById(R.id.radio_cfztqt);
		radio_cfztw = (RadioButton) findViewById(R.id.radio_cfztw);
		radio_cfztnothing = (RadioButton) findViewById(R.id.radio_cfztnothing);
		et_cfztshuru = (EditText) findViewById(R.id.et_cfztshuru);
		// cfzt() follows all three cfzt groups, six buttons and the input field.
		cfzt();

//******************************卫生间地面栏********************************//

		radiogroup_Toilet1 = (RadioGroup) findViewById(R.id.radiogroup_Toilet1);
		radiogroup_Toilet2 = (RadioGroup) findViewById(R.id.radiogroup_Toilet2);
		radio_wsjdzdm = (RadioButton) findViewById(R.id.radio_wsjdzdm);
		radio_wsjsk = (RadioButton) findViewById(R.id.radio_wsjsk);
		radio_wsjsnd = (RadioButton) findViewById(R.id.radio_wsjsnd);
		radio_wsjmaopei = (RadioButton) findViewById(R.id.radio_wsjmaopei);
		radio_nothing = (RadioButton) findViewById(R.id.radio_nothing);
		radio_wsjbrick = (RadioButton) findViewById(R.id.radio_wsjbrick);
		et_wsjtshuru = (EditText) findViewById(R.id.et_wsjtshuru);
		// wsjdm() follows the toilet floor groups and et_wsjtshuru.
		wsjdm();

//*********************************卫生间墙面栏*********************************//
		radiogroup_Toiletmetope1 = (RadioGroup) findViewById(R.id.radiogroup_Toiletmetope1);
		radiogroup_Toiletmetope2 = (RadioGroup) findViewById(R.id.radiogroup_Toiletmetope2);
		radiogroup_Toiletmetope3 = (RadioGroup) findViewById(R.id.radiogroup_Toiletmetope3);
		radio_cp = (RadioButton) findViewById(R.id.radio_cp);
		radio_qunqiao = (RadioButton) findViewById(R.id.radio_qunqiao);
		radio_skirtwall = (RadioButton) findViewById(R.id.radio_skirtwall);
		radio_shuabai = (RadioButton) findViewById(R.id.radio_shuabai);
		radio_workblank = (RadioButton) findViewById(R.id.radio_workblank);
		radio_wu = (RadioButton) findViewById(R.id.radio_wu);
		et_wsjqmshuru = (EditText) findViewById(R.id.et_wsjqmshuru);
		// wsjqm() follows all three wall groups and et_wsjqmshuru.
		wsjqm();

//***********************************卫生间吊顶栏**********************************//

		radiogroup_bathroom1 = (RadioGroup) findViewById(R.id.radiogroup_bathroom1);
		radiogroup_bathroom2 = (RadioGroup) findViewById(R.id.radiogroup_bathroom2);
		radiogroup_bathroom3 = (RadioGroup) findViewById(R.id.radiogroup_bathroom3);
		radiogroup_bathroom4 = (RadioGroup) findViewById(R.id.radiogroup_bathroom4);
		radio_emulsionvarnish = (RadioButton) findViewById(R.id.radio_emulsionvarnish);
		radio_Board = (RadioButton) findViewById(R.id.radio_Board);
		radio_wsjth = (RadioButton) findViewById(R.id.radio_wsjth);
		radio_wsgerm = (RadioButton) findViewById(R.id.radio_wsgerm);
		radio_stainlesssteel = (RadioButton) findViewById(R.id.radio_stainlesssteel);
		radio_furred = (RadioButton) findViewById(R.id.radio_furred);
		radio_limewash = (RadioButton) findViewById(R.id.radio_limewash);
		radio_mineralwool = (RadioButton) findViewById(R.id.radio_mineralwool);
		radio_write = (RadioButton) findViewById(R.id.radio_write);
		et_wsjthhuru = (EditText) findViewById(R.id.et_wsjthhuru);
		// wsjth() follows all four bathroom groups, nine buttons and et_wsjthhuru.
		wsjth();

		checkbox_batheroom = (CheckBox) findViewById(R.id.checkbox_batheroom);
		checkbox_bathcrock = (CheckBox) findViewById(R.id.checkbox_bathcrock);
		checkbox_knead = (CheckBox) findViewById(R.id.checkbox_knead);
		checkbox_general = (CheckBox) findViewById(R.id.checkbox_general);
		checkbox_basin = (CheckBox) findViewById(R.id.checkbox_basin);
		checkbox_seatingtoilet = (CheckBox) findViewById(R.id.checkbox_seatingtoilet);
		checkbox_Squattoilet = (CheckBox) findViewById(R.id.checkbox_Squattoilet);
		checkbox_nothing = (CheckBox) findViewById(R.id.checkbox_nothing);

		// Every sanitary box, including checkbox_nothing, gets its own CheckSelectedListener11.
		// Any checked change on them, made by the user or by code, fires it from here on.
		checkbox_batheroom.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_bathcrock.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_knead.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_general.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_basin.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_seatingtoilet.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_Squattoilet.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_nothing.setOnCheckedChangeListener(new CheckSelectedListener11());

		checkbox_firelift = (CheckBox) findViewById(R.id.checkbox_firelift);
		et_firelift = (EditText) findViewById(R.id.et_firelift);
		checkbox_passenger = (CheckBox) findViewById(R.id.checkbox_passenger);
		et_passenger = (EditText) findViewById(R.id.et_passenger);
		// xft() and kt() run once everything above is bound. The utility boxes below are still
		// null while they run.
		xft();
		kt();

		checkbox_Water = (CheckBox) findViewById(R.id.checkbox_Water);
		checkbox_electricity = (CheckBox) findViewById(R.id.checkbox_electricity);
		checkbox_gas = (CheckBox) findViewById(R.id.checkbox_gas);
		checkbox_Video = (CheckBox) findViewById(R.id.checkbox_Video);
		checkbox_session = (CheckBox) findViewById(R.id.checkbox_session);
		checkbox_elevator = (CheckBox) findViewById(R.id.checkbox_elevator);
		checkbox_optical = (CheckBox) findViewById(R.id.checkbox_optical);
		checkbox_monitoring = (CheckBox) findViewById(R.id.checkbox_monitoring);
		checkbox_firefighting = (CheckBox) findViewById(R.id.checkbox_firefighting);
		checkbox_depot = (CheckBox) findViewById(R.id.checkbox_depot);

		// Every utility box gets its own CheckSelectedListener12, which fires on any checked-state
		// change from here on.
		checkbox_Water.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_electricity.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_gas.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_Video.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_session.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_elevator.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_optical.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_monitoring.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_firefighting.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_depot.setOnCheckedChangeListener(new CheckSelectedListener12());

		//物业名称
		et_propertyname = (EditText) findViewById(R.id.et_propertyname);
		et_Pathwidthname  = (EditText) findViewById(R.id.et_Pathwidthname);
		et_AddressNotes = (EditText) findViewById(R.id.et_AddressNotes);//备注

		but_finish = (Button) findViewById(R.id.but_finish);
		but_continue = (Button) findViewById(R.id.but_continue);
		but_save = (Button) findViewById(R.id.but_save);

		// One onClick serves these three buttons and the two text views, so it has to tell them
		// apart by view id.
		but_continue.setOnClickListener(this);
		but_save.setOnClickListener(this);
		but_finish.setOnClickListener(this);

		// These run last, after every lookup and listener in this method, so every field assigned
		// above is already set while they run. A view holds only one click or checked-change
		// listener, so a listener set in them on a view wired here replaces this one.
		initViewnew();
		initViewButton();
	}
}
