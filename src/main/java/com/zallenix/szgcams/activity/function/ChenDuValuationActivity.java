/*
 * Shows a read-only preview of one valuation commission record, fetched by the id passed in the
 * launching Intent. onCreate binds the views and shows the signature images from the "imgurl"
 * extra, then sets up the title bar, and then calls loadData when the id is not empty. loadData
 * posts the encoded id and, on success, parses the nested JSON in "data" into about a dozen text
 * views, showing "无" where a field holds its "no value" marker. Network failures and parse
 * failures both end in the same net_error toast.
 */
package com.zallenix.szgcams.activity.function;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.zallenix.androidlib.utils.Base64Utils;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.ui.EaseTitleBar;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 预览估价委托书（成都）
 */
public class ChenDuValuationActivity extends BaseActivity {
    private TextView  tv_principal;
    private TextView  tv_organization;
    private TextView  tv_contact;
    private TextView  tv_phone;
    private TextView  tv_object;
    private TextView  tv_purpose;
    private TextView  tv_year;
    private TextView  tv_ms;
    private TextView  tv_value;
    private TextView  tv_datas;
    private TextView  tv_instructions;
    private TextView  tv_conductor;
    private TextView  tv_cqr;//产权人
    private TextView  tv_totaltate;//共有情况
    private TextView  tv_data;
    private TextView  tv_Estimate;

    private ImageView image_sign;
    private ImageView image_person;
    /**
     * Replaced in onCreate by the "ckid" extra; only the empty string skips the network request.
     */
    private String    id = "";
    /**
     * A relative image path; it is appended to Setting.PICTUREDOWNLOADURL before loading.
     */
    String imgurl=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attoty);
        Intent mIntent = getIntent();
        id = mIntent.getStringExtra("ckid");
        imgurl = mIntent.getStringExtra("imgurl");
        // initView must run before setTitleBar, because it is the step that assigns titleBar from
        // the layout.
        initView(imgurl);
        if(titleBar!=null){
            setTitleBar(titleBar);
        }
        if (!"".equals(id)) {
            loadData(id);
        }
    }

    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("预览估价委托书");
        titleBar.setLeftImageResource(R.drawable.back_icon);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView(String imgurl) {
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        tv_principal = (TextView) findViewById(R.id.tv_principal);
        tv_organization = (TextView) findViewById(R.id.tv_organization);
        tv_contact = (TextView) findViewById(R.id.tv_contact);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_object = (TextView) findViewById(R.id.tv_object);
        tv_purpose = (TextView) findViewById(R.id.tv_purpose);
        tv_value = (TextView) findViewById(R.id.tv_value);
        tv_instructions = (TextView) findViewById(R.id.tv_instructions);
        tv_Estimate = (TextView) findViewById(R.id.tv_Estimate);
        tv_year = (TextView) findViewById(R.id.tv_year);
        tv_conductor = (TextView) findViewById(R.id.tv_conductor);
        tv_datas = (TextView) findViewById(R.id.tv_datas);
        tv_ms = (TextView) findViewById(R.id.tv_ms);
        tv_cqr = (TextView) findViewById(R.id.tv_cqr);
        tv_totaltate = (TextView) findViewById(R.id.tv_totaltate);
        tv_data = (TextView) findViewById(R.id.tv_data);
        image_sign = (ImageView) findViewById(R.id.image_sign);
        image_person = (ImageView) findViewById(R.id.image_person);
        // The literal text "null" is treated like an empty path, so both image views are hidden
        // rather than loading a bad URL.
        if ((imgurl.length() > 0)&&!imgurl.equals("null")) {
            image_sign.setVisibility(View.VISIBLE);
            image_person.setVisibility(View.VISIBLE);
            // Both views load the same URL, so the signature and the person image always show one
            // picture.
            Glide.with(this).load(Setting.PICTUREDOWNLOADURL+imgurl).into(image_sign);
            Glide.with(this).load(Setting.PICTUREDOWNLOADURL+imgurl).into(image_person);

        }else{
            image_sign.setVisibility(View.GONE);
            image_person.setVisibility(View.GONE);
        }

    }

    private void loadData(String id) {
        HashMap<String, String> mMap = new HashMap<>();
        // The raw id is never sent; the "Id" form field carries the result of
        // Base64Utils.encryptBASE64.
        String encodedId = Base64Utils.encryptBASE64(id);
        mMap.put("Id", encodedId);
        String url = VolleyUtil.getAbsoluteUrl("Survey/ProxyDetail");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Status "0" means failure, and "data" then holds a URL-encoded message; any
                    // other status means "data" holds a JSON object as a string.
                    if (response.getString("status").equals("0")) {
                        String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        // "data" is a string that itself contains JSON, so it is parsed a second
                        // time here.
                        JSONObject jsonobj = new JSONObject(response.getString("data"));
                        // The values are discarded, but getString throws if either key is missing,
                        // which jumps to the catch and shows the network-error toast.
                        jsonobj.getString("PrimaryId");
                        jsonobj.getString("EstateName");
                        String ClientName = jsonobj.getString("ClientName");
                        // A JSON null comes back from getString as the text "null", so the string
                        // itself is compared.
                        if (ClientName.equals("null")){
                            tv_principal.setText("无");
                        }else{
                            tv_principal.setText(UiUtil.toUTF8(ClientName));
                        }
                        String org=jsonobj.getString("AppraisalOrg");
                        // This field has two "no value" markers: "0" or "null" both display "无".
                        if(org.equals("0")||org.equals("null")){
                            tv_organization.setText("无");
                        }else{
                            tv_organization.setText(UiUtil.toUTF8(org));
                        }
                        // One value fills two views, the object and the conductor line; each field
                        // below that writes two views does the same.
                        String EstateName = jsonobj.getString("EstateName");
                        if (EstateName.equals("null")){
                            tv_object.setText("无");
                            tv_conductor.setText("无");
                        }else{
                            tv_object.setText(UiUtil.toUTF8(EstateName));
                            tv_conductor.setText(UiUtil.toUTF8(EstateName));
                        }

                        String Purpose = jsonobj.getString("Purpose");
                       // Here the marker is "0", not "null", so a JSON null Purpose would be shown
                       // as the word "null".
                       if (Purpose.equals("0")){
                           tv_purpose.setText("无");
                           tv_ms.setText("无");
                       }else {
                           tv_purpose.setText(Purpose);
                           tv_ms.setText(Purpose);
                       }
                        String AppraisalPointDateChs=jsonobj.getString("AppraisalPointDateChs");
                        // For the value-point date only an empty string counts as missing.
                        if(AppraisalPointDateChs.equals("")){
                            tv_value.setText("无");
                            tv_datas.setText("无");
                        }else{
                            tv_value.setText(AppraisalPointDateChs);
                            tv_datas.setText(AppraisalPointDateChs);
                        }
                        String SpecialDesc=jsonobj.getString("SpecialDesc");
                        Log.e("FDF",SpecialDesc);
                        if(SpecialDesc.equals("")){
                            tv_instructions.setText("无");
                        }else{
                            tv_instructions.setText(SpecialDesc);
                        }
                        String BillDate = jsonobj.getString("BillDate");
                        Log.e("BillDate",BillDate);
                        // With BillDate "0", both tv_year and tv_data show "无"; any other text is
                        // copied to both unchanged.
                        if(BillDate.equals("0")){
                            tv_year.setText("无");
                            tv_data.setText("无");
                        }else{
                            tv_year.setText(BillDate);
                            tv_data.setText(BillDate);
                        }
                        String HolderName = jsonobj.getString("HolderName");
                        Log.e("HolderName",HolderName);

                        // UiUtil.toUTF8 is applied only to the client, organization and estate
                        // names, so this and the later fields are displayed as received.
                        if(HolderName.equals("null")){
                            tv_cqr.setText("无");
                        }else{
                            tv_cqr.setText(HolderName);
                        }
                        String PropertyShareState = jsonobj.getString("PropertyShareState");
                        if(PropertyShareState.equals("null")){
                            tv_totaltate.setText("无");
                        }else{
                            tv_totaltate.setText(PropertyShareState);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    UiUtil.toast(ChenDuValuationActivity.this, R.string.net_error);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                UiUtil.toast(ChenDuValuationActivity.this, R.string.net_error);
            }
        });
        // The request runs asynchronously on the shared Volley queue, and both listeners run after
        // onCreate has returned.
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    public static final String DEFAULT_PATTERN = "yyyy年MM月dd日";
    /**
     * Formats epoch milliseconds as a Chinese calendar date in the device's default time zone; for
     * example, 0 in a UTC+8 zone gives 1970年01月01日.
     */
    public static String millis2String(final long millis) {
        return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).format(new Date(millis));
    }
}
