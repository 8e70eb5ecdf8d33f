package com.zallenix.szgcams.activity.survey;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.activity.setting.CityPopList;
import com.zallenix.szgcams.activity.setting.CityPopListListener;
import com.zallenix.szgcams.activity.setting.DistrictPopList;
import com.zallenix.szgcams.activity.setting.DistrictPopListListener;
import com.zallenix.szgcams.beans.City;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Survey form: each choice is kept as the picked button's text or as a "1"/"0" flag in a String
 * field, where "" means not yet chosen.
 */
public class ProspectChenduActivity extends BaseActivity implements View.OnClickListener {
    private RadioGroup radiogroup_Park1;
    private RadioGroup radiogroup_Park2;
    private RadioGroup radiogroup_Park3;
    private RadioGroup radiogroup_Park4;
    private RadioGroup radiogroup_Park5;
    private RadioButton radio_packwell;
    private RadioButton radio_packjhao;
    private RadioButton radio_pakcbad;
    private RadioButton radio_packjbad;
    private RadioButton radio_packgeneral;
    private RadioButton radio_mGood;
    private RadioButton radio_mGeneral;
    private RadioButton radio_mPoor;
    private RadioButton radio_dGood;
    private RadioButton radio_dBasic;
    private RadioButton radio_dGeneral;
    private RadioButton radio_dSerious;
    private RadioButton radio_bar;
    private RadioButton radio_notBar;
    private RadioButton radio_hauntedyes;
    private RadioButton radio_hauntedno;
    private RadioButton radio_havetraffic;
    private RadioButton radio_trafficno;
    private RadioGroup group_condition;
    private RadioGroup group_damaged;
    private RadioGroup group_damaged1;
    private RadioGroup group_shape;
    private RadioGroup radiogroup_through;
    private RadioGroup radiogroup_Patch;

    private EditText et_ocated;//区域
    private EditText et_building;//楼盘名称
    private EditText et_Community;//小区名称
    private EditText et_school;//学校
    private EditText et_hospital;//医院
    private EditText et_Uplive;//本小区已住户数
    private EditText et_Outsupporting;//外部配套
    private EditText et_improvement;//完善情况
    private EditText et_illagefour;
    private EditText et_land;//土地用途
    private EditText et_landShape;//用地形状
    private EditText et_publicservice;//公共服务
    private EditText et_vehicle;//园区主要交通工具
    private EditText et_roadcondition;//临主干道路干道路况
    private EditText et_notBarshuru;
    private Spinner sp_infrastructure;//基础服务设施
    private Spinner sp_publicservice;//公共服务
    private Spinner sp_jzjjd;
    private Spinner sp_vehicle;//园区主要交通工具
    private Spinner sp_roadcondition;//临主干道路
    private Spinner sp_ndtc;
    private Spinner sp_rate;
    private Spinner sp_ljzk;
    private Spinner sp_Community;
    private Spinner sp_developmentlevel;
    private Spinner sp_environment;
    private Spinner sp_cultural;//所处区域的区域文化
    private Spinner sp_Environmental;
    private Spinner sp_property;
    //Checkox
    private CheckBox checkbox_soleunit;//独栋建筑
    private CheckBox checkbox_detachedhouse;//独立屋
    private CheckBox checkbox_single;
    private CheckBox checkbox_streetnumber;
    private CheckBox checkbox_roomnumber;
    private CheckBox checkbox_cellnumber;
    private CheckBox checkbox_movie;
    private CheckBox checkbox_streetNumbers;
    private CheckBox checkbox_pillars;//临街首层立柱
    private CheckBox checkbox_inconsistent;//房间户型不一致
    private CheckBox checkbox_roomNumbers;
    private CheckBox checkbox_providedhave;
    private CheckBox checkbox_providednot;
    private CheckBox checkbox_Propertyaddress;//物业地址
    private CheckBox checkbox_firelift;
    private CheckBox checkbox_passenger;
    /**
     * Elevator flags: "1" checked, "0" unchecked, and "" until the box is first toggled, so an
     * untouched box is told apart from an unchecked one.
     */
    String xftno = "";
    String ktno = "";
    /**
     * Four rows of one logical bathroom choice; wsjth() keeps at most one of them checked.
     */
    private RadioGroup radiogroup_bathroom1;
    private RadioGroup radiogroup_bathroom2;
    private RadioGroup radiogroup_bathroom3;
    private RadioGroup radiogroup_bathroom4;
    //厕所
    String wsjth = "";
    //物业维护状态
    String maintenance = "";
    /**
     * Empty until a damage button is picked, so "" means no choice yet.
     */
    String damaged = "";
    String cityname = "";
    String districtname = "";
    /**
     * Comma-separated district list of the picked city; only its first entry is used as the
     * default.
     */
    private String districtDes;
    //省.市.区弹出选择listview
    private CityPopList cityPopList;
    private DistrictPopList districtPopList;
    private TextView tv_district;
    private List<String> Environmental = new ArrayList<String>();
    private List<String> Property = new ArrayList<String>();
    private ArrayList<City> lists;
    private RadioButton radio_emulsionvarnish, radio_wsjth, radio_wsgerm, radio_stainlesssteel, radio_furred, radio_mineralwool, radio_Board, radio_limewash, radio_write;
    String haunted = "";


    private void initViewButton() {
        // Each group's views are looked up before its listener method runs, since those methods
        // dereference the fields and would throw on null if called earlier.
        radiogroup_Park1 = (RadioGroup) findViewById(R.id.radiogroup_Park1);
        radiogroup_Park2 = (RadioGroup) findViewById(R.id.radiogroup_Park2);
        radiogroup_Park3 = (RadioGroup) findViewById(R.id.radiogroup_Park3);
        radiogroup_Park4 = (RadioGroup) findViewById(R.id.radiogroup_Park4);
        radiogroup_Park5 = (RadioGroup) findViewById(R.id.radiogroup_Park5);
        radio_packwell = (RadioButton) findViewById(R.id.radio_packwell);
        radio_packjhao = (RadioButton) findViewById(R.id.radio_packjhao);
        radio_pakcbad = (RadioButton) findViewById(R.id.radio_pakcbad);
        radio_packjbad = (RadioButton) findViewById(R.id.radio_packjbad);
        radio_packgeneral = (RadioButton) findViewById(R.id.radio_packgeneral);
        // Needs the park group and buttons above to be assigned first.
        Parking();
        //状况
        group_condition = (RadioGroup) findViewById(R.id.group_condition);
        radio_mGood = (RadioButton) findViewById(R.id.radio_mGood);
        radio_mGeneral = (RadioButton) findViewById(R.id.radio_mGeneral);
        radio_mPoor = (RadioButton) findViewById(R.id.radio_mPoor);
        // Needs group_condition and its three buttons assigned first.
        Maintainingstate();
        //损坏程度
        group_damaged = (RadioGroup) findViewById(R.id.group_damaged);
        group_damaged1 = (RadioGroup) findViewById(R.id.group_damaged1);
        radio_dGood = (RadioButton) findViewById(R.id.radio_dGood);
        radio_dBasic = (RadioButton) findViewById(R.id.radio_dBasic);
        radio_dGeneral = (RadioButton) findViewById(R.id.radio_dGeneral);
        radio_dSerious = (RadioButton) findViewById(R.id.radio_dSerious);
        // Needs both damage groups and all four buttons assigned first.
        damaged();
        group_shape = (RadioGroup) findViewById(R.id.group_shape);
        radio_bar = (RadioButton) findViewById(R.id.radio_bar);
        radio_notBar = (RadioButton) findViewById(R.id.radio_notBar);
        et_notBarshuru = (EditText) findViewById(R.id.et_notBarshuru);
        radiogroup_through = (RadioGroup) findViewById(R.id.radiogroup_through);
        radio_hauntedyes = (RadioButton) findViewById(R.id.radio_hauntedyes);
        radio_hauntedno = (RadioButton) findViewById(R.id.radio_hauntedno);
        haunted();
        //大面砖补块情况
        radiogroup_Patch = (RadioGroup) findViewById(R.id.radiogroup_Patch);
        radio_havetraffic = (RadioButton) findViewById(R.id.radio_havetraffic);
        radio_trafficno = (RadioButton) findViewById(R.id.radio_trafficno);
        Patch();
    }

    private void initViewnew() {
        et_ocated = (EditText) findViewById(R.id.et_ocated);
        et_building = (EditText) findViewById(R.id.et_building);
        et_Community = (EditText) findViewById(R.id.et_Community);
        et_school = (EditText) findViewById(R.id.et_school);
        et_hospital = (EditText) findViewById(R.id.et_hospital);
        et_Uplive = (EditText) findViewById(R.id.et_Uplive);
        et_Outsupporting = (EditText) findViewById(R.id.et_Outsupporting);
        et_improvement = (EditText) findViewById(R.id.et_improvement);
        et_illagefour = (EditText) findViewById(R.id.et_illagefour);
        et_land = (EditText) findViewById(R.id.et_land);
        et_landShape = (EditText) findViewById(R.id.et_landShape);
        et_publicservice = (EditText) findViewById(R.id.et_publicservice);
        et_vehicle = (EditText) findViewById(R.id.et_vehicle);
        et_roadcondition = (EditText) findViewById(R.id.et_roadcondition);
        sp_infrastructure = (Spinner) findViewById(R.id.sp_infrastructure);
        sp_publicservice = (Spinner) findViewById(R.id.sp_publicservice);
        sp_jzjjd = (Spinner) findViewById(R.id.sp_jzjjd);
        sp_vehicle = (Spinner) findViewById(R.id.sp_vehicle);
        sp_roadcondition = (Spinner) findViewById(R.id.sp_roadcondition);
        sp_ndtc = (Spinner) findViewById(R.id.sp_ndtc);
        sp_rate = (Spinner) findViewById(R.id.sp_rate);
        sp_ljzk = (Spinner) findViewById(R.id.sp_ljzk);
        sp_Community = (Spinner) findViewById(R.id.sp_Community);
        sp_developmentlevel = (Spinner) findViewById(R.id.sp_developmentlevel);
        sp_environment = (Spinner) findViewById(R.id.sp_environment);
        sp_cultural = (Spinner) findViewById(R.id.sp_cultural);
        sp_Environmental = (Spinner) findViewById(R.id.sp_Environmental);
        sp_property = (Spinner) findViewById(R.id.sp_property);
        //Checkox
        checkbox_soleunit = (CheckBox) findViewById(R.id.checkbox_soleunit);
        checkbox_detachedhouse = (CheckBox) findViewById(R.id.checkbox_detachedhouse);
        checkbox_single = (CheckBox) findViewById(R.id.checkbox_single);
        checkbox_streetnumber = (CheckBox) findViewById(R.id.checkbox_streetnumber);
        checkbox_roomnumber = (CheckBox) findViewById(R.id.checkbox_roomnumber);
        checkbox_cellnumber = (CheckBox) findViewById(R.id.checkbox_cellnumber);
        checkbox_movie = (CheckBox) findViewById(R.id.checkbox_movie);
        checkbox_streetNumbers = (CheckBox) findViewById(R.id.checkbox_streetNumbers);
        checkbox_pillars = (CheckBox) findViewById(R.id.checkbox_pillars);
        checkbox_inconsistent = (CheckBox) findViewById(R.id.checkbox_inconsistent);
        checkbox_roomNumbers = (CheckBox) findViewById(R.id.checkbox_roomNumbers);
        checkbox_providedhave = (CheckBox) findViewById(R.id.checkbox_providedhave);
        checkbox_providednot = (CheckBox) findViewById(R.id.checkbox_providednot);
        checkbox_Propertyaddress = (CheckBox) findViewById(R.id.checkbox_Propertyaddress);

        // Each checkbox gets its own listener instance; these listeners must be attached after the
        // boxes are looked up.
        checkbox_soleunit.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_detachedhouse.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_single.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_streetnumber.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_roomnumber.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_cellnumber.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_movie.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_streetNumbers.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_pillars.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_inconsistent.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_roomNumbers.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_providedhave.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_providednot.setOnCheckedChangeListener(new CheckSelectedListener15());
        checkbox_Propertyaddress.setOnCheckedChangeListener(new CheckSelectedListener15());
        // Spinner setup runs after every spinner field above is assigned.
        SourcesType();
        RatioType();
        StreetType();
        ResideType();
        InfrastructureType();
        PublicserviceType();
        VehicleType();
        RoadconditionType();
        EstateDistanceBriefType();
        developmentlevelBriefType();
        EnvironmentType();
        CulturalType();
        HouseType();
        Environmental();
        Property();
    }

    private void initViewarea() {
        // Sets up the city and district pickers; their callbacks only update cityname,
        // districtname and the district label.
        lists = new ArrayList<City>();
        cityPopList = new CityPopList();
        cityPopList
                .setPopListListener(new CityPopListListener() {
                    @Override
                    public void onclickListener(City list) {
                        cityname = list.CityName;//获取选项中的市名。
                        districtDes = list.DistrictName;//获取选项中的区名。
                        Log.d("拿到市数据", cityname + districtDes);
                        // split always returns at least one element, so the first entry becomes
                        // the default district even without a comma. For "A,B,C" the default is
                        // "A"; an empty DistrictName gives one empty entry, and a null one throws
                        // on split.
                        List<String> districts = Arrays.asList(
                                districtDes.split(","));
                        // Fills the district label and districtname with the city's first
                        // district, so a city pick alone still leaves a district set.
                        if (districts.size() > 0) {
                            tv_district.setText(districts.get(0));
                            Log.d("拿到市数据", "" + districts.get(0));
                            districtname = districts.get(0);
                        }
                    }
                });

        districtPopList = new DistrictPopList();
        districtPopList.setPopListListener(new DistrictPopListListener() {
            @Override
            public void onclickListener(String district) {
                // A later district pick overrides the default taken from the city; whichever pick
                // comes last wins.
                districtname = district;
                Log.e("拿到区数据", districtname);
            }
        });
    }

    private void xft() {
        // checkbox_firelift must already be assigned when this runs, or the call throws a
        // NullPointerException.
        checkbox_firelift.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the box itself rather than isChecked; inside this callback both give the
                // same state.
                if (checkbox_firelift.isChecked()) {
                    xftno = "1";
                } else {
                    xftno = "0";
                }

            }
        });
    }

    //电梯客梯
    private void kt() {
        // checkbox_passenger must already be assigned when this runs, as with xft().
        checkbox_passenger.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkbox_passenger.isChecked()) {
                    ktno = "1";
                } else {
                    ktno = "0";
                }
            }
        });
    }

    private void wsjth() {
        // The four bathroom groups act as one single choice: picking a button in any group clears
        // the other three, so wsjth always holds the text of the one button last picked.
        radiogroup_bathroom1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // The isChecked test is what keeps the four groups consistent: clearCheck on a
                // sibling group reports id -1 to that group's listener, and this test turns such a
                // callback into a no-op so it cannot overwrite wsjth.
                if (radio_emulsionvarnish.isChecked() || radio_wsjth.isChecked() || radio_wsgerm.isChecked()) {
                    radiogroup_bathroom2.clearCheck();
                    radiogroup_bathroom3.clearCheck();
                    radiogroup_bathroom4.clearCheck();
                    if (radio_emulsionvarnish.getId() == chekid) {
                        wsjth = radio_emulsionvarnish.getText().toString();
                    } else if (radio_wsjth.getId() == chekid) {
                        wsjth = radio_wsjth.getText().toString();
                    } else {
                        wsjth = radio_wsgerm.getText().toString();
                    }
                }
            }
        });
        radiogroup_bathroom2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_stainlesssteel.isChecked() || radio_furred.isChecked()) {
                    radiogroup_bathroom1.clearCheck();
                    radiogroup_bathroom3.clearCheck();
                    radiogroup_bathroom4.clearCheck();
                    if (radio_stainlesssteel.getId() == chekid) {
                        wsjth = radio_stainlesssteel.getText().toString();
                    } else if (radio_furred.getId() == chekid) {
                        wsjth = radio_furred.getText().toString();
                    }
                }
            }
        });
        // Two separate ifs rather than if/else; the checked id can match at most one of the two
        // buttons, so only one assignment runs.
        radiogroup_bathroom3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_mineralwool.isChecked() || radio_Board.isChecked()) {
                    radiogroup_bathroom1.clearCheck();
                    radiogroup_bathroom2.clearCheck();
                    radiogroup_bathroom4.clearCheck();
                    if (radio_mineralwool.getId() == chekid) {
                        wsjth = radio_mineralwool.getText().toString();
                    }
                    if (radio_Board.getId() == chekid) {
                        wsjth = radio_Board.getText().toString();
                    }
                }
            }
        });
        // Unlike the other groups, this one stores the button text only for radio_limewash; any
        // other checked id here, including radio_write, sets wsjth to the literal "NO".
        radiogroup_bathroom4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_limewash.isChecked() || radio_write.isChecked()) {
                    radiogroup_bathroom1.clearCheck();
                    radiogroup_bathroom2.clearCheck();
                    radiogroup_bathroom3.clearCheck();
                    if (radio_limewash.getId() == chekid) {
                        wsjth = radio_limewash.getText().toString();
                    } else {
                        wsjth = "NO";
                    }
                }
            }
        });
    }

    private void Maintainingstate() {
        group_condition.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // Skips callbacks where none of the three buttons is checked, such as a
                // clearCheck, leaving maintenance at its last value.
                if (radio_mGood.isChecked() || radio_mGeneral.isChecked() || radio_mPoor.isChecked()) {
                    if (radio_mGood.getId() == chekid) {//0
                        maintenance = radio_mGood.getText().toString();
                    } else if (radio_mGeneral.getId() == chekid) {//1
                        maintenance = radio_mGeneral.getText().toString();
                    } else if (radio_mPoor.getId() == chekid) {//2
                        maintenance = radio_mPoor.getText().toString();
                    }
                }
            }
        });
    }

    private void damaged() {
        // group_damaged and group_damaged1 together form one four-way damage choice split across
        // two rows; checking one row clears the other.
        group_damaged.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // Guards against the -1 callback that clearCheck sends when the other row is
                // picked, so damaged keeps the value chosen there.
                if (radio_dGood.isChecked() || radio_dBasic.isChecked()) {
                    group_damaged1.clearCheck();
                    if (radio_dGood.getId() == chekid) {
                        damaged = radio_dGood.getText().toString();
                    } else if (radio_dBasic.getId() == chekid) {
                        damaged = radio_dBasic.getText().toString();
                    }
                }
            }
        });
        group_damaged1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_dGeneral.isChecked() || radio_dSerious.isChecked()) {
                    group_damaged.clearCheck();
                    if (radio_dGeneral.getId() == chekid) {
                        damaged = radio_dGeneral.getText().toString();
                    } else {
                        damaged = radio_dSerious.getText().toString();
                    }
                }
            }
        });
    }
}
