/*
 * Runs a report progress query screen: the user fills filter fields and dates, picks a branch, and
 * chooses a mode with the but_public and but_personal buttons. The filters go to the Report/List
 * endpoint, and the rows come back into a paged RecyclerView. LoadCity fetches the branch list at
 * startup and fills the branch spinner. Picking a branch stores its id in groupid and reloads page
 * 1. Every reload clears newlist and asks for page 1, while scrolling to the end appends the next
 * page after a 1.5 second delay. Each successful response overwrites curPages, pageSize and
 * totalPage, and the next request reads them.
 */
package com.zallenix.szgcams.activity.function;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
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
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.adapter.LoadMoreAdapter;
import com.zallenix.szgcams.entity.EstimateEntity;
import com.zallenix.szgcams.ui.EaseTitleBar;
import com.zallenix.szgcams.ui.EndlessRecyclerOnScrollListener;
import com.zallenix.szgcams.view.DateTimePickDialogUtil;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Query screen that shares one set of paging fields between refresh, load-more, the mode buttons
 * and the branch spinner, so each of them resets or advances the same page counter.
 */
public class ReportQueryActivity extends BaseActivity implements View.OnClickListener {

	private TextView et_start_date;
	private TextView et_end_date;

	private Button but_public, but_personal;

	private Button but_retract, but_query;
	private EditText et_wyname;
	private EditText et_ygnumber;
	private EditText et_backname;
	private EditText et_backcontacts;
	private EditText et_principal;
	private LinearLayout linear;
	private Spinner spinner_noid, spinner_number;
	ArrayAdapter<String> nodo_adapter;
	ArrayAdapter<String> city_adapter;
	private SwipeRefreshLayout swipeLayout;
	private RecyclerView recyclerView;
	private LoadMoreAdapter loadMoreAdapter;
	private String type = "1";
	/**
	 * Paging values copied from the last successful list response; pageSize stays 0 until then, so
	 * the first request sends PageSize 0.
	 */
	int totalPage = 0;
	int curPages = 1;
	int pageSize = 0;
	/**
	 * Flags a pending load-more request: set to 1 just before the next page is requested and reset
	 * to 0 by its response or error. Being static, the value is shared by every instance of this
	 * activity.
	 */
	private static int index = 0;
	/**
	 * All rows shown so far, across pages; passed to the adapter and cleared by every reload
	 * before page 1 is requested.
	 */
	private ArrayList<EstimateEntity> newlist = new ArrayList<EstimateEntity>();
	/**
	 * Query mode: 1 sends BusType "1" and any other value sends "2"; set by the two mode buttons.
	 */
	int state = 1;
	String nid = "";
	/**
	 * BranchId sent with every list request; stays "1" until a branch is picked in spinner_number.
	 */
	String groupid = "1";
	/**
	 * Rows of the most recent page only; cleared before each parse and then appended to newlist.
	 */
	private ArrayList<EstimateEntity> lists;
	String[] nodename, nodeid, flowid;
	/**
	 * Parallel arrays filled from the branch list: the spinner shows generalsname and the selected
	 * position indexes generalsid.
	 */
	String[] generalsname, generalsid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_query);
		// initView must run first, because it assigns titleBar, which the check below reads.
		initView();

		if (titleBar != null) {
			setTitleBar(titleBar);

		}

	}

	private void initView() {
		lists = new ArrayList<EstimateEntity>();
		titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
		but_public = (Button) findViewById(R.id.but_public);
		but_personal = (Button) findViewById(R.id.but_personal);
		but_personal.setOnClickListener(this);
		but_public.setOnClickListener(this);
		but_retract = (Button) findViewById(R.id.but_retract);
		but_query = (Button) findViewById(R.id.but_query);
		but_retract.setOnClickListener(this);
		but_query.setOnClickListener(this);
		et_wyname = (EditText) findViewById(R.id.et_wyname);
		et_ygnumber = (EditText) findViewById(R.id.et_ygnumber);
		et_backname = (EditText) findViewById(R.id.et_backname);
		et_backcontacts = (EditText) findViewById(R.id.et_backcontacts);
		et_principal = (EditText) findViewById(R.id.et_principal);
		et_start_date = (TextView) findViewById(R.id.et_start_date);
		et_end_date = (TextView) findViewById(R.id.et_end_date);
		et_start_date.setOnClickListener(this);
		et_end_date.setOnClickListener(this);
		linear = (LinearLayout) findViewById(R.id.linear);
		spinner_noid = (Spinner) findViewById(R.id.spinner_noid);
		spinner_number = (Spinner) findViewById(R.id.spinner_number);
		// The list and its listeners are built before LoadCity's response can fire a spinner
		// selection that calls loadData and touches loadMoreAdapter.
		init();
		LoadCity();

	}

	private void setTitleBar(EaseTitleBar titleBar) {
		titleBar.setTitle("报告进度查询");
		titleBar.setLeftImageResource(R.drawable.back_icon);
		titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Wires the RecyclerView to newlist and sets up the two ways of loading: pull to refresh
	 * restarts at page 1, and reaching the list end fetches the next page.
	 */
	private void init() {
		swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
		recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
		swipeLayout.setColorSchemeColors(Color.parseColor("#4DB6AC"));
		loadMoreAdapter = new LoadMoreAdapter(this, newlist);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(loadMoreAdapter);
		swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Clearing before the request and notifying right away empties the visible list
				// while page 1 is fetched; the response then appends to the empty list.
				newlist.clear();
				if (state == 1) {
					curPages = 1;
					loadData("1", curPages, pageSize);

					loadMoreAdapter.notifyDataSetChanged();
				} else {
					curPages = 1;
					loadData("2", curPages, pageSize);

					loadMoreAdapter.notifyDataSetChanged();

				}
				// The refresh spinner is hidden after one second whether or not the response has
				// arrived.
				swipeLayout.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (swipeLayout != null && swipeLayout.isRefreshing()) {
							swipeLayout.setRefreshing(false);//隐藏
						}
					}
				}, 1000);
			}
		});
		recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
			@Override
			public void onLoadMore() {
				// load states: 1 loading, 2 loading complete, 3 loading end
				loadMoreAdapter.setLoadState(1);
				if (newlist.size() >= 10) {
					// Load-more stops once the list holds at least one row of the last page.
					// For example, with pageSize 10 and totalPage 5 the limit is 50 - 9 = 41, so
					// more pages are fetched only while fewer than 41 rows are shown. pageSize
					// stays 0 until the first response, which gives 1 and ends loading at once.
					int totalnumber = (pageSize * totalPage) - (pageSize - 1);
					if (newlist.size() < totalnumber) {
						Log.e("多少条", "" + newlist.size());
						Log.e("多少页", "" + pageSize * totalPage);
						// A Timer runs its task on a background thread, so the work is posted back
						// to the UI thread, where loadData reads the filter views; cancelling
						// first lets the timer's thread end after this single run.
						final Timer timer = new Timer();
						TimerTask task = new TimerTask() {
							public void run() {
								timer.cancel();
								runOnUiThread(new Runnable() {
									@Override
									public void run() {

										// curPages holds the page of the last response, so this
										// asks for the next one: after page 2 it requests 3, and a
										// failed request rolls it back to 2 because index is 1.
										curPages++;
										lists.clear();
										index = 1;
										if (state == 1) {
											loadData("1", curPages, pageSize);
											// The load state is set to 2 as soon as the request is
											// queued, not when its rows arrive.
											loadMoreAdapter
													.setLoadState(2);
										} else {
											loadData("2", curPages, pageSize);
											loadMoreAdapter
													.setLoadState(2);
										}

									}
								});
							}
						};
						timer.schedule(task, 1500); // 1500ms 后执行 TimeTask 的 run
					} else {
						loadMoreAdapter.setLoadState(3);
					}
				} else {
					loadMoreAdapter.setLoadState(3);
				}

			}

		});

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Reloads page 1 with the current filters in the current mode, discarding the rows already
		// shown.
		case R.id.but_query:
			if (state == 1) {
				curPages = 1;
				state = 1;
				if (lists != null) {
					lists.clear();
				}
				if (newlist != null) {
					newlist.clear();
				}
				loadData("1", curPages, pageSize);
			} else {
				curPages = 1;
				if (lists != null) {
					lists.clear();
				}
				if (newlist != null) {
					newlist.clear();
				}
				loadData("2", curPages, pageSize);
			}

			but_query.setBackgroundResource(R.drawable.search_btn_bg);
			but_retract.setBackgroundResource(R.drawable.cancel_btn_bg);
			break;
		case R.id.but_retract:

			// Hides the filter panel and swaps the button backgrounds; no query runs.
			linear.setVisibility(View.GONE);
			but_query.setBackgroundResource(R.drawable.cancel_btn_bg);
			but_retract.setBackgroundResource(R.drawable.search_btn_bg);
			break;
		case R.id.but_public:

			// Switches to mode 1 and reloads from page 1 with the same filters, then highlights
			// this button and dims the other.
			curPages = 1;
			state = 1;
			if (lists != null) {
				lists.clear();
			}
			if (newlist != null) {
				newlist.clear();
			}
			loadData("1", curPages, pageSize);
			but_public.setBackgroundResource(R.drawable.search_btn_bg);
			but_public.setTextColor(getResources().getColor(R.color.white));
			but_personal.setTextColor(getResources().getColor(R.color.black));
			but_personal.setBackgroundResource(R.drawable.cancel_btn_bg);
			break;
		case R.id.but_personal:
			// Switches to mode 2 and reloads from page 1 with the same filters, then highlights
			// this button and dims the other.
			state = 2;
			curPages = 1;
			if (lists != null) {
				lists.clear();
			}
			if (newlist != null) {
				newlist.clear();
			}
			loadData("2", curPages, pageSize);
			but_personal.setBackgroundResource(R.drawable.search_btn_bg);
			but_public.setTextColor(getResources().getColor(R.color.black));
			but_personal.setTextColor(getResources().getColor(R.color.white));
			but_public.setBackgroundResource(R.drawable.cancel_btn_bg);
			break;
		case R.id.et_start_date:
			DateTimePickDialogUtil dateTimePickDialog_one = null;
			// Opens a picker preset to the current time with the start field as its target;
			// loadData later sends that field's text as Begin.
			dateTimePickDialog_one = new DateTimePickDialogUtil(this, TimeUtil.getDateTimeNow());
			dateTimePickDialog_one.dateTimePicKDialog(et_start_date);
			break;
		case R.id.et_end_date:
			DateTimePickDialogUtil dateTimePickDialog = null;
			// Same picker for the end field, whose text loadData sends as End.
			dateTimePickDialog = new DateTimePickDialogUtil(this, TimeUtil.getDateTimeNow());
			dateTimePickDialog.dateTimePicKDialog(et_end_date);
			break;

		default:
			break;
		}
	}

	private void LoadNodeName(final String zhiweiid, String gdid) {
		String branchid = UiUtil.getInformation(this, Setting.BRANCHID);
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("BranchId", branchid);
		Log.e("节点流BranchId", "" + branchid);
		mMap.put("DataType", "" + zhiweiid);
		Log.e("DataType", "" + zhiweiid);
		mMap.put("BusType", "" + gdid);
		Log.e("YELX", "" + gdid);
		String url = VolleyUtil.getAbsoluteUrl("Home/GetAllWorkflowNodeList");

		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Method.POST, url, mMap,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						String errorMessage;
						try {
							if (response.getString("status").equals("0")) {
								errorMessage = response.getString("data");
								errorMessage = URLDecoder.decode(errorMessage, "UTF-8");
								Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG)
										.show();
							} else {

								JSONArray jsonArray = new JSONArray(response.getString("data"));
								nodename = new String[jsonArray.length()];
								nodeid = new String[jsonArray.length()];
								flowid = new String[jsonArray.length()];

								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject jsonobj = (JSONObject) jsonArray.get(i);
									nodename[i] = URLDecoder.decode(jsonobj.getString("NodeName"));
									flowid[i] = jsonobj.getString("FlowId");
									nodeid[i] = jsonobj.getString("NodeId");
								}

								nodo_adapter = new ArrayAdapter<String>(ReportQueryActivity.this,
										android.R.layout.simple_spinner_item, nodename);
								nodo_adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
								spinner_noid.setAdapter(nodo_adapter);

								spinner_noid.setOnItemSelectedListener(new SpinnerSelectedListener1());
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
	 * Requests the branches available to the stored user, sending the user id Base64-encoded as
	 * UserId. A status of "0" means failure, and the URL-encoded message in data is shown as a
	 * toast; any other status passes data to init(String).
	 */
	private void LoadCity() {
		HashMap<String, String> mMap = new HashMap<String, String>();
		String userid = UiUtil.getInformation(this, Setting.USERID);
		String a = Base64Utils.encryptBASE64(userid);
		mMap.put("UserId", a);
		String url = VolleyUtil.getAbsoluteUrl("Home/GetBranchList");
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Method.POST, url, mMap,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						String errorMessage;
						try {
							if (response.getString("status").equals("0")) {
								errorMessage = response.getString("data");
								errorMessage = URLDecoder.decode(errorMessage, "UTF-8");
								Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG)
										.show();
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
						UiUtil.toast(getApplicationContext(), R.string.net_error);
					}
				});
		VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
	}

	/**
	 * Parses the branch JSON array into generalsname and generalsid and shows the names in
	 * spinner_number. An Android spinner normally reports its initial selection, position 0, once
	 * laid out, so attaching the listener here usually triggers the first list load for the first
	 * branch. A parse error is only printed, and the spinner gets no new adapter.
	 */
	public void init(String jsonstr) {
		try {

			JSONArray jsonArray = new JSONArray(jsonstr);

			generalsname = new String[jsonArray.length()];
			generalsid = new String[jsonArray.length()];
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonobj = (JSONObject) jsonArray.get(i);
				generalsname[i] = URLDecoder.decode(jsonobj.getString("BranchName"));
				generalsid[i] = URLDecoder.decode(jsonobj.getString("BranchId"));

			}

			city_adapter = new ArrayAdapter<String>(ReportQueryActivity.this,
					android.R.layout.simple_spinner_item, generalsname);
			city_adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
			spinner_number.setAdapter(city_adapter);

			spinner_number.setOnItemSelectedListener(new SpinnerSelectedListener());

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Posts the filter fields, the stored user fields, the mode, the branch and the paging values
	 * to Report/List; empty fields are sent as empty strings. On success the page's rows are
	 * decoded into lists, appended to newlist, and the adapter is notified. newlist is never
	 * cleared here, so callers that reload must clear it first.
	 */
	private void loadData(String bustype, final int curPage, final int pagSize) {
		String jobnumber = UiUtil.getInformation(this, Setting.JOBNUMBER);
		String realname = UiUtil.getInformation(this, Setting.RealName);
		UiUtil.getInformation(this, Setting.BRANCHID);
		String name = et_wyname.getText().toString().trim();
		String number = et_ygnumber.getText().toString().trim();
		String backname = et_backname.getText().toString().trim();
		String contact = et_backcontacts.getText().toString().trim();
		String principal = et_principal.getText().toString().trim();
		String startdate = et_start_date.getText().toString().trim();
		String enddate = et_end_date.getText().toString().trim();
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("UserName", jobnumber);
		mMap.put("RealName", realname);
		mMap.put("Begin", startdate);
		mMap.put("End", enddate);
		mMap.put("BusType", bustype);
		mMap.put("ProjectName", name);
		mMap.put("BillNo", number);
		mMap.put("BankName", backname);
		mMap.put("BankContact", contact);
		mMap.put("ClientName", principal);
		mMap.put("BranchId", groupid);

		// pagSize is 0 on the very first request; later requests send the size the server
		// returned.
		mMap.put("PageIndex", "" + curPage);
		mMap.put("PageSize", "" + pagSize);

		String url = VolleyUtil.getAbsoluteUrl("Report/List");

		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Method.POST, url, mMap,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						String errorMessage;
						try {
							// Same convention as the branch request: status "0" carries a
							// URL-encoded error message in data.
							if (response.getString("status").equals("0")) {
								errorMessage = response.getString("data");
								errorMessage = URLDecoder.decode(errorMessage, "UTF-8");
								Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG)
										.show();
							} else {
								JSONObject jsonobj = new JSONObject(response.getString("data"));
								// Taking PageIndex from the server keeps curPages in step with the
								// page actually returned, and the next load-more increments it.
								totalPage = jsonobj.getInt("TotalPage");
								curPages = jsonobj.getInt("PageIndex");
								pageSize = jsonobj.getInt("PageSize");
								String dataList = jsonobj.getString("DataList");
								if (lists != null) {
									lists.clear();
								}
								JSONArray jsonArray = new JSONArray(dataList);
								for (int j = 0; j < jsonArray.length(); j++) {
									JSONObject jo = (JSONObject) jsonArray.get(j);
									EstimateEntity repairEntity = new EstimateEntity();
									repairEntity.setId(jo.getString("Id"));
									repairEntity.setBillNo(URLDecoder.decode(jo.getString("BillNo"), "UTF-8"));
									repairEntity.setBranchName(URLDecoder.decode(jo.getString("BranchName"), "UTF-8"));
									repairEntity.setBusinessType(jo.getString("BusinessType"));
									repairEntity.setEstateSuits(jo.getString("EstateSuits"));
									repairEntity.setHandler(URLDecoder.decode(jo.getString("Handler"), "utf-8"));
									repairEntity.setNodeName(URLDecoder.decode(jo.getString("NodeName"), "utf-8"));
									repairEntity.setProjectName(URLDecoder.decode(jo.getString("ProjectName"), "utf-8"));

									lists.add(repairEntity);
								}
								// The notice appears for any empty page, including a later page
								// fetched by load-more.
								if (lists.size() == 0) {
									Toast.makeText(ReportQueryActivity.this, "本用户没有相关数据信息！",
											Toast.LENGTH_SHORT).show();
								}
								newlist.addAll(lists);
								// For a load-more response the adapter is handed newlist again
								// before notifying; index is then cleared so later reloads skip
								// this step.
								if (index == 1) {
									loadMoreAdapter.setList(newlist);
									loadMoreAdapter.notifyDataSetChanged();
									index = 0;
								}

								// initAdapter only notifies here, since init already created the
								// adapter.
								initAdapter();
							}

						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// The list and branch requests report network errors to the user; the node
						// request ignores them.
						if (index == 1) {
							curPages--;
							index = 0;
						}
						UiUtil.toast(getApplicationContext(), R.string.net_error);
					}
				});
		VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
	}

	/**
	 * Creates and attaches an adapter over newlist if none exists, otherwise just refreshes the
	 * existing one.
	 */
	private void initAdapter() {

		if (loadMoreAdapter == null) {
			loadMoreAdapter = new LoadMoreAdapter(this, newlist);
			recyclerView.setAdapter(loadMoreAdapter);

		} else {
			loadMoreAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Reacts to a branch choice: the chosen position indexes generalsid, which becomes the
	 * BranchId for this request and later list requests.
	 */
	class SpinnerSelectedListener implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

			// generalsid and the spinner's names are filled from the same array in the same order,
			// so the position picks the matching id.
			groupid = generalsid[position];
			if (newlist != null) {
				newlist.clear();
			}
			// The new branch's list starts from page 1 in the current mode, as every reload does.
			curPages = 1;
			loadData(state == 1 ? "1" : "2", curPages, pageSize);

		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}

	}

	class SpinnerSelectedListener1 implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

			nid = nodeid[position];
			Log.e("nodeid", "" + nid);

		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}

	}
}
