/*
 * Shows report charge records for a branch: two spinners, a text box and a list. Choosing a search
 * type in the first spinner posts the type, the branch id and the current text to the
 * OrderCharge/List endpoint, and the reply replaces the shared charge_list, whose bill numbers
 * fill the list. Typing in the box does not query the server again; it filters the current
 * charge_list locally and swaps in a new adapter over the matches. The title bar's left button
 * closes the screen, and its right button opens ReportChargeListActivity.
 */
package com.zallenix.szgcams.activity.function;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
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
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.adapter.ReportChargeAdapter;
import com.zallenix.szgcams.entity.ReportChargeEntity;
import com.zallenix.szgcams.ui.EaseTitleBar;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 收费项目的list列表
 */
public class ReportSearchViewActivity extends BaseActivity {
    private Spinner sp_project;
    /**
     * Search-type labels; a label's index plus one becomes the SelectType sent to the server.
     */
    private List<String> Project = new ArrayList<>();
    ArrayAdapter<String> adapter_project;
    String projectdata = "";
    /**
     * One-based search type: index 0 gives 1 and index 1 gives 2.
     */
    int projectid = 1;
    private Spinner sp_pay;
    private List<String> PaypayItems = new ArrayList<>();
    ArrayAdapter<String> adapter_payitems;
    String paydata = "";
    /**
     * One-based index of the chosen fee type, set on selection and only logged here.
     */
    int payid = 1;
    private EditText edit;
    /**
     * Last server result, written only by the response handler and read by the text filter. It
     * stays whole while the user types, so deleting characters widens the shown matches again.
     */
    ArrayList<ReportChargeEntity> charge_list = new ArrayList<>();
    private ListView mListView;
    Adapter adapter;
    ReportChargeAdapter Company_adapt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        // initView must run first because it assigns titleBar and the views that the later steps
        // use.
        initView();
        if (titleBar != null) {
            setTitleBar(titleBar);
        }

        // Fills the spinners after their views are found; the search-type adapter brings the first
        // server query.
        initspin();
    }

    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("报告收费");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setRightImageResource(R.drawable.list_lieb);//报告列表
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ReportSearchViewActivity.this, ReportChargeListActivity.class));
            }
        });
    }

    /**
     * Entries go into the lists before the adapters are built, so each spinner opens with its
     * items already present.
     */
    private void initspin() {
        // 项目类别选项
        Project.add("报告号");
        Project.add("项目名称");
        //新建支付项目
        PaypayItems.add("评估费");
        PayType();
        ProjectType();
    }

    private void initView() {

        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        //项目类别选择
        sp_project = (Spinner) findViewById(R.id.sp_project1);
        sp_pay = (Spinner) findViewById(R.id.sp_pay);
        //模糊查询输入框
        edit = (EditText) findViewById(R.id.edit);
        //报告列表
        mListView = (ListView) findViewById(R.id.yalistView);

        // The watcher reads charge_list on every edit, so before the first reply it filters an
        // empty list and shows nothing.
        edit.addTextChangedListener(new watcher());
    }

    //费用类型选择
    private void PayType() {
        adapter_payitems = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, PaypayItems);
        adapter_payitems
                .setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_pay.setAdapter(adapter_payitems);
        sp_pay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                paydata = PaypayItems.get(position);
                // Stored one-based to match the numbering used for the search type.
                payid = position + 1;
                Log.e("payid", payid + "");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    //费用项目条件筛选
    private void ProjectType() {
        adapter_project = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, Project);
        //设置样式
        adapter_project
                .setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        //加载适配器
        sp_project.setAdapter(adapter_project);
        //添加事件Spinner事件监听
        sp_project.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                projectdata = Project.get(position);
                // Maps position 0 to 1 and position 1 to 2; this number is sent as SelectType.
                projectid = position + 1;

                Log.e("TIME", projectid + "");
                // Each selection starts a new server query, including the first selection Android
                // reports after the adapter is set, which loads the list on opening.
                ProjectName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    //模糊查询
    private void ProjectName() {
        //获取分支机构id
        String branchid = UiUtil.getInformation(this, Setting.BRANCHID);
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("SelectType", projectid + "");
        mMap.put("BranchId", branchid);
        // Sends the text as it is at selection time; later typing only filters locally.
        mMap.put("Select", edit.getText().toString());
        Log.d("获取的下拉列表的参数为：", projectid + ":" + branchid);
        String url = VolleyUtil.getAbsoluteUrl("OrderCharge/List");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST,
                url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Status "0" means the data field carries a URL-encoded error message,
                            // decoded as UTF-8 and shown as a toast; any other status means data
                            // holds a JSON array string of records.
                            if (response.getString("status").equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                JSONArray jsonArray = new JSONArray(response.getString("data"));
                                Log.d("jsonArray", jsonArray.toString());
                                // Clears before refilling, so a new search replaces the old
                                // records instead of adding to them.
                                charge_list.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                                    ReportChargeEntity chargeEntity = new ReportChargeEntity();
                                    chargeEntity.setBillNo(jsonobj.getString("BillNo"));
                                    // The project name comes URL-encoded and is decoded before it
                                    // is stored, so the local filter matches readable text.
                                    chargeEntity.setProjectName(URLDecoder.decode(jsonobj.getString("ProjectName")));
                                    charge_list.add(chargeEntity);
                                    Log.d("chargeEntity", chargeEntity.toString());
                                }
                                // A new adapter over charge_list itself, so the list always shows
                                // the last full server result, not a filtered one.
                                adapter = new Adapter(charge_list);
                                mListView.setAdapter(adapter);
                            }
                        } catch (Exception e) {
                            // Parse and decode failures are only printed; no message reaches the
                            // user.
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        UiUtil.toast(getApplicationContext(), R.string.net_error);
                    }
                });
        // 添加到队列
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }


    /*自定义适配器   */
    public class Adapter extends BaseAdapter {
        /**
         * Backing rows; the constructor replaces this with the caller's list reference.
         */
        private ArrayList<ReportChargeEntity> listS = new ArrayList<>();

        Adapter(ArrayList<ReportChargeEntity> list) {
            listS = list;
        }

        @Override
        public int getCount() {
            return listS.size();
        }

        @Override
        public Object getItem(int position) {
            return listS.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows have no own id, so the position serves as one.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            //获得对象
            ReportChargeEntity entity = listS.get(position);
            //修改视图
            if (convertView == null) {
                // A recycled row view is reused as is; only its text is reset below.
                convertView = getLayoutInflater().inflate(R.layout.item_ye, null);
            }

            TextView tv1 = (TextView) convertView.findViewById(R.id.tv_name);
            // Each row shows only the bill number, even though the filter also searches the
            // project name.
            tv1.setText(entity.getBillNo());

            return convertView;
        }
    }


    //输入文本监听，模糊搜索
    class watcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String text = s.toString();
            // Pattern.quote makes the input literal, so a typed "." matches only a dot and not any
            // character. Empty input matches every record.
            Pattern pattern = Pattern.compile(Pattern.quote(text));
            // 过滤器：筛选出匹配输入条件的数据
            ArrayList<ReportChargeEntity> strierListFilter = new ArrayList<>();
            // 循环原始数据源筛选出所要的数据
            for (int i = 0; i < charge_list.size(); i++) {
                ReportChargeEntity entity = charge_list.get(i);
                // Searches bill number and project name joined into one string; find accepts any
                // substring. For example, the text "A1" keeps a record with bill "RA12" and
                // project "X", because "RA12X" contains "A1".
                Matcher matcher = pattern
                        .matcher(entity.getBillNo() + entity.getProjectName());
                if (matcher.find()) {
                    strierListFilter.add(entity);
                }
            }
            // 设置显示已筛选好的数据
            adapter = new Adapter(strierListFilter);
            mListView.setAdapter(adapter);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }

}
