/*
 * Password-reset screen: the user asks for a verification code by phone, then submits job number,
 * code and new password. codeinfo posts the phone number with the stored job number; when the
 * server reports no error, it starts the 120-second TimeCount, which disables the code button and
 * shows the seconds left. submitRequest validates the four inputs in turn and posts the reset.
 * Both requests show server errors as URL-decoded toasts and network failures as a generic toast.
 */
package com.zallenix.szgcams.activity.other;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 忘记密码页面
 */
public class ForgetActivity extends Activity implements View.OnClickListener, View.OnTouchListener {
	private EditText et_forget_zhanghao, et_forget_tel, et_forget_password,
			et_forget_code;
	private Button btn_forget_code, but_forget_submit;
	private TextView tv_forget_return;
	/**
	 * Countdown shared by codeinfo, which starts it, and onDestroy, which cancels it.
	 */
	TimeCount mTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forget);
		// 120000 ms in 1000 ms steps gives a two-minute lockout that ticks once a second.
		mTime = new TimeCount(120000, 1000);
		initView();
	}

	@Override
	protected void onDestroy() {
		// Cancelling before the activity goes away stops further ticks from touching its button.
		mTime.cancel();
		super.onDestroy();
	}

	/**
	 * 初始化界面
	 */
	private void initView() {
		et_forget_zhanghao = (EditText) findViewById(R.id.et_forget_zhanghao);
		et_forget_tel = (EditText) findViewById(R.id.et_forget_tel);
		et_forget_password = (EditText) findViewById(R.id.et_forget_password);
		et_forget_code = (EditText) findViewById(R.id.et_forget_code);
		btn_forget_code = (Button) findViewById(R.id.btn_forget_code);
		but_forget_submit = (Button) findViewById(R.id.but_forget_submit);
		tv_forget_return = (TextView) findViewById(R.id.tv_forget_return);
		tv_forget_return.setOnClickListener(this);
		// 获取验证码按钮
		btn_forget_code.setOnClickListener(this);
		// 提交按钮
		but_forget_submit.setOnTouchListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_forget_return:
				finish();
				break;
			case R.id.btn_forget_code:
				codeinfo();
				break;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
			// 按下
			case MotionEvent.ACTION_DOWN:
				break;
			// 抬起
			case MotionEvent.ACTION_UP:
				// Submits only when the finger lifts inside the button's bounds, so a touch
				// dragged off the button does nothing. Example: on a button 200 wide, a release at
				// x=210 is ignored.
				if (v.getId() == R.id.but_forget_submit
						&& event.getX() >= 0 && event.getX() < v.getWidth()
						&& event.getY() >= 0 && event.getY() < v.getHeight()) {
					submitRequest();
				}
				break;
		}
		// Returning false lets the button's own touch handling run, so it shows its pressed state.
		return false;
	}

	/**
	 * 获取验证码
	 */
	private void codeinfo() {
		// 获取输入手机号
		String mTel = et_forget_tel.getText().toString().trim();
		// 首先获取上一页面的工号
		String jobnumber = UiUtil.getInformation(ForgetActivity.this,
				Setting.JOBNUMBER);
		// The phone check only requires at least 11 characters after trimming, so any 11
		// characters pass; the job number here comes from stored settings, not from the form.
		if (!TextUtils.isEmpty(mTel) && mTel.length() >= 11) {
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("jobnumber", jobnumber);
			params.put("telephone", mTel);
			String url = VolleyUtil.getAbsoluteUrl(Setting.GETCODE);
			MyJsonObjectRequest updateJsonRequest = new MyJsonObjectRequest(
					Request.Method.POST, url, params,
					new Response.Listener<JSONObject>() {
						@Override
						public void onResponse(JSONObject response) {
							try {
								// isError true shows the URL-decoded errorMessage; false starts
								// the countdown, which is the only success feedback.
								boolean isError = response.getBoolean("isError");
								if (isError) {
									String errorMessage = URLDecoder.decode(response.getString("errorMessage"),
											"UTF-8");
									UiUtil.toast(ForgetActivity.this,
											errorMessage);
								} else {
									// 倒计时
									mTime.start();
								}
							} catch (Exception e) {
								// JSON or decoding problems are only logged, and the countdown
								// does not start.
								e.printStackTrace();
							}
						}
					}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					UiUtil.toast(ForgetActivity.this,
							R.string.net_error);
				}
			});
			VolleyUtil.getInstance(this).addToRequestQueue(
					updateJsonRequest);
		} else {
			UiUtil.toast(getApplicationContext(), "电话输入格式不正确");
		}
	}

	/**
	 * 提交信息
	 */
	private void submitRequest() {
		String jobnumber = et_forget_zhanghao.getText().toString().trim();
		String code = et_forget_code.getText().toString().trim();
		String mTel = et_forget_tel.getText().toString().trim();
		String password = et_forget_password.getText().toString().trim();

		// Checks run in the order job number, phone, code, password, and the first failing one
		// shows its toast; TextUtils.isEmpty already covers length zero.
		if (!TextUtils.isEmpty(jobnumber) && jobnumber.length() != 0) {

			if (!TextUtils.isEmpty(mTel) && mTel.length() >= 11) {

				if (!TextUtils.isEmpty(code) && code.length() != 0) {

					if (!TextUtils.isEmpty(password) && password.length() != 0) {

						// The phone number is validated above but is not among the reset
						// parameters.
						Map<String, String> jsonParams = new HashMap<>();
						jsonParams.put("jobnumber", jobnumber);
						jsonParams.put("code", code);
						jsonParams.put("password", password);

						String url = VolleyUtil
								.getAbsoluteUrl(Setting.FORGETPWD);
						MyJsonObjectRequest JsonRequest = new MyJsonObjectRequest(
								Request.Method.POST, url, jsonParams,
								new Response.Listener<JSONObject>() {
									@Override
									public void onResponse(JSONObject response) {
										try {
											boolean isError = response
													.getBoolean("isError");
											// Only an error response gives feedback; a successful
											// reset shows nothing and leaves the screen open.
											if (isError) {
												String errorMessage = URLDecoder
														.decode(response
																.getString("errorMessage"),
																"UTF-8");
												UiUtil.toast(
														ForgetActivity.this,
														errorMessage);
											}
										} catch (Exception e) {
											e.printStackTrace();
										}
									}
								}, new Response.ErrorListener() {
									@Override
									public void onErrorResponse(VolleyError error) {
										UiUtil.toast(ForgetActivity.this,
												R.string.net_error);
									}
								});
						VolleyUtil.getInstance(this).addToRequestQueue(
								JsonRequest);

					} else {
						UiUtil.toast(getApplicationContext(), "密码输入格式不正确");
					}

				} else {
					UiUtil.toast(getApplicationContext(), "验证码输入格式不正确");
				}

			} else {
				UiUtil.toast(getApplicationContext(), "电话输入格式不正确");
			}

		} else {
			UiUtil.toast(getApplicationContext(), "工号输入格式不正确");
		}
	}

	/* 定义一个倒计时的内部类 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			// Each tick reapplies the disabled styling and sets the text to whole seconds left,
			// truncated: 45300 ms shows "45 秒".
			btn_forget_code.setBackgroundColor(Color.parseColor("#B6B6D8"));
			btn_forget_code.setClickable(false);
			btn_forget_code.setText(millisUntilFinished / 1000 + " 秒");
			btn_forget_code.setTextColor(Color.parseColor("#ffffff"));
		}

		/**
		 * Nothing is reset here, so the button keeps the last tick's text, colors and disabled
		 * state.
		 */
		@Override
		public void onFinish() {// 计时完毕时触发
		}
	}

}
