/*
 * Runs the form for placing or viewing a used-car appraisal order. initView binds the views and
 * queues two list requests: the point list fills sp_company through init, and the business-source
 * list fills the autocomplete. The intent extra bztype picks the mode. With "1", the type spinner
 * is editable and loadSave posts a new record with Id "0". With "2", loadData fetches the record
 * by its Base64 id, fills the form and locks both spinners, and loadSave1 posts back under that
 * id. groupid and groupname are shared by the spinner listener and loadData, and showPoint
 * reconciles them because either reply may arrive first; both saves then open CarOneActivity and
 * close this screen.
 */
package com.zallenix.szgcams.activity.function;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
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
import com.zallenix.szgcams.ui.EaseTitleBar;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 二手车评估
 */
public class CarDetailsActivity extends BaseActivity implements View.OnClickListener{
	/**
	 * Type labels for a new order; the selected position plus one becomes zhiweiid, so 预估 sends
	 * DataType 1 and 报告 sends 2.
	 */
	private static final String[] assess={"预估","报告"};
	String selectedAssess;
	/**
	 * Replaced in onCreate by the intent extra, and after a successful new save by the id the
	 * server returns; it is then passed on to CarOneActivity.
	 */
	private String id="0";//Id
	private Calendar calendar;
	private DatePickerDialog dialog;
	private Button but_retuen,but_query,but_next;//返回,提交,下一步
	private LinearLayout linear_Next,linear_ensure;
	private AutoCompleteTextView field_text;
	private Spinner sp_company,sp_type;//所属机构,类型
	/**
	 * Parallel arrays built by init in one loop, so index i holds the same point's name and id;
	 * they stay null until that reply is parsed, which showPoint checks.
	 */
	String[] generalsname,generalsid;
	/**
	 * Set from a loaded record in loadData; loadSave1 sends CustomerId1 and CustomerName instead
	 * of the source text field, and both saves send SalesMan, which stays empty when no record was
	 * loaded.
	 */
	String CustomerId1="";
	String CustomerName="",SalesMan="";
	String BillDate="";
	private String datatype;
	private EditText et_carnumber,et_buyer,et_customer,et_surveyor,et_personnel;
	private TextView  et_orderdate,et_Surveydata;//订单日期,查勘日期	
	/**
	 * businessid stays empty until a suggestion is picked in the autocomplete, and then holds the
	 * id of the last pick.
	 */
	String businesscode,businessid="",businessname="";
	String groupid,groupname;
	public String one;
	/**
	 * Type labels for a loaded record, ordered in loadData so the record's own type comes first;
	 * the locked spinner therefore shows that type.
	 */
	String[] assess1;
	public String two;
	ArrayAdapter<String>city_adapter;
	ArrayAdapter<String>busadapt;//业务来源
	/**
	 * Today's date, formatted once in initView with a trailing space; both saves send it as
	 * BillDate whatever the order-date field shows.
	 */
	String datas;
	 /**
	  * Parallel arrays from the business-source reply, where index i of each describes the same
	  * entry.
	  */
	 String[] BusinessName,BusinessId,BusinessCode;//业务来源
	/**
	 * Mode from the intent: "1" builds a new order, "2" shows a loaded record with locked spinners
	 * and saves under its id.
	 */
	String bztype="1";
	/**
	 * Type code sent by loadSave and the next button; set to position plus one by the type
	 * spinner, and left at 1 when bxType is not called.
	 */
	int zhiweiid=1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cardetails);
		// initView queues its requests before bztype is read below; Volley delivers replies on the
		// main thread, which onCreate is holding, so init only runs after bztype is set.
		initView();
		Intent mIntent = getIntent();
		id =mIntent.getStringExtra("id");
		datatype=mIntent.getStringExtra("datatype");	
		bztype=mIntent.getStringExtra("bztype");
		if (titleBar != null)
			setTitleBar(titleBar);
		// Any value but the empty string starts loadData.
		if(!"".equals(id)){
			loadData(id);	
		}
		// Only a new order gets the editable type spinner here; in mode 2 the submit button is
		// made visible only by loadData, when NodeId is "1".
		if(bztype.equals("1")){
			but_query.setVisibility(View.VISIBLE);
			bxType();//判断类型
		}
	}
	/**
	 * Titles the bar by mode, keeping the layout title for other values, and makes the back arrow
	 * close the screen.
	 */
	private void setTitleBar(EaseTitleBar titleBar) {

		if(bztype.equals("1")){
			titleBar.setTitle("二手车评估下单1");			
		}
		if(bztype.equals("2")){
			titleBar.setTitle("二手车估计详情1");			
		}		
		titleBar.setLeftImageResource(R.drawable.back_icon);
		titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	private void initView() {
		titleBar=(EaseTitleBar) findViewById(R.id.title_bar);
		field_text=(AutoCompleteTextView) findViewById(R.id.et_Source);		
		sp_company=(Spinner) findViewById(R.id.sp_company);//所属机构
		sp_type=(Spinner) findViewById(R.id.sp_type);//类型
		et_carnumber=(EditText) findViewById(R.id.et_carnumber);//车牌号码
		et_orderdate=(TextView) findViewById(R.id.et_orderdate);//委托时间
		et_buyer=(EditText) findViewById(R.id.et_buyer);//车主
		et_customer=(EditText) findViewById(R.id.et_customer);//买主
		et_personnel=(EditText) findViewById(R.id.et_personnel);//下单人员
		et_Surveydata=(TextView) findViewById(R.id.et_Surveydata);//查勘日期	
		et_surveyor=(EditText) findViewById(R.id.et_surveyor);//查勘人
		linear_Next=(LinearLayout) findViewById(R.id.linear_Next);
		linear_ensure=(LinearLayout) findViewById(R.id.linear_ensure);
		but_next=(Button) findViewById(R.id.but_next);//下一步
		but_retuen=(Button) findViewById(R.id.but_retuen);//返回
		but_query=(Button) findViewById(R.id.but_query);//确定
		linear_Next.setOnClickListener(this);
		linear_ensure.setOnClickListener(this);
		but_next.setOnClickListener(this);
		but_retuen.setOnClickListener(this);
		but_query.setOnClickListener(this);
		et_orderdate.setOnClickListener(this);//订单日期
		et_Surveydata.setOnClickListener(this);//查勘日期
		// Both requests answer later, so the spinner and the autocomplete stay empty until their
		// replies are parsed.
		LoadCompany();//所属机构
		Sourcebusiness();//业务来源
		// The pattern ends in a space, so datas carries that space into BillDate, since it is
		// never trimmed.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd "); 
		Date curDate = new Date(System.currentTimeMillis());//获取当前时间  
		datas = formatter.format(curDate);
		et_orderdate.setText(datas);
		String realname=UiUtil.getInformation(this, Setting.RealName);
		et_personnel.setText(realname);//下单人员
		// Locked to the stored real name, so both saves send the logged-in user as OrderMan.
		et_personnel.setEnabled(false);

	}
	/**
	 * 判断类型
	 */
	private void bxType() {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				this, android.R.layout.simple_spinner_item,assess);
		adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
		sp_type.setAdapter(adapter);
		// Spinner reports its initial selection once laid out, so position 0 sets zhiweiid to 1
		// before any user choice.
		sp_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				selectedAssess = assess[position];
				// Position 0 (预估) gives 1 and position 1 (报告) gives 2.
				zhiweiid=position+1;				
				Log.e("下拉列表的id", zhiweiid+"");
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}
	/**
	 * 判断类型
	 */
	private void bxType1() {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				this, android.R.layout.simple_spinner_item,assess1);
		adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
		sp_type.setAdapter(adapter);
		// No listener is attached here, so zhiweiid keeps its default in mode 2; loadSave1 sends
		// datatype instead.
		sp_type.setEnabled(false);
	}
	/**
	 * 设置查勘日期
	 */
	private void datadiag1() {
		// The dialog opens on today's date.
		calendar = Calendar.getInstance();
		dialog = new DatePickerDialog(CarDetailsActivity.this, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year,
					int monthOfYear, int dayOfMonth) {
				System.out.println("年-->" + year + "月-->" + monthOfYear + "日-->"
						+ dayOfMonth);
				String ss = null;
				// Only the day is zero-padded: monthOfYear 2 and dayOfMonth 5 give month 3 and day
				// 05 in the text.
				if (dayOfMonth < 10) {
					ss = "0" + dayOfMonth;
				} else {
					ss = "" + dayOfMonth;
				}
				// monthOfYear counts from 0, hence the plus one; the saves read this text back
				// from et_Surveydata.
				two = year + "-" + (monthOfYear + 1) + "-" + ss;
				et_Surveydata.setText(two);
			}
		}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		dialog.show();
	}
	private void loadData(String id) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		// The id is sent Base64-encoded, with the current datatype.
		String ids=Base64Utils.encryptBASE64(id);//加密
		mMap.put("id", ids);
		mMap.put("DataType", datatype);
		String url = VolleyUtil.getAbsoluteUrl("Vehicle/Detail");
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest
				(Request.Method.POST,url,mMap, new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						try {
							// Status "0" means data holds a URL-encoded error message; any other
							// status means data holds the record as JSON object text.
							if (response.getString("status").equals("0")) {
								String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
								Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
							} else {
								JSONObject jsonobj = new JSONObject(response.getString("data"));
								// The value is discarded, but getString still throws when the key
								// is absent, which jumps to the catch like every missing key
								// below.
								jsonobj.getString("Id");//Id
								// The record's type replaces the intent value, so loadSave1 and
								// the next screen use what the server stored.
								datatype=jsonobj.getString("DataType");
								if(datatype.equals("1")){
									assess1=new String[]{"预估","报告"};
								}else{
									assess1=new String[]{"报告","预估"};
								}
								// Only mode 2 swaps in the locked type spinner.
								if(bztype.equals("2")){
									bxType1();
								}
								String BranchId = jsonobj.getString("BranchId");// 所属机构编号
								String BranchName = jsonobj.getString("BranchName");// 所属机构名称
								String CityId = jsonobj.getString("CityId");// 城市Id
								String CityName = jsonobj.getString("CityName");// 城市名称
								CustomerId1 = jsonobj.getString("CustomerId");// 业务来源的编号
								CustomerName = jsonobj.getString("CustomerName");// 业务来源的名称(业务来源)
								// groupid is set before showPoint, so the point is selected now if
								// the point list has already arrived; otherwise init applies it.
								groupid = jsonobj.getString("CarAppraisalOrgId");// 估损点编码
								groupname = jsonobj.getString("CarAppraisalOrgName");// 估损点名称
								showPoint();
								String VehicleNo = jsonobj.getString("VehicleNo");// 车牌(车牌号码)
								BillDate = jsonobj.getString("BillDate");//订单生产日期
								String HolderName = jsonobj.getString("HolderName");// 车主(车主)
								String BuyerName = jsonobj.getString("BuyerName");// 车买主(买主)
								String OrderMan = jsonobj.getString("OrderMan");// 订单提交人
								SalesMan = jsonobj.getString("SalesMan");// 业务员工号
								String SurveyDate = jsonobj.getString("SurveyDate");// 查勘日期
								String SurveyName = jsonobj.getString("SurveyName");// 查勘人
								String OwnershipKind = jsonobj.getString("OwnershipKind");// 车辆所有权
								String HolderTel = jsonobj.getString("HolderTel");// 联系方式
								String HolderAddr = jsonobj.getString("HolderAddr");// 地址
								String FactoryBrandType = jsonobj.getString("FactoryBrandType");// 型号
								String VehicleType = jsonobj.getString("VehicleType");// 车种
								String VehicleVin = jsonobj.getString("VehicleVin");// 车架号
								String VehicleColor = jsonobj.getString("VehicleColor");// 车身颜色
								String EngineNo = jsonobj.getString("EngineNo");// 发动机号
								String FrameNo = jsonobj.getString("FrameNo"); // 车架号
								String VehicleLoadSeat = jsonobj.getString("VehicleLoadSeat");// 座位数
								String FuelType = jsonobj.getString("FuelType");// 燃料类型
								String FirstRegistDate = jsonobj.getString("FirstRegistDate");// 初次登记日
								String VehicleProductDate = jsonobj.getString("VehicleProductDate");// 出厂日期
								String UsedYears = jsonobj.getString("UsedYears");// 车辆使用年限
								String TotalMileage = jsonobj.getString("TotalMileage");// 车辆已行驶里程
								String VehicleUse = jsonobj.getString("VehicleUse");// 车辆使用性质
								String VehicleCert = jsonobj.getString("VehicleCert");// 车辆认证
								String VehicleTax = jsonobj.getString("VehicleTax");// 车辆购置税
								String StructCharacter = jsonobj.getString("StructCharacter");// 车辆结构性能
								String VehicleTech = jsonobj.getString("VehicleTech");// 技术状况判定
								String Maintenance = jsonobj.getString("Maintenance");// 维护保养
								String CurrentState = jsonobj.getString("CurrentState");// 现况描述
								String BookValue = jsonobj.getString("BookValue");// 账面价值说明
								String Quotation = jsonobj.getString("Quotation");// 车辆报价
								String ResetCost = jsonobj.getString("ResetCost");// 重置全价
								String NewLevelRate = jsonobj.getString("NewLevelRate");// 成新率
								String EvaluateSum = jsonobj.getString("EvaluateSum");// 评估价值
								String CurrentMarketSum = jsonobj.getString("CurrentMarketSum");// 当前市场价值
								String Purpose = jsonobj.getString("Purpose");// 目的
								String Explain = jsonobj.getString("Explain");// 判定依据及相关考虑说明
								String Address = jsonobj.getString("Address");// 车辆所在地
								String NodeId = jsonobj.getString("NodeId");// 流程节点ID
								// NodeId "1" makes the submit button visible, so the record can be
								// saved again through loadSave1.
								if(NodeId.equals("1")){
									but_query.setVisibility(View.VISIBLE);
								}
								String NodeName = jsonobj.getString("NodeName");// 流程节点

								// The form is filled only after every key above has been read, so
								// one absent key skips all of these setText calls.
								field_text.setText(CustomerName);// 返回业务来源
								et_carnumber.setText(VehicleNo);// 返回车牌号码
								et_orderdate.setText(BillDate);// 返回订单提交日期
								et_buyer.setText(HolderName);// 返回车主
								et_customer.setText(BuyerName);// 返回买主
								et_Surveydata.setText(SurveyDate);// 返回查勘日期
								et_surveyor.setText(SurveyName);// 返回查勘人
								// A missing key from here on is caught after the form is already
								// filled.
								String BillNo = jsonobj.getString("BillNo");// 单据号
								String AppraisalPointDate = jsonobj.getString("AppraisalPointDate");// 估损时间
								String MakeDate = jsonobj.getString("MakeDate");// 出单时间
								String FinishedDate = jsonobj.getString("FinishedDate");// 终审时间
								String Maker = jsonobj.getString("Maker");// 车辆评估师
								String SignAppraiser = jsonobj.getString("SignAppraiser");// 签字评估师
								String Remark = jsonobj.getString("Remark");// 备注
								String CheckExpireEnd = jsonobj.getString("CheckExpireEnd");//交强险到期日
								String ContractName = jsonobj.getString("ContractName");//保险公司名称
								String VehicleRegistNo = jsonobj.getString("VehicleRegistNo");//牌照号码
								String ImageList = jsonobj.getString("ImageList");// 图片列表
								
							}

						} catch (Exception e) {
							// Parse or decode failures are only printed; the user sees no message.
							e.printStackTrace();
						}

					}
				}, new Response.ErrorListener() {
					// A network failure shows nothing and leaves the form as it was.
					@Override
					public void onErrorResponse(VolleyError error) {
					}
				});
		VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
	}
	
	// 请求定损点
	private void LoadCompany() {
		HashMap<String, String> mMap = new HashMap<String, String>();
		// Posts an empty parameter map; on success the data text goes to init, which builds the
		// point spinner.
		String url = VolleyUtil.getAbsoluteUrl("Home/GetVehicleSourceList");
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
				Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							if (response.getString("status").equals("0")) {
								String errorMessage = URLDecoder.decode(
										response.getString("data"), "UTF-8");
								Toast.makeText(getApplicationContext(),
										errorMessage, Toast.LENGTH_LONG).show();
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
					}
				});
		VolleyUtil.getInstance(this)
				.addToRequestQueue(myJsonObjectRequest);
	}

	/**
	 * 请求业务来源
	 */
	private void Sourcebusiness() {
		// Sends the stored city name and an empty Input.
		String cityname=UiUtil.getInformation(this, Setting.CITYNAME);
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("Input","" );
		mMap.put("cityName", cityname);
		String url = VolleyUtil.getAbsoluteUrl("Home/GetCustomerList");
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
				Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							if (response.getString("status").equals("0")) {
								String errorMessage = URLDecoder.decode(
										response.getString("data"), "UTF-8");
								Toast.makeText(getApplicationContext(),
										errorMessage, Toast.LENGTH_LONG).show();
							} else {
								// The three arrays are filled in one loop, so index i of each
								// describes the same source entry.
								JSONArray jsonArray = new JSONArray(response.getString("data"));
								BusinessId=new String[jsonArray.length()];
								BusinessName=new String[jsonArray.length()];
								BusinessCode=new String[jsonArray.length()];
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject jsonobj = (JSONObject) jsonArray.get(i);
									BusinessId[i]=URLDecoder.decode(jsonobj.getString("CustomerId"));
									BusinessName[i]=URLDecoder.decode(jsonobj.getString("CustomerName"));
									BusinessCode[i]=URLDecoder.decode(jsonobj.getString("NameCode"));
								}
								// The adapter filters the names by the typed text, so the click
								// position below indexes the filtered suggestions.
								busadapt=new ArrayAdapter<String>(CarDetailsActivity.this,R.layout.drop_down_item,BusinessName);
								field_text.setAdapter(busadapt);
								field_text.setOnItemClickListener(new AdapterView.OnItemClickListener() {
									@Override
									public void onItemClick(AdapterView<?> parent, View view, int position,
											long id) {
										// With duplicate names, indexOf returns the first match,
										// so the first such entry's id is taken.
										businessname=busadapt.getItem(position);//业务来源名称
										// position counts the suggestions the typed text left, so the id is
										// found by the name
										businessid=BusinessId[Arrays.asList(BusinessName).indexOf(businessname)];//业务来源Id
										Log.e("下拉的值",businessid+businessname);
									}
								});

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
		VolleyUtil.getInstance(this)
				.addToRequestQueue(myJsonObjectRequest);
	}

	/**
	 * Builds the branch spinner from the GetVehicleSourceList reply. A JSON error leaves the
	 * spinner empty.
	 */
	public void init(String jsonstr) {
		try {
			JSONArray jsonArray = new JSONArray(jsonstr);
			// Names and ids share index i, which SpinnerSelectedListener relies on when it reads
			// both at one position.
			generalsname = new String[jsonArray.length()];
			generalsid = new String[jsonArray.length()];
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonobj = (JSONObject) jsonArray.get(i);
				generalsname[i]=URLDecoder.decode(jsonobj.getString("CustomerName"));
				generalsid[i]=URLDecoder.decode(jsonobj.getString("CustomerId"));
			}
			
			city_adapter = new ArrayAdapter<String>(this,		
					android.R.layout.simple_spinner_item, generalsname);
			city_adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
			sp_company.setAdapter(city_adapter);
			// Called before the listener is attached, so a loaded record's point is already
			// selected when the initial selection is reported.
			showPoint();
			if(bztype.equals("2")){
				// In mode 2 the point of the loaded record cannot be changed.
				sp_company.setEnabled(false);
			}
			// Spinner reports its initial selection once laid out, so groupid and groupname take
			// the entry shown: the stored point of a loaded record, else the first.
			sp_company.setOnItemSelectedListener(new SpinnerSelectedListener());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	/** Shows the stored point once both the point list and the record have answered, in either order. */
	private void showPoint() {
		// The index is -1 when the list has not arrived, or when groupid is null or not in it, and
		// the selection is then left alone; if groupid equals generalsid[2], position 2 is
		// selected and the listener then takes generalsname[2].
		int i = generalsid == null ? -1 : Arrays.asList(generalsid).indexOf(groupid);
		if (i >= 0) sp_company.setSelection(i);
	}
	/**
	 * 保存
	 */
	private void loadSave() {
		// User, branch and city come from stored settings, not from the form.
		String jobnumber=UiUtil.getInformation(this, Setting.JOBNUMBER);
		String realname=UiUtil.getInformation(this, Setting.RealName);
		String branchid=UiUtil.getInformation(this, Setting.BRANCHID);//机构id
		String branchname=UiUtil.getInformation(this, Setting.BRANCHNAME);//机构名称
		String cityid=UiUtil.getInformation(this, Setting.CITYID);//城市id
		String cityname=UiUtil.getInformation(this, Setting.CITYNAME);//城市名称
		String businessname=field_text.getText().toString().trim();//业务来源
		String carnumber=et_carnumber.getText().toString().trim();//车牌号
		String buyer=et_buyer.getText().toString().trim();//车主
		String BuyerName=et_customer.getText().toString().trim();//买主
		String OrderMan=et_personnel.getText().toString().trim();//下单人员
		String SurveyDate=et_Surveydata.getText().toString().trim();//查勘日期
		String SurveyName=et_surveyor.getText().toString().trim();//查勘人
		// The fields are checked in order; the first empty one shows its message and nothing is
		// sent.
		if(TextUtils.isEmpty(businessname)){
			UiUtil.toast(getApplicationContext(), "请选择业务来源");
		}else if(TextUtils.isEmpty(carnumber)){
			UiUtil.toast(getApplicationContext(), "请输入车牌号码");
		}
		else if(TextUtils.isEmpty(buyer)){
			UiUtil.toast(getApplicationContext(), "请输入车主");
		}
		else if(TextUtils.isEmpty(BuyerName)){
			UiUtil.toast(getApplicationContext(), "请输入买主");
		}
		else if(TextUtils.isEmpty(SurveyDate)){
			UiUtil.toast(getApplicationContext(), "请输入查勘日期");
		}	
		else if(TextUtils.isEmpty(SurveyName)){
			UiUtil.toast(getApplicationContext(), "请输入查勘人");
		}	
		else{
			HashMap<String, String> mMap = new HashMap<String,String>();
			// Id "0" makes the server create a record; loadSave1 sends the loaded id to the same
			// endpoint instead.
			mMap.put("Id", "0");//主键默认0（是否是保存标志）
			mMap.put("UserName", jobnumber);
			mMap.put("RealName", realname);
			mMap.put("DataType", ""+zhiweiid);//类型
			mMap.put("BranchId", branchid);//所属机构编号
			mMap.put("BranchName", branchname);//所属机构名称
			mMap.put("CityId", cityid);//城市Id
			mMap.put("CityName", cityname);//城市名称
			// CustomerId comes from the last picked suggestion, while CustomerName is the text as
			// typed.
			mMap.put("CustomerId", businessid);//业务来源编号
			mMap.put("CustomerName", businessname);//业务来源名称
			// Taken from the point spinner's current selection through SpinnerSelectedListener.
			mMap.put("CarAppraisalOrgId", groupid);//定损点id
			mMap.put("CarAppraisalOrgName", groupname);//定损点名称
			mMap.put("VehicleNo", carnumber);//车牌号码
			mMap.put("BillDate",datas);//订单日期
			mMap.put("HolderName", buyer);//车主
			mMap.put("BuyerName", BuyerName);//买主
			mMap.put("OrderMan",OrderMan);//下单人员
			mMap.put("SalesMan", SalesMan);//业务员
			mMap.put("SurveyDate", SurveyDate);//查勘日期
			mMap.put("SurveyName", SurveyName);//查勘人
			 String url = VolleyUtil.getAbsoluteUrl("Vehicle/DoSaveData1");
			MyJsonObjectRequest myJsonObjectRequest=new MyJsonObjectRequest(
					Request.Method.POST,url, mMap, new Response.Listener<JSONObject>() {

						@Override
						public void onResponse(JSONObject response) {
							try {
								if (response.getString("status").equals("0")) {
									String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
									Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
								} else {
									

									// On success, data holds the new record id, URL-encoded; it is
									// kept and passed on so the next screen works on that record.
									id = URLDecoder.decode(response.getString("data"),"UTF-8");									

									Toast.makeText(getApplicationContext(), "保存成功！", Toast.LENGTH_LONG).show();	
									Intent intent=new Intent(CarDetailsActivity.this,CarOneActivity.class);
									intent.putExtra("id", id);
									intent.putExtra("datatype", ""+zhiweiid);
									// Status "1" tells CarOneActivity that the flow began with a
									// new order; loadSave1 passes "2".
									intent.putExtra("status","1");//判断循环刚开始由定损点进入还是有勘车进入
									startActivity(intent);
									finish();

								}
							} catch (Exception e) {
								e.printStackTrace();
							}

						}
					},new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							// A network failure shows the shared net_error text and keeps the
							// screen open.
							UiUtil.toast( CarDetailsActivity.this, R.string.net_error);
						}
					});
			VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
		}
		
	}

	/**
	 * 返显保存
	 */
	private void loadSave1() {
		// Performs the same checks as loadSave, but sends the loaded id, datatype and source
		// values instead of the new-order ones.
		String jobnumber=UiUtil.getInformation(this, Setting.JOBNUMBER);
		String realname=UiUtil.getInformation(this, Setting.RealName);
		String branchid=UiUtil.getInformation(this, Setting.BRANCHID);//机构id
		String branchname=UiUtil.getInformation(this, Setting.BRANCHNAME);//机构名称
		String cityid=UiUtil.getInformation(this, Setting.CITYID);//城市id
		String cityname=UiUtil.getInformation(this, Setting.CITYNAME);//城市名称
		String businessname=field_text.getText().toString().trim();//业务来源
		String carnumber=et_carnumber.getText().toString().trim();//车牌号
		String buyer=et_buyer.getText().toString().trim();//车主
		String BuyerName=et_customer.getText().toString().trim();//买主
		String OrderMan=et_personnel.getText().toString().trim();//下单人员
		String SurveyDate=et_Surveydata.getText().toString().trim();//查勘日期
		String SurveyName=et_surveyor.getText().toString().trim();//查勘人
		if(TextUtils.isEmpty(businessname)){
			UiUtil.toast(getApplicationContext(), "请选择业务来源");
		}else if(TextUtils.isEmpty(carnumber)){
			UiUtil.toast(getApplicationContext(), "请输入车牌号码");
		}
		else if(TextUtils.isEmpty(buyer)){
			UiUtil.toast(getApplicationContext(), "请输入车主");
		}
		else if(TextUtils.isEmpty(BuyerName)){
			UiUtil.toast(getApplicationContext(), "请输入买主");
		}
		else if(TextUtils.isEmpty(SurveyDate)){
			UiUtil.toast(getApplicationContext(), "请输入查勘日期");
		}	
		else if(TextUtils.isEmpty(SurveyName)){
			UiUtil.toast(getApplicationContext(), "请输入查勘人");
		}	
		else{
			HashMap<String, String> mMap = new HashMap<String,String>();
			// The loaded record's id, so the server updates that record.
			mMap.put("Id", id);//主键（是否是返显）
			mMap.put("UserName", jobnumber);
			mMap.put("RealName", realname);
			mMap.put("DataType", datatype);//类型
			mMap.put("BranchId", branchid);//所属机构编号
			mMap.put("BranchName", branchname);//所属机构名称
			mMap.put("CityId", cityid);//城市Id
			mMap.put("CityName", cityname);//城市名称
			// Source id and name come from loadData, not from the text field, so an edit there
			// only affects the empty check.
			mMap.put("CustomerId", CustomerId1);//业务来源编号
			mMap.put("CustomerName", CustomerName);//业务来源名称
			mMap.put("CarAppraisalOrgId", groupid);//定损点id
			mMap.put("CarAppraisalOrgName", groupname);//定损点名称
			mMap.put("VehicleNo", carnumber);//车牌号码
			mMap.put("BillDate",datas);//订单日期
			mMap.put("HolderName", buyer);//车主
			mMap.put("BuyerName", BuyerName);//买主
			mMap.put("OrderMan",OrderMan);//下单人员
			mMap.put("SalesMan", SalesMan);//业务员
			mMap.put("SurveyDate", SurveyDate);//查勘日期
			mMap.put("SurveyName", SurveyName);//查勘人
			 String url = VolleyUtil.getAbsoluteUrl("Vehicle/DoSaveData1");
			MyJsonObjectRequest myJsonObjectRequest=new MyJsonObjectRequest(
					Request.Method.POST,url, mMap, new Response.Listener<JSONObject>() {

						@Override
						public void onResponse(JSONObject response) {
							try {
								if (response.getString("status").equals("0")) {
									String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
									Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
								} else {
									// The decoded value is not kept; if data is absent, getString
									// throws and the catch skips the navigation.
									URLDecoder.decode(response.getString("data"),"UTF-8");									
									Toast.makeText(getApplicationContext(), "保存成功！", Toast.LENGTH_LONG).show();	
									Intent intent=new Intent(CarDetailsActivity.this,CarOneActivity.class);
									intent.putExtra("id", id);
									intent.putExtra("datatype", datatype);
									intent.putExtra("status","2");//判断循环刚开始由定损点进入还是有勘车进入
									startActivity(intent);
									finish();

								}
							} catch (Exception e) {
								e.printStackTrace();
							}

						}
					},new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							UiUtil.toast( CarDetailsActivity.this, R.string.net_error);
						}
					});
			VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
		}
		
	}
	@Override
	public void onClick(View v) {
		// The layouts and the order-date field are registered too but reach default, where they do
		// nothing.
		switch (v.getId()) {
		case R.id.but_query://提交
			// The mode decides whether submit creates a record or saves the loaded one.
			if(bztype.equals("1")){
				loadSave();//保存
			}else{
				loadSave1();
			}
			
			break;
		case R.id.et_Surveydata://查勘日期
			datadiag1();
			break;
		case R.id.but_next://下一步
			// Opens CarOneActivity without saving the form, passing the current id and zhiweiid,
			// with status "1" or "2" by mode.
			Intent intent=new Intent();
			intent.putExtra("id", id);
			intent.putExtra("datatype",""+zhiweiid);
			if(bztype.equals("1")){
				intent.putExtra("status","1");
			}else{
				intent.putExtra("status", "2");
			}			
			intent.setClass(CarDetailsActivity.this, CarOneActivity.class);
			startActivity(intent);
			
			break;
		case R.id.but_retuen://返回
			finish();
			
			break;

		default:
			break;
		}
		
	}
	/**
	 * Fires for the initial selection, for each setSelection from showPoint and for user picks; it
	 * reads both parallel arrays at the same position, which init fills before attaching it.
	 */
	class SpinnerSelectedListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			groupid=generalsid[position];//获取单位id
			groupname=generalsname[position];//获取单位名称
		}
		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}
}
