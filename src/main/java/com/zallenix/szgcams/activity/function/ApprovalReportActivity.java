/*
 * Shows a paged list of pending reports, filtered by company, report type and stage, and opens a
 * detail screen when a row is tapped. Start-up fetches the company list and the report type list.
 * Choosing a company or a type fetches the stage list, and choosing a stage loads page 1 of
 * reports. The three choices are kept in bid, codeid and flowid and reused by every later list
 * request from the query button, pull-to-refresh and scroll-to-end loading. Each list response
 * writes its rows to lists, appends them to newlist (the list the adapter shows) and overwrites
 * the paging fields with the server's values.
 */
package com.zallenix.szgcams.activity.function;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
 * 待审报告
 */

public class ApprovalReportActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Recycler adapter built once in initView over newlist; initAdapter only recreates it if it is
     * null.
     */
    private AppendAdapter adapter;
    /**
     * Holds just the rows of the latest list response before they are appended to newlist.
     */
    private ArrayList<PendingEntity> lists;
    /**
     * Rows the recycler shows; cleared whenever a query starts again at page 1 and grown by each
     * later page.
     */
    private ArrayList<PendingEntity> newlist = new ArrayList<>();
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Guards pull-to-refresh so a second pull during the 2-second delay schedules no second
     * reload.
     */
    private boolean isRefresh = false;
    /**
     * Set to 1 before a scroll-to-end load so that the next list response rebinds newlist to the
     * adapter, which then resets it to 0; being static, it is shared by every instance of this
     * screen.
     */
    private static int index = 0;

    /**公司*/
    ArrayAdapter<String> city_adapter;
    /**类型*/
    ArrayAdapter<String> yeadapter;
    /**所处阶段*/
    ArrayAdapter<String> assess_adapter;

    /**
     * Parallel arrays filled from server replies: spinner position p maps to the id at the same
     * index p, so choosing branchname[2] selects branchid[2].
     */
    String[] branchname;
    String[] branchid;
    String[] CodeName;
    String[] Code;
    String[] FlowName;
    String[] FlowId;
    private Spinner spinner_conpany;
    private Spinner sp_serial_type,spinner_penging;
    /**
     * Each successful list response overwrites these three with TotalPage, PageIndex and PageSize;
     * pageSize starts at 0, so requests send that value until the server reports its own.
     */
    int totalPage = 0;//分页的总页数
    int curPages = 1;//当前页面
    int pageSize = 0;//每页几条数据

    /**
     * Re-runs the current filter from page 1 through onClick.
     */
    private Button but_query;

    //根据公司编码，报告类型，所处阶段
    String codeid = "1";
    /**
     * Default filter values; while flowid is still "1", loadData sends an empty Node, so no stage
     * filter is applied.
     */
    String flowid = "1";
    String bid = "1";

    /**
     * Shows the loading dialog before the two start-up requests are queued; only the company list
     * request closes it, on reply or on error.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending);
        loddialog.show();
        initView();
        if (titleBar != null) {
            setTitleBar(titleBar);
        }

        LoadCity();
        bxType();
    }

    /**
     * Sets the header title and makes its left area close the screen.
     */
    public void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("待审报告");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Binds the views, sets up the recycler over newlist, and installs the row click,
     * scroll-to-end and pull-to-refresh handlers; it runs before the start-up requests because
     * their replies fill these spinners.
     */
    private void initView() {
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        spinner_conpany = (Spinner)findViewById(R.id.spinner_conpany);
        sp_serial_type =(Spinner)findViewById(R.id.spinner_approve);
        spinner_penging = (Spinner)findViewById(R.id.spinner_penging);
        but_query = (Button)findViewById(R.id.but_query);
        but_query.setOnClickListener(this);
        lists = new ArrayList<>();

        swipeLayout = (SwipeRefreshLayout)findViewById(R.id.swipe_container);
        swipeLayout.setColorSchemeResources(android.R.color.holo_red_dark,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_dark);
        swipeLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);

        recyclerView = (RecyclerView)findViewById(R.id.recycler_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new AppendAdapter(this, newlist);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new AppendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Skips clicks whose position no longer falls within newlist, e.g. after a clear;
                // otherwise passes the row's id and code under the keys "id" and "coid".
                if (newlist != null && position >= 0 && position < newlist.size()) {
                  Intent intent = new Intent(ApprovalReportActivity.this, ApprovalReDetailsActivity.class);
                  Bundle bundle = new Bundle();
                  bundle.putString("id",newlist.get(position).getId());
                  bundle.putString("coid",newlist.get(position).getCode());
                  intent.putExtras(bundle);
                  startActivity(intent);
                }
            }
        });

        // Decides whether another page exists from the row count and the paging values of the last
        // response.
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                adapter.setLoadState(1); //加载中
                // Fewer than 10 rows shown is treated as the end of the data, without asking the
                // server.
                if(newlist.size() >= 10) {
                    Log.e("多少条",""+newlist.size());
                    // Example: pageSize 10 and totalPage 3 give 10 * 3 - 9 = 21, so another page
                    // is requested while fewer than 21 rows are shown.
                    int totalnumber = pageSize * totalPage - (pageSize - 1);  //总条数
                    if(newlist.size() < totalnumber){
                        Log.e("多少条",""+newlist.size());
                        Log.e("多少页",""+totalnumber);
                        // Waits one second on a timer thread, then hops back to the UI thread,
                        // because lists, curPages and the adapter are used there and the Volley
                        // callbacks also run there.
                        final Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                timer.cancel();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run () {
                                        lists.clear();
                                        curPages++;
                                        // Marks this load so its response calls
                                        // adapter.setList(newlist) before notifying.
                                        index = 1;
                                        loadData(curPages, pageSize, bid , flowid, codeid);
                                        // Set right after the request is queued, before its
                                        // response arrives.
                                        adapter.setLoadState(2); //加载完成
                                    }
                                });
                            }
                        }, 1000);
                    } else {
                        adapter.setLoadState(3); //已到底
                    }
                } else {
                    adapter.setLoadState(3); //已到底
                }
            }
        });

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Ignores pulls while a delayed reload is already pending.
                if (!isRefresh) {
                    isRefresh = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // After 2 seconds the spinner stops, both lists are emptied and page 1
                            // is requested with the current filter; the toast appears once the
                            // request is queued, not when its reply arrives.
                            swipeLayout.setRefreshing(false);
                            if (lists != null) {
                                lists.clear();
                            }
                            if(newlist != null){
                                newlist.clear();
                            }
                            curPages=1;
                            loadData(curPages,pageSize,bid,flowid,codeid);
                            UiUtil.toast(ApprovalReportActivity.this, "刷新成功！");
                            isRefresh = false;
                            // Redraws the now empty list at once; the page 1 rows appear when
                            // loadData's response notifies the adapter.
                            adapter.notifyDataSetChanged();
                        }
                    }, 2000);
                }
            }
        });
    }

    //查询公司信息
    private void LoadCity() {
        // Requests the companies for the stored user, whose id is sent Base64-encoded under
        // UserId.
        HashMap<String, String> mMap = new HashMap<>();
        String userid = UiUtil.getInformation(this, Setting.USERID);
        String encodedUserId = Base64Utils.encryptBASE64(userid);
        mMap.put("UserId", encodedUserId);
        String url = VolleyUtil.getAbsoluteUrl("Home/GetBranchList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    loddialog.close();
                    String status = response.getString("status");
                    // Status "0" means data holds a URL-encoded message, which is decoded and
                    // toasted; any other status means data holds the company array.
                    if (status.equals("0")) { //Data其实是 String
                        String result = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), result, Toast.LENGTH_LONG).show();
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
                // Closes the dialog on network failure too, so it does not stay up.
                loddialog.close();
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }


    /**
     * 公司id
     */
    public void init(String jsonstr) {
        // Parses a JSON array of objects with BranchName and BranchId into the two parallel
        // arrays; a malformed string is logged, and the spinner gets no new adapter.
        try {
            JSONArray jsonArray = new JSONArray(jsonstr);
            branchname=new String[jsonArray.length()];
            branchid = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                branchname[i] = URLDecoder.decode(jsonobj.getString("BranchName"));
                branchid[i] = URLDecoder.decode(jsonobj.getString("BranchId"));
            }
            city_adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, branchname);

            city_adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
            spinner_conpany.setAdapter(city_adapter);
            // Choosing a company stores its id in bid and asks for the stage list.
            spinner_conpany.setOnItemSelectedListener(new ApprovalReportActivity.SpinnerSelectedListener());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //加载报告类型
    private void bxType(){
        // Fetches the report types with a GET request and no parameters, filling Code and
        // CodeName; on a network error nothing is shown.
        HashMap<String, String> mMap = new HashMap<>();
        String url = VolleyUtil.getAbsoluteUrl("Home/GetOrderBillinfoTypeList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.GET, url, mMap, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getString("status").equals("0")) {
                        String result = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), result, Toast.LENGTH_LONG).show();
                    } else {
                        JSONArray jsonArray = new JSONArray(response.getString("data"));
                        Code = new String[jsonArray.length()];
                        CodeName = new String[jsonArray.length()];
                        for (int i = 0; i < jsonArray.length(); i++){
                            JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                            // Code is kept as sent, while CodeName is URL-decoded for display.
                            Code[i]=jsonobj.getString("Code");
                            CodeName[i]=URLDecoder.decode(jsonobj.getString("CodeName"));
                            Log.e("JISIX",Code[i]);
                        }
                        yeadapter = new ArrayAdapter<>(ApprovalReportActivity.this,android.R.layout.simple_spinner_item,CodeName);
                        yeadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp_serial_type.setAdapter(yeadapter);
                        // Choosing a type stores its code in codeid and asks for the stage list.
                        sp_serial_type.setOnItemSelectedListener(new ApprovalReportActivity.SpinnerSelectedListener3()); //类型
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

    //所处阶段
    private void DocumentNodeList(String bid,String codeid){
        // Fetches the stages for the chosen company and report type; unlike LoadCity, it sends the
        // stored user id as is, along with the user's own branch id.
        String userid = UiUtil.getInformation(this, Setting.USERID);
        String companyid = UiUtil.getInformation(this,Setting.BRANCHID);
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("UserId", userid);
        mMap.put("UserBranchId", companyid);
        mMap.put("BranchId", bid);
        mMap.put("code", codeid);
        String url = VolleyUtil.getAbsoluteUrl("Home/GetNodeList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getString("status").equals("0")) {
                        String result = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), result, Toast.LENGTH_LONG).show();
                    } else {
                        JSONArray jsonArray = new JSONArray(response.getString("data"));
                        FlowId= new String[jsonArray.length()];
                        FlowName= new String[jsonArray.length()];
                        for (int i = 0; i < jsonArray.length(); i++){
                            JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                            FlowId[i]=URLDecoder.decode(jsonobj.getString("FlowId"));
                            FlowName[i]=URLDecoder.decode(jsonobj.getString("FlowName"));
                        }
                        // Each reply replaces the stage spinner's adapter, so its positions match
                        // the new FlowId array.
                        assess_adapter = new ArrayAdapter<>(ApprovalReportActivity.this,android.R.layout.simple_spinner_item,FlowName);
                        assess_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner_penging.setAdapter(assess_adapter);
                        // Choosing a stage resets to page 1 and loads the report list.
                        spinner_penging.setOnItemSelectedListener(new ApprovalReportActivity.SpinnerSelectedListener4()); //所处阶段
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
        // Starts the query over: both lists are emptied and page 1 is requested with the current
        // bid, flowid and codeid.
        if(lists!=null){
            lists.clear();
        }
        if(newlist != null){
            newlist.clear();
        }
        curPages = 1;
        loadData(curPages, pageSize, bid, flowid, codeid);
    }

    /**
     * 根据公司编码和报告类型展示待处理报告
     * @param curpage   第几页
     * @param pagsize   每页显示几条
     * @param bid       公司ID
     * @param flowid    所处阶段
     * @param codeid    报告类型
     */
    private void loadData(int curpage, final int pagsize, String bid, String flowid, String codeid) {
        // Sends the stored job number, real name and branch id along with the filters and paging
        // values.
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname= UiUtil.getInformation(this,Setting.RealName);
        String UserBranchId = UiUtil.getInformation(this,Setting.BRANCHID);
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("UserName", jobnumber);  //员工号
        mMap.put("RealName",realname);    //姓名
        mMap.put("UserBranchId",UserBranchId);  //操作人公司id
        mMap.put("BranchId",bid);               //公司id
        // Example: flowid "1" (the default) sends Node as empty text, while flowid "7" sends Node
        // "7".
        if(flowid.equals("1")){
            mMap.put("Node","");
        } else {
            mMap.put("Node",flowid);
        }
        mMap.put("CodeType",codeid);
        mMap.put("PageIndex",curpage+"");
        mMap.put("PageSize",pagsize+" ");
        Log.e("提交的数据",UserBranchId+ jobnumber+realname+bid+":"+flowid+":"+codeid+":"+curpage+":"+pagsize);
        String url = VolleyUtil.getAbsoluteUrl("OrderBillinfo/List");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getString("status").equals("0")) {
                        String result = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), result, Toast.LENGTH_LONG).show();
                        Log.e("服务器错误返回", result);
                    } else {  //Data 是 Json ！！！
                        // Here data is itself a JSON string holding the paging values and
                        // DetailList, so it is parsed a second time.
                        JSONObject jsonobj = new JSONObject(response.getString("data"));
                        totalPage = jsonobj.getInt("TotalPage");
                        // These values feed the next load-more; for example, PageIndex 2 makes the
                        // next scroll request page 3.
                        curPages = jsonobj.getInt("PageIndex");
                        pageSize = jsonobj.getInt("PageSize");
                        // lists holds only this response's rows, and page 1 replaces what newlist
                        // held before.
                        lists.clear();
                        if (curPages == 1) {
                            newlist.clear();
                        }
                        // Each row's Id, NodeName, CustomerName and code are stored as sent, while
                        // BranchName, Handler and ProjectName are URL-decoded as UTF-8; a missing
                        // key throws, so no rows of that reply are appended.
                        String dataList = jsonobj.getString("DetailList");
                        JSONArray jsonArray =new JSONArray(dataList);
                        for(int j = 0;j<jsonArray.length();j++){
                            JSONObject jo =(JSONObject) jsonArray.get(j);
                            PendingEntity pendingEntity = new PendingEntity();
                            pendingEntity.setId(jo.getString("Id"));
                            pendingEntity.setBranchName(URLDecoder.decode(jo.getString("BranchName"), "UTF-8"));
                            pendingEntity.setNodeName(jo.getString("NodeName"));
                            pendingEntity.setCustomerName(jo.getString("CustomerName"));
                            pendingEntity.setHandler(URLDecoder.decode(jo.getString("Handler"), "utf-8"));
                            pendingEntity.setProjectName(URLDecoder.decode(jo.getString("ProjectName"), "utf-8"));
                            pendingEntity.setCode(jo.getString("code"));
                            lists.add(pendingEntity);
                            Log.e("集合数据",lists.toString());
                        }
                        // Appends this page to the shown rows; newlist was cleared just above when
                        // the reply is for page 1.
                        newlist.addAll(lists);
                        Log.e("多少条1",""+newlist.size());
                        // An empty page only triggers a toast; the list keeps whatever it held.
                        if(lists.size() == 0){
                            Toast.makeText(ApprovalReportActivity.this,"本用户没有相关数据信息！",0).show();
                        }
                        // Only a scroll-to-end load rebinds the list; other loads rely on the
                        // notify in initAdapter.
                        if(index == 1){
                            adapter.setList(newlist);
                            adapter.notifyDataSetChanged();
                            index = 0;
                        }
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
     * Creates the adapter over newlist if none exists, else redraws it; since initView already
     * created it, the notify branch is the usual one.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new AppendAdapter(this, newlist);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**所处阶段*/
    class SpinnerSelectedListener4 implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            // arg2 is the chosen position, used as an index into FlowId.
            flowid = FlowId[arg2];
            Log.e("flowid",flowid);
            curPages=1;
            lists.clear();
            newlist.clear();
            loadData(curPages, pageSize, bid , flowid, codeid);
        }
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {}
    }

    /**报告类型*/
    class SpinnerSelectedListener3 implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            // The position indexes Code; the stage list is then fetched again for the current
            // company and this type, and choosing a stage in turn reloads the reports.
            String ywid = Code[arg2];
            codeid = ywid;
            DocumentNodeList(bid,codeid);
            Log.e("codeid",codeid);
        }
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {}
    }

    /**公司Spinner 选择监听器*/
    class SpinnerSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            // The position indexes branchid; the stage list is fetched again with the current type
            // so that the stages match the new company.
            bid =branchid[arg2];
            DocumentNodeList(bid,codeid);
            Log.e("分公司ID",bid);
        }
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {}
    }
}
