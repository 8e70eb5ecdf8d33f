package com.zallenix.szgcams.activity.survey;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;

/**
 * Survey form screen. Each question is one or more RadioGroups (or a spinner), and a listener
 * copies the chosen answer into a field of this activity. The field keeps its value until another
 * choice fires the listener.
 */
public class ProspectBJActivity extends BaseActivity implements View.OnClickListener{
	
	private RadioGroup radiogroup_ManageForm,radiogroup_BuildingForm1,radiogroup_BuildingForm2,radiogroup_TrafficsForm;
	private RadioGroup radiogroup_BuildingType1,radiogroup_BuildingType2,radiogroup_Scenery1,radiogroup_Scenery2,radiogroup_NearStreet;
	private RadioGroup radiogroup_HouseType1,radiogroup_HouseType2,radiogroup_HouseType3;
	private RadioGroup radiogroup_VentilationLighting,radiogroup_DecorateLevel ,radiogroup_DecorateLeve2,radiogroup_DecorateLeve3,
	radiogroup_DecorateNewrate1,radiogroup_DecorateNewrate2;
	private RadioButton radio_enclosed,radio_semi,radio_non,radio_tdwell,radio_tdl,radio_tdz,radio_tdc,radio_tdlie;
	private RadioButton radio_bfdc,radio_bfgc,radio_bflp,radio_bfdd,radio_trafficfl,radio_trafficbf,radio_trafficno;
	private RadioButton radio_Buildingbl,radio_Buildingtl,radio_Buildingbtjh,radio_Buildingbthx,radio_Buildingbtbs,radio_lake,radio_NearStreetwell;
	private RadioButton radio_green,radio_overlook,radio_pack,radio_NearStreetyb,radio_NearStreetc,radio_Housepc,radio_Housefs,radio_Houseyc;
	private RadioButton radio_loft,radio_Housecc,radio_Housedd,radio_Houselp,radio_Housedp,radio_Housesp,radio_vlgood,radio_vljh,radio_vlyb,radio_vlgcha,radio_hh,radio_gd,radio_zgd,radio_pt,radio_mp,
	radio_range,radio_being,radio_lc,radio_qc,radio_pc,radio_jc,radio_new,radio_newzxz;
	/**
	 * These answers start as empty strings. They stay that way if the user never touches the
	 * matching group.
	 */
	String BuildingType="",Scenery="",NearStreet="",HouseType="",VentilationLighting="",DecorateNewrate="",HouseUse="";
	private RadioGroup radiogroup_HouseUse;
	private RadioButton radio_zz,radio_bg,radio_sy,radio_qt,radio_Occopant,radio_decorated,radio_blank,radio_cz,radio_zy,radio_kz,radio_UseStateqt,radio_zxz;
	private RadioButton radio_maopi,radio_whj,radio_wsg,radio_wg,radio_ktzhcg,radio_ktdg,radio_kttc,radio_ktdls,radio_ztnothing,radio_tgdz,radio_tgmsk;
	private RadioButton radio_tgdls,radio_tgsms,radio_tgsnd,radio_twcpdd,radio_twqq,radio_twqqc,radio_twsb,radio_tgnkb,radio_tgslkb,radio_tgrjq;
	private RadioButton radio_tgsb,radio_tgbxgkb,radio_rljz,radio_rldl,radio_heatingno,radio_emrs,radio_waterno,radio_gas,radio_gasno;
	/**
	 * This must run after the layout is set on the activity, because findViewById returns null
	 * before that. In each block the views are looked up before the block's wiring method is
	 * called, because that method and its listener read these fields.
	 */
	private void initRadioButton() {
		
		 // 小区管理形式
		 radiogroup_ManageForm=(RadioGroup) findViewById(R.id.radiogroup_CommunityManageForm);
		 radio_enclosed=(RadioButton) findViewById(R.id.radio_enclosed);
		 radio_semi=(RadioButton) findViewById(R.id.radio_semi);
		 radio_non=(RadioButton) findViewById(R.id.radio_non);
		 // Manage() calls setOnCheckedChangeListener on radiogroup_ManageForm right away, and its
		 // listener reads the three buttons above. Moving this call before those lookups would
		 // throw a NullPointerException.
		 Manage();
		 //楼栋外形
		 radiogroup_BuildingForm1=(RadioGroup) findViewById(R.id.radiogroup_BuildingForm1);
		 radiogroup_BuildingForm2=(RadioGroup) findViewById(R.id.radiogroup_BuildingForm2);
		 radio_bfdc=(RadioButton) findViewById(R.id.radio_bfdc);
		 radio_bfgc=(RadioButton) findViewById(R.id.radio_bfgc);
		 radio_bflp=(RadioButton) findViewById(R.id.radio_bflp);
		 radio_bfdd=(RadioButton) findViewById(R.id.radio_bfdd);
		 Building();
		 //临街情况
		 radiogroup_TrafficsForm=(RadioGroup) findViewById(R.id.radiogroup_TrafficsForm);
		 radio_trafficfl=(RadioButton) findViewById(R.id.radio_trafficfl);
		 radio_trafficbf=(RadioButton) findViewById(R.id.radio_trafficbf);
		 radio_trafficno=(RadioButton) findViewById(R.id.radio_trafficno);
		 Traffics();
		//楼盘类型
		 radiogroup_BuildingType1=(RadioGroup) findViewById(R.id.radiogroup_BuildingType1);
		 radiogroup_BuildingType2=(RadioGroup) findViewById(R.id.radiogroup_BuildingType2);
		 radio_Buildingbl=(RadioButton) findViewById(R.id.radio_Buildingbl);
		 radio_Buildingtl=(RadioButton) findViewById(R.id.radio_Buildingtl);
		 radio_Buildingbtjh=(RadioButton) findViewById(R.id.radio_Buildingbtjh);
		 radio_Buildingbthx=(RadioButton) findViewById(R.id.radio_Buildingbthx);
		 radio_Buildingbtbs=(RadioButton) findViewById(R.id.radio_Buildingbtbs);
		 BuildingType();
		//楼盘采景
		 radiogroup_Scenery1=(RadioGroup) findViewById(R.id.radiogroup_Scenery1);
		 radiogroup_Scenery2=(RadioGroup) findViewById(R.id.radiogroup_Scenery2);
		 radio_lake=(RadioButton) findViewById(R.id.radio_lake);
		 radio_green=(RadioButton) findViewById(R.id.radio_green);
		 radio_overlook=(RadioButton) findViewById(R.id.radio_overlook);
		 radio_pack=(RadioButton) findViewById(R.id.radio_pack);
		 Scenery();
		 //离道路情况
		 radiogroup_NearStreet=(RadioGroup) findViewById(R.id.radiogroup_NearStreet);
		 radio_NearStreetwell=(RadioButton) findViewById(R.id.radio_NearStreetwell);
		 radio_NearStreetyb=(RadioButton) findViewById(R.id.radio_NearStreetyb);
		 radio_NearStreetc=(RadioButton) findViewById(R.id.radio_NearStreetc);
		 NearStreet();
		 //户型状态
		 radiogroup_HouseType1=(RadioGroup) findViewById(R.id.radiogroup_HouseType1);
		 radiogroup_HouseType2=(RadioGroup) findViewById(R.id.radiogroup_HouseType2);
		 radiogroup_HouseType3=(RadioGroup) findViewById(R.id.radiogroup_HouseType3);
		 radio_Housepc=(RadioButton) findViewById(R.id.radio_Housepc);
		 radio_Housefs=(RadioButton) findViewById(R.id.radio_Housefs);
		 radio_Houseyc=(RadioButton) findViewById(R.id.radio_Houseyc);
		 radio_Housecc=(RadioButton) findViewById(R.id.radio_Housecc);
		 radio_Housedd=(RadioButton) findViewById(R.id.radio_Housedd);
		 radio_Houselp=(RadioButton) findViewById(R.id.radio_Houselp);
		 radio_Housedp=(RadioButton) findViewById(R.id.radio_Housedp);
		 radio_Housesp=(RadioButton) findViewById(R.id.radio_Housesp);
		 radio_loft=(RadioButton) findViewById(R.id.radio_loft);
		 HouseType();
		//通风采光
		 radiogroup_VentilationLighting=(RadioGroup) findViewById(R.id.radiogroup_VentilationLighting);
		 radio_vlgood=(RadioButton) findViewById(R.id.radio_vlgood);
		 radio_vljh=(RadioButton) findViewById(R.id.radio_vljh);
		 radio_vlyb=(RadioButton) findViewById(R.id.radio_vlyb);
		 radio_vlgcha=(RadioButton) findViewById(R.id.radio_vlgcha);
		 VentilationLighting();
		 //装修等级
		 radiogroup_DecorateLevel=(RadioGroup) findViewById(R.id.radiogroup_DecorateLevel);
		 radiogroup_DecorateLeve2=(RadioGroup) findViewById(R.id.radiogroup_DecorateLeve2);
		 radiogroup_DecorateLeve3=(RadioGroup) findViewById(R.id.radiogroup_DecorateLeve3);
		 radio_hh=(RadioButton) findViewById(R.id.radio_hh);
		 radio_gd=(RadioButton) findViewById(R.id.radio_gd);
		 radio_zgd=(RadioButton) findViewById(R.id.radio_zgd);
		 radio_pt=(RadioButton) findViewById(R.id.radio_pt);
		 radio_mp=(RadioButton) findViewById(R.id.radio_mp);
		 radio_range=(RadioButton) findViewById(R.id.radio_range);
		 radio_being=(RadioButton) findViewById(R.id.radio_being);
		 DecorateLeve();	
		 //装修新旧程度
		 radiogroup_DecorateNewrate1=(RadioGroup) findViewById(R.id.radiogroup_DecorateNewrate1);
		 radiogroup_DecorateNewrate2=(RadioGroup) findViewById(R.id.radiogroup_DecorateNewrate2);
		 radio_lc=(RadioButton) findViewById(R.id.radio_lc);
		 radio_qc=(RadioButton) findViewById(R.id.radio_qc);
		 radio_pc=(RadioButton) findViewById(R.id.radio_pc);
		 radio_jc=(RadioButton) findViewById(R.id.radio_jc);
		 radio_new=(RadioButton) findViewById(R.id.radio_new);
		 radio_newzxz=(RadioButton) findViewById(R.id.radio_newzxz);
		 DecorateNewrate();
	}
	/**
	 * This follows the same pattern as initRadioButton: look up each section's views, then attach
	 * its listener. Every wiring call has to stay after the lookups of the fields it uses.
	 */
	private void initRadio() {
   
     //房屋使用状态
		 radiogroup_HouseUse=(RadioGroup) findViewById(R.id.radiogroup_HouseUse);
		 radiogroup_HouseUse1=(RadioGroup) findViewById(R.id.radiogroup_HouseUse1);
		 radio_zz=(RadioButton) findViewById(R.id.radio_zz);
		 radio_bg=(RadioButton) findViewById(R.id.radio_bg);
		 radio_sy=(RadioButton) findViewById(R.id.radio_sy);
		 radio_qt=(RadioButton) findViewById(R.id.radio_qt);
		 radio_Occopant=(RadioButton) findViewById(R.id.radio_Occopant);	
		 radio_decorated=(RadioButton) findViewById(R.id.radio_decorated);	
		 radio_blank=(RadioButton) findViewById(R.id.radio_blank);	
		 HouseUse();
	
     //居住状态
		 radiogroup_UseState=(RadioGroup) findViewById(R.id.radiogroup_UseState);
		 radiogroup_UseState1=(RadioGroup) findViewById(R.id.radiogroup_UseState1);
		 radio_cz=(RadioButton) findViewById(R.id.radio_cz);
		 radio_zy=(RadioButton) findViewById(R.id.radio_zy);
		 radio_kz=(RadioButton) findViewById(R.id.radio_kz);
		 radio_UseStateqt=(RadioButton) findViewById(R.id.radio_UseStateqt);
		 radio_zxz=(RadioButton) findViewById(R.id.radio_zxz);
		 radio_maopi=(RadioButton) findViewById(R.id.radio_maopi);
		 UseState();		 
		 
  //窗户	
		 radiogroup_Window=(RadioGroup) findViewById(R.id.radiogroup_Window);		 
		 radio_whj=(RadioButton) findViewById(R.id.radio_whj);
		 radio_wsg=(RadioButton) findViewById(R.id.radio_wsg);
		 radio_wg=(RadioButton) findViewById(R.id.radio_wg);
		 Window();
		 
  //厨房状态
		radiogroup_KitchenTable1=(RadioGroup) findViewById(R.id.radiogroup_KitchenTable1);
		 radiogroup_KitchenTable2=(RadioGroup) findViewById(R.id.radiogroup_KitchenTable2);
		 radiogroup_KitchenTable3=(RadioGroup) findViewById(R.id.radiogroup_KitchenTable3);
		 radio_ktzhcg=(RadioButton) findViewById(R.id.radio_ktzhcg);
		 radio_ktdg=(RadioButton) findViewById(R.id.radio_ktdg);
		 radio_kttc=(RadioButton) findViewById(R.id.radio_kttc);
		 radio_ktdls=(RadioButton) findViewById(R.id.radio_ktdls);
		 radio_ztnothing=(RadioButton) findViewById(R.id.radio_ztnothing);
		 KitchenTable();
		//卫生间地坪
		 radiogroup_ToiletGround1=(RadioGroup) findViewById(R.id.radiogroup_ToiletGround1);
		 radiogroup_ToiletGround2=(RadioGroup) findViewById(R.id.radiogroup_ToiletGround2);
		 radio_tgdz=(RadioButton) findViewById(R.id.radio_tgdz);
		 radio_tgmsk=(RadioButton) findViewById(R.id.radio_tgmsk);
		 radio_tgdls=(RadioButton) findViewById(R.id.radio_tgdls);
		 radio_tgsms=(RadioButton) findViewById(R.id.radio_tgsms);
		 radio_tgsnd=(RadioButton) findViewById(R.id.radio_tgsnd);
		 ToiletGround();
		//卫生间墙裙
		 radiogroup_ToiletWall1=(RadioGroup) findViewById(R.id.radiogroup_ToiletWall1);
		 radiogroup_ToiletWall2=(RadioGroup) findViewById(R.id.radiogroup_ToiletWall2);
		 radio_twcpdd=(RadioButton) findViewById(R.id.radio_twcpdd);
		 radio_twqq=(RadioButton) findViewById(R.id.radio_twqq);
		 radio_twqqc=(RadioButton) findViewById(R.id.radio_twqqc);
		 radio_twsb=(RadioButton) findViewById(R.id.radio_twsb);
		 ToiletWall();
		//卫生间顶棚
		 radiogroup_ToiletCeiling1=(RadioGroup) findViewById(R.id.radiogroup_ToiletCeiling1);
		 radiogroup_ToiletCeiling2=(RadioGroup) findViewById(R.id.radiogroup_ToiletCeiling2);
		 radio_tgnkb=(RadioButton) findViewById(R.id.radio_tgnkb);
		 radio_tgslkb=(RadioButton) findViewById(R.id.radio_tgslkb);
		 radio_tgrjq=(RadioButton) findViewById(R.id.radio_tgrjq);
		 radio_tgsb=(RadioButton) findViewById(R.id.radio_tgsb);
		 radio_tgbxgkb=(RadioButton) findViewById(R.id.radio_tgbxgkb);
		 ToiletCeiling();
		//热能供应
		 radiogroup_rl=(RadioGroup) findViewById(R.id.radiogroup_rl);
		 radio_rljz=(RadioButton) findViewById(R.id.radio_rljz);
		 radio_rldl=(RadioButton) findViewById(R.id.radio_rldl);
		 radio_heatingno=(RadioButton) findViewById(R.id.radio_heatingno);
		 HeatingType();
		//热水供应
		 radiogroup_water=(RadioGroup) findViewById(R.id.radiogroup_water);
		 radio_emrs=(RadioButton) findViewById(R.id.radio_emrs);
		 radio_waterno=(RadioButton) findViewById(R.id.radio_waterno);
		 water();
		 //天然气供应
		 radiogroup_gas=(RadioGroup) findViewById(R.id.radiogroup_gas);
		 radio_gas=(RadioButton) findViewById(R.id.radio_gas);
		 radio_gasno=(RadioButton) findViewById(R.id.radio_gasno);
		 gas();
		//通行度判断
		 radiogroup_TrafficDegree=(RadioGroup) findViewById(R.id.radiogroup_TrafficDegree);
		 radio_tdwell=(RadioButton) findViewById(R.id.radio_tdwell);
		 radio_tdl=(RadioButton) findViewById(R.id.radio_tdl);
		 radio_tdz=(RadioButton) findViewById(R.id.radio_tdz);
		 radio_tdc=(RadioButton) findViewById(R.id.radio_tdc);
		 radio_tdlie=(RadioButton) findViewById(R.id.radio_tdlie);
		 TrafficDegree();		 		 
	}
	 // 楼座朝向
		private void bxType(){
			// The adapter is built from bearingName itself, so a spinner position is also a valid
			// index into that list.
			adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, bearingName);
			adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
			 sp_bearing.setAdapter(adapter);
			 sp_bearing.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				    @Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long arg3) {
					     // This only reads the list at the selected position. If bearingName
					     // changes after the adapter is built, the two can disagree and get() can
					     // go out of range.
					     bearing=bearingName.get(position);
					     // zhiweiid is the 1-based form of the spinner position. The first item
					     // (position 0) gives 1, and the third (position 2) gives 3.
					     zhiweiid=position+1;
					}
					// Nothing is cleared here, so bearing and zhiweiid keep the last selection.
					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
		}

	private void Manage() {
	  radiogroup_ManageForm.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {	
		@Override
		public void onCheckedChanged(RadioGroup arg0, int chekid) {
		
			// RadioGroup also calls this listener when its check is cleared, passing -1 with no
			// button checked. This guard leaves CommunityManageForm unchanged in that case instead
			// of falling into the else branch.
			if (radio_enclosed.isChecked()||radio_semi.isChecked()||radio_non.isChecked()) {
				// 获取id
				if (radio_enclosed.getId() == chekid) {
					// The stored value is the button's displayed text, so changing the label in
					// the layout or its string resources changes what gets recorded.
					CommunityManageForm = radio_enclosed.getText().toString();
				} else if (radio_semi.getId()== chekid) {
					CommunityManageForm = radio_semi.getText().toString();
				}else{
			    	CommunityManageForm = radio_non.getText().toString();
			       }
				
			
		}	
	}
});
	}
	private void water() {
		  radiogroup_water.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {	
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
			
				// This skips the cleared-group callback (id -1), so water keeps its last answer
				// when nothing is checked.
				if (radio_emrs.isChecked()||radio_waterno.isChecked()) {
					// 获取id
					if (radio_emrs.getId() == chekid) {
						// Unlike Manage, these values are fixed literals rather than the button
						// text. Relabeling radio_emrs or radio_waterno does not change what is
						// stored.
						water = "24小时热水";
					}else{
				    	water = "无";
				       }					
			}	
		}
	   });	
		
	}
	private void gas() {
		  radiogroup_gas.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {	
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {			
				// Same guard as in water(): a cleared group leaves gas unchanged.
				if (radio_gas.isChecked()||radio_gasno.isChecked()) {
					// 获取id
					if (radio_gas.getId() == chekid) {
						// This is a fixed literal, independent of radio_gas's label. Any other
						// checked id in the group records "无".
						gas = "管道天然气";
					}else{
				    	gas = "无";
				       }				
			}	
		}
	   });		
	}

}
