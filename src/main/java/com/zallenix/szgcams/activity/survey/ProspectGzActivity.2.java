package com.zallenix.szgcams.activity.survey;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;

/**
 * Survey form screen for one property. It implements View.OnClickListener, so the activity itself
 * can be passed as a click listener to its views.
 */
public class ProspectGzActivity extends BaseActivity implements
		View.OnClickListener {
	
	/**
	 * Each box pairs with an area field bound earlier (et_lutai, et_tiantai, et_huyuan), so both
	 * halves of a pair exist by the time lutai(), tiantai() and huayuan() run.
	 */
	private CheckBox CheckBox_lutai, CheckBox_tiantai, CheckBox_huayuan;      //露台、天台、花园、
	
	
	private RadioGroup  RadioGroup_electricity, RadioGroup_embryo, RadioGroup_range; // 电线、胚带、灶台
	
	private RadioButton lighting_yb; // 通风采光一般
	private RadioButton lighting_jc, lighting_jordinary, lighting_well, electricity_Dark,electricity_installation;
	private RadioButton air_have, air_no; // 中央空调
	private RadioButton lighting_Spackag, ventilate_blank,
			noise_smaller, noise_well, noise_jc, noise_ordinary;
	
	private EditText ed_cxinput,et_chshuru,et_syxzshuru,et_cxfw,et_wsjdm_input,et_wsjqm_input,et_wsjth_input,et_xf_input;
	/**
	 * Only et_lutai, et_tiantai and et_huyuan get their input type set in code. The other fields
	 * keep whatever the layout declares.
	 */
	private EditText et_room,et_hall,et_guard,et_kitchen,et_veranda,et_lutai,et_tiantai,et_huyuan,et_pminput,et_outwallinput;
	
	// 绑定朝向、户型、盆面比例及露台、天台、花园的视图，并注册监听
	private void initViewButton() {
		// findViewById returns null for an id that is not in the current content view, so this
		// must run after the layout is set. Otherwise every field here stays null.
		et_cxfw = (EditText) findViewById(R.id.et_cxfw);
		// A RadioGroup only keeps its own buttons mutually exclusive. With one question spread
		// over rhm1 to rhm4, picking in one group does not clear the others unless code does it.
		radiogroup_rhm1 = (RadioGroup) findViewById(R.id.radiogroup_rhm1);
		radiogroup_rhm2 = (RadioGroup) findViewById(R.id.radiogroup_rhm2);
		radiogroup_rhm3 = (RadioGroup) findViewById(R.id.radiogroup_rhm3);
		radiogroup_rhm4 = (RadioGroup) findViewById(R.id.radiogroup_rhm4);
		radio_rhmptfhm = (RadioButton) findViewById(R.id.radio_rhmptfhm);
		radio_rhmfdm= (RadioButton) findViewById(R.id.radio_rhmfdm);
		radio_rhmsmm= (RadioButton) findViewById(R.id.radio_rhmsmm);
		radio_wml= (RadioButton) findViewById(R.id.radio_wml);
		radio_wnq= (RadioButton) findViewById(R.id.radio_wnq);
		radio_wlh= (RadioButton) findViewById(R.id.radio_wlh);
		radio_sykk= (RadioButton) findViewById(R.id.radio_sykk);
		radio_wyl= (RadioButton) findViewById(R.id.radio_wyl);
		radio_rhmw= (RadioButton) findViewById(R.id.radio_rhmw);
		ed_cxinput = (EditText) findViewById(R.id.ed_cxinput);
		// Each helper call sits after the lookups for its block. Any of those fields it reads is
		// then already bound. Moving a call above its lookups would hand it nulls.
		toward();
		radiogroup_scenery = (RadioGroup) findViewById(R.id.radiogroup_scenery);
		radiogroup_syxz1 = (RadioGroup) findViewById(R.id.radiogroup_syxz1);
		radio_scenerycha = (RadioButton) findViewById(R.id.radio_scenerycha);
		radio_sceneryjc = (RadioButton) findViewById(R.id.radio_sceneryjc);
		radio_sceneryyb = (RadioButton) findViewById(R.id.radio_sceneryyb);
		radio_scenerywell = (RadioButton) findViewById(R.id.radio_scenerywell);
		radio_sceneryfchh = (RadioButton) findViewById(R.id.radio_sceneryfchh);
		jg();
		et_room = (EditText) findViewById(R.id.et_room);
		et_hall = (EditText) findViewById(R.id.et_hall);
		et_guard = (EditText) findViewById(R.id.et_guard);
		et_kitchen = (EditText) findViewById(R.id.et_kitchen);
		et_veranda = (EditText) findViewById(R.id.et_veranda);
		et_lutai = (EditText) findViewById(R.id.et_lutai);
		// Number class with the decimal flag shows a numeric keyboard that allows a decimal point
		// but no sign. Setting it here replaces any input type given in the layout.
		et_lutai.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
		et_tiantai = (EditText) findViewById(R.id.et_tiantai);
		et_tiantai.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
		et_huyuan = (EditText) findViewById(R.id.et_huyuan);
		et_huyuan.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
		// The household-type options span six RadioGroups (hx to hx5). Exclusivity holds within
		// each group, not across them.
		radiogroup_hx = (RadioGroup) findViewById(R.id.radiogroup_hx);
		radiogroup_hx1 = (RadioGroup) findViewById(R.id.radiogroup_hx1);
		radiogroup_hx2 = (RadioGroup) findViewById(R.id.radiogroup_hx2);
		radiogroup_hx3 = (RadioGroup) findViewById(R.id.radiogroup_hx3);
		radiogroup_hx4 = (RadioGroup) findViewById(R.id.radiogroup_hx4);
		radiogroup_hx5 = (RadioGroup) findViewById(R.id.radiogroup_hx5);
		radio_toilet = (RadioButton) findViewById(R.id.radio_toilet);
		radio_dc= (RadioButton) findViewById(R.id.radio_dc);
		radio_pc= (RadioButton) findViewById(R.id.radio_pc);
		radio_ys= (RadioButton) findViewById(R.id.radio_ys);
		radio_dsgy= (RadioButton) findViewById(R.id.radio_dsgy);
		radio_ccyfs= (RadioButton) findViewById(R.id.radio_ccyfs);
		radio_ptfs= (RadioButton) findViewById(R.id.radio_ptfs);
		radio_zkfu= (RadioButton) findViewById(R.id.radio_zkfu);
		radio_lpbs= (RadioButton) findViewById(R.id.radio_lpbs);
		radio_sp= (RadioButton) findViewById(R.id.radio_sp);
		radio_dlbs= (RadioButton) findViewById(R.id.radio_dlbs);
		radio_dpbs= (RadioButton) findViewById(R.id.radio_dpbs);
		radio_jfs= (RadioButton) findViewById(R.id.radio_jfs);
		radio_wu= (RadioButton) findViewById(R.id.radio_wu);
		et_pminput = (EditText) findViewById(R.id.et_pminput);
		// cs() runs once the toilet and layout buttons and et_pminput are bound. pmbj() follows it
		// directly.
		cs();
		
		pmbj();
		// The checkboxes are looked up after pmbj(), so nothing called before this line can see
		// them.
		CheckBox_lutai = (CheckBox) findViewById(R.id.CheckBox_lutai);
		CheckBox_tiantai = (CheckBox) findViewById(R.id.CheckBox_tiantai);
		CheckBox_huayuan = (CheckBox) findViewById(R.id.CheckBox_huayuan);
		lutai();
		tiantai();
		huayuan();
	}
	
	// 绑定外墙、车库、水电、通风采光、噪音、物业、消防、装修等选项组，并注册监听
	private void initviewGroup() {
		// The field suffixes run one ahead of the layout ids. radiogroup_outwall1 holds
		// R.id.radiogroup_outwall, radiogroup_outwall2 holds R.id.radiogroup_outwall1, and so on
		// up to radiogroup_outwall4. Keep this mapping when adding or renaming groups.
		radiogroup_outwall1 = (RadioGroup) findViewById(R.id.radiogroup_outwall);
		radiogroup_outwall2 = (RadioGroup) findViewById(R.id.radiogroup_outwall1);
		radiogroup_outwall3 = (RadioGroup) findViewById(R.id.radiogroup_outwall2);
		radiogroup_outwall4 = (RadioGroup) findViewById(R.id.radiogroup_outwall3);
		radio_outwallfb = (RadioButton) findViewById(R.id.radio_outwallfb);
		radio_outwallblmq = (RadioButton) findViewById(R.id.radio_outwallblmq);
		radio_outcz = (RadioButton) findViewById(R.id.radio_outcz);
		radio_outwall_xfz = (RadioButton) findViewById(R.id.radio_outwall_xfz);
		radio_outwall_tl= (RadioButton) findViewById(R.id.radio_outwall_tl);
		radio_outwall_msk= (RadioButton) findViewById(R.id.radio_outwall_msk);
		radio_outwallpt = (RadioButton) findViewById(R.id.radio_outwallpt);
		radio_outwallhgy= (RadioButton) findViewById(R.id.radio_outwallhgy);
		radio_outwalldls= (RadioButton) findViewById(R.id.radio_outwalldls);
		radio_outwallsus = (RadioButton) findViewById(R.id.radio_outwallsus);
		radio_outwallno = (RadioButton) findViewById(R.id.radio_outwallno);
		et_outwallinput = (EditText) findViewById(R.id.et_outwallinput);
		wq();
		radiogroup_window = (RadioGroup) findViewById(R.id.radiogroup_window);
		radiogroup_no = (RadioGroup) findViewById(R.id.radiogroup_no);
		radio_windowhc = (RadioButton) findViewById(R.id.radio_windowhc);
		radio_rhmsdc= (RadioButton) findViewById(R.id.radio_rhmsdc);
		radio_tbz = (RadioButton) findViewById(R.id.radio_tbz);
		radio_chno = (RadioButton) findViewById(R.id.radio_chno);
		et_chshuru = (EditText) findViewById(R.id.et_chshuru);
		ch();
		radiogroup_water = (RadioGroup) findViewById(R.id.radiogroup_water);
		water_installation = (RadioButton) findViewById(R.id.water_installation);
		water_dorj = (RadioButton) findViewById(R.id.water_dorj);
		water();
		RadioGroup_electricity = (RadioGroup) findViewById(R.id.RadioGroup_electricity);
		electricity_installation = (RadioButton) findViewById(R.id.electricity_installation);
		electricity_Dark = (RadioButton) findViewById(R.id.electricity_Dark);
		electricity();
		RadioGroup_embryo = (RadioGroup) findViewById(R.id.RadioGroup_embryo);
		ventilate_pipeline = (RadioButton) findViewById(R.id.ventilate_pipeline);
		ventilate_tube = (RadioButton) findViewById(R.id.ventilate_tube);
		mp();
		RadioGroup_range = (RadioGroup) findViewById(R.id.RadioGroup_range);
		ventilate_have = (RadioButton) findViewById(R.id.ventilate_have);
		ventilate_no = (RadioButton) findViewById(R.id.ventilate_no);
		range();
		radiogroup_ventilate = (RadioGroup) findViewById(R.id.radiogroup_ventilate);
		ventilate_range = (RadioButton) findViewById(R.id.ventilate_range);
		// lighting_yb is bound in the ventilation block, before tf(), not with the other lighting
		// buttons below.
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
		radiogroup_status = (RadioGroup) findViewById(R.id.radiogroup_status);
		radiogroup_syxzwu = (RadioGroup) findViewById(R.id.radiogroup_syxzwu);
		radio_oneself = (RadioButton) findViewById(R.id.radio_oneself);
		radio_rent = (RadioButton) findViewById(R.id.radio_rent);
		radio_vacancy= (RadioButton) findViewById(R.id.radio_vacancy);
		radio_syxzno= (RadioButton) findViewById(R.id.radio_syxzno);
		et_syxzshuru = (EditText) findViewById(R.id.et_syxzshuru);
		status();
		radiogroup_wsjdm1 = (RadioGroup) findViewById(R.id.radiogroup_wsjdm1);
		radiogroup_wsjdm2 = (RadioGroup) findViewById(R.id.radiogroup_wsjdm2);
		radio_wsjdm_fhdz = (RadioButton) findViewById(R.id.radio_wsjdm_fhdz);
		radio_wsjdm_dz= (RadioButton) findViewById(R.id.radio_wsjdm_dz);
		radio_wsjdm_mskdm= (RadioButton) findViewById(R.id.radio_wsjdm_mskdm);
		radio_wsjdm_nmz= (RadioButton) findViewById(R.id.radio_wsjdm_nmz);
		radio_wsjdm_mp= (RadioButton) findViewById(R.id.radio_wsjdm_mp);
		radio_wsjdm_no= (RadioButton) findViewById(R.id.radio_wsjdm_no);
		et_wsjdm_input= (EditText) findViewById(R.id.et_wsjdm_input);
		wsjdm();
		radiogroup_wsjqm1 = (RadioGroup) findViewById(R.id.radiogroup_wsjqm1);
		radiogroup_wsjqm2 = (RadioGroup) findViewById(R.id.radiogroup_wsjqm2);
		radio_wsjqm_cpdd = (RadioButton) findViewById(R.id.radio_wsjqm_cpdd);
		radio_wsjqm_cpqq= (RadioButton) findViewById(R.id.radio_wsjqm_cpqq);
		radio_wsjqm_rjq= (RadioButton) findViewById(R.id.radio_wsjqm_rjq);
		radio_wsjqm_sjsb= (RadioButton) findViewById(R.id.radio_wsjqm_sjsb);
		radio_wsjqm_mp= (RadioButton) findViewById(R.id.radio_wsjqm_mp);
		radio_wsjqm_no= (RadioButton) findViewById(R.id.radio_wsjqm_no);
		et_wsjqm_input= (EditText) findViewById(R.id.et_wsjqm_input);
		wsjqm();
		radiogroup_wsjth1 = (RadioGroup) findViewById(R.id.radiogroup_wsjth1);
		radiogroup_wsjth2 = (RadioGroup) findViewById(R.id.radiogroup_wsjth2);
		radiogroup_wsjth3 = (RadioGroup) findViewById(R.id.radiogroup_wsjth3);
		radio_wsjth_thb = (RadioButton) findViewById(R.id.radio_wsjth_thb);
		radio_wsjth_bdd= (RadioButton) findViewById(R.id.radio_wsjth_bdd);
		radio_wsjth_hjsb= (RadioButton) findViewById(R.id.radio_wsjth_hjsb);
		radio_wsjth_sjb= (RadioButton) findViewById(R.id.radio_wsjth_sjb);
		radio_wsjth_sjsb= (RadioButton) findViewById(R.id.radio_wsjth_sjsb);
		radio_wsjth_no= (RadioButton) findViewById(R.id.radio_wsjth_no);
		et_wsjth_input= (EditText) findViewById(R.id.et_wsjth_input);
		wsjth();
		radiogroup_xf1 = (RadioGroup) findViewById(R.id.radiogroup_xf1);
		radiogroup_xf2 = (RadioGroup) findViewById(R.id.radiogroup_xf2);
		radio_xf_yg = (RadioButton) findViewById(R.id.radio_xf_yg);
		radio_xf_auto= (RadioButton) findViewById(R.id.radio_xf_auto);
		radio_xf_xfs= (RadioButton) findViewById(R.id.radio_xf_xfs);
		radio_xf_no= (RadioButton) findViewById(R.id.radio_xf_no);
		et_xf_input= (EditText) findViewById(R.id.et_xf_input);
		fire();
		radiogroup_decoration = (RadioGroup) findViewById(R.id.radiogroup_decoration);
		radiogroup_decoration1 = (RadioGroup) findViewById(R.id.radiogroup_decoration1);
		// ventilate_blank, lighting_Spackag and the other ventilate_ buttons here are bound with
		// the decoration groups and set up by decoration(). Their prefixes do not match this
		// block.
		ventilate_blank = (RadioButton) findViewById(R.id.ventilate_blank);
		lighting_Spackag = (RadioButton) findViewById(R.id.lighting_Spackag);
		ventilate_loading = (RadioButton) findViewById(R.id.ventilate_loading);
		ventilate_hardcover = (RadioButton) findViewById(R.id.ventilate_hardcover);
		ventilate_Howe = (RadioButton) findViewById(R.id.ventilate_Howe);
		decoration();
	}

	private RadioGroup radiogroup_rhm1,radiogroup_rhm2,radiogroup_rhm3,radiogroup_rhm4;
	private RadioGroup radiogroup_hx,radiogroup_syxz1,
			radiogroup_hx1,radiogroup_hx2,radiogroup_hx3,radiogroup_hx4,radiogroup_hx5,radiogroup_scenery;

	private RadioButton radio_outwallfb,radio_outwall_xfz,radio_outwall_tl,radio_outwall_msk,radio_outwallpt,radio_outwallhgy,radio_outwalldls,
			radio_outwallblmq, radio_outcz,radio_rhmptfhm,radio_rhmfdm,radio_rhmsmm,radio_wml,radio_wnq,radio_wlh,radio_sykk,radio_wyl,radio_rhmw,
			radio_outwallsus, radio_outwallno, radio_windowhc,radio_rhmsdc, radio_tbz,radio_scenerycha,radio_sceneryjc,radio_sceneryyb,radio_scenerywell,
			radio_sceneryfchh,radio_chno, radio_oneself,radio_rent,radio_vacancy,radio_syxzno,radio_xf_auto,
			radio_xf_xfs,radio_xf_no,radio_wsjdm_fhdz,radio_wsjdm_dz,radio_wsjdm_mskdm,radio_wsjdm_nmz,radio_wsjdm_mp,radio_wsjdm_no,
			radio_wsjqm_cpdd,radio_wsjqm_cpqq,radio_wsjqm_rjq,radio_wsjqm_sjsb,radio_wsjqm_mp,radio_wsjqm_no,
			radio_wsjth_thb,radio_wsjth_bdd,radio_wsjth_hjsb,radio_wsjth_sjb,radio_wsjth_sjsb,radio_wsjth_no,
			radio_toilet,radio_dc,radio_pc,radio_ys,radio_dsgy,radio_ccyfs,radio_ptfs,radio_zkfu,radio_lpbs,radio_sp,
			radio_dlbs,radio_dpbs,radio_jfs,radio_wu;
	/**
	 * Both strings start as "NO" and are package-private. They share names with the methods jg()
	 * and cs(). Java keeps fields and methods in separate namespaces, so jg and jg() refer to
	 * different members.
	 */
	String jg="NO",cs="NO";

}
