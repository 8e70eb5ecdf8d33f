/*
 * Shows a paged, pull-to-refresh list of records from the Oral/List endpoint and lets the user
 * filter it, total the selected rows, add a record or open one. loadData asks for the unfiltered
 * list, and loadDataQuery sends the filters picked in a popup. Both parse one page into lists,
 * append it to newlist, and hand off to initAdapter, which binds newlist to the list view. The tag
 * field picks which loader pull-refresh and load-more reuse. The index field marks a load-more
 * call, so its reply is pushed to the adapter and its failure undoes the page step. The filter
 * popup must exist before the branch and bank-branch replies fill its spinners.
 */
package com.zallenix.szgcams.activity.function;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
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
import com.zallenix.szgcams.adapter.ChoiceAdapter;
import com.zallenix.szgcams.entity.VerBalEntity;
import com.zallenix.szgcams.ui.CustomListview;
import com.zallenix.szgcams.ui.EaseTitleBar;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own refresh listener for the custom list view and as the click handler for the page
 * buttons and for the popup's close button and date fields. The Volley callbacks below all read
 * and change the shared fields declared here.
 */
public class Verbal1Activity extends BaseActivity implements CustomListview.OnRefreshListener, View.OnClickListener {
    private Spinner sp_entrusting_company,SP_branchname,sp_peply;
    private CustomListview listview_forecast;
    /**
     * lists holds only the rows parsed from the latest reply, while newlist gathers every page
     * shown. newlist is the same object handed to ChoiceAdapter, so it is cleared and refilled in
     * place rather than replaced.
     */
    private ArrayList<VerBalEntity> lists, newlist;
    private ChoiceAdapter contactAdapter;
    private PopupWindow popupWindow;
    private Button but_retract, but_condition, but_total, but_inquiry, but_query;
    /**
     * Page number sent as PageIndex; it starts at 1 and is overwritten by the server's PageIndex
     * after each successful reply.
     */
    private int curPages = 1;
    private EditText et_backname,et_backcontacts;
    private TextView et_start_date, et_end_date;
    private DatePickerDialog dialog;
    private Calendar calendar;
    /**
     * Page count from the last reply, used by onLoadingMore to decide whether another page exists.
     */
    int totalPage = 0;
    /**
     * Set to 1 by onLoadingMore just before it requests the next page, and back to 0 once that
     * reply or its error is handled. Being static, its value is shared by every instance of this
     * screen.
     */
    private static int index = 0;
    String namecode;
    /**
     * Starts at 0, so the first request sends a page size of 0; after that it holds the server's
     * PageSize.
     */
    int pageSize = 0;
    ArrayAdapter<String> city_adapter,nodo_adapter;
    /**
     * generalsname and generalsid are parallel arrays filled by init, so a branch name's spinner
     * position also indexes its id.
     */
    String[] generalsname;
    String[] generalsid;
    /**
     * NameCode, BankSubId and BankSubName are parallel arrays filled from LoadNodeName's reply,
     * all indexed by the bank-branch spinner position.
     */
    String[] NameCode;
    String[] BankSubId;//银行子网点ID
    String[] BankSubName;//银行子网点名称
    HashMap<Integer, Boolean> isselected;
    private ArrayList<String> company_lists;
    ArrayList<String> list_chock = new ArrayList<String>();
    private LinearLayout linear;
    /**
     * Position chosen in the reply-state spinner, which loadDataQuery sends as Replied; it stays 0
     * until a choice is made.
     */
    int ywid=0;
    /**
     * one and two hold the start and end dates picked in the popup, and groupid and banksubid hold
     * the chosen branch ids. All four start empty and are sent as filter fields by loadDataQuery.
     */
    public String one = "",two = "",yw,groupid = "",banksubid = "",backsubname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before setTitleBar because it looks up titleBar. The loading dialog
        // shown here is closed by loadData's reply or error listener. The first load asks for page
        // 1 with the initial page size of 0.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forecast);
        initView();
        loddialog.show();
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
        loadData(curPages, pageSize);


    }

    /**
     * Only the list page's own views are found here; the filter fields live in the popup and are
     * looked up again each time it is shown.
     */
    private void initView() {
        lists = new ArrayList<VerBalEntity>();
        newlist = new ArrayList<VerBalEntity>();
        titleBar = (EaseTitleBar)findViewById(R.id.title_bar);
        but_condition = (Button)findViewById(R.id.but_condition);
        but_total = (Button)findViewById(R.id.but_total);
        but_condition.setOnClickListener(this);
        but_total.setOnClickListener(this);
        but_inquiry = (Button)findViewById(R.id.but_inquiry);
        but_inquiry.setOnClickListener(this);
        listview_forecast = (CustomListview)findViewById(R.id.listview_custom);
        listview_forecast.setOnRefreshListener(this);
        listview_forecast.completeRefresh();

    }
    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("口头预估");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setRightImageResource(R.drawable.search_icon);
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built first because init and LoadNodeName set adapters on spinners
                // that showSubjectPopupWindow creates. bxType fills its spinner at once, while the
                // two loaders fill theirs only when their replies arrive.
                showSubjectPopupWindow(v);
                LoadCity();
                bxType();
                LoadNodeName();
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
     * Inflates a new popup on every call, so the spinner and text fields above are replaced and
     * show no earlier choices. The values already copied into groupid, banksubid, one, two and
     * ywid stay as they were and are still sent by loadDataQuery.
     */
    private void showSubjectPopupWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_item_inquiry, null);
        sp_entrusting_company = (Spinner)contentView.findViewById(R.id.SP_companyname);
        SP_branchname = (Spinner)contentView.findViewById(R.id.SP_branchname);
        et_backname = (EditText)contentView.findViewById(R.id.et_backname);
        et_start_date = (TextView)contentView.findViewById(R.id.et_start_date);
        et_end_date = (TextView)contentView.findViewById(R.id.et_end_date);
        et_backcontacts = (EditText)contentView.findViewById(R.id.et_backcontacts);
        sp_peply = (Spinner)contentView.findViewById(R.id.sp_peply);
        linear = (LinearLayout)contentView.findViewById(R.id.linear);


        but_retract = (Button)contentView.findViewById(R.id.but_retract);
        but_query = (Button)contentView.findViewById(R.id.but_query);

        /*开启点击事件*/
        but_retract.setOnClickListener(this);
        et_start_date.setOnClickListener(this);
        et_end_date.setOnClickListener(this);

        but_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting tag to 1 makes later pull-refresh and load-more calls keep using
                // loadDataQuery with the popup's filters. Both row lists are emptied and paging
                // restarts at page 1 before the request, so the reply replaces the old rows.
                tag = 1;
                if (lists != null) {
                    lists.clear();
                }
                if (newlist != null) {
                    newlist.clear();
                }

                curPages = 1;
                loadDataQuery(curPages, pageSize);
                but_query.setBackgroundResource(R.drawable.search_btn_bg);
                but_retract.setBackgroundResource(R.drawable.cancel_btn_bg);

            }
        });

        // The popup is full-screen and focusable. In this class it is closed by but_retract or by
        // a loadDataQuery reply.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ColorDrawable dw = new ColorDrawable(0x0D000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.showAsDropDown(view, 0, 0);
    }
    // 弹出框中获取公司的名称与id
    private void LoadCity() {

        // The user id is Base64-encoded before it is posted to Home/GetBranchList. A status of "0"
        // means failure: data then holds a URL-encoded message that is decoded and shown. Any
        // other status passes the data string to init.
        HashMap<String, String> mMap = new HashMap<>();
        String userid = UiUtil.getInformation(this, Setting.USERID);
        String encodedUserId = Base64Utils.encryptBASE64(userid);
        mMap.put("UserId", encodedUserId);
        String url = VolleyUtil.getAbsoluteUrl("Home/GetBranchList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST,
                url, mMap, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String status = response.getString("status");
                    if (status.equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {


                        init(response.getString("data"));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * Parses data as a JSON array of objects with BranchName and BranchId, URL-decoding each
     * value, then binds the names to the company spinner. The adapter is set only after the loop,
     * so a parse error is logged and leaves the spinner without new items. sp_entrusting_company
     * must already exist, which holds because LoadCity runs after the popup is built.
     */
    public void init(String jsonstr) {

        try {
            JSONArray jsonArray = new JSONArray(jsonstr);
            generalsname = new String[(jsonArray.length())];
            generalsid = new String[jsonArray.length()];

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                generalsname[i] = URLDecoder.decode(jsonobj.getString("BranchName"));
                generalsid[i] = URLDecoder.decode(jsonobj.getString("BranchId"));


            }

            city_adapter = new ArrayAdapter<String>(Verbal1Activity.this, android.R.layout.simple_spinner_item, generalsname);
            city_adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
            // 添加事件Spinner事件监听
            sp_entrusting_company.setAdapter(city_adapter);

            sp_entrusting_company.setOnItemSelectedListener(new SpinnerSelectedListener());

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    /*
	 * 记录选中公司的id
	 */
    class SpinnerSelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent,View view, int position, long id) {
            // Copies the id at the selected name's position into groupid, which loadDataQuery
            // sends as BranchId.
            groupid = generalsid[position];
            Log.d("groupid",groupid);
        }

        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
    private void bxType() {
        //创建数组适配器
        String[] assess = getResources().getStringArray(R.array.replystate);
        ArrayAdapter<String> yeadapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, assess);
        //设置布局
        yeadapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        //设置数据适配器
        sp_peply.setAdapter(yeadapter);
        //为Spinner绑定监听器，此处使用的是匿名内部类的方式
        sp_peply.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, android.view.View v, int position, long id) {

                String[] state= getResources().getStringArray(R.array.replystate);
                //其中一个获取事件当选中条目的时候
                yw = state[position];
                ywid=position;
                Log.e("你选择的是：",yw);
                Log.e("你选择的id：",ywid+"");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //当什么都没有选中的时候
            }
        });
    }
    private void LoadNodeName() {

        HashMap<String, String> mMap = new HashMap<>();
        // Bank branches are requested for the city name saved in settings, not for the branch
        // chosen in the company spinner.
        String cityname = UiUtil.getInformation(this, Setting.CITYNAME);
        mMap.put("CityName", cityname);
        String url = VolleyUtil.getAbsoluteUrl("Home/GetBankSubList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST,
                url, mMap, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String status = response.getString("status");
                    if (status.equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        // Each item supplies BankSubId, BankSubName and NameCode. The three arrays
                        // are sized from the same length, so one spinner position indexes all of
                        // them. Network errors here show nothing, because the error listener is
                        // empty.
                        JSONArray jsonArray = new JSONArray(response.getString("data"));
                        BankSubId = new String[jsonArray.length()];
                        BankSubName = new String[jsonArray.length()];
                        NameCode = new String[jsonArray.length()];
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                            BankSubId[i] = URLDecoder.decode(jsonobj.getString("BankSubId"));
                            BankSubName[i] = URLDecoder.decode(jsonobj.getString("BankSubName"));
                            NameCode[i] = URLDecoder.decode(jsonobj.getString("NameCode"));
                        }
                        nodo_adapter = new ArrayAdapter<String>(Verbal1Activity.this, android.R.layout.simple_spinner_item, BankSubName);
                        nodo_adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
                        SP_branchname.setAdapter(nodo_adapter);
                        SP_branchname.setOnItemSelectedListener(new SpinnerSelectedListener1());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);

    }
    class SpinnerSelectedListener1 implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // loadDataQuery sends banksubid as SubTypeId; backsubname and namecode are only stored
            // here.
            banksubid = BankSubId[position];
            backsubname = BankSubName[position];
            namecode = NameCode[position];
            //其中一个获取事件当选中条目的时候
            Log.e("你选择的是：",banksubid+backsubname);
        }

        public void onNothingSelected(AdapterView<?> parent) {
            //什么都没选择的时候
        }
    }
    private void loadData(int curPage,int pagSize) {
        // Requests the unfiltered list: it sends the saved job number, real name and branch id,
        // and every filter field is an empty string.
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);//工号
        String realname = UiUtil.getInformation(this, Setting.RealName);//真实姓名
        String branchid = UiUtil.getInformation(this, Setting.BRANCHID);//公司ID

        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("UserName", jobnumber);
        mMap.put("RealName", realname);
        mMap.put("BranchId", branchid);
        mMap.put("SubTypeId", "");
        mMap.put("Name", "");
        mMap.put("Begin","");
        mMap.put("End","");
        mMap.put("Sales", "");
        mMap.put("Replied","");
        mMap.put("PageIndex", curPage+"");
        mMap.put("PageSize", pagSize+" ");
        String url = VolleyUtil.getAbsoluteUrl("Oral/List");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST,
                url, mMap, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The loading dialog and the refresh indicator are cleared before the status
                    // is checked, so they end even when the server reports failure.
                    loddialog.close();
                    String status = response.getString("status");
                    listview_forecast.completeRefresh();
                    if (status.equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {

                        // data is itself a JSON string that holds the paging values and DataList.
                        // The server's TotalPage, PageIndex and PageSize replace the local values
                        // used for the next request.
                        JSONObject jsonobj = new JSONObject(response.getString("data"));
                        totalPage = jsonobj.getInt("TotalPage");
                        curPages = jsonobj.getInt("PageIndex");
                        pageSize = jsonobj.getInt("PageSize");
                        String dataList = jsonobj.getString("DataList");
                        // lists is emptied so it holds only this page; the rows are then appended
                        // to newlist, which keeps earlier pages for load-more.
                        if (lists != null) {
                            lists.clear();
                        }

                        JSONArray jsonArray = new JSONArray(dataList);
                        for (int j = 0; j < jsonArray.length(); j++) {

                            JSONObject jo = (JSONObject) jsonArray.get(j);
                            VerBalEntity repairEntity = new VerBalEntity();
                            repairEntity.setId(jo.getString("Id"));
                            // Text values are URL-decoded as UTF-8, while Id, Gfa, IsReplied and
                            // DetailId are stored as received. but_total collects DetailId, and
                            // the item click reads Id and IsReplied.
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
                        // For a load-more reply, the adapter is given newlist again and refreshed.
                        // index then returns to 0, so the next reply is handled as a plain load.
                        if (index == 1) {
                            contactAdapter.setList(newlist);
                            contactAdapter.notifyDataSetChanged();

                            index = 0;
                        }
                        // Runs for every successful reply: the first one creates the adapter and
                        // later ones only refresh it.
                        initAdapter();
                        Log.e("newlistfdsfdsf",""+newlist.toString());
                        // newlist already includes this page, so the toast appears only when no
                        // rows are shown at all.
                        if (lists.size() == 0 && newlist.size() == 0) {
                            Toast.makeText(Verbal1Activity.this, "本用户没有相关数据信息！", Toast.LENGTH_LONG).show();

                        }

                    }
                } catch (Exception e) {
                    Log.d("EDFDF",e.toString());
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loddialog.close();
                listview_forecast.completeRefresh();
                // A failed load-more steps curPages back, so the next load-more asks for the same
                // page again.
                if (index == 1) {
                    curPages--;
                    index = 0;
                }
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    private void initAdapter() {
        // The adapter is built once, around newlist itself, so later changes to newlist only need
        // notifyDataSetChanged. mLoading is dismissed only on that first build. The item click
        // listener is set again on every call, replacing the previous one.
        if (contactAdapter == null) {
            contactAdapter = new ChoiceAdapter(Verbal1Activity.this, newlist);
            listview_forecast.setAdapter(contactAdapter);

            mLoading.dismiss();
        } else {
            contactAdapter.notifyDataSetChanged();

        }



        listview_forecast.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Rows are read from newlist at position minus one, so list view positions are
                // taken to run one ahead of newlist indexes.
                String id1 = newlist.get(position-1).getId();

                String isReplied = newlist.get(position - 1).getIsReplied();

                Intent intent = new Intent();

                Bundle bundle = new Bundle();
                bundle.putString("ID", id1);
                intent.putExtras(bundle);
                //通过判断来进行跳转
                if (isReplied.equals("0")) {
                    intent.setClass(Verbal1Activity.this, VerbalorderActivity.class);
                    startActivityForResult(intent, 2);

                } else {
                    intent.setClass(Verbal1Activity.this, VerbalDetailsActivity.class);
                    startActivity(intent);
                }


            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_retract:
                // The popup reference is dropped after it is dismissed, and the next search tap
                // builds a new one.
                if(popupWindow !=null&&popupWindow.isShowing()){
                    popupWindow.dismiss();
                    popupWindow = null;
                }

                break;

            case R.id.but_condition:
                // Reloads page 1 through loadData. newlist is cleared first so the reply does not
                // append to old rows, and the immediate notify shows an empty list until the reply
                // arrives. tag is left as it is.
                curPages = 1;
                newlist.clear();
                loadData(curPages, pageSize);
                if (contactAdapter != null) {
                    contactAdapter.notifyDataSetChanged();
                }
                but_condition.setBackgroundResource(R.drawable.search_btn_bg);
                but_condition.setTextColor(getResources().getColor(R.color.white));
                but_total.setBackgroundResource(R.drawable.cancel_btn_bg);
                but_total.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.but_total://点击切换成合计
                but_total.setBackgroundResource(R.drawable.search_btn_bg);
                but_total.setTextColor(getResources().getColor(R.color.white));
                but_inquiry.setBackgroundResource(R.drawable.cancel_btn_bg);
                but_inquiry.setTextColor(getResources().getColor(R.color.black));
                // Collects the DetailId of every row marked selected in newlist and passes them to
                // VerbaltotalActivity as the "ID" string list extra. list_chock is cleared first
                // so earlier picks do not carry over. If no row is selected, only a toast is
                // shown; with an empty newlist, nothing happens.
                if(!"".equals(newlist)&&newlist.size()>0) {
                    Log.e("AAA",""+newlist.size());
                    if (list_chock != null) {
                        list_chock.clear();
                    }
                    for (int i = 0; i < newlist.size(); i++) {

                        if (newlist.get(i).isSelected()) {
                            list_chock.add(newlist.get(i).getDetailId());

                        }

                    }

                    Intent intent = new Intent();

                    intent.putStringArrayListExtra("ID", list_chock);
                    if (list_chock.size() == 0) {
                        Toast.makeText(this, "至少选中一条记录", Toast.LENGTH_LONG).show();

                    } else {

                        intent.setClass(this, VerbaltotalActivity.class);
                        startActivity(intent);
                        Log.e("我传的ID", "" + list_chock);


                    }
                }
                break;
            case R.id.but_inquiry://点击跳转有编辑输入框
                but_inquiry.setBackgroundResource(R.drawable.search_btn_bg);
                but_inquiry.setTextColor(getResources().getColor(R.color.white));
                but_total.setBackgroundResource(R.drawable.cancel_btn_bg);
                but_total.setTextColor(getResources().getColor(R.color.black));
                // Opens VerbaladdActivity with request code 1; onActivityResult reloads page 1
                // when it returns result code 0.
                Intent intent=new Intent(this, VerbaladdActivity.class);
                startActivityForResult(intent, 1);

                break;
            case R.id.et_start_date:
                datadiag();
                break;
            case R.id.et_end_date:
                datadiag1();
                break;



        }
    }
    private void  datadiag(){


        //得到系统年月日
        calendar= Calendar.getInstance();
        dialog=new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                System.out.println("年-->"+year+"月-->"+monthOfYear+"日-->"+dayOfMonth);
                String ss =""+dayOfMonth;
                if(dayOfMonth<10){
                    ss="0"+dayOfMonth;
                }
                one=year+"-"+(monthOfYear+1)+"-"+ss;
                et_start_date.setText(one);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    private void  datadiag1(){


        //得到系统年月日
        calendar= Calendar.getInstance();
        dialog=new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                System.out.println("年-->"+year+"月-->"+monthOfYear+"日-->"+dayOfMonth);
                String ss =""+dayOfMonth;
                if(dayOfMonth<10){
                    ss="0"+dayOfMonth;
                }
                two=year+"-"+(monthOfYear+1)+"-"+ss;
                et_end_date.setText(two);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * 下拉刷新
     */

    @Override
    public void onPullRefresh() {
        // Starts over from page 1 with the loader that tag selects, so a refresh after a filter
        // query keeps its filters. index is reset because this is not a load-more, and both lists
        // are emptied so the reply replaces the rows.
        index = 0;
        if (lists != null) {
            lists.clear();
        }
        if (newlist != null) {
            newlist.clear();
        }
        curPages = 1;
        if (tag==1){
            loadDataQuery(curPages, pageSize);
        }else {
            loadData(curPages, pageSize);
        }
        if (contactAdapter != null) {
            contactAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadingMore() {

        // Load-more runs only once at least 10 rows are shown. totalnumber is the smallest row
        // count that means the last page has loaded. With pageSize 10 and totalPage 3 it is 30 - 9
        // = 21, so 20 rows lead to a request for page 3, while 21 or more show the no-more toast.
        if (newlist.size() >= 10) {
            Log.e("多少条", "" + newlist.size());
            int totalnumber = pageSize * totalPage - (pageSize-1);
            if (newlist.size() < totalnumber) {
                Log.e("多少条", "" + newlist.size());
                Log.e("多少页", "" + totalnumber);
                index = 1;
                // lists is emptied because loadDataQuery appends to it without clearing. curPages
                // is raised before the request, and the error listener lowers it again.
                lists.clear();
                curPages++;
                if (tag==1){
                    loadDataQuery(curPages, pageSize);
                }else {
                    loadData(curPages, pageSize);
                }
            } else {
                Toast.makeText(this,"没有更多数据！",Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 按筛选条件查询
     * @param curPage
     * @param pagSize
     */
    private void loadDataQuery(int curPage,int pagSize) {
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);//工号
        String realname = UiUtil.getInformation(this, Setting.RealName);//真实姓名

        String backname = et_backname.getText().toString().trim();
        String backcontacts=et_backcontacts.getText().toString().trim();
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("UserName", jobnumber);
        mMap.put("RealName", realname);
        mMap.put("BranchId", groupid);
        mMap.put("SubTypeId", banksubid);
        mMap.put("Name", backname);
        mMap.put("Sales", backcontacts);
        mMap.put("Begin",one);
        mMap.put("End",two);
        mMap.put("Replied",ywid+"");
        mMap.put("PageIndex", curPage+"");
        mMap.put("PageSize", pagSize+" ");
        Log.d("获取下拉的数据",groupid+","+banksubid+","+ywid);
        String url = VolleyUtil.getAbsoluteUrl("Oral/List");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST,
                url, mMap, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String status = response.getString("status");
                    listview_forecast.completeRefresh();


                    // Once a reply with a status arrives, the popup is closed whether or not the
                    // query succeeded.
                    if (popupWindow !=null&&popupWindow.isShowing()){
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                    if (status.equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {

                        JSONObject jsonobj = new JSONObject(response.getString("data"));
                        totalPage = jsonobj.getInt("TotalPage");
                        curPages = jsonobj.getInt("PageIndex");
                        pageSize = jsonobj.getInt("PageSize");
                        String dataList = jsonobj.getString("DataList");


                        // Unlike loadData, this does not clear lists; the query button,
                        // onPullRefresh and onLoadingMore each empty it before the request.
                        JSONArray jsonArray = new JSONArray(dataList);
                        for (int j = 0; j < jsonArray.length(); j++) {

                            JSONObject jo = (JSONObject) jsonArray.get(j);
                            VerBalEntity repairEntity = new VerBalEntity();
                            repairEntity.setId(jo.getString("Id"));
                            repairEntity.setProjectName(URLDecoder.decode(jo.getString("ProjectName"),"UTF-8"));
                            repairEntity.setGfa(jo.getString("Gfa"));
                            repairEntity.setIsReplied(jo.getString("IsReplied"));
                            repairEntity.setEvaluateUnitPrice(URLDecoder.decode(jo.getString("EvaluateUnitPrice"),"utf-8"));
                            repairEntity.setEvaluateTotalSum(URLDecoder.decode(jo.getString("EvaluateTotalSum"),"utf-8"));
                            repairEntity.setEvaluateNetSum(URLDecoder.decode(jo.getString("EvaluateNetSum"),"utf-8"));
                            repairEntity.setDetailId(jo.getString("DetailId"));
                            lists.add(repairEntity);
                        }

                        newlist.addAll(lists);
                        if (index == 1) {
                            contactAdapter.setList(newlist);
                            contactAdapter.notifyDataSetChanged();

                            index = 0;
                        }
                        Log.e("newlistfdsfdsf",""+newlist.toString());
                        if (lists.size() == 0 && newlist.size() == 0) {
                            Toast.makeText(Verbal1Activity.this, "本用户没有相关数据信息！", Toast.LENGTH_LONG).show();

                        }

                        // An empty page after earlier rows shows the all-loaded toast and returns
                        // early, which skips initAdapter.
                        if (lists.size()==0&&newlist.size()!=0){
                            Toast.makeText(Verbal1Activity.this,"已加载全部数据！",Toast.LENGTH_LONG).show();
                            return;
                        }


                    }
                    initAdapter();
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listview_forecast.completeRefresh();
                if (index == 1) {
                    curPages--;
                    index = 0;
                }
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Reloads page 1 through loadData, without filters, in two cases. The first is when
        // VerbaladdActivity returns result code 0, the value of Activity.RESULT_CANCELED and so
        // also what an activity closed without setResult returns. The second is when
        // VerbalorderActivity returns result code 1. Both lists are cleared first, so the reply
        // replaces the rows.
        if (requestCode ==1&&resultCode == 0) {


           lists.clear();
           newlist.clear();
           curPages = 1;
            loadData(curPages,pageSize);

        } else if (requestCode ==2&&resultCode == 1) {
            lists.clear();
            newlist.clear();
           curPages = 1;
            loadData(curPages,pageSize);

        }


    }
    /**
     * Stays 0 until the popup's query button sets it to 1. Nothing in this class sets it back, so
     * after one filter query, pull-refresh and load-more keep calling loadDataQuery.
     */
    private int tag = 0;
}
