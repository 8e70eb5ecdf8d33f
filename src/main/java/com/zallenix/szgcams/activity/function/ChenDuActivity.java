/*
 * Site survey register form: it loads a register by survey id and saves the edited fields back.
 * onCreate reads "ckid" and, when it is not "", calls loadData. loadData fills the edit fields and
 * selects the stored use state in the spinner. The save button calls saveData, which posts the
 * fields with the survey id. A successful save shows a dialog whose button closes the screen.
 */
package com.zallenix.szgcams.activity.function;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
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

import org.json.JSONObject;

import java.net.URLDecoder;
import java.util.HashMap;

/**
 * 现场查勘登记表：在现场填写，由查勘人、领勘人、估价委托人签字（ChenDuSignatureActivity）。
 * 打开时带 "ckid"（查勘ID）。
 */
public class ChenDuActivity extends BaseActivity implements View.OnClickListener {
    /** 使用状况的选项 */
    private static final String[] UseStates = {"自用", "出租", "空置", "其他"};
    /**
     * Shows the register's EstateName.
     */
    private TextView tv_serial_number;
    private EditText et_holder, et_majorman, et_majorman_tel, et_actual_use, et_remark;
    private Spinner sp_usestate;
    private Button but_save;
    /**
     * The survey id from the intent. It is sent Base64-encoded when loading, but sent as it is
     * (OrderSurveyId) when saving.
     */
    private String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chenduactivity);
        Intent mIntent = getIntent();
        id = mIntent.getStringExtra("ckid");
        initView();
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
        // With an id of "", nothing is loaded: the fields start empty and the spinner starts on
        // its first option.
        if (!"".equals(id)) {
            loddialog.show();
            loadData(id);
        }
    }

    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("登记表");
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
        et_holder = (EditText) findViewById(R.id.et_holder);
        et_majorman = (EditText) findViewById(R.id.et_majorman);
        et_majorman_tel = (EditText) findViewById(R.id.et_majorman_tel);
        et_actual_use = (EditText) findViewById(R.id.et_actual_use);
        et_remark = (EditText) findViewById(R.id.et_remark);
        sp_usestate = (Spinner) findViewById(R.id.sp_usestate);
        // The spinner shows UseStates in array order, so a spinner position is the same index in
        // UseStates.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, UseStates);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_usestate.setAdapter(adapter);
        but_save = (Button) findViewById(R.id.but_save);
        but_save.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_save:
                saveData();
                break;
        }
    }

    // 查询登记表
    private void loadData(String id) {
        HashMap<String, String> mMap = new HashMap<>();
        // The load request sends the id Base64-encoded together with the stored job number and
        // real name.
        mMap.put("Id", Base64Utils.encryptBASE64(id));
        mMap.put("UserName", UiUtil.getInformation(this, Setting.JOBNUMBER));
        mMap.put("RealName", UiUtil.getInformation(this, Setting.RealName));
        String url = VolleyUtil.getAbsoluteUrl("Survey/DetailRegister");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The loading dialog is closed before parsing, so it also closes when the
                    // reply is an error or fails to parse.
                    loddialog.close();
                    if (response.getString("status").equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        JSONObject jsonobj = new JSONObject(response.getString("data"));
                        // Logs the whole register as it was received.
                        Log.d("登记表", jsonobj.toString());
                        tv_serial_number.setText(jsonobj.getString("EstateName"));
                        setText(et_holder, jsonobj.getString("HolderName"));// 产权人
                        setText(et_majorman, jsonobj.getString("MajorMan"));// 领勘人
                        setText(et_majorman_tel, jsonobj.getString("MajorManTel"));// 领勘人电话
                        setText(et_actual_use, jsonobj.getString("ActualUse"));// 实际用途
                        setText(et_remark, jsonobj.getString("Remark"));// 备注
                        // The use state arrives as the option's text, not as an index.
                        String UseState = jsonobj.getString("UseState");// 使用状况
                        // Example: "出租" matches index 1, so the spinner shows it. A value not in
                        // UseStates leaves the selection unchanged.
                        for (int i = 0; i < UseStates.length; i++) {
                            if (UseStates[i].equals(UseState)) {
                                sp_usestate.setSelection(i);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Fields filled before the failing key keep their loaded values.
                    Toast.makeText(getApplicationContext(), "登记表数据读取失败", Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loddialog.close();
                UiUtil.toast(ChenDuActivity.this, R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    // getString 把 JSON 的 null 读成文字 "null"，这种值不显示
    private void setText(EditText editText, String value) {
        // Example: a JSON null arrives as "null" and leaves the field as it was, so any text
        // already in the field remains.
        if (!value.equals("null")) {
            editText.setText(value);
        }
    }

    // 保存登记表
    private void saveData() {
        HashMap<String, String> mMap = new HashMap<>();
        // OrderSurveyId is sent without Base64.
        mMap.put("OrderSurveyId", id);
        mMap.put("HolderName", et_holder.getText().toString().trim());
        mMap.put("MajorMan", et_majorman.getText().toString().trim());
        mMap.put("MajorManTel", et_majorman_tel.getText().toString().trim());
        mMap.put("ActualUse", et_actual_use.getText().toString().trim());
        // The selected item is one of the UseStates strings, so the option text itself is sent.
        mMap.put("UseState", (String) sp_usestate.getSelectedItem());
        mMap.put("Remark", et_remark.getText().toString().trim());
        String url = VolleyUtil.getAbsoluteUrl("Survey/DoSaveRegister");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getString("status").equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ChenDuActivity.this);
                        builder.setTitle("温馨提示");
                        // Not cancelable, so the screen is left only through the button.
                        builder.setCancelable(false);
                        builder.setMessage("\t\t\t\t\t提交成功!");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The button finishes the activity and then dismisses the dialog.
                                finish();
                                dialog.dismiss();
                            }
                        }).create().show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The save may already have happened on the server; only the reply could not
                    // be read.
                    Toast.makeText(getApplicationContext(), "提交结果读取失败", Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // After a network error the screen stays open with its fields, so the user can
                // save again.
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }
}
