/*
 * Drives one on-site survey form. It binds every field on the layout, fetches an existing survey
 * by the "ckid" intent extra and fills the widgets from the reply, and posts the answers either as
 * a plain save or as a validated final submission. Radio groups and checkbox groups never pass
 * their state to the network code directly: each change listener writes the chosen label, or a
 * comma-joined list of checked labels, into a String field, and loadSave and the finish branch of
 * onClick read those fields. Loading from the server calls setChecked on widgets, which fires the
 * same listeners, so a loaded survey refills those fields without extra code.
 */
package com.zallenix.szgcams.activity.survey;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import com.android.volley.Request.Method;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallenix.androidlib.utils.Base64Utils;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.ui.EaseTitleBar;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

/**
 * The activity is its own click listener. initView registers it on tv_data, but_save and
 * but_finish, and onClick tells them apart by view id. Most answers live in package-private String
 * fields that listeners fill and the two posting methods read, so those fields are the state
 * shared between the form and the network calls.
 */
public class ProspectBJActivity extends BaseActivity implements View.OnClickListener {

    //序号
    private EditText et_serial_number;
    //日历
    private Calendar calendar;
    //小区地址
    private EditText et_EstateAddress;
    //小区名称
    private TextView tv_EstateName;
    //绿化率
    private EditText et_GreeningRate;
    //容积率
    private EditText et_PlotRatio;
    //厅数
    private EditText et_FlatHall1;
    //厨房数
    private EditText et_KitchenCount;
    //封闭阳台数量
    private EditText et_BalconySingleCount;
    //露台数量
    private EditText et_HasTerrace;
    //地下室数量
    private EditText et_Basement;
    //院落数量
    private EditText et_YardCount;

    /**
     * Save button. onClick sends it straight to loadSave, which posts whatever the fields hold,
     * with no ownership check and no required-field checks.
     */
    private Button but_save;
    /**
     * Finish button. onClick submits through loadSubmit only when the signed-in real name equals
     * ToRealName and every required answer is non-empty.
     */
    private Button but_finish;
    /**
     * Ring-road spinner backed by bearingName through adapter. Its selection writes bearing, which
     * both posting methods send as RingRoadName.
     */
    private Spinner sp_bearing;
    /**
     * One-based index of the spinner choice, set to position plus one in bxType's listener, so the
     * first entry gives 1 and the third gives 3.
     */
    int zhiweiid;

    //交通形式
    String TrafficsForm = "";
    //楼栋形式
    String BuildingType = "";
    //景观类
    String Scenery = "";
    //临街类
    String NearStreet = "";
    //通风采光
    String VentilationLighting = "";
    //装修情况
    String DecorateLevel = "";
    //装修新旧率
    String DecorateNewrate = "";
    //房屋用途
    String HouseUse = "";
    //使用状况
    String UseState = "";
    //门厅-地面
    String FoyerGround = "";
    //门厅-墙面
    String FoyerWall = "";
    //门厅-顶面
    String FoyerCeiling = "";
    //走廊-地面
    String CorridorGround = "";
    //走廊-墙面
    String CorridorWall = "";
    //走廊-顶面
    String CorridorCeiling = "";
    //电梯-地面
    String LiftGround = "";
    //电梯-顶面
    String LiftCeiling = "";
    //客厅-墙面
    String ParlourWall = "";
    //客厅-顶面
    String ParlourCeiling = "";
    //客厅-地面
    String ParlourGround = "";
    //室内房间-地面
    String RoomGround = "";

    //户门
    String MainDoor = "";
    //房门
    String RoomDoor = "";
    //窗户
    String Window = "";
    /**
     * Items shown by sp_bearing. initSpinner adds three fixed names. loadData can remove an entry
     * equal to the server's RingRoadName and insert that name at index 0, so positions are not
     * stable and the list may hold a fourth name supplied by the server.
     */
    private List<String> bearingName = new ArrayList<>();

    //方位
    String bearing = "";
    //水
    String water = "无";
    //燃气
    String gas = "无";


    /**
     * Room-ground option. CheckSelectedListener12 reads it into RoomGround, and loadData checks it
     * for the piece "地砖".
     */
    private CheckBox checkbox_rgdz;
    /**
     * Room-ground option read by CheckSelectedListener12. loadData checks it when a RoomGround
     * piece equals "复合地板".
     */
    private CheckBox checkbox_rgfhdb;
    /**
     * Belongs to the parlour-ceiling family: CheckSelectedListener10 appends its label to
     * ParlourCeiling, and loadData checks it for "石膏吊角线".
     */
    private CheckBox checkbox_pcsg;
    /**
     * Parlour-ceiling option and the first one CheckSelectedListener10 tests, so when checked its
     * label leads ParlourCeiling. loadData checks it for "乳胶漆".
     */
    private CheckBox checkbox_pcrjq;
    /**
     * Feeds RoomGround through CheckSelectedListener12, not a parlour field. loadData checks it
     * for the RoomGround piece "花岗石".
     */
    private CheckBox checkbox_pchgy;
    /**
     * Parlour-ceiling option in CheckSelectedListener10, reloaded from the ParlourCeiling piece
     * "墙纸".
     */
    private CheckBox checkbox_pcqz;
    /**
     * Room-ground option in CheckSelectedListener12. It is separate from checkbox_pcsms, which
     * feeds ParlourGround. loadData checks it for the RoomGround piece "水磨石".
     */
    private CheckBox checkbox_pcsms1;
    /**
     * Room-ground option in CheckSelectedListener12, reloaded from the RoomGround piece "地毯".
     */
    private CheckBox checkbox_pcdt;

    /**
     * Parlour-ceiling option in CheckSelectedListener10, reloaded from "夹板吊顶".
     */
    private CheckBox checkbox_pcjbdd;
    /**
     * Room-ground option in CheckSelectedListener12, reloaded from "实木地板".
     */
    private CheckBox checkbox_rgsmdb;
    /**
     * Room-door option that CheckSelectedListener24 rebuilds into RoomDoor. loadData checks it for
     * "实木门".
     */
    private CheckBox checkbox_rdsmm;
    /**
     * Room-door option in CheckSelectedListener24, reloaded from the RoomDoor piece "镶玻璃木门".
     */
    private CheckBox checkbox_rdzsmm;
    /**
     * Member of the TrafficControl family handled by CheckSelectedListener22, not of the traffic
     * radio groups. loadData checks it for the piece "现场收资料".
     */
    private CheckBox checkbox_traffic;
    /**
     * Parlour-wall option in CheckSelectedListener19, reloaded from the ParlourWall piece "墙纸".
     */
    private CheckBox checkbox_pwqz;
    /**
     * Parlour-wall option and the first one CheckSelectedListener19 tests. loadData checks it for
     * "乳胶漆".
     */
    private CheckBox checkbox_pwrjq1;
    /**
     * Room-ground option and the last one in CheckSelectedListener12's order. Reloaded from the
     * RoomGround piece "水泥地".
     */
    private CheckBox checkbox_pcsnd1;

    /**
     * Sanitary-ware option that CheckSelectedListener16 rebuilds into ToiletSanitaryWare. loadData
     * checks it for "蹲厕".
     */
    private CheckBox checkbox_tsdc;
    /**
     * Sanitary-ware option in CheckSelectedListener16, reloaded from "嵌入式洗面盆".
     */
    private CheckBox checkbox_tsqrxmp;
    /**
     * Sanitary-ware option in CheckSelectedListener16, reloaded from "按摩浴缸".
     */
    private CheckBox checkbox_tswamyg;
    /**
     * First sanitary-ware option in CheckSelectedListener16's order, reloaded from "沐浴房".
     */
    private CheckBox checkbox_tswmyf;
    /**
     * Sanitary-ware option in CheckSelectedListener16, reloaded from "普通浴缸".
     */
    private CheckBox checkbox_tswpg;
    /**
     * Sanitary-ware option in CheckSelectedListener16, reloaded from "普通洗面盆".
     */
    private CheckBox checkbox_tsxmp;
    /**
     * Sanitary-ware option in CheckSelectedListener16, reloaded from "坐厕".
     */
    private CheckBox checkbox_tszc;

    /**
     * Room-door option in CheckSelectedListener24. loadData checks it for "木夹板门".
     */
    private CheckBox checkbox_xblmn;
    /**
     * Parlour-ceiling option and the last one in CheckSelectedListener10's order. Reloaded from
     * the ParlourCeiling piece "刷白".
     */
    private CheckBox checkbox_sb;

    /**
     * Heating group wired by HeatingType(). Unlike the other groups, it stores a code ("1", "2" or
     * "0") in HeatingType instead of the button label.
     */
    private RadioGroup radiogroup_rl;
    /**
     * Gas group wired by gas(), which writes one of two fixed strings into gas.
     */
    private RadioGroup radiogroup_gas;
    /**
     * Hot-water group wired by water(), which writes one of two fixed strings into water.
     */
    private RadioGroup radiogroup_water;
    /**
     * Single five-button group for TrafficDegree, wired by TrafficDegree().
     */
    private RadioGroup radiogroup_TrafficDegree;
    /**
     * Single group for Window. It has no companion group, so its listener clears nothing.
     */
    private RadioGroup radiogroup_Window;
    /**
     * First of three kitchen-table groups. KitchenTable() links them so a check in one clears the
     * other two, and all three write KitchenTable.
     */
    private RadioGroup radiogroup_KitchenTable1;
    /**
     * Second kitchen-table group, holding radio_kttc and radio_ztnothing.
     */
    private RadioGroup radiogroup_KitchenTable2;
    /**
     * Third kitchen-table group, holding only radio_ktdls.
     */
    private RadioGroup radiogroup_KitchenTable3;
    /**
     * Second house-use group. Checking radio_Occopant, radio_decorated or radio_blank here clears
     * radiogroup_HouseUse and overwrites HouseUse.
     */
    private RadioGroup radiogroup_HouseUse1;
    /**
     * Second use-state group, holding radio_zxz and radio_maopi and linked with
     * radiogroup_UseState.
     */
    private RadioGroup radiogroup_UseState1;
    /**
     * First toilet-ceiling group (radio_tgnkb, radio_tgslkb, radio_tgrjq). A check here clears
     * radiogroup_ToiletCeiling2.
     */
    private RadioGroup radiogroup_ToiletCeiling1;
    /**
     * Second toilet-ceiling group (radio_tgsb, radio_tgbxgkb). A check here clears
     * radiogroup_ToiletCeiling1.
     */
    private RadioGroup radiogroup_ToiletCeiling2;
    /**
     * First toilet-wall group (radio_twcpdd, radio_twqq), paired with radiogroup_ToiletWall2.
     */
    private RadioGroup radiogroup_ToiletWall1;
    /**
     * Second toilet-wall group (radio_twqqc, radio_twsb), paired with radiogroup_ToiletWall1.
     */
    private RadioGroup radiogroup_ToiletWall2;
    /**
     * First toilet-ground group (radio_tgdz, radio_tgmsk, radio_tgdls), paired with
     * radiogroup_ToiletGround2.
     */
    private RadioGroup radiogroup_ToiletGround1;
    /**
     * Second toilet-ground group (radio_tgsms, radio_tgsnd). Its buttons share the tg prefix with
     * the toilet-ceiling buttons.
     */
    private RadioGroup radiogroup_ToiletGround2;
    /**
     * Second building-type group (radio_Buildingbthx, radio_Buildingbtbs), linked with
     * radiogroup_BuildingType1 by BuildingType().
     */
    private RadioGroup radiogroup_BuildingType2;

    /**
     * First house-use group (radio_zz, radio_bg, radio_sy, radio_qt), paired with
     * radiogroup_HouseUse1.
     */
    private RadioGroup radiogroup_HouseUse;

    /**
     * First use-state group (radio_cz, radio_zy, radio_kz, radio_UseStateqt), paired with
     * radiogroup_UseState1.
     */
    private RadioGroup radiogroup_UseState;
    /**
     * Bound to the layout id radiogroup_CommunityManageForm. Manage() copies the checked label
     * into CommunityManageForm.
     */
    private RadioGroup radiogroup_ManageForm;


    /**
     * Toilet-ground option in the second group. loadData checks it when ToiletGround equals "水磨石".
     */
    private RadioButton radio_tgsms;
    /**
     * Toilet-ground option in the second group and its fallback once the guard passes. Loaded for
     * "水泥地".
     */
    private RadioButton radio_tgsnd;
    /**
     * Toilet-ground option and fallback in the first group: after the guard, any check there that
     * is neither radio_tgdz nor radio_tgmsk stores this label. Loaded for "大理石".
     */
    private RadioButton radio_tgdls;
    /**
     * Toilet-ground option in the first group, loaded for "地砖".
     */
    private RadioButton radio_tgdz;
    /**
     * Toilet-ceiling option in the first group and its fallback label. Loaded for "乳胶漆".
     */
    private RadioButton radio_tgrjq;
    /**
     * Toilet-ceiling option in the first group, loaded for "塑料扣板".
     */
    private RadioButton radio_tgslkb;
    /**
     * Toilet-ceiling option in the first group, loaded for "铝扣板".
     */
    private RadioButton radio_tgnkb;
    /**
     * Toilet-ceiling option in the second group, loaded for "刷白".
     */
    private RadioButton radio_tgsb;
    /**
     * Toilet-ceiling fallback in the second group, loaded for "不锈钢扣板".
     */
    private RadioButton radio_tgbxgkb;
    /**
     * Toilet-ground option in the first group, loaded for "马赛克".
     */
    private RadioButton radio_tgmsk;
    /**
     * Decoration-level option in radiogroup_DecorateLevel, loaded for "高档".
     */
    private RadioButton radio_gd;
    /**
     * Window option, loaded for "塑钢窗".
     */
    private RadioButton radio_wsg;
    /**
     * Traffic-degree option, loaded for "差".
     */
    private RadioButton radio_tdc;
    /**
     * Traffic-degree option and the first id the listener tests. Loaded for "优".
     */
    private RadioButton radio_tdwell;
    /**
     * House-use option in radiogroup_HouseUse, loaded for "住宅".
     */
    private RadioButton radio_zz;
    /**
     * House-use option in radiogroup_HouseUse, loaded for "商业".
     */
    private RadioButton radio_sy;
    /**
     * The only button in radiogroup_Scenery2. Loaded for "公园".
     */
    private RadioButton radio_pack;
    /**
     * Management-form option, loaded for "半封闭".
     */
    private RadioButton radio_semi;
    /**
     * Management-form fallback: once any of the three is checked, a check that is neither
     * radio_enclosed nor radio_semi stores this label. Loaded for "不封闭".
     */
    private RadioButton radio_non;
    /**
     * Management-form option, loaded for "全封闭".
     */
    private RadioButton radio_enclosed;

    /**
     * Scenery option in radiogroup_Scenery1, loaded for "小区绿地".
     */
    private RadioButton radio_green;
    /**
     * Scenery fallback in radiogroup_Scenery1, loaded for "俯瞰".
     */
    private RadioButton radio_overlook;
    /**
     * Decoration-level fallback in radiogroup_DecorateLeve2, loaded for "中档".
     */
    private RadioButton radio_range;
    /**
     * Decoration-newness option in radiogroup_DecorateNewrate2, loaded for "九成".
     */
    private RadioButton radio_jc;
    /**
     * Decoration-newness option in radiogroup_DecorateNewrate1, loaded for "七成".
     */
    private RadioButton radio_qc;
    /**
     * House-use option in radiogroup_HouseUse, loaded for "办公".
     */
    private RadioButton radio_bg;

    /**
     * Scenery option in radiogroup_Scenery1, loaded for "湖景".
     */
    private RadioButton radio_lake;
    /**
     * Decoration-level fallback in radiogroup_DecorateLevel, loaded for "中高档".
     */
    private RadioButton radio_zgd;
    /**
     * Traffic-degree option, loaded for "中".
     */
    private RadioButton radio_tdz;
    /**
     * Traffic-degree option, loaded for "良".
     */
    private RadioButton radio_tdl;
    /**
     * Traffic-degree fallback when none of the other four ids matches. Loaded for "劣".
     */
    private RadioButton radio_tdlie;
    /**
     * Decoration-level option in radiogroup_DecorateLevel, loaded for "豪华".
     */
    private RadioButton radio_hh;
    /**
     * Window fallback, loaded for "钢窗".
     */
    private RadioButton radio_wg;
    /**
     * House-use fallback in radiogroup_HouseUse1, loaded for "毛坯".
     */
    private RadioButton radio_blank;

    /**
     * Decoration-newness option in radiogroup_DecorateNewrate2. loadData checks it for "毛坯".
     */
    private RadioButton radio_new;
    /**
     * Decoration-newness fallback in radiogroup_DecorateNewrate2, loaded for "装修中".
     */
    private RadioButton radio_newzxz;
    /**
     * The only button in radiogroup_HouseType3. Loaded when HouseType equals "loft".
     */
    private RadioButton radio_loft;
    /**
     * Decoration-level option in radiogroup_DecorateLeve2, loaded for "毛坯".
     */
    private RadioButton radio_mp;
    /**
     * The only button in radiogroup_DecorateLeve3. Loaded for "装修中".
     */
    private RadioButton radio_being;
    /**
     * Building-form fallback in radiogroup_BuildingForm2, loaded for "别墅".
     */
    private RadioButton radio_bfdd;
    /**
     * Building-form fallback in radiogroup_BuildingForm1, loaded for "高层住宅".
     */
    private RadioButton radio_bfgc;
    /**
     * Use-state option in radiogroup_UseState, loaded for "空置".
     */
    private RadioButton radio_kz;
    /**
     * Use-state fallback in radiogroup_UseState1, loaded for "毛坯".
     */
    private RadioButton radio_maopi;
    /**
     * Building-form option in radiogroup_BuildingForm2, loaded for "联排别墅".
     */
    private RadioButton radio_bflp;
    /**
     * Kitchen-table catch-all on load: any non-"null" KitchenTable value that matches none of the
     * four named strings checks this button.
     */
    private RadioButton radio_ztnothing;
    /**
     * Hot-water option. Choosing it sets water to "24小时热水", not to its label.
     */
    private RadioButton radio_emrs;
    /**
     * House-use option in radiogroup_HouseUse1, loaded for "装修中".
     */
    private RadioButton radio_decorated;
    /**
     * Decoration-newness option in radiogroup_DecorateNewrate1, loaded for "六成".
     */
    private RadioButton radio_lc;
    /**
     * Window option, loaded for "铝合金窗".
     */
    private RadioButton radio_whj;

    /**
     * Kitchen-table fallback in radiogroup_KitchenTable1, loaded for "吊柜".
     */
    private RadioButton radio_ktdg;
    /**
     * The only button in radiogroup_KitchenTable3. Loaded for "大理石/花岗石镶面灶台".
     */
    private RadioButton radio_ktdls;
    /**
     * Kitchen-table option in radiogroup_KitchenTable2, loaded for "贴瓷片水泥灶台".
     */
    private RadioButton radio_kttc;
    /**
     * Kitchen-table option in radiogroup_KitchenTable1, loaded for "组合橱柜".
     */
    private RadioButton radio_ktzhcg;

    /**
     * Use-state option in radiogroup_UseState, loaded for "出租".
     */
    private RadioButton radio_cz;
    /**
     * Hot-water option. Any checked state where radio_emrs is not the checked id, this one
     * included, sets water to "无".
     */
    private RadioButton radio_waterno;
    /**
     * Gas option. Choosing it sets gas to "管道天然气".
     */
    private RadioButton radio_gas;
    /**
     * Gas option that sets gas to "无".
     */
    private RadioButton radio_gasno;
    /**
     * Heating option stored as code "0", which is also HeatingType's starting value.
     */
    private RadioButton radio_heatingno;

    /**
     * Building-form option in radiogroup_BuildingForm1, loaded for "多层住宅".
     */
    private RadioButton radio_bfdc;

    /**
     * Use-state option in radiogroup_UseState, loaded for "自用".
     */
    private RadioButton radio_zy;
    /**
     * Use-state option in radiogroup_UseState1, loaded for "装修中".
     */
    private RadioButton radio_zxz;
    /**
     * Heating option stored as code "2".
     */
    private RadioButton radio_rldl;
    /**
     * Heating option stored as code "1".
     */
    private RadioButton radio_rljz;

    /**
     * Toilet-wall fallback in radiogroup_ToiletWall2, loaded for "刷白".
     */
    private RadioButton radio_twsb;
    /**
     * Toilet-wall fallback in radiogroup_ToiletWall1, loaded for "1.5米瓷片墙裙".
     */
    private RadioButton radio_twqq;
    /**
     * Toilet-wall option in radiogroup_ToiletWall2, loaded for "1.8米瓷片墙裙".
     */
    private RadioButton radio_twqqc;
    /**
     * Toilet-wall option in radiogroup_ToiletWall1, loaded for "瓷片到顶".
     */
    private RadioButton radio_twcpdd;

    /**
     * Ventilation option, loaded for "好".
     */
    private RadioButton radio_vlgood;
    /**
     * Ventilation option, loaded for "一般".
     */
    private RadioButton radio_vlyb;
    /**
     * Ventilation option, loaded for "较好".
     */
    private RadioButton radio_vljh;
    /**
     * Ventilation fallback, loaded for "差".
     */
    private RadioButton radio_vlgcha;

    /**
     * Decoration-level option in radiogroup_DecorateLeve2, loaded for "普通".
     */
    private RadioButton radio_pt;
    /**
     * Decoration-newness fallback in radiogroup_DecorateNewrate1, loaded for "八成".
     */
    private RadioButton radio_pc;
    /**
     * House-use fallback in radiogroup_HouseUse, loaded for "其它".
     */
    private RadioButton radio_qt;

    /**
     * Traffic-form option, loaded for "分流".
     */
    private RadioButton radio_trafficfl;
    /**
     * Traffic-form option, loaded for "部分分流".
     */
    private RadioButton radio_trafficbf;
    /**
     * Traffic-form fallback. On load, any non-"null" TrafficsForm other than the two named strings
     * checks it.
     */
    private RadioButton radio_trafficno;

    /**
     * Building-type fallback in radiogroup_BuildingType2, loaded for "别墅".
     */
    private RadioButton radio_Buildingbtbs;
    /**
     * Building-type fallback in radiogroup_BuildingType1, loaded for "板塔结合".
     */
    private RadioButton radio_Buildingbtjh;
    /**
     * Building-type option in radiogroup_BuildingType2, loaded for "回形".
     */
    private RadioButton radio_Buildingbthx;

    /**
     * House-type option in radiogroup_HouseType1, loaded for "复式".
     */
    private RadioButton radio_Housefs;
    /**
     * House-type option in radiogroup_HouseType2, loaded for "独栋".
     */
    private RadioButton radio_Housedd;
    /**
     * House-type fallback in radiogroup_HouseType2, loaded for "双拼".
     */
    private RadioButton radio_Housesp;
    /**
     * House-type option in radiogroup_HouseType1, loaded for "平层".
     */
    private RadioButton radio_Housepc;
    /**
     * House-use option in radiogroup_HouseUse1, loaded for "商住".
     */
    private RadioButton radio_Occopant;
    /**
     * House-type option in radiogroup_HouseType1, loaded for "跃层".
     */
    private RadioButton radio_Houseyc;

    /**
     * Use-state fallback in radiogroup_UseState, loaded for "其它".
     */
    private RadioButton radio_UseStateqt;
    /**
     * Building-type option in radiogroup_BuildingType1, loaded for "塔楼".
     */
    private RadioButton radio_Buildingtl;

    /**
     * House-type option in radiogroup_HouseType2, loaded for "叠拼".
     */
    private RadioButton radio_Housedp;
    /**
     * House-type option in radiogroup_HouseType2, loaded for "联排".
     */
    private RadioButton radio_Houselp;
    /**
     * Near-street option, loaded for "好".
     */
    private RadioButton radio_NearStreetwell;
    /**
     * Near-street option, loaded for "一般".
     */
    private RadioButton radio_NearStreetyb;
    /**
     * Near-street fallback, loaded for "差".
     */
    private RadioButton radio_NearStreetc;

    /**
     * House-type fallback in radiogroup_HouseType1, loaded for "错层".
     */
    private RadioButton radio_Housecc;
    /**
     * Building-type option in radiogroup_BuildingType1, loaded for "板楼".
     */
    private RadioButton radio_Buildingbl;

    private final static int MAX_CHECK_COUNT = 2;


    /**
     * Startup order matters. The layout is inflated, the intent extras are read, initView binds
     * widgets and listeners and the loading dialog is shown. Only then is the detail request
     * queued, so the reply's setChecked calls find every widget and listener in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById in initView depends on this layout being set first.
        setContentView(R.layout.activity_bjtable1);
        Intent mIntent = getIntent();
        // The "ckid" extra is the survey id. loadData sends it encoded as Id, and both posting
        // methods send it unchanged as OrderSurveyId.
        id = mIntent.getStringExtra("ckid");
        // Kept from the intent but replaced by the server's EstateName when the detail reply
        // arrives.
        EstateName = mIntent.getStringExtra("EstateName");
        // Name of the assigned surveyor. onClick compares it with the signed-in real name, and
        // only an exact match lets the finish button submit.
        ToRealName = mIntent.getStringExtra("ToRealName");
        // Must come before setTitleBar and loadData, since both use fields that initView assigns,
        // titleBar among them.
        initView();
        // Closed by loadData's reply or error handler, or right below when there is no id to load.
        loddialog.show();
        // titleBar is looked up in initView. The null check skips the title setup when the layout
        // has no title_bar view.
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
        // A missing extra leaves id null, and null is not equal to "", so that case also goes to
        // loadData. Only an explicit empty string skips the request.
        if (!"".equals(id)) {
            loadData(id);
        } else {
            loddialog.close();
        }

        // Runs after the request is queued but before its reply is handled, because loadData only
        // enqueues. The reply handler relies on the adapter and bearingName that initSpinner
        // prepares here.
        initSpinner();
    }

    /**
     * Adds the three fixed names in display order, so before any server value index 0 is "5环内", 1
     * is "5-6环" and 2 is "6环外". bxType then wraps this same list.
     */
    private void initSpinner() {
        bearingName.add("5环内");
        bearingName.add("5-6环");
        bearingName.add("6环外");
        bxType();
    }

    /**
     * Sets a fixed title and a back icon whose click finishes the activity without saving.
     */
    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("北京查勘表");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Binds every widget field and attaches the click, radio and checkbox listeners. The four
     * inputs given number-with-decimal flags here take digits and a decimal point; the others keep
     * the input type set by the layout.
     */
    private void initView() {
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        et_serial_number = (EditText) findViewById(R.id.et_serial_number);
        // tv_data shows the finish date. Its click opens datadiag, and its text is what both
        // posting paths send as FinishedDate.
        tv_data = (TextView) findViewById(R.id.tv_data);
        tv_data.setOnClickListener(this);
        et_EstateAddress = (EditText) findViewById(R.id.et_EstateAddress);
        tv_EstateName = (TextView) findViewById(R.id.tv_EstateName);
        et_GreeningRate = (EditText) findViewById(R.id.et_GreeningRate);
        et_PlotRatio = (EditText) findViewById(R.id.et_PlotRatio);
        et_propertyfee = (EditText) findViewById(R.id.et_propertyfee);
        // Numeric keyboard with a decimal point, so a fee like 2.5 can be typed. et_cxl, et_long
        // and et_money get the same flags.
        et_propertyfee.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_tier1 = (EditText) findViewById(R.id.et_tier1);
        et_room = (EditText) findViewById(R.id.et_room);
        et_FlatRoom = (EditText) findViewById(R.id.et_FlatRoom);
        et_FlatHall1 = (EditText) findViewById(R.id.et_FlatHall1);
        et_KitchenCount = (EditText) findViewById(R.id.et_KitchenCount);
        et_FlatToilet1 = (EditText) findViewById(R.id.et_FlatToilet1);
        et_cxl = (EditText) findViewById(R.id.et_cxl);
        et_cxl.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_BalconySingleCount = (EditText) findViewById(R.id.et_BalconySingleCount);
        et_HasTerrace = (EditText) findViewById(R.id.et_HasTerrace);
        et_Basement = (EditText) findViewById(R.id.et_Basement);
        et_YardCount = (EditText) findViewById(R.id.et_YardCount);
        et_attic = (EditText) findViewById(R.id.et_attic);
        et_Sunroom = (EditText) findViewById(R.id.et_Sunroom);
        et_coatroom = (EditText) findViewById(R.id.et_coatroom);
        et_carport = (EditText) findViewById(R.id.et_carport);
        et_LayerHighParlour = (EditText) findViewById(R.id.et_LayerHighParlour);
        et_lift = (EditText) findViewById(R.id.et_lift);
        et_East = (EditText) findViewById(R.id.et_East);
        et_west = (EditText) findViewById(R.id.et_west);
        et_South = (EditText) findViewById(R.id.et_South);
        et_North = (EditText) findViewById(R.id.et_North);
        et_busstation = (EditText) findViewById(R.id.et_busstation);
        et_subway = (EditText) findViewById(R.id.et_subway);
        // Input for PavementDistances, given decimal input like the fee.
        et_long = (EditText) findViewById(R.id.et_long);
        et_long.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_EAddress = (EditText) findViewById(R.id.et_EAddress);
        et_MajorMan = (EditText) findViewById(R.id.et_MajorMan);
        et_Notes = (EditText) findViewById(R.id.et_Notes);
        but_finish = (Button) findViewById(R.id.but_finish);
        but_save = (Button) findViewById(R.id.but_save);
        but_save.setOnClickListener(this);
        but_finish.setOnClickListener(this);
        // Input for RentResult, also decimal.
        et_money = (EditText) findViewById(R.id.et_money);
        et_money.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);



        // Listeners are attached before the server reply can arrive. This matters because loadData
        // fills the radio and checkbox answer fields only by checking widgets and letting these
        // listeners copy the labels.
        initRadio();
        initRadioButton();
        ininChock();
        // Looked up here but given its adapter later, by bxType inside initSpinner, after loadData
        // has queued its request.
        sp_bearing= (Spinner) findViewById(R.id.sp_bearing);

        // A long press on the estate name copies its current text to the clipboard.
        tv_EstateName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //获取系统剪贴板
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Returning false marks the long click as not consumed.
                cm.setText(tv_EstateName.getText().toString());
                return false;
            }
        });

    }

    /**
     * 描述：现场勘查
     */

    /**
     * 图层指针标识，当前重点监控
     */

    private CheckBox checkbox_Patch, checkbox_control;
    /**
     * 外墙房屋原貌图
     */

    private CheckBox checkbox_OutWallzz, checkbox_OutWalltl, checkbox_OutWallsss, checkbox_OutWallqszq, checkbox_OutWallblmq,
            checkbox_OutWalldls, checkbox_OutWallqz, checkbox_OutWallhgy, checkbox_OutWallsc;

    /**
     * 一楼壁面主辅助抵押物
     */

    private CheckBox checkbox_FoyerWallct, checkbox_FoyerWalldls, checkbox_FoyerWalldhgy, checkbox_FoyerWalldrjq
            , checkbox_FoyerWallbmqq;
    /**
     * 一楼天花板主辅助抵押物
     */

    private CheckBox checkbox_FoyerCeilingsg, checkbox_FoyerCeilingjb, checkbox_FoyerCeilingkm,
            checkbox_FoyerCeilingnb, checkbox_FoyerCeilingrjq;

    /**
     * 抵押物主辅抵押物
     */

    private CheckBox checkbox_Cwrjq, checkbox_Cwrct, checkbox_Cwrblgd, checkbox_Cwrbmqq, checkbox_Cwrqz,
            checkbox_Cwrcp;
    /**
     * 抵押物主辅助抵押物
     */

    private CheckBox checkbox_CCrjq, checkbox_CCsgb, checkbox_CCrjb, checkbox_CCrkm, checkbox_CCrnb;
    /**
     * 电梯电梯主助抵押物
     */

    private CheckBox checkbox_Lgsnd, checkbox_Lgsdz, checkbox_Lgdls, checkbox_Lgsms, checkbox_Lghgy;
    /**
     * 电梯外壁主辅抵押物
     */

    private CheckBox checkbox_LiftWallrjq, checkbox_LiftWallct, checkbox_LiftWallblgd, checkbox_LiftWallbmqq,
            checkbox_LiftWallqz, checkbox_LiftWallcp;
    /**
     * 电梯天花板主辅抵押物
     */

    private CheckBox checkbox_Lcrjq, checkbox_Lcrsg, checkbox_Lcrjb, checkbox_Lcrkm, checkbox_Lcrnb;
    /**
     * 抵押物保险柜
     */

    private CheckBox checkbox_PWcp, checkbox_PWbm, checkbox_PWsb;
    /**
     * 抵押品保险箱
     */

    private CheckBox checkbox_pcdjx, checkbox_pccp;

    /**
     * 抵押物辅助抵押物一
     */

    private CheckBox checkbox_pcdls;
    /**
     * 客观抵押物空间管线
     */

    private CheckBox checkbox_kgdz, checkbox_kgdls, checkbox_kghgy, checkbox_kgsms, checkbox_kgmsk, checkbox_kgsnd;
    /**
     * 空间屋内消防水系统
     */

    private CheckBox checkbox_kwcp, checkbox_kwqq, checkbox_kwcqq, checkbox_kwsb;
    /**
     * 空间车库消防水系统
     */

    private CheckBox checkbox_kcnkb, checkbox_kcslkb, checkbox_kcbxg, checkbox_kcsb, checkbox_kcnqq;
    /**
     * 坛子
     */

    private CheckBox checkbox_Wareno;

    /**
     * Equipment checkboxes. CheckSelectedListener17 joins the labels of the checked ones into
     * Equipment in the order emxfs, emygbj, emaoto, emmj, emds, emkd.
     */
    private CheckBox checkbox_emxfs, checkbox_emygbj, checkbox_emaoto, checkbox_emmj, checkbox_emds,
            checkbox_emkd;

    /**
     * 楼盘配套设施
     */
    private CheckBox checkbox_East, checkbox_South, checkbox_West, checkbox_North;

    /**
     * 包干电梯
     */
    private CheckBox checkbox_packds, checkbox_packdsdx, checkbox_packdsyd;

    /**
     * 毛地配套设施
     */
    private CheckBox checkbox_mdfdm, checkbox_mdfhm, checkbox_mdsmm, checkbox_mdmjbm;
    /**
     * 人大数目名
     */
    private CheckBox checkbox_nzsmm,
            checkbox_nnhjblm, checkbox_nmnoth;


    /**
     * Binds each checkbox family and gives every box a listener of that family's class. A family's
     * listener ignores which box fired and rebuilds its whole String field from all boxes in a
     * fixed order, so one instance per box behaves the same as one shared instance.
     */
    private void ininChock() {
        //图层指针标识，当前重点监控
        checkbox_Patch = (CheckBox) findViewById(R.id.checkbox_Patch);
        // TrafficControl family: checkbox_Patch, checkbox_traffic and checkbox_control, joined by
        // CheckSelectedListener22.
        checkbox_traffic = (CheckBox) findViewById(R.id.checkbox_traffic);
        checkbox_control = (CheckBox) findViewById(R.id.checkbox_control);
        // On load, loadData checks checkbox_Patch for "收费", checkbox_traffic for "现场收资料" and
        // checkbox_control for "核实原件".
        checkbox_Patch.setOnCheckedChangeListener(new CheckSelectedListener22());
        checkbox_traffic.setOnCheckedChangeListener(new CheckSelectedListener22());
        checkbox_control.setOnCheckedChangeListener(new CheckSelectedListener22());


        //外墙房屋原貌图---------------------------------------------------------
        checkbox_OutWallzz = (CheckBox) findViewById(R.id.checkbox_OutWallzz);
        // Nine outer-wall boxes that feed OutWall through CheckSelectedListener, joined in the
        // order they are bound here.
        checkbox_OutWalltl = (CheckBox) findViewById(R.id.checkbox_OutWalltl);
        checkbox_OutWallsss = (CheckBox) findViewById(R.id.checkbox_OutWallsss);
        checkbox_OutWallqszq = (CheckBox) findViewById(R.id.checkbox_OutWallqszq);
        checkbox_OutWallblmq = (CheckBox) findViewById(R.id.checkbox_OutWallblmq);
        checkbox_OutWalldls = (CheckBox) findViewById(R.id.checkbox_OutWalldls);
        checkbox_OutWallqz = (CheckBox) findViewById(R.id.checkbox_OutWallqz);
        checkbox_OutWallhgy = (CheckBox) findViewById(R.id.checkbox_OutWallhgy);
        checkbox_OutWallsc = (CheckBox) findViewById(R.id.checkbox_OutWallsc);
        // Registering on all nine means a change to any one of them rewrites OutWall in full.
        checkbox_OutWallzz.setOnCheckedChangeListener(new CheckSelectedListener());
        checkbox_OutWalltl.setOnCheckedChangeListener(new CheckSelectedListener());
        checkbox_OutWallsss.setOnCheckedChangeListener(new CheckSelectedListener());
        checkbox_OutWallqszq.setOnCheckedChangeListener(new CheckSelectedListener());
        checkbox_OutWallblmq.setOnCheckedChangeListener(new CheckSelectedListener());
        checkbox_OutWalldls.setOnCheckedChangeListener(new CheckSelectedListener());
        checkbox_OutWallqz.setOnCheckedChangeListener(new CheckSelectedListener());
        checkbox_OutWallhgy.setOnCheckedChangeListener(new CheckSelectedListener());
        checkbox_OutWallsc.setOnCheckedChangeListener(new CheckSelectedListener());


        //一楼底层主辅抵押物--------------------------------------------------
        checkbox_FoyerGrounddz = (CheckBox) findViewById(R.id.checkbox_FoyerGrounddz);
        // FoyerGround family. checkbox_concrete also belongs to it, and loadData checks that box
        // for "水泥地".
        checkbox_FoyerGrounddls = (CheckBox) findViewById(R.id.checkbox_FoyerGrounddls);
        checkbox_FoyerGroundhgy = (CheckBox) findViewById(R.id.checkbox_FoyerGroundhgy);
        checkbox_FoyerGrounddt = (CheckBox) findViewById(R.id.checkbox_FoyerGrounddt);
        checkbox_FoyerGroundsms = (CheckBox) findViewById(R.id.checkbox_FoyerGroundsms);
        // Last in CheckSelectedListener1's order, so when checked its label is always the final
        // item in FoyerGround.
        checkbox_concrete = (CheckBox) findViewById(R.id.checkbox_concrete);
        checkbox_FoyerGrounddz.setOnCheckedChangeListener(new CheckSelectedListener1());
        checkbox_FoyerGrounddls.setOnCheckedChangeListener(new CheckSelectedListener1());
        checkbox_FoyerGroundhgy.setOnCheckedChangeListener(new CheckSelectedListener1());
        checkbox_FoyerGrounddt.setOnCheckedChangeListener(new CheckSelectedListener1());
        checkbox_FoyerGroundsms.setOnCheckedChangeListener(new CheckSelectedListener1());
        checkbox_concrete.setOnCheckedChangeListener(new CheckSelectedListener1());


        //一楼壁面主辅抵押物--------------------------------------------------
        checkbox_FoyerWallct = (CheckBox) findViewById(R.id.checkbox_FoyerWallct);
        // FoyerWall family of five boxes, joined by CheckSelectedListener2.
        checkbox_FoyerWalldls = (CheckBox) findViewById(R.id.checkbox_FoyerWalldls);
        checkbox_FoyerWalldhgy = (CheckBox) findViewById(R.id.checkbox_FoyerWalldhgy);
        checkbox_FoyerWalldrjq = (CheckBox) findViewById(R.id.checkbox_FoyerWalldrjq);
        checkbox_FoyerWallbmqq = (CheckBox) findViewById(R.id.checkbox_FoyerWallbmqq);
        checkbox_FoyerWallct.setOnCheckedChangeListener(new CheckSelectedListener2());
        checkbox_FoyerWalldls.setOnCheckedChangeListener(new CheckSelectedListener2());
        checkbox_FoyerWalldhgy.setOnCheckedChangeListener(new CheckSelectedListener2());
        checkbox_FoyerWalldrjq.setOnCheckedChangeListener(new CheckSelectedListener2());
        checkbox_FoyerWallbmqq.setOnCheckedChangeListener(new CheckSelectedListener2());


        //一楼天花板主辅助抵押物--------------------------------------------------
        checkbox_FoyerCeilingsg = (CheckBox) findViewById(R.id.checkbox_FoyerCeilingsg);
        // FoyerCeiling family of five boxes, joined by CheckSelectedListener3.
        checkbox_FoyerCeilingjb = (CheckBox) findViewById(R.id.checkbox_FoyerCeilingjb);
        checkbox_FoyerCeilingkm = (CheckBox) findViewById(R.id.checkbox_FoyerCeilingkm);
        checkbox_FoyerCeilingnb = (CheckBox) findViewById(R.id.checkbox_FoyerCeilingnb);
        checkbox_FoyerCeilingrjq = (CheckBox) findViewById(R.id.checkbox_FoyerCeilingrjq);
        checkbox_FoyerCeilingsg.setOnCheckedChangeListener(new CheckSelectedListener3());
        checkbox_FoyerCeilingjb.setOnCheckedChangeListener(new CheckSelectedListener3());
        checkbox_FoyerCeilingkm.setOnCheckedChangeListener(new CheckSelectedListener3());
        checkbox_FoyerCeilingnb.setOnCheckedChangeListener(new CheckSelectedListener3());
        checkbox_FoyerCeilingrjq.setOnCheckedChangeListener(new CheckSelectedListener3());


        //抵押物------------------------------------------------------
        checkbox_Cgsnd = (CheckBox) findViewById(R.id.checkbox_Cgsnd);
        // CorridorGround family, joined by CheckSelectedListener4. CorridorGround is required on
        // finish, so at least one of these must be checked to submit.
        checkbox_Cgdz = (CheckBox) findViewById(R.id.checkbox_Cgdz);
        checkbox_Cgdls = (CheckBox) findViewById(R.id.checkbox_Cgdls);
        checkbox_Cgsms = (CheckBox) findViewById(R.id.checkbox_Cgsms);
        checkbox_Cghgy = (CheckBox) findViewById(R.id.checkbox_Cghgy);
        checkbox_Cgsnd.setOnCheckedChangeListener(new CheckSelectedListener4());
        checkbox_Cgdz.setOnCheckedChangeListener(new CheckSelectedListener4());
        checkbox_Cgdls.setOnCheckedChangeListener(new CheckSelectedListener4());
        checkbox_Cgsms.setOnCheckedChangeListener(new CheckSelectedListener4());
        checkbox_Cghgy.setOnCheckedChangeListener(new CheckSelectedListener4());


        //抵押物主辅抵押物-------------------------------------------------------------
        checkbox_Cwrjq = (CheckBox) findViewById(R.id.checkbox_Cwrjq);
        // CorridorWall family of six boxes, joined by CheckSelectedListener5. Also required on
        // finish.
        checkbox_Cwrct = (CheckBox) findViewById(R.id.checkbox_Cwrct);
        checkbox_Cwrblgd = (CheckBox) findViewById(R.id.checkbox_Cwrblgd);
        checkbox_Cwrbmqq = (CheckBox) findViewById(R.id.checkbox_Cwrbmqq);
        checkbox_Cwrqz = (CheckBox) findViewById(R.id.checkbox_Cwrqz);
        checkbox_Cwrcp = (CheckBox) findViewById(R.id.checkbox_Cwrcp);
        checkbox_Cwrjq.setOnCheckedChangeListener(new CheckSelectedListener5());
        checkbox_Cwrct.setOnCheckedChangeListener(new CheckSelectedListener5());
        checkbox_Cwrblgd.setOnCheckedChangeListener(new CheckSelectedListener5());
        checkbox_Cwrbmqq.setOnCheckedChangeListener(new CheckSelectedListener5());
        checkbox_Cwrqz.setOnCheckedChangeListener(new CheckSelectedListener5());
        checkbox_Cwrcp.setOnCheckedChangeListener(new CheckSelectedListener5());


        //抵押物主辅助抵押物------------------------------------------------
        checkbox_CCrjq = (CheckBox) findViewById(R.id.checkbox_CCrjq);
        // CorridorCeiling family, joined by CheckSelectedListener6. Also required on finish.
        checkbox_CCsgb = (CheckBox) findViewById(R.id.checkbox_CCsgb);
        checkbox_CCrjb = (CheckBox) findViewById(R.id.checkbox_CCrjb);
        checkbox_CCrkm = (CheckBox) findViewById(R.id.checkbox_CCrkm);
        checkbox_CCrnb = (CheckBox) findViewById(R.id.checkbox_CCrnb);
        checkbox_CCrjq.setOnCheckedChangeListener(new CheckSelectedListener6());
        checkbox_CCsgb.setOnCheckedChangeListener(new CheckSelectedListener6());
        checkbox_CCrjb.setOnCheckedChangeListener(new CheckSelectedListener6());
        checkbox_CCrkm.setOnCheckedChangeListener(new CheckSelectedListener6());
        checkbox_CCrnb.setOnCheckedChangeListener(new CheckSelectedListener6());


        //电梯电梯主助抵押物-----------------------------------------
        checkbox_Lgsnd = (CheckBox) findViewById(R.id.checkbox_Lgsnd);
        // LiftGround family, joined by CheckSelectedListener7. Not among the finish checks.
        checkbox_Lgsdz = (CheckBox) findViewById(R.id.checkbox_Lgsdz);
        checkbox_Lgdls = (CheckBox) findViewById(R.id.checkbox_Lgdls);
        checkbox_Lgsms = (CheckBox) findViewById(R.id.checkbox_Lgsms);
        checkbox_Lghgy = (CheckBox) findViewById(R.id.checkbox_Lghgy);
        checkbox_Lgsnd.setOnCheckedChangeListener(new CheckSelectedListener7());
        checkbox_Lgsdz.setOnCheckedChangeListener(new CheckSelectedListener7());
        checkbox_Lgdls.setOnCheckedChangeListener(new CheckSelectedListener7());
        checkbox_Lgsms.setOnCheckedChangeListener(new CheckSelectedListener7());
        checkbox_Lghgy.setOnCheckedChangeListener(new CheckSelectedListener7());


        //电梯外壁主辅抵押物-----------------------------------------
        checkbox_LiftWallrjq = (CheckBox) findViewById(R.id.checkbox_LiftWallrjq);
        // LiftWall family of six boxes, joined by CheckSelectedListener8.
        checkbox_LiftWallct = (CheckBox) findViewById(R.id.checkbox_LiftWallct);
        checkbox_LiftWallblgd = (CheckBox) findViewById(R.id.checkbox_LiftWallblgd);
        checkbox_LiftWallbmqq = (CheckBox) findViewById(R.id.checkbox_LiftWallbmqq);
        checkbox_LiftWallqz = (CheckBox) findViewById(R.id.checkbox_LiftWallqz);
        checkbox_LiftWallcp = (CheckBox) findViewById(R.id.checkbox_LiftWallcp);
        checkbox_LiftWallrjq.setOnCheckedChangeListener(new CheckSelectedListener8());
        checkbox_LiftWallct.setOnCheckedChangeListener(new CheckSelectedListener8());
        checkbox_LiftWallblgd.setOnCheckedChangeListener(new CheckSelectedListener8());
        checkbox_LiftWallbmqq.setOnCheckedChangeListener(new CheckSelectedListener8());
        checkbox_LiftWallqz.setOnCheckedChangeListener(new CheckSelectedListener8());
        checkbox_LiftWallcp.setOnCheckedChangeListener(new CheckSelectedListener8());


        //电梯天花板主辅抵押物-----------------------------------------------
        checkbox_Lcrjq = (CheckBox) findViewById(R.id.checkbox_Lcrjq);
        // LiftCeiling family, joined by CheckSelectedListener9.
        checkbox_Lcrsg = (CheckBox) findViewById(R.id.checkbox_Lcrsg);
        checkbox_Lcrjb = (CheckBox) findViewById(R.id.checkbox_Lcrjb);
        checkbox_Lcrkm = (CheckBox) findViewById(R.id.checkbox_Lcrkm);
        checkbox_Lcrnb = (CheckBox) findViewById(R.id.checkbox_Lcrnb);
        checkbox_Lcrjq.setOnCheckedChangeListener(new CheckSelectedListener9());
        checkbox_Lcrsg.setOnCheckedChangeListener(new CheckSelectedListener9());
        checkbox_Lcrjb.setOnCheckedChangeListener(new CheckSelectedListener9());
        checkbox_Lcrkm.setOnCheckedChangeListener(new CheckSelectedListener9());
        checkbox_Lcrnb.setOnCheckedChangeListener(new CheckSelectedListener9());


        //抵押物保险柜------------------------------------
        checkbox_pwrjq1 = (CheckBox) findViewById(R.id.checkbox_pwrjq1);
        // ParlourWall family: checkbox_pwrjq1, checkbox_pwqz and the three PW boxes, joined by
        // CheckSelectedListener19.
        checkbox_pwqz = (CheckBox) findViewById(R.id.checkbox_pwqz);
        checkbox_PWcp = (CheckBox) findViewById(R.id.checkbox_PWcp);
        checkbox_PWbm = (CheckBox) findViewById(R.id.checkbox_PWbm);
        checkbox_PWsb = (CheckBox) findViewById(R.id.checkbox_PWsb);
        checkbox_pwrjq1.setOnCheckedChangeListener(new CheckSelectedListener19());
        checkbox_pwqz.setOnCheckedChangeListener(new CheckSelectedListener19());
        checkbox_PWcp.setOnCheckedChangeListener(new CheckSelectedListener19());
        checkbox_PWbm.setOnCheckedChangeListener(new CheckSelectedListener19());
        checkbox_PWsb.setOnCheckedChangeListener(new CheckSelectedListener19());


        //抵押品保险箱---------------------------------------------
        checkbox_pcrjq = (CheckBox) findViewById(R.id.checkbox_pcrjq);
        // ParlourCeiling family of seven boxes, including checkbox_sb, joined by
        // CheckSelectedListener10.
        checkbox_pcsg = (CheckBox) findViewById(R.id.checkbox_pcsg);
        checkbox_pcqz = (CheckBox) findViewById(R.id.checkbox_pcqz);
        checkbox_pcjbdd = (CheckBox) findViewById(R.id.checkbox_pcjbdd);
        checkbox_pcdjx = (CheckBox) findViewById(R.id.checkbox_pcdjx);
        checkbox_pccp = (CheckBox) findViewById(R.id.checkbox_pccp);
        checkbox_sb = (CheckBox) findViewById(R.id.checkbox_sb);
        checkbox_pcrjq.setOnCheckedChangeListener(new CheckSelectedListener10());
        checkbox_pcsg.setOnCheckedChangeListener(new CheckSelectedListener10());
        checkbox_pcqz.setOnCheckedChangeListener(new CheckSelectedListener10());
        checkbox_pcjbdd.setOnCheckedChangeListener(new CheckSelectedListener10());
        checkbox_pcdjx.setOnCheckedChangeListener(new CheckSelectedListener10());
        checkbox_pccp.setOnCheckedChangeListener(new CheckSelectedListener10());
        checkbox_sb.setOnCheckedChangeListener(new CheckSelectedListener10());

        //抵押物主要抵押物
        checkbox_pcdz = (CheckBox) findViewById(R.id.checkbox_pcdz);
        // ParlourGround family of eight boxes, joined by CheckSelectedListener11. These pc boxes
        // are separate from the pc boxes bound in the next block.
        checkbox_pcsmdb = (CheckBox) findViewById(R.id.checkbox_pcsmdb);
        checkbox_pcfh = (CheckBox) findViewById(R.id.checkbox_pcfh);
        checkbox_pcdls1 = (CheckBox) findViewById(R.id.checkbox_pcdls1);
        checkbox_pchgy1 = (CheckBox) findViewById(R.id.checkbox_pchgy1);
        checkbox_pcmgb = (CheckBox) findViewById(R.id.checkbox_pcmgb);
        checkbox_pcsms = (CheckBox) findViewById(R.id.checkbox_pcsms);
        checkbox_pcsnd = (CheckBox) findViewById(R.id.checkbox_pcsnd);
        checkbox_pcdz.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_pcsmdb.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_pcfh.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_pcdls1.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_pchgy1.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_pcmgb.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_pcsms.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_pcsnd.setOnCheckedChangeListener(new CheckSelectedListener11());


        //抵押物辅助抵押物一--------------------------------------
        checkbox_rgdz = (CheckBox) findViewById(R.id.checkbox_rgdz);
        // RoomGround family of eight boxes, joined by CheckSelectedListener12. It mixes the rg
        // boxes with checkbox_pcdls, checkbox_pchgy, checkbox_pcdt, checkbox_pcsms1 and
        // checkbox_pcsnd1.
        checkbox_rgsmdb = (CheckBox) findViewById(R.id.checkbox_rgsmdb);
        checkbox_rgfhdb = (CheckBox) findViewById(R.id.checkbox_rgfhdb);
        checkbox_pcdls = (CheckBox) findViewById(R.id.checkbox_pcdls);
        checkbox_pchgy = (CheckBox) findViewById(R.id.checkbox_pchgy);
        checkbox_pcdt = (CheckBox) findViewById(R.id.checkbox_pcdt);
        checkbox_pcsms1 = (CheckBox) findViewById(R.id.checkbox_pcsms1);
        checkbox_pcsnd1 = (CheckBox) findViewById(R.id.checkbox_pcsnd1);
        checkbox_rgdz.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_rgsmdb.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_rgfhdb.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_pcdls.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_pchgy.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_pcdt.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_pcsms1.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_pcsnd1.setOnCheckedChangeListener(new CheckSelectedListener12());


        //客观抵押物空间管线-------------------------------------------------
        checkbox_kgdz = (CheckBox) findViewById(R.id.checkbox_kgdz);
        // KitchenGround family, joined by CheckSelectedListener13. Required on finish.
        checkbox_kgdls = (CheckBox) findViewById(R.id.checkbox_kgdls);
        checkbox_kghgy = (CheckBox) findViewById(R.id.checkbox_kghgy);
        checkbox_kgsms = (CheckBox) findViewById(R.id.checkbox_kgsms);
        checkbox_kgmsk = (CheckBox) findViewById(R.id.checkbox_kgmsk);
        checkbox_kgsnd = (CheckBox) findViewById(R.id.checkbox_kgsnd);
        checkbox_kgdz.setOnCheckedChangeListener(new CheckSelectedListener13());
        checkbox_kgdls.setOnCheckedChangeListener(new CheckSelectedListener13());
        checkbox_kghgy.setOnCheckedChangeListener(new CheckSelectedListener13());
        checkbox_kgsms.setOnCheckedChangeListener(new CheckSelectedListener13());
        checkbox_kgmsk.setOnCheckedChangeListener(new CheckSelectedListener13());
        checkbox_kgsnd.setOnCheckedChangeListener(new CheckSelectedListener13());



        //空间屋内消防水系统-------------------------------------------------
        checkbox_kwcp = (CheckBox) findViewById(R.id.checkbox_kwcp);
        // KitchenWall family of four boxes, joined by CheckSelectedListener14. Required on finish.
        checkbox_kwqq = (CheckBox) findViewById(R.id.checkbox_kwqq);
        checkbox_kwcqq = (CheckBox) findViewById(R.id.checkbox_kwcqq);
        checkbox_kwsb = (CheckBox) findViewById(R.id.checkbox_kwsb);
        checkbox_kwcp.setOnCheckedChangeListener(new CheckSelectedListener14());
        checkbox_kwqq.setOnCheckedChangeListener(new CheckSelectedListener14());
        checkbox_kwcqq.setOnCheckedChangeListener(new CheckSelectedListener14());
        checkbox_kwsb.setOnCheckedChangeListener(new CheckSelectedListener14());


        //空间车库消防水系统----------------------------------------------
        checkbox_kcnkb = (CheckBox) findViewById(R.id.checkbox_kcnkb);
        // KitchenCeiling family, joined by CheckSelectedListener15. Required on finish.
        checkbox_kcslkb = (CheckBox) findViewById(R.id.checkbox_kcslkb);
        checkbox_kcbxg = (CheckBox) findViewById(R.id.checkbox_kcbxg);
        checkbox_kcsb = (CheckBox) findViewById(R.id.checkbox_kcsb);
        checkbox_kcnqq = (CheckBox) findViewById(R.id.checkbox_kcnqq);
        checkbox_kcnkb.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_kcslkb.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_kcbxg.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_kcsb.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_kcnqq.setOnCheckedChangeListener(new CheckSelectedListener15());


        //坛子-------------------------------------------------------
        checkbox_tswmyf = (CheckBox) findViewById(R.id.checkbox_tswmyf);
        // ToiletSanitaryWare family of eight boxes ending with checkbox_Wareno, joined by
        // CheckSelectedListener16. Required on finish.
        checkbox_tswpg = (CheckBox) findViewById(R.id.checkbox_tswpg);
        checkbox_tswamyg = (CheckBox) findViewById(R.id.checkbox_tswamyg);
        checkbox_tsxmp = (CheckBox) findViewById(R.id.checkbox_tsxmp);
        checkbox_tsqrxmp = (CheckBox) findViewById(R.id.checkbox_tsqrxmp);
        checkbox_tszc = (CheckBox) findViewById(R.id.checkbox_tszc);
        checkbox_tsdc = (CheckBox) findViewById(R.id.checkbox_tsdc);
        checkbox_Wareno = (CheckBox) findViewById(R.id.checkbox_Wareno);
        checkbox_tswmyf.setOnCheckedChangeListener(new CheckSelectedListener16());
        checkbox_tswpg.setOnCheckedChangeListener(new CheckSelectedListener16());
        checkbox_tswamyg.setOnCheckedChangeListener(new CheckSelectedListener16());
        checkbox_tsxmp.setOnCheckedChangeListener(new CheckSelectedListener16());
        checkbox_tsqrxmp.setOnCheckedChangeListener(new CheckSelectedListener16());
        checkbox_tszc.setOnCheckedChangeListener(new CheckSelectedListener16());
        checkbox_tsdc.setOnCheckedChangeListener(new CheckSelectedListener16());
        checkbox_Wareno.setOnCheckedChangeListener(new CheckSelectedListener16());


        //产品规范
        checkbox_emxfs = (CheckBox) findViewById(R.id.checkbox_emxfs);
        // Equipment family, joined by CheckSelectedListener17.
        checkbox_emygbj = (CheckBox) findViewById(R.id.checkbox_emygbj);
        checkbox_emaoto = (CheckBox) findViewById(R.id.checkbox_emaoto);
        checkbox_emmj = (CheckBox) findViewById(R.id.checkbox_emmj);
        checkbox_emds = (CheckBox) findViewById(R.id.checkbox_emds);
        checkbox_emkd = (CheckBox) findViewById(R.id.checkbox_emkd);
        checkbox_emxfs.setOnCheckedChangeListener(new CheckSelectedListener17());
        checkbox_emygbj.setOnCheckedChangeListener(new CheckSelectedListener17());
        checkbox_emaoto.setOnCheckedChangeListener(new CheckSelectedListener17());
        checkbox_emmj.setOnCheckedChangeListener(new CheckSelectedListener17());
        checkbox_emds.setOnCheckedChangeListener(new CheckSelectedListener17());
        checkbox_emkd.setOnCheckedChangeListener(new CheckSelectedListener17());

        // Free-text field for PublicEquipment. loadData rebuilds its text from the comma-separated
        // server value, and both posting paths send its trimmed text.
        et_facilities = (EditText) findViewById(R.id.et_facilities);

        // Direction boxes. They go into mcbList in East, South, West, North order, and that order
        // decides how their labels concatenate into Toward.
        checkbox_East = (CheckBox) findViewById(R.id.checkbox_East);
        checkbox_South = (CheckBox) findViewById(R.id.checkbox_South);
        checkbox_West = (CheckBox) findViewById(R.id.checkbox_West);
        checkbox_North = (CheckBox) findViewById(R.id.checkbox_North);
        mcbList.add(checkbox_East);
        mcbList.add(checkbox_South);
        mcbList.add(checkbox_West);
        mcbList.add(checkbox_North);
        // Each direction box gets CheckSelectedListener20, which counts checks in the shared
        // mCheckcount and disables the unchecked boxes once two are checked.
        for (CheckBox cb : mcbList) {
            cb.setOnCheckedChangeListener(new CheckSelectedListener20());
        }

        // ParkingSpace family, joined by CheckSelectedListener21. ParkingSpace is required on
        // finish.
        checkbox_packds = (CheckBox) findViewById(R.id.checkbox_packds);
        checkbox_packdsdx = (CheckBox) findViewById(R.id.checkbox_packdsdx);
        checkbox_packdsyd = (CheckBox) findViewById(R.id.checkbox_packdsyd);
        checkbox_packds.setOnCheckedChangeListener(new CheckSelectedListener21());
        checkbox_packdsdx.setOnCheckedChangeListener(new CheckSelectedListener21());
        checkbox_packdsyd.setOnCheckedChangeListener(new CheckSelectedListener21());

        // MainDoor family of four boxes, joined by CheckSelectedListener23.
        checkbox_mdfdm = (CheckBox) findViewById(R.id.checkbox_mdfdm);
        checkbox_mdfhm = (CheckBox) findViewById(R.id.checkbox_mdfhm);
        checkbox_mdsmm = (CheckBox) findViewById(R.id.checkbox_mdsmm);
        checkbox_mdmjbm = (CheckBox) findViewById(R.id.checkbox_mdmjbm);
        checkbox_mdfdm.setOnCheckedChangeListener(new CheckSelectedListener23());
        checkbox_mdfhm.setOnCheckedChangeListener(new CheckSelectedListener23());
        checkbox_mdsmm.setOnCheckedChangeListener(new CheckSelectedListener23());
        checkbox_mdmjbm.setOnCheckedChangeListener(new CheckSelectedListener23());

        // RoomDoor family of six boxes, joined by CheckSelectedListener24. RoomDoor is required on
        // finish.
        checkbox_rdsmm = (CheckBox) findViewById(R.id.checkbox_rdsmm);
        checkbox_xblmn = (CheckBox) findViewById(R.id.checkbox_xblmn);
        checkbox_rdzsmm = (CheckBox) findViewById(R.id.checkbox_rdzsmm);
        checkbox_nzsmm = (CheckBox) findViewById(R.id.checkbox_nzsmm);
        checkbox_nnhjblm = (CheckBox) findViewById(R.id.checkbox_nnhjblm);
        checkbox_nmnoth = (CheckBox) findViewById(R.id.checkbox_nmnoth);
        checkbox_rdsmm.setOnCheckedChangeListener(new CheckSelectedListener24());
        checkbox_xblmn.setOnCheckedChangeListener(new CheckSelectedListener24());
        checkbox_rdzsmm.setOnCheckedChangeListener(new CheckSelectedListener24());
        checkbox_nzsmm.setOnCheckedChangeListener(new CheckSelectedListener24());
        checkbox_nnhjblm.setOnCheckedChangeListener(new CheckSelectedListener24());
        checkbox_nmnoth.setOnCheckedChangeListener(new CheckSelectedListener24());

    }

	
	/**
	 * Looks up each group and its buttons, then calls the method that attaches that group's
	 * listener. Button fields must be assigned before any check event, since the listeners read
	 * them only when they fire.
	 */
	private void initRadioButton() {
		
		 // 小区管理形式
		 radiogroup_ManageForm=(RadioGroup) findViewById(R.id.radiogroup_CommunityManageForm);
		 // The layout id differs from the field name. Manage() attaches the listener right after
		 // the three buttons are found.
		 radio_enclosed=(RadioButton) findViewById(R.id.radio_enclosed);
		 radio_semi=(RadioButton) findViewById(R.id.radio_semi);
		 radio_non=(RadioButton) findViewById(R.id.radio_non);
		 Manage();
		 //楼栋外形
		 radiogroup_BuildingForm1=(RadioGroup) findViewById(R.id.radiogroup_BuildingForm1);
		 // Two groups share BuildingForm, and Building() makes a check in one clear the other.
		 radiogroup_BuildingForm2=(RadioGroup) findViewById(R.id.radiogroup_BuildingForm2);
		 radio_bfdc=(RadioButton) findViewById(R.id.radio_bfdc);
		 radio_bfgc=(RadioButton) findViewById(R.id.radio_bfgc);
		 radio_bflp=(RadioButton) findViewById(R.id.radio_bflp);
		 radio_bfdd=(RadioButton) findViewById(R.id.radio_bfdd);
		 Building();
		 //临街情况
		 radiogroup_TrafficsForm=(RadioGroup) findViewById(R.id.radiogroup_TrafficsForm);
		 // One group of three buttons. Traffics() stores the checked label in TrafficsForm.
		 radio_trafficfl=(RadioButton) findViewById(R.id.radio_trafficfl);
		 radio_trafficbf=(RadioButton) findViewById(R.id.radio_trafficbf);
		 radio_trafficno=(RadioButton) findViewById(R.id.radio_trafficno);
		 Traffics();
		//楼盘类型
		 radiogroup_BuildingType1=(RadioGroup) findViewById(R.id.radiogroup_BuildingType1);
		 // BuildingType spans two groups: three buttons here and two in radiogroup_BuildingType2.
		 radiogroup_BuildingType2=(RadioGroup) findViewById(R.id.radiogroup_BuildingType2);
		 radio_Buildingbl=(RadioButton) findViewById(R.id.radio_Buildingbl);
		 radio_Buildingtl=(RadioButton) findViewById(R.id.radio_Buildingtl);
		 radio_Buildingbtjh=(RadioButton) findViewById(R.id.radio_Buildingbtjh);
		 radio_Buildingbthx=(RadioButton) findViewById(R.id.radio_Buildingbthx);
		 radio_Buildingbtbs=(RadioButton) findViewById(R.id.radio_Buildingbtbs);
		 BuildingType();
		//楼盘采景
		 radiogroup_Scenery1=(RadioGroup) findViewById(R.id.radiogroup_Scenery1);
		 // Scenery spans two groups: radio_lake, radio_green and radio_overlook in the first, and
		 // radio_pack alone in the second.
		 radiogroup_Scenery2=(RadioGroup) findViewById(R.id.radiogroup_Scenery2);
		 radio_lake=(RadioButton) findViewById(R.id.radio_lake);
		 radio_green=(RadioButton) findViewById(R.id.radio_green);
		 radio_overlook=(RadioButton) findViewById(R.id.radio_overlook);
		 radio_pack=(RadioButton) findViewById(R.id.radio_pack);
		 Scenery();
		 //离道路情况
		 radiogroup_NearStreet=(RadioGroup) findViewById(R.id.radiogroup_NearStreet);
		 // One group of three buttons. NearStreet() stores the label.
		 radio_NearStreetwell=(RadioButton) findViewById(R.id.radio_NearStreetwell);
		 radio_NearStreetyb=(RadioButton) findViewById(R.id.radio_NearStreetyb);
		 radio_NearStreetc=(RadioButton) findViewById(R.id.radio_NearStreetc);
		 NearStreet();
		 //户型状态
		 radiogroup_HouseType1=(RadioGroup) findViewById(R.id.radiogroup_HouseType1);
		 // HouseType spans three groups: four buttons, four buttons, and radio_loft alone.
		 radiogroup_HouseType2=(RadioGroup) findViewById(R.id.radiogroup_HouseType2);
		 radiogroup_HouseType3=(RadioGroup) findViewById(R.id.radiogroup_HouseType3);
		 radio_Housepc=(RadioButton) findViewById(R.id.radio_Housepc);
		 radio_Housefs=(RadioButton) findViewById(R.id.radio_Housefs);
		 radio_Houseyc=(RadioButton) findViewById(R.id.radio_Houseyc);
		 radio_Housecc=(RadioButton) findViewById(R.id.radio_Housecc);
		 radio_Housedd=(RadioButton) findViewById(R.id.radio_Housedd);
		 radio_Houselp=(RadioButton) findViewById(R.id.radio_Houselp);
		 radio_Housedp=(RadioButton) findViewById(R.id.radio_Housedp);
		 radio_Housesp=(RadioButton) findViewById(R.id.radio_Housesp);
		 radio_loft=(RadioButton) findViewById(R.id.radio_loft);
		 HouseType();
		//通风采光
		 radiogroup_VentilationLighting=(RadioGroup) findViewById(R.id.radiogroup_VentilationLighting);
		 // One group of four buttons. VentilationLighting() stores the label.
		 radio_vlgood=(RadioButton) findViewById(R.id.radio_vlgood);
		 radio_vljh=(RadioButton) findViewById(R.id.radio_vljh);
		 radio_vlyb=(RadioButton) findViewById(R.id.radio_vlyb);
		 radio_vlgcha=(RadioButton) findViewById(R.id.radio_vlgcha);
		 VentilationLighting();
		 //装修等级
		 radiogroup_DecorateLevel=(RadioGroup) findViewById(R.id.radiogroup_DecorateLevel);
		 // DecorateLevel spans three groups: three buttons, three buttons, and radio_being alone.
		 radiogroup_DecorateLeve2=(RadioGroup) findViewById(R.id.radiogroup_DecorateLeve2);
		 radiogroup_DecorateLeve3=(RadioGroup) findViewById(R.id.radiogroup_DecorateLeve3);
		 radio_hh=(RadioButton) findViewById(R.id.radio_hh);
		 radio_gd=(RadioButton) findViewById(R.id.radio_gd);
		 radio_zgd=(RadioButton) findViewById(R.id.radio_zgd);
		 radio_pt=(RadioButton) findViewById(R.id.radio_pt);
		 radio_mp=(RadioButton) findViewById(R.id.radio_mp);
		 radio_range=(RadioButton) findViewById(R.id.radio_range);
		 radio_being=(RadioButton) findViewById(R.id.radio_being);
		 DecorateLeve();	
		 //装修新旧程度
		 radiogroup_DecorateNewrate1=(RadioGroup) findViewById(R.id.radiogroup_DecorateNewrate1);
		 // DecorateNewrate spans two groups of three buttons each.
		 radiogroup_DecorateNewrate2=(RadioGroup) findViewById(R.id.radiogroup_DecorateNewrate2);
		 radio_lc=(RadioButton) findViewById(R.id.radio_lc);
		 radio_qc=(RadioButton) findViewById(R.id.radio_qc);
		 radio_pc=(RadioButton) findViewById(R.id.radio_pc);
		 radio_jc=(RadioButton) findViewById(R.id.radio_jc);
		 radio_new=(RadioButton) findViewById(R.id.radio_new);
		 radio_newzxz=(RadioButton) findViewById(R.id.radio_newzxz);
		 DecorateNewrate();
	}
	/**
	 * Same pattern as initRadioButton, for the use, window, kitchen, toilet, heating, water, gas
	 * and traffic-degree groups. initView calls it first of the three binders.
	 */
	private void initRadio() {
   
     //房屋使用状态
		 radiogroup_HouseUse=(RadioGroup) findViewById(R.id.radiogroup_HouseUse);
		 // HouseUse spans two groups: four buttons in radiogroup_HouseUse and three in this one.
		 // HouseUse() links them.
		 radiogroup_HouseUse1=(RadioGroup) findViewById(R.id.radiogroup_HouseUse1);
		 radio_zz=(RadioButton) findViewById(R.id.radio_zz);
		 radio_bg=(RadioButton) findViewById(R.id.radio_bg);
		 radio_sy=(RadioButton) findViewById(R.id.radio_sy);
		 radio_qt=(RadioButton) findViewById(R.id.radio_qt);
		 radio_Occopant=(RadioButton) findViewById(R.id.radio_Occopant);	
		 radio_decorated=(RadioButton) findViewById(R.id.radio_decorated);	
		 radio_blank=(RadioButton) findViewById(R.id.radio_blank);	
		 HouseUse();
	
     //居住状态
		 radiogroup_UseState=(RadioGroup) findViewById(R.id.radiogroup_UseState);
		 // UseState spans radiogroup_UseState and this group, which holds radio_zxz and
		 // radio_maopi.
		 radiogroup_UseState1=(RadioGroup) findViewById(R.id.radiogroup_UseState1);
		 radio_cz=(RadioButton) findViewById(R.id.radio_cz);
		 radio_zy=(RadioButton) findViewById(R.id.radio_zy);
		 radio_kz=(RadioButton) findViewById(R.id.radio_kz);
		 radio_UseStateqt=(RadioButton) findViewById(R.id.radio_UseStateqt);
		 radio_zxz=(RadioButton) findViewById(R.id.radio_zxz);
		 radio_maopi=(RadioButton) findViewById(R.id.radio_maopi);
		 UseState();		 
		 
  //窗户	
		 radiogroup_Window=(RadioGroup) findViewById(R.id.radiogroup_Window);		 
		 // One window group. Window() stores the checked label.
		 radio_whj=(RadioButton) findViewById(R.id.radio_whj);
		 radio_wsg=(RadioButton) findViewById(R.id.radio_wsg);
		 radio_wg=(RadioButton) findViewById(R.id.radio_wg);
		 Window();
		 
  //厨房状态
		radiogroup_KitchenTable1=(RadioGroup) findViewById(R.id.radiogroup_KitchenTable1);
		 // KitchenTable spans three groups, and KitchenTable() clears the other two on each check.
		 radiogroup_KitchenTable2=(RadioGroup) findViewById(R.id.radiogroup_KitchenTable2);
		 radiogroup_KitchenTable3=(RadioGroup) findViewById(R.id.radiogroup_KitchenTable3);
		 radio_ktzhcg=(RadioButton) findViewById(R.id.radio_ktzhcg);
		 radio_ktdg=(RadioButton) findViewById(R.id.radio_ktdg);
		 radio_kttc=(RadioButton) findViewById(R.id.radio_kttc);
		 radio_ktdls=(RadioButton) findViewById(R.id.radio_ktdls);
		 radio_ztnothing=(RadioButton) findViewById(R.id.radio_ztnothing);
		 KitchenTable();
		//卫生间地坪
		 radiogroup_ToiletGround1=(RadioGroup) findViewById(R.id.radiogroup_ToiletGround1);
		 // ToiletGround spans two groups, one of three buttons and one of two.
		 radiogroup_ToiletGround2=(RadioGroup) findViewById(R.id.radiogroup_ToiletGround2);
		 radio_tgdz=(RadioButton) findViewById(R.id.radio_tgdz);
		 radio_tgmsk=(RadioButton) findViewById(R.id.radio_tgmsk);
		 radio_tgdls=(RadioButton) findViewById(R.id.radio_tgdls);
		 radio_tgsms=(RadioButton) findViewById(R.id.radio_tgsms);
		 radio_tgsnd=(RadioButton) findViewById(R.id.radio_tgsnd);
		 ToiletGround();
		//卫生间墙裙
		 radiogroup_ToiletWall1=(RadioGroup) findViewById(R.id.radiogroup_ToiletWall1);
		 // ToiletWall spans two groups of two buttons each.
		 radiogroup_ToiletWall2=(RadioGroup) findViewById(R.id.radiogroup_ToiletWall2);
		 radio_twcpdd=(RadioButton) findViewById(R.id.radio_twcpdd);
		 radio_twqq=(RadioButton) findViewById(R.id.radio_twqq);
		 radio_twqqc=(RadioButton) findViewById(R.id.radio_twqqc);
		 radio_twsb=(RadioButton) findViewById(R.id.radio_twsb);
		 ToiletWall();
		//卫生间顶棚
		 radiogroup_ToiletCeiling1=(RadioGroup) findViewById(R.id.radiogroup_ToiletCeiling1);
		 // ToiletCeiling spans a group of three buttons and a group of two.
		 radiogroup_ToiletCeiling2=(RadioGroup) findViewById(R.id.radiogroup_ToiletCeiling2);
		 radio_tgnkb=(RadioButton) findViewById(R.id.radio_tgnkb);
		 radio_tgslkb=(RadioButton) findViewById(R.id.radio_tgslkb);
		 radio_tgrjq=(RadioButton) findViewById(R.id.radio_tgrjq);
		 radio_tgsb=(RadioButton) findViewById(R.id.radio_tgsb);
		 radio_tgbxgkb=(RadioButton) findViewById(R.id.radio_tgbxgkb);
		 ToiletCeiling();
		//热能供应
		 radiogroup_rl=(RadioGroup) findViewById(R.id.radiogroup_rl);
		 // Heating buttons map to codes in HeatingType(), not to their labels.
		 radio_rljz=(RadioButton) findViewById(R.id.radio_rljz);
		 radio_rldl=(RadioButton) findViewById(R.id.radio_rldl);
		 radio_heatingno=(RadioButton) findViewById(R.id.radio_heatingno);
		 HeatingType();
		//热水供应
		 radiogroup_water=(RadioGroup) findViewById(R.id.radiogroup_water);
		 // Water buttons map to fixed strings in water().
		 radio_emrs=(RadioButton) findViewById(R.id.radio_emrs);
		 radio_waterno=(RadioButton) findViewById(R.id.radio_waterno);
		 water();
		 //天然气供应
		 radiogroup_gas=(RadioGroup) findViewById(R.id.radiogroup_gas);
		 // Gas buttons map to fixed strings in gas().
		 radio_gas=(RadioButton) findViewById(R.id.radio_gas);
		 radio_gasno=(RadioButton) findViewById(R.id.radio_gasno);
		 gas();
		//通行度判断
		 radiogroup_TrafficDegree=(RadioGroup) findViewById(R.id.radiogroup_TrafficDegree);
		 // Five traffic-degree buttons in one group.
		 radio_tdwell=(RadioButton) findViewById(R.id.radio_tdwell);
		 radio_tdl=(RadioButton) findViewById(R.id.radio_tdl);
		 radio_tdz=(RadioButton) findViewById(R.id.radio_tdz);
		 radio_tdc=(RadioButton) findViewById(R.id.radio_tdc);
		 radio_tdlie=(RadioButton) findViewById(R.id.radio_tdlie);
		 TrafficDegree();		 		 
	}
	 // 楼座朝向
		private void bxType(){
			// ArrayAdapter keeps the bearingName list itself rather than a copy. The entries
			// loadData removes and inserts therefore show in the spinner once notifyDataSetChanged
			// runs.
			adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, bearingName);
			// Dropdown rows use the platform single-choice layout, which shows a radio mark beside
			// each name.
			adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
			 sp_bearing.setAdapter(adapter);
			 // The selection listener is where the spinner changes bearing and zhiweiid.
			 // loadData's reordering also writes bearing directly.
			 sp_bearing.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				    @Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long arg3) {
					     // Whatever name sits at this position after loadData's reordering is what
					     // gets sent as RingRoadName.
					     bearing=bearingName.get(position);
					     // Converts the zero-based position to a one-based number: 0 becomes 1 and
					     // 2 becomes 3.
					     zhiweiid=position+1;
					}
					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
		}

	/**
	 * Attaches the management-form listener. The guard skips any callback where none of the three
	 * buttons is checked, which is the case a cleared group reports with checkedId -1.
	 * CommunityManageForm then keeps its previous label instead of being overwritten.
	 */
	private void Manage() {
	  radiogroup_ManageForm.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {	
		@Override
		public void onCheckedChanged(RadioGroup arg0, int chekid) {
		
			// After the guard, one button is known to be checked, so the chain only tests two ids
			// and lets the rest fall to radio_non.
			if (radio_enclosed.isChecked()||radio_semi.isChecked()||radio_non.isChecked()) {
				// 获取id
				if (radio_enclosed.getId() == chekid) {
					CommunityManageForm = radio_enclosed.getText().toString();
				} else if (radio_semi.getId()== chekid) {
					CommunityManageForm = radio_semi.getText().toString();
				}else{
			    	CommunityManageForm = radio_non.getText().toString();
			       }
				
			
		}	
	}
});
	}
	/**
	 * Hot-water listener that writes fixed text, not the button label: radio_emrs gives "24小时热水"
	 * and any other checked state gives "无". The field starts as "无", so an untouched group still
	 * sends "无" and passes the finish check.
	 */
	private void water() {
		  radiogroup_water.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {	
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
			
				if (radio_emrs.isChecked()||radio_waterno.isChecked()) {
					// 获取id
					if (radio_emrs.getId() == chekid) {
						water = "24小时热水";
					}else{
				    	water = "无";
				       }					
			}	
		}
	   });	
		
	}
	/**
	 * Gas listener with the same shape: radio_gas gives "管道天然气" and any other checked state gives
	 * "无". Because the field starts as "无", the group can be left alone.
	 */
	private void gas() {
		  radiogroup_gas.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {	
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {			
				if (radio_gas.isChecked()||radio_gasno.isChecked()) {
					// 获取id
					if (radio_gas.getId() == chekid) {
						gas = "管道天然气";
					}else{
				    	gas = "无";
				       }				
			}	
		}
	   });		
	}

    /**
     * Wires up the radio groups for building, traffic, scenery, street, house,
     * ventilation and decoration answers, so that checking one option clears its
     * linked groups and stores the chosen option's text in the matching string field.
     */

    //建筑形式
    private RadioGroup radiogroup_BuildingForm1, radiogroup_BuildingForm2;
    /**
     * Building-form label from either radiogroup_BuildingForm1 or radiogroup_BuildingForm2. Both
     * posting methods send it, and the finish validation does not check it.
     */
    String BuildingForm = "";

    /**
     * Makes two groups behave as one choice. A check in one group calls clearCheck on the other,
     * which fires that group's listener with nothing checked; its guard returns early, so
     * BuildingForm keeps the new label. Example: checking radio_bflp clears
     * radiogroup_BuildingForm1, whose guard finds radio_bfdc and radio_bfgc unchecked and does
     * nothing, leaving BuildingForm set to radio_bflp's text.
     */
    private void Building() {
        radiogroup_BuildingForm1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_bfdc.isChecked() || radio_bfgc.isChecked()) {
                    // The group is cleared first and the label assigned after, so the other
                    // group's listener runs before this label is stored. Even without that
                    // listener's guard, the final value would be this group's.
                    radiogroup_BuildingForm2.clearCheck();
                    if (radio_bfdc.getId() == checkedId) {
                        BuildingForm = radio_bfdc.getText().toString();
                    } else {
                        // Reached only when radio_bfgc is the checked id, because the guard showed
                        // that one of the two is checked.
                        BuildingForm = radio_bfgc.getText().toString();
                    }
                }
            }
        });
        radiogroup_BuildingForm2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Guard for the second group. A clearCheck from the first group lands here with
                // both buttons unchecked and is ignored.
                if (radio_bflp.isChecked() || radio_bfdd.isChecked()) {
                    radiogroup_BuildingForm1.clearCheck();
                    if (radio_bflp.getId() == checkedId) {
                        BuildingForm = radio_bflp.getText().toString();
                    } else {
                        BuildingForm = radio_bfdd.getText().toString();
                    }
                }
            }
        });
    }

    //交通状况
    private RadioGroup radiogroup_TrafficsForm;

    /**
     * Single group, so nothing is cleared. The guard only filters out the unchecked callback.
     */
    private void Traffics() {
        radiogroup_TrafficsForm.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_trafficfl.isChecked() || radio_trafficbf.isChecked()
                        || radio_trafficno.isChecked()) {
                    if (radio_trafficfl.getId() == checkedId) {
                        TrafficsForm = radio_trafficfl.getText().toString();
                    } else if (radio_trafficbf.getId() == checkedId) {
                        TrafficsForm = radio_trafficbf.getText().toString();
                    } else {
                        // Fallback for the third button once the guard has shown that one of the
                        // three is checked.
                        TrafficsForm = radio_trafficno.getText().toString();
                    }
                }
            }
        });
    }

    //建筑类别
    private RadioGroup radiogroup_BuildingType1;

    /**
     * Splits BuildingType over two groups, with the same clear-then-assign pattern as Building().
     */
    private void BuildingType() {
        radiogroup_BuildingType1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_Buildingbl.isChecked() || radio_Buildingtl.isChecked()
                        || radio_Buildingbtjh.isChecked()) {
                    // Clearing radiogroup_BuildingType2 fires its listener with radio_Buildingbthx
                    // and radio_Buildingbtbs unchecked, and the guard there ignores it.
                    radiogroup_BuildingType2.clearCheck();
                    if (radio_Buildingbl.getId() == checkedId) {
                        BuildingType = radio_Buildingbl.getText().toString();
                    } else if (radio_Buildingtl.getId() == checkedId) {
                        BuildingType = radio_Buildingtl.getText().toString();
                    } else {
                        BuildingType = radio_Buildingbtjh.getText().toString();
                    }
                }
            }
        });
        // The second group's guard likewise ignores the unchecked callback caused by the first
        // group's clearCheck.
        radiogroup_BuildingType2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_Buildingbthx.isChecked() || radio_Buildingbtbs.isChecked()) {
                    radiogroup_BuildingType1.clearCheck();
                    if (radio_Buildingbthx.getId() == checkedId) {
                        BuildingType = radio_Buildingbthx.getText().toString();
                    } else {
                        BuildingType = radio_Buildingbtbs.getText().toString();
                    }
                }
            }
        });
    }

    //景观朝向
    private RadioGroup radiogroup_Scenery1, radiogroup_Scenery2;

    /**
     * Splits Scenery over a three-button group and a one-button group.
     */
    private void Scenery() {
        radiogroup_Scenery1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_lake.isChecked() || radio_green.isChecked()
                        || radio_overlook.isChecked()) {
                    radiogroup_Scenery2.clearCheck();
                    if (radio_lake.getId() == checkedId) {
                        Scenery = radio_lake.getText().toString();
                    } else if (radio_green.getId() == checkedId) {
                        Scenery = radio_green.getText().toString();
                    } else {
                        Scenery = radio_overlook.getText().toString();
                    }
                }
            }
        });
        radiogroup_Scenery2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // With one button, the guard alone identifies the choice. Clearing
                // radiogroup_Scenery1 then leaves Scenery as radio_pack's label.
                if (radio_pack.isChecked()) {
                    radiogroup_Scenery1.clearCheck();
                    if (radio_pack.getId() == checkedId) {
                        Scenery = radio_pack.getText().toString();
                    }
                }
            }
        });
    }

    //临街状况
    private RadioGroup radiogroup_NearStreet;

    /**
     * Single group for NearStreet, with the same guard-then-chain shape as Traffics().
     */
    private void NearStreet() {
        radiogroup_NearStreet.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_NearStreetwell.isChecked() || radio_NearStreetyb.isChecked()
                        || radio_NearStreetc.isChecked()) {
                    if (radio_NearStreetwell.getId() == checkedId) {
                        NearStreet = radio_NearStreetwell.getText().toString();
                    } else if (radio_NearStreetyb.getId() == checkedId) {
                        NearStreet = radio_NearStreetyb.getText().toString();
                    } else {
                        NearStreet = radio_NearStreetc.getText().toString();
                    }
                }
            }
        });
    }

    //户型
    private RadioGroup radiogroup_HouseType1, radiogroup_HouseType2, radiogroup_HouseType3;
    /**
     * House-type label from any of the three house-type groups. Both posting methods send it, but
     * it is not among the finish checks.
     */
    String HouseType = "";

    /**
     * Three groups act as one choice: each listener clears the other two before storing its label.
     * Each clearCheck fires the cleared group's listener, whose guard sees none of its buttons
     * checked and returns, so only the group the user touched writes HouseType.
     */
    private void HouseType() {
        radiogroup_HouseType1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_Housepc.isChecked() || radio_Housefs.isChecked() || radio_Houseyc.isChecked() || radio_Housecc.isChecked()) {
                    // The two clears here produce two guarded callbacks that do nothing, one from
                    // each of the other groups.
                    radiogroup_HouseType2.clearCheck();
                    radiogroup_HouseType3.clearCheck();
                    if (radio_Housepc.getId() == checkedId) {
                        HouseType = radio_Housepc.getText().toString();
                    } else if (radio_Housefs.getId() == checkedId) {
                        HouseType = radio_Housefs.getText().toString();
                    } else if (radio_Houseyc.getId() == checkedId) {
                        HouseType = radio_Houseyc.getText().toString();
                    } else {
                        HouseType = radio_Housecc.getText().toString();
                    }
                }
            }
        });
        radiogroup_HouseType2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_Housedd.isChecked() || radio_Houselp.isChecked() || radio_Housedp.isChecked() || radio_Housesp.isChecked()) {
                    radiogroup_HouseType1.clearCheck();
                    radiogroup_HouseType3.clearCheck();
                    if (radio_Housedd.getId() == checkedId) {
                        HouseType = radio_Housedd.getText().toString();
                    } else if (radio_Houselp.getId() == checkedId) {
                        HouseType = radio_Houselp.getText().toString();
                    } else if (radio_Housedp.getId() == checkedId) {
                        HouseType = radio_Housedp.getText().toString();
                    } else {
                        HouseType = radio_Housesp.getText().toString();
                    }
                }
            }
        });
        radiogroup_HouseType3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // radio_loft is alone in its group, so the guard already identifies the choice.
                if (radio_loft.isChecked() ) {
                    radiogroup_HouseType1.clearCheck();
                    radiogroup_HouseType2.clearCheck();
                    if (radio_loft.getId() == checkedId) {
                        HouseType = radio_loft.getText().toString();
                    }
                }
            }
        });
    }

    //通风采光
    private RadioGroup radiogroup_VentilationLighting;

    /**
     * Single group of four options. After the guard, radio_vlgcha is the fallback.
     */
    private void VentilationLighting() {
        radiogroup_VentilationLighting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_vlgood.isChecked() || radio_vljh.isChecked()
                        || radio_vlyb.isChecked() || radio_vlgcha.isChecked()) {
                    if (radio_vlgood.getId() == checkedId) {
                        VentilationLighting = radio_vlgood.getText().toString();
                    } else if (radio_vljh.getId() == checkedId) {
                        VentilationLighting = radio_vljh.getText().toString();
                    } else if (radio_vlyb.getId() == checkedId) {
                        VentilationLighting = radio_vlyb.getText().toString();
                    } else {
                        VentilationLighting = radio_vlgcha.getText().toString();
                    }
                }
            }
        });
    }

    //装修水平
    private RadioGroup radiogroup_DecorateLevel, radiogroup_DecorateLeve2, radiogroup_DecorateLeve3;

    /**
     * Three groups, the third holding only radio_being, with the same clear-the-others pattern as
     * HouseType().
     */
    private void DecorateLeve() {
        radiogroup_DecorateLevel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_hh.isChecked() || radio_gd.isChecked() || radio_zgd.isChecked()) {
                    radiogroup_DecorateLeve2.clearCheck();
                    radiogroup_DecorateLeve3.clearCheck();
                    if (radio_hh.getId() == checkedId) {
                        DecorateLevel = radio_hh.getText().toString();
                    } else if (radio_gd.getId() == checkedId) {
                        DecorateLevel = radio_gd.getText().toString();
                    } else {
                        DecorateLevel = radio_zgd.getText().toString();
                    }
                }
            }
        });

        // Second decoration group (radio_pt, radio_mp, radio_range). A check here clears the first
        // and third groups.
        radiogroup_DecorateLeve2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_pt.isChecked() || radio_mp.isChecked() || radio_range.isChecked()) {
                    radiogroup_DecorateLevel.clearCheck();
                    radiogroup_DecorateLeve3.clearCheck();
                    if (radio_pt.getId() == checkedId) {
                        DecorateLevel = radio_pt.getText().toString();
                    } else if (radio_mp.getId() == checkedId) {
                        DecorateLevel = radio_mp.getText().toString();
                    } else {
                        DecorateLevel = radio_range.getText().toString();
                    }
                }
            }
        });

        // Third decoration group. Checking radio_being clears both of the others.
        radiogroup_DecorateLeve3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_being.isChecked()) {
                    radiogroup_DecorateLevel.clearCheck();
                    radiogroup_DecorateLeve2.clearCheck();
                    if (radio_being.getId() == checkedId) {
                        DecorateLevel = radio_being.getText().toString();
                    }
                }
            }
        });
    }

    //装修新旧程度
    private RadioGroup radiogroup_DecorateNewrate1, radiogroup_DecorateNewrate2;

    /**
     * Two groups of three buttons. A check in either clears the other before DecorateNewrate is
     * stored.
     */
    private void DecorateNewrate() {
        radiogroup_DecorateNewrate1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_lc.isChecked() || radio_qc.isChecked() || radio_pc.isChecked()) {
                    radiogroup_DecorateNewrate2.clearCheck();
                    if (radio_lc.getId() == checkedId) {
                        DecorateNewrate = radio_lc.getText().toString();
                    } else if (radio_qc.getId() == checkedId) {
                        DecorateNewrate = radio_qc.getText().toString();
                    } else {
                        DecorateNewrate = radio_pc.getText().toString();
                    }
                }
            }
        });
        radiogroup_DecorateNewrate2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_jc.isChecked() || radio_new.isChecked() || radio_newzxz.isChecked()) {
                    radiogroup_DecorateNewrate1.clearCheck();
                    if (radio_jc.getId() == checkedId) {
                        DecorateNewrate = radio_jc.getText().toString();
                    } else if (radio_new.getId() == checkedId) {
                        DecorateNewrate = radio_new.getText().toString();
                    } else {
                        DecorateNewrate = radio_newzxz.getText().toString();
                    }
                }
            }
        });
    }


	// Sets up the radio button groups for the survey's housing use, state, window, kitchen table,
	// toilet, heating and traffic answers, and keeps the chosen answer in the matching string field.
	
	
	
	private void HouseUse() {
		// Two groups share HouseUse. Each clears the other, and the guard skips the empty callback
		// from the cleared group.
		radiogroup_HouseUse.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_zz.isChecked()||radio_bg.isChecked()||radio_sy.isChecked()||radio_qt.isChecked()){
					radiogroup_HouseUse1.clearCheck();
					if(radio_zz.getId()==chekid) {
						HouseUse=radio_zz.getText().toString();
					}else if(radio_bg.getId()==chekid) {
						HouseUse=radio_bg.getText().toString();
					}else if(radio_sy.getId()==chekid) {
						HouseUse=radio_sy.getText().toString();
					}else {
						HouseUse=radio_qt.getText().toString();
					}
				}
			}
		});
		// Second house-use group. Its three buttons load from "商住", "装修中" and "毛坯".
		radiogroup_HouseUse1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int chekid) {
				if(radio_Occopant.isChecked()||radio_decorated.isChecked()||radio_blank.isChecked()){
					radiogroup_HouseUse.clearCheck();
					if(radio_Occopant.getId()==chekid){
						HouseUse=radio_Occopant.getText().toString();
					}else if(radio_decorated.getId()==chekid){
						HouseUse=radio_decorated.getText().toString();
					}else{
						HouseUse=radio_blank.getText().toString();
					}
				}
			}
		});
	}
	private void UseState() {
		// UseState spans two groups with the same clear-the-other pattern.
		radiogroup_UseState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_cz.isChecked()||radio_zy.isChecked()||radio_kz.isChecked()||radio_UseStateqt.isChecked()){
					radiogroup_UseState1.clearCheck();
					if(radio_cz.getId()==chekid){
						UseState=radio_cz.getText().toString();
					}else if(radio_zy.getId()==chekid){
						UseState=radio_zy.getText().toString();
					}else if(radio_kz.getId()==chekid){
						UseState=radio_kz.getText().toString();
					}else{
						UseState=radio_UseStateqt.getText().toString();
					}
				}
			}
		});
		// Second use-state group of two buttons. radio_maopi is the fallback after the guard.
		radiogroup_UseState1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if(radio_zxz.isChecked()||radio_maopi.isChecked()){
					radiogroup_UseState.clearCheck();
					if(radio_zxz.getId()==checkedId){
						UseState=radio_zxz.getText().toString();
					}else{
						UseState=radio_maopi.getText().toString();
					}
				}
			}
		});
	}
	private void Window() {
		// Window group. It is a single group, so nothing is cleared.
		radiogroup_Window.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_whj.isChecked()||radio_wsg.isChecked()||radio_wg.isChecked()){
					if(radio_whj.getId()==chekid) {
						Window=radio_whj.getText().toString();
					}else if(radio_wsg.getId()==chekid) {
						Window=radio_wsg.getText().toString();
					}else{
						Window=radio_wg.getText().toString();
					}
				}
			}
		});
	}
	private void KitchenTable() {
		// The kitchen-table choice spans three groups. Each listener clears the other two before
		// storing KitchenTable, and each guard ignores the callback its group gets when it is
		// cleared.
		radiogroup_KitchenTable1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_ktzhcg.isChecked()||radio_ktdg.isChecked()){
					radiogroup_KitchenTable2.clearCheck();
					radiogroup_KitchenTable3.clearCheck();
					if(radio_ktzhcg.getId()==chekid) {
						KitchenTable=radio_ktzhcg.getText().toString();
					}else{
						KitchenTable=radio_ktdg.getText().toString();
					}
				}
			}
		});
		// Second kitchen group. radio_ztnothing is its fallback label.
		radiogroup_KitchenTable2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_kttc.isChecked()||radio_ztnothing.isChecked()){
					radiogroup_KitchenTable1.clearCheck();
					radiogroup_KitchenTable3.clearCheck();
					if(radio_kttc.getId()==chekid) {
						KitchenTable=radio_kttc.getText().toString();
					}else{
						KitchenTable=radio_ztnothing.getText().toString();
					}
				}
			}
		});
		// Third kitchen group, holding only radio_ktdls.
		radiogroup_KitchenTable3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_ktdls.isChecked()){
					radiogroup_KitchenTable1.clearCheck();
					radiogroup_KitchenTable2.clearCheck();
					if(radio_ktdls.getId()==chekid) {
						KitchenTable=radio_ktdls.getText().toString();
					}
				}
			}
		});
	}
	private void ToiletGround() {
		// The toilet-ground choice spans two groups, using the same clear-the-other pattern.
		radiogroup_ToiletGround1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_tgdz.isChecked()||radio_tgmsk.isChecked()||radio_tgdls.isChecked()){
					radiogroup_ToiletGround2.clearCheck();
					if(radio_tgdz.getId()==chekid) {
						ToiletGround=radio_tgdz.getText().toString();
					}else if(radio_tgmsk.getId()==chekid) {
						ToiletGround=radio_tgmsk.getText().toString();
					}else{
						ToiletGround=radio_tgdls.getText().toString();
					}
				}
			}
		});
		radiogroup_ToiletGround2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_tgsms.isChecked()||radio_tgsnd.isChecked()){
					radiogroup_ToiletGround1.clearCheck();
					if(radio_tgsms.getId()==chekid) {
						ToiletGround=radio_tgsms.getText().toString();
					}else{
						ToiletGround=radio_tgsnd.getText().toString();
					}
				}
			}
		});
	}
	private void ToiletWall() {
		// The toilet-wall choice spans two groups of two buttons.
		radiogroup_ToiletWall1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_twcpdd.isChecked()||radio_twqq.isChecked()){
					radiogroup_ToiletWall2.clearCheck();
					if(radio_twcpdd.getId()==chekid) {
						ToiletWall=radio_twcpdd.getText().toString();
					}else{
						ToiletWall=radio_twqq.getText().toString();
					}
				}
			}
		});
		radiogroup_ToiletWall2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_twqqc.isChecked()||radio_twsb.isChecked()){
					radiogroup_ToiletWall1.clearCheck();
					if(radio_twqqc.getId()==chekid) {
						ToiletWall=radio_twqqc.getText().toString();
					}else{
						ToiletWall=radio_twsb.getText().toString();
					}
				}
			}
		});
	}
	private void ToiletCeiling() {
		// The toilet-ceiling choice spans a group of three buttons and a group of two.
		radiogroup_ToiletCeiling1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_tgnkb.isChecked()||radio_tgslkb.isChecked()||radio_tgrjq.isChecked()){
					radiogroup_ToiletCeiling2.clearCheck();
					if(radio_tgnkb.getId()==chekid) {
						ToiletCeiling=radio_tgnkb.getText().toString();
					}else if(radio_tgslkb.getId()==chekid) {
						ToiletCeiling=radio_tgslkb.getText().toString();
					}else{
						ToiletCeiling=radio_tgrjq.getText().toString();
					}
				}
			}
		});
		radiogroup_ToiletCeiling2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_tgsb.isChecked()||radio_tgbxgkb.isChecked()){
					radiogroup_ToiletCeiling1.clearCheck();
					if(radio_tgsb.getId()==chekid) {
						ToiletCeiling=radio_tgsb.getText().toString();
					}else{
						ToiletCeiling=radio_tgbxgkb.getText().toString();
					}
				}
			}
		});
	}
	private void HeatingType() {
		// Stores numeric codes: radio_rljz gives "1", radio_rldl gives "2", and any other checked
		// state gives "0". loadData maps the same codes back, so a change to the codes here needs
		// a matching change there.
		radiogroup_rl.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_rljz.isChecked()||radio_rldl.isChecked()||radio_heatingno.isChecked()){
					if(radio_rljz.getId()==chekid) {
						HeatingType="1";
					}else if(radio_rldl.getId()==chekid) {
						HeatingType="2";
					}else{
						// The fallback code "0" covers radio_heatingno once the guard passes.
						HeatingType="0";
					}
				}
			}
		});
	}
	private void TrafficDegree() {
		// Single five-way group. radio_tdlie is the fallback once the guard passes.
		radiogroup_TrafficDegree.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_tdwell.isChecked()||radio_tdl.isChecked()||radio_tdz.isChecked()||radio_tdc.isChecked()||radio_tdlie.isChecked()){
					if(radio_tdwell.getId()==chekid) {
						TrafficDegree=radio_tdwell.getText().toString();
					}else if(radio_tdl.getId()==chekid) {
						TrafficDegree=radio_tdl.getText().toString();
					}else if(radio_tdz.getId()==chekid) {
						TrafficDegree=radio_tdz.getText().toString();
					}else if(radio_tdc.getId()==chekid) {
						TrafficDegree=radio_tdc.getText().toString();
					}else{
						TrafficDegree=radio_tdlie.getText().toString();
					}
				}
			}
		});
	}
	
    /**
     * Survey form screen: handles the button clicks, the date picker for the finish date,
     * and the validation of the form before submission.
     */

    private EditText et_propertyfee;//物业费
    /**
     * Input for LiftCount. loadData shows a server value of "0" or "null" as blank.
     */
    private EditText et_tier1;
    /**
     * Input for FamilyCount. loadData shows "0" or "null" as blank.
     */
    private EditText et_room;
    /**
     * Input for StructNewrate. It accepts decimals.
     */
    private EditText et_cxl; //结构成新率
    private EditText et_FlatRoom;//户型（室）
    private EditText et_FlatToilet1;//户型（卫）
    private EditText et_LayerHighParlour;//层高
    private EditText et_west;//西至
    private EditText et_East;//东至
    private EditText et_South;//南至
    private EditText et_North;//北至
    private EditText et_lift;//电梯载荷
    private EditText et_busstation;//公交站
    private EditText et_subway;//地铁
    /**
     * Input for PavementDistances.
     */
    private EditText et_long;//距离下位
    /**
     * Input for AroundEstateName, the last field the finish validation requires.
     */
    private EditText et_EAddress;//周边物业名称
    private EditText et_MajorMan;//主要联系人
    /**
     * Input for RentResult. It accepts decimals.
     */
    private EditText et_money;//查询结果
    private EditText et_Notes;//备注
    /**
     * Text copy of PublicEquipment.
     */
    private EditText et_facilities;//小区公共设施名称
    /**
     * Input for WinterGardenCount.
     */
    private EditText et_Sunroom;//阳光房
    /**
     * Input for LoftCount.
     */
    private EditText et_attic;//阁楼
    /**
     * Input for CloakroomCount.
     */
    private EditText et_coatroom;//衣帽间
    /**
     * Input for GarageCount.
     */
    private EditText et_carport;//车库

    /**
     * Starts as "0", the code radio_heatingno stores, and is only ever reassigned to "1", "2" or
     * "0". The finish check for an empty HeatingType therefore never stops a submit.
     */
    String  HeatingType = "0";
    /**
     * Year last picked in datadiag, as a string. The same text goes into tv_data.
     */
    public String  one = "";

    /**
     * Set from the "ToRealName" intent extra in onCreate. The finish branch compares it with the
     * signed-in name.
     */
    String ToRealName;





    /**
     * Routes the three clickable views by id. The save branch posts at once through loadSave. The
     * finish branch copies every text field into its String field, builds Toward, checks the
     * required answers in a fixed order, and calls loadSubmit only when all of them pass.
     */
    @Override
    public void onClick(View v)
    {

        // Read on every click, including save and date clicks, though only the finish branch uses
        // it.
        String realname = UiUtil.getInformation(this, Setting.RealName);
        Log.d("上传图片的名称",realname+ToRealName);
        switch (v.getId())
        {

        // This path has no ownership check and no required-field check; loadSave reads the inputs
        // itself.
        case R.id.but_save:
            loadSave();//保存

            break;

            case R.id.tv_data://时间
            datadiag();
            break;

        case R.id.but_finish:
            // Exact string match with ToRealName. A different name shows a refusal toast and
            // nothing is sent.
            if (realname.equals(ToRealName)) {
                // These copies overwrite the fields that loadData filled, so edits made after
                // loading are what gets sent.
                EstateAddress = et_EstateAddress.getText().toString().trim();// 小区地址
                GreeningRate = et_GreeningRate.getText().toString().trim();// 绿化率
                PlotRatio = et_PlotRatio.getText().toString().trim();// 容积率
                PropertyFee = et_propertyfee.getText().toString().trim();// 物业费
                LiftCount = et_tier1.getText().toString().trim();//层内梯户
                FamilyCount = et_room.getText().toString().trim();//栋户数
                StructNewrate = et_cxl.getText().toString().trim();//结构成新率
                FlatRoom1 = et_FlatRoom.getText().toString().trim();//户型（室）
                FlatHall1 = et_FlatHall1.getText().toString().trim();//户型（厅）
                KitchenCount = et_KitchenCount.getText().toString().trim();//户型（厨）
                FlatToilet1 = et_FlatToilet1.getText().toString().trim();//户型（卫）
                BalconySingleCount = et_BalconySingleCount.getText().toString().trim();//户型（阳台）
                HasTerrace = et_HasTerrace.getText().toString().trim();  //凸阳台
                Basement = et_Basement.getText().toString().trim();  //地下室
                YardCount = et_YardCount.getText().toString().trim(); //前花园
                LayerHighParlour = et_LayerHighParlour.getText().toString().trim();  //层高
                West = et_west.getText().toString().trim();  //西至
                East = et_East.getText().toString().trim();  //东至
                South = et_South.getText().toString().trim();  //南至
                North = et_North.getText().toString().trim();  //北至
                LiftCustCount = et_lift.getText().toString().trim();  //电梯载荷
                FinishedDate = tv_data.getText().toString().trim();  //竣工日期
                PublicTraffic = et_busstation.getText().toString().trim(); //公交站
                EstateDistance = et_subway.getText().toString().trim(); // 地铁站
                PavementDistances = et_long.getText().toString().trim();  // 距下位距离
                AroundEstateName = et_EAddress.getText().toString().trim();    //周边物业名称
                MajorMan = et_MajorMan.getText().toString().trim();   //主要联系人
                SurveyPutremark = et_Notes.getText().toString().trim();   //备注
                // PropertyCorp comes from et_serial_number.
                PropertyCorp= et_serial_number.getText().toString().trim(); //物业公司
                RentResult=et_money.getText().toString().trim(); //查询结果
                PublicEquipment=et_facilities.getText().toString().trim();  //小区公共设备
                LoftCount=et_attic.getText().toString().trim(); //阁楼
                WinterGardenCount=et_Sunroom.getText().toString().trim(); //阳光房
                CloakroomCount=et_coatroom.getText().toString().trim();
                GarageCount=et_carport.getText().toString().trim();


                // Toward is the labels of the checked direction boxes concatenated in mcbList
                // order (East, South, West, North) with no separator.
                StringBuilder sb=new StringBuilder();
                for(CheckBox cb:mcbList){
                    if(cb.isChecked()){
                       String  value=cb.getText().toString();
                       sb.append(value);
            }
            }
                String Toward=sb.toString();  //朝向的值
                // The only reordering rule: the South-then-West concatenation "南西" is sent as
                // "西南". Every other combination goes out in list order.
                if(Toward.equals("南西")){
                    Toward="西南";
            }
                Log.d("获取上传的值为：",Toward);
                // The first failing check wins: its toast is shown and break leaves the switch, so
                // later checks and loadSubmit are skipped. For example, with every field filled
                // except Scenery, the user sees only the landscape message.
                if (TextUtils.isEmpty(CommunityManageForm)){
                    UiUtil.toast(this, "管理形式不能为空！");
                    break;
                }  else if (TextUtils.isEmpty(FinishedDate))
                {
                    UiUtil.toast(this, "竣工日期不能为空！");
                    break;
            } else if (TextUtils.isEmpty(ParkingSpace)){
                    UiUtil.toast(this, "停车位不能为空！");
                    break;
                } else if (TextUtils.isEmpty(BuildingType)){
                    UiUtil.toast(this, "建筑形式不能为空！");
                    break;
                } else if (TextUtils.isEmpty(Scenery)) {
                    UiUtil.toast(this, "景观不能为空！");
                    break;
                } else if (TextUtils.isEmpty(NearStreet)) {
                    UiUtil.toast(this,"临街状况不能为空！");
                    break;
                } else if (TextUtils.isEmpty(FlatRoom1)) {
                    UiUtil.toast(this, "户型(室)不能为空！");
                    break;
                } else if (TextUtils.isEmpty(FlatHall1)) {
                    UiUtil.toast(this, "户型(厅)不能为空!");
                    break;
                } else if (TextUtils.isEmpty(KitchenCount)) {
                    UiUtil.toast(this, "户型(厨)不能为空!");
                    break;
                } else if (TextUtils.isEmpty(FlatToilet1)) {
                    UiUtil.toast(this, "户型(卫)不能为空");
                    break;
                } else if (TextUtils.isEmpty(Toward)) {
                    UiUtil.toast(this, "朝向不能为空!");
                    break;
                } else if (TextUtils.isEmpty(LayerHighParlour)) {
                    UiUtil.toast(this, "层高不能为空!");
                    break;
                } else if (TextUtils.isEmpty(VentilationLighting)){
                UiUtil.toast(this, "采光通风不能为空!");
                break;
            } else if (TextUtils.isEmpty(HouseUse)) {
                    UiUtil.toast(this, "使用用途不能为空!");
                    break;
                } else if (TextUtils.isEmpty(UseState)){
                    UiUtil.toast(this, "使用现状不能为空!");
                    break;
                } else if (TextUtils.isEmpty(CorridorGround)) {
                    UiUtil.toast(this,"楼道地面不能为空！");
                    break;
                } else if (TextUtils.isEmpty(CorridorWall)) {
                    UiUtil.toast(this,"楼道内墙不能为空！");
                    break;
                } else if (TextUtils.isEmpty(CorridorCeiling)) {
                    UiUtil.toast(this,"楼道天花不能为空！");
                    break;
                } else if (TextUtils.isEmpty(RoomDoor)) {
                    UiUtil.toast(this,"内门不能为空！");
                    break;
                } else if (TextUtils.isEmpty(KitchenGround)){
                    UiUtil.toast(this,"厨房地面不能为空！");
                    break;
                } else if (TextUtils.isEmpty(KitchenWall)) {
                    UiUtil.toast(this,"厨房墙面不能为空！");
                    break;
                } else if (TextUtils.isEmpty(KitchenCeiling)){
                    UiUtil.toast(this,"厨房天花不能为空！");
                    break;
                } else if (TextUtils.isEmpty(KitchenTable)){
                    UiUtil.toast(this,"厨房灶台不能为空！");
                    break;
                } else if (TextUtils.isEmpty(ToiletGround)){
                    UiUtil.toast(this,"卫生间地面不能为空！");
                    break;
                } else if (TextUtils.isEmpty(ToiletWall)){
                    UiUtil.toast(this,"卫生间内墙不能为空！");
                    break;
                } else if (TextUtils.isEmpty(ToiletCeiling)){
                    UiUtil.toast(this,"卫生间天花不能为空！");
                    break;
                } else if (TextUtils.isEmpty(ToiletSanitaryWare)){
                    UiUtil.toast(this,"卫生间洁具不能为空！");
                    break;
                } else if (TextUtils.isEmpty(East)){
                    UiUtil.toast(this,"东至不能为空");
                    break;
                }  else if (TextUtils.isEmpty(West)){
                    UiUtil.toast(this,"西至不能为空");
                    break;
                }  else if (TextUtils.isEmpty(South)){
                    UiUtil.toast(this,"南至不能为空");
                    break;
                }  else if (TextUtils.isEmpty(North)){
                    UiUtil.toast(this,"北至不能为空");
                    break;
                } else if (TextUtils.isEmpty(HeatingType)){
                    UiUtil.toast(this,"供暖不能为空");
                    break;
                } else if (TextUtils.isEmpty(water)){
                    UiUtil.toast(this,"供水不能为空");
                    break;
                } else if (TextUtils.isEmpty(gas)){
                    UiUtil.toast(this,"供气不能为空");
                    break;
                } else if (TextUtils.isEmpty(TrafficDegree)){
                    UiUtil.toast(this,"交通便捷度不能为空");
                    break;
                } else if (TextUtils.isEmpty(AroundEstateName)){
                    UiUtil.toast(this,"周边物业不能为空");
                    break;
                }  else {
                    // Inside loadSubmit, the arguments shadow the fields of the same names. Fields
                    // not passed, such as HouseType, DecorateLevel and OutWall, are read from the
                    // activity there.
                    loadSubmit(CommunityManageForm, FinishedDate, ParkingSpace, BuildingType, Scenery, NearStreet,
                            FlatRoom1,
                            FlatHall1, KitchenCount,
                            FlatToilet1, Toward, LayerHighParlour, VentilationLighting, HouseUse, UseState,
                            CorridorGround, CorridorWall, CorridorCeiling, RoomDoor,
                            KitchenGround, KitchenWall, KitchenCeiling, KitchenTable, ToiletGround,
                            ToiletWall, ToiletCeiling, ToiletSanitaryWare, East, West, South, North, HeatingType,
                            water, gas, TrafficDegree, AroundEstateName);

                }
            }else{
                // Shown when the signed-in name differs from ToRealName.
                UiUtil.toast(this,"您不是查勘人不允许对查勘表进行修改操作！");
            }
        }
    }

    //弹出时间选择器
    private void datadiag(){
        // Opens the picker on today's date. The picked year becomes the finish-date text; month
        // and day do not reach tv_data.
        calendar = Calendar.getInstance();

        dialog = new DatePickerDialog(this,new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // Logs the raw picker values. monthOfYear is zero-based, so January arrives as 0.
                System.out.println("年-->"+year+"月-->"+monthOfYear+"日-->"+dayOfMonth);
                String d = null;
                // Pads single-digit days, so 5 becomes "05".
                if(dayOfMonth<10){
                    d="0"+dayOfMonth;
                }else{
                    d=	"" + dayOfMonth;
                }
                // Only the year is kept, so picking any day leaves tv_data showing just that
                // year's number.
                one = ""+year;
                tv_data.setText( one);
            }
        },calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));

        // Each click builds and shows a fresh dialog set to today, not to the year already shown.
        dialog.show();

    }

    /**
     * Loads a survey's detail from the server and fills the form's text fields,
     * radio buttons and checkboxes from the response.
     */


    private String EstateName;
    /**
     * Created in bxType around bearingName. loadData calls notifyDataSetChanged on it after
     * reordering that list.
     */
    ArrayAdapter<String> adapter;
    /**
     * Requests Survey/DetailMain with the encoded survey id and the user's job number and real
     * name, then fills widgets from the reply's data object. Text inputs are filled with setText
     * and choices with setChecked. setChecked fires the radio and checkbox listeners, which copy
     * labels into the answer fields, so a later save sends what was loaded.
     */
    private void loadData(String id){
    	//获取全局变量值
    	String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        // The job number and real name come from UiUtil.getInformation and are sent as UserName
        // and RealName.
        String realname = UiUtil.getInformation(this, Setting.RealName);//用户真实姓名
    	//把ID做Base64编码
    	String Id=Base64Utils.encryptBASE64(id);
		//把用户的账号和id封装成key-value
		HashMap<String, String> mMap = new HashMap<String, String>();
		// The id is sent after passing through Base64Utils.encryptBASE64, not as the raw intent
		// value.
		mMap.put("Id", Id);
		// Logs the encoded id at error level.
		Log.e("FDSFID", Id);
		mMap.put("UserName", jobnumber);
		mMap.put("RealName", realname);//用户的真实名字		

		// 地址，传JSON请求参数，请求成功监听器，请求失败监听器
		String url = VolleyUtil.getAbsoluteUrl("Survey/DetailMain");

		// The reply handler and the error handler both close the loading dialog that onCreate
		// opened.
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Method.POST,
				url, mMap, new Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {
				try {
					// Status "0" marks a failure whose data is a URL-encoded message. Any other
					// status carries the survey object as a JSON string in data.
					String status = response.getString("status");
					// Closed before parsing, so a parse error still leaves the screen usable.
					loddialog.close();
					// On failure, the decoded message is shown as a long toast and no field is
					// touched.
					if (status.equals("0")) {
						// 失败时提示服务器返回的信息
						String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
						Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG)
								.show();
					} else {

						// data holds a JSON object encoded as a string, so it is parsed a second
						// time.
						JSONObject jsonobj = new JSONObject(response
								.getString("data"));
						// The value is not stored. An absent key makes getString throw, which
						// skips every field after this point.
						jsonobj.getString("OrderSurveyId");//订单调查ID
						// A JSON null comes back from getString as the text "null", which is why
						// the fills below compare with that string.
						PropertyCorp = jsonobj.getString("PropertyCorp");//物业公司1
						if(PropertyCorp.equals("null")){
							et_serial_number.setText("");}
						else{
							et_serial_number.setText(PropertyCorp);}
						// Local variable that shadows the field. Checking the matching button
						// fires Manage()'s listener, and that listener writes the field.
						String CommunityManageForm = jsonobj.getString("CommunityManageForm");//小区管理形式2
						// Any value other than the three known strings leaves all three buttons
						// unchecked.
						if(!CommunityManageForm.equals("null")){
							if(CommunityManageForm.equals("全封闭")){
								radio_enclosed.setChecked(true);
							}else if(CommunityManageForm.equals("半封闭")){
								radio_semi.setChecked(true);	
							}else if(CommunityManageForm.equals("不封闭")){		
								radio_non.setChecked(true);	
							}
						}

						// Local variable that shadows FinishedDate. The field is set from
						// tv_data's text only when the user saves or finishes.
						String FinishedDate = jsonobj.getString("FinishedDate");//小区竣工日期3
						if(FinishedDate.equals("null")){
							tv_data.setText("");}
						else{
							tv_data.setText(FinishedDate);}
						// The server's EstateLocation goes into the same input that is sent back
						// as EstateAddress.
						String EstateLocation = jsonobj.getString("EstateLocation");//小区地址4
						if(EstateLocation.equals("null")){
							et_EstateAddress.setText("");	}
						else{
							et_EstateAddress.setText(EstateLocation);}	
						// Overwrites the name taken from the intent in onCreate.
						EstateName = jsonobj.getString("EstateName");//小区名称5
						if(EstateName.equals("null")){
							tv_EstateName.setText("");	}
						else{
							tv_EstateName.setText(EstateName);}
						// Assigns the field as well as the input. The finish and save paths reread
						// the input anyway.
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

						// Checking one of the four buttons fires Building(), which writes the
						// field BuildingForm.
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

						// Any non-"null" value other than "分流" or "部分分流" checks radio_trafficno,
						// an empty string included.
						String TrafficsForm = jsonobj.getString("TrafficsForm");//人车分流
						if(!TrafficsForm.equals("null")){
							if(TrafficsForm.equals("分流")){
								radio_trafficfl.setChecked(true);
							}else if(TrafficsForm.equals("部分分流")){
								radio_trafficbf.setChecked(true);	
							}else {
								radio_trafficno.setChecked(true);	
							}

						}
						// Multi-choice answers arrive as one comma-separated string. Splitting
						// with the regex "[,]" cuts at each comma, so "地上,地下" yields two pieces
						// and checks two boxes, each firing CheckSelectedListener21.
						String ParkingSpace = jsonobj.getString("ParkingSpace");//停车位10
						// An empty string splits into one empty piece, which matches no label and
						// checks nothing.
						String [] ParkingSm=ParkingSpace.split("[,]");
							for (int i = 0; i < ParkingSm.length; i++) {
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
						// Five known values across two groups. The group listener clears the other
						// group, so only one button ends up checked.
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

						// Written to the field and the input. A JSON null shows as blank.
						PropertyFee = jsonobj.getString("PropertyFee");//物业费12
						if(PropertyFee.equals("null")){
							et_propertyfee.setText("");}
						else{
							et_propertyfee.setText(PropertyFee);}
						// Same string-to-button mapping as the labels the save side sends. An
						// unknown value checks nothing.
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

						// Matched against three exact strings. Anything else leaves the group
						// blank.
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

						// Both "0" and "null" show as blank, so a stored zero reloads as an empty
						// input.
						LiftCount = jsonobj.getString("LiftCount");//楼梯数15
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

						// Here and for the next six counts, only "0" is blanked. Any other text,
						// "null" included, is shown as is.
						FlatRoom1 = jsonobj.getString("FlatRoom1");//卧室数18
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

						// Like LiftCount, from here through GarageCount both "null" and "0" show
						// as blank.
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

						// Checked by substring, so the order in the stored text does not matter:
						// "西南" checks West and South. Each setChecked fires
						// CheckSelectedListener20, which starts disabling boxes after the second
						// check.
						String Toward = jsonobj.getString("Toward");//朝向30
						Log.d("Toward的值为：",Toward);
						// The four tests (East, West, South, North) run independently, so a value
						// naming more than two directions checks more than two boxes.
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

						// Shown as is unless the server sends JSON null.
						LayerHighParlour = jsonobj.getString("LayerHighParlour");//31层高客厅
						if(LayerHighParlour.equals("null")){
							et_LayerHighParlour.setText("");	}
						else{
							et_LayerHighParlour.setText(LayerHighParlour);}	
						// Nine known house types across three groups. The group listeners leave
						// only the matching button checked and copy its label to HouseType.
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

						// Four exact strings map to the four ventilation buttons.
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

						// Seven values across three groups. Here "毛坯" checks radio_mp.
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

						// Six values across two groups. Here "毛坯" checks radio_new and "装修中"
						// checks radio_newzxz.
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

						// Seven values across the two house-use groups.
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
								radio_decorated.setChecked(true);	
							}else if(HouseUse.equals("毛坯")){
								radio_blank.setChecked(true);	
							}

						}

						// Six values across the two use-state groups.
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



						// Each piece of the comma-separated OutWall is matched against nine
						// labels. Each box checked fires CheckSelectedListener, which rebuilds
						// OutWall from all the boxes.
						String OutWall = jsonobj.getString("OutWall");//36外墙
						String [] Parray=OutWall.split("[,]");
						for (int i = 0; i < Parray.length; i++) {
							if(!Parray[i].equals("null")){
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

						// FoyerGround pieces. "水泥地" checks checkbox_concrete.
						String FoyerGround = jsonobj.getString("FoyerGround");//大堂地面
						String [] Parkinglotarray=FoyerGround.split("[,]");
						for (int i = 0; i < Parkinglotarray.length; i++) {
							if(!Parkinglotarray[i].equals("null")){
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

						// FoyerWall pieces, matched against five labels.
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

						// FoyerCeiling pieces, matched against five labels.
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

						// CorridorGround pieces. The raw value is logged before splitting.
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

						// CorridorWall pieces, matched against six labels.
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

						// CorridorCeiling pieces, matched against five labels.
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

						// LiftGround pieces, matched against five labels.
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

						// LiftWall pieces, matched against six labels.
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

						// LiftCeiling pieces, matched against five labels.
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

						// ParlourWall pieces. "刷白" checks checkbox_PWsb.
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

						// ParlourCeiling pieces. "刷白" checks checkbox_sb.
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

						// ParlourGround pieces, matched against eight labels. "地板革" checks
						// checkbox_pcmgb.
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

						// RoomGround pieces, matched against eight labels, filling the rg boxes
						// and the pc boxes that CheckSelectedListener12 reads.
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

						// MainDoor pieces, matched against four labels.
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


						// RoomDoor pieces: five named labels, and any other non-"null" piece
						// checks checkbox_nmnoth. An empty RoomDoor splits into one empty piece
						// and so also checks checkbox_nmnoth.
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
                                    checkbox_nmnoth.setChecked(true);
                                }


							}
						}



						// Single choice, loaded without a "null" test. "null" matches none of the
						// three strings and leaves the group unchecked.
						String Window = jsonobj.getString("Window");//43窗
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

						// Four named values. Any other non-"null" value checks radio_ztnothing.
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
								radio_ztnothing.setChecked(true);	
							}

						}

						// Five values across two groups. "null" or unknown text leaves both groups
						// unchecked.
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

						// Four values across two groups.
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

						// Five values across two groups.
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

						// Comma-separated, with seven named labels. Any other non-"null" piece, an
						// empty one included, checks checkbox_Wareno.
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
                                    checkbox_Wareno.setChecked(true);	
                                }

							}
						}


						// Equipment pieces, matched against six labels.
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
						// RingRoadName sets the spinner order instead of checking a widget.
						String bearing = jsonobj.getString("RingRoadName");//环线
						Log.d("服务器bearing",bearing);
						if (!bearing.equals("null") && !bearing.equals("")) {

							// 把服务器返回的环线移到列表首位
							Log.d("Milo未操作前list", bearingName.toString());
							// Removes entries equal to the server value, so it does not appear
							// twice once inserted at the front.
							for (int i = 0; i < bearingName.size(); i++) {
								if (((String) bearingName.get(i)).equals(bearing)) {
									bearingName.remove(i);
								}
							}
							// Example: with ["5环内","5-6环","6环外"] and the value "5-6环", the loop
							// leaves ["5环内","6环外"] and the insert gives ["5-6环","5环内","6环外"]. A
							// name not already in the list is simply added, making four entries.
							bearingName.add(0, bearing);
							// Writes the activity field, which the local of the same name shadows,
							// so bearing holds the server value at once.
							ProspectBJActivity.this.bearing = bearing;
							// Refreshes the spinner from the edited list. Position 0 now holds the
							// server value.
							adapter.notifyDataSetChanged();
							Log.d("Milo操作后的list", bearingName.toString());
						}else{
							// With no stored value, the spinner is set to position 0.
							sp_bearing.setSelection(0);
							adapter.notifyDataSetChanged();
						}

						// Two fixed strings, the same ones gas() writes. Checking a button fires
						// that listener and sets the gas field.
						String Gas = jsonobj.getString("Gas");//燃气
						Log.d("l供气",Gas);
						if(!Gas.equals("null")){
							if(Gas.equals("管道天然气")){
								radio_gas.setChecked(true);
							}else if (Gas.equals("无")){
								radio_gasno.setChecked(true);
							}
						}
						// Same mapping as water(), using fixed strings.
						String Water = jsonobj.getString("Water");//水
						Log.d("l供水",Water);
						if(!Water.equals("null")){
							if(Water.equals("24小时热水")){

								radio_emrs.setChecked(true);
							}else if (Water.equals("无")){
								radio_waterno.setChecked(true);
							}
						}

						// Only "0" is blanked. The value is shown in the LiftCustCount input.
						String LiftCustCount = jsonobj.getString("LiftCustCount");//电梯数
						if(LiftCustCount.equals("0")){

							et_lift.setText("");}
						else{
							et_lift.setText(LiftCustCount);}

						// East through North are plain text inputs, with "null" shown as blank.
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

						// Codes "1", "2" and "0" select the three heating buttons, matching what
						// HeatingType() stores.
						String HeatingType = jsonobj.getString("HeatingType");//供暖

						if(!HeatingType.equals("null")){


							if(HeatingType.equals("1")){
								radio_rljz.setChecked(true);
							}else if(HeatingType.equals("2")){
								radio_rldl.setChecked(true);	
							}else if(HeatingType.equals("0")){

								radio_heatingno.setChecked(true);
							}

						}

						// Rebuilt into the single text input rather than into checkboxes.
						String PublicEquipment = jsonobj
								.getString("PublicEquipment");//72公共设备
						String [] PublicEarray=PublicEquipment.split("[,]");
						for (int i = 0; i < PublicEarray.length; i++) {
							if(!PublicEarray[i].equals("null")){
								// Appends with a comma after the first piece, so "a,b" sets "a"
								// and then "a,b". When the first piece is "null" and skipped,
								// later pieces are appended to whatever text the input already
								// holds.
								et_facilities.setText(i == 0 ? PublicEarray[i] : et_facilities.getText() + "," + PublicEarray[i]);
							}
						}

						// PublicTraffic, EstateDistance and PavementDistances go back into their
						// inputs, with "null" shown as blank.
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
						// Five exact grades map to the five traffic-degree buttons.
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

						// AroundEstateName fills et_EAddress. The finish path requires it to be
						// non-empty.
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

						// Comma-separated pieces mapped to the three TrafficControl boxes. Each
						// check fires CheckSelectedListener22 and rebuilds TrafficControl.
						String TrafficControl = jsonobj
								.getString("TrafficControl");
						String [] ControlArray = TrafficControl.split("[,]");
						Log.e("拆分字符串", ControlArray + "");
						for (int i = 0; i < ControlArray.length; i++) {
							if(!ControlArray[i].equals("null")){
								if( ControlArray[i].equals("收费")){
									checkbox_Patch.setChecked(true);
								}else if ( ControlArray[i].equals("现场收资料")){
									checkbox_traffic.setChecked(true);
								}else if( ControlArray[i].equals("核实原件")){
									checkbox_control.setChecked(true);
								}
							}
						}

						// RentResult fills et_money.
						RentResult = jsonobj.getString("RentResult");//租金
						Log.e("lwrentresult",RentResult);
						if (RentResult.equals("null")) {
							et_money.setText("");
						} else {
							et_money.setText(RentResult);
						}
						// SurveyPutremark fills et_Notes. It is the last key read, so it is filled
						// only when every earlier key was present.
						SurveyPutremark = jsonobj.getString("SurveyPutremark");//备注
						if(SurveyPutremark.equals("null")){
							et_Notes.setText("");	}
						else{
							et_Notes.setText(SurveyPutremark);}
					}

				} catch (Exception e) {
					// A JSONException from a missing key or bad data, or a decoding error, ends
					// the fill here. Fields already set stay set.
					e.printStackTrace();
				}

			}
		}, new Response.ErrorListener() {

			// Network or HTTP failure: closes the loading dialog and shows the shared
			// network-error string. The form keeps only its starting values.
			@Override
			public void onErrorResponse(VolleyError error) {
				// 如果报错，则提示用户网络错误
				loddialog.close();
				UiUtil.toast(ProspectBJActivity.this,R.string.net_error);

			}
		});
		// 把请求加入请求队列
		VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);

	}

    /**
     * Direction boxes in East, South, West, North order. The order fixes how labels concatenate
     * into Toward and which boxes CheckSelectedListener20 scans.
     */
    private List<CheckBox> mcbList = new ArrayList<>();
    /**
     * Date picker created anew on each datadiag call and kept here.
     */
    private DatePickerDialog dialog;

    //需要上传的参数
    //小区的经营管理方式
    String CommunityManageForm = "";

    //厨房墙面
    String KitchenWall = "";
    //厨房台面
    String KitchenTable = "";
    //厕所地面
    String ToiletGround = "";
    //厕所墙面
    String ToiletWall = "";
    //厕所顶棚
    String ToiletCeiling = "";
    //设备
    String Equipment = "";
    //公共设施
    String PublicEquipment = "";
    //交通便捷度
    String TrafficDegree = "";
    /**
     * Comma-joined labels of the checked TrafficControl boxes, rebuilt by CheckSelectedListener22
     * and sent by both posting paths.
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
     * Finish-date display. Its text holds the value loaded from FinishedDate and is also the value
     * sent back.
     */
    private TextView tv_data;
    /**
     * Survey id from the "ckid" extra, sent as OrderSurveyId by both posting methods.
     */
    private String id;


    /**
     * 收集表单数据并提交保存
     */
    private void loadSave() {
        //转换数据格式，全部用string数据

        EstateAddress = et_EstateAddress.getText().toString().trim();//建筑面积
        // Copies each input into its field before building the request, so the map holds the
        // current screen values rather than what loadData stored.
        GreeningRate = et_GreeningRate.getText().toString().trim();//绿化率
        PlotRatio = et_PlotRatio.getText().toString().trim();//总建筑面积（容积率）
        PropertyFee = et_propertyfee.getText().toString().trim();//物业费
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
        // These six inputs are read without trimming here, while the finish path trims them.
        FinishedDate = tv_data.getText().toString();//交房日期
        PublicTraffic = et_busstation.getText().toString();//市内公交
        EstateDistance = et_subway.getText().toString();//小区门口
        PavementDistances = et_long.getText().toString();//临近道路
        AroundEstateName = et_EAddress.getText().toString();//周围重要设施
        MajorMan = et_MajorMan.getText().toString();//主要用人名字
        SurveyPutremark = et_Notes.getText().toString().trim();//备注
        // Read from et_serial_number, the same input onClick uses.
        PropertyCorp = et_serial_number.getText().toString().trim();//物业公司

        RentResult = et_money.getText().toString().trim();//合理月租金
        PublicEquipment = et_facilities.getText().toString().trim();//公共设施
        //开始网络请求
        Map<String, String> mMap = new HashMap<>();
        // The raw intent id is sent here, while loadData sends the encoded form.
        mMap.put("OrderSurveyId", id);//id
        mMap.put("EstateAddress", EstateAddress);
        mMap.put("GreeningRate", GreeningRate);
        mMap.put("PlotRatio", PlotRatio);
        // Radio and checkbox answers come from the fields the listeners keep, so an untouched
        // group sends its starting "".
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
        // Same Toward construction as the finish branch, repeated here because loadSave does not
        // go through onClick's copy.
        for (CheckBox cb : mcbList) {
            if (cb.isChecked()) {
                String value = cb.getText().toString();
                sb.append(value);
            }
        }

        String Toward = sb.toString();

        // Same "南西" to "西南" rewrite as on finish.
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
        // The spinner's current label, or the server value loadData put in bearing.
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

        // HeatingType is sent as a code, and water and gas as fixed text; each is logged before
        // sending.
        mMap.put("HeatingType", HeatingType);
        Log.d("上传的供暖值：", HeatingType);
        mMap.put("Water", water);
        Log.d("上传的水值：", water);
        mMap.put("Gas", gas);
        Log.d("上传的气值：", gas);

        // The save endpoint. Finish uses Survey/DoSaveSurveyMainBJ instead.
        String url = VolleyUtil.getAbsoluteUrl("Survey/DoSaveSurveyMainDoBJ");

        // POST with the map of strings as parameters. No loading dialog covers this request.
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST,
                url,
                mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            // Status "0" means rejected: the URL-decoded data is shown in a long
                            // toast and the screen stays open.
                            if (status.equals("0")) {
                                String data = response.getString("data");
                                String data1 = URLDecoder.decode(data, "UTF-8");
                                Toast.makeText(getApplicationContext(), data1, Toast.LENGTH_LONG).show();
                            } else {
                                // On success the decoded data is not shown; the dialog shows a
                                // fixed message instead.
                                String data = response.getString("data");
                                String data1 = URLDecoder.decode(data, "UTF-8");
                                // Success dialog whose only button dismisses it and finishes the
                                // activity.
                                AlertDialog.Builder builder = new AlertDialog.Builder(ProspectBJActivity.this);
                                builder.setTitle("温馨提示");
                                builder.setMessage("\t\t\t\t\t提交成功!");
                                builder.setPositiveButton("确定",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // 点击确定按钮后事件
                                                dialog.dismiss();
                                                // Leaves the form after a successful save.
                                                finish();
                                            }
                                        }).create().show();
                            }
                        } catch (Exception e) {
                            // A malformed reply or a decoding error is only printed, and the user
                            // gets no message.
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A request failure shows the shared network-error string and leaves the form as
                // is.
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(ProspectBJActivity.this)
                .addToRequestQueue(myJsonObjectRequest);
    }


    /**
     * Builds the finish request. The parameters are the validated values and shadow the fields of
     * the same names. Everything else, such as OrderSurveyId, BuildingForm, HouseType and the
     * multi-choice fields not passed in, comes from the activity's fields. Posts to
     * Survey/DoSaveSurveyMainBJ and handles the reply the same way loadSave does.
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
        // Carries the same keys as loadSave's map, so the server gets one request shape from both
        // buttons.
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
        // The Toward built and checked in onClick.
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
        mMap.put("RingRoadName", bearing);//保温情况
        mMap.put("East", East);
        mMap.put("West", West);
        mMap.put("South", South);
        mMap.put("North", North);
        // HeatingType here is the parameter, which onClick passes in from the field.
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
        // The submit endpoint, distinct from the save endpoint Survey/DoSaveSurveyMainDoBJ.
        String url = VolleyUtil.getAbsoluteUrl("Survey/DoSaveSurveyMainBJ");

        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST,
                url,
                mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            // Same reply handling as loadSave: status "0" toasts the decoded
                            // message, and anything else shows the success dialog.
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
                                                // Finishes the activity after a successful submit.
                                                finish();
                                            }
                                        }).create().show();


                            }
                        } catch (Exception e) {
                            // Parse and decode failures are only printed.
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Shared network-error toast on request failure.
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(ProspectBJActivity.this).addToRequestQueue(myJsonObjectRequest);
    }


    /**
     * Comma-joined labels of the checked parking boxes, rebuilt by CheckSelectedListener21.
     * Required on finish.
     */
    String ParkingSpace = "";// 停车位
    /**
     * Comma-joined labels of the checked kitchen-ceiling boxes, from CheckSelectedListener15.
     * Required on finish.
     */
    String KitchenCeiling = "";// 厨房天花板
    /**
     * Comma-joined labels of the checked sanitary-ware boxes, from CheckSelectedListener16.
     * Required on finish.
     */
    String ToiletSanitaryWare = "";// 卫生间卫生设备
    /**
     * Number of direction boxes CheckSelectedListener20 has counted as checked. It goes up on each
     * check and down on each uncheck.
     */
    private int mCheckcount = 0;
    /**
     * 房间门的选择监听器
     */
    class CheckSelectedListener24 implements CompoundButton.OnCheckedChangeListener {

        /**
         * Rebuilds RoomDoor from scratch on any change, in a fixed box order, so the result does
         * not depend on click order. Example: with checkbox_rdsmm and checkbox_nmnoth checked, it
         * becomes rdsmm's label, a comma, then nmnoth's label, once the trailing comma is cut.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Reset first so an uncheck removes its label; appending to the old value would keep
            // it.
            RoomDoor = "";
            if (checkbox_rdsmm.isChecked()) {
                RoomDoor += checkbox_rdsmm.getText().toString()  + ",";
            }
            if (checkbox_xblmn.isChecked()) {
                RoomDoor += checkbox_xblmn.getText().toString() + ",";
            }
            if (checkbox_rdzsmm.isChecked()) {
                RoomDoor += checkbox_rdzsmm.getText().toString() + ",";
            }
            if (checkbox_nzsmm.isChecked()) {
                RoomDoor += checkbox_nzsmm.getText().toString() + ",";
            }
            if (checkbox_nnhjblm.isChecked()) {
                RoomDoor += checkbox_nnhjblm.getText().toString() + ",";

            }
            if (checkbox_nmnoth.isChecked()) {
                RoomDoor += checkbox_nmnoth.getText().toString() + ",";
            }
            // Every label is followed by a comma, so a non-empty result always ends with one, and
            // dropping the last character removes it.
            if (RoomDoor.length() > 0) {
                RoomDoor = RoomDoor.substring(0, RoomDoor.length() - 1);
            } else {
                // Empty case: a substring over the whole length leaves "", which the finish check
                // then rejects.
                RoomDoor = RoomDoor.substring(0, RoomDoor.length());
            }
        }

    }

    /**
     * 主门的选择监听器
     */
    class CheckSelectedListener23 implements CompoundButton.OnCheckedChangeListener {

        /**
         * Same rebuild for MainDoor over four boxes. MainDoor is sent but is not among the finish
         * checks.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Cleared before each rebuild so unchecked doors drop out.
            MainDoor = "";
            if (checkbox_mdfdm.isChecked()) {
                MainDoor += checkbox_mdfdm.getText().toString() + ",";
            }
            if (checkbox_mdfhm.isChecked()) {
                MainDoor += checkbox_mdfhm.getText().toString() + ",";
            }
            if (checkbox_mdsmm.isChecked()) {
                MainDoor += checkbox_mdsmm.getText().toString() + ",";
            }
            if (checkbox_mdmjbm.isChecked()) {
                MainDoor += checkbox_mdmjbm.getText().toString() + ",";
            }
            // Drops the trailing comma, so two checked boxes give "A,B" rather than "A,B,".
            if (MainDoor.length() > 0) {
                MainDoor = MainDoor.substring(0, MainDoor.length() - 1);
            } else {
                MainDoor = MainDoor.substring(0, MainDoor.length());
            }
        }

    }

    /**
     * 停车位的选择监听器
     */
    class CheckSelectedListener21 implements CompoundButton.OnCheckedChangeListener {

        /**
         * Rebuilds ParkingSpace from the three parking boxes in the order packds, packdsdx,
         * packdsyd. loadData's pieces "地上", "地下" and "甬道" check those same boxes.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            ParkingSpace = "";
            if (checkbox_packds.isChecked()) {
                // getText returns a CharSequence, and string concatenation turns it into text,
                // just as toString does in the other listeners.
                ParkingSpace += checkbox_packds.getText() + ",";
            }
            if (checkbox_packdsdx.isChecked()) {
                ParkingSpace += checkbox_packdsdx.getText() + ",";
            }
            if (checkbox_packdsyd.isChecked()) {
                ParkingSpace += checkbox_packdsyd.getText() + ",";
            }
            // Removes the trailing comma. An empty result stays "" and fails the finish check.
            if (ParkingSpace.length() > 0) {
                ParkingSpace = ParkingSpace.substring(0, ParkingSpace.length() - 1);
            } else {
                ParkingSpace = ParkingSpace.substring(0, ParkingSpace.length());
            }
        }
    }

    /**
     * 限制选中数量：选中两个后禁用其余未选中的复选框，取消选中时全部恢复可用
     */
    class CheckSelectedListener20 implements CompoundButton.OnCheckedChangeListener {

        /**
         * Caps the direction boxes at two checked. The first check only counts. The second and
         * later checks count and disable every unchecked, enabled box. Any uncheck counts down and
         * re-enables all boxes. Trace: check East, count 1; check South, count 2, West and North
         * disabled; uncheck South, count 1, all enabled again.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // isChecked is the new state of the box that fired.
            if (isChecked) {
                // A count below 1 means this is the first checked box, so nothing needs disabling.
                if (mCheckcount < 1) {
                    mCheckcount++;
                } else {
                    // Second or later check: count it first, then lock the rest.
                    mCheckcount++;
                    // Disables only unchecked boxes, so the two checked ones stay enabled and can
                    // still be unchecked.
                    for (int j = 0; j < mcbList.size(); j++) {
                        if (!mcbList.get(j).isChecked() && mcbList.get(j).isEnabled()) {
                            mcbList.get(j).setEnabled(false);
                        }
                    }

                }
            } else {
                // Any uncheck lowers the count and lifts every lock, since fewer than two boxes
                // can now be checked.
                mCheckcount--;
                for (CheckBox cb : mcbList) {
                    if (!cb.isEnabled()) {
                        cb.setEnabled(true);
                    }
                }
            }
            // Logs the running count after each change.
            Log.d("usher", "onchechedChenged:" + mCheckcount);
        }
    }

    /**
     * 设备的选择监听器
     */
    class CheckSelectedListener17 implements CompoundButton.OnCheckedChangeListener {

        /**
         * Rebuilds Equipment from six boxes. Equipment is sent by both posting paths but is not
         * required on finish.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            Equipment = "";
            if (checkbox_emxfs.isChecked()) {
                Equipment += checkbox_emxfs.getText() + ",";
            }
            if (checkbox_emygbj.isChecked()) {
                Equipment += checkbox_emygbj.getText() + ",";
            }
            if (checkbox_emaoto.isChecked()) {
                Equipment += checkbox_emaoto.getText() + ",";
            }
            if (checkbox_emmj.isChecked()) {
                Equipment += checkbox_emmj.getText() + ",";
            }
            if (checkbox_emds.isChecked()) {
                Equipment += checkbox_emds.getText() + ",";
            }
            if (checkbox_emkd.isChecked()) {
                Equipment += checkbox_emkd.getText() + ",";
            }

            // Removes the trailing comma. An empty selection leaves "".
            if (Equipment.length() > 0) {
                Equipment = Equipment.substring(0, Equipment.length() - 1);
            } else {
                Equipment = Equipment.substring(0, Equipment.length());
            }
        }
    }

    /**
     * 卫生间卫生设备的选择监听器
     */
    class CheckSelectedListener16 implements CompoundButton.OnCheckedChangeListener {

        /**
         * Rebuilds ToiletSanitaryWare from eight boxes in a fixed order, with checkbox_Wareno
         * last. Example: with checkbox_tszc and checkbox_tswmyf checked, tswmyf's label comes
         * first because it is tested first.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            ToiletSanitaryWare = "";
            if (checkbox_tswmyf.isChecked()) {
                ToiletSanitaryWare += checkbox_tswmyf.getText() + ",";
            }
            if (checkbox_tswpg.isChecked()) {
                ToiletSanitaryWare += checkbox_tswpg.getText() + ",";
            }
            if (checkbox_tswamyg.isChecked()) {
                ToiletSanitaryWare += checkbox_tswamyg.getText() + ",";
            }
            if (checkbox_tsxmp.isChecked()) {
                ToiletSanitaryWare += checkbox_tsxmp.getText() + ",";
            }
            if (checkbox_tsqrxmp.isChecked()) {
                ToiletSanitaryWare += checkbox_tsqrxmp.getText() + ",";
            }
            if (checkbox_tszc.isChecked()) {
                ToiletSanitaryWare += checkbox_tszc.getText() + ",";
            }
            if (checkbox_tsdc.isChecked()) {
                ToiletSanitaryWare += checkbox_tsdc.getText() + ",";
            }
            if (checkbox_Wareno.isChecked()) {
                ToiletSanitaryWare += checkbox_Wareno.getText() + ",";
            }
            // Removes the final comma. With nothing checked the result is "" and finish is
            // refused.
            if (ToiletSanitaryWare.length() > 0) {
                ToiletSanitaryWare = ToiletSanitaryWare.substring(0, ToiletSanitaryWare.length() - 1);
            } else {
                ToiletSanitaryWare = ToiletSanitaryWare.substring(0, ToiletSanitaryWare.length());
            }


        }

    }

    /**
     * 厨房天花板的选择监听器
     */
    class CheckSelectedListener15 implements CompoundButton.OnCheckedChangeListener {

        /**
         * Rebuilds KitchenCeiling from five boxes: reset, append each checked label with a comma,
         * then cut the last comma.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            KitchenCeiling = "";
            if (checkbox_kcnkb.isChecked()) {
                KitchenCeiling += checkbox_kcnkb.getText() + ",";
            }

            if (checkbox_kcslkb.isChecked()) {
                KitchenCeiling += checkbox_kcslkb.getText() + ",";
            }

            if (checkbox_kcbxg.isChecked()) {
                KitchenCeiling += checkbox_kcbxg.getText() + ",";
            }
            if (checkbox_kcsb.isChecked()) {
                KitchenCeiling += checkbox_kcsb.getText() + ",";
            }
            if (checkbox_kcnqq.isChecked()) {
                KitchenCeiling += checkbox_kcnqq.getText() + ",";
            }

            // A non-empty value here always ends in a comma.
            if (KitchenCeiling.length() > 0) {
                KitchenCeiling = KitchenCeiling.substring(0, KitchenCeiling.length() - 1);
            } else {
                KitchenCeiling = KitchenCeiling.substring(0, KitchenCeiling.length());

            }
        }


    }

    /**
     * 厨房墙的选择监听器
     */
    class CheckSelectedListener14 implements CompoundButton.OnCheckedChangeListener {

        /**
         * Rebuilds KitchenWall from four boxes. It is required on finish, so at least one box must
         * be checked.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            KitchenWall = "";
            if (checkbox_kwcp.isChecked()) {
                KitchenWall += checkbox_kwcp.getText() + ",";
            }

            if (checkbox_kwqq.isChecked()) {
                KitchenWall += checkbox_kwqq.getText() + ",";
            }

            if (checkbox_kwcqq.isChecked()) {
                KitchenWall += checkbox_kwcqq.getText() + ",";
            }
            if (checkbox_kwsb.isChecked()) {
                KitchenWall += checkbox_kwsb.getText() + ",";
            }
            // Cuts the final comma.
            if (KitchenWall.length() > 0) {
                KitchenWall = KitchenWall.substring(0, KitchenWall.length() - 1);
            } else {
                KitchenWall = KitchenWall.substring(0, KitchenWall.length());
            }
        }

    }
    /**
     * 交通管制的选择监听器
     */
    class CheckSelectedListener22 implements CompoundButton.OnCheckedChangeListener {

        /**
         * Rebuilds TrafficControl from checkbox_Patch, checkbox_traffic and checkbox_control, in
         * that order. loadData's pieces "收费", "现场收资料" and "核实原件" check the same boxes.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            TrafficControl = "";
            if (checkbox_Patch.isChecked()) {
                TrafficControl += checkbox_Patch.getText().toString() + ",";
            }

            if (checkbox_traffic.isChecked()) {
                TrafficControl += checkbox_traffic.getText().toString() + ",";
            }

            if (checkbox_control.isChecked()) {
                TrafficControl += checkbox_control.getText().toString() + ",";
            }
            // Cuts the final comma. With none checked the result is "".
            if (TrafficControl.length() > 0) {
                TrafficControl = TrafficControl.substring(0, TrafficControl.length() - 1);
            } else {
                TrafficControl = TrafficControl.substring(0, TrafficControl.length());
            }
        }

    }

    /**
     * Holds the check-change listeners that rebuild the comma-separated summary strings for the
     * lift, parlour, room and kitchen surfaces.
     */


    private CheckBox checkbox_pcdz, checkbox_pcsmdb, checkbox_pcfh, checkbox_pcdls1,
            checkbox_pchgy1, checkbox_pcmgb, checkbox_pcsms, checkbox_pcsnd;


    /**
     * Comma-joined labels of the checked lift-wall boxes, from CheckSelectedListener8.
     */
    String LiftWall = "";
    /**
     * Comma-joined labels of the checked kitchen-ground boxes, from CheckSelectedListener13.
     * Required on finish.
     */
    String KitchenGround = "";

    /**
     * Rebuilds LiftCeiling from the five lift-ceiling boxes, in the order they are bound, whenever
     * any of them changes.
     */
    class CheckSelectedListener9 implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Reset before appending so unchecked boxes drop out.
            LiftCeiling = "";
            if (checkbox_Lcrjq.isChecked()) {
                LiftCeiling += checkbox_Lcrjq.getText() + ",";
            }
            if (checkbox_Lcrsg.isChecked()) {
                LiftCeiling += checkbox_Lcrsg.getText() + ",";
            }
            if (checkbox_Lcrjb.isChecked()) {
                LiftCeiling += checkbox_Lcrjb.getText() + ",";
            }
            if (checkbox_Lcrkm.isChecked()) {
                LiftCeiling += checkbox_Lcrkm.getText() + ",";
            }
            if (checkbox_Lcrnb.isChecked()) {
                LiftCeiling += checkbox_Lcrnb.getText() + ",";
            }

            // Cuts the final comma. With none checked the result stays "".
            if (LiftCeiling.length() > 0) {
                LiftCeiling = LiftCeiling.substring(0, LiftCeiling.length() - 1);
            } else {
                LiftCeiling = LiftCeiling.substring(0, LiftCeiling.length());
            }
        }
    }

    /**
     * Rebuilds ParlourCeiling from seven boxes, with checkbox_pcrjq first and checkbox_sb last.
     */
    class CheckSelectedListener10 implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            ParlourCeiling = "";
            if (checkbox_pcrjq.isChecked()) {
                ParlourCeiling += checkbox_pcrjq.getText() + ",";
            }
            if (checkbox_pcsg.isChecked()) {
                ParlourCeiling += checkbox_pcsg.getText() + ",";
            }
            if (checkbox_pcqz.isChecked()) {
                ParlourCeiling += checkbox_pcqz.getText() + ",";
            }
            if (checkbox_pcjbdd.isChecked()) {
                ParlourCeiling += checkbox_pcjbdd.getText() + ",";
            }
            if (checkbox_pcdjx.isChecked()) {
                ParlourCeiling += checkbox_pcdjx.getText() + ",";
            }
            if (checkbox_pccp.isChecked()) {
                ParlourCeiling += checkbox_pccp.getText() + ",";
            }
            if (checkbox_sb.isChecked()) {
                ParlourCeiling += checkbox_sb.getText() + ",";
            }
            // Cuts the final comma.
            if (ParlourCeiling.length() > 0) {
                ParlourCeiling = ParlourCeiling.substring(0, ParlourCeiling.length() - 1);
            } else {
                ParlourCeiling = ParlourCeiling.substring(0, ParlourCeiling.length());
            }
        }
    }

    /**
     * Rebuilds ParlourGround from eight pc boxes. checkbox_pcmgb is sixth in this order even
     * though loadData matches it last.
     */
    class CheckSelectedListener11 implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            ParlourGround = "";
            if (checkbox_pcdz.isChecked()) {
                ParlourGround += checkbox_pcdz.getText() + ",";
            }
            if (checkbox_pcsmdb.isChecked()) {
                ParlourGround += checkbox_pcsmdb.getText() + ",";
            }
            if (checkbox_pcfh.isChecked()) {
                ParlourGround += checkbox_pcfh.getText() + ",";
            }
            if (checkbox_pcdls1.isChecked()) {
                ParlourGround += checkbox_pcdls1.getText() + ",";
            }
            if (checkbox_pchgy1.isChecked()) {
                ParlourGround += checkbox_pchgy1.getText() + ",";
            }
            if (checkbox_pcmgb.isChecked()) {
                ParlourGround += checkbox_pcmgb.getText() + ",";
            }
            if (checkbox_pcsms.isChecked()) {
                ParlourGround += checkbox_pcsms.getText() + ",";
            }
            if (checkbox_pcsnd.isChecked()) {
                ParlourGround += checkbox_pcsnd.getText() + ",";
            }
            // Cuts the final comma. With none checked the result is "".
            if (ParlourGround.length() > 0) {
                ParlourGround = ParlourGround.substring(0, ParlourGround.length() - 1);
            } else {
                ParlourGround = ParlourGround.substring(0, ParlourGround.length());
            }
        }
    }

    /**
     * Rebuilds RoomGround from eight boxes: the three rg boxes, then five pc boxes. RoomGround is
     * sent but is not among the finish checks.
     */
    class CheckSelectedListener12 implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            RoomGround = "";
            if (checkbox_rgdz.isChecked()) {
                RoomGround += checkbox_rgdz.getText() + ",";
            }
            if (checkbox_rgsmdb.isChecked()) {
                RoomGround += checkbox_rgsmdb.getText() + ",";
            }
            if (checkbox_rgfhdb.isChecked()) {
                RoomGround += checkbox_rgfhdb.getText() + ",";
            }
            if (checkbox_pcdls.isChecked()) {
                RoomGround += checkbox_pcdls.getText() + ",";
            }
            if (checkbox_pchgy.isChecked()) {
                RoomGround += checkbox_pchgy.getText() + ",";
            }
            if (checkbox_pcdt.isChecked()) {
                RoomGround += checkbox_pcdt.getText() + ",";
            }
            if (checkbox_pcsms1.isChecked()) {
                RoomGround += checkbox_pcsms1.getText() + ",";
            }
            if (checkbox_pcsnd1.isChecked()) {
                RoomGround += checkbox_pcsnd1.getText() + ",";
            }
            // Cuts the final comma.
            if (RoomGround.length() > 0) {
                RoomGround = RoomGround.substring(0, RoomGround.length() - 1);
            } else {
                RoomGround = RoomGround.substring(0, RoomGround.length());
            }
        }
    }

    /**
     * Rebuilds KitchenGround from six boxes. Required on finish.
     */
    class CheckSelectedListener13 implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            KitchenGround = "";
            if (checkbox_kgdz.isChecked()) {
                KitchenGround += checkbox_kgdz.getText() + ",";
            }
            if (checkbox_kgdls.isChecked()) {
                KitchenGround += checkbox_kgdls.getText() + ",";
            }
            if (checkbox_kghgy.isChecked()) {
                KitchenGround += checkbox_kghgy.getText() + ",";
            }
            if (checkbox_kgsms.isChecked()) {
                KitchenGround += checkbox_kgsms.getText() + ",";
            }
            if (checkbox_kgmsk.isChecked()) {
                KitchenGround += checkbox_kgmsk.getText() + ",";
            }
            if (checkbox_kgsnd.isChecked()) {
                KitchenGround += checkbox_kgsnd.getText() + ",";
            }
            // Cuts the final comma. With none checked the result is "".
            if (KitchenGround.length() > 0) {
                KitchenGround = KitchenGround.substring(0, KitchenGround.length() - 1);
            } else {
                KitchenGround = KitchenGround.substring(0, KitchenGround.length());
            }
        }
    }

    /**
     * Rebuilds LiftWall from six boxes.
     */
    class CheckSelectedListener8 implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            LiftWall = "";
            if (checkbox_LiftWallrjq.isChecked()) {
                LiftWall += checkbox_LiftWallrjq.getText() + ",";
            }
            if (checkbox_LiftWallct.isChecked()) {
                LiftWall += checkbox_LiftWallct.getText() + ",";
            }
            if (checkbox_LiftWallblgd.isChecked()) {
                LiftWall += checkbox_LiftWallblgd.getText() + ",";
            }
            if (checkbox_LiftWallbmqq.isChecked()) {
                LiftWall += checkbox_LiftWallbmqq.getText() + ",";
            }
            if (checkbox_LiftWallqz.isChecked()) {
                LiftWall += checkbox_LiftWallqz.getText() + ",";
            }
            if (checkbox_LiftWallcp.isChecked()) {
                LiftWall += checkbox_LiftWallcp.getText() + ",";
            }
            // Cuts the final comma.
            if (LiftWall.length() > 0) {
                LiftWall = LiftWall.substring(0, LiftWall.length() - 1);
            } else {
                LiftWall = LiftWall.substring(0, LiftWall.length());
            }
        }
    }

    /**
     * Rebuilds ParlourWall from five boxes, with checkbox_pwrjq1 first.
     */
    class CheckSelectedListener19 implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            ParlourWall = "";
            if (checkbox_pwrjq1.isChecked()) {
                ParlourWall += checkbox_pwrjq1.getText() + ",";
            }
            if (checkbox_pwqz.isChecked()) {
                ParlourWall += checkbox_pwqz.getText() + ",";
            }
            if (checkbox_PWcp.isChecked()) {
                ParlourWall += checkbox_PWcp.getText() + ",";
            }
            if (checkbox_PWbm.isChecked()) {
                ParlourWall += checkbox_PWbm.getText() + ",";
            }
            if (checkbox_PWsb.isChecked()) {
                ParlourWall += checkbox_PWsb.getText() + ",";
            }
            // Cuts the final comma.
            if (ParlourWall.length() > 0) {
                ParlourWall = ParlourWall.substring(0, ParlourWall.length() - 1);
            } else {
                ParlourWall = ParlourWall.substring(0, ParlourWall.length());
            }
        }
    }


	//进户门
	//地面 //墙面 //天花板
	private CheckBox checkbox_FoyerGrounddz, checkbox_FoyerGrounddls, checkbox_FoyerGroundhgy, checkbox_FoyerGrounddt, checkbox_FoyerGroundsms;
	//公共走道
	//走道 //走道墙面 //走道天花板
	private CheckBox checkbox_Cgsnd, checkbox_Cgdz, checkbox_Cgdls, checkbox_Cgsms, checkbox_Cghgy;


	/**
	 * Member of the FoyerGround family and last in CheckSelectedListener1's order.
	 */
	private CheckBox checkbox_concrete;//混泥土

	/**
	 * Comma-joined labels of the checked outer-wall boxes, from CheckSelectedListener. Sent by
	 * both posting paths.
	 */
	String OutWall = "";


	//监听
	class CheckSelectedListener implements CompoundButton.OnCheckedChangeListener {


		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Reset so an unchecked box drops out.
			OutWall = "";
			if (checkbox_OutWallzz.isChecked() == true) {
				OutWall = OutWall + checkbox_OutWallzz.getText() + ",";
			}
			if (checkbox_OutWalltl.isChecked() == true) {
				OutWall = OutWall + checkbox_OutWalltl.getText() + ",";
			}
			if (checkbox_OutWallsss.isChecked() == true) {
				OutWall = OutWall + checkbox_OutWallsss.getText() + ",";
			}
			if (checkbox_OutWallqszq.isChecked() == true) {
				OutWall = OutWall + checkbox_OutWallqszq.getText() + ",";
			}
			if (checkbox_OutWallblmq.isChecked() == true) {
				OutWall = OutWall + checkbox_OutWallblmq.getText() + ",";
			}
			if (checkbox_OutWalldls.isChecked() == true) {
				OutWall = OutWall + checkbox_OutWalldls.getText() + ",";
			}
			if (checkbox_OutWallqz.isChecked() == true) {
				OutWall = OutWall + checkbox_OutWallqz.getText() + ",";
			}
			if (checkbox_OutWallhgy.isChecked() == true) {
				OutWall = OutWall + checkbox_OutWallhgy.getText() + ",";
			}
			if (checkbox_OutWallsc.isChecked() == true) {
				OutWall = OutWall + checkbox_OutWallsc.getText() + ",";
			}
			// Cuts the trailing comma. The result is "" when none is checked.
			if (OutWall.length() > 0) {
				OutWall = OutWall.substring(0, (OutWall.length() - 1));
			} else {
				OutWall = OutWall.substring(0, (OutWall.length()));

			}
		}
	}


	class CheckSelectedListener1 implements CompoundButton.OnCheckedChangeListener {


		/**
		 * Rebuilds FoyerGround over six boxes, with checkbox_concrete last.
		 */
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			FoyerGround = "";
			if (checkbox_FoyerGrounddz.isChecked() == true) {
				FoyerGround = FoyerGround + checkbox_FoyerGrounddz.getText() + ",";
			}
			if (checkbox_FoyerGrounddls.isChecked() == true) {
				FoyerGround = FoyerGround + checkbox_FoyerGrounddls.getText() + ",";
			}
			if (checkbox_FoyerGroundhgy.isChecked() == true) {
				FoyerGround = FoyerGround + checkbox_FoyerGroundhgy.getText() + ",";
			}
			if (checkbox_FoyerGrounddt.isChecked() == true) {
				FoyerGround = FoyerGround + checkbox_FoyerGrounddt.getText() + ",";
			}
			if (checkbox_FoyerGroundsms.isChecked() == true) {
				FoyerGround = FoyerGround + checkbox_FoyerGroundsms.getText() + ",";
			}
			if (checkbox_concrete.isChecked() == true) {
				FoyerGround = FoyerGround + checkbox_concrete.getText() + ",";
			}
			// Cuts the final comma.
			if (FoyerGround.length() > 0) {
				FoyerGround = FoyerGround.substring(0, (FoyerGround.length() - 1));
			} else {
				FoyerGround = FoyerGround.substring(0, (FoyerGround.length()));

			}
		}
	}


	class CheckSelectedListener2 implements CompoundButton.OnCheckedChangeListener {


		/**
		 * Rebuilds FoyerWall over five boxes.
		 */
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			FoyerWall = "";
			if (checkbox_FoyerWallct.isChecked() == true) {
				FoyerWall = FoyerWall + checkbox_FoyerWallct.getText() + ",";
			}
			if (checkbox_FoyerWalldls.isChecked() == true) {
				FoyerWall = FoyerWall + checkbox_FoyerWalldls.getText() + ",";
			}
			if (checkbox_FoyerWalldhgy.isChecked() == true) {
				FoyerWall = FoyerWall + checkbox_FoyerWalldhgy.getText() + ",";
			}
			if (checkbox_FoyerWalldrjq.isChecked() == true) {
				FoyerWall = FoyerWall + checkbox_FoyerWalldrjq.getText() + ",";
			}
			if (checkbox_FoyerWallbmqq.isChecked() == true) {
				FoyerWall = FoyerWall + checkbox_FoyerWallbmqq.getText() + ",";
			}
			if (FoyerWall.length() > 0) {
				FoyerWall = FoyerWall.substring(0, (FoyerWall.length() - 1));
			} else {
				FoyerWall = FoyerWall.substring(0, (FoyerWall.length()));

			}
		}
	}


	class CheckSelectedListener3 implements CompoundButton.OnCheckedChangeListener {


		/**
		 * Rebuilds FoyerCeiling over five boxes.
		 */
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			FoyerCeiling = "";
			if (checkbox_FoyerCeilingsg.isChecked() == true) {
				FoyerCeiling = FoyerCeiling + checkbox_FoyerCeilingsg.getText() + ",";
			}
			if (checkbox_FoyerCeilingjb.isChecked() == true) {
				FoyerCeiling = FoyerCeiling + checkbox_FoyerCeilingjb.getText() + ",";
			}
			if (checkbox_FoyerCeilingkm.isChecked() == true) {
				FoyerCeiling = FoyerCeiling + checkbox_FoyerCeilingkm.getText() + ",";
			}
			if (checkbox_FoyerCeilingnb.isChecked() == true) {
				FoyerCeiling = FoyerCeiling + checkbox_FoyerCeilingnb.getText() + ",";
			}
			if (checkbox_FoyerCeilingrjq.isChecked() == true) {
				FoyerCeiling = FoyerCeiling + checkbox_FoyerCeilingrjq.getText() + ",";
			}
			if (FoyerCeiling.length() > 0) {
				FoyerCeiling = FoyerCeiling.substring(0, (FoyerCeiling.length() - 1));
			} else {
				FoyerCeiling = FoyerCeiling.substring(0, (FoyerCeiling.length()));

			}
		}
	}


	class CheckSelectedListener4 implements CompoundButton.OnCheckedChangeListener {


		/**
		 * Rebuilds CorridorGround over five boxes. Required on finish.
		 */
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			CorridorGround = "";
			if (checkbox_Cgsnd.isChecked() == true) {
				CorridorGround = CorridorGround + checkbox_Cgsnd.getText() + ",";
			}
			if (checkbox_Cgdz.isChecked() == true) {
				CorridorGround = CorridorGround + checkbox_Cgdz.getText() + ",";
			}
			if (checkbox_Cgdls.isChecked() == true) {
				CorridorGround = CorridorGround + checkbox_Cgdls.getText() + ",";
			}
			if (checkbox_Cgsms.isChecked() == true) {
				CorridorGround = CorridorGround + checkbox_Cgsms.getText() + ",";
			}

			if (checkbox_Cghgy.isChecked() == true) {
				CorridorGround = CorridorGround + checkbox_Cghgy.getText() + ",";
			}

			// Cuts the final comma. With none checked the result is "" and finish is refused.
			if (CorridorGround.length() > 0) {
				CorridorGround = CorridorGround.substring(0, (CorridorGround.length() - 1));
			} else {
				CorridorGround = CorridorGround.substring(0, (CorridorGround.length()));

			}
		}
	}


	class CheckSelectedListener5 implements CompoundButton.OnCheckedChangeListener {


		/**
		 * Rebuilds CorridorWall over six boxes. Required on finish.
		 */
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			CorridorWall = "";
			if (checkbox_Cwrjq.isChecked() == true) {
				CorridorWall = CorridorWall + checkbox_Cwrjq.getText() + ",";
			}
			if (checkbox_Cwrct.isChecked() == true) {
				CorridorWall = CorridorWall + checkbox_Cwrct.getText() + ",";
			}
			if (checkbox_Cwrblgd.isChecked() == true) {
				CorridorWall = CorridorWall + checkbox_Cwrblgd.getText() + ",";
			}
			if (checkbox_Cwrbmqq.isChecked() == true) {
				CorridorWall = CorridorWall + checkbox_Cwrbmqq.getText() + ",";
			}
			if (checkbox_Cwrqz.isChecked() == true) {
				CorridorWall = CorridorWall + checkbox_Cwrqz.getText() + ",";
			}
			if (checkbox_Cwrcp.isChecked() == true) {
				CorridorWall = CorridorWall + checkbox_Cwrcp.getText() + ",";
			}
			if (CorridorWall.length() > 0) {
				CorridorWall = CorridorWall.substring(0, (CorridorWall.length() - 1));
			} else {
				CorridorWall = CorridorWall.substring(0, (CorridorWall.length()));

			}
		}
	}


	class CheckSelectedListener6 implements CompoundButton.OnCheckedChangeListener {


		/**
		 * Rebuilds CorridorCeiling over five boxes. Required on finish.
		 */
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			CorridorCeiling = "";
			if (checkbox_CCrjq.isChecked() == true) {
				CorridorCeiling = CorridorCeiling + checkbox_CCrjq.getText() + ",";
			}
			if (checkbox_CCsgb.isChecked() == true) {
				CorridorCeiling = CorridorCeiling + checkbox_CCsgb.getText() + ",";
			}
			if (checkbox_CCrjb.isChecked() == true) {
				CorridorCeiling = CorridorCeiling + checkbox_CCrjb.getText() + ",";
			}
			if (checkbox_CCrkm.isChecked() == true) {
				CorridorCeiling = CorridorCeiling + checkbox_CCrkm.getText() + ",";
			}
			if (checkbox_CCrnb.isChecked() == true) {
				CorridorCeiling = CorridorCeiling + checkbox_CCrnb.getText() + ",";
			}
			if (CorridorCeiling.length() > 0) {
				CorridorCeiling = CorridorCeiling.substring(0, (CorridorCeiling.length() - 1));
			} else {
				CorridorCeiling = CorridorCeiling.substring(0, (CorridorCeiling.length()));

			}
		}
	}

	class CheckSelectedListener7 implements CompoundButton.OnCheckedChangeListener {


		/**
		 * Rebuilds LiftGround over five boxes.
		 */
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			LiftGround = "";
			if (checkbox_Lgsnd.isChecked() == true) {
				LiftGround = LiftGround + checkbox_Lgsnd.getText() + ",";
			}
			if (checkbox_Lgsdz.isChecked() == true) {
				LiftGround = LiftGround + checkbox_Lgsdz.getText() + ",";
			}
			if (checkbox_Lgdls.isChecked() == true) {
				LiftGround = LiftGround + checkbox_Lgdls.getText() + ",";
			}
			if (checkbox_Lgsms.isChecked() == true) {
				LiftGround = LiftGround + checkbox_Lgsms.getText() + ",";
			}
			if (checkbox_Lghgy.isChecked() == true) {
				LiftGround = LiftGround + checkbox_Lghgy.getText() + ",";
			}
			// Cuts the final comma.
			if (LiftGround.length() > 0) {
				LiftGround = LiftGround.substring(0, (LiftGround.length() - 1));
			} else {
				LiftGround = LiftGround.substring(0, (LiftGround.length()));

			}
		}
	}
}
