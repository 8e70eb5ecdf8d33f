/*
 * Edits one on-site property survey form. onCreate looks up the controls, wires their listeners
 * and fills the spinner lists. Then, for the id passed as ckid, it loads the saved survey from
 * Survey/DetailMain and checks the matching controls. Single-choice groups and some check boxes
 * copy the current answer into string fields whenever they change, including when loadData calls
 * setChecked; multi-choice sections are instead rebuilt from their boxes at save time. but_finish
 * lets only the surveyor named by ToRealName save, checks the required answers and posts one map
 * to Survey/DoSaveSurveyMain, while a separate request fills the city list behind the city and
 * district pop-ups.
 */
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
import android.text.InputType;
import android.util.Log;
import android.widget.CompoundButton;
import com.zallenix.szgcams.activity.setting.CityPopListListener;
import com.zallenix.szgcams.activity.setting.DistrictPopListListener;
import java.util.Arrays;
import android.text.TextUtils;
import android.widget.AdapterView;
import android.widget.Toast;
import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallenix.androidlib.utils.Base64Utils;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import java.net.URLDecoder;
import java.util.HashMap;
import org.json.JSONObject;
import android.app.AlertDialog;
import android.content.DialogInterface;
import com.android.volley.Request;
import org.json.JSONArray;

/**
 * Implements View.OnClickListener so that the single onClick below serves the city label, the
 * district label and the submit button. The title bar's back arrow and every radio group and check
 * box use their own listener objects instead.
 */
public class ProspectFuZhouActivity extends BaseActivity implements View.OnClickListener {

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
    /**
     * Ratioid, Resideid, Streetid, surveyid, towardid and zhiweiid hold the 1-based position of
     * the last spinner choice: picking the third entry sets the matching id to 3. The position
     * counts in the list as it is ordered at that moment, and loadData may reorder a list by
     * moving the saved value to the front.
     */
    int Ratioid;
    int Resideid;
    int Streetid;
    /**
     * Each adapter is created in initViewnew over one of the String lists declared below. loadData
     * calls notifyDataSetChanged on the same adapter after it edits that list.
     */
    ArrayAdapter<String> adapter_Ratio;
    ArrayAdapter<String> adapter_Reside;
    ArrayAdapter<String> adapter_Sources;
    ArrayAdapter<String> adapter_Street;
    ArrayAdapter<String> adapter_toward;
    private Button but_finish;
    private CheckBox checkbox_Squattoilet;
    private CheckBox checkbox_basin;
    private CheckBox checkbox_bathcrock;
    private CheckBox checkbox_batheroom;
    private CheckBox checkbox_brick;
    private CheckBox checkbox_cfdmbrick;
    private CheckBox checkbox_cfdmmp;
    private CheckBox checkbox_cfdmw;
    private CheckBox checkbox_cfthdd;
    private CheckBox checkbox_cfthsb;
    private CheckBox checkbox_cfthsgb;
    private CheckBox checkbox_cfthwu;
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
    private CheckBox checkbox_nothing;
    private CheckBox checkbox_passenger;
    private CheckBox checkbox_seatingtoilet;
    /**
     * The comma-joined district names of the city last picked in the city pop-up. Only its first
     * piece is used directly, as the default district shown and stored.
     */
    private String districtDes;
    private EditText et_AddressNotes;
    private EditText et_Uplive;
    private EditText et_cfqmsshuru;
    private EditText et_cfshuru;
    private EditText et_cfthshuru;
    private EditText et_cfztshuru;
    private EditText et_chshuru;
    private EditText et_chufang;
    private EditText et_dcyt;
    private EditText et_fjdm;
    private EditText et_guard2;
    private EditText et_guard3;
    private EditText et_guard4;
    private EditText et_hall2;
    private EditText et_hall3;
    private EditText et_hall4;
    private EditText et_huyuan;
    private EditText et_ktdmshuru;
    private EditText et_ktnqshuru;
    private EditText et_ktthshuru;
    private EditText et_lutai;
    private EditText et_nmshuru;
    private EditText et_rhfj;
    private EditText et_rhnq;
    private EditText et_room2;
    private EditText et_room3;
    private EditText et_room4;
    private EditText et_tgyt;
    private EditText et_tgytm;
    private EditText et_tgytmm;
    private EditText et_tiantai;
    private EditText et_tier2;
    private EditText et_tier3;
    private EditText et_tier4;
    private EditText et_wsjqmshuru;
    private EditText et_wsjthhuru;
    private EditText et_wsjtshuru;
    private RadioGroup group_condition;
    private RadioGroup group_damaged;
    private RadioGroup group_floor1;
    private RadioGroup group_floor2;
    private RadioGroup group_jxzxn;
    private RadioGroup group_shape;

	//接收传过来的参数
    /* 标识 */
    private String id;
    /**
     * Cities received from /Home/GetCityList. initViewarea creates the list and LoadNodeName's
     * response appends to it. The city pop-up shows it, and the district case in onClick searches
     * it by city name. It stays empty until that response arrives, and it also stays empty if the
     * request fails.
     */
    private ArrayList<City> lists;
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
    private Spinner sp_rate;
    int surveyid;
    int towardid;
    private TextView tv_Service;
    private TextView tv_serial_number;
    int zhiweiid;
    private RadioGroup zxcxlgroup;
    private RadioGroup zxcxlgroup1;
    /**
     * Every answer starts as "" and changes only when the user touches the matching control. So ""
     * means never answered, which is different from "0" or "NO".
     */
	//外墙
    String wq = "";
    /**
     * Typed text from et_wyshuru, copied only at save time and sent as OutWallOther next to wq.
     */
    String wqshu = "";
    String ktth = "";
    String ktnq = "";
    String ktdm = "";
    /**
     * Items for sp_orientation. initSpinner appends the fixed choices. loadData may remove an
     * equal entry and insert the saved orientation at index 0.
     */
    private List<String> Toward = new ArrayList<String>();
    String tgytmm = "";
    String ytno = "";
    String tgmj = "";
    String tggs = "";
    String ltmiji = "";
    String ytdmiji = "";
    String hymiji = "";
    String nmms = "";
    String chms = "";
    String cfdmms = "";
    String cfqmms = "";
    String cfthms = "";
    String cfztms = "";
    String wsjms = "";
    String wsjqmms = "";
    String wsjthms = "";
    String xftno = "";
    String ktno = "";
    String EstateName = "";
    /**
     * Items for sp_xqjl, filled by initSpinner. loadData moves a saved EstateDistanceBrief to the
     * front in the same way as Toward.
     */
    private List<String> assess2 = new ArrayList<String>();
    String EstateDistanceBrief = "";
    private List<String> Sources = new ArrayList<String>();
    /**
     * Written both by the sp_ndtc selection listener and directly by loadData from the server. It
     * is sent unchanged as YearSurveySource.
     */
    String YearSurveySource = "";
    private List<String> Ratio = new ArrayList<String>();
    String Ratio1 = "";
    private List<String> Street = new ArrayList<String>();
    String Street1 = "";
    private List<String> Reside = new ArrayList<String>();
    String Reside1 = "";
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
    /**
     * Set by the city pop-up listener and by loadData from CityName. The district case in onClick
     * reads it to find that city's districts, and the save sends it as CityName.
     */
    String cityname = "";
    String districtname = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuzhou);


        /* 获取客户的信息 */
        Intent mIntent = getIntent();
        // ckid identifies the survey. loadData(String) sends it, encoded, to fetch the survey, and
        // the save sends it as OrderSurveyId.
        id = mIntent.getStringExtra("ckid");
        // Name of the surveyor allowed to save this form. The submit case compares it with the
        // RealName stored on the device.
        ToRealName=mIntent.getStringExtra("ToRealName");

        /* 初始化所有控件 */
        initView();

        /* 初始化联动下拉框 */
        initSpinner();
        /* 将视图显示到控件上 */
        if (!"".equals(id)) {
            // Loading waits until after initView and initSpinner, because the response handler
            // checks controls that initView looked up and edits the lists and adapters those two
            // set up. The request is asynchronous, so the form first appears with defaults and
            // fills in when the reply comes.
            loadData(id);
        }
        // titleBar is assigned in initView from R.id.title_bar. The test skips setup when the
        // layout yields no such view.
        if (titleBar != null) {
            setTitleBar(titleBar);
        }

        // Runs last, even though LoadNodeName, started from initSpinner, appends to the lists
        // field that is created here. Volley hands responses to the main thread after the current
        // callback returns, so lists exists by the time the city data lands. The two pop-up
        // listeners set cityname and districtname for the save request.
        initViewarea();

    }

    /**
     * Gives the bar a fixed title and makes the left icon close the activity. Nothing is saved on
     * the way out.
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
     * Appends the fixed choices to the spinner lists. initViewnew has already handed these same
     * list objects to the adapters, so nothing here creates a new list. Nothing clears the lists
     * first, so each item is added once per onCreate.
     */
    private void initSpinner() {

        assess2.add("地理位置较好");
        assess2.add("地理位置一般");
        assess2.add("地理位置较差");

        Sources.add("调查来源(无)");
        Sources.add("市调");
        Sources.add("配电箱");
        Sources.add("竣工牌");

        Ratio.add("较高  (80%以上)");
        Ratio.add("一般  (60%-80%)");
        Ratio.add("较低  (60%以下)");

        Street.add("不临街");
        Street.add("临小巷");
        Street.add("临支路");
        Street.add("临立交桥");
        Street.add("临铁路");
        Street.add("临次干道");
        Street.add("临主干道");


        Reside.add("居住聚集度高");
        Reside.add("居住聚集度较高");
        Reside.add("居住聚集度一般");
        Reside.add("居住聚集度较差");
        Reside.add("居住聚集度差");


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

        // Starts the asynchronous city-list request. Its results go into lists, which initViewarea
        // creates later in onCreate, before the response can be handled.
        LoadNodeName();

    }

/**
 * 福州现场核查
 *
 */
	private CheckBox CheckBox_chfang;


	/**
	 * Looks up the controls of activity_fuzhou section by section and wires each section right
	 * after its lookups. A method such as wq() or Ruhumen() has to come after the lookups of every
	 * group and button its listeners read, because those listeners use the fields, not the views
	 * they receive. It ends with initViewnew for the spinners and location fields, then
	 * initViewButton for parking, maintenance, damage and shape.
	 */
	private void initView() {
		tv_city = (TextView) findViewById(R.id.tv_city);
		tv_district = (TextView) findViewById(R.id.tv_district);
		tv_city.setOnClickListener(this);
		tv_district.setOnClickListener(this);

		titleBar = (EaseTitleBar) this.findViewById(R.id.title_bar);

		tv_serial_number = (TextView) this.findViewById(R.id.tv_serial_number);

		radiogroup_wq1 = (RadioGroup) this.findViewById(R.id.radiogroup_wq1);
		radiogroup_wq2 = (RadioGroup) this.findViewById(R.id.radiogroup_wq2);
		radiogroup_wq3 = (RadioGroup) this.findViewById(R.id.radiogroup_wq3);

		radio_wqqz = (RadioButton) this.findViewById(R.id.radio_wqqz);
		radio_wqmsk = (RadioButton) this.findViewById(R.id.radio_wqmsk);
		radio_wqtl = (RadioButton) this.findViewById(R.id.radio_wqtl);
		radio_wqsss = (RadioButton) this.findViewById(R.id.radio_wqsss);
		radio_qsq = (RadioButton) this.findViewById(R.id.radio_qsq);
		radio_lhb = (RadioButton) this.findViewById(R.id.radio_lhb);
		radio_mszc = (RadioButton) this.findViewById(R.id.radio_mszc);
		radio_wqw = (RadioButton) this.findViewById(R.id.radio_wqw);

		// wq() needs all three wq groups and their eight buttons looked up first, because each
		// group listener clears the other two groups and tests buttons from its own group.
		wq();

		et_wyshuru = (EditText) findViewById(R.id.et_wyshuru);

		radiogroup_rhm1 = (RadioGroup) this.findViewById(R.id.radiogroup_rhm1);
		radiogroup_rhm2 = (RadioGroup) this.findViewById(R.id.radiogroup_rhm2);
		radiogroup_rhm3 = (RadioGroup) this.findViewById(R.id.radiogroup_rhm3);

		radio_rhmptfhm = (RadioButton) this.findViewById(R.id.radio_rhmptfhm);
		radio_rhmfdm = (RadioButton) this.findViewById(R.id.radio_rhmfdm);
		radio_rhmsmm = (RadioButton) this.findViewById(R.id.radio_rhmsmm);
		radio_rhmmjbm = (RadioButton) this.findViewById(R.id.radio_rhmmjbm);
		radio_rhmgjfdm = (RadioButton) this.findViewById(R.id.radio_rhmgjfdm);
		radio_rhmw = (RadioButton) this.findViewById(R.id.radio_rhmw);

		// Ruhumen links the three rhm groups into one choice kept in temp, sent as MainDoor. The
		// typed text from et_rhmshuru is read only at save time, as MainDoorOther.
		Ruhumen();

		et_rhmshuru = (EditText) findViewById(R.id.et_rhmshuru);

		checkbox_ktthrjq = (CheckBox) this.findViewById(R.id.checkbox_ktthrjq);
		checkbox_ktthqz = (CheckBox) this.findViewById(R.id.checkbox_ktthqz);
		checkbox_ktthsb = (CheckBox) this.findViewById(R.id.checkbox_ktthsb);
		checkbox_ktthmp = (CheckBox) this.findViewById(R.id.checkbox_ktthmp);
		checkbox_ktthjbzxdd = (CheckBox) this.findViewById(R.id.checkbox_ktthjbzxdd);
		checkbox_kttsgdjx = (CheckBox) this.findViewById(R.id.checkbox_kttsgdjx);
		checkbox_ktthmdjx = (CheckBox) this.findViewById(R.id.checkbox_ktthmdjx);
		checkbox_ktthw = (CheckBox) this.findViewById(R.id.checkbox_ktthw);
		et_ktthshuru = (EditText) findViewById(R.id.et_ktthshuru);

		checkbox_ktnqrjq = (CheckBox) this.findViewById(R.id.checkbox_ktnqrjq);
		checkbox_ktnqqz = (CheckBox) this.findViewById(R.id.checkbox_ktnqqz);
		checkbox_ktnsb = (CheckBox) this.findViewById(R.id.checkbox_ktnsb);
		checkbox_ktnqmp = (CheckBox) this.findViewById(R.id.checkbox_ktnqmp);
		checkbox_ktnqbmqq = (CheckBox) this.findViewById(R.id.checkbox_ktnqbmqq);
		checkbox_ktnqw = (CheckBox) this.findViewById(R.id.checkbox_ktnqw);
		et_ktnqshuru = (EditText) findViewById(R.id.et_ktnqshuru);

		checkbox_ktdmdzdm = (CheckBox) this.findViewById(R.id.checkbox_ktdmdzdm);
		checkbox_ktdmsmdb = (CheckBox) this.findViewById(R.id.checkbox_ktdmsmdb);
		checkbox_ktdmfhmdb = (CheckBox) this.findViewById(R.id.checkbox_ktdmfhmdb);
		checkbox_ktdmmgb = (CheckBox) this.findViewById(R.id.checkbox_ktdmmgb);
		checkbox_ktdmsms = (CheckBox) this.findViewById(R.id.checkbox_ktdmsms);
		checkbox_ktdmsnd = (CheckBox) this.findViewById(R.id.checkbox_ktdmsnd);
		checkbox_ktdmmp = (CheckBox) this.findViewById(R.id.checkbox_ktdmmp);
		checkbox_ktdmmdb = (CheckBox) this.findViewById(R.id.checkbox_ktdmmdb);
		checkbox_ktdmw = (CheckBox) this.findViewById(R.id.checkbox_ktdmw);
		checkbox_brick = (CheckBox) this.findViewById(R.id.checkbox_brick);
		et_ktdmshuru = (EditText) findViewById(R.id.et_ktdmshuru);

		radiogroup_syxz1 = (RadioGroup) this.findViewById(R.id.radiogroup_syxz1);
		radiogroup_syxz2 = (RadioGroup) this.findViewById(R.id.radiogroup_syxz2);

		radio_syxzzy = (RadioButton) this.findViewById(R.id.radio_syxzzy);
		radio_syxzcz = (RadioButton) this.findViewById(R.id.radio_syxzcz);
		radio_syxzkz = (RadioButton) this.findViewById(R.id.radio_syxzkz);
		radio_syxzzxz = (RadioButton) this.findViewById(R.id.radio_syxzzxz);
		radio_syxzmp = (RadioButton) this.findViewById(R.id.radio_syxzmp);

		// syxz() links the two syxz groups. radiogroup_syxz2 holds only radio_syxzmp, so picking
		// it clears group one and the other way round.
		syxz();

		checkbox_lake = (CheckBox) this.findViewById(R.id.checkbox_lake);
		checkbox_mountain = (CheckBox) this.findViewById(R.id.checkbox_mountain);
		checkbox_region = (CheckBox) this.findViewById(R.id.checkbox_region);
		checkbox_pool = (CheckBox) this.findViewById(R.id.checkbox_pool);
		checkbox_park = (CheckBox) this.findViewById(R.id.checkbox_park);
		checkbox_landscape = (CheckBox) this.findViewById(R.id.checkbox_landscape);
		// checkbox_jzw is the catch-all scenery box. loadData ticks it for any Scenery piece that
		// matches none of the named boxes, and CheckSelectedListener14 adds its label to jg like
		// the others.
		checkbox_jzw = (CheckBox) this.findViewById(R.id.checkbox_jzw);
		/*********************给checkbox添加监听****************************/

		checkbox_lake.setOnCheckedChangeListener(new CheckSelectedListener14());
		// Each box gets its own CheckSelectedListener14 instance, but every instance rebuilds jg
		// from all seven boxes. The result depends only on which boxes are ticked, not on which
		// one fired.
		checkbox_mountain.setOnCheckedChangeListener(new CheckSelectedListener14());
		checkbox_region.setOnCheckedChangeListener(new CheckSelectedListener14());
		checkbox_pool.setOnCheckedChangeListener(new CheckSelectedListener14());
		checkbox_park.setOnCheckedChangeListener(new CheckSelectedListener14());
		checkbox_landscape.setOnCheckedChangeListener(new CheckSelectedListener14());
		checkbox_jzw.setOnCheckedChangeListener(new CheckSelectedListener14());

		group_jxzxn = (RadioGroup) this.findViewById(R.id.group_jxzxn);
		radio_cxlnew = (RadioButton) this.findViewById(R.id.radio_cxlnew);
		radio_cxl9 = (RadioButton) this.findViewById(R.id.radio_cxl9);
		radio_cxl8 = (RadioButton) this.findViewById(R.id.radio_cxl8);
		radio_cxl7 = (RadioButton) this.findViewById(R.id.radio_cxl7);
		radio_cxl6 = (RadioButton) this.findViewById(R.id.radio_cxl6);
		// jgcxl() wires the single group_jxzxn group, so no other group is cleared. The label of
		// the chosen button goes into jgcxl, sent as StructNewrate.
		jgcxl();

		group_floor1 = (RadioGroup) this.findViewById(R.id.group_floor1);
		group_floor2 = (RadioGroup) this.findViewById(R.id.group_floor2);
		check_cgt = (RadioButton) this.findViewById(R.id.check_cgt);
		check_cgqt = (RadioButton) this.findViewById(R.id.check_cgqt);
		// group_floor1 and group_floor2 each hold one button, check_cgt and check_cgqt, and
		// floor() makes them exclude each other. The save builds LayerHighParlour by reading the
		// two buttons themselves.
		floor();
		et_cgqt = (EditText) this.findViewById(R.id.et_cgqt);
		// Numeric keyboard with decimals for the custom height. Its text becomes qt and is sent
		// when check_cgqt is the chosen button.
		et_cgqt.setInputType(InputType.TYPE_CLASS_NUMBER |
				InputType.TYPE_NUMBER_FLAG_DECIMAL);

		zxcxlgroup = (RadioGroup) this.findViewById(R.id.zxcxl);
		zxcxlgroup1 = (RadioGroup) this.findViewById(R.id.zxcx2);

		radio_jgcxlnew = (RadioButton) this.findViewById(R.id.radio_jgcxlnew);
		radio_jgcxl9 = (RadioButton) this.findViewById(R.id.radio_jgcxl9);
		radio_jgcxl8 = (RadioButton) this.findViewById(R.id.radio_jgcxl8);
		radio_jgcxl7 = (RadioButton) this.findViewById(R.id.radio_jgcxl7);
		radio_jgcxl6 = (RadioButton) this.findViewById(R.id.radio_jgcxl6);
		radio_jgcxlblank = (RadioButton) this.findViewById(R.id.radio_jgcxlblank);

		// zxcxl() links zxcxlgroup and zxcxlgroup1 so that only one decoration choice stays
		// checked across both. The result goes in zxcxl, sent as DecorateNewrate.
		zxcxl();

		radiogroup_zxdc = (RadioGroup) this.findViewById(R.id.radiogroup_zxdc);

		radio_zxdchh = (RadioButton) this.findViewById(R.id.radio_zxdchh);
		radio_zxdczgd = (RadioButton) this.findViewById(R.id.radio_zxdczgd);
		radio_zxdcpt = (RadioButton) this.findViewById(R.id.radio_zxdcpt);
		radio_zxdcjy = (RadioButton) this.findViewById(R.id.radio_zxdcjy);
		radio_zxdcmp = (RadioButton) this.findViewById(R.id.radio_zxdcmp);

		// zxdc() wires the single radiogroup_zxdc group. The chosen label becomes zxdc, sent as
		// DecorateLevel.
		zxdc();

		radiogroup_hx1 = (RadioGroup) this.findViewById(R.id.radiogroup_hx1);
		radiogroup_hx2 = (RadioGroup) this.findViewById(R.id.radiogroup_hx2);
		radiogroup_hx3 = (RadioGroup) this.findViewById(R.id.radiogroup_hx3);
		radiogroup_hx4 = (RadioGroup) this.findViewById(R.id.radiogroup_hx4);

		radio_hxpm = (RadioButton) this.findViewById(R.id.radio_hxpm);
		radio_hxys = (RadioButton) this.findViewById(R.id.radio_hxys);
		radio_hxdsgy = (RadioButton) this.findViewById(R.id.radio_hxdsgy);
		radio_hxccyfs = (RadioButton) this.findViewById(R.id.radio_hxccyfs);
		radio_hxzkfs = (RadioButton) this.findViewById(R.id.radio_hxzkfs);
		radio_hxptfs = (RadioButton) this.findViewById(R.id.radio_hxptfs);
		radio_hxlpbs = (RadioButton) this.findViewById(R.id.radio_hxlpbs);
		radio_hxdlbs = (RadioButton) this.findViewById(R.id.radio_hxdlbs);
		radio_hxtpbs = (RadioButton) this.findViewById(R.id.radio_hxtpbs);
		radio_hxsp = (RadioButton) this.findViewById(R.id.radio_hxsp);
		radio_hxyf = (RadioButton) this.findViewById(R.id.radio_hxyf);

		// hx() links the four hx groups into one house-type choice held in hx, sent as HouseType.
		// Checking a button in one group clears the other three.
		hx();

		et_tier1 = (EditText) this.findViewById(R.id.et_tier1);
		et_tier2 = (EditText) this.findViewById(R.id.et_tier2);
		et_tier3 = (EditText) this.findViewById(R.id.et_tier3);
		et_tier4 = (EditText) this.findViewById(R.id.et_tier4);
		et_room1 = (EditText) this.findViewById(R.id.et_room1);
		et_room2 = (EditText) this.findViewById(R.id.et_room2);
		et_room3 = (EditText) this.findViewById(R.id.et_room3);
		et_room4 = (EditText) this.findViewById(R.id.et_room4);
		et_hall1 = (EditText) this.findViewById(R.id.et_hall1);
		et_hall2 = (EditText) this.findViewById(R.id.et_hall2);
		et_hall3 = (EditText) this.findViewById(R.id.et_hall3);
		et_hall4 = (EditText) this.findViewById(R.id.et_hall4);
		et_guard1 = (EditText) this.findViewById(R.id.et_guard1);
		et_guard2 = (EditText) this.findViewById(R.id.et_guard2);
		et_guard3 = (EditText) this.findViewById(R.id.et_guard3);
		et_guard4 = (EditText) this.findViewById(R.id.et_guard4);

		CheckBox_dcyt = (CheckBox) this.findViewById(R.id.CheckBox_dcyt);
		CheckBox_tgyt = (CheckBox) this.findViewById(R.id.CheckBox_tgyt);
		et_dcyt = (EditText) this.findViewById(R.id.et_dcyt);
		et_tgytmm = (EditText) this.findViewById(R.id.et_tgytmm);
		et_tgytmm.setInputType(InputType.TYPE_CLASS_NUMBER |
				InputType.TYPE_NUMBER_FLAG_DECIMAL);
		et_tgyt = (EditText) this.findViewById(R.id.et_tgyt);
		et_tgytm = (EditText) this.findViewById(R.id.et_tgytm);
		et_tgytm.setInputType(InputType.TYPE_CLASS_NUMBER |
				InputType.TYPE_NUMBER_FLAG_DECIMAL);
		// dcyt() and tiao() turn the two balcony boxes into "1" or "0" in ytno and tggs, sent as
		// HasBalconySingle and HasBalconyHigh. The counts and areas come from the edit texts only
		// at save time.
		dcyt();
		tiao();

		CheckBox_chfang = (CheckBox) this.findViewById(R.id.CheckBox_chfang);
		CheckBox_lutai = (CheckBox) this.findViewById(R.id.CheckBox_lutai);
		CheckBox_tiantai = (CheckBox) this.findViewById(R.id.CheckBox_tiantai);
		CheckBox_huayuan = (CheckBox) this.findViewById(R.id.CheckBox_huayuan);
		et_chufang = (EditText) this.findViewById(R.id.et_chufang);
		et_lutai = (EditText) this.findViewById(R.id.et_lutai);
		et_lutai.setInputType(InputType.TYPE_CLASS_NUMBER |
				InputType.TYPE_NUMBER_FLAG_DECIMAL);
		et_tiantai = (EditText) this.findViewById(R.id.et_tiantai);
		et_tiantai.setInputType(InputType.TYPE_CLASS_NUMBER |
				InputType.TYPE_NUMBER_FLAG_DECIMAL);
		et_huyuan = (EditText) this.findViewById(R.id.et_huyuan);
		et_huyuan.setInputType(InputType.TYPE_CLASS_NUMBER |
				InputType.TYPE_NUMBER_FLAG_DECIMAL);
		// cf() records CheckBox_chfang's label in cfno. lutai(), tiantai() and huayuan() keep
		// ltno, ytdno and hyno as "1" or "0" for HasTerrace, HasRooftop and HasGarden.
		cf();
		lutai();
		tiantai();
		huayuan();

		CheckBox_fjthrjq = (CheckBox) this.findViewById(R.id.CheckBox_fjthrjq);
		CheckBox_fjthqz = (CheckBox) this.findViewById(R.id.CheckBox_fjthqz);
		CheckBox_fjthsb = (CheckBox) this.findViewById(R.id.CheckBox_fjthsb);
		CheckBox_fjthmp = (CheckBox) this.findViewById(R.id.CheckBox_fjthmp);
		CheckBox_fjthjbzxdd = (CheckBox) this.findViewById(R.id.CheckBox_fjthjbzxdd);
		CheckBox_fjthsgdjx = (CheckBox) this.findViewById(R.id.CheckBox_fjthsgdjx);
		CheckBox_fjthmdjx = (CheckBox) this.findViewById(R.id.CheckBox_fjthmdjx);
		CheckBox_fjthw = (CheckBox) this.findViewById(R.id.CheckBox_fjthw);
		et_rhfj = (EditText) this.findViewById(R.id.et_rhfj);

		CheckBox_fjnqrjq = (CheckBox) this.findViewById(R.id.CheckBox_fjnqrjq);
		CheckBox_fjnqqz = (CheckBox) this.findViewById(R.id.CheckBox_fjnqqz);
		CheckBox_fjnqsb = (CheckBox) this.findViewById(R.id.CheckBox_fjnqsb);
		CheckBox_fjnqmp = (CheckBox) this.findViewById(R.id.CheckBox_fjnqmp);
		CheckBox_fjnqbmqq = (CheckBox) this.findViewById(R.id.CheckBox_fjnqbmqq);
		CheckBox_fjnqw = (CheckBox) this.findViewById(R.id.CheckBox_fjnqw);
		et_rhnq = (EditText) this.findViewById(R.id.et_rhnq);

		CheckBox_fjdidzdm = (CheckBox) this.findViewById(R.id.CheckBox_fjdidzdm);
		CheckBox_fjdmsmdb = (CheckBox) this.findViewById(R.id.CheckBox_fjdmsmdb);
		CheckBox_fjdmfhmdb = (CheckBox) this.findViewById(R.id.CheckBox_fjdmfhmdb);
		CheckBox_fjdmmgb = (CheckBox) this.findViewById(R.id.CheckBox_fjdmmgb);
		CheckBox_fjdsms = (CheckBox) this.findViewById(R.id.CheckBox_fjdsms);
		CheckBox_fjdsnd = (CheckBox) this.findViewById(R.id.CheckBox_fjdsnd);
		CheckBox_fjdmmp = (CheckBox) this.findViewById(R.id.CheckBox_fjdmmp);
		CheckBox_fjdmdb = (CheckBox) this.findViewById(R.id.CheckBox_fjdmdb);
		CheckBox_fjdmbrick = (CheckBox) this.findViewById(R.id.CheckBox_fjdmbrick);
		CheckBox_fjdmw = (CheckBox) this.findViewById(R.id.CheckBox_fjdmw);
		et_fjdm = (EditText) this.findViewById(R.id.et_fjdm);

		radiogroup_wnmw1 = (RadioGroup) this.findViewById(R.id.radiogroup_wnmw1);
		radiogroup_wnmw2 = (RadioGroup) this.findViewById(R.id.radiogroup_wnmw2);
		radiogroup_wnmw3 = (RadioGroup) this.findViewById(R.id.radiogroup_wnmw3);

		radio_nmmjbm = (RadioButton) this.findViewById(R.id.radio_nmmjbm);
		radio_nmsmm = (RadioButton) this.findViewById(R.id.radio_nmsmm);
		radio_nmlhjblm = (RadioButton) this.findViewById(R.id.radio_nmlhjblm);
		radio_nmxblmm = (RadioButton) this.findViewById(R.id.radio_nmxblmm);
		radio_wonmw = (RadioButton) this.findViewById(R.id.radio_wonmw);
		radio_nmzsmm = (RadioButton) this.findViewById(R.id.radio_nmzsmm);
		et_nmshuru = (EditText) this.findViewById(R.id.et_nmshuru);
		// nm() links the three wnmw groups into one room-door choice in hm. et_nmshuru is read at
		// save time as RoomDoorOther.
		nm();

		radiogroup_ch1 = (RadioGroup) this.findViewById(R.id.radiogroup_ch1);
		radiogroup_ch2 = (RadioGroup) this.findViewById(R.id.radiogroup_ch2);
		radio_chthjc = (RadioButton) this.findViewById(R.id.radio_chthjc);
		radio_chsgc = (RadioButton) this.findViewById(R.id.radio_chsgc);
		radio_chgc = (RadioButton) this.findViewById(R.id.radio_chgc);
		radio_chblc = (RadioButton) this.findViewById(R.id.radio_chblc);
		radio_chw = (RadioButton) this.findViewById(R.id.radio_chw);
		radio_challoy = (RadioButton) this.findViewById(R.id.radio_challoy);
		et_chshuru = (EditText) this.findViewById(R.id.et_chshuru);
		// window() links radiogroup_ch1 and radiogroup_ch2 into one window choice in ch.
		// et_chshuru is read at save time as WindowOther.
		window();

		checkbox_cfdmdzdm = (CheckBox) this.findViewById(R.id.checkbox_cfdmdzdm);
		checkbox_cfdmsk = (CheckBox) this.findViewById(R.id.checkbox_cfdmsk);
		checkbox_cfdmsnd = (CheckBox) this.findViewById(R.id.checkbox_cfdmsnd);
		checkbox_cfdmmp = (CheckBox) this.findViewById(R.id.checkbox_cfdmmp);
		checkbox_cfdmmb = (CheckBox) this.findViewById(R.id.checkbox_cfdmmb);
		checkbox_cfdmw = (CheckBox) this.findViewById(R.id.checkbox_cfdmw);
		checkbox_cfdmbrick = (CheckBox) this.findViewById(R.id.checkbox_cfdmbrick);
		et_cfshuru = (EditText) this.findViewById(R.id.et_cfshuru);

		checkbox_cfqmdd = (CheckBox) this.findViewById(R.id.checkbox_cfqmdd);
		checkbox_cfqmqqm = (CheckBox) this.findViewById(R.id.checkbox_cfqmqqm);
		checkbox_cfqmqq = (CheckBox) this.findViewById(R.id.checkbox_cfqmqq);
		checkbox_cfqmsb = (CheckBox) this.findViewById(R.id.checkbox_cfqmsb);
		checkbox_cfqmmp = (CheckBox) this.findViewById(R.id.checkbox_cfqmmp);
		checkbox_cfqmw = (CheckBox) this.findViewById(R.id.checkbox_cfqmw);
		et_cfqmsshuru = (EditText) this.findViewById(R.id.et_cfqmsshuru);

		checkbox_cfthrjq = (CheckBox) this.findViewById(R.id.checkbox_cfthrjq);
		checkbox_cfthlhjth = (CheckBox) this.findViewById(R.id.checkbox_cfthlhjth);
		checkbox_cfthslkbth = (CheckBox) this.findViewById(R.id.checkbox_cfthslkbth);
		checkbox_cfthbxg = (CheckBox) this.findViewById(R.id.checkbox_cfthbxg);
		checkbox_cfthsgb = (CheckBox) this.findViewById(R.id.checkbox_cfthsgb);
		checkbox_cfthsb = (CheckBox) this.findViewById(R.id.checkbox_cfthsb);
		checkbox_cfthdd = (CheckBox) this.findViewById(R.id.checkbox_cfthdd);
		checkbox_cfthwu = (CheckBox) this.findViewById(R.id.checkbox_cfthwu);
		et_cfthshuru = (EditText) this.findViewById(R.id.et_cfthshuru);

		radiogroup_cfzt1 = (RadioGroup) this.findViewById(R.id.radiogroup_cfzt1);
		radiogroup_cfzt2 = (RadioGroup) this.findViewById(R.id.radiogroup_cfzt2);
		radiogroup_cfzt3 = (RadioGroup) this.findViewById(R.id.radiogroup_cfzt3);

		radio_cfztzhcj = (RadioButton) this.findViewById(R.id.radio_cfztzhcj);
		radio_cfztsnzt = (RadioButton) this.findViewById(R.id.radio_cfztsnzt);
		radio_cfztjddj = (RadioButton) this.findViewById(R.id.radio_cfztjddj);
		radio_cfztqt = (RadioButton) this.findViewById(R.id.radio_cfztqt);
		radio_cfztw = (RadioButton) this.findViewById(R.id.radio_cfztw);
		et_cfztshuru = (EditText) this.findViewById(R.id.et_cfztshuru);
		// cfzt() links the three cfzt groups into one kitchen-counter choice in cfzt. et_cfztshuru
		// goes out as KitchenTableOther.
		cfzt();

		radiogroup_Toilet1 = (RadioGroup) this.findViewById(R.id.radiogroup_Toilet1);
		radiogroup_Toilet2 = (RadioGroup) this.findViewById(R.id.radiogroup_Toilet2);
		radio_wsjdzdm = (RadioButton) this.findViewById(R.id.radio_wsjdzdm);
		radio_wsjsk = (RadioButton) this.findViewById(R.id.radio_wsjsk);
		radio_wsjsnd = (RadioButton) this.findViewById(R.id.radio_wsjsnd);
		radio_wsjmaopei = (RadioButton) this.findViewById(R.id.radio_wsjmaopei);
		radio_nothing = (RadioButton) this.findViewById(R.id.radio_nothing);
		radio_wsjbrick = (RadioButton) this.findViewById(R.id.radio_wsjbrick);
		et_wsjtshuru = (EditText) this.findViewById(R.id.et_wsjtshuru);
		// wsjdm() links the two Toilet groups into one floor choice in wsjdm. The typed text in
		// et_wsjtshuru is sent as ToiletGroundOther.
		wsjdm();

		radiogroup_Toiletmetope1 = (RadioGroup) this.findViewById(R.id.radiogroup_Toiletmetope1);
		radiogroup_Toiletmetope2 = (RadioGroup) this.findViewById(R.id.radiogroup_Toiletmetope2);
		radiogroup_Toiletmetope3 = (RadioGroup) this.findViewById(R.id.radiogroup_Toiletmetope3);
		radio_cp = (RadioButton) this.findViewById(R.id.radio_cp);
		radio_qunqiao = (RadioButton) this.findViewById(R.id.radio_qunqiao);
		radio_skirtwall = (RadioButton) this.findViewById(R.id.radio_skirtwall);
		radio_shuabai = (RadioButton) this.findViewById(R.id.radio_shuabai);
		radio_workblank = (RadioButton) this.findViewById(R.id.radio_workblank);
		radio_wu = (RadioButton) this.findViewById(R.id.radio_wu);
		et_wsjqmshuru = (EditText) this.findViewById(R.id.et_wsjqmshuru);
		// wsjqm() links the three Toiletmetope groups into one toilet wall choice in wsjqm.
		// et_wsjqmshuru is sent as ToiletWallOther.
		wsjqm();

		radiogroup_bathroom1 = (RadioGroup) this.findViewById(R.id.radiogroup_bathroom1);
		radiogroup_bathroom2 = (RadioGroup) this.findViewById(R.id.radiogroup_bathroom2);
		radiogroup_bathroom3 = (RadioGroup) this.findViewById(R.id.radiogroup_bathroom3);
		radiogroup_bathroom4 = (RadioGroup) this.findViewById(R.id.radiogroup_bathroom4);
		radio_emulsionvarnish = (RadioButton) this.findViewById(R.id.radio_emulsionvarnish);
		radio_Board = (RadioButton) this.findViewById(R.id.radio_Board);
		radio_wsjth = (RadioButton) this.findViewById(R.id.radio_wsjth);
		radio_stainlesssteel = (RadioButton) this.findViewById(R.id.radio_stainlesssteel);
		radio_furred = (RadioButton) this.findViewById(R.id.radio_furred);
		radio_limewash = (RadioButton) this.findViewById(R.id.radio_limewash);
		radio_mineralwool = (RadioButton) this.findViewById(R.id.radio_mineralwool);
		radio_write = (RadioButton) this.findViewById(R.id.radio_write);
		et_wsjthhuru = (EditText) this.findViewById(R.id.et_wsjthhuru);
		// wsjth() links the four bathroom groups into one ceiling choice in wsjth. et_wsjthhuru is
		// sent as ToiletCeilingOther.
		wsjth();

		checkbox_batheroom = (CheckBox) this.findViewById(R.id.checkbox_batheroom);
		checkbox_bathcrock = (CheckBox) this.findViewById(R.id.checkbox_bathcrock);                   //浴盆
		checkbox_knead = (CheckBox) this.findViewById(R.id.checkbox_knead);                                    //揉搓
		checkbox_general = (CheckBox) this.findViewById(R.id.checkbox_general);                          //普通花洒
		checkbox_basin = (CheckBox) this.findViewById(R.id.checkbox_basin);                             //洗面盆
		checkbox_seatingtoilet = (CheckBox) this.findViewById(R.id.checkbox_seatingtoilet);      //坐厕
		checkbox_Squattoilet = (CheckBox) this.findViewById(R.id.checkbox_Squattoilet);                  //蹲厕
		// checkbox_nothing is the fallback box of this section. loadData ticks it for any
		// sanitary-ware piece it does not recognise, and CheckSelectedListener11 adds its label to
		// k.
		checkbox_nothing = (CheckBox) this.findViewById(R.id.checkbox_nothing);                        //无

		/*********************给checkbox添加监听****************************/

		checkbox_batheroom.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_bathcrock.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_knead.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_general.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_basin.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_seatingtoilet.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_Squattoilet.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_nothing.setOnCheckedChangeListener(new CheckSelectedListener11());


		checkbox_firelift = (CheckBox) this.findViewById(R.id.checkbox_firelift);
		et_firelift = (EditText) this.findViewById(R.id.et_firelift);
		checkbox_passenger = (CheckBox) this.findViewById(R.id.checkbox_passenger);
		et_passenger = (EditText) this.findViewById(R.id.et_passenger);
		// xft() keeps xftno at "1" or "0" for HasLiftFire. The count in et_firelift is read
		// separately at save time.
		xft();

		// kt() needs checkbox_passenger, looked up just above. It keeps ktno at "1" or "0" for
		// HasLiftCust.
		kt();
		et_elevator = (EditText) this.findViewById(R.id.et_elevator);

		checkbox_tel = (CheckBox) this.findViewById(R.id.checkbox_tel);   //有线电话
		checkbox_cableTV = (CheckBox) this.findViewById(R.id.checkbox_cableTV);
		checkbox_bandwidth = (CheckBox) this.findViewById(R.id.checkbox_bandwidth);
		checkbox_Talkback = (CheckBox) this.findViewById(R.id.checkbox_Talkback);
		checkbox_pipeline = (CheckBox) this.findViewById(R.id.checkbox_pipeline);
		checkbox_shower = (CheckBox) this.findViewById(R.id.checkbox_shower);
		checkbox_smoke = (CheckBox) this.findViewById(R.id.checkbox_smoke);
		checkbox_Smart = (CheckBox) this.findViewById(R.id.checkbox_Smart);
		checkbox_depot = (CheckBox) this.findViewById(R.id.checkbox_depot);


		/*********************给checkbox添加监听****************************/

		checkbox_tel.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_cableTV.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_bandwidth.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_Talkback.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_pipeline.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_shower.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_smoke.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_Smart.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_depot.setOnCheckedChangeListener(new CheckSelectedListener12());


		//小区物业名称
		et_propertyname = (EditText) this.findViewById(R.id.et_propertyname);
		//物业公司管理水平
		et_manage = (EditText) this.findViewById(R.id.et_manage);
		//道路及停车情况>>>提问1
		et_Pathwidthname = (EditText) this.findViewById(R.id.et_Pathwidthname);
		//道路及停车情况>>>提问2
		et_Pathwidth = (EditText) this.findViewById(R.id.et_Pathwidth);
		//周边人流情况
		et_flow = (EditText) this.findViewById(R.id.et_flow);
		//小区出入控制
		et_control = (EditText) this.findViewById(R.id.et_control);
		//周边基础设施情况
		et_facility = (EditText) this.findViewById(R.id.et_facility);
		//调查员备注
		et_Notes = (EditText) this.findViewById(R.id.et_Notes);
		//地址备注
		et_AddressNotes = (EditText) this.findViewById(R.id.et_AddressNotes);
		//提交
		but_finish = (Button) this.findViewById(R.id.but_finish);
		// The submit button shares this activity's onClick with tv_city and tv_district.
		but_finish.setOnClickListener(this);

		// initViewnew builds the spinner adapters over lists that are still empty at this point.
		// initSpinner fills them right after initView returns in onCreate.
		initViewnew();
		initViewButton();
	}

    /**
     * Looks up the parking, maintenance, damage and shape controls and wires them. maintenance,
     * damaged and shape are required before saving and are set only by the listeners attached
     * here. packing is optional.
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

    /**
     * Looks up the location texts and the spinners, then builds each spinner's adapter and
     * selection listener through the xxType methods. The adapters must exist before loadData runs,
     * because loadData calls notifyDataSetChanged on them.
     */
    private void initViewnew() {

        et_ocated = (EditText) findViewById(R.id.et_ocated);
        et_building = (EditText) findViewById(R.id.et_building);
        et_Community = (EditText) findViewById(R.id.et_Community);
        et_distance = (EditText) findViewById(R.id.et_distance);
        et_meter = (EditText) findViewById(R.id.et_meter);
        // Decimal numeric keyboard for the distance in metres. The trimmed text is required on
        // submit and sent as PavementDistances.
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
        // Each traffic box gets its own CheckSelectedListener13 instance, and each instance
        // rebuilds Z from all three boxes on any change.
        checkbox_Patch.setOnCheckedChangeListener(new CheckSelectedListener13());
        checkbox_traffic.setOnCheckedChangeListener(new CheckSelectedListener13());
        checkbox_control.setOnCheckedChangeListener(new CheckSelectedListener13());

        // Each call makes an ArrayAdapter over one list and a selection listener that copies the
        // picked string and its 1-based position into fields. RatioType binds the Street list to
        // sp_ljzk and StreetType binds the Ratio list to sp_rate, so the names do not follow the
        // lists.
        bxType();
        SourcesType();
        RatioType();
        StreetType();
        ResideType();
        TwordType();

    }

    /**
     * Creates lists and the two pop-ups. The pop-up listeners are the only user path that changes
     * cityname and districtname, and the save sends both values.
     */
    private void initViewarea() {
        lists = new ArrayList<City>();
        cityPopList = new CityPopList();
        // Picking a city replaces cityname and resets the district to the city's first one. A
        // district chosen earlier is therefore overwritten.
        cityPopList.setPopListListener(new CityPopListListener() {
            @Override
            public void onclickListener(City list) {
                //点击拿到对应的实体类
                cityname = list.CityName;//城市
                districtDes = list.DistrictName;//区数据
                Log.d("拿到市数据", cityname + districtDes);
                // DistrictName holds comma-joined names. "A,B,C" splits to three entries and "A"
                // becomes the shown and stored district. A value without a comma gives a one-entry
                // list holding the whole string.
                List<String> districtList = Arrays.asList(districtDes.split(","));
                if (districtList.size() > 0) {
                    tv_district.setText(districtList.get(0));
                    Log.d("拿到市数据", districtList.get(0) + "");
                    districtname = districtList.get(0);
                }
            }
        });

        // The district pop-up reports a single name, stored in districtname for the save request.
        districtPopList = new DistrictPopList();
        districtPopList.setPopListListener(new DistrictPopListListener() {
            @Override
            public void onclickListener(String district) {
                districtname = district;
                Log.e("拿到区数据", districtname);
            }
        });
    }


    /**
     * Records the fire-lift box as "1" or "0" in xftno. loadData's setChecked(true) fires this
     * listener as well. setChecked(false) on a box that is already unchecked fires nothing,
     * because CompoundButton notifies only on a real change, and in that case xftno keeps its "".
     */
    private void xft() {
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

    /**
     * Same scheme as xft for the passenger lift: ktno is "1" while checkbox_passenger is ticked
     * and "0" after it is unticked. It is sent as HasLiftCust.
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


    /**
     * Four groups shown as one ceiling question. wsjth() wires them so that only one button is
     * checked across all four.
     */
    private RadioGroup radiogroup_bathroom1, radiogroup_bathroom2,
            radiogroup_bathroom3, radiogroup_bathroom4; // 卫生间

    // The four bathroom groups act as one choice: checking in one clears the others
    private void wsjth() {
        // Each group listener first tests that one of its own buttons is checked. clearCheck on a
        // sibling fires that sibling's listener with id -1; its guard then fails, so it neither
        // clears back nor overwrites wsjth. Without the guard, clearing would start a chain of
        // clears and reset the stored choice.
        radiogroup_bathroom1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_emulsionvarnish.isChecked() || radio_wsjth.isChecked()) {
                    radiogroup_bathroom2.clearCheck();
                    radiogroup_bathroom3.clearCheck();
                    radiogroup_bathroom4.clearCheck();
                    // This group holds only these two buttons, so any id other than
                    // radio_emulsionvarnish's id is radio_wsjth.
                    if (radio_emulsionvarnish.getId() == chekid) {
                        wsjth = radio_emulsionvarnish.getText().toString();

                    } else {
                        wsjth = radio_wsjth.getText().toString();
                    }
                }
            }
        });

        // Same pattern for the second group: picking radio_stainlesssteel or radio_furred clears
        // groups one, three and four and stores that label.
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
                // radio_write is the "other" button here. Its branch stores "NO" instead of a
                // label, and the typed text travels separately as ToiletCeilingOther.
                if (radio_limewash.isChecked() || radio_write.isChecked()) {
                    radiogroup_bathroom1.clearCheck();
                    radiogroup_bathroom2.clearCheck();
                    radiogroup_bathroom3.clearCheck();
                    if (radio_limewash.getId() == chekid) {
                        wsjth = radio_limewash.getText().toString();

                    } else {
                        // loadData reverses this: a saved "NO" checks radio_write and fills
                        // et_wsjthhuru from ToiletCeilingOther, and any other unknown value is
                        // shown as the text itself. Either way this branch then stores "NO".
                        wsjth = "NO";
                    }
                }
            }
        });
    }

    //维护情况
    private void Maintainingstate() {
        // Single group, so nothing is cleared. The label of the chosen button becomes maintenance,
        // which the submit check requires to be non-empty. loadData picks the button by comparing
        // Maintenance with fixed strings, and this listener then stores that button's label.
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


    //破损情况
    private void damaged() {
        // The group's four buttons feed damaged, a required answer. Because the guard has already
        // seen one of the four checked, the final else can only be radio_dSerious.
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
                        // Reached when none of the first three ids matched, which inside the guard
                        // means radio_dSerious is the one checked.
                        damaged = radio_dSerious.getText().toString();
                    }
                }
            }
        });
    }

    //形态
    private void shape() {
        // Two buttons feed shape, which submit requires. loadData checks radio_bar for "条形" and
        // radio_notBar for "其他".
        group_shape.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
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

/*
 * Radio-group and checkbox fields of the survey form, and the listeners that keep each
 * group's choices mutually exclusive and record the chosen text into the form's string fields.
 */
	String cfno="";


	/**
	 * Five one-button groups act as one choice. Each listener clears the other four and stores its
	 * own button's label in packing, sent as ParkingConvenienceDegree. packing is not among the
	 * required answers, so it is sent as "" when nothing was picked.
	 */
	private void Parking() {
		radiogroup_Park1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_packwell.isChecked() == true) {
					radiogroup_Park2.clearCheck();
					radiogroup_Park3.clearCheck();
					radiogroup_Park4.clearCheck();
					radiogroup_Park5.clearCheck();
					if (radio_packwell.getId() == chekid)
						packing = radio_packwell.getText().toString();
				}

			}
		});
		radiogroup_Park2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_packjhao.isChecked() == true) {
					radiogroup_Park1.clearCheck();
					radiogroup_Park3.clearCheck();
					radiogroup_Park4.clearCheck();
					radiogroup_Park5.clearCheck();
					if (radio_packjhao.getId() == chekid)
						packing = radio_packjhao.getText().toString();
				}

			}
		});
		radiogroup_Park3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_pakcbad.isChecked() == true) {
					radiogroup_Park1.clearCheck();
					radiogroup_Park2.clearCheck();
					radiogroup_Park4.clearCheck();
					radiogroup_Park5.clearCheck();
					if (radio_pakcbad.getId() == chekid)
						packing = radio_pakcbad.getText().toString();
				}

			}
		});
		radiogroup_Park4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_packjbad.isChecked() == true) {
					radiogroup_Park1.clearCheck();
					radiogroup_Park2.clearCheck();
					radiogroup_Park3.clearCheck();
					radiogroup_Park5.clearCheck();
					if (radio_packjbad.getId() == chekid)
						packing = radio_packjbad.getText().toString();
				}

			}
		});
		radiogroup_Park5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_packgeneral.isChecked() == true) {
					radiogroup_Park1.clearCheck();
					radiogroup_Park2.clearCheck();
					radiogroup_Park3.clearCheck();
					radiogroup_Park4.clearCheck();
					if (radio_packgeneral.getId() == chekid)
						packing = radio_packgeneral.getText().toString();
				}

			}
		});

	}

	/**
	 * Same three-group scheme for the toilet wall. radio_wu is the "other" choice and stores "NO",
	 * and loadData puts ToiletWallOther into et_wsjqmshuru when the saved value is "NO".
	 */
	private void wsjqm() {
		radiogroup_Toiletmetope1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_cp.isChecked() == true
								|| radio_qunqiao.isChecked() == true) {
							radiogroup_Toiletmetope2.clearCheck();
							radiogroup_Toiletmetope3.clearCheck();
							// Group one has only radio_cp and radio_qunqiao, so any id other than
							// radio_cp's id means radio_qunqiao.
							if (radio_cp.getId() == chekid)
								wsjqm = radio_cp.getText().toString();
							else
								wsjqm = radio_qunqiao.getText().toString();

						}

					}
				});
		radiogroup_Toiletmetope2
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_skirtwall.isChecked() == true
								|| radio_shuabai.isChecked() == true) {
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
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_workblank.isChecked() == true
								|| radio_wu.isChecked() == true) {
							radiogroup_Toiletmetope1.clearCheck();
							radiogroup_Toiletmetope2.clearCheck();
							if (radio_workblank.getId() == chekid)
								wsjqm = radio_workblank.getText().toString();
							else
								wsjqm =  "NO";

						}

					}
				});
	}

	/**
	 * Two groups of three buttons. radio_nothing is the "other" choice in group two and stores
	 * "NO". The else branches are safe because each guard has already seen one of the group's
	 * three buttons checked.
	 */
	private void wsjdm() {
		radiogroup_Toilet1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_wsjdzdm.isChecked() == true
						|| radio_wsjsk.isChecked() == true
						|| radio_wsjsnd.isChecked() == true) {
					radiogroup_Toilet2.clearCheck();
					if (radio_wsjdzdm.getId() == chekid)
						wsjdm = radio_wsjdzdm.getText().toString();
					else if (radio_wsjsk.getId() == chekid)
						wsjdm = radio_wsjsk.getText().toString();
					else
						wsjdm = radio_wsjsnd.getText().toString();

				}

			}
		});
		radiogroup_Toilet2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_wsjmaopei.isChecked() == true
						|| radio_wsjbrick.isChecked() == true
						|| radio_nothing.isChecked() == true) {
					radiogroup_Toilet1.clearCheck();
					if (radio_wsjmaopei.getId() == chekid)
						wsjdm = radio_wsjmaopei.getText().toString();
					else if (radio_wsjbrick.getId() == chekid)
						wsjdm = radio_wsjbrick.getText().toString();
					else
						wsjdm = "NO";

				}

			}
		});
	}

	/**
	 * radio_cfztqt stores its own label, while radio_cfztw stores "NO" and its typed text is sent
	 * as KitchenTableOther. loadData checks radio_cfztqt for "其他" and radio_cfztw for a saved "NO"
	 * or any other unknown value.
	 */
	private void cfzt() {
		radiogroup_cfzt1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_cfztzhcj.isChecked() == true|| radio_cfztsnzt.isChecked() == true) {
					radiogroup_cfzt2.clearCheck();
					radiogroup_cfzt3.clearCheck();
					if (radio_cfztzhcj.getId() == chekid)
						cfzt = radio_cfztzhcj.getText().toString();
					else
						cfzt = radio_cfztsnzt.getText().toString();

				}

			}
		});
		radiogroup_cfzt2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_cfztjddj.isChecked() == true
						|| radio_cfztqt.isChecked() == true) {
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
		// Group three holds only radio_cfztw, so checking it clears the other two groups and sets
		// cfzt to "NO".
		radiogroup_cfzt3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_cfztw.isChecked() == true) {
					radiogroup_cfzt1.clearCheck();
					radiogroup_cfzt2.clearCheck();
					if (radio_cfztw.getId() == chekid)
						cfzt = "NO";

				}

			}
		});
	}

	/**
	 * Here the "other" button radio_chw stores its own label, not "NO". loadData reads WindowOther
	 * only when Window equals "其他". ch starts as "NO", so a form saved without any window choice
	 * sends "NO".
	 */
	private void window() {
		radiogroup_ch1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_chthjc.isChecked() == true
						|| radio_chsgc.isChecked() == true
						|| radio_chgc.isChecked() == true) {
					radiogroup_ch2.clearCheck();
					if (radio_chthjc.getId() == chekid)
						ch = radio_chthjc.getText().toString();
					else if (radio_chsgc.getId() == chekid)
						ch = radio_chsgc.getText().toString();
					else
						ch = radio_chgc.getText().toString();

				}

			}
		});
		radiogroup_ch2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_challoy.isChecked() == true
						|| radio_chblc.isChecked() == true
						|| radio_chw.isChecked() == true) {
					radiogroup_ch1.clearCheck();
					if (radio_challoy.getId() == chekid)
						ch = radio_challoy.getText().toString();
					else if (radio_chblc.getId() == chekid)
						ch = radio_chblc.getText().toString();
					else
						ch = radio_chw.getText().toString();

				}

			}
		});
	}

	/**
	 * hm is sent as RoomDoor. radio_wonmw stores "NO", and et_nmshuru's text is sent as
	 * RoomDoorOther. loadData checks radio_wonmw for the stored "NO" and for any unknown door
	 * value.
	 */
	private void nm() {
		radiogroup_wnmw1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_nmmjbm.isChecked() == true
						|| radio_nmlhjblm.isChecked() == true) {
					radiogroup_wnmw2.clearCheck();
					radiogroup_wnmw3.clearCheck();
					if (radio_nmmjbm.getId() == chekid)
						hm = radio_nmmjbm.getText().toString();
					else
						hm = radio_nmlhjblm.getText().toString();

				}

			}
		});
		radiogroup_wnmw2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_nmxblmm.isChecked() == true
						|| radio_nmzsmm.isChecked() == true) {
					radiogroup_wnmw1.clearCheck();
					radiogroup_wnmw3.clearCheck();
					if (radio_nmxblmm.getId() == chekid)
						hm = radio_nmxblmm.getText().toString();
					else if (radio_nmzsmm.getId() == chekid)
						hm = radio_nmzsmm.getText().toString();

				}

			}
		});
		radiogroup_wnmw3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if (radio_nmsmm.isChecked() == true
						|| radio_wonmw.isChecked() == true) {
					radiogroup_wnmw1.clearCheck();
					radiogroup_wnmw2.clearCheck();
					if (radio_nmsmm.getId() == chekid)
						hm = radio_nmsmm.getText().toString();
					else
						hm = "NO";

				}

			}
		});
	}

	/**
	 * Stores CheckBox_chfang's label in cfno when ticked. Unticking leaves cfno as it was, so once
	 * set it keeps the label.
	 */
	private void cf() {
		CheckBox_chfang.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (CheckBox_chfang.isChecked()) {
					cfno =  CheckBox_chfang.getText().toString();
				} 
				
			}

		});
	}

    /**
     * ltno is "1" while CheckBox_lutai is ticked and "0" after it is unticked. It stays "" if the
     * box never changed, and that value is sent as HasTerrace.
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
     * ytdno follows CheckBox_tiantai the same way and is sent as HasRooftop. The area comes from
     * et_tiantai at save time.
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
     * hyno follows CheckBox_huayuan and is sent as HasGarden. The area comes from et_huyuan at
     * save time.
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
     * tggs follows CheckBox_tgyt and is sent as HasBalconyHigh. The count and area come from
     * et_tgyt and et_tgytm.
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
     * ytno follows CheckBox_dcyt and is sent as HasBalconySingle. The count and area come from
     * et_dcyt and et_tgytmm.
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

    // The groups act as one choice: a pick in one group clears the others.
    private void hx() {
        // Three groups of three and one of two. Every listener clears the other three groups, and
        // the guard keeps a group that was just cleared from touching hx.
        radiogroup_hx1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_hxpm.isChecked() || radio_hxptfs.isChecked() || radio_hxdsgy.isChecked()) {
                    radiogroup_hx2.clearCheck();
                    radiogroup_hx3.clearCheck();
                    radiogroup_hx4.clearCheck();
                    if (radio_hxpm.getId() == chekid) {
                        hx = radio_hxpm.getText().toString();
                    } else if (radio_hxptfs.getId() == chekid) {
                        hx = radio_hxptfs.getText().toString();
                    } else {
                        hx = radio_hxdsgy.getText().toString();
                    }
                }
            }
        });

        radiogroup_hx2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_hxys.isChecked() || radio_hxzkfs.isChecked() || radio_hxccyfs.isChecked()) {
                    radiogroup_hx1.clearCheck();
                    radiogroup_hx3.clearCheck();
                    radiogroup_hx4.clearCheck();
                    if (radio_hxys.getId() == chekid) {
                        hx = radio_hxys.getText().toString();
                    } else if (radio_hxzkfs.getId() == chekid) {
                        hx = radio_hxzkfs.getText().toString();
                    } else {
                        hx = radio_hxccyfs.getText().toString();
                    }
                }
            }
        });

        radiogroup_hx3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_hxsp.isChecked() || radio_hxlpbs.isChecked() || radio_hxtpbs.isChecked()) {
                    radiogroup_hx1.clearCheck();
                    radiogroup_hx2.clearCheck();
                    radiogroup_hx4.clearCheck();
                    if (radio_hxsp.getId() == chekid) {
                        hx = radio_hxsp.getText().toString();
                    } else if (radio_hxlpbs.getId() == chekid) {
                        hx = radio_hxlpbs.getText().toString();
                    } else {
                        hx = radio_hxtpbs.getText().toString();
                    }
                }
            }
        });

        radiogroup_hx4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // Group four holds radio_hxyf and radio_hxdlbs. loadData checks radio_hxyf for any
                // HouseType it does not recognise.
                if (radio_hxyf.isChecked() || radio_hxdlbs.isChecked()) {
                    radiogroup_hx1.clearCheck();
                    radiogroup_hx2.clearCheck();
                    radiogroup_hx3.clearCheck();

                    if (radio_hxyf.getId() == chekid) {
                        hx = radio_hxyf.getText().toString();
                    } else {
                        hx = radio_hxdlbs.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Unlike most sections, the listeners store fixed strings rather than button labels, and those
     * strings are the same ones loadData compares OutWall with. radio_wqw stores "NO" and its
     * typed text goes as OutWallOther.
     */
    private void wq() {
        radiogroup_wq1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_wqqz.isChecked() || radio_wqmsk.isChecked() || radio_wqtl.isChecked()) {
                    radiogroup_wq2.clearCheck();
                    radiogroup_wq3.clearCheck();
                    if (radio_wqqz.getId() == chekid) {
                        wq = "墙砖";
                    } else if (radio_wqmsk.getId() == chekid) {
                        wq = "马赛克";
                    } else if (radio_wqtl.getId() == chekid) {
                        wq = "涂料";
                    }
                }
            }
        });

        radiogroup_wq2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_qsq.isChecked() || radio_lhb.isChecked() || radio_mszc.isChecked()) {
                    radiogroup_wq1.clearCheck();
                    radiogroup_wq3.clearCheck();
                    if (radio_qsq.getId() == chekid) {
                        wq = "清水墙";
                    } else if (radio_lhb.getId() == chekid) {
                        wq = "铝复板";
                    } else {
                        wq = "毛石装材";
                    }
                }
            }
        });

        radiogroup_wq3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_wqw.isChecked() || radio_wqsss.isChecked()) {
                    radiogroup_wq1.clearCheck();
                    radiogroup_wq2.clearCheck();
                    if (radio_wqw.getId() == chekid) {
                        wq = "NO";
                    } else {
                        wq = "水刷石";
                    }
                }
            }
        });
    }

    /**
     * temp is sent as MainDoor. radio_rhmptfhm stores its label and the other named doors store
     * fixed strings that loadData matches. radio_rhmw stores "NO", with et_rhmshuru's text sent as
     * MainDoorOther.
     */
    private void Ruhumen() {
        radiogroup_rhm1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_rhmptfhm.isChecked() || radio_rhmfdm.isChecked() || radio_rhmsmm.isChecked()) {
                    radiogroup_rhm2.clearCheck();
                    radiogroup_rhm3.clearCheck();
                    if (radio_rhmptfhm.getId() == chekid) {
                        temp = radio_rhmptfhm.getText().toString();
                    } else if (radio_rhmfdm.getId() == chekid) {
                        temp = "防盗门";
                    } else {
                        temp = "实木门";
                    }
                }
            }
        });
        radiogroup_rhm2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_rhmmjbm.isChecked() || radio_rhmgjfdm.isChecked()) {
                    radiogroup_rhm1.clearCheck();
                    radiogroup_rhm3.clearCheck();
                    if (radio_rhmmjbm.getId() == chekid) {
                        temp = "木夹板门";
                    } else if (radio_rhmgjfdm.getId() == chekid) {
                        temp = "高级防盗门";
                    }
                }
            }
        });
        radiogroup_rhm3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_rhmw.isChecked()) {
                    radiogroup_rhm1.clearCheck();
                    radiogroup_rhm2.clearCheck();
                    if (radio_rhmw.getId() == chekid) {
                        temp = "NO";
                    }
                }
            }
        });
    }

    /**
     * syxz is sent as UseState. loadData has no fallback here: an unrecognised UseState leaves
     * both groups unchecked and syxz at "".
     */
    private void syxz() {
        radiogroup_syxz1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_syxzzy.isChecked() || radio_syxzcz.isChecked() || radio_syxzkz.isChecked() || radio_syxzzxz.isChecked()) {
                    radiogroup_syxz2.clearCheck();
                    if (radio_syxzzy.getId() == chekid) {
                        syxz = "自用";
                    } else if (radio_syxzcz.getId() == chekid) {
                        syxz = "出租";
                    } else if (radio_syxzkz.getId() == chekid) {
                        syxz = "空置";
                    } else {
                        syxz = "装修中";
                    }
                }
            }
        });
        radiogroup_syxz2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_syxzmp.isChecked()) {
                    radiogroup_syxz1.clearCheck();
                    if (radio_syxzmp.getId() == chekid) {
                        syxz = "毛坯";
                    }
                }
            }
        });
    }

    /**
     * A single group sent as StructNewrate. radio_cxl7 is matched with isChecked rather than by
     * id. Inside the guard, and after the first three ids failed, that gives the same result.
     */
    private void jgcxl() {
        group_jxzxn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_cxlnew.isChecked() || radio_cxl9.isChecked() || radio_cxl8.isChecked() || radio_cxl7.isChecked() || radio_cxl6.isChecked()) {
                    if (radio_cxlnew.getId() == chekid) {
                        jgcxl = radio_cxlnew.getText().toString();
                    } else if (radio_cxl9.getId() == chekid) {
                        jgcxl = radio_cxl9.getText().toString();
                    } else if (radio_cxl8.getId() == chekid) {
                        jgcxl = radio_cxl8.getText().toString();
                    } else if (radio_cxl7.isChecked()) {
                        jgcxl = radio_cxl7.getText().toString();
                    } else {
                        jgcxl = radio_cxl6.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * Spinner whose adapter is built in TwordType over Toward; its choice becomes Toward1.
     */
    private Spinner sp_orientation;//朝向
    private Spinner sp_xqjl;//小区简述
    private CheckBox CheckBox_fjdidzdm,CheckBox_fjdmsmdb,CheckBox_fjdmfhmdb,CheckBox_fjdmmgb,
            CheckBox_fjdsms,CheckBox_fjdsnd,CheckBox_fjdmmp,CheckBox_fjdmdb,CheckBox_fjdmbrick,CheckBox_fjdmw;//房间地面（多选）

    private CheckBox checkbox_cfdmdzdm,checkbox_cfdmsk,checkbox_cfdmsnd,checkbox_cfdmmb;//厨房地面（多选）
    private CheckBox checkbox_cfqmdd,checkbox_cfqmqqm,checkbox_cfqmqq,checkbox_cfqmsb,checkbox_cfqmmp,checkbox_cfqmw;//厨房墙面（多选）
    private CheckBox checkbox_cfthrjq,checkbox_cfthlhjth,checkbox_cfthslkbth,checkbox_cfthbxg;//厨房天花（多选）

    /**
     * h, i and j hold the comma-joined kitchen lists built by cfdm, cfqm and cfth at save time.
     * They are null until the first save.
     */
    String h;//厨房地面
	//厨房内墙面
    String i;//厨房墙面
    String j;//厨房天花


    String floor="";//楼层
	//装修成新率
    String zxcxl = "";//装修程度


    /**
     * 装修程度
     */
    private void zxcxl() {
        // Group one ends with an isChecked test for radio_jgcxl7. Group two holds radio_jgcxl6 and
        // radio_jgcxlblank, and loadData checks radio_jgcxlblank for a DecorateNewrate of "毛坯".
        zxcxlgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_jgcxlnew.isChecked() || radio_jgcxl9.isChecked() || radio_jgcxl8.isChecked() || radio_jgcxl7.isChecked()) {
                    zxcxlgroup1.clearCheck();
                    if(radio_jgcxlnew.getId()==chekid){
                        zxcxl=radio_jgcxlnew.getText().toString();
                    }else if(radio_jgcxl9.getId()==chekid){
                        zxcxl=radio_jgcxl9.getText().toString();
                    }else if(radio_jgcxl8.getId()==chekid){
                        zxcxl=radio_jgcxl8.getText().toString();
                    }else if(radio_jgcxl7.isChecked()){
                        zxcxl=radio_jgcxl7.getText().toString();
                    }
                }
            }
        });
        zxcxlgroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_jgcxl6.isChecked() || radio_jgcxlblank.isChecked()) {
                    zxcxlgroup.clearCheck();
                    if(radio_jgcxl6.getId()==chekid){
                        zxcxl=radio_jgcxl6.getText().toString();
                    }else if(radio_jgcxlblank.getId()==chekid){
                        zxcxl=radio_jgcxlblank.getText().toString();
                    }
                }
            }
        });
    }

    /**
     * A single group sent as DecorateLevel. radio_zxdcjy is matched with isChecked, and the final
     * else takes radio_zxdcmp once the guard has seen one of the five checked.
     */
    private void zxdc() {
        radiogroup_zxdc.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_zxdchh.isChecked() || radio_zxdczgd.isChecked() || radio_zxdcpt.isChecked() || radio_zxdcjy.isChecked() || radio_zxdcmp.isChecked()) {
                    if(radio_zxdchh.getId()==chekid){
                        zxdc=radio_zxdchh.getText().toString();
                    }else if(radio_zxdczgd.getId()==chekid){
                        zxdc=radio_zxdczgd.getText().toString();
                    }else if(radio_zxdcpt.getId()==chekid){
                        zxdc=radio_zxdcpt.getText().toString();
                    }else if(radio_zxdcjy.isChecked()){
                        zxdc=radio_zxdcjy.getText().toString();
                    }else{
                        zxdc=radio_zxdcmp.getText().toString();

                    }
                }
            }
        });
    }

    /**
     * 房间地面
     */
    private void roomFloor() {
        // Runs on each save and resets RoomGround first, so pressing submit twice does not repeat
        // entries. The local RoomGround inside loadData's response handler is a different
        // variable; it does not touch this field.
        RoomGround= "";
        if (CheckBox_fjdidzdm.isChecked()) {
            RoomGround=RoomGround+CheckBox_fjdidzdm.getText()+",";
        }
        if (CheckBox_fjdmsmdb.isChecked()) {
            RoomGround=RoomGround+CheckBox_fjdmsmdb.getText()+",";
        }
        if (CheckBox_fjdmfhmdb.isChecked()) {
            RoomGround=RoomGround+CheckBox_fjdmfhmdb.getText()+",";
        }
        if (CheckBox_fjdmmgb.isChecked()) {
            RoomGround=RoomGround+CheckBox_fjdmmgb.getText()+",";
        }
        if (CheckBox_fjdsms.isChecked()) {
            RoomGround=RoomGround+CheckBox_fjdsms.getText()+",";
        }
        if (CheckBox_fjdsnd.isChecked()) {
            RoomGround=RoomGround+CheckBox_fjdsnd.getText()+",";
        }
        if (CheckBox_fjdmmp.isChecked()) {
            RoomGround=RoomGround+CheckBox_fjdmmp.getText()+",";
        }
        if (CheckBox_fjdmdb.isChecked()) {
            RoomGround=RoomGround+CheckBox_fjdmdb.getText()+",";
        }
        if (CheckBox_fjdmbrick.isChecked()) {
            RoomGround=RoomGround+CheckBox_fjdmbrick.getText()+",";
        }
        // The other box adds only the typed text from et_fjdm, then a comma, never its own label.
        if (CheckBox_fjdmw.isChecked()) {
            if (!TextUtils.isEmpty(et_fjdm.getText().toString())) {
                RoomGround=RoomGround+et_fjdm.getText().toString()+",";
            }
        }
        // Drops the final character, which is the trailing comma in these cases. Boxes A and B
        // checked give "A,B," then "A,B". A plus the other box with typed "x" give "A,x," then
        // "A,x". With nothing checked RoomGround stays "" and the else branch returns it
        // unchanged.
        if (RoomGround.length() >0) {
            RoomGround=RoomGround.substring(0, RoomGround.length() - 1);
        } else {
            RoomGround=RoomGround.substring(0, RoomGround.length());
        }

    }
    /*
     *  厨房地面
     *
     * */
    private void cfdm() {
        // Builds h from the kitchen floor boxes the same way roomFloor builds RoomGround: fixed
        // order, a comma after each label, and for checkbox_cfdmw only the et_cfshuru text, never
        // its label.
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
        if (checkbox_cfdmw.isChecked()) {
            if (!TextUtils.isEmpty(et_cfshuru.getText().toString())) {
                h = h + et_cfshuru.getText().toString() + ",";
            }
        }
        // h is sent as KitchenGround. KitchenGroundOther goes out as "" because any typed text is
        // already folded into h.
        if (h.length() >0) {
            h = h.substring(0, h.length() - 1);
        } else {
            h = h.substring(0, h.length());
        }

    }
    /*
     *  厨房墙面
     *
     * */
    private void cfqm() {
        // Builds i for KitchenWall in the same fixed order with trailing-comma trimming.
        // checkbox_cfqmw contributes only et_cfqmsshuru's text, and only when that text is not
        // empty.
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
        if (checkbox_cfqmw.isChecked()) {
            if (!TextUtils.isEmpty(et_cfqmsshuru.getText().toString())) {
                i = i + et_cfqmsshuru.getText().toString() + ",";
            }
        }
        if (i.length() >0) {
            i = i.substring(0, i.length() - 1);
        } else {
            i = i.substring(0, i.length());
        }

    }
    /*
     *  厨房天花
     *
     * */
    private void cfth() {
        // Builds j for KitchenCeiling. checkbox_cfthwu adds et_cfthshuru's text. If that box is
        // ticked with an empty field it adds nothing, so only the other ticked labels remain.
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
        if (checkbox_cfthwu.isChecked()) {
            if (!TextUtils.isEmpty(et_cfthshuru.getText().toString())) {
                j = j + et_cfthshuru.getText().toString() + ",";
            }
        }
        if (j.length() >0) {
            j = j.substring(0, j.length() - 1);
        } else {
            j = j.substring(0, j.length());
        }

    }
    /**
     * 楼层
     */
    private void floor() {
        // The two floor groups exclude each other. floor holds the chosen label, while the save
        // tests check_cgt and check_cgqt directly.
        group_floor1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (check_cgt.isChecked()) {
                    group_floor2.clearCheck();
                    if(check_cgt.getId()==chekid){
                        floor=check_cgt.getText().toString();
                    }
                }
            }
        });
        group_floor2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (check_cgqt.isChecked()) {
                    group_floor1.clearCheck();
                    if(check_cgqt.getId()==chekid){
                        floor=check_cgqt.getText().toString();
                    }
                }
            }
        });
    }
//朝向
    private void TwordType() {
        // ArrayAdapter over Toward with a single-choice drop-down row. The listener copies the
        // picked entry into Toward1, sent as Toward, and its 1-based position into towardid.
        adapter_toward = new ArrayAdapter<String>(ProspectFuZhouActivity.this, android.R.layout.simple_spinner_item, Toward);
        adapter_toward.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_orientation.setAdapter(adapter_toward);
        sp_orientation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long row) {
                // The entry is read from Toward by position. After loadData moves a saved value to
                // the front, position 0 returns that saved value.
                Toward1 = Toward.get(position);
                towardid=position+1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Binds Reside to sp_jzjjd. The pick goes into Reside1, sent as AggregationDegreeBrief, and
     * its 1-based position into Resideid.
     */
    private void ResideType() {
        adapter_Reside = new ArrayAdapter<String>(ProspectFuZhouActivity.this, android.R.layout.simple_spinner_item, Reside);
        adapter_Reside.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_jzjjd.setAdapter(adapter_Reside);
        sp_jzjjd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long row) {
                Reside1 = Reside.get(position);
                Resideid=position+1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Binds the Street list to sp_ljzk. The pick goes into Street1, sent as NearStreet, and its
     * position plus one into Streetid.
     */
    private void  RatioType(){
        adapter_Street = new ArrayAdapter<String>(ProspectFuZhouActivity.this, android.R.layout.simple_spinner_item, Street);
        adapter_Street.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_ljzk.setAdapter(adapter_Street);
        sp_ljzk.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long row) {
                Street1 = Street.get(position);
                Streetid=position+1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Binds the Ratio list to sp_rate. The pick goes into Ratio1, sent as OccupancyRate, and its
     * position plus one into Ratioid.
     */
    private void  StreetType(){
        adapter_Ratio = new ArrayAdapter<String>(ProspectFuZhouActivity.this, android.R.layout.simple_spinner_item, Ratio);
        adapter_Ratio.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_rate.setAdapter(adapter_Ratio);
        sp_rate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long row) {
                Ratio1 = Ratio.get(position);
                Ratioid=position+1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    //来源
    private void SourcesType() {
        // Binds Sources to sp_ndtc. The pick goes into YearSurveySource and its position plus one
        // into surveyid, so the first entry gives 1.
        adapter_Sources = new ArrayAdapter<String>(ProspectFuZhouActivity.this, android.R.layout.simple_spinner_item, Sources);
        adapter_Sources.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_ndtc.setAdapter(adapter_Sources);
        sp_ndtc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long row) {
                YearSurveySource = Sources.get(position);
                surveyid=position+1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    //小区简述
    private void bxType() {
        // Binds assess2 to sp_xqjl through the shared adapter field. The pick goes into
        // EstateDistanceBrief and its position plus one into zhiweiid.
        adapter = new ArrayAdapter<String>(ProspectFuZhouActivity.this, android.R.layout.simple_spinner_item, assess2);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_xqjl.setAdapter(adapter);
        sp_xqjl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long row) {
                EstateDistanceBrief = assess2.get(position);
                zhiweiid=position+1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private CheckBox CheckBox_dcyt;
    /**
     * The sp_xqjl adapter over assess2. loadData calls notifyDataSetChanged on it after moving a
     * saved EstateDistanceBrief to the front.
     */
    ArrayAdapter<String> adapter;


	/**
	 * Fetches one saved survey and mirrors it into the form. All parsing sits in one try block.
	 * org.json's getString throws when a key is missing, the catch swallows that, and every field
	 * after the first missing key keeps its default.
	 */
	private void loadData(String id) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		// The job number and real name stored on the device go along with the encoded id as
		// UserName and RealName.
		String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
		String realname = UiUtil.getInformation(this, Setting.RealName);
		//加密
		String encodedId = Base64Utils.encryptBASE64(id);
		mMap.put("Id", encodedId);
		mMap.put("UserName", jobnumber);
		mMap.put("RealName", realname);
		String url = VolleyUtil.getAbsoluteUrl("Survey/DetailMain");
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
				Method.POST, url, mMap, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {


					// A status of "0" marks a failure, and data then carries a URL-encoded
					// message. Any other status carries the survey as JSON text in data.
					String status = response.getString("status");

					if (status.equals("0")) {
						String data = response.getString("data");
						String errorMessage = URLDecoder.decode(data, "UTF-8");
						Toast.makeText(ProspectFuZhouActivity.this.getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();

					} else {


						// data holds JSON as a string, so it is read as text and parsed again into
						// an object.
						JSONObject jsonobj = new JSONObject(response.getString("data"));


						// The value is read and dropped. getString still throws if OrderSurveyId
						// is absent, which ends the fill right here.
						jsonobj.getString("OrderSurveyId");
						branchId = jsonobj.getString("BranchId");
						Log.e("分公司id", branchId);


						EstateName = jsonobj.getString("EstateName");
						// The estate name is shown in tv_serial_number. It is kept in EstateName
						// but not part of the save map.
						tv_serial_number.setText(EstateName);

                        /*外墙*/
						String OutWall = jsonobj.getString("OutWall");
						// In a single-choice field, each known name selects its radio button. Any
						// other value selects the other button; its input field gets the typed
						// text (the ...Other field) for the stored "NO", else the raw value. A
						// JSON null leaves every button as it was.
						if (!OutWall.equals("null")) {
							if (OutWall.equals("墙砖")) {
								// Checking a button here fires its group's listener exactly as a
								// tap would. A saved "墙砖" checks radio_wqqz, radiogroup_wq1's
								// listener stores "墙砖" in wq and clears the other two wq groups.
								radio_wqqz.setChecked(true);
							} else if (OutWall.equals("马赛克")) {
								radio_wqmsk.setChecked(true);
							} else if (OutWall.equals("涂料")) {
								radio_wqtl.setChecked(true);
							} else if (OutWall.equals("水刷石")) {
								radio_wqsss.setChecked(true);
							} else if (OutWall.equals("清水墙")) {
								radio_qsq.setChecked(true);
							} else if (OutWall.equals("铝复板")) {
								radio_lhb.setChecked(true);
							} else if (OutWall.equals("毛石装材")) {
								radio_mszc.setChecked(true);
							} else {
								radio_wqw.setChecked(true);//其他
								// A saved "NO" means the "other" choice, with its text in
								// OutWallOther. Any other unknown value is shown as the text
								// itself. Either way radio_wqw's listener sets wq to "NO", so a
								// later save sends OutWall "NO" and the shown text as
								// OutWallOther.
								et_wyshuru.setText(OutWall.equals("NO") ? jsonobj.getString("OutWallOther") : OutWall);

							}
						}

						/**
						 * 入户门
						 */
						String MainDoor = jsonobj.getString("MainDoor");
						// Same mapping for MainDoor. Checking a button runs the Ruhumen listeners,
						// which put the matching string into temp.
						if (!MainDoor.equals("null")) {
							if (MainDoor.equals("普通防火门")) {
								radio_rhmptfhm.setChecked(true);
							} else if (MainDoor.equals("防盗门")) {
								radio_rhmfdm.setChecked(true);
							} else if (MainDoor.equals("实木门")) {
								radio_rhmsmm.setChecked(true);
							} else if (MainDoor.equals("木夹板门")) {
								radio_rhmmjbm.setChecked(true);
							} else if (MainDoor.equals("高级防盗门")) {
								radio_rhmgjfdm.setChecked(true);
							} else {
								radio_rhmw.setChecked(true);//其他
								// Stored "NO" shows MainDoorOther, any other unknown value shows
								// itself. radio_rhmw's listener then makes temp "NO".
								et_rhmshuru.setText(MainDoor.equals("NO") ? jsonobj.getString("MainDoorOther") : MainDoor);
							}
						}
                    /*客厅天花*/
						String ParlourCeiling = jsonobj.getString("ParlourCeiling");
						// The value splits on single commas and each piece ticks its box; these
						// boxes have no listeners, and tianhua reads them at save time. A JSON
						// null arrives as the single piece "null" and is skipped. An empty string
						// splits into one empty piece, which takes the else branch and ticks
						// checkbox_ktthw with blank text. With two unknown pieces only the last
						// stays in et_ktthshuru.
						String[] Parray = ParlourCeiling.split("[,]");
						for (int i = 0; i < Parray.length; i++) {
							if (!Parray[i].equals("null")) {

								if (Parray[i].equals("乳胶漆")) {
									checkbox_ktthrjq.setChecked(true);
								} else if (Parray[i].equals("墙纸")) {
									checkbox_ktthqz.setChecked(true);
								} else if (Parray[i].equals("刷白")) {
									checkbox_ktthsb.setChecked(true);
								} else if (Parray[i].equals("毛坯")) {
									checkbox_ktthmp.setChecked(true);
								} else if (Parray[i].equals("夹板造型吊顶")) {
									checkbox_ktthjbzxdd.setChecked(true);
								} else if (Parray[i].equals("石膏吊角线")) {
									checkbox_kttsgdjx.setChecked(true);
								} else if (Parray[i].equals("木吊角线")) {
									checkbox_ktthmdjx.setChecked(true);
								} else {
									checkbox_ktthw.setChecked(true);
									et_ktthshuru.setText(Parray[i]);
								}
							}
						}

                    /*客厅内墙*/
						String ParlourWall = jsonobj.getString("ParlourWall");
						// Same split-and-tick scheme for ParlourWall, read back by neiQian at save
						// time. Unknown pieces tick checkbox_ktnqw and go into et_ktnqshuru.
						String[] ParlourWallarray = ParlourWall.split("[,]");
						for (int i = 0; i < ParlourWallarray.length; i++) {
							if (!ParlourWallarray[i].equals("null")) {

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

                    /*客厅内地面*/
						String ParlourGround = jsonobj.getString("ParlourGround");
						// Same scheme for ParlourGround, read back by dimian. "抛光砖" ticks
						// checkbox_brick, and unknown pieces fill et_ktdmshuru.
						String[] Parlourarray = ParlourGround.split("[,]");
						for (int i = 0; i < Parlourarray.length; i++) {
							if (!Parlourarray[i].equals("null")) {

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

                    /*使用状态*/
						String UseState = jsonobj.getString("UseState");
						// Checking one of these buttons runs syxz()'s listeners, which store the
						// fixed string in syxz and clear the other group.
						if (!UseState.equals("null")) {
							if (UseState.equals("自用")) {
								radio_syxzzy.setChecked(true);
							} else if (UseState.equals("出租")) {
								radio_syxzcz.setChecked(true);
							} else if (UseState.equals("空置")) {
								radio_syxzkz.setChecked(true);
							} else if (UseState.equals("装修中")) {
								radio_syxzzxz.setChecked(true);
							} else if (UseState.equals("毛坯")) {
								radio_syxzmp.setChecked(true);
							}
						}

                    /*朝向*/
						String toward = jsonobj.getString("Toward");
						Log.d("Toward", toward);
						// A saved orientation is moved to index 0: an equal entry is removed, the
						// value is inserted first, and Toward1 is set directly so it is sent even
						// if the spinner never reports a new selection. A value outside the fixed
						// choices still appears, as an extra first item.
						if (!TextUtils.isEmpty(toward) && !"null".equals(toward)) {
							//若已经有了此元素，则删除
							for (int i = 0; i < Toward.size(); i++) {
								if (Toward.get(i).equals(toward)) {
									Toward.remove(i);
								}
							}
							Toward.add(0, toward);
							Toward1 = toward;
							adapter_toward.notifyDataSetChanged();
						} else {
							adapter_toward.getItem(1);
							adapter_toward.notifyDataSetChanged();
						}

                    /*景观*/
						String Scenery = jsonobj.getString("Scenery");
						// These boxes carry CheckSelectedListener14, so each tick rebuilds jg
						// right away. An unrecognised piece ticks checkbox_jzw, and its own text
						// is not kept.
						String[] Sceneryarray = Scenery.split("[,]");
						for (int i = 0; i < Sceneryarray.length; i++) {
							if (!Sceneryarray[i].equals("null")) {

								if (Sceneryarray[i].equals("海、湖、河景")) {
									checkbox_lake.setChecked(true);
								} else if (Sceneryarray[i].equals("山景")) {
									checkbox_mountain.setChecked(true);
								} else if (Sceneryarray[i].equals("小区绿地")) {
									checkbox_region.setChecked(true);
								} else if (Sceneryarray[i].equals("游泳池")) {
									checkbox_pool.setChecked(true);
								} else if (Sceneryarray[i].equals("城市公园")) {
									checkbox_park.setChecked(true);
								} else if (Sceneryarray[i].equals("无特殊景观")) {
									checkbox_landscape.setChecked(true);
								} else {
									checkbox_jzw.setChecked(true);
								}
							}
						}


                    /*结构新率*/
						String StructNewrate = jsonobj.getString("StructNewrate");
						// No fallback: an unrecognised StructNewrate leaves group_jxzxn unchecked
						// and jgcxl at "".
						if (!StructNewrate.equals("null")) {
							if (StructNewrate.equals("新建")) {
								radio_cxlnew.setChecked(true);
							} else if (StructNewrate.equals("九成")) {
								radio_cxl9.setChecked(true);
							} else if (StructNewrate.equals("八成")) {
								radio_cxl8.setChecked(true);
							} else if (StructNewrate.equals("七成")) {
								radio_cxl7.setChecked(true);
							} else if (StructNewrate.equals("六成")) {
								radio_cxl6.setChecked(true);
							}
						}

                    /*复式层高*/
						String LayerHighParlour = jsonobj.getString("LayerHighParlour");
						// Mirrors the save rule. "3" checks check_cgt and "0" leaves both
						// unchecked. Any other value, such as "2.8", checks check_cgqt and shows
						// it in et_cgqt. The else runs only for "null", since a length is never
						// negative.
						if (LayerHighParlour.equals("3")) {
							check_cgt.setChecked(true);
						} else if (!LayerHighParlour.equals("0")) {
							if (!(LayerHighParlour.length() < 0 || LayerHighParlour.equals("null"))) {
								check_cgqt.setChecked(true);
								et_cgqt.setText(LayerHighParlour);
							} else {
								check_cgqt.setChecked(false);
								et_cgqt.setText("");
							}
						}

                    /*复式夹层高*/
						jsonobj.getString("LayerHighOther");

                    /*维护保养*/
						String Maintenance = jsonobj.getString("Maintenance");
						// Checking a button here is how a loaded survey meets the required
						// maintenance check. The group listener copies that button's label into
						// maintenance.
						if (!Maintenance.equals("null")) {
							if (Maintenance.equals("较好")) {
								radio_mGood.setChecked(true);
							} else if (Maintenance.equals("一般")) {
								radio_mGeneral.setChecked(true);
							} else if (Maintenance.equals("差")) {
								radio_mPoor.setChecked(true);
							}
						}

                    /*楼型*/
						String Flatshapebuilding = jsonobj.getString("Flatshapebuilding");
						if (!Flatshapebuilding.equals("null")) {
							if (Flatshapebuilding.equals("条形")) {
								radio_bar.setChecked(true);
							} else if (Flatshapebuilding.equals("其他")) {
								radio_notBar.setChecked(true);
							}
						}

                    /*完损状态*/
						String DamageState = jsonobj.getString("DamageState");
						if (!DamageState.equals("null")) {
							if (DamageState.equals("完好")) {
								radio_dGood.setChecked(true);
							} else if (DamageState.equals("基本")) {
								radio_dBasic.setChecked(true);
							} else if (DamageState.equals("一般")) {
								radio_dGeneral.setChecked(true);
							} else if (DamageState.equals("严重")) {
								radio_dSerious.setChecked(true);
							}
						}

                    /*地址备注*/
						String specialnotes = jsonobj.getString("Specialnotes");
						// et_AddressNotes must be non-empty to save. A JSON null becomes an empty
						// field, which the user then has to fill.
						if (specialnotes.equals("null")) {
							et_AddressNotes.setText("");
						} else {
							et_AddressNotes.setText(specialnotes);
						}

                    /*装修成新率*/
						String DecorateNewrate = jsonobj.getString("DecorateNewrate");
						// Checking one of these buttons runs the zxcxl listeners, which set zxcxl
						// and clear the other group.
						if (!DecorateNewrate.equals("null")) {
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
							} else if (DecorateNewrate.equals("毛坯")) {
								radio_jgcxlblank.setChecked(true);
							}
						}

                    /*装修等次*/
						String DecorateLevel = jsonobj.getString("DecorateLevel");
						if (!DecorateLevel.equals("null")) {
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

                    /*户型*/
						String HouseType = jsonobj.getString("HouseType");
						// Every value other than JSON null checks some button: unknown ones check
						// radio_hxyf, and hx takes that button's label.
						if (!HouseType.equals("null")) {
							if (HouseType.equals("平面")) {
								radio_hxpm.setChecked(true);
							} else if (HouseType.equals("跃式")) {
								radio_hxys.setChecked(true);
							} else if (HouseType.equals("单身公寓")) {
								radio_hxdsgy.setChecked(true);
							} else if (HouseType.equals("错层跃复式")) {
								radio_hxccyfs.setChecked(true);
							} else if (HouseType.equals("中空复式")) {
								radio_hxzkfs.setChecked(true);
							} else if (HouseType.equals("普通复式")) {
								radio_hxptfs.setChecked(true);
							} else if (HouseType.equals("联排别墅")) {
								radio_hxlpbs.setChecked(true);
							} else if (HouseType.equals("独立别墅")) {
								radio_hxdlbs.setChecked(true);
							} else if (HouseType.equals("叠拼别墅")) {
								radio_hxtpbs.setChecked(true);
							} else if (HouseType.equals("双拼")) {
								radio_hxsp.setChecked(true);
							} else {
								radio_hxyf.setChecked(true);
							}
						}

                    /*户型----------Start*/
						String FlatLayer1 = jsonobj.getString("FlatLayer1");
						// Layer fields blank both "0" and "null". The room, hall and toilet fields
						// blank only "0", except FlatRoom3, which also blanks "null". The save
						// sends the trimmed text, so a blank field goes back as "" rather than
						// "0".
						if (FlatLayer1.equals("0") || FlatLayer1.equals("null")) {
							et_tier1.setText("");
						} else {
							et_tier1.setText(FlatLayer1);
						}
						String FlatRoom1 = jsonobj.getString("FlatRoom1");
						//房间数
						if (FlatRoom1.equals("0")) {
							et_room1.setText("");
						} else {
							et_room1.setText(FlatRoom1);
						}
						String FlatHall1 = jsonobj.getString("FlatHall1");
						//厅
						if (FlatHall1.equals("0")) {
							et_hall1.setText("");
						} else {
							et_hall1.setText(FlatHall1);
						}
						String FlatToilet1 = jsonobj.getString("FlatToilet1");
						//卫
						if (FlatToilet1.equals("0")) {
							et_guard1.setText("");
						} else {
							et_guard1.setText(FlatToilet1);
						}

						String FlatLayer2 = jsonobj.getString("FlatLayer2");
						if (FlatLayer2.equals("0") || FlatLayer2.equals("null")) {
							et_tier2.setText("");
						} else {
							et_tier2.setText(FlatLayer2);
						}
						String FlatRoom2 = jsonobj.getString("FlatRoom2");
						//房间数
						if (FlatRoom2.equals("0")) {
							et_room2.setText("");
						} else {
							et_room2.setText(FlatRoom2);
						}
						String FlatHall2 = jsonobj.getString("FlatHall2");
						//厅
						if (FlatHall2.equals("0")) {
							et_hall2.setText("");
						} else {
							et_hall2.setText(FlatHall2);

						}
						String FlatToilet2 = jsonobj.getString("FlatToilet2");
						//卫
						if (FlatToilet2.equals("0")) {
							et_guard2.setText("");
						} else {
							et_guard2.setText(FlatToilet2);
						}

						String FlatLayer3 = jsonobj.getString("FlatLayer3");
						if (FlatLayer3.equals("0") || FlatLayer3.equals("null")) {
							et_tier3.setText("");
						} else {
							et_tier3.setText(FlatLayer3);
						}
						String FlatRoom3 = jsonobj.getString("FlatRoom3");
						//房间数
						if (FlatRoom3.equals("null") || FlatRoom3.equals("0")) {
							et_room3.setText("");
						} else {
							et_room3.setText(FlatRoom3);
						}
						String FlatHall3 = jsonobj.getString("FlatHall3");
						//厅
						if (FlatHall3.equals("0")) {
							et_hall3.setText("");
						} else {
							et_hall3.setText(FlatHall3);
						}
						String FlatToilet3 = jsonobj.getString("FlatToilet3");
						//卫
						if (FlatToilet3.equals("0")) {
							et_guard3.setText("");
						} else {
							et_guard3.setText(FlatToilet3);
						}

						String FlatLayer4 = jsonobj.getString("FlatLayer4");
						if (FlatLayer4.equals("0") || FlatLayer4.equals("null")) {
							et_tier4.setText("");
						} else {
							et_tier4.setText(FlatLayer4);
						}
						String FlatRoom4 = jsonobj.getString("FlatRoom4");
						//房间数
						if (FlatRoom4.equals("0")) {
							et_room4.setText("");
						} else {
							et_room4.setText(FlatRoom4);
						}
						String FlatHall4 = jsonobj.getString("FlatHall4");
						//厅
						if (FlatHall4.equals("0")) {
							et_hall4.setText("");
						} else {
							et_hall4.setText(FlatHall4);
						}
						String FlatToilet4 = jsonobj.getString("FlatToilet4");
						//卫
						if (FlatToilet4.equals("0")) {
							et_guard4.setText("");
						} else {
							et_guard4.setText(FlatToilet4);
						}
                    /*户型----------end*/

                    /*单层阳台-------------------start*/
						String HasBalconySingle = jsonobj.getString("HasBalconySingle");
						//有无单层阳台
						if (HasBalconySingle.equals("1")) {
							// setChecked(true) fires dcyt's listener and sets ytno to "1". If the
							// box was already unchecked, setChecked(false) fires nothing and ytno
							// keeps "".
							CheckBox_dcyt.setChecked(true);
						} else {
							CheckBox_dcyt.setChecked(false);
						}
						String BalconySingleCount = jsonobj.getString("BalconySingleCount");
						//单个数量
						if (BalconySingleCount.equals("0")) {
							// A count of "0" is shown blank. On save the blank field sends "" as
							// BalconySingleCount.
							et_dcyt.setText("");
						} else {
							et_dcyt.setText(BalconySingleCount);
						}
						String BalconySingleArea = jsonobj.getString("BalconySingleArea");
						//面积
						if (BalconySingleArea.equals("null")) {
							et_tgytmm.setText("");
						} else {
							et_tgytmm.setText(BalconySingleArea);
						}
                    /*单层阳台-------------------end*/

                    /*跃层或复式阳台-------------------start*/
                    String HasBalconyHigh = jsonobj.getString("HasBalconyHigh");
                    //跃或复式阳台
                    if (HasBalconyHigh.equals("1")) {
                        // Same as the single balcony. tiao's listener updates tggs only when the
                        // checked state actually changes.
                        CheckBox_tgyt.setChecked(true);
                    } else {
                        CheckBox_tgyt.setChecked(false);
                    }
                    String BalconyHighCount = jsonobj.getString("BalconyHighCount");
                    //个数
                    if (BalconyHighCount.equals("0")) {
                        et_tgyt.setText("");
                    } else {
                        et_tgyt.setText(BalconyHighCount);
                    }
                    String BalconyHighArea = jsonobj.getString("BalconyHighArea");
                    //面积
                    if (BalconyHighArea.equals("null")) {
                        et_tgytm.setText("");
                    } else {
                        et_tgytm.setText(BalconyHighArea);
                    }
                    /*跃层或复式阳台-------------------end*/

					/*厨房*/
						String KitchenCount=jsonobj.getString("KitchenCount");
						// KitchenCount "0" shows blank. The field is read into cfgs at save time.
						if(KitchenCount.equals("0")){
							et_chufang.setText("");
						}else{
							et_chufang.setText(KitchenCount);
						}


                    /*露台--------------------------start*/
						String HasTerrace=jsonobj.getString("HasTerrace");
						// setChecked fires lutai's listener, so ltno follows HasTerrace whenever
						// the box state changes.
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
                    /*露台--------------------------end*/

                    /*天台--------------------------start*/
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
                    /*天台--------------------------end*/

                    /*花园--------------------------start*/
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
                    /*花园--------------------------end*/

                    /*房间内天花*/
						String RoomCeiling=jsonobj.getString("RoomCeiling");

						// Same split-and-tick scheme for the room ceiling boxes, read back by
						// roomTianhua. Unknown pieces tick CheckBox_fjthw and go into et_rhfj.
						String[] RoomCeilingarray = RoomCeiling.split("[,]");
						for(int i=0;i<RoomCeilingarray.length;i++){
							if(!RoomCeilingarray[i].equals("null")){

								if(RoomCeilingarray[i].equals("乳胶漆")){
									CheckBox_fjthrjq.setChecked(true);
								}else if(RoomCeilingarray[i].equals("墙纸")){
									CheckBox_fjthqz.setChecked(true);
								}else if(RoomCeilingarray[i].equals("刷白")){
									CheckBox_fjthsb.setChecked(true);
								}else if(RoomCeilingarray[i].equals("毛坯")){
									CheckBox_fjthmp.setChecked(true);
								}else if(RoomCeilingarray[i].equals("夹板造型吊顶")){
									CheckBox_fjthjbzxdd.setChecked(true);
								}else if(RoomCeilingarray[i].equals("石膏吊角线")){
									CheckBox_fjthsgdjx.setChecked(true);
								}else if(RoomCeilingarray[i].equals("木吊角线")){
									CheckBox_fjthmdjx.setChecked(true);
								}else{
									CheckBox_fjthw.setChecked(true);
									et_rhfj.setText(RoomCeilingarray[i]);
								}
							}
						}

                    /*房间内墙*/
						String RoomWall=jsonobj.getString("RoomWall");
						// Room wall pieces tick CheckBox_fjnq boxes, read back by roomnq. Unknown
						// pieces go into et_rhnq.
						String[] RoomWallarray = RoomWall.split("[,]");
						for(int i=0;i<RoomWallarray.length;i++){
							if(!RoomWallarray[i].equals("null")){

								if(RoomWallarray[i].equals("乳胶漆")){
									CheckBox_fjnqrjq.setChecked(true);
								}else if(RoomWallarray[i].equals("墙纸")){
									CheckBox_fjnqqz.setChecked(true);
								}else if(RoomWallarray[i].equals("刷白")){
									CheckBox_fjnqsb.setChecked(true);
								}else if(RoomWallarray[i].equals("毛坯")){
									CheckBox_fjnqmp.setChecked(true);
								}else if(RoomWallarray[i].equals("包木墙裙")){
									CheckBox_fjnqbmqq.setChecked(true);
								}else{
									CheckBox_fjnqw.setChecked(true);
									et_rhnq.setText(RoomWallarray[i]);
								}
							}
						}

                    /*房间内地面*/
						String RoomGround=jsonobj.getString("RoomGround");

						// This local shadows the RoomGround field. roomFloor rebuilds the field
						// from the ticked boxes at save time.
						String[] Roomarray = RoomGround.split("[,]");
						for(int i=0;i<Roomarray.length;i++){
							if(!Roomarray[i].equals("null")){

								if(Roomarray[i].equals("地砖地面")){
									CheckBox_fjdidzdm.setChecked(true);
								}else if(Roomarray[i].equals("实木地板")){
									CheckBox_fjdmsmdb.setChecked(true);
								}else if(Roomarray[i].equals("复合木地板")){
									CheckBox_fjdmfhmdb.setChecked(true);
								}else if(Roomarray[i].equals("地板革")){
									CheckBox_fjdmmgb.setChecked(true);
								}else if(Roomarray[i].equals("水磨石")){
									CheckBox_fjdsms.setChecked(true);
								}else if(Roomarray[i].equals("水泥地")){
									CheckBox_fjdsnd.setChecked(true);
								}else if(Roomarray[i].equals("毛坯")){
									CheckBox_fjdmmp.setChecked(true);
								}else if(Roomarray[i].equals("木地板")){
									CheckBox_fjdmdb.setChecked(true);
								}else if(Roomarray[i].equals("抛光砖")){
									CheckBox_fjdmbrick.setChecked(true);
								}else{
									CheckBox_fjdmw.setChecked(true);
									et_fjdm.setText(Roomarray[i]);
								}
							}
						}

                    /*内门*/
						String RoomDoor=jsonobj.getString("RoomDoor");
						// radio_wonmw covers both the stored "NO" and unknown values. nm()'s
						// listener then sets hm to "NO", and et_nmshuru holds either RoomDoorOther
						// or the raw value.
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
								et_nmshuru.setText(RoomDoor.equals("NO") ? jsonobj.getString("RoomDoorOther") : RoomDoor);
							}
						}

                    /*窗户*/
						String Window=jsonobj.getString("Window");
						Log.d("Window",Window);
						// The "other" branch reads WindowOther only for "其他". A saved "NO", like
						// any other unknown value, is shown as the text itself. Checking radio_chw
						// makes ch that button's label.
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
								et_chshuru.setText(Window.equals("其他") ? jsonobj.getString("WindowOther") : Window);
							}
						}

                    /*厨房*/
						/*厨房地面*/
						String KitchenGround=jsonobj.getString("KitchenGround");

						// Kitchen floor pieces tick boxes read back by cfdm. Unknown pieces tick
						// checkbox_cfdmw and go into et_cfshuru.
						String[] Groundarray = KitchenGround.split("[,]");
						for(int i=0;i<Groundarray.length;i++){
							if(!Groundarray[i].equals("null")){

								if(Groundarray[i].equals("地砖地面")){
									checkbox_cfdmdzdm.setChecked(true);
								}else if(Groundarray[i].equals("马赛克")){
									checkbox_cfdmsk.setChecked(true);
								}else if(Groundarray[i].equals("水泥地")){
									checkbox_cfdmsnd.setChecked(true);
								}else if(Groundarray[i].equals("毛坯")){
									checkbox_cfdmmp.setChecked(true);
								}else if(Groundarray[i].equals("木地板")){
									checkbox_cfdmmb.setChecked(true);
								}else if(Groundarray[i].equals("防滑砖")){
									checkbox_cfdmbrick.setChecked(true);
								}else{
									checkbox_cfdmw.setChecked(true);
									et_cfshuru.setText(Groundarray[i]);
								}
							}
						}

                    /*厨房墙面*/
						String KitchenWall=jsonobj.getString("KitchenWall");

						// Kitchen wall pieces tick boxes read back by cfqm. Unknown pieces tick
						// checkbox_cfqmw and go into et_cfqmsshuru.
						String[] Wallarray = KitchenWall.split("[,]");
						for(int i=0;i<Wallarray.length;i++){
							if(!Wallarray[i].equals("null")){

								if(Wallarray[i].equals("瓷片到顶")){
									checkbox_cfqmdd.setChecked(true);
								}else if(Wallarray[i].equals("1.5米瓷片墙裙")){
									checkbox_cfqmqqm.setChecked(true);
								}else if(Wallarray[i].equals("1.8米瓷片墙裙")){
									checkbox_cfqmqq.setChecked(true);
								}else if(Wallarray[i].equals("刷白")){
									checkbox_cfqmsb.setChecked(true);
								}else if(Wallarray[i].equals("毛坯")){
									checkbox_cfqmmp.setChecked(true);
								}else{
									checkbox_cfqmw.setChecked(true);
									et_cfqmsshuru.setText(Wallarray[i]);
								}
							}
						}

                    /*厨房天花*/
						String KitchenCeiling=jsonobj.getString("KitchenCeiling");

						// Kitchen ceiling pieces tick boxes read back by cfth. Unknown pieces tick
						// checkbox_cfthwu and go into et_cfthshuru.
						String[] Kitchenarray = KitchenCeiling.split("[,]");
						for(int i=0;i<Kitchenarray.length;i++){
							if(!Kitchenarray[i].equals("null")){

								if(Kitchenarray[i].equals("乳胶漆")){
									checkbox_cfthrjq.setChecked(true);
								}else if(Kitchenarray[i].equals("铝扣板天花")){
									checkbox_cfthlhjth.setChecked(true);
								}else if(Kitchenarray[i].equals("塑料扣板天花")){
									checkbox_cfthslkbth.setChecked(true);
								}else if(Kitchenarray[i].equals("不锈钢扣板")){
									checkbox_cfthbxg.setChecked(true);
								}else if(Kitchenarray[i].equals("石膏板吊顶")){
									checkbox_cfthsgb.setChecked(true);
								}else if(Kitchenarray[i].equals("刷白")){
									checkbox_cfthsb.setChecked(true);
								}else if(Kitchenarray[i].equals("矿棉板吊顶")){
									checkbox_cfthdd.setChecked(true);
								}else{
									checkbox_cfthwu.setChecked(true);
									et_cfthshuru.setText(Kitchenarray[i]);
								}
							}
						}

                    /*厨房桌台*/
						String KitchenTable=jsonobj.getString("KitchenTable");
						// A saved "NO" shows KitchenTableOther in et_cfztshuru, and any other
						// unknown value shows itself. radio_cfztw's listener then sets cfzt to
						// "NO".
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
								et_cfztshuru.setText(KitchenTable.equals("NO") ? jsonobj.getString("KitchenTableOther") : KitchenTable);
							}
						}

                    /*卫生间*/
						String ToiletGround=jsonobj.getString("ToiletGround");
						// Checking a button fires wsjdm()'s listeners. radio_nothing covers "NO"
						// and unknown values, and ToiletGroundOther fills et_wsjtshuru only for
						// "NO".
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
								et_wsjtshuru.setText(ToiletGround.equals("NO") ? jsonobj.getString("ToiletGroundOther") : ToiletGround);
							}
						}

                    /*卫生间墙面*/
						String ToiletWall=jsonobj.getString("ToiletWall");
                    	Log.d("卫生间墙面：",ToiletWall);
						// Same pattern for the toilet wall. radio_wu covers "NO" and unknown
						// values, and its listener sets wsjqm to "NO".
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
								et_wsjqmshuru.setText(ToiletWall.equals("NO") ? jsonobj.getString("ToiletWallOther") : ToiletWall);
							}
						}

                    /*卫生间天花*/
						String ToiletCeiling=jsonobj.getString("ToiletCeiling");
						// These buttons sit across the four linked bathroom groups. Checking one
						// clears the other three through wsjth()'s listeners, just as a tap would,
						// and sets wsjth.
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
								et_wsjthhuru.setText(ToiletCeiling.equals("NO") ? jsonobj.getString("ToiletCeilingOther") : ToiletCeiling);
							}
						}

                    /*卫生间洁具*/
						String ToiletSanitaryWare=jsonobj.getString("ToiletSanitaryWare");

						// These boxes carry CheckSelectedListener11, so each tick rebuilds k. An
						// unrecognised piece ticks checkbox_nothing, and its text is not kept.
						String[] Toiletarray = ToiletSanitaryWare.split("[,]");
						for(int i=0;i<Toiletarray.length;i++){
							if(!Toiletarray[i].equals("null")){

								if(Toiletarray[i].equals("沐浴房")){
									checkbox_batheroom.setChecked(true);
								}else if(Toiletarray[i].equals("普通浴缸")){
									checkbox_bathcrock.setChecked(true);
								}else if(Toiletarray[i].equals("按摩浴缸")){
									checkbox_knead.setChecked(true);
								}else if(Toiletarray[i].equals("普通洗面盆")){
									checkbox_general.setChecked(true);
								}else if(Toiletarray[i].equals("高档洗面盆")){
									checkbox_basin.setChecked(true);
								}else if(Toiletarray[i].equals("坐厕")){
									checkbox_seatingtoilet.setChecked(true);
								}else if(Toiletarray[i].equals("蹲厕")){
									checkbox_Squattoilet.setChecked(true);
								}else{
									checkbox_nothing.setChecked(true);
								}
							}
						}

						/*电梯*/
						String LiftFireCount=jsonobj.getString("LiftFireCount");
						String HasLiftFire=jsonobj.getString("HasLiftFire");
						// The count is shown only when the flag is "1". Otherwise the box is
						// unticked and the field cleared, and LiftFireCount is ignored.
						if(HasLiftFire.equals("1")){
							checkbox_firelift.setChecked(true);
							et_firelift.setText(LiftFireCount);
						}else{
							checkbox_firelift.setChecked(false);
							et_firelift.setText("");
						}

						/*公共设施---------start*/
						String HasLiftCust=jsonobj.getString("HasLiftCust");
						String LiftCustCount=jsonobj.getString("LiftCustCount");
						// Same rule for the passenger lift: LiftCustCount is shown only when
						// HasLiftCust is "1".
						if(HasLiftCust.equals("1")){
							checkbox_passenger.setChecked(true);
							et_passenger.setText(LiftCustCount);
						}else{
							checkbox_passenger.setChecked(false);
							et_passenger.setText("");
						}

						String LiftBrand=jsonobj.getString("LiftBrand");
						// LiftBrand goes into et_elevator. At save time that text is sent back as
						// LiftBrand.
						if(LiftBrand.equals("null")){
							et_elevator.setText("");
						}else{
							et_elevator.setText(LiftBrand);
						}

                        String Equipment=jsonobj.getString("Equipment");

                        // Pieces tick boxes that rebuild L through CheckSelectedListener12. This
                        // section has no catch-all box, so pieces that match no label are dropped.
                        String[] strarray = Equipment.split("[,]");
                        Log.e("拆分字符串", strarray + "");
                        for (int i = 0; i < strarray.length; i++) {
                            System.out.println(strarray[i]);
                            Log.e("拆分字符串", strarray[i] + "");

                            if (!strarray[i].equals("null")) {
                                if (strarray[i].equals("电话")) {
								checkbox_tel.setChecked(true);
							}else if(strarray[i].equals("有限电视")){
								checkbox_cableTV.setChecked(true);
							}else if (strarray[i].equals("专用宽带")){
								checkbox_bandwidth.setChecked(true);
							}else if(strarray[i].equals("对讲系统")) {
								checkbox_Talkback.setChecked(true);
							}else if(strarray[i].equals("管道燃气")) {
								checkbox_pipeline.setChecked(true);
							}else if(strarray[i].equals("自动喷淋")) {
								checkbox_shower.setChecked(true);
							}else if(strarray[i].equals("烟感报警")) {
								checkbox_smoke.setChecked(true);
							}else if(strarray[i].equals("智能系统")) {
								checkbox_Smart.setChecked(true);
							}else if(strarray[i].equals("停车场")) {
								checkbox_depot.setChecked(true);
							}
                            }
                        }
                    /*物业*/
						String PropertyCorp=jsonobj.getString("PropertyCorp");
						// Plain text fields: a JSON null shows as empty and anything else is shown
						// as is. The save sends the trimmed text back under the same key.
						if(PropertyCorp.equals("null")){
							et_propertyname.setText("");
						}else{
							et_propertyname.setText(PropertyCorp);
						}

						String PropertyFee=jsonobj.getString("PropertyFee");
						if(PropertyFee.equals("null")){
							et_manage.setText("");
						}else{
							et_manage.setText(PropertyFee);
						}
                    /*临街道路*/
						String SideRoadName=jsonobj.getString("SideRoadName");
						if(SideRoadName.equals("null")){
							et_Pathwidthname.setText("");
						}else{
							et_Pathwidthname.setText(SideRoadName);
						}

						String SideRoadWidth=jsonobj.getString("SideRoadWidth");
						if(SideRoadWidth.equals("null")){
							et_Pathwidth.setText("");
						}else{
							et_Pathwidth.setText(SideRoadWidth);
						}

						String VehicleFlux=jsonobj.getString("VehicleFlux");
						if(VehicleFlux.equals("null")){
							et_flow.setText("");
						}else{
							et_flow.setText(VehicleFlux);
						}

						String PublicTraffic=jsonobj.getString("PublicTraffic");
						if(PublicTraffic.equals("null")){
							et_control.setText("");
						}else{
							et_control.setText(PublicTraffic);
						}

						String PublicEquipment=jsonobj.getString("PublicEquipment");
						if(PublicEquipment.equals("null")){
							et_facility.setText("");
						}else{
							et_facility.setText(PublicEquipment);
						}


                    /*备注*/
						String SurveyPutremark=jsonobj.getString("SurveyPutremark");
						if(SurveyPutremark.equals("null")){
							et_Notes.setText("");
						}else{
							et_Notes.setText(SurveyPutremark);
						}


                    /**
                     * 小区位置
                     * ParkingConvenienceDegree
                     * EstateLocation       小区位置
                     * EstateBuildroom      楼栋/室
                     * EstateDirection      小区朝向
                     * PavementDistances    距马路
                     * EstateDistanceBrief  交通情况
                     * EstateDistance    与公交站距离
                     * AroundSchools    周边学校
                     * AroundHospitals    周边医院
                     * AroundEstateName    周边小区
                     *
                     * */
						String ParkingConvenienceDegree = jsonobj.getString("ParkingConvenienceDegree");
					/*停车便利度*/

						if (!ParkingConvenienceDegree.equals("null")) {
							// Checking a button fires the Parking listeners, which clear the other
							// four groups and set packing. A value matching none of the five
							// strings leaves packing as it was.
							if (ParkingConvenienceDegree.equals("停车便利度好")) {
								radio_packwell.setChecked(true);
							} else if (ParkingConvenienceDegree.equals("停车便利度较好")) {
								radio_packjhao.setChecked(true);
							} else if (ParkingConvenienceDegree.equals("停车便利度差")) {
								radio_pakcbad.setChecked(true);
							} else if (ParkingConvenienceDegree.equals("停车便利度较差")) {
								radio_packjbad.setChecked(true);
							} else if (ParkingConvenienceDegree.equals("停车便利度一般")) {
								radio_packgeneral.setChecked(true);
							}
						}

					/*小区位置*/
						String EstateLocation = jsonobj.getString("EstateLocation");
						// et_ocated and the other location texts below are required on submit. A
						// survey loaded with them filled passes those checks unless the user
						// empties a field.
						if (EstateLocation.equals("null")) {
							et_ocated.setText("");
						} else {
							et_ocated.setText(EstateLocation);
						}
					/*楼栋/室*/
						String EstateBuildroom = jsonobj.getString("EstateBuildroom");
						if (EstateBuildroom.equals("null")) {
							et_building.setText("");
						} else {
							et_building.setText(EstateBuildroom);
						}
					/*小区朝向*/
						String EstateDirection = jsonobj.getString("EstateDirection");
						if (EstateDirection.equals("null")) {
							et_Community.setText("");
						} else {
							et_Community.setText(EstateDirection);
						}
					/*距离公交站距离*/
						String EstateDistance = jsonobj.getString("EstateDistance");
						if (EstateDistance.equals("null")) {
							et_distance.setText("");
						} else {
							et_distance.setText(EstateDistance);
						}
					/*距马路*/
						String PavementDistances = jsonobj.getString("PavementDistances");
						if (PavementDistances.equals("null")) {
							et_meter.setText("");
						} else {
							et_meter.setText(PavementDistances);
						}
					/*周边学校*/
						String AroundSchools = jsonobj.getString("AroundSchools");
						if (AroundSchools.equals("null")) {
							et_school.setText("");
						} else {
							et_school.setText(AroundSchools);
						}
					/*周边医院*/
						String AroundHospitals = jsonobj.getString("AroundHospitals");
						if (AroundHospitals.equals("null")) {
							et_hospital.setText("");
						} else {
							et_hospital.setText(AroundHospitals);
						}
					/*周边小区*/
						String AroundEstateName = jsonobj.getString("AroundEstateName");
						if (AroundEstateName.equals("null")) {
							et_Uplive.setText("");
						} else {
							et_Uplive.setText(AroundEstateName);
						}
					/*交通问题*/

                        String TrafficControl=jsonobj.getString("TrafficControl");
                        // Pieces tick boxes that rebuild Z through CheckSelectedListener13. Pieces
                        // outside the three known strings are dropped.
                        String[] ControlArray = TrafficControl.split("[,]");
                        Log.e("拆分字符串", ControlArray + "");
                        for(int i=0;i<ControlArray.length;i++){
                            if (!ControlArray[i].equals("null")) {
                                if(ControlArray[i].equals("临时交通管制")){
                                    checkbox_Patch.setChecked(true);
                                }else if(ControlArray[i].equals("无交通管制")){
                                    checkbox_traffic.setChecked(true);
                                }else if(ControlArray[i].equals("工作日，第一绕城高速内车辆尾号限行")){
                                    checkbox_control.setChecked(true);
                                }
                            }
                        }
                        EstateDistanceBrief = jsonobj.getString("EstateDistanceBrief");
                        Log.d("服务器EstateDistanceBrief：", EstateDistanceBrief);
                        // Same move-to-front as Toward, here on assess2 and adapter. The field was
                        // already assigned from the server, so it holds the saved value even
                        // before the spinner reports a selection.
                        if (!TextUtils.isEmpty(EstateDistanceBrief) && !"null".equals(EstateDistanceBrief)) {
                            for (int i = 0; i < assess2.size(); i++) {
                                if (assess2.get(i).equals(EstateDistanceBrief)) {
                                    assess2.remove(i);
                                }
                            }
                            assess2.add(0, EstateDistanceBrief);
                            adapter.notifyDataSetChanged();
                            Log.d("Alex操作后的list", assess2.toString());
                        } else {
                            Log.d("服务器EstateDistanceBrief：", "空");
                            adapter.getItem(1);
                            adapter.notifyDataSetChanged();
                        }


					/*年检来源*/
						YearSurveySource = jsonobj.getString("YearSurveySource");
						Log.d("服务器获取的值YearSurveySource", YearSurveySource);
						// YearSurveySource was assigned from the server just above. A non-empty
						// value is also moved to the front of Sources so that the spinner shows it
						// first.
						if (!TextUtils.isEmpty(YearSurveySource) && !"null".equals(YearSurveySource)) {
							//若已经有了此元素，则删除
							for (int i = 0; i < Sources.size(); i++) {
								if (Sources.get(i).equals(YearSurveySource)) {
									Sources.remove(i);
								}
							}
							Sources.add(0, YearSurveySource);
							adapter_Sources.notifyDataSetChanged();
						} else {
							Log.d("YearSurveySource 的实际值为：", "空");
							adapter_Sources.getItem(1);
							adapter_Sources.notifyDataSetChanged();
						}
					/*入住率*/
						String OccupancyRate = jsonobj.getString("OccupancyRate");
						Log.d("服务器获取的值OccupancyRate为：", OccupancyRate);
						// A saved OccupancyRate is moved to the front of Ratio and copied into
						// Ratio1, which the save sends.
						if (!TextUtils.isEmpty(OccupancyRate) && !"null".equals(OccupancyRate)) {
							//若已经有了此元素，则删除
							for (int i = 0; i < Ratio.size(); i++) {
								if (Ratio.get(i).equals(OccupancyRate)) {
									Ratio.remove(i);
								}
							}
							Ratio.add(0, OccupancyRate);
							Ratio1 = OccupancyRate;
							adapter_Ratio.notifyDataSetChanged();
						} else {
							Log.d("服务器获取的值OccupancyRate为", "空");
							adapter_Ratio.getItem(1);
							adapter_Ratio.notifyDataSetChanged();
						}
					/*临近街道*/
						String NearStreet = jsonobj.getString("NearStreet");
						Log.d("服务器获取的值NearStreet为：", NearStreet);
						// A saved NearStreet is moved to the front of Street and copied into
						// Street1 for the save.
						if (!TextUtils.isEmpty(NearStreet) && !"null".equals(NearStreet)) {
							//若已经有了此元素，则删除
							for (int i = 0; i < Street.size(); i++) {
								if (Street.get(i).equals(NearStreet)) {
									Street.remove(i);
								}
							}
							Street.add(0, NearStreet);
							Street1 = NearStreet;
							adapter_Street.notifyDataSetChanged();
						} else {
							Log.d("服务器获取的值NearStreet为", "空");
							adapter_Street.getItem(1);
							adapter_Street.notifyDataSetChanged();
						}
					/*城市区域*/
						cityname = jsonobj.getString("CityName");
						Log.e("aaa", cityname);
						// CityName and DistrictName go straight into the labels and into cityname
						// and districtname. The district case in onClick later searches lists for
						// this cityname.
						tv_city.setText(cityname);

						districtname = jsonobj.getString("DistrictName");
						Log.e("aaa", districtname);
						tv_district.setText(districtname);
					/*小区聚集度*/
						String AggregationDegreeBrief = jsonobj.getString("AggregationDegreeBrief");
						Log.d("服务器Aggregation",AggregationDegreeBrief);
						//若已经有了此元素，则删除
						if (!TextUtils.isEmpty(AggregationDegreeBrief) && !"null".equals(AggregationDegreeBrief)) {
							// A saved AggregationDegreeBrief is moved to the front of Reside and
							// copied into Reside1, which the save sends.
							for (int i = 0; i < Reside.size(); i++) {
								if (Reside.get(i).equals(AggregationDegreeBrief)) {
									Reside.remove(i);
								}
							}
							Reside.add(0, AggregationDegreeBrief);
							Reside1 = AggregationDegreeBrief;
							adapter_Reside.notifyDataSetChanged();
						} else {
							Log.d("服务器Aggregation", "空");
							adapter_Reside.getItem(1);
							adapter_Reside.notifyDataSetChanged();
						}

					}


				} catch (Exception e) {
					// Any parsing error, a missing key included, stops the fill at that point. The
					// stack trace is printed and the user gets no message.
					e.printStackTrace();

				}

			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {

				// Network or server errors show the shared net_error text, and the form keeps its
				// defaults.
				UiUtil.toast(ProspectFuZhouActivity.this, R.string.net_error);

			}
		});
		// Queued on the shared Volley queue. The handlers above run later on the main thread.
		VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
	}

	//城市选择控件
	private TextView tv_city, tv_district;
	///城市弹出列表
	private CityPopList cityPopList;
	//地区选择弹出列表
	private DistrictPopList districtPopList;
	/**
	 * Read from the Intent in onCreate. The submit case compares it with the RealName stored on
	 * the device.
	 */
	String ToRealName;
	
    /**
     * Both buttons are set from LayerHighParlour: check_cgt for "3", check_cgqt for any other
     * height.
     */
	//建筑层高
	private RadioButton check_cgt,
	check_cgqt;// 其他
	//客厅天花
	private CheckBox checkbox_ktthjbzxdd, checkbox_ktthmdjx, checkbox_ktthmp, checkbox_ktthqz,
			checkbox_ktthrjq, checkbox_ktthsb, checkbox_ktthw, checkbox_kttsgdjx;
	//外墙
	private EditText et_wyshuru, et_rhmshuru, et_cgqt;
	//房间楼层信息
	private EditText et_tier1, et_room1, et_hall1, et_guard1;
	//电梯
	private EditText et_elevator, et_firelift, et_passenger;
	//物业信息
	private EditText et_propertyname, et_manage;
	//配套情况
	private EditText et_Pathwidthname, et_Pathwidth, et_flow, et_control, et_facility, et_Notes;
	//勘察内等信息
	private EditText et_ocated, et_building, et_Community, et_distance, et_meter,
			et_school, et_hospital;

	//客厅的天花
	String r;
	//客厅的内墙
	String a;
	//客厅的地面
	String b;
	//主卧天花
	String w;
	//主卧内墙
	String g;

	// 主入户门
	String temp = "", rus = "";
	//使用现状
	String syxz = "";
	// 朝向
	String Toward1 = "";
	/**
	 * jg, k, L and Z start empty and are refreshed only by the check listeners. a, b, w and g stay
	 * null until their builder methods run.
	 */
	//景观
	String jg = "";
	//建筑成新率
	String jgcxl = "";
	//建筑层高其他
	String qt = "0";
	//装修档次
	String zxdc = "";
	//户型
	String hx = "";
	//单层阳台
	String ytgs = "";
	//跃层阳台
	String tiaogao = "";
	//厨房
	String cfgs = "";
	//露台
	String ltno = "";
	//屋顶层
	String ytdno = "";
	//花园
	String hyno = "";
	//地面
	String RoomGround = "";
	//门
	String hm = "";
	//窗户
	String ch = "NO";
	//厨房灶台
	String cfzt = "";
	//卫生间地面
	String wsjdm = "";
	//卫生洁墙面
	String wsjqm = "";
    /**
     * Each holds the text of the current choice for its group and stays "" until the user first
     * picks something.
     */
	//卫生间天花
	String wsjth = "";
	//卫生间洁具
	String k = "";
	//消防梯
	String dcnumber = "";
	//客梯
	String ktnumber = "";
	//物业设备
	String L = "";

	//交通管制
	String Z = "";


	/**
	 * Dispatches by view id. The city and district labels open their pop-ups, and but_finish
	 * validates and saves.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_city:
				// Shows whatever lists holds now, which is empty until the city-list response has
				// arrived.
				cityPopList.showPopupWindow(this, tv_city, lists);
				break;
			case R.id.but_finish:
				String realname = UiUtil.getInformation(this, Setting.RealName);
				Log.d("上传图片的名称", realname + ToRealName);
				// Only the surveyor named in the Intent may save. realname, the locally stored
				// RealName, must equal ToRealName exactly, or a toast refuses the save.
				if (realname.equals(ToRealName)) {
					// The location fields are trimmed before the checks, and these trimmed values
					// are what the save sends.
					ocated = et_ocated.getText().toString().trim();
					building = et_building.getText().toString().trim();
					Community = et_Community.getText().toString().trim();
					distance = et_distance.getText().toString().trim();
					meter = et_meter.getText().toString().trim();
					school = et_school.getText().toString().trim();
					hospital = et_hospital.getText().toString().trim();
					Uplive = et_Uplive.getText().toString().trim();
					addressNotes = et_AddressNotes.getText().toString().trim();

					// Each failed check shows one toast and breaks out of the switch, so only the
					// first missing answer is reported and nothing is sent. The order is
					// maintenance, damage, shape, the location fields, then the address notes. The
					// first three are filled only by radio listeners, either from a tap or from
					// loadData.
					if (TextUtils.isEmpty(maintenance)) {
						UiUtil.toast(ProspectFuZhouActivity.this, "维护状况不能为空！");
						break;
					}
					if (TextUtils.isEmpty(damaged)) {
						UiUtil.toast(ProspectFuZhouActivity.this, "完损状况不能为空！");
						break;
					}
					if (TextUtils.isEmpty(shape)) {
						UiUtil.toast(ProspectFuZhouActivity.this, "楼房平面形状不能为空！");
						break;
					}

					if (TextUtils.isEmpty(ocated)) {
						UiUtil.toast(ProspectFuZhouActivity.this, "小区坐落不能为空！");
						break;
					}
					if (TextUtils.isEmpty(building)) {
						UiUtil.toast(ProspectFuZhouActivity.this, "实勘楼栋不能为空！");
						break;
					}
					if (TextUtils.isEmpty(Community)) {
						UiUtil.toast(ProspectFuZhouActivity.this, "小区方位不能为空！");
						break;
					}
					if (TextUtils.isEmpty(distance)) {
						UiUtil.toast(ProspectFuZhouActivity.this, "小区距离不能为空！");
						break;
					}
					if (TextUtils.isEmpty(meter)) {
						UiUtil.toast(ProspectFuZhouActivity.this, "直线距离米不能为空！");
						break;
					}
					if (TextUtils.isEmpty(school)) {
						UiUtil.toast(ProspectFuZhouActivity.this, "周边学校不能为空！");
						break;
					}
					if (TextUtils.isEmpty(hospital)) {
						UiUtil.toast(ProspectFuZhouActivity.this, "周边医院不能为空！");
						break;
					}
					if (TextUtils.isEmpty(Uplive)) {
						UiUtil.toast(ProspectFuZhouActivity.this, "居住聚集度不能为空！");
						break;
					}
					if (TextUtils.isEmpty(addressNotes)) {
						UiUtil.toast(ProspectFuZhouActivity.this, "地址、楼栋特殊备注不能为空！");
						break;
					}
					//保存数据
					loadData();
				} else {
					// Shown when the stored real name differs from ToRealName. No field is read
					// and nothing is sent.
					UiUtil.toast(ProspectFuZhouActivity.this, "您不是查勘人不允许对查勘表进行修改操作！");

				}
				break;

			case R.id.tv_district:
				String dd = "";
				// Finds the chosen city's district string in lists. If two cities share a name,
				// the last match wins. With no match dd stays "", and splitting gives a one-entry
				// list holding "", which is what the pop-up receives.
				for (int i = 0; i < lists.size(); i++) {
					if (cityname.equals(lists.get(i).getCityName())) {
						dd = lists.get(i).getDistrictName();
						Log.e("区域", dd + "");
					}
				}
				List<String> districtList = Arrays.asList(dd.split(","));
				districtPopList.showPopupWindow(ProspectFuZhouActivity.this, tv_district, districtList);
				break;
			default:
				break;
		}

	}


	//保存数据的处理
	private void loadData() {
		// The save path, separate from loadData(String). It copies the typed texts into fields,
		// rebuilds the multi-choice strings and puts every answer into one map keyed by the
		// server's names, then posts it to Survey/DoSaveSurveyMain. Single-choice answers are not
		// read from the views here; they come from the strings the group listeners keep.
		wqshu = et_wyshuru.getText().toString().trim();
		rus = et_rhmshuru.getText().toString().trim();
		qt = et_cgqt.getText().toString().trim();

		ytgs = et_dcyt.getText().toString().trim();
		tgytmm = et_tgytmm.getText().toString().trim();
		tiaogao = et_tgyt.getText().toString().trim();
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

		//房间楼层信息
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
		String elevator = et_elevator.getText().toString().trim();

		//物业信息
		String propertyname = et_propertyname.getText().toString().trim();
		String manage = et_manage.getText().toString().trim();

		//往下是配套情况
		String Pathwidthname = et_Pathwidthname.getText().toString().trim();
		String Pathwidth = et_Pathwidth.getText().toString().trim();
		String flow = et_flow.getText().toString().trim();
		String control = et_control.getText().toString().trim();
		String facility = et_facility.getText().toString().trim();
		String Notes = et_Notes.getText().toString().trim();


		// The lift counts are sent untrimmed, unlike the other texts, and they are sent whatever
		// the state of their check boxes.
		dcnumber = et_firelift.getText().toString();
		ktnumber = et_passenger.getText().toString();

		//功能的方法中处理填写的东西
		tianhua();
		// These builders must run before the map is filled. Most of the strings they set start as
		// null and are assigned only by them. Each one resets its string first, so a second press
		// of submit rebuilds the string instead of appending to it.
		neiQian();
		dimian();
		roomTianhua();
		roomnq();
		roomFloor();
		//厨房方面
		cfdm();
		cfqm();
		cfth();

		HashMap<String, String> mMap = new HashMap<>();
		// id is the ckid taken from the Intent in onCreate.
		mMap.put("OrderSurveyId", id);
		//外墙
		mMap.put("OutWall", wq);
		// wqshu is sent whatever wq holds. The server receives the typed text even when a named
		// wall type is chosen.
		mMap.put("OutWallOther", wqshu);
		//主入户门
		mMap.put("MainDoor", temp);
		mMap.put("MainDoorOther", rus);
		//客厅装修情况
		//---客厅里的天花
		mMap.put("ParlourCeiling", r);
		// The "Other" keys of multi-choice sections are sent empty because any typed text is
		// already folded into the main string by its builder.
		mMap.put("ParlourCeilingOther", "");
		//客厅内墙
		mMap.put("ParlourWall", a);
		mMap.put("ParlourWallOther", "");
		//地面
		mMap.put("ParlourGround", b);
		mMap.put("ParlourGroundOther", "");
		//使用现状
		mMap.put("UseState", syxz);
		//朝向
		mMap.put("Toward", Toward1);
		mMap.put("Scenery", jg);
		mMap.put("StructNewrate", jgcxl);//以上是对房屋状况描述的接口
		//建筑层高
		if(check_cgt.isChecked()){
			// check_cgt sends the fixed "3", check_cgqt sends the typed height qt (which may be
			// ""), and with neither checked "0" is sent. loadData reads back the same three cases.
			mMap.put("LayerHighParlour", "3");
		}else if(check_cgqt.isChecked()){
			mMap.put("LayerHighParlour", qt);
		}else{
			mMap.put("LayerHighParlour", "0");
		}

		mMap.put("DecorateNewrate", zxcxl);
		mMap.put("DecorateLevel", zxdc);
		mMap.put("HouseType", hx);
		//房间楼层信息
		mMap.put("FlatLayer1", tier1);
		mMap.put("FlatRoom1", room1);
		mMap.put("FlatHall1", hall1);
		mMap.put("FlatToilet1", guard1);
		mMap.put("FlatLayer2", tier2);
		mMap.put("FlatRoom2", room2);
		mMap.put("FlatHall2", hall2);
		mMap.put("FlatToilet2", guard2);
		mMap.put("FlatLayer3", tier3);
		mMap.put("FlatRoom3", room3);
		mMap.put("FlatHall3", hall3);
		mMap.put("FlatToilet3", guard3);
		mMap.put("FlatLayer4", tier4);
		mMap.put("FlatRoom4", room4);
		mMap.put("FlatHall4", hall4);
		mMap.put("FlatToilet4", guard4);

		// The Has... flags come from the checkbox listeners. A flag stays "" if its box never
		// changed state, because no listener ever ran for it.
		mMap.put("HasBalconySingle", ytno);
		mMap.put("BalconySingleCount", ytgs);
		mMap.put("BalconySingleArea", tgytmm);
		mMap.put("HasBalconyHigh", tggs);
		mMap.put("BalconyHighCount", tiaogao);
		mMap.put("BalconyHighArea", tgmj);


		mMap.put("KitchenCount", cfgs);


		mMap.put("HasTerrace", ltno);
		mMap.put("TerraceArea", ltmiji);

		mMap.put("RooftopArea", ytdmiji);
		mMap.put("HasRooftop", ytdno);
		mMap.put("HasGarden", hyno);
		mMap.put("GardenArea", hymiji);

		//以上是房屋明细
		//---主卧以及其他
		//主卧
		mMap.put("RoomCeiling", w);
		// RoomCeiling carries w from roomTianhua with the typed text already inside, so
		// RoomCeilingOther is empty.
		mMap.put("RoomCeilingOther", "");
		//主卧内墙
		mMap.put("RoomWall", g);
		mMap.put("RoomWallOther", "");
		//主卧地面
		mMap.put("RoomGround", RoomGround);
		mMap.put("RoomGroundOther", "");

		//主卧门
		mMap.put("RoomDoor", hm);
		mMap.put("RoomDoorOther", nmms);
		//窗
		mMap.put("Window",ch);
		mMap.put("WindowOther",chms);


		//厨房
		//厨房地面
		mMap.put("KitchenGround", h);
		mMap.put("KitchenGroundOther", "");
		//内墙面
		mMap.put("KitchenWall", i);
		mMap.put("KitchenWallOther", "");
		//厨房天花
		mMap.put("KitchenCeiling", j);
		mMap.put("KitchenCeilingOther","");
		//厨房炉台
		mMap.put("KitchenTable", cfzt);
		mMap.put("KitchenTableOther", cfztms);
		//卫生间
		//卫生间地面
		mMap.put("ToiletGround", wsjdm);
		mMap.put("ToiletGroundOther", wsjms);

		//卫生间墙面
		mMap.put("ToiletWall", wsjqm);
		mMap.put("ToiletWallOther", wsjqmms);
		//卫生间天花
		mMap.put("ToiletCeiling", wsjth);
		mMap.put("ToiletCeilingOther", wsjthms);
		//卫生间洁具
		mMap.put("ToiletSanitaryWare", k);

		//电梯
		//消防梯
		mMap.put("HasLiftFire", xftno);
		mMap.put("LiftFireCount", dcnumber);
		//客梯
		mMap.put("HasLiftCust",ktno);
		mMap.put("LiftCustCount", ktnumber);
		//电梯品牌
		mMap.put("LiftBrand", elevator);
		//物业
		mMap.put("Equipment", L);
		mMap.put("PropertyCorp", propertyname);
		mMap.put("PropertyFee", manage);
		//配套
		mMap.put("SideRoadName", Pathwidthname);
		mMap.put("SideRoadWidth", Pathwidth);
		mMap.put("VehicleFlux", flow);
		mMap.put("PublicTraffic", control);
		mMap.put("PublicEquipment", facility);
		mMap.put("SurveyPutremark", Notes);
		//交通管制说明
		mMap.put("TrafficControl", Z);
		//以下是最终提交的东西
		mMap.put("EstateLocation", ocated);
		mMap.put("EstateBuildroom", building);
		mMap.put("EstateDirection", Community);
		mMap.put("EstateDistance", distance);
		mMap.put("PavementDistances", meter);
		mMap.put("AroundSchools", school);
		mMap.put("AroundHospitals", hospital);
		mMap.put("AroundEstateName", Uplive);


		// cityname and districtname come from loadData or from the pop-ups. After picking only a
		// city, districtname is that city's first district.
		mMap.put("CityName",cityname);
		mMap.put("DistrictName",districtname);
		Log.d("选择的值。。", districtname);
		// The five spinner answers are the strings last stored by the spinner listeners or by
		// loadData's move-to-front code.
		mMap.put("EstateDistanceBrief", EstateDistanceBrief);
		mMap.put("YearSurveySource",YearSurveySource);
		mMap.put("OccupancyRate",Ratio1);
		mMap.put("NearStreet",Street1);
		mMap.put("AggregationDegreeBrief", Reside1);

		// packing is optional and may be "". The last three values have already passed the
		// required checks in onClick.
		mMap.put("ParkingConvenienceDegree", packing);
		mMap.put("Maintenance", maintenance);
		mMap.put("DamageState", damaged);
		mMap.put("Flatshapebuilding",shape);
		mMap.put("Specialnotes",addressNotes);

		// A successful save closes the screen; a failure leaves the form as it is.
		String url = VolleyUtil.getAbsoluteUrl("Survey/DoSaveSurveyMain");
		final MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {
					String status = response.getString("status");

					// Status "0" shows the decoded server message and keeps the form open for
					// another try. Any other status shows a dialog that back and outside touches
					// cannot dismiss, and its button closes the activity.
					if (status.equals("0")) {
						String message = URLDecoder.decode(response.getString("data"), "UTF-8");
						Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
					} else {
						URLDecoder.decode(response.getString("data"), "UTF-8");
						final AlertDialog.Builder builder = new AlertDialog.Builder(ProspectFuZhouActivity.this);
						builder.setTitle("温馨提示");
						builder.setCancelable(false);
						builder.setMessage("\t\t\t\t\t提交成功!");
						builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								ProspectFuZhouActivity.this.finish();
								dialog.dismiss();
							}
						}).create().show();

					}
				} catch (Exception e) {
					e.printStackTrace();

				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// A network failure shows net_error. The form stays open with every answer intact.
				UiUtil.toast(getApplicationContext(), R.string.net_error);

			}
		});
		// Queued on the shared Volley queue, so the result arrives asynchronously on the main
		// thread.
		VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);


	}

	//客厅的天花
	private void tianhua(){
		// Builds r for ParlourCeiling from the ktth boxes in fixed order. The "other" box adds
		// only et_ktthshuru's text. Boxes labelled X and Y ticked give "X,Y," and trimming leaves
		// "X,Y".
		r = "";
		if(checkbox_ktthrjq.isChecked()){
			r += (checkbox_ktthrjq.getText()+",");
		}
		if(checkbox_ktthqz.isChecked()){
			r += (checkbox_ktthqz.getText()+",");
		}
		if(checkbox_ktthsb.isChecked()){
			r += (checkbox_ktthsb.getText()+",");
		}
		if(checkbox_ktthmp.isChecked()){
			r +=(checkbox_ktthmp.getText()+",");
		}
		if(checkbox_ktthjbzxdd.isChecked()){
			r +=(checkbox_ktthjbzxdd.getText()+",");
		}
		if(checkbox_kttsgdjx.isChecked()){
			r +=(checkbox_kttsgdjx.getText()+",");
		}
		if(checkbox_ktthmdjx.isChecked()){
			r +=(checkbox_ktthmdjx.getText()+",");
		}
		if(checkbox_ktthw.isChecked()){
			if (!TextUtils.isEmpty(et_ktthshuru.getText().toString())) {
				r +=(et_ktthshuru.getText().toString()+",");
			}
		}
		if(r.length()>0){
			r = r.substring(0,r.length()-1);
		}else{
			r = r.substring(0,r.length());
		}
    }

	/**
	 * These boxes feed L through CheckSelectedListener12 and are ticked by loadData from
	 * Equipment.
	 */
	private CheckBox checkbox_tel, checkbox_cableTV, checkbox_bandwidth,
			checkbox_Talkback, checkbox_pipeline, checkbox_shower,
			checkbox_smoke, checkbox_Smart, checkbox_depot;//配套设施
	private CheckBox checkbox_lake, checkbox_mountain, checkbox_region,
			checkbox_pool, checkbox_park, checkbox_landscape;// 环境
	private CheckBox checkbox_Patch, checkbox_traffic, checkbox_control;// 交通管制

	/**
	 * Collects the checked items of this group into k, comma-separated.
	 */
	class CheckSelectedListener11 implements CompoundButton.OnCheckedChangeListener {
		/**
		 * One instance per sanitary box. Each call rebuilds k from all eight boxes in fixed order,
		 * so after any change k reflects the boxes' current states regardless of which one fired.
		 * Unlike the save-time builders, checkbox_nothing adds its own label.
		 */
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			k = "";
			if (checkbox_batheroom.isChecked()) {
				k = k + checkbox_batheroom.getText()
						+ ",";
			}
			if (checkbox_bathcrock.isChecked()) {
				k = k + checkbox_bathcrock.getText()
						+ ",";
			}
			if (checkbox_knead.isChecked()) {
				k = k + checkbox_knead.getText() + ",";
			}
			if (checkbox_general.isChecked()) {
				k = k + checkbox_general.getText()
						+ ",";
			}
			if (checkbox_basin.isChecked()) {
				k = k + checkbox_basin.getText() + ",";
			}
			if (checkbox_seatingtoilet.isChecked()) {
				k = k
						+ checkbox_seatingtoilet.getText() + ",";
			}
			if (checkbox_Squattoilet.isChecked()) {
				k = k + checkbox_Squattoilet.getText()
						+ ",";
			}
			if (checkbox_nothing.isChecked()) {
				k = k + checkbox_nothing.getText()
						+ ",";
			}
			if (k.length() > 0) {
				k = k.substring(0,
						k.length() - 1);
			} else {
				k = k.substring(0,
						k.length());
			}
		}
	}

	/**
	 * 配套设施多选事件
	 */
	class CheckSelectedListener12 implements CompoundButton.OnCheckedChangeListener {
		/**
		 * Rebuilds L, sent as Equipment, from the nine facility boxes in fixed order. Ticking
		 * checkbox_tel and then checkbox_depot gives their two labels joined by one comma.
		 */
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			L = "";
			if (checkbox_tel.isChecked()) {
				L = L + checkbox_tel.getText().toString() + ",";
			}
			if (checkbox_cableTV.isChecked()) {
				L = L + checkbox_cableTV.getText().toString()
						+ ",";
			}
			if (checkbox_bandwidth.isChecked()) {
				L = L + checkbox_bandwidth.getText().toString()
						+ ",";
			}
			if (checkbox_Talkback.isChecked()) {
				L = L + checkbox_Talkback.getText().toString()
						+ ",";
			}
			if (checkbox_pipeline.isChecked()) {
				L = L + checkbox_pipeline.getText().toString()
						+ ",";
			}
			if (checkbox_shower.isChecked()) {
				L = L + checkbox_shower.getText().toString()
						+ ",";
			}
			if (checkbox_smoke.isChecked()) {
				L = L + checkbox_smoke.getText().toString()
						+ ",";
			}
			if (checkbox_Smart.isChecked()) {
				L = L + checkbox_Smart.getText().toString()
						+ ",";
			}
			if (checkbox_depot.isChecked()) {
				L = L + checkbox_depot.getText().toString()
						+ ",";
			}
			if (L.length() > 0) {
				L = L.substring(0, L.length() - 1);
			} else {
				L = L.substring(0, L.length());
			}
		}
	}

	/**
	 * 交通管制多选事件
	 */
	class CheckSelectedListener13 implements CompoundButton.OnCheckedChangeListener {
		/**
		 * Rebuilds Z, sent as TrafficControl, from the three traffic boxes. With none ticked Z is
		 * "".
		 */
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			Z = "";
			if (checkbox_Patch.isChecked()) {
				Z = Z
						+ checkbox_Patch.getText().toString() + ",";
			}
			if (checkbox_traffic.isChecked()) {
				Z = Z
						+ checkbox_traffic.getText().toString() + ",";
			}
			if (checkbox_control.isChecked()) {
				Z = Z
						+ checkbox_control.getText().toString() + ",";
			}
			if (Z.length() > 0) {
				Z = Z.substring(0,
						Z.length() - 1);
			} else {
				Z = Z.substring(0,
						Z.length());
			}
		}
	}

	/**
	 * 环境多选事件
	 */
	class CheckSelectedListener14 implements CompoundButton.OnCheckedChangeListener {
		/**
		 * Rebuilds jg, sent as Scenery, from the seven scenery boxes. checkbox_jzw adds its label
		 * like the rest.
		 */
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			jg = "";
			if (checkbox_lake.isChecked()) {
				jg = jg
						+ checkbox_lake.getText()
						+ ",";
			}
			if (checkbox_mountain.isChecked()) {
				jg = jg
						+ checkbox_mountain.getText() + ",";
			}
			if (checkbox_region.isChecked()) {
				jg = jg
						+ checkbox_region.getText() + ",";
			}
			if (checkbox_pool.isChecked()) {
				jg = jg + checkbox_pool.getText()
						+ ",";
			}
			if (checkbox_park.isChecked()) {
				jg = jg + checkbox_park.getText()
						+ ",";
			}
			if (checkbox_landscape.isChecked()) {
				jg = jg
						+ checkbox_landscape.getText()
						+ ",";
			}
			
			if (checkbox_jzw.isChecked()) {
				jg = jg + checkbox_jzw.getText()
						+ ",";
			}
			
			if (jg.length() > 0) {
				jg = jg.substring(0,
						jg.length() - 1);
			} else {
				jg = jg.substring(0,
						jg.length());
			}
		}
	}

	// Builds a from the checked items plus the free-text entry, comma-separated.
	private void neiQian() {
		// Builds a, sent as ParlourWall. For the "other" box, kt starts as the box label but is
		// replaced by the typed text before use, so the label is never added. A ticked "other" box
		// with an empty field adds nothing.
		a = "";
		if (checkbox_ktnqrjq.isChecked()) {
			a = a + checkbox_ktnqrjq.getText() + ",";
		}
		if (checkbox_ktnqqz.isChecked()) {
			a = a + checkbox_ktnqqz.getText() + ",";
		}
		if (checkbox_ktnsb.isChecked()) {
			a = a + checkbox_ktnsb.getText() + ",";
		}
		if (checkbox_ktnqbmqq.isChecked()) {
			a = a + checkbox_ktnqbmqq.getText() + ",";
		}
		if (checkbox_ktnqmp.isChecked()) {
			a = a + checkbox_ktnqmp.getText() + ",";
		}
		if (checkbox_ktnqw.isChecked()) {
			// kt's first value is overwritten before it is appended, so only the typed text and
			// its comma reach a.
			String kt = checkbox_ktnqw.getText().toString();
			boolean empty = TextUtils.isEmpty(et_ktnqshuru.getText().toString());
			if (!empty) {
				kt = et_ktnqshuru.getText().toString() + ",";
				a = a + kt ;
			}
			
		}
		if (a.length() > 0) {
			a = a.substring(0, a.length() - 1);
		} else {
			a = a.substring(0, a.length());
		}
	}

	// Builds b from the checked items plus the free-text entry, comma-separated.
	private void dimian() {
		// Builds b, sent as ParlourGround. checkbox_brick comes before checkbox_ktdmmdb here, so
		// the saved order differs from the order in which loadData checks the pieces, which does
		// not affect ticking.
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
		
		// Placed ahead of the wood-floor box, so ticking both gives the brick label first.
		if (checkbox_brick.isChecked()) {
			b = b + checkbox_brick.getText() + ",";
		}
		
		if (checkbox_ktdmmdb.isChecked()) {
			b = b + checkbox_ktdmmdb.getText() + ",";
		}
		if (checkbox_ktdmw.isChecked()) {
			String kt = checkbox_ktdmw.getText().toString();
			boolean empty = TextUtils.isEmpty(et_ktdmshuru.getText().toString());
			if (!empty) {
				kt = et_ktdmshuru.getText().toString() + ",";
				b = b + kt ;
			}
		}
		if (b.length() > 0) {
			b = b.substring(0, b.length() - 1);
		} else {
			b = b.substring(0, b.length());
		}
	}

	// Builds w from the checked items plus the free-text entry, comma-separated.
	private void roomTianhua() {
		// Builds w, sent as RoomCeiling, from the room ceiling boxes. CheckBox_fjthw contributes
		// only et_rhfj's text, never its label.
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
		if (CheckBox_fjthw.isChecked()) {
			String kt = CheckBox_fjthw.getText().toString();
			boolean empty = TextUtils.isEmpty(et_rhfj.getText().toString());
			if (!empty) {
				kt = et_rhfj.getText().toString() + ",";
				w = w + kt;
			}
		}
		if (w.length() > 0) {
			w = w.substring(0, w.length() - 1);
		} else {
			w = w.substring(0, w.length());
		}
	}

	// Builds g from the checked items plus the free-text entry, comma-separated.
	private void roomnq() {
		// Builds g, sent as RoomWall. CheckBox_fjnqw contributes only et_rhnq's text when that
		// text is not empty.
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
		if (CheckBox_fjnqw.isChecked()) {
			String kt = CheckBox_fjnqw.getText().toString();
			boolean empty = TextUtils.isEmpty(et_rhnq.getText().toString());
			if (!empty) {
				kt = et_rhnq.getText().toString() + ",";
				g = g + kt;
			}
		}
		if (g.length() > 0) {
			g = g.substring(0, g.length() - 1);
		} else {
			g = g.substring(0, g.length());
		}
	}

	/**
	 * Fetches the city list with an empty POST body. With a status other than "0", data holds a
	 * JSON array as text, and each element becomes a City carrying CityId, CityName and the
	 * comma-joined DistrictName. Network errors are ignored, which leaves lists empty for both
	 * pop-ups.
	 */
	private void LoadNodeName() {
		HashMap<String, String> mMap = new HashMap<String, String>();
		String url = VolleyUtil.getAbsoluteUrl("/Home/GetCityList");
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
				Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						try {
							if (response.getString("status").equals("0")) {
								String data = response.getString("data");
								String errorMessage =  URLDecoder.decode(data, "UTF-8");
								Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
								
							} else {
								// data is JSON text and is parsed into an array. A missing key in
								// any element throws into the catch, and the cities added before
								// that point stay in lists.
								JSONArray jsonArray = new JSONArray(
										response.getString("data"));
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject jsonobj = (JSONObject) jsonArray
											.get(i);

									City city = new City();
									city.setCityId(jsonobj.getString("CityId"));
									city.setCityName(jsonobj
											.getString("CityName"));
									city.setDistrictName(jsonobj
											.getString("DistrictName"));
									// Appended without clearing first. initSpinner calls this
									// request once per onCreate.
									lists.add(city);
								}

							}
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
					}
				});
		// Queued like the other requests. The response is handled after onCreate has finished and
		// lists exists.
		VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
	}

}
