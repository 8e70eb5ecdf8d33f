/*
 * Shows one re-survey record in detail and drives its follow-up actions: location, photos,
 * reassigning the surveyor and submitting along a workflow. onCreate reads the record id and
 * business type from the launching Intent and binds the views. onResume calls loadData, which
 * posts to ReSurvey/DetailReorderSurvey, fills the screen and stores the ids (serialid, PrimaryId,
 * branchId) that later requests and Intents reuse. Reassignment pairs SurveyName with
 * redeployDialog to pick a surveyor, then SurveySaveName posts that choice and reloads. Submission
 * pairs dialog1 with Submitjiao to load workflow nodes and handlers, and DoFinished posts them.
 * completed and SurveyFinish post the same endpoint with zeroed node fields, and every response
 * treats status "0" as an error whose URL-decoded data becomes a toast.
 */
package com.zallenix.szgcams.activity.survey;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallenix.androidlib.utils.Base64Utils;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaidMapActivity;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.activity.other.EstimateCircumActivity;
import com.zallenix.szgcams.activity.other.EstimateMapActivity;
import com.zallenix.szgcams.ui.EaseTitleBar;

import java.net.URLDecoder;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

//待补勘查看详情
public class EstimateProspectBJDetailsActivity extends BaseActivity implements View.OnClickListener {
    // 所属项目
    private TextView tv_controlled_company;
    //序列号
    private TextView tv_serial_number;
    // 物业名称
    private TextView tv_Estimate_name;
    //物业地址
    private TextView tv_address;
    // 指派发送方
    private TextView tv_fepairy;
    // 指派时间
    private TextView tv_assign_time;
    // 业务联系人
    private TextView tv_Business_contacts;
    // 查勘部门包跟进人
    private TextView tv_surveyor_name;
    // 债权人
    private TextView tv_creditor;
    // 跟进步骤
    private TextView et_focusing_steps;
    // 查勘环节状态
    private TextView tv_report_state;
    // 重新部署
    private TextView tv_redeploy;
    //定位
    private TextView tv_positioning;
    //获取定位周边信息；
    private TextView tv_addpostion;
    // 跟进确认
    private TextView but_check;
    /**
     * These rows act as buttons through this activity's onClick. linere_prospect1 and
     * linear_prospect3 each open a screen, while a tap on linear_prospect2 reaches the default
     * branch and does nothing.
     */
    private LinearLayout but_prospect1, but_prospect2, but_prospect3;
    //待补勘查提交报告
    private Button but_submit_tijiao;
    //点击查看是否已经完成；
    private Button but_completed;
    /**
     * loadData switches img_approva and img_contacts between the selected and unselected icons
     * according to SurveyState1 and SurveyState2.
     */
    private ImageView img_approva, img_approval, img_contacts;
    /**
     * Record id from the launching Intent. loadData sends it encoded and onActivityResult reloads
     * with it. It also goes out as "ckid" to EstimateSurveyoneActivity and as "id" to the photo
     * screen, whereas the map, surroundings and photo screens get serialid as "ckid".
     */
    private String id;//传过来的id
    /**
     * Read once from the Intent and sent unchanged as BusinessType by both SurveyFinish and
     * DoFinished.
     */
    String BusinessType;// 业务类型
    /**
     * Parsed from the detail response. A value of 1 shows 待查勘 and any other value 已查勘, and a value
     * below 2 is one condition for showing the submit button. It is also passed as an int extra to
     * the photo screen.
     */
    int SurveyState = 0; //查勘状态
    /**
     * Kept as raw strings from the detail response, so a JSON null arrives as the text "null" and
     * counts as "not 2", which selects the ticked icon.
     */
    String SurveyState1;//查勘环节状态1
    String SurveyState2;//查勘环节状态2
    /**
     * branchId, SurveyType, PrimaryId, PrimaryDetailId and EstateName are set only by a successful
     * loadData. Until that first response arrives they are null, so a tap made earlier passes null
     * extras or request values.
     */
    String branchId;
    String SurveyType;
    String PrimaryId;
    String PrimaryDetailId;
    /**
     * Shown in the reassignment dialog, and passed as an extra to the survey screen and the photo
     * screen.
     */
    String EstateName;
    /**
     * 转派选中的人员id
     */
    String[] UserId;
    /**
     * 转派人名称
     */
    String[] RealName;
    /**
     * 查勘人名称；
     */
    String ToRealName;

    /**
     * 选中转派到的人
     */
    String[] UserName;

    /**
     * WorkflowNodeId, UserName, UserId, RealName and NodeId are parallel arrays built from the
     * same GetSurveyUser response, so index i in each describes one candidate surveyor.
     * SpinnerSelectedListener copies index i of every array into the matching singular field.
     */
    String[] WorkflowNodeId;


    /**
     * Inside loadData a local int named NodeId hides this array, so loading details never touches
     * it.
     */
    String[] NodeId;
    /**
     * 保存的新流程节点；
     */
    String CurrentNodeId;
    /**
     * CurrentNodeName, NextNodeId and NextNodeName are filled only by the Submitjiao response and
     * sent unchanged by DoFinished. DoFinished therefore depends on that response having arrived,
     * otherwise it sends null or the values from an earlier submission.
     */
    String CurrentNodeName;
    String NextNodeId;
    String NextNodeName;
    /**
     * 保存查勘Id
     */
    String serialid;
    /**
     * 保存选择的用户用名；
     */
    String username;
    /**
     * 定位地址
     */
    String locationaddress = "null";
    /**
     * 经度和纬度
     */
    double longitude = 0.000000, latitude = 0.000000;
    /**
     * 转派之后，选中的查勘部门id;
     */
    String workflownodeid;
    /**
     * 保存选中的userid;
     */
    String userid;
    /**
     * 保存选中的realname;
     */
    String realname;
    /**
     * 保存的nodeid;
     */
    String nodeid;

    /**
     * jobnumber;
     */
    String jobnumber = "";

    /**
     * RealNamesp feeds the handler spinner in the submit dialog. Entry i here and entry i of
     * UserNamesp, WorkflowNode, UserIdid and NodeIdid all come from the same UserList element.
     */
    String[] RealNamesp;

    /**
     * 选择的名称
     */
    private Spinner spinner_hander;
    /**
     * 保存选择传递的username;
     */
    String username_hander;
    /**
     * 保存选择传递的realname;
     */
    String realname_hander;
    /**
     * 保存的值；
     */
    ArrayAdapter<String> handler_adapt;
    /**
     * Read by SpinnerSelectedListener10 at the position picked in spinner_hander, and sent as
     * NextDealUserName by DoFinished.
     */
    String[] UserNamesp;

    /**
     * Filled one entry per user in Submitjiao, in step with RealNamesp and UserNamesp.
     */
    String[] UserIdid;

    String[] NodeIdid;

    String[] WorkflowNode;

    /**
     * Replaced by a new CustomDialog on every tap of the submit button. The success dialog in
     * DoFinished dismisses whichever instance this field holds at that moment.
     */
    private CustomDialog dialog1;
    /**
     * 直接提交的流程名称；
     */
    private TextView editText1;
    /**
     * editText shows the current node name and editText1 the next node name. dialog1() looks both
     * up in the newest CustomDialog, so the Submitjiao response writes into that dialog only.
     */
    private TextView editText;
    /**
     * Holds the reassignment dialog made by redeployDialog. It is closed by its own cancel button,
     * by either branch of the SurveySaveName response, and by a SurveyName network error when it
     * has already been created.
     */
    AlertDialog dialog;//重新部署

    /**
     * 定位
     */
    public static final int GET_CODE = 0;

    /**
     * Built anew on every successful SurveyName response over the RealName array, so the spinner
     * positions line up with the parallel arrays of that same response.
     */
    ArrayAdapter<String> nodo_adapter;
    /**
     * Assigned only in redeployDialog from the inflated layout. It is null until the first
     * reassignment dialog has been created.
     */
    private Spinner sp_new;


    /**
     * Reading the extras before initView keeps id ready for onResume, which runs after onCreate
     * and starts the first load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so BaseActivity can set up what it owns, such as loddialog and
        // titleBar, before they are used below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estimate);
        // 获取传递过来的值；
        Intent mIntent = getIntent();
        id = mIntent.getStringExtra("id");
        BusinessType = mIntent.getStringExtra("BusinessType");
        // initView assigns titleBar, so it has to run before the null check below, or the title
        // bar would never be configured.
        initView();
        // The loading dialog opened here is closed by the success or the error listener of the
        // loadData request that onResume starts.
        loddialog.show();
        if (titleBar != null) {
            setTitleBar(titleBar);
        }

    }

    /**
     * Sets a fixed title and a back icon whose tap finishes this activity and returns to the
     * caller.
     */
    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("复估查勘详情");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        // super.onResume comes before the reload, as Android requires when overriding lifecycle
        // methods.
        super.onResume();
        // Runs every time the screen returns to the foreground, so changes made in the survey,
        // photo or map screens show without an explicit result. Because Android calls
        // onActivityResult before onResume, a map pick with RESULT_OK triggers two loads in a row.
        loadData(id);//获取重新查勘的数据
    }

    /**
     * Binds every view once and sends the clicks of the clickable ones to this activity's onClick,
     * which tells them apart by view id.
     */
    private void initView() {
        tv_serial_number = (TextView) findViewById(R.id.tv_serial_number);// 序列号
        tv_controlled_company = (TextView) findViewById(R.id.tv_controlled_company);// 所属项目
        tv_Estimate_name = (TextView) findViewById(R.id.tv_Estimate_name);// 物业名称
        tv_fepairy = (TextView) findViewById(R.id.tv_fepairy);// 指派发送方
        tv_assign_time = (TextView) findViewById(R.id.tv_assign_time);// 指派时间
        tv_Business_contacts = (TextView) findViewById(R.id.tv_Business_contacts);//业务联系人
        tv_creditor = (TextView) findViewById(R.id.tv_creditor);// 债权人
        et_focusing_steps = (TextView) findViewById(R.id.et_focusing_steps);// 跟进步骤
        tv_surveyor_name = (TextView) findViewById(R.id.tv_surveyor_name);// 查勘部门包跟进人
        tv_report_state = (TextView) findViewById(R.id.tv_report_state);// 查勘环节状态
        // titleBar is a field inherited from BaseActivity, and onCreate checks it right after this
        // method returns.
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        but_check = (TextView) findViewById(R.id.but_check);// 跟进确认
        but_prospect1 = (LinearLayout) findViewById(R.id.linere_prospect1);//线性布局
        but_prospect2 = (LinearLayout) findViewById(R.id.linear_prospect2);//线性布局
        but_prospect3 = (LinearLayout) findViewById(R.id.linear_prospect3);//线性布局
        img_approva = (ImageView) findViewById(R.id.img_approva);//批核确认；
        img_approval = (ImageView) findViewById(R.id.img_approval);//批核审批；
        img_contacts = (ImageView) findViewById(R.id.img_contacts);//联系人；
        but_check.setOnClickListener(this);
        but_prospect1.setOnClickListener(this);
        but_prospect2.setOnClickListener(this);
        but_prospect3.setOnClickListener(this);
        // 搜集提交；
        but_submit_tijiao = (Button) findViewById(R.id.but_submit_tijiao);
        but_submit_tijiao.setOnClickListener(this);
        //点击查看当前的任务状态；
        but_completed = (Button) findViewById(R.id.but_completed);
        but_completed.setOnClickListener(this);

        //物业地址；
        tv_address = (TextView) findViewById(R.id.tv_address);
        //定位；
        tv_positioning = (TextView) findViewById(R.id.tv_positioning);
        tv_positioning.setOnClickListener(this);
        //获取定位周边信息；
        tv_addpostion = (TextView) findViewById(R.id.tv_addpostion);
        tv_addpostion.setOnClickListener(this);
        // 重新部署
        tv_redeploy = (TextView) findViewById(R.id.tv_redeploy);
        tv_redeploy.setOnClickListener(this);

    }

    private void loadData(String id) {
        // Refreshes the jobnumber field, which the button-visibility checks in the response read
        // again.
        jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);
        HashMap<String, String> mMap = new HashMap<String, String>();
        // Only this request passes the id through Base64Utils.encryptBASE64. The other requests
        // send serialid as it is.
        String encodedId = Base64Utils.encryptBASE64(id);
        mMap.put("id", encodedId);
        mMap.put("UserName", jobnumber);
        mMap.put("RealName", realname);
        // Declared without a leading slash, while the reassignment endpoints below are written
        // with one.
        String url = VolleyUtil.getAbsoluteUrl("ReSurvey/DetailReorderSurvey");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Method.POST, url, mMap,
                // 设定请求成功响应Listener；
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // If the response has no "status" key, getString throws and the catch
                            // block below prints the stack trace.
                            String status = response.getString("status");
                            // Closed before the branch so that both the error path and the success
                            // path hide the loading dialog.
                            loddialog.close();
                            // Status "0" means failure. In that case data carries a URL-encoded
                            // message, which is decoded as UTF-8 and shown as a long toast.
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                // On success data is a JSON object stored as a string, so it has
                                // to be parsed a second time.
                                JSONObject jsonobj = new JSONObject(
                                        response.getString("data"));
                                Log.d("复估的数据", jsonobj.toString());


                                //查勘Id
                                serialid = jsonobj.getString("Id");
                                branchId = jsonobj.getString("BranchId");
                                SurveyType = jsonobj.getString("SurveyType");
                                PrimaryId = jsonobj.getString("PrimaryId");
                                tv_serial_number.setText(PrimaryId);

                                String SalesMan = jsonobj.getString("SalesMan");
                                // Android's JSONObject.getString turns a JSON null into the text
                                // "null", so these checks catch missing values. For example,
                                // SalesMan null shows 无 and ProjectName null shows an empty label.
                                if (SalesMan.equals("null")) {
                                    et_focusing_steps.setText("无");
                                } else {
                                    et_focusing_steps.setText(SalesMan);//跟进步骤
                                }

                                PrimaryDetailId = jsonobj.getString("PrimaryDetailId");

                                String ProjectName = jsonobj.getString("ProjectName");
                                if (ProjectName.equals("null")) {
                                    tv_controlled_company.setText("");
                                } else {
                                    tv_controlled_company.setText(ProjectName);//所属项目；
                                }
                                EstateName = jsonobj.getString("EstateName");
                                if (EstateName.equals("null")) {
                                    tv_Estimate_name.setText("");
                                } else {
                                    tv_Estimate_name.setText(EstateName);//楼盘命名
                                }

                                // AssignTime, ClientName and AssignRealName go straight to the
                                // labels without that check, so a JSON null shows up as the word
                                // null.
                                String AssignTime = jsonobj.getString("AssignTime");
                                tv_assign_time.setText(AssignTime);//指派分配时间；

                                String ClientName = jsonobj.getString("ClientName");
                                tv_Business_contacts.setText(ClientName);//业务联系人；

                                String HolderName = jsonobj.getString("HolderName");
                                Log.d("HolderName", HolderName);
                                if (HolderName.equals("null")) {
                                    tv_creditor.setText("");
                                } else {
                                    tv_creditor.setText(HolderName);//债权人；
                                }

                                String AssignRealName = jsonobj.getString("AssignRealName");
                                tv_fepairy.setText(AssignRealName);//指派发送方；

                                // ToUserName is kept only for this load and is compared below,
                                // ignoring case, with the user's job number. ToRealName is kept in
                                // a field for the reassignment check in onClick.
                                String ToUserName = jsonobj.getString("ToUserName");
                                ToRealName = jsonobj.getString("ToRealName");
                                tv_surveyor_name.setText(ToRealName);//查勘部门包跟进人；

                                String estateAddress = jsonobj.getString("EstateAddress");
                                Log.d("物业地址", estateAddress);
                                if (estateAddress.equals("null")) {
                                    tv_address.setText("");
                                } else {
                                    tv_address.setText(estateAddress);//物业地址；
                                }

                                // SurveyState comes in as a string and is parsed to an int. A
                                // value that is not a number throws NumberFormatException, which
                                // skips every step below, so the location and button state keep
                                // what the previous load set.
                                SurveyState = Integer.parseInt(jsonobj.getString("SurveyState"));
                                if (SurveyState == 1) {
                                    tv_report_state.setText(UiUtil.toUTF8("待查勘"));
                                } else {
                                    tv_report_state.setText(UiUtil.toUTF8("已查勘"));
                                }

                                //定位经纬度
                                latitude = jsonobj.getDouble("Latitude");
                                Log.d("经度", latitude + "");
                                longitude = jsonobj.getDouble("Longitude");
                                Log.d("纬度", longitude + "");
                                locationaddress = jsonobj.getString("Locationaddress");
                                Log.d("地址数据", locationaddress);
                                //判断是否已经定位过
                                if (latitude == 0.000000 && longitude == 0.000000 && locationaddress.equals("null")) {
                                    tv_positioning.setText("未定位");
                                    tv_positioning.setTextColor(Color.parseColor("#ffff0000"));

                                    // The surroundings button gets empty text and a white
                                    // background. Its click handler tests for empty text, so
                                    // tapping it does nothing while the record has no location.
                                    tv_addpostion.setText("");
                                    tv_addpostion.setBackgroundResource(R.color.white);


                                } else {
                                    tv_positioning.setText("已定位");
                                    tv_positioning.setTextColor(Color.parseColor("#ffffff"));
                                    tv_addpostion.setText("获取定位周边信息");
                                    tv_addpostion.setTextColor(Color.parseColor("#ffffff"));
                                    // The button gets text and the btn_savename background, and
                                    // the non-empty text is what makes its click open
                                    // EstimateCircumActivity.
                                    tv_addpostion.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_savename));
                                }
                                //查勘环节状态
                                SurveyState1 = jsonobj.getString("SurveyState1");//查勘状态
                                Log.d("SurveyState1", SurveyState1);
                                SurveyState2 = jsonobj.getString("SurveyState2");//查勘状态
                                Log.d("SurveyState2", SurveyState2);

                                // Only "2" selects the unselected icon. Any other value, including
                                // "null", shows the ticked icon.
                                if (SurveyState1.equals("2")) {
                                    img_approva.setBackgroundResource(R.drawable.icon_unselected);
                                } else {
                                    img_approva.setBackgroundResource(R.drawable.icon_selected);
                                }


                                if (SurveyState2.equals("2")) {
                                    img_contacts.setBackgroundResource(R.drawable.icon_unselected);
                                } else {
                                    img_contacts.setBackgroundResource(R.drawable.icon_selected);
                                }
                                /**
                                 * 判断是否是待查勘和查勘部门包跟进人；
                                 */
                                int NodeId = Integer.parseInt(jsonobj.getString("NodeId"));
                                int CurrentNodeId = Integer.parseInt(jsonobj.getString("CurrentNodeId"));
                                Log.d("NodeId", NodeId + "" + CurrentNodeId);
                                // Read again from settings at response time, so a job number
                                // changed while the request was running is what gets compared.
                                jobnumber = UiUtil.getInformation(EstimateProspectBJDetailsActivity.this, Setting.JOBNUMBER);
                                but_submit_tijiao.setVisibility(View.GONE);
                                // Worked case: SurveyState 1, job number "AB12" against ToUserName
                                // "ab12", and NodeId 5 with CurrentNodeId 5 shows the submit
                                // button. NodeId 3 with CurrentNodeId 5 hides but_completed
                                // instead. No other line in this class makes but_completed visible
                                // again, so once hidden it stays hidden for the life of this
                                // activity.
                                if (SurveyState < 2) {
                                    if (jobnumber.toLowerCase().equals(ToUserName.toLowerCase())) {
                                        //提交给主管；
                                        if (NodeId == CurrentNodeId) {
                                            but_submit_tijiao.setVisibility(View.VISIBLE);
                                        }
                                        //直接提交流程；
                                        if (NodeId < CurrentNodeId) {
                                            but_completed.setVisibility(View.GONE);
                                        }
                                    }
                                }

                                // This block shows the submit button whenever the node ids match
                                // and the job number matches, whatever SurveyState is. The block
                                // above only adds the SurveyState < 2 case. Visibility is reset to
                                // GONE before these checks, so a reload after a transfer hides a
                                // button that an earlier load made visible.
                                if (NodeId == CurrentNodeId) {
                                    if (jobnumber.toLowerCase().equals(ToUserName.toLowerCase())) {
                                        but_submit_tijiao.setVisibility(View.VISIBLE);
                                    }
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the loading dialog is closed first, so the screen is not left
                // blocked behind it, and then a toast reports the failure.
                loddialog.close();
                UiUtil.toast(EstimateProspectBJDetailsActivity.this, R.string.net_error);
            }
        }
        );
        // Volley delivers the listener callbacks on the main thread, which is why they can update
        // views directly.
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 重新部署
            case R.id.tv_redeploy:
                // Reassignment is allowed only when the user's stored real name equals ToRealName
                // from the last load, compared exactly. Before the first load ToRealName is null,
                // equals then returns false, and the user sees the refusal toast.
                String realname = UiUtil.getInformation(EstimateProspectBJDetailsActivity.this, Setting.RealName);
                Log.d("上传图片的名称", realname + ToRealName);
                if (realname.equals(ToRealName)) {
                    // SurveyName only queues a request, and redeployDialog runs right away and
                    // assigns sp_new. The response handler uses sp_new to attach the adapter, so
                    // it relies on the dialog being built before the response comes back.
                    SurveyName();
                    redeployDialog();
                } else {
                    UiUtil.toast(EstimateProspectBJDetailsActivity.this, "您不是查勘人不允许转派操作！");
                }
                break;
            //查看定位地址；
            case R.id.tv_positioning:
                //判断当前是否定位过
                if (locationaddress.equals("null") || latitude == 0.000000 || longitude == 0.000000) {
                    Intent intent_location = new Intent();
                    intent_location.putExtra("ckid", serialid);
                    intent_location.setClass(EstimateProspectBJDetailsActivity.this, EstimateMapActivity.class);
                    startActivityForResult(intent_location, GET_CODE);
                } else {
                    Intent intent_location = new Intent();
                    intent_location.putExtra("ckid", serialid);
                    intent_location.putExtra("latitude", latitude);
                    intent_location.putExtra("longitude", longitude);
                    intent_location.putExtra("locationaddress", locationaddress);
                    // Java adds the two doubles before joining them to the string, so longitude
                    // 114.0 and latitude 22.5 are logged as 136.5.
                    Log.d("传递过去的数据", longitude + latitude + "");
                    intent_location.setClass(EstimateProspectBJDetailsActivity.this, BaidMapActivity.class);
                    startActivity(intent_location);
                }
                break;
            //查看周边信息；
            case R.id.tv_addpostion:
                //获取周边信息；
                String tv_address = tv_addpostion.getText().toString().trim();
                if (!TextUtils.isEmpty(tv_address)) {
                    Intent intent_adress = new Intent();
                    intent_adress.putExtra("ckid", serialid);
                    intent_adress.setClass(EstimateProspectBJDetailsActivity.this, EstimateCircumActivity.class);
                    startActivity(intent_adress);
                }
                break;
            // 物业环节
            case R.id.linere_prospect1:
                // Unlike the other screens, the property-survey screen receives the Intent id
                // rather than serialid as "ckid".
                Intent intent1 = new Intent();
                intent1.putExtra("ckid", id);
                intent1.putExtra("EstateName", EstateName);
                intent1.setClass(EstimateProspectBJDetailsActivity.this, EstimateSurveyoneActivity.class);
                startActivity(intent1);
                break;
            // 图片信息；
            case R.id.linear_prospect3:
                // The photo screen receives serialid, the raw id, the branch and the int
                // SurveyState, so it can act on the same record.
                Intent intent3 = new Intent();
                intent3.putExtra("ckid", serialid);
                intent3.putExtra("EstateName", EstateName);
                intent3.putExtra("id", id);
                intent3.putExtra("BranchId", branchId);
                intent3.putExtra("SurveyState", SurveyState);
                intent3.setClass(EstimateProspectBJDetailsActivity.this, EstimateProspectPhotoActivity.class);
                startActivity(intent3);
                break;
            //点击直接提交提醒；
            case R.id.but_completed:
                completed();
                break;
            // 待补勘查提交报告
            case R.id.but_submit_tijiao:
                // dialog1 has to run first: it creates the dialog and assigns editText, editText1
                // and spinner_hander, which the Submitjiao response fills in.
                dialog1();
                Submitjiao();
                break;
            default:
                break;
        }

    }

    /**
     * 点击直接提交；
     */
    private void completed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        // Not cancelable, so the back key cannot close it and only 确定 or 取消 can.
        builder.setCancelable(false);
        builder.setMessage("\t\t\t\t\t是否提交");
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming starts SurveyFinish. AlertDialog closes itself after a
                        // button's click listener runs, so this listener does not dismiss it.
                        SurveyFinish();

                    }
                });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 重新部署；
     */

    private void SurveyName() {
        // The user's job number goes with the record id so the server can pick the candidate
        // surveyors for this user.
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        HashMap<String, String> mMap = new HashMap<String, String>();
        mMap.put("ReOrderSurveyId", serialid);
        mMap.put("UserName", jobnumber);
        String url = VolleyUtil.getAbsoluteUrl("/ReSurvey/GetSurveyUser");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Method.POST,
                url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(
                                        response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                JSONArray jsonArray = new JSONArray(
                                        response.getString("data"));
                                // The five arrays are rebuilt with the response's length and
                                // replaced together, which keeps their indexes aligned with the
                                // spinner. An empty array gives an empty spinner with no
                                // selection, so the selected-surveyor fields keep their earlier
                                // values.
                                WorkflowNodeId = new String[jsonArray.length()];
                                UserName = new String[jsonArray.length()];
                                UserId = new String[jsonArray.length()];
                                RealName = new String[jsonArray.length()];
                                NodeId = new String[jsonArray.length()];

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                                    // Each value is URL-decoded with the platform's default
                                    // charset through the one-argument URLDecoder.decode.
                                    WorkflowNodeId[i] = java.net.URLDecoder.decode(jsonobj.getString("WorkflowNodeId"));
                                    UserName[i] = java.net.URLDecoder.decode(jsonobj.getString("UserName"));
                                    UserId[i] = java.net.URLDecoder.decode(jsonobj.getString("UserId"));
                                    RealName[i] = java.net.URLDecoder.decode(jsonobj.getString("RealName"));
                                    NodeId[i] = java.net.URLDecoder.decode(jsonobj.getString("NodeId"));
                                }
                                nodo_adapter = new ArrayAdapter<String>(EstimateProspectBJDetailsActivity.this, android.R.layout.simple_spinner_item, RealName);
                                nodo_adapter
                                        .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                sp_new.setAdapter(nodo_adapter);
                                // Once the spinner is laid out it reports its first position to
                                // this listener, so the first candidate is selected without a tap.
                                sp_new.setOnItemSelectedListener(new EstimateProspectBJDetailsActivity.SpinnerSelectedListener());

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError arg0) {
                UiUtil.toast(getApplicationContext(), R.string.net_error);
                // The reassignment dialog may not exist yet when the error comes back, hence the
                // null check before dismissing it.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(
                myJsonObjectRequest);
    }

    class SpinnerSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                   long arg3) {
            // arg2 is the spinner position and indexes every parallel array. This only holds
            // because nodo_adapter was built over RealName from the same response.
            workflownodeid = WorkflowNodeId[arg2];
            username = UserName[arg2];
            userid = UserId[arg2];
            realname = RealName[arg2];
            nodeid = NodeId[arg2];

        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }

    private void redeployDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        // Inflated with no parent, so the dialog supplies the layout parameters when it takes the
        // view.
        View view = getLayoutInflater().inflate(R.layout.item_redeploydialog, null);
        TextView tv_wyname = (TextView) view.findViewById(R.id.tv_wyname);
        TextView tv_prime = (TextView) view.findViewById(R.id.tv_prime);
        // Every opening replaces sp_new with the spinner from the new layout, and the pending
        // SurveyName response fills whichever spinner this field holds.
        sp_new = (Spinner) view.findViewById(R.id.sp_new);
        Button positiveButton = (Button) view.findViewById(R.id.positiveButton);
        Button negativeButton = (Button) view.findViewById(R.id.negativeButton);
        builder.setCancelable(false);
        tv_wyname.setText(EstateName);//物业名称
        tv_prime.setText(ToRealName);//查勘人；
        builder.setView(view);
        // The confirm button does not close the dialog. Both branches of the SurveySaveName
        // response dismiss it once the server answers.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SurveySaveName();//保存转派的人员
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Stored in the field so the cancel button, the error handler of SurveyName and the
        // response of SurveySaveName can all dismiss this instance.
        dialog = builder.create();
        dialog.show();
    }

    private void SurveySaveName() {
        HashMap<String, String> mMap = new HashMap<String, String>();
        mMap.put("ReOrderSurveyId", serialid);
        // The realname field holds the last surveyor reported by the spinner, not the logged-in
        // user. It is null until the spinner reports a selection.
        mMap.put("SurveyMan", realname);
        String url = VolleyUtil.getAbsoluteUrl("/ReSurvey/DoTransAssign");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Method.POST,
                url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            if (status.equals("0")) {

                                String errorMessage = URLDecoder.decode(
                                        response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                                // The dialog is dismissed on failure as well, so a new attempt has
                                // to reopen it from tv_redeploy.
                                dialog.dismiss();
                            } else {
                                String errorMessage = URLDecoder.decode(
                                        response.getString("data"), "UTF-8");
                                // The decoded server message is shown followed by a fixed success
                                // text.
                                Toast.makeText(getApplicationContext(), errorMessage + "转派成功！", Toast.LENGTH_LONG).show();
                                dialog.dismiss();
                                // The reload refreshes ToRealName and the surveyor label, so the
                                // next reassignment check uses the new surveyor.
                                loadData(id);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError arg0) {
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(
                myJsonObjectRequest);
    }

    /**
     * 查看是否已经完成所有的查勘；
     */
    private void SurveyFinish() {
        // Sends to the same DoReOrderFinishedBJ endpoint as DoFinished with ActionType "1", but
        // with the node ids set to "0" and the node names, next handler and opinion left empty, so
        // no next node or handler is chosen.
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);
        HashMap<String, String> mMap = new HashMap<String, String>();
        mMap.put("OrderSurveyId", serialid);
        mMap.put("UserName", jobnumber);
        mMap.put("RealName", realname);
        mMap.put("PrimaryId", PrimaryId);
        mMap.put("BusinessType", BusinessType);
        mMap.put("BranchId", branchId);
        mMap.put("ActionType", "1");
        mMap.put("CurrentNodeId", "0");
        mMap.put("CurrentNodeName", "");
        mMap.put("NextNodeName", "");
        mMap.put("NextNodeId", "0");
        mMap.put("NextDealUserName", "");
        mMap.put("NextDealRealName", "");
        mMap.put("DealOpinion", "");
        String url = VolleyUtil.getAbsoluteUrl("ReSurvey/DoReOrderFinishedBJ");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Method.POST, url, mMap,
                // 设定请求成功响应Listener；
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                // The decoded message is not shown. The user sees only the fixed
                                // 提交成功 dialog, and the screen is not reloaded.
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                AlertDialog.Builder builder = new AlertDialog.Builder(EstimateProspectBJDetailsActivity.this);
                                builder.setTitle("温馨提示");
                                builder.setMessage("\t\t\t\t\t提交成功!");
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                builder.create().show();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError arg0) {
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(
                myJsonObjectRequest);

    }

    /**
     * 直接提交
     */
    class CustomDialog extends Dialog {
        /**
         * sp_Surety_state, title, et_current and et_next are bound from the layout, but the caller
         * looks views up again through findViewById on the dialog.
         */
        private Spinner sp_Surety_state;
        private Button positiveButton;
        private Button negativeButton;
        private TextView title;
        private TextView et_current;
        private TextView et_next;


        /**
         * The content is built in the constructor so that findViewById works right after new
         * CustomDialog, before show is called.
         */
        public CustomDialog(Context context) {
            super(context);
            setCustomDialog();
        }

        /**
         * Inflates R.layout.dialog and installs it through super.setContentView, because this
         * class's own setContentView overrides do nothing.
         */
        private void setCustomDialog() {
            View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog, null);
            title = (TextView) mView.findViewById(R.id.title);
            et_current = (TextView) mView.findViewById(R.id.et_current);
            et_next = (TextView) mView.findViewById(R.id.et_next);
            sp_Surety_state = (Spinner) mView.findViewById(R.id.sp_Surety_state);
            positiveButton = (Button) mView.findViewById(R.id.positiveButton);
            negativeButton = (Button) mView.findViewById(R.id.negativeButton);
            super.setContentView(mView);
        }

        /**
         * All three setContentView overrides ignore their argument, so the content set in the
         * constructor cannot be replaced later.
         */
        @Override
        public void setContentView(int layoutResID) {
        }

        @Override
        public void setContentView(View view, ViewGroup.LayoutParams params) {
        }

        @Override
        public void setContentView(View view) {
        }

        /**
         * 确定键监听器
         *
         * @param listener
         */
        public void setOnPositiveListener(View.OnClickListener listener) {
            // Replaces the confirm button's listener. Nothing dismisses the dialog automatically,
            // so the listener has to close it if that is wanted.
            positiveButton.setOnClickListener(listener);
        }

        /**
         * 取消键监听器
         *
         * @param listener
         */
        public void setOnNegativeListener(View.OnClickListener listener) {
            negativeButton.setOnClickListener(listener);
        }

    }

    private void dialog1() {
        // A new dialog is built on every call and the previous reference is dropped from the
        // field.
        dialog1 = new CustomDialog(this);
        dialog1.setCancelable(false);
        //流程节点；
        editText = (TextView) dialog1.findViewById(R.id.et_current);
        editText1 = (TextView) dialog1.findViewById(R.id.et_next);
        // 提交处理人
        spinner_hander = (Spinner) dialog1.findViewById(R.id.sp_hander);
        // Confirm calls DoFinished with whatever node and handler values Submitjiao has stored by
        // then. The dialog stays open until the success dialog is acknowledged.
        dialog1.setOnPositiveListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DoFinished();
            }
        });
        dialog1.setOnNegativeListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        dialog1.show();

    }

    /**
     * 待补勘查提交
     */
    private void Submitjiao() {
        // The same record id and job number go to GetWfNodeDataBJ to fetch the current and next
        // workflow nodes and the users who may handle the next node.
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        HashMap<String, String> mMap = new HashMap<String, String>();
        mMap.put("OrderSurveyId", serialid);
        mMap.put("UserName", jobnumber);
        String url = VolleyUtil.getAbsoluteUrl("ReSurvey/GetWfNodeDataBJ");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Method.POST, url, mMap,
                // 设定请求成功响应Listener；
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            String status = response.getString("status");
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();

                            } else {
                                // data is a JSON object stored as a string. Its UserList field is
                                // also a string and is parsed a second time below.
                                JSONObject jsonobj = new JSONObject(response.getString("data"));
                                String WorkflowCode = jsonobj.getString("WorkflowCode");
                                // These fields are read later by DoFinished, so they have to be
                                // set before the user confirms the dialog.
                                CurrentNodeId = jsonobj.getString("CurrentNodeId");
                                CurrentNodeName = jsonobj.getString("CurrentNodeName");
                                NextNodeId = jsonobj.getString("NextNodeId");
                                NextNodeName = jsonobj.getString("NextNodeName");
                                String NextNodeAcross = jsonobj.getString("NextNodeAcross");
                                String DealUserName = jsonobj.getString("DealUserName");
                                editText.setText(UiUtil.toUTF8(CurrentNodeName));//流程节点
                                editText1.setText(UiUtil.toUTF8(NextNodeName));
                                String UserList = jsonobj.getString("UserList");
                                JSONArray jsonArray1 = new JSONArray(UserList);
                                // The five arrays are replaced with the length of UserList. If the
                                // list is empty, the handler spinner stays empty and
                                // username_hander keeps its earlier value.
                                RealNamesp = new String[jsonArray1.length()];
                                UserNamesp = new String[jsonArray1.length()];
                                WorkflowNode = new String[jsonArray1.length()];
                                UserIdid = new String[jsonArray1.length()];
                                NodeIdid = new String[jsonArray1.length()];
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    JSONObject jo = jsonArray1.getJSONObject(i);
                                    //处理人这一块直接进行real_name传递；
                                    RealNamesp[i] = java.net.URLDecoder.decode(jo.getString("RealName"));
                                    UserNamesp[i] = java.net.URLDecoder.decode(jo.getString("UserName"));
                                    WorkflowNode[i] = jo.getString("WorkflowNodeId");
                                    UserIdid[i] = jo.getString("UserId");
                                    NodeIdid[i] = jo.getString("NodeId");
                                }

                                if (DealUserName.equals("null")) {
                                    String serr = RealNamesp[0].replace(DealUserName, RealNamesp[0]);
                                }
                                //处理人
                                handler_adapt = new ArrayAdapter<String>(EstimateProspectBJDetailsActivity.this, android.R.layout.simple_spinner_item, RealNamesp);
                                handler_adapt
                                        .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_hander.setAdapter(handler_adapt);
                                spinner_hander.setOnItemSelectedListener(new EstimateProspectBJDetailsActivity.SpinnerSelectedListener10());

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError arg0) {
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(
                myJsonObjectRequest);
    }


    private void DoFinished() {
        String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
        String realname = UiUtil.getInformation(this, Setting.RealName);
        HashMap<String, String> mMap = new HashMap<String, String>();
        mMap.put("OrderSurveyId", serialid);
        mMap.put("UserName", jobnumber);
        mMap.put("RealName", realname);
        mMap.put("PrimaryId", PrimaryId);
        mMap.put("BusinessType", BusinessType);
        mMap.put("BranchId", branchId);
        mMap.put("ActionType", "1");
        // The node fields come from the last Submitjiao response, and username_hander and
        // realname_hander come from the handler spinner. Before either is set the map holds null
        // values.
        mMap.put("CurrentNodeId", CurrentNodeId);
        mMap.put("CurrentNodeName", CurrentNodeName);
        mMap.put("NextNodeName", NextNodeName);
        mMap.put("NextNodeId", NextNodeId);
        mMap.put("NextDealUserName", username_hander);
        mMap.put("NextDealRealName", realname_hander);
        mMap.put("DealOpinion", "");
        // Logs the record id, job number and real name joined with no separator.
        Log.e("SDF", serialid + jobnumber + realname);
        String url = VolleyUtil.getAbsoluteUrl("ReSurvey/DoReOrderFinishedBJ");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Method.POST, url, mMap,
                // 设定请求成功响应Listener；
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                AlertDialog.Builder builder = new AlertDialog.Builder(EstimateProspectBJDetailsActivity.this);
                                builder.setTitle("温馨提示");
                                builder.setMessage("\t\t\t\t\t提交成功!");
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Closes the success dialog and then the submit dialog
                                        // that dialog1 holds. The detail screen is not reloaded
                                        // here.
                                        dialog.dismiss();
                                        dialog1.dismiss();
                                    }
                                });
                                builder.create().show();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError arg0) {
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(
                myJsonObjectRequest);
    }

    // 跟进人
    class SpinnerSelectedListener10 implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                   long arg3) {
            // arg2 indexes RealNamesp and UserNamesp, which line up because handler_adapt was
            // built over RealNamesp from the same response.
            realname_hander = RealNamesp[arg2];
            username_hander = UserNamesp[arg2];

        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    /**
     * 回调函数；
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the map picker is started for a result, and it uses GET_CODE.
        if (requestCode == GET_CODE) {
            // A cancelled or failed pick leaves the current data as it is, although onResume still
            // reloads when the screen comes back.
            if (resultCode == RESULT_OK) {
                // Compared against the empty string only. A null id is not equal to "", so
                // loadData still runs with it.
                if (!"".equals(id)) {
                    loadData(id);
                }
            }
        }
    }
}
