package com.zallenix.szgcams.activity.survey;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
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
import com.zallenix.androidlib.utils.TimeUtil;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.function.CheckActivity;
import com.zallenix.szgcams.activity.other.BaidMapActivity;
import com.zallenix.szgcams.activity.other.BaiduCircumActivity;
import com.zallenix.szgcams.activity.other.BaiduMapActivity;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.ui.EaseTitleBar;
import com.zallenix.szgcams.view.DateTimePickDialogUtil;

import java.net.URLDecoder;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Responses are delivered on the main thread after the current click handler returns, so every
 * response callback here can touch views and the shared fields directly.
 */
public class ProspectBJDetailsActivity extends BaseActivity implements OnClickListener {
	private TextView tv_serial_number;
	private TextView tv_controlled_company;
	private TextView tv_Estimate_name;
	private TextView tv_entrusting_party;
	private TextView tv_assign;
	private TextView tv_assign_time;
	private TextView tv_Business_contacts;
	private TextView tv_creditor;
	private EditText et_focusing_steps;
	private TextView tv_contact_phone;
	private TextView tv_surveyor_name;
	private TextView tv_Surety_Company;
	private TextView tv_Surveytime;
	private TextView tv_report_state;
	private TextView tv_Notes, tv_positioning, tv_address;
	private TextView but_save, but_redeploy, but_check;
	private LinearLayout but_prospect1, line1_dinjia;
	private LinearLayout but_prospect2, liner_fcz;
	private LinearLayout but_prospect3;
	private ImageView tv_edit;
	private Button but_cancel, but_completed;
	private Button but_submit_tijiao;
	private TextView tv_contact;
	/**
	 * Order id from the launching Intent. It is Base64-encoded for Survey/Detail and
	 * Survey/DoSurveyPrice, and passed unencoded to the photo and prospect screens.
	 */
	private String id;
	private Spinner sp_new;

	private TextView tv_upload_House_property;
	private TextView but_Surveydata, but_dingjia, tv_dingjia_name;
	private TextView tv_findfcz;
	/**
	 * The "Id" field of the detail response. Most requests send it as OrderSurveyId, so it stays
	 * null until a detail load succeeds.
	 */
	String serialid;
	/**
	 * Parallel arrays filled by SurveyName from Survey/GetSurveyUser. Index i of each belongs to
	 * the same user, and sp_new's position selects it.
	 */
	String[] RealName, UserName,UserId,WorkflowNodeId,NodeId;
	/**
	 * The node fields are set by the Submitjiao response and read by DoFinished. The lower-case
	 * fields are set by SpinnerSelectedListener, and SurveySaveName sends only realname. Several
	 * methods declare a local realname that hides this field.
	 */
	String NextNodeName, CurrentNodeId, NextNodeId, realname, username, userid, nodeid, workflownodeid;
	String[]   NodeIdid;
	/**
	 * Submit dialog created by dialog1. DoFinished's success dialog dismisses it.
	 */
	CustomDialog dialog1;
	/**
	 * Labels inside dialog1 that the Submitjiao response fills with the current and next node
	 * names.
	 */
	TextView editText, editText1;
	String CurrentNodeName,EvaluateUnitPrice;
	String EstateName,BusinessType;
	/**
	 * Starts as "" and is replaced by the detail response. Submit and cancel compare it
	 * case-insensitively with jobnumber, and go ahead only when the two match.
	 */
	String ToUserName = "";
	String ToRealName;
	Spinner spinner_hander;
	String realname_hander, username_hander;
	/**
	 * Parallel arrays built from the UserList of Survey/GetWfNodeData. The handler spinner shows
	 * RealNamesp, and SpinnerSelectedListener10 reads RealNamesp and UserNamesp at the same
	 * position.
	 */
	String[] RealNamesp, UserNamesp,WorkflowNode,UserIdid;
	private LinearLayout line1_Estimate_name;
	ArrayAdapter<String> nodo_adapter, handler_adapt;
	/**
	 * Parsed from the detail response. A value of 1 shows the pending label. Any value below 2
	 * keeps the cancel/submit/complete buttons available, and the value is forwarded as an int
	 * extra to the photo screens.
	 */
	int SurveyState = 0;
	private ImageView img_approva, img_approval, img_contacts;
	/**
	 * A flag value of "1" shows the unselected icon, and any other value shows the selected one.
	 * jobnumber is refreshed from settings at the start of each detail load.
	 */
	String SurveyState1, SurveyState2, SurveyState3, jobnumber = "";
	/**
	 * Holds the text "null", which is also what JSONObject.getString returns for a JSON null.
	 * Every location check compares against that text.
	 */
	String locationaddress = "null";
	/**
	 * Together with latitude, a value of 0 is read as "no coordinates" by the location checks in
	 * loadData and onClick.
	 */
	double longitude = 0;
	double latitude = 0;
	String branchId,SurveyType,PrimaryId,PrimaryDetailId;

	/**
	 * Shared by the rename dialog and the reassign dialog; each assigns it when created. The
	 * network callbacks of DoChangeEstate, DoSaveSaleMan and DoTransAssign dismiss whichever
	 * dialog it holds.
	 */
	AlertDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_probjdetails);
		// Reads id before initView, because initView starts a detail load with it.
		Intent mIntent = getIntent();
		id = mIntent.getStringExtra("id");
		BusinessType=mIntent.getStringExtra("BusinessType");
		// Log.d rejects a null message, so this line needs the "id" extra to be present.
		Log.d("id", id);
		initView();
		// initView has already queued a request. Its response cannot arrive before this method
		// returns, so the loading dialog is shown in time for the callback to close it.
		loddialog.show();
		// titleBar is assigned inside initView, so this check must stay after that call.
		if (titleBar != null) {
			setTitleBar(titleBar);
		}
	}

	private void setTitleBar(EaseTitleBar titleBar) {
		// Sets the title text and makes the back image close the screen.
		titleBar.setTitle("查勘详情");
		titleBar.setLeftImageResource(R.drawable.back_icon);
		titleBar.setLeftLayoutClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads the details each time the screen returns to the foreground, so changes made in
		// the screens it launches show here. On first start this adds a second detail request
		// alongside the one from initView.
		loadData(id);
	}

	private void initView() {
		// Binds every view and sets this activity as the click listener. onClick then dispatches
		// on the view id.
		line1_dinjia = (LinearLayout) findViewById(R.id.line1_dinjia);

		tv_dingjia_name = (TextView) findViewById(R.id.tv_dingjia_name);
		but_dingjia = (TextView) findViewById(R.id.but_dingjia);
		but_dingjia.setOnClickListener(this);
		tv_serial_number = (TextView) findViewById(R.id.tv_serial_number);
		tv_controlled_company = (TextView) findViewById(R.id.tv_controlled_company);
		tv_Estimate_name = (TextView) findViewById(R.id.tv_Estimate_name);
		tv_entrusting_party = (TextView) findViewById(R.id.tv_entrusting_party);
		tv_assign = (TextView) findViewById(R.id.tv_assign);
		tv_assign_time = (TextView) findViewById(R.id.tv_assign_time);
		tv_Business_contacts = (TextView) findViewById(R.id.tv_Business_contacts);
		tv_creditor = (TextView) findViewById(R.id.tv_creditor);
		et_focusing_steps = (EditText) findViewById(R.id.et_focusing_steps);
		tv_contact_phone = (TextView) findViewById(R.id.tv_contact_phone);
		tv_surveyor_name = (TextView) findViewById(R.id.tv_surveyor_name);
		tv_Surety_Company = (TextView) findViewById(R.id.tv_Surety_Company);
		tv_report_state = (TextView) findViewById(R.id.tv_report_state);
		tv_Notes = (TextView) findViewById(R.id.tv_Notes);
		titleBar = (EaseTitleBar) findViewById(R.id.title_bar);

		but_save = (TextView) findViewById(R.id.but_save);
		but_redeploy = (TextView) findViewById(R.id.but_redeploy);
		but_check = (TextView) findViewById(R.id.but_check);
		but_prospect1 = (LinearLayout) findViewById(R.id.linere_prospect1);
		but_prospect2 = (LinearLayout) findViewById(R.id.linear_prospect2);
		but_prospect3 = (LinearLayout) findViewById(R.id.linear_prospect3);
		img_approva = (ImageView) findViewById(R.id.img_approva);
		img_approval = (ImageView) findViewById(R.id.img_approval);
		img_contacts = (ImageView) findViewById(R.id.img_contacts);
		but_save.setOnClickListener(this);
		but_redeploy.setOnClickListener(this);
		but_check.setOnClickListener(this);
		but_prospect1.setOnClickListener(this);
		but_prospect2.setOnClickListener(this);
		but_prospect3.setOnClickListener(this);
		tv_edit = (ImageView) findViewById(R.id.tv_edit);// 新业务名称
		tv_edit.setOnClickListener(this);

		but_cancel = (Button) findViewById(R.id.but_cancel);
		but_submit_tijiao = (Button) findViewById(R.id.but_submit_tijiao);
		but_cancel.setOnClickListener(this);
		but_submit_tijiao.setOnClickListener(this);

		but_completed = (Button) findViewById(R.id.but_completed);
		but_completed.setOnClickListener(this);

		tv_findfcz = (TextView) findViewById(R.id.tv_findfcz);
		tv_findfcz.setOnClickListener(this);

		liner_fcz = (LinearLayout) findViewById(R.id.liner_fcz);
		liner_fcz.setOnClickListener(this);
		tv_upload_House_property = (TextView) findViewById(R.id.tv_upload_House_property);// 上传房产证
		tv_upload_House_property.setOnClickListener(this);
		line1_Estimate_name = (LinearLayout) findViewById(R.id.line1_Estimate_name);
		line1_Estimate_name.setOnClickListener(this);
		tv_positioning = (TextView) findViewById(R.id.tv_positioning);
		tv_positioning.setOnClickListener(this);
		
		// The field is named tv_address, but its view id is tv_addressposition, which is the case
		// onClick handles.
		tv_address = (TextView) findViewById(R.id.tv_addressposition);
		tv_address.setOnClickListener(this);
		tv_Surveytime = (TextView) findViewById(R.id.tv_Surveytime);
		but_Surveydata = (TextView) findViewById(R.id.but_Surveydata);
		tv_Surveytime.setOnClickListener(this);
		but_Surveydata.setOnClickListener(this);
		tv_contact = (TextView) findViewById(R.id.tv_contact);
		// Skips the load only for an empty id.
		if (!"".equals(id)) {
			loadData(id);
		}
	}

	/**
	 * Sends the Base64-encoded order id with the logged-in job number and real name. On success it
	 * copies the response into the views and into the fields the click actions use.
	 */
	private void loadData(String id) {
		// Stored in the field because the submit and cancel gates compare it with ToUserName.
		jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
		String realname = UiUtil.getInformation(this, Setting.RealName);
		HashMap<String, String> mMap = new HashMap<String, String>();

		String id1 = Base64Utils.encryptBASE64(id);
		 mMap.put("id", id1);
		mMap.put("UserName", jobnumber);
		mMap.put("RealName", realname);
		String url = VolleyUtil.getAbsoluteUrl("Survey/Detail");
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Method.POST, url, mMap,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							// Closed before the status is read, so it closes for every response.
							// The error listener closes it as well.
							loddialog.close();
							String status = response.getString("status");

							// Failure path, shared by every request in this class: data is
							// URL-decoded with UTF-8 and shown as a toast.
							if (status.equals("0")) {
								String msg = response.getString("data");
								String data = URLDecoder.decode(msg, "UTF-8");
								Toast.makeText(getApplicationContext(), data, Toast.LENGTH_LONG).show();
							} else {
								// data is a JSON object encoded inside a string, so it is parsed a
								// second time.
								JSONObject jsonobj = new JSONObject(response.getString("data"));
								Log.d("打印数据", jsonobj.toString());
								serialid = jsonobj.getString("Id");
								branchId = jsonobj.getString("BranchId");
								
								// The pricing row is made visible only for branch 10106, and
								// nothing here hides it again.
								if(branchId.equals("10106")){
									line1_dinjia.setVisibility(View.VISIBLE);
								}
								SurveyType=jsonobj.getString("SurveyType");
								PrimaryId=jsonobj.getString("PrimaryId");
								PrimaryDetailId=jsonobj.getString("PrimaryDetailId");
								String ProjectName = jsonobj.getString("ProjectName");// 受控业务公司
								EstateName= jsonobj.getString("EstateName");// 新业务名称
								String CreditBank = jsonobj.getString("CreditBank");// 委托方
								String AssignRealName = jsonobj.getString("AssignRealName");// 派单员
								String AssignTime = jsonobj.getString("AssignTime");// 派单时间
								String ClientName = jsonobj.getString("ClientName");// 客户名称
								String HolderName = jsonobj.getString("HolderName");// 债权人
								// getDouble throws if the key is missing or not numeric. The catch
								// below then stops the fill here, leaving the views set so far
								// updated and the rest unchanged.
								latitude = jsonobj.getDouble("Latitude");
								Log.d("经度", latitude + "");
								longitude = jsonobj.getDouble("Longitude");
								Log.d("纬度", longitude + "");
								locationaddress = jsonobj.getString("Locationaddress");
								Log.d("地址数据", locationaddress);
								// The "located" look is chosen when either there are nonzero
								// coordinates or the address is not "null". For example, latitude
								// 0, longitude 0 and address "X" counts as located. The else
								// branch is reached only when both coordinates are 0 and the
								// address is "null".
								if (!(latitude == 0 && longitude == 0) || !(locationaddress.equals("null"))) {
									tv_positioning.setText("已定位");
									tv_positioning.setTextColor(Color.parseColor("#ffffffff"));
									tv_address.setText("获取定位周边信息");
									tv_address.setTextColor(Color.parseColor("#ffffffff"));
									tv_address.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_savename));
								} else if ((latitude == 0 && longitude == 0) || (locationaddress.equals("null"))) {
									tv_positioning.setText("未定位");
									tv_positioning.setTextColor(Color.parseColor("#ffff0000"));
									tv_address.setText("");
								
									tv_address.setBackgroundResource(R.color.white);

								}

								// The text "null" is how a JSON null reads back through getString,
								// so it is shown as blank.
								if (HolderName.equals("null")) {
									tv_creditor.setText("");
								} else {
									tv_creditor.setText(HolderName);
								}

								String SalesMan = jsonobj.getString("SalesMan");// 关注人
								// When no follow-up person is set, the field shows the placeholder
								// text instead.
								if (SalesMan.equals("null")) {
									et_focusing_steps.setText("无");
								} else {
									et_focusing_steps.setText(SalesMan);
								}
								// 要查勘的时间
								String PromissorySurveyTime = jsonobj.getString("PromissorySurveyTime");
								Log.d("time", PromissorySurveyTime);
								// Only an empty string clears the time field; any other value is
								// shown as sent.
								if (PromissorySurveyTime.equals("")) {
									tv_Surveytime.setText("");
								} else {
									tv_Surveytime.setText(PromissorySurveyTime);
								}
								ToUserName = jsonobj.getString("ToUserName");// 判断登陆账号与查勘员是否一致
								ToRealName = jsonobj.getString("ToRealName");
								 String Mobile = jsonobj.getString("Mobile");

								//验证联系人是否为空
								String EntpContact = jsonobj.getString("EntpContact");// 联系人1
								String EntpContactTel = jsonobj.getString("EntpContactTel");// 联系人1电话
								String BankContactTel = jsonobj.getString("BankContactTel");// 联系人2电话
								// Each phone is blanked both for a JSON null and for an empty
								// string.
								if(EntpContactTel.equals("null")||TextUtils.isEmpty(EntpContactTel)) {
									tv_contact.setText("");
								}else {
									tv_contact.setText(EntpContactTel);//电话1
								}
								if(BankContactTel.equals("null")||TextUtils.isEmpty(BankContactTel)) {
									tv_contact_phone.setText("");
								}else {
									tv_contact_phone.setText(BankContactTel);//电话2
								}
								
								// The price is shown in the field that dingjia later reads and
								// sends back.
								EvaluateUnitPrice = jsonobj.getString("EvaluateUnitPrice");//估价金额
								tv_dingjia_name.setText(EvaluateUnitPrice);
								String Purpose = jsonobj.getString("Purpose");
								// parseInt throws NumberFormatException on non-numeric text, which
								// ends the fill at this point through the catch.
								SurveyState = Integer.parseInt(jsonobj.getString("SurveyState"));
								Log.d("查勘状态",""+SurveyState);
								if (SurveyState == 1) {
									tv_report_state.setText(UiUtil.toUTF8("待查勘"));
								} else {
									tv_report_state.setText(UiUtil.toUTF8("已查勘"));
								}
								SurveyState1 = jsonobj.getString("SurveyState1");// 案件进度是否有多个单子查勘
								SurveyState2 = jsonobj.getString("SurveyState2");// 新业务是否都查勘完成
								SurveyState3 = jsonobj.getString("SurveyState3");// 新业务联系人电话是否全部有数值
								if (SurveyState1.equals("1")) {
									img_approva.setBackgroundResource(R.drawable.icon_unselected);
								} else {
									img_approva.setBackgroundResource(R.drawable.icon_selected);
								}
								if (SurveyState2.equals("1")) {
									img_approval.setBackgroundResource(R.drawable.icon_unselected);
								} else {
									img_approval.setBackgroundResource(R.drawable.icon_selected);
								}
								if (SurveyState3.equals("1")) {
									img_contacts.setBackgroundResource(R.drawable.icon_unselected);
								} else {
									img_contacts.setBackgroundResource(R.drawable.icon_selected);
								}
								
								// These parses also throw on non-numeric text, so a bad node value
								// stops the fill before the buttons and text fields are updated.
								int NodeId = Integer.parseInt(jsonobj.getString("NodeId"));
								int CurrentNodeId = Integer.parseInt(jsonobj.getString("CurrentNodeId"));
								String CurrentNodeName = jsonobj.getString("CurrentNodeName");
								// The number of estates decides whether the surveyor submits
								// directly (exactly 1) or completes first (any other count).
								int  EstateSuits  = Integer.parseInt(jsonobj.getString("EstateSuits"));
								Log.d("套数", EstateSuits +"");
								
								
								
								// The block below overrides this one for every button it touches.
								// Net result when SurveyState is below 2: cancel is hidden for
								// branch 10106 and shown otherwise, and submit or complete is
								// shown according to EstateSuits. When SurveyState is 2 or more,
								// all three are hidden. Example: state 1, branch 10108, 3 estates
								// shows cancel and complete, and hides submit.
								if (SurveyState < 2) {
									but_cancel.setVisibility(View.VISIBLE);
									but_submit_tijiao.setVisibility(View.VISIBLE);

								} else {
									but_cancel.setVisibility(View.GONE);
									but_submit_tijiao.setVisibility(View.GONE);
								}
								if (SurveyState < 2 ) {
									if(branchId.equals("10106")){
										but_cancel.setVisibility(View.GONE);
									}else {
										but_cancel.setVisibility(View.VISIBLE);
									}
									
									
									if(EstateSuits == 1) {
										but_completed.setVisibility(View.GONE);
										but_submit_tijiao.setVisibility(View.VISIBLE);
									}else {
										but_completed.setVisibility(View.VISIBLE);
										but_submit_tijiao.setVisibility(View.GONE);
									}
								}else {
									but_cancel.setVisibility(View.GONE);
									but_completed.setVisibility(View.GONE);
									but_submit_tijiao.setVisibility(View.GONE);
								}
								// Text fields are filled last, so any earlier parse failure leaves
								// them as they were.
								String Remark = jsonobj.getString("Remark");
								tv_serial_number.setText(PrimaryId);
								tv_controlled_company.setText(ProjectName);
								tv_Estimate_name.setText(EstateName);
								tv_entrusting_party.setText(CreditBank);
								tv_assign.setText(AssignRealName);
								tv_assign_time.setText(AssignTime);
								tv_Business_contacts.setText(ClientName);
								tv_surveyor_name.setText(ToRealName);
								tv_Surety_Company.setText(Purpose);
								tv_Notes.setText(Remark);

							}

						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// A network failure leaves all fields as they were and shows the generic
						// network error.
						loddialog.close();
						UiUtil.toast(ProspectBJDetailsActivity.this, R.string.net_error);
					}
				});
		VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Saves the follow-up person text to the server through loadName.
		case R.id.but_save:
			loadName();
			break;
		case R.id.tv_positioning:
			// BaidMapActivity receives the stored position only when the address is set and both
			// coordinates are nonzero. Otherwise BaiduMapActivity gets just the order id, so the
			// position can be captured. This test is stricter than the one loadData uses for the
			// "located" label.
			if (!locationaddress.equals("null") && (latitude != 0 && longitude != 0)) {
				Intent intent_location = new Intent();
				intent_location.putExtra("ckid", serialid);
				intent_location.putExtra("latitude", latitude);
				intent_location.putExtra("longitude", longitude);
				intent_location.putExtra("locationaddress", locationaddress);
				Log.d("传递过去的数据", "" + (latitude + longitude));
				intent_location.setClass(ProspectBJDetailsActivity.this, BaidMapActivity.class);
				startActivity(intent_location);
			} else {
				Intent intent_location = new Intent();
				intent_location.putExtra("ckid", serialid);
				intent_location.setClass(ProspectBJDetailsActivity.this, BaiduMapActivity.class);
				startActivity(intent_location);
			}
			break;
		case R.id.linere_prospect1:
			Intent intent1 = new Intent();
			// This case passes the Intent id as ckid, while the other launches pass serialid.
			intent1.putExtra("ckid", id);
			intent1.putExtra("EstateName", EstateName);
			intent1.putExtra("ToRealName", ToRealName);
			intent1.setClass(ProspectBJDetailsActivity.this,ProspectBJActivity.class );
			
			startActivity(intent1);
			break;
		case R.id.linear_prospect2:
			Intent intent2 = new Intent();
			intent2.putExtra("ckid", serialid);
			intent2.putExtra("EstateName", EstateName);
			intent2.putExtra("ToRealName", ToRealName);
			// Opens the second prospect screen only for branch 10108; for other branches the tap
			// does nothing. Calling equals on the literal avoids a failure while branchId is still
			// null.
			if("10108".equals(branchId)) {
				intent2.setClass(ProspectBJDetailsActivity.this, ProspectFsTwoActivity.class);
				startActivity(intent2);
			}
			break;
		case R.id.linear_prospect3:
			String IsDeleteImage = UiUtil.getInformation(ProspectBJDetailsActivity.this, Setting.ISDELETEIMAGE);
			Log.d("是否可选择图册图片", IsDeleteImage);

				Intent intent3 = new Intent();
				intent3.putExtra("ckid", serialid);
				intent3.putExtra("EstateName", EstateName);
				intent3.putExtra("id", id);
				intent3.putExtra("BranchId", branchId);
				intent3.putExtra("SurveyState",SurveyState);
				intent3.putExtra("ToRealName", ToRealName);
			
				// A stored setting of "1" opens the photo upload screen; anything else opens the
				// table screen. Both receive the same extras.
				if(IsDeleteImage.equals("1")) {//决定现在是用上传图片，还是图册
					intent3.setClass(ProspectBJDetailsActivity.this, UploadPicturesActivity.class);
				}else {
					intent3.setClass(ProspectBJDetailsActivity.this, ProspectTableBjActivity.class);
				}
				startActivity(intent3);
			
			break;

		// 完成查勘
		case R.id.but_completed:
			completed();
			break;
		// 提交
		case R.id.but_submit_tijiao:
			// Submitting is allowed only when the logged-in job number matches the assigned
			// surveyor's user name, ignoring case.
			if (jobnumber.toLowerCase().equals(ToUserName.toLowerCase())) {

				// Without an uploaded address, the user is sent to capture one first. Otherwise
				// the workflow data request is queued before dialog1 builds the dialog. Its
				// response is delivered only after this handler returns, so the labels and spinner
				// it fills already exist.
				if (locationaddress.equals("null") || TextUtils.isEmpty(locationaddress)) {
					alertBuilderadress();
				} else {
					Submitjiao();
					dialog1();
				}
			} else {
				UiUtil.toast(this, "查勘表中的流程与对应业务表中的当前流程不一致，请联系后台！");

			}

			break;
		case R.id.line1_Estimate_name:
			// Both the estate-name row and the edit icon open the same rename dialog.
			dialog();
			break;
		case R.id.tv_edit:
			dialog();
			break;

		// 改派
		case R.id.but_redeploy:
			String realname = UiUtil.getInformation(this, Setting.RealName);
			Log.d("上传图片的名称", realname + ToRealName);
			// Unlike the submit gate, this compares real names exactly, with case mattering.
			if (realname.equals(ToRealName)) {
				// The user list request is queued before redeployDialog creates sp_new. Its
				// response arrives after this handler returns, when sp_new exists.
				SurveyName();
				redeployDialog();
			} else {
				UiUtil.toast(this, "您不是查勘人不允许转派操作！");
			}

			break;
		// End 改派

		// 定价
		case R.id.but_dingjia:
			// Sends whatever price is currently in the pricing field.
			dingjia();
			break;
		// End定价
		case R.id.tv_findfcz:
		 Intent intent4 = new Intent();
     intent4.putExtra("ckid", serialid);
		 intent4.setClass(ProspectBJDetailsActivity.this,CheckActivity.class );
		 startActivity(intent4);
			break;
		case R.id.tv_upload_House_property:
			/*
			 * 上传房产证
			 */
			Intent intent5 = new Intent();
			intent5.putExtra("EstateName", EstateName);
			// The upload screen gets PrimaryId under the key "id", not the order id.
			intent5.putExtra("id", PrimaryId);
			intent5.putExtra("SurveyType", SurveyType);
			Log.e("补传房产证上传的参数：",EstateName+":"+id+":"+SurveyType);
			intent5.setClass(ProspectBJDetailsActivity.this, ProspectHouActivity.class);
			startActivity(intent5);
			break;
		case R.id.tv_Surveytime:
			/*
			 * 要查勘的时间
			 */
			DateTimePickDialogUtil dateTimePickDialog = new DateTimePickDialogUtil(ProspectBJDetailsActivity.this,
					TimeUtil.getDateTimeNow());// 时间选择dialog
			// The picker only writes into tv_Surveytime. Nothing is saved until the save-time
			// button is tapped.
			dateTimePickDialog.dateTimePicKDialog(tv_Surveytime);
			break;

		case R.id.but_Surveydata:
			/*
			 * 要查勘的时间
			 */
			String surveytime = tv_Surveytime.getText().toString();
			// The time text is checked only for emptiness before it is sent.
			if (surveytime.equals("")) {
				UiUtil.toast(this, "保存的时间不能为空！");
			} else {
				Surveytime(surveytime);
			}
			break;
		// 取消
		case R.id.but_cancel:
			// Cancelling uses the same job-number/user-name gate as submit. The confirmation
			// dialog cannot be dismissed by tapping outside, and only its positive button calls
			// CakanCel.
			if (jobnumber.toLowerCase().equals(ToUserName.toLowerCase())) {
				AlertDialog.Builder builder = new AlertDialog.Builder(ProspectBJDetailsActivity.this);
				builder.setTitle(Html.fromHtml("<font color=#EE2C2C>温馨提示</font>"));
				builder.setCancelable(false);
				builder.setMessage("\t\t\t是否删除查勘，删除查勘将不能恢复，请慎重！");
				builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						CakanCel();
					}
				});
				builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				builder.create().show();

			} else {
				UiUtil.toast(this, "当前用户与查勘人用户名不一致");
			}

			break;
		case R.id.tv_addressposition:
			String address = tv_address.getText().toString();
			// The tap does anything only after loadData has set the "located" label text. The
			// default text and the blank text both fall through.
			if (address.equals("获取定位周边信息")) {
				if (!TextUtils.isEmpty(address)) {
					Intent intent_adress = new Intent();
					intent_adress.putExtra("ckid", serialid);
					intent_adress.setClass(ProspectBJDetailsActivity.this, BaiduCircumActivity.class);
					startActivity(intent_adress);
				}
			}
			break;
		}
	}

	/**
	 * Posts serialid unencoded, together with the chosen time. Unlike Survey/Detail and
	 * Survey/DoCancel, this endpoint is sent no Base64 value.
	 */
	private void Surveytime(String surveytime) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("Id", serialid);
		mMap.put("PromissorySurveyTime", surveytime);
		Log.d("提交的参数", serialid + ":" + surveytime);
		String url = VolleyUtil.getAbsoluteUrl("Survey/DoPromissorySurveyTime");
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Method.POST, url, mMap,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						try {
							String status = response.getString("status");
							if (status.equals("0")) {
								String msg = response.getString("data");
								String data = URLDecoder.decode(msg, "UTF-8");
								Toast.makeText(getApplicationContext(), data, Toast.LENGTH_LONG).show();
							} else {
								String dataStr = response.getString("data");
								String data = URLDecoder.decode(dataStr, "UTF-8");
								// On success the server message is shown with a fixed success
								// suffix. The screen is not reloaded.
								Toast.makeText(getApplicationContext(), data+"保存时间成功！", Toast.LENGTH_LONG).show();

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

	private void completed() {
		// Asks for confirmation before SurveyFinish sends the completion. Tapping outside does not
		// close it.
		AlertDialog.Builder builder = new AlertDialog.Builder(ProspectBJDetailsActivity.this);
		builder.setTitle("温馨提示");
		builder.setCancelable(false);
		builder.setMessage("\t\t\t\t\t是否提交");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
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
	 * 提交完成
	 */
	private void SurveyFinish() {
		// Posts to Survey/SaveFinished with ActionType 1 and the node fields left at 0 or empty.
		// DoFinished, by contrast, sends the node data fetched by Submitjiao. Success only shows a
		// dialog; the details refresh on the next onResume.
		String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
		String realname = UiUtil.getInformation(this, Setting.RealName);
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("OrderSurveyId", serialid);// 查勘表修改的字段id
		mMap.put("UserName", jobnumber);
		mMap.put("RealName", realname);
		mMap.put("PrimaryId", PrimaryId);// 业务表id
		mMap.put("BusinessType", BusinessType);
		mMap.put("BranchId", branchId);
		mMap.put("ActionType", "1");// 1同意2退回
		mMap.put("CurrentNodeId", "0");// 当前节点id
		mMap.put("CurrentNodeName", "");// 当前节点名称
		mMap.put("NextNodeName", "");// 要退回的节点名称
		mMap.put("NextNodeId", "0");// 要退回的节点id
		mMap.put("NextDealUserName", "");// 退回执行人用户名
		mMap.put("NextDealRealName", "");// 退回执行人名称
		mMap.put("DealOpinion", "");// 备注
		String url = VolleyUtil.getAbsoluteUrl("Survey/SaveFinished");
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Method.POST, url, mMap,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							String status = response.getString("status");
							if (status.equals("0")) {
								String msg = response.getString("data");
								String data = URLDecoder.decode(msg, "UTF-8");
								Toast.makeText(getApplicationContext(), data, Toast.LENGTH_LONG).show();
							} else {
								String dataStr = response.getString("data");
								String data = URLDecoder.decode(dataStr, "UTF-8");
								AlertDialog.Builder builder = new AlertDialog.Builder(ProspectBJDetailsActivity.this);
								builder.setTitle("温馨提示");
								builder.setMessage("\t\t\t\t\t提交成功!");
								builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}

								}).create().show();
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

	/*
	 * 定价
	 */
	private void dingjia() {
		// Sends the Base64-encoded Intent id, not serialid, with the price exactly as typed.
		HashMap<String, String> mMap = new HashMap<String, String>();
		String sid = Base64Utils.encryptBASE64(id);
		String EvaluateUnitPrice = tv_dingjia_name.getText().toString();
		mMap.put("OrderSurveyId", sid);
		mMap.put("EvaluateUnitPrice", EvaluateUnitPrice);

		String url = VolleyUtil.getAbsoluteUrl("Survey/DoSurveyPrice");
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Method.POST, url, mMap,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						try {
							String status = response.getString("status");
							if (status.equals("0")) {
								String msg = response.getString("data");
								String data = URLDecoder.decode(msg, "UTF-8");
								Toast.makeText(getApplicationContext(), data, Toast.LENGTH_LONG).show();
							} else {
								String dataStr = response.getString("data");
								String data = URLDecoder.decode(dataStr, "UTF-8");
								Toast.makeText(getApplicationContext(), data+"提交成功！", Toast.LENGTH_LONG).show();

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
	 * 地址是否为空
	 */
	private void alertBuilderadress() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(ProspectBJDetailsActivity.this);
		builder1.setTitle("温馨提示");
		builder1.setCancelable(false);
		builder1.setMessage("\t\t请先查看实时定位并上传地址");
		builder1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The positive button opens the map capture screen only when the address is the
				// text "null". If the address is an empty string, the dialog just closes.
				if (locationaddress.equals("null")) {

					Intent intent_location1 = new Intent();
					intent_location1.putExtra("ckid", serialid);
					intent_location1.setClass(ProspectBJDetailsActivity.this, BaiduMapActivity.class);
					startActivity(intent_location1);
				}
			}
		});
		builder1.create().show();
	}

	private void dialog1() {
		// Builds a new CustomDialog on every submit and stores its views in fields, so the
		// Submitjiao response fills the dialog now on screen. findViewById works on the dialog
		// because CustomDialog's constructor already set its content.
		dialog1 = new CustomDialog(this);
		dialog1.setCancelable(false);
		editText = (TextView) dialog1.findViewById(R.id.et_current);
		editText1 = (TextView) dialog1.findViewById(R.id.et_next);
		spinner_hander = (Spinner) dialog1.findViewById(R.id.sp_hander);
		dialog1.setOnPositiveListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				DoFinished();

			}
		});
		dialog1.setOnNegativeListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog1.dismiss();
			}
		});
		dialog1.show();
	}

	/**
	 * Dialog that inflates R.layout.dialog in its constructor. Its setContentView overrides do
	 * nothing, so callers cannot replace that layout; they attach behavior only through the two
	 * listener setters.
	 */
	class CustomDialog extends Dialog {
		private Button positiveButton;
		private Button negativeButton;
		private TextView title;
		private TextView et_current;
		private TextView et_next;
		private Spinner sp_Surety_state;

		public CustomDialog(Context context) {
			super(context);
			setCustomDialog();
		}

		private void setCustomDialog() {
			View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog, null);
			title = (TextView) mView.findViewById(R.id.title);
			et_current = (TextView) mView.findViewById(R.id.et_current);
			et_next = (TextView) mView.findViewById(R.id.et_next);
			sp_Surety_state = (Spinner) mView.findViewById(R.id.sp_Surety_state);
			positiveButton = (Button) mView.findViewById(R.id.positiveButton);
			negativeButton = (Button) mView.findViewById(R.id.negativeButton);
			// Calls the superclass method directly, because this class's own setContentView
			// overrides discard their argument.
			super.setContentView(mView);
		}

		public void setOnPositiveListener(View.OnClickListener listener) {
			positiveButton.setOnClickListener(listener);
		}

		public void setOnNegativeListener(View.OnClickListener listener) {
			negativeButton.setOnClickListener(listener);
		}

		/**
		 * Ignored, so the inflated layout set in the constructor stays in place.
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

	}

	/**
	 * Posts to Survey/GetWfNodeData. The response fills the node fields DoFinished sends, writes
	 * the node names into dialog1's labels, and loads the handler spinner.
	 */
	private void Submitjiao() {
		String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("OrderSurveyId", serialid);
		mMap.put("UserName", jobnumber);
		String url = VolleyUtil.getAbsoluteUrl("Survey/GetWfNodeData");
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Method.POST, url, mMap,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							String status = response.getString("status");
							if (status.equals("0")) {
								String msg = response.getString("data");
								String data = URLDecoder.decode(msg, "UTF-8");
								Toast.makeText(getApplicationContext(), data, Toast.LENGTH_LONG).show();
							} else {
								JSONObject jsonobj = new JSONObject(response.getString("data"));
								String WorkflowCode = jsonobj.getString("WorkflowCode");// 流程代码
								CurrentNodeId = jsonobj.getString("CurrentNodeId");// 当前节点id
								CurrentNodeName = jsonobj.getString("CurrentNodeName");// 当前节点名称
								NextNodeId = jsonobj.getString("NextNodeId");// 下一节点id
								NextNodeName = jsonobj.getString("NextNodeName");// 下一节点名称
								String NextNodeAcross = jsonobj.getString("NextNodeAcross");// 其他节点下一节点的名称

								String DealUserName = jsonobj.getString("DealUserName");// 提交人名称
								editText.setText(UiUtil.toUTF8(CurrentNodeName));
								editText1.setText(UiUtil.toUTF8(NextNodeName));

								String UserList = jsonobj.getString("UserList");

								// The five arrays share one index for each user. An empty UserList
								// leaves the spinner with no items, so realname_hander and
								// username_hander keep their earlier values, which are null on the
								// first submit.
								JSONArray jsonArray1 = new JSONArray(UserList);
								RealNamesp = new String[jsonArray1.length()];
								UserNamesp = new String[jsonArray1.length()];
								WorkflowNode = new String[jsonArray1.length()];
								UserIdid = new String[jsonArray1.length()];
								NodeIdid = new String[jsonArray1.length()];
								for (int i = 0; i < jsonArray1.length(); i++) {
									JSONObject jo = jsonArray1.getJSONObject(i);
									RealNamesp[i] = URLDecoder.decode(jo.getString("RealName"));//下一节点的执行人名称
									UserNamesp[i] = URLDecoder.decode(jo.getString("UserName"));
									WorkflowNode[i] = (jo.getString("WorkflowNodeId"));
									UserIdid[i] = (jo.getString("UserId"));
									NodeIdid[i] = (jo.getString("NodeId"));
								}
								if (DealUserName.equals("null")) {
									RealNamesp[0].replace(DealUserName, RealNamesp[0]);
								}

								handler_adapt = new ArrayAdapter<String>(ProspectBJDetailsActivity.this,
										android.R.layout.simple_spinner_item, (String[]) RealNamesp);
								handler_adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
								spinner_hander.setAdapter(handler_adapt);
								// After the adapter is set, the spinner reports its initial
								// selection through this listener, so the first user is recorded
								// without a tap.
								spinner_hander.setOnItemSelectedListener(new SpinnerSelectedListener10());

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
	 * Copies the chosen user's real name and user name into the fields DoFinished sends as the
	 * next handler.
	 */
	class SpinnerSelectedListener10 implements OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> view, View arg1, int position, long arg3) {
			realname_hander = RealNamesp[position];
			username_hander = UserNamesp[position];
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	}

	private void DoFinished() {
		// Posts to Survey/DoFinished with the node ids and handler taken from the last Submitjiao
		// response and spinner choice. If the user confirms before that response arrives, those
		// fields still hold their earlier values.
		String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
		String realname = UiUtil.getInformation(this, Setting.RealName);
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("OrderSurveyId", serialid);// 查勘表修改的字段id
		mMap.put("UserName", jobnumber);
		mMap.put("RealName", realname);
		mMap.put("PrimaryId", PrimaryId);// 业务表id
		mMap.put("BusinessType", BusinessType);
		mMap.put("BranchId", branchId);
		mMap.put("ActionType", "1");// 1同意2退回
		mMap.put("CurrentNodeId", CurrentNodeId);// 当前节点id
		mMap.put("CurrentNodeName", CurrentNodeName);// 当前节点名称
		mMap.put("NextNodeName", NextNodeName);// 要退回的节点名称
		mMap.put("NextNodeId", NextNodeId);// 要退回的节点id
		mMap.put("NextDealUserName", username_hander);// 退回执行人用户名
		mMap.put("NextDealRealName", realname_hander);// 退回执行人名称
		mMap.put("DealOpinion", "");// 备注
		Log.e("SDF", serialid + jobnumber + realname);
		String url = VolleyUtil.getAbsoluteUrl("Survey/DoFinished");
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Method.POST, url, mMap,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							String status = response.getString("status");
							if (status.equals("0")) {
								String msg = response.getString("data");
								String data = URLDecoder.decode(msg, "UTF-8");
								Toast.makeText(getApplicationContext(), data, Toast.LENGTH_LONG).show();
							} else {
								String dataStr = response.getString("data");
								String data = URLDecoder.decode(dataStr, "UTF-8");

								AlertDialog.Builder builder = new AlertDialog.Builder(ProspectBJDetailsActivity.this);
								builder.setTitle("温馨提示");
								builder.setMessage("\t\t\t\t\t提交成功!");
								builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
										// Closes the success dialog and then the submit dialog,
										// which is still open behind it.
										dialog1.dismiss();
									}
								}).create().show();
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

	private void CakanCel() {
		// Uses the USERNAME setting under the lowercase key userName, and Base64-encodes serialid
		// for this endpoint.
		String userName = UiUtil.getInformation(this, Setting.USERNAME);
		HashMap<String, String> mMap = new HashMap<String, String>();

		String sid = Base64Utils.encryptBASE64(serialid);// id
		mMap.put("OrderSurveyId", sid);
		mMap.put("userName", userName);

		String url = VolleyUtil.getAbsoluteUrl("Survey/DoCancel");
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Method.POST, url, mMap,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						try {
							String status = response.getString("status");
							if (status.equals("0")) {
								String msg = response.getString("data");
								String data = URLDecoder.decode(msg, "UTF-8");
								Toast.makeText(getApplicationContext(), data, Toast.LENGTH_LONG).show();
							} else {
								String dataStr = response.getString("data");
								String data = URLDecoder.decode(dataStr, "UTF-8");
								// Success only shows a toast; the screen stays open and is not
								// reloaded.
								Toast.makeText(getApplicationContext(), data+"取消成功！", Toast.LENGTH_LONG).show();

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

	/*
	 * 编辑楼名的弹框
	 */
	private void dialog() {
		// Builds the rename dialog and stores it in the shared dialog field. The three inputs are
		// trimmed and checked in order, and the first empty one is named in a toast.
		AlertDialog.Builder builder = new AlertDialog.Builder(ProspectBJDetailsActivity.this);
		View view = getLayoutInflater().inflate(R.layout.item_tenementdialog, null);
		TextView tv_current = (TextView) view.findViewById(R.id.tv_current);
		final EditText et_new = (EditText) view.findViewById(R.id.et_new);
		final EditText et_Building = (EditText) view.findViewById(R.id.et_Building);
		final EditText et_Room = (EditText) view.findViewById(R.id.et_Room);
		Button positiveButton = (Button) view.findViewById(R.id.positiveButton);
		Button negativeButton = (Button) view.findViewById(R.id.negativeButton);
		tv_current.setText(EstateName);
		builder.setView(view);
		builder.setCancelable(false);
		positiveButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String Projectname = et_new.getText().toString().trim();
				String build = et_Building.getText().toString().trim();
				String Room = et_Room.getText().toString().trim();
				if (TextUtils.isEmpty(Projectname)) {
					UiUtil.toast(getApplicationContext(), "请输入新业务名称");
				} else if (TextUtils.isEmpty(build)) {
					UiUtil.toast(getApplicationContext(), "请输入栋号");
				} else if (TextUtils.isEmpty(Room)) {
					UiUtil.toast(getApplicationContext(), "请输入房号");
				} else {
					loadData(Projectname, build, Room);

				}

			}
		});
		negativeButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Refers to the activity field, which is assigned below before any button can be
				// tapped.
				dialog.dismiss();
			}
		});
		dialog = builder.create();
		dialog.show();
	}

	/*
	 * 新业务名称,栋号,房号
	 */
	private void loadData(String Projectname, String build, String Room) {
		// Posts the new estate name, building and room to Survey/DoChangeEstate. Both outcomes
		// dismiss the rename dialog, and success also reloads the details so the new name shows.
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("OrderSurveyId", serialid);
		mMap.put("EstateName", Projectname);
		mMap.put("BuildingNo", build);
		mMap.put("RoomNo", Room);
		String url = VolleyUtil.getAbsoluteUrl("Survey/DoChangeEstate");

		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Method.POST, url, mMap,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						try {
							String status = response.getString("status");
							if (status.equals("0")) {
								String msg = response.getString("data");
								String data = URLDecoder.decode(msg, "UTF-8");
								Toast.makeText(getApplicationContext(), data, Toast.LENGTH_LONG).show();
								dialog.dismiss();
							} else {
								String dataStr = response.getString("data");
								String data = URLDecoder.decode(dataStr, "UTF-8");
								Toast.makeText(getApplicationContext(), data+"提交成功！", Toast.LENGTH_LONG).show();
								loadData(id);
								dialog.dismiss();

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

	private void loadName() {
		// Sends the follow-up field as typed, including the placeholder text loadData puts there
		// when none is set.
		String name = et_focusing_steps.getText().toString();
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("OrderSurveyId", serialid);
		mMap.put("SaleMan", name);
		String url = VolleyUtil.getAbsoluteUrl("Survey/DoSaveSaleMan");

		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Method.POST, url, mMap,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						try {
							String status = response.getString("status");
							if (status.equals("0")) {
								String msg = response.getString("data");
								String data = URLDecoder.decode(msg, "UTF-8");
								Toast.makeText(getApplicationContext(), data, Toast.LENGTH_LONG).show();
								dialog.dismiss();
							} else {
								String dataStr = response.getString("data");
								String data = URLDecoder.decode(dataStr, "UTF-8");
								Toast.makeText(getApplicationContext(), data+"提交成功！", Toast.LENGTH_LONG).show();
								// Reloads the details so the saved value comes back from the
								// server.
								loadData(id);
								dialog.dismiss();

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

	private void redeployDialog() {
		// Builds the reassign dialog showing the estate and the current surveyor. sp_new is kept
		// in a field so the SurveyName response can fill it, and the dialog goes into the shared
		// dialog field.
		AlertDialog.Builder builder = new AlertDialog.Builder(ProspectBJDetailsActivity.this);
		View view = getLayoutInflater().inflate(R.layout.item_redeploydialog, null);
		TextView tv_current = (TextView) view.findViewById(R.id.tv_wyname);
		TextView tv_prime = (TextView) view.findViewById(R.id.tv_prime);
		sp_new = (Spinner) view.findViewById(R.id.sp_new);
		Button positiveButton = (Button) view.findViewById(R.id.positiveButton);
		Button negativeButton = (Button) view.findViewById(R.id.negativeButton);
		builder.setCancelable(false);
		tv_current.setText(EstateName);
		tv_prime.setText(ToRealName);
		builder.setView(view);
		positiveButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SurveySaveName();
			}
		});
		negativeButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog = builder.create();
		dialog.show();
	}

	private void SurveyName() {
		// Posts to Survey/GetSurveyUser. The response is an array; each element's fields are
		// URL-decoded into the parallel arrays, and the real names fill sp_new. The error listener
		// does nothing, so a failure leaves the spinner empty.
		String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("OrderSurveyId", serialid);
		mMap.put("UserName", jobnumber);
		String URL = VolleyUtil.getAbsoluteUrl("Survey/GetSurveyUser");
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Method.POST, URL, mMap,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						try {

							String status = response.getString("status");
							if (status.equals("0")) {
								String msg = response.getString("data");
								String data = URLDecoder.decode(msg, "UTF-8");
								Toast.makeText(getApplicationContext(), data, Toast.LENGTH_LONG).show();
							} else {
								JSONArray jsonArray = new JSONArray(response.getString("data"));
								WorkflowNodeId = new String[jsonArray.length()];
								UserName = new String[jsonArray.length()];
								UserId = new String[jsonArray.length()];
								RealName = new String[jsonArray.length()];
								NodeId = new String[jsonArray.length()];
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject jsonobj = (JSONObject) jsonArray.get(i);
									WorkflowNodeId[i] = (URLDecoder.decode(jsonobj.getString("WorkflowNodeId")));
									UserName[i] = (URLDecoder.decode(jsonobj.getString("UserName")));
									UserId[i] = (URLDecoder.decode(jsonobj.getString("UserId")));
									RealName[i] = (URLDecoder.decode(jsonobj.getString("RealName")));
									NodeId[i] = (URLDecoder.decode(jsonobj.getString("NodeId")));

								}
								nodo_adapter = new ArrayAdapter<String>(ProspectBJDetailsActivity.this,
										android.R.layout.simple_spinner_item, (String[]) RealName);
								nodo_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
								sp_new.setAdapter(nodo_adapter);
								sp_new.setOnItemSelectedListener(new SpinnerSelectedListener());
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
	 * Copies the entries at the chosen position from the five parallel arrays into the matching
	 * single-value fields.
	 */
	class SpinnerSelectedListener implements OnItemSelectedListener {
		public void onItemSelected(AdapterView<?> parent, View arg1, int position, long arg3) {

			workflownodeid = WorkflowNodeId[position];
			username = UserName[position];
			userid = UserId[position];
			realname = RealName[position];
			nodeid = NodeId[position];
		}

		public void onNothingSelected(AdapterView<?> arg0) {

		}
	}

	private void SurveySaveName() {
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("OrderSurveyId", serialid);
		// Sends the real name chosen in sp_new. It stays null until the spinner reports a
		// selection.
		mMap.put("SurveyMan", realname);
		String url = VolleyUtil.getAbsoluteUrl("Survey/DoTransAssign");

		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Method.POST, url, mMap,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							String status = response.getString("status");
							if (status.equals("0")) {
								String msg = response.getString("data");
								String data = URLDecoder.decode(msg, "UTF-8");
								Toast.makeText(getApplicationContext(), data, Toast.LENGTH_LONG).show();
								dialog.dismiss();
							} else {
								String dataStr = response.getString("data");
								String data = URLDecoder.decode(dataStr, "UTF-8");
								Toast.makeText(getApplicationContext(), data+"转派成功！", Toast.LENGTH_LONG).show();
								Intent intent = new Intent();
								// Reports RESULT_OK with an empty Intent to a caller that started
								// this screen for a result, then closes the screen.
								ProspectBJDetailsActivity.this.setResult(Activity.RESULT_OK, intent);
								ProspectBJDetailsActivity.this.finish();
								dialog.dismiss();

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
}
