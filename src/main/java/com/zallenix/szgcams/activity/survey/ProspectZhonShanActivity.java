package com.zallenix.szgcams.activity.survey;

import android.content.Intent;
import android.os.Bundle;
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
 * 查勘表
 * */
public class ProspectZhonShanActivity extends BaseActivity implements View.OnClickListener{
	private EditText et_Surveyaddress,et_Ledpeople,et_cxfw,et_ktnqshuru,et_ktthshuru,et_chshuru,
	                 et_cfshuru,et_door_input,et_parkshuru,et_wsjqm_input,et_wsjth_input,et_wsjdm_input,
	                 et_syxzshuru,et_floorshuru,et_roomthshuru,et_roomshuru,etcfdmmshuru,et_cfmoqshuru,
	                 et_xf_input,et_outwallinput,et_pminput,et_ktthinput,et_huyuan,ed_cxinput,et_guard;
	private RadioGroup  radiogroup_management,radiogroup_decoration,
	                    radiogroup_managementmode,radiogroup_hx,radiogroup_ventilate,radiogroup_status,radiogroup_scenery,
	                    radiogroup_Scenario,radiogroup_Service,radiogroup_Belong,radiogroup_hx1,radiogroup_hx2,radiogroup_hj1;
	
	private RadioGroup  radiogroup_management1,radiogroup_decoration1,
	                    radiogroup_managementmode1,
	                    radiogroup_hj2,radiogroup_Scenario1,radiogroup_Service1,
	                    radiogroup_hx3,radiogroup_hx4,radiogroup_hx5,radiogroup_air,radiogroup_sf1,radiogroup_sf2,
	                    radiogroup_pingu,radiogroup_syxz1,radiogroup_syxzwu,radiogroup_window;
	
	private RadioGroup    radiogroup_traffic1,radiogroup_traffic2,RadioGroup_electricity,
      radiogroup_outwall1,radiogroup_outwall2,radiogroup_outwall3,radiogroup_outwall4,radiogroup_rhm1,radiogroup_rhm2,
      radiogroup_rhm3,radiogroup_rhm4,radiogroup_no,radiogroup_wsjqm1,radiogroup_wsjqm2,radiogroup_water,radiogroup_lighting,
      radiogroup_noise,radiogroup_wsjth1,radiogroup_wsjth2,radiogroup_wsjth3,radiogroup_wsjdm1,radiogroup_wsjdm2,RadioGroup_embryo,
      radiogroup_xf1,radiogroup_xf2,RadioGroup_range;
	
	private RadioButton radio_oneself,radio_rent,  radio_vacancy,radio_ccyfs,radio_live,radio_compound,
                    air_have,air_no,electricity_Dark,electricity_installation,ventilate_hardcover,ventilate_blank,ventilate_loading,
                    ventilate_pipeline,ventilate_tube,lighting_yb,lighting_well,
                    noise_smaller,noise_ordinary,noise_well,radio_pingdt,
                    radio_hjyb,radio_hjwell,radio_hjjh,radio_hjc,radio_dc,radio_jbj,radio_bj,
      radio_Serviceyb,radio_hjjc,radio_dsgy,
      lighting_Spackag,lighting_jordinary,lighting_jc,
      radio_city,radio_area,radio_Street,radio_Community,radio_Building,water_installation,water_dorj,
      radio_wsjqm_mp,radio_wsjqm_rjq,
      radio_wsjqm_cpqq,radio_wsjqm_cpdd,radio_wsjqm_no,radio_wsjqm_sjsb,radio_wsjdm_mp,
      radio_wsjdm_mskdm,radio_wsjdm_fhdz,radio_wsjdm_no,radio_wsjdm_dz,radio_wsjdm_nmz,
      radio_wsjth_bdd,radio_wsjth_thb,radio_wsjth_sjb,radio_wsjth_sjsb,radio_wsjth_hjsb,radio_wsjth_no,
      radio_lpbs,radio_dlbs,radio_jfs,radio_ptfs,radio_jhao,radio_hao,radio_chno,
      radio_cha,radio_jcha,radio_ping,radio_zkfu,radio_errand,
      radio_xf_yg,radio_xf_xfs,radio_xf_auto,radio_xf_no,radio_dpbs;

    private RadioButton radio_general,
                    ventilate_Howe,ventilate_have,ventilate_no,ventilate_range,ventilate_well,noise_jc,
                    radio_Servicecha,radio_Servicejc,radio_good,radio_group,radio_nothing,radio_outcz,
                    radio_outwall_msk,radio_outwall_tl,radio_outwall_xfz,radio_outwallblmq,radio_outwalldls,radio_outwallfb,
                    radio_outwallhgy,radio_outwallno,radio_outwallpt,radio_outwallsus,radio_pc,radio_poor,
                    radio_rhmfdm,radio_rhmptfhm,radio_rhmsdc,radio_rhmsmm,radio_rhmw,
                    radio_scenerycha,radio_sceneryfchh,radio_sceneryjc,radio_scenerywell,radio_sceneryyb,
                    radio_sfcsc,radio_sffb,radio_sfjc,radio_sfjfb,radio_sfsh,radio_sfyb,
                    radio_sp,radio_sykk,radio_syxzno,radio_tbz,radio_toilet,
                    radio_trafficbj,radio_trafficjbj,radio_trafficjc,radio_trafficpoor,radio_trafficyb,
                    radio_well,radio_windowhc,radio_wlh,radio_wml,radio_wnq,radio_wu,radio_wyl,radio_yiban,radio_ys;
	
	
	private EditText  et_west,et_east,et_south,et_north,et_busstation,et_escalator,et_stairs,et_cargo,et_garden,et_room,et_bank,et_market,
	                  et_hospit,ed_school,ed_surrounding,et_hall,ed_family,et_lift,et_kitchen,et_veranda,et_floors,ed_pack,ed_weiyu,et_lutai,et_tiantai,ed_heigh,
	                  et_unitprice,et_dealprice,et_Price2;
	private CheckBox checkbox_cfwu,checkbox_tile,checkbox_gypsumline,checkbox_ktth1rjq,checkbox_kitchenfhdm,checkbox_cddz,
	                 checkbox_cfqmcpdj,checkbox_cfqmmp,checkbox_cfdmmb,checkbox_cfdmdzdm,checkbox_cfdmnmz,checkbox_cfdmsnd,
	                 checkbox_cfmskdm,checkbox_cfbmqq,checkbox_cfhjsb,checkbox_cfdmsk,checkbox_cfno,checkbox_cfmp,
	                 checkbox_cfkbdj,checkbox_cfnjq,checkbox_cfnot,checkbox_cfrjq,checkbox_rth,checkbox_ktnqw,checkbox_ktnqbmqq, checkbox_ktdm,checkbox_rqm,checkbox_rjsb,
		             checkbox_floormt,checkbox_floorpgz, checkbox_floorw,checkbox_floornmz,checkbox_floormp,
		             checkbox_floorsnsj,checkbox_floorsms,checkbox_parkoutdoor,checkbox_parkndoor,checkbox_parkno,
		             checkbox_parknot,checkbox_ddizg,checkbox_hgy,checkbox_tzz,checkbox_door_tm,checkbox_door_gzm,
		             checkbox_door_blm,checkbox_door_fd,checkbox_door_smm,checkbox_door_jbm,checkbox_door_no,
                     checkbox_kttsgdjx,checkbox_tdmmdb,checkbox_ktthdpd,checkbox_ktthsb,checkbox_ktthqmp,checkbox_ktthqz,checkbox_ktthw,
                     checkbox_ktthno,checkbox_ktthsmb,checkbox_ktthhjsb,checkbox_ktthykm,checkbox_ktthrjq,checkbox_ktthmdjx,checkbox_ktthmp,
                     checkbox_ktthjbzxdd,checkbox_ktthlsb,checkbox_xgx,checkbox_kwxm,checkbox_roomno,checkbox_roomdpd,checkbox_roomr_snsj,checkbox_roommdb,
                     checkbox_roommp,checkbox_roomdt,checkbox_roompgz, checkbox_roomslb,checkbox_roomdmmp,
                     checkbox_roomdndls, checkbox_roomsms, checkbox_roomsmb, checkbox_roomrjq, checkbox_roomwjsb,checkbox_roomltdd,
                     checkbox_roomrfmq, checkbox_roomthw, checkbox_tilef, checkbox_t, checkbox_roomjgy,checkbox_undergroundpark;
	
	private CheckBox checkbox_rnqsmb ,
	                 checkbox_rnqsmp,CheckBox_lutai,CheckBox_tiantai;
	
	private Button but_finish;
	private TextView tv_serial_number;
	private String id;
	private String EstateName;
	String ToRealName, ustae;
	//户型,景观
	String HouseType,Scenery;
	/**
	 * These are the answers each field holds until something overwrites it. Single-choice answers
	 * start as "NO" and free-text answers start as "".
	 */
	String pgc="NO";
	String traffic="NO";
	String Service="NO";
	String sy="NO";
	String shuyu="NO";
	String environment="NO";
	String towardS="NO";
	String jg="NO";
	String cs="NO";
	String pcbj="NO";
	/**
	 * ltno, ytdno and hyno start as "0" rather than "NO", unlike the choice fields above them.
	 */
	String ltno="0";
	String ytdno="0";
	String hyno="0";
	/**
	 * The finish and wall fields start empty, which tells them apart from the "NO" default of the
	 * single-choice answers.
	 */
	String wq="";
	String ktth="";
	String ktnq="";
	String ktdm="";
	String fjth="";
	String fjnq="";
	String fjdm="";
	String door="";
	String ch="";
	String cfdm="";
	String cfqm="";
	String cfth="";
	String wsjdm="";
	String wsjqm="";
	String wsjth="";
	String writer="NO";
	String electricity="NO";
	String mp="NO";
	/**
	 * range starts as "0", not "NO", though it sits among the single-choice answers.
	 */
	String range="0";
	String ventilate="NO";
	String lighting="NO";
	String noise="NO";
	/**
	 * Count and area fields such as FamilyCount, LiftCount, TerraceArea and GardenArea start as
	 * "0". Text fields such as Toward, West and the *Other entries start as "".
	 */
	String fire="",air="",usestate="NO",park="",decoration="",management="",Scenario="",managementmode="",CurrentFloor="",AroundHospitals="",AroundSchools="",
		   Surrounding="",LayerHighParlour="0",Toward="",FlatRoom1="",AroundBank="",AroundMarket="",AroundPark="",FamilyCount="0",LiftCount="0",FlatHall1="0",FlatToilet1="0",
		   KitchenCount="0",BalconySingleCount="0",OutWallOther="",MainDoorOther="",WindowOther="",KitchenGroundOther="",KitchenWallOther="",KitchenCeilingOther="",ToiletGroundOther="",ToiletWallOther="",ToiletCeilingOther="",
		   TerraceArea="0",RooftopArea="0",garden="0",GardenArea="0",West="",East="",South="",North="",BusStation="",BuswayStation="",Liftgoodscount="0";
	/**
	 * Stairs starts as "0", while Escalator and CellLocation start as "".
	 */
	String Escalator="",Stairs="0",CellLocation="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tablezs);
		
		// getStringExtra returns null for any extra the caller did not put, so id, EstateName and
		// ToRealName may each be null.
		Intent mIntent = getIntent();
		id = mIntent.getStringExtra("ckid");
		EstateName = mIntent.getStringExtra("EstateName");
		ToRealName = mIntent.getStringExtra("ToRealName");
		// The layout is already inflated at this point, so initView runs against the views of
		// activity_tablezs.
		this.initView();
		// The loading dialog is shown before the load starts, and whether or not a load follows.
		this.loddialog.show();
		// titleBar may be null here. The title, back icon and back handler are set only when it
		// exists.
		if (this.titleBar != null) {
			this.setTitleBar(this.titleBar);
		}
		// Only an empty id skips loading. A missing "ckid" extra leaves id null, and
		// "".equals(null) is false, so loadData is still called, with null.
		if(!"".equals(id)){
			loadData(id);
		}
	}
	private void setTitleBar(EaseTitleBar titleBar) {
		titleBar.setTitle("查勘表1");
		titleBar.setLeftImageResource(R.drawable.back_icon);
		// The back arrow just calls finish(). This handler collects and sends nothing from the
		// form before closing it.
		titleBar.setLeftLayoutClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ProspectZhonShanActivity.this.finish();
			}
		});
	}
	
}
