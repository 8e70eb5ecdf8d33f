/*
 * Shows one official document from an approval flow, loaded by the id passed in the intent, and
 * lets the user edit, save, forward or return it. onCreate queues three Volley POSTs: the document
 * detail, the branch list and the department list. Their answers arrive later in any order and
 * fill the form, the flow history list and two spinners backed by order_lists and bmName. The
 * NodeId in the detail decides what the two buttons do, and submitting, passing or returning first
 * fetch next-node data and a handler list into a CustomDialog. The dialog's confirm button then
 * posts the form with the chosen handler through finishSubmit, and every request treats status "0"
 * as an error whose URL-decoded data is toasted.
 */
package com.zallenix.szgcams.activity.function;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallenix.androidlib.utils.Base64Utils;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.adapter.ApproTableAdapter;
import com.zallenix.szgcams.entity.EstimateDetailsEntity;
import com.zallenix.szgcams.ui.EaseTitleBar;
import com.zallenix.szgcams.utils.FullyLinearLayoutManager;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公文审批详情页
 */
public class ApprovalDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * tv_Waternumber shows the Id from the detail response. tv_data shows ApplyDate and can be
     * replaced through the date picker, and both save paths post its current text.
     */
    private TextView tv_Waternumber, tv_data;//编号  日期
    /**
     * spinner_hander is not in the activity layout; dialog() looks it up inside each new
     * CustomDialog, and the node responses fill it.
     */
    private Spinner sp_number_sub, sp_number_type, spinner_hander;// 申请部门 分支机构
    /**
     * These hold EmployeeName and ApplySubject as the server sent them, and whatever text they
     * hold at click time is what DoSave and finishSubmit post.
     */
    private EditText tv_variety, tv_title;//申请人 申请主题
    private EditText et_Notes;//申请内容

    /**
     * adapter is replaced by a new ApproTableAdapter on every successful detail response.
     */
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;

    /**
     * calendar is taken fresh in each datadiag call, so the picker always opens on the current
     * day, not on the date already in tv_data.
     */
    private Calendar calendar;
    private DatePickerDialog dialog;

    /**
     * order_lists is created once in initView and is the list city_adapter wraps; it is never
     * replaced, only added to, trimmed and reordered.
     */
    ArrayAdapter<String> city_adapter;
    private ArrayList<String> order_lists;

    /**
     * bmName is the list bmname_adapter wraps; bmname keeps the name last picked in the department
     * spinner.
     */
    private ArrayList<String> bmName;
    String bmname;
    ArrayAdapter<String> bmname_adapter;
    /**
     * lists holds the flow history rows; it is cleared and refilled on each detail response and
     * handed to ApproTableAdapter as the same object.
     */
    private ArrayList<EstimateDetailsEntity> lists;
    private Button btu_save, btu_submit;


    /**
     * cusdialog always points at the most recently opened dialog; finishSubmit's success alert
     * dismisses that one.
     */
    private CustomDialog cusdialog;
    /**
     * one keeps the text of the last date picked, which is also written into tv_data.
     */
    public String one;
    /**
     * id is the raw intent extra: loadData sends it Base64-encoded, while loginRequest and
     * loginBack send it as is.
     */
    private String id;
    /**
     * These point at et_current and et_next of the current dialog and receive the current and next
     * node names.
     */
    private TextView editText, editText1;

    /**
     * workfiownodeid, username, realname_hander, userid and nodeid are set from the dialog
     * spinner's selection by SpinnerSelectedListener10 or 11.
     */
    String workfiownodeid;// 下一节点执行人Id
    /**
     * CurrentNodeId, CurrentNodeName, NextNodeId and NextNodeName stay empty until a node response
     * arrives; both save paths send whatever they hold.
     */
    String CurrentNodeId = "";// 当前节点Id/ 传入下一节点id
    String CurrentNodeName = "";// 当前节点名称
    String NextNodeId = "";// 下一节点id/传入下一节点名称
    String username = "";//下一处理人
    String realname_hander = "";//下一处理人(显示)
    String nodeid = "";
    /**
     * NodeId together with the four arrays below forms five parallel arrays: index i in each
     * describes the same entry of UserList, and each node response replaces all five at once.
     */
    String[] NodeId;

    String[] WorkflowNodeId;// 下一节点执行人Id 
    String[] UserName;// 下一处理人帐号
    String[] UserId;// 下一处理人用户id
    String[] RealName;// 下一处理人姓名
    String NextNodeName = "";// 下一节点
    /**
     * ndid is the NodeId from the detail; while it is empty, onClick ignores both buttons.
     */
    String ndid = "";
    /**
     * The field userid is the selected next handler's id; DoSave and finishSubmit each declare a
     * local userid for the logged-in user that hides this field.
     */
    String userid;
    /**
     * Id and BranchId come from the detail; Id is posted back by both save paths and BranchId by
     * every request that follows the detail.
     */
    String Id;// 水单编号
    String BranchId;// 分支机构id
    String BranchName;// 分支机构
    /**
     * groupname is set to the branch spinner's current name by SpinnerSelectedListener8.
     */
    String groupid;// 群组id
    String groupname;// 群组名称

    /**
     * DepartmentId and DepartmentName come only from the detail and are posted as received;
     * picking another entry in the department spinner does not change them.
     */
    String DepartmentId;//所属部门id 
    String DepartmentName;//所属部门
    ArrayAdapter<String> handler_adapt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approdetas);
        // The detail request is queued before initView, but Volley delivers its response through
        // the main thread's message queue, so the callback runs only after onCreate has returned
        // and every view it touches is bound.
        id = getIntent().getStringExtra("id");
        // 加载详情
        if (!"".equals(id)) {
            loadData(id);
        }
        // 初始化标题和控件
        initView();
        // titleBar is the field initView binds to R.id.title_bar; the null check skips title setup
        // when that view is absent.
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
        // 请求
        LoadCity();
        // The branch and department requests do not wait for the detail. Their merges with the
        // document's own branch and department work in either order, as traced in loadData, init
        // and DepartmentNameList.
        DepartmentNameList();

    }

    public void setTitleBar(EaseTitleBar titleBar) {
        // Sets the fixed title and makes the bar's left area close the activity.
        titleBar.setTitle("公文审批详情");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        tv_Waternumber = (TextView) findViewById(R.id.tv_Waternumber);


        // 申请部门
        sp_number_sub = (Spinner) findViewById(R.id.sp_number_sub);
        // 分支机构
        sp_number_type = (Spinner) findViewById(R.id.sp_number_type);

        // 申请人
        tv_variety = (EditText) findViewById(R.id.tv_variety);
        // 日期
        tv_data = (TextView) findViewById(R.id.tv_data);
        // 申请主题
        tv_title = (EditText) findViewById(R.id.tv_title);
        // 申请内容
        et_Notes = (EditText) findViewById(R.id.et_Notes);

        // The three lists must exist before any response arrives, because every callback adds to
        // them without a null check.
        order_lists = new ArrayList<String>();
        bmName = new ArrayList<String>();
        lists = new ArrayList<EstimateDetailsEntity>();
        recyclerView = (RecyclerView) findViewById(R.id.recycler1);

        btu_save = (Button) findViewById(R.id.btu_save);
        btu_submit = (Button) findViewById(R.id.btu_submit);
        // 注册监听
        btu_save.setOnClickListener(this);
        btu_submit.setOnClickListener(this);
        tv_data.setOnClickListener(this);

    }

    /*
     * 请求数据
     */
    private void loadData(String id) {
        // Posts the Base64-encoded id to OfficialDoc/Detail. On success it fills the form and the
        // flow history, sets the button labels for the current node, and moves the document's
        // department and branch to the front of the spinner lists.
        HashMap<String, String> mMap = new HashMap<String, String>();
        String encodedId = Base64Utils.encryptBASE64(id);
        mMap.put("Id", encodedId);

        String url = VolleyUtil.getAbsoluteUrl("OfficialDoc/Detail");

        // 新建Volley请求
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Status "0" means data is a URL-encoded UTF-8 message to toast. Any
                            // other status means data is the document itself, as a JSON object in
                            // a string.
                            if (response.getString("status").equals("0")) {
                                String message = java.net.URLDecoder.decode(response.getString("data"),
                                        "UTF-8");
                                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                            } else {

                                // 解析获得data数据
                                JSONObject jsonobj = new JSONObject(response.getString("data"));
                                // 编号
                                Id = jsonobj.getString("Id");
                                // These are kept in fields because DoSave, finishSubmit and the
                                // node requests send them back.
                                BranchId = jsonobj.getString("BranchId");
                                tv_Waternumber.setText(Id);

                                // 操作日志数据
                                String FlowSet = jsonobj.getString("FlowSet");
                                // FlowSet is a JSON array held in a string. Each element becomes
                                // one EstimateDetailsEntity with NodeName, DealRealName and
                                // NodeState URL-decoded as UTF-8. Clearing first keeps a repeated
                                // response from doubling the rows.
                                if (lists != null) {
                                    lists.clear();
                                }
                                // JSONArray转换
                                JSONArray jsonArray1 = new JSONArray(FlowSet);
                                for (int j = 0; j < jsonArray1.length(); j++) {
                                    JSONObject jo = (JSONObject) jsonArray1.get(j);
                                    // 获取数据
                                    EstimateDetailsEntity repairEntity = new EstimateDetailsEntity();
                                    repairEntity.setNodeName(java.net.URLDecoder.decode(jo.getString("NodeName"), "UTF-8"));
                                    repairEntity.setDealRealName(
                                            java.net.URLDecoder.decode(jo.getString("DealRealName"), "UTF-8"));
                                    repairEntity.setNodeState(java.net.URLDecoder.decode(jo.getString("NodeState"), "UTF-8"));
                                    lists.add(repairEntity);
                                }

                                FullyLinearLayoutManager manager = new FullyLinearLayoutManager(ApprovalDetailsActivity.this);
                                recyclerView.setLayoutManager(manager);
                                // 设置布局管理器
                                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                                // 设置适配器
                                adapter = new ApproTableAdapter(ApprovalDetailsActivity.this, lists);
                                // A fresh adapter over the same lists object is set on each
                                // response, which replaces any earlier one.
                                recyclerView.setAdapter(adapter);
                                // 刷新适配器
                                adapter.notifyDataSetChanged();
                                // These four values are shown as received, with no URL-decoding,
                                // unlike the FlowSet fields above.
                                String EmployeeName = jsonobj.getString("EmployeeName");

                                String ApplyDate = jsonobj.getString("ApplyDate");

                                String ApplySubject = jsonobj.getString("ApplySubject");

                                String ApplyContent = jsonobj.getString("ApplyContent");

                                // 申请人
                                tv_variety.setText(EmployeeName);

                                // 日期
                                tv_data.setText(ApplyDate);

                                // 申请主题
                                tv_title.setText(ApplySubject);

                                // 申请内容
                                et_Notes.setText(ApplyContent);

                                // 所属部门id
                                DepartmentId = jsonobj.getString("DepartmentId");
                                // 所属部门
                                DepartmentName = jsonobj.getString("DepartmentName");
                                Log.e("DepartmentName", DepartmentName);
                                for (int i = 0; i < bmName.size(); i++) {
                                    if (bmName.get(i).equals(DepartmentName)) {
                                        bmName.remove(i);
                                    }
                                }
                                // Equal entries are removed first, then the document's department
                                // is put at index 0. The spinner starts on position 0, so it shows
                                // this department. bmname_adapter wraps bmName itself, so
                                // notifyDataSetChanged is enough to show the change; before the
                                // department list has answered there is no adapter yet, and the
                                // list then adds its names after this one.
                                bmName.add(0, DepartmentName);
                                if (bmname_adapter != null) {
                                    bmname_adapter.notifyDataSetChanged();
                                }

                                // 节点id
                                ndid = jsonobj.getString("NodeId");

                                // NodeId "1" labels the buttons save and submit; any other value
                                // labels them pass and return. onClick tests the same ndid, so
                                // labels and actions stay paired.
                                if (ndid.equals("1")) {
                                    btu_save.setText("保存");
                                    btu_submit.setText("提交");
                                } else {
                                    btu_save.setText("通过");
                                    btu_submit.setText("退回");
                                }

                                // 分支机构
                                BranchName = jsonobj.getString("BranchName");
                                Log.e("SubTypeName", BranchName);
                                for (int i = 0; i < order_lists.size(); i++) {
                                    if (order_lists.get(i).equals(BranchName)) {
                                        order_lists.remove(i);
                                    }
                                }
                                // As with departments, the document's branch goes to the front of
                                // order_lists, which city_adapter wraps directly (once the branch
                                // list has answered).
                                order_lists.add(0, BranchName);
                                if (city_adapter != null) {
                                    city_adapter.notifyDataSetChanged();
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network failure the form stays empty and ndid stays empty, so both buttons
                // stay inert.
                UiUtil.toast(ApprovalDetailsActivity.this, R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /*
     * 请求分支机构列表
     */
    private void LoadCity() {
        HashMap<String, String> mMap = new HashMap<String, String>();
        // Sends the logged-in user's stored id, Base64-encoded, to Home/GetBranchList and hands
        // the data string to init.
        mMap.put("UserId", Base64Utils.encryptBASE64(UiUtil.getInformation(this, Setting.USERID)));

        String url = VolleyUtil.getAbsoluteUrl("Home/GetBranchList");

        // 新建Volley请求
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getString("status").equals("0")) {
                                String message = java.net.URLDecoder.decode(response.getString("data"),
                                        "UTF-8");
                                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                            } else {
                                init(response.getString("data"));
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

    /*
     * 加载分支机构
     */
    public void init(String jsonstr) {

        try {
            // Parses the branch array into order_lists. A name equal to the document's BranchName
            // is skipped because loadData puts that name at index 0. If the detail has not
            // answered yet, BranchName is null, no name matches, and all are added.
            JSONArray jsonArray = new JSONArray(jsonstr);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                // Names are appended to order_lists, which is never cleared, so each call adds the
                // whole list again, apart from the document's branch. city_adapter holds this same
                // list object, so later changes show after notifyDataSetChanged.
                String branchName = jsonobj.getString("BranchName");
                // Setting the adapter makes the spinner select position 0, which
                // SpinnerSelectedListener8 then reports as groupname.
                if (!branchName.equals(BranchName)) {
                    order_lists.add(branchName);
                }
            }

            // 将可选内容与ArrayAdapter连接起来
            city_adapter = new ArrayAdapter<String>(ApprovalDetailsActivity.this, android.R.layout.simple_spinner_item,
                    order_lists);

            // 设置下拉列表的风格
            city_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            // 将adapter 添加到spinner中
            sp_number_type.setAdapter(city_adapter);

            // 添加事件Spinner事件监听
            sp_number_type.setOnItemSelectedListener(new SpinnerSelectedListener8());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_data:
                datadiag();
                break;
            // 保存
            case R.id.btu_save:
                // At node 1 the save button posts the form at once through DoSave. At any other
                // node it is the pass button: it fetches forward node data and opens the dialog,
                // and the final post happens only on confirm.
                if(!TextUtils.isEmpty(ndid)) {
                    if (ndid.equals("1")) {
                        DoSave();
                    } else {
                        // loginRequest is queued before dialog() runs, but its response is
                        // delivered only after this click handler returns. By then editText,
                        // editText1 and spinner_hander already point at the new dialog's views.
                        loginRequest();
                        dialog();
                    }
                }
                break;
            // 提交
            case R.id.btu_submit:
                // At node 1, submit moves the document forward through GetWfNodeData. At other
                // nodes it is a return and asks GetWfNodeBack instead. Both open the same dialog
                // and end in finishSubmit.
                if(!TextUtils.isEmpty(ndid)) {
                    if (ndid.equals("1")) {
                        loginRequest();
                        dialog();
                    } else {
                        loginBack();
                        dialog();
                    }
                }

                break;

        }

    }

    /**
     * 自定义对话框
     */
    private void dialog() {
        // Each call builds a new dialog and rebinds the three view fields to it, so the node
        // response fills the dialog on screen.
        cusdialog = new CustomDialog(this);
        // Back and outside touches do not close the dialog; only the cancel button does. The
        // confirm button does not dismiss it either; the success alert dismisses it and finishes
        // the activity.
        cusdialog.setCancelable(false);
        // Dialog.findViewById searches the view installed by setCustomDialog, so these ids must
        // exist in R.layout.dialog.
        editText = (TextView) cusdialog.findViewById(R.id.et_current);
        editText1 = (TextView) cusdialog.findViewById(R.id.et_next);
        spinner_hander = (Spinner) cusdialog.findViewById(R.id.sp_hander);

        // finishSubmit reads the node and handler fields when it is clicked. If the node response
        // has not arrived yet, it sends their earlier values, which start as empty strings, or
        // null for userid.
        cusdialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击确认后执行的操作

                finishSubmit();
            }
        });
        // Cancel only closes the dialog; the node and handler fields filled by the last request
        // keep their values.
        cusdialog.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击取消后执行的操作
                cusdialog.dismiss();
            }
        });
        cusdialog.show();
    }

    /**
     * 自定义对话框
     *
     */
    class CustomDialog extends Dialog {
        private Spinner sp_Surety_state;
        private TextView et_current, et_next, title;
        private Button positiveButton, negativeButton;

        /**
         * The layout is inflated in the constructor, so both buttons exist before
         * setOnPositiveListener and setOnNegativeListener are called.
         */
        public CustomDialog(Context context) {
            super(context);
            // 在构造方法里面，设置上View并初始化数据
            setCustomDialog();
        }

        private void setCustomDialog() {
            // R.layout.dialog is inflated without a parent and installed through
            // super.setContentView, because this class's own setContentView overrides do nothing.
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
         * These three overrides have empty bodies, so a setContentView call from outside cannot
         * replace the inflated layout.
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

        public void setOnPositiveListener(View.OnClickListener listener) {
            // The listener goes straight onto the button, so clicking it does not close the dialog
            // unless the listener does.
            positiveButton.setOnClickListener(listener);
        }

        public void setOnNegativeListener(View.OnClickListener listener) {
            negativeButton.setOnClickListener(listener);
        }
    }

    /**
     * 请求接口
     */
    private void loginRequest() {

        // Sends the stored job number, the raw document id and the detail's BranchId to
        // OfficialDoc/GetWfNodeData. The answer fills the node fields, the two node-name views and
        // the handler spinner of the current dialog.
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserName", jobnumber);
        params.put("Id", id);
        params.put("BranchId", BranchId);

        String url = VolleyUtil.getAbsoluteUrl("OfficialDoc/GetWfNodeData");

        // 新建Volley请求
        MyJsonObjectRequest updateJsonRequest = new MyJsonObjectRequest(Method.POST, url, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getString("status").equals("0")) {
                                String message = java.net.URLDecoder.decode(response.getString("data"),
                                        "UTF-8");
                                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                            } else {
                                // 解析获得data数据
                                JSONObject jsonobj = new JSONObject(response.getString("data"));

                                // getString throws JSONException for a missing key, and the catch
                                // only prints it. So every key read here, used later or not, must
                                // be present for the dialog to be filled.
                                String WorkflowCode = jsonobj.getString("WorkflowCode");

                                // 当前节点Id/传入下一节点id
                                CurrentNodeId = jsonobj.getString("CurrentNodeId");
                                // 当前节点名称
                                CurrentNodeName = jsonobj.getString("CurrentNodeName");
                                // 下一节点id/传入下一节点名称
                                NextNodeId = jsonobj.getString("NextNodeId");
                                // 下一节点
                                NextNodeName = jsonobj.getString("NextNodeName");

                                String NextNodeAcross = jsonobj.getString("NextNodeAcross");
                                // 下一处理人
                                String DealUserName = jsonobj.getString("DealUserName");
                                // 当前节点名称
                                editText.setText(UiUtil.toUTF8(CurrentNodeName));
                                // 下一节点名称
                                editText1.setText(UiUtil.toUTF8(NextNodeName));

                                // 获取下一处理人列表
                                String UserList = jsonobj.getString("UserList");
                                // All five arrays take the length of UserList. An empty list gives
                                // zero-length arrays and an empty spinner with no selection event,
                                // so the handler fields keep their earlier values.
                                JSONArray jsonArray = new JSONArray(UserList);
                                // 数组初始化
                                WorkflowNodeId = new String[jsonArray.length()];// 下一节点执行人Id
                                UserName = new String[jsonArray.length()];// 下一处理人帐号
                                UserId = new String[jsonArray.length()];// 下一处理人ID
                                RealName = new String[jsonArray.length()];// 下一处理人姓名
                                NodeId = new String[jsonArray.length()];// 节点id
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonobj1 = (JSONObject) jsonArray.get(i);
                                    // The one-argument URLDecoder.decode uses the platform default
                                    // charset, which on Android is UTF-8, the same as the explicit
                                    // decodes elsewhere.
                                    WorkflowNodeId[i] = URLDecoder.decode(jsonobj1.getString("WorkflowNodeId"));
                                    UserName[i] = URLDecoder.decode(jsonobj1.getString("UserName"));
                                    UserId[i] = URLDecoder.decode(jsonobj1.getString("UserId"));
                                    RealName[i] = URLDecoder.decode(jsonobj1.getString("RealName"));
                                    NodeId[i] = URLDecoder.decode(jsonobj1.getString("NodeId"));
                                }

                                // 将可选内容与ArrayAdapter连接起来
                                handler_adapt = new ArrayAdapter<String>(ApprovalDetailsActivity.this,
                                        android.R.layout.simple_spinner_item, RealName);

                                // 设置下拉列表的风格
                                handler_adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                // 将adapter 添加到spinner中
                                spinner_hander.setAdapter(handler_adapt);

                                // 添加事件Spinner事件监听
                                spinner_hander.setOnItemSelectedListener(new SpinnerSelectedListener10());

                            }
                        } catch (Exception e) {
                            // A parse failure stops here after printing the stack trace, leaving
                            // the dialog's text views and spinner as they were before the
                            // response.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // 请求服务器错误
                UiUtil.toast(ApprovalDetailsActivity.this, R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(updateJsonRequest);
    }

    /**
     * 选择监听请求 spinner_hander
     *
     * 获取下一处理人
     *
     *
     */
    class SpinnerSelectedListener10 implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // position indexes all five parallel arrays at once. Setting the adapter makes the
            // spinner select position 0, so the first user is taken even if the user never taps
            // the spinner.
            realname_hander = RealName[position];
            workfiownodeid = WorkflowNodeId[position];
            username = UserName[position];
            userid = UserId[position];
            nodeid = NodeId[position];

        }

        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }

    /**
     * 选择监听请求 spinner_hander
     * <p>
     * 获取下一处理人
     */
    class SpinnerSelectedListener11 implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // This copies the same fields as SpinnerSelectedListener10, but for the list loaded by
            // loginBack. finishSubmit therefore sends the return path's handler in the same keys.
            realname_hander = RealName[position];
            workfiownodeid = WorkflowNodeId[position];
            username = UserName[position];
            userid = UserId[position];
            nodeid = NodeId[position];

        }

        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }

    /**
     * 退回
     */
    private void loginBack() {

        // Same request and parsing as loginRequest, but against OfficialDoc/GetWfNodeBack, and the
        // spinner gets SpinnerSelectedListener11.
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserName", jobnumber);
        params.put("Id", id);
        params.put("BranchId", BranchId);

        String url = VolleyUtil.getAbsoluteUrl("OfficialDoc/GetWfNodeBack");

        // 新建Volley请求
        MyJsonObjectRequest updateJsonRequest = new MyJsonObjectRequest(Method.POST, url, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getString("status").equals("0")) {
                                String message = java.net.URLDecoder.decode(response.getString("data"),
                                        "UTF-8");
                                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                            } else {
                                // 解析获得data数据
                                JSONObject jsonobj = new JSONObject(response.getString("data"));

                                // This writes the same node fields and arrays as loginRequest, so
                                // whichever node response arrived last is what finishSubmit posts.
                                String WorkflowCode = jsonobj.getString("WorkflowCode");

                                // 当前节点Id/传入下一节点id
                                CurrentNodeId = jsonobj.getString("CurrentNodeId");
                                // 当前节点名称
                                CurrentNodeName = jsonobj.getString("CurrentNodeName");
                                // 下一节点id/传入下一节点名称
                                NextNodeId = jsonobj.getString("NextNodeId");
                                // 下一节点
                                NextNodeName = jsonobj.getString("NextNodeName");

                                String NextNodeAcross = jsonobj.getString("NextNodeAcross");
                                // 下一处理人
                                String DealUserName = jsonobj.getString("DealUserName");
                                // 当前节点名称
                                editText.setText(UiUtil.toUTF8(CurrentNodeName));
                                // 下一节点名称
                                editText1.setText(UiUtil.toUTF8(NextNodeName));

                                // 获取下一处理人列表
                                String UserList = jsonobj.getString("UserList");
                                JSONArray jsonArray = new JSONArray(UserList);
                                // 数组初始化
                                WorkflowNodeId = new String[jsonArray.length()];// 下一节点执行人Id
                                UserName = new String[jsonArray.length()];// 下一处理人帐号
                                UserId = new String[jsonArray.length()];// 下一处理人ID
                                RealName = new String[jsonArray.length()];// 下一处理人姓名
                                NodeId = new String[jsonArray.length()];// 节点id
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonobj1 = (JSONObject) jsonArray.get(i);
                                    WorkflowNodeId[i] = URLDecoder.decode(jsonobj1.getString("WorkflowNodeId"));
                                    UserName[i] = URLDecoder.decode(jsonobj1.getString("UserName"));
                                    UserId[i] = URLDecoder.decode(jsonobj1.getString("UserId"));
                                    RealName[i] = URLDecoder.decode(jsonobj1.getString("RealName"));
                                    NodeId[i] = URLDecoder.decode(jsonobj1.getString("NodeId"));
                                }

                                // 将可选内容与ArrayAdapter连接起来
                                handler_adapt = new ArrayAdapter<String>(ApprovalDetailsActivity.this,
                                        android.R.layout.simple_spinner_item, RealName);

                                // 设置下拉列表的风格
                                handler_adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                // 将adapter 添加到spinner中
                                spinner_hander.setAdapter(handler_adapt);

                                // 添加事件Spinner事件监听
                                spinner_hander.setOnItemSelectedListener(new SpinnerSelectedListener11());

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // 请求服务器错误
                UiUtil.toast(ApprovalDetailsActivity.this, R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(updateJsonRequest);
    }

    /**
     * 日历控件
     */
    private void datadiag() {
        // Opens a date picker on today; the chosen date replaces tv_data's text and is stored in
        // one.
        calendar = Calendar.getInstance();
        dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            // 三个参数分别为选择的年月日
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                System.out.println("年-->" + year + "月-->" + monthOfYear + "日-->" + dayOfMonth);
                String ss;
                // Only the day is zero-padded. For example, monthOfYear 2 and dayOfMonth 5 give a
                // month part of 3 and a day part of 05, while monthOfYear 10 gives 11.
                if (dayOfMonth < 10) {
                    ss = "0" + dayOfMonth;
                } else {
                    ss = dayOfMonth + "";
                }
                // monthOfYear counts from 0, hence the +1.
                one = year + "-" + (monthOfYear + 1) + "-" + ss;

                tv_data.setText(one);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * 保存
     */
    private void DoSave() {

        // The logged-in user's job number, name, id and city come from stored settings, not from
        // the document.
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);
        String userid = UiUtil.getInformation(this, Setting.USERID);
        String cityid = UiUtil.getInformation(this, Setting.CITYID);
        String cityname = UiUtil.getInformation(this, Setting.CITYNAME);

        // 申请人
        String EmployeeName = tv_variety.getText().toString();

        // 日期
        String data = tv_data.getText().toString();

        // 申请主题
        String title = tv_title.getText().toString();

        // 申请内容
        String notes = et_Notes.getText().toString();

        // The request carries the form and the current node but sends ActionType, NodeId and every
        // next-node key as empty strings. At node 1 no node request has run, so CurrentNodeId and
        // CurrentNodeName are also empty unless a dialog filled them earlier.
        HashMap<String, String> mMap = new HashMap<String, String>();
        mMap.put("UserName", jobnumber);
        mMap.put("UserId", userid);
        mMap.put("RealName", realname);
        mMap.put("BranchId", BranchId);
        mMap.put("BranchName", BranchName);
        mMap.put("CityId", cityid);
        mMap.put("CityName", cityname);

        mMap.put("Id", Id);
        mMap.put("DepartmentId", DepartmentId);
        mMap.put("DepartmentName", DepartmentName);
        mMap.put("EmployeeName", EmployeeName);
        mMap.put("ApplySubject", title);
        mMap.put("ApplyContent", notes);
        mMap.put("ApplyDate", data);

        mMap.put("CurrentNodeId", CurrentNodeId);
        mMap.put("CurrentNodeName", CurrentNodeName);

        mMap.put("ActionType", "");
        mMap.put("NodeId", "");

        mMap.put("NextNodeName", "");
        mMap.put("NextNodeId", "");
        mMap.put("NextDealUserName", "");
        mMap.put("NextDealRealName", "");
        mMap.put("NextDealId", "");
        mMap.put("DealOpinion", "");

        String url = VolleyUtil.getAbsoluteUrl("OfficialDoc/DoSave");

        // 新建Volley请求
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Method.POST, url, mMap,

                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            if (response.getString("status").equals("0")) {
                                String message = java.net.URLDecoder.decode(response.getString("data"),
                                        "UTF-8");
                                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                            } else {
                                String message = java.net.URLDecoder.decode(response.getString("data"),
                                        "UTF-8");

                                AlertDialog.Builder builder = new AlertDialog.Builder(ApprovalDetailsActivity.this);
                                builder.setTitle("温馨提示");
                                builder.setMessage("\t\t\t\t\t" + "提交成功!");
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // finish() only schedules the activity's end, so the
                                        // alert's own dismiss after it still runs.
                                        finish();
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

    /*
     * 部门名称请求
     */
    private void DepartmentNameList() {

        // 获取分支机构id
        String branchid = UiUtil.getInformation(ApprovalDetailsActivity.this, Setting.BRANCHID);

        // The branch id here is the logged-in user's stored one, not the document's BranchId, so
        // the department list belongs to the user's branch. It is posted under the key branchId to
        // Home/GetDepartmentList.
        HashMap<String, String> mMap = new HashMap<String, String>();
        mMap.put("branchId", branchid);
        String url = VolleyUtil.getAbsoluteUrl("Home/GetDepartmentList");

        // 新建Volley请求
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getString("status").equals("0")) {
                                String message = java.net.URLDecoder.decode(response.getString("data"),
                                        "UTF-8");
                                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                            } else {

                                // 获取回调数据
                                JSONArray jsonArray = new JSONArray(response.getString("data"));
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                                    // A name equal to the document's DepartmentName is skipped
                                    // because loadData puts it at index 0. If the detail has not
                                    // answered yet, DepartmentName is null and every name is
                                    // added.
                                    String deptName = URLDecoder.decode(jsonobj.getString("DepartmentName"));
                                    if (!deptName.equals(DepartmentName)) {
                                        bmName.add(deptName);
                                    }
                                }
                                // 将可选内容与ArrayAdapter连接起来
                                bmname_adapter = new ArrayAdapter<String>(ApprovalDetailsActivity.this,
                                        android.R.layout.simple_spinner_item, bmName);
                                // 设置下拉列表的风格
                                bmname_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                // 将adapter 添加到spinner中
                                sp_number_sub.setAdapter(bmname_adapter);
                                // 添加事件Spinner事件监听
                                sp_number_sub.setOnItemSelectedListener(new SpinnerSelectedListener3());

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
     * 选择监听请求 sp_number_sub
     * <p>
     * 获取申请部门
     */
    class SpinnerSelectedListener3 implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // bmName is read live, so position still matches the adapter after loadData has
            // reordered the list and notified it.
            bmname = bmName.get(position);
            Log.e("bmname", bmname);
        }

        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }

    /*
     * 最终提交
     */
    private void finishSubmit() {

        // Posts the full form with the current node, the next node and the handler picked in the
        // dialog to OfficialDoc/DoSave, with ActionType "1" and NodeId set to the detail's ndid.
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);
        String userid = UiUtil.getInformation(this, Setting.USERID);
        String cityid = UiUtil.getInformation(this, Setting.CITYID);
        String cityname = UiUtil.getInformation(this, Setting.CITYNAME);

        // 申请人
        String EmployeeName = tv_variety.getText().toString();

        // 日期
        String data = tv_data.getText().toString();

        // 申请主题
        String title = tv_title.getText().toString();

        // 申请内容
        String notes = et_Notes.getText().toString();

        // The local userid declared above is the logged-in user and goes out as UserId.
        HashMap<String, String> mMap = new HashMap<String, String>();
        mMap.put("UserName", jobnumber);
        mMap.put("UserId", userid);
        mMap.put("RealName", realname);
        mMap.put("BranchId", BranchId);
        mMap.put("BranchName", BranchName);
        mMap.put("CityId", cityid);
        mMap.put("CityName", cityname);

        mMap.put("Id", Id);
        mMap.put("DepartmentId", DepartmentId);
        mMap.put("DepartmentName", DepartmentName);

        mMap.put("EmployeeName", EmployeeName);
        mMap.put("ApplySubject", title);
        mMap.put("ApplyContent", notes);
        mMap.put("ApplyDate", data);

        mMap.put("CurrentNodeId", CurrentNodeId);
        mMap.put("CurrentNodeName", CurrentNodeName);

        mMap.put("DealOpinion", "");// 处理意见
        mMap.put("NodeId", ndid);// 节点id
        mMap.put("ActionType", "1");// 操作类型

        mMap.put("NextNodeName", NextNodeName);
        mMap.put("NextNodeId", NextNodeId);
        mMap.put("NextDealUserName", username);
        mMap.put("NextDealRealName", realname_hander);
        // this.userid is the handler id picked in the dialog spinner, not the logged-in user's id.
        mMap.put("NextDealId", this.userid);

        String url = VolleyUtil.getAbsoluteUrl("OfficialDoc/DoSave");

        // 新建Volley请求
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Method.POST, url, mMap,

                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            if (response.getString("status").equals("0")) {
                                String message = java.net.URLDecoder.decode(response.getString("data"),
                                        "UTF-8");
                                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                            } else {
                                String message = java.net.URLDecoder.decode(response.getString("data"),
                                        "UTF-8");

                                AlertDialog.Builder builder = new AlertDialog.Builder(ApprovalDetailsActivity.this);
                                builder.setTitle("温馨提示");
                                builder.setMessage("\t\t\t\t\t" + "通过成功!");
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The custom dialog is closed first, then the activity is
                                        // finished, and the alert dismisses itself last.
                                        cusdialog.dismiss();
                                        finish();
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
                // On a network failure the custom dialog stays open, so the user can confirm
                // again.
                UiUtil.toast(ApprovalDetailsActivity.this.getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * 选择监听请求 sp_number_type
     * <p>
     * 获取分支机构
     */
    class SpinnerSelectedListener8 implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int potision, long id) {
            // groupname takes the name at the selected position of the live order_lists, including
            // the document's branch at index 0 after loadData has moved it there.
            groupname = order_lists.get(potision);
        }

        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }

}
