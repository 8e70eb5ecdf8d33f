/*
 * Shows one price-adjustment audit record and lets the user pass it forward or send it back
 * through a workflow. onCreate reads the id and OrderId extras and binds the views. loadData then
 * posts the id to fetch the project text, the audit status that sets the spinner order, and the
 * detail rows shown in the RecyclerView. Each button first calls Submitjiao, which asks the server
 * for the current and next workflow node and the candidate handlers, and then calls dialog, which
 * opens the confirm dialog that those results fill. Confirming copies the rows into four parallel
 * lists, and DoFinished posts them joined by commas, together with the node, handler and audit
 * values kept in this activity's fields.
 */
package com.zallenix.szgcams.activity.function;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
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
import com.zallenix.szgcams.adapter.PricingdetailsAdapter;
import com.zallenix.szgcams.entity.PricingEntity;
import com.zallenix.szgcams.ui.EaseTitleBar;
import com.zallenix.szgcams.utils.FullyLinearLayoutManager;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/***
 * 调价审核详情
 * **/
public class PricingdetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Audit result choice; its labels come from variety1 and its listener writes AuditStatus.
     */
    private Spinner sp_state;
    private TextView tv_proposer;
    private TextView tv_application_time;
    private TextView tv_Project_name;
    private TextView tv_duereasons;
    private EditText et_auditopinion;

    private RecyclerView recyclerView;
    private Button but_submit, but_back;

    /**
     * Recreated over list_pricing after every successful load.
     */
    private PricingdetailsAdapter foradapter;
    ArrayAdapter<String> state_adapter;

    private String id; //调价编码
    private String OrderId;    //订单编码
    /**
     * Detail rows from the last loadData, kept in display order; cleared and refilled on each load
     * and read again when the confirm dialog is accepted.
     */
    private ArrayList<PricingEntity> list_pricing;

    /**
     * Holds the two result labels in an order picked from the loaded AuditStatus, so index 0 is
     * the label the spinner shows first.
     */
    String[] variety1;   //调价状态数组
    /**
     * Sent as AuditStatus by DoFinished; first loaded from the server, then overwritten by the
     * spinner listener with 1 or 2.
     */
    String AuditStatus = "";
    String kind;    //调价状态
    /**
     * Set to 1 by the submit button and 2 by the back button just before the node lookup and the
     * dialog start.
     */
    private int tag = 0;
    String realname_hander; //下一环节处理人
    /**
     * These four lists are parallel: index i in each belongs to the same row of list_pricing, and
     * they are rebuilt each time the dialog is confirmed.
     */
    private ArrayList<String> detailIds = new ArrayList<>();
    private ArrayList<String> estateNames = new ArrayList<>();
    private ArrayList<String> evaluateUnitPrices = new ArrayList<>();
    private ArrayList<String> adjustPrices = new ArrayList<>();
    ProgressDialog progressdialog = null;
    String ProjectName = "";
    String AdjustReason = "";
    String AuditRemark = "";
    /**
     * Node ids and names from the latest Submitjiao response; DoFinished sends them as they stand,
     * so before that response arrives they hold null or the values of an earlier lookup.
     */
    String CurrentNodeId,CurrentNodeName,NextNodeId,NextNodeName;
    /**
     * Rebuilt on every button click; editText, editText1 and spinner_hander point into the newest
     * instance and are filled by the Submitjiao response.
     */
    private CustomDialog dialog1;
    private TextView editText;
    private TextView editText1;
    private Spinner spinner_hander;
    ArrayAdapter<String> handler_adapt;
    /**
     * Parallel arrays built from UserList and indexed by spinner_hander position; only RealNamesp
     * and UserNamesp are read after loading.
     */
    String[] RealNamesp;
    String[] UserNamesp;
    String[] WorkflowNode;
    String[] NodeIdid;
    String[] UserIdid;
    String datas,username_hander;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_pricingdetails);
        Intent mIntent = getIntent();
        // id selects the record that is loaded and later updated; OrderId is only sent back by
        // DoFinished.
        id = mIntent.getStringExtra("id");
        OrderId = mIntent.getStringExtra("OrderId");
        // Views must be bound before the title bar is set up and before loadData, because its
        // callback writes into them.
        initView();
        // Stays visible until the success or error callback of loadData closes it.
        loddialog.show();
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
        // With an empty id no request is made and the fields keep their layout defaults.
        if (!"".equals(id)) {
            loadData(id);
        }

    }

    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("调价审核详情");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        // The back arrow just finishes without calling setResult, so a caller waiting for a result
        // receives RESULT_CANCELED.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        list_pricing = new ArrayList<>();
        titleBar = findViewById(R.id.title_bar);
        sp_state = findViewById(R.id.sp_state);
        tv_proposer = findViewById(R.id.tv_proposer);
        tv_application_time = findViewById(R.id.tv_application_time);
        tv_Project_name = findViewById(R.id.tv_Project_name);
        tv_duereasons = findViewById(R.id.tv_duereasons);
        et_auditopinion = findViewById(R.id.et_auditopinion);
        recyclerView = findViewById(R.id.price_recycler);

        but_submit = findViewById(R.id.but_submit);
        but_back = findViewById(R.id.but_back);
        but_submit.setOnClickListener(this);
        but_back.setOnClickListener(this);
        // The proposer shown is read through UiUtil.getInformation with Setting.RealName, not
        // taken from the loaded record.
        String realname = UiUtil.getInformation(this,
                Setting.RealName);
        Log.d("申请人姓名", realname);
        tv_proposer.setText(realname);

    }

    //审核状态数据填充
    private void houseType() {
        // Called only after loadData has set variety1, because both the adapter and the listener
        // read that array.
        state_adapter = new ArrayAdapter<String>(this, android.R
                .layout.simple_spinner_item, variety1);
        state_adapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_state.setAdapter(state_adapter);
        // The value kept follows the label text: "审核通过" gives AuditStatus "1" and "审核不通过"
        // gives "2", whichever array is in use.
        sp_state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //选择项改变
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long arg3) {
                // Spinner also reports its initial selection once laid out. So position 0 replaces
                // the AuditStatus loaded from the server with the value of its own label.
                kind = variety1[position];
                AuditStatus = "审核通过".equals(kind) ? "1" : "2";
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                //无改变
            }
        });
    }


    /**
     * 调价审核详情
     **/
    private void loadData(String id) {
        HashMap<String, String> mMap = new HashMap<>();
        // The id is passed through Base64Utils.encryptBASE64 before posting; Submitjiao and
        // DoFinished send the raw id instead.
        String encodedId = Base64Utils.encryptBASE64(id);
        mMap.put("id", encodedId);
        Log.d("OrderForecastid", encodedId);

        String url = VolleyUtil.getAbsoluteUrl("OrderPrice/DetailPrice");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            // The loading dialog is closed before parsing, so a parse failure
                            // still leaves the screen usable.
                            loddialog.close();
                            // A status of 0 means data holds a URL-encoded error message; any
                            // other status is treated as success, with data holding a JSON object
                            // as text.
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG)
                                        .show();
                            } else {
                                JSONObject jsonobj = new JSONObject(response.getString("data"));
                                Log.d("调价申请json", jsonobj.toString());
                                ProjectName = jsonobj.getString("ProjectName");
                                // org.json returns a JSON null from getString as the text null,
                                // hence these string comparisons; a missing project name falls
                                // back to blank while the other text fields fall back to 无.
                                if (ProjectName.equals("null")) {
                                    tv_Project_name.setText("");
                                } else {
                                    tv_Project_name.setText(ProjectName);
                                }
                                String AdjustTime = jsonobj.getString("AdjustTime");
                                if (AdjustTime.equals("null")) {
                                    tv_application_time.setText("无");
                                } else {
                                    tv_application_time.setText(AdjustTime);
                                }
                                AdjustReason = jsonobj.getString("AdjustReason");
                                if (AdjustReason.equals("null")) {
                                    tv_duereasons.setText("无");
                                } else {
                                    tv_duereasons.setText(AdjustReason);
                                }

                                // The loaded remark goes into the editable opinion box, and
                                // DoFinished sends whatever that box holds at submit time.
                                AuditRemark = jsonobj.getString("AuditRemark");
                                if (AuditRemark.equals("null")) {
                                    et_auditopinion.setText("无");
                                } else {
                                    et_auditopinion.setText(AuditRemark);
                                }
                                AuditStatus = jsonobj.getString("AuditStatus");
                                Log.e("AuditStatus", AuditStatus);
                                // Example: AuditStatus 2 puts 审核不通过 first, so the spinner opens on
                                // the not-approved label; 1 or any other value opens on 审核通过.
                                if (AuditStatus.equals("2")){
                                    variety1 = new String[]{"审核不通过", "审核通过"};
                                }else {
                                    variety1 = new String[]{"审核通过", "审核不通过"};
                                }
                                houseType();
                                state_adapter.notifyDataSetChanged();

                                String DetailList = jsonobj.getString("DetailList");
                                // Clearing keeps the same list instance, which the adapter created
                                // below also holds.
                                if (list_pricing != null) {
                                    list_pricing.clear();
                                }
                                // Each DetailList item becomes one PricingEntity; OriginalPrice is
                                // stored as the evaluate unit price, and every field is
                                // URL-decoded as UTF-8.
                                JSONArray jsonArray1 = new JSONArray(DetailList);
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    JSONObject jo = (JSONObject) jsonArray1.get(i);
                                    PricingEntity pricingEntity = new PricingEntity();
                                    pricingEntity.setDetailId(URLDecoder.decode(jo.getString("DetailId"), "UTF-8"));
                                    pricingEntity.setEstateName(URLDecoder.decode(jo.getString("EstateName"), "UTF-8"));
                                    pricingEntity.setEvaluateUnitPrice(URLDecoder.decode(jo.getString("OriginalPrice"), "UTF-8"));
                                    pricingEntity.setAdjustPrice(URLDecoder.decode(jo.getString("AdjustPrice"), "UTF-8"));
                                    list_pricing.add(pricingEntity);
                                }
                                FullyLinearLayoutManager manager = new FullyLinearLayoutManager(PricingdetailsActivity.this);
                                recyclerView.setLayoutManager(manager);
                                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                                foradapter = new PricingdetailsAdapter(PricingdetailsActivity.this, list_pricing);
                                recyclerView.setAdapter(foradapter);
                                foradapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            // A missing key or bad JSON ends parsing here with only a stack trace,
                            // and views set before the failure keep their values.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The loading dialog is closed on network failure too, so it does not stay up
                // after either a response or an error.
                loddialog.close();
                UiUtil.toast(PricingdetailsActivity.this, R.string.net_error);
            }
        }
        );
        // Volley runs both callbacks on the main thread, which is why they can touch views
        // directly.
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    @Override
    public void onClick(View v) {
        // Both buttons follow the same two steps with a different tag: the node lookup is queued
        // first, and then the dialog is built right away.
        switch (v.getId()) {
            case R.id.but_back:
                tag = 2;
                // Volley delivers the response on the main thread after this handler returns, so
                // dialog has already assigned editText, editText1 and spinner_hander by the time
                // the response fills them.
                Submitjiao(tag);
                dialog(tag);
                break;
            case R.id.but_submit:
                tag = 1;
                Submitjiao(tag);
                dialog(tag);
                break;
        }

    }

    /**
     * tag 1 asks OrderPrice/GetWfNodeData for the forward step and tag 2 asks
     * OrderPrice/GetWfNodeBack for the return step; any other tag leaves the url empty.
     */
    private void Submitjiao(int tag) {   //下一环节
        String branchid = UiUtil.getInformation(this,
                Setting.BRANCHID);
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("Id", id);
        mMap.put("BranchId", branchid);
        String url = "";
        if (tag == 1) {
            url = VolleyUtil.getAbsoluteUrl("OrderPrice/GetWfNodeData");
        } else if (tag == 2) {
            url = VolleyUtil.getAbsoluteUrl("OrderPrice/GetWfNodeBack");
        }
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            // Status 0 shows the decoded server message and leaves the dialog open
                            // with its node fields empty.
                            if (response.getString("status").equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                JSONObject jsonobj = new JSONObject(response.getString("data"));
                                String WorkflowCode = jsonobj.getString("WorkflowCode");
                                CurrentNodeId = jsonobj.getString("CurrentNodeId");
                                CurrentNodeName = jsonobj.getString("CurrentNodeName");
                                NextNodeId = jsonobj.getString("NextNodeId");
                                NextNodeName = jsonobj.getString("NextNodeName");
                                String NextNodeAcross = jsonobj.getString("NextNodeAcross");
                                String DealUserName = jsonobj.getString("DealUserName");
                                // Node names pass through UiUtil.toUTF8 only for display, while
                                // the raw values stay in the fields that DoFinished sends.
                                editText.setText(UiUtil.toUTF8(CurrentNodeName));
                                editText1.setText(UiUtil.toUTF8(NextNodeName));

                                String UserList = jsonobj.getString("UserList");
                                JSONArray jsonArray1 = new JSONArray(UserList);
                                // All five arrays are sized to the user list, so the same index
                                // picks the same user in each.
                                RealNamesp = new String[jsonArray1.length()];
                                UserNamesp = new String[jsonArray1.length()];
                                WorkflowNode = new String[jsonArray1.length()];
                                UserIdid = new String[jsonArray1.length()];
                                NodeIdid = new String[jsonArray1.length()];
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    JSONObject jo = jsonArray1.getJSONObject(i);
                                    // These names use the one-argument URLDecoder.decode, which
                                    // decodes with the platform default charset instead of an
                                    // explicit UTF-8.
                                    RealNamesp[i] = URLDecoder.decode(jo.getString("RealName"));
                                    UserNamesp[i] = URLDecoder.decode(jo.getString("UserName"));
                                    WorkflowNode[i] = jo.getString("WorkflowNodeId");
                                    UserIdid[i] = jo.getString("UserId");
                                    NodeIdid[i] = jo.getString("NodeId");
                                }
                                // With an empty UserList, RealNamesp[0] throws here. The catch
                                // below then reports it and closes the dialog, so the handler
                                // spinner never gets an adapter.
                                if (DealUserName.equals("null")) {
                                    String names = RealNamesp[0].replace(DealUserName, RealNamesp[0]);
                                }
                                // The handler spinner shows real names; its listener maps the
                                // chosen position back to both name arrays.
                                handler_adapt = new ArrayAdapter<String>(
                                        PricingdetailsActivity.this, android.R.layout.simple_spinner_item,
                                        RealNamesp);
                                handler_adapt
                                        .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_hander.setAdapter(handler_adapt);
                                spinner_hander.setOnItemSelectedListener(new SpinnerSelectedListener10());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "获取处理环节失败", Toast.LENGTH_LONG).show();
                            // A parse failure closes the dialog that the button click opened,
                            // which returns the user to the detail screen.
                            if (dialog1 != null) {
                                dialog1.dismiss();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error only shows a toast; the dialog stays open with its node fields
                // unset.
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        }
        );
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * 处理环节类
     */
    class SpinnerSelectedListener10 implements AdapterView.OnItemSelectedListener {
        // 选择项改变
        @Override
        public void onItemSelected(AdapterView<?> view, View arg1, int arg2,
                                   long arg3) {
            // Spinner reports position 0 once the adapter is set and laid out, so the first listed
            // user is the default handler until another one is picked.
            realname_hander = RealNamesp[arg2];
            username_hander = UserNamesp[arg2];
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
            // 无改变
        }
    }

    /**
     * Builds a fresh CustomDialog on every call and rebinds the three views that the Submitjiao
     * response fills. Because it is not cancelable, it closes only through its negative button, a
     * lookup parse failure or the success alert.
     */
    private void dialog(int tag) {
        dialog1 = new CustomDialog(this);
        dialog1.setCancelable(false);
        editText = dialog1.findViewById(R.id.et_current);
        editText1 = dialog1.findViewById(R.id.et_next);
        spinner_hander = dialog1.findViewById(R.id.sp_hander);
        dialog1.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 确认操作
                if (detailIds != null) {
                    // The lists are cleared first so that a second confirm does not append the
                    // rows again.
                    detailIds.clear();
                }
                if (estateNames != null) {
                    estateNames.clear();
                }
                if (evaluateUnitPrices != null) {
                    evaluateUnitPrices.clear();
                }
                if (adjustPrices != null) {
                    adjustPrices.clear();
                }
                // Rows are copied in list order, so in all four lists the same index refers to the
                // same detail row.
                for (int i = 0; i < list_pricing.size(); i++) {
                    Log.e("lists.size()", list_pricing.size() + "");
                    String detailId = list_pricing.get(i).getDetailId();
                    String estateName = list_pricing.get(i).getEstateName();
                    String price = list_pricing.get(i).getEvaluateUnitPrice();
                    String adjustPrice = list_pricing.get(i).getAdjustPrice();
                    detailIds.add(detailId);
                    estateNames.add(estateName);
                    evaluateUnitPrices.add(price);
                    adjustPrices.add(adjustPrice);
                }
                // A new progress dialog is made for each confirm; the DoUpdate success listener
                // dismisses it.
                progressdialog = new ProgressDialog(PricingdetailsActivity.this);
                progressdialog.setMessage("正在提交中...");
                progressdialog.setCancelable(true);
                progressdialog.show();
                // tag here is the parameter fixed when this dialog was built, not the field.
                if (tag == 1) {
                    DoFinished(1, detailIds, estateNames, evaluateUnitPrices, adjustPrices);
                } else if (tag == 2) {
                    DoFinished(2, detailIds, estateNames, evaluateUnitPrices, adjustPrices);
                }
            }
        });

        dialog1.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭操作
                dialog1.dismiss();
            }
        });
        dialog1.show();
    }


    /**
     * Posts the audit to OrderPrice/DoUpdate. The user name, real name and branch id come from
     * stored settings, and the one real name is sent under RealName, AdjustRealName and AuditName
     * alike.
     */
    private void DoFinished(int tag, ArrayList<String> detailIds, ArrayList<String> estateNames, ArrayList<String> evaluateUnitPrices, ArrayList<String> adjustPrices) {
        String username = UiUtil.getInformation(this,
                Setting.USERNAME);
        String realname = UiUtil.getInformation(this,
                Setting.RealName);
        String branchid = UiUtil.getInformation(this,
                Setting.BRANCHID);
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("OrderId", OrderId);
        mMap.put("id", id);
        mMap.put("UserName", username);
        mMap.put("RealName", realname);
        mMap.put("BranchId", branchid);
        mMap.put("AdjustRealName", realname);
        mMap.put("ProjectName", ProjectName);
        mMap.put("AdjustReason", AdjustReason);
        // The opinion is read from the box at submit time, so edits made after loading are sent.
        mMap.put("AuditRemark", et_auditopinion.getText().toString());
        mMap.put("AuditStatus", AuditStatus);
        Log.e("AuditStatus上传", AuditStatus);
        mMap.put("NextNodeId", NextNodeId);
        mMap.put("NextNodeName", NextNodeName);
        mMap.put("AuditName", realname);
        mMap.put("DealOpinion", "");
        mMap.put("CurrentNodeId", CurrentNodeId);
        mMap.put("CurrentNodeName", CurrentNodeName);
        // The next handler comes from the last selection in the handler spinner; if nothing was
        // selected, both values are null.
        mMap.put("NextDealUserName", username_hander);
        mMap.put("NextDealRealName", realname_hander);
        Log.e("SDF", id + AuditStatus + realname);
        // tag 1 sends ActionType 1 and tag 2 sends ActionType 3.
        if (tag == 1) {
            mMap.put("ActionType", "1");
        } else if (tag == 2) {
            mMap.put("ActionType", "3");
        }
        if (!"".equals(detailIds) && detailIds != null) {
            for (int i = 0; i < detailIds.size(); i++) {
                // Each list is joined into one comma-separated value: detailIds [a, b, c] gives a,
                // then a,b, and finally DetailId a,b,c. An empty list leaves the key out of the
                // map entirely.
                mMap.put("DetailId", i == 0 ? detailIds.get(i) : mMap.get("DetailId") + "," + detailIds.get(i));
            }
            if (!"".equals(estateNames) && estateNames != null) {
                for (int i = 0; i < estateNames.size(); i++) {
                    // Joined the same way and in the same order, so the n-th estate name belongs
                    // to the n-th DetailId; the two price lists below follow the same rule.
                    mMap.put("EstateName", i == 0 ? estateNames.get(i) : mMap.get("EstateName") + "," + estateNames.get(i));
                }
                if (!"".equals(evaluateUnitPrices) && evaluateUnitPrices != null) {
                    for (int i = 0; i < evaluateUnitPrices.size(); i++) {
                        mMap.put("EvaluateUnitPrice", i == 0 ? evaluateUnitPrices.get(i) : mMap.get("EvaluateUnitPrice") + "," + evaluateUnitPrices.get(i));
                    }
                    if (!"".equals(adjustPrices) && adjustPrices != null) {
                        for (int i = 0; i < adjustPrices.size(); i++) {
                            mMap.put("AdjustPrice", i == 0 ? adjustPrices.get(i) : mMap.get("AdjustPrice") + "," + adjustPrices.get(i));
                        }
                        Log.e("保存的数据：", detailIds.toString() + estateNames.toString() + evaluateUnitPrices.toString() + adjustPrices.toString());
                        // The request is built and queued only inside the nested checks, after all
                        // four joined values are in the map.
                        String url = VolleyUtil.getAbsoluteUrl("OrderPrice/DoUpdate");
                        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                                new Response.Listener<JSONObject>() {
                                    @Override
                                    public void onResponse(JSONObject response) {
                                        try {
                                            // The progress dialog is dismissed before the status
                                            // is read, so it closes whatever the outcome.
                                            progressdialog.dismiss();
                                            // Status 0 keeps the confirm dialog open and shows the
                                            // server message, so the user can pick another handler
                                            // or cancel.
                                            if (response.getString("status").equals("0")) {
                                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG)
                                                        .show();
                                            } else {
                                                String sucessMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                                // Success shows a fixed message rather than the text
                                                // returned in data.
                                                AlertDialog.Builder builder = new AlertDialog.Builder(PricingdetailsActivity.this);
                                                builder.setTitle("温馨提示");
                                                builder.setMessage("\t\t\t\t\t提交成功!");
                                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        // OK closes the confirm dialog too, then returns
                                                        // RESULT_OK with an empty intent and finishes the
                                                        // activity.
                                                        dialog1.dismiss();
                                                        Intent intent = new Intent();
                                                        setResult(RESULT_OK, intent);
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
                                // On network failure only a toast is shown; the confirm dialog
                                // stays open.
                                UiUtil.toast(getApplicationContext(), R.string.net_error);
                            }
                        }
                        );
                        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
                    }
                }
            }
        }
    }

    /**
     * Confirm dialog that inflates its own layout; the activity attaches the positive and negative
     * actions through the two setters after construction.
     */
    class CustomDialog extends Dialog {
        private Button positiveButton;
        private Button negativeButton;

        public CustomDialog(Context context) {
            super(context);
            setCustomDialog();
        }

        private void setCustomDialog() {
            // Inflated without a parent; the layout must contain positiveButton and
            // negativeButton, because the setters call them directly.
            View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog, null);
            TextView view = mView.findViewById(R.id.title);
            TextView view1 = mView.findViewById(R.id.et_current);
            TextView view2 = mView.findViewById(R.id.et_next);
            Spinner mySurety_state = mView.findViewById(R.id.sp_Surety_state);
            positiveButton = mView.findViewById(R.id.positiveButton);
            negativeButton = mView.findViewById(R.id.negativeButton);
            // super is called directly because this class's own setContentView overrides do
            // nothing; after this call, findViewById on the dialog reaches the inflated views.
            super.setContentView(mView);
        }

        /**
         * Ignoring every setContentView overload keeps the inflated layout as the only content.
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
            // positiveButton is already assigned, because the constructor runs setCustomDialog
            // before any setter can be called.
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
}
