/*
 * Shows and edits one land survey form. onCreate reads the survey id from the "ckid" extra, builds
 * the view references and radio listeners, then posts the Base64-encoded id to Survey/DetailMain
 * and fills the form from the JSON reply. Free-text answers live in EditText and TextView fields.
 * Each multiple-choice answer is kept in a String field that the radio listeners set to the chosen
 * button's label; several questions spread their options over two or three RadioGroups whose
 * listeners clear one another. The finish button reads every field and those Strings, posts them
 * to Survey/DoSaveSurveyMainTD, and closes the screen once the user confirms the success dialog.
 */
package com.zallenix.szgcams.activity.survey;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
 * Also acts as the click listener for the survey-date text and the finish button, and onClick
 * tells them apart by view id. It uses the titleBar and loddialog fields without declaring them,
 * so they come from BaseActivity. The radio listeners and the detail load share the chosen-option
 * String fields below: whichever sets a button last decides what loadData posts.
 */
public class SurveylandActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The included survey header layout. initView looks up the header fields inside this view
     * only, while every field from the parcel number on is looked up in the whole activity layout.
     */
    private View view;
    /**
     * Header title filled with EstateName from the loaded detail. loadData never reads it back, so
     * it is display only.
     */
    private TextView tv_serialname;
    /**
     * Survey id from the "ckid" intent extra. loadDataDetails sends it Base64-encoded under "Id",
     * while loadData sends it unchanged under "OrderSurveyId".
     */
    private String id;
    //尺寸
    private RadioGroup radiogroup_LotShape,radiogroup_LotShape1,radiogroup_LotShape2,
                radiogroup_topography, radiogroup_Temporaryroad,radiogroup_Temporaryroad1,
                radiogroup_development,radiogroup_development1,radiogroup_development2,
            radiogroup_land,radiogroup_land1,radiogroup_land2,
            radiogroup_Infrastructure,radiogroup_Infrastructure1,radiogroup_Infrastructure2,
                radiogroup_trafficcontrol,radiogroup_Publicfacilities,radiogroup_Businesslevel
            ,radiogroup_Commercialprosperity,radiogroup_specialcluster;

    /**
     * Submit button. Its click reaches onClick, which runs loadData to post the whole form.
     */
    private Button but_finish;
    //四至
    private EditText et_east, et_south, et_west,et_north;
    /**
     *   方正   长方   梯形     三角形   其他多边形    狭长
     *   不规则多边形
     */
    //尺寸1
    private RadioButton radio_square,radio_rectangular,radio_commonclass,
            radio_trigon,radio_Polygon,radio_belt,radio_irregularpolygon;
    //地形/地貌
    private RadioButton radio_Level,radio_slopingfields,radio_upland,radio_Yamazato;
    //临街宽度
    private RadioButton radio_Sidestreet,radio_Twostreet,radio_Threestreet,radio_fourstreet;
    //开发程度
    private RadioButton radio_undevelopedland,radio_virginsoil,radio_cultivatedland;
    //土地成熟度
    private RadioButton radio_threethrough,radio_fivetdish,radio_siteleveling;
    //基础设施
    private RadioButton radio_threelinks,radio_bottombracket,radio_seven;
    //交通管制
    private RadioButton radio_traffichave,radio_trafficno;
    /**
     * Public facilities options. The field names do not follow the grades; the order in the
     * trailing comment is the order that loadDataDetails and Publicfacilities() pair them with.
     */
    private RadioButton radio_perfect,radio_District,radio_Moreperfect,radio_Blocklevel;//完善 较完善 一般 不完善
    /**
     * Surrounding-environment options. The listener stores the chosen label in Businesslevel, and
     * loadData posts it as EnvironmentAdvantageDegree.
     */
    private RadioButton radio_excellent,radio_very,radio_common,radio_minor;//外环境
    /**
     * Business-district prosperity options. The listener stores the chosen label in
     * Commercialprosperity, and loadData posts it as BusinessClimate.
     */
    private RadioButton radio_bustling,radio_busy,radio_ordinarys,radio_notbusy;
    /**
     * Business-district clustering options. The listener stores the chosen label in
     * specialcluster, and loadData posts it as AggregationDegreeBrief.
     */
    private RadioButton radio_high,radio_lower,radio_ordinary,radio_low;
    /**
     * Chosen-option Strings, one per multiple-choice question. Only that question's RadioGroup
     * listeners set each one, always to the label text of the button just checked. Each starts as
     * an empty string and is never reset: clearing a group through clearCheck leaves its String
     * holding the last label. loadData sends whatever is held, so a question that was never
     * answered is posted as an empty value.
     */
    String  LotShape = "";
    String  topography = "";
    String  Temporaryroad = "";
    String  development = "";
    String land = "";
    String   Infrastructure = "";
    String   trafficcontrol = "";
    String   Publicfacilities = "";
    String   Businesslevel = "";
    String   Commercialprosperity = "";
    String specialcluster = "";
    /**
     * Survey date, held in a TextView rather than an EditText. Text reaches it only from the
     * server reply or from the date picker that opens when it is clicked.
     */
    private TextView et_Surveydate;

    /**
     * Filled from the reply's ClientName value, and posted back by loadData under the same
     * ClientName key.
     */
    private EditText et_loan_principal;//贷款本金
    private EditText et_parcel_number;//标的地点
    private EditText et_holder;//业主
    private EditText et_Business_people;//业务手否
    private EditText et_Ledpeople;//率领人员
    private EditText et_Surveypeople;//查勘人员
    private EditText et_Appraisal_purpose;//评估目的
    private EditText et_Loan_bank;//贷款银行
    private EditText et_Expected_charge;//预期收费
    private EditText et_loan_location;//所在位置
    private EditText et_plant;//距化工厂
    private EditText et_hostel;//距宾馆
    private EditText et_attachments;//房屋/设施/资源等附着物
    private EditText et_collectorstreets;//次要街道
    private EditText et_Trunkroad;//商业街主干道
    private EditText et_Livingroad;//居住区主干道
    private EditText et_Hybridroad;//混合主干道
    private EditText et_Intramuralbranch;//区内支道
    private TextView et_Estimateddate;//预计出报告日期
    private EditText et_busstation;//距公交车退有站
    private EditText et_railwaystation;//距铁路车站
    private EditText et_harbor;//距海港
    private EditText et_airport;//距机场
    private EditText et_SubwayStation;//地铁站名
    private EditText et_lineNo;//线路号
    private EditText et_station;//距站台
    private EditText et_busroute;//沿途公交路线
    private EditText et_others;//其他备注

    /**
     * Order matters here. initView must run before loadDataDetails, because the detail reply fills
     * radio answers by checking buttons. Only the listeners attached in initButton turn those
     * checks into the chosen-option Strings that loadData later posts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before initView, because all of its findViewById lookups
        // search it.
        setContentView(R.layout.activity_land);

        // Only an id equal to the empty string skips the load below. Any other value goes to
        // loadDataDetails, and that includes a missing extra, which getStringExtra returns as
        // null.
        Intent intent = getIntent();
        id = intent.getStringExtra("ckid");

        // The loading dialog is closed by the listeners of loadDataDetails, or at once when no
        // request is sent.
        loddialog.show();
        initView();

        // titleBar was assigned in initView. The check covers a layout in which R.id.title_bar is
        // not found.
        if (titleBar != null) {
            setTitleBar(titleBar);
        }

        // With an empty id there is no stored survey to fetch. The form starts blank, every
        // chosen-option String stays empty, and the dialog shown above is closed at once.
        if(!"".equals(id)){
            loadDataDetails(id);
        } else {
            loddialog.close();
        }


    }

    /**
     * Sets the fixed title and the back icon. Tapping the icon finishes the activity without
     * saving, so any unsaved edits are dropped.
     */
    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("土地查勘表");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Looks up each question's RadioGroups and RadioButtons, then calls that question's listener
     * setup. Each setup method reads the fields assigned just before it, so the lookups must come
     * first; a setup run before its lookups would dereference null views.
     */
    private void initButton() {


        //初始化尺寸的RadioButton

        radiogroup_LotShape = (RadioGroup) findViewById(R.id.radiogroup_LotShape);
        // Lot shape spreads seven options over three groups: three buttons in the first, then two,
        // then two. LotShape() keeps at most one of the seven checked across the three groups.
        radiogroup_LotShape1 = (RadioGroup) findViewById(R.id.radiogroup_LotShape1);
        radiogroup_LotShape2 = (RadioGroup) findViewById(R.id.radiogroup_LotShape2);

        radio_square = (RadioButton) findViewById(R.id.radio_square);
        radio_rectangular = (RadioButton)findViewById(R.id.radio_rectangular);
        radio_commonclass = (RadioButton) findViewById(R.id.radio_commonclass);
        radio_trigon = (RadioButton) findViewById(R.id.radio_trigon);
        radio_Polygon = (RadioButton)findViewById(R.id.radio_Polygon);
        radio_belt = (RadioButton) findViewById(R.id.radio_belt);
        radio_irregularpolygon = (RadioButton) findViewById(R.id.radio_irregularpolygon);

        LotShape();

        //地形/地貌
        radiogroup_topography = (RadioGroup) findViewById(R.id.radiogroup_topography);
        radio_Level = (RadioButton) findViewById(R.id.radio_Level);
        radio_slopingfields = (RadioButton)findViewById(R.id.radio_slopingfields);
        radio_upland = (RadioButton) findViewById(R.id.radio_upland);
        radio_Yamazato = (RadioButton) findViewById(R.id.radio_Yamazato);
        topography();

        //临街
    radiogroup_Temporaryroad = (RadioGroup) findViewById(R.id.radiogroup_Temporaryroad);
        // Street frontage splits its four options into two groups of two, and Temporaryroad()
        // links them.
        radiogroup_Temporaryroad1 = (RadioGroup) findViewById(R.id.radiogroup_Temporaryroad1);

        radio_Sidestreet = (RadioButton) findViewById(R.id.radio_Sidestreet);
        radio_Twostreet = (RadioButton) findViewById(R.id.radio_Twostreet);
        radio_Threestreet = (RadioButton) findViewById(R.id.radio_Threestreet);
        radio_fourstreet = (RadioButton) findViewById(R.id.radio_fourstreet);
            Temporaryroad();
       //开发程度
        radiogroup_development = (RadioGroup) findViewById(R.id.radiogroup_development);
        radiogroup_development1 = (RadioGroup) findViewById(R.id.radiogroup_development1);
        radiogroup_development2 = (RadioGroup) findViewById(R.id.radiogroup_development2);
        radio_undevelopedland = (RadioButton) findViewById(R.id.radio_undevelopedland);
        radio_virginsoil = (RadioButton) findViewById(R.id.radio_virginsoil);
        radio_cultivatedland = (RadioButton) findViewById(R.id.radio_cultivatedland);
        // ShoppingGuide() wires the development-degree groups, each of which holds a single
        // button, into one three-way choice stored in development.
        ShoppingGuide();


        //土地成熟度
        radiogroup_land = (RadioGroup) findViewById(R.id.radiogroup_land);
        radiogroup_land1 = (RadioGroup) findViewById(R.id.radiogroup_land1);
        radiogroup_land2= (RadioGroup) findViewById(R.id.radiogroup_land2);
        radio_threethrough = (RadioButton) findViewById(R.id.radio_threethrough);
        radio_fivetdish = (RadioButton) findViewById(R.id.radio_fivetdish);
        radio_siteleveling = (RadioButton) findViewById(R.id.radio_siteleveling);
        // Land maturity also uses three single-button groups, which land() joins into one choice.
        land();

    //基础设施
        radiogroup_Infrastructure = (RadioGroup) findViewById(R.id.radiogroup_Infrastructure);
        radiogroup_Infrastructure1 = (RadioGroup) findViewById(R.id.radiogroup_Infrastructure1);
        radiogroup_Infrastructure2 = (RadioGroup) findViewById(R.id.radiogroup_Infrastructure2);
        radio_threelinks = (RadioButton) findViewById(R.id.radio_threelinks);
        radio_bottombracket = (RadioButton) findViewById(R.id.radio_bottombracket);
        radio_seven = (RadioButton) findViewById(R.id.radio_seven);
        // Infrastructure uses the same three single-button layout, joined by Infrastructure().
        Infrastructure();


        //交通管制
        radiogroup_trafficcontrol = (RadioGroup) findViewById(R.id.radiogroup_trafficcontrol);
        radio_traffichave = (RadioButton) findViewById(R.id.radio_traffichave);
        radio_trafficno = (RadioButton) findViewById(R.id.radio_trafficno);
        // scale1() handles traffic control, a single group with two options.
        scale1();

        //公用设施配备简况
        radiogroup_Publicfacilities = (RadioGroup) findViewById(R.id.radiogroup_Publicfacilities);
        radio_perfect = (RadioButton) findViewById(R.id.radio_perfect);
        radio_District = (RadioButton) findViewById(R.id.radio_District);
        radio_Moreperfect = (RadioButton) findViewById(R.id.radio_Moreperfect);
        radio_Blocklevel = (RadioButton) findViewById(R.id.radio_Blocklevel);
        // The last four questions each use a single RadioGroup, so their listeners never need to
        // clear sibling groups.
        Publicfacilities();

        //外环境好坏
        radiogroup_Businesslevel = (RadioGroup) findViewById(R.id.radiogroup_Businesslevel);
        radio_excellent = (RadioButton) findViewById(R.id.radio_excellent);
        radio_very = (RadioButton) findViewById(R.id.radio_very);
        radio_common = (RadioButton) findViewById(R.id.radio_common);
        radio_minor = (RadioButton) findViewById(R.id.radio_minor);
        Businesslevel();
    //商圈繁华度
        radiogroup_Commercialprosperity = (RadioGroup) findViewById(R.id.radiogroup_Commercialprosperity);
        radio_bustling = (RadioButton) findViewById(R.id.radio_bustling);
        radio_busy = (RadioButton) findViewById(R.id.radio_busy);
        radio_ordinarys = (RadioButton) findViewById(R.id.radio_ordinarys);
        radio_notbusy= (RadioButton) findViewById(R.id.radio_notbusy);
        Commercialprosperity();

        //商圈集聚度
        radiogroup_specialcluster = (RadioGroup) findViewById(R.id.radiogroup_specialcluster);
        radio_high = (RadioButton) findViewById(R.id.radio_high);
        radio_lower = (RadioButton) findViewById(R.id.radio_lower);
        radio_ordinary = (RadioButton) findViewById(R.id.radio_ordinary);
        radio_low= (RadioButton) findViewById(R.id.radio_low);
        specialcluster();
    }
    /**
     * Looks up the header views through the included survey layout and the other fields through
     * the activity. Registers this activity as the click listener for the survey date and the
     * finish button. Ends with initButton, so every radio listener exists before onCreate starts
     * the detail load.
     */
    private void initView() {
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        view = findViewById(R.id.survey_include);
        // These header views are searched inside the include only. A view with the same id
        // elsewhere in the activity layout would not be found through this call.
        tv_serialname = (TextView) view.findViewById(R.id.tv_serialname);
        et_Surveydate = (TextView) view.findViewById(R.id.et_Surveydate);
        et_Surveydate.setOnClickListener(this);
        //贷款本金
        et_loan_principal = (EditText) view.findViewById(R.id.et_loan_principal);
        //业主
        et_holder = (EditText) view.findViewById(R.id.et_holder);
        //业务手否
        et_Business_people = (EditText) view.findViewById(R.id.et_Business_people);
        //率领人员
        et_Ledpeople = (EditText) view.findViewById(R.id.et_Ledpeople);
        //查勘人员
        et_Surveypeople = (EditText) view.findViewById(R.id.et_Surveypeople);
        //评估目的
        et_Appraisal_purpose = (EditText) view.findViewById(R.id.et_Appraisal_purpose);
        //贷款银行
        et_Loan_bank = (EditText) view.findViewById(R.id.et_Loan_bank);
        //预期收费
        et_Expected_charge = (EditText) view.findViewById(R.id.et_Expected_charge);
        // Brings up a decimal number keyboard for the expected charge. It only shapes the input;
        // loadData still sends the trimmed text without parsing it.
        et_Expected_charge.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        //标的地点
        et_parcel_number= (EditText)findViewById(R.id.et_parcel_number);
        //所在位置
        et_loan_location= (EditText)findViewById(R.id.et_loan_location);
        //四至
        et_east = (EditText) findViewById(R.id.et_east);
        et_south = (EditText)findViewById(R.id.et_south);
        et_west= (EditText)findViewById(R.id.et_west);
        et_north = (EditText) findViewById(R.id.et_north);
        //房屋/设施/资源等附着物
        et_attachments= (EditText) findViewById(R.id.et_attachments);
        //距化工厂
        et_plant = (EditText) findViewById(R.id.et_plant);
        //距宾馆
        et_hostel= (EditText) findViewById(R.id.et_hostel);
        //次要街道
        et_collectorstreets= (EditText) findViewById(R.id.et_collectorstreets);
        //商业街主干道
        et_Trunkroad = (EditText) findViewById(R.id.et_Trunkroad);
        //区内支道
        et_Intramuralbranch = (EditText) findViewById(R.id.et_Intramuralbranch);
        //居住区主干道
        et_Livingroad = (EditText) findViewById(R.id.et_Livingroad);
        //混合主干道
        et_Hybridroad = (EditText) findViewById(R.id.et_Hybridroad);
        //预计出报告日期
        et_Estimateddate = (TextView) findViewById(R.id.et_Estimateddate);
        //距公交车退有站
        et_busstation= (EditText) findViewById(R.id.et_busstation);
        // The distance fields use the same decimal number input type, and their text is posted
        // exactly as typed.
        et_busstation.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        //距铁路车站
        et_railwaystation= (EditText) findViewById(R.id.et_railwaystation);
        et_railwaystation.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        //距海港
        et_harbor = (EditText) findViewById(R.id.et_harbor);
        et_harbor.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        //距机场
        et_airport= (EditText)findViewById(R.id.et_airport);
        et_airport.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        //地铁站名
        et_SubwayStation= (EditText)findViewById(R.id.et_SubwayStation);
        //线路号
        et_lineNo= (EditText)findViewById(R.id.et_lineNo);
        //距站台
        et_station= (EditText)findViewById(R.id.et_station);
        et_station.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        //沿途公交路线
        et_busroute= (EditText)findViewById(R.id.et_busroute);
        //其他备注
        et_others= (EditText) findViewById(R.id.et_others);
        // Only the survey date and this button are registered with onClick. No other view reaches
        // its switch.
        but_finish= (Button)findViewById(R.id.but_finish);
        but_finish.setOnClickListener(this);
        initButton();
    }

    /**
     * Joins the three lot-shape groups into one choice. Each listener first checks that one of its
     * own buttons is checked. clearCheck makes a group call its listener with -1, and this guard
     * makes those calls do nothing, so clearing a sibling never wipes LotShape. Example: with
     * square checked, tapping trigon runs the second listener. It clears the first group, whose
     * listener finds no checked button and returns, then clears the third, then sets LotShape to
     * trigon's label.
     */
    private void LotShape() {
        radiogroup_LotShape.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                                // Passes only when this group itself holds the checked button. The
                                // siblings are then cleared before LotShape is written.
                                if(radio_square.isChecked()||radio_rectangular.isChecked()||radio_commonclass.isChecked()) {
                                    radiogroup_LotShape1.clearCheck();
                                    radiogroup_LotShape2.clearCheck();
                                    if (radio_square.getId() == chekid) {
                                        LotShape = radio_square.getText().toString();
                                    } else if (radio_rectangular.getId() == chekid) {
                                        LotShape = radio_rectangular.getText().toString();
                                    } else {
                                        LotShape = radio_commonclass.getText().toString();
                                    }
                                }
                            }

        });
        // Second lot-shape group. Once the guard has passed, any checked id other than trigon's is
        // read as the polygon button.
        radiogroup_LotShape1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int chekid) {
                if(radio_trigon.isChecked()||radio_Polygon.isChecked()) {
                    radiogroup_LotShape.clearCheck();
                    radiogroup_LotShape2.clearCheck();
                    if (radio_trigon.getId() == chekid) {
                        LotShape = radio_trigon.getText().toString();
                    } else {
                        LotShape = radio_Polygon.getText().toString();
                    }
                }
            }
        });
        // Third lot-shape group, using the same pattern with the belt and irregular-polygon
        // buttons.
        radiogroup_LotShape2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int chekid) {
                if(radio_belt.isChecked()||radio_irregularpolygon.isChecked()) {
                    radiogroup_LotShape.clearCheck();
                    radiogroup_LotShape1.clearCheck();
                    if (radio_belt.getId() == chekid) {
                        LotShape = radio_belt.getText().toString();
                    } else {
                        LotShape = radio_irregularpolygon.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Single group, so nothing is cleared. The guard only skips a callback with no checked button,
     * which leaves topography unchanged, and the final else stands for the fourth button.
     */
    private void topography() {
        radiogroup_topography.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int chekid) {
                if(radio_Level.isChecked()||radio_slopingfields.isChecked()||radio_upland.isChecked()||radio_Yamazato.isChecked()) {
                    if (radio_Level.getId() == chekid) {
                        topography = radio_Level.getText().toString();
                    } else if (radio_slopingfields.getId() == chekid) {
                        topography = radio_slopingfields.getText().toString();
                    } else if (radio_upland.getId() == chekid) {
                        topography = radio_upland.getText().toString();
                    } else {
                        topography = radio_Yamazato.getText().toString();
                    }
                }
            }
        });
    }private void Temporaryroad() {
        // Links the two street-frontage groups so that only one of the four buttons stays checked.
        // Each listener clears the other group and then stores its own checked label. Example:
        // when the detail load checks radio_Threestreet, the second group's listener clears the
        // first group, whose guarded listener does nothing, and Temporaryroad takes the
        // three-street label.
        radiogroup_Temporaryroad.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_Sidestreet.isChecked()||radio_Twostreet.isChecked()) {
                    radiogroup_Temporaryroad1.clearCheck();
                    if (radio_Sidestreet.getId() == chekid) {
                        Temporaryroad = radio_Sidestreet.getText().toString();
                    } else {
                        Temporaryroad = radio_Twostreet.getText().toString();
                    }
                }
            }
        });
        radiogroup_Temporaryroad1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int chekid) {
                if(radio_Threestreet.isChecked()||radio_fourstreet.isChecked()) {
                    radiogroup_Temporaryroad.clearCheck();
                    if (radio_Threestreet.getId() == chekid) {
                        Temporaryroad = radio_Threestreet.getText().toString();
                    } else {
                        Temporaryroad = radio_fourstreet.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Wires the development-degree question: three groups with one button each act as one
     * three-way choice. A lone RadioButton cannot be unchecked by tapping it, so clearing the
     * other two groups is the only way the earlier choice is dropped.
     */
    private void ShoppingGuide() {
        radiogroup_development.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // When this group is cleared by a sibling, the callback carries -1 and the button
                // is unchecked, so both this guard and the id test fail and development stays as
                // the sibling set it.
                if(radio_undevelopedland.isChecked()) {
                    radiogroup_development1.clearCheck();
                    radiogroup_development2.clearCheck();
                    if (radio_undevelopedland.getId() == chekid) {
                    development = radio_undevelopedland.getText().toString();
                    }
                }
            }
        });
        radiogroup_development1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int chekid) {
                if(radio_virginsoil.isChecked()) {
                    radiogroup_development.clearCheck();
                    radiogroup_development2.clearCheck();
                    if (radio_virginsoil.getId() == chekid) {
                        development = radio_virginsoil.getText().toString();
                    }
                }
            }
        });
        radiogroup_development2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int chekid) {
                if(radio_cultivatedland.isChecked()) {
                    radiogroup_development.clearCheck();
                    radiogroup_development1.clearCheck();
                    if (radio_cultivatedland.getId() == chekid) {
                        development = radio_cultivatedland.getText().toString();
                    }
                }
            }
        });
    }


    /**
     * Same three single-button pattern as the development question. The chosen maturity label goes
     * into land, and each listener clears the two other groups first.
     */
    private void land() {

        radiogroup_land.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_threethrough.isChecked()) {
                    radiogroup_land1.clearCheck();
                    radiogroup_land2.clearCheck();
                    if (radio_threethrough.getId() == chekid) {
                        land = radio_threethrough.getText().toString();
                    }
                }
            }
        });
        radiogroup_land1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int chekid) {
                if(radio_fivetdish.isChecked()) {
                    radiogroup_land.clearCheck();
                    radiogroup_land2.clearCheck();
                    if (radio_fivetdish.getId() == chekid) {
                        land = radio_fivetdish.getText().toString();
                    }
                }
            }
        });
        radiogroup_land2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int chekid) {
                if(radio_siteleveling.isChecked()) {
                    radiogroup_land.clearCheck();
                    radiogroup_land1.clearCheck();
                    if (radio_siteleveling.getId() == chekid) {
                        land = radio_siteleveling.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Same three single-button pattern, storing the chosen infrastructure label in Infrastructure.
     */
    private void Infrastructure() {
        radiogroup_Infrastructure.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if(radio_threelinks.isChecked()) {
                    radiogroup_Infrastructure1.clearCheck();
                    radiogroup_Infrastructure2.clearCheck();
                    if (radio_threelinks.getId() == chekid) {
                        Infrastructure = radio_threelinks.getText().toString();
                    }
                }
            }
        });
        radiogroup_Infrastructure1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int chekid) {
                if(radio_bottombracket.isChecked()) {
                    radiogroup_Infrastructure.clearCheck();
                    radiogroup_Infrastructure2.clearCheck();
                    if (radio_bottombracket.getId() == chekid) {
                        Infrastructure = radio_bottombracket.getText().toString();
                    }
                }
            }
        });
        radiogroup_Infrastructure2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int chekid) {
                if(radio_seven.isChecked()) {
                    radiogroup_Infrastructure.clearCheck();
                    radiogroup_Infrastructure1.clearCheck();
                    if (radio_seven.getId() == chekid) {
                        Infrastructure = radio_seven.getText().toString();
                    }
                }
            }
        });
    }


    /**
     * Traffic control is one group of two. Once the guard has passed, any checked id other than
     * radio_traffichave's stores radio_trafficno's label.
     */
    private void scale1() {
        radiogroup_trafficcontrol.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

                if(radio_traffichave.isChecked()||radio_trafficno.isChecked()){
                    if(radio_traffichave.getId() == chekid ){
                        trafficcontrol= radio_traffichave.getText().toString();
                    }else{
                        trafficcontrol= radio_trafficno.getText().toString();
                    }

                }

            }
        });
    }

    /**
     * Public facilities use a four-way chain of id comparisons with the last button as the
     * fallback. The guard keeps the fallback from running on a -1 callback, which would otherwise
     * store the fourth label when nothing is checked.
     */
    private void Publicfacilities() {
        radiogroup_Publicfacilities.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

                if(radio_perfect.isChecked()||radio_District.isChecked()||radio_Moreperfect.isChecked()||radio_Blocklevel.isChecked()){
                    if(radio_perfect.getId() == chekid ){
                        Publicfacilities= radio_perfect.getText().toString();
                    }else if(radio_District.getId() == chekid){
                        Publicfacilities= radio_District.getText().toString();
                    }else if(radio_Moreperfect.getId() == chekid){
                        Publicfacilities= radio_Moreperfect.getText().toString();
                    }else{
                        Publicfacilities= radio_Blocklevel.getText().toString();
                    }

                }

            }
        });
    }

    /**
     * Environment grade, built like Publicfacilities: three id comparisons with radio_minor as the
     * fallback.
     */
    private void Businesslevel() {
        radiogroup_Businesslevel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

                if(radio_excellent.isChecked()||radio_very.isChecked()||radio_common.isChecked()||radio_minor.isChecked()){
                    if(radio_excellent.getId() == chekid ){
                        Businesslevel= radio_excellent.getText().toString();
                    }else if(radio_very.getId() == chekid){
                        Businesslevel= radio_very.getText().toString();
                    }else if(radio_common.getId() == chekid){
                        Businesslevel= radio_common.getText().toString();
                    }else{
                        Businesslevel= radio_minor.getText().toString();
                    }

                }

            }
        });
    }
    /**
     * Prosperity grade, built the same way with radio_notbusy as the fallback.
     */
    private void Commercialprosperity() {
        radiogroup_Commercialprosperity.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

                if(radio_bustling.isChecked()||radio_busy.isChecked()||radio_ordinarys.isChecked()||radio_notbusy.isChecked()){
                    if(radio_bustling.getId() == chekid ){
                        Commercialprosperity= radio_bustling.getText().toString();
                    }else if(radio_busy.getId() == chekid){
                        Commercialprosperity= radio_busy.getText().toString();
                    }else if(radio_ordinarys.getId() == chekid){
                        Commercialprosperity= radio_ordinarys.getText().toString();
                    }else{
                        Commercialprosperity= radio_notbusy.getText().toString();
                    }

                }

            }
        });
    }
    /**
     * Clustering grade, built the same way with radio_low as the fallback.
     */
    private void specialcluster() {
        radiogroup_specialcluster.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {

                if(radio_high.isChecked()||radio_lower.isChecked()||radio_ordinary.isChecked()||radio_low.isChecked()){
                    if(radio_high.getId() == chekid ){
                        specialcluster= radio_high.getText().toString();
                    }else if(radio_lower.getId() == chekid){
                        specialcluster= radio_lower.getText().toString();
                    }else if(radio_ordinary.getId() == chekid){
                        specialcluster= radio_ordinary.getText().toString();
                    }else{
                        specialcluster= radio_low.getText().toString();
                    }

                }

            }
        });
    }

    /**
     * Posts the encoded id together with the logged-in user's job number and real name, then fills
     * the form from the reply. The reply carries status and data. Status "0" means data is a
     * URL-encoded message to show; any other status means data is JSON text that is parsed again.
     * Fields are filled one after another, so a missing key makes getString throw. The catch logs
     * it, and every field after that key stays as initView left it.
     */
    private void loadDataDetails(String id) {
        HashMap<String, String> mMap = new HashMap<String, String>();
        // Both values come from stored user information that UiUtil reads under the Setting keys,
        // and they are sent with the id in the same parameter map.
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);//用户账户
        String realname = UiUtil.getInformation(this, Setting.RealName);//用户的真实姓名
        // Only the id is Base64-encoded. The user name and real name are sent unchanged.
        String  a  =  Base64Utils.encryptBASE64(id);

        mMap.put("Id", a);
        mMap.put("UserName", jobnumber);
        mMap.put("RealName", realname);

        // VolleyUtil turns the relative action path into the full request URL. The save in
        // loadData builds its URL with the same helper.
        String url = VolleyUtil.getAbsoluteUrl("Survey/DetailMain");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String status = response.getString("status");
                    // This dialog was shown in onCreate. An exception from the getString call
                    // above skips this line. The error listener below closes it on network failure.
                    loddialog.close();
                    // Status "0" is the failure reply. Its data is decoded as UTF-8 URL text and
                    // shown in a long toast, and the form stays as initView left it.
                    if (status.equals("0")) {
                        String str = response.getString("data");
                        // URL解码
                        String errorMessage = URLDecoder.decode(str, "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        // data arrives as a string that contains JSON, so it is parsed a second
                        // time into its own object before any field is read.
                        JSONObject jsonobj = new JSONObject(response.getString("data"));
                        Log.d("获取的解析数据",jsonobj.toString());
                        jsonobj.getString("OrderSurveyId");
                        String BranchId = jsonobj.getString("BranchId");//分公司Id
                        Log.e("分公司id",BranchId);
                        String EstateName = jsonobj.getString("EstateName");//标的地点
                        // EstateName is written to both the header title and the parcel field,
                        // exactly as returned.
                        tv_serialname.setText(EstateName);
                        et_parcel_number.setText(EstateName);
                        String SalesMan = jsonobj.getString("SalesMan");//业务手否
                        // A JSON null, read as the text "null", leaves the field empty.
                        if(SalesMan.equals("null")) {
                            et_Business_people.setText("");
                        }else{
                            et_Business_people.setText(SalesMan);
                        }
                        String ClientName = jsonobj.getString("ClientName");//贷款本金
                        if(ClientName.equals("null")) {
                            et_loan_principal.setText("");
                        }else{
                            et_loan_principal.setText(ClientName);
                        }
                        String HolderName = jsonobj.getString("HolderName");//业主
                        if(HolderName.equals("null")) {
                            et_holder.setText("");
                        }else{
                            et_holder.setText(HolderName);
                        }
                        String MajorMan = jsonobj.getString("MajorMan");//率领人员
                        if(MajorMan.equals("null")) {
                            et_Ledpeople.setText("");
                        }else{
                            et_Ledpeople.setText(MajorMan);
                        }
                        String SurveyMan = jsonobj.getString("SurveyMan");//查勘人员
                        if(SurveyMan.equals("null")) {
                            et_Surveypeople.setText("");
                        }else{
                            et_Surveypeople.setText(SurveyMan);
                        }

                        String ExpectedCharge = jsonobj.getString("ExpectedCharge");//预期收费
                        if(ExpectedCharge.equals("null")) {
                            et_Expected_charge.setText("");
                        }else{
                            et_Expected_charge.setText(ExpectedCharge);
                        }
                        // The date is shown as the server sent it. The picker replaces it with its
                        // own year-month-day text only if the user picks a date.
                        String SurveyDate= jsonobj.getString("SurveyDate");//查勘日期
                        if(SurveyDate.equals("null")) {
                            et_Surveydate.setText("");
                        }else{
                            et_Surveydate.setText(SurveyDate);
                        }
                        String Purpose = jsonobj.getString("Purpose");//评估目的
                        if(Purpose.equals("null")) {
                            et_Appraisal_purpose.setText("");
                        }else{
                            et_Appraisal_purpose.setText(Purpose);
                        }
                        String CreditBank = jsonobj.getString("CreditBank");//贷款银行
                        if(CreditBank.equals("null")) {
                            et_Loan_bank.setText("");
                        }else{
                            et_Loan_bank.setText(CreditBank);
                        }
                        String East= jsonobj.getString("East");//东
                        if(East.equals("null")) {
                            et_east.setText("");
                        }else{
                            et_east.setText(East);
                        }
                        String West= jsonobj.getString("West");//西
                        if(West.equals("null")) {
                            et_west.setText("");
                        }else{
                            et_west.setText(West);
                        }
                        String South= jsonobj.getString("South");//南
                        if(South.equals("null")) {
                            et_south.setText("");
                        }else{
                            et_south.setText(South);
                        }
                        String North= jsonobj.getString("North");//北
                        if(North.equals("null")) {
                            et_north.setText("");
                        }else{
                            et_north.setText(North);
                        }

                        // Radio answers are matched to one button by exact text equality and then
                        // checked with setChecked(true). That call makes the owning RadioGroup run
                        // its listener, so, as with a tap, sibling groups are cleared and the
                        // String receives the button's label. A JSON null, or text matching none
                        // of the listed values, checks nothing and leaves the String empty, and
                        // that empty value is what a later save posts.
                        String LandShape= jsonobj.getString("LandShape");//尺寸
                        if(!LandShape.equals("null")) {
                            if (LandShape.equals("正方形")) {
                                radio_square.setChecked(true);
                            } else if (LandShape.equals("矩形")) {
                                radio_rectangular.setChecked(true);
                            } else if (LandShape.equals("梯形")) {
                                radio_commonclass.setChecked(true);
                            } else if (LandShape.equals("三角形")) {
                                radio_trigon.setChecked(true);
                            } else if (LandShape.equals("规则多边形")) {
                                radio_Polygon.setChecked(true);
                            } else if (LandShape.equals("狭长形")) {
                                radio_belt.setChecked(true);
                            } else if (LandShape.equals("不规则多边形")) {
                                radio_irregularpolygon.setChecked(true);
                            }
                        }
                        // Same mapping for terrain; the raw value is also logged before it is
                        // matched.
                        String TerrainLandform= jsonobj.getString("TerrainLandform");//地形地貌
                      Log.d("TerrainLandform",TerrainLandform);
                        if(!TerrainLandform.equals("null")) {
                            if (TerrainLandform.equals("平地")) {
                                radio_Level.setChecked(true);
                            } else if (TerrainLandform.equals("坡地")) {
                                radio_slopingfields.setChecked(true);
                            } else if (TerrainLandform.equals("丘陵")) {
                                radio_upland.setChecked(true);
                            } else if (TerrainLandform.equals("山里")) {
                                radio_Yamazato.setChecked(true);
                            }
                        }

                      String ShopNearStreet= jsonobj.getString("ShopNearStreet");//临街宽度
                        if(!ShopNearStreet.equals("null")) {
                            if (ShopNearStreet.equals("一面临街")) {
                                radio_Sidestreet.setChecked(true);
                            } else if (ShopNearStreet.equals("二面临街")) {
                                radio_Twostreet.setChecked(true);
                            } else if (ShopNearStreet.equals("三面临街")) {
                                radio_Threestreet.setChecked(true);
                            } else if (ShopNearStreet.equals("四面临街")) {
                                radio_fourstreet.setChecked(true);
                            }
                        }

                        // Each listed development value checks the lone button of one of the three
                        // groups, and that group's listener clears the other two.
                        String LandDegree= jsonobj.getString("LandDegree");//开发程度
                        if(!LandDegree.equals("null")) {
                            if (LandDegree.equals("毛地")) {
                                radio_undevelopedland.setChecked(true);
                            } else if (LandDegree.equals("生地")) {
                                radio_virginsoil.setChecked(true);
                            } else if (LandDegree.equals("熟地")) {
                                radio_cultivatedland.setChecked(true);
                            }
                        }
                        String LandMatureDegree= jsonobj.getString("LandMatureDegree");//土地成熟度
                        if(!LandMatureDegree.equals("null")) {
                            if (LandMatureDegree.equals("三通一平")) {
                                radio_threethrough.setChecked(true);
                            } else if (LandMatureDegree.equals("五通一平")) {
                                radio_fivetdish.setChecked(true);
                            } else if (LandMatureDegree.equals("七通一平")) {
                                radio_siteleveling.setChecked(true);
                            }
                        }

                        String BaseEquipment= jsonobj.getString("BaseEquipment");//基础设施
                        if(!BaseEquipment.equals("null")) {
                            if (BaseEquipment.equals("三通")) {
                                radio_threelinks.setChecked(true);
                            } else if (BaseEquipment.equals("五通")) {
                                radio_bottombracket.setChecked(true);
                            } else if (BaseEquipment.equals("七通")) {
                                radio_seven.setChecked(true);
                            }
                        }

                        String ObjectsFixedToLand= jsonobj.getString("ObjectsFixedToLand");//房屋/设施/资源等附着物
                        if(ObjectsFixedToLand.equals("null")) {
                            et_attachments.setText("");
                        }else{
                            et_attachments.setText(ObjectsFixedToLand);
                        }
                       String EstateAddress= jsonobj.getString("EstateAddress");//所在位置
                        if(EstateAddress.equals("null")) {
                            et_loan_location.setText("");
                        }else{
                            et_loan_location.setText(EstateAddress);
                        }
                       // The plant-distance and hotel-distance fields take EstateDistance and
                       // PavementDistances, and loadData posts them back under the same two keys.
                       String EstateDistance= jsonobj.getString("EstateDistance");//距化工厂
                        if(EstateDistance.equals("null")) {
                            et_plant.setText("");
                        }else{
                            et_plant.setText(EstateDistance);
                        }
                     String PavementDistances= jsonobj.getString("PavementDistances");//距宾馆
                        if(PavementDistances.equals("null")) {
                            et_hostel.setText("");
                        }else{
                            et_hostel.setText(PavementDistances);
                        }

                        String CommercialStreet= jsonobj.getString("CommercialStreet");//商业街道
                        if(CommercialStreet.equals("null")) {
                            et_Trunkroad.setText("");
                        }else{
                            et_Trunkroad.setText(CommercialStreet);
                        }
                    String LessStreet= jsonobj.getString("LessStreet");//次要街道
                        if(LessStreet.equals("null")) {
                            et_collectorstreets.setText("");
                        }else{
                            et_collectorstreets.setText(LessStreet);
                        }
                        String NearStreet= jsonobj.getString("NearStreet");//居住区道
                        if(NearStreet.equals("null")) {
                            et_Livingroad.setText("");
                        }else{
                            et_Livingroad.setText(NearStreet);
                        }
                     String MixMainStreet= jsonobj.getString("MixMainStreet");//混合主干道
                        if(MixMainStreet.equals("null")) {
                            et_Hybridroad.setText("");
                        }else{
                            et_Hybridroad.setText(MixMainStreet);
                        }

                        String InnerBranchStreet= jsonobj.getString("InnerBranchStreet");//区内支道
                        if(InnerBranchStreet.equals("null")) {
                            et_Intramuralbranch.setText("");
                        }else{
                            et_Intramuralbranch.setText(InnerBranchStreet);
                        }

                        // Only the two listed values check a button. Anything else leaves
                        // trafficcontrol empty, and the value is logged first either way.
                        String TrafficControl= jsonobj.getString("TrafficControl");//交通管制
                       Log.d("TrafficControl",TrafficControl);
                        if(!TrafficControl.equals("null")) {
                            if (TrafficControl.equals("有")) {
                                radio_traffichave.setChecked(true);
                            } else if (TrafficControl.equals("无")) {
                                radio_trafficno.setChecked(true);
                            }
                        }

                        String BusStationDistance= jsonobj.getString("BusStationDistance");//距公交车站
                        if(BusStationDistance.equals("null")) {
                            et_busstation.setText("");
                        }else{
                            et_busstation.setText(BusStationDistance);
                        }
                            String RailwayStationDistance= jsonobj.getString("RailwayStationDistance");//距铁路
                        if(RailwayStationDistance.equals("null")) {
                            et_railwaystation.setText("");
                        }else{
                            et_railwaystation.setText(RailwayStationDistance);
                        }
                   String PortDistance= jsonobj.getString("PortDistance");//距海港
                        if(PortDistance.equals("null")) {
                            et_harbor.setText("");
                        }else{
                            et_harbor.setText(PortDistance);
                        }
                   String AirportDistance= jsonobj.getString("AirportDistance");//距机场
                        if(AirportDistance.equals("null")) {
                            et_airport.setText("");
                        }else{
                            et_airport.setText(AirportDistance);
                        }
                 String BuswayStation= jsonobj.getString("BuswayStation");//地铁站名
                        if(BuswayStation.equals("null")) {
                            et_SubwayStation.setText("");
                        }else{
                            et_SubwayStation.setText(BuswayStation);
                        }
                    String BuswayRote= jsonobj.getString("BuswayRote");//线路号
                        if(BuswayRote.equals("null")) {
                            et_lineNo.setText("");
                        }else{
                            et_lineNo.setText(BuswayRote);
                        }

                 String MetroStationDistance= jsonobj.getString("MetroStationDistance");//距站台
                        if(MetroStationDistance.equals("null")) {
                            et_station.setText("");
                        }else{
                            et_station.setText(MetroStationDistance);
                        }
                    String PublicTraffic= jsonobj.getString("PublicTraffic");//沿途公交路线
                        if(PublicTraffic.equals("null")) {
                            et_busroute.setText("");
                        }else{
                            et_busroute.setText(PublicTraffic);
                        }

                        String Remark= jsonobj.getString("Remark");//其他备注
                        if(Remark.equals("null")) {
                            et_others.setText("");
                        }else{
                            et_others.setText(Remark);
                        }


                        // Some labels occur in more than one graded question. Each key is matched
                        // only against its own group's buttons, so the same text checks a
                        // different button per question.
                        String PublicEquipmentBrief= jsonobj.getString("PublicEquipmentBrief");//公用设施
                        if(!PublicEquipmentBrief.equals("null")) {
                            if (PublicEquipmentBrief.equals("完善")) {
                                radio_perfect.setChecked(true);//完善
                            } else if(PublicEquipmentBrief.equals("较完善")) {
                                radio_District.setChecked(true);//较完善
                            }else if(PublicEquipmentBrief.equals("一般")) {
                                radio_Moreperfect.setChecked(true);//一般
                            } else if(PublicEquipmentBrief.equals("不完善")) {
                                radio_Blocklevel.setChecked(true);//不完善
                            }
                        }

                        String EnvironmentAdvantageDegree= jsonobj.getString("EnvironmentAdvantageDegree");//周边环境优劣程度
                        if(!EnvironmentAdvantageDegree.equals("null")) {
                            if (EnvironmentAdvantageDegree.equals("优")) {
                                radio_excellent.setChecked(true);

                            } else if(EnvironmentAdvantageDegree.equals("良")) {
                                radio_very.setChecked(true);

                            }else if(EnvironmentAdvantageDegree.equals("一般")) {
                                radio_common.setChecked(true);

                            } else if(EnvironmentAdvantageDegree.equals("劣")) {
                                radio_minor.setChecked(true);

                            }
                        }

                        String AggregationDegreeBrief= jsonobj.getString("AggregationDegreeBrief");//商圈集聚
                        if(!AggregationDegreeBrief.equals("null")) {
                            if (AggregationDegreeBrief.equals("高")) {
                                radio_high.setChecked(true);
                            } else if(AggregationDegreeBrief.equals("较低")) {
                                radio_lower.setChecked(true);
                            }else if(AggregationDegreeBrief.equals("一般")) {
                                radio_ordinary.setChecked(true);
                            } else if(AggregationDegreeBrief.equals("低")) {
                                radio_low.setChecked(true);
                            }
                        }
                        String BusinessClimate= jsonobj.getString("BusinessClimate");//商圈繁华
                        if(!BusinessClimate.equals("null")) {
                            if (BusinessClimate.equals("繁华")) {
                                radio_bustling.setChecked(true);
                            } else if(BusinessClimate.equals("较繁华")) {
                                radio_busy.setChecked(true);
                            }else if(BusinessClimate.equals("一般")) {
                                radio_ordinarys.setChecked(true);
                            } else if(BusinessClimate.equals("不繁华")) {
                                radio_notbusy.setChecked(true);
                            }
                        }

                    }
                }catch (Exception e){
                    // Any JSON or decoding exception ends up here and is only printed. Views
                    // already filled keep their values, and no message is shown to the user.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network failure shows a toast and closes the loading dialog.
                loddialog.close();
                UiUtil.toast(SurveylandActivity.this, R.string.net_error);
            }
        });
        // Queued on the shared request queue from VolleyUtil. onCreate returns right away, and the
        // form fills when the reply arrives.
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }
    /**
     * Dispatches on view id. Only the two views registered in initView reach this method.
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
    /**
     * Opens a date picker that starts at today's date, not at the date already in the field, and
     * writes the pick as year-month-day text. DatePicker months count from zero, hence the +1.
     * Example: year Y, monthOfYear 2, dayOfMonth 5 gives Y-3-05, while dayOfMonth 15 gives Y-3-15.
     */
    private void datadiag() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                System.out.println("年-->" + year + "月-->" + monthOfYear + "日-->" + dayOfMonth);
                String one,ss="";
                // Pads a single-digit day with a leading zero. The month is added without padding,
                // so the text length varies with the month.
                if(dayOfMonth<10){
                    ss = "0"+dayOfMonth;
                }else{
                    ss = ""+dayOfMonth;
                }
                one = year + "-" + (monthOfYear+1) + "-" + ss;
                et_Surveydate.setText(one);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
    /**
     * Collects the form and posts it as the save request. Text fields are read trimmed, and the
     * multiple-choice answers come from the chosen-option Strings. Nothing is validated first, so
     * empty fields are sent as empty strings. No loading dialog is shown for the save; the reply
     * decides between an error toast and a success dialog.
     */
    private void loadData() {
        // trim drops surrounding spaces, so a field holding only spaces is sent as an empty value.
        final String SurveyDate = et_Surveydate.getText().toString().trim();
        final  String principal = et_loan_principal.getText().toString().trim();//贷款本金
        final  String parcel = et_parcel_number.getText().toString().trim();//标的地点
        final String holder  = et_holder.getText().toString().trim();//业主
        final String Businesspeople  = et_Business_people.getText().toString().trim();//业务手否
        final String purpose= et_Appraisal_purpose.getText().toString().trim();//评估目的
        final String loanbank  = et_Loan_bank.getText().toString().trim();//贷款银行
        final String Expectedcharge = et_Expected_charge.getText().toString().trim();//预期收费
        final String EstateDistance = et_plant.getText().toString().trim();//距工厂
        final String PavementDistances  = et_hostel.getText().toString().trim();//距宾馆
        final String ObjectsFixedToLand = et_attachments.getText().toString().trim();//房屋资源等附着物
        final String MajorMan = et_Ledpeople.getText().toString().trim();//率领人员
        final String SurveyMan = et_Surveypeople.getText().toString().trim();//查勘人员
        final String  EstateAddress  = et_loan_location.getText().toString().trim();//所在位置
        final String  east  = et_east.getText().toString().trim();//东
        final String  south  = et_south.getText().toString().trim();//南
        final String  west  = et_west.getText().toString().trim();//西
        final String north  = et_north.getText().toString().trim();//北
        final String LessStreet  = et_collectorstreets.getText().toString().trim();//次要街道
        final String CommercialStreet  = et_Trunkroad.getText().toString().trim();//商业街主干道
        final String InnerBranchStreet  = et_Intramuralbranch.getText().toString().trim();//区内支道
        final String  NearStreet = et_Livingroad.getText().toString().trim();//居住区主干道
        final String MixMainStreet = et_Hybridroad.getText().toString().trim();//混合主干道
        final String PublicTraffic = et_busroute.getText().toString().trim();//沿途公交路线
        final String  BuswayStation  = et_SubwayStation.getText().toString().trim();//地铁站名
        final String  BuswayRote  = et_lineNo.getText().toString().trim();//线路号
        final String MetroStationDistance  = et_station.getText().toString().trim();//距站台
        final String BusStationDistance  = et_busstation.getText().toString().trim();//距公交车站
        final String RailwayStationDistance  = et_railwaystation.getText().toString().trim();//距铁路车站
        final String PortDistance  = et_harbor.getText().toString().trim();//距海港
        final String AirportDistance   = et_airport.getText().toString().trim();//距机场
        final String Remake   = et_others.getText().toString().trim();//备注
        // The keys mirror those read by loadDataDetails, so a survey saved here loads back into
        // the same fields. Only the id key differs from the load request.
        HashMap<String, String> mMap = new HashMap<String, String>();
        // The id is sent as received from the intent, not Base64-encoded as in loadDataDetails.
        mMap.put("OrderSurveyId", id);
        mMap.put("ClientName", principal);
        mMap.put("EstateName", parcel);
        mMap.put("HolderName", holder);
        mMap.put("SalesMan", Businesspeople);
        mMap.put("MajorMan", MajorMan );
        mMap.put("SurveyMan", SurveyMan  );
        mMap.put("SurveyDate", SurveyDate );
        mMap.put("Purpose",  purpose);
        mMap.put("CreditBank",loanbank);
        mMap.put("ExpectedCharge", Expectedcharge);
        mMap.put("EstateAddress", EstateAddress);
        mMap.put("East",  east);
        mMap.put("West",west);
        mMap.put("South",   south);
        mMap.put("North", north );
        // Multiple-choice answers are the chosen buttons' label text, or empty when nothing was
        // chosen in that question.
        mMap.put("LandShape",LotShape );
        mMap.put("TerrainLandform", topography);
        Log.d("获取的地形地貌的输入值",topography);
        mMap.put("ShopNearStreet",  Temporaryroad);
        mMap.put("LandDegree", development);
        mMap.put("LandMatureDegree", land);
        mMap.put("BaseEquipment",Infrastructure );
        mMap.put("ObjectsFixedToLand",  ObjectsFixedToLand);
        mMap.put("EstateDistance",  EstateDistance);
        mMap.put("PavementDistances",PavementDistances );
        mMap.put("CommercialStreet", CommercialStreet );
        mMap.put("LessStreet", LessStreet);
        mMap.put("NearStreet", NearStreet );
        mMap.put("MixMainStreet", MixMainStreet );
        mMap.put("InnerBranchStreet", InnerBranchStreet );
        mMap.put("TrafficControl",  trafficcontrol);
    Log.d("TrafficControl",trafficcontrol);
        mMap.put("BusStationDistance",BusStationDistance );
        mMap.put("RailwayStationDistance", RailwayStationDistance );
        mMap.put("PortDistance", PortDistance);
        mMap.put("AirportDistance",AirportDistance );
        mMap.put("BuswayStation", BuswayStation);
        mMap.put("BuswayRote", BuswayRote );
        mMap.put("MetroStationDistance", MetroStationDistance );
        mMap.put("PublicTraffic", PublicTraffic);
        mMap.put("PublicEquipmentBrief", Publicfacilities);
        mMap.put("EnvironmentAdvantageDegree",  Businesslevel);
        mMap.put("BusinessClimate", Commercialprosperity);
        mMap.put("AggregationDegreeBrief", specialcluster  );
        mMap.put("Remark", Remake );
        Log.d("Remake",Remake);

        // Uses the same URL helper and request class as the load, with the land survey save path.
        String url = VolleyUtil.getAbsoluteUrl("Survey/DoSaveSurveyMainTD");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String status = response.getString("status");


                    // Status "0" again means data holds a URL-encoded message, shown as a long
                    // toast. The screen stays open with its input, so the user can correct it and
                    // press finish again.
                    if (status.equals("0")) {
                        String str = response.getString("data");
                        // URL解码
                        String errorMessage = URLDecoder.decode(str, "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        // On success the dialog shows a fixed message; the decoded data is not
                        // shown to the user.
                        String str = response.getString("data");
                        // URL解码
                        URLDecoder.decode(str, "UTF-8");
                        AlertDialog.Builder builder = new AlertDialog.Builder(SurveylandActivity.this);
                        builder.setTitle("温馨提示");
                        // The dialog cannot be cancelled, so pressing its button is the only way
                        // out. Its handler finishes the activity and then dismisses the dialog.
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
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network failure only shows a toast. The form keeps its input, and a new save
                // needs another finish click.
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        // Each finish click builds and queues a new request. Nothing in this method blocks a
        // second click while one is in flight.
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }
}
