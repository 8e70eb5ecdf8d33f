/*
 * Shows and submits a re-estimation survey form for one property record whose id arrives in the
 * launching intent. onCreate binds the widgets and attaches a listener to every radio group, check
 * box and the orientation spinner, then asks the server for the record. loadData copies each
 * returned field into a widget, and the listeners turn those checks into selection strings held in
 * fields. uploadData reads those strings together with the text boxes and posts them under the
 * same keys loadData reads, to a save or a submit address chosen by the pressed button. The
 * listeners must exist before loadData runs, since its setChecked calls are what fill the
 * selection strings.
 */
package com.zallenix.szgcams.activity.survey;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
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

import org.json.JSONObject;

/**
 * Serves as its own click handler for the save button, the submit button and the year text. Most
 * form state lives in String fields that listeners update, not in the widgets, and uploadData
 * reads those fields.
 */
public class EstimateSurveyoneActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the text of the checked property-type button and is empty until one is checked; sent
     * as HouseType. Like the other selection strings below, it is written only by its group's
     * listener, so a setChecked call in loadData updates it as well as a tap does.
     */
    String Propertytype = "";
    private RadioGroup rgp_Propertytype;
    private RadioButton radio_residential;
    private RadioButton radio_office;
    private RadioButton radio_business;
    private EditText et_area;
    String area;
    private Spinner sp_orientation;
    /**
     * Holds the orientation choices shown by sp_orientation. It is filled once in initSpinner, and
     * loadData may reorder it and add to it.
     */
    private List<String> Toward = new ArrayList<>();
    ArrayAdapter<String> adapter_toward;
    /**
     * Holds the orientation sent as Toward; set by the spinner listener on each selection, or
     * directly by loadData when it moves a stored value to the front.
     */
    String Toward1 = "";
    private RadioGroup rgp_Structure;
    private RadioButton radio_hybrid;
    private RadioButton radio_reinforced;
    private RadioButton radio_steel;
    /**
     * Holds the text of the checked structure button, sent as BuildingStruct.
     */
    String Structure = "";
    private RadioGroup rgp_Buildingtype1;
    private RadioGroup rgp_Buildingtype2;
    private RadioButton radio_board_floor;
    private RadioButton radio_tower;
    private RadioButton radio_plate_tower;
    private RadioButton radio_back_line;
    private RadioButton radio_villa;
    /**
     * Holds the text of the latest checked button across both building-type groups, sent as
     * BuildingType.
     */
    String Buildingtype = "";
    private RadioGroup rgp_decoration;
    private RadioButton radio_coating;
    private RadioButton radio_wallbrick;
    private RadioButton radio_glass_wall;
    /**
     * Holds the text of the checked outer-wall button, sent as OutWall.
     */
    String decoration = "";
    private RadioGroup rgp_public_decoration;
    private RadioButton radio_general;
    private RadioButton radio_good;
    /**
     * Holds the text of the checked public-area button, sent as PublicDecorate.
     */
    String publicdecora = "";
    private RadioGroup rgp_guard_system;
    private RadioGroup rgp_ecurity_monitoring;
    private RadioButton radio_have;
    private RadioButton radio_nothing;
    /**
     * Sent as IsDoorSystem: "1" when radio_have is checked and "0" otherwise, which is also the
     * value sent when the group was never touched. loadData checks against the same "1".
     */
    String guardsystem = "0";
    private RadioButton radio_ecurity_have;
    private RadioButton radio_ecurity_nothing;
    /**
     * Sent as IsFireMonitor, with the same "1"/"0" coding and default as guardsystem.
     */
    String monitoring = "0";
    private RadioButton radio_Seventy_percent;//七成
    private RadioButton radio_eighty_percent;//八成
    private RadioButton radio_ninety_percent;//九成
    private RadioButton radio_new;//全新
    private RadioGroup rgp_maintenance_new;
    /**
     * Holds the text of the checked condition button, sent as StructNewrate.
     */
    String percent = "";
    private RadioGroup rgp_Building;
    private RadioGroup rgp_Building1;
    private RadioButton radio_Multi_storey;//多层
    private RadioButton radio_High_rise;//高层
    private RadioButton radio_High_villa;//别墅
    /**
     * Holds the text of the latest checked button across rgp_Building and rgp_Building1, sent as
     * BuildingConstitute.
     */
    String building = "";
    private RadioGroup rgp_Community_closeness;
    private RadioButton radio_Totally_enclosed;//全封闭
    private RadioButton radio_Not_closed;//不封闭
    /**
     * Holds the text of the checked enclosure button, sent as EstateClosure.
     */
    String closeness = "";
    private RadioGroup rgp_environment_greening;
    private RadioButton radio_greening_general;//一般
    private RadioButton radio_greening_good;//好
    private RadioButton radio_greening_well;//较好
    /**
     * Holds the text of the checked greening button, sent as GreeningRate.
     */
    String greening = "";
    private RadioGroup rgp_Business_degree;
    private RadioButton radio_business_well;//好
    private RadioButton radio_business_good;//良好
    private RadioButton radio_business_general;//一般
    private RadioButton radio_business_poor;//较差
    /**
     * Holds the comma-joined texts of the checked parking boxes. CheckSelectedListener rebuilds it
     * on every change, it is sent as ParkingSpace, and loadData splits the stored value on the
     * same commas.
     */
    String ParkingSpace = "";
    /**
     * Holds the text of the checked button in rgp_Business_degree, sent as PropertyNiceDegree.
     */
    String Business = "";
    private RadioGroup rgp_easystop1;
    private RadioGroup rgp_easystop2;
    private RadioButton radio_underground_parking;//地下停车位
    private RadioButton radio_nothing_parking;//无地下停车场
    /**
     * Holds the text of whichever of the two one-button parking groups was checked last, sent as
     * ParkingConvenienceDegree.
     */
    String easystop = "";
    private RadioGroup rgp_infrastructure;
    private RadioButton radio_threesense;//三通
    private RadioButton radio_fivesense;//五通
    private RadioButton radio_Sixsense;//六通
    private RadioButton radio_seven;//七通
    /**
     * Holds the text of the checked infrastructure button, sent as BaseEquipmentBrief.
     */
    String infrastructure = "";
    private CheckBox checkbox_packds;
    private CheckBox checkbox_packdsdx;
    private CheckBox checkbox_packdsyd;
    private TextView et_property_address;
    private TextView et_village_name;
    private TextView tv_property_type;
    private TextView tv_title;
    private EditText et_totalfloor;
    private EditText et_layerfloor;
    private EditText et_room;
    private EditText et_Plot_ratio;
    private EditText et_Property_company;
    private EditText et_Property_fee;
    private EditText et_surrounding_property;
    private EditText et_regional_positioning;
    private EditText et_East;
    private EditText et_South;
    private EditText et_West;
    private EditText et_North;
    private EditText et_distance;
    private EditText et_out_transport;
    private EditText et_subway;
    private EditText et_landscape;
    private EditText et_Middle_school;
    private EditText et_Primary_school;
    private EditText et_kindergarten;
    private EditText et_hospital;
    private EditText et_bank;
    private EditText et_park;
    private EditText et_gym;
    private EditText et_Pedestrian_street;
    private EditText et_square;
    private EditText et_Transportation_hub;
    private EditText et_market;
    private EditText et_Notes;
    /**
     * Holds the record id from the "ckid" extra. It is Base64-encoded for the detail request but
     * sent as received in ReOrderSurveyId on upload.
     */
    private String id;
    /**
     * Created anew each time the picker opens, so the picker starts on the current day.
     */
    private Calendar calendar;
    private DatePickerDialog dialog;
    /**
     * Holds a one-based position of the spinner selection, set alongside Toward1.
     */
    int towardid;
    public Button but_save;
    public Button but_finish;
    /**
     * Holds the year digits from the last date picked; the value sent comes from tv_data's text.
     */
    public String one = "";
    /**
     * 0 means save and 1 means final submit; onClick sets it before calling uploadData, which uses
     * it to choose the address.
     */
    int type = 0;
    /**
     * Shows the build year or a prompt. Tapping it opens the picker, and uploadData reads its text
     * as FinishedYear.
     */
    private TextView tv_data;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surveyone);
        // Read before loadData runs so the request can carry it; uploadData sends the same field
        // later.
        id = getIntent().getStringExtra("ckid");
        // Binds the text widgets, check boxes and buttons. The property-type listener attached in
        // initRadio writes to tv_property_type and tv_title, which are bound here first.
        initView();
        // Shown before the form is filled, and closed in loadData's handlers, or below when there
        // is no record to load.
        loddialog.show();
        // Attaches every group listener before loadData is called, so the buttons loadData checks
        // later pass their texts into the selection fields.
        initRadio();
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
        // Only an exactly empty id skips the request; in that case the progress dialog is closed
        // at once and the form starts blank.
        if (!"".equals(id)) {
            loadData(id);
        } else {
            loddialog.close();
        }
    }

    /**
     * Uses a fixed title, and makes the left area close the screen without saving anything.
     */
    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("复估查勘表");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Routes the year text and both buttons to onClick. initChock is called partway through to
     * bind the parking boxes and wire their listeners.
     */
    private void initView() {
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        et_property_address = (TextView) findViewById(R.id.et_property_address);
        et_village_name = (TextView) findViewById(R.id.et_village_name);
        et_area = (EditText) findViewById(R.id.et_area);
        sp_orientation = (Spinner) findViewById(R.id.sp_orientation);
        tv_data = (TextView) findViewById(R.id.tv_data);
        tv_data.setOnClickListener(this);
        et_totalfloor = (EditText) findViewById(R.id.et_totalfloor);
        et_layerfloor = (EditText) findViewById(R.id.et_layerfloor);
        et_room = (EditText) findViewById(R.id.et_room);
        et_Plot_ratio = (EditText) findViewById(R.id.et_Plot_ratio);
        et_Property_company = (EditText) findViewById(R.id.et_Property_company);
        et_Property_fee = (EditText) findViewById(R.id.et_Property_fee);
        et_surrounding_property = (EditText) findViewById(R.id.et_surrounding_property);
        et_regional_positioning = (EditText) findViewById(R.id.et_regional_positioning);
        et_East = (EditText) findViewById(R.id.et_East);
        et_South = (EditText) findViewById(R.id.et_South);
        et_West = (EditText) findViewById(R.id.et_west);
        et_North = (EditText) findViewById(R.id.et_north);
        et_distance = (EditText) findViewById(R.id.et_distance);
        tv_property_type = (TextView) findViewById(R.id.tv_property_type);
        tv_title = (TextView) findViewById(R.id.tv_title);
        et_out_transport = (EditText) findViewById(R.id.et_out_transport);
        et_subway = (EditText) findViewById(R.id.et_subway);
        et_landscape = (EditText) findViewById(R.id.et_landscape);
        et_Middle_school = (EditText) findViewById(R.id.et_Middle_school);
        et_Primary_school = (EditText) findViewById(R.id.et_Primary_school);
        et_kindergarten = (EditText) findViewById(R.id.et_kindergarten);
        et_hospital = (EditText) findViewById(R.id.et_hospital);
        et_bank = (EditText) findViewById(R.id.et_bank);
        et_park = (EditText) findViewById(R.id.et_park);
        et_gym = (EditText) findViewById(R.id.et_gym);
        et_Pedestrian_street = (EditText) findViewById(R.id.et_Pedestrian_street);
        et_square = (EditText) findViewById(R.id.et_square);
        et_Transportation_hub = (EditText) findViewById(R.id.et_Transportation_hub);
        et_market = (EditText) findViewById(R.id.et_market);
        initChock();
        but_save = (Button) findViewById(R.id.but_save);
        but_finish = (Button) findViewById(R.id.but_finish);
        but_save.setOnClickListener(this);
        but_finish.setOnClickListener(this);
        et_Notes = (EditText) findViewById(R.id.et_Notes);
    }

    /**
     * Each box gets its own CheckSelectedListener instance. Every instance rebuilds ParkingSpace
     * from all three boxes, so which box fired has no effect on the result.
     */
    private void initChock() {
        checkbox_packds = (CheckBox) findViewById(R.id.checkbox_packds);
        checkbox_packdsdx = (CheckBox) findViewById(R.id.checkbox_packdsdx);
        checkbox_packdsyd = (CheckBox) findViewById(R.id.checkbox_packdsyd);
        checkbox_packds.setOnCheckedChangeListener(new CheckSelectedListener());
        checkbox_packdsdx.setOnCheckedChangeListener(new CheckSelectedListener());
        checkbox_packdsyd.setOnCheckedChangeListener(new CheckSelectedListener());
    }

    /**
     * Recomputes ParkingSpace from scratch in a fixed order: checkbox_packds, then
     * checkbox_packdsdx, then checkbox_packdsyd, each text followed by a comma. The stored order
     * therefore follows the layout order, not the order of taps.
     */
    class CheckSelectedListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The reset before appending is what drops the text of a box that has just been
            // unchecked.
            ParkingSpace = "";
            if (checkbox_packds.isChecked()) {
                ParkingSpace += checkbox_packds.getText().toString() + ",";
            }
            if (checkbox_packdsdx.isChecked()) {
                ParkingSpace += checkbox_packdsdx.getText().toString() + ",";
            }
            if (checkbox_packdsyd.isChecked()) {
                ParkingSpace += checkbox_packdsyd.getText().toString() + ",";
            }
            // Cuts the trailing comma. Example: with the first and third boxes checked and texts A
            // and C, the string grows to "A,C," and is cut to "A,C". With no box checked it stays
            // empty, and the else keeps it that way.
            if (ParkingSpace.length() > 0) {
                ParkingSpace = ParkingSpace.substring(0, ParkingSpace.length() - 1);
            } else {
                ParkingSpace = ParkingSpace.substring(0, ParkingSpace.length());
            }
        }
    }

    /**
     * Binds each radio group with its buttons and attaches that group's listener, then fills the
     * orientation list and attaches the spinner. All of this runs before loadData in onCreate, so
     * every button a listener reads is bound before any check can fire.
     */
    private void initRadio() {
        //物业类型
        rgp_Propertytype = (RadioGroup) findViewById(R.id.rgp_Propertytype);
        radio_residential = (RadioButton) findViewById(R.id.radio_residential);
        radio_office = (RadioButton) findViewById(R.id.radio_office);
        radio_business = (RadioButton) findViewById(R.id.radio_business);
        // Attaches the listener right after binding the group's buttons; the listener reads those
        // buttons' ids and texts on every change.
        propertyType();
        //建筑结构
        rgp_Structure = (RadioGroup) findViewById(R.id.rgp_Structure);
        radio_hybrid = (RadioButton) findViewById(R.id.radio_hybrid);
        radio_reinforced = (RadioButton) findViewById(R.id.radio_reinforced);
        radio_steel = (RadioButton) findViewById(R.id.radio_steel);
        Structure();
        //楼栋建筑类型
        rgp_Buildingtype1 = (RadioGroup) findViewById(R.id.rgp_Buildingtype1);
        rgp_Buildingtype2 = (RadioGroup) findViewById(R.id.rgp_Buildingtype2);
        radio_board_floor = (RadioButton) findViewById(R.id.radio_board_floor);
        radio_tower = (RadioButton) findViewById(R.id.radio_tower);
        radio_plate_tower = (RadioButton) findViewById(R.id.radio_plate_tower);
        radio_back_line = (RadioButton) findViewById(R.id.radio_back_line);
        radio_villa = (RadioButton) findViewById(R.id.radio_villa);
        // Attaches listeners to both groups; each listener clears the other group, so the two act
        // as one choice.
        buildingType();
        //外墙装修
        rgp_decoration = (RadioGroup) findViewById(R.id.rgp_decoration);
        radio_coating = (RadioButton) findViewById(R.id.radio_coating);
        radio_wallbrick = (RadioButton) findViewById(R.id.radio_wallbrick);
        radio_glass_wall = (RadioButton) findViewById(R.id.radio_glass_wall);
        decoration();
        //公共部位装修
        rgp_public_decoration = (RadioGroup) findViewById(R.id.rgp_public_decoration);
        radio_general = (RadioButton) findViewById(R.id.radio_general);
        radio_good = (RadioButton) findViewById(R.id.radio_good);
        publicdecora();
        //是否有门卫系统
        rgp_guard_system = (RadioGroup) findViewById(R.id.rgp_guard_system);
        radio_have = (RadioButton) findViewById(R.id.radio_have);
        radio_nothing = (RadioButton) findViewById(R.id.radio_nothing);
        guardSystem();
        //是否有消防监控
        rgp_ecurity_monitoring = (RadioGroup) findViewById(R.id.rgp_ecurity_monitoring);
        radio_ecurity_have = (RadioButton) findViewById(R.id.radio_ecurity_have);
        radio_ecurity_nothing = (RadioButton) findViewById(R.id.radio_ecurity_nothing);
        monitoring();
        //维护与新旧程度
        rgp_maintenance_new = (RadioGroup) findViewById(R.id.rgp_maintenance_new);
        radio_Seventy_percent = (RadioButton) findViewById(R.id.radio_Seventy_percent);
        radio_eighty_percent = (RadioButton) findViewById(R.id.radio_eighty_percent);
        radio_ninety_percent = (RadioButton) findViewById(R.id.radio_ninety_percent);
        radio_new = (RadioButton) findViewById(R.id.radio_new);
        maintenance();
        //建筑形式
        rgp_Building = (RadioGroup) findViewById(R.id.rgp_Building);
        rgp_Building1 = (RadioGroup) findViewById(R.id.rgp_Building1);
        radio_Multi_storey = (RadioButton) findViewById(R.id.radio_Multi_storey);
        radio_High_rise = (RadioButton) findViewById(R.id.radio_High_rise);
        radio_High_villa = (RadioButton) findViewById(R.id.radio_High_villa);
        Building();
        //小区密闭度
        rgp_Community_closeness = (RadioGroup) findViewById(R.id.rgp_Community_closeness);
        radio_Totally_enclosed = (RadioButton) findViewById(R.id.radio_Totally_enclosed);
        radio_Not_closed = (RadioButton) findViewById(R.id.radio_Not_closed);
        closeness();
        //环境绿化
        rgp_environment_greening = (RadioGroup) findViewById(R.id.rgp_environment_greening);
        radio_greening_general = (RadioButton) findViewById(R.id.radio_greening_general);
        radio_greening_good = (RadioButton) findViewById(R.id.radio_greening_good);
        radio_greening_well = (RadioButton) findViewById(R.id.radio_greening_well);
        greening();
        //商圈繁华程度
        rgp_Business_degree = (RadioGroup) findViewById(R.id.rgp_Business_degree);
        radio_business_well = (RadioButton) findViewById(R.id.radio_business_well);
        radio_business_good = (RadioButton) findViewById(R.id.radio_business_good);
        radio_business_general = (RadioButton) findViewById(R.id.radio_business_general);
        radio_business_poor = (RadioButton) findViewById(R.id.radio_business_poor);
        Business();
        //停车方便程度
        rgp_easystop1 = (RadioGroup) findViewById(R.id.rgp_easystop1);
        rgp_easystop2 = (RadioGroup) findViewById(R.id.rgp_easystop2);
        radio_underground_parking = (RadioButton) findViewById(R.id.radio_underground_parking);
        radio_nothing_parking = (RadioButton) findViewById(R.id.radio_nothing_parking);
        easyStop();
        //基础设施
        rgp_infrastructure = (RadioGroup) findViewById(R.id.rgp_infrastructure);
        radio_threesense = (RadioButton) findViewById(R.id.radio_threesense);
        radio_fivesense = (RadioButton) findViewById(R.id.radio_fivesense);
        radio_Sixsense = (RadioButton) findViewById(R.id.radio_Sixsense);
        radio_seven = (RadioButton) findViewById(R.id.radio_seven);
        infrastructure();
        //朝向
        initSpinner();
        this.TwordType();
    }

    //初始化spinner控件

    private void initSpinner() {
        Toward.add("东");
        Toward.add("南");
        Toward.add("西");
        Toward.add("北");
        Toward.add("东南");
        Toward.add("西南");
        Toward.add("东北");
        Toward.add("西北");

    }

    /**
     * The adapter wraps the Toward list object itself, not a copy, which is why loadData can
     * reorder that list in place and notify the adapter. Setting the adapter makes the spinner
     * report position 0, so Toward1 gets the first entry without any user action.
     */
    private void TwordType() {
        adapter_toward = new ArrayAdapter<String>(EstimateSurveyoneActivity.this, android.R.layout.simple_spinner_item, Toward);

        // The closed spinner uses the one-line item layout, while the dropdown uses the
        // single-choice row that marks the current entry.
        adapter_toward.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        //将adapter 添加到spinner中
        sp_orientation.setAdapter(adapter_toward);
        //添加事件Spinner事件监听
        sp_orientation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
                // Read from the list at the current moment. The spinner stays on position 0 when
                // loadData moves an entry to the front and reports nothing, so loadData sets
                // Toward1 itself.
                Toward1 = Toward.get(position);
                // Derived from the position at selection time, e.g. position 0 gives 1 and
                // position 7 gives 8. Because it follows list order, the same number can stand for
                // another orientation after loadData reorders the list.
                towardid = (position + 1);
                Log.d("选择的朝向", Toward1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Stores the checked button's text in Propertytype, and also sets tv_property_type, which
     * uploadData sends as MajorPropertyType. It also relabels tv_title for the chosen type.
     */
    private void propertyType() {

        rgp_Propertytype.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // Returns early when nothing in the group is checked, as after clearCheck. Such a
                // call would otherwise fall into the else branch and record the business option.
                if (radio_residential.isChecked() || radio_office.isChecked() || radio_business.isChecked()) {
                    if (radio_residential.getId() == chekid) {
                        Propertytype = radio_residential.getText().toString();
                        tv_property_type.setText("住宅");
                        tv_title.setText("居住成熟度");
                    } else if (radio_office.getId() == chekid) {
                        Propertytype = radio_office.getText().toString();
                        tv_property_type.setText("办公");
                        tv_title.setText("办公聚集度");
                    } else {
                        Propertytype = radio_business.getText().toString();
                        tv_property_type.setText("商业");
                        tv_title.setText("商业繁华度");
                    }
                }
            }
        });

    }

    /**
     * loadData checks these buttons by exact server text, and this listener then copies the button
     * text back into Structure.
     */
    private void Structure() {
        rgp_Structure.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Skips calls made with nothing checked, so Structure keeps its last value instead
                // of taking the steel text from the else branch.
                if (radio_hybrid.isChecked() || radio_reinforced.isChecked() || radio_steel.isChecked()) {
                    if (radio_hybrid.getId() == checkedId) {
                        Structure = radio_hybrid.getText().toString();
                    } else if (radio_reinforced.getId() == checkedId) {
                        Structure = radio_reinforced.getText().toString();
                    } else {
                        Structure = radio_steel.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Two radio groups laid out as one five-way choice. Checking a button in either group clears
     * the other group, and Buildingtype holds the text of the most recently checked button.
     */
    private void buildingType() {
        rgp_Buildingtype1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_board_floor.isChecked() || radio_tower.isChecked() || radio_plate_tower.isChecked()) {
                    // Clearing the other group fires that group's listener with nothing checked
                    // there. That listener's guard makes it return, so the value set just below is
                    // not overwritten.
                    rgp_Buildingtype2.clearCheck();
                    if (radio_board_floor.getId() == chekid) {
                        Buildingtype = radio_board_floor.getText().toString();
                    } else if (radio_tower.getId() == chekid) {
                        Buildingtype = radio_tower.getText().toString();
                    } else {
                        Buildingtype = radio_plate_tower.getText().toString();
                    }
                }
            }
        });
        rgp_Buildingtype2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // The same pattern in reverse. This guard also stops the call caused by the first
                // listener's clearCheck from touching Buildingtype.
                if (radio_back_line.isChecked() || radio_villa.isChecked()) {
                    rgp_Buildingtype1.clearCheck();
                    if (radio_back_line.getId() == chekid) {
                        Buildingtype = radio_back_line.getText().toString();
                    } else {
                        Buildingtype = radio_villa.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Stores the checked wall-finish button's text in decoration; the three buttons match
     * loadData's three OutWall values.
     */
    private void decoration() {
        rgp_decoration.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_coating.isChecked() || radio_wallbrick.isChecked() || radio_glass_wall.isChecked()) {
                    if (radio_coating.getId() == checkedId) {
                        decoration = radio_coating.getText().toString();
                    } else if (radio_wallbrick.getId() == checkedId) {
                        decoration = radio_wallbrick.getText().toString();
                    } else {
                        decoration = radio_glass_wall.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * A two-button group. The else covers radio_good because the guard has already ruled out the
     * case where nothing is checked.
     */
    private void publicdecora() {
        rgp_public_decoration.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_general.isChecked() || radio_good.isChecked()) {
                    if (radio_general.getId() == checkedId) {
                        publicdecora = radio_general.getText().toString();
                    } else {
                        publicdecora = radio_good.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Codes the group as "1" or "0" instead of button text, matching the IsDoorSystem values
     * loadData compares with.
     */
    private void guardSystem() {
        rgp_guard_system.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_have.isChecked() || radio_nothing.isChecked()) {
                    if (radio_have.getId() == checkedId) {
                        guardsystem = "1";
                    } else {
                        guardsystem = "0";
                    }
                }
            }
        });
    }

    /**
     * Codes the group as "1" or "0" for IsFireMonitor, the same way guardSystem does for the door
     * system.
     */
    private void monitoring() {
        rgp_ecurity_monitoring.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_ecurity_have.isChecked() || radio_ecurity_nothing.isChecked()) {
                    if (radio_ecurity_have.getId() == checkedId) {
                        monitoring = "1";
                    } else {
                        monitoring = "0";
                    }
                }
            }
        });
    }

    /**
     * A four-way condition rating stored as button text in percent. loadData's four matching
     * strings check these same buttons.
     */
    private void maintenance() {
        rgp_maintenance_new.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_Seventy_percent.isChecked() || radio_eighty_percent.isChecked() || radio_ninety_percent.isChecked() || radio_new.isChecked()) {
                    if (radio_Seventy_percent.getId() == checkedId) {
                        percent = radio_Seventy_percent.getText().toString();
                    } else if (radio_eighty_percent.getId() == checkedId) {
                        percent = radio_eighty_percent.getText().toString();
                    } else if (radio_ninety_percent.getId() == checkedId) {
                        percent = radio_ninety_percent.getText().toString();
                    } else {
                        percent = radio_new.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Like buildingType, two groups act as one choice: rgp_Building holds two buttons and
     * rgp_Building1 holds the villa button, and checking either side clears the other.
     */
    private void Building() {
        rgp_Building.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_Multi_storey.isChecked() || radio_High_rise.isChecked()) {
                    rgp_Building1.clearCheck();
                    if (radio_Multi_storey.getId() == checkedId) {
                        building = radio_Multi_storey.getText().toString();
                    } else if (radio_High_rise.getId() == checkedId) {
                        building = radio_High_rise.getText().toString();
                    }
                }
            }
        });
        rgp_Building1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // With a single button in the group, the guard alone decides; the id test below
                // repeats it.
                if (radio_High_villa.isChecked()) {
                    rgp_Building.clearCheck();
                    if (radio_High_villa.getId() == checkedId) {
                        building = radio_High_villa.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Two-way choice whose button text goes to closeness and is sent as EstateClosure.
     */
    private void closeness() {
        rgp_Community_closeness.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_Totally_enclosed.isChecked() || radio_Not_closed.isChecked()) {
                    if (radio_Totally_enclosed.getId() == checkedId) {
                        closeness = radio_Totally_enclosed.getText().toString();
                    } else {
                        closeness = radio_Not_closed.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Three-way choice whose button text goes to greening; loadData's three GreeningRate values
     * check these buttons.
     */
    private void greening() {
        rgp_environment_greening.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_greening_general.isChecked() || radio_greening_good.isChecked() || radio_greening_well.isChecked()) {
                    if (radio_greening_general.getId() == checkedId) {
                        greening = radio_greening_general.getText().toString();
                    } else if (radio_greening_good.getId() == checkedId) {
                        greening = radio_greening_good.getText().toString();
                    } else {
                        greening = radio_greening_well.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Four-way choice whose button text goes to Business, sent as PropertyNiceDegree.
     */
    private void Business() {
        rgp_Business_degree.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_business_well.isChecked() || radio_business_good.isChecked() || radio_business_general.isChecked() || radio_business_poor.isChecked()) {
                    if (radio_business_well.getId() == checkedId) {
                        Business = radio_business_well.getText().toString();
                    } else if (radio_business_good.getId() == checkedId) {
                        Business = radio_business_good.getText().toString();
                    } else if (radio_business_general.getId() == checkedId) {
                        Business = radio_business_general.getText().toString();
                    } else {
                        Business = radio_business_poor.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Two one-button groups that together form a two-way choice. Each side clears the other before
     * storing its own text in easystop, and the guard on the cleared side keeps it from
     * overwriting that text.
     */
    private void easyStop() {
        rgp_easystop1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_underground_parking.isChecked()) {
                    rgp_easystop2.clearCheck();
                    if (radio_underground_parking.getId() == chekid) {
                        easystop = radio_underground_parking.getText().toString();
                    }
                }
            }
        });
        rgp_easystop2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_nothing_parking.isChecked()) {
                    rgp_easystop1.clearCheck();
                    if (radio_nothing_parking.getId() == chekid) {
                        easystop = radio_nothing_parking.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Four-way choice whose button text goes to infrastructure, sent as BaseEquipmentBrief.
     */
    private void infrastructure() {
        rgp_infrastructure.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio_threesense.isChecked() || radio_fivesense.isChecked() || radio_Sixsense.isChecked() || radio_seven.isChecked()) {
                    if (radio_threesense.getId() == checkedId) {
                        infrastructure = radio_threesense.getText().toString();
                    } else if (radio_fivesense.getId() == checkedId) {
                        infrastructure = radio_fivesense.getText().toString();
                    } else if (radio_Sixsense.getId() == checkedId) {
                        infrastructure = radio_Sixsense.getText().toString();
                    } else {
                        infrastructure = radio_seven.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Each button records its mode in type before calling uploadData, and the year text opens the
     * picker. Ids not listed here do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_save:
                type = 0;
                uploadData(type);
                break;
            case R.id.tv_data:
                datadiag();
                break;
            case R.id.but_finish:
                type = 1;
                uploadData(type);
                break;
        }
    }

    /**
     * Opens a date picker preset to the current day. Calendar.MONTH is zero-based, which is what
     * DatePickerDialog expects, so it is passed unchanged.
     */
    private void datadiag() {
        calendar = Calendar.getInstance();
        dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                System.out.println("年-->" + year + "月-->" + monthOfYear + "日-->" + dayOfMonth);
                String day = "";
                if (dayOfMonth < 10) {
                    day = "0" + dayOfMonth;
                } else {
                    day = "" + dayOfMonth;
                }
                //只显示年份
                one = "" + year;
                tv_data.setText(one);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        dialog.show();
    }

    /**
     * Requests the stored record and fills the form from it. The Base64-encoded id travels with
     * the job number and real name read from saved settings. The response's data member is itself
     * a JSON string, parsed in a second step.
     */
    private void loadData(String id) {
        String username = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);
        String fdsfid = Base64Utils.encryptBASE64(id);
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("Id", fdsfid);
        Log.e("FDSFID", fdsfid);
        mMap.put("UserName", username);
        mMap.put("RealName", realname);
        String url = VolleyUtil.getAbsoluteUrl("ReSurvey/DetailReOrderSurveyBj");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String status = response.getString("status");
                    // Closed before any parsing, so the dialog goes away even if a missing key
                    // later throws into the catch below.
                    loddialog.close();
                    // A status of "0" means failure. data then carries a URL-encoded message shown
                    // as a toast, and the form stays as it was.
                    if (status.equals("0")) {
                        String message = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                    } else {
                        // data holds the record as a JSON string, so it is parsed again into an
                        // object.
                        JSONObject jsonobj = new JSONObject(response.getString("data"));
                        Log.d("JSON解析值：", jsonobj.toString());
                        String ReOrderSurveyId = jsonobj.getString("ReOrderSurveyId");
                        String EstateAddress = jsonobj.getString("EstateAddress");
                        Log.d("EstateAddress的值为：", EstateAddress);
                        // org.json's getString turns a JSON null into the text "null", so each
                        // field compares against that string and shows an empty box instead. A key
                        // that is absent throws instead, and every later field is skipped.
                        if (EstateAddress.equals("null")) {
                            et_property_address.setText("");
                        } else {
                            et_property_address.setText(EstateAddress);
                        }
                        String EstateName = jsonobj.getString("EstateName");
                        if (EstateName.equals("null")) {
                            et_village_name.setText("");
                        } else {
                            et_village_name.setText(EstateName);
                        }
                        String HouseType = jsonobj.getString("HouseType");
                        String MajorPropertyType = jsonobj.getString("MajorPropertyType");
                        // Checking a button runs the property-type listener, which also sets
                        // Propertytype, tv_property_type and tv_title. A value matching none of
                        // the three leaves nothing checked and Propertytype empty.
                        if (!HouseType.equals("null")) {
                            if (HouseType.equals("住宅")) {
                                radio_residential.setChecked(true);
                                tv_property_type.setText("住宅");
                            } else if (HouseType.equals("办公")) {
                                tv_property_type.setText("办公");
                                radio_office.setChecked(true);
                            } else if (HouseType.equals("商业")) {
                                tv_property_type.setText("商业");
                                radio_business.setChecked(true);
                            }
                        }
                        String TotalGfa = jsonobj.getString("TotalGfa");
                        if (TotalGfa.equals("null")) {
                            et_area.setText("");
                        } else {
                            et_area.setText(TotalGfa);
                        }
                        // This local shadows the Toward field, which is why the list is reached
                        // through EstimateSurveyoneActivity.this below.
                        String Toward = jsonobj.getString("Toward");
                        Log.d("Toward的值为：", Toward);
                        // With no stored orientation the list keeps its order, and the spinner's
                        // first entry stays the value sent.
                        if (TextUtils.isEmpty(Toward) || "null".equals(Toward)) {
                            adapter_toward.getItem(1);
                            adapter_toward.notifyDataSetChanged();
                        } else {
                            // Takes the stored value out of its current place and re-inserts it at
                            // index 0, so the spinner, still on position 0, shows it. Example: for
                            // the second entry, the list becomes that entry, then the first, third
                            // and later ones in order. A value not among the entries is just added
                            // at the front, making the list one longer.
                            for (int i = 0; i < EstimateSurveyoneActivity.this.Toward.size(); i++) {
                                if (EstimateSurveyoneActivity.this.Toward.get(i).equals(Toward)) {
                                    EstimateSurveyoneActivity.this.Toward.remove(i);
                                }
                            }
                            EstimateSurveyoneActivity.this.Toward.add(0, Toward);
                            Toward1 = Toward;
                            adapter_toward.notifyDataSetChanged();
                        }
                        // JSON null shows the prompt text in place of a year.
                        String FinishedYear = jsonobj.getString("FinishedYear");
                        if (FinishedYear.equals("null")) {
                            tv_data.setText("请选择建成年代");
                        } else {
                            tv_data.setText(FinishedYear);
                        }
                        String TotalFloor = jsonobj.getString("TotalFloor");
                        if (TotalFloor.equals("null")) {
                            et_totalfloor.setText("");
                        } else {
                            et_totalfloor.setText(TotalFloor);
                        }
                        String CurrentFloor = jsonobj.getString("CurrentFloor");
                        if (CurrentFloor.equals("null")) {
                            et_layerfloor.setText("");
                        } else {
                            et_layerfloor.setText(CurrentFloor);
                        }
                        // Each match checks one button, and that group's listener then stores the
                        // button text. A value matching no button leaves Structure empty, and it
                        // is sent empty unless the user picks one.
                        String BuildingStruct = jsonobj.getString("BuildingStruct");
                        if (!BuildingStruct.equals("null")) {
                            if (BuildingStruct.equals("混合")) {
                                radio_hybrid.setChecked(true);
                            } else if (BuildingStruct.equals("钢混")) {
                                radio_reinforced.setChecked(true);
                            } else if (BuildingStruct.equals("钢")) {
                                radio_steel.setChecked(true);
                            }
                        }
                        // Checking a button in either group clears the other group through the
                        // buildingType listeners.
                        String BuildingType = jsonobj.getString("BuildingType");
                        if (!BuildingType.equals("null")) {
                            if (BuildingType.equals("板楼")) {
                                radio_board_floor.setChecked(true);
                            } else if (BuildingType.equals("塔楼")) {
                                radio_tower.setChecked(true);
                            } else if (BuildingType.equals("板塔结合")) {
                                radio_plate_tower.setChecked(true);
                            } else if (BuildingType.equals("回形")) {
                                radio_back_line.setChecked(true);
                            } else if (BuildingType.equals("别墅")) {
                                radio_villa.setChecked(true);
                            }
                        }
                        // Matched by exact text against the three wall-finish values; anything
                        // else leaves decoration empty.
                        String OutWall = jsonobj.getString("OutWall");
                        if (!OutWall.equals("null")) {
                            if (OutWall.equals("涂料")) {
                                radio_coating.setChecked(true);
                            } else if (OutWall.equals("墙砖")) {
                                radio_wallbrick.setChecked(true);
                            } else if (OutWall.equals("玻璃幕墙")) {
                                radio_glass_wall.setChecked(true);
                            }
                        }
                        // Only two values are recognised here; any other text leaves publicdecora
                        // empty.
                        String PublicDecorate = jsonobj.getString("PublicDecorate");
                        if (!PublicDecorate.equals("null")) {
                            if (PublicDecorate.equals("一般")) {
                                radio_general.setChecked(true);
                            } else if (PublicDecorate.equals("较好")) {
                                radio_good.setChecked(true);
                            }
                        }
                        // FamilyCount fills et_room, which uploadData sends back under the same
                        // key.
                        String FamilyCount = jsonobj.getString("FamilyCount");
                        if (FamilyCount.equals("null")) {
                            et_room.setText("");
                        } else {
                            et_room.setText(FamilyCount);
                        }
                        // Any value other than JSON null and "1" checks the 'none' button, so
                        // guardsystem ends up "0".
                        String IsDoorSystem = jsonobj.getString("IsDoorSystem");
                        if (!IsDoorSystem.equals("null")) {
                            if (IsDoorSystem.equals("1")) {
                                radio_have.setChecked(true);
                            } else {
                                radio_nothing.setChecked(true);
                            }
                        }
                        // Same coding as IsDoorSystem: "1" checks the 'have' button, and any other
                        // non-null value checks the 'none' button.
                        String IsFireMonitor = jsonobj.getString("IsFireMonitor");
                        if (!IsFireMonitor.equals("null")) {
                            if (IsFireMonitor.equals("1")) {
                                radio_ecurity_have.setChecked(true);
                            } else {
                                radio_ecurity_nothing.setChecked(true);
                            }
                        }
                        // Four recognised condition values, each checking the button whose
                        // listener stores the same text in percent.
                        String StructNewrate = jsonobj.getString("StructNewrate");
                        if (!StructNewrate.equals("null")) {
                            if (StructNewrate.equals("七成")) {
                                radio_Seventy_percent.setChecked(true);
                            } else if (StructNewrate.equals("八成")) {
                                radio_eighty_percent.setChecked(true);
                            } else if (StructNewrate.equals("九成")) {
                                radio_ninety_percent.setChecked(true);
                            } else if (StructNewrate.equals("全新")) {
                                radio_new.setChecked(true);
                            }
                        }
                        // The villa button sits in the second group, so checking it clears
                        // rgp_Building through the Building listener.
                        String BuildingConstitute = jsonobj.getString("BuildingConstitute");
                        if (!BuildingConstitute.equals("null")) {
                            if (BuildingConstitute.equals("多层住宅")) {
                                radio_Multi_storey.setChecked(true);
                            } else if (BuildingConstitute.equals("高层住宅")) {
                                radio_High_rise.setChecked(true);
                            } else if (BuildingConstitute.equals("别墅")) {
                                radio_High_villa.setChecked(true);
                            }
                        }
                        String PlotRatio = jsonobj.getString("PlotRatio");
                        if (PlotRatio.equals("null")) {
                            et_Plot_ratio.setText("");
                        } else {
                            et_Plot_ratio.setText(PlotRatio);
                        }
                        String PropertyCorp = jsonobj.getString("PropertyCorp");
                        if (PropertyCorp.equals("null")) {
                            et_Property_company.setText("");
                        } else {
                            et_Property_company.setText(PropertyCorp);
                        }
                        // Two recognised enclosure values; others leave closeness empty.
                        String EstateClosure = jsonobj.getString("EstateClosure");
                        if (!EstateClosure.equals("null")) {
                            if (EstateClosure.equals("全封闭")) {
                                radio_Totally_enclosed.setChecked(true);
                            } else if (EstateClosure.equals("不封闭")) {
                                radio_Not_closed.setChecked(true);
                            }
                        }
                        String PropertyFee = jsonobj.getString("PropertyFee");
                        if (PropertyFee.equals("null")) {
                            et_Property_fee.setText("");
                        } else {
                            et_Property_fee.setText(PropertyFee);
                        }
                        // Three recognised greening values; others leave greening empty.
                        String GreeningRate = jsonobj.getString("GreeningRate");
                        if (!GreeningRate.equals("null")) {
                            if (GreeningRate.equals("一般")) {
                                radio_greening_general.setChecked(true);
                            } else if (GreeningRate.equals("好")) {
                                radio_greening_good.setChecked(true);
                            } else if (GreeningRate.equals("较好")) {
                                radio_greening_well.setChecked(true);
                            }
                        }

                        // Shadows the field of the same name. The stored text is split on commas,
                        // and each known part checks its box; each setChecked runs
                        // CheckSelectedListener, which rebuilds the field from the boxes. JSON
                        // null gives the single part "null", which is skipped, and parts matching
                        // no box are ignored.
                        String ParkingSpace = jsonobj.getString("ParkingSpace");
                        String result[] = ParkingSpace.split("[,]");
                        for (int i = 0; i < result.length; i++) {
                            if (!result[i].equals("null")) {
                                if (result[i].equals("地上")) {
                                    checkbox_packds.setChecked(true);
                                } else if (result[i].equals("地下")) {
                                    checkbox_packdsdx.setChecked(true);
                                } else if (result[i].equals("甬道")) {
                                    checkbox_packdsyd.setChecked(true);
                                }
                            }
                        }
                        String NeighborProperties = jsonobj.getString("NeighborProperties");
                        // Here, as for DistrictName, BusLine, MetroLine, PqMiddleSchool,
                        // PqPrimarySchool and PqBank, a stored "0" is also shown as a blank box.
                        // The other text fields blank only JSON null.
                        if (NeighborProperties.equals("null") || NeighborProperties.equals("0")) {
                            et_surrounding_property.setText("");
                        } else {
                            et_surrounding_property.setText(NeighborProperties);
                        }
                        String DistrictName = jsonobj.getString("DistrictName");
                        if (DistrictName.equals("null") || DistrictName.equals("0")) {
                            et_regional_positioning.setText("");
                        } else {
                            et_regional_positioning.setText(DistrictName);
                        }
                        String East = jsonobj.getString("EastTo");
                        if (East.equals("null")) {
                            et_East.setText("");
                        } else {
                            et_East.setText(East);

                        }
                        String West = jsonobj.getString("WestTo");
                        if (West.equals("null")) {
                            et_West.setText("");

                        } else {
                            et_West.setText(West);

                        }
                        String South = jsonobj.getString("SouthTo");
                        if (South.equals("null")) {
                            et_South.setText("");

                        } else {
                            et_South.setText(South);

                        }
                        String North = jsonobj.getString("NorthTo");
                        if (North.equals("null")) {
                            et_North.setText("");

                        } else {
                            et_North.setText(North);

                        }
                        String EstateDistance = jsonobj.getString("EstateDistance");
                        if (EstateDistance.equals("null")) {
                            et_distance.setText("");
                        } else {
                            et_distance.setText(EstateDistance);
                        }
                        String BusLine = jsonobj.getString("BusLine");
                        if (BusLine.equals("0") || BusLine.equals("null")) {
                            et_out_transport.setText("");
                        } else {
                            et_out_transport.setText(BusLine);
                        }
                        String MetroLine = jsonobj.getString("MetroLine");
                        if (MetroLine.equals("0") || MetroLine.equals("null")) {
                            et_subway.setText("");
                        } else {
                            et_subway.setText(MetroLine);
                        }
                        // Four recognised values, each checking one button in rgp_Business_degree.
                        String PropertyNiceDegree = jsonobj.getString("PropertyNiceDegree");
                        if (!PropertyNiceDegree.equals("null")) {
                            if (PropertyNiceDegree.equals("好")) {
                                radio_business_well.setChecked(true);
                            } else if (PropertyNiceDegree.equals("良好")) {
                                radio_business_good.setChecked(true);
                            } else if (PropertyNiceDegree.equals("一般")) {
                                radio_business_general.setChecked(true);
                            } else if (PropertyNiceDegree.equals("较差")) {
                                radio_business_poor.setChecked(true);
                            }
                        }
                        // Matched against the full label texts. Checking either button clears the
                        // other group through the easyStop listeners.
                        String ParkingConvenienceDegree = jsonobj.getString("ParkingConvenienceDegree");
                        if (!ParkingConvenienceDegree.equals("null")) {
                            if (ParkingConvenienceDegree.equals("设有地下停车位，停车方便")) {
                                radio_underground_parking.setChecked(true);
                            } else if (ParkingConvenienceDegree.equals("无地下停车场")) {
                                radio_nothing_parking.setChecked(true);
                            }
                        }
                        String Scenery = jsonobj.getString("Scenery");
                        if (Scenery.equals("null")) {
                            et_landscape.setText("");
                        } else {
                            et_landscape.setText(Scenery);
                        }
                        // Four recognised values, each checking one infrastructure button.
                        String BaseEquipmentBrief = jsonobj.getString("BaseEquipmentBrief");
                        if (!BaseEquipmentBrief.equals("null")) {
                            if (BaseEquipmentBrief.equals("三通")) {
                                radio_threesense.setChecked(true);
                            } else if (BaseEquipmentBrief.equals("五通")) {
                                radio_fivesense.setChecked(true);
                            } else if (BaseEquipmentBrief.equals("六通")) {
                                radio_Sixsense.setChecked(true);
                            } else if (BaseEquipmentBrief.equals("七通")) {
                                radio_seven.setChecked(true);
                            }
                        }
                        String PqMiddleSchool = jsonobj.getString("PqMiddleSchool");
                        if (PqMiddleSchool.equals("null") || PqMiddleSchool.equals("0")) {
                            et_Middle_school.setText("");
                        } else {
                            et_Middle_school.setText(PqMiddleSchool);
                        }
                        String PqPrimarySchool = jsonobj.getString("PqPrimarySchool");
                        if (PqPrimarySchool.equals("null") || PqPrimarySchool.equals("0")) {
                            et_Primary_school.setText("");

                        } else {
                            et_Primary_school.setText(PqPrimarySchool);
                        }
                        String PqKindergarten = jsonobj.getString("PqKindergarten");
                        Log.d("PqKindergarten", PqKindergarten);
                        if (PqKindergarten.equals("null")) {
                            et_kindergarten.setText("");
                        } else {
                            et_kindergarten.setText(PqKindergarten);
                        }
                        String PqHospital = jsonobj.getString("PqHospital");
                        if (PqHospital.equals("null")) {
                            et_hospital.setText("");
                        } else {
                            et_hospital.setText(PqHospital);
                        }
                        String PqBank = jsonobj.getString("PqBank");
                        if (PqBank.equals("null") || PqBank.equals("0")) {
                            et_bank.setText("");
                        } else {
                            et_bank.setText(PqBank);
                        }
                        String PqPark = jsonobj.getString("PqPark");
                        if (PqPark.equals("null")) {
                            et_park.setText("");
                        } else {
                            et_park.setText(PqPark);
                        }
                        String PqGymnasium = jsonobj.getString("PqGymnasium");
                        if (PqGymnasium.equals("null")) {
                            et_gym.setText("");
                        } else {
                            et_gym.setText(PqGymnasium);
                        }
                        String PqPedestrianStreet = jsonobj.getString("PqPedestrianStreet");
                        if (PqPedestrianStreet.equals("null")) {
                            et_Pedestrian_street.setText("");
                        } else {
                            et_Pedestrian_street.setText(PqPedestrianStreet);
                        }
                        String PqPiazza = jsonobj.getString("PqPiazza");
                        Log.e("lwrentresult", PqPiazza);
                        if (PqPiazza.equals("null")) {
                            et_square.setText("");
                        } else {
                            et_square.setText(PqPiazza);
                        }
                        String PqTrafficHub = jsonobj.getString("PqTrafficHub");
                        if (PqTrafficHub.equals("null")) {
                            et_Transportation_hub.setText("");
                        } else {
                            et_Transportation_hub.setText(PqTrafficHub);
                        }
                        String PqMarket = jsonobj.getString("PqMarket");
                        if (PqMarket.equals("null")) {
                            et_market.setText("");
                        } else {
                            et_market.setText(PqMarket);
                        }

                        // Remark fills et_Notes, which uploadData sends untrimmed under the same
                        // key.
                        String Remark = jsonobj.getString("Remark");
                        if (Remark.equals("null")) {
                            et_Notes.setText("");
                        } else {
                            et_Notes.setText(Remark);
                        }

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

        }, new Response.ErrorListener() {
            // On a network or server error, closes the progress dialog and shows the generic
            // network message. The form stays unfilled but can still be edited and sent.
            @Override
            public void onErrorResponse(VolleyError error) {
                loddialog.close();
                UiUtil.toast(EstimateSurveyoneActivity.this, R.string.net_error);
            }
        });
        // The request runs asynchronously: this method returns at once, and the form is filled in
        // the response callback.
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);

    }

    /**
     * Collects every field and posts it. Text boxes are read at call time and trimmed, except the
     * notes and tv_property_type. Radio and check box values come from the strings the listeners
     * keep, so a group never touched sends "", or "0" for the two yes/no groups.
     */
    private void uploadData(int type) {
        area = et_area.getText().toString().trim();
        // The year TextView is read as displayed. If loadData set the prompt text and no year was
        // picked, an empty FinishedYear is sent.
        String FinishedDate = tv_data.getText().toString().trim();
        if ("请选择建成年代".equals(FinishedDate)) {
            FinishedDate = "";
        }
        String TotalFloor = et_totalfloor.getText().toString().trim();
        // Local names differ from the keys they are sent under, and the key decides the server
        // field. et_layerfloor goes out as CurrentFloor and et_room as FamilyCount, the same keys
        // loadData reads into those boxes, so a saved form reloads into the same widgets.
        String FamilyCount = et_layerfloor.getText().toString().trim();
        String FlatRoom = et_room.getText().toString().trim();
        String PlotRatio = et_Plot_ratio.getText().toString().trim();
        String KitchenCount = et_Property_company.getText().toString().trim();
        String FlatToilet = et_Property_fee.getText().toString().trim();
        // et_surrounding_property and et_regional_positioning go out as NeighborProperties and
        // DistrictName, matching loadData.
        String BalconySingleCount = et_surrounding_property.getText().toString().trim();
        String HasTerrace = et_regional_positioning.getText().toString().trim();
        String West = et_West.getText().toString().trim();
        String East = et_East.getText().toString().trim();
        String South = et_South.getText().toString().trim();
        String North = et_North.getText().toString().trim();
        String distance = et_distance.getText().toString().trim();
        String transport = et_out_transport.getText().toString().trim();
        String PublicTraffic = et_subway.getText().toString().trim();
        // et_landscape is sent as Scenery and et_distance as EstateDistance, mirroring loadData.
        String EstateDistance = et_landscape.getText().toString().trim();
        String education = et_Middle_school.getText().toString().trim();
        String school = et_Primary_school.getText().toString().trim();
        String kindergarten = et_kindergarten.getText().toString().trim();
        String hospital = et_hospital.getText().toString().trim();
        String bank = et_bank.getText().toString().trim();
        String park = et_park.getText().toString().trim();
        // et_gym is sent as PqGymnasium.
        String GarageCount = et_gym.getText().toString().trim();
        String street = et_Pedestrian_street.getText().toString().trim();
        String square = et_square.getText().toString().trim();
        String Transportation = et_Transportation_hub.getText().toString().trim();
        String market = et_market.getText().toString().trim();
        // Whatever tv_property_type shows, whether set by the property-type listener or by
        // loadData, is sent as MajorPropertyType without trimming.
        String property = tv_property_type.getText().toString();
        String notes = et_Notes.getText().toString();
        HashMap<String, String> mMap = new HashMap<>();
        // Sent as received in the intent, not Base64-encoded as in loadData.
        mMap.put("ReOrderSurveyId", id);
        mMap.put("HouseType", Propertytype);
        mMap.put("TotalGfa", area);
        Log.d("上传的面积为：", area);
        mMap.put("CurrentFloor", FamilyCount);
        mMap.put("Toward", Toward1);
        Log.d("提交的朝向", Toward1);
        mMap.put("FinishedYear", FinishedDate);

        mMap.put("TotalFloor", TotalFloor);
        mMap.put("BuildingStruct", Structure);
        mMap.put("BuildingType", Buildingtype);
        mMap.put("OutWall", decoration);
        mMap.put("PublicDecorate", publicdecora);
        mMap.put("FamilyCount", FlatRoom);
        mMap.put("IsDoorSystem", guardsystem);
        mMap.put("IsFireMonitor", monitoring);
        mMap.put("StructNewrate", percent);
        mMap.put("BuildingConstitute", building);
        mMap.put("PlotRatio", PlotRatio);
        mMap.put("PropertyCorp", KitchenCount);
        mMap.put("EstateClosure", closeness);
        mMap.put("PropertyFee", FlatToilet);
        mMap.put("GreeningRate", greening);
        mMap.put("ParkingSpace", ParkingSpace);
        mMap.put("NeighborProperties", BalconySingleCount);
        mMap.put("DistrictName", HasTerrace);
        mMap.put("EastTo", East);
        mMap.put("WestTo", West);
        mMap.put("SouthTo", South);
        mMap.put("NorthTo", North);
        mMap.put("EstateDistance", distance);
        mMap.put("MajorPropertyType", property);
        mMap.put("PropertyNiceDegree", Business);
        mMap.put("BusLine", transport);
        mMap.put("MetroLine", PublicTraffic);
        mMap.put("ParkingConvenienceDegree", easystop);
        mMap.put("Scenery", EstateDistance);
        mMap.put("BaseEquipmentBrief", infrastructure);
        mMap.put("PqMiddleSchool", education);
        mMap.put("PqPrimarySchool", school);
        mMap.put("PqKindergarten", kindergarten);
        mMap.put("PqHospital", hospital);
        mMap.put("PqBank", bank);
        mMap.put("PqPark", park);
        mMap.put("PqGymnasium", GarageCount);
        mMap.put("PqPedestrianStreet", street);
        mMap.put("PqPiazza", square);
        mMap.put("PqTrafficHub", Transportation);
        mMap.put("PqMarket", market);
        mMap.put("Remark", notes);
        String url;
        // type 0 posts to the save address and any other value to the submit address; onClick only
        // ever passes 0 or 1.
        if (type == 0) {
            url = VolleyUtil.getAbsoluteUrl("ReSurvey/DoSaveReOrderSurvey");
            Log.d("url保存的路径", url);
        } else {
            url = VolleyUtil.getAbsoluteUrl("ReSurvey/DoSaveReOrderSurveyBJ");
            Log.d("url提交的路径", url);
        }
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String status = response.getString("status");
                    // A failure status shows the URL-decoded message and leaves the form open, so
                    // the user can correct it and press again.
                    if (status.equals("0")) {
                        String message = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                    } else {
                        String data = URLDecoder.decode(response.getString("data"), "UTF-8");
                        // On success, save and submit show the same confirmation, and pressing its
                        // button closes this screen.
                        AlertDialog.Builder builder = new AlertDialog.Builder(EstimateSurveyoneActivity.this);
                        builder.setTitle("温馨提示");
                        builder.setMessage("\t\t\t\t\t提交成功!");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                }).create().show();
                    }
                } catch (Exception ex) {
                    // A malformed response is only logged, and no message reaches the user.
                    ex.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Uses the application context for the toast. Upload shows no progress dialog, so
                // nothing needs closing here.
                UiUtil.toast(EstimateSurveyoneActivity.this.getApplicationContext(), R.string.net_error);
            }
        });
        // Queued asynchronously; the result arrives in the listeners above, after this method has
        // returned.
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }
}
