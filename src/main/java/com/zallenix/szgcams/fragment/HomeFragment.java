/*
 * Builds the home screen: it inflates a layout of tiles and labels, opens a function screen when a
 * tile is tapped, and shows login details plus three server counts. onCreateView binds every view
 * field first, because init() registers click listeners on them and initView() fills them and
 * starts three POST requests whose callbacks write into them. The three requests share one
 * protocol: a "status" of "0" means the URL-encoded "data" is a message shown as a toast, and any
 * other status means "data" is a count. onDestroyView clears the view fields.
 */
package com.zallenix.szgcams.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zallenix.szgcams.activity.function.Message1Activity;
import com.zallenix.szgcams.activity.function.OrderActivity;
import com.zallenix.szgcams.activity.function.ReportAvtivity;
import com.zallenix.szgcams.activity.function.Verbal1Activity;
import com.zallenix.szgcams.activity.survey.Prospect1Activity;
import com.zallenix.szgcams.ui.RedPointView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * One instance acts as the click listener for every tile, so a single switch on view id does all
 * navigation.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {
	private ImageView img_map, img_estimate, img_prospect, img_Report, img_verbal,
			img_Approval, img_assess;
	private ImageView img_qxdc, img_pendingreport, img_forecast;
	private TextView tv_cityname, tv_companyname, tv_message, item_tips;
	private TextView tv_Surveytip;
	private RedPointView imgPoint = null;
	/**
	 * Holds the instance that getInstance() hands out.
	 */
	private static HomeFragment mHomeFragment;
	private LinearLayout linear_mytask;

	/**
	 * Created lazily on the first call; every later call returns that same object rather than a
	 * new fragment.
	 */
	public static HomeFragment getInstance() {
		if (mHomeFragment == null) {
			mHomeFragment = new HomeFragment();
		}
		return mHomeFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.home_fragment_layout, container,
				false);
        //登录信息
		tv_cityname = (TextView) view.findViewById(R.id.tv_cityname);
		tv_companyname = (TextView) view.findViewById(R.id.tv_companyname);
		tv_message = (TextView) view.findViewById(R.id.tv_message);
		img_map = (ImageView) view.findViewById(R.id.img_map);
		img_estimate = (ImageView) view.findViewById(R.id.img_estimate);
		img_Report = (ImageView) view.findViewById(R.id.img_Report);
		img_assess = (ImageView) view.findViewById(R.id.img_assess);
		img_verbal = (ImageView) view.findViewById(R.id.img_verbal);
		img_prospect = (ImageView) view.findViewById(R.id.img_prospect);

		img_Approval = (ImageView) view.findViewById(R.id.img_Approval);
		item_tips = (TextView) view.findViewById(R.id.item_tips);
		tv_Surveytip = (TextView) view.findViewById(R.id.tv_Surveytip);
		img_qxdc = (ImageView) view.findViewById(R.id.img_qxdc);
		img_pendingreport = (ImageView) view
				.findViewById(R.id.img_pendingreport);
		img_forecast = (ImageView) view.findViewById(R.id.img_forecast);
		linear_mytask = (LinearLayout) view.findViewById(R.id.linear_mytask);

		// Must run after all findViewById calls above, since both methods use the bound fields.
		init();
		initView();
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The fragment object can outlive its view (it is also kept in the static field), so these
		// references are dropped to let the old view tree be released.
		img_map = img_estimate = img_prospect = img_Report = img_verbal = img_Approval = img_assess = null;
		img_qxdc = img_pendingreport = img_forecast = null;
		tv_cityname = tv_companyname = tv_message = item_tips = tv_Surveytip = null;
		linear_mytask = null;
	}

	/**
	 * img_map and tv_message get no listener, so the message icon itself is not tappable; the
	 * message list opens from linear_mytask instead.
	 */
	private void init() {
		img_estimate.setOnClickListener(this);
		img_Report.setOnClickListener(this);
		img_assess.setOnClickListener(this);
		img_verbal.setOnClickListener(this);
		img_prospect.setOnClickListener(this);
		img_Approval.setOnClickListener(this);
		img_qxdc.setOnClickListener(this);
		img_pendingreport.setOnClickListener(this);
		img_forecast.setOnClickListener(this);
		linear_mytask.setOnClickListener(this);

	}

	@Override
	public void onClick(View view) {
		// Each case opens one activity from this fragment's host activity. Some tile names differ
		// from their targets: img_assess opens OrderActivity, img_forecast opens
		// ApprovalProspectActivity, and img_qxdc opens CarvaluationActivity.
		switch (view.getId()) {

		case R.id.img_estimate:
			Intent intent = new Intent(getActivity(),
					EstimateActivity.class);
			startActivity(intent);
			break;
		case R.id.img_Report:
			Intent intent_report = new Intent(getActivity(),
					ReportAvtivity.class);
			startActivity(intent_report);
			break;
		case R.id.img_verbal:
			Intent intent_verbal = new Intent(getActivity(),
					Verbal1Activity.class);
			startActivity(intent_verbal);
			break;
		case R.id.img_prospect:
			Intent intent_prospect = new Intent(getActivity(),
					Prospect1Activity.class);
			startActivity(intent_prospect);
			break;
		case R.id.img_assess:
			Intent intent_assess = new Intent(getActivity(),
					OrderActivity.class);
			startActivity(intent_assess);
			break;
		case R.id.img_Approval:
			Intent intent_approval = new Intent(getActivity(),
					ApprovalActivity.class);
			startActivity(intent_approval);
			break;
		case R.id.img_forecast:
			Intent intent_forecast = new Intent(getActivity(),
					ApprovalProspectActivity.class);
			startActivity(intent_forecast);
			break;
		case R.id.img_pendingreport:
			Intent intent_pendingreport = new Intent(getActivity(),
					ApprovalReportActivity.class);
			startActivity(intent_pendingreport);
			break;
		case R.id.linear_mytask:// 消息列表
			Intent intent_mytask = new Intent(getActivity(),
					Message1Activity.class);
			startActivity(intent_mytask);
			break;
		case R.id.img_qxdc:
			Intent intent_qcgj = new Intent(getActivity(),
					CarvaluationActivity.class);
			startActivity(intent_qcgj);
			break;
		}

	}

	private void initView() {
		// An empty stored value leaves the matching label with its layout text.
		String cityname = UiUtil.getInformation(getActivity(), Setting.CITYNAME);
		String branchname = UiUtil.getInformation(getActivity(),
				Setting.BRANCHNAME);
		String RealName = UiUtil.getInformation(getActivity(),
				Setting.RealName);
		//设置所在城市
		if (!cityname.equals("")) {
			tv_cityname.setText(UiUtil.toUTF8(cityname));
		}
		//设置欢迎语：分公司名称及用户姓名
		if (!branchname.equals("") || !RealName.equals("")) {
			tv_companyname.setText("欢迎您  " + UiUtil.toUTF8(branchname) + " "
					+ RealName);
		}
		//查询消息方法
		updateServerDate();
		//查询消息条数
		messageDate();
		//查勘信息
		messageSurvey();

	}

	/**
	 * 查询当前用户的消息数并更新消息图标与文字
	 */
	private void updateServerDate() {
		// Job number used as the UserName parameter.
		String UserName = UiUtil.getInformation(getActivity(), Setting.JOBNUMBER);
		try {
			// ISO-8859-1 is a charset every Java platform must support, so the catch only
			// satisfies the checked exception; if it ran, the undecoded value would be sent.
			UserName = URLDecoder.decode(UserName, "ISO-8859-1");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		Map<String, String> params = new HashMap<String, String>();
		params.put("UserName", UserName);
		String url = VolleyUtil.getAbsoluteUrl("Home/GetInfoCount");
		MyJsonObjectRequest updateJsonRequest = new MyJsonObjectRequest(
				Request.Method.POST, url, params,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							// Any other status, not only "1", is read as a count.
							String status = response.getString("status");
							if (status.equals("0")) {
								String strData = response.getString("data");
								strData = URLDecoder.decode(strData, "UTF-8");
								Toast.makeText(getActivity(), strData,
										Toast.LENGTH_LONG).show();
							} else {
								String temp = response.getString("data");
								temp = URLDecoder.decode(temp, "UTF-8");
								// A non-numeric value throws NumberFormatException, which the
								// catch below logs, leaving the icon and text unchanged. A
								// negative count matches neither branch below and also changes
								// nothing.
								int message = Integer.parseInt(temp);
								// The count chooses the icon: 0 keeps message_icon, while 3
								// switches to message_icon1. Both branches then render the same
								// grey and red HTML with the number, e.g. a red 3.
								if (message == 0) {
									img_map.setBackgroundResource(R.drawable.message_icon);
									String messtr = "<font color=#b0b0b0>我的消息\n</font><font color=#ff0000>"
											+ message
											+ "</font><font color=#b0b0b0>\n条</font>";
									tv_message.setText(Html.fromHtml(messtr));
								} else if (message > 0) {
									img_map.setBackgroundResource(R.drawable.message_icon1);
									String messtr = "<font color=#b0b0b0>我的消息\n</font><font color=#ff0000>"
											+ message // 把int类型转换为string类型
											+ "</font><font color=#b0b0b0>\n条</font>";
									tv_message.setText(Html.fromHtml(messtr));
								}

							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// Network or server errors are ignored, so the label keeps whatever it
						// showed before.
						return;
					}
				});
		// Queued asynchronously; the three requests started by initView() finish in any order, and
		// each writes only to its own views.
		VolleyUtil.getInstance(getActivity()).addToRequestQueue(updateJsonRequest);
	}

	// 查询消息条数并显示角标
	private void messageDate() {
		String UserName = UiUtil.getInformation(getActivity(), Setting.JOBNUMBER);
		try {
			UserName = URLDecoder.decode(UserName, "ISO-8859-1");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		Map<String, String> params = new HashMap<String, String>();
		params.put("UserName", UserName);
		// Same request and status protocol as updateServerDate, but the count drives the item_tips
		// badge.
		String url = VolleyUtil.getAbsoluteUrl("Home/GetOfficialCount");
		MyJsonObjectRequest updateJsonRequest = new MyJsonObjectRequest(
				Request.Method.POST, url, params,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							String status = response.getString("status");
							if (status.equals("0")) {
								String strData = response.getString("data");
								strData = URLDecoder.decode(strData, "UTF-8");
								Toast.makeText(getActivity(), strData,
										Toast.LENGTH_LONG).show();
							} else {
								String temp = response.getString("data");
								temp = URLDecoder.decode(temp, "UTF-8");
								int message = Integer.parseInt(temp);
								Log.e("消息条数", message + "");
								// Badge rule: a count of 0 or less hides it, and 1 to 98 shows the
								// number. At 99 and above, e.g. 150, the text is first set to
								// "150" and then replaced with "99+", so 99 itself also shows
								// "99+".
								if (message >= 1) {
									item_tips.setVisibility(View.VISIBLE);
									item_tips.setText(String.valueOf(message));
									Log.e("消息条数", message + "");
									if (message >= 99) {
										item_tips.setText("99+");
									}

								} else {
									item_tips.setVisibility(View.GONE);
								}

							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						return;
					}
				});
		VolleyUtil.getInstance(getActivity()).addToRequestQueue(updateJsonRequest);
	}

	private void messageSurvey() {
		// Unlike the other two requests, the job number is sent without URL-decoding, and branch
		// id and real name are also sent.
		String UserName = UiUtil.getInformation(getActivity(), Setting.JOBNUMBER);
		String BranchId = UiUtil
				.getInformation(getActivity(), Setting.BRANCHID);
		String RealName = UiUtil
				.getInformation(getActivity(), Setting.RealName);
		Map<String, String> params = new HashMap<String, String>();
		params.put("UserName", UserName);
		params.put("BranchId", BranchId);
		params.put("RealName", RealName);
		String url = VolleyUtil.getAbsoluteUrl("Home/GetSurveyCount");
		MyJsonObjectRequest updateJsonRequest = new MyJsonObjectRequest(
				Request.Method.POST, url, params,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						try {
							String status = response.getString("status");
							if (status.equals("0")) {
								String strData = response.getString("data");
								strData = URLDecoder.decode(strData, "UTF-8");
								Toast.makeText(getActivity(), strData,
										Toast.LENGTH_LONG).show();
							} else {
								String temp = response.getString("data");
								temp = URLDecoder.decode(temp, "UTF-8");
								int message = Integer.parseInt(temp);
								Log.e("查勘消息条数", message + "");
								// Same badge rule as messageDate, applied to tv_Surveytip: 0 hides
								// it, 5 shows "5", 120 shows "99+".
								if (message >= 1) {
									tv_Surveytip.setVisibility(View.VISIBLE);
									tv_Surveytip.setText(String.valueOf(message));
									Log.e("查勘消息条数", message + "");
									if (message >= 99) {
									    tv_Surveytip.setText("99+");
									}

								} else {
									tv_Surveytip.setVisibility(View.GONE);
								}

							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {

					// Failures are ignored; the survey badge keeps its previous state.
					@Override
					public void onErrorResponse(VolleyError error) {

					}

				});
		VolleyUtil.getInstance(getActivity()).addToRequestQueue(updateJsonRequest);
	}

}
