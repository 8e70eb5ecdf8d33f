/*
 * Shows a paged, pull-to-refresh list of entries from the OrderForecast/List endpoint, filtered by
 * three spinners: branch, business type and review node. onCreate requests the branch list and the
 * type list; picking a branch or a type stores bid or codeid and requests the node list, and
 * picking a node stores flowid and loads page 1. The query button and a pull-down also reload page
 * 1, while scrolling to the end appends the next page after a one-second delay. Each answer puts
 * one page in lists and appends it to newlist, which the adapter shows, and a generation counter
 * drops answers from superseded page-1 loads.
 */
package com.zallenix.szgcams.activity.function;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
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
import com.zallenix.szgcams.adapter.AppendAdapter;
import com.zallenix.szgcams.entity.BranchEntity;
import com.zallenix.szgcams.entity.PendingEntity;
import com.zallenix.szgcams.ui.EaseTitleBar;
import com.zallenix.szgcams.ui.EndlessRecyclerOnScrollListener;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 待审预估
 */

public class ApprovalProspectActivity extends BaseActivity implements View.OnClickListener {
    private boolean isRefresh = false; //判断是不是刷新
    private Spinner spinner_conpany, sp_serial_type, spinner_penging;
    private Button but_query;
    private ArrayList<BranchEntity> order_lists = new ArrayList<>();
    /**
     * Holds only the rows of the page most recently parsed; it is cleared before each load and
     * before each parse.
     */
    private ArrayList<PendingEntity> lists; //存放数据
    /**
     * Every row loaded so far, across pages; this same list object is given to the adapter, so
     * loads change it in place and then notify the adapter.
     */
    private ArrayList<PendingEntity> newlist = new ArrayList<>(); //存放数据
    private RecyclerView recyclerView;

    private AppendAdapter adapter;
    /**
     * Both start as "1"; loadData sends a flowid of "1" as an empty Node, so until a node is
     * picked no node value is sent.
     */
    String codeid = "1";
    String flowid = "1";
    /**
     * Static, so one value is shared by every instance of this activity; load-more sets it to 1
     * and the next list answer resets it to 0 after handing newlist to the adapter.
     */
    private static int index = 0;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Parallel arrays from the node list: the node spinner shows FlowName and its position picks
     * the matching FlowId.
     */
    String[] FlowId;
    String[] FlowName;
    /**
     * Paging state is overwritten from each successful list answer; pageSize starts at 0, so the
     * first loads send a page size of 0 until the server reports one.
     */
    int totalPage = 0;
    int curPages = 0;
    int pageSize = 0;
    /**
     * Branch id taken from the branch spinner and sent as BranchId by both the node-list and the
     * order-list requests.
     */
    String bid = "1";
    /**
     * Incremented on every page-1 load; each response handler captures the value current when its
     * request was built.
     */
    private int loadGen = 0;
    ArrayAdapter<String> city_adapter, yeadapter, assess_adapter;
    /**
     * Parallel arrays from the type list: CodeName is shown and Code at the same position becomes
     * codeid.
     */
    String[] Code, CodeName;
    String[] branchname, branchid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending);
        // initView must run first: it assigns titleBar, which the null check below reads.
        initView();
        // Closed by either handler of the branch-list request in LoadCity.
        loddialog.show();
        if (titleBar != null)
            setTitleBar(titleBar);
        // Both requests go out at once, so their answers, and the spinners they fill, can arrive
        // in either order.
        LoadCity();
        bxType();
    }

    public void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("待审预估");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // titleBar is not declared here, so it is a field inherited from BaseActivity.
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        spinner_conpany = (Spinner) findViewById(R.id.spinner_conpany);
        sp_serial_type = (Spinner) findViewById(R.id.spinner_approve);
        spinner_penging = (Spinner) findViewById(R.id.spinner_penging);
        but_query = (Button) findViewById(R.id.but_query);
        but_query.setOnClickListener(this);
        lists = new ArrayList<PendingEntity>();
        /**
         * SwipeRefreshLayout 下拉刷新控件
         */
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        //设置旋转图标
        swipeLayout.setColorSchemeResources(android.R.color.holo_red_dark, android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_dark);
        swipeLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // The adapter receives newlist itself rather than a copy made here.
        adapter = new AppendAdapter(this, newlist);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局，这也是默认的
        recyclerView.setLayoutManager(llm);//将创建的布局管理器设置到RecyclerView中
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AppendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The list can be cleared by a refresh or a new query between drawing and tapping,
                // so the position is checked against the current size before the row is read.
                if (newlist != null && position >= 0 && position < newlist.size()) {
                    Intent intent = new Intent(ApprovalProspectActivity.this, APProvalygDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", newlist.get(position).getId());
                    bundle.putString("coid", newlist.get(position).getCode());
                    intent.putExtras(bundle);
                    startActivity(intent);

                }

            }
        });

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //  网络请求获取新数据
                if (lists != null)
                    lists.clear();
                if (newlist != null)
                    newlist.clear();
                // Restart from page 1 with the current filters; the list-answer handler clears
                // newlist again once page 1 arrives.
                curPages = 1;
                loadData(curPages, pageSize, bid, flowid, codeid);
                // The spinner is stopped after a fixed 1000 ms without waiting for the request, so
                // the success toast appears whether or not the answer has arrived.
                swipeLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (swipeLayout != null && swipeLayout.isRefreshing()) {
                            swipeLayout.setRefreshing(false);
                            UiUtil.toast(ApprovalProspectActivity.this, "刷新成功！");
                        }
                    }
                }, 1000);
            }
        });

        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Load states used here: 1 while loading more, 2 back to normal, 3 when there is
                // nothing more to load.
                adapter.setLoadState(1);//设置为正在载入更多

                // With fewer than 10 rows loaded the list is treated as complete and no further
                // page is requested.
                if (newlist.size() >= 10) {
                    Log.e("多少条", newlist.size() + "");
                    // Largest count at which another page may still exist: with pageSize 10 and
                    // totalPage 3 this is 30 - 9 = 21, so with 20 rows loaded page 3 is fetched,
                    // while with 21 or more the state is set to 3.
                    int totalnumber = pageSize * totalPage - (pageSize - 1);
                    if (newlist.size() < totalnumber) {
                        Log.e("多少条", newlist.size() + "");
                        Log.e("多少页", totalnumber + "");
                        // Timer runs its task on a background thread, so the task cancels the
                        // timer to end that thread and moves the load onto the UI thread, where
                        // the lists and the adapter are touched.
                        final Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                timer.cancel();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        //刷新多次避免重复加入数据

                                        if (lists != null)
                                            lists.clear();
                                        curPages++;
                                        // Makes the next list answer call setList on the adapter
                                        // before notifying it.
                                        index = 1;
                                        loadData(curPages, pageSize, bid, flowid, codeid);
                                        // Set right away, before the requested page has answered.
                                        adapter.setLoadState(2);//恢复正常状态
                                    }
                                });
                            }
                        }, 1000);
                    } else {
                        adapter.setLoadState(3);//已经是最后一页
                    }
                } else {
                    adapter.setLoadState(3);//已经是最后一页
                }
            }
        });
    }

    /**
     * 加载左边的公司数据
     */
    private void LoadCity() {
        // Requests the branches visible to the current user; a successful answer is parsed by init
        // into the branch spinner.
        HashMap<String, String> mMap = new HashMap<String, String>();
        //用户id
        String userid = UiUtil.getInformation(this, Setting.USERID);
        // This request sends the user id Base64-encoded, while the node-list request sends it
        // unchanged.
        String encodedUserId = Base64Utils.encryptBASE64(userid);
        mMap.put("UserId", encodedUserId);
        String url = VolleyUtil.getAbsoluteUrl("Home/GetBranchList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String status = response.getString("status");
                    // The dialog shown in onCreate is closed here, on any answer to the branch
                    // request, including a status of "0", and when the request fails.
                    loddialog.close();

                    // A status of "0" means data carries a URL-encoded error message instead of
                    // the list.
                    if (status.equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage,
                                Toast.LENGTH_LONG).show();
                    } else {
                        //成功加载所有数据后进行解析
                        init(response.getString("data"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loddialog.close();
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }


    /**
     * Parses the branch JSON array into the parallel arrays branchname and branchid and binds the
     * names to the branch spinner; on a JSON error the spinner gets no new adapter and the
     * exception is only printed.
     */
    public void init(String jsonstr) {
        JSONArray jsonArray;//json数据
        try {
            jsonArray = new JSONArray(jsonstr);
            branchname = new String[jsonArray.length()];
            branchid = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                // Both fields are URL-decoded; the one-argument decode uses the platform's default
                // charset.
                branchname[i] = URLDecoder.decode(jsonobj.getString("BranchName"));//公司名称
                branchid[i] = URLDecoder.decode(jsonobj.getString("BranchId"));
            }
            city_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, branchname);
            city_adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
            spinner_conpany.setAdapter(city_adapter);
            // Each branch selection from now on sets bid and requests the node list for that
            // branch and the current codeid.
            spinner_conpany.setOnItemSelectedListener(new SpinnerSelectedListener());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载中间的类型下拉
     */
    private void bxType() {
        // Requests the business types; the body is empty and a successful answer fills Code and
        // CodeName and the type spinner.
        HashMap<String, String> mMap = new HashMap<String, String>();
        String url = VolleyUtil.getAbsoluteUrl("Home/GetOrderForecastTypeList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    if (response.getString("status").equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage,
                                Toast.LENGTH_LONG).show();
                    } else {
                        //成功加载所有数据后进行解析
                        JSONArray jsonArray;//json数据
                        jsonArray = new JSONArray(response.getString("data")); //返回的数据为jsonarray
                        Code = new String[jsonArray.length()];
                        CodeName = new String[jsonArray.length()];
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                            // Code is kept as received, while CodeName is URL-decoded.
                            Code[i] = jsonobj.getString("Code");
                            CodeName[i] = URLDecoder.decode(jsonobj.getString("CodeName"));
                            Log.e("JISIX", Code[i]);
                        }
                        yeadapter = new ArrayAdapter<String>(ApprovalProspectActivity.this, android.R.layout.simple_spinner_item, CodeName);
                        yeadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp_serial_type.setAdapter(yeadapter);
                        sp_serial_type.setOnItemSelectedListener(new SpinnerSelectedListener3());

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
     * 加载右边的审核节点
     *
     * @param bid    公司的id
     * @param codeid 业务的code
     */
    private void DocumentNodeList(String bid, String codeid) {

        // Requests the review nodes for branch bid and type codeid, then rebuilds the node spinner
        // from the answer.
        String userid = UiUtil.getInformation(this, Setting.USERID);
        String branchnaid = UiUtil.getInformation(this, Setting.BRANCHID);//公司ID

        HashMap<String, String> mMap = new HashMap<String, String>();
        mMap.put("UserId", userid);
        mMap.put("BranchId", bid);
        mMap.put("code", codeid);
        // BranchId is the branch picked in the spinner, while UserBranchId is the user's own
        // branch read from stored settings.
        mMap.put("UserBranchId", branchnaid);
        String url = VolleyUtil.getAbsoluteUrl("Home/GetNodeList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    if (response.getString("status").equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage,
                                Toast.LENGTH_LONG).show();
                    } else {
                        //成功加载所有数据后进行解析
                        JSONArray jsonArray;//json数据
                        jsonArray = new JSONArray(response.getString("data")); //返回的数据为jsonarray
                        // Both arrays are replaced on every answer, so positions reported by the
                        // node spinner always index the latest node list.
                        FlowId = new String[jsonArray.length()];
                        FlowName = new String[jsonArray.length()];
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                            FlowId[i] = URLDecoder.decode(jsonobj.getString("FlowId"));
                            FlowName[i] = URLDecoder.decode(jsonobj.getString("FlowName"));

                        }

                        assess_adapter = new ArrayAdapter<String>(ApprovalProspectActivity.this, android.R.layout.simple_spinner_item, FlowName);
                        assess_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner_penging.setAdapter(assess_adapter);
                        // A node selection stores flowid and reloads page 1, which is how a change
                        // of branch or type reaches the order list.
                        spinner_penging.setOnItemSelectedListener(new SpinnerSelectedListener4());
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

    @Override
    public void onClick(View v) {
        if (lists != null)
            lists.clear();
        if (newlist != null)
            newlist.clear();
        curPages = 1;
        loadData(curPages, pageSize, bid, flowid, codeid);
    }

    class SpinnerSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            //获取spinner当前选项的值
            //根据返回的分公司id去加载审核节点列表
            bid = branchid[position];
            // Uses the codeid current at this moment, which is "1" until a type has been picked.
            DocumentNodeList(bid, codeid);
            Log.e("分公司ID", bid);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }


    /**
     * Posts one page request built from the stored user settings and the given filters; the answer
     * updates the paging fields and newlist, and a page-1 call also starts a new generation.
     */
    private void loadData(int curpage, int pagsize, String bid, String flowid, String codeid) {
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);
        String branchnaid = UiUtil.getInformation(this, Setting.BRANCHID);//公司ID

        HashMap<String, String> mMap = new HashMap<String, String>();
        mMap.put("UserName", jobnumber);
        mMap.put("RealName", realname);
        mMap.put("BranchId", bid);
        mMap.put("UserBranchId", branchnaid);
        // A flowid of "1", the value before any node is picked, is sent as an empty Node.
        if (flowid.equals("1")) {
            mMap.put("Node", "");
        } else {
            mMap.put("Node", flowid);
        }
        mMap.put("CodeType", codeid);
        mMap.put("PageIndex", curpage + "");
        mMap.put("PageSize", pagsize + " ");
        String url = VolleyUtil.getAbsoluteUrl("OrderForecast/List");
        // Each page-1 request (a spinner, the query or a refresh) starts a new generation; an
        // answer from an earlier one, such as a late load-more page, is dropped.
        if (curpage == 1) {
            loadGen++;
        }
        final int gen = loadGen;
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Any answer whose generation is older than the latest page-1 load is ignored, so
                // it cannot add rows to the new list.
                if (gen != loadGen) {
                    return;
                }
                try {

                    if (response.getString("status").equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage,
                                Toast.LENGTH_LONG).show();
                    } else {
                        JSONObject jsonobj = new JSONObject(response.getString("data"));
                        totalPage = jsonobj.getInt("TotalPage");
                        // curPages is taken from the server's PageIndex, so the next load-more
                        // continues from the page the server reports.
                        curPages = jsonobj.getInt("PageIndex");
                        pageSize = jsonobj.getInt("PageSize");
                        String dataList = jsonobj.getString("DetailList");
                        JSONArray ja = new JSONArray(dataList);
                        if (lists != null)
                            lists.clear();
                        // A page-1 answer replaces everything shown before, even rows added after
                        // the request was sent.
                        if (curPages == 1)
                            newlist.clear();
                        for (int j = 0; j < ja.length(); j++) {
                            JSONObject jo = (JSONObject) ja.get(j);
                            PendingEntity pendingEntity = new PendingEntity();
                            pendingEntity.setId(jo.getString("Id"));
                            pendingEntity.setBranchName(URLDecoder.decode(jo.getString("BranchName"), "UTF-8"));
                            pendingEntity.setNodeName(jo.getString("NodeName"));
                            pendingEntity.setCustomerName(jo.getString("CustomerName"));
                            pendingEntity.setHandler(URLDecoder.decode(jo.getString("Handler"), "utf-8"));
                            pendingEntity.setProjectName(URLDecoder.decode(jo.getString("ProjectName"), "utf-8"));
                            pendingEntity.setCode(jo.getString("code"));
                            lists.add(pendingEntity);
                            Log.e("集合数据", lists.toString());
                        }
                        // lists holds only the page just received, while newlist accumulates every
                        // page; page 1 replaces what newlist held before.
                        newlist.addAll(lists);
                        Log.e("多少条1", newlist.size() + "");
                        // The no-data toast also appears when a later page comes back empty.
                        if (lists.size() == 0) {
                            Toast.makeText(ApprovalProspectActivity.this, "本用户没有相关数据信息！", Toast.LENGTH_SHORT).show();
                        }

                        // Only set after a load-more; the adapter is given newlist again and
                        // notified, then the flag is cleared.
                        if (index == 1) {
                            adapter.setList(newlist);
                            adapter.notifyDataSetChanged();
                            index = 0;
                        }
                        // Notifies the adapter once more, or creates one if none exists.
                        initAdapter();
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
     * 初始化适配器
     */
    private void initAdapter() {
        // initView always creates the adapter, so in this code this takes the notify branch.
        if (adapter == null) {
            adapter = new AppendAdapter(ApprovalProspectActivity.this, newlist);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    class SpinnerSelectedListener4 implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            //获取spinner当前选项的值
            flowid = FlowId[position];
            Log.e("flowid", flowid);
            //刷新数据
            curPages = 1;
            // Cleared at once, so the old rows vanish before the new page arrives; the next answer
            // then starts a new generation.
            newlist.clear();
            loadData(curPages, pageSize, bid, flowid, codeid);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    class SpinnerSelectedListener3 implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            //获取spinner当前选项的值
            String yw_id = Code[position];
            // Changing the type keeps bid and reloads the nodes, whose spinner then loads the
            // orders with the new codeid.
            codeid = yw_id;
            //根据业务code去加载审核节点列表
            DocumentNodeList(bid, codeid);
            Log.e("codeid", codeid);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
}
