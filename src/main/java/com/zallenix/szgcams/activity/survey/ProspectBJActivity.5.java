package com.zallenix.szgcams.activity.survey;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.zallenix.szgcams.activity.other.BaseActivity;

// Sets up the radio button groups for the survey's housing use, state, window, kitchen table,
// toilet, heating and traffic answers, and keeps the chosen answer in the matching string field.
public class ProspectBJActivity extends BaseActivity implements View.OnClickListener{
	private RadioGroup radiogroup_HouseUse,radiogroup_UseState,radiogroup_Window,radiogroup_KitchenTable1,radiogroup_KitchenTable2,radiogroup_KitchenTable3;
	private RadioGroup radiogroup_ToiletGround1,radiogroup_ToiletGround2,radiogroup_ToiletWall1,radiogroup_ToiletWall2,radiogroup_ToiletCeiling1,radiogroup_ToiletCeiling2,radiogroup_rl,radiogroup_TrafficDegree;
	private RadioButton radio_zz,radio_bg,radio_sy,radio_qt,radio_cz,radio_zy,radio_kz,radio_UseStateqt;
	private RadioButton radio_whj,radio_wsg,radio_wg,radio_ktzhcg,radio_kttc,radio_ktdg,radio_ktdls,radio_rljz,radio_rldl;
	private RadioButton radio_tgdz,radio_tgmsk,radio_tgdls,radio_tgsms,radio_tgsnd,radio_twcpdd,radio_twqq,radio_twqqc,radio_twsb;
	private RadioButton radio_tgnkb,radio_tgslkb,radio_tgrjq,radio_tgsb,radio_tgbxgkb,radio_tdwell,radio_tdl,radio_tdz,radio_tdc,radio_tdlie;
	private RadioButton radio_heatingno;
	private RadioGroup radiogroup_HouseUse1,radiogroup_UseState1;
	private RadioButton radio_Occopant,radio_decorated,radio_blank;
	private RadioButton radio_zxz,radio_maopi,radio_ztnothing;
	
	// HeatingType holds a code: "1" and "2" for the two heating options, "0" for none.
	String HouseUse="",UseState="",Window="",KitchenTable="",ToiletGround="",ToiletWall="",ToiletCeiling="",HeatingType="0",TrafficDegree="";
	
	
	/**
	 * Wires the two house-use groups as one choice split across two rows. Picking a button in
	 * either row clears the other row, and HouseUse takes the picked button's text.
	 */
	private void HouseUse() {
		radiogroup_HouseUse.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				// clearCheck() on the other row fires that row's listener with no button checked.
				// This guard makes that callback do nothing, so it cannot overwrite the value this
				// row just set.
				if(radio_zz.isChecked()||radio_bg.isChecked()||radio_sy.isChecked()||radio_qt.isChecked()){
					// Clearing the other row does not reset HouseUse. The assignment below is what
					// replaces the old text.
					radiogroup_HouseUse1.clearCheck();
					if(radio_zz.getId()==chekid) {
						HouseUse=radio_zz.getText().toString();
					}else if(radio_bg.getId()==chekid) {
						HouseUse=radio_bg.getText().toString();
					}else if(radio_sy.getId()==chekid) {
						HouseUse=radio_sy.getText().toString();
					}else {
						HouseUse=radio_qt.getText().toString();
					}
				}
			}
		});
		radiogroup_HouseUse1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int chekid) {
				// This guard runs when radiogroup_HouseUse.clearCheck() calls back here with
				// nothing checked. The last text set by the first row is then kept.
				if(radio_Occopant.isChecked()||radio_decorated.isChecked()||radio_blank.isChecked()){
					radiogroup_HouseUse.clearCheck();
					if(radio_Occopant.getId()==chekid){
						HouseUse=radio_Occopant.getText().toString();
					}else if(radio_decorated.getId()==chekid){
						HouseUse=radio_decorated.getText().toString();
					}else{
						HouseUse=radio_blank.getText().toString();
					}
				}
			}
		});
	}
	/**
	 * Works like HouseUse(): two rows act as one choice for UseState, and each row clears the
	 * other.
	 */
	private void UseState() {
		radiogroup_UseState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_cz.isChecked()||radio_zy.isChecked()||radio_kz.isChecked()||radio_UseStateqt.isChecked()){
					radiogroup_UseState1.clearCheck();
					if(radio_cz.getId()==chekid){
						UseState=radio_cz.getText().toString();
					}else if(radio_zy.getId()==chekid){
						UseState=radio_zy.getText().toString();
					}else if(radio_kz.getId()==chekid){
						UseState=radio_kz.getText().toString();
					}else{
						UseState=radio_UseStateqt.getText().toString();
					}
				}
			}
		});
		radiogroup_UseState1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// With only two buttons in this row, the guard leaves radio_maopi as the sole
				// other case.
				if(radio_zxz.isChecked()||radio_maopi.isChecked()){
					radiogroup_UseState.clearCheck();
					if(radio_zxz.getId()==checkedId){
						UseState=radio_zxz.getText().toString();
					}else{
						UseState=radio_maopi.getText().toString();
					}
				}
			}
		});
	}
	private void Window() {
		radiogroup_Window.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_whj.isChecked()||radio_wsg.isChecked()||radio_wg.isChecked()){
					if(radio_whj.getId()==chekid) {
						Window=radio_whj.getText().toString();
					}else if(radio_wsg.getId()==chekid) {
						Window=radio_wsg.getText().toString();
					}else{
						Window=radio_wg.getText().toString();
					}
				}
			}
		});
	}
	/**
	 * Three rows form one kitchen-table choice. Each row clears the other two, so at most one
	 * button across all three stays checked.
	 */
	private void KitchenTable() {
		radiogroup_KitchenTable1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				// The guard skips the callbacks fired when a sibling row calls clearCheck() on
				// this row. Without it, those callbacks would run the else branch and set the
				// wrong text.
				if(radio_ktzhcg.isChecked()||radio_ktdg.isChecked()){
					radiogroup_KitchenTable2.clearCheck();
					radiogroup_KitchenTable3.clearCheck();
					if(radio_ktzhcg.getId()==chekid) {
						KitchenTable=radio_ktzhcg.getText().toString();
					}else{
						KitchenTable=radio_ktdg.getText().toString();
					}
				}
			}
		});
		radiogroup_KitchenTable2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				// This row pairs radio_kttc with radio_ztnothing. Either one replaces KitchenTable
				// and clears rows 1 and 3.
				if(radio_kttc.isChecked()||radio_ztnothing.isChecked()){
					radiogroup_KitchenTable1.clearCheck();
					radiogroup_KitchenTable3.clearCheck();
					if(radio_kttc.getId()==chekid) {
						KitchenTable=radio_kttc.getText().toString();
					}else{
						KitchenTable=radio_ztnothing.getText().toString();
					}
				}
			}
		});
		radiogroup_KitchenTable3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				// This row holds only radio_ktdls. When it is cleared, KitchenTable keeps whatever
				// the other rows set.
				if(radio_ktdls.isChecked()){
					radiogroup_KitchenTable1.clearCheck();
					radiogroup_KitchenTable2.clearCheck();
					if(radio_ktdls.getId()==chekid) {
						KitchenTable=radio_ktdls.getText().toString();
					}
				}
			}
		});
	}
	/**
	 * Same two-row pattern for ToiletGround; ToiletWall() and ToiletCeiling() below follow it too.
	 */
	private void ToiletGround() {
		radiogroup_ToiletGround1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_tgdz.isChecked()||radio_tgmsk.isChecked()||radio_tgdls.isChecked()){
					radiogroup_ToiletGround2.clearCheck();
					if(radio_tgdz.getId()==chekid) {
						ToiletGround=radio_tgdz.getText().toString();
					}else if(radio_tgmsk.getId()==chekid) {
						ToiletGround=radio_tgmsk.getText().toString();
					}else{
						ToiletGround=radio_tgdls.getText().toString();
					}
				}
			}
		});
		radiogroup_ToiletGround2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_tgsms.isChecked()||radio_tgsnd.isChecked()){
					radiogroup_ToiletGround1.clearCheck();
					if(radio_tgsms.getId()==chekid) {
						ToiletGround=radio_tgsms.getText().toString();
					}else{
						ToiletGround=radio_tgsnd.getText().toString();
					}
				}
			}
		});
	}
	private void ToiletWall() {
		radiogroup_ToiletWall1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_twcpdd.isChecked()||radio_twqq.isChecked()){
					radiogroup_ToiletWall2.clearCheck();
					if(radio_twcpdd.getId()==chekid) {
						ToiletWall=radio_twcpdd.getText().toString();
					}else{
						ToiletWall=radio_twqq.getText().toString();
					}
				}
			}
		});
		radiogroup_ToiletWall2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_twqqc.isChecked()||radio_twsb.isChecked()){
					radiogroup_ToiletWall1.clearCheck();
					if(radio_twqqc.getId()==chekid) {
						ToiletWall=radio_twqqc.getText().toString();
					}else{
						ToiletWall=radio_twsb.getText().toString();
					}
				}
			}
		});
	}
	private void ToiletCeiling() {
		radiogroup_ToiletCeiling1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_tgnkb.isChecked()||radio_tgslkb.isChecked()||radio_tgrjq.isChecked()){
					radiogroup_ToiletCeiling2.clearCheck();
					if(radio_tgnkb.getId()==chekid) {
						ToiletCeiling=radio_tgnkb.getText().toString();
					}else if(radio_tgslkb.getId()==chekid) {
						ToiletCeiling=radio_tgslkb.getText().toString();
					}else{
						ToiletCeiling=radio_tgrjq.getText().toString();
					}
				}
			}
		});
		radiogroup_ToiletCeiling2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_tgsb.isChecked()||radio_tgbxgkb.isChecked()){
					radiogroup_ToiletCeiling1.clearCheck();
					if(radio_tgsb.getId()==chekid) {
						ToiletCeiling=radio_tgsb.getText().toString();
					}else{
						ToiletCeiling=radio_tgbxgkb.getText().toString();
					}
				}
			}
		});
	}
	/**
	 * Stores a code, not the button text. radio_rljz gives "1", radio_rldl gives "2", and
	 * radio_heatingno gives "0".
	 */
	private void HeatingType() {
		radiogroup_rl.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				// If no button is ever picked, HeatingType stays at its initial "0", the same
				// value as choosing radio_heatingno.
				if(radio_rljz.isChecked()||radio_rldl.isChecked()||radio_heatingno.isChecked()){
					if(radio_rljz.getId()==chekid) {
						HeatingType="1";
					}else if(radio_rldl.getId()==chekid) {
						HeatingType="2";
					}else{
						HeatingType="0";
					}
				}
			}
		});
	}
	/**
	 * A single group with no partner row, so nothing here calls clearCheck(). The guard still
	 * ignores a callback with no button checked.
	 */
	private void TrafficDegree() {
		radiogroup_TrafficDegree.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_tdwell.isChecked()||radio_tdl.isChecked()||radio_tdz.isChecked()||radio_tdc.isChecked()||radio_tdlie.isChecked()){
					if(radio_tdwell.getId()==chekid) {
						TrafficDegree=radio_tdwell.getText().toString();
					}else if(radio_tdl.getId()==chekid) {
						TrafficDegree=radio_tdl.getText().toString();
					}else if(radio_tdz.getId()==chekid) {
						TrafficDegree=radio_tdz.getText().toString();
					}else if(radio_tdc.getId()==chekid) {
						TrafficDegree=radio_tdc.getText().toString();
					}else{
						// Any checked id not matched above is taken as radio_tdlie.
						TrafficDegree=radio_tdlie.getText().toString();
					}
				}
			}
		});
	}
	
}
