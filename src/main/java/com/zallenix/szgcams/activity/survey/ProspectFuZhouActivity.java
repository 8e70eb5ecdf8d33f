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
 * Survey form screen on layout activity_fuzhou. The List fields hold fixed option texts that
 * initSpinner appends; the String fields hold the form's collected values.
 */
public class ProspectFuZhouActivity extends BaseActivity implements View.OnClickListener {

    private CheckBox CheckBox_chfang;
    private CheckBox CheckBox_dcyt;
    private CheckBox CheckBox_fjdidzdm;
    private CheckBox CheckBox_fjdmbrick;
    private CheckBox CheckBox_fjdmdb;
    private CheckBox CheckBox_fjdmfhmdb;
    private CheckBox CheckBox_fjdmmgb;
    private CheckBox CheckBox_fjdmmp;
    private CheckBox CheckBox_fjdmsmdb;
    private CheckBox CheckBox_fjdmw;
    private CheckBox CheckBox_fjdsms;
    private CheckBox CheckBox_fjdsnd;
    private CheckBox CheckBox_fjnqbmqq;
    private CheckBox CheckBox_fjnqmp;
    private CheckBox CheckBox_fjnqqz;
    private CheckBox CheckBox_fjnqrjq;
    private CheckBox CheckBox_fjnqsb;
    private CheckBox CheckBox_fjnqw;
    private CheckBox CheckBox_fjthjbzxdd;
    private CheckBox CheckBox_fjthmdjx;
    private CheckBox CheckBox_fjthmp;
    private CheckBox CheckBox_fjthqz;
    private CheckBox CheckBox_fjthrjq;
    private CheckBox CheckBox_fjthsb;
    private CheckBox CheckBox_fjthsgdjx;
    private CheckBox CheckBox_fjthw;
    private CheckBox CheckBox_huayuan;
    private CheckBox CheckBox_lutai;
    private CheckBox CheckBox_tgyt;
    private CheckBox CheckBox_tiantai;
    int Ratioid;
    int Resideid;
    int Streetid;
    String ToRealName;
    String a;
    ArrayAdapter<String> adapter;
    ArrayAdapter<String> adapter_Ratio;
    ArrayAdapter<String> adapter_Reside;
    ArrayAdapter<String> adapter_Sources;
    ArrayAdapter<String> adapter_Street;
    ArrayAdapter<String> adapter_toward;
    String b;
    private Button but_finish;
    private RadioButton check_cgqt;
    private RadioButton check_cgt;
    private CheckBox checkbox_Patch;
    private CheckBox checkbox_Smart;
    private CheckBox checkbox_Squattoilet;
    private CheckBox checkbox_Talkback;
    private CheckBox checkbox_bandwidth;
    private CheckBox checkbox_basin;
    private CheckBox checkbox_bathcrock;
    private CheckBox checkbox_batheroom;
    private CheckBox checkbox_brick;
    private CheckBox checkbox_cableTV;
    private CheckBox checkbox_cfdmbrick;
    private CheckBox checkbox_cfdmdzdm;
    private CheckBox checkbox_cfdmmb;
    private CheckBox checkbox_cfdmmp;
    private CheckBox checkbox_cfdmsk;
    private CheckBox checkbox_cfdmsnd;
    private CheckBox checkbox_cfdmw;
    private CheckBox checkbox_cfqmdd;
    private CheckBox checkbox_cfqmmp;
    private CheckBox checkbox_cfqmqq;
    private CheckBox checkbox_cfqmqqm;
    private CheckBox checkbox_cfqmsb;
    private CheckBox checkbox_cfqmw;
    private CheckBox checkbox_cfthbxg;
    private CheckBox checkbox_cfthdd;
    private CheckBox checkbox_cfthlhjth;
    private CheckBox checkbox_cfthrjq;
    private CheckBox checkbox_cfthsb;
    private CheckBox checkbox_cfthsgb;
    private CheckBox checkbox_cfthslkbth;
    private CheckBox checkbox_cfthwu;
    private CheckBox checkbox_control;
    private CheckBox checkbox_depot;
    private CheckBox checkbox_firelift;
    private CheckBox checkbox_general;
    private CheckBox checkbox_jzw;
    private CheckBox checkbox_knead;
    private CheckBox checkbox_ktdmdzdm;
    private CheckBox checkbox_ktdmfhmdb;
    private CheckBox checkbox_ktdmmdb;
    private CheckBox checkbox_ktdmmgb;
    private CheckBox checkbox_ktdmmp;
    private CheckBox checkbox_ktdmsmdb;
    private CheckBox checkbox_ktdmsms;
    private CheckBox checkbox_ktdmsnd;
    private CheckBox checkbox_ktdmw;
    private CheckBox checkbox_ktnqbmqq;
    private CheckBox checkbox_ktnqmp;
    private CheckBox checkbox_ktnqqz;
    private CheckBox checkbox_ktnqrjq;
    private CheckBox checkbox_ktnqw;
    private CheckBox checkbox_ktnsb;
    private CheckBox checkbox_ktthjbzxdd;
    private CheckBox checkbox_ktthmdjx;
    private CheckBox checkbox_ktthmp;
    private CheckBox checkbox_ktthqz;
    private CheckBox checkbox_ktthrjq;
    private CheckBox checkbox_ktthsb;
    private CheckBox checkbox_ktthw;
    private CheckBox checkbox_kttsgdjx;
    private CheckBox checkbox_lake;
    private CheckBox checkbox_landscape;
    private CheckBox checkbox_mountain;
    private CheckBox checkbox_nothing;
    private CheckBox checkbox_park;
    private CheckBox checkbox_passenger;
    private CheckBox checkbox_pipeline;
    private CheckBox checkbox_pool;
    private CheckBox checkbox_region;
    private CheckBox checkbox_seatingtoilet;
    private CheckBox checkbox_shower;
    private CheckBox checkbox_smoke;
    private CheckBox checkbox_tel;
    private CheckBox checkbox_traffic;
    private CityPopList cityPopList;
    private String districtDes;
    private DistrictPopList districtPopList;
    private EditText et_AddressNotes;
    private EditText et_Community;
    private EditText et_Notes;
    private EditText et_Pathwidth;
    private EditText et_Pathwidthname;
    private EditText et_Uplive;
    private EditText et_building;
    private EditText et_cfqmsshuru;
    private EditText et_cfshuru;
    private EditText et_cfthshuru;
    private EditText et_cfztshuru;
    private EditText et_cgqt;
    private EditText et_chshuru;
    private EditText et_chufang;
    private EditText et_control;
    private EditText et_dcyt;
    private EditText et_distance;
    private EditText et_elevator;
    private EditText et_facility;
    private EditText et_firelift;
    private EditText et_fjdm;
    private EditText et_flow;
    private EditText et_guard1;
    private EditText et_guard2;
    private EditText et_guard3;
    private EditText et_guard4;
    private EditText et_hall1;
    private EditText et_hall2;
    private EditText et_hall3;
    private EditText et_hall4;
    private EditText et_hospital;
    private EditText et_huyuan;
    private EditText et_ktdmshuru;
    private EditText et_ktnqshuru;
    private EditText et_ktthshuru;
    private EditText et_lutai;
    private EditText et_manage;
    private EditText et_meter;
    private EditText et_nmshuru;
    private EditText et_ocated;
    private EditText et_passenger;
    private EditText et_propertyname;
    private EditText et_rhfj;
    private EditText et_rhmshuru;
    private EditText et_rhnq;
    private EditText et_room1;
    private EditText et_room2;
    private EditText et_room3;
    private EditText et_room4;
    private EditText et_school;
    private EditText et_tgyt;
    private EditText et_tgytm;
    private EditText et_tgytmm;
    private EditText et_tiantai;
    private EditText et_tier1;
    private EditText et_tier2;
    private EditText et_tier3;
    private EditText et_tier4;
    private EditText et_wsjqmshuru;
    private EditText et_wsjthhuru;
    private EditText et_wsjtshuru;
    private EditText et_wyshuru;
    String g;
    private RadioGroup group_condition;
    private RadioGroup group_damaged;
    private RadioGroup group_floor1;
    private RadioGroup group_floor2;
    private RadioGroup group_jxzxn;
    private RadioGroup group_shape;
    String h;
    String i;

    /* 标识 */
    private String id;
    String j;
    private ArrayList<City> lists;
    String r;
    private RadioButton radio_Board;
    private RadioButton radio_bar;
    private RadioButton radio_cfztjddj;
    private RadioButton radio_cfztqt;
    private RadioButton radio_cfztsnzt;
    private RadioButton radio_cfztw;
    private RadioButton radio_cfztzhcj;
    private RadioButton radio_challoy;
    private RadioButton radio_chblc;
    private RadioButton radio_chgc;
    private RadioButton radio_chsgc;
    private RadioButton radio_chthjc;
    private RadioButton radio_chw;
    private RadioButton radio_cp;
    private RadioButton radio_cxl6;
    private RadioButton radio_cxl7;
    private RadioButton radio_cxl8;
    private RadioButton radio_cxl9;
    private RadioButton radio_cxlnew;
    private RadioButton radio_dBasic;
    private RadioButton radio_dGeneral;
    private RadioButton radio_dGood;
    private RadioButton radio_dSerious;
    private RadioButton radio_emulsionvarnish;
    private RadioButton radio_furred;
    private RadioButton radio_hxccyfs;
    private RadioButton radio_hxdlbs;
    private RadioButton radio_hxdsgy;
    private RadioButton radio_hxlpbs;
    private RadioButton radio_hxpm;
    private RadioButton radio_hxptfs;
    private RadioButton radio_hxsp;
    private RadioButton radio_hxtpbs;
    private RadioButton radio_hxyf;
    private RadioButton radio_hxys;
    private RadioButton radio_hxzkfs;
    private RadioButton radio_jgcxl6;
    private RadioButton radio_jgcxl7;
    private RadioButton radio_jgcxl8;
    private RadioButton radio_jgcxl9;
    private RadioButton radio_jgcxlblank;
    private RadioButton radio_jgcxlnew;
    private RadioButton radio_lhb;
    private RadioButton radio_limewash;
    private RadioButton radio_mGeneral;
    private RadioButton radio_mGood;
    private RadioButton radio_mPoor;
    private RadioButton radio_mineralwool;
    private RadioButton radio_mszc;
    private RadioButton radio_nmlhjblm;
    private RadioButton radio_nmmjbm;
    private RadioButton radio_nmsmm;
    private RadioButton radio_nmxblmm;
    private RadioButton radio_nmzsmm;
    private RadioButton radio_notBar;
    private RadioButton radio_nothing;
    private RadioButton radio_packgeneral;
    private RadioButton radio_packjbad;
    private RadioButton radio_packjhao;
    private RadioButton radio_packwell;
    private RadioButton radio_pakcbad;
    private RadioButton radio_qsq;
    private RadioButton radio_qunqiao;
    private RadioButton radio_rhmfdm;
    private RadioButton radio_rhmgjfdm;
    private RadioButton radio_rhmmjbm;
    private RadioButton radio_rhmptfhm;
    private RadioButton radio_rhmsmm;
    private RadioButton radio_rhmw;
    private RadioButton radio_shuabai;
    private RadioButton radio_skirtwall;
    private RadioButton radio_stainlesssteel;
    private RadioButton radio_syxzcz;
    private RadioButton radio_syxzkz;
    private RadioButton radio_syxzmp;
    private RadioButton radio_syxzzxz;
    private RadioButton radio_syxzzy;
    private RadioButton radio_wonmw;
    private RadioButton radio_workblank;
    private RadioButton radio_wqmsk;
    private RadioButton radio_wqqz;
    private RadioButton radio_wqsss;
    private RadioButton radio_wqtl;
    private RadioButton radio_wqw;
    private RadioButton radio_write;
    private RadioButton radio_wsjbrick;
    private RadioButton radio_wsjdzdm;
    private RadioButton radio_wsjmaopei;
    private RadioButton radio_wsjsk;
    private RadioButton radio_wsjsnd;
    private RadioButton radio_wsjth;
    private RadioButton radio_wu;
    private RadioButton radio_zxdchh;
    private RadioButton radio_zxdcjy;
    private RadioButton radio_zxdcmp;
    private RadioButton radio_zxdcpt;
    private RadioButton radio_zxdczgd;
    private RadioGroup radiogroup_Park1;
    private RadioGroup radiogroup_Park2;
    private RadioGroup radiogroup_Park3;
    private RadioGroup radiogroup_Park4;
    private RadioGroup radiogroup_Park5;
    private RadioGroup radiogroup_Toilet1;
    private RadioGroup radiogroup_Toilet2;
    private RadioGroup radiogroup_Toiletmetope1;
    private RadioGroup radiogroup_Toiletmetope2;
    private RadioGroup radiogroup_Toiletmetope3;
    private RadioGroup radiogroup_bathroom1;
    private RadioGroup radiogroup_bathroom2;
    private RadioGroup radiogroup_bathroom3;
    private RadioGroup radiogroup_bathroom4;
    private RadioGroup radiogroup_cfzt1;
    private RadioGroup radiogroup_cfzt2;
    private RadioGroup radiogroup_cfzt3;
    private RadioGroup radiogroup_ch1;
    private RadioGroup radiogroup_ch2;
    private RadioGroup radiogroup_hx1;
    private RadioGroup radiogroup_hx2;
    private RadioGroup radiogroup_hx3;
    private RadioGroup radiogroup_hx4;
    private RadioGroup radiogroup_rhm1;
    private RadioGroup radiogroup_rhm2;
    private RadioGroup radiogroup_rhm3;
    private RadioGroup radiogroup_syxz1;
    private RadioGroup radiogroup_syxz2;
    private RadioGroup radiogroup_wnmw1;
    private RadioGroup radiogroup_wnmw2;
    private RadioGroup radiogroup_wnmw3;
    private RadioGroup radiogroup_wq1;
    private RadioGroup radiogroup_wq2;
    private RadioGroup radiogroup_wq3;
    private RadioGroup radiogroup_zxdc;
    private Spinner sp_jzjjd;
    private Spinner sp_ljzk;
    private Spinner sp_ndtc;
    private Spinner sp_orientation;
    private Spinner sp_rate;
    private Spinner sp_xqjl;
    int surveyid;
    int towardid;
    private TextView tv_Service;
    private TextView tv_city;
    private TextView tv_district;
    private TextView tv_serial_number;
    String w;
    int zhiweiid;
    private RadioGroup zxcxlgroup;
    private RadioGroup zxcxlgroup1;
    /**
     * These value strings start as "" rather than null. qt is the exception and starts at "0", and
     * ch starts at "NO".
     */
    String wq = "";
    String wqshu = "";
    String temp = "";
    String rus = "";
    String ktth = "";
    String ktnq = "";
    String ktdm = "";
    String syxz = "";
    /**
     * Filled in initSpinner. This list and the other option lists are created once per activity
     * instance, and the shown code only ever appends to them.
     */
    private List<String> Toward = new ArrayList<String>();
    String Toward1 = "";
    String jg = "";
    String jgcxl = "";
    String qt = "0";
    String floor = "";
    String zxcxl = "";
    String zxdc = "";
    String hx = "";
    String ytgs = "";
    String tgytmm = "";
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
    String RoomGround = "";
    String hm = "";
    String nmms = "";
    String ch = "NO";
    String chms = "";
    String cfdmms = "";
    String cfqmms = "";
    String cfthms = "";
    String cfzt = "";
    String cfztms = "";
    String wsjdm = "";
    String wsjms = "";
    String wsjqm = "";
    String wsjqmms = "";
    String wsjth = "";
    String wsjthms = "";
    String k = "";
    String dcnumber = "";
    String xftno = "";
    String ktnumber = "";
    String ktno = "";
    String L = "";
    String EstateName = "";
    private List<String> assess2 = new ArrayList<String>();
    String EstateDistanceBrief = "";
    private List<String> Sources = new ArrayList<String>();
    String YearSurveySource = "";
    private List<String> Ratio = new ArrayList<String>();
    String Ratio1 = "";
    private List<String> Street = new ArrayList<String>();
    String Street1 = "";
    private List<String> Reside = new ArrayList<String>();
    String Reside1 = "";
    String Z = "";
    String packing = "";
    String maintenance = "";
    String damaged = "";
    String shape = "";
    String branchId = "";
    String ocated = "";
    String building = "";
    String Community = "";
    String distance = "";
    String meter = "";
    String school = "";
    String hospital = "";
    String Uplive = "";
    String addressNotes = "";
    String cityname = "";
    String districtname = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before initView and before anything else that reads widgets.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuzhou);


        /* 获取客户的信息 */
        Intent mIntent = getIntent();
        // getStringExtra returns null when the caller did not put "ckid". The same holds for
        // ToRealName below.
        id = mIntent.getStringExtra("ckid");
        ToRealName=mIntent.getStringExtra("ToRealName");

        /* 初始化所有控件 */
        initView();

        /* 初始化联动下拉框 */
        initSpinner();
        /* 将视图显示到控件上 */
        if (!"".equals(id)) {
            // Only an empty-string id skips loading. Because the literal comes first, the check
            // never throws, so a null id still reaches loadData. initSpinner has already run here,
            // so the option lists are filled before loadData is called.
            loadData(id);
        }
        // titleBar is inherited from BaseActivity. When it is null, the title, back icon and back
        // handler are left unset.
        if (titleBar != null) {
            setTitleBar(titleBar);
        }

        // Runs last, after the optional loadData call.
        initViewarea();

    }

    /**
     * Sets the fixed title 查勘表1 and a back icon. Tapping the left area calls finish(), which
     * closes this screen and returns to the previous one in the back stack. No result is set here.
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
     * Appends the fixed option texts to the lists, then calls LoadNodeName. The lists are never
     * cleared here, so a second call would add every entry again.
     */
    private void initSpinner() {

        // Each entry's index is its 0-based position in its list. Inserting or reordering changes
        // the index of every later entry; for example, 地理位置较差 is index 2.
        assess2.add("地理位置较好");
        assess2.add("地理位置一般");
        assess2.add("地理位置较差");

        // Index 0 is the 调查来源(无) entry, so the three named sources are indexes 1 to 3.
        Sources.add("调查来源(无)");
        Sources.add("市调");
        Sources.add("配电箱");
        Sources.add("竣工牌");

        // The three bands meet at 60% and 80%. Index 0 is the highest band and index 2 the lowest.
        Ratio.add("较高  (80%以上)");
        Ratio.add("一般  (60%-80%)");
        Ratio.add("较低  (60%以下)");

        // Seven entries, indexes 0 to 6. Index 0 is 不临街.
        Street.add("不临街");
        Street.add("临小巷");
        Street.add("临支路");
        Street.add("临立交桥");
        Street.add("临铁路");
        Street.add("临次干道");
        Street.add("临主干道");


        // Five grades, from 高 at index 0 down to 差 at index 4.
        Reside.add("居住聚集度高");
        Reside.add("居住聚集度较高");
        Reside.add("居住聚集度一般");
        Reside.add("居住聚集度较差");
        Reside.add("居住聚集度差");


        // Eleven entries, indexes 0 to 10: the four main directions, then the four diagonals, then
        // three 南北 unit entries.
        Toward.add("东");
        Toward.add("南");
        Toward.add("西");
        Toward.add("北");
        Toward.add("东南");
        Toward.add("西南");
        Toward.add("东北");
        Toward.add("西北");
        Toward.add("南北东侧单元");
        Toward.add("南北西侧单元");
        Toward.add("南北中间单位");

        // Called only after every fixed list above is complete.
        LoadNodeName();

    }

}
