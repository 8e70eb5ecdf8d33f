/*
 * Builds a home screen fragment with a header showing the stored city, branch and user name, and
 * two swipeable pages of tiles that each open a different activity when tapped. On view creation
 * it reads saved settings and sends two one-time count requests for the badges on page one. It
 * also starts a Handler loop that sends the message-count request every two seconds, after a first
 * delay of three seconds. Volley responses update the badges and the message tile; a message count
 * of zero clears the shared run flag, which ends the loop at its next tick. onDestroy clears the
 * flag, drops pending ticks and releases the shared instance.
 */
package com.zallenix.szgcams.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.function.ApprovalActivity;
import com.zallenix.szgcams.activity.function.ApprovalProspectActivity;
import com.zallenix.szgcams.activity.function.ApprovalReportActivity;
import com.zallenix.szgcams.activity.function.CarvaluationActivity;
import com.zallenix.szgcams.activity.function.EstimateActivity;
import com.zallenix.szgcams.activity.function.MessageActivity;
import com.zallenix.szgcams.activity.function.OrderActivity;
import com.zallenix.szgcams.activity.function.PricingreviewActivity;
import com.zallenix.szgcams.activity.function.ReportAvtivity;
import com.zallenix.szgcams.activity.function.ReportChargeActivity;
import com.zallenix.szgcams.activity.function.Verbal1Activity;
import com.zallenix.szgcams.activity.manage.AsessmanageActivity;
import com.zallenix.szgcams.activity.survey.EstimateProspectActivity;
import com.zallenix.szgcams.activity.survey.Prospect1Activity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * One onClick serves all fourteen tiles registered in initClick and init, switching on the view id
 * to pick the target activity.
 */
public class HomeFragment1 extends Fragment implements View.OnClickListener{

	/**
	 * Set by getInstance and cleared in onDestroy; being static, it outlives any single view this
	 * fragment inflates.
	 */
	private static HomeFragment1 mHomeFragment1;
	private ImageView img_estimate;
	private ImageView img_Report;
	private ImageView img_management;
	private ImageView img_assess;
	private ImageView img_verbal;
	private ImageView img_prospect;
	private LayoutInflater inflater;
	private TextView item_tips;
	private TextView tv_Surveytip;
	private RadioButton radio0;
	private RadioButton radio1;
	private TextView tv_cityname;
	private TextView tv_companyname;
	private ImageView img_Approval;
	private ImageView img_pendingreport;
	private ImageView img_forecast;
	private int wmW;
	private ImageView img_qxdc;
	private ImageView img_charge;
	private ImageView img_reappraisal;
	private ImageView img_map;
	private LinearLayout linear_mytask;
	private TextView tv_message;
	private ImageView img_pricin;
	private View view;
	/**
	 * The two page views handed to MyPageAdapter, inflated once in init and reused whenever the
	 * pager re-adds them.
	 */
	private View view1,view2;
	/**
	 * Lazily creates one shared instance and hands it out on every call until it is destroyed, so
	 * every caller gets the same fragment object and its polling state.
	 */
	public static HomeFragment1 getInstance() {
		if (mHomeFragment1 == null) {
			mHomeFragment1 = new HomeFragment1();
		}
		return mHomeFragment1;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		// The root view is kept in a field because init and the page listener look up the pager
		// and radio buttons from it.
		view = inflater.inflate(R.layout.home_fragment_layout1, container, false);
		
		WindowManager wmm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		wmW = wmm.getDefaultDisplay().getWidth();
		// The header views and linear_mytask are found before initView and init because initView
		// writes the two header texts and initClick attaches a listener to linear_mytask;
		// reversing the order would reach null fields.
		tv_cityname=(TextView) view.findViewById(R.id.tv_cityname);
		tv_companyname=(TextView) view.findViewById(R.id.tv_companyname);
		tv_message=(TextView) view.findViewById(R.id.tv_message);
		linear_mytask=(LinearLayout) view.findViewById(R.id.linear_mytask);
		img_map=(ImageView) view.findViewById(R.id.img_map);
		initView();
		init();
		// Setting run again lets a recreated view restart polling that a zero count had stopped,
		// and removing callbacks first keeps a repeated onCreateView from starting a second
		// parallel chain.
		run=true;
		handler.removeCallbacks(task);
		handler.postDelayed(task, 3 * 1000);
		return view;
	}
	/**
	 * Inflates the two pager pages, wires their tiles to onClick and keeps radio0/radio1 in step
	 * with the visible page. Page 0 holds the first_home_item tiles, including both badges; page 1
	 * holds the four two_home_item tiles.
	 */
	private void init() {
		ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewpager);
		inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
		view1 = inflater.inflate(R.layout.first_home_item, null);
		img_estimate = (ImageView) view1.findViewById(R.id.img_estimate);
		img_Report = (ImageView) view1.findViewById(R.id.img_Report);
		img_management = (ImageView) view1.findViewById(R.id.img_management);
		img_assess = (ImageView) view1.findViewById(R.id.img_assess);
		img_verbal = (ImageView) view1.findViewById(R.id.img_verbal);
		img_prospect = (ImageView) view1.findViewById(R.id.img_prospect);
		img_Approval = (ImageView) view1.findViewById(R.id.img_Approval);
		item_tips=(TextView) view1.findViewById(R.id.item_tips);
		tv_Surveytip=(TextView) view1.findViewById(R.id.tv_Surveytip);
		img_pendingreport = (ImageView) view1.findViewById(R.id.img_pendingreport);
		img_forecast = (ImageView) view1.findViewById(R.id.img_forecast);
		initClick();

		view2 = inflater.inflate(R.layout.two_home_item, null);
		img_charge = (ImageView) view2.findViewById(R.id.img_charge);
		img_reappraisal = (ImageView) view2.findViewById(R.id.img_reappraisal);
		img_reappraisal.setOnClickListener(this);
		img_qxdc = (ImageView) view2.findViewById(R.id.img_qxdc);
		img_qxdc.setOnClickListener(this);
		img_pricin = (ImageView) view2.findViewById(R.id.img_pricin);
		img_pricin.setOnClickListener(this);
		img_charge.setOnClickListener(this);
		// The radio buttons sit in the root layout rather than in a page, so they stay put while
		// pages swipe; radio0 starts checked because the pager opens on page 0.
		radio0 = (RadioButton) view.findViewById(R.id.radiobutton_pmis_home);
		radio1 = (RadioButton) view.findViewById(R.id.radiobutton_pmis_app1);		
		radio0.setChecked(true);
		
		List<View> viewPage = new ArrayList<View>();
		viewPage.add(view1);
		viewPage.add(view2);
		MyPageAdapter myAdapter = new MyPageAdapter(viewPage,getActivity());
		viewPager.setAdapter(myAdapter);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

		
			@Override
			public void onPageSelected(int position) {
				// The adapter holds two views, so only positions 0 and 1 occur; any other value
				// would leave the radios unchanged.
				if(position==0){
					radio0.setChecked(true);
				}else if(position==1){
					radio1.setChecked(true);
				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});

	}
	/**
	 * Registers the nine page-one tiles plus the message tile from the root layout; the four
	 * page-two tiles are wired directly in init.
	 */
	private void initClick() {

		img_estimate.setOnClickListener(this);
		img_Report.setOnClickListener(this);
		img_management.setOnClickListener(this);
		img_assess.setOnClickListener(this);
		img_verbal.setOnClickListener(this);
		img_prospect.setOnClickListener(this);
		img_Approval.setOnClickListener(this);
		img_pendingreport.setOnClickListener(this);
		img_forecast.setOnClickListener(this);
		linear_mytask.setOnClickListener(this);


	}

	@Override
	public void onClick(View v) {
		// Each case starts one activity with a plain Intent carrying no extras; an id without a
		// case does nothing.
		switch (v.getId()){
			case R.id.img_estimate:


				Intent intent = new Intent(getActivity(), EstimateActivity.class);
				startActivity(intent);
				break;
			case R.id.img_Report:

				Intent intent_report = new Intent(getActivity(), ReportAvtivity.class);
				startActivity(intent_report);
				break;
			case R.id.img_management:

				Intent intent_management = new Intent(getActivity(), AsessmanageActivity.class);
				startActivity(intent_management);
				break;
			case R.id.img_verbal:

				Intent intent_verbal = new Intent(getActivity(), Verbal1Activity.class);
				startActivity(intent_verbal);
				break;
			case R.id.img_prospect:

				Intent intent_prospect = new Intent(getActivity(), Prospect1Activity.class);
				startActivity(intent_prospect);
				break;
			case R.id.img_assess:

				// The img_assess tile opens OrderActivity, so the route is set by this case, not
				// by the field name.
				Intent intent_assess = new Intent(getActivity(), OrderActivity.class);
				startActivity(intent_assess);
				break;
			case R.id.img_Approval:

				Intent intent_approval = new Intent(getActivity(), ApprovalActivity.class);
				startActivity(intent_approval);
				break;
			case R.id.img_forecast:

				Intent intent_forecast = new Intent(getActivity(), ApprovalProspectActivity.class);
				startActivity(intent_forecast);
				break;
			case R.id.img_pendingreport:

				Intent intent_pendingreport = new Intent(getActivity(), ApprovalReportActivity.class);
				startActivity(intent_pendingreport);
				break;
			case R.id.linear_mytask:

				Intent intent_mytask = new Intent(getActivity(), MessageActivity.class);
				startActivity(intent_mytask);
				break;
			case R.id.img_qxdc:

				Intent intent_qcgj = new Intent(getActivity(), CarvaluationActivity.class);
				startActivity(intent_qcgj);
				break;
			case R.id.img_charge:

				Intent intent_charge = new Intent(getActivity(), ReportChargeActivity.class);
				startActivity(intent_charge);
				break;
			case R.id.img_reappraisal:

				Intent intent_Surveyone = new Intent(getActivity(), EstimateProspectActivity.class);
				startActivity(intent_Surveyone);
				break;
			case R.id.img_pricin:

				Intent intent_pricin = new Intent(getActivity(), PricingreviewActivity.class);
				startActivity(intent_pricin);
				break;
		}
	}

	/**
	 * Serves a fixed list of already-inflated views. Each page object is the view itself, so the
	 * pager adds and removes the same instances instead of building new ones.
	 */
	public class MyPageAdapter extends PagerAdapter {

		private  List<View> mViewList;
		private Context mContext;
		public MyPageAdapter(List<View> mViewList,Context mContext){
			this.mViewList = mViewList;
			this.mContext=mContext;
		}

		@Override
		public int getCount() {
			return mViewList.size();
		}

		@Override
		public Object instantiateItem(View container, int position) {
			// Adds the stored view for this position to the pager and returns that same view as
			// the page key, which isViewFromObject then matches by identity.
			Log.d("CODE", "instantiateItem");
			((ViewPager) container).addView(mViewList.get(position));
			return mViewList.get(position);
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			// Removes the view from the pager but keeps it in mViewList, so a later
			// instantiateItem for this position re-adds the identical view with its listeners
			// intact.
			Log.d("CODE", "destroyItem");
			((ViewPager) container).removeView(mViewList.get(position));
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			Log.d("CODE", "isViewFromObject");
			return arg0 == arg1;
		}

		@Override
		public void finishUpdate(View container) {
			Log.d("CODE", "finishUpdate");
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
			Log.d("CODE", "restoreState");
		}

		@Override
		public Parcelable saveState() {
			// Returns null, so the adapter carries no state across recreation and restoreState has
			// nothing to read.
			Log.d("CODE", "saveState");
			return null;
		}

		@Override
		public void startUpdate(View container) {
			Log.d("CODE", "startUpdate");
		}
	}

	/**
	 * Gate for the polling loop, read on every tick: set in onCreateView and cleared by a zero
	 * message count or by onDestroy.
	 */
	private boolean run=false;
	/**
	 * Created when the fragment is constructed, so it posts to the looper of the constructing
	 * thread.
	 */
	private final Handler handler = new Handler();
	private final Runnable task = new Runnable() {
		public void run() {
			// When run is false the task neither fetches nor reposts, which ends the chain. The
			// repost follows queuing the request, not its response, so requests go out every two
			// seconds whether or not earlier ones have answered.
			if(run){
				System.out.println("Polling...");
				updateServerDate();
				handler.postDelayed(this, 2 * 1000);
			}

		}
	};

	/**
	 * Posts the job number to Home/GetInfoCount and shows the count on the message tile. For
	 * example, data "3" picks message_icon1 and shows 3 while polling continues; data "0" picks
	 * message_icon, shows 0 and clears run, so the next tick stops.
	 */
	private void updateServerDate() {
		String username = UiUtil.getInformation(getActivity(), Setting.JOBNUMBER);
		try {
			// Turns %xx escapes in the stored job number back into characters read as ISO-8859-1
			// bytes, and turns '+' into a space; if the charset were refused, the undecoded value
			// would be sent.
			username = URLDecoder.decode(username,"ISO-8859-1");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("UserName",username);
		String url = VolleyUtil.getAbsoluteUrl("Home/GetInfoCount");
		MyJsonObjectRequest updateJsonRequest = new MyJsonObjectRequest(Request.Method.POST, url, params, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {
					// Status "0" means the data field carries a URL-encoded message, which is
					// shown as a toast; polling continues in that case.
					if (response.getString("status").equals("0")) {
						String errorMessage = URLDecoder.decode(response.getString("data"),"UTF-8");
						Toast.makeText(getActivity(),errorMessage, Toast.LENGTH_LONG).show();

					} else {
						// Non-numeric data makes parseInt throw, and the catch below absorbs it,
						// leaving the tile as it was; a negative count matches neither branch and
						// changes nothing.
						int message = Integer.parseInt(URLDecoder.decode(response.getString("data"),"UTF-8"));
						if(message==0){
							run=false;
							img_map.setBackgroundResource(R.drawable.message_icon);
							tv_message.setText(Html.fromHtml("<font color=#b0b0b0>我的消息\n</font><font color=#ff0000>"+message+"</font><font color=#b0b0b0>\n条</font>"));
						}
						else if(message>0){
							img_map.setBackgroundResource(R.drawable.message_icon1);
							tv_message.setText(Html.fromHtml("<font color=#b0b0b0>我的消息\n</font><font color=#ff0000>"+message+"</font><font color=#b0b0b0>\n条</font>"));
						}
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}, new Response.ErrorListener() {
			// Network errors are ignored here; while run stays true, the next tick simply sends
			// another request.
			@Override
			public void onErrorResponse(VolleyError error) {

			}
		});

		VolleyUtil.getInstance(getActivity()).addToRequestQueue(updateJsonRequest);
	}

	/**
	 * Fills the header from stored settings, then fires the two badge requests once per view
	 * creation; unlike the message tile, these badges are not polled.
	 */
	private void initView() {
		String cityname= UiUtil.getInformation(getActivity(), Setting.CITYNAME);
		String branchname=UiUtil.getInformation(getActivity(), Setting.BRANCHNAME);
		String realname=UiUtil.getInformation(getActivity(), Setting.RealName);
		if(!cityname.equals("")){
			// The suffix is appended to the city name unless SYS_IP equals this fixed address, so
			// the header marks any other configured server.
			if(Setting.SYS_IP.equals("http://api.company.example/")){
				tv_cityname.setText(UiUtil.toUTF8(cityname));
			}
			else
			tv_cityname.setText(UiUtil.toUTF8(cityname+" 测试"));
		}

		// The greeting appears if either the branch or the real name is non-empty; only the branch
		// name passes through toUTF8.
		if(!branchname.equals("")||!realname.equals("")){
			tv_companyname.setText("欢迎您  "+UiUtil.toUTF8(branchname)+" "+realname);
		}
		messageDate();
		messageSurvey();
	}
	/**
	 * Queries Home/GetOfficialCount once with the decoded job number and drives the item_tips
	 * badge on page one.
	 */
	private void messageDate() {
		String username = UiUtil.getInformation(getActivity(), Setting.JOBNUMBER);
		try {
			username = URLDecoder.decode(username,"ISO-8859-1");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("UserName",username);
		String url = VolleyUtil.getAbsoluteUrl("Home/GetOfficialCount");
		MyJsonObjectRequest updateJsonRequest = new MyJsonObjectRequest(Request.Method.POST, url, params, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {
					if (response.getString("status").equals("0")) {
						String errorMessage = URLDecoder.decode(response.getString("data"),"UTF-8");
						Toast.makeText(getActivity(),errorMessage, Toast.LENGTH_LONG).show();

					} else {
						int message = Integer.parseInt(URLDecoder.decode(response.getString("data"),"UTF-8"));
						Log.e("消息条数",""+message);
						// Badge rules: a count of 0 or below hides it, 1 to 98 shows the number,
						// and 99 or more shows "99+". For example, 5 shows "5", while 150 first
						// sets "150" and then overwrites it with "99+".
						if(message>=1){

							item_tips.setVisibility(View.VISIBLE);
							item_tips.setText(String.valueOf(message));
							Log.e("消息条数",""+message);
							if(message>=99){
								item_tips.setText("99+");
							}
						}else{
							item_tips.setVisibility(View.GONE);
						}
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {

			}
		});

		VolleyUtil.getInstance(getActivity()).addToRequestQueue(updateJsonRequest);
	}
	/**
	 * Queries Home/GetSurveyCount with the job number, branch id and real name; unlike the other
	 * two requests, the job number is sent without URL-decoding.
	 */
	private void messageSurvey() {
		final String username = UiUtil.getInformation(getActivity(), Setting.JOBNUMBER);
		final String branchid = UiUtil.getInformation(getActivity(), Setting.BRANCHID);
		final String realname = UiUtil.getInformation(getActivity(), Setting.RealName);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("UserName",username);
		params.put("BranchId",branchid);
		params.put("RealName",realname);
		String url = VolleyUtil.getAbsoluteUrl("Home/GetSurveyCount");
		MyJsonObjectRequest updateJsonRequest = new MyJsonObjectRequest(Request.Method.POST, url, params, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {
					if (response.getString("status").equals("0")) {
						String errorMessage = URLDecoder.decode(response.getString("data"),"UTF-8");
						Toast.makeText(getActivity(),errorMessage, Toast.LENGTH_LONG).show();

					} else {
						int message = Integer.parseInt(URLDecoder.decode(response.getString("data"),"UTF-8"));
						Log.e("查勘消息条数",""+message);
						// Same thresholds as item_tips but applied to tv_Surveytip, so a count of
						// exactly 99 already shows "99+".
						if(message>=1){
							tv_Surveytip.setVisibility(View.VISIBLE);
							tv_Surveytip.setText(String.valueOf(message));
							Log.e("查勘消息条数",""+message);
							if(message>=99){
								tv_Surveytip.setText("99+");
							}
						}else{
							tv_Surveytip.setVisibility(View.GONE);
						}
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {

			}
		});

		VolleyUtil.getInstance(getActivity()).addToRequestQueue(updateJsonRequest);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		System.out.println("销毁Polling...");
		// Clearing run and removing pending callbacks together stops the loop whether a tick is
		// queued or a request is still in flight; a later response can still update views but
		// never reposts the task.
		run=false;
		handler.removeCallbacks(task);
		// The static reference is released only when it points at this object, so an older
		// instance being destroyed cannot discard a newer one that getInstance created.
		if (mHomeFragment1 == this) {
			mHomeFragment1 = null;
		}
	}
}
