package com.zallenix.szgcams.activity.survey;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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

/**
 * 成都现勘调查表
 */
public class ProspectChenduActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Real name of the assigned surveyor. Save, submit and continue go ahead only when the
     * logged-in user's `Setting.RealName` equals this value; otherwise they only show a toast. If
     * it is null, `equals` returns false and every edit is refused.
     */
    String ToRealName;
    String a;
    String b;
    private CityPopList cityPopList;
    private DistrictPopList districtPopList;
    private EditText et_AddressNotes;
    private EditText et_Community;
    private EditText et_Outsupporting;
    private EditText et_Pathwidthname;
    private EditText et_Uplive;
    private EditText et_building;
    private EditText et_cfztshuru;
    private EditText et_chshuru;
    private EditText et_chufang;
    private EditText et_dcyt;
    private EditText et_firelift;
    private EditText et_guard1;
    private EditText et_guard2;
    private EditText et_guard3;
    private EditText et_guard4;
    private EditText et_hall1;
    private EditText et_hall2;
    private EditText et_hall3;
    private EditText et_hall4;
    private EditText et_hospital;
    private EditText et_hovel;
    private EditText et_huyuan;
    private EditText et_illagefour;
    private EditText et_improvement;
    private EditText et_land;
    private EditText et_landShape;
    private EditText et_lutai;
    private EditText et_nmshuru;
    private EditText et_notBarshuru;
    private EditText et_ocated;
    private EditText et_passenger;
    private EditText et_pencraft;
    private EditText et_propertyname;
    private EditText et_publicservice;
    private EditText et_rhmshuru;
    private EditText et_roadcondition;
    private EditText et_room1;
    private EditText et_room2;
    private EditText et_room3;
    private EditText et_room4;
    private EditText et_school;
    private EditText et_tgyt;
    private EditText et_tgytm;
    private EditText et_tgytmm;
    private EditText et_tiantai;
    private EditText et_tier1;
    private EditText et_tier2;
    private EditText et_tier3;
    private EditText et_tier4;
    private EditText et_vehicle;
    private EditText et_wsjqmshuru;
    private EditText et_wsjthhuru;
    private EditText et_wsjtshuru;
    private EditText et_wyshuru;
    String g;
    String h;
    String i;
    private String id;
    String j;
    private ArrayList<City> lists;
    String r;
    private RadioButton radio_bar;
    private TextView tv_city;
    private TextView tv_district;
    String w;
    String wq = "";
    String wqshu = "";
    String temp = "";
    String rus = "";
    String syxz = "";
    String Toward = "";
    String jg = "";
    String jgcxl = "";
    String floor = "";
    String zxcxl = "";
    String zxdc = "";
    String hx = "";
    String House = "";
    String ytgs = "";
    String tgytmm = "";
    String ytno = "";
    String tiaogao = "";
    String tgmj = "";
    String tggs = "";
    String cfgs = "";
    String pencraft = "";
    String hovel = "";
    String ltno = "";
    String ltmiji = "";
    String ytdno = "";
    String ytdmiji = "";
    String hyno = "";
    String hymiji = "";
    String RoomGround = "";
    String hm = "";
    String nmms = "";
    /**
     * Default sent as "Window" when nothing else is assigned, so the server gets "NO" rather than
     * an empty string.
     */
    String ch = "NO";
    String chms = "";
    String cfzt = "";
    String cfztms = "";
    String wsjdm = "";
    String wsjms = "";
    String wsjqm = "";
    String wsjqmms = "";
    String wsjth = "";
    String wsjthms = "";
    String k = "";
    String dcnumber = "";
    String xftno = "";
    String ktnumber = "";
    String ktno = "";
    String L = "";
    String YearSurveySource = "";
    String Ratio1 = "";
    String Street1 = "";
    String traffic = "";
    String Survey = "";
    String packing = "";
    String maintenance = "";
    String damaged = "";
    String shape = "";
    String ocated = "";
    String building = "";
    String Community = "";
    String school = "";
    String hospital = "";
    String Uplive = "";
    String cityname = "";
    String districtname = "";
    String environmented = "";
    String Culturaled = "";
    String Communityed = "";
    String developmentleveled = "";
    String infrastructure = "";
    String Public = "";
    String Vehic = "";
    String Reside1 = "";
    String Roadcon = "";
    // 0：提交；1：保存
    private int type = 0;
    // 0：提交成功后关闭页面
    private int num = 0;
    String haunted = "";
    String environmentaled = "";
    String propertyed = "";

    /**
     * Save and continue post to the CD endpoint without validation (`type` 1), while submit
     * validates first and posts to the main endpoint (`type` 0). `num` decides whether the success
     * dialog closes the page: save and submit close it, continue keeps it open for more editing.
     */
    @Override
    public void onClick(View v) {
        String realname = UiUtil.getInformation(this, Setting.RealName);
        Log.d("上传图片的名称", realname + ToRealName);
        switch (v.getId()) {
            case R.id.but_save:
                // 保存
                if (realname.equals(ToRealName)) {
                    // Set before `loadData`, which reads these fields to pick the URL and, later
                    // in the response callback, to decide on `finish()`.
                    type = 1;
                    num = 0;
                    ocated = et_ocated.getText().toString().trim();
                    Community = et_Community.getText().toString().trim();
                    school = et_school.getText().toString().trim();
                    hospital = et_hospital.getText().toString().trim();
                    Uplive = et_Uplive.getText().toString().trim();
                    building = et_building.getText().toString().trim();//实勘楼栋
                    // When the radio button is checked, its label text is sent as the shape;
                    // otherwise the free-text entry is used. The label is not trimmed, but the
                    // typed text is.
                    if (radio_bar.isChecked()) {
                        shape = radio_bar.getText().toString();
                    } else {
                        shape = et_notBarshuru.getText().toString().trim();
                    }
                    loadData(shape, ocated, Community, school, hospital, Uplive, building);
                } else {
                    UiUtil.toast(this, "您不是查勘人不允许对查勘表进行修改操作！");
                }
                break;
            case R.id.but_finish:
                // 提交
                if (realname.equals(ToRealName)) {
                    // `type` 0 selects the `DoSaveSurveyMain` URL in `loadData`. `num` 0 makes the
                    // success dialog finish the activity.
                    type = 0;
                    num = 0;
                    ocated = et_ocated.getText().toString().trim();
                    building = et_building.getText().toString().trim();//实勘楼栋
                    Community = et_Community.getText().toString().trim();//小区方位
                    school = et_school.getText().toString().trim();
                    hospital = et_hospital.getText().toString().trim();
                    Uplive = et_Uplive.getText().toString().trim();
                    if (radio_bar.isChecked()) {
                        shape = radio_bar.getText().toString();
                    } else {
                        shape = et_notBarshuru.getText().toString().trim();
                    }
                    // Checks run in this order and stop at the first empty value, so only one
                    // toast shows per tap. `maintenance` and `damaged` are not read from any view
                    // here; their current field values are checked as they stand.
                    if (TextUtils.isEmpty(maintenance)) {
                        UiUtil.toast(this, "维护状况不能为空！");
                    } else if (TextUtils.isEmpty(damaged)) {
                        UiUtil.toast(this, "完损状况不能为空！");
                    } else if (TextUtils.isEmpty(shape)) {
                        UiUtil.toast(this, "楼房平面形状不能为空！");
                    } else if (TextUtils.isEmpty(ocated)) {
                        UiUtil.toast(this, "小区坐落不能为空！");
                    } else if (TextUtils.isEmpty(building)) {
                        UiUtil.toast(this, "实勘楼栋不能为空！");
                    } else if (TextUtils.isEmpty(Community)) {
                        UiUtil.toast(this, "小区方位不能为空！");
                    } else if (TextUtils.isEmpty(school)) {
                        UiUtil.toast(this, "周边学校不能为空！");
                    } else if (TextUtils.isEmpty(hospital)) {
                        UiUtil.toast(this, "周边医院不能为空！");
                    } else if (TextUtils.isEmpty(Uplive)) {
                        UiUtil.toast(this, "居住聚集度不能为空！");
                    } else {
                        loadData(shape, ocated, Community, school, hospital, Uplive, building);
                    }
                } else {
                    UiUtil.toast(this, "您不是查勘人不允许对查勘表进行修改操作！");
                }
                break;
            case R.id.tv_city:
                cityPopList.showPopupWindow(this, tv_city, lists);
                break;
            case R.id.tv_district:
                // If no city matches, `dd` stays empty and the split below gives a list with one
                // empty string, not an empty list.
                String dd = "";
                // The loop has no break, so when several entries share a city name, the last one's
                // districts win.
                for (int i = 0; i < lists.size(); i++) {
                    if (cityname.equals(lists.get(i).getCityName())) {
                        dd = lists.get(i).getDistrictName();
                        Log.e("区域", "" + dd);
                    }
                }
                // District names are stored as one comma-separated string. For example, "A,B,C"
                // becomes a three-item list.
                List<String> districtList = Arrays.asList(dd.split(","));
                districtPopList.showPopupWindow(this, tv_district, districtList);
                break;
            case R.id.but_continue:
                // 继续
                if (realname.equals(ToRealName)) {
                    // Saves like `but_save` (`type` 1), but `num` 1 keeps the page open after the
                    // success dialog.
                    type = 1;
                    num = 1;
                    ocated = et_ocated.getText().toString().trim();
                    Community = et_Community.getText().toString().trim();
                    school = et_school.getText().toString().trim();
                    hospital = et_hospital.getText().toString().trim();
                    Uplive = et_Uplive.getText().toString().trim();
                    building = et_building.getText().toString().trim();//实勘楼栋
                    if (radio_bar.isChecked()) {
                        shape = radio_bar.getText().toString();
                    } else {
                        shape = et_notBarshuru.getText().toString().trim();
                    }
                    loadData(shape, ocated, Community, school, hospital, Uplive, building);
                } else {
                    UiUtil.toast(this, "您不是查勘人不允许对查勘表进行修改操作！");
                }
                break;
        }
    }

    /**
     * The parameters share names with the fields and hide them inside this method. The callers
     * pass those same fields, so the values match. Posts the whole form as flat string pairs; the
     * `type` and `num` set by the caller control the URL and the behaviour after success.
     */
    private void loadData(String shape, String ocated, String Community, String school, String hospital, String Uplive, String building) {

        // 外墙其他
        wqshu = et_wyshuru.getText().toString().trim();
        // 入户门其他
        rus = et_rhmshuru.getText().toString().trim();
        // 独立阳台个数
        ytgs = et_dcyt.getText().toString().trim();
        // 独立阳台平米
        tgytmm = et_tgytmm.getText().toString().trim();
        // 跳高阳台个数
        tiaogao = et_tgyt.getText().toString().trim();
        // 跳高阳台平米
        tgmj = et_tgytm.getText().toString().trim();

        // 厨房个数
        cfgs = et_chufang.getText().toString().trim();
        // 冬季花园个数
        pencraft = et_pencraft.getText().toString().trim();
        // 衣帽间个数
        hovel = et_hovel.getText().toString().trim();
        //配套设备
        String outsupporting = et_Outsupporting.getText().toString();
        // The result is discarded; `pencraft` was already read from this view above.
        et_pencraft.getText().toString().trim();
        // 露台数值
        ltmiji = et_lutai.getText().toString().trim();
        // 天台面积
        ytdmiji = et_tiantai.getText().toString().trim();
        // 花园平米
        hymiji = et_huyuan.getText().toString().trim();
        // 内门其他
        nmms = et_nmshuru.getText().toString().trim();
        // 窗户其他
        chms = et_chshuru.getText().toString().trim();
        // 厨房灶台其他
        cfztms = et_cfztshuru.getText().toString().trim();
        // 卫生间地面其他
        wsjms = et_wsjtshuru.getText().toString().trim();
        // 卫生间墙面其他
        wsjqmms = et_wsjqmshuru.getText().toString().trim();
        // 卫生间天花其他
        wsjthms = et_wsjthhuru.getText().toString().trim();


        // 户型平面：层、室、厅、卫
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

        // 物业名称
        String propertyname = et_propertyname.getText().toString().trim();
        // The result is discarded, and no path-width value is put into the map.
        et_Pathwidthname.getText().toString().trim();
        // 临路名称
        String roadcondition = et_roadcondition.getText().toString().trim();
        // 基础设施完善度
        String improvement = et_improvement.getText().toString().trim();
        // 四邻状况
        String illagefour = et_illagefour.getText().toString().trim();
        String land = et_land.getText().toString().trim();
        // 地块形状
        String landShape = et_landShape.getText().toString().trim();
        // 公共配套设施
        String publicservice = et_publicservice.getText().toString().trim();
        // 公共交通
        String control = et_vehicle.getText().toString().trim();
        // 地址注释
        String addressnotes = et_AddressNotes.getText().toString().trim();

        // 消防梯部数
        dcnumber = et_firelift.getText().toString();
        // 客梯部数
        ktnumber = et_passenger.getText().toString();

        // These run before the map is built, so any field they set (such as `wq`, `r`, `a`, `b`,
        // `w`, `g`, `h`, `i`, `j`) goes out with its value after these calls.
        siding();
        tianhua();
        neiQian();
        dimian();
        roomTianhua();
        roomnq();
        roomFloor();
        cfdm();
        cfqm();
        cfth();
        // Every key is sent on each request, including empty ones. Fields never assigned here (for
        // example `id`, `r`, `a`) go in with whatever value they hold, which may be null.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("OrderSurveyId", id);
        mMap.put("OutWall", wq);
        mMap.put("OutWallOther", wqshu);
        mMap.put("MainDoor", temp);
        mMap.put("MainDoorOther", rus);
        mMap.put("ParlourCeiling", r);
        // The "Other" companions of the pick-list surfaces below are always sent as empty strings.
        mMap.put("ParlourCeilingOther", "");
        mMap.put("ParlourWall", a);
        mMap.put("ParlourWallOther", "");
        mMap.put("ParlourGround", b);
        mMap.put("ParlourGroundOther", "");
        mMap.put("UseState", syxz);
        mMap.put("Toward", Toward);
        Log.d("获取上传的值为：", Toward);
        mMap.put("Scenery", jg);
        mMap.put("StructNewrate", jgcxl);
        mMap.put("LayerHighParlour", floor);
        Log.d("厅层高", floor);
        mMap.put("DecorateNewrate", zxcxl);
        mMap.put("DecorateLevel", zxdc);
        mMap.put("HouseType", hx);
        mMap.put("HouseTypeBrief", House);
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
        mMap.put("WinterGardenCount", pencraft);
        mMap.put("CloakroomCount", hovel);
        mMap.put("HasTerrace", ltno);
        mMap.put("TerraceArea", ltmiji);
        mMap.put("RooftopArea", ytdmiji);
        mMap.put("HasRooftop", ytdno);
        mMap.put("HasGarden", hyno);
        mMap.put("GardenArea", hymiji);
        mMap.put("RoomCeiling", w);
        mMap.put("RoomCeilingOther", "");
        mMap.put("RoomWall", g);
        mMap.put("RoomWallOther", "");
        mMap.put("RoomGround", RoomGround);
        mMap.put("RoomGroundOther", "");
        mMap.put("RoomDoor", hm);
        mMap.put("RoomDoorOther", nmms);
        mMap.put("Window", ch);
        mMap.put("WindowOther", chms);
        Log.d("SDS", chms);
        mMap.put("KitchenGround", h);
        mMap.put("KitchenGroundOther", "");
        mMap.put("KitchenWall", i);
        mMap.put("KitchenWallOther", "");
        mMap.put("KitchenCeiling", j);
        mMap.put("KitchenCeilingOther", "");
        mMap.put("KitchenTable", cfzt);
        mMap.put("KitchenTableOther", cfztms);
        mMap.put("ToiletGround", wsjdm);
        mMap.put("ToiletGroundOther", wsjms);
        mMap.put("ToiletWall", wsjqm);
        mMap.put("ToiletWallOther", wsjqmms);
        mMap.put("ToiletCeiling", wsjth);
        mMap.put("ToiletCeilingOther", wsjthms);
        mMap.put("ToiletSanitaryWare", k);
        mMap.put("HasLiftFire", xftno);
        mMap.put("LiftFireCount", dcnumber);
        mMap.put("HasLiftCust", ktno);
        mMap.put("LiftCustCount", ktnumber);
        mMap.put("Equipment", L);
        mMap.put("PropertyCorp", propertyname);
        mMap.put("SurveyPutremark", Survey);
        mMap.put("TrafficControl", traffic);
        mMap.put("EstateLocation", ocated);
        mMap.put("EstateBuildroom", building);
        mMap.put("EstateDirection", Community);
        mMap.put("AroundSchools", school);
        mMap.put("AroundHospitals", hospital);
        mMap.put("HouseEquipment", outsupporting);
        mMap.put("AroundEstateName", Uplive);
        mMap.put("YearSurveySource", YearSurveySource);
        mMap.put("OccupancyRate", Ratio1);
        mMap.put("NearStreet", Street1);
        mMap.put("AggregationDegreeBrief", Reside1);
        mMap.put("BaseEquipment", infrastructure);
        mMap.put("EstateDistanceBrief", Communityed);
        mMap.put("ParkingConvenienceDegree", packing);
        mMap.put("Maintenance", maintenance);
        mMap.put("DamageState", damaged);
        mMap.put("Flatshapebuilding", shape);
        mMap.put("CityName", cityname);
        Log.d("提交的城市", cityname);
        mMap.put("DistrictName", districtname);
        Log.d("提交的区域", districtname);
        mMap.put("NatureCultureDegree", environmented);
        mMap.put("CultureEnvironmentDegree", Culturaled);
        mMap.put("BaseEquipmentDegree", improvement);
        mMap.put("VillageAllSide", illagefour);
        mMap.put("LandAllSide", land);
        mMap.put("Specialnotes", addressnotes);
        mMap.put("LandShape", landShape);
        mMap.put("LandDegree", developmentleveled);
        mMap.put("PublicEquipmentBrief", Public);
        mMap.put("PublicEquipment", publicservice);
        mMap.put("TrafficDegree", Vehic);
        mMap.put("PublicTraffic", control);
        mMap.put("RoadAccessDegree", Roadcon);
        mMap.put("SideRoadName", roadcondition);
        mMap.put("IsGetthrough", haunted);
        mMap.put("EnvironmentAdvantageDegree", environmentaled);
        mMap.put("EstateSecurity", propertyed);

        // Only `type` 0 or 1 set a URL; any other value would leave it empty.
        String url = "";
        if (type == 0) {
            url = VolleyUtil.getAbsoluteUrl("Survey/DoSaveSurveyMain");
        } else if (type == 1) {
            // This path has a leading slash and the submit path does not. Both go through
            // `getAbsoluteUrl`, so the resulting address depends on how it joins them.
            url = VolleyUtil.getAbsoluteUrl("/Survey/DoSaveSurveyCD");
        }
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
                Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");// 状态
                            // Status "0" is treated as a failure reply: the URL-decoded server
                            // message is shown as a toast and the page stays open.
                            if (status.equals("0")) {
                                String data = response.getString("data");
                                String decode = URLDecoder.decode(data, "UTF-8");
                                Toast.makeText(getApplicationContext(), decode, Toast.LENGTH_LONG).show();
                            } else {
                                // Any status other than "0" is treated as success. The data is
                                // decoded but the result is not used; the dialog always shows a
                                // fixed text.
                                String data = response.getString("data");
                                URLDecoder.decode(data, "UTF-8");
                                AlertDialog.Builder builder = new AlertDialog.Builder(ProspectChenduActivity.this);
                                builder.setTitle("温馨提示");
                                // The dialog cannot be dismissed with back or an outside tap, so
                                // the only way out is the OK button, which applies the `num` rule
                                // below.
                                builder.setCancelable(false);
                                builder.setMessage("\t\t\t\t\t提交成功!");
                                builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Closes the page after submit or save only; after
                                        // continue (`num` 1) the user stays on the form.
                                        if (num == 0) {
                                            finish();
                                        }


                                    }
                                })
                                        .create().show();
                            }
                        } catch (Exception e) {
                            // A missing "status" or "data" key makes `getString` throw a
                            // `JSONException`, and `decode` can throw too. Both end here with only
                            // a stack trace and no message to the user.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError e) {
                // On any Volley failure the form is left as it is and only the generic network
                // error string is shown, so the user can try again.
                UiUtil.toast(getApplicationContext(), R.string.net_error);

            }
        });
        // The request is sent asynchronously through the shared queue. Tapping again before the
        // reply arrives sends another request.
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }
}
