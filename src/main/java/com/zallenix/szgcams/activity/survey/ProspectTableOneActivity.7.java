package com.zallenix.szgcams.activity.survey;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * First page of the survey table. It collects building, interior, floor, lift and surroundings
 * details and saves them in one form post. Only the assigned surveyor can submit.
 */
public class ProspectTableOneActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 至少需要填写一层户型信息的户型
     */
    private static final String[] HouseTypeArray1 = {"平面", "跃式", "单身公寓", "双拼",
            "三拼",};

    //外墙
    String wq = "";
    private EditText et_wyshuru;
    String wqshu = "";
    //入户门
    String temp = "";
    private EditText et_rhmshuru;
    String rus = "";
    //客餐厅天花
    String r;
    //客餐厅内墙
    String a;
    //客餐厅地面
    String b;
    //使用现状
    String syxz = "";
    //朝向
    private List<CheckBox> mcbList = new ArrayList<>();
    /**
     * Number of checked orientation boxes. The submit check rejects the form while this is 0.
     */
    private int mCheckcount = 0;
    //查勘人
    String ToRealName;
    //景观
    String jg = "";
    //结构成新率
    String jgcxl = "";
    /**
     * Sent as OrderSurveyId with every save.
     */
    private String id;
    //厅高
    private EditText et_cgt;
    String tg = "0";
    //其他层高
    private EditText et_cgqt;
    String qt = "0";
    //装修成新率
    String zxcxl = "";
    //装修档次
    String zxdc = "";
    //户型
    String hx = "";
    //房间天花
    String w;
    //房间内墙
    String g;
    //房间地面
    String RoomGround = "";
    //内门
    String hm = "";
    private EditText et_nmshuru;
    String nmms = "";
    //窗户
    String ch = "";
    private EditText et_chshuru;
    String chms = "";
    //厨房地面
    String h;
    //厨房墙面
    String cfqmi;
    //厨房天花
    String cfthj;
    //厨房灶台
    String cfzt = "";
    private EditText et_cfztshuru;
    String cfztms = "";
    //卫生间地面
    String wsjdm = "";
    private EditText et_wsjtshuru;
    String wsjms = "";
    //卫生间墙面
    String wsjqm = "";
    private EditText et_wsjqmshuru;
    String wsjqmms = "";
    //卫生间天花
    String wsjth = "";
    private EditText et_wsjthhuru;
    String wsjthms = "";
    //卫生洁具
    String k = "";
    //设备设施
    String L = "";
    //交通管制
    String Z = "";

    /**
     * Building area. It is required before any save and is sent as Gfa.
     */
    private EditText et_coveredarea;//建筑面积
    /*
     * 楼层信息
     */
    private EditText et_tier1, et_tier2, et_tier3, et_tier4;
    /**
     * Room, hall and toilet counts for floors 1 to 4. They pair with et_tier1–4 by number.
     */
    private EditText et_room1, et_hall1, et_guard1, et_room2, et_hall2, et_guard2,
            et_room3, et_hall3, et_guard3, et_room4, et_hall4, et_guard4;

    String tier1, tier2, tier3, tier4;
    //阳台、露台、屋顶平台、花园、厨房
    private EditText et_chufang, et_tgyt, et_lutai, et_tgytm, et_tgytmm, et_dcyt, et_huyuan, et_tiantai;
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
    //电梯
    private EditText et_firelift, et_passenger, et_elevator;
    String dcnumber = "";
    String xftno = "";
    String ktnumber = "";
    String ktno = "";
    //物业、道路、交通、设施
    private EditText et_propertyname, et_manage;
    private EditText et_flow, et_control, et_Pathwidth, et_Pathwidthname, et_facility, et_Notes;

    /**
     * House-type rule for the floor check. 1 means at least one floor must be filled, 2 means at
     * least two, and 0 means no floor rule.
     */
    private int type = 0;

    /**
     * Handles the submit tap. The surveyor check comes first, then the required fields in a fixed
     * order, then the floor-count rule, and only then loadData. Each failure shows one toast and
     * stops, so only the first missing field is reported on each tap.
     */
    @Override
    public void onClick(View v) {
        //获取当前用户名
        String realname = UiUtil.getInformation(ProspectTableOneActivity.this, Setting.RealName);

        Log.d("获取的名字", realname + ToRealName);
        // These calls have to stay before the checks below. The checks call equals on r, a, b, w,
        // g, h, cfqmi and cfthj, and those fields start out null.
        tianhua();
        neiQian();
        dimian();
        roomTianhua();
        roomnq();
        roomFloor();
        cfdm();
        cfqm();
        cfth();

        String coveredarea = et_coveredarea.getText().toString().trim();

        //判断接收人是否为当前用户用户名
        if (realname.equals(ToRealName)) {
            if (wq.equals("")) {
                UiUtil.toast(getApplicationContext(), "外墙不能为空！");

            } else if (temp.equals("")) {
                UiUtil.toast(getApplicationContext(), "入户门不能为空！");

            } else if (r.equals("")) {
                UiUtil.toast(getApplicationContext(), "客餐厅天花不能为空！");

            } else if (a.equals("")) {
                UiUtil.toast(getApplicationContext(), "客餐厅内墙不能为空！");

            } else if (b.equals("")) {
                UiUtil.toast(getApplicationContext(), "客餐厅地面不能为空！");

            } else if (syxz.equals("")) {
                UiUtil.toast(getApplicationContext(), "使用现状不能为空！");

            } else if (mCheckcount == 0) {
                UiUtil.toast(getApplicationContext(), "朝向不能为空！");

            } else if (jg.equals("")) {
                UiUtil.toast(getApplicationContext(), "景观不能为空！");

            } else if (jgcxl.equals("")) {
                UiUtil.toast(getApplicationContext(), "结构成新率不能为空！");

            } else if (zxcxl.equals("")) {
                UiUtil.toast(getApplicationContext(), "装修成新率不能为空！");

            } else if (zxdc.equals("")) {
                UiUtil.toast(getApplicationContext(), "装修档次不能为空！");

            } else if (hx.equals("")) {
                UiUtil.toast(getApplicationContext(), "户型不能为空！");

            } else if (w.equals("")) {
                UiUtil.toast(getApplicationContext(), "房间天花不能为空！");

            } else if (g.equals("")) {
                UiUtil.toast(getApplicationContext(), "房间内墙不能为空！");

            } else if (RoomGround.equals("")) {
                UiUtil.toast(getApplicationContext(), "房间地面不能为空！");

            } else if (hm.equals("")) {
                UiUtil.toast(getApplicationContext(), "内门不能为空！");

            } else if (ch.equals("")) {
                UiUtil.toast(getApplicationContext(), "窗户不能为空！");

            } else if (h.equals("")) {
                UiUtil.toast(getApplicationContext(), "厨房地面不能为空！");

            } else if (cfqmi.equals("")) {
                UiUtil.toast(getApplicationContext(), "厨房墙面不能为空！");

            } else if (cfthj.equals("")) {
                UiUtil.toast(getApplicationContext(), "厨房天花不能为空！");

            } else if (cfzt.equals("")) {
                UiUtil.toast(getApplicationContext(), "厨房灶台不能为空！");

            } else if (wsjdm.equals("")) {
                UiUtil.toast(getApplicationContext(), "卫生间地面不能为空！");

            } else if (wsjqm.equals("")) {
                UiUtil.toast(getApplicationContext(), "卫生间墙面不能为空！");

            } else if (wsjth.equals("")) {
                UiUtil.toast(getApplicationContext(), "卫生间天花不能为空！");

            } else if (k.equals("")) {
                UiUtil.toast(getApplicationContext(), "卫生洁具不能为空！");
            } else if (L.equals("")) {
                UiUtil.toast(getApplicationContext(), "设备设施不能为空！");
            } else if (Z.equals("")) {
                UiUtil.toast(getApplicationContext(), "交通管制不能为空！");
            } else {
                // Building area is checked after every other required field. The floor-count rule
                // only runs when it is filled.
                if (!TextUtils.isEmpty(coveredarea)) {

                    tier1 = et_tier1.getText().toString().trim();
                    tier2 = et_tier2.getText().toString().trim();
                    tier3 = et_tier3.getText().toString().trim();
                    tier4 = et_tier4.getText().toString().trim();

                    for (int i = 0; i < HouseTypeArray1.length; i++) {
                        if (hx.equals(HouseTypeArray1[i])) {
                            type = 1;
                            break;
                        }
                    }
                    // This loop runs after the HouseTypeArray1 loop, so a house type listed in
                    // both arrays ends up as type 2.
                    for (int j = 0; j < HouseTypeArray2.length; j++) {
                        if (hx.equals(HouseTypeArray2[j])) {
                            type = 2;
                            break;
                        }
                    }

                    // 统计未填写的层数
                    int FlatLayerNumber = 0;
                    if (tier1.equals(""))
                        FlatLayerNumber++;
                    if (tier2.equals("")) {
                        FlatLayerNumber++;
                    }
                    if (tier3.equals("")) {
                        FlatLayerNumber++;
                    }
                    if (tier4.equals("")) {
                        FlatLayerNumber++;
                    }
                    Log.d("FlatLayerNumber", FlatLayerNumber + "");
                    // Floor rule by type. Type 1 rejects only when all 4 tier boxes are empty.
                    // Type 2 rejects when 3 or 4 are empty. For example, tier1 and tier3 filled
                    // gives FlatLayerNumber 2, which passes both rules. Type 0 skips the rule.
                    if (type == 1) {
                        if (FlatLayerNumber == 4) {
                            UiUtil.toast(getApplicationContext(), "至少需要填写一层户型信息！");
                        } else {
                            loadData(wq, temp, r, a, b, syxz, jg,
                                    jgcxl, zxcxl, zxdc, hx, w, g, RoomGround, hm, ch, h,
                                    cfqmi, cfthj, cfzt, wsjdm, wsjqm, wsjth, k, L, Z,
                                    tier1, tier2, tier3, tier4, coveredarea);
                        }
                    } else if (type == 2) {
                        if (FlatLayerNumber >= 3) {
                            UiUtil.toast(getApplicationContext(), "至少需要填写两层户型信息！");
                        } else {
                            loadData(wq, temp, r, a, b, syxz, jg,
                                    jgcxl, zxcxl, zxdc, hx, w, g, RoomGround, hm, ch, h,
                                    cfqmi, cfthj, cfzt, wsjdm, wsjqm, wsjth, k, L, Z,
                                    tier1, tier2, tier3, tier4, coveredarea);
                        }
                    } else {
                        loadData(wq, temp, r, a, b, syxz, jg,
                                jgcxl, zxcxl, zxdc, hx, w, g, RoomGround, hm, ch, h,
                                cfqmi, cfthj, cfzt, wsjdm, wsjqm, wsjth, k, L, Z,
                                tier1, tier2, tier3, tier4, coveredarea);
                    }
                } else {
                    UiUtil.toast(getApplicationContext(), "建筑面积不能为空！");
                }
            }

        } else {
            UiUtil.toast(this, "您不是查勘人不允许对查勘表进行修改操作！");
        }

    }

    /**
     * Reads the remaining boxes, builds the form map and posts it. The first argument block is
     * exactly the fields already validated in onClick, passed in the same order.
     */
    private void loadData(String wq, String temp, String r,
                          String a, String b,
                          String syxz, String jg, String jgcxl, String zxcxl,
                          String zxdc, String hx, String w, String g,
                          String RoomGround, String hm, String ch, String h,
                          String cfqmi, String cfthj, String cfzt, String wsjdm,
                          String wsjqm, String wsjth, String k, String L,
                          String Z,
                          String tier1, String tier2, String tier3, String tier4, String coveredarea) {
        String room1 = et_room1.getText().toString().trim();
        String hall1 = et_hall1.getText().toString().trim();
        String guard1 = et_guard1.getText().toString().trim();
        String room2 = et_room2.getText().toString().trim();
        String hall2 = et_hall2.getText().toString().trim();
        String guard2 = et_guard2.getText().toString().trim();
        String room3 = et_room3.getText().toString().trim();
        String hall3 = et_hall3.getText().toString().trim();
        String guard3 = et_guard3.getText().toString().trim();
        String room4 = et_room4.getText().toString().trim();
        String hall4 = et_hall4.getText().toString().trim();
        String guard4 = et_guard4.getText().toString().trim();
        wqshu = et_wyshuru.getText().toString().trim();
        rus = et_rhmshuru.getText().toString().trim();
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

        String propertyname = et_propertyname.getText().toString().trim();//物业管理单位
        String manage = et_manage.getText().toString().trim();//物业费
        String Pathwidthname = et_Pathwidthname.getText().toString().trim();//道路名称
        String Pathwidth = et_Pathwidth.getText().toString().trim();//道路宽度
        String flow = et_flow.getText().toString().trim();//车流量
        String control = et_control.getText().toString().trim();//公共交通
        String facility = et_facility.getText().toString().trim();//公共设施
        String Notes = et_Notes.getText().toString().trim();//特别说明
        dcnumber = et_firelift.getText().toString();//消防电梯
        ktnumber = et_passenger.getText().toString();//客梯
        String elevator = et_elevator.getText().toString().trim();//电梯品牌
        // This replaces the initial "0" of tg and qt with the box text. An empty box is therefore
        // sent as an empty string, not "0".
        tg = et_cgt.getText().toString().trim();//厅高
        qt = et_cgqt.getText().toString().trim();//其他层高
        HashMap<String, String> mMap = new HashMap<String, String>();
        mMap.put("OrderSurveyId", id);// 订单查勘id
        mMap.put("OutWall", wq);// 外墙
        mMap.put("OutWallOther", wqshu);// 外墙 - 其他
        mMap.put("MainDoor", temp);// 入户门
        mMap.put("MainDoorOther", rus);// 入户门 - 其他
        mMap.put("ParlourCeiling", r);// 客餐厅 - 天花
        // The Other keys for parlour ceiling, wall and ground are always sent empty. So are the
        // room ones at 500–504 and the kitchen ground, wall and ceiling ones. Only the door,
        // window, stove and toilet Other keys carry typed text.
        mMap.put("ParlourCeilingOther", "");// 客餐厅 - 天花 - 其他
        mMap.put("ParlourWall", a);// 客餐厅 - 内墙
        mMap.put("ParlourWallOther", "");// 客餐厅 - 内墙 - 其他
        mMap.put("ParlourGround", b);// 客餐厅 - 地面
        mMap.put("ParlourGroundOther", "");// 客餐厅 - 地面 - 其他
        mMap.put("UseState", syxz);// 使用现状
        // Joins the text of every checked orientation box in mcbList order, with no separator. For
        // example, checking 南 then 西 in list order gives "南西".
        StringBuilder sb = new StringBuilder();
        for (CheckBox cb : mcbList) {
            if (cb.isChecked()) {
                String s = cb.getText().toString();
                sb.append(s);
            }
        }
        String Toward = sb.toString();
        // Only this one combination is reordered before sending. Every other combination is sent
        // exactly as joined.
        if (Toward.equals("南西")) {
            Toward = "西南";
        }
        Log.d("获取上传的值为：", Toward);
        mMap.put("Toward", Toward);// 朝向
        mMap.put("Scenery", jg);// 景观
        mMap.put("StructNewrate", jgcxl);// 结构成新率
        mMap.put("LayerHighParlour", tg);// 厅高
        mMap.put("LayerHighOther", qt);// 其他层高
        mMap.put("DecorateNewrate", zxcxl);// 装修成新率
        mMap.put("DecorateLevel", zxdc);// 装修档次
        mMap.put("HouseType", hx);// 户型
        // 户型层
        if (tier1.equals(""))
            mMap.put("FlatLayer1", "0");
        else
            mMap.put("FlatLayer1", tier1);// 第一层
        // 户型房间数
        if (room1.equals(""))
            mMap.put("FlatRoom1", "0");
        else
            mMap.put("FlatRoom1", room1);// 房间数
        // 户型厅数
        if (hall1.equals(""))
            mMap.put("FlatHall1", "0");
        else
            mMap.put("FlatHall1", hall1);// 第一层厅
        // 户型卫生间数
        if (guard1.equals(""))
            mMap.put("FlatToilet1", "0");
        else
            mMap.put("FlatToilet1", guard1);// 第一层卫
        // 户型层
        if (tier2.equals(""))
            mMap.put("FlatLayer2", "0");
        else
            mMap.put("FlatLayer2", tier2);// 第二层
        // 户型房间数
        if (room2.equals(""))
            mMap.put("FlatRoom2", "0");
        else
            mMap.put("FlatRoom2", room2);// 第二层房间
        // 户型厅数
        if (hall2.equals(""))
            mMap.put("FlatHall2", "0");
        else
            mMap.put("FlatHall2", hall2);// 第二层厅
        // 户型卫生间数
        if (guard2.equals(""))
            mMap.put("FlatToilet2", "0");
        else
            mMap.put("FlatToilet2", guard2);// 第二层卫
        // 户型层
        if (tier3.equals(""))
            mMap.put("FlatLayer3", "0");
        else
            mMap.put("FlatLayer3", tier3);// 第三层
        // 户型房间数
        if (room3.equals(""))
            mMap.put("FlatRoom3", "0");
        else
            mMap.put("FlatRoom3", room3);// 第三层房间
        // 户型厅数
        if (hall3.equals(""))
            mMap.put("FlatHall3", "0");
        else
            mMap.put("FlatHall3", hall3);// 第三层厅
        // 户型卫生间数
        if (guard3.equals(""))
            mMap.put("FlatToilet3", "0");
        else
            mMap.put("FlatToilet3", guard3);// 第三层卫
        // 户型层
        if (tier4.equals(""))
            mMap.put("FlatLayer4", "0");
        else
            mMap.put("FlatLayer4", tier4);// 第四层
        // 户型房间数
        if (room4.equals(""))
            mMap.put("FlatRoom4", "0");
        else
            mMap.put("FlatRoom4", room4);// 第四层房间
        // 户型厅数
        if (hall4.equals(""))
            mMap.put("FlatHall4", "0");
        else
            mMap.put("FlatHall4", hall4);// 第四层厅
        // 户型卫生间数
        if (guard4.equals(""))
            mMap.put("FlatToilet4", "0");
        else
            mMap.put("FlatToilet4", guard4);// 第四层卫
        mMap.put("HasBalconySingle", ytno);// 是否设置单身阳台
        mMap.put("BalconySingleCount", ytgs);// 单身阳台个数
        mMap.put("BalconySingleArea", tgytmm);// 单身阳台面积
        mMap.put("HasBalconyHigh", tggs);// 是否设置跃式阳台
        mMap.put("BalconyHighCount", tiaogao);// 跃式阳台个数
        mMap.put("BalconyHighArea", tgmj);// 跃式阳台面积
        mMap.put("KitchenCount", cfgs);// 厨房个数
        mMap.put("HasTerrace", ltno);// 是否设置露台
        mMap.put("TerraceArea", ltmiji);// 露台面积
        mMap.put("RooftopArea", ytdmiji);// 屋顶平台面积
        mMap.put("HasRooftop", ytdno);// 是否设置屋顶平台
        mMap.put("HasGarden", hyno);// 是否有花园
        mMap.put("GardenArea", hymiji);// 花园面积
        mMap.put("RoomCeiling", w);// 房间 - 天花
        mMap.put("RoomCeilingOther", "");// 房间 - 天花 - 其他
        mMap.put("RoomWall", g);// 房间 - 内墙
        mMap.put("RoomWallOther", "");// 房间 - 内墙 - 其他
        mMap.put("RoomGround", RoomGround);// 房间 - 地面
        mMap.put("RoomGroundOther", "");// 房间 - 地面 - 其他
        mMap.put("RoomDoor", hm);// 房间 - 门窗 - 内门
        mMap.put("RoomDoorOther", nmms);// 房间 - 门窗 - 内门 - 其他
        mMap.put("Window", ch);// 房间 - 门窗 - 窗户
        mMap.put("WindowOther", chms);// 房间 - 门窗 - 窗户 - 其他
        mMap.put("KitchenGround", h);// 厨卫 - 厨房 - 地面
        mMap.put("KitchenGroundOther", "");// 厨卫 - 厨房 - 地面 - 其他
        mMap.put("KitchenWall", cfqmi);// 厨卫 - 厨房 - 墙面
        mMap.put("KitchenWallOther", "");// 厨卫 - 厨房 - 墙面 - 其他
        mMap.put("KitchenCeiling", cfthj);// 厨卫 - 厨房 - 天花
        mMap.put("KitchenCeilingOther", "");// 厨卫 - 厨房 - 天花 - 其他
        mMap.put("KitchenTable", cfzt);// 厨卫 - 厨房 - 灶台
        mMap.put("KitchenTableOther", cfztms);// 厨卫 - 厨房 - 灶台 - 其他
        mMap.put("ToiletGround", wsjdm);// 厨卫 - 卫生间 - 地面
        mMap.put("ToiletGroundOther", wsjms);// 厨卫 - 卫生间 - 地面 - 其他
        mMap.put("ToiletWall", wsjqm);// 厨卫 - 卫生间 - 墙面
        mMap.put("ToiletWallOther", wsjqmms);// 厨卫 - 卫生间 - 墙面 - 其他
        mMap.put("ToiletCeiling", wsjth);// 厨卫 - 卫生间 - 天花
        mMap.put("ToiletCeilingOther", wsjthms);// 厨卫 - 卫生间 - 天花 - 其他
        mMap.put("ToiletSanitaryWare", k);// 厨卫 - 卫生间 - 卫生洁具
        mMap.put("HasLiftFire", xftno);// 消防电梯
        mMap.put("LiftFireCount", dcnumber);// 消防电梯 - 个数
        mMap.put("HasLiftCust", ktno);// 客梯
        mMap.put("LiftCustCount", ktnumber);// 客梯 - 部数
        mMap.put("LiftBrand", elevator);// 电梯品牌
        mMap.put("Equipment", L);// 设备设施
        mMap.put("PropertyCorp", propertyname);// 物业管理单位
        mMap.put("PropertyFee", manage);// 物业费
        mMap.put("SideRoadName", Pathwidthname);// 道路名称
        mMap.put("SideRoadWidth", Pathwidth);// 道路宽度
        mMap.put("VehicleFlux", flow);// 车流量
        mMap.put("PublicTraffic", control);// 公共交通
        mMap.put("PublicEquipment", facility);// 公共设施
        mMap.put("Specialnotes", Notes);//特别说明
        mMap.put("TrafficControl", Z);//交通管制
        mMap.put("Gfa", coveredarea);//建筑面积

        // POST to Survey/DoSaveSurveyMain with mMap as the form parameters. Volley delivers both
        // callbacks on the main thread, so they can show toasts and dialogs directly.
        String url = VolleyUtil.getAbsoluteUrl("Survey/DoSaveSurveyMain");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
                Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Compared as a string. A status of "0" shows the URL-decoded data as
                            // a long toast and leaves the screen open.
                            if (response.getString("status").equals("0")) {
                                String data = response.getString("data");
                                // The data value arrives URL-encoded and is decoded as UTF-8
                                // before it is shown.
                                String string = URLDecoder.decode(data, "UTF-8");

                                Toast.makeText(getApplicationContext(),
                                        string, Toast.LENGTH_LONG)
                                        .show();
                            } else {
                                String data = response.getString("data");

                                URLDecoder.decode(data, "UTF-8");
                                AlertDialog.Builder builder = new AlertDialog.Builder(
                                        ProspectTableOneActivity.this);
                                builder.setTitle("温馨提示");
                                // Not cancelable, so back or an outside tap cannot dismiss the
                                // dialog. The only way out is the OK button, which closes this
                                // screen.
                                builder.setCancelable(false);
                                builder.setMessage("\t\t\t\t\t提交成功!");
                                builder.setPositiveButton("确定",
                                        new DialogInterface.OnClickListener() {

                                            @Override
                                            public void onClick(
                                                    DialogInterface dialog,
                                                    int which) {

                                                // Finishing the activity here returns to the
                                                // previous screen once the save has been
                                                // acknowledged.
                                                finish();

                                                dialog.dismiss();
                                            }
                                        });
                                builder.create().show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or server errors only show a generic toast. The form keeps its contents,
                // so the user can tap submit again.
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        // The request is queued on the shared queue returned by VolleyUtil.getInstance. loadData
        // returns before the response arrives.
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

}
