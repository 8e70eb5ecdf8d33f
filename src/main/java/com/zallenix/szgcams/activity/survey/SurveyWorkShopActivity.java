/*
 * Loads one survey record for a factory with dormitories from the server into a long Android form,
 * then posts the edited form back. onCreate builds the views through initView, which wires the
 * date fields, the submit button, the radio-group listeners and the check boxes, and then calls
 * loadDataDetails. The detail response fills text fields directly, checks radio buttons whose
 * listeners copy the chosen label into String fields, and splits comma lists to tick check boxes.
 * On submit, loadData runs the check-box builders to join ticked labels into comma strings, posts
 * the collected values with Volley, and closes the screen after a confirmation dialog.
 */
package com.zallenix.szgcams.activity.survey;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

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
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Holds the view references and the string state that sits between the widgets and the request
 * maps. Text fields are read directly at submit time. Radio choices go through String fields kept
 * current by listeners, and check-box lists go through String fields rebuilt just before sending.
 */
public class SurveyWorkShopActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Record key taken from the "ckid" intent extra. An exactly empty value skips the detail
     * request. On save it is sent as OrderSurveyId without the Base64 step that loadDataDetails
     * applies before its own request.
     */
    private String id;//客户数据的主键
    /**
     * 总控件
     **/
    private TextView tv_serial_number;
    /**
     * A TextView, not an EditText, so the survey date is not typed in. It is set by the picker
     * that onClick opens, or by the loaded SurveyDate, and whatever text it shows is sent back as
     * SurveyDate.
     */
    private TextView et_Surveydate;
    /**
     * Completion date, filled from EstateFinishedDate on load or by datadiag, and sent back under
     * the same key.
     */
    private TextView tv_Completion_date;

    /**
     * Each text input in this block is filled from one JSON key in loadDataDetails and read back,
     * mostly trimmed, in loadData. Those two methods set the key for each field, so go by them
     * rather than by the field name when tracing a value.
     */
    private EditText et_loan_principal;
    private EditText et_holder;
    private EditText et_Business_people;
    private EditText et_Ledpeople;
    private EditText et_Surveypeople;
    private EditText et_Appraisal_purpose;
    private EditText et_Loan_bank;
    private EditText et_Expected_charge;
    private EditText et_total_floor;
    private EditText et_Evaluation_layer;
    private EditText et_toward;
    private EditText et_basementfloor;
    private EditText et_Acrossdegree;//跨数
    private EditText et_Acrossm;//跨度米数
    private EditText et_span;//柱距
    private EditText et_origin;//原距米数
    private EditText et_Plant;
    private EditText et_company;
    private EditText et_hostels;
    private EditText et_dorm;

    /**
     * 外墙
     **/
    private EditText et_wqshuru;

    /**
     * 地面
     **/
    private EditText et_cfdminput;
    /**
     * 内墙
     **/
    private EditText et_cfnqshuru;
    /**
     * 天花
     **/
    private EditText et_cfshuru;

    /**
     * 大门
     **/
    private EditText et_doorinput;
    /**
     * 窗户
     **/
    private EditText et_windowshuru;
    /**
     * Free-text companion for checkbox_Towardsnot in the factory equipment set. workshop() appends
     * it to the Equipment list, and the Equipment parser writes any unmatched item into it.
     */
    private EditText et_Towardsshuru;

    /**
     * These two buttons make up radiogroup_planelayou. planelayou() copies the label of the
     * checked one into planelayout, which is sent as CorridorType.
     */
    private RadioButton radio_middlecorridor;
    private RadioButton radio_lanai;
    /**
     * 单房
     **/
    private EditText et_familyshuru;
    /**
     * Households per floor, loaded from and saved to FamilyCount.
     */
    private EditText et_eaclayer;

    private EditText et_dormitoryshuru;
    private EditText et_dtdmshuru;
    private EditText et_cfdmshuru;
    private EditText et_cfthshuru;
    private EditText et_dormitory_doorinput;
    private EditText et_dormitory_windowshuru;
    /**
     * Despite their names, these three fields carry the washroom values: et_FlatRoom maps to
     * ToiletGround, et_FlatToilet1 to ToiletWall and et_Basement to ToiletCeiling. The basement
     * floor count lives in et_basementfloor.
     */
    private EditText et_FlatRoom;
    private EditText et_FlatToilet1;
    private EditText et_Basement;
    /**
     * Text for the other box checkbox_dormitoryfacilities. dormitoryfacilities() joins it into
     * HouseEquipment, and unmatched HouseEquipment items are loaded back into it.
     */
    private EditText et_dormitoryinput;

    /**
     * Goods lift and crane fields. et_part maps to LiftGoodsCount and et_goodslift to
     * LiftGoodsBrand. et_crown and et_tcd map to CrownBlockCount and CrownBlockTonnage, and
     * et_Electriccrane and et_Electrichoist map to CraneCount and CraneTonnage.
     */
    private EditText et_part;
    private EditText et_goodslift;
    private EditText et_crown;
    private EditText et_tcd;
    private EditText et_Electriccrane;
    private EditText et_Electrichoist;

    /**
     * Passenger lift count and brand, keyed LiftCustCount and LiftBrand in both directions.
     */
    private EditText et_ministry;
    private EditText et_Passengerlift;

    /**
     * The four boundary fields map to the East, South, West and North keys on load and on save.
     */
    private EditText et_east;
    private EditText et_south;
    private EditText et_west;
    private EditText et_north;
    /**
     * Typed traffic condition. It is sent in place of the radio label when radio_others is
     * checked, and it is filled on load from any NearStreet value outside the four named road
     * types.
     */
    private EditText et_structureshuru;
    private EditText et_busstation;
    private EditText et_railwaystation;
    private EditText et_port;
    private EditText et_airport;
    private EditText et_Road;
    private EditText et_right;
    private EditText et_Roadtraffic;
    private EditText et_Trafficcontrol;
    /**
     * Typed item for checkbox_Sanitation, appended last by environmental() after the six fixed
     * environment labels.
     */
    private EditText et_Sanitationshuru;

    /**
     * et_degree carries BaseEquipment and et_formula carries BaseEquipmentBrief.
     */
    private EditText et_degree;
    private EditText et_formula;

    /**
     * Lowercase et_plant holds the factory building count, ParkFactoryBuildingCount. It is a
     * different view from et_Plant, which holds the factory floor height. The next three fields
     * hold the dormitory, office and other building counts.
     */
    private EditText et_plant;
    private EditText et_hostel;
    private EditText et_offer;
    private EditText et_other;

    /**
     * Property block. The company name maps to PropertyCorp, rent to RentResult, fee to
     * PropertyFee, service facilities to PublicEquipment, district to NeighborProperties and
     * vehicle to PublicTraffic. initView limits rent and fee to digits and a decimal point.
     */
    private EditText et_company_name;
    private EditText et_rent;
    private EditText et_fee;
    private EditText et_servicefacility;
    private EditText et_district;
    private EditText et_vehicle;
    /**
     * 使用状态
     **/
    private RadioGroup radiogroup_UseState;
    /**
     * The four use-state buttons share one RadioGroup, so the platform keeps at most one of them
     * checked without help from the code.
     */
    private RadioButton radio_cz;
    private RadioButton radio_zy;
    private RadioButton radio_kz;
    private RadioButton radio_zxz;
    /**
     * Label of the last checked use-state button, written only by the listener from UseState(). It
     * stays "" until a button is checked by the user or by the loaded data, and it is sent as
     * UseState.
     */
    String UseState = "";

    /**
     * 新旧程度
     **/
    private RadioGroup radiogroup_rate;
    /**
     * Second group, holding radio_lc alone. The listeners in newNess() clear the other group on
     * each choice, so the two groups behave as one five-way choice.
     */
    private RadioGroup radiogroup_rate1;
    private RadioButton radio_new;
    private RadioButton radio_jc;
    private RadioButton radio_bc;
    private RadioButton radio_qc;
    private RadioButton radio_lc;
    /**
     * Newness label kept by both rate listeners and sent as StructNewrate. Clearing a group does
     * not reset it, so it always holds the most recent real choice.
     */
    String rate = "";

    /**
     * 建筑结构
     **/
    private RadioGroup radiogroup_structure;
    /**
     * Holds radio_other by itself and is paired with radiogroup_structure the same way as the two
     * rate groups.
     */
    private RadioGroup radiogroup_structure1;
    private RadioButton radio_frame;
    private RadioButton radio_bent;
    private RadioButton radio_steelwork;
    private RadioButton radio_simple;
    private RadioButton radio_other;
    /**
     * Label of the chosen structure button, sent as BuildingStruct.
     */
    String structure = "";

    /**
     * 厂房类型
     ***/
    private RadioGroup radiogroup_type;
    /**
     * The plant type spreads over three groups: two buttons in radiogroup_type, two in
     * radiogroup_type1, and the other button in radiogroup_type2. Each listener in type() clears
     * the other two groups.
     */
    private RadioGroup radiogroup_type1;
    private RadioGroup radiogroup_type2;

    private RadioButton radio_standardplant;
    private RadioButton radio_workshop;
    private RadioButton radio_ndustryplant;
    private RadioButton radio_processplant;
    private RadioButton radio_typeothers;
    /**
     * Typed plant type. It is sent instead of type when radio_typeothers is checked and this text
     * is not blank, and it is filled on load when HouseType matches none of the named types.
     */
    private EditText et_typesshuru;

    /**
     * Label of the chosen type button. For the other button this is the button's own label, which
     * loadData replaces with et_typesshuru when that field has text.
     */
    String type = "";

    /**
     * 平面布局
     **/
    private RadioGroup radiogroup_planelayou;
    /**
     * Corridor layout label from the single radiogroup_planelayou. Both buttons sit in one group,
     * so no cross-clearing is needed.
     */
    String planelayout = "";


    /**
     * 交通条件
     **/
    private RadioGroup radiogroup_Traffic;
    /**
     * Traffic options over three groups, which Traffic() clears against each other.
     */
    private RadioGroup radiogroup_Traffic1;
    private RadioGroup radiogroup_Traffic2;
    private RadioButton radio_highway;
    private RadioButton radio_gradehighway;
    private RadioButton radio_trunkroad;
    private RadioButton radio_road;
    private RadioButton radio_others;
    /**
     * Last chosen traffic label. loadData sends et_structureshuru instead when radio_others is
     * checked and that text is present, under the key NearStreet.
     */
    String trafficcondition = "";

    /**
     * 工业规模
     ****/
    private RadioGroup radiogroup_scale1;
    /**
     * Holds the fourth scale button, radiogroup_district, which is a RadioButton despite its name.
     */
    private RadioGroup radiogroup_scale2;
    private RadioButton radio_umbrella;
    private RadioButton radio_mittlere;
    private RadioButton radio_minitype;
    private RadioButton radiogroup_district;
    /**
     * Scale label sent as HouseScale, written by the two listeners in scale1().
     */
    String Industrialscale = "";

    /*****************************************************************************************************************************
     * 外墙
     **/
    private CheckBox checkbox_blmq;
    private CheckBox checkbox_fhb;
    private CheckBox checkbox_txz;
    private CheckBox checkbox_msk;
    private CheckBox checkbox_coating;
    /**
     * In this set and in each later check-box set, the last box works as an other option. On save,
     * its EditText text is appended only when the box is checked and the text is non-empty. On
     * load, any list item that matches no named label checks it and fills the text.
     */
    private CheckBox checkbox_wqno;
    /**
     * 地面
     **/
    private CheckBox checkbox_granite;
    private CheckBox checkbox_geostrophy;
    private CheckBox checkbox_cementfloor;
    private CheckBox checkbox_paints;
    private CheckBox checkbox_terrazzo;
    private CheckBox checkbox_cfdtno;

    /**
     * 内墙
     **/
    private CheckBox checkbox_cfvarnish;
    private CheckBox checkbox_cfwhite;
    private CheckBox checkbox_cfpartition;
    private CheckBox checkbox_cfnqdtno;

    /**
     * 天花
     **/
    private CheckBox checkbox_thpaint;
    private CheckBox checkbox_thhangingplates;
    private CheckBox checkbox_thcottonceiling;
    private CheckBox checkbox_thdmno;
    /**
     * 大门
     **/
    private CheckBox checkbox_alloydoor;
    private CheckBox checkbox_gate;
    private CheckBox checkbox_Stainlesssteel;
    private CheckBox checkbox_Guard;
    private CheckBox checkbox_doorno;
    /**
     * 窗户
     **/
    private CheckBox checkbox_alloywindow;
    private CheckBox checkbox_Steelwindow;
    private CheckBox checkbox_windownot;
    /**
     * 设备配置
     **/
    private CheckBox checkbox_Centralair;
    private CheckBox checkbox_firemain;
    private CheckBox checkbox_spraywasher;
    private CheckBox checkbox_smokealarm;
    private CheckBox checkbox_Towardsnot;
    /**
     * 住房类型
     **/
    private CheckBox checkbox_Singleroom;
    private CheckBox checkbox_porch;
    private CheckBox checkbox_defends;
    private CheckBox checkbox_twobaths;
    private CheckBox checkbox_familynot;
    /**
     * 宿舍外墙
     **/
    private CheckBox checkbox_cementmortar;
    private CheckBox checkbox_graniticplaster;
    private CheckBox checkbox_lathbrick;
    private CheckBox checkbox_mosaic;
    private CheckBox checkbox_painting;
    private CheckBox checkbox_dormitoryno;
    /**
     * 宿舍地面
     **/
    private CheckBox checkbox_grounddz;
    private CheckBox checkbox_grounddls;
    private CheckBox checkbox_granitehgy;
    private CheckBox checkbox_granitedt;
    private CheckBox checkbox_granitesms;
    private CheckBox checkbox_dtdmno;
    /**
     * 宿舍内墙
     **/
    private CheckBox checkbox_varnish;
    private CheckBox checkbox_white;
    private CheckBox checkbox_partition;
    private CheckBox checkbox_cfdtdmno;
    /**
     * 铺位天花
     **/
    private CheckBox checkbox_paint;
    private CheckBox checkbox_hangingplates;
    private CheckBox checkbox_cottonceiling;
    private CheckBox checkbox_cfthdmno;
    /**
     * 宿舍大门
     **/
    private CheckBox checkbox_dormitory_alloydoor;
    private CheckBox checkbox_dormitory_gate;
    private CheckBox checkbox_dormitory_Stainlesssteel;
    private CheckBox checkbox_dormitory_Guard;
    private CheckBox checkbox_dormitory_doorno;
    /**
     * 宿舍窗户
     **/
    private CheckBox checkbox_dormitory_alloywindow;
    private CheckBox checkbox_dormitory_Steelwindow;
    private CheckBox checkbox_dormitory_windownot;
    /**
     * 设备设施
     **/
    private CheckBox checkbox_airconditioning;
    private CheckBox checkbox_Pipelinefire;
    private CheckBox checkbox_Automaticspray;
    private CheckBox checkbox_Smokealarm;
    private CheckBox checkbox_dormitoryfacilities;
    /**
     * 环境卫生设施
     **/
    private CheckBox checkbox_Plantgreen;
    private CheckBox checkbox_lighting;
    private CheckBox checkbox_clean;
    private CheckBox checkbox_airquality;
    private CheckBox checkbox_noise;
    private CheckBox checkbox_ventilate;
    /**
     * Other box of the environment set, tied to et_Sanitationshuru.
     */
    private CheckBox checkbox_Sanitation;

    /**
     * Comma-joined check-box results, one per set. Each is reset to "" and rebuilt by its builder
     * at the start of loadData before the map reads it, so each is null until the first submit.
     */
    String siding;
    String ground;
    String buildingwall;
    String smallpox;
    String Factorydoor;
    String Factorywindow;
    String workshop;
    String housetype;
    String dormitorywall;
    String dormitoryground;
    String Insidewall;
    String Dormitorysmallpox;
    String dormitorydoor;
    String dormitorywindow;
    String dormitoryfacilities;
    String environmental;
    /**
     * Submit button, routed through onClick to loadData.
     */
    private Button but_finish;

    /**
     * Date dialog and calendar kept as fields, used only by datadiag. Surveydate uses locals
     * instead. Each call to datadiag replaces the previous instances.
     */
    private DatePickerDialog dialog;
    private Calendar calendar;
    public String one = "";
    /**
     * Last completion date picked in datadiag, in the same year-month-day text written to
     * tv_Completion_date.
     */
    public String two = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actorydormitory);
        // initView must run before anything else here, because it assigns titleBar and every
        // widget that the title setup and the detail response use.
        initView();
        // Reads the record key once the views exist. getStringExtra gives null when the extra is
        // absent.
        id = getIntent().getStringExtra("ckid");
        // The inherited loading dialog opens before the request. It is closed by the detail
        // response, by its error listener, or by the else branch below when there is nothing to
        // load.
        loddialog.show();
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
        // Only an exactly empty id skips the request. Any other value, null included, goes to
        // loadDataDetails.
        if (!"".equals(id)) {
            loadDataDetails(id);
        } else {
            loddialog.close();
        }
    }


    /**
     * Sets the fixed title and a back icon whose click finishes the activity without saving
     * anything.
     */
    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("厂房及宿舍");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Finds every form widget and attaches this activity as click listener to the two date views
     * and the submit button. The radio and check-box lookups come at the end, where
     * initRadioButton also installs the group listeners.
     */
    private void initView() {
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        tv_serial_number = (TextView) findViewById(R.id.tv_serial_number);//物业名称
        et_Surveydate = (TextView) findViewById(R.id.et_Surveydate);
        // A tap on the date views goes through onClick, which opens a picker, rather than editing
        // text.
        et_Surveydate.setOnClickListener(this);
        tv_Completion_date = (TextView) findViewById(R.id.tv_Completion_date);
        tv_Completion_date.setOnClickListener(this);

        et_loan_principal = (EditText) findViewById(R.id.et_loan_principal);//委托人
        et_holder = (EditText) findViewById(R.id.et_holder);//产权人
        et_Business_people = (EditText) findViewById(R.id.et_Business_people);//业务人
        et_Ledpeople = (EditText) findViewById(R.id.et_Ledpeople);//带领人
        et_Surveypeople = (EditText) findViewById(R.id.et_Surveypeople);//查勘人
        et_Appraisal_purpose = (EditText) findViewById(R.id.et_Appraisal_purpose);//评估目的
        et_Loan_bank = (EditText) findViewById(R.id.et_Loan_bank);//借贷费机构
        et_Expected_charge = (EditText) findViewById(R.id.et_Expected_charge);//预计收费
        et_Expected_charge.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//预计收费只能输入数字和小数点
        et_total_floor = (EditText) findViewById(R.id.et_total_floor);//总层数
        et_Evaluation_layer = (EditText) findViewById(R.id.et_Evaluation_layer);//评估楼层
        et_toward = (EditText) findViewById(R.id.et_toward);//朝向
        et_basementfloor = (EditText) findViewById(R.id.et_basementfloor);//地下层数
        // Other-type text. It is looked up here, although its radio button is found later in
        // initRadioButton.
        et_typesshuru = (EditText) findViewById(R.id.et_typesshuru);

        et_Acrossdegree = (EditText) findViewById(R.id.et_Acrossdegree);//跨度
        et_Acrossdegree.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//厂房跨度只能输入数字和小数点
        et_Acrossm = (EditText) findViewById(R.id.et_Acrossm);//跨度米数
        et_span = (EditText) findViewById(R.id.et_span);//柱距
        et_span.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//柱距只能输入数字和小数点
        et_origin = (EditText) findViewById(R.id.et_origin);//原距
        et_Plant = (EditText) findViewById(R.id.et_Plant);//厂房层高
        et_Plant.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//层高只能输入数字和小数点
        et_company = (EditText) findViewById(R.id.et_company);//一层
        et_company.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//一楼只能输入数字和小数点
        et_hostels = (EditText) findViewById(R.id.et_hostels);//宿舍层高
        et_hostels.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//宿舍层高只能输入数字和小数点
        et_dorm = (EditText) findViewById(R.id.et_dorm);//其他层
        et_dorm.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//其他层只能输入数字和小数点

        /*外墙*/
        et_wqshuru = (EditText) findViewById(R.id.et_wqshuru);

        /**地面*/
        et_cfdminput = (EditText) findViewById(R.id.et_cfdminput);
        /**内墙*/
        et_cfnqshuru = (EditText) findViewById(R.id.et_cfnqshuru);
        /*天花*/
        et_cfshuru = (EditText) findViewById(R.id.et_cfshuru);
        /*大门*/
        et_doorinput = (EditText) findViewById(R.id.et_doorinput);
        /**窗户*/
        et_windowshuru = (EditText) findViewById(R.id.et_windowshuru);
        /**设备配置*/
        et_Towardsshuru = (EditText) findViewById(R.id.et_Towardsshuru);

        et_part = (EditText) findViewById(R.id.et_part);//梯数
        et_goodslift = (EditText) findViewById(R.id.et_goodslift);//货梯：
        et_crown = (EditText) findViewById(R.id.et_crown);//天车
        et_tcd = (EditText) findViewById(R.id.et_tcd);//天车吨位
        et_Electriccrane = (EditText) findViewById(R.id.et_Electriccrane);//电动吊车
        et_Electrichoist = (EditText) findViewById(R.id.et_Electrichoist);//电动葫芦
        et_eaclayer = (EditText) findViewById(R.id.et_eaclayer);//每层户数
        /**单房*/
        et_familyshuru = (EditText) findViewById(R.id.et_familyshuru);
        /*宿舍外墙*/
        et_dormitoryshuru = (EditText) findViewById(R.id.et_dormitoryshuru);
        /*地面*/
        et_dtdmshuru = (EditText) findViewById(R.id.et_dtdmshuru);
        /*内墙*/
        et_cfdmshuru = (EditText) findViewById(R.id.et_cfdmshuru);
        /*铺位天花*/
        et_cfthshuru = (EditText) findViewById(R.id.et_cfthshuru);
        /*宿舍大门*/
        et_dormitory_doorinput = (EditText) findViewById(R.id.et_dormitory_doorinput);
        /*宿舍窗户*/
        et_dormitory_windowshuru = (EditText) findViewById(R.id.et_dormitory_windowshuru);
        /*盥洗地面*/
        et_FlatRoom = (EditText) findViewById(R.id.et_FlatRoom);
        /*盥洗墙面*/
        et_FlatToilet1 = (EditText) findViewById(R.id.et_FlatToilet1);
        /*盥洗天花*/
        et_Basement = (EditText) findViewById(R.id.et_Basement);
        /*公厕*/
        et_dormitoryinput = (EditText) findViewById(R.id.et_dormitoryinput);

        et_ministry = (EditText) findViewById(R.id.et_ministry);//梯数
        et_Passengerlift = (EditText) findViewById(R.id.et_Passengerlift);//客梯

        // Boundary text for each side; no input type is set, so any text is accepted.
        et_east = (EditText) findViewById(R.id.et_east);
        et_south = (EditText) findViewById(R.id.et_south);
        et_west = (EditText) findViewById(R.id.et_west);
        et_north = (EditText) findViewById(R.id.et_north);
        /**临街*/
        et_structureshuru = (EditText) findViewById(R.id.et_structureshuru);
        et_busstation = (EditText) findViewById(R.id.et_busstation);
        et_railwaystation = (EditText) findViewById(R.id.et_railwaystation);
        et_port = (EditText) findViewById(R.id.et_port);
        et_airport = (EditText) findViewById(R.id.et_airport);
        et_Road = (EditText) findViewById(R.id.et_Road);
        et_right = (EditText) findViewById(R.id.et_right);
        et_Roadtraffic = (EditText) findViewById(R.id.et_Roadtraffic);
        et_Trafficcontrol = (EditText) findViewById(R.id.et_Trafficcontrol);
        et_Sanitationshuru = (EditText) findViewById(R.id.et_Sanitationshuru);
        et_degree = (EditText) findViewById(R.id.et_degree);
        et_formula = (EditText) findViewById(R.id.et_formula);
        et_plant = (EditText) findViewById(R.id.et_plant);
        et_hostel = (EditText) findViewById(R.id.et_hostel);
        et_offer = (EditText) findViewById(R.id.et_offer);
        et_other = (EditText) findViewById(R.id.et_other);

        et_company_name = (EditText) findViewById(R.id.et_company_name);
        et_rent = (EditText) findViewById(R.id.et_rent);
        et_rent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//租售只能输入数字和小数点
        et_fee = (EditText) findViewById(R.id.et_fee);
        et_fee.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//物业收费只能输入数字和小数点
        et_servicefacility = (EditText) findViewById(R.id.et_servicefacility);
        et_district = (EditText) findViewById(R.id.et_district);
        et_vehicle = (EditText) findViewById(R.id.et_vehicle);


        // Submit button. Its click calls loadData with whatever the form holds, and no field is
        // required first.
        but_finish = (Button) findViewById(R.id.but_finish);
        but_finish.setOnClickListener(this);
        // Radio setup must finish before onCreate calls loadDataDetails, so the listeners exist
        // when the response checks buttons. That is how the choice strings pick up loaded values.
        // initCheckBox needs no such order, because the builders read the boxes only at submit.
        initRadioButton();
        initCheckBox();
    }

    /**
     * Each block finds the buttons and groups for one question, then installs the listener that
     * mirrors the choice into a String field. The listener methods use the group fields right
     * away, so each lookup must come before its call.
     */
    private void initRadioButton() {
        /**使用状况*/
        radiogroup_UseState = (RadioGroup) findViewById(R.id.radiogroup_UseState);
        radio_cz = (RadioButton) findViewById(R.id.radio_cz);
        radio_zy = (RadioButton) findViewById(R.id.radio_zy);
        radio_kz = (RadioButton) findViewById(R.id.radio_kz);
        radio_zxz = (RadioButton) findViewById(R.id.radio_zxz);
        UseState();
        /**新旧程度*/
        radiogroup_rate = (RadioGroup) findViewById(R.id.radiogroup_rate);
        radiogroup_rate1 = (RadioGroup) findViewById(R.id.radiogroup_rate1);
        radio_new = (RadioButton) findViewById(R.id.radio_new);
        radio_jc = (RadioButton) findViewById(R.id.radio_jc);
        radio_bc = (RadioButton) findViewById(R.id.radio_bc);
        radio_qc = (RadioButton) findViewById(R.id.radio_qc);
        radio_lc = (RadioButton) findViewById(R.id.radio_lc);
        newNess();
        /*****建筑结构****/
        radiogroup_structure = (RadioGroup) findViewById(R.id.radiogroup_structure);
        radiogroup_structure1 = (RadioGroup) findViewById(R.id.radiogroup_structure1);
        radio_frame = (RadioButton) findViewById(R.id.radio_frame);
        radio_bent = (RadioButton) findViewById(R.id.radio_bent);
        radio_steelwork = (RadioButton) findViewById(R.id.radio_steelwork);
        radio_simple = (RadioButton) findViewById(R.id.radio_simple);
        radio_other = (RadioButton) findViewById(R.id.radio_other);
        structure();
        /***厂房类型****/
        radiogroup_type = (RadioGroup) findViewById(R.id.radiogroup_type);
        radiogroup_type1 = (RadioGroup) findViewById(R.id.radiogroup_type1);
        radiogroup_type2 = (RadioGroup) findViewById(R.id.radiogroup_type2);
        radio_standardplant = (RadioButton) findViewById(R.id.radio_standardplant);
        radio_workshop = (RadioButton) findViewById(R.id.radio_workshop);
        radio_ndustryplant = (RadioButton) findViewById(R.id.radio_ndustryplant);
        radio_processplant = (RadioButton) findViewById(R.id.radio_processplant);
        radio_typeothers = (RadioButton) findViewById(R.id.radio_typeothers);
        type();
        /****平面布局*/
        radiogroup_planelayou = (RadioGroup) findViewById(R.id.radiogroup_planelayout);
        radio_middlecorridor = (RadioButton) findViewById(R.id.radio_middlecorridor);
        radio_lanai = (RadioButton) findViewById(R.id.radio_lanai);
        planelayou();
        /*****交通条件***/
        radiogroup_Traffic = (RadioGroup) findViewById(R.id.radiogroup_Traffic);
        radiogroup_Traffic1 = (RadioGroup) findViewById(R.id.radiogroup_Traffic1);
        radiogroup_Traffic2 = (RadioGroup) findViewById(R.id.radiogroup_Traffic2);
        radio_highway = (RadioButton) findViewById(R.id.radio_highway);
        radio_gradehighway = (RadioButton) findViewById(R.id.radio_gradehighway);
        radio_trunkroad = (RadioButton) findViewById(R.id.radio_trunkroad);
        radio_road = (RadioButton) findViewById(R.id.radio_road);
        radio_others = (RadioButton) findViewById(R.id.radio_others);
        Traffic();
        /*****工业规模****/
        radiogroup_scale1 = (RadioGroup) findViewById(R.id.radiogroup_scale1);
        radiogroup_scale2 = (RadioGroup) findViewById(R.id.radiogroup_scale2);
        radio_umbrella = (RadioButton) findViewById(R.id.radio_umbrella);
        radio_mittlere = (RadioButton) findViewById(R.id.radio_mittlere);
        radio_minitype = (RadioButton) findViewById(R.id.radio_minitype);
        // Cast to RadioButton, because this view is the fourth scale option inside
        // radiogroup_scale2.
        radiogroup_district = (RadioButton) findViewById(R.id.radiogroup_district);
        scale1();
    }

    /**
     * Looks up the check boxes only. No listeners are attached, because the builders read their
     * states in one pass at submit.
     */
    private void initCheckBox() {
        /**墙身*/
        checkbox_blmq = (CheckBox) findViewById(R.id.checkbox_blmq);
        checkbox_fhb = (CheckBox) findViewById(R.id.checkbox_fhb);
        checkbox_txz = (CheckBox) findViewById(R.id.checkbox_txz);
        checkbox_msk = (CheckBox) findViewById(R.id.checkbox_msk);
        checkbox_coating = (CheckBox) findViewById(R.id.checkbox_coating);
        checkbox_wqno = (CheckBox) findViewById(R.id.checkbox_wqno);

        /*****建筑地面*****/
        checkbox_granite = (CheckBox) findViewById(R.id.checkbox_granite);
        checkbox_geostrophy = (CheckBox) findViewById(R.id.checkbox_geostrophy);
        checkbox_cementfloor = (CheckBox) findViewById(R.id.checkbox_cementfloor);
        checkbox_paints = (CheckBox) findViewById(R.id.checkbox_paints);
        checkbox_terrazzo = (CheckBox) findViewById(R.id.checkbox_terrazzo);
        checkbox_cfdtno = (CheckBox) findViewById(R.id.checkbox_cfdtno);

        /**建筑内墙*/
        checkbox_cfvarnish = (CheckBox) findViewById(R.id.checkbox_cfvarnish);
        checkbox_cfwhite = (CheckBox) findViewById(R.id.checkbox_cfwhite);
        checkbox_cfpartition = (CheckBox) findViewById(R.id.checkbox_cfpartition);
        checkbox_cfnqdtno = (CheckBox) findViewById(R.id.checkbox_cfnqdtno);

        /**建筑天花*/
        checkbox_thpaint = (CheckBox) findViewById(R.id.checkbox_thpaint);
        checkbox_thhangingplates = (CheckBox) findViewById(R.id.checkbox_thhangingplates);
        checkbox_thcottonceiling = (CheckBox) findViewById(R.id.checkbox_thcottonceiling);
        checkbox_thdmno = (CheckBox) findViewById(R.id.checkbox_thdmno);
        /**建筑大门**/
        checkbox_alloydoor = (CheckBox) findViewById(R.id.checkbox_alloydoor);
        checkbox_gate = (CheckBox) findViewById(R.id.checkbox_gate);
        checkbox_Stainlesssteel = (CheckBox) findViewById(R.id.checkbox_Stainlesssteel);
        checkbox_Guard = (CheckBox) findViewById(R.id.checkbox_Guard);
        checkbox_doorno = (CheckBox) findViewById(R.id.checkbox_doorno);
        /**建筑窗户**/
        checkbox_alloywindow = (CheckBox) findViewById(R.id.checkbox_alloywindow);
        checkbox_Steelwindow = (CheckBox) findViewById(R.id.checkbox_Steelwindow);
        checkbox_windownot = (CheckBox) findViewById(R.id.checkbox_windownot);
        /**建筑设备配套**/
        checkbox_Centralair = (CheckBox) findViewById(R.id.checkbox_Centralair);
        checkbox_firemain = (CheckBox) findViewById(R.id.checkbox_firemain);
        checkbox_spraywasher = (CheckBox) findViewById(R.id.checkbox_spraywasher);
        checkbox_smokealarm = (CheckBox) findViewById(R.id.checkbox_smokealarm);
        checkbox_Towardsnot = (CheckBox) findViewById(R.id.checkbox_Towardsnot);
        /***住房类型*/
        checkbox_Singleroom = (CheckBox) findViewById(R.id.checkbox_Singleroom);
        checkbox_porch = (CheckBox) findViewById(R.id.checkbox_porch);
        checkbox_defends = (CheckBox) findViewById(R.id.checkbox_defends);
        checkbox_twobaths = (CheckBox) findViewById(R.id.checkbox_twobaths);
        checkbox_familynot = (CheckBox) findViewById(R.id.checkbox_familynot);

        /***宿舍外墙**/
        checkbox_cementmortar = (CheckBox) findViewById(R.id.checkbox_cementmortar);
        checkbox_graniticplaster = (CheckBox) findViewById(R.id.checkbox_graniticplaster);
        checkbox_lathbrick = (CheckBox) findViewById(R.id.checkbox_lathbrick);
        checkbox_mosaic = (CheckBox) findViewById(R.id.checkbox_mosaic);
        checkbox_painting = (CheckBox) findViewById(R.id.checkbox_painting);
        checkbox_dormitoryno = (CheckBox) findViewById(R.id.checkbox_dormitoryno);
        /**宿舍地面**/
        checkbox_grounddz = (CheckBox) findViewById(R.id.checkbox_grounddz);
        checkbox_grounddls = (CheckBox) findViewById(R.id.checkbox_grounddls);
        checkbox_granitehgy = (CheckBox) findViewById(R.id.checkbox_granitehgy);
        checkbox_granitedt = (CheckBox) findViewById(R.id.checkbox_granitedt);
        checkbox_granitesms = (CheckBox) findViewById(R.id.checkbox_granitesms);
        checkbox_dtdmno = (CheckBox) findViewById(R.id.checkbox_dtdmno);
        /***宿舍内墙**/
        checkbox_varnish = (CheckBox) findViewById(R.id.checkbox_varnish);
        checkbox_white = (CheckBox) findViewById(R.id.checkbox_white);
        checkbox_partition = (CheckBox) findViewById(R.id.checkbox_partition);
        checkbox_cfdtdmno = (CheckBox) findViewById(R.id.checkbox_cfdtdmno);
        /***宿舍天花**/
        checkbox_paint = (CheckBox) findViewById(R.id.checkbox_paint);
        checkbox_hangingplates = (CheckBox) findViewById(R.id.checkbox_hangingplates);
        checkbox_cottonceiling = (CheckBox) findViewById(R.id.checkbox_cottonceiling);
        checkbox_cfthdmno = (CheckBox) findViewById(R.id.checkbox_cfthdmno);
        /**大门*/
        checkbox_dormitory_alloydoor = (CheckBox) findViewById(R.id.checkbox_dormitory_alloydoor);
        checkbox_dormitory_gate = (CheckBox) findViewById(R.id.checkbox_dormitory_gate);
        checkbox_dormitory_Stainlesssteel = (CheckBox) findViewById(R.id.checkbox_dormitory_Stainlesssteel);
        checkbox_dormitory_Guard = (CheckBox) findViewById(R.id.checkbox_dormitory_Guard);
        checkbox_dormitory_doorno = (CheckBox) findViewById(R.id.checkbox_dormitory_doorno);
        /***窗户*/
        checkbox_dormitory_alloywindow = (CheckBox) findViewById(R.id.checkbox_dormitory_alloywindow);
        checkbox_dormitory_Steelwindow = (CheckBox) findViewById(R.id.checkbox_dormitory_Steelwindow);
        checkbox_dormitory_windownot = (CheckBox) findViewById(R.id.checkbox_dormitory_windownot);
        /**设备设施**/
        checkbox_airconditioning = (CheckBox) findViewById(R.id.checkbox_airconditioning);//中央空调
        checkbox_Pipelinefire = (CheckBox) findViewById(R.id.checkbox_Pipelinefire);//管道消防
        checkbox_Automaticspray = (CheckBox) findViewById(R.id.checkbox_Automaticspray);//自动喷淋
        checkbox_Smokealarm = (CheckBox) findViewById(R.id.checkbox_Smokealarm);//烟感报警
        checkbox_dormitoryfacilities = (CheckBox) findViewById(R.id.checkbox_dormitoryfacilities);//公厕
        /**环境卫生**/
        checkbox_Plantgreen = (CheckBox) findViewById(R.id.checkbox_Plantgreen);//厂区绿化
        checkbox_lighting = (CheckBox) findViewById(R.id.checkbox_lighting);//采光
        checkbox_clean = (CheckBox) findViewById(R.id.checkbox_clean);//清洁
        checkbox_airquality = (CheckBox) findViewById(R.id.checkbox_airquality);//空气质量
        checkbox_noise = (CheckBox) findViewById(R.id.checkbox_noise);//噪声
        checkbox_ventilate = (CheckBox) findViewById(R.id.checkbox_ventilate);//通风
        checkbox_Sanitation = (CheckBox) findViewById(R.id.checkbox_Sanitation);//环境卫生设施

    }

    /**
     * Mirrors the use-state choice into UseState. A setChecked call from the detail response also
     * fires this listener.
     */
    private void UseState() {
        radiogroup_UseState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // A change that leaves no button checked, such as a clearCheck callback with id
                // -1, fails this test and keeps the previous label.
                if (radio_cz.isChecked() || radio_zy.isChecked() || radio_kz.isChecked() || radio_zxz.isChecked()) {
                    // Any checked id other than the first three falls to the else branch and
                    // records the label of radio_zxz.
                    if (radio_cz.getId() == chekid) {
                        //如果ID一致
                        UseState = radio_cz.getText().toString();
                    } else if (radio_zy.getId() == chekid) {
                        UseState = radio_zy.getText().toString();
                    } else if (radio_kz.getId() == chekid) {
                        UseState = radio_kz.getText().toString();
                    } else {
                        UseState = radio_zxz.getText().toString();
                    }

                }
            }
        });

    }

    /**
     * Keeps rate in step with a choice spread over two groups. Each listener clears the other
     * group, so at most one button stays checked across both.
     */
    private void newNess() {
        radiogroup_rate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // Needed because clearing this group from the rate1 listener calls back here with
                // id -1. With no button in this group checked, the test fails, and rate keeps the
                // value just set by the other listener.
                if (radio_new.isChecked() || radio_jc.isChecked() || radio_bc.isChecked() || radio_qc.isChecked()) {
                    // Clearing comes first: it fires the rate1 listener, whose radio_lc test then
                    // fails, and only after that is rate assigned here. Example: radio_lc is
                    // checked and the user taps radio_jc. rate1 is cleared, its listener does
                    // nothing, and rate becomes the label of radio_jc.
                    radiogroup_rate1.clearCheck();
                    if (radio_new.getId() == chekid) {
                        //如果ID一致
                        rate = radio_new.getText().toString();
                    } else if (radio_jc.getId() == chekid) {
                        rate = radio_jc.getText().toString();
                    } else if (radio_bc.getId() == chekid) {
                        rate = radio_bc.getText().toString();
                    } else {
                        rate = radio_qc.getText().toString();
                    }

                }
            }
        });
        // Listener for the one-button group. It clears radiogroup_rate, whose own listener then
        // sees none of its four buttons checked and leaves rate alone.
        radiogroup_rate1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int chekid) {
                // Same guard as in the first listener. It fails when the first group's listener
                // clears this group.
                if (radio_lc.isChecked()) {
                    radiogroup_rate.clearCheck();
                    if (radio_lc.getId() == chekid) {
                        //如果ID一致
                        rate = radio_lc.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Same two-group scheme as newNess, with radio_other alone in radiogroup_structure1.
     */
    private void structure() {
        radiogroup_structure.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // Four buttons in the first group. The else branch records the label of
                // radio_simple for any checked id other than the first three.
                if (radio_frame.isChecked() || radio_bent.isChecked() || radio_steelwork.isChecked() || radio_simple.isChecked()) {
                    radiogroup_structure1.clearCheck();
                    if (radio_frame.getId() == chekid) {
                        //如果ID一致
                        structure = radio_frame.getText().toString();
                    } else if (radio_bent.getId() == chekid) {
                        structure = radio_bent.getText().toString();
                    } else if (radio_steelwork.getId() == chekid) {
                        structure = radio_steelwork.getText().toString();
                    } else {
                        structure = radio_simple.getText().toString();
                    }

                }
            }
        });
        // Clears radiogroup_structure before storing the label of radio_other, so the first
        // group's callback with id -1 cannot overwrite it.
        radiogroup_structure1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int chekid) {
                // Skips the callback caused by the first group clearing this one.
                if (radio_other.isChecked()) {
                    radiogroup_structure.clearCheck();
                    if (radio_other.getId() == chekid) {
                        //如果ID一致
                        structure = radio_other.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Three-group variant of the same scheme. Each listener clears both other groups before
     * recording its label, so at most one type button stays checked.
     */
    private void type() {
        radiogroup_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // The callback raised by another listener's clearCheck arrives with this group
                // empty, so this test stops it from touching type.
                if (radio_standardplant.isChecked() || radio_workshop.isChecked()) {
                    radiogroup_type1.clearCheck();
                    radiogroup_type2.clearCheck();
                    if (radio_standardplant.getId() == chekid) {
                        //如果ID一致
                        type = radio_standardplant.getText().toString();
                    } else if (radio_workshop.getId() == chekid) {
                        type = radio_workshop.getText().toString();
                    }
                }
            }
        });

        // Middle group of the plant type, with two buttons. Checking either one clears
        // radiogroup_type and radiogroup_type2.
        radiogroup_type1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int chekid) {
                // Here, a checked id other than radio_ndustryplant falls to the else branch and
                // records radio_processplant.
                if (radio_ndustryplant.isChecked() || radio_processplant.isChecked()) {
                    radiogroup_type.clearCheck();
                    radiogroup_type2.clearCheck();
                    if (radio_ndustryplant.getId() == chekid) {
                        //如果ID一致
                        type = radio_ndustryplant.getText().toString();
                    } else {
                        type = radio_processplant.getText().toString();

                    }
                }
            }
        });
        // Third group, holding only the other button. Checking it clears the first two groups.
        radiogroup_type2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int chekid) {
                // Only radio_typeothers lives here. Its label is stored, and loadData later
                // prefers et_typesshuru when that field has text.
                if (radio_typeothers.isChecked()) {
                    radiogroup_type.clearCheck();
                    radiogroup_type1.clearCheck();
                    if (radio_typeothers.getId() == chekid) {
                        //如果ID一致
                        type = radio_typeothers.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Single group, so there is no cross-clearing. An id matching neither button leaves
     * planelayout as it was.
     */
    private void planelayou() {
        radiogroup_planelayou.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_middlecorridor.isChecked() || radio_lanai.isChecked()) {
                    if (radio_middlecorridor.getId() == chekid) {
                        //如果ID一致
                        planelayout = radio_middlecorridor.getText().toString();
                    } else if (radio_lanai.getId() == chekid) {
                        planelayout = radio_lanai.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Same three-group scheme as type(), with the label kept in trafficcondition.
     */
    private void Traffic() {
        radiogroup_Traffic.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_highway.isChecked() || radio_gradehighway.isChecked()) {
                    radiogroup_Traffic1.clearCheck();
                    radiogroup_Traffic2.clearCheck();
                    if (radio_highway.getId() == chekid) {
                        //如果ID一致
                        trafficcondition = radio_highway.getText().toString();
                    } else if (radio_gradehighway.getId() == chekid) {
                        trafficcondition = radio_gradehighway.getText().toString();
                    }
                }
            }
        });
        // Second traffic group. Any checked id other than radio_trunkroad records the label of
        // radio_road.
        radiogroup_Traffic1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int chekid) {
                if (radio_trunkroad.isChecked() || radio_road.isChecked()) {
                    radiogroup_Traffic.clearCheck();
                    radiogroup_Traffic2.clearCheck();
                    if (radio_trunkroad.getId() == chekid) {
                        //如果ID一致
                        trafficcondition = radio_trunkroad.getText().toString();
                    } else {
                        trafficcondition = radio_road.getText().toString();
                    }
                }
            }
        });
        // Third traffic group, holding radio_others alone. It clears the other two groups before
        // storing the button label.
        radiogroup_Traffic2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int chekid) {
                if (radio_others.isChecked()) {
                    radiogroup_Traffic.clearCheck();
                    radiogroup_Traffic1.clearCheck();
                    if (radio_others.getId() == chekid) {
                        //如果ID一致
                        trafficcondition = radio_others.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Two groups: three sizes in radiogroup_scale1 and radiogroup_district alone in
     * radiogroup_scale2, cleared against each other.
     */
    private void scale1() {
        radiogroup_scale1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_umbrella.isChecked() || radio_mittlere.isChecked() || radio_minitype.isChecked()) {
                    radiogroup_scale2.clearCheck();
                    if (radio_umbrella.getId() == chekid) {
                        //如果ID一致
                        Industrialscale = radio_umbrella.getText().toString();
                    } else if (radio_mittlere.getId() == chekid) {
                        Industrialscale = radio_mittlere.getText().toString();
                    } else if (radio_minitype.getId() == chekid) {
                        Industrialscale = radio_minitype.getText().toString();
                    }
                }
            }
        });
        // Stores the label of radiogroup_district after clearing the size group. The size group's
        // listener then sees none of its three buttons checked and changes nothing.
        radiogroup_scale2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int chekid) {
                // Guards against the callback fired when the first scale listener clears this
                // group.
                if (radiogroup_district.isChecked()) {
                    radiogroup_scale1.clearCheck();
                    if (radiogroup_district.getId() == chekid) {
                        //如果ID一致
                        Industrialscale = radiogroup_district.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Builds the outer-wall string sent as OutWall. Labels of checked boxes are appended in a
     * fixed order, each followed by a comma, and then the last comma is cut. Example: two checked
     * boxes labelled A and B give "A,B,", which becomes "A,B".
     */
    private void Wall() {
        siding = "";
        if (checkbox_blmq.isChecked()) {
            siding += checkbox_blmq.getText() + ",";
        }
        if (checkbox_fhb.isChecked()) {
            siding += checkbox_fhb.getText() + ",";
        }
        if (checkbox_txz.isChecked()) {
            siding += checkbox_txz.getText() + ",";
        }
        if (checkbox_msk.isChecked()) {
            siding += checkbox_msk.getText() + ",";
        }
        if (checkbox_coating.isChecked()) {
            siding += checkbox_coating.getText() + ",";
        }
        // The other box adds its typed text only when that text is non-empty. A checked box with
        // blank text adds nothing, and text typed while the box is unchecked is dropped.
        if (checkbox_wqno.isChecked()) {
            if (!TextUtils.isEmpty(et_wqshuru.getText().toString())) {
                siding += et_wqshuru.getText().toString() + ",";
            }
        }
        // Cuts the trailing comma. The length test keeps substring away from index -1 when nothing
        // was appended.
        if (siding.length() > 0) {
            siding = siding.substring(0, siding.length() - 1);
        } else {
            // On an empty string this substring returns the same empty string, so the key is sent
            // as "".
            siding = siding.substring(0, siding.length());
        }
    }

    /**
     * Same pattern for the factory floor finishes, sent as ParlourGround, with et_cfdminput as the
     * other text.
     */
    private void Buildingground() {
        ground = "";
        if (checkbox_granite.isChecked()) {
            ground += checkbox_granite.getText() + ",";
        }
        if (checkbox_geostrophy.isChecked()) {
            ground += checkbox_geostrophy.getText() + ",";
        }
        if (checkbox_cementfloor.isChecked()) {
            ground += checkbox_cementfloor.getText() + ",";
        }
        if (checkbox_paints.isChecked()) {
            ground += checkbox_paints.getText() + ",";
        }
        if (checkbox_terrazzo.isChecked()) {
            ground += checkbox_terrazzo.getText() + ",";
        }
        if (checkbox_cfdtno.isChecked()) {
            if (!TextUtils.isEmpty(et_cfdminput.getText().toString())) {
                ground += et_cfdminput.getText().toString() + ",";
            }
        }
        if (ground.length() > 0) {
            ground = ground.substring(0, ground.length() - 1);
        } else {
            ground = ground.substring(0, ground.length());
        }
    }

    /**
     * Factory inner walls, with three fixed boxes plus et_cfnqshuru, sent as ParlourWall.
     */
    private void Buildingwall() {
        buildingwall = "";
        if (checkbox_cfvarnish.isChecked()) {
            buildingwall += checkbox_cfvarnish.getText() + ",";
        }
        if (checkbox_cfwhite.isChecked()) {
            buildingwall += checkbox_cfwhite.getText() + ",";
        }
        if (checkbox_cfpartition.isChecked()) {
            buildingwall += checkbox_cfpartition.getText() + ",";
        }
        if (checkbox_cfnqdtno.isChecked()) {
            if (!TextUtils.isEmpty(et_cfnqshuru.getText().toString())) {
                buildingwall += et_cfnqshuru.getText().toString() + ",";
            }
        }
        if (buildingwall.length() > 0) {
            buildingwall = buildingwall.substring(0, buildingwall.length() - 1);
        } else {
            buildingwall = buildingwall.substring(0, buildingwall.length());
        }
    }

    /**
     * Factory ceiling list sent as ParlourCeiling, with et_cfshuru behind checkbox_thdmno.
     */
    private void smallpox() {
        smallpox = "";
        if (checkbox_thpaint.isChecked()) {
            smallpox += checkbox_thpaint.getText() + ",";
        }
        if (checkbox_thhangingplates.isChecked()) {
            smallpox += checkbox_thhangingplates.getText() + ",";
        }
        if (checkbox_thcottonceiling.isChecked()) {
            smallpox += checkbox_thcottonceiling.getText() + ",";
        }
        if (checkbox_thdmno.isChecked()) {
            if (!TextUtils.isEmpty(et_cfshuru.getText().toString())) {
                smallpox += et_cfshuru.getText().toString() + ",";
            }
        }
        if (smallpox.length() > 0) {
            smallpox = smallpox.substring(0, smallpox.length() - 1);
        } else {
            smallpox = smallpox.substring(0, smallpox.length());
        }
    }

    /**
     * Factory door list for MainDoor. The field shares the method's name, so Factorydoor inside
     * the body refers to the String field.
     */
    private void Factorydoor() {
        Factorydoor = "";
        if (checkbox_alloydoor.isChecked()) {
            Factorydoor += checkbox_alloydoor.getText() + ",";
        }
        if (checkbox_gate.isChecked()) {
            Factorydoor += checkbox_gate.getText() + ",";
        }
        if (checkbox_Stainlesssteel.isChecked()) {
            Factorydoor += checkbox_Stainlesssteel.getText() + ",";
        }
        if (checkbox_Guard.isChecked()) {
            Factorydoor += checkbox_Guard.getText() + ",";
        }
        // Four fixed door boxes come first, so typed door text always lands at the end of the
        // list.
        if (checkbox_doorno.isChecked()) {
            if (!TextUtils.isEmpty(et_doorinput.getText().toString())) {
                Factorydoor += et_doorinput.getText().toString() + ",";
            }
        }
        if (Factorydoor.length() > 0) {
            Factorydoor = Factorydoor.substring(0, Factorydoor.length() - 1);
        } else {
            Factorydoor = Factorydoor.substring(0, Factorydoor.length());
        }
    }

    /**
     * Factory window list for FactoryWindow, with two fixed boxes and et_windowshuru. One checked
     * box and no other text give a single label with no comma.
     */
    private void Factorywindow() {
        Factorywindow = "";
        if (checkbox_alloywindow.isChecked()) {
            Factorywindow += checkbox_alloywindow.getText() + ",";
        }
        if (checkbox_Steelwindow.isChecked()) {
            Factorywindow += checkbox_Steelwindow.getText() + ",";
        }
        if (checkbox_windownot.isChecked()) {
            if (!TextUtils.isEmpty(et_windowshuru.getText().toString())) {
                Factorywindow += et_windowshuru.getText().toString() + ",";
            }
        }
        if (Factorywindow.length() > 0) {
            Factorywindow = Factorywindow.substring(0, Factorywindow.length() - 1);
        } else {
            Factorywindow = Factorywindow.substring(0, Factorywindow.length());
        }
    }

    /**
     * Equipment list sent as Equipment, with et_Towardsshuru as the other text.
     */
    private void workshop() {
        workshop = "";
        if (checkbox_Centralair.isChecked()) {
            workshop += checkbox_Centralair.getText() + ",";
        }
        if (checkbox_firemain.isChecked()) {
            workshop += checkbox_firemain.getText() + ",";
        }
        if (checkbox_spraywasher.isChecked()) {
            workshop += checkbox_spraywasher.getText() + ",";
        }
        if (checkbox_smokealarm.isChecked()) {
            workshop += checkbox_smokealarm.getText() + ",";
        }
        if (checkbox_Towardsnot.isChecked()) {
            if (!TextUtils.isEmpty(et_Towardsshuru.getText().toString())) {
                workshop += et_Towardsshuru.getText().toString() + ",";
            }
        }
        if (workshop.length() > 0) {
            workshop = workshop.substring(0, workshop.length() - 1);
        } else {
            workshop = workshop.substring(0, workshop.length());
        }
    }

    /**
     * Dormitory room types for FactoryHouseType, with et_familyshuru behind checkbox_familynot.
     */
    private void housetype() {
        housetype = "";
        if (checkbox_Singleroom.isChecked()) {
            housetype += checkbox_Singleroom.getText() + ",";
        }
        if (checkbox_porch.isChecked()) {
            housetype += checkbox_porch.getText() + ",";
        }
        if (checkbox_defends.isChecked()) {
            housetype += checkbox_defends.getText() + ",";
        }
        if (checkbox_twobaths.isChecked()) {
            housetype += checkbox_twobaths.getText() + ",";
        }
        if (checkbox_familynot.isChecked()) {
            if (!TextUtils.isEmpty(et_familyshuru.getText().toString())) {
                housetype += et_familyshuru.getText().toString() + ",";
            }
        }
        if (housetype.length() > 0) {
            housetype = housetype.substring(0, housetype.length() - 1);
        } else {
            housetype = housetype.substring(0, housetype.length());
        }
    }

    /**
     * Dormitory outer walls for DormitoryOutWall. Its five fixed boxes correspond to the five
     * labels the loader maps from the same key.
     */
    private void dormitorywall() {
        dormitorywall = "";
        if (checkbox_cementmortar.isChecked()) {
            dormitorywall += checkbox_cementmortar.getText() + ",";
        }
        if (checkbox_graniticplaster.isChecked()) {
            dormitorywall += checkbox_graniticplaster.getText() + ",";
        }
        if (checkbox_lathbrick.isChecked()) {
            dormitorywall += checkbox_lathbrick.getText() + ",";
        }
        if (checkbox_mosaic.isChecked()) {
            dormitorywall += checkbox_mosaic.getText() + ",";
        }
        if (checkbox_painting.isChecked()) {
            dormitorywall += checkbox_painting.getText() + ",";
        }
        if (checkbox_dormitoryno.isChecked()) {
            if (!TextUtils.isEmpty(et_dormitoryshuru.getText().toString())) {
                dormitorywall += et_dormitoryshuru.getText().toString() + ",";
            }
        }
        if (dormitorywall.length() > 0) {
            dormitorywall = dormitorywall.substring(0, dormitorywall.length() - 1);
        } else {
            dormitorywall = dormitorywall.substring(0, dormitorywall.length());
        }
    }

    /**
     * Dormitory floors for RoomGround, with the other text from et_dtdmshuru.
     */
    private void dormitoryground() {
        dormitoryground = "";
        if (checkbox_grounddz.isChecked()) {
            dormitoryground += checkbox_grounddz.getText() + ",";
        }
        if (checkbox_grounddls.isChecked()) {
            dormitoryground += checkbox_grounddls.getText() + ",";
        }
        if (checkbox_granitehgy.isChecked()) {
            dormitoryground += checkbox_granitehgy.getText() + ",";
        }
        if (checkbox_granitedt.isChecked()) {
            dormitoryground += checkbox_granitedt.getText() + ",";
        }
        if (checkbox_granitesms.isChecked()) {
            dormitoryground += checkbox_granitesms.getText() + ",";
        }
        if (checkbox_dtdmno.isChecked()) {
            if (!TextUtils.isEmpty(et_dtdmshuru.getText().toString())) {
                dormitoryground += et_dtdmshuru.getText().toString() + ",";
            }
        }
        if (dormitoryground.length() > 0) {
            dormitoryground = dormitoryground.substring(0, dormitoryground.length() - 1);
        } else {
            dormitoryground = dormitoryground.substring(0, dormitoryground.length());
        }
    }

    /**
     * Dormitory inner walls for RoomWall. The other text here is et_cfdmshuru, not et_cfdminput.
     */
    private void Insidewall() {
        Insidewall = "";
        if (checkbox_varnish.isChecked()) {
            Insidewall += checkbox_varnish.getText() + ",";
        }
        if (checkbox_white.isChecked()) {
            Insidewall += checkbox_white.getText() + ",";
        }
        if (checkbox_partition.isChecked()) {
            Insidewall += checkbox_partition.getText() + ",";
        }
        if (checkbox_cfdtdmno.isChecked()) {
            if (!TextUtils.isEmpty(et_cfdmshuru.getText().toString())) {
                Insidewall += et_cfdmshuru.getText().toString() + ",";
            }
        }
        if (Insidewall.length() > 0) {
            Insidewall = Insidewall.substring(0, Insidewall.length() - 1);
        } else {
            Insidewall = Insidewall.substring(0, Insidewall.length());
        }
    }

    /**
     * Dormitory ceilings for RoomCeiling, with the other text from et_cfthshuru.
     */
    private void Dormitorysmallpox() {
        Dormitorysmallpox = "";
        if (checkbox_paint.isChecked()) {
            Dormitorysmallpox += checkbox_paint.getText() + ",";
        }
        if (checkbox_hangingplates.isChecked()) {
            Dormitorysmallpox += checkbox_hangingplates.getText() + ",";
        }
        if (checkbox_cottonceiling.isChecked()) {
            Dormitorysmallpox += checkbox_cottonceiling.getText() + ",";
        }
        if (checkbox_cfthdmno.isChecked()) {
            if (!TextUtils.isEmpty(et_cfthshuru.getText().toString())) {
                Dormitorysmallpox += et_cfthshuru.getText().toString() + ",";
            }
        }
        if (Dormitorysmallpox.length() > 0) {
            Dormitorysmallpox = Dormitorysmallpox.substring(0, Dormitorysmallpox.length() - 1);
        } else {
            Dormitorysmallpox = Dormitorysmallpox.substring(0, Dormitorysmallpox.length());
        }
    }

    /**
     * Dormitory doors for RoomDoor, with the other text from et_dormitory_doorinput.
     */
    private void dormitorydoor() {
        dormitorydoor = "";
        if (checkbox_dormitory_alloydoor.isChecked()) {
            dormitorydoor += checkbox_dormitory_alloydoor.getText() + ",";
        }
        if (checkbox_dormitory_gate.isChecked()) {
            dormitorydoor += checkbox_dormitory_gate.getText() + ",";
        }
        if (checkbox_dormitory_Stainlesssteel.isChecked()) {
            dormitorydoor += checkbox_dormitory_Stainlesssteel.getText() + ",";
        }
        if (checkbox_dormitory_Guard.isChecked()) {
            dormitorydoor += checkbox_dormitory_Guard.getText() + ",";
        }
        if (checkbox_dormitory_doorno.isChecked()) {
            if (!TextUtils.isEmpty(et_dormitory_doorinput.getText().toString())) {
                dormitorydoor += et_dormitory_doorinput.getText().toString() + ",";
            }
        }
        if (dormitorydoor.length() > 0) {
            dormitorydoor = dormitorydoor.substring(0, dormitorydoor.length() - 1);
        } else {
            dormitorydoor = dormitorydoor.substring(0, dormitorydoor.length());
        }
    }

    /**
     * Dormitory windows for Window, with two fixed boxes and et_dormitory_windowshuru.
     */
    private void dormitorywindow() {
        dormitorywindow = "";
        if (checkbox_dormitory_alloywindow.isChecked()) {
            dormitorywindow += checkbox_dormitory_alloywindow.getText() + ",";
        }
        if (checkbox_dormitory_Steelwindow.isChecked()) {
            dormitorywindow += checkbox_dormitory_Steelwindow.getText() + ",";
        }
        if (checkbox_dormitory_windownot.isChecked()) {
            if (!TextUtils.isEmpty(et_dormitory_windowshuru.getText().toString())) {
                dormitorywindow += et_dormitory_windowshuru.getText().toString() + ",";
            }
        }
        if (dormitorywindow.length() > 0) {
            dormitorywindow = dormitorywindow.substring(0, dormitorywindow.length() - 1);
        } else {
            dormitorywindow = dormitorywindow.substring(0, dormitorywindow.length());
        }
    }

    /**
     * Dormitory equipment for HouseEquipment, with the other text from et_dormitoryinput.
     */
    private void dormitoryfacilities() {
        dormitoryfacilities = "";
        if (checkbox_airconditioning.isChecked()) {
            dormitoryfacilities += checkbox_airconditioning.getText() + ",";
        }
        if (checkbox_Pipelinefire.isChecked()) {
            dormitoryfacilities += checkbox_Pipelinefire.getText() + ",";
        }
        if (checkbox_Automaticspray.isChecked()) {
            dormitoryfacilities += checkbox_Automaticspray.getText() + ",";
        }
        if (checkbox_Smokealarm.isChecked()) {
            dormitoryfacilities += checkbox_Smokealarm.getText() + ",";
        }
        if (checkbox_dormitoryfacilities.isChecked()) {
            if (!TextUtils.isEmpty(et_dormitoryinput.getText().toString())) {
                dormitoryfacilities += et_dormitoryinput.getText().toString() + ",";
            }
        }
        if (dormitoryfacilities.length() > 0) {
            dormitoryfacilities = dormitoryfacilities.substring(0, dormitoryfacilities.length() - 1);
        } else {
            dormitoryfacilities = dormitoryfacilities.substring(0, dormitoryfacilities.length());
        }
    }


    /**
     * Environment list for EnvironmentHygieneRent. It has six fixed boxes and appends
     * et_Sanitationshuru last.
     */
    private void environmental() {
        environmental = "";
        if (checkbox_Plantgreen.isChecked()) {
            environmental += checkbox_Plantgreen.getText() + ",";
        }
        if (checkbox_lighting.isChecked()) {
            environmental += checkbox_lighting.getText() + ",";
        }
        if (checkbox_clean.isChecked()) {
            environmental += checkbox_clean.getText() + ",";
        }
        if (checkbox_airquality.isChecked()) {
            environmental += checkbox_airquality.getText() + ",";
        }
        if (checkbox_noise.isChecked()) {
            environmental += checkbox_noise.getText() + ",";
        }
        if (checkbox_ventilate.isChecked()) {
            environmental += checkbox_ventilate.getText() + ",";
        }
        if (checkbox_Sanitation.isChecked()) {
            if (!TextUtils.isEmpty(et_Sanitationshuru.getText().toString())) {
                environmental += et_Sanitationshuru.getText().toString() + ",";
            }
        }
        if (environmental.length() > 0) {
            environmental = environmental.substring(0, environmental.length() - 1);
        } else {
            environmental = environmental.substring(0, environmental.length());
        }
    }

    /**
     * Posts the Base64 form of the record id together with the stored job number and real name,
     * then fills the form from the returned JSON. The response and error listeners both close the
     * loading dialog opened in onCreate.
     */
    private void loadDataDetails(String id) {
        final HashMap<String, String> mMap = new HashMap<>();
        // The job number and real name come from values stored earlier through UiUtil and are sent
        // as UserName and RealName.
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);
        String a = Base64Utils.encryptBASE64(id);
        mMap.put("Id", a);
        mMap.put("UserName", jobnumber);
        mMap.put("RealName", realname);
        // Relative path that VolleyUtil joins to its base address.
        String url = VolleyUtil.getAbsoluteUrl("Survey/DetailMain");
        // MyJsonObjectRequest takes the map as the POST parameters, and its listener receives the
        // whole JSON reply.
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Status "0" marks a failure whose reason sits URL-encoded in data.
                            // Any other status means data holds the record as a JSON string.
                            String status = response.getString("status");
                            // Closed as soon as the status is read, before either branch runs.
                            loddialog.close();
                            if (status.equals("0")) {
                                String errorMessage1 = response.getString("data");
                                // The failure text is URL-decoded as UTF-8 before the toast. A
                                // malformed escape throws into the catch below.
                                String errorMessage = URLDecoder.decode(errorMessage1, "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                // data is itself a JSON text, so it is parsed a second time into
                                // jsonobj.
                                JSONObject jsonobj = new JSONObject(response.getString("data"));
                                Log.d("获取的解析数据", jsonobj.toString());
                                jsonobj.getString("OrderSurveyId");//列表主键

                                String BranchId = jsonobj.getString("BranchId");
                                Log.e("分公司id", BranchId);

                                String EstateName = jsonobj.getString("EstateName");
                                tv_serial_number.setText(EstateName);

                                String SalesMan = jsonobj.getString("SalesMan");//业务人
                                // org.json's getString turns a JSON null into the text "null", so
                                // fields are compared against "null" as well as "". Both cases
                                // show an empty box.
                                if (SalesMan.equals("") || SalesMan.equals("null")) {
                                    et_Business_people.setText("");
                                } else {
                                    et_Business_people.setText(SalesMan);
                                }
                                String clientName = jsonobj.getString("ClientName");//委托人
                                if (clientName.equals("") || clientName.equals("null")) {
                                    et_loan_principal.setText("");
                                } else {
                                    et_loan_principal.setText(clientName);
                                }
                                String HolderName = jsonobj.getString("HolderName");//"产权人
                                // Only "null" is tested here. An empty string falls to setText and
                                // gives the same empty box.
                                if (HolderName.equals("null")) {
                                    et_holder.setText("");
                                } else {
                                    et_holder.setText(HolderName);
                                }
                                String majorMan = jsonobj.getString("MajorMan");//带领人majorMan
                                if (majorMan.equals("null")) {
                                    et_Ledpeople.setText("");
                                } else {
                                    et_Ledpeople.setText(majorMan);
                                }

                                String surveyMan = jsonobj.getString("SurveyMan");//查勘人
                                if (surveyMan.equals("null")) {
                                    et_Surveypeople.setText("");
                                } else {
                                    et_Surveypeople.setText(surveyMan);
                                }
                                // The server's date text goes into the view unchanged, so its
                                // format is whatever the server sends, not the picker's format.
                                String surveyDate = jsonobj.getString("SurveyDate");//查勘日期
                                if (surveyDate.equals("null")) {
                                    et_Surveydate.setText("");
                                } else {
                                    et_Surveydate.setText(surveyDate);
                                }

                                String EstateFinishedDate = jsonobj.getString("EstateFinishedDate");//竣工日期
                                if (EstateFinishedDate.equals("null")) {
                                    tv_Completion_date.setText("");
                                } else {
                                    tv_Completion_date.setText(EstateFinishedDate);
                                }


                                String Purpose = jsonobj.getString("Purpose");//"评估目的
                                if (Purpose.equals("") || Purpose.equals("null")) {
                                    et_Appraisal_purpose.setText("");
                                } else {
                                    et_Appraisal_purpose.setText(Purpose);
                                }
                                String CreditBank = jsonobj.getString("CreditBank");//"借贷机构
                                if (CreditBank.equals("") || CreditBank.equals("null")) {
                                    et_Loan_bank.setText("");
                                } else {
                                    et_Loan_bank.setText(CreditBank);
                                }
                                String ExpectedCharge = jsonobj.getString("ExpectedCharge");//"预计收费
                                if (ExpectedCharge.equals("") || ExpectedCharge.equals("null")) {
                                    et_Expected_charge.setText("");
                                } else {
                                    et_Expected_charge.setText(ExpectedCharge);
                                }
                                // Floor counts arrive as text and are shown as they come.
                                // et_total_floor has no numeric input type, so any text is
                                // accepted on edit.
                                String totalfloor = jsonobj.getString("TotalFloor");//"总楼层totalfloor
                                if (totalfloor.equals("") || totalfloor.equals("null")) {
                                    et_total_floor.setText("");
                                } else {
                                    et_total_floor.setText(totalfloor);
                                }
                                String currentFloor = jsonobj.getString("CurrentFloor");//"评估楼层currentFloor
                                if (currentFloor.equals("") || currentFloor.equals("null")) {
                                    et_Evaluation_layer.setText("");
                                } else {
                                    et_Evaluation_layer.setText(currentFloor);
                                }
                                String toward = jsonobj.getString("Toward");//"朝向
                                if (toward.equals("") || toward.equals("null")) {
                                    et_toward.setText("");
                                } else {
                                    et_toward.setText(toward);
                                }

                                String Basement = jsonobj.getString("Basement");//"地下层数
                                if (Basement.equals("") || Basement.equals("null")) {
                                    et_basementfloor.setText("");
                                } else {
                                    et_basementfloor.setText(Basement);
                                }
                                // This local shadows the UseState field. The field is still set,
                                // because setChecked fires the listener from UseState(), which
                                // copies the button label. A value matching no option leaves every
                                // button unchecked and the field at its prior value.
                                String UseState = jsonobj.getString("UseState");//"使用状态
                                if (!UseState.equals("null")) {
                                    if (UseState.equals("出租")) {
                                        radio_cz.setChecked(true);
                                    } else if (UseState.equals("自用")) {
                                        radio_zy.setChecked(true);
                                    } else if (UseState.equals("空置")) {
                                        radio_kz.setChecked(true);
                                    } else if (UseState.equals("装修中")) {
                                        radio_zxz.setChecked(true);
                                    }
                                }
                                String StructNewrate = jsonobj.getString("StructNewrate");//"新旧程度
                                if (!StructNewrate.equals("null")) {
                                    // radio_new through radio_qc sit in radiogroup_rate and
                                    // radio_lc in radiogroup_rate1. Checking radio_lc runs its
                                    // listener, which clears the first group.
                                    if (StructNewrate.equals("新建")) {
                                        radio_new.setChecked(true);
                                    } else if (StructNewrate.equals("九成")) {
                                        radio_jc.setChecked(true);
                                    } else if (StructNewrate.equals("八成")) {
                                        radio_bc.setChecked(true);
                                    } else if (StructNewrate.equals("七成")) {
                                        radio_qc.setChecked(true);
                                    } else if (StructNewrate.equals("六成")) {
                                        radio_lc.setChecked(true);
                                    }
                                }
                                String BuildingStruct = jsonobj.getString("BuildingStruct");//"建筑结构
                                if (!BuildingStruct.equals("null")) {
                                    if (BuildingStruct.equals("框架")) {
                                        radio_frame.setChecked(true);
                                    } else if (BuildingStruct.equals("排架")) {
                                        radio_bent.setChecked(true);
                                    } else if (BuildingStruct.equals("钢结构")) {
                                        radio_steelwork.setChecked(true);
                                    } else if (BuildingStruct.equals("简易")) {
                                        radio_simple.setChecked(true);
                                    } else if (BuildingStruct.equals("其它")) {
                                        radio_other.setChecked(true);
                                    }
                                }
                                // Any non-null value outside the four named types checks
                                // radio_typeothers and copies the value into et_typesshuru, so a
                                // typed type saved earlier comes back as text.
                                String HouseType = jsonobj.getString("HouseType");//"厂房类型
                                if (!HouseType.equals("null")) {
                                    if (HouseType.equals("非标准厂房")) {
                                        radio_standardplant.setChecked(true);
                                    } else if (HouseType.equals("标准厂房")) {
                                        radio_workshop.setChecked(true);
                                    } else if (HouseType.equals("重工业厂房")) {
                                        radio_ndustryplant.setChecked(true);
                                    } else if (HouseType.equals("特殊工艺厂房")) {
                                        radio_processplant.setChecked(true);
                                    } else {
                                        radio_typeothers.setChecked(true);
                                        et_typesshuru.setText(HouseType);
                                    }
                                }
                                // Span and pillar figures copy straight into their fields. The
                                // numeric input types set in initView do not stop setText from
                                // placing other text.
                                String FactorySpanCounts = jsonobj.getString("FactorySpanCounts");//"跨数
                                if (FactorySpanCounts.equals("") || FactorySpanCounts.equals("null")) {
                                    et_Acrossdegree.setText("");
                                } else {
                                    et_Acrossdegree.setText(FactorySpanCounts);
                                }
                                String FactorySpanMeters = jsonobj.getString("FactorySpanMeters");//"跨度米数
                                if (FactorySpanMeters.equals("") || FactorySpanMeters.equals("null")) {
                                    et_Acrossm.setText("");
                                } else {
                                    et_Acrossm.setText(FactorySpanMeters);
                                }
                                String PillarCounts = jsonobj.getString("PillarCounts");//"柱距
                                if (PillarCounts.equals("") || PillarCounts.equals("null")) {
                                    et_span.setText("");
                                } else {
                                    et_span.setText(PillarCounts);
                                }
                                String PillarSpacingMeters = jsonobj.getString("PillarSpacingMeters");//"原距
                                if (PillarSpacingMeters.equals("") || PillarSpacingMeters.equals("null")) {
                                    et_origin.setText("");
                                } else {
                                    et_origin.setText(PillarSpacingMeters);
                                }
                                String LayerHighParlour = jsonobj.getString("LayerHighParlour");//"厂房层高
                                if (LayerHighParlour.equals("") || LayerHighParlour.equals("null")) {
                                    et_Plant.setText("");
                                } else {
                                    et_Plant.setText(LayerHighParlour);
                                }
                                String LayerHighOther = jsonobj.getString("LayerHighOther");//"其他层高
                                if (LayerHighOther.equals("") || LayerHighOther.equals("null")) {
                                    et_company.setText("");
                                } else {
                                    et_company.setText(LayerHighOther);
                                }
                                String DormitoryFirstLayerHigh = jsonobj.getString("DormitoryFirstLayerHigh");//"宿舍首层层高
                                if (DormitoryFirstLayerHigh.equals("") || DormitoryFirstLayerHigh.equals("null")) {
                                    et_hostels.setText("");
                                } else {
                                    et_hostels.setText(DormitoryFirstLayerHigh);
                                }

                                String DormitoryOtherLayerHigh = jsonobj.getString("DormitoryOtherLayerHigh");//"宿舍其他层层高
                                if (DormitoryOtherLayerHigh.equals("") || DormitoryOtherLayerHigh.equals("null")) {
                                    et_dorm.setText("");
                                } else {
                                    et_dorm.setText(DormitoryOtherLayerHigh);
                                }
                                String OutWall = jsonobj.getString("OutWall");//外墙
                                // The regex [,] splits on single commas. Example: "A,B,X" gives
                                // three items. A and B check their boxes if they match labels, and
                                // X, matching none, checks the other box and fills et_wqshuru. An
                                // empty value yields one empty item, which also takes the other
                                // branch.
                                String[] outwall = OutWall.split("[,]");

                                for (int i = 0; i < outwall.length; i++) {
                                    if (!outwall[i].equals("null")) {
                                        if (outwall[i].equals("水泥砂浆")) {
                                            checkbox_blmq.setChecked(true);
                                        } else if (outwall[i].equals("水刷石")) {
                                            checkbox_fhb.setChecked(true);
                                        } else if (outwall[i].equals("条形砖")) {
                                            checkbox_txz.setChecked(true);
                                        } else if (outwall[i].equals("马赛克")) {
                                            checkbox_msk.setChecked(true);
                                        } else if (outwall[i].equals("涂料")) {
                                            checkbox_coating.setChecked(true);
                                        } else {
                                            // When several items match nothing, each setText
                                            // replaces the previous one, so only the last stays in
                                            // the other text.
                                            checkbox_wqno.setChecked(true);
                                            et_wqshuru.setText(outwall[i]);
                                        }
                                    }
                                }
                                // Same item-by-item mapping for factory floors, into the five
                                // floor boxes or et_cfdminput.
                                String ParlourGround = jsonobj.getString("ParlourGround");//地面
                                String[] Roomarray = ParlourGround.split("[,]");
                                for (int i = 0; i < Roomarray.length; i++) {
                                    if (!Roomarray[i].equals("null")) {
                                        if (Roomarray[i].equals("花岗石")) {
                                            checkbox_granite.setChecked(true);
                                        } else if (Roomarray[i].equals("地砖")) {
                                            checkbox_geostrophy.setChecked(true);
                                        } else if (Roomarray[i].equals("水泥地")) {
                                            checkbox_cementfloor.setChecked(true);
                                        } else if (Roomarray[i].equals("涂漆")) {
                                            checkbox_paints.setChecked(true);
                                        } else if (Roomarray[i].equals("水磨石")) {
                                            checkbox_terrazzo.setChecked(true);
                                        } else {
                                            checkbox_cfdtno.setChecked(true);
                                            et_cfdminput.setText(Roomarray[i]);
                                        }
                                    }
                                }
                                // Factory inner walls: three named labels, and the rest into
                                // et_cfnqshuru.
                                String ParlourWall = jsonobj.getString("ParlourWall");//内墙
                                String[] parlourwall = ParlourWall.split("[,]");
                                for (int i = 0; i < parlourwall.length; i++) {
                                    if (!parlourwall[i].equals("null")) {
                                        if (parlourwall[i].equals("乳胶漆")) {
                                            checkbox_cfvarnish.setChecked(true);
                                        } else if (parlourwall[i].equals("刷白")) {
                                            checkbox_cfwhite.setChecked(true);
                                        } else if (parlourwall[i].equals("玻璃铝合金隔断")) {
                                            checkbox_cfpartition.setChecked(true);
                                        } else {
                                            checkbox_cfnqdtno.setChecked(true);
                                            et_cfnqshuru.setText(parlourwall[i]);
                                        }
                                    }
                                }
                                // Factory ceilings: three named labels, and the rest into
                                // et_cfshuru.
                                String ParlourCeiling = jsonobj.getString("ParlourCeiling");//天花
                                String[] Parray = ParlourCeiling.split("[,]");
                                for (int i = 0; i < Parray.length; i++) {
                                    if (!Parray[i].equals("null")) {
                                        if (Parray[i].equals("乳胶漆")) {
                                            checkbox_thpaint.setChecked(true);
                                        } else if (Parray[i].equals("石膏板吊顶")) {
                                            checkbox_thhangingplates.setChecked(true);
                                        } else if (Parray[i].equals("明铝矿棉吊顶")) {
                                            checkbox_thcottonceiling.setChecked(true);
                                        } else {
                                            checkbox_thdmno.setChecked(true);
                                            et_cfshuru.setText(Parray[i]);
                                        }
                                    }
                                }


                                // Factory doors: four named labels, and the rest into
                                // et_doorinput.
                                String MainDoor = jsonobj.getString("MainDoor");//大门
                                String[] maindoor = MainDoor.split("[,]");
                                for (int i = 0; i < maindoor.length; i++) {
                                    if (!maindoor[i].equals("null")) {
                                        if (maindoor[i].equals("铝合金玻璃门")) {
                                            checkbox_alloydoor.setChecked(true);
                                        } else if (maindoor[i].equals("卷闸门")) {
                                            checkbox_gate.setChecked(true);
                                        } else if (maindoor[i].equals("不锈钢全玻门")) {
                                            checkbox_Stainlesssteel.setChecked(true);
                                        } else if (maindoor[i].equals("防盗门")) {
                                            checkbox_Guard.setChecked(true);
                                        } else {
                                            checkbox_doorno.setChecked(true);
                                            et_doorinput.setText(maindoor[i]);
                                        }
                                    }
                                }

                                // Factory windows: two named labels, and the rest into
                                // et_windowshuru.
                                String FactoryWindow = jsonobj.getString("FactoryWindow");//窗户
                                String[] factorwindow = FactoryWindow.split("[,]");
                                for (int i = 0; i < factorwindow.length; i++) {
                                    if (!factorwindow[i].equals("null")) {
                                        if (factorwindow[i].equals("铝合金窗")) {
                                            checkbox_alloywindow.setChecked(true);
                                        } else if (factorwindow[i].equals("钢窗")) {
                                            checkbox_Steelwindow.setChecked(true);
                                        } else {
                                            checkbox_windownot.setChecked(true);
                                            et_windowshuru.setText(factorwindow[i]);
                                        }
                                    }
                                }
                                // Count and brand fields copy through unchanged, apart from the
                                // "null" filter.
                                String LiftGoodsCount = jsonobj.getString("LiftGoodsCount");//"货梯数
                                if (LiftGoodsCount.equals("null")) {
                                    et_part.setText("");
                                } else {
                                    et_part.setText(LiftGoodsCount);
                                }
                                String LiftGoodsBrand = jsonobj.getString("LiftGoodsBrand");//"货梯品牌
                                if (LiftGoodsBrand.equals("null")) {
                                    et_goodslift.setText("");
                                } else {
                                    et_goodslift.setText(LiftGoodsBrand);
                                }
                                String CrownBlockCount = jsonobj.getString("CrownBlockCount");//"天车数量
                                if (CrownBlockCount.equals("null")) {
                                    et_crown.setText("");
                                } else {
                                    et_crown.setText(CrownBlockCount);
                                }
                                String CrownBlockTonnage = jsonobj.getString("CrownBlockTonnage");//"天车吨位
                                if (CrownBlockTonnage.equals("null")) {
                                    et_tcd.setText("");
                                } else {
                                    et_tcd.setText(CrownBlockTonnage);
                                }
                                String CraneCount = jsonobj.getString("CraneCount");//"电动天车
                                if (CraneCount.equals("null")) {
                                    et_Electriccrane.setText("");
                                } else {
                                    et_Electriccrane.setText(CraneCount);
                                }
                                String CraneTonnage = jsonobj.getString("CraneTonnage");//"电动葫芦
                                if (CraneTonnage.equals("null")) {
                                    et_Electrichoist.setText("");
                                } else {
                                    et_Electrichoist.setText(CraneTonnage);
                                }
                                // Equipment items map onto the four named boxes, and others go to
                                // et_Towardsshuru.
                                String Equipment = jsonobj.getString("Equipment");//"设备配置
                                String[] equipment = Equipment.split("[,]");
                                for (int i = 0; i < equipment.length; i++) {
                                    if (!equipment[i].equals("null")) {
                                        if (equipment[i].equals("中央空调")) {
                                            checkbox_Centralair.setChecked(true);
                                        } else if (equipment[i].equals("管道消防")) {
                                            checkbox_firemain.setChecked(true);
                                        } else if (equipment[i].equals("自动喷淋")) {
                                            checkbox_spraywasher.setChecked(true);
                                        } else if (equipment[i].equals("烟感报警")) {
                                            checkbox_smokealarm.setChecked(true);
                                        } else {
                                            checkbox_Towardsnot.setChecked(true);
                                            et_Towardsshuru.setText(equipment[i]);
                                        }
                                    }
                                }
                                // An unknown corridor value checks nothing, so planelayout keeps
                                // its current value.
                                String CorridorType = jsonobj.getString("CorridorType");
                                if (!CorridorType.equals("null")) {
                                    if (CorridorType.equals("内廊")) {
                                        radio_middlecorridor.setChecked(true);
                                    } else if (CorridorType.equals("外廊")) {
                                        radio_lanai.setChecked(true);
                                    }
                                }
                                // Dormitory room types split the same way, with the fallback text
                                // in et_familyshuru.
                                String FactoryHouseType = jsonobj.getString("FactoryHouseType");//"住房类型
                                String[] factoryhousetype = FactoryHouseType.split("[,]");
                                for (int i = 0; i < factoryhousetype.length; i++) {
                                    if (!factoryhousetype[i].equals("null")) {
                                        if (factoryhousetype[i].equals("单房")) {
                                            checkbox_Singleroom.setChecked(true);
                                        } else if (factoryhousetype[i].equals("阳台")) {
                                            checkbox_porch.setChecked(true);
                                        } else if (factoryhousetype[i].equals("带厨卫")) {
                                            checkbox_defends.setChecked(true);
                                        } else if (factoryhousetype[i].equals("两房两厅")) {
                                            checkbox_twobaths.setChecked(true);
                                        } else {
                                            checkbox_familynot.setChecked(true);
                                            et_familyshuru.setText(factoryhousetype[i]);
                                        }
                                    }
                                }
                                String FamilyCount = jsonobj.getString("FamilyCount");//"每层户
                                if (FamilyCount.equals("") || FamilyCount.equals("null")) {
                                    et_eaclayer.setText("");
                                } else {
                                    et_eaclayer.setText(FamilyCount);
                                }

                                // Same five wall labels as the factory outer wall, routed to the
                                // dormitory boxes and et_dormitoryshuru.
                                String DormitoryOutWall = jsonobj.getString("DormitoryOutWall");//宿舍外墙
                                String[] dormitoryoutwall = DormitoryOutWall.split("[,]");
                                for (int i = 0; i < dormitoryoutwall.length; i++) {
                                    if (!dormitoryoutwall[i].equals("null")) {
                                        if (dormitoryoutwall[i].equals("水泥砂浆")) {
                                            checkbox_cementmortar.setChecked(true);
                                        } else if (dormitoryoutwall[i].equals("水刷石")) {
                                            checkbox_graniticplaster.setChecked(true);
                                        } else if (dormitoryoutwall[i].equals("条形砖")) {
                                            checkbox_lathbrick.setChecked(true);
                                        } else if (dormitoryoutwall[i].equals("马赛克")) {
                                            checkbox_mosaic.setChecked(true);
                                        } else if (dormitoryoutwall[i].equals("涂料")) {
                                            checkbox_painting.setChecked(true);
                                        } else {
                                            checkbox_dormitoryno.setChecked(true);
                                            et_dormitoryshuru.setText(dormitoryoutwall[i]);
                                        }
                                    }
                                }

                                // Same labels as the factory floor list, routed into the dormitory
                                // floor boxes grounddz through granitesms.
                                String RoomGround = jsonobj.getString("RoomGround");//地面
                                String[] roomGround = RoomGround.split("[,]");
                                for (int i = 0; i < roomGround.length; i++) {
                                    if (!roomGround[i].equals("null")) {
                                        if (roomGround[i].equals("花岗石")) {
                                            checkbox_grounddz.setChecked(true);
                                        } else if (roomGround[i].equals("地砖")) {
                                            checkbox_grounddls.setChecked(true);
                                        } else if (roomGround[i].equals("水泥地")) {
                                            checkbox_granitehgy.setChecked(true);
                                        } else if (roomGround[i].equals("涂漆")) {
                                            checkbox_granitedt.setChecked(true);
                                        } else if (roomGround[i].equals("水磨石")) {
                                            checkbox_granitesms.setChecked(true);
                                        } else {
                                            checkbox_dtdmno.setChecked(true);
                                            et_dtdmshuru.setText(roomGround[i]);
                                        }
                                    }
                                }
                                // Dormitory inner walls go to the boxes varnish, white and
                                // partition, with the fallback in et_cfdmshuru.
                                String RoomWall = jsonobj.getString("RoomWall");//内墙
                                String[] corridorwall = RoomWall.split("[,]");
                                for (int i = 0; i < corridorwall.length; i++) {
                                    if (!corridorwall[i].equals("null")) {
                                        if (corridorwall[i].equals("乳胶漆")) {
                                            checkbox_varnish.setChecked(true);
                                        } else if (corridorwall[i].equals("刷白")) {
                                            checkbox_white.setChecked(true);
                                        } else if (corridorwall[i].equals("玻璃铝合金隔断")) {
                                            checkbox_partition.setChecked(true);
                                        } else {
                                            checkbox_cfdtdmno.setChecked(true);
                                            et_cfdmshuru.setText(corridorwall[i]);
                                        }
                                    }
                                }

                                // Dormitory ceilings use the factory ceiling labels, with the
                                // fallback in et_cfthshuru.
                                String RoomCeiling = jsonobj.getString("RoomCeiling");//天花
                                String[] corridorceiling = RoomCeiling.split("[,]");
                                for (int i = 0; i < corridorceiling.length; i++) {
                                    if (!corridorceiling[i].equals("null")) {
                                        if (corridorceiling[i].equals("乳胶漆")) {
                                            checkbox_paint.setChecked(true);
                                        } else if (corridorceiling[i].equals("石膏板吊顶")) {
                                            checkbox_hangingplates.setChecked(true);
                                        } else if (corridorceiling[i].equals("明铝矿棉吊顶")) {
                                            checkbox_cottonceiling.setChecked(true);
                                        } else {
                                            checkbox_cfthdmno.setChecked(true);
                                            et_cfthshuru.setText(corridorceiling[i]);
                                        }
                                    }
                                }

                                // Dormitory doors use the factory door labels, with the fallback
                                // in et_dormitory_doorinput.
                                String RoomDoor = jsonobj.getString("RoomDoor");//大门
                                String[] roomdoor = RoomDoor.split("[,]");
                                for (int i = 0; i < roomdoor.length; i++) {
                                    if (!roomdoor[i].equals("null")) {
                                        if (roomdoor[i].equals("铝合金玻璃门")) {
                                            checkbox_dormitory_alloydoor.setChecked(true);
                                        } else if (roomdoor[i].equals("卷闸门")) {
                                            checkbox_dormitory_gate.setChecked(true);
                                        } else if (roomdoor[i].equals("不锈钢全玻门")) {
                                            checkbox_dormitory_Stainlesssteel.setChecked(true);
                                        } else if (roomdoor[i].equals("防盗门")) {
                                            checkbox_dormitory_Guard.setChecked(true);
                                        } else {
                                            checkbox_dormitory_doorno.setChecked(true);
                                            et_dormitory_doorinput.setText(roomdoor[i]);
                                        }
                                    }
                                }

                                // Dormitory windows use two labels, with the fallback in
                                // et_dormitory_windowshuru.
                                String Window = jsonobj.getString("Window");//窗户
                                String[] window = Window.split("[,]");
                                for (int i = 0; i < window.length; i++) {
                                    if (!window[i].equals("null")) {
                                        if (window[i].equals("铝合金窗")) {
                                            checkbox_dormitory_alloywindow.setChecked(true);
                                        } else if (window[i].equals("钢窗")) {
                                            checkbox_dormitory_Steelwindow.setChecked(true);
                                        } else {
                                            checkbox_dormitory_windownot.setChecked(true);
                                            et_dormitory_windowshuru.setText(window[i]);
                                        }
                                    }
                                }

                                // Washroom values are single text fields, not lists. ToiletCeiling
                                // goes to et_Basement, ToiletGround to et_FlatRoom and ToiletWall
                                // to et_FlatToilet1.
                                String ToiletCeiling = jsonobj.getString("ToiletCeiling");//"天花
                                if (ToiletCeiling.equals("") || ToiletCeiling.equals("null")) {
                                    et_Basement.setText("");
                                } else {
                                    et_Basement.setText(ToiletCeiling);
                                }
                                String ToiletGround = jsonobj.getString("ToiletGround");//"地面
                                if (ToiletGround.equals("") || ToiletGround.equals("null")) {
                                    et_FlatRoom.setText("");
                                } else {
                                    et_FlatRoom.setText(ToiletGround);
                                }
                                String ToiletWall = jsonobj.getString("ToiletWall");//"墙面
                                if (ToiletWall.equals("") || ToiletWall.equals("null")) {
                                    et_FlatToilet1.setText("");
                                } else {
                                    et_FlatToilet1.setText(ToiletWall);
                                }
                                // Passenger lift count and brand are filtered for both "" and
                                // "null".
                                String LiftCustCount = jsonobj.getString("LiftCustCount");//"客梯数
                                if (LiftCustCount.equals("") || LiftCustCount.equals("null")) {
                                    et_ministry.setText("");
                                } else {
                                    et_ministry.setText(LiftCustCount);
                                }
                                String LiftBrand = jsonobj.getString("LiftBrand");//"客梯品牌
                                if (LiftBrand.equals("") || LiftBrand.equals("null")) {
                                    et_Passengerlift.setText("");
                                } else {
                                    et_Passengerlift.setText(LiftBrand);
                                }
                                // Dormitory equipment list with the same four labels as Equipment,
                                // routed into the dormitory boxes and et_dormitoryinput.
                                String HouseEquipment = jsonobj.getString("HouseEquipment");

                                String[] houseequipment = HouseEquipment.split("[,]");
                                for (int i = 0; i < houseequipment.length; i++) {
                                    if (!houseequipment[i].equals("null")) {
                                        if (houseequipment[i].equals("中央空调")) {
                                            checkbox_airconditioning.setChecked(true);
                                        } else if (houseequipment[i].equals("管道消防")) {
                                            checkbox_Pipelinefire.setChecked(true);
                                        } else if (houseequipment[i].equals("自动喷淋")) {
                                            checkbox_Automaticspray.setChecked(true);
                                        } else if (houseequipment[i].equals("烟感报警")) {
                                            checkbox_Smokealarm.setChecked(true);
                                        } else {
                                            checkbox_dormitoryfacilities.setChecked(true);
                                            et_dormitoryinput.setText(houseequipment[i]);
                                        }
                                    }
                                }

                                // Boundary texts are copied one per side. The order of reading
                                // here differs from the order of putting in loadData, which does
                                // not matter for map keys.
                                String East = jsonobj.getString("East");
                                if (East.equals("") || East.equals("null")) {
                                    et_east.setText("");
                                } else {
                                    et_east.setText(East);
                                }
                                String West = jsonobj.getString("West");
                                if (West.equals("") || West.equals("null")) {
                                    et_west.setText("");
                                } else {
                                    et_west.setText(West);
                                }
                                String South = jsonobj.getString("South");
                                if (South.equals("") || South.equals("null")) {
                                    et_south.setText("");
                                } else {
                                    et_south.setText(South);
                                }
                                String North = jsonobj.getString("North");
                                if (North.equals("") || North.equals("null")) {
                                    et_north.setText("");
                                } else {
                                    et_north.setText(North);
                                }

                                String NearStreet = jsonobj.getString("NearStreet");//"交通条件
                                Log.d("交通条件", NearStreet);
                                // The four named road types check their buttons. Any other
                                // non-null value checks radio_others and fills et_structureshuru,
                                // matching the preference applied in loadData.
                                if (!NearStreet.equals("null")) {
                                    if (NearStreet.equals("高速公路")) {
                                        radio_highway.setChecked(true);
                                    } else if (NearStreet.equals("高等级公路")) {
                                        radio_gradehighway.setChecked(true);
                                    } else if (NearStreet.equals("城市主干道")) {
                                        radio_trunkroad.setChecked(true);
                                    } else if (NearStreet.equals("次干道")) {
                                        radio_road.setChecked(true);
                                    } else {
                                        radio_others.setChecked(true);
                                        et_structureshuru.setText(NearStreet);
                                    }
                                }
                                // Distances are filtered only for "null", and the text is shown as
                                // sent.
                                String BusStationDistance = jsonobj.getString("BusStationDistance");//"汽车站
                                if (BusStationDistance.equals("null")) {
                                    et_busstation.setText("");
                                } else {
                                    et_busstation.setText(BusStationDistance);
                                }
                                String RailwayStationDistance = jsonobj.getString("RailwayStationDistance");//"火车站
                                if (RailwayStationDistance.equals("null")) {
                                    et_railwaystation.setText("");
                                } else {
                                    et_railwaystation.setText(RailwayStationDistance);
                                }
                                String PortDistance = jsonobj.getString("PortDistance");//"水路港
                                if (PortDistance.equals("null")) {
                                    et_port.setText("");
                                } else {
                                    et_port.setText(PortDistance);
                                }
                                String AirportDistance = jsonobj.getString("AirportDistance");//"飞机场
                                if (AirportDistance.equals("null")) {
                                    et_airport.setText("");
                                } else {
                                    et_airport.setText(AirportDistance);
                                }
                                // Road name, width, vehicle flow and traffic control copy into
                                // their four text fields.
                                String SideRoadName = jsonobj.getString("SideRoadName");//"路面描述
                                if (SideRoadName.equals("") || SideRoadName.equals("null")) {
                                    et_Road.setText("");
                                } else {
                                    et_Road.setText(SideRoadName);
                                }

                                String SideRoadWidth = jsonobj.getString("SideRoadWidth");//"路面宽度
                                if (SideRoadWidth.equals("") || SideRoadWidth.equals("null")) {
                                    et_right.setText("");
                                } else {
                                    et_right.setText(SideRoadWidth);
                                }

                                String VehicleFlux = jsonobj.getString("VehicleFlux");//"车流情况
                                if (VehicleFlux.equals("") || VehicleFlux.equals("null")) {
                                    et_Roadtraffic.setText("");
                                } else {
                                    et_Roadtraffic.setText(VehicleFlux);
                                }

                                String TrafficControl = jsonobj.getString("TrafficControl");//"交通管制
                                if (TrafficControl.equals("") || TrafficControl.equals("null")) {
                                    et_Trafficcontrol.setText("");
                                } else {
                                    et_Trafficcontrol.setText(TrafficControl);
                                }
                                // Environment items map onto six named boxes, with the rest in
                                // et_Sanitationshuru.
                                String EnvironmentHygieneRent = jsonobj.getString("EnvironmentHygieneRent");
                                String[] environmenthygienerent = EnvironmentHygieneRent.split("[,]");
                                for (int i = 0; i < environmenthygienerent.length; i++) {
                                    if (!environmenthygienerent[i].equals("null")) {
                                        if (environmenthygienerent[i].equals("厂区绿化")) {
                                            checkbox_Plantgreen.setChecked(true);
                                        } else if (environmenthygienerent[i].equals("采光")) {
                                            checkbox_lighting.setChecked(true);
                                        } else if (environmenthygienerent[i].equals("清洁")) {
                                            checkbox_clean.setChecked(true);
                                        } else if (environmenthygienerent[i].equals("空气质量")) {
                                            checkbox_airquality.setChecked(true);
                                        } else if (environmenthygienerent[i].equals("噪声")) {
                                            checkbox_noise.setChecked(true);
                                        } else if (environmenthygienerent[i].equals("通风")) {
                                            checkbox_ventilate.setChecked(true);
                                        } else {
                                            checkbox_Sanitation.setChecked(true);
                                            et_Sanitationshuru.setText(environmenthygienerent[i]);
                                        }
                                    }
                                }

                                // et_degree gets BaseEquipment and et_formula gets
                                // BaseEquipmentBrief.
                                String BaseEquipment = jsonobj.getString("BaseEquipment");//"主要基础设备简述
                                if (BaseEquipment.equals("null")) {
                                    et_degree.setText("");
                                } else {
                                    et_degree.setText(BaseEquipment);
                                }

                                String BaseEquipmentBrief = jsonobj.getString("BaseEquipmentBrief");//"主要基础设备简述
                                if (BaseEquipmentBrief.equals("null")) {
                                    et_formula.setText("");
                                } else {
                                    et_formula.setText(BaseEquipmentBrief);
                                }
                                // HouseScale is split like a list, though the targets are radio
                                // buttons. With several items, each setChecked overrides the
                                // previous one through the group listeners, so the last item
                                // decides. An unmatched item checks radiogroup_district without
                                // keeping any text.
                                String HouseScale = jsonobj.getString("HouseScale");//"物业规模
                                String[] housescale = HouseScale.split("[,]");

                                for (int i = 0; i < housescale.length; i++) {
                                    if (!housescale[i].equals("null")) {
                                        if (housescale[i].equals("大型")) {
                                            radio_umbrella.setChecked(true);
                                        } else if (housescale[i].equals("中型")) {
                                            radio_mittlere.setChecked(true);
                                        } else if (housescale[i].equals("小型")) {
                                            radio_minitype.setChecked(true);
                                        } else {
                                            radiogroup_district.setChecked(true);
                                        }
                                    }
                                }
                                // Park building counts go to et_plant, et_hostel, et_offer and
                                // et_other, in that order.
                                String ParkFactoryBuildingCount = jsonobj.getString("ParkFactoryBuildingCount");//"厂房栋数
                                if (ParkFactoryBuildingCount.equals("") || ParkFactoryBuildingCount.equals("null")) {
                                    et_plant.setText("");
                                } else {
                                    et_plant.setText(ParkFactoryBuildingCount);
                                }
                                String ParkDormitoryBuildingCount = jsonobj.getString("ParkDormitoryBuildingCount");////"宿舍栋数
                                if (ParkDormitoryBuildingCount.equals("") || ParkDormitoryBuildingCount.equals("null")) {
                                    et_hostel.setText("");
                                } else {
                                    et_hostel.setText(ParkDormitoryBuildingCount);
                                }
                                String ParkOfficeBuildingCount = jsonobj.getString("ParkOfficeBuildingCount");//"办公楼栋数
                                if (ParkOfficeBuildingCount.equals("") || ParkOfficeBuildingCount.equals("null")) {
                                    et_offer.setText("");
                                } else {
                                    et_offer.setText(ParkOfficeBuildingCount);
                                }
                                String ParkOtherBuildingCount = jsonobj.getString("ParkOtherBuildingCount");//"其他栋数
                                if (ParkOtherBuildingCount.equals("") || ParkOtherBuildingCount.equals("null")) {
                                    et_other.setText("");
                                } else {
                                    et_other.setText(ParkOtherBuildingCount);
                                }
                                // Property company, rent and fee fill the property block. The
                                // numeric input types do not filter text placed by setText.
                                String PropertyCorp = jsonobj.getString("PropertyCorp");//"物业管理公司
                                if (PropertyCorp.equals("") || PropertyCorp.equals("null")) {
                                    et_company_name.setText("");
                                } else {
                                    et_company_name.setText(PropertyCorp);
                                }
                                String RentResult = jsonobj.getString("RentResult");//"租售及空置
                                if (RentResult.equals("") || RentResult.equals("null")) {
                                    et_rent.setText("");
                                } else {
                                    et_rent.setText(RentResult);
                                }

                                String PropertyFee = jsonobj.getString("PropertyFee");//"物业管理费
                                if (PropertyFee.equals("") || PropertyFee.equals("null")) {
                                    et_fee.setText("");
                                } else {
                                    et_fee.setText(PropertyFee);
                                }

                                // PublicTraffic, PublicEquipment and NeighborProperties are
                                // filtered for "null" only.
                                String PublicTraffic = jsonobj.getString("PublicTraffic");//"交通
                                if (PublicTraffic.equals("null")) {
                                    et_vehicle.setText("");
                                } else {
                                    et_vehicle.setText(PublicTraffic);
                                }

                                String PublicEquipment = jsonobj.getString("PublicEquipment");//"公共设备设施
                                if (PublicEquipment.equals("null")) {
                                    et_servicefacility.setText("");
                                } else {
                                    et_servicefacility.setText(PublicEquipment);
                                }

                                String NeighborProperties = jsonobj.getString("NeighborProperties");////"周边物业
                                if (NeighborProperties.equals("null")) {
                                    et_district.setText("");
                                } else {
                                    et_district.setText(NeighborProperties);
                                }

                            }
                        } catch (Exception e) {
                            // Any exception, such as getString on a missing key, ends the fill at
                            // that point. Fields after it keep their earlier contents. If the
                            // failure comes after the status read, the loading dialog has already
                            // closed.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure closes the loading dialog and shows the generic error string.
                loddialog.close();
                UiUtil.toast(SurveyWorkShopActivity.this, R.string.net_error);
            }
        });

        // Queues the request on the shared Volley queue. Volley delivers both listeners on the
        // main thread, so they can update views directly.
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * Routes taps from the survey date view, the completion date view and the submit button. Other
     * ids fall through the switch with no action.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_Surveydate:
                Surveydate();
                break;
            case R.id.tv_Completion_date:
                datadiag();
                break;
            case R.id.but_finish:
                loadData();
                break;
        }
    }

    /**
     * Opens a picker seeded with the current date from a fresh Calendar, not with the date already
     * shown, and writes the chosen date into et_Surveydate.
     */
    private void Surveydate() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        System.out.println("年-->" + year + "月-->"
                                + monthOfYear + "日-->" + dayOfMonth);
                        String ss = "";
                        // Only the day is padded to two digits: day 5 becomes "05", while day 15
                        // stays "15".
                        if (dayOfMonth < 10) {
                            ss = "0" + dayOfMonth;
                        } else {
                            ss = "" + dayOfMonth;
                        }
                        // DatePicker months count from 0, hence the +1. monthOfYear 2 gives month
                        // 3, written without padding, so the text reads as year-3-05.
                        String one = "" + year + "-" + (monthOfYear + 1) + "-" + ss;
                        et_Surveydate.setText(one);
                    }
                }, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Same picker logic for the completion date. It keeps the dialog and Calendar in fields and
     * the formatted result in two.
     */
    private void datadiag() {
        calendar = Calendar.getInstance();
        dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                System.out.println("年-->" + year + "月-->" + monthOfYear + "日-->" + dayOfMonth);
                String ss = "";
                if (dayOfMonth < 10) {
                    ss = "0" + dayOfMonth;
                } else {
                    ss = "" + dayOfMonth;
                }
                // Formatted like the survey date: zero-padded day, unpadded month plus one.
                two = "" + year + "-" + (monthOfYear + 1) + "-" + ss;
                tv_Completion_date.setText(two);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Collects every field, builds the check-box strings and posts the survey to the save
     * endpoint. No value is checked for presence or format, so empty fields are sent as empty
     * strings.
     */
    private void loadData() {
        // trim removes whitespace at both ends. A few fields below are read without it and keep
        // their spacing.
        final String SurveyDate = et_Surveydate.getText().toString().trim();
        final String principal = et_loan_principal.getText().toString().trim();
        final String holder = et_holder.getText().toString().trim();
        final String Businesspeople = et_Business_people.getText().toString().trim();
        final String purpose = et_Appraisal_purpose.getText().toString().trim();
        final String loanbank = et_Loan_bank.getText().toString().trim();
        final String Expectedcharge = et_Expected_charge.getText().toString().trim();
        final String totalfloor = et_total_floor.getText().toString().trim();
        final String Evaluationlayer = et_Evaluation_layer.getText().toString().trim();
        final String MajorMan = et_Ledpeople.getText().toString().trim();
        final String SurveyMan = et_Surveypeople.getText().toString().trim();
        final String toward = et_toward.getText().toString().trim();

        final String Completiondate = tv_Completion_date.getText().toString().trim();

        final String basementfloor = et_basementfloor.getText().toString().trim();

        final String FactorySpanCounts = et_Acrossdegree.getText().toString().trim();
        final String FactorySpanMeters = et_Acrossm.getText().toString().trim();
        final String PillarCounts = et_span.getText().toString().trim();
        // Span, pillar and height values are sent as the raw field text, not as parsed numbers.
        final String PillarSpacingMeters = et_origin.getText().toString().trim();

        final String LayerHighParlour = et_Plant.getText().toString().trim();
        final String LayerHighOther = et_company.getText().toString().trim();

        final String DormitoryFirstLayerHigh = et_hostels.getText().toString().trim();
        final String DormitoryOtherLayerHigh = et_dorm.getText().toString().trim();

        // Lift and crane values are collected for the keys of the same names.
        final String LiftGoodsCount = et_part.getText().toString().trim();
        final String LiftGoodsBrand = et_goodslift.getText().toString().trim();
        final String CrownBlockCount = et_crown.getText().toString().trim();
        final String CrownBlockTonnage = et_tcd.getText().toString().trim();
        final String CraneCount = et_Electriccrane.getText().toString().trim();
        final String CraneTonnage = et_Electrichoist.getText().toString().trim();

        final String FamilyCount = et_eaclayer.getText().toString().trim();
        final String ToiletGround = et_FlatRoom.getText().toString().trim();
        final String ToiletWall = et_FlatToilet1.getText().toString().trim();
        final String ToiletCeiling = et_Basement.getText().toString().trim();
        final String LiftCustCount = et_ministry.getText().toString().trim();
        final String LiftBrand = et_Passengerlift.getText().toString().trim();

        final String east = et_east.getText().toString().trim();
        final String south = et_south.getText().toString().trim();
        final String west = et_west.getText().toString().trim();
        final String north = et_north.getText().toString().trim();

        // Building counts for the park, later sent under the Park... keys.
        final String ParkFactoryBuildingCount = et_plant.getText().toString().trim();
        final String ParkDormitoryBuildingCount = et_hostel.getText().toString().trim();
        final String ParkOfficeBuildingCount = et_offer.getText().toString();
        final String ParkOtherBuildingCount = et_other.getText().toString().trim();

        // Distances and road details for the traffic section.
        final String BusStationDistance = et_busstation.getText().toString().trim();
        final String RailwayStationDistance = et_railwaystation.getText().toString().trim();
        final String PortDistance = et_port.getText().toString().trim();
        final String AirportDistance = et_airport.getText().toString().trim();
        final String SideRoadName = et_Road.getText().toString().trim();
        final String SideRoadWidth = et_right.getText().toString().trim();
        final String trafficflow = et_Roadtraffic.getText().toString().trim();
        final String trafficcontrol = et_Trafficcontrol.getText().toString();

        // Property block values. rent is taken as typed, while company and fee are trimmed.
        final String company = et_company_name.getText().toString().trim();
        final String rent = et_rent.getText().toString();

        final String PropertyFee = et_fee.getText().toString().trim();
        final String PublicEquipment = et_servicefacility.getText().toString().trim();
        final String BaseEquipment = et_degree.getText().toString();
        final String BaseEquipmentBrief = et_formula.getText().toString().trim();
        final String NeighborProperties = et_district.getText().toString().trim();
        final String vehicle = et_vehicle.getText().toString();

        // The builders must run here, before the map is filled, because the puts below read the
        // String fields they set. On the first submit those fields are null until this point.
        Wall();
        Buildingground();
        Buildingwall();
        smallpox();
        Factorydoor();
        Factorywindow();
        workshop();

        housetype();
        dormitorywall();
        dormitoryground();
        Insidewall();
        Dormitorysmallpox();
        dormitorydoor();
        dormitorywindow();
        dormitoryfacilities();
        environmental();

        // Keys match those read in loadDataDetails, so a value saved here loads back into the same
        // view.
        final HashMap<String, String> mMap = new HashMap<>();
        // The raw id is sent here, not the Base64 form used for the detail request.
        mMap.put("OrderSurveyId", id);
        mMap.put("ClientName", principal);
        mMap.put("HolderName", holder);
        mMap.put("SalesMan", Businesspeople);
        mMap.put("MajorMan", MajorMan);
        mMap.put("SurveyMan", SurveyMan);
        mMap.put("SurveyDate", SurveyDate);
        mMap.put("Purpose", purpose);
        mMap.put("CreditBank", loanbank);
        mMap.put("TotalFloor", totalfloor);
        mMap.put("ExpectedCharge", Expectedcharge);
        mMap.put("CurrentFloor", Evaluationlayer);
        mMap.put("Toward", toward);
        Log.d("Toward", toward);
        mMap.put("EstateFinishedDate", Completiondate);
        // UseState, rate, structure, type, planelayout, trafficcondition and Industrialscale are
        // not read from views here, except that type and trafficcondition give way to the typed
        // text when their other button is checked and the text is not empty. The radio listeners
        // keep them current, so each holds the last choice, or "" if none was made or loaded.
        mMap.put("UseState", UseState);
        // rate and structure come from the listeners. Basement is the plain field
        // et_basementfloor, unrelated to et_Basement.
        mMap.put("StructNewrate", rate);
        mMap.put("Basement", basementfloor);
        mMap.put("BuildingStruct", structure);
        // Example: with radio_typeothers checked and et_typesshuru holding text T, T is sent. With
        // the text blank, or with another button checked, the label kept in type is sent.
        mMap.put("HouseType", radio_typeothers.isChecked() && !TextUtils.isEmpty(et_typesshuru.getText().toString().trim()) ? et_typesshuru.getText().toString().trim() : type);
        // housetype is the comma list built by housetype(), sent under FactoryHouseType.
        mMap.put("FactoryHouseType", housetype);

        mMap.put("FactorySpanCounts", FactorySpanCounts);
        mMap.put("FactorySpanMeters", FactorySpanMeters);
        mMap.put("PillarCounts", PillarCounts);
        mMap.put("PillarSpacingMeters", PillarSpacingMeters);

        mMap.put("LayerHighParlour", LayerHighParlour);
        mMap.put("LayerHighOther", LayerHighOther);
        mMap.put("DormitoryFirstLayerHigh", DormitoryFirstLayerHigh);
        mMap.put("DormitoryOtherLayerHigh", DormitoryOtherLayerHigh);

        // The factory finish lists go out under keys that differ from the builder names: siding as
        // OutWall, ground as ParlourGround, smallpox as ParlourCeiling and buildingwall as
        // ParlourWall.
        mMap.put("OutWall", siding);
        mMap.put("ParlourGround", ground);
        mMap.put("ParlourCeiling", smallpox);
        mMap.put("ParlourWall", buildingwall);

        // Factory door and window lists from Factorydoor() and Factorywindow().
        mMap.put("MainDoor", Factorydoor);
        mMap.put("FactoryWindow", Factorywindow);

        mMap.put("LiftGoodsCount", LiftGoodsCount);
        mMap.put("LiftGoodsBrand", LiftGoodsBrand);
        mMap.put("CrownBlockCount", CrownBlockCount);
        mMap.put("CrownBlockTonnage", CrownBlockTonnage);
        mMap.put("CraneCount", CraneCount);
        mMap.put("CraneTonnage", CraneTonnage);
        // workshop holds the equipment list, and planelayout holds the corridor choice.
        mMap.put("Equipment", workshop);
        mMap.put("CorridorType", planelayout);

        // FamilyCount is plain text, and DormitoryOutWall is the list from dormitorywall().
        mMap.put("FamilyCount", FamilyCount);
        mMap.put("DormitoryOutWall", dormitorywall);

        // Dormitory lists: Dormitorysmallpox as RoomCeiling, dormitoryground as RoomGround,
        // Insidewall as RoomWall, then doors and windows.
        mMap.put("RoomCeiling", Dormitorysmallpox);
        mMap.put("RoomGround", dormitoryground);
        mMap.put("RoomWall", Insidewall);
        mMap.put("RoomDoor", dormitorydoor);
        mMap.put("Window", dormitorywindow);

        // Washroom text fields go out under the three Toilet keys that loadDataDetails reads them
        // from.
        mMap.put("ToiletGround", ToiletGround);
        mMap.put("ToiletCeiling", ToiletCeiling);
        mMap.put("ToiletWall", ToiletWall);

        mMap.put("LiftCustCount", LiftCustCount);
        mMap.put("LiftBrand", LiftBrand);

        // Dormitory equipment list built by dormitoryfacilities().
        mMap.put("HouseEquipment", dormitoryfacilities);

        mMap.put("East", east);
        mMap.put("West", west);
        mMap.put("South", south);
        mMap.put("North", north);

        // Same preference as for HouseType: the typed road text wins only when radio_others is
        // checked and the text is not blank.
        mMap.put("NearStreet", radio_others.isChecked() && !TextUtils.isEmpty(et_structureshuru.getText().toString().trim()) ? et_structureshuru.getText().toString().trim() : trafficcondition);
        Log.d("交通条件", trafficcondition);
        mMap.put("BusStationDistance", BusStationDistance);
        mMap.put("RailwayStationDistance", RailwayStationDistance);
        mMap.put("PortDistance", PortDistance);
        mMap.put("AirportDistance", AirportDistance);
        mMap.put("SideRoadName", SideRoadName);
        mMap.put("SideRoadWidth", SideRoadWidth);
        mMap.put("VehicleFlux", trafficflow);
        mMap.put("TrafficControl", trafficcontrol);

        // Environment list built by environmental().
        mMap.put("EnvironmentHygieneRent", environmental);

        mMap.put("BaseEquipment", BaseEquipment);
        mMap.put("BaseEquipmentBrief", BaseEquipmentBrief);
        // Scale label from scale1(), or "" if no scale button was ever checked.
        mMap.put("HouseScale", Industrialscale);

        mMap.put("ParkFactoryBuildingCount", ParkFactoryBuildingCount);
        mMap.put("ParkDormitoryBuildingCount", ParkDormitoryBuildingCount);
        mMap.put("ParkOfficeBuildingCount", ParkOfficeBuildingCount);
        mMap.put("ParkOtherBuildingCount", ParkOtherBuildingCount);
        mMap.put("PropertyCorp", company);
        mMap.put("RentResult", rent);
        Log.d("RentResult", rent);
        mMap.put("PropertyFee", PropertyFee);
        mMap.put("PublicEquipment", PublicEquipment);
        mMap.put("NeighborProperties", NeighborProperties);
        mMap.put("PublicTraffic", vehicle);

        // Save endpoint. No loading dialog is shown for this request, so the form stays usable
        // while it runs.
        String url = VolleyUtil.getAbsoluteUrl("Survey/DoSaveSurveyMainCF");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Status "0" shows the URL-decoded reason in a toast and leaves the
                            // form open for another attempt.
                            String status = response.getString("status");
                            if (status.equals("0")) {
                                String errorMessage1 = response.getString("data");
                                String errorMessage = URLDecoder.decode(errorMessage1, "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                URLDecoder.decode(response.getString("data"), "UTF-8");

                                // A success dialog that cannot be cancelled: back presses and
                                // outside taps do not dismiss it, so its single button is the way
                                // out.
                                AlertDialog.Builder builder = new AlertDialog.Builder(SurveyWorkShopActivity.this);  //指定上下文
                                builder.setTitle("温馨提示");  //设置对话框标题
                                builder.setCancelable(false);
                                builder.setMessage("\t\t\t\t\t提交成功!");
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Finishing after the dismiss returns to the previous
                                        // screen. No result is set for the caller.
                                        finish();
                                    }
                                });
                                builder.create().show();//显示对话框
                            }
                        } catch (Exception e) {
                            // Parse or decode failures are only printed, and the user sees no
                            // message.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP failure only shows the generic error toast. The form keeps its
                // contents, so submit can be tapped again.
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });

        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }
}
