/*
 * Builds a filter form and posts it to Oral/List, then shows the paged results in a PullListView
 * through ChoiceAdapter. The form has a client spinner filled from Home/GetBranchList, a
 * sub-branch spinner from Home/GetBankSubList, a reply-state spinner from a string array, name and
 * sales text fields, and start and end dates. Spinner listeners and date pickers write into fields
 * that loadData reads when it builds each request, so the form state lives in fields shared
 * between them and loadData. Query, pull-to-refresh and 公有 restart at page 1 with the accumulated
 * list emptied, while get-more asks for the next page and appends to it. Tapping a row opens
 * VerbalDetailsActivity with that record's Id, and 私有 sends the DetailIds of the selected rows to
 * VerbaltotalActivity.
 */
package com.zallenix.szgcams.activity.function;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.zallenix.szgcams.ui.EaseTitleBar;
import com.zallenix.szgcams.view.PullListView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:口头列表查询界面
 */
public class VerBalQueryActivity extends BaseActivity implements View.OnClickListener, PullListView.OnGetMoreListener,
        PullListView.OnRefreshListener {

    /**
     * Filled by init from the GetBranchList response; generalsname[i] and generalsid[i] describe
     * the same entry, and the spinner position is used as i in both.
     */
    String[] generalsname;// 建立存放所属委托方
    String groupname;// 建立存放所属委托方
    /**
     * Starts empty, so loadData sends an empty BranchId if no branch list arrived or nothing was
     * selected.
     */
    String groupid = "";//所属委托方ID
    ArrayAdapter<String> company_adapter;// 委托方的阵列配接器
    private Spinner sp_entrusting_company;//委托方下拉框
    String[] generalsid;//委托方ID
    private Spinner SP_branchname;

    /**
     * Three parallel arrays filled together from GetBankSubList; SpinnerSelectedListener1 reads
     * all three at the same spinner position.
     */
    String[] BankSubId;
    String[] BankSubName;
    String[] NameCode;
    String backsubname, namecode;// 所属支行名
    ArrayAdapter<String> nodo_adapter;// 所属支行的阵列配接器
    private EditText et_backname;//房屋名称
    private EditText et_backcontacts;//销售员
    private TextView et_end_date;//结束时间
    private TextView et_start_date;//开始时间
    private Spinner sp_peply;//回复状态
    String yw;//回复状态名称
    /**
     * Holds the reply-state spinner position rather than a server id; it is sent as Replied, so
     * the entry order in R.array.replystate decides the value sent.
     */
    int ywid = 0;//回复状态ID
    /**
     * Stay empty until a date is picked and are sent as Begin and End unchanged, so an unset bound
     * goes out as an empty string.
     */
    public String one = "";//开始时间
    public String two = "";//结束时间
    String backcontacts = "";
    String backname = "";
    String banksubid = "";

    private PullListView listview_forecast;// 预估价值集合
    private Button but_retract;// 收起
    private Button but_query;// 查询
    private Button but_public;
    private Button but_personal;
    private LinearLayout linear;//点击模块
    private DatePickerDialog dialog;//日期控件
    private Calendar calendar;//日历

    private ArrayList<VerBalEntity> lists;// 口头列表集合
    /**
     * Overwritten from each Oral/List response; pageSize starts at 0, so the first request sends 0
     * as PageSize and later requests reuse the size the server returned.
     */
    int totalPage = 0;// 总页数
    int curPages = 1;// 当前页
    int pageSize = 0;// 每页数据
    /**
     * Static, so its value is shared by every instance of this activity; onGetMore sets it to 1
     * and the next successful response resets it to 0 after pushing newlist to the adapter.
     */
    private static int index = 0;//下拉加载
    /**
     * Reused on each 私有 tap; it is cleared and then refilled with the DetailIds of the selected
     * rows.
     */
    ArrayList<String> list_chock = new ArrayList<>();
    /**
     * initAdapter hands this same object to ChoiceAdapter, and later pages are appended to it in
     * place, so it is the running list the screen is built from.
     */
    private ArrayList<VerBalEntity> newlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oralquery);

        // initView must run first, because it assigns titleBar, the spinners and the list view
        // that the following calls use.
        initView();
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
        // Both network loads are asynchronous and their spinners fill in when the responses
        // arrive, while bxType fills the reply-state spinner at once from resources; onCreate
        // itself requests no list page.
        LoadCity();
        bxType();

        LoadNodeName();

    }

    /**
     * 设置标题
     *
     * @param titleBar
     */
    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("口头列表查询");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left title-bar button simply closes this activity.
                finish();
            }
        });

    }

    /**
     * Looks up every view and wires the click, refresh and get-more listeners; lists and
     * company_lists are created here, so later code can clear lists without creating it.
     */
    private void initView() {
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        sp_entrusting_company = (Spinner) findViewById(R.id.SP_companyname);
        SP_branchname = (Spinner) findViewById(R.id.SP_branchname);
        et_backname = (EditText) findViewById(R.id.et_backname);
        et_start_date = (TextView) findViewById(R.id.et_start_date);
        et_end_date = (TextView) findViewById(R.id.et_end_date);
        et_backcontacts = (EditText) findViewById(R.id.et_backcontacts);
        sp_peply = (Spinner) findViewById(R.id.sp_peply);
        linear = (LinearLayout) findViewById(R.id.linear);
        but_retract = (Button) findViewById(R.id.but_retract);
        but_query = (Button) findViewById(R.id.but_query);
        but_query.setOnClickListener(this);
        but_retract.setOnClickListener(this);
        et_start_date.setOnClickListener(this);
        et_end_date.setOnClickListener(this);

        but_public = (Button) findViewById(R.id.but_public);
        but_personal = (Button) findViewById(R.id.but_personal);
        but_public.setOnClickListener(this);
        but_personal.setOnClickListener(this);
        company_lists = new ArrayList<>();
        lists = new ArrayList<VerBalEntity>();
        listview_forecast = (PullListView) findViewById(R.id.listview_forecast);
        listview_forecast.refreshComplete();
        listview_forecast.setOnRefreshListener(this);//下拉刷新
        listview_forecast.setOnGetMoreListener(this);//分页加载

    }

    /**
     * 委托时间选择
     */
    private void datadiag() {
        // A new Calendar is made on each tap, so the picker opens on the current date rather than
        // on the previously chosen one.
        calendar = Calendar.getInstance();//创建一个日历对象
        //添加一个时间设置监听器
        dialog = new DatePickerDialog(VerBalQueryActivity.this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {//获取应用选择的时间
                        // Prints the raw zero-based month; only the stored string adds one to it.
                        System.out.println("年-->" + year + "月-->" + monthOfYear +
                                "日-->" + dayOfMonth);
                        String ss;
                        // Only the day is zero-padded: with month index 2 and day 5 the result is
                        // year-3-05, and the month stays unpadded.
                        if (dayOfMonth < 10) {
                            ss = "0" + dayOfMonth;
                        } else {
                            ss = dayOfMonth + "";
                        }
                        // one is the start bound that loadData sends as Begin; the text view only
                        // displays it.
                        one = year + "-" + (monthOfYear + 1) + "-" + ss;
                        et_start_date.setText(one);
                    }
                }, calendar.get(Calendar.YEAR),//参数1:年
                calendar.get(Calendar.MONTH),//参数2：月
                calendar.get(Calendar.DAY_OF_MONTH));//参数3：日
        dialog.show();


    }

    /**
     * 委托时间选择
     */
    private void datadiag1() {
        // Same flow as datadiag, but it writes the end bound and et_end_date.
        calendar = Calendar.getInstance();//创建一个日历对象
        //添加一个时间设置监听器
        dialog = new DatePickerDialog(VerBalQueryActivity.this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {//获取应用选择的时间
                        System.out.println("年-->" + year + "月-->" + monthOfYear +
                                "日-->" + dayOfMonth);
                        String ss;
                        if (dayOfMonth < 10) {
                            ss = "0" + dayOfMonth;
                        } else {
                            ss = dayOfMonth + "";
                        }


                        // two is sent as End by the next loadData call; picking again replaces it.
                        two = year + "-" + (monthOfYear + 1) + "-" + ss;
                        et_end_date.setText(two);
                    }
                }, calendar.get(Calendar.YEAR),//参数1:年
                calendar.get(Calendar.MONTH),//参数2：月
                calendar.get(Calendar.DAY_OF_MONTH));//参数3：日
        dialog.show();


    }

    /**
     * 完成委托方下拉列表
     */
    private void LoadCity() {
        // Requests the branch list for the current user; the id stored under Setting.USERID is
        // encoded with Base64Utils.encryptBASE64 before being posted as UserId.
        HashMap<String, String> mMap = new HashMap<>();

        String token = UiUtil.getInformation(this, Setting.USERID);
        mMap.put("UserId", Base64Utils.encryptBASE64(token));

        String url = VolleyUtil.getAbsoluteUrl("Home/GetBranchList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
                Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    public void onResponse(JSONObject response) {
                        try {
                            // All three requests in this class share one envelope: status "0"
                            // means data holds a URL-encoded error message to toast, and any other
                            // status means data holds the payload as a string.
                            if (response.getString("status").equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                // On success the data string is handed to init, which builds the
                                // client spinner from it.
                                init(response.getString("data"));
                            }

                        } catch (Exception e) {
                            // Any parse or decode failure is only printed, which leaves the
                            // spinner unfilled.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure shows the generic net_error toast.
                UiUtil.toast(getApplicationContext(),
                        R.string.net_error);
            }
        });

        VolleyUtil.getInstance(VerBalQueryActivity.this).addToRequestQueue(
                myJsonObjectRequest);
    }

    /**
     * 完成委托方下拉列表
     */
    public void init(String jsonstr) {

        try {

            // data is a JSON array string of objects with BranchName and BranchId; the
            // one-argument URLDecoder.decode uses the platform default charset.
            JSONArray jsonArray = new JSONArray(jsonstr);
            // The arrays are sized to the response, so an empty array gives an empty spinner and
            // groupid keeps its previous value.
            generalsname = new String[jsonArray.length()];
            generalsid = new String[jsonArray.length()];

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                generalsname[i] = URLDecoder.decode(jsonobj.getString("BranchName"));
                generalsid[i] = URLDecoder.decode(jsonobj.getString("BranchId"));
            }
            company_adapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item, generalsname);

            company_adapter
                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // 下拉视图的风格
            sp_entrusting_company.setAdapter(company_adapter);
            // The listener is attached after setAdapter, and Android reports the initial
            // selection, so groupid normally takes the first branch's id without any user action.
            sp_entrusting_company.setOnItemSelectedListener(new SpinnerSelectedListener8());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies the chosen branch's id and name into groupid and groupname; position indexes the
     * parallel arrays that init filled.
     */
    class SpinnerSelectedListener8 implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View view,
                                   int position, long id) {

            groupid = generalsid[position];
            groupname = generalsname[position];

            Log.e("你选择的是：", groupid);
        }

        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * 回复状态下拉列表
     */
    private void bxType() {
        // 回复状态list列表
        String[] Assess;
        // 取得下拉列表选项
        Assess = getResources().getStringArray(R.array.replystate);
        // Reply states come from a string resource array, so no network is involved and position 0
        // is the first selection.
        ArrayAdapter<String> yeadapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, Assess);
        yeadapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        // 下拉视图的风格
        sp_peply.setAdapter(yeadapter);
        sp_peply.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long arg3) {
                // Re-reads the resource array on each selection; yw gets the label and ywid gets
                // the position, which loadData sends as Replied.
                String Assess[];// 取得下拉列表选项
                Assess = getResources().getStringArray(R.array.replystate);
                yw = Assess[position];
                ywid = position;

                Log.e("你选择的是：", yw);
                Log.e("你选择的id：", "" + ywid);
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * Copies the id, name and code at the chosen position from the three arrays filled by
     * LoadNodeName; of these, loadData sends only banksubid.
     */
    class SpinnerSelectedListener1 implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View view,
                                   int position, long id) {

            banksubid = BankSubId[position];
            backsubname = BankSubName[position];
            namecode = NameCode[position];
            Log.e("你选择的是：", banksubid + backsubname);
        }

        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * 完成所属支行下拉列表
     */
    private void LoadNodeName() {
        // Requests sub-branches for the city stored under Setting.CITYNAME; unlike LoadCity, no
        // user id is posted.
        HashMap<String, String> mMap = new HashMap<>();

        String cityname = UiUtil.getInformation(this, Setting.CITYNAME);
        mMap.put("CityName", cityname);
        String url = VolleyUtil.getAbsoluteUrl("Home/GetBankSubList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
                Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getString("status").equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                // data is a JSON array holding BankSubId, BankSubName and NameCode
                                // for each entry, and each value is URL-decoded into the same
                                // index of the three arrays.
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
                                // The spinner shows BankSubName, so each label it displays shares
                                // its index with the id and code stored for it.
                                nodo_adapter = new ArrayAdapter<String>(VerBalQueryActivity.this,
                                        android.R.layout.simple_spinner_item, BankSubName);
                                nodo_adapter
                                        .setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
                                // 下拉视图的风格
                                SP_branchname.setAdapter(nodo_adapter);
                                SP_branchname.setOnItemSelectedListener(new SpinnerSelectedListener1());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            // A network failure here shows no toast; the sub-branch spinner stays empty and
            // banksubid stays empty as well.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        VolleyUtil.getInstance(VerBalQueryActivity.this).addToRequestQueue(
                myJsonObjectRequest);
    }

    /**
     * 加载数据
     *
     * @param curPage 当前页
     * @param pagSize 当前页显示数据
     */
    private void loadData(final int curPage, final int pagSize) {
        // The filter is built from stored login values, the two text fields, and the fields set by
        // the spinner listeners and date pickers, so those must be set before this call for their
        // filters to apply.
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);
        backname = et_backname.getText().toString().trim();// 取得房屋名称
        backcontacts = et_backcontacts.getText().toString().trim();// 取得销售员
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("UserName", jobnumber);// 登陆用户名
        mMap.put("RealName", realname);// 登陆真实用户
        mMap.put("BranchId", groupid);// 当前所属委托方
        mMap.put("SubTypeId", banksubid);// 所属分行id
        mMap.put("Name", backname);// 房屋名称
        mMap.put("Sales", backcontacts);// 销售员
        mMap.put("Begin", one);// 开始时间
        mMap.put("End", two);// 结束时间
        mMap.put("Replied", ywid + "");// 回复状态
        // curPage comes from the caller, and the page size is the pagSize argument, which callers
        // take from pageSize.
        mMap.put("PageIndex", curPage + "");// 当前页
        mMap.put("PageSize", pagSize + " ");// 每页显示多少条


        String url = VolleyUtil.getAbsoluteUrl("Oral/List");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
                Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getString("status").equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                // On success, data is itself a JSON string holding TotalPage,
                                // PageIndex, PageSize and DataList; curPages is replaced by the
                                // page the server reports, so the next onGetMore continues from
                                // there.
                                JSONObject jsonobj = new JSONObject(response.getString("data"));
                                totalPage = jsonobj.getInt("TotalPage");
                                curPages = jsonobj.getInt("PageIndex");
                                pageSize = jsonobj.getInt("PageSize");
                                String dataList = jsonobj.getString("DataList");

                                // lists is emptied so that it holds only this response's rows.
                                if (lists != null) {
                                    lists.clear();
                                }
                                JSONArray jsonArray = new JSONArray(dataList);
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject jo = (JSONObject) jsonArray.get(j);
                                    // ProjectName and the three Evaluate values are URL-decoded as
                                    // UTF-8, while Id, Gfa, IsReplied and DetailId are stored as
                                    // received.
                                    VerBalEntity repairEntity = new VerBalEntity();
                                    repairEntity.setId(jo.getString("Id"));
                                    repairEntity.setProjectName(URLDecoder.decode(jo.getString("ProjectName"), "UTF-8"));
                                    repairEntity.setGfa(jo.getString("Gfa"));
                                    repairEntity.setIsReplied(jo.getString("IsReplied"));
                                    repairEntity.setEvaluateUnitPrice(URLDecoder.decode(jo.getString("EvaluateUnitPrice"), "utf-8"));
                                    repairEntity.setEvaluateTotalSum(URLDecoder.decode(jo.getString("EvaluateTotalSum"), "utf-8"));
                                    repairEntity.setEvaluateNetSum(URLDecoder.decode(jo.getString("EvaluateNetSum"), "utf-8"));
                                    repairEntity.setDetailId(jo.getString("DetailId"));
                                    lists.add(repairEntity);
                                }

                                // lists holds only the page just parsed, while newlist is the
                                // running total shown by the adapter. newlist is emptied by
                                // onRefresh, query and 公有, so every other response appends to it.
                                newlist.addAll(lists);
                                // Only the first response after onGetMore takes this branch,
                                // because index is reset to 0 here; initAdapter below still runs
                                // unless the next checks return.
                                if (index == 1) {
                                    contactAdapter.setList(newlist);
                                    contactAdapter.notifyDataSetChanged();
                                    index = 0;
                                }

                                Log.e("newlistfdsfdsf", "" + String.valueOf(newlist));
                                // Both lists empty means the request matched nothing at all, for
                                // example a fresh query whose first page has no rows.
                                if (lists.size() == 0 && newlist.size() == 0) {
                                    Toast.makeText(VerBalQueryActivity.this, "本用户没有相关数据信息！", Toast.LENGTH_LONG)
                                            .show();
                                }

                                // An empty page while newlist already has rows means paging has
                                // gone past the last page; returning here skips initAdapter, so
                                // the list is left as it was.
                                if (lists.size() == 0 && newlist.size() != 0) {
                                    Toast.makeText(VerBalQueryActivity.this, "已加载全部数据！", Toast.LENGTH_LONG).show();
                                    return;
                                }
                            }

                            // Reached on success and also after an error-status toast; initAdapter
                            // creates the adapter on its first call and only notifies it on later
                            // calls.
                            initAdapter();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure shows the generic net_error toast and leaves the list
                // unchanged.
                UiUtil.toast(getApplicationContext(),
                        R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(
                myJsonObjectRequest);

    }

    /**
     * Created by initAdapter the first time a response arrives, then kept and only notified on
     * later responses.
     */
    private ChoiceAdapter contactAdapter;
    private ArrayList<String> company_lists;
    HashMap<Integer, Boolean> isselected;

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        // The adapter is built once around newlist, so later updates depend on newlist being
        // changed in place rather than replaced.
        if (contactAdapter == null) {
            contactAdapter = new ChoiceAdapter(this, newlist);
            listview_forecast.setAdapter(contactAdapter);
        } else {
            contactAdapter.notifyDataSetChanged();
        }
        // The item click listener is set again on every call, replacing the previous one.
        listview_forecast.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position is shifted down by one before indexing newlist, so position 1
                // opens newlist's first record; that record's Id is passed to
                // VerbalDetailsActivity as the "ID" extra.
                String id1 = newlist.get(position - 1).getId();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("ID", id1);// 传递id
                intent.putExtras(bundle);
                intent.setClass(VerBalQueryActivity.this, VerbalDetailsActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onGetMore() {
        // Sets ChoiceAdapter's static isloadMore flag and sets index to 1, so the coming response
        // updates the adapter with newlist directly.
        ChoiceAdapter.isloadMore = true;
        index = 1;
        // Asks for the page after the one the server last reported, with the server's last page
        // size.
        curPages++;
        loadData(curPages, pageSize);
        // getMoreComplete runs right after the request is queued, before its response arrives,
        // because loadData returns without waiting.
        listview_forecast.getMoreComplete();
        Log.e("newlist", "" + newlist);
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at page 1 and empties both lists before reloading, so the response
        // replaces the content instead of appending to it.
        curPages = 1;
        lists.clear();
        newlist.clear();
        loadData(curPages, pageSize);
        listview_forecast.refreshComplete();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.but_query:// 查询
                // A new query restarts at page 1 with both lists emptied.
                curPages = 1;
                lists.clear();
                newlist.clear();
                loadData(curPages, pageSize);
                // Swaps the two button backgrounds so that the query button shows the search
                // style.
                but_query.setBackgroundResource(R.drawable.search_btn_bg);
                but_retract.setBackgroundResource(R.drawable.cancel_btn_bg);

                break;
            case R.id.but_retract:// 收起
                // Hides the filter panel held in linear and gives the retract button the search
                // style.
                linear.setVisibility(View.GONE);
                but_retract.setBackgroundResource(R.drawable.search_btn_bg);
                but_query.setBackgroundResource(R.drawable.cancel_btn_bg);

                break;
            case R.id.et_start_date: // 选择日期
                // Opens the picker that sets the start bound.
                datadiag();
                break;
            case R.id.et_end_date: // 选择日期
                // Opens the picker that sets the end bound.
                datadiag1(); // 选择日期
                break;
            case R.id.but_public:// 公有
                // Like query, this reloads from page 1 with both lists emptied and marks this
                // button as the chosen one.
                curPages = 1;
                lists.clear();
                newlist.clear();
                loadData(curPages, pageSize);
                but_public.setBackgroundResource(R.drawable.search_btn_bg);
                but_public.setTextColor(getResources().getColor(R.color.white));
                but_personal.setBackgroundResource(R.drawable.cancel_btn_bg);
                but_personal.setTextColor(getResources().getColor(R.color.black));

                break;
            case R.id.but_personal:// 私有
                // 私有 first switches which button is highlighted, then collects the DetailId of
                // each row whose entity reports isSelected.
                but_public.setBackgroundResource(R.drawable.cancel_btn_bg);
                but_public.setTextColor(getResources().getColor(R.color.black));
                but_personal.setBackgroundResource(R.drawable.search_btn_bg);
                but_personal.setTextColor(getResources().getColor(R.color.white));

                // The collecting block runs only when newlist has rows; with an empty list, the
                // tap only changes the button styles.
                if (!"".equals(newlist) && newlist.size() > 0) {
                    Log.e("AAA", "" + newlist.size());
                    if (list_chock != null) {
                        list_chock.clear();
                    }
                    for (int i = 0; i < newlist.size(); i++) {

                        if (newlist.get(i).isSelected()) {
                            list_chock.add(newlist.get(i).getDetailId());

                        }

                    }
                    // The Intent is built before the empty check; if no row is selected, a toast
                    // appears and no activity starts.
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("ID", list_chock);
                    if (list_chock.size() == 0) {
                        Toast.makeText(this, "至少选中一条记录", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The collected DetailIds go to VerbaltotalActivity as a string ArrayList
                    // under "ID".
                    intent.setClass(this, VerbaltotalActivity.class);
                    startActivity(intent);
                    Log.e("我传的ID", "" + list_chock);
                }

                break;
            default:
                break;
        }
    }
}
