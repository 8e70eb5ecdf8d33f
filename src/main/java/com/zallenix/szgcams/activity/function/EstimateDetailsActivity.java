/*
 * Shows one estimate record from the server and lets the user act on it. onCreate reads the "id"
 * extra, binds the views, shows the loading dialog and calls loadData. loadData posts the
 * Base64-encoded id to /Forecast/Detail, fills the text views, then rebuilds four lists (house
 * images, detail rows, process steps, surveys), each bound to its own RecyclerView. The remark,
 * added-amount, transfer-to-report and pricing actions each send their own POST request. Most of
 * them read the record Id back from tv_serial_number, so they depend on loadData having filled it.
 * Every response handler treats status "0" as failure and shows the URL-decoded "data" text as the
 * message.
 */
package com.zallenix.szgcams.activity.function;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * 预估详情
 */
public class EstimateDetailsActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Besides showing the record Id, this view is read back by SurveySaveName, SaveAmount and the
     * pricing click as the Id to send.
     */
    private TextView tv_serial_number;
    private TextView tv_controlled_company;
    private TextView tv_Estimate_number;
    private TextView tv_Project_name;
    private TextView tv_entrusting_party;
    private TextView tv_bank_contacts;
    private TextView tv_Business_contacts;
    private TextView tv_Cell_Phone;
    private TextView tv_focusing_steps;
    private TextView tv_handler;
    private TextView tv_Source_business;
    private TextView tv_salesman;
    private TextView tv_Surety_Company;
    private TextView tv_report_type;
    private TextView tv_ordertime;
    private Button but_card;
    private EditText tv_Notes;
    private TextView but_save;
    private RecyclerView recyclerView;
    private RecyclerView recycler_survey;
    /**
     * Adapters are rebuilt in loadData on every successful load; the fields keep the latest ones.
     */
    private RecyclerView.Adapter adapter;
    private RecyclerView.Adapter surveyadapter;
    /**
     * Process-step rows, created once in initView and cleared and refilled by loadData.
     */
    private ArrayList<EstimateDetailsEntity> lists;
    private ArrayList<SurveyEntity> list_survey;
    private RecyclerView forrecyclerView;
    private ArrayList<ForecastDetailsEntity> forlists;
    private ForecastAdapter foradapter;
    private RecyclerView recyclermap;
    /**
     * House image entries shown in the two-column grid, cleared and refilled by loadData.
     */
    private ArrayList<CarmapEntity> list;
    private BitMapAdapter mapadapter;
    private Button but_Forecastreport;
    private RadioButton radiogroup_copy;
    private RadioButton radiogroup_copyno;
    private RadioGroup radiogroup_case;
    private RadioGroup radiogroup_payment;
    private RadioButton radiogroup_license;
    private RadioButton radiogroup_licenseno;
    private TextView but_savenote;
    /**
     * Raw id from the launching intent; loadData and ModifyRemark send it Base64-encoded, and
     * but_card passes it on unencoded.
     */
    private String id ;
    /**
     * Both choices start at "1", are reset to "1" each time the dialog opens, and are otherwise
     * only changed by the dialog's radio listeners.
     */
    String copycase="1";
    /**
     * Sent as isNewCard by SurveySaveName; "1" for the first payment button, "2" for the other.
     */
    String payment="1";
    /**
     * Latest transfer dialog built by redeployDialog; its negative button and the SurveySaveName
     * response both dismiss it.
     */
    AlertDialog dialog;
    private TextView tv_contact_number;
    private TextView tv_estimates;
    private EditText et_addamount;
    private TextView tv_sendmessage;
    private TextView tv_paystate;
    private TextView tv_ChargeAmount;
    /**
     * Row holding the added-amount input, hidden by initView when the label check there matches.
     */
    private LinearLayout line_addamount;
    private TextView tv_yugu;
    private Button but_Pricing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_edetails);
        id = getIntent().getStringExtra("id");
        initView();
        loddialog.show();
       if(titleBar != null){ setTitleBar(titleBar); }
        // An empty id skips the request, so the loading dialog is closed here instead of by a
        // response.
        if (!"".equals(id)) {
            loadData(id);
        } else {
            loddialog.close();
        }
    }
    /**
     * Binds every view and attaches the click handlers; no network call happens here, so the text
     * views still hold the layout's own text.
     */
    private void initView() {
        tv_serial_number = (TextView) findViewById(R.id.tv_serial_number);
        tv_controlled_company = (TextView) findViewById(R.id.tv_controlled_company);
        tv_Estimate_number = (TextView) findViewById(R.id.tv_Estimate_number);
        tv_Project_name = (TextView) findViewById(R.id.tv_Project_name);
        tv_entrusting_party = (TextView) findViewById(R.id.tv_entrusting_party);
        tv_bank_contacts = (TextView) findViewById(R.id.tv_bank_contacts);
        tv_Business_contacts = (TextView) findViewById(R.id.tv_Business_contacts);
        tv_Cell_Phone = (TextView) findViewById(R.id.tv_Cell_Phone);
        tv_focusing_steps = (TextView) findViewById(R.id.tv_focusing_steps);
        tv_handler = (TextView) findViewById(R.id.tv_handler);
        tv_Source_business = (TextView) findViewById(R.id.tv_Source_business);
        tv_salesman = (TextView) findViewById(R.id.tv_salesman);
        tv_Surety_Company = (TextView) findViewById(R.id.tv_Surety_Company);
        tv_report_type = (TextView) findViewById(R.id.tv_report_type);
        tv_ordertime = (TextView) findViewById(R.id.tv_ordertime);
        tv_Notes = (EditText) findViewById(R.id.tv_Notes);
        but_savenote=(TextView)findViewById(R.id.but_savenote);
        tv_contact_number=(TextView)findViewById(R.id.tv_contact_number);
        tv_estimates=(TextView)findViewById(R.id.tv_estimates);
        et_addamount=(EditText)findViewById(R.id.et_addamount);
        but_save=(TextView)findViewById(R.id.but_save);
        but_save.setOnClickListener(this);
        tv_sendmessage=(TextView)findViewById(R.id.tv_sendmessage);
        tv_paystate=(TextView)findViewById(R.id.tv_paystate);
        tv_ChargeAmount=(TextView)findViewById(R.id.tv_ChargeAmount);
        line_addamount=(LinearLayout)findViewById(R.id.line_addamount);
        tv_yugu=(TextView)findViewById(R.id.tv_yugu);
        but_Pricing=(Button)findViewById(R.id.but_Pricing);
        but_Pricing.setOnClickListener(this);
         // At this point tv_yugu still holds the layout's text, so this comparison depends on the
         // layout; when it matches, the added-amount row is hidden and the pricing button shown.
         String bill=tv_yugu.getText().toString();
        if(bill.equals("预估号")){
            line_addamount.setVisibility(View.GONE);
            but_Pricing.setVisibility(View.VISIBLE);
         }
         // The branch id comes from UiUtil's stored settings; only branch "10101" gets a click
         // listener on tv_sendmessage, so onClick's tv_sendmessage case cannot fire for other
         // branches, whose button is just painted white.
         String  branchid= UiUtil.getInformation(this, Setting.BRANCHID);
        Log.d("分公司的id",branchid);
        if(branchid.equals("10101")){
            tv_sendmessage.setBackgroundResource(R.drawable.btn_transfer);
            tv_sendmessage.setOnClickListener(this);
         }else{
            tv_sendmessage.setBackgroundResource(R.color.white);
        }
        but_card = (Button) findViewById(R.id.but_card);
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        // Lists are created once here; loadData clears and refills them rather than replacing
        // them.
        lists = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recycler_survey = (RecyclerView) findViewById(R.id.recycler_survey);
        forrecyclerView = (RecyclerView) findViewById(R.id.recycler1);
        forlists = new ArrayList<>();
        //位置图片
        recyclermap = (RecyclerView) findViewById(R.id.recyclermap);
        list = new ArrayList<>();
        list_survey = new ArrayList<>();
        // Opens ProspectHouActivity with the intent's id and SurveyType "1".
        but_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id",id);
                intent.putExtra("SurveyType","1");
                intent.setClass(EstimateDetailsActivity.this, ProspectHouActivity.class);
                startActivity(intent);
            }
        });
        but_Forecastreport=(Button)findViewById(R.id.but_Forecastreport);
        // Each tap builds a fresh dialog through redeployDialog, which also resets both radio
        // choices.
        but_Forecastreport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redeployDialog();
            }
        });
        //保存备注
        but_savenote.setOnClickListener(new View.OnClickListener() {
            // TextUtils.isEmpty checks only for null or zero length, so text made only of spaces
            // still passes and is sent to ModifyRemark.
            @Override
            public void onClick(View v) {
                String newnotes=tv_Notes.getText().toString();
                if(TextUtils.isEmpty(newnotes)){
                    UiUtil.toast(EstimateDetailsActivity.this,"保存的内容不能为空！");
                }else{
                    ModifyRemark(newnotes);
                  }
            }
        });
    }
    /**
     * The back arrow finishes with result code 2 and an empty intent, the same code SurveySaveName
     * returns after a successful transfer.
     */
    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("预估详情");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                setResult(2,intent);
                finish();
            }
        });
    }
    /**
     * Non-cancelable notice; the only way to close it is the positive button.
     */
    private void alertBuilder(){
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1 .setTitle("温馨提示");
        builder1 .setCancelable(false);
        builder1 .setMessage("\t\t\t\t\t预估暂时没有此功能！");
        builder1 .setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder1 .create().show();
    }

    /**
     * 转报告对话框
     */
    private void redeployDialog() {
        // Resetting here keeps a choice from an earlier, dismissed dialog from carrying over; the
        // freshly inflated view also starts the radio buttons from the layout's defaults.
        copycase="1";
        payment="1";
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.item_forecastreport, null);
        radiogroup_case = (RadioGroup)view.findViewById(R.id.radiogroup_case);
        radiogroup_copy = (RadioButton)view.findViewById(R.id.radiogroup_copy);
        radiogroup_copyno = (RadioButton)view.findViewById(R.id.radiogroup_copyno);
        // tower reads radiogroup_case and its two buttons inside its listener, so it must run
        // after they are assigned from this view.
        tower();
        radiogroup_payment=(RadioGroup)view.findViewById(R.id.radiogroup_payment);
        radiogroup_license = (RadioButton)view.findViewById(R.id.radiogroup_license);
        radiogroup_licenseno = (RadioButton)view.findViewById(R.id.radiogroup_licenseno);
        // license likewise needs radiogroup_payment and its buttons assigned first.
        license();
        Button positiveButton = (Button) (view.findViewById(R.id.positiveButton));
        Button negativeButton = (Button) (view.findViewById(R.id.negativeButton));
        builder.setCancelable(false);
        builder.setView(view);
        // The positive button does not dismiss the dialog itself; SurveySaveName's response does,
        // so after a network error the dialog stays open and can be tried again.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SurveySaveName();
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialog is assigned a few lines below, before the dialog is shown, so it is set
                // whenever this button can be tapped.
                dialog.dismiss();
            }
        });
        dialog = builder.create();
        dialog.show();
    }

    /**
     * The listener only fires when the selection changes, so if the user never touches the group,
     * copycase keeps the "1" that redeployDialog sets on each opening.
     */
    private void tower() {
        // The first button maps to "1" and any other checked id in the group to "2"; the isChecked
        // guard ignores callbacks where neither button is checked, such as a cleared group
        // reporting id -1.
        radiogroup_case.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radiogroup_copy.isChecked()||radiogroup_copyno.isChecked()){
                    if(radiogroup_copy.getId() == chekid){
                        copycase="1";
                    }else {
                        copycase="2";
                    }
                }
            }
        });
    }

    /**
     * Same scheme as tower, for payment: the first button gives "1", the other gives "2", and an
     * untouched group keeps the "1" set when the dialog opens.
     */
    private void license() {
        radiogroup_payment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
                if (radiogroup_license.isChecked()||radiogroup_licenseno.isChecked()){
                    if(radiogroup_license.getId() == chekid){
                        payment="1";
                    }else {
                        payment="2";
                    }
                }
            }
        });
    }
    /**
     * Posts the id to /Forecast/Detail and, on success, fills every text view and rebuilds the
     * image, detail, step and survey lists in that order inside one try block.
     */
    private void loadData(String id) {
        final HashMap<String, String> mMap = new HashMap<String, String>();
        // ModifyRemark encodes the id the same way, while SurveySaveName and SaveAmount send the
        // displayed Id unencoded.
        String encodedId = Base64Utils.encryptBASE64(id);
        mMap.put("id", encodedId);
        String url = VolleyUtil.getAbsoluteUrl("/Forecast/Detail");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest
                (Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            // Closing the loading dialog before the status check clears it for
                            // both the error and the success outcome.
                            loddialog.close();
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(EstimateDetailsActivity.this.getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                // "data" holds JSON text rather than a nested object, so it is
                                // parsed a second time here.
                                JSONObject jsonobj = new JSONObject(response.getString("data"));
                                Log.d("详情数据", jsonobj.toString());
                                // org.json's getString turns a JSON null into the text "null",
                                // which is why the fields below are compared with "null" rather
                                // than checked for null.
                                String serialid = jsonobj.getString("Id");
                                String BranchId = jsonobj.getString("BranchId");
                                String BranchName = jsonobj.getString("BranchName");
                                String CityId = jsonobj.getString("CityId");
                                String CityName = jsonobj.getString("CityName");
                                String BillNo = jsonobj.getString("BillNo");
                                // A missing bill number shows as empty, while missing salesman,
                                // surety company and project name show a fixed placeholder
                                // instead.
                                if (BillNo.equals("null")){
                                    tv_Estimate_number .setText("");
                                }else {
                                    tv_Estimate_number .setText(BillNo);
                                }
                                String SalesMan = jsonobj.getString("SalesMan");
                                if (SalesMan.equals("null")){
                                    tv_salesman.setText("无");
                                }else {
                                    tv_salesman.setText(SalesMan);
                                }
                                String CustomerId = jsonobj.getString("CustomerId");
                                String CustomerName = jsonobj.getString("CustomerName");
                                String GuaranteeCorpId = jsonobj.getString("GuaranteeCorpId");
                                String GuaranteeCorpName = jsonobj.getString("GuaranteeCorpName");
                                if (GuaranteeCorpName.equals("null")){
                                    tv_Surety_Company.setText("无");
                                }else {
                                    // Name fields go through UiUtil.toUTF8 before display;
                                    // numbers, dates and codes are shown as received.
                                    tv_Surety_Company.setText(UiUtil.toUTF8(GuaranteeCorpName));
                                }
                                String BillDate = jsonobj.getString("BillDate");
                                String EstateSuits = jsonobj.getString("EstateSuits");
                                String ProjectName = jsonobj.getString("ProjectName");
                                if (ProjectName.equals("null")){ tv_Project_name.setText("无");}else {tv_Project_name.setText(UiUtil.toUTF8(ProjectName));}
                                String VarietyName = jsonobj.getString("VarietyName");
                                String VarietyCode = jsonobj.getString("VarietyCode");
                                String HouseState = jsonobj.getString("HouseState");
                                String ClientName = jsonobj.getString("ClientName");
                                String BankContact = jsonobj.getString("BankContact");
                                String BackContactMobile = jsonobj.getString("BankContactMobile");
                                String EntpContact = jsonobj.getString("EntpContact");
                                String EntpContactMobile = jsonobj.getString("EntpContactMobile");
                                String NodeId = jsonobj.getString("NodeId");
                                String NodeName = jsonobj.getString("NodeName");
                                String Handler = jsonobj.getString("Handler");
                                String Purpose = jsonobj.getString("Purpose");
                                String PurposeSub = jsonobj.getString("PurposeSub");
                                String BillKind = jsonobj.getString("BillKind");
                                // "1" and "2" pick their own labels; anything else, including
                                // "null" or "3", falls through to the combined label.
                                if (BillKind.equals("1")) {
                                    tv_report_type.setText("房产");
                                }else if(BillKind.equals("2")){
                                    tv_report_type.setText("土地");
                                }else {
                                    tv_report_type.setText("房产+土地");
                                }
                                String PromissorySurveyTime = jsonobj.getString("PromissorySurveyTime");
                                if (PromissorySurveyTime.equals("null")){
                                    tv_ordertime.setText("");
                                }else{
                                    tv_ordertime.setText(PromissorySurveyTime);
                                }
                               /**预估号说明*/
                                String Explains=jsonobj.getString("Explains");
                                Log.d("预估说明",Explains);
                                if (Explains.equals("null")){
                                    tv_estimates.setText("");
                                }else{
                                    tv_estimates.setText(Explains);
                                }
                                /**付款状态
                                 // 	ChargeState   0:待收，1：未付款，2：已付款*/
                               String  ChargeState=jsonobj.getString("ChargeState");
                                // Four outcomes: "0", "1" and "2" each get a label, and any other
                                // value, "null" included, leaves the view empty.
                                if(ChargeState.equals("0")){
                                    tv_paystate.setText("待收");
                                }else if (ChargeState.equals("1")){
                                    tv_paystate.setText("未付款");
                                } else if(ChargeState.equals("2")){
                                    tv_paystate.setText("已付款");
                                }else{
                                    tv_paystate.setText("");
                                }
                                String  ChargeAmount=jsonobj.getString("ChargeAmount");
                                if(ChargeAmount.equals("null")){
                                    tv_ChargeAmount.setText("");
                                }else{
                                    tv_ChargeAmount.setText(ChargeAmount);
                                }
                                String Remark = jsonobj.getString("Remark");
                                if (Remark.equals("null")){
                                    tv_Notes.setText("");
                                }else{
                                    tv_Notes.setText(UiUtil.toUTF8(Remark));
                                }
                                /**
                                 *  联系方式
                                 */
                                tv_serial_number.setText(serialid);
                                tv_controlled_company.setText(UiUtil.toUTF8(BranchName));
                                tv_entrusting_party.setText(UiUtil.toUTF8(ClientName));
                                //银行联系人，联系电话
                                if(BankContact.equals("0")||BankContact.equals("null")){
                                    tv_bank_contacts.setText("");
                                }else {
                                    tv_bank_contacts.setText(UiUtil.toUTF8(BankContact));
                                }
                                if(BackContactMobile.equals("0")||BackContactMobile.equals("null")){
                                    tv_contact_number.setText("");
                                }else {
                                    tv_contact_number.setText(BackContactMobile);
                                }
                                //业务联系人，联系电话
                                if(EntpContact.equals("0")||EntpContact.equals("null")){
                                    tv_Business_contacts.setText("");
                                }else {
                                    tv_Business_contacts.setText(UiUtil.toUTF8(EntpContact));
                                }
                                if(EntpContactMobile.equals("0")||EntpContactMobile.equals("null")){
                                    tv_Cell_Phone.setText("");
                                }else {
                                    tv_Cell_Phone.setText(EntpContactMobile);
                                }
                                tv_handler.setText(UiUtil.toUTF8(Handler));
                                tv_Source_business.setText(UiUtil.toUTF8(CustomerName));
                                tv_focusing_steps.setText(UiUtil.toUTF8(NodeName));
                                /**
                                 *位置图片
                                 */
                                String HouseFileList=jsonobj.getString("HouseFileList");
                                if(list != null){
                                    list.clear();
                                }
                                JSONArray jsonArray = new JSONArray(HouseFileList);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                                    CarmapEntity carmapEntity = new CarmapEntity();
                                    carmapEntity.setMapid(jsonObject.getString("Id"));
                                    // Every backslash character is removed from the path, so a
                                    // value such as a\b.jpg becomes ab.jpg before the adapter gets
                                    // it.
                                    String ur=jsonObject.getString("FilePath").replace("\\","");
                                    carmapEntity.setFilePath(ur);
                                    list.add(carmapEntity);
                                    Log.e("图片的路径1：", ur);
                                }
                                // Images are laid out two per row.
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(EstimateDetailsActivity.this, 2);
                                recyclermap.setLayoutManager(gridLayoutManager);
                                mapadapter = new BitMapAdapter(EstimateDetailsActivity.this, list);
                                recyclermap.setAdapter(mapadapter);
                                /**
                                 *预估明细的数据
                                 */
                                String DetailList=jsonobj.getString("DetailList");
                                if(forlists != null){
                                    forlists.clear();
                                }
                                JSONArray jsonArray1 = new JSONArray(DetailList);
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    JSONObject  jo = (JSONObject) jsonArray1.get(i);
                                    ForecastDetailsEntity forecastDetailsEntity=new ForecastDetailsEntity();
                                    // URLDecoder turns "+" into a space and %xx escapes into UTF-8
                                    // characters; a lone "%" without two hex digits throws, which
                                    // ends the load in the catch below. EvaluateNetSum and
                                    // FinishedYear are kept undecoded.
                                    forecastDetailsEntity.setEstateName(URLDecoder.decode(jo.getString("EstateName"),"UTF-8"));
                                    forecastDetailsEntity.setBuildingNo(URLDecoder.decode(jo.getString("BuildingNo"),"UTF-8"));
                                    forecastDetailsEntity.setRoomNo(URLDecoder.decode(jo.getString("RoomNo"),"UTF-8"));
                                    forecastDetailsEntity.setGfa(URLDecoder.decode(jo.getString("Gfa"),"UTF-8"));
                                    forecastDetailsEntity.setEvaluateUnitPrice(URLDecoder.decode(jo.getString("EvaluateUnitPrice"),"UTF-8"));
                                    forecastDetailsEntity.setAdjustState(URLDecoder.decode(jo.getString("AdjustState"),"UTF-8"));
                                    forecastDetailsEntity.setEvaluateTotalSum(URLDecoder.decode(jo.getString("EvaluateTotalSum"),"UTF-8"));
                                    forecastDetailsEntity.setShouldGetLandPrice(URLDecoder.decode(jo.getString("ShouldGetLandPrice"),"UTF-8"));
                                    forecastDetailsEntity.setEvaluateTaxSum(URLDecoder.decode(jo.getString("EvaluateTaxSum"),"UTF-8"));
                                    forecastDetailsEntity.setEvaluateNetSum(jo.getString("EvaluateNetSum"));
                                    forecastDetailsEntity.setFinishedYear(jo.getString("FinishedYear"));
                                    forlists.add(forecastDetailsEntity);
                                }
                                FullyLinearLayoutManager manager = new FullyLinearLayoutManager(EstimateDetailsActivity.this);
                                forrecyclerView.setLayoutManager(manager);
                                forrecyclerView.setLayoutManager(new LinearLayoutManager(forrecyclerView.getContext()));
                                // A new adapter is built on each load over the same cleared and
                                // refilled list.
                                foradapter=new ForecastAdapter(EstimateDetailsActivity.this,forlists);
                                forrecyclerView.setAdapter(foradapter);
                                foradapter.notifyDataSetChanged();
                                /**
                                 *  流程的数据
                                 */
                                String StepList=jsonobj.getString("StepList");
                                if(lists != null){
                                    lists.clear();
                                }
                                JSONArray jsonArray2 = new JSONArray(StepList);
                                for (int i = 0; i < jsonArray2.length(); i++) {
                                    JSONObject jo = (JSONObject) jsonArray2.get(i);
                                    EstimateDetailsEntity repairEntity = new EstimateDetailsEntity();
                                    // Step names, handlers and states are URL-decoded; DealDate is
                                    // stored as received.
                                    repairEntity.setNodeName(URLDecoder.decode(jo.getString("NodeName"),"UTF-8"));
                                    repairEntity.setDealRealName(URLDecoder.decode(jo.getString("DealRealName"),"UTF-8"));
                                    repairEntity.setNodeState(URLDecoder.decode(jo.getString("NodeState"),"UTF-8"));
                                    repairEntity.setDealDate(jo.getString("DealDate"));
                                    lists.add(repairEntity);
                                }
                                FullyLinearLayoutManager manager1 = new FullyLinearLayoutManager(EstimateDetailsActivity.this);
                                recyclerView.setLayoutManager(manager1);
                                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                                adapter=new TableAdapter(EstimateDetailsActivity.this,lists);
                                recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                /**
                                 *  查勘信息的数据
                                 */
                                String ordersurveyList=jsonobj.getString("ordersurveyList");
                                if(list_survey != null){
                                    list_survey.clear();
                                }
                                JSONArray jsonArray3 = new JSONArray(ordersurveyList);
                                for (int i = 0; i < jsonArray3.length(); i++) {
                                    JSONObject jo = (JSONObject) jsonArray3.get(i);
                                    SurveyEntity surveyEntity = new SurveyEntity();
                                    // Survey person, date and estate name are all URL-decoded
                                    // before display.
                                    surveyEntity.setSurveyMan(URLDecoder.decode(jo.getString("SurveyMan"),"UTF-8"));
                                    surveyEntity.setSurveyDate(URLDecoder.decode(jo.getString("SurveyDate"),"UTF-8"));
                                    surveyEntity.setEstateName(URLDecoder.decode(jo.getString("EstateName"),"UTF-8"));
                                    list_survey.add(surveyEntity);
                                }
                                FullyLinearLayoutManager manager2 = new FullyLinearLayoutManager(EstimateDetailsActivity.this);
                                recycler_survey.setLayoutManager(manager2);
                                recycler_survey.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                                surveyadapter=new TableSurveyAdapter(EstimateDetailsActivity.this,list_survey);
                                recycler_survey.setAdapter(surveyadapter);
                                surveyadapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            // A parsing or decoding failure is only logged; no message is shown,
                            // and views set before the failure keep their new values.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network failure closes the loading dialog and shows the net_error
                        // string, leaving every view as the layout defined it.
                        loddialog.close();
                        UiUtil.toast(EstimateDetailsActivity.this,R.string.net_error);
                    }
                });
        // Volley delivers both callbacks on the main thread, which is why they update views
        // directly.
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * 预估转报告
     */
    private void SurveySaveName() {
        HashMap<String, String> mMap = new HashMap<String, String>();
        // The user's real name is read from the stored settings and sent as RealName.
        String realname= UiUtil.getInformation(this, Setting.RealName);
        // This local id is the displayed Id, not the intent's id field, and is sent unencoded.
        String id=tv_serial_number.getText().toString();
        mMap.put("id", id);
        mMap.put("RealName",realname);
        // Example: picking the second case button and leaving payment untouched sends isSyncCase
        // "2" and isNewCard "1".
        mMap.put("isSyncCase", copycase);
        mMap.put("isNewCard",payment);
        Log.d("上传的参数: ",id+":"+realname+":"+copycase+":"+payment);
        String url= VolleyUtil.getAbsoluteUrl("Forecast/TransferToReport");
        MyJsonObjectRequest myJsonObjectRequest=new MyJsonObjectRequest
                (Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status=response.getString("status");
                            // The dialog is dismissed before the status check, so it closes on
                            // both server outcomes; only success finishes the screen with result
                            // code 2.
                            dialog.dismiss();
                            if(status.equals("0")){
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(EstimateDetailsActivity.this.getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            }else {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                // The server's decoded text is shown with a success suffix
                                // appended.
                                Toast.makeText(EstimateDetailsActivity.this.getApplicationContext(), errorMessage+"转报告成功！",Toast.LENGTH_LONG).show();
                                Intent intent = new Intent();
                                setResult(2,intent);
                                finish();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network error shows net_error and leaves the transfer dialog open.
                        UiUtil.toast(EstimateDetailsActivity.this.getApplicationContext(),R.string.net_error);
                    }
                });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }


    @Override
    public void onClick(View v) {
        // Three ids are handled; any other view routed here does nothing.
        switch (v.getId()){
            case R.id.tv_sendmessage:
                alertBuilder();
                break;
            case R.id.but_save:
                // The trimmed text is passed on even when empty; SaveAmount does no check of its
                // own.
                SaveAmount(et_addamount.getText().toString().trim());
                break;
            case R.id.but_Pricing:   //去询价
                // The pricing screen receives the displayed Id, so it reflects whatever loadData
                // last put in tv_serial_number.
                String id=tv_serial_number.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("id",id);
                intent.setClass(this, PricingActicity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 保存追加金额
     */
       private void SaveAmount( String  addAmount) {
        String realname= UiUtil.getInformation(this, Setting.RealName);
        // Like SurveySaveName, this uses the displayed Id rather than the intent's id.
        String   pgid=tv_serial_number.getText().toString();
        HashMap<String, String> mMap = new HashMap<String, String>();
        mMap.put("Id",pgid);
        mMap.put("AddAmountName",realname);
        mMap.put("AddAmount",addAmount);
        Log.d("参数打印",pgid+":"+realname+addAmount);
        String url= VolleyUtil.getAbsoluteUrl("OrderCharge/DoSavaAddAmount");
        MyJsonObjectRequest myJsonObjectRequest=new MyJsonObjectRequest
                (Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status=response.getString("status");
                            // Status "0" shows the server's decoded message; any other status
                            // shows a fixed success message.
                            if(status.equals("0")){
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(EstimateDetailsActivity.this.getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            }else {
                                URLDecoder.decode(response.getString("data"), "UTF-8");

                                Toast.makeText(EstimateDetailsActivity.this.getApplicationContext(), "保存追加金额成功！", Toast.LENGTH_LONG).show();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    // Network errors here show the network error message.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        UiUtil.toast(EstimateDetailsActivity.this.getApplicationContext(),R.string.net_error);
                    }
                });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }
    /**
     * 修改预估的备注
     */
    private void ModifyRemark(String newnotes) {
        final Map<String, String> params = new HashMap<String, String>();
        String encodedId = Base64Utils.encryptBASE64(id);
        Log.e("serialid：", encodedId+newnotes);
        params.put("id",encodedId);
        params.put("Remark",newnotes);
        params.put("IsType","1"); //IsType=1 预估备注
        String url = VolleyUtil.getAbsoluteUrl("/OrderForecast/DoRemark");
        MyJsonObjectRequest updateJsonRequest= new MyJsonObjectRequest(
                Request.Method.POST, url, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String status = response.getString("status");
                    // Status "0" shows the server's message; any other status shows a fixed
                    // success message, and the view keeps the text the user typed.
                    if (status.equals ("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(EstimateDetailsActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(EstimateDetailsActivity.this, "修改备注成功！", Toast.LENGTH_LONG).show();
                     }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // Network errors on saving the remark show the network error message.
            @Override
            public void onErrorResponse(VolleyError error) {
                UiUtil.toast(EstimateDetailsActivity.this.getApplicationContext(),R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(updateJsonRequest);
    }
}
