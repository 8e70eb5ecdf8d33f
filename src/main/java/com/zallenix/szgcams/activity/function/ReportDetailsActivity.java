/*
 * Shows the details of one report that is looked up by id, and lets the user send a payment
 * message, save an added amount and edit the remark. onCreate reads the "id" extra and binds the
 * views through initView. loadData then posts the id to Report/Detail and fills the text fields
 * and four RecyclerViews (house images, forecast rows, step table and survey records) from the
 * JSON reply. The serial number that the reply writes into tv_serial_number is read back as the
 * key by messageSurvey and SaveAmount, so those two actions depend on a detail load having
 * succeeded first. ModifyRemark uses the intent id instead. Every request reads the reply the same
 * way: a status of "0" means failure, with a URL-encoded message in data, and any other status
 * means success.
 */
package com.zallenix.szgcams.activity.function;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.zallenix.szgcams.activity.survey.ProspectHouActivity;
import com.zallenix.szgcams.adapter.BitMapAdapter;
import com.zallenix.szgcams.adapter.ForecastAdapter;
import com.zallenix.szgcams.adapter.TableAdapter;
import com.zallenix.szgcams.adapter.TableSurveyAdapter;
import com.zallenix.szgcams.entity.CarmapEntity;
import com.zallenix.szgcams.entity.EstimateDetailsEntity;
import com.zallenix.szgcams.entity.ForecastDetailsEntity;
import com.zallenix.szgcams.entity.SurveyEntity;
import com.zallenix.szgcams.ui.EaseTitleBar;
import com.zallenix.szgcams.utils.FullyLinearLayoutManager;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 报告详情
 */

public class ReportDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Display fields filled by the loadData response; tv_serial_number also serves as the stored
     * key for the payment-message and add-amount requests.
     */
    private TextView tv_yugu, tv_ordertime, tv_serial_number, tv_controlled_company, tv_Estimate_number, tv_Project_name, tv_entrusting_party, tv_bank_contacts, tv_Business_contacts, tv_Cell_Phone, tv_focusing_steps, tv_handler,
            tv_Source_business, tv_Surety_Company, tv_contact_number, tv_report_type, tv_salesman, tv_estimates, tv_sendmessage, tv_paystate; //报告详情的控件
    /**
     * Lists the survey records that loadData parses from ordersurveyList.
     */
    private RecyclerView recycler_survey;
    private Button but_card, but_Forecastreport;
    private RecyclerView recyclerView, forrecyclerView, recyclermap;
    /**
     * Backing list for the step table in recyclerView; loadData clears and refills it on each
     * successful load.
     */
    private ArrayList<EstimateDetailsEntity> lists;
    /**
     * Backing list for the forecast rows shown in forrecyclerView.
     */
    private ArrayList<ForecastDetailsEntity> forlists;
    /**
     * Holds the TableAdapter that loadData creates anew on each successful load.
     */
    private RecyclerView.Adapter adapter;
    /**
     * Image entries parsed from HouseFileList and shown in recyclermap as a two-column grid.
     */
    private ArrayList<CarmapEntity> list;
    private TextView tv_ChargeAmount;
    /**
     * tv_Notes is prefilled with the loaded remark and saved by ModifyRemark; et_addamount is
     * prefilled with AddAmount and saved by SaveAmount.
     */
    private EditText tv_Notes, et_addamount;
    private TextView but_save, but_savenote;
    private ForecastAdapter foradapter;
    private BitMapAdapter mapadapter;
    /**
     * Survey records for recycler_survey, refilled by loadData.
     */
    private ArrayList<SurveyEntity> list_survey;
    private RecyclerView.Adapter surveyadapter;
    /**
     * Report id from the launching intent; loadData, the survey screen launch and ModifyRemark all
     * use it.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_edetails);
        // The report id on which this screen's requests are keyed, either directly or through the
        // serial number that loadData writes.
        id = getIntent().getStringExtra("id");
        // Must run before loadData, because the response listener writes into views found here,
        // and before setTitleBar, which reads titleBar assigned here.
        initView();
        // Shown before the request is queued, and closed inside the response and error listeners
        // of loadData.
        loddialog.show();
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
        // An empty id skips the detail request, so every field stays as laid out.
        if (!"".equals(id)) {
            loadData(id);
        }
    }

    private void initView() {

        tv_yugu = (TextView) findViewById(R.id.tv_yugu);//预估及预估详情字眼
        // The label is fixed to this text, so the contains check further down always holds and the
        // forecast-report button is always hidden on this screen.
        tv_yugu.setText("报告号");
        tv_ordertime = (TextView) findViewById(R.id.tv_ordertime);//实勘时间
        tv_serial_number = (TextView)findViewById(R.id.tv_serial_number);//流水号
        tv_controlled_company = (TextView)findViewById(R.id.tv_controlled_company);//所属公司
        tv_Estimate_number = (TextView)findViewById(R.id.tv_Estimate_number);//报告编号
        tv_Project_name = (TextView)findViewById(R.id.tv_Project_name);//项目名称
        tv_entrusting_party = (TextView)findViewById(R.id.tv_entrusting_party);//委托方
        tv_bank_contacts = (TextView)findViewById(R.id.tv_bank_contacts);//银行联系人
        tv_Business_contacts = (TextView)findViewById(R.id.tv_Business_contacts);//业务联系人
        tv_Cell_Phone = (TextView)findViewById(R.id.tv_Cell_Phone);//业务联系人电话
        tv_focusing_steps = (TextView)findViewById(R.id.tv_focusing_steps);//当前节点
        tv_handler = (TextView)findViewById(R.id.tv_handler);//推送人
        tv_Source_business = (TextView)findViewById(R.id.tv_Source_business);//业务来源
        tv_Surety_Company = (TextView)findViewById(R.id.tv_Surety_Company);//担保公司
        tv_report_type =(TextView)findViewById(R.id.tv_report_type);//报告类型
        tv_salesman = (TextView) findViewById(R.id.tv_salesman);//业务员
        tv_Notes = (EditText) findViewById(R.id.tv_Notes);//备注
        but_savenote = (TextView) findViewById(R.id.but_savenote);//保存备注
        tv_contact_number = (TextView)findViewById(R.id.tv_contact_number);//银行联系人电话
        tv_estimates = (TextView)findViewById(R.id.tv_estimates);//预估说明
        but_card = (Button) findViewById(R.id.but_card);//现场查勘
        titleBar =(EaseTitleBar) findViewById(R.id.title_bar);
        //表格的数据源
        lists = new ArrayList<EstimateDetailsEntity>();
        // The step table RecyclerView; loadData gives it its layout manager and adapter.
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        //预估的数据源
        forrecyclerView = (RecyclerView) findViewById(R.id.recycler1);
        forlists = new ArrayList<ForecastDetailsEntity>();

        recyclermap = (RecyclerView) findViewById(R.id.recyclermap);
        list = new ArrayList<CarmapEntity>();
        //现场勘察
        recycler_survey =(RecyclerView)findViewById(R.id.recycler_survey);
        list_survey = new ArrayList<SurveyEntity>();
        //发送付款短信
        tv_sendmessage =(TextView)findViewById(R.id.tv_sendmessage);

        tv_paystate=(TextView) findViewById(R.id.tv_paystate);
        tv_ChargeAmount =(TextView) findViewById(R.id.tv_ChargeAmount);
        et_addamount =(EditText) findViewById(R.id.et_addamount);
        // The keyboard accepts digits with a decimal point, such as 12.5; the only other check is
        // the trimmed-empty test in onClick.
        et_addamount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        but_save =(TextView) findViewById(R.id.but_save);
        but_save.setOnClickListener(this);
        // The branch id comes from the stored settings. Only an exact match with "10101" gives the
        // send-message view its button background and a click listener. Any other branch gets a
        // white background and no listener, so tapping the view does nothing.
        String branchid= UiUtil.getInformation(this, Setting.BRANCHID);//分公司的id
        Log.d("分公司的id",branchid);
         if(branchid.equals("10101")){
             tv_sendmessage.setBackgroundResource(R.drawable.btn_transfer);//显示发送付款短信按钮
             tv_sendmessage.setOnClickListener(this);
         }else{
             tv_sendmessage.setBackgroundResource(R.color.white);
         }


//现场实勘
        but_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //id传递到下个页面
                Intent intent5 = new Intent();
                // The survey screen receives this report's id and SurveyType "2", which the
                // existing comment labels as the report type.
                intent5.putExtra("id", id);
                intent5.putExtra("SurveyType", "2");//报告的类型为2
                intent5.setClass(ReportDetailsActivity.this, ProspectHouActivity.class);
                startActivity(intent5);
            }
        });

        but_Forecastreport = (Button) findViewById(R.id.but_Forecastreport);//预估报告
        // Always true here, because initView set this label just above.
        if (tv_yugu.getText().toString().contains("报告号")) {//判断预估状态
            but_Forecastreport.setVisibility(View.GONE);
        }
        //保存备注
        but_savenote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取备注内容
                String newnotes = tv_Notes.getText().toString();
                // Only a zero-length remark is rejected. The text is not trimmed here, unlike the
                // add-amount check, so a remark of only spaces is still sent.
                if (TextUtils.isEmpty(newnotes)) {
                    UiUtil.toast(ReportDetailsActivity.this, "保存的内容不能为空！");

                } else {
                    ModifyRemark(newnotes);//保存和修改备注的方法
                }
            }
        });

    }
    /**
     * Sets the title and a back arrow whose tap simply finishes the activity, discarding unsaved
     * edits to the remark or the added amount.
     */
    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("报告详情");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /***
     * 发送提示信
     */

    private void alertBuilder() {
        // Confirmation that runs before messageSurvey; the message is only sent after the positive
        // button is tapped.
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle("温馨提示");
        // With cancel disabled, the back key and taps outside do not close the dialog, so the user
        // must pick one of the two buttons.
        builder1.setCancelable(false);
        builder1.setMessage("\t\t\t\t\t是否发送付款短信？");

        builder1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //发送付款短信
               messageSurvey();
            }
        });
        builder1.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        AlertDialog builder = builder1.create();
        builder.show();

    }
    /**
     * Posts the encoded id and, on success, fills every display field and rebuilds all four lists
     * with new adapters. A second call clears and refills the same lists instead of appending to
     * them.
     */
    private void loadData(String id) {
        HashMap<String, String> mMap = new HashMap<String, String>();
        // The raw id is passed through Base64Utils.encryptBASE64 before it is sent as the "id"
        // parameter; ModifyRemark encodes it the same way.
        String encodedId = Base64Utils.encryptBASE64(id);//id做Base64编码
        mMap.put("id", encodedId);
        String url = VolleyUtil.getAbsoluteUrl("Report/Detail");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            String status = response.getString("status");
                            // Closes the loading dialog opened in onCreate on both the failure and
                            // the success branch, once the status has been read.
                            loddialog.close();
                            // A status of "0" means failure, and data carries a URL-encoded
                            // message decoded as UTF-8; for example "a%20b" is shown as "a b".
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                // data arrives as a string holding JSON, so it is parsed a second
                                // time into an object.
                                JSONObject jsonobj = new JSONObject(response.getString("data"));
                                Log.d("显示的数据",jsonobj.toString());
                                // This Id is written to tv_serial_number further down, and
                                // messageSurvey and SaveAmount read it back from there.
                                String serialid= jsonobj.getString("Id");//报告号
                                // Each getString throws if its key is absent, which jumps to the
                                // catch block and leaves every later view unfilled, so each key
                                // read here must be present even where its value is not displayed.
                                String BranchId =jsonobj.getString("BranchId");//机构Id
                                String  BranchName = jsonobj.getString("BranchName");//机构名称
                                String CityId =jsonobj.getString("CityId");//城市Id
                                String CityName = jsonobj.getString("CityName");//城市名称
                                String BillNo = jsonobj.getString("BillNo");//报告编号

                                // For a JSON null, org.json's getString returns the text "null",
                                // so {"BillNo": null} is shown as an empty field rather than the
                                // word null.
                                if(BillNo.equals("null")){
                                   tv_Estimate_number.setText("");
                                }else{
                                    tv_Estimate_number.setText(BillNo);
                                }
                                String SalesMan = jsonobj.getString("SalesMan");///业务员
                                // Missing values for salesman, guarantee company and project name
                                // show 无 instead of a blank.
                                if(SalesMan.equals("null")){
                                    tv_salesman.setText("无");
                                }else{
                                    tv_salesman.setText(UiUtil.toUTF8(SalesMan));
                                }
                                String CustomerId = jsonobj.getString("CustomerId");//客户Id
                                String CustomerName = jsonobj.getString("CustomerName");//来源业务
                                String  GuaranteeCorpId = jsonobj.getString("GuaranteeCorpId");//担保公司Id
                                String  GuaranteeCorpName = jsonobj.getString("GuaranteeCorpName");//担保公司
                                if(GuaranteeCorpName.equals("null")){
                                    tv_Surety_Company.setText("无");

                                }else{
                                    tv_Surety_Company.setText(UiUtil.toUTF8(GuaranteeCorpName));


                                }
                                String BillDate = jsonobj.getString("BillDate");//提交时间
                                String  EstateSuits = jsonobj.getString("EstateSuits");//项目套数
                                String  ProjectName = jsonobj.getString("ProjectName");//项目名称
                                if(ProjectName.equals("null")){
                                    tv_Project_name.setText("无");
                                }else{
                                    tv_Project_name.setText(UiUtil.toUTF8(ProjectName));
                                }
                                String  VarietyName = jsonobj.getString("VarietyName");//品种名称
                                String   VarietyCode =jsonobj.getString("VarietyCode");//权证号
                                String  HouseState = jsonobj.getString("HouseState");//房产状态

                                String  ClientName = jsonobj.getString("ClientName");//委托方
                                String  BankContact = jsonobj.getString("BankContact");//银行联系人
                                String  BackContactMobile = jsonobj.getString("BankContactMobile");//银行联系人电话
                                String  EntpContact = jsonobj.getString("EntpContact");//业务联系人
                                String  EntpContactMobile = jsonobj.getString("EntpContactMobile");//业务联系人电话
                                String  NodeId = jsonobj.getString("NodeId");//NodeId
                                String  NodeName = jsonobj.getString("NodeName");//NodeName
                                String  Handler = jsonobj.getString("Handler");//Handler
                                String  Purpose = jsonobj.getString("Purpose");//贷款目的--Ⅰ级
                                String  PurposeSub = jsonobj.getString("PurposeSub");//贷款目的--Ⅱ级

                                //获取报告的类型
                                String     BillKind =jsonobj.getString("BillKind");//报告类型
                                // "1" and "2" get their own labels; any other value, including
                                // "null" or "3", falls through to the combined house-and-land
                                // label.
                                if(BillKind.equals("1")){
                                    tv_report_type.setText("房产");
                                }else if(BillKind.equals("2")) {
                                    tv_report_type.setText("土地");
                                }else{
                                    tv_report_type.setText("房产+土地");
                                }
                                //实勘预估的时间
                                String PromissorySurveyTime = jsonobj.getString("PromissorySurveyTime");
                                // The survey time is shown exactly as the server sends it, with no
                                // date parsing or formatting.
                                if( PromissorySurveyTime.equals("null")){
                                    tv_ordertime.setText("");
                                }else{
                                    tv_ordertime.setText(PromissorySurveyTime);
                                }

                                //预估说明
                                String  Explains = jsonobj.getString("Explains");
                                Log.d("预估说明",Explains);
                                if(Explains.equals("null")){
                                    tv_estimates.setText("");
                                }else{
                                    tv_estimates.setText(Explains);
                                }


                                //获取收费的类型
                                String ChargeState = jsonobj.getString("ChargeState");
                                // Charge state "0", "1" and "2" map to three labels; any other
                                // value, including "null", leaves the field blank.
                                if(ChargeState.equals("0")){
                                    tv_paystate.setText("待收");
                                }else if(ChargeState.equals("1")){
                                    tv_paystate.setText("未付款");
                                }else if(ChargeState.equals("2")){
                                    tv_paystate.setText("已付款");
                                }else{
                                    tv_paystate.setText("");
                                }
                                //获取应收金额
                                String  ChargeAmount = jsonobj.getString("ChargeAmount");
                                if(ChargeAmount.equals("null")){
                                    tv_ChargeAmount.setText("");
                                }else{
                                    // The amount string is shown unchanged, with no number
                                    // formatting.
                                    tv_ChargeAmount.setText(ChargeAmount);
                                }
                                //获取追加金额
                                String AddAmount = jsonobj.getString("AddAmount");
                                // Prefilling the editable field means that tapping save without
                                // editing sends the loaded amount back unchanged.
                                if(AddAmount.equals("null")){
                                    et_addamount.setText("");
                                 }else{
                                    et_addamount.setText(AddAmount);
                                    }
                                    //获取备注
                               String Remark = jsonobj.getString("Remark");
                               // The remark is prefilled, so saving the remark without edits
                               // resends the loaded text.
                               if(Remark.equals("null")){
                                   tv_Notes.setText("");
                               }else{
                                   tv_Notes.setText(UiUtil.toUTF8(Remark));

                               }
                          //显示报告相关的字段
                                tv_serial_number.setText(serialid);
                                // BranchName is also shown without a "null" check.
                                tv_controlled_company.setText(UiUtil.toUTF8(BranchName));//机构名称，所属公司
                                if (ClientName.equals("null")) {
                                    tv_entrusting_party.setText("");
                                } else {
                                    tv_entrusting_party.setText(UiUtil.toUTF8(ClientName));//委托方
                                }
                                if (BankContact.equals("null")) {
                                    tv_bank_contacts.setText("");
                                } else {
                                    tv_bank_contacts.setText(UiUtil.toUTF8(BankContact));//银行联系人
                                }
                                // Phone numbers are shown as received, while name fields pass
                                // through UiUtil.toUTF8.
                                if(BackContactMobile.equals("null")){
                                    tv_contact_number.setText("");
                                }else{
                                    tv_contact_number.setText(BackContactMobile);//银行联系人电话
                                }
                                if (EntpContact.equals("null")) {
                                    tv_Business_contacts.setText("");
                                } else {
                                    tv_Business_contacts.setText(UiUtil.toUTF8(EntpContact));//业务联系人
                                }
                                if (EntpContactMobile.equals("null")) {
                                    tv_Cell_Phone.setText("");
                                } else {
                                    tv_Cell_Phone.setText(EntpContactMobile);//业务联系人电话
                                }
                                if (Handler.equals("null")) {
                                    tv_handler.setText("");
                                } else {
                                    tv_handler.setText(UiUtil.toUTF8(Handler));//推送人
                                }

                                if (CustomerName.equals("null")) {
                                    tv_Source_business.setText("");
                                } else {
                                    tv_Source_business.setText(UiUtil.toUTF8(CustomerName));//来源业务
                                }
                                if (NodeName.equals("null")) {
                                    tv_focusing_steps.setText("");
                                } else {
                                    tv_focusing_steps.setText(UiUtil.toUTF8(NodeName));//焦点步骤
                                }

//                                json数组的解析,里面是图片的地址
                                String   HouseFileList =jsonobj.getString("HouseFileList");
                                Log.e("HouseFileList",HouseFileList);
                                // list is created in initView, so this clear always runs and a
                                // reload replaces the images instead of adding to them.
                                if (list != null) {
                                    list.clear();
                                }
                                JSONArray jsonArray = new JSONArray(HouseFileList);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                                    CarmapEntity carmapEntity = new CarmapEntity();
                                    carmapEntity.setMapid(jsonObject.getString("Id"));
                                // Removes every backslash from the path, so a value such as
                                // img\/1.jpg becomes img/1.jpg.
                                String ur =    jsonObject.getString("FilePath").replace("\\","");
                                    carmapEntity.setFilePath(ur);
                                    list.add(carmapEntity);
                                    Log.e("图片的路径：",ur);
                                }

                                // Images are laid out two per row, and a new adapter is attached
                                // on each load.
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(ReportDetailsActivity.this, 2);
                                recyclermap.setLayoutManager(gridLayoutManager);
                                mapadapter = new BitMapAdapter(ReportDetailsActivity.this, list);
                                recyclermap.setAdapter(mapadapter);


//                                预估的数据源
                                String DetailList = jsonobj.getString("DetailList");
                                if (forlists != null) {
                                    forlists.clear();
                                }
                                JSONArray jsonArray1 = new JSONArray(DetailList);
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    JSONObject jo = (JSONObject) jsonArray1.get(i);
                                    ForecastDetailsEntity forecastDetailsEntity = new ForecastDetailsEntity();
                                    forecastDetailsEntity.setEstateName(URLDecoder.decode(jo.getString("EstateName"), "UTF-8"));//楼盘
                                    forecastDetailsEntity.setBuildingNo(URLDecoder.decode(jo.getString("BuildingNo"), "UTF-8"));//栋号
                                    forecastDetailsEntity.setRoomNo(URLDecoder.decode(jo.getString("RoomNo"), "UTF-8"));//室号
                                    forecastDetailsEntity.setGfa(URLDecoder.decode(jo.getString("Gfa"), "UTF-8"));//面积
                                    forecastDetailsEntity.setEvaluateUnitPrice(URLDecoder.decode(jo.getString("EvaluateUnitPrice"), "UTF-8"));//估价单价
                                    forecastDetailsEntity.setAdjustState(URLDecoder.decode(jo.getString("AdjustState"), "UTF-8"));//估价系数
                                    forecastDetailsEntity.setEvaluateTotalSum(URLDecoder.decode(jo.getString("EvaluateTotalSum"), "UTF-8"));//估价总价
                                    forecastDetailsEntity.setShouldGetLandPrice(URLDecoder.decode(jo.getString("ShouldGetLandPrice"), "UTF-8"));//应得地价款
                                    forecastDetailsEntity.setEvaluateTaxSum(URLDecoder.decode(jo.getString("EvaluateTaxSum"), "UTF-8"));//估价税费
                                    // The net value and finished year are taken without URL
                                    // decoding, so a "+" in them stays a plus sign.
                                    forecastDetailsEntity.setEvaluateNetSum(jo.getString("EvaluateNetSum"));//估价净值
                                    forecastDetailsEntity.setFinishedYear(jo.getString("FinishedYear"));//竣工年份
                                    forlists.add(forecastDetailsEntity);
                                }
                                // The forecast list is bound to a new ForecastAdapter over the
                                // refilled forlists.
                                FullyLinearLayoutManager manager = new FullyLinearLayoutManager(ReportDetailsActivity.this);
                                forrecyclerView.setLayoutManager(manager);
                                forrecyclerView.setLayoutManager(new LinearLayoutManager(forrecyclerView.getContext()));
                                foradapter = new ForecastAdapter(ReportDetailsActivity.this, forlists);
                                forrecyclerView.setAdapter(foradapter);
                                foradapter.notifyDataSetChanged();


                                //获取表格数据源
                                String StepList = jsonobj.getString("StepList");
                                if (lists != null) {
                                    lists.clear();
                                }
                                JSONArray jsonArray2 = new JSONArray(StepList);
                                for (int j = 0; j < jsonArray2.length(); j++) {
                                    JSONObject jo = (JSONObject) jsonArray2.get(j);
                                    EstimateDetailsEntity repairEntity = new EstimateDetailsEntity();
                                    repairEntity.setNodeName(URLDecoder.decode(jo.getString("NodeName"), "UTF-8"));//方案节点
                                    repairEntity.setDealRealName(URLDecoder.decode(jo.getString("DealRealName"), "UTF-8"));// 推送人
                                    repairEntity.setNodeState(URLDecoder.decode(jo.getString("NodeState"), "UTF-8"));//状态
                                    repairEntity.setDealDate(jo.getString("DealDate"));// 办理时间
                                    lists.add(repairEntity);
                                }
                                // The step table is bound to a new TableAdapter over lists.
                                FullyLinearLayoutManager manager1 = new FullyLinearLayoutManager(ReportDetailsActivity.this);
                                recyclerView.setLayoutManager(manager1);
                                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                                adapter = new TableAdapter(ReportDetailsActivity.this, lists);
                                recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();

//                                获取现场勘查的数据
                                String  ordersurveyList =jsonobj.getString("ordersurveyList");
                                if (list_survey != null) {
                                    list_survey.clear();
                                }
                                JSONArray jsonArray3 = new JSONArray(ordersurveyList);
                                for (int K = 0; K < jsonArray3.length(); K++) {
                                    JSONObject jo = (JSONObject) jsonArray3.get(K);
                                    SurveyEntity surveyEntity = new SurveyEntity();
                                    surveyEntity.setSurveyMan(URLDecoder.decode(jo.getString("SurveyMan"), "UTF-8"));//勘察人
                                    surveyEntity.setSurveyDate(URLDecoder.decode(jo.getString("SurveyDate"), "UTF-8"));// 勘察时间
                                    surveyEntity.setEstateName(URLDecoder.decode(jo.getString("EstateName"), "UTF-8"));// 房产地址
                                    list_survey.add(surveyEntity);
                                }
                                // The survey table gets a new TableSurveyAdapter over list_survey.
                                FullyLinearLayoutManager manager2 = new FullyLinearLayoutManager(ReportDetailsActivity.this);
                                recycler_survey.setLayoutManager(manager2);
                                recycler_survey.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                                surveyadapter = new TableSurveyAdapter(ReportDetailsActivity.this, list_survey);
                                recycler_survey.setAdapter(surveyadapter);
                                surveyadapter.notifyDataSetChanged();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure closes the loading dialog and shows a toast; the request is not retried.
                loddialog.close();
                UiUtil.toast(ReportDetailsActivity.this, R.string.net_error);

            }
        }
        );
        // Volley delivers both listeners on the main thread, which is why they can change views
        // directly.
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);

    }
    /**
     * 发送付款短信
     */

    private void messageSurvey() {
        Map<String, String> params = new HashMap<String, String>();
        // Read from the view that loadData filled, so before a successful load this is the
        // layout's initial text.
        String serialid = tv_serial_number.getText().toString();//流水号
        String realname =UiUtil.getInformation(this,Setting.RealName);//真实姓名
        Log.e("serialid：",serialid+""+realname);
        params.put("OrderBillinfoId",serialid);
        // The SalesMan parameter is the current user's RealName setting, not the report's salesman
        // field.
        params.put("SalesMan",realname);
        String url = VolleyUtil.getAbsoluteUrl("/Report/Sendmessage");
        MyJsonObjectRequest updateJsonRequest = new MyJsonObjectRequest(Request.Method.POST, url, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                         try {
                            String status = response.getString("status");
                            // Failure shows the decoded server message; success shows a fixed text
                            // whatever data contains.
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(ReportDetailsActivity.this,errorMessage,Toast.LENGTH_LONG).show();
                            } else {
                                String msg = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(ReportDetailsActivity.this,"信息发送成功！",Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error only shows a toast; the message is not queued again.
                UiUtil.toast(ReportDetailsActivity.this, R.string.net_error);
            }
        }
    );
        VolleyUtil.getInstance(this).addToRequestQueue(updateJsonRequest);
}

    /***
     * 发送付款短信和保存追加金额
     */
    @Override
    public void onClick(View v) {
        // Handles only the send-message view and the save button; the survey and remark buttons
        // have their own listeners. The send-message view reaches this switch only when initView
        // registered it for the matching branch.
        switch (v.getId()){
            case R.id.tv_sendmessage:

                alertBuilder();
                break;
            case R.id.but_save:
                 // Trimmed before the empty check, so input of only spaces counts as empty.
                 String addAmount = et_addamount.getText().toString().trim();//追加金额
                Log.d("获取的金额",addAmount);
                if(TextUtils.isEmpty(addAmount)){
                    UiUtil.toast(this,"追加金额不能为空!");//提示金额不能为空
                }else{
                   SaveAmount(addAmount);//保存追加金额的数据

                }
        }

    }

    /**
     * Posts the serial number from tv_serial_number as Id, the user's stored real name as
     * AddAmountName and the amount string as typed. The amount is not parsed or range-checked
     * here.
     */
    private void SaveAmount(String addAmount) {
        String  realname =UiUtil.getInformation(this,Setting.RealName);//真实的姓名
        String pgid =tv_serial_number.getText().toString();//流水号
        HashMap<String, String> mMap = new HashMap<String, String>();
              mMap.put("Id",pgid);
              mMap.put("AddAmountName",realname);
              mMap.put("AddAmount",addAmount);
        Log.d("参数打印",pgid+":"+realname+addAmount);
        String url = VolleyUtil.getAbsoluteUrl("OrderCharge/DoSavaAddAmount");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            String status = response.getString("status");
                            // Status "0" shows the server's decoded message; any other status
                            // shows a fixed success text.
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                String msg = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(),"保存追加金额成功！",Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error shows a toast, and the entered amount stays in the field so the
                // user can retry.
                UiUtil.toast(ReportDetailsActivity.this, R.string.net_error);
            }
        }
        );
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * 保存和修改备注的方法
     *
     * @param newnotes 备注内容
     */
    private void ModifyRemark( String newnotes) {
        Map<String, String> params = new HashMap<String, String>();
        String encodedId = Base64Utils.encryptBASE64(id);
        Log.e("serialid：", encodedId + newnotes);
        params.put("id", encodedId);
        params.put("Remark", newnotes);
        params.put("IsType", "2");
        String url = VolleyUtil.getAbsoluteUrl("/OrderForecast/DoRemark");
        MyJsonObjectRequest updateJsonRequest = new MyJsonObjectRequest(Request.Method.POST, url, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            // Status "0" shows the server's decoded message; any other status
                            // shows a fixed success text, and the field keeps what the user typed.
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(ReportDetailsActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                String msg = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(ReportDetailsActivity.this, "修改备注成功！", Toast.LENGTH_LONG).show();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                UiUtil.toast(ReportDetailsActivity.this, R.string.net_error);
            }
        }
        );
        // No loading dialog is shown, so repeated taps can queue several identical requests.
        VolleyUtil.getInstance(this).addToRequestQueue(updateJsonRequest);

    }
}
