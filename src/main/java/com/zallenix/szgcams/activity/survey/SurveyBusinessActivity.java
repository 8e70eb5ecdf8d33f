/*
 * Drives a commercial-property survey form. onCreate reads a record id and a shop-type flag from
 * the launching intent and binds the widgets. When the id is non-empty, it posts to
 * Survey/DetailMain and copies the returned JSON into text inputs, radio buttons and checkboxes.
 * Each radio group has a listener that mirrors the choice into a String field, and the load step
 * selects buttons with setChecked so those listeners fill the same fields the submit step sends.
 * Checkbox sections are read only at submit time, when helper methods join the checked labels into
 * comma lists. The finish button posts one map to Survey/DoSaveSurveyMainSY and closes the screen
 * once the success dialog is confirmed.
 */
package com.zallenix.szgcams.activity.survey;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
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
 * Screen for one commercial survey record. Widget references are kept in fields so the load
 * callback and the submit step can both reach them. Single-choice answers live in String fields
 * that group listeners update as buttons change. Multi-choice answers are not stored between
 * events: the checkbox states are rebuilt into comma lists each time the form is submitted.
 */
public class SurveyBusinessActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Record id from the "ckid" extra. The load request sends it Base64-encoded under Id, while
     * the submit map sends it as received under OrderSurveyId.
     */
    private String id;
    /**
     * Shows the estate name taken from the loaded record; loadData never reads it back, so it is
     * display only.
     */
    private TextView tv_serialname;
    /**
     * Survey date kept in a TextView, not an EditText. A tap reaches onClick, which opens the date
     * picker, and the picker writes the formatted date back into this view; loadData then reads
     * its text as SurveyDate.
     */
    private TextView et_Surveydate;
    /**
     * Submit button; its click goes through onClick to loadData, which builds the whole request
     * from the current widget states.
     */
    private Button but_finish;
    /**
     * Included header layout; initView looks up the header widgets on this view and the rest of
     * the form through the activity.
     */
    private View view;
    private LinearLayout linear1;// 查勘表隐藏的线性布局
    /**
     * Counterpart of linear1; initView shows exactly one of the two, depending on whether ShopType
     * equals "1".
     */
    private LinearLayout linear2;

    /**
     * Free-text and numeric inputs. Most map to one request key each, both on load and on submit.
     * et_heightnp and et_Withroad share the single NearStreetMeters key, and et_wqshuru,
     * et_cfdminput, et_cfnqshuru, et_cfshuru, et_doorinput, et_windowshuru and et_dormitoryinput
     * hold the text behind the "other" checkbox of their section.
     */
    private EditText et_loan_principal, et_holder, et_Business_people, et_Appraisal_purpose,
            et_Expected_charge, et_Loan_bank, et_total_floor, et_Commercialfloor,
            et_Evaluation_layer, et_Ledpeople, et_Surveypeople, et_Commercial, et_formula,
            et_east, et_south, et_west, et_north, et_Trunkroad, et_collectorstreets, et_Livingroad,
            et_Intramuralbranch, et_Hybridroad, et_shoulder, et_Handelevator, et_verticalelevator,
            et_Frontage, et_depth, et_Storey, et_Busroutes, et_Operationforms, et_monthlyrent,
            et_price, et_storeformats, et_ground, et_metope, et_surface, et_height,
            et_long, et_wide, et_healthfacility, et_underground, et_grounds, et_property_management,
            et_management_fee, et_roadname, et_roadright, et_Road_traffic, et_Traffic_control,
            et_traffic_tools, et_Public_facilities, et_heightnp, et_Withroad, et_windowshuru,
            et_dormitoryinput, et_wqshuru, et_cfshuru, et_doorinput, et_cfdminput, et_cfnqshuru;

    /**
     * Radio buttons for single-choice questions. Group listeners compare their ids with the
     * checked id they receive. For most questions the button's label text, not its id, is what
     * gets stored and submitted, and the load step selects a button by comparing saved text with
     * fixed literals, so labels and literals must stay equal for a saved form to reopen correctly.
     */
    private RadioButton radio_interlayerhave, radio_interlayerno, radio_basementhave,
            radio_basementno, radio_Municipal, radio_District, radio_Communitylevel,
            radio_Blocklevel, radio_integratedmanagement, radio_Separateoperation, radio_MALL,
            radio_shoppingmall, radio_Superstore, radio_Independentshops, radio_streetshop,
            radio_floorshops, radio_largevolume, radio_Largeflow, radio_Largegeneral,
            radio_Largelittle, radio_average, radio_taller, radio_common, radio_lowers,
            radio_superior, radio_ordinarys, radio_lower, radio_composite, radio_intensive,
            radio_reflection, radio_ordinary, radio_small, radio_traffichave, radio_trafficno,
            radio_Levelroad, radio_Aboutheight, radio_Withroad, radio_Closeroad, radio_exist,
            radio_nothings, radio_Sidestreet, radio_facestreet, radio_Close, radio_proximity,
            radio_Faraway, radio_single, radio_around, radio_squares, radio_Fromjx,
            radio_umirregular, radio_square, radio_Fromform, radio_irregular, radio_umconvenient,
            radio_convenient, radio_lowerclass, radio_rent, radio_personaluse, radio_vacancy,
            radio_east, radio_south, radio_west, radio_north, radio_brandnew, radio_ninetypercent,
            radio_eightycent, radio_Sevennew, radio_Sixtypercent, radio_Sixtyno, radio_luxury,
            radio_superiorclass, radio_commonclass, radio_unfurnished, radio_PrivateBathroom,
            radio_umbrella, radio_decorating;
    /**
     * Radio groups. Several questions are split over two to four groups, for example BusinessMode,
     * BusinessMode1 and BusinessMode2; their listeners clear the sibling groups so the whole set
     * behaves as one choice and writes one field.
     */
    private RadioGroup radiogroup_interlayer, radiogroup_basement, radiogroup_Businesslevel,
            radiogroup_businesspractice, radiogroup_BusinessMode, radiogroup_BusinessMode1,
            radiogroup_BusinessMode2, radiogroup_visitorsflow, radiogroup_Consumptionlevel,
            radiogroup_population, radiogroup_population1, radiogroup_Populationdensity, radiogroup_Populationdensity1,
            radiogroup_trafficcontrol, radiogroup_ShoppingGuide, radiogroup_ShoppingGuide1, radiogroup_ShoppingGuide2, radiogroup_ShoppingGuide3,
            radiogroup_Shopping, radiogroup_Sidestreet, radiogroup_shop, radiogroup_shop1,
            radiogroup_Shopsituation, radiogroup_situation, radiogroup_Flatshape, radiogroup_Publictransport, radiogroup_UseStatetype, radiogroup_toward, radiogroup_Decorate, radiogroup_Decorate1,
            radiogroup_Decorateclass, radiogroup_Decorateclass1, radiogroup_scale1;

    //复选框
    private CheckBox checkbox_blmq, checkbox_fhb, checkbox_txz, checkbox_mosaic, checkbox_Aluminumplate, checkbox_granites,
            checkbox_griotte, checkbox_coatings, checkbox_painting, checkbox_granite, checkbox_geostrophy, checkbox_cementfloor,
            checkbox_msk, checkbox_coating, checkbox_wqno, checkbox_paints, checkbox_terrazzo, checkbox_cfdtno, checkbox_cfvarnish,
            checkbox_storagerack, checkbox_ayakamatsuda, checkbox_cfpartition, checkbox_cfwhite, checkbox_cfnqdtno, checkbox_Splintcondole,
            checkbox_emulsionvarnish, checkbox_GridSeries, checkbox_thpaint, checkbox_thhangingplates, checkbox_thcottonceiling, checkbox_thdmno,
            checkbox_alloydoor, checkbox_rollinggate, checkbox_Wooddoor, checkbox_Stainlesssteel, checkbox_Guard, checkbox_doorno, checkbox_alloywindow,
            checkbox_Modelsteelwindow, checkbox_steelwindow, checkbox_vitrine, checkbox_windowno, checkbox_airconditioning, checkbox_Telephoneline,
            checkbox_Firehydrant, checkbox_Automaticspray, checkbox_Smokealarm, checkbox_alarmsystem, checkbox_dormitoryfacilities;

    /**
     * Current answers shared by the listeners, the load callback and loadData. InterLayer,
     * basementfloor and Shopping start at "0" and hold "1" or "0"; the other choice fields start
     * empty and hold the chosen button's label. dormitorywall, ParlourCeiling, ParlourGround,
     * ParlourWall, door, Window and Equipment start null and are rebuilt just before each submit.
     * ShopType comes from the intent and is compared with "1" in initView, the load callback and
     * loadData.
     */
    String InterLayer = "0", basementfloor = "0", CommercialLevel = "", OperatingModel = "",
            CommercialType = "", visitorsflow = "", Consumption = "", PopulationQuality = "", PopulationDensity = "", TrafficControl = "",
            NearStreetHeight = "", Shopping = "0", ShopNearStreet = "", conditions = "",
            Shopsituation = "", situation = "", Flatshape = "", TrafficDegree = "", UseState = "", toward = "", decorate = "", DecorateLevel = "",
            ToiletType = "", dormitorywall, ParlourCeiling, ParlourGround, ParlourWall, door, Window, Equipment, ShopType = "";
    public String one = "";


    /**
     * Order matters here: initView binds the widgets and registers the group listeners before any
     * record is requested, so the setChecked calls in the load callback reach those listeners and
     * fill the answer fields that loadData sends.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business);
        Intent mIntent = getIntent();
        id = mIntent.getStringExtra("ckid");
        // Shop-type flag. "1" shows linear1 and makes load and submit use et_Frontage, et_depth,
        // et_Storey and radiogroup_situation; any other value shows linear2 and uses et_long,
        // et_wide, et_height and radiogroup_Flatshape.
        ShopType = mIntent.getStringExtra("ShopType");
        // Progress dialog shown before the views are bound; it is closed right away when there is
        // no id, otherwise by one of the load callbacks.
        loddialog.show();
        initView();
        // titleBar is assigned inside initView, so this check has to come after that call.
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
        // Only a non-empty id triggers the detail request; with an empty id the dialog is closed
        // at once and the form starts with its default answers.
        if (!"".equals(id)) {
            loadDataDetails(id);
        } else {
            loddialog.close();
        }
        // This watcher and the next only log the text after each edit. The two height-difference
        // inputs are read again in loadData, where whichever one is non-empty becomes
        // NearStreetMeters.
        et_heightnp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s,  int start,  int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s,  int start,  int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
             String msg=   s.toString();
                Log.d("我输入的文字是：",s.toString());
            }
        });
        // Same logging-only watcher for the below-road input; it changes no field that is
        // submitted.
        et_Withroad.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s,  int start,  int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s,  int start,  int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
             String msg=   s.toString();
                Log.d("我输入的文字是：",s.toString());
            }
        });

    }

    /**
     * 初始化TitleBar
     */
    private void setTitleBar(EaseTitleBar titleBar) {
        //设置TitleBar内容
        titleBar.setTitle("商业查勘表");
        // Back arrow on the left of the bar; tapping it finishes the activity without submitting
        // anything, so unsaved edits are dropped.
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Assigns the inherited titleBar field that onCreate checks right after this method
        // returns.
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        // The header widgets live in the included survey layout, so they are looked up on this
        // view rather than on the activity.
        view = findViewById(R.id.survey_include);
        tv_serialname = (TextView) view.findViewById(R.id.tv_serialname);   //标题楼盘名称
        et_Surveydate = (TextView) view.findViewById(R.id.et_Surveydate);  //查勘日期
        et_Surveydate.setOnClickListener(this);
        // Plain text header fields; the load callback fills them and loadData reads them back with
        // only surrounding spaces trimmed.
        et_loan_principal = (EditText) view.findViewById(R.id.et_loan_principal);
        et_holder = (EditText) view.findViewById(R.id.et_holder);
        et_Business_people = (EditText) view.findViewById(R.id.et_Business_people);
        et_Ledpeople = (EditText) view.findViewById(R.id.et_Ledpeople);  //主勘人
        et_Surveypeople = (EditText) view.findViewById(R.id.et_Surveypeople);  //协勘人
        et_Appraisal_purpose = (EditText) view.findViewById(R.id.et_Appraisal_purpose);  //评估目的
        et_Loan_bank = (EditText) view.findViewById(R.id.et_Loan_bank);
        et_Expected_charge = (EditText) view.findViewById(R.id.et_Expected_charge);  //预期收费
        // Number input with the decimal flag, so the keyboard offers digits and a point; loadData
        // still sends the value as plain text.
        et_Expected_charge.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // From here on the widgets are found through the activity itself rather than through the
        // included header view.
        et_total_floor = (EditText) findViewById(R.id.et_total_floor);  //建筑总层数
        et_Commercialfloor = (EditText) findViewById(R.id.et_Commercialfloor);  //商业总层数
        et_Evaluation_layer = (EditText) findViewById(R.id.et_Evaluation_layer);  //评估层
        et_Commercial = (EditText) findViewById(R.id.et_Commercial);  //周边商业
        et_formula = (EditText) findViewById(R.id.et_formula);  //周边楼盘
        et_east = (EditText) findViewById(R.id.et_east);  //东
        et_south = (EditText) findViewById(R.id.et_south);  //南
        et_west = (EditText) findViewById(R.id.et_west);   //西
        et_north = (EditText) findViewById(R.id.et_north);  //北
        et_collectorstreets = (EditText) findViewById(R.id.et_collectorstreets);  //相关支道

        et_Trunkroad = (EditText) findViewById(R.id.et_Trunkroad);  //相关主干道
        et_Intramuralbranch = (EditText) findViewById(R.id.et_Intramuralbranch);  //内部支干道
        et_Livingroad = (EditText) findViewById(R.id.et_Livingroad);  //相关生活支道
        et_Hybridroad = (EditText) findViewById(R.id.et_Hybridroad);  //混杂主干道
        et_heightnp = (EditText) findViewById(R.id.et_heightnp); //与路面正负高差高
        // Both height-difference inputs accept decimals; loadData puts at most one of them into
        // the request under NearStreetMeters.
        et_heightnp.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_Withroad = (EditText) findViewById(R.id.et_Withroad);//与路面正负高差低
        et_Withroad.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_shoulder = (EditText) findViewById(R.id.et_shoulder); //相近红绿灯距离
        et_shoulder.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_Handelevator = (EditText) findViewById(R.id.et_Handelevator);   //扶  梯
        et_verticalelevator = (EditText) findViewById(R.id.et_verticalelevator);  //直运客梯
        et_Frontage = (EditText) findViewById(R.id.et_Frontage);   //开间长度m
        et_depth = (EditText) findViewById(R.id.et_depth);   //进深宽度m
        et_depth.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_Storey = (EditText) findViewById(R.id.et_Storey);  //层高m
        et_Storey.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_long = (EditText) findViewById(R.id.et_long);  //面宽
        et_long.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_wide = (EditText) findViewById(R.id.et_wide);  //进深宽
        et_wide.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_height = (EditText) findViewById(R.id.et_height);  //商铺高
        et_height.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_Busroutes = (EditText) findViewById(R.id.et_Busroutes);  //公交路线
        et_Operationforms = (EditText) findViewById(R.id.et_Operationforms); //经营品种
        et_monthlyrent = (EditText) findViewById(R.id.et_monthlyrent);  //月租金
        et_monthlyrent.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_price = (EditText) findViewById(R.id.et_price);  //市场价格
        et_price.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_storeformats = (EditText) findViewById(R.id.et_storeformats);  //相邻商铺
        et_wqshuru = (EditText) findViewById(R.id.et_wqshuru);//外墙其他输入
        et_cfdminput = (EditText) findViewById(R.id.et_cfdminput);//厅房地面其他
        et_cfnqshuru = (EditText) findViewById(R.id.et_cfnqshuru);//厅房内墙
        et_cfshuru = (EditText) findViewById(R.id.et_cfshuru);//厅房天花板其他
        et_doorinput = (EditText) findViewById(R.id.et_doorinput);//门其他
        et_windowshuru = (EditText) findViewById(R.id.et_windowshuru);//窗户其他
        et_ground = (EditText) findViewById(R.id.et_ground);  //地 面
        et_metope = (EditText) findViewById(R.id.et_metope);  //墙 面
        et_surface = (EditText) findViewById(R.id.et_surface);
        et_healthfacility = (EditText) findViewById(R.id.et_healthfacility);
        et_dormitoryinput = (EditText) findViewById(R.id.et_dormitoryinput);//其它配备设施
        et_underground = (EditText) findViewById(R.id.et_underground);
        et_underground.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_grounds = (EditText) findViewById(R.id.et_grounds);
        et_grounds.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_property_management = (EditText) findViewById(R.id.et_property_management);
        et_management_fee = (EditText) findViewById(R.id.et_management_fee);
        et_management_fee.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_roadname = (EditText) findViewById(R.id.et_roadname);
        et_roadright = (EditText) findViewById(R.id.et_roadright);
        et_Road_traffic = (EditText) findViewById(R.id.et_Road_traffic);
        et_Traffic_control = (EditText) findViewById(R.id.et_Traffic_control);
        et_traffic_tools = (EditText) findViewById(R.id.et_traffic_tools);
        et_Public_facilities = (EditText) findViewById(R.id.et_Public_facilities);

        but_finish = (Button) findViewById(R.id.but_finish);
        // The activity handles clicks on this button and on the date field; onClick chooses the
        // action by view id.
        but_finish.setOnClickListener(this);

        linear1 = (LinearLayout) findViewById(R.id.linear1);
        linear2 = (LinearLayout) findViewById(R.id.linear2);
        // The same ShopType test appears again in the load callback and in loadData. All three
        // must agree, or the visible block, the filled widgets and the submitted values would come
        // from different sets of inputs.
        if (ShopType.equals("1")) {
            linear1.setVisibility(View.VISIBLE);
            linear2.setVisibility(View.GONE);
        } else {
            linear1.setVisibility(View.GONE);
            linear2.setVisibility(View.VISIBLE);
        }
        // Radio buttons and their listeners are bound before the checkboxes; both have to exist
        // before the load callback can set them.
        initButton();
        initCheckBox();
    }

    /**
     * Looks up each radio group with its buttons and registers that group's listener right after,
     * because each listener reads the button fields when it fires.
     */
    private void initButton() {
        radiogroup_interlayer = (RadioGroup) findViewById(R.id.radiogroup_interlayer);
        radio_interlayerhave = (RadioButton) findViewById(R.id.radio_interlayerhave);
        radio_interlayerno = (RadioButton) findViewById(R.id.radio_interlayerno);
        // Registered after both buttons are assigned; the listener compares their ids with the id
        // it is given.
        interlayer();

        radiogroup_basement = (RadioGroup) findViewById(R.id.radiogroup_basement);
        radio_basementhave = (RadioButton) findViewById(R.id.radio_basementhave);
        radio_basementno = (RadioButton) findViewById(R.id.radio_basementno);
        basement();
        //商业级别
        radiogroup_Businesslevel = (RadioGroup) findViewById(R.id.radiogroup_Businesslevel);
        radio_Municipal = (RadioButton) findViewById(R.id.radio_Municipal);
        radio_District = (RadioButton) findViewById(R.id.radio_District);
        radio_Communitylevel = (RadioButton) findViewById(R.id.radio_Communitylevel);
        radio_Blocklevel = (RadioButton) findViewById(R.id.radio_Blocklevel);
        Businesslevel();
        //经营模式
        radiogroup_businesspractice = (RadioGroup) findViewById(R.id.radiogroup_businesspractice);
        radio_integratedmanagement = (RadioButton) findViewById(R.id.radio_integratedmanagement);
        radio_Separateoperation = (RadioButton) findViewById(R.id.radio_Separateoperation);
        businesspractice();
        //商业类型
        radiogroup_BusinessMode = (RadioGroup) findViewById(R.id.radiogroup_BusinessMode);
        // Three groups together form the commercial-type question; BusinessMode() links them so a
        // check in one clears the other two.
        radiogroup_BusinessMode1 = (RadioGroup) findViewById(R.id.radiogroup_BusinessMode1);
        radiogroup_BusinessMode2 = (RadioGroup) findViewById(R.id.radiogroup_BusinessMode2);
        radio_MALL = (RadioButton) findViewById(R.id.radio_MALL);
        radio_shoppingmall = (RadioButton) findViewById(R.id.radio_shoppingmall);
        radio_Superstore = (RadioButton) findViewById(R.id.radio_Superstore);
        radio_Independentshops = (RadioButton) findViewById(R.id.radio_Independentshops);
        radio_streetshop = (RadioButton) findViewById(R.id.radio_streetshop);
        radio_floorshops = (RadioButton) findViewById(R.id.radio_floorshops);
        BusinessMode();

        //来往客流
        radiogroup_visitorsflow = (RadioGroup) findViewById(R.id.radiogroup_visitorsflow);
        radio_largevolume = (RadioButton) findViewById(R.id.radio_largevolume);
        radio_Largeflow = (RadioButton) findViewById(R.id.radio_Largeflow);
        radio_Largegeneral = (RadioButton) findViewById(R.id.radio_Largegeneral);
        radio_Largelittle = (RadioButton) findViewById(R.id.radio_Largelittle);
        visitorsflow();
        //付费能力
        radiogroup_Consumptionlevel = (RadioGroup) findViewById(R.id.radiogroup_Consumptionlevel);
        radio_average = (RadioButton) findViewById(R.id.radio_average);
        radio_taller = (RadioButton) findViewById(R.id.radio_taller);
        radio_common = (RadioButton) findViewById(R.id.radio_common);
        radio_lowers = (RadioButton) findViewById(R.id.radio_lowers);
        Consumptionlevel();
        //人口素质
        radiogroup_population = (RadioGroup) findViewById(R.id.radiogroup_population);
        // Two groups make up the population-quality question, two buttons each; population() keeps
        // them mutually exclusive.
        radiogroup_population1 = (RadioGroup) findViewById(R.id.radiogroup_population1);
        radio_superior = (RadioButton) findViewById(R.id.radio_superior);
        radio_ordinarys = (RadioButton) findViewById(R.id.radio_ordinarys);
        radio_lower = (RadioButton) findViewById(R.id.radio_lower);
        radio_composite = (RadioButton) findViewById(R.id.radio_composite);
        population();  //监听
        //人口密度
        radiogroup_Populationdensity = (RadioGroup) findViewById(R.id.radiogroup_Populationdensity);
        // The population-density question is split the same way, two groups with two buttons each.
        radiogroup_Populationdensity1 = (RadioGroup) findViewById(R.id.radiogroup_Populationdensity1);
        radio_intensive = (RadioButton) findViewById(R.id.radio_intensive);
        radio_reflection = (RadioButton) findViewById(R.id.radio_reflection);
        radio_ordinary = (RadioButton) findViewById(R.id.radio_ordinary);
        radio_small = (RadioButton) findViewById(R.id.radio_small);
        Populationdensity();

        //道路交通
        //交通管制
        radiogroup_trafficcontrol = (RadioGroup) findViewById(R.id.radiogroup_trafficcontrol);
        radio_traffichave = (RadioButton) findViewById(R.id.radio_traffichave);
        radio_trafficno = (RadioButton) findViewById(R.id.radio_trafficno);
        traffic();  //监听
        //临近街道高度
        radiogroup_ShoppingGuide = (RadioGroup) findViewById(R.id.radiogroup_ShoppingGuide);
        // Four groups with one declared button each make up the street-height question;
        // ShoppingGuide() links all four.
        radiogroup_ShoppingGuide1 = (RadioGroup) findViewById(R.id.radiogroup_ShoppingGuide1);
        radiogroup_ShoppingGuide2 = (RadioGroup) findViewById(R.id.radiogroup_ShoppingGuide2);
        radiogroup_ShoppingGuide3 = (RadioGroup) findViewById(R.id.radiogroup_ShoppingGuide3);
        radio_Levelroad = (RadioButton) findViewById(R.id.radio_Levelroad);
        radio_Aboutheight = (RadioButton) findViewById(R.id.radio_Aboutheight);
        radio_Withroad = (RadioButton) findViewById(R.id.radio_Withroad);
        radio_Closeroad = (RadioButton) findViewById(R.id.radio_Closeroad);
        ShoppingGuide();

        //绿化带、公园
        radiogroup_Shopping = (RadioGroup) findViewById(R.id.radiogroup_Shopping);
        radio_exist = (RadioButton) findViewById(R.id.radio_exist);
        radio_nothings = (RadioButton) findViewById(R.id.radio_nothings);
        Shopping();  //监听
        //靠临街
        radiogroup_Sidestreet = (RadioGroup) findViewById(R.id.radiogroup_Sidestreet);
        radio_Sidestreet = (RadioButton) findViewById(R.id.radio_Sidestreet);
        radio_facestreet = (RadioButton) findViewById(R.id.radio_facestreet);
        Sidestreet();
        //靠主要出入口
        radiogroup_shop = (RadioGroup) findViewById(R.id.radiogroup_shop);
        // radio_Close sits alone in radiogroup_shop, while radio_proximity and radio_Faraway share
        // radiogroup_shop1; shop() links the two groups.
        radiogroup_shop1 = (RadioGroup) findViewById(R.id.radiogroup_shop1);
        radio_Close = (RadioButton) findViewById(R.id.radio_Close);
        radio_proximity = (RadioButton) findViewById(R.id.radio_proximity);
        radio_Faraway = (RadioButton) findViewById(R.id.radio_Faraway);
        shop();
        //商铺位置
        radiogroup_Shopsituation = (RadioGroup) findViewById(R.id.radiogroup_Shopsituation);
        radio_single = (RadioButton) findViewById(R.id.radio_single);
        radio_around = (RadioButton) findViewById(R.id.radio_around);
        Shopsituation();

        //楼盘形状
        radiogroup_situation = (RadioGroup) findViewById(R.id.radiogroup_situation);
        // Shape buttons for the ShopType "1" block; their answer is kept in the situation field.
        radio_squares = (RadioButton) findViewById(R.id.radio_squares);
        radio_Fromjx = (RadioButton) findViewById(R.id.radio_Fromjx);
        radio_umirregular = (RadioButton) findViewById(R.id.radio_umirregular);
        situation();
        //楼层形状
        radiogroup_Flatshape = (RadioGroup) findViewById(R.id.radiogroup_Flatshape);
        // Shape buttons for the other block; their answer is kept in the Flatshape field.
        radio_square = (RadioButton) findViewById(R.id.radio_square);
        radio_Fromform = (RadioButton) findViewById(R.id.radio_Fromform);
        radio_irregular = (RadioButton) findViewById(R.id.radio_irregular);
        Flatshape();

        //公共交通
        radiogroup_Publictransport = (RadioGroup) findViewById(R.id.radiogroup_Publictransport);
        radio_umconvenient = (RadioButton) findViewById(R.id.radio_umconvenient);
        radio_convenient = (RadioButton) findViewById(R.id.radio_convenient);
        Publictransport();
        //使用状况
        radiogroup_UseStatetype = (RadioGroup) findViewById(R.id.radiogroup_UseStatetype);
        // Four use-state buttons in one group; the last one is matched by the else branch of the
        // UseState listener.
        radio_rent = (RadioButton) findViewById(R.id.radio_rent);
        radio_personaluse = (RadioButton) findViewById(R.id.radio_personaluse);
        radio_vacancy = (RadioButton) findViewById(R.id.radio_vacancy);
        radio_decorating = (RadioButton) findViewById(R.id.radio_decorating);
        UseState();

        //朝向
        radiogroup_toward = (RadioGroup) findViewById(R.id.radiogroup_toward);
        radio_east = (RadioButton) findViewById(R.id.radio_east);
        radio_south = (RadioButton) findViewById(R.id.radio_south);
        radio_west = (RadioButton) findViewById(R.id.radio_west);
        radio_north = (RadioButton) findViewById(R.id.radio_north);
        toward();

        //新旧程度
        radiogroup_Decorate = (RadioGroup) findViewById(R.id.radiogroup_Decorate);
        // The new-rate question uses four buttons in radiogroup_Decorate and two in
        // radiogroup_Decorate1.
        radiogroup_Decorate1 = (RadioGroup) findViewById(R.id.radiogroup_Decorate1);
        radio_brandnew = (RadioButton) findViewById(R.id.radio_brandnew);
        radio_ninetypercent = (RadioButton) findViewById(R.id.radio_ninetypercent);
        radio_eightycent = (RadioButton) findViewById(R.id.radio_eightycent);
        radio_Sevennew = (RadioButton) findViewById(R.id.radio_Sevennew);
        radio_Sixtypercent = (RadioButton) findViewById(R.id.radio_Sixtypercent);
        radio_Sixtyno = (RadioButton) findViewById(R.id.radio_Sixtyno);
        Decorate(); //监听

        //装修级别
        radiogroup_Decorateclass = (RadioGroup) findViewById(R.id.radiogroup_Decorateclass);
        // The decoration-level question uses four buttons in one group and radio_unfurnished alone
        // in the other.
        radiogroup_Decorateclass1 = (RadioGroup) findViewById(R.id.radiogroup_Decorateclass1);
        radio_luxury = (RadioButton) findViewById(R.id.radio_luxury);
        radio_superiorclass = (RadioButton) findViewById(R.id.radio_superiorclass);
        radio_commonclass = (RadioButton) findViewById(R.id.radio_commonclass);
        radio_lowerclass = (RadioButton) findViewById(R.id.radio_lowerclass);
        radio_unfurnished = (RadioButton) findViewById(R.id.radio_unfurnished);
        Decorateclass();

        //卫生间
        radiogroup_scale1 = (RadioGroup) findViewById(R.id.radiogroup_scale1);
        radio_PrivateBathroom = (RadioButton) findViewById(R.id.radio_PrivateBathroom);
        radio_umbrella = (RadioButton) findViewById(R.id.radio_umbrella);
        scale1();
    }

    //  checkbox
    private void initCheckBox() {
        //外墙
        checkbox_blmq = (CheckBox) findViewById(R.id.checkbox_blmq);
        // Checkbox references only; no listeners are attached, because their states are read once
        // per submit by the list-building methods.
        checkbox_fhb = (CheckBox) findViewById(R.id.checkbox_fhb);
        checkbox_txz = (CheckBox) findViewById(R.id.checkbox_txz);
        checkbox_mosaic = (CheckBox) findViewById(R.id.checkbox_mosaic);
        checkbox_Aluminumplate = (CheckBox) findViewById(R.id.checkbox_Aluminumplate);
        checkbox_granites = (CheckBox) findViewById(R.id.checkbox_granites);
        checkbox_griotte = (CheckBox) findViewById(R.id.checkbox_griotte);
        checkbox_coatings = (CheckBox) findViewById(R.id.checkbox_coatings);
        checkbox_painting = (CheckBox) findViewById(R.id.checkbox_painting);
        //厅房地面
        checkbox_granite = (CheckBox) findViewById(R.id.checkbox_granite);
        // Floor boxes; the load callback maps eight saved values here and sends any other token to
        // checkbox_cfdtno with its text in et_cfdminput.
        checkbox_geostrophy = (CheckBox) findViewById(R.id.checkbox_geostrophy);
        checkbox_cementfloor = (CheckBox) findViewById(R.id.checkbox_cementfloor);
        checkbox_msk = (CheckBox) findViewById(R.id.checkbox_msk);
        checkbox_coating = (CheckBox) findViewById(R.id.checkbox_coating);
        checkbox_wqno = (CheckBox) findViewById(R.id.checkbox_wqno);
        checkbox_paints = (CheckBox) findViewById(R.id.checkbox_paints);
        checkbox_terrazzo = (CheckBox) findViewById(R.id.checkbox_terrazzo);
        checkbox_cfdtno = (CheckBox) findViewById(R.id.checkbox_cfdtno);
        //厅房内墙
        checkbox_cfvarnish = (CheckBox) findViewById(R.id.checkbox_cfvarnish);
        // Inner-wall boxes; checkbox_cfnqdtno is the "other" entry backed by et_cfnqshuru.
        checkbox_storagerack = (CheckBox) findViewById(R.id.checkbox_storagerack);
        checkbox_ayakamatsuda = (CheckBox) findViewById(R.id.checkbox_ayakamatsuda);
        checkbox_cfpartition = (CheckBox) findViewById(R.id.checkbox_cfpartition);
        checkbox_cfwhite = (CheckBox) findViewById(R.id.checkbox_cfwhite);
        checkbox_cfnqdtno = (CheckBox) findViewById(R.id.checkbox_cfnqdtno);
        //厅房地面
        checkbox_paints = (CheckBox) findViewById(R.id.checkbox_paints);
        checkbox_terrazzo = (CheckBox) findViewById(R.id.checkbox_terrazzo);
        checkbox_cfdtno = (CheckBox) findViewById(R.id.checkbox_cfdtno);
        //厅房天花板
        checkbox_Splintcondole = (CheckBox) findViewById(R.id.checkbox_Splintcondole);
        // Ceiling boxes; checkbox_thdmno is the "other" entry backed by et_cfshuru.
        checkbox_emulsionvarnish = (CheckBox) findViewById(R.id.checkbox_emulsionvarnish);
        checkbox_GridSeries = (CheckBox) findViewById(R.id.checkbox_GridSeries);
        checkbox_thpaint = (CheckBox) findViewById(R.id.checkbox_thpaint);
        checkbox_thhangingplates = (CheckBox) findViewById(R.id.checkbox_thhangingplates);
        checkbox_thcottonceiling = (CheckBox) findViewById(R.id.checkbox_thcottonceiling);
        checkbox_thdmno = (CheckBox) findViewById(R.id.checkbox_thdmno);
        //卧室内门
        checkbox_alloydoor = (CheckBox) findViewById(R.id.checkbox_alloydoor);
        // Door boxes; checkbox_doorno is the "other" entry backed by et_doorinput.
        checkbox_rollinggate = (CheckBox) findViewById(R.id.checkbox_rollinggate);
        checkbox_Wooddoor = (CheckBox) findViewById(R.id.checkbox_Wooddoor);
        checkbox_Stainlesssteel = (CheckBox) findViewById(R.id.checkbox_Stainlesssteel);
        checkbox_Guard = (CheckBox) findViewById(R.id.checkbox_Guard);
        checkbox_doorno = (CheckBox) findViewById(R.id.checkbox_doorno);
        //卧室窗户
        checkbox_alloywindow = (CheckBox) findViewById(R.id.checkbox_alloywindow);
        // Window boxes; checkbox_windowno is the "other" entry backed by et_windowshuru.
        checkbox_Modelsteelwindow = (CheckBox) findViewById(R.id.checkbox_Modelsteelwindow);
        checkbox_steelwindow = (CheckBox) findViewById(R.id.checkbox_steelwindow);
        checkbox_vitrine = (CheckBox) findViewById(R.id.checkbox_vitrine);
        checkbox_windowno = (CheckBox) findViewById(R.id.checkbox_windowno);
        //配备设施
        checkbox_airconditioning = (CheckBox) findViewById(R.id.checkbox_airconditioning);
        // Equipment boxes; checkbox_dormitoryfacilities is the "other" entry backed by
        // et_dormitoryinput.
        checkbox_Telephoneline = (CheckBox) findViewById(R.id.checkbox_Telephoneline);
        checkbox_Firehydrant = (CheckBox) findViewById(R.id.checkbox_Firehydrant);
        checkbox_Automaticspray = (CheckBox) findViewById(R.id.checkbox_Automaticspray);
        checkbox_Smokealarm = (CheckBox) findViewById(R.id.checkbox_Smokealarm);
        checkbox_alarmsystem = (CheckBox) findViewById(R.id.checkbox_alarmsystem);
        checkbox_dormitoryfacilities = (CheckBox) findViewById(R.id.checkbox_dormitoryfacilities);
    }

    //有无夹层
    private void interlayer() {
        // Stores "1" or "0" instead of the label. InterLayer keeps its default "0" until the user
        // or the load step checks a button.
        radiogroup_interlayer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // Runs the id comparison only while one of the two buttons is checked, so a call
                // with nothing checked leaves the stored value unchanged.
                if (radio_interlayerhave.isChecked() || radio_interlayerno.isChecked()) {
                    if (radio_interlayerhave.getId() == chekid) {
                        InterLayer = "1";
                    } else if (radio_interlayerno.getId() == chekid) {
                        InterLayer = "0";
                    }
                }
            }
        });
    }

    //地下室
    private void basement() {
        // Same "1"/"0" mapping for the basement question; the value is kept in basementfloor and
        // sent as Basement.
        radiogroup_basement.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_basementhave.isChecked() || radio_basementno.isChecked()) {
                    if (radio_basementhave.getId() == chekid) {
                        basementfloor = "1";
                    } else if (radio_basementno.getId() == chekid) {
                        basementfloor = "0";
                    }
                }
            }
        });
    }

    //商业级别
    private void Businesslevel() {
        // Stores the checked button's label as CommercialLevel, which loadData sends under the
        // same key.
        radiogroup_Businesslevel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // RadioGroup.clearCheck fires the listener with checkedId -1. This guard skips
                // such calls, so a cleared group does not overwrite the stored answer.
                if (radio_Municipal.isChecked() || radio_District.isChecked()
                        || radio_Communitylevel.isChecked() || radio_Blocklevel.isChecked()) {
                    if (radio_Municipal.getId() == chekid) {
                        CommercialLevel = radio_Municipal.getText().toString();
                    } else if (radio_District.getId() == chekid) {
                        CommercialLevel = radio_District.getText().toString();
                    } else if (radio_Communitylevel.getId() == chekid) {
                        CommercialLevel = radio_Communitylevel.getText().toString();
                    } else {
                        // Reached for any checked id that is not one of the first three; with the
                        // guard passed, this means radio_Blocklevel.
                        CommercialLevel = radio_Blocklevel.getText().toString();
                    }
                }
            }
        });
    }

    //商业经营模式
    private void businesspractice() {
        // Two-way choice stored as the label in OperatingModel; the else branch covers
        // radio_Separateoperation.
        radiogroup_businesspractice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_integratedmanagement.isChecked() || radio_Separateoperation.isChecked()) {
                    if (radio_integratedmanagement.getId() == chekid) {
                        OperatingModel = radio_integratedmanagement.getText().toString();
                    } else {
                        OperatingModel = radio_Separateoperation.getText().toString();
                    }
                }
            }
        });
    }

    //商业类型
    private void BusinessMode() {
        // Three groups share CommercialType. Checking a button here clears the other two groups;
        // their listeners then run with none of their own buttons checked, fail their guards and
        // leave the field alone. Example: picking MALL after Superstore clears BusinessMode1,
        // whose listener does nothing, and CommercialType then becomes the MALL label.
        radiogroup_BusinessMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_MALL.isChecked() || radio_shoppingmall.isChecked()) {
                    // Cleared before the value is stored, so the only listener call that writes
                    // CommercialType in this exchange is this one.
                    radiogroup_BusinessMode1.clearCheck();
                    radiogroup_BusinessMode2.clearCheck();
                    if (radio_MALL.getId() == chekid) {
                        CommercialType = radio_MALL.getText().toString();
                    } else if (radio_shoppingmall.getId() == chekid) {
                        CommercialType = radio_shoppingmall.getText().toString();
                    }
                }
            }
        });
        // Second part of the commercial-type question; clears the first and third groups before
        // storing its own label.
        radiogroup_BusinessMode1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int chekid) {
                if (radio_Superstore.isChecked() || radio_Independentshops.isChecked()) {
                    radiogroup_BusinessMode.clearCheck();
                    radiogroup_BusinessMode2.clearCheck();
                    if (radio_Superstore.getId() == chekid) {
                        CommercialType = radio_Superstore.getText().toString();
                    } else {
                        CommercialType = radio_Independentshops.getText().toString();
                    }
                }
            }
        });
        // Third part; clears the first two groups and stores either the street-shop or the
        // floor-shop label.
        radiogroup_BusinessMode2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int chekid) {
                if (radio_streetshop.isChecked() || radio_floorshops.isChecked()) {
                    radiogroup_BusinessMode.clearCheck();
                    radiogroup_BusinessMode1.clearCheck();
                    if (radio_streetshop.getId() == chekid) {
                        CommercialType = radio_streetshop.getText().toString();
                    } else {
                        CommercialType = radio_floorshops.getText().toString();
                    }
                }
            }
        });
    }

    //来往客流
    private void visitorsflow() {
        // Four-way choice stored as the label in visitorsflow, sent as VisitorsFlowrate; the else
        // branch covers radio_Largelittle.
        radiogroup_visitorsflow.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_largevolume.isChecked() || radio_Largeflow.isChecked()
                        || radio_Largegeneral.isChecked() || radio_Largelittle.isChecked()) {
                    if (radio_largevolume.getId() == chekid) {
                        visitorsflow = radio_largevolume.getText().toString();
                    } else if (radio_Largeflow.getId() == chekid) {
                        visitorsflow = radio_Largeflow.getText().toString();
                    } else if (radio_Largegeneral.getId() == chekid) {
                        visitorsflow = radio_Largegeneral.getText().toString();
                    } else {
                        visitorsflow = radio_Largelittle.getText().toString();
                    }
                }
            }
        });
    }

    //付费能力
    private void Consumptionlevel() {
        // Four-way choice stored as the label in Consumption; the else branch covers radio_lowers.
        radiogroup_Consumptionlevel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_average.isChecked() || radio_taller.isChecked() || radio_common.isChecked() || radio_lowers.isChecked()) {
                    if (radio_average.getId() == chekid) {
                        Consumption = radio_average.getText().toString();
                    } else if (radio_taller.getId() == chekid) {
                        Consumption = radio_taller.getText().toString();
                    } else if (radio_common.getId() == chekid) {
                        Consumption = radio_common.getText().toString();
                    } else {
                        Consumption = radio_lowers.getText().toString();
                    }
                }
            }
        });
    }

    //人口素质
    private void population() {
        // Both population groups write PopulationQuality; each clears the other, and the guard on
        // the cleared side prevents it from overwriting the new value.
        radiogroup_population.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_superior.isChecked() || radio_ordinarys.isChecked()) {
                    radiogroup_population1.clearCheck();
                    if (radio_superior.getId() == chekid) {
                        PopulationQuality = radio_superior.getText().toString();
                    } else {
                        PopulationQuality = radio_ordinarys.getText().toString();
                    }
                }
            }
        });
        // Second half of the population question, with radio_lower and radio_composite.
        radiogroup_population1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int chekid) {
                if (radio_lower.isChecked() || radio_composite.isChecked()) {
                    radiogroup_population.clearCheck();
                    if (radio_lower.getId() == chekid) {
                        PopulationQuality = radio_lower.getText().toString();
                    } else {
                        PopulationQuality = radio_composite.getText().toString();
                    }
                }
            }
        });
    }

    //人口密度
    private void Populationdensity() {
        // Density question over two groups, written to PopulationDensity; each listener clears the
        // other group before storing its label.
        radiogroup_Populationdensity.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_intensive.isChecked() || radio_reflection.isChecked()) {
                    radiogroup_Populationdensity1.clearCheck();
                    if (radio_intensive.getId() == chekid) {
                        PopulationDensity = radio_intensive.getText().toString();
                    } else {
                        PopulationDensity = radio_reflection.getText().toString();
                    }
                }
            }
        });
        // Second half of the density question, with radio_ordinary and radio_small.
        radiogroup_Populationdensity1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int chekid) {
                if (radio_ordinary.isChecked() || radio_small.isChecked()) {
                    radiogroup_Populationdensity.clearCheck();
                    if (radio_ordinary.getId() == chekid) {
                        PopulationDensity = radio_ordinary.getText().toString();
                    } else {
                        PopulationDensity = radio_small.getText().toString();
                    }
                }
            }
        });

    }
    //交通监管
    private void traffic() {
        // Yes-or-no traffic-control choice stored as the label in TrafficControl; this differs
        // from the free-text TrafficControlSituation input.
        radiogroup_trafficcontrol.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_traffichave.isChecked() || radio_trafficno.isChecked()) {
                    if (radio_traffichave.getId() == chekid) {
                        TrafficControl =  radio_traffichave.getText().toString();
                    } else {
                        TrafficControl =  radio_trafficno.getText().toString();
                    }
                }
            }
        });
    }

    //临街道高度
    private void ShoppingGuide() {
        // Four one-button groups act as a four-way choice for NearStreetHeight. Each listener
        // clears the other three and stores its own button's label; the cleared listeners see
        // their button unchecked and leave the field alone.
        radiogroup_ShoppingGuide.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // Only this group's single button needs testing, because it is the only button the
                // listener compares against.
                if (radio_Levelroad.isChecked()) {
                    radiogroup_ShoppingGuide1.clearCheck();
                    radiogroup_ShoppingGuide2.clearCheck();
                    radiogroup_ShoppingGuide3.clearCheck();
                    if (radio_Levelroad.getId() == chekid) {
                        NearStreetHeight = radio_Levelroad.getText().toString();
                    }
                }
            }
        });
        radiogroup_ShoppingGuide1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int chekid) {
                if (radio_Aboutheight.isChecked()) {
                    radiogroup_ShoppingGuide.clearCheck();
                    radiogroup_ShoppingGuide2.clearCheck();
                    radiogroup_ShoppingGuide3.clearCheck();
                    if (radio_Aboutheight.getId() == chekid) {
                        NearStreetHeight = radio_Aboutheight.getText().toString();
                    }
                }
            }
        });
        radiogroup_ShoppingGuide2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int chekid) {
                if (radio_Withroad.isChecked()) {
                    radiogroup_ShoppingGuide.clearCheck();
                    radiogroup_ShoppingGuide1.clearCheck();
                    radiogroup_ShoppingGuide3.clearCheck();
                    if (radio_Withroad.getId() == chekid) {
                        NearStreetHeight = radio_Withroad.getText().toString();
                    }
                }
            }
        });
        radiogroup_ShoppingGuide3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int chekid) {
                if (radio_Closeroad.isChecked()) {
                    radiogroup_ShoppingGuide.clearCheck();
                    radiogroup_ShoppingGuide1.clearCheck();
                    radiogroup_ShoppingGuide2.clearCheck();
                    if (radio_Closeroad.getId() == chekid) {
                        NearStreetHeight = radio_Closeroad.getText().toString();
                    }
                }
            }
        });

    }

    //公园
    private void Shopping() {
        // Shopping holds "1" or "0" and is sent as HasGreenBeltPark; it starts at "0", so an
        // unanswered question submits "0".
        radiogroup_Shopping.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int chekid) {
                if (radio_exist.isChecked() || radio_nothings.isChecked()) {
                    if (radio_exist.getId() == chekid) {
                        Shopping = "1";
                    } else {
                        Shopping = "0";
                    }
                }
            }
        });
    }

    //靠临街
    private void Sidestreet() {
        // Two-way choice stored as the label in ShopNearStreet.
        radiogroup_Sidestreet.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int chekid) {
                if (radio_Sidestreet.isChecked() || radio_facestreet.isChecked()) {
                    if (radio_Sidestreet.getId() == chekid) {
                        ShopNearStreet = radio_Sidestreet.getText().toString();
                    } else {
                        ShopNearStreet = radio_facestreet.getText().toString();
                    }
                }
            }
        });
    }

    //主要出入口
    private void shop() {
        // Both shop groups write conditions, which loadData sends as NearMainEntry; checking
        // radio_Close clears radiogroup_shop1.
        radiogroup_shop.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_Close.isChecked()) {
                    radiogroup_shop1.clearCheck();
                    if (radio_Close.getId() == chekid) {
                        conditions = radio_Close.getText().toString();
                    }
                }
            }
        });
        // Second group of the entrance question; checking either of its buttons clears
        // radio_Close's group.
        radiogroup_shop1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int chekid) {
                if (radio_proximity.isChecked() || radio_Faraway.isChecked()) {
                    radiogroup_shop.clearCheck();
                    if (radio_proximity.getId() == chekid) {
                        conditions = radio_proximity.getText().toString();
                    } else {
                        conditions = radio_Faraway.getText().toString();
                    }
                }
            }
        });
    }

    //商铺位置
    private void Shopsituation() {
        // Two-way choice stored as the label in Shopsituation, sent as ShopPositionType.
        radiogroup_Shopsituation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int chekid) {
                if (radio_single.isChecked() || radio_around.isChecked()) {
                    if (radio_single.getId() == chekid) {
                        Shopsituation = radio_single.getText().toString();
                    } else {
                        Shopsituation = radio_around.getText().toString();
                    }
                }
            }
        });
    }

    //楼盘形状
    private void situation() {
        // Fills situation, which loadData sends as Flatshapebuilding only when ShopType is "1".
        radiogroup_situation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int chekid) {
                if (radio_squares.isChecked() || radio_Fromjx.isChecked() || radio_umirregular.isChecked()) {
                    if (radio_squares.getId() == chekid) {
                        situation = radio_squares.getText().toString();
                    } else if (radio_Fromjx.getId() == chekid) {
                        situation = radio_Fromjx.getText().toString();
                    } else {
                        situation = radio_umirregular.getText().toString();
                    }
                }
            }
        });
    }

    //楼层形状
    private void Flatshape() {
        // Fills Flatshape, which loadData sends as Flatshapebuilding when ShopType is anything
        // else.
        radiogroup_Flatshape.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int chekid) {
                if (radio_square.isChecked() || radio_Fromform.isChecked() || radio_irregular.isChecked()) {
                    if (radio_square.getId() == chekid) {
                        Flatshape = radio_square.getText().toString();
                    } else if (radio_Fromform.getId() == chekid) {
                        Flatshape = radio_Fromform.getText().toString();
                    } else {
                        Flatshape = radio_irregular.getText().toString();
                    }
                }
            }
        });
    }

    //公交
    private void Publictransport() {
        // Stores the checked label as TrafficDegree. On load the button is chosen by comparing the
        // saved text with two literals, so each label must equal the literal that selects its own
        // button.
        radiogroup_Publictransport.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int chekid) {
                if (radio_umconvenient.isChecked() || radio_convenient.isChecked()) {
                    if (radio_umconvenient.getId() == chekid) {
                        TrafficDegree = radio_umconvenient.getText().toString();
                    } else {
                        TrafficDegree = radio_convenient.getText().toString();
                    }
                }
            }
        });
    }

    //使用状况
    private void UseState() {
        // Four-way choice stored as the label in UseState; the else branch covers
        // radio_decorating.
        radiogroup_UseStatetype.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_rent.isChecked() || radio_personaluse.isChecked() || radio_vacancy.isChecked() || radio_decorating.isChecked()) {
                    if (radio_rent.getId() == chekid) {
                        UseState = radio_rent.getText().toString();
                    } else if (radio_personaluse.getId() == chekid) {
                        UseState = radio_personaluse.getText().toString();
                    } else if (radio_vacancy.getId() == chekid) {
                        UseState = radio_vacancy.getText().toString();
                    } else {
                        UseState = radio_decorating.getText().toString();
                    }
                }
            }
        });
    }

    //朝向
    private void toward() {
        // Four-way orientation choice stored as the label in toward, sent as Toward.
        radiogroup_toward.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_east.isChecked() || radio_south.isChecked() || radio_west.isChecked() || radio_north.isChecked()) {
                    if (radio_east.getId() == chekid) {
                        toward = radio_east.getText().toString();
                    } else if (radio_south.getId() == chekid) {
                        toward = radio_south.getText().toString();
                    } else if (radio_west.getId() == chekid) {
                        toward = radio_west.getText().toString();
                    } else {
                        toward = radio_north.getText().toString();
                    }
                }
            }
        });
    }

    //新旧程度
    private void Decorate() {
        // The six new-rate buttons are split four and two. Either group clears the other and
        // writes decorate, which loadData sends as DecorateNewrate.
        radiogroup_Decorate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_brandnew.isChecked() || radio_ninetypercent.isChecked() || radio_eightycent.isChecked() || radio_Sevennew.isChecked()) {
                    radiogroup_Decorate1.clearCheck();
                    if (radio_brandnew.getId() == chekid) {
                        decorate = radio_brandnew.getText().toString();
                    } else if (radio_ninetypercent.getId() == chekid) {
                        decorate = radio_ninetypercent.getText().toString();
                    } else if (radio_eightycent.getId() == chekid) {
                        decorate = radio_eightycent.getText().toString();
                    } else {
                        decorate = radio_Sevennew.getText().toString();
                    }
                }
            }
        });
        // Second new-rate group with the two lowest options; clears the four-button group first.
        radiogroup_Decorate1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int chekid) {
                if (radio_Sixtypercent.isChecked() || radio_Sixtyno.isChecked()) {
                    radiogroup_Decorate.clearCheck();
                    if (radio_Sixtypercent.getId() == chekid) {
                        decorate = radio_Sixtypercent.getText().toString();
                    } else {
                        decorate = radio_Sixtyno.getText().toString();
                    }
                }
            }
        });
    }

    //装修级别
    private void Decorateclass() {
        // Four decoration levels in this group plus radio_unfurnished in the next; both write
        // DecorateLevel.
        radiogroup_Decorateclass.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_luxury.isChecked() || radio_superiorclass.isChecked()
                        || radio_commonclass.isChecked()
                        || radio_lowerclass.isChecked()) {
                    radiogroup_Decorateclass1.clearCheck();
                    if (radio_luxury.getId() == chekid) {
                        DecorateLevel = radio_luxury.getText().toString();
                    } else if (radio_superiorclass.getId() == chekid) {
                        DecorateLevel = radio_superiorclass.getText().toString();
                    } else if (radio_commonclass.getId() == chekid) {
                        DecorateLevel = radio_commonclass.getText().toString();
                    } else {
                        DecorateLevel = radio_lowerclass.getText().toString();
                    }
                }
            }
        });
        // One-button group; checking it clears the four-button group and stores the unfurnished
        // label.
        radiogroup_Decorateclass1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int chekid) {
                if (radio_unfurnished.isChecked()) {
                    radiogroup_Decorateclass.clearCheck();
                    if (radio_unfurnished.getId() == chekid) {
                        DecorateLevel = radio_unfurnished.getText().toString();
                    }
                }
            }
        });
    }

    //卫生间类型
    private void scale1() {
        // Two-way toilet choice stored as the label in ToiletType.
        radiogroup_scale1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_PrivateBathroom.isChecked() || radio_umbrella.isChecked()) {
                    if (radio_PrivateBathroom.getId() == chekid) {
                        ToiletType = radio_PrivateBathroom.getText().toString();
                    } else {
                        ToiletType = radio_umbrella.getText().toString();
                    }
                }
            }
        });
    }

    //多选操作
//外墙
    private void dormitorywall() {
        // Rebuilds the outer-wall list from scratch on each call, so boxes unchecked since the
        // last submit drop out of it.
        dormitorywall = "";
        // Each checked box appends its label and a comma. Example: with the first and fourth boxes
        // checked, labels A and B build "A,B," before the trailing comma is cut.
        if (checkbox_blmq.isChecked()) {
            dormitorywall += checkbox_blmq.getText() + ",";
        }
        if (checkbox_fhb.isChecked()) {
            dormitorywall += checkbox_fhb.getText() + ",";
        }
        if (checkbox_txz.isChecked()) {
            dormitorywall += checkbox_txz.getText() + ",";
        }
        if (checkbox_mosaic.isChecked()) {
            dormitorywall += checkbox_mosaic.getText() + ",";
        }
        if (checkbox_Aluminumplate.isChecked()) {
            dormitorywall += checkbox_Aluminumplate.getText() + ",";
        }
        if (checkbox_granites.isChecked()) {
            dormitorywall += checkbox_granites.getText() + ",";
        }
        if (checkbox_griotte.isChecked()) {
            dormitorywall += checkbox_griotte.getText() + ",";
        }
        if (checkbox_coatings.isChecked()) {
            dormitorywall += checkbox_coatings.getText() + ",";
        }
        if (checkbox_painting.isChecked()) {
            // The other box's own label is not used. Only the typed text joins the list,
            // so checking the box with an empty input adds nothing.
            if (!TextUtils.isEmpty(et_wqshuru.getText().toString())) {
                dormitorywall += et_wqshuru.getText().toString() + ",";
            }
        }
        // Removes the single trailing comma: "A,B," becomes "A,B"; a list with no checked box is
        // empty and has nothing to remove.
        if ((dormitorywall).length() > 0) {
            dormitorywall = dormitorywall.substring(0, dormitorywall.length() - 1);
        } else {
            // substring over the full length returns the same text, so an empty list stays empty
            // and is sent as an empty value.
            dormitorywall = dormitorywall.substring(0, dormitorywall.length());
        }
    }

    //厅房天花板
    private void Dormitorysmallpox() {
        // Same pattern for the ceiling list, sent as ParlourCeiling; the "other" box adds only the
        // text typed in et_cfshuru.
        ParlourCeiling = "";
        if (checkbox_Splintcondole.isChecked()) {
            ParlourCeiling += checkbox_Splintcondole.getText() + ",";
        }
        if (checkbox_emulsionvarnish.isChecked()) {
            ParlourCeiling += checkbox_emulsionvarnish.getText() + ",";
        }
        if (checkbox_GridSeries.isChecked()) {
            ParlourCeiling += checkbox_GridSeries.getText() + ",";
        }
        if (checkbox_thpaint.isChecked()) {
            ParlourCeiling += checkbox_thpaint.getText() + ",";
        }
        if (checkbox_thhangingplates.isChecked()) {
            ParlourCeiling += checkbox_thhangingplates.getText() + ",";
        }
        if (checkbox_thcottonceiling.isChecked()) {
            ParlourCeiling += checkbox_thcottonceiling.getText() + ",";
        }
        if (checkbox_thdmno.isChecked()) {
            if (!TextUtils.isEmpty(et_cfshuru.getText().toString())) {
                ParlourCeiling += et_cfshuru.getText().toString() + ",";
            }
        }
        if ((ParlourCeiling).length() > 0) {
            ParlourCeiling = ParlourCeiling.substring(0, ParlourCeiling.length() - 1);
        } else {
            ParlourCeiling = ParlourCeiling.substring(0, ParlourCeiling.length());
        }
    }

    //厅房地面
    private void dormitoryground() {
        // Floor list, sent as ParlourGround; the "other" box adds only the text typed in
        // et_cfdminput.
        ParlourGround = "";
        if (checkbox_granite.isChecked()) {
            ParlourGround += checkbox_granite.getText() + ",";
        }
        if (checkbox_geostrophy.isChecked()) {
            ParlourGround += checkbox_geostrophy.getText() + ",";
        }
        if (checkbox_cementfloor.isChecked()) {
            ParlourGround += checkbox_cementfloor.getText() + ",";
        }
        if (checkbox_msk.isChecked()) {
            ParlourGround += checkbox_msk.getText() + ",";
        }
        if (checkbox_coating.isChecked()) {
            ParlourGround += checkbox_coating.getText() + ",";
        }
        if (checkbox_wqno.isChecked()) {
            ParlourGround += checkbox_wqno.getText() + ",";
        }
        if (checkbox_paints.isChecked()) {
            ParlourGround += checkbox_paints.getText() + ",";
        }
        if (checkbox_terrazzo.isChecked()) {
            ParlourGround += checkbox_terrazzo.getText() + ",";
        }
        if (checkbox_cfdtno.isChecked()) {
            if (!TextUtils.isEmpty(et_cfdminput.getText().toString())) {
                ParlourGround += et_cfdminput.getText().toString() + ",";
            }
        }
        if ((ParlourGround).length() > 0) {
            ParlourGround = ParlourGround.substring(0, ParlourGround.length() - 1);
        } else {
            ParlourGround = ParlourGround.substring(0, ParlourGround.length());
        }
    }

    //内墙
    private void Insidewall() {
        // Inner-wall list, sent as ParlourWall; the "other" box adds only the text typed in
        // et_cfnqshuru.
        ParlourWall = "";
        if (checkbox_cfvarnish.isChecked()) {
            ParlourWall += checkbox_cfvarnish.getText() + ",";
        }
        if (checkbox_storagerack.isChecked()) {
            ParlourWall += checkbox_storagerack.getText() + ",";
        }
        if (checkbox_ayakamatsuda.isChecked()) {
            ParlourWall += checkbox_ayakamatsuda.getText() + ",";
        }
        if (checkbox_cfpartition.isChecked()) {
            ParlourWall += checkbox_cfpartition.getText() + ",";
        }
        if (checkbox_cfwhite.isChecked()) {
            ParlourWall += checkbox_cfwhite.getText() + ",";
        }
        if (checkbox_cfnqdtno.isChecked()) {
            if (!TextUtils.isEmpty(et_cfnqshuru.getText().toString())) {
                ParlourWall += et_cfnqshuru.getText().toString() + ",";
            }
        }
        if ((ParlourWall).length() > 0) {
            ParlourWall = ParlourWall.substring(0, ParlourWall.length() - 1);
        } else {
            ParlourWall = ParlourWall.substring(0, ParlourWall.length());
        }
    }

    //主房卧室内门
    private void Factorydoor() {
        // Door list, sent as MainDoor; the "other" box adds only the text typed in et_doorinput.
        door = "";
        if (checkbox_alloydoor.isChecked()) {
            door += checkbox_alloydoor.getText() + ",";
        }
        if (checkbox_rollinggate.isChecked()) {
            door += checkbox_rollinggate.getText() + ",";
        }
        if (checkbox_Wooddoor.isChecked()) {
            door += checkbox_Wooddoor.getText() + ",";
        }
        if (checkbox_Stainlesssteel.isChecked()) {
            door += checkbox_Stainlesssteel.getText() + ",";
        }
        if (checkbox_Guard.isChecked()) {
            door += checkbox_Guard.getText() + ",";
        }
        if (checkbox_doorno.isChecked()) {
            if (!TextUtils.isEmpty(et_doorinput.getText().toString())) {
                door += et_doorinput.getText().toString() + ",";
            }
        }
        if ((door).length() > 0) {
            door = door.substring(0, door.length() - 1);
        } else {
            door = door.substring(0, door.length());
        }
    }

    //卧室窗户
    private void dormitorywindow() {
        // Window list, sent under the Window key; the "other" box adds only the text typed in
        // et_windowshuru.
        Window = "";
        if (checkbox_alloywindow.isChecked()) {
            Window += checkbox_alloywindow.getText() + ",";
        }
        if (checkbox_Modelsteelwindow.isChecked()) {
            Window += checkbox_Modelsteelwindow.getText() + ",";
        }
        if (checkbox_steelwindow.isChecked()) {
            Window += checkbox_steelwindow.getText() + ",";
        }
        if (checkbox_vitrine.isChecked()) {
            Window += checkbox_vitrine.getText() + ",";
        }
        if (checkbox_windowno.isChecked()) {
            if (!TextUtils.isEmpty(et_windowshuru.getText().toString())) {
                Window += et_windowshuru.getText().toString() + ",";
            }
        }
        if ((Window).length() > 0) {
            Window = Window.substring(0, Window.length() - 1);
        } else {
            Window = Window.substring(0, Window.length());
        }
    }

    //配备设施
    private void facilities() {
        // Equipment list, sent under the Equipment key; the "other" box adds only the text typed
        // in et_dormitoryinput.
        Equipment = "";
        if (checkbox_airconditioning.isChecked()) {
            Equipment += checkbox_airconditioning.getText() + ",";
        }
        if (checkbox_Telephoneline.isChecked()) {
            Equipment += checkbox_Telephoneline.getText() + ",";
        }
        if (checkbox_Firehydrant.isChecked()) {
            Equipment += checkbox_Firehydrant.getText() + ",";
        }
        if (checkbox_Automaticspray.isChecked()) {
            Equipment += checkbox_Automaticspray.getText() + ",";
        }
        if (checkbox_Smokealarm.isChecked()) {
            Equipment += checkbox_Smokealarm.getText() + ",";
        }
        if (checkbox_alarmsystem.isChecked()) {
            Equipment += checkbox_alarmsystem.getText() + ",";
        }
        if (checkbox_dormitoryfacilities.isChecked()) {
            if (!TextUtils.isEmpty(et_dormitoryinput.getText().toString())) {
                Equipment += et_dormitoryinput.getText().toString() + ",";
            }
        }
        if ((Equipment).length() > 0) {
            Equipment = Equipment.substring(0, Equipment.length() - 1);
        } else {
            Equipment = Equipment.substring(0, Equipment.length());
        }
    }


    /**
     * 加载请求
     */
    private void loadDataDetails(String id) {
        // Request body: the record id Base64-encoded under Id, plus the job number and real name
        // that UiUtil reads from stored settings.
        HashMap<String, String> mMap = new HashMap<>();
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);
        String a = Base64Utils.encryptBASE64(id);
        mMap.put("Id", a);
        mMap.put("UserName", jobnumber);
        mMap.put("RealName", realname);
        // Relative path turned into a full address by VolleyUtil; the form details come from
        // Survey/DetailMain as a POST.
        String url = VolleyUtil.getAbsoluteUrl("Survey/DetailMain");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Each value below is read with getString, which throws JSONException when
                        // a key is missing. The catch then stops the fill, so widgets after the
                        // missing key keep whatever they held before.
                        try {
                            String status = response.getString("status");
                            // The progress dialog is closed as soon as the status has been read,
                            // before either outcome is handled.
                            loddialog.close();
                            // "0" means failure. The data field then carries URL-encoded message
                            // text, which is decoded as UTF-8 and shown in a toast, and no widget
                            // is changed.
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                // On success the data field is itself a JSON string, so it is
                                // parsed a second time into an object.
                                JSONObject jsonobj = new JSONObject(response.getString("data"));
                                Log.d("获取的解析数据", jsonobj.toString());
                                // Both keys must be present, because getString on a missing key
                                // throws and skips every assignment that follows.
                                String OrderSurveyId = jsonobj.getString("OrderSurveyId");
                                String BranchId = jsonobj.getString("BranchId");
                                Log.e("分公司id", BranchId);
                                String EstateName = jsonobj.getString("EstateName"); //楼盘名称
                                tv_serialname.setText(EstateName);
                                String SalesMan = jsonobj.getString("SalesMan");   //业务人员
                                // A JSON null, read as the text "null", leaves the field empty.
                                if (SalesMan.equals("null")) {
                                    et_Business_people.setText("");
                                } else {
                                    et_Business_people.setText(SalesMan);
                                }
                                String ClientName = jsonobj.getString("ClientName");   //贷款委托人
                                if (ClientName.equals("null")) {
                                    et_loan_principal.setText("");
                                } else {
                                    et_loan_principal.setText(ClientName);
                                }
                                String HolderName = jsonobj.getString("HolderName");   //房产持有人
                                if (HolderName.equals("null")) {
                                    et_holder.setText("");
                                } else {
                                    et_holder.setText(HolderName);
                                }
                                String MajorMan = jsonobj.getString("MajorMan");    //主勘人
                                if (MajorMan.equals("null")) {
                                    et_Ledpeople.setText("");
                                } else {
                                    et_Ledpeople.setText(MajorMan);
                                }
                                String SurveyMan = jsonobj.getString("SurveyMan");  //协勘人
                                if (SurveyMan.equals("null")) {
                                    et_Surveypeople.setText("");
                                } else {
                                    et_Surveypeople.setText(SurveyMan);
                                }
                                String SurveyDate = jsonobj.getString("SurveyDate");   //查勘日期
                                if (SurveyDate.equals("null")) {
                                    et_Surveydate.setText("");
                                } else {
                                    et_Surveydate.setText(SurveyDate);
                                }
                                String Purpose = jsonobj.getString("Purpose");    //评估目的
                                if (Purpose.equals("null")) {
                                    et_Appraisal_purpose.setText("");
                                } else {
                                    et_Appraisal_purpose.setText(Purpose);
                                }
                                String CreditBank = jsonobj.getString("CreditBank");   //贷款银行
                                if (CreditBank.equals("null")) {
                                    et_Loan_bank.setText("");
                                } else {
                                    et_Loan_bank.setText(CreditBank);
                                }
                                String TotalFloor = jsonobj.getString("TotalFloor");   //建筑总层数
                                if (TotalFloor.equals("null")) {
                                    et_total_floor.setText("");
                                } else {
                                    et_total_floor.setText(TotalFloor);
                                }
                                String ExpectedCharge = jsonobj.getString("ExpectedCharge"); //预期收费
                                if (ExpectedCharge.equals("null")) {
                                    et_Expected_charge.setText("");
                                } else {
                                    et_Expected_charge.setText(ExpectedCharge);
                                }
                                String CurrentFloor = jsonobj.getString("CurrentFloor");   //评估层
                                if (CurrentFloor.equals("null")) {
                                    et_Evaluation_layer.setText("");
                                } else {
                                    et_Evaluation_layer.setText(CurrentFloor);
                                }
                                String CommercialTotalFloor = jsonobj.getString("CommercialTotalFloor"); //商业总层数
                                if (CommercialTotalFloor.equals("null")) {
                                    et_Commercialfloor.setText("");
                                } else {
                                    et_Commercialfloor.setText(CommercialTotalFloor);
                                }
                                // 有无夹层  0是单选按钮的选项
                                String InterLayer = jsonobj.getString("InterLayer");
                                Log.d("InterLayer", InterLayer);
                                // The local InterLayer shadows the field. The field changes only
                                // when setChecked below fires the interlayer listener, which
                                // stores "1" or "0"; any other saved value leaves both buttons and
                                // the field as they were.
                                if (!InterLayer.equals("null")) { //如果不为空
                                    if (InterLayer.equals("1")) {
                                        radio_interlayerhave.setChecked(true);
                                    } else if (InterLayer.equals("0")) {
                                        radio_interlayerno.setChecked(true);
                                    }
                                }
                                //地下室是否有
                                String Basement = jsonobj.getString("Basement"); // 0或者1
                                Log.d("Basement", Basement);
                                if (!Basement.equals("null")) { //如果不为空
                                    if (Basement.equals("1")) {
                                        radio_basementhave.setChecked(true);
                                    } else if (Basement.equals("0")) {
                                        radio_basementno.setChecked(true);
                                    }
                                }
                                // The saved text is matched against fixed literals to pick a
                                // button. A value matching none of them leaves the group
                                // untouched, so the CommercialLevel field keeps its previous
                                // value.
                                String CommercialLevel = jsonobj.getString("CommercialLevel"); //商业级别
                                if (!CommercialLevel.equals("null")) {
                                    if (CommercialLevel.equals("市级")) {
                                        radio_Municipal.setChecked(true);
                                    } else if (CommercialLevel.equals("区级")) {
                                        radio_District.setChecked(true);
                                    } else if (CommercialLevel.equals("社区级")) {
                                        radio_Communitylevel.setChecked(true);
                                    } else if (CommercialLevel.equals("街区级")) {
                                        radio_Blocklevel.setChecked(true);
                                    }
                                }
                                String OperatingModel = jsonobj.getString("OperatingModel");  //经营模式
                                if (!OperatingModel.equals("null")) {
                                    if (OperatingModel.equals("整体经营")) {
                                        radio_integratedmanagement.setChecked(true);
                                    } else if (OperatingModel.equals("分割独立经营")) {
                                        radio_Separateoperation.setChecked(true);
                                    }
                                }
                                // Six literals spread over three groups. Checking any of those
                                // buttons runs its group's listener, which clears the other two
                                // groups and sets the CommercialType field.
                                String CommercialType = jsonobj.getString("CommercialType"); //商业类别
                                if (!CommercialType.equals("null")) {
                                    if (CommercialType.equals("MALL")) {
                                        radio_MALL.setChecked(true);
                                    } else if (CommercialType.equals("购物中心")) {
                                        radio_shoppingmall.setChecked(true);
                                    } else if (CommercialType.equals("大型超级市场")) {
                                        radio_Superstore.setChecked(true);
                                    } else if (CommercialType.equals("独立经营商铺")) {
                                        radio_Independentshops.setChecked(true);
                                    } else if (CommercialType.equals("步行商业街铺")) {
                                        radio_streetshop.setChecked(true);
                                    } else if (CommercialType.equals("底层临街商铺")) {
                                        radio_floorshops.setChecked(true);
                                    }
                                }
                                String VisitorsFlowrate = jsonobj.getString("VisitorsFlowrate"); //来往客流
                                if (!VisitorsFlowrate.equals("null")) {
                                    if (VisitorsFlowrate.equals("大")) {
                                        radio_largevolume.setChecked(true);
                                    } else if (VisitorsFlowrate.equals("较大")) {
                                        radio_Largeflow.setChecked(true);
                                    } else if (VisitorsFlowrate.equals("一般")) {
                                        radio_Largegeneral.setChecked(true);
                                    } else if (VisitorsFlowrate.equals("小")) {
                                        radio_Largelittle.setChecked(true);
                                    }
                                }
                                // The first two literals select buttons in
                                // radiogroup_Populationdensity and the last two in
                                // radiogroup_Populationdensity1; the group listeners keep the two
                                // groups exclusive.
                                String PopulationDensity = jsonobj.getString("PopulationDensity");  //人口密度
                                if (!PopulationDensity.equals("null")) {
                                    if (PopulationDensity.equals("密集")) {
                                        radio_intensive.setChecked(true);
                                    } else if (PopulationDensity.equals("较密")) {
                                        radio_reflection.setChecked(true);
                                    } else if (PopulationDensity.equals("一般")) {
                                        radio_ordinary.setChecked(true);
                                    } else if (PopulationDensity.equals("小")) {
                                        radio_small.setChecked(true);
                                    }
                                }
                                // Same split for population quality: two buttons in
                                // radiogroup_population and two in radiogroup_population1.
                                String PopulationQuality = jsonobj.getString("PopulationQuality");    //人口素质
                                if (!PopulationQuality.equals("null")) {
                                    if (PopulationQuality.equals("较高")) {
                                        radio_superior.setChecked(true);
                                    } else if (PopulationQuality.equals("一般")) {
                                        radio_ordinarys.setChecked(true);
                                    } else if (PopulationQuality.equals("较低")) {
                                        radio_lower.setChecked(true);
                                    } else if (PopulationQuality.equals("综合")) {
                                        radio_composite.setChecked(true);
                                    }
                                }
                                // Four literals, each selecting one button of
                                // radiogroup_Consumptionlevel, whose listener then stores the
                                // matching label.
                                String Consumption = jsonobj.getString("Consumption");       //付费能力
                                if (!Consumption.equals("null")) {
                                    if (Consumption.equals("高")) {
                                        radio_average.setChecked(true);
                                    } else if (Consumption.equals("较高")) {
                                        radio_taller.setChecked(true);
                                    } else if (Consumption.equals("一般")) {
                                        radio_common.setChecked(true);
                                    } else if (Consumption.equals("较低")) {
                                        radio_lowers.setChecked(true);
                                    }
                                }
                                String NeighborProperties = jsonobj.getString("NeighborProperties"); //周边商业
                                if (NeighborProperties.equals("null")) {
                                    et_Commercial.setText("");
                                } else {
                                    et_Commercial.setText(NeighborProperties);
                                }
                                String AroundEstateName = jsonobj.getString("AroundEstateName");  //周边楼盘
                                if (AroundEstateName.equals("null")) {
                                    et_formula.setText("");
                                } else {
                                    et_formula.setText(AroundEstateName);
                                }
                                String East = jsonobj.getString("East");              //东
                                if (East.equals("null")) {
                                    et_east.setText("");
                                } else {
                                    et_east.setText(East);
                                }
                                String West = jsonobj.getString("West");              //西
                                if (West.equals("null")) {
                                    et_west.setText("");
                                } else {
                                    et_west.setText(West);
                                }
                                String South = jsonobj.getString("South");            //南
                                if (South.equals("null")) {
                                    et_south.setText("");
                                } else {
                                    et_south.setText(South);
                                }
                                String North = jsonobj.getString("North");            //北
                                if (North.equals("null")) {
                                    et_north.setText("");
                                } else {
                                    et_north.setText(North);
                                }
                                String CommercialStreet = jsonobj.getString("CommercialStreet"); //相关主干道
                                if (CommercialStreet.equals("null")) {
                                    et_Trunkroad.setText("");
                                } else {
                                    et_Trunkroad.setText(CommercialStreet);
                                }
                                String LessStreet = jsonobj.getString("LessStreet"); //相关支道
                                if (LessStreet.equals("null")) {
                                    et_collectorstreets.setText("");
                                } else {
                                    et_collectorstreets.setText(LessStreet);
                                }
                                String NearStreet = jsonobj.getString("NearStreet");    //相关生活支道
                                if (NearStreet.equals("null")) {
                                    et_Livingroad.setText("");
                                } else {
                                    et_Livingroad.setText(NearStreet);
                                }
                                String MixMainStreet = jsonobj.getString("MixMainStreet");    //混杂主干道
                                if (MixMainStreet.equals("null")) {
                                    et_Hybridroad.setText("");
                                } else {
                                    et_Hybridroad.setText(MixMainStreet);
                                }
                                String InnerBranchStreet = jsonobj.getString("InnerBranchStreet");  //内部支干道
                                if (InnerBranchStreet.equals("null")) {
                                    et_Intramuralbranch.setText("");
                                } else {
                                    et_Intramuralbranch.setText(InnerBranchStreet);
                                }
                                // 交通管制
                                String TrafficControl = jsonobj.getString("TrafficControl");
                                // Radio answer for traffic control; the separate free-text
                                // description is read further down from TrafficControlSituation.
                                Log.d("TrafficControl", TrafficControl);
                                if (!TrafficControl.equals("null")) {
                                    if (TrafficControl.equals("有")) {
                                        radio_traffichave.setChecked(true);
                                    } else if (TrafficControl.equals("无")) {
                                        radio_trafficno.setChecked(true);
                                    }
                                }
                                // The meters value is read up front but only used by the two
                                // branches that have a matching text input; for the level and
                                // adjacent choices it is ignored.
                                String NearStreetMeters = jsonobj.getString("NearStreetMeters"); //输入的和路面高低
                                String NearStreetHeight = jsonobj.getString("NearStreetHeight"); //临街道路的高度状况
                                // Example: a saved status equal to the above-road literal with
                                // meters "0.5" checks radio_Aboutheight, whose listener clears the
                                // other three groups and stores its label in NearStreetHeight, and
                                // "0.5" is placed in et_heightnp.
                                if (!NearStreetHeight.equals("null")) {
                                    if (NearStreetHeight.equals("与路面相平")) {
                                        radio_Levelroad.setChecked(true);
                                    } else if (NearStreetHeight.equals("与路面高约")) {
                                        radio_Aboutheight.setChecked(true);
                                        et_heightnp.setText(NearStreetMeters);
                                    } else if (NearStreetHeight.equals("与路面低")) {
                                        et_Withroad.setText(NearStreetMeters);
                                        radio_Withroad.setChecked(true);
                                    } else if (NearStreetHeight.equals("紧邻道路")) {
                                        radio_Closeroad.setChecked(true);
                                    }
                                }
                                String NearRoadShoulder = jsonobj.getString("NearRoadShoulder");  //相近红绿灯
                                if (NearRoadShoulder.equals("null")) {
                                    et_shoulder.setText("");
                                } else {
                                    et_shoulder.setText(NearRoadShoulder);
                                }
                                // No "null" test here: a JSON null reads as "null", matches
                                // neither "1" nor "0", and leaves Shopping at its current value.
                                String HasGreenBeltPark = jsonobj.getString("HasGreenBeltPark");  //绿化带、公园
                                if (HasGreenBeltPark.equals("1")) {
                                    radio_exist.setChecked(true);
                                } else if (HasGreenBeltPark.equals("0")) {
                                    radio_nothings.setChecked(true);
                                }
                                String ShopNearStreet = jsonobj.getString("ShopNearStreet");  //靠临街道路
                                if (!ShopNearStreet.equals("null")) {
                                    if (ShopNearStreet.equals("一面临街")) {
                                        radio_Sidestreet.setChecked(true);
                                    } else if (ShopNearStreet.equals("二面临街")) {
                                        radio_facestreet.setChecked(true);
                                    }
                                }
                                // The first literal checks radio_Close in radiogroup_shop; the
                                // other two check buttons in radiogroup_shop1.
                                String NearMainEntry = jsonobj.getString("NearMainEntry");  //靠主要出入口
                                if (!NearMainEntry.equals("null")) {
                                    if (NearMainEntry.equals("紧邻")) {
                                        radio_Close.setChecked(true);
                                    } else if (NearMainEntry.equals("距离较近")) {
                                        radio_proximity.setChecked(true);
                                    } else if (NearMainEntry.equals("距离较远")) {
                                        radio_Faraway.setChecked(true);
                                    }
                                }
                                String ShopPositionType = jsonobj.getString("ShopPositionType");  //商铺位置
                                if (!ShopPositionType.equals("null")) {
                                    if (ShopPositionType.equals("单面铺")) {
                                        radio_single.setChecked(true);
                                    } else if (ShopPositionType.equals("转角铺")) {
                                        radio_around.setChecked(true);
                                    }
                                }
                                String EscalatorCount = jsonobj.getString("EscalatorCount"); //扶梯
                                if (EscalatorCount.equals("null")) {
                                    et_Handelevator.setText("");
                                } else {
                                    et_Handelevator.setText(EscalatorCount);
                                }
                                String LiftCustCount = jsonobj.getString("LiftCustCount"); //直运客梯
                                if (LiftCustCount.equals("null")) {
                                    et_verticalelevator.setText("");
                                } else {
                                    et_verticalelevator.setText(LiftCustCount);
                                }
                                // Shape and sizes come from the same keys but go to different
                                // widgets by shop type. "1" fills the radiogroup_situation buttons
                                // and et_Frontage, et_depth and et_Storey; any other value fills
                                // the radiogroup_Flatshape buttons and et_long, et_wide and
                                // et_height. loadData reads back from the same set.
                                if (ShopType.equals("1")) {
                                    String Flatshapebuilding = jsonobj.getString("Flatshapebuilding");    //楼层形状
                                    if (!Flatshapebuilding.equals("null")) {
                                        if (Flatshapebuilding.equals("方形")) {
                                            radio_squares.setChecked(true);
                                        } else if (Flatshapebuilding.equals("距形")) {
                                            radio_Fromjx.setChecked(true);
                                        } else if (Flatshapebuilding.equals("不规则")) {
                                            radio_umirregular.setChecked(true);
                                        }
                                    }

                                    String ShopOpening = jsonobj.getString("ShopOpening"); //开间长度
                                    if (ShopOpening.equals("null")) {
                                        et_Frontage.setText("");
                                    } else {
                                        et_Frontage.setText(ShopOpening);
                                    }
                                    String ShopDeep = jsonobj.getString("ShopDeep");  //进深宽度
                                    if (ShopDeep.equals("null")) {
                                        et_depth.setText("");
                                    } else {
                                        et_depth.setText(ShopDeep);
                                    }

                                    String ShopLayerHigh = jsonobj.getString("ShopLayerHigh");//层高
                                    if (ShopLayerHigh.equals("null")) {
                                        et_Storey.setText("");
                                    } else {
                                        et_Storey.setText(ShopLayerHigh);
                                    }
                                } else {
                                    // Same keys as the branch above, sent to the second block's
                                    // shape buttons and size inputs.
                                    String Flatshape = jsonobj.getString("Flatshapebuilding");    //楼层形状
                                    if (!Flatshape.equals("null")) {
                                        if (Flatshape.equals("方形")) {
                                            radio_square.setChecked(true);
                                        } else if (Flatshape.equals("距形")) {
                                            radio_Fromform.setChecked(true);
                                        } else if (Flatshape.equals("不规则")) {
                                            radio_irregular.setChecked(true);
                                        }
                                    }

                                    String longshop = jsonobj.getString("ShopOpening"); //开间长度
                                    if (longshop.equals("null")) {
                                        et_long.setText("");
                                    } else {
                                        et_long.setText(longshop);
                                    }
                                    String Deep = jsonobj.getString("ShopDeep");  //进深宽度
                                    if (Deep.equals("null")) {
                                        et_wide.setText("");
                                    } else {
                                        et_wide.setText(Deep);
                                    }

                                    String LayerHigh = jsonobj.getString("ShopLayerHigh");//层高
                                    if (LayerHigh.equals("null")) {
                                        et_height.setText("");
                                    } else {
                                        et_height.setText(LayerHigh);
                                    }
                                }
                                // One literal checks radio_umconvenient and the other
                                // radio_convenient; the listener then stores that button's label
                                // as TrafficDegree.
                                String TrafficDegree = jsonobj.getString("TrafficDegree"); //公交便利度
                                if (!TrafficDegree.equals("null")) {
                                    if (TrafficDegree.equals("方便")) {
                                        radio_umconvenient.setChecked(true);
                                    } else if (TrafficDegree.equals("不方便")) {
                                        radio_convenient.setChecked(true);
                                    }
                                }
                                String PublicTraffic = jsonobj.getString("PublicTraffic");  //公交路线
                                if (PublicTraffic.equals("null")) {
                                    et_Busroutes.setText("");
                                } else {
                                    et_Busroutes.setText(PublicTraffic);
                                }
                                String OperatingVariety = jsonobj.getString("OperatingVariety");// 经营品种
                                if (OperatingVariety.equals("null")) {
                                    et_Operationforms.setText("");
                                } else {
                                    et_Operationforms.setText(OperatingVariety);
                                }
                                String RentResult = jsonobj.getString("RentResult"); //月租金
                                if (RentResult.equals("null")) {
                                    et_monthlyrent.setText("");
                                } else {
                                    et_monthlyrent.setText(RentResult);
                                }
                                String PriceResult = jsonobj.getString("PriceResult"); //市场价格
                                if (PriceResult.equals("null")) {
                                    et_price.setText("");
                                } else {
                                    et_price.setText(PriceResult);
                                }
                                String NearOeratingVriety = jsonobj.getString("NearOeratingVriety");  // 相邻商铺
                                Log.d("获取的NarOeratingVriety", NearOeratingVriety);
                                if (NearOeratingVriety.equals("null")) {
                                    et_storeformats.setText("");
                                } else {
                                    et_storeformats.setText(NearOeratingVriety);
                                }
                                String UseState = jsonobj.getString("UseState");  // 使用状况
                                if (!UseState.equals("null")) {
                                    if (UseState.equals("出租")) {
                                        radio_rent.setChecked(true);
                                    } else if (UseState.equals("自用")) {
                                        radio_personaluse.setChecked(true);
                                    } else if (UseState.equals("空置")) {
                                        radio_vacancy.setChecked(true);
                                    } else if (UseState.equals("装修中")) {
                                        radio_decorating.setChecked(true);
                                    }
                                }
                                String Toward = jsonobj.getString("Toward");    // 朝向
                                if (!Toward.equals("null")) {
                                    if (Toward.equals("东")) {
                                        radio_east.setChecked(true);
                                    } else if (Toward.equals("南")) {
                                        radio_south.setChecked(true);
                                    } else if (Toward.equals("西")) {
                                        radio_west.setChecked(true);
                                    } else if (Toward.equals("北")) {
                                        radio_north.setChecked(true);
                                    }
                                }
                                // The final branch catches every non-empty value that is not
                                // "null" and matches none of the first five, and checks the
                                // Sixtyno radio.
                                String StructNewrate = jsonobj.getString("DecorateNewrate");// 新旧程度
                                if (!StructNewrate.equals("null")) {
                                    if (StructNewrate.equals("全新")) {
                                        radio_brandnew.setChecked(true);
                                    } else if (StructNewrate.equals("九成")) {
                                        radio_ninetypercent.setChecked(true);
                                    } else if (StructNewrate.equals("八成")) {
                                        radio_eightycent.setChecked(true);
                                    } else if (StructNewrate.equals("七成")) {
                                        radio_Sevennew.setChecked(true);
                                    } else if (StructNewrate.equals("六成")) {
                                        radio_Sixtypercent.setChecked(true);
                                    } else if (!StructNewrate.equals("")) {
                                        radio_Sixtyno.setChecked(true);
                                    }
                                }

                                // The last literal checks radio_unfurnished in
                                // radiogroup_Decorateclass1, whose listener clears the four-button
                                // group.
                                String DecorateLevel = jsonobj.getString("DecorateLevel");  // 装修级别
                                if (!DecorateLevel.equals("null")) {
                                    if (DecorateLevel.equals("豪华")) {
                                        radio_luxury.setChecked(true);
                                    } else if (DecorateLevel.equals("较高")) {
                                        radio_superiorclass.setChecked(true);
                                    } else if (DecorateLevel.equals("普通")) {
                                        radio_commonclass.setChecked(true);
                                    } else if (DecorateLevel.equals("较低")) {
                                        radio_lowerclass.setChecked(true);
                                    } else if (DecorateLevel.equals("无装修")) {
                                        radio_unfurnished.setChecked(true);
                                    }

                                }
                                //外墙
                                String OutWall = jsonobj.getString("OutWall"); //外墙
                                // The stored list is comma-joined, so it is split on commas and
                                // each token checks one box. Example: a two-token value whose
                                // second token matches no literal checks the first material's box,
                                // checks checkbox_painting and puts the second token in
                                // et_wqshuru.
                                String[] outwall = OutWall.split("[,]");
                                // Tokens equal to "null" are skipped; a JSON null for the whole
                                // key arrives as the single token "null".
                                for (int i = 0; i < outwall.length; i++) {
                                    if (!outwall[i].equals("null")) {
                                        if (outwall[i].equals("玻璃幕")) {
                                            checkbox_blmq.setChecked(true);
                                        } else if (outwall[i].equals("水刷石")) {
                                            checkbox_fhb.setChecked(true);
                                        } else if (outwall[i].equals("条形砖")) {
                                            checkbox_txz.setChecked(true);
                                        } else if (outwall[i].equals("马赛克")) {
                                            checkbox_mosaic.setChecked(true);
                                        } else if (outwall[i].equals("铝复板")) {
                                            checkbox_Aluminumplate.setChecked(true);
                                        } else if (outwall[i].equals("花岗石")) {
                                            checkbox_granites.setChecked(true);
                                        } else if (outwall[i].equals("大理石")) {
                                            checkbox_griotte.setChecked(true);
                                        } else if (outwall[i].equals("涂料")) {
                                            checkbox_coatings.setChecked(true);
                                        } else {
                                            // Unmatched tokens all go to the "other" input, each
                                            // one overwriting the text, so with two such tokens
                                            // only the last remains.
                                            checkbox_painting.setChecked(true);
                                            et_wqshuru.setText(outwall[i]);
                                        }
                                    }
                                }
                                //厅房地面
                                String ParlourGround = jsonobj.getString("ParlourGround"); //厅房地面
                                // The floor list is parsed the same way; checkbox_paints and
                                // checkbox_terrazzo are matched here, so they belong to the list
                                // that dormitoryground rebuilds.
                                String[] Roomarray = ParlourGround.split("[,]");
                                for (int i = 0; i < Roomarray.length; i++) {
                                    if (!Roomarray[i].equals("null")) {
                                        if (Roomarray[i].equals("实木地板")) {
                                            checkbox_granite.setChecked(true);
                                        } else if (Roomarray[i].equals("地砖")) {
                                            checkbox_geostrophy.setChecked(true);
                                        } else if (Roomarray[i].equals("复合地板")) {
                                            checkbox_cementfloor.setChecked(true);
                                        } else if (Roomarray[i].equals("地板革")) {
                                            checkbox_msk.setChecked(true);
                                        } else if (Roomarray[i].equals("水磨石")) {
                                            checkbox_coating.setChecked(true);
                                        } else if (Roomarray[i].equals("水泥地")) {
                                            checkbox_wqno.setChecked(true);
                                        } else if (Roomarray[i].equals("大理石")) {
                                            checkbox_paints.setChecked(true);
                                        } else if (Roomarray[i].equals("花岗石")) {
                                            checkbox_terrazzo.setChecked(true);
                                        } else {
                                            checkbox_cfdtno.setChecked(true);
                                            et_cfdminput.setText(Roomarray[i]);
                                        }
                                    }
                                }
                                //厅房内墙
                                String ParlourWall = jsonobj.getString("ParlourWall");
                                // Inner-wall tokens: five literals map to boxes, and anything else
                                // goes to checkbox_cfnqdtno and et_cfnqshuru.
                                String[] parlourwall = ParlourWall.split("[,]");
                                for (int i = 0; i < parlourwall.length; i++) {
                                    if (!parlourwall[i].equals("null")) {
                                        if (parlourwall[i].equals("乳胶漆")) {
                                            checkbox_cfvarnish.setChecked(true);
                                        } else if (parlourwall[i].equals("货架")) {
                                            checkbox_storagerack.setChecked(true);
                                        } else if (parlourwall[i].equals("彩喷")) {
                                            checkbox_ayakamatsuda.setChecked(true);
                                        } else if (parlourwall[i].equals("艺术装饰墙面")) {
                                            checkbox_cfpartition.setChecked(true);
                                        } else if (parlourwall[i].equals("刷白")) {
                                            checkbox_cfwhite.setChecked(true);
                                        } else {
                                            checkbox_cfnqdtno.setChecked(true);
                                            et_cfnqshuru.setText(parlourwall[i]);
                                        }
                                    }
                                }


                                //厅房天花板
                                String ParlourCeiling = jsonobj.getString("ParlourCeiling"); //厅房天花板
                                // Ceiling tokens: six literals map to boxes, and anything else
                                // goes to checkbox_thdmno and et_cfshuru.
                                String[] Parray = ParlourCeiling.split("[,]");
                                for (int i = 0; i < Parray.length; i++) {
                                    if (!Parray[i].equals("null")) {
                                        if (Parray[i].equals("夹板吊顶")) {
                                            checkbox_Splintcondole.setChecked(true);
                                        } else if (Parray[i].equals("乳胶漆")) {
                                            checkbox_emulsionvarnish.setChecked(true);
                                        } else if (Parray[i].equals("艺术吊顶")) {
                                            checkbox_GridSeries.setChecked(true);
                                        } else if (Parray[i].equals("石膏板吊顶")) {
                                            checkbox_thpaint.setChecked(true);
                                        } else if (Parray[i].equals("矿棉板吊顶")) {
                                            checkbox_thhangingplates.setChecked(true);
                                        } else if (Parray[i].equals("木网格吊顶")) {
                                            checkbox_thcottonceiling.setChecked(true);
                                        } else {
                                            checkbox_thdmno.setChecked(true);
                                            et_cfshuru.setText(Parray[i]);
                                        }
                                    }
                                }

                                // Door tokens: five literals map to boxes, and anything else goes
                                // to checkbox_doorno and et_doorinput.
                                String MainDoor = jsonobj.getString("MainDoor"); //卧室内门
                                String[] maindoor = MainDoor.split("[,]");
                                for (int i = 0; i < maindoor.length; i++) {
                                    if (!maindoor[i].equals("null")) {
                                        if (maindoor[i].equals("玻璃地弹门")) {
                                            checkbox_alloydoor.setChecked(true);
                                        } else if (maindoor[i].equals("卷闸门")) {
                                            checkbox_rollinggate.setChecked(true);
                                        } else if (maindoor[i].equals("木夹板门")) {
                                            checkbox_Wooddoor.setChecked(true);
                                        } else if (maindoor[i].equals("铝合金玻璃门")) {
                                            checkbox_Stainlesssteel.setChecked(true);
                                        } else if (maindoor[i].equals("艺术雕花镶玻璃木门")) {
                                            checkbox_Guard.setChecked(true);
                                        } else {
                                            checkbox_doorno.setChecked(true);
                                            et_doorinput.setText(maindoor[i]);
                                        }
                                    }
                                }

                                // Window tokens: four literals map to boxes, and anything else
                                // goes to checkbox_windowno and et_windowshuru.
                                String Window = jsonobj.getString("Window");  //窗
                                String[] factorwindow = Window.split("[,]");
                                for (int i = 0; i < factorwindow.length; i++) {
                                    if (!factorwindow[i].equals("null")) {
                                        if (factorwindow[i].equals("铝合金窗")) {
                                            checkbox_alloywindow.setChecked(true);
                                        } else if (factorwindow[i].equals("塑钢窗")) {
                                            checkbox_Modelsteelwindow.setChecked(true);
                                        } else if (factorwindow[i].equals("钢窗")) {
                                            checkbox_steelwindow.setChecked(true);
                                        } else if (factorwindow[i].equals("玻璃橱窗")) {
                                            checkbox_vitrine.setChecked(true);
                                        } else {
                                            checkbox_windowno.setChecked(true);
                                            et_windowshuru.setText(factorwindow[i]);
                                        }
                                    }
                                }


                                // Single choice, unlike the lists around it; the radio listener
                                // stores the chosen label as ToiletType.
                                String ToiletType = jsonobj.getString("ToiletType");  //卫生间的类型    //单选
                                if (!ToiletType.equals("null")) {
                                    if (ToiletType.equals("独立卫生间")) {
                                        radio_PrivateBathroom.setChecked(true);
                                    } else if (ToiletType.equals("公共卫生间")) {
                                        radio_umbrella.setChecked(true);
                                    }
                                }
                                // The four toilet finishes are free text and go straight into
                                // their inputs, with "null" shown as empty.
                                String ToiletCeiling = jsonobj.getString("ToiletCeiling"); //卫生间的天花板
                                if (ToiletCeiling.equals("null")) {
                                    et_surface.setText("");
                                } else {
                                    et_surface.setText(ToiletCeiling);
                                }
                                String ToiletGround = jsonobj.getString("ToiletGround");  //地面
                                if (ToiletGround.equals("null")) {
                                    et_ground.setText("");
                                } else {
                                    et_ground.setText(ToiletGround);
                                }
                                String ToiletWall = jsonobj.getString("ToiletWall");    //墙面
                                if (ToiletWall.equals("null")) {
                                    et_metope.setText("");
                                } else {
                                    et_metope.setText(ToiletWall);
                                }
                                String ToiletSanitaryWare = jsonobj.getString("ToiletSanitaryWare");  //卫生洁具
                                if (ToiletSanitaryWare.equals("null")) {
                                    et_healthfacility.setText("");
                                } else {
                                    et_healthfacility.setText(ToiletSanitaryWare);
                                }
                                // 设施设备
                                String Equipment = jsonobj.getString("Equipment");//配备设施
                                // Equipment tokens: six literals map to boxes, and anything else
                                // goes to checkbox_dormitoryfacilities and et_dormitoryinput.
                                String[] equipment = Equipment.split("[,]");
                                for (int i = 0; i < equipment.length; i++) {
                                    if (!equipment[i].equals("null")) {
                                        if (equipment[i].equals("中央空调")) {
                                            checkbox_airconditioning.setChecked(true);
                                        } else if (equipment[i].equals("电话线")) {
                                            checkbox_Telephoneline.setChecked(true);
                                        } else if (equipment[i].equals("消火栓")) {
                                            checkbox_Firehydrant.setChecked(true);
                                        } else if (equipment[i].equals("自动喷淋")) {
                                            checkbox_Automaticspray.setChecked(true);
                                        } else if (equipment[i].equals("烟感报警")) {
                                            checkbox_Smokealarm.setChecked(true);
                                        } else if (equipment[i].equals("智能报警系统")) {
                                            checkbox_alarmsystem.setChecked(true);
                                        } else {
                                            checkbox_dormitoryfacilities.setChecked(true);
                                            et_dormitoryinput.setText(equipment[i]);
                                        }
                                    }
                                }
                                // The remaining keys are plain text inputs, with a JSON null shown
                                // as an empty field.
                                String UndergroundParkLotCount = jsonobj.getString("UndergroundParkLotCount"); //地下车位  输入框
                                if (UndergroundParkLotCount.equals("null")) {
                                    et_underground.setText("");
                                } else {
                                    et_underground.setText(UndergroundParkLotCount);
                                }
                                String GroundParkLotCount = jsonobj.getString("GroundParkLotCount");  //地上车位  输入框
                                if (GroundParkLotCount.equals("null")) {
                                    et_grounds.setText("");
                                } else {
                                    et_grounds.setText(GroundParkLotCount);
                                }
                                String PropertyCorp = jsonobj.getString("PropertyCorp");  //物业管理公司   输入框
                                if (PropertyCorp.equals("null")) {
                                    et_property_management.setText("");
                                } else {
                                    et_property_management.setText(PropertyCorp);
                                }
                                String PropertyFee = jsonobj.getString("PropertyFee");  // 管理费     输入框
                                if (PropertyFee.equals("null")) {
                                    et_management_fee.setText("");
                                } else {
                                    et_management_fee.setText(PropertyFee);
                                }
                                String SideRoadName = jsonobj.getString("SideRoadName");  // 临街道路名称    输入框
                                if (SideRoadName.equals("null")) {
                                    et_roadname.setText("");
                                } else {
                                    et_roadname.setText(SideRoadName);
                                }
                                String SideRoadWidth = jsonobj.getString("SideRoadWidth");  // 临街道路宽度   输入框
                                if (SideRoadWidth.equals("null")) {
                                    et_roadright.setText("");
                                } else {
                                    et_roadright.setText(SideRoadWidth);
                                }
                                String VehicleFlux = jsonobj.getString("VehicleFlux");  //道路流量   输入框
                                if (VehicleFlux.equals("null")) {
                                    et_Road_traffic.setText("");
                                } else {
                                    et_Road_traffic.setText(VehicleFlux);
                                }
                                // Read from TrafficControlSituation, a key separate from the
                                // TrafficControl radio answer read earlier.
                                String Traffic = jsonobj.getString("TrafficControlSituation");  //交通管制情况  输入框
                                if (Traffic.equals("null")) {
                                    et_Traffic_control.setText("");
                                } else {
                                    et_Traffic_control.setText(Traffic);
                                }
                                String availableVehicle = jsonobj.getString("AvailableVehicle");  //出入可利用交通工具
                                if (availableVehicle.equals("null")) {
                                    et_traffic_tools.setText("");
                                } else {
                                    et_traffic_tools.setText(availableVehicle);
                                }
                                String PublicEquipment = jsonobj.getString("PublicEquipment");  //附近自备公共基础设施   //输入框
                                if (PublicEquipment.equals("null")) {
                                    et_Public_facilities.setText("");
                                } else {
                                    et_Public_facilities.setText(PublicEquipment);
                                }
                            }
                        } catch (Exception e) {
                            // Any parse or decode failure lands here and is only printed; widgets
                            // filled before the failure keep their new values.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP failure: closes the progress dialog and shows the shared
                // network-error string, leaving the form as initialised.
                loddialog.close();
                UiUtil.toast(SurveyBusinessActivity.this, R.string.net_error);
            }
        });
        // Queued on the shared request queue; the callbacks above run later, after onCreate has
        // returned.
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * Handles the date field and the finish button; a click from any other view matches no case
     * and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_Surveydate:
                datadiag();
                break;
            case R.id.but_finish:
                loadData();
                break;
        }
    }

    //日期选择
    private void datadiag() {
        // The picker opens on today's date each time, not on the date already shown in
        // et_Surveydate.
        Calendar calendar = Calendar.getInstance();
        // onDateSet receives a zero-based month index.
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                System.out.println("年-->" + year + "月-->" + (monthOfYear) + "日-->" + dayOfMonth);
                String ss=null;
                // Only the day is zero-padded to two digits; the month is not.
                if (dayOfMonth<10)
                    ss="0"+dayOfMonth;
                else
                    ss=""+dayOfMonth;

                // Adding 1 turns the zero-based month into a calendar month. Example: month index
                // 2 and day 5 give year-3-05.
                String one = year + "-" + (monthOfYear + 1) + "-" + ss;
                et_Surveydate.setText(one);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The picker is not kept in a field; a new one is built on each tap.
        dialog.show();
    }

    /**
     * 提交请求
     */
    private void loadData() {
        // Reads the text inputs first, trimming most of them; rent, the traffic-control text, the
        // vehicle text and the two height inputs are taken as typed.
        String SurveyDate = et_Surveydate.getText().toString().trim();  //查勘日期
        String ClientName = et_loan_principal.getText().toString().trim();   //贷款委托人
        String HolderName = et_holder.getText().toString().trim();  //房产持有人
        String SalesMan = et_Business_people.getText().toString().trim();    //业务人员
        String Purpose = et_Appraisal_purpose.getText().toString().trim();   //评估目的
        String CreditBank = et_Loan_bank.getText().toString().trim();    //贷款银行
        String ExpectedCharge = et_Expected_charge.getText().toString().trim();    //预期收费
        String TotalFloor = et_total_floor.getText().toString().trim();   //建筑总层数
        String CommercialTotalFloor = et_Commercialfloor.getText().toString().trim();   //商业总层数
        String CurrentFloor = et_Evaluation_layer.getText().toString().trim();   //评估层
        String MajorMan = et_Ledpeople.getText().toString().trim();  //主勘人
        String SurveyMan = et_Surveypeople.getText().toString().trim();  //协勘人
        String NeighborProperties = et_Commercial.getText().toString().trim();  //周边商业
        String AroundEstateName = et_formula.getText().toString().trim();   //周边楼盘
        String East = et_east.getText().toString().trim();   //东
        String South = et_south.getText().toString().trim();  //南
        String West = et_west.getText().toString().trim();  //西
        String North = et_north.getText().toString().trim();  //北
        String LessStreet = et_collectorstreets.getText().toString().trim();    //相关支道
        String CommercialStreet = et_Trunkroad.getText().toString().trim();    //相关主干道
        String InnerBranchStreet = et_Intramuralbranch.getText().toString().trim();  //内部支干道
        String NearStreet = et_Livingroad.getText().toString().trim(); //相关生活支道
        String MixMainStreet = et_Hybridroad.getText().toString().trim();   //混杂主干道
        String NearRoadShoulder = et_shoulder.getText().toString().trim();//相近红绿灯
        String EscalatorCount = et_Handelevator.getText().toString().trim();  //扶梯
        String LiftCustCount = et_verticalelevator.getText().toString().trim();  //直运客梯
        String ShopOpening = et_Frontage.getText().toString().trim();   //开间长度
        String ShopDeep = et_depth.getText().toString().trim();   //进深宽度
        String ShopLayerHigh = et_Storey.getText().toString().trim();  //层高
        String Shoplong = et_long.getText().toString().trim();  //面宽
        String ShopDeepwide = et_wide.getText().toString().trim();  //进深宽
        String ShopHigh = et_height.getText().toString().trim();    //商铺高
        String PublicTraffic = et_Busroutes.getText().toString().trim();  //公交路线
        String OperatingVariety = et_Operationforms.getText().toString().trim();  //经营品种
        String rent = et_monthlyrent.getText().toString();
        String PriceResult = et_price.getText().toString().trim();  //市场价格
        String NarOeratingVriety = et_storeformats.getText().toString().trim();   //相邻商铺
        String ToiletGround = et_ground.getText().toString().trim();   //地 面
        String ToiletWall = et_metope.getText().toString().trim();   //墙 面
        String ToiletCeiling = et_surface.getText().toString().trim();  //天花板
        String ToiletSanitaryWare = et_healthfacility.getText().toString().trim();
        String UndergroundParkLotCount = et_underground.getText().toString().trim();  //地下车位
        String GroundParkLotCount = et_grounds.getText().toString().trim();   //地上车位
        String PropertyCorp = et_property_management.getText().toString().trim();
        String PropertyFee = et_management_fee.getText().toString().trim();
        String SideRoadName = et_roadname.getText().toString().trim();   //临街道路名称
        String SideRoadWidth = et_roadright.getText().toString().trim();  //临街道路宽度
        String trafficflow = et_Road_traffic.getText().toString().trim();
        String trafficcontrol = et_Traffic_control.getText().toString();//交通管制情况
        String PublicEquipment = et_Public_facilities.getText().toString().trim();
        String vehicle = et_traffic_tools.getText().toString();//出入可利用交通工具
        String heightnp = et_heightnp.getText().toString();//高约输入内容
        String Withroad = et_Withroad.getText().toString(); //低约
        // The list-building methods must run before the map is filled, because they reset and
        // rebuild dormitorywall through Equipment, which stay null until the first call.
        dormitorywall();
        dormitoryground();
        Insidewall();   //厅房内墙
        Dormitorysmallpox();

        dormitorywindow();
        facilities();
        Factorydoor();


        // Keys mirror the ones the load callback reads, so a saved form can be reopened and filled
        // back into the same widgets.
        HashMap<String, String> mMap = new HashMap<>();
        // Sent as received from the intent, not Base64-encoded as in the detail request.
        mMap.put("OrderSurveyId", id);  //实体编号
        mMap.put("ClientName", ClientName); //贷款委托人
        mMap.put("HolderName", HolderName); //房产持有人
        mMap.put("SalesMan", SalesMan);    //业务人员
        mMap.put("MajorMan", MajorMan);    //主勘人
        mMap.put("SurveyMan", SurveyMan);   //协勘人
        mMap.put("SurveyDate", SurveyDate);  //查勘日期
        mMap.put("Purpose", Purpose); //评估目的
        mMap.put("CreditBank", CreditBank);  //贷款银行
        mMap.put("ExpectedCharge", ExpectedCharge); //预期收费
        mMap.put("TotalFloor", TotalFloor);   //建筑总层数
        mMap.put("CurrentFloor", CurrentFloor);  //评估层
        mMap.put("CommercialTotalFloor", CommercialTotalFloor);   // 商业总层数
        // Single-choice answers come from the fields the radio listeners maintain, not from the
        // buttons themselves.
        mMap.put("InterLayer", InterLayer);   //有无夹层
        mMap.put("Basement", basementfloor);      //地下室
        mMap.put("CommercialLevel", CommercialLevel); //商业级别
        mMap.put("OperatingModel", OperatingModel); //商业经营模式
        mMap.put("CommercialType", CommercialType); //商业类别
        mMap.put("VisitorsFlowrate", visitorsflow);//来往客流
        mMap.put("PopulationDensity", PopulationDensity); //人口密度
        mMap.put("PopulationQuality", PopulationQuality); //人口素质
        mMap.put("Consumption", Consumption);  //付费能力
        mMap.put("NeighborProperties", NeighborProperties); //周边商业
        mMap.put("AroundEstateName", AroundEstateName); //周边楼盘
        mMap.put("East", East);  //东
        mMap.put("West", West);  //西
        mMap.put("South", South);   //南
        mMap.put("North", North);   //北
        mMap.put("TrafficControl", TrafficControl);   //交通管制
        Log.d("TrafficControl", TrafficControl);
        mMap.put("CommercialStreet", CommercialStreet); //相关主干道
        mMap.put("LessStreet", LessStreet);  //相关支道
        mMap.put("NearStreet", NearStreet);  //相关生活支道
        mMap.put("MixMainStreet", MixMainStreet); //混杂主干道
        mMap.put("InnerBranchStreet", InnerBranchStreet);  //内部支干道
        mMap.put("NearStreetHeight", NearStreetHeight);   //临街道路高度状况
        // Exactly one NearStreetMeters entry is sent: "0" when both inputs are empty, otherwise
        // the above-road text if it has any characters, otherwise the below-road text. Example:
        // heightnp "" and Withroad "1.2" send "1.2"; with both filled, only heightnp is sent.
        if (TextUtils.isEmpty(heightnp) && TextUtils.isEmpty(Withroad)) {
            mMap.put("NearStreetMeters", "0"); //输入的高低约
            Log.d("没有输入：", heightnp + Withroad);
        } else if (heightnp.length() > 0) {
            mMap.put("NearStreetMeters", heightnp); //输入的高约
            Log.d("输入的高约：", heightnp);
        } else if (Withroad.length() > 0) {
            mMap.put("NearStreetMeters", Withroad); //输入的低约
            Log.d("输入的低约：", Withroad);
        }
        mMap.put("NearRoadShoulder", NearRoadShoulder);   //相近红绿灯
        // Shopping starts at "0", so an unanswered green-belt question still sends a value.
        mMap.put("HasGreenBeltPark", Shopping); //绿化带、公园
        mMap.put("ShopNearStreet", ShopNearStreet);   //靠临街道路
        mMap.put("NearMainEntry", conditions); //靠主要出入口
        mMap.put("ShopPositionType", Shopsituation);   //商铺位置
        mMap.put("EscalatorCount", EscalatorCount);  //扶梯
        mMap.put("LiftCustCount", LiftCustCount); //直运客梯
        // Mirrors the ShopType split used on load: "1" sends the situation shape and et_Frontage,
        // et_depth and et_Storey; any other value sends Flatshape and et_long, et_wide and
        // et_height under the same keys.
        if (ShopType.equals("1")) {
            mMap.put("Flatshapebuilding", situation); //楼层形状
            mMap.put("ShopOpening", ShopOpening);   //开间长度
            mMap.put("ShopDeep", ShopDeep); //进深宽度
            mMap.put("ShopLayerHigh", ShopLayerHigh);   //层高
        } else {
            mMap.put("Flatshapebuilding", Flatshape); //楼层形状
            mMap.put("ShopOpening", Shoplong);   //开间长度
            mMap.put("ShopDeep", ShopDeepwide); //进深宽度
            mMap.put("ShopLayerHigh", ShopHigh);   //层高
        }
        mMap.put("TrafficDegree", TrafficDegree);  //公交便利度
        mMap.put("PublicTraffic", PublicTraffic);  //公交路线
        mMap.put("OperatingVariety", OperatingVariety);  //经营品种
        mMap.put("RentResult", rent);   //月租金
        Log.d("RentResult", rent);
        mMap.put("PriceResult", PriceResult);   //市场价格
        mMap.put("NearOeratingVriety", NarOeratingVriety);  //临邻商铺经营店
        Log.d("提交的NarOeratingVriety", NarOeratingVriety);
        mMap.put("UseState", UseState); //使用状况
        mMap.put("Toward", toward);  //朝向
        Log.d("Toward", toward);
        mMap.put("DecorateNewrate", decorate); //新旧程度
        mMap.put("DecorateLevel", DecorateLevel  //装修级别
        );
        // Multi-choice answers are the comma lists just rebuilt; a section with nothing checked
        // sends an empty string.
        mMap.put("OutWall", dormitorywall); //外墙  外墙
        mMap.put("ParlourCeiling", ParlourCeiling);   //厅房天花板
        mMap.put("ParlourGround", ParlourGround);   //厅房地面
        mMap.put("ParlourWall", ParlourWall);  //厅房内墙面
        mMap.put("MainDoor", door);  //卧室内门
        mMap.put("Window", Window); //窗户
        mMap.put("ToiletType", ToiletType); //卫生间类型
        mMap.put("ToiletCeiling", ToiletCeiling);//天花板
        mMap.put("ToiletGround", ToiletGround);  //地面
        mMap.put("ToiletWall", ToiletWall);  //卫生间墙壁
        mMap.put("ToiletSanitaryWare", ToiletSanitaryWare); //卫生洁具
        mMap.put("Equipment", Equipment);   //配备设施
        mMap.put("UndergroundParkLotCount", UndergroundParkLotCount);//地下车位
        mMap.put("GroundParkLotCount", GroundParkLotCount); //地上车位
        mMap.put("PropertyCorp", PropertyCorp);  //物业管理公司
        mMap.put("PropertyFee", PropertyFee);    //管理费
        mMap.put("SideRoadName", SideRoadName);  //临街道路名称
        mMap.put("SideRoadWidth", SideRoadWidth);//临街道路宽度
        mMap.put("VehicleFlux", trafficflow);   //出入道路车流量
        mMap.put("TrafficControlSituation", trafficcontrol); //交通管制情况
        Log.d("交通管制情况：", trafficcontrol);
        mMap.put("AvailableVehicle", vehicle);   //出入可利用交通工具
        Log.d("出入可利用的交通工具：", vehicle);
        mMap.put("PublicEquipment", PublicEquipment);  //附近自备公共基础设施
        // Save endpoint for the commercial form; the response uses the same status and data layout
        // as the detail request.
        String url = VolleyUtil.getAbsoluteUrl("Survey/DoSaveSurveyMainSY");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            // Failure: the URL-encoded data text is decoded and toasted, and the
                            // form stays open for another attempt.
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                // On success a dialog shows a fixed confirmation text.
                                String successMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                AlertDialog.Builder builder = new AlertDialog.Builder(SurveyBusinessActivity.this);
                                builder.setTitle("温馨提示");
                                // Not cancellable, so the only way out is the button, which ends
                                // the activity.
                                builder.setCancelable(false);
                                builder.setMessage("\t\t\t\t\t提交成功!");
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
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
                // Network failure only shows a toast; the form and its values stay on screen, and
                // there is no progress dialog to close on this path.
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        // Queued on the same shared queue as the detail request; the result arrives through the
        // callbacks above.
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

}
