package com.zallenix.szgcams.activity.survey;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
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
 * Survey form screen. It fetches one saved survey record and spreads its fields over radio
 * buttons, check boxes, text fields and spinner lists.
 */
public class ProspectChenguOneActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Presence boxes. Each is set from a "1" flag in the reply, and cleared for any other value.
	 */
	private CheckBox CheckBox_tgyt, checkbox_firelift, CheckBox_lutai,
			CheckBox_tiantai, CheckBox_huayuan, CheckBox_dcyt;// 阳台、露台、天台、花园、消防电梯有无

	/**
	 * Adapter over the trade-source list. The loaded value is moved to its first position.
	 */
	ArrayAdapter<String> adapter_Sources;

	/**
	 * Loads the survey record with the given id from the server and fills the form when the reply
	 * arrives. A non-"0" status is treated as success.
	 */
	private void loadData(String id) {
		HashMap<String, String> mMap = new HashMap<String, String>();

		// Job number and real name come from locally stored login info and are sent with every
		// detail request.
		String jobnumber = UiUtil
				.getInformation(ProspectChenguOneActivity.this,
						Setting.JOBNUMBER);
		String realname = UiUtil.getInformation(ProspectChenguOneActivity.this,
				Setting.RealName);
		// The record id is sent Base64-encoded rather than raw.
		String encodedId = Base64Utils.encryptBASE64(id);

		mMap.put("Id", encodedId);
		mMap.put("UserName", jobnumber);
		mMap.put("RealName", realname);

		// The relative path is resolved against the base URL held by VolleyUtil.
		String url = VolleyUtil.getAbsoluteUrl("Survey/DetailMain");

		// Volley delivers both callbacks on the main thread, which is what lets them set views
		// directly.
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
				Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						// Everything below runs inside one try. Any JSONException (a missing key,
						// or a "data" string that is not a JSON object) jumps to the catch. Fields
						// not yet reached stay as they were, so the form can be left partly
						// filled.
						try {
							// The dialog is closed before any parsing, so it goes away even if the
							// parse below throws.
							loddialog.close();
							// With org.json, getString on a JSON null returns the four-letter text
							// "null", not a Java null. That is why every field below compares
							// against "null" rather than testing for null.
							String status = response.getString("status");
							// Status "0" means failure. In that case "data" carries a URL-encoded
							// message instead of the survey record.
							if (status.equals("0")) {
								String data = response.getString("data");
								// The message is URL-encoded text, so it is decoded as UTF-8
								// before it is shown.
								String str = URLDecoder.decode(data, "UTF-8");
								// The duration argument 1 is Toast.LENGTH_LONG.
								Toast.makeText(getApplicationContext(), str, 1)
										.show();
							} else {
								// On success "data" is a string that holds JSON text, not a nested
								// object, so it is parsed a second time here.
								JSONObject jsonobj = new JSONObject(response
										.getString("data"));
								Log.e("bbb", jsonobj.toString());
								// The value is discarded. The call still requires the key: if it
								// is absent it throws and stops the fill here.
								jsonobj.getString("OrderSurveyId");
								// Assigned to a field, not a local, so the branch id outlives this
								// callback.
								branchId = jsonobj.getString("BranchId");
								Log.e("分公司id", branchId);
								/**
								 * 小区名称
								 */
								EstateName = jsonobj.getString("EstateName");
								// The estate name is kept in a field as well as being shown in the
								// header view.
								tv_serial_number.setText(EstateName);
								/**
								 * 建筑面积
								 */
								String gfa = jsonobj.getString("Gfa");
								if (gfa.equals("null")) {
									et_area.setText("");
								} else {
									et_area.setText(gfa);
								}
								/**
								 * 外墙
								 */
								String OutWall = jsonobj.getString("OutWall");

								// Single-choice fields follow this pattern: a known value checks
								// its radio button, any other non-"null" value checks the "other"
								// button and copies the raw text. "null" leaves the group as it
								// was.
								if (!OutWall.equals("null")) {
									if (OutWall.equals("墙砖")) {
										radio_wqqz.setChecked(true);
									} else if (OutWall.equals("马赛克")) {
										radio_wqmsk.setChecked(true);
									} else if (OutWall.equals("涂料")) {
										radio_wqtl.setChecked(true);
									} else if (OutWall.equals("水刷石")) {
										radio_wqsss.setChecked(true);
									} else if (OutWall.equals("清水墙")) {
										radio_qsq.setChecked(true);
									} else if (OutWall.equals("铝复板")) {
										radio_lhb.setChecked(true);
									} else if (OutWall.equals("毛石饰材")) {
										radio_mszc.setChecked(true);
									} else {
										radio_wqw.setChecked(true);
										et_wyshuru.setText(OutWall);
									}
								}
								/**
								 * 入户门
								 */
								String MainDoor = jsonobj.getString("MainDoor");
								if (!MainDoor.equals("null")) {
									if (MainDoor.equals("普通防火门")) {
										radio_rhmptfhm.setChecked(true);
									} else if (MainDoor.equals("防盗门")) {
										radio_rhmfdm.setChecked(true);
									} else if (MainDoor.equals("实木门")) {
										radio_rhmsmm.setChecked(true);
									} else if (MainDoor.equals("木夹板门")) {
										radio_rhmmjbm.setChecked(true);
									} else if (MainDoor.equals("高级防盗门")) {
										radio_rhmgjfdm.setChecked(true);
									} else {
										radio_rhmw.setChecked(true);
										et_rhmshuru.setText(MainDoor);
									}
								}
								/**
								 * 客厅(厅房)天花
								 */
								String ParlourCeiling = jsonobj
										.getString("ParlourCeiling");
								// Multi-valued fields arrive as one comma-separated string. The
								// character class "[,]" splits on a literal comma only. A JSON
								// null gives the single element "null", which is skipped. Trailing
								// empty pieces are dropped, so "A,B," yields [A, B].
								String[] Parray = ParlourCeiling.split("[,]");
								// Boxes here are only ever checked, never unchecked. The form must
								// start with them cleared, or earlier ticks survive a reload.
								for (int i = 0; i < Parray.length; i++) {

									if (!Parray[i].equals("null")) {
										if (Parray[i].equals("乳胶漆")) {
											checkbox_ktthrjq.setChecked(true);
										} else if (Parray[i].equals("墙纸")) {
											checkbox_ktthqz.setChecked(true);
										} else if (Parray[i].equals("刷白")) {
											checkbox_ktthsb.setChecked(true);
										} else if (Parray[i].equals("毛坯")) {
											checkbox_ktthmp.setChecked(true);
										} else if (Parray[i].equals("夹板造型吊顶")) {
											checkbox_ktthjbzxdd.setChecked(true);
										} else if (Parray[i].equals("石膏吊角线")) {
											checkbox_kttsgdjx.setChecked(true);
										} else if (Parray[i].equals("木吊角线")) {
											checkbox_ktthmdjx.setChecked(true);
										} else {
											checkbox_ktthw.setChecked(true);
											et_ktthshuru.setText(Parray[i]);
										}
									}
								}
								/**
								 * 客厅(厅房)墙面
								 */
								String ParlourWall = jsonobj
										.getString("ParlourWall");
								String[] ParlourWallarray = ParlourWall
										.split("[,]");
								for (int i = 0; i < ParlourWallarray.length; i++) {

									if (!ParlourWallarray[i].equals("null")) {
										if (ParlourWallarray[i].equals("乳胶漆")) {
											checkbox_ktnqrjq.setChecked(true);
										} else if (ParlourWallarray[i]
												.equals("墙纸")) {
											checkbox_ktnqqz.setChecked(true);
										} else if (ParlourWallarray[i]
												.equals("刷白")) {
											checkbox_ktnsb.setChecked(true);
										} else if (ParlourWallarray[i]
												.equals("毛坯")) {
											checkbox_ktnqmp.setChecked(true);
										} else if (ParlourWallarray[i]
												.equals("包木墙裙")) {
											checkbox_ktnqbmqq.setChecked(true);
										} else {
											checkbox_ktnqw.setChecked(true);
											et_ktnqshuru
													.setText(ParlourWallarray[i]);
										}
									}
								}
								/**
								 * 客厅(厅房)地面
								 */
								String ParlourGround = jsonobj
										.getString("ParlourGround");
								String[] Parlourarray = ParlourGround
										.split("[,]");
								for (int i = 0; i < Parlourarray.length; i++) {

									if (!Parlourarray[i].equals("null")) {
										if (Parlourarray[i].equals("地砖地面")) {
											checkbox_ktdmdzdm.setChecked(true);
										} else if (Parlourarray[i]
												.equals("实木地板")) {
											checkbox_ktdmsmdb.setChecked(true);
										} else if (Parlourarray[i]
												.equals("复合木地板")) {
											checkbox_ktdmfhmdb.setChecked(true);
										} else if (Parlourarray[i]
												.equals("地板革")) {
											checkbox_ktdmmgb.setChecked(true);
										} else if (Parlourarray[i]
												.equals("水磨石")) {
											checkbox_ktdmsms.setChecked(true);
										} else if (Parlourarray[i]
												.equals("水泥地")) {
											checkbox_ktdmsnd.setChecked(true);
										} else if (Parlourarray[i]
												.equals("毛坯")) {
											checkbox_ktdmmp.setChecked(true);
										} else if (Parlourarray[i]
												.equals("木地板")) {
											checkbox_ktdmmdb.setChecked(true);
										} else if (Parlourarray[i]
												.equals("抛光砖")) {
											checkbox_brick.setChecked(true);
										} else {
											checkbox_ktdmw.setChecked(true);
											et_ktdmshuru
													.setText(Parlourarray[i]);
										}
									}
								}
								/**
								 * 使用现状
								 */
								String UseState = jsonobj.getString("UseState");
								// Use state has no "other" branch, so an unrecognised value leaves
								// the whole group unchecked.
								if (!UseState.equals("null")) {
									if (UseState.equals("自用")) {
										radio_syxzzy.setChecked(true);
									} else if (UseState.equals("出租")) {
										radio_syxzcz.setChecked(true);
									} else if (UseState.equals("空置")) {
										radio_syxzkz.setChecked(true);
									} else if (UseState.equals("装修中")) {
										radio_syxzzxz.setChecked(true);
									} else if (UseState.equals("毛坯")) {
										radio_syxzmp.setChecked(true);
									}
								}
								/**
								 * 朝向
								 */
								String Toward = jsonobj.getString("Toward");
								String[] Towardarray = Toward.split("[,]");
								for (int i = 0; i < Towardarray.length; i++) {

									// Orientation has no "other" branch. Unknown directions are
									// ignored, and only four directions are matched.
									if (!Towardarray[i].equals("null")) {
										if (Towardarray[i].equals("东")) {
											checkbox_dong.setChecked(true);
										} else if (Towardarray[i].equals("南")) {
											checkbox_nan.setChecked(true);
										} else if (Towardarray[i].equals("西")) {
											checkbox_xi.setChecked(true);
										} else if (Towardarray[i].equals("北")) {
											checkbox_bei.setChecked(true);
										}
									}
								}
								/**
								 * 景观
								 */
								String Scenery = jsonobj.getString("Scenery");
								String[] Sceneryarray = Scenery.split("[,]");
								for (int i = 0; i < Sceneryarray.length; i++) {

									if (!Sceneryarray[i].equals("null")) {
										if (Sceneryarray[i].equals("海、湖、河景")) {
											checkbox_lake.setChecked(true);
										} else if (Sceneryarray[i]
												.equals("山景")) {
											checkbox_mountain.setChecked(true);
										} else if (Sceneryarray[i]
												.equals("小区绿地")) {
											checkbox_region.setChecked(true);
										} else if (Sceneryarray[i]
												.equals("游泳池")) {
											checkbox_pool.setChecked(true);
										} else if (Sceneryarray[i]
												.equals("城市公园")) {
											checkbox_park.setChecked(true);
										} else if (Sceneryarray[i]
												.equals("无特殊景观")) {
											checkbox_landscape.setChecked(true);
										} else {
											checkbox_jzw.setChecked(true);
										}
									}
								}
								/**
								 * 结构新率
								 */
								String StructNewrate = jsonobj
										.getString("StructNewrate");
								if (!StructNewrate.equals("null")) {
									if (StructNewrate.equals("新建")) {
										radio_cxlnew.setChecked(true);
									} else if (StructNewrate.equals("九成")) {
										radio_cxl9.setChecked(true);
									} else if (StructNewrate.equals("八成")) {
										radio_cxl8.setChecked(true);
									} else if (StructNewrate.equals("七成")) {
										radio_cxl7.setChecked(true);
									} else if (StructNewrate.equals("六成")) {
										radio_cxl6.setChecked(true);
									}
								}
								/*
								 * 客厅层高
								 */
								String LayerHighParlour = jsonobj
										.getString("LayerHighParlour");
								// Living-room height rules: "3" checks the standard-height option.
								// "0" changes nothing. "null" clears the other option and its
								// text. Any other value checks the other option and shows the raw
								// number, so "2.8" appears in the text field.
								if (LayerHighParlour.equals("3")) {
									check_cgt.setChecked(true);
								} else if (LayerHighParlour.equals("0")) {

								} else {
									if (LayerHighParlour.length() >= 0
											&& !LayerHighParlour.equals("null")) {
										check_cgqt.setChecked(true);
										et_cgqt.setText(LayerHighParlour);
									} else {
										check_cgqt.setChecked(false);
										et_cgqt.setText("");
									}

								}
								// Read and discarded. A missing key still aborts everything after
								// this point.
								jsonobj.getString("LayerHighOther");
								/**
								 * 维护保养
								 */
								String Maintenance = jsonobj
										.getString("Maintenance");
								if (!Maintenance.equals("null")) {
									if (Maintenance.equals("较好")) {
										radio_mGood.setChecked(true);
									} else if (Maintenance.equals("一般")) {
										radio_mGeneral.setChecked(true);
									} else if (Maintenance.equals("差")) {
										radio_mPoor.setChecked(true);
									}
								}
								/**
								 * 平面楼形
								 */
								String Flatshapebuilding = jsonobj
										.getString("Flatshapebuilding");
								if (!Flatshapebuilding.equals("null")) {
									if (Flatshapebuilding.equals("条形")) {
										radio_bar.setChecked(true);
									} else if (Flatshapebuilding.equals("其他")) {
										radio_notBar.setChecked(true);
									}
								}
								/**
								 * 损坏程度
								 */
								String DamageState = jsonobj
										.getString("DamageState");
								if (!DamageState.equals("null")) {
									if (DamageState.equals("完好")) {
										radio_dGood.setChecked(true);
									} else if (DamageState.equals("基本")) {
										radio_dBasic.setChecked(true);
									} else if (DamageState.equals("一般")) {
										radio_dGeneral.setChecked(true);
									} else if (DamageState.equals("严重")) {
										radio_dSerious.setChecked(true);
									}
								}
								/**
								 * 特殊提示
								 */
								String Specialnotes = jsonobj
										.getString("Specialnotes");
								// Free-text fields only map "null" to blank. Any other value,
								// including "0", is shown verbatim.
								if (Specialnotes.equals("null")) {
									et_AddressNotes.setText("");
								} else {
									et_AddressNotes.setText(Specialnotes);
								}

								/**
								 * 装饰新率
								 */
								String DecorateNewrate = jsonobj
										.getString("DecorateNewrate");
								if (!DecorateNewrate.equals("null")) {
									if (DecorateNewrate.equals("新建")) {
										radio_jgcxlnew.setChecked(true);
									} else if (DecorateNewrate.equals("九成")) {
										radio_jgcxl9.setChecked(true);
									} else if (DecorateNewrate.equals("八成")) {
										radio_jgcxl8.setChecked(true);
									} else if (DecorateNewrate.equals("七成")) {
										radio_jgcxl7.setChecked(true);
									} else if (DecorateNewrate.equals("六成")) {
										radio_jgcxl6.setChecked(true);
									} else if (DecorateNewrate.equals("毛坯")) {
										radio_jgcxlblank.setChecked(true);
									}
								}
								/**
								 * 装修档次
								 */
								String DecorateLevel = jsonobj
										.getString("DecorateLevel");
								if (!DecorateLevel.equals("null")) {
									if (DecorateLevel.equals("豪华")) {
										radio_zxdchh.setChecked(true);
									} else if (DecorateLevel.equals("高档")) {
										radio_zxhighrange.setChecked(true);
									} else if (DecorateLevel.equals("中高档")) {
										radio_zxdczgd.setChecked(true);
									} else if (DecorateLevel.equals("中档")) {
										radio_Masstige.setChecked(true);
									} else if (DecorateLevel.equals("普通")) {
										radio_zxdcpt.setChecked(true);
									} else if (DecorateLevel.equals("装修中")) {
										radio_zxdcjy.setChecked(true);
									} else if (DecorateLevel.equals("毛坯")) {
										radio_zxdcmp.setChecked(true);
									} else if (DecorateLevel.equals("精装修")) {
										radio_zxdecoration.setChecked(true);
									}
								}
								/**
								 * 户型
								 */
								String HouseType = jsonobj
										.getString("HouseType");
								if (!HouseType.equals("null")) {
									if (HouseType.equals("平面")) {
										radio_hxpm.setChecked(true);
									} else if (HouseType.equals("跃式")) {
										radio_hxys.setChecked(true);
									} else if (HouseType.equals("单身公寓")) {
										radio_hxdsgy.setChecked(true);
									} else if (HouseType.equals("错层跃复式")) {
										radio_hxccyfs.setChecked(true);
									} else if (HouseType.equals("中空复式")) {
										radio_hxzkfs.setChecked(true);
									} else if (HouseType.equals("普通复式")) {
										radio_hxptfs.setChecked(true);
									} else if (HouseType.equals("联排别墅")) {
										radio_hxlpbs.setChecked(true);
									} else if (HouseType.equals("独立别墅")) {
										radio_hxdlbs.setChecked(true);
									} else if (HouseType.equals("叠拼别墅")) {
										radio_hxtpbs.setChecked(true);
									} else if (HouseType.equals("双拼")) {
										radio_hxsp.setChecked(true);
									} else {
										// Any house type not in the list ticks this radio, and the
										// raw value is not displayed.
										radio_hxyf.setChecked(true);
									}
								}
								/**
								 * 各层的房、厅、卫个数
								 */

								String FlatLayer1 = jsonobj
										.getString("FlatLayer1");
								// A layer number of "0" or "null" is shown blank so the field
								// reads as not entered.
								if (FlatLayer1.equals("0")
										|| FlatLayer1.equals("null")) {

									et_tier1.setText("");
								} else {
									et_tier1.setText(FlatLayer1);
								}

								String FlatRoom1 = jsonobj
										.getString("FlatRoom1");
								// Room, hall and toilet counts show "0" as blank. Only the "0"
								// case is mapped here; other text is copied as is.
								if (FlatRoom1.equals("0")) {
									et_room1.setText("");

								} else {
									et_room1.setText(FlatRoom1);
								}
								String FlatHall1 = jsonobj
										.getString("FlatHall1");
								if (FlatHall1.equals("0")) {
									et_hall1.setText("");

								} else {
									et_hall1.setText(FlatHall1);
								}
								String FlatToilet1 = jsonobj
										.getString("FlatToilet1");
								if (FlatToilet1.equals("0")) {
									et_guard1.setText("");

								} else {
									et_guard1.setText(FlatToilet1);
								}
								String FlatLayer2 = jsonobj
										.getString("FlatLayer2");
								if (FlatLayer2.equals("0")
										|| FlatLayer2.equals("null")) {

									et_tier2.setText("");
								} else {
									et_tier2.setText(FlatLayer2);
								}
								String FlatRoom2 = jsonobj
										.getString("FlatRoom2");
								if (FlatRoom2.equals("0")) {
									et_room2.setText("");

								} else {
									et_room2.setText(FlatRoom2);
								}
								String FlatHall2 = jsonobj
										.getString("FlatHall2");
								if (FlatHall2.equals("0")) {
									et_hall2.setText("");

								} else {
									et_hall2.setText(FlatHall2);
								}
								String FlatToilet2 = jsonobj
										.getString("FlatToilet2");
								if (FlatToilet2.equals("0")) {
									et_guard2.setText("");

								} else {
									et_guard2.setText(FlatToilet2);
								}
								String FlatLayer3 = jsonobj
										.getString("FlatLayer3");
								if (FlatLayer3.equals("0")
										|| FlatLayer3.equals("null")) {

									et_tier3.setText("");
								} else {
									et_tier3.setText(FlatLayer3);
								}
								String FlatRoom3 = jsonobj
										.getString("FlatRoom3");
								// The third-floor room count also maps "null" to blank.
								if (FlatRoom3.equals("null")
										|| FlatRoom3.equals("0")) {
									et_room3.setText("");

								} else {
									et_room3.setText(FlatRoom3);
								}
								String FlatHall3 = jsonobj
										.getString("FlatHall3");
								if (FlatHall3.equals("0")) {
									et_hall3.setText("");

								} else {
									et_hall3.setText(FlatHall3);
								}
								String FlatToilet3 = jsonobj
										.getString("FlatToilet3");
								if (FlatToilet3.equals("0")) {
									et_guard3.setText("");

								} else {
									et_guard3.setText(FlatToilet3);
								}
								String FlatLayer4 = jsonobj
										.getString("FlatLayer4");
								if (FlatLayer4.equals("0")
										|| FlatLayer4.equals("null")) {

									et_tier4.setText("");
								} else {
									et_tier4.setText(FlatLayer4);
								}
								String FlatRoom4 = jsonobj
										.getString("FlatRoom4");
								if (FlatRoom4.equals("0")) {
									et_room4.setText("");

								} else {
									et_room4.setText(FlatRoom4);
								}
								String FlatHall4 = jsonobj
										.getString("FlatHall4");
								if (FlatHall4.equals("0")) {
									et_hall4.setText("");

								} else {
									et_hall4.setText(FlatHall4);
								}
								String FlatToilet4 = jsonobj
										.getString("FlatToilet4");
								if (FlatToilet4.equals("0")) {
									et_guard4.setText("");

								} else {
									et_guard4.setText(FlatToilet4);
								}

								/**
								 * 单层阳台有无
								 */
								String HasBalconySingle = jsonobj
										.getString("HasBalconySingle");
								// Presence flags are "1" for yes. Anything else, including "0" and
								// "null", unchecks the box, so these boxes always reflect the
								// latest load.
								if (HasBalconySingle.equals("1")) {
									CheckBox_dcyt.setChecked(true);
								} else {
									CheckBox_dcyt.setChecked(false);
								}
								/**
								 * 单层阳台个数
								 */
								String BalconySingleCount = jsonobj
										.getString("BalconySingleCount");
								// Counts of "0" display as an empty field, not a zero.
								if (BalconySingleCount.equals("0")) {
									et_dcyt.setText("");

								} else {
									et_dcyt.setText(BalconySingleCount);
								}
								/**
								 * 单层阳台面积
								 */
								String BalconySingleArea = jsonobj
										.getString("BalconySingleArea");
								// Areas of "0" or "null" both display as empty.
								if (BalconySingleArea.equals("0")
										|| BalconySingleArea.equals("null")) {
									et_tgytmm.setText("");

								} else {
									et_tgytmm.setText(BalconySingleArea);
								}

								/**
								 * 通高阳台有无
								 */
								String HasBalconyHigh = jsonobj
										.getString("HasBalconyHigh");
								if (HasBalconyHigh.equals("1")) {
									CheckBox_tgyt.setChecked(true);
								} else {
									CheckBox_tgyt.setChecked(false);
								}
								/**
								 * 通高阳台个数
								 */
								String BalconyHighCount = jsonobj
										.getString("BalconyHighCount");
								if (BalconyHighCount.equals("0")) {
									et_tgyt.setText("");

								} else {
									et_tgyt.setText(BalconyHighCount);
								}
								/**
								 * 通高阳台面积
								 */
								String BalconyHighArea = jsonobj
										.getString("BalconyHighArea");
								if (BalconyHighArea.equals("0")
										|| BalconyHighArea.equals("null")) {
									et_tgytm.setText("");
								} else {
									et_tgytm.setText(BalconyHighArea);
								}
								/**
								 * 厨房个数
								 */
								String KitchenCount = jsonobj
										.getString("KitchenCount");

								if (KitchenCount.equals("0")) {
									et_chufang.setText("");

								} else {

									et_chufang.setText(KitchenCount);
								}
								/**
								 * 封闭阳台个数
								 */
								String WinterGardenCount = jsonobj
										.getString("WinterGardenCount");
								if (WinterGardenCount.equals("0")) {
									et_pencraft.setText("");

								} else {
									et_pencraft.setText(WinterGardenCount);
								}
								/**
								 * 衣帽间个数
								 */
								String CloakroomCount = jsonobj
										.getString("CloakroomCount");
								if (CloakroomCount.equals("0")) {
									et_hovel.setText("");

								} else {
									et_hovel.setText(CloakroomCount);
								}
								/**
								 * 露台有无
								 */
								String HasTerrace = jsonobj
										.getString("HasTerrace");
								if (HasTerrace.equals("1")) {
									CheckBox_lutai.setChecked(true);
								} else {
									CheckBox_lutai.setChecked(false);
								}
								/**
								 * 露台面积
								 */
								String TerraceArea = jsonobj
										.getString("TerraceArea");
								if (TerraceArea.equals("0")
										|| TerraceArea.equals("null")) {
									et_lutai.setText("");
								} else {
									et_lutai.setText(TerraceArea);
								}
								/**
								 * 天台有无
								 */
								String HasRooftop = jsonobj
										.getString("HasRooftop");
								if (HasRooftop.equals("1")) {
									CheckBox_tiantai.setChecked(true);
								} else {
									CheckBox_tiantai.setChecked(false);
								}
								/**
								 * 天台面积
								 */
								String RooftopArea = jsonobj
										.getString("RooftopArea");
								if (RooftopArea.equals("0")
										|| RooftopArea.equals("null")) {
									et_tiantai.setText("");

								} else {
									et_tiantai.setText(RooftopArea);
								}
								/**
								 * 花园有无
								 */
								String HasGarden = jsonobj
										.getString("HasGarden");
								if (HasGarden.equals("1")) {
									CheckBox_huayuan.setChecked(true);
								} else {
									CheckBox_huayuan.setChecked(false);
								}
								/**
								 * 花园面积
								 */
								String GardenArea = jsonobj
										.getString("GardenArea");
								if (GardenArea.equals("0")
										|| GardenArea.equals("null")) {
									et_huyuan.setText("");
								} else {
									et_huyuan.setText(GardenArea);
								}

								/**
								 * 房间天花
								 */

								String RoomCeiling = jsonobj
										.getString("RoomCeiling");
								String[] RoomCeilingarray = RoomCeiling
										.split("[,]");
								for (int i = 0; i < RoomCeilingarray.length; i++) {

									// Room fields also skip empty elements. An empty string splits
									// into one empty element, which would otherwise reach the
									// "other" branch.
									if (!RoomCeilingarray[i].equals("null")
											&& !RoomCeilingarray[i].equals("")) {
										if (RoomCeilingarray[i].equals("乳胶漆")) {
											CheckBox_fjthrjq.setChecked(true);
										} else if (RoomCeilingarray[i]
												.equals("墙纸")) {
											CheckBox_fjthqz.setChecked(true);
										} else if (RoomCeilingarray[i]
												.equals("刷白")) {
											CheckBox_fjthsb.setChecked(true);
										} else if (RoomCeilingarray[i]
												.equals("毛坯")) {
											CheckBox_fjthmp.setChecked(true);
										} else if (RoomCeilingarray[i]
												.equals("夹板造型吊顶")) {
											CheckBox_fjthjbzxdd.setChecked(true);
										} else if (RoomCeilingarray[i]
												.equals("石膏吊角线")) {
											CheckBox_fjthsgdjx.setChecked(true);
										} else if (RoomCeilingarray[i]
												.equals("木吊角线")) {
											CheckBox_fjthmdjx.setChecked(true);
										} else {
											CheckBox_fjthw.setChecked(true);
											et_rhfj.setText(RoomCeilingarray[i]);

										}
									}
								}

								/**
								 * 房间墙面
								 */
								String RoomWall = jsonobj.getString("RoomWall");
								String[] RoomWallarray = RoomWall.split("[,]");
								for (int i = 0; i < RoomWallarray.length; i++) {

									if (!RoomWallarray[i].equals("null")
											&& !RoomWallarray[i].equals("")) {
										if (RoomWallarray[i].equals("乳胶漆")) {
											CheckBox_fjnqrjq.setChecked(true);
										} else if (RoomWallarray[i]
												.equals("墙纸")) {
											CheckBox_fjnqqz.setChecked(true);
										} else if (RoomWallarray[i]
												.equals("刷白")) {
											CheckBox_fjnqsb.setChecked(true);
										} else if (RoomWallarray[i]
												.equals("毛坯")) {
											CheckBox_fjnqmp.setChecked(true);
										} else if (RoomWallarray[i]
												.equals("包木墙裙")) {
											CheckBox_fjnqbmqq.setChecked(true);
										} else {
											CheckBox_fjnqw.setChecked(true);
											et_rhnq.setText(RoomWallarray[i]);
										}
									}
								}
								/**
								 * 房间地面
								 */
								String RoomGround = jsonobj
										.getString("RoomGround");
								String[] Roomarray = RoomGround.split("[,]");
								for (int i = 0; i < Roomarray.length; i++) {

									if (!Roomarray[i].equals("null")
											&& !Roomarray[i].equals("")) {
										if (Roomarray[i].equals("地砖地面")) {
											CheckBox_fjdidzdm.setChecked(true);
										} else if (Roomarray[i]
												.equals("实木地板")) {
											CheckBox_fjdmsmdb.setChecked(true);
										} else if (Roomarray[i]
												.equals("复合木地板")) {
											CheckBox_fjdmfhmdb
													.setChecked(true);
										} else if (Roomarray[i]
												.equals("地板革")) {
											CheckBox_fjdmmgb.setChecked(true);
										} else if (Roomarray[i]
												.equals("水磨石")) {
											CheckBox_fjdsms.setChecked(true);
										} else if (Roomarray[i]
												.equals("水泥地")) {
											CheckBox_fjdsnd.setChecked(true);
										} else if (Roomarray[i]
												.equals("毛坯")) {
											CheckBox_fjdmmp.setChecked(true);
										} else if (Roomarray[i]
												.equals("木地板")) {
											CheckBox_fjdmdb.setChecked(true);
										} else if (Roomarray[i]
												.equals("抛光砖")) {
											CheckBox_fjdmbrick.setChecked(true);
										} else {
											CheckBox_fjdmw.setChecked(true);
											et_fjdm.setText(Roomarray[i]);
										}
									}
								}
								/**
								 * 房间门
								 */
								String RoomDoor = jsonobj.getString("RoomDoor");
								if (!RoomDoor.equals("null")
										&& !RoomDoor.equals("")) {
									if (RoomDoor.equals("木夹板门")) {
										radio_nmmjbm.setChecked(true);
									} else if (RoomDoor.equals("实木门")) {
										radio_nmsmm.setChecked(true);
									} else if (RoomDoor.equals("铝合金玻璃门")) {
										radio_nmlhjblm.setChecked(true);
									} else if (RoomDoor.equals("镶玻璃木门")) {
										radio_nmxblmm.setChecked(true);
									} else if (RoomDoor.equals("装饰木门")) {
										radio_nmzsmm.setChecked(true);
									} else {
										radio_wonmw.setChecked(true);
										et_nmshuru.setText(RoomDoor);
									}
								}

								/**
								 * 窗户-厅房窗
								 */
								String Window = jsonobj.getString("Window");
								Log.d("Window", Window);

								if (!Window.equals("null") && !Window.equals("")) {
									if (Window.equals("钛合金窗")) {
										radio_chthjc.setChecked(true);
									} else if (Window.equals("塑钢窗")) {
										radio_chsgc.setChecked(true);
									} else if (Window.equals("钢窗")) {
										radio_chgc.setChecked(true);
									} else if (Window.equals("玻璃窗")) {
										radio_chblc.setChecked(true);
									} else if (Window.equals("铝合金窗")) {
										radio_challoy.setChecked(true);
									} else {
										radio_chw.setChecked(true);
										et_chshuru.setText(Window);
									}
								}
								/**
								 * 厨房地面
								 */
								String KitchenGround = jsonobj
										.getString("KitchenGround");
								String[] Groundarray = KitchenGround
										.split("[,]");
								for (int i = 0; i < Groundarray.length; i++) {

									if (!Groundarray[i].equals("null")) {
										if (Groundarray[i].equals("地砖地面")) {
											checkbox_cfdmdzdm.setChecked(true);
										} else if (Groundarray[i]
												.equals("马赛克")) {
											checkbox_cfdmsk.setChecked(true);
										} else if (Groundarray[i]
												.equals("水泥地")) {
											checkbox_cfdmsnd.setChecked(true);
										} else if (Groundarray[i]
												.equals("毛坯")) {
											checkbox_cfdmmp.setChecked(true);
										} else if (Groundarray[i]
												.equals("木地板")) {
											checkbox_cfdmmb.setChecked(true);
										} else if (Groundarray[i]
												.equals("防滑砖")) {
											checkbox_cfdmbrick.setChecked(true);
										} else {
											checkbox_cfdmw.setChecked(true);
											et_cfshuru.setText(Groundarray[i]);
										}
									}
								}
								/**
								 * 厨房墙面
								 */
								String KitchenWall = jsonobj
										.getString("KitchenWall");
								String[] Wallarray = KitchenWall.split("[,]");
								for (int i = 0; i < Wallarray.length; i++) {

									if (!Wallarray[i].equals("null")) {
										if (Wallarray[i].equals("瓷片到顶")) {
											checkbox_cfqmdd.setChecked(true);
										} else if (Wallarray[i]
												.equals("1.5米瓷片墙裙")) {
											checkbox_cfqmqqm.setChecked(true);
										} else if (Wallarray[i]
												.equals("1.8米瓷片墙裙")) {
											checkbox_cfqmqq.setChecked(true);
										} else if (Wallarray[i].equals("刷白")) {
											checkbox_cfqmsb.setChecked(true);
										} else if (Wallarray[i].equals("毛坯")) {
											checkbox_cfqmmp.setChecked(true);
										} else {
											checkbox_cfqmw.setChecked(true);
											et_cfqmsshuru
													.setText(Wallarray[i]);
										}
									}
								}
								/**
								 * 厨房天花
								 */
								String KitchenCeiling = jsonobj
										.getString("KitchenCeiling");
								String[] Kitchenarray = KitchenCeiling
										.split("[,]");
								for (int i = 0; i < Kitchenarray.length; i++) {

									if (!Kitchenarray[i].equals("null")) {
										if (Kitchenarray[i].equals("乳胶漆")) {
											checkbox_cfthrjq.setChecked(true);
										} else if (Kitchenarray[i]
												.equals("铝扣板天花")) {
											checkbox_cfthlhjth.setChecked(true);
										} else if (Kitchenarray[i]
												.equals("塑料扣板天花")) {
											checkbox_cfthslkbth
													.setChecked(true);
										} else if (Kitchenarray[i]
												.equals("不锈钢扣板")) {
											checkbox_cfthbxg.setChecked(true);
										} else if (Kitchenarray[i]
												.equals("石膏板吊顶")) {
											checkbox_cfthsgb.setChecked(true);
										} else if (Kitchenarray[i]
												.equals("刷白")) {
											checkbox_cfthsb.setChecked(true);
										} else if (Kitchenarray[i]
												.equals("矿棉板吊顶")) {
											checkbox_cfthdd.setChecked(true);
										} else {
											checkbox_cfthwu.setChecked(true);
											et_cfthshuru
													.setText(Kitchenarray[i]);
										}

									}
								}
								/**
								 * 厨房台面
								 */
								String KitchenTable = jsonobj
										.getString("KitchenTable");
								if (!KitchenTable.equals("null")) {
									// For the kitchen counter, the literal "其它" has its own radio
									// button. Only values outside the list reach the free-text
									// branch.
									if (KitchenTable.equals("组合橱柜")) {
										radio_cfztzhcj.setChecked(true);
									} else if (KitchenTable.equals("贴瓷片水泥灶台")) {
										radio_cfztsnzt.setChecked(true);
									} else if (KitchenTable.equals("简易搭建")) {
										radio_cfztjddj.setChecked(true);
									} else if (KitchenTable.equals("其它")) {
										radio_cfztqt.setChecked(true);
									} else {
										radio_cfztw.setChecked(true);
										et_cfztshuru.setText(KitchenTable);
									}
								}
								/**
								 * 卫生间地面
								 */
								String ToiletGround = jsonobj
										.getString("ToiletGround");
								if (!ToiletGround.equals("null")) {
									if (ToiletGround.equals("地砖地面")) {
										radio_wsjdzdm.setChecked(true);
									} else if (ToiletGround.equals("马赛克")) {
										radio_wsjsk.setChecked(true);
									} else if (ToiletGround.equals("水泥地")) {
										radio_wsjsnd.setChecked(true);
									} else if (ToiletGround.equals("毛坯")) {
										radio_wsjmaopei.setChecked(true);
									} else if (ToiletGround.equals("防滑砖")) {
										radio_wsjbrick.setChecked(true);
									} else {
										radio_nothing.setChecked(true);
										et_wsjtshuru.setText(ToiletGround);
									}
								}
								/**
								 * 卫生间墙面
								 */
								String ToiletWall = jsonobj
										.getString("ToiletWall");

								Log.d("卫生间墙面：", ToiletWall);

								if (!ToiletWall.equals("null")) {
									if (ToiletWall.equals("瓷片到顶")) {
										radio_cp.setChecked(true);
									} else if (ToiletWall.equals("1.5米瓷片墙裙")) {
										radio_qunqiao.setChecked(true);
									} else if (ToiletWall.equals("1.8米瓷片墙裙")) {
										radio_skirtwall.setChecked(true);
									} else if (ToiletWall.equals("刷白")) {
										radio_shuabai.setChecked(true);
									} else if (ToiletWall.equals("毛坯")) {
										radio_workblank.setChecked(true);
									} else {
										radio_wu.setChecked(true);
										et_wsjqmshuru.setText(ToiletWall);
									}
								}
								/**
								 * 卫生间天花
								 */
								String ToiletCeiling = jsonobj
										.getString("ToiletCeiling");

								if (!ToiletCeiling.equals("null")) {
									if (ToiletCeiling.equals("乳胶漆")) {
										radio_emulsionvarnish.setChecked(true);
									} else if (ToiletCeiling.equals("铝扣板天花")) {
										radio_Board.setChecked(true);
									} else if (ToiletCeiling.equals("塑料扣板天花")) {
										radio_wsjth.setChecked(true);
									} else if (ToiletCeiling.equals("不锈钢扣板")) {
										radio_stainlesssteel.setChecked(true);
									} else if (ToiletCeiling.equals("石膏板吊顶")) {
										radio_furred.setChecked(true);
									} else if (ToiletCeiling.equals("刷白")) {
										radio_limewash.setChecked(true);
									} else if (ToiletCeiling.equals("矿棉板吊顶")) {
										radio_mineralwool.setChecked(true);
									} else {
										radio_write.setChecked(true);
										et_wsjthhuru.setText(ToiletCeiling);
									}
								}
								/**
								 * 卫生间洁具
								 */
								String ToiletSanitaryWare = jsonobj
										.getString("ToiletSanitaryWare");
								String[] Toiletarray = ToiletSanitaryWare
										.split("[,]");
								for (int i = 0; i < Toiletarray.length; i++) {

									if (!Toiletarray[i].equals("null")) {
										if (Toiletarray[i].equals("沐浴房")) {
											checkbox_batheroom.setChecked(true);
										} else if (Toiletarray[i]
												.equals("普通浴缸")) {
											checkbox_bathcrock.setChecked(true);
										} else if (Toiletarray[i]
												.equals("按摩浴缸")) {
											checkbox_knead.setChecked(true);
										} else if (Toiletarray[i]
												.equals("普通洗面盆")) {
											checkbox_general.setChecked(true);
										} else if (Toiletarray[i]
												.equals("高档洗面盆")) {
											checkbox_basin.setChecked(true);
										} else if (Toiletarray[i].equals("坐厕")) {
											checkbox_seatingtoilet
													.setChecked(true);
										} else if (Toiletarray[i].equals("蹲厕")) {
											checkbox_Squattoilet
													.setChecked(true);
										} else {
											checkbox_nothing.setChecked(true);
										}
									}
								}
								/**
								 * 消防电梯
								 */
								String LiftFireCount = jsonobj
										.getString("LiftFireCount");
								String HasLiftFire = jsonobj
										.getString("HasLiftFire");

								// The lift count is shown only when its flag is "1". With the flag
								// off the count field is cleared whatever the server sent.
								if (HasLiftFire.equals("1")) {
									checkbox_firelift.setChecked(true);
									et_firelift.setText(LiftFireCount);
								} else {
									checkbox_firelift.setChecked(false);
									et_firelift.setText("");
								}
								String HasLiftCust = jsonobj
										.getString("HasLiftCust");
								String LiftCustCount = jsonobj
										.getString("LiftCustCount");
								// The passenger lift follows the same rule: its count is shown
								// only when the flag is "1".
								if (HasLiftCust.equals("1")) {
									checkbox_passenger.setChecked(true);
									et_passenger.setText(LiftCustCount);
								} else {
									checkbox_passenger.setChecked(false);
									et_passenger.setText("");
								}
								/**
								 * 电梯品牌
								 */
								String LiftBrand = jsonobj
										.getString("LiftBrand");
								// A brand of "0" or "null" is treated as unset and shown blank.
								if (LiftBrand.equals("0")
										|| LiftBrand.equals("null")) {
									et_elevator.setText("");

								} else {
									et_elevator.setText(LiftBrand);
								}

								/**
								 * 设备（返回一个字符串）
								 */

								String Equipment = jsonobj
										.getString("Equipment");
								String[] strarray = Equipment.split("[,]");
								Log.e("拆分字符串", strarray + "");
								for (int i = 0; i < strarray.length; i++) {
									System.out.println(strarray[i]);

									Log.e("拆分字符串", strarray[i] + "");
									// Equipment has no "other" branch. Items that match none of
									// the listed labels are dropped silently.
									if (!strarray[i].equals("null")) {
										if (strarray[i].equals("电话")) {
											checkbox_tel.setChecked(true);

										} else if (strarray[i]
												.equals("有限电视")) {
											checkbox_cableTV.setChecked(true);
										} else if (strarray[i]
												.equals("专用宽带")) {
											checkbox_bandwidth.setChecked(true);
										} else if (strarray[i]
												.equals("对讲系统")) {
											checkbox_Talkback.setChecked(true);
										} else if (strarray[i]
												.equals("管道燃气")) {
											checkbox_pipeline.setChecked(true);
										} else if (strarray[i]
												.equals("自动喷淋")) {
											checkbox_shower.setChecked(true);
										} else if (strarray[i]
												.equals("烟感报警")) {
											checkbox_smoke.setChecked(true);
										} else if (strarray[i]
												.equals("智能系统")) {
											checkbox_Smart.setChecked(true);
										} else if (strarray[i]
												.equals("停车场")) {
											checkbox_depot.setChecked(true);
										}
									}

								}

								/**
								 * 小区物业管理公司
								 */
								String PropertyCorp = jsonobj
										.getString("PropertyCorp");
								if (PropertyCorp.equals("null")) {
									et_propertyname.setText("");

								} else {
									et_propertyname.setText(PropertyCorp);
								}
								/**
								 * 物业管理费
								 */
								String PropertyFee = jsonobj
										.getString("PropertyFee");
								// A fee of "0" is treated as unset and shown blank, like "null".
								if (PropertyFee.equals("null")
										|| PropertyFee.equals("0")) {
									et_manage.setText("");

								} else {
									et_manage.setText(PropertyFee);
								}
								/**
								 * 路段名称
								 */
								String SideRoadName = jsonobj
										.getString("SideRoadName");
								if (SideRoadName.equals("null")) {
									et_Pathwidthname.setText("");
								} else {
									et_Pathwidthname.setText(SideRoadName);
								}
								/**
								 * 路段宽度
								 */
								String SideRoadWidth = jsonobj
										.getString("SideRoadWidth");
								if (SideRoadWidth.equals("null")) {
									et_Pathwidth.setText("");
								} else {
									et_Pathwidth.setText(SideRoadWidth);
								}
								/**
								 * 路段车流量
								 */
								String VehicleFlux = jsonobj
										.getString("VehicleFlux");
								if (VehicleFlux.equals("null")) {
									et_flow.setText("");
								} else {
									et_flow.setText(VehicleFlux);
								}
								/**
								 * 公共交通
								 */
								String PublicTraffic = jsonobj
										.getString("PublicTraffic");
								if (PublicTraffic.equals("null")) {
									et_control.setText("");
								} else {
									et_control.setText(PublicTraffic);
								}
								/**
								 * 公共配套
								 */
								String PublicEquipment = jsonobj
										.getString("PublicEquipment");
								if (PublicEquipment.equals("null")) {
									et_facility.setText("");
								} else {
									et_facility.setText(PublicEquipment);
								}
								/**
								 * 调查员评价
								 */

								String SurveyPutremark = jsonobj
										.getString("SurveyPutremark");

								if (SurveyPutremark.equals("null")) {
									et_Notes.setText("");
								} else {
									et_Notes.setText(SurveyPutremark);
								}
								/**
								 * 停车便利度
								 */
								String ParkingConvenienceDegree = jsonobj
										.getString("ParkingConvenienceDegree");
								if (!ParkingConvenienceDegree.equals("null")) {
									if (ParkingConvenienceDegree
											.equals("停车便利度好")) {
										radio_packwell.setChecked(true);
									} else if (ParkingConvenienceDegree
											.equals("停车便利度较好")) {
										radio_packjhao.setChecked(true);
									} else if (ParkingConvenienceDegree
											.equals("停车便利度差")) {
										radio_pakcbad.setChecked(true);
									} else if (ParkingConvenienceDegree
											.equals("停车便利度较差")) {
										radio_packjbad.setChecked(true);
									} else if (ParkingConvenienceDegree
											.equals("停车便利度一般")) {
										radio_packgeneral.setChecked(true);
									}

								}
								/**
								 * 物业地址
								 */
								String EstateLocation = jsonobj
										.getString("EstateLocation");
								if (EstateLocation.equals("null")) {
									et_ocated.setText("");
								} else {
									et_ocated.setText(EstateLocation);
								}
								/**
								 * 小区楼栋号
								 */
								String EstateBuildroom = jsonobj
										.getString("EstateBuildroom");
								if (EstateBuildroom.equals("null")) {
									et_building.setText("");
								} else {
									et_building.setText(EstateBuildroom);
								}
								/**
								 * 物业地址相对小区方位
								 */
								String EstateDirection = jsonobj
										.getString("EstateDirection");
								if (EstateDirection.equals("null")) {
									et_Community.setText("");
								} else {
									et_Community.setText(EstateDirection);
								}
								/**
								 * 物业地址距小区门口的距离
								 */
								String EstateDistance = jsonobj
										.getString("EstateDistance");
								if (EstateDistance.equals("null")) {
									et_distance.setText("");
								} else {
									et_distance.setText(EstateDistance);
								}
								/**
								 * 距公交站台距离
								 */
								String PavementDistances = jsonobj
										.getString("PavementDistances");
								if (PavementDistances.equals("null")) {
									et_meter.setText("");
								} else {
									et_meter.setText(PavementDistances);
								}
								/**
								 * 周边学校
								 */
								String AroundSchools = jsonobj
										.getString("AroundSchools");
								if (AroundSchools.equals("null")) {
									et_school.setText("");
								} else {
									et_school.setText(AroundSchools);
								}
								/**
								 * 周边医院
								 */
								String AroundHospitals = jsonobj
										.getString("AroundHospitals");
								if (AroundHospitals.equals("null")) {
									et_hospital.setText("");
								} else {
									et_hospital.setText(AroundHospitals);
								}

								/**
								 * 周边小区
								 */
								String AroundEstateName = jsonobj
										.getString("AroundEstateName");
								if (AroundEstateName.equals("null")) {
									et_Uplive.setText("");
								} else {
									et_Uplive.setText(AroundEstateName);
								}
								/**
								 * 交通管制
								 */

								String TrafficControl = jsonobj
										.getString("TrafficControl");
								String[] ControlArray = TrafficControl
										.split("[,]");
								Log.e("拆分字符串", ControlArray + "");
								for (int i = 0; i < ControlArray.length; i++) {
									// Traffic-control items must match these labels exactly,
									// including the full-width comma inside the third label. Other
									// values are ignored.
									if (!ControlArray[i].equals("null")) {
										if (ControlArray[i].equals("临时交通管制")) {
											checkbox_Patch.setChecked(true);
										} else if (ControlArray[i]
												.equals("无交通管制")) {
											checkbox_traffic.setChecked(true);
										} else if (ControlArray[i]
												.equals("工作日，第一绕城高速内车辆尾号限行")) {
											checkbox_control.setChecked(true);
										}

									}

								}

								/**
								 * 周边小区情况简介：把服务器返回的值移到列表首位
								 */
								EstateDistanceBrief = jsonobj
										.getString("EstateDistanceBrief");
								Log.d("服务器EstateDistanceBrief：",
										EstateDistanceBrief);

								// The server value is moved to the head of the spinner list so the
								// adapter shows it first. Empty and "null" are treated the same
								// and leave the list order untouched. Example: list [A, B, C] with
								// server value B becomes [B, A, C]. A value not in the list is
								// added: D gives [D, A, B, C].
								if (!TextUtils.isEmpty(EstateDistanceBrief)
										&& !"null".equals(EstateDistanceBrief)) {
									for (int i = 0; i < assess2.size(); i++) {

										if (assess2.get(i).equals(
												EstateDistanceBrief)) {
											// 如果比较相等，则将其remove掉
											assess2.remove(i);
										}
									}
									// Inserting at index 0 after the removals keeps a single copy
									// of the value at the front, provided the list held it at most
									// once.
									assess2.add(0, EstateDistanceBrief);
									// The adapter shows the list it was built on, so it must be
									// told the list changed or the spinner keeps the old order.
									adapter.notifyDataSetChanged();
									Log.d("Kai操作后的list",
											assess2.toString());
								} else {
									Log.d("服务器EstateDistanceBrief：", "空");

									adapter.getItem(1);
									adapter.notifyDataSetChanged();
								}

								// 一年内交易来源 YearSurveySource Sources
								YearSurveySource = jsonobj
										.getString("YearSurveySource");
								Log.d("服务器获取的值YearSurveySource",
										YearSurveySource);

								// Same move-to-front rule as the neighbourhood brief above,
								// applied to the trade-source list.
								if (!TextUtils.isEmpty(YearSurveySource)
										&& !"null".equals(YearSurveySource)) {
									for (int i = 0; i < Sources.size(); i++) {

										if (Sources.get(i).equals(
												YearSurveySource)) {
											// 如果比较相等，则将其remove掉
											Sources.remove(i);
										}
									}
									Sources.add(0, YearSurveySource);
									adapter_Sources.notifyDataSetChanged();
								} else {
									Log.d("YearSurveySource 的实际值为：", "空");

									adapter_Sources.getItem(1);
									adapter_Sources.notifyDataSetChanged();

								}

								// OccupancyRate List Ratio
								String OccupancyRate = jsonobj
										.getString("OccupancyRate");
								Log.d("服务器获取的值OccupancyRate为：",
										OccupancyRate);
								// Same move-to-front rule, applied to the occupancy-rate list.
								if (!TextUtils.isEmpty(OccupancyRate)
										&& !"null".equals(OccupancyRate)) {
									for (int i = 0; i < Ratio.size(); i++) {

										if (Ratio.get(i).equals(OccupancyRate)) {
											// 如果比较相等，则将其remove掉
											Ratio.remove(i);
										}
									}
									Ratio.add(0, OccupancyRate);
									adapter_Ratio.notifyDataSetChanged();
								} else {
									Log.d("服务器获取的值OccupancyRate为", "空");
									adapter_Ratio.getItem(1);
									adapter_Ratio.notifyDataSetChanged();
								}

								// NearStreet Street 邻街道路
								String NearStreet = jsonobj
										.getString("NearStreet");
								Log.d("服务器获取的值NearStreet为：", NearStreet);
								// Same move-to-front rule, applied to the adjoining-street list.
								if (!TextUtils.isEmpty(NearStreet)
										&& !"null".equals(NearStreet)) {
									for (int i = 0; i < Street.size(); i++) {

										if (Street.get(i).equals(NearStreet)) {
											// 如果比较相等，则将其remove掉
											Street.remove(i);
										}
									}
									Street.add(0, NearStreet);
									adapter_Street.notifyDataSetChanged();
								} else {
									Log.d("服务器获取的值NearStreet为", "空");
									adapter_Street.getItem(1);
									adapter_Street.notifyDataSetChanged();
								}
								// 市和区
								cityname = jsonobj.getString("CityName");
								Log.e("aaa", cityname);
								tv_city.setText(cityname);
								districtname = jsonobj.getString("DistrictName");
								Log.e("aaa", districtname);
								tv_district.setText(districtname);

								String AggregationDegreeBrief = jsonobj
										.getString("AggregationDegreeBrief");
								Log.d("服务器Aggregation", AggregationDegreeBrief);

								// Same move-to-front rule, applied to the residence-list adapter.
								if (!TextUtils.isEmpty(AggregationDegreeBrief)
										&& !"null"
												.equals(AggregationDegreeBrief)) {
									for (int i = 0; i < Reside.size(); i++) {

										if (Reside.get(i).equals(
												AggregationDegreeBrief)) {
											// 如果比较相等，则将其remove掉
											Reside.remove(i);
										}
									}
									Reside.add(0, AggregationDegreeBrief);
									adapter_Reside.notifyDataSetChanged();
								} else {
									Log.d("服务器Aggregation", "空");

									adapter_Reside.getItem(1);
									adapter_Reside.notifyDataSetChanged();
								}

							}

						} catch (Exception e) {
							e.printStackTrace();
						}

					}

				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						// Network and HTTP failures only show a toast. The form is left untouched.
						UiUtil.toast(ProspectChenguOneActivity.this,
								R.string.net_error);
					}
				});

		// The request is queued and runs asynchronously. loadData returns before any field is
		// filled.
		VolleyUtil.getInstance(ProspectChenguOneActivity.this).addToRequestQueue(
				myJsonObjectRequest);
	}
	
	/**
	 * Room floor, ceiling and wall options. Each group also has an "other" box that pairs with a
	 * free-text field.
	 */
	private CheckBox CheckBox_fjdsms, CheckBox_fjdmfhmdb, CheckBox_fjdmsmdb,
	CheckBox_fjdmmgb, CheckBox_fjdsnd, CheckBox_fjdmmp, CheckBox_fjdidzdm,
	CheckBox_fjdmdb, CheckBox_fjdmbrick,
	CheckBox_fjdmw,// 房间地面
	CheckBox_fjthjbzxdd, CheckBox_fjthsgdjx, CheckBox_fjthmdjx,
	CheckBox_fjthrjq, CheckBox_fjthqz, CheckBox_fjthsb, CheckBox_fjthmp,
	CheckBox_fjthw,// 房间天花

	CheckBox_fjnqbmqq, CheckBox_fjnqrjq, CheckBox_fjnqqz, CheckBox_fjnqsb,
	CheckBox_fjnqmp, CheckBox_fjnqw;// 房间墙面

	/**
	 * Equipment boxes, matched against the comma-separated Equipment string.
	 */
	private CheckBox checkbox_cableTV, checkbox_bandwidth,
			checkbox_Talkback, checkbox_depot, checkbox_Smart;// 设备
	private CheckBox checkbox_Patch, checkbox_control;// 交通管制
	/**
	 * Living-room height: a standard option and an "other" option that takes a typed value.
	 */
	private RadioButton check_cgt, check_cgqt;// 客厅层高
	/**
	 * Kitchen floor, wall and ceiling options, each group ending in an "other" box.
	 */
	private CheckBox checkbox_cfdmdzdm, checkbox_cfdmsk, checkbox_cfdmsnd,
			checkbox_cfdmmp, checkbox_cfdmmb, checkbox_cfdmbrick,
			checkbox_cfdmw;// 厨房地面
	private CheckBox checkbox_cfqmdd, checkbox_cfqmqqm, checkbox_cfqmqq,
			checkbox_cfqmsb, checkbox_cfqmmp, checkbox_cfqmw;// 厨房墙面
	private CheckBox checkbox_cfthrjq, checkbox_cfthlhjth, checkbox_cfthslkbth,
			checkbox_cfthbxg, checkbox_cfthsgb, checkbox_cfthsb, checkbox_cfthdd,
			checkbox_cfthwu;// 厨房天花

	/**
	 * Sanitary-ware boxes. Several can be ticked at once from one comma-separated field.
	 */
	private CheckBox checkbox_batheroom, checkbox_bathcrock, checkbox_knead,
			checkbox_general, checkbox_basin,
			checkbox_Squattoilet;// 卫生间洁具

	private CheckBox checkbox_ktnqbmqq, checkbox_ktnqrjq, checkbox_ktnqqz,
			checkbox_ktnsb, checkbox_ktnqmp, checkbox_ktnqw;// 客厅墙面

	private CheckBox checkbox_ktdmsms, checkbox_ktdmdzdm, checkbox_ktdmsmdb,
			checkbox_ktdmfhmdb, checkbox_ktdmmgb, checkbox_ktdmsnd,
			checkbox_ktdmmp, checkbox_ktdmmdb, checkbox_brick, checkbox_ktdmw;// 客厅地面

	private CheckBox checkbox_ktthrjq, checkbox_ktthqz, checkbox_ktthsb,
			checkbox_ktthmp, checkbox_ktthjbzxdd, checkbox_kttsgdjx,
			checkbox_ktthmdjx, checkbox_ktthw;// 客厅天花

	private CheckBox checkbox_dong, checkbox_bei,
			checkbox_jzw, checkbox_lake, checkbox_mountain,
			checkbox_landscape;// 朝向景观

	/**
	 * Spinner adapters. Their backing lists are reordered in place after a load, so each adapter
	 * is notified rather than rebuilt.
	 */
	ArrayAdapter<String> adapter;
	ArrayAdapter<String> adapter_Ratio, adapter_Reside, adapter_Street;
	String i;
}
