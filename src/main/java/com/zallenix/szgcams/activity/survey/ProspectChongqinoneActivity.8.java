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
 * 重庆房产勘察表
 */
public class ProspectChongqinoneActivity extends BaseActivity implements View.OnClickListener {

    private EditText et_wyshuru,et_rhmshuru,et_cgqt,et_dcyt,et_tgyt,et_tgytm,et_tgytmm,et_chufang,
            et_lutai,et_tiantai,et_huyuan,et_nmshuru,et_chshuru,et_cfztshuru,
            et_wsjtshuru,et_wsjqmshuru,et_wsjthhuru;
    private EditText et_ktthshuru,et_ktnqshuru;
    private EditText et_tier1,et_tier2,et_tier3,et_tier4,et_room1,et_room2,et_room3,et_room4,
            et_hall1,et_hall2,et_hall3,et_hall4,et_guard1,et_guard2,et_guard3,et_guard4;
    private EditText et_passenger,et_firelift,et_elevator,et_propertyname,et_manage,et_Pathwidthname,et_Pathwidth,
            et_control,et_facility,et_Notes
                    ;
   private CheckBox checkbox_ktthrjq,checkbox_ktthqz,checkbox_ktthsb,checkbox_ktthmp,checkbox_ktthjbzxdd
           ,checkbox_ktthw,checkbox_kttsgdjx,checkbox_ktthmdjx;
    private CheckBox checkbox_ktnqrjq,checkbox_ktnqqz,checkbox_ktnsb,checkbox_ktnqbmqq,checkbox_ktnqw,
            checkbox_ktnqmp;
    private RadioButton check_cgt,check_cgqt;
    private DistrictPopList districtPopList;
    private CityPopList cityPopList;

    private TextView tv_city;
    private TextView tv_district;
    private EditText et_ocated;//小区座落
    private EditText et_building;
    private EditText et_school;
    private EditText et_hospital;
    private EditText et_AddressNotes;
    private ArrayList<City> lists;

    String r;//厅内天花
    String a;//厅内墙
    String b;//厅地面
    String w;//卧内天花
    String g;//卧内墙选择
    String h;//厨房地面选择
    String i;//厨房墙面选择
    String j;//厨房天花选择

    String wq = "";

    String wqshu = "";

    String temp = "";

    String rus = "";

    String syxz = "";

    String c = "";

    String jg = "";

    String jgcxl = "";

    /**
     * The "0" default is replaced by the et_cgqt text on every submit and only matters if it is
     * sent before loadData() runs.
     */
    String qt = "0";

    String zxcxl = "";

    String zxdc = "";

    String hx = "";

    String ytgs = "";

    String tgytmm = "";

    String ytno = "";

    String tiaogao = "";

    String tgmj = "";

    String tggs = "";

    String cfgs = "";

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
     * Sent as Window unchanged when no window option has set it.
     */
    String ch = "NO";

    String chms = "";

    String cfzt= "";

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

    //小区座落

    String ocated = "";

    //小区楼栋

    String building = "";

    //周边学校

    String school = "";

    //周边医院

    String hospital = "";

    //地址、楼栋特殊备注

    String addressNotes = "";

    /**
     * Must match a City.getCityName() exactly for the district popup to find that city's
     * districts. It is also sent as CityName.
     */
    String cityname = "";

    String districtname = "";

    String ToRealName = "";

    /**
     * Sent as OrderSurveyId. It is put into the map as-is, so it must be set before submit.
     */
    private String id ;

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_city:
                // lists must already be loaded; it also drives the district lookup below.
                cityPopList.showPopupWindow(this, tv_city, lists);break;
            case R.id.tv_district:
                String dd="";
                        // The loop never breaks, so if the same city name appears twice in lists,
                        // the district string of the last match is used.
                        for (int i=0;i<lists.size();i++){
                            if (cityname.equals(lists.get(i).getCityName())){
                                dd =lists.get(i).getDistrictName();
                                Log.e("区域",dd+"");
                            }
                        }
                         // When no entry matches cityname, dd stays "" and "".split(",") yields a
                         // one-element array holding "", so the popup shows a single blank row
                         // rather than an empty list.
                         List<String> districtList = Arrays.asList(dd.split(","));
                districtPopList.showPopupWindow(this, tv_district, districtList);
                break;
            case R.id.but_finish:
                String realname = UiUtil.getInformation(this, Setting.RealName);
                Log.d("上传图片的名称", realname+ToRealName);
                // Only the user whose stored real name equals ToRealName may submit; anyone else
                // gets a toast and nothing is validated or sent.
                if (realname.equals(ToRealName)){
                    //小区座落
                    ocated = et_ocated.getText().toString().trim();
                    //小区楼栋
                    building = et_building.getText().toString().trim();
                    //周边学校
                    school = et_school.getText().toString().trim();
                    //周边医院
                    hospital = et_hospital.getText().toString().trim();
                    //地址、楼栋特殊备注
                    addressNotes = et_AddressNotes.getText().toString().trim();
                    // maintenance, damaged and shape are not read from an input in this handler,
                    // so they must already hold a value from another selection. Checks run in this
                    // order and stop at the first empty field, so only one message shows per tap.
                    if (TextUtils.isEmpty(maintenance)) {
                        UiUtil.toast(this, "维护状况不能为空！");
                        return;
                    }
                    if (TextUtils.isEmpty(damaged)) {
                        UiUtil.toast(this, "完损状况不能为空！");
                        return;
                    }
                    if (TextUtils.isEmpty(shape)) {
                        UiUtil.toast(this, "楼房平面形状不能为空！");
                        return;
                    }
                    if (TextUtils.isEmpty(ocated)) {
                        UiUtil.toast(this, "小区坐落不能为空！");
                        return;
                    }
                    if (TextUtils.isEmpty(building)) {
                        UiUtil.toast(this, "实勘楼栋不能为空！");
                        return;
                    }
                    if (TextUtils.isEmpty(school)) {
                        UiUtil.toast(this, "周边学校不能为空！");
                        return;
                    }
                    if (TextUtils.isEmpty(hospital)) {
                        UiUtil.toast(this, "周边医院不能为空！");
                        return;
                    }
                    if (TextUtils.isEmpty(addressNotes)) {
                        UiUtil.toast(this, "地址、楼栋特殊备注不能为空！");
                        return;
                    }
                    loadData();
                }else{
                    UiUtil.toast(this,"您不是查勘人不允许对查勘表进行修改操作！");
                }

                break;
        }
    }

    /**
     * 收集表单内容并提交查勘表
     */
    private void loadData() {
     /*外墙*/
        wqshu = et_wyshuru.getText().toString().trim();
        /*入户门*/
        rus = et_rhmshuru.getText().toString().trim();
        qt = et_cgqt.getText().toString().trim();
        /*单层*/
        ytgs = et_dcyt.getText().toString().trim();
        /*跳高阳台*/
        tgytmm = et_tgytmm.getText().toString().trim();
        tiaogao =et_tgyt.getText().toString().trim();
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
      /*房间*/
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
     /*其它*/
        String elevator = et_elevator.getText().toString().trim();
        String propertyname = et_propertyname.getText().toString().trim();
        String manage = et_manage.getText().toString().trim();
        String Pathwidthname = et_Pathwidthname.getText().toString().trim();
        String Pathwidth = et_Pathwidth.getText().toString().trim();
        String control =et_control.getText().toString().trim();
        String facility = et_facility.getText().toString().trim();
        String Notes = et_Notes.getText().toString().trim();
        dcnumber = et_firelift.getText().toString();
        ktnumber = et_passenger.getText().toString();
         // These calls rebuild r, a, b, w, g, h, i and j from the checkboxes, so they must run
         // before the map below reads those fields.
         tianhua();
         neiQian();
         dimian();
         roomTianhua();
         roomnq();
         roomFloor();
         cfdm();
         cfqm();
         cfth();
        // Every key is put even when blank, so the request always carries the full field set; a
        // blank input is sent as "".
        HashMap<String, String> mMap = new HashMap<String, String>();
        mMap.put("OrderSurveyId", id);//订单id
        mMap.put("OutWall" ,wq );//外墙
        mMap.put("OutWallOther" ,wqshu );

        mMap.put("MainDoor" ,temp );//入户门
        mMap.put("MainDoorOther" ,rus );
         //厅内天花
        mMap.put("ParlourCeiling",r);
        // The "Other" text for the parlour ceiling is folded into ParlourCeiling by tianhua(), so
        // this key is always sent blank. The same holds for the wall key below.
        mMap.put("ParlourCeilingOther","");
        //厅内墙面
        mMap.put("ParlourWall",a);
        mMap.put("ParlourWallOther","");
        mMap.put("ParlourGround",b);
        mMap.put("ParlourGroundOther" ,"");//厅内地面
        mMap.put("UseState" ,syxz );
        mMap.put("Toward" ,c );//朝向
        mMap.put("Scenery" ,jg );
        mMap.put("StructNewrate" ,jgcxl );
       // check_cgt takes precedence and sends the fixed "3". The other-height text qt is sent only
       // when check_cgt is unchecked and check_cgqt is checked. Otherwise "0" is sent, whatever
       // et_cgqt holds.
       if (check_cgt.isChecked()){
           mMap.put("LayerHighParlour" ,"3" );
       }else if (check_cgqt.isChecked()){
           mMap.put("LayerHighParlour" ,qt );
       }else{
           mMap.put("LayerHighParlour" ,"0" );
       }
        mMap.put("DecorateNewrate" ,zxcxl );
        mMap.put("DecorateLevel" ,zxdc );
        mMap.put("HouseType" ,hx );
        /*房间尺寸*/
        mMap.put("FlatLayer1" ,tier1 );
        mMap.put("FlatRoom1" ,room1 );
        mMap.put("FlatHall1" ,hall1 );
        mMap.put("FlatToilet1" ,guard1 );
        mMap.put("FlatLayer2" ,tier2 );
        mMap.put("FlatRoom2" ,room2 );
        mMap.put("FlatHall2" ,hall2 );
        mMap.put("FlatToilet2" ,guard2 );
        mMap.put("FlatLayer3" ,tier3 );
        mMap.put("FlatRoom3" ,room3 );
        mMap.put("FlatHall3" ,hall3 );
        mMap.put("FlatToilet3" ,guard3 );
        mMap.put("FlatLayer4" ,tier4 );
        mMap.put("FlatRoom4" ,room4 );
        mMap.put("FlatHall4" ,hall4 );
        mMap.put("FlatToilet4" ,guard4 );

        mMap.put("HasBalconySingle" ,ytno );//单层阳台
        mMap.put("BalconySingleCount" ,ytgs );
        mMap.put("BalconySingleArea" ,tgytmm );
        mMap.put("HasBalconyHigh" ,tggs );//跳高阳台
        mMap.put("BalconyHighCount" ,tiaogao );
        mMap.put("BalconyHighArea" ,tgmj );
        mMap.put("KitchenCount" ,cfgs );//厨房
        mMap.put("HasTerrace" ,ltno );//露台
        mMap.put("TerraceArea" ,ltmiji );
        mMap.put("RooftopArea" ,ytdmiji );//天台
        mMap.put("HasRooftop" ,ytdno );
        mMap.put("HasGarden" ,hyno );//花园
        mMap.put("GardenArea" ,hymiji );
        //卧内天花
        mMap.put("RoomCeiling",w);
        mMap.put("RoomCeilingOther","");
        //卧内墙面
        mMap.put("RoomWall",g);
        mMap.put("RoomWallOther","");

        mMap.put("RoomGround" ,RoomGround );//卧内地面
        mMap.put("RoomGroundOther" ,"" );
        mMap.put("RoomDoor" ,hm );//门
        mMap.put("RoomDoorOther" ,nmms );
        mMap.put("Window" ,ch );//窗户
        mMap.put("WindowOther" ,chms );
        //厨房地面
        mMap.put("KitchenGround",h);
        mMap.put("KitchenGroundOther","");
        //厨房墙面
        mMap.put("KitchenWall",i);
        mMap.put("KitchenWallOther","");
        //厨房天花
        mMap.put("KitchenCeiling",j);
        mMap.put("KitchenCeilingOther","");
        mMap.put("KitchenTable" ,cfzt );
        mMap.put("KitchenTableOther" ,cfztms );
        mMap.put("ToiletGround" ,wsjdm );//卫生间
        mMap.put("ToiletGroundOther" ,wsjms );
        mMap.put("ToiletWall" ,wsjqm );
        mMap.put("ToiletWallOther" ,wsjqmms );
        mMap.put("ToiletCeiling" ,wsjth );
        mMap.put("ToiletCeilingOther" ,wsjthms );
        mMap.put("ToiletSanitaryWare" ,k );//卫生间
        mMap.put("HasLiftFire" ,xftno );
        mMap.put("LiftFireCount" ,dcnumber );
        mMap.put("HasLiftCust" ,ktno );
        mMap.put("LiftCustCount" ,ktnumber );//电梯数量
        mMap.put("LiftBrand" ,elevator );
        mMap.put("Equipment" ,L );//设备
        mMap.put("PropertyCorp" ,propertyname );//物业名称
        mMap.put("PropertyFee" ,manage );//费用
        mMap.put("SideRoadName" ,Pathwidthname );//旁路路名
        mMap.put("SideRoadWidth" ,Pathwidth );//宽度
        mMap.put("VehicleFlux" ,"" );//当地车流量
        mMap.put("PublicTraffic" ,control );//公交路线
        mMap.put("PublicEquipment" ,facility );//公交设备
        mMap.put("SurveyPutremark" ,Notes );//查勘备注
        mMap.put("TrafficControl" ,Z );//交通管制
        mMap.put("EstateLocation" ,ocated );//小区座落
        mMap.put("EstateBuildroom" ,building );//实勘楼栋
        mMap.put("EstateDirection" ,"" );//小区周边朝向
        mMap.put("EstateDistance" ,"" );//小区周边距离
        mMap.put("PavementDistances" ,"" );
        mMap.put("AroundSchools" ,school );//周边学校
        mMap.put("AroundHospitals" ,hospital );//周边医院
        mMap.put("AroundEstateName" ,"" );//邻近小区名称
        mMap.put("EstateDistanceBrief" ,EstateDistanceBrief );//小区距离
        mMap.put("YearSurveySource" ,YearSurveySource );//调查来源
        mMap.put("OccupancyRate" ,Ratio1 );//入住率
        mMap.put("NearStreet" ,Street1 );//旁街巷名
        mMap.put("AggregationDegreeBrief" ,Reside1 );//聚合功能
        mMap.put("ParkingConvenienceDegree" ,packing );//停车便利
        mMap.put("Maintenance", maintenance);//维护状况
        mMap.put("DamageState", damaged);//完损状况
        mMap.put("Flatshapebuilding", shape);//平面形状
        mMap.put("Specialnotes", addressNotes);//特殊备注
        mMap.put("CityName", cityname);//提交的城市
        Log.d("提交的城市", cityname);
        mMap.put("DistrictName", districtname);//提交的区域
        Log.d("提交的区域", districtname);
        // The path is relative. VolleyUtil resolves it against its base address, and the form is
        // posted.
        String url = VolleyUtil.getAbsoluteUrl("Survey/DoSaveSurveyMain");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A status of "0" means the save failed, and "data" then carries a URL-encoded
                    // message. For example, "a%2Cb+c" decodes to "a,b c", since URLDecoder also
                    // turns '+' into a space.
                    if (response.getString("status").equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage,
                                Toast.LENGTH_LONG).show();
                        return;
                    }
                    URLDecoder.decode(response.getString("data"), "UTF-8");
                    AlertDialog.Builder builder = new AlertDialog.Builder(ProspectChongqinoneActivity.this);
                    builder.setTitle("温馨提示");
                    // The dialog cannot be dismissed by back or outside touch, so the only way out
                    // is the button, which closes this screen.
                    builder.setCancelable(false);
                    builder.setMessage("\t\t\t\t\t提交成功!");
                    builder.setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // The activity finishes before the dialog is dismissed. Both
                                    // happen in the same click, so the dismiss still runs on the
                                    // dialog.
                                    finish();
                                    dialog.dismiss();
                                }
                            }).create().show();
                } catch (Exception e) {
                    // A missing "status" or "data" key, or a malformed percent escape, ends up
                    // here; it is only logged, with no toast or dialog.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every Volley failure shows the same generic message. The form stays open and
                // filled, so the user can tap submit again.
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }
    /**
     * 厅内天花
     */
    private void tianhua(){
        r = "";

        if (checkbox_ktthrjq.isChecked()){
            r = r + checkbox_ktthrjq.getText()+",";
        }
        if (checkbox_ktthqz.isChecked()){
            r = r + checkbox_ktthqz.getText()+",";
        }

        if (checkbox_ktthsb.isChecked()){
            r = r + checkbox_ktthsb.getText()+",";
        }

        if (checkbox_ktthmp.isChecked()){
            r = r + checkbox_ktthmp.getText()+",";
        }

        if (checkbox_ktthjbzxdd.isChecked()){
            r = r + checkbox_ktthjbzxdd.getText()+",";
        }

        if (checkbox_kttsgdjx.isChecked()){
            r = r + checkbox_kttsgdjx.getText()+",";
        }

        if (checkbox_ktthmdjx.isChecked()){
            r = r + checkbox_ktthmdjx.getText()+",";
        }

        // The "other" checkbox contributes the typed text instead of its own label, and only when
        // that text is non-empty. Because it is tested last, the typed text always ends the list.
        // The text is not trimmed, so a space-only entry is still added.
        if (checkbox_ktthw.isChecked()){
            String kt = checkbox_ktthw.getText().toString();
            if (!TextUtils.isEmpty(et_ktthshuru.getText().toString())){
                kt = et_ktthshuru.getText().toString()+",";
                r = r + kt;
            }
        }
        // Every appended entry ends with ",", so a non-empty r always ends with one comma, and
        // this strips it. With nothing checked, r stays "".
        if(r.length()>0){
            r = r.substring(0,r.length()-1);
        }else{
            r = r.substring(0,r.length());
        }
    }

    /**
     * 厅内墙
     */
    private void  neiQian(){
        a="";

        if (checkbox_ktnqrjq.isChecked()){
            a = a + checkbox_ktnqrjq.getText()+",";
        }

        if (checkbox_ktnqqz.isChecked()){
            a = a + checkbox_ktnqqz.getText()+",";
        }
        if (checkbox_ktnsb.isChecked()){
            a = a + checkbox_ktnsb.getText()+",";
        }
        if (checkbox_ktnqbmqq.isChecked()){
            a = a + checkbox_ktnqbmqq.getText()+",";
        }
        if (checkbox_ktnqmp.isChecked()){
            a = a + checkbox_ktnqmp.getText()+",";
        }
        if (checkbox_ktnqw.isChecked()){
            String kt = checkbox_ktnqw.getText().toString();
            if (!TextUtils.isEmpty(et_ktnqshuru.getText().toString())){
                kt = et_ktnqshuru.getText().toString()+",";
                a = a + kt;
            }
        }
        if(a.length()>0){
            a = a.substring(0,a.length()-1);
        }else{
            a = a.substring(0,a.length());
        }
    }
}
