/*
 * Shows the signed-in user's survey tasks in three tabs: public, personal and, for group leaders,
 * delayed. Pages are fetched with Volley POST requests and drawn by the inner ExplorationAdapter.
 * loadData serves the public and personal tabs from Survey/List, and loadData1 serves the delayed
 * tab from Survey/GetclassificationList. Each parses one JSON page into lists and appends it to
 * newlist, which the adapter holds as the same object. Tab buttons, search, pull-to-refresh, a
 * result from a detail screen and scrolling to the bottom all set the shared fields state, tag,
 * input and curPages, then call one of the two loaders. Tapping a row opens a detail screen chosen
 * by tab and branch id.
 */
package com.zallenix.szgcams.activity.survey;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.function.EstimateDetailsActivity;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.entity.ExplorationEntity;
import com.zallenix.szgcams.ui.EaseTitleBar;
import com.zallenix.szgcams.ui.EndlessRecyclerOnScrollListener;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles clicks for the tab and search buttons itself, so one onClick switch owns every reset of
 * paging and list state before a reload.
 */
public class Prospect1Activity extends BaseActivity implements View.OnClickListener {
    private RecyclerView recyclerView;
    private ExplorationAdapter adapter;

    private Button but_public;
    private Button but_personal;
    private Button but_delay;
    private SwipeRefreshLayout swipeLayout;     //下拉刷新控件
    /**
     * Used only for the first request made from init; later loads pass the tab number directly or
     * through state.
     */
    private String type = "1";           //string类型的type
    /**
     * This field, curPages and pageSize are overwritten from each successful response's TotalPage,
     * PageIndex and PageSize, so they mirror the server's view of paging.
     */
    int totalPage = 0;          //总页数
    int curPages = 1;           //当前页数
    /**
     * Starts at 0, so the first request sends PageSize 0 and lets the server pick the size; every
     * later request reuses the size the server returned.
     */
    int pageSize = 0;           //每页多少条记录
    /**
     * Selected tab: 1 public, 2 personal, anything else delayed. Pull-to-refresh, load-more and
     * onActivityResult pick their loader and State value from it.
     */
    int state = 1;
    /**
     * Rows parsed from the current response only. It is cleared before each load, so after a
     * response it holds exactly one page.
     */
    private ArrayList<ExplorationEntity> lists;          //存放数据的list
    /**
     * All rows loaded so far for the current tab and search. The adapter is built on this same
     * object, so appending to it and then notifying is enough to redraw.
     */
    private ArrayList<ExplorationEntity> newlist = new ArrayList<>();
    private EditText edit_sousuo;
    private Button btn_sousuo;
    /**
     * Current search text, sent to both endpoints. Tab switches and pull-to-refresh reset it to
     * empty; onActivityResult keeps it.
     */
    private String input = "";
    /**
     * Set to 1 just before a load-more request and back to 0 when that request succeeds or fails.
     * Being static, it is shared by every instance of this activity.
     */
    private static int index = 0;

    /**
     * Mirrors state (1, 2 or 3). Search reads it to choose between the two endpoints, and row
     * clicks read it to choose between the delayed-task screen and the branch screens.
     */
    private int tag = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before setTitleBar because initView is what assigns titleBar from the
        // layout.
        setContentView(R.layout.activity_explore);
        initView();
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
    }

    /**
     * Sets the title text and a back button that finishes the activity. It adds a right-hand icon
     * opening SurveytaskActivity only when the stored branch id is "10106" and the group-leader
     * flag is "1".
     */
    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("查勘处理");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //对大圌的权限
        String branchid = UiUtil.getInformation(this, Setting.BRANCHID);
        Log.d("分公司的id", branchid);
        String Isgrouplearder = UiUtil.getInformation(this, Setting.ISGROUPLEARDERR);
        //获取分公司，判断是否是大圌的分公司
        if (branchid.equals("10106") && Isgrouplearder.equals("1")) {
            titleBar.setRightImageResource(R.drawable.man);
            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到查勘员列表
                    startActivity(new Intent(Prospect1Activity.this, SurveytaskActivity.class));
                }
            });
        }
    }

    /**
     * 控件初始化
     */
    private void initView() {
        // The loading dialog opened here is closed by loadData's success and error callbacks.
        loddialog.show();
        lists = new ArrayList<>();

        but_public = (Button) findViewById(R.id.but_public);
        but_personal = (Button) findViewById(R.id.but_personal);
        but_personal.setOnClickListener(this);
        but_public.setOnClickListener(this);

        but_delay = (Button) findViewById(R.id.but_delay);
        but_delay.setOnClickListener(this);

        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        // init needs titleBar to be set but nothing else from this method, and it starts the first
        // request.
        init();
        // 输入框
        edit_sousuo = (EditText) findViewById(R.id.edit_sousuo);
        //查询按钮
        btn_sousuo = (Button) findViewById(R.id.btn_sousuo);
        btn_sousuo.setOnClickListener(this);

        // The delayed tab button is shown only when the stored group-leader flag is exactly "1";
        // for any other value it is removed from the layout.
        String isgrouplearder = UiUtil.getInformation(Prospect1Activity.this, Setting.ISGROUPLEARDERR);
        if (isgrouplearder.equals("1")) {
            but_delay.setVisibility(View.VISIBLE);      //是组长，就可以看到延期查勘
        } else {
            but_delay.setVisibility(View.GONE);      //不是组长就是看不到延期查勘
        }
    }

    /**
     * 初始化控件事件
     */
    private void init() {
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        /**
         * 设置刷新动画的颜色
         */
        swipeLayout.setColorSchemeColors(Color.parseColor("#4DB6AC"));

        // The request is sent before the adapter exists. This works because Volley delivers the
        // response on the main thread, which cannot happen until onCreate has returned and the
        // adapter has been assigned.
        loadData(input, type, curPages, pageSize);
        // The adapter keeps a reference to newlist rather than a copy, which is why the loaders
        // only append to newlist and then call notifyDataSetChanged.
        adapter = new ExplorationAdapter(this, newlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        //下拉刷新事件
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh drops every loaded row and restarts at page 1 for the current tab, also
                // clearing any search text.
                if (lists != null) {
                    lists.clear();
                }
                if (newlist != null) {
                    newlist.clear();
                }
                if (state == 1) {     //公共
                    tag = 1;
                    input = "";
                    loadData(input, "1", 1, pageSize);
                    // This notify runs before the asynchronous response arrives, so the list shows
                    // empty until the callback appends the new page and notifies again.
                    adapter.notifyDataSetChanged();
                } else if (state == 2) {  // 个人
                    tag = 2;
                    input = "";
                    loadData(input, "2", 1, pageSize);
                    adapter.notifyDataSetChanged();
                } else {         //延期
                    tag = 3;
                    input = "";
                    loadData1(input, 1, pageSize);
                    adapter.notifyDataSetChanged();
                }
                // The spinner is hidden after a fixed 1 second whether or not the response has
                // arrived.
                swipeLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (swipeLayout != null && swipeLayout.isRefreshing()) {      //判断如果正在刷新，就让progress不显示
                            //这句话的意思就是，让progress不显示
                            swipeLayout.setRefreshing(false);
                        }
                    }
                }, 1000);
            }
        });
        /**
         *向上滑动加载更多
         */
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                //显示正在加载
                adapter.setLoadState(adapter.LOADING);
                // Fewer than 10 rows means the first page was already short, so no further page is
                // requested and the footer shows the end marker.
                if (newlist.size() < 10) {
                    adapter.setLoadState(adapter.LOADING_END);
                } else {
                    Log.e("多少条", "" + newlist.size());
                    //总共多少条数据
                    int totalnumber = pageSize * totalPage - (pageSize - 1);
                    //判断数据库是否已经显示完了
                    if (newlist.size() < totalnumber) {
                        Log.e("多少条", "" + newlist.size());
                        Log.e("多少页", "" + totalnumber);
                        // The Timer waits 1 second on a background thread. The load itself is
                        // posted back with runOnUiThread because it touches views and the shared
                        // lists. Cancelling inside run lets the timer's thread end after this
                        // single run.
                        final Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                timer.cancel();
                                //重新进行网络加载
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The page buffer is emptied so that only the next page's
                                        // rows are appended to newlist. curPages is advanced here,
                                        // and the error callback rolls it back if the request
                                        // fails.
                                        lists.clear();
                                        curPages += 1;
                                        // Marks this as a load-more request so the success path
                                        // re-points the adapter at newlist and the error path
                                        // restores curPages.
                                        index = 1;
                                        if (state == 1) {//公共
                                            tag = 1;
                                            loadData(input, "1", curPages, pageSize);
                                            // The footer is set to complete as soon as the request
                                            // is queued, before any response arrives.
                                            adapter.setLoadState(adapter.LOADING_COMPLETE);
                                        } else if (state == 2) {// 个人
                                            tag = 2;
                                            loadData(input, "2", curPages, pageSize);
                                            adapter.setLoadState(adapter.LOADING_COMPLETE);
                                        } else {//延期
                                            tag = 3;
                                            loadData1(input, curPages, pageSize);
                                            adapter.setLoadState(adapter.LOADING_COMPLETE);

                                        }
                                    }
                                });
                            }
                        }, 1000);
                    } else {
                        adapter.setLoadState(adapter.LOADING_END);
                    }
                }
            }
        });
    }

    /**
     * 加载网络数据
     * 公共和个人
     */
    private void loadData(String input, String type, final int curPage, int page) {

        // Builds the request for the public and personal tabs from the stored user fields plus the
        // search text, the tab number and the paging values.
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);    //工號
        String realname = UiUtil.getInformation(this, Setting.RealName);    //真實姓名
        String branchid = UiUtil.getInformation(this, Setting.BRANCHID);  //分公司id

        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("UserName", jobnumber);
        mMap.put("RealName", realname);
        // The search text is sent under the key EatateName.
        mMap.put("EatateName", input);
        mMap.put("State", type);
        mMap.put("BranchId", branchid);
        mMap.put("PageIndex", curPage + "");
        mMap.put("PageSize", page + " ");
        Log.d("列表数据", jobnumber + ";" + realname + ":" + input + ";" + type + ";" + branchid + ":" + curPage + page);
        String url = VolleyUtil.getAbsoluteUrl("Survey/List");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The reply carries a status string and a data string. Status "0" means
                    // failure, and data then holds a URL-encoded message that is decoded and shown
                    // as a toast.
                    String status = response.getString("status");
                    loddialog.close();//加载动画关闭
                    if (status.equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                    } else {
                        // On success, data is itself a JSON string holding the paging values and a
                        // DataList array, so it is parsed a second time.
                        JSONObject jsonobj = new JSONObject(response.getString("data"));
                        totalPage = jsonobj.getInt("TotalPage");     //总页数
                        curPages = jsonobj.getInt("PageIndex");        //当前页数
                        pageSize = jsonobj.getInt("PageSize");           //每页条数
                        String dataList = jsonobj.getString("DataList");
                        JSONArray jsonArray = new JSONArray(dataList);
                        // ProjectName, EstateName, AssignRealName and AssignTime are URL-decoded;
                        // the code fields are stored as sent. A missing key throws into the catch
                        // below before addAll, so no row of that page reaches newlist.
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject jo = (JSONObject) jsonArray.get(j);
                            ExplorationEntity repairEntity = new ExplorationEntity();
                            repairEntity.setId(jo.getString("Id"));
                            repairEntity.setProjectName(URLDecoder.decode(jo.getString("ProjectName"), "UTF-8"));    //项目名称
                            repairEntity.setEstateName(URLDecoder.decode(jo.getString("EstateName"), "UTF-8"));          //房产坐落
                            repairEntity.setBusinessType(jo.getString("BusinessType"));
                            repairEntity.setSurveyType(jo.getString("SurveyType"));                    //报告
                            repairEntity.setAssignRealName(URLDecoder.decode(jo.getString("AssignRealName"), "utf-8"));   //姓名
                            repairEntity.setAssignTime(URLDecoder.decode(jo.getString("AssignTime"), "utf-8"));               //时间
                            repairEntity.setSurveyState(jo.getString("SurveyState"));  //查勘状态
                            repairEntity.setIsreturn(jo.getString("Isreturn"));
                            repairEntity.setFormType(jo.getString("FormType"));//房产类型 1:住宅; 2:办公; 3:厂房及宿舍; 4:商业; 5:土地
                            lists.add(repairEntity);
                            Log.e("多少条", "" + lists.size());
                        }
                        // Appends this page to everything already shown. This is the only place
                        // rows enter newlist.
                        newlist.addAll(lists);
                        Log.e("多少条1", "" + newlist.size());
                        // lists holds only this response's rows, so an empty later page also
                        // triggers this toast, not only an empty first page.
                        if (lists.size() == 0) {
                            Toast.makeText(Prospect1Activity.this, "本用户没有相关数据信息！", Toast.LENGTH_SHORT).show();

                        }
                        // After a load-more response, the adapter is pointed at newlist again and
                        // redrawn, and the flag is cleared.
                        if (index == 1) {
                            adapter.setList(newlist);
                            adapter.notifyDataSetChanged();
                            index = 0;
                        }
                        // Redraws for every successful page, including first loads and refreshes
                        // where index is 0.
                        initAdapter();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loddialog.close();//加载动画关闭
                // Undoes the page advance made by load-more. For example, if the request for page
                // 3 fails, curPages returns to 2, so the next scroll asks for page 3 again.
                if (index == 1) {
                    curPages = curPage - 1;
                    index = 0;
                }
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }

        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * 加载网络数据
     * 延期
     */
    private void loadData1(String input, final int curPage, int page) {
        String realname = UiUtil.getInformation(this, Setting.RealName);//..取出真实姓名
        String Isgrouplearder = UiUtil.getInformation(this, Setting.ISGROUPLEARDERR);  //是否是组长
        Log.d("是否是组长", Isgrouplearder);

        Map<String, String> mMap = new HashMap<String, String>();
        mMap.put("RealName", realname);
        // Here the search text is sent as ProjectName, whereas loadData sends it as EatateName.
        mMap.put("ProjectName", input);
        mMap.put("Isgrouplearder", Isgrouplearder);
        mMap.put("PageIndex", curPage + "");
        mMap.put("PageSize", page + " ");
        String url = VolleyUtil.getAbsoluteUrl("Survey/GetclassificationList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String status = response.getString("status");
                    if (status.equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                    } else {
                        JSONObject jsonobj = new JSONObject(response.getString("data"));
                        // The delayed endpoint's paging values overwrite the same shared fields
                        // that the other tabs use.
                        totalPage = jsonobj.getInt("TotalPage");
                        curPages = jsonobj.getInt("PageIndex");
                        pageSize = jsonobj.getInt("PageSize");
                        String dataList = jsonobj.getString("DataList");
                        JSONArray jsonArray = new JSONArray(dataList);
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject jo = (JSONObject) jsonArray.get(j);
                            ExplorationEntity repairEntity = new ExplorationEntity();
                            repairEntity.setId(jo.getString("Id"));
                            repairEntity.setProjectName(URLDecoder.decode(jo.getString("ProjectName"), "UTF-8"));
                            repairEntity.setEstateName(URLDecoder.decode(jo.getString("EstateName"), "UTF-8"));
                            repairEntity.setBusinessType(jo.getString("BusinessType"));
                            repairEntity.setSurveyType(jo.getString("SurveyType"));
                            repairEntity.setAssignRealName(URLDecoder.decode(jo.getString("AssignRealName"), "utf-8"));
                            repairEntity.setAssignTime(URLDecoder.decode(jo.getString("AssignTime"), "utf-8"));
                            repairEntity.setSurveyState(jo.getString("SurveyState"));
                            repairEntity.setIsreturn(jo.getString("Isreturn"));
                            repairEntity.setFormType(jo.getString("FormType"));
                            lists.add(repairEntity);
                            Log.e("多少条", "" + lists.size());
                        }
                        // Same append-and-redraw path as loadData, so load-more and the footer
                        // logic behave the same for the delayed tab.
                        newlist.addAll(lists);
                        Log.e("多少条1", "" + newlist.size());
                        if (lists.size() == 0) {
                            Toast.makeText(Prospect1Activity.this, "本用户没有相关数据信息！", Toast.LENGTH_SHORT).show();
                        }
                        if (index == 1) {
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
                // Same page roll-back as loadData's error path, applied when a delayed-tab
                // load-more fails.
                if (index == 1) {
                    curPages = curPage - 1;
                    index = 0;
                }
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }

        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);

    }

    /**
     * The adapter is created in init, so in practice this only notifies; the creation branch
     * covers the case where adapter is still null.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new ExplorationAdapter(Prospect1Activity.this, newlist);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sousuo:
                // Search text is trimmed, and an empty result only shows a toast without clearing
                // or reloading.
                input = edit_sousuo.getText().toString().trim();
                if (!TextUtils.isEmpty(input)) {
                    // tag 3 sends the search to the delayed endpoint; otherwise the current tab
                    // number from state is sent as State.
                    if (tag == 3) {         //判断是公共或者个人里面查询，还是延期的查询
                        if (lists != null) {
                            lists.clear();
                        }
                        if (newlist != null) {
                            newlist.clear();
                        }
                        // A search restarts at page 1 but keeps the page size the server last
                        // returned.
                        curPages = 1;
                        loadData1(input, curPages, pageSize);
                        Log.d("SHUR1", input);
                    } else {
                        if (lists != null) {
                            lists.clear();
                        }
                        if (newlist != null) {
                            newlist.clear();
                        }
                        curPages = 1;
                        loadData(input, String.valueOf(state), curPages, pageSize);
                        Log.d("SHUR", input);
                    }
                } else {
                    UiUtil.toast(this, "查询的内容不能为空！");
                }
                break;
            // Each tab button clears the loaded rows, sets state and tag together, resets page and
            // search text, reloads, and then highlights itself while greying the other two.
            case R.id.but_public:    //公共
                try {
                    tag = 1;
                    if (lists != null) {
                        lists.clear();
                    }
                    if (newlist != null) {
                        newlist.clear();
                    }
                    state = 1;
                    curPages = 1;
                    input = "";
                    loadData(input, String.valueOf(state), curPages, pageSize);
                    but_public.setBackgroundResource(R.drawable.search_btn_bg);
                    but_public.setTextColor(getResources().getColor(R.color.white));
                    but_personal.setBackgroundResource(R.drawable.cancel_btn_bg);
                    but_personal.setTextColor(getResources().getColor(R.color.black));
                    but_delay.setBackgroundResource(R.drawable.cancel_btn_bg);
                    but_delay.setTextColor(getResources().getColor(R.color.black));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.but_personal: //个人
                try {
                    tag = 2;
                    if (lists != null) {
                        lists.clear();
                    }
                    if (newlist != null) {
                        newlist.clear();
                    }
                    state = 2;
                    curPages = 1;
                    input = "";
                    loadData(input, String.valueOf(state), curPages, pageSize);
                    but_public.setBackgroundResource(R.drawable.cancel_btn_bg);
                    but_public.setTextColor(getResources().getColor(R.color.black));
                    but_personal.setBackgroundResource(R.drawable.search_btn_bg);
                    but_personal.setTextColor(getResources().getColor(R.color.white));
                    but_delay.setBackgroundResource(R.drawable.cancel_btn_bg);
                    but_delay.setTextColor(getResources().getColor(R.color.black));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.but_delay:        //延期

                try {
                    tag = 3;
                    if (lists != null) {
                        lists.clear();
                    }
                    if (newlist != null) {
                        newlist.clear();
                    }
                    // state 3 routes pull-to-refresh and load-more to loadData1.
                    state = 3;
                    curPages = 1;
                    input = "";
                    loadData1(input, curPages, pageSize);
                    but_public.setBackgroundResource(R.drawable.cancel_btn_bg);
                    but_public.setTextColor(getResources().getColor(R.color.black));
                    but_personal.setBackgroundResource(R.drawable.cancel_btn_bg);
                    but_personal.setTextColor(getResources().getColor(R.color.black));
                    but_delay.setBackgroundResource(R.drawable.search_btn_bg);
                    but_delay.setTextColor(getResources().getColor(R.color.white));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
        // Runs after every click, including an empty search, so a cleared list is shown right away
        // while a request is pending.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only RESULT_OK from a detail screen triggers a reload, and only for tabs 1 and 2. Rows
        // in the delayed tab open EstimateDetailsActivity with startActivity, so that path sends
        // no result back. The current search text is kept for the reload.
        switch (resultCode) {
            case RESULT_OK:
                if (state == 1) {
                    if (lists != null) {
                        lists.clear();
                    }
                    if (newlist != null) {
                        newlist.clear();
                    }
                    curPages = 1;
                    loadData(input, "1", curPages, pageSize);
                    adapter.notifyDataSetChanged();
                } else if (state == 2) {
                    if (lists != null) {
                        lists.clear();
                    }
                    if (newlist != null) {
                        newlist.clear();
                    }
                    curPages = 1;
                    loadData(input, "2", curPages, pageSize);
                    adapter.notifyDataSetChanged();
                }

                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 列表适配器
     */
    class ExplorationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Used to inflate row and footer layouts and passed to no other call.
         */
        private Context mContext;
        /**
         * The same object as the activity's newlist, unless setList replaces it.
         */
        private List<ExplorationEntity> list;
        private final int TYPE_ITEM = 1;
        private final int TYPE_FOOTER = 2;

        /**
         * Starts as LOADING_COMPLETE. Footer states are 1 loading, 2 complete and 3 end, and the
         * activity changes the state through setLoadState.
         */
        private int loadState = 2;
        public final int LOADING = 1;

        // 加载完成
        public final int LOADING_COMPLETE = 2;

        // 加载到底
        public final int LOADING_END = 3;

        public ExplorationAdapter(Context context, ArrayList<ExplorationEntity> list) {
            mContext = context;
            this.list = list;
        }

        /**
         * Swaps the backing list without notifying; callers notify afterwards.
         */
        public void setList(List<ExplorationEntity> list) {
            this.list = list;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            if (viewType == TYPE_ITEM) {

                // Inflating with a null parent means the row's layout parameters come from
                // RecyclerView defaults rather than from the parent.
                View view = View.inflate(mContext, R.layout.item_survey, null);
                holder = new ItemViewHolder(view);
            } else if (viewType == TYPE_FOOTER) {
                View view = View.inflate(mContext, R.layout.recycler_load_more_layout, null);
                FootViewHolder footViewHolder = new FootViewHolder(view);
                holder = footViewHolder;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof ItemViewHolder){
                // Only item positions reach here, and they run from 0 to list.size() - 1, because
                // the footer takes the final position.
                final ExplorationEntity info = list.get(position);
                if (info != null) {
                    ItemViewHolder viewHolder = (ItemViewHolder) holder;
                    String istask = info.getIsreturn();
                    Log.d("STATE:", istask);
                    // Isreturn "0" draws the project name in black; any other value draws it in
                    // red.
                    if (istask.equals("0")) {
                        viewHolder.tv_ProjectName.setText(UiUtil.toUTF8(info.getProjectName()));  //项目名称
                        viewHolder.tv_ProjectName.setTextColor(Color.parseColor("#000000"));
                    } else {
                        viewHolder.tv_ProjectName.setText(UiUtil.toUTF8(info.getProjectName()));  //项目名称
                        viewHolder.tv_ProjectName.setTextColor(Color.parseColor("#FF0000"));

                    }
                    // The visible number is 1-based, so position 0 shows "1.".
                    viewHolder.tv_number.setText(String.valueOf(position + 1) + ".");
                    Log.e("项目的条数", "" + (String.valueOf(position + 1)));
                    viewHolder.tvtitle.setText(UiUtil.toUTF8(info.getEstateName()));  //房产座落

                    //获取房产类型  1:住宅; 2:办公; 3:厂房及宿舍; 4:商业; 5:土地
                    String formType = info.getFormType();
                    if (formType.equals("1")) {
                        formType = "(住宅)";
                    } else if (formType.equals("2")) {
                        formType = "(办公)";
                    } else if (formType.equals("3")) {
                        formType = "(厂房及宿舍)";
                    } else if (formType.equals("4")) {
                        formType = "(商业)";
                    } else if (formType.equals("5")) {
                        formType = "(土地)";
                    }else {
                        formType="";
                    }

                    // 业务类型  对公、个贷、资产
                    String bustype = info.getBusinessType();
                    if (bustype.equals("1")) {
                        bustype = "对公";
                    } else if (bustype.equals("2")) {
                        bustype = "个贷";
                    } else  {
                        bustype = "资产";
                    }
                    //获取类型，预估还是报告
                    String type = info.getSurveyType();
                    // Survey types other than "1" and "2" are shown as the raw code.
                    if (type.equals("1")) {
                        type = "预估";
                    } else if (type.equals("2")) {
                        type = "报告";
                    }
                    // Joined with no separator. For example, business "1", survey "2" and form "1"
                    // give 对公报告(住宅).
                    String typeText = bustype + type + formType;
                    viewHolder.tvreport.setText(typeText);//绑定报告
                    viewHolder.tvname.setText(UiUtil.toUTF8(info.getAssignRealName()));  //绑定名字
                    //判断查勘状态
                    if (info.getSurveyState().equals("1")) {
                        viewHolder.tvexplore.setText("[待查勘]");   //绑定查勘状态
                    } else {
                        viewHolder.tvexplore.setText("[已查勘]");   //绑定查勘状态
                    }
                    viewHolder.tvtime.setText(UiUtil.toUTF8(info.getAssignTime()));  //绑定时间
                    //为条目设置点击监听
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Context context = v.getContext();
                            Intent intent = new Intent();
                            intent.putExtra("id", info.getId());
                            intent.putExtra("BusinessType", info.getBusinessType());
                            //获取分公司，判断是否是大圌的分公司
                            String branchid = UiUtil.getInformation(context, Setting.BRANCHID);
                            // 是否为延期查勘
                            if (tag == 3) {
                                intent.setClass(context, EstimateDetailsActivity.class);
                                startActivity(intent);
                            } else if (branchid.equals("10103")) {
                                intent.setClass(context, ProspectBJDetailsActivity.class);
                                startActivityForResult(intent, 0);
                            } else if (branchid.equals("10120")) {
                                intent.setClass(context, ProspectBJDetailsActivity.class);
                                startActivityForResult(intent, 0);
                            } else if (branchid.equals("10106")) { //大圌
                                intent.setClass(context, ProspectCdDuDetailsActivity.class);
                                startActivityForResult(intent, 0);
                            } else {//选择深圳的界面
                                intent.setClass(context, ProspectSZDetailsActivity.class);
                                startActivityForResult(intent, 0);
                            }
                        }
                    });
                }
            }else if (holder instanceof FootViewHolder){
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                // The footer's position equals the row count. Under 10 rows, loadState is ignored:
                // 0 rows shows a blank footer, and 1 to 9 rows show the end marker, matching
                // onLoadMore, which never fetches more in that case.
                if (position<10){
                    if(position==0){
                        footViewHolder.mProgressBar.setVisibility(View.GONE);
                        footViewHolder.tv_line1.setVisibility(View.GONE);
                        footViewHolder.tv_line2.setVisibility(View.GONE);
                        footViewHolder.tv_state.setText("");
                    }else {
                        footViewHolder.mProgressBar.setVisibility(View.GONE);
                        footViewHolder.tv_line1.setVisibility(View.VISIBLE);
                        footViewHolder.tv_line2.setVisibility(View.VISIBLE);
                        footViewHolder.tv_state.setText("我是有底线的");
                        footViewHolder.tv_state.setTextColor(Color.parseColor("#CCCCCC"));
                    }
                }else {
                    // With 10 or more rows, the footer follows loadState: a spinner while loading,
                    // a "complete" text, or the end marker with its two divider lines.
                    switch (loadState) {
                        case LOADING://正在加载中
                            footViewHolder.mProgressBar.setVisibility(View.VISIBLE);
                            footViewHolder.tv_line1.setVisibility(View.GONE);
                            footViewHolder.tv_line2.setVisibility(View.GONE);
                            footViewHolder.tv_state.setText("正在加载...");
                            footViewHolder.tv_state.setTextColor(Color.parseColor("#000000"));
                            break;
                        case LOADING_COMPLETE://加载完成
                            footViewHolder.mProgressBar.setVisibility(View.INVISIBLE);
                            footViewHolder.tv_line1.setVisibility(View.GONE);
                            footViewHolder.tv_line2.setVisibility(View.GONE);
                            footViewHolder.tv_state.setText("加载完成...");
                            footViewHolder.tv_state.setTextColor(Color.parseColor("#000000"));
                            break;
                        case LOADING_END://数据没有了加载了
                            footViewHolder.mProgressBar.setVisibility(View.GONE);
                            footViewHolder.tv_line1.setVisibility(View.VISIBLE);
                            footViewHolder.tv_line2.setVisibility(View.VISIBLE);
                            footViewHolder.tv_state.setText("我是有底线的");
                            footViewHolder.tv_state.setTextColor(Color.parseColor("#CCCCCC"));
                            break;
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            // One slot more than the row count leaves room for the footer. A null list yields 0,
            // so not even the footer is drawn.
            return list != null ? list.size() + 1 : 0;
        }

        /**
         * Marks the last position as the footer; with an empty list that is position 0.
         */
        @Override
        public int getItemViewType(int position) {
            // 最后一个item设置为footerView
            return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
        }

        /**
         * Redraws the whole list, not just the footer, each time the footer state changes.
         */
        public void setLoadState(int loadState) {
            this.loadState = loadState;
            notifyDataSetChanged();
        }

        /**
         * Looks up the row's text views once when the holder is created, so onBindViewHolder only
         * sets their text and color.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder {
            // 待查勘记录项目名称
            public final TextView tv_ProjectName;
            // 序号
            public final TextView tv_number;
            // 标题
            public final TextView tvtitle;
            // 类别
            public final TextView tvreport;
            // 名字
            public final TextView tvname;
            // 查勘记录
            public final TextView tvexplore;
            // 时间
            public final TextView tvtime;

            public ItemViewHolder(View itemView) {

                super(itemView);
                tv_ProjectName = ((TextView) itemView.findViewById(R.id.tv_ProjectName));
                this.tvtitle = ((TextView) itemView.findViewById(R.id.tv_title));
                this.tvreport = ((TextView) itemView.findViewById(R.id.tv_report));
                this.tvname = ((TextView) itemView.findViewById(R.id.tv_name));
                this.tvexplore = ((TextView) itemView.findViewById(R.id.tv_explore));
                this.tvtime = ((TextView) itemView.findViewById(R.id.tv_time));
                this.tv_number = (TextView) itemView.findViewById(R.id.tv_number);

            }
        }

        //底部布局
        public class FootViewHolder extends RecyclerView.ViewHolder {
            /**
             * tv_line1 and tv_line2 are the divider lines shown only with the end marker;
             * mProgressBar is shown only while loading.
             */
            private ProgressBar mProgressBar;
            private TextView tv_state,tv_line1,tv_line2;

            /**
             * Binds the footer views from recycler_load_more_layout.
             */
            public FootViewHolder(View itemView) {
                super(itemView);
                mProgressBar = (ProgressBar) itemView.findViewById(R.id.progressbar);
                tv_state = (TextView) itemView.findViewById(R.id.foot_view_item_tv);
                tv_line1 = (TextView) itemView.findViewById(R.id.tv_line1);
                tv_line2 = (TextView) itemView.findViewById(R.id.tv_line2);
            }
        }

    }
}
