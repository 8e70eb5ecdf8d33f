/*
 * Shows one survey order from the server and lets the assigned surveyor act on it. onCreate reads
 * the order id and business type from the launching Intent and wires the views, and onResume calls
 * loadData. Its response fills the detail views, sets shared fields (serialid, branchId,
 * ToUserName, ToRealName, CreditBank, signature paths, location) and shows or hides buttons by
 * branch, state and flags. onClick then routes on those fields: it opens branch-specific form,
 * map, photo and signature screens, or posts a change (unit price, promised time, follow-up
 * person, estate info, cancel, finish, transfer). Workflow submission takes two steps: Submitjiao
 * fills the node names and handler list shown in the dialog built by dialog1, whose confirm button
 * calls DoFinished.
 */
package com.zallenix.szgcams.activity.survey;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallenix.androidlib.utils.Base64Utils;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.TimeUtil;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.function.CheckActivity;
import com.zallenix.szgcams.activity.function.ChenDuActivity;
import com.zallenix.szgcams.activity.function.ChenDuSignatureActivity;
import com.zallenix.szgcams.activity.function.ChenDuValuationActivity;
import com.zallenix.szgcams.activity.function.PictureActivity;
import com.zallenix.szgcams.activity.other.BaidMapActivity;
import com.zallenix.szgcams.activity.other.BaiduCircumActivity;
import com.zallenix.szgcams.activity.other.BaiduMapActivity;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.ui.EaseTitleBar;
import com.zallenix.szgcams.ui.TitlebarView;
import com.zallenix.szgcams.view.DateTimePickDialogUtil;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/*
 * 查勘详情页面
 */
public class ProspectCdDuDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Unit price input. loadData fills it, dingjia sends its text back, and it is masked like a
     * password when the survey date is more than 30 days old.
     */
    private TextView tv_dingjia_name;
    /**
     * Row holding the price input. initView sets its visibility from the stored login branch, and
     * loadData copies that visibility to the price save button.
     */
    private LinearLayout line1_dinjia;
    private TextView but_dingjia;
    private TextView tv_serial_number;
    private TextView tv_controlled_company;
    private TextView tv_Estimate_name;
    private TextView tv_entrusting_party;
    private TextView tv_bonding_company;
    private TextView tv_assign;
    private TextView tv_assign_time;
    private TextView tv_Business_contacts;
    private TextView tv_surveyor_name;
    private TextView tv_report_state;
    private TextView tv_Surety_Company;
    private TextView tv_Notes;
    /**
     * Save button for the follow-up person typed into et_focusing_steps; the click posts through
     * loadName.
     */
    private TextView but_save;
    /**
     * Transfer button. Its label is "转派" only for group leaders, and onClick checks that label
     * before starting a transfer.
     */
    private TextView but_redeploy;
    private LinearLayout but_prospect1;
    private LinearLayout but_prospect2;
    private LinearLayout but_prospect3;
    /**
     * Shown instead of but_submit when the order covers more than one estate; the click confirms
     * and then posts SurveyFinish.
     */
    private Button but_completed;
    /**
     * Log tag used for the branch id trace in initView.
     */
    public static final String JIHE_1 = "JIHE1";
    public static final int REQUEST_A = 1;
    /**
     * Holds whichever of the estate-edit pop-up (dialog) or the transfer pop-up (redeployDialog)
     * was created last. The callbacks of DoChangeEstate, DoSaveSaleMan, DoTransAssign and
     * GetSurveyUser dismiss through this field, so they close the most recently built one.
     */
    AlertDialog dialog;
    private ImageView tv_edit;
    private EditText et_focusing_steps;
    private Button but_cancel;
    private Button but_submit;
    private LinearLayout liner_fcz;                 // 房产证
    /**
     * Read once from the launching Intent in onCreate and sent unchanged as BusinessType by
     * SurveyFinish and DoFinished.
     */
    String BusinessType;// 业务类型
    /**
     * Document number from the Detail response. It is shown in tv_serial_number, sent by
     * SurveyFinish and DoFinished, and passed as the "id" extra to the certificate upload screen.
     */
    String PrimaryId;
    /**
     * Assigned by dialog1 from the submission dialog's layout; the Submitjiao response writes the
     * current node name here and the next node name into editText1.
     */
    private TextView editText;
    private TextView editText1;
    /**
     * Workflow submission dialog. It is created anew on every submit click and closed by the OK
     * button of DoFinished's success message.
     */
    private CustomDialog dialog1;
    private LinearLayout linere_IcbcHP;             // 工行普惠
    private LinearLayout linear_generation;         //  二代建行
    String EstateName; //老业务名称
    String NewEstateName;//新业务名
    String BuildingNo;
    String RoomNo;
    private Spinner sp_new;
    /**
     * Parallel arrays filled by SurveyName from the GetSurveyUser list. Index i of each array
     * holds a field of the i-th returned user, and the transfer spinner shows RealName, so a
     * spinner position selects the same index in all five. The arrays are reallocated on each
     * response with length equal to the number of users.
     */
    String[] WorkflowNodeId;
    String[] UserName;
    String[] UserId;
    String[] RealName;
    String[] NodeId;

    //流程中的
    String[] RealNamesp;
    /**
     * Parallel arrays filled by Submitjiao from UserList, aligned by index like the transfer
     * arrays. The handler spinner shows RealNamesp, and SpinnerSelectedListener10 reads RealNamesp
     * and UserNamesp at the chosen position.
     */
    String[] UserNamesp;
    String[] WorkflowNode;
    String[] NodeIdid;

    String[] UserIdid;

    /**
     * Branch of the order, taken from the Detail response. It starts empty, so before the first
     * response the form-1 and form-2 routes in onClick match no branch and open nothing.
     */
    String branchId = "";
    /**
     * workflownodeid through nodeid are overwritten by SpinnerSelectedListener on every transfer
     * selection; SurveySaveName sends realname as the chosen surveyor.
     */
    String workflownodeid;
    String username;
    String userid;
    String realname;
    String nodeid;
    /**
     * The order's Id from the Detail response. Most requests send it as OrderSurveyId, and child
     * screens receive it as "ckid". It is null until the first response has been parsed.
     */
    String serialid;                // 赋值Id
    /**
     * Id from the launching Intent. loadData and dingjia send it Base64-encoded, change handlers
     * reload with it, and the photo screens receive it as "id".
     */
    private String id;

    /**
     * Parsed survey state. 1 is shown as pending and any other value as surveyed. Values below 2
     * keep the cancel/submit/complete buttons available, and the value is passed to the photo
     * screens.
     */
    int SurveyState = 0;
    ArrayAdapter<String> handler_adapt;
    ArrayAdapter<String> nodo_adapter;
    private Spinner spinner_hander;
    /**
     * Set by SpinnerSelectedListener10 from the handler spinner and sent by DoFinished as
     * NextDealUserName and NextDealRealName.
     */
    String username_hander;
    String realname_hander;
    private TextView tv_contact_phone;  // 联系电话
    private TextView tv_bank_contacts;
    private TextView tv_upload_House_property;
    /**
     * Refreshed from the stored settings on every loadData. The submit and cancel handlers compare
     * it with ToUserName, ignoring case.
     */
    String jobnumber = "";
    private TextView tv_Surveytime;
    private TextView but_Surveydata;
    /**
     * Current time formatted "yyyy-MM-dd HH:mm" once by initData. It is the end point of the
     * 30-day check in loadData, so it does not advance while the activity stays alive.
     */
    String datas;
    /**
     * Surveyor signature path. The string "null" or an empty value means unsigned, which loadData
     * turns into the "未签字" label that onClick checks.
     */
    String SignImagePath = "";
    private Button but_survey_table;
    private Button but_signature;                       // 查勘人签字
    private Button but_attorney;                //估价委托人
    private Button but_clientsign;
    private TextView tv_contact;
    private Button but_investigator;                        // 领勘人签字
    String Majormansignpath = "";
    private TextView tv_creditor;           // 债权人
    String ClientSignPath = "";
    /**
     * "0" means the property certificate has not been viewed. For order branch "10106", the three
     * form entries show alertBuilder instead of opening a form. Only loadData updates this value.
     */
    String IsCertificates = "";
    private TextView tv_feedback_name;      //   反馈人
    /**
     * Lender name. Substring checks on it decide whether the two extra form entries (icons and
     * screens) apply.
     */
    String CreditBank;  //贷款银行
    String EvaluateUnitPrice;   // 单价
    private TextView tv_findfcz;
    private ImageView img_approva;          //  审批
    private ImageView img_approval;         //  核定
    private ImageView img_contacts;         //  联系人
    private ImageView img_Icbc;             //  工行
    String SurveyType;
    private ImageView img_generation;       // 二代
    private LinearLayout line1_Estimate_name;
    /**
     * Starts as the string "null", the same text org.json's getString yields for a JSON null. The
     * not-located checks therefore behave the same before and after loading.
     */
    String locationaddress = "null";
    private TextView tv_positioning;
    /**
     * Both coordinates default to 0. Zero in both, together with a "null" address, is what
     * loadData treats as not located.
     */
    double longitude = 0;
    double latitude = 0;
    private TextView tv_adress;
    /**
     * Node ids and names returned by Submitjiao, stored so DoFinished can send them back
     * unchanged.
     */
    String NextNodeId;
    String NextNodeName;
    String CurrentNodeName;
    String CurrentNodeId;
    /**
     * Real name of the assigned surveyor. It gates the transfer action and is passed to the form
     * screens. ToUserName is that surveyor's login name and gates submit and cancel.
     */
    String ToRealName;       // 查勘人
    String ToUserName;
    String SurveyState1;
    String SurveyState2;
    String SurveyState3;
    /**
     * Used only in the branch "10101" routing of onClick: "2" to "5" select specialised forms and
     * any other value the default form. ShopType travels with form type "4".
     */
    String formType = "";
    String ShopType = "";
    /**
     * id and BusinessType must be read before initView and before onResume's loadData runs. The
     * loading dialog shown here is closed by loadData's success or error callback; the request
     * itself starts in onResume, which runs after onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pcdpectdetails);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        BusinessType = intent.getStringExtra("BusinessType");       // 业务类型
        initView();
        loddialog.show();
        setTitleBar();
    }


    /**
     * 标题栏
     */
    private void setTitleBar() {
        // The left icon finishes the activity; the right click does nothing.
        TitlebarView titlebarView = (TitlebarView) findViewById(R.id.bartitle);
        titlebarView.setTitleSize(18);
        titlebarView.setTitle("查勘详情");
        titlebarView.setLeftDrawable(R.drawable.back_icon);
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
    }

    /**
     * The details reload each time the screen becomes visible, so returning from any child screen
     * (forms, map, signatures, photos) shows fresh state. The reload is skipped only when id
     * equals "".
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!"".equals(id)) {
            loadData(id);
        }
    }

    /**
     * Binds every view and registers this activity as the click listener, so all taps end up in
     * the onClick switch. It then sets pricing visibility, captures the current time through
     * initData and sets up the transfer button.
     */
    private void initView() {
        line1_dinjia = (LinearLayout) findViewById(R.id.line1_dinjia);
        tv_dingjia_name = (TextView) findViewById(R.id.tv_dingjia_name);//定价框
        but_dingjia = (TextView) findViewById(R.id.but_dingjia);//定价保存
        but_dingjia.setOnClickListener(this);
        tv_serial_number = (TextView) findViewById(R.id.tv_serial_number);//单据号
        tv_controlled_company = (TextView) findViewById(R.id.tv_controlled_company);//控股公司
        tv_Estimate_name = (TextView) findViewById(R.id.tv_Estimate_name);//业务项目名称
        tv_entrusting_party = (TextView) findViewById(R.id.tv_entrusting_party);//贷款银行
        tv_bonding_company = (TextView) findViewById(R.id.tv_bonding_company);//担保公司
        tv_assign = (TextView) findViewById(R.id.tv_assign);//分配人
        tv_assign_time = (TextView) findViewById(R.id.tv_assign_time);//分配时间
        tv_Business_contacts = (TextView) findViewById(R.id.tv_Business_contacts);//业务联系人
        tv_creditor = (TextView) findViewById(R.id.tv_creditor);// 债权人
        et_focusing_steps = (EditText) findViewById(R.id.et_focusing_steps);//跟进人
        tv_contact_phone = (TextView) findViewById(R.id.tv_contact_phone);//联系电话
        tv_surveyor_name = (TextView) findViewById(R.id.tv_surveyor_name);//查勘人
        tv_Surety_Company = (TextView) findViewById(R.id.tv_Surety_Company);//估价目的
        tv_report_state = (TextView) findViewById(R.id.tv_report_state);//查勘状态
        tv_Notes = (TextView) findViewById(R.id.tv_Notes);//备注
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        but_save = (TextView) findViewById(R.id.but_save); //保存
        but_redeploy = (TextView) findViewById(R.id.but_redeploy);
        but_prospect1 = (LinearLayout) findViewById(R.id.linere_prospect1);
        but_prospect2 = (LinearLayout) findViewById(R.id.linear_prospect2);
        but_prospect3 = (LinearLayout) findViewById(R.id.linear_prospect3);
        linere_IcbcHP = (LinearLayout) findViewById(R.id.linere_IcbcHP);//HP
        linear_generation = (LinearLayout) findViewById(R.id.linear_generation);//二代
        img_approva = (ImageView) findViewById(R.id.img_approva); //审批
        img_approval = (ImageView) findViewById(R.id.img_approval); //核定
        img_contacts = (ImageView) findViewById(R.id.img_contacts); //联系人
        img_Icbc = (ImageView) findViewById(R.id.img_Icbc);     //工行HP
        img_generation = (ImageView) findViewById(R.id.img_generation);     //二代建行
        but_save.setOnClickListener(this);
        but_redeploy.setOnClickListener(this);
        but_prospect1.setOnClickListener(this);
        but_prospect2.setOnClickListener(this);
        but_prospect3.setOnClickListener(this);
        linere_IcbcHP.setOnClickListener(this);
        linear_generation.setOnClickListener(this);
        tv_edit = (ImageView) findViewById(R.id.tv_edit);// 编辑
        tv_edit.setOnClickListener(this);
        but_cancel = (Button) findViewById(R.id.but_cancel);        // 取消
        but_submit = (Button) findViewById(R.id.but_submit);        // 提交
        but_cancel.setOnClickListener(this);
        but_submit.setOnClickListener(this);
        but_completed = (Button) findViewById(R.id.but_completed);  //完成查勘
        but_completed.setOnClickListener(this);
        tv_findfcz = (TextView) findViewById(R.id.tv_findfcz);
        tv_findfcz.setOnClickListener(this);
        liner_fcz = (LinearLayout) findViewById(R.id.liner_fcz);
        liner_fcz.setOnClickListener(this);
        tv_feedback_name = (TextView)findViewById(R.id.tv_feedback_name);
        but_survey_table = (Button)findViewById(R.id.but_survey_table);  //  查勘表
        but_attorney = (Button)findViewById(R.id.but_attorney);          // 估价委托书
        but_signature = (Button)findViewById(R.id.but_signature);        // 查勘人签字
        but_investigator = (Button)findViewById(R.id.but_investigator);  // 领勘人签字
        but_clientsign = (Button)findViewById(R.id.but_clientsign);   //  估价委托人签字
        tv_contact = (TextView)findViewById(R.id.tv_contact); //接洽人
        but_clientsign.setOnClickListener(this);
        but_survey_table.setOnClickListener(this);
        but_attorney.setOnClickListener(this);
        but_signature.setOnClickListener(this);
        but_investigator.setOnClickListener(this);
        line1_Estimate_name = (LinearLayout)findViewById(R.id.line1_Estimate_name);
        line1_Estimate_name.setOnClickListener(this);
        tv_positioning = (TextView)findViewById(R.id.tv_positioning);
        tv_positioning.setOnClickListener(this);
        tv_bank_contacts = (TextView)findViewById(R.id.tv_bank_contacts); //银行联系人
        tv_adress = (TextView)findViewById(R.id.tv_adress); //获取定位信息
        tv_adress.setOnClickListener(this);

        tv_Surveytime = (TextView) findViewById(R.id.tv_Surveytime);
        but_Surveydata = (TextView) findViewById(R.id.but_Surveydata);
        tv_Surveytime.setOnClickListener(this);
        but_Surveydata.setOnClickListener(this);
        tv_upload_House_property = (TextView)findViewById(R.id.tv_upload_House_property);  //  补传房产证
        tv_upload_House_property.setOnClickListener(this);
        //  定价功能只对部分分公司开放
        String branchid = UiUtil.getInformation(this, Setting.BRANCHID);// 分公司ID
        Log.d(JIHE_1,"分公司的id"+branchid);
        // The stored login branch, not the order's branch, decides whether pricing is offered.
        // Thirteen ids are listed here, and any other value hides both the price row and its save
        // button. loadData may hide the button again later.
        if (branchid.equals("10106") || branchid.equals("10116") || branchid.equals("10117") || branchid.equals("10118") || branchid.equals("10115")
                || branchid.equals("10128") || branchid.equals("10114") || branchid.equals("10109") || branchid.equals("10105")
                || branchid.equals("10107") || branchid.equals("10112")|| branchid.equals("10110") || branchid.equals("10119")) {
            line1_dinjia.setVisibility(View.VISIBLE);
            but_dingjia.setVisibility(View.VISIBLE);
        } else {
            line1_dinjia.setVisibility(View.GONE);
            but_dingjia.setVisibility(View.GONE);
        }
        // Runs here so datas already holds the current time when the first loadData response
        // compares SurveyDate against it.
        initData();
        //当前用户是组长时才显示转派按钮
        String IsGroupLeader = UiUtil.getInformation(ProspectCdDuDetailsActivity.this, Setting.ISGROUPLEARDERR);
        // Only the value "1" shows the labelled transfer button. Other users get an empty label on
        // a white background, and because onClick requires the label "转派", tapping it does
        // nothing.
        if (IsGroupLeader.equals("1")) {
            but_redeploy.setText("转派");
            but_redeploy.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_transfer));
        } else {
            but_redeploy.setText("");
            but_redeploy.setBackgroundResource(R.color.white);
        }
    }
    /**
     * 获取系统的日期
     */
    private void initData() {
        //获取系统的时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The pattern keeps minutes and drops seconds. The value is captured once and not
        // refreshed on later reloads.
        Date curDate = new Date(System.currentTimeMillis());
        Log.d("当前的日期和时间", curDate + "");
        datas = formatter.format(curDate);
    }


    /**
     * 网络获取详情数据
     */
    private void loadData(String id) {
        // Posts the Base64-encoded Intent id with the stored job number and real name to
        // Survey/Detail as a form map. jobnumber is stored into the field here, and later click
        // handlers rely on that.
        Map<String, String> mMap = new HashMap<String, String>();
        jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);
        Log.d("realname",realname);
        String encodedId = Base64Utils.encryptBASE64(id);
        mMap.put("id", encodedId);
        mMap.put("UserName", jobnumber);
        mMap.put("RealName",realname);
        String url = VolleyUtil.getAbsoluteUrl("Survey/Detail");
        // Volley delivers this callback on the main thread, so the views are updated directly
        // inside it.
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String status = response.getString("status");
                    // Closed before the status is checked, so the loading dialog goes away on both
                    // outcomes; the error listener closes it as well.
                    loddialog.close();
                    if (status.equals("0")) {
                        // On status "0" the server message arrives URL-encoded in "data" and is
                        // decoded as UTF-8 before the toast.
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        // "data" is a string holding JSON and is parsed a second time. Every
                        // getString below throws JSONException if its key is absent. The catch at
                        // the bottom only prints the exception, so views after the failing key
                        // keep their previous values.
                        JSONObject jsonobj = new JSONObject(response.getString("data"));
                        Log.d("详情数据1",jsonobj.toString());
                        serialid = jsonobj.getString("Id");
                        Log.d("serialid",serialid);
                        branchId = jsonobj.getString("BranchId");       // 分公司Id

                        // The signature and survey-table buttons use the order's branchId and are
                        // shown only for 10106, 10101 and 10117, unlike pricing, which follows the
                        // login branch.
                        if (branchId.equals("10106") || branchId.equals("10101") || branchId.equals("10117")) {
                            but_survey_table.setVisibility(View.VISIBLE);
                            but_attorney.setVisibility(View.VISIBLE);
                            but_signature.setVisibility(View.VISIBLE);
                            but_investigator.setVisibility(View.VISIBLE);
                            but_clientsign.setVisibility(View.VISIBLE);
                        } else {

                            but_survey_table.setVisibility(View.GONE);
                            but_attorney.setVisibility(View.GONE);
                            but_signature.setVisibility(View.GONE);
                            but_investigator.setVisibility(View.GONE);
                            but_clientsign.setVisibility(View.GONE);

                        }
                        SurveyType = jsonobj.getString("SurveyType");
                        PrimaryId = jsonobj.getString("PrimaryId");         // 单据号
                        String ProjectName = jsonobj.getString("ProjectName");          // 业务名称
                        EstateName = jsonobj.getString("EstateName");
                        BuildingNo = jsonobj.getString("BuildingNo");                   // 房产（幢号）
                        RoomNo = jsonobj.getString("RoomNo");                           // 门牌号
                        NewEstateName = jsonobj.getString("NewEstateName");        // 新项目名称
                        CreditBank = jsonobj.getString("CreditBank");  // 贷款银行
                        Log.d("贷款银行",CreditBank);
                        tv_entrusting_party.setText(CreditBank);
                        String company = jsonobj.getString("GuaranteeCorpName");    // 担保公司
                        Log.d("担保公司",company);
                        // A JSON null comes back from getString as the text "null", so it is
                        // replaced with a blank display.
                        if (company.equals("null")){
                            tv_bonding_company.setText("");
                        }else{
                            tv_bonding_company.setText(company);
                        }
                        // getDouble throws when the value is not numeric, for example a JSON null,
                        // and that also stops the rest of this handler through the catch.
                        latitude = jsonobj.getDouble("Latitude");   //   纬度
                        Log.d("经度",latitude+"");
                        longitude = jsonobj.getDouble("Longitude");     //   经度
                        Log.d("纬度",longitude+"");
                        locationaddress = jsonobj.getString("Locationaddress");// 定位地址
                        Log.d("地址数据",locationaddress);
                        // 经度、纬度都为0且没有地址时显示未定位，否则已定位
                        if (latitude ==0 && longitude == 0 && locationaddress.equals("null")) {
                            tv_positioning.setText("未定位");
                            tv_positioning.setTextColor(Color.parseColor("#ffff0000"));
                            tv_adress.setText("");
                            tv_adress.setBackgroundResource(R.color.white);
                        } else {
                            tv_positioning.setText("已定位");
                            tv_positioning.setTextColor(Color.parseColor("#ffffff"));
                            tv_adress.setText("获取定位周边信息");
                            tv_adress.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_savename));
                        }
                        String AssignRealName = jsonobj.getString("AssignRealName");        // 分配人
                        String AssignTime = jsonobj.getString("AssignTime");                // 分配时间
                        String ClientName = jsonobj.getString("ClientName");                //业务联系人
                        String HolderName = jsonobj.getString("HolderName");                //债权人
                        if (HolderName.equals("null")){
                            tv_creditor.setText("");
                        }else{
                            tv_creditor.setText(HolderName);
                        }
                        //  反馈给
                        String FeedbackPeople = jsonobj.getString("FeedbackPeople");//   反馈人
                        if (FeedbackPeople.equals("null")){
                            tv_feedback_name.setText("");       // 反馈
                        }else{
                            tv_feedback_name.setText(FeedbackPeople);    // 反馈
                        }
                        //  跟进人
                        String SalesMan = jsonobj.getString("SalesMan");                // 跟进人
                        // A missing follow-up person shows "无". Saving without editing therefore
                        // posts "无" through loadName.
                        if (SalesMan.equals("null")){
                            et_focusing_steps.setText("无");
                        }else{
                            et_focusing_steps.setText(SalesMan);
                        }
                        String PromissorySurveyTime = jsonobj.getString("PromissorySurveyTime");
                        Log.d("time",PromissorySurveyTime);
                        if (PromissorySurveyTime.equals("")){
                            tv_Surveytime.setText("");
                        }else{
                            tv_Surveytime.setText(PromissorySurveyTime);
                        }
                        ToUserName = jsonobj.getString("ToUserName");// 查勘人用户名
                        ToRealName = jsonobj.getString("ToRealName");// 查勘人名字
                        jsonobj.getString("Mobile");//   联系电话
                        jsonobj.getString("EntpContact");  // 接洽人
                        String EntpContactTel = jsonobj.getString("EntpContactTel");// 接洽人电话
                        String BankContactTel = jsonobj.getString("BankContactTel");// 银行联系人电话
                        // A phone is shown only when it is neither the text "null" nor empty;
                        // otherwise the field is cleared.
                        if(!EntpContactTel.equals("null") && !TextUtils.isEmpty(EntpContactTel)){
                            tv_contact.setText(EntpContactTel);
                        }else{
                            tv_contact.setText("");
                        }
                        if (!BankContactTel.equals("null") && !TextUtils.isEmpty(BankContactTel)) {
                            tv_contact_phone.setText(BankContactTel);
                        } else {
                            tv_contact_phone.setText("");
                        }
                        //  单价
                        EvaluateUnitPrice = jsonobj.getString("EvaluateUnitPrice");
                        tv_dingjia_name.setText(EvaluateUnitPrice);
                        String Purpose = jsonobj.getString("Purpose");              // 估价目的
                        jsonobj.getString("IsSign");
                        String IsReplied = jsonobj.getString("IsReplied");      // 是否可定价
                        Log.d("IsReplied",IsReplied);
                        // This runs after initView. The save button is hidden when IsReplied is
                        // "1" and otherwise follows line1_dinjia, whose visibility initView gave it
                        // from the branch list.
                        if (IsReplied.equals("1")) {
                            but_dingjia.setVisibility(View.GONE);
                        }else{
                            but_dingjia.setVisibility(line1_dinjia.getVisibility());
                        }
                        //查勘表类型
                        formType = jsonobj.getString("FormType");
                        Log.e("查勘表类型",formType);
                        ShopType = jsonobj.getString("ShopType");        // 商铺类型
                        IsCertificates = jsonobj.getString("IsCertificates");   // 是否已查看房产证
                        // 查勘人签字图片
                        SignImagePath = jsonobj.getString("SignImagePath");
                        Log.e("签字图片URL", SignImagePath);
                        // An empty or "null" path yields the unsigned label. onClick compares the
                        // label text to choose between capturing and viewing a signature, so the
                        // two strings here must match the ones there exactly.
                        if (SignImagePath.equals("null")||SignImagePath.equals("")){
                            but_signature.setText("查勘人未签字");
                        }else{
                            but_signature.setText("查勘人签字");
                        }
                        // 估价委托人签字图片
                        ClientSignPath = jsonobj.getString("ClientSignPath");
                        Log.e("major签字图片URL", ClientSignPath);
                        if (ClientSignPath.equals("null")||ClientSignPath.equals("")){
                            but_clientsign.setText("估价委托人未签字");
                        }else{
                            but_clientsign.setText("估价委托人签字");
                        }
                        // parseInt throws NumberFormatException on a non-numeric value, which the
                        // catch below absorbs.
                        SurveyState = Integer.parseInt(jsonobj.getString("SurveyState"));
                        Log.d("查勘状态: ",""+SurveyState);
                        if (SurveyState == 1){
                            tv_report_state.setText(UiUtil.toUTF8("待查勘"));        // 查勘状态
                        }else{
                            tv_report_state.setText(UiUtil.toUTF8("已查勘"));        // 查勘状态
                        }
                        // 领勘人签字图片
                        Majormansignpath = jsonobj.getString( "MajorManSignPath");
                        Log.e("major签字图片URL", Majormansignpath);
                        if (Majormansignpath.equals("null")||Majormansignpath.equals("")){
                            but_investigator.setText("领勘人未签字");
                        }else{
                            but_investigator.setText("领勘人签字");
                        }
                        //  审批，核定，联系人状态
                        SurveyState1 = jsonobj.getString("SurveyState1");
                        SurveyState2 = jsonobj.getString("SurveyState2");
                        SurveyState3 = jsonobj.getString("SurveyState3");
                        // For each of the three flags, "1" shows the unselected icon and any other
                        // value the selected one.
                        if (SurveyState1.equals("1")){          //   审批

                            img_approva.setBackgroundResource(R.drawable.icon_unselected);
                        }else{

                            img_approva.setBackgroundResource(R.drawable.icon_selected);
                        }
                        if (SurveyState2.equals("1")){          // 核定

                            img_approval.setBackgroundResource(R.drawable.icon_unselected);
                        }else{

                            img_approval.setBackgroundResource(R.drawable.icon_selected);
                        }
                        if (SurveyState3.equals("1")){          // 联系人

                            img_contacts.setBackgroundResource(R.drawable.icon_unselected);
                        }else{

                            img_contacts.setBackgroundResource(R.drawable.icon_selected);
                        }
                        Integer.parseInt(jsonobj.getString("NodeId"));
                        Integer.parseInt(jsonobj.getString("CurrentNodeId"));
                        jsonobj.getString("CurrentNodeName");
                        // The number of estates in the order. 1 leads to the workflow submit
                        // button, and any other count leads to the plain completion button.
                        int EstateSuits = Integer.parseInt(jsonobj.getString("EstateSuits"));
                        Log.d("套数",EstateSuits+"");
                        // Example: SurveyState 1 with EstateSuits 1 shows cancel (except for
                        // branch 10106) and submit. SurveyState 1 with EstateSuits 3 shows cancel
                        // and complete instead. SurveyState 2 hides all three buttons.
                        if (SurveyState < 2) {
                            if (branchId.equals("10106")) {
                                but_cancel.setVisibility(View.GONE);
                            }else{
                                but_cancel.setVisibility(View.VISIBLE);
                            }
                            if (EstateSuits == 1){
                                but_completed.setVisibility(View.GONE);
                                but_submit.setVisibility(View.VISIBLE);
                            }else{
                                but_completed.setVisibility(View.VISIBLE);
                                but_submit.setVisibility(View.GONE);
                            }
                        }else{
                            but_cancel.setVisibility(View.GONE);// 取消
                            but_submit.setVisibility(View.GONE);// 提交
                            but_completed.setVisibility(View.GONE);
                        }
                        String Remark = jsonobj.getString("Remark");                //  备注
                        String BankContact = jsonobj.getString("BankContact");      //  银行联系人
                        Log.d("银行联系人",BankContact);
                        if (BankContact.equals("null")){
                            tv_bank_contacts.setText("");
                        }else{
                            tv_bank_contacts.setText(BankContact);
                        }
                        String SurveyState4 = jsonobj.getString("SurveyState4");    //  普惠查勘表状态
                        Log.d("惠普查勘表状态",SurveyState4);
                        String SurveyState5 = jsonobj.getString("SurveyState5");
                        // 工行普惠
                        if ((CreditBank.contains("工商") || CreditBank.contains("工行")) && (CreditBank.contains("普惠金融"))) {
                            if (SurveyState4.equals("1")) {
                                img_Icbc.setBackgroundResource(R.drawable.icon_unselected);
                            } else {
                                img_Icbc.setBackgroundResource(R.drawable.icon_selected);
                            }
                        } else {
                            img_Icbc.setBackgroundResource(R.drawable.icon_noselected);
                        }
                        //二代
                        if ((CreditBank.contains("工商") || CreditBank.contains("工行")) && (CreditBank.contains("普惠金融")) || (CreditBank.contains("建设") || CreditBank.contains("建行")) && (CreditBank.contains("二代抵押产品"))) {
                            if (SurveyState5.equals("1")) {
                                img_generation.setBackgroundResource(R.drawable.icon_unselected);       //  二代上传了
                            } else {
                                img_generation.setBackgroundResource(R.drawable.icon_selected);
                            }
                        } else {
                            img_generation.setBackgroundResource(R.drawable.icon_noselected);
                        }
                        // The plain text fields are set together at the end, so a parse failure
                        // earlier in the handler leaves all of them showing old values.
                        tv_serial_number.setText(PrimaryId);
                        tv_controlled_company.setText(ProjectName);
                        tv_Estimate_name.setText(EstateName);
                        tv_assign.setText(AssignRealName);
                        tv_assign_time.setText(AssignTime);
                        tv_Business_contacts.setText(ClientName);
                        tv_surveyor_name.setText(ToRealName);
                        tv_Surety_Company.setText(Purpose);
                        tv_Notes.setText(Remark);
                        String SurveyDate = jsonobj.getString("SurveyDate");  // 查勘时间
                        Log.d("查勘时间",SurveyDate);
                        // With a survey date present, TimeUtil gives the day gap up to datas.
                        // Above 30 the price input switches to a password input type, which masks
                        // the characters. Example: a gap of 31 masks the field; a gap of 30 leaves
                        // it readable.
                        if (!TextUtils.isEmpty(SurveyDate)) {
                            //时间间隔天数
                            long day = TimeUtil.getTimeDifference(SurveyDate,datas);
                            Log.d("间隔天数",day+"");
                            if (day >30) {
                                tv_dingjia_name.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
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
                loddialog.close();
                UiUtil.toast(ProspectCdDuDetailsActivity.this, R.string.net_error);
            }
        });
        // Only queues the request; the method returns right away and the views update when the
        // callback runs.
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * 时间间隔
     */
    public static long getTimeDistance(Date beginDate, Date endDate) {
        // Truncates both instants to midnight of their own day in the default time zone, then
        // divides the millisecond gap by one day and rounds. Example: 23:50 on one day and 00:10
        // on the next both truncate and give 1. Rounding absorbs days of 23 or 25 hours (23 / 24 ≈
        // 0.96 rounds to 1), and abs makes the argument order irrelevant.
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(beginDate);
        fromCalendar.set(Calendar.HOUR_OF_DAY, fromCalendar
                .getMinimum(Calendar.HOUR_OF_DAY));
        fromCalendar.set(Calendar.MINUTE, fromCalendar
                .getMinimum(Calendar.MINUTE));
        fromCalendar.set(Calendar.SECOND, fromCalendar
                .getMinimum(Calendar.SECOND));
        fromCalendar.set(Calendar.MILLISECOND, fromCalendar
                .getMinimum(Calendar.MILLISECOND));

        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(endDate);
        // The minima come from fromCalendar, but they are the same zero values for any Gregorian
        // calendar, so toCalendar is truncated the same way.
        toCalendar
                .set(Calendar.HOUR_OF_DAY, fromCalendar
                        .getMinimum(Calendar.HOUR_OF_DAY));
        toCalendar.set(Calendar.MINUTE, fromCalendar
                .getMinimum(Calendar.MINUTE));
        toCalendar.set(Calendar.SECOND, fromCalendar
                .getMinimum(Calendar.SECOND));
        toCalendar.set(Calendar.MILLISECOND, fromCalendar
                .getMinimum(Calendar.MILLISECOND));
        // The divisor 24d * 60 * 60 * 1000 is 86,400,000 ms. The d suffix makes the division
        // floating point, so Math.round rounds instead of truncating.
        long dayDistance = Math.round((toCalendar.getTime().getTime() - fromCalendar
                .getTime().getTime()) / (24d * 60 * 60 * 1000));
        return Math.abs(dayDistance);

    }

    /**
     * 事件监听
     */
    @Override
    public void onClick(View v) {
        // One switch serves every registered view. Most cases use fields that the loadData
        // response sets (serialid, branchId, ToUserName, CreditBank, sign paths).
        switch (v.getId()) {
            case R.id.but_save://  保存
                loadName();
                break;
            //提交
            case R.id.but_submit:
                // The job number and the assigned surveyor's user name are compared
                // case-insensitively, so "ABC" matches "abc". Submission then also requires a
                // stored location address.
                if (jobnumber.toLowerCase().equals(ToUserName.toLowerCase())) {
                    if (locationaddress.equals("null") || TextUtils.isEmpty(locationaddress)){
                        alertBuilderadress();
                    }else{
                        // Submitjiao only queues its request, and dialog1 runs right away,
                        // assigning the views and spinner that the response writes to. Volley
                        // delivers the response later on the main thread, after this click handler
                        // has returned.
                        Submitjiao();
                        dialog1();
                    }
                }else{
                    UiUtil.toast(this,"查勘表中的流程与对应业务表中的当前流程不一致，请联系后台！");
                }
                break;
            case R.id.tv_positioning:
                // This uses OR, while loadData's label uses AND: a "null" address or either
                // coordinate equal to zero opens the location picker. Only a full set of address
                // and both coordinates opens the screen that displays the stored position.
                if (locationaddress.equals("null") || latitude == 0 || longitude == 0) {//跳转到百度地图的定位
                    Intent intent_location = new Intent();
                    intent_location.putExtra("ckid", serialid);
                    intent_location.setClass(this, BaiduMapActivity.class);
                    startActivity(intent_location);
                } else {//地址不为空时，经度不为0时，纬度不为0时，跳转到展示地址的界面
                    Intent intent_location = new Intent();
                    intent_location.putExtra("ckid", serialid);
                    intent_location.putExtra("latitude", latitude);
                    intent_location.putExtra("longitude", longitude);
                    intent_location.putExtra("locationaddress", locationaddress);
                    Log.d("传递过去的数据", latitude + longitude + "");
                    intent_location.setClass(this, BaidMapActivity.class);
                    startActivity(intent_location);
                }
                break;
            //查勘表1
            case R.id.linere_prospect1:
                // Branch 10106 first requires the certificate to have been viewed. The other
                // branches open their own first form, and a branch that matches none of the listed
                // ids opens nothing.
                if (branchId.equals("10106")) {
                    if (IsCertificates.equals("0")) {   // 等于0时未查看房产证
                        Log.d("强制查勘",IsCertificates);
                        alertBuilder();
                    } else {
                        Intent intent1 = new Intent();
                        intent1.putExtra("ckid", serialid);
                        intent1.putExtra("ToRealName",ToRealName);
                        intent1.setClass(this, ProspectChenduActivity.class);
                        startActivity(intent1);
                    }
                } else {
                    Intent intent1 = new Intent();
                    intent1.putExtra("ckid", serialid);
                    intent1.putExtra("ToRealName",ToRealName);
                    if (branchId.equals("10101")) {
                        // Form type "2" to "5" each select a specialised form, and any other
                        // value, including "null", falls back to ProspectTableOneActivity.
                        if (formType.equals("2")){        // 办公楼
                            intent1.setClass(this, SurveyOfficeActivity.class);
                            startActivity(intent1);
                        }else  if (formType.equals("3")){   // 工业房地产
                            intent1.setClass(this, SurveyWorkShopActivity.class);
                            startActivity(intent1);
                        }else if (formType.equals("4")){    //  商用房地产
                            intent1.putExtra("ShopType",ShopType);
                            intent1.setClass(this, SurveyBusinessActivity.class);
                            startActivity(intent1);
                        }else   if (formType.equals("5")){          //  土地
                            intent1.setClass(this, SurveylandActivity.class);
                            startActivity(intent1);
                        } else {
                            intent1.setClass(this, ProspectTableOneActivity.class);
                            startActivity(intent1);
                        }
                    } else if (branchId.equals("10102") || branchId.equals("10108")) {
                        // These two branches also receive the estate name.
                        intent1.putExtra("EstateName",EstateName);          // 项目名称
                        intent1.setClass(this, ProspectGzActivity.class);
                        startActivity(intent1);
                    } else if (branchId.equals("10114")) {
                        intent1.putExtra("EstateName",EstateName);
                        intent1.setClass(this, ProspectZhonShanActivity.class);
                        startActivity(intent1);
                    } else if (branchId.equals("10117") || branchId.equals("10116")|| branchId.equals("10128") || branchId.equals("10105")
                            || branchId.equals("10107") || branchId.equals("10112") || branchId.equals("10110") || branchId.equals("10119")) {
                        intent1.setClass(this, ProspectChenguOneActivity.class);
                        startActivity(intent1);
                    } else if (branchId.equals("10115")) {
                        intent1.setClass(this, ProspectChongqinoneActivity.class);
                        startActivity(intent1);
                    }else if (branchId.equals("10118")) {
                        intent1.setClass(this, ProspectFuZhouActivity.class);
                        startActivity(intent1);
                    }else if (branchId.equals("10109")){
                        intent1.setClass(this, ProspectTableOneActivity.class);
                        startActivity(intent1);
                    }
                }
                break;
            /**
             * 查勘表2
             */
            case R.id.linear_prospect2:
                // Same certificate gate as the first form; for the other branches the list of ids
                // decides which second form opens.
                if (branchId.equals("10106")) {
                    if (IsCertificates.equals("0")) {
                        alertBuilder();
                    } else {
                        Intent intent2 = new Intent();
                        intent2.putExtra("ckid", serialid);
                        intent2.putExtra("ToRealName",ToRealName);
                        intent2.setClass(this, ProspectTableTwoActivity.class);
                        startActivity(intent2);
                    }
                } else {
                    Intent intent2 = new Intent();
                    intent2.putExtra("ckid", serialid);
                    intent2.putExtra("ToRealName",ToRealName);
                    if (branchId.equals("10117") || branchId.equals("10116") || branchId.equals("10118") || branchId.equals("10115")   || branchId.equals("10128")
                            || branchId.equals("10114") || branchId.equals("10109") || branchId.equals("10105")
                            || branchId.equals("10107") || branchId.equals("10112") || branchId.equals("10110")|| branchId.equals("10119")) {
                        intent2.setClass(this, ProspectTableTwoActivity.class);
                        startActivity(intent2);
                    } else if (branchId.equals("10108") || branchId.equals("10102")) {
                        intent2.putExtra("EstateName",EstateName);
                        intent2.setClass(this, ProspectFsTwoActivity.class);
                        startActivity(intent2);
                    }else if (branchId.equals("10101")){
                        // Form types 2 to 5 share one specialised second form, and every other
                        // type uses the default form.
                        if (formType.equals("2")||formType.equals("3") || formType.equals("4")||formType.equals("5")){
                            intent2.setClass(this,SurveytableTwoActivity.class);
                            startActivity(intent2);
                        }else{
                            intent2.setClass(this,ProspectTableTwoActivity.class);
                            startActivity(intent2);
                        }
                    }
                }
                break;
            case R.id.linear_prospect3: //查勘表3
                // Setting "1" opens the picture upload screen and anything else the album screen.
                // The extras are the same in both cases, and only branch 10106 adds the
                // certificate gate.
                String IsDeleteImage = UiUtil.getInformation(this, Setting.ISDELETEIMAGE);
                Log.d("是否可选择图册图片",IsDeleteImage);
                if (branchId.equals("10106")) {
                    if (IsCertificates.equals("0")) {
                        alertBuilder();
                    } else {

                        Intent intent3 = new Intent();
                        intent3.putExtra("ckid", serialid);
                        intent3.putExtra("EstateName",EstateName);
                        intent3.putExtra("id",id);
                        intent3.putExtra("BranchId",branchId);  // 分公司的id
                        intent3.putExtra("SurveyState", SurveyState);
                        intent3.putExtra("ToRealName",ToRealName);
                        if (IsDeleteImage.equals("1")) {
                            intent3.setClass(this, UploadPicturesActivity.class);
                        } else {
                            intent3.setClass(this, ProspectTableBjActivity.class);
                        }
                        startActivity(intent3);
                    }
                } else {
                    Intent intent3 = new Intent();
                    intent3.putExtra("ckid", serialid);
                    intent3.putExtra("EstateName",EstateName);
                    intent3.putExtra("id",id);
                    intent3.putExtra("BranchId",branchId);  // 分公司的id
                    intent3.putExtra("SurveyState", SurveyState);
                    intent3.putExtra("ToRealName",ToRealName);
                    if (IsDeleteImage.equals("1")){
                        intent3.setClass(this, UploadPicturesActivity.class);
                    }else{
                        intent3.setClass(this, ProspectTableBjActivity.class);
                    }
                    startActivity(intent3);
                }
                break;
            //完成查勘
            case R.id.but_completed:
                completed();
                break;
            // 房产信息
            case R.id.line1_Estimate_name:
                dialog();
                break;
            case R.id.tv_edit:
                dialog();
                break;
            // A transfer requires the logged-in real name to equal the assigned surveyor and the
            // group-leader label set by initView. SurveyName queues the user list, and
            // redeployDialog assigns sp_new synchronously so the response has a spinner to fill.
            case R.id.but_redeploy:
                String realname = UiUtil.getInformation(this, Setting.RealName);
                Log.d("上传图片的名称", realname + ToRealName);
                if (realname.equals(ToRealName)) {
                    if (but_redeploy.getText().toString().equals("转派")) {
                        SurveyName();
                        redeployDialog();
                    }
                } else {
                    UiUtil.toast(this, "您不是查勘人不允许转派操作！");
                }
                break;
            case R.id.but_dingjia:         // 定价
                dingjia();
                break;
            // Opens the certificate viewer. The IsCertificates flag here changes only when
            // loadData runs again in onResume after returning.
            case R.id.tv_findfcz:   //  房产证
                Intent intent4 = new Intent();
                intent4.putExtra("ckid",serialid);
                intent4.setClass(this, CheckActivity.class);
                startActivity(intent4);
                break;
            case R.id.tv_upload_House_property:             //  补传房产证
                Intent intent5 = new Intent();
                intent5.putExtra("EstateName",EstateName);//项目名称
                intent5.putExtra("id",PrimaryId);               // 单据号
                intent5.putExtra("SurveyType",SurveyType);          // 查勘类型
                Log.e("补传房产证上传的参数：",EstateName +":"+id+":"+SurveyType);
                intent5.setClass(this,ProspectHouActivity.class);
                startActivity(intent5);
                break;
            // Acts only when tv_adress has text, which loadData sets only for a located order.
            case R.id.tv_adress:            // 获取定位附近信息
                if (!TextUtils.isEmpty(tv_adress.getText().toString())) {
                    Intent intent_adress = new Intent();
                    intent_adress.putExtra("ckid", serialid);
                    intent_adress.setClass(this, BaiduCircumActivity.class);
                    startActivity(intent_adress);
                }
                break;
            // The picker only writes into tv_Surveytime; nothing is saved until but_Surveydata is
            // pressed.
            case R.id.tv_Surveytime:        //  时间选择器
                DateTimePickDialogUtil dateTimePickDialog = new DateTimePickDialogUtil(this,
                        TimeUtil.getDateTimeNow());
                dateTimePickDialog.dateTimePicKDialog(tv_Surveytime);
                break;
            case R.id.but_Surveydata:
                String surveytime = tv_Surveytime.getText().toString();
                // An empty time is refused with a toast; any other text is posted as is.
                if (surveytime.equals("")){
                    UiUtil.toast(this,"保存的时间不能为空！");
                }else{
                    Surveytime(surveytime);
                }
                break;
            case R.id.linere_IcbcHP:        //  工行上传
                // Same lender test as the icon in loadData. Other lenders get an information
                // dialog instead of the form.
                if ((CreditBank.contains("工商") || CreditBank.contains("工行")) && (CreditBank.contains("普惠金融"))){
                    Intent intent_hpic = new Intent();
                    intent_hpic.putExtra("ckid",serialid);
                    intent_hpic.putExtra("EstateName",EstateName);
                    intent_hpic.setClass(this,HPIcbcActivity.class);
                    startActivity(intent_hpic);
                }else{
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                    builder1.setTitle("温馨提示");
                    builder1.setCancelable(false);
                    builder1.setMessage("贷款银行不是工行普惠无需填写！");
                    builder1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder1.create().show();
                }
                break;
            case R.id.linear_generation:                        // 二代建行
                // Same combined precedence as in loadData: (first bank && program) || (second bank
                // && product).
                if ((CreditBank.contains("工商") || CreditBank.contains("工行")) && (CreditBank.contains("普惠金融"))||
                        (CreditBank.contains("建设") || CreditBank.contains("建行")) && (CreditBank.contains("二代抵押产品"))){
                    Intent intent_generation = new Intent();
                    intent_generation.putExtra("ckid",serialid);
                    intent_generation.putExtra("EstateName",EstateName);
                    intent_generation.setClass(this,CcbActivity.class);
                    startActivity(intent_generation);
                }else{
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                    builder1.setTitle("温馨提示");
                    builder1.setCancelable(false);
                    builder1.setMessage("贷款银行不是建行二代无需填写！");
                    builder1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder1.create().show();
                }
                break;
            case R.id.but_survey_table:                     // 查勘表
                Intent intent_survey = new Intent();
                intent_survey.putExtra("ckid",serialid);
                intent_survey.setClass(this,ChenDuActivity.class);
                startActivity(intent_survey);
                break;
            case R.id.but_attorney:                         // 估价委托人
                Intent intent_attorney = new Intent();
                intent_attorney.putExtra("ckid",serialid);
                intent_attorney.putExtra("imgurl",ClientSignPath);
                intent_attorney.setClass(this,ChenDuValuationActivity.class);
                startActivity(intent_attorney);
                break;
            // The label decides the action. Unsigned starts capture with request code 1 and
            // ImageType "1", after which onActivityResult reloads; signed opens the stored image
            // in PictureActivity. The investigator and client cases below use ImageType "2" and
            // "3".
            case R.id.but_signature:                        // 查勘人签字
                if (but_signature.getText().toString().equals("查勘人未签字")){
                    Intent intent_signature = new Intent();
                    intent_signature.putExtra("ckid",serialid);
                    intent_signature.putExtra("ImageType","1");
                    intent_signature.setClass(this,ChenDuSignatureActivity.class);
                    startActivityForResult(intent_signature,1);
                }else{
                    Intent intent_signature = new Intent();
                    intent_signature.putExtra("imgurl",SignImagePath);
                    Log.d("查勘人签字路径",SignImagePath);
                    intent_signature.putExtra("type", "0");
                    intent_signature.putExtra("titleType", "1");
                    intent_signature.setClass(this,PictureActivity.class);
                    startActivity(intent_signature);
                }
                break;
            case R.id.but_investigator:                     // 领勘人签字
                if (but_investigator.getText().toString().equals("领勘人未签字")){
                    Intent intent_investigator = new Intent();
                    intent_investigator.putExtra("ckid",serialid);
                    intent_investigator.putExtra("ImageType","2");
                    intent_investigator.setClass(this,ChenDuSignatureActivity.class);
                    startActivityForResult(intent_investigator,1);
                }else{
                    Intent intent_investigator = new Intent();
                    intent_investigator.putExtra("imgurl",Majormansignpath);
                    intent_investigator.putExtra("type", "0");
                    intent_investigator.putExtra("titleType", "1");
                    intent_investigator.setClass(this,PictureActivity.class);
                    startActivity(intent_investigator);
                }
                break;
            case R.id.but_clientsign:                       // 估价委托人签字
                if (but_clientsign.getText().toString().equals("估价委托人未签字")){
                    Intent intent_clientsign = new Intent();
                    intent_clientsign.putExtra("ckid",serialid);
                    intent_clientsign.putExtra("ImageType","3");
                    intent_clientsign.setClass(this,ChenDuSignatureActivity.class);
                    startActivityForResult(intent_clientsign,1);
                }else{
                    Intent intent_clientsign = new Intent();
                    intent_clientsign.putExtra("imgurl",ClientSignPath);
                    intent_clientsign.putExtra("type", "0");
                    intent_clientsign.putExtra("titleType", "1");
                    intent_clientsign.setClass(this,PictureActivity.class);
                    startActivity(intent_clientsign);
                }
                break;
            case R.id.but_cancel:                           // 取消
                // Only the assigned surveyor may cancel, checked the same way as submit. The
                // confirm button runs CakanCel, and the order cannot be restored afterwards.
                if (jobnumber.toLowerCase().equals(ToUserName.toLowerCase())) {
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(ProspectCdDuDetailsActivity.this);
                    builder2.setTitle(Html.fromHtml("<font color=#EE2C2C>温馨提示</font>"));
                    builder2.setCancelable(false);
                    builder2.setMessage("\t\t\t是否删除查勘，删除查勘将不能恢复，请慎重！");
                    builder2.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            CakanCel();
                            dialog.dismiss();
                        }
                    });
                    builder2.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder2.create().show();
                }else{
                    UiUtil.toast(this,"当前用户与查勘人用户名不一致");
                }
                break;
        }
    }

    /**
     * 提示先查看房产证
     */
    private void alertBuilder(){
        // The button listener is empty, yet AlertDialog still dismisses after a button click.
        // setCancelable(false) blocks closing with back or an outside tap.
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle("温馨提示");
        builder1.setCancelable(false);
        builder1.setMessage("\t\t\t\t\t请先查看房产证！");
        builder1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder1.create().show();
    }

    /**
     * Asks the surveyor to locate before submitting. OK opens the location picker only when the
     * address is the text "null"; for an empty address it just closes.
     */
    private void alertBuilderadress(){
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle("温馨提示");
        builder1.setCancelable(false);
        builder1.setMessage("\t\t请先查看实时定位并上传地址");
        builder1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (locationaddress.equals("null")){
                    Intent intent_location1 = new Intent();
                    intent_location1.putExtra("ckid",serialid);
                    intent_location1.setClass(ProspectCdDuDetailsActivity.this,BaiduMapActivity.class);
                    startActivity(intent_location1);
                    dialog.dismiss();
                }
            }
        });
        builder1.create().show();
    }
    /**
     * 完成查勘
     */
    private void completed() {

        // A confirmation step: "确定" runs SurveyFinish, and "取消" closes without a request.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setCancelable(false);
        builder.setMessage("\t\t\t\t\t是否提交");

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                SurveyFinish();
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();

    }

    /**
     * 完成查勘
     */
    private void SurveyFinish() {
        // Reads the job number and real name fresh from settings. The node fields are fixed to "0"
        // and "" with no next handler, unlike DoFinished, which sends what Submitjiao returned. On
        // success it shows a message but does not reload or finish.
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);

        Map<String, String> mMap = new HashMap<String, String>();

        mMap.put("OrderSurveyId", serialid);
        mMap.put("UserName", jobnumber);
        mMap.put("RealName", realname);
        mMap.put("PrimaryId", PrimaryId);
        mMap.put("BusinessType", BusinessType);
        mMap.put("BranchId", branchId);
        mMap.put("ActionType", "1");
        mMap.put("CurrentNodeId", "0");
        mMap.put("CurrentNodeName", "");
        mMap.put("NextNodeName", "");
        mMap.put("NextNodeId", "0");
        mMap.put("NextDealUserName", "");
        mMap.put("NextDealRealName", "");
        mMap.put("DealOpinion", "");
        String url = VolleyUtil.getAbsoluteUrl("Survey/SaveFinished");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    if (response.getString("status").equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");

                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG)
                                .show();
                    } else {

                        URLDecoder.decode(response.getString("data"), "UTF-8");

                        AlertDialog.Builder builder = new AlertDialog.Builder(ProspectCdDuDetailsActivity.this);
                        builder.setTitle("温馨提示");
                        builder.setMessage("\t\t\t\t\t提交成功!");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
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

                UiUtil.toast(getApplicationContext(), R.string.net_error);

            }
        });

        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);

    }

    // 定价
    private void dingjia() {

        // Sends the Base64-encoded Intent id, not serialid, together with the raw text of the
        // price input, which may be the masked field. On success the decoded server text is
        // toasted with a suffix.
        Map<String, String> mMap = new HashMap<String, String>();
        String sid = Base64Utils.encryptBASE64(id);
        String EvaluateUnitPrice = tv_dingjia_name.getText().toString();
        mMap.put("OrderSurveyId",sid);
        mMap.put("EvaluateUnitPrice", EvaluateUnitPrice);
        String url = VolleyUtil.getAbsoluteUrl("Survey/DoSurveyPrice");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    if (response.getString("status").equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");

                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG)
                                .show();
                    } else {

                        String resultStr = URLDecoder.decode(response.getString("data"), "UTF-8");

                        Toast.makeText(getApplicationContext(), resultStr+"提交成功！", Toast.LENGTH_LONG)
                                .show();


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

        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * 保存时间
     * @param surveytime
     */
    private void Surveytime(String surveytime) {
        // Posts serialid unencoded under the key "Id" with the chosen time text. The success toast
        // prefixes the decoded server text.
        Map<String, String> mMap = new HashMap<String, String>();
        mMap.put("Id", serialid);
        mMap.put("PromissorySurveyTime", surveytime);   //   承诺查勘时间
        Log.d("提交的参数",serialid+":"+surveytime);
        String url = VolleyUtil.getAbsoluteUrl("Survey/DoPromissorySurveyTime");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    if (response.getString("status").equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");

                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG)
                                .show();
                    } else {

                        String resultStr = URLDecoder.decode(response.getString("data"), "UTF-8");

                        Toast.makeText(getApplicationContext(), resultStr+"保存时间成功！", Toast.LENGTH_LONG)
                                .show();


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

        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);

    }



    /**
     * 获取流程节点数据
     */
    private void Submitjiao() {
        // Fetches workflow data for submission. The response stores the current and next node ids
        // and names for DoFinished, writes both names into the dialog views and fills the handler
        // arrays from UserList.
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        Map<String, String> mMap = new HashMap<String, String>();
        mMap.put("OrderSurveyId", serialid);
        Log.d("LIU",serialid);
        mMap.put("UserName", jobnumber);
        Log.d("完成查勘并提交的参数", serialid + jobnumber);
        String url = VolleyUtil.getAbsoluteUrl("Survey/GetWfNodeData");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getString("status").equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        JSONObject jsonobj = new JSONObject(response.getString("data"));
                        jsonobj.getString("WorkflowCode");
                        CurrentNodeId = jsonobj.getString("CurrentNodeId");             // 当前流程ID
                        CurrentNodeName = jsonobj.getString("CurrentNodeName");         // 当前流程名称
                        NextNodeId = jsonobj.getString("NextNodeId");                   // 下一流程ID
                        NextNodeName = jsonobj.getString("NextNodeName");               // 下一流程名称
                        jsonobj.getString("NextNodeAcross");    // 下一节点是否是跨节点
                        String DealUserName = jsonobj.getString("DealUserName");        // 处理人
                        editText.setText(UiUtil.toUTF8(CurrentNodeName));
                        editText1.setText(UiUtil.toUTF8(NextNodeName));
                        String UserList = jsonobj.getString("UserList");
                        JSONArray jsonArray1 = new JSONArray(UserList);
                        RealNamesp = new String[jsonArray1.length()];
                        UserNamesp = new String[jsonArray1.length()];
                        WorkflowNode = new String[jsonArray1.length()];
                        UserIdid = new String[jsonArray1.length()];
                        NodeIdid = new String[jsonArray1.length()];

                        // Example: three users give arrays of length 3, and choosing spinner
                        // position 2 later reads RealNamesp[2] and UserNamesp[2].
                        for (int i = 0; i < jsonArray1.length(); i++) {
                            // 从数组中取出每个对象
                            JSONObject jo = jsonArray1.getJSONObject(i);
                            RealNamesp[i] = URLDecoder.decode(jo.getString("RealName"));    // 处理人
                            UserNamesp[i] = URLDecoder.decode(jo.getString("UserName"));    // 用户名
                            WorkflowNode[i] = jo.getString("WorkflowNodeId");
                            UserIdid[i] = jo.getString("UserId");
                            NodeIdid[i] = jo.getString("NodeId");
                        }
                        if (DealUserName.equals("null") || DealUserName.equals("")) {
                            RealNamesp[0].replace(DealUserName, RealNamesp[0]);
                        }

                        // With a non-empty list, Android's Spinner reports position 0 as selected
                        // once laid out, so the first handler is chosen unless the user picks
                        // another.
                        handler_adapt = new ArrayAdapter<String>(ProspectCdDuDetailsActivity.this,
                                android.R.layout.simple_spinner_item, RealNamesp);
                        // 为适配器设置下拉列表下拉时的菜单样式
                        handler_adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // 为spinner绑定我们定义好的数据适配器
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
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * 提交流程
     */
    private void DoFinished() {
        // Sends the node values stored by Submitjiao and the handler chosen in the spinner. On
        // success the message's OK closes itself and the submission dialog, then finishes this
        // activity.
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);

        Map<String, String> mMap = new HashMap<String, String>();
        mMap.put("OrderSurveyId", serialid);
        mMap.put("UserName", jobnumber);
        mMap.put("RealName", realname);
        mMap.put("PrimaryId", PrimaryId);
        mMap.put("BusinessType", BusinessType);
        mMap.put("BranchId", branchId);
        mMap.put("ActionType", "1");// 传1
        mMap.put("CurrentNodeId", CurrentNodeId); // 当前流程ID
        mMap.put("CurrentNodeName", CurrentNodeName); // 当前流程名称
        mMap.put("NextNodeName", NextNodeName);            // 下一流程名称
        mMap.put("NextNodeId", NextNodeId);                // 下一流程ID
        mMap.put("NextDealUserName", username_hander);      //处理人的用户名
        mMap.put("NextDealRealName", realname_hander);       // 处理人
        mMap.put("DealOpinion", "");     //处理意见
        Log.e("SDF", serialid + jobnumber + realname);
        String url = VolleyUtil.getAbsoluteUrl("Survey/DoFinished");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getString("status").equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG)
                                .show();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ProspectCdDuDetailsActivity.this);
                        builder.setTitle("温馨提示");
                        builder.setMessage("\t\t\t\t\t提交成功!");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                dialog1.dismiss();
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
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * 取消
     */

    private void CakanCel() {

        // Reads the user name from Setting.USERNAME, a different key from the job number used
        // elsewhere, and Base64-encodes serialid. On success it only shows a toast; it does not
        // reload or finish.
        String userName = UiUtil.getInformation(ProspectCdDuDetailsActivity.this, Setting.USERNAME);
        Map<String, String> mMap = new HashMap<String, String>();
        String sid = Base64Utils.encryptBASE64(serialid);
        mMap.put("OrderSurveyId", sid);
        mMap.put("userName", userName);
        String url = VolleyUtil.getAbsoluteUrl("Survey/DoCancel");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    if (response.getString("status").equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");

                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG)
                                .show();
                    } else {

                        String resultStr = URLDecoder.decode(response.getString("data"), "UTF-8");

                        Toast.makeText(getApplicationContext(), resultStr+"取消成功！", Toast.LENGTH_LONG)
                                .show();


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

        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);


    }

    /**
     * 房产信息弹出dialog
     */
    private void dialog() {
        // Prefills the current estate name, new name, building and room. Confirming requires a
        // non-empty new name, while building and room may be empty. The cancel listener reaches
        // the dialog through the field, which is assigned before the dialog is shown and so before
        // any tap.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.item_tenementdialog, null);
        final TextView tv_current = (TextView) view.findViewById(R.id.tv_current);
        final EditText et_new = (EditText) view.findViewById(R.id.et_new);
        final EditText et_Building = (EditText) view.findViewById(R.id.et_Building);
        final EditText et_Room = (EditText) view.findViewById(R.id.et_Room);
        Button positiveButton = (Button) view.findViewById(R.id.positiveButton);
        Button negativeButton = (Button) view.findViewById(R.id.negativeButton);
        tv_current.setText(EstateName);
        et_new.setText(NewEstateName);
        et_Building.setText(BuildingNo);
        et_Room.setText(RoomNo);
        builder.setView(view);
        builder.setCancelable(false);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String Projectname = et_new.getText().toString().trim();
                String build = et_Building.getText().toString().trim();
                String room = et_Room.getText().toString().trim();
                if (TextUtils.isEmpty(Projectname)) {
                    UiUtil.toast(getApplicationContext(), "请输入新业务名称");
                } else {
                    loadData(Projectname, build, room);
                }
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog = builder.create();
        dialog.show();
    }


    /**
     * 楼盘名称，门牌号，幢号参数
     */
    private void loadData(String Projectname, String build, String Room) {

        // Posts the edited estate fields. The pop-up is dismissed as soon as a response parses,
        // before the status check, and a success reloads the details so the new values appear.
        Map<String, String> mMap = new HashMap<String, String>();
        mMap.put("OrderSurveyId", serialid);
        mMap.put("EstateName", Projectname);            // 新楼盘名称
        mMap.put("BuildingNo", build);                  // 幢号
        mMap.put("RoomNo", Room);                       // 门牌号
        String url = VolleyUtil.getAbsoluteUrl("Survey/DoChangeEstate");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String status = response.getString("status");
                    dialog.dismiss();
                    if (status.equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();

                    } else {
                        String resultStr = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), resultStr + "提交成功！", Toast.LENGTH_LONG)
                                .show();
                        loadData(id);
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

        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * 保存跟进人
     */
    private void loadName() {
        // Posts the follow-up person's text as entered. On both outcomes it dismisses the shared
        // pop-up field, and on success it also reloads the details.
        String name = et_focusing_steps.getText().toString(); // 添加的跟进人
        Map<String, String> mMap = new HashMap<String, String>();
        mMap.put("OrderSurveyId", serialid);
        mMap.put("SaleMan", name);
        String url = VolleyUtil.getAbsoluteUrl("Survey/DoSaveSaleMan");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getString("status").equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");

                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();

                        dialog.dismiss();

                    } else {

                        String resultStr = URLDecoder.decode(response.getString("data"), "UTF-8");

                        Toast.makeText(getApplicationContext(), resultStr + "提交成功！", Toast.LENGTH_LONG)
                                .show();
                        loadData(id);
                        dialog.dismiss();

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

        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }


    /**
     * 转派弹窗
     */
    private void redeployDialog() {

        // sp_new is assigned here for SurveyName's response to fill. Confirming sends whatever
        // user the spinner last selected.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.item_redeploydialog, null);
        final TextView tv_current = (TextView) view.findViewById(R.id.tv_wyname);
        final TextView tv_prime = (TextView) view.findViewById(R.id.tv_prime);
        sp_new = (Spinner) view.findViewById(R.id.sp_new);
        Button positiveButton = (Button) view.findViewById(R.id.positiveButton);
        Button negativeButton = (Button) view.findViewById(R.id.negativeButton);
        builder.setCancelable(false);
        tv_current.setText(EstateName);
        tv_prime.setText(ToRealName);
        builder.setView(view);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SurveySaveName();
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog = builder.create();
        dialog.show();
    }

    /**
     * 获取流程中的名字
     */
    private void SurveyName() {
        // Requests the users an order can be transferred to. The response rebuilds the five
        // parallel arrays and the transfer spinner's adapter, and a network error closes the
        // transfer pop-up.
        String jobnumber = UiUtil.getInformation(ProspectCdDuDetailsActivity.this, Setting.JOBNUMBER);

        Map<String, String> mMap = new HashMap<String, String>();
        mMap.put("OrderSurveyId", serialid);        // 赋值id
        mMap.put("UserName", jobnumber);
        String url = VolleyUtil.getAbsoluteUrl("Survey/GetSurveyUser");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getString("status").equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        JSONArray jsonArray = new JSONArray(response.getString("data"));

                        WorkflowNodeId = new String[jsonArray.length()];
                        UserName = new String[jsonArray.length()];
                        UserId = new String[jsonArray.length()];
                        RealName = new String[jsonArray.length()];
                        NodeId = new String[jsonArray.length()];

                        // Each value is URL-decoded with the platform default charset through the
                        // one-argument URLDecoder.decode.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // 从数组中取出每个对象
                            JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                            WorkflowNodeId[i] = URLDecoder.decode(jsonobj.getString("WorkflowNodeId"));
                            UserName[i] = URLDecoder.decode(jsonobj.getString("UserName"));
                            UserId[i] = URLDecoder.decode(jsonobj.getString("UserId"));
                            RealName[i] = URLDecoder.decode(jsonobj.getString("RealName"));
                            NodeId[i] = URLDecoder.decode(jsonobj.getString("NodeId"));
                        }
                        nodo_adapter = new ArrayAdapter<String>(ProspectCdDuDetailsActivity.this,
                                android.R.layout.simple_spinner_item, RealName);
                        // 为适配器设置下拉列表下拉时的菜单样式
                        nodo_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // 为spinner绑定我们定义好的数据适配器
                        sp_new.setAdapter(nodo_adapter);
                        // As with the handler spinner, the initial selection of position 0 fires
                        // once the list is non-empty, so realname holds the first user by default.
                        sp_new.setOnItemSelectedListener(new SpinnerSelectedListener());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                UiUtil.toast(getApplicationContext(), R.string.net_error);
                dialog.dismiss();
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * 转派保存
     */
    private void SurveySaveName() {
        // Sends the field realname chosen in the transfer spinner, not the logged-in name read in
        // onClick. On success it sets RESULT_OK for the caller and finishes this activity.
        Map<String, String> mMap = new HashMap<String, String>();
        mMap.put("OrderSurveyId", serialid);
        mMap.put("SurveyMan", realname);        // 选择的转派人名字
        String url = VolleyUtil.getAbsoluteUrl("Survey/DoTransAssign");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    if (response.getString("status").equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");

                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();

                        dialog.dismiss();

                    } else {

                        String resultStr = URLDecoder.decode(response.getString("data"), "UTF-8");

                        Toast.makeText(getApplicationContext(), resultStr + "转派成功！", Toast.LENGTH_LONG)
                                .show();
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);//设置结果，并进行传送
                        finish();
                        dialog.dismiss();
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

        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);

    }


    /**
     * Request code 1 comes from the three signature launches. resultCode 0 is the value of
     * Activity.RESULT_CANCELED, and in that case the details are reloaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == 0) {
               loadData(id);
            }
        }
    }
    // 转派人选择
    class SpinnerSelectedListener implements AdapterView.OnItemSelectedListener {
        /**
         * Copies the entry at the selected position from each of the five index-aligned arrays.
         */
        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {
            workflownodeid = WorkflowNodeId[position];
            username = UserName[position];
            userid = UserId[position];
            realname = RealName[position];
            nodeid = NodeId[position];
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    // 流程中处理人选择
    class SpinnerSelectedListener10 implements AdapterView.OnItemSelectedListener {
        /**
         * Only the real name and user name are copied; DoFinished sends them as the next handler.
         */
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
            realname_hander = RealNamesp[position];
            username_hander = UserNamesp[position];
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
    /**
     * 提交流程弹出窗
     */
   class CustomDialog extends Dialog {
        /**
         * The layout is installed in the constructor, so dialog1 can call findViewById right after
         * construction.
         */
        public CustomDialog(Context context) {
            super(context);
            setCustomDialog();
        }
        private Button positiveButton, negativeButton;
        private TextView title;
        private Spinner sp_Surety_state;
        private TextView et_current;
        private TextView et_next;
        private void setCustomDialog() {
            View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog, null);
            title = (TextView) mView.findViewById(R.id.title);
            et_current = (TextView) mView.findViewById(R.id.et_current);
            et_next = (TextView) mView.findViewById(R.id.et_next);
            sp_Surety_state = (Spinner) mView.findViewById(R.id.sp_Surety_state);
            positiveButton = (Button) mView.findViewById(R.id.positiveButton);
            negativeButton = (Button) mView.findViewById(R.id.negativeButton);
            super.setContentView(mView);
        }
        /**
         * These three overrides do nothing. After setCustomDialog installs the layout through
         * super.setContentView, any later call keeps that fixed layout.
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
         * Forwards the listener to the layout's positive button; dialog1 attaches DoFinished to
         * it.
         */
        public void setOnPositiveListener(View.OnClickListener listener) {
            positiveButton.setOnClickListener(listener);
        }
        public void setOnNegativeListener(View.OnClickListener listener) {
            negativeButton.setOnClickListener(listener);
        }
    }
   // 提交流程的弹窗
    private void dialog1(){

        // Builds a new submission dialog on each call and points editText, editText1 and
        // spinner_hander at its views, which the Submitjiao response then fills.
        // setCancelable(false) means only the two buttons close it.
        dialog1 = new CustomDialog(this);
        dialog1.setCancelable(false);
        editText = (TextView) dialog1.findViewById(R.id.et_current);//现在节点
        editText1 = (TextView) dialog1.findViewById(R.id.et_next);//下一节点
        spinner_hander = (Spinner) dialog1.findViewById(R.id.sp_hander);//接单人spinner控件
        // 确定按钮响应事件接口
        dialog1.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DoFinished sends the node values and handler that are current when the button is
                // pressed.
                DoFinished();
            }
        });
        // 取消按钮响应事件接口
        dialog1.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        // 显示自定义Dialog
        dialog1.show();
    }
}
