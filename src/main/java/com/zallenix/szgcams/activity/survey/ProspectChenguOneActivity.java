/*
 * Shows and edits one property survey form. When opened with a survey id, it posts that id to
 * Survey/DetailMain and turns each field of the returned JSON into checked boxes, checked radio
 * buttons, spinner order and text. The finish button checks the required fields and posts every
 * value to Survey/DoSaveSurveyMain. Radio-group and checkbox listeners copy each choice into plain
 * String fields as the user changes it, or as the loader changes it through setChecked, and
 * builder methods join checked labels with commas just before saving. A city list fetched at start
 * feeds the city and district pickers.
 */
package com.zallenix.szgcams.activity.survey;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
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
import android.widget.RadioGroup.OnCheckedChangeListener;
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
 * Form state lives in String fields that act as the hand-off between the listeners, the loader and
 * the save method. A value never touched by the user or the loader is sent with its initial
 * content, mostly an empty string.
 */
public class ProspectChenguOneActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 1-based position of the item chosen in sp_rate, whose entries come from the Ratio list;
     * picking the second entry gives 2.
     */
    int Ratioid;
    /**
     * 1-based position of the item chosen in sp_jzjjd, whose entries come from the Reside list;
     * the first entry gives 1.
     */
    int Resideid;
    /**
     * 1-based position of the item chosen in sp_ljzk, whose entries come from the Street list; the
     * seventh entry gives 7.
     */
    int Streetid;
    private Button but_finish;
    private EditText et_AddressNotes;
    private EditText et_Notes;
    private EditText et_Pathwidth;
    private EditText et_Pathwidthname;
    private EditText et_area;
    private EditText et_cfztshuru;
    private EditText et_cgqt;
    private EditText et_chshuru;
    private EditText et_chufang;
    private EditText et_control;
    private EditText et_dcyt;
    private EditText et_elevator;
    private EditText et_facility;
    private EditText et_firelift;
    private EditText et_flow;
    private EditText et_guard1;
    private EditText et_guard2;
    private EditText et_guard3;
    private EditText et_guard4;
    private EditText et_hall1;
    private EditText et_hall2;
    private EditText et_hall3;
    private EditText et_hall4;
    private EditText et_hovel;
    private EditText et_huyuan;
    private EditText et_ktthshuru;
    private EditText et_lutai;
    private EditText et_manage;
    private EditText et_nmshuru;
    private EditText et_passenger;
    private EditText et_pencraft;
    private EditText et_propertyname;
    private EditText et_rhmshuru;
    private EditText et_room1;
    private EditText et_room2;
    private EditText et_room3;
    private EditText et_room4;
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
    private RadioButton radio_nmlhjblm;
    private RadioButton radio_nmmjbm;
    private RadioButton radio_nmsmm;
    private RadioButton radio_nmxblmm;
    private RadioButton radio_nmzsmm;
    private RadioButton radio_nothing;
    private RadioButton radio_qunqiao;
    private RadioButton radio_shuabai;
    private RadioButton radio_skirtwall;
    private RadioButton radio_wonmw;
    private RadioButton radio_workblank;
    private RadioButton radio_wsjbrick;
    private RadioButton radio_wsjdzdm;
    private RadioButton radio_wsjmaopei;
    private RadioButton radio_wsjsk;
    private RadioButton radio_wsjsnd;
    private RadioButton radio_wu;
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
    private RadioGroup radiogroup_wnmw1;
    private RadioGroup radiogroup_wnmw2;
    private RadioGroup radiogroup_wnmw3;
    /**
     * 1-based position of the item chosen in sp_ndtc, whose entries come from the Sources list, so
     * the first entry gives 1.
     */
    int surveyid;
    private TextView tv_city;
    private TextView tv_serial_number;
    private RadioGroup zxcxlgroup;
    private RadioGroup zxcxlgroup1;

    /**
     * The strings from here to area hold trimmed EditText contents, copied at the start of
     * loadData() just before they are put in the request map. Their empty defaults matter only
     * until the first save.
     */
    String wqshu = "";
    String rus = "";
    String ktth = "";
    String ytgs = "";
    String tgytmm = "";
    String tiaogao = "";
    String tgmj = "";
    String cfgs= "";
    String pencraft = "";
    String hovel = "";
    String ltmiji = "";
    String ytdmiji = "";
    String hymiji = "";
    String RoomGround = "";
    String nmms = "";
    /**
     * Window choice. It starts as "NO", the same marker the second window group writes for its
     * free-text button, so a window item nobody touches is sent as "NO" and not as an empty
     * string.
     */
    String ch = "NO";
    String chms = "";
    String cfztms = "";
    String wsjms = "";
    String wsjqmms = "";
    String wsjthms = "";
    String dcnumber = "";
    String ktnumber = "";
    String area = "";
    String EstateName = "";
    /**
     * Backing list of sp_xqjl's adapter. The adapter shows this same list object, so when
     * loadData(String) removes an entry and inserts the server's value at index 0, the spinner
     * shows the new order after notifyDataSetChanged.
     */
    private List<String> assess2= new ArrayList<String>();
    /**
     * Text of the chosen sp_xqjl entry. It is also assigned straight from the server's
     * EstateDistanceBrief when a survey loads, and is sent back under that key on save.
     */
    String EstateDistanceBrief = "";
    /**
     * Backing list of sp_ndtc's adapter. Like assess2, loadData(String) may move the server's
     * YearSurveySource value to its front.
     */
    private List<String> Sources = new ArrayList<String>();
    String YearSurveySource = "";
    /**
     * Backing list of sp_rate's adapter; Ratio1 holds the chosen entry and is sent as
     * OccupancyRate.
     */
    private List<String> Ratio = new ArrayList<String>();
    String Ratio1 = "";
    /**
     * Backing list of sp_ljzk's adapter; Street1 holds the chosen entry and is sent as NearStreet.
     */
    private List<String> Street = new ArrayList<String>();
    String Street1 = "";
    /**
     * Backing list of sp_jzjjd's adapter; Reside1 holds the chosen entry and is sent as
     * AggregationDegreeBrief.
     */
    private List<String> Reside = new ArrayList<String>();
    String Reside1 = "";
    /**
     * Filled from the response's BranchId when a survey loads.
     */
    String branchId = "";
    /**
     * The strings from here to Uplive and addressNotes are copied from their EditTexts in onClick,
     * so the required-field checks and the map in loadData() use the same trimmed values.
     */
    String ocated = "";
    String building = "";
    String Community = "";
    String distance ="";
    String meter ="";
    String school ="";
    String hospital="";
    String Uplive="";
    String addressNotes = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dongguan);
        // The intent carries the survey id under "ckid" and the assigned surveyor's real name
        // under "ToRealName". The second value decides later whether saving is allowed.
        Intent mIntent = getIntent();
        id = mIntent.getStringExtra("ckid");
        ToRealName = mIntent.getStringExtra("ToRealName");
        // The dialog is shown before the views are built and the data requested. This method
        // dismisses it only when there is no id to load.
        loddialog.show();
        // initView must come first. It looks up the views and, through initViewnew, binds each
        // spinner adapter to its list while the lists are still empty. initSpinner then fills
        // those same list objects, so the entries appear once the spinners are laid out.
        initView();
        initSpinner();

        // Only an empty id skips the request and closes the dialog. A missing extra (null) also
        // passes this test, because "".equals(null) is false, and is handed to loadData.
        if (!"".equals(id)) {
            loadData(id);
        } else {
            loddialog.close();
        }
        // titleBar was looked up inside initView, so this check runs after it has been assigned.
        if (titleBar != null)
            setTitleBar(titleBar);
        // The city-list request was queued inside initSpinner, and its response handler appends to
        // lists, which this call creates. The request completes asynchronously, after onCreate has
        // returned, so lists exists by the time the handler runs.
        initViewarea();
    }


    /**
     * Sets the title and makes the left button close the screen without saving anything.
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
     * Fills the five spinner lists in their default order and starts the city-list request. The
     * order written here is what the spinners show until loadData(String) moves a server value to
     * the front of a list.
     */
    private void initSpinner(){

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

        // Queues the city list for the city and district pickers; see LoadNodeName.
        LoadNodeName();


    }


	//多选框
	private CheckBox CheckBox_chfang,CheckBox_pencraft,CheckBox_hovel;
	/**
	 * Passenger-lift box; kt() turns its state into "1" or "0" in ktno.
	 */
	private CheckBox checkbox_passenger;

	/**
	 * Looks up the form's views group by group, and calls each group's listener helper right after
	 * that group's buttons are assigned, because the listeners read those fields. It ends by
	 * wiring the neighbourhood fields and spinners (initViewnew), then the parking, maintenance,
	 * damage and shape groups (initViewButton).
	 */
	private void initView() {
		et_area = (EditText) findViewById(R.id.et_area);
		// Decimal keypad for the floor area. onClick refuses to save while this field is empty.
		et_area.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

		tv_city = (TextView) findViewById(R.id.tv_city);
		tv_district = (TextView) findViewById(R.id.tv_district);
		// Both TextViews route to onClick, which opens the city picker or the district picker.
		tv_city.setOnClickListener(this);
		tv_district.setOnClickListener(this);

		titleBar=(EaseTitleBar) findViewById(R.id.title_bar);
		tv_serial_number = (TextView) findViewById(R.id.tv_serial_number);

		/**********外墙**********/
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
		// wq() is called only after all eight outer-wall buttons are assigned, because its
		// listeners compare against every one of them.
		wq();
		et_wyshuru = (EditText) findViewById(R.id.et_wyshuru);



		/**********入户门**********/
		radiogroup_rhm1 = (RadioGroup) findViewById(R.id.radiogroup_rhm1);
		radiogroup_rhm2 = (RadioGroup) findViewById(R.id.radiogroup_rhm2);
		radiogroup_rhm3 = (RadioGroup) findViewById(R.id.radiogroup_rhm3);
		radio_rhmptfhm = (RadioButton) findViewById(R.id.radio_rhmptfhm);
		radio_rhmfdm = (RadioButton) findViewById(R.id.radio_rhmfdm);
		radio_rhmsmm = (RadioButton) findViewById(R.id.radio_rhmsmm);
		radio_rhmmjbm = (RadioButton) findViewById(R.id.radio_rhmmjbm);
		radio_rhmgjfdm = (RadioButton) findViewById(R.id.radio_rhmgjfdm);
		radio_rhmw = (RadioButton) findViewById(R.id.radio_rhmw);
		Ruhumen();
		et_rhmshuru = (EditText) findViewById(R.id.et_rhmshuru);


		//多选框
		checkbox_ktthrjq=(CheckBox) this.findViewById(R.id.checkbox_ktthrjq);
		checkbox_ktthqz=(CheckBox) this.findViewById(R.id.checkbox_ktthqz);
		checkbox_ktthsb=(CheckBox) this.findViewById(R.id.checkbox_ktthsb);
		checkbox_ktthmp=(CheckBox) this.findViewById(R.id.checkbox_ktthmp);
		checkbox_ktthjbzxdd=(CheckBox) this.findViewById(R.id.checkbox_ktthjbzxdd);
		checkbox_kttsgdjx=(CheckBox) this.findViewById(R.id.checkbox_kttsgdjx);
		checkbox_ktthmdjx=(CheckBox) this.findViewById(R.id.checkbox_ktthmdjx);
		checkbox_ktthw=(CheckBox) this.findViewById(R.id.checkbox_ktthw);
		et_ktthshuru = (EditText) findViewById(R.id.et_ktthshuru);

		checkbox_ktnqrjq=(CheckBox) this.findViewById(R.id.checkbox_ktnqrjq);
		checkbox_ktnqqz=(CheckBox) this.findViewById(R.id.checkbox_ktnqqz);
		checkbox_ktnsb=(CheckBox) this.findViewById(R.id.checkbox_ktnsb);
		checkbox_ktnqmp=(CheckBox) this.findViewById(R.id.checkbox_ktnqmp);
		checkbox_ktnqbmqq=(CheckBox) this.findViewById(R.id.checkbox_ktnqbmqq);
		checkbox_ktnqw=(CheckBox) this.findViewById(R.id.checkbox_ktnqw);
		et_ktnqshuru = (EditText) findViewById(R.id.et_ktnqshuru);


		checkbox_ktdmdzdm=(CheckBox) this.findViewById(R.id.checkbox_ktdmdzdm);
		checkbox_ktdmsmdb=(CheckBox) this.findViewById(R.id.checkbox_ktdmsmdb);
		checkbox_ktdmfhmdb=(CheckBox) this.findViewById(R.id.checkbox_ktdmfhmdb);
		checkbox_ktdmmgb=(CheckBox) this.findViewById(R.id.checkbox_ktdmmgb);
		checkbox_ktdmsms=(CheckBox) this.findViewById(R.id.checkbox_ktdmsms);
		checkbox_ktdmsnd=(CheckBox) this.findViewById(R.id.checkbox_ktdmsnd);
		checkbox_ktdmmp=(CheckBox) this.findViewById(R.id.checkbox_ktdmmp);
		checkbox_ktdmmdb=(CheckBox) this.findViewById(R.id.checkbox_ktdmmdb);
		checkbox_ktdmw=(CheckBox) this.findViewById(R.id.checkbox_ktdmw);
		checkbox_brick=(CheckBox) this.findViewById(R.id.checkbox_brick);
		et_ktdmshuru = (EditText) findViewById(R.id.et_ktdmshuru);


		radiogroup_syxz1 = (RadioGroup) findViewById(R.id.radiogroup_syxz1);
		radiogroup_syxz2 = (RadioGroup) findViewById(R.id.radiogroup_syxz2);
		radio_syxzzy = (RadioButton) findViewById(R.id.radio_syxzzy);
		radio_syxzcz = (RadioButton) findViewById(R.id.radio_syxzcz);
		radio_syxzkz = (RadioButton) findViewById(R.id.radio_syxzkz);
		radio_syxzzxz = (RadioButton) findViewById(R.id.radio_syxzzxz);
		radio_syxzmp = (RadioButton) findViewById(R.id.radio_syxzmp);

		//机构编号为10117时隐藏这两个选项
		if (UiUtil.getInformation(this, Setting.BRANCHID).equals("10117")) {

			radio_syxzzxz.setVisibility(View.GONE);
			radio_syxzmp.setVisibility(View.GONE);
		}
		syxz();

		/**********采光**********/
		checkbox_dong=(CheckBox) this.findViewById(R.id.checkbox_dong);
		checkbox_nan=(CheckBox) this.findViewById(R.id.checkbox_nan);
		checkbox_xi=(CheckBox) this.findViewById(R.id.checkbox_xi);
		checkbox_bei=(CheckBox) this.findViewById(R.id.checkbox_bei);
		// All four direction boxes share one listener type that rebuilds c from every box. As a
		// result, c lists the checked directions in the fixed east, south, west, north box order,
		// whatever order they were ticked in.
		checkbox_dong.setOnCheckedChangeListener(new CheckSelectedListener3());
		checkbox_nan.setOnCheckedChangeListener(new CheckSelectedListener3());
		checkbox_xi.setOnCheckedChangeListener(new CheckSelectedListener3());
		checkbox_bei.setOnCheckedChangeListener(new CheckSelectedListener3());
		/**********景观**********/

		checkbox_lake=(CheckBox) this.findViewById(R.id.checkbox_lake);
		checkbox_mountain=(CheckBox) this.findViewById(R.id.checkbox_mountain);
		checkbox_region=(CheckBox) this.findViewById(R.id.checkbox_region);
		checkbox_pool=(CheckBox) this.findViewById(R.id.checkbox_pool);
		checkbox_park=(CheckBox) this.findViewById(R.id.checkbox_park);
		checkbox_landscape=(CheckBox) this.findViewById(R.id.checkbox_landscape);
		checkbox_jzw=(CheckBox) this.findViewById(R.id.checkbox_jzw);
		// Each landscape box rebuilds jg from all seven boxes when any one changes, so jg is
		// always current and is not rebuilt at save time.
		checkbox_lake.setOnCheckedChangeListener(new CheckSelectedListener14());
		checkbox_mountain.setOnCheckedChangeListener(new CheckSelectedListener14());
		checkbox_region.setOnCheckedChangeListener(new CheckSelectedListener14());
		checkbox_pool.setOnCheckedChangeListener(new CheckSelectedListener14());
		checkbox_park.setOnCheckedChangeListener(new CheckSelectedListener14());
		checkbox_landscape.setOnCheckedChangeListener(new CheckSelectedListener14());
		checkbox_jzw.setOnCheckedChangeListener(new CheckSelectedListener14());
		/**********建筑成新率**********/
		group_jxzxn = (RadioGroup) findViewById(R.id.group_jxzxn);
		radio_cxlnew = (RadioButton) findViewById(R.id.radio_cxlnew);
		radio_cxl9 = (RadioButton) findViewById(R.id.radio_cxl9);
		radio_cxl8 = (RadioButton) findViewById(R.id.radio_cxl8);
		radio_cxl7 = (RadioButton) findViewById(R.id.radio_cxl7);
		radio_cxl6 = (RadioButton) findViewById(R.id.radio_cxl6);
		// Single group; jgcxl receives the chosen button's label.
		jgcxl();
		/**********建设楼层总层数**********/
		group_floor1 = (RadioGroup) findViewById(R.id.group_floor1);
		group_floor2 = (RadioGroup) findViewById(R.id.group_floor2);
		check_cgt = (RadioButton) findViewById(R.id.check_cgt);
		check_cgqt = (RadioButton) findViewById(R.id.check_cgqt);
		// Two one-button groups that act as one choice. The value saved as LayerHighParlour is
		// derived in loadData() from which button is checked.
		floor();
		et_cgqt = (EditText)findViewById(R.id.et_cgqt);
		// Number typed with the second floor-height button; it is sent as LayerHighParlour only
		// while check_cgqt is checked.
		et_cgqt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		/**********主体成新率**********/
		zxcxlgroup = (RadioGroup) findViewById(R.id.zxcxl);
		zxcxlgroup1 = (RadioGroup) findViewById(R.id.zxcx2);
		radio_jgcxlnew = (RadioButton) findViewById(R.id.radio_jgcxlnew);
		radio_jgcxl9 = (RadioButton) findViewById(R.id.radio_jgcxl9);
		radio_jgcxl8 = (RadioButton) findViewById(R.id.radio_jgcxl8);
		radio_jgcxl7 = (RadioButton) findViewById(R.id.radio_jgcxl7);
		radio_jgcxl6 = (RadioButton) findViewById(R.id.radio_jgcxl6);
		radio_jgcxlblank = (RadioButton) findViewById(R.id.radio_jgcxlblank);
		// Two groups act as one decoration-newness choice; zxcxl keeps the chosen label.
		zxcxl();
		/**********装修档次**********/
		radiogroup_zxdc = (RadioGroup) findViewById(R.id.radiogroup_zxdc);
		radiogroup_zxdc1 = (RadioGroup) findViewById(R.id.radiogroup_zxdc1);
		radio_zxdchh = (RadioButton) findViewById(R.id.radio_zxdchh);
		radio_zxhighrange = (RadioButton) findViewById(R.id.radio_zxhighrange);
		radio_zxdczgd = (RadioButton) findViewById(R.id.radio_zxdczgd);
		radio_Masstige = (RadioButton) findViewById(R.id.radio_Masstige);
		radio_zxdcpt = (RadioButton) findViewById(R.id.radio_zxdcpt);
		radio_zxdcjy = (RadioButton) findViewById(R.id.radio_zxdcjy);
		radio_zxdcmp = (RadioButton) findViewById(R.id.radio_zxdcmp);
		radio_zxdecoration = (RadioButton) findViewById(R.id.radio_zxdecoration);
		zxdc();
		/**********户型建筑功能**********/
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
		hx();
		/**********户型**********/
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
		et_guard1 = (EditText)findViewById(R.id.et_guard1);
		et_guard2 = (EditText)findViewById(R.id.et_guard2);
		et_guard3 = (EditText)findViewById(R.id.et_guard3);
		et_guard4 = (EditText)findViewById(R.id.et_guard4);
		/**********单元用途及阁楼**********/
		CheckBox_dcyt = (CheckBox) findViewById(R.id.CheckBox_dcyt);
		CheckBox_tgyt = (CheckBox) findViewById(R.id.CheckBox_tgyt);
		et_dcyt = (EditText) findViewById(R.id.et_dcyt);
		et_tgytmm = (EditText) findViewById(R.id.et_tgytmm);
		et_tgytmm.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		et_tgyt = (EditText) findViewById(R.id.et_tgyt);
		et_tgytm = (EditText) findViewById(R.id.et_tgytm);
		et_tgytm.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		// Listeners map the single-storey and full-height balcony boxes to "1" or "0" in ytno and
		// tggs.
		dcyt();
		tiao();
		/**********公摊资料**********/
		CheckBox_chfang = (CheckBox) findViewById(R.id.CheckBox_chfang);
		CheckBox_pencraft = (CheckBox) findViewById(R.id.CheckBox_pencraft);
		CheckBox_hovel = (CheckBox) findViewById(R.id.CheckBox_hovel);
		CheckBox_lutai = (CheckBox) findViewById(R.id.CheckBox_lutai);
		CheckBox_tiantai = (CheckBox) findViewById(R.id.CheckBox_tiantai);
		CheckBox_huayuan = (CheckBox) findViewById(R.id.CheckBox_huayuan);
		et_chufang = (EditText) findViewById(R.id.et_chufang);
		et_pencraft = (EditText) findViewById(R.id.et_pencraft);
		et_hovel = (EditText) findViewById(R.id.et_hovel);
		et_lutai = (EditText) findViewById(R.id.et_lutai);
		et_lutai.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		et_tiantai = (EditText) findViewById(R.id.et_tiantai);
		et_tiantai.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		et_huyuan =  (EditText) findViewById(R.id.et_huyuan);
		et_huyuan.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		// cf records the kitchen box's label. lutai, tiantai and huayuan map the terrace, rooftop
		// and garden boxes to "1" or "0".
		cf();
		lutai();
		tiantai();
		huayuan();
		/**********房间内容**********/
		CheckBox_fjthrjq = (CheckBox) findViewById(R.id.CheckBox_fjthrjq);
		CheckBox_fjthqz = (CheckBox) findViewById(R.id.CheckBox_fjthqz);
		CheckBox_fjthsb = (CheckBox) findViewById(R.id.CheckBox_fjthsb);
		CheckBox_fjthmp = (CheckBox) findViewById(R.id.CheckBox_fjthmp);
		CheckBox_fjthjbzxdd = (CheckBox) findViewById(R.id.CheckBox_fjthjbzxdd);
		CheckBox_fjthsgdjx = (CheckBox) findViewById(R.id.CheckBox_fjthsgdjx);
		CheckBox_fjthmdjx = (CheckBox) findViewById(R.id.CheckBox_fjthmdjx);
		CheckBox_fjthw = (CheckBox) findViewById(R.id.CheckBox_fjthw);
		et_rhfj = (EditText)findViewById(R.id.et_rhfj);

		CheckBox_fjnqrjq = (CheckBox) findViewById(R.id.CheckBox_fjnqrjq);
		CheckBox_fjnqqz = (CheckBox) findViewById(R.id.CheckBox_fjnqqz);
		CheckBox_fjnqsb = (CheckBox) findViewById(R.id.CheckBox_fjnqsb);
		CheckBox_fjnqmp = (CheckBox) findViewById(R.id.CheckBox_fjnqmp);
		CheckBox_fjnqbmqq = (CheckBox) findViewById(R.id.CheckBox_fjnqbmqq);
		CheckBox_fjnqw = (CheckBox) findViewById(R.id.CheckBox_fjnqw);
		et_rhnq = (EditText) findViewById(R.id.et_rhnq);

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
		// Three groups act as one room-door choice; nm() keeps the choice in hm.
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
		nm();
		/**********窗户**********/
		radiogroup_ch1 = (RadioGroup) findViewById(R.id.radiogroup_ch1);
		radiogroup_ch2 = (RadioGroup) findViewById(R.id.radiogroup_ch2);
		radio_chthjc = (RadioButton) findViewById(R.id.radio_chthjc);
		radio_chsgc = (RadioButton) findViewById(R.id.radio_chsgc);
		radio_chgc = (RadioButton) findViewById(R.id.radio_chgc);
		radio_chblc = (RadioButton) findViewById(R.id.radio_chblc);
		radio_chw = (RadioButton) findViewById(R.id.radio_chw);
		radio_challoy=(RadioButton) findViewById(R.id.radio_challoy);
		et_chshuru = (EditText) findViewById(R.id.et_chshuru);
		// Two groups act as one window choice, stored in ch.
		window();
		/**********厨房地面**********/
		checkbox_cfdmdzdm=(CheckBox) this.findViewById(R.id.checkbox_cfdmdzdm);
		checkbox_cfdmsk=(CheckBox) this.findViewById(R.id.checkbox_cfdmsk);
		checkbox_cfdmsnd=(CheckBox) this.findViewById(R.id.checkbox_cfdmsnd);
		checkbox_cfdmmp=(CheckBox) this.findViewById(R.id.checkbox_cfdmmp);
		checkbox_cfdmmb=(CheckBox) this.findViewById(R.id.checkbox_cfdmmb);
		checkbox_cfdmw=(CheckBox) this.findViewById(R.id.checkbox_cfdmw);
		checkbox_cfdmbrick=(CheckBox) this.findViewById(R.id.checkbox_cfdmbrick);
		et_cfshuru = (EditText) findViewById(R.id.et_cfshuru);
		/**********厨房墙面**********/
		checkbox_cfqmdd=(CheckBox) this.findViewById(R.id.checkbox_cfqmdd);
		checkbox_cfqmqqm=(CheckBox) this.findViewById(R.id.checkbox_cfqmqqm);
		checkbox_cfqmqq=(CheckBox) this.findViewById(R.id.checkbox_cfqmqq);
		checkbox_cfqmsb=(CheckBox) this.findViewById(R.id.checkbox_cfqmsb);
		checkbox_cfqmmp=(CheckBox) this.findViewById(R.id.checkbox_cfqmmp);
		checkbox_cfqmw=(CheckBox) this.findViewById(R.id.checkbox_cfqmw);
		et_cfqmsshuru = (EditText) findViewById(R.id.et_cfqmsshuru);
		/**********厨房天花**********/
		checkbox_cfthrjq=(CheckBox) this.findViewById(R.id.checkbox_cfthrjq);
		checkbox_cfthlhjth=(CheckBox) this.findViewById(R.id.checkbox_cfthlhjth);
		checkbox_cfthslkbth=(CheckBox) this.findViewById(R.id.checkbox_cfthslkbth);
		checkbox_cfthbxg=(CheckBox) this.findViewById(R.id.checkbox_cfthbxg);
		checkbox_cfthsgb=(CheckBox) this.findViewById(R.id.checkbox_cfthsgb);
		checkbox_cfthsb=(CheckBox) this.findViewById(R.id.checkbox_cfthsb);
		checkbox_cfthdd=(CheckBox) this.findViewById(R.id.checkbox_cfthdd);
		checkbox_cfthwu=(CheckBox) this.findViewById(R.id.checkbox_cfthwu);
		et_cfthshuru = (EditText) findViewById(R.id.et_cfthshuru);
		/**********厨房灶台**********/
		radiogroup_cfzt1 = (RadioGroup) findViewById(R.id.radiogroup_cfzt1);
		radiogroup_cfzt2 = (RadioGroup) findViewById(R.id.radiogroup_cfzt2);
		radiogroup_cfzt3 = (RadioGroup) findViewById(R.id.radiogroup_cfzt3);
		radio_cfztzhcj = (RadioButton) findViewById(R.id.radio_cfztzhcj);
		radio_cfztsnzt = (RadioButton) findViewById(R.id.radio_cfztsnzt);
		radio_cfztjddj = (RadioButton) findViewById(R.id.radio_cfztjddj);
		radio_cfztqt = (RadioButton) findViewById(R.id.radio_cfztqt);
		radio_cfztw = (RadioButton) findViewById(R.id.radio_cfztw);
		et_cfztshuru = (EditText) findViewById(R.id.et_cfztshuru);
		// Three groups act as one stove choice, stored in cfzt.
		cfzt();

		/**********卫生间**********/
		/**********卫生间地面**********/
		radiogroup_Toilet1 = (RadioGroup) findViewById(R.id.radiogroup_Toilet1);
		radiogroup_Toilet2 = (RadioGroup) findViewById(R.id.radiogroup_Toilet2);
		radio_wsjdzdm = (RadioButton) findViewById(R.id.radio_wsjdzdm);
		radio_wsjsk = (RadioButton) findViewById(R.id.radio_wsjsk);
		radio_wsjsnd = (RadioButton) findViewById(R.id.radio_wsjsnd);
		radio_wsjmaopei = (RadioButton) findViewById(R.id.radio_wsjmaopei);
		radio_nothing = (RadioButton) findViewById(R.id.radio_nothing);
		radio_wsjbrick = (RadioButton) findViewById(R.id.radio_wsjbrick);
		et_wsjtshuru = (EditText) findViewById(R.id.et_wsjtshuru);
		// Two groups act as one toilet-floor choice, stored in wsjdm.
		wsjdm();
		/**********卫生间墙面**********/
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
		// Three groups act as one toilet-wall choice, stored in wsjqm.
		wsjqm();
		/**********卫生间天花**********/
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
		// Four groups act as one toilet-ceiling choice, stored in wsjth.
		wsjth();
		checkbox_batheroom=(CheckBox) this.findViewById(R.id.checkbox_batheroom);
		checkbox_bathcrock=(CheckBox) this.findViewById(R.id.checkbox_bathcrock);
		checkbox_knead=(CheckBox) this.findViewById(R.id.checkbox_knead);
		checkbox_general=(CheckBox) this.findViewById(R.id.checkbox_general);
		checkbox_basin=(CheckBox) this.findViewById(R.id.checkbox_basin);
		checkbox_seatingtoilet=(CheckBox) this.findViewById(R.id.checkbox_seatingtoilet);
		checkbox_Squattoilet=(CheckBox) this.findViewById(R.id.checkbox_Squattoilet);
		checkbox_nothing=(CheckBox) this.findViewById(R.id.checkbox_nothing);
		// The eight sanitary-ware boxes share one listener type that rebuilds k from all of them
		// on every change.
		checkbox_batheroom.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_bathcrock.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_knead.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_general.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_basin.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_seatingtoilet.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_Squattoilet.setOnCheckedChangeListener(new CheckSelectedListener11());
		checkbox_nothing.setOnCheckedChangeListener(new CheckSelectedListener11());
		//消防梯、客梯
		checkbox_firelift=(CheckBox) this.findViewById(R.id.checkbox_firelift);
		et_firelift=(EditText) this.findViewById(R.id.et_firelift);
		checkbox_passenger=(CheckBox) this.findViewById(R.id.checkbox_passenger);
		et_passenger=(EditText) this.findViewById(R.id.et_passenger);

		// xft and kt turn the fire-lift and passenger-lift boxes into "1" or "0". The lift counts
		// are read from et_firelift and et_passenger at save.
		xft();
		kt();

		//电梯数量
		et_elevator=(EditText) this.findViewById(R.id.et_elevator);
		/**********配套设施**********/
		checkbox_tel=(CheckBox) this.findViewById(R.id.checkbox_tel);
		checkbox_cableTV=(CheckBox) this.findViewById(R.id.checkbox_cableTV);
		checkbox_bandwidth=(CheckBox) this.findViewById(R.id.checkbox_bandwidth);
		checkbox_Talkback=(CheckBox) this.findViewById(R.id.checkbox_Talkback);
		checkbox_pipeline=(CheckBox) this.findViewById(R.id.checkbox_pipeline);
		checkbox_shower=(CheckBox) this.findViewById(R.id.checkbox_shower);
		checkbox_smoke=(CheckBox) this.findViewById(R.id.checkbox_smoke);
		checkbox_Smart=(CheckBox) this.findViewById(R.id.checkbox_Smart);
		checkbox_depot=(CheckBox) this.findViewById(R.id.checkbox_depot);
		// The nine equipment boxes rebuild L on every change, so L already holds the joined labels
		// when saving.
		checkbox_tel.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_cableTV.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_bandwidth.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_Talkback.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_pipeline.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_shower.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_smoke.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_Smart.setOnCheckedChangeListener(new CheckSelectedListener12());
		checkbox_depot.setOnCheckedChangeListener(new CheckSelectedListener12());
		/**********小区基本信息**********/
		et_propertyname = (EditText) findViewById(R.id.et_propertyname);
		et_manage= (EditText) findViewById(R.id.et_manage);
		et_Pathwidthname = (EditText) findViewById(R.id.et_Pathwidthname);
		et_Pathwidth = (EditText) findViewById(R.id.et_Pathwidth);
		et_flow = (EditText) findViewById(R.id.et_flow);
		et_control = (EditText) findViewById(R.id.et_control);
		et_facility = (EditText) findViewById(R.id.et_facility);
		et_Notes = (EditText) findViewById(R.id.et_Notes);
		et_AddressNotes = (EditText) findViewById(R.id.et_AddressNotes);
		/**********完成**********/
		but_finish = (Button) this.findViewById(R.id.but_finish);
		// The finish button goes through onClick, which checks the user and the required fields
		// before calling loadData().
		but_finish.setOnClickListener(this);

		// Neighbourhood fields, spinners and traffic boxes first, then the parking, maintenance,
		// damage and shape groups.
		initViewnew();
		initViewButton();
	}

	/**
	 * 查勘
	 */

	/* 停车 */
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
	/* 维护 */
	private RadioGroup group_condition;
	private RadioButton radio_mGood;
	private RadioButton radio_mGeneral;
	private RadioButton radio_mPoor;
	/* 室内新旧 */
	private RadioGroup group_damaged;
	private RadioButton radio_dGood;
	private RadioButton radio_dBasic;
	private RadioButton radio_dGeneral;
	private RadioButton radio_dSerious;
	/* 外型 */
	private RadioGroup group_shape;
	private RadioButton radio_bar;
	private RadioButton radio_notBar;
	private EditText et_ocated;// 所在区域
	private EditText et_building;// 所在楼号
	private EditText et_Community;// 附近小区
	private EditText et_distance;// 距离公里
	private EditText et_meter;// 每平米
	private EditText et_school;// 附近学校距离
	private EditText et_hospital;// 附近医院距离
	private EditText et_Uplive;

	/* 卫生间 */

	private RadioGroup radiogroup_bathroom1;
	private RadioGroup radiogroup_bathroom2;
	private RadioGroup radiogroup_bathroom3;
	private RadioGroup radiogroup_bathroom4;
	private RadioButton radio_emulsionvarnish;// 乳胶漆
	private RadioButton radio_wsjth;
	private RadioButton radio_stainlesssteel;// 不锈钢
	private RadioButton radio_furred;
	private RadioButton radio_mineralwool;// 矿绵
	private RadioButton radio_Board;
	private RadioButton radio_limewash;// 白灰水
	private RadioButton radio_write;
	/**
	 * Single-choice values for toilet ceiling, lifts, parking, maintenance, damage and shape. Only
	 * their listeners write them, and each stays empty until its button or box first changes
	 * state.
	 */
	String wsjth = "";
	/**
	 * "1" or "0" for the fire-lift box, and the same for ktno and the passenger lift. Both stay
	 * empty while the box has never changed state.
	 */
	String xftno = "";
	String ktno = "";
	String packing = "";
	String maintenance = "";
	String damaged = "";
	String shape = "";

	/**
	 * Picker for one district of the current city; its listener only stores the chosen name in
	 * districtname.
	 */
	private DistrictPopList districtPopList; // 区选择弹窗
	/**
	 * Picker over lists; choosing a city also sets districtname to that city's first district.
	 */
	private CityPopList cityPopList; // 城市选择弹窗
	private TextView tv_district;
	/**
	 * Both are sent on save as CityName and DistrictName. They are set by the pickers or by the
	 * loaded survey.
	 */
	String cityname = "";
	String districtname = "";
	/**
	 * Comma-separated district names of the city last picked.
	 */
	private String districtDes;// 地区信息
	/**
	 * Cities from the GetCityList response, shown by the city picker and searched by name when the
	 * district picker opens.
	 */
	private ArrayList<City> lists;

	/**
	 * Looks up the parking, maintenance, damage and shape groups, and attaches each group's
	 * listener right after its buttons are assigned.
	 */
	private void initViewButton() {
		// 停车
		radiogroup_Park1 = (RadioGroup) findViewById(R.id.radiogroup_Park1);
		radiogroup_Park2 = (RadioGroup) findViewById(R.id.radiogroup_Park2);
		radiogroup_Park3 = (RadioGroup) findViewById(R.id.radiogroup_Park3);
		radiogroup_Park4 = (RadioGroup) findViewById(R.id.radiogroup_Park4);
		radiogroup_Park5 = (RadioGroup) findViewById(R.id.radiogroup_Park5);
		radio_packwell = (RadioButton) findViewById(R.id.radio_packwell);// 好
		radio_packjhao = (RadioButton) findViewById(R.id.radio_packjhao);// 较好
		radio_pakcbad = (RadioButton) findViewById(R.id.radio_pakcbad);// 差
		radio_packjbad = (RadioButton) findViewById(R.id.radio_packjbad);// 较差
		radio_packgeneral = (RadioButton) findViewById(R.id.radio_packgeneral);// 一般
		Parking();
		// 维护
		group_condition = (RadioGroup) findViewById(R.id.group_condition);
		radio_mGood = (RadioButton) findViewById(R.id.radio_mGood);
		radio_mGeneral = (RadioButton) findViewById(R.id.radio_mGeneral);
		radio_mPoor = (RadioButton) findViewById(R.id.radio_mPoor);
		Maintainingstate();
		// 室内新旧
		group_damaged = (RadioGroup) findViewById(R.id.group_damaged);
		radio_dGood = (RadioButton) findViewById(R.id.radio_dGood);
		radio_dBasic = (RadioButton) findViewById(R.id.radio_dBasic);
		radio_dGeneral = (RadioButton) findViewById(R.id.radio_dGeneral);
		radio_dSerious = (RadioButton) findViewById(R.id.radio_dSerious);
		damaged();
		// 外型
		group_shape = (RadioGroup) findViewById(R.id.group_shape);
		radio_bar = (RadioButton) findViewById(R.id.radio_bar);
		radio_notBar = (RadioButton) findViewById(R.id.radio_notBar);
		shape();
	}

	/**
	 * Looks up the neighbourhood text fields, spinners and traffic boxes, then binds the spinners.
	 * The spinners must be assigned before the five binding calls below read them.
	 */
	private void initViewnew() {
		et_ocated = (EditText) findViewById(R.id.et_ocated);
		et_building = (EditText) findViewById(R.id.et_building);
		et_Community = (EditText) findViewById(R.id.et_Community);
		et_distance = (EditText) findViewById(R.id.et_distance);
		et_meter = (EditText) findViewById(R.id.et_meter);
		// Decimal keypad. onClick requires this distance before saving.
		et_meter.setInputType(InputType.TYPE_CLASS_NUMBER
				| InputType.TYPE_NUMBER_FLAG_DECIMAL);// 数字键盘可输入小数
		et_school = (EditText) findViewById(R.id.et_school);
		et_hospital = (EditText) findViewById(R.id.et_hospital);
		et_Uplive = (EditText) findViewById(R.id.et_Uplive);

		sp_xqjl = (Spinner) findViewById(R.id.sp_xqjl);
		sp_ndtc = (Spinner) findViewById(R.id.sp_ndtc);
		sp_rate = (Spinner) findViewById(R.id.sp_rate);
		sp_ljzk = (Spinner) findViewById(R.id.sp_ljzk);
		sp_jzjjd = (Spinner) findViewById(R.id.sp_jzjjd);

		checkbox_Patch = (CheckBox) findViewById(R.id.checkbox_Patch);
		checkbox_traffic = (CheckBox) findViewById(R.id.checkbox_traffic);
		checkbox_control = (CheckBox) findViewById(R.id.checkbox_control);

		// The three traffic boxes share one listener type that rebuilds Z from all of them.
		checkbox_Patch.setOnCheckedChangeListener(new CheckSelectedListener13());
		checkbox_traffic.setOnCheckedChangeListener(new CheckSelectedListener13());
		checkbox_control.setOnCheckedChangeListener(new CheckSelectedListener13());

		// Pairing by code: StreetType binds the Ratio list to sp_rate, and RatioType binds the
		// Street list to sp_ljzk.
		bxType();
		SourcesType();
		RatioType();
		StreetType();
		ResideType();
	}

	/**
	 * 区域加载
	 */
	private void initViewarea() {
		// Created here and filled by the LoadNodeName response, which arrives after onCreate has
		// finished.
		lists = new ArrayList<City>();
		cityPopList = new CityPopList();// 实例化PopList
		/** 设置监听 **/
		cityPopList.setPopListListener(new CityPopListListener() {
			// 获取选中的城市，默认取其第一个区
			@Override
			public void onclickListener(City list) {
				cityname = list.CityName;
				districtDes = list.DistrictName;
				Log.d("拿到市数据", cityname + districtDes);
				// Picks the first entry of the city's comma-separated districts; "A,B,C" shows A
				// and sets districtname to A. The size check matters when the text holds only
				// commas, because split then returns an empty array.
				List<String> districtList = Arrays.asList(districtDes
						.split(","));
				if (districtList.size() > 0) {
					tv_district.setText(districtList.get(0));
					Log.d("拿到市数据", "" + districtList.get(0));
					districtname = districtList.get(0);
				}
			}

		});
		districtPopList = new DistrictPopList();
		districtPopList
				.setPopListListener(new DistrictPopListListener() {

					@Override
					public void onclickListener(String district) {
						// Only the name is stored here; it is sent as DistrictName on save.
						districtname = district;
						Log.e("拿到区数据", districtname);
					}
				});
	}

	/**
	 * 消防梯
	 */
	private void xft() {
		// Maps the box state to "1" or "0". The listener runs only when the state changes, so a
		// box that starts unchecked and is never touched leaves xftno empty. loadData(String)
		// reaches it through setChecked(true), but setChecked(false) on an unchecked box does not
		// call it.
		checkbox_firelift
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (checkbox_firelift.isChecked()) {
							xftno = "1";
						} else {
							xftno = "0";
						}

					}
				});
	}

	/**
	 * 客梯
	 */
	private void kt() {
		// Same mapping as xft for the passenger lift: ktno gets "1" or "0", and stays empty while
		// the box has never changed state.
		checkbox_passenger
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (checkbox_passenger.isChecked()) {
							ktno = "1";
						} else {
							ktno = "0";
						}
					}
				});

	}

	/**
	 * 卫生间墙面状况，四组单选互斥
	 */
	private void wsjth() {
		radiogroup_bathroom1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						// Clearing the other three groups fires their listeners with id -1. Their
						// guards are then false, so they neither overwrite wsjth nor clear this
						// group back, which stops the chain. The same guard pattern protects every
						// multi-group item in this class.
						if (radio_emulsionvarnish.isChecked()
								|| radio_wsjth.isChecked()) {
							radiogroup_bathroom2.clearCheck();
							radiogroup_bathroom3.clearCheck();
							radiogroup_bathroom4.clearCheck();
							if (radio_emulsionvarnish.getId() == chekid) {
								wsjth = radio_emulsionvarnish.getText()
										.toString();
							} else {
								wsjth = radio_wsjth.getText().toString();
							}
						}
					}
				});
		radiogroup_bathroom2
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_stainlesssteel.isChecked()
								|| radio_furred.isChecked()) {
							radiogroup_bathroom1.clearCheck();
							radiogroup_bathroom3.clearCheck();
							radiogroup_bathroom4.clearCheck();
							if (radio_stainlesssteel.getId() == chekid) {
								wsjth = radio_stainlesssteel.getText()
										.toString();
							} else {
								if (radio_furred.getId() == chekid) {
									wsjth = radio_furred.getText().toString();
								}
							}
						}
					}
				});
		radiogroup_bathroom3
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_mineralwool.isChecked()
								|| radio_Board.isChecked()) {
							radiogroup_bathroom1.clearCheck();
							radiogroup_bathroom2.clearCheck();
							radiogroup_bathroom4.clearCheck();
							if (radio_mineralwool.getId() == chekid) {
								wsjth = radio_mineralwool.getText().toString();
							}
							// Two separate ifs here instead of else-if. Only one of the two ids
							// can match chekid, so the result is the same.
							if (radio_Board.getId() == chekid) {
								wsjth = radio_Board.getText().toString();
							}
						}
					}
				});
		radiogroup_bathroom4
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_limewash.isChecked()
								|| radio_write.isChecked()) {
							radiogroup_bathroom1.clearCheck();
							radiogroup_bathroom2.clearCheck();
							radiogroup_bathroom3.clearCheck();
							if (radio_limewash.getId() == chekid) {
								// radio_write stands for "other": wsjth becomes "NO", and the
								// typed text goes separately as ToiletCeilingOther.
								wsjth = radio_limewash.getText().toString();
							} else
								wsjth = "NO";
						}
					}
				});

	}

	/**
	 * 维护状况
	 */
	private void Maintainingstate() {
		group_condition
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						// The stored value is the button's label. loadData(String) checks these
						// buttons back only for 较好, 一般 and 差, so a reload shows the choice only
						// when the labels equal those strings.
						if (radio_mGood.isChecked()
								|| radio_mGeneral.isChecked()
								|| radio_mPoor.isChecked()) {
							if (radio_mGood.getId() == chekid) {
								maintenance = radio_mGood.getText().toString();
							} else if (radio_mGeneral.getId() == chekid) {
								maintenance = radio_mGeneral.getText()
										.toString();
							} else if (radio_mPoor.getId() == chekid) {
								maintenance = radio_mPoor.getText().toString();
							}
						}
					}
				});
	}

	/**
	 * 室内新旧
	 */
	private void damaged() {
		group_damaged
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_dGood.isChecked()
								|| radio_dBasic.isChecked()
								|| radio_dGeneral.isChecked()
								|| radio_dSerious.isChecked()) {
							// The guard ensures that one of the four is checked, so the final else
							// can stand for radio_dSerious.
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

	/**
	 * 外型
	 */
	private void shape() {
		group_shape
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_bar.isChecked()
								|| radio_notBar.isChecked()) {
							// The label is stored; the loader maps 条形 and 其他 back to these two
							// buttons.
							if (radio_bar.getId() == chekid) {
								shape = radio_bar.getText().toString();
							} else if (radio_notBar.getId() == chekid) {
								shape = radio_notBar.getText().toString();
							}
						}
					}
				});
	}

	/**
	 * 停车
	 */
	private void Parking() {
		radiogroup_Park1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						// Each group holds a single button, so the guard is just that button's
						// state. Checking radio_packjhao, for example, clears groups 1, 3, 4 and 5
						// and sets packing to its label.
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
		radiogroup_Park2
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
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
		radiogroup_Park3
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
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
		radiogroup_Park4
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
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
		radiogroup_Park5
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_packgeneral.isChecked()) {
							radiogroup_Park1.clearCheck();
							radiogroup_Park2.clearCheck();
							radiogroup_Park3.clearCheck();
							radiogroup_Park4.clearCheck();
							if (radio_packgeneral.getId() == chekid) {
								packing = radio_packgeneral.getText()
										.toString();
							}
						}
					}
				});
	}

	// Related radio groups act as one choice: checking a button in one group clears the others,
	// and the chosen text (or "NO") is kept in a string field.

	String ytno = "";
	/**
	 * tggs is the full-height balcony flag ("1"/"0"), cfno the kitchen box label, and ltno, ytdno
	 * and hyno the terrace, rooftop and garden flags. ytno is the single-storey balcony flag.
	 */
	String tggs = "";
	String cfno = "";
	String ltno = "";
	String ytdno = "";
	String hyno = "";
	/**
	 * Room-door choice. "NO" marks the free-text button, whose text is sent as RoomDoorOther.
	 */
	String hm = "";// 内门

	String cfzt = "";// 厨房状态
	String wsjdm = "";// 卫生间地面
	String wsjqm = "";// 卫生间墙面

	/**
	 * Three groups act as one toilet-wall choice. radio_wu stands for "other" and is saved as
	 * "NO", with et_wsjqmshuru's text sent as ToiletWallOther.
	 */
	private void wsjqm() {

		radiogroup_Toiletmetope1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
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
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_skirtwall.isChecked()
								|| radio_shuabai.isChecked()) {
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
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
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
	 * The two groups act as one toilet-floor choice. radio_nothing is the free-text button: wsjdm
	 * becomes "NO", and et_wsjtshuru goes as ToiletGroundOther.
	 */
	private void wsjdm() {

		radiogroup_Toilet1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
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
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_wsjmaopei.isChecked()
								|| radio_wsjbrick.isChecked()
								|| radio_nothing.isChecked()) {
							radiogroup_Toilet1.clearCheck();
							if (radio_wsjmaopei.getId() == chekid) {
								wsjdm = radio_wsjmaopei.getText().toString();
							} else if (radio_wsjbrick.getId() == chekid) {
								wsjdm = radio_wsjbrick.getText().toString();
							} else {
								wsjdm = "NO";
							}
						}
					}
				});
	}

	/**
	 * radio_cfztw is the free-text button; its choice is saved as "NO", with et_cfztshuru's text
	 * as KitchenTableOther.
	 */
	private void cfzt() {

		radiogroup_cfzt1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_cfztzhcj.isChecked()
								|| radio_cfztsnzt.isChecked()) {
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
		radiogroup_cfzt2
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_cfztjddj.isChecked()
								|| radio_cfztqt.isChecked()) {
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
		radiogroup_cfzt3
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_cfztw.isChecked()) {
							radiogroup_cfzt1.clearCheck();
							radiogroup_cfzt2.clearCheck();
							if (radio_cfztw.getId() == chekid) {
								cfzt = "NO";
							}
						}
					}
				});
	}

	/**
	 * Clearing the other group when one is chosen keeps exactly one window button checked.
	 * radio_chw saves "NO", with et_chshuru as WindowOther.
	 */
	private void window() {
		radiogroup_ch1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_chthjc.isChecked()
								|| radio_chsgc.isChecked()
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
		radiogroup_ch2
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_challoy.isChecked()
								|| radio_chblc.isChecked()
								|| radio_chw.isChecked()) {
							radiogroup_ch1.clearCheck();
							if (radio_challoy.getId() == chekid) {
								ch = radio_challoy.getText().toString();
							} else if (radio_chblc.getId() == chekid) {
								ch = radio_chblc.getText().toString();
							} else {
								ch = "NO";
							}
						}
					}
				});
	}

	/**
	 * Three groups act as one room-door choice. radio_wonmw is the free-text button and stores
	 * "NO".
	 */
	private void nm() {

		radiogroup_wnmw1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_nmmjbm.isChecked()
								|| radio_nmlhjblm.isChecked()) {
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
		radiogroup_wnmw2
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
						if (radio_nmxblmm.isChecked()
								|| radio_nmzsmm.isChecked()) {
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
		radiogroup_wnmw3
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup ridiogroup,
							int chekid) {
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
	 * cfno is written only when the box becomes checked. Unchecking leaves the last label in
	 * place.
	 */
	private void cf() {
		CheckBox_chfang
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (CheckBox_chfang.isChecked()) {
							cfno = CheckBox_chfang.getText().toString();
						}

					}
				});
	}

	/**
	 * ltno mirrors the terrace box as "1" or "0" and is sent as HasTerrace.
	 */
	private void lutai() {
		CheckBox_lutai
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (CheckBox_lutai.isChecked()) {
							ltno = "1";
						} else {
							ltno = "0";
						}

					}
				});
	}

	/**
	 * ytdno mirrors the rooftop box and is sent as HasRooftop.
	 */
	private void tiantai() {
		CheckBox_tiantai
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (CheckBox_tiantai.isChecked()) {
							ytdno = "1";
						} else {
							ytdno = "0";
						}

					}
				});
	}

	/**
	 * hyno mirrors the garden box and is sent as HasGarden.
	 */
	private void huayuan() {
		CheckBox_huayuan
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (CheckBox_huayuan.isChecked()) {
							hyno = "1";
						} else {
							hyno = "0";
						}

					}
				});
	}

	/**
	 * tggs mirrors the full-height balcony box and is sent as HasBalconyHigh.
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
	 * ytno mirrors the single-storey balcony box and is sent as HasBalconySingle.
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

	// Radio-group change listeners that keep the groups of one survey item mutually exclusive
	// and record the selected value.

	//墙壁
	private RadioGroup radiogroup_wq1, radiogroup_wq2, radiogroup_wq3;
	/**
	 * Outer-wall choice sent as OutWall. "NO" means the free-text button, whose text goes as
	 * OutWallOther.
	 */
	String wq = "";

	/**
	 * Main-door choice sent as MainDoor; "NO" means the free-text button.
	 */
	String temp = "";
	/**
	 * Use-state choice sent as UseState.
	 */
	String syxz = "";
	String jgcxl = "";
	String floor = "";
	String zxcxl = "";
	/**
	 * House-type choice sent as HouseType.
	 */
	String hx = "";
	

	//壁墙
	private RadioButton radio_wqqz, radio_wqmsk, radio_wqtl, radio_qsq, radio_lhb, radio_mszc, radio_wqw, radio_wqsss;
	//入户门
	private RadioGroup radiogroup_rhm1, radiogroup_rhm2, radiogroup_rhm3;
	private RadioButton radio_rhmptfhm, radio_rhmfdm, radio_rhmsmm, radio_rhmmjbm, radio_rhmgjfdm, radio_rhmw;
	//使用性质
	private RadioGroup radiogroup_syxz1, radiogroup_syxz2;
	private RadioButton radio_syxzzy, radio_syxzcz, radio_syxzkz, radio_syxzzxz, radio_syxzmp;
	//结构成新率
	private RadioGroup group_jxzxn;
	private RadioButton radio_cxlnew, radio_cxl9, radio_cxl8, radio_cxl7, radio_cxl6;
	//所在楼层
	private RadioGroup group_floor1, group_floor2;
	//装修成新率
	private RadioButton radio_jgcxlnew, radio_jgcxl9, radio_jgcxl8, radio_jgcxl7;
	private RadioButton radio_jgcxl6, radio_jgcxlblank;
	//户型
	private RadioButton radio_hxpm, radio_hxptfs, radio_hxdsgy;
	private RadioButton radio_hxys, radio_hxzkfs, radio_hxccyfs;
	private RadioButton radio_hxsp, radio_hxlpbs, radio_hxtpbs;
	private RadioButton radio_hxyf, radio_hxdlbs;
	private RadioGroup radiogroup_hx1, radiogroup_hx2, radiogroup_hx3, radiogroup_hx4;
	//墙面材料
	private void wq(){
		radiogroup_wq1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_wqqz.isChecked() || radio_wqmsk.isChecked() || radio_wqtl.isChecked()){
					radiogroup_wq2.clearCheck();
					radiogroup_wq3.clearCheck();
					if(radio_wqqz.getId() == chekid){
						wq = "墙砖";
					}else if(radio_wqmsk.getId() == chekid){
						wq = "马赛克";
					}else if(radio_wqtl.getId() == chekid){
						wq = "涂料";
					}
				}
				
			}
		});
		radiogroup_wq2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_qsq.isChecked() || radio_lhb.isChecked() || radio_mszc.isChecked()){
					radiogroup_wq1.clearCheck();
					radiogroup_wq3.clearCheck();
					if(radio_qsq.getId() == chekid){
						wq = "清水墙";
					}else if(radio_lhb.getId() == chekid){
						wq = "铝复板";
					}else{
						wq = "毛石饰材";
					}
				}
				
			}
		});
		radiogroup_wq3.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_wqw.isChecked() || radio_wqsss.isChecked()){
					radiogroup_wq1.clearCheck();
					radiogroup_wq2.clearCheck();
					if(radio_wqw.getId() == chekid){
						wq = "NO";
					}else{
						wq = "水刷石";
					}
				}
				
			}
		});
		
		
	}
	//入户门
	private void Ruhumen(){
		// The first button stores its label; the others store fixed strings that match the
		// loader's MainDoor comparisons. radio_rhmw stores "NO".
		radiogroup_rhm1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_rhmptfhm.isChecked() || radio_rhmfdm.isChecked() || radio_rhmsmm.isChecked()){
					radiogroup_rhm2.clearCheck();
					radiogroup_rhm3.clearCheck();
					if(radio_rhmptfhm.getId() == chekid){
						temp = radio_rhmptfhm.getText().toString();
					}else if(radio_rhmfdm.getId() == chekid){
						temp = "防盗门";
					}else{
						temp = "实木门";
						
					}
				}
				
			}
		});
		radiogroup_rhm2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				
				if(radio_rhmmjbm.isChecked() || radio_rhmgjfdm.isChecked()){
					radiogroup_rhm1.clearCheck();
					radiogroup_rhm3.clearCheck();
					if(radio_rhmmjbm.getId() == chekid){
						temp = "木夹板门";
					}else if(radio_rhmgjfdm.getId() == chekid){
						temp = "高级防盗门";
					}
				}
			}
		});
		radiogroup_rhm3.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_rhmw.isChecked()){
					radiogroup_rhm1.clearCheck();
					radiogroup_rhm2.clearCheck();
					if(radio_rhmw.getId() == chekid){
						temp = "NO";
					}
				}
				
			}
		});
	}
	//使用性质
	private void syxz(){
		// Fixed strings that match the loader's UseState values. 毛坯 sits alone in the second
		// group.
		radiogroup_syxz1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_syxzzy.isChecked() || radio_syxzcz.isChecked() || radio_syxzkz.isChecked() || radio_syxzzxz.isChecked()){
					radiogroup_syxz2.clearCheck();
					if(radio_syxzzy.getId() == chekid){
						syxz  = "自用";
					}else if(radio_syxzcz.getId() == chekid){
						syxz = "出租";
					}else if(radio_syxzkz.getId() == chekid){
						syxz = "空置";
					}else{
						syxz = "装修中";
					}
				}
				
			}
		});
		radiogroup_syxz2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_syxzmp.isChecked()){
					radiogroup_syxz1.clearCheck();
					if(radio_syxzmp.getId() == chekid){
						syxz = "毛坯";
					}
				}
				
			}
		});
		
		
	}
	
	//结构成新率
	private void jgcxl(){
		// The stored value is the label. The loader maps 新建, 九成, 八成, 七成 and 六成 to these five
		// buttons.
		group_jxzxn.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_cxlnew.isChecked() || radio_cxl9.isChecked() || 
						radio_cxl8.isChecked() || radio_cxl7.isChecked() || radio_cxl6.isChecked()){
					
					if(radio_cxlnew.getId() == chekid){
						jgcxl = radio_cxlnew.getText().toString();
					}else if(radio_cxl9.getId() == chekid){
						jgcxl = radio_cxl9.getText().toString();
					}else if(radio_cxl8.getId() == chekid){
						jgcxl = radio_cxl8.getText().toString();
					}else if(radio_cxl7.isChecked()){
						jgcxl = radio_cxl7.getText().toString();
					}else{
						jgcxl = radio_cxl6.getText().toString();
					}
				}
				
			}
		});
	}
	
	//所在楼层
	private void floor(){
		// floor keeps the label only. loadData() derives LayerHighParlour from check_cgt and
		// check_cgqt directly.
		group_floor1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(check_cgt.isChecked()){
					group_floor2.clearCheck();
					if (check_cgt.getId() == chekid){
						floor = check_cgt.getText().toString();
					}
				}
				
			}
		});
		group_floor2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(check_cgqt.isChecked()){
					group_floor1.clearCheck();
					if (check_cgqt.getId() == chekid){
						floor = check_cgqt.getText().toString();
					}
				}
				
			}
		});
		
		
	}
	
	//装修成新率
	private void zxcxl(){
		// The first group holds new, 九成, 八成 and 七成, and the second holds 六成 and the blank option.
		// Each clears the other.
		zxcxlgroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_jgcxlnew.isChecked()||radio_jgcxl9.isChecked()||radio_jgcxl8.isChecked()||radio_jgcxl7.isChecked()){
					zxcxlgroup1.clearCheck();
					if(radio_jgcxlnew.getId() == chekid){
						zxcxl = radio_jgcxlnew.getText().toString();
							
					}else if(radio_jgcxl9.getId() == chekid){
						zxcxl = radio_jgcxl9.getText().toString();
					}else if(radio_jgcxl8.getId() == chekid){
						zxcxl = radio_jgcxl8.getText().toString();
					}else if(radio_jgcxl7.isChecked()){
						zxcxl = radio_jgcxl7.getText().toString();
					}
				}
				
			}
		});
		zxcxlgroup1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_jgcxl6.isChecked()||radio_jgcxlblank.isChecked()){
					zxcxlgroup.clearCheck();
					if(radio_jgcxl6.getId() == chekid){
						zxcxl = radio_jgcxl6.getText().toString();
					}else if(radio_jgcxlblank.getId() == chekid){
						zxcxl = radio_jgcxlblank.getText().toString();
					}
				}
				
			}
		});
	}
	
	//户型
	private void hx(){
		// Four groups act as one house-type choice. A loaded HouseType that matches none of the
		// loader's strings checks radio_hxyf.
		radiogroup_hx1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_hxpm.isChecked() || radio_hxptfs.isChecked() || radio_hxdsgy.isChecked()){
					radiogroup_hx2.clearCheck();
					radiogroup_hx3.clearCheck();
					radiogroup_hx4.clearCheck();
					if(radio_hxpm.getId() == chekid){
						hx = radio_hxpm.getText().toString();
					}else if(radio_hxptfs.getId() == chekid){
						hx = radio_hxptfs.getText().toString();
					}else{
						hx = radio_hxdsgy.getText().toString();
						
					}
				}
				
			}
		});
		radiogroup_hx2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_hxys.isChecked() || radio_hxzkfs.isChecked() || radio_hxccyfs.isChecked()){
					radiogroup_hx1.clearCheck();
					radiogroup_hx3.clearCheck();
					radiogroup_hx4.clearCheck();
					if(radio_hxys.getId() == chekid){
						hx = radio_hxys.getText().toString();
					}else if(radio_hxzkfs.getId() == chekid){
						hx = radio_hxzkfs.getText().toString();
					}else{
						hx = radio_hxccyfs.getText().toString();
						
					}
				}
				
			}
		});
		radiogroup_hx3.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_hxsp.isChecked()||radio_hxlpbs.isChecked()||radio_hxtpbs.isChecked()){
					radiogroup_hx1.clearCheck();
					radiogroup_hx2.clearCheck();
					radiogroup_hx4.clearCheck();
					if(radio_hxsp.getId() == chekid){
						hx = radio_hxsp.getText().toString();
					}else if(radio_hxlpbs.getId() == chekid){
						hx = radio_hxlpbs.getText().toString();
					}else{
						hx = radio_hxtpbs.getText().toString();
						
					}
				}
				
			}
		});
		radiogroup_hx4.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				if(radio_hxyf.isChecked() || radio_hxdlbs.isChecked()){
					radiogroup_hx1.clearCheck();
					radiogroup_hx2.clearCheck();
					radiogroup_hx3.clearCheck();
					if(radio_hxyf.getId() == chekid){
						hx = radio_hxyf.getText().toString();
					}else{
						hx = radio_hxdlbs.getText().toString();
					}
				}
				
			}
		});
	}


    /**
     * Decoration-level groups; zxdc is sent as DecorateLevel.
     */
    private RadioGroup radiogroup_zxdc, radiogroup_zxdc1;
    private RadioButton radio_zxdchh, radio_zxhighrange, radio_zxdczgd, radio_Masstige, radio_zxdcpt, radio_zxdcjy,
            radio_zxdcmp, radio_zxdecoration;
    private EditText et_cfshuru, et_cfthshuru, et_cfqmsshuru, et_fjdm;
    /**
     * Joined kitchen floor (h), wall (i) and ceiling (j) values, rebuilt by cfdm, cfqm and cfth at
     * each save.
     */
    String h, i, j;
    String zxdc = "";
    private Spinner sp_xqjl, sp_ljzk, sp_ndtc, sp_rate, sp_jzjjd;
    /**
     * 1-based position of the sp_xqjl choice.
     */
    int zhiweiid;

    /** 两组单选互斥，选中项文本存入 zxdc */
    private void zxdc() {
        radiogroup_zxdc.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                // The first group covers 豪华 to 中档 and the second 普通 to 精装修, matching the loader's
                // DecorateLevel comparisons.
                if (radio_zxdchh.isChecked() || radio_zxhighrange.isChecked() || radio_zxdczgd.isChecked()
                        || radio_Masstige.isChecked()) {
                    radiogroup_zxdc1.clearCheck();
                    if (radio_zxdchh.getId() == chekid) {
                        zxdc = radio_zxdchh.getText().toString();
                    } else if (radio_zxhighrange.getId() == chekid) {
                        zxdc = radio_zxhighrange.getText().toString();
                    } else if (radio_zxdczgd.getId() == chekid) {
                        zxdc = radio_zxdczgd.getText().toString();
                    } else if (radio_Masstige.isChecked()) {
                        zxdc = radio_Masstige.getText().toString();
                    }
                }
            }
        });
        radiogroup_zxdc1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radio_zxdcpt.isChecked() || radio_zxdcjy.isChecked() || radio_zxdcmp.isChecked()
                        || radio_zxdecoration.isChecked()) {
                    radiogroup_zxdc.clearCheck();
                    if (radio_zxdcpt.getId() == chekid) {
                        zxdc = radio_zxdcpt.getText().toString();
                    } else if (radio_zxdcjy.getId() == chekid) {
                        zxdc = radio_zxdcjy.getText().toString();
                    } else if (radio_zxdcmp.getId() == chekid) {
                        zxdc = radio_zxdcmp.getText().toString();
                    } else if (radio_zxdecoration.isChecked()) {
                        zxdc = radio_zxdecoration.getText().toString();
                    }
                }
            }
        });
    }

    /** 房间地面：拼接所选复选框文本，以逗号分隔 */
    private void roomFloor() {
        // Rebuilt from scratch at each save. With two checked boxes labelled X and Y and other
        // text Z, it gives "X,Y,Z".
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
        // This box adds only the free text, never its own label, and only when the box is checked
        // and the field is not empty.
        if (CheckBox_fjdmw.isChecked()) {
            if (!TextUtils.isEmpty(et_fjdm.getText().toString())) {
                RoomGround = RoomGround + et_fjdm.getText().toString() + ",";
            }
        }
        // Removes the comma left by the last piece. When nothing was added the string stays empty.
        if (RoomGround.endsWith(",")) {
            RoomGround = RoomGround.substring(0, RoomGround.length() - 1);
        } else {
            RoomGround = RoomGround.substring(0, RoomGround.length());
        }
    }

    /** 拼接所选复选框文本到 h，以逗号分隔 */
    private void cfdm() {
        // Kitchen floor. The free-text box adds only its text, and only when that text is
        // non-empty.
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
        // Trims a trailing comma only when one is present.
        if (h.endsWith(",")) {
            h = h.substring(0, h.length() - 1);
        } else {
            h = h.substring(0, h.length());
        }
    }

    /** 拼接所选复选框文本到 i，以逗号分隔 */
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
        if (checkbox_cfqmw.isChecked()) {
            if (!TextUtils.isEmpty(et_cfqmsshuru.getText().toString())) {
                i = i + et_cfqmsshuru.getText().toString() + ",";
            }
        }
        // Every piece ends with a comma, so a non-empty i always ends in one. Dropping the last
        // character removes exactly that comma.
        if (i.length() > 0) {
            i = i.substring(0, i.length() - 1);
        } else {
            i = i.substring(0, i.length());
        }
    }

    /** 拼接所选复选框文本到 j，以逗号分隔 */
    private void cfth() {
        // Kitchen ceiling. Same joining and trimming as cfqm; the free-text box contributes only
        // its text.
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
        if (j.length() > 0) {
            j = j.substring(0, j.length() - 1);
        } else {
            j = j.substring(0, j.length());
        }
    }

    /** 下拉框：记录选中文本与序号（从1起） */
    private void bxType() {
        // The adapter is kept in a field so loadData(String) can notify it after reordering
        // assess2.
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, assess2);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_xqjl.setAdapter(adapter);
        sp_xqjl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                EstateDistanceBrief = assess2.get(position);
                // Picking the third entry, 地理位置较差 in the default order, gives zhiweiid 3.
                zhiweiid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** 下拉框：记录选中文本与序号（从1起） */
    private void SourcesType() {
        // adapter_Sources is kept for loadData(String), which may move the server's
        // YearSurveySource to the front.
        adapter_Sources = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Sources);
        adapter_Sources.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_ndtc.setAdapter(adapter_Sources);
        sp_ndtc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                YearSurveySource = Sources.get(position);
                // surveyid gets 1 for the first entry, 调查来源(无).
                surveyid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }


    /** 下拉框 sp_rate：记录选中文本与序号（从1起） */
    private void StreetType() {
        // Binds the Ratio list to sp_rate; Ratio1 is what loadData() sends as OccupancyRate.
        adapter_Ratio = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Ratio);
        adapter_Ratio.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_rate.setAdapter(adapter_Ratio);
        sp_rate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                Ratio1 = Ratio.get(position);
                Ratioid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** 下拉框 sp_ljzk：记录选中文本与序号（从1起） */
    private void RatioType() {
        // Binds the Street list to sp_ljzk; Street1 is sent as NearStreet.
        adapter_Street = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Street);
        adapter_Street.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_ljzk.setAdapter(adapter_Street);
        sp_ljzk.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                Street1 = Street.get(position);
                Streetid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** 下拉框 sp_jzjjd：记录选中文本与序号（从1起） */
    private void ResideType() {
        // Binds the Reside list to sp_jzjjd; Reside1 is sent as AggregationDegreeBrief.
        adapter_Reside = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Reside);
        adapter_Reside.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_jzjjd.setAdapter(adapter_Reside);
        sp_jzjjd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                Reside1 = Reside.get(position);
                Resideid = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }


	/**
	 * Flag boxes whose state is turned into "1"/"0" strings by tiao, xft, lutai, tiantai, huayuan
	 * and dcyt.
	 */
	private CheckBox CheckBox_tgyt, checkbox_firelift, CheckBox_lutai,
			CheckBox_tiantai, CheckBox_huayuan, CheckBox_dcyt;// 阳台、露台、天台、花园、消防电梯有无

	ArrayAdapter<String> adapter_Sources;

	/**
	 * Fetches one survey and fills the form. The id is Base64-encoded and posted together with the
	 * stored job number and real name. On status "0" the URL-decoded data is shown as a toast;
	 * otherwise data is parsed as an object and applied key by key.
	 */
	private void loadData(String id) {
		HashMap<String, String> mMap = new HashMap<String, String>();

		String jobnumber = UiUtil
				.getInformation(ProspectChenguOneActivity.this,
						Setting.JOBNUMBER);
		String realname = UiUtil.getInformation(ProspectChenguOneActivity.this,
				Setting.RealName);
		String encodedId = Base64Utils.encryptBASE64(id);

		mMap.put("Id", encodedId);
		mMap.put("UserName", jobnumber);
		mMap.put("RealName", realname);

		String url = VolleyUtil.getAbsoluteUrl("Survey/DetailMain");

		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
				Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						// getString throws when a key is missing. The catch below then stops at
						// that key, so fields set earlier keep their loaded values and later ones
						// keep their defaults.
						try {
							loddialog.close();
							String status = response.getString("status");
							// The dialog is already closed above, so an error status or a parse
							// failure never leaves it showing.
							if (status.equals("0")) {
								String data = response.getString("data");
								String str = URLDecoder.decode(data, "UTF-8");
								Toast.makeText(getApplicationContext(), str, 1)
										.show();
							} else {
								JSONObject jsonobj = new JSONObject(response
										.getString("data"));
								Log.e("bbb", jsonobj.toString());
								jsonobj.getString("OrderSurveyId");
								branchId = jsonobj.getString("BranchId");
								Log.e("分公司id", branchId);
								/**
								 * 小区名称
								 */
								EstateName = jsonobj.getString("EstateName");
								// The estate name is shown as the heading text.
								tv_serial_number.setText(EstateName);
								/**
								 * 建筑面积
								 */
								String gfa = jsonobj.getString("Gfa");
								// Android's JSONObject.getString yields the text "null" for a JSON
								// null, which is why values are compared with "null" rather than
								// tested for Java null.
								if (gfa.equals("null")) {
									et_area.setText("");
								} else {
									et_area.setText(gfa);
								}
								/**
								 * 外墙
								 */
								String OutWall = jsonobj.getString("OutWall");

								// Checking a button fires wq()'s listener, so wq is set as a side
								// effect; "涂料" sets wq to "涂料". Any other non-null text checks
								// radio_wqw, which sets wq to "NO", and shows the text.
								if (!OutWall.equals("null")) {
									if (OutWall.equals("墙砖")) {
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
									} else if (OutWall.equals("毛石饰材")) {
										radio_mszc.setChecked(true);
									} else {
										radio_wqw.setChecked(true);
										et_wyshuru.setText(OutWall);
									}
								}
								/**
								 * 入户门
								 */
								String MainDoor = jsonobj.getString("MainDoor");
								// Values outside the five known doors check radio_rhmw and fill
								// et_rhmshuru, so temp becomes "NO" and the text reloads as
								// MainDoorOther.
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
										radio_rhmw.setChecked(true);
										et_rhmshuru.setText(MainDoor);
									}
								}
								/**
								 * 客厅(厅房)天花
								 */
								String ParlourCeiling = jsonobj
										.getString("ParlourCeiling");
								// "[,]" is a regex matching a single comma; it splits the same way
								// as ",".
								String[] Parray = ParlourCeiling.split("[,]");
								for (int i = 0; i < Parray.length; i++) {

									// Only "null" is filtered here. An empty ParlourCeiling splits
									// into one empty piece, which reaches the last branch and
									// checks the free-text box with empty text. With several
									// unmatched pieces, the text box keeps the last one.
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
								/**
								 * 客厅(厅房)墙面
								 */
								String ParlourWall = jsonobj
										.getString("ParlourWall");
								String[] ParlourWallarray = ParlourWall
										.split("[,]");
								for (int i = 0; i < ParlourWallarray.length; i++) {

									// Same scheme as the ceiling: known finishes check their box,
									// and anything else goes to checkbox_ktnqw and et_ktnqshuru.
									if (!ParlourWallarray[i].equals("null")) {
										if (ParlourWallarray[i].equals("乳胶漆")) {
											checkbox_ktnqrjq.setChecked(true);
										} else if (ParlourWallarray[i]
												.equals("墙纸")) {
											checkbox_ktnqqz.setChecked(true);
										} else if (ParlourWallarray[i]
												.equals("刷白")) {
											checkbox_ktnsb.setChecked(true);
										} else if (ParlourWallarray[i]
												.equals("毛坯")) {
											checkbox_ktnqmp.setChecked(true);
										} else if (ParlourWallarray[i]
												.equals("包木墙裙")) {
											checkbox_ktnqbmqq.setChecked(true);
										} else {
											checkbox_ktnqw.setChecked(true);
											et_ktnqshuru
													.setText(ParlourWallarray[i]);
										}
									}
								}
								/**
								 * 客厅(厅房)地面
								 */
								String ParlourGround = jsonobj
										.getString("ParlourGround");
								String[] Parlourarray = ParlourGround
										.split("[,]");
								for (int i = 0; i < Parlourarray.length; i++) {

									// Nine known floor types. Unmatched text checks checkbox_ktdmw
									// and fills et_ktdmshuru.
									if (!Parlourarray[i].equals("null")) {
										if (Parlourarray[i].equals("地砖地面")) {
											checkbox_ktdmdzdm.setChecked(true);
										} else if (Parlourarray[i]
												.equals("实木地板")) {
											checkbox_ktdmsmdb.setChecked(true);
										} else if (Parlourarray[i]
												.equals("复合木地板")) {
											checkbox_ktdmfhmdb.setChecked(true);
										} else if (Parlourarray[i]
												.equals("地板革")) {
											checkbox_ktdmmgb.setChecked(true);
										} else if (Parlourarray[i]
												.equals("水磨石")) {
											checkbox_ktdmsms.setChecked(true);
										} else if (Parlourarray[i]
												.equals("水泥地")) {
											checkbox_ktdmsnd.setChecked(true);
										} else if (Parlourarray[i]
												.equals("毛坯")) {
											checkbox_ktdmmp.setChecked(true);
										} else if (Parlourarray[i]
												.equals("木地板")) {
											checkbox_ktdmmdb.setChecked(true);
										} else if (Parlourarray[i]
												.equals("抛光砖")) {
											checkbox_brick.setChecked(true);
										} else {
											checkbox_ktdmw.setChecked(true);
											et_ktdmshuru
													.setText(Parlourarray[i]);
										}
									}
								}
								/**
								 * 使用现状
								 */
								String UseState = jsonobj.getString("UseState");
								// No else branch, so an unlisted use state leaves both groups
								// unchecked and syxz unchanged.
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
								/**
								 * 朝向
								 */
								String Toward = jsonobj.getString("Toward");
								String[] Towardarray = Toward.split("[,]");
								for (int i = 0; i < Towardarray.length; i++) {

									// Each setChecked fires CheckSelectedListener3, so c is
									// rebuilt while the directions are applied. Unlisted
									// directions are ignored.
									if (!Towardarray[i].equals("null")) {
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
								/**
								 * 景观
								 */
								String Scenery = jsonobj.getString("Scenery");
								String[] Sceneryarray = Scenery.split("[,]");
								for (int i = 0; i < Sceneryarray.length; i++) {

									// Unlisted pieces, an empty one included, check checkbox_jzw
									// without keeping their text. Each check rebuilds jg through
									// CheckSelectedListener14.
									if (!Sceneryarray[i].equals("null")) {
										if (Sceneryarray[i].equals("海、湖、河景")) {
											checkbox_lake.setChecked(true);
										} else if (Sceneryarray[i]
												.equals("山景")) {
											checkbox_mountain.setChecked(true);
										} else if (Sceneryarray[i]
												.equals("小区绿地")) {
											checkbox_region.setChecked(true);
										} else if (Sceneryarray[i]
												.equals("游泳池")) {
											checkbox_pool.setChecked(true);
										} else if (Sceneryarray[i]
												.equals("城市公园")) {
											checkbox_park.setChecked(true);
										} else if (Sceneryarray[i]
												.equals("无特殊景观")) {
											checkbox_landscape.setChecked(true);
										} else {
											checkbox_jzw.setChecked(true);
										}
									}
								}
								/**
								 * 结构新率
								 */
								String StructNewrate = jsonobj
										.getString("StructNewrate");
								// Unlisted values leave the structural group unchecked.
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
								/*
								 * 客厅层高
								 */
								String LayerHighParlour = jsonobj
										.getString("LayerHighParlour");
								// Mirrors the save in loadData(): "3" checks check_cgt, "0" leaves
								// both unchecked, and any other value except "null" checks
								// check_cgqt and shows it. "3.2" fills et_cgqt and is saved back
								// as 3.2. "null" clears both and is then saved as "0".
								if (LayerHighParlour.equals("3")) {
									check_cgt.setChecked(true);
								} else if (LayerHighParlour.equals("0")) {

								} else {
									if (LayerHighParlour.length() >= 0
											&& !LayerHighParlour.equals("null")) {
										check_cgqt.setChecked(true);
										et_cgqt.setText(LayerHighParlour);
									} else {
										check_cgqt.setChecked(false);
										et_cgqt.setText("");
									}

								}
								jsonobj.getString("LayerHighOther");
								/**
								 * 维护保养
								 */
								String Maintenance = jsonobj
										.getString("Maintenance");
								// Only these three strings select a maintenance button; anything
								// else leaves maintenance empty, and onClick then refuses to save.
								if (!Maintenance.equals("null")) {
									if (Maintenance.equals("较好")) {
										radio_mGood.setChecked(true);
									} else if (Maintenance.equals("一般")) {
										radio_mGeneral.setChecked(true);
									} else if (Maintenance.equals("差")) {
										radio_mPoor.setChecked(true);
									}
								}
								/**
								 * 平面楼形
								 */
								String Flatshapebuilding = jsonobj
										.getString("Flatshapebuilding");
								if (!Flatshapebuilding.equals("null")) {
									if (Flatshapebuilding.equals("条形")) {
										radio_bar.setChecked(true);
									} else if (Flatshapebuilding.equals("其他")) {
										radio_notBar.setChecked(true);
									}
								}
								/**
								 * 损坏程度
								 */
								String DamageState = jsonobj
										.getString("DamageState");
								// Same rule for damage: unlisted values leave damaged empty, which
								// blocks saving until a button is chosen.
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
								/**
								 * 特殊提示
								 */
								String Specialnotes = jsonobj
										.getString("Specialnotes");
								// Fills the special-notes field, which onClick requires before
								// saving.
								if (Specialnotes.equals("null")) {
									et_AddressNotes.setText("");
								} else {
									et_AddressNotes.setText(Specialnotes);
								}

								/**
								 * 装饰新率
								 */
								String DecorateNewrate = jsonobj
										.getString("DecorateNewrate");
								// 毛坯 maps to the blank button of the second group.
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
								/**
								 * 装修档次
								 */
								String DecorateLevel = jsonobj
										.getString("DecorateLevel");
								// Eight known levels. Unlisted values leave both groups unchecked.
								if (!DecorateLevel.equals("null")) {
									if (DecorateLevel.equals("豪华")) {
										radio_zxdchh.setChecked(true);
									} else if (DecorateLevel.equals("高档")) {
										radio_zxhighrange.setChecked(true);
									} else if (DecorateLevel.equals("中高档")) {
										radio_zxdczgd.setChecked(true);
									} else if (DecorateLevel.equals("中档")) {
										radio_Masstige.setChecked(true);
									} else if (DecorateLevel.equals("普通")) {
										radio_zxdcpt.setChecked(true);
									} else if (DecorateLevel.equals("装修中")) {
										radio_zxdcjy.setChecked(true);
									} else if (DecorateLevel.equals("毛坯")) {
										radio_zxdcmp.setChecked(true);
									} else if (DecorateLevel.equals("精装修")) {
										radio_zxdecoration.setChecked(true);
									}
								}
								/**
								 * 户型
								 */
								String HouseType = jsonobj
										.getString("HouseType");
								// The final else catches every unlisted house type and checks
								// radio_hxyf.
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
								/**
								 * 各层的房、厅、卫个数
								 */

								String FlatLayer1 = jsonobj
										.getString("FlatLayer1");
								// Floor and per-floor counts: "0" and "null" show as blank, and
								// other text is copied as is.
								if (FlatLayer1.equals("0")
										|| FlatLayer1.equals("null")) {

									et_tier1.setText("");
								} else {
									et_tier1.setText(FlatLayer1);
								}

								String FlatRoom1 = jsonobj
										.getString("FlatRoom1");
								// Room, hall and toilet counts show "0" and "null" as blank;
								// other text is copied as is.
								if (FlatRoom1.equals("0")
										|| FlatRoom1.equals("null")) {
									et_room1.setText("");

								} else {
									et_room1.setText(FlatRoom1);
								}
								String FlatHall1 = jsonobj
										.getString("FlatHall1");
								if (FlatHall1.equals("0")
										|| FlatHall1.equals("null")) {
									et_hall1.setText("");

								} else {
									et_hall1.setText(FlatHall1);
								}
								String FlatToilet1 = jsonobj
										.getString("FlatToilet1");
								if (FlatToilet1.equals("0")
										|| FlatToilet1.equals("null")) {
									et_guard1.setText("");

								} else {
									et_guard1.setText(FlatToilet1);
								}
								String FlatLayer2 = jsonobj
										.getString("FlatLayer2");
								if (FlatLayer2.equals("0")
										|| FlatLayer2.equals("null")) {

									et_tier2.setText("");
								} else {
									et_tier2.setText(FlatLayer2);
								}
								String FlatRoom2 = jsonobj
										.getString("FlatRoom2");
								if (FlatRoom2.equals("0")
										|| FlatRoom2.equals("null")) {
									et_room2.setText("");

								} else {
									et_room2.setText(FlatRoom2);
								}
								String FlatHall2 = jsonobj
										.getString("FlatHall2");
								if (FlatHall2.equals("0")
										|| FlatHall2.equals("null")) {
									et_hall2.setText("");

								} else {
									et_hall2.setText(FlatHall2);
								}
								String FlatToilet2 = jsonobj
										.getString("FlatToilet2");
								if (FlatToilet2.equals("0")
										|| FlatToilet2.equals("null")) {
									et_guard2.setText("");

								} else {
									et_guard2.setText(FlatToilet2);
								}
								String FlatLayer3 = jsonobj
										.getString("FlatLayer3");
								if (FlatLayer3.equals("0")
										|| FlatLayer3.equals("null")) {

									et_tier3.setText("");
								} else {
									et_tier3.setText(FlatLayer3);
								}
								String FlatRoom3 = jsonobj
										.getString("FlatRoom3");
								if (FlatRoom3.equals("null")
										|| FlatRoom3.equals("0")) {
									et_room3.setText("");

								} else {
									et_room3.setText(FlatRoom3);
								}
								String FlatHall3 = jsonobj
										.getString("FlatHall3");
								if (FlatHall3.equals("0")
										|| FlatHall3.equals("null")) {
									et_hall3.setText("");

								} else {
									et_hall3.setText(FlatHall3);
								}
								String FlatToilet3 = jsonobj
										.getString("FlatToilet3");
								if (FlatToilet3.equals("0")
										|| FlatToilet3.equals("null")) {
									et_guard3.setText("");

								} else {
									et_guard3.setText(FlatToilet3);
								}
								String FlatLayer4 = jsonobj
										.getString("FlatLayer4");
								if (FlatLayer4.equals("0")
										|| FlatLayer4.equals("null")) {

									et_tier4.setText("");
								} else {
									et_tier4.setText(FlatLayer4);
								}
								String FlatRoom4 = jsonobj
										.getString("FlatRoom4");
								if (FlatRoom4.equals("0")
										|| FlatRoom4.equals("null")) {
									et_room4.setText("");

								} else {
									et_room4.setText(FlatRoom4);
								}
								String FlatHall4 = jsonobj
										.getString("FlatHall4");
								if (FlatHall4.equals("0")
										|| FlatHall4.equals("null")) {
									et_hall4.setText("");

								} else {
									et_hall4.setText(FlatHall4);
								}
								String FlatToilet4 = jsonobj
										.getString("FlatToilet4");
								if (FlatToilet4.equals("0")
										|| FlatToilet4.equals("null")) {
									et_guard4.setText("");

								} else {
									et_guard4.setText(FlatToilet4);
								}

								/**
								 * 单层阳台有无
								 */
								String HasBalconySingle = jsonobj
										.getString("HasBalconySingle");
								// Only "1" checks the box, which sets ytno to "1" through dcyt().
								// setChecked(false) on an unchecked box fires nothing, so ytno
								// keeps its previous value.
								if (HasBalconySingle.equals("1")) {
									CheckBox_dcyt.setChecked(true);
								} else {
									CheckBox_dcyt.setChecked(false);
								}
								/**
								 * 单层阳台个数
								 */
								String BalconySingleCount = jsonobj
										.getString("BalconySingleCount");
								// Count and area fields show blank for "0" or "null"; a blank
								// field is saved as an empty string, not as "0".
								if (BalconySingleCount.equals("0")
										|| BalconySingleCount.equals("null")) {
									et_dcyt.setText("");

								} else {
									et_dcyt.setText(BalconySingleCount);
								}
								/**
								 * 单层阳台面积
								 */
								String BalconySingleArea = jsonobj
										.getString("BalconySingleArea");
								if (BalconySingleArea.equals("0")
										|| BalconySingleArea.equals("null")) {
									et_tgytmm.setText("");

								} else {
									et_tgytmm.setText(BalconySingleArea);
								}

								/**
								 * 通高阳台有无
								 */
								String HasBalconyHigh = jsonobj
										.getString("HasBalconyHigh");
								if (HasBalconyHigh.equals("1")) {
									CheckBox_tgyt.setChecked(true);
								} else {
									CheckBox_tgyt.setChecked(false);
								}
								/**
								 * 通高阳台个数
								 */
								String BalconyHighCount = jsonobj
										.getString("BalconyHighCount");
								if (BalconyHighCount.equals("0")
										|| BalconyHighCount.equals("null")) {
									et_tgyt.setText("");

								} else {
									et_tgyt.setText(BalconyHighCount);
								}
								/**
								 * 通高阳台面积
								 */
								String BalconyHighArea = jsonobj
										.getString("BalconyHighArea");
								if (BalconyHighArea.equals("0")
										|| BalconyHighArea.equals("null")) {
									et_tgytm.setText("");
								} else {
									et_tgytm.setText(BalconyHighArea);
								}
								/**
								 * 厨房个数
								 */
								String KitchenCount = jsonobj
										.getString("KitchenCount");

								// Kitchen, enclosed-balcony and cloakroom counts follow the same
								// blank-for-zero rule.
								if (KitchenCount.equals("0")
										|| KitchenCount.equals("null")) {
									et_chufang.setText("");

								} else {

									et_chufang.setText(KitchenCount);
								}
								/**
								 * 封闭阳台个数
								 */
								String WinterGardenCount = jsonobj
										.getString("WinterGardenCount");
								if (WinterGardenCount.equals("0")
										|| WinterGardenCount.equals("null")) {
									et_pencraft.setText("");

								} else {
									et_pencraft.setText(WinterGardenCount);
								}
								/**
								 * 衣帽间个数
								 */
								String CloakroomCount = jsonobj
										.getString("CloakroomCount");
								if (CloakroomCount.equals("0")
										|| CloakroomCount.equals("null")) {
									et_hovel.setText("");

								} else {
									et_hovel.setText(CloakroomCount);
								}
								/**
								 * 露台有无
								 */
								String HasTerrace = jsonobj
										.getString("HasTerrace");
								// The terrace, rooftop and garden flags follow the same rule as
								// the balcony flag: only "1" checks the box.
								if (HasTerrace.equals("1")) {
									CheckBox_lutai.setChecked(true);
								} else {
									CheckBox_lutai.setChecked(false);
								}
								/**
								 * 露台面积
								 */
								String TerraceArea = jsonobj
										.getString("TerraceArea");
								if (TerraceArea.equals("0")
										|| TerraceArea.equals("null")) {
									et_lutai.setText("");
								} else {
									et_lutai.setText(TerraceArea);
								}
								/**
								 * 天台有无
								 */
								String HasRooftop = jsonobj
										.getString("HasRooftop");
								if (HasRooftop.equals("1")) {
									CheckBox_tiantai.setChecked(true);
								} else {
									CheckBox_tiantai.setChecked(false);
								}
								/**
								 * 天台面积
								 */
								String RooftopArea = jsonobj
										.getString("RooftopArea");
								if (RooftopArea.equals("0")
										|| RooftopArea.equals("null")) {
									et_tiantai.setText("");

								} else {
									et_tiantai.setText(RooftopArea);
								}
								/**
								 * 花园有无
								 */
								String HasGarden = jsonobj
										.getString("HasGarden");
								if (HasGarden.equals("1")) {
									CheckBox_huayuan.setChecked(true);
								} else {
									CheckBox_huayuan.setChecked(false);
								}
								/**
								 * 花园面积
								 */
								String GardenArea = jsonobj
										.getString("GardenArea");
								if (GardenArea.equals("0")
										|| GardenArea.equals("null")) {
									et_huyuan.setText("");
								} else {
									et_huyuan.setText(GardenArea);
								}

								/**
								 * 房间天花
								 */

								String RoomCeiling = jsonobj
										.getString("RoomCeiling");
								String[] RoomCeilingarray = RoomCeiling
										.split("[,]");
								for (int i = 0; i < RoomCeilingarray.length; i++) {

									// Unlike the living-room loops, empty pieces are skipped here,
									// so an empty RoomCeiling checks nothing.
									if (!RoomCeilingarray[i].equals("null")
											&& !RoomCeilingarray[i].equals("")) {
										if (RoomCeilingarray[i].equals("乳胶漆")) {
											CheckBox_fjthrjq.setChecked(true);
										} else if (RoomCeilingarray[i]
												.equals("墙纸")) {
											CheckBox_fjthqz.setChecked(true);
										} else if (RoomCeilingarray[i]
												.equals("刷白")) {
											CheckBox_fjthsb.setChecked(true);
										} else if (RoomCeilingarray[i]
												.equals("毛坯")) {
											CheckBox_fjthmp.setChecked(true);
										} else if (RoomCeilingarray[i]
												.equals("夹板造型吊顶")) {
											CheckBox_fjthjbzxdd.setChecked(true);
										} else if (RoomCeilingarray[i]
												.equals("石膏吊角线")) {
											CheckBox_fjthsgdjx.setChecked(true);
										} else if (RoomCeilingarray[i]
												.equals("木吊角线")) {
											CheckBox_fjthmdjx.setChecked(true);
										} else {
											CheckBox_fjthw.setChecked(true);
											et_rhfj.setText(RoomCeilingarray[i]);

										}
									}
								}

								/**
								 * 房间墙面
								 */
								String RoomWall = jsonobj.getString("RoomWall");
								String[] RoomWallarray = RoomWall.split("[,]");
								for (int i = 0; i < RoomWallarray.length; i++) {

									if (!RoomWallarray[i].equals("null")
											&& !RoomWallarray[i].equals("")) {
										if (RoomWallarray[i].equals("乳胶漆")) {
											CheckBox_fjnqrjq.setChecked(true);
										} else if (RoomWallarray[i]
												.equals("墙纸")) {
											CheckBox_fjnqqz.setChecked(true);
										} else if (RoomWallarray[i]
												.equals("刷白")) {
											CheckBox_fjnqsb.setChecked(true);
										} else if (RoomWallarray[i]
												.equals("毛坯")) {
											CheckBox_fjnqmp.setChecked(true);
										} else if (RoomWallarray[i]
												.equals("包木墙裙")) {
											CheckBox_fjnqbmqq.setChecked(true);
										} else {
											CheckBox_fjnqw.setChecked(true);
											et_rhnq.setText(RoomWallarray[i]);
										}
									}
								}
								/**
								 * 房间地面
								 */
								String RoomGround = jsonobj
										.getString("RoomGround");
								// This local shadows the RoomGround field, so the loaded text does
								// not replace the value roomFloor() builds at save.
								String[] Roomarray = RoomGround.split("[,]");
								for (int i = 0; i < Roomarray.length; i++) {

									if (!Roomarray[i].equals("null")
											&& !Roomarray[i].equals("")) {
										if (Roomarray[i].equals("地砖地面")) {
											CheckBox_fjdidzdm.setChecked(true);
										} else if (Roomarray[i]
												.equals("实木地板")) {
											CheckBox_fjdmsmdb.setChecked(true);
										} else if (Roomarray[i]
												.equals("复合木地板")) {
											CheckBox_fjdmfhmdb
													.setChecked(true);
										} else if (Roomarray[i]
												.equals("地板革")) {
											CheckBox_fjdmmgb.setChecked(true);
										} else if (Roomarray[i]
												.equals("水磨石")) {
											CheckBox_fjdsms.setChecked(true);
										} else if (Roomarray[i]
												.equals("水泥地")) {
											CheckBox_fjdsnd.setChecked(true);
										} else if (Roomarray[i]
												.equals("毛坯")) {
											CheckBox_fjdmmp.setChecked(true);
										} else if (Roomarray[i]
												.equals("木地板")) {
											CheckBox_fjdmdb.setChecked(true);
										} else if (Roomarray[i]
												.equals("抛光砖")) {
											CheckBox_fjdmbrick.setChecked(true);
										} else {
											CheckBox_fjdmw.setChecked(true);
											et_fjdm.setText(Roomarray[i]);
										}
									}
								}
								/**
								 * 房间门
								 */
								String RoomDoor = jsonobj.getString("RoomDoor");
								// Known doors check their button. Other text checks radio_wonmw,
								// which makes hm "NO", and fills et_nmshuru.
								if (!RoomDoor.equals("null")
										&& !RoomDoor.equals("")) {
									if (RoomDoor.equals("木夹板门")) {
										radio_nmmjbm.setChecked(true);
									} else if (RoomDoor.equals("实木门")) {
										radio_nmsmm.setChecked(true);
									} else if (RoomDoor.equals("铝合金玻璃门")) {
										radio_nmlhjblm.setChecked(true);
									} else if (RoomDoor.equals("镶玻璃木门")) {
										radio_nmxblmm.setChecked(true);
									} else if (RoomDoor.equals("装饰木门")) {
										radio_nmzsmm.setChecked(true);
									} else {
										radio_wonmw.setChecked(true);
										et_nmshuru.setText(RoomDoor);
									}
								}

								/**
								 * 窗户-厅房窗
								 */
								String Window = jsonobj.getString("Window");
								Log.d("Window", Window);

								// Empty and "null" leave the window groups unchecked, so ch keeps
								// its initial "NO".
								if (!Window.equals("null") && !Window.equals("")) {
									if (Window.equals("钛合金窗")) {
										radio_chthjc.setChecked(true);
									} else if (Window.equals("塑钢窗")) {
										radio_chsgc.setChecked(true);
									} else if (Window.equals("钢窗")) {
										radio_chgc.setChecked(true);
									} else if (Window.equals("玻璃窗")) {
										radio_chblc.setChecked(true);
									} else if (Window.equals("铝合金窗")) {
										radio_challoy.setChecked(true);
									} else {
										radio_chw.setChecked(true);
										et_chshuru.setText(Window);
									}
								}
								/**
								 * 厨房地面
								 */
								String KitchenGround = jsonobj
										.getString("KitchenGround");
								String[] Groundarray = KitchenGround
										.split("[,]");
								for (int i = 0; i < Groundarray.length; i++) {

									// Kitchen floor: known types check their box. Other text,
									// including an empty piece, checks checkbox_cfdmw and fills
									// et_cfshuru.
									if (!Groundarray[i].equals("null")) {
										if (Groundarray[i].equals("地砖地面")) {
											checkbox_cfdmdzdm.setChecked(true);
										} else if (Groundarray[i]
												.equals("马赛克")) {
											checkbox_cfdmsk.setChecked(true);
										} else if (Groundarray[i]
												.equals("水泥地")) {
											checkbox_cfdmsnd.setChecked(true);
										} else if (Groundarray[i]
												.equals("毛坯")) {
											checkbox_cfdmmp.setChecked(true);
										} else if (Groundarray[i]
												.equals("木地板")) {
											checkbox_cfdmmb.setChecked(true);
										} else if (Groundarray[i]
												.equals("防滑砖")) {
											checkbox_cfdmbrick.setChecked(true);
										} else {
											checkbox_cfdmw.setChecked(true);
											et_cfshuru.setText(Groundarray[i]);
										}
									}
								}
								/**
								 * 厨房墙面
								 */
								String KitchenWall = jsonobj
										.getString("KitchenWall");
								String[] Wallarray = KitchenWall.split("[,]");
								for (int i = 0; i < Wallarray.length; i++) {

									// Kitchen wall: unmatched pieces go to checkbox_cfqmw and
									// et_cfqmsshuru; the last one wins.
									if (!Wallarray[i].equals("null")) {
										if (Wallarray[i].equals("瓷片到顶")) {
											checkbox_cfqmdd.setChecked(true);
										} else if (Wallarray[i]
												.equals("1.5米瓷片墙裙")) {
											checkbox_cfqmqqm.setChecked(true);
										} else if (Wallarray[i]
												.equals("1.8米瓷片墙裙")) {
											checkbox_cfqmqq.setChecked(true);
										} else if (Wallarray[i].equals("刷白")) {
											checkbox_cfqmsb.setChecked(true);
										} else if (Wallarray[i].equals("毛坯")) {
											checkbox_cfqmmp.setChecked(true);
										} else {
											checkbox_cfqmw.setChecked(true);
											et_cfqmsshuru
													.setText(Wallarray[i]);
										}
									}
								}
								/**
								 * 厨房天花
								 */
								String KitchenCeiling = jsonobj
										.getString("KitchenCeiling");
								String[] Kitchenarray = KitchenCeiling
										.split("[,]");
								for (int i = 0; i < Kitchenarray.length; i++) {

									// Kitchen ceiling: unmatched pieces go to checkbox_cfthwu and
									// et_cfthshuru.
									if (!Kitchenarray[i].equals("null")) {
										if (Kitchenarray[i].equals("乳胶漆")) {
											checkbox_cfthrjq.setChecked(true);
										} else if (Kitchenarray[i]
												.equals("铝扣板天花")) {
											checkbox_cfthlhjth.setChecked(true);
										} else if (Kitchenarray[i]
												.equals("塑料扣板天花")) {
											checkbox_cfthslkbth
													.setChecked(true);
										} else if (Kitchenarray[i]
												.equals("不锈钢扣板")) {
											checkbox_cfthbxg.setChecked(true);
										} else if (Kitchenarray[i]
												.equals("石膏板吊顶")) {
											checkbox_cfthsgb.setChecked(true);
										} else if (Kitchenarray[i]
												.equals("刷白")) {
											checkbox_cfthsb.setChecked(true);
										} else if (Kitchenarray[i]
												.equals("矿棉板吊顶")) {
											checkbox_cfthdd.setChecked(true);
										} else {
											checkbox_cfthwu.setChecked(true);
											et_cfthshuru
													.setText(Kitchenarray[i]);
										}

									}
								}
								/**
								 * 厨房台面
								 */
								String KitchenTable = jsonobj
										.getString("KitchenTable");
								// Other text checks radio_cfztw, which sets cfzt to "NO", and
								// fills et_cfztshuru.
								if (!KitchenTable.equals("null")) {
									if (KitchenTable.equals("组合橱柜")) {
										radio_cfztzhcj.setChecked(true);
									} else if (KitchenTable.equals("贴瓷片水泥灶台")) {
										radio_cfztsnzt.setChecked(true);
									} else if (KitchenTable.equals("简易搭建")) {
										radio_cfztjddj.setChecked(true);
									} else if (KitchenTable.equals("其它")) {
										radio_cfztqt.setChecked(true);
									} else {
										radio_cfztw.setChecked(true);
										et_cfztshuru.setText(KitchenTable);
									}
								}
								/**
								 * 卫生间地面
								 */
								String ToiletGround = jsonobj
										.getString("ToiletGround");
								// Other text checks radio_nothing, which sets wsjdm to "NO", and
								// fills et_wsjtshuru.
								if (!ToiletGround.equals("null")) {
									if (ToiletGround.equals("地砖地面")) {
										radio_wsjdzdm.setChecked(true);
									} else if (ToiletGround.equals("马赛克")) {
										radio_wsjsk.setChecked(true);
									} else if (ToiletGround.equals("水泥地")) {
										radio_wsjsnd.setChecked(true);
									} else if (ToiletGround.equals("毛坯")) {
										radio_wsjmaopei.setChecked(true);
									} else if (ToiletGround.equals("防滑砖")) {
										radio_wsjbrick.setChecked(true);
									} else {
										radio_nothing.setChecked(true);
										et_wsjtshuru.setText(ToiletGround);
									}
								}
								/**
								 * 卫生间墙面
								 */
								String ToiletWall = jsonobj
										.getString("ToiletWall");

								Log.d("卫生间墙面：", ToiletWall);

								// Other text checks radio_wu, which sets wsjqm to "NO", and fills
								// et_wsjqmshuru.
								if (!ToiletWall.equals("null")) {
									if (ToiletWall.equals("瓷片到顶")) {
										radio_cp.setChecked(true);
									} else if (ToiletWall.equals("1.5米瓷片墙裙")) {
										radio_qunqiao.setChecked(true);
									} else if (ToiletWall.equals("1.8米瓷片墙裙")) {
										radio_skirtwall.setChecked(true);
									} else if (ToiletWall.equals("刷白")) {
										radio_shuabai.setChecked(true);
									} else if (ToiletWall.equals("毛坯")) {
										radio_workblank.setChecked(true);
									} else {
										radio_wu.setChecked(true);
										et_wsjqmshuru.setText(ToiletWall);
									}
								}
								/**
								 * 卫生间天花
								 */
								String ToiletCeiling = jsonobj
										.getString("ToiletCeiling");

								// Other text checks radio_write, which sets wsjth to "NO", and
								// fills et_wsjthhuru.
								if (!ToiletCeiling.equals("null")) {
									if (ToiletCeiling.equals("乳胶漆")) {
										radio_emulsionvarnish.setChecked(true);
									} else if (ToiletCeiling.equals("铝扣板天花")) {
										radio_Board.setChecked(true);
									} else if (ToiletCeiling.equals("塑料扣板天花")) {
										radio_wsjth.setChecked(true);
									} else if (ToiletCeiling.equals("不锈钢扣板")) {
										radio_stainlesssteel.setChecked(true);
									} else if (ToiletCeiling.equals("石膏板吊顶")) {
										radio_furred.setChecked(true);
									} else if (ToiletCeiling.equals("刷白")) {
										radio_limewash.setChecked(true);
									} else if (ToiletCeiling.equals("矿棉板吊顶")) {
										radio_mineralwool.setChecked(true);
									} else {
										radio_write.setChecked(true);
										et_wsjthhuru.setText(ToiletCeiling);
									}
								}
								/**
								 * 卫生间洁具
								 */
								String ToiletSanitaryWare = jsonobj
										.getString("ToiletSanitaryWare");
								String[] Toiletarray = ToiletSanitaryWare
										.split("[,]");
								for (int i = 0; i < Toiletarray.length; i++) {

									// Each check fires CheckSelectedListener11, which rebuilds k.
									// Unlisted pieces, an empty one included, check
									// checkbox_nothing.
									if (!Toiletarray[i].equals("null")) {
										if (Toiletarray[i].equals("沐浴房")) {
											checkbox_batheroom.setChecked(true);
										} else if (Toiletarray[i]
												.equals("普通浴缸")) {
											checkbox_bathcrock.setChecked(true);
										} else if (Toiletarray[i]
												.equals("按摩浴缸")) {
											checkbox_knead.setChecked(true);
										} else if (Toiletarray[i]
												.equals("普通洗面盆")) {
											checkbox_general.setChecked(true);
										} else if (Toiletarray[i]
												.equals("高档洗面盆")) {
											checkbox_basin.setChecked(true);
										} else if (Toiletarray[i].equals("坐厕")) {
											checkbox_seatingtoilet
													.setChecked(true);
										} else if (Toiletarray[i].equals("蹲厕")) {
											checkbox_Squattoilet
													.setChecked(true);
										} else {
											checkbox_nothing.setChecked(true);
										}
									}
								}
								/**
								 * 消防电梯
								 */
								String LiftFireCount = jsonobj
										.getString("LiftFireCount");
								String HasLiftFire = jsonobj
										.getString("HasLiftFire");

								// The count is shown only when the flag is "1". Otherwise the box
								// is unchecked and the count cleared, even if the server sent a
								// number.
								if (HasLiftFire.equals("1")) {
									checkbox_firelift.setChecked(true);
									et_firelift.setText(LiftFireCount);
								} else {
									checkbox_firelift.setChecked(false);
									et_firelift.setText("");
								}
								String HasLiftCust = jsonobj
										.getString("HasLiftCust");
								String LiftCustCount = jsonobj
										.getString("LiftCustCount");
								if (HasLiftCust.equals("1")) {
									checkbox_passenger.setChecked(true);
									et_passenger.setText(LiftCustCount);
								} else {
									checkbox_passenger.setChecked(false);
									et_passenger.setText("");
								}
								/**
								 * 电梯品牌
								 */
								String LiftBrand = jsonobj
										.getString("LiftBrand");
								// The lift brand goes into et_elevator and is sent back as
								// LiftBrand; "0" shows as blank.
								if (LiftBrand.equals("0")
										|| LiftBrand.equals("null")) {
									et_elevator.setText("");

								} else {
									et_elevator.setText(LiftBrand);
								}

								/**
								 * 设备（返回一个字符串）
								 */

								String Equipment = jsonobj
										.getString("Equipment");
								String[] strarray = Equipment.split("[,]");
								Log.e("拆分字符串", strarray + "");
								for (int i = 0; i < strarray.length; i++) {
									System.out.println(strarray[i]);

									Log.e("拆分字符串", strarray[i] + "");
									// No else branch, so unlisted equipment is ignored. Each check
									// rebuilds L through CheckSelectedListener12.
									if (!strarray[i].equals("null")) {
										if (strarray[i].equals("电话")) {
											checkbox_tel.setChecked(true);

										} else if (strarray[i]
												.equals("有限电视")) {
											checkbox_cableTV.setChecked(true);
										} else if (strarray[i]
												.equals("专用宽带")) {
											checkbox_bandwidth.setChecked(true);
										} else if (strarray[i]
												.equals("对讲系统")) {
											checkbox_Talkback.setChecked(true);
										} else if (strarray[i]
												.equals("管道燃气")) {
											checkbox_pipeline.setChecked(true);
										} else if (strarray[i]
												.equals("自动喷淋")) {
											checkbox_shower.setChecked(true);
										} else if (strarray[i]
												.equals("烟感报警")) {
											checkbox_smoke.setChecked(true);
										} else if (strarray[i]
												.equals("智能系统")) {
											checkbox_Smart.setChecked(true);
										} else if (strarray[i]
												.equals("停车场")) {
											checkbox_depot.setChecked(true);
										}
									}

								}

								/**
								 * 小区物业管理公司
								 */
								String PropertyCorp = jsonobj
										.getString("PropertyCorp");
								if (PropertyCorp.equals("null")) {
									et_propertyname.setText("");

								} else {
									et_propertyname.setText(PropertyCorp);
								}
								/**
								 * 物业管理费
								 */
								String PropertyFee = jsonobj
										.getString("PropertyFee");
								// The property fee also treats "0" as blank.
								if (PropertyFee.equals("null")
										|| PropertyFee.equals("0")) {
									et_manage.setText("");

								} else {
									et_manage.setText(PropertyFee);
								}
								/**
								 * 路段名称
								 */
								String SideRoadName = jsonobj
										.getString("SideRoadName");
								if (SideRoadName.equals("null")) {
									et_Pathwidthname.setText("");
								} else {
									et_Pathwidthname.setText(SideRoadName);
								}
								/**
								 * 路段宽度
								 */
								String SideRoadWidth = jsonobj
										.getString("SideRoadWidth");
								if (SideRoadWidth.equals("null")) {
									et_Pathwidth.setText("");
								} else {
									et_Pathwidth.setText(SideRoadWidth);
								}
								/**
								 * 路段车流量
								 */
								String VehicleFlux = jsonobj
										.getString("VehicleFlux");
								if (VehicleFlux.equals("null")) {
									et_flow.setText("");
								} else {
									et_flow.setText(VehicleFlux);
								}
								/**
								 * 公共交通
								 */
								String PublicTraffic = jsonobj
										.getString("PublicTraffic");
								if (PublicTraffic.equals("null")) {
									et_control.setText("");
								} else {
									et_control.setText(PublicTraffic);
								}
								/**
								 * 公共配套
								 */
								String PublicEquipment = jsonobj
										.getString("PublicEquipment");
								if (PublicEquipment.equals("null")) {
									et_facility.setText("");
								} else {
									et_facility.setText(PublicEquipment);
								}
								/**
								 * 调查员评价
								 */

								String SurveyPutremark = jsonobj
										.getString("SurveyPutremark");

								if (SurveyPutremark.equals("null")) {
									et_Notes.setText("");
								} else {
									et_Notes.setText(SurveyPutremark);
								}
								/**
								 * 停车便利度
								 */
								String ParkingConvenienceDegree = jsonobj
										.getString("ParkingConvenienceDegree");
								// Each check fires its Parking() listener, which clears the other
								// four groups and sets packing.
								if (!ParkingConvenienceDegree.equals("null")) {
									if (ParkingConvenienceDegree
											.equals("停车便利度好")) {
										radio_packwell.setChecked(true);
									} else if (ParkingConvenienceDegree
											.equals("停车便利度较好")) {
										radio_packjhao.setChecked(true);
									} else if (ParkingConvenienceDegree
											.equals("停车便利度差")) {
										radio_pakcbad.setChecked(true);
									} else if (ParkingConvenienceDegree
											.equals("停车便利度较差")) {
										radio_packjbad.setChecked(true);
									} else if (ParkingConvenienceDegree
											.equals("停车便利度一般")) {
										radio_packgeneral.setChecked(true);
									}

								}
								/**
								 * 物业地址
								 */
								String EstateLocation = jsonobj
										.getString("EstateLocation");
								// The address fields below are all required by onClick, so a
								// "null" loaded here must be filled in before saving.
								if (EstateLocation.equals("null")) {
									et_ocated.setText("");
								} else {
									et_ocated.setText(EstateLocation);
								}
								/**
								 * 小区楼栋号
								 */
								String EstateBuildroom = jsonobj
										.getString("EstateBuildroom");
								if (EstateBuildroom.equals("null")) {
									et_building.setText("");
								} else {
									et_building.setText(EstateBuildroom);
								}
								/**
								 * 物业地址相对小区方位
								 */
								String EstateDirection = jsonobj
										.getString("EstateDirection");
								if (EstateDirection.equals("null")) {
									et_Community.setText("");
								} else {
									et_Community.setText(EstateDirection);
								}
								/**
								 * 物业地址距小区门口的距离
								 */
								String EstateDistance = jsonobj
										.getString("EstateDistance");
								if (EstateDistance.equals("null")) {
									et_distance.setText("");
								} else {
									et_distance.setText(EstateDistance);
								}
								/**
								 * 距公交站台距离
								 */
								String PavementDistances = jsonobj
										.getString("PavementDistances");
								if (PavementDistances.equals("null")) {
									et_meter.setText("");
								} else {
									et_meter.setText(PavementDistances);
								}
								/**
								 * 周边学校
								 */
								String AroundSchools = jsonobj
										.getString("AroundSchools");
								if (AroundSchools.equals("null")) {
									et_school.setText("");
								} else {
									et_school.setText(AroundSchools);
								}
								/**
								 * 周边医院
								 */
								String AroundHospitals = jsonobj
										.getString("AroundHospitals");
								if (AroundHospitals.equals("null")) {
									et_hospital.setText("");
								} else {
									et_hospital.setText(AroundHospitals);
								}

								/**
								 * 周边小区
								 */
								String AroundEstateName = jsonobj
										.getString("AroundEstateName");
								if (AroundEstateName.equals("null")) {
									et_Uplive.setText("");
								} else {
									et_Uplive.setText(AroundEstateName);
								}
								/**
								 * 交通管制
								 */

								String TrafficControl = jsonobj
										.getString("TrafficControl");
								String[] ControlArray = TrafficControl
										.split("[,]");
								Log.e("拆分字符串", ControlArray + "");
								for (int i = 0; i < ControlArray.length; i++) {
									// Each check fires CheckSelectedListener13, which rebuilds Z.
									// Unlisted pieces are ignored.
									if (!ControlArray[i].equals("null")) {
										if (ControlArray[i].equals("临时交通管制")) {
											checkbox_Patch.setChecked(true);
										} else if (ControlArray[i]
												.equals("无交通管制")) {
											checkbox_traffic.setChecked(true);
										} else if (ControlArray[i]
												.equals("工作日，第一绕城高速内车辆尾号限行")) {
											checkbox_control.setChecked(true);
										}

									}

								}

								/**
								 * 周边小区情况简介：把服务器返回的值移到列表首位
								 */
								EstateDistanceBrief = jsonobj
										.getString("EstateDistanceBrief");
								Log.d("服务器EstateDistanceBrief：",
										EstateDistanceBrief);

								// Moves the server's value to the top of assess2. With 地理位置一般 the
								// list becomes 地理位置一般, 地理位置较好, 地理位置较差. A value not in the list is
								// inserted as an extra first entry, so the spinner's position 0
								// shows it.
								if (!TextUtils.isEmpty(EstateDistanceBrief)
										&& !"null".equals(EstateDistanceBrief)) {
									for (int i = 0; i < assess2.size(); i++) {

										if (assess2.get(i).equals(
												EstateDistanceBrief)) {
											// 如果比较相等，则将其remove掉
											assess2.remove(i);
										}
									}
									assess2.add(0, EstateDistanceBrief);
									adapter.notifyDataSetChanged();
									Log.d("Kai操作后的list",
											assess2.toString());
								} else {
									Log.d("服务器EstateDistanceBrief：", "空");

									adapter.getItem(1);
									adapter.notifyDataSetChanged();
								}

								// 一年内交易来源 YearSurveySource Sources
								YearSurveySource = jsonobj
										.getString("YearSurveySource");
								Log.d("服务器获取的值YearSurveySource",
										YearSurveySource);

								// Same reordering for Sources. For example, 配电箱 moves to the front
								// ahead of 调查来源(无).
								if (!TextUtils.isEmpty(YearSurveySource)
										&& !"null".equals(YearSurveySource)) {
									for (int i = 0; i < Sources.size(); i++) {

										if (Sources.get(i).equals(
												YearSurveySource)) {
											// 如果比较相等，则将其remove掉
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

								// OccupancyRate List Ratio
								String OccupancyRate = jsonobj
										.getString("OccupancyRate");
								Log.d("服务器获取的值OccupancyRate为：",
										OccupancyRate);
								// Ratio1 is set here directly as well as by the sp_rate listener,
								// so it holds the server value right after loading.
								if (!TextUtils.isEmpty(OccupancyRate)
										&& !"null".equals(OccupancyRate)) {
									for (int i = 0; i < Ratio.size(); i++) {

										if (Ratio.get(i).equals(OccupancyRate)) {
											// 如果比较相等，则将其remove掉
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

								// NearStreet Street 邻街道路
								String NearStreet = jsonobj
										.getString("NearStreet");
								Log.d("服务器获取的值NearStreet为：", NearStreet);
								// Street1 is set directly, in the same way, after NearStreet is
								// moved to the front of Street.
								if (!TextUtils.isEmpty(NearStreet)
										&& !"null".equals(NearStreet)) {
									for (int i = 0; i < Street.size(); i++) {

										if (Street.get(i).equals(NearStreet)) {
											// 如果比较相等，则将其remove掉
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
								// 市和区
								cityname = jsonobj.getString("CityName");
								Log.e("aaa", cityname);
								tv_city.setText(cityname);
								districtname = jsonobj.getString("DistrictName");
								Log.e("aaa", districtname);
								tv_district.setText(districtname);

								String AggregationDegreeBrief = jsonobj
										.getString("AggregationDegreeBrief");
								Log.d("服务器Aggregation", AggregationDegreeBrief);

								// Reside1 is set directly after AggregationDegreeBrief is moved to
								// the front of Reside.
								if (!TextUtils.isEmpty(AggregationDegreeBrief)
										&& !"null"
												.equals(AggregationDegreeBrief)) {
									for (int i = 0; i < Reside.size(); i++) {

										if (Reside.get(i).equals(
												AggregationDegreeBrief)) {
											// 如果比较相等，则将其remove掉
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
							e.printStackTrace();
						}

					}

				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						// Network and HTTP failures close the dialog and show a toast. The form is
						// left untouched.
						loddialog.close();
						UiUtil.toast(ProspectChenguOneActivity.this,
								R.string.net_error);
					}
				});

		// The request is asynchronous. The listeners above run later, when the response or the
		// error arrives.
		VolleyUtil.getInstance(ProspectChenguOneActivity.this).addToRequestQueue(
				myJsonObjectRequest);
	}
	
	/**
	 * Room floor, ceiling and wall boxes, read at save by roomFloor, roomTianhua and roomnq.
	 */
	private CheckBox CheckBox_fjdsms, CheckBox_fjdmfhmdb, CheckBox_fjdmsmdb,
	CheckBox_fjdmmgb, CheckBox_fjdsnd, CheckBox_fjdmmp, CheckBox_fjdidzdm,
	CheckBox_fjdmdb, CheckBox_fjdmbrick,
	CheckBox_fjdmw,// 房间地面
	CheckBox_fjthjbzxdd, CheckBox_fjthsgdjx, CheckBox_fjthmdjx,
	CheckBox_fjthrjq, CheckBox_fjthqz, CheckBox_fjthsb, CheckBox_fjthmp,
	CheckBox_fjthw,// 房间天花

	CheckBox_fjnqbmqq, CheckBox_fjnqrjq, CheckBox_fjnqqz, CheckBox_fjnqsb,
	CheckBox_fjnqmp, CheckBox_fjnqw;// 房间墙面

	private CheckBox checkbox_cableTV, checkbox_bandwidth,
			checkbox_Talkback, checkbox_depot, checkbox_Smart;// 设备
	private CheckBox checkbox_Patch, checkbox_control;// 交通管制
	private RadioButton check_cgt, check_cgqt;// 客厅层高
	private CheckBox checkbox_cfdmdzdm, checkbox_cfdmsk, checkbox_cfdmsnd,
			checkbox_cfdmmp, checkbox_cfdmmb, checkbox_cfdmbrick,
			checkbox_cfdmw;// 厨房地面
	private CheckBox checkbox_cfqmdd, checkbox_cfqmqqm, checkbox_cfqmqq,
			checkbox_cfqmsb, checkbox_cfqmmp, checkbox_cfqmw;// 厨房墙面
	private CheckBox checkbox_cfthrjq, checkbox_cfthlhjth, checkbox_cfthslkbth,
			checkbox_cfthbxg, checkbox_cfthsgb, checkbox_cfthsb, checkbox_cfthdd,
			checkbox_cfthwu;// 厨房天花

	private CheckBox checkbox_batheroom, checkbox_bathcrock, checkbox_knead,
			checkbox_general, checkbox_basin,
			checkbox_Squattoilet;// 卫生间洁具

	private CheckBox checkbox_ktnqbmqq, checkbox_ktnqrjq, checkbox_ktnqqz,
			checkbox_ktnsb, checkbox_ktnqmp, checkbox_ktnqw;// 客厅墙面

	private CheckBox checkbox_ktdmsms, checkbox_ktdmdzdm, checkbox_ktdmsmdb,
			checkbox_ktdmfhmdb, checkbox_ktdmmgb, checkbox_ktdmsnd,
			checkbox_ktdmmp, checkbox_ktdmmdb, checkbox_brick, checkbox_ktdmw;// 客厅地面

	private CheckBox checkbox_ktthrjq, checkbox_ktthqz, checkbox_ktthsb,
			checkbox_ktthmp, checkbox_ktthjbzxdd, checkbox_kttsgdjx,
			checkbox_ktthmdjx, checkbox_ktthw;// 客厅天花

	private CheckBox checkbox_dong, checkbox_bei,
			checkbox_jzw, checkbox_lake, checkbox_mountain,
			checkbox_landscape;// 朝向景观

	/**
	 * Spinner adapters kept in fields so loadData(String) can notify them after reordering their
	 * lists.
	 */
	ArrayAdapter<String> adapter;
	ArrayAdapter<String> adapter_Ratio, adapter_Reside, adapter_Street;

    /**
     * 房产信息
     */

    String ToRealName;
    /**
     * Survey id from the intent. It is Base64-encoded for the fetch and sent plain as
     * OrderSurveyId on save.
     */
    private String id;

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.but_finish:
                String a = UiUtil.getInformation(this, Setting.RealName);
                Log.d("上传图片的名称",a + ToRealName);
                // A null ToRealName fails this test and shows the refusal toast instead of saving.
                if(a.equals(ToRealName)){
                    area = et_area.getText().toString().trim();
                    ocated = et_ocated.getText().toString().trim();
                    building = et_building.getText().toString().trim();
                    Community = et_Community.getText().toString().trim();
                    distance = et_distance.getText().toString().trim();
                    meter = et_meter.getText().toString().trim();
                    school = et_school.getText().toString().trim();
                    hospital = et_hospital.getText().toString().trim();
                    Uplive = et_Uplive.getText().toString().trim();
                    addressNotes = et_AddressNotes.getText().toString().trim();
                    // Fields are checked in this order and only the first empty one is reported.
                    // maintenance, damaged and shape come from radio listeners, set either by a
                    // tap or by loadData(String)'s setChecked calls.
                    if (TextUtils.isEmpty(area)) {
                        UiUtil.toast(this, "建筑面积不能为空！");
                    }  else if (TextUtils.isEmpty(maintenance)) {
                        UiUtil.toast(this, "维护状况不能为空！");
                    } else if (TextUtils.isEmpty(damaged)) {
                        UiUtil.toast(this, "完损状况不能为空！");
                    } else if (TextUtils.isEmpty(shape)) {
                        UiUtil.toast(this, "楼房平面形状不能为空！");
                    }   else if (TextUtils.isEmpty(ocated)) {
                        UiUtil.toast(this, "小区坐落不能为空！");
                    }  else if (TextUtils.isEmpty(building)) {
                        UiUtil.toast(this, "实勘楼栋不能为空！");
                    }  else if (TextUtils.isEmpty(Community)) {
                        UiUtil.toast(this, "小区方位不能为空！");
                    }  else if (TextUtils.isEmpty(distance)) {
                        UiUtil.toast(this, "小区距离不能为空！");
                    }  else if (TextUtils.isEmpty(meter)) {
                        UiUtil.toast(this, "直线距离米不能为空！");
                    }  else if (TextUtils.isEmpty(school)) {
                        UiUtil.toast(this, "周边学校不能为空！");
                    }  else if (TextUtils.isEmpty(hospital)) {
                        UiUtil.toast(this, "周边医院不能为空！");
                    }  else if (TextUtils.isEmpty(Uplive)) {
                        UiUtil.toast(this, "居住聚集度不能为空！");
                    }  else if (TextUtils.isEmpty(addressNotes)) {
                        UiUtil.toast(this, "地址、楼栋特殊备注不能为空！");
                    }else {
                        // The no-argument overload, which posts the save request.
                        loadData();
                    }
                }else{
                    UiUtil.toast(this, "您不是查勘人不允许对查勘表进行修改操作！");
                }
                           break;
            case R.id.tv_city:
                // Shows the cities fetched by LoadNodeName; before that response arrives, the list
                // is empty.
                cityPopList.showPopupWindow(this,tv_city,lists);
                break;
            case R.id.tv_district:
               String dd = "";
                // Finds the district text for the current city; the last matching city wins. With
                // no match dd stays empty and the picker gets one empty entry, since "".split(",")
                // yields one empty string.
                for(int i=0;i<lists.size();i++){
                    if(cityname.equals(lists.get(i).getCityName())){
                        dd=  lists.get(i).getDistrictName();
                        Log.e("区域",dd+"");
                    }
                }
                List<String> districtList = Arrays.asList(dd.split(","));
                districtPopList.showPopupWindow(this,tv_district, districtList);

                break;

        }
    }

    /**
     * Typed floor height. It is sent as LayerHighParlour only when check_cgqt is checked.
     */
    String qt = "0";
    /**
     * Saves the form. Text fields are read first, then the comma lists that have no listeners are
     * rebuilt, and one map is posted. Many *Other keys are sent empty because the free text is
     * already folded into the joined value.
     */
    private void loadData() {
        wqshu = et_wyshuru.getText().toString().trim();
        rus = et_rhmshuru.getText().toString().trim();
        qt = et_cgqt.getText().toString().trim();
        ytgs = et_dcyt.getText().toString().trim();
        tgytmm = et_tgytmm.getText().toString().trim();
        tiaogao = et_tgyt.getText().toString().trim();
        tgmj = et_tgytm.getText().toString().trim();
        cfgs = et_chufang.getText().toString().trim();
        pencraft = et_pencraft.getText().toString().trim();
        hovel = et_hovel.getText().toString().trim();
        pencraft = et_pencraft.getText().toString().trim();
        ltmiji = et_lutai.getText().toString().trim();
        ytdmiji = et_tiantai.getText().toString().trim();
        hymiji = et_huyuan.getText().toString().trim();
        nmms = et_nmshuru.getText().toString().trim();
        chms = et_chshuru.getText().toString().trim();
        cfztms = et_cfztshuru.getText().toString().trim();
        wsjms = et_wsjtshuru.getText().toString().trim();
        wsjqmms = et_wsjqmshuru.getText().toString().trim();
        wsjthms = et_wsjthhuru.getText().toString().trim();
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
        String propertyname = et_propertyname.getText().toString().trim();
        String manage = et_manage.getText().toString().trim();
        String Pathwidthname= et_Pathwidthname.getText().toString().trim();
        String Pathwidth= et_Pathwidth.getText().toString().trim();
        String flow= et_flow.getText().toString().trim();
        String control= et_control.getText().toString().trim();
        String facility= et_facility.getText().toString().trim();
        String Notes= et_Notes.getText().toString().trim();
        // The lift counts are taken untrimmed, unlike the other fields.
        dcnumber = et_firelift.getText().toString();
        ktnumber = et_passenger.getText().toString();

        // Each builder writes only its own field (r, a, b, w, g, RoomGround, h, i, j), so their
        // order does not matter.
        tianhua();
        neiQian();
        dimian();
        roomTianhua();
        roomnq();
        roomFloor();
        cfdm();
        cfqm();
        cfth();

        HashMap<String, String> mMap = new HashMap<>();
        //  基本信息
        mMap.put("OrderSurveyId", id); // 任务id
        mMap.put("OutWall", wq);
        mMap.put("OutWallOther", wqshu);
        mMap.put("MainDoor", temp);
        mMap.put("MainDoorOther", rus);

        mMap.put("ParlourCeiling", r);
        mMap.put("ParlourCeilingOther", "");

        mMap.put("ParlourWall", a);
        mMap.put("ParlourWallOther", "");

        mMap.put("ParlourGround", b);
        mMap.put("ParlourGroundOther", "");
        mMap.put("UseState", syxz);
        mMap.put("Toward", c);
        mMap.put("Scenery", jg);
        mMap.put("StructNewrate", jgcxl);
        // "3" and "0" mirror the loader's cases; e.g. check_cgqt with 2.8 typed sends "2.8".
        if (check_cgt.isChecked()){
            mMap.put("LayerHighParlour", "3");
        }else if(check_cgqt.isChecked()){
            mMap.put("LayerHighParlour", qt);
        }else {
            mMap.put("LayerHighParlour", "0");
        }

        mMap.put("DecorateNewrate", zxcxl);
        mMap.put("DecorateLevel", zxdc);
        mMap.put("HouseType", hx);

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

        mMap.put("HasBalconySingle", ytno);
        mMap.put("BalconySingleCount", ytgs);
        mMap.put("BalconySingleArea", tgytmm);
        mMap.put("HasBalconyHigh", tggs);
        mMap.put("BalconyHighCount", tiaogao);
        mMap.put("BalconyHighArea", tgmj);
        mMap.put("KitchenCount", cfgs);
        mMap.put("WinterGardenCount", pencraft);
        mMap.put("CloakroomCount", hovel);
        mMap.put("HasTerrace", ltno);
        mMap.put("TerraceArea", ltmiji);
        mMap.put("RooftopArea", ytdmiji);
        mMap.put("HasRooftop", ytdno);
        mMap.put("HasGarden", hyno);
        mMap.put("GardenArea", hymiji);

        mMap.put("RoomCeiling", w);
        mMap.put("RoomCeilingOther", "");
        mMap.put("RoomWall", g);
        mMap.put("RoomWallOther", "");
        mMap.put("RoomGround", RoomGround);
        mMap.put("RoomGroundOther", "");
        mMap.put("RoomDoor", hm);
        mMap.put("RoomDoorOther", nmms);
        mMap.put("Window", ch);
       mMap.put("WindowOther", chms);
       Log.d("SDS",chms);

        mMap.put("KitchenGround", h);
        mMap.put("KitchenGroundOther", "");
        mMap.put("KitchenWall", i);
        mMap.put("KitchenWallOther", "");
        mMap.put("KitchenCeiling", j);
        mMap.put("KitchenCeilingOther", "");
        mMap.put("KitchenTable", cfzt);
        mMap.put("KitchenTableOther", cfztms);
        mMap.put("ToiletGround", wsjdm);
        mMap.put("ToiletGroundOther", wsjms);
        mMap.put("ToiletWall", wsjqm);
        mMap.put("ToiletWallOther", wsjqmms);
        mMap.put("ToiletCeiling", wsjth);
        mMap.put("ToiletCeilingOther", wsjthms);
        // k, L and Z are kept current by their checkbox listeners rather than rebuilt here.
        mMap.put("ToiletSanitaryWare", k);

        mMap.put("HasLiftFire", xftno);
        mMap.put("LiftFireCount", dcnumber);
        mMap.put("HasLiftCust", ktno);
        mMap.put("LiftCustCount", ktnumber);
        mMap.put("LiftBrand", elevator);
        mMap.put("Equipment", L);

        mMap.put("PropertyCorp", propertyname);
        mMap.put("PropertyFee", manage);
        mMap.put("SideRoadName", Pathwidthname);
        mMap.put("SideRoadWidth", Pathwidth);
        mMap.put("VehicleFlux", flow);
        mMap.put("PublicTraffic", control);
        mMap.put("PublicEquipment", facility);
        mMap.put("SurveyPutremark", Notes);
        mMap.put("TrafficControl", Z);
        mMap.put("EstateLocation",ocated);
        mMap.put("EstateBuildroom",building);
        mMap.put("EstateDirection",Community);
        mMap.put("EstateDistance",distance);
        mMap.put("PavementDistances",meter);
        mMap.put("AroundSchools",school);
        mMap.put("AroundHospitals",hospital);
        mMap.put("AroundEstateName",Uplive);
        mMap.put("EstateDistanceBrief",EstateDistanceBrief);
        mMap.put("YearSurveySource",YearSurveySource);
        mMap.put("OccupancyRate",Ratio1);
        mMap.put("NearStreet",Street1);
        mMap.put("AggregationDegreeBrief",Reside1);

        mMap.put("ParkingConvenienceDegree",packing);
        mMap.put("Maintenance",maintenance);
        mMap.put("DamageState",damaged);
        mMap.put("Flatshapebuilding",shape);
        mMap.put("Specialnotes",addressNotes);
        mMap.put("CityName",cityname);
        Log.d("提交的城市",cityname);
        mMap.put("DistrictName",districtname);
        Log.d("提交的区域",districtname);
        mMap.put("Gfa",area);

        String url = VolleyUtil.getAbsoluteUrl("Survey/DoSaveSurveyMain");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Status "0" shows the decoded server message and leaves the form open for
                    // another try.
                    if (response.getString("status").equals("0")) {
                        String error = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), error, Toast.LENGTH_LONG).show();
                    } else {
                        String sucess = URLDecoder.decode(response.getString("data"), "UTF-8");
                        AlertDialog.Builder builder = new AlertDialog.Builder(ProspectChenguOneActivity.this);
                        builder.setTitle("温馨提示");
                        // The dialog cannot be dismissed by back or outside taps; only its button
                        // closes it and finishes the screen.
                        builder.setCancelable(false);
                        builder.setMessage("\t\t\t\t\t提交成功!");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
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
                // A network failure only shows a toast; the form keeps its values.
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }
    //天花
    String r;
    /**
     * Living-room ceiling. The free-text box adds its typed text instead of its label, and adds
     * nothing when that text is empty.
     */
    private void tianhua(){
         r = "";
        if (checkbox_ktthrjq.isChecked()){
            r = r+checkbox_ktthrjq.getText()+",";
        }
        if (checkbox_ktthqz.isChecked()){
            r = r+checkbox_ktthqz.getText()+",";
        }
        if (checkbox_ktthsb.isChecked()){
            r = r+checkbox_ktthsb.getText()+",";
        }
        if (checkbox_ktthmp.isChecked()){
            r = r+checkbox_ktthmp.getText()+",";
        }
        if (checkbox_ktthjbzxdd.isChecked()){
            r = r+checkbox_ktthjbzxdd.getText()+",";
        }
        if (checkbox_kttsgdjx.isChecked()){
            r = r+checkbox_kttsgdjx.getText()+",";
        }
        if (checkbox_ktthmdjx.isChecked()){
            r = r+checkbox_ktthmdjx.getText()+",";
        }
        if (checkbox_ktthw.isChecked()){
            String ktth1 = checkbox_ktthw.getText().toString();
            if(!TextUtils.isEmpty(et_ktthshuru.getText().toString())){
                ktth1 = et_ktthshuru.getText().toString()+",";
                r = r+ktth1;
            }
        }
        // Every piece ends with a comma, so this removes the final comma; "A," becomes "A".
        if(r.length()>0){
            r = r.substring(0,r.length()-1);
        }else{
            r = r.substring(0,r.length());
        }
    }


    private CheckBox checkbox_region, checkbox_pool, checkbox_park;
    private CheckBox checkbox_traffic;
    private CheckBox checkbox_tel,
            checkbox_pipeline, checkbox_shower, checkbox_smoke;
    private CheckBox checkbox_seatingtoilet, checkbox_nothing;
    private CheckBox checkbox_nan, checkbox_xi;
    //内墙
    private EditText et_ktnqshuru;
    //地面
    private EditText et_ktdmshuru;
    //房间内墙
    private EditText et_rhnq;
    //房间天花
    private EditText et_rhfj;

    /**
     * Joined values: c directions, jg landscape, k sanitary ware, L equipment and Z traffic, all
     * kept current by listeners. g, w, a and b are built at save.
     */
    String c = "";
    String jg = "";//周边环境
    String k = "";//卫浴项目
    String L = "";//配套设施
    String Z = "";//物业服务
    String g;//房间内墙
    String w;//房间天花
    String a;//内墙
    String b;//地面

    /**
     * Ignores which box changed and rebuilds c from all four boxes. With 南 and 北 checked, c
     * becomes "南,北", assuming those are the box labels.
     */
    class CheckSelectedListener3 implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            c = "";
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
            if (c.length() > 0) {
                c = c.substring(0, c.length() - 1);
            } else {
                c = c.substring(0, c.length());
            }
        }
    }

    /**
     * checkbox_nothing adds its own label, unlike the free-text boxes of the room and kitchen
     * lists, which add typed text.
     */
    class CheckSelectedListener11 implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            k = "";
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
     * Rebuilds L from all nine equipment boxes on any change, in their declaration order.
     */
    class CheckSelectedListener12 implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            L = "";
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
     * Rebuilds Z from the three traffic boxes; sent as TrafficControl.
     */
    class CheckSelectedListener13 implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            Z = "";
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
     * Rebuilds jg from the seven landscape boxes; sent as Scenery.
     */
    class CheckSelectedListener14 implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            jg = "";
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
            if (checkbox_park.isChecked()) {
                jg = jg + checkbox_park.getText() + ",";
            }
            if (checkbox_landscape.isChecked()) {
                jg = jg + checkbox_landscape.getText() + ",";
            }
            if (checkbox_jzw.isChecked()) {
                jg = jg + checkbox_jzw.getText() + ",";
            }
            if (jg.length() > 0) {
                jg = jg.substring(0, jg.length() - 1);
            } else {
                jg = jg.substring(0, jg.length());
            }

        }
    }

    /**
     * Living-room wall, sent as ParlourWall. The typed text is added only with the free-text box
     * checked and the text non-empty.
     */
    private void neiQian() {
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
            if (!TextUtils.isEmpty(et_ktnqshuru.getText().toString())) {
                a = a + et_ktnqshuru.getText().toString() + ",";
            }
        }
        if (a.length() > 0) {
            a = a.substring(0, a.length() - 1);
        } else {
            a = a.substring(0, a.length());
        }
    }

    /**
     * Living-room floor, sent as ParlourGround. checkbox_brick is appended before
     * checkbox_ktdmmdb.
     */
    private void dimian() {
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

        if (checkbox_ktdmw.isChecked()) {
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

    /**
     * Room ceiling, sent as RoomCeiling; joined and trimmed like tianhua.
     */
    private void roomTianhua() {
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
     * Room wall, sent as RoomWall; joined and trimmed like neiQian.
     */
    private void roomnq() {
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
     * Posts an empty map and turns each element of the data array into a City appended to lists. A
     * failed parse or request only shows the network error toast, leaving the city picker empty.
     */
    private void LoadNodeName() {
        HashMap<String, String> mMap = new HashMap<>();
        String url = VolleyUtil.getAbsoluteUrl("/Home/GetCityList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getString("status").equals("0")) {
                                String utf = response.getString("data");
                                String urlPath = URLDecoder.decode(utf, "UTF-8");
                                Toast.makeText(getApplicationContext(), urlPath, Toast.LENGTH_LONG).show();
                            } else {
                                JSONArray jsonArray = new JSONArray(response.getString("data"));
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                                    City cityName = new City();
                                    cityName.setCityId(jsonobj.getString("CityId"));
                                    cityName.setCityName(jsonobj.getString("CityName"));
                                    cityName.setDistrictName(jsonobj.getString("DistrictName"));
                                    lists.add(cityName);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            UiUtil.toast(ProspectChenguOneActivity.this, R.string.net_error);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        UiUtil.toast(ProspectChenguOneActivity.this, R.string.net_error);
                    }
                }
        );
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }
}
