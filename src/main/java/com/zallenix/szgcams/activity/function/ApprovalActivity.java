/*
 * Shows official documents waiting for approval, filtered by a branch and an approval node picked
 * from two spinners, and lets the user reload them, page through them or approve them in one
 * batch. On start, two POST requests fill the branch spinner and the node spinner. Picking a
 * branch, pressing query, pulling to refresh or confirming a batch approval each clear the shown
 * rows and request page 1 through loadData. Each list response is appended to newlist, which the
 * single ApprovalAdapter displays, and scrolling to the end requests the next page after a
 * one-second delay. The selected branch id, node id and paging numbers live in fields shared by
 * all these callbacks, and a generation counter drops responses that belong to an earlier page-1
 * request.
 */
package com.zallenix.szgcams.activity.function;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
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
import com.zallenix.szgcams.adapter.ApprovalAdapter;
import com.zallenix.szgcams.adapter.BranchidAdapter;
import com.zallenix.szgcams.entity.BranchEntity;
import com.zallenix.szgcams.entity.LotusEntity;
import com.zallenix.szgcams.ui.EaseTitleBar;
import com.zallenix.szgcams.ui.EndlessRecyclerOnScrollListener;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @描述：公文审批
 */
public class ApprovalActivity extends BaseActivity implements View.OnTouchListener{
	/**
	 * Created once in init() over newlist, so later updates only need a notify or setList on this
	 * same instance.
	 */
	private ApprovalAdapter adapter;
    /**
     * Holds every row shown so far, across pages; it is cleared before each page-1 load and
     * appended to by each list response.
     */
    private ArrayList<LotusEntity> newlist = new ArrayList<LotusEntity>();//装载结果集
    /**
     * Holds only the rows of the latest page; it is cleared at the start of each parse and then
     * copied into newlist.
     */
    private ArrayList<LotusEntity> list;//接收网络数据
    /**
     * Static, so all instances of this activity share it; load-more sets it to 1, and the next
     * list response hands newlist to the adapter and resets it to 0.
     */
    private static int index = 0;
	private Spinner spinner_conpany, spinner_approve;
	ArrayAdapter<String> city_adapter,assess_adapter;
	/**
	 * Parallel arrays indexed by spinner position: branchid[i] belongs to branchname[i], and
	 * FlowId[i] belongs to FlowName[i].
	 */
	String[] branchid, branchname,FlowId,FlowName;
	/**
	 * All start at 0 and are overwritten by each list response, so any request sent before the
	 * first response carries PageSize 0.
	 */
	int curPages,totalPage,pageSize;
	private Button but_query,but_order;
	private RecyclerView mRecyclerView;
	/**
	 * The node sent with list and batch-audit requests; it stays 1 until a node is picked in
	 * spinner_approve.
	 */
	String flowid="1";
	private ArrayList<BranchEntity> order_lists = new ArrayList<BranchEntity>();
	private BranchidAdapter myAdapter = null;
	/**
	 * Branch id of the selected branch spinner entry; it is empty until a branch is selected and
	 * is sent as is by query, refresh and batch audit.
	 */
	String bid = "";
	private SwipeRefreshLayout mSwipeLayout;
	/**
	 * One timer for all delayed load-more fetches; it is cancelled in onDestroy so that no queued
	 * page fetch runs after the activity is gone.
	 */
	private Timer loadTimer = new Timer();
	/**
	 * Incremented for each page-1 request; a list response whose captured value differs from it is
	 * ignored.
	 */
	private int loadGen = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_officapproval);
		// The loading dialog is closed when the branch list response arrives, after its status
		// has been read, or when that request fails.
		loddialog.show();
		// initView must run first, because it binds the spinners and the list that both response
		// handlers below write to.
		initView();
		if (titleBar != null) {
			setTitleBar(titleBar);
		}
		// Both requests are sent together and may answer in either order; each one fills only its
		// own spinner.
		LoadCity();
		DocumentNodeList();
	}

	@Override
	protected void onDestroy() {
		loadTimer.cancel();
		super.onDestroy();
	}

	/**
	 * Sets the title text and makes the left area of the title bar close the activity.
	 */
	public void setTitleBar(EaseTitleBar titleBar) {
		titleBar.setTitle("公文审批 ");
		titleBar.setLeftLayoutClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		list = new ArrayList<LotusEntity>();
		titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
		spinner_conpany = (Spinner) findViewById(R.id.spinner_conpany);
		spinner_approve = (Spinner) findViewById(R.id.spinner_approve);
		but_query = (Button)findViewById(R.id.but_query);
		but_order = (Button)findViewById(R.id.but_order);
		// Both buttons are driven by onTouch below instead of by click listeners.
		but_order.setOnTouchListener(this);
		but_query.setOnTouchListener(this);
		init();
	}
	
	/**
	 * 获取分公司信息
	 */
	private void LoadCity(){
		// Unlike the other requests here, this one sends the user id Base64-encoded.
		HashMap<String, String> mMap = new HashMap<String, String>();
		String userid = UiUtil.getInformation(ApprovalActivity.this,Setting.USERID);
		String encodedUserId = Base64Utils.encryptBASE64(userid);// Base64 编码
		mMap.put("UserId", encodedUserId);
		String url = VolleyUtil.getAbsoluteUrl("Home/GetBranchList");
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url , mMap, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {
				  String status =response.getString("status");
                  loddialog.close();
				  // Status 0 means data holds a URL-encoded error text; any other status carries
				  // the branch array as a JSON string.
				  if(status.equals("0")){
				    String errorMessage =response.getString("data");
					errorMessage =URLDecoder.decode(errorMessage,"UTF-8");
					Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
				  }else{
					  init(response.getString("data"));
				  }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				loddialog.close();
				UiUtil.toast(getApplicationContext(), R.string.net_error);
			}
		});
		VolleyUtil.getInstance(ApprovalActivity.this).addToRequestQueue(myJsonObjectRequest);
	}

	/**
	 * Parses a JSON array of objects with BranchName and BranchId into two parallel arrays and
	 * binds them to the branch spinner. The one-argument URLDecoder.decode uses the platform
	 * default charset. A malformed array is only logged and leaves the spinner as it was.
	 */
	public void init(String jsonstr) {
		JSONArray jsonArray;
		try {
			jsonArray = new JSONArray(jsonstr);
			branchname = new String[jsonArray.length()];
			branchid = new String[jsonArray.length()];
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonobj = (JSONObject) jsonArray.get(i);
				branchname[i] = URLDecoder.decode(jsonobj.getString("BranchName"));
				branchid[i]=URLDecoder.decode(jsonobj.getString("BranchId"));
			}
			city_adapter = new ArrayAdapter<String>(ApprovalActivity.this,
				android.R.layout.simple_spinner_item, branchname);
			city_adapter
			.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
	        spinner_conpany.setAdapter(city_adapter);
	        // The spinner reports its initial selection to this listener, which sets bid and
	        // starts the first page load; an empty array gives no selection and so no load.
	        spinner_conpany.setOnItemSelectedListener(new SpinnerSelectedListener());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * 获取公文审批节点列表
	 */
	private void DocumentNodeList() {
		// The branch comes from the stored setting, not from the branch spinner, and this request
		// is sent only from onCreate, so picking another branch does not reload the nodes.
		String userid = UiUtil.getInformation(this,Setting.USERID);
		String branchId = UiUtil.getInformation(this, Setting.BRANCHID);
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("userId", userid);
		mMap.put("BranchId", branchId);
		String url = VolleyUtil.getAbsoluteUrl("Home/GetDocumentNodeList");
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url , mMap, new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							String status = response.getString("status");
							if (status.equals("0")) {
								String errorMessage = response.getString("data");
								errorMessage =URLDecoder.decode(errorMessage,"UTF-8");
								Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
							} else {
								// data holds a JSON array of FlowId/FlowName objects; the two
								// arrays share indexes so that SpinnerSelectedListener3 can map a
								// position back to an id.
								JSONArray jsonArray = new JSONArray(response.getString("data"));
								FlowId = new String[jsonArray.length()];
								FlowName = new String[jsonArray.length()];
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject jsonobj = (JSONObject) jsonArray.get(i);
									FlowId[i] =URLDecoder.decode(jsonobj.getString("FlowId"));
									FlowName[i] =URLDecoder.decode(jsonobj.getString("FlowName"));
								}
								assess_adapter = new ArrayAdapter<String>(ApprovalActivity.this, android.R.layout.simple_spinner_item, FlowName);
								assess_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
								spinner_approve.setAdapter(assess_adapter);
								spinner_approve.setOnItemSelectedListener(new SpinnerSelectedListener3());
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
		VolleyUtil.getInstance(ApprovalActivity.this).addToRequestQueue(myJsonObjectRequest);
	}
	
	
	//公文系统数据
	private void loadData(String branchId, int page, int size) {
		String jobnumber = UiUtil.getInformation(ApprovalActivity.this,Setting.JOBNUMBER);
		String realname = UiUtil.getInformation(ApprovalActivity.this,Setting.RealName);
		String userid = UiUtil.getInformation(ApprovalActivity.this,Setting.USERID);
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("UserName", jobnumber);
		mMap.put("RealName", realname);
		mMap.put("UserId", userid);
		mMap.put("BranchId", branchId);
		mMap.put("Node", flowid);
		mMap.put("PageIndex", "" + page);
		mMap.put("PageSize", "" + size);
		String url = VolleyUtil.getAbsoluteUrl("OfficialDoc/List");
		// Only a page-1 request starts a new generation, so later pages of the same query keep it
		// and their responses are still accepted. For example, branch A is chosen (generation 1)
		// and branch B right after (generation 2); when A's answer arrives, gen is 1 and loadGen
		// is 2, so it is dropped.
		if (page == 1) {
			loadGen++;
		}
		final int gen = loadGen;
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url , mMap, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				if (gen != loadGen) {
					return;
				}
				try {
					String status = response.getString("status");
					if (status.equals("0")) {
						String errorMessage = response.getString("data");
						errorMessage =URLDecoder.decode(errorMessage,"UTF-8");
						Toast.makeText(getApplicationContext(), errorMessage,Toast.LENGTH_LONG).show();
					} else {
						// data is itself a JSON string holding an object with TotalPage,
						// PageIndex, PageSize and DataList. curPages is taken from the server, so
						// the next load-more adds 1 to the page the server reported.
						JSONObject jsonobj = new JSONObject(response.getString("data"));
						totalPage = jsonobj.getInt("TotalPage");
						curPages = jsonobj.getInt("PageIndex");
						pageSize = jsonobj.getInt("PageSize");
						Log.e("totalPage", ""+totalPage);
						Log.e("curPages", ""+curPages);
						Log.e("pageSize", ""+pageSize);
						String dataList = jsonobj.getString("DataList");
						Log.e("dataList", dataList);
						// Cleared before parsing so that list holds only this page.
						list.clear();
						JSONArray jsonArray = new JSONArray(dataList);
						for (int j = 0; j < jsonArray.length(); j++) {
							JSONObject jo = (JSONObject) jsonArray.get(j);
							LotusEntity lotusEntity = new LotusEntity();
							lotusEntity.setId(jo.getString("Id"));
							// BranchName, ControllerName, EmployeeName and ApplyDate are
							// URL-decoded as UTF-8, while DepatementName and ApplySubject are
							// stored as received.
							lotusEntity.setBranchName(URLDecoder.decode(jo.getString("BranchName"),"UTF-8"));
							lotusEntity.setDepatementName(jo.getString("DepatementName"));
							lotusEntity.setApplySubject(jo.getString("ApplySubject"));
							lotusEntity.setControllerName(URLDecoder.decode(jo.getString("ControllerName"), "utf-8"));
							lotusEntity.setEmployeeName(URLDecoder.decode(jo.getString("EmployeeName"), "utf-8"));
							lotusEntity.setApplyDate(URLDecoder.decode(jo.getString("ApplyDate"), "utf-8"));
							list.add(lotusEntity);
							Log.e("lotusEntity" + j, lotusEntity.toString());
						}
						// An empty page shows a notice but still goes on to refresh the adapter.
						if (list.size() == 0) {
							Toast.makeText(ApprovalActivity.this, "本用户没有相关数据信息！",
									Toast.LENGTH_SHORT).show();
						}
						Log.e("list集合数据", "" + list.size());
						newlist.addAll(list);// 将新的页容量数据添加到newList中
						Log.e("newlist新集合数据", "" + newlist.size());
						// index is 1 only after a load-more; in that case the adapter is pointed
						// at newlist again before it is notified.
						if (index == 1) {
							adapter.setList(newlist);
							adapter.notifyDataSetChanged();
							index = 0;
						}
						initAdapter(newlist);// 为列表添加适配器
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
		VolleyUtil.getInstance(ApprovalActivity.this).addToRequestQueue(myJsonObjectRequest);
	}
	

	// 为列表添加适配器
		private void initAdapter(final ArrayList<LotusEntity> entities) {
			// adapter is already built in init() before any load can start, so in the shown flow
			// only the else branch runs.
			if (adapter == null) {// 第一次加载
				adapter = new ApprovalAdapter(this, entities);
				mRecyclerView.setAdapter(adapter);
			} else {
				adapter.notifyDataSetChanged();// 告诉已经更新数据了
			}
		}
		
		
		/**
		 * 初始化列表控件
		 */
		private void init() {
			mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
			mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
			mSwipeLayout.setColorSchemeColors(Color.parseColor("#4DB6AC"));//设置下拉进度条颜色
			adapter = new ApprovalAdapter(this, newlist);
			mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
			mRecyclerView.setAdapter(adapter);
			mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
						@Override
						public void onRefresh() {
							// The rows are cleared and the adapter is notified at once, so the
							// list empties while page 1 is being fetched.
							newlist.clear();
							curPages = 1;
							loadData(bid, curPages, pageSize);
							adapter.notifyDataSetChanged();// 告诉已经更新数据了
							// The refresh circle is hidden after 1000 ms whatever the outcome; it
							// does not wait for the response.
							mSwipeLayout.postDelayed( new Runnable() {
											@Override
											public void run() {
												/**
												 * 圆圈消失
												 */
												if (mSwipeLayout != null&& mSwipeLayout.isRefreshing()) {
													mSwipeLayout.setRefreshing(false);
												}
											}
										}, 1000);
						
						}
					});

			// 给RecyclerView添加滑动监听
			mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
						@Override
						public void onLoadMore() {
							adapter.setLoadState(1);// 加载中
							// With fewer than 10 rows the first page is taken as complete, and the
							// footer shows state 3 without sending a request.
							if (newlist.size() >= 10) {// 最低条数
								// Another page is fetched only while the rows shown do not exceed
								// pageSize*totalPage-(pageSize-1). For example, pageSize 10 and
								// totalPage 2 give 11, so at 10 rows page 2 is requested and at 11
								// or more rows the footer switches to state 3.
								int totalnumber =pageSize*totalPage-(pageSize-1);// 最终条数
								if (newlist.size() <= totalnumber) {
									Log.e("多少条", "" + newlist.size());
									Log.e("总多少条", "" + totalnumber);
									// The fetch runs one second later on the timer thread and is
									// then posted to the UI thread, because loadData and the
									// adapter touch views and shared fields.
									loadTimer.schedule(new TimerTask() {
												@Override
												public void run() {
													runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	// index = 1 tells the response handler to call
																	// setList; state 2 is set right after the request is
																	// sent, before the page arrives.
																	index = 1;
																	list.clear();
																	curPages = curPages + 1;
																	loadData(bid, curPages, pageSize);
																	adapter.setLoadState(2);// 加载完成
																}
															});
												}
											}, 1000);
								} else {
									adapter.setLoadState(3);// 已加载到底
								}
							} else {
								adapter.setLoadState(3);// 已加载到底
							}
						}

					});
		}


		// 查询与一键全过按钮的按下/抬起处理
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// On press, both buttons switch to the same pressed background.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {// 当手指按下的时候
				switch (v.getId()) {
				case R.id.but_query:
					v.setBackgroundResource(R.drawable.order_btn1);
					break;
				case R.id.but_order:
					v.setBackgroundResource(R.drawable.order_btn1);
					break;
				default:
					break;
				}
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				// The lift point is in view coordinates, so a point within 0..width and 0..height
				// means the finger ended on the button; otherwise only the background is restored.
				boolean inside = event.getX() >= 0 && event.getX() < v.getWidth()
						&& event.getY() >= 0 && event.getY() < v.getHeight();
				switch (v.getId()) {
				case R.id.but_query:// 查询
					v.setBackgroundResource(R.drawable.order_btn);
					if (!inside) break;
					// Query drops all shown rows and reloads page 1 with the current bid and
					// flowid.
					if(list != null){
						list.clear();						
					}
					if(newlist != null){
						newlist.clear();						
					}
					curPages = 1;
					loadData(bid, curPages, pageSize);
					break;
				case R.id.but_order:// 一键全过
					v.setBackgroundResource(R.drawable.search_btn);
					if (!inside) break;
					// Batch approval is offered only when some rows are loaded, and it runs only
					// after the user confirms the dialog.
					if (newlist.size() > 0 || list.size()>0) {
						AlertDialog.Builder builder = new AlertDialog.Builder(
								this);
						builder.setTitle("温馨提示");
						builder.setMessage("\t\t\t\t\t是否一键全过!");
						builder.setPositiveButton("确定",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										allPass();
									}
								});
						builder.setNegativeButton("取消",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								});
						builder.create().show();
					}else{
						UiUtil.toast(this, "当前没有可操作的数据");
					}
					break;
				default:
					break;
				}
			}
			// Returning true consumes every touch, so these buttons act on ACTION_UP here, and only
			// when the finger is lifted inside the button.
			return true;
		}
		
		
		/**
		 * Sends the selected branch and node to the batch-audit endpoint, not the ids of the
		 * listed rows. On success a dialog is shown, and confirming it reloads the list from page
		 * 1.
		 */
		private void allPass(){
			String jobnumber = UiUtil.getInformation(this,Setting.JOBNUMBER);
			String realname = UiUtil.getInformation(this,Setting.RealName);
			String userid = UiUtil.getInformation(this, Setting.USERID);
			HashMap<String, String> mMap = new HashMap<String, String>();
			mMap.put("UserName", jobnumber);
			mMap.put("UserId", userid);
			mMap.put("RealName", realname);
			mMap.put("BranchId", bid);
			mMap.put("Node", flowid);
			String url = VolleyUtil.getAbsoluteUrl("OfficialDoc/DoBatchAudit");
			MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url , mMap, new Response.Listener<JSONObject>() {
				@Override
				public void onResponse(JSONObject response) {
					try {
					  String status =response.getString("status");
					  // As in the other handlers, status 0 carries a URL-encoded error text in
					  // data.
					  if(status.equals("0")){
					    String errorMessage =response.getString("data");
						errorMessage =URLDecoder.decode(errorMessage,"UTF-8");
						Toast.makeText(getApplicationContext(),
								errorMessage,Toast.LENGTH_LONG).show();
					  }else{
						  AlertDialog.Builder builder = new AlertDialog.Builder(ApprovalActivity.this);
							builder.setTitle("温馨提示");
							builder.setMessage("\t\t\t\t\t提交成功!");
							builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,int which) {
									dialog.dismiss();
									if(newlist != null){
									 newlist.clear();//加载数据之前先清空
									}
									curPages = 1;
									loadData(bid, curPages, pageSize);								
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
			VolleyUtil.getInstance(ApprovalActivity.this).addToRequestQueue(myJsonObjectRequest);
		}
		
		
		/**
		 * Only records the chosen node in flowid; the list is not reloaded until a query, a
		 * refresh, a branch change or a batch audit sends it.
		 */
		class SpinnerSelectedListener3 implements AdapterView.OnItemSelectedListener {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
				flowid = FlowId[position];
				Log.e("flowid", flowid);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		}
		
		
		// 为下拉菜单的适配器绑定监听器
		class SpinnerSelectedListener implements AdapterView.OnItemSelectedListener {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
				// The position indexes branchid in step with the branchname entries bound to the
				// spinner.
				bid = branchid[position];
				Log.e("分公司ID", bid);
				curPages = 1;
				if(newlist != null){
				newlist.clear();//加载数据之前先清空
				}
				loadData(bid, curPages, pageSize);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		}

	}
