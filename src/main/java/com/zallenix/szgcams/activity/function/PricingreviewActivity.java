/*
 * Shows a paged list of price-adjustment review records filtered by review stage, fetched with
 * Volley POSTs to OrderPrice/List and shown through DueAuditAdapter in a RecyclerView. A spinner
 * holds the stage names. Each selection, pull-to-refresh or RESULT_OK return clears the rows and
 * requests page 1, while scrolling to the end requests the next page. Each response fills lists as
 * a per-page buffer and appends it to newlist, which the adapter displays. It also updates
 * totalPage, curPages and pageSize, which the next load-more check uses. The static index flag
 * marks a load-more request so that its response also hands newlist to the adapter.
 */
package com.zallenix.szgcams.activity.function;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.adapter.DueAuditAdapter;
import com.zallenix.szgcams.entity.DueauditEntity;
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

//调价审核
public class PricingreviewActivity extends BaseActivity {

    /**
     * Static, so every instance of this activity shares the flag. It is set to 1 just before a
     * load-more request and reset to 0 by the successful response, which then calls
     * adapter.setList.
     */
    private static int index = 0;
    int Resideid;
    private DueAuditAdapter adapter;
    /**
     * Holds the rows of one response only. It is cleared before parsing and then appended to
     * newlist.
     */
    private ArrayList<DueauditEntity> lists;
    /**
     * Holds the rows of all loaded pages. The adapter is built on this same list, so it is cleared
     * and refilled in place rather than replaced.
     */
    private ArrayList<DueauditEntity> newlist = new ArrayList<>();
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    int totalPage = 0;
    int curPages = 1;
    /**
     * Stays 0 until the first response sets it from the server's PageSize, so the first requests
     * send a page size of 0.
     */
    int pageSize = 0;
    private Spinner sp_jzjjd;
    ArrayAdapter<String> adapter_Reside;
    private List<String> Reside = new ArrayList<String>();
    /**
     * Stage name of the current spinner item, sent as NodeName. It is empty until the first
     * selection.
     */
    String Reside1 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pricingreview);
        // Closed by loadData's response or error handler.
        loddialog.show();
        initView();
        // Must run after initView, which finds sp_jzjjd and fills Reside. No load starts here
        // directly: the first request comes from the spinner's selection callback, which Android
        // fires for the initial item.
        ResideType();
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
    }

    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("调价审核");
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
        adapter = new DueAuditAdapter(newlist, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        sp_jzjjd = (Spinner) findViewById(R.id.sp_jzjjd);
        // Fills Reside before ResideType builds the spinner adapter from it.
        initSpinner();
        adapter.setOnItemClickListener(new DueAuditAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guards against a stale position after a refresh has cleared newlist.
                if(newlist != null && position >= 0 && position < newlist.size()){
                Intent intent = new Intent(PricingreviewActivity.this,PricingdetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", newlist.get(position).getId());
                bundle.putString("OrderId", newlist.get(position).getOrderId());
                intent.putExtras(bundle);
                // Uses request code 1. onActivityResult reloads page 1 when this screen returns
                // RESULT_OK.
                startActivityForResult(intent, 1);
                }
            }
        });
        //下拉刷新
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (lists != null) {
                    lists.clear();
                }
                if (newlist != null) {
                    newlist.clear();
                    // Page 1 arrives asynchronously. The notify below shows the emptied list at
                    // once, and the response notifies again through initAdapter.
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
                // Load state 1 is set first. It is replaced by 2 once the request is sent, or by 3
                // when no page is fetched.
                adapter.setLoadState(1);
                // Fewer than 10 rows is treated as one complete page, so no further request is
                // made.
                if (newlist.size() >= 10) {

                    Log.e("多少条", newlist.size() + "");
                    // Smallest row count that reaches the last page. With pageSize 10 and
                    // totalPage 3 it is 30 - 9 = 21, so 20 rows fetch another page and 21 or more
                    // show state 3.
                    int totalnumber = (pageSize * totalPage) - (pageSize - 1);
                    if (newlist.size() < totalnumber) {
                        Log.e("多少条", newlist.size() + "");
                        Log.e("多少页", totalnumber + "");
                        // 加载更多
                        final Timer timer = new Timer();
                        // Waits 1000 ms before loading. A new Timer is made for each call and
                        // cancels itself when it fires, which ends its thread.
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                timer.cancel();
                                // Timer tasks run on a background thread, while loadData and the
                                // adapter touch views, so the work is posted to the UI thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        lists.clear();
                                        // Asks for the page after curPages. The response sets
                                        // curPages to the PageIndex the server returns.
                                        index = 1;
                                        // 在这里查询网络或者本地获取更多内容
                                        loadData(curPages + 1, pageSize);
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

    private void initSpinner() {
        Reside.add("调价一审");
        Reside.add("调价二审");
        Reside.add("调价完成");
    }
    /**
     * Binds Reside to the spinner. Selecting an item resets the list and fetches page 1 for that
     * stage.
     */
    private void ResideType() {
        adapter_Reside = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, this.Reside);
        adapter_Reside.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_jzjjd.setAdapter(adapter_Reside);
        sp_jzjjd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Both lists are cleared before the request so that rows of the previous stage are
                // not mixed with the new ones.
                Reside1 = Reside.get(position);
                if (lists != null) {
                    lists.clear();
                }
                if (newlist != null) {
                    newlist.clear();
                }
                loadData(1,pageSize);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Reads the user name, real name and branch id from stored settings and posts them with the
     * stage and paging values. Volley delivers the response on the main thread, where the rows are
     * appended to newlist.
     */
    private void loadData(int curPage, int pagSize) {
        String realname = UiUtil.getInformation(this, Setting.RealName);
        String branchid = UiUtil.getInformation(this, Setting.BRANCHID);
        String username = UiUtil.getInformation(this, Setting.USERNAME);
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("UserName", username);
        mMap.put("RealName", realname);
        mMap.put("BranchId", branchid);
        mMap.put("NodeId", "");
        mMap.put("NodeName", Reside1);
        mMap.put("PageIndex", curPage + "");
        mMap.put("PageSize", pagSize + " ");
        String url = VolleyUtil.getAbsoluteUrl("OrderPrice/List");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            loddialog.close();
                            // Status "0" means data holds a URL-encoded error message, which is
                            // shown as a toast. The rows stay unchanged.
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                            } else {
                                // data is itself a JSON string, parsed a second time to reach the
                                // paging fields and DetailList.
                                JSONObject jsonobj = new JSONObject(response.getString("data"));
                                Log.e("多少条", jsonobj.toString());
                                totalPage = jsonobj.getInt("TotalPage");
                                // curPages follows the server's PageIndex, so the next load-more
                                // asks for PageIndex + 1.
                                curPages = jsonobj.getInt("PageIndex");
                                pageSize = jsonobj.getInt("PageSize");
                                String dataList = jsonobj.getString("DetailList");
                                JSONArray jsonArray = new JSONArray(dataList);
                                lists.clear();
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject jo = (JSONObject) jsonArray.get(j);
                                    DueauditEntity dueauditEntity = new DueauditEntity();
                                    // Id, AdjustTime and AdjustRealName are stored as received.
                                    // The other text fields are URL-decoded as UTF-8.
                                    dueauditEntity.setId(jo.getString("Id"));
                                    dueauditEntity.setOrderId(URLDecoder.decode(jo.getString("OrderId"), "UTF-8"));//订单编号
                                    dueauditEntity.setProjectName(URLDecoder.decode(jo.getString("ProjectName"), "UTF-8"));//项目名称
                                    dueauditEntity.setNodeName(URLDecoder.decode(jo.getString("NodeName"), "UTF-8"));//节点名称
                                    dueauditEntity.setHandler(URLDecoder.decode(jo.getString("Handler"), "UTF-8"));//经办人
                                    dueauditEntity.setAuditStatus(URLDecoder.decode(jo.getString("AuditStatus"), "UTF-8"));//审核状态
                                    dueauditEntity.setAdjustTime(jo.getString("AdjustTime"));//调价时间
                                    dueauditEntity.setAdjustRealName(jo.getString("AdjustRealName"));//调价经办人
                                    lists.add(dueauditEntity);
                                    Log.e("多少条", lists.size() + "");
                                }
                                // Rows are appended only after the whole page has parsed. A
                                // missing field throws first, so that page adds nothing.
                                newlist.addAll(lists);
                                Log.e("多少条1",  newlist.size() + "");
                                // Shown for any empty page, including a load-more response that
                                // carries no rows.
                                if (lists.size() == 0) {
                                    Toast.makeText(PricingreviewActivity.this, "本用户没有相关数据信息！", Toast.LENGTH_SHORT).show();
                                }
                                // Only a load-more response passes newlist to the adapter and
                                // clears the flag. Other loads rely on initAdapter's notify.
                                if (index == 1) {
                                    adapter.setList(newlist);
                                    adapter.notifyDataSetChanged();
                                    index = 0;
                                }
                                initAdapter();
                            }
                        } catch (Exception e) {
                            // Parse and decode failures are only printed, and the user sees no
                            // message.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Closes the dialog and shows the network-error text. curPages and the rows are
                // left as they were.
                loddialog.close();
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * The adapter is created in initView, so in this flow this only notifies. The creation branch
     * covers a null adapter.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new DueAuditAdapter(newlist, this);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Switches on the result code only, so any child that returns RESULT_OK triggers a reload
        // of page 1. Other results change nothing.
        switch (resultCode) {
            case RESULT_OK:
                if (lists != null) {
                    lists.clear();
                }
                if (newlist != null) {
                    newlist.clear();
                }
                curPages=1;
                loadData(curPages, pageSize);
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
