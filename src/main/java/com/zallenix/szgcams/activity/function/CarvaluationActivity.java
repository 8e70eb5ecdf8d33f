/*
 * Lists vehicle valuation records fetched page by page from the Vehicle/List endpoint and lets the
 * user filter them by plate number and by the 预估/报告 spinner value. loadData is the one path to the
 * server: onCreate, the query button, pull-to-refresh and the scroll listener all call it, and
 * each request reads the plate field and zhiweiid at the moment it is built. Its response
 * overwrites the shared paging fields totalPage, curPages and pageSize, and fills the lists field
 * that was passed to CarAdapter. isLoading and isRefresh keep a second page request or a second
 * delayed refresh from starting while one is pending.
 */
package com.zallenix.szgcams.activity.function;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.adapter.CarAdapter;
import com.zallenix.szgcams.entity.CarEntity;
import com.zallenix.szgcams.ui.EaseTitleBar;
import com.zallenix.szgcams.ui.TitlebarView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 汽车估价页面
 */
public class CarvaluationActivity extends BaseActivity implements View.OnClickListener {
    private Spinner spinner_number;
    private EditText edit_carnumber;
    private Button but_query;
    private Button but_order;
    /**
     * Spinner labels; the selected position plus one becomes zhiweiid, so 预估 gives 1 and 报告 gives
     * 2.
     */
    private static final String[] assess = {"预估", "报告"};
    private CarAdapter adapter;
    private ArrayList<CarEntity> lists;
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    private boolean isRefresh = false;
    String selectedAssess;
    static int sum;
    /**
     * DataType sent with every list request and with the order intent; it stays 1 until the
     * spinner reports a selection.
     */
    int zhiweiid = 1;
    String type = "2";
    String VehicleNo = "";
    /**
     * Paging state written from each successful response. pageSize starts at 0, so the request
     * from onCreate sends PageSize 0, and later requests reuse the PageSize the server returned.
     */
    int totalPage = 0;
    int curPages = 1;
    int pageSize = 0;
    LinearLayoutManager linearLayoutManager;
    /**
     * Position of the last visible row. onScrolled refreshes it, and it is read when scrolling
     * stops to detect the bottom.
     */
    private int lastVisibleItem;
    private Handler handler = new Handler();
    boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carvalue);
        initView();
        //显示加载框
        loddialog.show();
        //显示数据
        loadData(curPages, pageSize);
        // bxType runs after the first loadData, so that request has already gone out with the
        // default zhiweiid of 1.
        setTitleBar();
        bxType();
    }

    /**
     * 实例化title bar
     */
    private void setTitleBar() {
        TitlebarView titlebarView = (TitlebarView) findViewById(R.id.bartitle);
        titlebarView.setTitleSize(18);
        titlebarView.setTitle("汽车估价");
        titlebarView.setLeftDrawable(R.drawable.back_icon);
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                CarvaluationActivity.this.finish();
            }

            @Override
            public void rightClick() {

            }
        });
    }

    private void initView() {
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        spinner_number = (Spinner) findViewById(R.id.spinner_number);
        edit_carnumber = (EditText) findViewById(R.id.edit_carnumber);
        but_query = (Button) findViewById(R.id.but_query);
        but_order = (Button) findViewById(R.id.but_order);
        but_order.setOnClickListener(this);
        but_query.setOnClickListener(this);
        //显示下拉刷新
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        // 设置下拉进度的主题颜色
        swipeLayout.setColorSchemeResources(android.R.color.holo_red_dark, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_dark);
        // 设置下拉进度的背景颜色，默认就是白色的
        swipeLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//垂直
        recyclerView.setLayoutManager(linearLayoutManager);
        lists = new ArrayList<>();
        adapter = new CarAdapter(this, lists);
        recyclerView.setAdapter(adapter);
        //滚动到最底部显示后面的数据
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //判断是否滚动到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    // A page request starts only when the list rests at its final item and no
                    // request is pending. The bottom test compares lastVisibleItem plus one with
                    // the adapter's item count.
                    if (!isLoading) {
                        // curPages is advanced only when a further page follows. With curPages 1
                        // and totalPage 3, pages 2 and 3 are requested; on the next hit curPages
                        // 3 is not below 3, so the footer switches to state 2.
                        if (curPages < totalPage) {
                            curPages++;
                            Log.e("duanlian", "onScrollStateChanged: 进来了");
                            // Blocks further page requests until the response or the failure clears
                            // it in loadData.
                            isLoading = true;
                            // 1：加载中
                            adapter.changeState(1);
                            loadData(curPages, pageSize);
                            Log.e("curPages++;", curPages + "");
                            handler.sendEmptyMessageDelayed(1, 2000);
                        } else {
                            isLoading = false;
                            // 2：加载完毕
                            adapter.changeState(2);
                        }


                    }
                }


            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded on every scroll step because the idle-state callback carries no
                // position.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // isRefresh ignores further pull gestures during the 3-second wait, so only one
                // delayed reload is queued at a time.
                if (!isRefresh) {
                    isRefresh = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The spinner stops before the request is sent, and the "刷新成功" toast
                            // shows whatever the request's outcome. The reload starts from page 1.
                            swipeLayout.setRefreshing(false);
                            loadData(1, pageSize);
                            UiUtil.toast(CarvaluationActivity.this, "刷新成功！");
                            isRefresh = false;
                        }
                    }, 3000);
                }
            }
        });
    }

    private void bxType() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, assess);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        spinner_number.setAdapter(adapter);
        spinner_number.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                selectedAssess = assess[position];
                zhiweiid = position + 1;
                Log.e("下拉列表的id",zhiweiid+"");
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_query:
                // The trimmed plate is only checked here; loadData reads the field again itself
                // and sends it as VehicleNo.
                String carnumber = edit_carnumber.getText().toString().trim();
                if (TextUtils.isEmpty(carnumber)) {
                    UiUtil.toast(getApplicationContext(),"请输入你要查询的车牌号码");
                }else{
                    // A new query always starts from page 1, so the response clears the shown rows
                    // before adding the matches.
                    loadData(1,pageSize);
                }
                break;
            case R.id.but_order:
                Intent intent = new Intent(CarvaluationActivity.this, CarDetailsActivity.class);
                // The extras are strings: an empty id makes a new order, datatype carries the
                // current spinner value, 1 or 2.
                intent.putExtra("id","");
                intent.putExtra("bztype","1");
                intent.putExtra("datatype",""+zhiweiid);
                startActivity(intent);
                break;
        }
    }


    private void loadData(int pages,int pagSize) {
        // User identity is read from stored settings on each call and sent with every page
        // request.
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);
        String branchid = UiUtil.getInformation(this, Setting.BRANCHID);
        // This also applies to paging and refresh: whatever plate is in the field at that moment
        // filters the request, and an empty field sends an empty VehicleNo.
        VehicleNo = edit_carnumber.getText().toString().trim();
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("UserName", jobnumber);
        mMap.put("RealName", realname);
        mMap.put("DataType", "" + zhiweiid);
        mMap.put("BranchId", branchid);
        mMap.put("VehicleNo", VehicleNo);
        mMap.put("PageIndex", "" + pages);
        mMap.put("PageSize", "" + pagSize);

        String url = VolleyUtil.getAbsoluteUrl("Vehicle/List");

        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(MyJsonObjectRequest.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String status=response.getString("status");
                    //关闭加载框
                    loddialog.close();

                    // Status "0" marks a server-side failure; data then carries a URL-encoded
                    // message instead of the page object.
                    if (status.equals("0")){
                        //解析错误信息
                        String errorMessage= URLDecoder.decode(response.getString("data"),"UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                        isLoading=false;
                    }
                    else{
                        //解析数据
                        JSONObject jsonobj=new JSONObject(response.getString("data"));
                        //解析分页
                        totalPage=jsonobj.getInt("TotalPage");
                        // curPages follows the server's PageIndex rather than the value requested,
                        // so the scroll listener's next comparison with totalPage uses the page
                        // actually returned.
                        curPages=jsonobj.getInt("PageIndex");
                        pageSize=jsonobj.getInt("PageSize");
                        String dataList=jsonobj.getString("DataList");

                        if (lists!=null&&curPages==1){
                            // Page 1 replaces the rows shown; a later page is appended to them.
                            lists.clear();
                        }
                        JSONArray jsonArray = new JSONArray(dataList);
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject jo = (JSONObject) jsonArray.get(j);
                            CarEntity repairEntity = new CarEntity();
                            // Id, VehicleNo and NodeName are stored as received; the other text
                            // fields are URL-decoded as UTF-8 first.
                            repairEntity.setId(jo.getString("Id"));
                            repairEntity.setCustomerName(URLDecoder.decode(jo.getString("CustomerName"),"UTF-8"));
                            repairEntity.setBillNo(URLDecoder.decode(jo.getString("BillNo"),"UTF-8"));
                            repairEntity.setVehicleNo(jo.getString("VehicleNo"));
                            repairEntity.setNodeName(jo.getString("NodeName"));
                            repairEntity.setHandler(URLDecoder.decode(jo.getString("Handler"),"utf-8"));
                            repairEntity.setDataType(URLDecoder.decode(jo.getString("DataType"),"utf-8"));
                            lists.add(repairEntity);
                        }
                        //提示没有数据
                        if (lists.size()==0){
                            // The check runs after appending, so it fires only when the whole list
                            // is empty, not when a later page brings no rows.
                            Toast.makeText(CarvaluationActivity.this, "本用户没有相关数据信息！", Toast.LENGTH_LONG).show();
                        }
                        isLoading=false;
                        // The adapter from initView holds the same list, so it is told the rows
                        // changed (footer back to 2) and keeps the current scroll position.
                        adapter.changeState(2);
                        System.out.println("去重后的集合： " + lists);
                    }
                } catch (Exception e) {
                    // A missing key or malformed JSON lands here and is only printed; no toast is
                    // shown.
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                UiUtil.toast(getApplicationContext(),R.string.net_error);
                loddialog.close();
                // Releases the paging guard so that a later scroll to the bottom can request
                // again.
                isLoading=false;

            }
        });

        // The request runs asynchronously; both callbacks arrive later, after loadData has
        // returned.
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }



}
