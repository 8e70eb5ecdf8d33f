/*
 * Drives a four-step form for creating an assessment order, with one included panel per step:
 * project details, property rows, land rows, and images plus workflow submission. While the view
 * is set up, spinners are filled from fixed arrays and from several server lists fetched with
 * Volley, whose callbacks attach adapters and selection listeners that copy the chosen values into
 * fields. Saving the project step stores the server-returned id in dataid, and every later save,
 * upload or submission first checks that dataid is non-empty. Property and land rows are inflated
 * on demand, each recorded in a holder list that the save buttons read into parallel string lists,
 * which are sent as repeated multipart fields through OkHttp. OkHttp callbacks run off the main
 * thread and report back through mHandler message codes 1 to 6, and images are uploaded one per
 * request, each success starting the next.
 */
package com.zallenix.szgcams.activity.manage;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallenix.androidlib.utils.Base64Utils;
import com.zallenix.androidlib.utils.DateUtil;
import com.zallenix.androidlib.utils.MonPickerDialog;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.utils.YearPickerDialog;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.function.ImageRotationActivity;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.adapter.AssManageAdapter;
import com.zallenix.szgcams.adapter.ImageAdapter;
import com.zallenix.szgcams.adapter.ReportManageAdapter;
import com.zallenix.szgcams.adapter.YvAdapter;
import com.zallenix.szgcams.entity.NextHanderEntity;
import com.zallenix.szgcams.entity.NextnodeEntity;
import com.zallenix.szgcams.entity.wyEntity;
import com.zallenix.szgcams.ui.EaseTitleBar;
import com.zallenix.szgcams.utils.buttonUtils;
import com.zallenix.szgcams.view.CustomDialog;
import com.zallenix.szgcams.view.GlideLoader;
import com.zallenix.szgcams.view.SPhanderPopWindow;
import com.zallenix.szgcams.view.SpinerPopWindow;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评估功能
 */

public class AssActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    private static final String TAG = "AssActivity";
    public static final int REQUSET = 1;
    /**
     * Content type for the single image part in postpicRequest; it matches String2byte, which
     * compresses every selected picture to JPEG before upload.
     */
    private static final MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpeg");
    /**
     * Indicator views for the four step buttons; clickAlert and the save-success callbacks make
     * one of them visible together with the matching subLayout panel.
     */
    private View mViewOne, mViewTow, mViewThree, mViewFour;
    private LinearLayout liner_one, liner_two, liner_three, liner_four;
    private Button product_one, product_two, product_three, product_four;
    /**
     * The four included step panels (project, property, land, images); each is looked up once in
     * initView and then shown or hidden as the user moves between steps.
     */
    private View subLayout1, subLayout2, subLayout3, subLayout4;//新增的布局
    /**
     * Workflow send type chosen in onClick: 1 for enquiry, 2 for estimate, 3 for report;
     * sendComplete adds next-node and handler fields only for 2 and 3.
     */
    private int SendType = 0;
    /**
     * One-based index of the chosen entry in variety, so it ranges 1 to 3; tableOneSave sends it
     * as BillKind, for example "土地" at index 1 gives 2.
     */
    int kindid;//业务准类序号
    /**
     * One-based index into assess set by the sp_serial_type listener; for example "个贷住宅" at index
     * 3 gives 4.
     */
    int ywid = 0;//评估种类序号
    private Spinner sp_assess;//目的
    private Spinner sp_goal;// 子目的

    private Spinner sp_serial_type;// 评估种类
    String kind;//业务准类
    /**
     * Text of the selected assess entry; bxType presets it for four branch ids, and it is sent as
     * BillKindSub and compared in onClick to gate estimate and enquiry.
     */
    String pgzl;//业务子准类
    ArrayAdapter<String> yeadapter;
    /**
     * Order matters: the listener derives ywid from position + 1 and bxType picks index 3 to
     * preselect "个贷住宅".
     */
    private static final String[] assess = {"对公", "对公(个贷工商)", "个贷工商", "个贷住宅", "个贷办公", "个贷公寓", "个贷企业", "资产", "咨询", "拆迁"};
    private Spinner sp_city;// 城市;
    private Spinner sp_entrusting_company;// 所属分公司;
    private EditText et_contact_name;// 业务经理名字;
    /**
     * Branch id of the sp_entrusting_company selection, set only after the GetBranchList response
     * attaches its listener; sent as BranchId and branchId and compared in onClick.
     */
    String groupid;//所属分公司的guid
    String groupname;//所属分公司的名字
    /**
     * Parallel with generalsid: entry i of both arrays comes from the same BranchName/BranchId
     * object in init, so a spinner position selects a matching name and id.
     */
    String[] generalsname;
    /**
     * Parallel arrays from the guarantee-corporation list; the suggestion click reads all three at
     * one position to fill companyid, companyname and companycode.
     */
    String[] CompanyId, CompanyName, CompanyCode;
    String[] generalsid;
    /**
     * Parallel with VarietyName; SpinnerSelectedListener2 reads both at the selected position.
     */
    String[] VarietyCode;
    String[] VarietyName;
    String[] Purpose;
    String[] PurposeSub;
    /**
     * Per-city comma-separated district names from GetCityList, keyed into cityMap by city name
     * and split by LoadNodeName1.
     */
    String[] DistrictName;
    ArrayAdapter<String> city_adapter;//所属分公司
    /**
     * Empty until sp_city reports a selection; tableOneSave falls back to the cached CITYID when
     * this is still empty.
     */
    String cityid = "";
    /**
     * Empty until sp_city reports a selection; tableOneSave then sends the cached CITYNAME
     * instead.
     */
    String cityname = "";
    private Spinner sp_Surety_state;//物业状态
    private Spinner sp_Source_business;// 业务品种
    private AutoCompleteTextView field_text;// 输入业务来源
    private AutoCompleteTextView et_company_name;// 输入担保公司
    ArrayAdapter<String> source_adapter;//业务品种
    ArrayAdapter<String> hosesestate_adapter;//物业状态
    ArrayAdapter<String> assess_adapter;
    ArrayAdapter<String> sub_adapter;
    ArrayAdapter<String> Company_adapt;
    /**
     * Code and name of the chosen business variety, set by SpinnerSelectedListener2 and sent as
     * VarietyCode and VarietyName.
     */
    String varietyid;//业务品种
    String varietyname;
    String purpose;//目的
    String purposesub;//子目的
    String wystate;//物业状态
    /**
     * Zero-based index in HouseState (0 to 2) sent as HouseState by tableOneSave, so "双拼" is sent
     * as "1".
     */
    int wystateid;
    /**
     * Customer id set only when a suggestion in field_text is clicked; typed text that is never
     * picked from the list leaves this empty while CustomerName still gets the typed text.
     */
    String busin = "";
    String businessname = "";
    /**
     * Guarantee company id and name stay empty strings unless a suggestion in et_company_name is
     * clicked; tableOneSave sends them either way.
     */
    String companyid = "";
    String companyname = "";
    String companycode;
    /**
     * Business kinds compared by text in houseType, tableOneSave and mHandler case 5 to decide
     * which data steps to show and which step follows a save.
     */
    private static final String[] variety = {"房产", "土地", "房产+土地"};
    private static final String[] HouseState = {"正常", "双拼", "打通"};
    /**
     * Right-nature labels; the row listener maps "个人" to "1" and "企业" to "2", and RepeaTest maps a
     * returned EquityKind back to these labels.
     */
    private static final String[] type = {"个人", "企业"};
    /**
     * Usage labels for each property row's sp_use; the selected text is sent per row as EstateUse.
     */
    private static final String[] usetype = {"住宅", "别墅", "商业", "商铺", "商住", "商业金融业", "公寓", "单身公寓", "商务公寓", "综合楼", "酒店", "办公", "工业", "仓储", "仓库", "厂房", "宿舍", "单身宿舍", "工业配套", "其它"};
    private static final String[] housekind = {"住宅", "非住宅"};
    private EditText ed_phone;//联系人手机
    private EditText ed_countname;//联系人姓名

    private Spinner spin_xzq;//add所在行政区
    private Spinner spin_district;
    Spinner droit_type;//权利性质
    ArrayList<String> litarray = new ArrayList<String>();
    /**
     * One entry per inflated property row; its size decides whether a row may be deleted and how
     * the add button in onClick behaves.
     */
    Stack<View> stack = new Stack<View>();
    /**
     * Index passed to addView for property rows and stored as the row holder id.
     */
    private int mark = 0;
    private View childView;
    EditText et_tenement_name;//物业名称
    private EditText et_back_name;//备案联系人
    private EditText et_backphone;
    private EditText et_Projectname;//项目名称
    private EditText ed_Forecast;//预估自测分
    private EditText ed_Surveycontact;//调查联系人
    private EditText ed_Surveyphone;//调查联系电话
    private EditText ed_Billinfo;//单位自测分
    private TextView tv_bgzl;//报告种类
    private TextView tv_order_data;//下单时间
    private EditText tv_Notesone;//备注
    private TextView tv_ywlx;//项目类型
    private TextView tv_bgzilei;//报告子类
    private TextView tv_varieties;//业务品种
    private TextView tv_wytype;//物业状态
    private TextView tv_branch;//所属分公司
    private TextView tv_cy;//城市
    private TextView tv_yejl;//业务经理
    private TextView tv_titlegoal;

    private EditText et_clientname;
    private EditText et_clientaddress;

    String dataid = "";//添加业务资料返回的值
    String datas;//下单时间
    private LinearLayout myLinearLayout;
    private LinearLayout layout_saveone;
    private LinearLayout layout_addView;
    private LinearLayout layout_savetable;
    private LinearLayout layout_savedata;
    private LinearLayout layout_addViewdata;
    TextView tv_completion_year;//竣工年份
    TextView tv_recorddate;//登记时间
    private CustomDialog dialog1;

    /**
     * One ViewHolder per property row, appended by saveViewInstance; the property save button
     * walks this list to build the parallel upload lists.
     */
    private List<ViewHolder> ls_vh;//add所有的布局
    private List<ViewHolerOne> ls_vhone;
    /**
     * City name to comma-separated district list, rebuilt by each GetCityList response; a repeated
     * city name keeps the last district string.
     */
    HashMap<String ,String> cityMap;
  //存物业名称
    private ArrayList<String> EstateName = new ArrayList<String>();
    /**
     * With EstateName and the other lists down to HouseKind, index i of every list holds row i of
     * the property step; the save click clears and refills all twelve together so they stay the
     * same length.
     */
    private ArrayList<String> region = new ArrayList<String>();
    private ArrayList<String> Gfa = new ArrayList<String>();
    private ArrayList<String> LandArea = new ArrayList<String>();
    private ArrayList<String> HolderName = new ArrayList<String>();
    private ArrayList<String> FinishedYear = new ArrayList<String>();
    private ArrayList<String> OriginalSum = new ArrayList<String>();
    private ArrayList<String> DetailRemark = new ArrayList<String>();
    private ArrayList<String> EquityKind = new ArrayList<String>();
    private ArrayList<String> BuyDate = new ArrayList<String>();
    private ArrayList<String> EsUse = new ArrayList<String>();
    private ArrayList<String> HouseKind = new ArrayList<String>();
    /**
     * These row widgets are reassigned by every saveViewInstance call, so they point at the most
     * recently inflated property row; RepeaTest writes loaded data through them.
     */
    EditText et_covered_area;
    EditText et_acreage;
    EditText et_purchasing;
    EditText et_obligee;
    EditText et_remark;

    Spinner sp_roomtype;
    Spinner sp_use;
    /**
     * Shared by both add buttons in onClick: once either stack holds two or more rows, an add is
     * accepted only while this is true, and it is cleared after that add.
     */
    private boolean click = true;
    ArrayList<String> litarray1 = new ArrayList<String>();
    Stack<View> stack1 = new Stack<View>();
    private View childViewone;
    EditText et_groundposition;
    EditText et_Parcelnumber;
    EditText et_landuse;
    EditText et_landperson;
    EditText et_landobject;
    EditText et_ratio;
    EditText et_original;
    EditText et_durable;
    EditText et_arealand;
    EditText et_buildingarea;
    EditText et_remark1;
    private int mark1 = 0;
    /**
     * Land-step counterparts of the property lists: index i of EstateName1 through DetailRemark1
     * holds land row i, filled by the land save click and read by uploadThree.
     */
    private ArrayList<String> EstateName1 = new ArrayList<String>();
    private ArrayList<String> xzq = new ArrayList<String>();
    private ArrayList<String> LandNo = new ArrayList<String>();

    private ArrayList<String> CertificateNo = new ArrayList<String>();
    private ArrayList<String> HolderName1 = new ArrayList<String>();
    private ArrayList<String> EstateUse = new ArrayList<String>();
    private ArrayList<String> PlotRatio = new ArrayList<String>();
    private ArrayList<String> OddYears = new ArrayList<String>();

    private ArrayList<String> LandArea1 = new ArrayList<String>();
    private ArrayList<String> OriginalSum1 = new ArrayList<String>();
    private ArrayList<String> Gfa1 = new ArrayList<String>();
    private ArrayList<String> DetailRemark1 = new ArrayList<String>();

    private LinearLayout layout_selectimage;
    private LinearLayout layout_saveimage;
    private LinearLayout layout_estimate;
    private LinearLayout layout_report;
    private LinearLayout layout_enquiry;

    private RecyclerView recycler;

    ProgressDialog progressdialog;
    private Spinner sp_step_next;
    private Spinner sp_step_hander;

    private LinearLayout myLinearLayoutone;
    private ImageAdapter adapter;
    /**
     * Selected image paths shared with ImageAdapter, passed to the selector as already chosen,
     * uploaded in index order, and cleared after the completion dialog is confirmed.
     */
    private ArrayList<String> path=new ArrayList<>();
    private SPhanderPopWindow<String> mSpinerPopWindowHander;
    private SpinerPopWindow<String> mSpinerPopWindow;
    /**
     * Suggestion entities from the last GetCustomerList response; cleared before each refill so
     * names and ids stay aligned with adapter positions.
     */
    private ArrayList<wyEntity> Business_list=new ArrayList<>();
    private AssManageAdapter assManageAdapter;
    private ReportManageAdapter reportManageAdapter;
    private YvAdapter adapterwy;
    /**
     * Position of the image last opened for rotation; -1 means none was opened, and
     * onActivityResult then appends the returned path instead of replacing one.
     */
    private int tag=-1;
    /**
     * First path index handed to uploadpic by the upload button; while it holds 0 every upload
     * begins with the first selected image.
     */
    public int num=0;
    /**
     * Bitmap decoded for the image currently being compressed; String2byte resets it to null
     * before each decode.
     */
    public Bitmap bitmap;

    String[] CityId;
    String[] CityName;
    /**
     * District names of the selected city; xzq_adapter and district_adapter are built over this
     * same list, so refilling it and notifying them refreshes the district spinners.
     */
    public  List<String>areas =new ArrayList<String>();
    String[] stringArr;
    ArrayAdapter<String> xzq_adapter,district_adapter;
    String districtname;

    ArrayAdapter<String> nodo_adapter;
    ArrayAdapter<String> house_adapter;

    /**
     * Runs on the main thread because it is created with the activity; LoadNodeName1's worker
     * posts what 1 here after refilling areas, and both district adapters are refreshed.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    xzq_adapter.notifyDataSetChanged();
                    district_adapter.notifyDataSetChanged();

            }
        }
    };


    /**
     * initView must run before setTitleBar because titleBar is looked up inside initView;
     * type_list is filled afterwards and is only read later by RepeaTest's response.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        initView();
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
        type_list.add("个人");
        type_list.add("企业");
    }


    private void setTitleBar(EaseTitleBar titleBar) {

        titleBar.setTitle("新增评估下单");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns RESULT_OK with an empty intent, the same result the back key and a
                // successful submission produce.
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    /**
     * Looks up the step buttons, indicators and panels, builds the four panels, then fills the
     * spinners and starts the list requests. The panel setup must come first because the loaders
     * below use spinners and fields found there, for example LoadCity's response fills
     * sp_entrusting_company and bondingcompany reads et_company_name, which is still empty at this
     * point.
     */
    private void initView() {
        mViewOne = findViewById(R.id.view_one);
        mViewTow = findViewById(R.id.view_tow);
        mViewThree = findViewById(R.id.view_three);
        mViewFour = findViewById(R.id.view_four);
        liner_one = (LinearLayout) findViewById(R.id.liner_one);
        liner_two = (LinearLayout) findViewById(R.id.liner_two);
        liner_three = (LinearLayout) findViewById(R.id.liner_three);
        liner_four = (LinearLayout) findViewById(R.id.liner_four);

        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        product_one = (Button) findViewById(R.id.product_one);
        product_two = (Button) findViewById(R.id.product_two);
        product_three = (Button) findViewById(R.id.product_three);
        product_four = (Button) findViewById(R.id.product_four);
//子布局
        subLayout1 = findViewById(R.id.includeone);
        subLayout2 = findViewById(R.id.includetwo);
        subLayout3 = findViewById(R.id.includethree);
        subLayout4 = findViewById(R.id.includefour);
        //第一个数据
        initViewone(subLayout1);//企业信息
        initViewtwo(subLayout2);//add房产资料
        initViewthree(subLayout3);//add地产资料
        initViewfour(subLayout4);//dongtai上传图片
        // These calls set fixed adapters at once, while LoadCity, LoadNodeName, bondingcompany,
        // VarietiesName, purpose and subtitle only queue Volley requests whose responses attach
        // adapters later.
        bxType();//评估种类
        houseType();//业务准类
        LoadCity();//所属分公司
        LoadNodeName();
        bondingcompany();//担保公司
        VarietiesName();//业务品种
        propertystate();//物业状态
        purpose();
        subtitle();
    }

    /**
     * Shows the panel and indicator of the pressed step button and hides the other three; a view
     * id other than the four step buttons changes nothing.
     */
    public void clickAlert(View view) {
        switch (view.getId()) {
            case R.id.product_one:
                subLayout1.setVisibility(View.VISIBLE);
                subLayout2.setVisibility(View.GONE);
                subLayout3.setVisibility(View.GONE);
                subLayout4.setVisibility(View.GONE);
                mViewOne.setVisibility(View.VISIBLE);
                mViewTow.setVisibility(View.GONE);
                mViewThree.setVisibility(View.GONE);
                mViewFour.setVisibility(View.GONE);
                break;
            case R.id.product_two:
                subLayout1.setVisibility(View.GONE);
                subLayout2.setVisibility(View.VISIBLE);
                subLayout3.setVisibility(View.GONE);
                subLayout4.setVisibility(View.GONE);
                mViewOne.setVisibility(View.GONE);
                mViewTow.setVisibility(View.VISIBLE);
                mViewThree.setVisibility(View.GONE);
                mViewFour.setVisibility(View.GONE);
                break;
            case R.id.product_three:
                subLayout1.setVisibility(View.GONE);
                subLayout2.setVisibility(View.GONE);
                subLayout3.setVisibility(View.VISIBLE);
                subLayout4.setVisibility(View.GONE);
                mViewOne.setVisibility(View.GONE);
                mViewTow.setVisibility(View.GONE);
                mViewThree.setVisibility(View.VISIBLE);
                mViewFour.setVisibility(View.GONE);
                break;
            case R.id.product_four:
                subLayout1.setVisibility(View.GONE);
                subLayout2.setVisibility(View.GONE);
                subLayout3.setVisibility(View.GONE);
                subLayout4.setVisibility(View.VISIBLE);
                mViewOne.setVisibility(View.GONE);
                mViewTow.setVisibility(View.GONE);
                mViewThree.setVisibility(View.GONE);
                mViewFour.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Wires the project-details panel: looks up its inputs, defaults the order date to today,
     * marks the required labels with a red asterisk, and installs the save button that validates
     * three fields before calling tableOneSave.
     */
    private void initViewone(View subLayout1) {
        sp_entrusting_company = (Spinner) subLayout1.findViewById(R.id.sp_entrusting_company);//所属分公司
        sp_city = (Spinner) findViewById(R.id.sp_city);//城市
        et_contact_name = (EditText) findViewById(R.id.et_contact_name);//业务经理名字
        // Prefills the manager name from the cached real name, which makes the first save check
        // pass without typing.
        String realname = UiUtil.getInformation(this, Setting.RealName);
        // field_text and its suggestion watcher are set up only inside this branch, so they depend
        // on a non-empty cached real name; the save click reads field_text.
        if (!TextUtils.isEmpty(realname)) {
            et_contact_name.setText(realname);
            //输入业务来源
            field_text = (AutoCompleteTextView) findViewById(R.id.et_Business_contacts);
            field_text.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every text change with non-blank content sends a new GetCustomerList request
                    // through dealSearchHint, so suggestions follow each keystroke.
                    dealSearchHint();
                }
                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }

        //输入担保公司
        et_company_name = (AutoCompleteTextView) findViewById(R.id.et_company_name);
        tv_order_data = (TextView) findViewById(R.id.tv_order_data);//下单时间

        et_Projectname = (EditText) findViewById(R.id.et_Projectname);//项目名称
        et_clientname = (EditText) findViewById(R.id.et_clientname);//客户姓名
        et_clientaddress = (EditText) findViewById(R.id.et_clientaddress);//详细地址

        et_back_name = (EditText) findViewById(R.id.et_back_name);//备案联系人
        et_backphone = (EditText) findViewById(R.id.et_backphone);//备案联系人手机

        ed_countname = (EditText) findViewById(R.id.ed_countname);//联系人姓名
        ed_phone = (EditText) findViewById(R.id.ed_phone);//联系人电话

        ed_Surveycontact = (EditText) findViewById(R.id.ed_Surveycontact);//调查联系人
        ed_Surveyphone = (EditText) findViewById(R.id.ed_Surveyphone);//调查联系电话
        ed_Forecast = (EditText) findViewById(R.id.ed_Forecast);//预估自测分
        ed_Billinfo = (EditText) findViewById(R.id.ed_Billinfo);//单位自测分
        sp_Source_business = (Spinner) findViewById(R.id.sp_Source_business);//业务品种
        sp_assess = (Spinner) findViewById(R.id.sp_assess);//目的
        sp_goal = (Spinner) findViewById(R.id.sp_goal);//子目的
        tv_Notesone = (EditText) findViewById(R.id.tv_Notesone);//备注

        // Today's date in yyyy-MM-dd is both shown and kept in datas, which tableOneSave sends as
        // BillDate; the label is not editable here.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        datas = formatter.format(curDate);
        tv_order_data.setText(datas);

        tv_ywlx = (TextView) findViewById(R.id.tv_ywlx);
        // Each required label is rendered from HTML so a red asterisk precedes the text.
        String yelx = "<font color=#f93b42>*</font>项目类型";
        UiUtil.setHtmlMethods(tv_ywlx, yelx);
        tv_bgzl = (TextView) findViewById(R.id.tv_bgzl);
        String bgzl = "<font color=#f93b42>*</font>报告种类";
        UiUtil.setHtmlMethods(tv_bgzl, bgzl);
        tv_bgzilei = (TextView) findViewById(R.id.tv_bgzilei);
        String bgzilei = "<font color=#f93b42>*</font>报告子类";
        UiUtil.setHtmlMethods(tv_bgzilei, bgzilei);
        tv_branch = (TextView) findViewById(R.id.tv_branch);
        String branch = "<font color=#f93b42>*</font>分公司";
        UiUtil.setHtmlMethods(tv_branch, branch);
        tv_cy = (TextView) findViewById(R.id.tv_cy);
        String cy = "<font color=#f93b42>*</font>城市";
        UiUtil.setHtmlMethods(tv_cy, cy);
        tv_yejl = (TextView) findViewById(R.id.tv_yejl);
        String yejl = "<font color=#f93b42>*</font>业务经理";
        UiUtil.setHtmlMethods(tv_yejl, yejl);
        tv_varieties = (TextView) findViewById(R.id.tv_varieties);
        String varieties = "<font color=#f93b42>*</font>业务品种";
        UiUtil.setHtmlMethods(tv_varieties, varieties);
        tv_wytype = (TextView) findViewById(R.id.tv_wytype);
        String wytype = "<font color=#f93b42>*</font>物业状态";
        UiUtil.setHtmlMethods(tv_wytype, wytype);
        TextView tv_Source = (TextView) findViewById(R.id.tv_Source);
        String sourceHtml = "<font color=#f93b42>*</font>业务来源";
        UiUtil.setHtmlMethods(tv_Source, sourceHtml);
        TextView tv_project = (TextView) findViewById(R.id.tv_project);
        String projectHtml = "<font color=#f93b42>*</font>项目名称";
        UiUtil.setHtmlMethods(tv_project, projectHtml);
        //分公司为10101时子目的要标红点
        String branchid = UiUtil.getInformation(this, Setting.BRANCHID);
        // Only for branch id 10101 the sub-purpose label gets the asterisk, which matches subtitle
        // adding an empty choice to the sub-purpose list for the same branch.
        if (branchid.equals("10101")) {
            TextView tv_subtitlegoal = (TextView) findViewById(R.id.tv_subtitlegoal);
            String sg = "<font color=#f93b42>*</font>字目的";
            UiUtil.setHtmlMethods(tv_subtitlegoal, sg);
        }

        TextView tv_wtf = (TextView) findViewById(R.id.tv_wtf);
        String principalHtml = "<font color=#f93b42>*</font>委托方";
        UiUtil.setHtmlMethods(tv_wtf, principalHtml);
        TextView tv_cklxr = (TextView) findViewById(R.id.tv_cklxr);
        String inquiryContactHtml = "<font color=#f93b42>*</font>查勘联系人";
        UiUtil.setHtmlMethods(tv_cklxr, inquiryContactHtml);
        TextView tv_cklxrtp = (TextView) findViewById(R.id.tv_cklxrtp);
        String inquiryPhoneHtml = "<font color=#f93b42>*</font>联系人手机";
        UiUtil.setHtmlMethods(tv_cklxrtp, inquiryPhoneHtml);

        //保存按钮
        layout_saveone = (LinearLayout) subLayout1.findViewById(R.id.layout_saveone);
        layout_saveone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Validation runs in this order and stops at the first empty value: manager,
                // customer, project name; the other fields may be empty and are sent as they are.
                String SalesMan = et_contact_name.getText().toString().trim();//业务经理
                String Customer = field_text.getText().toString().trim();//业务来源
                String Projectname = et_Projectname.getText().toString().trim();//项目名称
                String client = et_clientname.getText().toString().trim();//客户姓名
                String clientaddress = et_clientaddress.getText().toString().trim();//客户地址
                String Stringbackname = et_back_name.getText().toString().trim();//备案联系人
                String countname = ed_countname.getText().toString().trim();//联系人姓名
                String phone = ed_phone.getText().toString().trim();//联系人电话
                et_company_name.getText().toString().trim();//担保公司

                if (TextUtils.isEmpty(SalesMan)) {
                    UiUtil.toast(getApplicationContext(), "请输入业务经理名字");
                    return;
                } else if (TextUtils.isEmpty(Customer)) {
                    UiUtil.toast(getApplicationContext(), "请选择业务来源");
                    return;
                } else if (TextUtils.isEmpty(Projectname)) {
                    UiUtil.toast(getApplicationContext(), "请输入项目名称");
                    return;
                } else {
                    // The progress dialog is dismissed by tableOneSave's success dialog button or
                    // its network error callback.
                    progressdialog = new ProgressDialog(AssActivity.this);
                    progressdialog.setMessage("正在提交中...");
                    progressdialog.setCancelable(true);
                    progressdialog.show();
                    tableOneSave(SalesMan, Customer, Projectname, client, clientaddress, Stringbackname, countname, phone);
                }
            }
        });
    }

//add房产资料布局
    private void initViewtwo(View subLayout2) {
        // The first property row is inflated, pushed and recorded here, so the stack starts with
        // one row and the delete button refuses to remove that last remaining row.
        ls_vh = new ArrayList<>();
        myLinearLayout = (LinearLayout) findViewById(R.id.ll_dongtai_layout);
        childView = LayoutInflater.from(AssActivity.this).inflate(R.layout.item_orderone, null);//新增物业布局一
        myLinearLayout.addView(childView,mark);
        stack.push(childView);
        //默认添加一行布局
        saveViewInstance(childView);
        layout_addView = (LinearLayout) subLayout2.findViewById(R.id.layout_addView);
        layout_savetable = (LinearLayout) subLayout2.findViewById(R.id.layout_savetable);
        //新增与保存按钮
        layout_addView.setOnClickListener(this);//房产add
        // Rebuilds the property upload lists from scratch on each save, clearing all twelve so a
        // second save does not append to the first save's values.
        layout_savetable.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EstateName != null) {
                    EstateName.clear();//物业名称
                }

                if (region != null) {
                    region.clear();//行政区域
                }

                if (Gfa != null) {
                    Gfa.clear();//建筑面积
                }

                if (OriginalSum != null) {
                    OriginalSum.clear();//原建购价
                }

                if (LandArea != null) {
                    LandArea.clear();//土地面积
                }

                if (HolderName != null) {
                    HolderName.clear();//房地产权人
                }

                if (FinishedYear != null) {
                    FinishedYear.clear();//竣工年份
                }

                if (DetailRemark != null) {
                    DetailRemark.clear();//备注
                }

                if (EquityKind != null) {
                    EquityKind.clear();//权利性质
                }

                if (BuyDate != null) {
                    BuyDate.clear();//登记时间
                }

                if (EsUse != null) {
                    EsUse.clear();//房产用途
                }

                if (HouseKind != null) {
                    HouseKind.clear();//房类型
                }

                //data数据封装部分
                for (int i = 0; i < ls_vh.size(); i++) {
                    Log.e("ls_vh.size()",ls_vh.size()+"");
                    ViewHolder vh = ls_vh.get(i);
                    if ("".equals(vh.getEt_tenement_name().getText()) && vh.getEt_tenement_name().getText() == null || "".equals(vh.getEt_covered_area().getText()) && vh.getEt_covered_area().getText() == null || "".equals(vh.getEt_acreage().getText()) && vh.getEt_acreage().getText() == null || "".equals(vh.getEt_obligee().getText()) && vh.getEt_obligee().getText() == null || "".equals(vh.getTv_completion_year().getText()) && vh.getTv_completion_year().getText() == null || "".equals(vh.getEt_purchasing().getText()) && vh.getEt_purchasing().getText() == null || "".equals(vh.getEt_remark().getText()) && vh.getEt_remark().getText() == null || "".equals(vh.getTv_recorddate().getText()) && vh.getTv_recorddate().getText() == null) {
                        break;
                    }

                    // Each row appends exactly one value to each list, keeping index i aligned
                    // across lists; spinner values are their selected text, and the equity kind is
                    // the "1" or "2" code the row listener stored in the holder.
                    EstateName.add(vh.getEt_tenement_name().getText().toString());//物业名称
                    region.add((String) vh.getSpin_xzq1().getSelectedItem());//所在行政区域
                    Gfa.add(vh.getEt_covered_area().getText().toString());//建筑面积
                    LandArea.add(String.valueOf(vh.getEt_acreage().getText()));//土地面积
                    HolderName.add(String.valueOf(vh.getEt_obligee().getText()));//房地产权人
                    FinishedYear.add(String.valueOf(vh.getTv_completion_year().getText()));//竣工年份
                    OriginalSum.add(String.valueOf(vh.getEt_purchasing().getText()));//原建购价
                    DetailRemark.add(String.valueOf(vh.getEt_remark().getText()));//备注
                    EquityKind.add(vh.getDroittype().toString());//权利性质
                    BuyDate.add(String.valueOf(vh.getTv_recorddate().getText()));//登记时间
                    EsUse.add((String) vh.getSp_use().getSelectedItem());//房产用途
                    HouseKind.add((String) vh.getSp_roomtype().getSelectedItem());//房类型
                }
                // The progress dialog is shown before the dataid check and dismissed at once if
                // the project step has not been saved yet.
                progressdialog = new ProgressDialog(AssActivity.this);
                progressdialog.setMessage("正在提交中...");
                progressdialog.setCancelable(true);
                progressdialog.show();
                //向服务器传值
                if (TextUtils.isEmpty(dataid)) {
                    progressdialog.dismiss();
                    Toast.makeText(AssActivity.this, "请要先保存项目资料！", Toast.LENGTH_LONG).show();
                } else {
                    uploadtwo(EstateName, region, Gfa, LandArea, HolderName, FinishedYear, OriginalSum, DetailRemark, EquityKind, BuyDate, EsUse, HouseKind);
                }
            }
        });
    }

    /**
     * Builds the land panel the same way as the property panel: one default row in stack1 and
     * ls_vhone, an add button handled in onClick, and a save button that fills the land lists and
     * calls uploadThree.
     */
    private void initViewthree(View subLayout3) {
        ls_vhone = new ArrayList<>();
        myLinearLayoutone = (LinearLayout) findViewById(R.id.ll_dongtai_land);
        childViewone = LayoutInflater.from(AssActivity.this).inflate(R.layout.item_asessadded, null);//默认一行
        myLinearLayoutone.addView(childViewone,mark1);
        stack1.push(childViewone);
        //默认添加一行布局
        saveViewInstanceOne(childViewone);
        layout_addViewdata = (LinearLayout) subLayout3.findViewById(R.id.layout_addViewdata);
        layout_savedata = (LinearLayout) subLayout3.findViewById(R.id.layout_savedata);
        //新增与保存按钮
        layout_addViewdata.setOnClickListener(this);
        layout_savedata.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears all twelve land lists before refilling so each save sends only the rows
                // as they are now.
                if (EstateName1 != null) {
                    EstateName1.clear();//宗地位置
                }
                if (xzq != null) {
                    xzq.clear();//所在行政区
                }
                if (LandNo != null) {
                    LandNo.clear();//宗地号
                }
                if (CertificateNo != null) {
                    CertificateNo.clear();//权证号
                }

                if (HolderName1 != null) {
                    HolderName1.clear();//房地产权人
                }

                if (EstateUse != null) {
                    EstateUse.clear();//物业用途
                }

                if (PlotRatio != null) {
                    PlotRatio.clear();//容积率
                }

                if (OddYears != null) {
                    OddYears.clear();//剩余年限
                }

                if (LandArea1 != null) {
                    LandArea1.clear();//土地面积
                }

                if (OriginalSum1 != null) {
                    OriginalSum1.clear();//原土地购价
                }

                if (Gfa1 != null) {
                    Gfa1.clear();//建筑面积
                }

                if (DetailRemark1 != null) {
                    DetailRemark1.clear();//详细信息
                }
                //data数据封装部分
                for (int i = 0; i < ls_vhone.size(); i++) {
                    Log.e("ls_vh.size()",ls_vhone.size()+"");
                    ViewHolerOne vh = ls_vhone.get(i);
                    if ("".equals(vh.getEt_groundposition().getText()) && vh.getEt_groundposition().getText() == null || "".equals(vh.getEt_Parcelnumber().getText()) && vh.getEt_Parcelnumber().getText() == null || "".equals(vh.getEt_landuse().getText()) && vh.getEt_landuse().getText() == null || "".equals(vh.getEt_landperson().getText()) && vh.getEt_landperson().getText() == null || "".equals(vh.getEt_landobject().getText()) && vh.getEt_landobject().getText() == null || "".equals(vh.getEt_ratio().getText()) && vh.getEt_ratio().getText() == null || "".equals(vh.getEt_durable().getText()) && vh.getEt_durable().getText() == null || "".equals(vh.getEt_original().getText()) && vh.getEt_original().getText() == null || "".equals(vh.getEt_buildingarea().getText()) && vh.getEt_buildingarea().getText() == null || "".equals(vh.getEt_remark().getText()) && vh.getEt_remark().getText() == null || "".equals(vh.getEt_arealand().getText()) && vh.getEt_arealand().getText() == null) {
                        break;
                    }
                    // Each land row appends one value per list in the same order, so uploadThree's
                    // repeated parts line up by index.
                    EstateName1.add(vh.getEt_groundposition().getText().toString());//宗地位置
                    xzq.add((String) vh.getSpin_district().getSelectedItem());//所在行政区
                    LandNo.add(vh.getEt_Parcelnumber().getText().toString());//宗地号
                    CertificateNo.add(String.valueOf(vh.getEt_landuse().getText()));//权证号
                    HolderName1.add(String.valueOf(vh.getEt_landperson().getText()));//房地产权人
                    EstateUse.add(String.valueOf(vh.getEt_landobject().getText()));//物业用途
                    PlotRatio.add(String.valueOf(vh.getEt_ratio().getText()));//容积率
                    OddYears.add(String.valueOf(vh.getEt_durable().getText()));//剩余年限
                    LandArea1.add(String.valueOf(vh.getEt_arealand().getText()));//原土地面积
                    OriginalSum1.add(String.valueOf(vh.getEt_original().getText()));//原土地购价
                    Gfa1.add(String.valueOf(vh.getEt_buildingarea().getText()));//建筑面积
                    DetailRemark1.add(String.valueOf(vh.getEt_remark().getText()));//详细信息
                }
                progressdialog = new ProgressDialog(AssActivity.this);
                progressdialog.setMessage("正在提交中...");
                progressdialog.setCancelable(true);
                progressdialog.show();
                // Same gate as the property step: land rows are only sent once the project save
                // has produced dataid.
                if (TextUtils.isEmpty(dataid)) {
                    progressdialog.dismiss();
                    Toast.makeText(AssActivity.this, "必须要先保存项目资料！", Toast.LENGTH_LONG).show();
                } else {
                    uploadThree();
                }
            }

        });
    }

    /**
     * Wires the image panel: five action buttons go to onClick, and a two-column grid shows path
     * through ImageAdapter, which shares the list so later path changes only need
     * notifyDataSetChanged.
     */
    private void initViewfour(View subLayout4) {
        recycler = (RecyclerView) subLayout4.findViewById(R.id.recycler);
        layout_selectimage = (LinearLayout) subLayout4.findViewById(R.id.layout_selectimage);
        layout_saveimage = (LinearLayout) subLayout4.findViewById(R.id.layout_saveimage);
        layout_estimate = (LinearLayout) subLayout4.findViewById(R.id.layout_estimate);
        layout_report = (LinearLayout) subLayout4.findViewById(R.id.layout_report);
        layout_enquiry = (LinearLayout) subLayout4.findViewById(R.id.layout_enquiry);
        layout_selectimage.setOnClickListener(this);
        layout_saveimage.setOnClickListener(this);
        layout_estimate.setOnClickListener(this);
        layout_report.setOnClickListener(this);
        layout_enquiry.setOnClickListener(this);
        //加载图片
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recycler.setLayoutManager(gridLayoutManager);
        adapter = new ImageAdapter(this, path);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (path != null || path.size() > 0) {
                    tag = position;
                    Intent intent = new Intent(AssActivity.this, ImageRotationActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("imgurl", path.get(position));
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1);

                }
            }
        });
    }

    //动态提示输入的业务来源名字
    private void dealSearchHint() {
        // Blank input sends no request, so clearing the field leaves the previous suggestions in
        // place.
        String name = field_text.getText().toString().trim();
        if (!name.isEmpty()) {
            Sourcebusiness(name);
        }
    }


    /**
     * Fills the assessment-kind spinner from assess, preselects index 3 and sets pgzl for branch
     * ids 10103, 10106, 10114 and 10117, then keeps pgzl and ywid in step with each later
     * selection.
     */
    private void bxType() {
        sp_serial_type = (Spinner) findViewById(R.id.sp_serial_type);
        yeadapter = new ArrayAdapter<String>(AssActivity.this, android.R.layout.simple_spinner_item, assess);
        yeadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_serial_type.setAdapter(yeadapter);
        String branchid = UiUtil.getInformation(AssActivity.this, Setting.BRANCHID);//获取分公司
        Log.d("北京", branchid);
        if (branchid.equals("10103")) {
            sp_serial_type.setSelection(3, true);//选择个贷住宅
            pgzl = "个贷住宅";
        } else if (branchid.equals("10106")) {
            sp_serial_type.setSelection(3, true);
            pgzl = "个贷住宅";
        } else if (branchid.equals("10114")) {
            sp_serial_type.setSelection(3, true);
            pgzl = "个贷住宅";
        } else if (branchid.equals("10117")) {
            sp_serial_type.setSelection(3, true);
            pgzl = "个贷住宅";
        }
        sp_serial_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // For example selecting position 0 gives pgzl "对公" and ywid 1; this also runs for
                // the initial selection, overwriting any preset value.
                pgzl = assess[position];
                ywid = position + 1;//按服务器来，提交报告的是对应的位置
                Log.e("YWID", ywid + pgzl);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * Fills the business-kind spinner and, on each selection, sets kind and kindid and shows only
     * the data steps that kind needs: "房产" shows property, "土地" shows land, and the remaining
     * entry "房产+土地" shows both.
     */
    private void houseType() {
        sp_house = (Spinner) findViewById(R.id.sp_house);//业务准类
        house_adapter = new ArrayAdapter<String>(AssActivity.this, android.R.layout.simple_spinner_item, variety);
        house_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_house.setAdapter(house_adapter);
        sp_house.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                kind = variety[position];
                kindid = position + 1;
                Log.d("AssActivity", "onItemSelected: " + kind + kindid);
                if (kind.equals("房产")) {
                    liner_two.setVisibility(View.VISIBLE);
                    product_two.setVisibility(View.VISIBLE);
                    subLayout2.setVisibility(View.VISIBLE);
                    product_three.setVisibility(View.GONE);
                    subLayout3.setVisibility(View.GONE);
                    liner_three.setVisibility(View.GONE);
                } else if (kind.equals("土地")) {
                    product_two.setVisibility(View.GONE);
                    subLayout2.setVisibility(View.GONE);
                    liner_two.setVisibility(View.GONE);
                    product_three.setVisibility(View.VISIBLE);
                    subLayout3.setVisibility(View.VISIBLE);
                    liner_three.setVisibility(View.VISIBLE);
                } else {
                    product_two.setVisibility(View.VISIBLE);
                    subLayout2.setVisibility(View.VISIBLE);
                    product_three.setVisibility(View.VISIBLE);
                    subLayout3.setVisibility(View.VISIBLE);
                    liner_two.setVisibility(View.VISIBLE);
                    liner_three.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    //加载所属分公司
    private void LoadCity() {
        // The user id is sent Base64 encoded through Base64Utils.
        HashMap<String, String> mMap = new HashMap<String, String>();
        mMap.put("UserId", Base64Utils.encryptBASE64(UiUtil.getInformation(AssActivity.this, Setting.USERID)));
        String url = VolleyUtil.getAbsoluteUrl("Home/GetBranchList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // In every Volley callback here, status "0" means data holds a URL-encoded
                    // message to show; any other status is treated as success and data is parsed.
                    if (response.getString("status").equals("0")) {//提示用户
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        init(response.getString("data"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // Network errors for this and the other list requests are ignored, leaving the spinner
            // without items.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * Parses the branch array into generalsname and generalsid by index, binds the names to
     * sp_entrusting_company, and on selection copies the pair at that position into groupid and
     * groupname; an empty array yields an empty spinner and groupid stays unset.
     */
    public void init(String jsonstr) {
        try {
            JSONArray jsonArray = new JSONArray(jsonstr);
            generalsname = new String[jsonArray.length()];
            generalsid=new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                generalsname[i] = URLDecoder.decode(jsonobj.getString("BranchName"));//分公司的名字
                generalsid[i] = URLDecoder.decode(jsonobj.getString("BranchId"));//guid
            }
            city_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, generalsname);
            city_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            sp_entrusting_company.setAdapter(city_adapter);
            sp_entrusting_company.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                    groupid=generalsid[position];//选中分公司的id
                    groupname=generalsname[position];//选中分公司的名称
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Requests customers matching the typed text in the cached city, rebuilds Business_list, and
     * sets a new YvAdapter on field_text with this activity as the item click listener so a pick
     * fills busin.
     */
    private void Sourcebusiness(String name) {
        String cityname = UiUtil.getInformation(AssActivity.this, Setting.CITYNAME);
        HashMap<String, String> mMap = new HashMap<String, String>();
        mMap.put("Input", name);
        mMap.put("CityName", cityname);
        String url = VolleyUtil.getAbsoluteUrl("Home/GetCustomerList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getString("status").equals("0")) {//提示用户
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        //用实体列表保存数据，使显示的名称和id一一对应
                        if (Business_list != null) {
                            Business_list.clear();//先清除，然后新增
                        }
                        // The data field holds a JSON array as a string, so it is parsed a second
                        // time after the outer response object.
                        JSONArray jsonArray = new JSONArray(response.getString("data"));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                            wyEntity entity = new wyEntity();
                            entity.setCustomerId(jsonobj.getString("CustomerId"));//业务来源Id
                            entity.setCustomerName(jsonobj.getString("CustomerName"));//业务来源名称
                            entity.setNameCode(jsonobj.getString("NameCode"));//业务来源编码
                            Business_list.add(entity);
                        }
                        adapterwy = new YvAdapter(AssActivity.this, Business_list);
                        field_text.setAdapter(adapterwy);
                        adapterwy.notifyDataSetChanged();//刷新
                        field_text.setOnItemClickListener(AssActivity.this);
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
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * Reads the clicked entity from the adapter's own list, then writes its name into the field
     * and keeps its id in busin, which tableOneSave sends as CustomerId.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        ArrayList<wyEntity> wy = adapterwy.getList();//所有的业务来源数据
        businessname = wy.get(position).getCustomerName();
        busin = wy.get(position).getCustomerId();
        field_text.setText(businessname);
        Log.e("获取的业务来源", "业务来源id" + busin + "来源的名称" + businessname);
    }


    /**
     * Requests guarantee companies for the cached city using the field's text at call time, which
     * is empty when called from initView, and offers the names as suggestions in et_company_name.
     */
    private void bondingcompany()
    {
        //获取城市名称
        String cityname = UiUtil.getInformation(AssActivity.this, Setting.CITYNAME);
        String name = et_company_name.getText().toString().trim();
        HashMap<String, String> mMap = new HashMap<String, String>();
        mMap.put("Input", name);
        mMap.put("CityName", cityname);
        String url = VolleyUtil.getAbsoluteUrl("Home/GetGuaranteeCorpList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getString("status").equals("0")) {//提示用户
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        JSONArray jsonArray = new JSONArray(response.getString("data"));
                        CompanyId = new String[jsonArray.length()];
                        CompanyName = new String[jsonArray.length()];
                        CompanyCode = new String[jsonArray.length()];
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                            CompanyId[i] = URLDecoder.decode(jsonobj.getString("CustomerId"));
                            CompanyName[i] = URLDecoder.decode(jsonobj.getString("CustomerName"));
                            CompanyCode[i] = URLDecoder.decode(jsonobj.getString("NameCode"));

                        }
                        // Suggestions show CompanyName, and the click listener below reads all
                        // three parallel arrays at the clicked position.
                        Company_adapt = new ArrayAdapter<String>(AssActivity.this, android.R.layout.simple_dropdown_item_1line, CompanyName);
                        Company_adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        et_company_name.setAdapter(Company_adapt);
                        et_company_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                companyid=CompanyId[position];
                                companyname=CompanyName[position];
                                companycode=CompanyCode[position];
                                Log.e("担保公司",companyid+ companyname+companycode);
                            }
                        });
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
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }



    /**
     * Requests the business varieties with no parameters and binds their names to
     * sp_Source_business; SpinnerSelectedListener2 then copies the code and name at the selected
     * position.
     */
    private void VarietiesName() {//业务品种
        HashMap<String, String> mMap = new HashMap<String, String>();
        String url = VolleyUtil.getAbsoluteUrl("Home/GetVarietyList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getString("status").equals("0")) {//提示用户
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        JSONArray jsonArray = new JSONArray(response.getString("data"));
                        VarietyCode = new String[jsonArray.length()];
                        VarietyName = new String[jsonArray.length()];
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                            VarietyCode[i] = URLDecoder.decode(jsonobj.getString("VarietyCode"));
                            VarietyName[i] = URLDecoder.decode(jsonobj.getString("VarietyName"));
                        }
                        source_adapter = new ArrayAdapter<String>(AssActivity.this, android.R.layout.simple_spinner_item, VarietyName);
                        source_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp_Source_business.setAdapter(source_adapter);
                        sp_Source_business.setOnItemSelectedListener(new SpinnerSelectedListener2());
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
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * Fixed list, filled at once; the listener keeps both the text and the zero-based index, and
     * only the index is sent.
     */
    private void propertystate() {//物业状态
        sp_Surety_state = (Spinner) findViewById(R.id.sp_Surety_state);
        hosesestate_adapter = new ArrayAdapter<String>(AssActivity.this, android.R.layout.simple_spinner_item, HouseState);
        hosesestate_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_Surety_state.setAdapter(hosesestate_adapter);
        sp_Surety_state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                wystate = HouseState[position];
                wystateid=position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    //目的加载
    private void purpose() {
        HashMap<String, String> mMap = new HashMap<String, String>();
        String url = VolleyUtil.getAbsoluteUrl("Home/GetPurposeList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getString("status").equals("0")) {//提示用户
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        JSONArray jsonArray = new JSONArray(response.getString("data"));
                        Purpose = new String[jsonArray.length()];//目的
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                            Purpose[i] = URLDecoder.decode(jsonobj.getString("Purpose"));

                        }
                        assess_adapter = new ArrayAdapter<String>(AssActivity.this, android.R.layout.simple_spinner_item, Purpose);
                        assess_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp_assess.setAdapter(assess_adapter);
                        sp_assess.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                purpose = Purpose[position];//循环的位置
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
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
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }
//子目的
  private void subtitle(){
      Map<String, String> mMap = new HashMap<String, String>();
      // Read before the request and captured by the callback, so the branch decision uses the
      // cached branch id at the time the request was made.
      final  String branchid = UiUtil.getInformation(AssActivity.this, Setting.BRANCHID);
      String url = VolleyUtil.getAbsoluteUrl("Home/GetPurposeSubList");
      MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
          @Override
          public void onResponse(JSONObject response) {
              try {
                  if (response.getString("status").equals("0")) {//提示用户
                      String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                      Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                  } else {
                      final JSONArray jsonArray = new JSONArray(response.getString("data"));
                      PurposeSub = new String[jsonArray.length()];//子目的
                      for (int i = 0; i < jsonArray.length(); i++) {
                          JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                          PurposeSub[i] = URLDecoder.decode(jsonobj.getString("PurposeSub"));

                      }
                      if(branchid.equals("10101")){
                           // Insert appends "" and sorts; an empty string sorts before any
                           // non-empty one, so the blank choice becomes position 0 and the initial
                           // selection.
                           List list = Insert(PurposeSub, "");
                            final String[] array1 = (String[]) list.toArray(new String[0]);
                          sub_adapter = new ArrayAdapter<String>(AssActivity.this, android.R.layout.simple_spinner_item, array1);
                          sub_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                          sp_goal.setAdapter(sub_adapter);
                          sp_goal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                              @Override
                              public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                  // Both outcomes store the chosen entry, the blank one giving "",
                                  // which tableOneSave sends as PurposeSub.
                                  if (array1[position].equals("")){
                                      purposesub="";
                                      Log.d("waaaaa", purposesub);
                                  }else {
                                      purposesub = array1[position];
                                      Log.d("waaaaa", purposesub);
                                  }
                              }

                              @Override
                              public void onNothingSelected(AdapterView<?> parent) {

                              }
                          });

                      }else {
                          sub_adapter = new ArrayAdapter<String>(AssActivity.this, android.R.layout.simple_spinner_item, PurposeSub);
                          sub_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                          sp_goal.setAdapter(sub_adapter);
                          sp_goal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                              @Override
                              public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                  purposesub = PurposeSub[position];//循环的位置
                                  Log.d("waaaaa11", purposesub);
                              }

                              @Override
                              public void onNothingSelected(AdapterView<?> parent) {

                              }
                          });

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
      VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
  }
    /**
     * Copies the array into a new list, appends the extra value, and sorts in natural String
     * order; for example ["B", "A"] with "" becomes ["", "A", "B"].
     */
    private List Insert(String[] intArr, String insertNum){
        List<String> list = new ArrayList<String>();
        for (String i : intArr) list.add(i);
        list.add(insertNum);
        Collections.sort(list);//排序
        System.out.println(list);
        return list;
    }



    /**
     * Requests the city list, fills CityId, CityName and DistrictName by index and cityMap by
     * name, binds the names to sp_city, selects the cached city, and reloads the districts on
     * every later selection.
     */
    private void LoadNodeName() {
        HashMap<String, String> mMap = new HashMap<String, String>();
        String url = VolleyUtil.getAbsoluteUrl("Home/GetCityList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getString("status").equals("0")) {//提示用户
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        JSONArray jsonArray = new JSONArray(response.getString("data"));
                        CityId = new String[jsonArray.length()];
                        CityName = new String[jsonArray.length()];
                        DistrictName=new String[jsonArray.length()];
                        cityMap=new HashMap<String,String>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                            CityId[i] = URLDecoder.decode(jsonobj.getString("CityId"));
                            CityName[i] = URLDecoder.decode(jsonobj.getString("CityName"));
                            DistrictName[i]=URLDecoder.decode(jsonobj.getString("DistrictName"));
                            cityMap.put(CityName[i],DistrictName[i]);
                        }
                        nodo_adapter = new ArrayAdapter<String>(AssActivity.this, android.R.layout.simple_spinner_item, CityName);
                        nodo_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp_city.setAdapter(nodo_adapter);
                        // Runs before the listener is attached, so the cached city is selected and
                        // its districts loaded even before the user touches the spinner.
                        spAdper(cityMap,sp_city);

                        sp_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                // cityname and cityid are taken at the same position, so the id
                                // sent by tableOneSave matches the shown name.
                                cityname = (String) sp_city.getSelectedItem();
                                cityid = CityId[arg2];
                                // Clearing first keeps the previous city's districts from staying
                                // in the shared list when LoadNodeName1 appends the new ones.
                                if(areas!=null){
                                    areas.clear();
                                }
                                LoadNodeName1(cityMap,cityname);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });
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
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * 选中缓存中的城市，并加载该城市的行政区
     *
     * @param map 城市名与行政区的对应表
     * @param sp_loaddown 城市下拉框
     */
    private void spAdper(HashMap<String, String> map,Spinner sp_loaddown) {
        String cityname = UiUtil.getInformation(this, Setting.CITYNAME);
        //城市加载的名字
        SpinnerAdapter apsAdapter = sp_loaddown.getAdapter();
        int k = apsAdapter.getCount();
        for (int i = 0; i < k; i++) {
            if (cityname.equals(apsAdapter.getItem(i).toString())) {
                sp_loaddown.setSelection(i, true);
                break;
            }
        }
        //得到缓存城市名字
        LoadNodeName1(map,cityname);
    }

    /**
     * Looks up the city's comma-separated districts and splits them; a worker thread appends each
     * to areas and posts what 1 to handler, for example "A,B,C" adds three entries.
     */
    private void LoadNodeName1( HashMap<String, String> map,String cityname) {//加载行政区
        String s = map.get(cityname);
        Log.i("-----------", s);
        stringArr=s.split(",");
        new Thread(){
            @Override
            public void run() {
                for (String st:stringArr) {
                    areas.add(st);
                    Log.e("&&&&&&&&&", "onResponse: " +st+":");
                }
                Message msg=new Message();
                msg.what=1;
                msg.obj=areas;
                handler.sendMessage(msg);
            }
        }.start();
   }

    //add地址的时候，要保存一份数据地址
    private void saveViewInstance(final View inflatView) {
        final ViewHolder vh = new ViewHolder();
        vh.setId(mark);
        TextView tv_propert = (TextView) inflatView.findViewById(R.id.tv_property);
        String propertyHtml = "<font color=#f93b42>*</font>估价对象";
        UiUtil.setHtmlMethods(tv_propert, propertyHtml);
        TextView tv_coveredarea = (TextView) inflatView.findViewById(R.id.tv_coveredarea);
        String coveredAreaHtml = "<font color=#f93b42>*</font>建筑面积";
        UiUtil.setHtmlMethods(tv_coveredarea, coveredAreaHtml);
        TextView tv_arealand = (TextView) inflatView.findViewById(R.id.tv_arealand);
        String landAreaHtml = "<font color=#f93b42>*</font>土地面积";
        UiUtil.setHtmlMethods(tv_arealand, landAreaHtml);
        TextView tv_original_building = (TextView) inflatView.findViewById(R.id.tv_original_building);
        String originalPriceHtml = "<font color=#f93b42>*</font>原建购价";
        UiUtil.setHtmlMethods(tv_original_building, originalPriceHtml);

        //物业名称
        et_tenement_name = (EditText) inflatView.findViewById(R.id.et_tenement_name);

        //动态获取输入的物业名称
        et_tenement_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            //采用重复检测的方法
            @Override
            public void afterTextChanged(Editable s) {
                // flag is set before the request so later edits do not send another duplicate
                // check while it stays true.
                if (flag==false){
                    flag=true;
                    String tenementname = s.toString().trim();
                    RepeaTest(tenementname);
                }

            }
        });
        //建筑面积
        et_covered_area = (EditText) inflatView.findViewById(R.id.et_covered_area);
        //土地面积
        et_acreage = (EditText) inflatView.findViewById(R.id.et_acreage);
        //原建购价
        et_purchasing = (EditText) inflatView.findViewById(R.id.et_purchasing);
        //房地产权人
        et_obligee = (EditText) inflatView.findViewById(R.id.et_obligee);
        //备注
        et_remark = (EditText) inflatView.findViewById(R.id.et_remark);
        // Number class plus decimal flag restricts the keyboard to digits and a decimal point for
        // area and price.
        et_covered_area.setInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL);//可带小数点的"数字"
        et_acreage.setInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL);//可带小数点的"数字"
        et_purchasing.setInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL);//可带小数点的"数字"

        //行政区域
        spin_xzq = (Spinner) inflatView.findViewById(R.id.spin_xzq1);
        //登记时间
        tv_recorddate = (TextView) inflatView.findViewById(R.id.tv_recorddate);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd ");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String datas = formatter.format(curDate);
        // The row's record date starts as today and is sent as BuyDate unless changed through the
        // picker.
        tv_recorddate.setText(datas);
        tv_recorddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar calendar = Calendar.getInstance();
                // The picker writes through the captured holder rather than the shared
                // tv_recorddate field, so it updates this row even after a newer row has been
                // added.
                new MonPickerDialog(AssActivity.this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        vh.getTv_recorddate().setText(DateUtil.clanderTodatetime(calendar, "yyyy-MM-dd"));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });


        //房产用途
        sp_use = (Spinner) inflatView.findViewById(R.id.sp_use);
        //房类型
        sp_roomtype = (Spinner) inflatView.findViewById(R.id.sp_roomtype);
        //权利性质
        droit_type = (Spinner) inflatView.findViewById(R.id.sp_droittype);
        //删除按钮
        ImageView image = (ImageView) inflatView.findViewById(R.id.img_delete);

        //竣工年份
        tv_completion_year = (TextView) inflatView.findViewById(R.id.tv_completion_year);
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy");
        Date curDate1 = new Date(System.currentTimeMillis());//获取当前时间
        String datas1 = formatter1.format(curDate1);
        // Defaults the completion year to the current year, sent as FinishedYear.
        tv_completion_year.setText(datas1);

        tv_completion_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调用年份选择框
                final Calendar calendar = Calendar.getInstance();
                new YearPickerDialog(AssActivity.this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        // Only the year matters because the text is formatted with "yyyy"; the
                        // month set above does not appear in the output.
                        vh.getTv_completion_year().setText(DateUtil.clanderTodatetime(calendar, "yyyy"));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();

            }
        });

        //删除按钮
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row can be deleted only while more than one exists, so the default single row
                // always remains.
                if (stack.size() > 1) {
                    if (!TextUtils.isEmpty(litarray.toString())) {
                        myLinearLayout.removeView(inflatView);
                        stack.pop();
                    }
                } else
                    UiUtil.toast(AssActivity.this, "默认的不能删除！");

            }
        });


        // Built over the shared areas list, so districts loaded later appear in this row's
        // spinner; the field now refers to this row's adapter, which is the one handler notifies.
        xzq_adapter = new ArrayAdapter<String>(AssActivity.this, android.R.layout.simple_spinner_item, areas);
        xzq_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spin_xzq.setAdapter(xzq_adapter);
        xzq_adapter.notifyDataSetChanged();
        spin_xzq.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                        String selectedItem = (String) spin_xzq.getSelectedItem();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // 权利性质下拉框
        house_adapter = new ArrayAdapter<String>(AssActivity.this, android.R.layout.simple_spinner_item, type);
        house_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        droit_type.setAdapter(house_adapter);
        droit_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
               String nature = droit_type.getSelectedItem().toString();
                Log.e("nature", nature);
                // Stores the numeric code the save click sends as EquityKind: "个人" gives "1", "企业"
                // gives "2".
                if (nature.equals("个人")) {
                    vh.setDroittype("1");
                } else if (nature.equals("企业")) {
                    vh.setDroittype("2");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        house_adapter = new ArrayAdapter<String>(AssActivity.this, android.R.layout.simple_spinner_item, usetype);
        house_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_use.setAdapter(house_adapter);
        sp_use.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                String use = sp_use.getSelectedItem().toString();
                Log.e("nature", use);


            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        house_adapter = new ArrayAdapter<String>(AssActivity.this, android.R.layout.simple_spinner_item, housekind);
        house_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_roomtype.setAdapter(house_adapter);
        sp_roomtype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                String roomtype = sp_roomtype.getSelectedItem().toString();
                Log.e("nature", roomtype);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // The save click reads every value through these holder references, not through the shared
        // fields, so each row contributes its own widgets.
        vh.setSp_roomtype(sp_roomtype);
        vh.setSp_use(sp_use);
        vh.setSpin_xzq1(spin_xzq);
        vh.setEt_acreage(et_acreage);
        vh.setEt_covered_area(et_covered_area);
        vh.setEt_obligee(et_obligee);
        vh.setEt_tenement_name(et_tenement_name);
        vh.setEt_purchasing(et_purchasing);
        vh.setTv_completion_year(tv_completion_year);
        vh.setTv_recorddate(tv_recorddate);
        vh.setEt_remark(et_remark);
        ls_vh.add(vh);
    }

    private boolean flag=false;
    /**
     * Values of the matching estate from the last SelectSameEstate response; the loop overwrites
     * them, so with several matches the last array element wins.
     */
    String dsn=null;
    String branchName=null;
    String EstaName=null;
    String gfa=null;
    String originalSum=null;
    String landArea=null;
    String holderName=null;
    String finishedYear=null;
    String detailRemark=null;
    String equityKind=null;
    /**
     * Scratch value used while rebuilding the right-nature list: 1 for "个人", 2 for "企业", compared
     * with the returned EquityKind.
     */
    private int typeindex = 1;
//重复性检测
    private void RepeaTest(String estateName) {
        Map<String, String> params = new HashMap<String, String>();
        if (!TextUtils.isEmpty(dataid)) {
            //发送数据
            params.put("id", dataid);//id
            params.put("estateName", estateName);//物业名称
            params.put("branchId", groupid);//所属分公司
            params.put("billKindSub", pgzl);//业务子准类

            Log.d("物业名称重复检测: ", dataid + estateName + pgzl);
            String url = VolleyUtil.getAbsoluteUrl("OrderProject/SelectSameEstate");
            MyJsonObjectRequest updateJsonRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, params,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {

                                // Server-reported failure shows the decoded message and changes no
                                // row.
                                if (response.getString("status").equals("0")) {//提示用户
                                    String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                    Toast.makeText(AssActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                                } else {
                                    JSONArray jsonArray = new JSONArray(response.getString("data"));
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jo = jsonArray.getJSONObject(i);
                                        EstaName = jo.getString("EstateName");
                                        dsn = jo.getString("DistrictName");
                                        gfa = jo.getString("Gfa");
                                        originalSum = jo.getString("OriginalSum");
                                        landArea = jo.getString("LandArea");
                                        holderName = jo.getString("HolderName");
                                        finishedYear = jo.getString("FinishedYear");
                                        detailRemark = jo.getString("DetailRemark");
                                        equityKind = jo.getString("EquityKind");//权利性质
                                        branchName = jo.getString("BranchName");
                                    }

                                    // branchName stays null when no match comes back, so no prompt
                                    // is shown and the row keeps its own district and equity lists.
                                    if (branchName != null) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(AssActivity.this);
                                        builder.setMessage(branchName+"分公司已经存在该物业信息，是否加载!");
                                        builder.setTitle("提示");
                                        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                // These fields point at the most recently inflated
                                                // row, so the loaded values go there.
                                                et_tenement_name.setText(EstaName);//物业名称
                                                et_covered_area.setText(gfa);//建筑面积
                                                et_acreage.setText(landArea);//土地面积
                                                et_purchasing.setText(originalSum);//原建购价
                                                et_obligee.setText(holderName);//房地产权人
                                                tv_completion_year.setText(finishedYear);//竣工年份
                                                et_remark.setText(detailRemark);//备注
                                            }
                                        });
                                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                        builder.create().show();
                                    // Copies areas, removes the matched district, then inserts it
                                    // at the front; for example [A, B, C] with B becomes [B, A,
                                    // C], so the spinner preselects the server's district.
                                    List<String> listsz = new ArrayList<String>();//重新定义一个总行政区域添加listsz
                                    for (int i = 0; i < areas.size(); i++) {
                                        listsz.add(areas.get(i));
                                        Log.e("总行政区域的个数", i + "");
                                    }
                                    for (int i = 0; i < listsz.size(); i++) {
                                        if (listsz.get(i).equals(dsn)) {
                                            listsz.remove(i);
                                            Log.e("行政区域", i + "");
                                        }
                                    }
                                    listsz.add(0, dsn);//将重复的行政区域添加到第一位
                                    System.out.print(dsn + " ");
                                    ArrayAdapter arrayAdapter = new ArrayAdapter<>(AssActivity.this, android.R.layout.simple_spinner_item, listsz);
                                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    arrayAdapter.notifyDataSetChanged();
                                    // A new adapter over the reordered copy replaces the
                                    // shared-list adapter for this row's district spinner only.
                                    spin_xzq.setAdapter(arrayAdapter);
                                    spin_xzq.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                            districtname = (String) spin_xzq.getSelectedItem();
                                        }
                                        @Override
                                        public void onNothingSelected(AdapterView<?> arg0) {
                                        }
                                    });
                                    // Rebuilds the labels with the returned kind first. For
                                    // EquityKind "2": [个人, 企业] has 企业 removed at index 1, giving
                                    // [个人], then 企业 is inserted at 0, giving [企业, 个人]. For "1" the
                                    // result is [个人, 企业].
                                    final List<String> list_type = new ArrayList<String>();
                                    for (int i = 0; i < type_list.size(); i++) {
                                        list_type.add(type_list.get(i));
                                        Log.e("权利性质个数",i+"");
                                    }
                                    for (int i = 0; i < list_type.size(); i++) {
                                        if (list_type.get(i).equals("个人")) {
                                            typeindex = 1;
                                        }
                                        if (list_type.get(i).equals("企业")) {
                                            typeindex = 2;
                                        }
                                        if (String.valueOf(typeindex).equals(equityKind)){
                                            list_type.remove(i);
                                        }

                                    }
                                    if (equityKind.equals("1")){
                                        list_type.add(0,"个人");
                                    }else if (equityKind.equals("2")){
                                        list_type.add(0,"企业");
                                    }
                                    System.out.print(equityKind + " ");
                                    ArrayAdapter arrayAdapter1 = new ArrayAdapter(AssActivity.this, android.R.layout.simple_spinner_item, list_type);
                                    arrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    arrayAdapter1.notifyDataSetChanged();
                                    droit_type.setAdapter(arrayAdapter1);
                                    droit_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                            String nature =  list_type.get(arg2);
                                            Log.e("nature", nature);
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> arg0) {
                                        }
                                    });
                                    }


                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network failure of the duplicate check dismisses progressdialog and shows
                    // the shared network error text.
                    progressdialog.dismiss();
                    UiUtil.toast(AssActivity.this, R.string.net_error);
                }
            });
            VolleyUtil.getInstance(this).addToRequestQueue(updateJsonRequest);
        }
    }

    /**
     * Wires one land row the same way as a property row: required labels, decimal-only fields for
     * ratio, price, years and both areas, a delete button guarded by stack1, a district spinner
     * over the shared areas list, and a holder appended to ls_vhone.
     */
    private void saveViewInstanceOne(final View inflatView) {
        final ViewHolerOne vhone = new ViewHolerOne();
        vhone.setId(mark1);
        TextView tv_ground = (TextView) inflatView.findViewById(R.id.tv_property);
        String groundHtml = "<font color=#f93b42>*</font>宗地位置";
        UiUtil.setHtmlMethods(tv_ground, groundHtml);
        TextView tv_landarea = (TextView) inflatView.findViewById(R.id.tv_landarea);
        String landAreaHtml = "<font color=#f93b42>*</font>土地面积";
        UiUtil.setHtmlMethods(tv_landarea, landAreaHtml);
        TextView tv_coveredarea = (TextView) inflatView.findViewById(R.id.tv_coveredarea);
        String coveredAreaHtml = "<font color=#f93b42>*</font>建筑面积";
        UiUtil.setHtmlMethods(tv_coveredarea, coveredAreaHtml);

        //宗地位置
        et_groundposition = (EditText) inflatView.findViewById(R.id.et_groundposition);
        //宗地号
        et_Parcelnumber = (EditText) inflatView.findViewById(R.id.et_Parcelnumber);
        //权证号
        et_landuse = (EditText) inflatView.findViewById(R.id.et_landuse);
        //房地产权人
        et_landperson = (EditText) inflatView.findViewById(R.id.et_landperson);
        //物业用途
        et_landobject = (EditText) inflatView.findViewById(R.id.et_landobject);
        //容积率
        et_ratio = (EditText) inflatView.findViewById(R.id.et_ratio);
        //原土地购价
        et_original = (EditText) inflatView.findViewById(R.id.et_original);
        //剩余年限
        et_durable = (EditText) inflatView.findViewById(R.id.et_durable);
        //土地面积
        et_arealand = (EditText) inflatView.findViewById(R.id.et_arealand);
        //建筑面积
        et_buildingarea = (EditText) inflatView.findViewById(R.id.et_buildingarea);
        //详细信息
        et_remark1 = (EditText) inflatView.findViewById(R.id.et_remark);
        //所在行政区
        spin_district = (Spinner) inflatView.findViewById(R.id.spin_district);

        ImageView image = (ImageView) inflatView.findViewById(R.id.img_delete);
        et_ratio.setInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL);//可带小数点的"数字"
        et_original.setInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL);//可带小数点的"数字"
        et_durable.setInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_arealand.setInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL);//可带小数点的"数字"
        et_buildingarea.setInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL);//可带小数点的"数字"

        //删除按钮
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with property rows, the last remaining land row cannot be deleted.
                if (stack1.size() > 1) {
                    if (!TextUtils.isEmpty(litarray1.toString())) {
                        myLinearLayoutone.removeView(inflatView);
                        stack1.pop();
                    }
                } else
                    UiUtil.toast(AssActivity.this, "默认的不能删除！");
            }
        });
        // Shares areas with the property rows, so one city selection refreshes the districts for
        // both steps through handler.
        district_adapter = new ArrayAdapter<String>(AssActivity.this, android.R.layout.simple_spinner_item, areas);
        district_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spin_district.setAdapter(district_adapter);
        district_adapter.notifyDataSetChanged();
        spin_district.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                String selectedItem = (String) spin_district.getSelectedItem();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // The land save click reads each value through these holder references, one holder per
        // row.
        vhone.setSpin_district(spin_district);
        vhone.setEt_arealand(et_arealand);
        vhone.setEt_buildingarea(et_buildingarea);
        vhone.setEt_durable(et_durable);
        vhone.setEt_groundposition(et_groundposition);
        vhone.setEt_landobject(et_landobject);
        vhone.setEt_landuse(et_landuse);
        vhone.setEt_landperson(et_landperson);
        vhone.setEt_ratio(et_ratio);
        vhone.setEt_original(et_original);
        vhone.setEt_Parcelnumber(et_Parcelnumber);
        vhone.setEt_remark(et_remark1);
        ls_vhone.add(vhone);
    }


    /**
     * Inflates a property row, pushes it, inserts it at index mark and records it; mark starts at
     * 0, so a new row is placed above the earlier ones.
     */
    private void addChildView() {
        childView = LayoutInflater.from(this).inflate(R.layout.item_orderone, null);
        if (mark==0){
            stack.push(childView);
            myLinearLayout.addView(childView,mark);
        }
        else {
            stack.push(childView);
            myLinearLayout.addView(childView,mark++);

        }
        saveViewInstance(childView);

    }

    /**
     * Land-row counterpart of addChildView, using mark1, stack1 and myLinearLayoutone.
     */
    private void addChildViewOne() {
        childViewone = LayoutInflater.from(this).inflate(R.layout.item_asessadded, null);
        if (mark1==0){
            stack1.push(childViewone);
            myLinearLayoutone.addView(childViewone,mark1);
        } else {
            stack1.push(childViewone);
            myLinearLayoutone.addView(childViewone,mark1++);

        }
        saveViewInstanceOne(childViewone);
    }

    //上传图片
    private void uploadpic(int num) {
        if (num >= path.size()) {
            for (int i = 0; i < path.size(); i++) {
                String mp = path.get(i);
                Log.e("DFS", mp);
            }
            Message message = new Message();
            message.what = 1;
            mHandler.sendMessage(message);
        } else {
            String mpic = path.get(num);
            Log.e("DFS", path + "");
            //转字节数组
            byte[] p = String2byte(mpic);
            if (p == null) {
                mHandler.sendEmptyMessage(3);
                return;
            }
            postpicRequest(p, num);
        }

    }

    //转化字节函数
    public byte[] String2byte(String path) {
        bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(path);
        } catch (OutOfMemoryError e) {
            //内存溢出。。捕捉异常
            e.printStackTrace();
        }
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, bos);
        byte[] bytes = bos.toByteArray();
        return bytes;
    }

    /**
     * Right-nature labels, filled in onCreate, that RepeaTest copies when it rebuilds a row's
     * right-nature spinner.
     */
    private ArrayList<String> type_list = new ArrayList<String>();
    /**
     * Main-thread receiver for background results: 1 all images uploaded, 2 server message in obj,
     * 3 upload failure, 4 one image done, 5 property rows saved, 6 land rows saved. OkHttp
     * callbacks run on worker threads, so they post here instead of touching views.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    progressdialog.dismiss();
                    try {
                        Thread.sleep(800);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(AssActivity.this);
                    builder.setTitle("温馨提示");
                    builder.setCancelable(false);
                    builder.setMessage("\t\t\t\t\t上传图片完成!");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //图片选择清除
                            path.clear();
                            adapter.notifyDataSetChanged();
                            dialog.dismiss();

                        }
                    }).create().show();
                    break;
                case 2:

                    progressdialog.dismiss();
                    String daa = (String) msg.obj;
                    Toast.makeText(getApplicationContext(), daa, Toast.LENGTH_LONG).show();
                    break;
                case 3:
                    progressdialog.dismiss();
                    Toast.makeText(getApplicationContext(), "上传失败!", Toast.LENGTH_LONG).show();
                    break;
                //每上传成功一张进度加1
                case 4:
                    // Progress max was set to path.size() in onClick, so each successful image
                    // moves the bar one step; obj carries the index just uploaded.
                    progressdialog.incrementProgressBy(1);

                    int i = (int) msg.obj;
                    Log.e(i+"增加:", "1");
                    break;
                case 5:
                    progressdialog.dismiss();
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(AssActivity.this);
                    builder1.setTitle("温馨提示");
                    builder1.setMessage("\t\t\t\t\t保存成功!");
                    builder1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            //成功以后
                            product_two.setBackgroundResource(R.drawable.step_02_hover);//详细信息
                            // After the property step, "房产+土地" continues to the land panel; any
                            // other kind goes to the image panel.
                            if (kind.equals("房产+土地")) {

                                subLayout1.setVisibility(View.GONE);
                                subLayout2.setVisibility(View.GONE);
                                subLayout3.setVisibility(View.VISIBLE);
                                subLayout4.setVisibility(View.GONE);
                                mViewOne.setVisibility(View.GONE);
                                mViewTow.setVisibility(View.GONE);
                                mViewThree.setVisibility(View.VISIBLE);
                                mViewFour.setVisibility(View.GONE);
                            } else{
                                subLayout1.setVisibility(View.GONE);
                                subLayout2.setVisibility(View.GONE);
                                subLayout3.setVisibility(View.GONE);
                                subLayout4.setVisibility(View.VISIBLE);
                                mViewOne.setVisibility(View.GONE);
                                mViewTow.setVisibility(View.GONE);
                                mViewThree.setVisibility(View.GONE);
                                mViewFour.setVisibility(View.VISIBLE);
                            }
                        }
                    }).create().show();
                    break;
                case 6:
                    progressdialog.dismiss();
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(AssActivity.this);
                    builder2.setTitle("温馨提示");
                    builder2.setMessage("\t\t\t\t\t保存成功!");
                    builder2.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            //成功以后
                            product_three.setBackgroundResource(R.drawable.step_02_hover);//详细信息
                            subLayout1.setVisibility(View.GONE);
                            subLayout2.setVisibility(View.GONE);
                            subLayout3.setVisibility(View.GONE);
                            subLayout4.setVisibility(View.VISIBLE);
                            mViewOne.setVisibility(View.GONE);
                            mViewTow.setVisibility(View.GONE);
                            mViewThree.setVisibility(View.GONE);
                            mViewFour.setVisibility(View.VISIBLE);
                        }
                    }).create().show();
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * Handles two results: the selector's list, accepted for any request code with RESULT_OK, and
     * the rotated image, returned for request code 1 with result code 1. While path holds no
     * entries, only a fresh ImageAdapter over path is set and the intent data is not read.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("选择个几个图片",path.size()+"");
        if (path.size()==0){
            //适配器
            adapter = new ImageAdapter(AssActivity.this, path);
            recycler.setAdapter(adapter);
        }
        else {
            if (resultCode == RESULT_OK) {
                // The selection replaces the whole list; the selector was opened with the current
                // paths as already chosen, so earlier picks that remain selected are kept.
                List<String> pathList = data.getStringArrayListExtra("select_result");
                for (String path : pathList) {
                    Log.e("ImagePathList", path);
                }
                path.clear();
                path.addAll(pathList);
                adapter.notifyDataSetChanged();
            }else if (requestCode==1&&resultCode==1){//如果是旋转
                String imagepath = data.getStringExtra("KEY_USER_ID");
                Log.e("Imagepath",imagepath);
                if (tag!=-1){//如果不是默认的
                    path.set(tag, imagepath);
                } else {
                    path.add(imagepath);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }
    /**
     * Posts the project-details form to DoOrderProjectData. Id is "0" for the first save and the
     * stored dataid afterwards, so saving again updates the same record. On success the decoded
     * data becomes dataid, and the confirm button of the success dialog moves to the next step
     * chosen by kind.
     */
    private void tableOneSave(String SalesMan, String Customer, String Projectname, String client, String clientaddress, String Stringbackname, String countname, String phone) {
        //从缓存中取值
        String cityidS = UiUtil.getInformation(this, Setting.CITYID);
        String cityidnames = UiUtil.getInformation(this, Setting.CITYNAME);
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);
        String BankContactMobile = et_backphone.getText().toString().trim();//备案人手机
        String EntpContactTel = ed_Surveycontact.getText().toString().trim();//联系人电话
        String BankContactTel = ed_Surveyphone.getText().toString().trim();//调查联系人电话
        String beizhu = tv_Notesone.getText().toString().trim();//备注
        String forecast = ed_Forecast.getText().toString().trim();
        String billinfo = ed_Billinfo.getText().toString().trim();
        Map<String, String> params = new HashMap<String, String>();
        if (dataid.equals("")) {
            params.put("Id", "0");//数据的id
            Log.d("AssActivity", "新增的dataid: " + dataid);
        } else {
            params.put("Id", dataid);//数据的id
            Log.d("AssActivity", "修改的dataid: " + dataid);
        }
        params.put("UserName", jobnumber);
        params.put("RealName", realname);//姓名
        params.put("BranchId", groupid);//分公司id
        params.put("BranchName", groupname);//分公司名称
        params.put("ProjectName", Projectname);//项目名称
        params.put("CustomerId", busin);//业务来源id
        params.put("CustomerName", Customer);//业务来源名称
        params.put("GuaranteeCorpId", companyid);//担保公司id
        params.put("GuaranteeCorpName", companyname);//担保公司名称
        params.put("BillDate", datas);//下单时间
        params.put("ClientName", client);//客户姓名
        params.put("SalesMan", SalesMan);//业务经理
        // kindid is 1 to 3; for example "房产+土地" at index 2 is sent as "3".
        params.put("BillKind", kindid + "");//业务准类 1房产 2土地 3房产+土地
        Log.d("AssActivity", "saveonItemSelected:" + kindid);
        params.put("BillKindSub", pgzl);//业务子准类
        Log.d("BillKindSub:", pgzl);
        // An empty cityid means no city was selected from sp_city, so the cached city id is sent
        // instead.
        if (cityid.equals("")) {
            params.put("CityId", cityidS);//城市id
            Log.d("城市IDcityid为空", cityidS);
        } else {
            params.put("CityId", cityid);//城市id
            Log.d("城市IDcityid", cityid);
        }

        if (cityname.equals("")) {
            params.put("CityName", cityidnames);//城市名称
            Log.d("城市名称为空", cityidnames);
        } else {
            params.put("CityName", cityname);//城市名称
            Log.d("城市名称", cityname);

        }
        params.put("ClientAddress", clientaddress);//客户地址
        params.put("VarietyCode", varietyid);//业务品种编码
        params.put("VarietyName", varietyname);//业务品种名称
        // Sent as the zero-based index, so "正常" is "0" and "打通" is "2".
        params.put("HouseState", wystateid + "");//物业状态 正常 双拼 打通

        params.put("Purpose", purpose);//目的

        //子目的
        params.put("PurposeSub", purposesub);
        Log.d("提交的purposesub", purposesub);
        params.put("Remark", beizhu);//备注
        params.put("BankContact", Stringbackname);//银行联系人
        params.put("BankContactMobile", BankContactMobile);//银行联系人手机
        params.put("EntpContact", countname);//查勘联系人姓名
        params.put("EntpContactMobile", phone);//查勘联系人电话
        params.put("EntpContactTel", EntpContactTel);//联系人电话
        params.put("BankContactTel", BankContactTel);//调查联系人电话

//分数
        params.put("ForecastSelfPoints", forecast);//预估自测分
        params.put("BillinfoSelfPoints", billinfo);//单位自测分

        String url = VolleyUtil.getAbsoluteUrl("/OrderProject/DoOrderProjectData");
        MyJsonObjectRequest updateJsonRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getString("status").equals("0")) {//提示用户
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(AssActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                // Every later step (property, land, images, workflow) checks this
                                // value before sending anything.
                                dataid = URLDecoder.decode(response.getString("data"), "UTF-8");//编辑需要添加
                                Log.d("AssActivity", "onResponse: " + dataid);
                                AlertDialog.Builder builder = new AlertDialog.Builder(AssActivity.this);
                                builder.setTitle("温馨提示");
                                builder.setMessage("\t\t\t\t\t保存成功!");
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        progressdialog.dismiss();
                                        //下一步  房产资料
                                        product_one.setBackgroundResource(R.drawable.step_01_hover);
                                        // Next panel after the project save: "房产" and "房产+土地" go
                                        // to property rows, "土地" goes to land rows.
                                        if (kind.equals("房产")) {

                                            subLayout1.setVisibility(View.GONE);
                                            subLayout2.setVisibility(View.VISIBLE);
                                            subLayout3.setVisibility(View.GONE);
                                            subLayout4.setVisibility(View.GONE);
                                            mViewOne.setVisibility(View.GONE);
                                            mViewTow.setVisibility(View.VISIBLE);
                                            mViewThree.setVisibility(View.GONE);
                                            mViewFour.setVisibility(View.GONE);

                                        } else if (kind.equals("土地")) {
                                            //土地

                                            subLayout1.setVisibility(View.GONE);
                                            subLayout2.setVisibility(View.GONE);
                                            subLayout3.setVisibility(View.VISIBLE);
                                            subLayout4.setVisibility(View.GONE);
                                            mViewOne.setVisibility(View.GONE);
                                            mViewTow.setVisibility(View.GONE);
                                            mViewThree.setVisibility(View.VISIBLE);
                                            mViewFour.setVisibility(View.GONE);
                                        } else if (kind.equals("房产+土地")) {
                                            //房产资料土地资料
                                            subLayout1.setVisibility(View.GONE);
                                            subLayout2.setVisibility(View.VISIBLE);
                                            subLayout3.setVisibility(View.GONE);
                                            subLayout4.setVisibility(View.GONE);
                                            mViewOne.setVisibility(View.GONE);
                                            mViewTow.setVisibility(View.VISIBLE);
                                            mViewThree.setVisibility(View.GONE);
                                            mViewFour.setVisibility(View.GONE);
                                        }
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
                // Network failure dismisses the progress dialog and leaves dataid unchanged, so a
                // later retry still sends "0" for a project never saved.
                progressdialog.dismiss();
                UiUtil.toast(getApplicationContext(), R.string.net_error);

            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(updateJsonRequest);

    }

    /**
     * 第二个保存资料
     *
     * @param EstateName
     * @param region
     * @param Gfa
     * @param LandArea
     * @param HolderName
     * @param FinishedYear
     * @param OriginalSum
     * @param DetailRemark
     * @param EquityKind
     * @param BuyDate
     * @param EsUse
     * @param HouseKind
     */
    private void uploadtwo(ArrayList<String> EstateName, ArrayList<String> region, ArrayList<String> Gfa, ArrayList<String> LandArea, ArrayList<String> HolderName, ArrayList<String> FinishedYear, ArrayList<String> OriginalSum, ArrayList<String> DetailRemark, ArrayList<String> EquityKind, ArrayList<String> BuyDate, ArrayList<String> EsUse, ArrayList<String> HouseKind) {

        // Sends all property rows in one multipart POST to DoOrderProjectEstateData: Id, UserName
        // and RealName once, then each list as repeated parts with the same field name. The result
        // is reported through mHandler as what 5 on status "1", what 2 with the server text
        // otherwise, and what 3 on transport failure.
        String url1 = VolleyUtil.getAbsoluteUrl("/OrderProject/DoOrderProjectEstateData");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);

        builder.addFormDataPart("Id", dataid);//id
        builder.addFormDataPart("UserName", jobnumber);//用户
        builder.addFormDataPart("RealName", realname);//姓名
        //第二发送给服务器的数据
        if (EstateName != null && !"".equals(EstateName)) {//物业名称
            for (int i = 0; i < EstateName.size(); i++) {
                // One part per row under the same name; for two rows the body holds EstateName
                // twice, then DistrictName twice, so the server can pair values by their order.
                builder.addFormDataPart("EstateName", EstateName.get(i));
            }
            //行政区域
            if (region != null && !"".equals(region)) {
                for (int i = 0; i < region.size(); i++) {
                    builder.addFormDataPart("DistrictName", region.get(i));
                    Log.e("DistrictName", region.get(i));
                }
                //建筑面积
                if (Gfa != null && !"".equals(Gfa)) {
                    for (int i = 0; i < Gfa.size(); i++) {
                        builder.addFormDataPart("Gfa", Gfa.get(i));
                        Log.e("Gfa", Gfa + "");
                    }
                    //土地面积
                    if (LandArea != null && !"".equals(LandArea)) {
                        for (int i = 0; i < LandArea.size(); i++) {
                            builder.addFormDataPart("LandArea", LandArea.get(i));
                        }
                        //房地产权人
                        if (HolderName != null && !"".equals(HolderName)) {
                            for (int i = 0; i < HolderName.size(); i++) {
                                builder.addFormDataPart("HolderName", HolderName.get(i));
                            }
                            //竣工年份
                            if (FinishedYear != null && !"".equals(FinishedYear)) {
                                for (int i = 0; i < FinishedYear.size(); i++) {
                                    builder.addFormDataPart("FinishedYear", FinishedYear.get(i));
                                }
                                //原建购价
                                if (OriginalSum != null && !"".equals(OriginalSum)) {
                                    for (int i = 0; i < OriginalSum.size(); i++) {
                                        builder.addFormDataPart("OriginalSum", OriginalSum.get(i));
                                    }
                                    //备注
                                    if (DetailRemark != null && !"".equals(DetailRemark)) {
                                        for (int i = 0; i < DetailRemark.size(); i++) {
                                            builder.addFormDataPart("DetailRemark", DetailRemark.get(i));
                                        }
                                        //权利性质
                                        if (EquityKind != null && !"".equals(EquityKind)) {
                                            for (int i = 0; i < EquityKind.size(); i++) {
                                                builder.addFormDataPart("EquityKind", EquityKind.get(i));
                                            }
                                            //登记时间
                                            if (BuyDate != null && !"".equals(BuyDate)) {
                                                for (int i = 0; i < BuyDate.size(); i++) {
                                                    builder.addFormDataPart("BuyDate", BuyDate.get(i));
                                                }
                                                //房产用途
                                                if (EsUse != null && !"".equals(EsUse)) {
                                                    for (int i = 0; i < EsUse.size(); i++) {
                                                        // The usage list is sent under the field name
                                                        // EstateUse.
                                                        builder.addFormDataPart("EstateUse", EsUse.get(i));
                                                    }
                                                    //房类型
                                                    if (HouseKind != null && !"".equals(HouseKind)) {
                                                        for (int i = 0; i < HouseKind.size(); i++) {
                                                            builder.addFormDataPart("HouseKind", HouseKind.get(i));
                                                        }

                                                        Log.e("录入房产资料明细", "saveData:" + dataid + "物业名称:" + EstateName + region + ":" + Gfa + LandArea + HolderName + FinishedYear + OriginalSum + DetailRemark + EquityKind);
                                                        // A new OkHttpClient with 60-second connect, write
                                                        // and read timeouts is built for this request.
                                                        RequestBody requestBody = builder.build();
                                                        Request request = new Request.Builder().url(url1).post(requestBody).build();
                                                        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
                                                        OkHttpClient okHttpClient = httpBuilder
                                                                .connectTimeout(60, TimeUnit.SECONDS)
                                                                .writeTimeout(60, TimeUnit.SECONDS)
                                                                .readTimeout(60, TimeUnit.SECONDS)
                                                                .build();
                                                        //异步上传
                                                        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
                                                            @Override
                                                            public void onFailure(okhttp3.Call call, IOException e) {
                                                                System.out.println("request = " + call.request().url());
                                                                System.out.println("上传失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
                                                                mHandler.sendEmptyMessage(3);
                                                            }

                                                            @Override
                                                            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                                                                String response1 = response.body().string();//服务器返回来的数据
                                                                Log.e("服务器返回数据格式", response1);
                                                                //json数据解析 保存
                                                                try {
                                                                    JSONObject jsonObject = new JSONObject(response1);
                                                                    String status = jsonObject.getString("status");
                                                                    String data = jsonObject.getString("data");
                                                                    Log.e("服务器返回 satus", status + "");
                                                                    Log.e("服务器返回 data", data + "");
                                                                    // Only status "1" counts as success; the data text
                                                                    // of any other status is shown as a toast through
                                                                    // what 2.
                                                                    if (status.equals("1")) {

                                                                        progressdialog.dismiss();
                                                                        Message message = new Message();
                                                                        message.what = 5;
                                                                        mHandler.sendMessage(message);
                                                                    } else {
                                                                        progressdialog.dismiss();
                                                                        Message message = new Message();
                                                                        message.what = 2;
                                                                        message.obj = data;
                                                                        mHandler.sendMessage(message);
                                                                    }
                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        });
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    //第三个土地资料
    private void uploadThree() {
        // Land-step counterpart of uploadtwo: the same Id, UserName and RealName header, each land
        // list sent as repeated parts whose names end in 1, posted to DoOrderProjectLandData and
        // reported as what 6 on success.
        String url1 = VolleyUtil.getAbsoluteUrl("/OrderProject/DoOrderProjectLandData");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);
        builder.addFormDataPart("Id",dataid);//id
        builder.addFormDataPart("UserName", jobnumber);//用户
        builder.addFormDataPart("RealName", realname);//姓名

        //第三传给服务器数据
        if (EstateName1 != null && !"".equals(EstateName1)) {//宗地位置
            for (int i = 0; i < EstateName1.size(); i++) {
                builder.addFormDataPart("EstateName1", EstateName1.get(i));
            }
            //行政区域
            if (xzq != null && !"".equals(xzq)) {
                for (int i = 0; i < xzq.size(); i++) {
                    builder.addFormDataPart("DistrictName1", xzq.get(i));
                    Log.e("DistrictName1", xzq.get(i));
                }
                //宗地号
                if (LandNo != null && !"".equals(LandNo)) {
                    for (int i = 0; i < LandNo.size(); i++) {
                        builder.addFormDataPart("LandNo1", LandNo.get(i));
                        Log.e("LandNo", LandNo + "");
                    }
                    //权证号
                    if (CertificateNo != null && !"".equals(CertificateNo)) {
                        for (int i = 0; i < CertificateNo.size(); i++) {
                            builder.addFormDataPart("CertificateNo1", CertificateNo.get(i));
                        }
                        //房地产权人
                        if (HolderName1 != null && !"".equals(HolderName1)) {
                            for (int i = 0; i < HolderName1.size(); i++) {
                                builder.addFormDataPart("HolderName1", HolderName1.get(i));
                            }
                            //物业用途
                            if (EstateUse != null && !"".equals(EstateUse)) {
                                for (int i = 0; i < EstateUse.size(); i++) {
                                    builder.addFormDataPart("EstateUse1", EstateUse.get(i));
                                }
                                //容积率
                                if (PlotRatio != null && !"".equals(PlotRatio)) {
                                    for (int i = 0; i < PlotRatio.size(); i++) {
                                        builder.addFormDataPart("PlotRatio1", PlotRatio.get(i));
                                    }
                                    //剩余年限
                                    if (OddYears != null && !"".equals(OddYears)) {
                                        for (int i = 0; i < OddYears.size(); i++) {
                                            builder.addFormDataPart("OddYears1", OddYears.get(i));
                                        }
                                        //土地面积
                                        if (LandArea1 != null && !"".equals(LandArea1)) {
                                            for (int i = 0; i < LandArea1.size(); i++) {
                                                builder.addFormDataPart("LandArea1", LandArea1.get(i));
                                            }
                                            //原土地购价
                                            if (OriginalSum1 != null && !"".equals(OriginalSum1)) {
                                                for (int i = 0; i < OriginalSum1.size(); i++) {
                                                    builder.addFormDataPart("OriginalSum1", OriginalSum1.get(i));
                                                }
                                                //建筑面积
                                                if (Gfa1 != null && !"".equals(Gfa1)) {
                                                    for (int i = 0; i < Gfa1.size(); i++) {
                                                        builder.addFormDataPart("Gfa1", Gfa1.get(i));
                                                    }
                                                    //详细信息
                                                    if (DetailRemark1 != null && !"".equals(DetailRemark1)) {
                                                        for (int i = 0; i < DetailRemark1.size(); i++) {
                                                            builder.addFormDataPart("DetailRemark1", DetailRemark1.get(i));
                                                        }
                                                        Log.e("录入土地资料明细", "saveData:" + dataid + "物业名称:" + EstateName1 + xzq + ":" + LandNo + CertificateNo + HolderName1 + EstateUse + PlotRatio + OddYears + DetailRemark1 + OriginalSum1 + Gfa1 + LandArea1);
                                                        RequestBody requestBody = builder.build();
                                                        Request request = new Request.Builder().url(url1).post(requestBody).build();
                                                        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
                                                        OkHttpClient okHttpClient = httpBuilder
                                                                .connectTimeout(60, TimeUnit.SECONDS)
                                                                .writeTimeout(60, TimeUnit.SECONDS)
                                                                .readTimeout(60, TimeUnit.SECONDS)
                                                                .build();
                                                        //异步上传
                                                        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
                                                            @Override
                                                            public void onFailure(okhttp3.Call call, IOException e) {
                                                                System.out.println("request = " + call.request().url());
                                                                System.out.println("上传失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
                                                                mHandler.sendEmptyMessage(3);
                                                            }
                                                            @Override
                                                            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {

                                                                String response1 = response.body().string();//服务器返回来的数据
                                                                Log.e("服务器返回数据格式", response1);
                                                                //json数据解析 保存
                                                                try {
                                                                    JSONObject jsonObject = new JSONObject(response1);
                                                                    String status = jsonObject.getString("status");
                                                                    String data = jsonObject.getString("data");
                                                                    Log.e("服务器返回 satus", status + "");
                                                                    Log.e("服务器返回 data", data + "");
                                                                    // Success posts what 6, whose dialog moves on to the
                                                                    // image panel.
                                                                    if (status.equals("1")) {
                                                                        progressdialog.dismiss();
                                                                        Message message = new Message();
                                                                        message.what = 6;
                                                                        mHandler.sendMessage(message);
                                                                    } else {
                                                                        progressdialog.dismiss();
                                                                        Message message = new Message();
                                                                        message.what = 2;
                                                                        message.obj = data;
                                                                        mHandler.sendMessage(message);

                                                                    }
                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        });
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    //单张上传图片，成功后继续上传下一张
    private void postpicRequest(byte[] s, final int num) {
        String url = VolleyUtil.getAbsoluteUrl("/OrderProject/DoOrderProjectImagesData");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);
        builder.addFormDataPart("Id",dataid);//id
        builder.addFormDataPart("UserName", jobnumber);//用户
        builder.addFormDataPart("RealName", realname);//姓名
        // The JPEG bytes go in a file part named HouseFileList with the image/jpeg content type.
        builder.addFormDataPart("HouseFileList", s + "", RequestBody.create(MEDIA_TYPE_JPG, s));//发送图片
        Log.e("XXX", s + "");
        RequestBody requestBody = builder.build();
        Request request = new Request.Builder().url(url).post(requestBody).build();
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        OkHttpClient okHttpClient = httpBuilder
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        //异步上传
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                System.out.println("request = " + call.request().url());
                System.out.println("上传失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
                progressdialog.dismiss();
                Message message = new Message();
                message.what = 3;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                String response1 = response.body().string();//服务器返回来的数据
                Log.e("上传图片服务器返回数据格式", response1);
                //json数据解析 保存
                try {
                    JSONObject jsonObject = new JSONObject(response1);
                    String status = jsonObject.getString("status");
                    String data = jsonObject.getString("data");
                    Log.e("服务器返回 satus", status + "");
                    Log.e("服务器返回 data", data + "");
                    if (status.equals("1")) {
                        Message message = new Message();
                        message.what = 4;
                        message.obj = num;
                        mHandler.sendMessage(message);
                        // The next upload starts only after this one is confirmed, so images reach
                        // the server in path order.
                        uploadpic(num + 1);//循环上传
                        Log.e("服务器返回num", num + "");
                    } else {
                        Message message = new Message();
                        message.what = 2;
                        message.obj = data;
                        mHandler.sendMessage(message);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // An unreadable response stops the chain and shows the failure toast.
                    mHandler.sendEmptyMessage(3);
                }
            }
        });
    }

    private Spinner sp_house;//业务准类
    //选择下一步节点和处理人的对话框
    private void dialog(final int sendType) {
        dialog1 = new CustomDialog(this);
        dialog1.setCancelable(false);
        // onClick calls getProcessNode before this method, but its response arrives later on the
        // main thread, so these spinner fields are assigned before the response uses them.
        sp_step_next = (Spinner) dialog1.findViewById(R.id.sp_step_next);
        sp_step_hander = (Spinner) dialog1.findViewById(R.id.sp_step_hander);
        dialog1.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int sendtp = sendType;
                sendComplete(sendtp, dataid);
            }
        });
        dialog1.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                progressdialog.dismiss();
            }
        });
        dialog1.show();
    }

    /**
     * Next-node entities from the last GetWfNodeData response, cleared before each refill so
     * adapter positions match.
     */
    ArrayList<NextnodeEntity> next_list=new ArrayList<>();//下一步节点list
    ArrayList<NextHanderEntity> handler_list=new ArrayList<>();//处理人list
    ArrayList<String> handlerER = new ArrayList<>();
    /**
     * Name, Id and NodeId of the selected next node; sendComplete sends them for estimate and
     * report.
     */
    String nodname="";
    String ids="";
    String nodeids="";
//获取下一步节点
    private void getProcessNode(final int SendType)  {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sendType", String.valueOf(SendType));//sendtype
        params.put("billKindSub", pgzl);//业务子准类
        params.put("branchId", groupid);//分公司id

        Log.d("AssActivity", "sendComplete: " + SendType + pgzl + groupid);
        String url = VolleyUtil.getAbsoluteUrl("OrderProject/GetWfNodeData");

        MyJsonObjectRequest updateJsonRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getString("status").equals("0")) {//提示用户

                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(AssActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                JSONArray jsonArray1 = new JSONArray(response.getString("data"));
                                if (next_list != null) {
                                    next_list.clear();//先清除，然后新增
                                }
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    JSONObject jo = jsonArray1.getJSONObject(i);
                                    NextnodeEntity nextnodeEntity=new NextnodeEntity();
                                    nextnodeEntity.setId(URLDecoder.decode(jo.getString("Id")));//节点id
                                    nextnodeEntity.setNodeId(URLDecoder.decode(jo.getString("NodeId")));//节点NodeId
                                    nextnodeEntity.setNodeName(URLDecoder.decode(jo.getString("NodeName")));//节点名称
                                    next_list.add(nextnodeEntity);
                                }
                                assManageAdapter = new AssManageAdapter(AssActivity.this, next_list);
                                sp_step_next.setAdapter(assManageAdapter);
                                assManageAdapter.notifyDataSetChanged();
                                sp_step_next.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        ArrayList<NextnodeEntity> wylist = assManageAdapter.getList();//所有的下一步节点
                                         nodname= wylist.get(position).getNodeName();
                                         ids= wylist.get(position).getId();
                                        nodeids=wylist.get(position).getNodeId();
                                        Log.d("获取的数据为", ids+nodeids+nodname);
                                        //调用处理人接口
                                        getNexthandler(SendType,ids,nodeids);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressdialog.dismiss();
                UiUtil.toast(AssActivity.this, R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(updateJsonRequest);
    }
//获取下一步处理人
    String NextDealRealName="";
    /**
     * Handler names from the sp_step_hander selection; they stay empty if no handler is selected
     * and are then sent empty.
     */
    String NextDealUserName="";
    /**
     * Requests the users for the chosen node and binds them to sp_step_hander; nodeId is sent as
     * NodeId and Id joined by a comma, for example NodeId "5" and Id "12" give "5,12".
     */
    private void getNexthandler(int SendType, String ids, String NodeIds) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sendType", String.valueOf(SendType));//sendtype
        params.put("billKindSub", pgzl);//业务子准类
        params.put("branchId", groupid);//分公司id
        params.put("nodeId",NodeIds+"," + ids);//节点NodeId与Id
        Log.d("AssActivity", "sendComplete1: " + SendType+groupid+ids+"," +NodeIds);
        String url = VolleyUtil.getAbsoluteUrl("OrderProject/GetNodeUserList");
        MyJsonObjectRequest updateJsonRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getString("status").equals("0")) {//提示用户

                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(AssActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                if (handler_list != null) {
                                    handler_list.clear();//先清除，然后新增
                                }
                                JSONArray jsonArray = new JSONArray(response.getString("data"));
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jo = jsonArray.getJSONObject(i);
                                    NextHanderEntity nextHander=new NextHanderEntity();
                                    nextHander.setWorkflowNodeId(jo.getString("WorkflowNodeId"));
                                    nextHander.setUserName(URLDecoder.decode(jo.getString("UserName")));//处理人用户名
                                    nextHander.setUserId(jo.getString("UserId"));//处理人id
                                    nextHander.setRealName(URLDecoder.decode(jo.getString("RealName")));//处理人姓名
                                    nextHander.setNodeId(jo.getString("NodeId"));//节点id
                                    handler_list.add(nextHander);
                                }
                                reportManageAdapter = new ReportManageAdapter(AssActivity.this, handler_list);
                                sp_step_hander.setAdapter(reportManageAdapter);
                                sp_step_hander.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // Reads the clicked handler from the adapter's list and
                                        // keeps its real and user names for sendComplete.
                                        ArrayList<NextHanderEntity> rmlist = reportManageAdapter.getList();//所有的处理人
                                        NextDealRealName = rmlist.get(position).getRealName();
                                        NextDealUserName = rmlist.get(position).getUserName();
                                        Log.d("获取的数据为", NextDealRealName + NextDealUserName);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressdialog.dismiss();
                UiUtil.toast(AssActivity.this, R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(updateJsonRequest);
    }

    /**
     * 确认提交
     *
     * @param SendType
     * @param dataid
     */
    private void sendComplete(final int SendType, String dataid) {
        Map<String, String> params = new HashMap<String, String>();
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);
        String userid = UiUtil.getInformation(this, Setting.USERID);
        params.put("Id", dataid);//项目资料id
        params.put("UserId", userid);//用户id
        params.put("UserName", jobnumber);//用户名
        params.put("RealName", realname);//姓名
        params.put("SendType", String.valueOf(SendType));//类型

        params.put("BranchId", groupid);//分公司id
        params.put("BranchName", groupname);//分公司名称

        // Enquiry (type 1) is sent without node or handler, matching onClick, which calls this
        // directly for enquiry without opening the node dialog.
        if (SendType==2||SendType==3){
            //下一步节点id
            params.put("NextNodeName", nodname);//nodename
            // Same "NodeId,Id" order as the nodeId parameter in getNexthandler.
            params.put("NextNodeId", nodeids+","+ids);//下一步节点id
            params.put("NextDealUserName",NextDealUserName);//下一步处理人username
            params.put("NextDealRealName",NextDealRealName);//下一步处理人realname
        }

        Log.d("AssActivity", "提交的参数: " + dataid + jobnumber + realname + userid + SendType + groupid + groupname + nodname+nodeids+","+ids+NextDealUserName+NextDealRealName);
        String url = VolleyUtil.getAbsoluteUrl("/OrderProject/DoPostOrderData");
        MyJsonObjectRequest updateJsonRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Dismissed before the status check so both success and a
                            // server-reported failure clear it.
                            progressdialog.dismiss();
                            if (response.getString("status").equals("0")) {//提示用户
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(AssActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                            } else {

                                URLDecoder.decode(response.getString("data"), "UTF-8");//json的data解析
                                product_four.setBackgroundResource(R.drawable.step_03_hover);//确认提交
                                if (SendType == 1) {
                                    Toast.makeText(AssActivity.this, "发送至询价已完成！", Toast.LENGTH_LONG).show();
                                    dialog1.dismiss();
                                } else if (SendType == 2) {
                                    Toast.makeText(AssActivity.this, "发送出预估！", Toast.LENGTH_LONG).show();
                                    dialog1.dismiss();
                                } else {
                                    Toast.makeText(AssActivity.this, "发送出报告！", Toast.LENGTH_LONG).show();
                                    dialog1.dismiss();

                                }
                                //返回上一页面并刷新
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressdialog.dismiss();
                UiUtil.toast(AssActivity.this, R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(updateJsonRequest);
    }

    /**
     * Dispatches the shared buttons: adding property or land rows, picking images, uploading them,
     * and the three workflow actions (estimate, report, enquiry).
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            //新增布局土地资料
            case R.id.layout_addViewdata:
                // With fewer than two land rows an add always proceeds; with two or more it
                // proceeds only while click is true, and click is then cleared.
                if (stack1.size()>=2){
                    if (click){
                        addChildViewOne();
                        click=false;
                    }
                }else {
                    addChildViewOne();
                }
                break;
            //房产
            case R.id.layout_addView:
                if (stack.size()>=2){
                    if (click){
                        addChildView();
                        click=false;
                    }
                }else {
                    addChildView();
                }
                break;
            //图片选择按钮
            case R.id.layout_selectimage:
                // Multi-select of up to 20 images with a camera option, starting from the current
                // path list as already chosen; the result returns through onActivityResult.
                ImageConfig imageConfig
                        = new ImageConfig.Builder(
                        new GlideLoader())
                        .steepToolBarColor(getResources().getColor(R.color.blue))
                        .titleBgColor(getResources().getColor(R.color.blue))
                        .titleSubmitTextColor(getResources().getColor(R.color.white))
                        .titleTextColor(getResources().getColor(R.color.white))
                        // 开启多选
                        .mutiSelect()
                        // 多选时的最大数量
                        .mutiSelectMaxSize(20)
                        // 开启拍照功能
                        .showCamera()
                        // 已选择的图片路径
                        .pathList(path)
                        // 拍照后存放的图片路径
                        .filePath("/ImageSelector/Pictures")
                        .build();
                ImageSelector.open(AssActivity.this, imageConfig);   // 开启图片选择器

                break;
            case R.id.layout_saveimage:
                //上传按钮
                if (buttonUtils.isFastClick()) {
                    if (path.size()>0){
                        //数字进度条
                        progressdialog = new ProgressDialog(this);
                        progressdialog.setMessage("图片正在上传中...");
                        progressdialog.setCancelable(false);
                        //能否在外部点击关闭
                        progressdialog.setCanceledOnTouchOutside(true);
                        // One progress step per image, matching the what 4 increments.
                        progressdialog.setMax(path.size());
                        //是显示条状样式
                        progressdialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        //该方法为累计值，所以先减去当前进度归零
                        progressdialog.incrementProgressBy(-progressdialog.getProgress());
                        progressdialog.show();
                        // The dialog is shown before this check and dismissed at once when the
                        // project has not been saved.
                        if (TextUtils.isEmpty(dataid)) {
                            Toast.makeText(AssActivity.this, "请先保存项目资料！", Toast.LENGTH_LONG).show();
                            progressdialog.dismiss();
                        } else {
                            uploadpic(num);
                        }
                    }else {
                        UiUtil.toast(this,"没有选择图片，不能上传！");
                    }

                }
                break;


            // Estimate: needs a saved project and is refused for branch id 10101 combined with
            // "个贷住宅"; otherwise it loads the next nodes and opens the node dialog.
            case R.id.layout_estimate:
                SendType = 2;//出预估
                final int sntype = SendType;
                if (TextUtils.isEmpty(dataid)) {
                    Toast.makeText(AssActivity.this, "请先保存项目资料！", Toast.LENGTH_LONG).show();
                }else if (groupid.equals("10101")&&pgzl.equals("个贷住宅")) {
                    UiUtil.toast(this,"深圳个贷住宅出预估请到询价系统！");
                }
                else {
                    progressdialog = new ProgressDialog(this);
                    progressdialog.setMessage("正在提交中...");
                    progressdialog.setCancelable(true);
                    progressdialog.show();
                    // getProcessNode is called before dialog, but its response is handled later on
                    // the main thread, after dialog has assigned the spinners it fills.
                    getProcessNode(sntype );
                    dialog(sntype);
                }

                break;

            // Report: needs only a saved project, then follows the same node-dialog path as the
            // estimate with send type 3.
            case R.id.layout_report:
                SendType = 3;//出报告
                final int sntype1 = SendType;
                if (TextUtils.isEmpty(dataid)) {
                    Toast.makeText(AssActivity.this, "请先保存项目资料！", Toast.LENGTH_LONG).show();
                }
                else {
                    progressdialog = new ProgressDialog(this);
                    progressdialog.setMessage("正在提交中...");
                    progressdialog.setCancelable(true);
                    progressdialog.show();
                    getProcessNode(sntype1);

                    dialog(sntype1);
                }
                break;
            // Enquiry is checked in this order: saved project, branch id 10106, branch id 10101
            // with "个贷住宅", then only "对公" may continue after a confirmation dialog; every other
            // kind gets a toast.
            case R.id.layout_enquiry:
                SendType = 1;//询价
                if (TextUtils.isEmpty(dataid)) {
                    Toast.makeText(AssActivity.this, "请先保存项目资料！", Toast.LENGTH_LONG).show();
                } else if (groupid.equals("10106")) {
                    UiUtil.toast(this,"成都不需要询价！");
                } else if (groupid.equals("10101")&&pgzl.equals("个贷住宅")) {
                    UiUtil.toast(this,"深圳个贷住宅请到询价系统中询价");
                }
                else if (pgzl.equals("对公")) {//只有对公的需要询价
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("是否发送询价？");
                    builder.setTitle("提示");
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            progressdialog = new ProgressDialog(AssActivity.this);
                            progressdialog.setMessage("正在提交中...");
                            progressdialog.setCancelable(true);
                            progressdialog.show();
                            // Sends directly without the node dialog; SendType is read when the
                            // confirm button is pressed.
                            sendComplete(SendType, dataid);
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();

                }else {
                    UiUtil.toast(this,"只有对公的需要询价！");
                }
                break;
        }
    }

    //返回键时设置结果并关闭页面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back handling returns the same RESULT_OK as the title bar's back button and consumes the
        // key event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //业务品种选择
    class SpinnerSelectedListener2 implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            varietyid = VarietyCode[arg2];
            varietyname = VarietyName[arg2];
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

}
