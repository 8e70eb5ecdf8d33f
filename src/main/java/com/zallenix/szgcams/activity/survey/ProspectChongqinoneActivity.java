/*
 * Shows and saves a property survey form. onCreate reads the survey id and the surveyor name from
 * the intent, binds every widget, attaches the answer listeners, asks the server for the stored
 * survey and fills the form from it. Radio and check listeners copy each answer into a String
 * field. Multi-choice sections are joined into comma lists just before saving. The finish button
 * lets only the named surveyor save: it checks eight required answers in a fixed order and posts
 * every field to the save endpoint. A city list fetched at start feeds the city and district
 * pop-up pickers.
 */
package com.zallenix.szgcams.activity.survey;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.zallenix.szgcams.activity.setting.CityPopList;
import com.zallenix.szgcams.activity.setting.CityPopListListener;
import com.zallenix.szgcams.activity.setting.DistrictPopList;
import com.zallenix.szgcams.activity.setting.DistrictPopListListener;
import com.zallenix.szgcams.beans.City;
import com.zallenix.szgcams.ui.EaseTitleBar;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity and click handler in one. onClick serves only the city view, the district view and the
 * finish button; every other widget reports through its own listener.
 */
public class ProspectChongqinoneActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Five drop-down lists. initViewnew gives each one an adapter over one of the option lists
     * that initSpinner fills. Its listener stores the picked text and a 1-based index.
     */
    private Spinner sp_rate, sp_jzjjd, sp_xqjl, sp_ljzk, sp_ndtc;
    private Button but_finish;
    /**
     * tv_city and tv_district open the pop-up pickers through onClick and show the loaded city and
     * district. tv_serial_number shows the EstateName returned by the server.
     */
    private TextView tv_Service, tv_city, tv_district, tv_serial_number;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chongqinone);
        Intent mIntent = getIntent();
        // The "ckid" extra is the survey id. loadData(String) sends it Base64-encoded to fetch the
        // survey. Saving sends it as received under OrderSurveyId.
        id = mIntent.getStringExtra("ckid");
        // Name of the assigned surveyor. onClick compares it with the logged-in real name and
        // refuses to save when they differ.
        ToRealName = mIntent.getStringExtra("ToRealName");
        // Must run first. It finds titleBar and every widget that setTitleBar, loadData and the
        // listeners touch. It also attaches the answer listeners before any server reply can
        // arrive, so loaded values pass through them.
        initView();
        // Fills the option lists after initView has already handed them to the spinner adapters in
        // initViewnew. The spinners still show these entries because each adapter is built over
        // the same list object.
        initSpinner();
        // titleBar is null only when the layout has no view with R.id.title_bar, in which case the
        // bar is simply left unconfigured.
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
        // Only an empty id skips the load. A missing extra arrives as null, passes this test, and
        // loadData still runs with it.
        if (!"".equals(id)) {
            // Asynchronous. Volley delivers the reply later on the main thread, after onCreate has
            // returned and after initViewarea has run.
            loadData(id);
        }
        // Creates lists and both pop-up pickers. The city request queued earlier from initViewnew
        // touches lists only in its reply, which is delivered after this line has run, so the list
        // exists by then.
        initViewarea();
    }

    /**
     * Sets the title and makes the left area close the activity. Leaving this way discards every
     * unsaved answer, because nothing is posted.
     */
    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("查勘表1");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Free text sent as Specialnotes. loadData(String) fills it from the stored Specialnotes
     * (blank for "null"), and onClick refuses to save while it is empty after trimming.
     */
    private EditText et_AddressNotes;// 小区地址备注

    /**
     * Adds the fixed choices to the five option lists. loadData(String) later places the server's
     * stored value at index 0 of each list, so the order here is only the initial order shown
     * before that reply.
     */
    private void initSpinner() {
        // Choices for sp_xqjl. The picked text becomes EstateDistanceBrief, which is sent under
        // that same key.
        assess2.add("地理位置较好");
        assess2.add("地理位置一般");
        assess2.add("地理位置较差");

        // Choices for sp_ndtc. The picked text becomes YearSurveySource.
        Sources.add("调查来源(无)");
        Sources.add("市调");
        Sources.add("配电箱");
        Sources.add("竣工牌");

        // Choices for sp_rate. The picked text becomes Ratio1, sent as OccupancyRate.
        Ratio.add("较高  (80%以上)");
        Ratio.add("一般  (60%-80%)");
        Ratio.add("较低  (60%以下)");

        // Choices for sp_ljzk. The picked text becomes Street1, sent as NearStreet.
        Street.add("不临街");
        Street.add("临小巷");
        Street.add("临支路");
        Street.add("临立交桥");
        Street.add("临铁路");
        Street.add("临次干道");
        Street.add("临主干道");

        // Choices for sp_jzjjd. The picked text becomes Reside1, sent as AggregationDegreeBrief.
        Reside.add("居住聚集度高");
        Reside.add("居住聚集度较高");
        Reside.add("居住聚集度一般");
        Reside.add("居住聚集度较差");
        Reside.add("居住聚集度差");

    }


    /**
     * Typed outer-wall text from et_wyshuru, copied at save time and sent as OutWallOther next to
     * the wq choice.
     */
    String wqshu = "";

    /**
     * Typed main-door text from et_rhmshuru, copied at save time and sent as MainDoorOther.
     */
    String rus = "";
    String ktth = "";
    String ktnq = "";
    String ktdm = "";
    /**
     * Decoration newness recorded by zxcxl() from zxcxlgroup or zxcxlgroup1 and sent as
     * DecorateNewrate. Stays "" until a button is checked by the user or by loading.
     */
    String zxcxl = "";
    // 装修程度
    String zxdc = "";
    // 户型
    String hx = "";
    /**
     * Buttons of group_jxzxn. jgcxl() records the picked text in jgcxl, sent as StructNewrate.
     */
    private RadioButton radio_cxl6, radio_cxl7, radio_cxl8, radio_cxl9, radio_cxlnew;
    /**
     * Two groups that together form one newness choice. Each group's listener clears the other
     * when it gains a checked button.
     */
    private RadioGroup zxcxlgroup, zxcxlgroup1;
    /**
     * These eight fields get EditText contents in loadData() just before posting. ytgs and tgytmm
     * become BalconySingleCount and BalconySingleArea. tiaogao and tgmj become the BalconyHigh
     * pair. cfgs becomes KitchenCount, ltmiji TerraceArea, ytdmiji RooftopArea and hymiji
     * GardenArea.
     */
    String ytgs = "";
    String tgytmm = "";
    String tiaogao = "";
    String tgmj = "";
    String cfgs = "";
    String ltmiji = "";
    String ytdmiji = "";
    String hymiji = "";
    String tgms = "";
    /**
     * Each number N from 1 to 4 is one layout row made of et_tierN, et_roomN, et_hallN and
     * et_guardN. They are sent as FlatLayerN, FlatRoomN, FlatHallN and FlatToiletN.
     */
    private EditText et_hall1,et_room1,et_hall2,et_room2,et_hall3,et_room3,et_hall4,et_room4;
    /**
     * Comma list built by roomFloor() from the bedroom floor boxes. loadData(String) declares a
     * local of the same name, so its splitting never touches this field.
     */
    String RoomGround = "";
    /**
     * Typed bedroom door text from et_nmshuru, sent as RoomDoorOther.
     */
    String nmms = "";

    /**
     * Typed window text from et_chshuru, sent as WindowOther.
     */
    String chms = "";
    String cfdmms = "";
    String cfqmms = "";
    String cfthms = "";
    // 厨房状态
    String cfztms = "";

    // 卫生间地面
    String wsjdm = "";
    /**
     * Typed toilet floor text from et_wsjtshuru, sent as ToiletGroundOther. The floor choice
     * itself is wsjdm, kept by wsjdm().
     */
    String wsjms = "";
    // 卫生间墙面
    String wsjqm = "";
    /**
     * Typed toilet wall text from et_wsjqmshuru, sent as ToiletWallOther. The choice itself is
     * wsjqm.
     */
    String wsjqmms = "";
    // 卫生间吊顶
    String wsjthms = "";

    /**
     * Fire-lift and passenger-lift counts, copied without trimming from et_firelift and
     * et_passenger when saving. They are sent as LiftFireCount and LiftCustCount.
     */
    String dcnumber = "";
    String ktnumber = "";
    /**
     * Survey number from the server's EstateName, shown in tv_serial_number.
     */
    String EstateName = "";

    /**
     * Most survey questions span several RadioGroups. Their listeners clear the sibling groups, so
     * at most one button across a question stays checked.
     */
    private RadioGroup radiogroup_wq1, radiogroup_wq2, radiogroup_wq3, radiogroup_ch1, radiogroup_ch2, radiogroup_cfzt1, radiogroup_cfzt2, radiogroup_cfzt3,
            radiogroup_wnmw1, radiogroup_wnmw2, radiogroup_wnmw3, radiogroup_rhm1, radiogroup_rhm2, radiogroup_rhm3, radiogroup_Toiletmetope1, radiogroup_Toiletmetope2,
            radiogroup_Toiletmetope3, radiogroup_Toilet1, radiogroup_Toilet2, radiogroup_Park1, radiogroup_Park2, radiogroup_Park3, radiogroup_Park4, radiogroup_Park5, radiogroup_zxdc, radiogroup_syxz1, radiogroup_syxz2, radiogroup_hx1, radiogroup_hx2, radiogroup_hx3, radiogroup_hx4,
            radiogroup_bathroom1, radiogroup_bathroom2, radiogroup_bathroom3, radiogroup_bathroom4;

    /**
     * group_condition, group_damaged and group_shape are single groups. group_floor1 and
     * group_floor2 split one height choice. group_jxzxn holds the structure newness buttons.
     */
    private RadioGroup group_condition, group_damaged, group_floor1, group_floor2, group_jxzxn, group_shape;

    /**
     * Damage answers. loadData maps 完好, 基本, 一般 and 严重 to radio_dGood, radio_dBasic, radio_dGeneral
     * and radio_dSerious.
     */
    private RadioButton radio_dGood, radio_dGeneral, radio_dSerious, radio_dBasic;

    /**
     * Toilet ceiling and house-type buttons. wsjth() and hx() decide which group each answer
     * belongs to, by testing their isChecked state.
     */
    private RadioButton radio_furred, radio_hxsp, radio_hxys, radio_hxccyfs, radio_hxyf, radio_hxtpbs, radio_hxdlbs, radio_hxlpbs, radio_hxzkfs, radio_hxpm, radio_hxptfs, radio_hxdsgy;

    /**
     * Maintenance answers. loadData maps 较好, 一般 and 差 to these three buttons; any other value
     * leaves them as they are.
     */
    private RadioButton radio_mPoor, radio_mGeneral, radio_mGood;
    /**
     * Toilet ceiling buttons tested by the radiogroup_bathroom2 and radiogroup_bathroom4
     * listeners. radio_write is the one loadData uses for unlisted ceilings.
     */
    private RadioButton radio_stainlesssteel, radio_limewash, radio_write;

    /**
     * radio_bar and radio_notBar answer the building shape; loadData maps 条形 and 其他 to them.
     * radio_Board is a toilet ceiling button handled by the bathroom3 listener.
     */
    private RadioButton radio_bar, radio_notBar, radio_Board;

    /**
     * One parking button per group, radiogroup_Park1 to radiogroup_Park5. loadData maps the five
     * ParkingConvenienceDegree texts onto them.
     */
    private RadioButton radio_packgeneral, radio_packjbad, radio_packjhao, radio_packwell, radio_pakcbad;

    private RadioButton radio_emulsionvarnish, radio_mineralwool;

    /**
     * Rooftop and terrace areas and the kitchen count. They are read as plain text at save time
     * and shown back from the loaded values.
     */
    private EditText et_tiantai, et_lutai, et_chufang;
    /**
     * et_dcyt holds the single balcony count (BalconySingleCount). et_tgyt holds the high balcony
     * count (BalconyHighCount).
     */
    private EditText et_dcyt, et_tgyt;

    /**
     * Building and room, and nearby schools. onClick refuses to save while either is empty after
     * trimming.
     */
    private EditText et_building, et_school;
    /**
     * Toilet count per layout row, sent as FlatToilet1 to FlatToilet4. loadData shows "0" as
     * blank.
     */
    private EditText et_guard1, et_guard2, et_guard3, et_guard4;
    /**
     * Layer value per layout row, sent as FlatLayer1 to FlatLayer4. loadData shows both "0" and
     * "null" as blank.
     */
    private EditText et_tier1, et_tier2, et_tier3, et_tier4;

    /**
     * Flag boxes. Each has its own listener. Most store "1" or "0"; CheckBox_chfang stores its own
     * text instead.
     */
    private CheckBox CheckBox_chfang, CheckBox_tiantai, CheckBox_tgyt, CheckBox_dcyt, CheckBox_huayuan, CheckBox_lutai;

    /**
     * Bedroom wall finishes. No change listener is attached; roomnq() reads them when saving.
     */
    private CheckBox CheckBox_fjnqbmqq, CheckBox_fjnqmp, CheckBox_fjnqqz, CheckBox_fjnqrjq, CheckBox_fjnqsb, CheckBox_fjnqw;

    /**
     * Kitchen wall finishes, read by cfqm() when saving.
     */
    private CheckBox checkbox_cfqmw, checkbox_cfqmmp, checkbox_cfqmsb, checkbox_cfqmqq, checkbox_cfqmdd, checkbox_cfqmqqm;

    /**
     * Typed text used by the 'other' choice of the bedroom wall, bedroom ceiling and main door
     * sections.
     */
    private EditText et_rhnq, et_rhfj, et_rhmshuru;

    /**
     * District sent as DistrictName. It can come from the server, from the first district of a
     * picked city, or from the district picker, whichever happened last.
     */
    String districtname = "";

    /**
     * Options of sp_xqjl. loadData(String) reorders this list in place and then refreshes the
     * adapter.
     */
    private List<String> assess2 = new ArrayList<String>();
    /**
     * Pop-up pickers and the City rows they show. lists stays empty until LoadNodeName's reply
     * arrives.
     */
    private CityPopList cityPopList;
    private DistrictPopList districtPopList;
    private ArrayList<City> lists;

    /**
     * Built in initViewnew. loadData(String) calls notifyDataSetChanged on them after reordering
     * the lists they show.
     */
    ArrayAdapter<String> adapter, adapter_Sources, adapter_Ratio, adapter_Street, adapter_Reside;
    /**
     * Text picked in sp_xqjl or loaded from the server. It is sent under the same key.
     */
    String EstateDistanceBrief = "";
    private List<String> Sources = new ArrayList<String>();
    /**
     * Text picked in sp_ndtc or loaded from the server. It is sent under the same key.
     */
    String YearSurveySource = "";
    private List<String> Ratio = new ArrayList<String>();
    /**
     * Text picked in sp_rate or loaded from OccupancyRate. It is sent as OccupancyRate.
     */
    String Ratio1 = "";
    private List<String> Street = new ArrayList<String>();
    /**
     * Text picked in sp_ljzk or loaded from NearStreet.
     */
    String Street1 = "";
    private List<String> Reside = new ArrayList<String>();
    /**
     * Text picked in sp_jzjjd or loaded from AggregationDegreeBrief.
     */
    String Reside1 = "";

    /**
     * Comma list of the districts of the last city picked in cityPopList, taken from that City's
     * DistrictName.
     */
    private String districtDes;
    /**
     * Single-choice answers kept by their group listeners. onClick refuses to save while
     * maintenance, damaged or shape is empty; packing may stay empty.
     */
    String packing = "";
    String maintenance = "";
    String damaged = "";
    String shape = "";
    String branchId = "";
    String ToRealName = "";


    /**
     * The two parlour-height choices. Saving sends the fixed "3" for check_cgt and the typed
     * et_cgqt text for check_cgqt.
     */
    private RadioButton check_cgt, check_cgqt;

    // Finds the survey form widgets, wires their listeners and runs each section's setup.
    private void initView() {
        // The loading dialog opened here is closed only by the reply and error callbacks of
        // loadData(String).
        loddialog.show();
        tv_city = (TextView) findViewById(R.id.tv_city);
        tv_district = (TextView) findViewById(R.id.tv_district);
        // Both views route taps to onClick, which opens the matching pop-up picker.
        tv_city.setOnClickListener(this);
        tv_district.setOnClickListener(this);
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        tv_serial_number = (TextView) findViewById(R.id.tv_serial_number);

        radiogroup_wq1 = (RadioGroup) findViewById(R.id.radiogroup_wq1);
        radiogroup_wq2 = (RadioGroup) findViewById(R.id.radiogroup_wq2);
        radiogroup_wq3 = (RadioGroup) findViewById(R.id.radiogroup_wq3);
        radio_wqqz = (RadioButton) findViewById(R.id.radio_wqqz);
        radio_wqmsk = (RadioButton) findViewById(R.id.radio_wqmsk);
        radio_wqtl = (RadioButton) findViewById(R.id.radio_wqtl);
        radio_wqsss = (RadioButton) findViewById(R.id.radio_wqsss);
        radio_qsq = (RadioButton) findViewById(R.id.radio_qsq);
        radio_lhb = (RadioButton) findViewById(R.id.radio_lhb);
        radio_mszc = (RadioButton) findViewById(R.id.radio_mszc);
        radio_wqw = (RadioButton) findViewById(R.id.radio_wqw);
        // wq() dereferences the three groups at once, so they must be found before this call. The
        // buttons are read only when a listener fires.
        wq();
        et_wyshuru = (EditText) findViewById(R.id.et_wyshuru);

        radiogroup_rhm1 = (RadioGroup) findViewById(R.id.radiogroup_rhm1);
        radiogroup_rhm2 = (RadioGroup) findViewById(R.id.radiogroup_rhm2);
        radiogroup_rhm3 = (RadioGroup) findViewById(R.id.radiogroup_rhm3);
        radio_rhmptfhm = (RadioButton) findViewById(R.id.radio_rhmptfhm);
        radio_rhmfdm = (RadioButton) findViewById(R.id.radio_rhmfdm);
        radio_rhmsmm = (RadioButton) findViewById(R.id.radio_rhmsmm);
        radio_rhmmjbm = (RadioButton) findViewById(R.id.radio_rhmmjbm);
        radio_rhmgjfdm = (RadioButton) findViewById(R.id.radio_rhmgjfdm);
        radio_rhmw = (RadioButton) findViewById(R.id.radio_rhmw);
        // Ruhumen() needs the three main-door groups found above. The typed text box below is read
        // only when saving.
        Ruhumen();
        et_rhmshuru = (EditText) findViewById(R.id.et_rhmshuru);

        // Parlour ceiling boxes have no listener. tianhua() reads them and et_ktthshuru when
        // saving.
        checkbox_ktthrjq = (CheckBox) findViewById(R.id.checkbox_ktthrjq);
        checkbox_ktthqz = (CheckBox) findViewById(R.id.checkbox_ktthqz);
        checkbox_ktthsb = (CheckBox) findViewById(R.id.checkbox_ktthsb);
        checkbox_ktthmp = (CheckBox) findViewById(R.id.checkbox_ktthmp);
        checkbox_ktthjbzxdd = (CheckBox) findViewById(R.id.checkbox_ktthjbzxdd);
        checkbox_kttsgdjx = (CheckBox) findViewById(R.id.checkbox_kttsgdjx);
        checkbox_ktthmdjx = (CheckBox) findViewById(R.id.checkbox_ktthmdjx);
        checkbox_ktthw = (CheckBox) findViewById(R.id.checkbox_ktthw);
        et_ktthshuru = (EditText) findViewById(R.id.et_ktthshuru);

        // Parlour wall boxes, read by neiQian() when saving.
        checkbox_ktnqrjq = (CheckBox) findViewById(R.id.checkbox_ktnqrjq);
        checkbox_ktnqqz = (CheckBox) findViewById(R.id.checkbox_ktnqqz);
        checkbox_ktnsb = (CheckBox) findViewById(R.id.checkbox_ktnsb);
        checkbox_ktnqmp = (CheckBox) findViewById(R.id.checkbox_ktnqmp);
        checkbox_ktnqbmqq = (CheckBox) findViewById(R.id.checkbox_ktnqbmqq);
        checkbox_ktnqw = (CheckBox) findViewById(R.id.checkbox_ktnqw);
        et_ktnqshuru = (EditText) findViewById(R.id.et_ktnqshuru);

        // Parlour floor boxes, read by dimian() when saving. checkbox_brick is among them.
        checkbox_ktdmdzdm = (CheckBox) findViewById(R.id.checkbox_ktdmdzdm);
        checkbox_ktdmsmdb = (CheckBox) findViewById(R.id.checkbox_ktdmsmdb);
        checkbox_ktdmfhmdb = (CheckBox) findViewById(R.id.checkbox_ktdmfhmdb);
        checkbox_ktdmmgb = (CheckBox) findViewById(R.id.checkbox_ktdmmgb);
        checkbox_ktdmsms = (CheckBox) findViewById(R.id.checkbox_ktdmsms);
        checkbox_ktdmsnd = (CheckBox) findViewById(R.id.checkbox_ktdmsnd);
        checkbox_ktdmmp = (CheckBox) findViewById(R.id.checkbox_ktdmmp);
        checkbox_ktdmmdb = (CheckBox) findViewById(R.id.checkbox_ktdmmdb);
        checkbox_ktdmw = (CheckBox) findViewById(R.id.checkbox_ktdmw);
        checkbox_brick = (CheckBox) findViewById(R.id.checkbox_brick);
        et_ktdmshuru = (EditText) findViewById(R.id.et_ktdmshuru);

        radiogroup_syxz1 = (RadioGroup) findViewById(R.id.radiogroup_syxz1);
        radiogroup_syxz2 = (RadioGroup) findViewById(R.id.radiogroup_syxz2);
        radio_syxzzy = (RadioButton) findViewById(R.id.radio_syxzzy);
        radio_syxzcz = (RadioButton) findViewById(R.id.radio_syxzcz);
        radio_syxzkz = (RadioButton) findViewById(R.id.radio_syxzkz);
        radio_syxzzxz = (RadioButton) findViewById(R.id.radio_syxzzxz);
        radio_syxzmp = (RadioButton) findViewById(R.id.radio_syxzmp);
        // Attaches the two use-state listeners. They need both groups and all five buttons above.
        syxz();

        checkbox_dong = (CheckBox) findViewById(R.id.checkbox_dong);
        checkbox_nan = (CheckBox) findViewById(R.id.checkbox_nan);
        checkbox_xi = (CheckBox) findViewById(R.id.checkbox_xi);
        checkbox_bei = (CheckBox) findViewById(R.id.checkbox_bei);
        // Each box gets its own CheckSelectedListener3. Every instance rebuilds c from all four
        // boxes, so it does not matter which instance fires.
        checkbox_dong.setOnCheckedChangeListener(new CheckSelectedListener3());
        checkbox_nan.setOnCheckedChangeListener(new CheckSelectedListener3());
        checkbox_xi.setOnCheckedChangeListener(new CheckSelectedListener3());
        checkbox_bei.setOnCheckedChangeListener(new CheckSelectedListener3());
        checkbox_lake = (CheckBox) findViewById(R.id.checkbox_lake);
        checkbox_mountain = (CheckBox) findViewById(R.id.checkbox_mountain);
        checkbox_region = (CheckBox) findViewById(R.id.checkbox_region);
        checkbox_pool = (CheckBox) findViewById(R.id.checkbox_pool);
        checkbox_landscape = (CheckBox) findViewById(R.id.checkbox_landscape);
        checkbox_jzw = (CheckBox) findViewById(R.id.checkbox_jzw);
        checkbox_greenbelt = (CheckBox) findViewById(R.id.checkbox_greenbelt);
        checkbox_other = (CheckBox) findViewById(R.id.checkbox_other);
        // Each scenery box gets its own CheckSelectedListener14. Any change rebuilds jg from all
        // eight boxes.
        checkbox_lake.setOnCheckedChangeListener(new CheckSelectedListener14());
        checkbox_mountain.setOnCheckedChangeListener(new CheckSelectedListener14());
        checkbox_region.setOnCheckedChangeListener(new CheckSelectedListener14());
        checkbox_pool.setOnCheckedChangeListener(new CheckSelectedListener14());
        checkbox_landscape.setOnCheckedChangeListener(new CheckSelectedListener14());
        checkbox_jzw.setOnCheckedChangeListener(new CheckSelectedListener14());
        checkbox_greenbelt.setOnCheckedChangeListener(new CheckSelectedListener14());
        checkbox_other.setOnCheckedChangeListener(new CheckSelectedListener14());

        group_jxzxn = (RadioGroup) findViewById(R.id.group_jxzxn);
        radio_cxlnew = (RadioButton) findViewById(R.id.radio_cxlnew);
        radio_cxl9 = (RadioButton) findViewById(R.id.radio_cxl9);
        radio_cxl8 = (RadioButton) findViewById(R.id.radio_cxl8);
        radio_cxl7 = (RadioButton) findViewById(R.id.radio_cxl7);
        radio_cxl6 = (RadioButton) findViewById(R.id.radio_cxl6);
        // jgcxl() attaches the single group_jxzxn listener that fills jgcxl.
        jgcxl();

        group_floor1 = (RadioGroup) findViewById(R.id.group_floor1);
        group_floor2 = (RadioGroup) findViewById(R.id.group_floor2);
        check_cgt = (RadioButton) findViewById(R.id.check_cgt);
        check_cgqt = (RadioButton) findViewById(R.id.check_cgqt);
        // floor() links the two height groups, so checking one clears the other.
        floor();
        et_cgqt = (EditText) findViewById(R.id.et_cgqt);
        et_cgqt.setInputType(8194);

        zxcxlgroup = (RadioGroup) findViewById(R.id.zxcxl);
        zxcxlgroup1 = (RadioGroup) findViewById(R.id.zxcx2);
        radio_jgcxlnew = (RadioButton) findViewById(R.id.radio_jgcxlnew);
        radio_jgcxl9 = (RadioButton) findViewById(R.id.radio_jgcxl9);
        radio_jgcxl8 = (RadioButton) findViewById(R.id.radio_jgcxl8);
        radio_jgcxl7 = (RadioButton) findViewById(R.id.radio_jgcxl7);
        radio_jgcxl6 = (RadioButton) findViewById(R.id.radio_jgcxl6);
        radio_jgcxlblank = (RadioButton) findViewById(R.id.radio_jgcxlblank);
        // zxcxl() needs both newness groups and all six buttons above.
        zxcxl();

        radiogroup_zxdc = (RadioGroup) findViewById(R.id.radiogroup_zxdc);
        radio_zxdchh = (RadioButton) findViewById(R.id.radio_zxdchh);
        radio_zxdczgd = (RadioButton) findViewById(R.id.radio_zxdczgd);
        radio_zxdcpt = (RadioButton) findViewById(R.id.radio_zxdcpt);
        radio_zxdcjy = (RadioButton) findViewById(R.id.radio_zxdcjy);
        radio_zxdcmp = (RadioButton) findViewById(R.id.radio_zxdcmp);
        // zxdc() attaches the one decoration level listener.
        zxdc();

        radiogroup_hx1 = (RadioGroup) findViewById(R.id.radiogroup_hx1);
        radiogroup_hx2 = (RadioGroup) findViewById(R.id.radiogroup_hx2);
        radiogroup_hx3 = (RadioGroup) findViewById(R.id.radiogroup_hx3);
        radiogroup_hx4 = (RadioGroup) findViewById(R.id.radiogroup_hx4);
        radio_hxpm = (RadioButton) findViewById(R.id.radio_hxpm);
        radio_hxys = (RadioButton) findViewById(R.id.radio_hxys);
        radio_hxdsgy = (RadioButton) findViewById(R.id.radio_hxdsgy);
        radio_hxccyfs = (RadioButton) findViewById(R.id.radio_hxccyfs);
        radio_hxzkfs = (RadioButton) findViewById(R.id.radio_hxzkfs);
        radio_hxptfs = (RadioButton) findViewById(R.id.radio_hxptfs);
        radio_hxlpbs = (RadioButton) findViewById(R.id.radio_hxlpbs);
        radio_hxdlbs = (RadioButton) findViewById(R.id.radio_hxdlbs);
        radio_hxtpbs = (RadioButton) findViewById(R.id.radio_hxtpbs);
        radio_hxsp = (RadioButton) findViewById(R.id.radio_hxsp);
        radio_hxyf = (RadioButton) findViewById(R.id.radio_hxyf);
        // hx() links the four house-type groups into one choice.
        hx();

        et_tier1 = (EditText) findViewById(R.id.et_tier1);
        et_tier2 = (EditText) findViewById(R.id.et_tier2);
        et_tier3 = (EditText) findViewById(R.id.et_tier3);
        et_tier4 = (EditText) findViewById(R.id.et_tier4);
        et_room1 = (EditText) findViewById(R.id.et_room1);
        et_room2 = (EditText) findViewById(R.id.et_room2);
        et_room3 = (EditText) findViewById(R.id.et_room3);
        et_room4 = (EditText) findViewById(R.id.et_room4);
        et_hall1 = (EditText) findViewById(R.id.et_hall1);
        et_hall2 = (EditText) findViewById(R.id.et_hall2);
        et_hall3 = (EditText) findViewById(R.id.et_hall3);
        et_hall4 = (EditText) findViewById(R.id.et_hall4);
        et_guard1 = (EditText) findViewById(R.id.et_guard1);
        et_guard2 = (EditText) findViewById(R.id.et_guard2);
        et_guard3 = (EditText) findViewById(R.id.et_guard3);
        et_guard4 = (EditText) findViewById(R.id.et_guard4);

        CheckBox_dcyt = (CheckBox) findViewById(R.id.CheckBox_dcyt);
        CheckBox_tgyt = (CheckBox) findViewById(R.id.CheckBox_tgyt);
        et_dcyt = (EditText) findViewById(R.id.et_dcyt);
        et_tgytmm = (EditText) findViewById(R.id.et_tgytmm);
        et_tgytmm.setInputType(8194);
        et_tgyt = (EditText) findViewById(R.id.et_tgyt);
        et_tgytm = (EditText) findViewById(R.id.et_tgytm);
        et_tgytm.setInputType(8194);

        // dcyt() and tiao() attach the balcony flag listeners that keep ytno and tggs at "1" or
        // "0".
        dcyt();
        tiao();

        CheckBox_chfang = (CheckBox) findViewById(R.id.CheckBox_chfang);
        CheckBox_lutai = (CheckBox) findViewById(R.id.CheckBox_lutai);
        CheckBox_tiantai = (CheckBox) findViewById(R.id.CheckBox_tiantai);
        CheckBox_huayuan = (CheckBox) findViewById(R.id.CheckBox_huayuan);
        et_chufang = (EditText) findViewById(R.id.et_chufang);
        et_lutai = (EditText) findViewById(R.id.et_lutai);
        et_lutai.setInputType(8194);
        et_tiantai = (EditText) findViewById(R.id.et_tiantai);
        et_tiantai.setInputType(8194);
        et_huyuan = (EditText) findViewById(R.id.et_huyuan);
        et_huyuan.setInputType(8194);

        // Flag listeners for kitchen, terrace, rooftop and garden. lutai, tiantai and huayuan keep
        // ltno, ytdno and hyno at "1" or "0".
        cf();
        lutai();
        tiantai();
        huayuan();

        // Bedroom ceiling boxes, read by roomTianhua() when saving. CheckBox_fjthw pairs with
        // et_rhfj.
        CheckBox_fjthrjq = (CheckBox) findViewById(R.id.CheckBox_fjthrjq);
        CheckBox_fjthqz = (CheckBox) findViewById(R.id.CheckBox_fjthqz);
        CheckBox_fjthsb = (CheckBox) findViewById(R.id.CheckBox_fjthsb);
        CheckBox_fjthmp = (CheckBox) findViewById(R.id.CheckBox_fjthmp);
        CheckBox_fjthjbzxdd = (CheckBox) findViewById(R.id.CheckBox_fjthjbzxdd);
        CheckBox_fjthsgdjx = (CheckBox) findViewById(R.id.CheckBox_fjthsgdjx);
        CheckBox_fjthmdjx = (CheckBox) findViewById(R.id.CheckBox_fjthmdjx);
        CheckBox_fjthw = (CheckBox) findViewById(R.id.CheckBox_fjthw);
        et_rhfj = (EditText) findViewById(R.id.et_rhfj);

        // Bedroom wall boxes, read by roomnq() when saving. CheckBox_fjnqw pairs with et_rhnq.
        CheckBox_fjnqrjq = (CheckBox) findViewById(R.id.CheckBox_fjnqrjq);
        CheckBox_fjnqqz = (CheckBox) findViewById(R.id.CheckBox_fjnqqz);
        CheckBox_fjnqsb = (CheckBox) findViewById(R.id.CheckBox_fjnqsb);
        CheckBox_fjnqmp = (CheckBox) findViewById(R.id.CheckBox_fjnqmp);
        CheckBox_fjnqbmqq = (CheckBox) findViewById(R.id.CheckBox_fjnqbmqq);
        CheckBox_fjnqw = (CheckBox) findViewById(R.id.CheckBox_fjnqw);
        et_rhnq = (EditText) findViewById(R.id.et_rhnq);

        // Bedroom floor boxes, read by roomFloor() when saving. CheckBox_fjdmw pairs with et_fjdm.
        CheckBox_fjdidzdm = (CheckBox) findViewById(R.id.CheckBox_fjdidzdm);
        CheckBox_fjdmsmdb = (CheckBox) findViewById(R.id.CheckBox_fjdmsmdb);
        CheckBox_fjdmfhmdb = (CheckBox) findViewById(R.id.CheckBox_fjdmfhmdb);
        CheckBox_fjdmmgb = (CheckBox) findViewById(R.id.CheckBox_fjdmmgb);
        CheckBox_fjdsms = (CheckBox) findViewById(R.id.CheckBox_fjdsms);
        CheckBox_fjdsnd = (CheckBox) findViewById(R.id.CheckBox_fjdsnd);
        CheckBox_fjdmmp = (CheckBox) findViewById(R.id.CheckBox_fjdmmp);
        CheckBox_fjdmdb = (CheckBox) findViewById(R.id.CheckBox_fjdmdb);
        CheckBox_fjdmbrick = (CheckBox) findViewById(R.id.CheckBox_fjdmbrick);
        CheckBox_fjdmw = (CheckBox) findViewById(R.id.CheckBox_fjdmw);
        et_fjdm = (EditText) findViewById(R.id.et_fjdm);

        radiogroup_wnmw1 = (RadioGroup) findViewById(R.id.radiogroup_wnmw1);
        radiogroup_wnmw2 = (RadioGroup) findViewById(R.id.radiogroup_wnmw2);
        radiogroup_wnmw3 = (RadioGroup) findViewById(R.id.radiogroup_wnmw3);
        radio_nmmjbm = (RadioButton) findViewById(R.id.radio_nmmjbm);
        radio_nmsmm = (RadioButton) findViewById(R.id.radio_nmsmm);
        radio_nmlhjblm = (RadioButton) findViewById(R.id.radio_nmlhjblm);
        radio_nmxblmm = (RadioButton) findViewById(R.id.radio_nmxblmm);
        radio_wonmw = (RadioButton) findViewById(R.id.radio_wonmw);
        radio_nmzsmm = (RadioButton) findViewById(R.id.radio_nmzsmm);
        et_nmshuru = (EditText) findViewById(R.id.et_nmshuru);
        // nm() links the three bedroom door groups. It must run after all their buttons are found.
        nm();

        radiogroup_ch1 = (RadioGroup) findViewById(R.id.radiogroup_ch1);
        radiogroup_ch2 = (RadioGroup) findViewById(R.id.radiogroup_ch2);
        radio_chthjc = (RadioButton) findViewById(R.id.radio_chthjc);
        radio_chsgc = (RadioButton) findViewById(R.id.radio_chsgc);
        radio_chgc = (RadioButton) findViewById(R.id.radio_chgc);
        radio_chblc = (RadioButton) findViewById(R.id.radio_chblc);
        radio_chw = (RadioButton) findViewById(R.id.radio_chw);
        radio_challoy = (RadioButton) findViewById(R.id.radio_challoy);
        et_chshuru = (EditText) findViewById(R.id.et_chshuru);
        // window() links the two window groups.
        window();

        // Kitchen floor boxes, read by cfdm() when saving. checkbox_cfdmw pairs with et_cfshuru.
        checkbox_cfdmdzdm = (CheckBox) findViewById(R.id.checkbox_cfdmdzdm);
        checkbox_cfdmsk = (CheckBox) findViewById(R.id.checkbox_cfdmsk);
        checkbox_cfdmsnd = (CheckBox) findViewById(R.id.checkbox_cfdmsnd);
        checkbox_cfdmmp = (CheckBox) findViewById(R.id.checkbox_cfdmmp);
        checkbox_cfdmmb = (CheckBox) findViewById(R.id.checkbox_cfdmmb);
        checkbox_cfdmw = (CheckBox) findViewById(R.id.checkbox_cfdmw);
        checkbox_cfdmbrick = (CheckBox) findViewById(R.id.checkbox_cfdmbrick);
        et_cfshuru = (EditText) findViewById(R.id.et_cfshuru);

        // Kitchen wall boxes, read by cfqm() when saving.
        checkbox_cfqmdd = (CheckBox) findViewById(R.id.checkbox_cfqmdd);
        checkbox_cfqmqqm = (CheckBox) findViewById(R.id.checkbox_cfqmqqm);
        checkbox_cfqmqq = (CheckBox) findViewById(R.id.checkbox_cfqmqq);
        checkbox_cfqmsb = (CheckBox) findViewById(R.id.checkbox_cfqmsb);
        checkbox_cfqmmp = (CheckBox) findViewById(R.id.checkbox_cfqmmp);
        checkbox_cfqmw = (CheckBox) findViewById(R.id.checkbox_cfqmw);
        et_cfqmsshuru = (EditText) findViewById(R.id.et_cfqmsshuru);

        // Kitchen ceiling boxes, read by cfth() when saving.
        checkbox_cfthrjq = (CheckBox) findViewById(R.id.checkbox_cfthrjq);
        checkbox_cfthlhjth = (CheckBox) findViewById(R.id.checkbox_cfthlhjth);
        checkbox_cfthslkbth = (CheckBox) findViewById(R.id.checkbox_cfthslkbth);
        checkbox_cfthbxg = (CheckBox) findViewById(R.id.checkbox_cfthbxg);
        checkbox_cfthsgb = (CheckBox) findViewById(R.id.checkbox_cfthsgb);
        checkbox_cfthsb = (CheckBox) findViewById(R.id.checkbox_cfthsb);
        checkbox_cfthdd = (CheckBox) findViewById(R.id.checkbox_cfthdd);
        checkbox_cfthwu = (CheckBox) findViewById(R.id.checkbox_cfthwu);
        et_cfthshuru = (EditText) findViewById(R.id.et_cfthshuru);

        radiogroup_cfzt1 = (RadioGroup) findViewById(R.id.radiogroup_cfzt1);
        radiogroup_cfzt2 = (RadioGroup) findViewById(R.id.radiogroup_cfzt2);
        radiogroup_cfzt3 = (RadioGroup) findViewById(R.id.radiogroup_cfzt3);
        radio_cfztzhcj = (RadioButton) findViewById(R.id.radio_cfztzhcj);
        radio_cfztsnzt = (RadioButton) findViewById(R.id.radio_cfztsnzt);
        radio_cfztjddj = (RadioButton) findViewById(R.id.radio_cfztjddj);
        radio_cfztqt = (RadioButton) findViewById(R.id.radio_cfztqt);
        radio_cfztw = (RadioButton) findViewById(R.id.radio_cfztw);
        et_cfztshuru = (EditText) findViewById(R.id.et_cfztshuru);
        // cfzt() links the three kitchen table groups.
        cfzt();

        radiogroup_Toilet1 = (RadioGroup) findViewById(R.id.radiogroup_Toilet1);
        radiogroup_Toilet2 = (RadioGroup) findViewById(R.id.radiogroup_Toilet2);
        radio_wsjdzdm = (RadioButton) findViewById(R.id.radio_wsjdzdm);
        radio_wsjsk = (RadioButton) findViewById(R.id.radio_wsjsk);
        radio_wsjsnd = (RadioButton) findViewById(R.id.radio_wsjsnd);
        radio_wsjmaopei = (RadioButton) findViewById(R.id.radio_wsjmaopei);
        radio_nothing = (RadioButton) findViewById(R.id.radio_nothing);
        radio_wsjbrick = (RadioButton) findViewById(R.id.radio_wsjbrick);
        et_wsjtshuru = (EditText) findViewById(R.id.et_wsjtshuru);
        // wsjdm() links the two toilet floor groups.
        wsjdm();

        radiogroup_Toiletmetope1 = (RadioGroup) findViewById(R.id.radiogroup_Toiletmetope1);
        radiogroup_Toiletmetope2 = (RadioGroup) findViewById(R.id.radiogroup_Toiletmetope2);
        radiogroup_Toiletmetope3 = (RadioGroup) findViewById(R.id.radiogroup_Toiletmetope3);
        radio_cp = (RadioButton) findViewById(R.id.radio_cp);
        radio_qunqiao = (RadioButton) findViewById(R.id.radio_qunqiao);
        radio_skirtwall = (RadioButton) findViewById(R.id.radio_skirtwall);
        radio_shuabai = (RadioButton) findViewById(R.id.radio_shuabai);
        radio_workblank = (RadioButton) findViewById(R.id.radio_workblank);
        radio_wu = (RadioButton) findViewById(R.id.radio_wu);
        et_wsjqmshuru = (EditText) findViewById(R.id.et_wsjqmshuru);
        // wsjqm() links the three toilet wall groups.
        wsjqm();

        radiogroup_bathroom1 = (RadioGroup) findViewById(R.id.radiogroup_bathroom1);
        radiogroup_bathroom2 = (RadioGroup) findViewById(R.id.radiogroup_bathroom2);
        radiogroup_bathroom3 = (RadioGroup) findViewById(R.id.radiogroup_bathroom3);
        radiogroup_bathroom4 = (RadioGroup) findViewById(R.id.radiogroup_bathroom4);
        radio_emulsionvarnish = (RadioButton) findViewById(R.id.radio_emulsionvarnish);
        radio_Board = (RadioButton) findViewById(R.id.radio_Board);
        radio_wsjth = (RadioButton) findViewById(R.id.radio_wsjth);
        radio_stainlesssteel = (RadioButton) findViewById(R.id.radio_stainlesssteel);
        radio_furred = (RadioButton) findViewById(R.id.radio_furred);
        radio_limewash = (RadioButton) findViewById(R.id.radio_limewash);
        radio_mineralwool = (RadioButton) findViewById(R.id.radio_mineralwool);
        radio_write = (RadioButton) findViewById(R.id.radio_write);
        et_wsjthhuru = (EditText) findViewById(R.id.et_wsjthhuru);
        // wsjth() links the four toilet ceiling groups.
        wsjth();

        checkbox_batheroom = (CheckBox) findViewById(R.id.checkbox_batheroom);
        checkbox_bathcrock = (CheckBox) findViewById(R.id.checkbox_bathcrock);
        checkbox_knead = (CheckBox) findViewById(R.id.checkbox_knead);
        checkbox_general = (CheckBox) findViewById(R.id.checkbox_general);
        checkbox_basin = (CheckBox) findViewById(R.id.checkbox_basin);
        checkbox_seatingtoilet = (CheckBox) findViewById(R.id.checkbox_seatingtoilet);
        checkbox_Squattoilet = (CheckBox) findViewById(R.id.checkbox_Squattoilet);
        checkbox_nothing = (CheckBox) findViewById(R.id.checkbox_nothing);
        // The sanitary-ware boxes each get a CheckSelectedListener11, which keeps k current on
        // every change.
        checkbox_batheroom.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_bathcrock.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_knead.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_general.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_basin.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_seatingtoilet.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_Squattoilet.setOnCheckedChangeListener(new CheckSelectedListener11());
        checkbox_nothing.setOnCheckedChangeListener(new CheckSelectedListener11());

        checkbox_firelift = (CheckBox) findViewById(R.id.checkbox_firelift);
        et_firelift = (EditText) findViewById(R.id.et_firelift);

        checkbox_passenger = (CheckBox) findViewById(R.id.checkbox_passenger);
        et_passenger = (EditText) findViewById(R.id.et_passenger);
        // Lift flag listeners. xftno and ktno stay "" until their box changes state.
        xft();
        kt();

        // Lift brand, sent as LiftBrand. loadData shows "null" as blank.
        et_elevator = (EditText) findViewById(R.id.et_elevator);

        checkbox_tel = (CheckBox) findViewById(R.id.checkbox_tel);
        checkbox_cableTV = (CheckBox) findViewById(R.id.checkbox_cableTV);
        checkbox_bandwidth = (CheckBox) findViewById(R.id.checkbox_bandwidth);
        checkbox_Talkback = (CheckBox) findViewById(R.id.checkbox_Talkback);
        checkbox_pipeline = (CheckBox) findViewById(R.id.checkbox_pipeline);
        checkbox_shower = (CheckBox) findViewById(R.id.checkbox_shower);
        checkbox_smoke = (CheckBox) findViewById(R.id.checkbox_smoke);
        checkbox_Smart = (CheckBox) findViewById(R.id.checkbox_Smart);
        checkbox_depot = (CheckBox) findViewById(R.id.checkbox_depot);
        // Equipment boxes each get a CheckSelectedListener12, which keeps L current.
        checkbox_tel.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_cableTV.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_bandwidth.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_Talkback.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_pipeline.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_shower.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_smoke.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_Smart.setOnCheckedChangeListener(new CheckSelectedListener12());
        checkbox_depot.setOnCheckedChangeListener(new CheckSelectedListener12());
        et_propertyname = (EditText) findViewById(R.id.et_propertyname);
        et_manage = (EditText) findViewById(R.id.et_manage);
        et_Pathwidthname = (EditText) findViewById(R.id.et_Pathwidthname);
        et_Pathwidth = (EditText) findViewById(R.id.et_Pathwidth);
        et_control = (EditText) findViewById(R.id.et_control);
        et_facility = (EditText) findViewById(R.id.et_facility);
        et_Notes = (EditText) findViewById(R.id.et_Notes);
        et_AddressNotes = (EditText) findViewById(R.id.et_AddressNotes);
        but_finish = (Button) findViewById(R.id.but_finish);
        // The finish button is the only way to start a save.
        but_finish.setOnClickListener(this);

        // initViewnew also binds the spinners and queues the city request. initViewButton wires
        // the parking, maintenance, damage and shape choices. Both run before loadData(String) is
        // called, so loaded values reach their listeners.
        initViewnew();
        initViewButton();
    }


    private CheckBox checkbox_firelift;
    private CheckBox checkbox_passenger;
    private RadioButton radio_wsjth;
    /**
     * Toilet ceiling choice from the four bathroom groups, sent as ToiletCeiling. It becomes "NO"
     * when radio_write is picked.
     */
    String wsjth = "";
    /**
     * Lift flags sent as HasLiftFire and HasLiftCust. Each is "" until its box changes state, then
     * "1" or "0".
     */
    String xftno = "";
    String ktno = "";

    /***
     * 初始化停车、维护、破损、形状的单选按钮
     */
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
        // Parking() makes the five one-button groups act as one choice by clearing the other four
        // on each pick.
        Parking();

        group_condition = (RadioGroup) findViewById(R.id.group_condition);
        radio_mGood = (RadioButton) findViewById(R.id.radio_mGood);
        radio_mGeneral = (RadioButton) findViewById(R.id.radio_mGeneral);
        radio_mPoor = (RadioButton) findViewById(R.id.radio_mPoor);
        // Attaches the listener that keeps maintenance equal to the checked button's text.
        Maintainingstate();

        group_damaged = (RadioGroup) findViewById(R.id.group_damaged);
        radio_dGood = (RadioButton) findViewById(R.id.radio_dGood);
        radio_dBasic = (RadioButton) findViewById(R.id.radio_dBasic);
        radio_dGeneral = (RadioButton) findViewById(R.id.radio_dGeneral);
        radio_dSerious = (RadioButton) findViewById(R.id.radio_dSerious);
        // Attaches the listener that keeps damaged equal to the checked button's text.
        damaged();

        group_shape = (RadioGroup) findViewById(R.id.group_shape);
        radio_bar = (RadioButton) findViewById(R.id.radio_bar);
        radio_notBar = (RadioButton) findViewById(R.id.radio_notBar);
        // Attaches the listener that keeps shape equal to the checked button's text.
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

        // The *Type methods bind these spinners: sp_xqjl in bxType, sp_ndtc in SourcesType,
        // sp_rate in StreetType, sp_ljzk in RatioType and sp_jzjjd in ResideType.
        sp_xqjl = (Spinner) findViewById(R.id.sp_xqjl);
        sp_ndtc = (Spinner) findViewById(R.id.sp_ndtc);
        sp_rate = (Spinner) findViewById(R.id.sp_rate);
        sp_ljzk = (Spinner) findViewById(R.id.sp_ljzk);
        sp_jzjjd = (Spinner) findViewById(R.id.sp_jzjjd);

        checkbox_Patch = (CheckBox) findViewById(R.id.checkbox_Patch);
        checkbox_traffic = (CheckBox) findViewById(R.id.checkbox_traffic);
        checkbox_control = (CheckBox) findViewById(R.id.checkbox_control);
        // Each traffic-control box gets a CheckSelectedListener13, which keeps Z current.
        checkbox_Patch.setOnCheckedChangeListener(new CheckSelectedListener13());
        checkbox_traffic.setOnCheckedChangeListener(new CheckSelectedListener13());
        checkbox_control.setOnCheckedChangeListener(new CheckSelectedListener13());
        bxType();
        SourcesType();
        RatioType();
        StreetType();
        ResideType();
        // Queues the city request. Its reply fills lists, which initViewarea creates once initView
        // has returned.
        LoadNodeName();
    }


    /**
     * Creates the city list and both pickers. Their callbacks update cityname, districtDes and
     * districtname, which onClick and the save request read.
     */
    private void initViewarea() {
        // Created after LoadNodeName has queued its request, but before that reply can be
        // delivered.
        lists = new ArrayList<>();
        cityPopList = new CityPopList();
        cityPopList.setPopListListener(new CityPopListListener() {
            @Override
            public void onclickListener(City list) {
                // Picking a city also picks its first district. A save right after a city change
                // therefore sends a district of that city.
                cityname = list.CityName;
                districtDes = list.DistrictName;
                Log.d("拿到市数据", cityname + districtDes);
                // 区名以逗号分隔，默认取第一个
                List<String> districtList = Arrays.asList(districtDes.split(","));
                // Example: "A,B" gives [A, B], and tv_district and districtname become "A". A
                // value of "," splits into an empty list, so the district is left unchanged.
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
                // Only the field changes here. The save request reads districtname.
                districtname=district;
                Log.e("拿到区数据",districtname);
            }
        });

    }

    /***
     * 设置消防电梯
     */
    private void xft() {
        // Change listeners fire only on a real state change. A box that is never toggled keeps
        // xftno at "", and that is what saving sends.
        checkbox_firelift.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
                // Stores "1" or "0" in ktno. ktno is sent as HasLiftCust alongside the untrimmed
                // count in et_passenger.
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
                // The guard is false when this group has just been cleared by another group's
                // listener (checked id -1). A clearing therefore cannot overwrite wsjth.
                if (radio_emulsionvarnish.isChecked() || radio_wsjth.isChecked()) {
                    // Clearing the other three groups keeps a single toilet ceiling answer checked
                    // across all four groups.
                    radiogroup_bathroom2.clearCheck();
                    radiogroup_bathroom3.clearCheck();
                    radiogroup_bathroom4.clearCheck();
                    // Any checked id other than radio_emulsionvarnish's is taken to be
                    // radio_wsjth.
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
                // The same guard as the first group, so a clearCheck from a sibling group leaves
                // wsjth alone.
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
                // The two ifs below cannot both match, because a single id is compared.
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
        radiogroup_bathroom4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_limewash.isChecked() || radio_write.isChecked()) {
                    radiogroup_bathroom1.clearCheck();
                    radiogroup_bathroom2.clearCheck();
                    radiogroup_bathroom3.clearCheck();
                    // radio_write is the free-text answer. wsjth becomes "NO", and the typed text
                    // goes out separately as ToiletCeilingOther from et_wsjthhuru.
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
        group_condition.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // One group, so nothing needs clearing. The listener only records the chosen text,
                // which onClick requires before saving.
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
                // Any checked id that matches none of the first three buttons is taken to be
                // radio_dSerious.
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
                // onClick refuses to save while shape is empty, so one of these two buttons must
                // be checked by the user or by loading.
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
                // Each of the five groups holds one button. Checking it clears the other four.
                // Each cleared group's own listener then does nothing, because its button is no
                // longer checked.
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
                // Same pattern as radiogroup_Park1: the second parking answer.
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
                // Same pattern: the third parking answer.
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
                // Same pattern: the fourth parking answer.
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
                // Same pattern: the fifth parking answer.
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

    /*
     * Listeners that wire the survey's radio groups and check boxes to the stored
     * answer fields.
     */

    String tggs = "";
    /**
     * Gets CheckBox_chfang's text when that box is checked. Unchecking does not reset it.
     */
    String cfno = "";
    /**
     * Terrace, rooftop and garden flags, sent as HasTerrace (ltno), HasRooftop (ytdno) and
     * HasGarden (hyno). Each is "" until its box changes, then "1" or "0".
     */
    String ltno = "";
    String ytdno = "";
    String hyno = "";

    /**
     * Buttons of the toilet floor, toilet wall, kitchen table, window and bedroom door questions.
     * Each question's listener method clears its sibling groups.
     */
    private RadioButton radio_wsjdzdm, radio_wsjsk, radio_wsjsnd, radio_wsjmaopei, radio_wsjbrick,
            radio_nothing,
            radio_cp, radio_qunqiao, radio_skirtwall, radio_shuabai, radio_workblank, radio_wu,
            radio_cfztzhcj,
            radio_cfztsnzt, radio_cfztjddj, radio_cfztqt, radio_cfztw, radio_chthjc, radio_chsgc,
            radio_chgc, radio_challoy,
            radio_chblc, radio_chw, radio_nmmjbm, radio_nmlhjblm, radio_nmxblmm, radio_nmzsmm,
            radio_nmsmm, radio_wonmw;

    /**
     * Three toilet-wall groups form one choice. The third group's radio_wu records "NO", and its
     * typed text is sent as ToiletWallOther.
     */
    private void wsjqm() {
        radiogroup_Toiletmetope1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // The guard skips calls caused by a sibling group's clearCheck, so wsjqm keeps the
                // newly picked value.
                if (radio_cp.isChecked() || radio_qunqiao.isChecked()) {
                    radiogroup_Toiletmetope2.clearCheck();
                    radiogroup_Toiletmetope3.clearCheck();
                    if (radio_cp.getId() == chekid) {
                        wsjqm = radio_cp.getText().toString();
                    } else {
                        wsjqm = radio_qunqiao.getText().toString();
                    }
                }
            }
        });
        radiogroup_Toiletmetope2
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                        if (radio_skirtwall.isChecked() || radio_shuabai.isChecked()) {
                            radiogroup_Toiletmetope1.clearCheck();
                            radiogroup_Toiletmetope3.clearCheck();
                            if (radio_skirtwall.getId() == chekid) {
                                wsjqm = radio_skirtwall.getText().toString();
                            } else if (radio_shuabai.getId() == chekid) {
                                wsjqm = radio_shuabai.getText().toString();
                            }
                        }
                    }
                });

        radiogroup_Toiletmetope3
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                        if (radio_workblank.isChecked() || radio_wu.isChecked()) {
                            radiogroup_Toiletmetope1.clearCheck();
                            radiogroup_Toiletmetope2.clearCheck();
                            if (radio_workblank.getId() == chekid) {
                                wsjqm = radio_workblank.getText().toString();
                            } else {
                                wsjqm = "NO";
                            }
                        }
                    }
                });
    }

    /**
     * Two toilet-floor groups form one choice. radio_nothing records "NO", and its typed text is
     * sent as ToiletGroundOther.
     */
    private void wsjdm() {
        radiogroup_Toilet1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_wsjdzdm.isChecked() || radio_wsjsk.isChecked()
                        || radio_wsjsnd.isChecked()) {
                    radiogroup_Toilet2.clearCheck();
                    if (radio_wsjdzdm.getId() == chekid) {
                        wsjdm = radio_wsjdzdm.getText().toString();
                    } else if (radio_wsjsk.getId() == chekid) {
                        wsjdm = radio_wsjsk.getText().toString();
                    } else {
                        wsjdm = radio_wsjsnd.getText().toString();
                    }
                }
            }
        });
        radiogroup_Toilet2
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                        if (radio_wsjmaopei.isChecked() || radio_wsjbrick.isChecked()
                                || radio_nothing.isChecked()) {
                            radiogroup_Toilet1.clearCheck();
                            if (radio_wsjmaopei.getId() == chekid) {
                                wsjdm = radio_wsjmaopei.getText().toString();
                            } else if (radio_wsjbrick.getId() == chekid) {
                                wsjdm = radio_wsjbrick.getText().toString();
                            } else {
                                // Covers radio_nothing, the free-text answer. loadData checks it
                                // for any unlisted ToiletGround value.
                                wsjdm = "NO";
                            }
                        }
                    }
                });
    }

    /**
     * Kitchen table choice, sent as KitchenTable. It is "NO" when radio_cfztw is picked.
     */
    String cfzt = "";

    /**
     * Three kitchen-table groups form one choice. Each listener clears the other two and records
     * its own pick.
     */
    private void cfzt() {
        radiogroup_cfzt1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_cfztzhcj.isChecked() || radio_cfztsnzt.isChecked()) {
                    radiogroup_cfzt2.clearCheck();
                    radiogroup_cfzt3.clearCheck();
                    if (radio_cfztzhcj.getId() == chekid) {
                        cfzt = radio_cfztzhcj.getText().toString();
                    } else {
                        cfzt = radio_cfztsnzt.getText().toString();
                    }
                }
            }
        });
        radiogroup_cfzt2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_cfztjddj.isChecked() || radio_cfztqt.isChecked()) {
                    radiogroup_cfzt1.clearCheck();
                    radiogroup_cfzt3.clearCheck();
                    if (radio_cfztjddj.getId() == chekid) {
                        cfzt = radio_cfztjddj.getText().toString();
                    } else {
                        cfzt = radio_cfztqt.getText().toString();
                    }
                }
            }
        });
        radiogroup_cfzt3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_cfztw.isChecked()) {
                    radiogroup_cfzt1.clearCheck();
                    radiogroup_cfzt2.clearCheck();
                    if (radio_cfztw.getId() == chekid) {
                        // radio_cfztw is the free-text answer. Its text goes out as
                        // KitchenTableOther from et_cfztshuru.
                        cfzt = "NO";
                    }
                }
            }
        });
    }

    /**
     * Window choice. Unlike the other answers it starts as "NO", so a form saved without a window
     * pick sends "NO".
     */
    String ch = "NO";

    /**
     * Two window groups form one choice. Here radio_chw records its own text, not "NO" as the
     * other free-text buttons do.
     */
    private void window() {
        radiogroup_ch1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_chthjc.isChecked() || radio_chsgc.isChecked()
                        || radio_chgc.isChecked()) {
                    radiogroup_ch2.clearCheck();
                    if (radio_chthjc.getId() == chekid) {
                        ch = radio_chthjc.getText().toString();
                    } else if (radio_chsgc.getId() == chekid) {
                        ch = radio_chsgc.getText().toString();
                    } else {
                        ch = radio_chgc.getText().toString();
                    }
                }
            }
        });
        radiogroup_ch2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_challoy.isChecked() || radio_chblc.isChecked()
                        || radio_chw.isChecked()) {
                    radiogroup_ch1.clearCheck();
                    if (radio_challoy.getId() == chekid) {
                        ch = radio_challoy.getText().toString();
                    } else if (radio_chblc.getId() == chekid) {
                        ch = radio_chblc.getText().toString();
                    } else {
                        ch = radio_chw.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Bedroom door choice, sent as RoomDoor.
     */
    String hm = "";

    /**
     * Three bedroom-door groups form one choice. radio_wonmw records "NO", and its typed text goes
     * as RoomDoorOther.
     */
    private void nm() {
        radiogroup_wnmw1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_nmmjbm.isChecked() || radio_nmlhjblm.isChecked()) {
                    radiogroup_wnmw2.clearCheck();
                    radiogroup_wnmw3.clearCheck();
                    if (radio_nmmjbm.getId() == chekid) {
                        hm = radio_nmmjbm.getText().toString();
                    } else {
                        hm = radio_nmlhjblm.getText().toString();
                    }
                }
            }
        });
        radiogroup_wnmw2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_nmxblmm.isChecked() || radio_nmzsmm.isChecked()) {
                    radiogroup_wnmw1.clearCheck();
                    radiogroup_wnmw3.clearCheck();
                    if (radio_nmxblmm.getId() == chekid) {
                        hm = radio_nmxblmm.getText().toString();
                    } else if (radio_nmzsmm.getId() == chekid) {
                        hm = radio_nmzsmm.getText().toString();
                    }
                }
            }
        });
        radiogroup_wnmw3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_nmsmm.isChecked() || radio_wonmw.isChecked()) {
                    radiogroup_wnmw1.clearCheck();
                    radiogroup_wnmw2.clearCheck();
                    if (radio_nmsmm.getId() == chekid) {
                        hm = radio_nmsmm.getText().toString();
                    } else {
                        hm = "NO";
                    }
                }
            }
        });
    }

    /**
     * Records the box text when the box is checked. Unchecking leaves cfno unchanged.
     */
    private void cf() {
        CheckBox_chfang.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (CheckBox_chfang.isChecked()) {
                    cfno = CheckBox_chfang.getText().toString();
                }
            }
        });
    }

    /**
     * Keeps ltno at "1" or "0", sent as HasTerrace. loadData checks the box when HasTerrace is
     * "1".
     */
    private void lutai() {
        CheckBox_lutai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (CheckBox_lutai.isChecked()) {
                    ltno = "1";
                } else {
                    ltno = "0";
                }
            }
        });
    }

    /**
     * Keeps ytdno at "1" or "0", sent as HasRooftop.
     */
    private void tiantai() {
        CheckBox_tiantai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (CheckBox_tiantai.isChecked()) {
                    ytdno = "1";
                } else {
                    ytdno = "0";
                }
            }
        });
    }

    /**
     * Keeps hyno at "1" or "0", sent as HasGarden.
     */
    private void huayuan() {
        CheckBox_huayuan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (CheckBox_huayuan.isChecked()) {
                    hyno = "1";
                } else {
                    hyno = "0";
                }
            }
        });
    }

    /**
     * Keeps tggs at "1" or "0", sent as HasBalconyHigh.
     */
    private void tiao() {
        CheckBox_tgyt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (CheckBox_tgyt.isChecked()) {
                    tggs = "1";
                } else {
                    tggs = "0";
                }
            }
        });
    }

    /**
     * Single balcony flag, sent as HasBalconySingle. It is "" until CheckBox_dcyt changes.
     */
    String ytno = "";

    /**
     * Keeps ytno at "1" or "0". loadData checks the box when HasBalconySingle is "1".
     */
    private void dcyt() {
        CheckBox_dcyt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (CheckBox_dcyt.isChecked()) {
                    ytno = "1";
                } else {
                    ytno = "0";
                }
            }
        });
    }

    // Survey form activity. The listeners below keep the radio groups of each survey item mutually
    // exclusive and record the selected text.

    private RadioButton radio_syxzzy;//自用
    private RadioButton radio_syxzcz;//出租
    private RadioButton radio_syxzkz;//空置
    private RadioButton radio_syxzzxz;//装修中
    private RadioButton radio_syxzmp;//毛坯
    /**
     * Structure newness text set by jgcxl(), sent as StructNewrate.
     */
    String jgcxl="";
    /**
     * Set by floor(), but saving reads the checked state of check_cgt and check_cgqt directly.
     */
    String floor="";
    /**
     * Outer wall choice, sent as OutWall. wq() stores fixed strings rather than button text, and
     * stores "NO" for radio_wqw.
     */
    String wq="";

    /**
     * Main door choice, sent as MainDoor.
     */
    String temp="";
    /**
     * Use-state choice, sent as UseState.
     */
    String syxz="";


    /**
     * The only main-door button whose recorded value is its own text. The other buttons record
     * fixed strings.
     */
    private RadioButton radio_rhmptfhm;
    private RadioButton radio_rhmfdm;//防盗门
    private RadioButton radio_rhmsmm;//实木门
    private RadioButton radio_rhmmjbm;//木夹板门
    private RadioButton radio_rhmgjfdm;//高级防盗门
    private RadioButton radio_rhmw;//无

    private RadioButton radio_wqqz;//墙砖
    private RadioButton radio_wqmsk;//马赛克
    private RadioButton radio_wqtl;//涂料

    private RadioButton radio_qsq;//清水墙
    private RadioButton radio_lhb;//铝复板
    private RadioButton radio_mszc;//毛石装材

    private RadioButton radio_wqw;//无
    private RadioButton radio_wqsss;//水刷石



    /**
     * Four groups form the house-type choice. For any HouseType it does not list, loadData checks
     * radio_hxyf, so an unknown stored value comes back as radio_hxyf's text.
     */
    private void hx(){
        radiogroup_hx1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid){
                // The guard skips the call caused by a sibling group's clearCheck, so hx keeps the
                // newly picked type.
                if (radio_hxpm.isChecked()||radio_hxptfs.isChecked()||radio_hxdsgy.isChecked()){
                    radiogroup_hx2.clearCheck();
                    radiogroup_hx3.clearCheck();
                    radiogroup_hx4.clearCheck();

                    if(radio_hxpm.getId() == chekid){
                        hx=radio_hxpm.getText().toString();

                    }else if(radio_hxptfs.getId() == chekid){
                        hx=radio_hxptfs.getText().toString();
                    }else{
                        // Any id not matched above is taken to be radio_hxdsgy.
                        hx=radio_hxdsgy.getText().toString();
                    }
                }
            }
        });
        radiogroup_hx2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid){
                if (radio_hxys.isChecked()||radio_hxzkfs.isChecked()||radio_hxccyfs.isChecked() ){
                    radiogroup_hx1.clearCheck();
                    radiogroup_hx3.clearCheck();
                    radiogroup_hx4.clearCheck();

                    if(radio_hxys.getId() == chekid){
                        hx=radio_hxys.getText().toString();

                    }else if(radio_hxzkfs.getId() == chekid){
                        hx=radio_hxzkfs.getText().toString();
                    }else{
                        // Any id not matched above is taken to be radio_hxccyfs.
                        hx=radio_hxccyfs.getText().toString();
                    }
                }
            }
        });
        radiogroup_hx3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid){
                if (radio_hxsp.isChecked()||radio_hxlpbs.isChecked()||radio_hxtpbs.isChecked()){
                    radiogroup_hx1.clearCheck();
                    radiogroup_hx2.clearCheck();
                    radiogroup_hx4.clearCheck();


                    if(radio_hxsp.getId() == chekid){
                        hx=radio_hxsp.getText().toString();

                    }else if(radio_hxlpbs.getId() == chekid){
                        hx=radio_hxlpbs.getText().toString();
                    }else{
                        // Any id not matched above is taken to be radio_hxtpbs.
                        hx=radio_hxtpbs.getText().toString();
                    }

                }
            }
        });
        radiogroup_hx4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid){
                if (radio_hxyf.isChecked()||radio_hxdlbs.isChecked()){
                    radiogroup_hx1.clearCheck();
                    radiogroup_hx2.clearCheck();
                    radiogroup_hx3.clearCheck();


                    if(radio_hxyf.getId() == chekid){
                        hx=radio_hxyf.getText().toString();

                    }else{
                        // Any checked id other than radio_hxyf's is taken to be radio_hxdlbs.
                        hx=radio_hxdlbs.getText().toString();
                    }


                }
            }
        });

    }


    /**
     * Three outer-wall groups form one choice. The values are fixed strings that match those
     * loadData compares with OutWall.
     */
    private void wq() {
        radiogroup_wq1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid){
                // The guard is false during a clear caused by a sibling group, which keeps wq from
                // being reset.
                if (radio_wqqz.isChecked()||radio_wqmsk.isChecked()||radio_wqtl.isChecked()){
                    radiogroup_wq2.clearCheck();
                    radiogroup_wq3.clearCheck();

                   if(radio_wqqz.getId() == chekid){
                        wq="墙砖";

                    }else if(radio_wqmsk.getId() == chekid){
                        wq="马赛克";
                    }else if(radio_wqtl.getId() == chekid){
                       wq="涂料";
                   }


                }
            }
        });
        radiogroup_wq2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid){
                if (radio_qsq.isChecked()||radio_lhb.isChecked()||radio_mszc.isChecked()){
                    radiogroup_wq1.clearCheck();
                    radiogroup_wq3.clearCheck();


                    if(radio_qsq.getId() == chekid){
                        wq="清水墙";

                    }else if(radio_lhb.getId() == chekid){
                        wq="铝复板";
                    }else{
                        // Any id not matched above is taken to be radio_mszc.
                        wq="毛石装材";
                    }


                }
            }
        });
        radiogroup_wq3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid){
                if (radio_wqw.isChecked()||radio_wqsss.isChecked()){
                    radiogroup_wq1.clearCheck();
                    radiogroup_wq2.clearCheck();

                    if(radio_wqw.getId() == chekid){
                        // "NO" marks the free-text case. The typed text comes from et_wyshuru and
                        // is sent as OutWallOther.
                        wq="NO";

                    }else{
                        wq="水刷石";
                    }


                }
            }
        });
    }

    /**
     * Three main-door groups form one choice. radio_rhmw records "NO", and its typed text goes as
     * MainDoorOther.
     */
    private void  Ruhumen(){

        radiogroup_rhm1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid){
                if (radio_rhmptfhm.isChecked()||radio_rhmfdm.isChecked()||radio_rhmsmm.isChecked()){
                    radiogroup_rhm2.clearCheck();
                    radiogroup_rhm3.clearCheck();
                    if(radio_rhmptfhm.getId() == chekid){
                        temp=radio_rhmptfhm.getText().toString();

                    }else if(radio_rhmfdm.getId() == chekid){
                        temp="防盗门";
                    }else{
                        // Any id not matched above is taken to be radio_rhmsmm.
                        temp="实木门";
                    }


                }
            }
        });

        radiogroup_rhm2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid){
                if (radio_rhmmjbm.isChecked()||radio_rhmgjfdm.isChecked()){
                    radiogroup_rhm1.clearCheck();
                    radiogroup_rhm3.clearCheck();


                    if(radio_rhmmjbm.getId() == chekid){
                        temp="木夹板门";

                    }else if(radio_rhmgjfdm.getId() == chekid){
                        temp="高级防盗门";
                    }


                }
            }
        });

        radiogroup_rhm3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid){
                if (radio_rhmw.isChecked()){
                    radiogroup_rhm1.clearCheck();
                    radiogroup_rhm2.clearCheck();


                    if(radio_rhmw.getId() == chekid){
                        temp="NO";

                    }
                }
            }
        });


    }
    /**
     * Two use-state groups form one choice. The values are fixed strings matching those loadData
     * compares with UseState.
     */
    private void  syxz(){
        radiogroup_syxz1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(radio_syxzzy.isChecked()|| radio_syxzcz.isChecked()|| radio_syxzkz.isChecked()|| radio_syxzzxz.isChecked()){
                    radiogroup_syxz2.clearCheck();
                    if(radio_syxzzy.getId()==checkedId){
                        syxz="自用";
                    }else if(radio_syxzcz.getId()==checkedId){
                        syxz="出租";
                    }else if(radio_syxzkz.getId()==checkedId){
                        syxz="空置";
                    }else{
                        // Any id not matched above is taken to be radio_syxzzxz.
                        syxz="装修中";
                    }
                }
            }
        });
        radiogroup_syxz2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(radio_syxzmp.isChecked()){
                    radiogroup_syxz1.clearCheck();
                    if(radio_syxzmp.getId()==checkedId){
                        syxz="毛坯";
                    }
                }
            }
        });
    }

    /**
     * One group of five newness buttons, so nothing is cleared.
     */
    private void  jgcxl(){

        group_jxzxn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(radio_cxlnew.isChecked()|| radio_cxl9.isChecked()|| radio_cxl8.isChecked()|| radio_cxl7.isChecked()|| radio_cxl6.isChecked()){
                    if(radio_cxlnew.getId()==checkedId){
                        jgcxl=radio_cxlnew.getText().toString();
                    }else if(radio_cxl9.getId()==checkedId){
                        jgcxl=radio_cxl9.getText().toString();
                    }else if(radio_cxl8.getId()==checkedId){
                        jgcxl=radio_cxl8.getText().toString();
                    }else if(radio_cxl7.isChecked()){
                        jgcxl=radio_cxl7.getText().toString();
                    }else{
                        jgcxl=radio_cxl6.getText().toString();
                    }
                }
            }
        });
    }
    /**
     * Two groups, each with one height button, form one choice. Each listener clears the other
     * group.
     */
    private void floor(){
        group_floor1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(check_cgt.isChecked()){
                    group_floor2.clearCheck();
                    if(check_cgt.getId()==checkedId){
                        floor=check_cgt.getText().toString();
                    }


                }
            }
        });

        group_floor2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(check_cgqt.isChecked()){
                    group_floor1.clearCheck();

                    if(check_cgqt.getId()==checkedId){
                        floor=check_cgqt.getText().toString();

                    }
                }
            }
        });
    }


	/**
	 * Decoration newness buttons, split over zxcxlgroup and zxcxlgroup1, and the decoration level
	 * buttons of radiogroup_zxdc.
	 */
	private RadioButton radio_jgcxlnew,radio_jgcxl9,radio_jgcxl8,radio_jgcxl7,radio_jgcxl6,radio_jgcxlblank,radio_zxdchh, radio_zxdczgd, radio_zxdcpt,radio_zxdcjy, radio_zxdcmp;// 状况
	/**
	 * Bedroom floor boxes. CheckBox_fjdmw adds the typed et_fjdm text instead of its own label.
	 */
	private CheckBox CheckBox_fjdidzdm, CheckBox_fjdmsmdb, CheckBox_fjdmfhmdb,CheckBox_fjdmmgb, CheckBox_fjdsms,
			                  CheckBox_fjdsnd, CheckBox_fjdmmp, CheckBox_fjdmdb,CheckBox_fjdmbrick, CheckBox_fjdmw;// 具体建筑构造
	/**
	 * Kitchen ceiling boxes, read by cfth(). checkbox_cfthwu is the typed-text option.
	 */
	private CheckBox checkbox_cfthrjq,checkbox_cfthlhjth,checkbox_cfthslkbth,checkbox_cfthbxg,checkbox_cfthsgb,checkbox_cfthsb
									,checkbox_cfthdd,checkbox_cfthwu;
	private EditText et_fjdm;// 具体建筑内的构造补充
	/**
	 * Typed text for the kitchen floor, wall and ceiling lists, used by cfdm(), cfqm() and cfth().
	 */
	private EditText et_cfshuru,et_cfqmsshuru,et_cfthshuru;// 储藏室地面
	/**
	 * 1-based positions of the five spinners: zhiweiid for sp_xqjl, surveyid for sp_ndtc, then
	 * Ratioid, Streetid and Resideid. Only the selection listeners set them.
	 */
	int zhiweiid;int surveyid;int Ratioid;int Streetid;int Resideid;


	/**
	 * loadData maps 新建, 九成, 八成 and 七成 to the first group, and 六成 and 毛坯 to the second. Checking in
	 * one group clears the other.
	 */
	private void zxcxl() {
		zxcxlgroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
							// The guard skips the call caused by zxcxlgroup1 clearing this group,
							// so zxcxl is not overwritten.
							if (radio_jgcxlnew.isChecked()
									|| radio_jgcxl9.isChecked()
									|| radio_jgcxl8.isChecked()
									|| radio_jgcxl7.isChecked()) {
								zxcxlgroup1.clearCheck();
								if (radio_jgcxlnew.getId() == checkedId) {
									zxcxl = radio_jgcxlnew.getText().toString();
								} else if (radio_jgcxl9.getId() == checkedId) {
									zxcxl = radio_jgcxl9.getText().toString();
								} else if (radio_jgcxl8.getId() == checkedId) {
									zxcxl = radio_jgcxl8.getText().toString();
								} else if (radio_jgcxl7.isChecked()) {
									zxcxl = radio_jgcxl7.getText().toString();
								}
							}
						}
				});
		zxcxlgroup1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group,int checkedId) {
							// Same guard for the second group: a clear from zxcxlgroup leaves
							// zxcxl alone.
							if (radio_jgcxl6.isChecked()
									|| radio_jgcxlblank.isChecked()) {
								zxcxlgroup.clearCheck();
								if (radio_jgcxl6.getId() == checkedId) {
									zxcxl = radio_jgcxl6.getText().toString();
								} else if (radio_jgcxlblank.getId() == checkedId) {
									zxcxl = radio_jgcxlblank.getText()
											.toString();
								}
							}
					}

				});
	}


	/**
	 * One group of five buttons, so nothing is cleared. An id past the first three is recorded as
	 * radio_zxdcjy when that button is checked, otherwise as radio_zxdcmp.
	 */
	private void zxdc() {
		radiogroup_zxdc
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
							if (radio_zxdchh.isChecked()
									|| radio_zxdczgd.isChecked()
									|| radio_zxdcpt.isChecked()
									|| radio_zxdcjy.isChecked()
									|| radio_zxdcmp.isChecked()) {
								if (radio_zxdchh.getId() == checkedId) {
									zxdc = radio_zxdchh.getText().toString();

								} else if (radio_zxdczgd.getId() == checkedId) {
									zxdc = radio_zxdczgd.getText().toString();

								} else if (radio_zxdcpt.getId() == checkedId) {
									zxdc = radio_zxdcpt.getText().toString();

								} else if (radio_zxdcjy.isChecked()) {
									zxdc = radio_zxdcjy.getText().toString();
								} else {
									zxdc = radio_zxdcmp.getText()
											.toString();
								}
							}
					}
				});
	}

	/**
	 * Builds RoomGround from the checked bedroom floor boxes, in fixed box order and joined by
	 * commas. Example: with boxes labelled A and B checked and other holding "X", the text grows
	 * to "A,B,X," and is trimmed to "A,B,X".
	 */
	private void roomFloor() {
		// Reset first, so each call rebuilds the list from the current box states.
		RoomGround = "";
		if (CheckBox_fjdidzdm.isChecked()) {
			RoomGround = RoomGround + CheckBox_fjdidzdm.getText() + ",";
		}
		if (CheckBox_fjdmsmdb.isChecked()) {
			RoomGround = RoomGround + CheckBox_fjdmsmdb.getText() + ",";
		}
		if (CheckBox_fjdmfhmdb.isChecked()) {
			RoomGround = RoomGround + CheckBox_fjdmfhmdb.getText() + ",";
		}
		if (CheckBox_fjdmmgb.isChecked()) {
			RoomGround = RoomGround + CheckBox_fjdmmgb.getText() + ",";
		}
		if (CheckBox_fjdsms.isChecked()) {
			RoomGround = RoomGround + CheckBox_fjdsms.getText() + ",";
		}
		if (CheckBox_fjdsnd.isChecked()) {
			RoomGround = RoomGround + CheckBox_fjdsnd.getText() + ",";
		}
		if (CheckBox_fjdmmp.isChecked()) {
			RoomGround = RoomGround + CheckBox_fjdmmp.getText() + ",";
		}
		if (CheckBox_fjdmdb.isChecked()) {
			RoomGround = RoomGround + CheckBox_fjdmdb.getText() + ",";
		}
		if (CheckBox_fjdmbrick.isChecked()) {
			RoomGround = RoomGround + CheckBox_fjdmbrick.getText() + ",";
		}
		// The 'other' box adds the typed text instead of its label, and adds nothing when that
		// text is empty.
		if (CheckBox_fjdmw.isChecked()) {
			String tishi = CheckBox_fjdmw.getText().toString();
			if (!TextUtils.isEmpty(et_fjdm.getText().toString())) {
				String shuru = et_fjdm.getText().toString() + ",";
				RoomGround = RoomGround + shuru;
			}
		}
		// Drops the trailing comma. With nothing checked the string stays empty, because the else
		// branch returns it unchanged.
		if (RoomGround.length() > 0) {
			RoomGround = RoomGround.substring(0, RoomGround.length() - 1);
		} else {
			RoomGround = RoomGround.substring(0, RoomGround.length());
		}
	}

	/**
	 * Same join as roomFloor, over the kitchen floor boxes, into h. h is sent as KitchenGround.
	 */
	private void cfdm() {
		h = "";
		if (checkbox_cfdmdzdm.isChecked()) {
			h = h + checkbox_cfdmdzdm.getText() + ",";
		}
		if (checkbox_cfdmsk.isChecked()) {
			h = h + checkbox_cfdmsk.getText() + ",";
		}
		if (checkbox_cfdmsnd.isChecked()) {
			h = h + checkbox_cfdmsnd.getText() + ",";
		}
		if (checkbox_cfdmmb.isChecked()) {
			h = h + checkbox_cfdmmb.getText() + ",";
		}
		if (checkbox_cfdmmp.isChecked()) {
			h = h + checkbox_cfdmmp.getText() + ",";
		}
		if (checkbox_cfdmbrick.isChecked()) {
			h = h + checkbox_cfdmbrick.getText() + ",";
		}
		// The 'other' box contributes et_cfshuru's text when that text is not empty.
		if (checkbox_cfdmw.isChecked()) {
			String tishi = checkbox_cfdmw.getText().toString();
			if (!TextUtils.isEmpty(et_cfshuru.getText().toString())) {
				String shuru = et_cfshuru.getText().toString() + ",";
				h = h + shuru;
			}
		}
		// Removes the last comma. Example: "A,B," becomes "A,B".
		if (h.length() > 0) {
			h = h.substring(0,
					h.length() - 1);
		}
		else
			{
			h = h.substring(0, h.length());
		}
	}

	/**
	 * Same join over the kitchen wall boxes, into i. i is sent as KitchenWall.
	 */
	private void cfqm() {
		i = "";
		if (checkbox_cfqmdd.isChecked()) {
			i = i + checkbox_cfqmdd.getText() + ",";
		}
		if (checkbox_cfqmqqm.isChecked()) {
			i = i + checkbox_cfqmqqm.getText() + ",";
		}
		if (checkbox_cfqmqq.isChecked()) {
			i = i + checkbox_cfqmqq.getText() + ",";
		}
		if (checkbox_cfqmsb.isChecked()) {
			i = i + checkbox_cfqmsb.getText() + ",";
		}
		if (checkbox_cfqmmp.isChecked()) {
			i = i + checkbox_cfqmmp.getText() + ",";
		}
		// The 'other' box contributes et_cfqmsshuru's text when that text is not empty.
		if (checkbox_cfqmw.isChecked()) {
			String tishi = checkbox_cfqmw.getText().toString();
			if (!TextUtils.isEmpty(et_cfqmsshuru.getText().toString())) {
				String shuru = et_cfqmsshuru.getText().toString() + ",";
				i = i + shuru;
			}
		}
		if (i.length() > 0) {
			i = i.substring(0,
					i.length() - 1);
		}
		else
			{
			i = i.substring(0, i.length());
		}
	}
	/**
	 * Same join over the kitchen ceiling boxes, into j. j is sent as KitchenCeiling.
	 */
	private void cfth(){
		j = "";
		if (checkbox_cfthrjq.isChecked()) {
			j = j + checkbox_cfthrjq.getText() + ",";
		}
		if (checkbox_cfthlhjth.isChecked()) {
			j = j + checkbox_cfthlhjth.getText() + ",";
		}
		if (checkbox_cfthslkbth.isChecked()) {
			j = j + checkbox_cfthslkbth.getText() + ",";
		}
		if (checkbox_cfthbxg.isChecked()) {
			j = j + checkbox_cfthbxg.getText() + ",";
		}
		if (checkbox_cfthsgb.isChecked()) {
			j = j + checkbox_cfthsgb.getText() + ",";
		}
		if (checkbox_cfthsb.isChecked()) {
			j = j + checkbox_cfthsb.getText() + ",";
		}
		if (checkbox_cfthdd.isChecked()) {
			j = j + checkbox_cfthdd.getText() + ",";
		}
		// checkbox_cfthwu contributes et_cfthshuru's text when that text is not empty.
		if (checkbox_cfthwu.isChecked()) {
			String tishi = checkbox_cfthwu.getText().toString();
			if (!TextUtils.isEmpty(et_cfthshuru.getText().toString())) {
				String shuru = et_cfthshuru.getText().toString() + ",";
				j = j + shuru;
			}
		}
		if (j.length() > 0) {
			j = j.substring(0,
					j.length() - 1);
		}
		else
			{
			j = j.substring(0, j.length());
		}
	}

	/**
	 * Binds assess2 to sp_xqjl. Picking position p stores assess2.get(p) and p + 1. Because the
	 * list is read at pick time, positions refer to the order after loadData(String) reorders it.
	 */
	private void bxType() {

		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, assess2);
		adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
		sp_xqjl.setAdapter(adapter);

		// 设置点击时调用的方法
		sp_xqjl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// 本例，关系的值就是数组中某个索引对应的值
				EstateDistanceBrief = assess2.get(arg2);
				// 1-based: the first entry gives 1, the third gives 3.
				zhiweiid = arg2 + 1;
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
	}
	/**
	 * Binds Sources to sp_ndtc. The picked text becomes YearSurveySource and its 1-based position
	 * surveyid.
	 */
	private void SourcesType() {

		adapter_Sources = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, Sources);
		adapter_Sources.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
		sp_ndtc.setAdapter(adapter_Sources);

		// 设置点击时调用的方法
		sp_ndtc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// 本例，关系的值就是数组中某个索引对应的值
				YearSurveySource = Sources.get(arg2);
				surveyid = arg2 + 1;
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
	}
	/**
	 * Binds the Ratio list to sp_rate. The picked text becomes Ratio1 (sent as OccupancyRate) and
	 * its 1-based position becomes Ratioid.
	 */
	private void StreetType() {

		adapter_Ratio = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, Ratio);
		adapter_Ratio.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
		sp_rate.setAdapter(adapter_Ratio);

		// 设置点击时调用的方法
		sp_rate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// 本例，关系的值就是数组中某个索引对应的值
				Ratio1 = Ratio.get(arg2);
				Ratioid = arg2 + 1;
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
	}
	/**
	 * Binds the Street list to sp_ljzk. The picked text becomes Street1 (sent as NearStreet) and
	 * its 1-based position becomes Streetid.
	 */
	private void RatioType() {

		adapter_Street = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, Street);
		adapter_Street.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
		sp_ljzk.setAdapter(adapter_Street);

		// 设置点击时调用的方法
		sp_ljzk.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// 本例，关系的值就是数组中某个索引对应的值
				Street1 = Street.get(arg2);
				Streetid = arg2 + 1;
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
	}
	/**
	 * Binds Reside to sp_jzjjd. The picked text becomes Reside1 (sent as AggregationDegreeBrief)
	 * and its position plus one becomes Resideid.
	 */
	private void ResideType() {

		adapter_Reside = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, Reside);
		adapter_Reside.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
		sp_jzjjd.setAdapter(adapter_Reside);

		// 设置点击时调用的方法
		sp_jzjjd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// 本例，关系的值就是数组中某个索引对应的值
				Reside1 = Reside.get(arg2);
				Resideid = arg2 + 1;
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
	}


   /**
    * Kitchen floor boxes, joined by cfdm() when saving.
    */
   private CheckBox checkbox_cfdmdzdm, checkbox_cfdmsk, checkbox_cfdmsnd, checkbox_cfdmmp, checkbox_cfdmmb,
         checkbox_cfdmw, checkbox_cfdmbrick;

   /**
    * Posts the Base64-encoded id with the saved job number and real name to Survey/DetailMain,
    * then fills the form from the reply. The answer listeners are already attached, so each
    * setChecked below also updates the matching answer field, and a loaded form can be saved
    * unchanged. EditText values are only displayed here; saving reads them again.
    */
   private void loadData(String id) {

      // 请求数据
      HashMap<String, String> mMap = new HashMap<String, String>();

      // Job number and real name come from the login information saved through UiUtil and Setting.
      String jobnumber =UiUtil.getInformation(this,Setting.JOBNUMBER);
      String realname = UiUtil.getInformation(this, Setting.RealName);
      // Only the request for the survey encodes the id. Saving sends it as received.
      String encodedId = Base64Utils.encryptBASE64(id);

      mMap.put("Id", encodedId);
      mMap.put("UserName", jobnumber);
      mMap.put("RealName", realname);


      String url = VolleyUtil.getAbsoluteUrl("Survey/DetailMain");
      MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
            Request.Method.POST, url, mMap,
         new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
               try {
                  // status "0" means failure. data then holds a URL-encoded message, which is
                  // shown as a toast.
                  String status = response.getString("status");
                  // Closed before branching, so both a failure reply and a success reply dismiss
                  // the loading dialog.
                  loddialog.close();// 取消加载对话框
                  if (status.equals("0")) {

                     String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                     Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                  } else {
                     // data is itself a JSON string and is parsed a second time.
                     JSONObject jsonobj = new JSONObject(response.getString("data"));
                     // The value is not kept, but the key must exist. A missing key makes
                     // getString throw, and the catch below then skips every field after it.
                     jsonobj.getString("OrderSurveyId");


                     branchId=jsonobj.getString("BranchId");
                     Log.e("分公司id",branchId);

                     // 调查编号
                     EstateName = jsonobj.getString("EstateName");
                     tv_serial_number.setText(EstateName);

                     // getString turns a JSON null into the text "null", which is why each value
                     // is compared with "null" before use. Example: "涂料" checks radio_wqtl, whose
                     // group listener then sets wq to "涂料".
                     String OutWall= jsonobj.getString("OutWall");
                     if(!OutWall.equals("null")){
                        if(OutWall.equals("墙砖")){
                           radio_wqqz.setChecked(true);
                        }else if(OutWall.equals("马赛克")){
                           radio_wqmsk.setChecked(true);
                        }else if(OutWall.equals("涂料")){
                           radio_wqtl.setChecked(true);
                        }else if(OutWall.equals("水刷石")){
                           radio_wqsss.setChecked(true);
                        }else if(OutWall.equals("清水墙")){
                           radio_qsq.setChecked(true);
                        }else if(OutWall.equals("铝复板")){
                           radio_lhb.setChecked(true);
                        }else if(OutWall.equals("毛石装材")){
                           radio_mszc.setChecked(true);
                        }else{
                           // Any other value, including "NO", checks the free-text button
                           // radio_wqw and shows the raw value in et_wyshuru.
                           radio_wqw.setChecked(true);
                           et_wyshuru.setText(OutWall);
                        }
                     }
                     String MainDoor=jsonobj.getString("MainDoor");
                     if(!MainDoor.equals("null")){
                        if(MainDoor.equals("普通防火门")){
                           radio_rhmptfhm.setChecked(true);
                        }else if(MainDoor.equals("防盗门")){
                           radio_rhmfdm.setChecked(true);
                        }else if(MainDoor.equals("实木门")){
                           radio_rhmsmm.setChecked(true);
                        }else if(MainDoor.equals("木夹板门")){
                           radio_rhmmjbm.setChecked(true);
                        }else if(MainDoor.equals("高级防盗门")){
                           radio_rhmgjfdm.setChecked(true);
                        }else{
                           // An unlisted door, including "NO", checks radio_rhmw and shows the raw
                           // value in et_rhmshuru.
                           radio_rhmw.setChecked(true);
                           et_rhmshuru.setText(MainDoor);
                        }
                     }
                     // split("[,]") cuts on commas, and each piece re-checks its box. Example:
                     // "乳胶漆,X" checks checkbox_ktthrjq, then checks checkbox_ktthw with "X" in
                     // et_ktthshuru. If there are several unknown pieces, the last one stays in
                     // the text box.
                     String ParlourCeiling=jsonobj.getString("ParlourCeiling");
                     String Parray[]=ParlourCeiling.split("[,]");
                     for (int i = 0; i < Parray.length; i++){
                        // A JSON null arrives as "null", splits into one "null" piece and is
                        // skipped. An empty string gives one empty piece, which reaches the last
                        // branch.
                        if(!Parray[i].equals("null")) {
                           if (Parray[i].equals("乳胶漆")) {
                              checkbox_ktthrjq.setChecked(true);
                           } else if (Parray[i].equals("墙纸")) {
                              checkbox_ktthqz.setChecked(true);
                           } else if (Parray[i].equals("刷白")) {
                              checkbox_ktthsb.setChecked(true);
                           }  else if (Parray[i].equals("毛坯")) {
                              checkbox_ktthmp.setChecked(true);
                           }else if (Parray[i].equals("夹板造型吊顶")) {
                              checkbox_ktthjbzxdd.setChecked(true);
                           }else if (Parray[i].equals("石膏吊角线")) {
                              checkbox_kttsgdjx.setChecked(true);
                           }else if (Parray[i].equals("木吊角线")) {
                              checkbox_ktthmdjx.setChecked(true);
                           }else {
                              checkbox_ktthw.setChecked(true);
                              et_ktthshuru.setText(Parray[i]);
                           }
                        }
                     }
                     // Same splitting for the parlour wall. Unknown pieces check checkbox_ktnqw
                     // and fill et_ktnqshuru.
                     String ParlourWall=jsonobj.getString("ParlourWall");
                     String ParlourWallarray[]=ParlourWall.split("[,]");
                     for (int i = 0; i < ParlourWallarray.length; i++){
                        if(!ParlourWallarray[i].equals("null")) {//第i个元素不是null
                           if (ParlourWallarray[i].equals("乳胶漆")) {
                              checkbox_ktnqrjq.setChecked(true);
                           } else if (ParlourWallarray[i].equals("墙纸")) {
                              checkbox_ktnqqz.setChecked(true);
                           } else if (ParlourWallarray[i].equals("刷白")) {
                              checkbox_ktnsb.setChecked(true);
                           } else if (ParlourWallarray[i].equals("毛坯")) {
                              checkbox_ktnqmp.setChecked(true);
                           } else if (ParlourWallarray[i].equals("包木墙裙")) {
                              checkbox_ktnqbmqq.setChecked(true);
                           } else {
                              checkbox_ktnqw.setChecked(true);
                              et_ktnqshuru.setText(ParlourWallarray[i]);
                           }
                        }
                     }
                     // Same splitting for the parlour floor. Unknown pieces check checkbox_ktdmw
                     // and fill et_ktdmshuru.
                     String ParlourGround=jsonobj.getString("ParlourGround");
                     String Parlourarray[]=ParlourGround.split("[,]");
                     for (int i = 0; i < Parlourarray.length; i++){
                        if(!Parlourarray[i].equals("null")) {
                           if (Parlourarray[i].equals("地砖地面")) {
                              checkbox_ktdmdzdm.setChecked(true);
                           } else if (Parlourarray[i].equals("实木地板")) {
                              checkbox_ktdmsmdb.setChecked(true);
                           } else if (Parlourarray[i].equals("复合木地板")) {
                              checkbox_ktdmfhmdb.setChecked(true);
                           } else if (Parlourarray[i].equals("地板革")) {
                              checkbox_ktdmmgb.setChecked(true);
                           } else if (Parlourarray[i].equals("水磨石")) {
                              checkbox_ktdmsms.setChecked(true);
                           } else if (Parlourarray[i].equals("水泥地")) {
                              checkbox_ktdmsnd.setChecked(true);
                           } else if (Parlourarray[i].equals("毛坯")) {
                              checkbox_ktdmmp.setChecked(true);
                           } else if (Parlourarray[i].equals("木地板")) {
                              checkbox_ktdmmdb.setChecked(true);
                           } else if (Parlourarray[i].equals("抛光砖")) {
                              checkbox_brick.setChecked(true);
                           } else {
                              checkbox_ktdmw.setChecked(true);
                              et_ktdmshuru.setText(Parlourarray[i]);
                           }
                        }
                     }
                     // A value that is not listed leaves the use-state buttons as they are, so
                     // syxz keeps "".
                     String UseState=jsonobj.getString("UseState");
                     if(!UseState.equals("null")){
                        if(UseState.equals("自用")){
                           radio_syxzzy.setChecked(true);
                        }else if(UseState.equals("出租")){
                           radio_syxzcz.setChecked(true);
                        }else if(UseState.equals("空置")){
                           radio_syxzkz.setChecked(true);
                        }else if(UseState.equals("装修中")){
                           radio_syxzzxz.setChecked(true);
                        }else if(UseState.equals("毛坯")){
                           radio_syxzmp.setChecked(true);
                        }
                     }
                     // Checking these boxes fires CheckSelectedListener3, which rebuilds c in the
                     // box order dong, nan, xi, bei. Unknown pieces are ignored.
                     String Toward=jsonobj.getString("Toward");
                     String Towardarray[]=Toward.split("[,]");
                     for (int i = 0; i < Towardarray.length; i++){
                        if(!Towardarray[i].equals("null")) {
                           if (Towardarray[i].equals("东")) {
                              checkbox_dong.setChecked(true);
                           } else if (Towardarray[i].equals("南")) {
                              checkbox_nan.setChecked(true);
                           } else if (Towardarray[i].equals("西")) {
                              checkbox_xi.setChecked(true);
                           } else if (Towardarray[i].equals("北")) {
                              checkbox_bei.setChecked(true);
                           }
                        }
                     }
                     // Checking these boxes fires CheckSelectedListener14, which rebuilds jg.
                     // Unknown pieces are ignored.
                     String Scenery=jsonobj.getString("Scenery");
                     String Sceneryarray[]=Scenery.split("[,]");
                     for (int i = 0; i < Sceneryarray.length; i++){
                        if(!Sceneryarray[i].equals("null")) {
                           if (Sceneryarray[i].equals("朝江")) {
                              checkbox_lake.setChecked(true);
                           } else if (Sceneryarray[i].equals("朝湖")) {
                              checkbox_mountain.setChecked(true);
                           } else if (Sceneryarray[i].equals("朝公园")) {
                              checkbox_region.setChecked(true);
                           } else if (Sceneryarray[i].equals("朝小区中庭")) {
                              checkbox_pool.setChecked(true);
                           } else if (Sceneryarray[i].equals("朝公路")) {
                              checkbox_landscape.setChecked(true);
                           } else if (Sceneryarray[i].equals("朝山景")) {
                              checkbox_jzw.setChecked(true);
                           } else if (Sceneryarray[i].equals("朝绿地")) {
                              checkbox_greenbelt.setChecked(true);
                           } else if (Sceneryarray[i].equals("其它")) {
                              checkbox_other.setChecked(true);
                           }
                        }
                     }
                     // Each match checks a group_jxzxn button, and jgcxl() then records that
                     // button's text.
                     String StructNewrate=jsonobj.getString("StructNewrate");
                     if(!StructNewrate.equals("null")){
                        if(StructNewrate.equals("新建")){
                           radio_cxlnew.setChecked(true);
                        }else if(StructNewrate.equals("九成")){
                           radio_cxl9.setChecked(true);
                        }else if(StructNewrate.equals("八成")){
                           radio_cxl8.setChecked(true);
                        }else if(StructNewrate.equals("七成")){
                           radio_cxl7.setChecked(true);
                        }else if(StructNewrate.equals("六成")){
                           radio_cxl6.setChecked(true);
                        }
                     }
                     // Example: "3" checks check_cgt. "0" changes nothing. "2.9" checks check_cgqt
                     // and shows 2.9. "null" unchecks check_cgqt and clears the box. length()>=0
                     // always holds, so only the "null" test separates the last two branches.
                     String LayerHighParlour=jsonobj.getString("LayerHighParlour");
                     if(LayerHighParlour.equals("3")){
                        check_cgt.setChecked(true);
                     }else if(LayerHighParlour.equals("0")){
                        //保持默认
                     }else if(LayerHighParlour.length()>=0&&!LayerHighParlour.equals("null")){
                        check_cgqt.setChecked(true);
                        et_cgqt.setText(LayerHighParlour);
                     }else{
                        check_cgqt.setChecked(false);
                        et_cgqt.setText("");
                     }
                     jsonobj.getString("LayerHighOther");

                     // This local hides the maintenance field. The field is filled instead through
                     // group_condition's listener when a button below is checked.
                     String maintenance = jsonobj.getString("Maintenance");
                     if (!maintenance.equals("null")) {
                        if (maintenance.equals("较好")) {
                           radio_mGood.setChecked(true);
                        } else if (maintenance.equals("一般")) {
                           radio_mGeneral.setChecked(true);
                        } else if (maintenance.equals("差")) {
                           radio_mPoor.setChecked(true);
                        }
                     }
                     String flatshapebuilding=jsonobj.getString("Flatshapebuilding");
                     if(!flatshapebuilding.equals("null")){
                        if(flatshapebuilding.equals("条形")){
                           radio_bar.setChecked(true);
                        }else if(flatshapebuilding.equals("其他")){
                           radio_notBar.setChecked(true);
                        }
                     }
                     String damageState=jsonobj.getString("DamageState");
                     if(!damageState.equals("null")){
                        if(damageState.equals("完好")){
                           radio_dGood.setChecked(true);
                        }else if(damageState.equals("基本")){
                           radio_dBasic.setChecked(true);
                        }else if(damageState.equals("一般")){
                           radio_dGeneral.setChecked(true);
                        }else if(damageState.equals("严重")){
                           radio_dSerious.setChecked(true);
                        }
                     }
                     // The stored note fills the same box that onClick requires to be non-empty.
                     String specialnotes=jsonobj.getString("Specialnotes");
                     if(specialnotes.equals("null")){
                        et_AddressNotes.setText("");
                     }else{
                        et_AddressNotes.setText(specialnotes);

                     }
                     // Checking a button fires the zxcxl listeners, which record its text and
                     // clear the other newness group.
                     String DecorateNewrate=jsonobj.getString("DecorateNewrate");
                     if(!DecorateNewrate.equals("null")) {
                        if (DecorateNewrate.equals("新建")) {
                           radio_jgcxlnew.setChecked(true);
                        } else if (DecorateNewrate.equals("九成")) {
                           radio_jgcxl9.setChecked(true);
                        } else if (DecorateNewrate.equals("八成")) {
                           radio_jgcxl8.setChecked(true);
                        } else if (DecorateNewrate.equals("七成")) {
                           radio_jgcxl7.setChecked(true);
                        } else if (DecorateNewrate.equals("六成")) {
                           radio_jgcxl6.setChecked(true);
                        }else if (DecorateNewrate.equals("毛坯")) {
                           radio_jgcxlblank.setChecked(true);
                        }
                     }
                     // Checking a button fires the zxdc listener, which records its text in zxdc.
                     String DecorateLevel=jsonobj.getString("DecorateLevel");
                     if(!DecorateLevel.equals("null")) {
                        if (DecorateLevel.equals("豪华")) {
                           radio_zxdchh.setChecked(true);
                        } else if (DecorateLevel.equals("中高档")) {
                           radio_zxdczgd.setChecked(true);
                        } else if (DecorateLevel.equals("普通")) {
                           radio_zxdcpt.setChecked(true);
                        } else if (DecorateLevel.equals("简易")) {
                           radio_zxdcjy.setChecked(true);
                        } else if (DecorateLevel.equals("毛坯")) {
                           radio_zxdcmp.setChecked(true);
                        }
                     }
                     // Any HouseType that is not listed, other than "null", checks radio_hxyf.
                     String HouseType=jsonobj.getString("HouseType");
                     if(!HouseType.equals("null")){
                        if(HouseType.equals("平面")){
                           radio_hxpm.setChecked(true);
                        }else if(HouseType.equals("跃式")){
                           radio_hxys.setChecked(true);
                        }else if(HouseType.equals("单身公寓")){
                           radio_hxdsgy.setChecked(true);
                        }else if(HouseType.equals("错层跃复式")){
                           radio_hxccyfs.setChecked(true);
                        }else if(HouseType.equals("中空复式")){
                           radio_hxzkfs.setChecked(true);
                        }else if(HouseType.equals("普通复式")){
                           radio_hxptfs.setChecked(true);
                        }else if(HouseType.equals("联排别墅")){
                           radio_hxlpbs.setChecked(true);
                        }else if(HouseType.equals("独立别墅")){
                           radio_hxdlbs.setChecked(true);
                        }else if(HouseType.equals("叠拼别墅")){
                           radio_hxtpbs.setChecked(true);
                        }else if(HouseType.equals("双拼")){
                           radio_hxsp.setChecked(true);
                        }else{
                           radio_hxyf.setChecked(true);
                        }
                     }
                     // Layer boxes treat both "0" and "null" as empty. The room, hall and toilet
                     // boxes of a row blank only "0", except FlatRoom3, which also blanks "null".
                     String FlatLayer1=jsonobj.getString("FlatLayer1");
                     if(FlatLayer1.equals("0")||FlatLayer1.equals("null")){
                        //保持默认
                        et_tier1.setText("");
                     }else{
                        et_tier1.setText(FlatLayer1);
                     }
                     String FlatRoom1=jsonobj.getString("FlatRoom1");
                     if(FlatRoom1.equals("0")){
                        et_room1.setText("");
                     }else{
                        et_room1.setText(FlatRoom1);
                     }
                     String FlatHall1=jsonobj.getString("FlatHall1");
                     if(FlatHall1.equals("0")){
                        et_hall1.setText("");
                     }else{
                        et_hall1.setText(FlatHall1);
                     }
                     String FlatToilet1=jsonobj.getString("FlatToilet1");
                     if(FlatToilet1.equals("0")){
                        et_guard1.setText("");
                     }else{
                        et_guard1.setText(FlatToilet1);
                     }
                     String FlatLayer2=jsonobj.getString("FlatLayer2");
                     if(FlatLayer2.equals("0")||FlatLayer2.equals("null")){
                        //保持默认
                        et_tier2.setText("");
                     }else{
                        et_tier2.setText(FlatLayer2);
                     }
                     String FlatRoom2=jsonobj.getString("FlatRoom2");
                     if(FlatRoom2.equals("0")){
                        et_room2.setText("");
                     }else{
                        et_room2.setText(FlatRoom2);
                     }
                     String FlatHall2=jsonobj.getString("FlatHall2");
                     if(FlatHall2.equals("0")){
                        et_hall2.setText("");
                     }else{
                        et_hall2.setText(FlatHall2);
                     }
                     String FlatToilet2=jsonobj.getString("FlatToilet2");
                     if(FlatToilet2.equals("0")){
                        et_guard2.setText("");
                     }else{
                        et_guard2.setText(FlatToilet2);
                     }
                     String FlatLayer3=jsonobj.getString("FlatLayer3");
                     if(FlatLayer3.equals("0")||FlatLayer3.equals("null")){//如果是0或者是默认值
                        //保持默认
                        et_tier3.setText("");
                     }else{
                        et_tier3.setText(FlatLayer3);
                     }
                     String FlatRoom3=jsonobj.getString("FlatRoom3");
                     if(FlatRoom3.equals("null")||FlatRoom3.equals("0")){
                        et_room3.setText("");
                     }else{
                        et_room3.setText(FlatRoom3);
                     }
                     String FlatHall3=jsonobj.getString("FlatHall3");
                     if(FlatHall3.equals("0")){
                        et_hall3.setText("");
                     }else{
                        et_hall3.setText(FlatHall3);
                     }
                     String FlatToilet3=jsonobj.getString("FlatToilet3");
                     if(FlatToilet3.equals("0")){
                        et_guard3.setText("");
                     }else{
                        et_guard3.setText(FlatToilet3);
                     }
                     String FlatLayer4=jsonobj.getString("FlatLayer4");
                     if(FlatLayer4.equals("0")||FlatLayer4.equals("null")){
                        //保持默认
                        et_tier4.setText("");
                     }else{
                        et_tier4.setText(FlatLayer4);
                     }
                     String FlatRoom4=jsonobj.getString("FlatRoom4");
                     if(FlatRoom4.equals("0")){
                        et_room4.setText("");
                     }else{
                        et_room4.setText(FlatRoom4);
                     }
                     String FlatHall4=jsonobj.getString("FlatHall4");
                     if(FlatHall4.equals("0")){
                        et_hall4.setText("");
                     }else{
                        et_hall4.setText(FlatHall4);
                     }
                     String FlatToilet4=jsonobj.getString("FlatToilet4");
                     if(FlatToilet4.equals("0")){
                        et_guard4.setText("");
                     }else{
                        et_guard4.setText(FlatToilet4);
                     }
                     // Only "1" checks the box. setChecked(false) on a box that is already
                     // unchecked fires no listener, so ytno keeps "" in that case.
                     String HasBalconySingle=jsonobj.getString("HasBalconySingle");
                     if(HasBalconySingle.equals("1")){
                        CheckBox_dcyt.setChecked(true);
                     }else{
                        CheckBox_dcyt.setChecked(false);
                     }
                     // A count of "0" shows as blank. Any other value, including "null", is shown
                     // as is.
                     String BalconySingleCount=jsonobj.getString("BalconySingleCount");
                     if(BalconySingleCount.equals("0")){
                        et_dcyt.setText("");
                     }else{
                        et_dcyt.setText(BalconySingleCount);
                     }
                     // Areas are blanked only for "null", so a stored 0 is shown as "0".
                     String BalconySingleArea=jsonobj.getString("BalconySingleArea");
                     if(BalconySingleArea.equals("null")){
                        et_tgytmm.setText("");
                     }else{
                        et_tgytmm.setText(BalconySingleArea);
                     }
                     String HasBalconyHigh=jsonobj.getString("HasBalconyHigh");
                     if(HasBalconyHigh.equals("1")){
                        CheckBox_tgyt.setChecked(true);
                     }else{
                        CheckBox_tgyt.setChecked(false);
                     }
                     String BalconyHighCount=jsonobj.getString("BalconyHighCount");
                     if(BalconyHighCount.equals("0")){
                        et_tgyt.setText("");
                     }else{
                        et_tgyt.setText(BalconyHighCount);
                     }
                     String BalconyHighArea=jsonobj.getString("BalconyHighArea");
                     if(BalconyHighArea.equals("null")){
                        et_tgytm.setText("");
                     }else{
                        et_tgytm.setText(BalconyHighArea);
                     }
                     String KitchenCount=jsonobj.getString("KitchenCount");
                     if(KitchenCount.equals("0")){
                        et_chufang.setText("");
                     }else{
                        et_chufang.setText(KitchenCount);
                     }
                     // The same flag-and-value pattern as the balconies. Checking the box makes
                     // lutai()'s listener set ltno to "1".
                     String HasTerrace=jsonobj.getString("HasTerrace");
                     if(HasTerrace.equals("1")){
                        CheckBox_lutai.setChecked(true);
                     }else{
                        CheckBox_lutai.setChecked(false);
                     }
                     String TerraceArea=jsonobj.getString("TerraceArea");
                     if(TerraceArea.equals("null")){
                        et_lutai.setText("");
                     }else{
                        et_lutai.setText(TerraceArea);
                     }
                     String HasRooftop=jsonobj.getString("HasRooftop");
                     if(HasRooftop.equals("1")){
                        CheckBox_tiantai.setChecked(true);
                     }else{
                        CheckBox_tiantai.setChecked(false);
                     }
                     String RooftopArea=jsonobj.getString("RooftopArea");
                     if(RooftopArea.equals("null")){
                        et_tiantai.setText("");
                     }else{
                        et_tiantai.setText(RooftopArea);
                     }
                     String HasGarden=jsonobj.getString("HasGarden");
                     if(HasGarden.equals("1")){
                        CheckBox_huayuan.setChecked(true);
                     }else{
                        CheckBox_huayuan.setChecked(false);
                     }
                     String GardenArea=jsonobj.getString("GardenArea");
                     if(GardenArea.equals("null")){
                        et_huyuan.setText("");
                     }else{
                        et_huyuan.setText(GardenArea);
                     }
                     // Same splitting for the bedroom ceiling. Unknown pieces check CheckBox_fjthw
                     // and fill et_rhfj.
                     String RoomCeiling=jsonobj.getString("RoomCeiling");
                     String RoomCeilingarray[]=RoomCeiling.split("[,]");
                     for (int i = 0; i < RoomCeilingarray.length; i++){
                        if(!RoomCeilingarray[i].equals("null")) {
                           if (RoomCeilingarray[i].equals("乳胶漆")) {
                              CheckBox_fjthrjq.setChecked(true);
                           } else if (RoomCeilingarray[i].equals("墙纸")) {
                              CheckBox_fjthqz.setChecked(true);
                           } else if (RoomCeilingarray[i].equals("刷白")) {
                              CheckBox_fjthsb.setChecked(true);
                           } else if (RoomCeilingarray[i].equals("毛坯")) {
                              CheckBox_fjthmp.setChecked(true);
                           } else if (RoomCeilingarray[i].equals("夹板造型吊顶")) {
                              CheckBox_fjthjbzxdd.setChecked(true);
                           } else if (RoomCeilingarray[i].equals("石膏吊角线")) {
                              CheckBox_fjthsgdjx.setChecked(true);
                           } else if (RoomCeilingarray[i].equals("木吊角线")) {
                              CheckBox_fjthmdjx.setChecked(true);
                           } else {
                              CheckBox_fjthw.setChecked(true);
                              et_rhfj.setText(RoomCeilingarray[i]);
                           }
                        }
                     }
                     // Same splitting for the bedroom wall. Unknown pieces check CheckBox_fjnqw
                     // and fill et_rhnq.
                     String RoomWall=jsonobj.getString("RoomWall");
                     String RoomWallarray[]=RoomWall.split("[,]");
                     for (int i = 0; i < RoomWallarray.length; i++){
                        if(!RoomWallarray[i].equals("null")) {
                           if (RoomWallarray[i].equals("乳胶漆")) {
                              CheckBox_fjnqrjq.setChecked(true);
                           } else if (RoomWallarray[i].equals("墙纸")) {
                              CheckBox_fjnqqz.setChecked(true);
                           } else if (RoomWallarray[i].equals("刷白")) {
                              CheckBox_fjnqsb.setChecked(true);
                           } else if (RoomWallarray[i].equals("毛坯")) {
                              CheckBox_fjnqmp.setChecked(true);
                           } else if (RoomWallarray[i].equals("包木墙裙")) {
                              CheckBox_fjnqbmqq.setChecked(true);
                           } else {
                              CheckBox_fjnqw.setChecked(true);
                              et_rhnq.setText(RoomWallarray[i]);
                           }
                        }
                     }
                     // This local RoomGround hides the field of the same name. roomFloor()
                     // rebuilds the field from the boxes at save time.
                     String RoomGround=jsonobj.getString("RoomGround");
                     String Roomarray[]=RoomGround.split("[,]");
                     for (int i = 0; i < Roomarray.length; i++){
                        if(!Roomarray[i].equals("null")) {
                           if (Roomarray[i].equals("地砖地面")) {
                              CheckBox_fjdidzdm.setChecked(true);
                           } else if (Roomarray[i].equals("实木地板")) {
                              CheckBox_fjdmsmdb.setChecked(true);
                           } else if (Roomarray[i].equals("复合木地板")) {
                              CheckBox_fjdmfhmdb.setChecked(true);
                           } else if (Roomarray[i].equals("地板革")) {
                              CheckBox_fjdmmgb.setChecked(true);
                           } else if (Roomarray[i].equals("水磨石")) {
                              CheckBox_fjdsms.setChecked(true);
                           } else if (Roomarray[i].equals("水泥地")) {
                              CheckBox_fjdsnd.setChecked(true);
                           } else if (Roomarray[i].equals("毛坯")) {
                              CheckBox_fjdmmp.setChecked(true);
                           } else if (Roomarray[i].equals("木地板")) {
                              CheckBox_fjdmdb.setChecked(true);
                           } else if (Roomarray[i].equals("抛光砖")) {
                              CheckBox_fjdmbrick.setChecked(true);
                           } else {
                              CheckBox_fjdmw.setChecked(true);
                              et_fjdm.setText(Roomarray[i]);
                           }
                        }
                     }
                     // An unlisted door, including "NO", checks radio_wonmw, whose listener
                     // records "NO". The raw value goes into et_nmshuru.
                     String RoomDoor=jsonobj.getString("RoomDoor");
                     if(!RoomDoor.equals("null")){
                        if(RoomDoor.equals("木夹板门")){
                           radio_nmmjbm.setChecked(true);
                        }else if(RoomDoor.equals("实木门")){
                           radio_nmsmm.setChecked(true);
                        }else if(RoomDoor.equals("铝合金玻璃门")){
                           radio_nmlhjblm.setChecked(true);
                        }else if(RoomDoor.equals("镶玻璃木门")){
                           radio_nmxblmm.setChecked(true);
                        }else if(RoomDoor.equals("装饰木门")){
                           radio_nmzsmm.setChecked(true);
                        }else{
                           radio_wonmw.setChecked(true);
                           et_nmshuru.setText(RoomDoor);
                        }
                     }
                     // An unlisted window checks radio_chw, whose listener records that button's
                     // own text. The raw value goes into et_chshuru.
                     String Window=jsonobj.getString("Window");
                     Log.d("Window",Window);
                     if(!Window.equals("null")){
                        if(Window.equals("钛合金窗")){
                           radio_chthjc.setChecked(true);
                        }else if(Window.equals("塑钢窗")){
                           radio_chsgc.setChecked(true);
                        }else if(Window.equals("钢窗")){
                           radio_chgc.setChecked(true);
                        }else if(Window.equals("玻璃窗")){
                           radio_chblc.setChecked(true);
                        }else if(Window.equals("铝合金窗")){
                           radio_challoy.setChecked(true);
                        }else{
                           radio_chw.setChecked(true);
                           et_chshuru.setText(Window);
                        }
                     }
                     // Same splitting for the kitchen floor. Unknown pieces check checkbox_cfdmw
                     // and fill et_cfshuru.
                     String KitchenGround=jsonobj.getString("KitchenGround");
                     String Groundarray[]=KitchenGround.split("[,]");
                     for (int i = 0; i < Groundarray.length; i++){
                        if(!Groundarray[i].equals("null")) {
                           if (Groundarray[i].equals("地砖地面")) {
                              checkbox_cfdmdzdm.setChecked(true);
                           } else if (Groundarray[i].equals("马赛克")) {
                              checkbox_cfdmsk.setChecked(true);
                           } else if (Groundarray[i].equals("水泥地")) {
                              checkbox_cfdmsnd.setChecked(true);
                           } else if (Groundarray[i].equals("毛坯")) {
                              checkbox_cfdmmp.setChecked(true);
                           } else if (Groundarray[i].equals("木地板")) {
                              checkbox_cfdmmb.setChecked(true);
                           } else if (Groundarray[i].equals("防滑砖")) {
                              checkbox_cfdmbrick.setChecked(true);
                           } else {
                              checkbox_cfdmw.setChecked(true);
                              et_cfshuru.setText(Groundarray[i]);
                           }
                        }
                     }
                     // Same splitting for the kitchen wall. Unknown pieces check checkbox_cfqmw
                     // and fill et_cfqmsshuru.
                     String KitchenWall=jsonobj.getString("KitchenWall");
                     String Wallarray[]=KitchenWall.split("[,]");
                     for (int i = 0; i < Wallarray.length; i++){
                        if(!Wallarray[i].equals("null")) {
                           if (Wallarray[i].equals("瓷片到顶")) {
                              checkbox_cfqmdd.setChecked(true);
                           } else if (Wallarray[i].equals("1.5米瓷片墙裙")) {
                              checkbox_cfqmqqm.setChecked(true);
                           } else if (Wallarray[i].equals("1.8米瓷片墙裙")) {
                              checkbox_cfqmqq.setChecked(true);
                           } else if (Wallarray[i].equals("刷白")) {
                              checkbox_cfqmsb.setChecked(true);
                           } else if (Wallarray[i].equals("毛坯")) {
                              checkbox_cfqmmp.setChecked(true);
                           } else {
                              checkbox_cfqmw.setChecked(true);
                              et_cfqmsshuru.setText(Wallarray[i]);
                           }
                        }
                     }
                     // Same splitting for the kitchen ceiling. Unknown pieces check
                     // checkbox_cfthwu and fill et_cfthshuru.
                     String KitchenCeiling=jsonobj.getString("KitchenCeiling");
                     String Kitchenarray[]=KitchenCeiling.split("[,]");
                     for (int i = 0; i < Kitchenarray.length; i++){
                        if(!Kitchenarray[i].equals("null")) {
                           if (Kitchenarray[i].equals("乳胶漆")) {
                              checkbox_cfthrjq.setChecked(true);
                           } else if (Kitchenarray[i].equals("铝扣板天花")) {
                              checkbox_cfthlhjth.setChecked(true);
                           } else if (Kitchenarray[i].equals("塑料扣板天花")) {
                              checkbox_cfthslkbth.setChecked(true);
                           } else if (Kitchenarray[i].equals("不锈钢扣板")) {
                              checkbox_cfthbxg.setChecked(true);
                           } else if (Kitchenarray[i].equals("石膏板吊顶")) {
                              checkbox_cfthsgb.setChecked(true);
                           } else if (Kitchenarray[i].equals("刷白")) {
                              checkbox_cfthsb.setChecked(true);
                           } else if (Kitchenarray[i].equals("矿棉板吊顶")) {
                              checkbox_cfthdd.setChecked(true);
                           } else {
                              checkbox_cfthwu.setChecked(true);
                              et_cfthshuru.setText(Kitchenarray[i]);
                           }
                        }
                     }
                     // An unlisted table, including "NO", checks radio_cfztw, which records "NO",
                     // and shows the raw value in et_cfztshuru.
                     String KitchenTable=jsonobj.getString("KitchenTable");
                     if(!KitchenTable.equals("null")){
                        if(KitchenTable.equals("组合橱柜")){
                           radio_cfztzhcj.setChecked(true);
                        }else if(KitchenTable.equals("贴瓷片水泥灶台")){
                           radio_cfztsnzt.setChecked(true);
                        }else if(KitchenTable.equals("简易搭建")){
                           radio_cfztjddj.setChecked(true);
                        }else if(KitchenTable.equals("其他")){
                           radio_cfztqt.setChecked(true);
                        }else{
                           radio_cfztw.setChecked(true);
                           et_cfztshuru.setText(KitchenTable);
                        }
                     }
                     // Any other value, including "NO", checks radio_nothing, which records "NO",
                     // and shows the raw value in et_wsjtshuru.
                     String ToiletGround=jsonobj.getString("ToiletGround");//卫生间地面
                     if(!ToiletGround.equals("null")){
                        if(ToiletGround.equals("地砖地面")){
                           radio_wsjdzdm.setChecked(true);
                        }else if(ToiletGround.equals("马赛克")){
                           radio_wsjsk.setChecked(true);
                        }else if(ToiletGround.equals("水泥地")){
                           radio_wsjsnd.setChecked(true);
                        }else if(ToiletGround.equals("毛坯")){
                           radio_wsjmaopei.setChecked(true);
                        }else if(ToiletGround.equals("防滑砖")){
                           radio_wsjbrick.setChecked(true);
                        }else{
                           radio_nothing.setChecked(true);
                           et_wsjtshuru.setText(ToiletGround);
                        }
                     }
                     // Any other value checks radio_wu, which records "NO", and shows the raw
                     // value in et_wsjqmshuru.
                     String ToiletWall=jsonobj.getString("ToiletWall");//卫生间墙面
                     Log.d("卫生间墙面：",ToiletWall);
                     if(!ToiletWall.equals("null")){
                        if(ToiletWall.equals("瓷片到顶")){
                           radio_cp.setChecked(true);
                        }else if(ToiletWall.equals("1.5米瓷片墙裙")){
                           radio_qunqiao.setChecked(true);
                        }else if(ToiletWall.equals("1.8米瓷片墙裙")){
                           radio_skirtwall.setChecked(true);
                        }else if(ToiletWall.equals("刷白")){
                           radio_shuabai.setChecked(true);
                        }else if(ToiletWall.equals("毛坯")){
                           radio_workblank.setChecked(true);
                        }else{
                           radio_wu.setChecked(true);
                           et_wsjqmshuru.setText(ToiletWall);
                        }
                     }
                     // 铝扣板天花 maps to radio_Board and 塑料扣板天花 to radio_wsjth. Anything else checks
                     // radio_write and fills et_wsjthhuru.
                     String ToiletCeiling=jsonobj.getString("ToiletCeiling");//卫生间天花
                     if(!ToiletCeiling.equals("null")){
                        if(ToiletCeiling.equals("乳胶漆")){
                           radio_emulsionvarnish.setChecked(true);
                        }else if(ToiletCeiling.equals("铝扣板天花")){
                           radio_Board.setChecked(true);
                        }else if(ToiletCeiling.equals("塑料扣板天花")){
                           radio_wsjth.setChecked(true);
                        }else if(ToiletCeiling.equals("不锈钢扣板")){
                           radio_stainlesssteel.setChecked(true);
                        }else if(ToiletCeiling.equals("石膏板吊顶")){
                           radio_furred.setChecked(true);
                        }else if(ToiletCeiling.equals("刷白")){
                           radio_limewash.setChecked(true);
                        }else if(ToiletCeiling.equals("矿棉板吊顶")){
                           radio_mineralwool.setChecked(true);
                        }else{
                           radio_write.setChecked(true);
                           et_wsjthhuru.setText(ToiletCeiling);
                        }
                     }
                     // Unlisted pieces check checkbox_nothing but keep no text. Each check fires
                     // CheckSelectedListener11, which rebuilds k.
                     String ToiletSanitaryWare=jsonobj.getString("ToiletSanitaryWare");
                     String Toiletarray[]=ToiletSanitaryWare.split("[,]");
                     for (int i = 0; i < Toiletarray.length; i++){
                        if(!Toiletarray[i].equals("null")) {
                           if (Toiletarray[i].equals("沐浴房")) {
                              checkbox_batheroom.setChecked(true);
                           } else if (Toiletarray[i].equals("普通浴缸")) {
                              checkbox_bathcrock.setChecked(true);
                           } else if (Toiletarray[i].equals("按摩浴缸")) {
                              checkbox_knead.setChecked(true);
                           } else if (Toiletarray[i].equals("普通洗面盆")) {
                              checkbox_general.setChecked(true);
                           } else if (Toiletarray[i].equals("高档洗面盆")) {
                              checkbox_basin.setChecked(true);
                           } else if (Toiletarray[i].equals("坐厕")) {
                              checkbox_seatingtoilet.setChecked(true);
                           } else if (Toiletarray[i].equals("蹲厕")) {
                              checkbox_Squattoilet.setChecked(true);
                           } else {
                              checkbox_nothing.setChecked(true);
                           }
                        }
                     }
                     // Counts are shown only when the flag is "1". Otherwise the box is unchecked
                     // and its count cleared.
                     String LiftFireCount=jsonobj.getString("LiftFireCount");
                     String HasLiftFire=jsonobj.getString("HasLiftFire");
                     if(HasLiftFire.equals("1")){
                        checkbox_firelift.setChecked(true);
                        et_firelift.setText(LiftFireCount);
                     }else{
                        checkbox_firelift.setChecked(false);
                        et_firelift.setText("");
                     }
                     String HasLiftCust=jsonobj.getString("HasLiftCust");
                     String LiftCustCount=jsonobj.getString("LiftCustCount");
                     if(HasLiftCust.equals("1")){
                        checkbox_passenger.setChecked(true);
                        et_passenger.setText(LiftCustCount);
                     }else{
                        checkbox_passenger.setChecked(false);
                        et_passenger.setText("");
                     }
                     String LiftBrand=jsonobj.getString("LiftBrand");
                     if(LiftBrand.equals("null")){
                        et_elevator.setText("");
                     }else{
                        et_elevator.setText(LiftBrand);
                     }
                     // Each match checks an equipment box, and CheckSelectedListener12 rebuilds L.
                     // Unknown pieces are ignored.
                     String Equipment=jsonobj.getString("Equipment");
                     String strarray[]=Equipment.split("[,]");
                     Log.e("拆分字符串",strarray+"");
                     for (int i = 0; i < strarray.length; i++) {
                        System.out.println(strarray[i]);
                        Log.e("拆分字符串", "" + strarray[i]);
                        if (!strarray[i].equals("null")) {
                           if (strarray[i].equals("电话")) {
                              checkbox_tel.setChecked(true);
                           } else if (strarray[i].equals("有限电视")) {
                              checkbox_cableTV.setChecked(true);
                           } else if (strarray[i].equals("专用宽带")) {
                              checkbox_bandwidth.setChecked(true);
                           } else if (strarray[i].equals("对讲系统")) {
                              checkbox_Talkback.setChecked(true);
                           } else if (strarray[i].equals("管道燃气")) {
                              checkbox_pipeline.setChecked(true);
                           } else if (strarray[i].equals("自动喷淋")) {
                              checkbox_shower.setChecked(true);
                           } else if (strarray[i].equals("烟感报警")) {
                              checkbox_smoke.setChecked(true);
                           } else if (strarray[i].equals("智能系统")) {
                              checkbox_Smart.setChecked(true);
                           } else if (strarray[i].equals("停车场")) {
                              checkbox_depot.setChecked(true);
                           }
                        }
                     }
                     String PropertyCorp=jsonobj.getString("PropertyCorp");//物业公司
                     if(PropertyCorp.equals("null")){
                        et_propertyname.setText("");
                     }else{
                        et_propertyname.setText(PropertyCorp);
                     }
                     String PropertyFee=jsonobj.getString("PropertyFee");//物管费
                     if(PropertyFee.equals("null")){
                        et_manage.setText("");
                     }else{
                        et_manage.setText(PropertyFee);
                     }
                     String SideRoadName=jsonobj.getString("SideRoadName");//主侧道路名称
                     if(SideRoadName.equals("null")){
                        et_Pathwidthname.setText("");
                     }else{
                        et_Pathwidthname.setText(SideRoadName);
                     }
                     String SideRoadWidth=jsonobj.getString("SideRoadWidth");//主侧道路宽度
                     if(SideRoadWidth.equals("null")){
                        et_Pathwidth.setText("");
                     }else{
                        et_Pathwidth.setText(SideRoadWidth);
                     }
                     jsonobj.getString("VehicleFlux");//车流量
                     String PublicTraffic=jsonobj.getString("PublicTraffic");//公共交通管制
                     if(PublicTraffic.equals("null")){
                        et_control.setText("");
                     }else{
                        et_control.setText(PublicTraffic);
                     }
                     String PublicEquipment=jsonobj.getString("PublicEquipment");//公共设施
                     if(PublicEquipment.equals("null")){
                        et_facility.setText("");
                     }else{
                        et_facility.setText(PublicEquipment);
                     }
                     String SurveyPutremark=jsonobj.getString("SurveyPutremark");//补充说明
                     if(SurveyPutremark.equals("null")){
                        et_Notes.setText("");
                     }else{
                        et_Notes.setText(SurveyPutremark);
                     }
                     // Each match checks one parking group's button, and that group's listener
                     // clears the other four.
                     String ParkingConvenienceDegree=jsonobj.getString("ParkingConvenienceDegree");//停车便利度
                     if(!ParkingConvenienceDegree.equals("null")){
                        if(ParkingConvenienceDegree.equals("停车便利度好")){
                           radio_packwell.setChecked(true);
                        }else if(ParkingConvenienceDegree.equals("停车便利度较好")){
                           radio_packjhao.setChecked(true);
                        }else if(ParkingConvenienceDegree.equals("停车便利度差")){
                           radio_pakcbad.setChecked(true);
                        }else if(ParkingConvenienceDegree.equals("停车便利度较差")){
                           radio_packjbad.setChecked(true);
                        }else if(ParkingConvenienceDegree.equals("停车便利度一般")){
                           radio_packgeneral.setChecked(true);
                        }
                     }
                     String EstateLocation=jsonobj.getString("EstateLocation");//坐落
                     if(EstateLocation.equals("null")){
                        et_ocated.setText("");
                     }else{
                        et_ocated.setText(EstateLocation);
                     }
                     String EstateBuildroom=jsonobj.getString("EstateBuildroom");//栋室
                     if(EstateBuildroom.equals("null")){
                        et_building.setText("");
                     }else{
                        et_building.setText(EstateBuildroom);
                     }
                     //位置、与干道距离、人行道距离只读取，不显示
                     jsonobj.getString("EstateDirection");
                     // The values are discarded, but each key must exist, or the catch below ends
                     // the fill here.
                     jsonobj.getString("EstateDistance");
                     jsonobj.getString("PavementDistances");
                     String AroundSchools=jsonobj.getString("AroundSchools");//周边学校
                     if(AroundSchools.equals("null")){
                        et_school.setText("");
                     }else{
                        et_school.setText(AroundSchools);
                     }
                     String AroundHospitals=jsonobj.getString("AroundHospitals");//周边医院
                     if(AroundHospitals.equals("null")){
                        et_hospital.setText("");
                     }else{
                        et_hospital.setText(AroundHospitals);
                     }
                     jsonobj.getString("AroundEstateName");//周边小区名称
                     // Each match checks a control box, and CheckSelectedListener13 rebuilds Z.
                     String TrafficControl=jsonobj.getString("TrafficControl");
                     String ControlArray[]=TrafficControl.split("[,]");
                     Log.e("拆分字符串",ControlArray+"");
                     for (int i = 0; i < ControlArray.length; i++){
                        if(!ControlArray[i].equals("null")) {
                           if(ControlArray[i].equals("临时交通管制")){
                              checkbox_Patch.setChecked(true);
                           }else if(ControlArray[i].equals("无交通管制")){
                              checkbox_traffic.setChecked(true);
                           }else if(ControlArray[i].equals("工作日，第一绕城高速内车辆尾号限行")){
                              checkbox_control.setChecked(true);
                           }
                        }
                     }

                     //获取服务器里存的相邻干道距离的值
                     EstateDistanceBrief=jsonobj.getString("EstateDistanceBrief");
                     Log.d("服务器EstateDistanceBrief：",EstateDistanceBrief);
                     // A stored value is moved to index 0 of assess2 and the adapter refreshed, so
                     // the spinner's first row shows it. Example: stored 地理位置一般 turns the list
                     // into 地理位置一般, 地理位置较好, 地理位置较差. A value that is not among the choices is
                     // added, making the list one longer.
                     if (!TextUtils.isEmpty(EstateDistanceBrief) && !"null".equals(EstateDistanceBrief)){
                        for (int i=0;i<assess2.size();i++){
                           if (assess2.get(i).equals(EstateDistanceBrief)){
                              assess2.remove(i);
                           }
                        }
                        assess2.add(0,EstateDistanceBrief);
                        adapter.notifyDataSetChanged();//干道数据
                        Log.d("LioN操作后的list",assess2.toString());
                     }else {
                        Log.d("服务器EstateDistanceBrief：","空");
                        adapter.getItem(1);
                        adapter.notifyDataSetChanged();//干道数据
                     }

                     //年代来源的值

                     YearSurveySource = jsonobj.getString("YearSurveySource");
                     Log.d("服务器获取的值YearSurveySource",YearSurveySource);
                     // Same reordering for the survey source list. YearSurveySource already holds
                     // the stored text.
                     if (!TextUtils.isEmpty(YearSurveySource) && !"null".equals(YearSurveySource)){
                        for (int i=0;i<Sources.size();i++){
                           if (Sources.get(i).equals(YearSurveySource)){
                              Sources.remove(i);
                           }
                        }
                        Sources.add(0,YearSurveySource);
                        adapter_Sources.notifyDataSetChanged();
                     }else {
                        Log.d("YearSurveySource 的实际值为：","空");
                        adapter_Sources.getItem(1);
                        adapter_Sources.notifyDataSetChanged();
                     }

                     //获取服务器入住率的值
                     String OccupancyRate = jsonobj.getString("OccupancyRate");
                     Log.d("服务器获取的值OccupancyRate为：",OccupancyRate);
                     // Same reordering. Ratio1 is also set directly, so saving sends the stored
                     // rate even if the spinner reports nothing new.
                     if (!TextUtils.isEmpty(OccupancyRate) && !"null".equals(OccupancyRate)){
                        for (int i=0;i<Ratio.size();i++){
                           if (Ratio.get(i).equals(OccupancyRate)){
                              Ratio.remove(i);
                           }
                        }
                        Ratio.add(0,OccupancyRate);
                        Ratio1 = OccupancyRate;
                        adapter_Ratio.notifyDataSetChanged();
                     }else {//如果是null
                        Log.d("服务器获取的值OccupancyRate为","空");
                        adapter_Ratio.getItem(1);
                        adapter_Ratio.notifyDataSetChanged();
                     }

                     //获取服务器人流，车流
                     String NearStreet = jsonobj.getString("NearStreet");
                     Log.d("服务器获取的值NearStreet为：",NearStreet);
                     // Same reordering for the street list, with Street1 set directly.
                     if (!TextUtils.isEmpty(NearStreet) && !"null".equals(NearStreet)){
                        for (int i=0;i<Street.size();i++){
                           if (Street.get(i).equals(NearStreet)){
                              Street.remove(i);
                           }
                        }
                        Street.add(0,NearStreet);
                        Street1 = NearStreet;
                        adapter_Street.notifyDataSetChanged();
                     }else {//如果是null
                        Log.d("服务器获取的值NearStreet为","空");
                        adapter_Street.getItem(1);
                        adapter_Street.notifyDataSetChanged();
                     }

                     String AggregationDegreeBrief=jsonobj.getString("AggregationDegreeBrief");
                     Log.d("服务器Aggregation",AggregationDegreeBrief);
                     // Same reordering for the residence list, with Reside1 set directly.
                     if (!TextUtils.isEmpty(AggregationDegreeBrief) && !"null".equals(AggregationDegreeBrief)){
                        for (int i=0;i<Reside.size();i++){
                           if (Reside.get(i).equals(AggregationDegreeBrief)){
                              Reside.remove(i);
                           }
                        }
                        Reside.add(0,AggregationDegreeBrief);
                        Reside1 = AggregationDegreeBrief;
                        adapter_Reside.notifyDataSetChanged();
                     }else {
                        Log.d("服务器Aggregation","空");
                        adapter_Reside.getItem(1);
                        adapter_Reside.notifyDataSetChanged();
                     }
                     // Read last, so any missing key earlier in the reply leaves the city and
                     // district views as they were.
                     cityname = jsonobj.getString("CityName");
                     Log.e("aaa",cityname);
                     tv_city.setText(cityname);
                     districtname = jsonobj.getString("DistrictName");
                     Log.e("aaa",districtname);
                     tv_district.setText(districtname);
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
         },
         new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
               // The error path also closes the dialog that initView opened.
               loddialog.close();// 取消加载对话框
               UiUtil.toast(ProspectChongqinoneActivity.this, R.string.net_error);

            }
         });

      // 将请求加入全局队列中
      VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
   }

    /**
     * 重庆房产勘察表
     */

    private EditText et_wyshuru,et_cgqt,et_tgytm,et_tgytmm,
            et_huyuan,et_nmshuru,et_chshuru,et_cfztshuru,
            et_wsjtshuru,et_wsjqmshuru,et_wsjthhuru;
    private EditText et_ktthshuru,et_ktnqshuru;
    private EditText et_passenger,et_firelift,et_elevator,et_propertyname,et_manage,et_Pathwidthname,et_Pathwidth,
            et_control,et_facility,et_Notes
                    ;
   private CheckBox checkbox_ktthrjq,checkbox_ktthqz,checkbox_ktthsb,checkbox_ktthmp,checkbox_ktthjbzxdd
           ,checkbox_ktthw,checkbox_kttsgdjx,checkbox_ktthmdjx;
    private CheckBox checkbox_ktnqrjq,checkbox_ktnqqz,checkbox_ktnsb,checkbox_ktnqbmqq,checkbox_ktnqw,
            checkbox_ktnqmp;
    private EditText et_ocated;//小区座落
    private EditText et_hospital;

    String r;//厅内天花
    String a;//厅内墙
    String g;//卧内墙选择
    String h;//厨房地面选择
    String i;//厨房墙面选择
    String j;//厨房天花选择

    String qt = "0";

    //小区座落

    String ocated = "";

    //小区楼栋

    String building = "";

    //周边学校

    String school = "";

    //周边医院

    String hospital = "";

    //地址、楼栋特殊备注

    String addressNotes = "";

    String cityname = "";

    private String id ;

    @Override
    public void onClick(View v) {
        // Handles the city view, the district view and the finish button.
        switch (v.getId()){
            case R.id.tv_city:
                // lists is empty until LoadNodeName's reply has been delivered.
                cityPopList.showPopupWindow(this, tv_city, lists);break;
            case R.id.tv_district:
                String dd="";
                        // The district choices come from the last City whose name equals cityname.
                        // Example: DistrictName "A,B" offers A and B. With no matching city, dd
                        // stays "", which splits into a single empty choice.
                        for (int i=0;i<lists.size();i++){
                            if (cityname.equals(lists.get(i).getCityName())){
                                dd =lists.get(i).getDistrictName();
                                Log.e("区域",dd+"");
                            }
                        }
                         List<String> districtList = Arrays.asList(dd.split(","));
                districtPopList.showPopupWindow(this, tv_district, districtList);
                break;
            case R.id.but_finish:
                String realname = UiUtil.getInformation(this, Setting.RealName);
                Log.d("上传图片的名称", realname+ToRealName);
                // Only the surveyor named in the intent may save, and the names must match
                // exactly.
                if (realname.equals(ToRealName)){
                    //小区座落
                    ocated = et_ocated.getText().toString().trim();
                    //小区楼栋
                    building = et_building.getText().toString().trim();
                    //周边学校
                    school = et_school.getText().toString().trim();
                    //周边医院
                    hospital = et_hospital.getText().toString().trim();
                    //地址、楼栋特殊备注
                    addressNotes = et_AddressNotes.getText().toString().trim();
                    // Checks run in this order and stop at the first empty answer, with a toast
                    // naming that answer.
                    if (TextUtils.isEmpty(maintenance)) {
                        UiUtil.toast(this, "维护状况不能为空！");
                        return;
                    }
                    if (TextUtils.isEmpty(damaged)) {
                        UiUtil.toast(this, "完损状况不能为空！");
                        return;
                    }
                    if (TextUtils.isEmpty(shape)) {
                        UiUtil.toast(this, "楼房平面形状不能为空！");
                        return;
                    }
                    if (TextUtils.isEmpty(ocated)) {
                        UiUtil.toast(this, "小区坐落不能为空！");
                        return;
                    }
                    if (TextUtils.isEmpty(building)) {
                        UiUtil.toast(this, "实勘楼栋不能为空！");
                        return;
                    }
                    if (TextUtils.isEmpty(school)) {
                        UiUtil.toast(this, "周边学校不能为空！");
                        return;
                    }
                    if (TextUtils.isEmpty(hospital)) {
                        UiUtil.toast(this, "周边医院不能为空！");
                        return;
                    }
                    if (TextUtils.isEmpty(addressNotes)) {
                        UiUtil.toast(this, "地址、楼栋特殊备注不能为空！");
                        return;
                    }
                    // The no-argument overload collects the form and posts it.
                    loadData();
                }else{
                    UiUtil.toast(this,"您不是查勘人不允许对查勘表进行修改操作！");
                }

                break;
        }
    }

    /**
     * 收集表单内容并提交查勘表
     */
    private void loadData() {
     /*外墙*/
        wqshu = et_wyshuru.getText().toString().trim();
        /*入户门*/
        rus = et_rhmshuru.getText().toString().trim();
        // qt is sent as LayerHighParlour only when check_cgqt is checked.
        qt = et_cgqt.getText().toString().trim();
        /*单层*/
        ytgs = et_dcyt.getText().toString().trim();
        /*跳高阳台*/
        tgytmm = et_tgytmm.getText().toString().trim();
        // Count and area of the high balcony, taken as typed after trimming.
        tiaogao =et_tgyt.getText().toString().trim();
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
      /*房间*/
        String tier1 = et_tier1.getText().toString().trim();
        String room1 = et_room1.getText().toString().trim();
        String hall1 = et_hall1.getText().toString().trim();
        String guard1 = et_guard1.getText().toString().trim();

        String tier2 = et_tier2.getText().toString().trim();
        String room2 = et_room2.getText().toString().trim();
        String hall2 = et_hall2.getText().toString().trim();
        String guard2 = et_guard2.getText().toString().trim();

        String tier3 = et_tier3.getText().toString().trim();
        String room3 = et_room3.getText().toString().trim();
        String hall3 = et_hall3.getText().toString().trim();
        String guard3 = et_guard3.getText().toString().trim();


        String tier4 = et_tier4.getText().toString().trim();
        String room4 = et_room4.getText().toString().trim();
        String hall4 = et_hall4.getText().toString().trim();
        String guard4 = et_guard4.getText().toString().trim();
     /*其它*/
        String elevator = et_elevator.getText().toString().trim();
        String propertyname = et_propertyname.getText().toString().trim();
        String manage = et_manage.getText().toString().trim();
        String Pathwidthname = et_Pathwidthname.getText().toString().trim();
        String Pathwidth = et_Pathwidth.getText().toString().trim();
        String control =et_control.getText().toString().trim();
        String facility = et_facility.getText().toString().trim();
        String Notes = et_Notes.getText().toString().trim();
        // The lift counts are taken untrimmed, unlike the other text boxes.
        dcnumber = et_firelift.getText().toString();
        ktnumber = et_passenger.getText().toString();
         // These nine builders must run before the map is filled. They turn the check boxes into
         // the comma lists r, a, b, w, g, RoomGround, h, i and j that the map reads.
         tianhua();
         neiQian();
         dimian();
         roomTianhua();
         roomnq();
         roomFloor();
         cfdm();
         cfqm();
         cfth();
        HashMap<String, String> mMap = new HashMap<String, String>();
        // The raw intent id, unlike the Base64 form that loadData(String) sends.
        mMap.put("OrderSurveyId", id);//订单id
        mMap.put("OutWall" ,wq );//外墙
        mMap.put("OutWallOther" ,wqshu );

        // temp holds the main door choice recorded by Ruhumen().
        mMap.put("MainDoor" ,temp );//入户门
        mMap.put("MainDoorOther" ,rus );
         //厅内天花
        mMap.put("ParlourCeiling",r);
        // The Other keys of the comma-list sections are sent empty, because the typed text is
        // already inside each list.
        mMap.put("ParlourCeilingOther","");
        //厅内墙面
        mMap.put("ParlourWall",a);
        mMap.put("ParlourWallOther","");
        mMap.put("ParlourGround",b);
        mMap.put("ParlourGroundOther" ,"");//厅内地面
        mMap.put("UseState" ,syxz );
        // c, jg, L, Z and k are kept current by the CheckSelectedListener classes and are not
        // rebuilt here.
        mMap.put("Toward" ,c );//朝向
        mMap.put("Scenery" ,jg );
        mMap.put("StructNewrate" ,jgcxl );
       // Parlour height: check_cgt sends "3", check_cgqt sends the typed qt, and neither sends
       // "0". These are the values that loadData(String) maps back.
       if (check_cgt.isChecked()){
           mMap.put("LayerHighParlour" ,"3" );
       }else if (check_cgqt.isChecked()){
           mMap.put("LayerHighParlour" ,qt );
       }else{
           mMap.put("LayerHighParlour" ,"0" );
       }
        mMap.put("DecorateNewrate" ,zxcxl );
        mMap.put("DecorateLevel" ,zxdc );
        mMap.put("HouseType" ,hx );
        /*房间尺寸*/
        mMap.put("FlatLayer1" ,tier1 );
        mMap.put("FlatRoom1" ,room1 );
        mMap.put("FlatHall1" ,hall1 );
        mMap.put("FlatToilet1" ,guard1 );
        mMap.put("FlatLayer2" ,tier2 );
        mMap.put("FlatRoom2" ,room2 );
        mMap.put("FlatHall2" ,hall2 );
        mMap.put("FlatToilet2" ,guard2 );
        mMap.put("FlatLayer3" ,tier3 );
        mMap.put("FlatRoom3" ,room3 );
        mMap.put("FlatHall3" ,hall3 );
        mMap.put("FlatToilet3" ,guard3 );
        mMap.put("FlatLayer4" ,tier4 );
        mMap.put("FlatRoom4" ,room4 );
        mMap.put("FlatHall4" ,hall4 );
        mMap.put("FlatToilet4" ,guard4 );

        // The flags hold "", "1" or "0", depending on whether their box ever changed state.
        mMap.put("HasBalconySingle" ,ytno );//单层阳台
        mMap.put("BalconySingleCount" ,ytgs );
        mMap.put("BalconySingleArea" ,tgytmm );
        mMap.put("HasBalconyHigh" ,tggs );//跳高阳台
        mMap.put("BalconyHighCount" ,tiaogao );
        mMap.put("BalconyHighArea" ,tgmj );
        mMap.put("KitchenCount" ,cfgs );//厨房
        mMap.put("HasTerrace" ,ltno );//露台
        mMap.put("TerraceArea" ,ltmiji );
        mMap.put("RooftopArea" ,ytdmiji );//天台
        mMap.put("HasRooftop" ,ytdno );
        mMap.put("HasGarden" ,hyno );//花园
        mMap.put("GardenArea" ,hymiji );
        //卧内天花
        mMap.put("RoomCeiling",w);
        mMap.put("RoomCeilingOther","");
        //卧内墙面
        mMap.put("RoomWall",g);
        mMap.put("RoomWallOther","");

        mMap.put("RoomGround" ,RoomGround );//卧内地面
        mMap.put("RoomGroundOther" ,"" );
        mMap.put("RoomDoor" ,hm );//门
        mMap.put("RoomDoorOther" ,nmms );
        mMap.put("Window" ,ch );//窗户
        mMap.put("WindowOther" ,chms );
        //厨房地面
        mMap.put("KitchenGround",h);
        mMap.put("KitchenGroundOther","");
        //厨房墙面
        mMap.put("KitchenWall",i);
        mMap.put("KitchenWallOther","");
        //厨房天花
        mMap.put("KitchenCeiling",j);
        mMap.put("KitchenCeilingOther","");
        mMap.put("KitchenTable" ,cfzt );
        mMap.put("KitchenTableOther" ,cfztms );
        mMap.put("ToiletGround" ,wsjdm );//卫生间
        mMap.put("ToiletGroundOther" ,wsjms );
        mMap.put("ToiletWall" ,wsjqm );
        mMap.put("ToiletWallOther" ,wsjqmms );
        mMap.put("ToiletCeiling" ,wsjth );
        mMap.put("ToiletCeilingOther" ,wsjthms );
        mMap.put("ToiletSanitaryWare" ,k );//卫生间
        mMap.put("HasLiftFire" ,xftno );
        mMap.put("LiftFireCount" ,dcnumber );
        mMap.put("HasLiftCust" ,ktno );
        mMap.put("LiftCustCount" ,ktnumber );//电梯数量
        mMap.put("LiftBrand" ,elevator );
        mMap.put("Equipment" ,L );//设备
        mMap.put("PropertyCorp" ,propertyname );//物业名称
        mMap.put("PropertyFee" ,manage );//费用
        mMap.put("SideRoadName" ,Pathwidthname );//旁路路名
        mMap.put("SideRoadWidth" ,Pathwidth );//宽度
        // Keys posted empty have no input widget on this form.
        mMap.put("VehicleFlux" ,"" );//当地车流量
        mMap.put("PublicTraffic" ,control );//公交路线
        mMap.put("PublicEquipment" ,facility );//公交设备
        mMap.put("SurveyPutremark" ,Notes );//查勘备注
        mMap.put("TrafficControl" ,Z );//交通管制
        mMap.put("EstateLocation" ,ocated );//小区座落
        mMap.put("EstateBuildroom" ,building );//实勘楼栋
        mMap.put("EstateDirection" ,"" );//小区周边朝向
        mMap.put("EstateDistance" ,"" );//小区周边距离
        mMap.put("PavementDistances" ,"" );
        mMap.put("AroundSchools" ,school );//周边学校
        mMap.put("AroundHospitals" ,hospital );//周边医院
        mMap.put("AroundEstateName" ,"" );//邻近小区名称
        mMap.put("EstateDistanceBrief" ,EstateDistanceBrief );//小区距离
        mMap.put("YearSurveySource" ,YearSurveySource );//调查来源
        mMap.put("OccupancyRate" ,Ratio1 );//入住率
        mMap.put("NearStreet" ,Street1 );//旁街巷名
        mMap.put("AggregationDegreeBrief" ,Reside1 );//聚合功能
        mMap.put("ParkingConvenienceDegree" ,packing );//停车便利
        mMap.put("Maintenance", maintenance);//维护状况
        mMap.put("DamageState", damaged);//完损状况
        mMap.put("Flatshapebuilding", shape);//平面形状
        mMap.put("Specialnotes", addressNotes);//特殊备注
        mMap.put("CityName", cityname);//提交的城市
        Log.d("提交的城市", cityname);
        mMap.put("DistrictName", districtname);//提交的区域
        Log.d("提交的区域", districtname);
        // Saving posts to a different endpoint from the one used to load the survey.
        String url = VolleyUtil.getAbsoluteUrl("Survey/DoSaveSurveyMain");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // status "0" reports a failure whose message is URL-encoded in data. The form
                    // stays open, so the user can correct it and try again.
                    if (response.getString("status").equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage,
                                Toast.LENGTH_LONG).show();
                        return;
                    }
                    URLDecoder.decode(response.getString("data"), "UTF-8");
                    AlertDialog.Builder builder = new AlertDialog.Builder(ProspectChongqinoneActivity.this);
                    builder.setTitle("温馨提示");
                    // The dialog ignores back and outside taps, so its button is the way out. The
                    // button closes the activity.
                    builder.setCancelable(false);
                    builder.setMessage("\t\t\t\t\t提交成功!");
                    builder.setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    finish();
                                    dialog.dismiss();
                                }
                            }).create().show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Unlike loading, saving opens no loading dialog, so only this toast reports a
                // network failure.
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }
    /**
     * 厅内天花
     */
    private void tianhua(){
        // Joins the checked parlour ceiling texts into r in fixed box order. Example: two boxes
        // checked give "A,B," and then "A,B".
        r = "";

        if (checkbox_ktthrjq.isChecked()){
            r = r + checkbox_ktthrjq.getText()+",";
        }
        if (checkbox_ktthqz.isChecked()){
            r = r + checkbox_ktthqz.getText()+",";
        }

        if (checkbox_ktthsb.isChecked()){
            r = r + checkbox_ktthsb.getText()+",";
        }

        if (checkbox_ktthmp.isChecked()){
            r = r + checkbox_ktthmp.getText()+",";
        }

        if (checkbox_ktthjbzxdd.isChecked()){
            r = r + checkbox_ktthjbzxdd.getText()+",";
        }

        if (checkbox_kttsgdjx.isChecked()){
            r = r + checkbox_kttsgdjx.getText()+",";
        }

        if (checkbox_ktthmdjx.isChecked()){
            r = r + checkbox_ktthmdjx.getText()+",";
        }

        // The 'other' box adds only the typed et_ktthshuru text, and adds nothing when that text
        // is empty.
        if (checkbox_ktthw.isChecked()){
            String kt = checkbox_ktthw.getText().toString();
            if (!TextUtils.isEmpty(et_ktthshuru.getText().toString())){
                kt = et_ktthshuru.getText().toString()+",";
                r = r + kt;
            }
        }
        // Removes the trailing comma. An empty r stays empty.
        if(r.length()>0){
            r = r.substring(0,r.length()-1);
        }else{
            r = r.substring(0,r.length());
        }
    }

    /**
     * 厅内墙
     */
    private void  neiQian(){
        // Joins the checked parlour wall texts into a, in the same way as tianhua().
        a="";

        if (checkbox_ktnqrjq.isChecked()){
            a = a + checkbox_ktnqrjq.getText()+",";
        }

        if (checkbox_ktnqqz.isChecked()){
            a = a + checkbox_ktnqqz.getText()+",";
        }
        if (checkbox_ktnsb.isChecked()){
            a = a + checkbox_ktnsb.getText()+",";
        }
        if (checkbox_ktnqbmqq.isChecked()){
            a = a + checkbox_ktnqbmqq.getText()+",";
        }
        if (checkbox_ktnqmp.isChecked()){
            a = a + checkbox_ktnqmp.getText()+",";
        }
        // The 'other' box adds only the typed et_ktnqshuru text, when that text is not empty.
        if (checkbox_ktnqw.isChecked()){
            String kt = checkbox_ktnqw.getText().toString();
            if (!TextUtils.isEmpty(et_ktnqshuru.getText().toString())){
                kt = et_ktnqshuru.getText().toString()+",";
                a = a + kt;
            }
        }
        if(a.length()>0){
            a = a.substring(0,a.length()-1);
        }else{
            a = a.substring(0,a.length());
        }
    }


    /*朝向*/
    private CheckBox checkbox_xi,checkbox_nan,checkbox_dong,checkbox_bei;
    /*配套设施*/
    private CheckBox checkbox_batheroom,checkbox_bathcrock,checkbox_knead,checkbox_general,checkbox_basin,checkbox_seatingtoilet,checkbox_Squattoilet,checkbox_nothing;
    /*地面*/
    private CheckBox checkbox_ktdmdzdm,checkbox_ktdmsmdb,checkbox_ktdmfhmdb,checkbox_ktdmmgb,checkbox_ktdmsms,checkbox_ktdmsnd,checkbox_ktdmmp,checkbox_brick,checkbox_ktdmmdb,checkbox_ktdmw;
    /**
     * Typed text for the parlour floor 'other' box.
     */
    private EditText et_ktdmshuru;
    /*室内设备*/
    private CheckBox checkbox_tel,checkbox_cableTV,checkbox_bandwidth,checkbox_Talkback,checkbox_pipeline,checkbox_shower,checkbox_smoke,checkbox_Smart,checkbox_depot;
    /*景观*/
    private CheckBox checkbox_lake,checkbox_mountain,checkbox_region,checkbox_pool,checkbox_landscape,checkbox_jzw,checkbox_greenbelt,checkbox_other;
    /*管控*/
    private CheckBox checkbox_Patch, checkbox_traffic, checkbox_control;
    /*天花*/
    private CheckBox CheckBox_fjthrjq,CheckBox_fjthqz,CheckBox_fjthsb,CheckBox_fjthmp,CheckBox_fjthjbzxdd,CheckBox_fjthsgdjx,CheckBox_fjthmdjx,CheckBox_fjthw;

    /**
     * Starts as null and is first set by dimian() while saving.
     */
    String b;/*存放地面里面的复选框选中的项*/
    /**
     * Starts as "", so an equipment section the user never touches posts an empty list.
     */
    String L = "";/*存放室内设备里面的复选框选中的项*/
    String Z = "";/*存放管控里面的复选框选中的项*/
    String jg = "";/*存放景观里面的复选框选中的项*/
    String c = "";/*存放朝向里面的复选框选中的项*/
    String k = "";/*存放配套设施里面的复选框选中的项*/
    String w;/*存放天花里面的复选框选中的项*/

    /**
     * Rebuilds c from all four direction boxes on every change, ignoring which box fired. Example:
     * checking 西 and then 东 yields "东,西" when those are the box texts, because the boxes are read
     * in dong, nan, xi, bei order.
     */
    class CheckSelectedListener3 implements CheckBox.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            c = "";
            /*朝向*/
            if (checkbox_dong.isChecked()) {
                c = c + checkbox_dong.getText() + ",";

            }
            if (checkbox_nan.isChecked()) {
                c = c + checkbox_nan.getText() + ",";

            }
            if (checkbox_xi.isChecked()) {
                c = c + checkbox_xi.getText() + ",";

            }
            if (checkbox_bei.isChecked()) {
                c = c + checkbox_bei.getText() + ",";

            }
            // Removes the trailing comma. With no box checked, c stays "".
            if (c.length() > 0) {
                c = c.substring(0, c.length() - 1);
            } else {
                c = c.substring(0, c.length());
            }
        }
    }

    /**
     * Rebuilds k from all eight sanitary-ware boxes on every change. k is sent as
     * ToiletSanitaryWare.
     */
    class CheckSelectedListener11 implements CheckBox.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            k = "";
            /*配套设施*/
            if (checkbox_batheroom.isChecked()) {
                k = k + checkbox_batheroom.getText() + ",";
            }
            if (checkbox_bathcrock.isChecked()) {
                k = k + checkbox_bathcrock.getText() + ",";
            }
            if (checkbox_knead.isChecked()) {
                k = k + checkbox_knead.getText() + ",";
            }
            if (checkbox_general.isChecked()) {
                k = k + checkbox_general.getText() + ",";
            }
            if (checkbox_basin.isChecked()) {
                k = k + checkbox_basin.getText() + ",";
            }
            if (checkbox_seatingtoilet.isChecked()) {
                k = k + checkbox_seatingtoilet.getText() + ",";
            }
            if (checkbox_Squattoilet.isChecked()) {
                k = k + checkbox_Squattoilet.getText() + ",";
            }
            if (checkbox_nothing.isChecked()) {
                k = k + checkbox_nothing.getText() + ",";
            }
            if (k.length() > 0) {
                k = k.substring(0, k.length() - 1);
            } else {
                k = k.substring(0, k.length());
            }
        }
    }

    /**
     * Rebuilds L from all nine equipment boxes on every change. L is sent as Equipment.
     */
    class CheckSelectedListener12 implements CheckBox.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            L = "";
            /*室内设备*/
            if (checkbox_tel.isChecked()) {
                L = L + checkbox_tel.getText().toString() + ",";
            }
            if (checkbox_cableTV.isChecked()) {
                L = L + checkbox_cableTV.getText().toString() + ",";
            }
            if (checkbox_bandwidth.isChecked()) {
                L = L + checkbox_bandwidth.getText().toString() + ",";
            }
            if (checkbox_Talkback.isChecked()) {
                L = L + checkbox_Talkback.getText().toString() + ",";
            }
            if (checkbox_pipeline.isChecked()) {
                L = L + checkbox_pipeline.getText().toString() + ",";
            }
            if (checkbox_shower.isChecked()) {
                L = L + checkbox_shower.getText().toString() + ",";
            }
            if (checkbox_smoke.isChecked()) {
                L = L + checkbox_smoke.getText().toString() + ",";
            }
            if (checkbox_Smart.isChecked()) {
                L = L + checkbox_Smart.getText().toString() + ",";
            }
            if (checkbox_depot.isChecked()) {
                L = L + checkbox_depot.getText().toString() + ",";
            }
            if (L.length() > 0) {
                L = L.substring(0, L.length() - 1);
            } else {
                L = L.substring(0, L.length());
            }
        }
    }
    /**
     * Rebuilds Z from the three traffic-control boxes on every change. Z is sent as
     * TrafficControl.
     */
    class CheckSelectedListener13 implements CheckBox.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            Z = "";
            /*管控*/
            if (checkbox_Patch.isChecked()) {
                Z = Z + checkbox_Patch.getText().toString() + ",";
            }
            if (checkbox_traffic.isChecked()) {
                Z = Z + checkbox_traffic.getText().toString() + ",";
            }
            if (checkbox_control.isChecked()) {
                Z = Z + checkbox_control.getText().toString() + ",";
            }
            if (Z.length() > 0) {
                Z = Z.substring(0, Z.length() - 1);
            } else {
                Z = Z.substring(0, Z.length());
            }
        }
    }
    /**
     * Rebuilds jg from the eight scenery boxes on every change. jg is sent as Scenery.
     */
    class CheckSelectedListener14 implements CheckBox.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            jg = "";
            /*景观*/
            if (checkbox_lake.isChecked()) {
                jg = jg + checkbox_lake.getText() + ",";
            }
            if (checkbox_mountain.isChecked()) {
                jg = jg + checkbox_mountain.getText() + ",";
            }
            if (checkbox_region.isChecked()) {
                jg = jg + checkbox_region.getText() + ",";
            }
            if (checkbox_pool.isChecked()) {
                jg = jg + checkbox_pool.getText() + ",";
            }
            if (checkbox_landscape.isChecked()) {
                jg = jg + checkbox_landscape.getText() + ",";
            }
            if (checkbox_jzw.isChecked()) {
                jg = jg + checkbox_jzw.getText() + ",";
            }
            if (checkbox_greenbelt.isChecked()) {
                jg = jg + checkbox_greenbelt.getText() + ",";
            }
            if (checkbox_other.isChecked()) {
                jg = jg + checkbox_other.getText() + ",";
            }
            if (jg.length() > 0) {
                jg = jg.substring(0, jg.length() - 1);
            } else {
                jg = jg.substring(0, jg.length());
            }
        }
    }

    /**
     * 地面
     */
    private void dimian() {

        // Joins the checked parlour floor texts into b. b is sent as ParlourGround.
        b = "";
        if (checkbox_ktdmdzdm.isChecked()) {

            b = b + checkbox_ktdmdzdm.getText() + ",";
        }
        if (checkbox_ktdmsmdb.isChecked()) {


            b = b + checkbox_ktdmsmdb.getText() + ",";
        }
        if (checkbox_ktdmfhmdb.isChecked()) {


            b = b + checkbox_ktdmfhmdb.getText() + ",";
        }
        if (checkbox_ktdmmgb.isChecked()) {

            b = b + checkbox_ktdmmgb.getText() + ",";
        }
        if (checkbox_ktdmsms.isChecked()) {

            b = b + checkbox_ktdmsms.getText() + ",";
        }
        if (checkbox_ktdmsnd.isChecked()) {

            b = b + checkbox_ktdmsnd.getText() + ",";
        }
        if (checkbox_ktdmmp.isChecked()) {

            b = b + checkbox_ktdmmp.getText() + ",";
        }
        if (checkbox_brick.isChecked()) {

            b = b + checkbox_brick.getText() + ",";
        }
        if (checkbox_ktdmmdb.isChecked()) {

            b = b + checkbox_ktdmmdb.getText() + ",";
        }
        // The 'other' box adds only the typed et_ktdmshuru text, and only when that text is not
        // empty.
        if (checkbox_ktdmw.isChecked()) {
            String isChick = checkbox_ktdmw.getText().toString();
            if (!TextUtils.isEmpty(et_ktdmshuru.getText().toString())) {
                b = b + et_ktdmshuru.getText().toString() + ",";
            }
        }
        if (b.length() > 0) {
            b = b.substring(0, b.length() - 1);
        } else {
            b = b.substring(0, b.length());

        }

    }

    private void roomnq() {

        // Joins the checked bedroom wall texts into g. g is sent as RoomWall.
        g = "";
        if (CheckBox_fjnqrjq.isChecked()) {

            g = g + CheckBox_fjnqrjq.getText() + ",";
        }
        if (CheckBox_fjnqqz.isChecked()) {


            g = g + CheckBox_fjnqqz.getText() + ",";
        }
        if (CheckBox_fjnqsb.isChecked()) {


            g = g + CheckBox_fjnqsb.getText() + ",";
        }
        if (CheckBox_fjnqmp.isChecked()) {

            g = g + CheckBox_fjnqmp.getText() + ",";
        }
        if (CheckBox_fjnqbmqq.isChecked()) {

            g = g + CheckBox_fjnqbmqq.getText() + ",";
        }
        // The 'other' box adds only the typed et_rhnq text, when that text is not empty.
        if (CheckBox_fjnqw.isChecked()) {
            String isdefine = CheckBox_fjnqw.getText().toString();
            if (!TextUtils.isEmpty(et_rhnq.getText().toString())) {
                g = g + et_rhnq.getText().toString() + ",";
            }
        }

        if (g.length() > 0) {
            g = g.substring(0, g.length() - 1);
        } else {
            g = g.substring(0, g.length());

        }

    }

    /**
     * 天花
     */
    private void roomTianhua() {
        // Joins the checked bedroom ceiling texts into w. w is sent as RoomCeiling.
        w = "";
        if (CheckBox_fjthrjq.isChecked()) {

            w = w + CheckBox_fjthrjq.getText() + ",";
        }
        if (CheckBox_fjthqz.isChecked()) {


            w = w + CheckBox_fjthqz.getText() + ",";
        }
        if (CheckBox_fjthsb.isChecked()) {


            w = w + CheckBox_fjthsb.getText() + ",";
        }
        if (CheckBox_fjthmp.isChecked()) {

            w = w + CheckBox_fjthmp.getText() + ",";
        }
        if (CheckBox_fjthjbzxdd.isChecked()) {

            w = w + CheckBox_fjthjbzxdd.getText() + ",";
        }
        if (CheckBox_fjthsgdjx.isChecked()) {

            w = w + CheckBox_fjthsgdjx.getText() + ",";
        }
        if (CheckBox_fjthmdjx.isChecked()) {

            w = w + CheckBox_fjthmdjx.getText() + ",";
        }
        // The 'other' box adds only the typed et_rhfj text, when that text is not empty.
        if (CheckBox_fjthw.isChecked()) {
            String isdefine = CheckBox_fjthw.getText().toString();
            if (!TextUtils.isEmpty(et_rhfj.getText().toString())) {
                w = w + et_rhfj.getText().toString() + ",";
            }
        }
        if (w.length() > 0) {
            w = w.substring(0, w.length() - 1);
        } else {
            w = w.substring(0, w.length());

        }
    }

    /**
     * 加载所有城市
     */
     private void LoadNodeName() {

        // Posts an empty body. On success, data is a JSON array string with one object per city.
        HashMap<String, String> mMap = new HashMap<String, String>();
        String url = VolleyUtil.getAbsoluteUrl("/Home/GetCityList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getString("status").equals("0")) {//有异常
                        String data = response.getString("data");//异常URLcode信息
                        data = URLDecoder.decode(data, "utf-8");
                        Toast.makeText(getApplicationContext(), data, Toast.LENGTH_LONG).show();
                    } else {//没有异常
                        // Each array entry becomes a City with id, name and comma-separated
                        // district names, appended to lists for the pickers.
                        JSONArray jsonAll = new JSONArray(response.getString("data"));
                        //把数据保存到lists中
                        for (int i = 0; i < jsonAll.length(); i++) {
                            JSONObject jsonobj = (JSONObject) jsonAll.get(i);
                            City cy = new City();
                            cy.setCityId(jsonobj.getString("CityId"));
                            cy.setCityName(jsonobj.getString("CityName"));
                            cy.setDistrictName(jsonobj.getString("DistrictName"));
                            lists.add(cy);
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error lists stays empty, so the city picker has nothing to show.
                UiUtil.toast(ProspectChongqinoneActivity.this, R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

}
