package com.zallenix.szgcams.activity.survey;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallenix.androidlib.utils.Base64Utils;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;

import java.net.URLDecoder;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Screen that loads one survey record from the server and fills its form: text fields,
 * single-choice radio buttons and multi-choice check boxes.
 */
public class ProspectGzActivity extends BaseActivity implements View.OnClickListener{
	/**
	 * Keep the raw text last read for house type, scenery and use state, which may be "null" or
	 * "NO" rather than a real value.
	 */
	String HouseType,Scenery,ustae;
	private EditText et_dealprice,ed_family,ed_bus,ed_heigh,ed_pack,et_cargo,et_escalator,
	    ed_surrounding,ed_school,et_hospit,et_bank,ed_weiyu,et_east,
	    et_cxfw,et_floors,et_hall,et_guard,
	    et_Price2,et_Ledpeople,
	    et_cfshuru,et_chshuru,et_door_input,
	    et_cfmoqshuru,et_floorshuru,et_Surveyaddress,et_busstation;
	private EditText ed_cxinput;
	private RadioButton electricity_installation,electricity_Dark;
	private CheckBox CheckBox_lutai,CheckBox_tiantai,CheckBox_huayuan;
	private CheckBox checkbox_parkoutdoor,checkbox_door_fd,checkbox_door_blm,checkbox_door_gzm,checkbox_door_tm,
	checkbox_door_jbm,checkbox_door_smm,checkbox_door_no,checkbox_parkndoor,checkbox_parknot,checkbox_parkno,
	checkbox_kitchenfhdm,checkbox_cddz,checkbox_cfmskdm,checkbox_cfdmnmz,checkbox_ktnqbmqq,checkbox_cfno,
	checkbox_cfqmcpdj,checkbox_cfnjq,checkbox_cfdmsnd,checkbox_cfhjsb,checkbox_cfqmmp,checkbox_cfwu,
	checkbox_cfdmdzdm,checkbox_cfdmsk,checkbox_cfdmmb,checkbox_cfkbdj,checkbox_cfmp,checkbox_ktnqw,
	checkbox_rjsb,checkbox_tdmmdb,checkbox_ktdm,checkbox_hgy,checkbox_floorpgz,checkbox_floornmz,
	checkbox_floormt,checkbox_floorsms,checkbox_floorsnsj,checkbox_floormp,checkbox_floorw,checkbox_ktthdpd,
	checkbox_t,checkbox_ktthykm,checkbox_ktthsmb,checkbox_ktth1rjq,checkbox_ktthhjsb,checkbox_ktthlsb,
	checkbox_ktthmp,checkbox_ktthno,checkbox_ktthrjq,checkbox_ktthqz,checkbox_ktthsb,checkbox_ktthjbzxdd,
	checkbox_kttsgdjx,checkbox_ktthmdjx,checkbox_ktthw,checkbox_kwxm,checkbox_roomsmb,checkbox_roomrjq,
	checkbox_roomwjsb,checkbox_roomslb,checkbox_roommp,checkbox_roomthw,checkbox_roomltdd,checkbox_rth,
	checkbox_roomdpd,checkbox_rqm,checkbox_rnqsmb,checkbox_cfbmqq,checkbox_cfrjq,checkbox_cfnot,checkbox_roommdb,
    checkbox_roomjgy,checkbox_roompgz,checkbox_roomrfmq,checkbox_roomdndls,checkbox_roomdmmp,checkbox_roomdt,
    checkbox_roomsms,checkbox_roomr_snsj,checkbox_roomno;
	
	/**
	 * Posts the record id with the signed-in user's job number and real name to
	 * Survey/DetailFsMain, then fills the form from the response. The request is asynchronous, so
	 * the form is filled only after the response arrives.
	 */
	private void loadData(String id) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		// UserName登录账号，RealName真实姓名
		// Id经Base64编码后提交
		String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
		// Both user values come from stored login settings; whatever is stored, even empty, is
		// sent as is.
		String realname = UiUtil.getInformation(this, Setting.RealName);
		String Id = Base64Utils.encryptBASE64(id);
		mMap.put("Id", Id);
		mMap.put("UserName", jobnumber);
		mMap.put("RealName", realname);
		// Resolves the relative path against the base address held by VolleyUtil.
		String gcJsonUrl=VolleyUtil.getAbsoluteUrl("Survey/DetailFsMain");
			MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
					Request.Method.POST, gcJsonUrl, mMap,
					new Response.Listener<JSONObject>() {
						// Volley delivers responses on the main thread, so views can be updated
						// directly here.
						public void onResponse(JSONObject response) {
							try {
								String status = response.getString("status");
								// Closes the dialog after status is read but before branching, so
								// both the failure and success paths dismiss it. If the status key
								// is missing, getString throws first and this line is skipped.
								loddialog.close();
								// Only "0" means failure; any other status is handled as success.
								if (status.equals("0")) {// 失败
									String errormsg = response.getString("data");
									// The failure text arrives URL-encoded; decoding as UTF-8 also
									// turns "+" back into spaces.
									errormsg = URLDecoder.decode(errormsg, "UTF-8");
									Toast.makeText(getApplicationContext(), errormsg, Toast.LENGTH_LONG).show();
								} else {// 成功
									// data holds a JSON object sent as a string, so it is parsed a
									// second time.
									JSONObject jsonobj = new JSONObject(response.getString("data"));
                                    Log.d("广州详情数据", jsonobj.toString());
									String OrderSurveyId = jsonobj.getString("OrderSurveyId");// 订单id
									String EstateLocation = jsonobj.getString("EstateLocation");
									// Android's org.json getString turns a JSON null into the text
									// "null", so every field is checked against that string. A
									// missing key throws instead, the outer catch ends the fill,
									// and fields already set stay as they are.
									if (EstateLocation.equals("null")) {
										et_Surveyaddress.setText("");
									}else{
										et_Surveyaddress.setText(EstateLocation);
									}
									West=jsonobj.getString("West");//西
									if(West.equals("null")){
										et_west.setText("");
									}else{
										et_west.setText(West);
									}
									East=jsonobj.getString("East");//东
									if(East.equals("null")){
										et_east.setText("");
									}else{
										et_east.setText(East);
									}
									South=jsonobj.getString("South");//南
									if(South.equals("null")){
										et_south.setText("");
									}else{
										et_south.setText(South);
									}
									North=jsonobj.getString("North");//北
									if(North.equals("null")){
										et_north.setText("");
									}else{
										et_north.setText(North);
									}
									TotalFloor=jsonobj.getString("TotalFloor");//总楼层
									if(TotalFloor.equals("null")){
										et_floors.setText("");
									}else{
										et_floors.setText(TotalFloor);
									}
									String StairsType=jsonobj.getString("StairsType");//楼梯类型
									// Only the two listed types select a button; other text leaves
									// both unselected.
									if (!StairsType.equals("null")) {
										if(StairsType.equals("楼梯楼")){
											radio_ping.setChecked(true);
										}else if(StairsType.equals("电梯楼")){
											radio_pingdt.setChecked(true);
										}
									}
									BusStation=jsonobj.getString("BusStation");//公交站
									if(BusStation.equals("null")){
										et_busstation.setText("");
									}else{
										et_busstation.setText(BusStation);
									}
									BuswayStation=jsonobj.getString("BuswayStation");//巴士站
									if(BuswayStation.equals("null")){
										ed_bus.setText("");
									}else{
										ed_bus.setText(BuswayStation);
									}
									String PublicEquipment=jsonobj.getString("PublicEquipment");//公用配套设施
									if(!PublicEquipment.equals("null")){
										// Any non-null value not listed, including unknown text,
										// falls to the last option radio_fb.
										if (PublicEquipment.equals("较差")) {
											radio_Servicecha.setChecked(true);
										}else if(PublicEquipment.equals("稍差")){
											radio_Servicejc.setChecked(true);
										}else if(PublicEquipment.equals("一般")){
											radio_Serviceyb.setChecked(true);
										}else if(PublicEquipment.equals("稍好")){
											radio_jbj.setChecked(true);
										}else if(PublicEquipment.equals("较方便")){
											radio_bj.setChecked(true);
										}else{
											radio_fb.setChecked(true);
										}
									}
									AroundBank=jsonobj.getString("AroundBank");//银行
									if(AroundBank.equals("null")){
										et_bank.setText("");
									}else{
										et_bank.setText(AroundBank);
									}
									AroundMarket=jsonobj.getString("AroundMarket");//市场
									if(AroundMarket.equals("null")){
										et_market.setText("");
									}else{
										et_market.setText(AroundMarket);
									}
									AroundHospitals=jsonobj.getString("AroundHospitals");//医院
									if(AroundHospitals.equals("null")){
										et_hospit.setText("");
									}else{
										et_hospit.setText(AroundHospitals);
									}
									AroundSchools=jsonobj.getString("AroundSchools");//学校
									if(AroundSchools.equals("null")){
										ed_school.setText("");
									}else{
										ed_school.setText(AroundSchools);
									}
									// The value for this field comes from the AroundEstateName
									// key.
									Surrounding=jsonobj.getString("AroundEstateName");//周边小区名
									if(Surrounding.equals("null")){
										ed_surrounding.setText("");
									}else{
										ed_surrounding.setText(Surrounding);
									}
									AroundPark=jsonobj.getString("AroundPark");//公园
									if(AroundPark.equals("null")){
										ed_pack.setText("");
									}else{
										ed_pack.setText(AroundPark);
									}
									
									String Bustling=jsonobj.getString("Bustling");//商业繁华度
									if(!Bustling.equals("null")){
										// Any non-null value not listed falls to radio_sffb.
										if (Bustling.equals("较差")) {
											radio_sfjc.setChecked(true);
										}else if(Bustling.equals("稍差")){
											radio_sfcsc.setChecked(true);
										}else if(Bustling.equals("一般")){
											radio_sfyb.setChecked(true);
										}else if(Bustling.equals("稍好")){
											radio_sfsh.setChecked(true);
										}else if(Bustling.equals("较方便")){
											radio_sfjfb.setChecked(true);
										}else{
											radio_sffb.setChecked(true);
										}
									}
									String CommercialNetwork=jsonobj.getString("CommercialNetwork");//所属商圈
									if(!CommercialNetwork.equals("null")){
										// Any non-null value other than 市 or 区 selects
										// radio_group.
										if (CommercialNetwork.equals("市")) {
											radio_city.setChecked(true);
										}else if(CommercialNetwork.equals("区")){
											radio_area.setChecked(true);
										}else{
											radio_group.setChecked(true);
										}
									}
									// The key is spelled ROEnvironment; JSON keys are
									// case-sensitive, so it must match the server's spelling
									// exactly.
									String RoEnvironment=jsonobj.getString("ROEnvironment");//居住环境
									if(!RoEnvironment.equals("null")){
										// Any non-null value not listed falls to radio_hjfb.
										if (RoEnvironment.equals("较差")) {
											radio_hjc.setChecked(true);
										}else if(RoEnvironment.equals("稍差")){
											radio_hjjc.setChecked(true);
										}else if(RoEnvironment.equals("一般")){
											radio_hjyb.setChecked(true);
										}else if(RoEnvironment.equals("稍好")){
											radio_hjjh.setChecked(true);
										}else if(RoEnvironment.equals("较好")){
											radio_hjwell.setChecked(true);
										}else{
											radio_hjfb.setChecked(true);
										}
									}
									LayerHighParlour=jsonobj.getString("LayerHighParlour");//客厅层高
									// "0" is treated like null, so a zero height shows as an empty
									// field rather than 0.
									if (LayerHighParlour.equals("null")||LayerHighParlour.equals("0")) {
										ed_heigh.setText("");
									}else{
										ed_heigh.setText(LayerHighParlour);	
									}
									FlatLayer1=jsonobj.getString("FlatLayer1");//所在楼层
									// "0" is treated like null, so floor 0 shows as empty.
									if (FlatLayer1.equals("null")||FlatLayer1.equals("0")) {
										et_stairs.setText("");
									}else{
										et_stairs.setText(FlatLayer1);
									}
									LiftCount=jsonobj.getString("LiftCount");//共用电梯
									// A zero count shows as empty, the same as null.
									if (LiftCount.equals("null")||LiftCount.equals("0")) {
										ed_family.setText("");
									}else{
										ed_family.setText(LiftCount);
									}
									String Toward=jsonobj.getString("Toward");//朝向
									if(Toward.equals("null")){
										et_cxfw.setText("");
									}else{
										et_cxfw.setText(Toward);
									}
									HouseType=jsonobj.getString("HouseType");//户型
									// "null" and "NO" both leave every house-type option
									// unselected. An unlisted type selects radio_wu and shows the
									// raw text in et_pminput.
									if (HouseType.equals("null")||HouseType.equals("NO")) {
									}else{
										if (HouseType.equals("平层")) {
											radio_pc.setChecked(true);
										}else if(HouseType.equals("跃式")){
											radio_ys.setChecked(true);
										}else if(HouseType.equals("单身公寓")){
											radio_dsgy.setChecked(true);
										}else if(HouseType.equals("错层跃复式")){
											radio_ccyfs.setChecked(true);
										}else if(HouseType.equals("普通复式")){
											radio_ptfs.setChecked(true);
										}else if(HouseType.equals("中空复式")){
											radio_zkfu.setChecked(true);
										}else if(HouseType.equals("联拼别墅")){
											radio_lpbs.setChecked(true);
										}else if(HouseType.equals("双拼")){
											radio_sp.setChecked(true);
										}else if(HouseType.equals("独立别墅")){
											radio_dlbs.setChecked(true);
										}else if(HouseType.equals("叠拼别墅")){
											radio_dpbs.setChecked(true);
										}else if(HouseType.equals("假复式")){
											radio_jfs.setChecked(true);
										}else{
											radio_wu.setChecked(true);
											et_pminput.setText(HouseType);//户型输入
										}
									}
									Scenery=jsonobj.getString("Scenery");//景观
									// Same rule as house type: "null" and "NO" select nothing, and
									// unlisted text selects radio_rhmw with the text in
									// ed_cxinput.
									if (Scenery.equals("null")||Scenery.equals("NO")) {
									}else{
										if (Scenery.equals("望公园")) {
											radio_rhmptfhm.setChecked(true);
										}else if(Scenery.equals("望小区园景")){
											radio_rhmfdm.setChecked(true);
										}else if(Scenery.equals("望江景")){
											radio_rhmsmm.setChecked(true);
										}else if(Scenery.equals("望马路")){
											radio_wml.setChecked(true);
										}else if(Scenery.equals("望内街")){
											radio_wnq.setChecked(true);
										}else if(Scenery.equals("望绿化")){
											radio_wlh.setChecked(true);
										}else if(Scenery.equals("视野开阔")){
											radio_sykk.setChecked(true);
										}else if(Scenery.equals("望宇楼")){
											radio_wyl.setChecked(true);
										}else{
											radio_rhmw.setChecked(true);
											ed_cxinput.setText(Scenery);//景观输入
										}	
									}
									
									String EstateDirection=jsonobj.getString("EstateDirection");//小区方向
									if(!EstateDirection.equals("null")){
										// Any non-null value not listed falls to
										// radio_sceneryfchh.
										if (EstateDirection.equals("较差")) {
											radio_scenerycha.setChecked(true);
										}else if(EstateDirection.equals("稍差")){
											radio_sceneryjc.setChecked(true);
										}else if(EstateDirection.equals("一般")){
											radio_sceneryyb.setChecked(true);
										}else if(EstateDirection.equals("较好")){
											radio_scenerywell.setChecked(true);
										}else{
											radio_sceneryfchh.setChecked(true);
										}
									}
									CellLocation=jsonobj.getString("CellLocation");//单元位置
									if(CellLocation.equals("null")){
										ed_weiyu.setText("");
									}else{
										ed_weiyu.setText(CellLocation);
									}
									FlatRoom1=jsonobj.getString("FlatRoom1");//室
									// Room, hall, toilet, kitchen and balcony counts all show 0 as
									// an empty field.
									if (FlatRoom1.equals("null")||FlatRoom1.equals("0")) {
										et_room.setText("");
									}else{
										et_room.setText(FlatRoom1);
									}
									FlatHall1=jsonobj.getString("FlatHall1");//厅
									if (FlatHall1.equals("null")||FlatHall1.equals("0")) {
										et_hall.setText("");
									}else{
										et_hall.setText(FlatHall1);
									}
									FlatToilet1=jsonobj.getString("FlatToilet1");//卫
									if (FlatToilet1.equals("null")||FlatToilet1.equals("0")) {
										et_guard.setText("");
									}else{
										et_guard.setText(FlatToilet1);
									}
									KitchenCount=jsonobj.getString("KitchenCount");//厨
									if (KitchenCount.equals("null")||KitchenCount.equals("0")) {
										et_kitchen.setText("");
									}else{
										et_kitchen.setText(KitchenCount);
									}
									BalconySingleCount=jsonobj.getString("BalconySingleCount");//阳台
									if (BalconySingleCount.equals("null")||BalconySingleCount.equals("0")) {
										et_veranda.setText("");
									}else{
										et_veranda.setText(BalconySingleCount);
									}
									
									String ToiletSanitaryWare=jsonobj.getString("ToiletSanitaryWare");//卫生器具
									// Only the two listed fixtures select a button; other text
									// selects nothing.
									if (!ToiletSanitaryWare.equals("null")) {
										if (ToiletSanitaryWare.equals("坐厕")) {
											radio_toilet.setChecked(true);
										}else if(ToiletSanitaryWare.equals("蹲厕")){
											radio_dc.setChecked(true);
										}
									}
									String HasTerrace=jsonobj.getString("HasTerrace");//露台
									if(HasTerrace.equals("1")){
										CheckBox_lutai.setChecked(true);
									}else{
										CheckBox_lutai.setChecked(false);
									}
									// Must come after the HasTerrace check: a non-zero area ticks
									// the box even when the flag is not "1", so the area overrides
									// the flag.
									TerraceArea=jsonobj.getString("TerraceArea");
									if(TerraceArea.equals("null")||TerraceArea.equals("0")){
										et_lutai.setText("");
									}else{
										CheckBox_lutai.setChecked(true);
										et_lutai.setText(TerraceArea);
									}
									String HasRooftop=jsonobj.getString("HasRooftop");//天台
									if(HasRooftop.equals("1")){
										CheckBox_tiantai.setChecked(true);
									}else{
										CheckBox_tiantai.setChecked(false);
									}
									// Same as the terrace: a non-zero rooftop area ticks the box
									// whatever HasRooftop said.
									RooftopArea=jsonobj.getString("RooftopArea");
									if(RooftopArea.equals("null")||RooftopArea.equals("0")){
										et_tiantai.setText("");
									}else{
										CheckBox_tiantai.setChecked(true);
										et_tiantai.setText(RooftopArea);
									}
									String HasGarden=jsonobj.getString("HasGarden");//花园
									if(HasGarden.equals("1")){
										CheckBox_huayuan.setChecked(true);
									}else{
										CheckBox_huayuan.setChecked(false);
									}
									// Same as the terrace: a non-zero garden area ticks the box
									// whatever HasGarden said.
									GardenArea=jsonobj.getString("GardenArea");
									if(GardenArea.equals("null")||GardenArea.equals("0")){
										et_huyuan.setText("");
									}else{
										CheckBox_huayuan.setChecked(true);
										et_huyuan.setText(GardenArea);
									}
									//外墙
									String OutWall=jsonobj.getString("OutWall");
									// There is no leading null check here. "null" matches no
									// branch, so nothing is selected; other unlisted text selects
									// radio_outwallno and goes into et_outwallinput.
									if(OutWall.equals("复合铝板")){
										radio_outwallfb.setChecked(true);
									}else if(OutWall.equals("玻璃幕墙")){
										radio_outwallblmq.setChecked(true);
									}else if(OutWall.equals("条形瓷砖")){
										radio_outcz.setChecked(true);
									}else if(OutWall.equals("小方砖")){
										radio_outwall_xfz.setChecked(true);
									}else if(OutWall.equals("涂料")){
										radio_outwall_tl.setChecked(true);
									}else if(OutWall.equals("马赛克")){
										radio_outwall_msk.setChecked(true);
									}else if(OutWall.equals("喷涂")){
										radio_outwallpt.setChecked(true);
									}else if(OutWall.equals("花岗岩")){
										radio_outwallhgy.setChecked(true);
									}else if(OutWall.equals("大理石")){
										radio_outwalldls.setChecked(true);
									}else if(OutWall.equals("水刷石")){
										radio_outwallsus.setChecked(true);
									}else if(!OutWall.equals("null")){
										radio_outwallno.setChecked(true);
										et_outwallinput.setText(OutWall);
									}
									
									String OutWallOther=jsonobj.getString("OutWallOther");
									
									String ParlourCeiling=jsonobj.getString("ParlourCeiling");//厅天花
									String ParlourCeilingOther=jsonobj.getString("ParlourCeilingOther");
									// The pattern "[,]" splits on a literal comma. Items are
									// compared exactly, so a space after a comma stops a match and
									// sends the item to the last branch. An empty value splits
									// into one empty item, which is not "null" and also lands in
									// the last branch. Each unmatched item overwrites the input
									// field, so only the last one stays. Boxes are only ever
									// ticked here, never cleared.
									String[] Parray=ParlourCeiling.split("[,]");
									// One counter is reused by every list loop below; each loop
									// resets it to 0.
									int i;
									for(i=0;i<Parray.length;i++){
										if (!Parray[i].equals("null")) {
											if (Parray[i].equals("立体吊顶")) {
												checkbox_t.setChecked(true);
											}else if(Parray[i].equals("吊平顶")){
												checkbox_ktthdpd.setChecked(true);
											}else if(Parray[i].equals("吸音矿棉板")){
												checkbox_ktthykm.setChecked(true);
											}else if(Parray[i].equals("石棉板")){
												checkbox_ktthsmb.setChecked(true);
											}else if(Parray[i].equals("乳胶漆")){
												checkbox_ktth1rjq.setChecked(true);
											}else if(Parray[i].equals("灰浆刷白")){
												checkbox_ktthhjsb.setChecked(true);
											}else if(Parray[i].equals("铝塑板")){
												checkbox_ktthlsb.setChecked(true);
											}else if(Parray[i].equals("毛坯")){
												checkbox_ktthmp.setChecked(true);
											}else{
												checkbox_ktthno.setChecked(true);
												et_ktthinput.setText(Parray[i]);
											}
										}
									}
									
									String ParlourWall=jsonobj.getString("ParlourWall");//厅墙面
									String ParlourWallOther=jsonobj.getString("ParlourWallOther");
									// Same comma-split rules as the hall ceiling: exact match, and
									// the last unmatched item fills et_ktthshuru.
									String[] ParlourWallarray=ParlourWall.split("[,]");
									for(i=0;i<ParlourWallarray.length;i++){
										if (!ParlourWallarray[i].equals("null")) {
											if (ParlourWallarray[i].equals("木板墙裙")) {
												checkbox_ktthrjq.setChecked(true);
											}else if(ParlourWallarray[i].equals("墙纸")){
												checkbox_ktthqz.setChecked(true);
											}else if(ParlourWallarray[i].equals("乳胶漆")){
												checkbox_ktthsb.setChecked(true);
											}else if(ParlourWallarray[i].equals("彩喷")){
												checkbox_ktthjbzxdd.setChecked(true);
											}else if(ParlourWallarray[i].equals("灰浆刷白")){
												checkbox_kttsgdjx.setChecked(true);
											}else if(ParlourWallarray[i].equals("墙布")){
												checkbox_ktthmdjx.setChecked(true);
											}else{
												checkbox_ktthw.setChecked(true);
												et_ktthshuru.setText(ParlourWallarray[i]);
											}
										}
									}
									
									String ParlourGround=jsonobj.getString("ParlourGround");//厅地面
									// Same comma-split rules; the last unmatched item fills
									// et_floorshuru.
									String[] Parlourarray=ParlourGround.split("[,]");
									for(i=0;i<Parlourarray.length;i++){
										if (!Parlourarray[i].equals("null")) {
											if (Parlourarray[i].equals("大理石")) {
												checkbox_ktdm.setChecked(true);
											}else if(Parlourarray[i].equals("花岗岩")){
												checkbox_hgy.setChecked(true);
											}else if(Parlourarray[i].equals("木地板")){
												checkbox_tdmmdb.setChecked(true);
											}else if(Parlourarray[i].equals("抛光砖")){
												checkbox_floorpgz.setChecked(true);
											}else if(Parlourarray[i].equals("耐磨砖")){
												checkbox_floornmz.setChecked(true);
											}else if(Parlourarray[i].equals("地毯")){
												checkbox_floormt.setChecked(true);
											}else if(Parlourarray[i].equals("水磨石")){
												checkbox_floorsms.setChecked(true);
											}else if(Parlourarray[i].equals("水泥砂浆")){
												checkbox_floorsnsj.setChecked(true);
											}else if(Parlourarray[i].equals("毛坯")){
												checkbox_floormp.setChecked(true);
											}else{
												checkbox_floorw.setChecked(true);
												et_floorshuru.setText(Parlourarray[i]);
											}
										}
									}
									
									String ParlourGroundOther=jsonobj.getString("ParlourGroundOther");
									String RoomCeiling=jsonobj.getString("RoomCeiling");//房天花
									// Same comma-split rules; the last unmatched item fills
									// et_roomthshuru.
									String[] RoomCeilingarray=RoomCeiling.split("[,]");
									for(i=0;i<RoomCeilingarray.length;i++){
										if(!RoomCeilingarray[i].equals("null")){
											if (RoomCeilingarray[i].equals("立体吊顶")) {
												checkbox_roomltdd.setChecked(true);
											}else if(RoomCeilingarray[i].equals("吊平顶")){
												checkbox_rth.setChecked(true);
											}else if(RoomCeilingarray[i].equals("吸音矿棉板")){
												checkbox_kwxm.setChecked(true);
											}else if(RoomCeilingarray[i].equals("石棉板")){
												checkbox_roomsmb.setChecked(true);
											}else if(RoomCeilingarray[i].equals("乳胶漆")){
												checkbox_roomrjq.setChecked(true);
											}else if(RoomCeilingarray[i].equals("灰浆刷白")){
												checkbox_roomwjsb.setChecked(true);
											}else if(RoomCeilingarray[i].equals("铝塑板")){
												checkbox_roomslb.setChecked(true);
											}else if(RoomCeilingarray[i].equals("毛坯")){
												checkbox_roommp.setChecked(true);
											}else{
												checkbox_roomthw.setChecked(true);
												et_roomthshuru.setText(RoomCeilingarray[i]);
											}
										}
									}
									
									String RoomCeilingOther=jsonobj.getString("RoomCeilingOther");
									String RoomWallOther=jsonobj.getString("RoomWallOther");
									String RoomWall=jsonobj.getString("RoomWall");//房墙面
									// Same comma-split rules; the last unmatched item fills
									// et_cfmoqshuru.
									String[] RoomWallarray=RoomWall.split("[,]");
									for(i=0;i<RoomWallarray.length;i++){
										if (!RoomWallarray[i].equals("null")) {
											if (RoomWallarray[i].equals("木板墙裙")) {
												checkbox_cfbmqq.setChecked(true);
											}else if(RoomWallarray[i].equals("墙纸")){
												checkbox_roomdpd.setChecked(true);
											}else if(RoomWallarray[i].equals("乳胶漆")){
												checkbox_cfrjq.setChecked(true);
											}else if(RoomWallarray[i].equals("彩喷")){
												checkbox_rnqsmb.setChecked(true);
											}else if(RoomWallarray[i].equals("灰浆刷白")){
												checkbox_rjsb.setChecked(true);
											}else if(RoomWallarray[i].equals("墙布")){
												checkbox_rqm.setChecked(true);
											}else{
												checkbox_cfnot.setChecked(true);
												et_cfmoqshuru.setText(RoomWallarray[i]);
											}
										}
									}
									
									String RoomGroundOther=jsonobj.getString("RoomGroundOther");
									String RoomGround=jsonobj.getString("RoomGround");//房地面
									// Same comma-split rules; the last unmatched item fills
									// et_roomshuru.
									String[] Roomarray=RoomGround.split("[,]");
									for(i=0;i<Roomarray.length;i++){
										if (!Roomarray[i].equals("null")) {
											if (Roomarray[i].equals("大理石")) {
												checkbox_roomdndls.setChecked(true);
											}else if(Roomarray[i].equals("花岗岩")){
												checkbox_roomjgy.setChecked(true);
											}else if(Roomarray[i].equals("木地板")){
												checkbox_roommdb.setChecked(true);
											}else if(Roomarray[i].equals("抛光砖")){
												checkbox_roompgz.setChecked(true);
											}else if(Roomarray[i].equals("耐磨砖")){
												checkbox_roomrfmq.setChecked(true);
											}else if(Roomarray[i].equals("地毯")){
												checkbox_roomdt.setChecked(true);
											}else if(Roomarray[i].equals("水磨石")){
												checkbox_roomsms.setChecked(true);
											}else if(Roomarray[i].equals("水泥砂浆")){
												checkbox_roomr_snsj.setChecked(true);
											}else if(Roomarray[i].equals("毛坯")){
												checkbox_roomdmmp.setChecked(true);
											}else{
												checkbox_roomno.setChecked(true);
												et_roomshuru.setText(Roomarray[i]);
											}
										}
									}
									
									String Window=jsonobj.getString("Window");//窗
									// Same shape as the outer wall: "null" selects nothing, and
									// unlisted text selects radio_chno and fills et_chshuru.
									if(Window.equals("铝合金窗")){
										radio_windowhc.setChecked(true);
									}else if(Window.equals("塑钢窗")){
										radio_rhmsdc.setChecked(true);
									}else if(Window.equals("铁框窗")){
										radio_tbz.setChecked(true);
									}else if(!Window.equals("null")){
										radio_chno.setChecked(true);
										et_chshuru.setText(Window);
									}
									
									String WindowOther=jsonobj.getString("WindowOther");
									
									String KitchenGroundOther=jsonobj.getString("KitchenGroundOther");
									String KitchenGround=jsonobj.getString("KitchenGround");//厨房地面
									// Same comma-split rules; the last unmatched item fills
									// etcfdmmshuru.
									String[] Groundarray=KitchenGround.split("[,]");
									for(i=0;i<Groundarray.length;i++){
										if(!Groundarray[i].equals("null")){
											if (Groundarray[i].equals("防滑地砖")) {
												checkbox_kitchenfhdm.setChecked(true);
											}else if(Groundarray[i].equals("地砖")){
												checkbox_cddz.setChecked(true);
											}else if(Groundarray[i].equals("马赛克地面")){
												checkbox_cfmskdm.setChecked(true);
											}else if(Groundarray[i].equals("耐磨砖")){
												checkbox_cfdmnmz.setChecked(true);
											}else if(Groundarray[i].equals("毛坯")){
												checkbox_ktnqbmqq.setChecked(true);
											}else{
												checkbox_cfno.setChecked(true);
												etcfdmmshuru.setText(Groundarray[i]);
											}
										}
									}
									
									String KitchenWallOther=jsonobj.getString("KitchenWallOther");//厨墙面
									String KitchenWall=jsonobj.getString("KitchenWall");
									// Same comma-split rules; the last unmatched item fills
									// et_cfshuru.
									String[] Wallarray=KitchenWall.split("[,]");
									for(i=0;i<Wallarray.length;i++){
										if (!Wallarray[i].equals("null")) {
											if (Wallarray[i].equals("瓷片到顶")) {
												checkbox_cfqmcpdj.setChecked(true);
											}else if(Wallarray[i].equals("瓷片墙裙")){
												checkbox_cfnjq.setChecked(true);
											}else if(Wallarray[i].equals("乳胶漆")){
												checkbox_cfdmsnd.setChecked(true);
											}else if(Wallarray[i].equals("灰浆刷白")){
												checkbox_cfhjsb.setChecked(true);
											}else if(Wallarray[i].equals("毛坯")){
												checkbox_cfqmmp.setChecked(true);
											}else{
												checkbox_cfwu.setChecked(true);
												et_cfshuru.setText(Wallarray[i]);
											}
										}
									}
									
									String KitchenCeilingOther=jsonobj.getString("KitchenCeilingOther");//厨天花
									String KitchenCeiling=jsonobj.getString("KitchenCeiling");
									// Same comma-split rules; the last unmatched item fills
									// et_ktnqshuru.
									String[] Kitchenarray=KitchenCeiling.split("[,]");
									for(i=0;i<Kitchenarray.length;i++){
										if (!Kitchenarray[i].equals("null")) {
											if (Kitchenarray[i].equals("乳胶漆天花板")) {
												checkbox_cfdmdzdm.setChecked(true);
											}else if(Kitchenarray[i].equals("铝合金扣板吊顶")){
												checkbox_cfdmsk.setChecked(true);
											}else if(Kitchenarray[i].equals("灰浆刷白")){
												checkbox_cfdmmb.setChecked(true);
											}else if(Kitchenarray[i].equals("塑胶扣板吊顶")){
												checkbox_cfkbdj.setChecked(true);
											}else if(Kitchenarray[i].equals("毛坯")){
												checkbox_cfmp.setChecked(true);
											}else{
												checkbox_ktnqw.setChecked(true);
												et_ktnqshuru.setText(Kitchenarray[i]);
											}
										}
									}
									
									String MainDoor=jsonobj.getString("MainDoor");//大门
									String MainDoorOther=jsonobj.getString("MainDoorOther");
									// Same comma-split rules; the last unmatched item fills
									// et_door_input.
									String[] MainDooarray=MainDoor.split("[,]");
									for(i=0;i<MainDooarray.length;i++){
										if (!MainDooarray[i].equals("null")) {
											if (MainDooarray[i].equals("外防盗门")) {
												checkbox_door_fd.setChecked(true);
											}else if(MainDooarray[i].equals("外玻璃门")){
												checkbox_door_blm.setChecked(true);
											}else if(MainDooarray[i].equals("外卷闸门")){
												checkbox_door_gzm.setChecked(true);
											}else if(MainDooarray[i].equals("铁门")){
												checkbox_door_tm.setChecked(true);
											}else if(MainDooarray[i].equals("夹板门")){
												checkbox_door_jbm.setChecked(true);
											}else if(MainDooarray[i].equals("实木门")){
												checkbox_door_smm.setChecked(true);
											}else{
												checkbox_door_no.setChecked(true);
												et_door_input.setText(MainDooarray[i]);
											}
										}
									}
									
									String ToiletGround=jsonobj.getString("ToiletGround");//卫地面
									// Same shape as the outer wall: "null" selects nothing, and
									// unlisted text selects radio_wsjdm_no and fills
									// et_wsjdm_input.
									if(ToiletGround.equals("防滑地砖")){
										radio_wsjdm_fhdz.setChecked(true);
									}else if(ToiletGround.equals("地砖")){
										radio_wsjdm_dz.setChecked(true);
									}else if(ToiletGround.equals("马赛克地面")){
										radio_wsjdm_mskdm.setChecked(true);
									}else if(ToiletGround.equals("耐磨砖")){
										radio_wsjdm_nmz.setChecked(true);
									}else if(ToiletGround.equals("毛坯")){
										radio_wsjdm_mp.setChecked(true);
									}else if(!ToiletGround.equals("null")){
										radio_wsjdm_no.setChecked(true);
										et_wsjdm_input.setText(ToiletGround);
									}
									
									String ToiletWall=jsonobj.getString("ToiletWall");//卫墙面
									// Same shape as the outer wall, with radio_wsjqm_no and
									// et_wsjqm_input for unlisted text.
									if(ToiletWall.equals("瓷片到顶")){
										radio_wsjqm_cpdd.setChecked(true);
									}else if(ToiletWall.equals("瓷片墙裙")){
										radio_wsjqm_cpqq.setChecked(true);
									}else if(ToiletWall.equals("乳胶漆")){
										radio_wsjqm_rjq.setChecked(true);
									}else if(ToiletWall.equals("灰浆刷白")){
										radio_wsjqm_sjsb.setChecked(true);
									}else if(ToiletWall.equals("毛坯")){
										radio_wsjqm_mp.setChecked(true);
									}else if(!ToiletWall.equals("null")){
										radio_wsjqm_no.setChecked(true);
										et_wsjqm_input.setText(ToiletWall);
									}
									
									String ToiletWallOther=jsonobj.getString("ToiletWallOther");
									String ToiletCeiling=jsonobj.getString("ToiletCeiling");//卫天花
									// Same shape as the outer wall, with radio_wsjth_no and
									// et_wsjth_input for unlisted text.
									if(ToiletCeiling.equals("乳胶漆天花板")){
										radio_wsjth_thb.setChecked(true);
									}else if(ToiletCeiling.equals("铝合金扣板吊顶")){
										radio_wsjth_bdd.setChecked(true);
									}else if(ToiletCeiling.equals("灰浆刷白")){
										radio_wsjth_hjsb.setChecked(true);
									}else if(ToiletCeiling.equals("塑胶扣板吊顶")){
										radio_wsjth_sjb.setChecked(true);
									}else if(ToiletCeiling.equals("毛坯")){
										radio_wsjth_sjsb.setChecked(true);
									}else if(!ToiletCeiling.equals("null")){
										radio_wsjth_no.setChecked(true);
										et_wsjth_input.setText(ToiletCeiling);
									}
									
									String ToiletCeilingOther=jsonobj.getString("ToiletCeilingOther");
									
									String Water=jsonobj.getString("Water");//水
									// Only 明装 or 暗装 select a button; other text selects nothing.
									if (!Water.equals("null")) {
										if (Water.equals("明装")) {
											water_installation.setChecked(true);
										}else if(Water.equals("暗装")){
											water_dorj.setChecked(true);
										}
									}
									String Electric=jsonobj.getString("Electric");//电
									if (!Electric.equals("null")) {
										if (Electric.equals("明装")) {
											electricity_installation.setChecked(true);
										}else if(Electric.equals("暗装")){
											electricity_Dark.setChecked(true);
										}
									}
									String Gas=jsonobj.getString("Gas");//气
									// Only the two listed values select a button; other text
									// selects nothing.
									if (!Gas.equals("null")) {
										if (Gas.equals("墙内预埋管线")) {
											ventilate_pipeline.setChecked(true);
										}else if(Gas.equals("未接外管")){
											ventilate_tube.setChecked(true);
										}
									}
									//天然气
									String NaturalGas=jsonobj.getString("NaturalGas");
									Log.d("天然气", NaturalGas);
									// Any value other than "1", including "null", selects
									// ventilate_no, so one of the two buttons is always chosen.
									if(NaturalGas.equals("1")){
										ventilate_have.setChecked(true);
									}else{
										ventilate_no.setChecked(true);
									}
									String Ventilation=jsonobj.getString("Ventilation");//通风
									if (!Ventilation.equals("null")) {
										// Any non-null value other than the two listed selects
										// ventilate_well.
										if (Ventilation.equals("较差")) {
											ventilate_range.setChecked(true);
										}else if(Ventilation.equals("一般")){
											lighting_yb.setChecked(true);
										}else{
											ventilate_well.setChecked(true);
										}
									}
									String Lighting=jsonobj.getString("Lighting");//采光
									if (!Lighting.equals("null")) {
										// Any non-null value other than the two listed selects
										// lighting_well.
										if (Lighting.equals("较差")) {
											lighting_jc.setChecked(true);
										}else if(Lighting.equals("一般")){
											lighting_jordinary.setChecked(true);
										}else{
											lighting_well.setChecked(true);
										}
									}
									String Noise=jsonobj.getString("Noise");//噪音
									if (!Noise.equals("null")) {
										// Any non-null value not listed selects noise_well.
										if (Noise.equals("幽静")) {
											noise_jc.setChecked(true);
										}else if(Noise.equals("较小")){
											noise_smaller.setChecked(true);
										}else if(Noise.equals("一般")){
											noise_ordinary.setChecked(true);
										}else{
											noise_well.setChecked(true);
										}
									}
									
									//消防
									String Firefighting=jsonobj.getString("Firefighting");
									// Same rule as house type: "null" and "NO" select nothing, and
									// unlisted text selects radio_xf_no with the text in
									// et_xf_input.
									if (Firefighting.equals("null")||Firefighting.equals("NO")) {
									}else{
										if (Firefighting.equals("烟感报警系统")) {
											radio_xf_yg.setChecked(true);
										}else if(Firefighting.equals("自动喷淋系统")){
											radio_xf_auto.setChecked(true);
										}else if(Firefighting.equals("消防栓")){
											radio_xf_xfs.setChecked(true);
										}else{
											radio_xf_no.setChecked(true);
											et_xf_input.setText(Firefighting);//消防输入
										}	
									}
									
									
									Escalator=jsonobj.getString("Escalator");//电梯
									// A zero count shows as empty, the same as null.
									if (Escalator.equals("null")||Escalator.equals("0")) {
										et_lift.setText("");
									}else{
										et_lift.setText(Escalator);
									}
									
									Stairs=jsonobj.getString("Stairs");//楼梯
									if (Stairs.equals("null")||Stairs.equals("0")) {
										et_escalator.setText("");
									}else{
										et_escalator.setText(Stairs);
									}
									
									String LiftGoodsCount=jsonobj.getString("LiftGoodsCount");//货梯
									if (LiftGoodsCount.equals("null")||LiftGoodsCount.equals("0")) {
										et_cargo.setText("");
									}else{
										et_cargo.setText(LiftGoodsCount);
									}
									
									//使用现状
									ustae=jsonobj.getString("UseState");
									Log.d("UseState", ustae);
									// A "null" or empty state unticks radio_syxzno. "NO" leaves
									// every option as it was. Any other unlisted text selects
									// radio_syxzno and shows the text.
									if (ustae.equals("null")||ustae.equals("")) {
										radio_syxzno.setChecked(false);
									}else	if (ustae.equals("自用")) {
										radio_oneself.setChecked(true);
									}else if(ustae.equals("出租")){
										radio_rent.setChecked(true);
									}else if(ustae.equals("空置")){
										radio_vacancy.setChecked(true);
									}else{
										if (ustae.equals("NO")) {
										}else{
											radio_syxzno.setChecked(true);
											et_syxzshuru.setText(ustae);
										}
									}
									
									String Parkinglot=jsonobj.getString("ParkingLot");//停车场
									// Parking uses the same comma-split rules as the lists above,
									// plus a special "(null)" item.
									String[] Parkinglotarray=Parkinglot.split("[,]");
									for(i=0;i<Parkinglotarray.length;i++){
										if(!Parkinglotarray[i].equals("null")){
											if (Parkinglotarray[i].equals("露天")) {
												checkbox_parkoutdoor.setChecked(true);
											}else if(Parkinglotarray[i].equals("室内")){
												checkbox_parkndoor.setChecked(true);
											}else if(Parkinglotarray[i].equals("无")){
												checkbox_parknot.setChecked(true);
											}else if(Parkinglotarray[i].equals("(null)")){
												et_parkshuru.setText("");
												checkbox_parkno.setChecked(false);
											}else{
												checkbox_parkno.setChecked(true);
												et_parkshuru.setText(Parkinglotarray[i]);
											}
										}
									}
									
									String TrafficDegree=jsonobj.getString("TrafficDegree");//交通
									if(!TrafficDegree.equals("null")){
										// Any non-null value not listed falls to radio_trafficfb.
										if (TrafficDegree.equals("较差")) {
											radio_trafficpoor.setChecked(true);
										}else if(TrafficDegree.equals("稍差")){
											radio_trafficjc.setChecked(true);
										}else if(TrafficDegree.equals("一般")){
											radio_trafficyb.setChecked(true);
										}else if(TrafficDegree.equals("稍好")){
											radio_trafficjbj.setChecked(true);
										}else if(TrafficDegree.equals("较方便")){
											radio_trafficbj.setChecked(true);
										}else{
											radio_trafficfb.setChecked(true);
										}
									}
									
									String price1=jsonobj.getString("Price1");//单价
									if (price1.equals("null")) {
										et_unitprice.setText("");
									}else{
										et_unitprice.setText(price1);
									}
									
									String price2=jsonobj.getString("Price2");//(售价)
									if (price2.equals("null")) {
										et_Price2.setText("");
									}else{
										et_Price2.setText(price2);
									}
									
									String price=jsonobj.getString("Price");//成交价格（房屋）
									if (price.equals("null")) {
										et_dealprice.setText("");
									}else{
										et_dealprice.setText(price);
									}
									
									String majorMan=jsonobj.getString("MajorMan");//主导人
									if (majorMan.equals("null")) {
										et_Ledpeople.setText("");
									}else{
										et_Ledpeople.setText(majorMan);
									}
									
									//室内装修
									String decorateLevel =jsonobj.getString("DecorateLevel");
									Log.d("室内装修", decorateLevel);
									// Only the five listed levels select a button; other text
									// selects nothing.
									if (!decorateLevel.equals("null")) {
										if (decorateLevel.equals("毛坯")) {
											ventilate_blank.setChecked(true);
										}else if(decorateLevel.equals("简装")){
											lighting_Spackag.setChecked(true);
										}else if(decorateLevel.equals("普装")){
											ventilate_loading.setChecked(true);
										}else if(decorateLevel.equals("精装")){
											ventilate_hardcover.setChecked(true);
										}else if(decorateLevel.equals("豪装")){
											ventilate_Howe.setChecked(true);
										}
									}
								}
							} catch (Exception e) {
								// Any parse or decode failure only prints the stack trace; the
								// user gets no message, and the form keeps whatever was set before
								// the failure.
								e.printStackTrace();
							}
						}

					}, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							// Any network or server error only shows the generic net_error toast;
							// the form is left as it was.
							UiUtil.toast(ProspectGzActivity.this, R.string.net_error);
						}
					});
			// Queues the request; nothing is sent until Volley's queue picks it up.
			VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
	}




}
