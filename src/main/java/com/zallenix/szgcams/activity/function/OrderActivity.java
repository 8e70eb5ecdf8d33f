/*
 * Shows a paged, filterable list of orders and lets the user open one or start a new order. Four
 * spinners narrow the query in a chain: the branch list fetched from the server fills the branch
 * spinner; choosing a branch rebuilds the business-type spinner; choosing a business type rebuilds
 * the data-type spinner; choosing a data type fetches the workflow nodes for the node spinner.
 * Every list load goes through loadData, which posts the current branch, type, node, search text
 * and page fields and appends the returned page to newlist, the list the adapter shows. Search,
 * the query button, pull-to-refresh, a node selection and results from launched activities reset
 * the page to 1 before loading, and scrolling to the end asks for the next page after a one-second
 * delay. A separate request decides whether the order button is shown.
 */
package com.zallenix.szgcams.activity.function;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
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
import com.zallenix.szgcams.adapter.OrderAdapter;
import com.zallenix.szgcams.entity.OrderEntity;
import com.zallenix.szgcams.ui.EaseTitleBar;
import com.zallenix.szgcams.ui.EndlessRecyclerOnScrollListener;
import com.zallenix.szgcams.ui.RecyclerViewExt;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下单预估
 */
public class OrderActivity extends BaseActivity implements View.OnTouchListener, View.OnClickListener {
    //评估报告
    private static final String[] assess = {"预估", "报告"};
    //对公、个贷、资产
    private static final String[] assessType = {"对公", "个贷", "资产"};
    private RecyclerViewExt recyclerView;
    private SwipeRefreshLayout swipeLayout;
    private Button btn_sousuo, but_query, but_order;
    private EditText edit_sousuo;
    // 分公司
    ArrayAdapter<String> city_adapter;
    /**
     * adapter1 backs the data-type spinner (assess), adapter2 the business-type spinner
     * (assessType), and nodo_adapter the workflow-node spinner.
     */
    ArrayAdapter<String> adapter1, adapter2, nodo_adapter;
    private Spinner spinner_number, spinner_number1, spinner_number2, spinner_number3;
    private OrderAdapter adapter;
    /**
     * Accumulates every page loaded so far; the OrderAdapter is built on this same list, so it is
     * cleared in place and never replaced.
     */
    private ArrayList<OrderEntity> newlist = new ArrayList<>();
    /**
     * Holds only the rows parsed from the latest response; loadData empties it before parsing and
     * then appends it to newlist.
     */
    private ArrayList<OrderEntity> lists;
    /**
     * Parallel arrays filled from server responses: generalsname/generalsid share an index with
     * the branch spinner, and nodename/nodeid/flowid with the node spinner.
     */
    String[] generalsname, generalsid, nodename, flowid, nodeid;
    /**
     * "1" is a sentinel: loadData replaces it with the stored BRANCHID until a branch is chosen in
     * the spinner.
     */
    String groupid = "1";
    String groupname = "";
    /**
     * Data type sent as DataType, equal to the data-type spinner position plus one (1 for 预估, 2
     * for 报告).
     */
    int zhiweiid = 1;
    /**
     * Business type sent as BusType, equal to the business-type spinner position plus one; 2
     * matches that spinner's default position 1 (个贷).
     */
    int gdid = 2;
    /**
     * Selected workflow node id; while it is "1", item clicks open OrderDetailsActivity, otherwise
     * OrderDetailsEnterActivity.
     */
    String nid = "1";
    /**
     * totalPage, curPages and pageSize are overwritten from every successful list response;
     * pageSize starts at 0, so the first request sends 0 and later ones reuse the server's value.
     */
    int totalPage = 0, curPages = 1, pageSize = 0;
    /**
     * Project-name filter sent as ProjectName; only the search button sets it to non-empty text,
     * every other reload resets it to "".
     */
    private String input = "";
    /**
     * Static, so its value is shared by all instances of this activity; load-more sets it to 1 so
     * the next list response rebinds the adapter.
     */
    private static int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        initview();
        // The dialog is shown after initview has queued its requests; LoadCity's callbacks and a
        // successful loadData response close it.
        loddialog.show();
        // titleBar is only assigned inside initview, so this must run after it.
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
    }

    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("评估下单");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initview() {
        titleBar = findViewById(R.id.title_bar);
        //下拉框
        spinner_number = findViewById(R.id.spinner_number);
        spinner_number1 = findViewById(R.id.spinner_number1);
        spinner_number2 = findViewById(R.id.spinner_number2);
        spinner_number3 = findViewById(R.id.spinner_number3);
        but_query = findViewById(R.id.but_query);
        but_order = findViewById(R.id.but_order);
        edit_sousuo = findViewById(R.id.edit_sousuo);
        btn_sousuo = findViewById(R.id.btn_sousuo);
        // Only the search button uses onClick; the query and order buttons are handled entirely in
        // onTouch.
        btn_sousuo.setOnClickListener(this);
        but_order.setOnTouchListener(this);
        but_query.setOnTouchListener(this);
        lists = new ArrayList<>();
        // The branch request is asynchronous; its answer later fills the branch spinner and
        // restarts the spinner chain from the chosen branch.
        LoadCity();
        String branchid = UiUtil.getInformation(this, Setting.BRANCHID);
        // Until a branch arrives, the type spinners are set up with the user's own stored branch
        // id.
        bxType1(branchid);
        bxType(gdid, branchid);
        init();
        // The order button's visibility depends on this request's answer.
        testButton();

    }

    /**
     * 初始化
     */
    private void init() {

        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        recyclerView = findViewById(R.id.recycler_view);
        //设置刷新颜色
        swipeLayout.setColorSchemeColors(Color.parseColor("#4DB6AC"));
        // Bound to newlist so that appending pages and calling notifyDataSetChanged is enough to
        // refresh the rows.
        adapter = new OrderAdapter(this, newlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        recyclerView.setOnItemClickListener(new RecyclerViewExt.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                try {
                    // Both branches pass the same extras and request code 1; only the target
                    // activity depends on whether a node other than "1" is selected.
                    if (nid.equals("1")) {
                        OrderEntity orderEntity = newlist.get(position);
                        Intent mIntent = new Intent();
                        mIntent.putExtra("id", orderEntity.getId());
                        mIntent.putExtra("datetype", orderEntity.getDataType());
                        mIntent.putExtra("NodeName", orderEntity.getNodeName());
                        mIntent.setClass(OrderActivity.this, OrderDetailsActivity.class);
                        // Request code 1 makes onActivityResult reload the first page when the
                        // details screen returns RESULT_OK.
                        startActivityForResult(mIntent, 1);


                    } else {
                        OrderEntity orderEntity = newlist.get(position);
                        Intent intent = new Intent();
                        intent.putExtra("id", orderEntity.getId());
                        intent.putExtra("datetype", orderEntity.getDataType());
                        intent.putExtra("NodeName", orderEntity.getNodeName());
                        intent.setClass(OrderActivity.this, OrderDetailsEnterActivity.class);
                        startActivityForResult(intent, 1);

                    }

                } catch (Exception e) {
                    // A position outside newlist (for example after a reset emptied it) throws
                    // here and is only logged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh, int position) {
            }
        });
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The lists are emptied and the empty list is redrawn right away; rows reappear
                // when the asynchronous loadData response arrives.
                lists.clear();
                newlist.clear();
                curPages = 1;
                loadData(input, curPages, pageSize, groupid, zhiweiid, gdid, nid);
                adapter.notifyDataSetChanged();

                //1s后取消刷新状态
                swipeLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (swipeLayout != null && swipeLayout.isRefreshing()) {
                            swipeLayout.setRefreshing(false);
                        }
                    }
                }, 1000);
            }
        });

        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Load state 1 is set before deciding; the branches below switch it to 2 or 3.
                adapter.setLoadState(1);
                // With fewer than 10 rows loaded, no further page is requested.
                if (newlist.size() >= 10) {
                    // Smallest row count possible when the last page holds at least one row:
                    // pageSize 10 and totalPage 3 give 30 - 9 = 21, so with 20 rows loaded page 3
                    // is fetched, and at 21 or more rows it is not.
                    final int totalnumber = pageSize * totalPage - (pageSize - 1);
                    if (newlist.size() < totalnumber) {
                        Log.e("多少条", newlist.size() + "");
                        Log.e("总多少条", totalnumber + "");
                        // The next page is requested one second later; the timer cancels itself
                        // after its single run.
                        final Timer timer = new Timer();//实例化Timer类
                        timer.schedule(new TimerTask() {
                            public void run() {
                                timer.cancel();
                                // The timer runs on its own thread, so the fields and the adapter
                                // are touched only on the UI thread.
                                OrderActivity.this.runOnUiThread(new Runnable() {// UI thread
                                    @Override
                                    public void run() {
                                        // Makes the response handler call adapter.setList before
                                        // notifying, then reset index to 0.
                                        index = 1;
                                        lists.clear();
                                        // curPages holds the PageIndex of the last response, so
                                        // this asks for the page after it.
                                        curPages++;
                                        loadData(input, curPages, pageSize, groupid, zhiweiid, gdid, nid);
                                        adapter.setLoadState(2);
                                    }
                                });
                            }
                        }, 1000);
                    } else {
                        // Reached once newlist holds at least the computed total row count.
                        adapter.setLoadState(3);
                    }
                } else {
                    adapter.setLoadState(3);
                }
            }
        });
    }

    /**
     * 检测下单按钮是否显示
     */
    private void testButton() {
        // Posts the stored user and branch details; the answer decides whether the order button is
        // shown.
        String userid = UiUtil.getInformation(this, Setting.USERID);
        String username = UiUtil.getInformation(this, Setting.USERNAME);
        String branchid = UiUtil.getInformation(this, Setting.BRANCHID);
        String branchname = UiUtil.getInformation(this, Setting.BRANCHNAME);
        Map<String, String> params = new HashMap<>();
        params.put("userId", userid);
        params.put("userName", username);
        params.put("branchId", branchid);
        params.put("branchName", branchname);

        String url = VolleyUtil.getAbsoluteUrl("Order/CheckOrderButton");
        MyJsonObjectRequest updateJsonRequest = new MyJsonObjectRequest(
                Request.Method.POST, url, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Status "0" means the request failed and data carries a URL-encoded message
                    // to show.
                    if (response.getString("status").equals("0")) {
                        String message = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(OrderActivity.this, message, Toast.LENGTH_LONG).show();
                    } else {
                        String message = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Log.d("检测下单按钮是否显示", "" + message);

                        // Any decoded value other than "1" hides the button; a network error
                        // leaves it as the layout set it.
                        if (message.equals("1")) {
                            but_order.setVisibility(View.VISIBLE);
                        } else {
                            but_order.setVisibility(View.GONE);
                        }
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
        VolleyUtil.getInstance(this).addToRequestQueue(updateJsonRequest);
    }

    /**
     * 加载用户管理的公司列表
     */
    private void LoadCity() {
        HashMap<String, String> mMap = new HashMap<>();
        String userid = UiUtil.getInformation(this, Setting.USERID);
        // The user id is sent Base64-encoded under UserId.
        String userId_base64 = Base64Utils.encryptBASE64(userid);
        mMap.put("UserId", userId_base64);
        String url = VolleyUtil.getAbsoluteUrl("Home/GetBranchList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
                Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Closed before the status check, so the loading dialog goes away on both
                    // success and error answers.
                    loddialog.close();
                    if (response.getString("status").equals("0")) {
                        String message = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                    } else {
                        // data is a JSON array string of branches, parsed by init(String).
                        init(response.getString("data"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The dialog is also closed on a network error, so it does not stay open.
                loddialog.close();
                UiUtil.toast(OrderActivity.this.getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * @param jsonstr 分公司json数组
     */
    public void init(String jsonstr) {
        try {
            JSONArray jsonArray = new JSONArray(jsonstr);
            Log.e("分公司", jsonArray.toString());

            // An empty array only triggers the toast; the spinner below is still given an empty
            // adapter and no selection follows.
            if (jsonArray.equals("[]") || jsonArray.length() == 0) {
                UiUtil.toast(OrderActivity.this, "没有获取到分公司信息，请联系后台工作人员！");
            }

            // Both arrays share indexes with the spinner rows, which SpinnerSelectedListener
            // relies on to map a position to a branch id.
            generalsname = new String[jsonArray.length()];
            generalsid = new String[jsonArray.length()];

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                // Each branch name and id is URL-decoded before use.
                generalsname[i] = URLDecoder.decode(jsonobj.getString("BranchName"));
                generalsid[i] = URLDecoder.decode(jsonobj.getString("BranchId"));
            }
            city_adapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item, generalsname);
            // 设置下拉视图的样式
            city_adapter
                    .setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
            // 为city填充适配器
            spinner_number.setAdapter(city_adapter);
            // Choosing a branch stores groupid and groupname and rebuilds the business-type
            // spinner for that branch.
            spinner_number.setOnItemSelectedListener(new SpinnerSelectedListener());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 对公、个贷、资产
     */
    private void bxType1(final String groupid) {
        // A new adapter and listener replace the old ones each time a branch is chosen; the
        // groupid parameter hides the field of the same name.
        adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
                assessType);
        // 设置下拉视图的样式
        adapter2.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        // 为填充适配器
        spinner_number2.setAdapter(adapter2);
        // Default position 1 (个贷) matches the initial gdid of 2.
        spinner_number2.setSelection(1, true);  //设置默认值
        // 添加监听事件
        spinner_number2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // Position 0, 1, 2 map to BusType 1, 2, 3; for example choosing 资产 sets gdid to 3.
                gdid = position + 1;
                Log.e("DFSFDSF", gdid + "");
                // Each business-type choice rebuilds the data-type spinner for the same branch.
                bxType(gdid, groupid);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 预估或报告
     */
    private void bxType(final int gdid, final String groupid) {
        adapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
                assess);
        // 设置下拉视图的样式
        adapter1.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        // 为填充适配器
        spinner_number1.setAdapter(adapter1);
        // For branch "10101" the data-type spinner defaults to 报告 (position 1), for every other
        // branch to 预估 (position 0).
        if (groupid.equals("10101")) {
            spinner_number1.setSelection(1, true);  //设置默认值
        } else {
            spinner_number1.setSelection(0, true);  //设置默认值
        }

        // 添加监听事件
        spinner_number1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // Position 0 gives DataType 1 and position 1 gives DataType 2.
                zhiweiid = position + 1;
                Log.e("预估报告", zhiweiid + "");
                // The node list depends on the branch, data type and business type together, so it
                // is fetched again on every data-type choice.
                LoadNodeName(groupid, zhiweiid, gdid);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 流程节点名称
     */
    private void LoadNodeName(final String groupid, final int zhiweiid, final int gdid) {
        String userid = UiUtil.getInformation(OrderActivity.this, Setting.USERID);
        String companyid = UiUtil.getInformation(OrderActivity.this, Setting.COMPANYID);
        HashMap<String, String> mMap = new HashMap<>();
        // Sends the user's stored company id, the user id, the selected branch and both type
        // codes.
        mMap.put("UserBranchId", companyid);
        mMap.put("UserId", userid);
        mMap.put("BranchId", groupid);
        Log.e("节点流BranchId", groupid + "");
        mMap.put("DataType", zhiweiid + "");
        Log.e("DataType", zhiweiid + "");
        mMap.put("BusType", gdid + "");
        Log.e("YELX", gdid + "");
        String url = VolleyUtil.getAbsoluteUrl("Home/GetWorkflowNodeList");

        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
                Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getString("status").equals("0")) {
                        String message = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                    } else {
                        JSONArray jsonArray = new JSONArray(response.getString("data"));
                        // With no nodes, the list is still reloaded from page 1 using the previous
                        // nid, because the empty node spinner never reports a selection.
                        if (jsonArray.equals("[]") || jsonArray.length() == 0) {
                            if (lists != null) {
                                lists.clear();
                            }
                            if (newlist != null) {
                                newlist.clear();
                            }
                            input = "";
                            curPages = 1;
                            //分公司、资产职位id、对公、个贷
                            loadData(input, curPages, pageSize, groupid, zhiweiid, gdid, nid);

                        }
                        // The three arrays are replaced on every answer and share indexes with the
                        // node spinner rows.
                        nodename = new String[jsonArray.length()];
                        nodeid = new String[jsonArray.length()];
                        flowid = new String[jsonArray.length()];
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                            nodename[i] = URLDecoder.decode(jsonobj.getString("NodeName"));
                            flowid[i] = jsonobj.getString("FlowId");
                            nodeid[i] = jsonobj.getString("NodeId");
                        }

                        nodo_adapter = new ArrayAdapter<String>(OrderActivity.this,
                                android.R.layout.simple_spinner_item, nodename);
                        // 设置下拉视图的样式
                        nodo_adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
                        // 为nodo填充适配器
                        spinner_number3.setAdapter(nodo_adapter);

                        //添加监听事件
                        spinner_number3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // nodeid is read by index here, so it must still match the adapter
                                // built from nodename in the same response.
                                nid = nodeid[position];
                                Log.e("nodeid", nid + "");
                                if (lists != null) {
                                    lists.clear();
                                }
                                if (newlist != null) {
                                    newlist.clear();
                                }
                                input = "";
                                curPages = 1;
                                //分公司、资产职位id、对公、个贷
                                loadData(input, curPages, pageSize, groupid, zhiweiid, gdid, nid);
                                Log.e("数据列表加载", "当前页:" + curPages + "页码：" + pageSize + "分公司" + groupid + "数据类型" + zhiweiid + "业务类型" + gdid + "下单节点" + nid);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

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
                UiUtil.toast(OrderActivity.this.getApplicationContext(), R.string.net_error);
            }
        });

        VolleyUtil.getInstance(OrderActivity.this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * 查询
     */
    @Override
    public void onClick(View v) {
        // The text is trimmed, so input made only of spaces counts as empty.
        input = edit_sousuo.getText().toString().trim();
        // The search runs only with non-empty text, and it always restarts at page 1.
        if (!TextUtils.isEmpty(input)) {
            if (lists != null) {
                lists.clear();
            }
            if (newlist != null) {
                newlist.clear();
            }
            curPages = 1;
            //分公司、资产职位id、对公、个贷
            loadData(input, curPages, pageSize, groupid, zhiweiid, gdid, nid);
            Log.d("SHUR1", input);
        } else {
            UiUtil.toast(this, "查询的内容不能为空！");
        }
    }


    /**
     * Maps the chosen branch row to its id and name through the parallel arrays filled by
     * init(String).
     */
    class SpinnerSelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            groupid = generalsid[position];
            groupname = generalsname[position];
            // An empty branch id stops the chain here, leaving the type spinners as they were.
            if (!TextUtils.isEmpty(groupid)) {
                //业务类型(对公、个贷、资产)
                bxType1(groupid);
            }
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    //重新搜索
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // On press both buttons switch to the pressed background; the matching actions run on
        // release.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            switch (v.getId()) {
                case R.id.but_query:
                    v.setBackgroundResource(R.drawable.order_btn1);
                    break;
                case R.id.but_order:
                    v.setBackgroundResource(R.drawable.order_btn1);
                    break;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            switch (v.getId()) {
                case R.id.but_query:
                    // Release of the query button restores its background and reloads page 1 with
                    // the current spinner filters, dropping any search text.
                    v.setBackgroundResource(R.drawable.order_btn);
                    if (lists != null) {
                        lists.clear();
                    }
                    if (newlist != null) {
                        newlist.clear();
                    }
                    curPages = 1;
                    input = "";
                    //分公司、资产职位id、对公、个贷
                    loadData(input, curPages, pageSize, groupid, zhiweiid, gdid, nid);
                    Log.e("查询分公司", groupid + "预估" + zhiweiid + "个贷" + gdid + "节点" + nid);

                    break;

                case R.id.but_order:
                    // Release of the order button sets its background to search_btn rather than
                    // back to order_btn.
                    v.setBackgroundResource(R.drawable.search_btn);
                    //下单页面跳转
                    Intent intent = new Intent();
                    intent.putExtra("assess", zhiweiid + "");
                    intent.setClass(OrderActivity.this, OrdersActivity.class);
                    // Passes the data-type code as a string extra; request code 0 is handled in
                    // onActivityResult.
                    startActivityForResult(intent, 0);
                    Log.e("assess", zhiweiid + "");
                    break;
            }
        }
        // Returning true consumes every touch, so these two buttons never fire click events and
        // all their behaviour lives here.
        return true;
    }


    /**
     * @param input 项目名称查询条件
     */
    private void loadData(String input, int curPage, int pagSize, String groupid, int zhiweiid, int gdid, String nid) {
        // The request always carries the stored job number (sent as UserName) and real name along
        // with the filters passed in.
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(OrderActivity.this, Setting.RealName);
        String branchid = UiUtil.getInformation(OrderActivity.this, Setting.BRANCHID);
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("UserName", jobnumber);
        mMap.put("RealName", realname);
        mMap.put("DataType", zhiweiid + "");//1预估,2报告
        Log.e("DataType", zhiweiid + "");
        // The sentinel "1" is replaced by the stored branch id; any other value is sent as the
        // chosen branch.
        if (groupid.equals("1")) {
            mMap.put("BranchId", branchid);
        } else {
            mMap.put("BranchId", groupid);  //机构Id
        }
        Log.e("列表BranchId", groupid + "");
        mMap.put("BusType", gdid + ""); //1对公,2个贷,3资产
        Log.e("列表YELXrr", gdid + "");
        mMap.put("NodeId", nid); //nodeid
        Log.e("列表NodeId", nid + "");
        mMap.put("ProjectName", input);
        mMap.put("BillNo", "");
        // PageIndex is the requested page and PageSize the value last returned by the server.
        mMap.put("PageIndex", curPage + "");
        mMap.put("PageSize", pagSize + " ");
        String url = VolleyUtil.getAbsoluteUrl("Order/List");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
                Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // status "0" means failure, with a URL-encoded message in data; any other
                    // status means data holds a JSON object with paging fields and DataList.
                    String status = response.getString("status");
                    // Closes the initial loading dialog on the first answer that gets this far.
                    loddialog.close();

                    if (status.equals("0")) {
                        String message = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                    } else {
                        JSONObject jsonobj = new JSONObject(response.getString("data"));
                        // The paging values come from the server, so later requests and the
                        // load-more check use the server's page size and count.
                        totalPage = jsonobj.getInt("TotalPage");
                        curPages = jsonobj.getInt("PageIndex");
                        pageSize = jsonobj.getInt("PageSize");
                        String dataList = jsonobj.getString("DataList");

                        // lists is emptied here, so it only ever holds the current page whatever
                        // the caller cleared before.
                        if (lists != null) {
                            lists.clear();
                        }
                        JSONArray jsonArray = new JSONArray(dataList);
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject jo = (JSONObject) jsonArray.get(j);
                            OrderEntity repairEntity = new OrderEntity();

                            repairEntity.setId(jo.getString("Id"));
                            repairEntity.setBillNo(URLDecoder.decode(jo.getString("BillNo"), "UTF-8"));
                            repairEntity.setBranchName(URLDecoder.decode(jo.getString("BranchName"), "UTF-8"));
                            repairEntity.setDataType(jo.getString("DataType"));
                            repairEntity.setBusinessType(jo.getString("BusinessType"));
                            repairEntity.setEstateSuits(jo.getString("EstateSuits"));
                            repairEntity.setHandler(URLDecoder.decode(jo.getString("Handler"), "utf-8"));
                            repairEntity.setNodeName(URLDecoder.decode(jo.getString("NodeName"), "utf-8"));
                            repairEntity.setProjectName(URLDecoder.decode(jo.getString("ProjectName"), "utf-8"));
                            repairEntity.setIsReturn(jo.getString("IsReturn"));

                            // Each row is read field by field; a missing key throws, is caught
                            // below, and no rows from that page are added.
                            lists.add(repairEntity);
                        }
                        Log.e("lists集合数据", lists.size() + "");
                        // An empty page shows a toast but still falls through to the adapter
                        // update.
                        if (lists.size() == 0) {
                            Toast.makeText(OrderActivity.this, "本用户没有相关数据信息！", Toast.LENGTH_SHORT).show();
                        }

                        // Pages are appended, so callers that want a fresh list must clear newlist
                        // before calling loadData.
                        newlist.addAll(lists);
                        Log.e("newlist新集合数据", newlist.size() + "");
                        // Set only by load-more; rebinds newlist to the adapter and resets the
                        // flag so later loads just notify.
                        if (index == 1) {
                            adapter.setList(newlist);
                            adapter.notifyDataSetChanged();
                            index = 0;
                        }
                        // The adapter is created in init(), so this normally only calls
                        // notifyDataSetChanged.
                        initAdapter();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("DFSFDSF", e + "");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors are reported to the user with a toast.
                UiUtil.toast(OrderActivity.this.getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * Builds the adapter on newlist if it does not exist yet, otherwise only redraws the rows.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new OrderAdapter(this, newlist);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 comes from the order screen; this reloads only when it returns result
        // code 0, which equals RESULT_CANCELED.
        if (requestCode == 0 && resultCode == 0) {
            newlist.clear();
            curPages = 1;
            input = "";
            //分公司、资产职位id、对公、个贷
            loadData(input, curPages, pageSize, groupid, zhiweiid, gdid, nid);
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            // Request code 1 comes from the details screens and reloads only on RESULT_OK,
            // clearing the rows first.
            if (lists != null) {
                lists.clear();
            }
            if (newlist != null) {
                newlist.clear();
            }
            curPages = 1;
            input = "";
            //分公司、资产职位id、对公、个贷
            loadData(input, curPages, pageSize, groupid, zhiweiid, gdid, nid);
            // Redraws the now-empty list at once; rows come back when the reload answer arrives.
            adapter.notifyDataSetChanged();
        }
    }


}
