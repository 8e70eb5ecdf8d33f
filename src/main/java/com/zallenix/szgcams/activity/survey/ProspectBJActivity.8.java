package com.zallenix.szgcams.activity.survey;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Survey entry screen that reads the form fields and posts them to the server through either of
 * two save endpoints.
 */
public class ProspectBJActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The order of this list sets the order in which checked orientation labels are joined into
     * "Toward".
     */
    private List<CheckBox> mcbList = new ArrayList<>();
    /**
     * Date picker dialog; whatever date it shows in tv_data is what gets sent as FinishedDate.
     */
    private DatePickerDialog dialog;

    //需要上传的参数
    //小区的经营管理方式
    String CommunityManageForm = "";
    //楼栋情况
    String BuildingForm = "";
    //交通状况
    String TrafficsForm = "";
    //车位
    String ParkingSpace = "";
    //建筑类型
    String BuildingType = "";
    //景观
    String Scenery = "";
    //临街说明
    String NearStreet = "";
    //房屋类型 和建筑结构
    String HouseType = "";
    //采光通风状况
    String VentilationLighting = "";
    //装修状况
    String DecorateLevel = "";
    //装修新率
    String DecorateNewrate = "";
    //房屋用途
    String HouseUse = "";
    //使用状况
    String UseState = "";

    //外墙构造
    String OutWall = "";
    //门厅地面
    String FoyerGround = "";
    //门厅内墙
    String FoyerWall = "";
    //门厅顶棚
    String FoyerCeiling = "";
    //走道地面
    String CorridorGround = "";
    //走道内墙
    String CorridorWall = "";
    //走道顶棚
    String CorridorCeiling = "";
    //电梯间地面
    String LiftGround = "";
    //电梯间内墙
    String LiftWall = "";
    //电梯间顶棚
    String LiftCeiling = "";
    //内墙状况
    String ParlourWall = "";
    //顶棚状况
    String ParlourCeiling = "";
    //地面状况
    String ParlourGround = "";
    //地面状况
    String RoomGround = "";
    //大门类型
    String MainDoor = "";
    //房门类型
    String RoomDoor = "";
    //窗户状况
    String Window = "";
    //厨房地面
    String KitchenGround = "";
    //厨房墙面
    String KitchenWall = "";
    //厨房顶棚
    String KitchenCeiling = "";
    //厨房台面
    String KitchenTable = "";
    //厕所地面
    String ToiletGround = "";
    //厕所墙面
    String ToiletWall = "";
    //厕所顶棚
    String ToiletCeiling = "";
    //洁具
    String ToiletSanitaryWare = "";
    //设备
    String Equipment = "";
    //保温情况
    String bearing = "";
    //供暖
    String HeatingType = "0";
    //水
    String water = "无";
    //气
    String gas = "无";
    //公共设施
    String PublicEquipment = "";
    //交通便捷度
    String TrafficDegree = "";
    /**
     * Sent as-is under the same key by both save methods; no widget is read into it here.
     */
    String TrafficControl = "";

    //竣工日期
    String FinishedDate = "0";
    //物业公司
    String PropertyCorp = "";
    //建筑面积
    String EstateAddress = "";
    //绿化率
    String GreeningRate = "";
    //总建筑面积 (容积率)
    String PlotRatio = "";
    //物业费
    String PropertyFee = "";

    //层高
    String LayerHighParlour = "0";
    //居室
    String FlatRoom1 = "0";
    //楼层
    String StructNewrate = "";
    //电梯数量
    String LiftCount = "0";
    // 入住户数
    String FamilyCount = "0";

    //居室厅数
    String FlatHall1 = "0";
    //卫生间数量
    String FlatToilet1 = "0";
    //厨房数量
    String KitchenCount = "0";
    //阳台数量
    String BalconySingleCount = "0";
    //西
    String West = "";
    //东
    String East = "";
    //南
    String South = "";
    //北
    String North = "";
    //露台
    String HasTerrace = "0";
    //地下室
    String Basement = "0";
    //院子数量
    String YardCount = "0";
    //电梯轿厢面积
    String LiftCustCount = "";
    //复式面积
    String LoftCount = "0";
    //阳光房
    String WinterGardenCount = "0";
    //衣帽间
    String CloakroomCount = "0";
    //车库
    String GarageCount = "0";
    // 临近道路
    String PavementDistances = "";
    // 距小区门口距离
    String EstateDistance = "";
    // 市内公交地铁站
    String PublicTraffic = "";
    //重大商业设施
    String AroundEstateName = "";
    //主要用人
    String MajorMan = "";
    //备注
    String SurveyPutremark = "";
    // 合理月租金
    String RentResult = "";

    /**
     * Its displayed text is sent as FinishedDate exactly as shown, without trimming, so the
     * field's "0" default is always replaced by the label text.
     */
    private TextView tv_data;
    /**
     * Sent as "OrderSurveyId" by both save methods and is the only key that ties the upload to a
     * survey record.
     */
    private String id;

    private EditText et_tier1, et_west, et_East, et_South, et_North, et_Notes,
            et_FlatRoom, et_MajorMan, et_busstation, et_FlatHall1,
            et_FlatToilet1, et_EAddress, et_serial_number,
            et_BalconySingleCount, et_propertyfee,
            et_subway, et_room, et_KitchenCount, et_Sunroom,
            et_lift, et_long, et_HasTerrace,
            et_PlotRatio, et_EstateAddress, et_money, et_Basement,
            et_LayerHighParlour, et_attic, et_carport, et_coatroom,
            et_facilities, et_GreeningRate, et_cxl, et_YardCount;

    /**
     * 收集表单数据并提交保存
     */
    private void loadSave() {
        //转换数据格式，全部用string数据

        EstateAddress = et_EstateAddress.getText().toString().trim();//建筑面积
        // Text boxes overwrite the field defaults on every call, so a field that starts as "0" is
        // sent as an empty string when its box is left blank.
        GreeningRate = et_GreeningRate.getText().toString().trim();//绿化率
        PlotRatio = et_PlotRatio.getText().toString().trim();//总建筑面积（容积率）
        PropertyFee = et_propertyfee.getText().toString().trim();//物业费
        // Counts and areas are sent as strings and are not checked as numbers here; whatever the
        // user typed, trimmed, goes to the server.
        LiftCount = et_tier1.getText().toString().trim();//电梯数量
        FamilyCount = et_room.getText().toString().trim();//入住户数
        StructNewrate = et_cxl.getText().toString().trim();//楼层

        FlatRoom1 = et_FlatRoom.getText().toString().trim();//楼栋居室
        FlatHall1 = et_FlatHall1.getText().toString().trim();//楼栋厅室
        KitchenCount = et_KitchenCount.getText().toString().trim();//楼栋厨房数量
        FlatToilet1 = et_FlatToilet1.getText().toString().trim();//楼栋卫生间数量
        BalconySingleCount = et_BalconySingleCount.getText().toString().trim();//阳台数量
        HasTerrace = et_HasTerrace.getText().toString().trim();//露台
        Basement = et_Basement.getText().toString().trim();//地下室
        YardCount = et_YardCount.getText().toString().trim();//院子数量
        LayerHighParlour = et_LayerHighParlour.getText().toString().trim();//层高
        LoftCount = et_attic.getText().toString().trim();//复式面积
        WinterGardenCount = et_Sunroom.getText().toString().trim();//阳光房面积
        CloakroomCount = et_coatroom.getText().toString().trim();//衣帽间面积
        GarageCount = et_carport.getText().toString().trim();//车库

        West = et_west.getText().toString().trim();//西
        East = et_East.getText().toString().trim();//东
        South = et_South.getText().toString().trim();//南
        North = et_North.getText().toString().trim();//北

        LiftCustCount = et_lift.getText().toString().trim();//电梯轿厢面积
        // The next six values are not trimmed, unlike the rest, so leading or trailing spaces
        // typed by the user are uploaded unchanged.
        FinishedDate = tv_data.getText().toString();//交房日期
        PublicTraffic = et_busstation.getText().toString();//市内公交
        EstateDistance = et_subway.getText().toString();//小区门口
        PavementDistances = et_long.getText().toString();//临近道路
        AroundEstateName = et_EAddress.getText().toString();//周围重要设施
        MajorMan = et_MajorMan.getText().toString();//主要用人名字
        SurveyPutremark = et_Notes.getText().toString().trim();//备注
        PropertyCorp = et_serial_number.getText().toString().trim();//物业公司

        RentResult = et_money.getText().toString().trim();//合理月租金
        PublicEquipment = et_facilities.getText().toString().trim();//公共设施
        //开始网络请求
        Map<String, String> mMap = new HashMap<>();
        mMap.put("OrderSurveyId", id);//id
        mMap.put("EstateAddress", EstateAddress);
        mMap.put("GreeningRate", GreeningRate);
        mMap.put("PlotRatio", PlotRatio);
        mMap.put("BuildingForm", BuildingForm);
        mMap.put("TrafficsForm", TrafficsForm);
        mMap.put("PropertyCorp", PropertyCorp);

        mMap.put("CommunityManageForm", CommunityManageForm);
        mMap.put("FinishedDate", FinishedDate);
        mMap.put("ParkingSpace", ParkingSpace);
        mMap.put("BuildingType", BuildingType);
        mMap.put("PropertyFee", PropertyFee);
        mMap.put("Scenery", Scenery);
        mMap.put("NearStreet", NearStreet);
        mMap.put("LiftCount", LiftCount);
        mMap.put("FamilyCount", FamilyCount);
        mMap.put("StructNewrate", StructNewrate);//楼层
        mMap.put("FlatRoom1", FlatRoom1);
        mMap.put("FlatHall1", FlatHall1);
        mMap.put("KitchenCount", KitchenCount);
        mMap.put("FlatToilet1", FlatToilet1);
        mMap.put("BalconySingleCount", BalconySingleCount);
        mMap.put("HasTerrace", HasTerrace);//露台
        mMap.put("Basement", Basement);
        mMap.put("YardCount", YardCount);
        mMap.put("LoftCount", LoftCount);//复式面积
        mMap.put("WinterGardenCount", WinterGardenCount);//阳光房
        mMap.put("CloakroomCount", CloakroomCount);//衣帽间
        mMap.put("GarageCount", GarageCount);
        //朝向：拼接所有选中的朝向
        StringBuilder sb = new StringBuilder();
        // Checked labels are concatenated with no separator, and an empty string is sent when
        // nothing is checked.
        for (CheckBox cb : mcbList) {
            if (cb.isChecked()) {
                String value = cb.getText().toString();
                sb.append(value);
            }
        }

        String Toward = sb.toString();

        // Only this exact two-label result is rewritten, so the server receives "西南" and not list
        // order for that pair. Any other combination is sent in mcbList order.
        if (Toward.equals("南西")) {
            Toward = "西南";
        }

        Log.d("获取上传的值为：", Toward);

        mMap.put("Toward", Toward);

        mMap.put("LayerHighParlour", LayerHighParlour);
        mMap.put("HouseType", HouseType);
        mMap.put("VentilationLighting", VentilationLighting);//采光通风
        mMap.put("DecorateLevel", DecorateLevel);
        mMap.put("DecorateNewrate", DecorateNewrate);
        mMap.put("HouseUse", HouseUse);
        mMap.put("UseState", UseState);

        mMap.put("OutWall", OutWall);
        mMap.put("FoyerGround", FoyerGround);
        mMap.put("FoyerWall", FoyerWall);
        mMap.put("FoyerCeiling", FoyerCeiling);
        mMap.put("CorridorGround", CorridorGround);
        mMap.put("CorridorWall", CorridorWall);
        mMap.put("CorridorCeiling", CorridorCeiling);
        mMap.put("LiftGround", LiftGround);
        mMap.put("LiftWall", LiftWall);
        mMap.put("LiftCeiling", LiftCeiling);
        mMap.put("ParlourWall", ParlourWall);
        mMap.put("ParlourCeiling", ParlourCeiling);
        mMap.put("ParlourGround", ParlourGround);
        mMap.put("RoomGround", RoomGround);
        mMap.put("MainDoor", MainDoor);
        mMap.put("RoomDoor", RoomDoor);
        mMap.put("Window", Window);
        mMap.put("KitchenGround", KitchenGround);

        mMap.put("KitchenWall", KitchenWall);
        mMap.put("KitchenCeiling", KitchenCeiling);
        mMap.put("KitchenTable", KitchenTable);
        mMap.put("ToiletGround", ToiletGround);
        mMap.put("ToiletWall", ToiletWall);
        mMap.put("ToiletCeiling", ToiletCeiling);
        mMap.put("ToiletSanitaryWare", ToiletSanitaryWare);
        mMap.put("Equipment", Equipment);

        mMap.put("LiftCustCount", LiftCustCount);//电梯轿厢
        // The server key is "RingRoadName" even though the value comes from bearing; renaming
        // either side breaks the mapping.
        mMap.put("RingRoadName", bearing);//保温情况
        mMap.put("East", East);
        mMap.put("West", West);
        mMap.put("South", South);
        mMap.put("North", North);

        mMap.put("PublicEquipment", PublicEquipment);//公共设施
        mMap.put("PublicTraffic", PublicTraffic);
        mMap.put("EstateDistance", EstateDistance);
        mMap.put("PavementDistances", PavementDistances);
        mMap.put("TrafficDegree", TrafficDegree);
        mMap.put("AroundEstateName", AroundEstateName);
        mMap.put("MajorMan", MajorMan);
        mMap.put("SurveyPutremark", SurveyPutremark);
        mMap.put("TrafficControl", TrafficControl);
        mMap.put("RentResult", RentResult);

        // Heating, water and gas are not read from any widget in this method. They go out with the
        // current field values, which start as "0", "无" and "无".
        mMap.put("HeatingType", HeatingType);
        Log.d("上传的供暖值：", HeatingType);
        mMap.put("Water", water);
        Log.d("上传的水值：", water);
        mMap.put("Gas", gas);
        Log.d("上传的气值：", gas);

        // This method posts to the "Do" variant of the save endpoint; loadSubmit posts to
        // DoSaveSurveyMainBJ with largely the same keys.
        String url = VolleyUtil.getAbsoluteUrl("Survey/DoSaveSurveyMainDoBJ");

        // The request runs asynchronously, and loadSave returns before any response arrives.
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST,
                url,
                mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            // Status "0" shows the decoded server message as a toast and keeps the
                            // screen open. Any other status shows a fixed confirmation dialog and
                            // closes the activity when it is confirmed.
                            if (status.equals("0")) {
                                String data = response.getString("data");
                                // The server text is URL-encoded, so it is decoded as UTF-8 before
                                // display; a '+' in it becomes a space.
                                String data1 = URLDecoder.decode(data, "UTF-8");
                                Toast.makeText(getApplicationContext(), data1, Toast.LENGTH_LONG).show();
                            } else {
                                String data = response.getString("data");
                                String data1 = URLDecoder.decode(data, "UTF-8");
                                AlertDialog.Builder builder = new AlertDialog.Builder(ProspectBJActivity.this);
                                builder.setTitle("温馨提示");
                                builder.setMessage("\t\t\t\t\t提交成功!");
                                builder.setPositiveButton("确定",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // 点击确定按钮后事件
                                                dialog.dismiss();
                                                finish();
                                            }
                                        }).create().show();
                            }
                        } catch (Exception e) {
                            // A missing "status" or "data" key, or a decoding failure, ends up
                            // here and is only logged; the user sees no message.
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any Volley failure, including timeouts and non-2xx replies, shows the generic
                // network error and leaves the form as it is.
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        // The shared queue is fetched with this activity as context. Repeated calls enqueue
        // independent requests.
        VolleyUtil.getInstance(ProspectBJActivity.this)
                .addToRequestQueue(myJsonObjectRequest);
    }


    /**
     * Posts to DoSaveSurveyMainBJ. The parameters shadow the fields of the same name, so those
     * keys take the passed values. Every other key uses the fields as they stand, which are
     * whatever the last loadSave read from the text boxes, or the initial defaults if loadSave has
     * not run. No widget is read here.
     */
    private void loadSubmit(String CommunityManageForm,
                            String FinishedDate, String ParkingSpace, String BuildingType,
                            String Scenery, String NearStreet, String FlatRoom1,
                            String FlatHall1, String KitchenCount, String FlatToilet1,
                            String Toward, String LayerHighParlour, String VentilationLighting,
                            String HouseUse, String UseState, String CorridorGround,
                            String CorridorWall, String CorridorCeiling, String RoomDoor,
                            String KitchenGround, String KitchenWall, String KitchenCeiling,
                            String KitchenTable, String ToiletGround, String ToiletWall,
                            String ToiletCeiling, String ToiletSanitaryWare, String East,
                            String West, String South, String North, String HeatingType,
                            String water, String gas, String TrafficDegree, String AroundEstateName) {
        // Unlike loadSave, Toward comes in as an argument, so the "南西" to "西南" rewrite is not
        // applied here.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("OrderSurveyId", id);//id
        mMap.put("EstateAddress", EstateAddress);
        mMap.put("GreeningRate", GreeningRate);
        mMap.put("PlotRatio", PlotRatio);
        mMap.put("BuildingForm", BuildingForm);
        mMap.put("TrafficsForm", TrafficsForm);
        mMap.put("PropertyCorp", PropertyCorp);

        mMap.put("CommunityManageForm", CommunityManageForm);
        mMap.put("FinishedDate", FinishedDate);
        mMap.put("ParkingSpace", ParkingSpace);
        mMap.put("BuildingType", BuildingType);
        mMap.put("PropertyFee", PropertyFee);
        mMap.put("Scenery", Scenery);
        mMap.put("NearStreet", NearStreet);
        mMap.put("LiftCount", LiftCount);
        mMap.put("FamilyCount", FamilyCount);
        mMap.put("StructNewrate", StructNewrate);//楼层
        mMap.put("FlatRoom1", FlatRoom1);
        mMap.put("FlatHall1", FlatHall1);
        mMap.put("KitchenCount", KitchenCount);
        mMap.put("FlatToilet1", FlatToilet1);
        mMap.put("BalconySingleCount", BalconySingleCount);
        mMap.put("HasTerrace", HasTerrace);//露台
        mMap.put("Basement", Basement);
        mMap.put("YardCount", YardCount);
        mMap.put("LoftCount", LoftCount);//复式面积
        mMap.put("WinterGardenCount", WinterGardenCount);//阳光房
        mMap.put("CloakroomCount", CloakroomCount);//衣帽间
        mMap.put("GarageCount", GarageCount);
        mMap.put("Toward", Toward);
        mMap.put("LayerHighParlour", LayerHighParlour);
        mMap.put("HouseType", HouseType);
        mMap.put("VentilationLighting", VentilationLighting);//采光通风
        mMap.put("DecorateLevel", DecorateLevel);
        mMap.put("DecorateNewrate", DecorateNewrate);
        mMap.put("HouseUse", HouseUse);

        mMap.put("UseState", UseState);

        mMap.put("OutWall", OutWall);
        mMap.put("FoyerGround", FoyerGround);
        mMap.put("FoyerWall", FoyerWall);
        mMap.put("FoyerCeiling", FoyerCeiling);
        mMap.put("CorridorGround", CorridorGround);

        mMap.put("CorridorWall", CorridorWall);
        mMap.put("CorridorCeiling", CorridorCeiling);
        mMap.put("LiftGround", LiftGround);
        mMap.put("LiftWall", LiftWall);
        mMap.put("LiftCeiling", LiftCeiling);
        mMap.put("ParlourWall", ParlourWall);
        mMap.put("ParlourCeiling", ParlourCeiling);
        mMap.put("ParlourGround", ParlourGround);
        mMap.put("RoomGround", RoomGround);
        mMap.put("MainDoor", MainDoor);
        mMap.put("RoomDoor", RoomDoor);
        mMap.put("Window", Window);

        mMap.put("KitchenGround", KitchenGround);
        mMap.put("KitchenWall", KitchenWall);
        mMap.put("KitchenCeiling", KitchenCeiling);
        mMap.put("KitchenTable", KitchenTable);
        mMap.put("ToiletGround", ToiletGround);
        mMap.put("ToiletWall", ToiletWall);

        mMap.put("ToiletCeiling", ToiletCeiling);
        mMap.put("ToiletSanitaryWare", ToiletSanitaryWare);
        mMap.put("Equipment", Equipment);
        mMap.put("LiftCustCount", LiftCustCount);//电梯轿厢
        // Same key mismatch as in loadSave: the insulation value goes out under "RingRoadName".
        mMap.put("RingRoadName", bearing);//保温情况
        mMap.put("East", East);
        mMap.put("West", West);
        mMap.put("South", South);
        mMap.put("North", North);
        // HeatingType, water and gas here are the arguments, not the fields, and no default is
        // applied if a caller passes null.
        mMap.put("HeatingType", HeatingType);
        mMap.put("PublicEquipment", PublicEquipment);//公共设施
        mMap.put("PublicTraffic", PublicTraffic);
        mMap.put("EstateDistance", EstateDistance);
        mMap.put("PavementDistances", PavementDistances);
        mMap.put("TrafficDegree", TrafficDegree);
        mMap.put("AroundEstateName", AroundEstateName);

        mMap.put("MajorMan", MajorMan);
        mMap.put("SurveyPutremark", SurveyPutremark);
        mMap.put("TrafficControl", TrafficControl);
        mMap.put("RentResult", RentResult);

        mMap.put("Water", water);
        mMap.put("Gas", gas);
        // This uses a different endpoint from loadSave; the response handling below is identical.
        String url = VolleyUtil.getAbsoluteUrl("Survey/DoSaveSurveyMainBJ");

        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST,
                url,
                mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            // Same rule as loadSave: "0" keeps the screen open with the server
                            // message, and anything else confirms and finishes.
                            if (status.equals("0")) {
                                String data = response.getString("data");
                                String data1 = URLDecoder.decode(data, "UTF-8");
                                Toast.makeText(getApplicationContext(), data1, Toast.LENGTH_LONG).show();
                            } else {
                                String data = response.getString("data");
                                String data1 = URLDecoder.decode(data, "UTF-8");
                                AlertDialog.Builder builder = new AlertDialog.Builder(ProspectBJActivity.this);
                                builder.setTitle("温馨提示");
                                builder.setMessage("\t\t\t\t\t提交成功!");
                                builder.setPositiveButton("确定",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // 点击确定按钮后事件
                                                dialog.dismiss();
                                                finish();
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
                // Network and HTTP failures only toast; no retry is made, and the entered data
                // stays in the fields.
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(ProspectBJActivity.this).addToRequestQueue(myJsonObjectRequest);
    }
}
