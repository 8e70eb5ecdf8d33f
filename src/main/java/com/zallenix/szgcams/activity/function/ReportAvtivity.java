/*
 * Shows report progress records from the server's "Report/List" endpoint in a paged,
 * pull-to-refresh RecyclerView, switching between a public list (BusType 1), a private list
 * (BusType 2) and a filtered search. Startup runs onCreate, initView, init and then the first
 * loadData. Each response is parsed into EstimateEntity objects in lists and appended to newlist,
 * which the LoadMoreAdapter displays. Scrolling to the end schedules the next page on a Timer, and
 * tag decides whether loadData or loadDatQuery fetches it. The paging fields totalPage, curPages
 * and pageSize are overwritten from every successful response. The search icon builds a popup form
 * and loads a branch spinner, and loadDatQuery reads that form, so the popup must exist before any
 * query runs.
 */
package com.zallenix.szgcams.activity.function;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallenix.androidlib.utils.Base64Utils;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.TimeUtil;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.adapter.LoadMoreAdapter;
import com.zallenix.szgcams.entity.EstimateEntity;
import com.zallenix.szgcams.ui.EaseTitleBar;
import com.zallenix.szgcams.ui.EndlessRecyclerOnScrollListener;
import com.zallenix.szgcams.view.DateTimePickDialogUtil;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 报告进度追踪页
 */
public class ReportAvtivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shows a spinner while the user pulls down; the refresh listener in init hides it after one
     * second whether or not the reload has finished.
     */
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    private Button but_public, but_personal;
    /**
     * Static, so it is shared by every instance of this activity. The load-more task sets it to 1,
     * and the response handlers reset it to 0 after re-binding the adapter (success) or after
     * rolling curPages back (error).
     */
    private static int index = 0;
    private PopupWindow popupWindow;
    /**
     * These are assigned only when showSubjectPopupWindow inflates the form, so they stay null
     * until the search popup has been opened once.
     */
    private EditText et_wyname, et_backname, et_backcontacts, et_obligee, et_ygnumber;//报告号
    private EditText et_principal;
    private TextView et_start_date, et_end_date, tv_yugunumber;
    private Spinner spinner_number;
    private Button but_retract, but_query;
    /**
     * Total page count taken from the latest response; used only in the load-more threshold check.
     */
    int totalPage = 0;
    /**
     * Page to request next; each successful response overwrites it with the server's PageIndex.
     */
    int curPages = 1;
    /**
     * Starts at 0, so the first request sends PageSize 0; later requests reuse whatever PageSize
     * the server returned.
     */
    int pageSize = 0;
    boolean isLoading = false;
    /**
     * One Timer thread that runs every delayed load-more task; it is cancelled in onDestroy.
     */
    private final Timer loadMoreTimer = new Timer();
    /**
     * Every record loaded so far across pages; the adapter displays this list, and it is cleared
     * whenever the list mode or query changes.
     */
    private ArrayList<EstimateEntity> newlist = new ArrayList<EstimateEntity>();
    /**
     * Holds the records parsed from a single response before they are appended to newlist.
     */
    private ArrayList<EstimateEntity> lists;
    private LoadMoreAdapter loadMoreAdapter;//adapter
    ArrayAdapter<String> city_adapter;
    /**
     * generalsname and generalsid are parallel arrays filled by init(String), so a spinner
     * position indexes both.
     */
    String[] generalsname;
    String[] generalsid;
    /**
     * 1 = public list, 2 = private list, 3 = filtered query. It selects which request the refresh
     * and load-more handlers send.
     */
    private int tag = 1;//公有私有标识 第一个是公有 第二个是私有 第三个是条件查询
    /**
     * Sent as BusType, including in filtered queries, so a query searches whichever list (public
     * or private) was last chosen.
     */
    private int type = 1;//点击标识1 是公有 2 私有
    /**
     * BranchId sent by loadDatQuery; it stays "1" until the user picks an entry in the branch
     * spinner.
     */
    String groupid = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, because every findViewById there needs this layout inflated.
        setContentView(R.layout.activity_findclient);
        // Closed when a loadData request completes, whether it succeeds or fails.
        loddialog.show();
        initView();
        // titleBar is only assigned inside initView, so this null check and setTitleBar must come
        // after initView.
        if (titleBar != null)//不管titlebar显示还是不显示，必须是有这个titleBar的控件，才能调用setTitleBar
            setTitleBar(titleBar);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops any pending load-more task from firing after the activity is gone; the
        // Timer cannot be reused afterwards.
        loadMoreTimer.cancel();
        super.onDestroy();
    }

    private void initView() {
        lists = new ArrayList<EstimateEntity>();
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        but_public = (Button) findViewById(R.id.but_public);
        but_personal = (Button) findViewById(R.id.but_personal);
        but_personal.setOnClickListener(this);
        but_public.setOnClickListener(this);
        // init needs titleBar and the buttons to be assigned first, and it sends the first page
        // request.
        init();
    }

    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("报告进度追踪");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setRightImageResource(R.drawable.search_icon);
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built before LoadCity sends its request, so spinner_number already
                // exists when the branch list arrives asynchronously and init(String) binds it.
                showSubjectPopupWindow(v);
                LoadCity();
            }
        });
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //下拉刷新和上拉加载
    private void init() {
        // Wires the list. The first page is requested before the adapter is created, which works
        // because the Volley response always arrives later on the main thread, by which time
        // loadMoreAdapter is set.
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        swipeLayout.setColorSchemeColors(Color.parseColor("#4DB6AC"));
        //初始页面不需要更新条数据
        loadData(type, curPages, pageSize);
        loadMoreAdapter = new LoadMoreAdapter(this, newlist);
        //创建默认的线性LayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter and newlist share one list object, so appending to newlist and calling
        // notifyDataSetChanged is enough to show new rows.
        recyclerView.setAdapter(loadMoreAdapter);
        loadMoreAdapter.setOnItemClickListener(new LoadMoreAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the detail screen for the tapped row, passing its Id under the "id" extra;
                // position indexes newlist, which is the list the adapter shows.
                Intent intent = new Intent(ReportAvtivity.this, ReportDetailsActivity.class);
                Bundle b = new Bundle();
                b.putString("id", newlist.get(position).getId());
                intent.putExtras(b);
                startActivity(intent);
            }
        });

        // 为SwipeRefreshLayout设置监听事件
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears all rows and restarts at page 1. Calling notifyDataSetChanged right after
                // loadData shows an empty list until the response appends fresh data.
                newlist.clear();
                if (tag == 1) {//公有状态下刷新
                    curPages = 1;
                    type = 1;
                    loadData(type, curPages, pageSize);
                    loadMoreAdapter.notifyDataSetChanged();
                } else if (tag == 2) {//私有状态下刷新
                    curPages = 1;
                    type = 2;
                    loadData(type, curPages, pageSize);
                    loadMoreAdapter.notifyDataSetChanged();
                } else {
                    if (type == 1) {
                        tag = 1;
                        curPages = 1;
                        loadData(type, curPages, pageSize);
                        loadMoreAdapter.notifyDataSetChanged();
                    } else {
                        tag = 2;
                        curPages = 1;
                        loadData(type, curPages, pageSize);
                        loadMoreAdapter.notifyDataSetChanged();
                    }
                }
                // 显示1秒后隐藏头布局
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

        //添加上拉到底部加载
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // State 1 is set on every end-of-list event, before deciding whether another page
                // exists.
                loadMoreAdapter.setLoadState(1);
                // Fewer than 10 rows in total is treated as a single, already complete page, so no
                // further request is made.
                if (newlist.size() >= 10) {
                    // This is the smallest row count the last page can bring, assuming every
                    // earlier page is full. Example: pageSize 10 and totalPage 3 give 30 - 9 = 21,
                    // so with 20 rows loaded page 3 is still requested, and with 21 or more rows
                    // loading stops.
                    int totalnumber = pageSize * totalPage - (pageSize - 1);
                    if (newlist.size() < totalnumber) {
                        Log.e("多少条", "" + newlist.size());
                        Log.e("多少页", "" + pageSize * totalPage);
                        // Waits 1000 ms on the Timer thread, then moves to the UI thread, because
                        // the adapter and views may only be touched there.
                        loadMoreTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // index = 1 marks this as a load-more request. On success
                                        // the response handler re-binds newlist to the adapter; on
                                        // failure it decrements curPages to undo the increment
                                        // below.
                                        index = 1;
                                        lists.clear();
                                        curPages = curPages + 1;//把当前页+1;
                                        if (tag == 1) {//公有递加页数
                                            type = 1;
                                            loadData(type, curPages, pageSize);
                                            loadMoreAdapter.setLoadState(2);
                                        } else if (tag == 2) {//私有递加页数
                                            type = 2;
                                            loadData(type, curPages, pageSize);
                                            loadMoreAdapter.setLoadState(2);
                                        } else if (tag == 3) {//条件查询递加页数
                                            // Query paging reuses the filter views kept from the
                                            // last popup, so the same criteria are applied to each
                                            // page even after the popup is dismissed.
                                            loadDatQuery(type, curPages, pageSize);
                                            loadMoreAdapter.setLoadState(2);
                                        }
                                    }
                                });
                            }
                        }, 1000);
                    } else {
                        isLoading = false;
                        // State 3 is set whenever no further page will be requested.
                        loadMoreAdapter.setLoadState(3);
                    }
                } else {
                    isLoading = false;
                    loadMoreAdapter.setLoadState(3);
                }
            }
        });
    }

    //条件显示
    private void showSubjectPopupWindow(View v) {
        // Builds the search form each time the search icon is tapped and reassigns every form
        // field, so earlier form views are replaced.
        View view = LayoutInflater.from(this).inflate(R.layout.my_fragment_head_dialog, null);
        et_wyname = (EditText) view.findViewById(R.id.et_wyname);//物业名称
        tv_yugunumber = (TextView) view.findViewById(R.id.tv_yugunumber);//报告号标题
        tv_yugunumber.setText("报告号");
        et_ygnumber = (EditText) view.findViewById(R.id.et_ygnumber);//报告号
        et_ygnumber.setHint("请输入报告号");
        et_backname = (EditText) view.findViewById(R.id.et_backname);//银行名称
        et_backcontacts = (EditText) view.findViewById(R.id.et_backcontacts);//银行联系人
        et_principal = (EditText) view.findViewById(R.id.et_principal);//委托人
        et_obligee = (EditText) view.findViewById(R.id.et_obligee);//权利人

        et_start_date = (TextView) view.findViewById(R.id.et_start_date);//开始时间
        // The start date defaults to a fixed early value so that, without user changes, the range
        // covers everything up to now.
        et_start_date.setText("2000-01-01 12:00");//默认开始时间
        et_end_date = (TextView) view.findViewById(R.id.et_end_date);//结束时间
        but_retract = (Button) view.findViewById(R.id.but_retract);
        but_query = (Button) view.findViewById(R.id.but_query);
        spinner_number = (Spinner) view.findViewById(R.id.spinner_number);
        //系统获取当前时间为结束时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String datas = formatter.format(curDate);
        et_end_date.setText(datas);
        // The date fields and the cancel button route to the activity's onClick; the query button
        // has its own listener below.
        et_start_date.setOnClickListener(this);
        et_end_date.setOnClickListener(this);
        but_retract.setOnClickListener(this);
        but_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new search resets paging: tag 3 routes later load-more calls to loadDatQuery,
                // and both lists are emptied so results are not mixed with earlier rows.
                tag = 3;
                if (lists != null) {
                    lists.clear();
                }
                if (newlist != null) {
                    newlist.clear();
                }
                curPages = 1;
                // The popup stays open until this request gets a response, and the success handler
                // dismisses it.
                loadDatQuery(type, curPages, pageSize);
                but_query.setBackgroundResource(R.drawable.search_btn_bg);
                but_retract.setBackgroundResource(R.drawable.cancel_btn_bg);

            }
        });
        // The last argument makes the popup focusable, so the EditTexts inside it can take
        // keyboard input.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ColorDrawable dw = new ColorDrawable(0x0D000000);//设置半透明
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // Anchored below the title bar's right layout, the view passed in from the click listener.
        popupWindow.showAsDropDown(v, 0, 0);
    }

    //条件查询    加载分公司列表
    private void LoadCity() {
        // Requests the branch list for the spinner. The stored user id is Base64-encoded and sent
        // as UserId, and a status "0" reply carries a URL-encoded error message in "data".
        HashMap<String, String> mMap = new HashMap<String, String>();
        String userid = UiUtil.getInformation(this, Setting.USERID);
        String encryptedUserId = Base64Utils.encryptBASE64(userid);
        mMap.put("UserId", encryptedUserId);
        String url = VolleyUtil.getAbsoluteUrl("Home/GetBranchList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getString("status").equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        // Any other status is treated as success, and "data" is expected to hold a
                        // JSON array string of branches.
                        init(response.getString("data"));
                    }
                } catch(
                        Exception e
                        )

                {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On network failure the spinner keeps its previous adapter, or none, and groupid
                // keeps its current value.
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        }
        );
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * 解析返回数据
     */
    public void init(String jsonstr) {
        // Parses the branch array into the two parallel arrays by position, so spinner item i maps
        // to generalsid[i]. An empty array yields an empty spinner and leaves groupid unchanged.
        try {
            JSONArray jsonArray = new JSONArray(jsonstr);//创建json数组
            generalsname = new String[jsonArray.length()];
            generalsid = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonobj = (JSONObject) jsonArray.get(i);//取出JSON数组对象
                // The one-argument URLDecoder.decode uses the platform default charset, unlike the
                // explicit "UTF-8" used elsewhere in this class.
                generalsname[i] = java.net.URLDecoder.decode(jsonobj.getString("BranchName"));
                generalsid[i] = java.net.URLDecoder.decode(jsonobj.getString("BranchId"));
            }
            city_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, generalsname);
            city_adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
            // spinner_number comes from the most recently built popup, so the branch list is bound
            // to the form currently on screen.
            spinner_number.setAdapter(city_adapter);
            spinner_number.setOnItemSelectedListener(new SpinnerSelectedListener());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //加载物业数据
    private void loadData(int type, int curPage, int pagSize) {
        // Loads one page of the plain public or private list. The user's job number, real name and
        // branch id come from stored settings, and the date range is fixed to a wide window, so no
        // filter is applied.
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);
        String branchid = UiUtil.getInformation(this, Setting.BRANCHID);
        Map<String, String> mMap = new HashMap<String, String>();
        mMap.put("UserName", jobnumber);
        mMap.put("RealName", realname);
        mMap.put("BranchId", branchid);
        mMap.put("BusType", String.valueOf(type));
        mMap.put("PageIndex", "" + curPage);
        mMap.put("PageSize", "" + pagSize);
        mMap.put("Begin", "2000-01-01");
        mMap.put("End", "2050-01-01");
        String url = VolleyUtil.getAbsoluteUrl("Report/List");
        MyJsonObjectRequest myJsonObjectRequest =
                new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        //解析
                        try {
                            String status = response.getString("status");
                            // The loading dialog is closed once a status has been read, before the
                            // branch on its value, so both the error and success replies dismiss
                            // it.
                            loddialog.close();
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                JSONObject jsonobj = new JSONObject(response.getString("data"));
                                Log.d("解析的数据打印为：", jsonobj.toString());
                                // The server's paging values replace the local ones, so the next
                                // request continues from the page the server reports.
                                totalPage = jsonobj.getInt("TotalPage");
                                curPages = jsonobj.getInt("PageIndex");
                                pageSize = jsonobj.getInt("PageSize");
                                Log.e("curPages", "" + curPages);
                                Log.e("totalPage", "" + totalPage);
                                Log.e("pageSize", "" + pageSize);
                                String dataList = jsonobj.getString("DataList");
                                // lists holds only the current page, so it is emptied before
                                // parsing; newlist keeps the accumulated rows.
                                if (lists != null) {
                                    lists.clear();
                                }
                                JSONArray jsonArray = new JSONArray(dataList);
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject jo = (JSONObject) jsonArray.get(j);
                                    EstimateEntity repairEntity = new EstimateEntity();
                                    repairEntity.setId(jo.getString("Id"));
                                    // Text fields arrive URL-encoded and are decoded as UTF-8; Id,
                                    // BusinessType and EstateSuits are stored without decoding.
                                    repairEntity.setBillNo(URLDecoder.decode(jo.getString("BillNo"), "UTF-8"));
                                    repairEntity.setBranchName(URLDecoder.decode(jo.getString("BranchName"), "UTF-8"));
                                    repairEntity.setBusinessType(jo.getString("BusinessType"));
                                    repairEntity.setEstateSuits(jo.getString("EstateSuits"));
                                    repairEntity.setHandler(URLDecoder.decode(jo.getString("Handler"), "utf-8"));
                                    repairEntity.setNodeName(URLDecoder.decode(jo.getString("NodeName"), "utf-8"));
                                    repairEntity.setProjectName(URLDecoder.decode(jo.getString("ProjectName"), "utf-8"));
                                    repairEntity.setChargeState(URLDecoder.decode(jo.getString("ChargeState"), "utf-8"));
                                    lists.add(repairEntity);
                                }
                                // Warns when this page contained no rows, which for a load-more
                                // page means the server returned an empty page.
                                if (lists.size() == 0) {
                                    Toast.makeText(ReportAvtivity.this, "本用户没有相关数据信息！", Toast.LENGTH_SHORT).show();
                                }
                                // Appends rather than replaces, which is how successive pages
                                // accumulate. The caller must have cleared newlist when starting
                                // over at page 1.
                                newlist.addAll(lists);
                                // After a load-more (index 1), newlist is bound to the adapter
                                // again and index is cleared so a later plain reload does not
                                // repeat this.
                                if (index == 1) {
                                    loadMoreAdapter.setList(newlist);
                                    loadMoreAdapter.notifyDataSetChanged();
                                    index = 0;
                                }
                                initAdapter();//更新适配器
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loddialog.close();
                        // A failed load-more undoes its page increment, so the next scroll retries
                        // the same page; a failed first-page load leaves curPages unchanged.
                        if (index == 1) {
                            curPages--;
                            index = 0;
                        }
                        UiUtil.toast(getApplicationContext(), R.string.net_error);
                    }
                }
                );
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Creates the adapter only if it does not exist yet; otherwise it just redraws, because
        // the adapter already displays newlist.
        if (loadMoreAdapter == null) {
            loadMoreAdapter = new LoadMoreAdapter(this, newlist);
            recyclerView.setAdapter(loadMoreAdapter);
        } else {
            loadMoreAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the popup's cancel and date fields, plus the public/private toggle buttons that
        // live in the activity layout.
        switch (v.getId()) {
            case R.id.but_retract://查询取消键
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    // Setting the reference to null means the next search tap builds a fresh popup
                    // instead of reusing this one.
                    popupWindow = null;
                }
                break;
            case R.id.but_public://公有点击
                // Switching to the public list resets paging to page 1, clears both lists and
                // redraws at once so old rows disappear before the response arrives.
                tag = 1;
                try {
                    if (lists != null) {
                        lists.clear();
                    }
                    if (newlist != null) {
                        newlist.clear();
                    }
                    type = 1;
                    curPages = 1;
                    loadData(type, curPages, pageSize);
                    loadMoreAdapter.notifyDataSetChanged();
                    but_public.setBackgroundResource(R.drawable.search_btn_bg);
                    // The selected button gets the highlighted background and white text, and the
                    // other button gets the plain background and black text.
                    but_public.setTextColor(getResources().getColor(R.color.white));
                    but_personal.setBackgroundResource(R.drawable.cancel_btn_bg);
                    but_personal.setTextColor(getResources().getColor(R.color.black));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.but_personal://私有点击
                // Same reset as the public button, with type 2 so the request asks for the private
                // list.
                tag = 2;
                try {
                    if (lists != null) {
                        lists.clear();
                    }
                    if (newlist != null) {
                        newlist.clear();
                    }
                    curPages = 1;
                    type = 2;
                    loadData(type, curPages, pageSize);
                    loadMoreAdapter.notifyDataSetChanged();
                    but_personal.setBackgroundResource(R.drawable.search_btn_bg);
                    but_public.setTextColor(getResources().getColor(R.color.black));
                    but_personal.setTextColor(getResources().getColor(R.color.white));
                    but_public.setBackgroundResource(R.drawable.cancel_btn_bg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.et_start_date:
                // Both date pickers open at the current time and write the chosen value back into
                // the tapped TextView.
                DateTimePickDialogUtil dateTimePickDialog = new DateTimePickDialogUtil(this, TimeUtil.getDateTimeNow());
                dateTimePickDialog.dateTimePicKDialog(et_start_date);
                break;
            case R.id.et_end_date:
                DateTimePickDialogUtil dateTimePickDialog1 = new DateTimePickDialogUtil(this, TimeUtil.getDateTimeNow());
                dateTimePickDialog1.dateTimePicKDialog(et_end_date);
                break;
        }
    }

    /**
     * 查询条件加载数据
     */
    private void loadDatQuery(int type, int curPage, int pagSize) {

        // Sends the filtered search. It reads every criterion from the popup's views, so
        // showSubjectPopupWindow must have run first. Empty fields are sent as empty strings.
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);
        String name = et_wyname.getText().toString().trim();//物业名称
        String number = et_ygnumber.getText().toString().trim();//报告号
        String backname = et_backname.getText().toString().trim();//银行名称
        String contact = et_backcontacts.getText().toString().trim();//银行联系人
        String obligee = et_obligee.getText().toString().trim();//权利人
        String principal = et_principal.getText().toString().trim();//委托人

        String startdate = et_start_date.getText().toString().trim();
        String enddate = et_end_date.getText().toString().trim();
        HashMap<String, String> mMap = new HashMap<String, String>();
        mMap.put("UserName", jobnumber);
        mMap.put("RealName", realname);
        mMap.put("Begin", startdate);
        mMap.put("End", enddate);
        // type is the public/private flag still in effect from the last toggle, so the search
        // stays within that list.
        mMap.put("BusType", "" + type);
        mMap.put("ProjectName", name);
        mMap.put("BillNo", number);
        mMap.put("BankName", backname);
        mMap.put("BankContact", contact);
        mMap.put("ClientName", principal);
        mMap.put("HolderName", obligee);
        // groupid is the branch chosen in the spinner, or "1" if no branch has been picked.
        mMap.put("BranchId", groupid);
        Log.d(groupid, "loadDatQuery:------ " + groupid);
        mMap.put("PageIndex", "" + curPage);
        mMap.put("PageSize", "" + pagSize);
        String url = VolleyUtil.getAbsoluteUrl("Report/List");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                //解析
                try {
                    String status = response.getString("status");
                    // The popup is closed on any parsed reply, error status included, before the
                    // status is checked.
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                    if (status.equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        JSONObject jsonobj = new JSONObject(response.getString("data"));
                        totalPage = jsonobj.getInt("TotalPage");
                        // As in loadData, paging state is replaced by the values the server
                        // returns for this query.
                        curPages = jsonobj.getInt("PageIndex");
                        pageSize = jsonobj.getInt("PageSize");
                        String dataList = jsonobj.getString("DataList");
                        // Unlike loadData, lists is not cleared here; the query button and the
                        // load-more task clear it before calling this method.
                        JSONArray jsonArray = new JSONArray(dataList);
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject jo = (JSONObject) jsonArray.get(j);
                            EstimateEntity repairEntity = new EstimateEntity();
                            repairEntity.setId(jo.getString("Id"));
                            repairEntity.setBillNo(URLDecoder.decode(jo.getString("BillNo"), "UTF-8"));
                            repairEntity.setBranchName(URLDecoder.decode(jo.getString("BranchName"), "UTF-8"));
                            repairEntity.setBusinessType(jo.getString("BusinessType"));
                            repairEntity.setEstateSuits(jo.getString("EstateSuits"));
                            repairEntity.setHandler(URLDecoder.decode(jo.getString("Handler"), "utf-8"));
                            repairEntity.setNodeName(URLDecoder.decode(jo.getString("NodeName"), "utf-8"));
                            repairEntity.setProjectName(URLDecoder.decode(jo.getString("ProjectName"), "utf-8"));
                            repairEntity.setChargeState(URLDecoder.decode(jo.getString("ChargeState"), "utf-8"));
                            lists.add(repairEntity);
                        }
                        if (lists.size() == 0) {
                            Toast.makeText(ReportAvtivity.this, "本用户没有相关数据信息！", Toast.LENGTH_SHORT).show();
                        }
                        // The new rows are appended to newlist, so query pages accumulate exactly
                        // like plain-list pages.
                        newlist.addAll(lists);
                        if (index == 1) {
                            loadMoreAdapter.setList(newlist);
                            loadMoreAdapter.notifyDataSetChanged();
                            index = 0;
                        }
                        initAdapter();//更新适配器
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed query page rolls back the increment made by the load-more task, so the
                // same page is retried on the next scroll.
                if (index == 1) {
                    curPages--;
                    index = 0;
                }
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        }
        );
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    //分公司下拉选择监听
    class SpinnerSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Maps the selected position to the branch id in the parallel array, and loadDatQuery
            // sends that id as BranchId.
            groupid = generalsid[position];
            Log.d("groupid", groupid);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
