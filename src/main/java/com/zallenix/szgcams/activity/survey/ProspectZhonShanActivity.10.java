package com.zallenix.szgcams.activity.survey;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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

import java.net.URLDecoder;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Survey form for one order: on submit, reads every input box and the selection fields, then posts
 * them as one flat string map to Survey/DoSaveSurveyMainFS.
 */
public class ProspectZhonShanActivity extends BaseActivity implements View.OnClickListener{
	private EditText et_west;//西
	private EditText et_east;//东
	private EditText et_south;//南
	private EditText et_floors;//层数
    private EditText et_stairs;//梯户
	private EditText et_room;//输入居室
	private EditText et_hall;//大厅
	private EditText et_guard;//卫
	private EditText et_kitchen;//厨
	private EditText et_veranda;//阳台
    private EditText et_outwallinput;//外墙手动输入框
    private EditText et_door_input;//门手动输入框
    private EditText et_chshuru;//窗户手动输入框
    private EditText etcfdmmshuru;//厨房地面
    private EditText et_cfshuru;//厨房墙面
    private EditText et_cxfw;//朝向
    
    private EditText ed_pack;//公园
    private EditText ed_school;//附近学校
    private EditText et_north;//北
    private EditText et_bank;//银行	
    private EditText et_market;//市场
    private EditText et_hospit;//医院
    private EditText et_Surveyaddress;// 调查小区位置
	private String id;
	private EditText ed_family;//人口
	private EditText ed_heigh;//层高
	private EditText ed_surrounding;//周边小区
	String ustae;
	private EditText et_wsjdm_input;//卫生间地面手动输入框
    private EditText et_wsjqm_input;//卫生间墙面手动输入框
    private EditText et_wsjth_input;//卫生间天花板手动输入框
	private EditText et_Price2;//保险公司承保价
	private EditText et_Ledpeople;//带看人
	private EditText et_busstation;//巴士站
	private EditText et_cargo;//货梯
	private EditText et_lift;//扶梯
	private EditText et_escalator;//楼梯
	private EditText ed_weiyu;//楼层位域
	private EditText et_unitprice;//单位指导价
	private EditText et_dealprice;//成交价
	private EditText et_lutai;//露台
	private EditText et_tiantai;//天台面积
	
	private EditText et_huyuan;//花园面积
	private EditText et_garden;//有无花园
	String Scenery;
	String HouseType;
	String ToRealName;
    /**
     * Selection fields start as "NO", "0" or "" and are sent as they stand unless something
     * assigns them before submit.
     */
    String pgc="NO";//电梯情况
    String traffic="NO";//交通情况
    String Service="NO";
    String sy="NO";//商业
    String shuyu="NO";
    String environment="NO";//成熟
    String towardS="NO";//景观
    String jg="NO";//楼向
    String cs="NO";//卫生间洁具设备
    String pcbj="NO";//屏蔽
    String ltno="0";// 露台有无
    String ytdno="0";// 天台顶有无
    			
	String wq="";//外墙
	String ktth="";//客厅天花板
	String ktnq="";//客厅内墙
	String ktdm="";//客厅地面
	String fjth="";//房间天花板
	String fjnq="";//房间内墙
	String fjdm="";//房间地面
	String door="";//门
	String ch="";//窗户
	String cfdm="";//厨房地面
	String cfqm="";//厨房墙面
	String cfth="";//厨房天花板
	String wsjdm="";//卫生间地面
	String wsjqm="";//卫生间墙面
	String wsjth="";//卫生间天花板
    String writer="NO";//供水
    String electricity="NO";//供电
    String mp="NO";//供气
    String range="0";//天然气
    String ventilate="NO";//通风
    String lighting="NO";//采光
    String noise="NO";//噪音
    String fire="";//消防
    String usestate="NO";//使用现状
    String park="";//停车位
    String decoration="";//装饰装修
    String management="";//物业管理
    String Scenario="";//规划前景
    String managementmode="";//管理方式
    String CurrentFloor = "";
    String AroundHospitals = "";
    String AroundSchools = "";
    String Surrounding = "";
    /**
     * These defaults last only until loadData runs, which overwrites them with the trimmed box
     * text. An empty box then sends "" rather than "0".
     */
    String LayerHighParlour = "0";
    String Toward = "";
    String FlatRoom1 = "";
    String AroundBank = "";
    String AroundMarket = "";
    String AroundPark = "";
    String FamilyCount = "0";
    String LiftCount = "0";
    String FlatHall1 = "0";
    String FlatToilet1 = "0";
    String KitchenCount = "0";
    String BalconySingleCount = "0";

    String MainDoorOther = "";
    String WindowOther = "";
    String KitchenGroundOther = "";
    String KitchenWallOther = "";
    String KitchenCeilingOther = "";
    String ToiletGroundOther = "";
    String ToiletWallOther = "";
    String ToiletCeilingOther = "";
    String TerraceArea = "0";
    String RooftopArea = "0";
    String garden = "0";
    String GardenArea = "0";
    String West = "";
    String East = "";
    String South = "";
    String North = "";
    String BusStation = "";
    String Liftgoodscount = "0";
    String Escalator = "";
    String Stairs = "0";
    String CellLocation = "";
    
	/**
	 * 提交按钮事件
	 */
	@Override
	public void onClick(View v) {
		String realname = UiUtil.getInformation(this, Setting.RealName);
        Log.d("上传图片的名称", realname+ToRealName);
        // Only the person named in ToRealName may submit. If ToRealName is null, equals returns
        // false, so the edit is refused.
        if (realname.equals(ToRealName)) {
    		loadData();
		} else {
			UiUtil.toast(this, "您不是查勘人不允许对查勘表进行修改操作！");
		}	
	}

    /**
	 * 收集表单数据并提交
	 */
	private void loadData() {
		// Text is trimmed before sending, so input of only spaces is sent as an empty string.
		CurrentFloor = et_floors.getText().toString().trim();//	当前楼层
		AroundHospitals = et_hospit.getText().toString().trim();//	附近医院
		AroundSchools = ed_school.getText().toString().trim();//	附近学校
		Surrounding = ed_surrounding.getText().toString().trim();//	周边小区
		AroundBank = et_bank.getText().toString().trim();// 附近银行
		AroundMarket = et_market.getText().toString().trim();// 附近市场
		AroundPark = ed_pack.getText().toString().trim();// 附近公园
		LayerHighParlour = ed_heigh.getText().toString().trim();//  楼层高度
		FamilyCount = ed_family.getText().toString().trim();//  户人口
		Toward = et_cxfw.getText().toString().trim();//  朝向
		LiftCount = et_stairs.getText().toString().trim();// 电梯户
		FlatRoom1 = et_room.getText().toString().trim();// 居室
		FlatHall1 = et_hall.getText().toString().trim();// 大厅
		FlatToilet1 = et_guard.getText().toString().trim();// 卫生间
		KitchenCount = et_kitchen.getText().toString().trim();// 厨房
		BalconySingleCount = et_veranda.getText().toString().trim();// 阳台
		// Unlike the other "Other" inputs, this one is local and only lives for this submit.
		String OutWallOther = et_outwallinput.getText().toString().trim();// 外墙
		MainDoorOther = et_door_input.getText().toString().trim();// 门
		WindowOther = et_chshuru.getText().toString().trim();// 窗户
		KitchenGroundOther = etcfdmmshuru.getText().toString().trim();// 厨房地面
		KitchenWallOther = et_cfshuru.getText().toString().trim();//厨房墙面手动输入内容上传
		ToiletGroundOther = et_wsjdm_input.getText().toString().trim();//卫生间地面
		ToiletWallOther = et_wsjqm_input.getText().toString().trim();//卫生间墙面
		ToiletCeilingOther = et_wsjth_input.getText().toString().trim();//卫生间天花板
		TerraceArea = et_lutai.getText().toString().trim();//露台
		RooftopArea = et_tiantai.getText().toString().trim();//天台面积
		GardenArea = et_huyuan.getText().toString().trim();//花园面积
		garden = et_garden.getText().toString().trim();//有无花园
		West = et_west.getText().toString().trim();//西邻
		East = et_east.getText().toString().trim();
		South = et_south.getText().toString().trim();
		North = et_north.getText().toString().trim();//北
		BusStation = et_busstation.getText().toString().trim();//	巴士站
		Liftgoodscount = et_cargo.getText().toString().trim();//	货梯数
		Escalator = et_lift.getText().toString().trim();//	扶梯
		Stairs = et_escalator.getText().toString().trim();//	楼梯
		CellLocation =ed_weiyu.getText().toString().trim();//	楼层位域
		// Prices are sent as typed strings; no numeric check is made here.
		String unitprice = et_unitprice.getText().toString().trim();//	单位指导价
		String price2 = et_Price2.getText().toString().trim();//	保险公司承保价
		String dealprice = et_dealprice.getText().toString().trim();//	成交价
		String ledpop = et_Ledpeople.getText().toString().trim();//	带看人
		String estateLocation = et_Surveyaddress.getText().toString().trim();//	调查小区位置
		
		// These run after the boxes are read and before the map is built. Any selection field they
		// assign is sent with the value they leave.
		sittingThua();
		sittingTnq();
		sittingDimuan();
		roomth();
		roomnq();
		roomFloor();
		door();
		kitchenDm();
		kitchenQm();
		kitchenTh();
        park();

		HashMap<String, String> mMap = new HashMap<String, String>();
		// id is sent as is. HashMap accepts a null value, so a missing id is not caught here.
		mMap.put("OrderSurveyId",id);//订单id
		mMap.put("West",West);//西邻
		mMap.put("East",East);//东邻
		mMap.put("South",South);//南邻
		mMap.put("North",North);//北邻
		mMap.put("CurrentFloor",CurrentFloor);//当前层
		mMap.put("StairsType",pgc);//梯
		mMap.put("BusStation",BusStation);//巴士站
		mMap.put("PublicEquipment",Service);
		mMap.put("AroundBank",AroundBank);//附近银行
		mMap.put("AroundMarket",AroundMarket);//附近市场
		mMap.put("AroundHospitals",AroundHospitals);// 附近医院
		mMap.put("AroundSchools",AroundSchools);//附近学校
		mMap.put("AroundPark",AroundPark);//附近公园
		mMap.put("AroundEstateName",Surrounding);//周边小区
		mMap.put("Bustling",sy );//繁华
		mMap.put("CommercialNetwork",shuyu);//是否商业
		mMap.put("ROEnvironment",environment);//房地产环境
		mMap.put("LayerHighParlour",LayerHighParlour);//层高
		mMap.put("LiftCount",LiftCount);//电梯共多少户
		mMap.put("FamilyCount",FamilyCount);//户人口
		mMap.put("Toward",Toward);// 朝向
		mMap.put("EstateDirection",jg);// 楼向
        // towardS starts as "NO", so Scenery is sent only after towardS has been set to "". A null
        // Scenery then goes into the map as null.
        if (towardS.equals("")) {//towardS为空时上传Scenery
        	mMap.put("Scenery",Scenery);//景观
		}else{
			mMap.put("Scenery", towardS);
		}
        mMap.put("CellLocation",CellLocation);//楼层位域
        // 室获取数量
        mMap.put("FlatRoom1",FlatRoom1);// 居室
		mMap.put("FlatHall1",FlatHall1);// 大厅
		mMap.put("FlatToilet1",FlatToilet1);// 卫生间数
		mMap.put("KitchenCount", KitchenCount);// 厨房间数
		mMap.put("BalconySingleCount",BalconySingleCount);// 阳台单间数
		mMap.put("HasTerrace",ltno);// 有无露台
		mMap.put("TerraceArea",TerraceArea);// 露台面积
		mMap.put("HasRooftop",ytdno);// 天台顶有无
		mMap.put("RooftopArea",RooftopArea);// 天台面积
		mMap.put("GardenArea",GardenArea);// 花园面积
		mMap.put("HasGarden",garden);// 有无花园
		mMap.put("ToiletSanitaryWare",cs);// 卫生洁具
		
		// Same rule as Scenery: HouseType is the fallback only when pcbj is exactly "".
		if (pcbj.equals("")) {//pcbj为空时上传HouseType
			mMap.put("HouseType",HouseType);// 房屋屏蔽"
		}else{
			mMap.put("HouseType",pcbj);// 房屋屏蔽"
		}
        // 房间状况
        mMap.put("OutWall",wq);// 外墙
		mMap.put("OutWallOther",OutWallOther);// 外墙
		Log.d("上传的外墙描述", OutWallOther);
		mMap.put("ParlourCeiling",ktth);// 客厅天花
		// Parlour and room "Other" keys are always sent empty; there are no input boxes for them.
		mMap.put("ParlourCeilingOther","");// 客厅天花手动输入上传
		mMap.put("ParlourWall", ktnq);// 客厅内墙
		mMap.put("ParlourWallOther","");// 客厅内墙手动输入上传
		mMap.put("ParlourGround", ktdm);// 客厅地面
		mMap.put("ParlourGroundOther",  "");// 客厅地面手动输入上传
		mMap.put("RoomCeiling",fjth);// 房间天花板
		mMap.put("RoomCeilingOther", "");// 房间天花板手动输入上传
		mMap.put("RoomWall", fjnq);// 房间内墙
		mMap.put("RoomWallOther","");// 房间内墙手动输入上传
		mMap.put("RoomGround",fjdm);// 房间地面
		mMap.put("RoomGroundOther","");// 房间地面手动输入上传
		mMap.put("MainDoor",door);// 门
		mMap.put("MainDoorOther",MainDoorOther);// 门手动输入上传
		mMap.put("Window",ch);// 窗户
		mMap.put("WindowOther",WindowOther);// 窗户手动输入上传
		mMap.put("KitchenGround",cfdm);// 厨房地面
		Log.d("厨房地面", cfdm);
		mMap.put("KitchenGroundOther",KitchenGroundOther);// 厨房地面手动输入上传
		mMap.put("KitchenWall",cfqm);// 厨房墙面
		mMap.put("KitchenWallOther", KitchenWallOther);// 厨房墙面手动
		mMap.put("KitchenCeiling",cfth);// 厨房天花
		mMap.put("KitchenCeilingOther",KitchenCeilingOther);// 厨房天花手动
		mMap.put("ToiletGround",wsjdm);// 卫生间地面
		Log.d("卫生间地面", wsjdm);
		mMap.put("ToiletGroundOther",ToiletGroundOther);// 卫生间地面手动
		mMap.put("ToiletWall",wsjqm);// 卫生间墙面
		mMap.put("ToiletWallOther",ToiletWallOther);// 卫生间墙面手动
		mMap.put("ToiletCeiling",wsjth);// 卫生间天花
		mMap.put("ToiletCeilingOther",ToiletCeilingOther);// 卫生间天花手动
		// 水电气安排
		mMap.put("Water",writer);// 供水
		mMap.put("Electric",electricity);// 供电
		mMap.put("Gas",mp);// 燃气
		mMap.put("NaturalGas",range);// 天然气
		mMap.put("Ventilation",ventilate);//通风
		mMap.put("Lighting",lighting);//采光
		mMap.put("Noise",noise);//噪音
		mMap.put("Firefighting",fire);//消防
		mMap.put("Stairs",Stairs);//楼梯
		mMap.put("LiftGoodsCount",Liftgoodscount);//货梯数
		mMap.put("Escalator",Escalator);//扶梯
        // Same fallback rule: ustae is sent only when usestate has been set to "". Its initial
        // value "NO" does not trigger it.
        if (usestate.equals("")) {//usestate为空时上传ustae
        	mMap.put("UseState",ustae);//使用现状
		}else{
			mMap.put("UseState",usestate);//使用现状
		}
		mMap.put("Parkinglot",park);//停车位
		mMap.put("TrafficDegree",traffic);//交通情况
		mMap.put("DecorateLevel",decoration);//装饰装修
		mMap.put("PropertyManagement",management);//物业管理
		mMap.put("Planningprospect",Scenario);//规划前景
		mMap.put("Management",managementmode);// 管理模式

        mMap.put("Price1",unitprice);// 单位指导价
        mMap.put("Price2",price2);// 保险公司承保价
        mMap.put("Price",dealprice);// 成交价
        mMap.put("MajorMan",ledpop);//带看人
        mMap.put("EstateLocation",estateLocation);//调查小区位置

		// The relative path is resolved against the base address that VolleyUtil holds.
		String url = VolleyUtil
				.getAbsoluteUrl("Survey/DoSaveSurveyMainFS");
		// 提交到服务器
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
				Request.Method.POST, url, mMap,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							// getString throws JSONException when "status" or "data" is absent.
							// The catch below then swallows it and no message is shown.
							String status = response.getString("status");
							if (status.equals("0")) {
								String data = response.getString("data");
								// data arrives URL-encoded: '+' becomes a space and %XX sequences
								// are read as UTF-8, e.g. "a+b%21" becomes "a b!". A malformed %
								// sequence throws and lands in the catch.
								String string = URLDecoder.decode(data, "UTF-8");
								Toast.makeText(getApplicationContext(), string, Toast.LENGTH_LONG).show();
							} else {
								String toJson = response.getString("data");
								URLDecoder.decode(toJson, "UTF-8");
						    	AlertDialog.Builder dialog=new AlertDialog.Builder(ProspectZhonShanActivity.this);
						    	dialog.setTitle("温馨提示");
						    	// The leading tabs indent the message inside the dialog.
						    	String content = "\t\t\t\t\t提交成功!";
						    	dialog.setMessage(content);
						    	dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
										// Closing the activity after confirmation returns the user
										// to the previous screen, so the form cannot be submitted
										// twice from the same view.
										finish();
									}
								});
						    	dialog.create().show();
							}
						} catch (Exception e) {
							// Errors while reading the response are only printed to the log; the
							// user sees nothing.
							e.printStackTrace();
						}
					}

				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// Covers transport failures and error HTTP statuses. Nothing is retried
						// here, so the user has to press submit again.
						UiUtil.toast(getApplicationContext(), R.string.net_error);
					}
				});
		// The request runs asynchronously. loadData returns at once, and the listeners above run
		// later on the main thread.
		VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
	}
}
