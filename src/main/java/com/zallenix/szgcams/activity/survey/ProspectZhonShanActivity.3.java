package com.zallenix.szgcams.activity.survey;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;

/**
 * Survey form screen whose sections are each a set of radio buttons, often with a free-text field.
 * Several sections split their buttons across two to four RadioGroups, for example outwall1 to
 * outwall4 and wsjth1 to wsjth3.
 */
public class ProspectZhonShanActivity extends BaseActivity implements View.OnClickListener {
	private RadioButton radio_outwallfb;
	private RadioButton radio_outwallblmq;
	private RadioButton radio_outcz;
	private RadioButton radio_outwall_xfz;
	private RadioButton radio_outwall_tl;
	private RadioButton radio_outwall_msk;
	private RadioButton radio_outwallpt;
	private RadioButton radio_outwallhgy;
	private RadioButton radio_outwalldls;
	private RadioButton radio_outwallsus;
	private RadioButton radio_outwallno;
	private EditText et_outwallinput;
	/**
	 * The outer-wall buttons span four RadioGroups. A RadioGroup only unchecks buttons among its
	 * own children, so one choice across all four groups is not enforced by the groups themselves.
	 */
	private RadioGroup radiogroup_outwall1;
	private RadioGroup radiogroup_outwall2;
	private RadioGroup radiogroup_outwall3;
	private RadioGroup radiogroup_outwall4;
	private RadioButton radio_windowhc;
	private RadioButton radio_rhmsdc;
	private RadioButton radio_tbz;
	private RadioButton radio_chno;
	private EditText et_chshuru;
	private RadioGroup radiogroup_window;
	private RadioGroup radiogroup_no;
	private RadioGroup radiogroup_water;
	private RadioButton electricity_installation;
	private RadioButton electricity_Dark;
	private RadioGroup RadioGroup_electricity;
	private RadioGroup RadioGroup_embryo;
	private RadioButton ventilate_have;
	private RadioGroup RadioGroup_range;
	private RadioButton lighting_yb;
	private RadioGroup radiogroup_ventilate;
	private RadioButton lighting_jc;
	private RadioButton lighting_jordinary;
	private RadioButton lighting_well;
	private RadioGroup radiogroup_lighting;
	private RadioButton noise_jc;
	private RadioButton noise_smaller;
	private RadioButton noise_ordinary;
	private RadioButton noise_well;
	private RadioGroup radiogroup_noise;
	private RadioButton air_have;
	private RadioButton air_no;
	private RadioGroup radiogroup_air;
	private RadioButton radio_oneself;
	private RadioButton radio_rent;
	private RadioButton radio_vacancy;
	private RadioButton radio_live;
	private RadioButton radio_syxzno;
	private EditText et_syxzshuru;
	private RadioGroup radiogroup_status;
	private RadioGroup radiogroup_syxzwu;
	private RadioButton radio_wsjdm_fhdz;
	private RadioButton radio_wsjdm_dz;
	private RadioButton radio_wsjdm_mskdm;
	private RadioButton radio_wsjdm_nmz;
	private RadioButton radio_wsjdm_mp;
	private RadioButton radio_wsjdm_no;
	private RadioGroup radiogroup_wsjdm1;
	private RadioGroup radiogroup_wsjdm2;
	private EditText et_wsjdm_input;
	private RadioButton radio_wsjqm_cpdd;
	private RadioButton radio_wsjqm_cpqq;
	private RadioButton radio_wsjqm_rjq;
	private RadioButton radio_wsjqm_sjsb;
	private RadioButton radio_wsjqm_mp;
	private RadioButton radio_wsjqm_no;
	private RadioGroup radiogroup_wsjqm1;
	private RadioGroup radiogroup_wsjqm2;
	private EditText et_wsjqm_input;
	private RadioButton radio_wsjth_thb;
	private RadioButton radio_wsjth_bdd;
	private RadioButton radio_wsjth_hjsb;
	private RadioButton radio_wsjth_sjb;
	private RadioButton radio_wsjth_sjsb;
	private RadioButton radio_wsjth_no;
	private RadioGroup radiogroup_wsjth1;
	private RadioGroup radiogroup_wsjth2;
	private RadioGroup radiogroup_wsjth3;
	private EditText et_wsjth_input;
	private RadioButton radio_xf_yg;
	private RadioButton radio_xf_auto;
	private RadioButton radio_xf_xfs;
	private RadioButton radio_xf_no;
	private RadioGroup radiogroup_xf1;
	private RadioGroup radiogroup_xf2;
	private EditText et_xf_input;
	private RadioButton ventilate_blank;
	private RadioButton lighting_Spackag;
	private RadioButton ventilate_hardcover;
	private RadioButton ventilate_Howe;
	private RadioGroup radiogroup_decoration1;
	private RadioGroup radiogroup_decoration;
	private RadioGroup radiogroup_management1;
	private RadioButton radio_errand;

	private RadioGroup radiogroup_management;
	private RadioButton radio_poor;
	private RadioButton radio_general;
	private RadioButton radio_good;
	private RadioButton radio_well;
	private RadioGroup radiogroup_Scenario1;
	private RadioButton radio_cha;
	private RadioButton radio_jcha;
	private RadioButton radio_yiban;
	private RadioButton radio_jhao;
	private RadioButton radio_hao;
	private RadioGroup radiogroup_Scenario;

	private RadioButton radio_Community;
	private RadioButton radio_compound;
	private RadioButton radio_Building;
	private RadioButton radio_Street;
	private RadioButton radio_nothing;
	private RadioGroup radiogroup_managementmode1;
	private RadioGroup radiogroup_managementmode;
	/**
	 * Shares its name with the wq() method. Java keeps fields and methods apart, so wq is this
	 * string and wq() is the outer-wall setup call.
	 */
	String wq = "";
	
	// Looks up each section's views, then wires that section up
	private void initviewGroup() {
		// 外墙
		radiogroup_outwall1 = (RadioGroup) findViewById(R.id.radiogroup_outwall);
		// Must run after the layout holding these ids is set as content view. Otherwise
		// findViewById returns null and every field below stays null. A cast fails with
		// ClassCastException if an id names a different widget type.
		radiogroup_outwall2 = (RadioGroup) findViewById(R.id.radiogroup_outwall1);
		// Field suffixes run one ahead of the layout ids: radiogroup_outwall2 holds
		// R.id.radiogroup_outwall1, and so on up to radiogroup_outwall4. When editing, match on
		// the id, not the field name.
		radiogroup_outwall3 = (RadioGroup) findViewById(R.id.radiogroup_outwall2);
		radiogroup_outwall4 = (RadioGroup) findViewById(R.id.radiogroup_outwall3);
		radio_outwallfb = (RadioButton) findViewById(R.id.radio_outwallfb);
		radio_outwallblmq = (RadioButton) findViewById(R.id.radio_outwallblmq);
		radio_outcz = (RadioButton) findViewById(R.id.radio_outcz);
		radio_outwall_xfz = (RadioButton) findViewById(R.id.radio_outwall_xfz);
		radio_outwall_tl = (RadioButton) findViewById(R.id.radio_outwall_tl);
		radio_outwall_msk = (RadioButton) findViewById(R.id.radio_outwall_msk);
		radio_outwallpt = (RadioButton) findViewById(R.id.radio_outwallpt);
		radio_outwallhgy = (RadioButton) findViewById(R.id.radio_outwallhgy);
		radio_outwalldls = (RadioButton) findViewById(R.id.radio_outwalldls);
		radio_outwallsus = (RadioButton) findViewById(R.id.radio_outwallsus);
		radio_outwallno = (RadioButton) findViewById(R.id.radio_outwallno);
		et_outwallinput = (EditText) findViewById(R.id.et_outwallinput);
		// Each section's setup call comes after every lookup of that section. Keep new lookups
		// above the call, or the call sees fields that are still null.
		wq();
		// 窗户
		radiogroup_window = (RadioGroup) findViewById(R.id.radiogroup_window);
		// radiogroup_no is looked up with the window section, and ch() follows it, so it belongs
		// to the window choices.
		radiogroup_no = (RadioGroup) findViewById(R.id.radiogroup_no);
		radio_windowhc = (RadioButton) findViewById(R.id.radio_windowhc);
		radio_rhmsdc = (RadioButton) findViewById(R.id.radio_rhmsdc);
		radio_tbz = (RadioButton) findViewById(R.id.radio_tbz);
		radio_chno = (RadioButton) findViewById(R.id.radio_chno);
		et_chshuru = (EditText) findViewById(R.id.et_chshuru);
		ch();
		// 水
		radiogroup_water = (RadioGroup) findViewById(R.id.radiogroup_water);
		water_installation = (RadioButton) findViewById(R.id.water_installation);
		water_dorj = (RadioButton) findViewById(R.id.water_dorj);
		water();
		// 电
		RadioGroup_electricity = (RadioGroup) findViewById(R.id.RadioGroup_electricity);
		electricity_installation = (RadioButton) findViewById(R.id.electricity_installation);
		electricity_Dark = (RadioButton) findViewById(R.id.electricity_Dark);
		electricity();
		RadioGroup_embryo = (RadioGroup) findViewById(R.id.RadioGroup_embryo);
		// The ventilate_pipeline and ventilate_tube buttons are looked up with RadioGroup_embryo
		// before mp(), not with the ventilation group.
		ventilate_pipeline = (RadioButton) findViewById(R.id.ventilate_pipeline);
		ventilate_tube = (RadioButton) findViewById(R.id.ventilate_tube);
		mp();
		RadioGroup_range = (RadioGroup) findViewById(R.id.RadioGroup_range);
		// ventilate_have and ventilate_no belong to the RadioGroup_range block, which range() sets
		// up.
		ventilate_have = (RadioButton) findViewById(R.id.ventilate_have);
		ventilate_no = (RadioButton) findViewById(R.id.ventilate_no);
		range();
		radiogroup_ventilate = (RadioGroup) findViewById(R.id.radiogroup_ventilate);
		ventilate_range = (RadioButton) findViewById(R.id.ventilate_range);
		// Despite its prefix, lighting_yb is looked up with the ventilation group before tf(), not
		// in the lighting block below.
		lighting_yb = (RadioButton) findViewById(R.id.lighting_yb);
		ventilate_well = (RadioButton) findViewById(R.id.ventilate_well);
		tf();
		radiogroup_lighting = (RadioGroup) findViewById(R.id.radiogroup_lighting);
		lighting_jc = (RadioButton) findViewById(R.id.lighting_jc);
		lighting_jordinary = (RadioButton) findViewById(R.id.lighting_jordinary);
		lighting_well = (RadioButton) findViewById(R.id.lighting_well);
		lighting();
		radiogroup_noise = (RadioGroup) findViewById(R.id.radiogroup_noise);
		noise_jc = (RadioButton) findViewById(R.id.noise_jc);
		noise_smaller = (RadioButton) findViewById(R.id.noise_smaller);
		noise_ordinary = (RadioButton) findViewById(R.id.noise_ordinary);
		noise_well = (RadioButton) findViewById(R.id.noise_well);
		noise();
		radiogroup_air = (RadioGroup) findViewById(R.id.radiogroup_air);
		air_have = (RadioButton) findViewById(R.id.air_have);
		air_no = (RadioButton) findViewById(R.id.air_no);
		air();
		// 房屋使用状况
		radiogroup_status = (RadioGroup) findViewById(R.id.radiogroup_status);
		// The usage-status section uses two groups. radiogroup_syxzwu sits apart from
		// radiogroup_status, and status() follows both.
		radiogroup_syxzwu = (RadioGroup) findViewById(R.id.radiogroup_syxzwu);
		radio_oneself = (RadioButton) findViewById(R.id.radio_oneself);
		radio_rent = (RadioButton) findViewById(R.id.radio_rent);
		radio_vacancy = (RadioButton) findViewById(R.id.radio_vacancy);
		radio_live = (RadioButton) findViewById(R.id.radio_live);
		radio_syxzno = (RadioButton) findViewById(R.id.radio_syxzno);
		et_syxzshuru = (EditText) findViewById(R.id.et_syxzshuru);
		status();
		radiogroup_wsjdm1 = (RadioGroup) findViewById(R.id.radiogroup_wsjdm1);
		radiogroup_wsjdm2 = (RadioGroup) findViewById(R.id.radiogroup_wsjdm2);
		radio_wsjdm_fhdz = (RadioButton) findViewById(R.id.radio_wsjdm_fhdz);
		radio_wsjdm_dz = (RadioButton) findViewById(R.id.radio_wsjdm_dz);
		radio_wsjdm_mskdm = (RadioButton) findViewById(R.id.radio_wsjdm_mskdm);
		radio_wsjdm_nmz = (RadioButton) findViewById(R.id.radio_wsjdm_nmz);
		radio_wsjdm_mp = (RadioButton) findViewById(R.id.radio_wsjdm_mp);
		radio_wsjdm_no = (RadioButton) findViewById(R.id.radio_wsjdm_no);
		et_wsjdm_input = (EditText) findViewById(R.id.et_wsjdm_input);
		wsjdm();
		radiogroup_wsjqm1 = (RadioGroup) findViewById(R.id.radiogroup_wsjqm1);
		radiogroup_wsjqm2 = (RadioGroup) findViewById(R.id.radiogroup_wsjqm2);
		radio_wsjqm_cpdd = (RadioButton) findViewById(R.id.radio_wsjqm_cpdd);
		radio_wsjqm_cpqq = (RadioButton) findViewById(R.id.radio_wsjqm_cpqq);
		radio_wsjqm_rjq = (RadioButton) findViewById(R.id.radio_wsjqm_rjq);
		radio_wsjqm_sjsb = (RadioButton) findViewById(R.id.radio_wsjqm_sjsb);
		radio_wsjqm_mp = (RadioButton) findViewById(R.id.radio_wsjqm_mp);
		radio_wsjqm_no = (RadioButton) findViewById(R.id.radio_wsjqm_no);
		et_wsjqm_input = (EditText) findViewById(R.id.et_wsjqm_input);
		wsjqm();
		radiogroup_wsjth1 = (RadioGroup) findViewById(R.id.radiogroup_wsjth1);
		radiogroup_wsjth2 = (RadioGroup) findViewById(R.id.radiogroup_wsjth2);
		radiogroup_wsjth3 = (RadioGroup) findViewById(R.id.radiogroup_wsjth3);
		radio_wsjth_thb = (RadioButton) findViewById(R.id.radio_wsjth_thb);
		radio_wsjth_bdd = (RadioButton) findViewById(R.id.radio_wsjth_bdd);
		radio_wsjth_hjsb = (RadioButton) findViewById(R.id.radio_wsjth_hjsb);
		radio_wsjth_sjb = (RadioButton) findViewById(R.id.radio_wsjth_sjb);
		radio_wsjth_sjsb = (RadioButton) findViewById(R.id.radio_wsjth_sjsb);
		radio_wsjth_no = (RadioButton) findViewById(R.id.radio_wsjth_no);
		et_wsjth_input = (EditText) findViewById(R.id.et_wsjth_input);
		wsjth();
		radiogroup_xf1 = (RadioGroup) findViewById(R.id.radiogroup_xf1);
		radiogroup_xf2 = (RadioGroup) findViewById(R.id.radiogroup_xf2);
		radio_xf_yg = (RadioButton) findViewById(R.id.radio_xf_yg);
		radio_xf_auto = (RadioButton) findViewById(R.id.radio_xf_auto);
		radio_xf_xfs = (RadioButton) findViewById(R.id.radio_xf_xfs);
		radio_xf_no = (RadioButton) findViewById(R.id.radio_xf_no);
		et_xf_input = (EditText) findViewById(R.id.et_xf_input);
		fire();
		// 装修
		radiogroup_decoration = (RadioGroup) findViewById(R.id.radiogroup_decoration);
		radiogroup_decoration1 = (RadioGroup) findViewById(R.id.radiogroup_decoration1);
		// The decoration buttons keep ventilate_ and lighting_ prefixes, but they are looked up
		// here with the two decoration groups before decoration().
		ventilate_blank = (RadioButton) findViewById(R.id.ventilate_blank);
		lighting_Spackag = (RadioButton) findViewById(R.id.lighting_Spackag);
		ventilate_loading = (RadioButton) findViewById(R.id.ventilate_loading);
		ventilate_hardcover = (RadioButton) findViewById(R.id.ventilate_hardcover);
		ventilate_Howe = (RadioButton) findViewById(R.id.ventilate_Howe);
		decoration();
		radiogroup_management = (RadioGroup) findViewById(R.id.radiogroup_management);
		radiogroup_management1 = (RadioGroup) findViewById(R.id.radiogroup_management1);
		// radio_errand is looked up with the management groups, next to the poor to well buttons,
		// before management().
		radio_errand = (RadioButton) findViewById(R.id.radio_errand);
		radio_poor = (RadioButton) findViewById(R.id.radio_poor);
		radio_general = (RadioButton) findViewById(R.id.radio_general);
		radio_good = (RadioButton) findViewById(R.id.radio_good);
		radio_well = (RadioButton) findViewById(R.id.radio_well);
		management();
		radiogroup_Scenario = (RadioGroup) findViewById(R.id.radiogroup_Scenario);
		radiogroup_Scenario1 = (RadioGroup) findViewById(R.id.radiogroup_Scenario1);
		// The five Scenario buttons are spread over radiogroup_Scenario and radiogroup_Scenario1.
		// Scenario() runs only after all of them are assigned.
		radio_cha = (RadioButton) findViewById(R.id.radio_cha);
		radio_jcha = (RadioButton) findViewById(R.id.radio_jcha);
		radio_yiban = (RadioButton) findViewById(R.id.radio_yiban);
		radio_jhao = (RadioButton) findViewById(R.id.radio_jhao);
		radio_hao = (RadioButton) findViewById(R.id.radio_hao);
		Scenario();
		radiogroup_managementmode = (RadioGroup) findViewById(R.id.radiogroup_managementmode);
		radiogroup_managementmode1 = (RadioGroup) findViewById(R.id.radiogroup_managementmode1);
		// The five management-mode buttons are spread over two groups, and managementmode() is the
		// last setup call of the form.
		radio_Community = (RadioButton) findViewById(R.id.radio_Community);
		radio_compound = (RadioButton) findViewById(R.id.radio_compound);
		radio_Building = (RadioButton) findViewById(R.id.radio_Building);
		radio_Street = (RadioButton) findViewById(R.id.radio_Street);
		radio_nothing = (RadioButton) findViewById(R.id.radio_nothing);
		managementmode();
		
	}

}
