/*
 * Shows forecast-progress records from the "Forecast/List" endpoint in a RecyclerView, with
 * pull-to-refresh, scroll-triggered paging, a public/personal toggle and a search popup. Shared
 * state drives every request: tag chooses the mode (1 public, 2 personal, 3 search), type is sent
 * as BusType, and curPages, pageSize and totalPage are overwritten from each reply. loadData and
 * loadDatQuery both parse one page into lists and then append it to newlist, which backs the
 * adapter. loadDatQuery reads the popup's input fields, so the popup must have been built by
 * showSubjectPopupWindow first; LoadCity fills that popup's branch spinner, whose selection sets
 * groupid.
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

public class EstimateActivity extends BaseActivity implements View.OnClickListener{
    private SwipeRefreshLayout swipeLayout;
    private Button  but_public;
    private Button but_personal;
    private RecyclerView recyclerView;
    private LoadMoreAdapter loadMoreAdapter;
    /**
     * Flag set to 1 by onLoadMore just before it requests the next page; the reply handler then
     * re-hands newlist to the adapter and resets it to 0. Being static, it is shared by every
     * instance of this activity.
     */
    private  static   int index=0;
    /**
     * Every row currently shown, and the list the adapter holds. Refresh, the toggle buttons and a
     * new search clear it; each successful reply appends one page to it.
     */
    private  ArrayList< EstimateEntity>newlist=new ArrayList<>();
    /**
     * Value sent as BusType: the public button sets 1 and the personal button sets 2, and a search
     * reuses whichever value was last set.
     */
    private int  type=1;
    /**
     * Mode that refresh, paging and the detail-screen result use to pick which request to repeat:
     * 1 public list, 2 personal list, 3 search.
     */
    private int tag=1;
    private  Spinner spinner_number;
    private Button but_retract;
    private Button but_query;
    private  EditText et_wyname;
    private EditText et_ygnumber;
    private EditText et_backname;
    private EditText et_principal;
    private EditText et_backcontacts;
    private EditText  et_obligee;
    private  TextView et_start_date;
    private  TextView et_end_date;
    private PopupWindow popupWindow;
    ArrayAdapter<String> city_adapter;
    /**
     * Parallel arrays filled by init from the branch list; a spinner position indexes both, so
     * generalsname[i] is shown and generalsid[i] is sent.
     */
    String []  generalsname;
    String  [] generalsid;
    private final static  int REQUESTCODE=1;
    /**
     * Paging state. Each reply overwrites all three, so the server decides the real page size; the
     * first request goes out with PageSize 0 because pageSize starts at 0.
     */
    int totalPage=0;
    int  curPages=1;
    int pageSize=0;
    boolean isLoading=false;
    public  static final String  TAG_ACTIVITY="EstimateActivity";
    /**
     * BranchId sent by search requests; starts as "1" and is replaced by the spinner selection.
     */
    String  groupid="1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_findclient1);
        // The loading dialog is shown before initView issues the first list request; only
        // loadData's reply and error handlers close it.
        loddialog.show();
        initView();
        if(titleBar!=null){
            setTitleBar(titleBar);
        }
    }

    /**
     * The right-hand search icon builds the popup first and then requests the branch list, so
     * spinner_number already points at the new popup's spinner when the reply reaches init.
     */
    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("预估进度追踪");
        titleBar.setLeftImageResource(R.drawable.back_icon);//提供默认的返回图标
        titleBar.setRightImageResource(R.drawable.search_icon);
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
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
/**
 * Rows parsed from a single reply; cleared before each page is loaded and then appended in bulk to
 * newlist.
 */
private  ArrayList<EstimateEntity>lists;
    private void initView() {
        lists=new ArrayList<>();
        swipeLayout= (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        recyclerView= (RecyclerView)findViewById(R.id.recycler_view);
        titleBar= (EaseTitleBar) findViewById(R.id.title_bar);
        but_public=(Button)findViewById(R.id.but_public);
        but_personal=(Button)findViewById(R.id.but_personal);
        but_personal.setOnClickListener(this);
        but_public.setOnClickListener(this);
        //顶部刷新的样式

        swipeLayout.setColorSchemeColors(Color.parseColor("#4DB6AC"));
        // The first request is sent before the adapter exists; the reply comes back later through
        // Volley's main-thread delivery, by which point the adapter below has been set, and
        // initAdapter also covers a null adapter.
        loadData(type,curPages,pageSize);
        loadMoreAdapter=new LoadMoreAdapter(this,newlist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(loadMoreAdapter);
        // A row tap sends that row's id to the detail screen; when it returns result code 2,
        // onActivityResult reloads the list.
        loadMoreAdapter.setOnItemClickListener(new LoadMoreAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent  intent=new Intent(EstimateActivity.this, EstimateDetailsActivity.class);
                Bundle  bundle=new Bundle();
                bundle.putString("id",newlist.get(position).getId());
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUESTCODE);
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
                }

                if (tag == 1) {//公共项目
                    curPages = 1;
                    type = 1;
                    loadData(type,curPages,pageSize);
                    // Notifying right after clearing newlist shows an empty list until the
                    // asynchronous reply appends the new page.
                    loadMoreAdapter.notifyDataSetChanged();
                } else if (tag == 2) {
                    curPages = 1;
                    type = 2;
                    loadData(type,curPages,pageSize);
                    loadMoreAdapter.notifyDataSetChanged();
                } else if (type == 1) {//搜索

                    tag = 1;
                    curPages = 1;
                    loadData(type,curPages,pageSize);
                    loadMoreAdapter.notifyDataSetChanged();
                } else {
                    tag = 2;
                    curPages = 1;
                    loadData(type,curPages,pageSize);
                    loadMoreAdapter.notifyDataSetChanged();
                }
            // The spinner is stopped after a fixed 1000 ms, whether or not the reply has arrived.
            swipeLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 停止刷新
                    if(swipeLayout != null && swipeLayout.isRefreshing()){
                        swipeLayout.setRefreshing(false);
                    }

                }
            }, 1000);
        }});

                // Loads the next page when the list is scrolled to the end, using load states 1, 2
                // and 3 as the comment below lists them.
                recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
                    @Override
                    public void onLoadMore() {
                        // 加载状态：1 加载中，2 加载完成，3 已到底
                        loadMoreAdapter.setLoadState(1);
                        // Fewer than 10 rows means only one short page exists, so the list is
                        // marked as finished at once.
                        if (newlist.size() >=10) {
                            // Smallest row count the server can hold when the last page has just
                            // one row. For example, pageSize 10 and totalPage 3 give 30 - 9 = 21;
                            // with 20 rows shown, 20 < 21 and page 4... rather page 3 is
                            // requested, while with 21 or more rows the end state is shown.
                            int totalnumber=(pageSize*totalPage)-(pageSize-1);
                            if (newlist.size() < totalnumber) {
                                Log.e("多少条",newlist.size()+"");
                                Log.e("多少页",(pageSize*totalPage)+"");
                                // java.util.Timer runs its task on a background thread, so after
                                // the one-second delay the request work is moved back onto the UI
                                // thread with runOnUiThread.
                                final Timer timer = new Timer();
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        timer.cancel();
                                        EstimateActivity.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Clearing lists and setting index to 1 makes the
                                                // reply handler hold only the new page and pass
                                                // newlist to the adapter again; curPages is
                                                // incremented before the request so that the next
                                                // page is fetched.
                                                lists.clear();
                                                index = 1;
                                                curPages++;
                                                if (tag == 1) {
                                                    type = 1;
                                                    loadData(type,curPages,pageSize);
                                                    // State 2 is set as soon as the request is queued,
                                                    // not when its reply arrives.
                                                    loadMoreAdapter.setLoadState(2);
                                                } else if (tag == 2) {
                                                    type = 2;
                                                    loadData(type,curPages,pageSize);
                                                    loadMoreAdapter.setLoadState(2);
                                                } else if (tag == 3) {
                                                    // Search paging reads the popup's EditText
                                                    // references, which stay set after the popup is
                                                    // dismissed, so later pages reuse the last criteria
                                                    // that were entered.
                                                    loadDatQuery(type,curPages,pageSize);
                                                    loadMoreAdapter.setLoadState(2);
                                                }

                                            }
                                        });

                                    }
                                }, 1000);
                            } else {
                                isLoading = false;
                                loadMoreAdapter.setLoadState(3);

                            }
                        } else {
                            isLoading = false;
                            loadMoreAdapter.setLoadState(3);
                        }
                    }

                });




    }
    /**
     * Inflates a new popup layout on each call and replaces every input-field reference. The start
     * date defaults to a fixed value and the end date to the current time in "yyyy-MM-dd HH:mm"
     * format.
     */
    private void showSubjectPopupWindow(View view) {
        //获得自定义布局view
        View contentView= LayoutInflater.from(this).inflate(R.layout.my_fragment_head_dialog, null);
        et_wyname=(EditText)contentView.findViewById(R.id.et_wyname);
        et_ygnumber=(EditText) contentView.findViewById(R.id.et_ygnumber);
        et_backname=(EditText) contentView.findViewById(R.id.et_backname);
        et_backcontacts=(EditText) contentView.findViewById(R.id.et_backcontacts);
        et_principal=(EditText) contentView.findViewById(R.id.et_principal);
        et_obligee=(EditText) contentView.findViewById(R.id.et_obligee);
        et_start_date=(TextView)contentView.findViewById(R.id.et_start_date);
        et_start_date.setText("2000-01-01 12:00");
        et_end_date=(TextView)contentView.findViewById(R.id.et_end_date);
        but_retract=(Button)contentView.findViewById(R.id.but_retract);//收起
        but_query=(Button)contentView.findViewById(R.id.but_query);//查询
        spinner_number=(Spinner)contentView.findViewById(R.id.spinner_number);//部门
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date curDate =  new Date(System.currentTimeMillis());//获取当前时间
        String datas  =  formatter.format(curDate);
        et_end_date.setText(datas);

        et_start_date.setOnClickListener(this);
        et_end_date.setOnClickListener(this);
        but_retract.setOnClickListener(this);
        // Query switches to search mode, clears both lists and requests page 1 with the current
        // type and the popup's criteria; loadDatQuery's reply closes the popup.
        but_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tag=3;
                if(lists!=null){
                    lists.clear();
                }
                if(newlist!=null){
                    newlist.clear();
                }
                curPages=1;
                loadDatQuery(type,curPages,pageSize);
                but_query.setBackgroundResource(R.drawable.search_btn_bg);
                but_retract.setBackgroundResource(R.drawable.cancel_btn_bg);

            }
        });
        //创建PopupWindow
        popupWindow=new PopupWindow(contentView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,true);
        ColorDrawable dw = new ColorDrawable(0x0d000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setFocusable(true);
        //设置动画效果
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.showAsDropDown(view, 0, 0);
    }

    /**
     * Requests one page of the plain list for the given BusType, using the stored job number, real
     * name and branch id, over a fixed date range from 2000-01-01 to 2050-01-01. The parameter
     * pagSize is sent as PageSize.
     */
    private void loadData(int type, int curPage, int pagSize) {
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);
        String branchid = UiUtil.getInformation(this, Setting.BRANCHID);
        Map<String, String> mMap = new HashMap<>();
        mMap.put("UserName", jobnumber);
        mMap.put("RealName", realname);
        mMap.put("BranchId",branchid);
        mMap.put("BusType", String.valueOf(type));
        mMap.put("PageIndex", ""+curPage);
        mMap.put("PageSize", ""+pagSize);
        mMap.put("Begin", "2000-01-01");
        mMap.put("End", "2050-01-01");

        String url = VolleyUtil.getAbsoluteUrl("Forecast/List");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The loading dialog shown in onCreate is closed here once a list reply
                    // arrives.
                    loddialog.close();
                    String status = response.getString("status");
                    // Status "0" means data holds a URL-encoded error message, which is decoded
                    // and shown; any other status means data is a JSON string holding the paging
                    // fields and a DataList string.
                    if (status.equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        //1.解析json字符串

                        JSONObject jsonobj=new JSONObject(response.getString("data"));
                        Log.d("解析的数据打印为：", jsonobj.toString());
                        totalPage=jsonobj.getInt("TotalPage");
                        curPages=jsonobj.getInt("PageIndex");
                        pageSize=jsonobj.getInt("PageSize");
                        Log.e("curPages",curPages+"");
                        Log.e("totalPage",totalPage+"");
                        Log.e("pageSize",pageSize+"");
                        String  dataList=jsonobj.getString("DataList");
                        // lists is cleared here before parsing, so loadData does not depend on its
                        // callers to clear it.
                        if (lists != null) {
                            lists.clear();
                        }
                        JSONArray jsonArray = new JSONArray(dataList);
                        // Text fields are URL-decoded while Id, BusinessType and EstateSuits are
                        // stored as they come. If any item fails to parse, the catch below only
                        // prints the error, and addAll is skipped, so none of that page's rows are
                        // shown.
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject jo = (JSONObject) jsonArray.get(j);
                            EstimateEntity repairEntity = new EstimateEntity();
                            repairEntity.setId(jo.getString("Id"));
                            repairEntity.setBillNo(java.net.URLDecoder.decode(jo.getString("BillNo"), "UTF-8"));
                            repairEntity.setBranchName(java.net.URLDecoder.decode(jo.getString("BranchName"), "UTF-8"));
                            repairEntity.setBusinessType(jo.getString("BusinessType"));
                            repairEntity.setEstateSuits(jo.getString("EstateSuits"));
                            repairEntity.setHandler(java.net.URLDecoder.decode(jo.getString("Handler"), "utf-8"));
                            repairEntity.setNodeName(java.net.URLDecoder.decode(jo.getString("NodeName"), "utf-8"));
                            repairEntity.setProjectName(java.net.URLDecoder.decode(jo.getString("ProjectName"), "utf-8"));
                            repairEntity.setChargeState(java.net.URLDecoder.decode(jo.getString("ChargeState"), "utf-8"));
                            lists.add(repairEntity);
                            Log.e("LIATdate",lists.size()+"");
                        }
                        // An empty page shows a no-data toast, but the adapter is still notified
                        // below.
                        if (lists.size() == 0) {
                            Toast.makeText(EstimateActivity.this, "本用户没有相关数据信息！", Toast.LENGTH_SHORT).show();
                        }
                        newlist.addAll(lists);
                        // Set only by a scroll-triggered page load; the adapter is given newlist
                        // again, and then initAdapter notifies it a second time.
                        if (index == 1) {
                            loadMoreAdapter.setList(newlist);
                            loadMoreAdapter.notifyDataSetChanged();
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
                // On a network error the loading dialog is closed as well, so it never stays up
                // after the first request fails.
                loddialog.close();
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * Creates and attaches the adapter if none exists; otherwise it only redraws the current
     * contents of newlist.
     */
    private void initAdapter() {
        if(loadMoreAdapter==null){
            //创建适配器，同时加载recycleview数据
            loadMoreAdapter = new LoadMoreAdapter(EstimateActivity.this, newlist);
            recyclerView.setAdapter(loadMoreAdapter);
        }else{
            loadMoreAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Maps the selected spinner position to the matching branch id, so the next search sends that
     * branch as BranchId.
     */
    class SpinnerSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                   long arg3) {

            groupid=generalsid[arg2];
            Log.d("groupid",groupid);
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }
    /**
     * One handler for the popup's retract button, the public/personal toggle and the two date
     * fields.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case  R.id.but_retract:
                // The popup is also set to null here, so later checks treat it as closed.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow=null;
                }
                break;
            // Switches to the public list: clears the rows, reloads page 1 with BusType 1 and
            // swaps the two buttons' highlight and text colours.
            case  R.id.but_public:
                tag=1;
                try {
                    if(lists!=null)
                        lists.clear();
                    if(newlist!=null)
                        newlist.clear();
                    type=1;
                    curPages=1;
                    loadData(type,curPages,pageSize);
                    loadMoreAdapter.notifyDataSetChanged();
                    but_public.setBackgroundResource(R.drawable.search_btn_bg);
                    but_public.setTextColor(getResources().getColor(R.color.white));
                    but_personal.setBackgroundResource(R.drawable.cancel_btn_bg);
                    but_personal.setTextColor(getResources().getColor(R.color.black));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            // Same as the public case but with BusType 2 and the highlight on the personal button.
            case   R.id.but_personal:
                tag=2;
                try {
                    if(lists!=null)
                        lists.clear();
                    if(newlist!=null)
                        newlist.clear();

                    curPages=1;
                    type=2;
                    loadData(type,curPages,pageSize);
                    loadMoreAdapter.notifyDataSetChanged();
                    but_personal.setBackgroundResource(R.drawable.search_btn_bg);
                    but_public.setTextColor(getResources().getColor(R.color.black));
                    but_personal.setTextColor(getResources().getColor(R.color.white));
                    but_public.setBackgroundResource(R.drawable.cancel_btn_bg);
                }catch (Exception e){
                    e.printStackTrace();
                }

                break;
            // Each date field opens a picker that starts at the current time and writes the chosen
            // value back into that field, which loadDatQuery later reads as Begin or End.
            case R.id.et_start_date:
                DateTimePickDialogUtil dateTimePickDialog=new DateTimePickDialogUtil(this, TimeUtil.getDateTimeNow());
                dateTimePickDialog.dateTimePicKDialog(et_start_date);
                break;
            case R.id.et_end_date:
                DateTimePickDialogUtil dateTimePickDialog1=new DateTimePickDialogUtil(this, TimeUtil.getDateTimeNow());
                dateTimePickDialog1.dateTimePicKDialog(et_end_date);
                break;
        }
    }
    /**
     * 加载地区
     */

    private void LoadCity() {

        // Sends the stored user id, Base64-encoded, as UserId; a successful reply's data string
        // goes to init to fill the branch spinner.
        Map<String, String> mMap = new HashMap<>();
        String userid = UiUtil.getInformation(this,Setting.USERID);
        String singleParams = Base64Utils.encryptBASE64(userid);
        mMap.put("UserId",singleParams);
        String url = VolleyUtil.getAbsoluteUrl("Home/GetBranchList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getString("status").equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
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
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }
    /**
     * Builds the parallel name and id arrays from the JSON array of branches and attaches them to
     * the spinner. The one-argument URLDecoder.decode uses the platform's default encoding, unlike
     * the explicit UTF-8 used elsewhere.
     */
    public void init(String jsonstr) {
        try {
            JSONArray jsonArray = new JSONArray(jsonstr);
            generalsname = new String[jsonArray.length()];
            generalsid = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                generalsname[i] = java.net.URLDecoder.decode(jsonobj.getString("BranchName"));
                generalsid[i] = java.net.URLDecoder.decode(jsonobj.getString("BranchId"));
            }
            city_adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, generalsname);
            //设置下拉列表的风格
            city_adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
            //Spinner加载ArrayAdapter
            spinner_number.setAdapter(city_adapter);
            spinner_number.setOnItemSelectedListener(new SpinnerSelectedListener());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Search request: sends every popup field, the spinner's branch id and the two date fields
     * along with paging. It reads the popup's views, so it must not run before
     * showSubjectPopupWindow has been called.
     */
    private void loadDatQuery(int type, int curPage, int pagSize) {

        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);;
        String  name= et_wyname.getText().toString().trim();
        String  number= et_ygnumber.getText().toString().trim();
        String backname= et_backname.getText().toString().trim();
        String  contact= et_backcontacts.getText().toString().trim();
        String obligee=et_obligee.getText().toString().trim();
        String  principal= et_principal.getText().toString().trim();
        String  startdate= et_start_date.getText().toString().trim();
        String  enddate= et_end_date.getText().toString().trim();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("UserName", jobnumber);
        mMap.put("RealName", realname);
        mMap.put("BranchId", groupid);
        Log.d("BranchId",groupid);
        mMap.put("BusType", ""+type);
        mMap.put("ProjectName", name);
        mMap.put("BillNo",number);
        mMap.put("BankName", backname);
        mMap.put("BankContact", contact);
        mMap.put("ClientName", principal);
        mMap.put("HolderName", obligee);
        mMap.put("Begin", startdate);
        mMap.put("End", enddate);
        mMap.put("PageIndex", ""+curPage);
        mMap.put("PageSize", ""+pagSize);
        String url = VolleyUtil.getAbsoluteUrl("Forecast/List");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String status = response.getString("status");
                    // Any reply, even an error status, dismisses the popup before the status is
                    // checked; on a network error the popup stays open.
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow=null;
                    }
                    if (status.equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        // Unlike loadData, lists is not cleared here; both callers clear it before
                        // the request, which keeps a page from being appended twice.
                        JSONObject jsonobj=new JSONObject(response.getString("data"));
                        totalPage=jsonobj.getInt("TotalPage");
                        curPages=jsonobj.getInt("PageIndex");
                        pageSize=jsonobj.getInt("PageSize");
                        String  dataList=jsonobj.getString("DataList");
                        JSONArray jsonArray = new JSONArray(dataList);
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject jo = (JSONObject) jsonArray.get(j);
                            EstimateEntity repairEntity = new EstimateEntity();
                            repairEntity.setId(jo.getString("Id"));
                            repairEntity.setBillNo(java.net.URLDecoder.decode(jo.getString("BillNo"), "UTF-8"));
                            repairEntity.setBranchName(java.net.URLDecoder.decode(jo.getString("BranchName"), "UTF-8"));
                            repairEntity.setBusinessType(jo.getString("BusinessType"));
                            repairEntity.setEstateSuits(jo.getString("EstateSuits"));
                            repairEntity.setHandler(java.net.URLDecoder.decode(jo.getString("Handler"), "utf-8"));
                            repairEntity.setNodeName(java.net.URLDecoder.decode(jo.getString("NodeName"), "utf-8"));
                            repairEntity.setProjectName(java.net.URLDecoder.decode(jo.getString("ProjectName"), "utf-8"));
                            repairEntity.setChargeState(java.net.URLDecoder.decode(jo.getString("ChargeState"), "utf-8"));
                            lists.add(repairEntity);
                        }
                        if (lists.size() == 0) {
                            Toast.makeText(EstimateActivity.this, "本用户没有相关数据信息！", Toast.LENGTH_SHORT).show();
                        }
                        newlist.addAll(lists);
                        // Same index handling as in loadData; the loading dialog is not closed on
                        // this path.
                        if (index == 1) {
                            loadMoreAdapter.setList(newlist);
                            loadMoreAdapter.notifyDataSetChanged();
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
     * Result code 2 from the detail screen, opened with REQUESTCODE, reloads page 1 with the same
     * mode selection as pull-to-refresh, so a search is dropped back to the plain list of its
     * BusType.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==2&&requestCode==REQUESTCODE){

            if(lists!=null)
                lists.clear();
            if(newlist!=null)
                newlist.clear();
            if(tag==1){//公共项目
                curPages=1;
                type=1;
                loadData(type, curPages,pageSize);
                loadMoreAdapter.notifyDataSetChanged();
            }else if(tag==2){
                curPages=1;
                type=2;
                loadData(type, curPages,pageSize);
                loadMoreAdapter.notifyDataSetChanged();
            }else if(type==1) {//搜索

                tag = 1;
                curPages = 1;
                loadData(type, curPages,pageSize);
                loadMoreAdapter.notifyDataSetChanged();
            }else{
                tag = 2;
                curPages = 1;
                loadData(type, curPages,pageSize);
                loadMoreAdapter.notifyDataSetChanged();
            }
        }

    }
}
