/*
 * Builds the home screen: onCreateView binds the views, shows the assign row for one branch id and
 * wires the tiles to activities. initView then fills the city and welcome text from stored
 * settings and sends three POST requests through the shared Volley queue. Each reply carries a
 * status and a URL-encoded data field. A status of "0" turns data into a toast, and any other
 * status parses data as a count that sets an icon or a badge. The replies write to view fields
 * bound in the same onCreateView call, and a static field holds one instance until onDestroy
 * clears it.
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
import com.zallenix.szgcams.activity.function.MessageActivity;
import com.zallenix.szgcams.activity.function.ReportChargeActivity;
import com.zallenix.szgcams.activity.search.AssignedActivity;
import com.zallenix.szgcams.activity.search.HavesurveyActivity;
import com.zallenix.szgcams.activity.search.PendingActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import org.json.JSONObject;

public class HomeFragment2 extends Fragment implements View.OnClickListener {

    private static HomeFragment2 mHomeFragment;
    /**
     * Views bound in onCreateView and written later by the request callbacks, so each new view
     * creation rebinds them.
     */
    private ImageView img_survey, img_Havesurvey, img_map, img_charge, img_assigned;
    private LinearLayout linear_mytask, liner_assign;
    private TextView tv_message, item_tips, tv_cityname, tv_companyname, tv_Surveytip;

    /**
     * Returns one shared instance until it is destroyed, created on first call. There is no
     * locking, so call it from the main thread only. The view fields are rebound on every
     * onCreateView.
     */
    public static HomeFragment2 getInstance() {
        if (mHomeFragment == null) {
            mHomeFragment = new HomeFragment2();
        }
        return mHomeFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check means only the stored instance clears the field, so destroying a
        // different instance leaves the stored one in place.
        if (mHomeFragment == this) {
            mHomeFragment = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment_layout2, container,
                false);

        tv_cityname = (TextView) view.findViewById(R.id.tv_cityname);
        tv_companyname = (TextView) view.findViewById(R.id.tv_companyname);
        tv_message = (TextView) view.findViewById(R.id.tv_message);
        img_map = (ImageView) view.findViewById(R.id.img_map);
        img_assigned = (ImageView) view.findViewById(R.id.img_assigned);
        img_survey = (ImageView) view.findViewById(R.id.img_survey);
        img_Havesurvey = (ImageView) view.findViewById(R.id.img_Havesurvey);
        img_charge = (ImageView) view.findViewById(R.id.img_charge);
        linear_mytask = (LinearLayout) view.findViewById(R.id.linear_mytask);
        item_tips = (TextView) view.findViewById(R.id.item_tips);
        tv_Surveytip = (TextView) view.findViewById(R.id.tv_Surveytip);
        liner_assign = (LinearLayout) view.findViewById(R.id.liner_assign);

        // Only the branch id compared here shows the assign row; any other stored value hides it.
        if (UiUtil.getInformation(getActivity(), Setting.BRANCHID).equals("10106")) {
            liner_assign.setVisibility(View.VISIBLE);
        } else {
            liner_assign.setVisibility(View.GONE);
        }

        // init must follow the lookups above because it attaches this listener to those views;
        // initView then fills text and starts the network requests.
        init();
        initView();
        return view;
    }

    private void init() {
        img_assigned.setOnClickListener(this);
        img_survey.setOnClickListener(this);
        img_Havesurvey.setOnClickListener(this);
        img_charge.setOnClickListener(this);
        linear_mytask.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the five views given this listener in init reach here; each case starts one
        // activity without extras.
        switch (v.getId()) {
            case R.id.linear_mytask:
                Intent intent_mytask = new Intent(getActivity(), MessageActivity.class);
                startActivity(intent_mytask);
                break;
            case R.id.img_survey:
                Intent intent_report = new Intent(getActivity(), PendingActivity.class);
                startActivity(intent_report);
                break;
            case R.id.img_Havesurvey:
                Intent intent_assess = new Intent(getActivity(), HavesurveyActivity.class);
                startActivity(intent_assess);
                break;
            case R.id.img_charge:
                Intent intent_charge = new Intent(getActivity(), ReportChargeActivity.class);
                startActivity(intent_charge);
                break;
            case R.id.img_assigned:
                Intent intent = new Intent(getActivity(), AssignedActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void initView() {
        String cityname = UiUtil.getInformation(getActivity(), Setting.CITYNAME);
        String branchname = UiUtil.getInformation(getActivity(), Setting.BRANCHNAME);
        String realname = UiUtil.getInformation(getActivity(), Setting.RealName);

        // An empty stored city name leaves the layout's default text in place.
        if (!cityname.equals("") ) {

            // When Setting.SYS_IP equals the fixed address compared here, the city name is shown
            // as is; otherwise the literal suffix " 测试" is appended before conversion.
            if(Setting.SYS_IP.equals("http://api.survey-platform.example/")) {
                tv_cityname.setText(UiUtil.toUTF8(cityname));
            } else {
                tv_cityname.setText(UiUtil.toUTF8(cityname + " 测试"));
            }

        }

        // The welcome line is written if either value is non-empty; only the branch name goes
        // through toUTF8, and the real name is appended as stored.
        if (!branchname.equals("") || !realname.equals("")) {
            tv_companyname.setText("欢迎您  " + UiUtil.toUTF8(branchname) + " " + realname);
        }

        // The three requests are independent and may complete in any order; each callback touches
        // only its own views.
        updateServerDate();
        messageDate();
        messageSurvey();
    }

    // 获取我的消息条数
    private void updateServerDate() {

        String username = UiUtil.getInformation(getActivity(), Setting.JOBNUMBER);
        try {
            // The job number is percent-decoded with ISO-8859-1 before it is sent; if decoding
            // throws, the raw stored value is used.
            username = URLDecoder.decode(username, "ISO-8859-1");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("UserName", username);

        // getAbsoluteUrl joins this relative path to the configured server base.
        String url = VolleyUtil.getAbsoluteUrl("Home/GetInfoCount");

        MyJsonObjectRequest updateJsonRequest = new MyJsonObjectRequest(Request.Method.POST, url, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            // A status of "0" means data holds a URL-encoded error message; any
                            // other status string is taken as success.
                            if (response.getString("status").equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {

                                // For example, data "3" decodes and parses to 3; a non-numeric
                                // value throws NumberFormatException, which the catch below
                                // prints, leaving the views unchanged.
                                int message = Integer.parseInt(URLDecoder.decode(response.getString("data"), "UTF-8"));

                                // A count of 0 shows message_icon and a positive count shows
                                // message_icon1, both with the count in red between grey labels; a
                                // negative count matches neither branch, so the icon and text stay
                                // as they were.
                                if (message == 0) {
                                    img_map.setBackgroundResource(R.drawable.message_icon);
                                    tv_message.setText(Html.fromHtml("<font color=#b0b0b0>我的消息\n</font>" + "<font color=#ff0000>" + message + "</font>" + "<font color=#b0b0b0>\n条</font>"));

                                } else if (message > 0) {
                                    img_map.setBackgroundResource(R.drawable.message_icon1);
                                    tv_message.setText(Html.fromHtml("<font color=#b0b0b0>我的消息\n</font>" + "<font color=#ff0000>" + message + "</font>" + "<font color=#b0b0b0>\n条</font>"));
                                }
                            }

                        } catch (Exception e) {
                            // Any JSON, decoding or parsing failure is only printed.
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {


            }
        });

        // The request goes on the queue that VolleyUtil.getInstance keeps for this context; the
        // reply is delivered later to the listener above.
        VolleyUtil.getInstance(getActivity()).addToRequestQueue(updateJsonRequest);

    }


    /**
     * Uses the same request and reply shape as updateServerDate against Home/GetOfficialCount, and
     * drives the item_tips badge instead of an icon.
     */
    private void messageDate() {

        String username = UiUtil.getInformation(getActivity(), Setting.JOBNUMBER);
        try {
            username = URLDecoder.decode(username, "ISO-8859-1");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("UserName", username);

        String url = VolleyUtil.getAbsoluteUrl("Home/GetOfficialCount");

        MyJsonObjectRequest updateJsonRequest = new MyJsonObjectRequest(Request.Method.POST, url, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            if (response.getString("status").equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {

                                int message = Integer.parseInt(URLDecoder.decode(response.getString("data"), "UTF-8"));
                                Log.e("消息条数", message + "");
                                //      表示有消息
                                if (message >= 1) {
                                    item_tips.setVisibility(View.VISIBLE);
                                    item_tips.setText(String.valueOf(message));

                                    Log.e("消息条数", message + "");

                                    // The exact count is written first and then replaced, so 99
                                    // and above show "99+", e.g. 150 reads "99+".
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


            }
        });

        VolleyUtil.getInstance(getActivity()).addToRequestQueue(updateJsonRequest);

    }


    /**
     * Unlike the other two requests, the job number is sent without decoding, together with the
     * branch id and real name, to Home/GetSurveyCount.
     */
    private void messageSurvey() {

        String username = UiUtil.getInformation(getActivity(), Setting.JOBNUMBER);
        String branchid = UiUtil.getInformation(getActivity(), Setting.BRANCHID);
        String realname = UiUtil.getInformation(getActivity(), Setting.RealName);

        HashMap<String, String> params = new HashMap<>();
        params.put("UserName", username);
        params.put("BranchId", branchid);
        params.put("RealName", realname);

        String url = VolleyUtil.getAbsoluteUrl("Home/GetSurveyCount");

        MyJsonObjectRequest updateJsonRequest = new MyJsonObjectRequest(Request.Method.POST, url, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            if (response.getString("status").equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {

                                int message = Integer.parseInt(URLDecoder.decode(response.getString("data"), "UTF-8"));
                                Log.e("查勘消息条数", message + "");
                                //      表示有消息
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
                            // Failures are only printed and the survey badge keeps its prior
                            // state.
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {


            }
        });

        // Queued last of the three; its reply may still arrive before the others.
        VolleyUtil.getInstance(getActivity()).addToRequestQueue(updateJsonRequest);

    }

}
