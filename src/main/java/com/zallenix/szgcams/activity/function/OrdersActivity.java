/*
 * Collects a new valuation order, with one or more property rows, and posts it as a multipart
 * form. onCreate reads the order type and builds the form with one empty property row. It then
 * starts five lookups whose responses fill the branch, district, variety, purpose and sub-purpose
 * choices. Spinner and autocomplete listeners copy each choice into plain string fields, which
 * upload reads along with the text boxes and every row in houseRows. Lookups go through the Volley
 * post helper and the save goes through OkHttp, whose callback only passes a result code to
 * mHandler for the dialog, toast or finish.
 */
package com.zallenix.szgcams.activity.function;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallenix.androidlib.utils.Base64Utils;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.adapter.YvAdapter;
import com.zallenix.szgcams.entity.wyEntity;
import com.zallenix.szgcams.ui.EaseTitleBar;

import java.io.IOException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 评估下单：填写新的预估或报告订单(extra "assess"：1 预估，2 报告)并保存
 */
public class OrdersActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The chosen index plus one is sent as BusinessType, so "资产" at index 2 goes out as "3".
     */
    private static final String[] assessType = {"对公", "个贷", "资产"};        //业务类型
    /**
     * The chosen position plus one becomes BillKind, so the third label is sent as "3".
     */
    private static final String[] variety1 = {"房产", "土地", "房产+土地"};      //区域类型
    /**
     * Unlike the other fixed lists, the chosen label text itself is sent as BillKindSub.
     */
    private static final String[] variety2 = {"个贷住宅", "个贷工商", "对公", "个贷办公"}; //住宅种类
    /**
     * The chosen position itself, counted from 0, is sent as HouseState.
     */
    private static final String[] HouseState = {"正常", "双拼", "打通"};       //房屋状况
    private TextView tv_order_type;
    private Spinner sp_serial_type, sp_entrusting_company, sp_Source_business, sp_assess, sp_goal, sp_house, sp_residence, sp_Surety_state;
    private AutoCompleteTextView field_text;
    private EditText et_contact_name, et_Projectname, et_clientname, et_clientaddress, ed_countname, ed_phone, et_back_name, et_backphone, et_xqNotes;
    private LinearLayout ll_house;
    private Button btu_add, but_save;
    /**
     * Created on each valid save and dismissed by mHandler, which only receives messages after a
     * save has started.
     */
    ProgressDialog progressdialog;

    /**
     * Any value other than "2" shows the estimate heading, but upload sends the raw extra as
     * received.
     */
    String DataType;                     //1 预估下单 2 报告下单
    /**
     * Matches the business spinner's initial selection at index 1.
     */
    String BusinessType = "2";           //1对公,2个贷,3资产 默认个贷
    /**
     * Filled only by the branch spinner listener and empty until that spinner reports a selection.
     */
    String BranchId = "", BranchName = "";
    /**
     * Emptied on every edit of the source text and set only by picking a suggestion.
     */
    String CustomerId = "";              //业务来源
    String VarietyCode = "", VarietyName = "";
    String purpose = "", purposesub = "";
    String BillKind = "1", BillKindSub = "", HouseStateId = "0";
    /**
     * Parallel arrays from the branch and variety lookups. Index i of an id array belongs with
     * index i of its name array, and the spinner position indexes both.
     */
    String[] branchid, branchname, varietycode, varietyname;
    /**
     * Filled by purpose() and subtitle(); each spinner position indexes straight into its list.
     */
    private ArrayList<String> Purpose = new ArrayList<>();
    private ArrayList<String> PurposeSub = new ArrayList<>();
    /**
     * Replaced by a new list on each customer search response.
     */
    private ArrayList<wyEntity> Business_list = new ArrayList<>();
    /**
     * Districts of the user's city, shared by every property row's spinner.
     */
    private ArrayList<String> areas = new ArrayList<>();
    /**
     * Property rows in the order they were added; upload walks this list so that each row's fields
     * stay together.
     */
    private ArrayList<View> houseRows = new ArrayList<>();
    /**
     * Written on the OkHttp callback thread just before the result code is sent; only code 2 shows
     * it.
     */
    String data;   //上传返回的data

    /**
     * 上传结果：OkHttp calls back off the main thread, so the result is handled here.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Dismissed first, so every result code closes the dialog.
            progressdialog.dismiss();
            switch (msg.what) {
                case 1:
                    AlertDialog.Builder builder = new AlertDialog.Builder(OrdersActivity.this);
                    builder.setTitle("温馨提示");
                    builder.setMessage("\t\t\t\t\t保存成功!");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // 0 (RESULT_CANCELED) makes the order list reload.
                            setResult(0, new Intent());
                            finish();
                        }
                    }).create().show();
                    break;
                case 2:
                    Toast.makeText(getApplicationContext(), data, Toast.LENGTH_LONG).show();
                    break;
                case 3:
                    Toast.makeText(getApplicationContext(), "上传失败!", Toast.LENGTH_LONG).show();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orders);
        // The extra is stored as received, and initView reads it for the heading, so it must be
        // set before initView runs.
        DataType = getIntent().getStringExtra("assess");
        initView();
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
        // The five lookups are separate requests. Each one fills its own spinner whenever its
        // response arrives, in any order.
        LoadCity();
        CityArea();
        VarietiesName();
        purpose();
        subtitle();
    }

    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("评估下单");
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
        tv_order_type = (TextView) findViewById(R.id.tv_order_type);
        tv_order_type.setText("2".equals(DataType) ? "报告下单" : "预估下单");
        sp_serial_type = (Spinner) findViewById(R.id.sp_serial_type);                 //业务类型
        sp_entrusting_company = (Spinner) findViewById(R.id.sp_entrusting_company);   //所属分公司
        field_text = (AutoCompleteTextView) findViewById(R.id.et_Business_contacts);  //业务来源
        et_contact_name = (EditText) findViewById(R.id.et_contact_name);              //业务经理
        et_Projectname = (EditText) findViewById(R.id.et_Projectname);                //项目名称
        et_clientname = (EditText) findViewById(R.id.et_clientname);                  //委托方
        et_clientaddress = (EditText) findViewById(R.id.et_clientaddress);            //委托方地址
        ed_countname = (EditText) findViewById(R.id.ed_countname);                    //委托方联系人
        ed_phone = (EditText) findViewById(R.id.ed_phone);                            //委托方联系人手机
        et_back_name = (EditText) findViewById(R.id.et_back_name);                    //银行联系人
        et_backphone = (EditText) findViewById(R.id.et_backphone);                    //银行联系人手机
        sp_Source_business = (Spinner) findViewById(R.id.sp_Source_business);        //品种
        sp_assess = (Spinner) findViewById(R.id.sp_assess);                          //评估目的
        sp_goal = (Spinner) findViewById(R.id.sp_goal);                              //评估子目的
        sp_house = (Spinner) findViewById(R.id.sp_house);                            //区域类型
        sp_residence = (Spinner) findViewById(R.id.sp_residence);                    //住宅种类
        sp_Surety_state = (Spinner) findViewById(R.id.sp_Surety_state);              //房屋状况
        et_xqNotes = (EditText) findViewById(R.id.et_xqNotes);                        //备注
        ll_house = (LinearLayout) findViewById(R.id.ll_house);                        //物业信息
        btu_add = (Button) findViewById(R.id.btu_add);
        but_save = (Button) findViewById(R.id.but_save);
        btu_add.setOnClickListener(this);
        but_save.setOnClickListener(this);

        sp_serial_type.setAdapter(spinnerAdapter(assessType));
        // Index 1 selects the default business type and matches the field's initial "2".
        sp_serial_type.setSelection(1);
        sp_serial_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                BusinessType = String.valueOf(position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        sp_house.setAdapter(spinnerAdapter(variety1));
        sp_house.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                BillKind = String.valueOf(position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        sp_residence.setAdapter(spinnerAdapter(variety2));
        sp_residence.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                BillKindSub = variety2[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        sp_Surety_state.setAdapter(spinnerAdapter(HouseState));
        sp_Surety_state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HouseStateId = String.valueOf(position);   //0.正常 1.双拼 2.打通
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Typing searches the customers of the user's city; picking one sets CustomerId.
        field_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit clears CustomerId, so a name typed without picking a suggestion is
                // sent with an empty CustomerId. Any non-empty text starts a new search.
                String name = field_text.getText().toString().trim();
                CustomerId = "";
                if (!name.isEmpty()) {
                    Sourcebusiness(name);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        field_text.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a suggestion first replaces the text, which runs the watcher and clears
                // CustomerId; this listener then sets it from the chosen entry. The cast requires
                // the adapter's items to be wyEntity objects.
                wyEntity entity = (wyEntity) parent.getItemAtPosition(position);
                CustomerId = entity.getCustomerId();
            }
        });
        // One property row exists from the start, before the district list has arrived.
        addHouse();
    }

    private ArrayAdapter<String> spinnerAdapter(String[] items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /**
     * 添加一套物业
     */
    private void addHouse() {
        // Inflated against ll_house so that it gets that parent's layout parameters, but attached
        // only by the addView call below.
        View row = LayoutInflater.from(this).inflate(R.layout.item_orders, ll_house, false);
        Spinner spin_xzq1 = (Spinner) row.findViewById(R.id.spin_xzq1);
        // The adapter wraps the shared areas list itself, so districts loaded later show up in
        // this row once CityArea notifies it.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, areas);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spin_xzq1.setAdapter(adapter);
        ll_house.addView(row);
        houseRows.add(row);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btu_add:
                addHouse();
                break;
            case R.id.but_save:
                String SalesMan = et_contact_name.getText().toString().trim();
                String CustomerName = field_text.getText().toString().trim();
                String ProjectName = et_Projectname.getText().toString().trim();
                String ClientName = et_clientname.getText().toString().trim();
                // Checks run in this order and stop at the first empty field with a toast. The
                // source check looks only at the typed text, not at CustomerId.
                if (TextUtils.isEmpty(SalesMan)) {
                    UiUtil.toast(getApplicationContext(), "请输入业务经理名字");
                } else if (TextUtils.isEmpty(CustomerName)) {
                    UiUtil.toast(getApplicationContext(), "请选择业务来源");
                } else if (TextUtils.isEmpty(ProjectName)) {
                    UiUtil.toast(getApplicationContext(), "请输入项目名称");
                } else if (TextUtils.isEmpty(ClientName)) {
                    UiUtil.toast(getApplicationContext(), "请输入委托方");
                } else {
                    // A new dialog is created for each save. Cancelling it only hides it, because
                    // no cancel listener stops the upload.
                    progressdialog = new ProgressDialog(this);
                    progressdialog.setMessage("正在提交中...");
                    progressdialog.setCancelable(true);
                    progressdialog.show();
                    upload(SalesMan, CustomerName, ProjectName, ClientName);
                }
                break;
        }
    }

    /**
     * 保存新订单，Id "0" 表示新增；物业每个字段一行一个同名表单项，按行的顺序对应
     */
    private void upload(String SalesMan, String CustomerName, String ProjectName, String ClientName) {
        String url = VolleyUtil.getAbsoluteUrl("Order/DoOrderData");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("Id", "0");
        // User and city fields come from the stored login information, not from the form.
        builder.addFormDataPart("UserName", UiUtil.getInformation(this, Setting.JOBNUMBER));
        builder.addFormDataPart("RealName", UiUtil.getInformation(this, Setting.RealName));
        builder.addFormDataPart("DataType", DataType);
        builder.addFormDataPart("BusinessType", BusinessType);
        builder.addFormDataPart("BranchId", BranchId);
        builder.addFormDataPart("BranchName", BranchName);
        builder.addFormDataPart("CityId", UiUtil.getInformation(this, Setting.CITYID));
        builder.addFormDataPart("CityName", UiUtil.getInformation(this, Setting.CITYNAME));
        // BillDate is the device's current date in year-month-day form.
        builder.addFormDataPart("BillDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        builder.addFormDataPart("SalesMan", SalesMan);
        builder.addFormDataPart("CustomerId", CustomerId);
        builder.addFormDataPart("CustomerName", CustomerName);
        builder.addFormDataPart("ProjectName", ProjectName);
        builder.addFormDataPart("ClientName", ClientName);
        builder.addFormDataPart("ClientAddress", et_clientaddress.getText().toString().trim());
        builder.addFormDataPart("EntpContact", ed_countname.getText().toString().trim());
        builder.addFormDataPart("EntpContactMobile", ed_phone.getText().toString().trim());
        builder.addFormDataPart("BankContact", et_back_name.getText().toString().trim());
        builder.addFormDataPart("BankContactMobile", et_backphone.getText().toString().trim());
        builder.addFormDataPart("VarietyCode", VarietyCode);
        builder.addFormDataPart("VarietyName", VarietyName);
        builder.addFormDataPart("Purpose", purpose);
        builder.addFormDataPart("PurposeSub", purposesub);
        builder.addFormDataPart("BillKind", BillKind);
        builder.addFormDataPart("BillKindSub", BillKindSub);
        builder.addFormDataPart("HouseState", HouseStateId);
        builder.addFormDataPart("Remark", et_xqNotes.getText().toString().trim());
        // With two rows the body holds EstateName, DistrictName, BuildingNo, RoomNo and Gfa twice
        // each, and the first of each name comes from the first row.
        for (View row : houseRows) {
            Object district = ((Spinner) row.findViewById(R.id.spin_xzq1)).getSelectedItem();
            builder.addFormDataPart("EstateName", ((EditText) row.findViewById(R.id.et_tenement_name)).getText().toString().trim());
            // A row's spinner has no selected item while areas is empty, so DistrictName is sent
            // as an empty string.
            builder.addFormDataPart("DistrictName", district == null ? "" : district.toString());
            builder.addFormDataPart("BuildingNo", ((EditText) row.findViewById(R.id.et_Building_number)).getText().toString().trim());
            builder.addFormDataPart("RoomNo", ((EditText) row.findViewById(R.id.et_Room_number)).getText().toString().trim());
            builder.addFormDataPart("Gfa", ((EditText) row.findViewById(R.id.et_gaf)).getText().toString().trim());
        }
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        // A new client with 60-second timeouts is built for each save.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.sendEmptyMessage(3);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    // The message is decoded for every response but shown only for code 2. Bad
                    // JSON, a missing key or a decode failure falls into the catch and becomes
                    // code 3.
                    data = URLDecoder.decode(jsonObject.getString("data"), "UTF-8");
                    mHandler.sendEmptyMessage(jsonObject.getString("status").equals("1") ? 1 : 2);
                } catch (Exception e) {
                    mHandler.sendEmptyMessage(3);
                }
            }
        });
    }

    /**
     * 所属分公司，默认选中用户自己的分公司
     */
    private void LoadCity() {
        HashMap<String, String> mMap = new HashMap<>();
        // The stored user id is Base64-encoded before it is sent.
        mMap.put("UserId", Base64Utils.encryptBASE64(UiUtil.getInformation(this, Setting.USERID)));
        post("Home/GetBranchList", mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Status "0" means the data is an encoded message rather than a list; any
                    // other status is parsed as the list. The lookups below follow the same rule.
                    if (response.getString("status").equals("0")) {
                        Toast.makeText(getApplicationContext(), URLDecoder.decode(response.getString("data"), "UTF-8"), Toast.LENGTH_LONG).show();
                    } else {
                        JSONArray jsonArray = new JSONArray(response.getString("data"));
                        branchid = new String[jsonArray.length()];
                        branchname = new String[jsonArray.length()];
                        // Falls back to the first branch when the user's branch is not in the
                        // list; if several entries match, the last one wins.
                        int own = 0;
                        String userBranch = UiUtil.getInformation(OrdersActivity.this, Setting.BRANCHID);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                            branchid[i] = URLDecoder.decode(jsonobj.getString("BranchId"), "UTF-8");
                            branchname[i] = URLDecoder.decode(jsonobj.getString("BranchName"), "UTF-8");
                            if (branchid[i].equals(userBranch)) {
                                own = i;
                            }
                        }
                        sp_entrusting_company.setAdapter(spinnerAdapter(branchname));
                        // Preselects the user's own branch. BranchId and BranchName are still set
                        // only when the listener below reports a selection.
                        sp_entrusting_company.setSelection(own);
                        sp_entrusting_company.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Positions match the arrays just built, so position 2 yields
                                // branchid[2] and branchname[2].
                                BranchId = branchid[position];
                                BranchName = branchname[position];
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 用户所在城市的行政区域
     */
    private void CityArea() {
        post("Home/GetCityList", new HashMap<String, String>(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getString("status").equals("0")) {
                        Toast.makeText(getApplicationContext(), URLDecoder.decode(response.getString("data"), "UTF-8"), Toast.LENGTH_LONG).show();
                    } else {
                        // Districts are kept only for the city stored at login.
                        String cityname = UiUtil.getInformation(OrdersActivity.this, Setting.CITYNAME);
                        JSONArray jsonArray = new JSONArray(response.getString("data"));
                        // Cleared first so that a repeated response does not duplicate districts.
                        areas.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                            // DistrictName holds the city's districts comma-separated.
                            if (jsonobj.getString("CityName").equals(cityname) && !TextUtils.isEmpty(jsonobj.getString("DistrictName"))) {
                                // A DistrictName of "A,B" adds two entries, "A" and "B".
                                for (String district : jsonobj.getString("DistrictName").split(",")) {
                                    areas.add(district);
                                }
                            }
                        }
                        // Rows created before this response share the areas list, so each row's
                        // adapter is told to redraw from the changed list.
                        for (View row : houseRows) {
                            ((ArrayAdapter) ((Spinner) row.findViewById(R.id.spin_xzq1)).getAdapter()).notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 品种
     */
    private void VarietiesName() {
        post("Home/GetVarietyList", new HashMap<String, String>(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getString("status").equals("0")) {
                        Toast.makeText(getApplicationContext(), URLDecoder.decode(response.getString("data"), "UTF-8"), Toast.LENGTH_LONG).show();
                    } else {
                        JSONArray jsonArray = new JSONArray(response.getString("data"));
                        varietycode = new String[jsonArray.length()];
                        varietyname = new String[jsonArray.length()];
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                            // Codes are kept as received, while names are URL-decoded.
                            varietycode[i] = jsonobj.getString("VarietyCode");
                            varietyname[i] = URLDecoder.decode(jsonobj.getString("VarietyName"), "UTF-8");
                        }
                        // The spinner shows names, and the listener below takes the code from the
                        // same position.
                        sp_Source_business.setAdapter(spinnerAdapter(varietyname));
                        sp_Source_business.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                VarietyCode = varietycode[position];
                                VarietyName = varietyname[position];
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 评估目的
     */
    private void purpose() {
        post("Home/GetPurposeList", new HashMap<String, String>(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getString("status").equals("0")) {
                        Toast.makeText(getApplicationContext(), URLDecoder.decode(response.getString("data"), "UTF-8"), Toast.LENGTH_LONG).show();
                    } else {
                        JSONArray jsonArray = new JSONArray(response.getString("data"));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Appended to the list the adapter below wraps, so spinner positions
                            // match these indices.
                            Purpose.add(URLDecoder.decode(((JSONObject) jsonArray.get(i)).getString("Purpose"), "UTF-8"));
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(OrdersActivity.this, android.R.layout.simple_spinner_item, Purpose);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp_assess.setAdapter(adapter);
                        sp_assess.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // The decoded text itself, not an id, is what upload sends as
                                // Purpose.
                                purpose = Purpose.get(position);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 评估子目的
     */
    private void subtitle() {
        post("Home/GetPurposeSubList", new HashMap<String, String>(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getString("status").equals("0")) {
                        Toast.makeText(getApplicationContext(), URLDecoder.decode(response.getString("data"), "UTF-8"), Toast.LENGTH_LONG).show();
                    } else {
                        JSONArray jsonArray = new JSONArray(response.getString("data"));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Same scheme as the purposes: decoded texts whose indices match the
                            // sub-purpose spinner positions.
                            PurposeSub.add(URLDecoder.decode(((JSONObject) jsonArray.get(i)).getString("PurposeSub"), "UTF-8"));
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(OrdersActivity.this, android.R.layout.simple_spinner_item, PurposeSub);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp_goal.setAdapter(adapter);
                        sp_goal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // The decoded text is sent as PurposeSub.
                                purposesub = PurposeSub.get(position);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 业务来源：按输入和用户所在城市查客户
     */
    private void Sourcebusiness(String name) {
        HashMap<String, String> mMap = new HashMap<>();
        // The trimmed text typed so far is the search input, and results are limited to the user's
        // stored city.
        mMap.put("Input", name);
        mMap.put("CityName", UiUtil.getInformation(this, Setting.CITYNAME));
        post("Home/GetCustomerList", mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getString("status").equals("0")) {
                        Toast.makeText(getApplicationContext(), URLDecoder.decode(response.getString("data"), "UTF-8"), Toast.LENGTH_LONG).show();
                    } else {
                        // A fresh list and adapter replace the previous suggestions on every
                        // response.
                        Business_list = new ArrayList<>();
                        JSONArray jsonArray = new JSONArray(response.getString("data"));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                            wyEntity entity = new wyEntity();
                            entity.setCustomerId(jsonobj.getString("CustomerId"));
                            entity.setCustomerName(jsonobj.getString("CustomerName"));
                            entity.setNameCode(jsonobj.getString("NameCode"));
                            Business_list.add(entity);
                        }
                        // Each entry keeps its CustomerId, which the item click listener reads
                        // back when a suggestion is picked.
                        field_text.setAdapter(new YvAdapter(OrdersActivity.this, Business_list));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shared by every lookup: posts params to the path under the base URL through the app's Volley
     * queue. A network error shows the generic network toast and does not call the listener.
     */
    private void post(String path, HashMap<String, String> params, Response.Listener<JSONObject> listener) {
        MyJsonObjectRequest request = new MyJsonObjectRequest(com.android.volley.Request.Method.POST,
                VolleyUtil.getAbsoluteUrl(path), params, listener, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                UiUtil.toast(OrdersActivity.this, R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(request);
    }
}
