/*
 * Shows and edits one assessment order as four step panels: basic information, house rows, land
 * rows, and photos plus sending the order on. onCreate binds the views and queues the option-list
 * requests, and onStart calls loadData. The loadData response fills every panel and stores
 * detailsid, BranchId and the other values that each later save, upload or send posts back. Basic
 * info is saved through Volley. House rows, land rows and photos go out as OkHttp multipart posts,
 * whose background callbacks report to mHandler by message code. Estimate and report sends first
 * fetch a workflow node and a handler into a CustomDialog, and only then does sendComplete post
 * the order.
 */
package com.zallenix.szgcams.activity.manage;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallenix.androidlib.utils.Base64Utils;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.function.ImageRotationActivity;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.adapter.AssManageAdapter;
import com.zallenix.szgcams.adapter.HouseAadpter;
import com.zallenix.szgcams.adapter.ImageAdapter;
import com.zallenix.szgcams.adapter.LandAdapter;
import com.zallenix.szgcams.adapter.MapAdapter;
import com.zallenix.szgcams.adapter.ReportManageAdapter;
import com.zallenix.szgcams.adapter.YvAdapter;
import com.zallenix.szgcams.entity.DetailEntity;
import com.zallenix.szgcams.entity.LandEntity;
import com.zallenix.szgcams.entity.MapEntity;
import com.zallenix.szgcams.entity.NextHanderEntity;
import com.zallenix.szgcams.entity.NextnodeEntity;
import com.zallenix.szgcams.entity.wyEntity;
import com.zallenix.szgcams.ui.EaseTitleBar;
import com.zallenix.szgcams.utils.FullLinearLayout;
import com.zallenix.szgcams.utils.buttonUtils;
import com.zallenix.szgcams.view.CustomDialog;
import com.zallenix.szgcams.view.GlideLoader;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：评估下单详情
 */
public class AssessDetailsActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
    private static final String TAG = "AssessDetailsActivity";
    /**
     * Content type of each photo part. String2byte re-encodes every picked file as JPEG before
     * upload, so postpicRequest can label all images with this one type whatever format the file
     * on disk had.
     */
    private static final MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpeg");
    /**
     * Indicator views, one per panel. clickAlert, the mHandler save cases and tableOneSave's
     * success dialog each make exactly one of these visible, together with the subLayout it
     * belongs to, and hide the other three.
     */
    private View mViewOne;
    private View mViewTow;
    private View mViewThree;
    private View mViewFour;
    /**
     * Step buttons across the top. loadData swaps their backgrounds to the hover drawables to mark
     * how far HandleStep says the order has got. The save paths and sendComplete light their own
     * step the same way when they succeed.
     */
    private Button product_one;
    private Button product_two;
    private Button product_three;
    private Button product_four;
    /**
     * The four included panel layouts: basic info, house rows, land rows, and photos with the send
     * buttons. Views inside the row and photo panels are looked up through these, so each
     * initView* method receives the panel it wires.
     */
    private View subLayout1;
    private View subLayout2;
    private View subLayout3;
    private View subLayout4;
    /**
     * Spinner and suggestion adapters. Each is created in the method that fetches or builds its
     * list. loadData calls notifyDataSetChanged on city_adapter, nodo_adapter, assess_adapter and
     * sub_adapter after moving the saved value to the front of the list that adapter wraps.
     */
    ArrayAdapter<String> yeadapter;
    ArrayAdapter<String> source_adapter;
    ArrayAdapter<String> assess_adapter;
    ArrayAdapter<String> sub_adapter;
    ArrayAdapter<String> nodo_adapter;
    ArrayAdapter<String> house_adapter;
    ArrayAdapter<String> city_adapter;
    ArrayAdapter<String> hosesestate_adapter;
    ArrayAdapter<String> Company_adapt;
    /**
     * District names of the currently picked city, handed by reference to HouseAadpter and
     * LandAdapter when they are built. The city spinner's listener clears it and LoadNodeName1
     * refills it, then pushes it to both adapters through setAreas.
     */
    public List<String> areas = new ArrayList<String>();
    private RecyclerView recyclerhouse;
    private RecyclerView recyclerland;
    private HouseAadpter houseAadpter;
    private LandAdapter landAdapter;
    private EditText et_contact_name;
    private AutoCompleteTextView et_company_name;
    private AutoCompleteTextView field_text;
    private TextView tv_order_data;
    private EditText et_Projectname;
    private EditText et_clientname;
    private EditText et_clientaddress;
    private EditText et_back_name;
    private EditText et_backphone;
    private EditText ed_countname;
    private EditText ed_phone;
    private EditText ed_Surveycontact;
    private EditText ed_Surveyphone;
    private EditText ed_Forecast;
    private EditText ed_Billinfo;
    private Spinner sp_Source_business;
    private Spinner sp_assess;
    private Spinner sp_goal;
    private Spinner sp_entrusting_company;
    private Spinner sp_city;
    private Spinner sp_Surety_state;
    private Spinner sp_serial_type;
    private Spinner sp_house;
    /**
     * Spinners inside the node/handler CustomDialog. dialog() looks them up again each time it
     * builds a new dialog. getProcessNode fills the first and getNexthandler fills the second, so
     * both responses write into whichever dialog was built last.
     */
    private Spinner sp_step_next;
    private Spinner sp_step_hander;
    private AssManageAdapter assManageAdapter;
    private ReportManageAdapter reportManageAdapter;
    private EditText tv_Notesone;
    private LinearLayout layout_saveone;
    private LinearLayout layout_savedata;
    private LinearLayout layout_addViewdata;
    private LinearLayout layout_savethree;
    private LinearLayout layout_addViewdthree;
    private LinearLayout layout_selectimage;
    private LinearLayout layout_saveimage;
    private LinearLayout layout_estimate;
    private LinearLayout layout_report;
    private LinearLayout layout_enquiry;
    private LinearLayout liner_one;
    private LinearLayout liner_two;
    private LinearLayout liner_three;
    private LinearLayout liner_four;
    private TextView tv_xj;
    private TextView tv_yg;
    private TextView tv_pg;
    /**
     * Grid of photos picked on this device but not yet uploaded, backed by path. recycler3 instead
     * shows the photos the server already holds, backed by listmap and rebuilt on every loadData.
     */
    private RecyclerView recycler_map;
    private ImageAdapter adapter;
    private MapAdapter mapadapter;
    /**
     * Server-side photos of the order, rebuilt from HouseFileList on each loadData and shown
     * through a new MapAdapter.
     */
    ArrayList<MapEntity> listmap;
    /**
     * Request code used for ImageRotationActivity. onActivityResult matches requestCode 1 together
     * with resultCode 1 to take a rotated image back. RESULT_OK is -1 on Android, so a plain OK
     * from the image picker does not match that branch.
     */
    public static final int REQUSET = 1;
    private RecyclerView recycler1;
    private RecyclerView recycler3;
    LinearLayoutManager layoutManager;
    LinearLayoutManager linearLayoutManager1;
    /**
     * Recreated before each save, upload or send. The response listeners, the OkHttp callbacks and
     * mHandler dismiss whichever instance was stored here last.
     */
    ProgressDialog progressdialog;
    /**
     * House rows (DetailEntity) and land rows (LandEntity). loadData clears them, refills them
     * from DetailList and binds fresh adapters over them. The save buttons in panels two and three
     * read them to build the column lists that are posted.
     */
    private ArrayList<DetailEntity> lists;
    private ArrayList<LandEntity> list_land;
    private YvAdapter adapterwy;
    /**
     * Suggestions from the latest Sourcebusiness response. Each response clears the list and
     * refills it, and adapterwy wraps it. onItemClick reads the clicked entry back through
     * adapterwy.getList().
     */
    private ArrayList<wyEntity> Business_list = new ArrayList<>();
    /**
     * Id and name of the last business source picked from the suggestions. onItemClick copies them
     * into CustomerId and CustomerName, which the basic-info save sends.
     */
    String busin = "";
    String businessname = "";
    String companyid = "";
    String companyname;
    /**
     * Column lists for the house-row save. layout_savedata's click clears them and appends one
     * value per row of lists, so index i of every list belongs to row i. uploadtwo sends each list
     * as a repeated form field.
     */
    private ArrayList<String> EstateName = new ArrayList<>();
    private ArrayList<String> region = new ArrayList<>();
    private ArrayList<String> Gfa = new ArrayList<>();
    private ArrayList<String> LandArea = new ArrayList<>();
    private ArrayList<String> HolderName = new ArrayList<>();
    private ArrayList<String> FinishedYear = new ArrayList<>();
    private ArrayList<String> OriginalSum = new ArrayList<>();
    private ArrayList<String> DetailRemark = new ArrayList<>();
    private ArrayList<String> EquityKind = new ArrayList<>();
    private ArrayList<String> BuyDate = new ArrayList<>();
    private ArrayList<String> EsUse = new ArrayList<>();
    private ArrayList<String> HouseKind = new ArrayList<>();

    /**
     * The same column layout for land rows. layout_savethree's click fills them from list_land,
     * and uploadThree sends them under field names that end in 1.
     */
    private ArrayList<String> EstateName1 = new ArrayList<>();
    private ArrayList<String> xzq = new ArrayList<>();
    private ArrayList<String> LandNo = new ArrayList<>();
    private ArrayList<String> CertificateNo = new ArrayList<>();
    private ArrayList<String> HolderName1 = new ArrayList<>();
    private ArrayList<String> EstateUse = new ArrayList<>();
    private ArrayList<String> PlotRatio = new ArrayList<>();
    private ArrayList<String> OddYears = new ArrayList<>();
    private ArrayList<String> LandArea1 = new ArrayList<>();
    private ArrayList<String> OriginalSum1 = new ArrayList<>();
    private ArrayList<String> Gfa1 = new ArrayList<>();
    private ArrayList<String> DetailRemark1 = new ArrayList<>();

    /**
     * File paths of the photos picked for upload, in upload order. ImageAdapter displays them,
     * uploadpic walks them by index, and the all-uploaded dialog in mHandler clears them before
     * reloading the order.
     */
    private ArrayList<String> path = new ArrayList<>();
    public Bitmap bitmap;
    /**
     * Position of the photo last opened in ImageRotationActivity. onActivityResult removes that
     * entry when the rotated file comes back. It stays -1 until a photo has been tapped.
     */
    private int tag = -1;
    /**
     * Index the photo upload chain starts from when the upload button is pressed. The chain then
     * counts upward through uploadpic's own argument, not through this field.
     */
    public int num = 0;
    /**
     * Order id taken from the launching Intent's "id" extra. loadData sends it Base64-encoded, and
     * the reloads after photo uploads and sends reuse it.
     */
    private String id = "0";

    /**
     * Branch names for sp_entrusting_company. init1 appends the fetched names, and loadData moves
     * the order's BranchName to index 0 so the spinner's default first position shows it.
     */
    private ArrayList<String> order_lists = new ArrayList<>();
    /**
     * Variety names for sp_Source_business. Once loadData has run, the order's saved variety sits
     * at index 0.
     */
    private ArrayList<String> VarietyName = new ArrayList<>();
    String varietyid;
    String varietyname;
    /**
     * Purpose options for sp_assess. purpose holds the text picked there, starting from loadData's
     * saved value, and tableOneSave sends it.
     */
    private ArrayList<String> Purpose = new ArrayList<>();
    String purpose = "";
    /**
     * Purpose sub-options for sp_goal. purposesub holds the picked text, starting from the saved
     * value, and tableOneSave sends it.
     */
    private ArrayList<String> PurposeSub = new ArrayList<>();
    String purposesub = "";
    /**
     * Project-type code read by loadData and sent back unchanged by tableOneSave as BillKind.
     */
    String BillKind = "";
    /**
     * Project-type labels ordered with the saved type first. houseType binds them, and kind
     * receives the picked label.
     */
    String[] variety1;
    /**
     * 1, 2 or 3 according to BillKind, with any code other than "1" or "2" treated as 3. loadData
     * uses it to seed one blank house or land row when the order has no detail rows.
     */
    private int typetag = 0;
    /**
     * Workflow nodes and their handlers for the current estimate or report send, refilled by
     * getProcessNode and getNexthandler. The string fields below hold the node and the handler
     * last picked in the dialog, and sendComplete posts those.
     */
    ArrayList<NextnodeEntity> next_list = new ArrayList<>();
    ArrayList<NextHanderEntity> handler_list = new ArrayList<>();
    String NextDealRealName = "";
    String NextDealUserName = "";
    String nodname = "";
    String ids = "";
    String nodeids = "";

    /**
     * Picked city id and name. loadData sets them first, the city spinner's listener overwrites
     * them on every pick, and tableOneSave sends them.
     */
    String cityId = "";
    String cityname = "";
    /**
     * Lists built together by LoadNodeName, so index i of each describes the same city. The city
     * spinner's listener reads CityName and CityId at the same position.
     */
    private ArrayList<String> CityId = new ArrayList<>();
    private ArrayList<String> CityName = new ArrayList<>();
    private ArrayList<String> DistrictName = new ArrayList<>();


    /**
     * Property-state labels with the saved state first. propertystate binds them, and wystate and
     * wystateid take the picked label and its position in this array.
     */
    String[] HouseState;
    String wystate;
    int wystateid = 0;
    /**
     * Report-subtype labels with the saved BillKindSub first. bxType binds them, and pgzl takes
     * the picked label.
     */
    String[] assess;
    /**
     * Code from "1" to "10" recording which BillKindSub branch loadData took.
     */
    private String types;
    /**
     * Picked report subtype. tableOneSave sends it as BillKindSub, and the inquiry and estimate
     * gates, getProcessNode, getNexthandler and RepeaTest read it.
     */
    private String pgzl;
    /**
     * Server-side Id of the loaded order, set from the detail response. Every save, upload and
     * send posts it as Id, so none of them identifies the order until loadData's response has
     * arrived.
     */
    String detailsid = "";
    /**
     * Branch of the order as loaded. The inquiry and estimate gates compare BranchId with fixed
     * ids, and the workflow requests and sendComplete post both values.
     */
    String BranchId = "";
    String BranchName = "";
    /**
     * Guarantee company id and name. loadData sets them, a pick from et_company_name's suggestions
     * replaces them, and tableOneSave sends them.
     */
    String GuaranteeCorpId = "";
    String GuaranteeCorpName = "";

    /**
     * Saved variety code and name from loadData, which tableOneSave sends instead of the variety
     * spinner's pick.
     */
    String VarietyCode = "";
    String VarietyName1 = "";
    /**
     * Project-type label picked on sp_house, and its 1-based position in variety1. kind decides
     * which panel opens after a successful save.
     */
    String kind;
    int kindid;

    String CustomerName = "";
    String CustomerId = "";
    /**
     * Today's date formatted by initViewone, shown until loadData replaces it with the order's
     * BillDate.
     */
    String datas;

    /**
     * Arrays filled by the guarantee-company request, where index i of each belongs to the same
     * company. The suggestion click reads the id and the name at the clicked position.
     */
    String[] CompanyId;
    String[] CompanyName;
    String[] CompanyCode;
    /**
     * Node and handler picker built for the latest estimate or report send. sendComplete dismisses
     * it on success.
     */
    private CustomDialog dialog1;
    /**
     * 1 for inquiry, 2 for estimate, 3 for report. onClick sets it for the button tapped and
     * passes it to the workflow requests and to sendComplete.
     */
    private int SendType = 0;
    /**
     * Maps each city name to its comma-separated district names, built by LoadNodeName. A later
     * entry with the same name replaces the earlier one.
     */
    HashMap<String, String> cityMap;

    /**
     * Created in a field initializer, so it binds to the looper of the thread that builds the
     * activity, the main thread. The OkHttp callbacks run on background threads and post codes
     * here so that the view work happens on the main thread. The codes are: 1 all photos uploaded,
     * 2 server refusal with its text in obj, 3 upload or decode failure, 4 one photo stored, 5
     * house rows saved, 6 land rows saved.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // All photos are stored. After OK the picked list is emptied and the order is
                // reloaded, so the new photos appear in recycler3 from HouseFileList instead of in
                // the local grid.
                case 1:
                    progressdialog.dismiss();
                    try {
                        Thread.sleep(800);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(AssessDetailsActivity.this);
                    builder.setTitle("温馨提示");
                    builder.setCancelable(false);
                    builder.setMessage("\t\t\t\t\t上传图片完成!");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            path.clear();
                            adapter.notifyDataSetChanged();
                            if (!"".equals(id)) {
                                loadData(id);
                            }
                            dialog.dismiss();

                        }
                    }).create().show();
                    break;
                // obj is the server's data string from a response whose status was not "1", shown
                // as it is.
                case 2:
                    progressdialog.dismiss();
                    String date = (String) msg.obj;
                    Toast.makeText(getApplicationContext(), date, Toast.LENGTH_LONG).show();
                    break;
                case 3:
                    //失败
                    progressdialog.dismiss();
                    Toast.makeText(getApplicationContext(), "上传失败!", Toast.LENGTH_LONG).show();
                    break;
                case 4:
                    //修改进度条
                    progressdialog.incrementProgressBy(1);
                    // obj is the boxed index of the photo just stored. The bar gains one per
                    // stored photo, up to the maximum set from path.size() when the upload began.
                    int i = (int) msg.obj;
                    Log.e("" + i + "增加:", "1");
                    break;
                // House rows saved. With kind "房产+土地" the land panel comes next, and any other
                // kind goes straight to the photo and send panel.
                case 5:
                    progressdialog.dismiss();
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(AssessDetailsActivity.this);
                    builder1.setTitle("温馨提示");
                    builder1.setMessage("\t\t\t\t\t保存成功!");
                    builder1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            product_two.setBackgroundResource(R.drawable.step_02_hover);
                            if (kind.equals("房产+土地")) {
                                subLayout1.setVisibility(View.GONE);
                                subLayout2.setVisibility(View.GONE);
                                subLayout3.setVisibility(View.VISIBLE);
                                subLayout4.setVisibility(View.GONE);
                                mViewOne.setVisibility(View.GONE);
                                mViewTow.setVisibility(View.GONE);
                                mViewThree.setVisibility(View.VISIBLE);
                                mViewFour.setVisibility(View.GONE);
                            } else {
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
                // Land rows saved, so the photo and send panel follows.
                case 6:
                    progressdialog.dismiss();
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(AssessDetailsActivity.this);
                    builder2.setTitle("温馨提示");
                    builder2.setMessage("\t\t\t\t\t保存成功!");
                    builder2.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            product_three.setBackgroundResource(R.drawable.step_02_hover);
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
     * Shows the loading dialog that loadData's response closes and reads the order id. initView
     * then binds the views and queues the option requests. The detail itself is requested from
     * onStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product1);
        Intent mIntent = getIntent();
        loddialog.show();
        id = mIntent.getStringExtra("id");
        initView();
        initViewsp();
        if (null != titleBar) {
            setTitleBar(titleBar);
        }
    }

    /**
     * Reloads the order each time the activity becomes visible, including on return from the image
     * picker or from ImageRotationActivity. The form then shows the server's current values in
     * place of what it showed before.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!"".equals(id)) {
            loadData(id);
        }
    }

    /**
     * The back icon in the title bar finishes the activity without saving anything.
     */
    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("评估下单详情");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Creates the server-photo list and the house and land row lists that loadData clears and
     * refills.
     */
    private void initViewsp() {
        listmap = new ArrayList<>();
        lists = new ArrayList<>();
        list_land = new ArrayList<>();
    }

    /**
     * Looks up views and gives both detail RecyclerViews vertical linear managers. It then wires
     * each panel and queues six option requests: cities, guarantee companies, purpose subs,
     * branches, varieties and purposes. Volley may deliver their responses in any order relative
     * to each other and to loadData's.
     */
    private void initView() {
        mViewOne =  findViewById(R.id.view_one);
        mViewTow =  findViewById(R.id.view_tow);
        mViewThree =  findViewById(R.id.view_three);
        mViewFour =  findViewById(R.id.view_four);
        liner_one = (LinearLayout) findViewById(R.id.liner_one);
        liner_two = (LinearLayout) findViewById(R.id.liner_two);
        liner_three = (LinearLayout) findViewById(R.id.liner_three);
        liner_four = (LinearLayout) findViewById(R.id.liner_four);
        //标题
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        //按钮操作
        product_one = (Button) findViewById(R.id.product_one);
        product_two =  (Button) findViewById(R.id.product_two);
        product_three = (Button) findViewById(R.id.product_three);
        product_four = (Button) findViewById(R.id.product_four);
        //产品详情
        subLayout1 = findViewById(R.id.includeone);
        subLayout2 = findViewById(R.id.includetwo);
        subLayout3 = findViewById(R.id.includethree);
        subLayout4 =  findViewById(R.id.includefour);
        recycler1 = (RecyclerView) findViewById(R.id.recycler1);
        recycler3 = (RecyclerView) findViewById(R.id.recycler3);
        recyclerhouse = (RecyclerView) subLayout2.findViewById(R.id.recyclerhouse);
        layoutManager = new LinearLayoutManager(this);
        recyclerhouse.setLayoutManager(layoutManager);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        houseAadpter = new HouseAadpter(lists, this, areas);
        recyclerhouse.setAdapter(houseAadpter);
        recyclerhouse.setItemAnimator(new DefaultItemAnimator());
        //土地明细信息
        recyclerland = (RecyclerView) subLayout3.findViewById(R.id.recyclerland);
        linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(OrientationHelper.VERTICAL);
        recyclerland.setLayoutManager(linearLayoutManager1);
        landAdapter = new LandAdapter(list_land, this, areas);
        recyclerland.setAdapter(landAdapter);
        recyclerland.setItemAnimator(new DefaultItemAnimator());

        //初始化基本信息
        initViewone(subLayout1);
        initViewtwo(subLayout2);
        initViewthree(subLayout3);
        initViewfour(subLayout4);
        LoadNodeName();
        bondingcompany();
        subtitle1();
        LoadCity1();
        VarietiesName1();
        purpose1();

    }

    /**
     * Shows the panel whose step button was tapped, with its indicator, and hides the other three.
     * It does not look at which steps have already been saved.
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
     * Posts the Base64 id to OrderProject/Detail. On a success status it fills every panel:
     * spinner lists get the saved value moved to the front, detail rows are rebuilt, and the step
     * and send buttons reflect the order's states. The loading dialog closes before parsing. An
     * exception while filling is printed, and the fields after that point keep their previous
     * contents.
     */
    private void loadData(String id) {
        Map<String, String> mMap = new HashMap<>();
        String encodedId = Base64Utils.encryptBASE64(id);
        mMap.put("Id", encodedId);
        Log.d("Id",encodedId);
        String url = VolleyUtil.getAbsoluteUrl("OrderProject/Detail");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, mMap,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Status "0" means data holds a URL-encoded error message. Any other
                            // status is treated as success, with data carrying the order as a JSON
                            // string that is parsed a second time below.
                            String status = response.getString("status");
                            loddialog.close();
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                JSONObject jsonobj = new JSONObject(response.getString("data"));
                                detailsid = jsonobj.getString("Id");
                                Log.d("orderDetailID", jsonobj.toString());
                                //报告类型
                                String BillKindSub = jsonobj.getString("BillKindSub");
                                Log.e("BillKindSub", BillKindSub);

                                // Each branch puts the saved BillKindSub first in the subtype
                                // list, so the spinner's default position 0 shows it. An
                                // unrecognised value falls back to "对公(个贷工商)" first and types
                                // "10". Example: "资产" gives types "7" with "资产" at index 0,
                                // followed by the remaining nine labels.
                                if (BillKindSub.equals("对公")) {
                                    String[] b =
                                            {"对公", "对公(个贷工商)", "个贷工商", "个贷住宅", "个贷办公", "个贷公寓", "个贷企业", "资产", "咨询", "拆迁"};
                                    assess = b;
                                    types = "1";
                                } else if (BillKindSub.equals("个贷工商")) {
                                    String[] b =
                                            {"个贷工商", "对公", "对公(个贷工商)", "个贷住宅", "个贷办公", "个贷公寓", "个贷企业", "资产", "咨询", "拆迁"};
                                    assess = b;
                                    types = "2";
                                } else if (BillKindSub.equals("个贷住宅")) {
                                    String[] b =
                                            {"个贷住宅", "个贷工商", "对公", "对公(个贷工商)", "个贷办公", "个贷公寓", "个贷企业", "资产", "咨询", "拆迁"};
                                    assess = b;
                                    types = "3";
                                } else if (BillKindSub.equals("个贷办公")) {
                                    String[] b =
                                            {"个贷办公", "个贷住宅", "个贷工商", "对公", "对公(个贷工商)", "个贷公寓", "个贷企业", "资产", "咨询", "拆迁"};
                                    assess = b;
                                    types = "4";
                                } else if (BillKindSub.equals("个贷公寓")) {
                                    String[] b =
                                            {"个贷公寓", "个贷办公", "个贷住宅", "个贷工商", "对公", "对公(个贷工商)", "个贷企业", "资产", "咨询", "拆迁"};
                                    assess = b;
                                    types = "5";
                                } else if (BillKindSub.equals("个贷企业")) {
                                    String[] b =
                                            {"个贷企业", "个贷公寓", "个贷办公", "个贷住宅", "个贷工商", "对公", "对公(个贷工商)", "资产", "咨询", "拆迁"};
                                    assess = b;
                                    types = "6";
                                } else if (BillKindSub.equals("资产")) {
                                    String[] b =
                                            {"资产", "个贷企业", "个贷公寓", "个贷办公", "个贷住宅", "个贷工商", "对公", "对公(个贷工商)", "咨询", "拆迁"};
                                    assess = b;
                                    types = "7";
                                } else if (BillKindSub.equals("咨询")) {
                                    String[] b =
                                            {"咨询", "个贷企业", "个贷公寓", "个贷办公", "个贷住宅", "个贷工商", "对公", "对公(个贷工商)", "资产", "拆迁"};
                                    assess = b;
                                    types = "8";
                                } else if (BillKindSub.equals("拆迁")) {
                                    String[] b =
                                            {"拆迁", "个贷企业", "个贷公寓", "个贷办公", "个贷住宅", "个贷工商", "对公", "对公(个贷工商)", "资产", "咨询"};
                                    assess = b;
                                    types = "9";
                                } else {
                                    String[] b =
                                            {"对公(个贷工商)", "个贷企业", "个贷公寓", "个贷办公", "个贷住宅", "个贷工商", "对公", "资产", "咨询", "拆迁"};
                                    assess = b;
                                    types = "10";
                                }
                                // bxType binds a new adapter over this order, so the spinner
                                // starts at position 0, the saved subtype, and its listener writes
                                // that label to pgzl.
                                bxType(assess);
                                BranchId = jsonobj.getString("BranchId");
                                BranchName = jsonobj.getString("BranchName");
                                Log.e("BranchName", BranchName);
                                //一直放到第一位
                                for (int i = 0; i < order_lists.size(); i++) {
                                    if (order_lists.get(i).equals(BranchName)) {
                                        order_lists.remove(i);
                                    }
                                }
                                order_lists.add(0, BranchName);
                                if (city_adapter != null) {
                                    city_adapter.notifyDataSetChanged();
                                }
                                // 项目名称
                                String ProjectName = jsonobj.getString("ProjectName");
                                if (ProjectName.equals("null")) {
                                    et_Projectname.setText("");
                                } else {
                                    et_Projectname.setText(UiUtil.toUTF8(ProjectName));
                                }
                                //获取备注
                                String Remark = jsonobj.getString("Remark");
                                Log.e("Remark", Remark);
                                if (Remark.equals("null")) {
                                    tv_Notesone.setText("");
                                } else {
                                    tv_Notesone.setText(Remark);
                                }
                                //银行联系人
                                String BankContact = jsonobj.getString("BankContact");
                                if (BankContact.equals("null")) {
                                    et_back_name.setText("");
                                } else {
                                    et_back_name.setText(UiUtil.toUTF8(BankContact));
                                }
                                //银行联系人电话
                                String BankContactMobile = jsonobj.getString("BankContactMobile");
                                if (BankContactMobile.equals("null")) {
                                    et_backphone.setText("");
                                } else {
                                    et_backphone.setText(BankContactMobile);
                                }
                                //委托方联系人
                                String EntpContact = jsonobj.getString("EntpContact");
                                if (EntpContact.equals("null")) {
                                    ed_countname.setText("");
                                } else {
                                    ed_countname.setText(UiUtil.toUTF8(EntpContact));
                                }
                                //委托方联系人电话
                                String EntpContactMobile = jsonobj.getString("EntpContactMobile");
                                if (EntpContactMobile.equals("null")) {
                                    ed_phone.setText("");
                                } else {
                                    ed_phone.setText(EntpContactMobile);
                                }
                                //委托方实际联系人电话
                                String EntpContactTel = jsonobj.getString("EntpContactTel");
                                Log.d("EntpContactTel: ", EntpContactTel);
                                if (EntpContactTel.equals("null")) {
                                    ed_Surveycontact.setText("");
                                } else {
                                    ed_Surveycontact.setText(UiUtil.toUTF8(EntpContactTel));
                                }
                                //银行联系人电话
                                String BankContactTel = jsonobj.getString("BankContactTel");
                                Log.d("BankContactTel: ", BankContactTel);
                                if (BankContactTel.equals("null")) {
                                    ed_Surveyphone.setText("");
                                } else {
                                    ed_Surveyphone.setText(BankContactTel);
                                }
                                //业务来源
                                CustomerId = jsonobj.getString("CustomerId");
                                CustomerName = jsonobj.getString("CustomerName");
                                // Setting this text fires field_text's watcher, which runs
                                // dealSearchHint and so a customer search for the loaded name.
                                field_text.setText(CustomerName);
                                //担保公司
                                GuaranteeCorpId = jsonobj.getString("GuaranteeCorpId");
                                GuaranteeCorpName = jsonobj.getString("GuaranteeCorpName");
                                Log.d("AssessDetailsActivity", "onResponse: " + GuaranteeCorpName);
                                if (GuaranteeCorpName.equals("null")) {
                                    et_company_name.setText("");
                                } else {
                                    et_company_name.setText(GuaranteeCorpName);
                                }
                                //下单日期
                                String BillDate = jsonobj.getString("BillDate");
                                // Keeps the first 11 characters, the same width as the "yyyy-MM-dd
                                // " pattern, trailing space included, that initViewone shows for a
                                // new order. A shorter value throws, and the catch below skips
                                // every field after this one.
                                tv_order_data.setText(BillDate.substring(0, 11));
                                //委托方
                                String ClientName = jsonobj.getString("ClientName");
                                Log.e("委托方", ClientName);
                                if (ClientName.equals("null")) {
                                    et_clientname.setText("");
                                } else {
                                    et_clientname.setText(UiUtil.toUTF8(ClientName));
                                }
                                //委托方住址
                                String ClientAddress = jsonobj.getString("ClientAddress");
                                Log.e("委托方", ClientAddress);
                                if (ClientAddress.equals("null")) {
                                    et_clientaddress.setText("");
                                } else {
                                    et_clientaddress.setText(UiUtil.toUTF8(ClientAddress));
                                }
                                //业务经理
                                String SalesMan = jsonobj.getString("SalesMan");
                                if (SalesMan.equals("null")) {
                                    et_contact_name.setText("");
                                } else {
                                    et_contact_name.setText(SalesMan);
                                }
                                //业务类型
                                BillKind = jsonobj.getString("BillKind");
                                //1是房产 2是土地 3是房产+土地
                                Log.e("BillKind", BillKind);
                                // Orders the project-type labels with the saved type first and
                                // records typetag. Any code other than "1" or "2" is handled like
                                // "3". houseType's listener sets the liner visibility again for
                                // whichever label the spinner reports as selected.
                                if (BillKind.equals("1")) {
                                    String[] a = {"房产", "土地", "房产+土地"};
                                    variety1 = a;
                                    typetag = 1;
                                    liner_three.setVisibility(View.GONE);
                                } else if (BillKind.equals("2")) {
                                    String[] a = {"土地", "房产", "房产+土地"};
                                    variety1 = a;
                                    typetag = 2;
                                    liner_two.setVisibility(View.GONE);
                                } else if (BillKind.equals("3")) {
                                    String[] a = {"房产+土地", "房产", "土地"};
                                    variety1 = a;
                                    typetag = 3;

                                } else {
                                    String[] a = {"房产+土地", "房产", "土地"};
                                    variety1 = a;
                                    typetag = 3;
                                }
                                houseType(variety1);
                                //物业状态
                                String HouseState1 = jsonobj.getString("HouseState");
                                Log.e("HouseState1", HouseState1);
                                // "0" and "1" put 正常 or 双拼 first, and any other code puts 打通
                                // first. tableOneSave turns the picked label back into its index
                                // in 正常, 双拼, 打通. So a saved "1" is shown as 双拼 and sent back as
                                // "1", and 打通 goes back as "2".
                                if (HouseState1.equals("0")) {
                                    String[] b = {"正常", "双拼",
                                            "打通"};
                                    HouseState = b;
                                } else if (HouseState1.equals("1")) {
                                    String[] b = {"双拼", "正常",
                                            "打通"};
                                    HouseState = b;

                                } else {
                                    String[] b = {"打通", "双拼",
                                            "正常"};
                                    HouseState = b;
                                }

                                propertystate(HouseState);
                                //城市名称
                                cityId = jsonobj.getString("CityId");
                                Log.e("cityId", cityId);

                                // The saved id and name are moved to index 0 of CityId and
                                // CityName, so position 0 of sp_city yields them as a pair. Each
                                // list is reordered on its own, so the pairs stay lined up when
                                // both lists hold the saved values.
                                for (int i = 0; i < CityId.size(); i++) {
                                    if (CityId.get(i).equals(cityId)) {
                                        CityId.remove(i);
                                    }
                                }
                                CityId.add(0, cityId);

                                cityname = jsonobj.getString("CityName");
                                Log.e("CityName", cityname);
                                for (int i = 0; i < CityName.size(); i++) {
                                    if (CityName.get(i).equals(cityname)) {
                                        CityName.remove(i);
                                    }
                                }
                                CityName.add(0, cityname);
                                nodo_adapter.notifyDataSetChanged();
                                //物业品种
                                VarietyCode = jsonobj.getString("VarietyCode");
                                VarietyName1 = jsonobj.getString("VarietyName");
                                Log.e("VarietyName1", VarietyName1);
                                for (int i = 0; i < VarietyName.size(); i++) {
                                    if (VarietyName.get(i).equals(VarietyName1)) {
                                        VarietyName.remove(i);
                                    }
                                }
                                VarietyName.add(0, VarietyName1);
                                // VarietiesName1 issues a new request. It appends the fetched
                                // names not yet in VarietyName after the saved one at index 0, then
                                // binds a fresh adapter.
                                VarietiesName1();
                                //评估目的 顺序要更改
                                purpose = jsonobj.getString("Purpose");
                                Log.e("Purpose", purpose);
                                // Only the first entry equal to the saved purpose is moved, and if
                                // the saved value is not in the list, nothing moves. When the
                                // match is the text "null", an empty entry is put at the front
                                // instead of that text.
                                for (int i = 0; i < Purpose.size(); i++) {
                                    if (Purpose.get(i).equals(purpose)) {
                                        Purpose.remove(i);
                                        if (purpose.equals("null")) {
                                            Purpose.add(0, "");
                                        } else {
                                            Purpose.add(0, purpose);
                                        }
                                        break;

                                    }
                                }
                                assess_adapter.notifyDataSetChanged();
                                //目的细类 顺序要更改
                                purposesub = jsonobj.getString("PurposeSub");
                                Log.e("PurposeC", purposesub);
                                // Same move-to-front for the purpose sub-list, with the same
                                // first-match-only rule and the same "null" to empty replacement.
                                for (int i = 0; i < PurposeSub.size(); i++) {
                                    if (PurposeSub.get(i).equals(purposesub)) {
                                        PurposeSub.remove(i);
                                        if (purposesub.equals("null")) {
                                            PurposeSub.add(0, "");
                                        } else {
                                            PurposeSub.add(0, purposesub);
                                        }
                                        break;
                                    }
                                }
                                sub_adapter.notifyDataSetChanged();


                                //房屋照片返回
                                String HouseFileList = jsonobj.getString("HouseFileList");
                                if (listmap != null) {
                                    listmap.clear();
                                }
                                JSONArray jsonArray1 = new JSONArray(HouseFileList);
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    JSONObject jo = (JSONObject) jsonArray1.get(i);
                                    MapEntity mapEntity = new MapEntity();
                                    mapEntity.setId(jo.getString("Id"));
                                    String url = jo.getString("FilePath");
                                    mapEntity.setFilePath(url);
                                    listmap.add(mapEntity);
                                }
                                //照片显示
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(AssessDetailsActivity.this, 2);
                                recycler3.setLayoutManager(gridLayoutManager);
                                //已上传图片的adapter
                                mapadapter = new MapAdapter(AssessDetailsActivity.this, listmap);
                                recycler3.setAdapter(mapadapter);
                                mapadapter.notifyDataSetChanged();


                                // Rows are rebuilt from scratch. When DetailList is empty and
                                // typetag is 1 or 2, one blank row is added so the panel has a row
                                // to fill in. typetag 3 with no rows adds none.
                                String DetailList = jsonobj.getString("DetailList");
                                Log.d("DetailList", DetailList);
                                if (lists != null) {
                                    lists.clear();
                                }
                                if (list_land != null) {
                                    list_land.clear();
                                }
                                if (DetailList.equals("[]") && typetag == 1) {
                                    houseAadpter = new HouseAadpter(lists, AssessDetailsActivity.this, areas);
                                    recyclerhouse.setLayoutManager(new FullLinearLayout(AssessDetailsActivity.this, 8));
                                    recyclerhouse.setHasFixedSize(true);
                                    recyclerhouse.setAdapter(houseAadpter);
                                    houseAadpter.addNewItem(0);
                                    layoutManager.scrollToPosition(0);
                                }

                                if (DetailList.equals("[]") && typetag == 2) {
                                    landAdapter = new LandAdapter(list_land, AssessDetailsActivity.this, areas);
                                    recyclerland.setLayoutManager(new FullLinearLayout(AssessDetailsActivity.this, 8));
                                    recyclerland.setHasFixedSize(true);
                                    recyclerland.setAdapter(landAdapter);
                                    landAdapter.addNewItem(0);
                                    linearLayoutManager1.scrollToPosition(0);
                                }
                                // Each row's own BillKind picks its list: "1" becomes a house
                                // DetailEntity, "2" a LandEntity, and any other value is skipped.
                                // The adapter is rebuilt after each row, so the last rebuild shows
                                // the complete list.
                                JSONArray jsonArray = new JSONArray(DetailList);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject job = (JSONObject) jsonArray.get(i);
                                    String billKind = job.getString("BillKind");

                                    if (billKind.equals("1")) {
                                        DetailEntity detailEntity = new DetailEntity();
                                        detailEntity.setEstateName(UiUtil.toUTF8(job.getString("EstateName")));
                                        String xzqname = job.getString("DistrictName");
                                        detailEntity.setDistrictName(xzqname);
                                        detailEntity.setGfa(job.getString("Gfa"));
                                        detailEntity.setLandArea(job.getString("LandArea"));
                                        detailEntity.setHolderName(job.getString("HolderName"));
                                        detailEntity.setFinishedYear(job.getString("FinishedYear"));
                                        detailEntity.setDetailRemark(job.getString("DetailRemark"));
                                        detailEntity.setEquityKind(job.getString("EquityKind"));
                                        detailEntity.setOriginalSum(job.getString("OriginalSum"));
                                        detailEntity.setBuyDate(job.getString("BuyDate"));
                                        detailEntity.setEstateUse(job.getString("EstateUse"));
                                        detailEntity.setHouseKind(job.getString("HouseKind"));
                                        lists.add(detailEntity);
                                        houseAadpter = new HouseAadpter(lists, AssessDetailsActivity.this, areas);
                                        Log.d(TAG, "onResponse: " + areas);
                                        recyclerhouse.setLayoutManager(new FullLinearLayout(AssessDetailsActivity.this, 8));
                                        recyclerhouse.setHasFixedSize(true);
                                        recyclerhouse.setAdapter(houseAadpter);
                                        houseAadpter.notifyDataSetChanged();
                                    } else if (billKind.equals("2")) {
                                        LandEntity landEntity = new LandEntity();
                                        landEntity.setEstateName(job.getString("EstateName"));
                                        landEntity.setDistrictName(job.getString("DistrictName"));
                                        landEntity.setLandNo(job.getString("LandNo"));
                                        landEntity.setCertificateNo(job.getString("CertificateNo"));
                                        landEntity.setHolderName(job.getString("HolderName"));
                                        landEntity.setEstateUse(job.getString("EstateUse"));
                                        landEntity.setPlotRatio(job.getString("PlotRatio"));
                                        landEntity.setOriginalSum(job.getString("OriginalSum"));
                                        landEntity.setOddYears(job.getString("OddYears"));
                                        landEntity.setLandArea(job.getString("LandArea"));
                                        landEntity.setGfa(job.getString("Gfa"));
                                        landEntity.setDetailRemark(job.getString("DetailRemark"));
                                        list_land.add(landEntity);
                                        landAdapter = new LandAdapter(list_land, AssessDetailsActivity.this, areas);
                                        recyclerland.setLayoutManager(new FullLinearLayout(AssessDetailsActivity.this, 8));
                                        recyclerland.setHasFixedSize(true);
                                        recyclerland.setAdapter(landAdapter);
                                        landAdapter.notifyDataSetChanged();
                                    }

                                }
                                String HandleStep = jsonobj.getString("HandleStep");
                                Log.d(TAG, "onResponse: " + HandleStep);

                                // HandleStep marks finished steps: "2" lights step one, "3" steps
                                // one and two, "4" steps one to three, "5" all four. Any other
                                // value resets all four buttons to the plain drawables.
                                if (HandleStep.equals("2")) {
                                    product_one.setBackgroundResource(R.drawable.step_01_hover);
                                } else if (HandleStep.equals("3")) {
                                    product_one.setBackgroundResource(R.drawable.step_01_hover);
                                    product_two.setBackgroundResource(R.drawable.step_02_hover);
                                } else if (HandleStep.equals("4")) {
                                    product_one.setBackgroundResource(R.drawable.step_01_hover);
                                    product_two.setBackgroundResource(R.drawable.step_02_hover);
                                    product_three.setBackgroundResource(R.drawable.step_02_hover);
                                } else if (HandleStep.equals("5")) {
                                    product_one.setBackgroundResource(R.drawable.step_01_hover);
                                    product_two.setBackgroundResource(R.drawable.step_02_hover);
                                    product_three.setBackgroundResource(R.drawable.step_02_hover);
                                    product_four.setBackgroundResource(R.drawable.step_03_hover);
                                } else {
                                    product_one.setBackgroundResource(R.drawable.step_01);
                                    product_two.setBackgroundResource(R.drawable.step_02);
                                    product_three.setBackgroundResource(R.drawable.step_02);
                                    product_four.setBackgroundResource(R.drawable.step_03);
                                }

                                //询价状态
                                int OralForecastState = Integer.parseInt(jsonobj.getString("OralForecastState"));
                                if (OralForecastState == 0) {
                                    tv_xj.setText("发送至询价(未提交)");
                                } else if (OralForecastState == 1) {
                                    tv_xj.setText("发送至询价(待处理)");
                                } else if (OralForecastState == 10) {
                                    tv_xj.setText("发送至询价(已处理完成)");
                                } else if (OralForecastState == 15) {
                                    tv_xj.setText("发送至询价(跳过)");
                                }

                                if (OralForecastState == 0) {
                                    layout_enquiry.setBackgroundResource(R.drawable.btn_submit);
                                } else {
                                    layout_enquiry.setBackgroundColor(Color.parseColor("#888988"));
                                    layout_enquiry.setEnabled(false);
                                }

                                //预估状态
                                int ForecastState = Integer.parseInt(jsonobj.getString("ForecastState"));
                                if (ForecastState == 0) {
                                    tv_yg.setText("发送出预估(未提交)");
                                } else if (ForecastState == 1) {
                                    tv_yg.setText("发送出预估(待处理)");
                                } else if (ForecastState == 2) {
                                    tv_yg.setText("发送出预估(处理中)");
                                } else if (ForecastState == 10) {
                                    tv_yg.setText("发送出预估(已处理完成)");
                                } else {
                                    tv_yg.setText("发送出预估(跳过)");
                                }

                                if (ForecastState == 0 && OralForecastState != 1) {
                                    layout_estimate.setBackgroundResource(R.drawable.btn_submit);
                                } else {
                                    layout_estimate.setBackgroundColor(Color.parseColor("#888988"));
                                    layout_estimate.setEnabled(false);
                                }

                                //评估状态
                                int BillinfoState = Integer.parseInt(jsonobj.getString("BillinfoState"));
                                if (BillinfoState == 0) {
                                    tv_pg.setText("发送出报告(未提交)");
                                } else if (BillinfoState == 1) {
                                    tv_pg.setText("发送出报告(待处理)");
                                } else if (BillinfoState == 2) {
                                    tv_pg.setText("发送出报告(处理中)");
                                } else if (BillinfoState == 10) {
                                    tv_pg.setText("发送出报告(已处理完成)");
                                }

                                // The report button needs report state 0, no pending inquiry, and
                                // an estimate that is either below 1 (not started) or 10 and
                                // above. Example: inquiry 10 with estimate 2 disables it, and
                                // inquiry 15 with estimate 10 enables it.
                                if (BillinfoState == 0 && OralForecastState != 1 && (ForecastState < 1 || ForecastState >= 10)) {
                                    layout_report.setBackgroundResource(R.drawable.btn_submit);
                                } else {
                                    layout_report.setBackgroundColor(Color.parseColor("#888988"));
                                    layout_report.setEnabled(false);
                                }
                                //预估委托得分
                                String ForecastSelfPoints = jsonobj.getString("ForecastSelfPoints");
                                if (ForecastSelfPoints.equals("null")) {
                                    ed_Forecast.setText("");
                                } else {
                                    ed_Forecast.setText(ForecastSelfPoints);
                                }
                                //评估委托得分
                                String BillinfoSelfPoints = jsonobj.getString("BillinfoSelfPoints");
                                if (BillinfoSelfPoints.equals("null")) {
                                    ed_Billinfo.setText("");
                                } else {
                                    ed_Billinfo.setText(BillinfoSelfPoints);
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error closes the loading dialog and shows a toast, leaving the form as
                // it was.
                loddialog.close();
                UiUtil.toast(AssessDetailsActivity.this, R.string.net_error);

            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }


    //物业状态
    private void propertystate(final String[] HouseState) {
        // Binds the property-state labels. wystateid is the position in this reordered array, not
        // the state code. Example: with saved "1" the array is 双拼, 正常, 打通, so picking 正常 gives
        // wystateid 1, while tableOneSave sends "0" from wystate.
        sp_Surety_state = (Spinner) findViewById(R.id.sp_Surety_state);
        hosesestate_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, HouseState);
        hosesestate_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_Surety_state.setAdapter(hosesestate_adapter);
        sp_Surety_state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                wystate = HouseState[position];
                wystateid = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    //评估目的
    private void purpose1() {
        // Appends the URL-decoded purposes to Purpose, binds them to sp_assess and installs
        // SpinnerSelectedListener3. Errors are ignored. If loadData's response arrives first, its
        // move-to-front finds nothing to move in the still empty list.
        HashMap<String, String> mMap = new HashMap<>();
        String url = VolleyUtil.getAbsoluteUrl("Home/GetPurposeList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                JSONArray jsonArray = new JSONArray(response.getString("data"));
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                                    Purpose.add(URLDecoder.decode(jsonobj.getString("Purpose")));

                                }
                                assess_adapter = new ArrayAdapter<String>(AssessDetailsActivity.this, android.R.layout.simple_spinner_item, Purpose);
                                assess_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                sp_assess.setAdapter(assess_adapter);
                                sp_assess.setOnItemSelectedListener(new SpinnerSelectedListener3());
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

    //评估目的子类
    private void subtitle1() {
        // Appends the URL-decoded purpose subs to PurposeSub and binds them to sp_goal with
        // SpinnerSelectedListener4. Errors are ignored.
        HashMap<String, String> mMap = new HashMap<>();
        String url = VolleyUtil.getAbsoluteUrl("Home/GetPurposeSubList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            String status = response.getString("status");
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                JSONArray jsonArray = new JSONArray(response.getString("data"));
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                                    PurposeSub.add(URLDecoder.decode(jsonobj.getString("PurposeSub")));
                                }
                                sub_adapter = new ArrayAdapter<String>(AssessDetailsActivity.this, android.R.layout.simple_spinner_item, PurposeSub);
                                sub_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                sp_goal.setAdapter(sub_adapter);
                                sp_goal.setOnItemSelectedListener(new SpinnerSelectedListener4());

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


    //物业品种
    private void VarietiesName1() {
        // The first call comes from initView, when VarietyName may still be empty, so every
        // fetched name is appended. The call from loadData runs after the saved name is at index
        // 0. Network errors are ignored.
        Map<String, String> mMap = new HashMap<>();
        String url = VolleyUtil.getAbsoluteUrl("Home/GetVarietyList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, mMap,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                JSONArray jsonArray = new JSONArray(response.getString("data"));
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                                    String name = jsonobj.getString("VarietyName");
                                    if (!VarietyName.contains(name)) {
                                        VarietyName.add(name);
                                    }
                                }
                                source_adapter = new ArrayAdapter<String>(AssessDetailsActivity.this, android.R.layout.simple_spinner_item, VarietyName);
                                source_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                sp_Source_business.setAdapter(source_adapter);
                                sp_Source_business.setOnItemSelectedListener(new SpinnerSelectedListener2());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }

                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }


    //获取分公司下拉列表
    private void LoadCity1() {
        // Requests the branch list for the user id stored in settings, Base64-encoded, and hands
        // data to init1. Network errors are ignored and leave the branch spinner without an
        // adapter.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("UserId", Base64Utils.encryptBASE64(UiUtil.getInformation(this,Setting.USERID)));
        String url = VolleyUtil.getAbsoluteUrl("Home/GetBranchList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, mMap,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                init1(response.getString("data"));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }

                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }


    /**
     * Appends each BranchName to order_lists and binds city_adapter over that list.
     */
    public void init1(String jsonstr) {
        // A malformed array stops at the JSONException, and entries appended before it stay in
        // order_lists.
        try {
            JSONArray jsonArray = new JSONArray(jsonstr);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                order_lists.add(jsonobj.getString("BranchName"));

            }
            city_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, order_lists);
            city_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            sp_entrusting_company.setAdapter(city_adapter);
            // The listener stores the picked branch name in companyname, the field the
            // guarantee-company pick also writes. BranchId and BranchName, which tableOneSave and
            // the sends use, stay as loadData set them.
            sp_entrusting_company.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    companyname = order_lists.get(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Binds the basic-info fields and pre-fills the manager from the stored real name and the date
     * from today. It marks the required labels with an asterisk through HTML and wires the save
     * button's checks. Most views here are looked up on the activity, and sp_entrusting_company on
     * the panel.
     */
    private void initViewone(View subLayout1) {
        sp_entrusting_company = (Spinner) subLayout1.findViewById(R.id.sp_entrusting_company);
        sp_city = (Spinner) findViewById(R.id.sp_city);
        et_contact_name = (EditText) findViewById(R.id.et_contact_name);
        //业务来源经理
        String realname = UiUtil.getInformation(this, Setting.RealName);
        if (!TextUtils.isEmpty(realname)) {
            et_contact_name.setText(realname);
        }
        field_text = (AutoCompleteTextView) findViewById(R.id.et_Business_contacts);
        // Each change whose trimmed text is not empty sends a customer search, including changes
        // made by setText in loadData and in onItemClick.
        field_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                dealSearchHint();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_company_name = (AutoCompleteTextView) findViewById(R.id.et_company_name);
        //下单日期
        tv_order_data = (TextView) findViewById(R.id.tv_order_data);
        et_Projectname = (EditText) findViewById(R.id.et_Projectname);
        et_clientname = (EditText) findViewById(R.id.et_clientname);
        et_clientaddress = (EditText) findViewById(R.id.et_clientaddress);
        et_back_name = (EditText) findViewById(R.id.et_back_name);
        et_backphone = (EditText) findViewById(R.id.et_backphone);
        ed_countname = (EditText) findViewById(R.id.ed_countname);
        ed_phone = (EditText) findViewById(R.id.ed_phone);
        ed_Surveycontact = (EditText) findViewById(R.id.ed_Surveycontact);
        ed_Surveyphone = (EditText) findViewById(R.id.ed_Surveyphone);
        ed_Forecast = (EditText) findViewById(R.id.ed_Forecast);
        ed_Billinfo = (EditText) findViewById(R.id.ed_Billinfo);
        sp_Source_business = (Spinner) findViewById(R.id.sp_Source_business);
        sp_assess = (Spinner) findViewById(R.id.sp_assess);
        sp_goal = (Spinner) findViewById(R.id.sp_goal);
        tv_Notesone = (EditText) findViewById(R.id.tv_Notesone);

        //下单日期
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd ");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        // The pattern ends in a space, giving 11 characters, the width loadData keeps from
        // BillDate.
        datas = formatter.format(curDate);
        tv_order_data.setText(datas);

        //布局表示需要输入的标识
        TextView tv_ywlx = (TextView) findViewById(R.id.tv_ywlx);
        String yelx = "<font color=#f93b42>*</font>项目类型";
        UiUtil.setHtmlMethods(tv_ywlx, yelx);
        TextView tv_bgzl = (TextView) findViewById(R.id.tv_bgzl);
        String bgzl = "<font color=#f93b42>*</font>报告种类";
        UiUtil.setHtmlMethods(tv_bgzl, bgzl);
        TextView tv_bgzilei = (TextView) findViewById(R.id.tv_bgzilei);
        String bgzilei = "<font color=#f93b42>*</font>报告子类";
        UiUtil.setHtmlMethods(tv_bgzilei, bgzilei);
        //分公司
        TextView tv_branch = (TextView) findViewById(R.id.tv_branch);
        String branch = "<font color=#f93b42>*</font>分公司";
        UiUtil.setHtmlMethods(tv_branch, branch);
        //城市
        TextView tv_cy = (TextView) findViewById(R.id.tv_cy);
        String cy = "<font color=#f93b42>*</font>城市";
        UiUtil.setHtmlMethods(tv_cy, cy);
        //业务经理
        TextView tv_yejl = (TextView) findViewById(R.id.tv_yejl);
        String yejl = "<font color=#f93b42>*</font>业务经理";
        UiUtil.setHtmlMethods(tv_yejl, yejl);
        //业务品种
        TextView tv_varieties = (TextView) findViewById(R.id.tv_varieties);
        String varieties = "<font color=#f93b42>*</font>业务品种";
        UiUtil.setHtmlMethods(tv_varieties, varieties);
        //物业状态
        TextView tv_wytype = (TextView) findViewById(R.id.tv_wytype);
        String wytype = "<font color=#f93b42>*</font>物业状态";
        UiUtil.setHtmlMethods(tv_wytype, wytype);
        TextView tv_Source = (TextView) findViewById(R.id.tv_Source);
        String sourceLabel = "<font color=#f93b42>*</font>业务来源";
        UiUtil.setHtmlMethods(tv_Source, sourceLabel);
        TextView tv_project = (TextView) findViewById(R.id.tv_project);
        String projectLabel = "<font color=#f93b42>*</font>项目名称";
        UiUtil.setHtmlMethods(tv_project, projectLabel);
        //委托方
        TextView tv_wtf = (TextView) findViewById(R.id.tv_wtf);
        String clientLabel = "<font color=#f93b42>*</font>委托方";
        UiUtil.setHtmlMethods(tv_wtf, clientLabel);
        TextView tv_cklxr = (TextView) findViewById(R.id.tv_cklxr);
        String contactLabel = "<font color=#f93b42>*</font>查勘联系人";
        UiUtil.setHtmlMethods(tv_cklxr, contactLabel);
        TextView tv_cklxrtp = (TextView) findViewById(R.id.tv_cklxrtp);
        String phoneLabel = "<font color=#f93b42>*</font>联系人手机";
        UiUtil.setHtmlMethods(tv_cklxrtp, phoneLabel);

        //保存基本信息
        layout_saveone = (LinearLayout) findViewById(R.id.layout_saveone);
        layout_saveone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String SalesMan = et_contact_name.getText().toString().trim();
                String Projectname = et_Projectname.getText().toString().trim();
                String client = et_clientname.getText().toString().trim();
                String clientaddress = et_clientaddress.getText().toString().trim();
                String Stringbackname = et_back_name.getText().toString().trim();
                String countname = ed_countname.getText().toString().trim();
                String phone = ed_phone.getText().toString().trim();

                // Checks run in this order and stop at the first empty value. CustomerName here is
                // the value loadData read from the server, or the suggestion last chosen in
                // onItemClick.
                if (TextUtils.isEmpty(SalesMan)) {
                    UiUtil.toast(getApplicationContext(), "请输入业务经理名字");
                } else if (TextUtils.isEmpty(CustomerName)) {
                    UiUtil.toast(getApplicationContext(), "请选择业务来源");
                } else if (TextUtils.isEmpty(Projectname)) {
                    UiUtil.toast(getApplicationContext(), "请输入项目名称");
                } else {
                    // The progress dialog opens only after the three checks pass. tableOneSave's
                    // success dialog dismisses it when the user confirms.
                    progressdialog = new ProgressDialog(AssessDetailsActivity.this);
                    progressdialog.setMessage("正在提交中...");
                    progressdialog.setCancelable(true);
                    progressdialog.show();
                    tableOneSave(SalesMan, CustomerName, Projectname, client, clientaddress, Stringbackname, countname, phone);
                }
            }
        });

    }

    //房产控制器
    private void initViewtwo(View subLayout2) {
        // Adding a house row goes through onClick. Saving turns the house rows into column lists
        // and posts them with uploadtwo.
        layout_addViewdata = (LinearLayout) subLayout2.findViewById(R.id.layout_addViewdata);
        layout_savedata = (LinearLayout) subLayout2.findViewById(R.id.layout_savedata);
        layout_addViewdata.setOnClickListener(this);
        layout_savedata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The columns are cleared first so that a repeated save does not resend rows left
                // from the previous one.
                if (EstateName != null) {
                    EstateName.clear();
                }
                if (region != null) {
                    region.clear();
                }
                if (Gfa != null) {
                    Gfa.clear();
                }
                if (OriginalSum != null) {
                    OriginalSum.clear();
                }
                if (LandArea != null) {
                    LandArea.clear();
                }
                if (HolderName != null) {
                    HolderName.clear();
                }
                if (FinishedYear != null) {
                    FinishedYear.clear();
                }
                if (DetailRemark != null) {
                    DetailRemark.clear();
                }
                if (EquityKind != null) {
                    EquityKind.clear();
                }
                if (BuyDate != null) {
                    BuyDate.clear();
                }

                if (EsUse != null) {
                    EsUse.clear();
                }

                if (HouseKind != null) {
                    HouseKind.clear();
                }

                // One value per row goes into every column, in row order, which keeps index i of
                // each list on the same row. Two rows give two EstateName values, two DistrictName
                // values, and so on down to HouseKind. EsUse carries the estate use.
                for (int i = 0; i < lists.size(); i++) {
                    Log.e("lists.size()", "" + lists.size());
                    String estateName = lists.get(i).getEstateName();
                    String districtName = lists.get(i).getDistrictName();
                    String gfa = lists.get(i).getGfa();
                    String landArea = lists.get(i).getLandArea();
                    String holderName = lists.get(i).getHolderName();
                    String finishedYear = lists.get(i).getFinishedYear();
                    String originalSum = lists.get(i).getOriginalSum();
                    String detailRemark = lists.get(i).getDetailRemark();
                    String equityKind = lists.get(i).getEquityKind();
                    String buyDate = lists.get(i).getBuyDate();
                    String estateUse = lists.get(i).getEstateUse();
                    String houseKind = lists.get(i).getHouseKind();

                    //添加房产明细
                    EstateName.add(estateName);
                    region.add(districtName);
                    Gfa.add(gfa);
                    LandArea.add(landArea);
                    HolderName.add(holderName);
                    FinishedYear.add(String.valueOf(finishedYear));
                    OriginalSum.add(String.valueOf(originalSum));
                    DetailRemark.add(detailRemark);
                    EquityKind.add(equityKind);
                    BuyDate.add(buyDate);
                    EsUse.add(estateUse);
                    HouseKind.add(houseKind);

                }
                progressdialog = new ProgressDialog(AssessDetailsActivity.this);
                progressdialog.setMessage("正在提交中...");
                progressdialog.setCancelable(true);
                progressdialog.show();
                uploadtwo(EstateName, region, Gfa, LandArea, HolderName, FinishedYear, OriginalSum, DetailRemark, EquityKind, BuyDate, EsUse, HouseKind);
            }
        });
    }

    //土地控制器
    private void initViewthree(View subLayout3) {
        // Adding a land row goes through onClick. Saving turns the land rows into column lists and
        // posts them with uploadThree.
        layout_addViewdthree = (LinearLayout) subLayout3.findViewById(R.id.layout_addViewdthree);
        layout_savethree = (LinearLayout) subLayout3.findViewById(R.id.layout_savethree);
        layout_addViewdthree.setOnClickListener(this);
        layout_savethree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared before each save for the same reason as the house columns.
                if (EstateName1 != null) {
                    EstateName1.clear();
                }
                if (xzq != null) {
                    xzq.clear();
                }

                if (LandNo != null) {
                    LandNo.clear();
                }

                if (CertificateNo != null) {
                    CertificateNo.clear();
                }

                if (HolderName1 != null) {
                    HolderName1.clear();
                }

                if (EstateUse != null) {
                    EstateUse.clear();
                }

                if (PlotRatio != null) {
                    PlotRatio.clear();
                }

                if (OddYears != null) {
                    OddYears.clear();
                }
                if (LandArea1 != null) {
                    LandArea1.clear();
                }
                if (OriginalSum1 != null) {
                    OriginalSum1.clear();
                }
                if (Gfa1 != null) {
                    Gfa1.clear();
                }
                if (DetailRemark1 != null) {
                    DetailRemark1.clear();
                }
                // Same row-to-column build as the house save, now from list_land. Land number,
                // certificate number, plot ratio and remaining years replace the house-only
                // fields.
                for (int i = 0; i < list_land.size(); i++) {
                    Log.e("lists.size()", "" + list_land.size());
                    String estateName = list_land.get(i).getEstateName();
                    String districtName = list_land.get(i).getDistrictName();
                    String gfa = list_land.get(i).getGfa();
                    String landArea = list_land.get(i).getLandArea();
                    String holderName = list_land.get(i).getHolderName();
                    String oddYears = list_land.get(i).getOddYears();
                    String originalSum = list_land.get(i).getOriginalSum();
                    String detailRemark = list_land.get(i).getDetailRemark();
                    //土地用途
                    String estateUse = list_land.get(i).getEstateUse();
                    //容积率
                    String plotRatio = list_land.get(i).getPlotRatio();
                    //土地证编号
                    String landNo = list_land.get(i).getLandNo();
                    //证件编号
                    String certificateNo = list_land.get(i).getCertificateNo();
                    //添加物业土地明细
                    EstateName1.add(estateName);
                    xzq.add(districtName);
                    LandNo.add(landNo);
                    CertificateNo.add(certificateNo);
                    HolderName1.add(holderName);
                    EstateUse.add(estateUse);
                    PlotRatio.add(plotRatio);
                    OddYears.add(oddYears);
                    LandArea1.add(landArea);
                    OriginalSum1.add(originalSum);
                    Gfa1.add(gfa);
                    DetailRemark1.add(detailRemark);
                }
                progressdialog = new ProgressDialog(AssessDetailsActivity.this);
                progressdialog.setMessage("正在提交中...");
                progressdialog.setCancelable(true);
                progressdialog.show();
                uploadThree(EstateName1, xzq, LandNo, CertificateNo, HolderName1, EstateUse, PlotRatio, OddYears, LandArea1, OriginalSum1, Gfa1, DetailRemark1);
            }
        });
    }

    //尽调报告控制器
    private void initViewfour(View subLayout4) {
        // Binds the send-state labels and the photo and send buttons, which route to onClick, and
        // sets a two-column grid over path. Tapping a picked photo opens ImageRotationActivity
        // with its path.
        tv_xj = (TextView) subLayout4.findViewById(R.id.tv_xj);
        tv_yg = (TextView) subLayout4.findViewById(R.id.tv_yg);
        tv_pg = (TextView) subLayout4.findViewById(R.id.tv_pg);

        recycler_map = (RecyclerView) subLayout4.findViewById(R.id.recycler_map);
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
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recycler_map.setLayoutManager(gridLayoutManager);
        //图片选择的adapter
        adapter = new ImageAdapter(this, path);
        recycler_map.setAdapter(adapter);
        adapter.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (path != null || path.size() > 0) {
                    // tag records the tapped position so that onActivityResult can remove this
                    // entry when the rotated file returns.
                    tag = position;
                    Intent intent = new Intent(AssessDetailsActivity.this, ImageRotationActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("imgurl", path.get(position));
                    intent.putExtras(bundle);
                    startActivityForResult(intent, REQUSET);
                }
            }
        });
    }

    //根据输入的名称查询业务来源
    private void dealSearchHint() {
        // Trimming first means a box holding only spaces sends no request.
        String name = field_text.getText().toString().trim();
        if (!name.isEmpty()) {
            Sourcebusiness(name);
        }
    }

    //评估类型
    private void bxType(String[] assess) {
        // Binds a fresh adapter over the subtype labels. Its listener writes the selected label to
        // pgzl, which the save and send paths read.
        sp_serial_type = (Spinner) findViewById(R.id.sp_serial_type);
        yeadapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, assess);
        yeadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_serial_type.setAdapter(yeadapter);
        sp_serial_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //返回所选择的评估类型
                pgzl = yeadapter.getItem(position);
                Log.e("YWID", "" + pgzl);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    //业务类型(根据业务类型控制显示)
    private void houseType(final String[] variety1) {
        // On each pick, kind gets the label and the detail-row indicators follow it: 房产 hides
        // liner_three, 土地 hides liner_two, and any other label shows all four. kindid is the
        // 1-based position in this reordered array, so with BillKind "2" picking 土地 gives 1.
        sp_house = (Spinner) findViewById(R.id.sp_house);
        house_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, variety1);
        house_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_house.setAdapter(house_adapter);
        sp_house.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //返回所选择的业务类型
                kind = variety1[position];
                kindid = position + 1;
                Log.d(TAG, "onItemSelected: " + kind + kindid);
                if (kind.equals("房产")) {
                    liner_one.setVisibility(View.VISIBLE);
                    liner_two.setVisibility(View.VISIBLE);
                    liner_three.setVisibility(View.GONE);
                    liner_four.setVisibility(View.VISIBLE);
                } else if (kind.equals("土地")) {
                    liner_one.setVisibility(View.VISIBLE);
                    liner_two.setVisibility(View.GONE);
                    liner_three.setVisibility(View.VISIBLE);
                    liner_four.setVisibility(View.VISIBLE);
                } else {
                    liner_one.setVisibility(View.VISIBLE);
                    liner_two.setVisibility(View.VISIBLE);
                    liner_three.setVisibility(View.VISIBLE);
                    liner_four.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    //根据输入关键字查询业务来源
    private void Sourcebusiness(String name) {
        // Queries customers matching the typed text in the city stored in settings. Each success
        // replaces Business_list and binds a new YvAdapter as the suggestions, and onItemClick
        // handles a pick. Network errors are ignored.
        String cityname = UiUtil.getInformation(this, Setting.CITYNAME);
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("Input", name);
        mMap.put("CityName", cityname);
        String url = VolleyUtil.getAbsoluteUrl("Home/GetCustomerList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                if (Business_list != null) {
                                    Business_list.clear();
                                }
                                JSONArray jsonArray = new JSONArray(response.getString("data"));
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                                    wyEntity entity = new wyEntity();
                                    entity.setCustomerId(jsonobj.getString("CustomerId"));
                                    entity.setCustomerName(jsonobj.getString("CustomerName"));
                                    entity.setNameCode(jsonobj.getString("NameCode"));
                                    Business_list.add(entity);
                                }
                                //业务来源推荐
                                adapterwy = new YvAdapter(AssessDetailsActivity.this, Business_list);
                                field_text.setAdapter(adapterwy);
                                adapterwy.notifyDataSetChanged();
                                //业务来源事件的点击事件
                                field_text.setOnItemClickListener(AssessDetailsActivity.this);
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

    //选中业务来源
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Id and name both come from the adapter's list at the clicked position, so CustomerId and
        // CustomerName describe the same suggestion. Setting the text afterwards triggers one more
        // search for that name.
        ArrayList<wyEntity> wy = adapterwy.getList();
        businessname = wy.get(position).getCustomerName();
        busin = wy.get(position).getCustomerId();
        CustomerId = busin;
        CustomerName = businessname;
        field_text.setText(businessname);
        Log.e("获取的业务来源", "业务来源id" + busin + "来源的名称" + businessname);
    }

    //担保公司
    private void bondingcompany( ) {
        // Runs once from initView, with whatever et_company_name holds at that moment plus the
        // stored city, and binds all the names returned as suggestions. Typing in the box does not
        // send a new request.
        String cityname = UiUtil.getInformation(this, Setting.CITYNAME);
        String name = et_company_name.getText().toString().trim();
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("Input", name);
        mMap.put("CityName", cityname);
        String url = VolleyUtil.getAbsoluteUrl("Home/GetGuaranteeCorpList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                JSONArray jsonArray = new JSONArray(response.getString("data"));
                                // The three arrays are sized from the response before filling, so
                                // index i lines up across id, name and code.
                                CompanyId = new String[jsonArray.length()];
                                CompanyName = new String[jsonArray.length()];
                                CompanyCode = new String[jsonArray.length()];
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                                    CompanyId[i] = URLDecoder.decode(jsonobj.getString("CustomerId"));
                                    CompanyName[i] = URLDecoder.decode(jsonobj.getString("CustomerName"));
                                    CompanyCode[i] = URLDecoder.decode(jsonobj.getString("NameCode"));
                                }
                                //担保公司推荐
                                Company_adapt = new ArrayAdapter<String>(AssessDetailsActivity.this, android.R.layout.simple_dropdown_item_1line, CompanyName);
                                Company_adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                et_company_name.setAdapter(Company_adapt);
                                et_company_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // companyid is written only here. tableOneSave sends
                                        // GuaranteeCorpId and GuaranteeCorpName, which loadData
                                        // sets and this pick replaces.
                                        companyid = CompanyId[position];
                                        companyname = CompanyName[position];
                                        GuaranteeCorpId = CompanyId[position];
                                        GuaranteeCorpName = CompanyName[position];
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

    //城市信息返回
    private void LoadNodeName() {
        // Fills the city lists and cityMap from one response and binds sp_city. Picking a city
        // rebuilds areas, the district list that the house and land rows choose from.
        Map<String, String> mMap = new HashMap<>();
        String url = VolleyUtil.getAbsoluteUrl("/Home/GetCityList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                JSONArray jsonArray = new JSONArray(response.getString("data"));

                                //城市名称对应其行政区列表
                                cityMap = new HashMap<String, String>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                                    CityId.add(jsonobj.getString("CityId"));
                                    CityName.add(jsonobj.getString("CityName"));
                                    DistrictName.add(jsonobj.getString("DistrictName"));
                                    cityMap.put(jsonobj.getString("CityName"), jsonobj.getString("DistrictName"));
                                }

                                nodo_adapter = new ArrayAdapter<String>(AssessDetailsActivity.this, android.R.layout.simple_spinner_item, CityName);
                                nodo_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                sp_city.setAdapter(nodo_adapter);
                                sp_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        cityname = CityName.get(position);
                                        cityId = CityId.get(position);
                                        Log.d(TAG, "下拉获取的城市: " + cityname + cityId);
                                        //遍历map中的键
                                        Set<String> mapSet = cityMap.keySet();
                                        // If the picked name is a key, areas ends with that city's
                                        // districts, because the match clears areas, loads them
                                        // and breaks. Each non-matching key met earlier clears
                                        // areas and loads the stored city's districts, so with no
                                        // match areas ends with those. Example: keys A then B with
                                        // B picked: A loads the stored city, B clears that and
                                        // loads B's districts.
                                        for (Iterator<String> itor = mapSet.iterator(); itor.hasNext(); ) {
                                            String key = itor.next();
                                            if (key.equals(cityname)) {
                                                System.out.println("你要找的key ：" + key);
                                                if (areas != null) {
                                                    areas.clear();
                                                }
                                                LoadNodeName1(cityMap, key);
                                                break;
                                            } else {
                                                String city = UiUtil.getInformation(AssessDetailsActivity.this, Setting.CITYNAME);
                                                if (areas != null) {
                                                    areas.clear();
                                                }
                                                LoadNodeName1(cityMap, city);
                                            }
                                        }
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

    //城市信息查询
    private void LoadNodeName1(HashMap<String, String> map, String cityname) {
        // Adds the city's districts to areas and pushes areas into both row adapters. A missing or
        // empty entry leaves areas as the caller cleared it and the adapters untouched. Example:
        // "X,Y" adds two districts.
        String s = map.get(cityname);
        if (!TextUtils.isEmpty(s)) {
            Log.i("-----------", s);
            String[] stringArr = s.split(",");
            for (String st : stringArr) {
                areas.add(st);
                Log.e("&&&&&&&&&", "onResponse: " + st + ":");
            }
            houseAadpter.setAreas(areas);
            houseAadpter.notifyDataSetChanged();

            landAdapter.setAreas(areas);
            landAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Handles the buttons registered with this: adding house or land rows, opening the photo
     * picker, uploading photos, and the inquiry, estimate and report sends.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_addViewdata:
                // At most two house rows. With none, a fresh adapter is bound first. New rows go
                // in at position 0 and the list scrolls there.
                if (lists.size() >= 2) {
                    UiUtil.toast(this, "最多新增2套物业！");
                } else {
                    if (lists.size() == 0) {
                        houseAadpter = new HouseAadpter(lists, this, areas);
                        recyclerhouse.setAdapter(houseAadpter);
                        houseAadpter.addNewItem(0);
                        layoutManager.scrollToPosition(0);
                    } else {
                        houseAadpter.addNewItem(0);
                        layoutManager.scrollToPosition(0);
                    }
                }

                break;
            case R.id.layout_addViewdthree:
                // At most three land rows, added at position 0 with the list scrolled there. Both
                // branches do the same apart from the log.
                if (list_land.size() >= 3) {
                    UiUtil.toast(this, "最多新增3套物业！");
                } else {
                    if (list_land.size() == 0) {
                        landAdapter.addNewItem(0);
                        linearLayoutManager1.scrollToPosition(0);
                    } else {
                        landAdapter.addNewItem(0);
                        linearLayoutManager1.scrollToPosition(0);
                        Log.d("dax", "" + list_land.size());

                    }
                }

                break;

            // Opens the multi-select picker with up to 20 images, the camera enabled and the
            // current path list as its preselection. The result arrives in onActivityResult.
            case R.id.layout_selectimage:
                ImageConfig imageConfig
                        = new ImageConfig.Builder(
                        // 如果自带的图片加载不能满足需求用户可以使用自己的图片加载工具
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

                ImageSelector.open(AssessDetailsActivity.this, imageConfig); // 开启图片选择器

                break;
            //上传相片
            case R.id.layout_saveimage:
                // The upload starts only when buttonUtils.isFastClick returns true and at least
                // one photo is picked. The bar's maximum is the photo count and its progress is
                // reset to zero, so three photos step 0, 1, 2, 3.
                if (buttonUtils.isFastClick()) {
                    if (path.size() > 0) {
                        progressdialog = new ProgressDialog(AssessDetailsActivity.this);
                        progressdialog.setMessage("图片正在上传中...");
                        progressdialog.setCancelable(false);
                        progressdialog.setCanceledOnTouchOutside(true);
                        progressdialog.setMax(path.size());
                        progressdialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        progressdialog.incrementProgressBy(-progressdialog.getProgress());
                        progressdialog.show();
                        // Starts the chain at num. Each stored photo makes the callback upload the
                        // next index.
                        uploadpic(num);
                    } else {
                        UiUtil.toast(this, "没有选择图片，不能上传！");
                    }
                }


                break;
            //发送至询价
            case R.id.layout_enquiry:

                // Inquiry is refused for BranchId "10106", for BranchId "10101" with subtype 个贷住宅,
                // and for any subtype other than 对公. Otherwise a confirmation is shown, and OK
                // calls sendComplete without a node or handler.
                SendType = 1;

                if (BranchId.equals("10106")) {
                    UiUtil.toast(this, "成都不需要询价！");
                } else if (BranchId.equals("10101") && pgzl.equals("个贷住宅")) {
                    UiUtil.toast(this, "深圳个贷住宅不需要询价！");
                } else {
                    if (pgzl.equals("对公")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(AssessDetailsActivity.this);
                        builder.setMessage("是否发送询价？");
                        builder.setTitle("提示");
                        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                progressdialog = new ProgressDialog(AssessDetailsActivity.this);
                                progressdialog.setMessage("正在提交中...");
                                progressdialog.setCancelable(true);
                                progressdialog.show();
                                sendComplete(SendType, detailsid);
                              }

                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    } else {
                        UiUtil.toast(this, "只有对公的需要询价！");
                    }
                }
                break;
            //发送至预估
            case R.id.layout_estimate:

                // Only BranchId "10101" with 个贷住宅 is refused here. getProcessNode's response fills
                // the spinner that dialog() looks up. Volley hands that response to the main
                // thread after this handler returns, so the dialog already exists by then.
                SendType = 2;

                if (BranchId.equals("10101") && pgzl.equals("个贷住宅")) {
                    UiUtil.toast(this, "深圳个贷住宅不需要出预估！");
                } else {
                    progressdialog = new ProgressDialog(AssessDetailsActivity.this);
                    progressdialog.setMessage("正在提交中...");
                    progressdialog.setCancelable(true);
                    progressdialog.show();
                    getProcessNode(SendType);
                    dialog(SendType);
                  }
                break;
            //发送至尽调报告
            case R.id.layout_report:
                // The report send has no branch or subtype gate here. loadData disables the button
                // unless the order's states allow a report.
                progressdialog = new ProgressDialog(AssessDetailsActivity.this);
                progressdialog.setMessage("正在提交中...");
                progressdialog.setCancelable(true);
                progressdialog.show();
                SendType = 3;
                getProcessNode(SendType);
                dialog(SendType);
                break;
            default:
                break;

        }

    }

    //遍历路径得到byte流上传至服务器
    private void uploadpic(final int num) {
        // Uploads path one index at a time: each stored photo makes postpicRequest call back here
        // with num + 1, and an index past the end posts message 1. A file that String2byte cannot
        // turn into bytes posts message 3 and ends the chain, and photos sent before it stay on
        // the server.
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
            Log.e("DFS", "" + path);
            byte[] p = String2byte(mpic);
            if (p == null) {
                mHandler.sendEmptyMessage(3);
                return;
            }
            postpicRequest(p, num);
        }
    }

    //将图片从文件路径压缩处理变为byte数据，用于post请求上传至服务器
    public byte[] String2byte(String path) {
        // Decodes the file at full size into the bitmap field and re-encodes it as JPEG at quality
        // 85 on the 0 to 100 scale of Bitmap.compress. A file that cannot be decoded, or running
        // out of memory, returns null.
        try {
            bitmap = BitmapFactory.decodeFile(path);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            bitmap = null;
        }
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, bos);
        byte[] bytes = bos.toByteArray();
        return bytes;
    }


    // 接收回调结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no picked photos, the grid gets a fresh adapter and the returned data is not read.
        // Otherwise RESULT_OK replaces path with the picker's select_result list. requestCode 1
        // with resultCode 1 comes from ImageRotationActivity: its new path replaces the entry at
        // tag by removal and append, so a, b, c with tag 1 becomes a, c, b'.
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("选择个几个图片", "" + path.size());
        if (this.path.size() == 0) {
            adapter = new ImageAdapter(this, this.path);
            recycler_map.setAdapter(adapter);
        } else {
            if (resultCode == RESULT_OK) {
                List<String> pathList = data.getStringArrayListExtra("select_result");
                for (String path : pathList) {
                    Log.e("ImagePathList", path);
                }
                this.path.clear();
                this.path.addAll(pathList);
                adapter.notifyDataSetChanged();
            } else if (requestCode == 1 && resultCode == 1) {
                String imagepath = data.getStringExtra("KEY_USER_ID");
                Log.e("Imagepath", imagepath);
                if (tag != -1) {
                    this.path.remove(tag);
                }
                this.path.add(imagepath);
                adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Saves the basic-info panel. Id is detailsid, so the server updates the loaded order. Branch
     * and variety come from fields loadData set; city, business source and guarantee company come
     * from loadData or the latest pick.
     */
    private void tableOneSave(final String SalesMan, final String Customer, final String Projectname, final String client, final String clientaddress,
                              final String Stringbackname, final String countname, final String phone) {

        //基本信息保存
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        // Fields not passed in are read here from the remaining boxes and from stored settings.
        // Empty boxes are sent as empty strings.
        String realname = UiUtil.getInformation(this, Setting.RealName);
        String BankContactMobile = et_backphone.getText().toString().trim();
        String EntpContactTel = ed_Surveycontact.getText().toString().trim();
        String BankContactTel = ed_Surveyphone.getText().toString().trim();
        String forecast = ed_Forecast.getText().toString().trim();
        String billinfo = ed_Billinfo.getText().toString().trim();
        String beizhu = tv_Notesone.getText().toString().trim();


        // All basic fields go out as form parameters in one POST to DoOrderProjectData. The
        // spinner-backed values are whatever loadData or the latest pick left in the fields.
        Map<String, String> params = new HashMap<>();
        params.put("Id", detailsid);
        params.put("UserName", jobnumber);
        params.put("RealName", realname);
        params.put("BranchId", BranchId);
        params.put("BranchName", BranchName);
        params.put("ProjectName", Projectname);
        params.put("CustomerId", CustomerId);
        params.put("CustomerName", Customer);
        params.put("GuaranteeCorpId", GuaranteeCorpId);
        params.put("GuaranteeCorpName", GuaranteeCorpName);
        params.put("BillDate", tv_order_data.getText().toString());
        params.put("ClientName", client);
        params.put("ClientAddress", clientaddress);
        params.put("SalesMan", SalesMan);
        params.put("BillKind", BillKind);
        params.put("BillKindSub", pgzl);
        params.put("CityId", cityId);
        params.put("CityName", cityname);
        Log.d("报告子类", "" + pgzl + cityId + cityname);
        params.put("VarietyCode", VarietyCode);
        params.put("VarietyName", VarietyName1);
        // HouseState is sent as the chosen text's position in the 正常, 双拼, 打通 order.
        params.put("HouseState", "" + Arrays.asList("正常", "双拼", "打通").indexOf(wystate));
        params.put("Purpose", purpose);
        params.put("PurposeSub", purposesub);
        params.put("Remark", beizhu);
        params.put("BankContact", Stringbackname);
        params.put("BankContactMobile", BankContactMobile);
        params.put("EntpContact", countname);
        params.put("EntpContactMobile", phone);
        params.put("EntpContactTel", EntpContactTel);
        params.put("BankContactTel", BankContactTel);
        params.put("ForecastSelfPoints", forecast);
        params.put("BillinfoSelfPoints", billinfo);

        String url = VolleyUtil.getAbsoluteUrl("/OrderProject/DoOrderProjectData");
        MyJsonObjectRequest updateJsonRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // On success, OK dismisses the progress dialog, lights step one and
                            // opens the next panel by kind: 土地 goes to land, while 房产 and any
                            // other kind go to house.
                            String status = response.getString("status");
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(AssessDetailsActivity.this,errorMessage, Toast.LENGTH_LONG).show();

                            } else {
                                String dataid = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Log.d(TAG, "onResponse: " + dataid);
                                AlertDialog.Builder builder = new AlertDialog.Builder(AssessDetailsActivity.this);
                                builder.setTitle("温馨提示");
                                builder.setMessage("\t\t\t\t\t保存成功!");
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        progressdialog.dismiss();
                                        product_one.setBackgroundResource(R.drawable.step_01_hover);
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

                                            subLayout1.setVisibility(View.GONE);
                                            subLayout2.setVisibility(View.GONE);
                                            subLayout3.setVisibility(View.VISIBLE);
                                            subLayout4.setVisibility(View.GONE);
                                            mViewOne.setVisibility(View.GONE);
                                            mViewTow.setVisibility(View.GONE);
                                            mViewThree.setVisibility(View.VISIBLE);
                                            mViewFour.setVisibility(View.GONE);
                                        }else{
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
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(updateJsonRequest);
    }

    //房产明细
    private void uploadtwo(ArrayList<String> EstateName, ArrayList<String> region, ArrayList<String> Gfa, ArrayList<String> LandArea, ArrayList<String> HolderName, ArrayList<String> FinishedYear, ArrayList<String> OriginalSum, ArrayList<String> DetailRemark, ArrayList<String> EquityKind, ArrayList<String> BuyDate, ArrayList<String> EsUse, ArrayList<String> HouseKind) {
        // Builds one multipart form: Id, user name and real name, then each column as a repeated
        // field in the order EstateName, DistrictName, Gfa, LandArea, HolderName, FinishedYear,
        // OriginalSum, DetailRemark, EquityKind, BuyDate, EstateUse, HouseKind, one part per row.
        // OkHttp sends it on a background thread with 60-second timeouts. Status "1" posts 5 and
        // any other status posts 2 with the data.
        String url1 = VolleyUtil.getAbsoluteUrl("/OrderProject/DoOrderProjectEstateData");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //将明细信息保存到集合中去
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);

        builder.addFormDataPart("Id", detailsid);
        builder.addFormDataPart("UserName", jobnumber);
        builder.addFormDataPart("RealName", realname);

        if (!"".equals(EstateName) && EstateName != null) {
            for (int i = 0; i < EstateName.size(); i++) {
                builder.addFormDataPart("EstateName", EstateName.get(i));
            }
            if (!"".equals(region) && region != null) {
                for (int i = 0; i < region.size(); i++) {
                    builder.addFormDataPart("DistrictName", region.get(i));
                    Log.e("DistrictName", region.get(i));
                }
                if (!"".equals(Gfa) && Gfa != null) {
                    for (int i = 0; i < Gfa.size(); i++) {
                        builder.addFormDataPart("Gfa", Gfa.get(i));
                        Log.e("Gfa", "" + Gfa);
                    }
                    if (!"".equals(LandArea) && LandArea != null) {
                        for (int i = 0; i < LandArea.size(); i++) {
                            builder.addFormDataPart("LandArea", LandArea.get(i));
                        }
                        if (!"".equals(HolderName) && HolderName != null) {
                            for (int i = 0; i < HolderName.size(); i++) {
                                builder.addFormDataPart("HolderName", HolderName.get(i));
                            }
                            if (!"".equals(FinishedYear) && FinishedYear != null) {
                                for (int i = 0; i < FinishedYear.size(); i++) {
                                    builder.addFormDataPart("FinishedYear", FinishedYear.get(i));
                                }
                                if (!"".equals(OriginalSum) && OriginalSum != null) {
                                    for (int i = 0; i < OriginalSum.size(); i++) {
                                        builder.addFormDataPart("OriginalSum", OriginalSum.get(i));
                                    }
                                    if (!"".equals(DetailRemark) && DetailRemark != null) {
                                        for (int i = 0; i < DetailRemark.size(); i++) {
                                            builder.addFormDataPart("DetailRemark", DetailRemark.get(i));
                                        }
                                        if (!"".equals(EquityKind) && EquityKind != null) {
                                            for (int i = 0; i < EquityKind.size(); i++) {
                                                builder.addFormDataPart("EquityKind", EquityKind.get(i));
                                            }
                                            if (!"".equals(BuyDate) && BuyDate != null) {
                                                for (int i = 0; i < BuyDate.size(); i++) {
                                                    builder.addFormDataPart("BuyDate", BuyDate.get(i));
                                                }
                                                if (!"".equals(EsUse) && EsUse != null) {
                                                    for (int i = 0; i < EsUse.size(); i++) {
                                                        builder.addFormDataPart("EstateUse", EsUse.get(i));

                                                    }
                                                    if (!"".equals(HouseKind) && HouseKind != null) {
                                                        for (int i = 0; i < HouseKind.size(); i++) {
                                                            builder.addFormDataPart("HouseKind", HouseKind.get(i));

                                                        }
                                                        Log.e("录入房产资料明细", "saveData:" + detailsid + "物业名称:" + EstateName + region + ":" + Gfa + LandArea + HolderName + FinishedYear + OriginalSum + DetailRemark + EquityKind);
                                                        //将表单转为requestBody
                                                        MultipartBody requestBody = builder.build();
                                                        //构建请求
                                                        Request request = new Request.Builder().url(url1).post(requestBody).build();
                                                        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
                                                        //设置超时时间
                                                        OkHttpClient okHttpClient = httpBuilder
                                                                .connectTimeout(60, TimeUnit.SECONDS)
                                                                .writeTimeout(60, TimeUnit.SECONDS)
                                                                .readTimeout(60, TimeUnit.SECONDS)
                                                                .build();
                                                        //把安卓端请求加入okhttp开源框架队列中准备发送，该方法实现异步请求，
                                                        // 会开启子线程执行网络请求，onFailure和onResponse都不在主线程
                                                        // 所以如果你想操作控件，需要在主线程中执行，比如：runOnUiThread()
                                                        okHttpClient.newCall(request).enqueue(new Callback() {
                                                            //失败

                                                            @Override
                                                            public void onFailure(Call call, IOException e) {
                                                                // A transport failure is printed and reported to
                                                                // mHandler as message 3.
                                                                System.out.println("request=" + call.request().url());
                                                                System.out.println("上传失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
                                                                mHandler.sendEmptyMessage(3);

                                                            }

                                                            @Override
                                                            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                                                                //成功

                                                                String response1 = response.body().string();

                                                                Log.e("服务器返回数据格式", response1);
                                                                try {
                                                                    JSONObject jsonObject = new JSONObject(response1);
                                                                    String status = jsonObject.getString("status");
                                                                    String data = jsonObject.getString("data");
                                                                    Log.e("服务器返回 satus", "" + status);
                                                                    Log.e("服务器返回 data", "" + data);
                                                                    // mHandler's case 5 opens the next panel and case 2
                                                                    // shows the server text. Both dismiss the progress
                                                                    // dialog again on the main thread.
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

    //土地明细
    private void uploadThree(ArrayList<String> EstateName1, ArrayList<String> xzq, ArrayList<String> LandNo, ArrayList<String> CertificateNo, ArrayList<String> HolderName1, ArrayList<String> EstateUse, ArrayList<String> PlotRatio, ArrayList<String> OddYears, ArrayList<String> LandArea1, ArrayList<String> OriginalSum1, ArrayList<String> Gfa1, ArrayList<String> DetailRemark1) {
        // Same form layout as uploadtwo, but for land columns under names ending in 1:
        // EstateName1, DistrictName1, LandNo1, CertificateNo1, HolderName1, EstateUse1,
        // PlotRatio1, OddYears1, LandArea1, OriginalSum1, Gfa1, DetailRemark1. A transport failure
        // posts 3, status "1" posts 6, and other statuses post 2.
        String url1 = VolleyUtil.getAbsoluteUrl("/OrderProject/DoOrderProjectLandData");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //将明细信息保存到集合中去
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);

        builder.addFormDataPart("Id", detailsid);
        builder.addFormDataPart("UserName", jobnumber);
        builder.addFormDataPart("RealName", realname);

        if (!"".equals(EstateName1) && EstateName1 != null) {
            for (int i = 0; i < EstateName1.size(); i++) {
                builder.addFormDataPart("EstateName1", EstateName1.get(i));
            }
            if (!"".equals(xzq) && xzq != null) {
                for (int i = 0; i < xzq.size(); i++) {
                    builder.addFormDataPart("DistrictName1", xzq.get(i));
                    Log.e("DistrictName1", xzq.get(i));
                }
                if (!"".equals(LandNo) && LandNo != null) {
                    for (int i = 0; i < LandNo.size(); i++) {
                        builder.addFormDataPart("LandNo1", LandNo.get(i));
                        Log.e("LandNo", "" + LandNo);
                    }
                    if (!"".equals(CertificateNo) && CertificateNo != null) {
                        for (int i = 0; i < CertificateNo.size(); i++) {
                            builder.addFormDataPart("CertificateNo1", CertificateNo.get(i));
                        }
                        if (!"".equals(HolderName1) && HolderName1 != null) {
                            for (int i = 0; i < HolderName1.size(); i++) {
                                builder.addFormDataPart("HolderName1", HolderName1.get(i));
                            }
                            if (!"".equals(EstateUse) && EstateUse != null) {
                                for (int i = 0; i < EstateUse.size(); i++) {
                                    builder.addFormDataPart("EstateUse1", EstateUse.get(i));
                                }
                                if (!"".equals(PlotRatio) && PlotRatio != null) {
                                    for (int i = 0; i < PlotRatio.size(); i++) {
                                        builder.addFormDataPart("PlotRatio1", PlotRatio.get(i));
                                    }
                                    if (!"".equals(OddYears) && OddYears != null) {
                                        for (int i = 0; i < OddYears.size(); i++) {
                                            builder.addFormDataPart("OddYears1", OddYears.get(i));
                                        }
                                        if (!"".equals(LandArea1) && LandArea1 != null) {
                                            for (int i = 0; i < LandArea1.size(); i++) {
                                                builder.addFormDataPart("LandArea1", LandArea1.get(i));

                                            }

                                            if (!"".equals(OriginalSum1) && OriginalSum1 != null) {
                                                for (int i = 0; i < OriginalSum1.size(); i++) {
                                                    builder.addFormDataPart("OriginalSum1", OriginalSum1.get(i));
                                                }
                                                if (!"".equals(Gfa1) && Gfa1 != null) {
                                                    for (int i = 0; i < Gfa1.size(); i++) {
                                                        builder.addFormDataPart("Gfa1", Gfa1.get(i));
                                                    }
                                                    if (!"".equals(DetailRemark1) && DetailRemark1 != null) {
                                                        for (int i = 0; i < DetailRemark1.size(); i++) {
                                                            builder.addFormDataPart("DetailRemark1", DetailRemark1.get(i));
                                                        }
                                                        Log.e("录入土地资料明细", "saveData:" + detailsid + "物业名称:" + EstateName1 + xzq + ":" + LandNo + CertificateNo + HolderName1 + EstateUse + PlotRatio + OddYears + DetailRemark1 + OriginalSum1 + Gfa1 + LandArea1);
                                                        //将表单转为requestBody
                                                        MultipartBody requestBody = builder.build();
                                                        //构建请求
                                                        Request request = new Request.Builder().url(url1).post(requestBody).build();
                                                        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
                                                        //设置超时时间
                                                        OkHttpClient okHttpClient = httpBuilder
                                                                .connectTimeout(60, TimeUnit.SECONDS)
                                                                .writeTimeout(60, TimeUnit.SECONDS)
                                                                .readTimeout(60, TimeUnit.SECONDS)
                                                                .build();
                                                        //把安卓端请求加入okhttp开源框架队列中准备发送，该方法实现异步请求，
                                                        // 会开启子线程执行网络请求，onFailure和onResponse都不在主线程
                                                        // 所以如果你想操作控件，需要在主线程中执行，比如：runOnUiThread()
                                                        okHttpClient.newCall(request).enqueue(new Callback() {
                                                            //失败
                                                            @Override
                                                            public void onFailure(Call call, IOException e) {
                                                                System.out.println("request = " + call.request().url());
                                                                System.out.println("上传失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
                                                                mHandler.sendEmptyMessage(3);


                                                            }

                                                            @Override
                                                            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                                                                //成功

                                                                String response1 = response.body().string();

                                                                Log.e("服务器返回数据格式", response1);
                                                                try {
                                                                    JSONObject jsonObject = new JSONObject(response1);
                                                                    String status = jsonObject.getString("status");
                                                                    String data = jsonObject.getString("data");
                                                                    Log.e("服务器返回 satus", "" + status);
                                                                    Log.e("服务器返回 data", "" + data);
                                                                    // Message 6 moves the user to the photo and send
                                                                    // panel once OK is tapped.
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

    //图片上传
    private void postpicRequest(byte[] s, final int num) {
        // Posts one JPEG as the HouseFileList part along with Id and the user fields. The part's
        // file name is the byte array's default string form. Each request builds its own
        // OkHttpClient with 60-second connect, write and read timeouts.
        String url = VolleyUtil.getAbsoluteUrl("/OrderProject/DoOrderProjectImagesData");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);
        builder.addFormDataPart("Id", detailsid);
        builder.addFormDataPart("UserName", jobnumber);
        builder.addFormDataPart("RealName", realname);
        // RequestBody.create wraps the compressed bytes with the JPEG media type, so the server
        // receives the re-encoded image, not the file as it sits on disk.
        builder.addFormDataPart("HouseFileList", "" + s, RequestBody.create(MEDIA_TYPE_JPG, s));
        Log.e("XXX", "" + s);
        //将表单转为requestBody
        MultipartBody requestBody = builder.build();
        //构建请求
        Request request = new Request.Builder().url(url).post(requestBody).build();
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        //设置超时时间
        OkHttpClient okHttpClient = httpBuilder
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        //把安卓端请求加入okhttp开源框架队列中准备发送，该方法实现异步请求，
        // 会开启子线程执行网络请求，onFailure和onResponse都不在主线程
        // 所以如果你想操作控件，需要在主线程中执行，比如：runOnUiThread()
        okHttpClient.newCall(request).enqueue(new Callback() {
            //失败

            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("request = " + call.request().url());
                System.out.println("上传失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
                progressdialog.dismiss();
                Message message = new Message();
                message.what = 3;
                mHandler.sendMessage(message);


            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                //成功

                String response1 = response.body().string();

                Log.e("上传图片服务器返回数据格式", response1);
                try {
                    JSONObject jsonObject = new JSONObject(response1);
                    String status = jsonObject.getString("status");
                    String data = jsonObject.getString("data");
                    Log.e("服务器返回 satus", "" + status);
                    Log.e("服务器返回 data", "" + data);
                    // Status "1" posts progress message 4 with this index, then continues the
                    // chain from the callback thread with uploadpic(num + 1). Any other status
                    // posts 2 and stops the chain, and a transport failure posts 3.
                    if (status.equals("1")) {
                        Message message = new Message();
                        message.what = 4;
                        message.obj = num;
                        mHandler.sendMessage(message);
                        uploadpic(num + 1);
                        Log.e("服务器返回num", "" + num);
                    } else {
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

    //弹出选择弹框
    private void dialog(final int sendType) {
        // Builds a non-cancelable CustomDialog for one send type. Confirming posts sendComplete
        // with the node and handler currently picked, and cancelling closes both this dialog and
        // the progress dialog. The spinner fields are reassigned here, so the workflow responses
        // fill this newest dialog.
        dialog1 = new CustomDialog(this);
        dialog1.setCancelable(false);
        sp_step_next = (Spinner) dialog1.findViewById(R.id.sp_step_next);
        sp_step_hander = (Spinner) dialog1.findViewById(R.id.sp_step_hander);
        dialog1.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定
                int SendType = sendType;
                Log.d("发送数据类型", "" + SendType);
                // sendType is the value captured when the dialog was built, so a later button tap
                // that changes the SendType field does not alter this dialog's send.
                sendComplete(SendType, detailsid);
            }
        });

        dialog1.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
                dialog1.dismiss();
                progressdialog.dismiss();
            }
        });
        dialog1.show();
    }

    //获得节点名称和节点id
    private void getProcessNode(final int SendType) {
        // Asks GetWfNodeData for the next workflow nodes of this send type, subtype and branch,
        // and lists them in sp_step_next. Each node pick records its name and both ids and then
        // fetches that node's handlers. The progress dialog is dismissed on every response,
        // success or error.
        Map<String, String> params = new HashMap<>();
        params.put("sendType", String.valueOf(SendType));
        params.put("billKindSub", pgzl);
        params.put("branchId", BranchId);

        Log.d(TAG, "sendComplete: " + SendType + pgzl + BranchId);
        String url = VolleyUtil.getAbsoluteUrl("OrderProject/GetWfNodeData");
        MyJsonObjectRequest updateJsonRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            progressdialog.dismiss();
                            String status = response.getString("status");
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(AssessDetailsActivity.this, errorMessage, Toast.LENGTH_LONG).show();

                            } else {
                                JSONArray jsonArray1 = new JSONArray(response.getString("data"));
                                // next_list is cleared before refilling, so the spinner lists only
                                // this response's nodes.
                                if (next_list != null) {
                                    next_list.clear();
                                }

                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    JSONObject jo = jsonArray1.getJSONObject(i);
                                    NextnodeEntity nextnodeEntity = new NextnodeEntity();
                                    nextnodeEntity.setId(URLDecoder.decode(jo.getString("Id")));
                                    nextnodeEntity.setNodeId(URLDecoder.decode(jo.getString("NodeId")));
                                    nextnodeEntity.setNodeName(URLDecoder.decode(jo.getString("NodeName")));
                                    next_list.add(nextnodeEntity);
                                }

                                assManageAdapter = new AssManageAdapter(AssessDetailsActivity.this, next_list);
                                sp_step_next.setAdapter(assManageAdapter);
                                assManageAdapter.notifyDataSetChanged();
                                sp_step_next.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // Reads the entry back through the adapter's list at the
                                        // picked position, so the name and both ids describe the
                                        // same node.
                                        ArrayList<NextnodeEntity> wylist = assManageAdapter.getList();
                                        nodname = wylist.get(position).getNodeName();
                                        ids = wylist.get(position).getId();
                                        nodeids = wylist.get(position).getNodeId();
                                        Log.d("获取的数据为", ids + nodeids + nodname);
                                        getNexthandler(SendType, ids, nodeids);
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
                UiUtil.toast(AssessDetailsActivity.this, R.string.net_error);


            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(updateJsonRequest);
    }


    //节点和id返回下一步用户
    private void getNexthandler(final int SendType, String ids, String NodeIds) {

        // Sends the node as "NodeId,Id", so node id 12 with id 34 becomes "12,34", the same join
        // sendComplete uses for NextNodeId. A handler pick sets NextDealRealName and
        // NextDealUserName from the same entry.
        Map<String, String> params = new HashMap<>();
        params.put("sendType", String.valueOf(SendType));
        params.put("billKindSub", pgzl);
        params.put("branchId", BranchId);
        params.put("nodeId", NodeIds + "," + ids);

        Log.d(TAG, "sendComplete1: " + SendType + BranchId + ids + "," + NodeIds);
        String url = VolleyUtil.getAbsoluteUrl("OrderProject/GetNodeUserList");
        MyJsonObjectRequest updateJsonRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            progressdialog.dismiss();
                            String status = response.getString("status");
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(AssessDetailsActivity.this, errorMessage, Toast.LENGTH_LONG).show();

                            } else {
                                // handler_list is cleared first, so picking another node replaces
                                // the previous node's handlers instead of adding to them.
                                if (handler_list != null) {
                                    handler_list.clear();
                                }
                                JSONArray jsonArray = new JSONArray(response.getString("data"));
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jo = jsonArray.getJSONObject(i);
                                    NextHanderEntity nextHander = new NextHanderEntity();
                                    nextHander.setWorkflowNodeId(jo.getString("WorkflowNodeId"));
                                    nextHander.setUserName(URLDecoder.decode(jo.getString("UserName")));
                                    nextHander.setUserId(jo.getString("UserId"));
                                    nextHander.setRealName(URLDecoder.decode(jo.getString("RealName")));
                                    nextHander.setNodeId(jo.getString("NodeId"));
                                    handler_list.add(nextHander);
                                }

                                reportManageAdapter = new ReportManageAdapter(AssessDetailsActivity.this, handler_list);
                                sp_step_hander.setAdapter(reportManageAdapter);

                                sp_step_hander.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        ArrayList<NextHanderEntity> rmlist = reportManageAdapter.getList();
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
                UiUtil.toast(AssessDetailsActivity.this, R.string.net_error);


            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(updateJsonRequest);


    }

    //发送数据
    private void sendComplete(final int SendType, String dataid) {

        // Posts the send to DoPostOrderData with Id, the user fields, SendType and the branch.
        // Success lights step four, closes dialog1, shows a toast for the type and reloads the
        // order so that the state labels and button gates refresh. Errors dismiss the progress
        // dialog and show the network toast.
        Map<String, String> params = new HashMap<>();
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);
        String userid = UiUtil.getInformation(this, Setting.USERID);
        params.put("Id", dataid);
        params.put("UserId", userid);
        params.put("UserName", jobnumber);
        params.put("RealName", realname);
        params.put("SendType", String.valueOf(SendType));
        params.put("BranchId", BranchId);
        params.put("BranchName", BranchName);
        // Estimate and report sends add the picked node name, "NodeId,Id" and the picked handler.
        // Inquiry sends leave all four fields out.
        if (SendType == 2 || SendType == 3) {
            params.put("NextNodeName", nodname);
            params.put("NextNodeId", nodeids + "," + ids);
            params.put("NextDealUserName", NextDealUserName);
            params.put("NextDealRealName", NextDealRealName);
        }
        Log.d(TAG, "提交的参数: " + SendType + dataid + jobnumber + userid + realname + nodname + nodeids + "," + ids + NextDealUserName + NextDealRealName);

        String url = VolleyUtil.getAbsoluteUrl("/OrderProject/DoPostOrderData");
        MyJsonObjectRequest updateJsonRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            progressdialog.dismiss();
                            String status = response.getString("status");
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(AssessDetailsActivity.this, errorMessage, Toast.LENGTH_LONG).show();

                            } else {
                                URLDecoder.decode(response.getString("data"), "UTF-8");
                                product_four.setBackgroundResource(R.drawable.step_03_hover);
                                if (SendType == 1) {
                                    dialog1.dismiss();
                                    Toast.makeText(AssessDetailsActivity.this, "发送至询价已完成！", Toast.LENGTH_LONG).show();

                                    if (!"".equals(id)) {
                                        loadData(id);
                                    }
                                } else if (SendType == 2) {
                                    dialog1.dismiss();
                                    Toast.makeText(AssessDetailsActivity.this, "发送出预估完成！", Toast.LENGTH_LONG).show();
                                    if (!"".equals(id)) {
                                        loadData(id);
                                    }
                                } else {
                                    dialog1.dismiss();
                                    Toast.makeText(AssessDetailsActivity.this, "发送出报告完成！", Toast.LENGTH_LONG).show();
                                    if (!"".equals(id)) {
                                        loadData(id);
                                    }
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressdialog.dismiss();
                UiUtil.toast(AssessDetailsActivity.this, R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(updateJsonRequest);


    }


    /**
     * Stores the picked label from VarietyName, the list this spinner's adapter shows, into
     * varietyname.
     */
    class SpinnerSelectedListener2 implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            varietyname = VarietyName.get(position);

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

    }


    /**
     * Keeps purpose in step with sp_assess. Because loadData moves the saved purpose to index 0,
     * the default selection leaves the saved value in place for tableOneSave.
     */
    class SpinnerSelectedListener3 implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            purpose = Purpose.get(position);

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

    }

    /**
     * Keeps purposesub in step with sp_goal, in the same way as the purpose listener.
     */
    class SpinnerSelectedListener4 implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            purposesub = PurposeSub.get(position);

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

    }


    /**
     * Asks SelectSameEstate about the given estate name for this order and subtype. On success it
     * appends fields from each returned row to the house column lists without clearing them first.
     * Network errors dismiss the progress dialog and show the network toast.
     */
    private void RepeaTest(String estateName) {
        Map<String, String> params = new HashMap<>();
        params.put("id", detailsid);
        params.put("estateName", estateName);
        params.put("businessType", pgzl);
        Log.d("物业名称重复检测: ", detailsid + estateName + pgzl);
        String url = VolleyUtil.getAbsoluteUrl("OrderProject/SelectSameEstate");
        MyJsonObjectRequest updateJsonRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(AssessDetailsActivity.this, errorMessage, Toast.LENGTH_LONG).show();

                            } else {
                                JSONArray jsonArray = new JSONArray(response.getString("data"));
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jo = jsonArray.getJSONObject(i);
                                    String EstaName = jo.getString("EstateName");
                                    EstateName.add(EstaName);
                                    String dsn = jo.getString("DistrictName");
                                    region.add(dsn);
                                    String gfa = jo.getString("Gfa");
                                    Gfa.add(gfa);
                                    String originalSum = jo.getString("OriginalSum");
                                    OriginalSum.add(originalSum);
                                    String landArea = jo.getString("LandArea");
                                    LandArea.add(landArea);
                                    String holderName = jo.getString("HolderName");
                                    HolderName.add(holderName);
                                    String finishedYear = jo.getString("FinishedYear");
                                    FinishedYear.add(finishedYear);
                                    String detailRemark = jo.getString("DetailRemark");
                                    DetailRemark.add(detailRemark);
                                    String equityKind = jo.getString("EquityKind");
                                    EquityKind.add(equityKind);

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressdialog.dismiss();
                UiUtil.toast(AssessDetailsActivity.this, R.string.net_error);


            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(updateJsonRequest);


    }
}
