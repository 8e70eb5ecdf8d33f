package com.zallenix.szgcams.activity.survey;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RadioButton;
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
 * This is the survey detail screen. loadData fetches one survey record and writes each value into
 * its form widget. Within loadData, widgets are only written, never read back.
 */
public class ProspectFuZhouActivity extends BaseActivity implements
        View.OnClickListener {
    /**
     * The CheckBox_fj* boxes are ticked from the comma-separated RoomCeiling, RoomWall and
     * RoomGround values. CheckBox_dcyt, CheckBox_tgyt, CheckBox_lutai, CheckBox_tiantai and
     * CheckBox_huayuan follow the 0/1 flags for single and high balconies, terrace, rooftop and
     * garden.
     */
    private CheckBox CheckBox_dcyt;
    private CheckBox CheckBox_fjdidzdm;
    private CheckBox CheckBox_fjdmbrick;
    private CheckBox CheckBox_fjdmdb;
    private CheckBox CheckBox_fjdmfhmdb;
    private CheckBox CheckBox_fjdmmgb;
    private CheckBox CheckBox_fjdmmp;
    private CheckBox CheckBox_fjdmsmdb;
    private CheckBox CheckBox_fjdmw;
    private CheckBox CheckBox_fjdsms;
    private CheckBox CheckBox_fjdsnd;
    private CheckBox CheckBox_fjnqbmqq;
    private CheckBox CheckBox_fjnqmp;
    private CheckBox CheckBox_fjnqqz;
    private CheckBox CheckBox_fjnqrjq;
    private CheckBox CheckBox_fjnqsb;
    private CheckBox CheckBox_fjnqw;
    private CheckBox CheckBox_fjthjbzxdd;
    private CheckBox CheckBox_fjthmdjx;
    private CheckBox CheckBox_fjthmp;
    private CheckBox CheckBox_fjthqz;
    private CheckBox CheckBox_fjthrjq;
    private CheckBox CheckBox_fjthsb;
    private CheckBox CheckBox_fjthsgdjx;
    private CheckBox CheckBox_fjthw;
    private CheckBox CheckBox_huayuan;
    private CheckBox CheckBox_lutai;
    private CheckBox CheckBox_tgyt;
    private CheckBox CheckBox_tiantai;
    /**
     * adapter is refreshed after assess2 changes. adapter_Ratio, adapter_Reside, adapter_Sources,
     * adapter_Street and adapter_toward are refreshed after Ratio, Reside, Sources, Street and
     * Toward change.
     */
    ArrayAdapter<String> adapter;
    ArrayAdapter<String> adapter_Ratio;
    ArrayAdapter<String> adapter_Reside;
    ArrayAdapter<String> adapter_Sources;
    ArrayAdapter<String> adapter_Street;
    ArrayAdapter<String> adapter_toward;
    /**
     * Both buttons are set from LayerHighParlour: check_cgt for "3", check_cgqt for any other
     * height.
     */
    private RadioButton check_cgqt;
    private RadioButton check_cgt;
    /**
     * The checkbox_kt* boxes follow the parlour ceiling, wall and ground values, and the
     * checkbox_cf* boxes follow the kitchen ground, wall and ceiling values. The rest are ticked
     * from toilet fittings, Equipment, Scenery, the lift flags and TrafficControl.
     */
    private CheckBox checkbox_Patch;
    private CheckBox checkbox_Smart;
    private CheckBox checkbox_Squattoilet;
    private CheckBox checkbox_Talkback;
    private CheckBox checkbox_bandwidth;
    private CheckBox checkbox_basin;
    private CheckBox checkbox_bathcrock;
    private CheckBox checkbox_batheroom;
    private CheckBox checkbox_brick;
    private CheckBox checkbox_cableTV;
    private CheckBox checkbox_cfdmbrick;
    private CheckBox checkbox_cfdmdzdm;
    private CheckBox checkbox_cfdmmb;
    private CheckBox checkbox_cfdmmp;
    private CheckBox checkbox_cfdmsk;
    private CheckBox checkbox_cfdmsnd;
    private CheckBox checkbox_cfdmw;
    private CheckBox checkbox_cfqmdd;
    private CheckBox checkbox_cfqmmp;
    private CheckBox checkbox_cfqmqq;
    private CheckBox checkbox_cfqmqqm;
    private CheckBox checkbox_cfqmsb;
    private CheckBox checkbox_cfqmw;
    private CheckBox checkbox_cfthbxg;
    private CheckBox checkbox_cfthdd;
    private CheckBox checkbox_cfthlhjth;
    private CheckBox checkbox_cfthrjq;
    private CheckBox checkbox_cfthsb;
    private CheckBox checkbox_cfthsgb;
    private CheckBox checkbox_cfthslkbth;
    private CheckBox checkbox_cfthwu;
    private CheckBox checkbox_control;
    private CheckBox checkbox_depot;
    private CheckBox checkbox_firelift;
    private CheckBox checkbox_general;
    private CheckBox checkbox_jzw;
    private CheckBox checkbox_knead;
    private CheckBox checkbox_ktdmdzdm;
    private CheckBox checkbox_ktdmfhmdb;
    private CheckBox checkbox_ktdmmdb;
    private CheckBox checkbox_ktdmmgb;
    private CheckBox checkbox_ktdmmp;
    private CheckBox checkbox_ktdmsmdb;
    private CheckBox checkbox_ktdmsms;
    private CheckBox checkbox_ktdmsnd;
    private CheckBox checkbox_ktdmw;
    private CheckBox checkbox_ktnqbmqq;
    private CheckBox checkbox_ktnqmp;
    private CheckBox checkbox_ktnqqz;
    private CheckBox checkbox_ktnqrjq;
    private CheckBox checkbox_ktnqw;
    private CheckBox checkbox_ktnsb;
    private CheckBox checkbox_ktthjbzxdd;
    private CheckBox checkbox_ktthmdjx;
    private CheckBox checkbox_ktthmp;
    private CheckBox checkbox_ktthqz;
    private CheckBox checkbox_ktthrjq;
    private CheckBox checkbox_ktthsb;
    private CheckBox checkbox_ktthw;
    private CheckBox checkbox_kttsgdjx;
    private CheckBox checkbox_lake;
    private CheckBox checkbox_landscape;
    private CheckBox checkbox_mountain;
    private CheckBox checkbox_nothing;


	/**
	 * This method posts the encoded survey id and, on success, fills every section of the form in
	 * the fixed order below. The order matters because a missing key stops the fill at that point,
	 * leaving later sections untouched.
	 */
	private void loadData(String id) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
		String realname = UiUtil.getInformation(this, Setting.RealName);
		//加密
		String encodedId = Base64Utils.encryptBASE64(id);
		// Only the encoded form of the id is sent. The job number and real name come from stored
		// settings and are sent as read.
		mMap.put("Id", encodedId);
		mMap.put("UserName", jobnumber);
		mMap.put("RealName", realname);
		String url = VolleyUtil.getAbsoluteUrl("Survey/DetailMain");
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
				Method.POST, url, mMap, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {


					// getString turns a numeric status into text, so both "0" and 0 take the error
					// branch. Every other status value is handled as success.
					String status = response.getString("status");

					if (status.equals("0")) {
						// On failure, data holds URL-encoded text. decode turns "+" into a space
						// and %XX runs into UTF-8 characters. A malformed % escape throws and is
						// caught below, so no toast appears.
						String data = response.getString("data");
						String errorMessage = URLDecoder.decode(data, "UTF-8");
						Toast.makeText(ProspectFuZhouActivity.this.getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();

					} else {


						// On success, data is itself a JSON string rather than a nested object, so
						// it is parsed a second time.
						JSONObject jsonobj = new JSONObject(response.getString("data"));


						jsonobj.getString("OrderSurveyId");
						// The value is kept in a field rather than a local. EstateName,
						// EstateDistanceBrief, YearSurveySource, cityname and districtname below
						// are stored the same way.
						branchId = jsonobj.getString("BranchId");
						Log.e("分公司id", branchId);


						EstateName = jsonobj.getString("EstateName");
						tv_serial_number.setText(EstateName);

                        /*外墙*/
						String OutWall = jsonobj.getString("OutWall");
						// In a single-choice field, each known name selects its radio button. Any
						// other value selects the other button and copies the raw text into its
						// input field. A JSON null leaves every button as it was.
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
								radio_wqw.setChecked(true);//其他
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
								radio_rhmw.setChecked(true);//其他
								et_rhmshuru.setText(MainDoor);
							}
						}
                    /*客厅天花*/
						String ParlourCeiling = jsonobj.getString("ParlourCeiling");
						// split takes a regex, and "[,]" is a single ASCII comma. Tokens are
						// compared exactly, with no trimming, so "乳胶漆, 墙纸" yields "乳胶漆" and " 墙纸",
						// and the second falls through to the other branch. Trailing empty tokens
						// are dropped, but an empty string still yields one empty token.
						String[] Parray = ParlourCeiling.split("[,]");
						for (int i = 0; i < Parray.length; i++) {
							// getString returns the text "null" for a JSON null, so that is what
							// this test catches. An empty value passes this test and reaches the
							// last branch, ticking the other box with empty text.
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
									// Every unmatched token ticks the same other box and
									// overwrites the same text field, so only the last one is
									// kept. For example, "乳胶漆,A,B" ticks checkbox_ktthrjq and
									// checkbox_ktthw and leaves "B" in et_ktthshuru. Boxes are
									// only set here, never cleared, so a box already ticked stays
									// ticked.
									checkbox_ktthw.setChecked(true);
									et_ktthshuru.setText(Parray[i]);
								}
							}
						}

                    /*客厅内墙*/
						String ParlourWall = jsonobj.getString("ParlourWall");
						String[] ParlourWallarray = ParlourWall.split("[,]");
						for (int i = 0; i < ParlourWallarray.length; i++) {
							if (!ParlourWallarray[i].equals("null")) {

								if (ParlourWallarray[i].equals("乳胶漆")) {
									checkbox_ktnqrjq.setChecked(true);
								} else if (ParlourWallarray[i].equals("墙纸")) {
									checkbox_ktnqqz.setChecked(true);
								} else if (ParlourWallarray[i].equals("刷白")) {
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

                    /*客厅内地面*/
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
								} else if (Parlourarray[i].equals("地板革")) {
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
								} else {
									checkbox_ktdmw.setChecked(true);
									et_ktdmshuru.setText(Parlourarray[i]);
								}
							}
						}

                    /*使用状态*/
						String UseState = jsonobj.getString("UseState");
						// Unlike OutWall, an unknown UseState value selects nothing and is not
						// shown anywhere. StructNewrate, Maintenance, Flatshapebuilding,
						// DamageState, DecorateNewrate, DecorateLevel and ParkingConvenienceDegree
						// follow the same rule.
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

                    /*朝向*/
						String toward = jsonobj.getString("Toward");
						Log.d("Toward", toward);
						// The value is moved to the front: any entry equal to the server value is
						// removed, then the value is inserted at index 0. An empty or "null" value
						// leaves the Toward list in its current order.
						if (!TextUtils.isEmpty(toward) && !"null".equals(toward)) {
							//若已经有了此元素，则删除
							for (int i = 0; i < Toward.size(); i++) {
								if (Toward.get(i).equals(toward)) {
									Toward.remove(i);
								}
							}
							Toward.add(0, toward);
							// Toward was changed in place, so adapter_toward is told to redraw.
							adapter_toward.notifyDataSetChanged();
						} else {
							adapter_toward.getItem(1);
							adapter_toward.notifyDataSetChanged();
						}

                    /*景观*/
						String Scenery = jsonobj.getString("Scenery");
						String[] Sceneryarray = Scenery.split("[,]");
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
									// An unmatched Scenery token ticks checkbox_jzw, but its text
									// is not kept anywhere.
									checkbox_jzw.setChecked(true);
								}
							}
						}


                    /*结构新率*/
						String StructNewrate = jsonobj.getString("StructNewrate");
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

                    /*复式层高*/
						String LayerHighParlour = jsonobj.getString("LayerHighParlour");
						// "3" ticks check_cgt and "0" changes nothing. "null" unticks check_cgqt
						// and clears et_cgqt. Any other value, such as "4.5", ticks check_cgqt and
						// shows the value in et_cgqt. check_cgt is never unticked here.
						if (LayerHighParlour.equals("3")) {
							check_cgt.setChecked(true);
						} else if (!LayerHighParlour.equals("0")) {
							if (!(LayerHighParlour.length() < 0 || LayerHighParlour.equals("null"))) {
								check_cgqt.setChecked(true);
								et_cgqt.setText(LayerHighParlour);
							} else {
								check_cgqt.setChecked(false);
								et_cgqt.setText("");
							}
						}

                    /*复式夹层高*/
						jsonobj.getString("LayerHighOther");

                    /*维护保养*/
						String Maintenance = jsonobj.getString("Maintenance");
						if (!Maintenance.equals("null")) {
							if (Maintenance.equals("较好")) {
								radio_mGood.setChecked(true);
							} else if (Maintenance.equals("一般")) {
								radio_mGeneral.setChecked(true);
							} else if (Maintenance.equals("差")) {
								radio_mPoor.setChecked(true);
							}
						}

                    /*楼型*/
						String Flatshapebuilding = jsonobj.getString("Flatshapebuilding");
						if (!Flatshapebuilding.equals("null")) {
							if (Flatshapebuilding.equals("条形")) {
								radio_bar.setChecked(true);
							} else if (Flatshapebuilding.equals("其他")) {
								radio_notBar.setChecked(true);
							}
						}

                    /*完损状态*/
						String DamageState = jsonobj.getString("DamageState");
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

                    /*地址备注*/
						String specialnotes = jsonobj.getString("Specialnotes");
						// For free text, JSON null shows as an empty field and any other value is
						// shown as sent. The text fields from LiftBrand onward follow this rule.
						if (specialnotes.equals("null")) {
							et_AddressNotes.setText("");
						} else {
							et_AddressNotes.setText(specialnotes);
						}

                    /*装修成新率*/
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

                    /*装修等次*/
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

                    /*户型*/
						String HouseType = jsonobj.getString("HouseType");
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
								// Any unlisted HouseType selects radio_hxyf, but the value itself
								// is not shown.
								radio_hxyf.setChecked(true);
							}
						}

                    /*户型----------Start*/
						String FlatLayer1 = jsonobj.getString("FlatLayer1");
						// Both "0" and "null" for a layer show as an empty field. Any other text
						// is shown as sent.
						if (FlatLayer1.equals("0") || FlatLayer1.equals("null")) {
							et_tier1.setText("");
						} else {
							et_tier1.setText(FlatLayer1);
						}
						// A room, hall or toilet count of "0" shows as an empty field.
						String FlatRoom1 = jsonobj.getString("FlatRoom1");
						//房间数
						if (FlatRoom1.equals("0")) {
							et_room1.setText("");
						} else {
							et_room1.setText(FlatRoom1);
						}
						String FlatHall1 = jsonobj.getString("FlatHall1");
						//厅
						if (FlatHall1.equals("0")) {
							et_hall1.setText("");
						} else {
							et_hall1.setText(FlatHall1);
						}
						String FlatToilet1 = jsonobj.getString("FlatToilet1");
						//卫
						if (FlatToilet1.equals("0")) {
							et_guard1.setText("");
						} else {
							et_guard1.setText(FlatToilet1);
						}

						String FlatLayer2 = jsonobj.getString("FlatLayer2");
						if (FlatLayer2.equals("0") || FlatLayer2.equals("null")) {
							et_tier2.setText("");
						} else {
							et_tier2.setText(FlatLayer2);
						}
						String FlatRoom2 = jsonobj.getString("FlatRoom2");
						//房间数
						if (FlatRoom2.equals("0")) {
							et_room2.setText("");
						} else {
							et_room2.setText(FlatRoom2);
						}
						String FlatHall2 = jsonobj.getString("FlatHall2");
						//厅
						if (FlatHall2.equals("0")) {
							et_hall2.setText("");
						} else {
							et_hall2.setText(FlatHall2);

						}
						String FlatToilet2 = jsonobj.getString("FlatToilet2");
						//卫
						if (FlatToilet2.equals("0")) {
							et_guard2.setText("");
						} else {
							et_guard2.setText(FlatToilet2);
						}

						String FlatLayer3 = jsonobj.getString("FlatLayer3");
						if (FlatLayer3.equals("0") || FlatLayer3.equals("null")) {
							et_tier3.setText("");
						} else {
							et_tier3.setText(FlatLayer3);
						}
						String FlatRoom3 = jsonobj.getString("FlatRoom3");
						//房间数
						if (FlatRoom3.equals("null") || FlatRoom3.equals("0")) {
							et_room3.setText("");
						} else {
							et_room3.setText(FlatRoom3);
						}
						String FlatHall3 = jsonobj.getString("FlatHall3");
						//厅
						if (FlatHall3.equals("0")) {
							et_hall3.setText("");
						} else {
							et_hall3.setText(FlatHall3);
						}
						String FlatToilet3 = jsonobj.getString("FlatToilet3");
						//卫
						if (FlatToilet3.equals("0")) {
							et_guard3.setText("");
						} else {
							et_guard3.setText(FlatToilet3);
						}

						String FlatLayer4 = jsonobj.getString("FlatLayer4");
						if (FlatLayer4.equals("0") || FlatLayer4.equals("null")) {
							et_tier4.setText("");
						} else {
							et_tier4.setText(FlatLayer4);
						}
						String FlatRoom4 = jsonobj.getString("FlatRoom4");
						//房间数
						if (FlatRoom4.equals("0")) {
							et_room4.setText("");
						} else {
							et_room4.setText(FlatRoom4);
						}
						String FlatHall4 = jsonobj.getString("FlatHall4");
						//厅
						if (FlatHall4.equals("0")) {
							et_hall4.setText("");
						} else {
							et_hall4.setText(FlatHall4);
						}
						String FlatToilet4 = jsonobj.getString("FlatToilet4");
						//卫
						if (FlatToilet4.equals("0")) {
							et_guard4.setText("");
						} else {
							et_guard4.setText(FlatToilet4);
						}
                    /*户型----------end*/

                    /*单层阳台-------------------start*/
						String HasBalconySingle = jsonobj.getString("HasBalconySingle");
						//有无单层阳台
						if (HasBalconySingle.equals("1")) {
							// Only "1" ticks the box, and "0", "null" or any other flag clears it.
							// The HasBalconyHigh, HasTerrace, HasRooftop and HasGarden flags below
							// follow the same rule.
							CheckBox_dcyt.setChecked(true);
						} else {
							CheckBox_dcyt.setChecked(false);
						}
						String BalconySingleCount = jsonobj.getString("BalconySingleCount");
						//单个数量
						if (BalconySingleCount.equals("0")) {
							et_dcyt.setText("");
						} else {
							et_dcyt.setText(BalconySingleCount);
						}
						String BalconySingleArea = jsonobj.getString("BalconySingleArea");
						//面积
						if (BalconySingleArea.equals("null")) {
							// Areas are blanked only on "null", so an area of "0" is shown as 0.
							// Counts are the opposite: they blank "0".
							et_tgytmm.setText("");
						} else {
							et_tgytmm.setText(BalconySingleArea);
						}
                    /*单层阳台-------------------end*/

                    /*跃层或复式阳台-------------------start*/
                    String HasBalconyHigh = jsonobj.getString("HasBalconyHigh");
                    //跃或复式阳台
                    if (HasBalconyHigh.equals("1")) {
                        CheckBox_tgyt.setChecked(true);
                    } else {
                        CheckBox_tgyt.setChecked(false);
                    }
                    String BalconyHighCount = jsonobj.getString("BalconyHighCount");
                    //个数
                    if (BalconyHighCount.equals("0")) {
                        et_tgyt.setText("");
                    } else {
                        et_tgyt.setText(BalconyHighCount);
                    }
                    String BalconyHighArea = jsonobj.getString("BalconyHighArea");
                    //面积
                    if (BalconyHighArea.equals("null")) {
                        et_tgytm.setText("");
                    } else {
                        et_tgytm.setText(BalconyHighArea);
                    }
                    /*跃层或复式阳台-------------------end*/

					/*厨房*/
						String KitchenCount=jsonobj.getString("KitchenCount");
						if(KitchenCount.equals("0")){
							et_chufang.setText("");
						}else{
							et_chufang.setText(KitchenCount);
						}


                    /*露台--------------------------start*/
						String HasTerrace=jsonobj.getString("HasTerrace");
						if(HasTerrace.equals("1")){
							CheckBox_lutai.setChecked(true);
						}else{
							CheckBox_lutai.setChecked(false);
						}
						String TerraceArea=jsonobj.getString("TerraceArea");
						if(TerraceArea.equals("null")){
							et_lutai.setText("");
						}else{
							et_lutai.setText(TerraceArea);
						}
                    /*露台--------------------------end*/

                    /*天台--------------------------start*/
						String HasRooftop=jsonobj.getString("HasRooftop");
						if(HasRooftop.equals("1")){
							CheckBox_tiantai.setChecked(true);
						}else{
							CheckBox_tiantai.setChecked(false);
						}
						String RooftopArea=jsonobj.getString("RooftopArea");
						if(RooftopArea.equals("null")){
							et_tiantai.setText("");
						}else{
							et_tiantai.setText(RooftopArea);
						}
                    /*天台--------------------------end*/

                    /*花园--------------------------start*/
						String HasGarden=jsonobj.getString("HasGarden");
						if(HasGarden.equals("1")){
							CheckBox_huayuan.setChecked(true);
						}else{
							CheckBox_huayuan.setChecked(false);
						}
						String GardenArea=jsonobj.getString("GardenArea");

						if(GardenArea.equals("null")){
							et_huyuan.setText("");
						}else{
							et_huyuan.setText(GardenArea);
						}
                    /*花园--------------------------end*/

                    /*房间内天花*/
						String RoomCeiling=jsonobj.getString("RoomCeiling");

						String[] RoomCeilingarray = RoomCeiling.split("[,]");
						for(int i=0;i<RoomCeilingarray.length;i++){
							if(!RoomCeilingarray[i].equals("null")){

								if(RoomCeilingarray[i].equals("乳胶漆")){
									CheckBox_fjthrjq.setChecked(true);
								}else if(RoomCeilingarray[i].equals("墙纸")){
									CheckBox_fjthqz.setChecked(true);
								}else if(RoomCeilingarray[i].equals("刷白")){
									CheckBox_fjthsb.setChecked(true);
								}else if(RoomCeilingarray[i].equals("毛坯")){
									CheckBox_fjthmp.setChecked(true);
								}else if(RoomCeilingarray[i].equals("夹板造型吊顶")){
									CheckBox_fjthjbzxdd.setChecked(true);
								}else if(RoomCeilingarray[i].equals("石膏吊角线")){
									CheckBox_fjthsgdjx.setChecked(true);
								}else if(RoomCeilingarray[i].equals("木吊角线")){
									CheckBox_fjthmdjx.setChecked(true);
								}else{
									CheckBox_fjthw.setChecked(true);
									et_rhfj.setText(RoomCeilingarray[i]);
								}
							}
						}

                    /*房间内墙*/
						String RoomWall=jsonobj.getString("RoomWall");
						String[] RoomWallarray = RoomWall.split("[,]");
						for(int i=0;i<RoomWallarray.length;i++){
							if(!RoomWallarray[i].equals("null")){

								if(RoomWallarray[i].equals("乳胶漆")){
									CheckBox_fjnqrjq.setChecked(true);
								}else if(RoomWallarray[i].equals("墙纸")){
									CheckBox_fjnqqz.setChecked(true);
								}else if(RoomWallarray[i].equals("刷白")){
									CheckBox_fjnqsb.setChecked(true);
								}else if(RoomWallarray[i].equals("毛坯")){
									CheckBox_fjnqmp.setChecked(true);
								}else if(RoomWallarray[i].equals("包木墙裙")){
									CheckBox_fjnqbmqq.setChecked(true);
								}else{
									CheckBox_fjnqw.setChecked(true);
									et_rhnq.setText(RoomWallarray[i]);
								}
							}
						}

                    /*房间内地面*/
						String RoomGround=jsonobj.getString("RoomGround");

						String[] Roomarray = RoomGround.split("[,]");
						for(int i=0;i<Roomarray.length;i++){
							if(!Roomarray[i].equals("null")){

								if(Roomarray[i].equals("地砖地面")){
									CheckBox_fjdidzdm.setChecked(true);
								}else if(Roomarray[i].equals("实木地板")){
									CheckBox_fjdmsmdb.setChecked(true);
								}else if(Roomarray[i].equals("复合木地板")){
									CheckBox_fjdmfhmdb.setChecked(true);
								}else if(Roomarray[i].equals("地板革")){
									CheckBox_fjdmmgb.setChecked(true);
								}else if(Roomarray[i].equals("水磨石")){
									CheckBox_fjdsms.setChecked(true);
								}else if(Roomarray[i].equals("水泥地")){
									CheckBox_fjdsnd.setChecked(true);
								}else if(Roomarray[i].equals("毛坯")){
									CheckBox_fjdmmp.setChecked(true);
								}else if(Roomarray[i].equals("木地板")){
									CheckBox_fjdmdb.setChecked(true);
								}else if(Roomarray[i].equals("抛光砖")){
									CheckBox_fjdmbrick.setChecked(true);
								}else{
									CheckBox_fjdmw.setChecked(true);
									et_fjdm.setText(Roomarray[i]);
								}
							}
						}

                    /*内门*/
						String RoomDoor=jsonobj.getString("RoomDoor");
						if(!RoomDoor.equals("null")){
							if(RoomDoor.equals("木夹板门")){
								radio_nmmjbm.setChecked(true);
							}else if(RoomDoor.equals("实木门")){
								radio_nmsmm.setChecked(true);
							}else if(RoomDoor.equals("铝合金玻璃门")){
								radio_nmlhjblm.setChecked(true);
							}else if(RoomDoor.equals("镶玻璃木门")){
								radio_nmxblmm.setChecked(true);
							}else if(RoomDoor.equals("装饰木门")){
								radio_nmzsmm.setChecked(true);
							}else{
								radio_wonmw.setChecked(true);
								et_nmshuru.setText(RoomDoor);
							}
						}

                    /*窗户*/
						String Window=jsonobj.getString("Window");
						Log.d("Window",Window);
						if(!Window.equals("null")){
							if(Window.equals("钛合金窗")){
								radio_chthjc.setChecked(true);
							}else if(Window.equals("塑钢窗")){
								radio_chsgc.setChecked(true);
							}else if(Window.equals("钢窗")){
								radio_chgc.setChecked(true);
							}else if(Window.equals("玻璃窗")){
								radio_chblc.setChecked(true);
							}else if(Window.equals("铝合金窗")){
								radio_challoy.setChecked(true);
							}else{
								radio_chw.setChecked(true);
								et_chshuru.setText(Window);
							}
						}

                    /*厨房*/
						/*厨房地面*/
						String KitchenGround=jsonobj.getString("KitchenGround");

						String[] Groundarray = KitchenGround.split("[,]");
						for(int i=0;i<Groundarray.length;i++){
							if(!Groundarray[i].equals("null")){

								if(Groundarray[i].equals("地砖地面")){
									checkbox_cfdmdzdm.setChecked(true);
								}else if(Groundarray[i].equals("马赛克")){
									checkbox_cfdmsk.setChecked(true);
								}else if(Groundarray[i].equals("水泥地")){
									checkbox_cfdmsnd.setChecked(true);
								}else if(Groundarray[i].equals("毛坯")){
									checkbox_cfdmmp.setChecked(true);
								}else if(Groundarray[i].equals("木地板")){
									checkbox_cfdmmb.setChecked(true);
								}else if(Groundarray[i].equals("防滑砖")){
									checkbox_cfdmbrick.setChecked(true);
								}else{
									checkbox_cfdmw.setChecked(true);
									et_cfshuru.setText(Groundarray[i]);
								}
							}
						}

                    /*厨房墙面*/
						String KitchenWall=jsonobj.getString("KitchenWall");

						String[] Wallarray = KitchenWall.split("[,]");
						for(int i=0;i<Wallarray.length;i++){
							if(!Wallarray[i].equals("null")){

								if(Wallarray[i].equals("瓷片到顶")){
									checkbox_cfqmdd.setChecked(true);
								}else if(Wallarray[i].equals("1.5米瓷片墙裙")){
									checkbox_cfqmqqm.setChecked(true);
								}else if(Wallarray[i].equals("1.8米瓷片墙裙")){
									checkbox_cfqmqq.setChecked(true);
								}else if(Wallarray[i].equals("刷白")){
									checkbox_cfqmsb.setChecked(true);
								}else if(Wallarray[i].equals("毛坯")){
									checkbox_cfqmmp.setChecked(true);
								}else{
									checkbox_cfqmw.setChecked(true);
									et_cfqmsshuru.setText(Wallarray[i]);
								}
							}
						}

                    /*厨房天花*/
						String KitchenCeiling=jsonobj.getString("KitchenCeiling");

						String[] Kitchenarray = KitchenCeiling.split("[,]");
						for(int i=0;i<Kitchenarray.length;i++){
							if(!Kitchenarray[i].equals("null")){

								if(Kitchenarray[i].equals("乳胶漆")){
									checkbox_cfthrjq.setChecked(true);
								}else if(Kitchenarray[i].equals("铝扣板天花")){
									checkbox_cfthlhjth.setChecked(true);
								}else if(Kitchenarray[i].equals("塑料扣板天花")){
									checkbox_cfthslkbth.setChecked(true);
								}else if(Kitchenarray[i].equals("不锈钢扣板")){
									checkbox_cfthbxg.setChecked(true);
								}else if(Kitchenarray[i].equals("石膏板吊顶")){
									checkbox_cfthsgb.setChecked(true);
								}else if(Kitchenarray[i].equals("刷白")){
									checkbox_cfthsb.setChecked(true);
								}else if(Kitchenarray[i].equals("矿棉板吊顶")){
									checkbox_cfthdd.setChecked(true);
								}else{
									checkbox_cfthwu.setChecked(true);
									et_cfthshuru.setText(Kitchenarray[i]);
								}
							}
						}

                    /*厨房桌台*/
						String KitchenTable=jsonobj.getString("KitchenTable");
						if(!KitchenTable.equals("null")){
							if(KitchenTable.equals("组合橱柜")){
								radio_cfztzhcj.setChecked(true);
							}else if(KitchenTable.equals("贴瓷片水泥灶台")){
								radio_cfztsnzt.setChecked(true);
							}else if(KitchenTable.equals("简易搭建")){
								radio_cfztjddj.setChecked(true);
							}else if(KitchenTable.equals("其他")){
								radio_cfztqt.setChecked(true);
							}else{
								radio_cfztw.setChecked(true);
								et_cfztshuru.setText(KitchenTable);
							}
						}

                    /*卫生间*/
						String ToiletGround=jsonobj.getString("ToiletGround");
						if(!ToiletGround.equals("null")){
							if(ToiletGround.equals("地砖地面")){
								radio_wsjdzdm.setChecked(true);
							}else if(ToiletGround.equals("马赛克")){
								radio_wsjsk.setChecked(true);
							}else if(ToiletGround.equals("水泥地")){
								radio_wsjsnd.setChecked(true);
							}else if(ToiletGround.equals("毛坯")){
								radio_wsjmaopei.setChecked(true);
							}else if(ToiletGround.equals("防滑砖")){
								radio_wsjbrick.setChecked(true);
							}else{
								radio_nothing.setChecked(true);
								et_wsjtshuru.setText(ToiletGround);
							}
						}

                    /*卫生间墙面*/
						String ToiletWall=jsonobj.getString("ToiletWall");
                    	Log.d("卫生间墙面：",ToiletWall);
						if(!ToiletWall.equals("null")){
							if(ToiletWall.equals("瓷片到顶")){
								radio_cp.setChecked(true);
							}else if(ToiletWall.equals("1.5米瓷片墙裙")){
								radio_qunqiao.setChecked(true);
							}else if(ToiletWall.equals("1.8米瓷片墙裙")){
								radio_skirtwall.setChecked(true);
							}else if(ToiletWall.equals("刷白")){
								radio_shuabai.setChecked(true);
							}else if(ToiletWall.equals("毛坯")){
								radio_workblank.setChecked(true);
							}else{
								radio_wu.setChecked(true);
								et_wsjqmshuru.setText(ToiletWall);
							}
						}

                    /*卫生间天花*/
						String ToiletCeiling=jsonobj.getString("ToiletCeiling");
						if(!ToiletCeiling.equals("null")){
							if(ToiletCeiling.equals("乳胶漆")){
								radio_emulsionvarnish.setChecked(true);
							}else if(ToiletCeiling.equals("铝扣板天花")){
								radio_Board.setChecked(true);
							}else if(ToiletCeiling.equals("塑料扣板天花")){
								radio_wsjth.setChecked(true);
							}else if(ToiletCeiling.equals("不锈钢扣板")){
								radio_stainlesssteel.setChecked(true);
							}else if(ToiletCeiling.equals("石膏板吊顶")){
								radio_furred.setChecked(true);
							}else if(ToiletCeiling.equals("刷白")){
								radio_limewash.setChecked(true);
							}else if(ToiletCeiling.equals("矿棉板吊顶")){
								radio_mineralwool.setChecked(true);
							}else{
								radio_write.setChecked(true);
								et_wsjthhuru.setText(ToiletCeiling);
							}
						}

                    /*卫生间洁具*/
						String ToiletSanitaryWare=jsonobj.getString("ToiletSanitaryWare");

						String[] Toiletarray = ToiletSanitaryWare.split("[,]");
						for(int i=0;i<Toiletarray.length;i++){
							if(!Toiletarray[i].equals("null")){

								if(Toiletarray[i].equals("沐浴房")){
									checkbox_batheroom.setChecked(true);
								}else if(Toiletarray[i].equals("普通浴缸")){
									checkbox_bathcrock.setChecked(true);
								}else if(Toiletarray[i].equals("按摩浴缸")){
									checkbox_knead.setChecked(true);
								}else if(Toiletarray[i].equals("普通洗面盆")){
									checkbox_general.setChecked(true);
								}else if(Toiletarray[i].equals("高档洗面盆")){
									checkbox_basin.setChecked(true);
								}else if(Toiletarray[i].equals("坐厕")){
									checkbox_seatingtoilet.setChecked(true);
								}else if(Toiletarray[i].equals("蹲厕")){
									checkbox_Squattoilet.setChecked(true);
								}else{
									// An unmatched sanitary-ware token ticks checkbox_nothing, but
									// its text is not kept anywhere.
									checkbox_nothing.setChecked(true);
								}
							}
						}

						/*电梯*/
						String LiftFireCount=jsonobj.getString("LiftFireCount");
						String HasLiftFire=jsonobj.getString("HasLiftFire");
						// The fire-lift count is shown only when HasLiftFire is "1". Otherwise the
						// field is cleared, whatever count the server sent.
						if(HasLiftFire.equals("1")){
							checkbox_firelift.setChecked(true);
							et_firelift.setText(LiftFireCount);
						}else{
							checkbox_firelift.setChecked(false);
							et_firelift.setText("");
						}

						/*公共设施---------start*/
						String HasLiftCust=jsonobj.getString("HasLiftCust");
						String LiftCustCount=jsonobj.getString("LiftCustCount");
						// The passenger-lift count follows the same flag rule as the fire lift.
						if(HasLiftCust.equals("1")){
							checkbox_passenger.setChecked(true);
							et_passenger.setText(LiftCustCount);
						}else{
							checkbox_passenger.setChecked(false);
							et_passenger.setText("");
						}

						String LiftBrand=jsonobj.getString("LiftBrand");
						if(LiftBrand.equals("null")){
							et_elevator.setText("");
						}else{
							et_elevator.setText(LiftBrand);
						}

                        String Equipment=jsonobj.getString("Equipment");

                        String[] strarray = Equipment.split("[,]");
                        Log.e("拆分字符串", strarray + "");
                        for (int i = 0; i < strarray.length; i++) {
                            System.out.println(strarray[i]);
                            Log.e("拆分字符串", strarray[i] + "");

                            // Each token ticks at most one box. Tokens that match none of the
                            // listed names are ignored, and no other box or text field exists for
                            // them.
                            if (!strarray[i].equals("null")) {
                                if (strarray[i].equals("电话")) {
								checkbox_tel.setChecked(true);
							}else if(strarray[i].equals("有限电视")){
								checkbox_cableTV.setChecked(true);
							}else if (strarray[i].equals("专用宽带")){
								checkbox_bandwidth.setChecked(true);
							}else if(strarray[i].equals("对讲系统")) {
								checkbox_Talkback.setChecked(true);
							}else if(strarray[i].equals("管道燃气")) {
								checkbox_pipeline.setChecked(true);
							}else if(strarray[i].equals("自动喷淋")) {
								checkbox_shower.setChecked(true);
							}else if(strarray[i].equals("烟感报警")) {
								checkbox_smoke.setChecked(true);
							}else if(strarray[i].equals("智能系统")) {
								checkbox_Smart.setChecked(true);
							}else if(strarray[i].equals("停车场")) {
								checkbox_depot.setChecked(true);
							}
                            }
                        }
                    /*物业*/
						String PropertyCorp=jsonobj.getString("PropertyCorp");
						if(PropertyCorp.equals("null")){
							et_propertyname.setText("");
						}else{
							et_propertyname.setText(PropertyCorp);
						}

						String PropertyFee=jsonobj.getString("PropertyFee");
						if(PropertyFee.equals("null")){
							et_manage.setText("");
						}else{
							et_manage.setText(PropertyFee);
						}
                    /*临街道路*/
						String SideRoadName=jsonobj.getString("SideRoadName");
						if(SideRoadName.equals("null")){
							et_Pathwidthname.setText("");
						}else{
							et_Pathwidthname.setText(SideRoadName);
						}

						String SideRoadWidth=jsonobj.getString("SideRoadWidth");
						if(SideRoadWidth.equals("null")){
							et_Pathwidth.setText("");
						}else{
							et_Pathwidth.setText(SideRoadWidth);
						}

						String VehicleFlux=jsonobj.getString("VehicleFlux");
						if(VehicleFlux.equals("null")){
							et_flow.setText("");
						}else{
							et_flow.setText(VehicleFlux);
						}

						String PublicTraffic=jsonobj.getString("PublicTraffic");
						if(PublicTraffic.equals("null")){
							et_control.setText("");
						}else{
							et_control.setText(PublicTraffic);
						}

						String PublicEquipment=jsonobj.getString("PublicEquipment");
						if(PublicEquipment.equals("null")){
							et_facility.setText("");
						}else{
							et_facility.setText(PublicEquipment);
						}


                    /*备注*/
						String SurveyPutremark=jsonobj.getString("SurveyPutremark");
						if(SurveyPutremark.equals("null")){
							et_Notes.setText("");
						}else{
							et_Notes.setText(SurveyPutremark);
						}


                    /**
                     * 小区位置
                     * ParkingConvenienceDegree
                     * EstateLocation       小区位置
                     * EstateBuildroom      楼栋/室
                     * EstateDirection      小区朝向
                     * PavementDistances    距马路
                     * EstateDistanceBrief  交通情况
                     * EstateDistance    与公交站距离
                     * AroundSchools    周边学校
                     * AroundHospitals    周边医院
                     * AroundEstateName    周边小区
                     *
                     * */
						String ParkingConvenienceDegree = jsonobj.getString("ParkingConvenienceDegree");
					/*停车便利度*/

						if (!ParkingConvenienceDegree.equals("null")) {
							if (ParkingConvenienceDegree.equals("停车便利度好")) {
								radio_packwell.setChecked(true);
							} else if (ParkingConvenienceDegree.equals("停车便利度较好")) {
								radio_packjhao.setChecked(true);
							} else if (ParkingConvenienceDegree.equals("停车便利度差")) {
								radio_pakcbad.setChecked(true);
							} else if (ParkingConvenienceDegree.equals("停车便利度较差")) {
								radio_packjbad.setChecked(true);
							} else if (ParkingConvenienceDegree.equals("停车便利度一般")) {
								radio_packgeneral.setChecked(true);
							}
						}

					/*小区位置*/
						String EstateLocation = jsonobj.getString("EstateLocation");
						if (EstateLocation.equals("null")) {
							et_ocated.setText("");
						} else {
							et_ocated.setText(EstateLocation);
						}
					/*楼栋/室*/
						String EstateBuildroom = jsonobj.getString("EstateBuildroom");
						if (EstateBuildroom.equals("null")) {
							et_building.setText("");
						} else {
							et_building.setText(EstateBuildroom);
						}
					/*小区朝向*/
						String EstateDirection = jsonobj.getString("EstateDirection");
						if (EstateDirection.equals("null")) {
							et_Community.setText("");
						} else {
							et_Community.setText(EstateDirection);
						}
					/*距离公交站距离*/
						String EstateDistance = jsonobj.getString("EstateDistance");
						if (EstateDistance.equals("null")) {
							et_distance.setText("");
						} else {
							et_distance.setText(EstateDistance);
						}
					/*距马路*/
						String PavementDistances = jsonobj.getString("PavementDistances");
						if (PavementDistances.equals("null")) {
							et_meter.setText("");
						} else {
							et_meter.setText(PavementDistances);
						}
					/*周边学校*/
						String AroundSchools = jsonobj.getString("AroundSchools");
						if (AroundSchools.equals("null")) {
							et_school.setText("");
						} else {
							et_school.setText(AroundSchools);
						}
					/*周边医院*/
						String AroundHospitals = jsonobj.getString("AroundHospitals");
						if (AroundHospitals.equals("null")) {
							et_hospital.setText("");
						} else {
							et_hospital.setText(AroundHospitals);
						}
					/*周边小区*/
						String AroundEstateName = jsonobj.getString("AroundEstateName");
						if (AroundEstateName.equals("null")) {
							et_Uplive.setText("");
						} else {
							et_Uplive.setText(AroundEstateName);
						}
					/*交通问题*/

                        String TrafficControl=jsonobj.getString("TrafficControl");
                        String[] ControlArray = TrafficControl.split("[,]");
                        Log.e("拆分字符串", ControlArray + "");
                        for(int i=0;i<ControlArray.length;i++){
                            if (!ControlArray[i].equals("null")) {
                                // Tokens that match none of these labels are dropped. The third
                                // label contains a full-width comma "，", which is not the split
                                // character, so the whole label arrives as one token.
                                if(ControlArray[i].equals("临时交通管制")){
                                    checkbox_Patch.setChecked(true);
                                }else if(ControlArray[i].equals("无交通管制")){
                                    checkbox_traffic.setChecked(true);
                                }else if(ControlArray[i].equals("工作日，第一绕城高速内车辆尾号限行")){
                                    checkbox_control.setChecked(true);
                                }
                            }
                        }
                        EstateDistanceBrief = jsonobj.getString("EstateDistanceBrief");
                        Log.d("服务器EstateDistanceBrief：", EstateDistanceBrief);
                        if (!TextUtils.isEmpty(EstateDistanceBrief) && !"null".equals(EstateDistanceBrief)) {
                            // This is the same move-to-front as Toward, applied to assess2 and
                            // refreshed through adapter.
                            for (int i = 0; i < assess2.size(); i++) {
                                if (assess2.get(i).equals(EstateDistanceBrief)) {
                                    assess2.remove(i);
                                }
                            }
                            assess2.add(0, EstateDistanceBrief);
                            adapter.notifyDataSetChanged();
                            Log.d("Alex操作后的list", assess2.toString());
                        } else {
                            Log.d("服务器EstateDistanceBrief：", "空");
                            adapter.getItem(1);
                            adapter.notifyDataSetChanged();
                        }


					/*年检来源*/
						YearSurveySource = jsonobj.getString("YearSurveySource");
						Log.d("服务器获取的值YearSurveySource", YearSurveySource);
						if (!TextUtils.isEmpty(YearSurveySource) && !"null".equals(YearSurveySource)) {
							//若已经有了此元素，则删除
							for (int i = 0; i < Sources.size(); i++) {
								if (Sources.get(i).equals(YearSurveySource)) {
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
					/*入住率*/
						String OccupancyRate = jsonobj.getString("OccupancyRate");
						Log.d("服务器获取的值OccupancyRate为：", OccupancyRate);
						if (!TextUtils.isEmpty(OccupancyRate) && !"null".equals(OccupancyRate)) {
							//若已经有了此元素，则删除
							for (int i = 0; i < Ratio.size(); i++) {
								if (Ratio.get(i).equals(OccupancyRate)) {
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
					/*临近街道*/
						String NearStreet = jsonobj.getString("NearStreet");
						Log.d("服务器获取的值NearStreet为：", NearStreet);
						if (!TextUtils.isEmpty(NearStreet) && !"null".equals(NearStreet)) {
							//若已经有了此元素，则删除
							for (int i = 0; i < Street.size(); i++) {
								if (Street.get(i).equals(NearStreet)) {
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
					/*城市区域*/
						cityname = jsonobj.getString("CityName");
						Log.e("aaa", cityname);
						tv_city.setText(cityname);

						districtname = jsonobj.getString("DistrictName");
						Log.e("aaa", districtname);
						tv_district.setText(districtname);
					/*小区聚集度*/
						String AggregationDegreeBrief = jsonobj.getString("AggregationDegreeBrief");
						Log.d("服务器Aggregation",AggregationDegreeBrief);
						//若已经有了此元素，则删除
						if (!TextUtils.isEmpty(AggregationDegreeBrief) && !"null".equals(AggregationDegreeBrief)) {
							// This is the same move-to-front as Toward, applied to Reside and
							// refreshed through adapter_Reside.
							for (int i = 0; i < Reside.size(); i++) {
								if (Reside.get(i).equals(AggregationDegreeBrief)) {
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
					// Any exception from the block above lands here and stops the fill at that
					// point. This includes a missing key, which makes getString throw, or a
					// malformed escape in the error text. Widgets set before the failing field
					// keep their new values, and every later field keeps whatever it showed
					// before. Nothing is shown to the user.
					e.printStackTrace();

				}

			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {

				// A network or HTTP failure shows only a toast, and the form keeps whatever it
				// showed before.
				UiUtil.toast(ProspectFuZhouActivity.this, R.string.net_error);

			}
		});
		// The request is queued and runs asynchronously, so loadData returns before any widget is
		// filled.
		VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
	}

}
