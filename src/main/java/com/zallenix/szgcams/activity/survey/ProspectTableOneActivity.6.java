package com.zallenix.szgcams.activity.survey;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.android.volley.Request.Method;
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
 * 实勘表
 * 
 */
public class ProspectTableOneActivity extends BaseActivity implements View.OnClickListener {
	// 勾选框
	private CheckBox checkbox_lake;
	private CheckBox checkbox_mountain;
	private CheckBox checkbox_park;
	private CheckBox checkbox_landscape;
	private CheckBox checkbox_jzw, checkbox_brick;
	private CheckBox checkbox_dong, checkbox_nan, checkbox_bei;
	/**
	 * Each group of boxes matches one comma-separated field of the survey record. loadData ticks
	 * them by exact name match.
	 */
	private CheckBox checkbox_ktthmdjx, checkbox_kttsgdjx, checkbox_ktthmp, checkbox_ktthrjq, checkbox_ktthjbzxdd,
			checkbox_ktthqz, checkbox_ktthsb, checkbox_ktthw;// 客厅屋顶
	private CheckBox checkbox_ktnqw, checkbox_ktnqmp, checkbox_ktnqrjq, checkbox_ktnqbmqq, checkbox_ktnqqz,
			checkbox_ktnsb;// 客厅内墙
	private CheckBox checkbox_ktdmw, checkbox_ktdmdzdm, checkbox_ktdmsnd, checkbox_ktdmsmdb, checkbox_ktdmfhmdb,
			checkbox_ktdmmp, checkbox_ktdmmgb, checkbox_ktdmsms, checkbox_ktdmmdb;// 客厅地面
	private CheckBox checkbox_cfdmw, checkbox_cfdmdzdm, checkbox_cfdmsnd, checkbox_cfdmmb, checkbox_cfdmbrick,
			checkbox_cfdmmp, checkbox_cfdmsk;// 厨房地面
	private CheckBox checkbox_cfqmqqm, checkbox_cfqmqq, checkbox_cfqmmp, checkbox_cfqmdd, checkbox_cfqmsb,
			checkbox_cfqmw;// 厨房墙面
	private CheckBox checkbox_cfthslkbth, checkbox_cfthbxg, checkbox_cfthsgb, checkbox_cfthsb,
			checkbox_cfthrjq, checkbox_cfthdd, checkbox_cfthwu, checkbox_cfthlhjth;// 厨房天花
	private CheckBox checkbox_batheroom, checkbox_bathcrock, checkbox_knead, checkbox_general, checkbox_basin,
			checkbox_Squattoilet, checkbox_nothing;// 卫生洁具
	private CheckBox checkbox_firelift, checkbox_passenger;// 电梯
	private CheckBox checkbox_cableTV, checkbox_bandwidth, checkbox_Talkback, checkbox_pipeline,
			checkbox_Smart, checkbox_depot;// 配套
	private CheckBox checkbox_control, checkbox_Patch;// 小区交通管制
	private CheckBox check_cgt, check_cgqt;// 层高
	/**
	 * Bedroom boxes use the same material names as the parlour ones, but they are filled from the
	 * Room* fields.
	 */
	private CheckBox CheckBox_fjnqw, CheckBox_fjnqmp, CheckBox_fjnqrjq, CheckBox_fjnqbmqq, CheckBox_fjnqqz,
			CheckBox_fjnqsb;// 卧室内墙
	private CheckBox CheckBox_fjdidzdm, CheckBox_fjdsnd, CheckBox_fjdmsmdb, CheckBox_fjdmfhmdb, CheckBox_fjdsms,
			CheckBox_fjdmmgb, CheckBox_fjdmdb, CheckBox_fjdmmp, CheckBox_fjdmbrick, CheckBox_carpet, CheckBox_fjdmw;// 卧室地面
	private CheckBox CheckBox_dcyt, CheckBox_tgyt, CheckBox_lutai, CheckBox_tiantai, CheckBox_huayuan;// 阳台
	private CheckBox CheckBox_fjthw, CheckBox_fjthmp, CheckBox_fjthrjq, CheckBox_fjthjbzxdd, CheckBox_fjthqz,
			CheckBox_fjthsb, CheckBox_fjthsgdjx, CheckBox_fjthmdjx;// 卧室屋顶

	/**
	 * 加载主页面各控件数据
	 * 
	 * @param id 实勘数据的Id
	 */
	private void loadData(String id) {
		// Requests one survey record and spreads its fields over the form: single-choice fields
		// pick one radio, comma lists tick boxes, and numbers fill inputs. The method returns as
		// soon as the request is queued; the views change only when the response arrives.
		HashMap<String, String> mMap = new HashMap<String, String>();
		String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
		String realname = UiUtil.getInformation(this, Setting.RealName);
		// The id is sent only after passing through Base64Utils.encryptBASE64; the user fields
		// come from values stored with UiUtil.
		String encodedId = Base64Utils.encryptBASE64(id);
		mMap.put("Id", encodedId);
		mMap.put("UserName", jobnumber);
		mMap.put("RealName", realname);
		String url = VolleyUtil.getAbsoluteUrl("Survey/DetailMain");
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Method.POST, url, mMap,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							String status = response.getString("status");
							// The dialog is closed after status is read and before the branch, so
							// it ends on both the failure and the success path.
							loddialog.close();
							// Only the exact text "0" is a failure. Any other status, including an
							// unexpected one, is treated as success and data is parsed as the
							// record.
							if (status.equals("0")) {
								// On failure data holds a URL-encoded message; decoding turns "+"
								// into a space and "%2C" into a comma, so "a+b%2Cc" is shown as "a
								// b,c".
								String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
								Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
							} else {
								// data is read as text and parsed again. This works whether the
								// server sends an object or a JSON-encoded string of one. Text
								// that is not a JSON object throws, and the catch below ends the
								// whole fill.
								JSONObject jsonobj = new JSONObject(response.getString("data"));
								jsonobj.getString("OrderSurveyId");
								branchId = jsonobj.getString("BranchId");
								Log.e("分公司id", branchId);
								EstateName = jsonobj.getString("EstateName");
								tv_serial_number.setText(EstateName);
								// 外墙
								String OutWall = jsonobj.getString("OutWall");
								// org.json's getString turns a JSON null into the four-letter text
								// "null", so that text is what marks an unset field here and in
								// every block below. A real value spelled "null" would be skipped
								// the same way.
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
									} else if (OutWall.equals("毛石装材")) {
										radio_mszc.setChecked(true);
									} else {
										radio_wqw.setChecked(true);
										et_wyshuru.setText(OutWall);
									}
								}
								// 入户门
								String MainDoor = jsonobj.getString("MainDoor");
								// An empty door value leaves the whole group untouched. For the
								// outer wall above, an empty value falls to the other option with
								// a blank input.
								if (!MainDoor.equals("null") && !MainDoor.equals("")) {
									if (MainDoor.equals("普通防火门")) {
										radio_rhmptfhm.setChecked(true);
									} else if (MainDoor.equals("防盗门")) {
										radio_rhmfdm.setChecked(true);
									} else if (MainDoor.equals("实木门")) {
										radio_rhmsmm.setChecked(true);
									} else if (MainDoor.equals("木夹板门")) {
										radio_rhmmjbm.setChecked(true);
									} else if (MainDoor.equals("高级防火防盗门")) {
										radio_rhmgjfdm.setChecked(true);
									} else {
										radio_rhmw.setChecked(true);
										et_rhmshuru.setText(MainDoor);
									}
								}
								// 客厅天花
								String ParlourCeiling = jsonobj.getString("ParlourCeiling");
								// split takes a regular expression; "[,]" is a one-comma character
								// class, so "乳胶漆,墙纸" gives two items and ticks two boxes. Trailing
								// empty items are dropped, so "乳胶漆," gives one. An empty field
								// still gives one empty item, which this loop sends to the other
								// branch.
								String[] Parray = ParlourCeiling.split("[,]");
								// This loop only ever ticks boxes and never unticks one. A box
								// ticked before this response stays ticked even if the list no
								// longer names it.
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
											// Any text outside the known list ticks the other box
											// and goes into its input. setText replaces, so with
											// "甲,乙" both unknown only "乙" stays visible.
											checkbox_ktthw.setChecked(true);
											et_ktthshuru.setText(Parray[i]);
										}
									}
								}
								// 客厅内墙
								String ParlourWall = jsonobj.getString("ParlourWall");
								String[] ParlourWallarray = ParlourWall.split("[,]");
								for (int i = 0; i < ParlourWallarray.length; i++) {
									if (!ParlourWallarray[i].equals("null")) {
										if (ParlourWallarray[i].equals("乳胶漆")) {
											checkbox_ktnqrjq.setChecked(true);
										} else if (ParlourWallarray[i].equals("墙纸")) {
											checkbox_ktnqqz.setChecked(true);
										} else if (ParlourWallarray[i].equals("瓷砖墙面")) {
											checkbox_ktnsb.setChecked(true);
										} else if (ParlourWallarray[i].equals("毛坯")) {
											checkbox_ktnqmp.setChecked(true);
										} else if (ParlourWallarray[i].equals("包木墙裙")) {
											checkbox_ktnqbmqq.setChecked(true);
										} else {
											checkbox_ktnqw.setChecked(true);
											et_ktnqshuru.setText(ParlourWallarray[i]);
										}
									}
								}
								// 客厅地面
								String ParlourGround = jsonobj.getString("ParlourGround");
								String[] Parlourarray = ParlourGround.split("[,]");
								for (int i = 0; i < Parlourarray.length; i++) {
									if (!Parlourarray[i].equals("null")) {
										if (Parlourarray[i].equals("地砖地面")) {
											checkbox_ktdmdzdm.setChecked(true);
										} else if (Parlourarray[i].equals("实木地板")) {
											checkbox_ktdmsmdb.setChecked(true);
										} else if (Parlourarray[i].equals("复合木地板")) {
											checkbox_ktdmfhmdb.setChecked(true);
										} else if (Parlourarray[i].equals("木板革")) {
											checkbox_ktdmmgb.setChecked(true);
										} else if (Parlourarray[i].equals("水磨石")) {
											checkbox_ktdmsms.setChecked(true);
										} else if (Parlourarray[i].equals("水泥地")) {
											checkbox_ktdmsnd.setChecked(true);
										} else if (Parlourarray[i].equals("毛坯")) {
											checkbox_ktdmmp.setChecked(true);
										} else if (Parlourarray[i].equals("木地板")) {
											checkbox_ktdmmdb.setChecked(true);
										} else if (Parlourarray[i].equals("抛光砖")) {
											checkbox_brick.setChecked(true);
										} else {// 其他
											checkbox_ktdmw.setChecked(true);
											et_ktdmshuru.setText(Parlourarray[i]);
										}
									}
								}
								// 使用性质
								String UseState = jsonobj.getString("UseState");
								if (!UseState.equals("null")) {
									// There is no else here. An unknown use state, like an unknown
									// new-rate or decoration level below, leaves the group as it
									// was.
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
								// 朝向
								String Toward = jsonobj.getString("Toward");
								Log.d("Toward的值为：", Toward);
								// This uses contains, not equals, and the four checks are
								// independent, so a compound direction ticks several boxes. For
								// example "东南" ticks both 东 and 南, and a value naming no direction
								// ticks none.
								if (Toward.contains("东")) {
									checkbox_dong.setChecked(true);
								}
								if (Toward.contains("西")) {
									checkbox_xi.setChecked(true);
								}
								if (Toward.contains("南")) {
									checkbox_nan.setChecked(true);
								}
								if (Toward.contains("北")) {
									checkbox_bei.setChecked(true);
								}
								// 景观
								String Scenery = jsonobj.getString("Scenery");
								String[] Sceneryarray = Scenery.split("[,]");
								// An unknown scenery item ticks checkbox_jzw, but its text is not
								// kept. An empty field does the same, because the split gives one
								// empty item.
								for (int i = 0; i < Sceneryarray.length; i++) {
									if (!Sceneryarray[i].equals("null")) {
										if (Sceneryarray[i].equals("海、湖、河景")) {
											checkbox_lake.setChecked(true);
										} else if (Sceneryarray[i].equals("山景")) {
											checkbox_mountain.setChecked(true);
										} else if (Sceneryarray[i].equals("小区绿地")) {
											checkbox_region.setChecked(true);
										} else if (Sceneryarray[i].equals("游泳池")) {
											checkbox_pool.setChecked(true);
										} else if (Sceneryarray[i].equals("城市公园")) {
											checkbox_park.setChecked(true);
										} else if (Sceneryarray[i].equals("无特殊景观")) {
											checkbox_landscape.setChecked(true);
										} else {
											checkbox_jzw.setChecked(true);
										}
									}
								}
								// 结构成新率
								String StructNewrate = jsonobj.getString("StructNewrate");
								Log.d("结构成新率", StructNewrate);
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
								String LayerHighParlour = jsonobj.getString("LayerHighParlour");
								// length() is never negative, so the box is ticked for any value
								// but the text "null", an empty string included. Only "null"
								// clears both the box and the text.
								if (LayerHighParlour.length() >= 0 && !LayerHighParlour.equals("null")) {
									check_cgt.setChecked(true);
									et_cgt.setText(LayerHighParlour);
								} else {
									check_cgt.setChecked(false);
									et_cgt.setText("");
								}
								// 其他层高
								String LayerHighOther = jsonobj.getString("LayerHighOther");
								// Same rule as the parlour height: anything but the text "null"
								// ticks the box and fills the field.
								if (LayerHighOther.length() >= 0 && !LayerHighOther.equals("null")) {
									check_cgqt.setChecked(true);
									et_cgqt.setText(LayerHighOther);
								} else {
									check_cgqt.setChecked(false);
									et_cgqt.setText("");
								}
								// 装修成新率
								String DecorateNewrate = jsonobj.getString("DecorateNewrate");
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
								// 装修等级
								String DecorateLevel = jsonobj.getString("DecorateLevel");
								if (!DecorateLevel.equals("null")) {
									if (DecorateLevel.equals("豪华")) {
										radio_zxdchh.setChecked(true);
									} else if (DecorateLevel.equals("中高档")) {
										radio_zxdczgd.setChecked(true);
									} else if (DecorateLevel.equals("普通")) {
										radio_zxdcpt.setChecked(true);
									} else if (DecorateLevel.equals("简易")) {
										radio_zxdcjy.setChecked(true);
									} else if (DecorateLevel.equals("毛坯")) {
										radio_zxdcmp.setChecked(true);
									}
								}
								// 户型
								String HouseType = jsonobj.getString("HouseType");
								// An unknown house type selects radio_hxyf, but its text is not
								// kept anywhere.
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
									} else if (HouseType.equals("三拼")) {
										radio_kinds.setChecked(true);
									} else {
										radio_hxyf.setChecked(true);
									}
								}
								// 第一种户型层
								String FlatLayer1 = jsonobj.getString("FlatLayer1");
								// Both "null" and "0" give an empty layer input, so a zero layer
								// count never shows. The same holds for layers 2 to 4 and for the
								// third room count.
								if (!FlatLayer1.equals("null") && !FlatLayer1.equals("0")) {
									et_tier1.setText(FlatLayer1);
								} else {
									et_tier1.setText("");
								}
								// 第一种户型几房间
								String FlatRoom1 = jsonobj.getString("FlatRoom1");
								// Only "0" is blanked. Any other text, the text "null" included,
								// is shown as it stands. The same holds for the other room, hall,
								// toilet and balcony counts.
								if (FlatRoom1.equals("0")) {
									et_room1.setText("");
								} else {
									et_room1.setText(FlatRoom1);
								}
								// 第一种户型几间厅
								String FlatHall1 = jsonobj.getString("FlatHall1");
								if (FlatHall1.equals("0")) {
									et_hall1.setText("");
								} else {
									et_hall1.setText(FlatHall1);
								}
								String FlatToilet1 = jsonobj.getString("FlatToilet1");
								if (FlatToilet1.equals("0")) {
									et_guard1.setText("");
								} else {
									et_guard1.setText(FlatToilet1);
								}
								// 第二种户型层
								String FlatLayer2 = jsonobj.getString("FlatLayer2");
								if (!FlatLayer2.equals("null") && !FlatLayer2.equals("0")) {
									et_tier2.setText(FlatLayer2);
								} else {
									et_tier2.setText("");
								}

								// 第二种户型几房间
								String FlatRoom2 = jsonobj.getString("FlatRoom2");
								if (FlatRoom2.equals("0")) {
									et_room2.setText("");
								} else {
									et_room2.setText(FlatRoom2);
								}
								// 第二种户型几间厅
								String FlatHall2 = jsonobj.getString("FlatHall2");
								if (FlatHall2.equals("0")) {
									et_hall2.setText("");
								} else {
									et_hall2.setText(FlatHall2);
								}
								// 第二种户型几个卫
								String FlatToilet2 = jsonobj.getString("FlatToilet2");
								if (FlatToilet2.equals("0")) {
									et_guard2.setText("");
								} else {
									et_guard2.setText(FlatToilet2);
								}

								// 第三种户型层
								String FlatLayer3 = jsonobj.getString("FlatLayer3");
								if (!FlatLayer3.equals("null") && !FlatLayer3.equals("0")) {
									et_tier3.setText(FlatLayer3);
								} else {
									et_tier3.setText("");
								}
								// 第三种户型几房间
								String FlatRoom3 = jsonobj.getString("FlatRoom3");
								if (!FlatRoom3.equals("null") && !FlatRoom3.equals("0")) {
									et_room3.setText(FlatRoom3);
								} else {
									et_room3.setText("");
								}
								// 第三种户型几间厅
								String FlatHall3 = jsonobj.getString("FlatHall3");
								if (FlatHall3.equals("0")) {
									et_hall3.setText("");
								} else {
									et_hall3.setText(FlatHall3);
								}
								String FlatToilet3 = jsonobj.getString("FlatToilet3");
								if (FlatToilet3.equals("0")) {
									et_guard3.setText("");
								} else {
									et_guard3.setText(FlatToilet3);
								}

								// 第四种户型层
								String FlatLayer4 = jsonobj.getString("FlatLayer4");
								if (!FlatLayer4.equals("null") && !FlatLayer4.equals("0")) {
									et_tier4.setText(FlatLayer4);
								} else {
									et_tier4.setText("");
								}
								// 第四种户型几房间
								String FlatRoom4 = jsonobj.getString("FlatRoom4");
								if (FlatRoom4.equals("0")) {
									et_room4.setText("");
								} else {
									et_room4.setText(FlatRoom4);
								}
								// 第四种户型几间厅
								String FlatHall4 = jsonobj.getString("FlatHall4");
								if (FlatHall4.equals("0")) {
									et_hall4.setText("");
								} else {
									et_hall4.setText(FlatHall4);
								}
								// 第四种户型几个卫
								String FlatToilet4 = jsonobj.getString("FlatToilet4");
								if (FlatToilet4.equals("0")) {
									et_guard4.setText("");
								} else {
									et_guard4.setText(FlatToilet4);
								}
								// 有无独立阳台
								String HasBalconySingle = jsonobj.getString("HasBalconySingle");
								// Only the exact text "1" ticks the box. "0", "null" or any other
								// value unticks it, so the box always matches the latest response.
								if (HasBalconySingle.equals("1")) {
									CheckBox_dcyt.setChecked(true);
								} else {
									CheckBox_dcyt.setChecked(false);
								}
								// 独立阳台个数
								String BalconySingleCount = jsonobj.getString("BalconySingleCount");
								if (BalconySingleCount.equals("0")) {
									et_dcyt.setText("");
								} else {
									et_dcyt.setText(BalconySingleCount);
								}
								// 独立面积
								String BalconySingleArea = jsonobj.getString("BalconySingleArea");
								// Area fields blank only "null". A zero area is shown as "0",
								// unlike the counts above.
								if (BalconySingleArea.equals("null")) {
									et_tgytmm.setText("");
								} else {
									et_tgytmm.setText(BalconySingleArea);
								}
								// 有无挑高阳台
								String HasBalconyHigh = jsonobj.getString("HasBalconyHigh");
								if (HasBalconyHigh.equals("1")) {
									CheckBox_tgyt.setChecked(true);
								} else {
									CheckBox_tgyt.setChecked(false);
								}
								// 挑高阳台个数
								String BalconyHighCount = jsonobj.getString("BalconyHighCount");
								if (BalconyHighCount.equals("0")) {
									et_tgyt.setText("");
								} else {
									et_tgyt.setText(BalconyHighCount);
								}
								// 挑高阳台面积
								String BalconyHighArea = jsonobj.getString("BalconyHighArea");
								if (BalconyHighArea.equals("null")) {
									et_tgytm.setText("");
								} else {
									et_tgytm.setText(BalconyHighArea);
								}
								// 厨房数量
								String KitchenCount = jsonobj.getString("KitchenCount");
								if (KitchenCount.equals("0")) {
									et_chufang.setText("");
								} else {
									et_chufang.setText(KitchenCount);
								}

								String HasTerrace = jsonobj.getString("HasTerrace");
								if (HasTerrace.equals("1")) {
									CheckBox_lutai.setChecked(true);
								} else {
									CheckBox_lutai.setChecked(false);
								}
								String TerraceArea = jsonobj.getString("TerraceArea");
								if (TerraceArea.equals("null")) {
									et_lutai.setText("");
								} else {
									et_lutai.setText(TerraceArea);
								}
								String HasRooftop = jsonobj.getString("HasRooftop");
								if (HasRooftop.equals("1")) {
									CheckBox_tiantai.setChecked(true);
								} else {
									CheckBox_tiantai.setChecked(false);
								}

								String RooftopArea = jsonobj.getString("RooftopArea");
								if (RooftopArea.equals("null")) {
									et_tiantai.setText("");
								} else {
									et_tiantai.setText(RooftopArea);
								}
								String HasGarden = jsonobj.getString("HasGarden");
								if (HasGarden.equals("1")) {
									CheckBox_huayuan.setChecked(true);
								} else {
									CheckBox_huayuan.setChecked(false);
								}
								String GardenArea = jsonobj.getString("GardenArea");
								if (GardenArea.equals("null")) {
									et_huyuan.setText("");
								} else {
									et_huyuan.setText(GardenArea);
								}
								// 卧室屋顶
								String RoomCeiling = jsonobj.getString("RoomCeiling");
								String[] RoomCeilingarray = RoomCeiling.split("[,]");
								for (int i = 0; i < RoomCeilingarray.length; i++) {
									if (!RoomCeilingarray[i].equals("null")) {
										if (RoomCeilingarray[i].equals("乳胶漆")) {
											CheckBox_fjthrjq.setChecked(true);
										} else if (RoomCeilingarray[i].equals("墙纸")) {
											CheckBox_fjthqz.setChecked(true);
										} else if (RoomCeilingarray[i].equals("刷白")) {
											CheckBox_fjthsb.setChecked(true);
										} else if (RoomCeilingarray[i].equals("毛坯")) {
											CheckBox_fjthmp.setChecked(true);
										} else if (RoomCeilingarray[i].equals("夹板造型吊顶")) {
											CheckBox_fjthjbzxdd.setChecked(true);
										} else if (RoomCeilingarray[i].equals("石膏吊角线")) {
											CheckBox_fjthsgdjx.setChecked(true);
										} else if (RoomCeilingarray[i].equals("木吊角线")) {
											CheckBox_fjthmdjx.setChecked(true);
										} else {
											CheckBox_fjthw.setChecked(true);
											et_rhfj.setText(RoomCeilingarray[i]);
										}
									}
								}
								// 卧室墙面
								String RoomWall = jsonobj.getString("RoomWall");
								String[] RoomWallarray = RoomWall.split("[,]");
								for (int i = 0; i < RoomWallarray.length; i++) {
									if (!RoomWallarray[i].equals("null")) {
										if (RoomWallarray[i].equals("乳胶漆")) {
											CheckBox_fjnqrjq.setChecked(true);
										} else if (RoomWallarray[i].equals("墙纸")) {
											CheckBox_fjnqqz.setChecked(true);
										} else if (RoomWallarray[i].equals("瓷砖墙面")) {
											CheckBox_fjnqsb.setChecked(true);
										} else if (RoomWallarray[i].equals("毛坯")) {
											CheckBox_fjnqmp.setChecked(true);
										} else if (RoomWallarray[i].equals("包木墙裙")) {
											CheckBox_fjnqbmqq.setChecked(true);
										} else {
											CheckBox_fjnqw.setChecked(true);
											et_rhnq.setText(RoomWallarray[i]);
										}
									}
								}
								// 卧室地面
								String RoomGround = jsonobj.getString("RoomGround");
								String[] Roomarray = RoomGround.split("[,]");
								for (int i = 0; i < Roomarray.length; i++) {
									// Unlike most list loops here, an empty item is skipped. An
									// empty bedroom floor field therefore ticks nothing, instead
									// of ticking the other box with blank text.
									if (!Roomarray[i].equals("null") && !Roomarray[i].equals("")) {
										if (Roomarray[i].equals("地砖地面")) {
											CheckBox_fjdidzdm.setChecked(true);
										} else if (Roomarray[i].equals("实木地板")) {
											CheckBox_fjdmsmdb.setChecked(true);
										} else if (Roomarray[i].equals("复合木地板")) {
											CheckBox_fjdmfhmdb.setChecked(true);
										} else if (Roomarray[i].equals("木板革")) {
											CheckBox_fjdmmgb.setChecked(true);
										} else if (Roomarray[i].equals("水磨石")) {
											CheckBox_fjdsms.setChecked(true);
										} else if (Roomarray[i].equals("水泥地")) {
											CheckBox_fjdsnd.setChecked(true);
										} else if (Roomarray[i].equals("毛坯")) {
											CheckBox_fjdmmp.setChecked(true);
										} else if (Roomarray[i].equals("木地板")) {
											CheckBox_fjdmdb.setChecked(true);
										} else if (Roomarray[i].equals("抛光砖")) {
											CheckBox_fjdmbrick.setChecked(true);
										} else if (Roomarray[i].equals("地毯")) {
											CheckBox_carpet.setChecked(true);
										} else {
											CheckBox_fjdmw.setChecked(true);
											et_fjdm.setText(Roomarray[i]);
										}
									}
								}
								// 卧室门
								String RoomDoor = jsonobj.getString("RoomDoor");
								if (!RoomDoor.equals("null")) {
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
								// 窗户
								String Window = jsonobj.getString("Window");
								// As with the main door, both "null" and an empty value leave the
								// window group unchanged.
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
										radio_aluminum.setChecked(true);
									} else {
										radio_chw.setChecked(true);
										et_chshuru.setText(Window);
									}
								}
								// 厨房地面
								String KitchenGround = jsonobj.getString("KitchenGround");
								String[] Groundarray = KitchenGround.split("[,]");
								for (int i = 0; i < Groundarray.length; i++) {
									if (!Groundarray[i].equals("null")) {
										if (Groundarray[i].equals("地砖地面")) {
											checkbox_cfdmdzdm.setChecked(true);
										} else if (Groundarray[i].equals("赛克")) {
											checkbox_cfdmsk.setChecked(true);
										} else if (Groundarray[i].equals("水泥地")) {
											checkbox_cfdmsnd.setChecked(true);
										} else if (Groundarray[i].equals("毛坯")) {
											checkbox_cfdmmp.setChecked(true);
										} else if (Groundarray[i].equals("木地板")) {
											checkbox_cfdmmb.setChecked(true);
										} else if (Groundarray[i].equals("防滑砖")) {
											checkbox_cfdmbrick.setChecked(true);
										} else {
											checkbox_cfdmw.setChecked(true);
											et_cfshuru.setText(Groundarray[i]);
										}
									}
								}
								// 厨房墙面
								String KitchenWall = jsonobj.getString("KitchenWall");
								String[] Wallarray = KitchenWall.split("[,]");
								for (int i = 0; i < Wallarray.length; i++) {
									if (!Wallarray[i].equals("null")) {
										if (Wallarray[i].equals("瓷片到顶")) {
											checkbox_cfqmdd.setChecked(true);
										} else if (Wallarray[i].equals("1.5米瓷片墙裙")) {
											checkbox_cfqmqqm.setChecked(true);
										} else if (Wallarray[i].equals("1.8米瓷片墙裙")) {
											checkbox_cfqmqq.setChecked(true);
										} else if (Wallarray[i].equals("刷白")) {
											checkbox_cfqmsb.setChecked(true);
										} else if (Wallarray[i].equals("毛坯")) {
											checkbox_cfqmmp.setChecked(true);
										} else {
											checkbox_cfqmw.setChecked(true);
											et_cfqmsshuru.setText(Wallarray[i]);
										}
									}
								}
								// 厨房天花
								String KitchenCeiling = jsonobj.getString("KitchenCeiling");
								String[] Kitchenarray = KitchenCeiling.split("[,]");
								for (int i = 0; i < Kitchenarray.length; i++) {
									// Empty items are skipped here too, so an empty kitchen
									// ceiling field leaves every box alone.
									if (!Kitchenarray[i].equals("null") && !Kitchenarray[i].equals("")) {
										if (Kitchenarray[i].equals("乳胶漆")) {
											checkbox_cfthrjq.setChecked(true);
										} else if (Kitchenarray[i].equals("铝扣板天花")) {
											checkbox_cfthlhjth.setChecked(true);
										} else if (Kitchenarray[i].equals("塑料扣板天花")) {
											checkbox_cfthslkbth.setChecked(true);
										} else if (Kitchenarray[i].equals("不锈钢扣板")) {
											checkbox_cfthbxg.setChecked(true);
										} else if (Kitchenarray[i].equals("石膏板吊顶")) {
											checkbox_cfthsgb.setChecked(true);
										} else if (Kitchenarray[i].equals("刷白")) {
											checkbox_cfthsb.setChecked(true);
										} else if (Kitchenarray[i].equals("矿棉板吊顶")) {
											checkbox_cfthdd.setChecked(true);
										} else if (Kitchenarray[i].equals("毛坯")) {
											checkbox_workblank.setChecked(true);
										} else {
											checkbox_cfthwu.setChecked(true);
											et_cfthshuru.setText(Kitchenarray[i]);
										}
									}
								}
								// 橱柜操作台
								String KitchenTable = jsonobj.getString("KitchenTable");
								Log.d("KitchenTable", KitchenTable);
								// "其它" has its own option and is matched before the catch-all. Any
								// other unknown text goes to radio_cfztw together with its input.
								if (!KitchenTable.equals("null") && !KitchenTable.equals("")) {
									if (KitchenTable.equals("组合橱柜")) {
										radio_cfztzhcj.setChecked(true);
									} else if (KitchenTable.equals("贴瓷片水泥灶台")) {
										radio_cfztsnzt.setChecked(true);
									} else if (KitchenTable.equals("简易搭建")) {
										radio_cfztjddj.setChecked(true);
									} else if (KitchenTable.equals("其它")) {
										radio_cfztqt.setChecked(true);
									} else if (KitchenTable.equals("大理石水泥灶台")) {
										radiogroup_griotte.setChecked(true);
									} else {
										radio_cfztw.setChecked(true);
										et_cfztshuru.setText(KitchenTable);
									}

								}
								// 卫生间地面
								String ToiletGround = jsonobj.getString("ToiletGround");
								// Toilet ground, wall and ceiling are single values, not lists, so
								// only one option is set. An empty value falls to the last option
								// with blank text.
								if (!ToiletGround.equals("null")) {
									if (ToiletGround.equals("地砖地面")) {
										radio_wsjdzdm.setChecked(true);
									} else if (ToiletGround.equals("赛克")) {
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
								// 卫生间墙面
								String ToiletWall = jsonobj.getString("ToiletWall");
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
								// 卫生间天花
								String ToiletCeiling = jsonobj.getString("ToiletCeiling");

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
								// 卫生洁具
								String ToiletSanitaryWare = jsonobj.getString("ToiletSanitaryWare");
								String[] Toiletarray = ToiletSanitaryWare.split("[,]");
								// An unknown fixture ticks checkbox_nothing, and so does an empty
								// field, for the same split reason.
								for (int i = 0; i < Toiletarray.length; i++) {
									if (!Toiletarray[i].equals("null")) {
										if (Toiletarray[i].equals("沐浴房")) {
											checkbox_batheroom.setChecked(true);
										} else if (Toiletarray[i].equals("普通浴缸")) {
											checkbox_bathcrock.setChecked(true);
										} else if (Toiletarray[i].equals("按摩浴缸")) {
											checkbox_knead.setChecked(true);
										} else if (Toiletarray[i].equals("普通洗面盆")) {
											checkbox_general.setChecked(true);
										} else if (Toiletarray[i].equals("高档洗面盆")) {
											checkbox_basin.setChecked(true);
										} else if (Toiletarray[i].equals("坐厕")) {
											checkbox_seatingtoilet.setChecked(true);
										} else if (Toiletarray[i].equals("蹲厕")) {
											checkbox_Squattoilet.setChecked(true);
										} else {
											checkbox_nothing.setChecked(true);
										}
									}
								}
								// 消防梯
								String LiftFireCount = jsonobj.getString("LiftFireCount");
								// The count is read even when the flag is not "1". It is shown
								// only with the flag, and otherwise the input is cleared whatever
								// the count holds.
								String HasLiftFire = jsonobj.getString("HasLiftFire");
								if (HasLiftFire.equals("1")) {
									checkbox_firelift.setChecked(true);
									et_firelift.setText(LiftFireCount);
								} else {
									checkbox_firelift.setChecked(false);
									et_firelift.setText("");
								}
								String HasLiftCust = jsonobj.getString("HasLiftCust");
								String LiftCustCount = jsonobj.getString("LiftCustCount");
								// Same pairing as the fire lift: the passenger count appears only
								// when HasLiftCust is exactly "1".
								if (HasLiftCust.equals("1")) {
									checkbox_passenger.setChecked(true);
									et_passenger.setText(LiftCustCount);
								} else {
									checkbox_passenger.setChecked(false);
									et_passenger.setText("");
								}
								String LiftBrand = jsonobj.getString("LiftBrand");
								if (LiftBrand.equals("null")) {
									et_elevator.setText("");
								} else {
									et_elevator.setText(LiftBrand);
								}
								String Equipment = jsonobj.getString("Equipment");
								String[] strarray = Equipment.split("[,]");
								Log.e("拆分字符串", strarray + "");
								// There is no else in this loop. Equipment names outside the list,
								// including an empty field, tick nothing.
								for (int i = 0; i < strarray.length; i++) {
									System.out.println(strarray[i]);
									Log.e("拆分字符串", strarray[i] + "");
									if (!strarray[i].equals("null")) {
										if (strarray[i].equals("电话")) {
											checkbox_tel.setChecked(true);
										} else if (strarray[i].equals("有限电视")) {
											checkbox_cableTV.setChecked(true);
										} else if (strarray[i].equals("专用宽带")) {
											checkbox_bandwidth.setChecked(true);
										} else if (strarray[i].equals("对讲系统")) {
											checkbox_Talkback.setChecked(true);
										} else if (strarray[i].equals("管道燃气")) {
											checkbox_pipeline.setChecked(true);
										} else if (strarray[i].equals("自动喷淋")) {
											checkbox_shower.setChecked(true);
										} else if (strarray[i].equals("烟感报警")) {
											checkbox_smoke.setChecked(true);
										} else if (strarray[i].equals("智能系统")) {
											checkbox_Smart.setChecked(true);
										} else if (strarray[i].equals("停车场")) {
											checkbox_depot.setChecked(true);
										}
									}
								}
								String PropertyCorp = jsonobj.getString("PropertyCorp");
								if (PropertyCorp.equals("null")) {
									et_propertyname.setText("");
								} else {
									et_propertyname.setText(PropertyCorp);
								}
								String PropertyFee = jsonobj.getString("PropertyFee");
								// Fee and floor area treat "0" like "null" and show an empty
								// input.
								if (!PropertyFee.equals("null") && !PropertyFee.equals("0")) {
									et_manage.setText(PropertyFee);
								} else {
									et_manage.setText("");
								}
								String Gfa = jsonobj.getString("Gfa");
								Log.d("建筑面积", Gfa);
								if (!Gfa.equals("null") && !Gfa.equals("0")) {
									et_coveredarea.setText(Gfa);
								} else {
									et_coveredarea.setText("");
								}
								String SideRoadName = jsonobj.getString("SideRoadName");
								if (SideRoadName.equals("null")) {
									et_Pathwidthname.setText("");
								} else {
									et_Pathwidthname.setText(SideRoadName);
								}

								String SideRoadWidth = jsonobj.getString("SideRoadWidth");
								if (SideRoadWidth.equals("null")) {
									et_Pathwidth.setText("");
								} else {
									et_Pathwidth.setText(SideRoadWidth);
								}
								String VehicleFlux = jsonobj.getString("VehicleFlux");
								if (VehicleFlux.equals("null")) {
									et_flow.setText("");
								} else {
									et_flow.setText(VehicleFlux);
								}
								String PublicTraffic = jsonobj.getString("PublicTraffic");
								if (PublicTraffic.equals("null")) {
									et_control.setText("");
								} else {
									et_control.setText(PublicTraffic);
								}
								String PublicEquipment = jsonobj.getString("PublicEquipment");
								if (PublicEquipment.equals("null")) {
									et_facility.setText("");
								} else {
									et_facility.setText(PublicEquipment);
								}
								String Specialnotes = jsonobj.getString("Specialnotes");
								if (Specialnotes.equals("null")) {
									et_Notes.setText("");
								} else {
									et_Notes.setText(Specialnotes);
								}
								// 交通管制
								String TrafficControl = jsonobj.getString("TrafficControl");
								String[] ControlArray = TrafficControl.split("[,]");
								Log.e("拆分字符串", ControlArray + "");
								// Only two values are named; every other item, empty included,
								// ticks checkbox_control.
								for (int i = 0; i < ControlArray.length; i++) {
									if (!ControlArray[i].equals("null")) {
										if (ControlArray[i].equals("临时交通管制")) {
											checkbox_Patch.setChecked(true);
										} else if (ControlArray[i].equals("无交通管制")) {
											checkbox_traffic.setChecked(true);
										} else {
											checkbox_control.setChecked(true);
										}
									}
								}
							}
						} catch (Exception e) {
							// getString throws when a key is missing. Any field already filled
							// stays filled and everything after the missing key is left as it was,
							// with no message to the user.
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError volleyError) {
						// Network or HTTP failures only show the net_error string. The form keeps
						// whatever it held before.
						UiUtil.toast(ProspectTableOneActivity.this, R.string.net_error);
					}
				});
		// Nothing is sent until the request joins the shared queue; VolleyUtil.getInstance holds
		// that queue.
		VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
	}
}
