/*
 * Shows one used-vehicle appraisal record as an editable form and saves it back to the server.
 * onCreate reads the record id, data type and status from the launching Intent, then initView
 * wires every field, checkbox and button before loadData fetches the record from Vehicle/Detail
 * and fills the form from the JSON reply. Three checkbox listener classes keep the shared strings
 * checkedCertificates, checkedTaxes and checkedPurposes in step with the boxes, and loadSave sends
 * them together with the trimmed text of every field to Vehicle/DoSaveData2. A status of "1"
 * forces fixed default values and default checks in place of the server's data, and after a
 * successful save, or on the next button, control moves to CarTwoActivity with the same id and
 * data type.
 */
package com.zallenix.szgcams.activity.function;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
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
import com.zallenix.szgcams.ui.EaseTitleBar;

import java.net.URLDecoder;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class CarOneActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * but_query is the save button and may be hidden by loadData depending on NodeId; but_next
	 * opens CarTwoActivity without saving; but_retract closes the screen.
	 */
	private Button but_retract, but_query, but_next;
	/**
	 * Record id from the Intent; it is sent unchanged as "Id" when saving and passed to
	 * CarTwoActivity, but loadData Base64-encodes it before posting it.
	 */
	private String id;
	/**
	 * Sent as "DataType" with every request and forwarded to CarTwoActivity unchanged.
	 */
	private String datatype;
	private EditText et_Owners, et_Ownership, et_phone, et_Addressowner;// 机动车所有人
	private EditText et_vehicletype, et_carnumber, et_Identifycode, et_VehicleColor, et_Enginenumber, et_shelf, et_Seat, et_FuelType;// 机动车信息
	private EditText et_durableyears, et_road, et_use, et_features, et_technology, et_upkeep, et_state;// 机动车技术状况
	private EditText et_bookvalue, et_costing, et_offer, et_successrate, et_price, et_marketprice, et_explain, et_address, et_Intonew;// 机动车评估情况
	/**
	 * These two are TextViews rather than EditTexts because their text is set only by the date
	 * pickers or by loadData; both are clickable and open a picker.
	 */
	private TextView et_recorddate, et_releasedate;// 初次登记日期、生产日期
	/**
	 * Written only by the picker in datadiag; loadSave reads et_releasedate's text instead of this
	 * field.
	 */
	public String one;// 生产日期
	/**
	 * Written only by the picker in datadiag1; loadSave reads et_recorddate's text instead of this
	 * field.
	 */
	public String two;// 初次登记日期
	/**
	 * Both are replaced each time a date picker opens, so only the most recent dialog is
	 * referenced.
	 */
	private DatePickerDialog dialog;
	private Calendar calendar;
	private CheckBox checkbox_bill, checkbox_Ccie, checkbox_drivinglicense, checkbox_identitycard, checkbox_rest;// 机动车证书、证明凭证
	private EditText et_shuru;
	private CheckBox checkbox_purchase, checkbox_roadtoll, checkbox_usetax, checkbox_qtn;// 机动车税费缴纳情况
	private EditText et_ktnqshuru;
	private CheckBox checkbox_deal, checkbox_dispose, checkbox_auction, checkbox_replacement, checkbox_pledge, checkbox_assure, checkbox_ktnqrjq, checkbox_counsel, checkbox_bluecard;// 机动车鉴定评估目的
	/**
	 * Comma-joined labels of the checked certificate boxes, rebuilt by CheckSelectedListener and
	 * sent as "VehicleCert"; it stays "" until some certificate box changes state.
	 */
	String checkedCertificates = "";
	/**
	 * Comma-joined labels of the checked tax boxes, rebuilt by CheckSelectedListener1 and sent as
	 * "VehicleTax".
	 */
	String checkedTaxes = "";
	/**
	 * Comma-joined labels of the checked purpose boxes, rebuilt by CheckSelectedListener2 and sent
	 * as "Purpose".
	 */
	String checkedPurposes = "";
	/**
	 * Ownership code computed from et_Ownership's text in loadSave just before sending: 0, 10 or
	 * 20.
	 */
	int type = 0;
	/**
	 * Holds the "status" extra once onCreate has run; "1" selects the issuing mode with forced
	 * defaults, anything else the detail mode.
	 */
	String type1 = "1";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_carone);
		
		// The three extras must be read before initView, because initCheckbokView already branches
		// on type1 when setting default checks.
		Intent mIntent = getIntent();
		id = mIntent.getStringExtra("id");
		datatype = mIntent.getStringExtra("datatype");
		// type1.equals is called on this value in initCheckbokView, setTitleBar and the response
		// handlers, so the launching Intent must carry a "status" extra.
		type1 = mIntent.getStringExtra("status");// status等于1是下发，否则是详情
		
		initView();
		// The record is fetched only when the id is not the empty string; with an empty id the
		// form keeps the defaults set in initView.
		if(!"".equals(id)){
            loadData(id);			
		}
		// titleBar is assigned in initView, so this check runs after the views exist.
		if(titleBar!=null) {
			setTitleBar(titleBar);
		}
	}

	private void initView() {
		// The title bar must be looked up before onCreate passes it to setTitleBar.
		titleBar = (EaseTitleBar) findViewById(R.id.title_bar);

		// 自然信息
		initEditview();
		// Both init methods must finish before loadData's response arrives, because the callback
		// writes into every view and checkbox found here.
		initCheckbokView();
	}

	private void initEditview() {

		but_retract = (Button) findViewById(R.id.but_retract);
		but_query = (Button) findViewById(R.id.but_query);
		et_Owners = (EditText) findViewById(R.id.et_Owners);
		et_Ownership = (EditText) findViewById(R.id.et_Ownership);
		// The default "私" is mapped to ownership code 20 by loadSave unless the user or loadData
		// changes it.
		et_Ownership.setText("私");
		et_phone = (EditText) findViewById(R.id.et_phone);
		et_Addressowner = (EditText) findViewById(R.id.et_Addressowner);

		et_vehicletype = (EditText) findViewById(R.id.et_vehicletype);
		et_carnumber = (EditText) findViewById(R.id.et_carnumber);
		et_Identifycode = (EditText) findViewById(R.id.et_Identifycode);
		et_VehicleColor = (EditText) findViewById(R.id.et_VehicleColor);
		et_Enginenumber = (EditText) findViewById(R.id.et_Enginenumber);
		et_shelf = (EditText) findViewById(R.id.et_shelf);
		et_Seat = (EditText) findViewById(R.id.et_Seat);
		et_FuelType = (EditText) findViewById(R.id.et_FuelType);
		// This default and the ones for et_use, et_state and et_vehicletype match the values
		// loadData forces when type1 is "1", so issuing mode shows the same text before and after
		// the response.
		et_FuelType.setText("汽油");
		et_durableyears = (EditText) findViewById(R.id.et_durableyears);
		et_road = (EditText) findViewById(R.id.et_road);
		et_use = (EditText) findViewById(R.id.et_use);
		et_use.setText("非营运");
		et_features = (EditText) findViewById(R.id.et_features);
		et_technology = (EditText) findViewById(R.id.et_technology);
		et_upkeep = (EditText) findViewById(R.id.et_upkeep);
		et_state = (EditText) findViewById(R.id.et_state);
		et_state.setText("停置");
		et_bookvalue = (EditText) findViewById(R.id.et_bookvalue);
		et_costing = (EditText) findViewById(R.id.et_costing);
		et_offer = (EditText) findViewById(R.id.et_offer);
		et_successrate = (EditText) findViewById(R.id.et_successrate);
		et_price = (EditText) findViewById(R.id.et_price);
		et_marketprice = (EditText) findViewById(R.id.et_marketprice);
		et_explain = (EditText) findViewById(R.id.et_explain);
		et_address = (EditText) findViewById(R.id.et_address);

		but_retract.setOnClickListener(this);
		but_query.setOnClickListener(this);
		et_vehicletype.setText("小型轿车");
		et_Intonew = (EditText) findViewById(R.id.et_Intonew);
	}

	public void setTitleBar(EaseTitleBar titleBar) {
		// Only the title text differs between the two modes; the left layout always closes the
		// activity.
		if(type1.equals("1")){
			titleBar.setTitle("二手车评估下发2");
		}else{
			titleBar.setTitle("二手车评估详情2");
		}
		titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	CarOneActivity.this.finish();
            }
        });
	}

	private void initCheckbokView() {

		checkbox_bill = (CheckBox) findViewById(R.id.checkbox_bill);
		checkbox_Ccie = (CheckBox) findViewById(R.id.checkbox_Ccie);
		checkbox_drivinglicense = (CheckBox) findViewById(R.id.checkbox_drivinglicense);
		checkbox_identitycard = (CheckBox) findViewById(R.id.checkbox_identitycard);
		checkbox_rest = (CheckBox) findViewById(R.id.checkbox_rest);
		et_shuru = (EditText) findViewById(R.id.et_shuru);
		// Each listener is attached before the matching setChecked call, so checking a box by
		// default fires CheckSelectedListener and puts its label into checkedCertificates straight
		// away.
		checkbox_bill.setOnCheckedChangeListener(new CheckSelectedListener());
		checkbox_Ccie.setOnCheckedChangeListener(new CheckSelectedListener());
		// In issuing mode two certificate boxes start checked; in detail mode they start
		// unchecked, and setChecked(false) on an already unchecked box fires no listener.
		if(type1.equals("1")){
			checkbox_Ccie.setChecked(true);
		}else{
			checkbox_Ccie.setChecked(false);
		}
		checkbox_drivinglicense.setOnCheckedChangeListener(new CheckSelectedListener());
		if(type1.equals("1")){
			checkbox_drivinglicense.setChecked(true);
		}else{
			checkbox_drivinglicense.setChecked(false);
		}
		checkbox_identitycard.setOnCheckedChangeListener(new CheckSelectedListener());
		checkbox_rest.setOnCheckedChangeListener(new CheckSelectedListener());

		// Default checks for the tax boxes follow the same rule as the certificates: checked only
		// when type1 is "1".
		checkbox_purchase = (CheckBox) findViewById(R.id.checkbox_purchase);
		if(type1.equals("1")){
			checkbox_purchase.setChecked(true);
		}else{
			checkbox_purchase.setChecked(false);
		}
		checkbox_roadtoll = (CheckBox) findViewById(R.id.checkbox_roadtoll);
		checkbox_usetax = (CheckBox) findViewById(R.id.checkbox_usetax);
		if(type1.equals("1")){
			checkbox_usetax.setChecked(true);
		}else{
			checkbox_usetax.setChecked(false);
		}
		checkbox_qtn = (CheckBox) findViewById(R.id.checkbox_qtn);
		et_ktnqshuru = (EditText) findViewById(R.id.et_ktnqshuru);
		// All four tax boxes share one listener class, since any change rebuilds the whole
		// checkedTaxes string from the current state of every box.
		checkbox_purchase.setOnCheckedChangeListener(new CheckSelectedListener1());
		checkbox_roadtoll.setOnCheckedChangeListener(new CheckSelectedListener1());
		checkbox_usetax.setOnCheckedChangeListener(new CheckSelectedListener1());
		checkbox_qtn.setOnCheckedChangeListener(new CheckSelectedListener1());

		checkbox_deal = (CheckBox) findViewById(R.id.checkbox_deal);
		checkbox_dispose = (CheckBox) findViewById(R.id.checkbox_dispose);
		checkbox_auction = (CheckBox) findViewById(R.id.checkbox_auction);
		checkbox_replacement = (CheckBox) findViewById(R.id.checkbox_replacement);
		checkbox_pledge = (CheckBox) findViewById(R.id.checkbox_pledge);
		checkbox_assure = (CheckBox) findViewById(R.id.checkbox_assure);
		checkbox_ktnqrjq = (CheckBox) findViewById(R.id.checkbox_ktnqrjq);
		// In issuing mode two purpose boxes start checked; detail mode leaves all purpose boxes
		// unchecked until loadData checks the saved ones.
		if(type1.equals("1")){
			checkbox_ktnqrjq.setChecked(true);
		}else{
			checkbox_ktnqrjq.setChecked(false);
		}
		checkbox_counsel = (CheckBox) findViewById(R.id.checkbox_counsel);
		checkbox_bluecard = (CheckBox) findViewById(R.id.checkbox_bluecard);
		if(type1.equals("1")){
			checkbox_bluecard.setChecked(true);
		}else{
			checkbox_bluecard.setChecked(false);
		}
		checkbox_deal.setOnCheckedChangeListener(new CheckSelectedListener2());
		checkbox_dispose.setOnCheckedChangeListener(new CheckSelectedListener2());
		checkbox_auction.setOnCheckedChangeListener(new CheckSelectedListener2());
		checkbox_replacement.setOnCheckedChangeListener(new CheckSelectedListener2());
		checkbox_pledge.setOnCheckedChangeListener(new CheckSelectedListener2());
		checkbox_assure.setOnCheckedChangeListener(new CheckSelectedListener2());
		checkbox_ktnqrjq.setOnCheckedChangeListener(new CheckSelectedListener2());
		checkbox_counsel.setOnCheckedChangeListener(new CheckSelectedListener2());
		checkbox_bluecard.setOnCheckedChangeListener(new CheckSelectedListener2());

		but_next = (Button) findViewById(R.id.but_next);
		but_next.setOnClickListener(this);

		// The date views react to clicks through this activity's onClick, which opens the matching
		// picker.
		et_recorddate = (TextView) findViewById(R.id.et_recorddate);
		et_releasedate = (TextView) findViewById(R.id.et_releasedate);// 时间

		et_recorddate.setOnClickListener(this);
		et_releasedate.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Dispatches by view id among the five clickable views registered in the init methods;
		// other ids do nothing.
		switch (v.getId()) {
		case R.id.but_query:
			loadSave();
			break;
		// Moves on to CarTwoActivity without saving; bztype is "1" in issuing mode and "2"
		// otherwise, the same choice loadSave makes after a successful save.
		case R.id.but_next:
			Intent intent = new Intent();
			intent.putExtra("id", id);
			intent.putExtra("datatype", datatype);
			if(type1.equals("1")){
				intent.putExtra("bztype", "1");
			}else{
				intent.putExtra("bztype", "2");
			}
			intent.setClass(this, CarTwoActivity.class);
			startActivity(intent);
			break;
		// et_recorddate opens datadiag1, which writes field two; et_releasedate opens datadiag,
		// which writes field one.
		case R.id.et_recorddate:
			datadiag1();
			break;
		case R.id.et_releasedate:
			datadiag();
			break;
		case R.id.but_retract:
			finish();
			break;
		}
	}
	private void datadiag1() {
		// The picker opens on today's date taken from a fresh Calendar.
		calendar = Calendar.getInstance();
		dialog = new DatePickerDialog(this,
				new DatePickerDialog.OnDateSetListener() {

					@Override
					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {
						System.out.println("年-->" + year + "月-->"
								+ monthOfYear + "日-->" + dayOfMonth);
						String ss = "";
						// Only the day gets a leading zero; the month is not padded, so month
						// index 2 and day 5 produce "Y-3-05".
						if (dayOfMonth < 10) {
							ss = "0" + dayOfMonth;
						} else {
							ss = dayOfMonth + "";
						}
						// DatePicker months are zero-based, so 1 is added before the value is
						// shown and kept in two.
						two = year + "-" + (monthOfYear + 1) + "-"
								+ ss;
						et_recorddate.setText(two);
					}
				}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));
		dialog.show();
	}

	private void datadiag() {
		calendar = Calendar.getInstance();
		dialog = new DatePickerDialog(this,
				new DatePickerDialog.OnDateSetListener() {

					@Override
					public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
						System.out.println("年-->" + year + "月-->" + monthOfYear + "日-->" + dayOfMonth);
						String ss = "";
						if (dayOfMonth < 10) {
							ss = "0" + dayOfMonth;
						} else {
							ss = dayOfMonth + "";
						}
						// Same formatting as datadiag1 but stored in one and shown in
						// et_releasedate; month index 11 and day 25 give "Y-12-25".
						one = year + "-" + (monthOfYear + 1) + "-" + ss;
						et_releasedate.setText(one);
					}
				}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		dialog.show();
	}

	private void loadData(String id) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		
		// Unlike the save request, the detail request sends the id Base64-encoded, under the
		// lower-case key "id".
		String encodedId = Base64Utils.encryptBASE64(id);
		mMap.put("id", encodedId);
		mMap.put("DataType",datatype);
		String url = VolleyUtil.getAbsoluteUrl("Vehicle/Detail");
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST,
				url, mMap, new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						try {
							String status1 = response.getString("status");
							// A status of "0" means the server refused; its "data" is a
							// URL-encoded message that is decoded and shown as a toast, and the
							// form is left unchanged.
							if (status1.equals("0")) {

								// URLDecoder turns "+" into a space and "%xx" sequences into bytes
								// read as UTF-8.
								String data1 = URLDecoder.decode(response.getString("data"), "UTF-8");
								Toast.makeText(getApplicationContext(), data1,
										Toast.LENGTH_LONG).show();

							} else {
								String data = response.getString("data");
								// Any other status is treated as success, and "data" must be JSON
								// object text; if it is not, the JSONObject constructor throws and
								// the catch below leaves the form unchanged.
								JSONObject jsonobj = new JSONObject(data);
								@SuppressWarnings("unused")
								String Id = jsonobj.getString("Id");
								@SuppressWarnings("unused")
								String DataType = jsonobj.getString("DataType");
								@SuppressWarnings("unused")
								String BranchId = jsonobj.getString("BranchId");
								@SuppressWarnings("unused")
								String BranchName = jsonobj.getString("BranchName");
								@SuppressWarnings("unused")
								String CityId = jsonobj.getString("CityId");
								@SuppressWarnings("unused")
								String CityName = jsonobj.getString("CityName");
								@SuppressWarnings("unused")
								String CustomerId = jsonobj.getString("CustomerId");
								@SuppressWarnings("unused")
								String CustomerName = jsonobj.getString("CustomerName");
								@SuppressWarnings("unused")
								String CarAppraisalOrgId = jsonobj.getString("CarAppraisalOrgId");
								@SuppressWarnings("unused")
								String CarAppraisalOrgName = jsonobj.getString("CarAppraisalOrgName");
								@SuppressWarnings("unused")
								String VehicleNo = jsonobj.getString("VehicleNo");
								@SuppressWarnings("unused")
								String BillDate = jsonobj.getString("BillDate");
								String HolderName = jsonobj.getString("HolderName");
								@SuppressWarnings("unused")
								String BuyerName = jsonobj.getString("BuyerName");
								@SuppressWarnings("unused")
								String OrderMan = jsonobj.getString("OrderMan");
								@SuppressWarnings("unused")
								String SalesMan = jsonobj.getString("SalesMan");
								@SuppressWarnings("unused")
								String SurveyDate = jsonobj.getString("SurveyDate");
								@SuppressWarnings("unused")
								String SurveyName = jsonobj.getString("SurveyName");
								String OwnershipKind = jsonobj.getString("OwnershipKind");
								String HolderTel = jsonobj.getString("HolderTel");
								// getString turns a JSON null into the text "null", so each field
								// compares against that text to show an empty box instead.
								if(HolderTel.equals("null")){
									et_phone.setText("");
								}else{
									et_phone.setText(HolderTel);
								}
								String HolderAddr = jsonobj.getString("HolderAddr");
								if(HolderAddr.equals("null")){
									et_Addressowner.setText("");
								}else{
									et_Addressowner.setText(HolderAddr);
								}
								String FactoryBrandType = jsonobj.getString("FactoryBrandType");
								if(FactoryBrandType.equals("null")){
									et_carnumber.setText("");
								}else{
									et_carnumber.setText(FactoryBrandType);
								}
								String VehicleType = jsonobj.getString("VehicleType");
								// In issuing mode the server's value is ignored and the fixed
								// default is written back, so the server's VehicleType has no
								// effect there.
								if(type1.equals("1")){
									et_vehicletype.setText("小型轿车");
								}else{
									if(VehicleType.equals("null")){
										et_vehicletype.setText("");
									}else{
										et_vehicletype.setText(VehicleType);
									}
								}
								String VehicleVin = jsonobj.getString("VehicleVin");
								if(VehicleVin.equals("null")){
									et_Identifycode.setText("");
								}else{
									et_Identifycode.setText(VehicleVin);
								}
								String VehicleColor = jsonobj.getString("VehicleColor");
								if(VehicleColor.equals("null")){
									et_VehicleColor.setText("");
								}else{
									// Some fields pass through UiUtil.toUTF8 before being shown
									// while others are set as received; saving sends the trimmed
									// text either way.
									et_VehicleColor.setText(UiUtil.toUTF8(VehicleColor));
								}
								String EngineNo = jsonobj.getString("EngineNo");
								if(EngineNo.equals("null")){
									et_Enginenumber.setText("");
								}else{
									et_Enginenumber.setText(EngineNo);
								}
								String FrameNo = jsonobj.getString("FrameNo");
								if(FrameNo.equals("null")){
									et_shelf.setText("");
								}else{
									et_shelf.setText(UiUtil.toUTF8(FrameNo));
								}
								String VehicleLoadSeat = jsonobj.getString("VehicleLoadSeat");
								if(VehicleLoadSeat.equals("null")){
									et_Seat.setText("");
								}else{
									et_Seat.setText(UiUtil.toUTF8(VehicleLoadSeat));
								}
								String FuelType = jsonobj.getString("FuelType");
								if(type1.equals("1")){
									et_FuelType.setText("汽油");
								}else{
									if(FuelType.equals("null")){
										et_FuelType.setText("");
									}else{
										et_FuelType.setText(FuelType);
									}
								}
								String FirstRegistDate = jsonobj.getString("FirstRegistDate");
								String VehicleProductDate = jsonobj.getString("VehicleProductDate");
								String UsedYears = jsonobj.getString("UsedYears");
								if(UsedYears.equals("null")){
									et_durableyears.setText("");
								}else{
									et_durableyears.setText(UiUtil.toUTF8(UsedYears));
								}
								String TotalMileage = jsonobj.getString("TotalMileage");
								if(TotalMileage.equals("null")){
									et_road.setText("");
								}else{
									et_road.setText(UiUtil.toUTF8(TotalMileage));
								}
								String VehicleUse = jsonobj.getString("VehicleUse");
								if(type1.equals("1")){
									et_use.setText("非营运");
								}else{
									if(VehicleUse.equals("null")){
										et_use.setText("");
									}else{
										et_use.setText(UiUtil.toUTF8(VehicleUse));
									}
								}
								String StructCharacter = jsonobj.getString("StructCharacter");
								if(StructCharacter.equals("null")){
									et_features.setText("");
								}else{
									et_features.setText(UiUtil.toUTF8(StructCharacter));
								}
								String VehicleTech = jsonobj.getString("VehicleTech");
								if(VehicleTech.equals("null")){
									et_technology.setText("");
								}else{
									et_technology.setText(UiUtil.toUTF8(VehicleTech));
								}
								String Maintenance = jsonobj.getString("Maintenance");
								if(Maintenance.equals("null")){
									et_upkeep.setText("");
								}else{
									et_upkeep.setText(UiUtil.toUTF8(Maintenance));
								}
								String CurrentState = jsonobj.getString("CurrentState");
								if(type1.equals("1")){
									et_state.setText("停置");
								}else{
									if(CurrentState.equals("null")){
										et_state.setText("");
									}else{
										et_state.setText(UiUtil.toUTF8(CurrentState));
									}
								}
								String BookValue = jsonobj.getString("BookValue");
								if(BookValue.equals("null")){
									et_bookvalue.setText("");
								}else{
									et_bookvalue.setText(BookValue);
								}
								String Quotation = jsonobj.getString("Quotation");
								if(Quotation.equals("null")){
									et_offer.setText("");
								}else{
									et_offer.setText(Quotation);
								}
								String ResetCost = jsonobj.getString("ResetCost");
								if(ResetCost.equals("null")){
									et_costing.setText("");
								}else{
									et_costing.setText(ResetCost);
								}
								String NewLevelRate = jsonobj.getString("NewLevelRate");
								if(NewLevelRate.equals("null")){
									et_successrate.setText("");
								}else{
									et_successrate.setText(NewLevelRate);
								}
								String EvaluateSum = jsonobj.getString("EvaluateSum");
								if(EvaluateSum.equals("null")){
									et_price.setText("");
								}else{
									et_price.setText(UiUtil.toUTF8(EvaluateSum));
								}
								String CurrentMarketSum = jsonobj.getString("CurrentMarketSum");
								if(CurrentMarketSum.equals("null")){
									// From here on a null value is shown as a single space rather
									// than an empty string; loadSave trims it, so an untouched
									// field is sent as "".
									et_marketprice.setText(" ");
								}else{
									et_marketprice.setText(CurrentMarketSum);
								}
								String MarketNewLevel = jsonobj.getString("MarketNewLevel");
								if(MarketNewLevel.equals("null")){
									et_Intonew.setText(" ");
								}else{
									et_Intonew.setText(MarketNewLevel);
								}
								String Explain = jsonobj.getString("Explain");
								if(Explain.equals("null")){
									et_explain.setText(" ");
								}else{
									et_explain.setText(Explain);
								}
								// Here toUTF8 runs before the "null" check, so the comparison is
								// made on the converted text.
								String address = UiUtil.toUTF8(jsonobj.getString("Address"));
								if(address.equals("null")){
									et_address.setText(" ");
								}else{
									et_address.setText(address);
								}
								String NodeId = jsonobj.getString("NodeId");
								// The save button is shown only when NodeId is "1"; any other
								// value, including "null", hides it.
								if (NodeId.equals("1")) {
									but_query.setVisibility(View.VISIBLE);
								} else {
									but_query.setVisibility(View.GONE);
								}
								@SuppressWarnings("unused")
								String NodeName = jsonobj.getString("NodeName");
								// HolderName is set with no "null" check, so a JSON null shows as
								// the text "null".
								et_Owners.setText(HolderName);
								if(type1.equals("1")){
									et_Ownership.setText("私");
								}else{
								// Mapping of server codes to display text: "0" gives 无, "10" gives
								// 公, anything else gives 私; loadSave reverses it as 无→0, 公→10,
								// otherwise 20, so a stored "20" survives a load and save
								// unchanged.
								if (OwnershipKind.equals("0")) {
									et_Ownership.setText("无");
								} else if (OwnershipKind.equals("10")) {
									et_Ownership.setText("公");
								} else {
									et_Ownership.setText("私");
								}
								}
								// Both dates are shown without a "null" check, so a missing date
								// appears as "null" and is sent back as that text on save.
								et_recorddate.setText(UiUtil.toUTF8(FirstRegistDate));
								et_releasedate.setText(VehicleProductDate);
								String VehicleCert = jsonobj.getString("VehicleCert");
								// The regex "[,]" splits on single commas; a null VehicleCert
								// arrives as "null" and becomes the one token "null", which the
								// check below skips.
								String[] Wallarray = VehicleCert.split("[,]");
								for (int i = 0; i < Wallarray.length; i++) {
									// Each token that equals a known label checks its box, which
									// fires CheckSelectedListener and rebuilds
									// checkedCertificates; unknown tokens are ignored and no box
									// is ever unchecked here.
									if(!Wallarray[i].equals("null")){
									if (Wallarray[i].equals("原始发票")) {
										checkbox_bill.setChecked(true);
									} else if (Wallarray[i].equals("机动车登记证书")) {
										checkbox_Ccie.setChecked(true);
									} else if (Wallarray[i].equals("机动车行驶证")) {
										checkbox_drivinglicense.setChecked(true);
									} else if (Wallarray[i].equals("机构代码或身份证")) {
										checkbox_identitycard.setChecked(true);
									} else if (Wallarray[i].equals("其它")) {
										// For the "其它" token the token itself is written into
										// et_shuru.
										checkbox_rest.setChecked(true);
										et_shuru.setText(Wallarray[i]);
									}
									}
								}
								String VehicleTax = jsonobj.getString("VehicleTax");
								String[] VehicleArray = VehicleTax.split("[,]");
								// Taxes follow the same split-and-match rule; checking a box here
								// fires CheckSelectedListener1 and rebuilds checkedTaxes.
								for (int i = 0; i < VehicleArray.length; i++) {
									if(!VehicleArray[i].equals("null")){
									if (VehicleArray[i].equals("购置附加税")) {
										checkbox_purchase.setChecked(true);
									} else if (VehicleArray[i].equals("养路费")) {
										checkbox_roadtoll.setChecked(true);
									} else if (VehicleArray[i].equals("车船使用税")) {
										checkbox_usetax.setChecked(true);
									} else if (VehicleArray[i].equals("其它")) {
										checkbox_qtn.setChecked(true);
										et_ktnqshuru.setText(VehicleArray[i]);
									}
									}
								}
								String Purpose = jsonobj.getString("Purpose");
								String[] PurposeArray = Purpose.split("[,]");
								// Purposes follow the same rule; the tokens are matched against
								// fixed literals, so a box comes back checked only if its saved
								// label equals one of them exactly.
								for (int i = 0; i < PurposeArray.length; i++) {
									if(!PurposeArray[i].equals("null")){
									if (PurposeArray[i].equals("交易")) {
										checkbox_deal.setChecked(true);
									} else if (PurposeArray[i].equals("处置")) {
										checkbox_dispose.setChecked(true);
									} else if (PurposeArray[i].equals("拍卖")) {
										checkbox_auction.setChecked(true);
									} else if (PurposeArray[i].equals("置换")) {
										checkbox_replacement.setChecked(true);
									} else if (PurposeArray[i].equals("抵押")) {
										checkbox_pledge.setChecked(true);
									} else if (PurposeArray[i].equals("担保")) {
										checkbox_assure.setChecked(true);
									} else if (PurposeArray[i].equals("咨询")) {
										checkbox_ktnqrjq.setChecked(true);
									} else if (PurposeArray[i].equals("司法裁决")) {
										checkbox_counsel.setChecked(true);
									}else if (PurposeArray[i].equals("信用卡分期")) {
										checkbox_bluecard.setChecked(true);
									}
									}
								}
								@SuppressWarnings("unused")
								String BillNo = jsonobj.getString("BillNo");
								@SuppressWarnings("unused")
								String AppraisalPointDate = jsonobj.getString("AppraisalPointDate");
								@SuppressWarnings("unused")
								String MakeDate = jsonobj.getString("MakeDate");
								@SuppressWarnings("unused")
								String FinishedDate = jsonobj.getString("FinishedDate");
								@SuppressWarnings("unused")
								String Maker = jsonobj.getString("Maker");
								@SuppressWarnings("unused")
								String SignAppraiser = jsonobj.getString("SignAppraiser");
								@SuppressWarnings("unused")
								String Remark = jsonobj.getString("Remark");
								@SuppressWarnings("unused")
								String CheckExpireEnd = jsonobj.getString("CheckExpireEnd");
								@SuppressWarnings("unused")
								String ContractName = jsonobj.getString("ContractName");
								@SuppressWarnings("unused")
								String VehicleRegistNo = jsonobj.getString("VehicleRegistNo");
								@SuppressWarnings("unused")
								String ImageList = jsonobj.getString("ImageList");
								String StepList = jsonobj.getString("StepList");
								JSONArray NodeArray = new JSONArray(StepList);
								for (int i = 0; i < NodeArray.length(); i++) {
									JSONObject object = (JSONObject) NodeArray
											.get(i);

								}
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

		// The request runs asynchronously; onCreate returns before the form is filled.
		VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
	}

	// 保存
	private void loadSave() {
		// The worker number and real name come from stored settings and are sent as "UserName" and
		// "RealName" with the record.
		String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
		String realname = UiUtil.getInformation(this, Setting.RealName);
		String HolderName = et_Owners.getText().toString().trim();
		String OwnershipKind = et_Ownership.getText().toString().trim();
		// Text-to-code mapping for ownership: 无 gives 0, 公 gives 10, and any other text, including
		// an empty field, gives 20.
		if (OwnershipKind.equals("无")) {
			type = 0;
		} else if (OwnershipKind.equals("公")) {
			type = 10;
		} else {
			type = 20;
		}
		String HolderTel = et_phone.getText().toString().trim();
		String HolderAddr = et_Addressowner.getText().toString().trim();
		String VehicleType = et_vehicletype.getText().toString().trim();
		String FactoryBrandType = et_carnumber.getText().toString().trim();
		String VehicleVin = et_Identifycode.getText().toString().trim();
		String VehicleColor = et_VehicleColor.getText().toString().trim();
		String EngineNo = et_Enginenumber.getText().toString().trim();
		String FrameNo = et_shelf.getText().toString().trim();
		String VehicleLoadSeat = et_Seat.getText().toString().trim();
		String FuelType = et_FuelType.getText().toString().trim();
		String FirstRegistDate = et_recorddate.getText().toString().trim();
		String VehicleProductDate = et_releasedate.getText().toString().trim();
		String UsedYears = et_durableyears.getText().toString().trim();
		String TotalMileage = et_road.getText().toString().trim();
		String VehicleUse = et_use.getText().toString().trim();
		String StructCharacter = et_features.getText().toString().trim();
		String VehicleTech = et_technology.getText().toString().trim();
		String Maintenance = et_upkeep.getText().toString().trim();
		String CurrentState = et_state.getText().toString().trim();
		String BookValue = et_bookvalue.getText().toString().trim();
		String ResetCost = et_costing.getText().toString().trim();
		String Quotation = et_offer.getText().toString().trim();
		String NewLevelRate = et_successrate.getText().toString().trim();
		String EvaluateSum = et_price.getText().toString().trim();
		String CurrentMarketSum = et_marketprice.getText().toString().trim();
		String Explain = et_explain.getText().toString().trim();
		String Address = et_address.getText().toString().trim();
		String Intonew = et_Intonew.getText().toString().trim();
		HashMap<String, String> mMap = new HashMap<String, String>();
		// The id is sent unencoded here under "Id", unlike the Base64-encoded "id" of the detail
		// request.
		mMap.put("Id", id);
		mMap.put("UserName", jobnumber);
		mMap.put("RealName", realname);
		mMap.put("DataType", datatype);
		mMap.put("HolderName", HolderName);
		mMap.put("OwnershipKind", type + "");
		mMap.put("HolderTel", HolderTel);
		mMap.put("HolderAddr", HolderAddr);
		mMap.put("VehicleType", VehicleType);
		mMap.put("FactoryBrandType", FactoryBrandType);
		mMap.put("VehicleVin", VehicleVin);
		mMap.put("VehicleColor", VehicleColor);
		mMap.put("EngineNo", EngineNo);
		mMap.put("FrameNo", FrameNo);
		mMap.put("VehicleLoadSeat", VehicleLoadSeat);
		mMap.put("FuelType", FuelType);
		mMap.put("FirstRegistDate", FirstRegistDate);
		mMap.put("VehicleProductDate", VehicleProductDate);
		mMap.put("UsedYears", UsedYears);
		mMap.put("TotalMileage", TotalMileage);
		mMap.put("VehicleUse", VehicleUse);
		// The three check strings are the state left by the most recent listener call for each
		// group, not recomputed at save time.
		mMap.put("VehicleCert", checkedCertificates);
		mMap.put("VehicleTax", checkedTaxes);
		mMap.put("StructCharacter", StructCharacter);
		mMap.put("VehicleTech", VehicleTech);
		mMap.put("Maintenance", Maintenance);
		mMap.put("CurrentState", CurrentState);
		mMap.put("BookValue", BookValue);
		mMap.put("Quotation", Quotation);
		mMap.put("ResetCost", ResetCost);
		mMap.put("NewLevelRate", NewLevelRate);
		mMap.put("EvaluateSum", EvaluateSum);
		mMap.put("CurrentMarketSum", CurrentMarketSum);
		// The market new-level value comes from et_Intonew, which loadData fills from
		// "MarketNewLevel".
		mMap.put("MarketNewLevel", Intonew);
		mMap.put("Purpose", checkedPurposes);
		mMap.put("Explain", Explain);
		mMap.put("Address", Address);
		String url = VolleyUtil.getAbsoluteUrl("Vehicle/DoSaveData2");
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
				Request.Method.POST, url, mMap,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						try {
							String status1 = response.getString("status");
							// As in loadData, "0" means failure and its decoded message is
							// toasted; any other status counts as success.
							if (status1.equals("0")) {
								String data1 = URLDecoder.decode(response.getString("data"),"UTF-8");
								Toast.makeText(getApplicationContext(), data1,
										Toast.LENGTH_LONG).show();
							} else {
								@SuppressWarnings("unused")
								String data = URLDecoder.decode(response.getString("data"),"UTF-8");
								Toast.makeText(getApplicationContext(), "保存成功！",
										Toast.LENGTH_LONG).show();

								// After saving, the same id, data type and bztype rule as the next
								// button open CarTwoActivity, and finish() removes this form from
								// the back stack.
								Intent intent = new Intent();
								intent.putExtra("id", id);
								intent.putExtra("datatype", datatype);
								if(type1.equals("1")){
									intent.putExtra("bztype", "1");
								}else{
									intent.putExtra("bztype", "2");
								}
								intent.setClass(CarOneActivity.this,CarTwoActivity.class);
								startActivity(intent);
								finish();
							}

						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// A network or HTTP failure shows the shared network-error string; the
						// form keeps its input so the user can press save again.
						UiUtil.toast(CarOneActivity.this, R.string.net_error);
					}
				});
		VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
	}

	/**
	 * Builds the same request as loadSave with three differences: OwnershipKind is sent as the
	 * displayed text instead of a numeric code, MarketNewLevel is not sent, and success only shows
	 * a toast without leaving the screen.
	 */
	private void loadSave1() {
		String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
		String realname = UiUtil.getInformation(this, Setting.RealName);
		String HolderName = et_Owners.getText().toString().trim();
		String OwnershipKind = et_Ownership.getText().toString().trim();
		String HolderTel = et_phone.getText().toString().trim();
		String HolderAddr = et_Addressowner.getText().toString().trim();
		String VehicleType = et_vehicletype.getText().toString().trim();
		String FactoryBrandType = et_carnumber.getText().toString().trim();
		String VehicleVin = et_Identifycode.getText().toString().trim();
		String VehicleColor = et_VehicleColor.getText().toString().trim();
		String EngineNo = et_Enginenumber.getText().toString().trim();
		String FrameNo = et_shelf.getText().toString().trim();
		String VehicleLoadSeat = et_Seat.getText().toString().trim();
		String FuelType = et_FuelType.getText().toString().trim();
		String FirstRegistDate = et_recorddate.getText().toString().trim();
		String VehicleProductDate = et_releasedate.getText().toString().trim();
		String UsedYears = et_durableyears.getText().toString().trim();
		String TotalMileage = et_road.getText().toString().trim();
		String VehicleUse = et_use.getText().toString().trim();
		String StructCharacter = et_features.getText().toString().trim();
		String VehicleTech = et_technology.getText().toString().trim();
		String Maintenance = et_upkeep.getText().toString().trim();
		String CurrentState = et_state.getText().toString().trim();
		String BookValue = et_bookvalue.getText().toString().trim();
		String ResetCost = et_costing.getText().toString().trim();
		String Quotation = et_offer.getText().toString().trim();
		String NewLevelRate = et_successrate.getText().toString().trim();
		String EvaluateSum = et_price.getText().toString().trim();
		String CurrentMarketSum = et_marketprice.getText().toString().trim();
		String Explain = et_explain.getText().toString().trim();
		String Address = et_address.getText().toString().trim();
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("Id", id);
		mMap.put("UserName", jobnumber);
		mMap.put("RealName", realname);
		mMap.put("DataType", datatype);
		mMap.put("HolderName", HolderName);
		mMap.put("OwnershipKind", OwnershipKind);
		mMap.put("HolderTel", HolderTel);
		mMap.put("HolderAddr", HolderAddr);
		mMap.put("VehicleType", VehicleType);
		mMap.put("FactoryBrandType", FactoryBrandType);
		mMap.put("VehicleVin", VehicleVin);
		mMap.put("VehicleColor", VehicleColor);
		mMap.put("EngineNo", EngineNo);
		mMap.put("FrameNo", FrameNo);
		mMap.put("VehicleLoadSeat", VehicleLoadSeat);
		mMap.put("FuelType", FuelType);
		mMap.put("FirstRegistDate", FirstRegistDate);
		mMap.put("VehicleProductDate", VehicleProductDate);
		mMap.put("UsedYears", UsedYears);
		mMap.put("TotalMileage", TotalMileage);
		mMap.put("VehicleUse", VehicleUse);
		mMap.put("VehicleCert", checkedCertificates);
		mMap.put("VehicleTax", checkedTaxes);
		mMap.put("StructCharacter", StructCharacter);
		mMap.put("VehicleTech", VehicleTech);
		mMap.put("Maintenance", Maintenance);
		mMap.put("CurrentState", CurrentState);
		mMap.put("BookValue", BookValue);
		mMap.put("Quotation", Quotation);
		mMap.put("ResetCost", ResetCost);
		mMap.put("NewLevelRate", NewLevelRate);
		mMap.put("EvaluateSum", EvaluateSum);
		mMap.put("CurrentMarketSum", CurrentMarketSum);
		mMap.put("Purpose", checkedPurposes);
		mMap.put("Explain", Explain);
		mMap.put("Address", Address);
		String url = VolleyUtil.getAbsoluteUrl("Vehicle/DoSaveData2");
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
				Request.Method.POST, url, mMap,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						try {
							String status1 = response.getString("status");
							if (status1.equals("0")) {
								String data1 = URLDecoder.decode(response.getString("data"),"UTF-8");
								Toast.makeText(getApplicationContext(), data1,
										Toast.LENGTH_LONG).show();
							} else {
								@SuppressWarnings("unused")
								String data = URLDecoder.decode(response.getString("data"),"UTF-8");
								Toast.makeText(getApplicationContext(), "保存成功！",
										Toast.LENGTH_LONG).show();
							}

						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						UiUtil.toast(CarOneActivity.this, R.string.net_error);
					}
				});
		VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
	}

	/**
	 * Rebuilds checkedCertificates from all five certificate boxes whenever any of them changes,
	 * so the result depends only on which boxes are checked, not on click order.
	 */
	class CheckSelectedListener implements CheckBox.OnCheckedChangeListener {
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

			// The string is reset first because the loop below re-adds every checked label;
			// appending without the reset would repeat labels.
			checkedCertificates = "";

			// Labels are appended in the fixed order of the boxes; with bill and driving licence
			// checked the result is the bill label, a comma, then the licence label.
			if (checkbox_bill.isChecked()) {
				checkedCertificates = checkedCertificates+ checkbox_bill.getText() + ",";
			}
			if (checkbox_Ccie.isChecked()) {
				checkedCertificates = checkedCertificates+ checkbox_Ccie.getText() + ",";
			}
			if (checkbox_drivinglicense.isChecked()) {
				checkedCertificates = checkedCertificates+ checkbox_drivinglicense.getText() + ",";
			}
			if (checkbox_identitycard.isChecked()) {
				checkedCertificates = checkedCertificates+ checkbox_identitycard.getText() + ",";
			}
			if (checkbox_rest.isChecked()) {
				checkedCertificates = checkedCertificates + checkbox_rest.getText() + ",";
			}
			// Each label is followed by a comma, so the last character is dropped; two checked
			// boxes give "A,B," which becomes "A,B".
			if (checkedCertificates.length() > 0){
				// 去掉最后一个逗号
				checkedCertificates = checkedCertificates.substring(0,checkedCertificates.length() - 1);
			}else{
				// With nothing checked the string is "" and this substring leaves it "", which is
				// what gets sent.
				checkedCertificates = checkedCertificates.substring(0,checkedCertificates.length());
			}
		}
	}

	/**
	 * Same rebuild-and-trim rule as CheckSelectedListener, over the four tax boxes, writing
	 * checkedTaxes.
	 */
	class CheckSelectedListener1 implements CheckBox.OnCheckedChangeListener {
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {

			checkedTaxes = "";
			 if (checkbox_purchase.isChecked()) {
			 checkedTaxes = checkedTaxes + checkbox_purchase.getText() + ",";
			 }

			if (checkbox_roadtoll.isChecked()) {
				checkedTaxes = checkedTaxes + checkbox_roadtoll.getText() + ",";
			}

			 if (checkbox_usetax.isChecked()) {
			 checkedTaxes = checkedTaxes+ checkbox_usetax.getText() + ",";
			 }

			if (checkbox_qtn.isChecked()) {
				checkedTaxes = checkedTaxes + checkbox_qtn.getText() + ",";
			}

			// Removing the trailing comma leaves, for example, "A,C" when only the first and third
			// tax boxes are checked.
			if (checkedTaxes.length() > 0){
				// 去掉最后一个逗号
				checkedTaxes = checkedTaxes.substring(0,checkedTaxes.length() - 1);
			}else{
				checkedTaxes = checkedTaxes.substring(0,checkedTaxes.length());
			}

		}
	}

	/**
	 * Same rebuild-and-trim rule over the nine purpose boxes, writing checkedPurposes in the fixed
	 * box order.
	 */
	class CheckSelectedListener2 implements CheckBox.OnCheckedChangeListener {
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {

			checkedPurposes = "";
			if (checkbox_deal.isChecked()) {
				checkedPurposes = checkedPurposes + checkbox_deal.getText() + ",";
			}

			// 获取是否被选
			if (checkbox_dispose.isChecked()) {
				checkedPurposes = checkedPurposes+ checkbox_dispose.getText() + ",";
			}

			// 获取是否被选
			if (checkbox_auction.isChecked()) {
				checkedPurposes = checkedPurposes + checkbox_auction.getText() + ",";
			}

			// 获取是否被选
			if (checkbox_replacement.isChecked()) {
				checkedPurposes = checkedPurposes + checkbox_replacement.getText() + ",";
			}

			// 获取是否被选
			if (checkbox_pledge.isChecked()) {
				checkedPurposes = checkedPurposes + checkbox_pledge.getText() + ",";
			}

			// 获取是否被选
			if (checkbox_assure.isChecked()) {
				checkedPurposes = checkedPurposes + checkbox_assure.getText() + ",";
			}

			// 获取是否被选
			if (checkbox_ktnqrjq.isChecked()) {
				checkedPurposes = checkedPurposes + checkbox_ktnqrjq.getText() + ",";
			}

			// 获取是否被选
			if (checkbox_counsel.isChecked()) {
				checkedPurposes = checkedPurposes + checkbox_counsel.getText() + ",";
			}
			// 获取是否被选
			if (checkbox_bluecard.isChecked()) {
				checkedPurposes = checkedPurposes + checkbox_bluecard.getText() + ",";
			}
			// With every purpose box checked the result is all nine labels joined by eight commas;
			// with none it stays "".
			if (checkedPurposes.length() > 0){
				// 去掉最后一个逗号
				checkedPurposes = checkedPurposes.substring(0,checkedPurposes.length() - 1);
			}else{
				checkedPurposes = checkedPurposes.substring(0,checkedPurposes.length());
			}
		}
	}

}
