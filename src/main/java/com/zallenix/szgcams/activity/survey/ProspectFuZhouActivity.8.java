package com.zallenix.szgcams.activity.survey;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.activity.setting.CityPopList;
import com.zallenix.szgcams.activity.setting.DistrictPopList;
import com.zallenix.szgcams.beans.City;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

public class ProspectFuZhouActivity extends BaseActivity implements View.OnClickListener {
	
	//城市选择控件
	private TextView tv_city, tv_district;
	///城市弹出列表
	private CityPopList cityPopList;
	//地区选择弹出列表
	private DistrictPopList districtPopList;
	/**
	 * Name of the surveyor who owns this form. It is compared with the logged-in real name before
	 * saving.
	 */
	String ToRealName;
	private ArrayList<City> lists;
	
	//接收传过来的参数
	private String id;

	//建筑层高
	private RadioButton check_cgt,
	check_cgqt;// 其他
	//客厅天花
	private CheckBox checkbox_ktthjbzxdd, checkbox_ktthmdjx, checkbox_ktthmp, checkbox_ktthqz,
			checkbox_ktthrjq, checkbox_ktthsb, checkbox_ktthw, checkbox_kttsgdjx;
	private EditText et_ktthshuru;
	//外墙
	private EditText et_wyshuru, et_rhmshuru, et_cgqt;
	private EditText et_dcyt, et_tgytmm;
	private EditText et_tgyt, et_tgytm;
	private EditText et_chufang;
	private EditText et_lutai, et_tiantai, et_huyuan;
	private EditText et_nmshuru, et_chshuru;
	private EditText et_cfztshuru;
	private EditText et_wsjtshuru;
	private EditText et_wsjqmshuru;
	private EditText et_wsjthhuru;
	//房间楼层信息
	private EditText et_tier1, et_room1, et_hall1, et_guard1;
	private EditText et_tier2, et_room2, et_hall2, et_guard2;
	private EditText et_tier3, et_room3, et_hall3, et_guard3;
	private EditText et_tier4, et_room4, et_hall4, et_guard4;
	//电梯
	private EditText et_elevator, et_firelift, et_passenger;
	//物业信息
	private EditText et_propertyname, et_manage;
	//配套情况
	private EditText et_Pathwidthname, et_Pathwidth, et_flow, et_control, et_facility, et_Notes;
	//勘察内等信息
	private EditText et_ocated, et_building, et_Community, et_distance, et_meter,
			et_school, et_hospital;
	private EditText et_Uplive, et_AddressNotes;

	//客厅的天花
	String r;
	//客厅的内墙
	String a;
	//客厅的地面
	String b;
	//主卧天花
	String w;
	//主卧内墙
	String g;
	//厨房地面
	String h;
	//厨房内墙面
	String i;
	//厨房天花
	String j;

	//外墙
	String wq = "", wqshu = "";
	// 主入户门
	String temp = "", rus = "";
	//使用现状
	String syxz = "";
	// 朝向
	String Toward1 = "";
	//景观
	String jg = "";
	//建筑成新率
	String jgcxl = "";
	//建筑层高其他
	String qt = "0";
	//装修成新率
	String zxcxl = "";
	//装修档次
	String zxdc = "";
	//户型
	String hx = "";
	//单层阳台
	String ytgs = "";
	String tgytmm = "";
	String ytno = "";
	//跃层阳台
	String tiaogao = "";
	String tgmj = "";
	String tggs = "";
	//厨房
	String cfgs = "";
	//露台
	String ltno = "";
	String ltmiji = "";
	//屋顶层
	String ytdno = "";
	String ytdmiji = "";
	//花园
	String hyno = "";
	String hymiji = "";
	//地面
	String RoomGround = "";
	//门
	String hm = "";
	String nmms = "";
	//窗户
	String ch = "NO";
	String chms = "";
	//厨房灶台
	String cfzt = "";
	String cfztms = "";
	//卫生间地面
	String wsjdm = "";
	String wsjms = "";
	//卫生洁墙面
	String wsjqm = "";
	String wsjqmms = "";
	//卫生间天花
	String wsjth = "";
	String wsjthms = "";
	//卫生间洁具
	String k = "";
	//消防梯
	String dcnumber = "";
	String xftno = "";
	//客梯
	String ktnumber = "";
	String ktno = "";
	//物业设备
	String L = "";

	String EstateDistanceBrief = "";
	String YearSurveySource = "";
	String Ratio1 = "";
	String Street1 = "";
	String Reside1 = "";
	//交通管制
	String Z = "";
	String packing = "";
	String maintenance = "";
	String damaged = "";
	String shape = "";
	String ocated = "";
	String building = "";
	String Community = "";
	String distance = "";
	String meter = "";
	String school = "";
	String hospital = "";
	String Uplive = "";
	String addressNotes = "";
	String cityname = "";
	String districtname = "";


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_city:
				cityPopList.showPopupWindow(this, tv_city, lists);
				break;
			case R.id.but_finish:
				String realname = UiUtil.getInformation(this, Setting.RealName);
				Log.d("上传图片的名称", realname + ToRealName);
				// Only the logged-in user whose stored real name exactly matches ToRealName
				// (case-sensitive) may save; anyone else gets a toast and nothing is sent.
				if (realname.equals(ToRealName)) {
					ocated = et_ocated.getText().toString().trim();
					building = et_building.getText().toString().trim();
					Community = et_Community.getText().toString().trim();
					distance = et_distance.getText().toString().trim();
					meter = et_meter.getText().toString().trim();
					school = et_school.getText().toString().trim();
					hospital = et_hospital.getText().toString().trim();
					Uplive = et_Uplive.getText().toString().trim();
					addressNotes = et_AddressNotes.getText().toString().trim();

					// Checks run in this order, and the first empty value shows its toast and
					// breaks out of the switch, so loadData is never reached. Maintenance, damage
					// state and building shape are checked first; their values are not read from
					// text boxes here.
					if (TextUtils.isEmpty(maintenance)) {
						UiUtil.toast(ProspectFuZhouActivity.this, "维护状况不能为空！");
						break;
					}
					if (TextUtils.isEmpty(damaged)) {
						UiUtil.toast(ProspectFuZhouActivity.this, "完损状况不能为空！");
						break;
					}
					if (TextUtils.isEmpty(shape)) {
						UiUtil.toast(ProspectFuZhouActivity.this, "楼房平面形状不能为空！");
						break;
					}

					// The location fields below were trimmed just above, so input made only of
					// spaces counts as empty.
					if (TextUtils.isEmpty(ocated)) {
						UiUtil.toast(ProspectFuZhouActivity.this, "小区坐落不能为空！");
						break;
					}
					if (TextUtils.isEmpty(building)) {
						UiUtil.toast(ProspectFuZhouActivity.this, "实勘楼栋不能为空！");
						break;
					}
					if (TextUtils.isEmpty(Community)) {
						UiUtil.toast(ProspectFuZhouActivity.this, "小区方位不能为空！");
						break;
					}
					if (TextUtils.isEmpty(distance)) {
						UiUtil.toast(ProspectFuZhouActivity.this, "小区距离不能为空！");
						break;
					}
					if (TextUtils.isEmpty(meter)) {
						UiUtil.toast(ProspectFuZhouActivity.this, "直线距离米不能为空！");
						break;
					}
					if (TextUtils.isEmpty(school)) {
						UiUtil.toast(ProspectFuZhouActivity.this, "周边学校不能为空！");
						break;
					}
					if (TextUtils.isEmpty(hospital)) {
						UiUtil.toast(ProspectFuZhouActivity.this, "周边医院不能为空！");
						break;
					}
					if (TextUtils.isEmpty(Uplive)) {
						UiUtil.toast(ProspectFuZhouActivity.this, "居住聚集度不能为空！");
						break;
					}
					if (TextUtils.isEmpty(addressNotes)) {
						UiUtil.toast(ProspectFuZhouActivity.this, "地址、楼栋特殊备注不能为空！");
						break;
					}
					//保存数据
					loadData();
				} else {
					UiUtil.toast(ProspectFuZhouActivity.this, "您不是查勘人不允许对查勘表进行修改操作！");

				}
				break;

			case R.id.tv_district:
				String dd = "";
				// The chosen city's districts are stored as one comma-separated string. If several
				// entries share the name, the last one wins. If none match, dd stays "" and the
				// popup gets a list holding one empty string.
				for (int i = 0; i < lists.size(); i++) {
					if (cityname.equals(lists.get(i).getCityName())) {
						dd = lists.get(i).getDistrictName();
						Log.e("区域", dd + "");
					}
				}
				List<String> districtList = Arrays.asList(dd.split(","));
				districtPopList.showPopupWindow(ProspectFuZhouActivity.this, tv_district, districtList);
				break;
			default:
				break;
		}

	}


	//保存数据的处理
	private void loadData() {
		wqshu = et_wyshuru.getText().toString().trim();
		rus = et_rhmshuru.getText().toString().trim();
		// This overwrites the default "0" every time, so qt holds whatever is in the other-height
		// box, possibly "".
		qt = et_cgqt.getText().toString().trim();

		ytgs = et_dcyt.getText().toString().trim();
		tgytmm = et_tgytmm.getText().toString().trim();
		tiaogao = et_tgyt.getText().toString().trim();
		tgmj = et_tgytm.getText().toString().trim();
		cfgs = et_chufang.getText().toString().trim();
		ltmiji = et_lutai.getText().toString().trim();
		ytdmiji = et_tiantai.getText().toString().trim();
		hymiji = et_huyuan.getText().toString().trim();
		nmms = et_nmshuru.getText().toString().trim();
		chms = et_chshuru.getText().toString().trim();
		cfztms = et_cfztshuru.getText().toString().trim();
		wsjms = et_wsjtshuru.getText().toString().trim();
		wsjqmms = et_wsjqmshuru.getText().toString().trim();
		wsjthms = et_wsjthhuru.getText().toString().trim();

		//房间楼层信息
		String tier1 = et_tier1.getText().toString().trim();
		String room1 = et_room1.getText().toString().trim();
		String hall1 = et_hall1.getText().toString().trim();
		String guard1 = et_guard1.getText().toString().trim();
		String tier2 = et_tier2.getText().toString().trim();
		String room2 = et_room2.getText().toString().trim();
		String hall2 = et_hall2.getText().toString().trim();
		String guard2 = et_guard2.getText().toString().trim();
		String tier3 = et_tier3.getText().toString().trim();
		String room3 = et_room3.getText().toString().trim();
		String hall3 = et_hall3.getText().toString().trim();
		String guard3 = et_guard3.getText().toString().trim();
		String tier4 = et_tier4.getText().toString().trim();
		String room4 = et_room4.getText().toString().trim();
		String hall4 = et_hall4.getText().toString().trim();
		String guard4 = et_guard4.getText().toString().trim();
		String elevator = et_elevator.getText().toString().trim();

		//物业信息
		String propertyname = et_propertyname.getText().toString().trim();
		String manage = et_manage.getText().toString().trim();

		//往下是配套情况
		String Pathwidthname = et_Pathwidthname.getText().toString().trim();
		String Pathwidth = et_Pathwidth.getText().toString().trim();
		String flow = et_flow.getText().toString().trim();
		String control = et_control.getText().toString().trim();
		String facility = et_facility.getText().toString().trim();
		String Notes = et_Notes.getText().toString().trim();


		// These two counts are not trimmed, unlike the other fields, so surrounding spaces reach
		// the server.
		dcnumber = et_firelift.getText().toString();
		ktnumber = et_passenger.getText().toString();

		//功能的方法中处理填写的东西
		tianhua();
		neiQian();
		dimian();
		roomTianhua();
		roomnq();
		roomFloor();
		//厨房方面
		cfdm();
		cfqm();
		cfth();

		HashMap<String, String> mMap = new HashMap<>();
		mMap.put("OrderSurveyId", id);
		//外墙
		mMap.put("OutWall", wq);
		mMap.put("OutWallOther", wqshu);
		//主入户门
		mMap.put("MainDoor", temp);
		mMap.put("MainDoorOther", rus);
		//客厅装修情况
		//---客厅里的天花
		mMap.put("ParlourCeiling", r);
		mMap.put("ParlourCeilingOther", "");
		//客厅内墙
		mMap.put("ParlourWall", a);
		mMap.put("ParlourWallOther", "");
		//地面
		mMap.put("ParlourGround", b);
		mMap.put("ParlourGroundOther", "");
		//使用现状
		mMap.put("UseState", syxz);
		//朝向
		mMap.put("Toward", Toward1);
		mMap.put("Scenery", jg);
		mMap.put("StructNewrate", jgcxl);//以上是对房屋状况描述的接口
		//建筑层高
		if(check_cgt.isChecked()){
			mMap.put("LayerHighParlour", "3");
		}else if(check_cgqt.isChecked()){
			mMap.put("LayerHighParlour", qt);
		}else{
			mMap.put("LayerHighParlour", "0");
		}

		mMap.put("DecorateNewrate", zxcxl);
		mMap.put("DecorateLevel", zxdc);
		mMap.put("HouseType", hx);
		//房间楼层信息
		mMap.put("FlatLayer1", tier1);
		mMap.put("FlatRoom1", room1);
		mMap.put("FlatHall1", hall1);
		mMap.put("FlatToilet1", guard1);
		mMap.put("FlatLayer2", tier2);
		mMap.put("FlatRoom2", room2);
		mMap.put("FlatHall2", hall2);
		mMap.put("FlatToilet2", guard2);
		mMap.put("FlatLayer3", tier3);
		mMap.put("FlatRoom3", room3);
		mMap.put("FlatHall3", hall3);
		mMap.put("FlatToilet3", guard3);
		mMap.put("FlatLayer4", tier4);
		mMap.put("FlatRoom4", room4);
		mMap.put("FlatHall4", hall4);
		mMap.put("FlatToilet4", guard4);

		mMap.put("HasBalconySingle", ytno);
		mMap.put("BalconySingleCount", ytgs);
		mMap.put("BalconySingleArea", tgytmm);
		mMap.put("HasBalconyHigh", tggs);
		mMap.put("BalconyHighCount", tiaogao);
		mMap.put("BalconyHighArea", tgmj);


		mMap.put("KitchenCount", cfgs);


		mMap.put("HasTerrace", ltno);
		mMap.put("TerraceArea", ltmiji);

		mMap.put("RooftopArea", ytdmiji);
		mMap.put("HasRooftop", ytdno);
		mMap.put("HasGarden", hyno);
		mMap.put("GardenArea", hymiji);

		//以上是房屋明细
		//---主卧以及其他
		//主卧
		mMap.put("RoomCeiling", w);
		mMap.put("RoomCeilingOther", "");
		//主卧内墙
		mMap.put("RoomWall", g);
		mMap.put("RoomWallOther", "");
		//主卧地面
		mMap.put("RoomGround", RoomGround);
		mMap.put("RoomGroundOther", "");

		//主卧门
		mMap.put("RoomDoor", hm);
		mMap.put("RoomDoorOther", nmms);
		//窗
		mMap.put("Window",ch);
		mMap.put("WindowOther",chms);


		//厨房
		//厨房地面
		mMap.put("KitchenGround", h);
		mMap.put("KitchenGroundOther", "");
		//内墙面
		mMap.put("KitchenWall", i);
		mMap.put("KitchenWallOther", "");
		//厨房天花
		mMap.put("KitchenCeiling", j);
		mMap.put("KitchenCeilingOther","");
		//厨房炉台
		mMap.put("KitchenTable", cfzt);
		mMap.put("KitchenTableOther", cfztms);
		//卫生间
		//卫生间地面
		mMap.put("ToiletGround", wsjdm);
		mMap.put("ToiletGroundOther", wsjms);

		//卫生间墙面
		mMap.put("ToiletWall", wsjqm);
		mMap.put("ToiletWallOther", wsjqmms);
		//卫生间天花
		mMap.put("ToiletCeiling", wsjth);
		mMap.put("ToiletCeilingOther", wsjthms);
		//卫生间洁具
		mMap.put("ToiletSanitaryWare", k);

		//电梯
		//消防梯
		mMap.put("HasLiftFire", xftno);
		mMap.put("LiftFireCount", dcnumber);
		//客梯
		mMap.put("HasLiftCust",ktno);
		mMap.put("LiftCustCount", ktnumber);
		//电梯品牌
		mMap.put("LiftBrand", elevator);
		//物业
		mMap.put("Equipment", L);
		mMap.put("PropertyCorp", propertyname);
		mMap.put("PropertyFee", manage);
		//配套
		mMap.put("SideRoadName", Pathwidthname);
		mMap.put("SideRoadWidth", Pathwidth);
		mMap.put("VehicleFlux", flow);
		mMap.put("PublicTraffic", control);
		mMap.put("PublicEquipment", facility);
		mMap.put("SurveyPutremark", Notes);
		//交通管制说明
		mMap.put("TrafficControl", Z);
		//以下是最终提交的东西
		mMap.put("EstateLocation", ocated);
		mMap.put("EstateBuildroom", building);
		mMap.put("EstateDirection", Community);
		mMap.put("EstateDistance", distance);
		mMap.put("PavementDistances", meter);
		mMap.put("AroundSchools", school);
		mMap.put("AroundHospitals", hospital);
		mMap.put("AroundEstateName", Uplive);


		mMap.put("CityName",cityname);
		mMap.put("DistrictName",districtname);
		Log.d("选择的值。。", districtname);
		mMap.put("EstateDistanceBrief", EstateDistanceBrief);
		mMap.put("YearSurveySource",YearSurveySource);
		mMap.put("OccupancyRate",Ratio1);
		mMap.put("NearStreet",Street1);
		mMap.put("AggregationDegreeBrief", Reside1);

		mMap.put("ParkingConvenienceDegree", packing);
		mMap.put("Maintenance", maintenance);
		mMap.put("DamageState", damaged);
		mMap.put("Flatshapebuilding",shape);
		mMap.put("Specialnotes",addressNotes);

		String url = VolleyUtil.getAbsoluteUrl("Survey/DoSaveSurveyMain");
		final MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {
					String status = response.getString("status");

					// A status of "0" means the server refused the save: its URL-decoded message
					// is shown and the screen stays open. Any other status is treated as success.
					if (status.equals("0")) {
						String message = URLDecoder.decode(response.getString("data"), "UTF-8");
						Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
					} else {
						URLDecoder.decode(response.getString("data"), "UTF-8");
						final AlertDialog.Builder builder = new AlertDialog.Builder(ProspectFuZhouActivity.this);
						builder.setTitle("温馨提示");
						// The dialog cannot be cancelled, so the activity closes only through the
						// confirm button.
						builder.setCancelable(false);
						builder.setMessage("\t\t\t\t\t提交成功!");
						builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								ProspectFuZhouActivity.this.finish();
								dialog.dismiss();
							}
						}).create().show();

					}
				} catch (Exception e) {
					e.printStackTrace();

				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// On transport failure the form stays as it was, so the user can press finish
				// again.
				UiUtil.toast(getApplicationContext(), R.string.net_error);

			}
		});
		VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);


	}

	//客厅的天花
	private void tianhua(){
		r = "";
		if(checkbox_ktthrjq.isChecked()){
			r += (checkbox_ktthrjq.getText()+",");
		}
		if(checkbox_ktthqz.isChecked()){
			r += (checkbox_ktthqz.getText()+",");
		}
		if(checkbox_ktthsb.isChecked()){
			r += (checkbox_ktthsb.getText()+",");
		}
		if(checkbox_ktthmp.isChecked()){
			r +=(checkbox_ktthmp.getText()+",");
		}
		if(checkbox_ktthjbzxdd.isChecked()){
			r +=(checkbox_ktthjbzxdd.getText()+",");
		}
		if(checkbox_kttsgdjx.isChecked()){
			r +=(checkbox_kttsgdjx.getText()+",");
		}
		if(checkbox_ktthmdjx.isChecked()){
			r +=(checkbox_ktthmdjx.getText()+",");
		}
		// For the "other" box, the typed text is added instead of the box label, and only when
		// that text is non-empty.
		if(checkbox_ktthw.isChecked()){
			checkbox_ktthw.getText().toString();
			if (!TextUtils.isEmpty(et_ktthshuru.getText().toString())) {
				r +=(et_ktthshuru.getText().toString()+",");
			}
		}
		// Every part was appended with a trailing comma, so the last one is removed: "a,b,"
		// becomes "a,b".
		if(r.length()>0){
			r = r.substring(0,r.length()-1);
		}else{
			r = r.substring(0,r.length());
		}
    }


}
