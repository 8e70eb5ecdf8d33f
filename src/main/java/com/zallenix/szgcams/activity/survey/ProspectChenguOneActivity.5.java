package com.zallenix.szgcams.activity.survey;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import com.zallenix.szgcams.activity.other.BaseActivity;

// Radio-group change listeners that keep the groups of one survey item mutually exclusive
// and record the selected value.
public class ProspectChenguOneActivity extends BaseActivity implements View.OnClickListener {

	//墙壁
	private RadioGroup radiogroup_wq1, radiogroup_wq2, radiogroup_wq3;
	/**
	 * Empty until the user picks a wall option. Clearing a group never resets it; only a new pick
	 * overwrites it.
	 */
	String wq = "";

	/**
	 * Each of these holds the last pick for one survey item, and stays empty until a button in its
	 * groups is chosen.
	 */
	String temp = "";
	String syxz = "";
	String jgcxl = "";
	String floor = "";
	String zxcxl = "";
	String hx = "";
	

	//壁墙
	private RadioButton radio_wqqz, radio_wqmsk, radio_wqtl, radio_qsq, radio_lhb, radio_mszc, radio_wqw, radio_wqsss;
	//入户门
	private RadioGroup radiogroup_rhm1, radiogroup_rhm2, radiogroup_rhm3;
	private RadioButton radio_rhmptfhm, radio_rhmfdm, radio_rhmsmm, radio_rhmmjbm, radio_rhmgjfdm, radio_rhmw;
	//使用性质
	private RadioGroup radiogroup_syxz1, radiogroup_syxz2;
	private RadioButton radio_syxzzy, radio_syxzcz, radio_syxzkz, radio_syxzzxz, radio_syxzmp;
	//结构成新率
	private RadioGroup group_jxzxn;
	private RadioButton radio_cxlnew, radio_cxl9, radio_cxl8, radio_cxl7, radio_cxl6;
	//所在楼层
	private RadioButton check_cgt, check_cgqt;
	private RadioGroup group_floor1, group_floor2;
	//装修成新率
	private RadioButton radio_jgcxlnew, radio_jgcxl9, radio_jgcxl8, radio_jgcxl7;
	private RadioButton radio_jgcxl6, radio_jgcxlblank;
	//户型
	private RadioButton radio_hxpm, radio_hxptfs, radio_hxdsgy;
	private RadioButton radio_hxys, radio_hxzkfs, radio_hxccyfs;
	private RadioButton radio_hxsp, radio_hxlpbs, radio_hxtpbs;
	private RadioButton radio_hxyf, radio_hxdlbs;
	private RadioGroup radiogroup_hx1, radiogroup_hx2, radiogroup_hx3, radiogroup_hx4;
	private RadioGroup zxcxlgroup;
	private RadioGroup zxcxlgroup1;
	//墙面材料
	private void wq(){
		radiogroup_wq1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				// Each group's listener clears the sibling groups, so the three wall groups act as
				// one choice. The write to wq below is the only place this value changes.
				if(radio_wqqz.isChecked() || radio_wqmsk.isChecked() || radio_wqtl.isChecked()){
					radiogroup_wq2.clearCheck();
					radiogroup_wq3.clearCheck();
					if(radio_wqqz.getId() == chekid){
						wq = "墙砖";
					}else if(radio_wqmsk.getId() == chekid){
						wq = "马赛克";
					}else if(radio_wqtl.getId() == chekid){
						wq = "涂料";
					}
				}
				
			}
		});
		radiogroup_wq2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_qsq.isChecked() || radio_lhb.isChecked() || radio_mszc.isChecked()){
					radiogroup_wq1.clearCheck();
					radiogroup_wq3.clearCheck();
					if(radio_qsq.getId() == chekid){
						wq = "清水墙";
					}else if(radio_lhb.getId() == chekid){
						wq = "铝复板";
					}else{
						wq = "毛石饰材";
					}
				}
				
			}
		});
		radiogroup_wq3.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_wqw.isChecked() || radio_wqsss.isChecked()){
					radiogroup_wq1.clearCheck();
					radiogroup_wq2.clearCheck();
					if(radio_wqw.getId() == chekid){
						// Stores the literal "NO" rather than the button text, unlike the other
						// wall choices.
						wq = "NO";
					}else{
						wq = "水刷石";
					}
				}
				
			}
		});
		
		
	}
	//入户门
	private void Ruhumen(){
		// Same pattern for the entry door: three groups, one choice, and the value is kept in
		// temp.
		radiogroup_rhm1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_rhmptfhm.isChecked() || radio_rhmfdm.isChecked() || radio_rhmsmm.isChecked()){
					radiogroup_rhm2.clearCheck();
					radiogroup_rhm3.clearCheck();
					if(radio_rhmptfhm.getId() == chekid){
						// Taken from the button label, so editing that label in the layout changes
						// the recorded value. The other door options use fixed strings.
						temp = radio_rhmptfhm.getText().toString();
					}else if(radio_rhmfdm.getId() == chekid){
						temp = "防盗门";
					}else{
						temp = "实木门";
						
					}
				}
				
			}
		});
		radiogroup_rhm2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				
				if(radio_rhmmjbm.isChecked() || radio_rhmgjfdm.isChecked()){
					radiogroup_rhm1.clearCheck();
					radiogroup_rhm3.clearCheck();
					if(radio_rhmmjbm.getId() == chekid){
						temp = "木夹板门";
					}else if(radio_rhmgjfdm.getId() == chekid){
						temp = "高级防盗门";
					}
				}
			}
		});
		radiogroup_rhm3.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_rhmw.isChecked()){
					radiogroup_rhm1.clearCheck();
					radiogroup_rhm2.clearCheck();
					if(radio_rhmw.getId() == chekid){
						// The "none" door option is stored as the literal "NO", as for walls.
						temp = "NO";
					}
				}
				
			}
		});
	}
	//使用性质
	private void syxz(){
		// Two groups form one choice. Each clears only the other, and the guard ignores the -1
		// callback from that clear.
		radiogroup_syxz1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_syxzzy.isChecked() || radio_syxzcz.isChecked() || radio_syxzkz.isChecked() || radio_syxzzxz.isChecked()){
					radiogroup_syxz2.clearCheck();
					if(radio_syxzzy.getId() == chekid){
						syxz  = "自用";
					}else if(radio_syxzcz.getId() == chekid){
						syxz = "出租";
					}else if(radio_syxzkz.getId() == chekid){
						syxz = "空置";
					}else{
						syxz = "装修中";
					}
				}
				
			}
		});
		radiogroup_syxz2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_syxzmp.isChecked()){
					radiogroup_syxz1.clearCheck();
					if(radio_syxzmp.getId() == chekid){
						syxz = "毛坯";
					}
				}
				
			}
		});
		
		
	}
	
	//结构成新率
	private void jgcxl(){
		// A single group, so there is nothing to clear. The value is the checked button's label,
		// and it is kept after the group loses its selection.
		group_jxzxn.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_cxlnew.isChecked() || radio_cxl9.isChecked() || 
						radio_cxl8.isChecked() || radio_cxl7.isChecked() || radio_cxl6.isChecked()){
					
					if(radio_cxlnew.getId() == chekid){
						jgcxl = radio_cxlnew.getText().toString();
					}else if(radio_cxl9.getId() == chekid){
						jgcxl = radio_cxl9.getText().toString();
					}else if(radio_cxl8.getId() == chekid){
						jgcxl = radio_cxl8.getText().toString();
					}else if(radio_cxl7.isChecked()){
						jgcxl = radio_cxl7.getText().toString();
					}else{
						jgcxl = radio_cxl6.getText().toString();
					}
				}
				
			}
		});
	}
	
	//所在楼层
	private void floor(){
		// The two floor buttons sit in separate groups, so each listener clears the other to keep
		// just one checked.
		group_floor1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(check_cgt.isChecked()){
					group_floor2.clearCheck();
					if (check_cgt.getId() == chekid){
						floor = check_cgt.getText().toString();
					}
				}
				
			}
		});
		group_floor2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(check_cgqt.isChecked()){
					group_floor1.clearCheck();
					if (check_cgqt.getId() == chekid){
						floor = check_cgqt.getText().toString();
					}
				}
				
			}
		});
		
		
	}
	
	//装修成新率
	private void zxcxl(){
		// Four options in zxcxlgroup and two in zxcxlgroup1 form one choice. Every value is the
		// button label.
		zxcxlgroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_jgcxlnew.isChecked()||radio_jgcxl9.isChecked()||radio_jgcxl8.isChecked()||radio_jgcxl7.isChecked()){
					zxcxlgroup1.clearCheck();
					if(radio_jgcxlnew.getId() == chekid){
						zxcxl = radio_jgcxlnew.getText().toString();
							
					}else if(radio_jgcxl9.getId() == chekid){
						zxcxl = radio_jgcxl9.getText().toString();
					}else if(radio_jgcxl8.getId() == chekid){
						zxcxl = radio_jgcxl8.getText().toString();
					}else if(radio_jgcxl7.isChecked()){
						zxcxl = radio_jgcxl7.getText().toString();
					}
				}
				
			}
		});
		zxcxlgroup1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_jgcxl6.isChecked()||radio_jgcxlblank.isChecked()){
					zxcxlgroup.clearCheck();
					if(radio_jgcxl6.getId() == chekid){
						zxcxl = radio_jgcxl6.getText().toString();
					}else if(radio_jgcxlblank.getId() == chekid){
						zxcxl = radio_jgcxlblank.getText().toString();
					}
				}
				
			}
		});
	}
	
	//户型
	private void hx(){
		// Four groups form one layout choice. A pick in any group clears the other three, and
		// their -1 callbacks fail the guard, so hx keeps the new label.
		radiogroup_hx1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_hxpm.isChecked() || radio_hxptfs.isChecked() || radio_hxdsgy.isChecked()){
					radiogroup_hx2.clearCheck();
					radiogroup_hx3.clearCheck();
					radiogroup_hx4.clearCheck();
					if(radio_hxpm.getId() == chekid){
						hx = radio_hxpm.getText().toString();
					}else if(radio_hxptfs.getId() == chekid){
						hx = radio_hxptfs.getText().toString();
					}else{
						hx = radio_hxdsgy.getText().toString();
						
					}
				}
				
			}
		});
		radiogroup_hx2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_hxys.isChecked() || radio_hxzkfs.isChecked() || radio_hxccyfs.isChecked()){
					radiogroup_hx1.clearCheck();
					radiogroup_hx3.clearCheck();
					radiogroup_hx4.clearCheck();
					if(radio_hxys.getId() == chekid){
						hx = radio_hxys.getText().toString();
					}else if(radio_hxzkfs.getId() == chekid){
						hx = radio_hxzkfs.getText().toString();
					}else{
						hx = radio_hxccyfs.getText().toString();
						
					}
				}
				
			}
		});
		radiogroup_hx3.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_hxsp.isChecked()||radio_hxlpbs.isChecked()||radio_hxtpbs.isChecked()){
					radiogroup_hx1.clearCheck();
					radiogroup_hx2.clearCheck();
					radiogroup_hx4.clearCheck();
					if(radio_hxsp.getId() == chekid){
						hx = radio_hxsp.getText().toString();
					}else if(radio_hxlpbs.getId() == chekid){
						hx = radio_hxlpbs.getText().toString();
					}else{
						hx = radio_hxtpbs.getText().toString();
						
					}
				}
				
			}
		});
		radiogroup_hx4.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_hxyf.isChecked() || radio_hxdlbs.isChecked()){
					radiogroup_hx1.clearCheck();
					radiogroup_hx2.clearCheck();
					radiogroup_hx3.clearCheck();
					if(radio_hxyf.getId() == chekid){
						hx = radio_hxyf.getText().toString();
					}else{
						// Reached only when radio_hxdlbs is checked, given the guard above.
						hx = radio_hxdlbs.getText().toString();
					}
				}
				
			}
		});
	}
	
	
}
