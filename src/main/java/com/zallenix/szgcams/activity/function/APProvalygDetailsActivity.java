/*
 * Approval screen for a pending forecast bill: it shows the bill's header, its detail rows and its
 * workflow steps, and lets the approver pass or return it. onCreate reads "id" and "coid" from the
 * intent and calls loadData, which fills the header views, the two RecyclerViews and BranchId. The
 * pass and return buttons set type, open the next-step dialog and call nodeRequest. nodeRequest
 * fills the node fields and the handler arrays, and only then enables the dialog's confirm button.
 * Confirming calls DoSave, which sends all of that state. The title and the server paths come from
 * overridable methods, so a subclass can reuse the whole flow.
 */
package com.zallenix.szgcams.activity.function;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.zallenix.szgcams.adapter.ForecastAdapter;
import com.zallenix.szgcams.adapter.TableAdapter;
import com.zallenix.szgcams.entity.EstimateDetailsEntity;
import com.zallenix.szgcams.entity.ForecastDetailsEntity;
import com.zallenix.szgcams.ui.EaseTitleBar;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 待审预估详情：显示预估单的内容和流程，审批人通过或退回到下一环节
 */
public class APProvalygDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Header views, filled by loadData with text() applied to every value except the Id.
     */
    private TextView tv_serial_number, tv_Estimate_number, tv_controlled_company, tv_Project_name,
            tv_entrusting_party, tv_Source_business, tv_focusing_steps, tv_handler;
    private RecyclerView recycler1, recycler_view;
    private Button btu_pass, btu_back;
    private ArrayList<ForecastDetailsEntity> forlists = new ArrayList<>(); //明细
    private ArrayList<EstimateDetailsEntity> lists = new ArrayList<>();    //流程
    private String id;      //单据id
    private String coid;    //业务code
    /**
     * Set by loadData and sent by nodeRequest and DoSave. It stays "" if the detail has not
     * loaded.
     */
    String BranchId = "";
    /**
     * Sent by DoSave as ActionType, and read by dialog() to choose the title "通过" or "退回".
     */
    int type = 1;           // 1 通过 3 退回
    /**
     * Filled by nodeRequest from the server's reply and sent back unchanged by DoSave.
     */
    String CurrentNodeId = "", CurrentNodeName = "", NextNodeId = "", NextNodeName = "";
    /**
     * Written by the spinner's selection listener from the arrays below. They stay "" until a
     * handler is selected.
     */
    String username = "", realname_hander = "", userid = "";  //下一处理人
    /**
     * Parallel arrays: index i of each belongs to the same handler. The spinner displays RealName,
     * so a spinner position indexes all three.
     */
    String[] UserName, UserId, RealName;
    /**
     * Replaced each time dialog() runs. nodeRequest and DoSave reach the dialog that is currently
     * open through this field.
     */
    private AlertDialog dialog;
    /**
     * The dialog's current-node and next-node views. They are rebound on each dialog() call
     * because the layout is inflated anew.
     */
    private TextView editText, editText1;
    private Spinner spinner_hander;
    private EditText et_opinion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approvalygdetails);
        // The raw bill id. Every request that sends it Base64-encodes it first.
        id = getIntent().getStringExtra("id");
        coid = getIntent().getStringExtra("coid");
        initView();
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
        // The loading dialog is closed in both the success listener and the error listener of
        // loadData.
        loddialog.show();
        loadData(id);
    }

    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle(titleText());
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 标题
     */
    protected String titleText() {
        return "待审预估详情";
    }

    /**
     * 详情接口
     */
    protected String detailPath() {
        // Subclasses return another controller's detail action here. It is joined to the server
        // address by VolleyUtil.getAbsoluteUrl.
        return "Forecast/Detail";
    }

    /**
     * 审批接口所在的控制器，与待审列表相同
     */
    protected String workflowPath() {
        // Action names such as "GetWfNodeData" and "DoSave" are appended directly to this value,
        // so it has to end with '/'.
        return "OrderForecast/";
    }

    private void initView() {
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        tv_serial_number = (TextView) findViewById(R.id.tv_serial_number);          //流水号
        tv_Estimate_number = (TextView) findViewById(R.id.tv_Estimate_number);      //编号
        tv_controlled_company = (TextView) findViewById(R.id.tv_controlled_company);//所属公司
        tv_Project_name = (TextView) findViewById(R.id.tv_Project_name);            //项目名称
        tv_entrusting_party = (TextView) findViewById(R.id.tv_entrusting_party);    //委托方
        tv_Source_business = (TextView) findViewById(R.id.tv_Source_business);      //业务来源
        tv_focusing_steps = (TextView) findViewById(R.id.tv_focusing_steps);        //当前节点
        tv_handler = (TextView) findViewById(R.id.tv_handler);                      //推送人
        recycler1 = (RecyclerView) findViewById(R.id.recycler1);                    //明细
        // Each RecyclerView gets a vertical linear layout before any adapter is set in loadData.
        recycler1.setLayoutManager(new LinearLayoutManager(this));
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);            //流程
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        btu_pass = (Button) findViewById(R.id.btu_pass);
        btu_back = (Button) findViewById(R.id.btu_back);
        btu_pass.setOnClickListener(this);
        btu_back.setOnClickListener(this);
    }

    /**
     * 加载详情
     */
    private void loadData(String id) {
        HashMap<String, String> mMap = new HashMap<>();
        // The detail request sends only the Base64-encoded id.
        mMap.put("id", Base64Utils.encryptBASE64(id));
        String url = VolleyUtil.getAbsoluteUrl(detailPath());
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            loddialog.close();
                            // A status of "0" means failure, and data then holds a URL-encoded
                            // message. Any other status means data holds the bill.
                            if (response.getString("status").equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                // data arrives as text holding JSON, so it is parsed a second
                                // time.
                                JSONObject jsonobj = new JSONObject(response.getString("data"));
                                // BranchId is kept exactly as sent, because later requests send it
                                // back, while the display fields go through text().
                                BranchId = jsonobj.getString("BranchId");
                                tv_serial_number.setText(jsonobj.getString("Id"));
                                tv_Estimate_number.setText(text(jsonobj.getString("BillNo")));
                                tv_controlled_company.setText(text(jsonobj.getString("BranchName")));
                                tv_Project_name.setText(text(jsonobj.getString("ProjectName")));
                                tv_entrusting_party.setText(text(jsonobj.getString("ClientName")));
                                tv_Source_business.setText(text(jsonobj.getString("CustomerName")));
                                tv_focusing_steps.setText(text(jsonobj.getString("NodeName")));
                                tv_handler.setText(text(jsonobj.getString("Handler")));

                                //明细
                                forlists.clear();
                                // DetailList is read as text and parsed into an array. This works
                                // whether the server sent an array or a string holding one.
                                JSONArray jsonArray1 = new JSONArray(jsonobj.getString("DetailList"));
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    JSONObject jo = (JSONObject) jsonArray1.get(i);
                                    ForecastDetailsEntity entity = new ForecastDetailsEntity();
                                    // Most detail columns arrive URL-encoded and are decoded here.
                                    // EvaluateNetSum and FinishedYear are stored as sent.
                                    entity.setEstateName(URLDecoder.decode(jo.getString("EstateName"), "UTF-8"));
                                    entity.setBuildingNo(URLDecoder.decode(jo.getString("BuildingNo"), "UTF-8"));
                                    entity.setRoomNo(URLDecoder.decode(jo.getString("RoomNo"), "UTF-8"));
                                    entity.setGfa(URLDecoder.decode(jo.getString("Gfa"), "UTF-8"));
                                    entity.setEvaluateUnitPrice(URLDecoder.decode(jo.getString("EvaluateUnitPrice"), "UTF-8"));
                                    entity.setAdjustState(URLDecoder.decode(jo.getString("AdjustState"), "UTF-8"));
                                    entity.setEvaluateTotalSum(URLDecoder.decode(jo.getString("EvaluateTotalSum"), "UTF-8"));
                                    entity.setShouldGetLandPrice(URLDecoder.decode(jo.getString("ShouldGetLandPrice"), "UTF-8"));
                                    entity.setEvaluateTaxSum(URLDecoder.decode(jo.getString("EvaluateTaxSum"), "UTF-8"));
                                    entity.setEvaluateNetSum(jo.getString("EvaluateNetSum"));
                                    entity.setFinishedYear(jo.getString("FinishedYear"));
                                    forlists.add(entity);
                                }
                                // A new adapter is created over the refilled list each time the
                                // detail loads.
                                recycler1.setAdapter(new ForecastAdapter(APProvalygDetailsActivity.this, forlists));

                                //流程
                                lists.clear();
                                JSONArray jsonArray2 = new JSONArray(jsonobj.getString("StepList"));
                                for (int i = 0; i < jsonArray2.length(); i++) {
                                    JSONObject jo = (JSONObject) jsonArray2.get(i);
                                    EstimateDetailsEntity entity = new EstimateDetailsEntity();
                                    // Node name, handler name and state are URL-decoded. DealDate
                                    // is stored as sent.
                                    entity.setNodeName(URLDecoder.decode(jo.getString("NodeName"), "UTF-8"));
                                    entity.setDealRealName(URLDecoder.decode(jo.getString("DealRealName"), "UTF-8"));
                                    entity.setNodeState(URLDecoder.decode(jo.getString("NodeState"), "UTF-8"));
                                    entity.setDealDate(jo.getString("DealDate"));
                                    lists.add(entity);
                                }
                                // The step list is shown in the order the server returned it.
                                recycler_view.setAdapter(new TableAdapter(APProvalygDetailsActivity.this, lists));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // When the bill fails to parse, both buttons are disabled, so no pass
                            // or return can start from a screen that did not load.
                            btu_pass.setEnabled(false);
                            btu_back.setEnabled(false);
                            Toast.makeText(getApplicationContext(), "数据解析失败", Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure only closes the spinner and shows a toast. The buttons stay
                // enabled.
                loddialog.close();
                UiUtil.toast(APProvalygDetailsActivity.this, R.string.net_error);
            }
        });
        // VolleyUtil tags the request with this activity, because the request has no tag of its
        // own.
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * getString gives the text "null" for a JSON null, shown as empty.
     */
    private String text(String value) {
        // Example: "null" becomes "", and any other value passes through UiUtil.toUTF8.
        return value.equals("null") ? "" : UiUtil.toUTF8(value);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btu_pass:    //通过
                // type has to be set before dialog() runs, because dialog() reads it for the
                // title.
                type = 1;
                // The dialog is created first so that nodeRequest's reply finds the views it
                // fills. Its confirm button stays disabled until that reply arrives.
                dialog();
                // "GetWfNodeData" asks for the next node when passing. The return branch asks
                // "GetWfNodeBack" for the node the bill goes back to.
                nodeRequest("GetWfNodeData");
                break;
            case R.id.btu_back:    //退回
                type = 3;
                dialog();
                nodeRequest("GetWfNodeBack");
                break;
        }
    }

    /**
     * 下一环节对话框：当前节点、下一节点、下一处理人、处理意见
     */
    private void dialog() {
        // The layout is inflated anew on each call, so input from an earlier dialog is not carried
        // over.
        View view = getLayoutInflater().inflate(R.layout.dialog, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText(type == 1 ? "通过" : "退回");
        editText = (TextView) view.findViewById(R.id.et_current);
        editText1 = (TextView) view.findViewById(R.id.et_next);
        spinner_hander = (Spinner) view.findViewById(R.id.sp_hander);
        et_opinion = (EditText) view.findViewById(R.id.et_opinion);
        Button positiveButton = (Button) view.findViewById(R.id.positiveButton);
        Button negativeButton = (Button) view.findViewById(R.id.negativeButton);
        // Disabled until nodeRequest has filled the node fields and handlers, so DoSave cannot run
        // with node data from an earlier dialog or with none.
        positiveButton.setEnabled(false);
        // Not cancelable: only the cancel button or a successful DoSave closes it.
        dialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DoSave does not close the dialog itself. Only a successful reply dismisses it,
                // so after a failure the user can press confirm again.
                DoSave();
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 取下一环节（通过）或回退环节（退回）及其处理人
     */
    private void nodeRequest(String action) {
        HashMap<String, String> mMap = new HashMap<>();
        // UserName carries the job number stored at login.
        mMap.put("UserName", UiUtil.getInformation(this, Setting.JOBNUMBER));
        mMap.put("Id", Base64Utils.encryptBASE64(id));
        mMap.put("BranchId", BranchId);
        mMap.put("Code", coid);
        // Example: with "OrderForecast/" and "GetWfNodeData", the URL is Setting.SYS_IP +
        // "OrderForecast/GetWfNodeData".
        String url = VolleyUtil.getAbsoluteUrl(workflowPath() + action);
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getString("status").equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                JSONObject jsonobj = new JSONObject(response.getString("data"));
                                CurrentNodeId = jsonobj.getString("CurrentNodeId");
                                CurrentNodeName = jsonobj.getString("CurrentNodeName");
                                NextNodeId = jsonobj.getString("NextNodeId");
                                NextNodeName = jsonobj.getString("NextNodeName");
                                // The node names are shown through UiUtil.toUTF8, but DoSave sends
                                // the raw values.
                                editText.setText(UiUtil.toUTF8(CurrentNodeName));
                                editText1.setText(UiUtil.toUTF8(NextNodeName));
                                JSONArray jsonArray = new JSONArray(jsonobj.getString("UserList"));
                                // The arrays are sized to the user list and replace those from any
                                // earlier reply.
                                UserName = new String[jsonArray.length()];
                                UserId = new String[jsonArray.length()];
                                RealName = new String[jsonArray.length()];
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jo = (JSONObject) jsonArray.get(i);
                                    // UserName and RealName are URL-decoded. UserId is kept as
                                    // sent.
                                    UserName[i] = URLDecoder.decode(jo.getString("UserName"), "UTF-8");
                                    UserId[i] = jo.getString("UserId");
                                    RealName[i] = URLDecoder.decode(jo.getString("RealName"), "UTF-8");
                                }
                                ArrayAdapter<String> handler_adapt = new ArrayAdapter<>(APProvalygDetailsActivity.this,
                                        android.R.layout.simple_spinner_item, RealName);
                                handler_adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_hander.setAdapter(handler_adapt);
                                // Each selection copies the same index from the three arrays into
                                // the fields DoSave sends.
                                spinner_hander.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        username = UserName[position];
                                        userid = UserId[position];
                                        realname_hander = RealName[position];
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {
                                    }
                                });
                                // The button is looked up through the dialog because dialog() kept
                                // it in a local variable. Enabling it here ties confirming to a
                                // successful node reply.
                                dialog.findViewById(R.id.positiveButton).setEnabled(true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // After a failure, the confirm button stays disabled and only cancel
                            // closes the dialog.
                            Toast.makeText(getApplicationContext(), "数据解析失败", Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                UiUtil.toast(APProvalygDetailsActivity.this, R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * 提交审批结果
     */
    private void DoSave() {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("UserName", UiUtil.getInformation(this, Setting.JOBNUMBER));
        // The real name is read from the account data saved at login, under Setting.RealName.
        mMap.put("RealName", UiUtil.getInformation(this, Setting.RealName));
        mMap.put("Id", Base64Utils.encryptBASE64(id));
        mMap.put("BranchId", BranchId);
        mMap.put("Code", coid);
        // Example: type 1 is sent as "1" and type 3 as "3".
        mMap.put("ActionType", type + "");   // 1 通过 3 退回
        mMap.put("CurrentNodeId", CurrentNodeId);
        mMap.put("CurrentNodeName", CurrentNodeName);
        mMap.put("NextNodeId", NextNodeId);
        mMap.put("NextNodeName", NextNodeName);
        mMap.put("NextDealUserName", username);
        mMap.put("NextDealRealName", realname_hander);
        mMap.put("NextDealId", userid);
        // The opinion is trimmed and may be empty.
        mMap.put("DealOpinion", et_opinion.getText().toString().trim());
        // The result is saved on the same controller that supplied the node data.
        String url = VolleyUtil.getAbsoluteUrl(workflowPath() + "DoSave");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getString("status").equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                // Closes the next-step dialog before the success message. Its
                                // button finishes this activity.
                                dialog.dismiss();
                                AlertDialog.Builder builder = new AlertDialog.Builder(APProvalygDetailsActivity.this);
                                builder.setTitle("温馨提示");
                                builder.setMessage("\t\t\t\t\t提交成功!");
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                }).create().show();
                            }
                        } catch (Exception e) {
                            // A reply that fails to parse is only logged, and the dialog stays
                            // open.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error, the dialog stays open so the user can submit again.
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }
}
