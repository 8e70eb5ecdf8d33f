package com.zallenix.szgcams.activity.survey;

import android.text.InputType;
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

public class ProspectFuZhouActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_district;

    private RadioGroup radiogroup_Park1, radiogroup_Park2, radiogroup_Park3, radiogroup_Park4, radiogroup_Park5;
    private RadioButton radio_packwell, radio_packjhao, radio_pakcbad, radio_packjbad, radio_packgeneral;
    private RadioGroup group_condition, group_damaged, group_shape;
    private RadioButton radio_mGood, radio_mGeneral, radio_mPoor, radio_dGood, radio_dBasic, radio_dGeneral,
            radio_dSerious, radio_bar, radio_notBar;

    private Spinner sp_rate, sp_xqjl, sp_ndtc, sp_ljzk, sp_jzjjd, sp_orientation;


    /**
     * Each holds the text of the current choice for its group and stays "" until the user first
     * picks something.
     */
    String wsjth = "", xftno = "", ktno = "", maintenance = "", damaged = "", shape = "";

    private void initViewButton() {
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
        // Each listener setup below runs after its buttons are looked up, because the listeners
        // read those fields when they fire.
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

    private EditText et_ocated, et_building, et_Community, et_distance, et_meter, et_school, et_hospital, et_Uplive;
    private CheckBox checkbox_firelift, checkbox_passenger;
    private CheckBox checkbox_Patch, checkbox_traffic, checkbox_control;
    private ArrayList<City> lists;
    private CityPopList cityPopList;
    private DistrictPopList districtPopList;

    private void initViewnew() {

        et_ocated = (EditText) findViewById(R.id.et_ocated);
        et_building = (EditText) findViewById(R.id.et_building);
        et_Community = (EditText) findViewById(R.id.et_Community);
        et_distance = (EditText) findViewById(R.id.et_distance);
        et_meter = (EditText) findViewById(R.id.et_meter);
        // Allows a fractional value such as 12.5 but no sign, so negative distances cannot be
        // typed.
        et_meter.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_school = (EditText) findViewById(R.id.et_school);
        et_hospital = (EditText) findViewById(R.id.et_hospital);
        et_Uplive = (EditText) findViewById(R.id.et_Uplive);

        sp_xqjl = (Spinner) findViewById(R.id.sp_xqjl);
        sp_ndtc = (Spinner) findViewById(R.id.sp_ndtc);
        sp_rate = (Spinner) findViewById(R.id.sp_rate);
        sp_ljzk = (Spinner) findViewById(R.id.sp_ljzk);
        sp_jzjjd = (Spinner) findViewById(R.id.sp_jzjjd);
        sp_orientation = (Spinner) findViewById(R.id.sp_orientation);
        checkbox_Patch = (CheckBox) findViewById(R.id.checkbox_Patch);
        checkbox_traffic = (CheckBox) findViewById(R.id.checkbox_traffic);
        checkbox_control = (CheckBox) findViewById(R.id.checkbox_control);
        checkbox_Patch.setOnCheckedChangeListener(new CheckSelectedListener13());
        checkbox_traffic.setOnCheckedChangeListener(new CheckSelectedListener13());
        checkbox_control.setOnCheckedChangeListener(new CheckSelectedListener13());

        bxType();
        SourcesType();
        RatioType();
        StreetType();
        ResideType();
        TwordType();

    }

    String cityname = "";
    private String districtDes;
    String districtname = "";

    private void initViewarea() {
        // lists starts empty here and is not filled by this method.
        lists = new ArrayList<City>();
        cityPopList = new CityPopList();
        cityPopList.setPopListListener(new CityPopListListener() {
            @Override
            public void onclickListener(City list) {
                //点击拿到对应的实体类
                cityname = list.CityName;//城市
                districtDes = list.DistrictName;//区数据
                Log.d("拿到市数据", cityname + districtDes);
                // The city's districts arrive as one comma-separated string, for example "A,B,C"
                // gives three entries, and the first becomes the default district.
                List<String> districtList = Arrays.asList(districtDes.split(","));
                if (districtList.size() > 0) {
                    // tv_district must already be bound before a city is picked, or this line
                    // fails.
                    tv_district.setText(districtList.get(0));
                    Log.d("拿到市数据", districtList.get(0) + "");
                    // Picking a city resets districtname to its first district, so a district
                    // picked earlier is lost; whichever pick happens last wins.
                    districtname = districtList.get(0);
                }
            }
        });

        districtPopList = new DistrictPopList();
        districtPopList.setPopListListener(new DistrictPopListListener() {
            @Override
            public void onclickListener(String district) {
                // A district pick only updates districtname, not tv_district.
                districtname = district;
                Log.e("拿到区数据", districtname);
            }
        });
    }


    private void xft() {
        // checkbox_firelift must be bound before this runs. xftno stays "" until the box first
        // changes, then holds "1" for checked or "0" for unchecked.
        checkbox_firelift.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This reads the box state directly, which equals the isChecked argument.
                if (checkbox_firelift.isChecked()) {
                    xftno = "1";
                } else {
                    xftno = "0";
                }
            }
        });
    }

    private void kt() {
        // checkbox_passenger must be bound before this runs. ktno stays "" until the first change,
        // then holds "1" or "0".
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


    private RadioGroup radiogroup_bathroom1, radiogroup_bathroom2,
            radiogroup_bathroom3, radiogroup_bathroom4; // 卫生间

    private RadioButton radio_emulsionvarnish, radio_wsjth, radio_stainlesssteel, radio_furred, radio_mineralwool, radio_Board, radio_limewash, radio_write;

    // The four bathroom groups act as one choice: checking in one clears the others
    private void wsjth() {
        radiogroup_bathroom1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // clearCheck() on a sibling group fires that group's listener with no button
                // checked, so this guard keeps a cleared group from overwriting the value just set
                // by the group the user tapped.
                if (radio_emulsionvarnish.isChecked() || radio_wsjth.isChecked()) {
                    // Clearing the other three groups keeps at most one bathroom option checked
                    // across all four, so wsjth always matches the visible selection.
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
                    // The two checks are independent ifs, but only one id can match, so at most
                    // one assignment happens.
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
                    // The guard above ensures one of the two buttons is checked, so any id other
                    // than radio_limewash means radio_write.
                    if (radio_limewash.getId() == chekid) {
                        wsjth = radio_limewash.getText().toString();

                    } else {
                        // Checking radio_write stores the literal "NO", not that button's label
                        // text.
                        wsjth = "NO";
                    }
                }
            }
        });
    }

    //维护情况
    private void Maintainingstate() {
        group_condition.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // When the group is cleared nothing is checked and the guard skips, so maintenance
                // keeps its last chosen value.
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


    //破损情况
    private void damaged() {
        group_damaged.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // The guard ensures one of the four buttons is checked, so the final else can only
                // mean radio_dSerious.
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

    //形态
    private void shape() {
        group_shape.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // If the group is cleared, shape keeps its previous value rather than going back
                // to empty.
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

}
