package com.zallenix.szgcams.activity.survey;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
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
 * Survey form screen. Its checkboxes, radios, text fields and list adapters are filled from a
 * server record by loadData.
 */
public class ProspectChenduActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Room ceiling, wall and floor boxes set from RoomCeiling, RoomWall and RoomGround. Room wall
     * diatom and wall cloth use the CheckBox_diatom and CheckBox_wallcloth boxes.
     */
    private CheckBox CheckBox_Gypsum;//房间天花石膏吊顶
    /**
     * These flag boxes, together with CheckBox_tgyt, are set from the Has... values, where "1"
     * checks a box and anything else unchecks it.
     */
    private CheckBox CheckBox_dcyt;//单层阳台
    private CheckBox CheckBox_diatom;//房间内墙硅藻泥
    //房间地面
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
    //房间内墙
    private CheckBox CheckBox_fjnqbmqq;
    private CheckBox CheckBox_fjnqmp;
    private CheckBox CheckBox_fjnqqz;
    private CheckBox CheckBox_fjnqrjq;
    private CheckBox CheckBox_fjnqsb;
    private CheckBox CheckBox_fjnqw;
    //房间天花
    private CheckBox CheckBox_fjthgzn;
    private CheckBox CheckBox_fjthjbzxdd;
    private CheckBox CheckBox_fjthmdjx;
    private CheckBox CheckBox_fjthmp;
    private CheckBox CheckBox_fjthqz;
    private CheckBox CheckBox_fjthrjq;
    private CheckBox CheckBox_fjthsb;
    private CheckBox CheckBox_fjthsgdjx;
    private CheckBox CheckBox_fjthw;
    private CheckBox CheckBox_huayuan;//花园
    private CheckBox CheckBox_lutai;//露台
    private CheckBox CheckBox_tgyt;
    private CheckBox CheckBox_tiantai;//天台
    private CheckBox CheckBox_wallcloth;//房间内墙墙布

    /**
     * Each adapter's list is reordered by loadData so that the matching server value comes first.
     */
    ArrayAdapter<String>adapter_Community;
    ArrayAdapter<String>adapter_Cultural;
    ArrayAdapter<String>adapter_Environmental;
    ArrayAdapter<String>adapter_Publicservice;
    ArrayAdapter<String>adapter_Ratio;
    ArrayAdapter<String>adapter_Reside;
    ArrayAdapter<String>adapter_Roadcondition;
    ArrayAdapter<String>adapter_Sources;
    ArrayAdapter<String>adapter_Street;
    ArrayAdapter<String>adapter_Vehicle;
    ArrayAdapter<String>adapter_developmentlevel;
    ArrayAdapter<String>adapter_environment;
    ArrayAdapter<String>adapter_house;
    ArrayAdapter<String>adapter_infrastructure;
    ArrayAdapter<String>adapter_property;

    /**
     * Living-room, kitchen, sanitary ware, equipment and address-check boxes. Most are only ever
     * set to true during a load.
     */
    private CheckBox checkbox_Gypsumceiling;//客厅天花石膏吊顶
    private CheckBox checkbox_Propertyaddress;
    private CheckBox checkbox_Squattoilet;//蹲厕
    private CheckBox checkbox_Video;
    private CheckBox checkbox_Water;
    private CheckBox checkbox_basin;
    private CheckBox checkbox_bathcrock;
    private CheckBox checkbox_batheroom;
    private CheckBox checkbox_brick;//客厅地面抛光砖
    private CheckBox checkbox_cellnumber;
    /*厨房地面*/
    private CheckBox checkbox_cfdmbrick;
    private CheckBox checkbox_cfdmdzdm;
    private CheckBox checkbox_cfdmmb;
    private CheckBox checkbox_cfdmmp;
    private CheckBox checkbox_cfdmsk;
    private CheckBox checkbox_cfdmsnd;
    private CheckBox checkbox_cfdmw;
    /*厨房墙面*/
    private CheckBox checkbox_cfqmdd;
    private CheckBox checkbox_cfqmmp;
    private CheckBox checkbox_cfqmqq;
    private CheckBox checkbox_cfqmqqm;
    private CheckBox checkbox_cfqmsb;
    private CheckBox checkbox_cfqmw;
    /*厨房天花*/
    private CheckBox checkbox_cfthblank;
    private CheckBox checkbox_cfthbxg;
    private CheckBox checkbox_cfthdd;
    private CheckBox checkbox_cfthlhjth;
    private CheckBox checkbox_cfthrjq;
    private CheckBox checkbox_cfthsb;
    private CheckBox checkbox_cfthsgb;
    private CheckBox checkbox_cfthslkbth;
    private CheckBox checkbox_cfthwu;
    private CheckBox checkbox_depot;
    private CheckBox checkbox_detachedhouse;
    private CheckBox checkbox_diatom;//客厅内墙硅藻泥
    private CheckBox checkbox_electricity;
    private CheckBox checkbox_elevator;
    private CheckBox checkbox_firefighting;
    private CheckBox checkbox_firelift;
    private CheckBox checkbox_gas;
    private CheckBox checkbox_general;
    private CheckBox checkbox_inconsistent;
    private CheckBox checkbox_knead;
    //客厅地面
    private CheckBox checkbox_ktdmdzdm;
    private CheckBox checkbox_ktdmfhmdb;
    private CheckBox checkbox_ktdmmdb;
    private CheckBox checkbox_ktdmmgb;
    private CheckBox checkbox_ktdmmp;
    private CheckBox checkbox_ktdmsmdb;
    private CheckBox checkbox_ktdmsms;
    private CheckBox checkbox_ktdmw;

	// 加载信息
	private void loadData(String id) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		String jobnumber = UiUtil.getInformation(ProspectChenduActivity.this,
				Setting.JOBNUMBER);
		String realname = UiUtil.getInformation(ProspectChenduActivity.this,
				Setting.RealName);
		// The survey id is sent Base64-encoded. UserName and RealName are read back through UiUtil
		// under the Setting keys.
		String encodedId = Base64Utils.encryptBASE64(id);
		mMap.put("Id", encodedId);
		mMap.put("UserName", jobnumber);
		mMap.put("RealName", realname);

		// The path is relative. VolleyUtil turns it into the full request URL.
		String url = VolleyUtil.getAbsoluteUrl("Survey/DetailMain");
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
				Method.POST, url, mMap, new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							// The dialog is closed before any parsing. That way it goes away even
							// when a missing key or bad value sends control to the catch below.
							loddialog.close();
							JSONObject jsonobjUser;
							// If the status key is missing, getString throws and the catch ends
							// the handler. The dialog has already been closed by then.
							String status = response.getString("status");
							// Status "0" means the server refused the request, and data then holds
							// a URL-encoded message that is shown as a toast. Any other status,
							// including one never seen before, is treated as success and the form
							// is filled.
							if (status.equals("0")) {
								String data = response.getString("data");
								// Decoding turns %XX sequences back into UTF-8 characters and
								// turns '+' into a space, so "a+b%E5%A2%99" shows as "a b墙". A
								// malformed escape throws IllegalArgumentException. The catch
								// swallows it, so no toast appears.
								data = URLDecoder.decode(data, "UTF-8");
								Toast.makeText(getApplicationContext(),
										data, Toast.LENGTH_LONG).show();
							} else {
								// data is read as text and parsed a second time. getString returns
								// the JSON text of a nested object as well, so this works whether
								// the server sends data as an object or as a string holding JSON.
								jsonobjUser = new JSONObject(response.getString("data"));
								Log.e("bbb",jsonobjUser.toString());

								// The value is thrown away, but getString still throws when the
								// key is absent. A record without OrderSurveyId therefore ends the
								// fill here, before any widget is set. Removing bare reads like
								// this one changes which records fill the form.
								jsonobjUser.getString("OrderSurveyId");
								// The branch id is kept in a field rather than a local. A missing
								// BranchId key ends the fill before the title is set.
								branchId=jsonobjUser.getString("BranchId");
								Log.e("分公司id",branchId);
								//楼盘名称
								EstateName = jsonobjUser.getString("EstateName");
								// The estate name is kept in a field as well as shown as the
								// screen title.
								tv_serial_number.setText(EstateName);//标题

                                // As with OrderSurveyId, the value is unused, but a record without
                                // Gfa ends the fill here, before the outer wall section.
                                jsonobjUser.getString("Gfa");

								//外墙
                                String OutWall = jsonobjUser.getString("OutWall");
                                // The pattern "[,]" is a character class for one ASCII comma.
                                // "墙砖,涂料" gives ["墙砖", "涂料"] and ",涂料" gives ["", "涂料"]. An empty
                                // string gives [""]. Trailing empty items are dropped by split, so
                                // "涂料," gives just ["涂料"].
                                String[] OutWallParray = OutWall.split("[,]");
                                for (int i=0;i<OutWallParray.length;i++){
                                    // org.json returns the text "null" for a JSON null, and that
                                    // text is what gets skipped here. Material boxes are only ever
                                    // set to true by a match and nothing clears them first, so a
                                    // box checked before the load stays checked.
                                    if (!OutWallParray[i].equals("null")){
                                        if (OutWallParray[i].equals("墙砖")){
                                            checkbox_wqqz.setChecked(true);
                                        }else if (OutWallParray[i].equals("马赛克")){
                                            checkbox_wqmsk.setChecked(true);
                                        }else if (OutWallParray[i].equals("涂料")){
                                            checkbox_wqtl.setChecked(true);
                                        }else if (OutWallParray[i].equals("水刷石")){
                                            checkbox_wqsss.setChecked(true);
                                        }else if (OutWallParray[i].equals("清水墙")){
                                            checkbox_wqqsq.setChecked(true);
                                        }else if (OutWallParray[i].equals("铝复板")){
                                            checkbox_wqlfb.setChecked(true);
                                        }else if (OutWallParray[i].equals("毛石饰材")) {
                                            checkbox_wqmssc.setChecked(true);
                                        }else if (OutWallParray[i].equals("")){
                                            checkbox_wqno.setChecked(false);
                                        }else {
                                        	checkbox_wqno.setChecked(true);
                                            et_wyshuru.setText(OutWallParray[i]);
                                        }
                                    }
                                }

								//入户门
                                String MainDoor = jsonobjUser.getString("MainDoor");
                                // MainDoor is a single value and is not split. A value such as
                                // "防盗门,实木门" matches no name and goes whole into et_rhmshuru with
                                // radio_rhmw checked. A JSON null leaves every radio as it was.
                                if (!MainDoor.equals("null")){
                                    if (MainDoor.equals("普通防火门")) {
                                        radio_rhmptfhm.setChecked(true);
                                    }else if (MainDoor.equals("防盗门")) {
                                        radio_rhmfdm.setChecked(true);
                                    }else if (MainDoor.equals("实木门")) {
                                        radio_rhmsmm.setChecked(true);
                                    }else if (MainDoor.equals("木夹板门")) {
                                        radio_rhmmjbm.setChecked(true);
                                    }else if (MainDoor.equals("高级防盗门")) {
                                        radio_rhmgjfdm.setChecked(true);
                                    }else {
                                        radio_rhmw.setChecked(true);
                                        et_rhmshuru.setText(MainDoor);
                                    }
                                }

								//客厅天花
                                String ParlourCeiling = jsonobjUser.getString("ParlourCeiling");
                                // The same split and match rules as the outer wall apply here.
                                // "石膏吊顶" checks checkbox_Gypsumceiling, and unknown text goes to
                                // et_ktthshuru.
                                String[] Parray = ParlourCeiling.split("[,]");
                                for (int i=0;i<Parray.length;i++){
                                    if (!Parray[i].equals("null")){
                                        if (Parray[i].equals("乳胶漆")){
                                            checkbox_ktthrjq.setChecked(true);
                                        }else if (Parray[i].equals("墙纸")){
                                            checkbox_ktthqz.setChecked(true);
                                        }else if (Parray[i].equals("刷白")){
                                            checkbox_ktthsb.setChecked(true);
                                        }else if (Parray[i].equals("毛坯")){
                                            checkbox_ktthmp.setChecked(true);
                                        }else if (Parray[i].equals("夹板造型吊顶")){
                                            checkbox_ktthjbzxdd.setChecked(true);
                                        }else if (Parray[i].equals("石膏吊角线")){
                                            checkbox_kttsgdjx.setChecked(true);
                                        }else if (Parray[i].equals("木吊角线")){
                                            checkbox_ktthmdjx.setChecked(true);
                                        }else if (Parray[i].equals("硅藻泥")){
                                            checkbox_ktthgzn.setChecked(true);
                                        }else if (Parray[i].equals("石膏吊顶")){
                                            checkbox_Gypsumceiling.setChecked(true);
                                        } else if (Parray[i].equals("")){
                                            checkbox_ktthw.setChecked(false);
                                        }else {
                                            checkbox_ktthw.setChecked(true);
                                            et_ktthshuru.setText(Parray[i]);
                                        }
                                    }
                                }

								//客厅内墙
                                String ParlourWall = jsonobjUser.getString("ParlourWall");
                                // The same rules as the outer wall apply here. Unknown text checks
                                // checkbox_ktnqw and fills et_ktnqshuru.
                                String[] ParlourWallarray = ParlourWall.split("[,]");
                                for (int i=0;i<ParlourWallarray.length;i++){
                                    if (!ParlourWallarray[i].equals("null")){
                                        if (ParlourWallarray[i].equals("乳胶漆")){
                                            checkbox_ktnqrjq.setChecked(true);
                                        } else if (ParlourWallarray[i].equals("墙纸")){
                                            checkbox_ktnqqz.setChecked(true);
                                        } else if (ParlourWallarray[i].equals("刷白")){
                                            checkbox_ktnsb.setChecked(true);
                                        } else if (ParlourWallarray[i].equals("毛坯")){
                                            checkbox_ktnqmp.setChecked(true);
                                        } else if (ParlourWallarray[i].equals("包木墙裙")){
                                            checkbox_ktnqbmqq.setChecked(true);
                                        } else if (ParlourWallarray[i].equals("硅藻泥")){
                                            checkbox_diatom.setChecked(true);
                                        } else if (ParlourWallarray[i].equals("墙布")){
                                            checkbox_wallcovering.setChecked(true);
                                        }else if (ParlourWallarray[i].equals("")){
                                            checkbox_ktnqw.setChecked(false);
                                        }else {
                                            checkbox_ktnqw.setChecked(true);
                                            et_ktnqshuru.setText(ParlourWallarray[i]);
                                        }
                                    }
                                }
								//客厅地面
                                String ParlourGround = jsonobjUser.getString("ParlourGround");
                                // The same rules as the outer wall apply here. Unknown text checks
                                // checkbox_ktdmw and fills et_ktdmshuru.
                                String[] Parlourarray = ParlourGround.split("[,]");
                                for (int i=0;i<Parlourarray.length;i++){
                                    if (!Parlourarray[i].equals("null")){
                                        if (Parlourarray[i].equals("地砖地面")){
                                            checkbox_ktdmdzdm.setChecked(true);
                                        }else if (Parlourarray[i].equals("实木地板")){
                                            checkbox_ktdmsmdb.setChecked(true);
                                        }else if (Parlourarray[i].equals("复合木地板")){
                                            checkbox_ktdmfhmdb.setChecked(true);
                                        }else if (Parlourarray[i].equals("地板革")){
                                            checkbox_ktdmmgb.setChecked(true);
                                        }else if (Parlourarray[i].equals("水磨石")){
                                            checkbox_ktdmsms.setChecked(true);
                                        }else if (Parlourarray[i].equals("水泥地")){
                                            checkbox_ktdmsnd.setChecked(true);
                                        }else if (Parlourarray[i].equals("毛坯")){
                                            checkbox_ktdmmp.setChecked(true);
                                        }else if (Parlourarray[i].equals("木地板")){
                                            checkbox_ktdmmdb.setChecked(true);
                                        }else if (Parlourarray[i].equals("抛光砖")){
                                            checkbox_brick.setChecked(true);
                                        }else if (Parlourarray[i].equals("")){
                                            checkbox_ktdmw.setChecked(false);
                                        }else {
                                            checkbox_ktdmw.setChecked(true);
                                            et_ktdmshuru.setText(Parlourarray[i]);
                                        }
                                    }
                                }

                                //使用性质
								String UseState = jsonobjUser.getString("UseState");
								// Unlike the door and window fields, an unknown UseState falls
								// through. No radio is set and no free text is kept.
								if (!UseState.equals("null")){
									if (UseState.equals("自用")){
										radio_syxzzy.setChecked(true);
									}else if (UseState.equals("出租")){
										radio_syxzcz.setChecked(true);
									}else if (UseState.equals("空置")){
										radio_syxzkz.setChecked(true);
									}else if (UseState.equals("装修中")){
										radio_syxzzxz.setChecked(true);
									}else if (UseState.equals("毛坯")){
										radio_syxzmp.setChecked(true);
									}
								}

                                //朝向与景观左边
								String Toward = jsonobjUser.getString("Toward");
                                Log.d("Toward的值为：",Toward);
								// These are separate ifs using contains, not an else-if chain on
								// equals. "东南" checks both radio_east and radio_south. The text
								// "null" contains none of the four characters, so it sets nothing.
								if (Toward.contains("东")){
                                    radio_east.setChecked(true);
								}if (Toward.contains("西")){
                                    radio_west.setChecked(true);
								}if (Toward.contains("南")){
                                    radio_south.setChecked(true);
								}if (Toward.contains("北")){
                                    radio_north.setChecked(true);
								}

                                //朝向与景观右边
                                String Scenery = jsonobjUser.getString("Scenery");
                                String[] Sceneryarray = Scenery.split("[,]");
                                for (int i=0;i<Sceneryarray.length;i++){
                                    // Empty items are skipped outright and unknown items are
                                    // ignored. Scenery has no free-text field, so an unlisted view
                                    // is lost.
                                    if (!Sceneryarray[i].equals("null") && !Sceneryarray[i].equals("")){
                                        if (Sceneryarray[i].equals("河（湖）景")){
                                            checkbox_lake.setChecked(true);
                                        }else if (Sceneryarray[i].equals("山景")){
                                            checkbox_mountain.setChecked(true);
                                        }else if (Sceneryarray[i].equals("绿地")){
                                            checkbox_region.setChecked(true);
                                        }else if (Sceneryarray[i].equals("公园")){
                                            checkbox_park.setChecked(true);
                                        }else if (Sceneryarray[i].equals("无景观")){
                                            checkbox_landscape.setChecked(true);
                                        }
                                    }
                                }

								//结构新旧率
								String StructNewrate = jsonobjUser.getString("StructNewrate");
								// Only these five grades are read. Any other text leaves the
								// radios as they were.
								if (!StructNewrate.equals("null")) {
									if (StructNewrate.equals("新建")){
										radio_cxlnew.setChecked(true);
									} else if (StructNewrate.equals("九成")){
										radio_cxl9.setChecked(true);
									} else if (StructNewrate.equals("八成")){
										radio_cxl8.setChecked(true);
									} else if (StructNewrate.equals("七成")){
										radio_cxl7.setChecked(true);
									} else if (StructNewrate.equals("六成")){
										radio_cxl6.setChecked(true);
									}
								}

								//层高
                                String LayerHighParlour = jsonobjUser.getString("LayerHighParlour");
                                // Three exact ranges are matched. Any other non-empty text selects
                                // six_meter, so "2.8米" also checks six_meter.
                                if (!LayerHighParlour.equals("null") && !LayerHighParlour.equals("")){
                                    if (LayerHighParlour.equals("3-4米")){
                                        three_meter.setChecked(true);
                                    }else if (LayerHighParlour.equals("4-5米")){
                                        four_meter.setChecked(true);
                                    }else if (LayerHighParlour.equals("5-6米")){
                                        five_meter.setChecked(true);
                                    }else {
                                        six_meter.setChecked(true);
                                    }
                                }
                                // The value is unused, but a missing LayerHighOther key ends the
                                // fill before the maintenance section.
                                jsonobjUser.getString("LayerHighOther");

								//维护程度
								String maintenance = jsonobjUser.getString("Maintenance");
								if (!maintenance.equals("null")){
									if (maintenance.equals("较好")){
										radio_mGood.setChecked(true);
									} else if (maintenance.equals("一般")){
										radio_mGeneral.setChecked(true);
									} else if (maintenance.equals("差")){
										radio_mPoor.setChecked(true);
									}
								}

								//楼栋描述
								String flatshapebuilding = jsonobjUser.getString("Flatshapebuilding");
                                Log.d("楼房平面形状", flatshapebuilding);
								// Anything other than "条形" counts as non-bar, and its text is
								// copied to et_notBarshuru. An empty string therefore checks
								// radio_notBar and leaves the field empty.
								if (!flatshapebuilding.equals("null")){
                                    if (flatshapebuilding.equals("条形")){
                                        radio_bar.setChecked(true);
                                    }else {
                                        radio_notBar.setChecked(true);
                                        et_notBarshuru.setText(flatshapebuilding);
                                    }
                                }

								//完损状况
								String damageState = jsonobjUser.getString("DamageState");
								if (!damageState.equals("null")){
									if (damageState.equals("完好房")){
										radio_dGood.setChecked(true);
									}else if (damageState.equals("基本完好房")){
										radio_dBasic.setChecked(true);
									}else if (damageState.equals("一般损坏房")){
										radio_dGeneral.setChecked(true);
									}else if (damageState.equals("严重损坏房")){
										radio_dSerious.setChecked(true);
									}
								}

                                //装修新旧率
                                String DecorateNewrate = jsonobjUser.getString("DecorateNewrate");
                                if (!DecorateNewrate.equals("null")){
                                    if (DecorateNewrate.equals("新建")){
                                        radio_jgcxlnew.setChecked(true);
                                    }else if (DecorateNewrate.equals("九成")){
                                        radio_jgcxl9.setChecked(true);
                                    }else if (DecorateNewrate.equals("八成")){
                                        radio_jgcxl8.setChecked(true);
                                    }else if (DecorateNewrate.equals("七成")){
                                        radio_jgcxl7.setChecked(true);
                                    }else if (DecorateNewrate.equals("六成")){
                                        radio_jgcxl6.setChecked(true);
                                    }else if (DecorateNewrate.equals("毛坯")){
                                        // This list also accepts "毛坯", which the structure rate
                                        // above does not.
                                        radio_jgcxlblank.setChecked(true);
                                    }
                                }

								//装修档次
                                String DecorateLevel = jsonobjUser.getString("DecorateLevel");
                                if (!DecorateLevel.equals("null")){
                                    if (DecorateLevel.equals("高档装修")){
                                        radio_zxdchh.setChecked(true);
                                    }else if (DecorateLevel.equals("中高档装修")){
                                        radio_zxdczgd.setChecked(true);
                                    }else if (DecorateLevel.equals("普通装修")){
                                        radio_zxdcpt.setChecked(true);
                                    }else if (DecorateLevel.equals("简易装修")){
                                        radio_zxdcjy.setChecked(true);
                                    }else if (DecorateLevel.equals("清水")){
                                        radio_zxdcmp.setChecked(true);
                                    }
                                }

								//户型左边
                                String HouseType = jsonobjUser.getString("HouseType");
                                // Exact names only. An unknown HouseType leaves the radios as they
                                // were.
                                if (!HouseType.equals("null")) {
                                    if (HouseType.equals("平面")) {
                                        radio_hxpm.setChecked(true);
                                    } else if (HouseType.equals("跃式")) {
                                        radio_hxys.setChecked(true);
                                    } else if (HouseType.equals("单身公寓")) {
                                        radio_hxdsgy.setChecked(true);
                                    } else if (HouseType.equals("错层")) {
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
                                    }
                                    else if (HouseType.equals("双拼")){
                                        radio_hxsp.setChecked(true);
                                    }
                                    else if (HouseType.equals("洋房")) {
                                        radio_hxyf.setChecked(true);
                                    }
                                }

								//是否凶宅
								String IsGetthrough = jsonobjUser.getString("IsGetthrough");
								// Only the flags "1" and "0" are read. An empty value or any other
								// text leaves both radios as they were.
								if (!IsGetthrough.equals("null") && !IsGetthrough.equals("")){
									if (IsGetthrough.equals("1")){
										radio_hauntedyes.setChecked(true);
									}else if (IsGetthrough.equals("0")){
										radio_hauntedno.setChecked(true);
									}
								}

								/*布局*/

								String FlatLayer1 = jsonobjUser.getString("FlatLayer1");
								// The layer value shows as an empty field when it is "0" or the
								// JSON null text. Any other value is copied as it comes.
								if (!"0".equals(FlatLayer1) && !"null".equals(FlatLayer1)){
                                    et_tier1.setText(FlatLayer1);
								}else{
                                    et_tier1.setText("");
								}
								// The room, hall and toilet counts map only "0" to an empty field.
								// Other values are copied as they come.
								String FlatRoom1 = jsonobjUser.getString("FlatRoom1");
								if (FlatRoom1.equals("0")){
                                    et_room1.setText("");
								}else {
                                    et_room1.setText(FlatRoom1);
								}
								String FlatHall1 = jsonobjUser.getString("FlatHall1");
								if (FlatHall1.equals("0")){
                                    et_hall1.setText("");
								}else{
                                    et_hall1.setText(FlatHall1);
								}
								String FlatToilet1 = jsonobjUser.getString("FlatToilet1");
								if (FlatToilet1.equals("0")){
                                    et_guard1.setText("");
								}else {
                                    et_guard1.setText(FlatToilet1);
								}

								// The floor 1 locals are reused for floors 2 to 4. Each is
								// reassigned before it is read, so no value carries over from the
								// floor before.
								FlatLayer1 = jsonobjUser.getString("FlatLayer2");
								if (!"0".equals(FlatLayer1) && !"null".equals(FlatLayer1)){
                                    et_tier2.setText(FlatLayer1);
								}else{
                                    et_tier2.setText("");
								}
								FlatRoom1 = jsonobjUser.getString("FlatRoom2");
								if (FlatRoom1.equals("0")){
									et_room2.setText("");
								}else {
                                    et_room2.setText(FlatRoom1);
								}
								FlatHall1 = jsonobjUser.getString("FlatHall2");
								if (FlatHall1.equals("0")){
                                    et_hall2.setText("");
								}else{
                                    et_hall2.setText(FlatHall1);
								}
								FlatToilet1 = jsonobjUser.getString("FlatToilet2");
								if (FlatToilet1.equals("0")){
                                    et_guard2.setText("");
								}else {
                                    et_guard2.setText(FlatToilet1);
								}

                                FlatLayer1 = jsonobjUser.getString("FlatLayer3");
                                if (!"0".equals(FlatLayer1) && !"null".equals(FlatLayer1)){
                                    et_tier3.setText(FlatLayer1);
                                }else{
                                    et_tier3.setText("");
                                }
                                FlatRoom1 = jsonobjUser.getString("FlatRoom3");
                                // Here the room count, like the layer values, also maps the JSON
                                // null text to an empty field.
                                if (FlatRoom1.equals("null") || FlatRoom1.equals("0")){
                                    et_room3.setText("");
                                }else {
                                    et_room3.setText(FlatRoom1);
                                }
                                FlatHall1 = jsonobjUser.getString("FlatHall3");
                                if (FlatHall1.equals("0")){
                                    et_hall3.setText("");
                                }else{
                                    et_hall3.setText(FlatHall1);
                                }
                                FlatToilet1 = jsonobjUser.getString("FlatToilet3");
                                if (FlatToilet1.equals("0")){
                                    et_guard3.setText("");
                                }else {
                                    et_guard3.setText(FlatToilet1);
                                }

                                FlatLayer1 = jsonobjUser.getString("FlatLayer4");
                                if (!"0".equals(FlatLayer1) && !"null".equals(FlatLayer1)){
                                    et_tier4.setText(FlatLayer1);
                                }else{
                                    et_tier4.setText("");
                                }
                                FlatRoom1 = jsonobjUser.getString("FlatRoom4");
                                if (FlatRoom1.equals("0")){
                                    et_room4.setText("");
                                }else {
                                    et_room4.setText(FlatRoom1);
                                }
                                FlatHall1 = jsonobjUser.getString("FlatHall4");
                                if (FlatHall1.equals("0")){
                                    et_hall4.setText("");
                                }else{
                                    et_hall4.setText(FlatHall1);
                                }
                                FlatToilet1 = jsonobjUser.getString("FlatToilet4");
                                if (FlatToilet1.equals("0")){
                                    et_guard4.setText("");
                                }else {
                                    et_guard4.setText(FlatToilet1);
                                }
                                String HasBalconySingle = jsonobjUser.getString("HasBalconySingle");
                                // Any value other than "1" unchecks the box, including "0", "null"
                                // and "". Unlike the material boxes, these flags are cleared as
                                // well as set on every load.
                                if (HasBalconySingle.equals("1")){
                                    CheckBox_dcyt.setChecked(true);
                                }else {
                                    CheckBox_dcyt.setChecked(false);
                                }
                                String BalconySingleCount = jsonobjUser.getString("BalconySingleCount");
                                if (BalconySingleCount.equals("0")){
                                    et_dcyt.setText("");
                                }else {
                                    et_dcyt.setText(BalconySingleCount);
                                }
                                String BalconySingleArea = jsonobjUser.getString("BalconySingleArea");
                                // Areas map both "0" and the null text to an empty field. The
                                // counts next to them map only "0".
                                if (!"0".equals(BalconySingleArea) && !"null".equals(BalconySingleArea)){
                                    et_tgytmm.setText(BalconySingleArea);
                                }else{
                                    et_tgytmm.setText("");
                                }

                                String HasBalconyHigh = jsonobjUser.getString("HasBalconyHigh");
                                if (HasBalconyHigh.equals("1")){
                                    CheckBox_tgyt.setChecked(true);
                                }else {
                                    CheckBox_tgyt.setChecked(false);
                                }
                                String BalconyHighCount = jsonobjUser.getString("BalconyHighCount");
                                if (BalconyHighCount.equals("0")){
                                    et_tgyt.setText("");
                                }else {
                                    et_tgyt.setText(BalconyHighCount);
                                }
                                String BalconyHighArea = jsonobjUser.getString("BalconyHighArea");
                                if (!"0".equals(BalconyHighArea) && !"null".equals(BalconyHighArea)){
                                    et_tgytm.setText(BalconyHighArea);
                                }else{
                                    et_tgytm.setText("");
                                }
                                String KitchenCount = jsonobjUser.getString("KitchenCount");
                                if (KitchenCount.equals("0")){
                                    et_chufang.setText("");
                                }else {
                                    et_chufang.setText(KitchenCount);
                                }
                                String WinterGardenCount = jsonobjUser.getString("WinterGardenCount");
                                if (WinterGardenCount.equals("0")){
                                    et_pencraft.setText("");
                                }else {
                                    et_pencraft.setText(WinterGardenCount);
                                }
                                String CloakroomCount = jsonobjUser.getString("CloakroomCount");
                                if (CloakroomCount.equals("0")){
                                    et_hovel.setText("");
                                }else {
                                    et_hovel.setText(CloakroomCount);
                                }
                                String HasTerrace = jsonobjUser.getString("HasTerrace");
                                if (HasTerrace.equals("1")){
                                    CheckBox_lutai.setChecked(true);
                                }else {
                                    CheckBox_lutai.setChecked(false);
                                }
                                String TerraceArea = jsonobjUser.getString("TerraceArea");
                                if (!"0".equals(TerraceArea) && !"null".equals(TerraceArea)){
                                    et_lutai.setText(TerraceArea);
                                }else{
                                    et_lutai.setText("");
                                }
                                String HasRooftop = jsonobjUser.getString("HasRooftop");
                                if (HasRooftop.equals("1")){
                                    CheckBox_tiantai.setChecked(true);
                                }else {
                                    CheckBox_tiantai.setChecked(false);
                                }
                                String RooftopArea = jsonobjUser.getString("RooftopArea");
                                if (!"0".equals(RooftopArea) && !"null".equals(RooftopArea)){
                                    et_tiantai.setText(RooftopArea);
                                }else{
                                    et_tiantai.setText("");
                                }
                                String HasGarden = jsonobjUser.getString("HasGarden");
                                if (HasGarden.equals("1")){
                                    CheckBox_huayuan.setChecked(true);
                                }else {
                                    CheckBox_huayuan.setChecked(false);
                                }
                                String GardenArea = jsonobjUser.getString("GardenArea");
                                if (!"0".equals(GardenArea) && !"null".equals(GardenArea)){
                                    et_huyuan.setText(GardenArea);
                                }else{
                                    et_huyuan.setText("");
                                }


								//房间天花
								String RoomCeiling = jsonobjUser.getString("RoomCeiling");
                                // This uses the same rules as the living-room ceiling, applied to
                                // the room boxes. "石膏吊顶" checks CheckBox_Gypsum.
                                String[] RoomCeilingarray = RoomCeiling.split("[,]");
                                for (int i=0;i<RoomCeilingarray.length;i++){
                                    if (!RoomCeilingarray[i].equals("null")){
                                        if (RoomCeilingarray[i].equals("乳胶漆")){
                                            CheckBox_fjthrjq.setChecked(true);
                                        }else if (RoomCeilingarray[i].equals("墙纸")){
                                            CheckBox_fjthqz.setChecked(true);
                                        }else if (RoomCeilingarray[i].equals("刷白")){
                                            CheckBox_fjthsb.setChecked(true);
                                        }else if (RoomCeilingarray[i].equals("毛坯")){
                                            CheckBox_fjthmp.setChecked(true);
                                        }else if (RoomCeilingarray[i].equals("夹板造型吊顶")){
                                            CheckBox_fjthjbzxdd.setChecked(true);
                                        }else if (RoomCeilingarray[i].equals("石膏吊角线")){
                                            CheckBox_fjthsgdjx.setChecked(true);
                                        }else if (RoomCeilingarray[i].equals("木吊角线")){
                                            CheckBox_fjthmdjx.setChecked(true);
                                        }else if (RoomCeilingarray[i].equals("硅藻泥")){
                                            CheckBox_fjthgzn.setChecked(true);
                                        }else if (RoomCeilingarray[i].equals("石膏吊顶")){
                                        	CheckBox_Gypsum.setChecked(true);
                                        } else if (RoomCeilingarray[i].equals("")){
                                        	CheckBox_fjthw.setChecked(false);
                                        }else {
                                        	CheckBox_fjthw.setChecked(true);
                                            et_rhfj.setText(RoomCeilingarray[i]);
                                        }
                                    }
                                }

                                //房间内墙
								String RoomWall = jsonobjUser.getString("RoomWall");
                                String[] RoomWallarray = RoomWall.split("[,]");
                                for (int i=0;i<RoomWallarray.length;i++){
                                    if (!RoomWallarray[i].equals("null")){
                                        if (RoomWallarray[i].equals("乳胶漆")){
                                            CheckBox_fjnqrjq.setChecked(true);
                                        } else if (RoomWallarray[i].equals("墙纸")){
                                            CheckBox_fjnqqz.setChecked(true);
                                        } else if (RoomWallarray[i].equals("刷白")){
                                            CheckBox_fjnqsb.setChecked(true);
                                        } else if (RoomWallarray[i].equals("毛坯")){
                                            CheckBox_fjnqmp.setChecked(true);
                                        } else if (RoomWallarray[i].equals("包木墙裙")){
                                            CheckBox_fjnqbmqq.setChecked(true);
                                        } else if (RoomWallarray[i].equals("硅藻泥")){
                                            CheckBox_diatom.setChecked(true);
                                        } else if (RoomWallarray[i].equals("墙布")){
                                            CheckBox_wallcloth.setChecked(true);
                                        }else if (!TextUtils.isEmpty(RoomWallarray[i])){
                                            CheckBox_fjnqw.setChecked(true);
                                            et_rhnq.setText(RoomWallarray[i]);
                                        }else{
                                        	CheckBox_fjnqw.setChecked(false);
                                        }
                                    }
                                }
								//房间地面
                                String RoomGround = jsonobjUser.getString("RoomGround");
                                String[] Roomarray = RoomGround.split("[,]");
                                for (int i=0;i<Roomarray.length;i++){
                                    if (!Roomarray[i].equals("null")){
                                        if (Roomarray[i].equals("地砖地面")){
                                            CheckBox_fjdidzdm.setChecked(true);
                                        }else if (Roomarray[i].equals("实木地板")){
                                            CheckBox_fjdmsmdb.setChecked(true);
                                        }else if (Roomarray[i].equals("复合木地板")){
                                            CheckBox_fjdmfhmdb.setChecked(true);
                                        }else if (Roomarray[i].equals("地板革")){
                                            CheckBox_fjdmmgb.setChecked(true);
                                        }else if (Roomarray[i].equals("水磨石")){
                                            CheckBox_fjdsms.setChecked(true);
                                        }else if (Roomarray[i].equals("水泥地")){
                                            CheckBox_fjdsnd.setChecked(true);
                                        }else if (Roomarray[i].equals("毛坯")){
                                            CheckBox_fjdmmp.setChecked(true);
                                        }else if (Roomarray[i].equals("木地板")){
                                            CheckBox_fjdmdb.setChecked(true);
                                        }else if (Roomarray[i].equals("抛光砖")){
                                            CheckBox_fjdmbrick.setChecked(true);
                                        }else if (!TextUtils.isEmpty(Roomarray[i])){
                                            CheckBox_fjdmw.setChecked(true);
                                            et_fjdm.setText(Roomarray[i]);
                                        }else{
                                        	CheckBox_fjdmw.setChecked(false);
                                        }
                                    }
                                }
								//房间门
								String RoomDoor = jsonobjUser.getString("RoomDoor");
								// Names are matched exactly. Any other text checks radio_wonmw and
								// is copied to et_nmshuru.
								if (!RoomDoor.equals("null")){
									if (RoomDoor.equals("木夹板门")){
										radio_nmmjbm.setChecked(true);
									}else if (RoomDoor.equals("实木门")){
										radio_nmsmm.setChecked(true);
									}else if (RoomDoor.equals("铝合金玻璃门")){
										radio_nmlhjblm.setChecked(true);
									}else if (RoomDoor.equals("镶玻璃木门")){
										radio_nmxblmm.setChecked(true);
									}else if (RoomDoor.equals("装饰木门")){
										radio_nmzsmm.setChecked(true);
									}else if (RoomDoor.equals("预留门洞")){
										radio_Doorway.setChecked(true);
									}else if (RoomDoor.equals("无")){
										radio_insidedoor.setChecked(true);
									}else {
										radio_wonmw.setChecked(true);
										et_nmshuru.setText(RoomDoor);
									}
								}
                        /*窗户*/
								String Window = jsonobjUser.getString("Window");
                                Log.d("Window", Window);
								// Names are matched exactly. Any other text checks radio_chw and
								// is copied to et_chshuru.
								if (!Window.equals("null")){
									if (Window.equals("合金窗")){
										radio_chthjc.setChecked(true);
									}else if (Window.equals("塑钢窗")){
										radio_chsgc.setChecked(true);
									}else if (Window.equals("钢窗")){
										radio_chgc.setChecked(true);
									}else if (Window.equals("玻璃窗")){
										radio_chblc.setChecked(true);
									}else if (Window.equals("木窗")){
										radio_challoy.setChecked(true);
									}else {
										radio_chw.setChecked(true);
										et_chshuru.setText(Window);
									}
								}
                                 /*厨房地面*/
                                String KitchenGround = jsonobjUser.getString("KitchenGround");
                                // The same split rules apply. "马赛克" and "防滑砖" have their own boxes
                                // here, and unknown text fills et_cfshuru.
                                String[] Groundarray = KitchenGround.split("[,]");
                                for (int i=0;i<Groundarray.length;i++){
                                    if (!Groundarray[i].equals("null")){
                                        if (Groundarray[i].equals("地砖地面")){
                                            checkbox_cfdmdzdm.setChecked(true);
                                        } else if (Groundarray[i].equals("马赛克")){
                                            checkbox_cfdmsk.setChecked(true);
                                        } else if (Groundarray[i].equals("水泥地")){
                                            checkbox_cfdmsnd.setChecked(true);
                                        } else if (Groundarray[i].equals("毛坯")){
                                            checkbox_cfdmmp.setChecked(true);
                                        } else if (Groundarray[i].equals("木地板")){
                                            checkbox_cfdmmb.setChecked(true);
                                        } else if (Groundarray[i].equals("防滑砖")){
                                            checkbox_cfdmbrick.setChecked(true);
                                        }
                                        else if (Groundarray[i].equals("")){
                                            checkbox_cfdmw.setChecked(false);
                                        }
                                        else {
                                            checkbox_cfdmw.setChecked(true);
                                            et_cfshuru.setText(Groundarray[i]);
                                        }
                                    }
                                }

                                /*厨房墙面*/
                                String KitchenWall = jsonobjUser.getString("KitchenWall");
                                // The wall-skirt names contain a dot, but split breaks only on
                                // commas, so "1.5米瓷片墙裙" stays one item.
                                String[] Wallarray = KitchenWall.split("[,]");
                                for (int i=0;i<Wallarray.length;i++){
                                    if (!Wallarray[i].equals("null")){
                                        if (Wallarray[i].equals("瓷片到顶")){
                                            checkbox_cfqmdd.setChecked(true);
                                        } else if (Wallarray[i].equals("1.5米瓷片墙裙")){
                                            checkbox_cfqmqqm.setChecked(true);
                                        } else if (Wallarray[i].equals("1.8米瓷片墙裙")){
                                            checkbox_cfqmqq.setChecked(true);
                                        }else if (Wallarray[i].equals("刷白")){
                                            checkbox_cfqmsb.setChecked(true);
                                        }else if (Wallarray[i].equals("毛坯")){
                                            checkbox_cfqmmp.setChecked(true);
                                        }
                                        else if (Wallarray[i].equals("")){
                                            checkbox_cfqmw.setChecked(false);
                                        }
                                        else {
                                            checkbox_cfqmw.setChecked(true);
                                            et_cfqmsshuru.setText(Wallarray[i]);
                                        }
                                    }
                                }
                                /*厨房天花*/
                                String KitchenCeiling = jsonobjUser.getString("KitchenCeiling");
                                // The same split rules apply. Unknown text checks checkbox_cfthwu
                                // and fills et_cfthshuru.
                                String[] Kitchenarray = KitchenCeiling.split("[,]");
                                for (int i=0;i<Kitchenarray.length;i++){
                                    if (!Kitchenarray[i].equals("null")){
                                        if (Kitchenarray[i].equals("乳胶漆")){
                                            checkbox_cfthrjq.setChecked(true);
                                        }else if (Kitchenarray[i].equals("铝扣板天花")){
                                            checkbox_cfthlhjth.setChecked(true);
                                        }else if (Kitchenarray[i].equals("塑料扣板天花")){
                                            checkbox_cfthslkbth.setChecked(true);
                                        }else if (Kitchenarray[i].equals("毛坯")){
                                            checkbox_cfthblank.setChecked(true);
                                        }
                                        else if (Kitchenarray[i].equals("不锈钢扣板")){
                                            checkbox_cfthbxg.setChecked(true);
                                        }else if (Kitchenarray[i].equals("石膏板吊顶")){
                                            checkbox_cfthsgb.setChecked(true);
                                        }else if (Kitchenarray[i].equals("刷白")){
                                            checkbox_cfthsb.setChecked(true);
                                        }else if (Kitchenarray[i].equals("矿棉板吊顶")){
                                            checkbox_cfthdd.setChecked(true);
                                        }else if (Kitchenarray[i].equals("")){
                                            checkbox_cfthwu.setChecked(false);
                                        }
                                        else {
                                            checkbox_cfthwu.setChecked(true);
                                            et_cfthshuru.setText(Kitchenarray[i]);
                                        }
                                    }
                                }
                                /*厨房台子*/
                                String KitchenTable = jsonobjUser.getString("KitchenTable");
                                // "其它" and "无" have radios of their own. Only text outside all
                                // five names goes to the free-text field.
                                if (!KitchenTable.equals("null")){
                                    if (KitchenTable.equals("组合橱柜")){
                                        radio_cfztzhcj.setChecked(true);
                                    }else if (KitchenTable.equals("贴瓷片水泥灶台")){
                                        radio_cfztsnzt.setChecked(true);
                                    }else if (KitchenTable.equals("简易搭建")){
                                        radio_cfztjddj.setChecked(true);
                                    }else if (KitchenTable.equals("其它")){
                                        radio_cfztqt.setChecked(true);
                                    }else if (KitchenTable.equals("无")){
                                        radio_cfztnothing.setChecked(true);
                                    }else {
                                        radio_cfztw.setChecked(true);
                                        et_cfztshuru.setText(KitchenTable);
                                    }
                                }

                                /*卫生间地面*/
                                String ToiletGround = jsonobjUser.getString("ToiletGround");
                                // This is a single value, unlike the kitchen floor list. Anything
                                // unlisted checks radio_nothing and is copied to et_wsjtshuru.
                                if (!ToiletGround.equals("null")){
                                    if (ToiletGround.equals("地砖地面")){
                                        radio_wsjdzdm.setChecked(true);
                                    }else if (ToiletGround.equals("马赛克")){
                                        radio_wsjsk.setChecked(true);
                                    }else if (ToiletGround.equals("水泥地")){
                                        radio_wsjsnd.setChecked(true);
                                    }else if (ToiletGround.equals("毛坯")){
                                        radio_wsjmaopei.setChecked(true);
                                    }else if (ToiletGround.equals("防滑砖")){
                                        radio_wsjbrick.setChecked(true);
                                    }else {
                                        radio_nothing.setChecked(true);
                                        et_wsjtshuru.setText(ToiletGround);
                                    }
                                }

                                /*卫生间墙面*/
                                String ToiletWall = jsonobjUser.getString("ToiletWall");
                                Log.d("卫生间墙面：", ToiletWall);
                                // This is a single value. An unlisted one checks radio_wu and is
                                // copied to et_wsjqmshuru.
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

                               /*卫生间天花*/
                                String ToiletCeiling = jsonobjUser.getString("ToiletCeiling");
                                // This is a single value. An unlisted one checks radio_write and
                                // is copied to et_wsjthhuru.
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
                                    }
                                    else if (ToiletCeiling.equals("毛坯")) {
                                        radio_wsgerm.setChecked(true);
                                    }
                                    else {
                                        radio_write.setChecked(true);
                                        et_wsjthhuru.setText(ToiletCeiling);
                                    }
                                }

                                /*卫生洁具*/
                                String ToiletSanitaryWare = jsonobjUser.getString("ToiletSanitaryWare");
                                String[] Toiletarray = ToiletSanitaryWare.split("[,]");
                                for (int i=0;i<Toiletarray.length;i++){
                                    if (!Toiletarray[i].equals("null")){
                                        if (Toiletarray[i].equals("沐浴房")){
                                            checkbox_batheroom.setChecked(true);
                                        }else if (Toiletarray[i].equals("普通浴缸")){
                                            checkbox_bathcrock.setChecked(true);
                                        }else if (Toiletarray[i].equals("按摩浴缸")){
                                            checkbox_knead.setChecked(true);
                                        }else if (Toiletarray[i].equals("普通洗面盆")){
                                            checkbox_general.setChecked(true);
                                        }else if (Toiletarray[i].equals("高档洗面盆")){
                                            checkbox_basin.setChecked(true);
                                        }else if (Toiletarray[i].equals("坐厕")){
                                            checkbox_seatingtoilet.setChecked(true);
                                        }else if (Toiletarray[i].equals("蹲厕")){
                                            checkbox_Squattoilet.setChecked(true);
                                        } else{
                                            checkbox_nothing.setChecked(true);
                                        }
                                    }
                                }

                                /*电梯*/
                                String LiftFireCount = jsonobjUser.getString("LiftFireCount");
                                String HasLiftFire = jsonobjUser.getString("HasLiftFire");
                                // The count is shown only when the flag is "1". Otherwise the
                                // field is cleared, whatever LiftFireCount holds. Both keys are
                                // read before the test, so a missing count key ends the fill even
                                // when the flag is "0".
                                if (HasLiftFire.equals("1")){
                                    checkbox_firelift.setChecked(true);
                                    et_firelift.setText(LiftFireCount);
                                }else {
                                    checkbox_firelift.setChecked(false);
                                    et_firelift.setText("");
                                }
                                String HasLiftCust = jsonobjUser.getString("HasLiftCust");
                                String LiftCustCount = jsonobjUser.getString("LiftCustCount");
                                // Same rule as the fire lift: LiftCustCount reaches et_passenger
                                // only when HasLiftCust is "1".
                                if (HasLiftCust.equals("1")){
                                    checkbox_passenger.setChecked(true);
                                    et_passenger.setText(LiftCustCount);
                                }else {
                                    checkbox_passenger.setChecked(false);
                                    et_passenger.setText("");
                                }
                                // The value is unused, but a missing LiftBrand key ends the fill
                                // before the equipment section.
                                jsonobjUser.getString("LiftBrand");

                                //配备
                                String Equipment = jsonobjUser.getString("Equipment");
                                String[] strarray = Equipment.split("[,]");
                                // Concatenating the array prints its type and hash, not its items.
                                // The per-item lines in the loop show the contents.
                                Log.e("拆分字符串",strarray+"");
                                for (int i=0;i<strarray.length;i++){
                                    System.out.println(strarray[i]);
                                    Log.e("拆分字符串",""+ strarray[i]);
                                    if (!strarray[i].equals("null")){
                                        // Items are compared whole with equals. "电梯" checks only
                                        // checkbox_elevator and never checkbox_electricity, even
                                        // though it starts with "电".
                                        if (strarray[i].equals("水")){
                                            checkbox_Water.setChecked(true);
                                        }else if (strarray[i].equals("电")){
                                            checkbox_electricity.setChecked(true);
                                        }else if (strarray[i].equals("气")){
                                            checkbox_gas.setChecked(true);
                                        }else if (strarray[i].equals("视")){
                                            checkbox_Video.setChecked(true);
                                        }else if (strarray[i].equals("讯")){
                                            checkbox_session.setChecked(true);
                                        }else if (strarray[i].equals("电梯")){
                                            checkbox_elevator.setChecked(true);
                                        }else if (strarray[i].equals("光纤")){
                                            checkbox_optical.setChecked(true);
                                        }else if (strarray[i].equals("监控")){
                                            checkbox_monitoring.setChecked(true);
                                        }else if (strarray[i].equals("消防")){
                                            checkbox_firefighting.setChecked(true);
                                        }else if (strarray[i].equals("停车场")){
                                            checkbox_depot.setChecked(true);
                                        }
                                    }
                                }
                                /*物业公司名称*/
                                String PropertyCorp = jsonobjUser.getString("PropertyCorp");
                                // Only the null text maps to an empty field. An empty string ends
                                // up empty anyway, and any other text is copied as it comes.
                                if (PropertyCorp.equals("null")){
                                    et_propertyname.setText("");
                                }else {
                                    et_propertyname.setText(PropertyCorp);
                                }

                                //物业费
                                jsonobjUser.getString("PropertyFee");
                                jsonobjUser.getString("SideRoadWidth");
                                jsonobjUser.getString("VehicleFlux");
                                //地址核查情况
                                String SurveyPutremark = jsonobjUser.getString("SurveyPutremark");
                                String[] Survey = SurveyPutremark.split("[,]");
                                // As above, this prints the array reference. The items are logged
                                // one by one in the loop.
                                Log.e("拆分字符串",Survey+"");
                                for (int i=0;i<Survey.length;i++){
                                    System.out.println(Survey[i]);
                                    Log.e("拆分字符串",""+ Survey[i]);
                                    if (!Survey[i].equals("null")){
                                        if (Survey[i].equals("独单元")){
                                            checkbox_soleunit.setChecked(true);
                                        }else if (Survey[i].equals("独栋")){
                                            checkbox_detachedhouse.setChecked(true);
                                        }else if (Survey[i].equals("独栋、独单元")){
                                            checkbox_single.setChecked(true);
                                        }else if (Survey[i].equals("未见街道号")){
                                            checkbox_streetnumber.setChecked(true);
                                        }else if (Survey[i].equals("未见房号")){
                                            checkbox_roomnumber.setChecked(true);
                                        }else if (Survey[i].equals("未见单元号")){
                                            checkbox_cellnumber.setChecked(true);
                                        }else if (Survey[i].equals("未见栋号")){
                                            checkbox_movie.setChecked(true);
                                        }else if (Survey[i].equals("街道号不一致")){
                                            checkbox_streetNumbers.setChecked(true);
                                        }else if (Survey[i].equals("栋号不一致")){
                                            checkbox_pillars.setChecked(true);
                                        }else if (Survey[i].equals("单元号不一致")){
                                            checkbox_inconsistent.setChecked(true);
                                        }else if (Survey[i].equals("房号不一致")){
                                            checkbox_roomNumbers.setChecked(true);
                                        }else if (Survey[i].equals("已提供地址证明")){
                                            checkbox_providedhave.setChecked(true);
                                        }else if (Survey[i].equals("未提供地址证明")){
                                            checkbox_providednot.setChecked(true);
                                        }else if (Survey[i].equals("（商业）产权地址与查勘地址不一致")){
                                            checkbox_Propertyaddress.setChecked(true);
                                        }
                                    }
                                }

                                /*地址证明情况备注*/
                                String specialnotes = jsonobjUser.getString("Specialnotes");
                                // Same rule as the property company name: the null text becomes an
                                // empty field.
                                if (specialnotes.equals("null")){
                                    et_AddressNotes.setText("");
                                }else {
                                    et_AddressNotes.setText(specialnotes);
                                }
								//停车便利度
								String ParkingConvenienceDegree = jsonobjUser.getString("ParkingConvenienceDegree");
								if (!ParkingConvenienceDegree.equals("null")){
									// Each value must match the full label, including the 停车便利度
									// prefix. Any other text sets nothing.
									if (ParkingConvenienceDegree.equals("停车便利度好")){
										radio_packwell.setChecked(true);
									} else if (ParkingConvenienceDegree.equals("停车便利度较好")){
										radio_packjhao.setChecked(true);
									} else if (ParkingConvenienceDegree.equals("停车便利度差")){
										radio_pakcbad.setChecked(true);
									} else if (ParkingConvenienceDegree.equals("停车便利度较差")){
										radio_packjbad.setChecked(true);
									} else if (ParkingConvenienceDegree.equals("停车便利度一般")){
										radio_packgeneral.setChecked(true);
									}
								}

                                /*楼盘坐落*/
                                String EstateLocation = jsonobjUser.getString("EstateLocation");
                                if (EstateLocation.equals("null")){
                                    et_ocated.setText("");
                                }else {
                                    et_ocated.setText(EstateLocation);
                                }

                                /*城市*/
                                cityname = jsonobjUser.getString("CityName");
                                Log.e("aaa",cityname);
								tv_city.setText(cityname);

								//区县
								districtname = jsonobjUser.getString("DistrictName");
								Log.e("aaa",districtname);
								tv_district.setText(districtname);

                                /*楼栋个数*/
                                String EstateBuildroom = jsonobjUser.getString("EstateBuildroom");
                                if (EstateBuildroom.equals("null")){
                                    et_building.setText("");
                                }else {
                                    et_building.setText(EstateBuildroom);
                                }

                                /*小区方位*/
                                String EstateDirection = jsonobjUser.getString("EstateDirection");
                                if (EstateDirection.equals("null")){
                                    et_Community.setText("");
                                }else {
                                    et_Community.setText(EstateDirection);
                                }

                            /*户型*/
                                String HouseTypeBrief = jsonobjUser.getString("HouseTypeBrief");
                                Log.d("服务器HouseTypeBrief：", HouseTypeBrief);

                                // A non-empty server value is put at index 0 of HouseType_list,
                                // after entries equal to it are removed, and then the adapter is
                                // notified. adapter_house's first item is then the server value. A
                                // value not yet in the list is still added, so the list can grow
                                // by one entry. An empty or null value leaves the list in its
                                // existing order.
                                if (!TextUtils.isEmpty(HouseTypeBrief) && !"null".equals(HouseTypeBrief)){
                                    for (int i = 0; i < HouseType_list.size(); i++) {
                                        if (HouseType_list.get(i).equals(HouseTypeBrief)) {
                                            HouseType_list.remove(i);
                                        }
                                    }
                                    // The insert at index 0 comes after the removals so that the
                                    // front slot holds the server value.
                                    HouseType_list.add(0,HouseTypeBrief);
                                    adapter_house.notifyDataSetChanged();

                                }else {
									adapter_house.getItem(1);
									adapter_house.notifyDataSetChanged();
                                }


                                String EstateDistanceBrief = jsonobjUser.getString("EstateDistanceBrief");
                                Log.d("服务器EstateDistanceBrief：", EstateDistanceBrief);
                                /*小区距离*/
                                if (!TextUtils.isEmpty(EstateDistanceBrief) && !"null".equals(EstateDistanceBrief)){
                                    for (int i = 0; i < EstateDistance.size(); i++) {
                                        if (EstateDistance.get(i).equals(EstateDistanceBrief)) {
                                            EstateDistance.remove(i);
                                        }
                                    }
                                    EstateDistance.add(0,EstateDistanceBrief);
                                    adapter_Community.notifyDataSetChanged();
                                }else {
                                    adapter_Community.getItem(1);

                                    adapter_Community.notifyDataSetChanged();
                                }

                                // The values are unused, but a missing EstateDistance or
                                // PavementDistances key stops the fill before the school field.
                                jsonobjUser.getString("EstateDistance");
                                jsonobjUser.getString("PavementDistances");

							/*附近学校*/
                                String AroundSchools = jsonobjUser.getString("AroundSchools");
                                if (AroundSchools.equals("null")){
                                    et_school.setText("");
                                }else {
                                    et_school.setText(AroundSchools);
                                }
								/*附近医院*/
                                String AroundHospitals = jsonobjUser.getString("AroundHospitals");
                                if (AroundHospitals.equals("null")){
                                    et_hospital.setText("");
                                }else {
                                    et_hospital.setText(AroundHospitals);
                                }
								/*基础配套设施*/
                                String houseEquipment = jsonobjUser.getString("HouseEquipment");
                                if (houseEquipment.equals("null")){
                                    et_Outsupporting.setText("");
                                }else {
                                    et_Outsupporting.setText(houseEquipment);
                                }
                            /*自然人文环境优劣*/
                                String NatureCultureDegree=jsonobjUser.getString("NatureCultureDegree");
                                Log.d("NatureCultureDegree",NatureCultureDegree);

                                // Same front-of-list pattern, applied to Environment and
                                // adapter_environment.
                                if (!TextUtils.isEmpty(NatureCultureDegree) && !"null".equals(NatureCultureDegree)){
                                    for (int i = 0; i < Environment.size(); i++) {
                                        if (Environment.get(i).equals(NatureCultureDegree)) {
                                            Environment.remove(i);
                                        }
                                    }
                                    Environment.add(0,NatureCultureDegree);
                                    adapter_environment.notifyDataSetChanged();

                                }else {
                                    adapter_environment.getItem(1);

                                    adapter_environment.notifyDataSetChanged();
                                }

                                String EnvironmentAdvantageDegree=jsonobjUser.getString("EnvironmentAdvantageDegree");
                                Log.d("EnvironmentAdvantageDegree ",EnvironmentAdvantageDegree);
                                /*环境优劣*/
                                if (!TextUtils.isEmpty(EnvironmentAdvantageDegree) && !"null".equals(EnvironmentAdvantageDegree)){
                                    for (int i = 0; i < Environmental.size(); i++) {
                                        if (Environmental.get(i).equals(EnvironmentAdvantageDegree)) {
                                            Environmental.remove(i);
                                        }
                                    }
                                    Environmental.add(0,EnvironmentAdvantageDegree);
                                    adapter_Environmental.notifyDataSetChanged();

                                }else {
                                    adapter_Environmental.getItem(1);
                                    adapter_Environmental.notifyDataSetChanged();
                                }

                                String EstateSecurity=jsonobjUser.getString("EstateSecurity");
                                Log.d("EstateSecurity ",EstateSecurity);
                                /*小区物管*/
                                if (!TextUtils.isEmpty(EstateSecurity) && !"null".equals(EstateSecurity)){
                                    for (int i = 0; i < Property.size(); i++) {
                                        if (Property.get(i).equals(EstateSecurity)) {
                                            Property.remove(i);
                                        }
                                    }
                                    Property.add(0,EstateSecurity);
                                    adapter_property.notifyDataSetChanged();

                                }else {
                                    adapter_property.getItem(1);
                                    adapter_property.notifyDataSetChanged();
                                }

                                String CultureEnvironmentDegree=jsonobjUser.getString("CultureEnvironmentDegree");
                                /*文化氛围*/
                                if (!TextUtils.isEmpty(CultureEnvironmentDegree) && !"null".equals(CultureEnvironmentDegree)){
                                    for (int i = 0; i < Cultural.size(); i++) {
                                        if (Cultural.get(i).equals(CultureEnvironmentDegree)) {
                                            Cultural.remove(i);
                                        }
                                    }
                                    Cultural.add(0,CultureEnvironmentDegree);
                                    adapter_Cultural.notifyDataSetChanged();

                                }else {
                                    adapter_Cultural.getItem(1);
                                    adapter_Cultural.notifyDataSetChanged();
                                }

                                String BaseEquipmentDegree=jsonobjUser.getString("BaseEquipmentDegree");
                                Log.d("基础设施完备程度",BaseEquipmentDegree);
                                /*基础设施完备程度*/
                                if (BaseEquipmentDegree.equals("null")){
                                    et_improvement.setText("");
                                }else {
                                    et_improvement.setText(BaseEquipmentDegree);
                                }
                                //小区四至
                                String VillageAllSide=jsonobjUser.getString("VillageAllSide");
                                if (VillageAllSide.equals("null")){
                                    et_illagefour.setText("");
                                }else {
                                    et_illagefour.setText(VillageAllSide);
                                }
                                //地块四至
                                String LandAllSide=jsonobjUser.getString("LandAllSide");
                                if (LandAllSide.equals("null")){
                                    et_land.setText("");
                                }else {
                                    et_land.setText(LandAllSide);
                                }

                                /*地块形状*/
                                String LandShape = jsonobjUser.getString("LandShape");
                                Log.d("LandShape",LandShape);
                                if (LandShape.equals("null")){
                                    et_landShape.setText("");
                                }else {
                                    et_landShape.setText(LandShape);
                                }
                                /*小区开发程度*/
                                String LandDegree=jsonobjUser.getString("LandDegree");

                                Log.d("LandDegree",LandDegree);

                                // Same front-of-list pattern, applied to Development and
                                // adapter_developmentlevel.
                                if (!TextUtils.isEmpty(LandDegree) && !"null".equals(LandDegree)){
                                    for (int i = 0; i < Development.size(); i++) {
                                        if (Development.get(i).equals(LandDegree)) {
                                            Development.remove(i);
                                        }
                                    }
                                    Development.add(0,LandDegree);
                                    adapter_developmentlevel.notifyDataSetChanged();
                                }else {
                                    Log.d("服务器获取的值OccupancyRate为","空");
                                    adapter_developmentlevel.getItem(1);
                                    adapter_developmentlevel.notifyDataSetChanged();

                                }

                                /*小区四邻*/
                                String AroundEstateName=jsonobjUser.getString("AroundEstateName");
                                if (AroundEstateName.equals("null")){
                                    et_Uplive.setText("");
                                }else {
                                    et_Uplive.setText(AroundEstateName);
                                }
                                String TrafficControl=jsonobjUser.getString("TrafficControl");
                                // Only "1" and "0" select a radio. Any other value, the null text
                                // included, sets neither.
                                if (TrafficControl.equals("1")){
                                    radio_havetraffic.setChecked(true);
                                }else if (TrafficControl.equals("0")){
                                    radio_trafficno.setChecked(true);
                                }

								/*数据来源*/
                                YearSurveySource =jsonobjUser.getString("YearSurveySource");
                                Log.d("服务器获取的值YearSurveySource",YearSurveySource);

                                // Same front-of-list pattern, applied to Sources and
                                // adapter_Sources. The value is also kept in the YearSurveySource
                                // field.
                                if (!TextUtils.isEmpty(YearSurveySource) && !"null".equals(YearSurveySource)){
                                    for (int i = 0; i < Sources.size(); i++) {
                                        if (Sources.get(i).equals(YearSurveySource)) {
                                            Sources.remove(i);
                                        }
                                    }
                                    Sources.add(0,YearSurveySource);
                                    adapter_Sources.notifyDataSetChanged();

                                }else {
                                    Log.d("YearSurveySource 的实际值为：","空");
                                    adapter_Sources.getItem(1);
                                    adapter_Sources.notifyDataSetChanged();
                                }
								/*入住率*/
                                String OccupancyRate=jsonobjUser.getString("OccupancyRate");
                                Log.d("服务器获取的值OccupancyRate为：",OccupancyRate);

                                // Same front-of-list pattern, applied to Ratio and adapter_Ratio.
                                if (!TextUtils.isEmpty(OccupancyRate) && !"null".equals(OccupancyRate)){
                                    for (int i = 0; i < Ratio.size(); i++) {
                                        if (Ratio.get(i).equals(OccupancyRate)) {
                                            Ratio.remove(i);
                                        }
                                    }
                                    Ratio.add(0,OccupancyRate);
                                    adapter_Ratio.notifyDataSetChanged();}else {
                                    Log.d("服务器获取的值OccupancyRate为","空");
                                    adapter_Ratio.getItem(1);

                                    adapter_Ratio.notifyDataSetChanged();
                                }

								/*临街情况*/
                                String NearStreet=jsonobjUser.getString("NearStreet");
                                Log.d("服务器获取的值NearStreet为：",NearStreet);

                                // Same front-of-list pattern, applied to Street and
                                // adapter_Street.
                                if (!TextUtils.isEmpty(NearStreet) && !"null".equals(NearStreet)){
                                    for (int i = 0; i < Street.size(); i++) {
                                        if (Street.get(i).equals(NearStreet)) {
                                            Street.remove(i);
                                        }
                                    }
                                    Street.add(0,NearStreet);
                                    adapter_Street.notifyDataSetChanged();

                                }else {
                                    Log.d("服务器获取的值NearStreet为","空");

                                    adapter_Street.getItem(1);

                                    adapter_Street.notifyDataSetChanged();
                                }

								/*基础设施*/
                                String BaseEquipment=jsonobjUser.getString("BaseEquipment");
                                Log.d("服务器获取的值基础设施：",BaseEquipment);

                                // Same front-of-list pattern, applied to Infrastructure and
                                // adapter_infrastructure.
                                if (!TextUtils.isEmpty(BaseEquipment) && !"null".equals(BaseEquipment)){
                                    for (int i = 0; i < Infrastructure.size(); i++) {
                                        if (Infrastructure.get(i).equals(BaseEquipment)) {
                                            Infrastructure.remove(i);
                                        }
                                    }
                                    Infrastructure.add(0,BaseEquipment);
                                    adapter_infrastructure.notifyDataSetChanged();

                                }else {
                                    Log.d("服务器获取的值基础设施","空");
                                    adapter_infrastructure.getItem(1);

                                    adapter_infrastructure.notifyDataSetChanged();
                                }

								/*公共服务配套设施*/
                                String PublicEquipmentBrief=jsonobjUser.getString("PublicEquipmentBrief");
                                Log.d("服务器获取的值NearStreet为：",PublicEquipmentBrief);

                                // Same front-of-list pattern, applied to Publicservice and
                                // adapter_Publicservice.
                                if (!TextUtils.isEmpty(PublicEquipmentBrief) && !"null".equals(PublicEquipmentBrief)){
                                    for (int i = 0; i < Publicservice.size(); i++) {
                                        if (Publicservice.get(i).equals(PublicEquipmentBrief)) {
                                            Publicservice.remove(i);
                                        }
                                    }
                                    Publicservice.add(0,PublicEquipmentBrief);
                                    adapter_Publicservice.notifyDataSetChanged();


                                }else {
                                    Log.d("服务器获取的值NearStreet为","空");
                                    adapter_Publicservice.getItem(1);

                                    adapter_Publicservice.notifyDataSetChanged();
                                }

                                String PublicEquipment=jsonobjUser.getString("PublicEquipment");
                                if (PublicEquipment.equals("null")){
                                    et_publicservice.setText("");
                                }else {
                                    et_publicservice.setText(PublicEquipment);
                                }

								/*公共交通*/
                                String TrafficDegree=jsonobjUser.getString("TrafficDegree");
                                Log.d("服务器获取的值NearStreet为：",TrafficDegree);

                                // Same front-of-list pattern, applied to Vehicle and
                                // adapter_Vehicle.
                                if (!TextUtils.isEmpty(TrafficDegree) && !"null".equals(TrafficDegree)){
                                    for (int i = 0; i < Vehicle.size(); i++) {
                                        if (Vehicle.get(i).equals(TrafficDegree)) {
                                            Vehicle.remove(i);
                                        }
                                    }
                                    Vehicle.add(0,TrafficDegree);
                                    adapter_Vehicle.notifyDataSetChanged();


                                }else {
                                    Log.d("服务器获取的值NearStreet为","空");
                                    adapter_Vehicle.getItem(1);

                                    adapter_Vehicle.notifyDataSetChanged();
                                }

                                String PublicTraffic=jsonobjUser.getString("PublicTraffic");
                                if (PublicTraffic.equals("null")){
                                    et_vehicle.setText("");
                                }else {
                                    et_vehicle.setText(PublicTraffic);
                                }

                                /*步行交通*/
                                String RoadAccessDegree=jsonobjUser.getString("RoadAccessDegree");
                                Log.d("服务器获取的值NearStreet为：",RoadAccessDegree);

                                // Same front-of-list pattern, applied to Roadcondition and
                                // adapter_Roadcondition.
                                if (!TextUtils.isEmpty(RoadAccessDegree) && !"null".equals(RoadAccessDegree)){
                                    for (int i = 0; i < Roadcondition.size(); i++) {
                                        if (Roadcondition.get(i).equals(RoadAccessDegree)) {
                                            Roadcondition.remove(i);
                                        }
                                    }
                                    Roadcondition.add(0,RoadAccessDegree);
                                    adapter_Roadcondition.notifyDataSetChanged();

                                }else {
                                    Log.d("服务器获取的值NearStreet为","空");
                                    adapter_Roadcondition.getItem(1);

                                    adapter_Roadcondition.notifyDataSetChanged();
                                }


                                /*步行交通道路名称*/
                                String SideRoadName=jsonobjUser.getString("SideRoadName");
                                if (SideRoadName.equals("null")){
                                    et_roadcondition.setText("");
                                }else {
                                    et_roadcondition.setText(SideRoadName);
                                }

                                /*住宅聚合程度*/
                                String AggregationDegreeBrief=jsonobjUser.getString("AggregationDegreeBrief");
                                Log.d("服务器Aggregation",AggregationDegreeBrief);

                                // Same front-of-list pattern, applied to Reside and
                                // adapter_Reside.
                                if (!TextUtils.isEmpty(AggregationDegreeBrief) && !"null".equals(AggregationDegreeBrief)){
                                    for (int i = 0; i < Reside.size(); i++) {
                                        if (Reside.get(i).equals(AggregationDegreeBrief)) {
                                            Reside.remove(i);
                                        }
                                    }
                                    Reside.add(0,AggregationDegreeBrief);
                                    adapter_Reside.notifyDataSetChanged();

                                }else {
                                    Log.d("服务器Aggregation","空");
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
						// On a network or HTTP failure only this toast appears. The success
						// listener does not run for the same request.
						UiUtil.toast(ProspectChenduActivity.this,
								R.string.net_error);
					}

				});
		// Volley delivers both listeners on the main thread, which is why they update views
		// directly.
		VolleyUtil.getInstance(ProspectChenduActivity.this).addToRequestQueue(
				myJsonObjectRequest);
	}
}
