/*
 * Shows a paged, filterable list of assessment projects loaded from the server, and opens a detail
 * screen when an item is tapped. Creation wires the views, fills the business-type spinner,
 * requests the branch list and sets up the list. Once the branch spinner is filled, its selection
 * handler sends the first page request. Every filter, search, refresh and returned-result path
 * calls loadData, whose response appends one page to newlist, the list the adapter shows. lists
 * holds only the latest page, while curPages, pageSize and totalPage are taken from each response
 * and drive endless scrolling.
 */
package com.zallenix.szgcams.activity.manage;

import android.app.Activity;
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
import com.zallenix.szgcams.adapter.AsessmangeAdapter;
import com.zallenix.szgcams.entity.ProjectEntity;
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
 * 评估管理
 */

public class AsessmanageActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
    private Spinner spinner_number;
    private Spinner spinner_number1;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeLayout;
    private AsessmangeAdapter adapter;
    /**
     * Holds only the page parsed from the latest response; it is cleared before each parse and
     * then appended into newlist.
     */
    private ArrayList<ProjectEntity> lists;// 集合数据
    /**
     * Holds every row loaded so far across pages; the adapter is built over this same instance, so
     * clearing or appending here changes what is shown after a notify.
     */
    private ArrayList<ProjectEntity> newlist = new ArrayList<>();// 新集合
    private EditText edit_sousuo;
    private Button btn_sousuo;
    private Button but_order;
    private Button but_query;
    ArrayAdapter<String> city_adapter;
    ArrayAdapter<String> adapter1;
    ArrayAdapter<String> adapter2;
    /**
     * Branch names and ids from the branch-list response, kept as parallel arrays indexed by
     * branch-spinner position.
     */
    String[] generalsname;
    String[] generalsid;
    /**
     * Selected branch id; while it is "1", loadData sends the user's stored branch id instead of
     * this value.
     */
    String groupid = "1";
    String groupname = "";
    /**
     * Position in assessType, sent as BusType, so it runs from 0 (全部) to 5; changing it does not
     * reload the list and only applies to the next request.
     */
    int gdid = 0; //业务类型
    int totalPage = 0;//总页数
    int curPages = 1;//当前页数
    /**
     * Starts at 0 and is sent as 0 until the first response overwrites it with the server's
     * PageSize.
     */
    int pageSize = 0;//每页条数
    private String input = "";
    private static final String[] assessType = {"全部", "对公", "个贷", "资产", "咨询", "拆迁"};
    /**
     * Set to 1 only by the load-more path, so the next successful response also hands newlist to
     * adapter.setList; being static, it is shared by every instance of this screen.
     */
    private static int index = 0;//新列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asessmanage);
        initview();
        // Closed by the branch-list or page response, or by their error handlers.
        loddialog.show();
        if (null != titleBar) setTitleBar(titleBar);

    }

    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("评估管理");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AsessmanageActivity.this.finish();
            }
        });
    }

    private void initview() {
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        spinner_number = (Spinner) findViewById(R.id.spinner_number);
        spinner_number1 = (Spinner) findViewById(R.id.spinner_number1);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        swipeLayout.setColorSchemeColors(Color.parseColor("#4DB6AC"));
        but_query = (Button) findViewById(R.id.but_query);
        but_order = (Button) findViewById(R.id.but_order);
        edit_sousuo = (EditText) findViewById(R.id.edit_sousuo);
        btn_sousuo = (Button) findViewById(R.id.btn_sousuo);
        btn_sousuo.setOnClickListener(this);
        but_order.setOnTouchListener(this);
        but_query.setOnTouchListener(this);
        bxType();
        LoadCity();
        init();

    }

    /**
     * 列表数据初始化
     */
    private void init() {

        lists = new ArrayList<>();
        adapter = new AsessmangeAdapter(newlist, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AsessmangeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {

                // Bounds check guards against a stale position after newlist has been cleared by a
                // reload.
                if (newlist != null && position >= 0 && position < newlist.size()) {

                    Intent intent = new Intent(AsessmanageActivity.this, AssessDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    // Only the project id is passed to the detail screen, under the key "id".
                    bundle.putString("id", newlist.get(position).getId());
                    intent.putExtras(bundle);
                    startActivity(intent);

                }
            }

        });
        // 刷新
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Refresh keeps the current keyword, branch and type; curPages is not reset here
                // but is overwritten with the PageIndex the server returns for page 1.
                if (lists != null) lists.clear();
                if (newlist != null) {

                    newlist.clear();
                    loadData(input, 1, pageSize, groupid, gdid);
                    adapter.notifyDataSetChanged();
                }
                // 1秒后停止刷新动画
                swipeLayout.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // The animation is stopped after one second whether or not the response
                        // has arrived; the checks cover the screen being gone or the refresh
                        // already stopped.
                        if (null != swipeLayout && swipeLayout.isRefreshing()) {

                            swipeLayout.setRefreshing(false);
                        }
                    }
                }, 1000);
            }
        });
        // 判断如果是最后一个完全显示的Item，则获取更多数据
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {

                adapter.setLoadState(1);//  加载更多

                // Fewer than 10 loaded rows is treated as a complete list, so no further page is
                // requested.
                if (newlist.size() >= 10) {
                    Log.e("多少条", newlist.size() + "");
                    // Rows held once every page but the last is full, plus one: with pageSize 10
                    // and totalPage 3 this is 30 - 9 = 21, so 20 loaded rows means page 3 is still
                    // due, while 21 or more means the last page has arrived.
                    int totalnumber = pageSize * totalPage - (pageSize - 1);
                    if (newlist.size() < totalnumber) {
                        Log.e("多少条", newlist.size() + "");
                        Log.e("多少页", totalnumber + "");
                        // Waits one second before requesting, cancels the timer so its thread
                        // ends, then switches back to the UI thread because the list and adapter
                        // are touched there.
                        final Timer timers = new Timer();
                        timers.schedule(new TimerTask() {

                            @Override
                            public void run() {
                                timers.cancel();
                                runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        lists.clear();
                                        curPages++;
                                        // Makes the response call adapter.setList in addition to
                                        // the usual notify.
                                        index = 1;
                                        loadData(input, curPages, pageSize, groupid, gdid);
                                        // State 2 is set as soon as the request is queued, before
                                        // its response arrives.
                                        adapter.setLoadState(2);//  加载完成
                                    }
                                });
                            }
                        }, 1000);
                    } else {
                        adapter.setLoadState(3);//  加载到底了
                    }
                } else {
                    adapter.setLoadState(3);//  加载到底了
                }
            }
        });
    }

    /**
     * 业务类型选择
     */
    private void bxType() {
        adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, assessType);
        adapter2.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        spinner_number1.setAdapter(adapter2);
        spinner_number1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                gdid = position;
                Log.e("业务类型数据获取的值：", gdid + "");

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

    }

    private void LoadCity() {
        HashMap<String, String> mMap = new HashMap<>();
        // The user id is read from local settings and sent Base64-encoded.
        mMap.put("UserId", Base64Utils.encryptBASE64(UiUtil.getInformation(this, Setting.USERID)));
        String url = VolleyUtil.getAbsoluteUrl("Home/GetBranchList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    loddialog.close();
                    // Status "0" means failure, with a URL-encoded message in data; any other
                    // status carries the branch array as a JSON string.
                    if (response.getString("status").equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        init(response.getString("data"));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loddialog.close();
                    UiUtil.toast(getApplicationContext(), R.string.net_error);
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
     * Parses the branch array into generalsname and generalsid, URL-decoding both, and binds them
     * to the branch spinner; on a JSONException the spinner gets no adapter, so no page request is
     * made from here.
     */
    public void init(String jsonstr) {
        try {
            JSONArray jsonArray = new JSONArray(jsonstr);
            generalsname = new String[jsonArray.length()];
            generalsid = new String[jsonArray.length()];

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                generalsname[i] = URLDecoder.decode(jsonobj.getString("BranchName"));
                generalsid[i] = URLDecoder.decode(jsonobj.getString("BranchId"));
            }

            city_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, generalsname);
            city_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner_number.setAdapter(city_adapter);
            // Android's Spinner reports its first item as selected once an adapter is set, so this
            // listener sends the screen's first page request; every later pick resets to page 1
            // and keeps the current keyword and type.
            spinner_number.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                    groupid = generalsid[position];
                    groupname = generalsname[position];
                    Log.d("分公司", groupid + groupname);
                    if (lists != null) lists.clear();
                    if (newlist != null) newlist.clear();
                    curPages = 1;
                    loadData(input, curPages, pageSize, groupid, gdid);
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Acts as the click handling for the two buttons: a press swaps in the pressed background and
     * a release performs the action; returning true consumes every event, so no click listener on
     * these buttons runs.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            switch (v.getId()) {
                case R.id.but_query:
                    v.setBackgroundResource(R.drawable.order_btn1);
                    break;
                case R.id.but_order:
                    v.setBackgroundResource(R.drawable.order_btn1);
                    break;

                default:
                    break;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            switch (v.getId()) {
                case R.id.but_query:
                    v.setBackgroundResource(R.drawable.order_btn);
                    if (lists != null) lists.clear();
                    if (newlist != null) newlist.clear();
                    curPages = 1;
                    // Query clears the keyword and lists by the branch and type filters alone.
                    input = "";
                    loadData(input, curPages, pageSize, groupid, gdid);
                    Log.e("查询分公司", groupid + "个贷" + gdid);

                    break;
                case R.id.but_order:
                    v.setBackgroundResource(R.drawable.search_btn);
                    Intent intent = new Intent();
                    intent.setClass(AsessmanageActivity.this, AssActivity.class);
                    // Request code 1 matches the refresh branch in onActivityResult.
                    startActivityForResult(intent, 1);


                    break;

                default:
                    break;
            }
        }
        return true;
    }

    //关键字搜索
    @Override
    public void onClick(View v) {
        // Only the search button is registered for clicks; the trimmed keyword is stored in input,
        // so refresh and load-more reuse it.
        input = edit_sousuo.getText().toString().trim();
        if (!TextUtils.isEmpty(input)) {
            if (lists != null) lists.clear();
            if (newlist != null) newlist.clear();
            curPages = 1;
            loadData(input, curPages, pageSize, groupid, gdid);
            Log.d("SHUR1", input);
        } else {
            UiUtil.toast(AsessmanageActivity.this, "搜索的内容不能为空！");


        }
    }

    /**
     * 请求网络数据
     *
     * @param input
     */
    private void loadData(String input, int curPage, int pagSize, final String groupid, final int gdid) {
        // Sends user identity, branch, type, keyword and paging as form fields; the response
        // replaces totalPage, curPages and pageSize and appends the parsed page to newlist.
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);//工号
        String realname = UiUtil.getInformation(this, Setting.RealName);//用户名称
        String branchid = UiUtil.getInformation(this, Setting.BRANCHID);//分公司（个贷）
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("UserName", jobnumber);
        mMap.put("RealName", realname);
        // The default "1" maps to the user's own branch id from local settings.
        if (groupid.equals("1")) {
            mMap.put("BranchId", branchid);
        } else {
            mMap.put("BranchId", groupid);
        }
        Log.e("列表BranchId", groupid + "");
        mMap.put("BusType", gdid + "");//公贷/个贷
        Log.e("列表YELXrr", gdid + "");

        mMap.put("ProjectName", input);
        mMap.put("PageIndex", curPage + "");
        // pageSize is still 0 on the first request, so "0 " is sent then.
        mMap.put("PageSize", pagSize + " ");
        String url = VolleyUtil.getAbsoluteUrl("OrderProject/List");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String status = response.getString("status");
                    loddialog.close();
                    if (status.equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        JSONObject jsonobj = new JSONObject(response.getString("data"));
                        Log.d("Json对象解析", jsonobj.toString());
                        // Paging fields from the server overwrite local state, so a request for
                        // page 1 also resets curPages to 1.
                        totalPage = jsonobj.getInt("TotalPage");
                        curPages = jsonobj.getInt("PageIndex");
                        pageSize = jsonobj.getInt("PageSize");
                        String dataList = jsonobj.getString("DetaList");
                        if (lists != null) lists.clear();
                        JSONArray jsonArray = new JSONArray(dataList);
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject jo = (JSONObject) jsonArray.get(j);
                            ProjectEntity repairEntity = new ProjectEntity();
                            repairEntity.setId(jo.getString("Id"));
                            repairEntity.setBranchName(URLDecoder.decode(jo.getString("BranchName"), "UTF-8"));
                            repairEntity.setProjectName(URLDecoder.decode(jo.getString("ProjectName"), "utf-8"));
                            repairEntity.setOralOrderForecastId(jo.getString("OralOrderForecastId"));
                            repairEntity.setOralForecastState(jo.getString("OralForecastState"));
                            repairEntity.setOralReplyName(jo.getString("OralReplyName"));
                            repairEntity.setOrderForecastId(jo.getString("OrderForecastId"));
                            repairEntity.setForecastNodeName(jo.getString("ForecastNodeName"));
                            repairEntity.setForecastHandler(jo.getString("ForecastHandler"));
                            repairEntity.setOrderBillinfoId(jo.getString("OrderBillinfoId"));
                            repairEntity.setBillinfoNodeName(jo.getString("BillinfoNodeName"));
                            repairEntity.setBillinfoHandler(URLDecoder.decode(jo.getString("BillinfoHandler"), "utf-8"));
                            lists.add(repairEntity);
                        }
                        Log.e("lists集合数据", lists.size() + "");
                        // An empty page shows a toast but still goes through the append and notify
                        // steps.
                        if (lists.size() == 0) {
                            Toast.makeText(AsessmanageActivity.this, "本用户没有相关数据信息！", Toast.LENGTH_SHORT).show();
                        }
                        // Appends rather than replaces; callers that start over clear newlist
                        // before calling loadData.
                        newlist.addAll(lists);
                        Log.e("newlist新集合数据", newlist.size() + "");
                        if (index == 1) {
                            adapter.setList(newlist);
                            adapter.notifyDataSetChanged();
                            index = 0;
                        }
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
                loddialog.close();
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * The null branch matters only if init() has not run; otherwise this just notifies the
     * adapter, which already sees newlist.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new AsessmangeAdapter(newlist, this);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Both branches reload page 1 with the keyword cleared and keep branch and type; the first
     * leaves lists as it is, which the response clears anyway. The immediate notify shows the
     * emptied list until the response arrives.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0 && resultCode == 0) {
            newlist.clear();
            curPages = 1;
            input = "";
            loadData(input, curPages, pageSize, groupid, gdid);
            adapter.notifyDataSetChanged();
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {//刷新列表
            if (lists != null) lists.clear();
            if (newlist != null) newlist.clear();
            curPages = 1;
            input = "";
            loadData(input, curPages, pageSize, groupid, gdid);
            adapter.notifyDataSetChanged();
        }
    }


}
