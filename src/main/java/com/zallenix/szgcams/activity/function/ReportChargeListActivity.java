/*
 * Shows the user's branch charge records as a paged list, loaded with Volley POSTs to
 * OrderCharge/OrderList and shown through OrderChargeAdapter in a RecyclerView. The first page is
 * requested when the view is set up. Pull-to-refresh clears the rows and requests page 1, and
 * scrolling to the end requests the next page after a one-second delay. Each response is parsed
 * into the lists buffer and appended to newlist, the list the adapter shows. It also updates
 * totalPage, curPages and pageSize for the next load-more check. The static index flag marks a
 * load-more request so that its response or error can complete or undo that step.
 */
package com.zallenix.szgcams.activity.function;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.adapter.OrderChargeAdapter;
import com.zallenix.szgcams.entity.OrderListEntity;
import com.zallenix.szgcams.ui.EaseTitleBar;
import com.zallenix.szgcams.ui.EndlessRecyclerOnScrollListener;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

//收费记录
public class ReportChargeListActivity extends BaseActivity {
    /**
     * Static, so every instance of this activity shares it. It is 1 while a load-more request is
     * pending and is set back to 0 by its response or error.
     */
    private static int index = 0;
    private OrderChargeAdapter adapter;
    /**
     * Per-response buffer, cleared as each response is parsed and appended to newlist once parsed.
     * Leftover rows would be shown twice.
     */
    private ArrayList<OrderListEntity> lists;
    /**
     * Holds the rows of every page loaded so far. The adapter is built on this list, so it is
     * cleared and refilled in place.
     */
    private ArrayList<OrderListEntity> newlist = new ArrayList<>();
    /**
     * One timer serves all load-more delays. It is cancelled in onDestroy so that no pending task
     * runs after the activity ends.
     */
    private Timer loadMoreTimer = new Timer();
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    int totalPage = 0;
    int curPages = 1;
    /**
     * Stays 0 until the first response reports PageSize, so the first request sends a page size of
     * 0.
     */
    int pageSize = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charges);
        loddialog.show();
        initView();
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
    }

    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("收费记录");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    private void initView() {
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        swipeLayout.setColorSchemeColors(Color.parseColor("#4DB6AC"));
        lists = new ArrayList<>();
        // Sent before the adapter exists. Volley delivers the response later on the main thread,
        // by which time the adapter below is set.
        loadData(curPages, pageSize);
        adapter = new OrderChargeAdapter(newlist, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        //下拉刷新
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (lists != null) {
                    lists.clear();
                }
                if (newlist != null) {
                    newlist.clear();
                    // Fetches page 1 asynchronously. The notify below shows the emptied list at
                    // once, and the response fills it.
                    loadData(1, pageSize);
                    adapter.notifyDataSetChanged();
                }
                // Hides the indicator after 1000 ms, whether or not the response has arrived.
                swipeLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (swipeLayout != null && swipeLayout.isRefreshing())
                            swipeLayout.setRefreshing(false);
                    }
                }, 1000);
            }
        });
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                adapter.setLoadState(1);
                // Fewer than 10 rows counts as one complete page, so state 3 is shown without a
                // request.
                if (newlist.size() >= 10) {

                    Log.e("多少条", newlist.size() + "");
                    // Smallest row count that reaches the last page. pageSize 10 and totalPage 3
                    // give 30 - 9 = 21, so 20 rows load more and 21 or more stop.
                    int totalnumber = (pageSize * totalPage) - (pageSize - 1);
                    if (newlist.size() < totalnumber) {
                        Log.e("多少条", newlist.size() + "");
                        Log.e("多少页", totalnumber + "");
                        // 加载更多
                        loadMoreTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // Timer tasks run off the UI thread, so the load and the adapter
                                // update are posted back to it.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        lists.clear();
                                        // Advanced before the request and undone by the error
                                        // handler. A successful response overwrites it with the
                                        // server's PageIndex.
                                        curPages++;
                                        index = 1;
                                        // 在这里查询网络或者本地获取更多内容
                                        loadData(curPages, pageSize);
                                        adapter.setLoadState(2);
                                    }
                                });
                            }
                        }, 1000);
                    } else {
                        adapter.setLoadState(3);
                    }
                } else {
                    adapter.setLoadState(3);
                }
            }
        });
    }

    /**
     * Posts the stored real name and branch id with the paging values. The response listener
     * parses the rows into lists and appends them to newlist.
     */
    private void loadData(int curPage, int pagSize) {
        String realname = UiUtil.getInformation(this, Setting.RealName);
        String branchid = UiUtil.getInformation(this, Setting.BRANCHID);
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("RealName", realname);
        mMap.put("BranchId", branchid);
        mMap.put("PageIndex", curPage + "");
        mMap.put("PageSize", pagSize + " ");
        String url = VolleyUtil.getAbsoluteUrl("OrderCharge/OrderList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            loddialog.close();
                            // Status "0" means data carries a URL-encoded error message, which is
                            // shown as a toast. The rows stay as they were.
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                            } else {
                                // data is a JSON string, parsed again to reach the paging fields
                                // and DataList.
                                JSONObject jsonobj = new JSONObject(response.getString("data"));
                                totalPage = jsonobj.getInt("TotalPage");
                                curPages = jsonobj.getInt("PageIndex");
                                pageSize = jsonobj.getInt("PageSize");
                                String dataList = jsonobj.getString("DataList");
                                JSONArray jsonArray = new JSONArray(dataList);
                                lists.clear();
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject jo = (JSONObject) jsonArray.get(j);
                                    OrderListEntity orderListEntity = new OrderListEntity();
                                    // BillNo, ChargeSum and ChargeDate are kept as received. The
                                    // name fields are URL-decoded as UTF-8.
                                    orderListEntity.setBillNo(jo.getString("BillNo"));//收费单号
                                    orderListEntity.setProjectName(URLDecoder.decode(jo.getString("ProjectName"), "UTF-8"));//项目名称
                                    orderListEntity.setItemName(URLDecoder.decode(jo.getString("ItemName"), "UTF-8"));//业务名称
                                    orderListEntity.setChargeSum(jo.getString("ChargeSum"));//实按金额
                                    orderListEntity.setChargeDate(jo.getString("ChargeDate"));//收费时间
                                    lists.add(orderListEntity);
                                    Log.e("多少条", lists.size() + "");
                                }
                                // Rows are appended only after the whole page has parsed. A
                                // missing field throws first, so a bad page adds no rows.
                                newlist.addAll(lists);
                                Log.e("多少条1",  newlist.size() + "");
                                if (lists.size() == 0) {
                                    Toast.makeText(ReportChargeListActivity.this, "本用户没有相关数据信息！", Toast.LENGTH_SHORT).show();
                                }
                                // Only a load-more response hands newlist to the adapter and
                                // clears the flag.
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
                loddialog.close();
                // A failed load-more steps curPages back, so the next scroll asks for the same
                // page again. For example, 2 becomes 3 before the request and returns to 2 here.
                if (index == 1) {
                    curPages--;
                    index = 0;
                }
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        // Sets a 90000 ms timeout, no retries and a backoff multiplier of 1.0, so a slow reply
        // fails once rather than being resent.
        myJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0F));
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    @Override
    protected void onDestroy() {
        loadMoreTimer.cancel();
        super.onDestroy();
    }

    /**
     * The adapter is made in initView, so here it only notifies. The creation branch covers a null
     * adapter.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new OrderChargeAdapter(newlist, this);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
