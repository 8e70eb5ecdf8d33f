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

/**
 * 房产信息
 */
public class ProspectChenguOneActivity extends BaseActivity implements View.OnClickListener {

    private EditText et_wyshuru;
    private EditText et_cgqt;
    private EditText et_rhmshuru;
    private EditText et_ktthshuru;
    private EditText et_tgyt;
    private EditText et_tgytmm;
    private EditText et_tgytm;
    private EditText et_chufang;
    private EditText et_pencraft;
    private EditText et_hovel;
    private EditText et_lutai;
    private EditText et_tiantai;
    private EditText et_huyuan;
    private EditText et_nmshuru;
    private EditText et_chshuru;
    private EditText et_cfztshuru;
    private EditText et_wsjtshuru;
    private EditText et_wsjqmshuru;
    private EditText et_wsjthhuru;
    private EditText et_tier1;
    private EditText et_room1;
    private EditText et_hall1;
    private EditText et_guard1;
    private EditText et_tier2;
    private EditText et_room2;
    private EditText et_hall2;
    private EditText et_guard2;
    private EditText et_tier3;
    private EditText et_room3;
    private EditText et_hall3;
    private EditText et_guard3;
    private EditText et_tier4;
    private EditText et_room4;
    private EditText et_hall4;
    private EditText et_guard4;
    private EditText et_elevator;
    private EditText et_propertyname;
    private EditText et_manage;
    private EditText et_Pathwidthname;
    private EditText et_Pathwidth;
    private EditText et_flow;
    private EditText et_control;
    private EditText et_facility;
    private EditText et_Notes;
    private EditText et_dcyt;
    private CheckBox checkbox_ktthrjq,checkbox_ktthqz,checkbox_ktthsb,checkbox_ktthmp,checkbox_ktthjbzxdd,checkbox_kttsgdjx,checkbox_ktthmdjx,checkbox_ktthw;
    private RadioButton check_cgt,check_cgqt;
    /**
     * Real name of the assigned surveyor. Submit is allowed only when it equals the signed-in
     * user's real name.
     */
    String ToRealName;
    private EditText et_area;
    private EditText et_building;
    private EditText et_Community;
    private EditText et_distance;
    private EditText et_meter;
    private EditText et_school;
    private EditText et_hospital;
    private EditText et_Uplive;
    private TextView tv_district;
    private TextView tv_city;
    private EditText  et_firelift;
    private EditText et_passenger;
    private EditText et_ocated;
    private EditText et_AddressNotes;
    /**
     * Task id, sent as OrderSurveyId.
     */
    private String id;
    String a;
    String b;
    String g;
    String h;
    String i;
    String j;
    String w;

    /**
     * Handles the submit button and the city and district pickers.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.but_finish:
                // Only the surveyor whose saved real name equals ToRealName may submit. If
                // ToRealName is still null, equals returns false and the edit is refused. This
                // local a hides the field a, so the value sent as ParlourWall is left untouched.
                String a = UiUtil.getInformation(this, Setting.RealName);
                Log.d("上传图片的名称",a + ToRealName);
                if(a.equals(ToRealName)){
                    area = et_area.getText().toString().trim();
                    ocated = et_ocated.getText().toString().trim();
                    building = et_building.getText().toString().trim();
                    Community = et_Community.getText().toString().trim();
                    distance = et_distance.getText().toString().trim();
                    meter = et_meter.getText().toString().trim();
                    school = et_school.getText().toString().trim();
                    hospital = et_hospital.getText().toString().trim();
                    Uplive = et_Uplive.getText().toString().trim();
                    addressNotes = et_AddressNotes.getText().toString().trim();
                    // Checks stop at the first empty field and show one toast for it, so the order
                    // here is the order the user is told about gaps. maintenance, damaged and
                    // shape are not read from views here; they are checked as they stand in the
                    // fields.
                    if (TextUtils.isEmpty(area)) {
                        UiUtil.toast(this, "建筑面积不能为空！");
                    }  else if (TextUtils.isEmpty(maintenance)) {
                        UiUtil.toast(this, "维护状况不能为空！");
                    } else if (TextUtils.isEmpty(damaged)) {
                        UiUtil.toast(this, "完损状况不能为空！");
                    } else if (TextUtils.isEmpty(shape)) {
                        UiUtil.toast(this, "楼房平面形状不能为空！");
                    }   else if (TextUtils.isEmpty(ocated)) {
                        UiUtil.toast(this, "小区坐落不能为空！");
                    }  else if (TextUtils.isEmpty(building)) {
                        UiUtil.toast(this, "实勘楼栋不能为空！");
                    }  else if (TextUtils.isEmpty(Community)) {
                        UiUtil.toast(this, "小区方位不能为空！");
                    }  else if (TextUtils.isEmpty(distance)) {
                        UiUtil.toast(this, "小区距离不能为空！");
                    }  else if (TextUtils.isEmpty(meter)) {
                        UiUtil.toast(this, "直线距离米不能为空！");
                    }  else if (TextUtils.isEmpty(school)) {
                        UiUtil.toast(this, "周边学校不能为空！");
                    }  else if (TextUtils.isEmpty(hospital)) {
                        UiUtil.toast(this, "周边医院不能为空！");
                    }  else if (TextUtils.isEmpty(Uplive)) {
                        UiUtil.toast(this, "居住聚集度不能为空！");
                    }  else if (TextUtils.isEmpty(addressNotes)) {
                        UiUtil.toast(this, "地址、楼栋特殊备注不能为空！");
                    }else {
                        loadData();
                    }
                }else{
                    UiUtil.toast(this, "您不是查勘人不允许对查勘表进行修改操作！");
                }
                           break;
            case R.id.tv_city:
                cityPopList.showPopupWindow(this,tv_city,lists);
                break;
            case R.id.tv_district:
               // Picks the comma-separated district string of the city in cityname; if several
               // entries match, the last one wins. With no match dd stays "", and split then gives
               // a list holding one empty string, not an empty list.
               String dd = "";
                // This loop index i hides the field i within the loop only.
                for(int i=0;i<lists.size();i++){
                    if(cityname.equals(lists.get(i).getCityName())){
                        dd=  lists.get(i).getDistrictName();
                        Log.e("区域",dd+"");
                    }
                }
                // Arrays.asList gives a fixed-size list, so the popup must not add or remove items
                // from it.
                List<String> districtList = Arrays.asList(dd.split(","));
                districtPopList.showPopupWindow(this,tv_district, districtList);

                break;

        }
    }

    private CityPopList cityPopList;
    private DistrictPopList districtPopList;
    private ArrayList<City> lists;
    String wq = "";
    String wqshu = "";

    String temp = "";
    String rus = "";

    String syxz = "";
    String c = "";
    String jg = "";
    String jgcxl = "";
    /**
     * Starts at "0" but is overwritten from et_cgqt on every submit.
     */
    String qt = "0";
    String zxcxl = "";
    String zxdc = "";
    String hx = "";
    String ytgs = "";
    String tgytmm ="";
    String ytno = "";
    String tiaogao ="";
    String tgmj ="";
    String tggs ="";
    String cfgs ="";
    String pencraft ="";
    String hovel ="";
    String ltno ="";
    String ltmiji ="";
    String ytdno ="";
    String ytdmiji="";
    String hyno ="";
    String hymiji ="";
    String RoomGround="";
    String hm="";
    String nmms="";
    /**
     * Sent as Window; it stays "NO" unless something assigns it before submit.
     */
    String ch="NO";
    String chms="";
    String cfzt ="";
    String cfztms ="";
    String wsjdm ="";
    String wsjms ="";
    String  wsjqm="";
    String wsjqmms="";
    String wsjth ="";
    String wsjthms ="";
    String k ="";
    String dcnumber="";
    String xftno="";
    String ktnumber="";
    String ktno="";
    String area = "";
    String L = "";
    String EstateDistanceBrief = "";
    String YearSurveySource = "";
    String Ratio1 = "";
    String Street1 = "";
    String Reside1 = "";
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
    /**
     * Reads every input, builds the survey map and posts it. It is only called after the required
     * fields in onClick are filled.
     */
    private void loadData() {
        wqshu = et_wyshuru.getText().toString().trim();
        rus = et_rhmshuru.getText().toString().trim();
        // qt takes the typed value on every submit, but it is only sent when check_cgqt is the
        // selected option.
        qt = et_cgqt.getText().toString().trim();
        ytgs = et_dcyt.getText().toString().trim();
        tgytmm = et_tgytmm.getText().toString().trim();
        tiaogao = et_tgyt.getText().toString().trim();
        tgmj = et_tgytm.getText().toString().trim();
        cfgs = et_chufang.getText().toString().trim();
        pencraft = et_pencraft.getText().toString().trim();
        hovel = et_hovel.getText().toString().trim();
        pencraft = et_pencraft.getText().toString().trim();
        ltmiji = et_lutai.getText().toString().trim();
        ytdmiji = et_tiantai.getText().toString().trim();
        hymiji = et_huyuan.getText().toString().trim();
        nmms = et_nmshuru.getText().toString().trim();
        chms = et_chshuru.getText().toString().trim();
        cfztms = et_cfztshuru.getText().toString().trim();
        wsjms = et_wsjtshuru.getText().toString().trim();
        wsjqmms = et_wsjqmshuru.getText().toString().trim();
        wsjthms = et_wsjthhuru.getText().toString().trim();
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
        String propertyname = et_propertyname.getText().toString().trim();
        String manage = et_manage.getText().toString().trim();
        String Pathwidthname= et_Pathwidthname.getText().toString().trim();
        String Pathwidth= et_Pathwidth.getText().toString().trim();
        String flow= et_flow.getText().toString().trim();
        String control= et_control.getText().toString().trim();
        String facility= et_facility.getText().toString().trim();
        String Notes= et_Notes.getText().toString().trim();
        // Unlike the other inputs, the two lift counts are not trimmed and are sent exactly as
        // typed.
        dcnumber = et_firelift.getText().toString();
        ktnumber = et_passenger.getText().toString();

        // These run before the map is built because the map reads the fields they set; tianhua
        // fills r, sent as ParlourCeiling.
        tianhua();
        neiQian();
        dimian();
        roomTianhua();
        roomnq();
        roomFloor();
        cfdm();
        cfqm();
        cfth();

        HashMap<String, String> mMap = new HashMap<>();
        //  基本信息
        mMap.put("OrderSurveyId", id); // 任务id
        mMap.put("OutWall", wq);
        mMap.put("OutWallOther", wqshu);
        mMap.put("MainDoor", temp);
        mMap.put("MainDoorOther", rus);

        mMap.put("ParlourCeiling", r);
        // The "Other" free-text keys for the parlour, room and kitchen surfaces are always sent
        // empty.
        mMap.put("ParlourCeilingOther", "");

        mMap.put("ParlourWall", a);
        mMap.put("ParlourWallOther", "");

        mMap.put("ParlourGround", b);
        mMap.put("ParlourGroundOther", "");
        mMap.put("UseState", syxz);
        mMap.put("Toward", c);
        mMap.put("Scenery", jg);
        mMap.put("StructNewrate", jgcxl);
        // The first checked option wins: check_cgt sends the fixed "3", check_cgqt sends the typed
        // qt, and neither sends "0".
        if (check_cgt.isChecked()){
            mMap.put("LayerHighParlour", "3");
        }else if(check_cgqt.isChecked()){
            mMap.put("LayerHighParlour", qt);
        }else {
            mMap.put("LayerHighParlour", "0");
        }

        mMap.put("DecorateNewrate", zxcxl);
        mMap.put("DecorateLevel", zxdc);
        mMap.put("HouseType", hx);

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
       Log.d("SDS",chms);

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
        mMap.put("LiftBrand", elevator);
        mMap.put("Equipment", L);

        mMap.put("PropertyCorp", propertyname);
        mMap.put("PropertyFee", manage);
        mMap.put("SideRoadName", Pathwidthname);
        mMap.put("SideRoadWidth", Pathwidth);
        mMap.put("VehicleFlux", flow);
        mMap.put("PublicTraffic", control);
        mMap.put("PublicEquipment", facility);
        mMap.put("SurveyPutremark", Notes);
        mMap.put("TrafficControl", Z);
        mMap.put("EstateLocation",ocated);
        mMap.put("EstateBuildroom",building);
        mMap.put("EstateDirection",Community);
        mMap.put("EstateDistance",distance);
        mMap.put("PavementDistances",meter);
        mMap.put("AroundSchools",school);
        mMap.put("AroundHospitals",hospital);
        mMap.put("AroundEstateName",Uplive);
        mMap.put("EstateDistanceBrief",EstateDistanceBrief);
        mMap.put("YearSurveySource",YearSurveySource);
        mMap.put("OccupancyRate",Ratio1);
        mMap.put("NearStreet",Street1);
        mMap.put("AggregationDegreeBrief",Reside1);

        mMap.put("ParkingConvenienceDegree",packing);
        mMap.put("Maintenance",maintenance);
        mMap.put("DamageState",damaged);
        mMap.put("Flatshapebuilding",shape);
        mMap.put("Specialnotes",addressNotes);
        mMap.put("CityName",cityname);
        Log.d("提交的城市",cityname);
        mMap.put("DistrictName",districtname);
        Log.d("提交的区域",districtname);
        mMap.put("Gfa",area);

        // The form goes as one POST of string pairs. Empty inputs are sent as "" and are not left
        // out.
        String url = VolleyUtil.getAbsoluteUrl("Survey/DoSaveSurveyMain");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A status of "0" means the server refused the save. data holds URL-encoded
                    // UTF-8 text, which is decoded before it is shown.
                    if (response.getString("status").equals("0")) {
                        String error = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), error, Toast.LENGTH_LONG).show();
                    } else {
                        String sucess = URLDecoder.decode(response.getString("data"), "UTF-8");
                        // Any other status counts as success. The dialog cannot be cancelled, so
                        // the screen only closes through its button.
                        AlertDialog.Builder builder = new AlertDialog.Builder(ProspectChenguOneActivity.this);
                        builder.setTitle("温馨提示");
                        builder.setCancelable(false);
                        builder.setMessage("\t\t\t\t\t提交成功!");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Closes this screen after a successful save.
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
                // Network and HTTP failures show only the generic network error, with no server
                // detail.
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }
    //天花
    String r;
    /**
     * Builds r as a comma-joined list of the checked ceiling options, in box order. For example,
     * with the first two boxes checked and labelled "A" and "B", r is "A,B".
     */
    private void tianhua(){
         r = "";
        if (checkbox_ktthrjq.isChecked()){
            r = r+checkbox_ktthrjq.getText()+",";
        }
        if (checkbox_ktthqz.isChecked()){
            r = r+checkbox_ktthqz.getText()+",";
        }
        if (checkbox_ktthsb.isChecked()){
            r = r+checkbox_ktthsb.getText()+",";
        }
        if (checkbox_ktthmp.isChecked()){
            r = r+checkbox_ktthmp.getText()+",";
        }
        if (checkbox_ktthjbzxdd.isChecked()){
            r = r+checkbox_ktthjbzxdd.getText()+",";
        }
        if (checkbox_kttsgdjx.isChecked()){
            r = r+checkbox_kttsgdjx.getText()+",";
        }
        if (checkbox_ktthmdjx.isChecked()){
            r = r+checkbox_ktthmdjx.getText()+",";
        }
        // The last box adds the typed text, not its own label, and only when that text is not
        // empty. If it is checked with nothing typed, it adds nothing. The typed text is not
        // trimmed, and any commas in it stay in.
        if (checkbox_ktthw.isChecked()){
            String ktth1 = checkbox_ktthw.getText().toString();
            if(!TextUtils.isEmpty(et_ktthshuru.getText().toString())){
                ktth1 = et_ktthshuru.getText().toString()+",";
                r = r+ktth1;
            }
        }
        // Drops the trailing comma: "A,B," becomes "A,B". When nothing is checked, r stays "".
        if(r.length()>0){
            r = r.substring(0,r.length()-1);
        }else{
            r = r.substring(0,r.length());
        }
    }

}
