/*
 * Shows and submits a property survey form made of text fields, ten drop-down lists and eleven
 * yes/no radio groups. onCreate finds the views, attaches listeners and fills the option lists. If
 * an id was passed, loadData posts it to Survey/DetailSurveyIcbc and copies the returned record
 * into the views, spinners and radio buttons. Spinner and radio listeners keep each current choice
 * in a string field, and the date pickers write their results straight into text views. The submit
 * button runs uploadData, which gathers those views and fields into one map and posts it to
 * Survey/DoSaveSurveyIcbc together with the OrderSurveyId that loadData stored.
 */
package com.zallenix.szgcams.activity.survey;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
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
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 惠普查勘表
 */
public class HPIcbcActivity extends BaseActivity implements View.OnClickListener, OnDateSetListener {
    /**
     * Views holding the form's text values. uploadData reads all eight EditText fields back. Of
     * the TextView fields it reads only the product name and the three date views; the others are
     * display-only and are filled just by loadData.
     */
    public TextView tv_Property_number;
    public TextView tv_product_name;
    public EditText et_seating_position;
    public EditText et_Road;
    public EditText et_house_number;
    public EditText et_Village_name;
    public EditText et_building_name;
    public EditText et_currentfloor;
    public EditText et_unit_name;
    public EditText et_account_number;
    /**
     * The three date views below act as buttons: initView registers them for clicks, and onClick
     * opens a picker that writes the chosen date back into the same view.
     */
    public TextView tv_survey_time;
    public TextView tv_purchasing_time;
    public TextView tv_completion_year;
    public TextView tv_total_cost;
    public TextView tv_authority_card;
    public TextView tv_house_land;
    public TextView tv_certificate_number;
    public TextView tv_certificate_no;
    public TextView tv_property_date;
    public TextView tv_building_area;
    public TextView tv_total_number;
    /**
     * Each yes/no question is a RadioGroup with one yes and one no button. The group listener set
     * up in initButton copies the choice into a matching "1"/"0" string field further down, and
     * loadData checks one of the two buttons from the server record.
     */
    private RadioGroup radiogroup_elevator;
    private RadioButton radio_elevatoryes;
    private RadioButton radio_elevatorno;
    private RadioGroup radiogroup_district;
    private RadioButton radio_districtyes;
    private RadioButton radio_districtno;
    private RadioGroup radiogroup_subway;
    private RadioButton radio_subwayyes;
    private RadioButton radio_subwayno;
    private RadioGroup radiogroup_scenery;
    private RadioButton radio_sceneryyes;
    private RadioButton radio_sceneryno;
    private RadioGroup radiogroup_noise;
    private RadioButton radio_noiseyes;
    private RadioButton radio_noiseno;
    private RadioGroup radiogroup_haunted;
    private RadioButton radio_hauntedyes;
    private RadioButton radio_hauntedno;
    private RadioGroup radiogroup_substation;
    private RadioButton radio_substationyes;
    private RadioButton radio_substationno;
    private RadioGroup radiogroup_wasteyard;
    private RadioButton radio_wasteyardyes;
    private RadioButton radio_wasteyardno;
    private RadioGroup radiogroup_tower;
    private RadioButton radio_toweryes;
    private RadioButton radio_towerno;
    private RadioGroup radiogroup_lighting;
    private RadioButton radio_lightingyes;
    private RadioButton radio_lightingno;
    private RadioGroup radiogroup_stuffiness;
    private RadioButton radio_stuffinessyes;
    private RadioButton radio_stuffinessno;
    /**
     * Submit button; onClick routes its id to uploadData.
     */
    private Button but_hpictable;
    /**
     * Each drop-down uses the same four members: the Spinner, the List of option texts its
     * ArrayAdapter shows, the text of the last chosen entry, and that entry's one-based position.
     * For example, picking the third entry stores its text and the number 3.
     */
    private Spinner sp_framing;
    /**
     * Filled by initSpinner and reordered by loadData. The adapter wraps this same list object, so
     * any change to it shows in the spinner once notifyDataSetChanged is called.
     */
    private List<String> framing = new ArrayList<>();
    ArrayAdapter<String> adapter_framing;
    /**
     * Empty until the spinner reports a selection; uploadData sends this text as BuildingStruct,
     * so an unset value is sent as an empty string.
     */
    String framinged = "";
    /**
     * Holds position + 1 of the chosen entry; uploadData sends the text field above, not this
     * number.
     */
    int framingid;
    private Spinner sp_orientation;
    private List<String> orientation = new ArrayList<>();
    ArrayAdapter<String> orientation_adapter;
    String orientationed = "";
    int orientationid;
    private Spinner sp_planestructure;
    private List<String> planestructure = new ArrayList<>();
    ArrayAdapter<String> planestructure_adapter;
    String planestructureed = "";
    int planestructureid;
    private Spinner sp_housestate;
    private List<String> housestate = new ArrayList<>();
    ArrayAdapter<String> housestate_adapter;
    String housestateed = "";
    int housestateid;
    private Spinner sp_buildcategory;
    private List<String> build = new ArrayList<>();
    ArrayAdapter<String> build_adapter;
    String builded = "";
    int buildid;
    private Spinner sp_housenature;
    private List<String> housenature = new ArrayList<>();
    ArrayAdapter<String> housenature_adapter;
    String housenatureed = "";
    int housenatureid;
    private Spinner sp_ladder;
    private List<String> ladder = new ArrayList<>();
    ArrayAdapter<String> ladder_adapter;
    String laddered = "";
    int ladderid;
    private Spinner sp_unit;
    private List<String> unit = new ArrayList<>();
    ArrayAdapter<String> unit_adapter;
    String united = "";
    int unitid;
    private Spinner sp_decoration;
    private List<String> decoration = new ArrayList<>();
    ArrayAdapter<String> decoration_adapter;
    String decorationed = "";
    int decorationid;
    private Spinner sp_goods;
    private List<String> good = new ArrayList<>();
    ArrayAdapter<String> good_adapter;
    String gooded = "";
    int goodid;
    /**
     * Survey id taken from the launching Intent's "ckid" extra. When it is null or empty, onCreate
     * skips loadData and the form starts blank.
     */
    private String id;
    /**
     * Yes/no flags that uploadData sends unchanged: "1" after the yes button is checked, "0"
     * otherwise. They start at "0", so a question the user never answers is submitted as no.
     */
    String lift = "0"; //电梯
    String district = "0"; //学区房
    String subway = "0"; //地铁房
    String scenery = "0"; //风景房
    String noise = "0"; //噪音
    String haunted = "0";//闹鬼
    String substation = "0";//变电站
    String wasteyard = "0"; //垃圾场
    String tower = "0"; //发射塔
    String light = "0";  //采光
    String stuffiness = "0"; //通风
    /**
     * Estate name from the Intent. It is shown in tv_product_name, and that view's text is what
     * uploadData sends as EstateAddress.
     */
    private String EstateName;

    /**
     * Last value from the year wheel, as four digits formatted in onDateSet.
     */
    private String time = "";
    /**
     * OrderSurveyId taken from the loaded record. uploadData sends it back under the same key, so
     * when no record was loaded it is sent as an empty string.
     */
    String serialid = "";

    /**
     * Builds the form and, when a survey id was passed, starts loading it. initView runs first
     * because it finds the views, attaches the adapters and listeners, and assigns titleBar.
     * initSpinner then fills the option lists those adapters already wrap; the entries are in
     * place before the spinners first lay out, because that happens only after onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpic);
        // loadData's response and error handlers close this dialog; with no id it is closed below.
        loddialog.show();
        // Missing extras come back as null from getStringExtra. TextUtils.isEmpty below treats a
        // null id the same as an empty one.
        Intent mIntent = getIntent();
        id = mIntent.getStringExtra("ckid");
        EstateName = mIntent.getStringExtra("EstateName");
        initView();
        initSpinner();
        // titleBar is assigned inside initView, so this check has to come after that call.
        if (titleBar != null) {
            setTitleBar(titleBar);
        }

        // A non-empty id starts a fetch of the saved survey; the form is filled when the
        // response arrives.
        if (!TextUtils.isEmpty(id)) {
            // Asynchronous: loadData only queues the request, and the views are filled later in
            // its response callback.
            loadData(id);
        } else {
            loddialog.close();
        }
    }

    /**
     * Sets the fixed title and the back icon. Tapping the left area finishes the activity without
     * saving anything.
     */
    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("惠普查勘表");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HPIcbcActivity.this.finish();
            }
        });
    }

    /**
     * Finds every view, shows the estate name from the Intent, and registers clicks for the submit
     * button and the three date views. It then wires the radio groups and the ten spinners. The
     * spinner helpers called at the end attach adapters to lists that are still empty; initSpinner
     * fills those lists afterwards in onCreate.
     */
    public void initView() {

        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        /**
         * 房屋标识
         */
        tv_Property_number = (TextView) findViewById(R.id.tv_Property_number);

        /**
         *房屋地址
         */
        tv_product_name = (TextView) findViewById(R.id.tv_product_name);
        // EstateName was read from the Intent before initView runs. A null value leaves the view
        // empty, and uploadData then sends an empty EstateAddress.
        tv_product_name.setText(EstateName);
        /**
         * 房屋位置
         */
        et_seating_position = (EditText) findViewById(R.id.et_seating_position);
        /**
         * 环路
         */
        et_Road = (EditText) findViewById(R.id.et_Road);
        /**
         * 片区
         */
        et_house_number = (EditText) findViewById(R.id.et_house_number);
        /**
         * 幢数
         */
        et_Village_name = (EditText) findViewById(R.id.et_Village_name);
        /**
         * 层数
         */
        et_building_name = (EditText) findViewById(R.id.et_building_name);
        /**
         * 所在层
         */
        et_currentfloor = (EditText) findViewById(R.id.et_currentfloor);
        /**
         * 单元
         */
        et_unit_name = (EditText) findViewById(R.id.et_unit_name);
        /**
         * 户号
         */
        et_account_number = (EditText) findViewById(R.id.et_account_number);
        /**
         * 勘查时间
         */
        tv_survey_time = (TextView) findViewById(R.id.tv_survey_time);
        /**
         * 购房时间
         */
        tv_purchasing_time = (TextView) findViewById(R.id.tv_purchasing_time);
        /**
         * 建成时间
         */
        tv_completion_year = (TextView) findViewById(R.id.tv_completion_year);
        /**
         * 购房总价
         */
        tv_total_cost = (TextView) findViewById(R.id.tv_total_cost);
        /**
         * 是否有无房权证
         */
        tv_authority_card = (TextView) findViewById(R.id.tv_authority_card);
        /**
         * 国有土地房证
         */
        tv_house_land = (TextView) findViewById(R.id.tv_house_land);
        /**
         * 是否是集体房证
         */
        tv_certificate_number = (TextView) findViewById(R.id.tv_certificate_number);
        /**
         * 宅基地证-年号
         */
        tv_certificate_no = (TextView) findViewById(R.id.tv_certificate_no);
        /**
         * 宅基地证-日号
         */
        tv_property_date = (TextView) findViewById(R.id.tv_property_date);
        /**
         * 宅基地证-面积
         */
        tv_building_area = (TextView) findViewById(R.id.tv_building_area);
        /**
         * 楼高
         */
        tv_total_number = (TextView) findViewById(R.id.tv_total_number);
        /**
         * 选择结构
         */
        sp_framing = (Spinner) findViewById(R.id.sp_framing);
        /**
         * 选择朝向
         */
        sp_orientation = (Spinner) findViewById(R.id.sp_orientation);
        /**
         * 平面结构
         */
        sp_planestructure = (Spinner) findViewById(R.id.sp_planestructure);
        /**
         * 成交类型
         */
        sp_housestate = (Spinner) findViewById(R.id.sp_housestate);
        /**
         * 建筑类别
         */
        sp_buildcategory = (Spinner) findViewById(R.id.sp_buildcategory);

        /**
         * 房屋性质
         */
        sp_housenature = (Spinner) findViewById(R.id.sp_housenature);
        /**
         * 梯户比
         */
        sp_ladder = (Spinner) findViewById(R.id.sp_ladder);
        /**
         * 户型
         */
        sp_unit = (Spinner) findViewById(R.id.sp_unit);
        /**
         * 装修程度
         */
        sp_decoration = (Spinner) findViewById(R.id.sp_decoration);
        /**
         * 押品分类
         */
        sp_goods = (Spinner) findViewById(R.id.sp_goods);

        // The submit button and the three date views share this activity as click listener;
        // onClick tells them apart by view id.
        but_hpictable = (Button) findViewById(R.id.but_hpictable);
        but_hpictable.setOnClickListener(this);

        tv_survey_time.setOnClickListener(this);
        tv_purchasing_time.setOnClickListener(this);
        tv_completion_year.setOnClickListener(this);
        initButton();
        // Each helper from here on builds one spinner's adapter over its option list and registers
        // a listener that records the chosen text and its one-based index. They must run after the
        // findViewById calls above, because they use the spinner fields directly.
        bxType();
        toWards();
        construction();
        houseType();
        buildCategory();
        houseNature();
        houseladder();
        unit();
        decoration();
        goods();
    }

    /**
     * Finds each radio group and its two buttons before calling the helper that registers the
     * group's listener. The order matters: every listener reads the yes and no button fields to
     * decide which one is checked.
     */
    private void initButton() {
        radiogroup_elevator = (RadioGroup) findViewById(R.id.radiogroup_elevator);
        radio_elevatoryes = (RadioButton) findViewById(R.id.radio_elevatoryes);
        radio_elevatorno = (RadioButton) findViewById(R.id.radio_elevatorno);
        damaged();

        radiogroup_district = (RadioGroup) findViewById(R.id.radiogroup_district);
        radio_districtyes = (RadioButton) findViewById(R.id.radio_districtyes);
        radio_districtno = (RadioButton) findViewById(R.id.radio_districtno);
        school();

        radiogroup_subway = (RadioGroup) findViewById(R.id.radiogroup_subway);
        radio_subwayyes = (RadioButton) findViewById(R.id.radio_subwayyes);
        radio_subwayno = (RadioButton) findViewById(R.id.radio_subwayno);
        subway();

        radiogroup_scenery = (RadioGroup) findViewById(R.id.radiogroup_scenery);
        radio_sceneryyes = (RadioButton) findViewById(R.id.radio_sceneryyes);
        radio_sceneryno = (RadioButton) findViewById(R.id.radio_sceneryno);
        scenery();

        radiogroup_noise = (RadioGroup) findViewById(R.id.radiogroup_noise);
        radio_noiseyes = (RadioButton) findViewById(R.id.radio_noiseyes);
        radio_noiseno = (RadioButton) findViewById(R.id.radio_noiseno);
        noise();

        radiogroup_haunted = (RadioGroup) findViewById(R.id.radiogroup_haunted);
        radio_hauntedyes = (RadioButton) findViewById(R.id.radio_hauntedyes);
        radio_hauntedno = (RadioButton) findViewById(R.id.radio_hauntedno);
        haunted();

        radiogroup_substation = (RadioGroup) findViewById(R.id.radiogroup_substation);
        radio_substationyes = (RadioButton) findViewById(R.id.radio_substationyes);
        radio_substationno = (RadioButton) findViewById(R.id.radio_substationno);
        substation();

        radiogroup_wasteyard = (RadioGroup) findViewById(R.id.radiogroup_wasteyard);
        radio_wasteyardyes = (RadioButton) findViewById(R.id.radio_wasteyardyes);
        radio_wasteyardno = (RadioButton) findViewById(R.id.radio_wasteyardno);
        wasteyard();

        radiogroup_tower = (RadioGroup) findViewById(R.id.radiogroup_tower);
        radio_toweryes = (RadioButton) findViewById(R.id.radio_toweryes);
        radio_towerno = (RadioButton) findViewById(R.id.radio_towerno);
        tower();

        radiogroup_lighting = (RadioGroup) findViewById(R.id.radiogroup_lighting);
        radio_lightingyes = (RadioButton) findViewById(R.id.radio_lightingyes);
        radio_lightingno = (RadioButton) findViewById(R.id.radio_lightingno);
        lighting();

        radiogroup_stuffiness = (RadioGroup) findViewById(R.id.radiogroup_stuffiness);
        radio_stuffinessyes = (RadioButton) findViewById(R.id.radio_stuffinessyes);
        radio_stuffinessno = (RadioButton) findViewById(R.id.radio_stuffinessno);
        stuffiness();
    }

    //下拉选项
    private void initSpinner() {
        //框架结构
        framing.add("框架结构");
        // Order matters in every list: an entry's index plus one becomes the id stored by the
        // selection listener, and loadData may move one entry to the front. The adapters already
        // wrap these lists, so the spinners see the new entries when they first lay out.
        framing.add("排架结构");
        framing.add("框剪结构");
        framing.add("砖混结构");
        framing.add("砖木结构");
        framing.add("其他结构");
        framing.add("钢结构");
        framing.add("钢筋混凝土结构");
        framing.add("钢/钢筋混凝土结构");
        framing.add("混合结构");
        //选择朝向
        orientation.add("东");
        orientation.add("南");
        orientation.add("西");
        orientation.add("北");
        orientation.add("东北");
        orientation.add("西南");
        orientation.add("东南");
        orientation.add("西北");
        orientation.add("南北");
        orientation.add("东西");
        orientation.add("其它");
        //平面结构
        planestructure.add("平面");
        planestructure.add("复式楼");
        planestructure.add("跃层");
        planestructure.add("错层");
        planestructure.add("其它");
        //成交类型
        housestate.add("期房");
        housestate.add("初次交易现房");
        housestate.add("多次交易现房");
        housestate.add("自建房");
        //建筑类别
        build.add("平房");
        build.add("板楼");
        build.add("塔楼");
        build.add("板塔结合");
        build.add("独栋别墅");
        build.add("联排别墅");
        build.add("叠拼别墅");
        build.add("双拼别墅");
        build.add("四合院");
        build.add("洋房");
        build.add("未知");
        //房屋性质
        housenature.add("市场化商品房");
        housenature.add("动迁房");
        housenature.add("配套商品房");
        housenature.add("公共租赁住房");
        housenature.add("廉租住房");
        housenature.add("限价普通商品住房");
        housenature.add("经济适用住房");
        housenature.add("定销商品房");
        housenature.add("集资建房");
        housenature.add("福利房");
        housenature.add("其它");
        //梯户比
        ladder.add("一梯一户");
        ladder.add("一梯两户");
        ladder.add("一梯三户及以上");
        ladder.add("两梯两户");
        ladder.add("两梯三户");
        ladder.add("两梯四户及以上");
        ladder.add("其它");
        //户型
        unit.add("开间");
        unit.add("一室一厅");
        unit.add("两室一厅");
        unit.add("三室一厅");
        unit.add("两室两厅");
        unit.add("三室两厅");
        unit.add("四室以上");
        unit.add("其它");
        //装修程度
        decoration.add("毛坯");
        decoration.add("简装");
        decoration.add("精装");
        decoration.add("高档");
        //押品分类
        good.add("保障房");
        good.add("普通住房");
        good.add("高档住房(含别墅)");
        good.add("其它居住用房");
    }

    /**
     * Builds the structure spinner. The closed spinner uses the simple item layout and the
     * drop-down shows single-choice rows. The listener reads the text from framing by position, so
     * the list and the adapter must stay the same object in the same order.
     */
    private void bxType() {
        adapter_framing = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, framing);
        adapter_framing.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_framing.setAdapter(adapter_framing);
        sp_framing.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: choosing 砖混结构 at position 3 gives framinged = 砖混结构 and framingid = 4.
                framinged = framing.get(position);
                framingid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Orientation spinner, built the same way. After loadData moves a saved direction to the
     * front, positions shift and the id follows the new order. For example, with 南 moved to index
     * 0, picking 东 gives orientationid 2.
     */
    private void toWards() {
        orientation_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, orientation);
        orientation_adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_orientation.setAdapter(orientation_adapter);
        sp_orientation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                orientationed = orientation.get(position);
                orientationid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Plane-structure spinner; uploadData sends the chosen text as Flatshapebuilding.
     */
    private void construction() {
        planestructure_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, planestructure);
        planestructure_adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_planestructure.setAdapter(planestructure_adapter);
        sp_planestructure.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                planestructureed = planestructure.get(position);
                planestructureid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Transaction-type spinner; uploadData sends the chosen text as TradingCounts, the same key
     * loadData restores it from.
     */
    private void houseType() {
        housestate_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, housestate);
        housestate_adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_housestate.setAdapter(housestate_adapter);
        sp_housestate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                housestateed = housestate.get(position);
                housestateid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    //建筑类别
    private void buildCategory() {
        // Building-category spinner over the build list. The chosen text goes out as
        // HouseApartment.
        build_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, build);
        build_adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_buildcategory.setAdapter(build_adapter);
        sp_buildcategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                builded = build.get(position);
                buildid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    //房屋性质
    private void houseNature() {
        // House-nature spinner; the chosen text is sent as HouseKind.
        housenature_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, housenature);
        housenature_adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_housenature.setAdapter(housenature_adapter);
        sp_housenature.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                housenatureed = housenature.get(position);
                housenatureid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    //梯户比
    private void houseladder() {
        // Lift-to-household ratio spinner; the chosen text is sent as FamilyCount.
        ladder_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, ladder);
        ladder_adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_ladder.setAdapter(ladder_adapter);
        sp_ladder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                laddered = ladder.get(position);
                ladderid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    //户型
    private void unit() {
        // Layout spinner over the unit list; the chosen text is sent as HouseType.
        unit_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unit);
        unit_adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_unit.setAdapter(unit_adapter);
        sp_unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                united = unit.get(position);
                unitid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    //装修程度
    private void decoration() {
        // Decoration-level spinner; the chosen text is sent as DecorateLevel.
        decoration_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, decoration);
        decoration_adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_decoration.setAdapter(decoration_adapter);
        sp_decoration.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                decorationed = decoration.get(position);
                decorationid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    //押品分类
    private void goods() {
        // Collateral-category spinner over the good list; the chosen text is sent as
        // PledgeCategory.
        good_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, good);
        good_adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_goods.setAdapter(good_adapter);
        sp_goods.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                gooded = good.get(position);
                goodid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    //电梯
    private void damaged() {
        // Keeps lift in step with the elevator group. The group calls the listener with the newly
        // checked id, and this also happens when loadData checks a button in code, so a loaded
        // value reaches lift without any user input. When neither button is checked, as after the
        // group is cleared, lift keeps its previous value.
        radiogroup_elevator.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_elevatoryes.isChecked() || radio_elevatorno.isChecked()) {
                    // Any checked id other than the yes button counts as no, so lift is only ever
                    // "1" or "0".
                    if (radio_elevatoryes.getId() == chekid) {
                        lift = "1";
                    } else {
                        lift = "0";
                    }
                }
            }
        });
    }

    //学区房
    private void school() {
        // School-district flag. It follows the same rules as the elevator group and is sent and
        // loaded as IsSchoolHouse.
        radiogroup_district.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_districtyes.isChecked() || radio_districtno.isChecked()) {
                    if (radio_districtyes.getId() == chekid) {
                        district = "1";
                    } else {
                        district = "0";
                    }
                }
            }
        });
    }

    //地铁房
    private void subway() {
        // Subway flag, kept in the subway field and exchanged with the server as IsSubwayRoom.
        radiogroup_subway.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_subwayyes.isChecked() || radio_subwayno.isChecked()) {
                    if (radio_subwayyes.getId() == chekid) {
                        subway = "1";
                    } else {
                        subway = "0";
                    }
                }
            }
        });
    }

    //风景房
    private void scenery() {
        // Scenery flag; "1" only while the yes button is checked. Key IsScenery.
        radiogroup_scenery.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_sceneryyes.isChecked() || radio_sceneryno.isChecked()) {
                    if (radio_sceneryyes.getId() == chekid) {
                        scenery = "1";
                    } else {
                        scenery = "0";
                    }
                }
            }
        });
    }

    //噪音情况
    private void noise() {
        // Noise flag, sent as IsNoise. uploadData also logs its value just before sending.
        radiogroup_noise.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_noiseyes.isChecked() || radio_noiseno.isChecked()) {
                    if (radio_noiseyes.getId() == chekid) {
                        noise = "1";
                    } else {
                        noise = "0";
                    }
                }
            }
        });
    }

    //是否闹鬼
    private void haunted() {
        // Haunted flag. It is exchanged with the server under the key IsUnluckyAbode, not under a
        // name matching the field.
        radiogroup_haunted.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_hauntedyes.isChecked() || radio_hauntedno.isChecked()) {
                    if (radio_hauntedyes.getId() == chekid) {
                        haunted = "1";
                    } else {
                        haunted = "0";
                    }
                }
            }
        });
    }

    //变电站
    private void substation() {
        // Substation flag, key IsSubstation.
        radiogroup_substation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_substationyes.isChecked() || radio_substationno.isChecked()) {
                    if (radio_substationyes.getId() == chekid) {
                        substation = "1";
                    } else {
                        substation = "0";
                    }
                }
            }
        });
    }

    //垃圾场
    private void wasteyard() {
        // Waste-yard flag, stored in wasteyard and exchanged as IsLandfill.
        radiogroup_wasteyard.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_wasteyardyes.isChecked() || radio_wasteyardno.isChecked()) {
                    if (radio_wasteyardyes.getId() == chekid) {
                        wasteyard = "1";
                    } else {
                        wasteyard = "0";
                    }
                }
            }
        });
    }

    //发射塔
    private void tower() {
        // Transmission-tower flag, exchanged as IsLaunchTower.
        radiogroup_tower.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_toweryes.isChecked() || radio_towerno.isChecked()) {
                    if (radio_toweryes.getId() == chekid) {
                        tower = "1";
                    } else {
                        tower = "0";
                    }
                }
            }
        });
    }

    //采光情况
    private void lighting() {
        // Lighting flag, kept in light and exchanged as IsLighting.
        radiogroup_lighting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_lightingyes.isChecked() || radio_lightingno.isChecked()) {
                    if (radio_lightingyes.getId() == chekid) {
                        light = "1";
                    } else {
                        light = "0";
                    }
                }
            }
        });
    }

    //通风情况
    private void stuffiness() {
        // Ventilation flag, kept in stuffiness and exchanged as IsAeration.
        radiogroup_stuffiness.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_stuffinessyes.isChecked() || radio_stuffinessno.isChecked()) {
                    if (radio_stuffinessyes.getId() == chekid) {
                        stuffiness = "1";
                    } else {
                        stuffiness = "0";
                    }
                }
            }
        });
    }

    /**
     * Routes clicks by view id. The submit button posts the form, the survey and purchase date
     * views open the platform date picker, and the completion-year view opens the year wheel. Any
     * other id falls through to default and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_hpictable:  //提交数据
                uploadData();
                break;
            case R.id.tv_survey_time: //勘查日期
                datadiag();
                break;
            case R.id.tv_purchasing_time:  //购房日期
                datadiag1();
                break;
            case R.id.tv_completion_year:  //建成年份
                datadiag2();
                break;
            default:
                break;
        }
    }

    //弹出日期选择
    private void datadiag() {
        // Opens the platform date picker at today's date and writes the chosen date into
        // tv_survey_time as year-month-day. DatePickerDialog reports months from zero, hence the +
        // 1. Only the day is padded, so month index 2 and day 5 give Y-3-05, while month index 10
        // and day 15 give Y-11-15.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(HPIcbcActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Prints the raw zero-based month to standard output; only the text view gets the
                // month + 1 value.
                System.out.println("年-->" + year + "月-->" + monthOfYear + "日-->" + dayOfMonth);
                String ss;
                // Days below 10 get a leading zero; the month never does.
                if (dayOfMonth < 10) {
                    ss = "0" + dayOfMonth;
                } else {
                    ss = dayOfMonth + "";
                }
                String one = year + "-" + (monthOfYear + 1) + "-" + ss;
                tv_survey_time.setText(one);
            }
        },
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Same picker and text format as datadiag, but the result goes into tv_purchasing_time, which
     * uploadData sends as BuyDate.
     */
    private void datadiag1() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(HPIcbcActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                System.out.println("年-->" + year + "月-->" + monthOfYear + "日-->" + dayOfMonth);
                String ss;
                if (dayOfMonth < 10) {
                    ss = "0" + dayOfMonth;
                } else {
                    ss = dayOfMonth + "";
                }
                String one = year + "-" + (monthOfYear + 1) + "-" + ss;
                tv_purchasing_time.setText(one);
            }
        },
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    //建成年份
    private void datadiag2() {
        // 可选范围：往前90年，往后10年
        final long tensYears = 2838240000000L;
        // tensYears above equals 32,850 days of 86,400,000 ms, that is 90 years of 365 days; this
        // constant equals 3,650 such days, that is 10 years. Leap days are not counted, so each
        // end of the range can fall a few days short of the same calendar date.
        final long tenYears = 315360000000L;
        // Builds a year wheel whose callback is this activity, so the picked time arrives in
        // onDateSet(TimePickerDialog, long). The range runs from now minus tensYears to now plus
        // tenYears, and the wheel starts at the current time. setCyclic(true) lets the wheel wrap
        // around.
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder().setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定").setTitleStringId("请选择年份").setYearText("年")
                .setMonthText("月").setDayText("日").setHourText("Hour")
                .setMinuteText("Minute").setCyclic(true)
                .setMinMillseconds(System.currentTimeMillis() - tensYears)
                .setMaxMillseconds(System.currentTimeMillis() + tenYears)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(Color.parseColor("#ddbd74"))
                .setType(Type.YEAR)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(20).build();

        // Shown as a fragment through the support fragment manager under the tag YEAR.
        mDialogAll.show(getSupportFragmentManager(), "YEAR");
    }

    /**
     * Receives the milliseconds from the year wheel and keeps only the four-digit year, formatted
     * in the device's default time zone. The result goes into both time and tv_completion_year;
     * uploadData later reads the text view and sends it as finishedYear.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        Date date = new Date(millseconds);
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        time = format.format(date);
        tv_completion_year.setText(time);
    }

    /**
     * 查询数据
     *
     * @param id
     */
    private void loadData(String id) {
        // The POST body carries only OrderSurveyId, which is the id passed through
        // Base64Utils.encryptBASE64.
        HashMap<String, String> mMap = new HashMap<>();
        UiUtil.getInformation(HPIcbcActivity.this, Setting.JOBNUMBER);
        UiUtil.getInformation(HPIcbcActivity.this, Setting.RealName);
        String encodedId = Base64Utils.encryptBASE64(id);
        mMap.put("OrderSurveyId", encodedId);
        // The relative path is resolved to a full address by VolleyUtil.getAbsoluteUrl; uploadData
        // does the same with its own path.
        String url = VolleyUtil.getAbsoluteUrl("Survey/DetailSurveyIcbc");
        // The request runs on the Volley queue. Volley delivers both callbacks on the main thread,
        // which is why they can update views directly.
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String status;
                try {
                    status = response.getString("status");
                    // The loading dialog from onCreate is closed as soon as status is read, before
                    // any field is parsed, so a failure while filling the form below does not
                    // leave it open.
                    loddialog.close();
                    // A status of "0" means the server refused, and data then holds a URL-encoded
                    // UTF-8 message that is decoded before it is shown. Any other status means
                    // data holds the record as a JSON string, which is parsed a second time on the
                    // next line.
                    if (status.equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        JSONObject jsonobj = new JSONObject(response.getString("data"));
                        Log.d("接收的数据", jsonobj.toString());
                        // Stored for uploadData, which sends it back so the save targets this
                        // record. getString throws on any missing key; the catch at the end then
                        // stops the filling, and every later view keeps what it had.
                        serialid = jsonobj.getString("OrderSurveyId");

                        /**
                         *房屋标识
                         */
                        String Housepropertyid = jsonobj.getString("Housepropertyid");
                        // Android's org.json returns the text "null" for a JSON null, so each
                        // field below compares against that string. This field is also blanked
                        // when it is empty.
                        if (!TextUtils.isEmpty(Housepropertyid) && !Housepropertyid.equals("null")) {
                            tv_Property_number.setText(Housepropertyid);
                        } else {
                            tv_Property_number.setText("");
                        }

                        /**
                         * 房屋位置
                         */
                        String AddressPosition = jsonobj.getString("AddressPosition");
                        if (AddressPosition.equals("null")) {
                            et_seating_position.setText("");
                        } else {
                            et_seating_position.setText(AddressPosition);
                        }
                        /**
                         * 环路
                         */
                        String RoadStreet = jsonobj.getString("RoadStreet");
                        // A RoadStreet of "0" is shown blank, like a null. Several fields use a
                        // single space as their blank; uploadData trims its input, so that space
                        // goes back as an empty string.
                        if (RoadStreet.equals("0") || RoadStreet.equals("null")) {
                            et_Road.setText(" ");
                        } else {
                            // The six location fields from here to EstateUnit go through
                            // UiUtil.toUTF8 before display. RoomNo and every later value are shown
                            // as received.
                            et_Road.setText(UiUtil.toUTF8(RoadStreet));
                        }
                        /**
                         * 片区
                         */
                        String EstateLocation = jsonobj.getString("EstateLocation");
                        if (EstateLocation.equals("null")) {
                            et_house_number.setText(" ");
                        } else {
                            et_house_number.setText(UiUtil.toUTF8(EstateLocation));
                        }
                        /**
                         * 幢数
                         */
                        String EstateName = jsonobj.getString("EstateName");
                        // This local EstateName hides the field read from the Intent. It fills
                        // et_Village_name, which uploadData sends back under the EstateName key,
                        // while the field itself still feeds EstateAddress.
                        if (EstateName.equals("null")) {
                            et_Village_name.setText(" ");
                        } else {
                            et_Village_name.setText(UiUtil.toUTF8(EstateName));
                        }
                        /**
                         * 层数
                         */
                        String EstateBuildroom = jsonobj.getString("EstateBuildroom");
                        if (EstateBuildroom.equals("null")) {
                            et_building_name.setText(" ");
                        } else {
                            et_building_name.setText(UiUtil.toUTF8(EstateBuildroom));
                        }
                        /**
                         * 所在层
                         */
                        String CurrentFloor = jsonobj.getString("CurrentFloor");
                        if (CurrentFloor.equals("null")) {
                            et_currentfloor.setText(" ");
                        } else {
                            et_currentfloor.setText(UiUtil.toUTF8(CurrentFloor));
                        }
                        /**
                         * 单元
                         */
                        String EstateUnit = jsonobj.getString("EstateUnit");
                        if (EstateUnit.equals("null")) {
                            et_unit_name.setText(" ");
                        } else {
                            et_unit_name.setText(UiUtil.toUTF8(EstateUnit));
                        }
                        /**
                         * 户号
                         */
                        String RoomNo = jsonobj.getString("RoomNo");
                        if (RoomNo.equals("null")) {
                            et_account_number.setText(" ");
                        } else {
                            et_account_number.setText(RoomNo);
                        }
                        /**
                         * 勘查时间
                         */
                        String SurveyDate = jsonobj.getString("SurveyDate");
                        // The date views show the text exactly as the server returned it.
                        // uploadData sends them back unchanged as SurveyDate, finishedYear and
                        // BuyDate unless a picker replaces them first.
                        if (SurveyDate.equals("null")) {
                            tv_survey_time.setText("");
                        } else {
                            tv_survey_time.setText(SurveyDate);
                        }
                        /**
                         * 建成时间
                         */
                        String finishedYear = jsonobj.getString("finishedYear");
                        if (finishedYear.equals("null")) {
                            tv_completion_year.setText("");
                        } else {
                            tv_completion_year.setText(finishedYear);
                        }
                        /**
                         * 购房时间
                         */
                        String BuyDate = jsonobj.getString("BuyDate");
                        if (BuyDate.equals("null")) {
                            tv_purchasing_time.setText(" ");
                        } else {
                            tv_purchasing_time.setText(BuyDate);
                        }
                        /**
                         * 购房总价
                         */
                        String EvaluateTotalSum = jsonobj.getString("EvaluateTotalSum");
                        // The total cost and the certificate values below are display-only,
                        // because uploadData reads none of these views.
                        if (EvaluateTotalSum.equals("null")) {
                            tv_total_cost.setText(" ");
                        } else {
                            tv_total_cost.setText(EvaluateTotalSum);
                        }
                        /**
                         * 是否有无房权证
                         */
                        String IsCertificate = jsonobj.getString("IsCertificate");
                        // Certificate flags: only "1" shows 是; any other value, including the text
                        // "null", shows 否.
                        if (IsCertificate.equals("1")) {
                            tv_authority_card.setText("是");
                        } else {
                            tv_authority_card.setText("否");
                        }
                        /**
                         * 国有土地房证
                         */
                        String CertificateNo = jsonobj.getString("CertificateNo");
                        if (CertificateNo.equals("null")) {
                            tv_house_land.setText(" ");
                        } else {
                            tv_house_land.setText(CertificateNo);
                        }
                        /**
                         * 是否是集体房证
                         */
                        String CertificateIstype = jsonobj.getString("CertificateIstype");
                        if (CertificateIstype.equals("1")) {
                            tv_certificate_number.setText("是");
                        } else {
                            tv_certificate_number.setText("否");
                        }
                        /**
                         * 宅基地证-年号
                         */
                        String CertificateType = jsonobj.getString("CertificateType");
                        if (CertificateType.equals("null")) {
                            tv_certificate_no.setText(" ");
                        } else {
                            tv_certificate_no.setText(CertificateType);
                        }
                        /**
                         * 宅基地证-日号
                         */
                        String CertificateTypeDate = jsonobj.getString("CertificateTypeDate");
                        if (CertificateTypeDate.equals("null")) {
                            tv_property_date.setText(" ");
                        } else {
                            tv_property_date.setText(CertificateTypeDate);
                        }
                        /**
                         * 宅基地证-面积
                         */
                        String Gfa = jsonobj.getString("Gfa");
                        if (Gfa.equals("null")) {
                            tv_building_area.setText(" ");
                        } else {
                            tv_building_area.setText(Gfa);
                        }
                        /**
                         * 楼高
                         */
                        String TotalFloor = jsonobj.getString("TotalFloor");
                        if (TotalFloor.equals("null")) {
                            tv_total_number.setText(" ");
                        } else {
                            tv_total_number.setText(TotalFloor);
                        }
                        // Checking a radio button in code fires its group's listener, so each
                        // branch here also sets the matching flag field (lift, district, subway
                        // and so on) that uploadData sends. Any value other than "1", including
                        // "null", checks the no button.
                        String IsLiftCount = jsonobj.getString("IsLiftCount");
                        if (IsLiftCount.equals("1")) {
                            radio_elevatoryes.setChecked(true);
                        } else {
                            radio_elevatorno.setChecked(true);
                        }
                        String IsSchoolHouse = jsonobj.getString("IsSchoolHouse");
                        if (IsSchoolHouse.equals("1")) {
                            radio_districtyes.setChecked(true);
                        } else {
                            radio_districtno.setChecked(true);
                        }
                        String IsSubwayRoom = jsonobj.getString("IsSubwayRoom");
                        if (IsSubwayRoom.equals("1")) {
                            radio_subwayyes.setChecked(true);
                        } else {
                            radio_subwayno.setChecked(true);
                        }
                        String IsScenery = jsonobj.getString("IsScenery");
                        if (IsScenery.equals("1")) {
                            radio_sceneryyes.setChecked(true);
                        } else {
                            radio_sceneryno.setChecked(true);
                        }
                        String IsNoise = jsonobj.getString("IsNoise");
                        if (IsNoise.equals("1")) {
                            radio_noiseyes.setChecked(true);
                        } else {
                            radio_noiseno.setChecked(true);
                        }
                        String IsSubstation = jsonobj.getString("IsSubstation");
                        if (IsSubstation.equals("1")) {
                            radio_substationyes.setChecked(true);
                        } else {
                            radio_substationno.setChecked(true);
                        }
                        String IsLandfill = jsonobj.getString("IsLandfill");
                        if (IsLandfill.equals("1")) {
                            radio_wasteyardyes.setChecked(true);
                        } else {
                            radio_wasteyardno.setChecked(true);
                        }
                        String IsLaunchTower = jsonobj.getString("IsLaunchTower");
                        if (IsLaunchTower.equals("1")) {
                            radio_toweryes.setChecked(true);
                        } else {
                            radio_towerno.setChecked(true);
                        }
                        String IsLighting = jsonobj.getString("IsLighting");
                        if (IsLighting.equals("1")) {
                            radio_lightingyes.setChecked(true);
                        } else {
                            radio_lightingno.setChecked(true);
                        }
                        String IsAeration = jsonobj.getString("IsAeration");
                        if (IsAeration.equals("1")) {
                            radio_stuffinessyes.setChecked(true);
                        } else {
                            radio_stuffinessno.setChecked(true);
                        }
                        // Restores the haunted flag from IsUnluckyAbode; the listener then sets
                        // haunted, which goes back under the same key.
                        String IsUnluckyAbode = jsonobj.getString("IsUnluckyAbode");
                        if (IsUnluckyAbode.equals("1")) {
                            radio_hauntedyes.setChecked(true);
                        } else {
                            radio_hauntedno.setChecked(true);
                        }
                        // Each spinner's saved text is moved to the front of its option list:
                        // matching entries are removed, the value is inserted at index 0, and the
                        // adapter is notified. A value that is not among the options is still
                        // inserted, making the list one entry longer.
                        String BuildingStruct = jsonobj.getString("BuildingStruct");
                        Log.d("服务器获取的值BuildingStruct为：", BuildingStruct);
                        if (TextUtils.isEmpty(BuildingStruct) || "null".equals(BuildingStruct)) {
                            Log.d("服务器获取的值NearStreet为", "空");
                            adapter_framing.getItem(1);
                            adapter_framing.notifyDataSetChanged();
                        } else {
                            // Index 0 is the spinner's initial selection, so putting the saved
                            // value there makes it the entry the form shows unless the user has
                            // already picked another.
                            for (int i = 0; i < framing.size(); i++) {
                                if (framing.get(i).equals(BuildingStruct)) {
                                    framing.remove(i);
                                }
                            }
                            // After this insert, position 0 holds the saved value whether or not
                            // it was already one of the options.
                            framing.add(0, BuildingStruct);
                            adapter_framing.notifyDataSetChanged();
                        }
                        // Orientation is restored the same way. Example: toward 南 turns the first
                        // three entries 东, 南, 西 into 南, 东, 西.
                        String toward = jsonobj.getString("toward");
                        Log.d("服务器获取的值toward为：", toward);
                        if (TextUtils.isEmpty(toward) || "null".equals(toward)) {
                            Log.d("服务器获取的值NearStreet为", "空");
                            orientation_adapter.getItem(1);
                            orientation_adapter.notifyDataSetChanged();
                        } else {
                            for (int i = 0; i < orientation.size(); i++) {
                                if (orientation.get(i).equals(toward)) {
                                    orientation.remove(i);
                                }
                            }
                            orientation.add(0, toward);
                            orientation_adapter.notifyDataSetChanged();
                        }
                        // Plane structure, restored from Flatshapebuilding into planestructure by
                        // the same move-to-front steps.
                        String Flatshapebuilding = jsonobj.getString("Flatshapebuilding");
                        Log.d("服务器获取的值NearStreet为：", Flatshapebuilding);
                        if (TextUtils.isEmpty(Flatshapebuilding) || "null".equals(Flatshapebuilding)) {
                            Log.d("服务器获取的值NearStreet为", "空");
                            planestructure_adapter.getItem(1);
                            planestructure_adapter.notifyDataSetChanged();
                        } else {
                            for (int i = 0; i < planestructure.size(); i++) {
                                if (planestructure.get(i).equals(Flatshapebuilding)) {
                                    planestructure.remove(i);
                                }
                            }
                            planestructure.add(0, Flatshapebuilding);
                            planestructure_adapter.notifyDataSetChanged();
                        }
                        // Transaction type, restored from TradingCounts.
                        String TradingCounts = jsonobj.getString("TradingCounts");
                        Log.d("服务器获取的值NearStreet为：", TradingCounts);
                        if (TextUtils.isEmpty(TradingCounts) || "null".equals(TradingCounts)) {
                            Log.d("服务器获取的值NearStreet为", "空");
                            housestate_adapter.getItem(1);
                            housestate_adapter.notifyDataSetChanged();
                        } else {
                            for (int i = 0; i < housestate.size(); i++) {
                                if (housestate.get(i).equals(TradingCounts)) {
                                    housestate.remove(i);
                                }
                            }
                            housestate.add(0, TradingCounts);
                            housestate_adapter.notifyDataSetChanged();
                        }
                        // Building category, restored from HouseApartment into the build list.
                        String HouseApartment = jsonobj.getString("HouseApartment");
                        Log.d("服务器获取的值NearStreet为：", HouseApartment);
                        if (TextUtils.isEmpty(HouseApartment) || "null".equals(HouseApartment)) {
                            Log.d("服务器获取的值NearStreet为", "空");
                            build_adapter.getItem(1);
                            build_adapter.notifyDataSetChanged();
                        } else {
                            for (int i = 0; i < build.size(); i++) {
                                if (build.get(i).equals(HouseApartment)) {
                                    build.remove(i);
                                }
                            }
                            build.add(0, HouseApartment);
                            build_adapter.notifyDataSetChanged();
                        }
                        // House nature, restored from HouseKind.
                        String HouseKind = jsonobj.getString("HouseKind");
                        Log.d("服务器获取的值NearStreet为：", HouseKind);
                        if (TextUtils.isEmpty(HouseKind) || "null".equals(HouseKind)) {
                            Log.d("服务器获取的值NearStreet为", "空");
                            housenature_adapter.getItem(1);
                            housenature_adapter.notifyDataSetChanged();
                        } else {
                            for (int i = 0; i < housenature.size(); i++) {
                                if (housenature.get(i).equals(HouseKind)) {
                                    housenature.remove(i);
                                }
                            }
                            housenature.add(0, HouseKind);
                            housenature_adapter.notifyDataSetChanged();
                        }
                        // Lift-to-household ratio, restored from FamilyCount into ladder.
                        String FamilyCount = jsonobj.getString("FamilyCount");
                        Log.d("服务器获取的值NearStreet为：", HouseKind);
                        if (TextUtils.isEmpty(FamilyCount) || "null".equals(FamilyCount)) {
                            Log.d("服务器获取的值NearStreet为", "空");
                            ladder_adapter.getItem(1);
                            ladder_adapter.notifyDataSetChanged();
                        } else {
                            for (int i = 0; i < ladder.size(); i++) {
                                if (ladder.get(i).equals(FamilyCount)) {
                                    ladder.remove(i);
                                }
                            }
                            ladder.add(0, FamilyCount);
                            ladder_adapter.notifyDataSetChanged();
                        }
                        // Layout, restored from HouseType into the unit list.
                        String HouseType = jsonobj.getString("HouseType");
                        Log.d("服务器获取的值NearStreet为：", HouseKind);
                        if (TextUtils.isEmpty(HouseType) || "null".equals(HouseType)) {
                            Log.d("服务器获取的值NearStreet为", "空");
                            unit_adapter.getItem(1);
                            unit_adapter.notifyDataSetChanged();
                        } else {
                            for (int i = 0; i < unit.size(); i++) {
                                if (unit.get(i).equals(HouseType)) {
                                    unit.remove(i);
                                }
                            }
                            unit.add(0, HouseType);
                            unit_adapter.notifyDataSetChanged();
                        }
                        // Decoration level, restored from DecorateLevel.
                        String DecorateLevel = jsonobj.getString("DecorateLevel");
                        Log.d("服务器获取的值NearStreet为：", DecorateLevel);
                        if (TextUtils.isEmpty(DecorateLevel) || "null".equals(DecorateLevel)) {
                            Log.d("服务器获取的值NearStreet为", "空");
                            decoration_adapter.getItem(1);
                            decoration_adapter.notifyDataSetChanged();
                        } else {
                            for (int i = 0; i < decoration.size(); i++) {
                                if (decoration.get(i).equals(DecorateLevel)) {
                                    decoration.remove(i);
                                }
                            }
                            decoration.add(0, DecorateLevel);
                            decoration_adapter.notifyDataSetChanged();
                        }
                        // Collateral category, restored from PledgeCategory into good; this is the
                        // last field filled from the record.
                        String PledgeCategory = jsonobj.getString("PledgeCategory");
                        Log.d("服务器获取的值NearStreet为：", DecorateLevel);
                        if (TextUtils.isEmpty(PledgeCategory) || "null".equals(PledgeCategory)) {
                            Log.d("服务器获取的值NearStreet为", "空");
                            good_adapter.getItem(1);
                            good_adapter.notifyDataSetChanged();
                        } else {
                            for (int i = 0; i < good.size(); i++) {
                                if (good.get(i).equals(PledgeCategory)) {
                                    good.remove(i);
                                }
                            }
                            good.add(0, PledgeCategory);
                            good_adapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    // Any JSON or decoding failure is only printed. Views filled before the
                    // failure keep their new values, and the loading dialog has already been
                    // closed.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or server error closes the loading dialog and shows the generic
                // network message. serialid stays empty, so a later submit sends an empty
                // OrderSurveyId.
                loddialog.close();
                UiUtil.toast(HPIcbcActivity.this, R.string.net_error);
            }
        });
        // Queued on the shared queue from VolleyUtil; loadData returns before any response
        // arrives.
        VolleyUtil.getInstance(HPIcbcActivity.this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * 上传数据
     */
    private void uploadData() {
        // Collects every field into a flat string map and posts it. Nothing is validated, so empty
        // views and untouched spinners are sent as empty strings. Each text is trimmed, which also
        // turns the single-space blanks set by loadData into empty values.
        String name = tv_product_name.getText().toString().trim();
        String position = et_seating_position.getText().toString().trim();
        String road = et_Road.getText().toString().trim();
        String house = et_house_number.getText().toString().trim();
        String tier = et_Village_name.getText().toString().trim();
        String room = et_building_name.getText().toString().trim();
        String guard = et_currentfloor.getText().toString().trim();
        String pianqu = et_unit_name.getText().toString().trim();
        String dongsu = et_account_number.getText().toString().trim();
        String survrydata = tv_survey_time.getText().toString().trim();
        String purchas = tv_purchasing_time.getText().toString().trim();
        String finishedYear = tv_completion_year.getText().toString().trim();
        HashMap<String, String> mMap = new HashMap<>();
        // serialid ties the save to the record loaded earlier. It is empty when no id was passed
        // or the load failed.
        mMap.put("OrderSurveyId", serialid);
        // The Intent's estate name goes out as EstateAddress, while the et_Village_name text goes
        // out as EstateName.
        mMap.put("EstateAddress", name);
        mMap.put("AddressPosition", position);
        mMap.put("RoadStreet", road);
        mMap.put("EstateLocation", house);
        mMap.put("EstateName", tier);
        mMap.put("EstateBuildroom", room);
        mMap.put("CurrentFloor", guard);
        mMap.put("EstateUnit", pianqu);
        mMap.put("RoomNo", dongsu);
        mMap.put("SurveyDate", survrydata);
        // Spinner values are the texts recorded by the selection listeners, not the one-based ids.
        mMap.put("BuildingStruct", framinged);
        mMap.put("toward", orientationed);
        mMap.put("Flatshapebuilding", planestructureed);
        mMap.put("finishedYear", finishedYear);
        mMap.put("TradingCounts", housestateed);
        mMap.put("HouseApartment", builded);
        mMap.put("HouseKind", housenatureed);
        // Flags are the "1"/"0" strings kept by the radio group listeners, or their "0" defaults.
        mMap.put("IsLiftCount", lift);
        mMap.put("FamilyCount", laddered);
        mMap.put("HouseType", united);
        mMap.put("BuyDate", purchas);
        mMap.put("IsSchoolHouse", district);
        mMap.put("IsSubwayRoom", subway);
        mMap.put("IsScenery", scenery);
        mMap.put("IsNoise", noise);
        Log.d("noise", noise);
        mMap.put("IsSubstation", substation);
        mMap.put("IsLandfill", wasteyard);
        mMap.put("IsLaunchTower", tower);
        mMap.put("IsLighting", light);
        mMap.put("IsAeration", stuffiness);
        mMap.put("IsUnluckyAbode", haunted);
        mMap.put("DecorateLevel", decorationed);
        mMap.put("PledgeCategory", gooded);
        // Uses the same request shape as loadData, posted to the save path with the full form map
        // as body.
        String url = VolleyUtil.getAbsoluteUrl("Survey/DoSaveSurveyIcbc");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String status = response.getString("status");
                    // A status of "0" shows the decoded server message and leaves the form open so
                    // it can be changed and sent again.
                    if (status.equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        // On success a dialog confirms the save, and its OK button closes the
                        // activity and then dismisses the dialog.
                        AlertDialog.Builder builder = new AlertDialog.Builder(HPIcbcActivity.this);
                        builder.setTitle("温馨提示");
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
                    // A malformed response is only printed; no dialog or message appears and the
                    // form stays open.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure only shows the generic error message. The form and its values
                // stay, so the user can submit again.
                UiUtil.toast(HPIcbcActivity.this.getApplicationContext(), R.string.net_error);
            }
        });
        // Queued like loadData's request; uploadData returns at once and the result arrives in one
        // of the two callbacks above.
        VolleyUtil.getInstance(HPIcbcActivity.this).addToRequestQueue(myJsonObjectRequest);
    }
}
