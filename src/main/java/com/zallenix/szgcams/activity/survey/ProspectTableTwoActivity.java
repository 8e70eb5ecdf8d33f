/*
 * Shows and saves survey form 2 for one survey. onCreate reads the survey id and the surveyor name
 * from the intent and shows the loading dialog. If the id is not empty, loadData fetches the form
 * from detailPath and fills the six text fields. The save button sends the trimmed field values to
 * savePath, but only when the stored real name of the logged-in user equals the surveyor name.
 * Subclasses change only the two paths, so the request parameters and the response handling are
 * shared.
 */
package com.zallenix.szgcams.activity.survey;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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

import org.json.JSONObject;

import java.net.URLDecoder;
import java.util.HashMap;

/**
 * 查勘表2：查勘对象的四至、周边环境及备注。打开时带 "ckid"（查勘ID）和 "ToRealName"（查勘人），
 * 只有查勘人本人可以保存。ProspectFsTwoActivity 和 SurveytableTwoActivity 是同一张表，
 * 只是读写的接口不同。
 */
public class ProspectTableTwoActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_serial_number;
    private EditText et_east, et_south, et_west, et_north, et_environment, et_remark;
    private Button but_save;
    /**
     * Survey id: loadData sends it encoded as Id, and saveData sends it unencoded as
     * OrderSurveyId.
     */
    private String id;
    /**
     * Surveyor name from the intent; it is compared with the stored user name before any save.
     */
    private String ToRealName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prospecttabletwo);
        Intent mIntent = getIntent();
        id = mIntent.getStringExtra("ckid");// 查勘ID
        ToRealName = mIntent.getStringExtra("ToRealName");// 查勘人
        initView();
        // The dialog is shown before the branch below: the empty-id branch closes it at once, and
        // otherwise the load callbacks close it.
        loddialog.show();
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
        if (!"".equals(id)) {
            loadData(id);
        } else {
            loddialog.close();
        }
    }

    /** 读取查勘表2的接口 */
    protected String detailPath() {
        // Overridden by ProspectFsTwoActivity and SurveytableTwoActivity; it is resolved on every
        // load, so a subclass only needs to return its own path.
        return "Survey/DetailTwo";
    }

    /** 保存查勘表2的接口 */
    protected String savePath() {
        return "Survey/DoSaveSurveyTwo";
    }

    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("查勘表2");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        tv_serial_number = (TextView) findViewById(R.id.tv_serial_number);
        et_east = (EditText) findViewById(R.id.et_east);
        et_south = (EditText) findViewById(R.id.et_south);
        et_west = (EditText) findViewById(R.id.et_west);
        et_north = (EditText) findViewById(R.id.et_north);
        et_environment = (EditText) findViewById(R.id.et_environment);
        et_remark = (EditText) findViewById(R.id.et_remark);
        but_save = (Button) findViewById(R.id.but_save);
        but_save.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_save:
                // Read from stored settings at click time and compared with equals, so the match
                // must be exact, and a missing surveyor name never matches.
                String realname = UiUtil.getInformation(this, Setting.RealName);
                // 与查勘表1相同：只有查勘人本人可以修改查勘表
                if (realname.equals(ToRealName)) {
                    saveData();
                } else {
                    UiUtil.toast(this, "您不是查勘人不允许对查勘表进行修改操作！");
                }
                break;
        }
    }

    // 查询查勘表2
    private void loadData(String id) {
        HashMap<String, String> mMap = new HashMap<String, String>();
        mMap.put("Id", Base64Utils.encryptBASE64(id));
        // Besides the encoded id, the request carries the user's job number as UserName and the
        // stored real name as RealName.
        mMap.put("UserName", UiUtil.getInformation(this, Setting.JOBNUMBER));
        mMap.put("RealName", UiUtil.getInformation(this, Setting.RealName));
        String url = VolleyUtil.getAbsoluteUrl(detailPath());
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            // Closed right after the status is read, so the dialog goes away for
                            // both the error branch and the success branch.
                            loddialog.close();
                            if (status.equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                // data holds the form as JSON text, so it is parsed again before
                                // the fields are read.
                                JSONObject jsonobj = new JSONObject(response.getString("data"));
                                Log.d("查勘表2", jsonobj.toString());
                                // The title is set directly, without the filter that setText
                                // applies to the editable fields.
                                tv_serial_number.setText(jsonobj.getString("EstateName"));
                                setText(et_east, jsonobj.getString("East"));// 东至
                                setText(et_south, jsonobj.getString("South"));// 南至
                                setText(et_west, jsonobj.getString("West"));// 西至
                                setText(et_north, jsonobj.getString("North"));// 北至
                                setText(et_environment, jsonobj.getString("Environment"));// 周边环境
                                setText(et_remark, jsonobj.getString("Remark"));// 备注
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loddialog.close();
                UiUtil.toast(ProspectTableTwoActivity.this, R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    // getString 把 JSON 的 null 读成文字 "null"，这种值不显示
    private void setText(EditText editText, String value) {
        // Any other value, including an empty string, replaces the field's content; "null" leaves
        // whatever the field already shows.
        if (!value.equals("null")) {
            editText.setText(value);
        }
    }

    // 保存查勘表2
    private void saveData() {
        HashMap<String, String> mMap = new HashMap<String, String>();
        // The id goes out exactly as read from the intent, while loadData encodes it before
        // sending.
        mMap.put("OrderSurveyId", id);// 订单查勘id
        // Each field is trimmed, so surrounding spaces are not saved and a blank field is sent as
        // an empty string.
        mMap.put("East", et_east.getText().toString().trim());
        mMap.put("South", et_south.getText().toString().trim());
        mMap.put("West", et_west.getText().toString().trim());
        mMap.put("North", et_north.getText().toString().trim());
        mMap.put("Environment", et_environment.getText().toString().trim());
        mMap.put("Remark", et_remark.getText().toString().trim());
        String url = VolleyUtil.getAbsoluteUrl(savePath());
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Status "0" carries a URL-encoded error in data; any other status is
                            // taken as saved.
                            if (response.getString("status").equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(ProspectTableTwoActivity.this);
                                builder.setTitle("温馨提示");
                                // Not cancelable, so the only way out is the OK button, which
                                // closes the screen.
                                builder.setCancelable(false);
                                builder.setMessage("\t\t\t\t\t提交成功!");
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                        dialog.dismiss();
                                    }
                                });
                                builder.create().show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure only shows a toast; the form keeps its contents, so the user
                // can try saving again.
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }
}
