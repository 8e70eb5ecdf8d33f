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
 * 登记表：楼盘现勘
 */
public class ProspectGzActivity extends BaseActivity implements View.OnClickListener {

    private String ToRealName;
    private EditText et_dealprice;
    private EditText et_unitprice;
    private EditText et_Price2;
    private EditText et_Surveyaddress;
    private EditText et_Ledpeople;
    private String id;

    /**
     * Submission is allowed only when the stored real name exactly equals ToRealName. If
     * ToRealName is null, equals returns false and the user only gets the refusal toast.
     */
    @Override
    public void onClick(View v) {

        String name = UiUtil.getInformation(ProspectGzActivity.this, Setting.RealName);
        Log.d("上传图片的名称",name + ToRealName);
        // 只有查勘人本人可以提交查勘表
        if (name.equals(ToRealName)) {
            loadData();
        } else {
            UiUtil.toast(ProspectGzActivity.this, "您不是查勘人不允许对查勘表进行修改操作！");
        }

    }


    private EditText ed_pack;

    private EditText ed_school;

    private EditText ed_surrounding;
    private EditText ed_heigh;
    private EditText ed_weiyu, et_floors, et_stairs, ed_family, et_hospit, et_hall, et_guard, et_kitchen, et_veranda,
            et_outwallinput, et_door_input, et_west, et_east, et_south, et_north, et_room, et_bank, et_market;
    private EditText et_chshuru,
            etcfdmmshuru,
            et_cfshuru,
            et_wsjdm_input,
            et_wsjqm_input,
            et_wsjth_input,
            et_lutai,
            et_tiantai,
            et_huyuan,
            et_cargo,
            et_lift,
            et_escalator,
            et_busstation,
            ed_bus,
            et_cxfw;
    /**
     * Option fields start at "NO", "0" or "". An option the user never touches is still sent with
     * this default instead of being left out of the request.
     */
    String pgc = "NO", traffic = "NO", Service = "NO", sy = "NO", shuyu = "NO", environment = "NO", towardS = "NO",
            jg = "NO", cs = "NO", pcbj = "NO", ltno = "0", ytdno = "0", hyno = "0", wq = "", ktth = "", ktnq = "",
            ktdm = "", fjth = "", fjnq = "", fjdm = "", // 房间
            door = "", ch = "", cfdm = "", cfqm = "", cfth = "", wsjdm = "", wsjqm = "", wsjth = "",
            writer = "NO", // 水
            electricity = "NO", mp = "NO", range = "0",
            ventilate = "NO", lighting = "NO", noise = "NO", fire = "", usestate = "NO", park = "", decoration = "";
    // 现场查勘表填写的字段

    String HouseType, Scenery;

    // 楼盘概况
    // *总层数
    String TotalFloor = "";
    String AroundHospitals = "";
    String AroundSchools = "";
    String Surrounding = "";
    String AroundBank = "";
    String AroundMarket = "";
    String AroundPark = "";
    /**
     * These "0" and "" defaults are overwritten in loadData by the trimmed text of their input. An
     * empty input therefore sends "", not "0".
     */
    String LayerHighParlour = "0";
    // *小区朝向
    String Toward = ""; //CXFW
    // *电梯数
    String LiftCount = "0";
    // *梯户比
    String FamilyCount = "0";

    // 房屋构造(修缮类)
    // *楼层
    String FlatLayer1 = "0";
    // *房
    String FlatRoom1 = "";
    // *厅
    String FlatHall1 = "0";
    // *卫
    String FlatToilet1 = "0";
    // *厨房
    String KitchenCount = "0";
    // *阳台
    String BalconySingleCount = "0";
    // *主房门
    String MainDoorOther = "";
    // *窗户材质
    String WindowOther = "";
    // *厨房地面
    String KitchenGroundOther = "";
    // *厨房墙面
    String KitchenWallOther = "";
    // *厨房顶面
    String KitchenCeilingOther = "";
    // *卫生间地面
    String ToiletGroundOther = "";
    // *卫生间墙面
    String ToiletWallOther = "";
    // *卫生间顶面
    String ToiletCeilingOther = "";
    // *露台面积
    String TerraceArea = "0";
    // *天台面积
    String RooftopArea = "0";
    // 四至
    String West = "";
    String East = "";
    String South = "";
    String North = "";

    String BusStation = "";
    String BuswayStation = "";
    // *货运电梯(部)
    String Liftgoodscount = "0";
    // *自动扶梯(部)
    String Escalator = "";
    // *楼梯(部)
    String Stairs = "0";

    // *所在位置
    String CellLocation = "";

    String ustae;
    /**
     * Reads every input, runs the option helpers, then builds the request map. The helpers run
     * before the map is built, so any field they assign is picked up by the put calls below.
     */
    private void loadData() {
        // Values are trimmed, so an input holding only spaces is sent as "".
        TotalFloor = et_floors.getText().toString().trim();
        AroundHospitals = et_hospit.getText().toString().trim();
        AroundSchools = ed_school.getText().toString().trim();
        Surrounding = ed_surrounding.getText().toString().trim();
        AroundBank = et_bank.getText().toString().trim();
        AroundMarket = et_market.getText().toString().trim();
        AroundPark = ed_pack.getText().toString().trim();
        LayerHighParlour = ed_heigh.getText().toString().trim();

        LiftCount = et_stairs.getText().toString().trim();
        FamilyCount = ed_family.getText().toString().trim();

        Toward = et_cxfw.getText().toString().trim();

        FlatLayer1 = et_stairs.getText().toString().trim();
        FlatRoom1 = et_room.getText().toString().trim();
        FlatHall1 = et_hall.getText().toString().trim();
        FlatToilet1 = et_guard.getText().toString().trim();
        KitchenCount = et_kitchen.getText().toString().trim();
        BalconySingleCount = et_veranda.getText().toString().trim();
        // OutWallOther and garden are local values read here. They are used only as map values
        // below.
        String OutWallOther = et_outwallinput.getText().toString().trim();
        MainDoorOther = et_door_input.getText().toString().trim();
        WindowOther = et_chshuru.getText().toString().trim();
        KitchenGroundOther = etcfdmmshuru.getText().toString().trim();
        KitchenWallOther = et_cfshuru.getText().toString().trim();
        ToiletGroundOther = et_wsjdm_input.getText().toString().trim();
        ToiletWallOther = et_wsjqm_input.getText().toString().trim();
        ToiletCeilingOther = et_wsjth_input.getText().toString().trim();
        TerraceArea = et_lutai.getText().toString().trim();
        RooftopArea = et_tiantai.getText().toString().trim();
        String garden = et_huyuan.getText().toString().trim();
        West = et_west.getText().toString().trim();
        East = et_east.getText().toString().trim();
        South = et_south.getText().toString().trim();
        North = et_north.getText().toString().trim();
        BusStation = et_busstation.getText().toString().trim();
        BuswayStation = ed_bus.getText().toString().trim();
        Liftgoodscount = et_cargo.getText().toString().trim();
        Escalator = et_lift.getText().toString().trim();
        Stairs = et_escalator.getText().toString().trim();
        CellLocation = ed_weiyu.getText().toString().trim();

        String unitprice = et_unitprice.getText().toString().trim();
        String price2 = et_Price2.getText().toString().trim();
        String dealprice = et_dealprice.getText().toString().trim();
        String ledpop = et_Ledpeople.getText().toString().trim();
        String estateLocation = et_Surveyaddress.getText().toString().trim();

        // The helpers must run before the mMap.put calls. A value assigned after the map is filled
        // would not reach the request.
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

        mMap.put("OrderSurveyId", id);

        mMap.put("West", West);
        mMap.put("East", East);
        mMap.put("South", South);
        mMap.put("North", North);

        mMap.put("TotalFloor", TotalFloor);
        mMap.put("StairsType", pgc);
        mMap.put("BusStation", BusStation);
        mMap.put("BuswayStation", BuswayStation);
        mMap.put("PublicEquipment", Service);
        mMap.put("AroundBank", AroundBank);
        mMap.put("AroundMarket", AroundMarket);

        mMap.put("AroundHospitals", AroundHospitals);
        mMap.put("AroundSchools", AroundSchools);
        mMap.put("AroundPark", AroundPark);
        mMap.put("AroundEstateName", Surrounding);
        mMap.put("Bustling", sy);
        mMap.put("CommercialNetwork", shuyu);
        mMap.put("ROEnvironment", environment);
        mMap.put("LayerHighParlour", LayerHighParlour);

        mMap.put("LiftCount", LiftCount);
        mMap.put("FamilyCount", FamilyCount);

        mMap.put("Toward", Toward);

        mMap.put("EstateDirection", jg);
        // The Scenery key falls back to the Scenery field only when towardS is exactly "". Because
        // towardS starts as "NO", the fallback applies only if something has set it to "".
        if (towardS.equals("")) {
            mMap.put("Scenery", Scenery);
        } else {
            mMap.put("Scenery", towardS);
        }
        mMap.put("CellLocation", CellLocation);

        mMap.put("FlatRoom1", FlatRoom1);
        mMap.put("FlatHall1", FlatHall1);
        mMap.put("FlatToilet1", FlatToilet1);
        mMap.put("KitchenCount", KitchenCount);
        mMap.put("BalconySingleCount", BalconySingleCount);
        mMap.put("FlatLayer1", FlatLayer1);

        mMap.put("HasTerrace", ltno);
        mMap.put("TerraceArea", TerraceArea);
        mMap.put("HasRooftop", ytdno);
        mMap.put("RooftopArea", RooftopArea);
        mMap.put("HasGarden", hyno);
        mMap.put("GardenArea", garden);
        mMap.put("ToiletSanitaryWare", cs);

        // HouseType follows the same fallback rule. The HouseType field is used only when pcbj is
        // "", and pcbj starts as "NO".
        if (pcbj.equals("")) {
            mMap.put("HouseType", HouseType);
        } else {
            mMap.put("HouseType", pcbj);
        }

        mMap.put("OutWall", wq);

        mMap.put("OutWallOther", OutWallOther);
        Log.d("上传的外墙描述", OutWallOther);
        mMap.put("ParlourCeiling", ktth);
        // These *Other keys are always sent as "". Only the matching base keys carry a value.
        mMap.put("ParlourCeilingOther", "");
        mMap.put("ParlourWall", ktnq);
        mMap.put("ParlourWallOther", "");
        mMap.put("ParlourGround", ktdm);
        mMap.put("ParlourGroundOther", "");
        mMap.put("RoomCeiling", fjth);
        mMap.put("RoomCeilingOther", "");
        mMap.put("RoomWall", fjnq);
        mMap.put("RoomWallOther", "");
        mMap.put("RoomGround", fjdm);
        mMap.put("RoomGroundOther", "");
        mMap.put("MainDoor", door);
        mMap.put("MainDoorOther", MainDoorOther);
        mMap.put("Window", ch);
        mMap.put("WindowOther", WindowOther);
        mMap.put("KitchenGround", cfdm);
        mMap.put("KitchenGroundOther", KitchenGroundOther);
        mMap.put("KitchenWall", cfqm);
        mMap.put("KitchenWallOther", KitchenWallOther);
        mMap.put("KitchenCeiling", cfth);
        mMap.put("KitchenCeilingOther", KitchenCeilingOther);
        mMap.put("ToiletGround", wsjdm);
        mMap.put("ToiletGroundOther", ToiletGroundOther);
        mMap.put("ToiletWall", wsjqm);
        mMap.put("ToiletWallOther", ToiletWallOther);
        mMap.put("ToiletCeiling", wsjth);
        mMap.put("ToiletCeilingOther", ToiletCeilingOther);
        mMap.put("Water", writer);
        mMap.put("Electric", electricity);
        mMap.put("Gas", mp);
        mMap.put("NaturalGas", range);
        mMap.put("Ventilation", ventilate);
        mMap.put("Lighting", lighting);
        mMap.put("Noise", noise);
        mMap.put("Firefighting", fire);
        mMap.put("Stairs", Stairs);
        mMap.put("LiftGoodsCount", Liftgoodscount);
        mMap.put("Escalator", Escalator);
        // Same fallback rule as above. ustae is used only when usestate is "", and usestate starts
        // as "NO".
        if (usestate.equals("")) {
            mMap.put("UseState", ustae);
        } else {
            mMap.put("UseState", usestate);
        }
        mMap.put("Parkinglot", park);
        mMap.put("TrafficDegree", traffic);
        mMap.put("DecorateLevel", decoration);

        mMap.put("Price1", unitprice);
        mMap.put("Price2", price2);
        mMap.put("Price", dealprice);
        mMap.put("MajorMan", ledpop);
        mMap.put("EstateLocation", estateLocation);


        // This is a path relative to the base URL that VolleyUtil resolves.
        String url = VolleyUtil.getAbsoluteUrl("Survey/DoSaveSurveyMainFS");

        // Volley delivers both callbacks on the main thread, so the Toast and AlertDialog calls
        // below need no thread switch.
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A status of "0" shows the decoded data text as a toast and keeps the
                            // screen open. Any other status shows the confirmation dialog.
                            if (response.getString("status").equals("0")) {
                                // The data field is URL-encoded: "+" becomes a space and %XX
                                // sequences decode as UTF-8. A malformed escape throws and ends up
                                // in the catch below.
                                String msg = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(ProspectGzActivity.this.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                            } else {
                                URLDecoder.decode(response.getString("data"), "UTF-8");
                                AlertDialog.Builder buider = new AlertDialog.Builder(ProspectGzActivity.this);
                                buider.setTitle("温馨提示");
                                // The tab characters push the short message toward the middle of
                                // the dialog body.
                                buider.setMessage("\t\t\t\t\t提交成功!");
                                buider.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // The screen closes only after the user confirms the
                                        // dialog. Dismissing it another way leaves the form open.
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
                // Any network or HTTP error shows a single generic toast. The form stays filled
                // in, so the user can tap again to resend.
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(ProspectGzActivity.this).addToRequestQueue(myJsonObjectRequest);

    }

}
