/*
 * A report fee-charging screen. The user types a report number or project name, which sends a
 * search to OrderCharge/List and fills the search box's suggestions. Picking a suggestion loads
 * OrderCharge/Detail, which fills the bill views and sets BillNumber; the amount row and QR button
 * only act once BillNumber is non-empty. The QR button calls Payment, which asks
 * OrderCharge/QRImage for a code, stores QrcodeId and schedules task, and task polls
 * OrderCharge/GetChargeState every 3 seconds while run is true. New search text, cancelling, a
 * failed QR request and onDestroy reset or stop that state through the shared fields pgid,
 * QrcodeId, payment, run and isoncl.
 */
package com.zallenix.szgcams.activity.function;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request.Method;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.TimeUtil;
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
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity is its own click listener for the amount row, the QR button and the cancel row, and
 * every network callback below writes straight into the views found in initView.
 */
public class ReportChargeActivity extends BaseActivity implements OnClickListener{
	private LinearLayout Layout_amount_payable;
	private Spinner sp_project;
	ArrayAdapter<String> adapter_project;
	
	private AutoCompleteTextView auto_sousuo;
	private TextView tv_reportno;
	private TextView tv_project_name;
	private TextView tv_Source_business;
	private TextView tv_total_cost;
	private TextView tv_amount;
	private TextView tv_time;
	private Spinner sp_pay;
	private TextView tv_agency;
	private ImageView image;
	private TextView tv_ScanLife;//微信支付文本和点击件
	
	private RadioButton radio_WeChat;
	private RadioButton radio_Alipay;
	private RadioGroup radiogroup_payment;
	private LinearLayout line1_ScanLife;//微信支付点击事件
	private LinearLayout line1_cancel;//取消收费点击事件
	/**
	 * Holds "2" or "1" from the radio group, and stays empty until a radio is checked; Payment
	 * sends it unchanged as PayType.
	 */
	String payment = "";//支付类型
	
	/**
	 * Labels for the search-type spinner; a label's position plus one becomes projectid, so index
	 * 0 maps to 1 and index 1 maps to 2.
	 */
	private  List<String> Project = new ArrayList<String>();
	String projectdata = "";
	/**
	 * Sent as SelectType and passed to the suggestion adapter; it also decides whether a picked
	 * suggestion writes back its bill number (1) or its project name (2).
	 */
	int projectid = 1;
	
	private  List<String> PaypayItems = new ArrayList<String>();
	//下拉列表Spinner
	ArrayAdapter<String> adapter_payitems;
	String paydata = "";
	int payid = 1;
	
	private ReportChargeAdapter Company_adapt ;
	ArrayList<ReportChargeEntity> charge_list = new ArrayList<ReportChargeEntity>();
	/**
	 * Polling flag read by task before each tick; clearing it ends the loop at the next tick.
	 */
	private boolean run = false;
	private final Handler handler = new Handler();
	/**
	 * Set only in onDestroy, so a QR response that arrives after the screen is gone does not start
	 * polling.
	 */
	private boolean destroyed = false;
	String companyid; 
	String companyname;
	/**
	 * Id of the picked suggestion, used by the detail, QR image and extra-amount requests.
	 */
	String pgid = "";

	/**
	 * Guards QR generation: true lets a tap on tv_ScanLife request a code; cleared after one
	 * request, set again by cancel, new search text or a failed request.
	 */
	private boolean isoncl = true;
	/**
	 * Empty until a detail response arrives; onClick treats empty as "no bill chosen yet".
	 */
	String BillNumber = "";//报告号
	String ProjectName;//项目名称
	String id = "";//项目id
	String searchContent = "";
	/**
	 * Code id returned by the QR image request, used later by polling and cancelling.
	 */
	String QrcodeId;//收款码Id
	
	/**
	 * Last extra amount from the detail response; it prefills the amount dialog.
	 */
	String AddAmount = "";//追加收费金额
	String money = "0";//保存追加收费金额
	
	/**
	 * The open amount dialog; SaveAmount's response dismisses it through this field.
	 */
	AlertDialog dialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initView must run before setTitleBar because titleBar is assigned inside initView.
		setContentView(R.layout.activity_charge);
		initView();
		if(titleBar != null){
			setTitleBar(titleBar);
		}
	}
	
	private void initView() {
		titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
		sp_project = (Spinner) findViewById(R.id.sp_project);
		auto_sousuo = (AutoCompleteTextView) findViewById(R.id.auto_sousuo);
		
		tv_reportno = (TextView) findViewById(R.id.tv_reportno);
		tv_project_name = (TextView) findViewById(R.id.tv_project_name);
		tv_Source_business = (TextView) findViewById(R.id.tv_Source_business);
		tv_total_cost = (TextView) findViewById(R.id.tv_total_cost);
		tv_amount = (TextView) findViewById(R.id.tv_amount);
		tv_time = (TextView) findViewById(R.id.tv_time);
		sp_pay = (Spinner) findViewById(R.id.sp_pay);
		tv_agency = (TextView) findViewById(R.id.tv_agency);
		image = (ImageView) findViewById(R.id.image);
		tv_ScanLife = (TextView) findViewById(R.id.tv_ScanLife);
		//微信点击事件
		tv_ScanLife.setOnClickListener(this);
		
		radiogroup_payment = (RadioGroup) findViewById(R.id.radiogroup_payment);
		radio_WeChat = (RadioButton) findViewById(R.id.radio_WeChat);
		radio_Alipay = (RadioButton) findViewById(R.id.radio_Alipay);
		// The radio buttons are looked up before tower is called, because its listener reads them.
		tower();
		line1_ScanLife = (LinearLayout) findViewById(R.id.line1_ScanLife);
		line1_cancel = (LinearLayout) findViewById(R.id.line1_cancel);
		line1_cancel.setOnClickListener(this);
		Layout_amount_payable = (LinearLayout) findViewById(R.id.Layout_amount_payable);
		Layout_amount_payable.setOnClickListener(this);
		// Runs after every view is found, because its spinner selection sends a search that reads
		// the views.
		initspin();
		
		//文本框的监听事件
		auto_sousuo.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				//查询项目,得到项目集数集
            	dealSearchHint();	
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Any non-empty change clears status and time, re-enables the radios, hides the QR
				// image and cancel row, and stops polling. This includes the setText made when a
				// suggestion is picked, so each new bill starts from a fresh QR request. Clearing
				// the box to empty leaves the payment area as it is.
				if (s.length() > 0){
					tv_agency.setText("");
					tv_time.setText("");
					isoncl = true;
					enableRadioGroup(radiogroup_payment);
					line1_ScanLife.setBackgroundColor(Color.parseColor("#61b658"));
					image.setVisibility(View.GONE);
					line1_cancel.setVisibility(View.GONE);
					run = false;
					tv_ScanLife.setText("生成收款二维码");
				}
			}
		});
	}
	
	/**
	 * Runs on every keystroke; each non-empty query sends a new list request, and only a
	 * response for the current text fills the suggestions.
	 */
	private void dealSearchHint() {
		// Trimming makes "  abc " and "abc" send the same query; the trimmed value is what
		// ProjectName's response is compared against.
		searchContent = auto_sousuo.getText().toString().trim();
        if (!searchContent.isEmpty()) {
        	ProjectName(searchContent);//得到最接近的项目名称	
        }
	}
	
	private void initspin() {
		// This order is what makes position 0 the report-number search and position 1 the
		// project-name search.
		Project.add("报告号");
		Project.add("项目名称");
		
		PaypayItems.add("评估费");
		
		// Only one fee item is added, so a selection always gives paydata its single label and
		// payid the value 1.
		PayType();
		
		// searchContent is still empty here; later spinner selections read its current value.
		ProjectType(searchContent);//下拉列表第一个是报告号，可以根据下拉列表更改auo文本
	}

	private void setTitleBar(EaseTitleBar titleBar){
		titleBar.setTitle("报告收费");
		titleBar.setLeftImageResource(R.drawable.back_icon);
		//设置右侧图片按钮资源
		titleBar.setRightImageResource(R.drawable.list_lieb);
		
		titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//返回
				finish();
			}
		});
		titleBar.setRightLayoutClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(ReportChargeActivity.this,ReportChargeListActivity.class));
			}
		});
	}
	
	private void closeInputMethod(EditText auto_sousuo) {
		//若输入法正在弹出，则先关闭输入法
		InputMethodManager imm = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		boolean isOpen = imm.isActive(); // isOpen若返回true，则表示输入法打开
		if(isOpen){
			// The value 2 is InputMethodManager.HIDE_NOT_ALWAYS. isActive() with no argument
			// reports whether the input method is active at all, not whether it is active for this
			// field.
			imm.hideSoftInputFromWindow(auto_sousuo.getWindowToken(), 2);
		}
	}
	//选择选项确定名称进行查询
	private void ProjectType(final String name) {
		
    	adapter_project = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, Project);// 建立适配器
		// 下拉框样式
		adapter_project.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
		sp_project.setAdapter(adapter_project);
		sp_project.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				
				projectdata = Project.get(position); // 全局变量
				// Converts the zero-based position to the 1/2 codes the server and adapter use;
				// for example, position 1 gives 2.
				projectid = position + 1;
				Log.e("TIME", "" + projectid);
				
				// Uses the current search text.
				ProjectName(searchContent);//由projectid得到上拉下啦
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		// Defaults to project name. The listener is set first, so it reports this selection
		// and projectid becomes 2.
		sp_project.setSelection(1,true); //默认选中项目名称
	}
	
	/**
	 * Fills the fee-item spinner. A selection only updates paydata and payid.
	 */
	private void PayType() {
		
    	adapter_payitems = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, PaypayItems);// 建立适配器
		// 下拉框样式
		adapter_payitems.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
		sp_pay.setAdapter(adapter_payitems);
		
		sp_pay.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				
				paydata = PaypayItems.get(position); // 全局变量
				payid = position + 1;
				Log.e("payid", "" + payid);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
	}
	//选择微信或支付宝
	private void tower() {
		radiogroup_payment.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup ridiogroup, int chekid) {
				// chekid is the newly checked button; radio_WeChat maps to "2", and any other
				// checked button maps to "1".
				if (radio_WeChat.isChecked() || radio_Alipay.isChecked() ) {
					if (radio_WeChat.getId() == chekid) {
						payment = "2";
					} else {
						payment = "1";
					}
				}
			}
		});
	}
	
	//下拉列表按照关键字搜索得到项目数组
	private void ProjectName(final String name) {
		// Branch and job number come from stored settings and go out as BranchId and UserName.
		String branchid = UiUtil.getInformation(this,Setting.BRANCHID);
		String jobnumber = UiUtil.getInformation(this,Setting.JOBNUMBER);
		
		 Map<String,String> mMap=new HashMap<String,String>();
		 mMap.put("SelectType", "" + projectid);
		 mMap.put("UserName", jobnumber);
		 mMap.put("BranchId", branchid);
		 mMap.put("Select", name);
		 

		 Log.d("获取的下拉列表的参数为：", projectid +":"+ branchid +":"+ name);
		String url=VolleyUtil.getAbsoluteUrl("OrderCharge/List");
		
		MyJsonObjectRequest myJsonObjectRequest=new MyJsonObjectRequest(Method.POST, url, mMap, new Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {
				try {
					
					// A response for text that has since changed is dropped.
					if (!name.equals(searchContent)) {
						return;
					}
					// Status "0" means the data field holds a URL-encoded message, which is shown
					// as a toast; any other status is read as a JSON array of matches.
					if (response.getString("status").equals("0")) {
						
						String message=URLDecoder.decode(response.getString("data"), "UTF-8");
						Toast.makeText(getApplicationContext(),message, Toast.LENGTH_LONG).show();
					}else {
						
						if (charge_list!=null) {
							
							// The same list object is reused, so it is cleared first to keep only
							// this response's matches.
							charge_list.clear();
						}
						
						JSONArray jsonArray=new JSONArray(response.getString("data"));
						Log.d("jsonArray", jsonArray.toString());
						
						for (int i = 0; i < jsonArray.length(); i++) {
							
							JSONObject jsonobj=(JSONObject) jsonArray.get(i);
					
							ReportChargeEntity chargeEntity = new ReportChargeEntity();
							
							chargeEntity.setId(jsonobj.getString("Id"));
							chargeEntity.setBillNo(jsonobj.getString("BillNo"));
							chargeEntity.setProjectName(URLDecoder.decode(jsonobj.getString("ProjectName")));
						
							charge_list.add(chargeEntity);
							Log.d("chargeEntity", chargeEntity.toString());
						}
						//下拉内容与下拉布局对应起来。
						Company_adapt = new ReportChargeAdapter(ReportChargeActivity.this, charge_list, projectid);
						
						//绑定Adapter到控件
						auto_sousuo.setAdapter(Company_adapt);
						
						Company_adapt.notifyDataSetChanged();
						//点击监听事件
						auto_sousuo.setOnItemClickListener(new OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						
									List<ReportChargeEntity> wy = Company_adapt.getList();
									companyid = wy.get(position).getBillNo();
									companyname = wy.get(position).getProjectName();
									pgid = wy.get(position).getId();
									
									Log.d("获取的报告号：", pgid+companyid+companyname);	
									// For example, with projectid 2 the box shows the project
									// name. The setText call fires the text watcher, which resets
									// the payment area and sends one more search for the new text.
									if(projectid == 1) {
										auto_sousuo.setText(companyid);
									}
									if(projectid == 2) {
										auto_sousuo.setText(companyname);
									}
									// Loads the bill details for the picked item; that sets
									// BillNumber and unlocks the amount and QR actions.
									Project(pgid);
									
									// The keyboard is hidden once a choice is made so the detail
									// views are not covered.
									closeInputMethod(auto_sousuo);
									
								}
							});				
						}	
					} catch (Exception e) {
					e.printStackTrace();	
					} 
				}
			}, new ErrorListener() {

				@Override
				public void onErrorResponse(VolleyError error) {
				}
			});

		VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
	}
	
	//数组点击展示详情
	private void Project(String pgid) {
		
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("OrderBillinfoId", pgid);
		Log.d("报告流水号", pgid);
		String url=VolleyUtil.getAbsoluteUrl("OrderCharge/Detail");
		
		MyJsonObjectRequest  myJsonObjectRequest=new MyJsonObjectRequest(Method.POST, url, mMap, new Listener<JSONObject>() {
			
			@Override
			public void onResponse(JSONObject response) {
				try {
					
						if (response.getString("status").equals("0")) {
							String message=URLDecoder.decode(response.getString("data"), "UTF-8");
							Toast.makeText(getApplicationContext(),message, Toast.LENGTH_LONG).show();
						}else {
						
						JSONObject jsonobj = new JSONObject(response.getString("data"));
						Log.d("jsonobj", jsonobj.toString());
						
						//解析详情返回的数据
						BillNumber = jsonobj.getString("BillNo");//报告号
						ProjectName = jsonobj.getString("ProjectName");//项目名称
						String EvaTotalSum = jsonobj.getString("EvaTotalSum");//总收费用
						String ChargeSum = jsonobj.getString("ChargeSum");//应收费用
						String CustomerName = jsonobj.getString("CustomerName");//委托单位
						AddAmount = jsonobj.getString("AddAmount");//追加收费
						
						tv_reportno.setText(BillNumber);
						tv_project_name.setText(ProjectName);
						tv_Source_business.setText(CustomerName);
						tv_total_cost.setText(EvaTotalSum);
						// The receivable amount is shown wrapped in a currency sign and unit, for
						// example "¥ 120 元".
						tv_amount.setText("¥ "+ ChargeSum +" 元");
						}
					
				} catch (Exception e) {
					e.printStackTrace();
				}				
			}
		}, new ErrorListener() {
			
			@Override
			public void onErrorResponse(VolleyError error) {
				
			}
		});
		VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.Layout_amount_payable:
			// Without a loaded bill, a tap only marks the row non-focusable and no dialog opens.
			if (BillNumber.equals("")) {
				Layout_amount_payable.setFocusable(false);
			}else {
				redeployDialog(); 
			}
			break;
		case R.id.tv_ScanLife:
			if (BillNumber.equals("")) {
				// Tapping the QR button before any bill is loaded only shows a prompt.
				paydiglog();
			}else {
				
			// The views change before the reply arrives and isoncl is cleared, so a second tap
			// sends nothing. The radios are disabled so the pay type cannot change while a code is
			// out.
			if (isoncl) {
				disableRadioGroup(radiogroup_payment);
				image.setVisibility(View.VISIBLE);
				tv_ScanLife.setText("微信支付");
				line1_ScanLife.setBackgroundColor(Color.parseColor("#888988"));
				// payment may still be empty here if no radio was checked; it is sent as it
				// stands.
				Payment(pgid);
				
				Log.d("payment", payment);
				isoncl = false;
			}
			}
			break;
		case R.id.line1_cancel: 
			//取消收款
			cancelDiglog();
			break;
		default:
			break;
		}
	}
	//追加收费弹出框
	private void inputDiglog() {
		// Builds a dialog with a bare EditText; the negative button dismisses it and the positive
		// button's listener has an empty body.
		final EditText inputServer = new EditText(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请输入加收金额！").setIcon(android.R.drawable.ic_dialog_info).setView(inputServer).setNegativeButton("取消", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
	}
	
	private void redeployDialog() {
		// The layout's own buttons are used instead of builder buttons, so confirming does not
		// close the dialog; it stays open until SaveAmount's response arrives. The back key cannot
		// close it either.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View view = getLayoutInflater().inflate(R.layout.item_chargeamount, null);
		final EditText et_prime = (EditText) view.findViewById(R.id.et_prime);
		// Opens a numeric keyboard that allows a decimal point, for example "12.5".
		et_prime.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//弹出输入数字的键盘
		final Button positiveButton = (Button) view.findViewById(R.id.positiveButton);
		final Button negativeButton = (Button) view.findViewById(R.id.negativeButton);
		builder.setCancelable(false);
		et_prime.setText(AddAmount);
		builder.setView(view);

		positiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				money = et_prime.getText().toString().trim();
				SaveAmount(money);
			}
		});
		negativeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		// The dialog is stored before it is shown; both button listeners read the field when
		// tapped.
		dialog = builder.create();
		dialog.show();
	}
	
	//禁用RadioGroup
	public void disableRadioGroup(RadioGroup testRadioGroup) {
	    // Each direct child is disabled, but checked state is left as is, so payment keeps its
	    // value.
	    for (int i = 0; i < testRadioGroup.getChildCount(); i++) {
	        testRadioGroup.getChildAt(i).setEnabled(false);
	    }
	}

	//启用RadioGroup
	public void enableRadioGroup(RadioGroup testRadioGroup) {
	    for (int i = 0; i < testRadioGroup.getChildCount(); i++) {
	        testRadioGroup.getChildAt(i).setEnabled(true);
	    }
	}
	
	private void paydiglog() {
		new AlertDialog.Builder(this).setTitle("温馨提示").setCancelable(false).setMessage("\t\t请先选择项目名称或者报告号！")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).show();
	}
	//取消收款弹出框
	private void cancelDiglog() {
		// Confirming calls CancelPayment; a builder button closes the dialog on its own.
		new AlertDialog.Builder(this).setTitle("温馨提示").setCancelable(false).setMessage("\t\t是否取消收款")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						
						CancelPayment();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).show();
	}
	// 进入详情得到Id,根据id生成收款二维码
	private void Payment(String Id) {
	    HashMap<String,String> mMap=new HashMap<String, String>();
		mMap.put("Id", Id);
		mMap.put("PayType", payment);
		    
		String url=VolleyUtil.getAbsoluteUrl("OrderCharge/QRImage");
		
		MyJsonObjectRequest myJsonObjectRequest=new MyJsonObjectRequest(Method.POST, url, mMap, new Listener<JSONObject>() {
		
			@Override
			public void onResponse(JSONObject response) {
				try {
								
					if (response.getString("status").equals("0")) {
						
						String message=URLDecoder.decode(response.getString("data"), "UTF-8");
						Toast.makeText(getApplicationContext(),message, Toast.LENGTH_LONG).show();
					}else {
						
						JSONObject jsonobj=new JSONObject(response.getString("data"));
						 
						String imageUrl = jsonobj.getString("imageUrl");
						Log.e("图片路径", "" + imageUrl);
						// If imageUrl is empty, the image view keeps its earlier content; it was
						// made visible in onClick.
						if (imageUrl.length() > 0) {
		           		        Glide.with(getApplicationContext())
		                        .load(imageUrl)
		                        .placeholder(R.drawable.progess)
		                        .error(R.drawable.icon_images)
		                        .dontAnimate()
		                        .into(image);
						}
						QrcodeId = jsonobj.getString("QrcodeId");//收款码id
						String DataState = jsonobj.getString("DataState");
						
						// States 1 and 4 keep the cancel row so the code can still be withdrawn.
						// States 2 and 3 hide the image and the cancel row.
						if (DataState.equals("1")) {//待支付
		           		 tv_agency.setText("待支付");
		           			line1_ScanLife.setVisibility(View.VISIBLE);
		           			line1_cancel.setVisibility(View.VISIBLE);
		           		}else if (DataState.equals("2")) {//已支付
		           			tv_agency.setText("已支付");
		           			image.setVisibility(View.GONE);
		           			line1_cancel.setVisibility(View.GONE);
		           		}else if (DataState.equals("3")) {//取消
		           			tv_agency.setText("取消");
		           			image.setVisibility(View.GONE);
		           			line1_cancel.setVisibility(View.GONE);
		           		}else if (DataState.equals("4")) {//失败
		           			tv_agency.setText("支付失败");
		           			line1_ScanLife.setVisibility(View.VISIBLE);
		           			line1_cancel.setVisibility(View.VISIBLE);
		           		}else {
		           			tv_agency.setText(" ");
		           			line1_ScanLife.setVisibility(View.VISIBLE);
		           			line1_cancel.setVisibility(View.VISIBLE);
						}
						// Polling starts on every successful response here, even when the code is
						// already paid or cancelled, unless the screen has been destroyed.
						if (destroyed) {
							return;
						}
						// run must be true before posting, or task would do nothing on its first
						// tick.
						run = true;
						// A tick still pending from an earlier code is dropped first.
						handler.removeCallbacks(task);
						// The first status check happens 3000 ms after the code arrives, and then
						// every 3000 ms.
						handler.postDelayed(task, 3000);
				}	
			} catch (Exception e) {
				e.printStackTrace();	
				// A response that cannot be parsed is handled the same way as a network error, so
				// the user can try again.
				resetScanLife();
			} 
		}
	}, new ErrorListener() {

		@Override
		public void onErrorResponse(VolleyError error) {
			resetScanLife();
		}
	});

	VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest); 
 }
	
	/**
	 * Restores the QR button, the radios and the hidden views to their state before the request,
	 * and sets isoncl again. It leaves run and the status text unchanged.
	 */
	private void resetScanLife() {
		Toast.makeText(getApplicationContext(),"生成收款二维码失败！", Toast.LENGTH_LONG).show();
		isoncl = true;
		enableRadioGroup(radiogroup_payment);
		line1_ScanLife.setBackgroundColor(Color.parseColor("#61b658"));
		image.setVisibility(View.GONE);
		line1_cancel.setVisibility(View.GONE);
		tv_ScanLife.setText("生成收款二维码");
	}

	/**
	 * Each tick sends a state request and then reposts itself while run is true. Once run is
	 * cleared, the next tick does not repost, so polling stops within one interval.
	 */
	private final Runnable task = new Runnable() {
	       @Override
	       public void run() {
	           if (run) {
	               System.out.println("Polling...");
	               // The next request is scheduled without waiting for this one's reply, so
	               // replies can arrive out of order on a slow network.
	               PaymentTyep();
	               handler.postDelayed(this, 3000);
	           }
	       }
	};
	// 生成收款二维码调用 收款二维码Id
	private void PaymentTyep(){
		
		Map<String, String> mMap=new HashMap<String, String>();
		mMap.put("Id", QrcodeId);
		
		String url=VolleyUtil.getAbsoluteUrl("OrderCharge/GetChargeState");
		
		MyJsonObjectRequest  myJsonObjectRequest=new MyJsonObjectRequest(Method.POST, url, mMap, new Listener<JSONObject>() {
			
			@Override
			public void onResponse(JSONObject response) {
				try {
					if (response.getString("status").equals("0")) {
						
						String message=URLDecoder.decode(response.getString("data"), "UTF-8");
						Toast.makeText(getApplicationContext(),message, Toast.LENGTH_LONG).show();
					}else {
					
						JSONObject jsonobj = new JSONObject(response.getString("data"));
						
						Log.d("SHOUJ", jsonobj.toString());
						
						
						String ChargeStates = jsonobj.getString("ChargeStates");//收款状态
						// Only state 2 clears run in this method; states 1, 3 and 4, and unknown
						// values, keep polling going.
						if (ChargeStates.equals("1")) {
	           			tv_agency.setText("待支付");
	           			
	           			image.setVisibility(View.VISIBLE);
	           			line1_ScanLife.setVisibility(View.VISIBLE);
	           			line1_cancel.setVisibility(View.VISIBLE);
	           			
	           		}else if (ChargeStates.equals("2")) {
	           			tv_agency.setText("已支付");
	           			line1_ScanLife.setBackgroundColor(Color.parseColor("#c6693d"));
	           			tv_ScanLife.setText("微信支付成功");
	           			
	           			image.setVisibility(View.GONE);
	           			line1_cancel.setVisibility(View.GONE);
	           			run = false;
	           		}else if (ChargeStates.equals("3")) {
	           			tv_agency.setText("取消");
		    			
	           			image.setVisibility(View.GONE);
	           			line1_cancel.setVisibility(View.GONE);
	           		}else if (ChargeStates.equals("4")) {
	           			tv_agency.setText("支付失败");
	           		}else {
	           			tv_agency.setText("");
					}
						
						String ChargeDate = jsonobj.getString("ChargeDate");//收款时间
						
						// The server sends the literal text "null" when no charge time exists yet.
						if (ChargeDate.equals("null")) {
							
							tv_time.setText("");
						}else {
							// Takes the ten characters at indices 6 to 15 as a number. For
							// example, if the digits from index 6 are 1500000000123, the result is
							// 1500000000. A shorter string throws, and the catch below only logs
							// it.
							long data = Long.parseLong(ChargeDate.substring(6, 16));
							Log.d("data", "" + data);
							
							String z = TimeUtil.timestampToDate(data);//时间戳转时间
							Log.d("datas", z);
							tv_time.setText(z);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}				
			}
		}, new ErrorListener() {
			
			@Override
			public void onErrorResponse(VolleyError error) {
				
			}
		});
		VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
	}
	//保存追加收费金额 
	private void SaveAmount(String addAmount) {
		// The stored real name is sent as AddAmountName next to the bill's pgid and the typed
		// amount.
		String realname = UiUtil.getInformation(this, Setting.RealName);
		
		HashMap<String, String> mMap = new HashMap<>();
		mMap.put("Id", pgid);
		mMap.put("AddAmountName", realname);
		mMap.put("AddAmount", addAmount);
		
		Log.d("参数打印", pgid+":"+realname+addAmount);
		String url=VolleyUtil.getAbsoluteUrl("OrderCharge/DoSavaAddAmount");
		
		MyJsonObjectRequest myJsonObjectRequest=new MyJsonObjectRequest(Method.POST, url, mMap, new Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {
				try {
					// The dialog closes on any reply that reaches this block, before the status is
					// checked. On a network error it stays open and only a toast is shown.
					dialog.dismiss();
					if (response.getString("status").equals("0")) {
						
						String message=URLDecoder.decode(response.getString("data"), "UTF-8");
						Toast.makeText(getApplicationContext(),message, Toast.LENGTH_LONG).show();
					}else {
						
						URLDecoder.decode(response.getString("data"), "UTF-8");
						Toast.makeText(getApplicationContext(),"保存追加金额成功！", Toast.LENGTH_LONG).show();
						
						// The details are fetched again so the totals and AddAmount reflect the
						// saved extra amount.
						Project(pgid);
					}	
				} catch (Exception e) {
					e.printStackTrace();
				}				
			}
		}, new ErrorListener() {
			
			@Override
			public void onErrorResponse(VolleyError error) {
				Toast.makeText(getApplicationContext(),"保存追加金额失败！", Toast.LENGTH_LONG).show();
			}
		});
		VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
	}
		
	//取消收款
	private void CancelPayment() {
		
		HashMap<String, String> mMap = new HashMap<>();
		mMap.put("Id", QrcodeId);
		Log.d("QrcodeId", QrcodeId);
		String url=VolleyUtil.getAbsoluteUrl("OrderCharge/CancelOrderCharge");
		
		MyJsonObjectRequest myJsonObjectRequest=new MyJsonObjectRequest(Method.POST, url, mMap, new Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {
				try {
					if (response.getString("status").equals("0")) {
						
						String message=URLDecoder.decode(response.getString("data"), "UTF-8");
						Toast.makeText(getApplicationContext(),message, Toast.LENGTH_LONG).show();
					}else {
						
						URLDecoder.decode(response.getString("data"), "UTF-8");
						Toast.makeText(getApplicationContext(),"取消收款成功！", Toast.LENGTH_LONG).show();
						// Clearing run makes the next task tick end the polling loop.
						run = false;
						
						tv_agency.setText("");
						tv_time.setText("");
						
						line1_ScanLife.setBackgroundColor(Color.parseColor("#61b658"));
						isoncl = true;
						enableRadioGroup(radiogroup_payment);
						image.setVisibility(View.GONE);
						line1_cancel.setVisibility(View.GONE);
						tv_ScanLife.setText("生成收款二维码");
					}	
				} catch (Exception e) {
					e.printStackTrace();
				}				
			}
		}, new ErrorListener() {
			
			@Override
			public void onErrorResponse(VolleyError error) {
				
			}
		});
		VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);	
	}

	@Override
	protected void onDestroy() {
		System.out.println("销毁Polling...");
		// destroyed is set before the pending tick is removed, so a QR response that arrives later
		// cannot post a new tick.
		destroyed = true;
		 // 有效标记为false
	     run = false;
	     // 移除消息队列里等待执行的轮询任务
	     handler.removeCallbacks(task);
		super.onDestroy();
	}



}
