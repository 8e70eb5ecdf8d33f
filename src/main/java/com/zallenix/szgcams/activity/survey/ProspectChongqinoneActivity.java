package com.zallenix.szgcams.activity.survey;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.activity.setting.CityPopList;
import com.zallenix.szgcams.activity.setting.DistrictPopList;
import com.zallenix.szgcams.beans.City;
import com.zallenix.szgcams.ui.EaseTitleBar;
import java.util.ArrayList;
import java.util.List;

/**
 * Survey form screen titled "查勘表1". It takes the record id from the "ckid" extra and fills its
 * option lists locally.
 */
public class ProspectChongqinoneActivity extends BaseActivity implements View.OnClickListener {

    private Spinner sp_rate, sp_jzjjd, sp_xqjl, sp_ljzk, sp_ndtc;
    private Button but_finish;
    private TextView tv_Service, tv_city, tv_district, tv_serial_number;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chongqinone);
        // Both extras are read before any setup, so id is already set when loadData runs below.
        Intent mIntent = getIntent();
        id = mIntent.getStringExtra("ckid");
        ToRealName = mIntent.getStringExtra("ToRealName");
        initView();
        // Only appends to the option lists. A second call would list every choice twice.
        initSpinner();
        // The title bar is set up only when titleBar is non-null. Otherwise the screen has no
        // title or back handler from here.
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
        // Only the empty string skips loading. An absent "ckid" extra leaves id null, and null is
        // still passed to loadData.
        if (!"".equals(id)) {
            loadData(id);
        }
        initViewarea();
    }

    /**
     * The left icon only calls finish(), so it closes the screen directly.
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


    private EditText et_AddressNotes;// 小区地址备注

    int Streetid;
    /**
     * Insertion order fixes each option's position, starting at 0. For example, Ratio position 1
     * is "一般 (60%-80%)" and Street position 6 is "临主干道".
     */
    private void initSpinner() {
        assess2.add("地理位置较好");
        assess2.add("地理位置一般");
        assess2.add("地理位置较差");

        // Position 0 stands for no survey source. The real sources start at position 1.
        Sources.add("调查来源(无)");
        Sources.add("市调");
        Sources.add("配电箱");
        Sources.add("竣工牌");

        // The bands split at 60% and 80%. The labels give 60% to the lower two bands and 80% to
        // the upper two, so a value of 70% is "一般" at position 1.
        Ratio.add("较高  (80%以上)");
        Ratio.add("一般  (60%-80%)");
        Ratio.add("较低  (60%以下)");

        // The options run from "不临街" at position 0 to "临主干道" at position 6.
        Street.add("不临街");
        Street.add("临小巷");
        Street.add("临支路");
        Street.add("临立交桥");
        Street.add("临铁路");
        Street.add("临次干道");
        Street.add("临主干道");

        // There are five levels, from highest concentration at position 0 down to lowest at
        // position 4.
        Reside.add("居住聚集度高");
        Reside.add("居住聚集度较高");
        Reside.add("居住聚集度一般");
        Reside.add("居住聚集度较差");
        Reside.add("居住聚集度差");

    }


    String wq = "";
    String wqshu = "";

    int zhiweiid, surveyid;
    String temp = "";
    String rus = "";
    String ktth = "";
    String ktnq = "";
    String ktdm = "";
    String syxz = "";
    String c = "";
    String jg = "";

    String jgcxl = "";

    /**
     * Unlike most form strings, qt starts as "0" rather than "".
     */
    String qt = "0";

    String floor = "";
    String zxcxl = "";
    // 装修程度
    String zxdc = "";
    // 户型
    String hx = "";
    private RadioButton radio_cxl6, radio_cxl7, radio_cxl8, radio_cxl9, radio_cxlnew;
    private RadioGroup zxcxlgroup, zxcxlgroup1;
    String ytgs = "";
    private EditText et_huyuan;
    String tgytmm = "";
    private EditText et_tgytmm;
    String ytno = "";
    String tiaogao = "";
    String tgmj = "";
    String tggs = "";
    String cfno = "";
    String cfgs = "";
    String ltno = "";
    String ltmiji = "";
    String ytdno = "";
    String ytdmiji = "";
    String hyno = "";
    String hymiji = "";
    String tgms = "";
    private EditText et_hall1,et_room1,et_hall2,et_room2,et_hall3,et_room3,et_hall4,et_room4;
    private EditText et_cgqt;
    private EditText et_wyshuru;
    String RoomGround = "";
    String hm = "";
    String nmms = "";

    /**
     * ch starts as "NO" rather than empty, so an untouched form already holds a value here.
     */
    String ch = "NO";
    String chms = "";
    String cfdmms = "";
    String cfqmms = "";
    String cfthms = "";
    // 厨房状态
    String cfzt = "";
    String cfztms = "";

    // 卫生间地面
    String wsjdm = "";
    String wsjms = "";
    // 卫生间墙面
    String wsjqm = "";
    String wsjqmms = "";
    // 卫生间吊顶
    String wsjth = "";
    String wsjthms = "";

    String k = "";
    String dcnumber = "";
    String xftno = "";
    String ktnumber = "";
    String ktno = "";
    String L = "";
    String EstateName = "";

    /**
     * These fields have no initializer, so they start as null, not "".
     */
    String a;
    String b;
    String g;
    String h;
    String i;
    String j;
    String r;
    String w;
    String Z = "";

    private String id;

    private EditText et_elevator;
    private EditText et_facility;
    private EditText et_hospital, et_manage;

    private RadioButton radio_zxdchh, radio_zxdcjy, radio_zxdcmp, radio_zxdcpt, radio_zxdczgd;

    private RadioGroup radiogroup_wq1, radiogroup_wq2, radiogroup_wq3, radiogroup_ch1, radiogroup_ch2, radiogroup_cfzt1, radiogroup_cfzt2, radiogroup_cfzt3,
            radiogroup_wnmw1, radiogroup_wnmw2, radiogroup_wnmw3, radiogroup_rhm1, radiogroup_rhm2, radiogroup_rhm3, radiogroup_Toiletmetope1, radiogroup_Toiletmetope2,
            radiogroup_Toiletmetope3, radiogroup_Toilet1, radiogroup_Toilet2, radiogroup_Park1, radiogroup_Park2, radiogroup_Park3, radiogroup_Park4, radiogroup_Park5, radiogroup_zxdc, radiogroup_syxz1, radiogroup_syxz2, radiogroup_hx1, radiogroup_hx2, radiogroup_hx3, radiogroup_hx4,
            radiogroup_bathroom1, radiogroup_bathroom2, radiogroup_bathroom3, radiogroup_bathroom4;

    private RadioGroup group_condition, group_damaged, group_floor1, group_floor2, group_jxzxn, group_shape;

    private RadioButton radio_nmlhjblm, radio_nmsmm, radio_nmmjbm, radio_nmzsmm, radio_nmxblmm,
            radio_mszc, radio_qsq, radio_qunqiao;

    private RadioButton radio_chw, radio_chgc, radio_chsgc, radio_chthjc,
            radio_chblc, radio_cp, radio_challoy, radio_lhb;

    private RadioButton radio_dGood, radio_dGeneral, radio_dSerious, radio_dBasic;
    private RadioButton radio_rhmw, radio_rhmfdm, radio_rhmsmm, radio_rhmmjbm, radio_rhmptfhm, radio_rhmgjfdm;

    private RadioButton radio_furred, radio_hxsp, radio_hxys, radio_hxccyfs, radio_hxyf, radio_hxtpbs, radio_hxdlbs, radio_hxlpbs, radio_hxzkfs, radio_hxpm, radio_hxptfs, radio_hxdsgy;
    private RadioButton radio_cfztzhcj, radio_cfztjddj, radio_cfztsnzt, radio_cfztw, radio_cfztqt;

    private RadioButton radio_mPoor, radio_mGeneral, radio_mGood;
    private RadioButton radio_stainlesssteel, radio_limewash, radio_nothing, radio_write, radio_skirtwall;
    private RadioButton radio_wqw, radio_wqqz, radio_wqsss, radio_wqtl, radio_wqmsk;
    private RadioButton radio_wsjth, radio_wsjmaopei, radio_wsjsnd, radio_wsjdzdm, radio_wsjsk, radio_wsjbrick;

    private RadioButton radio_bar, radio_notBar, radio_Board;
    private RadioButton check_cgt, check_cgqt;

    private RadioButton radio_syxzzxz, radio_syxzkz, radio_syxzmp, radio_syxzcz, radio_syxzzy;

    private RadioButton radio_packgeneral, radio_packjbad, radio_packjhao, radio_packwell, radio_pakcbad;

    private RadioButton radio_jgcxl6, radio_jgcxl7, radio_jgcxl8, radio_jgcxl9, radio_jgcxlblank, radio_jgcxlnew;

    private EditText et_ktdmshuru, et_ktthshuru, et_cfshuru, et_chshuru, et_cfztshuru, et_cfthshuru, et_cfqmsshuru, et_wsjqmshuru, et_wsjtshuru, et_wsjthhuru;

    private RadioButton radio_shuabai, radio_emulsionvarnish, radio_mineralwool, radio_wonmw;

    private EditText et_tgytm;
    private CheckBox checkbox_dong, checkbox_nan, checkbox_bei, checkbox_xi, checkbox_other;
    private RadioButton radio_workblank;
    private RadioButton radio_wu;

    private EditText et_tiantai, et_lutai, et_chufang;
    private EditText et_dcyt, et_tgyt;

    private EditText et_passenger;
    private EditText et_control;
    private EditText et_firelift;
    private EditText et_fjdm;
    private EditText et_ocated, et_building, et_school, et_propertyname;
    private EditText et_Notes;
    private EditText et_Pathwidth, et_Pathwidthname;
    private EditText et_guard1, et_guard2, et_guard3, et_guard4;
    private EditText et_tier1, et_tier2, et_tier3, et_tier4;

    private CheckBox CheckBox_chfang, CheckBox_tiantai, CheckBox_tgyt, CheckBox_dcyt, CheckBox_huayuan, CheckBox_lutai;

    private CheckBox CheckBox_fjdidzdm, CheckBox_fjdmbrick, CheckBox_fjdmdb, CheckBox_fjdmfhmdb, CheckBox_fjdmmgb, CheckBox_fjdmmp, CheckBox_fjdmsmdb, CheckBox_fjdmw, CheckBox_fjdsms, CheckBox_fjdsnd;
    private CheckBox CheckBox_fjnqbmqq, CheckBox_fjnqmp, CheckBox_fjnqqz, CheckBox_fjnqrjq, CheckBox_fjnqsb, CheckBox_fjnqw;
    private CheckBox CheckBox_fjthjbzxdd, CheckBox_fjthmdjx, CheckBox_fjthmp, CheckBox_fjthqz, CheckBox_fjthrjq, CheckBox_fjthsb, CheckBox_fjthsgdjx, CheckBox_fjthw;

    private CheckBox checkbox_Patch, checkbox_Smart, checkbox_Squattoilet, checkbox_Talkback, checkbox_bandwidth, checkbox_basin, checkbox_bathcrock, checkbox_batheroom,
            checkbox_brick, checkbox_cableTV, checkbox_control, checkbox_depot, checkbox_firelift, checkbox_general, checkbox_greenbelt, checkbox_jzw, checkbox_knead,
            checkbox_lake, checkbox_landscape, checkbox_mountain, checkbox_nothing, checkbox_passenger, checkbox_pipeline, checkbox_pool, checkbox_region,
            checkbox_seatingtoilet, checkbox_shower, checkbox_smoke, checkbox_tel, checkbox_traffic;

    private CheckBox checkbox_cfdmsnd, checkbox_ktdmsnd, checkbox_cfdmmp, checkbox_cfdmbrick, checkbox_ktdmw, checkbox_ktdmmp,
            checkbox_ktdmmdb, checkbox_ktdmfhmdb, checkbox_ktdmsmdb, checkbox_ktdmmgb, checkbox_ktdmdzdm, checkbox_ktdmsms, checkbox_cfdmw,
            checkbox_cfdmsk, checkbox_cfdmmb;

    private CheckBox checkbox_cfthbxg, checkbox_cfthsgb, checkbox_cfthdd, checkbox_cfthsb, checkbox_cfthslkbth, checkbox_cfthrjq, checkbox_cfthlhjth, checkbox_cfthwu;

    private CheckBox checkbox_ktthw, checkbox_ktthmdjx, checkbox_ktthmp, checkbox_kttsgdjx, checkbox_ktthjbzxdd, checkbox_ktthrjq, checkbox_ktthqz, checkbox_ktthsb;

    private CheckBox checkbox_ktnqw, checkbox_ktnqmp, checkbox_ktnsb, checkbox_ktnqbmqq, checkbox_ktnqrjq, checkbox_ktnqqz;

    private EditText et_ktnqshuru;

    private CheckBox checkbox_cfqmw, checkbox_cfqmmp, checkbox_cfqmsb, checkbox_cfqmqq, checkbox_cfqmdd, checkbox_cfqmqqm;

    private CheckBox checkbox_cfdmdzdm;

    private EditText et_nmshuru;

    private EditText et_rhnq, et_rhfj, et_rhmshuru;

    String cityname = "";
    String districtname = "";
    int Ratioid;
    int Resideid;

    /**
     * Filled only by initSpinner. It holds three location ratings, from better to worse.
     */
    private List<String> assess2 = new ArrayList<String>();
    private CityPopList cityPopList;
    private DistrictPopList districtPopList;
    private ArrayList<City> lists;

    ArrayAdapter<String> adapter, adapter_Sources, adapter_Ratio, adapter_Street, adapter_Reside;
    String EstateDistanceBrief = "";
    private List<String> Sources = new ArrayList<String>();
    String YearSurveySource = "";
    private List<String> Ratio = new ArrayList<String>();
    String Ratio1 = "";
    private List<String> Street = new ArrayList<String>();
    String Street1 = "";
    private List<String> Reside = new ArrayList<String>();
    String Reside1 = "";

    private String districtDes;
    String packing = "";
    String maintenance = "";
    String damaged = "";
    String shape = "";
    String branchId = "";
    String ocated = "";
    String building = "";
    String school = "";
    String hospital = "";
    String addressNotes = "";
    String ToRealName = "";

}
