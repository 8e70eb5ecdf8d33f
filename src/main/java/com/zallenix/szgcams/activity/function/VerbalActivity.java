/*
 * Shows a paged list of verbal estimate records from the server's "Oral/List" endpoint, with
 * pull-to-refresh, load-more, and buttons that open a statistics screen for the checked rows or a
 * new inquiry screen. loadData posts the user's stored job number, real name and branch with a
 * page index. Each reply is parsed into lists, which holds only the latest page, and then appended
 * to newlist, which backs the list adapter. The fields curPages, totalPage and pageSize are shared
 * by every callback and overwritten by each reply. Every reset path clears both lists and sets
 * curPages to 1 before reloading.
 */
package com.zallenix.szgcams.activity.function;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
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
import com.zallenix.szgcams.adapter.ChoiceAdapter;
import com.zallenix.szgcams.entity.VerBalEntity;
import com.zallenix.szgcams.ui.EaseTitleBar;
import com.zallenix.szgcams.view.PullListView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class VerbalActivity extends BaseActivity implements View.OnClickListener, PullListView.OnGetMoreListener,PullListView.OnRefreshListener
{
    /**
     * Holds only the rows of the most recent page; loadData clears it before filling it again.
     */
    private ArrayList<VerBalEntity> lists;
    private Button but_condition,but_total,but_inquiry;
    private ChoiceAdapter contactAdapter;
    HashMap<Integer, Boolean> isselected;
    /**
     * Grows across pages and is the same list object given to the ChoiceAdapter, so appending here
     * and calling notifyDataSetChanged is enough to show new rows.
     */
    private ArrayList<VerBalEntity> newlist=new ArrayList<>();
    /**
     * These three values are overwritten from each server reply; pageSize starts at 0, so the
     * first request sends 0 and the real size comes back in the reply.
     */
    int totalPage=0;
    int curPages=1;
    int pageSize=0;
    /**
     * Collects the DetailId values of the checked rows each time the statistics button is pressed.
     */
    ArrayList<String> list_chock=new ArrayList<>();
    /**
     * Static, so its value is shared by every instance of this screen; loadData only swaps the
     * adapter list when it equals 1.
     */
    private static int index = 0;
    private boolean flag = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forecast);
        initView();
        loddialog.show();
        if (titleBar != null) { // 设置标题栏
            setTitleBar(titleBar);
        }
        // Requests page 1 with the current pageSize of 0 when the screen is created.
        loadData(curPages,pageSize);
    }
    private PullListView listview_forecast;
    private void initView() {
        lists = new ArrayList<VerBalEntity>();
        //获取标题栏
        titleBar = findViewById(R.id.title_bar);
        //口头预估
        but_condition = findViewById(R.id.but_condition);
        //口头统计
        but_total = findViewById(R.id.but_total);
        but_condition.setOnClickListener(this);
        but_total.setOnClickListener(this);
        //预估询价
        but_inquiry = findViewById(R.id.but_inquiry);
        but_inquiry.setOnClickListener(this);
        listview_forecast = findViewById(R.id.listview_forecast);
        listview_forecast.refreshComplete();
        listview_forecast.setOnRefreshListener(this);
        listview_forecast.setOnGetMoreListener(this);
    }

    // 设置标题栏
    private void setTitleBar(EaseTitleBar titleBar) {

        titleBar.setTitle("口头预估");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setRightImageResource(R.drawable.search_icon);
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VerbalActivity.this,VerBalQueryActivity.class));
            }
        });
        //监听返回键
        titleBar.setLeftLayoutClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Only curPage and pagSize vary between calls; the filter fields are always sent empty, so the
     * server applies no filter beyond user and branch.
     */
    private void loadData(final int curPage, int pagSize) {
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);
        String branchid = UiUtil.getInformation(this, Setting.BRANCHID);
        final HashMap<String, String> mMap = new HashMap<String, String>();
        mMap.put("UserName", jobnumber);
        mMap.put("RealName",realname);
        mMap.put("BranchId",branchid);
        mMap.put("SubTypeId","");
        mMap.put("Name","");
        mMap.put("Begin","");
        mMap.put("End","");
        mMap.put("Sales","");
        mMap.put("Replied","");
        // Page values are sent as strings because the request takes a string map.
        mMap.put("PageIndex",curPage+"");
        mMap.put("PageSize",pagSize+" ");
        String url = VolleyUtil.getAbsoluteUrl("Oral/List");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
                Request.Method.POST, url, mMap,
                new Response.Listener<org.json.JSONObject>() {
                    @Override
                    public void onResponse(org.json.JSONObject response) {
                        try {
                            String status = response.getString("status");
                            // A status of "0" means failure, and data then holds a URL-encoded
                            // message that is decoded and shown.
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                JSONObject jsonobj = new JSONObject(response.getString("data"));
                                // Storing the reply's page values keeps later onGetMore
                                // calculations in step with what the server actually returned.
                                totalPage = jsonobj.getInt("TotalPage");
                                curPages = jsonobj.getInt("PageIndex");
                                pageSize = jsonobj.getInt("PageSize");
                                String dataList = jsonobj.getString("DataList");

                                if (lists != null) {
                                    // Clearing here keeps lists to one page, so the addAll below
                                    // appends only the new rows to newlist.
                                    lists.clear();
                                }
                                JSONArray jsonArray = new JSONArray(dataList);
                                JSONObject jo = null;
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    jo = (JSONObject) jsonArray.get(j);
                                    VerBalEntity repairEntity = new VerBalEntity();
                                    repairEntity.setId(jo.getString("Id"));
                                    // Text and money fields come URL-encoded and are decoded as
                                    // UTF-8; Id, Gfa, IsReplied and DetailId are stored as
                                    // received.
                                    repairEntity.setProjectName(URLDecoder.decode(jo.getString("ProjectName"),"UTF-8"));
                                    repairEntity.setGfa(jo.getString("Gfa"));
                                    repairEntity.setIsReplied(jo.getString("IsReplied"));
                                    repairEntity.setEvaluateUnitPrice(URLDecoder.decode(jo.getString("EvaluateUnitPrice"),"utf-8"));
                                    repairEntity.setEvaluateTotalSum(URLDecoder.decode(jo.getString("EvaluateTotalSum"),"utf-8"));
                                    repairEntity.setEvaluateNetSum(URLDecoder.decode(jo.getString("EvaluateNetSum"),"utf-8"));
                                    repairEntity.setDetailId(jo.getString("DetailId"));
                                    lists.add(repairEntity);
                                }
                                Log.e("zhp.lists", "" + lists.size());
                                newlist.addAll(lists);
                                Log.e("zhp.newlist", "" + newlist.size());
                                if (index == 1){
                                    contactAdapter.setList(newlist);
                                    contactAdapter.notifyDataSetChanged();
                                    index = 0;
                                }
                                // Runs on every successful reply: it builds the adapter on the
                                // first page and otherwise refreshes it.
                                initAdapter();
                                Log.e("newlistfdsfdsf", "" + newlist);
                                // The message is shown only when this page is empty and no earlier
                                // page added rows either.
                                if (lists.size() == 0 && newlist.size() == 0) {
                                    Toast.makeText(VerbalActivity.this, "本用户没有相关数据信息！", Toast.LENGTH_LONG).show();
                                }
                            }
                        } catch (Exception e) {
                                Log.d("EDFDF", e.toString());
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network failure only a toast is shown; the page state and lists
                        // stay as they were.
                        UiUtil.toast(getApplicationContext(), R.string.net_error);
                    }
                });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    private void initAdapter() {
        // The adapter is created once, so later pages reach the screen through the shared newlist.
        if (contactAdapter == null) {
            contactAdapter=new ChoiceAdapter(this,newlist);
            listview_forecast.setAdapter(contactAdapter);
        } else {
            contactAdapter.notifyDataSetChanged();
        }
        // The listener is set again on every load; each new one replaces the old one and reads
        // newlist directly.
        listview_forecast.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // One is subtracted from the row position to index newlist, so position 1 maps to
                // the first entry.
                String id1 = newlist.get(position - 1).getId();
                String isReplied = newlist.get(position - 1).getIsReplied();
                Intent intent = new Intent();
                Bundle bundle=new Bundle();
                bundle.putString("ID",id1);
                intent.putExtras(bundle);
                // Unreplied records ("0") open the order screen with request code 2, so coming
                // back can reload the list in onActivityResult; replied records open the read-only
                // detail screen.
                if (isReplied.equals("0")){
                    intent.setClass(VerbalActivity.this,VerbalorderActivity.class);
                    startActivityForResult(intent, 2);
                }else
                {
                    intent.setClass(VerbalActivity.this,VerbalDetailsActivity.class);
                    startActivity(intent);
                }



            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //口头预估
            case R.id.but_condition:
                curPages=1;
                lists.clear();
                newlist.clear();
                // The request is asynchronous, so the notify below shows the emptied list right
                // away, and rows appear when the reply arrives.
                loadData(curPages,pageSize);
                // the adapter only exists once the first page has loaded
                if (contactAdapter != null) {
                    contactAdapter.notifyDataSetChanged();
                }
                but_condition.setBackgroundResource(R.drawable.search_btn_bg);
                but_condition.setTextColor(getResources().getColor(R.color.white));
                but_total.setBackgroundResource(R.drawable.cancel_btn_bg);
                but_total.setTextColor(getResources().getColor(R.color.black));
                break;
            //口头统计
            case R.id.but_total:
                but_total.setBackgroundResource(R.drawable.search_btn_bg);
                but_total.setTextColor(getResources().getColor(R.color.white));
                but_inquiry.setBackgroundResource(R.drawable.cancel_btn_bg);
                but_inquiry.setTextColor(getResources().getColor(R.color.black));
                // Only rows already loaded into newlist can be checked; if nothing has loaded, the
                // button only changes colours.
                if (!"".equals(newlist) && newlist.size()>0){
                    Log.e("AAA",""+newlist.size());
                    if (list_chock != null){
                        list_chock.clear();
                    }
                    for (int i = 0;i < newlist.size();i++){
                        if (newlist.get(i).isSelected()){
                            list_chock.add(newlist.get(i).getDetailId());
                        }
                    }
                        Intent intent=new Intent();
                        intent.putStringArrayListExtra("ID",list_chock);
                    // The intent is built before the check, but it is only started when at least
                    // one row is checked.
                    if (list_chock.size() == 0){
                        Toast.makeText(this,"至少选中一条记录",Toast.LENGTH_LONG).show();
                    }else {
                        intent.setClass(this, VerbaltotalActivity.class);
                        startActivity(intent);
                        Log.e("我传的ID",""+list_chock);
                    }
                }
                break;
            //预估询价
            case R.id.but_inquiry:
                but_inquiry.setBackgroundResource(R.drawable.search_btn_bg);
                but_inquiry.setTextColor(getResources().getColor(R.color.white));
                but_total.setBackgroundResource(R.drawable.cancel_btn_bg);
                but_total.setTextColor(getResources().getColor(R.color.black));
                startActivity(new Intent(this,VerbaladdActivity.class));
                break;
        }
    }

    @Override
    public void onGetMore() {
        index = 0;
        lists.clear();
        // Fewer than 10 loaded rows is treated as a single page, so nothing more is requested.
        if (newlist.size() >= 10) {
            Log.e("多少条", "" + newlist.size());
            Log.e("newlist", "" + newlist);
            // This is the smallest total that still reaches the last page: with pageSize 10 and
            // totalPage 3 it gives 30 - 9 = 21. After two pages (20 rows), 20 < 21, so page 3 is
            // fetched. Once 21 or more rows are loaded, no more are requested.
            int totalnumber = pageSize * totalPage - (pageSize - 1);
            if (newlist.size() < totalnumber) {
                curPages++;
                loadData(curPages, pageSize);
                // Runs as soon as the request is queued, before the reply arrives.
                listview_forecast.getMoreComplete();
            } else {
                listview_forecast.setNoMore();
            }
        } else {
            listview_forecast.setNoMore();
        }
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and empties both lists so the reply rebuilds the list from the start.
        index = 0;
        if (lists != null) {
            lists.clear();
        }
        if (newlist != null) { newlist.clear(); }
        curPages = 1;
        loadData(curPages,pageSize);
        // Ends the refresh indicator right after queuing the request, not when the data arrives.
        listview_forecast.refreshComplete();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 0 matches Activity.RESULT_CANCELED. Request code 2 comes from opening
        // an unreplied record, and either code reloads page 1 from scratch.
        if (requestCode == 1 && resultCode == 0) {
            lists.clear();
            newlist.clear();
            curPages=1;
            loadData(curPages,pageSize);
            // This uses contactAdapter without a null check; the record-tap path only exists once
            // the adapter has been built.
            contactAdapter.notifyDataSetChanged();
            listview_forecast.refreshComplete();
        }else if (requestCode == 2 && resultCode == 0){
            lists.clear();
            newlist.clear();
            curPages=1;
            loadData(curPages,pageSize);
            contactAdapter.notifyDataSetChanged();
            listview_forecast.refreshComplete();
        }
    }
}
