package com.zallenix.szgcams.activity.survey;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.zallenix.szgcams.activity.other.BaseActivity;

/**
 * Survey screen whose listeners turn each answer into a string field. Several RadioGroups are made
 * to act as one choice by clearing each other, and the fields keep the last answer picked.
 */
public class ProspectZhonShanActivity extends BaseActivity implements View.OnClickListener{
	private CheckBox CheckBox_lutai,CheckBox_tiantai;
	private RadioButton radio_zkfu,radio_lpbs,radio_dlbs,radio_dpbs,radio_sp,radio_jfs,radio_pc,radio_ys,radio_dsgy,radio_ccyfs,radio_ptfs,radio_wu;
	private RadioButton radio_outwallfb,radio_outwallblmq,radio_outcz,radio_outwall_xfz,radio_outwall_tl,radio_outwall_msk,radio_outwallpt,radio_outwallhgy
			,radio_outwalldls,radio_outwallsus,radio_outwallno,water_installation,water_dorj,electricity_installation,electricity_Dark;
	private RadioGroup radiogroup_hx,radiogroup_hx1,radiogroup_hx2,radiogroup_hx3,radiogroup_hx4,radiogroup_hx5,radiogroup_outwall1
			,radiogroup_outwall2,radiogroup_outwall3,radiogroup_outwall4,radiogroup_water,RadioGroup_electricity;
	private RadioButton radio_scenerycha,radio_sceneryjc,radio_sceneryyb,radio_scenerywell,radio_sceneryfchh,radio_toilet,radio_dc;
	private RadioButton radio_windowhc,radio_rhmsdc,radio_tbz,radio_chno;
	private RadioGroup radiogroup_scenery,radiogroup_window,radiogroup_no,radiogroup_syxz1;
	private EditText et_pminput;
	/**
	 * Answer fields start as "NO", "0" or "" until a listener sets them. Clearing a group never
	 * resets them.
	 */
	String jg = "NO";
	String cs = "NO";
	String pcbj = "NO";
	String ltno = "0";
	String ytdno = "0";
	String wq="";
	String ch="";
	String writer="NO";
	String electricity="NO";
	//景观
	private void jg(){
		radiogroup_scenery.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				// clearCheck() on the other group fires that group's listener with id -1. None of
				// its buttons are checked then, so the guard there skips the update and jg keeps
				// the value set here.
				if (radio_scenerycha.isChecked() || radio_sceneryjc.isChecked() || radio_sceneryyb.isChecked() || radio_scenerywell.isChecked()){
					radiogroup_syxz1.clearCheck();
					if (radio_scenerycha.getId()== chekid){
						jg=radio_scenerycha.getText().toString();
					}else if (radio_sceneryjc.getId()== chekid){
						jg=radio_sceneryjc.getText().toString();
					}else if (radio_sceneryyb.getId()== chekid){
						jg=radio_sceneryyb.getText().toString();	
					}else{
						jg=radio_scenerywell.getText().toString();
					}
				}
			}	
		});
		radiogroup_syxz1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_sceneryfchh.isChecked()){
					radiogroup_scenery.clearCheck();
					if (radio_sceneryfchh.getId()== chekid){
						jg=radio_sceneryfchh.getText().toString();
					}
				}
			}	
		});
	}
	//厕所
	private void cs(){
		radiogroup_hx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_toilet.isChecked() || radio_dc.isChecked()){
					if (radio_toilet.getId()== chekid){
						cs=radio_toilet.getText().toString();
					}else{
						cs=radio_dc.getText().toString();
					}
				}
			}	
		});
	}
	/**
	 * Five groups form one choice held in pcbj. Each listener clears the other four, and the
	 * isChecked guard keeps those cascaded -1 callbacks from overwriting pcbj.
	 */
	private void pmbj(){
		// The trimmed text is not stored. pcbj only gets the field's text when radio_wu is
		// checked.
		et_pminput.getText().toString().trim();
		radiogroup_hx1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_pc.isChecked() || radio_ys.isChecked() ||radio_dsgy.isChecked()){
					radiogroup_hx2.clearCheck();
					radiogroup_hx3.clearCheck();
					radiogroup_hx4.clearCheck();
					radiogroup_hx5.clearCheck();
					if (radio_pc.getId()== chekid){
						pcbj=radio_pc.getText().toString();
					}else if (radio_ys.getId()== chekid){
						pcbj=radio_ys.getText().toString();	
					}else{
						pcbj=radio_dsgy.getText().toString();
					}
				}
			}	
		});
		radiogroup_hx2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_ccyfs.isChecked() || radio_ptfs.isChecked()){
					radiogroup_hx1.clearCheck();
					radiogroup_hx3.clearCheck();
					radiogroup_hx4.clearCheck();
					radiogroup_hx5.clearCheck();
					if (radio_ccyfs.getId()== chekid){
						pcbj=radio_ccyfs.getText().toString();
					}else{
						pcbj=radio_ptfs.getText().toString();
					}
				}
			}	
		});
		radiogroup_hx3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_zkfu.isChecked() || radio_lpbs.isChecked() ||radio_sp.isChecked()){
					radiogroup_hx1.clearCheck();
					radiogroup_hx2.clearCheck();
					radiogroup_hx4.clearCheck();
					radiogroup_hx5.clearCheck();
					if (radio_zkfu.getId()== chekid){
						pcbj=radio_zkfu.getText().toString();
					}else if (radio_lpbs.getId()== chekid){
						pcbj=radio_lpbs.getText().toString();	
					}else{
						pcbj=radio_sp.getText().toString();
					}
				}
			}	
		});
		radiogroup_hx4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_dlbs.isChecked() || radio_dpbs.isChecked() ||radio_jfs.isChecked()){
					radiogroup_hx1.clearCheck();
					radiogroup_hx2.clearCheck();
					radiogroup_hx3.clearCheck();
					radiogroup_hx5.clearCheck();
					if (radio_dlbs.getId()== chekid){
						pcbj=radio_dlbs.getText().toString();
					}else if (radio_dpbs.getId()== chekid){
						pcbj=radio_dpbs.getText().toString();	
					}else{
						pcbj=radio_jfs.getText().toString();
					}
				}
			}	
		});
		radiogroup_hx5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				// Read when radio_wu becomes checked. Later edits to et_pminput do not reach pcbj
				// unless radio_wu is checked again.
				String input = et_pminput.getText().toString().trim();
				if (radio_wu.isChecked() ){
					radiogroup_hx1.clearCheck();
					radiogroup_hx2.clearCheck();
					radiogroup_hx3.clearCheck();
					radiogroup_hx4.clearCheck();
					if (radio_wu.getId()== chekid){
						// pcbj holds the typed text, not the button label. Empty input gives "".
						pcbj=input;
					}else{
						pcbj="NO";
					}
				}
			}
		});
	}
	//露台
	private void lutai(){
		// ltno is a "1"/"0" flag that follows the box state.
		CheckBox_lutai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
				if (CheckBox_lutai.isChecked()){
					ltno="1";
				}else{
					ltno="0";
				}
			}	
		});
	}
	//天台
	private void tiantai(){
		// ytdno is a "1"/"0" flag that follows the box state.
		CheckBox_tiantai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
				if (CheckBox_tiantai.isChecked()){
					ytdno="1";
				}else{
					ytdno="0";
				}
			}	
		});
	}
	//外墙
	private void wq(){
		// Four groups form one exterior-wall choice held in wq. Each listener clears the other
		// three under the same guard.
		radiogroup_outwall1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_outwallfb.isChecked() || radio_outwallblmq.isChecked() ||radio_outcz.isChecked()){
					radiogroup_outwall2.clearCheck();
					radiogroup_outwall3.clearCheck();
					radiogroup_outwall4.clearCheck();
					if (radio_outwallfb.getId()== chekid){
						wq=radio_outwallfb.getText().toString();
					}else if (radio_outwallblmq.getId()== chekid){
						wq=radio_outwallblmq.getText().toString();	
					}else{
						wq=radio_outcz.getText().toString();
					}
				}
			}	
		});
		radiogroup_outwall2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_outwall_xfz.isChecked() || radio_outwall_tl.isChecked() ||radio_outwall_msk.isChecked()){
					radiogroup_outwall1.clearCheck();
					radiogroup_outwall3.clearCheck();
					radiogroup_outwall4.clearCheck();
					if (radio_outwall_xfz.getId()== chekid){
						wq=radio_outwall_xfz.getText().toString();
					}else if (radio_outwall_tl.getId()== chekid){
						wq=radio_outwall_tl.getText().toString();	
					}else{
						wq=radio_outwall_msk.getText().toString();
					}
				}
			}	
		});
		radiogroup_outwall3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_outwallpt.isChecked() || radio_outwallhgy.isChecked() ||radio_outwalldls.isChecked()){
					radiogroup_outwall1.clearCheck();
					radiogroup_outwall2.clearCheck();
					radiogroup_outwall4.clearCheck();
					if (radio_outwallpt.getId()== chekid){
						wq=radio_outwallpt.getText().toString();
					}else if (radio_outwallhgy.getId()== chekid){
						wq=radio_outwallhgy.getText().toString();	
					}else{
						wq=radio_outwalldls.getText().toString();
					}
				}
			}	
		});
		radiogroup_outwall4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_outwallsus.isChecked() || radio_outwallno.isChecked()){
					radiogroup_outwall1.clearCheck();
					radiogroup_outwall2.clearCheck();
					radiogroup_outwall3.clearCheck();
					if (radio_outwallsus.getId()== chekid){
						wq=radio_outwallsus.getText().toString();
					}else{
						// radio_outwallno stores the literal "NO", not its label.
						wq="NO";
					}
				}
			}
		});
	}
	//窗户渗水
	private void ch(){
		// If the checked id matches none of the three buttons, ch keeps its old value.
		radiogroup_window.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_windowhc.isChecked() || radio_rhmsdc.isChecked() ||radio_tbz.isChecked()){
					radiogroup_no.clearCheck();
					if (radio_windowhc.getId()== chekid){
						ch=radio_windowhc.getText().toString();
					}else if (radio_rhmsdc.getId()== chekid){
						ch=radio_rhmsdc.getText().toString();	
					}else if (radio_tbz.getId()== chekid){
						ch=radio_tbz.getText().toString();	
					}
				}
			}	
		});
		radiogroup_no.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				// Checking radio_chno clears radiogroup_window. ch becomes "NO" and the window
				// listener's guard leaves it alone.
				if (radio_chno.isChecked()){
					radiogroup_window.clearCheck();
					if (radio_chno.getId()== chekid){
						ch="NO";
					}
				}
			}	
		});
	}
	//是否有管道渗水
	private void water(){
		radiogroup_water.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				// writer holds the label of the checked button and stays "NO" until one is picked.
				if (water_installation.isChecked() || water_dorj.isChecked()){
					if (water_installation.getId()== chekid){
						writer=water_installation.getText().toString();
					}else{
						writer=water_dorj.getText().toString();
					}
				}
			}	
		});
	}
	//是否有电线裸露现象
	private void electricity(){
		RadioGroup_electricity.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				// electricity holds the label of the checked button and stays "NO" until one is
				// picked.
				if (electricity_installation.isChecked() || electricity_Dark.isChecked()){
					if (electricity_installation.getId()== chekid){
						electricity=electricity_installation.getText().toString();
					}else{
						electricity=electricity_Dark.getText().toString();
					}
				}
			}	
		});
	}

}
