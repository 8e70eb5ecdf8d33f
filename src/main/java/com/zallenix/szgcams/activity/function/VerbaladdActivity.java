/*
 * Builds the form for a new oral inquiry and sends it as one multipart request: fixed-choice and
 * server-filled spinners, a date, a remark, one or more repeatable property rows and picked
 * photos. initView queues five Volley lookups; their responses fill the institution, variety,
 * purpose and service spinners and the shared district list, and the selection listeners write the
 * chosen names into fields. The save button empties ten per-row lists, copies each complete
 * ViewHolder row into them, checks that the four server-backed selections exist, then calls
 * uploadImg. uploadImg posts with OkHttp on a worker thread and reports the outcome to mHandler as
 * message 1, 2 or 3, which shows the result on the main thread.
 */
package com.zallenix.szgcams.activity.function;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.adapter.Adapter1;
import com.zallenix.szgcams.ui.EaseTitleBar;
import com.zallenix.szgcams.view.GlideLoader;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 口头委托结果页面
 */
public class VerbaladdActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The four server-backed spinners (sp_hyname, sp_variety, sp_assess, sp_goal) stay empty until
     * their Volley responses arrive; sp_number_type and sp_number_sub are filled from fixed lists
     * during initView.
     */
    private Spinner sp_hyname, sp_variety, sp_assess, sp_goal, sp_number_type, sp_number_sub;//机构名称(银行)，品种类型，评估目的，服务类型,登记类型，登记增量存量
    private TextView tv_data;//委托日期
    private EditText et_Notes;//备注
    /**
     * Service type picked in sp_goal; null until SpinnerSelectedListener4 reports a selection, and
     * the save button refuses to upload while it is null.
     */
    String purposesub;
    /**
     * Created anew on each accepted save press and dismissed from the OkHttp callbacks and from
     * mHandler, so it must exist before uploadImg is called.
     */
    ProgressDialog progressdialog;
    private Button btu_add, btu_add_info, save;
    /**
     * Items of sp_number_type; the chosen position plus one is sent as BillKind, so 房产+土地 at
     * position 2 becomes 3, and reordering this array changes the numbers sent.
     */
    private static final String[] variety1 = {"房产", "土地", "房产+土地"};//债券类型
    /**
     * Content type given to every compressed photo part in the upload.
     */
    private static final MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpeg");
    /**
     * Choices for each row's droit_type spinner, sent per row as EquityKind.
     */
    private static final String[] type = {"个人", "企业"};
    /**
     * Choices for each row's house_type spinner, sent per row as HouseKind.
     */
    private static final String[] type2 = {"住宅", "非住宅"};
    /**
     * Choices for each row's house_use spinner, sent per row as EstateUse.
     */
    private static final String[] type3 = {"住宅", "别墅", "商业", "商铺", "商住", "商业金融业", "公寓", "单身公寓", "商务公寓", "综合楼", "酒店", "办公", "工业", "仓储", "仓库", "厂房", "宿舍", "单身宿舍", "工业配套", "其它"};//物业用途
    ArrayAdapter<String> sub_adapter;//服务类型
    ArrayAdapter<String> assess_adapter;//评估目的
    ArrayAdapter<String> nodo_adapter;//机构
    ArrayAdapter<String> adapter_subclass;//类型
    ArrayAdapter<String> source_adapter;//品种
    //机构
    private ArrayList<String> BankSubName;
    private ArrayList<String> BankSubId;
    /**
     * Institution name chosen in sp_hyname, sent as SubTypeName; it stays null until a selection
     * is reported, which blocks saving.
     */
    String backsubname;
    //品种
    private ArrayList<String> VarietyName;
    private ArrayList<String> VarietyCode;
    /**
     * Variety name chosen in sp_variety, sent as VarietyName; it stays null until a selection is
     * reported, which blocks saving.
     */
    String varietyname;
    //评估目的
    private ArrayList<String> Purpose;
    private ArrayList<String> PurposeSub;
    /**
     * Built over the path list in initView, so changes to that list show in the photo grid once
     * notifyDataSetChanged is called.
     */
    private Adapter1 mapadapter;
    /**
     * Reused as a scratch adapter for whichever spinner is being set up; it only ever points at
     * the most recently built one, while each spinner keeps its own.
     */
    ArrayAdapter<String> house_adapter;
    private List<String> subclass1s = new ArrayList<>();
    String subclass1 = "";
    /**
     * District names for the user's stored city, filled by CityArea; the area spinner of every row
     * gets an adapter over this same list object.
     */
    public List<String> areas = new ArrayList<>();
    public int i = 1;
    /**
     * Photo file paths, shared with Adapter1 for display, handed to ImageSelector as the
     * preselected list, and read by uploadImg when building the request.
     */
    private ArrayList<String> path = new ArrayList<>();
    /**
     * The server's data text from the last upload reply, written on the OkHttp thread before
     * message 2 is sent and shown as the toast for that message.
     */
    String data = null;
    /**
     * Index of the newest property row in myLinearLayout: 0 for the row made in initView, raised
     * by one for each added row and used both as its insert position and as its ViewHolder id.
     */
    private int mark = 0;
    /**
     * 上传成功，提示，返回界面
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Upload accepted (status "1"): confirm, then leave with result code 0 once the
                // user presses the button.
                case 1:
                    AlertDialog.Builder builder = new AlertDialog.Builder(VerbaladdActivity.this);
                    builder.setTitle("温馨提示");
                    builder.setMessage("\t\t\t\t\t保存成功!");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            // setResult comes before finish so the caller receives code 0.
                            setResult(0, intent);
                            finish();
                        }
                    }).create().show();
                    progressdialog.dismiss();
                    break;
                // The server answered with another status; its data text is shown as the message.
                case 2:
                    progressdialog.dismiss();
                    Toast.makeText(getApplicationContext(), data, Toast.LENGTH_LONG).show();
                    break;
                // Network failure, or a reply that was not the expected JSON.
                case 3:
                    progressdialog.dismiss();
                    Toast.makeText(getApplicationContext(), "上传失败!", Toast.LENGTH_LONG).show();
                    break;
            }
        }
    };
    /**
     * Positions plus one recorded by the spinner listeners; number1 becomes SubTypeId, kindid
     * becomes BillKind and varieId becomes VarietyCode in the upload, and each stays 0 until a
     * selection is reported.
     */
    int number1;
    int kindid;
    int subclassid;
    int varieId;
    String kind;

    /**
     * Inflates the layout, wires the views and starts the lookups through initView, then sets up
     * the title bar that initView found.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_verask);
        initView();
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
    }

    /**
     * The left title-bar button leaves with result code 0, as do the back key and the success
     * dialog.
     */
    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("新增询价");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(0, intent);
                finish();
            }
        });
    }

    /**
     * 控件初始化
     */
    private void initView() {
        //标题栏
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        sp_hyname = (Spinner) findViewById(R.id.sp_hyname);
        sp_number_type = (Spinner) findViewById(R.id.sp_number_type);
        sp_number_sub = (Spinner) findViewById(R.id.sp_number_sub);
        sp_variety = (Spinner) findViewById(R.id.sp_variety);
        tv_data = (TextView) findViewById(R.id.tv_data);
        tv_data.setOnClickListener(this);
        sp_assess = (Spinner) findViewById(R.id.sp_assess);
        sp_goal = (Spinner) findViewById(R.id.sp_assess_sub);
        et_Notes = (EditText) findViewById(R.id.et_Notes);
        // The lookups are only queued here; their target lists are created afterwards in
        // initSpinner, which works because Volley delivers responses on the main thread after
        // onCreate has returned. The response handlers add to those lists without a null check, so
        // the list creation has to stay inside onCreate.
        VarietiesName();//品种
        purpose();//评估目的
        subtitle();//服务类型
        LoadNodeName();//机构名称
        // Also fills the two-item sp_number_sub list and creates the six lists the server
        // responses append to.
        initSpinner();//存量增量
        houseType();//房屋
        CityArea();//加载区域
        // SimpleDateFormat built with only a pattern uses the device's default locale and time
        // zone for this initial text.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        // tv_data starts on now, in "yyyy-MM-dd HH:mm" form; BillDate sends what it shows.
        datas = formatter.format(curDate);
        tv_data.setText(datas);
        //页面添加产权信息
        btu_add = (Button) findViewById(R.id.btu_add);
        btu_add.setOnClickListener(this);
        btu_add_info = (Button) findViewById(R.id.btu_add_info);
        btu_add_info.setOnClickListener(this);
        save = (Button) findViewById(R.id.btu_save);
        save.setOnClickListener(this);
        // Must exist before saveViewInstance below, which appends the first row's ViewHolder to
        // it.
        ls_vh = new ArrayList<ViewHolder>();
        myLinearLayout = (LinearLayout) findViewById(R.id.ll_dongtai_main);//获取到动态的ScrollView
        inflater = (LayoutInflater)
                LayoutInflater.from(VerbaladdActivity.this);//获取LayoutInflater实例
        // The first property row is inflated here, so the form starts with exactly one row at
        // index 0.
        childView = inflater.inflate(R.layout.view, null);
        myLinearLayout.addView(childView, mark);
        saveViewInstance(childView);
        // Two-column photo grid backed by the shared path list.
        recyclermap = (RecyclerView) super.findViewById(R.id.recyview);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclermap.setLayoutManager(gridLayoutManager);
        mapadapter = new Adapter1(this, path);
        recyclermap.setAdapter(mapadapter);
    }


    /**
     * 存量增量
     */
    private void initSpinner() {
        // Fixed choices for sp_number_sub, added before RatioType builds its adapter over
        // subclass1s so the spinner starts with both items; the chosen text is sent as
        // BillKindSub.
        subclass1s.add("对公");
        subclass1s.add("个贷工商");
        RatioType();
        // Server-filled lists for the variety, purpose, service and institution spinners; where
        // names and codes or ids are kept, they are appended in step, so index i of one matches
        // index i of its partner.
        VarietyName = new ArrayList<>();
        VarietyCode = new ArrayList<>();
        Purpose = new ArrayList<>();
        PurposeSub = new ArrayList<>();
        BankSubName = new ArrayList<>();
        BankSubId = new ArrayList<>();
    }

    private RecyclerView recyclermap;

    String datas;


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_data:
                // Opens the picker for the inquiry date shown in tv_data.
                datadiag();
                break;
            case R.id.btu_add:
                // Opens the image picker for up to 20 photos with a camera option, seeding it with
                // the current path list; the picked paths come back through onActivityResult.
                ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader())
                        .steepToolBarColor(getResources().getColor(R.color.blue))//色调
                        .titleBgColor(getResources().getColor(R.color.blue))//标题栏背景
                        .titleSubmitTextColor(getResources().getColor(R.color.white))////标题栏完成字体的颜色
                        .titleTextColor(getResources().getColor(R.color.white))//标题栏字体颜色
                        .mutiSelect()
                        .mutiSelectMaxSize(20)//最多选择
                        .showCamera()
                        .pathList(path)
                        .filePath("/ImageSelector/Pictures")
                        .build();
                /**
                 * (Activity)mContext:当前上下文对象
                 * imageConfig:配置
                 */
                ImageSelector.open(VerbaladdActivity.this, imageConfig);

                break;
            // Each press inflates another property row and inserts it just after the previous one,
            // at position mark, then registers its views in ls_vh so the save loop reads it.
            case R.id.btu_add_info:
                //动态组件添加一行
                mark++;
                childView = inflater.inflate(R.layout.view, null);
                myLinearLayout.addView(childView,mark);
                //调用保存单个视图的方法
                saveViewInstance(childView);
                break;
            // Saving first empties all ten per-row lists, so pressing save again after a refused
            // or failed attempt does not send rows twice.
            case R.id.btu_save:
                if (tenementNames != null) {
                    tenementNames.clear();
                }
                if (districtNames != null) {
                    districtNames.clear();
                }
                if (roomNumbers != null) {
                    roomNumbers.clear();
                }
                if (prices != null) {
                    prices.clear();
                }
                if (buyDates != null) {
                    buyDates.clear();
                }
                if (equityKinds != null) {
                    equityKinds.clear();
                }
                if (estateUses != null) {
                    estateUses.clear();
                }
                if (houseKinds != null) {
                    houseKinds.clear();
                }
                if (holderNames != null) {
                    holderNames.clear();
                }
                if (propertyAddresses != null) {
                    propertyAddresses.clear();
                }
                // Rows are read in the order they were added; each kept row adds exactly one entry
                // to every list, so the i-th value of each list describes the same property. Only
                // the six text fields are checked, not the spinners.
                for (int i = 0; i < ls_vh.size(); i++) {
                    Log.e("ls_vh.size()", "" + ls_vh.size());
                    ViewHolder vh = ls_vh.get(i);
                    if (TextUtils.isEmpty(vh.getTv_tenement_name().getText()) ||
                            TextUtils.isEmpty(vh.getRoom_number().getText()) ||
                            TextUtils.isEmpty(vh.getEt_date().getText()) ||
                            TextUtils.isEmpty(vh.getPrice().getText()) ||
                            TextUtils.isEmpty(vh.getHolder_name().getText()) ||
                            TextUtils.isEmpty(vh.getProperty_address().getText())) {
                        // A row left wholly blank is left out; a row filled in part stops the save.
                        if (TextUtils.isEmpty(vh.getTv_tenement_name().getText()) && TextUtils.isEmpty(vh.getRoom_number().getText())
                                && TextUtils.isEmpty(vh.getEt_date().getText()) && TextUtils.isEmpty(vh.getPrice().getText())
                                && TextUtils.isEmpty(vh.getHolder_name().getText()) && TextUtils.isEmpty(vh.getProperty_address().getText())) {
                            continue;
                        }
                        // One partly filled row aborts the whole save before anything is sent; the
                        // progress dialog has not been shown yet at this point.
                        Toast.makeText(getApplicationContext(), "请填写完整的产权信息", Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        tenementNames.add(vh.getTv_tenement_name().getText().toString());
                        // getSelectedItem gives null when the row's area spinner has no items, for
                        // example before the district lookup has answered.
                        districtNames.add((String) vh.getArea().getSelectedItem());
                        roomNumbers.add(vh.getRoom_number().getText().toString());
                        prices.add(String.valueOf(vh.getPrice().getText()));
                        buyDates.add(String.valueOf(vh.getEt_date().getText()));
                        // Spinner choices are stored as the selected item's text through
                        // String.valueOf.
                        equityKinds.add(String.valueOf(vh.getDroit_type().getSelectedItem()));
                        estateUses.add(String.valueOf(vh.getHouse_use().getSelectedItem()));
                        houseKinds.add(String.valueOf(vh.getHouse_type().getSelectedItem()));
                        holderNames.add(String.valueOf(vh.getHolder_name().getText().toString()));
                        propertyAddresses.add(String.valueOf(vh.getProperty_address().getText().toString()));
                    }
                }
                Log.e("ls_vh.size()", "" + tenementNames + districtNames + roomNumbers + prices + buyDates + equityKinds + estateUses + houseKinds + holderNames + propertyAddresses);
                // These four names are set only by spinner listeners after their lookups succeed;
                // if any is still null the save stops here with a retry message, even though the
                // row lists were already filled.
                if (backsubname == null || varietyname == null || purpose == null || purposesub == null) {
                    Toast.makeText(getApplicationContext(), "数据加载失败，请稍后重试", Toast.LENGTH_LONG).show();
                    break;
                }
                progressdialog = new ProgressDialog(this);
                progressdialog.setMessage("正在上传中...");
                // Cancelable, so the user can dismiss it while the request keeps running; the
                // reply is still handled by mHandler.
                progressdialog.setCancelable(true);
                progressdialog.show();
                // Validation is finished; uploadImg queues the network call and returns at once.
                uploadImg();
                break;
            default:
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 委托日期
     */
    private void datadiag() {
        //初始化对话框需要设置的界面数据
        Calendar c = Calendar.getInstance();//获取Java日历类对象
        //创建一个日期选择器构造方法
        DatePickerDialog dialog = new DatePickerDialog(VerbaladdActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            /**
             * OnDateSetListener构造方法的监听
             * view: DatePickerDialog
             * year: DatePicker当前设置的年份
             * monthOfYear: DatePicker当前设置的月份
             * dayOfMonth: 当前设置的日期
             */
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, hence the +1 when the text is built.
                System.out.println("年-->" + year + "月-->" + monthOfYear + "日-->" + dayOfMonth);
                String ss;
                // Only the day is padded to two digits and the month is written as is, so month
                // index 2 and day 5 give year-3-05.
                if (dayOfMonth < 10) {//个位数日期补零
                    ss = "0" + dayOfMonth;
                } else {
                    ss = "" + dayOfMonth;
                }
                String one = year + "-" + (monthOfYear + 1) + "-" + ss + "";
                tv_data.setText(one);//显示在日期框
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)// 传入年份, 月份, 日期
        );
        // The dialog opens on today's date taken from Calendar, not on the value currently shown
        // in tv_data.
        dialog.show();
    }

    //房产类型
    private void houseType() {
        // Fixed bill kinds from variety1; the chosen position plus one becomes kindid.
        house_adapter = new ArrayAdapter<String>(VerbaladdActivity.this, android.R.layout.simple_spinner_item, variety1);
        house_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_number_type.setAdapter(house_adapter);
        sp_number_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                kind = variety1[arg2];
                // For example choosing 土地 at position 1 sets kindid to 2.
                kindid = arg2 + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    //存量增量
    private void RatioType() {
        // The adapter wraps subclass1s itself, so it shows the two items added just before this
        // call.
        adapter_subclass = new ArrayAdapter<String>(VerbaladdActivity.this, android.R.layout.simple_spinner_item, subclass1s);
        adapter_subclass.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_number_sub.setAdapter(adapter_subclass);
        sp_number_sub.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // subclass1 keeps the chosen text for BillKindSub; it is empty until a selection
                // is reported.
                subclass1 = subclass1s.get(arg2);
                subclassid = arg2 + 1;
            }


            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    /**
     * 品种
     */
    private void VarietiesName() {
        // No parameters are posted; the whole variety list comes back.
        HashMap<String, String> mMap = new HashMap<String, String>();
        String url = VolleyUtil.getAbsoluteUrl("Home/GetVarietyList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url,
                mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String status = response.getString("status");
                    // Any status other than "0" is treated as success and data is parsed as a JSON
                    // array string; with status "0" data holds a URL-encoded message instead.
                    if (!status.equals("0")) {
                        String Data = response.getString("data");
                        JSONArray jsonArray = new JSONArray(Data);
                        JSONObject jsonobj;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jsonobj = (JSONObject) jsonArray.get(i);
                            // Name and code are appended together, keeping both lists aligned with
                            // the spinner positions.
                            VarietyName.add(jsonobj.getString("VarietyName"));
                            VarietyCode.add(jsonobj.getString("VarietyCode"));
                        }
                        // The adapter and listener are attached only once data has arrived, so
                        // varietyname stays null until then.
                        source_adapter = new ArrayAdapter<String>(VerbaladdActivity.this, android.R.layout.simple_spinner_item, VarietyName);
                        source_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp_variety.setAdapter(source_adapter);
                        sp_variety.setOnItemSelectedListener(new SpinnerSelectedListener2());
                    } else {//游客访问时
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // A parse failure is only printed; the spinner stays empty, varietyname stays
                    // null and saving is then refused.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // Network errors leave the spinner empty with no message.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        // Queued on the shared Volley queue; the response is handled later on the main thread.
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    class SpinnerSelectedListener2 implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            // The position maps straight into VarietyName because the adapter was built on that
            // list.
            varietyname = VarietyName.get(arg2);
            // varieId is position plus one, e.g. 3 for the third variety, and is what uploadImg
            // sends as VarietyCode.
            varieId = arg2 + 1;
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }


    //获取所在地区开市信息
    private void CityArea() {
        // Fetches every city with its districts and keeps only the entry whose CityName equals the
        // city stored in settings.
        HashMap<String, String> mMap = new HashMap<String, String>();
        String url = VolleyUtil.getAbsoluteUrl("Home/GetCityList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url,
                mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String status = response.getString("status");
                    if (!status.equals("0")) {
                        String Data = response.getString("data");
                        JSONArray jsonArray = new JSONArray(Data);
                        JSONObject jsonobj;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jsonobj = (JSONObject) jsonArray.get(i);
                            String s = jsonobj.getString("CityName");
                            if (s.equals(UiUtil.getInformation(VerbaladdActivity.this, Setting.CITYNAME))) {
                                String str = jsonobj.getString("DistrictName");
                                // DistrictName is one comma-separated string; "A,B,C" would append
                                // three entries to areas.
                                String[] s1 = str.split(",");//区划
                                int m = 0;
                                for (String st : s1) {
                                    areas.add(st);
                                    Log.e("&&&&&&&&&", "onResponse: " + st + ":" + areas.get(m));
                                    m++;
                                }
                                // childView is whichever row was inflated most recently when the
                                // reply arrives, normally the first row; rows made in
                                // saveViewInstance use adapters over the same areas list.
                                Spinner sp_area = (Spinner) childView.findViewById(R.id.area);
                                house_adapter = new ArrayAdapter<String>(VerbaladdActivity.this, android.R.layout.simple_spinner_item, areas);
                                house_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                sp_area.setAdapter(house_adapter);
                                // Stops at the first matching city, so only that entry's districts
                                // are added.
                                break;
                            }
                        }
                    } else {//游客访问时
                        // Only this lookup and VarietiesName show the server's message as a toast.
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * 评估目的
     */
    private void purpose() {
        // Same request and parsing scheme as VarietiesName, here for assessment purposes.
        HashMap<String, String> mMap = new HashMap<String, String>();
        String url = VolleyUtil.getAbsoluteUrl("Home/GetPurposeList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url,
                mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String status = response.getString("status");
                    if (!status.equals("0")) {
                        String Data = response.getString("data");
                        JSONArray jsonArray = new JSONArray(Data);
                        JSONObject jsonobj;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jsonobj = (JSONObject) jsonArray.get(i);
                            // Each purpose is URL-decoded, so the spinner and the uploaded Purpose
                            // hold the decoded text.
                            Purpose.add(URLDecoder.decode(jsonobj.getString("Purpose")));
                        }
                        assess_adapter = new ArrayAdapter<String>(VerbaladdActivity.this, android.R.layout.simple_spinner_item, Purpose);
                        assess_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp_assess.setAdapter(assess_adapter);
                        sp_assess.setOnItemSelectedListener(new SpinnerSelectedListener3());
                    } else {//游客访问时
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    class SpinnerSelectedListener3 implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            // purpose is what uploadImg sends as Purpose; it stays null until a selection is
            // reported.
            purpose = Purpose.get(arg2);
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    /**
     * Assessment purpose chosen in sp_assess; a null value blocks saving.
     */
    String purpose;

    /**
     * 服务类型
     */
    private void subtitle() {
        // Same scheme again for service types, which fill sp_goal.
        HashMap<String, String> mMap = new HashMap<String, String>();
        String url = VolleyUtil.getAbsoluteUrl("Home/GetPurposeSubList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url,
                mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String status = response.getString("status");
                    if (!status.equals("0")) {
                        String Data = response.getString("data");
                        JSONArray jsonArray = new JSONArray(Data);
                        JSONObject jsonobj;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jsonobj = (JSONObject) jsonArray.get(i);
                            // Decoded like the purposes so the spinner and the uploaded PurposeSub
                            // share the same text.
                            PurposeSub.add(URLDecoder.decode(jsonobj.getString("PurposeSub")));
                        }
                        sub_adapter = new ArrayAdapter<String>(VerbaladdActivity.this, android.R.layout.simple_spinner_item, PurposeSub);
                        sub_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp_goal.setAdapter(sub_adapter);
                        sp_goal.setOnItemSelectedListener(new SpinnerSelectedListener4());
                    } else {//游客访问时
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    class SpinnerSelectedListener4 implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            // Sets purposesub, sent as PurposeSub.
            purposesub = PurposeSub.get(arg2);
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    /**
     * 机构名称
     */
    private void LoadNodeName() {
        // Unlike the other lookups, this one posts the stored city name, so the institutions
        // listed depend on that setting.
        HashMap<String, String> mMap = new HashMap<String, String>();
        String cityname = UiUtil.getInformation(this, Setting.CITYNAME);
        mMap.put("CityName", cityname);
        String url = VolleyUtil.getAbsoluteUrl("Home/GetBankSubList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url,
                mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String status = response.getString("status");
                    if (!status.equals("0")) {
                        String Data = response.getString("data");
                        JSONArray jsonArray = new JSONArray(Data);
                        JSONObject jsonobj;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jsonobj = (JSONObject) jsonArray.get(i);
                            // Names and ids are both URL-decoded and appended in step, so
                            // BankSubId.get(i) belongs to BankSubName.get(i).
                            BankSubName.add(URLDecoder.decode(jsonobj.getString("BankSubName")));
                            BankSubId.add(URLDecoder.decode(jsonobj.getString("BankSubId")));
                        }
                        nodo_adapter = new ArrayAdapter<String>(VerbaladdActivity.this, android.R.layout.simple_spinner_item, BankSubName);
                        nodo_adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
                        sp_hyname.setAdapter(nodo_adapter);
                        sp_hyname.setOnItemSelectedListener(new SpinnerSelectedListener1());
                    } else {//游客访问时
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    class SpinnerSelectedListener1 implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            // The chosen name becomes SubTypeName; the matching BankSubId is written to the log,
            // and number1 (position plus one) is sent as SubTypeId.
            backsubname = BankSubName.get(arg2);
            Log.e("你选择backsubname是：", backsubname + ",id:" + BankSubId.get(arg2));
            number1 = arg2 + 1;
        }


        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    //Bitmap转二进制
    public byte[] String2byte(String path) {
        // Decodes the file at the given path; null comes back when decoding fails, and uploadImg
        // then leaves that photo out.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Every photo is re-encoded as JPEG at quality 30, whatever format the file had.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 30, bos);//30为JPEG压缩质量
        byte[] bytes = bos.toByteArray();
        return bytes;
    }

    /**
     * 上传数据
     */
    private void uploadImg() {
        // Everything goes out as one multipart form POST, built part by part below.
        String url = VolleyUtil.getAbsoluteUrl("Oral/DoOrderData");
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // User, branch and city values come from stored settings, not from the form.
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);//登录用户名
        String realname = UiUtil.getInformation(this, Setting.RealName);//登录用户名
        String branchid = UiUtil.getInformation(this, Setting.BRANCHID);//银行机构id
        String branchname = UiUtil.getInformation(this, Setting.BRANCHNAME);//银行机构名称
        String cityid = UiUtil.getInformation(this, Setting.CITYID);//城市id
        String cityname = UiUtil.getInformation(this, Setting.CITYNAME);//城市name
        String reseverbid = UiUtil.getInformation(this, Setting.RESERVEDBIT);//保留位
        String note = et_Notes.getText().toString().trim();
        builder.addFormDataPart("UserName", jobnumber);
        builder.addFormDataPart("RealName", realname);
        builder.addFormDataPart("BranchId", branchid);
        builder.addFormDataPart("BranchName", branchname);
        builder.addFormDataPart("CityId", cityid);
        builder.addFormDataPart("CityName", cityname);
        builder.addFormDataPart("ReservedBit", reseverbid);
        // Id is sent as the fixed text "0".
        builder.addFormDataPart("Id", "0");
        // The int selections become text by appending an empty string; each is 0 if its spinner
        // never reported a selection.
        builder.addFormDataPart("BillKind", kindid + "");
        builder.addFormDataPart("BillKindSub", subclass1);
        builder.addFormDataPart("SubTypeId", number1 + "");
        builder.addFormDataPart("SubTypeName", backsubname);
        builder.addFormDataPart("VarietyCode", varieId + "");
        builder.addFormDataPart("VarietyName", varietyname);
        // A picked date holds only year, month and day, while the untouched initial value also
        // carries hours and minutes.
        builder.addFormDataPart("BillDate", tv_data.getText().toString());
        builder.addFormDataPart("Purpose", purpose);
        builder.addFormDataPart("PurposeSub", purposesub);
        builder.addFormDataPart("Remark", note);
        // Per-row values go out as repeated parts with the same name, one per kept row, in row
        // order; pairing them across names rests on all ten lists having the same length and
        // order, which the save loop ensures.
        if (!"".equals(tenementNames) && tenementNames != null) {
            for (int i = 0; i < tenementNames.size(); i++) {
                builder.addFormDataPart("EstateName", tenementNames.get(i));
                Log.e("EstateName", tenementNames.get(i));
            }
        }
        if (!"".equals(districtNames) && districtNames != null) {
            for (int i = 0; i < districtNames.size(); i++) {
                builder.addFormDataPart("DistrictName", districtNames.get(i));
                Log.e("DistrictName", "" + districtNames);
            }
        }
        if (!"".equals(roomNumbers) && roomNumbers != null) {
            for (int i = 0; i < roomNumbers.size(); i++) {
                // The room_number field's text is sent under the name GFA.
                builder.addFormDataPart("GFA", roomNumbers.get(i));
            }
        }
        if (!"".equals(prices) && prices != null) {
            for (int i = 0; i < prices.size(); i++) {
                builder.addFormDataPart("OriginalSum", prices.get(i));
            }
        }
        if (!"".equals(buyDates) && buyDates != null) {
            for (int i = 0; i < buyDates.size(); i++) {
                builder.addFormDataPart("BuyDate", buyDates.get(i));
            }
        }
        if (!"".equals(equityKinds) && equityKinds != null) {
            for (int i = 0; i < equityKinds.size(); i++) {
                builder.addFormDataPart("EquityKind", equityKinds.get(i));
            }
        }
        if (!"".equals(estateUses) && estateUses != null) {
            for (int i = 0; i < estateUses.size(); i++) {
                builder.addFormDataPart("EstateUse", estateUses.get(i));
            }
        }
        if (!"".equals(houseKinds) && houseKinds != null) {
            for (int i = 0; i < houseKinds.size(); i++) {
                builder.addFormDataPart("HouseKind", houseKinds.get(i));
            }
        }
        if (!holderNames.equals("") && holderNames != null) {
            for (int i = 0; i < holderNames.size(); i++) {
                builder.addFormDataPart("HolderName", holderNames.get(i));
            }
        }
        if (!propertyAddresses.equals("") && propertyAddresses != null) {
            for (int i = 0; i < propertyAddresses.size(); i++) {
                builder.addFormDataPart("EstateAddress", propertyAddresses.get(i));
            }
        }
        Log.e("dddd", "saveData: " + tenementNames + ":" + roomNumbers + districtNames + prices + buyDates + equityKinds + estateUses + houseKinds + holderNames + propertyAddresses);
        //上传照片
        if (!"".equals(path) && path != null) {
            for (int i = 0; i < path.size(); i++) {
                byte[] p = String2byte(path.get(i));
                if (p != null) {
                    // The part's file name is the byte array's default string form, so it differs
                    // from the file's name on disk.
                    builder.addFormDataPart("HouseFileList", p + "", RequestBody.create(MEDIA_TYPE_JPG, p));
                    Log.e("XXX", "" + p);
                }
            }
        }
        RequestBody requestBody = builder.build();
        Request request = new Request.Builder().url(url).post(requestBody).build();
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        // A new client is built for each upload, with 60-second connect, write and read timeouts.
        OkHttpClient mOkHttpClient = httpBuilder
                .connectTimeout(60, TimeUnit.SECONDS)//请求超时
                .writeTimeout(60, TimeUnit.SECONDS)//提交（写入服务器）超时
                .readTimeout(60, TimeUnit.SECONDS)//读取（返回）数据超时
                .build();
        // enqueue returns at once; the callbacks below run on an OkHttp worker thread and pass
        // their results to mHandler.
        mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("request = " + call.request().url());
                System.out.println("上传失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
                // The dialog is dismissed here and again in handleMessage case 3.
                progressdialog.dismiss();
                Message message = new Message();
                message.what = 3;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // The whole body is read as text and parsed as JSON with status and data keys.
                String resstr = response.body().string();
                Log.e("服务器返回数据格式", resstr);
                try {
                    JSONObject jsonObject = new JSONObject(resstr);
                    String status = jsonObject.getString("status");
                    // data is stored in the field before the message is sent, so case 2 can show
                    // it.
                    data = jsonObject.getString("data");
                    Log.e("服务器返回 satus", "" + status);
                    Log.e("服务器返回 data", "" + data);
                    // Only status "1" counts as success here, while the lookups treat anything but
                    // "0" as success.
                    if (status.equals("1")) {
                        progressdialog.dismiss();
                        Message message = new Message();
                        message.what = 1;
                        mHandler.sendMessage(message);
                    } else {
                        progressdialog.dismiss();
                        Message message = new Message();
                        message.what = 2;
                        mHandler.sendMessage(message);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A body that is not JSON, or that lacks status or data, is reported as an
                    // upload failure; case 3 then closes the progress dialog.
                    mHandler.sendEmptyMessage(3);
                }
            }
        });
    }

    /**
     * Ten parallel lists, one per row field, rebuilt on each save press; index i in every list is
     * the same property row.
     */
    private ArrayList<String> tenementNames = new ArrayList<>();
    private ArrayList<String> districtNames = new ArrayList<>();
    private ArrayList<String> roomNumbers = new ArrayList<>();
    private ArrayList<String> prices = new ArrayList<>();
    private ArrayList<String> buyDates = new ArrayList<>();
    private ArrayList<String> equityKinds = new ArrayList<>();
    private ArrayList<String> estateUses = new ArrayList<>();
    private ArrayList<String> houseKinds = new ArrayList<>();
    private ArrayList<String> holderNames = new ArrayList<>();
    private ArrayList<String> propertyAddresses = new ArrayList<>();

    /**
     * Holds the views of one inflated property row so the save loop can read them later; it keeps
     * view references, not the entered values.
     */
    private class ViewHolder implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Set to mark at creation, which is the row's position in myLinearLayout.
         */
        public int id;
        public Spinner area, droit_type, house_use, house_type;
        public EditText tv_tenement_name, price, room_number, holder_name, property_address;
        /**
         * A TextView rather than an EditText because its text is set by a date picker on tap.
         */
        public TextView et_date;

        public TextView getEt_date() {
            return et_date;
        }

        public void setEt_date(TextView et_date) {
            this.et_date = et_date;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public EditText getTv_tenement_name() {
            return tv_tenement_name;
        }

        public void setTv_tenement_name(EditText tv_tenement_name) {
            this.tv_tenement_name = tv_tenement_name;
        }

        public EditText getPrice() {
            return price;
        }

        public void setPrice(EditText price) {
            this.price = price;
        }

        public EditText getRoom_number() {
            return room_number;
        }

        public void setRoom_number(EditText room_number) {
            this.room_number = room_number;
        }

        public Spinner getArea() {
            return area;
        }

        public void setArea(Spinner area) {
            this.area = area;
        }

        public Spinner getDroit_type() {
            return droit_type;
        }

        public void setDroit_type(Spinner droit_type) {
            this.droit_type = droit_type;
        }

        public Spinner getHouse_use() {
            return house_use;
        }

        public void setHouse_use(Spinner house_use) {
            this.house_use = house_use;
        }

        public Spinner getHouse_type() {
            return house_type;
        }

        public void setHouse_type(Spinner house_type) {
            this.house_type = house_type;
        }

        public EditText getProperty_address() {
            return property_address;
        }

        public void setProperty_address(EditText property_address) {
            this.property_address = property_address;
        }

        public EditText getHolder_name() {
            return holder_name;
        }

        public void setHolder_name(EditText holder_name) {
            this.holder_name = holder_name;
        }

    }

    /**
     * One entry per inflated row, in the order the rows were added; the shown code only ever
     * appends to it.
     */
    private List<ViewHolder> ls_vh;
    /**
     * Container the rows are inserted into at positions 0 to mark.
     */
    private LinearLayout myLinearLayout;
    /**
     * Most recently inflated row; CityArea fills the area spinner of whichever row this is when
     * its reply arrives.
     */
    private View childView;
    /**
     * Inflates R.layout.view for every new row.
     */
    private LayoutInflater inflater;

    /**
     * 保存单个动态生成的View中的视图到ViewHolder，并将ViewHolder存储到集合，方便后期遍历使用
     *
     * @param inflatView
     */
    private void saveViewInstance(View inflatView) {
        //初始化ViewHolder
        ViewHolder vh = new ViewHolder();
        // The row's id is the current mark, so the initial row gets 0 and the n-th added row gets
        // n.
        vh.setId(mark);
        // Views are looked up inside this row's own layout, so the ids repeated across rows do not
        // clash.
        EditText tv_tenement_name = (EditText) inflatView.findViewById(R.id.et_wyname);
        EditText price = (EditText) inflatView.findViewById(R.id.price);
        EditText room_number = (EditText) inflatView.findViewById(R.id.room_number);
        EditText holder_name = (EditText) inflatView.findViewById(R.id.holder_name);
        EditText property_address = (EditText) inflatView.findViewById(R.id.property_address);
        // Declared final so the picker callback below can write into this row's date field.
        final TextView et_date = (TextView) inflatView.findViewById(R.id.et_date);
        et_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //创建对象
                Calendar c = Calendar.getInstance();
                //时间弹出框的对象
                final Dialog dateDialog = new DatePickerDialog(VerbaladdActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // Pads both month and day to two digits: month index 8 with day 7
                                // gives year-09-07, and month index 10 with day 25 gives
                                // year-11-25.
                                if (monthOfYear + 1 < 10) {
                                    if (dayOfMonth < 10) {
                                        et_date.setText(year + "-0" + (monthOfYear + 1)
                                                + "-0" + dayOfMonth);
                                    } else {
                                        et_date.setText(year + "-0" + (monthOfYear + 1)
                                                + "-" + dayOfMonth);
                                    }
                                } else {
                                    if (dayOfMonth < 10) {
                                        et_date.setText(year + "-" + (monthOfYear + 1)
                                                + "-0" + dayOfMonth);
                                    } else {
                                        et_date.setText(year + "-" + (monthOfYear + 1)
                                                + "-" + dayOfMonth);
                                    }

                                }
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                //显示
                dateDialog.show();
            }
        });
        // The district spinner shares the areas list, so a row added after CityArea has filled it
        // shows the districts at once.
        Spinner area = (Spinner) inflatView.findViewById(R.id.area);
        house_adapter = new ArrayAdapter<String>(VerbaladdActivity.this, android.R.layout.simple_spinner_item, areas);
        house_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        area.setAdapter(house_adapter);

        // house_adapter is overwritten for each spinner; every spinner keeps the adapter it was
        // given.
        Spinner droit_type = (Spinner) inflatView.findViewById(R.id.droit_type);
        house_adapter = new ArrayAdapter<String>(VerbaladdActivity.this, android.R.layout.simple_spinner_item, type);
        house_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        droit_type.setAdapter(house_adapter);
        Spinner house_use = (Spinner) inflatView.findViewById(R.id.house_use);
        house_adapter = new ArrayAdapter<String>(VerbaladdActivity.this, android.R.layout.simple_spinner_item, type3);
        house_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        house_use.setAdapter(house_adapter);

        Spinner house_type = (Spinner) inflatView.findViewById(R.id.house_type);
        house_adapter = new ArrayAdapter<String>(VerbaladdActivity.this, android.R.layout.simple_spinner_item, type2);
        house_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        house_type.setAdapter(house_adapter);

        // All ten views are stored before the holder joins ls_vh, so the save loop only ever sees
        // complete holders.
        vh.setArea(area);
        vh.setDroit_type(droit_type);
        vh.setHouse_type(house_type);
        vh.setHouse_use(house_use);
        vh.setTv_tenement_name(tv_tenement_name);
        vh.setPrice(price);
        vh.setRoom_number(room_number);
        vh.setEt_date(et_date);
        vh.setHolder_name(holder_name);
        vh.setProperty_address(property_address);

        //初始化ViewHolder结束，存入集合
        ls_vh.add(vh);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获取回传的图片路径
        Log.e("选择个几个图片", "" + this.path.size());
        // When path is empty, the grid is rebound to a new Adapter1 over that same list and the
        // returned intent is not read.
        if (this.path.size() == 0) {
            mapadapter = new Adapter1(this, this.path);
            recyclermap.setAdapter(mapadapter);
        } else {
            // On RESULT_OK the picked paths replace the contents of path in place, keeping the
            // same list object shared with the adapter and with uploadImg.
            if (resultCode == RESULT_OK) {
                List<String> mImageList = (List<String>) data.getStringArrayListExtra("select_result");
                /**
                 * 多选时，这里接收的是mImageList集合
                 */
                for (String path : mImageList) {
                    Log.e("ImagePathList", path);
                    Log.e("已选择图片的路径为-----", path);
                }
                this.path.clear();
                this.path.addAll(mImageList);
                // Redraws the grid from the updated list.
                mapadapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only on the first event of a back press, so a held key does not run finish again,
        // and returns code 0 like the title-bar button.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            Intent intent = new Intent();
            setResult(0, intent);
            finish();
            // Returning true marks the key as handled, so the default back handling does not also
            // run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
