package com.zallenix.szgcams.activity.survey;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.zallenix.szgcams.activity.other.BaseActivity;

/**
 * Collects survey choices from radio groups and check boxes into string fields. Each field holds
 * the last choice made and keeps its starting value until its listener first fires.
 */
public class ProspectGzActivity extends BaseActivity implements View.OnClickListener {

	private             CheckBox CheckBox_huayuan;
    private             RadioButton radio_pc,radio_ys,radio_dsgy,radio_ccyfs,radio_ptfs,radio_lpbs,radio_zkfu,radio_dlbs,radio_dpbs,radio_jfs,radio_wu;
	private EditText et_pminput;
	private RadioGroup radiogroup_hx1,radiogroup_hx2,radiogroup_hx3,radiogroup_hx4,radiogroup_hx5;
    private RadioButton radio_sp;
    private RadioGroup RadioGroup_range;//排油烟机
    private RadioButton ventilate_range,ventilate_have,ventilate_no;
    private RadioGroup radiogroup_ventilate;
    private RadioButton ventilate_tube,ventilate_pipeline,ventilate_well;
    private RadioButton lighting_jc,lighting_jordinary,lighting_well,lighting_yb;
	private RadioButton water_installation = null;
    private RadioButton water_dorj = null;
	private RadioButton electricity_installation = null;
    private RadioButton electricity_Dark = null;
    private RadioGroup RadioGroup_electricity,radiogroup_lighting;
	/**
	 * The starting values "NO" or "0" mean nothing has been chosen. The listeners below only
	 * overwrite these fields and never reset them to the start value.
	 */
	String 	pcbj = "NO";
	String ltno = "0";
	String ytdno = "0";
	String hyno = "0";
	// 外墙
	String wq = "";
	// 窗户类型
	String ch = "";
	String writer = "NO";
	String electricity ="NO";
	String mp = "NO";
	String range = "0";
	String ventilate = "NO";
	private RadioGroup radiogroup_water;
	String lighting = "NO";
	private RadioGroup RadioGroup_embryo;
	private RadioGroup radiogroup_no;
	private RadioButton radio_outcz;
    private RadioButton radio_outwall_xfz;
    private RadioButton radio_outwallfb;
    private RadioButton radio_outwallpt;
    private RadioButton radio_outwallsus;
    private RadioButton radio_outwalldls;
    private RadioButton radio_outwallblmq;
    private RadioButton radio_outwallhgy;
    private RadioButton radio_outwall_tl;
    private RadioGroup radiogroup_outwall1;
    private RadioButton radio_outwall_msk;
    private RadioGroup radiogroup_outwall2;
	private RadioGroup radiogroup_outwall3;
	private RadioGroup radiogroup_outwall4;
	private RadioButton radio_outwallno;
    private RadioGroup radiogroup_window;
    private RadioButton radio_windowhc;
    private RadioButton radio_rhmsdc;
    private RadioButton radio_tbz;
    private RadioButton radio_chno;
	private CheckBox CheckBox_lutai;
	private CheckBox CheckBox_tiantai;
	   
	/*
    * 监听hx1到hx5，各组互斥，选中项写入pcbj
    */
	private void pmbj() {
		// Call this only after all hx groups, their buttons and et_pminput are assigned, since
		// every callback reads those fields.
		String pmdx = et_pminput.getText().toString().trim();
		radiogroup_hx1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,int chekid) {
						// Calling clearCheck on the other groups fires their own listeners with an
						// id of -1. This guard makes those calls do nothing, so only the group the
						// user touched writes pcbj. Without it, a cleared group could overwrite
						// the new value.
						if (radio_pc.isChecked() || radio_ys.isChecked()||radio_dsgy.isChecked()) {
							radiogroup_hx2.clearCheck();
							radiogroup_hx3.clearCheck();
							radiogroup_hx4.clearCheck();
							radiogroup_hx5.clearCheck();
							if (radio_pc.getId() == chekid) {
								pcbj = radio_pc.getText().toString();
							} else if (radio_ys.getId() == chekid) {
								pcbj = radio_ys.getText().toString();
							}else{
								// This is reached only when radio_dsgy is the checked button,
								// because the guard above already made sure one of the three is
								// checked.
								pcbj =radio_dsgy.getText().toString();
							}
						}
					}
				});
		
		radiogroup_hx2
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,int chekid) {
						if (radio_ccyfs.isChecked() || radio_ptfs.isChecked()) {
							radiogroup_hx1.clearCheck();
							radiogroup_hx3.clearCheck();
							radiogroup_hx4.clearCheck();
							radiogroup_hx5.clearCheck();
							if (radio_ccyfs.getId() == chekid) {
								pcbj = radio_ccyfs.getText().toString();
							} else{
								pcbj =radio_ptfs.getText().toString();
							}
						}
					}
				});
		
		radiogroup_hx3
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,int chekid) {
						if (radio_zkfu.isChecked() || radio_lpbs.isChecked()||radio_sp.isChecked()) {
							radiogroup_hx1.clearCheck();
							radiogroup_hx2.clearCheck();
							radiogroup_hx4.clearCheck();
							radiogroup_hx5.clearCheck();
							if (radio_zkfu.getId() == chekid) {
								pcbj = radio_zkfu.getText().toString();
							} else if (radio_lpbs.getId() == chekid){
								pcbj =radio_lpbs.getText().toString();
							}else{
								pcbj = radio_sp.getText().toString();
							}
						}
					}
				});
		
		radiogroup_hx4
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,int chekid) {
						if (radio_dlbs.isChecked() || radio_dpbs.isChecked()||radio_jfs.isChecked()) {
							radiogroup_hx1.clearCheck();
							radiogroup_hx2.clearCheck();
							radiogroup_hx3.clearCheck();
							radiogroup_hx5.clearCheck();
							if (radio_dlbs.getId() == chekid) {
								pcbj = radio_dlbs.getText().toString();
							} else if (radio_dpbs.getId() == chekid){
								pcbj =radio_dpbs.getText().toString();
							}else{
								pcbj =radio_jfs.getText().toString();
							}
						}
					}
				});
		radiogroup_hx5
		.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup,int chekid) {
				// The text is read at the moment radio_wu is checked. Later edits to et_pminput do
				// not reach pcbj unless the button is checked again.
				String input = et_pminput.getText().toString().trim();
				if (radio_wu.isChecked()) {
					radiogroup_hx1.clearCheck();
					radiogroup_hx2.clearCheck();
					radiogroup_hx3.clearCheck();
					radiogroup_hx4.clearCheck();
					if (radio_wu.getId() == chekid) {
						// Here pcbj takes the typed text instead of a button label, and it is
						// empty if nothing was typed.
						pcbj = input;
					} else{
						pcbj="NO";
					}
				}
			}
		});

	}
	private void lutai(){
        // Stores "1" or "0" rather than the label. The ytdno and hyno check boxes follow the same
        // rule.
        CheckBox_lutai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
				if(CheckBox_lutai.isChecked()){
					ltno="1";
				}else {
					ltno="0";
				}
			}
		});
	}
	//天台
	private void tiantai(){
		CheckBox_tiantai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked){
				if(CheckBox_tiantai.isChecked()){
					ytdno="1";
				}else {
					ytdno="0";
				}
			}
		});
	}
	private void huayuan(){
		CheckBox_huayuan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked){
				if(CheckBox_huayuan.isChecked()){
					hyno="1";
				}else {
					hyno="0";
				}
			}
		});
	}
	// 判断外墙
	private void wq() {
		// These four groups act as one choice: a pick in any group clears the other three and sets
		// wq. The isChecked guard keeps the cleared groups' callbacks from writing wq.
		radiogroup_outwall1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_outwallfb.isChecked()
								|| radio_outwallblmq.isChecked() || radio_outcz.isChecked()) {
							radiogroup_outwall2.clearCheck();
							radiogroup_outwall3.clearCheck();
							radiogroup_outwall4.clearCheck();
							if (radio_outwallfb.getId() == chekid) {
								wq = radio_outwallfb.getText().toString();
							} else if (radio_outwallblmq.getId() == chekid) {
								wq = radio_outwallblmq.getText().toString();
							}else {
								wq = radio_outcz.getText().toString();
							}
						}
					}
				});
		
		radiogroup_outwall2
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_outwall_xfz.isChecked()
								|| radio_outwall_tl.isChecked() || radio_outwall_msk.isChecked()) {
							radiogroup_outwall1.clearCheck();
							radiogroup_outwall3.clearCheck();
							radiogroup_outwall4.clearCheck();
							if (radio_outwall_xfz.getId() == chekid) {
								wq = radio_outwall_xfz.getText().toString();
							} else if (radio_outwall_tl.getId() == chekid) {
								wq = radio_outwall_tl.getText().toString();
							}else {
								wq = radio_outwall_msk.getText().toString();
							}
						}
					}
				});
		
		radiogroup_outwall3
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_outwallpt.isChecked()
								|| radio_outwallhgy.isChecked() || radio_outwalldls.isChecked()) {
							radiogroup_outwall1.clearCheck();
							radiogroup_outwall2.clearCheck();
							radiogroup_outwall4.clearCheck();
							if (radio_outwallpt.getId() == chekid) {
								wq = radio_outwallpt.getText().toString();
							} else if (radio_outwallhgy.getId() == chekid){
								wq = radio_outwallhgy.getText().toString();
							}else{
								wq = radio_outwalldls.getText().toString();
							}
						}
					}
				});
		
		radiogroup_outwall4
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_outwallsus.isChecked()
								|| radio_outwallno.isChecked()) {
							radiogroup_outwall1.clearCheck();
							radiogroup_outwall2.clearCheck();
							radiogroup_outwall3.clearCheck();
							if (radio_outwallsus.getId() == chekid) {
								wq = radio_outwallsus.getText().toString();
							}  else {
								// Choosing radio_outwallno stores "NO", not its label.
								wq = "NO";
							}
						}
					}
				});

	}
	private void ch() {
		radiogroup_window
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_windowhc.isChecked()
								|| radio_rhmsdc.isChecked() || radio_tbz.isChecked()) {
							// radiogroup_window and radiogroup_no clear each other. The guards
							// stop the cleared group's callback from touching ch.
							radiogroup_no.clearCheck();

							// If the checked id matches none of the three buttons, ch keeps its
							// old value, because there is no fallback branch.
							if (radio_windowhc.getId() == chekid) {
								ch = radio_windowhc.getText().toString();
							} else if (radio_rhmsdc.getId() == chekid) {
								ch = radio_rhmsdc.getText().toString();
							}else if (radio_tbz.getId() == chekid) {
								ch = radio_tbz.getText().toString();
							}
						}
					}
				});
		radiogroup_no
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_chno.isChecked()) {
							radiogroup_window.clearCheck();
							if (radio_chno.getId() == chekid) {
								// ch starts as "" but this choice stores "NO", so the two values
								// tell "never picked" apart from "picked none".
								ch = "NO";
							}
						}
					}
				});
	}
	/**
	 * 水
	 */
	private void water() {
		
		radiogroup_water
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (water_installation.isChecked()
								|| water_dorj.isChecked()) {
							// The guard skips any callback where neither button is checked, such
							// as one caused by a cleared group with id -1.
							if (water_installation.getId() == chekid) {
								writer = water_installation.getText().toString();
							} else {
								writer = water_dorj.getText().toString();
							}
						}
					}
				});
	}
	/**
	 * 电
	 */
	private void electricity() { 
		
		RadioGroup_electricity
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (electricity_installation.isChecked()
								|| electricity_Dark.isChecked() ) {
							if (electricity_installation.getId() == chekid) {
								electricity = electricity_installation.getText().toString();
							} else  {
								electricity = electricity_Dark.getText().toString();
							}
						}
					}
				});

	}

	private void mp() { 
		
		RadioGroup_embryo
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (ventilate_pipeline.isChecked()
								|| ventilate_tube.isChecked() ) {
							// The RadioGroup_embryo choice is written to mp using the labels of
							// ventilate_pipeline or ventilate_tube.
							if (ventilate_pipeline.getId() == chekid) {
								mp = ventilate_pipeline.getText().toString();
							} else  {
								mp = ventilate_tube.getText().toString();
							}
						}
					}
				});

	}
	
	 /**
     * 排油烟机
     */
    private void range() {
		
		RadioGroup_range
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (ventilate_have.isChecked()
								|| ventilate_no.isChecked() ) {
							if (ventilate_have.getId() == chekid) {
								
								// Stores "1" or "0" rather than button text. Since the field
								// starts at "0", choosing ventilate_no looks the same as never
								// choosing.
								range = "1";
							} else  {
								
								range = "0";
							}
						}
					}
				});

	}
	private void tf() { 
		
		radiogroup_ventilate
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						// This group includes lighting_yb, and its label goes into ventilate, not
						// lighting.
						if (ventilate_range.isChecked()
								|| lighting_yb.isChecked() ||ventilate_well.isChecked()) {
							if (ventilate_range.getId() == chekid) {
								ventilate = ventilate_range.getText().toString();
							} else if(lighting_yb.getId() == chekid){
								ventilate = lighting_yb.getText().toString();
							}else  {
								ventilate = ventilate_well.getText().toString();
							}
						}
					}
				});

	}
	/**
	 * 照明
	 */
	private void lighting(){
		// The last branch relies on the guard: it runs only when lighting_well is the checked
		// button.
		radiogroup_lighting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (lighting_jc.isChecked()
						|| lighting_jordinary.isChecked() || lighting_well.isChecked()) {
					if (lighting_jc.getId() == chekid) {
						lighting = lighting_jc.getText().toString();
					} else if(lighting_jordinary.getId() == chekid){
						lighting = lighting_jordinary.getText().toString();
					}else  {
						lighting = lighting_well.getText().toString();
					}
				}
			}
		});
	}
}
