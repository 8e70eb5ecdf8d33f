/*
 * Signs the user in with account and password, then opens the main screen. The login button is
 * driven by touch events: on release the inputs are checked, a progress dialog is shown, and a
 * delayed Handler message calls loginRequest. On a success status the returned account JSON is
 * parsed and saved, the JPush registration ID is sent to the server if one exists, and
 * MainActivity replaces this screen. Saved credentials prefill the fields on a later visit, and
 * the forgot-password text opens ForgetActivity.
 */
package com.zallenix.szgcams.activity.other;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.zallenix.androidlib.utils.Base64Utils;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.entity.AccountEntity;
import com.zallenix.szgcams.utils.BadgeUtil;
import com.zallenix.szgcams.utils.buttonUtils;
import com.zallenix.szgcams.view.ClearEditText;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import org.json.JSONObject;

public class LoginActivity extends Activity implements View.OnClickListener, View.OnTouchListener {
    private ClearEditText edit_account, edit_pwd;
    private Button login_btn;
    private TextView tv_forgetpwd;
    private String currentUsername;
    private String currentPassword;
    ProgressDialog progressdialog;
    /**
     * Every message, whatever its what value, calls loginRequest. onTouch posts one 500 ms after
     * showing the dialog, so the dialog is visible before the request is queued.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            loginRequest();
            super.handleMessage(msg);

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initView();
        BadgeUtil.setBadgeCount(getApplicationContext(),0);
    }

    private void initView() {
        tv_forgetpwd = (TextView) findViewById(R.id.text_forgetpwd);

        tv_forgetpwd.setOnClickListener(this);
        edit_account = (ClearEditText) findViewById(R.id.zhanghao_edit);
        edit_pwd = (ClearEditText) findViewById(R.id.password_edit);

        login_btn = (Button) findViewById(R.id.login_btn);
        login_btn.setOnTouchListener(this);

        // When an earlier login is recorded, the fields are prefilled from the stored job number
        // and password. This runs before the TextWatcher is added, so the prefill does not clear
        // the password.
        if (UiUtil.isLogined(getApplicationContext())) {
            edit_account.setText(UiUtil.getInformation(getApplicationContext(), Setting.JOBNUMBER));
            edit_pwd.setText(UiUtil.getInformation(getApplicationContext(), Setting.PASSWORD));
        }
        edit_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any change to the account text empties the password first, so a stored password
                // does not stay paired with a different account.
                edit_pwd.setText(null);
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the forgot-password text registers this click listener, so every click opens
        // ForgetActivity without checking the view.
        startActivity(new Intent(this, ForgetActivity.class));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The login button is handled by touch instead of click. DOWN swaps in the pressed
        // background, UP restores it and runs validation, and returning true consumes every event
        // so no click is dispatched.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            switch (v.getId()) {
                case R.id.login_btn:
                    v.setBackgroundResource(R.drawable.login_checked);
                    break;
                default:
                    break;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            switch (v.getId()) {
                case R.id.login_btn:
                    v.setBackgroundResource(R.drawable.login_btn);

                    currentUsername = edit_account.getText().toString().trim();
                    // The password is Base64-encoded before the empty check and is sent in that
                    // form, while SaveLoinInformation later stores the field text as typed.
                    currentPassword = Base64Utils.encryptBASE64(edit_pwd.getText().toString().trim());

                    if (currentUsername != null && !currentUsername.equals("")) {
                        if (currentPassword != null && !currentPassword.equals("")) {
                            // The dialog and the delayed request go ahead only when
                            // buttonUtils.isFastClick() returns true; otherwise the release does
                            // nothing more.
                            if (buttonUtils.isFastClick()) {
                                //这里做防短时间数多次点击
                                progressdialog = new ProgressDialog(this);
                                progressdialog.setTitle("温馨提示");
                                // 设置ProgressDialog 提示信息
                                progressdialog.setMessage("正在登陆中...");
                                progressdialog.setCancelable(true);
                                // 显示Dialog
                                progressdialog.show();
                                handler.sendEmptyMessageDelayed(0, 500);
                            }
                        } else {
                            UiUtil.toast(this, "请输入密码！");
                        }
                    } else {
                        UiUtil.toast(this, "请输入账号！");
                    }
                    break;
                default:
                    break;
            }
        }
        return true;
    }
    /**
     * Posts UserName and the encoded password as parameters to the login endpoint on the shared
     * Volley queue. Both callbacks dismiss the dialog created in onTouch, so that dialog must
     * already exist.
     */
    private void loginRequest() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserName", currentUsername);
        params.put("password", currentPassword);
        String url = VolleyUtil.getAbsoluteUrl(Setting.LOGIN);
        MyJsonObjectRequest updateJsonRequest = new MyJsonObjectRequest(Request.Method.POST, url, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            progressdialog.dismiss();

                            // A status of "0" means failure, and data holds a URL-encoded message
                            // shown as a long toast. Any other status is taken as success, with
                            // data holding the account JSON.
                            if (status.equals("0")) {

                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();

                            } else {//登录成功

                                Gson gson = new Gson();
                                final AccountEntity accountEntity = gson.fromJson(response.getString("data"), AccountEntity.class);
                                // Saving must happen before messageDate, because messageDate reads
                                // the job number back from storage and not from the field.
                                SaveLoinInformation(accountEntity);

                                Intent i = new Intent(LoginActivity.this, MainActivity.class);
                                String regId = JPushInterface.getRegistrationID(getApplicationContext());
                                Log.e("获取regid", regId);
                                // The push registration is sent only when JPush has already issued
                                // an ID. An empty ID skips it, and login still continues.
                                if(!regId.isEmpty()){
                                    messageDate(regId);
                                    Log.e("获取regiddecis", regId);
                                }
                                startActivity(i);
                                // Finishing takes the login screen off the back stack, so pressing
                                // back in MainActivity does not return here.
                                finish();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressdialog.dismiss();
                UiUtil.toast(LoginActivity.this, R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(updateJsonRequest);
    }


    /**
     * Stores the trimmed account and password text from the fields, then each AccountEntity value
     * under its Setting key; initView reads the job number and password back from these keys.
     */
    private void SaveLoinInformation(AccountEntity accountEntity) {
        UiUtil.saveInformation(getApplicationContext(), Setting.JOBNUMBER, edit_account.getText().toString().trim());
        UiUtil.saveInformation(getApplicationContext(), Setting.PASSWORD, edit_pwd.getText().toString().trim());
        UiUtil.saveInformation(getApplicationContext(), Setting.USERID, accountEntity.getUserId());
        UiUtil.saveInformation(getApplicationContext(), Setting.USERNAME, accountEntity.getUserName());
        UiUtil.saveInformation(getApplicationContext(), Setting.RealName, accountEntity.getRealName());
        UiUtil.saveInformation(getApplicationContext(), Setting.COMPANYID, accountEntity.getCompanyId());
        UiUtil.saveInformation(getApplicationContext(), Setting.COMPANYNAME, accountEntity.getCompanyName());
        UiUtil.saveInformation(getApplicationContext(), Setting.CITYID, accountEntity.getCityId());
        UiUtil.saveInformation(getApplicationContext(), Setting.CITYNAME, accountEntity.getCityName());
        UiUtil.saveInformation(getApplicationContext(), Setting.BRANCHID, accountEntity.getBranchId());
        UiUtil.saveInformation(getApplicationContext(), Setting.BRANCHNAME, accountEntity.getBranchName());
        UiUtil.saveInformation(getApplicationContext(), Setting.RESERVEDBIT, accountEntity.getReservedBit());
        UiUtil.saveInformation(getApplicationContext(), Setting.USERTYPE, accountEntity.getUserType());
        UiUtil.saveInformation(getApplicationContext(), Setting.CUSTOMERID, accountEntity.getCustomerId());
        UiUtil.saveInformation(getApplicationContext(), Setting.CUSTOMERNAME, accountEntity.getCustomerName());
        UiUtil.saveInformation(getApplicationContext(), Setting.ISGROUPLEARDERR, accountEntity.getIsgrouplearder());
        UiUtil.saveInformation(getApplicationContext(), Setting.ISDELETEIMAGE, accountEntity.getIsDeleteImage());
    }

    //Jpush消息推送的
    private void messageDate(String regId) {
        String employeeName = UiUtil.getInformation(this, Setting.JOBNUMBER);
        try {
            // The stored job number is URL-decoded as ISO-8859-1 before sending; if the decode
            // throws, the stored value is sent unchanged.
            employeeName = URLDecoder.decode(employeeName, "ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserName", employeeName);
        params.put("RegistrationId", regId);
        // Registers the JPush ID against the user name. Its callbacks may arrive after this
        // activity has started MainActivity and finished, and failures only show a toast.
        String url = VolleyUtil.getAbsoluteUrl("Home/DoRegJPushInfo");
        MyJsonObjectRequest updateJsonRequest = new MyJsonObjectRequest(Request.Method.POST, url, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(LoginActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                URLDecoder.decode(response.getString("data"), "UTF-8");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                UiUtil.toast(LoginActivity.this, R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(updateJsonRequest);
    }
}
