package com.zallenix.szgcams.activity.survey;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.ui.EaseTitleBar;

/**
 * 福州现场核查
 *
 */
public class ProspectFuZhouActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Bound once in initView from the layout, and null until then. Fields starting CheckBox_ and
	 * checkbox_ are separate sets because Java names are case-sensitive, so keep the exact prefix
	 * when you refer to one.
	 */
	private CheckBox CheckBox_chfang;
	private CheckBox CheckBox_dcyt;
	private CheckBox CheckBox_fjdidzdm;
	private CheckBox CheckBox_fjdmbrick;
	private CheckBox CheckBox_fjdmdb;
	private CheckBox CheckBox_fjdmfhmdb;
	private CheckBox CheckBox_fjdmmgb;
	private CheckBox CheckBox_fjdmmp;
	private CheckBox CheckBox_fjdmsmdb;
	private CheckBox CheckBox_fjdmw;
	private CheckBox CheckBox_fjdsms;
	private CheckBox CheckBox_fjdsnd;
	private CheckBox CheckBox_fjnqbmqq;
	private CheckBox CheckBox_fjnqmp;
	private CheckBox CheckBox_fjnqqz;
	private CheckBox CheckBox_fjnqrjq;
	private CheckBox CheckBox_fjnqsb;
	private CheckBox CheckBox_fjnqw;
	private CheckBox CheckBox_fjthjbzxdd;
	private CheckBox CheckBox_fjthmdjx;
	private CheckBox CheckBox_fjthmp;
	private CheckBox CheckBox_fjthqz;
	private CheckBox CheckBox_fjthrjq;
	private CheckBox CheckBox_fjthsb;
	private CheckBox CheckBox_fjthsgdjx;
	private CheckBox CheckBox_fjthw;
	private CheckBox CheckBox_huayuan;
	private CheckBox CheckBox_lutai;
	private CheckBox CheckBox_tgyt;
	private CheckBox CheckBox_tiantai;
	private Button but_finish;
	/**
	 * These two are RadioButtons despite the check_ prefix. Being checked is governed by their
	 * RadioGroup, not toggled freely like the CheckBoxes around them.
	 */
	private RadioButton check_cgqt;
	private RadioButton check_cgt;
	private CheckBox checkbox_Smart;
	private CheckBox checkbox_Squattoilet;
	private CheckBox checkbox_Talkback;
	private CheckBox checkbox_bandwidth;
	private CheckBox checkbox_basin;
	private CheckBox checkbox_bathcrock;
	private CheckBox checkbox_batheroom;
	private CheckBox checkbox_brick;
	private CheckBox checkbox_cableTV;
	private CheckBox checkbox_cfdmbrick;
	private CheckBox checkbox_cfdmdzdm;
	private CheckBox checkbox_cfdmmb;
	private CheckBox checkbox_cfdmmp;
	private CheckBox checkbox_cfdmsk;
	private CheckBox checkbox_cfdmsnd;
	private CheckBox checkbox_cfdmw;
	private CheckBox checkbox_cfqmdd;
	private CheckBox checkbox_cfqmmp;
	private CheckBox checkbox_cfqmqq;
	private CheckBox checkbox_cfqmqqm;
	private CheckBox checkbox_cfqmsb;
	private CheckBox checkbox_cfqmw;
	private CheckBox checkbox_cfthbxg;
	private CheckBox checkbox_cfthdd;
	private CheckBox checkbox_cfthlhjth;
	private CheckBox checkbox_cfthrjq;
	private CheckBox checkbox_cfthsb;
	private CheckBox checkbox_cfthsgb;
	private CheckBox checkbox_cfthslkbth;
	private CheckBox checkbox_cfthwu;
	private CheckBox checkbox_depot;
	private CheckBox checkbox_firelift;
	private CheckBox checkbox_general;
	private CheckBox checkbox_jzw;
	private CheckBox checkbox_knead;
	private CheckBox checkbox_ktdmdzdm;
	private CheckBox checkbox_ktdmfhmdb;
	private CheckBox checkbox_ktdmmdb;
	private CheckBox checkbox_ktdmmgb;
	private CheckBox checkbox_ktdmmp;
	private CheckBox checkbox_ktdmsmdb;
	private CheckBox checkbox_ktdmsms;
	private CheckBox checkbox_ktdmsnd;
	private CheckBox checkbox_ktdmw;
	private CheckBox checkbox_ktnqbmqq;
	private CheckBox checkbox_ktnqmp;
	private CheckBox checkbox_ktnqqz;
	private CheckBox checkbox_ktnqrjq;
	private CheckBox checkbox_ktnqw;
	private CheckBox checkbox_ktnsb;
	private CheckBox checkbox_ktthjbzxdd;
	private CheckBox checkbox_ktthmdjx;
	private CheckBox checkbox_ktthmp;
	private CheckBox checkbox_ktthqz;
	private CheckBox checkbox_ktthrjq;
	private CheckBox checkbox_ktthsb;
	private CheckBox checkbox_ktthw;
	private CheckBox checkbox_kttsgdjx;
	private CheckBox checkbox_lake;
	private CheckBox checkbox_landscape;
	private CheckBox checkbox_mountain;
	private CheckBox checkbox_nothing;
	private CheckBox checkbox_park;
	private CheckBox checkbox_passenger;
	private CheckBox checkbox_pipeline;
	private CheckBox checkbox_pool;
	private CheckBox checkbox_region;
	private CheckBox checkbox_seatingtoilet;
	private CheckBox checkbox_shower;


	/**
	 * Every lookup here searches the layout installed by setContentView, so this must run after
	 * it. A missing id returns null and fails at the first call made on that view. A view of
	 * another type fails at its cast.
	 */
	private void initView() {
		// Both text views send clicks to this activity's onClick, which shares the handler with
		// but_finish and must tell them apart by view.
		tv_city = (TextView) findViewById(R.id.tv_city);
		tv_district = (TextView) findViewById(R.id.tv_district);
		tv_city.setOnClickListener(this);
		tv_district.setOnClickListener(this);

		titleBar = (EaseTitleBar) this.findViewById(R.id.title_bar);

		tv_serial_number = (TextView) this.findViewById(R.id.tv_serial_number);

		// Android keeps only one button checked within a single RadioGroup. With the choices split
		// over three groups, only one choice across them is not enforced by the platform.
		radiogroup_wq1 = (RadioGroup) this.findViewById(R.id.radiogroup_wq1);
		radiogroup_wq2 = (RadioGroup) this.findViewById(R.id.radiogroup_wq2);
		radiogroup_wq3 = (RadioGroup) this.findViewById(R.id.radiogroup_wq3);

		radio_wqqz = (RadioButton) this.findViewById(R.id.radio_wqqz);
		radio_wqmsk = (RadioButton) this.findViewById(R.id.radio_wqmsk);
		radio_wqtl = (RadioButton) this.findViewById(R.id.radio_wqtl);
		radio_wqsss = (RadioButton) this.findViewById(R.id.radio_wqsss);
		radio_qsq = (RadioButton) this.findViewById(R.id.radio_qsq);
		radio_lhb = (RadioButton) this.findViewById(R.id.radio_lhb);
		radio_mszc = (RadioButton) this.findViewById(R.id.radio_mszc);
		radio_wqw = (RadioButton) this.findViewById(R.id.radio_wqw);

		// Called only after the three groups and eight buttons above are assigned. Moving it
		// higher would leave those fields null when it runs.
		wq();

		et_wyshuru = (EditText) findViewById(R.id.et_wyshuru);

		// Same split as the groups above: one choice is enforced inside each RadioGroup, not
		// across all three.
		radiogroup_rhm1 = (RadioGroup) this.findViewById(R.id.radiogroup_rhm1);
		radiogroup_rhm2 = (RadioGroup) this.findViewById(R.id.radiogroup_rhm2);
		radiogroup_rhm3 = (RadioGroup) this.findViewById(R.id.radiogroup_rhm3);

		radio_rhmptfhm = (RadioButton) this.findViewById(R.id.radio_rhmptfhm);
		radio_rhmfdm = (RadioButton) this.findViewById(R.id.radio_rhmfdm);
		radio_rhmsmm = (RadioButton) this.findViewById(R.id.radio_rhmsmm);
		radio_rhmmjbm = (RadioButton) this.findViewById(R.id.radio_rhmmjbm);
		radio_rhmgjfdm = (RadioButton) this.findViewById(R.id.radio_rhmgjfdm);
		radio_rhmw = (RadioButton) this.findViewById(R.id.radio_rhmw);

		// Runs after the rhm groups and buttons are assigned, but before et_rhmshuru is looked up.
		Ruhumen();

		et_rhmshuru = (EditText) findViewById(R.id.et_rhmshuru);

		checkbox_ktthrjq = (CheckBox) this.findViewById(R.id.checkbox_ktthrjq);
		checkbox_ktthqz = (CheckBox) this.findViewById(R.id.checkbox_ktthqz);
		checkbox_ktthsb = (CheckBox) this.findViewById(R.id.checkbox_ktthsb);
		checkbox_ktthmp = (CheckBox) this.findViewById(R.id.checkbox_ktthmp);
		checkbox_ktthjbzxdd = (CheckBox) this.findViewById(R.id.checkbox_ktthjbzxdd);
		// This field and its layout id are both spelled kttsgdjx, unlike the ktth pattern of its
		// neighbours. A rename must change both or the lookup returns null.
		checkbox_kttsgdjx = (CheckBox) this.findViewById(R.id.checkbox_kttsgdjx);
		checkbox_ktthmdjx = (CheckBox) this.findViewById(R.id.checkbox_ktthmdjx);
		checkbox_ktthw = (CheckBox) this.findViewById(R.id.checkbox_ktthw);
		et_ktthshuru = (EditText) findViewById(R.id.et_ktthshuru);

		checkbox_ktnqrjq = (CheckBox) this.findViewById(R.id.checkbox_ktnqrjq);
		checkbox_ktnqqz = (CheckBox) this.findViewById(R.id.checkbox_ktnqqz);
		// Spelled ktnsb in both the field and the id, without the q its neighbours carry. Keep the
		// two in step.
		checkbox_ktnsb = (CheckBox) this.findViewById(R.id.checkbox_ktnsb);
		checkbox_ktnqmp = (CheckBox) this.findViewById(R.id.checkbox_ktnqmp);
		checkbox_ktnqbmqq = (CheckBox) this.findViewById(R.id.checkbox_ktnqbmqq);
		checkbox_ktnqw = (CheckBox) this.findViewById(R.id.checkbox_ktnqw);
		et_ktnqshuru = (EditText) findViewById(R.id.et_ktnqshuru);

		checkbox_ktdmdzdm = (CheckBox) this.findViewById(R.id.checkbox_ktdmdzdm);
		checkbox_ktdmsmdb = (CheckBox) this.findViewById(R.id.checkbox_ktdmsmdb);
		checkbox_ktdmfhmdb = (CheckBox) this.findViewById(R.id.checkbox_ktdmfhmdb);
		checkbox_ktdmmgb = (CheckBox) this.findViewById(R.id.checkbox_ktdmmgb);
		checkbox_ktdmsms = (CheckBox) this.findViewById(R.id.checkbox_ktdmsms);
		checkbox_ktdmsnd = (CheckBox) this.findViewById(R.id.checkbox_ktdmsnd);
		checkbox_ktdmmp = (CheckBox) this.findViewById(R.id.checkbox_ktdmmp);
		checkbox_ktdmmdb = (CheckBox) this.findViewById(R.id.checkbox_ktdmmdb);
		checkbox_ktdmw = (CheckBox) this.findViewById(R.id.checkbox_ktdmw);
		checkbox_brick = (CheckBox) this.findViewById(R.id.checkbox_brick);
		et_ktdmshuru = (EditText) findViewById(R.id.et_ktdmshuru);

		// Two groups share these five choices, so the platform keeps one choice within each group
		// only.
		radiogroup_syxz1 = (RadioGroup) this.findViewById(R.id.radiogroup_syxz1);
		radiogroup_syxz2 = (RadioGroup) this.findViewById(R.id.radiogroup_syxz2);

		radio_syxzzy = (RadioButton) this.findViewById(R.id.radio_syxzzy);
		radio_syxzcz = (RadioButton) this.findViewById(R.id.radio_syxzcz);
		radio_syxzkz = (RadioButton) this.findViewById(R.id.radio_syxzkz);
		radio_syxzzxz = (RadioButton) this.findViewById(R.id.radio_syxzzxz);
		radio_syxzmp = (RadioButton) this.findViewById(R.id.radio_syxzmp);

		// Called only after both syxz groups and all five buttons are set.
		syxz();

		// Each of the seven boxes from here to jzw gets its own CheckSelectedListener14 instance
		// below, so no listener object is shared between boxes.
		checkbox_lake = (CheckBox) this.findViewById(R.id.checkbox_lake);
		checkbox_mountain = (CheckBox) this.findViewById(R.id.checkbox_mountain);
		checkbox_region = (CheckBox) this.findViewById(R.id.checkbox_region);
		checkbox_pool = (CheckBox) this.findViewById(R.id.checkbox_pool);
		checkbox_park = (CheckBox) this.findViewById(R.id.checkbox_park);
		checkbox_landscape = (CheckBox) this.findViewById(R.id.checkbox_landscape);
		checkbox_jzw = (CheckBox) this.findViewById(R.id.checkbox_jzw);
		/*********************给checkbox添加监听****************************/

		checkbox_lake.setOnCheckedChangeListener(new CheckSelectedListener14());
		checkbox_mountain.setOnCheckedChangeListener(new CheckSelectedListener14());
		checkbox_region.setOnCheckedChangeListener(new CheckSelectedListener14());
		checkbox_pool.setOnCheckedChangeListener(new CheckSelectedListener14());
		checkbox_park.setOnCheckedChangeListener(new CheckSelectedListener14());
		checkbox_landscape.setOnCheckedChangeListener(new CheckSelectedListener14());
		checkbox_jzw.setOnCheckedChangeListener(new CheckSelectedListener14());

		// Which group a button belongs to is decided by the layout, not by these names. The
		// radio_cxl buttons sit next to group_jxzxn here, while the radio_jgcxl buttons sit next
		// to the zxcxl groups.
		group_jxzxn = (RadioGroup) this.findViewById(R.id.group_jxzxn);
		radio_cxlnew = (RadioButton) this.findViewById(R.id.radio_cxlnew);
		radio_cxl9 = (RadioButton) this.findViewById(R.id.radio_cxl9);
		radio_cxl8 = (RadioButton) this.findViewById(R.id.radio_cxl8);
		radio_cxl7 = (RadioButton) this.findViewById(R.id.radio_cxl7);
		radio_cxl6 = (RadioButton) this.findViewById(R.id.radio_cxl6);
		// Runs after group_jxzxn and the five radio_cxl buttons are assigned.
		jgcxl();

		// check_cgt and check_cgqt are found after both floor groups, and floor() is called before
		// et_cgqt is assigned. Anything floor() needs must already be bound at that point.
		group_floor1 = (RadioGroup) this.findViewById(R.id.group_floor1);
		group_floor2 = (RadioGroup) this.findViewById(R.id.group_floor2);
		check_cgt = (RadioButton) this.findViewById(R.id.check_cgt);
		check_cgqt = (RadioButton) this.findViewById(R.id.check_cgqt);
		floor();
		et_cgqt = (EditText) this.findViewById(R.id.et_cgqt);
		// The number class with the decimal flag and no sign flag gives a keyboard and key filter
		// for digits and one decimal point. A minus sign cannot be typed, so negative values
		// cannot be entered here.
		et_cgqt.setInputType(InputType.TYPE_CLASS_NUMBER |
				InputType.TYPE_NUMBER_FLAG_DECIMAL);

		// The layout ids are zxcxl and zxcx2, not names derived from these fields. Renaming either
		// side alone breaks the lookup.
		zxcxlgroup = (RadioGroup) this.findViewById(R.id.zxcxl);
		zxcxlgroup1 = (RadioGroup) this.findViewById(R.id.zxcx2);

		radio_jgcxlnew = (RadioButton) this.findViewById(R.id.radio_jgcxlnew);
		radio_jgcxl9 = (RadioButton) this.findViewById(R.id.radio_jgcxl9);
		radio_jgcxl8 = (RadioButton) this.findViewById(R.id.radio_jgcxl8);
		radio_jgcxl7 = (RadioButton) this.findViewById(R.id.radio_jgcxl7);
		radio_jgcxl6 = (RadioButton) this.findViewById(R.id.radio_jgcxl6);
		radio_jgcxlblank = (RadioButton) this.findViewById(R.id.radio_jgcxlblank);

		// Called once all six radio_jgcxl buttons, including the blank one, and both groups are
		// assigned.
		zxcxl();

		radiogroup_zxdc = (RadioGroup) this.findViewById(R.id.radiogroup_zxdc);

		radio_zxdchh = (RadioButton) this.findViewById(R.id.radio_zxdchh);
		radio_zxdczgd = (RadioButton) this.findViewById(R.id.radio_zxdczgd);
		radio_zxdcpt = (RadioButton) this.findViewById(R.id.radio_zxdcpt);
		radio_zxdcjy = (RadioButton) this.findViewById(R.id.radio_zxdcjy);
		radio_zxdcmp = (RadioButton) this.findViewById(R.id.radio_zxdcmp);

		// Runs after radiogroup_zxdc and its five buttons are set.
		zxdc();

		// Eleven choices spread over four groups: one checked button is guaranteed per group, not
		// across the four.
		radiogroup_hx1 = (RadioGroup) this.findViewById(R.id.radiogroup_hx1);
		radiogroup_hx2 = (RadioGroup) this.findViewById(R.id.radiogroup_hx2);
		radiogroup_hx3 = (RadioGroup) this.findViewById(R.id.radiogroup_hx3);
		radiogroup_hx4 = (RadioGroup) this.findViewById(R.id.radiogroup_hx4);

		radio_hxpm = (RadioButton) this.findViewById(R.id.radio_hxpm);
		radio_hxys = (RadioButton) this.findViewById(R.id.radio_hxys);
		radio_hxdsgy = (RadioButton) this.findViewById(R.id.radio_hxdsgy);
		radio_hxccyfs = (RadioButton) this.findViewById(R.id.radio_hxccyfs);
		radio_hxzkfs = (RadioButton) this.findViewById(R.id.radio_hxzkfs);
		radio_hxptfs = (RadioButton) this.findViewById(R.id.radio_hxptfs);
		radio_hxlpbs = (RadioButton) this.findViewById(R.id.radio_hxlpbs);
		radio_hxdlbs = (RadioButton) this.findViewById(R.id.radio_hxdlbs);
		radio_hxtpbs = (RadioButton) this.findViewById(R.id.radio_hxtpbs);
		radio_hxsp = (RadioButton) this.findViewById(R.id.radio_hxsp);
		radio_hxyf = (RadioButton) this.findViewById(R.id.radio_hxyf);

		hx();

		// Four parallel rows of tier, room, hall and guard fields, numbered 1 to 4. Code that
		// reads them by index has to keep the four sets the same length.
		et_tier1 = (EditText) this.findViewById(R.id.et_tier1);
		et_tier2 = (EditText) this.findViewById(R.id.et_tier2);
		et_tier3 = (EditText) this.findViewById(R.id.et_tier3);
		et_tier4 = (EditText) this.findViewById(R.id.et_tier4);
		et_room1 = (EditText) this.findViewById(R.id.et_room1);
		et_room2 = (EditText) this.findViewById(R.id.et_room2);
		et_room3 = (EditText) this.findViewById(R.id.et_room3);
		et_room4 = (EditText) this.findViewById(R.id.et_room4);
		et_hall1 = (EditText) this.findViewById(R.id.et_hall1);
		et_hall2 = (EditText) this.findViewById(R.id.et_hall2);
		et_hall3 = (EditText) this.findViewById(R.id.et_hall3);
		et_hall4 = (EditText) this.findViewById(R.id.et_hall4);
		et_guard1 = (EditText) this.findViewById(R.id.et_guard1);
		et_guard2 = (EditText) this.findViewById(R.id.et_guard2);
		et_guard3 = (EditText) this.findViewById(R.id.et_guard3);
		et_guard4 = (EditText) this.findViewById(R.id.et_guard4);

		CheckBox_dcyt = (CheckBox) this.findViewById(R.id.CheckBox_dcyt);
		CheckBox_tgyt = (CheckBox) this.findViewById(R.id.CheckBox_tgyt);
		et_dcyt = (EditText) this.findViewById(R.id.et_dcyt);
		et_tgytmm = (EditText) this.findViewById(R.id.et_tgytmm);
		// Same numeric filter as et_cgqt: digits and a decimal point only, no minus sign.
		et_tgytmm.setInputType(InputType.TYPE_CLASS_NUMBER |
				InputType.TYPE_NUMBER_FLAG_DECIMAL);
		et_tgyt = (EditText) this.findViewById(R.id.et_tgyt);
		et_tgytm = (EditText) this.findViewById(R.id.et_tgytm);
		// et_tgyt keeps the default input type; only et_tgytm and et_tgytmm get the numeric
		// filter.
		et_tgytm.setInputType(InputType.TYPE_CLASS_NUMBER |
				InputType.TYPE_NUMBER_FLAG_DECIMAL);
		// dcyt() and tiao() run only after both balcony boxes and all three of their edit texts
		// are bound.
		dcyt();
		tiao();

		CheckBox_chfang = (CheckBox) this.findViewById(R.id.CheckBox_chfang);
		CheckBox_lutai = (CheckBox) this.findViewById(R.id.CheckBox_lutai);
		CheckBox_tiantai = (CheckBox) this.findViewById(R.id.CheckBox_tiantai);
		CheckBox_huayuan = (CheckBox) this.findViewById(R.id.CheckBox_huayuan);
		et_chufang = (EditText) this.findViewById(R.id.et_chufang);
		et_lutai = (EditText) this.findViewById(R.id.et_lutai);
		// et_chufang keeps free text, while the lutai, tiantai and huyuan fields below get the
		// numeric filter.
		et_lutai.setInputType(InputType.TYPE_CLASS_NUMBER |
				InputType.TYPE_NUMBER_FLAG_DECIMAL);
		et_tiantai = (EditText) this.findViewById(R.id.et_tiantai);
		et_tiantai.setInputType(InputType.TYPE_CLASS_NUMBER |
				InputType.TYPE_NUMBER_FLAG_DECIMAL);
		// The field is et_huyuan and its id matches that spelling, unlike CheckBox_huayuan. Change
		// both together if renaming.
		et_huyuan = (EditText) this.findViewById(R.id.et_huyuan);
		et_huyuan.setInputType(InputType.TYPE_CLASS_NUMBER |
				InputType.TYPE_NUMBER_FLAG_DECIMAL);
		// The four calls come after all four boxes and their four edit texts are assigned. Moving
		// any of them above the lookups would see null fields.
		cf();
		lutai();
		tiantai();
		huayuan();

		CheckBox_fjthrjq = (CheckBox) this.findViewById(R.id.CheckBox_fjthrjq);
		CheckBox_fjthqz = (CheckBox) this.findViewById(R.id.CheckBox_fjthqz);
		CheckBox_fjthsb = (CheckBox) this.findViewById(R.id.CheckBox_fjthsb);
		CheckBox_fjthmp = (CheckBox) this.findViewById(R.id.CheckBox_fjthmp);
		CheckBox_fjthjbzxdd = (CheckBox) this.findViewById(R.id.CheckBox_fjthjbzxdd);
		CheckBox_fjthsgdjx = (CheckBox) this.findViewById(R.id.CheckBox_fjthsgdjx);
		CheckBox_fjthmdjx = (CheckBox) this.findViewById(R.id.CheckBox_fjthmdjx);
		CheckBox_fjthw = (CheckBox) this.findViewById(R.id.CheckBox_fjthw);
		et_rhfj = (EditText) this.findViewById(R.id.et_rhfj);

		CheckBox_fjnqrjq = (CheckBox) this.findViewById(R.id.CheckBox_fjnqrjq);
		CheckBox_fjnqqz = (CheckBox) this.findViewById(R.id.CheckBox_fjnqqz);
		CheckBox_fjnqsb = (CheckBox) this.findViewById(R.id.CheckBox_fjnqsb);
		CheckBox_fjnqmp = (CheckBox) this.findViewById(R.id.CheckBox_fjnqmp);
		CheckBox_fjnqbmqq = (CheckBox) this.findViewById(R.id.CheckBox_fjnqbmqq);
		CheckBox_fjnqw = (CheckBox) this.findViewById(R.id.CheckBox_fjnqw);
		et_rhnq = (EditText) this.findViewById(R.id.et_rhnq);

		CheckBox_fjdidzdm = (CheckBox) this.findViewById(R.id.CheckBox_fjdidzdm);
		CheckBox_fjdmsmdb = (CheckBox) this.findViewById(R.id.CheckBox_fjdmsmdb);
		CheckBox_fjdmfhmdb = (CheckBox) this.findViewById(R.id.CheckBox_fjdmfhmdb);
		CheckBox_fjdmmgb = (CheckBox) this.findViewById(R.id.CheckBox_fjdmmgb);
		CheckBox_fjdsms = (CheckBox) this.findViewById(R.id.CheckBox_fjdsms);
		CheckBox_fjdsnd = (CheckBox) this.findViewById(R.id.CheckBox_fjdsnd);
		CheckBox_fjdmmp = (CheckBox) this.findViewById(R.id.CheckBox_fjdmmp);
		CheckBox_fjdmdb = (CheckBox) this.findViewById(R.id.CheckBox_fjdmdb);
		CheckBox_fjdmbrick = (CheckBox) this.findViewById(R.id.CheckBox_fjdmbrick);
		CheckBox_fjdmw = (CheckBox) this.findViewById(R.id.CheckBox_fjdmw);
		et_fjdm = (EditText) this.findViewById(R.id.et_fjdm);

		// Six door choices across three groups; the platform enforces a single choice per group
		// only.
		radiogroup_wnmw1 = (RadioGroup) this.findViewById(R.id.radiogroup_wnmw1);
		radiogroup_wnmw2 = (RadioGroup) this.findViewById(R.id.radiogroup_wnmw2);
		radiogroup_wnmw3 = (RadioGroup) this.findViewById(R.id.radiogroup_wnmw3);

		radio_nmmjbm = (RadioButton) this.findViewById(R.id.radio_nmmjbm);
		radio_nmsmm = (RadioButton) this.findViewById(R.id.radio_nmsmm);
		radio_nmlhjblm = (RadioButton) this.findViewById(R.id.radio_nmlhjblm);
		radio_nmxblmm = (RadioButton) this.findViewById(R.id.radio_nmxblmm);
		radio_wonmw = (RadioButton) this.findViewById(R.id.radio_wonmw);
		radio_nmzsmm = (RadioButton) this.findViewById(R.id.radio_nmzsmm);
		et_nmshuru = (EditText) this.findViewById(R.id.et_nmshuru);
		// Runs after et_nmshuru is bound, so all nm views are set by this point.
		nm();

		// Two groups hold the six window choices, so one checked button is guaranteed per group,
		// not overall.
		radiogroup_ch1 = (RadioGroup) this.findViewById(R.id.radiogroup_ch1);
		radiogroup_ch2 = (RadioGroup) this.findViewById(R.id.radiogroup_ch2);
		radio_chthjc = (RadioButton) this.findViewById(R.id.radio_chthjc);
		radio_chsgc = (RadioButton) this.findViewById(R.id.radio_chsgc);
		radio_chgc = (RadioButton) this.findViewById(R.id.radio_chgc);
		radio_chblc = (RadioButton) this.findViewById(R.id.radio_chblc);
		radio_chw = (RadioButton) this.findViewById(R.id.radio_chw);
		radio_challoy = (RadioButton) this.findViewById(R.id.radio_challoy);
		et_chshuru = (EditText) this.findViewById(R.id.et_chshuru);
		// Called after et_chshuru and all ch buttons are assigned.
		window();

		checkbox_cfdmdzdm = (CheckBox) this.findViewById(R.id.checkbox_cfdmdzdm);
		checkbox_cfdmsk = (CheckBox) this.findViewById(R.id.checkbox_cfdmsk);
		checkbox_cfdmsnd = (CheckBox) this.findViewById(R.id.checkbox_cfdmsnd);
		checkbox_cfdmmp = (CheckBox) this.findViewById(R.id.checkbox_cfdmmp);
		checkbox_cfdmmb = (CheckBox) this.findViewById(R.id.checkbox_cfdmmb);
		checkbox_cfdmw = (CheckBox) this.findViewById(R.id.checkbox_cfdmw);
		checkbox_cfdmbrick = (CheckBox) this.findViewById(R.id.checkbox_cfdmbrick);
		et_cfshuru = (EditText) this.findViewById(R.id.et_cfshuru);

		checkbox_cfqmdd = (CheckBox) this.findViewById(R.id.checkbox_cfqmdd);
		checkbox_cfqmqqm = (CheckBox) this.findViewById(R.id.checkbox_cfqmqqm);
		checkbox_cfqmqq = (CheckBox) this.findViewById(R.id.checkbox_cfqmqq);
		checkbox_cfqmsb = (CheckBox) this.findViewById(R.id.checkbox_cfqmsb);
		checkbox_cfqmmp = (CheckBox) this.findViewById(R.id.checkbox_cfqmmp);
		checkbox_cfqmw = (CheckBox) this.findViewById(R.id.checkbox_cfqmw);
		et_cfqmsshuru = (EditText) this.findViewById(R.id.et_cfqmsshuru);

		checkbox_cfthrjq = (CheckBox) this.findViewById(R.id.checkbox_cfthrjq);
		checkbox_cfthlhjth = (CheckBox) this.findViewById(R.id.checkbox_cfthlhjth);
		checkbox_cfthslkbth = (CheckBox) this.findViewById(R.id.checkbox_cfthslkbth);
		checkbox_cfthbxg = (CheckBox) this.findViewById(R.id.checkbox_cfthbxg);
		checkbox_cfthsgb = (CheckBox) this.findViewById(R.id.checkbox_cfthsgb);
		checkbox_cfthsb = (CheckBox) this.findViewById(R.id.checkbox_cfthsb);
		checkbox_cfthdd = (CheckBox) this.findViewById(R.id.checkbox_cfthdd);
		checkbox_cfthwu = (CheckBox) this.findViewById(R.id.checkbox_cfthwu);
		et_cfthshuru = (EditText) this.findViewById(R.id.et_cfthshuru);

		// Three groups for five choices; only per-group exclusivity comes from RadioGroup.
		radiogroup_cfzt1 = (RadioGroup) this.findViewById(R.id.radiogroup_cfzt1);
		radiogroup_cfzt2 = (RadioGroup) this.findViewById(R.id.radiogroup_cfzt2);
		radiogroup_cfzt3 = (RadioGroup) this.findViewById(R.id.radiogroup_cfzt3);

		radio_cfztzhcj = (RadioButton) this.findViewById(R.id.radio_cfztzhcj);
		radio_cfztsnzt = (RadioButton) this.findViewById(R.id.radio_cfztsnzt);
		radio_cfztjddj = (RadioButton) this.findViewById(R.id.radio_cfztjddj);
		radio_cfztqt = (RadioButton) this.findViewById(R.id.radio_cfztqt);
		radio_cfztw = (RadioButton) this.findViewById(R.id.radio_cfztw);
		et_cfztshuru = (EditText) this.findViewById(R.id.et_cfztshuru);
		// Runs after et_cfztshuru and all cfzt views are bound.
		cfzt();

		radiogroup_Toilet1 = (RadioGroup) this.findViewById(R.id.radiogroup_Toilet1);
		radiogroup_Toilet2 = (RadioGroup) this.findViewById(R.id.radiogroup_Toilet2);
		radio_wsjdzdm = (RadioButton) this.findViewById(R.id.radio_wsjdzdm);
		radio_wsjsk = (RadioButton) this.findViewById(R.id.radio_wsjsk);
		radio_wsjsnd = (RadioButton) this.findViewById(R.id.radio_wsjsnd);
		radio_wsjmaopei = (RadioButton) this.findViewById(R.id.radio_wsjmaopei);
		radio_nothing = (RadioButton) this.findViewById(R.id.radio_nothing);
		radio_wsjbrick = (RadioButton) this.findViewById(R.id.radio_wsjbrick);
		et_wsjtshuru = (EditText) this.findViewById(R.id.et_wsjtshuru);
		// Runs after both Toilet groups, the six buttons and et_wsjtshuru are assigned.
		wsjdm();

		radiogroup_Toiletmetope1 = (RadioGroup) this.findViewById(R.id.radiogroup_Toiletmetope1);
		radiogroup_Toiletmetope2 = (RadioGroup) this.findViewById(R.id.radiogroup_Toiletmetope2);
		radiogroup_Toiletmetope3 = (RadioGroup) this.findViewById(R.id.radiogroup_Toiletmetope3);
		radio_cp = (RadioButton) this.findViewById(R.id.radio_cp);
		radio_qunqiao = (RadioButton) this.findViewById(R.id.radio_qunqiao);
		radio_skirtwall = (RadioButton) this.findViewById(R.id.radio_skirtwall);
		radio_shuabai = (RadioButton) this.findViewById(R.id.radio_shuabai);
		radio_workblank = (RadioButton) this.findViewById(R.id.radio_workblank);
		radio_wu = (RadioButton) this.findViewById(R.id.radio_wu);
		et_wsjqmshuru = (EditText) this.findViewById(R.id.et_wsjqmshuru);
		// Called once the three Toiletmetope groups, six buttons and et_wsjqmshuru are set.
		wsjqm();

		radiogroup_bathroom1 = (RadioGroup) this.findViewById(R.id.radiogroup_bathroom1);
		radiogroup_bathroom2 = (RadioGroup) this.findViewById(R.id.radiogroup_bathroom2);
		radiogroup_bathroom3 = (RadioGroup) this.findViewById(R.id.radiogroup_bathroom3);
		radiogroup_bathroom4 = (RadioGroup) this.findViewById(R.id.radiogroup_bathroom4);
		radio_emulsionvarnish = (RadioButton) this.findViewById(R.id.radio_emulsionvarnish);
		radio_Board = (RadioButton) this.findViewById(R.id.radio_Board);
		radio_wsjth = (RadioButton) this.findViewById(R.id.radio_wsjth);
		radio_stainlesssteel = (RadioButton) this.findViewById(R.id.radio_stainlesssteel);
		radio_furred = (RadioButton) this.findViewById(R.id.radio_furred);
		radio_limewash = (RadioButton) this.findViewById(R.id.radio_limewash);
		radio_mineralwool = (RadioButton) this.findViewById(R.id.radio_mineralwool);
		radio_write = (RadioButton) this.findViewById(R.id.radio_write);
		// The id is et_wsjthhuru, spelled as the field. Keep both in step.
		et_wsjthhuru = (EditText) this.findViewById(R.id.et_wsjthhuru);
		// Runs after all four bathroom groups, eight buttons and the edit text are bound.
		wsjth();

		// Each of these eight boxes gets its own CheckSelectedListener11 instance below.
		checkbox_batheroom = (CheckBox) this.findViewById(R.id.checkbox_batheroom);
		checkbox_bathcrock = (CheckBox) this.findViewById(R.id.checkbox_bathcrock);                   //浴盆
		checkbox_knead = (CheckBox) this.findViewById(R.id.checkbox_knead);                                    //揉搓
		checkbox_general = (CheckBox) this.findViewById(R.id.checkbox_general);                          //普通花洒
		checkbox_basin = (CheckBox) this.findViewById(R.id.checkbox_basin);                             //洗面盆
		checkbox_seatingtoilet = (CheckBox) this.findViewById(R.id.checkbox_seatingtoilet);      //坐厕
		checkbox_Squattoilet = (CheckBox) this.findViewById(R.id.checkbox_Squattoilet);                  //蹲厕
		checkbox_nothing = (CheckBox) this.findViewById(R.id.checkbox_nothing);                        //无

		/*********************给checkbox添加监听****************************/

		checkbox_batheroom.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_bathcrock.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_knead.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_general.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_basin.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_seatingtoilet.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_Squattoilet.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_nothing.setOnCheckedChangeListener(new CheckSelectedListener11());


		checkbox_firelift = (CheckBox) this.findViewById(R.id.checkbox_firelift);
		et_firelift = (EditText) this.findViewById(R.id.et_firelift);
		checkbox_passenger = (CheckBox) this.findViewById(R.id.checkbox_passenger);
		et_passenger = (EditText) this.findViewById(R.id.et_passenger);
		// Called after both lift boxes and both of their edit texts are assigned.
		xft();

		// et_elevator is looked up only after kt() returns, so kt() runs before that field is set.
		kt();
		et_elevator = (EditText) this.findViewById(R.id.et_elevator);

		// Each of the nine service boxes gets its own CheckSelectedListener12 instance below.
		checkbox_tel = (CheckBox) this.findViewById(R.id.checkbox_tel);   //有线电话
		checkbox_cableTV = (CheckBox) this.findViewById(R.id.checkbox_cableTV);
		checkbox_bandwidth = (CheckBox) this.findViewById(R.id.checkbox_bandwidth);
		checkbox_Talkback = (CheckBox) this.findViewById(R.id.checkbox_Talkback);
		checkbox_pipeline = (CheckBox) this.findViewById(R.id.checkbox_pipeline);
		checkbox_shower = (CheckBox) this.findViewById(R.id.checkbox_shower);
		checkbox_smoke = (CheckBox) this.findViewById(R.id.checkbox_smoke);
		checkbox_Smart = (CheckBox) this.findViewById(R.id.checkbox_Smart);
		checkbox_depot = (CheckBox) this.findViewById(R.id.checkbox_depot);


		/*********************给checkbox添加监听****************************/

		checkbox_tel.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_cableTV.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_bandwidth.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_Talkback.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_pipeline.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_shower.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_smoke.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_Smart.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_depot.setOnCheckedChangeListener(new CheckSelectedListener12());


		//小区物业名称
		et_propertyname = (EditText) this.findViewById(R.id.et_propertyname);
		//物业公司管理水平
		et_manage = (EditText) this.findViewById(R.id.et_manage);
		//道路及停车情况>>>提问1
		et_Pathwidthname = (EditText) this.findViewById(R.id.et_Pathwidthname);
		//道路及停车情况>>>提问2
		et_Pathwidth = (EditText) this.findViewById(R.id.et_Pathwidth);
		//周边人流情况
		et_flow = (EditText) this.findViewById(R.id.et_flow);
		//小区出入控制
		et_control = (EditText) this.findViewById(R.id.et_control);
		//周边基础设施情况
		et_facility = (EditText) this.findViewById(R.id.et_facility);
		//调查员备注
		et_Notes = (EditText) this.findViewById(R.id.et_Notes);
		//地址备注
		et_AddressNotes = (EditText) this.findViewById(R.id.et_AddressNotes);
		//提交
		but_finish = (Button) this.findViewById(R.id.but_finish);
		// The finish button shares this activity's onClick with tv_city and tv_district.
		but_finish.setOnClickListener(this);

		// These two run last, after every field above is assigned, so they can read any view bound
		// in this method.
		initViewnew();
		initViewButton();
	}
}
