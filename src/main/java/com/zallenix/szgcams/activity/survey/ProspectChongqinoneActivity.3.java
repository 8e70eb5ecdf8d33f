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
 * Survey form screen. The string fields below hold the current answer of each choice group and are
 * updated only from the change listeners set up here.
 */
public class ProspectChongqinoneActivity extends BaseActivity implements View.OnClickListener {

    private CheckBox checkbox_Patch;
    private CheckBox checkbox_control;
    private CheckBox checkbox_firelift;
    private CheckBox checkbox_passenger;
    private CheckBox checkbox_traffic;
    private CityPopList cityPopList;
    private String districtDes;
    private DistrictPopList districtPopList;
    private EditText et_building;
    private EditText et_hospital;
    private EditText et_ocated;
    private EditText et_school;
    private RadioGroup group_condition;
    private RadioGroup group_damaged;
    private RadioGroup group_shape;
    private ArrayList<City> lists;
    private RadioButton radio_Board;
    private RadioButton radio_bar;
    private RadioButton radio_dBasic;
    private RadioButton radio_dGeneral;
    private RadioButton radio_dGood;
    private RadioButton radio_dSerious;
    private RadioButton radio_emulsionvarnish;
    private RadioButton radio_furred;
    private RadioButton radio_limewash;
    private RadioButton radio_mGeneral;
    private RadioButton radio_mGood;
    private RadioButton radio_mPoor;
    private RadioButton radio_mineralwool;
    private RadioButton radio_notBar;
    private RadioButton radio_packgeneral;
    private RadioButton radio_packjbad;
    private RadioButton radio_packjhao;
    private RadioButton radio_packwell;
    private RadioButton radio_pakcbad;
    private RadioButton radio_stainlesssteel;
    private RadioButton radio_write;
    private RadioButton radio_wsjth;
    private RadioGroup radiogroup_Park1;
    private RadioGroup radiogroup_Park2;
    private RadioGroup radiogroup_Park3;
    private RadioGroup radiogroup_Park4;
    private RadioGroup radiogroup_Park5;
    private RadioGroup radiogroup_bathroom1;
    private RadioGroup radiogroup_bathroom2;
    private RadioGroup radiogroup_bathroom3;
    private RadioGroup radiogroup_bathroom4;
    private Spinner sp_jzjjd;
    private Spinner sp_ljzk;
    private Spinner sp_ndtc;
    private Spinner sp_rate;
    private Spinner sp_xqjl;
    private TextView tv_district;
    /**
     * Every answer starts as an empty string and stays empty until the user picks something in
     * that group.
     */
    String wsjth = "";
    /**
     * Elevator flags are "1" when checked and "0" when unchecked, but they remain "" if the box is
     * never toggled.
     */
    String xftno = "";
    String ktno = "";
    String packing = "";
    String maintenance = "";
    String damaged = "";
    String shape = "";
    String cityname = "";
    String districtname = "";

    /***
     * 初始化停车、维护、破损、形状的单选按钮
     */
    private void initViewButton() {
        // The five parking groups must be found before Parking() runs, because it registers a
        // listener on each of them.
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
        // Parking() is called only after the groups and their buttons are assigned, and the same
        // pattern holds for each block below.
        Parking();

        group_condition = (RadioGroup) findViewById(R.id.group_condition);
        radio_mGood = (RadioButton) findViewById(R.id.radio_mGood);
        radio_mGeneral = (RadioButton) findViewById(R.id.radio_mGeneral);
        radio_mPoor = (RadioButton) findViewById(R.id.radio_mPoor);
        Maintainingstate();

        group_damaged = (RadioGroup) findViewById(R.id.group_damaged);
        radio_dGood = (RadioButton) findViewById(R.id.radio_dGood);
        radio_dBasic = (RadioButton) findViewById(R.id.radio_dBasic);
        radio_dGeneral = (RadioButton) findViewById(R.id.radio_dGeneral);
        radio_dSerious = (RadioButton) findViewById(R.id.radio_dSerious);
        damaged();

        group_shape = (RadioGroup) findViewById(R.id.group_shape);
        radio_bar = (RadioButton) findViewById(R.id.radio_bar);
        radio_notBar = (RadioButton) findViewById(R.id.radio_notBar);
        shape();
    }

    /***
     * 初始化输入框、下拉框和复选框
     */
    private void initViewnew() {
        et_ocated = (EditText) findViewById(R.id.et_ocated);
        et_building = (EditText) findViewById(R.id.et_building);
        et_school = (EditText) findViewById(R.id.et_school);//学校
        et_hospital = (EditText) findViewById(R.id.et_hospital);//医院

        sp_xqjl = (Spinner) findViewById(R.id.sp_xqjl);
        sp_ndtc = (Spinner) findViewById(R.id.sp_ndtc);
        sp_rate = (Spinner) findViewById(R.id.sp_rate);
        sp_ljzk = (Spinner) findViewById(R.id.sp_ljzk);
        sp_jzjjd = (Spinner) findViewById(R.id.sp_jzjjd);

        checkbox_Patch = (CheckBox) findViewById(R.id.checkbox_Patch);
        checkbox_traffic = (CheckBox) findViewById(R.id.checkbox_traffic);
        checkbox_control = (CheckBox) findViewById(R.id.checkbox_control);
        // Each checkbox gets its own listener instance of the same type.
        checkbox_Patch.setOnCheckedChangeListener(new CheckSelectedListener13());
        checkbox_traffic.setOnCheckedChangeListener(new CheckSelectedListener13());
        checkbox_control.setOnCheckedChangeListener(new CheckSelectedListener13());
        bxType();
        SourcesType();
        RatioType();
        StreetType();
        ResideType();
        LoadNodeName();
    }


    /**
     * Sets up the city and district pickers. A district picked later overwrites the default
     * district chosen with the city.
     */
    private void initViewarea() {
        lists = new ArrayList<>();
        cityPopList = new CityPopList();
        cityPopList.setPopListListener(new CityPopListListener() {
            @Override
            public void onclickListener(City list) {
                cityname = list.CityName;
                districtDes = list.DistrictName;
                Log.d("拿到市数据", cityname + districtDes);
                // 区名以逗号分隔，默认取第一个
                List<String> districtList = Arrays.asList(districtDes.split(","));
                if (districtList.size() > 0) {
                    tv_district.setText(districtList.get(0));
                    Log.d("拿到市数据", "" + districtList.get(0));
                    districtname = districtList.get(0);
                }
            }
        });
        districtPopList = new DistrictPopList();
        districtPopList.setPopListListener(new DistrictPopListListener() {

            @Override
            public void onclickListener(String district) {
                // This replaces the default district set by the last city pick.
                districtname=district;
                Log.e("拿到区数据",districtname);
            }
        });

    }

    /***
     * 设置消防电梯
     */
    private void xft() {
        checkbox_firelift.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This reads the box state, which is the same value as isChecked.
                if (checkbox_firelift.isChecked()) {
                    xftno = "1";
                } else {
                    xftno = "0";
                }
            }
        });

    }

    /***
     * 设置客梯
     */
    private void kt() {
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

    /***
     * 卫生间四组单选的监听，选中一组时清除其余三组
     */
    private void wsjth() {
        radiogroup_bathroom1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // clearCheck() on a group fires that group's listener with id -1. Its isChecked
                // guard is then false, so the group being cleared does not overwrite wsjth set by
                // the group the user tapped.
                if (radio_emulsionvarnish.isChecked() || radio_wsjth.isChecked()) {
                    radiogroup_bathroom2.clearCheck();
                    radiogroup_bathroom3.clearCheck();
                    radiogroup_bathroom4.clearCheck();
                    if (radio_emulsionvarnish.getId() == chekid) {
                        wsjth = radio_emulsionvarnish.getText().toString();
                    } else {
                        wsjth = radio_wsjth.getText().toString();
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
        radiogroup_bathroom3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_mineralwool.isChecked() || radio_Board.isChecked()) {
                    radiogroup_bathroom1.clearCheck();
                    radiogroup_bathroom2.clearCheck();
                    radiogroup_bathroom4.clearCheck();
                    // The two ids differ, so at most one of these two ifs assigns a value.
                    if (radio_mineralwool.getId() == chekid) {
                        wsjth = radio_mineralwool.getText().toString();
                    }
                    if (radio_Board.getId() == chekid) {
                        wsjth = radio_Board.getText().toString();
                    }
                }
            }
        });
        radiogroup_bathroom4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_limewash.isChecked() || radio_write.isChecked()) {
                    radiogroup_bathroom1.clearCheck();
                    radiogroup_bathroom2.clearCheck();
                    radiogroup_bathroom3.clearCheck();
                    // When radio_write is chosen, wsjth is set to the literal "NO", not to the
                    // button text.
                    if (radio_limewash.getId() == chekid) {
                        wsjth = radio_limewash.getText().toString();
                    } else {
                        wsjth = "NO";
                    }

                }

            }
        });
    }

    /***
     * 维护状况
     */
    private void Maintainingstate() {
        // If a callback arrives with no button checked (id -1), the guard keeps the previous
        // maintenance value.
        group_condition.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_mGood.isChecked() || radio_mGeneral.isChecked() || radio_mPoor.isChecked()) {
                    if (radio_mGood.getId() == chekid) {
                        maintenance = radio_mGood.getText().toString();
                    } else if (radio_mGeneral.getId() == chekid) {
                        maintenance = radio_mGeneral.getText().toString();
                    } else if (radio_mPoor.getId() == chekid) {
                        maintenance = radio_mPoor.getText().toString();
                    }
                }
            }
        });


    }

    /***
     * 破损状况
     */
    private void damaged() {
        group_damaged.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_dGood.isChecked() || radio_dBasic.isChecked() || radio_dGeneral.isChecked() || radio_dSerious.isChecked()) {
                    if (radio_dGood.getId() == chekid) {
                        damaged = radio_dGood.getText().toString();
                    } else if (radio_dBasic.getId() == chekid) {
                        damaged = radio_dBasic.getText().toString();
                    } else if (radio_dGeneral.getId() == chekid) {
                        damaged = radio_dGeneral.getText().toString();
                    } else {
                        damaged = radio_dSerious.getText().toString();
                    }
                }
            }
        });


    }

    /***
     * 形状
     */
    private void shape() {
        group_shape.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // If neither button is checked, shape keeps its last value.
                if (radio_bar.isChecked() || radio_notBar.isChecked()) {
                    if (radio_bar.getId() == chekid) {
                        shape = radio_bar.getText().toString();
                    } else if (radio_notBar.getId() == chekid) {
                        shape = radio_notBar.getText().toString();
                    }

                }
            }
        });


    }

    /***
     * 停车，五组单选互斥
     */
    private void Parking() {
        radiogroup_Park1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // When a group is cleared from another group's listener, this guard is false, so
                // packing is not reset by that clear.
                if (radio_packwell.isChecked()) {
                    radiogroup_Park2.clearCheck();
                    radiogroup_Park3.clearCheck();
                    radiogroup_Park4.clearCheck();
                    radiogroup_Park5.clearCheck();
                    if (radio_packwell.getId() == chekid) {
                        packing = radio_packwell.getText().toString();
                    }
                }

            }
        });
        radiogroup_Park2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_packjhao.isChecked()) {
                    radiogroup_Park1.clearCheck();
                    radiogroup_Park3.clearCheck();
                    radiogroup_Park4.clearCheck();
                    radiogroup_Park5.clearCheck();
                    if (radio_packjhao.getId() == chekid) {
                        packing = radio_packjhao.getText().toString();
                    }
                }

            }
        });
        radiogroup_Park3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_pakcbad.isChecked()) {
                    radiogroup_Park1.clearCheck();
                    radiogroup_Park2.clearCheck();
                    radiogroup_Park4.clearCheck();
                    radiogroup_Park5.clearCheck();
                    if (radio_pakcbad.getId() == chekid) {
                        packing = radio_pakcbad.getText().toString();
                    }
                }

            }
        });

        radiogroup_Park4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_packjbad.isChecked()) {
                    radiogroup_Park1.clearCheck();
                    radiogroup_Park2.clearCheck();
                    radiogroup_Park3.clearCheck();
                    radiogroup_Park5.clearCheck();
                    if (radio_packjbad.getId() == chekid) {
                        packing = radio_packjbad.getText().toString();
                    }
                }

            }
        });

        radiogroup_Park5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_packgeneral.isChecked()) {
                    radiogroup_Park1.clearCheck();
                    radiogroup_Park2.clearCheck();
                    radiogroup_Park3.clearCheck();
                    radiogroup_Park4.clearCheck();
                    if (radio_packgeneral.getId() == chekid) {
                        packing = radio_packgeneral.getText().toString();
                    }
                }

            }
        });

    }
}
