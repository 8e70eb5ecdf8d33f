/*
 * Shows a price-adjustment request for one order and sends it into an approval workflow. On
 * creation, the header is filled from stored settings and today's date, and loadData fills
 * list_pricing and the RecyclerView from OrderPrice/Detail. Pressing submit copies the rows into
 * four parallel lists. It then asks OrderPrice/GetWfNodeData for the workflow step and opens
 * CustomDialog in the same click; that response fills the dialog's node labels and handler
 * spinner. Confirming the dialog posts everything as a multipart form through OkHttp, and its
 * background callbacks report back to the main thread through mHandler.
 */
package com.zallenix.szgcams.activity.function;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallenix.androidlib.utils.Base64Utils;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.adapter.PricingAdapter;
import com.zallenix.szgcams.entity.PricingEntity;
import com.zallenix.szgcams.ui.EaseTitleBar;
import com.zallenix.szgcams.utils.FullyLinearLayoutManager;

import java.io.IOException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 调价申请
 */
public class PricingActicity extends BaseActivity implements View.OnClickListener {
    /**
     * Rows come from list_pricing through PricingAdapter; loadData rebuilds both on each
     * successful response.
     */
    private RecyclerView recyclerView;
    private ArrayList<PricingEntity> list_pricing;
    private PricingAdapter foradapter;
    private TextView tv_proposer;  //申请人
    private TextView tv_application_time;  //申请时间
    private TextView tv_Project_name;
    private TextView tv_estimate_number;

    private String id;
    String datas;

    /**
     * These four lists are cleared and refilled on every submit press, so index i in each refers
     * to the same row of list_pricing.
     */
    private ArrayList<String> detailIds = new ArrayList();
    private ArrayList<String> estateNames = new ArrayList();
    private ArrayList<String> evaluateUnitPrices = new ArrayList();
    private ArrayList<String> adjustPrices = new ArrayList();
    private Button but_submit;
    private EditText et_duereasons;

    /**
     * Kept as a field because DoFinished sends it back as the ProjectName form part; it stays ""
     * if the detail request fails.
     */
    private String ProjectName = "";
    /**
     * The four node fields are null until the GetWfNodeData response arrives, and the dialog's
     * confirm button refuses to submit while any is null.
     */
    String CurrentNodeId;
    String CurrentNodeName;
    String NextNodeId;
    String NextNodeName;

    /**
     * Five parallel arrays sized from UserList, so a spinner position indexes the same user in
     * each.
     */
    String[] RealNamesp;
    String[] UserNamesp;
    String[] WorkflowNode;
    String[] UserIdid;
    String[] NodeIdid;
    /**
     * The dialog and its three views are created in dialog(); Submitjiao's response writes into
     * editText, editText1 and spinner_hander.
     */
    private CustomDialog dialog1;
    private TextView editText;
    private TextView editText1;
    private Spinner spinner_hander;
    ArrayAdapter<String> handler_adapt;
    /**
     * The chosen handler's real name and user name, set only by SpinnerSelectedListener10; null
     * until a spinner item has been selected.
     */
    String realname_hander;
    String    username_hander;
    /**
     * Created anew on each dialog confirm and dismissed by every mHandler case.
     */
    ProgressDialog progressdialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pricing);

        // A null extra still passes the check below, because only an exact empty string skips
        // loadData.
        id = getIntent().getStringExtra("id");

        initView();

        // loddialog is closed by either Volley callback in loadData, so it stays open when the id
        // is empty and no request is sent.
        loddialog.show();

        if (titleBar != null) {
            setTitleBar(titleBar);
        }

        if (!"".equals(id)) {
            loadData(id);
        }
    }

    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("调价申请");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    // 初始化控件界面
    private void initView() {
        // Must be created before loadData's callback clears and fills it, and before onClick
        // iterates it.
        list_pricing = new ArrayList<>();

        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        tv_proposer = (TextView) findViewById(R.id.tv_proposer);
        tv_application_time = (TextView) findViewById(R.id.tv_application_time);
        tv_Project_name = (TextView) findViewById(R.id.tv_Project_name);
        tv_estimate_number = (TextView) findViewById(R.id.tv_estimate_number);

        et_duereasons = (EditText) findViewById(R.id.et_duereasons);
        recyclerView = (RecyclerView) findViewById(R.id.price_recycler);

        but_submit = (Button) findViewById(R.id.but_submit);
        but_submit.setOnClickListener(this);
        //获取名字
        String realname = UiUtil.getInformation(this, Setting.RealName);
        Log.d("申请人姓名", realname);
        tv_proposer.setText(realname);
        //获取时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        // Stored as a year-month-day string joined by hyphens; DoFinished reads the label text
        // back as AdjustTime rather than this field.
        datas = formatter.format(curDate);
        tv_application_time.setText(datas);
    }

    /**
     * 加载数据
     *
     * @param id
     */
    private void loadData(String id) {
        // The id is Base64-encoded here, while Submitjiao and DoFinished send the raw id.
        HashMap<String, String> mMap = new HashMap<>();
        String encodedId = Base64Utils.encryptBASE64(id);
        mMap.put("id", encodedId);
        Log.d("OrderForecastid", encodedId);
        String url = VolleyUtil.getAbsoluteUrl("OrderPrice/Detail");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    String status = response.getString("status");

                    // Closed before the status is checked, so the loading dialog goes away on both
                    // the failure toast and the success path.
                    loddialog.close();
                    //  判断  0失败 1 成功
                    if (status.equals("0")) {
                        String data = response.getString("data");
                        String errorMessage = URLDecoder.decode(data, "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        JSONObject jsonobj = new JSONObject(response.getString("data"));
                        Log.d("调价申请json", jsonobj.toString());
                        //ProjectName
                        ProjectName = jsonobj.getString("ProjectName");
                        // The server sends a missing value as the literal text "null", which is
                        // shown as an empty label here and as "无" for the bill number below.
                        if (ProjectName.equals("null")) {
                            tv_Project_name.setText("");
                        } else {
                            tv_Project_name.setText(ProjectName);
                        }
                        //billNo
                        String billNo = jsonobj.getString("billNo");
                        if (billNo.equals("null")) {
                            tv_estimate_number.setText("无");
                        } else {
                            tv_estimate_number.setText(billNo);
                        }

                        String DetailList = jsonobj.getString("DetailList");
                        // Cleared rather than replaced so that the adapter, list and submit loop
                        // keep sharing the same list object.
                        if (list_pricing != null) {
                            list_pricing.clear();
                        }
                        JSONArray jsonArray1 = new JSONArray(DetailList);
                        // Every field of each detail row is URL-decoded as UTF-8 before it is
                        // stored in a PricingEntity.
                        for (int i = 0; i < jsonArray1.length(); i++) {
                            JSONObject jo = (JSONObject) jsonArray1.get(i);
                            PricingEntity pricingEntity = new PricingEntity();
                            pricingEntity.setDetailId(URLDecoder.decode(jo.getString("DetailId"), "UTF-8"));
                            pricingEntity.setEstateName(URLDecoder.decode(jo.getString("EstateName"), "UTF-8"));
                            pricingEntity.setEvaluateUnitPrice(URLDecoder.decode(jo.getString("EvaluateUnitPrice"), "UTF-8"));
                            pricingEntity.setEvaluateTotalSum(URLDecoder.decode(jo.getString("EvaluateTotalSum"), "UTF-8"));
                            pricingEntity.setAdjustPrice(URLDecoder.decode(jo.getString("AdjustPrice"), "UTF-8"));
                            list_pricing.add(pricingEntity);
                        }
                        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(PricingActicity.this);
                        recyclerView.setLayoutManager(manager);
                        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                        // A new adapter is built on each response over the same list_pricing
                        // instance that onClick later reads.
                        foradapter = new PricingAdapter(PricingActicity.this, list_pricing);
                        recyclerView.setAdapter(foradapter);
                        foradapter.notifyDataSetChanged();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the list stays empty, and a later submit press then shows the
                // "at least one price" toast because 0 equals 0.
                loddialog.close();
                UiUtil.toast(PricingActicity.this, R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_submit:

                // Cleared first so that repeated presses do not append duplicate rows to the
                // parallel lists.
                if (detailIds != null) {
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
                int count = 0;
                for (int i = 0; i < list_pricing.size(); i++) {
                    Log.e("lists.size()", "" + list_pricing.size());
                    String detailId = list_pricing.get(i).getDetailId();
                    String estateName = list_pricing.get(i).getEstateName();
                    String price = list_pricing.get(i).getEvaluateUnitPrice();
                    String adjustPrice ;
                    // An adjust price of "null", "0" or "" counts as not entered and is sent as an
                    // empty string; for rows "null", "0", "5200" the count is 2 of 3, so submit
                    // proceeds.
                    if (list_pricing.get(i).getAdjustPrice().equals("null") ||  list_pricing.get(i).getAdjustPrice().equals("0") || list_pricing.get(i).getAdjustPrice().equals("")) {
                        count++;
                        adjustPrice = "";

                    } else {
                        adjustPrice = list_pricing.get(i).getAdjustPrice();
                    }
                    detailIds.add(detailId);
                    estateNames.add(estateName);
                    evaluateUnitPrices.add(price);
                    adjustPrices.add(adjustPrice);
                }
                Log.e("dcount", "" + count);
                Log.e("d.size():", "" + adjustPrices.size());
                // Equal only when no row has a usable new price, including the case of an empty
                // list, where both are 0.
                if (adjustPrices.size() == count) {
                    UiUtil.toast(PricingActicity.this, "至少输入一套物业的新单价！");
                } else {
                    // Submitjiao only queues the request, so dialog() runs first and assigns
                    // editText, editText1 and spinner_hander before the response callback uses
                    // them.
                    Submitjiao();
                    dialog(detailIds,estateNames,evaluateUnitPrices,adjustPrices);
                }
                break;
        }
    }

    private void Submitjiao() {
        // Posts the raw order id with the stored branch id to get the current and next workflow
        // nodes and the users who can handle the next one.
        String  branchid = UiUtil.getInformation(PricingActicity.this, Setting.BRANCHID);
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("Id", id);
        mMap.put("BranchId", branchid);
        String url = VolleyUtil.getAbsoluteUrl("OrderPrice/GetWfNodeData");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String status = response.getString("status");
                    //  判断  0失败 1 成功
                    if (status.equals("0")) {
                        String data = response.getString("data");
                        String errorMessage = URLDecoder.decode(data, "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        JSONObject jsonobj = new JSONObject(response.getString("data"));
                        //获取数据
                        String WorkflowCode = jsonobj.getString("WorkflowCode");
                        // These values are kept for the confirm check in dialog() and for
                        // DoFinished's form fields.
                        CurrentNodeId = jsonobj.getString("CurrentNodeId");
                        CurrentNodeName = jsonobj.getString("CurrentNodeName");
                        NextNodeId = jsonobj.getString("NextNodeId");
                        NextNodeName = jsonobj.getString("NextNodeName");
                        String NextNodeAcross = jsonobj.getString("NextNodeAcross");

                        String DealUserName = jsonobj.getString("DealUserName");

                        // Fills the dialog's labels; this relies on dialog() having already bound
                        // editText and editText1 in the same click.
                        editText.setText(UiUtil.toUTF8(CurrentNodeName));
                        editText1.setText(UiUtil.toUTF8(NextNodeName));

                        String UserList = jsonobj.getString("UserList");

                        // UserList is a JSON array; only the real names and user names are
                        // URL-decoded, while the three id arrays keep the raw strings.
                        JSONArray jsonArray1 = new JSONArray(UserList);
                        RealNamesp = new String[jsonArray1.length()];
                        UserNamesp = new String[jsonArray1.length()];
                        WorkflowNode = new String[jsonArray1.length()];
                        UserIdid = new String[jsonArray1.length()];
                        NodeIdid = new String[jsonArray1.length()];
                        for (int i = 0; i < jsonArray1.length(); i++) {
                            JSONObject jo = jsonArray1.getJSONObject(i);

                            RealNamesp[i] = URLDecoder.decode((jo.getString("RealName")));
                            UserNamesp[i] = URLDecoder.decode((jo.getString("UserName")));
                            WorkflowNode[i] = (jo.getString("WorkflowNodeId"));
                            UserIdid[i] = (jo.getString("UserId"));
                            NodeIdid[i] = (jo.getString("NodeId"));

                        }
                        if (DealUserName.equals("null")) {
                            RealNamesp[0].replace(DealUserName, RealNamesp[0]);
                        }
                        // Real names are shown in the spinner, and the listener maps the selected
                        // position back to both name arrays.
                        handler_adapt = new ArrayAdapter<>(PricingActicity.this, android.R.layout.simple_spinner_item, RealNamesp);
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
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);

    }
    /**
     * Records the selected handler by position, relying on RealNamesp and UserNamesp being filled
     * in the same order.
     */
    class SpinnerSelectedListener10 implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            realname_hander = RealNamesp[arg2];
            username_hander = UserNamesp[arg2];
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }
    /**
     * Shows the non-cancelable workflow dialog; the four lists are captured so the confirm button
     * can pass them to DoFinished.
     */
    private void dialog(final ArrayList<String> detailIds, final ArrayList<String> estateNames, final ArrayList<String> evaluateUnitPrices, final ArrayList<String> adjustPrices) {

        dialog1 = new CustomDialog(this);
        dialog1.setCancelable(false);
        editText = (TextView) dialog1.findViewById(R.id.et_current);
        editText1 = (TextView) dialog1.findViewById(R.id.et_next);
        spinner_hander = (Spinner) dialog1.findViewById(R.id.sp_hander);
        dialog1.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming before GetWfNodeData has answered or before a handler is selected
                // only shows the network-error toast and leaves the dialog open.
                if (CurrentNodeId == null || CurrentNodeName == null || NextNodeId == null || NextNodeName == null
                        || username_hander == null || realname_hander == null) {
                    UiUtil.toast(PricingActicity.this, R.string.net_error);
                    return;
                }
                // The dialog is not dismissed here; it closes only when the user presses OK on the
                // success alert in mHandler case 1, or presses cancel.
                progressdialog = new ProgressDialog(PricingActicity.this);
                progressdialog.setMessage("正在提交中...");
                progressdialog.setCancelable(true);
                progressdialog.show();
                DoFinished(detailIds, estateNames, evaluateUnitPrices, adjustPrices);

            }
        });

        // Cancel only dismisses the dialog; the lists and node fields remain and are overwritten
        // by the next submit.
        dialog1.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        dialog1.show();
    }

    /**
     * Builds a multipart form with the request header fields, the workflow node data and the
     * chosen next handler, plus one repeated part per row for each of the four lists, then posts
     * it to OrderPrice/DoUpdate.
     */
    private void DoFinished(ArrayList<String> detailIds, ArrayList<String> estateNames, ArrayList<String> evaluateUnitPrices, ArrayList<String> adjustPrices) {
        String realname = UiUtil.getInformation(PricingActicity.this, Setting.RealName);
        String  branchid = UiUtil.getInformation(PricingActicity.this, Setting.BRANCHID);
        String url = VolleyUtil.getAbsoluteUrl("OrderPrice/DoUpdate");

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // The reason text is read at confirm time, so edits made while the dialog is open are
        // included.
        builder.addFormDataPart("AdjustReason", et_duereasons.getText().toString());
        builder.addFormDataPart("NextNodeName", NextNodeName);
        builder.addFormDataPart("AdjustRealName", realname);
        builder.addFormDataPart("NextDealUserName", username_hander);
        builder.addFormDataPart("NextNodeId", NextNodeId);
        builder.addFormDataPart("BranchId", branchid);
        builder.addFormDataPart("NextDealRealName", realname_hander);
        builder.addFormDataPart("ProjectName", ProjectName);
        builder.addFormDataPart("AdjustTime", tv_application_time.getText().toString());
        builder.addFormDataPart("CurrentNodeName", CurrentNodeName);
        builder.addFormDataPart("OrderId", id);
        builder.addFormDataPart("CurrentNodeId", CurrentNodeId);
        // Each "".equals or "0".equals check compares a String with a list and is always false, so
        // only the null checks can stop the request.
        if (!"".equals(detailIds) && detailIds != null) {
            // Parts with the same name are added once per row in list order, so the server pairs
            // DetailId, EstateName, EvaluateUnitPrice and AdjustPrice by position.
            for (int i = 0; i < detailIds.size(); i++) {
                builder.addFormDataPart("DetailId", detailIds.get(i));
            }
            if (!"".equals(estateNames) && estateNames != null) {
                for (int i = 0; i < estateNames.size(); i++) {
                    builder.addFormDataPart("EstateName", estateNames.get(i));
                }
                if (!"".equals(evaluateUnitPrices) && evaluateUnitPrices != null) {
                    for (int i = 0; i < evaluateUnitPrices.size(); i++) {
                        builder.addFormDataPart("EvaluateUnitPrice", evaluateUnitPrices.get(i));
                    }
                    if (!"0".equals(adjustPrices) && adjustPrices != null) {
                        for (int i = 0; i < adjustPrices.size(); i++) {
                            builder.addFormDataPart("AdjustPrice", adjustPrices.get(i));
                        }

                        Log.e("保存的数据：", detailIds.toString() + estateNames.toString() + evaluateUnitPrices.toString() + adjustPrices.toString());

                        // The request is built only after all four groups of repeated parts have
                        // been added.
                        MultipartBody requestBody = builder.build();
                        Request request = new Request.Builder()
                                .url(url).post(requestBody).build();
                        OkHttpClient.Builder builder1 = new OkHttpClient.Builder();
                        // A new client is built for each submit, with 60-second connect, write and
                        // read timeouts.
                        OkHttpClient okHttpClient = builder1.connectTimeout(60, TimeUnit.SECONDS)
                                .writeTimeout(60, TimeUnit.SECONDS)
                                .readTimeout(60, TimeUnit.SECONDS)
                                .build();
                        // OkHttp runs these callbacks off the main thread, so each outcome is
                        // passed to mHandler as a message instead of touching views here.
                        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                // Connection failures and timeouts map to message 3, the generic
                                // save-failed toast.
                                System.out.println("上传失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
                                Message message = new Message();
                                message.what = 3;
                                mHandler.sendMessage(message);
                            }


                            @Override
                            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                                // The body is read to a string once, then parsed; a non-JSON body
                                // falls into the JSONException branch and also maps to message 3.
                                String response1 = response.body().string();
                                Log.e("服务器返回数据格式", response1);
                                try {
                                    JSONObject jsonObject = new JSONObject(response1);
                                    String status = jsonObject.getString("status");
                                    String data = jsonObject.getString("data");
                                    Log.e("服务器返回 satus", status + "");
                                    Log.e("服务器返回 data", data + "");
                                    // Status "1" maps to message 1; any other status maps to
                                    // message 2, which carries the server's data string as the
                                    // text to show.
                                    if (status.equals("1")) { //返回状态码  1成功
                                        Message message = new Message();
                                        message.what = 1;
                                        mHandler.sendMessage(message);
                                    } else {
                                        Message message = new Message();
                                        message.what = 2;
                                        message.obj = data;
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
            }
        }

    }

    /**
     * Runs on the main thread and handles three codes: 1 for success, 2 for a server-reported
     * failure and 3 for a network or parse failure; each first dismisses progressdialog, which the
     * confirm button always creates before a request is sent.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Success needs the user to acknowledge the alert before the workflow dialog
                // closes and the activity finishes.
                case 1:
                    progressdialog.dismiss();
                    final AlertDialog.Builder builder = new AlertDialog.Builder(PricingActicity.this);
                    builder.setTitle("温馨提示");
                    builder.setMessage("\t\t\t\t\t提交成功!");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Closes the workflow dialog as well, since it was left open while the
                            // request was pending.
                            dialog1.dismiss();
                            finish();
                        }
                    }).create().show();
                    break;
                // Shows the server's data text as received, without the URL decoding used for
                // failure messages elsewhere.
                case 2:
                    progressdialog.dismiss();
                    String data = (String) msg.obj;
                    Toast.makeText(getApplicationContext(), data, Toast.LENGTH_LONG).show();

                    break;
                // The workflow dialog stays open, so the user can confirm again without
                // re-entering the reason or handler.
                case 3:
                    progressdialog.dismiss();
                    Toast.makeText(getApplicationContext(), "保存失败!", Toast.LENGTH_LONG).show();
                    break;

            }

        }
    };




//提交流程任务对话框
class CustomDialog extends Dialog {
    /**
     * Held so that listeners can be attached after construction through the two setter methods
     * below.
     */
    private Button positiveButton;
    private Button negativeButton;

    /**
     * The layout is inflated in the constructor, so findViewById on this dialog works right after
     * it is created, as dialog() requires.
     */
    public CustomDialog(Context context) {
        super(context);
        setCustomDialog();
    }

    private void setCustomDialog() {

        // No parent is passed, so the inflated view takes its size from the dialog window it is
        // set into.
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog, null);

        TextView view = (TextView) mView.findViewById(R.id.title);
        TextView view1 = (TextView) mView.findViewById(R.id.et_current);
        TextView view2 = (TextView) mView.findViewById(R.id.et_next);
        Spinner spinner = (Spinner) mView.findViewById(R.id.sp_Surety_state);
        positiveButton = (Button) mView.findViewById(R.id.positiveButton);
        negativeButton = (Button) mView.findViewById(R.id.negativeButton);

        // Calls the parent method directly because this class's own setContentView overrides do
        // nothing.
        super.setContentView(mView);
    }

    /**
     * All three overrides are empty, so any later attempt to replace this dialog's content is
     * ignored and the inflated layout stays.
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
        // The listener replaces any earlier one, and clicking does not dismiss the dialog unless
        // the listener itself does so.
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
