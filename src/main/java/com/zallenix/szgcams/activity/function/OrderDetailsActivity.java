/*
 * Shows one order loaded by id, lets the user edit its fields and property rows, and saves it or
 * moves it along a workflow with a multipart upload. onCreate finds the views and starts separate
 * lookups for branches, cities, business circles, guarantee companies, purposes and sub-purposes;
 * for a non-empty id it also starts the Order/Detail request. The Volley answers arrive later on
 * the main thread, in any order, and fill shared lists and fields, and loaded values are moved to
 * index 0 of their lists so each spinner opens on them. The property rows live in lists, which
 * HouseAdapter edits in place as the user types. Save uploads at once, while submit and back open
 * CustomDialog, ask the server for the current and next node and the candidate handlers, and
 * upload when its confirm button is pressed. The OkHttp callback reports through mHandler, which
 * closes the progress dialog and, on success, finishes with RESULT_OK.
 */
package com.zallenix.szgcams.activity.function;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.adapter.Adapter;
import com.zallenix.szgcams.adapter.MapAdapter;
import com.zallenix.szgcams.adapter.YvAdapter;
import com.zallenix.szgcams.entity.HousesEntity;
import com.zallenix.szgcams.entity.MapEntity;
import com.zallenix.szgcams.entity.wyEntity;
import com.zallenix.szgcams.ui.EaseTitleBar;
import com.zallenix.szgcams.utils.FullLinearLayout;
import com.zallenix.szgcams.utils.buttonUtils;
import com.zallenix.szgcams.view.GlideLoader;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//接单详情
public class OrderDetailsActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private static int index = 0;
    private Button but_back;
    private EditText et_contact_name, et_clientname,et_clientaddress, et_back_name, ed_countname, ed_phone;
    private Spinner spin_xzq, spin_xzq1, sp_assess, sp_goal, sp_residence, sp_house, sp_Surety_state;
    private EditText ed_Surveyname, ed_Surveyphone;
    private AutoCompleteTextView auto_company_name, field_text;
    private EditText et_Projectname, et_feedback, et_opinion, et_backphone,et_xqNotes;  //项目名称, 反馈人, 处理意见, 银行联系人手机, 备注信息
    private TextView tv_opinion;   //处理意见
    private RecyclerView recycler, recycler1; //图纸, 内容标签
    private Adapter adapter;
    private MapAdapter mapadapter;                                            //图纸
    private LinearLayout line1_opshow;      //处理意见的显示隐藏
    private Button btu_add;                 //内容的添加
    ArrayAdapter<String> source_adapter;     //业务来源
    ArrayAdapter<String> assess_adapter;
    ArrayAdapter<String> sub_adapter;        //评估的，目的
    ArrayAdapter<String> nodo_adapter;        //城市
    ArrayAdapter<String> hosesestate_adapter; //房屋的状态
    ArrayAdapter<String> residence_adapter;   //住宅的种类
    ArrayAdapter<String> house_adapter;       //房产的种类
    ArrayAdapter<String> xzq_adapter;
    ArrayAdapter<String> yeadapter;
    ArrayAdapter<String> city_adapter;
    ArrayAdapter<String> Company_adapt;
    ArrayAdapter<String> handler_adapt;
    /**
     * Replaced by a new HouseAdapter each time the rows are rebuilt: by initlayout, by loadData's
     * answer and by btu_add.
     */
    private HouseAdapter adapterhouse;
    /**
     * A new progress dialog is created for every upload; each of the three mHandler cases
     * dismisses it.
     */
    ProgressDialog progressdialog;
    private Spinner sp_city, sp_Estimate_order, sp_entrusting_company, sp_Source_business, sp_serial_type;        //城市， 预估报告的下单, 所属分公司, 业务来源, 业务类型
    /**
     * Created anew by each Sourcebusiness answer over Business_list; onItemClick reads the picked
     * row from it.
     */
    private YvAdapter adapterwy;
    private TextView tv_order_data, TV_mapname;
    ArrayAdapter<String> order_adapter;                            //报告与下单的类型
    private Button btn_submit, but_save;   //提交，保存
    private TextView tv_Source, tv_project, tv_client, tv_cadress, tv_contact, tv_company, tv_lxr;

    private ArrayList<String> order_lists;       //所属分公司
    private ArrayList<String> CityName, DistrictName, VarietyName, Purpose, PurposeSub;
    String[] RealName, NodeId, UserId, UserName, WorkflowNodeId, assess, HouseState, variety1, orderType, CompanyCode, CompanyId, CompanyName;
    /**
     * Client address, read from et_clientaddress when uploadImg runs and sent as ClientAddress;
     * loadData fills only the view, not this string.
     */
    private String ctaddress="";
    /**
     * Business type code 1, 2 or 3, set by loadData from BusinessType. This value, not
     * BusinessType, is what loginRequest, loginRequestback and uploadImg send.
     */
    private String types;
    /**
     * order is the data type code "1" or "2" set by loadData and sent by loginRequest and
     * uploadImg. nodename is the NodeName intent extra, and initView uses it to decide whether
     * but_back is shown.
     */
    private String order, nodename;
    /**
     * Current workflow node id and name from the loaded order. uploadImg sends them as
     * CurrentNodeId and CurrentNodeName, and nodeids also decides which branch-specific opinion
     * views appear.
     */
    String nodeids = "", nodenames = "";

    /**
     * Seven parallel lists, rebuilt from lists just before each upload. Index i of every list
     * holds row i's value, and uploadImg sends each list as repeated form parts in that order.
     */
    private ArrayList<String> buildingNos = new ArrayList<>();
    private ArrayList<String> roomNos = new ArrayList<>();
    private ArrayList<String> districtNames = new ArrayList<>();
    private ArrayList<String> gfaList = new ArrayList<>();
    private ArrayList<String> estateNames = new ArrayList<>();
    private ArrayList<String> unitPrices = new ArrayList<>();
    private ArrayList<String> totalSums = new ArrayList<>();

    String pgzl, wystate, varietyname, orderTypeName, kind, groupname, groupid, cityname, cityid, companyid, companyname, companycode, yw;
    String workfiownodeid, nodeid, districtname;
    private List<String> variety2 = new ArrayList<>();        //评估类型
    String purpose = "", purposesub = "";                 //评估目的,子目的
    private ArrayList<wyEntity> Business_list = new ArrayList<>();
    /**
     * Images already stored for the loaded order, each an Id and a FilePath; they are shown in
     * recycler through MapAdapter.
     */
    ArrayList<MapEntity> listmap;   //图片接收的地址
    String datas;
    /**
     * wystateid and pgzlid are spinner positions written by their listeners. DataType starts as
     * the loaded Order/Detail code, and loginRequestback sends it.
     */
    int wystateid = 0, pgzlid, kindid, DataType, NodeIde;
    /**
     * CustomerId is cleared on every change to field_text. Only picking a suggestion or loadData
     * sets it again, so a name that is only typed is sent with an empty CustomerId.
     */
    String CustomerId = "", businessname = "";                //业务来源
    String CityId = "";
    /**
     * Local image paths picked through ImageSelector. The same list object is shown by Adapter,
     * passed to the picker as its current selection and uploaded as JPEG parts.
     */
    private ArrayList<String> path = new ArrayList<>();
    /**
     * SkipType, sent by both workflow requests and by the upload: "0" by default, "1" while
     * checkbox_assign is checked.
     */
    private String spintype = "0";
    private CheckBox checkbox_assign;

    /**
     * SalesMan is re-read from its view before every upload. username, userid and realname_hander
     * come from the handler picked in spinner_hander.
     */
    String SalesMan = ""; //业务经理
    String username = "";       //用户的名字
    String userid = "";           //用户的ID
    String realname_hander = "";           //真实的名字
    /**
     * Written on the OkHttp callback thread and read by mHandler; data is the text shown when the
     * server reports a failure.
     */
    String status = null;
    String data = null;

    /**
     * Replaced by a new CustomDialog on each submit or back tap.
     */
    private CustomDialog dialog;
    /**
     * Property rows shown in recycler1. HouseAdapter holds this same list and writes typed text
     * into its entities, and the save paths copy from it into the parallel lists.
     */
    private ArrayList<HousesEntity> lists;
    private TextView btn__upload;
    /**
     * Overwritten in onCreate by the "id" extra. An empty id skips loading, and uploadImg then
     * sends that empty id as Id.
     */
    private String id = "0";
    private static final MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpeg");
    private TextView editText, editText1;
    private Spinner spinner_hander;
    private LinearLayout linear_opinion;

    String CustomerName = "";
    private String datetype;
    /**
     * uploadImg sends ActionType "3" when type is 3 and "1" otherwise. Save does not reset type,
     * so it keeps whatever the last dialog set.
     */
    int type = 0;                    // 0 初始状态  1 下一步 3 回退
    String serialid = "";            //主键id
    String BranchId = "";

    String BillDate = "";                //单据录入时间
    String BillNo = "";              //单据号码
    String ProjectName = "";             //项目名称
    String EntpContact = "";              //联系人
    String EntpContactMobile = "";                 //联系人手机
    String EntpContactTel = "";             //联系人电话
    String BankContactTel = "";                  //银行电话
    String CurrentNodeId = "";                   //当前流程节点ib
    String CurrentNodeName = "";                  //当前流程节点名
    String NextNodeName = "";
    public List<String> areas = new ArrayList<String>();
    /**
     * VarietyCode and VarietyName1 keep the loaded business circle, and uploadImg sends them
     * whatever sp_Source_business shows.
     */
    String VarietyCode = "";    //圈名称ID
    String VarietyName1 = "";   //圈名称
    String NextNodeId = "";                   //节点的ID
    String GuaranteeCorpId = "";                   //所属分公司ID
    String GuaranteeCorpName = "";                   //所属分公司
    String CityNamejt = "";                          //城市
    String ClientName = ""; //委托方
    String ClientAddress = ""; //委托方地址
    String BankContact = ""; //银行的联系人
    String BankContactMobile = ""; //银行联系人手机
    String FeedbackPeople = ""; //反馈人
    String Remark = ""; //备注信息
    String BranchName = ""; //分公司名称
    String BillKind = ""; //区域等级
    String BillKindSub = ""; //住宅种类
    String HouseState1 = ""; //房屋状态
    /**
     * Replaced by the loaded code. sp_serial_type's listener then sets it to position + 1, which
     * with that spinner's single entry is "1".
     */
    String BusinessType = "2";             //接单业务类型  默认个贷
    /**
     * District of the row HouseAdapter bound last. It is put first in each row's district spinner
     * and given to the rows that initlayout and btu_add create.
     */
    String xzq = "";
    String[] stringArr;
    private LinearLayout linear_spik;

    /**
     * Maps a city name to its comma-separated district string; each LoadNodeName answer rebuilds
     * it and LoadNodeName1 reads it.
     */
    HashMap<String, String> cityMap;

    /**
     * [处理内容适配器]
     */
    private void initlayout() {
        // 默认有一项，下一级填充.
        HousesEntity housesEntity = new HousesEntity();
        // Called from onCreate only when lists is empty, so a new form opens with one blank row.
        // Its prices are "0" and its district is xzq, which is still "" before any row has been
        // bound.
        housesEntity.setEstateName("");
        housesEntity.setRoomNo("");
        housesEntity.setBuildingNo("");
        housesEntity.setGfa("");
        housesEntity.setDistrictName(xzq);
        housesEntity.setEvaluateUnitPrice("0");
        housesEntity.setEvaluateTotalSum("0");
        lists.add(housesEntity);

        // The layout manager is set twice; the FullLinearLayout set next is the one recycler1
        // keeps.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);     // 设置 RecyclerView的布局管理器.
        recycler1.setLayoutManager(linearLayoutManager);
        adapterhouse = new HouseAdapter(lists, this); //默认有一项
        recycler1.setLayoutManager(new FullLinearLayout(this, 8));
        // A new HouseAdapter over the same lists replaces any earlier one. The same rebuild is
        // repeated in loadData's answer and for btu_add.
        recycler1.setHasFixedSize(true);
        recycler1.setAdapter(adapterhouse);
        adapterhouse.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_order_details);          //填写单据
        Intent mIntent = getIntent();
        // The caller must supply the "NodeName" extra because initView calls nodename.equals,
        // which throws on null. "id" decides below whether anything is loaded.
        id = mIntent.getStringExtra("id");
        Log.d("主键id", id);
        datetype = mIntent.getStringExtra("datetype");
        nodename = mIntent.getStringExtra("NodeName");//流程节点的名称
        Log.d("onCreate: ", nodename);
        // initView must run first. initData writes tv_order_data and watches field_text, which
        // initView looks up, and initView reads the id and nodename set just above.
        initView();
        initData();
        // With an empty id nothing is fetched: the form keeps today's date and one blank row, and
        // only the lookups fill the spinners.
        if (!"".equals(id)) {
            loadData(id, datetype);
        }
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
        // These three calls create residence_adapter, assess_adapter and sub_adapter. Their answers
        // and loadData's come in either order; loadData's refreshes the adapters that exist.
        zzType();
        purpose();
        subtitle();
        // lists is always empty at this point. initData has just created it, and loadData's answer
        // cannot run before onCreate returns, so initlayout adds the blank row that the answer
        // later clears.
        if (lists.size() == 0) {
            Log.v("item的长度", lists.size() + "");
            initlayout();
        }
    }

    /**
     * [初始化值]
     */
    private void initData() {
        // Today's date as yyyy-MM-dd, shown until loadData replaces it with the stored BillDate.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        datas = formatter.format(curDate);
        tv_order_data.setText(datas);
        // Both lists must exist before initlayout and loadData's answer use them; they are created
        // here, once per activity.
        listmap = new ArrayList<>();   //图片地址
        lists = new ArrayList<>();    //标签
        // initViewsp creates the lists that the four lookups below append to. The lookups run at
        // the same time, and each one sets up its own spinner when it answers.
        initViewsp();//评估类型
        LoadCity();
        LoadNodeName(); //城市
        VarietiesName(); //业务来源
        bondingcompany();//所属分公司
        // The watcher fires on setText calls as well as on typing, so loadData and onItemClick
        // each start one more customer search.
        field_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the id first means a typed name is sent with an id only if a suggestion
                // is picked afterwards.
                CustomerId = "";
                dealSearchHint();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * [处理界面的提取信息]
     */
    private void dealSearchHint() {
        // A blank name sends no request, so the suggestion list keeps the last answer.
        String name = field_text.getText().toString().trim();
        if (!name.isEmpty()) {
            Sourcebusiness(name);
        }
    }

    private void initView() {
        // loddialog is shown only when an order is loaded, and is closed when the Order/Detail
        // request answers or fails.
        if (!"".equals(id)) loddialog.show();
        tv_opinion = (TextView) findViewById(R.id.tv_opinion);       //处理意见
        sp_Surety_state = (Spinner) findViewById(R.id.sp_Surety_state);
        et_backphone = (EditText) findViewById(R.id.et_backphone);
        recycler = (RecyclerView) super.findViewById(R.id.recycler);  //图纸
        recycler1 = (RecyclerView) super.findViewById(R.id.recycler1); //通过 ID 获取 RecyclerView
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        sp_Estimate_order = (Spinner) findViewById(R.id.sp_Estimate_order);          //预估下单
        field_text = (AutoCompleteTextView) findViewById(R.id.et_Business_contacts);              //业务来源
        auto_company_name = (AutoCompleteTextView) findViewById(R.id.auto_company_name);       //所属分公司
        et_Projectname = (EditText) findViewById(R.id.et_Projectname);                  //项目名称
        sp_house = (Spinner) findViewById(R.id.sp_house);                                        ///房产的种类
        sp_city = (Spinner) findViewById(R.id.sp_city);                                     ///城市
        sp_entrusting_company = (Spinner) findViewById(R.id.sp_entrusting_company);      //委托或公司
        sp_Source_business = (Spinner) findViewById(R.id.sp_Source_business);       //业务来源
        sp_Surety_state = (Spinner) findViewById(R.id.sp_Surety_state);               //询价调查房屋状况
        et_contact_name = (EditText) findViewById(R.id.et_contact_name);        //项目经理
        et_clientname = (EditText) findViewById(R.id.et_clientname);         //委托方
        et_clientaddress=(EditText)findViewById(R.id.et_clientaddress);   //委托方地址
        et_back_name = (EditText) findViewById(R.id.et_back_name);            //银行联系人
        ed_countname = (EditText) findViewById(R.id.ed_countname);
        ed_phone = (EditText) findViewById(R.id.ed_phone);
        ed_Surveyname = (EditText) findViewById(R.id.ed_Surveyname);
        ed_Surveyphone = (EditText) findViewById(R.id.ed_Surveyphone);
        sp_assess = (Spinner) findViewById(R.id.sp_assess);    //评估目的
        sp_goal = (Spinner) findViewById(R.id.sp_goal);        //评估子目的
        tv_order_data = (TextView) findViewById(R.id.tv_order_data);
        et_xqNotes = (EditText) findViewById(R.id.et_xqNotes);//下单备注信息
        btn__upload = (TextView) findViewById(R.id.btn__upload);
        // Only btn__upload, btu_add, but_save, btn_submit and but_back are routed to this
        // activity's onClick.
        btn__upload.setOnClickListener(this);

        //图片： 委托书
        TV_mapname = (TextView) findViewById(R.id.TV_mapname);                  //图纸的レイアウト
        but_save = (Button) findViewById(R.id.but_save);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        btu_add = (Button) findViewById(R.id.btu_add);
        btu_add.setOnClickListener(this);
        but_save.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        // A two-column grid over path, so picked images show here until loadData swaps in
        // MapAdapter for the stored images.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recycler.setLayoutManager(gridLayoutManager);
        adapter = new Adapter(this, path);
        recycler.setAdapter(adapter);
        et_feedback = (EditText) findViewById(R.id.et_feedback);                       // 反馈人

        but_back = (Button) findViewById(R.id.but_back);//回退按钮
        but_back.setOnClickListener(this);
        // The back flow cannot start when the order is at the node named 预估下单; any other NodeName
        // shows the button.
        if (nodename.equals("预估下单")) {
            but_back.setVisibility(View.GONE);
            Log.d("initView影藏:", nodename);
        } else {
            but_back.setVisibility(View.VISIBLE);
            Log.d("initView:显示", nodename);
        }
        line1_opshow = (LinearLayout) findViewById(R.id.line1_opshow); // 处理意见的显示隐藏

        tv_Source = (TextView) findViewById(R.id.tv_Source);
        // Each label below is set from a short HTML string that puts an asterisk in a font tag
        // before the label text.
        String businessSource = "<font color=#080808>*</font>业务来源";
        UiUtil.setHtmlMethods(tv_Source, businessSource);
        tv_project = (TextView) findViewById(R.id.tv_project);
        String projectEntry = "<font color=#080808>*</font>项目名称";
        UiUtil.setHtmlMethods(tv_project, projectEntry);
        tv_client = (TextView) findViewById(R.id.tv_client);
        String client = "<font color=#080808>*</font>委托方";
        UiUtil.setHtmlMethods(tv_client, client);

        //委托方地址
        tv_cadress=(TextView)findViewById(R.id.tv_cadress);
        String cadress="<font color=#080808>*</font>委托方地址";
        UiUtil.setHtmlMethods(tv_cadress,cadress);



        tv_contact = (TextView) findViewById(R.id.tv_contact);
        String bankContact = "<font color=#080808>*</font>银行联系人";
        UiUtil.setHtmlMethods(tv_contact, bankContact);
        tv_company = (TextView) findViewById(R.id.tv_company);
        tv_lxr = (TextView) findViewById(R.id.tv_lxr);
        String clientName = "<font color=#080808>*</font>客户名称";
        UiUtil.setHtmlMethods(tv_company, clientName);      //客户名称
        String clientPhone = "<font color=#080808>*</font>客户手机";
        UiUtil.setHtmlMethods(tv_lxr, clientPhone);     //客户手机
    }

    /**
     * [评估类型的值]
     */
    private void initViewsp() {
        // Fixed evaluation kinds for sp_residence. loadData moves or inserts the loaded
        // BillKindSub at index 0. initViewsp runs once per activity, so these four are added once.
        variety2.add("个贷住宅");
        variety2.add("个贷工商");
        variety2.add("对公");
        variety2.add("个贷办公");

        // The lookup callbacks append to these lists without clearing them. init, LoadNodeName,
        // VarietiesName, purpose and subtitle wrap them in adapters.
        order_lists = new ArrayList<>();
        CityName = new ArrayList<>();
        DistrictName = new ArrayList<>();
        VarietyName = new ArrayList<>();
        Purpose = new ArrayList<>();
        PurposeSub = new ArrayList<>();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the row from adapterwy's list by position. Typing clears CustomerId, so it is set
        // here and in loadData after their setText. The setText below starts another search.
        ArrayList<wyEntity> wy = adapterwy.getList();
        businessname = wy.get(position).getCustomerName();
        field_text.setText(businessname);
        CustomerId = wy.get(position).getCustomerId();
        Log.e("获取的业务来源", ("业务来源id" + CustomerId + "来源的名称" + businessname));
    }

    /**
     * [标题栏]
     *
     * @param titleBar
     */
    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("下单详情");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish without setResult, so the caller gets RESULT_CANCELED; only a successful
                // upload in mHandler returns RESULT_OK.
                finish();
            }
        });
    }

    /**
     * [加载接单详情的数据]
     *
     * @param id
     * @param datetype
     */
    private void loadData(String id, String datetype) {
        // The Volley response is delivered on the main thread after onCreate has returned. By then
        // zzType has created residence_adapter, which is refreshed below. city_adapter,
        // nodo_adapter, source_adapter, assess_adapter and sub_adapter exist only once their own
        // lookup has answered; before that only the lists they will wrap change here. All parsing
        // sits in one try, so the first exception ends it and every later field keeps its earlier
        // value.
        HashMap<String, String> mMap = new HashMap<>();
        // Id is sent Base64-encoded through Base64Utils, and DataType exactly as the intent gave
        // it.
        String encodedId = Base64Utils.encryptBASE64(id);
        mMap.put("Id", encodedId);
        mMap.put("DataType", datetype);
        final String url = VolleyUtil.getAbsoluteUrl("Order/Detail");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            // The loading dialog closes as soon as status is read, whether the
                            // order loads or the server refuses it.
                            loddialog.close();
                            // status "0" means failure. data then holds a URL-encoded message,
                            // which is shown as a toast, and nothing is filled.
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                // data is itself a JSON object held as a string. org.json's
                                // getString returns the text "null" for a JSON null, which is why
                                // the fields below compare with "null".
                                JSONObject jsonobj = new JSONObject(response.getString("data"));

                                //ID
                                serialid = jsonobj.getString("Id");
                                Log.d("liuwenidID", serialid);

                                //业务类型
                                BusinessType = jsonobj.getString("BusinessType");
                                Log.e("BusinessType", BusinessType);
                                // Codes 1, 2 and 3 each give a one-entry label list and the
                                // matching types value.
                                if (BusinessType.equals("1")) {
                                    assess = new String[]{"对公"};
                                    types = "1";
                                } else if (BusinessType.equals("2")) {
                                    assess = new String[]{"个贷"};
                                    types = "2";
                                } else if (BusinessType.equals("3")) {
                                    assess = new String[]{"资产"};
                                    types = "3";
                                }
                                // bxType builds a fresh adapter and listener on every load, and
                                // the notify below acts on that new adapter.
                                bxType();
                                yeadapter.notifyDataSetChanged();         //通知更改后,刷新

                                //明细
                                String DetailList = jsonobj.getString("DetailList");
                                // Clearing drops the blank row that initlayout added, so an order
                                // with an empty DetailList shows no rows.
                                if (lists != null) lists.clear();
                                JSONArray jsonArray = new JSONArray(DetailList);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject job = (JSONObject) jsonArray.get(i); //Object对象的详细内容
                                    HousesEntity housesEntity = new HousesEntity();
                                    housesEntity.setEstateName(UiUtil.toUTF8(job.getString("EstateName")));  //物业名称
                                    housesEntity.setBuildingNo(UiUtil.toUTF8(job.getString("BuildingNo")));    //楼号
                                    housesEntity.setDistrictName(job.getString("DistrictName"));               //行政区域
                                    housesEntity.setRoomNo(job.getString("RoomNo"));                  //室号
                                    housesEntity.setGfa(job.getString("Gfa"));                        // 建筑面积
                                    String ev = job.getString("EvaluateUnitPrice");                   //评估单价
                                    // replace turns every "null" substring into "0", so a price
                                    // that is JSON null, read as "null", becomes "0".
                                    String evalte = ev.replace("null", "0");
                                    housesEntity.setEvaluateUnitPrice(evalte);
                                    String evaluateTotalSum = job.getString("EvaluateTotalSum");      //评估总价
                                    String evtal = evaluateTotalSum.replace("null", "0");
                                    housesEntity.setEvaluateTotalSum(evtal);
                                    lists.add(housesEntity);
                                }

                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(OrderDetailsActivity.this);
                                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);     // 设置 RecyclerView的布局管理器.
                                recycler1.setLayoutManager(linearLayoutManager);
                                // Same rebuild as initlayout: a new HouseAdapter over the refilled
                                // lists, with FullLinearLayout as the layout manager that takes
                                // effect.
                                adapterhouse = new HouseAdapter(lists, OrderDetailsActivity.this);
                                recycler1.setLayoutManager(new FullLinearLayout(OrderDetailsActivity.this, 8));
                                recycler1.setHasFixedSize(true);
                                recycler1.setAdapter(adapterhouse);
                                adapterhouse.notifyDataSetChanged();

                                //区域
                                BillKind = jsonobj.getString("BillKind");
                                Log.e("BillKind", BillKind);
                                // The loaded kind is placed first so sp_house opens on it. For
                                // example, BillKind "2" gives 土地, 房产, 房产+土地, and any code other
                                // than 1 or 2 opens on 房产+土地.
                                if (BillKind.equals("1")) {
                                    variety1 = new String[]{"房产", "土地", "房产+土地"};
                                } else if (BillKind.equals("2")) {
                                    variety1 = new String[]{"土地", "房产", "房产+土地"};
                                } else {
                                    variety1 = new String[]{"房产+土地", "房产", "土地"};
                                }
                                houseType();
                                house_adapter.notifyDataSetChanged();
                                //房屋状态 0.正常 1.双拼 2.打通

                                HouseState1 = jsonobj.getString("HouseState");
                                Log.e("HouseState1", HouseState1);
                                if (HouseState1.equals("0")) {
                                    HouseState = new String[]{"正常", "双拼", "打通"};
                                } else if (HouseState1.equals("1")) {
                                    HouseState = new String[]{"双拼", "正常", "打通"};
                                } else {
                                    HouseState = new String[]{"打通", "双拼", "正常"};
                                }
                                propertystate();
                                hosesestate_adapter.notifyDataSetChanged();

                                //如住宅
                                BillKindSub = jsonobj.getString("BillKindSub");
                                Log.e("BillKindSub", BillKindSub);

                                // Removes the loaded kind and then reinserts it at index 0. For
                                // example, "对公" gives 对公, 个贷住宅, 个贷工商, 个贷办公. Unlike front, a value
                                // not in the list is still added, growing the list to five
                                // entries.
                                for (int i = 0; i < variety2.size(); i++) {
                                    if (variety2.get(i).equals(BillKindSub)) {
                                        variety2.remove(i);
                                    }
                                }
                                variety2.add(0, BillKindSub);
                                // residence_adapter already exists here, because zzType ran in
                                // onCreate before this answer could arrive.
                                residence_adapter.notifyDataSetChanged();             //通知适配器更改后,更新视图

                                //预估下单
                                DataType = Integer.parseInt(jsonobj.getString("DataType"));
                                Log.e("DataType", DataType + "");
                                if (DataType == 1) {
                                    orderType = new String[]{"预估下单"};
                                    order = "1";
                                } else {
                                    orderType = new String[]{"报告下单"};
                                    order = "2";
                                }
                                OrdertType();
                                order_adapter.notifyDataSetChanged();

                                // BranchId goes into the workflow requests and the upload, and the
                                // value "10106" here enables the opinion display below.
                                BranchId = jsonobj.getString("BranchId");

                                BranchName = jsonobj.getString("BranchName");
                                Log.e("BranchName", BranchName);
                                // If LoadCity has not answered yet, order_lists holds only this
                                // name, and init later appends every branch after it. For example,
                                // [X] followed by branches A, X, B gives X, A, X, B.
                                for (int i = 0; i < order_lists.size(); i++) {
                                    if (order_lists.get(i).equals(BranchName)) {
                                        order_lists.remove(i);
                                    }
                                }
                                order_lists.add(0, BranchName);

                                //所属分公司
                                if (city_adapter != null) city_adapter.notifyDataSetChanged();
                                // uploadImg sends an empty BillNo, not this value.
                                BillNo = jsonobj.getString("BillNo");

                                //城市
                                CityId = jsonobj.getString("CityId");
                                CityNamejt = jsonobj.getString("CityName");
                                Log.e("CityName", CityNamejt);
                                // Same move-to-front for CityName. cityMap pairs each city with
                                // its districts by name, so an entry inserted here does not
                                // shift that pairing.
                                for (int i = 0; i < CityName.size(); i++) {
                                    if (CityName.get(i).equals(CityNamejt)) {
                                        CityName.remove(i);
                                    }
                                }
                                CityName.add(0, CityNamejt);
                                if (nodo_adapter != null) nodo_adapter.notifyDataSetChanged();   //通知适配器,更新视图

                                //房屋图片
                                String HouseFileList = jsonobj.getString("HouseFileList");

                                // listmap is refilled from HouseFileList, and TV_mapname becomes
                                // visible as soon as one entry has a non-empty FilePath.
                                if (listmap != null) listmap.clear();
                                JSONArray jsonArray1 = new JSONArray(HouseFileList);
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    JSONObject jo = (JSONObject) jsonArray1.get(i);
                                    MapEntity mapEntity = new MapEntity();
                                    mapEntity.setId(jo.getString("Id"));
                                    String url = jo.getString("FilePath");
                                    if (url.length() > 0) TV_mapname.setVisibility(View.VISIBLE);
                                    mapEntity.setFilePath(url);
                                    listmap.add(mapEntity);
                                }
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(OrderDetailsActivity.this, 2);        //静态GridLayout
                                recycler.setLayoutManager(gridLayoutManager);
                                // recycler now shows the stored images through MapAdapter instead
                                // of the local path Adapter set up in initView.
                                mapadapter = new MapAdapter(OrderDetailsActivity.this, listmap);
                                recycler.setAdapter(mapadapter);
                                mapadapter.notifyDataSetChanged();

                                //当前流程节点ID
                                nodeids = jsonobj.getString("NodeId");
                                Log.e("当前流程节点id", nodeids);
                                nodenames = jsonobj.getString("NodeName");
                                Log.e("当前流程节点名称", nodenames);

                                // Both action buttons are made visible here, once the parsing
                                // above has succeeded.
                                but_save.setVisibility(View.VISIBLE);
                                btn_submit.setVisibility(View.VISIBLE);
                                //接单内容
                                SalesMan = jsonobj.getString("SalesMan");
                                // A JSON null arrives as "null" and is shown as an empty field;
                                // each text field below uses the same check.
                                if (SalesMan.equals("null")) {
                                    et_contact_name.setText("");     //业务经理
                                } else {
                                    et_contact_name.setText(SalesMan);
                                }
                                //业务来源
                                CustomerName = jsonobj.getString("CustomerName");
                                // The customer search started by this setText fills the suggestion
                                // list with matches for the loaded name.
                                field_text.setText(CustomerName);
                                CustomerId = jsonobj.getString("CustomerId");
                                //所属分公司
                                GuaranteeCorpId = jsonobj.getString("GuaranteeCorpId");
                                GuaranteeCorpName = jsonobj.getString("GuaranteeCorpName");
                                if (GuaranteeCorpName.equals("null")) {
                                    auto_company_name.setText("");
                                } else {
                                    auto_company_name.setText(GuaranteeCorpName);        //所属分公司
                                }
                                //单据录入时间
                                BillDate = jsonobj.getString("BillDate");
                                // Keeps the first 11 characters: for example, "yyyy-MM-dd
                                // HH:mm:ss" shows "yyyy-MM-dd " with its trailing space. Shorter
                                // text throws and ends parsing. BillDate itself is uploaded
                                // unchanged.
                                tv_order_data.setText(BillDate.substring(0, 11));
                                //项目名称
                                ProjectName = jsonobj.getString("ProjectName");
                                if (ProjectName.equals("null")) {
                                    et_Projectname.setText("");
                                } else {
                                    et_Projectname.setText(UiUtil.toUTF8(ProjectName));
                                }
                                ClientName = jsonobj.getString("ClientName");
                                Log.e("委托方", ClientName);
                                if (ClientName.equals("null")) {
                                    et_clientname.setText("");
                                } else {
                                    et_clientname.setText(UiUtil.toUTF8(ClientName));
                                }
                                //委托方地址
                                ClientAddress=jsonobj.getString("ClientAddress");
                                Log.e("委托方",  ClientAddress);
                                if (ClientAddress.equals("null")) {
                                    et_clientaddress.setText("");
                                } else {
                                    et_clientaddress.setText(UiUtil.toUTF8( ClientAddress));
                                }
                                //圈名称
                                VarietyCode = jsonobj.getString("VarietyCode");
                                VarietyName1 = jsonobj.getString("VarietyName");
                                Log.e("VarietyName1", VarietyName1);
                                // Same move-to-front as BillKindSub, so an unknown name is added.
                                // uploadImg sends VarietyCode and VarietyName1, not the
                                // sp_Source_business choice.
                                for (int i = 0; i < VarietyName.size(); i++) {
                                    if (VarietyName.get(i).equals(VarietyName1)) {
                                        VarietyName.remove(i);
                                    }
                                }
                                VarietyName.add(0, VarietyName1);
                                if (source_adapter != null) source_adapter.notifyDataSetChanged();

                                //银行联系人
                                BankContact = jsonobj.getString("BankContact");
                                if (BankContact.equals("null")) {
                                    et_back_name.setText("");
                                } else {
                                    et_back_name.setText(UiUtil.toUTF8(BankContact));
                                }
                                //银行联系人手机
                                BankContactMobile = jsonobj.getString("BankContactMobile");
                                if (BankContactMobile.equals("null")) {
                                    et_backphone.setText("");
                                } else {
                                    et_backphone.setText(BankContactMobile);
                                }
                                //委托方联系人
                                EntpContact = jsonobj.getString("EntpContact");
                                if (EntpContact.equals("null")) {
                                    ed_countname.setText("");
                                } else {
                                    ed_countname.setText(UiUtil.toUTF8(EntpContact));
                                }
                                //委托方联系手机
                                EntpContactMobile = jsonobj.getString("EntpContactMobile");
                                if (EntpContactMobile.equals("null")) {
                                    ed_phone.setText("");
                                } else {
                                    ed_phone.setText(EntpContactMobile);
                                }
                                //委托方联系电话
                                EntpContactTel = jsonobj.getString("EntpContactTel");
                                Log.d("EntpContactTel: ", EntpContactTel);
                                if (EntpContactTel.equals("null")) {
                                    ed_Surveyname.setText("");
                                } else {
                                    ed_Surveyname.setText(UiUtil.toUTF8(EntpContactTel));
                                }
                                //银行联系人电话
                                BankContactTel = jsonobj.getString("BankContactTel");
                                Log.d("BankContactTel: ", BankContactTel);
                                if (BankContactTel.equals("null")) {
                                    ed_Surveyphone.setText("");
                                } else {
                                    ed_Surveyphone.setText(BankContactTel);
                                }
                                //反馈人
                                FeedbackPeople = jsonobj.getString("FeedbackPeople");
                                if (FeedbackPeople.equals("null")) {
                                    et_feedback.setText("");
                                } else {
                                    et_feedback.setText(UiUtil.toUTF8(FeedbackPeople));
                                }

                                //备注信息
                                Remark = jsonobj.getString("Remark");
                                Log.e("Remark", Remark);
                                if (Remark.equals("null")) {
                                    et_xqNotes.setText("");
                                } else {
                                    et_xqNotes.setText(Remark);
                                }

                                String DealRemark = jsonobj.getString("DealRemark");//反馈意见
                                Log.e("反馈意见", DealRemark);
                                // For BranchId "10106", the stored opinion is shown only at node
                                // ids 1, 5 and 10. For other branches, line1_opshow keeps its
                                // layout visibility.
                                if (BranchId.equals("10106")) {
                                    if (nodeids.equals("1") || nodeids.equals("5") || nodeids.equals("10")) {
                                        Log.e("nodeid", "" + nodeids);
                                        line1_opshow.setVisibility(View.VISIBLE);
                                        if (DealRemark.equals("null")) {
                                            tv_opinion.setText("");
                                        } else {
                                            tv_opinion.setText(DealRemark);
                                        }
                                    } else {
                                        line1_opshow.setVisibility(View.GONE);
                                    }
                                }
                                //评估目的
                                purpose = jsonobj.getString("Purpose");
                                Log.e("Purpose", purpose);
                                // The loaded Purpose is moved to the front only if it already
                                // exists in Purpose (purpose() does it if its list answers later).
                                // An unknown value is not added, so sp_assess starts on the first
                                // list entry.
                                front(Purpose, purpose);
                                if (assess_adapter != null) assess_adapter.notifyDataSetChanged();          //刷新视图
                                //评估子目的
                                purposesub = jsonobj.getString("PurposeSub");
                                Log.e("PurposeC", purposesub);
                                front(PurposeSub, purposesub);
                                if (sub_adapter != null) sub_adapter.notifyDataSetChanged();         //通知适配器刷新视图


                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error, the loading dialog closes and a toast shows; the form stays
                // as initData left it.
                loddialog.close();
                UiUtil.toast(OrderDetailsActivity.this, R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * 设置接单的业务类型
     */
    private void bxType() {
        // Rebuilds sp_serial_type from assess, which loadData has just set to a single label.
        sp_serial_type = (Spinner) findViewById(R.id.sp_serial_type);
        yeadapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, assess);
        yeadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_serial_type.setAdapter(yeadapter);
        sp_serial_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
                                       long arg3) {
                // position + 1: the one entry is position 0, so this writes "1" even for a loaded
                // 个贷 order. The requests send types, which this listener does not change.
                BusinessType = String.valueOf(position + 1);
                Log.e("BusinessType", "---" + BusinessType);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    /**
     *自定义对话框
     */
    private void dialog() {
        // A new dialog is built on each tap. editText, editText1, spinner_hander, et_opinion and
        // the two dialog fields are rebound to its views, so the workflow answers fill the newest
        // dialog.
        dialog = new CustomDialog(OrderDetailsActivity.this);
        dialog.setCancelable(false);//返回键失效
        editText = (TextView) dialog.findViewById(R.id.et_current);
        linear_opinion = (LinearLayout) dialog.findViewById(R.id.linear_opinion);      //处理意见的布局
        et_opinion = (EditText) dialog.findViewById(R.id.et_opinion);  // 处理意见 //反馈意见
        editText1 = (TextView) dialog.findViewById(R.id.et_next);
        spinner_hander = (Spinner) dialog.findViewById(R.id.sp_hander);
        checkbox_assign = (CheckBox) dialog.findViewById(R.id.checkbox_assign);
        linear_spik = (LinearLayout) dialog.findViewById(R.id.linear_spik);

        // branchid here is the user's stored branch, not the loaded BranchId that loadData checks.
        String branchid = UiUtil.getInformation(this, Setting.BRANCHID);
        // For branch "10103", linear_spik shows only while NodeIde is at most 1; other branches
        // keep its layout visibility until onClick sets it.
        if (branchid.equals("10103")) {
            if (NodeIde<=1) {
                Log.e("cesNodeIde",""+NodeIde);
                linear_spik.setVisibility(View.VISIBLE);
            } else {
                linear_spik.setVisibility(View.GONE);
            }
        }

        //处理意见的布局显示与隐藏
        if (branchid.equals("10106")) {
            // The opinion input shows at node ids 5, 10 and 15, a different set from the 1, 5 and
            // 10 used when loading.
            if (nodeids.equals("5") || nodeids.equals("10") || nodeids.equals("15")) {
                Log.e("nodeid", "" + nodeids);
                linear_opinion.setVisibility(View.VISIBLE);
            } else {
                linear_opinion.setVisibility(View.GONE);
            }
        }
        dialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When buttonUtils.isFastClick returns false, the tap is ignored.
                if (!buttonUtils.isFastClick()) {     //是否过快
                } else {
                    // The seven lists are cleared and rebuilt, so each upload sends the rows as
                    // they are now, with one entry per row at the same index in every list.
                    if (buildingNos != null) buildingNos.clear();
                    if (roomNos != null) roomNos.clear();
                    if (districtNames != null) districtNames.clear();
                    if (gfaList != null) gfaList.clear();
                    if (estateNames != null) estateNames.clear();
                    if (unitPrices != null) unitPrices.clear();
                    if (totalSums != null) totalSums.clear();
                    for (int i = 0; i < lists.size(); i++) {
                        Log.e("lists.size()", lists.size() + "");
                        String buildingNo = lists.get(i).getBuildingNo();               //楼号
                        String room = lists.get(i).getRoomNo();                          //室号
                        String districtName = lists.get(i).getDistrictName();            // 区域名称
                        String gaf = lists.get(i).getGfa();                              //建筑面积
                        String estateName = lists.get(i).getEstateName();               //物业名称
                        String djz = lists.get(i).getEvaluateUnitPrice();               //评估单价
                        String zzz = lists.get(i).getEvaluateTotalSum();                   //评估总价
                        buildingNos.add(buildingNo);
                        roomNos.add(room);
                        districtNames.add(districtName);
                        gfaList.add(gaf);
                        estateNames.add(estateName);
                        unitPrices.add(djz);
                        totalSums.add(zzz);
                    }
                    // Checked in this order. The first empty one shows a toast, the dialog stays
                    // open and nothing is sent.
                    SalesMan = et_contact_name.getText().toString().trim();//业务经理
                    CustomerName = field_text.getText().toString().trim();      //业务来源
                    ProjectName = et_Projectname.getText().toString().trim();  //项目名称
                    ClientName = et_clientname.getText().toString().trim(); //委托方
                    String opinion = et_opinion.getText().toString().trim();
                    Log.d("处理意见", opinion);
                    if (UiUtil.getInformation(OrderDetailsActivity.this, Setting.BRANCHID).equals("10106")) {       //分公司ID
                        if (TextUtils.isEmpty(SalesMan)) {
                            UiUtil.toast(getApplicationContext(), "请输入业务经理名字");
                        } else if (TextUtils.isEmpty(CustomerName)) {
                            UiUtil.toast(getApplicationContext(), "请选择业务来源");
                        } else if (TextUtils.isEmpty(ProjectName)) {
                            UiUtil.toast(getApplicationContext(), "请输入项目名称");
                        } else if (TextUtils.isEmpty(ClientName)) {
                            UiUtil.toast(getApplicationContext(), "请输入委托方");
                        } else {

                            // mHandler dismisses the progress dialog for every outcome; the
                            // confirm dialog closes as soon as the upload is queued.
                            progressdialog = new ProgressDialog(OrderDetailsActivity.this);//通用对话框
                            progressdialog.setMessage("正在提交中...");
                            progressdialog.setCancelable(true);
                            progressdialog.show();
                            uploadImg(SalesMan, CustomerName, ProjectName, ClientName, opinion);    //确定按钮
                            dialog.dismiss();
                        }

                    } else {
                        if (TextUtils.isEmpty(SalesMan)) {
                            UiUtil.toast(getApplicationContext(), "请输入业务经理名字");
                        } else if (TextUtils.isEmpty(CustomerName)) {
                            UiUtil.toast(getApplicationContext(), "请选择业务来源");
                        } else if (TextUtils.isEmpty(ProjectName)) {
                            UiUtil.toast(getApplicationContext(), "请输入项目名称");
                        } else if (TextUtils.isEmpty(ClientName)) {
                            UiUtil.toast(getApplicationContext(), "请输入委托方");
                        } else {
                            progressdialog = new ProgressDialog(OrderDetailsActivity.this);//通用对话框
                            progressdialog.setMessage("正在提交中...");
                            progressdialog.setCancelable(true);
                            progressdialog.show();
                            uploadImg(SalesMan, CustomerName, ProjectName, ClientName, opinion);    //确定按钮
                            dialog.dismiss();
                        }
                    }
                }
            }
        });
        // Cancel only closes the dialog. Node and handler fields filled by the workflow request
        // stay set, and a later save sends them.
        dialog.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The dialog opens before its views are filled; loginRequest or loginRequestback, called
        // by onClick right after, fills them when its answer arrives.
        dialog.show();
    }

    private void Sourcebusiness(String name) {                               //业务来源
        // The search is limited to the user's stored city name, and Input is the trimmed text of
        // field_text.
        String cityname = UiUtil.getInformation(OrderDetailsActivity.this, Setting.CITYNAME);
        final HashMap<String, String> mMap = new HashMap<>();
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
                                // Each answer clears the shared Business_list and builds a new
                                // YvAdapter over it, so the answer that arrives last decides the
                                // suggestions.
                                if (Business_list != null) Business_list.clear();
                                JSONArray jsonArray = new JSONArray(response.getString("data"));
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                                    wyEntity entity = new wyEntity();

                                    //业务来源
                                    entity.setCustomerId(jsonobj.getString("CustomerId"));
                                    entity.setCustomerName(jsonobj.getString("CustomerName"));
                                    entity.setNameCode(jsonobj.getString("NameCode"));
                                    Business_list.add(entity);
                                }
                                adapterwy = new YvAdapter(OrderDetailsActivity.this, Business_list);
                                field_text.setAdapter(adapterwy); //为输入框设置弹出列表
                                adapterwy.notifyDataSetChanged();
                                // Registered again on every answer; onItemClick reads the picked
                                // row from adapterwy.
                                field_text.setOnItemClickListener(OrderDetailsActivity.this);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            // Failed searches are ignored, and the previous suggestions remain.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        VolleyUtil.getInstance(OrderDetailsActivity.this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * [接单所属分公司的类型]
     */
    private void bondingcompany() {
        // Input is empty, so the whole guarantee company list for the user's city is fetched once.
        String cityname = UiUtil.getInformation(this, Setting.CITYNAME);
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("Input", "");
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
                                // Three arrays of equal length filled by index, so one position
                                // picks a matching id, name and code. The one-argument
                                // URLDecoder.decode uses the platform default charset.
                                CompanyId = new String[jsonArray.length()];
                                CompanyName = new String[jsonArray.length()];
                                CompanyCode = new String[jsonArray.length()];
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                                    CompanyId[i] = URLDecoder.decode(jsonobj.getString("CustomerId"));
                                    CompanyName[i] = URLDecoder.decode(jsonobj.getString("CustomerName"));
                                    CompanyCode[i] = URLDecoder.decode(jsonobj.getString("NameCode"));
                                }

                                Company_adapt = new ArrayAdapter<>(OrderDetailsActivity.this, android.R.layout.simple_dropdown_item_1line, CompanyName);
                                Company_adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                auto_company_name.setAdapter(Company_adapt); //为输入框设置弹出列表
                                auto_company_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // Only these three fields change; GuaranteeCorpId and
                                        // GuaranteeCorpName, which uploadImg sends, keep their
                                        // loaded values.
                                        companyid = CompanyId[position];
                                        companyname = CompanyName[position];
                                        companycode = CompanyCode[position];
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
     * [接单的类型]选择项目为预估下单,还是报告下单
     */
    private void OrdertType() {
        // orderType holds the one entry set by loadData, so this spinner can only show that type.
        order_adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, orderType);
        order_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_Estimate_order.setAdapter(order_adapter);
        sp_Estimate_order.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // DataType follows the shown name: 1 for 预估下单, otherwise a report code (2 unless
                // loaded otherwise). loginRequestback sends DataType, while loginRequest and
                // uploadImg send order.
                orderTypeName = orderType[position];
                DataType = orderTypeName.equals("预估下单") ? 1 : (DataType == 1 ? 2 : DataType);
                Log.e("DataType1", DataType + "");
                Log.e("预估", orderTypeName);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    /**
     * [房产的状态]输入信息的状态
     */
    private void propertystate() {
        // Rebuilt on each load from HouseState, which loadData orders with the loaded state first.
        hosesestate_adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, HouseState);
        hosesestate_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_Surety_state.setAdapter(hosesestate_adapter);
        sp_Surety_state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
                                       long arg3) {
                // wystateid is the position in the reordered array; for example, 0 is whichever
                // state was loaded.
                wystate = HouseState[position];
                wystateid = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    /**
     * [房产的种类]选择区域等级
     */
    private void houseType() {
        // sp_house is looked up again and given a new adapter over variety1 on every load.
        sp_house = (Spinner) findViewById(R.id.sp_house);
        house_adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, variety1);
        house_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_house.setAdapter(house_adapter);
        sp_house.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
                                       long arg3) {
                kind = variety1[position];
                // BillKind is the code of the chosen name: 1 房产, 2 土地, 3 房产+土地, whatever
                // order loadData gave variety1. This is the value uploadImg sends.
                BillKind = kind.equals("房产") ? "1" : kind.equals("土地") ? "2" : "3";
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    /**
     * [评估明细]
     */
    private void zzType() {
        // Wraps variety2 itself, so loadData's in-place reordering shows once the adapter is
        // notified.
        sp_residence = (Spinner) findViewById(R.id.sp_residence);
        residence_adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, variety2);
        residence_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_residence.setAdapter(residence_adapter);
        sp_residence.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // pgzlid is position + 1 in the current order; for example, 1 is whichever kind
                // loadData moved to the front.
                pgzl = variety2.get(position);
                pgzlid = position + 1;

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    /**
     * [所属分公司]
     */
    private void LoadCity() {   // 加载数据
        // The stored user id is sent Base64-encoded, and the answer lists the branches offered for
        // the order.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("UserId", Base64Utils.encryptBASE64((UiUtil.getInformation(OrderDetailsActivity.this, Setting.USERID))));
        String url = VolleyUtil.getAbsoluteUrl("Home/GetBranchList");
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
                                // data is handed to init as a JSON array string.
                                String data = response.getString("data");
                                init(data);  //所属分公司加载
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

    public void init(String jsonstr) {
        try {
            // Appends branch names to order_lists without clearing it, after any name loadData has
            // already moved to the front. A JSONException leaves the spinner without an adapter.
            JSONArray jsonArray = new JSONArray(jsonstr);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                order_lists.add((jsonobj.getString("BranchName")));
            }
            city_adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, order_lists);
            city_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            sp_entrusting_company.setAdapter(city_adapter);                           //所属分公司
            // The selection sets groupname, which onClick compares with a fixed branch name before
            // showing linear_spik.
            sp_entrusting_company.setOnItemSelectedListener(new SpinnerSelectedListener8());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * [城市的选择]
     */
    private void LoadNodeName() {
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
                                // cityMap is replaced on each answer, while CityName and
                                // DistrictName are appended to.
                                cityMap = new HashMap<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                                    // cityMap maps each city to its comma-separated district
                                    // string, both taken from the same array element.
                                    String city = jsonobj.getString("CityName");
                                    String district = jsonobj.getString("DistrictName");
                                    CityName.add(city);
                                    DistrictName.add(district);
                                    cityMap.put(city, district);

                                }
                                // nodo_adapter wraps CityName itself, after any city loadData has
                                // already placed at index 0.
                                nodo_adapter = new ArrayAdapter<>(OrderDetailsActivity.this, android.R.layout.simple_spinner_item, CityName);
                                nodo_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);  //城市
                                sp_city.setAdapter(nodo_adapter);                                                     //城市
                                // Each selection stores the city name in the cityname field and
                                // adds that city's districts to areas through LoadNodeName1.
                                sp_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                        cityname = CityName.get(arg2);
                                        LoadNodeName1(cityMap, cityname);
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
     * [城市下的行政区域]
     *
     * @param map
     * @param cityname
     */
    private void LoadNodeName1(HashMap<String, String> map, String cityname) {
        // An unknown city or an empty district string leaves areas unchanged. Otherwise the string
        // is split on commas and appended, so "A,B" adds A and B. Nothing is cleared, so picking
        // two cities keeps both cities' districts, and picking one twice repeats them.
        String s = map.get(cityname);
        if (!TextUtils.isEmpty(s)) {
            Log.i("-----------", s);
            stringArr = s.split(",");
            for (String st : stringArr) {
                areas.add(st);
                Log.e("&&&&&&&&&", "onResponse: " + st + ":");
            }
        }
    }

    /**
     * [加载业务圈的名称]业务来源
     */
    private void VarietiesName() {
        Map<String, String> mMap = new HashMap<>();
        String url = VolleyUtil.getAbsoluteUrl("Home/GetVarietyList");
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
                                    VarietyName.add((jsonobj.getString("VarietyName")));
                                }
                                // Wraps VarietyName itself, after any loaded name loadData has put
                                // at index 0.
                                source_adapter = new ArrayAdapter<>(OrderDetailsActivity.this, android.R.layout.simple_spinner_item, VarietyName);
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

    /** Moves the loaded value to the front of its list, or "" for a stored "null"; nothing if the list lacks it. */
    private static void front(ArrayList<String> list, String value) {
        // List.remove(Object) drops only the first match. For example, [x, y, z] with "z" becomes
        // [z, x, y], while "w" leaves [x, y, z] as it was.
        if (list.remove(value)) {
            list.add(0, value.equals("null") ? "" : value);
        }
    }

    /**
     * 评估目的
     */
    private void purpose() {
        HashMap<String, String> mMap = new HashMap<>();
        String url = VolleyUtil.getAbsoluteUrl("Home/GetPurposeList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            if (status.equals("0")) {                             //工作状态判断, 0 为失败
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                JSONArray jsonArray = new JSONArray(response.getString("data"));
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                                    // Each name is URL-decoded before it is stored.
                                    Purpose.add(URLDecoder.decode(jsonobj.getString("Purpose")));
                                }
                                // Covers an answer that arrives after loadData. Before loadData,
                                // purpose is "", and the call changes nothing unless the list
                                // holds an empty entry.
                                front(Purpose, purpose);
                                assess_adapter = new ArrayAdapter<>(OrderDetailsActivity.this, android.R.layout.simple_spinner_item, Purpose);
                                assess_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                sp_assess.setAdapter(assess_adapter);                                                         //评估目的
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

    /**
     * [评估目的的子标题]
     */
    private void subtitle() {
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
                                    JSONObject jsonobj = (JSONObject) jsonArray.get(i);       //object对象,
                                    PurposeSub.add(URLDecoder.decode(jsonobj.getString("PurposeSub")));


                                }
                                // Same ordering as in purpose: applied here when the list answers
                                // after loadData, and in loadData otherwise.
                                front(PurposeSub, purposesub);
                                sub_adapter = new ArrayAdapter<>(OrderDetailsActivity.this, android.R.layout.simple_spinner_item, PurposeSub);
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

    /**
     * [提交时请求返回的下一步信息]每次点击后 都得到下一步的返回信息  输入的意见,  经办人
     */
    private void loginRequest(String spintype) {
        /*数据提交时候这个是第一实施的请求参数
		要转变BusinessType,1：对公；2：个贷；3：资产
		*/
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        // The job number from settings is sent as UserName. Id is serialid from the loaded order,
        // DataType is order and BusinessType is types, all set by loadData.
        Map<String, String> params = new HashMap<>();
        params.put("UserName", jobnumber);
        params.put("Id", serialid);
        params.put("BranchId", BranchId);
        params.put("DataType", order);
        Log.e("提交的DataType", order + "");
        params.put("BusinessType", types);
        Log.e("提交的BusinessType1", types);
        params.put("SkipType", spintype);
        Log.e("lwsfy111", spintype);
        String url = VolleyUtil.getAbsoluteUrl("Order/GetWfNodeData");
        /*
         * 数据提交后返回的参数
		 */
        MyJsonObjectRequest updateJsonRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String status = response.getString("status");
                    if (status.equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        // getString throws on a missing key, so a reply without WorkflowCode,
                        // NextNodeAcross or DealUserName ends the handling, even though their
                        // values are not kept.
                        JSONObject jsonobj = new JSONObject(response.getString("data"));
                        jsonobj.getString("WorkflowCode");//流程code
                        CurrentNodeId = jsonobj.getString("CurrentNodeId");
                        CurrentNodeName = jsonobj.getString("CurrentNodeName");
                        NextNodeId = jsonobj.getString("NextNodeId");
                        NextNodeName = jsonobj.getString("NextNodeName");
                        jsonobj.getString("NextNodeAcross");
                        jsonobj.getString("DealUserName");

                        // editText and editText1 belong to the newest CustomDialog, so the node
                        // names appear in the open dialog.
                        editText.setText(UiUtil.toUTF8(CurrentNodeName));  //当前流程节点名称
                        editText1.setText(UiUtil.toUTF8(NextNodeName));    //下一流程节点名称

                        String UserList = jsonobj.getString("UserList");
                        JSONArray jsonArray = new JSONArray(UserList);

                        // Five parallel arrays sized to UserList; entry i of each describes one
                        // candidate handler.
                        WorkflowNodeId = new String[jsonArray.length()];
                        UserName = new String[jsonArray.length()];
                        UserId = new String[jsonArray.length()];
                        RealName = new String[jsonArray.length()];
                        NodeId = new String[jsonArray.length()];
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonobj1 = (JSONObject) jsonArray.get(i);
                            WorkflowNodeId[i] = URLDecoder.decode(jsonobj1.getString("WorkflowNodeId"));
                            UserName[i] = URLDecoder.decode(jsonobj1.getString("UserName"));
                            UserId[i] = URLDecoder.decode(jsonobj1.getString("UserId"));
                            RealName[i] = URLDecoder.decode(jsonobj1.getString("RealName"));
                            NodeId[i] = URLDecoder.decode(jsonobj1.getString("NodeId"));
                        }
                        // The handler spinner shows RealName. Its listener copies the same index
                        // from all five arrays into the fields uploadImg sends.
                        handler_adapt = new ArrayAdapter<>(OrderDetailsActivity.this, android.R.layout.simple_spinner_item, RealName);
                        handler_adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner_hander.setAdapter(handler_adapt);
                        spinner_hander.setOnItemSelectedListener(new SpinnerSelectedListener10());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                UiUtil.toast(OrderDetailsActivity.this, R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(updateJsonRequest);
    }

    /**
     * [下一个对象节点]
     */
    class SpinnerSelectedListener10 implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> view, View arg1, int arg2, long arg3) {
            // arg2 indexes all five arrays, which loginRequest or loginRequestback filled together
            // with equal lengths.
            realname_hander = RealName[arg2];         //真实的名字
            workfiownodeid = WorkflowNodeId[arg2];  //下一节点流程的ID
            username = UserName[arg2];
            userid = UserId[arg2];            //用户id
            nodeid = NodeId[arg2];

        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }

    /**
     * 数据退回时进入这个请求参数
     */
    private void loginRequestback(String spintype) { //显示下一个节点名称
        // Differs from loginRequest only in the endpoint and in sending DataType, the loaded
        // number as later adjusted by sp_Estimate_order, instead of order.
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        Map<String, String> params = new HashMap<>();
        params.put("UserName", jobnumber);
        params.put("Id", serialid);
        params.put("BranchId", BranchId);
        params.put("DataType", String.valueOf(DataType));
        params.put("BusinessType", types);
        Log.e("提交的BusinessType1", types);
        params.put("SkipType", spintype);
        Log.e("lwsfy111", spintype);
        String url = VolleyUtil.getAbsoluteUrl("Order/GetWfNodeBack");
        MyJsonObjectRequest updateJsonRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String status = response.getString("status");
                    if (status.equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        // Parsed the same way as loginRequest's reply: node ids and names first,
                        // then the candidate handlers.
                        JSONObject jsonobj = new JSONObject(response.getString("data"));
                        jsonobj.getString("WorkflowCode");//流程code
                        CurrentNodeId = jsonobj.getString("CurrentNodeId");// CurrentNodeId:当前流程节点ib
                        CurrentNodeName = jsonobj.getString("CurrentNodeName");// CurrentNodeName:当前流程节点名
                        NextNodeId = jsonobj.getString("NextNodeId");
                        NextNodeName = jsonobj.getString("NextNodeName");// NextNodeName:下一流程节点名
                        jsonobj.getString("NextNodeAcross");
                        jsonobj.getString("DealUserName");

                        editText.setText(UiUtil.toUTF8(CurrentNodeName));  //当前流程节点名称
                        editText1.setText(UiUtil.toUTF8(NextNodeName));    //下一流程节点名称

                        String UserList = jsonobj.getString("UserList");
                        JSONArray jsonArray = new JSONArray(UserList);

                        WorkflowNodeId = new String[jsonArray.length()];
                        UserName = new String[jsonArray.length()];
                        UserId = new String[jsonArray.length()];
                        RealName = new String[jsonArray.length()];
                        NodeId = new String[jsonArray.length()];
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonobj1 = (JSONObject) jsonArray.get(i);
                            WorkflowNodeId[i] = URLDecoder.decode(jsonobj1.getString("WorkflowNodeId"));
                            UserName[i] = URLDecoder.decode(jsonobj1.getString("UserName"));
                            UserId[i] = URLDecoder.decode(jsonobj1.getString("UserId"));
                            RealName[i] = URLDecoder.decode(jsonobj1.getString("RealName"));
                            NodeId[i] = URLDecoder.decode(jsonobj1.getString("NodeId"));
                        }
                        handler_adapt = new ArrayAdapter<>(OrderDetailsActivity.this, android.R.layout.simple_spinner_item, RealName);
                        handler_adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner_hander.setAdapter(handler_adapt);
                        spinner_hander.setOnItemSelectedListener(new SpinnerSelectedListener10());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                UiUtil.toast(OrderDetailsActivity.this, R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(updateJsonRequest);
    }

    /**
     * 图片选择的返回结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles any requestCode. While path is still empty, the result Intent is not read:
        // Adapter is rebuilt over path and put back on recycler.
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("选择个几个图片", path.size() + "");
        if (path.size() == 0) {
            adapter = new Adapter(OrderDetailsActivity.this, path);
            recycler.setAdapter(adapter);
        } else if (resultCode == RESULT_OK) {
            // Otherwise, on RESULT_OK, the picker's select_result list replaces path's contents in
            // place, which changes the list that both Adapter and uploadImg use.
            List<String> pathList = data.getStringArrayListExtra("select_result");
            for (String path : pathList) {
                Log.e("ImagePathList", path);
                Log.e("已选择图片的路径为-----", path);
            }
            // this.path is needed because the loop variable above shadows the field.
            this.path.clear();
            this.path.addAll(pathList);
            adapter.notifyDataSetChanged();
        }
    }

    //定义图片传输的格式
    public String Bitmap2StrByBase64(String str) {
        Bitmap bitmap = BitmapFactory.decodeFile(str);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] bytes = bos.toByteArray();                     //字节类型
        String str2 = bytes.toString();
        return str2;
    }

    //图片文件转为字节
    public byte[] String2byte(String str) {
        // The file is decoded and re-encoded as JPEG at quality 100, whatever its original format,
        // so it must be an image BitmapFactory can decode.
        Bitmap bitmap = BitmapFactory.decodeFile(str);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] bytes = bos.toByteArray();
        return bytes;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {      // 预估 保存按钮
            case R.id.but_save:    //点击按钮的时候清空
                // Save repeats the confirm path without a dialog: rows are copied into the
                // parallel lists, four fields are checked, and uploadImg gets an empty opinion.
                if (buildingNos != null) buildingNos.clear();
                if (roomNos != null) roomNos.clear();
                if (districtNames != null) districtNames.clear();
                if (gfaList != null) gfaList.clear();
                if (estateNames != null) estateNames.clear();
                if (unitPrices != null) unitPrices.clear();
                if (totalSums != null) totalSums.clear();
                for (int i = 0; i < lists.size(); i++) {
                    Log.e("lists.size()", lists.size() + "");
                    String buildingNo = lists.get(i).getBuildingNo();//楼号
                    String room = lists.get(i).getRoomNo();//室号
                    String districtName = lists.get(i).getDistrictName();//行政区域
                    String gaf = lists.get(i).getGfa();//建筑面积
                    String estateName = lists.get(i).getEstateName();//物业名称
                    String djz = lists.get(i).getEvaluateUnitPrice();//评估单价
                    String zzz = lists.get(i).getEvaluateTotalSum();//评估总价
                    buildingNos.add(buildingNo);
                    roomNos.add(room);
                    districtNames.add(districtName);
                    gfaList.add(gaf);
                    estateNames.add(estateName);
                    unitPrices.add(djz);
                    totalSums.add(zzz);
                }
                SalesMan = et_contact_name.getText().toString().trim();  //业务经理
                CustomerName = field_text.getText().toString().trim();     //业务来源
                ProjectName = et_Projectname.getText().toString().trim();   //项目名称
                ClientName = et_clientname.getText().toString().trim(); //委托方

                if (TextUtils.isEmpty(SalesMan)) {
                    UiUtil.toast(getApplicationContext(), "请输入业务经理名字");
                } else if (TextUtils.isEmpty(CustomerName)) {
                    UiUtil.toast(getApplicationContext(), "请选择业务来源");
                } else if (TextUtils.isEmpty(ProjectName)) {
                    UiUtil.toast(getApplicationContext(), "请输入项目名称");
                } else if (TextUtils.isEmpty(ClientName)) {
                    UiUtil.toast(getApplicationContext(), "请输入委托方");
                } else {
                    progressdialog = new ProgressDialog(OrderDetailsActivity.this);//通用对话框
                    progressdialog.setMessage("正在提交中...");
                    progressdialog.setCancelable(true);
                    progressdialog.show();
                    // type is not reset here, so ActionType is "1" before any dialog and "3" after
                    // a back dialog has been opened.
                    uploadImg(SalesMan, CustomerName, ProjectName, ClientName, "");
                }
                break;
            case R.id.btn_submit:  //预估的提交按钮
                // type 1 makes uploadImg send ActionType "1" when the dialog is confirmed.
                type = 1;       //type==1 下一步
                dialog();
                // groupname is the branch last selected in sp_entrusting_company. For the fixed
                // branch name, linear_spik shows only while NodeIde is at most 1.
                if ("北京分公司".equals(groupname)) {
                    if (NodeIde<=1) {
                        Log.e("cesNodeIde",""+NodeIde);
                        linear_spik.setVisibility(View.VISIBLE);
                    } else {
                        linear_spik.setVisibility(View.GONE);
                    }
                }
                // xft must follow dialog(), because it listens on the checkbox_assign of the
                // dialog just built.
                xft();
                // The first request always asks with SkipType "0"; toggling the checkbox asks
                // again.
                spintype = "0";
                loginRequest(spintype);

                break;
            case R.id.btn__upload:   //委托书上传
                // When NodeIde is 1, the button is kept visible and no picker opens. Otherwise the
                // button is hidden and the picker opens.
                if (NodeIde==1){
                    btn__upload.setVisibility(View.VISIBLE);
                    break;
                }
                btn__upload.setVisibility(View.GONE);

                // Up to 9 images, with the camera allowed and path as the current selection; the
                // result arrives in onActivityResult.
                ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader()).steepToolBarColor(getResources().getColor(R.color.blue))
                        .titleBgColor(getResources().getColor(R.color.blue)).titleSubmitTextColor(getResources().getColor(R.color.white))
                        .titleTextColor(getResources().getColor(R.color.white)).mutiSelect().mutiSelectMaxSize(9)
                        // 多选, 最多选择9张
                        .showCamera().pathList(path).filePath("/ImageSelector/Pictures").build();
                ImageSelector.open(OrderDetailsActivity.this, imageConfig);
                break;
            case R.id.btu_add:         //处理内容的添加
                // click is cleared after the first add, so btu_add adds one row per activity and
                // later taps do nothing.
                if (click) {                   //+标签的点击事件
                    // The new row starts blank with prices "0" and xzq, the district of the row
                    // bound last.
                    HousesEntity housesEntity = new HousesEntity();
                    housesEntity.setEstateName("");
                    housesEntity.setRoomNo("");
                    housesEntity.setBuildingNo("");
                    housesEntity.setGfa("");
                    housesEntity.setDistrictName(xzq);
                    housesEntity.setEvaluateUnitPrice("0");
                    housesEntity.setEvaluateTotalSum("0");
                    lists.add(housesEntity);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(OrderDetailsActivity.this);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);     // 设置 RecyclerView的布局管理器.
                    recycler1.setLayoutManager(linearLayoutManager);
                    adapterhouse = new HouseAdapter(lists, OrderDetailsActivity.this);
                    recycler1.setLayoutManager(new FullLinearLayout(OrderDetailsActivity.this, 8));
                    recycler1.setHasFixedSize(true);
                    recycler1.setAdapter(adapterhouse);
                    adapterhouse.notifyDataSetChanged();
                    click =false;

                }
                break;
            case R.id.but_back: // 回退
                // type 3 makes uploadImg send ActionType "3".
                type = 3;
                dialog();
                // For the fixed branch name, back always shows linear_spik, without the NodeIde
                // check that submit uses.
                if ("北京分公司".equals(groupname)) {
                    linear_spik.setVisibility(View.VISIBLE);
                } else {
                    linear_spik.setVisibility(View.GONE);
                }
                spintype = "0";
                loginRequestback(spintype);
        }

    }

    /**
     * true until btu_add has added its one extra row.
     */
    private boolean click = true;
    /**
     * [是否下单流程]
     */
    private void xft() {
        // Each toggle sets spintype and asks GetWfNodeData again, which refreshes the node names
        // and handler list in the dialog; the upload also sends spintype.
        checkbox_assign.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkbox_assign.isChecked() == true) {
                    spintype = "1";
                    Log.e("lwsfy", spintype);
                    loginRequest(spintype);
                } else {
                    spintype = "0";
                    Log.e("lwsfn", spintype);
                    loginRequest(spintype);

                }
            }
        });

    }

    /**
     * [图片转二进制]
     */
    private void uploadImg(String SalesMan, String CustomerName, String ProjectName, String ClientName, String opinion) {
        // 访问网路服务地址
        String url1 = VolleyUtil.getAbsoluteUrl("Order/DoOrderData");
        // 准备二进制上传数据
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The job number and real name come from stored settings and name the user performing the
        // action.
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);

        // These text fields are read from their views now, so edits made since loading are sent;
        // the four checked fields arrive as arguments.
        Remark = et_xqNotes.getText().toString().trim();                   //下单信息
        BankContact = et_back_name.getText().toString().trim();              //银行联系人
        BankContactMobile = et_backphone.getText().toString().trim();         //银行联系人手机
        EntpContact = ed_countname.getText().toString().trim();                //委托方联系人
        EntpContactMobile = ed_phone.getText().toString().trim();               //委托方联系人手机
        EntpContactTel = ed_Surveyname.getText().toString().trim();                 //委托方联系人电话
        BankContactTel = ed_Surveyphone.getText().toString().trim();                 //银行联系人电话
        FeedbackPeople = et_feedback.getText().toString().trim();                     //反馈人
        ctaddress=et_clientaddress.getText().toString().trim();
        // The intent id is sent here, unlike the workflow requests, which send serialid.
        builder.addFormDataPart("Id", id);                        //Id:接单流程表主键ID
        builder.addFormDataPart("UserName", jobnumber);           //UserName:操作人ID
        builder.addFormDataPart("RealName", realname);          //RealName:操作人名称
        // opinion is empty for save and holds et_opinion's text for a confirmed dialog.
        builder.addFormDataPart("DealOpinion", opinion);        //输入的反馈意见
        builder.addFormDataPart("BusinessType", types);
        Log.e("提交的BusinessType2", types);                 //获取的业务类型
        builder.addFormDataPart("DataType", order + "");
        Log.e("提交的DataType", order + "");                  //上传的是获得的下单类别

        //下单信息
        builder.addFormDataPart("BillKind", BillKind);                //区域类型
        // BillKind starts as the loaded code, but houseType's listener overwrites it with the code
        // of the chosen name. BillKindSub is the loaded value; sp_residence only sets
        // pgzl and pgzlid.
        builder.addFormDataPart("BillKindSub", BillKindSub);        //住宅种类
        builder.addFormDataPart("BranchName", BranchName);          //分公司名称
        builder.addFormDataPart("BranchId", BranchId);              //分公司Id
        builder.addFormDataPart("CityId", CityId);                  //城市Id
        builder.addFormDataPart("CityName", CityNamejt);               //城市名称
        builder.addFormDataPart("SalesMan", SalesMan);             //业务经理
        builder.addFormDataPart("CustomerId", CustomerId);            //业务来源Id
        builder.addFormDataPart("CustomerName", CustomerName);         //业务来源名称
        builder.addFormDataPart("GuaranteeCorpId", GuaranteeCorpId);       //所属分公司Id
        builder.addFormDataPart("GuaranteeCorpName", GuaranteeCorpName);     //所属分公司名称
        builder.addFormDataPart("BillDate", BillDate);                       //单据录入时间
        builder.addFormDataPart("ProjectName", ProjectName);                  //项目名称
        builder.addFormDataPart("VarietyCode", VarietyCode);                   //圈名称Code
        builder.addFormDataPart("VarietyName", VarietyName1);                  //圈名称
        builder.addFormDataPart("HouseState", HouseState1);                     //房屋状况
        builder.addFormDataPart("ClientName", ClientName);                     //委托方
        builder.addFormDataPart("ClientAddress", ctaddress);                 //委托方地址
        builder.addFormDataPart("BankContact", BankContact);                   //银行联系人
        builder.addFormDataPart("BankContactMobile", BankContactMobile);            //银行联系人手机
        builder.addFormDataPart("EntpContact", EntpContact);                    //委托方联系人
        builder.addFormDataPart("EntpContactMobile", EntpContactMobile);        //委托方联系人手机
        builder.addFormDataPart("EntpContactTel", EntpContactTel);                  //委托方联系人电话
        builder.addFormDataPart("BankContactTel", BankContactTel);                     //银行联系人电话
        // purpose and purposesub are overwritten by SpinnerSelectedListener3 and
        // SpinnerSelectedListener4. They hold whatever sp_assess and sp_goal show, which at first
        // is the entry at index 0: the loaded one, moved to the front.
        builder.addFormDataPart("Purpose", purpose);                                 //评估目的
        builder.addFormDataPart("PurposeSub", purposesub);                //评估子目的
        builder.addFormDataPart("FeedbackPeople", FeedbackPeople);             //反馈人
        builder.addFormDataPart("Remark", Remark);                      //备注信息

        builder.addFormDataPart("CurrentNodeId", nodeids);         //当前流程节点ib
        Log.e("提交的CurrentNodeId", nodeids);               //提交当前节点
        builder.addFormDataPart("CurrentNodeName", nodenames);     //当前流程节点名
        Log.e("提交的CurrentNodeName", nodenames);            //提交当前节点名

        // BillNo is sent empty, whatever loadData read.
        builder.addFormDataPart("BillNo", "");
        if (type == 3) {
            builder.addFormDataPart("ActionType", "3");
        } else {
            builder.addFormDataPart("ActionType", "1");
        }
        // The next-node and handler fields come from the last workflow reply and handler
        // selection; before any dialog they hold their initial empty strings.
        builder.addFormDataPart("NextNodeName", NextNodeName);  //NextNodeName:下一流程节点名
        builder.addFormDataPart("NextNodeId", NextNodeId);    //NextNodeId:下一流程节点ib
        builder.addFormDataPart("NextDealUserName", username);  //NextDealUserName:下一节点经办人UserName
        builder.addFormDataPart("NextDealRealName", realname_hander); //NextDealRealName:下一节点经办人RealName
        builder.addFormDataPart("NextDealId", userid);       //NextDealId:下一节点经办人Id
        builder.addFormDataPart("SkipType", spintype);
        Log.e("下步节点的提交", NextNodeName + NextNodeId);

        //房屋标签的填写
        if (!"".equals(buildingNos) && buildingNos != null) {
            for (int i = 0; i < buildingNos.size(); i++) {
                builder.addFormDataPart("BuildingNo", buildingNos.get(i));            //楼号
                Log.e("BuildingNo", buildingNos.get(i));
            }
            if (!"".equals(districtNames) && districtNames != null) {
                for (int i = 0; i < districtNames.size(); i++) {
                    builder.addFormDataPart("DistrictName", districtNames.get(i));   //区域名称
                    Log.e("DistrictName", "" + districtNames);
                }
                if (!"".equals(gfaList) && gfaList != null) {
                    for (int i = 0; i < gfaList.size(); i++) {
                        builder.addFormDataPart("Gfa", gfaList.get(i));           //建筑面积
                    }
                    if (!"".equals(roomNos) && roomNos != null) {
                        for (int i = 0; i < roomNos.size(); i++) {
                            builder.addFormDataPart("RoomNo", roomNos.get(i));       //室号
                        }
                        if (!"".equals(estateNames) && estateNames != null) {
                            for (int i = 0; i < estateNames.size(); i++) {
                                builder.addFormDataPart("EstateName", estateNames.get(i));   //物业名称
                            }
                            if (!"".equals(unitPrices) && unitPrices != null) {
                                for (int i = 0; i < unitPrices.size(); i++) {
                                    builder.addFormDataPart("EvaUnitPrice", unitPrices.get(i));   //评估单价
                                }
                                if (!"".equals(totalSums) && totalSums != null) {
                                    for (int i = 0; i < totalSums.size(); i++) {
                                        builder.addFormDataPart("EvaTotaSum", totalSums.get(i));  //评估总价
                                    }
                                    Log.e("dddd", "saveData: " + estateNames + buildingNos + roomNos + districtNames + gfaList);

                                    //填写图片凭证的信息
                                    if (!"".equals(path) && path != null) {
                                        // Each picked image is re-encoded by String2byte and added
                                        // as a HouseFileList file part of type image/jpeg.
                                        for (int i = 0; i < path.size(); i++) {
                                            byte[] p = String2byte(path.get(i));   //图片的路径，
                                            if (p != null) {
                                                builder.addFormDataPart("HouseFileList", p + "", RequestBody.create(MEDIA_TYPE_JPG, p));
                                                Log.e("XXX", p + "");
                                            }
                                        }

                                        // 创建请求
                                        final MultipartBody requestBody = builder.build();
                                        Request request = new Request.Builder().url(url1).post(requestBody).build();
                                        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
                                        // 设置各种时间
                                        OkHttpClient okHttpClient = httpBuilder
                                                .connectTimeout(60, TimeUnit.SECONDS)
                                                .writeTimeout(60, TimeUnit.SECONDS)
                                                .readTimeout(60, TimeUnit.SECONDS)
                                                .build();
                                        //上传后的回掉
                                        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
                                            @Override
                                            public void onFailure(Call call, IOException e) {
                                                // what 3 means a network failure, shown as an
                                                // upload-failed toast.
                                                Message message = new Message();
                                                message.what = 3;
                                                mHandler.sendMessage(message);
                                            }

                                            @Override
                                            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                                                // Reads the whole body as one string. status "1" is
                                                // success, any other value shows the server's data
                                                // text, and JSON that cannot be parsed is treated
                                                // like a failure.
                                                String response1 = response.body().string();
                                                Log.e("服务器返回数据格式", response1);
                                                JSONObject jsonObject;
                                                try {
                                                    jsonObject = new JSONObject(response1);
                                                    status = jsonObject.getString("status");
                                                    data = jsonObject.getString("data");
                                                    Log.e("服务器返回 satus", status + "");
                                                    Log.e("服务器返回 data", data + "");
                                                    if (status.equals("1")) {
                                                        Message message = new Message();
                                                        message.what = 1;
                                                        mHandler.sendMessage(message);

                                                    } else {
                                                        Message message = new Message();
                                                        message.what = 2;
                                                        mHandler.sendMessage(message);
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                    mHandler.sendEmptyMessage(3);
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

    /**
     * [上传的handler]
     */
    private Handler mHandler = new Handler() {
        // mHandler is created on the main thread with no Looper argument, so it runs on the main
        // looper. That is what lets the OkHttp callbacks above show dialogs and toasts. Every case
        // dismisses progressdialog.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                // Success shows a confirm dialog whose button sets RESULT_OK and finishes the
                // activity.
                case 1: {
                    progressdialog.dismiss();
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(OrderDetailsActivity.this);
                    AlertDialog.Builder alertDialog1 = alertDialog.setTitle("温馨提示");
                    alertDialog1.setMessage("\t\t\t\t\t保存成功!");
                    alertDialog1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }).create().show();
                }
                break;
                // A refusal shows data, which the callback stored before sending this message.
                case 2:
                    progressdialog.dismiss();
                    Toast.makeText(getApplicationContext(), data, Toast.LENGTH_LONG).show();
                    break;
                case 3:
                    progressdialog.dismiss();
                    Toast.makeText(getApplicationContext(), "上传失败!", Toast.LENGTH_LONG).show();
                    break;
            }
        }
    };

    class SpinnerSelectedListener4 implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            // Tracks sp_goal; uploadImg sends purposesub as PurposeSub.
            purposesub = PurposeSub.get(arg2);
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }

    class SpinnerSelectedListener3 implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            // Tracks sp_assess; uploadImg sends purpose as Purpose.
            purpose = Purpose.get(arg2);

        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }


    class SpinnerSelectedListener2 implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            // uploadImg sends VarietyName1 and VarietyCode from the loaded order, not this value.
            varietyname = VarietyName.get(arg2);

        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    class SpinnerSelectedListener8 implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adpterview, View view, int potision, long id) {
            groupname = order_lists.get(potision);
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }

    /**
     * 处理内容适配, 对应的布局是 item_orderdetails
     */
    class HouseAdapter extends RecyclerView.Adapter<HouseAdapter.ViewHolder> {
        /**
         * The same list object the activity holds, so edits written into its entities reach the
         * save paths without copying.
         */
        private ArrayList<HousesEntity> lists;
        private Context mContext;


        public HouseAdapter(ArrayList<HousesEntity> lists, Context mContext) {
            this.lists = lists;
            this.mContext = mContext;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {    //创建视图控件

            // Each row uses item_orderdetails, with six text inputs and a district spinner.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_orderdetails, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {                          //数据的绑定（item视图中的值）
            ViewHolder viewHolder = (ViewHolder) holder;
            final HousesEntity out_info = lists.get(position);
            final List listsz = new ArrayList();
            if (out_info != null) {

                // Binding a row sets the activity's xzq to that row's district; the value left by
                // the last bound row seeds new rows.
                xzq = out_info.getDistrictName();
                String Estatename = out_info.getEstateName();                           //物业名称
                // Fields read from a JSON null arrive as "null" and show as empty.
                if (Estatename.equals("null")) {
                    viewHolder.et_tenement_name.setText("");
                } else {
                    viewHolder.et_tenement_name.setText(Estatename);
                }
                String roomNo = out_info.getRoomNo();   //室号
                if (roomNo.equals("null")) {
                    viewHolder.et_Room_number.setText("");
                } else {
                    viewHolder.et_Room_number.setText(roomNo);
                }
                String BuildingNo = out_info.getBuildingNo();
                if (BuildingNo.equals("null")) {
                    viewHolder.et_Building_number.setText("");
                } else {
                    viewHolder.et_Building_number.setText(BuildingNo);                //楼号
                }
                String gfa = out_info.getGfa();
                Log.e("GFA", gfa);
                if (gfa.equals("null")) {
                    viewHolder.et_gaf.setText("");
                } else {
                    viewHolder.et_gaf.setText(gfa);                                    //建筑面积
                }

                String evaluateUnitPrice = out_info.getEvaluateUnitPrice();
                Log.e("evaluateUnitPrice", evaluateUnitPrice);

                if (evaluateUnitPrice.equals("null")) {
                    viewHolder.et_univalence.setText("");
                } else {
                    viewHolder.et_univalence.setText(evaluateUnitPrice);              //评估单价
                }
                String evaluateTotalSum = out_info.getEvaluateTotalSum();
                Log.e("evaluateTotalSum", evaluateTotalSum);
                if (evaluateUnitPrice.equals("null")) {
                    viewHolder.et_totalvalue.setText("");
                } else {
                    viewHolder.et_totalvalue.setText(evaluateTotalSum);              //评估总价
                }
                // afterTextChanged writes the text straight into out_info, the entity for this
                // position, so lists follows the input as the user types.
                holder.et_tenement_name.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        out_info.setEstateName(s.toString());                             //时刻监听期变化，更新存储的内容
                    }
                });
                holder.et_Room_number.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        out_info.setRoomNo(s.toString());
                    }
                });
                holder.et_Building_number.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        out_info.setBuildingNo(s.toString());
                    }
                });

                holder.et_gaf.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        out_info.setGfa(s.toString());
                    }
                });
                holder.et_univalence.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        out_info.setEvaluateUnitPrice(s.toString());

                    }
                });
                holder.et_totalvalue.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        out_info.setEvaluateTotalSum(s.toString());
                    }
                });
                final HousesEntity housesEntity = new HousesEntity();
                housesEntity.setEstateName(viewHolder.et_tenement_name.getText().toString());
                housesEntity.setRoomNo(viewHolder.et_Room_number.getText().toString());
                housesEntity.setBuildingNo(viewHolder.et_Building_number.getText().toString());
                housesEntity.setGfa(viewHolder.et_gaf.getText().toString());
                housesEntity.setEvaluateUnitPrice(viewHolder.et_univalence.getText().toString());
                housesEntity.setEvaluateTotalSum(viewHolder.et_totalvalue.getText().toString());
                housesEntity.setDistrictName((String) viewHolder.spin_xzq1.getSelectedItem());


            /*区域赋值*/

                for (int i = 0; i < areas.size(); i++) {
                    listsz.add(areas.get(i));
                    Log.e("总行政区域的个数", i + "");
                }
                // listsz holds a copy of areas. Every copy of xzq is removed, scanning from the
                // end so removals skip nothing, and xzq is then put first; for example, areas A,
                // B, A with xzq A gives A, B.
                for (int i = listsz.size() - 1; i >= 0; i--) {
                    if (listsz.get(i).equals(xzq)) {
                        listsz.remove(i);
                        Log.e("行政区域", i + "");
                    }
                }

                listsz.add(0, xzq);                                      //指定第一位
                System.out.print(xzq + " ");
                // A fresh adapter on every bind. Index 0 is the row's own district, so the spinner
                // opens on it.
                ArrayAdapter adapter = new ArrayAdapter(mContext, android.R.layout.simple_spinner_item, listsz);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); //区域1
                adapter.notifyDataSetChanged();
                viewHolder.spin_xzq1.setAdapter(adapter);
                viewHolder.spin_xzq1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1,
                                               int arg2, long arg3) {
                        // Selecting writes the district into this row's entity and into the
                        // activity's districtname.
                        districtname = (String) listsz.get(arg2);
                        out_info.setDistrictName(districtname);


                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {

                    }
                });


            }


        }

        @Override
        public int getItemCount() {
            // The row count is the size of the shared list, so rows the activity adds or clears
            // show after notifyDataSetChanged.
            return lists.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            private Spinner spin_xzq1;
            private EditText et_tenement_name;
            private EditText et_gaf;
            private EditText et_Building_number;
            private EditText et_univalence;
            private EditText et_Room_number;
            private EditText et_totalvalue;
            public View mView;

            /**
             * Finds the seven inputs of one row once, when the holder is created.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                mView = itemView;
                et_tenement_name = (EditText) itemView.findViewById(R.id.et_tenement_name);//物业名称
                et_Building_number = (EditText) itemView.findViewById(R.id.et_Building_number);//楼号
                et_Room_number = (EditText) itemView.findViewById(R.id.et_Room_number);//室号
                et_gaf = (EditText) itemView.findViewById(R.id.et_gaf);//建筑面积
                spin_xzq1 = (Spinner) itemView.findViewById(R.id.spin_xzq1);//行政区域
                et_univalence = (EditText) itemView.findViewById(R.id.et_univalence);//评估单价
                et_totalvalue = (EditText) itemView.findViewById(R.id.et_totalvalue);//评估总价
            }
        }

    }

    //定义dialog的内容

    class CustomDialog extends Dialog {
        private TextView title;
        private TextView et_current;
        private TextView et_next;
        private Spinner sp_Surety_state;
        private Button positiveButton;
        private Button negativeButton;

        /**
         * Builds its views during construction, so setOnPositiveListener and setOnNegativeListener
         * can be called right after new.
         */
        public CustomDialog(Context context)//构造方法
        {
            super(context);
            setCustomDialog();

        }

        private void setCustomDialog() {
            // Inflates R.layout.dialog with no parent and sets it through super.setContentView,
            // which bypasses the empty overrides below.
            View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog, null);
            title = (TextView) mView.findViewById(R.id.title);
            et_current = (TextView) mView.findViewById(R.id.et_current);
            et_next = (TextView) mView.findViewById(R.id.et_next);
            sp_Surety_state = (Spinner) mView.findViewById(R.id.sp_Surety_state);
            positiveButton = (Button) mView.findViewById(R.id.positiveButton);
            negativeButton = (Button) mView.findViewById(R.id.negativeButton);
            // Also writes the activity's checkbox_assign and linear_spik fields; dialog() looks up
            // the same ids again.
            checkbox_assign = (CheckBox) mView.findViewById(R.id.checkbox_assign);
            linear_spik = (LinearLayout) mView.findViewById(R.id.linear_spik);

            super.setContentView(mView);
        }

        /**
         * These overrides do nothing, so after construction no other content can replace the
         * dialog's layout.
         */
        @Override
        public void setContentView(int layoutResID) {
        }

        @Override
        public void setContentView(View view, ViewGroup.LayoutParams params) {
        }

        @Override
        public void setContentView(View view) {
        }

        /**
         * 确定键监听器
         *
         * @param listener2
         */
        public void setOnPositiveListener(View.OnClickListener listener2) {
            // Confirm button listener; dialog() installs the validate-and-upload logic here.
            positiveButton.setOnClickListener(listener2);
        }

        /**
         * 取消键监听器
         *
         * @param listener3
         */
        public void setOnNegativeListener(View.OnClickListener listener3) {
            // Cancel button listener; dialog() uses it only to dismiss.
            negativeButton.setOnClickListener(listener3);
        }
    }
}
