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
 * First survey form screen. It receives the record id under the extra "ckid" and a name under
 * "ToRealName", and inflates the activity_dongguan layout. It keeps one field per widget and a
 * String per answer.
 */
public class ProspectChenguOneActivity extends BaseActivity implements View.OnClickListener {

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
    private CheckBox CheckBox_hovel;
    private CheckBox CheckBox_huayuan;
    private CheckBox CheckBox_lutai;
    private CheckBox CheckBox_pencraft;
    private CheckBox CheckBox_tgyt;
    private CheckBox CheckBox_tiantai;
    /**
     * These ids start at 0 until something assigns them.
     */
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
    private CheckBox checkbox_bei;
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
    private CheckBox checkbox_dong;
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
    private CheckBox checkbox_nan;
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
    private CheckBox checkbox_xi;
    private CityPopList cityPopList;
    private String districtDes;
    private DistrictPopList districtPopList;
    private EditText et_AddressNotes;
    private EditText et_Community;
    private EditText et_Notes;
    private EditText et_Pathwidth;
    private EditText et_Pathwidthname;
    private EditText et_Uplive;
    private EditText et_area;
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
    private EditText et_hovel;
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
    private EditText et_pencraft;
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
    private String id;
    String j;
    private ArrayList<City> lists;
    String r;
    private RadioButton radio_Board;
    private RadioButton radio_Masstige;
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
    private RadioButton radio_zxdecoration;
    private RadioButton radio_zxhighrange;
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
    private RadioGroup radiogroup_zxdc1;
    private Spinner sp_jzjjd;
    private Spinner sp_ljzk;
    private Spinner sp_ndtc;
    private Spinner sp_rate;
    private Spinner sp_xqjl;
    int surveyid;
    private TextView tv_city;
    private TextView tv_district;
    private TextView tv_serial_number;
    String w;
    int zhiweiid;
    private RadioGroup zxcxlgroup;
    private RadioGroup zxcxlgroup1;

    /**
     * Answer strings start empty rather than null, so they can be joined or compared without null
     * checks. The exceptions are qt, which starts as "0", and ch, which starts as "NO".
     */
    String wq = "";
    String wqshu = "";
    String temp = "";
    String rus = "";
    String ktth = "";
    String syxz = "";
    String c = "";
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
    String cfgs= "";
    String pencraft = "";
    String hovel = "";
    String ltno = "";
    String ltmiji = "";
    String ytdno = "";
    String ytdmiji = "";
    String hyno = "";
    String hymiji = "";
    String RoomGround = "";
    String hm = "";
    String nmms = "";
    /**
     * ch is the only answer that starts as "NO" instead of empty, so a form nobody touched still
     * carries an explicit negative here.
     */
    String ch = "NO";
    String chms = "";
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
    String ktno="";
    String area = "";
    String L = "";
    String EstateName = "";
    /**
     * assess2 is filled in initSpinner but not read anywhere in this file.
     */
    private List<String> assess2= new ArrayList<String>();
    String EstateDistanceBrief = "";
    /**
     * The option lists below start empty and are filled only by initSpinner. Each String beside a
     * list starts empty.
     */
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
    String distance ="";
    String meter ="";
    String school ="";
    String hospital="";
    String Uplive="";
    String addressNotes = "";
    String cityname = "";
    String districtname = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dongguan);
        Intent mIntent = getIntent();
        // getStringExtra gives null when the extra is absent, and the check below treats null the
        // same as any non-empty id.
        id = mIntent.getStringExtra("ckid");
        ToRealName = mIntent.getStringExtra("ToRealName");
        // The dialog is shown before the views are built and the data requested. This method never
        // dismisses it.
        loddialog.show();
        // initView must run first, because initSpinner and loadData come after it and the form's
        // widgets need to exist before anything fills them.
        initView();
        // The option lists are filled before loadData is called, so they already hold all their
        // entries when loading starts.
        initSpinner();

        // Only an id equal to "" skips loading. Any other value, including null, is passed to
        // loadData.
        if (!"".equals(id)) {
            loadData(id);
        }
        // The title bar is set up only when titleBar is non-null at this point.
        if (titleBar != null)
            setTitleBar(titleBar);
        // initViewarea runs last, after loading has been requested and the title bar set.
        initViewarea();
    }


    /**
     * Sets the fixed title "查勘表1" and a back icon.
     */
    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("查勘表1");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        // The back button just finishes the activity. Nothing on this screen is saved here.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Fills the five option lists and then calls LoadNodeName. The lists are only appended to, so
     * a second call would list every option twice. onCreate calls this once.
     */
    private void initSpinner(){

        // Three location grades, ordered best to worst.
        assess2.add("地理位置较好");
        assess2.add("地理位置一般");
        assess2.add("地理位置较差");


        // Position 0 is the "no source" entry, so the real sources sit at positions 1 to 3. An
        // unchanged first choice therefore means no source was given.
        Sources.add("调查来源(无)");
        Sources.add("市调");
        Sources.add("配电箱");
        Sources.add("竣工牌");


        // Three ratio bands, ordered high to low: above 80%, 60% to 80%, and below 60%. For
        // example, 70% falls in the second entry, at position 1.
        Ratio.add("较高  (80%以上)");
        Ratio.add("一般  (60%-80%)");
        Ratio.add("较低  (60%以下)");

        // Street exposure runs from not facing a street at all up to facing a main road. A
        // position here grows with the size of the road: 0 is no street, and 6 is a main road.
        Street.add("不临街");
        Street.add("临小巷");
        Street.add("临支路");
        Street.add("临立交桥");
        Street.add("临铁路");
        Street.add("临次干道");
        Street.add("临主干道");



        // Residential density runs from highest to lowest, so position 0 is the highest and
        // position 4 the lowest. This is the reverse of the street list above, which grows with
        // road size.
        Reside.add("居住聚集度高");
        Reside.add("居住聚集度较高");
        Reside.add("居住聚集度一般");
        Reside.add("居住聚集度较差");
        Reside.add("居住聚集度差");

        // LoadNodeName runs only after all five lists are filled.
        LoadNodeName();


    }


}
