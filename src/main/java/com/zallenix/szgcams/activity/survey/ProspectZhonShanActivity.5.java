package com.zallenix.szgcams.activity.survey;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import com.zallenix.szgcams.activity.other.BaseActivity;

/**
 * Survey form activity. The radio-group listeners link the survey's radio buttons together,
 * clearing the related groups when a choice is made and storing the chosen text.
 */
public class ProspectZhonShanActivity extends BaseActivity implements
		View.OnClickListener {
	
	private RadioGroup radiogroup_sf1,radiogroup_sf2,radiogroup_hj1,radiogroup_hj2,radiogroup_wsjdm1,radiogroup_wsjdm2,radiogroup_wsjth1,radiogroup_wsjth2,radiogroup_wsjth3,radiogroup_wsjqm1,radiogroup_wsjqm2;
	
	private RadioGroup radiogroup_xf1,radiogroup_xf2, radiogroup_rhm1,radiogroup_rhm2,radiogroup_rhm3,radiogroup_rhm4;
	
	
	private RadioButton radio_hjc,radio_hjjc,radio_hjyb,radio_hjjh,radio_hjwell;//环境
	
	private RadioButton radio_sfjc,radio_sfcsc,radio_sfyb,radio_sfsh;//水、电
	private RadioButton radio_sfjfb,radio_sffb;//水、电
	
	private RadioButton radio_wsjdm_fhdz,radio_wsjdm_dz,radio_wsjdm_mskdm,
									radio_wsjdm_nmz,radio_wsjdm_mp,radio_wsjdm_no;
	
	private RadioButton radio_wsjqm_cpdd,radio_wsjqm_cpqq,radio_wsjqm_rjq,
									radio_wsjqm_sjsb,radio_wsjqm_mp,radio_wsjqm_no;
	
	private RadioButton  radio_wsjth_thb,radio_wsjth_bdd,radio_wsjth_hjsb,radio_wsjth_sjb,radio_wsjth_sjsb,radio_wsjth_no;
	
	private RadioButton radio_xf_yg,radio_xf_auto,radio_xf_xfs,radio_xf_no;// 消防
	
	private RadioButton radio_rhmptfhm,radio_rhmfdm,radio_rhmsmm,radio_rhmw,
								radio_wml,radio_wnq,radio_wlh,radio_sykk,radio_wyl;
	
	private EditText ed_cxinput;
	
	
	/**
	 * These fields hold the current answer to each question. Service, sy, environment and towardS
	 * start as "NO"; the others start empty, so an untouched question reads "" for them.
	 */
	String Service="NO",sy="NO",environment="NO",towardS="NO",wsjdm="",wsjqm="",wsjth="",fire="";
	
	
	
	
	
	//判断水、电单选按钮选中状态并设置
		private void sy(){
			
			
			
			// Installing the listeners dereferences the group fields, so this must run only after
			// the views have been assigned.
			radiogroup_sf1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

					// Calling clearCheck() on a sibling group fires that group's listener with an
					// id of -1. This guard turns that callback into a no-op, so clearing a group
					// never overwrites the value just stored by the group the user picked in.
					if (radio_sfjc.isChecked() || radio_sfcsc.isChecked() || radio_sfyb.isChecked()||radio_sfsh.isChecked()) {
						
						radiogroup_sf2.clearCheck(); 
						
						if (radio_sfjc.getId()==chekid) {
							
							sy=radio_sfjc.getText().toString();
							
						}else if (radio_sfcsc.getId()==chekid) {
							
							sy=radio_sfcsc.getText().toString();
							
						}else if (radio_sfyb.getId()==chekid) {
							
							sy=radio_sfyb.getText().toString();
							
						} else {
							
							// This branch is reached when the guard passed and the id matched none
							// of the buttons above. Any button added to this group must also be
							// added to the guard, or it is ignored.
							sy=radio_sfsh.getText().toString();
						}
					}
				}
			});
			
			radiogroup_sf2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

					// This uses the same guard as sf1. This group writes Service while sf1 writes
					// sy, so clearing one group's buttons leaves the other field at its last
					// stored value.
					if (radio_sfjfb.isChecked() || radio_sffb.isChecked()) {
					
						radiogroup_sf1.clearCheck();
						
						if (radio_sfjfb.getId()==chekid) {
							
							Service=radio_sfjfb.getText().toString();
							
						}else{
							
							Service=radio_sffb.getText().toString();
						}
					}
				}
			});
			
			
		}
		
		//判断环境单选按钮选中状态并设置
		private void environment() {
			
			
			
			
			
			radiogroup_hj1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

					if (radio_hjc.isChecked() || radio_hjjc.isChecked() || radio_hjyb.isChecked()||radio_hjjh.isChecked()) {
						
						radiogroup_hj2.clearCheck(); 
						
						if (radio_hjc.getId()==chekid) {
							
							environment=radio_hjc.getText().toString();
						}else if (radio_hjjc.getId()==chekid) {
							
							environment=radio_hjjc.getText().toString();
						}else if (radio_hjyb.getId()==chekid) {
							
							environment=radio_hjyb.getText().toString();
						}else {
								
							environment=radio_hjjh.getText().toString();
							
						}
					}
				}
			});
			
			radiogroup_hj2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

					// This group has a single listed button, so the guard alone decides whether
					// the value is set.
					if (radio_hjwell.isChecked()) {
						
						radiogroup_hj1.clearCheck(); 
						
						if (radio_hjwell.getId()==chekid) {
							
							environment=radio_hjwell.getText().toString();
						}
							
					}
				}
			});
		}
		
		//判断wsjdm单选按钮选中状态并设置
		private void wsjdm() {
			
			
			radiogroup_wsjdm1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

					if (radio_wsjdm_fhdz.isChecked() || radio_wsjdm_dz.isChecked()|| radio_wsjdm_mskdm.isChecked()) {
						
						radiogroup_wsjdm2.clearCheck(); 
						
						if (radio_wsjdm_fhdz.getId()==chekid) {
							
							wsjdm=radio_wsjdm_fhdz.getText().toString();
						}else if (radio_wsjdm_dz.getId()==chekid) {
							
							wsjdm=radio_wsjdm_dz.getText().toString();
						} else {
							
							wsjdm=radio_wsjdm_mskdm.getText().toString();
						}
					}
				}
			});
			
			radiogroup_wsjdm2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

					if (radio_wsjdm_nmz.isChecked() || radio_wsjdm_mp.isChecked() ||radio_wsjdm_no.isChecked()) {
						
						radiogroup_wsjdm1.clearCheck(); 
						
						if (radio_wsjdm_nmz.isChecked()) {
							
							wsjdm=radio_wsjdm_nmz.getText().toString();
							
						}else if (radio_wsjdm_mp.getId()==chekid) {
							
							wsjdm=radio_wsjdm_mp.getText().toString();
						} else {
							
							// The "no" choice stores the literal "NO" instead of the button text.
							wsjdm="NO";
						}
					}
				}
			});
		}
		
		
		//判断wsjth单选按钮选中状态并设置
		private void wsjth() {
		
			radiogroup_wsjth1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

					if (radio_wsjth_thb.isChecked() || radio_wsjth_bdd.isChecked()) {
						
						// Three groups make up one question here, so a pick in any group clears
						// both of the others.
						radiogroup_wsjth2.clearCheck(); 
						radiogroup_wsjth3.clearCheck(); 
						
						if (radio_wsjth_thb.getId()==chekid) {
							
							wsjth=radio_wsjth_thb.getText().toString();
						}else {
							
							wsjth=radio_wsjth_bdd.getText().toString();
						}
					} 
				}
			});
			
		radiogroup_wsjth2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

					if (radio_wsjth_hjsb.isChecked()||radio_wsjth_sjb.isChecked()) {
						
						radiogroup_wsjth1.clearCheck(); 
						radiogroup_wsjth3.clearCheck(); 
						
						if (radio_wsjth_hjsb.getId()==chekid) {
							
							wsjth=radio_wsjth_hjsb.getText().toString();
							
						}else {
							
							wsjth=radio_wsjth_sjb.getText().toString();
						}
					}
				}
			});
		
		radiogroup_wsjth3.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

				if (radio_wsjth_sjsb.isChecked() ||radio_wsjth_no.isChecked()) {
					
					radiogroup_wsjth1.clearCheck(); 
					radiogroup_wsjth2.clearCheck(); 
					
					if (radio_wsjth_sjsb.getId()==chekid) {
						
						wsjth=radio_wsjth_sjsb.getText().toString();
						
					}else{
					
						// This stores the literal "NO", as the wsjdm and wsjqm "no" choices do.
						wsjth="NO";
					}
				}
			}
		});
		}
		
		
		//判断wsjqm单选按钮选中状态并设置
		private void wsjqm() {
			
			radiogroup_wsjqm1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

					if (radio_wsjqm_cpdd.isChecked() || radio_wsjqm_cpqq.isChecked() || radio_wsjqm_rjq.isChecked()) {
						
						radiogroup_wsjqm2.clearCheck(); 
						
						if (radio_wsjqm_cpdd.getId()==chekid) {
							
							wsjqm=radio_wsjqm_cpdd.getText().toString();
							
						}else if (radio_wsjqm_cpqq.getId()==chekid) {
							
							wsjqm=radio_wsjqm_cpqq.getText().toString();
						}else {

							wsjqm=radio_wsjqm_rjq.getText().toString();
						}
					}
				}
			});
			
			radiogroup_wsjqm2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

					if (radio_wsjqm_sjsb.isChecked() || radio_wsjqm_mp.isChecked()|| radio_wsjqm_no.isChecked()) {
						
						radiogroup_wsjqm1.clearCheck(); 
						
						if (radio_wsjqm_sjsb.getId()==chekid) {

							wsjqm=radio_wsjqm_sjsb.getText().toString();
							
						}else if (radio_wsjqm_mp.getId()==chekid) {

							wsjqm=radio_wsjqm_mp.getText().toString();
						}else {

							// This stores the literal "NO", as the wsjdm and wsjth "no" choices
							// do.
							wsjqm="NO";
						}
					}
				}
			});
		}
		
		
		//判断消防单选按钮选中状态并设置
		private void fire() {

			radiogroup_xf1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

					if (radio_xf_yg.isChecked() || radio_xf_auto.isChecked()) {
						
						radiogroup_xf2.clearCheck();
						
						if (radio_xf_yg.getId()==chekid) {
							
							fire=radio_xf_yg.getText().toString();
						}else {
							
							fire=radio_xf_auto.getText().toString();
						}
					}
				}
			});
			
			radiogroup_xf2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

					if (radio_xf_xfs.isChecked() || radio_xf_no.isChecked()) {
						
						radiogroup_xf1.clearCheck();
						
						if (radio_xf_xfs.getId()==chekid) {
							
							fire=radio_xf_xfs.getText().toString();
						}else {

							// Unlike wsjdm, wsjth and wsjqm, the "no" choice here stores the
							// button's own text, not "NO".
							fire=radio_xf_no.getText().toString();
						}
					}
				}
			});
		}
		
		//判断入户门单选按钮选中状态并设置
		private void toward() {

			radiogroup_rhm1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

					if (radio_rhmptfhm.isChecked() || radio_rhmfdm.isChecked()|| radio_rhmsmm.isChecked()) {
						
						// Four groups make up one question, so a pick in any group clears the
						// other three.
						radiogroup_rhm2.clearCheck();
						radiogroup_rhm3.clearCheck();
						radiogroup_rhm4.clearCheck();
						
						if (radio_rhmptfhm.getId()==chekid) {
							
							towardS=radio_rhmptfhm.getText().toString();
							
						}else if (radio_rhmfdm.getId()==chekid) {
							
							towardS=radio_rhmfdm.getText().toString();
						}else {

							towardS=radio_rhmsmm.getText().toString();
						}
					}
				}
			});
			
			radiogroup_rhm2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

					if (radio_wml.isChecked() || radio_wnq.isChecked()|| radio_wlh.isChecked()) {
						
						radiogroup_rhm1.clearCheck();
						radiogroup_rhm3.clearCheck();
						radiogroup_rhm4.clearCheck();
						
						if (radio_wml.getId() == chekid) {
							
							towardS=radio_wml.getText().toString();
						}else if (radio_wnq.getId()==chekid) {
							
							towardS=radio_wnq.getText().toString();
						}else {

							towardS=radio_wlh.getText().toString();
						}
					}
				}
			});
			
			radiogroup_rhm3.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

					if (radio_sykk.isChecked() || radio_wyl.isChecked()) {
						
						radiogroup_rhm1.clearCheck();
						radiogroup_rhm2.clearCheck();
						radiogroup_rhm4.clearCheck();
						
						if (radio_sykk.getId() == chekid) {
							
							towardS=radio_sykk.getText().toString();
						}else if (radio_wyl.getId() == chekid) {
							
							towardS=radio_wyl.getText().toString();
						}
					}
				}
			});
			
			radiogroup_rhm4.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
					
					// The text is read only at the moment the button is checked, so later edits to
					// ed_cxinput do not reach towardS until the choice is made again. The text is
					// trimmed, so blank input stores "".
					String input=ed_cxinput.getText().toString().trim();

					if (radio_rhmw.isChecked()) {
						
						radiogroup_rhm1.clearCheck();
						radiogroup_rhm2.clearCheck();
						radiogroup_rhm3.clearCheck();
						
						if (radio_rhmw.getId() == chekid) {
							
							// This choice stores the typed text in place of the button's label.
							towardS=input;
						}
					}
				}
			});
		}
	

}
