/*
 * Shows one vehicle evaluation record's uploaded pledge images, lets the user pick up to nine new
 * photos, uploads them as a multipart JPEG form, and submits the record to the next workflow node.
 * onCreate reads id, datatype and bztype from the intent and calls loadData, which fills recycler1
 * from the server's image list. The shared path list holds the locally selected files:
 * ImageSelector receives it, onActivityResult refills it, Adapter1 displays it, and uploadImg
 * sends it. Upload results come back on an OkHttp thread and are posted to mHandler as codes 0, 1
 * or 3. The finish button queues loginRequest and opens the dialog; the response later fills that
 * dialog, and its confirm button calls finishSubmit.
 */
package com.zallenix.szgcams.activity.function;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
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
import com.zallenix.szgcams.adapter.Adapter1;
import com.zallenix.szgcams.adapter.BitMapAdapter;
import com.zallenix.szgcams.entity.CarmapEntity;
import com.zallenix.szgcams.ui.EaseTitleBar;
import com.zallenix.szgcams.view.GlideLoader;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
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
 * 车辆收押流程
 */

public class CarTwoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * recycler shows the locally selected paths through Adapter1, while recycler1 shows images
     * already stored on the server through BitMapAdapter.
     */
    private RecyclerView recycler;
    private RecyclerView recycler1;
    private Button but_twotable;//收押评估单
    private Button but_uplodemap;//上传抵质押物图片
    private Button but_finish;//完成并提交
    private Button but_back;//返回
    /**
     * Built over the path list instance itself, so changes to path only need notifyDataSetChanged
     * rather than a new adapter.
     */
    private Adapter1 adapter;
    private BitMapAdapter mapadapter;
    /**
     * Record id taken from the intent; it is sent as plain text by upload and submit but
     * Base64-encoded by loadData.
     */
    private String id;
    /**
     * Category value passed through unchanged to every server request.
     */
    private String datatype;
    /**
     * Replaced by a new CustomDialog on each finish click.
     */
    private CustomDialog dialog;
    private TextView editText;
    private TextView editText1;
    private Spinner spinner_hander;
    ArrayAdapter<String> handler_adapt;
    /**
     * Server image entries for recycler1; loadData clears and refills this same list on each
     * successful response.
     */
    private ArrayList<CarmapEntity> list;
    /**
     * Created anew for each upload click and dismissed from both the OkHttp callbacks and
     * mHandler.
     */
    ProgressDialog progressdialog;
    String workfiownodeid;
    /**
     * status and data are written on the OkHttp callback thread; mHandler case 0 later shows data
     * as the server's message.
     */
    String status = null;

    String data = null;
    // 从json解析出来要传给服务器的字段
    String userid;
    String username;
    String realname_hander;
    String nodeid;
    /**
     * Set from the GetWfNodeData response and sent back unchanged by finishSubmit.
     */
    String NextNodeId;
    // 数组
    String[] WorkflowNodeId;
    String[] UserName;
    String[] UserId;
    String[] RealName;
    String[] NodeId;
    /**
     * Current node id and name stored by loginRequest so finishSubmit can send them back.
     */
    String CurrentNodeId;
    String CurrentNodeName;
    /**
     * Every image part in uploadImg is labelled with this type, because String2byte re-encodes
     * each file as JPEG.
     */
    private static final MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpeg");//需要上传的多媒体类型：jpeg
    /**
     * Local file paths chosen in the image selector; passed to ImageConfig as the preselected
     * list, uploaded by uploadImg and cleared after a confirmed successful upload.
     */
    private ArrayList<String> path = new ArrayList<>();//上传图片的集合
    /**
     * Overwritten by the intent extra in onCreate; the value "1" selects the order title, and any
     * other value selects the detail title.
     */
    String bztype = "1";//1：下单  其他：详情
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carthree);
        // Views and adapters are created before the intent is read, so loadData's response always
        // finds recycler1 and adapter assigned.
        initView();
        Intent mIntent = getIntent();
        id = mIntent.getStringExtra("id");
        datatype = mIntent.getStringExtra("datatype");
        bztype = mIntent.getStringExtra("bztype");
        // id不为空时才调用loadData请求数据
        if (!"".equals(id)) {
            loadData(id);
        }
        // 设置标题
        if (super.titleBar != null) {
            setTitleBar(super.titleBar);
        }
    }

    private void initView() {
        // list must exist before loadData's response arrives, because the response clears and
        // refills it rather than creating a new one.
        list = new ArrayList<>();
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        recycler = (RecyclerView) super.findViewById(R.id.recycler);//选择图片的RecyclerView
        recycler1 = (RecyclerView) super.findViewById(R.id.recycler1);//显示图片的RecyclerView
        but_twotable = (Button) findViewById(R.id.but_twotable);//收押评估单
        but_uplodemap = (Button) findViewById(R.id.but_uplodemap);//上传抵质押物图片
        but_finish = (Button) findViewById(R.id.but_finish);//完成并提交
        but_back = (Button) findViewById(R.id.but_back);//返回
        but_twotable.setOnClickListener(this);
        but_uplodemap.setOnClickListener(this);
        but_finish.setOnClickListener(this);
        but_back.setOnClickListener(this);
        // Two-column grid for the pending selection; the server image grid gets its own two-column
        // manager in loadData.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);//2列
        recycler.setLayoutManager(gridLayoutManager);
        adapter = new Adapter1(this, path);//加载图片的适配器
        recycler.setAdapter(adapter);

    }
    //设置标题头
    public void setTitleBar(EaseTitleBar titleBar) {
        // Title text depends only on bztype; the left button closes this screen without saving
        // anything.
        if(bztype.equals("1")) {
            titleBar.setTitle("二手车评估下单3");
        }else {
            titleBar.setTitle("二手车评估详情3");
        }
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the evaluation list screen without finishing this one, so this screen stays on
            // the back stack.
            case R.id.but_back:
                Intent intent=new Intent();
                intent.setClass(this,CarvaluationActivity.class);
                startActivity(intent);
                break;
            case R.id.but_twotable://收押评估单
                // Multi-select is capped at nine images including camera shots, and pathList(path)
                // passes the current selection so it appears preselected; the picker returns its
                // result to onActivityResult under "select_result".
                ImageConfig imageConfig
                        = new ImageConfig.Builder(
                        // 图片加载器
                        new GlideLoader())
                        // 状态栏颜色
                        .steepToolBarColor(getResources().getColor(R.color.blue))
                        // 标题的背景颜色
                        .titleBgColor(getResources().getColor(R.color.blue))
                        // 提交按钮字体的颜色
                        .titleSubmitTextColor(getResources().getColor(R.color.white))
                        // 标题颜色
                        .titleTextColor(getResources().getColor(R.color.white))
                        // 开启多选
                        .mutiSelect()
                        // 多选时的最大数量
                        .mutiSelectMaxSize(9)
                        // 开启拍照功能
                        .showCamera()
                        //已经选择图片的路径
                        .pathList(path)
                        // 拍照后存放的图片路径
                        .filePath("/ImageSelector/Pictures")
                        .build();
                ImageSelector.open(CarTwoActivity.this, imageConfig);
                break;
            case R.id.but_uplodemap://上传抵质押物图片
                // Uploading needs a saved record id; the cancelable progress dialog is shown first
                // and is dismissed by the upload callbacks or by mHandler.
                if (!TextUtils.isEmpty(id)) {
                    progressdialog = new ProgressDialog(CarTwoActivity.this);
                    progressdialog.setMessage("图片正在上传中...");
                    progressdialog.setCancelable(true);
                    progressdialog.show();
                    uploadImg();//上传图片
                } else {
                    UiUtil.toast(this, "你前面的步骤没有保存好，当前不能上传图片");
                }
                break;
            // The node request is only queued here, and the dialog is shown at once; Volley
            // delivers the response on the main thread after this click handler returns, when
            // dialog() has already assigned editText, editText1 and spinner_hander.
            case R.id.but_finish:
                loginRequest();
                dialog();
                break;

            default:
                break;
        }

    }

    //下一步得到流程
    class CustomDialog extends Dialog {
        /**
         * Confirm and cancel buttons come from the inflated layout; their listeners are attached
         * later through the two setter methods.
         */
        private Button positiveButton;//确定
        private Button negativeButton;//取消


        private TextView title;
        private TextView et_current;//当前审批、
        private TextView et_next;//下个审批
        private Spinner sp_Surety_state;//保证情况

        /**
         * The layout is inflated inside the constructor, so findViewById on a new instance already
         * finds the dialog's views.
         */
        public CustomDialog(Context context) {
            super(context);
            setCustomDialog();
        }

        private void setCustomDialog() {
            // Inflated with a null parent, so the root's layout parameters are not applied until
            // the dialog window hosts the view.
            View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog, null);  //引用自定义的弹出框，R.layout.dialog

            title = (TextView) mView.findViewById(R.id.title);
            et_current = (TextView) mView.findViewById(R.id.et_current);  //当前节点名称
            et_next = (TextView) mView.findViewById(R.id.et_next);     //下个节点名称

            sp_Surety_state = (Spinner) mView.findViewById(R.id.sp_Surety_state);
            positiveButton = (Button) mView.findViewById(R.id.positiveButton);
            negativeButton = (Button) mView.findViewById(R.id.negativeButton);

            // super is called directly because this class's own setContentView overrides are
            // empty.
            super.setContentView(mView);
        }

        /**
         * All three overrides discard their arguments, so no later setContentView call can replace
         * the layout set in setCustomDialog.
         */
        @Override
        public void setContentView(View view, ViewGroup.LayoutParams params) {
        }

        @Override
        public void setContentView(View view) {
        }

        @Override
        public void setContentView(int layoutResID) {
        }

        /**
         * Both setters only attach the listener; neither button closes the dialog unless its
         * listener does so.
         */
        public void setOnPositiveListener(View.OnClickListener listener) {
            positiveButton.setOnClickListener(listener);
        }

        public void setOnNegativeListener(View.OnClickListener listener) {
            negativeButton.setOnClickListener(listener);
        }

    }

    private void dialog() {
        // Non-cancelable, so back presses and outside taps do not close it; it closes only through
        // the cancel button or a successful submit.
        dialog = new CustomDialog(this);
        dialog.setCancelable(false);
        // These references are kept in activity fields because loginRequest's response writes the
        // node names and approver list into them.
        editText = (TextView) dialog.findViewById(R.id.et_current);  // 当前审批
        editText1 = (TextView) dialog.findViewById(R.id.et_next);//下一步审批
        spinner_hander = (Spinner) dialog.findViewById(R.id.sp_hander);//审批人



        // Confirm submits but leaves the dialog open; finishSubmit dismisses it only when the
        // server reports success.
        dialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSubmit();
            }
        });
        dialog.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    //请求获取下一个审批、下个审批流程
    private void loginRequest() {

        // Posts the stored job number with id and datatype to Vehicle/GetWfNodeData to fetch the
        // current node, the next node and its candidate approvers.
        String jobnumber = (String) UiUtil.getInformation(this, Setting.JOBNUMBER);//用户名
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserName", jobnumber);//登录过后得到的
        params.put("Id", id);
        params.put("DataType", datatype);

        String url = VolleyUtil.getAbsoluteUrl("Vehicle/GetWfNodeData");//到达下一步获取审批人

        MyJsonObjectRequest updateJsonRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, params,
                new Response.Listener<JSONObject>() {


                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Status "0" marks a failure whose message is URL-encoded in data; any
                            // other status is handled as success.
                            if (response.getString("status").equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(CarTwoActivity.this.getApplicationContext(), errorMessage, Toast.LENGTH_LONG)
                                        .show();
                            } else {

                                // data holds a JSON document encoded as a string, so it is parsed
                                // a second time here.
                                JSONObject jsonobj = new JSONObject(response.getString("data"));
                                String WorkflowCode = jsonobj.getString("WorkflowCode");
                                CurrentNodeId = jsonobj.getString("CurrentNodeId");
                                CurrentNodeName = jsonobj.getString("CurrentNodeName");
                                NextNodeId = jsonobj.getString("NextNodeId");
                                String NextNodeName = jsonobj.getString("NextNodeName");
                                String NextNodeAcross = jsonobj.getString("NextNodeAcross");
                                String DealUserName = jsonobj.getString("DealUserName");
                                // Only the node names are shown; the node ids stay in fields for
                                // finishSubmit.
                                editText.setText(UiUtil.toUTF8(CurrentNodeName));//当前节点名称
                                editText1.setText(UiUtil.toUTF8(NextNodeName));//下一个节点名称
                                String UserList = jsonobj.getString("UserList");
                                // UserList is another JSON string; for example, two entries
                                // produce five arrays of length two, and the spinner lists
                                // RealName[0] and RealName[1].
                                JSONArray jsonArray = new JSONArray(UserList);
                                WorkflowNodeId = new String[jsonArray.length()];
                                UserName = new String[jsonArray.length()];
                                UserId = new String[jsonArray.length()];
                                RealName = new String[jsonArray.length()];
                                NodeId = new String[jsonArray.length()];
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonobj1 = (JSONObject) jsonArray.get(i);
                                    // Each field is URL-decoded with the platform default charset,
                                    // unlike the status-message decoding above, which names UTF-8.
                                    WorkflowNodeId[i] = URLDecoder.decode(jsonobj1.getString("WorkflowNodeId"));//审批流Id
                                    UserName[i] = URLDecoder.decode(jsonobj1.getString("UserName"));//审批人用户名(工号)
                                    UserId[i] = URLDecoder.decode(jsonobj1.getString("UserId"));//id
                                    RealName[i] = URLDecoder.decode(jsonobj1.getString("RealName"));//审批人真实姓名
                                    NodeId[i] = URLDecoder.decode(jsonobj1.getString("NodeId"));//下一节点
                                }


                                // The spinner shows real names only, while the listener maps the
                                // chosen position back to the user name, ids and node stored at
                                // the same index.
                                handler_adapt = new ArrayAdapter<String>(CarTwoActivity.this, android.R.layout.simple_spinner_item, RealName);
                                //设置下拉列表的风格
                                handler_adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_hander.setAdapter(handler_adapt);//将adapter添加到spinner中
                                spinner_hander.setOnItemSelectedListener(new CarTwoActivity.SpinnerSelectedListener10());//设置并监听spinner

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Transport failures show a generic network error message, and the dialog
                        // stays open with empty fields.
                        UiUtil.toast(CarTwoActivity.this, R.string.net_error);
                    }
                });
        // /添加请求
        VolleyUtil.getInstance(this).addToRequestQueue(updateJsonRequest);
    }

    //点击submit 跳到提交接口页面
    private void finishSubmit() {
        // Identity values come from local settings saved after login, not from the node response.
        String jobnumber = (String) UiUtil.getInformation(CarTwoActivity.this, Setting.JOBNUMBER);//用户名
        String realname = (String) UiUtil.getInformation(CarTwoActivity.this, Setting.RealName); // 审批人用户姓名
        String BranchId = (String) UiUtil.getInformation(CarTwoActivity.this, Setting.BRANCHID);

        HashMap<String, String> mMap = new HashMap<String, String>();
        mMap.put("Id", id);
        mMap.put("UserName", jobnumber);//审批人用户名
        mMap.put("RealName", realname);
        mMap.put("BranchId", BranchId);
        // ActionType is always "1" for this submit request.
        mMap.put("ActionType", "1");//提交都为1；
        mMap.put("CurrentNodeId", CurrentNodeId);//当前节点id
        mMap.put("CurrentNodeName", CurrentNodeName);//当前节点名称
        // The next node name is taken from the text shown in the dialog, which is the decoded name
        // loginRequest placed there.
        mMap.put("NextNodeName", editText1.getText().toString());//下一个节点名称
        mMap.put("NextNodeId", NextNodeId);//下一个节点Id
        // username and realname_hander stay null until the spinner reports a selection.
        mMap.put("NextDealUserName", username);//下个审批人用户名
        mMap.put("NextDealRealName", realname_hander);//下个审批人真实姓名
        mMap.put("DealOpinion", "");
        mMap.put("DataType", datatype);//类别

        String url = VolleyUtil.getAbsoluteUrl("Vehicle/DoSubmit");//提交接口

        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // On failure the server message is shown and the dialog stays open, so
                            // the user can confirm again.
                            if (response.getString("status").equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(CarTwoActivity.this.getApplicationContext(), errorMessage, Toast.LENGTH_LONG)
                                        .show();
                            } else {

                                String returnMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(CarTwoActivity.this.getApplicationContext(), "提交成功！", Toast.LENGTH_LONG)
                                        .show();
                                // Success closes the approval dialog; the activity itself stays
                                // open.
                                dialog.dismiss();//确定后的弹窗消失
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network error leaves the dialog open for another attempt.
                        UiUtil.toast(CarTwoActivity.this.getApplicationContext(), R.string.net_error);

                    }
                });
        // /添加请求
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    //选择下个节点的审批人
    class SpinnerSelectedListener10 implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            // arg2 is the selected position; the same index is read from all five parallel arrays,
            // so the stored fields always describe one UserList entry.
            realname_hander = RealName[arg2];//下个节点审批人真实姓名
            workfiownodeid = WorkflowNodeId[arg2];
            username = UserName[arg2];//下个节点审批人用户名
            userid = UserId[arg2];
            nodeid = NodeId[arg2];//下个节点

        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }


    /**
     * 加载评估详情及已上传的图片
     */
    private void loadData(String id) {
        HashMap<String, String> mMap = new HashMap<String, String>();
        // Only this request Base64-encodes the id before sending it.
        String json = Base64Utils.encryptBASE64(id);
        mMap.put("id", json);
        mMap.put("DataType", datatype);//类别
        String url = VolleyUtil.getAbsoluteUrl("Vehicle/Detail");//评估详情
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(com.android.volley.Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            // Status "0" shows the decoded server message and leaves both grids
                            // unchanged.
                            if(status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(CarTwoActivity.this.getApplicationContext(), errorMessage, Toast.LENGTH_LONG)
                                        .show();

                            }else{
                                // 评估详情
                                JSONObject jsonobj = new JSONObject(response.getString("data"));
                                // getString throws when a key is missing, so an absent field ends
                                // parsing before the image list is read and the exception is
                                // caught below.
                                String Id = jsonobj.getString("Id");
                                String DataType = jsonobj.getString("DataType");
                                String BranchId = jsonobj.getString("BranchId");
                                String BranchName = jsonobj.getString("BranchName");
                                String CityId = jsonobj.getString("CityId");
                                String CityName = jsonobj.getString("CityName");
                                String CustomerId = jsonobj.getString("CustomerId");
                                String CustomerName = jsonobj.getString("CustomerName");
                                String CarAppraisalOrgId = jsonobj.getString("CarAppraisalOrgId");
                                String CarAppraisalOrgName = jsonobj.getString("CarAppraisalOrgName");
                                String VehicleNo = jsonobj.getString("VehicleNo");
                                String BillDate = jsonobj.getString("BillDate");
                                String HolderName = jsonobj.getString("HolderName");
                                String BuyerName = jsonobj.getString("BuyerName");
                                String OrderMan = jsonobj.getString("OrderMan");
                                String SalesMan = jsonobj.getString("SalesMan");
                                String SurveyDate = jsonobj.getString("SurveyDate");
                                String SurveyName = jsonobj.getString("SurveyName");
                                String OwnershipKind = jsonobj.getString("OwnershipKind");
                                String HolderTel = jsonobj.getString("HolderTel");
                                String HolderAddr = jsonobj.getString("HolderAddr");
                                String FactoryBrandType = jsonobj.getString("FactoryBrandType");
                                String VehicleType = jsonobj.getString("VehicleType");
                                String VehicleVin = jsonobj.getString("VehicleVin");
                                String VehicleColor = jsonobj.getString("VehicleColor");
                                String EngineNo = jsonobj.getString("EngineNo");
                                String FrameNo = jsonobj.getString("FrameNo");
                                String VehicleLoadSeat = jsonobj.getString("VehicleLoadSeat");
                                String FuelType = jsonobj.getString("FuelType");
                                String FirstRegistDate = jsonobj.getString("FirstRegistDate");
                                String VehicleProductDate = jsonobj.getString("VehicleProductDate");
                                String UsedYears = jsonobj.getString("UsedYears");
                                String TotalMileage = jsonobj.getString("TotalMileage");
                                String VehicleUse = jsonobj.getString("VehicleUse");
                                String StructCharacter = jsonobj.getString("StructCharacter");
                                String VehicleTech = jsonobj.getString("VehicleTech");
                                String Maintenance = jsonobj.getString("Maintenance");
                                String CurrentState = jsonobj.getString("CurrentState");
                                String BookValue = jsonobj.getString("BookValue");

                                String Quotation = jsonobj.getString("Quotation");
                                String ResetCost = jsonobj.getString("ResetCost");
                                String NewLevelRate = jsonobj.getString("NewLevelRate");
                                String EvaluateSum = jsonobj.getString("EvaluateSum");
                                String CurrentMarketSum = jsonobj.getString("CurrentMarketSum");
                                String BillNo = jsonobj.getString("BillNo");
                                String AppraisalPointDate = jsonobj.getString("AppraisalPointDate");
                                String MakeDate = jsonobj.getString("MakeDate");
                                String FinishedDate = jsonobj.getString("FinishedDate");
                                String Maker = jsonobj.getString("Maker");
                                String SignAppraiser = jsonobj.getString("SignAppraiser");
                                String Remark = jsonobj.getString("Remark");
                                String CheckExpireEnd = jsonobj.getString("CheckExpireEnd");
                                String ContractName = jsonobj.getString("ContractName");
                                String VehicleRegistNo = jsonobj.getString("VehicleRegistNo");


                                String ImageList = jsonobj.getString("ImageList");//上传图片的集合
                                // The existing list object is cleared and refilled rather than
                                // replaced.
                                if (list != null) {
                                    list.clear();
                                }
                                JSONArray jsonArray1 = new JSONArray(ImageList);
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    JSONObject jsonObject = (JSONObject) jsonArray1.get(i);
                                    CarmapEntity carmapEntity = new CarmapEntity();//创建数据接收器
                                    carmapEntity.setMapid(jsonObject.getString("Id"));//图片的id
                                    // Every backslash is removed from FilePath before storing it;
                                    // for example "a\b.jpg" becomes "ab.jpg".
                                    String ur = jsonObject.getString("FilePath").replace("\\", "");//图片路径
                                    carmapEntity.setFilePath(ur);//图片路径
                                    list.add(carmapEntity);//把对象添加到list中
                                    Log.e("图片的路径：", ur);
                                }
                                // Each successful load installs a fresh layout manager and
                                // BitMapAdapter over the refilled list.
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(CarTwoActivity.this, 2);
                                recycler1.setLayoutManager(gridLayoutManager);
                                mapadapter = new BitMapAdapter(CarTwoActivity.this, list);
                                recycler1.setAdapter(mapadapter);

                                String StepList = jsonobj.getString("StepList");//评估过程集合

                                // Each StepList entry is cast to JSONObject; an entry that is not
                                // an object throws ClassCastException, which the catch below
                                // absorbs.
                                JSONArray jsonArray = new JSONArray(StepList);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonobj1 = (JSONObject) jsonArray.get(i);

                                }



                            }

                                // Runs after both status branches, refreshing the
                                // pending-selection grid whenever the response parses.
                                adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                },
                new Response.ErrorListener() {

                    // Network errors are ignored here, so the screen keeps its previous contents
                    // and no message is shown.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }

                });
        // /添加请求
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * 上传抵质押物图片
     */
    private void uploadImg() {

        // Builds a multipart form with Id, UserName, RealName and DataType, then adds one
        // ImageList part per readable selected file.
        String url = VolleyUtil.getAbsoluteUrl("Vehicle/DoSaveImage");//上传抵质押物图片
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        String jobnumber = (String) UiUtil.getInformation(this, Setting.JOBNUMBER);//用户名
        String realname = (String) UiUtil.getInformation(this, Setting.RealName);//审批者姓名

        //添加图片之外的其他参数
        builder.addFormDataPart("Id", id);
        builder.addFormDataPart("UserName", jobnumber);//用户名
        builder.addFormDataPart("RealName", realname);//审批者姓名
        builder.addFormDataPart("DataType", datatype);//类别
        if ("".equals(path) || null == path) {

        } else {
            // Paths that fail to decode are skipped; for example, three selected paths with one
            // unreadable file give two ImageList parts, and the request is still sent if none can
            // be read.
            for (int i = 0; i < path.size(); i++) {
                byte[] bytes = String2byte(path.get(i));
                if (null != bytes) {
                    // The part's file name is the byte array's default string form, so it changes
                    // from call to call and carries no source file name.
                    builder.addFormDataPart("ImageList", bytes + "",
                            RequestBody.create(MEDIA_TYPE_JPG, bytes));//图片上传
                    Log.e("XXX", bytes + "");
                }
            }
            MultipartBody requestBody = builder.build();

            Request request = new Request.Builder()
                    .url(url)
                    .post(requestBody)
                    .build();

            // A new client is built for each upload, with 60-second connect, write and read
            // timeouts.
            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();

            //设置超时时间
            OkHttpClient connectionpool = httpBuilder.connectTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();

            // enqueue runs the callbacks on an OkHttp worker thread, so they report through
            // mHandler instead of touching views.
            connectionpool.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    System.out.println("request = " + call.request().url());
                    System.out.println("上传失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
                    progressdialog.dismiss();
                    Message message = new Message();
                    message.what = 3;
//                sendMessage()是往消息队列加入message.并执行
                    mHandler.sendMessage(message);
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) throws IOException {

                    // The body can be read only once, so it is copied into a string before being
                    // parsed.
                    final String s = response.body().string();

                    Log.e("服务器返回数据格式", s + "");

                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        status = jsonObject.getString("status");//最后登录状态
                        data = jsonObject.getString("data");

                        Log.e("服务器返回 satus", status + "");
                        Log.e("服务器返回 data", data + "");
                        // Only status "1" counts as success (code 1); any other status, such as
                        // "0", becomes code 0 and shows the server's data text.
                        if (status.equals("1")) {
                            progressdialog.dismiss();
                            Message message = new Message();
                            message.what = 1;
                            mHandler.sendMessage(message);
                        } else {
                            progressdialog.dismiss();
                            Message message = new Message();
                            message.what = 0;
                            mHandler.sendMessage(message);
                        }

                    } catch (JSONException e) {
                        // If the body is not JSON, the handler reports the upload as failed.
                        e.printStackTrace();
                        // A body that is not JSON is reported as code 3; mHandler dismisses the
                        // progress dialog in that case.
                        Message message = new Message();
                        message.what = 3;
                        mHandler.sendMessage(message);
                    }
                }
            });
        }


    }


    /*
    * 图片路径转为压缩后的JPEG字节数组，读取失败时返回null
    * */
    public byte[] String2byte(String path) {
        //读取图片字节数组
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // decodeFile returns null when the path cannot be read or decoded as an image, and
        // uploadImg then skips that path.
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The whole bitmap is decoded at full size and re-encoded as JPEG at quality 30 on a 0 to
        // 100 scale, whatever its original format was.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 30, bos);
        byte[] bytes = bos.toByteArray();

        return bytes;

    }


    /**
     * Created without an explicit Looper while the activity is constructed, so it is bound to the
     * main thread, and handleMessage can update the UI.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Shows the data field saved by the upload callback as the server's explanation.
                case 0://上传未成功，提示服务器返回的信息
                    progressdialog.dismiss();
                    Toast.makeText(getApplicationContext(), data, Toast.LENGTH_LONG).show();
                    break;
                case 1://上传成功

                    // Reloading and clearing happen only when the user taps OK, so the server grid
                    // stays as it was until then.
                    final AlertDialog.Builder builder = new AlertDialog.Builder(CarTwoActivity.this);
                    builder.setTitle("温馨提示");
                    builder.setMessage("\t\t\t\t\t上传图片成功!");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Reloads the record so recycler1 shows the newly stored images, then
                            // empties the local selection for the next upload.
                            if(!"".equals(id)) {
                                loadData(id);//重新加载评估信息
                            }
                            path.clear();
                        }

                    }).create().show();
                    progressdialog.dismiss();
                    break;
                // Covers both transport failures and replies that are not JSON.
                case 3://请求失败
                    progressdialog.dismiss();
                    Toast.makeText(getApplicationContext(), "上传失败!", Toast.LENGTH_LONG).show();
                    break;
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("选择个几个图片", path.size() + "");
        // When the selection list is empty, the result intent is not read, and Adapter1 is rebuilt
        // over the same empty path list.
        if (path.size() == 0) {
            adapter = new Adapter1(CarTwoActivity.this, path);//加载图片的适配器
            recycler.setAdapter(adapter);
        } else {
            if (resultCode == RESULT_OK) {
                // Only a RESULT_OK reply is read, and select_result replaces the whole selection
                // instead of being appended to it.
                List<String> pathList = data.getStringArrayListExtra("select_result");
                path.clear();
                // The loop variable shadows the path field and is only logged.
                for (String path : pathList) {
                    Log.e("ImagePathList", path);
                    Log.e("已选择图片的路径为-----", path);
                }
                // Refilling the same list instance keeps Adapter1's reference valid, so
                // notifyDataSetChanged is enough to redraw the grid.
                path.addAll(pathList);
                adapter.notifyDataSetChanged();

            }
        }
    }

}
