/*
 * Shows one order's details from the Order/Detail endpoint and lets the user either move the order
 * to its next workflow node or send it back. onCreate reads the order id, data type and node name
 * from the intent. initView binds the views, and loadData fills both the labels and the fields
 * that later workflow calls reuse (serialid, BranchId, DataType, BusinessType, nodeids,
 * nodenames). Pressing submit or back opens a CustomDialog; loginRequest or loginRequestback then
 * fills its node labels and a handler spinner, and the spinner's pick is copied into shared
 * fields. Confirming posts everything through uploadImg with OkHttp, and mHandler turns the
 * outcome into a success dialog, a toast or a failure message on the main thread.
 */
package com.zallenix.szgcams.activity.function;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.zallenix.szgcams.entity.HousesEntity;
import com.zallenix.szgcams.entity.MapEntity;
import com.zallenix.szgcams.ui.EaseTitleBar;
import com.zallenix.szgcams.utils.FullLinearLayout;
import com.zallenix.szgcams.utils.buttonUtils;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下单详情页面
 */
public class OrderDetailsEnterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Labels that loadData fills from the Order/Detail response. tv_contact and tv_lxr instead get
     * fixed headings in initView, and TV_mapname only has its visibility changed.
     */
    private TextView tv_Estimate_order, tv_house, tv_Surety_state, tv_entrusting_company, tv_city, tv_contact_name, tv_Business_contacts,
            tv_company_name, tv_order_data, tv_Projectname, tv_Source_business, tv_residence, tv_serial_type,
            tv_clientname, tv_clientaddress, tv_lxr, tv_back_name, tv_backphone, tv_countname, tv_phone, tv_Surveyname, TV_mapname,
            tv_Surveyphone, tv_assess, tv_goal, tv_feedback, tv_xqNotes, tv_opinion, tv_contact;

    private TextView btn_upload;
    /**
     * Row holding tv_opinion; loadData shows or hides it only when the order's BranchId matches
     * one literal, otherwise it keeps its layout visibility.
     */
    private LinearLayout line1_opshow;
    /**
     * Replaced by a new CustomDialog on every submit or back press; older instances are only
     * dismissed, never reused.
     */
    private CustomDialog dialog;
    /**
     * HouseState from the detail response parsed as an int; 0 and 1 get their own labels and every
     * other value gets the third label.
     */
    int HouseState1;
    /**
     * Numeric copy of nodeids; dialog() and onClick show the transfer row only when it is 1 or
     * less, which includes the default 0 before any detail has loaded.
     */
    int NodeIde;
    private EditText et_opinion;
    private Button btn_submit;
    private Button but_back;

    /**
     * Created in the dialog's confirm handler just before uploadImg, and dismissed by every
     * mHandler case, so it has to exist before an upload message can arrive.
     */
    ProgressDialog progressdialog;
    /**
     * Points at et_current in the most recently opened dialog; both workflow responses write the
     * current node name here, so dialog() must run before either request answers.
     */
    private TextView editText;
    /**
     * Points at et_next in the most recently opened dialog and receives the next node name from
     * the workflow responses.
     */
    private TextView editText1;
    /**
     * Handler spinner in the latest dialog; each workflow response gives it a new adapter over
     * RealName.
     */
    private Spinner spinner_hander;
    /**
     * Assigned first by CustomDialog.setCustomDialog and again by dialog(); xft attaches its
     * listener to whichever dialog was opened last.
     */
    private CheckBox checkbox_assign;
    private LinearLayout linear_spik, linear_opinion;
    /**
     * recycler shows the house file entries in a two-column grid through MapAdapter, and recycler1
     * lists the house entries through HouseAdapter.
     */
    private RecyclerView recycler, recycler1;
    private MapAdapter mapadapter;
    private Adapter adapter;
    private HouseAdapter adapterhouse;
    private ArrayList<String> path = new ArrayList<>();
    /**
     * SkipType sent to both workflow endpoints and to uploadImg: each button press resets it to
     * "0", and the assign checkbox sets it to "1" while checked.
     */
    private String spintype = "0";
    String SalesMan = "";
    /**
     * Filled by SpinnerSelectedListener10 from the chosen position; username and realname_hander
     * become NextDealUserName and NextDealRealName in uploadImg.
     */
    String username = "";
    String userid = "";
    String realname_hander = "";
    ArrayAdapter<String> handler_adapt;
    /**
     * Also set by SpinnerSelectedListener10 from the same position as the other selection fields.
     */
    String workfiownodeid;
    String nodeid;
    /**
     * Parallel arrays built from UserList with one slot per user; index i in every array describes
     * the same user, which is why one spinner position can pick all five values.
     */
    String[] UserName;
    String[] UserId;
    String[] RealName;
    String[] NodeId;
    String[] WorkflowNodeId;

    /**
     * House file entries from HouseFileList shown by MapAdapter; cleared and refilled on each
     * successful detail load.
     */
    ArrayList<MapEntity> listmap;


    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    /**
     * Written by the OkHttp callback before it posts to mHandler; case 2 shows data as its toast
     * text.
     */
    String status = null;
    String data = null;
    String CustomerName = "";
    /**
     * 1 after the submit button, 3 after the back button; uploadImg sends ActionType "3" only when
     * this is 3 and "1" otherwise.
     */
    int type = 0;

    //得到数据参数
    String serialid = "";
    /**
     * Copied out of the detail response. BranchId, BranchName and BusinessType are sent again by
     * the workflow requests and uploadImg, so they stay "" until loadData succeeds.
     */
    String BranchId = "";
    String BillNo = "";
    String ProjectName = "";
    String BusinessType = "";
    String BillKind = "";
    String CityId = "";
    String BranchName = "";
    String CityNamejt = "";
    String CustomerId = "";
    String BillDate = "";
    String VarietyCode = "";
    String VarietyName1 = "";
    String GuaranteeCorpId = "";
    String GuaranteeCorpName = "";
    String ClientName = "";
    String ClientAddress = "";
    String BankContact = "";
    String BankContactMobile = "";
    String EntpContact = "";
    String EntpContactMobile = "";

    String EntpContactTel = "";
    String BankContactTel = "";


    String Remark = "";
    String FeedbackPeople = "";
    String purpose = "";

    String purposesub = "";



    //下一级接口传参
    String NextNodeId = "0";
    /**
     * NextNodeId (default "0") and NextNodeName are overwritten by every workflow response and
     * posted by uploadImg as the target node.
     */
    String NextNodeName = "";
    String BillKindSub = "";
    /**
     * House entries shown in recycler1; HouseAdapter holds a reference to this same list rather
     * than a copy.
     */
    private ArrayList<HousesEntity> lists;
    String DataType = "";
    /**
     * The order's node as reported by Order/Detail. uploadImg sends these as CurrentNodeId and
     * CurrentNodeName, not the same-named fields filled by the workflow responses.
     */
    String nodeids = "";
    String nodenames = "";

    //流程接口返参
    String CurrentNodeId = "";
    /**
     * Set by the workflow responses; only CurrentNodeName is displayed, and neither is sent by
     * uploadImg.
     */
    String CurrentNodeName = "";
    /**
     * Order id from the intent; Base64-encoded for Order/Detail but sent as-is in uploadImg's Id
     * part.
     */
    private String id = "0";
    /**
     * Node name from the intent; initView uses it to decide whether the back button appears.
     */
    private String nodename;


    //处理提交结果
    private Handler mHandler = new Handler() {

        // Every case dismisses progressdialog first. Case 1 waits for the user to confirm the
        // alert before returning RESULT_OK and finishing, so the caller sees the result only after
        // that tap.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    progressdialog.dismiss();
                    //提示框提交成功
                    AlertDialog.Builder builder = new AlertDialog.Builder(OrderDetailsEnterActivity.this);
                    builder.setTitle("温馨提示");

                    builder.setMessage("\t\t\t\t\t保存成功!");
                    builder.setPositiveButton("确定", new
                            DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Intent intent = new Intent();
                                    // The result intent carries no extras; the caller only gets
                                    // RESULT_OK.
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            });
                    builder.create().show();
                    break;
                case 2:
                    progressdialog.dismiss();
                    // data holds the server's "data" text from the last upload response, written
                    // before message 2 was sent.
                    Toast.makeText(getApplicationContext(), data, Toast.LENGTH_LONG).show();
                    break;
                case 3:
                    progressdialog.dismiss();
                    // Shown both when the call fails and when the response body cannot be read as
                    // JSON with status and data.
                    Toast.makeText(getApplicationContext(), "上传失败!", Toast.LENGTH_LONG).show();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_order_details1);
        Intent mIntent = getIntent();
        // loadData below runs whenever this id is not the empty string.
        id = mIntent.getStringExtra("id");
        Log.d("主键id", id);
        String datetype = mIntent.getStringExtra("datetype");
        // Read before initView because initView uses it to choose the back button's visibility.
        nodename = mIntent.getStringExtra("NodeName");
        Log.d("onCreate: ",nodename);
        // Binds the views that loadData's response listener writes into, so it has to come before
        // the request is queued.
        initView();
        if (!"".equals(id)) {
            loadData(id, datetype);
        }
        // titleBar is looked up inside initView, so this check only works after that call.
        if (titleBar != null) {
            setTitleBar(titleBar);
        }

    }

    /**
     * The left icon finishes without calling setResult, so the caller gets the default canceled
     * result.
     */
    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("下单详情");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        // Closed in the Order/Detail listeners once a response with a status or a network error arrives.
        loddialog.show();
        // Both lists start empty here so loadData can clear and refill the same instances.
        listmap = new ArrayList<>();
        lists = new ArrayList<>();
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        tv_serial_type = (TextView) findViewById(R.id.tv_serial_type);
        tv_Estimate_order = (TextView) findViewById(R.id.tv_Estimate_order);
        tv_house = (TextView) findViewById(R.id.tv_house);
        tv_residence = (TextView) findViewById(R.id.tv_residence);
        tv_entrusting_company = (TextView) findViewById(R.id.tv_entrusting_company);
        tv_city = (TextView) findViewById(R.id.tv_city);
        tv_contact_name = (TextView) findViewById(R.id.tv_contact_name);
        tv_Business_contacts = (TextView) findViewById(R.id.tv_Business_contacts);
        tv_company_name = (TextView) findViewById(R.id.tv_company_name);
        tv_order_data = (TextView) findViewById(R.id.tv_order_data);
        tv_Projectname = (TextView) findViewById(R.id.tv_Projectname);
        tv_Source_business = (TextView) findViewById(R.id.tv_Source_business);
        tv_Surety_state = (TextView) findViewById(R.id.tv_Surety_state);
        tv_clientname = (TextView) findViewById(R.id.tv_clientname);
        tv_clientaddress = (TextView) findViewById(R.id.tv_clientaddress);
        tv_back_name = (TextView) findViewById(R.id.tv_back_name);
        tv_backphone = (TextView) findViewById(R.id.tv_backphone);
        tv_countname = (TextView) findViewById(R.id.tv_countname);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_Surveyname = (TextView) findViewById(R.id.tv_Surveyname);
        tv_Surveyphone = (TextView) findViewById(R.id.tv_Surveyphone);
        tv_assess = (TextView) findViewById(R.id.tv_assess);
        tv_goal = (TextView) findViewById(R.id.tv_goal);
        tv_feedback = (TextView) findViewById(R.id.tv_feedback);
        tv_xqNotes = (TextView) findViewById(R.id.tv_xqNotes);
        TV_mapname = (TextView) findViewById(R.id.TV_mapname);
        tv_opinion = (TextView) findViewById(R.id.tv_opinion);
        btn_upload = (TextView) findViewById(R.id.btn_upload);
        line1_opshow = (LinearLayout) findViewById(R.id.line1_opshow);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);
        recycler = (RecyclerView) super.findViewById(R.id.recycler);
        recycler1 = (RecyclerView) super.findViewById(R.id.recycler1);
        but_back = (Button) findViewById(R.id.but_back);
        but_back.setOnClickListener(this);
        // The back button is hidden only when the intent's node name equals this literal; any
        // other name shows it.
        if(nodename.equals("预估下单")){
            but_back.setVisibility(View.GONE);
            Log.d("initView影藏:",nodename);
        }else{
            but_back.setVisibility(View.VISIBLE);
            Log.d("initView:显示",nodename);
        }

        tv_contact = (TextView) findViewById(R.id.tv_contact);
        tv_lxr = (TextView) findViewById(R.id.tv_lxr);
        // These headings carry HTML markup for a coloured asterisk, and UiUtil.setHtmlMethods puts
        // them on the two labels.
        String a = "<font color=#080808>*</font>客户名称";
        UiUtil.setHtmlMethods(tv_contact, a);
        String b = "<font color=#080808>*</font>客户手机";
        UiUtil.setHtmlMethods(tv_lxr, b);

    }


    /**
     * Posts the encoded id and the data type to Order/Detail through the shared Volley queue.
     * Volley runs the listener on the main thread, so it writes views directly. A status of "0"
     * means the server refused and its URL-encoded text is toasted; any other status is read as
     * success.
     */
    private void loadData(String id, String datetype) {

        HashMap<String, String> map = new HashMap<String, String>();
        // Only the id is Base64-encoded; DataType is sent exactly as the intent gave it.
        String a = Base64Utils.encryptBASE64(id);
        map.put("Id", a);
        map.put("DataType", datetype);
        String url = VolleyUtil.getAbsoluteUrl("Order/Detail");
        final MyJsonObjectRequest jsonRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, map, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject obj) {
                try {
                    String status = obj.getString("status");
                    loddialog.close();
                    // The loading dialog is closed only after a status has been read, whichever
                    // branch follows.
                    if (status.equals("0")) {
                        String str = URLDecoder.decode(obj.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), str, Toast.LENGTH_LONG).show();
                    } else {
                        // "data" is a JSON string nested inside the response, so it is parsed a
                        // second time to reach the fields.
                        JSONObject jsonobj = new JSONObject(obj.getString("data"));
                        serialid = jsonobj.getString("Id");
                        Log.d("liuwenidID", serialid);
                        BusinessType = jsonobj.getString("BusinessType");
                        Log.e("BusinessType", BusinessType);
                        // Any BusinessType other than "1" or "2", including "null", falls to the
                        // third label.
                        if (BusinessType.equals("1")) {
                            tv_serial_type.setText("对公");
                        } else if (BusinessType.equals("2")) {
                            tv_serial_type.setText("个贷");
                        } else {
                            tv_serial_type.setText("资产");
                        }
                        //房屋信息
                        String DetailList = jsonobj.getString("DetailList");
                        // Clearing instead of replacing keeps the list instance that HouseAdapter
                        // will reference.
                        if (lists != null) {
                            lists.clear();
                        }
                        JSONArray jsonArray = new JSONArray(DetailList);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject job = (JSONObject) jsonArray.get(i);
                            HousesEntity housesEntity = new HousesEntity();
                            housesEntity.setEstateName(UiUtil.toUTF8(job.getString("EstateName")));
                            housesEntity.setBuildingNo(UiUtil.toUTF8(job.getString("BuildingNo")));
                            housesEntity.setDistrictName(job.getString("DistrictName"));
                            housesEntity.setRoomNo(job.getString("RoomNo"));
                            housesEntity.setGfa(job.getString("Gfa"));
                            // String.replace swaps every occurrence, so a null price that arrived
                            // as the text "null" becomes "0"; a value such as "1200" passes
                            // unchanged. HouseAdapter relies on this and does not check prices
                            // itself.
                            String ev = job.getString("EvaluateUnitPrice");
                            String evalte = ev.replace("null", "0");
                            housesEntity.setEvaluateUnitPrice(evalte);
                            String evaluateTotalSum = job.getString("EvaluateTotalSum");
                            String evtal = evaluateTotalSum.replace("null", "0");
                            housesEntity.setEvaluateTotalSum(evtal);
                            lists.add(housesEntity);
                        }

                        //实现RecyclerView的 线性布局
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(OrderDetailsEnterActivity.this);
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        recycler1.setLayoutManager(linearLayoutManager);
                        // A new adapter is built on every load, over the same lists instance.
                        adapterhouse = new HouseAdapter(lists, OrderDetailsEnterActivity.this);
                        // FullLinearLayout is the layout manager recycler1 is left with.
                        recycler1.setLayoutManager(new FullLinearLayout(OrderDetailsEnterActivity.this, 8));
                        recycler1.setHasFixedSize(true);
                        recycler1.setAdapter(adapterhouse);
                        adapterhouse.notifyDataSetChanged();
                        //房屋类型
                        BillKind = jsonobj.getString("BillKind");
                        Log.e("BillKind", BillKind);
                        // Any BillKind other than "1" or "2" gets the combined label.
                        if (BillKind.equals("1")) {
                            tv_house.setText("房产");
                        } else if (BillKind.equals("2")) {
                            tv_house.setText("土地");
                        } else {
                            tv_house.setText("房产+土地");
                        }
                        //房屋状态
                        HouseState1 = Integer.parseInt(jsonobj.getString("HouseState"));
                        Log.e("HouseState1", HouseState1 + "");
                        if (HouseState1 == 0) {
                            tv_Surety_state.setText("正常");
                        } else if (HouseState1 == 1) {
                            tv_Surety_state.setText("双拼");
                        } else {
                            tv_Surety_state.setText("打通");
                        }
                        //物业类型
                        BillKindSub = jsonobj.getString("BillKindSub");
                        Log.e("BillKindSub", BillKindSub);
                        // A JSON null reaches this code as the text "null" and is shown as an
                        // empty label; the same test repeats for most fields below.
                        if (BillKindSub.equals("null")) {
                            tv_residence.setText("");
                        } else {
                            tv_residence.setText(BillKindSub);
                        }
                        //报告类型（1为预估，其他为报告）
                        DataType = jsonobj.getString("DataType");
                        Log.e("DataType", DataType + "");
                        if (DataType.equals("1")) {
                            tv_Estimate_order.setText("预估");
                        } else {
                            tv_Estimate_order.setText("报告");
                        }
                        //委托公司
                        BranchId = jsonobj.getString("BranchId");
                        BranchName = jsonobj.getString("BranchName");
                        Log.e("BranchName", BranchName);
                        if (BranchName.equals("null")) {
                            tv_entrusting_company.setText("");
                        } else {
                            tv_entrusting_company.setText(BranchName);
                        }
                        //编号
                        BillNo = jsonobj.getString("BillNo");
                        //城市
                        CityId = jsonobj.getString("CityId");
                        CityNamejt = jsonobj.getString("CityName");
                        Log.e("CityName", CityNamejt);
                        if (CityNamejt.equals("null")) {
                            tv_city.setText("");
                        } else {
                            tv_city.setText(CityNamejt);
                        }

                        // HouseFileList is also a nested JSON string and is parsed separately from
                        // the outer object.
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
                            // TV_mapname becomes visible when at least one entry has a non-empty
                            // path; nothing in this listener hides it again.
                            if (url.length() > 0) {
                                TV_mapname.setVisibility(View.VISIBLE);
                            }
                            mapEntity.setFilePath(url);
                            listmap.add(mapEntity);
                        }


                        //实现RecyclerView的 网格布局
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(OrderDetailsEnterActivity.this, 2);
                        recycler.setLayoutManager(gridLayoutManager);
                        mapadapter = new MapAdapter(OrderDetailsEnterActivity.this, listmap);
                        recycler.setAdapter(mapadapter);
                        mapadapter.notifyDataSetChanged();

                        // nodeids stays text for uploadImg and the string comparisons, and NodeIde
                        // holds the int form for the "1 or less" tests; non-numeric text throws
                        // and ends the fill here.
                        nodeids = jsonobj.getString("NodeId");
                        NodeIde = Integer.parseInt(nodeids);
                        Log.e("当前流程节点id", nodeids);
                        nodenames = jsonobj.getString("NodeName");
                        Log.e("当前流程节点名称", nodenames);
                        // The submit button appears only after the node data has been read, so a
                        // failed parse above leaves it in its layout state.
                        btn_submit.setVisibility(View.VISIBLE);

                        //业务联系人
                        SalesMan = jsonobj.getString("SalesMan");
                        if (SalesMan.equals("null")) {
                            tv_contact_name.setText("");
                        } else {
                            tv_contact_name.setText(SalesMan);
                        }

                        CustomerId = jsonobj.getString("CustomerId");
                        // CustomerName is shown without the "null" test used for the other fields.
                        CustomerName = jsonobj.getString("CustomerName");
                        tv_Business_contacts.setText(CustomerName);
                        //担保公司
                        GuaranteeCorpId = jsonobj.getString("GuaranteeCorpId");
                        GuaranteeCorpName = jsonobj.getString("GuaranteeCorpName");
                        Log.e("担保公司", GuaranteeCorpName);
                        if (GuaranteeCorpName.equals("null")) {
                            tv_company_name.setText("");
                        } else {
                            tv_company_name.setText(GuaranteeCorpName);
                        }
                        //下单日期
                        BillDate = jsonobj.getString("BillDate");
                        // Keeps only the first eleven characters of the server's date text.
                        tv_order_data.setText(BillDate.substring(0, 11));
                        //项目名称
                        ProjectName = jsonobj.getString("ProjectName");
                        if (ProjectName.equals("null")) {
                            tv_Projectname.setText("");
                        } else {
                            tv_Projectname.setText(UiUtil.toUTF8(ProjectName));
                        }
                        //客户名称
                        ClientName = jsonobj.getString("ClientName");
                        Log.e("委托方", ClientName);
                        if (ClientName.equals("null")) {
                            tv_clientname.setText("");
                        } else {
                            tv_clientname.setText(UiUtil.toUTF8(ClientName));
                        }
                        //客户地址
                        ClientAddress = jsonobj.getString("ClientAddress");
                        Log.e("委托方", ClientAddress);
                        if (ClientAddress.equals("null")) {
                            tv_clientaddress.setText("");
                        } else {
                            tv_clientaddress.setText(UiUtil.toUTF8(ClientAddress));
                        }
                        //业务来源
                        VarietyCode = jsonobj.getString("VarietyCode");
                        VarietyName1 = jsonobj.getString("VarietyName");
                        Log.e("VarietyName1", VarietyName1);
                        if (VarietyName1.equals("null")) {
                            tv_Source_business.setText("");
                        } else {
                            tv_Source_business.setText(VarietyName1);
                        }
                        //银行联系人
                        BankContact = jsonobj.getString("BankContact");
                        if (BankContact.equals("null")) {
                            tv_back_name.setText("");
                        } else {
                            tv_back_name.setText(UiUtil.toUTF8(BankContact));
                        }
                        //银行电话
                        BankContactMobile = jsonobj.getString("BankContactMobile");
                        if (BankContactMobile.equals("null")) {
                            tv_backphone.setText("");
                        } else {
                            tv_backphone.setText(BankContactMobile);
                        }
                        //企业联系人
                        EntpContact = jsonobj.getString("EntpContact");
                        if (EntpContact.equals("null")) {
                            tv_countname.setText("");
                        } else {
                            tv_countname.setText(UiUtil.toUTF8(EntpContact));
                        }
                        //企业联系人电话
                        EntpContactMobile = jsonobj.getString("EntpContactMobile");
                        if (EntpContactMobile.equals("null")) {
                            tv_phone.setText("");
                        } else {
                            tv_phone.setText(EntpContactMobile);
                        }

                        //企业联系电话
                        EntpContactTel = jsonobj.getString("EntpContactTel");
                        Log.d("EntpContactTel: ", EntpContactTel);
                        if (EntpContactTel.equals("null")) {
                            // EntpContactTel is shown in tv_Surveyname, and BankContactTel below
                            // in tv_Surveyphone, despite the label names.
                            tv_Surveyname.setText("");
                        } else {
                            tv_Surveyname.setText(UiUtil.toUTF8(EntpContactTel));
                        }

                        //银行联系电话
                        BankContactTel = jsonobj.getString("BankContactTel");
                        Log.d("BankContactTel: ", BankContactTel);
                        if (BankContactTel.equals("null")) {
                            tv_Surveyphone.setText("");
                        } else {
                            tv_Surveyphone.setText(BankContactTel);
                        }
                        //反馈人
                        FeedbackPeople = jsonobj.getString("FeedbackPeople");
                        if (FeedbackPeople.equals("null")) {
                            tv_feedback.setText("");
                        } else {
                            tv_feedback.setText(UiUtil.toUTF8(FeedbackPeople));
                        }
                        //项目详情备注
                        Remark = jsonobj.getString("Remark");
                        Log.e("Remark", Remark);
                        if (Remark.equals("null")) {
                            tv_xqNotes.setText("");

                        } else {
                            tv_xqNotes.setText(Remark);

                        }
                        //意见反馈
                        String DealRemark = jsonobj.getString("DealRemark");
                        Log.e("反馈意见", DealRemark);
                        //按分公司id和节点id决定是否显示处理意见
                        if (BranchId.equals("10106")) {
                            if (nodeids.equals("1") || nodeids.equals("5") || nodeids.equals("10")) {
                                Log.e("nodeid", "" + nodeids);
                                line1_opshow.setVisibility(View.VISIBLE);
                                if(DealRemark.equals("null")){
                                    tv_opinion.setText("");
                                }else{
                                    tv_opinion.setText(DealRemark);
                                }

                            } else {
                                line1_opshow.setVisibility(View.GONE);
                            }
                        }

                        //估值目的
                        purpose = jsonobj.getString("Purpose");
                        Log.e("Purpose", purpose);
                        if (purpose.equals("null")) {
                            tv_assess.setText("");
                        } else {
                            tv_assess.setText(purpose);
                        }

                        purposesub = jsonobj.getString("PurposeSub");
                        Log.e("PurposeC", purposesub);
                        if (purposesub.equals("null")) {
                            tv_goal.setText("");
                        } else {
                            tv_goal.setText(purposesub);
                        }


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {
                // On a network error the loading dialog closes and a toast is the only feedback;
                // no field is changed.
                loddialog.close();
                UiUtil.toast(OrderDetailsEnterActivity.this, R.string.net_error);
            }
        });

        // Only queues the request; onCreate continues and the views fill later when the listener
        // runs.
        VolleyUtil.getInstance(this).addToRequestQueue(jsonRequest);
    }

    /**
     * Dialog whose content is the inflated dialog layout, set once in the constructor. Its three
     * setContentView overrides do nothing, so later calls cannot replace that view, and the
     * activity reaches the widgets through findViewById on the dialog.
     */
    class CustomDialog extends Dialog {
        private TextView title;
        private TextView et_current;
        private TextView et_next;
        private Spinner sp_Surety_state;

        private Button positiveButton;
        private Button negativeButton;

        public CustomDialog(Context context) {
            super(context);
            setCustomDialog();
        }


        /**
         * Besides its own fields, this writes the activity's checkbox_assign and linear_spik,
         * which dialog() then looks up again from the same dialog.
         */
        private void setCustomDialog() {
            View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog, null);
            title = (TextView) mView.findViewById(R.id.title);
            et_current = (TextView) mView.findViewById(R.id.et_current);
            et_next = (TextView) mView.findViewById(R.id.et_next);
            sp_Surety_state = (Spinner) mView.findViewById(R.id.sp_Surety_state);
            positiveButton = (Button) mView.findViewById(R.id.positiveButton);
            negativeButton = (Button) mView.findViewById(R.id.negativeButton);
            checkbox_assign = (CheckBox) mView.findViewById(R.id.checkbox_assign);
            linear_spik = (LinearLayout) mView.findViewById(R.id.linear_spik);
            // Calls the superclass directly because this class's own setContentView overrides are
            // empty.
            super.setContentView(mView);
        }

        /**
         * Empty: a layout id passed here is ignored and the inflated view stays.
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
         * @param listener
         */
        public void setOnPositiveListener(View.OnClickListener listener) {
            // positiveButton is bound in the constructor, so a listener can be set as soon as the
            // dialog exists.
            positiveButton.setOnClickListener(listener);
        }

        /**
         * 取消键监听器
         *
         * @param listener
         */
        public void setOnNegativeListener(View.OnClickListener listener) {
            negativeButton.setOnClickListener(listener);
        }
    }

    //代码弹窗
    private void dialog() {
        // Each call builds a new dialog and points editText, editText1, spinner_hander,
        // et_opinion, checkbox_assign and the two rows at its views. The workflow responses and
        // the confirm handler then write into and read from whichever dialog was opened last.
        dialog = new CustomDialog(OrderDetailsEnterActivity.this);
        // Not cancelable, so the back key does not close it; only the two buttons dismiss it.
        dialog.setCancelable(false);
        editText = (TextView) dialog.findViewById(R.id.et_current);
        linear_opinion = (LinearLayout) dialog.findViewById(R.id.linear_opinion);
        et_opinion = (EditText) dialog.findViewById(R.id.et_opinion);
        editText1 = (TextView) dialog.findViewById(R.id.et_next);
        spinner_hander = (Spinner) dialog.findViewById(R.id.sp_hander);
        checkbox_assign = (CheckBox) dialog.findViewById(R.id.checkbox_assign);
        linear_spik = (LinearLayout) dialog.findViewById(R.id.linear_spik);

        //按分公司和节点决定是否显示转派
        String branchid = UiUtil.getInformation(OrderDetailsEnterActivity.this, Setting.BRANCHID);
        // branchid is the user's stored branch from UiUtil.getInformation. For this literal the
        // transfer row shows only at node 1 or below, and for other branches the row keeps its
        // layout visibility.
        if (branchid.equals("10103")) {
            if (NodeIde<=1) {
                Log.e("cesNodeIde", "" + NodeIde);
                linear_spik.setVisibility(View.VISIBLE);
            } else {
                linear_spik.setVisibility(View.GONE);
            }
        }
        // nodeids is compared as text, so only these exact strings show the opinion row; onClick
        // can still change linear_spik afterwards but does not touch this row.
        if (branchid.equals("10106")) {
            if (nodeids.equals("5") || nodeids.equals("10") || nodeids.equals("15")) {
                Log.e("nodeid", "" + nodeids);
                linear_opinion.setVisibility(View.VISIBLE);

            } else {
                linear_opinion.setVisibility(View.GONE);
            }
        }
        //确定按钮监听
        dialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes on only when buttonUtils.isFastClick returns true; otherwise the tap is
                // dropped and the dialog stays open.
                if (buttonUtils.isFastClick()) {
                    // The opinion text is read even when linear_opinion is hidden, and whatever
                    // the field holds is sent.
                    String opinion = et_opinion.getText().toString().trim();
                    Log.d("处理意见", opinion);
                    //上传下一节点id数据
                    progressdialog = new ProgressDialog(OrderDetailsEnterActivity.this);
                    progressdialog.setMessage("正在提交中...");
                    // The user can cancel the progress dialog; mHandler still calls dismiss on it
                    // when the result arrives.
                    progressdialog.setCancelable(true);
                    progressdialog.show();//弹出进度条
                    // uploadImg returns as soon as the call is queued, so the dialog closes while
                    // the request is still in flight.
                    uploadImg(opinion);
                    dialog.dismiss();
                }
            }
        });
        //取消按钮监听
        dialog.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling sends nothing; NextNodeId and the selection fields keep the last
                // workflow response and pick.
                dialog.dismiss();
            }
        });
        dialog.show();

    }

/**
 * 请求流程接口checkbox_assign
 */
private void loginRequest(String spintype) {
    // Asks Order/GetWfNodeData for the current node, the next node and the users who can take it,
    // with the given SkipType. It reads serialid, BranchId, DataType and BusinessType set by
    // loadData and writes into the dialog's views, so loadData and dialog() must both have run. On
    // status "0" the decoded text is toasted and the spinner keeps its old adapter.
    final String jobnumber = UiUtil.getInformation(OrderDetailsEnterActivity.this, Setting.JOBNUMBER);
    final HashMap<String, String> params = new HashMap<String, String>();
    params.put("UserName", jobnumber);
    params.put("Id", serialid);
    params.put("BranchId", BranchId);
    params.put("DataType", DataType);
    Log.e("提交的DataType", DataType);
    params.put("BusinessType", BusinessType);
    Log.e("提交的BusinessType1", BusinessType);
    params.put("SkipType", spintype);
    Log.e("lwsfy111", spintype);
    String url = VolleyUtil.getAbsoluteUrl("Order/GetWfNodeData");
    final MyJsonObjectRequest updateJsonRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url,
            params, new Response.Listener<JSONObject>() {
        @Override
        public void onResponse(JSONObject response) {
            try {
                final String status = response.getString("status");
                if (status.equals("0")) {
                    String str = URLDecoder.decode(response.getString("data"), "UTF-8");
                    Toast.makeText(getApplicationContext(), str, Toast.LENGTH_LONG).show();
                } else {
                    JSONObject jsonobj = new JSONObject(response.getString("data"));
                    // getString throws JSONException when a key is missing, so WorkflowCode,
                    // NextNodeAcross and DealUserName must be present even though their values are
                    // dropped; a missing key skips everything after it.
                    jsonobj.getString("WorkflowCode");
                    CurrentNodeId = jsonobj.getString("CurrentNodeId");
                    CurrentNodeName = jsonobj.getString("CurrentNodeName");
                    NextNodeId = jsonobj.getString("NextNodeId");
                    NextNodeName = jsonobj.getString("NextNodeName");
                    jsonobj.getString("NextNodeAcross");
                    jsonobj.getString("DealUserName");
                    // Writes into et_current and et_next of the latest dialog.
                    editText.setText(UiUtil.toUTF8(CurrentNodeName));
                    editText1.setText(UiUtil.toUTF8(NextNodeName));
                    String UserList = jsonobj.getString("UserList");
                    JSONArray jsonArray = new JSONArray(UserList);
                    // The arrays are sized to UserList's length. An empty list gives empty arrays
                    // and an empty spinner, and the selection fields keep their earlier values.
                    WorkflowNodeId = new String[jsonArray.length()];
                    UserName = new String[jsonArray.length()];
                    UserId = new String[jsonArray.length()];
                    RealName = new String[jsonArray.length()];
                    NodeId = new String[jsonArray.length()];
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonobj1 = (JSONObject) jsonArray.get(i);
                        // The one-argument URLDecoder.decode turns %xx escapes and '+' into
                        // characters using the platform's default charset.
                        WorkflowNodeId[i] = URLDecoder.decode(jsonobj1.getString("WorkflowNodeId"));
                        UserName[i] = URLDecoder.decode(jsonobj1.getString("UserName"));
                        UserId[i] = URLDecoder.decode(jsonobj1.getString("UserId"));
                        RealName[i] = URLDecoder.decode(jsonobj1.getString("RealName"));
                        NodeId[i] = URLDecoder.decode(jsonobj1.getString("NodeId"));
                    }

                    //添加Item到适配器中
                    handler_adapt = new ArrayAdapter<String>(OrderDetailsEnterActivity.this,
                            android.R.layout.simple_spinner_item, RealName);
                    //设置下拉列表样式
                    handler_adapt
                            .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    //绑定适配器
                    spinner_hander.setAdapter(handler_adapt);
                    // With a non-empty list, the spinner selects position 0 once laid out and
                    // fires this listener, so the selection fields take the first user unless the
                    // user picks another.
                    spinner_hander.setOnItemSelectedListener(new SpinnerSelectedListener10());

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }, new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // A network error only shows a toast; the dialog stays open with its earlier labels
            // and list.
            UiUtil.toast(OrderDetailsEnterActivity.this,
                    R.string.net_error);

        }
    });
    // Responses can arrive in any order; if the checkbox fires several requests, the last one
    // answered decides the labels and list.
    VolleyUtil.getInstance(OrderDetailsEnterActivity.this).addToRequestQueue(updateJsonRequest);

}

    /**
     * 请求流程接口退回按钮数据
     */
    private void loginRequestback(String spintype) {
        // Same request and response handling as loginRequest, against Order/GetWfNodeBack for the
        // back action. It fills the same fields and dialog views, so uploadImg sends whatever
        // response arrived last.
        final String jobnumber = UiUtil.getInformation(OrderDetailsEnterActivity.this, Setting.JOBNUMBER);
        Map<String, String> params = new HashMap<String, String>();
        params.put("UserName", jobnumber);
        params.put("Id", serialid);
        params.put("BranchId", BranchId);
        params.put("DataType", DataType);
        params.put("BusinessType", BusinessType);
        Log.e("提交的BusinessType1", BusinessType);
        params.put("SkipType", spintype);
        Log.e("lwsfy111", spintype);
        // Same parameters as loginRequest, so the server gets the order the same way for both
        // directions.
        String url = VolleyUtil.getAbsoluteUrl("Order/GetWfNodeBack");
        MyJsonObjectRequest updateJsonRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url,
                params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    final String status = response.getString("status");

                    if (status.equals("0")) {
                        String str = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), str, Toast.LENGTH_LONG).show();
                    } else {
                        JSONObject jsonobj = new JSONObject(response.getString("data"));
                        jsonobj.getString("WorkflowCode");
                        CurrentNodeId = jsonobj.getString("CurrentNodeId");
                        CurrentNodeName = jsonobj.getString("CurrentNodeName");
                        NextNodeId = jsonobj.getString("NextNodeId");
                        NextNodeName = jsonobj.getString("NextNodeName");
                        jsonobj.getString("NextNodeAcross");
                        jsonobj.getString("DealUserName");
                        // Writes into the dialog opened by the back button, which onClick creates
                        // just before this request.
                        editText.setText(UiUtil.toUTF8(CurrentNodeName));
                        editText1.setText(UiUtil.toUTF8(NextNodeName));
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


                        //添加Item到适配器中
                        handler_adapt = new ArrayAdapter<String>(OrderDetailsEnterActivity.this,
                                android.R.layout.simple_spinner_item, RealName);
                        //设置下拉列表样式
                        handler_adapt
                                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //绑定适配器
                        spinner_hander.setAdapter(handler_adapt);
                        // Selecting from this list fills the same selection fields as the submit
                        // path.
                        spinner_hander.setOnItemSelectedListener(new SpinnerSelectedListener10());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                UiUtil.toast(OrderDetailsEnterActivity.this,
                        R.string.net_error);

            }
        });
        VolleyUtil.getInstance(OrderDetailsEnterActivity.this).addToRequestQueue(updateJsonRequest);
    }

    @Override
    public void onClick(View v) {
        // Both buttons open a new dialog first and then fetch workflow data into it, so the dialog
        // shows its default labels until a response arrives.
        switch (v.getId()) {
            case R.id.btn_submit:
                // type 1 makes uploadImg send ActionType "1".
                type = 1;
                // Must come before xft and loginRequest, because both use views that dialog()
                // binds.
                dialog();
                // BranchName is the order's branch name compared with a literal. This runs after
                // dialog(), so for a match it overrides the row visibility that dialog() set from
                // the stored branch id.
                if (BranchName.equals("北京分公司")) {
                    if (NodeIde<=1) {
                        Log.e("cesNodeIde", "" + NodeIde);
                        linear_spik.setVisibility(View.VISIBLE);
                    }else{
                        linear_spik.setVisibility(View.GONE);
                    }
                }
                // The checkbox listener is attached only on the submit path; in the back dialog,
                // toggling it fires no request.
                xft();
                // Reset to "0" on every press, even if a previous dialog left it at "1".
                spintype = "0";
                loginRequest(spintype);
                break;
            case R.id.but_back:
                // type 3 makes uploadImg send ActionType "3".
                type = 3;
                dialog();
                //退回监听
                if (BranchName.equals("北京分公司")) {
                    // On the back path a matching branch name shows the transfer row at any node,
                    // unlike the submit path.
                    linear_spik.setVisibility(View.VISIBLE);
                } else {
                    linear_spik.setVisibility(View.GONE);
                }
                spintype = "0";
                // Uses the back endpoint with SkipType "0"; the back path has no handler that
                // changes it.
                loginRequestback(spintype);
                break;
            default:
                break;
        }
    }

    //checkbox操作
    private void xft() {
        // Each toggle stores the new SkipType and asks Order/GetWfNodeData again, which replaces
        // the node labels and handler list in the open dialog. For example, checking sends
        // SkipType "1" and unchecking sends "0".
        checkbox_assign.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkbox_assign.isChecked()) {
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
     * recycleview适配器
     */
    class HouseAdapter extends RecyclerView.Adapter<HouseAdapter.ViewHolder> {
        /**
         * Same list instance as the activity's lists; loadData clears and refills it before
         * building a new adapter, so getItemCount follows its current size.
         */
        private ArrayList<HousesEntity> lists;
        private Context mContext;

        public HouseAdapter(ArrayList<HousesEntity> lists, Context mContext) {
            this.lists = lists;
            this.mContext = mContext;
        }

        /**
         * onCreateViewHolder方法。绑定ViewHolder里面的布局
         **/
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_orderdetailsmenu, parent, false);
            return new HouseAdapter.ViewHolder(view);
        }

        /**
         * 绑定数据的方法。
         **/
        @Override
        public void onBindViewHolder(HouseAdapter.ViewHolder holder, final int position) {
            HouseAdapter.ViewHolder viewHolder = (HouseAdapter.ViewHolder) holder;
            HousesEntity out_info = lists.get(position);
            // A null entry skips every setText, so a recycled holder would keep the text of the
            // item it last showed.
            if (out_info != null) {
                //楼盘名称
                String Estatename = out_info.getEstateName();
                // A text value of "null" is shown as an empty label, the same test loadData uses.
                if (Estatename.equals("null")) {
                    viewHolder.tv_tenement_name.setText("");
                } else {
                    viewHolder.tv_tenement_name.setText(Estatename);
                }
                //户号
                String roomNo = out_info.getRoomNo();
                if (roomNo.equals("null")) {
                    viewHolder.tv_Room_number.setText("");
                } else {
                    viewHolder.tv_Room_number.setText(roomNo);
                }
                //楼号
                String BuildingNo = out_info.getBuildingNo();
                if (BuildingNo.equals("null")) {
                    viewHolder.tv_Building_number.setText("");
                } else {
                    viewHolder.tv_Building_number.setText(BuildingNo);
                }
                //gfa
                String gfa = out_info.getGfa();
                Log.e("GFA", gfa);
                if (gfa.equals("null")) {
                    viewHolder.tv_gaf.setText("");
                } else {
                    viewHolder.tv_gaf.setText(gfa);
                }
                //行政区
                String xzq = out_info.getDistrictName();
                if (xzq.equals("null")) {
                    viewHolder.tv_xzq1.setText("");
                } else {
                    viewHolder.tv_xzq1.setText(xzq);
                }
                //单价和总价
                String evaluateUnitPrice = out_info.getEvaluateUnitPrice();
                String evaluateTotalSum = out_info.getEvaluateTotalSum();

                Log.e("evaluateUnitPrice", evaluateUnitPrice + evaluateTotalSum);
                // For example, a unit price "0" and a total "350" show as "0", six tabs, "总值:",
                // two tabs, then "350".
                viewHolder.tv_unitprice.setText(evaluateUnitPrice + "\t\t\t\t\t\t" + "总值:" + "\t\t" + evaluateTotalSum);


            }
        }

        @Override
        public int getItemCount() {
            // Follows the shared list, which loadData refills before it notifies.
            return lists.size();
        }

        /**
         * 绑定layout里面的布局
         **/
        public class ViewHolder extends RecyclerView.ViewHolder {
            public View mView;
            private TextView tv_tenement_name, tv_Building_number, tv_Room_number, tv_unitprice, tv_xzq1, tv_gaf;

            /**
             * Looks up the six labels of item_orderdetailsmenu once per holder, so binding does no
             * lookups.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                mView = itemView;
                //楼盘名称
                tv_tenement_name = (TextView) itemView.findViewById(R.id.tv_tenement_name);
                //楼号
                tv_Building_number = (TextView) itemView.findViewById(R.id.tv_Building_number);
                //户号
                tv_Room_number = (TextView) itemView.findViewById(R.id.tv_Room_number);
                //行政区
                tv_xzq1 = (TextView) itemView.findViewById(R.id.tv_xzq1);
                //gaf
                tv_gaf = (TextView) itemView.findViewById(R.id.tv_gaf);
                //单价和总值
                tv_unitprice = (TextView) itemView.findViewById(R.id.tv_unitprice);

            }
        }
    }

    //处理人下拉框选择监听
    class SpinnerSelectedListener10 implements android.widget.AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> view, View arg1,
                                   int arg2, long arg3) {
            // arg2 is the chosen position; it indexes all five parallel arrays, which were built
            // together with the adapter's RealName list, so one position describes one user.
            realname_hander = RealName[arg2];
            workfiownodeid = WorkflowNodeId[arg2];
            username = UserName[arg2];
            userid = UserId[arg2];
            nodeid = NodeId[arg2];
        }

        /**
         * When nothing is selected, the selection fields keep their previous values.
         */
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }


    /**
     * okhttp提交流程处理结果
     */
    private void uploadImg(String opinion) {
        // Sends the decision as a multipart form to Order/DoOrderNOCheck with OkHttp instead of
        // Volley. Id is the intent's id, UserName and RealName come from stored settings, and the
        // next node and handler come from the last workflow response and spinner pick. The current
        // node comes from the detail response. The method returns right after enqueueing.
        String url1 = VolleyUtil.getAbsoluteUrl("Order/DoOrderNOCheck");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        String jobnumber = UiUtil.getInformation(OrderDetailsEnterActivity.this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(OrderDetailsEnterActivity.this, Setting.RealName);
        // Uses the intent's id, not serialid, which the workflow requests send.
        builder.addFormDataPart("Id", id);
        builder.addFormDataPart("UserName", jobnumber);
        builder.addFormDataPart("RealName", realname);
        builder.addFormDataPart("DataType", DataType);
        Log.e("提交的DataType", DataType);
        builder.addFormDataPart("BranchId", BranchId);
        builder.addFormDataPart("BranchName", BranchName);
        builder.addFormDataPart("BusinessType", BusinessType);
        Log.e("提交的BusinessType2", BusinessType);
        builder.addFormDataPart("NextNodeName", NextNodeName);
        builder.addFormDataPart("NextNodeId", NextNodeId);
        // Only the back button sets type to 3; every other path sends ActionType "1".
        if (type == 3) {
            builder.addFormDataPart("ActionType", "3");
        } else {
            builder.addFormDataPart("ActionType", "1");
        }

        builder.addFormDataPart("DealOpinion", opinion);
        // nodeids and nodenames come from Order/Detail, not from the workflow response's
        // CurrentNodeId.
        builder.addFormDataPart("CurrentNodeId", nodeids);
        Log.e("提交的CurrentNodeId", nodeids);
        builder.addFormDataPart("CurrentNodeName", nodenames);
        Log.e("提交的CurrentNodeName", nodenames);
        // Filled by the spinner; if no user was ever selected these are still "".
        builder.addFormDataPart("NextDealUserName", username);
        builder.addFormDataPart("NextDealRealName", realname_hander);
        // spintype as last set by the button press or the checkbox.
        builder.addFormDataPart("SkipType", spintype);
        MultipartBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url(url1)
                .post(requestBody)
                .build();
        // A new client is built for each call, with 60-second connect, write and read limits; a
        // stalled server reaches onFailure once the matching limit runs out.
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        OkHttpClient okHttpClient = httpBuilder
                //设置超时
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();

        // This callback runs on an OkHttp worker thread, so results go to mHandler instead of
        // touching views here. Message 1 means status "1", message 2 means any other status, and
        // message 3 means a network failure or an unreadable response.
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = new Message();
                message.what = 3;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // Reads the whole body as one string on OkHttp's worker thread.
                String response1 = response.body().string();
                Log.e("服务器返回数据格式", response1);
                try {
                    //创建一个jsonObject对象，转化成json对象
                    JSONObject jsonObject = new JSONObject(response1);
                    // status and data are stored before the message is sent, so case 2 in mHandler
                    // toasts this response's data.
                    status = jsonObject.getString("status");
                    data = jsonObject.getString("data");

                    Log.e("服务器返回 satus", status + "");
                    Log.e("服务器返回 data", data + "");
                    // Only the exact text "1" counts as success; "0" or any other status goes to
                    // case 2.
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
                    Message message = new Message();
                    message.what = 3;
                    mHandler.sendMessage(message);
                }

            }
        });
    }
}
