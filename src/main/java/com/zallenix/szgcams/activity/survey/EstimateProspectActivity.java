/*
 * Shows a paged, searchable list of survey orders under three tabs, fetched with Volley POST
 * requests and drawn by the inner RecyclerView adapter. Tabs 1 and 2 call
 * ReSurvey/ReOrderSurveyList with State set to the tab number, while tab 3, only visible to group
 * leaders, calls Survey/GetclassificationList. Each response is parsed into ExplorationEntity
 * rows, gathered first in lists and then appended to newlist, which the adapter shows by
 * reference. Tab clicks, search, pull-to-refresh, scroll-to-load and the details screen's result
 * all share state, tag, input and the paging fields; every page-1 reload clears both lists first,
 * and sendRequest keeps only one request in flight.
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
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class EstimateProspectActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeLayout;
    private Button btn_sousuo;
    /**
     * RecyclerView条目显示的变量
     */
    private ExplorationAdapter adapter;     // adapter对象
    /**
     * Static, so it is shared by every instance of this activity class; the response handlers
     * reset it to 0 once they have pointed the adapter back at newlist.
     */
    private static int index = 0;                    // 加载更多时置1，数据返回后刷新列表
    /**
     * 网络请求后台获取的数据
     */
    private ArrayList<ExplorationEntity> lists;    // 数据集合
    /**
     * Used only for the very first load in init; later loads pass the tab number directly as the
     * State value.
     */
    private String type = "1";

    private Button but_personal;
    private Button but_public;
    private Button but_delay;

    /**
     * Overwritten from TotalPage, PageIndex and PageSize in each successful response; pageSize is
     * 0 until the first response arrives, so the first request is sent with that value.
     */
    int totalPage = 0;
    int curPages = 1;
    int pageSize = 0;
    /**
     * Selected tab: 1 and 2 load through loadData with this number as State, 3 loads through
     * loadData1; it starts at 1 to match the initial load.
     */
    int state = 1;

    /**
     * Accumulated rows of every loaded page; the adapter holds this same list object, so clearing
     * or appending here changes what it shows once it is notified.
     */
    private ArrayList<ExplorationEntity> newlist = new ArrayList<>();
    private EditText edit_sousuo;
    /**
     * Current search text, sent with every load including next-page loads; tab switches and
     * pull-to-refresh reset it to empty.
     */
    private String input = "";
    /**
     * Set together with state in every tab switch, refresh and load-more; onClick uses it to pick
     * the search endpoint and the item click uses it to pick the details screen.
     */
    private int tag = 1;
    /**
     * Last request passed to sendRequest, kept so the next one can cancel it.
     */
    private MyJsonObjectRequest pendingRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explore);

        // initView already queues the first request through init, so the dialog is shown after
        // that request is queued; the loadData response handler closes it.
        initView();
        loddialog.show();
        // titleBar is assigned in initView from the layout, so the title and back button are set
        // up only when the view was found.
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
    }

    private void setTitleBar(EaseTitleBar titleBar) {
        // The back button only finishes the activity, without setting a result.
        titleBar.setTitle("复估查勘");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Wires the three tab buttons and the search button to onClick; init then sets up the list and
     * sends the first request.
     */
    private void initView() {
        lists = new ArrayList<>();
        but_public = (Button) findViewById(R.id.but_public);
        but_personal = (Button) findViewById(R.id.but_personal);
        but_personal.setOnClickListener(this);
        but_public.setOnClickListener(this);
        but_delay = (Button) findViewById(R.id.but_delay);
        but_delay.setOnClickListener(this);

        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        init(); // 下拉刷新，上拉加载

        edit_sousuo = (EditText) findViewById(R.id.edit_sousuo);
        btn_sousuo = (Button) findViewById(R.id.btn_sousuo);
        btn_sousuo.setOnClickListener(this);

        //判断如果为组长显示
        String Isgrouplearder = UiUtil.getInformation(this, Setting.ISGROUPLEARDERR);
        // The third tab is shown only when the stored leader flag is exactly "1"; otherwise it is
        // GONE, so state 3 and loadData1 are reachable only by a group leader.
        if (Isgrouplearder.equals("1")) {
            but_delay.setVisibility(View.VISIBLE);
        } else {
            but_delay.setVisibility(View.GONE);
        }

    }

    private void init() {

        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        swipeLayout.setColorSchemeColors(Color.parseColor("#4DB6AC"));
        // The first page is requested before the adapter exists; this works because Volley
        // delivers the response later on the main thread, after init has returned and adapter has
        // been set.
        loadData(input, type, curPages, pageSize);
        // The adapter receives newlist itself, so later additions made by the response handlers
        // appear through notifyDataSetChanged.
        adapter = new ExplorationAdapter(this, newlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both buffers are emptied before the reload so the page-1 response starts a fresh
                // list instead of appending to old rows.
                if (lists != null) {
                    lists.clear();
                }
                if (newlist != null) {
                    newlist.clear();
                }
                // Each branch reloads page 1 of the current tab with empty search text; the
                // immediate notifyDataSetChanged shows the emptied list until the response
                // arrives.
                if (state == 1) {
                    tag = 1;
                    input = "";
                    loadData(input, "1", 1, pageSize);
                    adapter.notifyDataSetChanged();
                } else if (state == 2) {
                    tag = 2;
                    input = "";
                    loadData(input, "2", 1, pageSize);
                    adapter.notifyDataSetChanged();
                } else {
                    tag = 3;
                    input = "";
                    loadData1(input, 1, pageSize);
                    adapter.notifyDataSetChanged();
                }

                // The spinner is stopped after 1000 ms whatever the request is doing, so it never
                // waits for the response.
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
                // The footer first switches to the loading state, then is moved to the end state
                // below if no further page is due.
                adapter.setLoadState(adapter.LOADING);
                // The same limit of 10 rows is used by the adapter's footer to decide whether to
                // show the load state at all.
                if (newlist.size() < 10) {
                    // 不足10条数据，不再加载
                    adapter.setLoadState(adapter.LOADING_END);
                } else {
                    Log.e("多少条", "" + newlist.size());
                    // Worked example: pageSize 10 and totalPage 3 give 30 - 9 = 21; with 20 rows
                    // loaded the next page is requested, and with 21 or more the footer switches
                    // to LOADING_END.
                    int totalnumber = (pageSize * totalPage) - (pageSize - 1);
                    // 因为是懒加载，所以在FootView可见的时候需要延迟1s加载数据
                    if (newlist.size() < totalnumber) {
                        Log.e("多少条", "" + newlist.size());
                        Log.e("多少页", "" + totalnumber);
                        // Timer runs its task on a background thread; cancel() inside the task
                        // ends that thread after this single run, and runOnUiThread moves the
                        // list, paging and adapter changes back to the main thread.
                        final Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                timer.cancel();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // lists must be emptied because the response handler
                                        // appends every row held in lists to newlist, so rows left
                                        // from the previous page would be added a second time.
                                        lists.clear();
                                        // 加载下一页
                                        curPages++;
                                        // Tells the response handler to rebind the adapter to
                                        // newlist before refreshing.
                                        index = 1;
                                        if (state == 1) {
                                            tag = 1;
                                            loadData(input, "1", curPages, pageSize);
                                            // LOADING_COMPLETE is set as soon as the request is
                                            // queued, not when its response arrives.
                                            adapter.setLoadState(adapter.LOADING_COMPLETE);
                                        } else if (state == 2) {
                                            tag = 2;
                                            loadData(input, "2", curPages, pageSize);
                                            adapter.setLoadState(adapter.LOADING_COMPLETE);
                                        } else {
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
     * 封装的获取后台Json数组
     * 复估查勘列表  ReSurvey/ReOrderSurveyList
     */
    private void loadData(String input, String type, final int curPage, int pagSize) {
        // curPage is final so the listeners below can read it later and undo the page advance on
        // failure; the other form values come from stored user data and the arguments.
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);
        String branchid = UiUtil.getInformation(this, Setting.BRANCHID);
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("UserName", jobnumber);
        mMap.put("RealName", realname);
        mMap.put("EatateName", input);
        mMap.put("State", type);
        mMap.put("BranchId", branchid);
        mMap.put("PageIndex", curPage + "");
        mMap.put("PageSize", pagSize + " ");

        // The request is a POST to the URL VolleyUtil builds from this path, with mMap as its form
        // fields.
        String url = VolleyUtil.getAbsoluteUrl("ReSurvey/ReOrderSurveyList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String status = response.getString("status");
                    loddialog.close();
                    // Status "0" reports a failure whose data is URL-encoded message text, decoded
                    // as UTF-8 and shown; no rows or paging values change.
                    if (status.equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                    } else {
                        // On success data is itself a JSON string holding the paging values and
                        // DataList, so it is parsed a second time.
                        JSONObject jsonobj = new JSONObject(response.getString("data"));
                        // The server's values replace the local ones, so the next load-more test
                        // uses the PageSize and TotalPage just received.
                        totalPage = jsonobj.getInt("TotalPage");
                        curPages = jsonobj.getInt("PageIndex");
                        pageSize = jsonobj.getInt("PageSize");
                        String dataList = jsonobj.getString("DataList");
                        JSONArray jsonArray = new JSONArray(dataList);
                        // Text fields are URL-decoded as UTF-8, while Id, BusinessType,
                        // SurveyType, SurveyState and Isreturn are kept as received and turned
                        // into labels by the adapter.
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject jo = (JSONObject) jsonArray.get(j);
                            ExplorationEntity repairEntity = new ExplorationEntity();
                            repairEntity.setId(jo.getString("Id"));
                            repairEntity.setProjectName(URLDecoder.decode(jo.getString("ProjectName"), "UTF-8"));
                            repairEntity.setEstateName(URLDecoder.decode(jo.getString("EstateName"), "UTF-8"));     //小区名称
                            repairEntity.setBusinessType(jo.getString("BusinessType"));         //业务类型
                            repairEntity.setSurveyType(jo.getString("SurveyType"));            //查勘类型
                            repairEntity.setAssignRealName(URLDecoder.decode(jo.getString("AssignRealName"), "utf-8"));    //派单人
                            repairEntity.setAssignTime(URLDecoder.decode(jo.getString("AssignTime"), "utf-8") );        //派单时间
                            repairEntity.setSurveyState(jo.getString("SurveyState"));
                            repairEntity.setIsreturn(jo.getString("Isreturn"));
                            lists.add(repairEntity);
                            Log.e("多少条", "" + lists.size());
                        }
                        // Every caller empties lists before queuing a request, so each successful
                        // response appends exactly its own page to newlist.
                        newlist.addAll(lists);
                        Log.e("多少条1", "" + newlist.size());
                        // An empty DataList, including an empty later page, shows the no-data
                        // toast.
                        if (lists.size() == 0) {
                            Toast.makeText(EstimateProspectActivity.this, "本用户没有相关数据信息！", Toast.LENGTH_SHORT).show();
                        }
                        // After a load-more, index is 1 and the adapter is pointed at newlist
                        // again before the redraw; initAdapter then notifies once more.
                        if (index == 1) {
                            adapter.setList(newlist);
                            adapter.notifyDataSetChanged();
                            index = 0;
                        }
                        initAdapter();
                    }
                } catch (Exception e) {
                    // Any JSON or decoding failure ends processing of this response and is shown.
                    // Rows already added to lists are not copied into newlist.
                    e.printStackTrace();
                    Toast.makeText(EstimateProspectActivity.this, "数据解析失败！", Toast.LENGTH_SHORT).show();
                    // Stepping curPages back one page lets the next scroll retry the page that
                    // failed; a failed page 1 leaves curPages unchanged.
                    if (curPage > 1) {
                        curPages = curPage - 1;
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The dialog is closed and the page advance undone the same way as for a parse
                // failure, then the shared network-error text is shown.
                loddialog.close();
                if (curPage > 1) {
                    curPages = curPage - 1;
                }
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        // 加入队列
        sendRequest(myJsonObjectRequest);
    }

    //判断是否是组长，调用该接口
    private void loadData1(String input, final int curPage, int pagSize) {
        // Sends the name, the search text as ProjectName and the stored leader flag, instead of
        // user name, state and branch, to Survey/GetclassificationList.
        String realname = UiUtil.getInformation(this, Setting.RealName);
        String Isgrouplearder = UiUtil.getInformation(this, Setting.ISGROUPLEARDERR);
        Log.d("是否是组长", Isgrouplearder);
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("RealName", realname);
        mMap.put("ProjectName", input);
        mMap.put("Isgrouplearder", Isgrouplearder);
        mMap.put("PageIndex", curPage + "");
        mMap.put("PageSize", pagSize + " ");
        String url = VolleyUtil.getAbsoluteUrl("Survey/GetclassificationList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The response format and parsing match loadData field for field, so the same
                    // ExplorationEntity rows and paging updates result.
                    if (response.getString("status").equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                    } else {
                        JSONObject jsonobj = new JSONObject(response.getString("data"));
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
                            repairEntity.setEstateName(URLDecoder.decode(jo.getString("EstateName"), "UTF-8"));     //小区名称
                            repairEntity.setBusinessType(jo.getString("BusinessType"));         //业务类型
                            repairEntity.setSurveyType(jo.getString("SurveyType"));            //查勘类型
                            repairEntity.setAssignRealName(URLDecoder.decode(jo.getString("AssignRealName"), "utf-8"));    //派单人
                            repairEntity.setAssignTime(URLDecoder.decode(jo.getString("AssignTime"), "utf-8") );        //派单时间
                            repairEntity.setSurveyState(jo.getString("SurveyState"));
                            repairEntity.setIsreturn(jo.getString("Isreturn"));
                            lists.add(repairEntity);
                            Log.e("多少条", "" + lists.size());
                        }
                        newlist.addAll(lists);
                        Log.e("多少条1", "" + newlist.size());
                        if (lists.size() == 0) {
                            Toast.makeText(EstimateProspectActivity.this, "本用户没有相关数据信息！", Toast.LENGTH_SHORT).show();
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
                    Toast.makeText(EstimateProspectActivity.this, "数据解析失败！", Toast.LENGTH_SHORT).show();
                    if (curPage > 1) {
                        curPages = curPage - 1;
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request undoes the page advance as in loadData, so the next scroll asks
                // for the same page again.
                if (curPage > 1) {
                    curPages = curPage - 1;
                }
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        // 加入队列
        sendRequest(myJsonObjectRequest);
    }

    private void sendRequest(MyJsonObjectRequest request) {
        // Keeps only one list request in flight: the earlier one is cancelled so Volley drops its
        // response, which could otherwise append an old tab's or old search's rows to newlist
        // after it was cleared.
        if (pendingRequest != null) {
            pendingRequest.cancel();
            loddialog.close();
        }
        pendingRequest = request;
        // The request goes on the shared queue from VolleyUtil.getInstance and runs
        // asynchronously.
        VolleyUtil.getInstance(this).addToRequestQueue(request);
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        // In the normal flow init has already created the adapter, so this just redraws from
        // newlist; the creation branch runs only if adapter is still null.
        if (adapter == null) {
            adapter = new ExplorationAdapter(this, newlist);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // Search and tab buttons share this handler; every path that loads clears both lists,
        // resets to page 1 and queues a new first-page request.
        switch (v.getId()) {
            case R.id.btn_sousuo:
                input = edit_sousuo.getText().toString().trim();
                // Empty or whitespace-only search text is refused with a toast and nothing is
                // reloaded.
                if (!TextUtils.isEmpty(input)) {
                    // tag 3 searches through loadData1, where the text becomes ProjectName; any
                    // other tag searches through loadData with the current state, where it becomes
                    // EatateName, so the tab stays selected while filtering.
                    if (tag == 3) {
                        if (lists != null) {
                            lists.clear();
                        }
                        if (newlist != null) {
                            newlist.clear();
                        }
                        // Notifying right after clearing shows the emptied list while the search
                        // request runs.
                        adapter.notifyDataSetChanged();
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
                        adapter.notifyDataSetChanged();
                        curPages = 1;
                        loadData(input, String.valueOf(state), curPages, pageSize);
                        Log.d("SHUR", input);
                    }
                } else {
                    UiUtil.toast(this, "查询的内容不能为空！");
                }

                break;
            // Selecting a tab clears the search text, reloads page 1 of that tab and highlights
            // its button while the other two get the default background and black text.
            case R.id.but_public:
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
                // pageSize still holds the last value received from the server, so a new tab asks
                // for the same page size.
                loadData(input, String.valueOf(state), curPages, pageSize);
                but_public.setBackgroundResource(R.drawable.search_btn_bg);
                but_public.setTextColor(getResources().getColor(R.color.white));
                but_personal.setBackgroundResource(R.drawable.cancel_btn_bg);
                but_personal.setTextColor(getResources().getColor(R.color.black));
                but_delay.setBackgroundResource(R.drawable.cancel_btn_bg);
                but_delay.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.but_personal:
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
                break;
            case R.id.but_delay:
                tag = 3;
                if (lists != null) {
                    lists.clear();
                }
                if (newlist != null) {
                    newlist.clear();
                }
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
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode -1 is Activity.RESULT_OK, as returned by the details screen opened with
        // startActivityForResult from the item click; only tabs 1 and 2 reload, keeping the
        // current search text, since tab 3 items open their details with startActivity.
        switch (resultCode) {
            case -1:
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
        // The superclass is called after the reload so its own handling still runs for every
        // result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 复估查勘列表的适配器
     */
    class ExplorationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Adapter over newlist with one extra footer row at the end; item rows show one
         * ExplorationEntity each and the footer shows the load-more state.
         */
        private Context mContext;
        private final int TYPE_ITEM = 1;
        private final int TYPE_FOOTER = 2;
        // 上拉加载状态，初始为加载完成
        private int loadState = 2;
        // 正在加载
        public final int LOADING = 1;
        // 加载完成
        public final int LOADING_COMPLETE = 2;
        // 已经没有更多数据了
        public final int LOADING_END = 3;

        /**
         * 数据源集合展示
         */
        private List<ExplorationEntity> list;

        /**
         * The list is kept by reference, not copied, so changes the activity makes to newlist show
         * after notifyDataSetChanged.
         */
        public ExplorationAdapter(Context context, ArrayList<ExplorationEntity> list) {
            mContext = context;
            this.list = list;
        }

        /**
         * 初始化数据集
         *
         * @param list
         */
        public void setList(List<ExplorationEntity> list) {
            // Replaces the reference only; the caller must still notify for the rows to be
            // redrawn.
            this.list = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            // A view type other than the two constants returns null; getItemViewType only produces
            // these two.
            if (viewType == TYPE_ITEM) {
                View view = View.inflate(mContext, R.layout.item_exploration1, null);
                holder = new ItemViewHolder(view);
            } else if (viewType == TYPE_FOOTER) {
                View view = View.inflate(mContext, R.layout.recycler_load_more_layout, null);
                holder = new FootViewHolder(view);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof ItemViewHolder) {
                // 获取当前item的数据
                final ExplorationEntity info = list.get(position);
                if (info != null) {
                    ItemViewHolder viewHolder = (ItemViewHolder) holder;
                    String istask = info.getIsreturn();
                    Log.d("STATE:", istask);
                    if (istask.equals("0")) {
                        viewHolder.tv_ProjectName.setText(UiUtil.toUTF8(info.getProjectName()));
                        viewHolder.tv_ProjectName.setTextColor(Color.parseColor("#000000"));
                    } else {
                        viewHolder.tv_ProjectName.setText(UiUtil.toUTF8(info.getProjectName()));
                        viewHolder.tv_ProjectName.setTextColor(Color.parseColor("#000000"));
                    }
                    //序号从1开始
                    viewHolder.tv_number.setText(String.valueOf(position + 1));
                    viewHolder.tvtitle.setText(UiUtil.toUTF8(info.getEstateName()));    //小区名称
                    //业务类型
                    String bustype = info.getBusinessType();
                    // BusinessType "1" and "2" have their own labels; any other value, including
                    // an unexpected one, shows the third label.
                    if (bustype.equals("1")) {
                        bustype = "对公";
                    } else if (bustype.equals("2")) {
                        bustype = "个贷";
                    } else {
                        bustype = "资产";
                    }
                    //预估或报告
                    String surveyType;
                    // SurveyType "1" gives one label and anything else the other; the two are
                    // joined, so BusinessType "2" with SurveyType "1" shows 个贷预估.
                    if (info.getSurveyType().equals("1")) {
                        surveyType = "预估";
                    } else {
                        surveyType = "报告";
                    }
                    String str = bustype + surveyType;
                    viewHolder.tvreport.setText(str);     //业务类型
                    viewHolder.tvname.setText(UiUtil.toUTF8(info.getAssignRealName()));        //派单人
                    String state = info.getSurveyState();
                    // Only SurveyState "1" and "2" have a label; any other value clears it.
                    if (state.equals("1")) {
                        viewHolder.tvexplore.setText("[待查勘]");
                    } else if (state.equals("2")) {
                        viewHolder.tvexplore.setText("[已查勘]");
                    } else {
                        viewHolder.tvexplore.setText("");
                    }
                    viewHolder.tvtime.setText(UiUtil.toUTF8(info.getAssignTime()));     //派单时间

                    // The listener is set again on every bind, so it always carries the entity of
                    // the row now shown.
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Context context = v.getContext();
                            Intent intent = new Intent();
                            // Both extras are passed as strings straight from the server row.
                            intent.putExtra("id", info.getId());
                            intent.putExtra("BusinessType", info.getBusinessType());

                            UiUtil.getInformation(context, Setting.BRANCHID);
                            //tag为3时进入复估详情，否则进入查勘详情并等待返回结果
                            if (tag == 3) {
                                intent.setClass(context, EstimateDetailsActivity.class);
                                startActivity(intent);
                            } else {
                                intent.setClass(context, com.zallenix.szgcams.activity.survey.EstimateProspectBJDetailsActivity.class);
                                // requestCode 0 is not checked in onActivityResult, which acts on
                                // resultCode alone.
                                startActivityForResult(intent, 0);
                            }
                        }
                    });
                }
            } else if (holder instanceof FootViewHolder) {
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                // The footer's position equals the number of item rows, so position < 10 means
                // fewer than 10 rows, the same limit onLoadMore uses; with no rows the footer is
                // blank, and with 1 to 9 it shows the end text at once.
                if (position < 10) {
                    if (position == 0) {
                        footViewHolder.mProgressBar.setVisibility(View.GONE);
                        footViewHolder.tv_line1.setVisibility(View.GONE);
                        footViewHolder.tv_line2.setVisibility(View.GONE);
                        footViewHolder.tv_state.setText("");
                    } else {
                        footViewHolder.mProgressBar.setVisibility(View.GONE);
                        footViewHolder.tv_line1.setVisibility(View.VISIBLE);
                        footViewHolder.tv_line2.setVisibility(View.VISIBLE);
                        footViewHolder.tv_state.setText("我是有底线的");
                        footViewHolder.tv_state.setTextColor(Color.parseColor("#CCCCCC"));
                    }
                } else {
                    // With 10 or more rows the footer follows loadState as last set through
                    // setLoadState; a value outside the three constants leaves the views as they
                    // were.
                    switch (loadState) {
                        case LOADING: // 正在加载
                            footViewHolder.mProgressBar.setVisibility(View.VISIBLE);
                            footViewHolder.tv_line1.setVisibility(View.GONE);
                            footViewHolder.tv_line2.setVisibility(View.GONE);
                            footViewHolder.tv_state.setText("正在加载...");
                            footViewHolder.tv_state.setTextColor(Color.parseColor("#000000"));
                            break;

                        case LOADING_COMPLETE: // 加载完成
                            // The progress bar is INVISIBLE rather than GONE here, so it keeps its
                            // space in the footer layout.
                            footViewHolder.mProgressBar.setVisibility(View.INVISIBLE);
                            footViewHolder.tv_line1.setVisibility(View.GONE);
                            footViewHolder.tv_line2.setVisibility(View.GONE);
                            footViewHolder.tv_state.setText("加载完成...");
                            footViewHolder.tv_state.setTextColor(Color.parseColor("#000000"));
                            break;
                        case LOADING_END: // 加载到底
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
            // One extra row for the footer; a null list gives 0, so not even the footer is drawn.
            return list != null ? list.size() + 1 : 0;
        }

        /**
         * item显示类型
         *
         * @param position
         * @return
         */
        @Override
        public int getItemViewType(int position) {
            // Example: 3 rows give a count of 4, so position 3 is the footer and positions 0 to 2
            // are items.
            return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
        }

        /**
         * 更新上拉加载状态
         *
         * @param loadState
         */
        public void setLoadState(int loadState) {
            // The whole list is redrawn so the footer row picks up the new state at once.
            this.loadState = loadState;
            notifyDataSetChanged();
        }

        /**
         * Holds the footer's progress bar, status text and the two line views that are shown only
         * in the end state, looked up once per inflated footer.
         */
        public class FootViewHolder extends RecyclerView.ViewHolder {

            private ProgressBar mProgressBar;
            private TextView tv_state;
            private TextView tv_line1;
            private TextView tv_line2;

            public FootViewHolder(View itemView) {
                super(itemView);
                mProgressBar = (ProgressBar) itemView.findViewById(R.id.progressbar);
                tv_state = (TextView) itemView.findViewById(R.id.foot_view_item_tv);
                tv_line1 = (TextView) itemView.findViewById(R.id.tv_line1);
                tv_line2 = (TextView) itemView.findViewById(R.id.tv_line2);

            }
        }

        /**
         * ItemView控件
         */
        class ItemViewHolder extends RecyclerView.ViewHolder {
            /**
             * Looked up once per inflated row from item_exploration1 and reused each time the row
             * is bound to another entity.
             */
            public final TextView tvtitle;
            public final TextView tv_number;
            public final TextView tv_ProjectName;
            public final TextView tvreport;      //业务类型
            public final TextView tvname;        //派单人
            public final TextView tvexplore;      //查勘状态
            public final TextView tvtime;        //派单时间

            public ItemViewHolder(View itemView) {
                super(itemView);
                tv_number = (TextView) itemView.findViewById(R.id.tv_number);
                tv_ProjectName = (TextView) itemView.findViewById(R.id.tv_ProjectName);
                tvtitle = (TextView) itemView.findViewById(R.id.tv_title);
                tvreport = (TextView) itemView.findViewById(R.id.tv_report);
                tvname = (TextView) itemView.findViewById(R.id.tv_name);
                tvexplore = (TextView) itemView.findViewById(R.id.tv_explore);
                tvtime = (TextView) itemView.findViewById(R.id.tv_time);
            }
        }
    }
}
