package com.zallenix.szgcams.activity.survey;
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
 * Loads a survey's detail from the server and fills the form's text fields,
 * radio buttons and checkboxes from the response.
 */
public class ProspectBJActivity extends BaseActivity implements View.OnClickListener {

    /**
     * There is one checkbox per option of the multi-select fields. loadData only ever sets them
     * checked and never unchecks any.
     */
    private CheckBox checkbox_OutWallzz;
    private CheckBox checkbox_OutWalltl;
    private CheckBox checkbox_OutWallsss;
    private CheckBox checkbox_OutWallqszq;
    private CheckBox checkbox_OutWallblmq;
    private CheckBox checkbox_OutWalldls;
    private CheckBox checkbox_OutWallqz;
    private CheckBox checkbox_OutWallhgy;
    private CheckBox checkbox_OutWallsc;
    private CheckBox checkbox_CCrjb;
    private CheckBox checkbox_CCrjq;
    private CheckBox checkbox_CCrkm;
    private CheckBox checkbox_CCrnb;
    private CheckBox checkbox_CCsgb;
    private CheckBox checkbox_Cgdls;
    private CheckBox checkbox_Cgdz;
    private CheckBox checkbox_Cghgy;
    private CheckBox checkbox_Cgsms;
    private CheckBox checkbox_Cgsnd;
    private CheckBox checkbox_Cwrblgd;
    private CheckBox checkbox_Cwrbmqq;
    private CheckBox checkbox_Cwrcp;
    private CheckBox checkbox_Cwrct;
    private CheckBox checkbox_Cwrjq;
    private CheckBox checkbox_Cwrqz;
    private CheckBox checkbox_East;
    private CheckBox checkbox_FoyerCeilingjb;
    private CheckBox checkbox_FoyerCeilingkm;
    private CheckBox checkbox_FoyerCeilingnb;
    private CheckBox checkbox_FoyerCeilingrjq;
    private CheckBox checkbox_FoyerCeilingsg;
    private CheckBox checkbox_FoyerGrounddls;
    private CheckBox checkbox_FoyerGrounddt;
    private CheckBox checkbox_FoyerGrounddz;
    private CheckBox checkbox_FoyerGroundhgy;
    private CheckBox checkbox_FoyerGroundsms;
    private CheckBox checkbox_FoyerWallbmqq;
    private CheckBox checkbox_FoyerWallct;
    private CheckBox checkbox_FoyerWalldhgy;
    private CheckBox checkbox_FoyerWalldls;
    private CheckBox checkbox_FoyerWalldrjq;
    private CheckBox checkbox_Lcrjb;
    private CheckBox checkbox_Lcrjq;
    private CheckBox checkbox_Lcrkm;
    private CheckBox checkbox_Lcrnb;
    private CheckBox checkbox_Lcrsg;
    private CheckBox checkbox_Lgdls;
    private CheckBox checkbox_Lghgy;
    private CheckBox checkbox_Lgsdz;
    private CheckBox checkbox_Lgsms;
    private CheckBox checkbox_Lgsnd;
    private CheckBox checkbox_LiftWallblgd;
    private CheckBox checkbox_LiftWallbmqq;
    private CheckBox checkbox_LiftWallcp;
    private CheckBox checkbox_LiftWallct;
    private CheckBox checkbox_LiftWallqz;
    private CheckBox checkbox_LiftWallrjq;
    private CheckBox checkbox_North;
    private CheckBox checkbox_PWbm;
    private CheckBox checkbox_PWcp;
    private CheckBox checkbox_PWsb;
    private CheckBox checkbox_Patch;
    private CheckBox checkbox_South;
    private CheckBox checkbox_Wareno;
    private CheckBox checkbox_West;
    private CheckBox checkbox_concrete;
    private CheckBox checkbox_control;
    private CheckBox checkbox_emaoto;
    private CheckBox checkbox_emds;
    private CheckBox checkbox_emkd;
    private CheckBox checkbox_emmj;
    private CheckBox checkbox_emxfs;
    private CheckBox checkbox_emygbj;
    private CheckBox checkbox_kcbxg;
    private CheckBox checkbox_kcnkb;
    private CheckBox checkbox_kcnqq;
    private CheckBox checkbox_kcsb;
    private CheckBox checkbox_kcslkb;
    private CheckBox checkbox_kgdls;
    private CheckBox checkbox_kgdz;
    private CheckBox checkbox_kghgy;
    private CheckBox checkbox_kgmsk;
    private CheckBox checkbox_kgsms;
    private CheckBox checkbox_kgsnd;
    private CheckBox checkbox_kwcp;
    private CheckBox checkbox_kwcqq;
    private CheckBox checkbox_kwqq;
    private CheckBox checkbox_kwsb;
    private CheckBox checkbox_mdfdm;
    private CheckBox checkbox_mdfhm;
    private CheckBox checkbox_mdmjbm;
    private CheckBox checkbox_mdsmm;
    private CheckBox checkbox_nmnoth;
    private CheckBox checkbox_nnhjblm;
    private CheckBox checkbox_nzsmm;
    private CheckBox checkbox_packds;
    private CheckBox checkbox_packdsdx;
    private CheckBox checkbox_packdsyd;
    private CheckBox checkbox_pccp;
    private CheckBox checkbox_pcdjx;

    /**
     * This is kept in a field so the last loaded estate name outlives the callback. It holds the
     * text "null" when the server sends a JSON null.
     */
    private String EstateName;
    /**
     * loadData notifies this adapter after it reorders bearingName or resets the spinner.
     */
    ArrayAdapter<String> adapter;
    /**
     * Posts the Base64 form of id together with the user's job number and real name, then fills
     * the form from the reply. The request runs asynchronously, so fields are filled only when the
     * response arrives, and in the order written below.
     */
    private void loadData(String id){
    	//获取全局变量值
    	String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);//用户真实姓名
    	//把ID做Base64编码
    	String Id=Base64Utils.encryptBASE64(id);
		//把用户的账号和id封装成key-value
		HashMap<String, String> mMap = new HashMap<String, String>();
		// "Id", "UserName" and "RealName" are the request's parameter names. Renaming any of them
		// changes what the server receives.
		mMap.put("Id", Id);
		Log.e("FDSFID", Id);
		mMap.put("UserName", jobnumber);
		mMap.put("RealName", realname);//用户的真实名字		

		// 地址，传JSON请求参数，请求成功监听器，请求失败监听器
		String url = VolleyUtil.getAbsoluteUrl("Survey/DetailMain");

		// The success listener fills the whole form. The error listener sets no field at all.
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Method.POST,
				url, mMap, new Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {
				try {
					// Android's org.json getString turns a number into its text, so a status sent
					// as 0 or as "0" compares equal here. Any status other than "0" is handled as
					// success.
					String status = response.getString("status");
					// The dialog is closed before the status is branched on, so both the failure
					// and the success path dismiss it.
					loddialog.close();
					if (status.equals("0")) {
						// 失败时提示服务器返回的信息
						String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
						Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG)
								.show();
					} else {

						// On success "data" is read as a string and parsed again. This works
						// whether the server sends a nested object or a JSON-encoded string,
						// because getString on an object yields its JSON text.
						JSONObject jsonobj = new JSONObject(response
								.getString("data"));
						jsonobj.getString("OrderSurveyId");//订单调查ID
						PropertyCorp = jsonobj.getString("PropertyCorp");//物业公司1
						// For a JSON null, getString returns the four-letter text "null", not a
						// Java null. This string comparison is what keeps that word out of the
						// field, and the same test recurs for every field below.
						if(PropertyCorp.equals("null")){
							et_serial_number.setText("");}
						else{
							et_serial_number.setText(PropertyCorp);}
						String CommunityManageForm = jsonobj.getString("CommunityManageForm");//小区管理形式2
						// For single-choice fields an unknown label selects nothing, and the radio
						// group keeps the state it had before.
						if(!CommunityManageForm.equals("null")){
							if(CommunityManageForm.equals("全封闭")){
								radio_enclosed.setChecked(true);
							}else if(CommunityManageForm.equals("半封闭")){
								radio_semi.setChecked(true);	
							}else if(CommunityManageForm.equals("不封闭")){		
								radio_non.setChecked(true);	
							}
						}

						String FinishedDate = jsonobj.getString("FinishedDate");//小区竣工日期3
						tv_data.setText(FinishedDate);
						String EstateLocation = jsonobj.getString("EstateLocation");//小区地址4
						if(EstateLocation.equals("null")){
							et_EstateAddress.setText("");	}
						else{
							et_EstateAddress.setText(EstateLocation);}	
						EstateName = jsonobj.getString("EstateName");//小区名称5
						if(EstateName.equals("null")){
							tv_EstateName.setText("");	}
						else{
							tv_EstateName.setText(EstateName);}
						GreeningRate = jsonobj.getString("GreeningRate");//绿化率6
						if(GreeningRate.equals("null")){
							et_GreeningRate.setText("");}
						else{
							et_GreeningRate.setText(GreeningRate);
						}
						PlotRatio = jsonobj.getString("PlotRatio");//容积率7
						if(PlotRatio.equals("null")){
							et_PlotRatio.setText("");	}
						else{
							et_PlotRatio.setText(PlotRatio);}

						String BuildingForm = jsonobj.getString("BuildingForm");//楼盘类型8
						if(!BuildingForm.equals("null")){
							if(BuildingForm.equals("多层住宅")){
								radio_bfdc.setChecked(true);
							}else if(BuildingForm.equals("高层住宅")){
								radio_bfgc.setChecked(true);	
							}else if(BuildingForm.equals("联排别墅")){
								radio_bflp.setChecked(true);	
							}else if(BuildingForm.equals("别墅")){
								radio_bfdd.setChecked(true);
							}
						}

						String TrafficsForm = jsonobj.getString("TrafficsForm");//人车分流
						if(!TrafficsForm.equals("null")){
							if(TrafficsForm.equals("分流")){
								radio_trafficfl.setChecked(true);
							}else if(TrafficsForm.equals("部分分流")){
								radio_trafficbf.setChecked(true);	
							}else {
								// Anything that is neither "null" nor one of the two labels, an
								// empty string included, selects radio_trafficno.
								radio_trafficno.setChecked(true);	
							}

						}
						String ParkingSpace = jsonobj.getString("ParkingSpace");//停车位10
						// The pattern "[,]" is a character class matching a single comma. "地上,地下"
						// gives ["地上","地下"] and checks two boxes. Items are compared exactly, so
						// in "地上, 地下" the second item keeps its leading space and matches nothing.
						// split drops trailing empty items.
						String [] ParkingSm=ParkingSpace.split("[,]");
							for (int i = 0; i < ParkingSm.length; i++) {
							// Boxes are only ever set to true here and never cleared, so a box
							// that is already checked stays checked whatever the server returns.
							// Every multi-select group below follows the same rule.
							if(!ParkingSm[i].equals("null")){
									if(ParkingSm[i].equals("地上")){
										checkbox_packds.setChecked(true);
									}else if(ParkingSm[i].equals("地下")){
										checkbox_packdsdx.setChecked(true);	
									}else if(ParkingSm[i].equals("甬道")){
										checkbox_packdsyd.setChecked(true);	
									}
								}
							}
						String BuildingType = jsonobj.getString("BuildingType");//建筑形式11
						if(!BuildingType.equals("null")){
							if(BuildingType.equals("板楼")){
								radio_Buildingbl.setChecked(true);
							}else if(BuildingType.equals("塔楼")){
								radio_Buildingtl.setChecked(true);
							}else if(BuildingType.equals("板塔结合")){
								radio_Buildingbtjh.setChecked(true);
							}else if(BuildingType.equals("回形")){
								radio_Buildingbthx.setChecked(true);
							}else if(BuildingType.equals("别墅")){
								radio_Buildingbtbs.setChecked(true);
							}	
						}

						PropertyFee = jsonobj.getString("PropertyFee");//物业费12
						if(PropertyFee.equals("null")){
							et_propertyfee.setText("");}
						else{
							et_propertyfee.setText(PropertyFee);}
						String Scenery = jsonobj.getString("Scenery");//周边景观13
						if(!Scenery.equals("null")){
							if(Scenery.equals("湖景")){
								radio_lake.setChecked(true);
							}else if(Scenery.equals("小区绿地")){
								radio_green.setChecked(true);
							}else if(Scenery.equals("俯瞰")){
								radio_overlook.setChecked(true);
							}else if(Scenery.equals("公园")){
								radio_pack.setChecked(true);
							}	
						}

						String NearStreet = jsonobj.getString("NearStreet");//临街14
						if(!NearStreet.equals("null")){
							if(NearStreet.equals("好")){
								radio_NearStreetwell.setChecked(true);
							}else if(NearStreet.equals("一般")){
								radio_NearStreetyb.setChecked(true);
							}else if(NearStreet.equals("差")){
								radio_NearStreetc.setChecked(true);
							}	
						}

						LiftCount = jsonobj.getString("LiftCount");//楼梯数15
						// Both "null" and "0" leave the field empty, so a zero count shows as
						// blank rather than as 0. FamilyCount, YardCount, LoftCount,
						// WinterGardenCount, CloakroomCount and GarageCount follow the same rule.
						if(LiftCount.equals("null") || LiftCount.equals("0")){
							et_tier1.setText("");}
						else{
							et_tier1.setText(LiftCount);}

						FamilyCount = jsonobj.getString("FamilyCount");//每层住户数16
						if(FamilyCount.equals("null") || FamilyCount.equals("0")){
							et_room.setText("");}
						else{
							et_room.setText(FamilyCount);}

						StructNewrate = jsonobj.getString("StructNewrate");//结构成新率 17
						if(StructNewrate.equals("null")){
							et_cxl.setText("");}
						else{
							et_cxl.setText(StructNewrate);}

						FlatRoom1 = jsonobj.getString("FlatRoom1");//卧室数18
						// Here a count of "0" shows as an empty field. The hall, kitchen, toilet,
						// balcony, terrace and basement counts below follow the same rule.
						if(FlatRoom1.equals("0")){
							et_FlatRoom.setText("");}
						else{
							et_FlatRoom.setText(FlatRoom1);}

						FlatHall1 = jsonobj.getString("FlatHall1");//客厅数19
						if(FlatHall1.equals("0")){
							et_FlatHall1.setText("");}
						else{
							et_FlatHall1.setText(FlatHall1);}

						KitchenCount = jsonobj.getString("KitchenCount");//厨房数20
						if(KitchenCount.equals("0")){
							et_KitchenCount.setText("");}
						else{
							et_KitchenCount.setText(KitchenCount);}

						FlatToilet1 = jsonobj.getString("FlatToilet1");//卫生间数21
						if(FlatToilet1.equals("0")){
							et_FlatToilet1.setText("");}
						else{
							et_FlatToilet1.setText(FlatToilet1);}

						BalconySingleCount = jsonobj.getString("BalconySingleCount");//单阳台数22
						if(BalconySingleCount.equals("0")){

							et_BalconySingleCount.setText("");	}
						else{
							et_BalconySingleCount.setText(BalconySingleCount);}

						HasTerrace = jsonobj.getString("HasTerrace");//露台23
						if(HasTerrace.equals("0")){

							et_HasTerrace.setText("");}
						else{
							et_HasTerrace.setText(HasTerrace);}

						Basement = jsonobj.getString("Basement");//地下室24
						if(Basement.equals("0")){

							et_Basement.setText("");}
						else{
							et_Basement.setText(Basement);}

						YardCount = jsonobj.getString("YardCount");//庭院25
						if(YardCount.equals("null") || YardCount.equals("0") ){

							et_YardCount.setText("");}
						else{
							et_YardCount.setText(YardCount);}

						LoftCount = jsonobj.getString("LoftCount");//阁楼26
						if(LoftCount.equals("null") || LoftCount.equals("0")){

							et_attic.setText("");
						} else {
							et_attic.setText(LoftCount);
						}

						WinterGardenCount = jsonobj.getString("WinterGardenCount");//阳光房27
						if(WinterGardenCount.equals("null")|| WinterGardenCount.equals("0")){
							et_Sunroom.setText("");}
						else{
							et_Sunroom.setText(WinterGardenCount);}

						CloakroomCount = jsonobj.getString("CloakroomCount");//衣帽间28
						if(CloakroomCount.equals("null")||CloakroomCount.equals("0")){

							et_coatroom.setText(""); }
						else{
							et_coatroom.setText(CloakroomCount);}

						GarageCount = jsonobj.getString("GarageCount");//车库29
						if(GarageCount.equals("null")||GarageCount.equals("0")){
							et_carport.setText("");
						}else{
							et_carport.setText(GarageCount);}

						String Toward = jsonobj.getString("Toward");//朝向30
						Log.d("Toward的值为：",Toward);
						// Toward is matched with contains, not equals, so one value can tick
						// several boxes: "东南" checks both East and South. A JSON null arrives as
						// the text "null", which holds none of the four characters, so it checks
						// nothing and needs no separate test.
						if(Toward.contains("东")){
							checkbox_East.setChecked(true);
						}
						if(Toward.contains("西")){
							checkbox_West.setChecked(true);
						}
						if(Toward.contains("南")){
							checkbox_South.setChecked(true);
						}
						if(Toward.contains("北")){
							checkbox_North.setChecked(true);
						}

						LayerHighParlour = jsonobj.getString("LayerHighParlour");//31层高客厅
						if(LayerHighParlour.equals("null")){
							et_LayerHighParlour.setText("");	}
						else{
							et_LayerHighParlour.setText(LayerHighParlour);}	
						String HouseType = jsonobj.getString("HouseType");//户型
						if(!HouseType.equals("null")){
							if(HouseType.equals("平层")){
								radio_Housepc.setChecked(true);
							}else if(HouseType.equals("复式")){
								radio_Housefs.setChecked(true);	
							}else if(HouseType.equals("跃层")){
								radio_Houseyc.setChecked(true);	
							}else if(HouseType.equals("错层")){
								radio_Housecc.setChecked(true);	
							}else if(HouseType.equals("独栋")){
								radio_Housedd.setChecked(true);	
							}else if(HouseType.equals("联排")){
								radio_Houselp.setChecked(true);	
							}else if(HouseType.equals("叠拼")){
								radio_Housedp.setChecked(true);	
							}else if(HouseType.equals("双拼")){
								radio_Housesp.setChecked(true);	
							}else if(HouseType.equals("loft")){
								radio_loft.setChecked(true);	
							}
						}

						String VentilationLighting = jsonobj.getString("VentilationLighting");//通风采光
						if(!VentilationLighting.equals("null")){
							if(VentilationLighting.equals("好")){
								radio_vlgood.setChecked(true);
							}else if(VentilationLighting.equals("较好")){
								radio_vljh.setChecked(true);	
							}else if(VentilationLighting.equals("一般")){
								radio_vlyb.setChecked(true);	
							}else if(VentilationLighting.equals("差")){
                                radio_vlgcha.setChecked(true);	
                            }
						}

						String DecorateLevel = jsonobj.getString("DecorateLevel");//32装修程度
						if(!DecorateLevel.equals("null")){
							if(DecorateLevel.equals("豪华")){
								radio_hh.setChecked(true);
							}else if(DecorateLevel.equals("高档")){
								radio_gd.setChecked(true);	
							}else if(DecorateLevel.equals("中高档")){
								radio_zgd.setChecked(true);	
							}else if(DecorateLevel.equals("普通")){
								radio_pt.setChecked(true);	
							}else if(DecorateLevel.equals("毛坯")){
								radio_mp.setChecked(true);	
							}else if(DecorateLevel.equals("中档")){
								radio_range.setChecked(true);	
							}else if(DecorateLevel.equals("装修中")){
								radio_being.setChecked(true);	
							}
						}

						String DecorateNewrate = jsonobj.getString("DecorateNewrate");//33新旧程度
						if(!DecorateNewrate.equals("null")){
							if(DecorateNewrate.equals("六成")){
								radio_lc.setChecked(true);
							}else if(DecorateNewrate.equals("七成")){
								radio_qc.setChecked(true);	
							}else if(DecorateNewrate.equals("八成")){
								radio_pc.setChecked(true);	
							}else if(DecorateNewrate.equals("九成")){
								radio_jc.setChecked(true);	
							}else if(DecorateNewrate.equals("毛坯")){
								radio_new.setChecked(true);	
							}else if(DecorateNewrate.equals("装修中")){
								radio_newzxz.setChecked(true);	
							}
						}

						String HouseUse = jsonobj.getString("HouseUse");//34房屋用途
						if(!HouseUse.equals("null")){
							if(HouseUse.equals("住宅")){
								radio_zz.setChecked(true);
							}else if(HouseUse.equals("办公")){
								radio_bg.setChecked(true);	
							}else if(HouseUse.equals("商业")){
								radio_sy.setChecked(true);	
							}else if(HouseUse.equals("其它")){
								radio_qt.setChecked(true);	
							}else if(HouseUse.equals("商住")){
								radio_Occopant.setChecked(true);	
							}else if(HouseUse.equals("装修中")){
								// The labels "装修中" and "毛坯" also appear under DecorateLevel,
								// DecorateNewrate and UseState. Each field selects only its own
								// radio button for them.
								radio_decorated.setChecked(true);	
							}else if(HouseUse.equals("毛坯")){
								radio_blank.setChecked(true);	
							}

						}

						String UseState = jsonobj.getString("UseState");//35 使用状况
						if(!UseState.equals("null")){
							if(UseState.equals("出租")){
								radio_cz.setChecked(true);
							}else if(UseState.equals("自用")){
								radio_zy.setChecked(true);	
							}else if(UseState.equals("空置")){
								radio_kz.setChecked(true);	
							}else if(UseState.equals("其它")){
								radio_UseStateqt.setChecked(true);	
							}else if(UseState.equals("装修中")){
                                radio_zxz.setChecked(true);
                            }else if(UseState.equals("毛坯")){
                                radio_maopi.setChecked(true);
                            }
						}



						String OutWall = jsonobj.getString("OutWall");//36外墙
						String [] Parray=OutWall.split("[,]");
						for (int i = 0; i < Parray.length; i++) {
							if(!Parray[i].equals("null")){
								// "瓷砖" and "墙砖" are separate labels and check separate boxes.
								if(Parray[i].equals("瓷砖")){
									checkbox_OutWallzz.setChecked(true);
								}else if(Parray[i].equals("涂料")){
									checkbox_OutWalltl.setChecked(true);	
								}else if(Parray[i].equals("水刷石")){
                                    checkbox_OutWallsss.setChecked(true);	
                                }else if(Parray[i].equals("清水砖墙")){
                                    checkbox_OutWallqszq.setChecked(true);	
                                }else if(Parray[i].equals("玻璃幕墙")){
                                    checkbox_OutWallblmq.setChecked(true);	
                                }else if(Parray[i].equals("大理石")){
                                    checkbox_OutWalldls.setChecked(true);	
                                }else if(Parray[i].equals("墙砖")){
                                    checkbox_OutWallqz.setChecked(true);	
                                }else if(Parray[i].equals("花岗岩")){
                                    checkbox_OutWallhgy.setChecked(true);	
                                }else if(Parray[i].equals("石材")){
                                    checkbox_OutWallsc.setChecked(true);	
                                }

							}
						}

						String FoyerGround = jsonobj.getString("FoyerGround");//大堂地面
						// Under FoyerGround the label "水泥地" checks checkbox_concrete, which has no
						// Foyer prefix in its name.
						String [] Parkinglotarray=FoyerGround.split("[,]");
						for (int i = 0; i < Parkinglotarray.length; i++) {
							if(!Parkinglotarray[i].equals("null")){
								// The same label, such as "大理石", appears in several surface
								// groups. Each loop reads only its own key and checks only its own
								// boxes.
								if(Parkinglotarray[i].equals("地砖")){
									checkbox_FoyerGrounddz.setChecked(true);
								}else if(Parkinglotarray[i].equals("大理石")){
									checkbox_FoyerGrounddls.setChecked(true);
								}else if(Parkinglotarray[i].equals("花岗石")){
									checkbox_FoyerGroundhgy.setChecked(true);
								}else if(Parkinglotarray[i].equals("地毯")){
									checkbox_FoyerGrounddt.setChecked(true);
								}else if(Parkinglotarray[i].equals("水磨石")){
									checkbox_FoyerGroundsms.setChecked(true);
								}else if(Parkinglotarray[i].equals("水泥地")){
									checkbox_concrete.setChecked(true);
								}
							}
						}

						String FoyerWall = jsonobj.getString("FoyerWall");//大堂墙面
						String [] FoyerWallarray=FoyerWall.split("[,]");
						for (int i = 0; i < FoyerWallarray.length; i++) {
							if(!FoyerWallarray[i].equals("null")){
								if(FoyerWallarray[i].equals("瓷贴")){
									checkbox_FoyerWallct.setChecked(true);
								}else if(FoyerWallarray[i].equals("大理石")){
									checkbox_FoyerWalldls.setChecked(true);
								}else if(FoyerWallarray[i].equals("花岗石")){
									checkbox_FoyerWalldhgy.setChecked(true);
								}else if(FoyerWallarray[i].equals("乳胶漆")){
									checkbox_FoyerWalldrjq.setChecked(true);
								}else if(FoyerWallarray[i].equals("包木墙裙")){
									checkbox_FoyerWallbmqq.setChecked(true);
								}
							}
						}

						String FoyerCeiling = jsonobj.getString("FoyerCeiling");//大堂吊顶
						String [] FoyerCeilingarray=FoyerCeiling.split("[,]");
						for (int i = 0; i < FoyerCeilingarray.length; i++) {
							if(!FoyerCeilingarray[i].equals("null")){
								if(FoyerCeilingarray[i].equals("石膏板吊顶")){
									checkbox_FoyerCeilingsg.setChecked(true);
								}else if(FoyerCeilingarray[i].equals("夹板吊顶")){
									checkbox_FoyerCeilingjb.setChecked(true);
								}else if(FoyerCeilingarray[i].equals("矿棉吊顶")){
									checkbox_FoyerCeilingkm.setChecked(true);
								}else if(FoyerCeilingarray[i].equals("铝板吊顶")){
									checkbox_FoyerCeilingnb.setChecked(true);
								}else if(FoyerCeilingarray[i].equals("乳胶漆")){
									checkbox_FoyerCeilingrjq.setChecked(true);
								}
							}
						}

						String CorridorGround = jsonobj.getString("CorridorGround");//楼道地面
						Log.d("楼道地面",CorridorGround);
						String [] CorridorGroundarray=CorridorGround.split("[,]");
						for (int i = 0; i < CorridorGroundarray.length; i++) {
							if(!CorridorGroundarray[i].equals("null")){
								if(CorridorGroundarray[i].equals("水泥地")){
									checkbox_Cgsnd.setChecked(true);
								}else if(CorridorGroundarray[i].equals("地砖")){
									checkbox_Cgdz.setChecked(true);
								}else if(CorridorGroundarray[i].equals("大理石")){
									checkbox_Cgdls.setChecked(true);
								}else if(CorridorGroundarray[i].equals("水磨石")){
									checkbox_Cgsms.setChecked(true);
								}else if(CorridorGroundarray[i].equals("花岗石")){
									checkbox_Cghgy.setChecked(true);
								}
							}
						}

						String CorridorWall = jsonobj.getString("CorridorWall");//楼道内墙
						Log.d("楼道内墙",CorridorWall);
						String [] CorridorWallarray=CorridorWall.split("[,]");
						for (int i = 0; i < CorridorWallarray.length; i++) {
							if(!CorridorWallarray[i].equals("null")){
								if(CorridorWallarray[i].equals("乳胶漆")){
									checkbox_Cwrjq.setChecked(true);
								}else if(CorridorWallarray[i].equals("瓷贴")){
									checkbox_Cwrct.setChecked(true);
								}else if(CorridorWallarray[i].equals("玻璃隔断")){
									checkbox_Cwrblgd.setChecked(true);
								}else if(CorridorWallarray[i].equals("包木墙裙")){
									checkbox_Cwrbmqq.setChecked(true);
								}else if(CorridorWallarray[i].equals("墙纸")){
									checkbox_Cwrqz.setChecked(true);
								}else if(CorridorWallarray[i].equals("彩喷")){
									checkbox_Cwrcp.setChecked(true);
								}
							}
						}

						String CorridorCeiling = jsonobj.getString("CorridorCeiling");//楼道吊顶
						String [] CorridorCeilingArray=CorridorCeiling.split("[,]");
						for (int i = 0; i < CorridorCeilingArray.length; i++) {
							if(!CorridorCeilingArray[i].equals("null")){
								if(CorridorCeilingArray[i].equals("乳胶漆")){
									checkbox_CCrjq.setChecked(true);
								}else if(CorridorCeilingArray[i].equals("石膏板吊顶")){
									checkbox_CCsgb.setChecked(true);
								}else if(CorridorCeilingArray[i].equals("夹板吊顶")){
									checkbox_CCrjb.setChecked(true);
								}else if(CorridorCeilingArray[i].equals("矿棉吊顶")){
									checkbox_CCrkm.setChecked(true);
								}else if(CorridorCeilingArray[i].equals("铝板吊顶")){
									checkbox_CCrnb.setChecked(true);
								}
							}
						}

						String LiftGround = jsonobj.getString("LiftGround");//电梯间地面
						String [] LiftGroundArray=LiftGround.split("[,]");
						for (int i = 0; i < LiftGroundArray.length; i++) {
							if(!LiftGroundArray[i].equals("null")){
								if(LiftGroundArray[i].equals("水泥地")){
									checkbox_Lgsnd.setChecked(true);
								}else if(LiftGroundArray[i].equals("地砖")){
									checkbox_Lgsdz.setChecked(true);
								}else if(LiftGroundArray[i].equals("大理石")){
									checkbox_Lgdls.setChecked(true);
								}else if(LiftGroundArray[i].equals("水磨石")){
									checkbox_Lgsms.setChecked(true);
								}else if(LiftGroundArray[i].equals("花岗石")){
									checkbox_Lghgy.setChecked(true);
								}
							}
						}

						String LiftWall = jsonobj.getString("LiftWall");//电梯间墙面
						String [] LiftWallArray=LiftWall.split("[,]");
						for (int i = 0; i < LiftWallArray.length; i++) {
							if(!LiftWallArray[i].equals("null")){
								if(LiftWallArray[i].equals("乳胶漆")){
									checkbox_LiftWallrjq.setChecked(true);
								}else if(LiftWallArray[i].equals("瓷贴")){
									checkbox_LiftWallct.setChecked(true);
								}else if(LiftWallArray[i].equals("玻璃隔断")){
									checkbox_LiftWallblgd.setChecked(true);
								}else if(LiftWallArray[i].equals("包木墙裙")){
									checkbox_LiftWallbmqq.setChecked(true);
								}else if(LiftWallArray[i].equals("墙纸")){
									checkbox_LiftWallqz.setChecked(true);
								}else if(LiftWallArray[i].equals("彩喷")){
									checkbox_LiftWallcp.setChecked(true);
								}
							}
						}

						String LiftCeiling = jsonobj.getString("LiftCeiling");//电梯间吊顶
						String [] LiftCeilingArray=LiftCeiling.split("[,]");
						for (int i = 0; i < LiftCeilingArray.length; i++) {
							if(!LiftCeilingArray[i].equals("null")){
								if(LiftCeilingArray[i].equals("乳胶漆")){
									checkbox_Lcrjq.setChecked(true);
								}else if(LiftCeilingArray[i].equals("石膏板吊顶")){
									checkbox_Lcrsg.setChecked(true);
								}else if(LiftCeilingArray[i].equals("夹板吊顶")){
									checkbox_Lcrjb.setChecked(true);
								}else if(LiftCeilingArray[i].equals("矿棉吊顶")){
									checkbox_Lcrkm.setChecked(true);
								}else if(LiftCeilingArray[i].equals("铝板吊顶")){
									checkbox_Lcrnb.setChecked(true);
								}
							}
						}

						String ParlourWall = jsonobj.getString("ParlourWall");//38客厅墙面
						String [] ParlourWallArray=ParlourWall.split("[,]");
						for (int i = 0; i < ParlourWallArray.length; i++) {
							if(!ParlourWallArray[i].equals("null")){
								if(ParlourWallArray[i].equals("乳胶漆")){
									checkbox_pwrjq1.setChecked(true);
								}else if(ParlourWallArray[i].equals("墙纸")){
									checkbox_pwqz.setChecked(true);	
								}else if(ParlourWallArray[i].equals("彩喷")){
									checkbox_PWcp.setChecked(true);	
								}else if(ParlourWallArray[i].equals("包木墙裙")){
									checkbox_PWbm.setChecked(true);
								}else if(ParlourWallArray[i].equals("刷白")){
									checkbox_PWsb.setChecked(true);
								}	
							}
						}

						String ParlourCeiling = jsonobj.getString("ParlourCeiling");//37客厅吊顶
						String [] ParlourCeilingArray = ParlourCeiling.split("[,]");
						for (int i = 0; i < ParlourCeilingArray.length; i++) {
							if(!ParlourCeilingArray[i].equals("null")){
								if(ParlourCeilingArray[i].equals("乳胶漆")){
									checkbox_pcrjq.setChecked(true);
								}else if(ParlourCeilingArray[i].equals("石膏吊角线")){
									checkbox_pcsg.setChecked(true);	
								}else if(ParlourCeilingArray[i].equals("墙纸")){
									checkbox_pcqz.setChecked(true);	
								}else if(ParlourCeilingArray[i].equals("夹板吊顶")){
									checkbox_pcjbdd.setChecked(true);
								}else if(ParlourCeilingArray[i].equals("木吊角线")){
									checkbox_pcdjx.setChecked(true);
								}else if(ParlourCeilingArray[i].equals("彩喷")){
									checkbox_pccp.setChecked(true);	
								}else if(ParlourCeilingArray[i].equals("刷白")){
									checkbox_sb.setChecked(true);	
								}
							}
						}

						String ParlourGround = jsonobj.getString("ParlourGround");//39客厅地面
						String [] ParlourGroundArray=ParlourGround.split("[,]");
						for (int i = 0; i < ParlourGroundArray.length; i++) {
							if(!ParlourGroundArray[i].equals("null")){
								if(ParlourGroundArray[i].equals("地砖")){
									checkbox_pcdz.setChecked(true);
								}
								else if(ParlourGroundArray[i].equals("实木地板")){
									checkbox_pcsmdb.setChecked(true);
								}
								else if(ParlourGroundArray[i].equals("复合地板")){
									checkbox_pcfh.setChecked(true);
								}	
								else if(ParlourGroundArray[i].equals("大理石")){
									checkbox_pcdls1.setChecked(true);
								}	
								else if(ParlourGroundArray[i].equals("花岗石")){
									checkbox_pchgy1.setChecked(true);
								}	
								else if(ParlourGroundArray[i].equals("水磨石")){
									checkbox_pcsms.setChecked(true);
								}	
								else if(ParlourGroundArray[i].equals("水泥地")){
									checkbox_pcsnd.setChecked(true);
								}	
								else if(ParlourGroundArray[i].equals("地板革")){
                                    checkbox_pcmgb.setChecked(true);
                                }



							}
						}

						// RoomGround checks checkbox_pcdls, checkbox_pchgy, checkbox_pcdt,
						// checkbox_pcsms1 and checkbox_pcsnd1. ParlourGround above checks
						// checkbox_pcdls1, checkbox_pchgy1, checkbox_pcsms and checkbox_pcsnd. The
						// digit suffix does not tell which room a box belongs to.
						String RoomGround = jsonobj.getString("RoomGround");//（40）房间地面
						String [] RoomGroundArray=RoomGround.split("[,]");
						for (int i = 0; i < RoomGroundArray.length; i++) {
							if(!RoomGroundArray[i].equals("null")){
								if(RoomGroundArray[i].equals("地砖")){
									checkbox_rgdz.setChecked(true);
								}
								else if(RoomGroundArray[i].equals("实木地板")){
									checkbox_rgsmdb.setChecked(true);
								}
								else if(RoomGroundArray[i].equals("复合地板")){
									checkbox_rgfhdb.setChecked(true);
								}
								else if(RoomGroundArray[i].equals("大理石")){
									checkbox_pcdls.setChecked(true);
								}
								else if(RoomGroundArray[i].equals("花岗石")){
									checkbox_pchgy.setChecked(true);
								}
								else if(RoomGroundArray[i].equals("地毯")){
									checkbox_pcdt.setChecked(true);
								}
								else if(RoomGroundArray[i].equals("水磨石")){
									checkbox_pcsms1.setChecked(true);
								}
								else if(RoomGroundArray[i].equals("水泥地")){
									checkbox_pcsnd1.setChecked(true);
								}

							}
						}

						String MainDoor = jsonobj.getString("MainDoor");//41进户门
						String [] MainDoorarray=MainDoor.split("[,]");
						for (int i = 0; i < MainDoorarray.length; i++) {
							if(!MainDoorarray[i].equals("null")){
								if(MainDoorarray[i].equals("防盗门")){
									checkbox_mdfdm.setChecked(true);
								}
								else if(MainDoorarray[i].equals("防火门")){
									checkbox_mdfhm.setChecked(true);
								}
								else if(MainDoorarray[i].equals("实木门")){
									checkbox_mdsmm.setChecked(true);
								}	
								else if(MainDoorarray[i].equals("木夹板门")){
									checkbox_mdmjbm.setChecked(true);
								}	
							}
						}


						String RoomDoor = jsonobj.getString("RoomDoor");//42房间门
						String [] RoomDoorarray=RoomDoor.split("[,]");
						for (int i = 0; i < RoomDoorarray.length; i++) {
							if(!RoomDoorarray[i].equals("null")){
								if(RoomDoorarray[i].equals("实木门")){
									checkbox_rdsmm.setChecked(true);
								}
								else if(RoomDoorarray[i].equals("木夹板门")){
									checkbox_xblmn.setChecked(true);
								}
								else if(RoomDoorarray[i].equals("镶玻璃木门")){
									checkbox_rdzsmm.setChecked(true);
								}
								else if (RoomDoorarray[i].equals("装饰木门")) {
                                    checkbox_nzsmm.setChecked(true);
                                }
                                else if (RoomDoorarray[i].equals("铝合金玻璃门")) {
                                    checkbox_nnhjblm.setChecked(true);
                                }else{
                                    // Any item that is neither "null" nor one of the five labels
                                    // checks this box. An empty RoomDoor splits into one empty
                                    // item, and "" is not "null", so an empty value also checks
                                    // checkbox_nmnoth.
                                    checkbox_nmnoth.setChecked(true);
                                }


							}
						}



						String Window = jsonobj.getString("Window");//43窗
						// Window is compared as one whole value. A JSON null ("null") or an
						// unknown label selects no radio button, so it needs no separate null
						// test. ToiletGround, ToiletWall and ToiletCeiling below work the same
						// way.
						if(Window.equals("铝合金窗")){
							radio_whj.setChecked(true);}
						else if(Window.equals("塑钢窗")){
							radio_wsg.setChecked(true);
						}
						else if(Window.equals("钢窗")){
							radio_wg.setChecked(true);
						}

						String KitchenGround = jsonobj.getString("KitchenGround");//44厨房地面
						String [] Groundarray=KitchenGround.split("[,]");
						for (int i = 0; i < Groundarray.length; i++) {
							if(!Groundarray[i].equals("null")){
								if(Groundarray[i].equals("地砖")){
									checkbox_kgdz.setChecked(true);
								}else if(Groundarray[i].equals("大理石")){
									checkbox_kgdls.setChecked(true);	
								}else if(Groundarray[i].equals("花岗石")){
									checkbox_kghgy.setChecked(true);	
								}else if(Groundarray[i].equals("水磨石")){
                                    checkbox_kgsms.setChecked(true);
                                }else if(Groundarray[i].equals("马赛克")){
                                    checkbox_kgmsk.setChecked(true);
                                }else if(Groundarray[i].equals("水泥地")){
                                    checkbox_kgsnd.setChecked(true);
                                }


							}
						}

						String KitchenWall = jsonobj.getString("KitchenWall");//45厨房墙面
						String [] Wallarray=KitchenWall.split("[,]");
						for (int i = 0; i < Wallarray.length; i++) {
							if(!Wallarray[i].equals("null")){
								if(Wallarray[i].equals("瓷片到顶")){
									checkbox_kwcp.setChecked(true);
								}else if(Wallarray[i].equals("1.5米瓷片墙裙")){
									// Labels such as "1.5米瓷片墙裙" must match exactly, with the
									// digits and the unit included, and "1.8米瓷片墙裙" checks a
									// different box.
									checkbox_kwqq.setChecked(true);	
								}else if(Wallarray[i].equals("1.8米瓷片墙裙")){
                                    checkbox_kwcqq.setChecked(true);	
                                }else if(Wallarray[i].equals("刷白")){
                                    checkbox_kwsb.setChecked(true);	
                                }
							}
						}

						String KitchenCeiling = jsonobj.getString("KitchenCeiling");//46厨房吊顶
						String  [] Kitchenarray=KitchenCeiling.split("[,]");
						for (int i = 0; i < Kitchenarray.length; i++) {
							if(!Kitchenarray[i].equals("null")){
								if(Kitchenarray[i].equals("铝扣板")){
									checkbox_kcnkb.setChecked(true);
								}else if(Kitchenarray[i].equals("塑料扣板")){
									checkbox_kcslkb.setChecked(true);	
								}else if(Kitchenarray[i].equals("不锈钢扣板")){
                                    checkbox_kcbxg.setChecked(true);	
                                }else if(Kitchenarray[i].equals("刷白")){
                                    checkbox_kcsb.setChecked(true);	
                                }else if(Kitchenarray[i].equals("乳胶漆")){
                                    checkbox_kcnqq.setChecked(true);	
                                }
								
						
								
							}
						}

						String KitchenTable = jsonobj.getString("KitchenTable");//47厨房台柜
						if(!(KitchenTable).equals("null")){
							if((KitchenTable).equals("组合橱柜")){
								radio_ktzhcg.setChecked(true);
							}else if((KitchenTable).equals("吊柜")){
								radio_ktdg.setChecked(true);	
							}
							else if((KitchenTable).equals("贴瓷片水泥灶台")){
								radio_kttc.setChecked(true);	
							}
							else if((KitchenTable).equals("大理石/花岗石镶面灶台")){
								radio_ktdls.setChecked(true);	
							}
							else {
								// Any value other than "null" and the four labels, an empty string
								// included, selects radio_ztnothing.
								radio_ztnothing.setChecked(true);	
							}

						}

						String ToiletGround = jsonobj.getString("ToiletGround");//48卫生间地面
						if(ToiletGround.equals("地砖")){
							radio_tgdz.setChecked(true);
						} else if(ToiletGround.equals("马赛克")){
							radio_tgmsk.setChecked(true);	
						}
						else if(ToiletGround.equals("大理石")){
							radio_tgdls.setChecked(true);	
						}
						else if(ToiletGround.equals("水磨石")){
                            radio_tgsms.setChecked(true);
                        }
						else if(ToiletGround.equals("水泥地")){
                            radio_tgsnd.setChecked(true);
                        }

						String ToiletWall = jsonobj.getString("ToiletWall");//49卫生间墙面
						if(ToiletWall.equals("瓷片到顶")){
							radio_twcpdd.setChecked(true);
						} else if(ToiletWall.equals("1.5米瓷片墙裙")){
							radio_twqq.setChecked(true);	
						}
						else if(ToiletWall.equals("1.8米瓷片墙裙")){
							radio_twqqc.setChecked(true);	
						}
						else if(ToiletWall.equals("刷白")){
                            radio_twsb.setChecked(true);
                        }

						String ToiletCeiling = jsonobj.getString("ToiletCeiling");//50卫生间吊顶
						if(ToiletCeiling.equals("铝扣板")){
							radio_tgnkb.setChecked(true);
						}else if(ToiletCeiling.equals("塑料扣板")){
							radio_tgslkb.setChecked(true);	
						}
						else if(ToiletCeiling.equals("乳胶漆")){
							radio_tgrjq.setChecked(true);	
						}
						else if(ToiletCeiling.equals("刷白")){
                            radio_tgsb.setChecked(true);
                        }
						else if(ToiletCeiling.equals("不锈钢扣板")){
                            radio_tgbxgkb.setChecked(true);
                        }

						String ToiletSanitaryWare = jsonobj.getString("ToiletSanitaryWare");//卫生间洁具
						String  [] ParlourWallarray=ToiletSanitaryWare.split("[,]");
						for (int i = 0; i < ParlourWallarray.length; i++) {
							if(!ParlourWallarray[i].equals("null")){
								if(ParlourWallarray[i].equals("沐浴房")){
									checkbox_tswmyf.setChecked(true);
								}else if(ParlourWallarray[i].equals("普通浴缸")){
									checkbox_tswpg.setChecked(true);	
								}else if(ParlourWallarray[i].equals("按摩浴缸")){
                                    checkbox_tswamyg.setChecked(true);	
                                }else if(ParlourWallarray[i].equals("普通洗面盆")){
                                    checkbox_tsxmp.setChecked(true);	
                                }else if(ParlourWallarray[i].equals("嵌入式洗面盆")){
                                    checkbox_tsqrxmp.setChecked(true);	
                                }
								

								else if(ParlourWallarray[i].equals("坐厕")){
                                    checkbox_tszc.setChecked(true);	
                                }
								

								else if(ParlourWallarray[i].equals("蹲厕")){
                                    checkbox_tsdc.setChecked(true);	
                                }
								

								else{
                                    // This is the same catch-all as for RoomDoor: an empty
                                    // ToiletSanitaryWare, or any unlisted label, checks
                                    // checkbox_Wareno.
                                    checkbox_Wareno.setChecked(true);	
                                }

							}
						}


						String Equipment = jsonobj.getString("Equipment");//51配套设施
						String [] EquipmentWallarray=Equipment.split("[,]");
						for (int i = 0; i < EquipmentWallarray.length; i++) {
							if(!EquipmentWallarray[i].equals("null")){
								if(EquipmentWallarray[i].equals("消防栓")){
									checkbox_emxfs.setChecked(true);
								}else if(EquipmentWallarray[i].equals("烟感报警")){
									checkbox_emygbj.setChecked(true);	
								}else if(EquipmentWallarray[i].equals("智能报警系统")){
                                    checkbox_emaoto.setChecked(true);	
                                }else if(EquipmentWallarray[i].equals("门禁")){
                                    checkbox_emmj.setChecked(true);	
                                }else if(EquipmentWallarray[i].equals("有线电视网")){
                                    checkbox_emds.setChecked(true);	
                                }else if(EquipmentWallarray[i].equals("宽带")){
                                    checkbox_emkd.setChecked(true);	
                                }
								

							}
						}
						String bearing = jsonobj.getString("RingRoadName");//环线
						Log.d("服务器bearing",bearing);
						// Both a JSON null (the text "null") and an empty string count as no ring
						// road.
						if (!bearing.equals("null") && !bearing.equals("")) {

							// 把服务器返回的环线移到列表首位
							Log.d("Milo未操作前list", bearingName.toString());
							for (int i = 0; i < bearingName.size(); i++) {
								if (((String) bearingName.get(i)).equals(bearing)) {
									bearingName.remove(i);
								}
							}
							// The loop above removes entries equal to the server's ring road, then
							// this line inserts it at index 0, which puts the server's value at
							// the head of bearingName.
							bearingName.add(0, bearing);
							// The adapter must be told after bearingName changes, or the spinner
							// keeps showing the old order.
							adapter.notifyDataSetChanged();
							Log.d("Milo操作后的list", bearingName.toString());
						}else{
							// With no ring road from the server, the spinner goes to its first
							// entry.
							sp_bearing.setSelection(0);
							adapter.notifyDataSetChanged();
						}

						String Gas = jsonobj.getString("Gas");//燃气
						Log.d("l供气",Gas);
						if(!Gas.equals("null")){
							if(Gas.equals("管道天然气")){
								radio_gas.setChecked(true);
							}else if (Gas.equals("无")){
								radio_gasno.setChecked(true);
							}
						}
						String Water = jsonobj.getString("Water");//水
						Log.d("l供水",Water);
						if(!Water.equals("null")){
							if(Water.equals("24小时热水")){

								radio_emrs.setChecked(true);
							}else if (Water.equals("无")){
								radio_waterno.setChecked(true);
							}
						}

						// LiftCustCount fills et_lift, while LiftCount above fills et_tier1. The
						// two keys must not be swapped.
						String LiftCustCount = jsonobj.getString("LiftCustCount");//电梯数
						if(LiftCustCount.equals("0")){

							et_lift.setText("");}
						else{
							et_lift.setText(LiftCustCount);}

						String East = jsonobj.getString("East");//东
						if(East.equals("null")){

							et_East.setText("");}
						else{
							et_East.setText(East);}
						String West = jsonobj.getString("West");//西
						if(West.equals("null")){

							et_west.setText("");}
						else{
							et_west.setText(West);}
						String South = jsonobj.getString("South");//南
						if(South.equals("null")){

							et_South.setText("");}
						else{
							et_South.setText(South);}
						String North = jsonobj.getString("North");//北
						if(North.equals("null")){

							et_North.setText("");}
						else{
							et_North.setText(North);}

						String HeatingType = jsonobj.getString("HeatingType");//供暖

						if(!HeatingType.equals("null")){


							// HeatingType is compared with numeric codes rather than text labels.
							// "1" selects radio_rljz, "2" selects radio_rldl and "0" selects
							// radio_heatingno; any other value selects nothing.
							if(HeatingType.equals("1")){
								radio_rljz.setChecked(true);
							}else if(HeatingType.equals("2")){
								radio_rldl.setChecked(true);	
							}else if(HeatingType.equals("0")){

								radio_heatingno.setChecked(true);
							}

						}

						String PublicEquipment = jsonobj
								.getString("PublicEquipment");//72公共设备
						String [] PublicEarray=PublicEquipment.split("[,]");
						for (int i = 0; i < PublicEarray.length; i++) {
							if(!PublicEarray[i].equals("null")){
								et_facilities.setText(PublicEarray[i]);
							}
						}

						PublicTraffic = jsonobj.getString("PublicTraffic");//公交站
						if(PublicTraffic.equals("null")){

							et_busstation.setText("");	}
						else{
							et_busstation.setText(PublicTraffic);}
						EstateDistance = jsonobj.getString("EstateDistance");//地铁站距离
						if(EstateDistance.equals("null")){

							et_subway.setText("");	}
						else{
							et_subway.setText(EstateDistance);}
						PavementDistances = jsonobj.getString("PavementDistances");//道路宽度
						if(PavementDistances.equals("null")){

							et_long.setText("");	}
						else{
							et_long.setText(PavementDistances);}
						String TrafficDegree = jsonobj.getString("TrafficDegree");//75
						if(!TrafficDegree.equals("null")){
							if(TrafficDegree.equals("优")){
								radio_tdwell.setChecked(true);
							}else if(TrafficDegree.equals("良")){
								radio_tdl.setChecked(true);	
							}else if(TrafficDegree.equals("中")){
								radio_tdz.setChecked(true);	
							}else if(TrafficDegree.equals("差")){
								radio_tdc.setChecked(true);	
							}else if(TrafficDegree.equals("劣")){
							radio_tdlie.setChecked(true);	
						}

						}

						AroundEstateName = jsonobj.getString("AroundEstateName");//周边楼盘
						if(AroundEstateName.equals("null")){

							et_EAddress.setText("");	}
						else{
							et_EAddress.setText(AroundEstateName);}
						MajorMan = jsonobj.getString("MajorMan");//区域分管人
						if(MajorMan.equals("null")){

							et_MajorMan.setText("");}
						else{
							et_MajorMan.setText(MajorMan);}

						String TrafficControl = jsonobj
								.getString("TrafficControl");
						String [] ControlArray = TrafficControl.split("[,]");
						Log.e("拆分字符串", ControlArray + "");
						for (int i = 0; i < ControlArray.length; i++) {
							if(!ControlArray[i].equals("null")){
								// A TrafficControl item checks checkbox_Patch, checkbox_traffic or
								// checkbox_control according to its label. Any other item checks
								// nothing.
								if( ControlArray[i].equals("收费")){
									checkbox_Patch.setChecked(true);
								}else if ( ControlArray[i].equals("现场收资料")){
									checkbox_traffic.setChecked(true);
								}else if( ControlArray[i].equals("核实原件")){
									checkbox_control.setChecked(true);
								}
							}
						}

						RentResult = jsonobj.getString("RentResult");//租金
						Log.e("lwrentresult",RentResult);
						if (RentResult.equals("null")) {
							et_money.setText("");
						} else {
							et_money.setText(RentResult);
						}
						SurveyPutremark = jsonobj.getString("SurveyPutremark");//备注
						if(SurveyPutremark.equals("null")){
							et_Notes.setText("");	}
						else{
							et_Notes.setText(SurveyPutremark);}
					}

				} catch (Exception e) {
					// A missing key makes getString throw a JSONException, so any absent field
					// stops the fill right there. Widgets set before it keep their new values, the
					// rest keep whatever they showed, and the user sees no message.
					e.printStackTrace();
				}

			}
		}, new Response.ErrorListener() {

			// A network or HTTP failure only shows a toast, and the form is left as it was.
			@Override
			public void onErrorResponse(VolleyError error) {
				// 如果报错，则提示用户网络错误
				UiUtil.toast(ProspectBJActivity.this,R.string.net_error);

			}
		});
		// 把请求加入请求队列
		VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);

	}

}
