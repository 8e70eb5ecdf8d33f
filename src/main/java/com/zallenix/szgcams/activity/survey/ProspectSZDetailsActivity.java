/*
 * Shows the details of one survey order fetched from the server and lets the user act on it.
 * onCreate takes the "id" and "BusinessType" extras, and initView binds the views and sets the
 * pricing row by the user's branch. loadData(id) then posts to Survey/Detail and copies the record
 * into views and into fields such as serialid, branchId, PrimaryId, ToUserName, formType and the
 * signature paths. onClick reads those fields to pick a target screen by branchId and formType, or
 * to send one of several POST requests. Submitting runs in three steps: dialog1, then Submitjiao
 * to fill the node names and the receiver spinner, then DoFinished with the chosen receiver. Every
 * response handler toasts the URL-decoded data when status is "0" and takes its success path for
 * any other status.
 */
package com.zallenix.szgcams.activity.survey;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.zallenix.szgcams.view.CustomDialog2;
import com.zallenix.szgcams.view.DateTimePickDialogUtil;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Single Activity that is its own click listener: initView registers this for every clickable
 * view, and onClick switches on the view id. Most fields are filled by network callbacks on the
 * main thread and read later by click handlers, so a tap that arrives before the Survey/Detail
 * response sees their initial values.
 */
public class ProspectSZDetailsActivity extends BaseActivity implements View.OnClickListener{

    private TextView tv_serial_number; //业务流水号
    private TextView tv_controlled_company;//委托公司
    private TextView tv_Estimate_name;//楼盘名字
    private TextView tv_entrusting_party;//委托方
    private TextView tv_bonding_company;//担保公司
    private TextView tv_assign;//分配人
    private TextView tv_assign_time;//分配时间
    private TextView tv_Business_contacts;//业务联系人
    private TextView tv_creditor;//贷款人信息
    private EditText et_focusing_steps;//关注事项
    private TextView tv_contact;//业务联系人
    private TextView tv_contact_phone;//业务联系人电话
    private TextView tv_surveyor_name;//查勘人名字
    private TextView tv_Surety_Company;//抵压
    private TextView tv_report_state;//报告状态
    private TextView tv_Notes;//描述

    /**
     * The three survey-table entries. linere_prospect1 and linear_prospect2 choose a form screen
     * by branchId and formType, and linear_prospect3 opens a picture screen.
     */
    private LinearLayout but_prospect1;
    private LinearLayout but_prospect2;
    private LinearLayout but_prospect3;
    private TextView but_save;
    private ImageView tv_edit;
    private TextView but_redeploy;
    private Button but_cancel;
    private Button but_submit;
    private TextView but_dingjia;
    private Button but_completed;

    private LinearLayout liner_fcz;
    private TextView tv_findfcz;//显示查询非查封信息进度详情，可以查看进度情况。
    private TextView  tv_dingjia_name;
    private TextView tv_feedback_name;
    private TextView tv_bank_contacts;//银行联系人
    private TextView tv_adress;
    private TextView tv_Surveytime;

    private TextView but_Surveydata;
    /**
     * Record id from the launching Intent. loadData and dingjia send it Base64-encoded through
     * Base64Utils, it goes unencoded as the "id" extra to the picture screens, and the estate edit
     * and the note save reload the details with it.
     */
    private String id;
    private TextView tv_upload_House_property;//补传房产证

    /**
     * The five signing and form buttons. loadData shows them when the record's BranchId is 10106,
     * 10101 or 10117 and hides them for every other value.
     */
    private Button but_survey_table,but_attorney,but_signature,but_investigator,but_clientsign;//登记表、委托书及签字按钮
    /**
     * Status icons for the three tables, switched by SurveyState1, SurveyState2 and SurveyState3
     * in loadData.
     */
    private ImageView img_approva,img_approval,img_contacts;
    private LinearLayout line1_dinjia,line1_Estimate_name;

    private TextView tv_positioning;

    /**
     * Receiver spinner of the transfer dialog. redeployDialog creates it, and the
     * Survey/GetSurveyUser response in SurveyName binds the RealName list to it.
     */
    private Spinner sp_new;//业务名称
    /**
     * Receiver spinner inside the submit dialog. dialog1 finds it, and the Submitjiao response
     * fills it with RealNamesp.
     */
    private Spinner spinner_hander;
    private TextView editText;
    private TextView editText1;
    /**
     * Submit dialog built anew by each dialog1 call. The success alert in DoFinished dismisses it
     * before finishing the activity.
     */
    private CustomDialog2 dialog1;
    private CheckBox checkbox_urgent;
    /**
     * Shared dialog handle. dialog() and redeployDialog each store their AlertDialog here, so it
     * holds whichever was built last. The responses of the estate edit, the note save and the
     * transfer, and the SurveyName error handler, dismiss whatever dialog it points to at that
     * moment.
     */
    AlertDialog dialog;
    String spintype="0";
    /**
     * Parallel arrays filled by SurveyName, one slot per user returned by Survey/GetSurveyUser.
     * Index i in each array describes the same user and matches row i of the transfer spinner.
     */
    String[] WorkflowNodeId;
    String[] UserName;
    String[] UserId;
    String[] RealName;
    String[] NodeId;
    /**
     * Selection copied out of the parallel arrays by SpinnerSelectedListener. SurveySaveName sends
     * realname as SurveyMan, and it stays null until the spinner reports a selection.
     */
    String workflownodeid;
    String username;
    String userid;
    String realname;
    String nodeid;
    /**
     * Receiver chosen in the submit dialog. SpinnerSelectedListener10 sets these, and DoFinished
     * sends them as NextDealRealName and NextDealUserName.
     */
    String realname_hander;
    String username_hander;
    public static final String JIHE_1 = "JIHE1";
    ArrayAdapter<String> nodo_adapter;
    ArrayAdapter<String> handler_adapt;
    /**
     * Parallel arrays filled by Submitjiao from the UserList array of Survey/GetWfNodeData. Index
     * i across them is one candidate receiver and row i of spinner_hander.
     */
    String[] RealNamesp;
    String[] UserNamesp;
    String[] WorkflowNode;
    String[] UserIdid;
    String[] NodeIdid;

    /**
     * Both set from the Detail response. PrimaryId is shown as the serial number, is sent with the
     * finish requests and goes to the house-certificate screen together with SurveyType.
     */
    String PrimaryId;
    String SurveyType;
    String NewEstateName;
    String EstateName;
    /**
     * serialid is the record's "Id"; it is the "ckid" extra and the OrderSurveyId of most
     * requests. The node fields are filled by Submitjiao and read by DoFinished. branchId starts
     * as "", which matches none of the branch tests until the Detail response sets it.
     */
    String BuildingNo,branchId="",RoomNo,
            CurrentNodeId,CurrentNodeName,
            BusinessType,
            NextNodeId,NextNodeName,serialid,EvaluateUnitPrice
            ,SurveyState1,SurveyState2,SurveyState3,ToUserName,ToRealName;
    /**
     * Survey state parsed from the Detail response. A value of 1 shows the pending label, values
     * below 2 show the action buttons, and the value is passed to the picture screen.
     */
    int SurveyState=0;//查勘状态
    /**
     * Order matters here. initView must run before loadData so the response handler finds every
     * view it writes, and setTitleBar needs the titleBar field that initView assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prospectdetails);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        BusinessType=intent.getStringExtra("BusinessType");
        initView();
        // The loading dialog is closed in the detail response handler as soon as the status has
        // been read, or in the error handler when the request fails.
        loddialog.show();
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
        // An id equal to "" skips the Detail request, so the views keep their layout text and the
        // fields keep their initial values.
        if (!"".equals(id)) {
            loadData(id);
        }

    }

    /**
     * Sets the title text and the back icon; tapping the left area finishes this activity.
     */
    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("查勘详情");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Only defers to the superclass, so returning from a child screen does not reload the record.
     * loadData(id) runs from onCreate and after a successful estate edit or note save.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Looks up every view, registers this activity as click listener for the interactive ones, and
     * shows or hides the pricing row by the user's stored branch.
     */
    private void initView() {
        line1_dinjia = (LinearLayout) findViewById(R.id.line1_dinjia);
        tv_dingjia_name= (TextView) findViewById(R.id.tv_dingjia_name);//订价

       but_dingjia= (TextView) findViewById(R.id.but_dingjia);//订价提交
        but_dingjia.setOnClickListener(this);
        tv_serial_number = (TextView) findViewById(R.id.tv_serial_number);//业务流水号
        tv_controlled_company = (TextView) findViewById(R.id.tv_controlled_company);//委托公司
        tv_Estimate_name = (TextView) findViewById(R.id.tv_Estimate_name);//楼盘名字
        tv_entrusting_party = (TextView) findViewById(R.id.tv_entrusting_party); //委托方，贷款银行的名字
        tv_bonding_company = (TextView) findViewById(R.id.tv_bonding_company);//担保公司
        tv_assign = (TextView) findViewById(R.id.tv_assign);//分配人信息
        tv_assign_time = (TextView) findViewById(R.id.tv_assign_time);//分配时间
        tv_Business_contacts = (TextView) findViewById(R.id.tv_Business_contacts); //业务联系人信息
        tv_creditor = (TextView) findViewById(R.id.tv_creditor);//贷款人信息
        et_focusing_steps = (EditText) findViewById(R.id.et_focusing_steps);//关注事项描述
        tv_contact = (TextView) findViewById(R.id.tv_contact);//业务联系人
        tv_contact_phone = (TextView) findViewById(R.id.tv_contact_phone);//业务联系人电话
        tv_surveyor_name = (TextView) findViewById(R.id.tv_surveyor_name);//查勘人名字
        tv_Surety_Company = (TextView) findViewById(R.id.tv_Surety_Company);//抵压
        tv_report_state= (TextView) findViewById(R.id.tv_report_state); //报告状态
        tv_Notes = (TextView) findViewById(R.id.tv_Notes);//备注信息
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        but_save = (TextView) findViewById(R.id.but_save);//保存
        but_redeploy = (TextView) findViewById(R.id.but_redeploy);//转派
        //查勘表三按钮
        but_prospect1 = (LinearLayout) findViewById(R.id.linere_prospect1);
        but_prospect2 = (LinearLayout) findViewById(R.id.linear_prospect2);
        but_prospect3 = (LinearLayout) findViewById(R.id.linear_prospect3);
        //查勘表状态显示
        img_approva= (ImageView) findViewById(R.id.img_approva);
        img_approval= (ImageView) findViewById(R.id.img_approval);
        img_contacts= (ImageView) findViewById(R.id.img_contacts);

        but_save.setOnClickListener(this);
        but_redeploy.setOnClickListener(this);
        but_prospect1.setOnClickListener(this);
        but_prospect2.setOnClickListener(this);
        but_prospect3.setOnClickListener(this);
        //编辑
        tv_edit = (ImageView) findViewById(R.id.tv_edit);
        tv_edit.setOnClickListener(this);
        //取消查勘
        but_cancel = (Button) findViewById(R.id.but_cancel);//作废
        //提交
        but_submit = (Button) findViewById(R.id.but_submit);
        but_cancel.setOnClickListener(this);
        but_submit.setOnClickListener(this);
        //完成查勘
        but_completed = (Button) findViewById(R.id.but_completed);
        but_completed.setOnClickListener(this);
        //查询非查封
        tv_findfcz = (TextView) findViewById(R.id.tv_findfcz);
        tv_findfcz.setOnClickListener(this);
        liner_fcz = (LinearLayout) findViewById(R.id.liner_fcz);
        liner_fcz.setOnClickListener(this);
        tv_feedback_name= (TextView) findViewById(R.id.tv_feedback_name);//回访状态
        but_survey_table= (Button) findViewById(R.id.but_survey_table);//登记评估表
        but_attorney= (Button) findViewById(R.id.but_attorney);//授权委托书
        but_signature= (Button) findViewById(R.id.but_signature);//查勘人签字
        but_investigator= (Button) findViewById(R.id.but_investigator);//领勘人签字
        but_clientsign= (Button) findViewById(R.id.but_clientsign);//估价委托人签字
        but_clientsign.setOnClickListener(this);
        but_survey_table.setOnClickListener(this);
        but_attorney.setOnClickListener(this);
        but_signature.setOnClickListener(this);
        but_investigator.setOnClickListener(this);

        line1_Estimate_name= (LinearLayout) findViewById(R.id.line1_Estimate_name);
        line1_Estimate_name.setOnClickListener(this);
        tv_positioning= (TextView) findViewById(R.id.tv_positioning);//实时定位
        tv_positioning.setOnClickListener(this);
        tv_bank_contacts= (TextView) findViewById(R.id.tv_bank_contacts);//银行联系人
        tv_adress= (TextView) findViewById(R.id.tv_adress);//定位周边信息
        tv_adress.setOnClickListener(this);
        tv_Surveytime= (TextView) findViewById(R.id.tv_Surveytime);//查勘时间
        but_Surveydata= (TextView) findViewById(R.id.but_Surveydata);//保存查勘时间
        tv_Surveytime.setOnClickListener(this);
        but_Surveydata.setOnClickListener(this);

        tv_upload_House_property= (TextView) findViewById(R.id.tv_upload_House_property);//补传房产证
        tv_upload_House_property.setOnClickListener(this);

        // Branch of the logged-in user from stored settings. It can differ from the record's
        // BranchId, which loadData reads later for the other branch tests.
        String branchid = UiUtil.getInformation(this, Setting.BRANCHID);//分公司ID
        Log.d("分公司的id",branchid);

        // The pricing row and its submit button are visible only for these thirteen branch values.
        // For example, 10101 is not among them, so both views are gone for that branch.
        if(branchid.equals("10106")||branchid.equals("10116")
                ||branchid.equals("10117")||branchid.equals("10118")||branchid.equals("10115")
                ||branchid.equals("10128")||branchid.equals("10114") ||branchid.equals("10109")
                ||branchid.equals("10105") ||branchid.equals("10107") ||branchid.equals("10112")
                ||branchid.equals("10110") ||branchid.equals("10119") ){
            line1_dinjia.setVisibility(View.VISIBLE);//订价
            but_dingjia.setVisibility(View.VISIBLE);//提交订价
        }else {
            line1_dinjia.setVisibility(View.GONE);//订价
            but_dingjia.setVisibility(View.GONE);//提交订价
        }
    }
    /**
     * Loads one record. It reads the login and real name from settings and posts the encoded id to
     * Survey/Detail. On success it writes the record into views and into the fields that the click
     * handlers depend on.
     */
    private void loadData(String id) {
        // Assigns the jobnumber field rather than a local, because the submit and cancel handlers
        // compare this field with ToUserName. The other request methods read their own local copy.
        jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);
        Log.d("realname",realname);


        Map<String,String> mMap=new HashMap<String,String>();


        // Only the id is Base64-encoded; UserName and RealName go as plain values.
        String	encodedId = Base64Utils.encryptBASE64(id);
        mMap.put("id",encodedId);

        mMap.put("UserName",jobnumber);//登录名
        mMap.put("RealName",realname);//真实名
        String url= VolleyUtil.getAbsoluteUrl("Survey/Detail");
        // MyJsonObjectRequest sends mMap with the POST, and the listeners run when Volley delivers
        // the reply.
        MyJsonObjectRequest myJsonObjectRequest=new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            String status=response.getString("status");
                                loddialog.close();
                            if(status.equals("0")){
                                // Status "0" carries a URL-encoded message in data, which is
                                // decoded as UTF-8 and shown as a long toast; nothing else on
                                // screen changes.
                                String data = URLDecoder.decode(response.getString("data"),"UTF-8");
                                Toast.makeText(getApplicationContext(), data, Toast.LENGTH_LONG).show();
                            }else {
                                // The data member holds JSON as a string, so it is parsed a second
                                // time into its own object.
                                JSONObject jsonobj =new JSONObject(response.getString("data"));
                                Log.d("详情数据",jsonobj.toString());

                                 // The record's "Id" becomes serialid, the key that most later
                                 // actions send as OrderSurveyId or pass as "ckid".
                                 serialid=jsonobj.getString("Id");
                                Log.d("serialid",serialid);

                               branchId=jsonobj.getString("BranchId");
                                // This three-way test decides the signing buttons for every
                                // record; any BranchId other than 10106, 10101 and 10117 hides all
                                // five.
                                if (branchId.equals("10106")||branchId.equals("10101") || branchId.equals("10117") ){
                                    but_survey_table.setVisibility(View.VISIBLE);//登记评估表
                                    but_attorney.setVisibility(View.VISIBLE);//授权委托书
                                    but_signature.setVisibility(View.VISIBLE);//查勘人签字
                                    but_investigator.setVisibility(View.VISIBLE);//领勘人签字
                                    but_clientsign.setVisibility(View.VISIBLE);//估价委托人签字
                                }else{
                                    but_survey_table.setVisibility(View.GONE);//登记评估表
                                    but_attorney.setVisibility(View.GONE);//授权委托书
                                    but_signature.setVisibility(View.GONE);//查勘人签字
                                    but_investigator.setVisibility(View.GONE);//领勘人签字
                                    but_clientsign.setVisibility(View.GONE);//估价委托人签字
                                }
                                SurveyType=jsonobj.getString("SurveyType");//查勘编码
                                PrimaryId=jsonobj.getString("PrimaryId");//查询查封返回参数
                                String ProjectName=jsonobj.getString("ProjectName");//委托公司
                                EstateName=jsonobj.getString("EstateName");//楼盘名字、
                                BuildingNo=jsonobj.getString("BuildingNo");//栋号
                                RoomNo=jsonobj.getString("RoomNo");//房号
                                NewEstateName=jsonobj.getString("NewEstateName");//新的楼盘名称
                                String CreditBank=jsonobj.getString("CreditBank");//银行名称
                                Log.d("贷款银行",CreditBank);

                                tv_entrusting_party.setText(CreditBank);

                                String company = jsonobj.getString("GuaranteeCorpName");//担保公司
                                Log.d("担保公司",company);
                                // org.json's getString turns a JSON null into the text "null".
                                // That is why this check and the later ones compare with that
                                // string and show "" instead.
                                if(company.equals("null")){
                                    tv_bonding_company.setText("");
                                } else {
                                    tv_bonding_company.setText(company);
                                }
                                // getDouble throws when Latitude or Longitude is missing or not
                                // numeric. The catch at the end of this handler swallows the
                                // error, and every view assigned after that point keeps its old
                                // text.
                                latitude = jsonobj.getDouble("Latitude");//纬度
                                Log.d("经度",""+latitude);

                                longitude = jsonobj.getDouble("Longitude");
                                Log.d("纬度",""+longitude);

                                locationaddress = jsonobj.getString("Locationaddress");//地址数据
                                Log.d("地址数据",locationaddress);
                               // The record shows as not located only when both coordinates are
                               // exactly 0.0 and the address is "null". For example, latitude
                               // 22.5, longitude 0.0 and address "null" shows the located label.
                               // The tv_positioning click handler needs both coordinates non-zero,
                               // so in that case it opens the map screen that gets only ckid.
                               if (latitude==0.0 && longitude==0.0 && locationaddress.equals("null")){
                                   tv_positioning.setText("未定位");
                                   tv_positioning.setTextColor(Color.parseColor("#ffff0000"));
                                   tv_adress.setText("");
                                   tv_adress.setBackgroundResource(R.color.white);
                               } else  {
                                   tv_positioning.setText("已定位");
                                   tv_positioning.setTextColor(Color.parseColor("#ffffff"));
                                   // The text set here is what the tv_adress click handler checks.
                                   // Non-empty text opens the surroundings screen, and the empty
                                   // text of the unlocated case makes that tap do nothing.
                                   tv_adress.setText("获取定位周边信息");
                                   tv_adress.setTextColor(Color.parseColor("#ffffff"));
                                   tv_adress.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_savename));
                               }
                                String AssignRealName=jsonobj.getString("AssignRealName");//分配人信息
                                String AssignTime=jsonobj.getString("AssignTime");//分配时间

                                String ClientName=jsonobj.getString("ClientName");//业务联系人

                                String HolderName=jsonobj.getString("HolderName");//贷款人信息
                                if(HolderName.equals("null")){
                                    tv_creditor.setText("");
                                } else{
                                    tv_creditor.setText(HolderName);
                                }

                                String FeedbackPeople=jsonobj.getString("FeedbackPeople");//回访名称
                                if (FeedbackPeople.equals("null")){
                                    tv_feedback_name.setText("");
                                }else{
                                    tv_feedback_name.setText(FeedbackPeople);
                                }
                                // SalesMan fills the editable notes field, and "null" shows "无".
                                // The save button sends whatever the field holds back as SaleMan.
                                String  SalesMan =jsonobj.getString("SalesMan");//关注事项
                                if(SalesMan.equals("null")){
                                    et_focusing_steps.setText("无");
                                } else {
                                    et_focusing_steps.setText(SalesMan);
                                }
                                // An empty time clears the field; any other received value is
                                // shown as it is.
                                String PromissorySurveyTime= jsonobj.getString("PromissorySurveyTime");//预计的查勘时间
                                Log.d("time",PromissorySurveyTime);
                                if (PromissorySurveyTime.equals("")){
                                    tv_Surveytime.setText("");
                                }else {
                                    tv_Surveytime.setText(PromissorySurveyTime);
                                }

                                // ToUserName and ToRealName identify the assigned surveyor. Submit
                                // and cancel compare the login with ToUserName ignoring case,
                                // while transfer compares the stored real name with ToRealName
                                // exactly.
                                ToUserName=jsonobj.getString("ToUserName");//查勘人的用户名
                                ToRealName=jsonobj.getString("ToRealName");//查勘人的名字
                                String mobile=jsonobj.getString("Mobile");//查勘人手机
                                String entpContact=jsonobj.getString("EntpContact");//业务联系人
                                String EntpContactTel=jsonobj.getString("EntpContactTel");//业务联系人电话
                                String BankContactTel=jsonobj.getString("BankContactTel");//银行联系人电话
                                // Both the "null" text and an empty string blank the field;
                                // TextUtils.isEmpty covers the empty case.
                                if (!EntpContactTel.equals("null") && !TextUtils.isEmpty(EntpContactTel)){
                                    tv_contact.setText(EntpContactTel);
                                }else{
                                    tv_contact.setText("");
                                }
                                if (!BankContactTel.equals("null") && !TextUtils.isEmpty(BankContactTel)) {
                                    tv_contact_phone.setText(BankContactTel);
                                } else{
                                    tv_contact_phone.setText("");
                                }

                                // The reported unit price goes into tv_dingjia_name, and dingjia
                                // later sends that view's text back, so the value submitted is
                                // whatever the view shows.
                                EvaluateUnitPrice=jsonobj.getString("EvaluateUnitPrice");//报告单价
                                tv_dingjia_name.setText(EvaluateUnitPrice);
                                String Purpose=jsonobj.getString("Purpose");//估价目的
                                String PurposeSub=jsonobj.getString("PurposeSub");//子目的
                                // Shows Purpose alone when PurposeSub is "null", otherwise Purpose
                                // followed by the sub-purpose in brackets, for example "A[B]".
                                if (PurposeSub.equals("null")){
                                    tv_Surety_Company.setText(Purpose);
                                }else {
                                    tv_Surety_Company.setText(Purpose+"["+PurposeSub+"]");
                                }

                                // This runs after initView. The pricing submit button is hidden
                                // when IsReplied is "1" and otherwise follows the pricing row set
                                // by the branch list there. A value of "1" means the price already
                                // has a reply.
                                String IsReplied=jsonobj.getString("IsReplied");
                                Log.d("IsReplied",IsReplied);
                                if(IsReplied.equals("1")){//有回复时隐藏
                                    but_dingjia.setVisibility(View.GONE);
                                }else {
                                    but_dingjia.setVisibility(line1_dinjia.getVisibility());
                                }
                                // formType, ShopType and IsCertificates drive the routing of the
                                // two survey-table entries in onClick.
                                formType = jsonobj.getString("FormType");//查勘类型
                                Log.e("查勘表类型",formType);
                                ShopType=jsonobj.getString("ShopType");
                                IsCertificates=jsonobj.getString("IsCertificates");//验证是否上传房产证
                                // A path of "null" or "" labels the button as unsigned. The
                                // signature click handlers pick the signing screen only when the
                                // path is exactly "null", and otherwise open the picture viewer
                                // with the path.
                                SignImagePath = jsonobj.getString("SignImagePath");
                                Log.e("签字图片URL",SignImagePath);
                                if(SignImagePath.equals("null") || SignImagePath.equals("")){
                                    but_signature.setText("查勘人未签字");
                                }else{
                                    but_signature.setText("查勘人签字");
                                }

                                Majormansignpath=jsonobj.getString("MajorManSignPath");//领勘人
                                Log.e("major签字图片URL",Majormansignpath);
                                if (Majormansignpath.equals("null") || Majormansignpath.equals("")){
                                    but_investigator.setText("领勘人未签字");
                                }else{
                                    but_investigator.setText("领勘人签字");
                                }

                                ClientSignPath=jsonobj.getString("ClientSignPath");//估价委托人
                                Log.e("major签字图片URL",ClientSignPath);

                                if (ClientSignPath.equals("null") || ClientSignPath.equals("")){
                                    but_clientsign.setText("估价委托人未签字");
                                }else {
                                    but_clientsign.setText("估价委托人签字");
                                }

                                // parseInt throws NumberFormatException on non-integer text, which
                                // the catch swallows, leaving the remaining views unfilled. A
                                // value of 1 shows the pending label, and any other value, such as
                                // 0 or 2, shows the surveyed label.
                                SurveyState=Integer.parseInt( jsonobj.getString("SurveyState"));
                                if(SurveyState==1){
                                    tv_report_state.setText(UiUtil.toUTF8("待查勘"));
                                }else {
                                    tv_report_state.setText(UiUtil.toUTF8("已查勘"));
                                }

                                SurveyState1=jsonobj.getString("SurveyState1");
                                SurveyState2=jsonobj.getString("SurveyState2");
                                SurveyState3=jsonobj.getString("SurveyState3");
                                // For each of the three tables, "1" shows the unselected icon, and
                                // any other value, "null" included, shows the selected one.
                                if(SurveyState1.equals("1")){
                                    img_approva.setBackgroundResource(R.drawable.icon_unselected);
                                }else{
                                    img_approva.setBackgroundResource(R.drawable.icon_selected);
                                }
                                if(SurveyState2.equals("1")){
                                    img_approval.setBackgroundResource(R.drawable.icon_unselected);
                                }else{
                                    img_approval.setBackgroundResource((R.drawable.icon_selected));
                                }
                                if(SurveyState3.equals("1")){
                                    img_contacts.setBackgroundResource(R.drawable.icon_unselected);
                                }else{
                                    img_contacts.setBackgroundResource((R.drawable.icon_selected));
                                }

                                // These locals shadow the fields NodeId, CurrentNodeId and
                                // CurrentNodeName. Those fields are written only by SurveyName and
                                // Submitjiao. parseInt on any of the three numbers throws on
                                // non-integer text.
                                int NodeId=Integer.parseInt(jsonobj.getString("NodeId"));//流程节点ID
                                int CurrentNodeId=Integer.parseInt(jsonobj.getString("CurrentNodeId"));//当前节点ID
                                String CurrentNodeName=jsonobj.getString("CurrentNodeName");//当前节点名称
                                int EstateSuits=Integer.parseInt(jsonobj.getString("EstateSuits"));//当前楼盘套数
                                Log.d("套数",EstateSuits+"");

                                // States below 2 keep the survey open, and the cancel button
                                // appears unless the record's branch is 10106. State 2 or more
                                // hides the cancel, submit and complete buttons.
                                if (SurveyState<2) {
                                    //取消查勘按钮
                                    if (branchId.equals("10106")){
                                        but_cancel.setVisibility(View.GONE);
                                    } else {
                                        but_cancel.setVisibility(View.VISIBLE);
                                    }
                                    //多套 提交按钮
                                    if (EstateSuits==1) {
                                        but_completed.setVisibility(View.GONE);
                                        but_submit.setVisibility(View.VISIBLE);
                                    } else {
                                        but_completed.setVisibility(View.VISIBLE);
                                        but_submit.setVisibility(View.GONE);
                                    }
                                } else {
                                    but_cancel.setVisibility(View.GONE);
                                    but_submit.setVisibility(View.GONE);
                                    but_completed.setVisibility(View.GONE);
                                }


                                String Remark=jsonobj.getString("Remark");//备注信息
                                String bankContact=jsonobj.getString("BankContact");//银行联系人信息
                                Log.d("银行联系人",bankContact);
                                if (bankContact.equals("null")){
                                    tv_bank_contacts.setText("");
                                }else {
                                    tv_bank_contacts.setText(bankContact);
                                }

                                // getString throws when SurveyState4 is absent, and the catch then
                                // skips the assignments that follow.
                                String SurveyState4=jsonobj.getString("SurveyState4");
                                //给对应的地方赋值
                                tv_serial_number.setText(PrimaryId);//业务流水号
                                tv_controlled_company.setText(ProjectName);//委托公司
                                tv_Estimate_name.setText(EstateName);//楼盘名称
                                tv_assign.setText(AssignRealName);//分配人

                                tv_assign_time.setText(AssignTime);

                                    tv_Business_contacts.setText(ClientName);
                                tv_surveyor_name.setText(ToRealName);
                                tv_Notes.setText(Remark);

                            }
                        } catch (Exception e) {
                            // Any JSON or decoding error ends here with only a stack trace. If the
                            // status was read, the loading dialog is already closed.
                            e.printStackTrace();
                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // A failed request closes the loading dialog and shows the network error toast; no
                // fields are set.
                loddialog.close();
                UiUtil.toast(ProspectSZDetailsActivity.this,R.string.net_error);
            }
        });
        // Requests go into the queue held by VolleyUtil, so this method returns at once and the
        // views change later in the callback.
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);

    }
    @Override
    public void onClick(View v) {
        // Almost every case reads fields set by loadData, so these actions depend on the Detail
        // response having arrived.
        switch (v.getId()) {
            case  R.id.but_save://保存
                loadName();
                break;
            case R.id.but_submit://提交
                 // Submit proceeds only when the login name equals the assigned surveyor's user
                 // name ignoring case; for example, "ab01" matches "AB01".
                 if(jobnumber.toLowerCase().equals(ToUserName.toLowerCase())){
                     // A known address opens the submit dialog; "null" or an empty address shows
                     // the locate prompt instead.
                     if (!locationaddress.equals("null") && !TextUtils.isEmpty(locationaddress)){
                         // dialog1 must run first. It creates editText, editText1 and
                         // spinner_hander, which the asynchronous Submitjiao response writes into.
                         dialog1();
                         Submitjiao();
                     }else{
                        alertBuilderadress();
                     }
                 }else{
                     UiUtil.toast(this,"查勘表中的流程与对应业务表中的当前流程不一致，请联系后台！");
                 }

                break;

            case  R.id.tv_positioning://定位
                // With an address and both coordinates non-zero, the map screen that receives the
                // stored position and address opens. In any other case, a different map screen
                // receives only ckid.
                if (!locationaddress.equals("null") && latitude !=0.0 && longitude !=0.0){
                    Intent intent_location = new Intent();
                    intent_location.putExtra("ckid", serialid);
                    intent_location.putExtra("latitude",latitude);
                    intent_location.putExtra("longitude",longitude);
                    intent_location.putExtra("locationaddress",locationaddress);
                    Log.d("传递过去的数据",(latitude+longitude)+"");
                    intent_location.setClass(this, BaidMapActivity.class);
                    startActivity(intent_location);
                } else{
                    Intent intent_location = new Intent();
                    intent_location.putExtra("ckid", serialid);
                    intent_location.setClass(this, BaiduMapActivity.class);
                    startActivity(intent_location);
                }
                break;
            case  R.id.linere_prospect1://查勘表一
                //验证房产证
                if (branchId.equals("10106")){
                    // For branch 10106, the first table is locked while IsCertificates is "0" and
                    // shows the house-certificate prompt instead. Any other value, including the
                    // initial "", opens the table.
                    if (IsCertificates.equals("0")){
                        Log.d("强制查勘",IsCertificates);
                        alertBuilder();//自定义的弹出框
                    } else{
                        Intent intent1 = new Intent();
                        intent1.putExtra("ckid", serialid);
                        intent1.putExtra("ToRealName",ToRealName);
                        intent1.setClass(this, ProspectChenduActivity.class);
                        startActivity(intent1);
                    }
                } else{
                    // Other branches route by branchId; a branch missing from every test below
                    // starts no screen.
                    Intent intent1 = new Intent();
                    intent1.putExtra("ckid", serialid);
                    intent1.putExtra("ToRealName",ToRealName);
                    // For branch 10101, formType picks the form. "2", "3", "4" and "5" have their
                    // own screens, with ShopType added for "4", and anything else uses the default
                    // table one.
                    if (branchId.equals("10101")){//深圳
                        if(formType.equals("2")){//办公楼
                            intent1.setClass(this, SurveyOfficeActivity.class);
                            startActivity(intent1);
                        }else if(formType.equals("3")){
                            intent1.setClass(this, SurveyWorkShopActivity.class);
                            startActivity(intent1);
                        }else if(formType.equals("4")){
                            intent1.putExtra("ShopType",ShopType);
                            intent1.setClass(this, SurveyBusinessActivity.class);
                            startActivity(intent1);
                        }else if(formType.equals("5")){
                            intent1.setClass(this, SurveylandActivity.class);
                            startActivity(intent1);
                        }else{
                            intent1.setClass(this, ProspectTableOneActivity.class);
                            startActivity(intent1);
                        }
                    }else if(branchId.equals("10102") ||branchId.equals("10108")) {//广州分公司广州住宅表1
                        // These branches also receive EstateName as an extra.
                        intent1.putExtra("EstateName",EstateName);
                        intent1.setClass(this, ProspectGzActivity.class);
                        startActivity(intent1);
                    }else if (branchId.equals("10114")){
                        intent1.putExtra("EstateName",EstateName);
                        intent1.setClass(this, ProspectZhonShanActivity.class);
                        startActivity(intent1);
                    }else if(branchId.equals("10117") ||branchId.equals("10116")
                            ||branchId.equals("10128") ||branchId.equals("10105") ||branchId.equals("10107")
                            ||branchId.equals("10112") ||branchId.equals("10110") ||branchId.equals("10119")){
                        intent1.setClass(this, ProspectChenguOneActivity.class);
                        startActivity(intent1);
                    }else if(branchId.equals("10115")){
                        intent1.setClass(this, ProspectChongqinoneActivity.class);
                        startActivity(intent1);
                    }else if(branchId.equals("10118")){
                        intent1.setClass(this, ProspectFuZhouActivity.class);
                        startActivity(intent1);
                    }else if(branchId.equals("10109")){
                        intent1.setClass(this,ProspectTableOneActivity.class);
                        startActivity(intent1);
                    }

                }
                break;
            case  R.id.linear_prospect2://查勘表二
                // Table two follows the same 10106 certificate rule as table one.
                if (branchId.equals("10106")){
                    if (IsCertificates.equals("0")){
                        alertBuilder();
                    }else {
                        Intent intent2 = new Intent();
                        intent2.putExtra("ckid", serialid);
                        intent2.putExtra("ToRealName",ToRealName);
                        intent2.setClass(this, ProspectTableTwoActivity.class);
                        startActivity(intent2);
                    }
                }else{
                    Intent intent2 = new Intent();
                    intent2.putExtra("ckid", serialid);
                    intent2.putExtra("ToRealName",ToRealName);
                // The listed branches use the generic table two. 10102 and 10108 add EstateName
                // and use their own screen, 10101 splits on formType, and any other branch opens
                // nothing.
                if(branchId.equals("10117") ||branchId.equals("10116")
                        ||branchId.equals("10118")||branchId.equals("10115")
                        ||branchId.equals("10128")||branchId.equals("10114") ||branchId.equals("10109")
                    ||branchId.equals("10105") ||branchId.equals("10107") ||branchId.equals("10112")
                    ||branchId.equals("10110") ||branchId.equals("10119")){
                    intent2.setClass(this, ProspectTableTwoActivity.class);
                    startActivity(intent2);
                }else if (branchId.equals("10108") || branchId.equals("10102")){
                    intent2.putExtra("EstateName",EstateName);
                    intent2.setClass(this, ProspectFsTwoActivity.class);
                    startActivity(intent2);
                }else if(branchId.equals("10101")){
                    if(formType.equals("2")||formType.equals("3")||formType.equals("4")||formType.equals("5")){
                        intent2.setClass(this, SurveytableTwoActivity.class);
                        startActivity(intent2);
                    }else{
                        intent2.setClass(this, ProspectTableTwoActivity.class);
                        startActivity(intent2);
                    }
                }
                }

                break;
            case  R.id.linear_prospect3:// 图
                //ProspectTableBjActivity:图上传界面
                String IsDeleteImage = UiUtil.getInformation(this, Setting.ISDELETEIMAGE);//是否可以删除图片
                Log.d("是否可选择图册图片",IsDeleteImage);
                Intent intent3 = new Intent();
                intent3.putExtra("ckid", serialid);
                intent3.putExtra("EstateName", EstateName);
                intent3.putExtra("id", id);
                intent3.putExtra("BranchId", branchId);
                intent3.putExtra("SurveyState", SurveyState);//查勘状态SurveyState
                intent3.putExtra("ToRealName",ToRealName);
                if (IsDeleteImage.equals("1")) {
                    intent3.setClass(this, UploadPicturesActivity.class);//可以删除图片
                } else {
                    intent3.setClass(this, ProspectTableBjActivity.class);
                }
                startActivity(intent3);
                break;
            case R.id.but_completed://完成查勘
                completed();
                break;
            // The estate row and the edit icon both open the same edit dialog.
            case R.id.line1_Estimate_name:
                dialog();
                break;
            case R.id.tv_edit://编辑
                dialog();
                break;
            case  R.id.but_redeploy://转派
                // Transfer is allowed only when the stored real name equals ToRealName exactly,
                // case included.
                String realname = UiUtil.getInformation(this, Setting.RealName);
                Log.d("上传图片的名称",realname+ToRealName);
                // SurveyName starts the user request first. Volley delivers its reply on the main
                // thread after this handler returns, so redeployDialog has already created the
                // sp_new that the reply binds to.
                if(realname.equals(ToRealName)){
                    SurveyName();
                    redeployDialog();
                }else {
                    UiUtil.toast(this, "您不是查勘人不允许转派操作！");
                }
                break;
            case  R.id.but_dingjia://订价提交数据
                dingjia();
                break;
            case  R.id.tv_findfcz://查询非查封
                Intent intent4 = new Intent();
                intent4.putExtra("ckid",serialid);
                intent4.setClass(this,CheckActivity.class);
                startActivity(intent4);
                break;
            case R.id.tv_upload_House_property:
                Intent intent5 = new Intent();
                intent5.putExtra("EstateName", EstateName);
                // The extra named "id" carries PrimaryId, not the id field that the log line below
                // prints.
                intent5.putExtra("id", PrimaryId);
                intent5.putExtra("SurveyType", SurveyType);
                Log.e("补传房产证上传的参数：",EstateName+":"+id + ":" + SurveyType);
                intent5.setClass(this, ProspectHouActivity.class);
                startActivity(intent5);
                break;
            case R.id.tv_adress://定位的地址信息
                // The text is empty when loadData found no location, so the surroundings screen
                // opens only for a located record.
                String tv_address=tv_adress.getText().toString().trim();
                if (!TextUtils.isEmpty(tv_address)){
                    Intent intent_adress= new Intent();
                    intent_adress.putExtra("ckid", serialid);
                    intent_adress.setClass(this, BaiduCircumActivity.class);
                    startActivity(intent_adress);
                }
                break;
            case R.id.tv_Surveytime://查勘时间的修改
                // The picker starts at the current time and writes the chosen value into
                // tv_Surveytime. Nothing is sent until the save button is pressed.
                DateTimePickDialogUtil dateTimePickDialog = new DateTimePickDialogUtil(
                        this, TimeUtil.getDateTimeNow());
                dateTimePickDialog.dateTimePicKDialog(tv_Surveytime);
                break;
            case  R.id.but_Surveydata://查勘时间的保存
                // An empty field blocks the save; any other text goes to Surveytime unchanged.
                String surveytime=tv_Surveytime.getText().toString();
                if (surveytime.equals("")){
                    UiUtil.toast(this,"保存的时间不能为空！");
                }else{
                    Surveytime(surveytime);
                }
                break;

            case R.id.but_survey_table://登记表
                Intent intent_survey = new Intent();
                intent_survey.putExtra("ckid", serialid);
                intent_survey.setClass(this, ChenDuActivity.class);
                startActivity(intent_survey);
                break;
            case R.id.but_attorney://授权委托书
                // The attorney screen gets the client signature path as imgurl.
                Intent intent_attorney = new Intent();
                intent_attorney.putExtra("ckid",serialid);
                intent_attorney.putExtra("imgurl",ClientSignPath);
                intent_attorney.setClass(this,ChenDuValuationActivity.class);
                startActivity(intent_attorney);
                break;
            case R.id.but_signature:// 查勘人签字
                Intent intent_signature = new Intent();
                // Path "null" means no surveyor signature yet, so the signing screen opens with
                // ImageType "1"; the lead surveyor case uses "2" and the client case "3". A stored
                // path opens the picture viewer with type "0" and titleType "1".
                if(SignImagePath.equals("null")) {
                    intent_signature.putExtra("ckid", serialid);
                    intent_signature.putExtra("ImageType", "1");
                    intent_signature.setClass(this, ChenDuSignatureActivity.class);
                    startActivity(intent_signature);
                }else{
                    intent_signature.putExtra("imgurl",SignImagePath);
                    intent_signature.putExtra("type","0");
                    intent_signature.putExtra("titleType","1");
                    intent_signature.setClass(this,PictureActivity.class);
                    startActivity(intent_signature);
                }
                break;
            case R.id.but_investigator:// 领勘人签字
                Intent intent_investigator = new Intent();
                if(Majormansignpath.equals("null")) {
                    intent_investigator.putExtra("ckid", serialid);
                    intent_investigator.putExtra("ImageType", "2");
                    intent_investigator.setClass(this, ChenDuSignatureActivity.class);
                    startActivity(intent_investigator);
                }else{
                    intent_investigator.putExtra("imgurl",Majormansignpath);
                    intent_investigator.putExtra("type","0");
                    intent_investigator.putExtra("titleType","1");
                    intent_investigator.setClass(this,PictureActivity.class);
                    startActivity(intent_investigator);
                }

                break;
            case R.id.but_clientsign://估价委托人签字
                Intent intent_clientsign = new Intent();
                if(ClientSignPath.equals("null")) {
                    intent_clientsign.putExtra("ckid", serialid);
                    intent_clientsign.putExtra("ImageType", "3");
                    intent_clientsign.setClass(this, ChenDuSignatureActivity.class);
                    startActivity(intent_clientsign);
                }else {
                    intent_clientsign.putExtra("imgurl",ClientSignPath);
                    intent_clientsign.putExtra("type","0");
                    intent_clientsign.putExtra("titleType","1");
                    intent_clientsign.setClass(this,PictureActivity.class);
                    startActivity(intent_clientsign);
                }
                break;
            case R.id.but_cancel://取消作废勘察表
                // Cancelling uses the same case-insensitive check as submit and then asks for
                // confirmation. CakanCel runs only on the positive button.
                if(jobnumber.toLowerCase().equals(ToUserName.toLowerCase())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(Html.fromHtml("<font color=#EE2C2C>温馨提示</font>"));
                    builder.setCancelable(false);
                    builder.setMessage("\t\t\t"+"是否删除查勘，删除查勘将不能恢复，请慎重！");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            CakanCel();
                            dialog.dismiss();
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
                    UiUtil.toast(this,"当前用户与查勘人用户名不一致");
                }
                break;

        }

    }
//    验证地址
private void alertBuilderadress() {
    // Reached when the address is "null" or empty. The OK button opens the map screen only for
    // "null". AlertDialog's buttons close the dialog after the click either way, so with an empty
    // address the dialog just closes.
    AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
    builder1.setTitle("温馨提示");
    builder1.setCancelable(false);
    builder1.setMessage("\t\t请先查看实时定位并上传地址");
    builder1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if(locationaddress.equals("null")){
                Intent intent_location = new Intent();
                intent_location.putExtra("ckid", serialid);
                intent_location.setClass(ProspectSZDetailsActivity.this, BaiduMapActivity.class);
                startActivity(intent_location);
                dialog.dismiss();
            }
        }
    });
    builder1.create().show();
}

    //弹出框  验证房证
    private void alertBuilder() {
        // Notice only: the OK button does nothing beyond the close that AlertDialog performs.
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle("温馨提示");
        builder1.setCancelable(false);
        builder1.setMessage("\t\t\t\t\t"+"请先查看房产证！");
        builder1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder1.create().show();
    }

    //完成查勘
    private void completed() {
        // Confirmation step for the complete button; SurveyFinish runs only after OK.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setCancelable(false);

        builder.setMessage("\t\t\t\t\t" + "是否提交");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SurveyFinish();//完成查勘
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
    /**
     * Posts to Survey/SaveFinished with ActionType "1", zero node ids, and empty node names,
     * receiver fields and opinion, because this path has no receiver choice. serialid goes
     * unencoded. On success a notice appears and the activity stays open without reloading.
     */
    private void SurveyFinish() {
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);
        HashMap<String, String> mMap = new HashMap<String, String>();
        mMap.put("OrderSurveyId",serialid);
        mMap.put("UserName",jobnumber);
        mMap.put("RealName",realname);
        mMap.put("PrimaryId",PrimaryId);
        mMap.put("BusinessType",BusinessType);
        mMap.put("BranchId",branchId);
        mMap.put("ActionType","1");
        mMap.put("CurrentNodeId","0");
        mMap.put("CurrentNodeName","");
        mMap.put("NextNodeName","");
        mMap.put("NextNodeId","0");
        mMap.put("NextDealUserName","");
        mMap.put("NextDealRealName","");
        mMap.put("DealOpinion","");


        String url = VolleyUtil.getAbsoluteUrl("Survey/SaveFinished");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            if (status.equals("0")){
                                String data=response.getString("data");
                                String data2= URLDecoder.decode(data,"UTF-8");
                                Toast.makeText(getApplicationContext(), data2,Toast.LENGTH_LONG).show();
                            }else {
                                String data=response.getString("data");
                                String data1= URLDecoder.decode(data,"UTF-8");
                                AlertDialog.Builder builder=new AlertDialog.Builder(ProspectSZDetailsActivity.this);
                                builder.setTitle("温馨提示");
                                    builder.setMessage("\t\t\t\t\t" + "提交成功!");
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create().show();
                            }
                        }catch(Exception e){
                                e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener(){
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);

    }

    //订价提交
    private void dingjia() {
        // Sends the Base64 of the record id together with the text of tv_dingjia_name. The success
        // toast appends to the decoded data, and the button's visibility is not changed
        // afterwards.
        HashMap<String,String> mMap=new HashMap<String,String>();
        String	sid = Base64Utils.encryptBASE64(id);
        String EvaluateUnitPrice=tv_dingjia_name.getText().toString();//订价
        mMap.put("OrderSurveyId",sid);
        mMap.put("EvaluateUnitPrice",EvaluateUnitPrice);

        String url= VolleyUtil.getAbsoluteUrl("Survey/DoSurveyPrice");
        MyJsonObjectRequest myJsonObjectRequest=new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            String status=response.getString("status");
                            if(status.equals("0")){
                                String data=response.getString("data");
                                String data2= URLDecoder.decode(data,"UTF-8");
                                Toast.makeText(getApplicationContext(), data2, Toast.LENGTH_LONG).show();
                            }else {
                                String data=response.getString("data");
                                String data1= URLDecoder.decode(data,"UTF-8");
                                Toast.makeText(getApplicationContext(), data1+"提交成功！",Toast.LENGTH_LONG).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                UiUtil.toast(getApplicationContext(),R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }
    // 设置预计查勘时间
    private  void Surveytime(String surveytime){
        // Sends serialid and the chosen time to Survey/DoPromissorySurveyTime. The view already
        // shows the value, so nothing is reloaded.
        HashMap<String,String> mMap=new HashMap<String,String>();
        mMap.put("Id",serialid);
        mMap.put("PromissorySurveyTime",surveytime);
        Log.d("提交的参数",serialid+":"+surveytime);
        String url= VolleyUtil.getAbsoluteUrl("Survey/DoPromissorySurveyTime");
        MyJsonObjectRequest myJsonObjectRequest=new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            String status=response.getString("status");
                            if(status.equals("0")){
                                String data=response.getString("data");
                                String data2= URLDecoder.decode(data,"UTF-8");
                                Toast.makeText(getApplicationContext(), data2, Toast.LENGTH_LONG).show();
                            }else {
                                String data=response.getString("data");
                                String data1= URLDecoder.decode(data,"UTF-8");
                                Toast.makeText(getApplicationContext(), data1+"保存时间成功！",Toast.LENGTH_LONG).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError  volleyError) {
                UiUtil.toast(getApplicationContext(),R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);

    }
    //提交
    private  void  dialog1(){
        // Builds a new submit dialog on each call and looks up its text views, checkbox and
        // receiver spinner, so Submitjiao's reply has views to fill.
        dialog1 = new CustomDialog2(this);
        dialog1.setCancelable(false);
        LinearLayout linear_spik= (LinearLayout) dialog1.findViewById(R.id.linear_spik);

        if (branchId.equals("10101")){
            linear_spik.setVisibility(View.VISIBLE);
        }else{
            linear_spik.setVisibility(View.GONE);
        }
        editText= (TextView) dialog1.findViewById(R.id.et_current);
        editText1= (TextView) dialog1.findViewById(R.id.et_next);
        checkbox_urgent= (CheckBox) dialog1.findViewById(R.id.checkbox_urgent);
        // spintype is a field. It is set from this checkbox's state when the dialog is built and
        // changes when the checkbox toggles, and it is sent only for branch 10101, the only branch
        // where this row is shown. 1 means urgent and 0 means not urgent.
        spintype=checkbox_urgent.isChecked()?"1":"0";
        checkbox_urgent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkbox_urgent.isChecked()){
                    spintype="1";
                    Log.e("lwsfy",spintype);
                }else {
                    spintype="0";
                    Log.e("lwsfn",spintype);
                }
            }
        });
        spinner_hander= (Spinner) dialog1.findViewById(R.id.sp_hander);//接收人
        // The positive button calls DoFinished without closing this dialog. The success alert
        // closes it, so a failed or rejected submit leaves it open for another try.
        dialog1.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DoFinished(spintype);//完成查勘
            }
        });
        dialog1.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        dialog1.show();
    }
    /**
     * Starts as "" and is set by loadData. Submitjiao, SurveyFinish, DoFinished and SurveyName
     * shadow it with a fresh local read from settings.
     */
    String jobnumber="";
    /**
     * Fetches the workflow node data for the submit dialog. The current and next node names fill
     * the two text views, the ids and names are kept for DoFinished, and the UserList array
     * becomes the receiver spinner.
     */
    private void Submitjiao() {
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);//登陆名
        Map<String,String> mMap=new HashMap<String,String>();
        mMap.put("OrderSurveyId",serialid);
        Log.d("LIU",serialid);
        mMap.put("UserName",jobnumber);
        Log.d("完成查勘并提交的参数",serialid+jobnumber);
        String url= VolleyUtil.getAbsoluteUrl("Survey/GetWfNodeData");
        MyJsonObjectRequest myJsonObjectRequest=new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            String status=response.getString("status");
                            if(status.equals("0")){
                                String data=response.getString("data");
                                String data2= URLDecoder.decode(data,"UTF-8");
                                Toast.makeText(getApplicationContext(), data2, Toast.LENGTH_LONG).show();
                            }else {
                                JSONObject jsonobj =new JSONObject(response.getString("data"));
                                  String WorkflowCode=jsonobj.getString("WorkflowCode");
                                CurrentNodeId=jsonobj.getString("CurrentNodeId");//当前节点ID
                                CurrentNodeName=jsonobj.getString("CurrentNodeName");//当前节点名称
                                NextNodeId=jsonobj.getString("NextNodeId");//下一节点ID
                                NextNodeName=jsonobj.getString("NextNodeName");//下一节点名称
                                String NextNodeAcross=jsonobj.getString("NextNodeAcross");
                                  String  DealUserName=   jsonobj.getString("DealUserName");//接收人用户名;
                                editText.setText(UiUtil.toUTF8(CurrentNodeName));
                                editText1.setText(UiUtil.toUTF8(NextNodeName));
                                 // UserList is itself a JSON string, parsed into an array; each
                                 // element fills one slot in each of the five parallel arrays.
                                 String userList=jsonobj.getString("UserList");
                                JSONArray jsonArray1=new JSONArray(userList);
                                RealNamesp=new String[jsonArray1.length()];
                                UserNamesp=new String[jsonArray1.length()];
                                WorkflowNode=new String[jsonArray1.length()];
                                UserIdid=new String[jsonArray1.length()];
                                NodeIdid=new String[jsonArray1.length()];
                                for(int i=0;i<jsonArray1.length();i++){
                                    JSONObject jo=jsonArray1.getJSONObject(i);
                                    // The one-argument URLDecoder.decode uses the platform default
                                    // charset, unlike the UTF-8 calls elsewhere in this class.
                                    RealNamesp[i]= URLDecoder.decode(jo.getString("RealName"));
                                    UserNamesp[i]=URLDecoder.decode(jo.getString("UserName"));
                                    WorkflowNode[i]=jo.getString("WorkflowNodeId");
                                    UserIdid[i]=jo.getString("UserId");
                                    NodeIdid[i]=jo.getString("NodeId");
                                }
                                // With an empty UserList and a blank DealUserName, reading
                                // RealNamesp[0] throws. The catch swallows it, and the spinner
                                // gets no adapter.
                                if(DealUserName.equals("null")||DealUserName.equals("")){
                                    RealNamesp[0].replace(DealUserName,RealNamesp[0]);
                                }
                                // The Spinner also reports its initial selection to
                                // SpinnerSelectedListener10, so the first user becomes the
                                // receiver unless another row is picked.
                                handler_adapt = new ArrayAdapter<String>(ProspectSZDetailsActivity.this, android.R.layout.simple_spinner_item, RealNamesp);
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
            public void onErrorResponse(VolleyError volleyError) {
                UiUtil.toast(getApplicationContext(),R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }
    /**
     * Final submit. It sends the node ids and names that Submitjiao stored, which are null until
     * its reply arrives, and the receiver picked in the spinner. On success the alert's OK closes
     * both dialogs and finishes the activity.
     */
    private void DoFinished(String spintype) {
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);
        HashMap<String, String> mMap = new HashMap<String, String>();
        mMap.put("OrderSurveyId",serialid);
        mMap.put("UserName",jobnumber);
        mMap.put("RealName",realname);
        mMap.put("PrimaryId",PrimaryId);
        mMap.put("BusinessType",BusinessType);
        mMap.put("BranchId",branchId);
        mMap.put("ActionType","1");
        if (branchId.equals("10101")){
            mMap.put("Urgent",spintype);//1是加急，0是不加急
        }
        mMap.put("CurrentNodeId",CurrentNodeId);
        mMap.put("CurrentNodeName",CurrentNodeName);
        mMap.put("NextNodeName",NextNodeName);
        mMap.put("NextNodeId",NextNodeId);
        mMap.put("NextDealUserName",username_hander);
        mMap.put("NextDealRealName",realname_hander);
        mMap.put("DealOpinion","");
        Log.e("SDF",serialid+jobnumber+realname+spintype);




        String url = VolleyUtil.getAbsoluteUrl("Survey/DoFinished");//提交
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            if (status.equals("0")){
                                String data=response.getString("data");
                                String data2= URLDecoder.decode(data,"UTF-8");
                                Toast.makeText(getApplicationContext(), data2,Toast.LENGTH_LONG).show();
                            }else {

                                AlertDialog.Builder builder=new AlertDialog.Builder(ProspectSZDetailsActivity.this);
                                builder.setTitle("温馨提示");
                                builder.setMessage("\t\t\t\t\t"+"提交成功!");
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        dialog1.dismiss();
                                        finish();

                                    }
                                }).create().show();
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener(){
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    //取消查勘
    private  void  CakanCel(){
        // Uses the stored USERNAME setting, not JOBNUMBER, under the key "userName", and
        // Base64-encodes serialid, unlike the other requests that send serialid. On success a
        // toast appears and the activity stays open.
        String userName = UiUtil.getInformation(this, Setting.USERNAME);
        HashMap<String,String> mMap=new HashMap<String,String>();
        String	sid = Base64Utils.encryptBASE64(serialid);
        mMap.put("OrderSurveyId",sid);
        mMap.put("userName",userName);
        String url=VolleyUtil.getAbsoluteUrl("Survey/DoCancel");
        MyJsonObjectRequest myJsonObjectRequest=new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            String status=response.getString("status");
                            if(status.equals("0")){
                                String data=response.getString("data");
                                String data2= URLDecoder.decode(data,"UTF-8");
                                Toast.makeText(getApplicationContext(), data2, Toast.LENGTH_LONG).show();
                            }else {
                                String data=response.getString("data");
                                String data1= URLDecoder.decode(data,"UTF-8");
                                Toast.makeText(getApplicationContext(), data1+"取消成功！",Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                UiUtil.toast(getApplicationContext(),R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    //编辑
    private void dialog() {
        // Edit dialog prefilled with the current estate name, the new estate name, building and
        // room from the Detail response. It is stored in the shared dialog field so the request
        // callback can close it.
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        View view=getLayoutInflater().inflate(R.layout.item_tenementdialog,null);
        TextView tv_current= (TextView) view.findViewById(R.id.tv_current);
        EditText et_new= (EditText) view.findViewById(R.id.et_new);
        EditText et_Building= (EditText) view.findViewById(R.id.et_Building);
        EditText et_Room= (EditText) view.findViewById(R.id.et_Room);
        Button positiveButton= (Button) view.findViewById(R.id.positiveButton);
        Button negativeButton= (Button) view.findViewById(R.id.negativeButton);

        tv_current.setText(EstateName);
        et_new.setText(NewEstateName);
        et_Building.setText(BuildingNo);
        et_Room.setText(RoomNo);
        builder.setView(view);
        builder.setCancelable(false);
        positiveButton.setOnClickListener(new View.OnClickListener() {//确定
            @Override
            public void onClick(View v) {
                String Projectname=et_new.getText().toString().trim();
                String build=et_Building.getText().toString().trim();
                String room=et_Room.getText().toString().trim();
                // Only the new estate name is required; building and room may be empty.
                if(TextUtils.isEmpty(Projectname)){
                    UiUtil.toast(getApplicationContext(),"请输入新业务名称");
                }else{
                    loadData(Projectname,build,room);

                }
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog=builder.create();
        dialog.show();

    }
    /**
     * Overload of loadData that changes the estate, building and room through
     * Survey/DoChangeEstate. The edit dialog closes as soon as a status is read, whatever it is.
     * Success reloads the record through loadData(id), so the views and EstateName pick up the
     * change.
     */
    private void loadData(String Projectname,String build,String Room) {
        HashMap<String,String> mMap=new HashMap<String,String>();
        mMap.put("OrderSurveyId",serialid);
        mMap.put("EstateName",Projectname);
        mMap.put("BuildingNo",build);
        mMap.put("RoomNo",Room);
        String url= VolleyUtil.getAbsoluteUrl("Survey/DoChangeEstate");
        MyJsonObjectRequest myJsonObjectRequest=new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            String status=response.getString("status");
                            dialog.dismiss();
                            if(status.equals("0")){
                                String data=response.getString("data");
                                String data2= URLDecoder.decode(data,"UTF-8");
                                Toast.makeText(getApplicationContext(), data2, Toast.LENGTH_LONG).show();
                            }else {
                                String data=response.getString("data");
                                String data1= URLDecoder.decode(data,"UTF-8");
                                Toast.makeText(getApplicationContext(), data1+"提交成功！",Toast.LENGTH_LONG).show();
                                loadData(id);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                UiUtil.toast(getApplicationContext(),R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }
    /**
     * Saves the notes field as SaleMan, and success reloads the record through loadData(id). Both
     * outcomes dismiss whatever dialog the shared field currently holds.
     */
    private  void  loadName(){
        String name=et_focusing_steps.getText().toString();
        Map<String,String> mMap=new HashMap<String,String>();
        mMap.put("OrderSurveyId",serialid);
        mMap.put("SaleMan",name);
        String url= VolleyUtil.getAbsoluteUrl("Survey/DoSaveSaleMan");
        MyJsonObjectRequest myJsonObjectRequest=new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status=response.getString("status");
                            if(status.equals("0")){
                                String data=response.getString("data");
                                String data2= URLDecoder.decode(data,"UTF-8");
                                Toast.makeText(getApplicationContext(), data2, Toast.LENGTH_LONG).show();
                                dialog.dismiss();
                            }else {
                                String data=response.getString("data");
                                String data1= URLDecoder.decode(data,"UTF-8");
                                Toast.makeText(getApplicationContext(), data1+"提交成功！",Toast.LENGTH_LONG).show();
                                loadData(id);
                                dialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                UiUtil.toast(getApplicationContext(),R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }
    /**
     * Transfer dialog showing the estate and the current surveyor. It creates sp_new, which the
     * pending SurveyName reply fills, and its OK button calls SurveySaveName.
     */
    private void  redeployDialog(){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        View view=getLayoutInflater().inflate(R.layout.item_redeploydialog,null);
        TextView tv_current= (TextView) view.findViewById(R.id.tv_wyname);
        TextView tv_prime= (TextView) view.findViewById(R.id.tv_prime);
        sp_new= (Spinner) view.findViewById(R.id.sp_new);
        Button positiveButton= (Button) view.findViewById(R.id.positiveButton);
        Button negativeButton= (Button) view.findViewById(R.id.negativeButton);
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
        dialog=builder.create();
        dialog.show();

    }
    /**
     * Fetches the users this survey may be transferred to and binds them to sp_new, which
     * redeployDialog creates. A network error shows a toast and closes the transfer dialog.
     */
    private  void SurveyName(){
        // Reads the login name fresh from settings instead of using the jobnumber field.
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        Map<String,String> mMap=new HashMap<String,String>();
        mMap.put("OrderSurveyId",serialid);
        mMap.put("UserName",jobnumber);

        String url= VolleyUtil.getAbsoluteUrl("Survey/GetSurveyUser");
        MyJsonObjectRequest myJsonObjectRequest=new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status=response.getString("status");
                            if(status.equals("0")){
                                String data = URLDecoder.decode(response.getString("data"),"UTF-8");
                                Toast.makeText(getApplicationContext(), data, Toast.LENGTH_LONG).show();
                            }else {
                                // For a status other than "0", data is a JSON array string of
                                // users. Each member is URL-decoded with the default charset
                                // before being stored.
                                JSONArray jsonArray=new JSONArray(response.getString("data"));
                                WorkflowNodeId=new String[jsonArray.length()];
                                UserName=new String[jsonArray.length()];
                                UserId=new String[jsonArray.length()];
                                RealName=new String[jsonArray.length()];
                                NodeId=new String[jsonArray.length()];
                                for(int i=0;i<jsonArray.length();i++){
                                    JSONObject jsonobj=(JSONObject)jsonArray.get(i);
                                    WorkflowNodeId[i]=URLDecoder.decode(jsonobj.getString("WorkflowNodeId"));
                                    UserName[i]=URLDecoder.decode(jsonobj.getString("UserName"));
                                    UserId[i]=URLDecoder.decode(jsonobj.getString("UserId"));
                                    RealName[i]=URLDecoder.decode(jsonobj.getString("RealName"));
                                    NodeId[i]=URLDecoder.decode(jsonobj.getString("NodeId"));
                                }
                                nodo_adapter = new ArrayAdapter<String>(ProspectSZDetailsActivity.this, android.R.layout.simple_spinner_item, RealName);
                                nodo_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                sp_new.setAdapter(nodo_adapter);
                                sp_new.setOnItemSelectedListener(new SpinnerSelectedListener());

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                UiUtil.toast(getApplicationContext(),R.string.net_error);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * Posts the realname field, chosen in the transfer spinner, as SurveyMan. Success sets
     * RESULT_OK for the caller, finishes this activity and closes the dialog; status "0" toasts
     * and closes the dialog.
     */
    private void SurveySaveName() {
        Map<String,String> mMap=new HashMap<String,String>();
        mMap.put("OrderSurveyId",serialid);
        mMap.put("SurveyMan",realname);//转派人
        String url= VolleyUtil.getAbsoluteUrl("Survey/DoTransAssign");
        MyJsonObjectRequest myJsonObjectRequest=new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status=response.getString("status");
                            if(status.equals("0")){
                                String data = URLDecoder.decode(response.getString("data"),"UTF-8");
                                Toast.makeText(getApplicationContext(), data, Toast.LENGTH_LONG).show();
                                dialog.dismiss();
                            }else {
                            String data = URLDecoder.decode(response.getString("data"),"UTF-8");
                                Toast.makeText(getApplicationContext(),data+"转派成功！",Toast.LENGTH_LONG).show();
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                                dialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                    UiUtil.toast(getApplicationContext(),R.string.net_error);


            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);

    }

    /**
     * Copies the row at position from the five arrays built by SurveyName. The adapter was built
     * from RealName, whose length matches the other four, so the position is in range for all of
     * them.
     */
    class SpinnerSelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view,
                                   int position, long id) {
            workflownodeid=WorkflowNodeId[position];
            username=UserName[position];
            userid=UserId[position];
             realname=RealName[position];
            nodeid=NodeId[position];
        }

        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }
    /**
     * Copies the receiver's real name and user name at position from the arrays built by
     * Submitjiao.
     */
    class SpinnerSelectedListener10 implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view,
                                   int position, long id) {
            realname_hander=RealNamesp[position];
            username_hander=UserNamesp[position];
        }

        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }
    /**
     * formType, ShopType and IsCertificates start as "", so routing before the Detail response
     * takes the default branches.
     */
    String formType="" ,ShopType="",IsCertificates="";//查勘类型
    /**
     * The signature paths stay null until loadData sets them. locationaddress starts as the text
     * "null", so before the load the record counts as unlocated.
     */
    String SignImagePath=null,Majormansignpath=null,
    ClientSignPath=null ,locationaddress ="null";
    /**
     * Coordinates default to 0.0, which the positioning checks read as not set.
     */
    double longitude=0.0,latitude=0.0;

}
