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
 * Survey form screen. loadData fills its text fields, radios and checkboxes from one server
 * record; selections are only added, never reset.
 */
public class ProspectZhonShanActivity extends BaseActivity implements
		View.OnClickListener  {

	/**
	 * Terrace and rooftop boxes. loadData sets each one from its flag field and then may force it
	 * on from the matching area field.
	 */
	private CheckBox CheckBox_lutai, CheckBox_tiantai;
	/**
	 * Raw texts from the last load, kept as received, including the markers "null" and "NO".
	 */
	String HouseType, Scenery;
	private CheckBox checkbox_cddz, checkbox_cfbmqq, checkbox_cfdmdzdm,
			checkbox_cfdmmb, checkbox_cfdmnmz, checkbox_cfdmsk,
			checkbox_cfdmsnd, checkbox_cfhjsb, checkbox_cfkbdj, checkbox_cfmp,
			checkbox_cfmskdm, checkbox_cfnjq, checkbox_cfno, checkbox_cfnot,
			checkbox_cfqmcpdj, checkbox_cfqmmp, checkbox_cfrjq, checkbox_cfwu,
			checkbox_ddizg, checkbox_door_blm, checkbox_door_fd,
			checkbox_door_gzm, checkbox_door_jbm, checkbox_door_no,
			checkbox_door_smm, checkbox_door_tm, checkbox_floormp,
			checkbox_floormt, checkbox_floornmz, checkbox_floorpgz,
			checkbox_floorsms, checkbox_floorsnsj, checkbox_floorw,
			checkbox_gypsumline, checkbox_hgy, checkbox_kitchenfhdm,
			checkbox_ktdm, checkbox_ktnqbmqq, checkbox_ktnqw,
			checkbox_ktth1rjq, checkbox_ktthdpd, checkbox_ktthhjsb,
			checkbox_ktthjbzxdd, checkbox_ktthlsb, checkbox_ktthmdjx,
			checkbox_ktthmp, checkbox_ktthno, checkbox_ktthqmp,
			checkbox_ktthqz, checkbox_ktthrjq, checkbox_ktthsb,
			checkbox_ktthsmb, checkbox_ktthw, checkbox_ktthykm,
			checkbox_kttsgdjx, checkbox_kwxm, checkbox_parkndoor,
			checkbox_parkno, checkbox_parknot, checkbox_parkoutdoor,
			checkbox_rjsb, checkbox_rnqsmb, checkbox_rnqsmp,
			checkbox_roomdmmp, checkbox_roomdndls, checkbox_roomdpd,
			checkbox_roomdt, checkbox_roomjgy, checkbox_roomltdd,
			checkbox_roommdb, checkbox_roommp, checkbox_roomno,
			checkbox_roompgz, checkbox_roomr_snsj, checkbox_roomrfmq,
			checkbox_roomrjq, checkbox_roomslb, checkbox_roomsmb,
			checkbox_roomsms, checkbox_roomthw, checkbox_roomwjsb,
			checkbox_rqm, checkbox_rth, checkbox_t, checkbox_tdmmdb,
			checkbox_tile, checkbox_tilef, checkbox_tzz,
			checkbox_undergroundpark, checkbox_xgx;
	private EditText ed_cxinput, ed_family, ed_heigh, ed_pack, ed_school,
			ed_surrounding, ed_weiyu;
	private RadioButton electricity_Dark, electricity_installation;
	private EditText et_Ledpeople, et_Price2, et_Surveyaddress, et_bank,
			et_busstation, et_cargo, et_cfmoqshuru, et_cfshuru;
	/**
	 * Raw UseState text from the last load, which may be "null", "" or "NO".
	 */
	String ustae;

	// Loads the survey details for the given id and fills the form with them.
	private void loadData(String id) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
		String realname = UiUtil.getInformation(this, Setting.RealName);
		// The id is sent Base64-encoded under "Id". UserName carries the stored job number, and
		// RealName carries the stored real name.
		String encodedId = Base64Utils.encryptBASE64(id);
		mMap.put("Id", encodedId);
		mMap.put("UserName", jobnumber);
		mMap.put("RealName", realname);
		String url = VolleyUtil.getAbsoluteUrl("Survey/DetailFsMain");
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
				Request.Method.POST, url, mMap,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						// Every getString below throws JSONException when its key is absent. The
						// catch at the end then stops the fill at that key, so widgets set before
						// it keep their values and later ones stay untouched. This also holds for
						// the values read here and not put into a widget.
						try {
							String status = response.getString("status");
							// The dialog is closed before the branch, so both the error toast and
							// the success path run with it dismissed.
							loddialog.close();
							if (status.equals("0")) {
								// When status is "0", data carries a URL-encoded message, which is
								// decoded as UTF-8 before the toast. A malformed escape throws
								// IllegalArgumentException, and the catch below takes it, so no
								// toast appears.
								String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
								Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
							} else {
								// data is read as text and parsed again. The text form of an
								// embedded object and a JSON string holding an object both parse
								// to the same JSONObject.
								JSONObject jsonobj = new JSONObject(response.getString("data"));
								Log.d("广州详情数据", jsonobj.toString());
								String  OrderSurveyId= jsonobj.getString("OrderSurveyId");

								String EstateLocation = jsonobj.getString("EstateLocation");
								// org.json returns the text "null" for a JSON null, so fields are
								// compared with that string rather than with a Java null. A "null"
								// value is shown as an empty field. Any other value, "0" included,
								// is copied as it stands.
								if( EstateLocation.equals("null")){
									et_Surveyaddress.setText("");
								}else{
									et_Surveyaddress.setText(EstateLocation);
								}
								West = jsonobj.getString("West");
								if (West.equals("null")) {
									et_west.setText("");
								} else {
									et_west.setText(West);
								}
								East = jsonobj.getString("East");
								if (East.equals("null")) {
									et_east.setText("");
								} else {
									et_east.setText(East);
								}
								South = jsonobj.getString("South");
								if (South.equals("null")) {
									et_south.setText("");
								} else {
									et_south.setText(South);
								}
								North = jsonobj.getString("North");
								if (North.equals("null")) {
									et_north.setText("");
								} else {
									et_north.setText(North);
								}
								CurrentFloor = jsonobj.getString("CurrentFloor");
								if (CurrentFloor.equals("null")) {
									et_floors.setText("");
								} else {
									et_floors.setText(CurrentFloor);
								}
								String StairsType = jsonobj.getString("StairsType");
								// An unlisted stairs type selects neither radio.
								if (!StairsType.equals("null")) {
									if (StairsType.equals("楼梯楼")) {
										radio_ping.setChecked(true);
									} else if (StairsType.equals("电梯楼")) {
										radio_pingdt.setChecked(true);
									}
								}
								BusStation = jsonobj.getString("BusStation");
								if (BusStation.equals("null")) {
									et_busstation.setText("");
								} else {
									et_busstation.setText(BusStation);
								}
								String PublicEquipment = jsonobj.getString("PublicEquipment");
								if (!PublicEquipment.equals("null")) {
									// Only the listed texts select a radio; an unlisted value
									// leaves the group unselected. PublicEquipment, ROEnvironment,
									// TrafficDegree, DecorateLevel, PropertyManagement,
									// PlanningProspect and Management all follow this rule.
									if (PublicEquipment.equals("差")) {
										radio_Servicecha.setChecked(true);
									} else if (PublicEquipment.equals("较差")) {
										radio_Servicejc.setChecked(true);
									} else if (PublicEquipment.equals("一般")) {
										radio_Serviceyb.setChecked(true);
									} else if (PublicEquipment.equals("良好")) {
										radio_jbj.setChecked(true);
									} else if (PublicEquipment.equals("优秀")) {
										radio_bj.setChecked(true);
									}
								}
								AroundBank = jsonobj.getString("AroundBank");
								if (AroundBank.equals("null")) {
									et_bank.setText("");
								} else {
									et_bank.setText(AroundBank);
								}
								AroundMarket = jsonobj.getString("AroundMarket");
								if (AroundMarket.equals("null")) {
									et_market.setText("");
								} else {
									et_market.setText(AroundMarket);
								}
								AroundHospitals = jsonobj.getString("AroundHospitals");
								if (AroundHospitals.equals("null")) {
									et_hospit.setText("");
								} else {
									et_hospit.setText(AroundHospitals);
								}

								AroundSchools = jsonobj.getString("AroundSchools");
								if (AroundSchools.equals("null")) {
									ed_school.setText("");
								} else {
									ed_school.setText(AroundSchools);
								}
								Surrounding = jsonobj.getString("AroundEstateName");
								if (Surrounding.equals("null")) {
									ed_surrounding.setText("");
								} else {
									ed_surrounding.setText(Surrounding);
								}
								AroundPark = jsonobj.getString("AroundPark");
								if (AroundPark.equals("null")) {
									ed_pack.setText("");
								} else {
									ed_pack.setText(AroundPark);
								}
								String Bustling = jsonobj.getString("Bustling");
								if (!Bustling.equals("null")) {
									// Any non-null value outside the five listed ones selects
									// radio_sffb. Once a value is present this group always gets a
									// selection. CommercialNetwork, EstateDirection, Ventilation,
									// Lighting and Noise below share this pattern, each with its
									// own final radio.
									if (Bustling.equals("较差")) {
										radio_sfjc.setChecked(true);
									} else if (Bustling.equals("稍差")) {
										radio_sfcsc.setChecked(true);
									} else if (Bustling.equals("一般")) {
										radio_sfyb.setChecked(true);
									} else if (Bustling.equals("稍好")) {
										radio_sfsh.setChecked(true);
									} else if (Bustling.equals("较方便")) {
										radio_sfjfb.setChecked(true);
									} else {
										radio_sffb.setChecked(true);
									}
								}
								String CommercialNetwork = jsonobj.getString("CommercialNetwork");
								if (!CommercialNetwork.equals("null")) {
									if (CommercialNetwork.equals("市")) {
										radio_city.setChecked(true);
									} else if (CommercialNetwork.equals("区")) {
										radio_area.setChecked(true);
									} else {
										radio_group.setChecked(true);
									}
								}
								String ROEnvironment = jsonobj.getString("ROEnvironment");
								if (!ROEnvironment.equals("null")) {
									if (ROEnvironment.equals("差")) {
										radio_hjc.setChecked(true);
									} else if (ROEnvironment.equals("较差")) {
										radio_hjjc.setChecked(true);
									} else if (ROEnvironment.equals("一般")) {
										radio_hjyb.setChecked(true);
									} else if (ROEnvironment.equals("良好")) {
										radio_hjjh.setChecked(true);
									} else if (ROEnvironment.equals("优秀")) {
										radio_hjwell.setChecked(true);
									}
								}
								LayerHighParlour = jsonobj.getString("LayerHighParlour");
								// A count of "0" is shown as an empty field, the same as "null",
								// so the form never shows a zero count. The same rule applies to
								// the other room, lift and family counts below.
								if (LayerHighParlour.equals("null") || LayerHighParlour.equals("0")) {
									ed_heigh.setText("");
								} else {
									ed_heigh.setText(LayerHighParlour);
								}
								LiftCount = jsonobj.getString("LiftCount");
								if (LiftCount.equals("null") || LiftCount.equals("0")) {
									et_stairs.setText("");
								} else {
									et_stairs.setText(LiftCount);
								}
								FamilyCount = jsonobj.getString("FamilyCount");
								if (FamilyCount.equals("null") || FamilyCount.equals("0")) {
									ed_family.setText("");
								} else {
									ed_family.setText(FamilyCount);
								}
								String Toward = jsonobj.getString("Toward");
								if (Toward.equals("null")) {
									et_cxfw.setText("");
								} else {
									et_cxfw.setText(Toward);
								}
								HouseType = jsonobj.getString("HouseType");

								// "NO" is a second empty marker for this field. Like "null", it
								// leaves every house-type radio unchecked. Any text outside the
								// listed types selects radio_wu and is copied into et_pminput.
								if (HouseType.equals("null") || HouseType.equals("NO")) {

								} else {
									if (HouseType.equals("平层")) {

										radio_pc.setChecked(true);
									} else if (HouseType.equals("跃式")) {

										radio_ys.setChecked(true);
									} else if (HouseType.equals("单身公寓")) {
										radio_dsgy.setChecked(true);
									} else if (HouseType.equals("错层跃复式")) {
										radio_ccyfs.setChecked(true);
									} else if (HouseType.equals("普通复式")) {
										radio_ptfs.setChecked(true);
									} else if (HouseType.equals("中空复式")) {
										radio_zkfu.setChecked(true);
									} else if (HouseType.equals("联拼别墅")) {
										radio_lpbs.setChecked(true);
									} else if (HouseType.equals("双拼")) {
										radio_sp.setChecked(true);
									} else if (HouseType.equals("独立别墅")) {
										radio_dlbs.setChecked(true);
									} else if (HouseType.equals("叠拼别墅")) {
										radio_dpbs.setChecked(true);
									} else if (HouseType.equals("假复式")) {
										radio_jfs.setChecked(true);
									} else {
										radio_wu.setChecked(true);
										et_pminput.setText(HouseType);
									}
								}
								Scenery = jsonobj.getString("Scenery");
								Log.d("朝向",Scenery);
								// "null" and "NO" leave the scenery group unchecked. Unlisted text
								// selects radio_rhmw and goes into ed_cxinput.
								if (Scenery.equals("null") || Scenery.equals("NO")) {

								} else {
									if (Scenery.equals("望公园")) {
										radio_rhmptfhm.setChecked(true);
									} else if (Scenery.equals("望小区园景")) {
										radio_rhmfdm.setChecked(true);
									} else if (Scenery.equals("望江景")) {
										radio_rhmsmm.setChecked(true);
									} else if (Scenery.equals("望马路")) {
										radio_wml.setChecked(true);
									} else if (Scenery.equals("望内街")) {
										radio_wnq.setChecked(true);
									} else if (Scenery.equals("望绿化")) {
										radio_wlh.setChecked(true);
									} else if (Scenery.equals("视野开阔")) {
										radio_sykk.setChecked(true);
									} else if (Scenery.equals("望宇楼")) {
										radio_wyl.setChecked(true);
									} else {
										radio_rhmw.setChecked(true);
										ed_cxinput.setText(Scenery);
									}
								}
								String EstateDirection = jsonobj.getString("EstateDirection");
								if (!EstateDirection.equals("null")) {
									if (EstateDirection.equals("较差")) {
										radio_scenerycha.setChecked(true);
									} else if (EstateDirection.equals("稍差")) {
										radio_sceneryjc.setChecked(true);
									} else if (EstateDirection.equals("一般")) {
										radio_sceneryyb.setChecked(true);
									} else if (EstateDirection.equals("较好")) {
										radio_scenerywell.setChecked(true);
									} else {
										radio_sceneryfchh.setChecked(true);
									}
								}
								CellLocation = jsonobj.getString("CellLocation");
								if (CellLocation.equals("null")) {
									ed_weiyu.setText("");
								} else {
									ed_weiyu.setText(CellLocation);
								}
								FlatRoom1 = jsonobj.getString("FlatRoom1");
								if (FlatRoom1.equals("null") || FlatRoom1.equals("0")) {
									et_room.setText("");
								} else {
									et_room.setText(FlatRoom1);
								}
								FlatHall1 = jsonobj.getString("FlatHall1");
								if (FlatHall1.equals("null") || FlatHall1.equals("0")) {
									et_hall.setText("");
								} else {
									et_hall.setText(FlatHall1);

								}
								FlatToilet1 = jsonobj.getString("FlatToilet1");
								if (FlatToilet1.equals("null") || FlatToilet1.equals("0")) {
									et_guard.setText("");
								} else {
									et_guard.setText(FlatToilet1);
								}
								KitchenCount = jsonobj.getString("KitchenCount");
								if (KitchenCount.equals("null") || KitchenCount.equals("0")) {
									et_kitchen.setText("");
								} else {
									et_kitchen.setText(KitchenCount);
								}
								BalconySingleCount = jsonobj.getString("BalconySingleCount");
								if (BalconySingleCount.equals("null") || BalconySingleCount.equals("0")) {
									et_veranda.setText("");
								} else {
									et_veranda.setText(BalconySingleCount);
								}
								String ToiletSanitaryWare = jsonobj.getString("ToiletSanitaryWare");
								if (!ToiletSanitaryWare.equals("null")) {
									// Only the two listed fixtures select a radio; any other value
									// leaves both unchecked.
									if (ToiletSanitaryWare.equals("坐厕")) {
										radio_toilet.setChecked(true);
									} else if (ToiletSanitaryWare.equals("蹲厕")) {
										radio_dc.setChecked(true);

									}
								}
								String HasTerrace = jsonobj.getString("HasTerrace");
								if (HasTerrace.equals("1")) {
									CheckBox_lutai.setChecked(true);
								} else {
									CheckBox_lutai.setChecked(false);
								}
								// The area is read after the HasTerrace flag and overrides it. A
								// non-zero area checks the box even when the flag is not "1". A
								// zero or "null" area leaves the flag's choice in place. Swapping
								// these two steps would let the flag undo the area.
								TerraceArea = jsonobj.getString("TerraceArea");
								if (TerraceArea.equals("null") || TerraceArea.equals("0")) {
									et_lutai.setText("");
								} else {
									CheckBox_lutai.setChecked(true);
									et_lutai.setText(TerraceArea);
								}
								String HasRooftop = jsonobj.getString("HasRooftop");
								if (HasRooftop.equals("1")) {
									CheckBox_tiantai.setChecked(true);
								} else {
									CheckBox_tiantai.setChecked(false);
								}
								// Same rule as the terrace: a non-zero RooftopArea checks the
								// rooftop box whatever HasRooftop says.
								RooftopArea = jsonobj.getString("RooftopArea");
								if (RooftopArea.equals("null") || RooftopArea.equals("0")) {
									et_tiantai.setText("");
								} else {
									CheckBox_tiantai.setChecked(true);
									et_tiantai.setText(RooftopArea);
								}
								String HasGarden = jsonobj.getString("HasGarden");
								// The HasGarden value itself goes into et_garden as text; "0" and
								// "null" leave it empty.
								if (HasGarden.equals("null") || HasGarden.equals("0")) {
									et_garden.setText("");
								} else {
									et_garden.setText(HasGarden);
								}

								GardenArea = jsonobj.getString("GardenArea");
								if (GardenArea.equals("null") || GardenArea.equals("0")) {
									et_huyuan.setText("");
								} else {
									et_huyuan.setText(GardenArea);
								}
								String OutWall = jsonobj.getString("OutWall");
								// OutWall is single-choice and is matched against the known
								// materials first. "null" is tested only after all of them fail,
								// and it leaves the group unchecked. Any other text selects
								// radio_outwallno and is copied into et_outwallinput.
								if (OutWall.equals("复合铝板")) {
									radio_outwallfb.setChecked(true);
								} else if (OutWall.equals("玻璃幕墙")) {
									radio_outwallblmq.setChecked(true);
								} else if (OutWall.equals("条形瓷砖")) {
									radio_outcz.setChecked(true);
								} else if (OutWall.equals("小方砖")) {
									radio_outwall_xfz.setChecked(true);
								} else if (OutWall.equals("涂料")) {
									radio_outwall_tl.setChecked(true);
								} else if (OutWall.equals("马赛克")) {
									radio_outwall_msk.setChecked(true);
								} else if (OutWall.equals("喷涂")) {
									radio_outwallpt.setChecked(true);
								} else if (OutWall.equals("花岗岩")) {
									radio_outwallhgy.setChecked(true);
								} else if (OutWall.equals("大理石")) {
									radio_outwalldls.setChecked(true);
								} else if (OutWall.equals("水刷石")) {
									radio_outwallsus.setChecked(true);
								} else {
									if (OutWall.equals("null")) {

									} else {
										radio_outwallno.setChecked(true);
										et_outwallinput.setText(OutWall);
									}
								}
								String OutWallOther = jsonobj.getString("OutWallOther");
								String ParlourCeiling = jsonobj.getString("ParlourCeiling");
								String ParlourCeilingOther = jsonobj.getString("ParlourCeilingOther");
								// Multi-select fields arrive as comma-separated text. String.split
								// drops trailing empty pieces, so "a,b," gives two entries, but an
								// empty string gives one empty entry. This loop does not skip "",
								// so an empty ParlourCeiling checks the free-text box and sets its
								// text to "". Boxes are only ever set to checked here and never
								// cleared, so state from before the load stays. If several unknown
								// entries appear, the free-text box keeps only the last one.
								String[] Parray = ParlourCeiling.split("[,]");
								for (int i = 0; i < Parray.length; i++) {
									if (Parray[i].equals("null")) {

									} else {
										if (Parray[i].equals("立体吊顶")) {
											checkbox_t.setChecked(true);
										} else if (Parray[i].equals("吊平顶")) {
											checkbox_ktthdpd.setChecked(true);
										} else if (Parray[i].equals("吸音矿棉板")) {
											checkbox_ktthykm.setChecked(true);
										} else if (Parray[i].equals("石棉板")) {
											checkbox_ktthsmb.setChecked(true);
										} else if (Parray[i].equals("乳胶漆")) {
											checkbox_ktth1rjq.setChecked(true);
										} else if (Parray[i].equals("灰浆刷白")) {
											checkbox_ktthhjsb.setChecked(true);
										} else if (Parray[i].equals("铝塑板")) {
											checkbox_ktthlsb.setChecked(true);
										} else if (Parray[i].equals("毛坯")) {
											checkbox_ktthmp.setChecked(true);
										} else if (Parray[i].equals("石膏线")) {
											checkbox_gypsumline.setChecked(true);
										} else {
											checkbox_ktthno.setChecked(true);
											et_ktthinput.setText(Parray[i]);
										}
									}
								}
								String ParlourWall = jsonobj.getString("ParlourWall");
								String ParlourWallOther = jsonobj.getString("ParlourWallOther");
								String[] ParlourWallarray =ParlourWall.split("[,]");
								for(int i = 0; i < ParlourWallarray.length; i ++) {
									// Empty entries are skipped here as well as "null", so an
									// empty ParlourWall checks nothing.
									if(ParlourWallarray[i].equals("null") || ParlourWallarray[i].equals("")) {

									} else {
										if(ParlourWallarray[i].equals("木板墙裙")) {
											checkbox_ktthrjq.setChecked(true);
										} else if(ParlourWallarray[i].equals("墙纸")) {
											checkbox_ktthqz.setChecked(true);
										} else if(ParlourWallarray[i].equals("乳胶漆")) {
											checkbox_ktthsb.setChecked(true);
										} else if(ParlourWallarray[i].equals("彩喷")) {
											checkbox_ktthjbzxdd.setChecked(true);
										} else if(ParlourWallarray[i].equals("灰浆刷白")) {
											checkbox_kttsgdjx.setChecked(true);
										} else if(ParlourWallarray[i].equals("墙布")) {
											checkbox_ktthmdjx.setChecked(true);
										} else if(ParlourWallarray[i].equals("毛坯")) {
											checkbox_ktthqmp.setChecked(true);
										} else if(ParlourWallarray[i].equals("贴瓷砖")) {
											checkbox_tilef.setChecked(true);
										} else {
											checkbox_ktthw.setChecked(true);
											et_ktthshuru.setText(ParlourWallarray[i]);
										}
									}
								}
								String ParlourGround = jsonobj.getString("ParlourGround");
								String[] Parlourarray = ParlourGround.split("[,]");
								for (int i = 0; i < Parlourarray.length; i ++) {
									if (Parlourarray[i].equals("null")) {

									} else {
										if (Parlourarray[i].equals("大理石")) {
											checkbox_ktdm.setChecked(true);
										} else if (Parlourarray[i].equals("花岗岩")) {
											checkbox_hgy.setChecked(true);
										} else if (Parlourarray[i].equals("木地板")) {
											checkbox_tdmmdb.setChecked(true);
										} else if (Parlourarray[i].equals("抛光砖")) {
											checkbox_floorpgz.setChecked(true);
										} else if (Parlourarray[i].equals("耐磨砖")) {
											checkbox_floornmz.setChecked(true);
										} else if (Parlourarray[i].equals("地毯")) {
											checkbox_floormt.setChecked(true);
										} else if (Parlourarray[i].equals("水磨石")) {
											checkbox_floorsms.setChecked(true);
										} else if (Parlourarray[i].equals("水泥砂浆")) {
											checkbox_floorsnsj.setChecked(true);
										} else if (Parlourarray[i].equals("毛坯")) {
											checkbox_floormp.setChecked(true);
										} else if (Parlourarray[i].equals("地砖")) {
											checkbox_tile.setChecked(true);
										} else {
											checkbox_floorw.setChecked(true);
											et_floorshuru.setText(Parlourarray[i]);
										}
									}
								}
								String ParlourGroundOther = jsonobj.getString("ParlourGroundOther");
								String RoomCeiling = jsonobj.getString("RoomCeiling");
								String[] RoomCeilingarray = RoomCeiling.split("[,]");
								for (int i = 0; i < RoomCeilingarray.length; i ++) {
									if (RoomCeilingarray[i].equals("null")) {

									} else {
										if (RoomCeilingarray[i].equals("立体吊顶")) {
											checkbox_roomltdd.setChecked(true);
										} else if (RoomCeilingarray[i].equals("吊平顶")) {
											checkbox_rth.setChecked(true);
										} else if (RoomCeilingarray[i].equals("吸音矿棉板")) {
											checkbox_kwxm.setChecked(true);
										} else if (RoomCeilingarray[i].equals("石棉板")) {
											checkbox_roomsmb.setChecked(true);
										} else if (RoomCeilingarray[i].equals("乳胶漆")) {
											checkbox_roomrjq.setChecked(true);
										} else if (RoomCeilingarray[i].equals("灰浆刷白")) {
											checkbox_roomwjsb.setChecked(true);
										} else if (RoomCeilingarray[i].equals("铝塑板")) {
											checkbox_roomslb.setChecked(true);
										} else if (RoomCeilingarray[i].equals("毛坯")) {
											checkbox_roommp.setChecked(true);
										} else if (RoomCeilingarray[i].equals("石膏线")) {
											checkbox_xgx.setChecked(true);
										} else {
											checkbox_roomthw.setChecked(true);
											et_roomthshuru.setText(RoomCeilingarray[i]);
										}
									}
								}
								String RoomCeilingOther = jsonobj.getString("RoomCeilingOther");
								String RoomWallOther = jsonobj.getString("RoomWallOther");

								String RoomWall = jsonobj.getString("RoomWall");
								String[] RoomWallarray = RoomWall.split("[,]");
								for(int i =0 ; i < RoomWallarray.length; i ++) {
									if(RoomWallarray[i].equals("null") || RoomWallarray[i].equals("")) {

									} else {
										if(RoomWallarray[i].equals("木板墙裙")) {
											checkbox_cfbmqq.setChecked(true);
										} else if(RoomWallarray[i].equals("墙纸")) {
											checkbox_roomdpd.setChecked(true);
										} else if(RoomWallarray[i].equals("乳胶漆")) {
											checkbox_cfrjq.setChecked(true);
										} else if(RoomWallarray[i].equals("彩喷")) {
											checkbox_rnqsmb.setChecked(true);
										} else if(RoomWallarray[i].equals("灰浆刷白")) {
											checkbox_rjsb.setChecked(true);
										} else if(RoomWallarray[i].equals("墙布")) {
											checkbox_rqm.setChecked(true);
										} else if(RoomWallarray[i].equals("毛坯")) {
											checkbox_rnqsmp.setChecked(true);
										} else if(RoomWallarray[i].equals("贴瓷砖")) {
											checkbox_tzz.setChecked(true);
										} else {
											checkbox_cfnot.setChecked(true);
											et_cfmoqshuru.setText(RoomWallarray[i]);
										}
									}
								}
								String RoomGroundOther = jsonobj.getString("RoomGroundOther");
								String RoomGround = jsonobj.getString("RoomGround");
								String[] Roomarray = RoomGround.split("[,]");
								for(int i = 0; i < Roomarray.length; i++) {
									if(Roomarray[i].equals("null")) {

									} else {
										if(Roomarray[i].equals("大理石")) {
											checkbox_roomdndls.setChecked(true);
										} else if(Roomarray[i].equals("花岗岩")) {
											checkbox_roomjgy.setChecked(true);
										} else if(Roomarray[i].equals("木地板")) {
											checkbox_roommdb.setChecked(true);
										} else if(Roomarray[i].equals("抛光砖")) {
											checkbox_roompgz.setChecked(true);
										} else if(Roomarray[i].equals("耐磨砖")) {
											checkbox_roomrfmq.setChecked(true);
										} else if(Roomarray[i].equals("地毯")) {
											checkbox_roomdt.setChecked(true);
										} else if(Roomarray[i].equals("水磨石")) {
											checkbox_roomsms.setChecked(true);
										} else if(Roomarray[i].equals("水泥砂浆")) {
											checkbox_roomr_snsj.setChecked(true);
										} else if(Roomarray[i].equals("毛坯")) {
											checkbox_roomdmmp.setChecked(true);
										} else if(Roomarray[i].equals("地砖")) {
											checkbox_ddizg.setChecked(true);
										} else {
											checkbox_roomno.setChecked(true);
											et_roomshuru.setText(Roomarray[i]);
										}
									}
								}
								String Window = jsonobj.getString("Window");
								// Same pattern as OutWall: known frames select their radio, "null"
								// selects nothing, and other text goes to radio_chno with the text
								// copied.
								if(Window.equals("铝合金窗")) {
									radio_windowhc.setChecked(true);
								} else if(Window.equals("塑钢窗")) {
									radio_rhmsdc.setChecked(true);
								} else if (Window.equals("铁框窗")) {
									radio_tbz.setChecked(true);
								} else {
									if(Window.equals("null")) {

									} else {
										radio_chno.setChecked(true);
										et_chshuru.setText(Window);
									}
								}
								String WindowOther = jsonobj.getString("WindowOther");
								String KitchenGroundOther = jsonobj.getString("KitchenGroundOther");
								String KitchenGround = jsonobj.getString("KitchenGround");
								String[] Groundarray = KitchenGround.split("[,]");
								for(int i = 0; i < Groundarray.length; i ++) {
									if(Groundarray[i].equals("null")) {

									} else {
										if(Groundarray[i].equals("防滑地砖")) {
											checkbox_kitchenfhdm.setChecked(true);
										} else if(Groundarray[i].equals("地砖")) {
											checkbox_cddz.setChecked(true);
										} else if(Groundarray[i].equals("马赛克地面")) {
											checkbox_cfmskdm.setChecked(true);
										} else if(Groundarray[i].equals("耐磨砖")) {
											checkbox_cfdmnmz.setChecked(true);
										} else if(Groundarray[i].equals("毛坯")) {
											checkbox_ktnqbmqq.setChecked(true);
										} else {
											checkbox_cfno.setChecked(true);
											etcfdmmshuru.setText(Groundarray[i]);
										}
									}
								}
								String KitchenWallOther = jsonobj.getString("KitchenWallOther");
								String KitchenWall = jsonobj.getString("KitchenWall");
								String[] Wallarray = KitchenWall.split("[,]");
								for(int i = 0; i < Wallarray.length; i ++) {
									if(Wallarray[i].equals("null")) {

									} else {
										if(Wallarray[i].equals("瓷片到顶")) {
											checkbox_cfqmcpdj.setChecked(true);
										} else if(Wallarray[i].equals("瓷片墙裙")) {
											checkbox_cfnjq.setChecked(true);
										} else if(Wallarray[i].equals("乳胶漆")) {
											checkbox_cfdmsnd.setChecked(true);
										} else if(Wallarray[i].equals("灰浆刷白")) {
											checkbox_cfhjsb.setChecked(true);
										} else if(Wallarray[i].equals("毛坯")) {
											checkbox_cfqmmp.setChecked(true);
										} else {
											checkbox_cfwu.setChecked(true);
											et_cfshuru.setText(Wallarray[i]);
										}
									}
								}
								String KitchenCeilingOther = jsonobj.getString("KitchenCeilingOther");
								String KitchenCeiling = jsonobj.getString("KitchenCeiling");
								String[] Kitchenarray = KitchenCeiling.split("[,]");
								for(int i = 0; i < Kitchenarray.length; i ++) {
									if(Kitchenarray[i].equals("null")) {

									} else {
										if(Kitchenarray[i].equals("乳胶漆天花板")) {
											checkbox_cfdmdzdm.setChecked(true);
										} else if(Kitchenarray[i].equals("铝合金扣板吊顶")) {
											checkbox_cfdmsk.setChecked(true);
										} else if(Kitchenarray[i].equals("灰浆刷白")) {
											checkbox_cfdmmb.setChecked(true);
										} else if(Kitchenarray[i].equals("塑胶扣板吊顶")) {
											checkbox_cfkbdj.setChecked(true);
										} else if(Kitchenarray[i].equals("毛坯")) {
											checkbox_cfmp.setChecked(true);
										} else {
											checkbox_ktnqw.setChecked(true);
											et_ktnqshuru.setText(Kitchenarray[i]);
										}
									}
								}

								String MainDoor = jsonobj.getString("MainDoor");
								String MainDoorOther = jsonobj.getString("MainDoorOther");
								String[] MainDooarray = MainDoor.split("[,]");
								for(int i = 0; i < MainDooarray.length; i ++) {
									if(MainDooarray[i].equals("null")) {

									} else {
										if(MainDooarray[i].equals("外防盗门")) {
											checkbox_door_fd.setChecked(true);
										} else if(MainDooarray[i].equals("外玻璃门")) {
											checkbox_door_blm.setChecked(true);
										} else if(MainDooarray[i].equals("外卷闸门")) {
											checkbox_door_gzm.setChecked(true);
										} else if(MainDooarray[i].equals("铁门")) {
											checkbox_door_tm.setChecked(true);
										} else if(MainDooarray[i].equals("夹板门")) {
											checkbox_door_jbm.setChecked(true);
										} else if(MainDooarray[i].equals("实木门")) {
											checkbox_door_smm.setChecked(true);
										} else {
											checkbox_door_no.setChecked(true);
											et_door_input.setText(MainDooarray[i]);
										}
									}
								}
								String ToiletGround = jsonobj.getString("ToiletGround");
								// Single-choice counterpart of the kitchen-floor list. The toilet
								// wall and ceiling below use the same rule: known text selects its
								// radio, "null" selects nothing, and anything else goes to the
								// "no" radio plus the input field.
								if(ToiletGround.equals("防滑地砖")) {
									radio_wsjdm_fhdz.setChecked(true);
								} else if(ToiletGround.equals("地砖")) {
									radio_wsjdm_dz.setChecked(true);
								} else if(ToiletGround.equals("马赛克地面")) {
									radio_wsjdm_mskdm.setChecked(true);
								} else if(ToiletGround.equals("耐磨砖")) {
									radio_wsjdm_nmz.setChecked(true);
								} else if(ToiletGround.equals("毛坯")) {
									radio_wsjdm_mp.setChecked(true);
								} else {
									if(ToiletGround.equals("null")) {

									} else {
										radio_wsjdm_no.setChecked(true);
										et_wsjdm_input.setText(ToiletGround);
									}
								}
								String ToiletWall = jsonobj.getString("ToiletWall");
								if(ToiletWall.equals("瓷片到顶")) {
									radio_wsjqm_cpdd.setChecked(true);
								} else if(ToiletWall.equals("瓷片墙裙")) {
									radio_wsjqm_cpqq.setChecked(true);
								} else if(ToiletWall.equals("乳胶漆")) {
									radio_wsjqm_rjq.setChecked(true);
								} else if(ToiletWall.equals("灰浆刷白")) {
									radio_wsjqm_sjsb.setChecked(true);
								} else if(ToiletWall.equals("毛坯")) {
									radio_wsjqm_mp.setChecked(true);
								} else {
									if(ToiletWall.equals("null")) {

									} else {
										radio_wsjqm_no.setChecked(true);
										et_wsjqm_input.setText(ToiletWall);
									}
								}
								String ToiletWallOther = jsonobj.getString("ToiletWallOther");
								String ToiletCeiling = jsonobj.getString("ToiletCeiling");
								if(ToiletCeiling.equals("乳胶漆天花板")) {
									radio_wsjth_thb.setChecked(true);
								} else if(ToiletCeiling.equals("铝合金扣板吊顶")) {
									radio_wsjth_bdd.setChecked(true);
								} else if(ToiletCeiling.equals("灰浆刷白")) {
									radio_wsjth_hjsb.setChecked(true);
								} else if(ToiletCeiling.equals("塑胶扣板吊顶")) {
									radio_wsjth_sjb.setChecked(true);
								} else if(ToiletCeiling.equals("毛坯")) {
									radio_wsjth_sjsb.setChecked(true);
								} else {
									if(ToiletCeiling.equals("null")) {

									} else {
										radio_wsjth_no.setChecked(true);
										et_wsjth_input.setText(ToiletCeiling);
									}
								}
								String ToiletCeilingOther = jsonobj.getString("ToiletCeilingOther");
								String Water = jsonobj.getString("Water");
								// Water, Electric and Gas below each accept two texts; any other
								// non-null value leaves the pair unchecked.
								if (!Water.equals("null")) {
									if (Water.equals("明装")) {
										water_installation.setChecked(true);
									} else if (Water.equals("暗装")) {
										water_dorj.setChecked(true);

									}
								}
								String Electric = jsonobj.getString("Electric");
								if (!Electric.equals("null")) {
									if (Electric.equals("明装")) {
										electricity_installation.setChecked(true);
									} else if (Electric.equals("暗装")) {
										electricity_Dark.setChecked(true);

									}
								}
								String Gas = jsonobj.getString("Gas");
								if (!Gas.equals("null")) {
									if (Gas.equals("墙内预埋管线")) {
										ventilate_pipeline.setChecked(true);
									} else if (Gas.equals("未接外管")) {
										ventilate_tube.setChecked(true);

									}
								}
								String NaturalGas = jsonobj.getString("NaturalGas");
								Log.d("天然气",NaturalGas);
								// Any value but "1", including "null" and "", selects
								// ventilate_no, so this pair always ends with one radio checked.
								if (NaturalGas.equals("1")) {
									ventilate_have.setChecked(true);
								} else {
									ventilate_no.setChecked(true);
								}
								String Ventilation = jsonobj.getString("Ventilation");
								if (!Ventilation.equals("null")) {
									if (Ventilation.equals("较差")) {
										ventilate_range.setChecked(true);
									} else if (Ventilation.equals("一般")) {
										lighting_yb.setChecked(true);

									} else {
										ventilate_well.setChecked(true);
									}
								}
								String Lighting = jsonobj.getString("Lighting");
								if (!Lighting.equals("null")) {
									if (Lighting.equals("较差")) {
										lighting_jc.setChecked(true);
									} else if (Lighting.equals("一般")) {
										lighting_jordinary.setChecked(true);

									} else {
										lighting_well.setChecked(true);
									}
								}
								String Noise = jsonobj.getString("Noise");
								if (!Noise.equals("null")) {
									if (Noise.equals("幽静")) {
										noise_jc.setChecked(true);
									} else if (Noise.equals("较小")) {
										noise_smaller.setChecked(true);

									} else if (Noise.equals("一般")) {
										noise_ordinary.setChecked(true);

									} else {
										noise_well.setChecked(true);
									}
								}
								String Firefighting = jsonobj.getString("Firefighting");
								// "null" and "NO" leave the fire-fighting group unchecked.
								// Unlisted text selects radio_xf_no and is copied into
								// et_xf_input.
								if (Firefighting.equals("null") || Firefighting.equals("NO")) {

								} else {
									if (Firefighting.equals("烟感报警系统")) {
										radio_xf_yg.setChecked(true);
									} else if (Firefighting.equals("自动喷淋系统")) {
										radio_xf_auto.setChecked(true);
									} else if (Firefighting.equals("消防栓")) {
										radio_xf_xfs.setChecked(true);
									} else {
										radio_xf_no.setChecked(true);
										et_xf_input.setText(Firefighting);
									}
								}
								Escalator = jsonobj.getString("Escalator");
								if (Escalator.equals("null") || Escalator.equals("0")) {
									et_lift.setText("");
								} else {
									et_lift.setText(Escalator);
								}
								Stairs = jsonobj.getString("Stairs");
								if (Stairs.equals("null") || Stairs.equals("0")) {
									et_escalator.setText("");
								} else {
									et_escalator.setText(Stairs);
								}

								String LiftGoodsCount = jsonobj.getString("LiftGoodsCount");
								if (LiftGoodsCount.equals("null") || LiftGoodsCount.equals("0")) {
									et_cargo.setText("");
								} else {
									et_cargo.setText(LiftGoodsCount);
								}
								ustae = jsonobj.getString("UseState");
								Log.d("UseState",ustae);
								// An empty or "null" UseState only unchecks radio_syxzno; the
								// other use-state radios are left as they were. "NO" changes
								// nothing. Unlisted text checks radio_syxzno and is copied into
								// et_syxzshuru.
								if(ustae.equals("null") || ustae.equals("")) {
									radio_syxzno.setChecked(false);
								} else {
									if(ustae.equals("自用")) {
										radio_oneself.setChecked(true);
									} else if(ustae.equals("出租")) {
										radio_rent.setChecked(true);
									} else if(ustae.equals("空置")) {
										radio_vacancy.setChecked(true);
									} else if(ustae.equals("居住")) {
										radio_live.setChecked(true);
									}else {
										if(ustae.equals("NO")) {

										}else {
											radio_syxzno.setChecked(true);
											et_syxzshuru.setText(ustae);
										}
									}
								}
								String Parkinglot = jsonobj.getString("ParkingLot");
								String [] Parkinglotarray = Parkinglot.split("[,]");
								for(int i = 0; i < Parkinglotarray.length; i ++) {
									if(Parkinglotarray[i].equals("null")) {

									} else {
										if(Parkinglotarray[i].equals("露天")) {
											checkbox_parkoutdoor.setChecked(true);
										} else if(Parkinglotarray[i].equals("室内")) {
											checkbox_parkndoor.setChecked(true);
										} else if(Parkinglotarray[i].equals("地下车库")) {
											checkbox_undergroundpark.setChecked(true);
										} else if(Parkinglotarray[i].equals("无")) {
											checkbox_parknot.setChecked(true);
										}else if (Parkinglotarray[i].equals("(null)")){
											et_parkshuru.setText("");
											checkbox_parkno.setChecked(false);
										}else {
											checkbox_parkno.setChecked(true);
											et_parkshuru.setText(Parkinglotarray[i]);
										}
									}
								}
								String TrafficDegree = jsonobj.getString("TrafficDegree");
								if(TrafficDegree.equals("null") || TrafficDegree.equals("")) {

								} else {
									if(TrafficDegree.equals("差")) {
										radio_trafficpoor.setChecked(true);
									} else if(TrafficDegree.equals("较差")) {
										radio_trafficjc.setChecked(true);
									} else if(TrafficDegree.equals("一般")) {
										radio_trafficyb.setChecked(true);
									} else if(TrafficDegree.equals("较便捷")) {
										radio_trafficjbj.setChecked(true);
									} else if(TrafficDegree.equals("便捷")) {
										radio_trafficbj.setChecked(true);
									}
								}
								// Prices follow the free-text rule: only "null" blanks the field,
								// so a price of "0" is shown as 0.
								String price1 = jsonobj.getString("Price1");
								if (price1.equals("null")) {
									et_unitprice.setText("");
								} else {
									et_unitprice.setText(price1);
								}
								String price2 = jsonobj.getString("Price2");
								if (price2.equals("null")) {
									et_Price2.setText("");
								} else {
									et_Price2.setText(price2);
								}
								String price = jsonobj.getString("Price");
								if (price.equals("null")) {
									et_dealprice.setText("");
								} else {
									et_dealprice.setText(price);
								}
								String majorMan = jsonobj.getString("MajorMan");
								if (majorMan.equals("null")) {
									et_Ledpeople.setText("");
								} else {
									et_Ledpeople.setText(majorMan);

								}

								String decorateLevel = jsonobj.getString("DecorateLevel");
								Log.d("室内装修",decorateLevel);
								if (!decorateLevel.equals("null")) {
									if (decorateLevel.equals("毛坯")) {
										ventilate_blank.setChecked(true);
									} else if (decorateLevel.equals("简装")) {
										lighting_Spackag.setChecked(true);
									} else if (decorateLevel.equals("普装")) {
										ventilate_loading.setChecked(true);
									} else if (decorateLevel.equals("精装")) {
										ventilate_hardcover.setChecked(true);
									} else if (decorateLevel.equals("豪装")) {
										ventilate_Howe.setChecked(true);
									}
								}
								String PropertyManagement = jsonobj
										.getString("PropertyManagement");
								Log.d("物业管理",PropertyManagement);
								if (!PropertyManagement.equals("null")) {
									if (PropertyManagement.equals("差")) {
										radio_errand.setChecked(true);
									} else if (PropertyManagement.equals("较差")) {
										radio_poor.setChecked(true);

									} else if (PropertyManagement.equals("一般")) {
										radio_general.setChecked(true);

									} else if (PropertyManagement.equals("较好")) {
										radio_good.setChecked(true);

									} else if (PropertyManagement.equals("好")) {
										radio_well.setChecked(true);
									}
								}
								String Planningprospect = jsonobj.getString("PlanningProspect");
								Log.d("规划前景",Planningprospect);
								if (!Planningprospect.equals("null")) {
									if (Planningprospect.equals("差")) {
										radio_cha.setChecked(true);
									} else if (Planningprospect.equals("较差")) {
										radio_jcha.setChecked(true);

									} else if (Planningprospect.equals("一般")) {
										radio_yiban.setChecked(true);

									} else if (Planningprospect.equals("较好")) {
										radio_jhao.setChecked(true);

									} else if (Planningprospect.equals("好")) {
										radio_hao.setChecked(true);
									}
								}
								String Management = jsonobj.getString("Management");
								Log.d("管理模式",Management);
								if (!Management.equals("null")) {
									if (Management.equals("小区管理")) {
										radio_Community.setChecked(true);
									} else if (Management.equals("大院管理")) {
										radio_compound.setChecked(true);

									} else if (Management.equals("大厦管理")) {
										radio_Building.setChecked(true);

									} else if (Management.equals("街道管理")) {
										radio_Street.setChecked(true);

									} else if (Management.equals("无")) {
										radio_nothing.setChecked(true);
									}
								}
							}
						} catch (Exception e) {
							// Any exception here only prints a stack trace. The user gets no
							// message, and the form keeps whatever was filled before the failure.
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// Network or HTTP failures show only the generic net_error text; nothing
						// from the form is changed.
						UiUtil.toast(ProspectZhonShanActivity.this, R.string.net_error);
					}
				});
		// The request is queued and runs asynchronously, so loadData returns before any widget is
		// filled.
		VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);

	}
}
