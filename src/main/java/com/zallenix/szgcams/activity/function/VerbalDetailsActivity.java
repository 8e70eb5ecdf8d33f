/*
 * Shows an oral estimate that already has a reply. On creation it reads the "ID" intent extra,
 * posts it to Oral/Detail through the shared Volley queue, and fills the header text views plus
 * one inflated row per property from the response. All server text passes through text(), which
 * blanks JSON nulls and URL-decodes. The bill kind code goes through billKind(). Both helpers are
 * static and package-visible, and VerbalorderActivity uses them for the same fields. The loading
 * dialog shown in onCreate is closed by whichever callback fires, and any parse or decode failure
 * in the success path ends in the same network-error toast as a failed request.
 */
package com.zallenix.szgcams.activity.function;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallenix.androidlib.utils.Base64Utils;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.ui.EaseTitleBar;

import java.net.URLDecoder;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 口头预估详情：已回复的询价，显示委托信息和每套物业的评估结果及税费
 */
public class VerbalDetailsActivity extends BaseActivity {
    /**
     * These header views are bound once in initView and rewritten on each successful load, so they
     * must be set before loadData's callback can run.
     */
    private TextView tv_project, tv_bank, tv_variety, tv_billkind, tv_date, tv_purpose, tv_inquirer, tv_remark;
    private LinearLayout ll_detail;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verbaldetails);
        id = getIntent().getStringExtra("ID");
        // initView must come first because it assigns titleBar, which the check below reads, and
        // binds the views that the load callback writes into.
        initView();
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
        // The dialog stays up until onResponse or onErrorResponse closes it.
        loddialog.show();
        loadData(id);
    }

    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("口头预估详情");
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
        tv_project = (TextView) findViewById(R.id.tv_project);      //项目名称
        tv_bank = (TextView) findViewById(R.id.tv_bank);            //机构名称
        tv_variety = (TextView) findViewById(R.id.tv_variety);      //品种
        tv_billkind = (TextView) findViewById(R.id.tv_billkind);    //登记类型
        tv_date = (TextView) findViewById(R.id.tv_date);            //委托日期
        tv_purpose = (TextView) findViewById(R.id.tv_purpose);      //评估目的
        tv_inquirer = (TextView) findViewById(R.id.tv_inquirer);    //询价人
        tv_remark = (TextView) findViewById(R.id.tv_remark);        //备注
        ll_detail = (LinearLayout) findViewById(R.id.ll_detail);    //物业明细
    }

    /**
     * 口头预估详情
     */
    private void loadData(String id) {
        HashMap<String, String> mMap = new HashMap<>();
        // The record id is sent under the key "id" after passing through
        // Base64Utils.encryptBASE64, the same way the reply screen loads it.
        mMap.put("id", Base64Utils.encryptBASE64(id));
        String url = VolleyUtil.getAbsoluteUrl("Oral/Detail");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Closing before parsing means the dialog is gone even when a step
                            // below throws into the catch.
                            loddialog.close();
                            // Status "0" marks a failure whose data is a URL-encoded message; any
                            // other status value is treated as success.
                            if (response.getString("status").equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                // data arrives as a string and is parsed a second time. getString
                                // throws on a missing key, so a response lacking any field lands
                                // in the catch with the header fields set before it already
                                // filled.
                                JSONObject jsonobj = new JSONObject(response.getString("data"));
                                tv_project.setText(text(jsonobj.getString("ProjectName")));
                                tv_bank.setText(text(jsonobj.getString("SubTypeName")));
                                tv_variety.setText(text(jsonobj.getString("VarietyName")));
                                // Example: BillKind "1" with BillKindSub null shows "房产 " with a
                                // trailing space; an unrecognised code shows just the space and
                                // the sub kind.
                                tv_billkind.setText(billKind(jsonobj.getString("BillKind")) + " " + text(jsonobj.getString("BillKindSub")));
                                tv_date.setText(text(jsonobj.getString("BillDate")));
                                tv_purpose.setText(text(jsonobj.getString("Purpose")) + " " + text(jsonobj.getString("PurposeSub")));
                                tv_inquirer.setText(text(jsonobj.getString("RealName")));
                                tv_remark.setText(text(jsonobj.getString("Remark")));

                                // Clearing first keeps a repeated load from stacking rows from an
                                // earlier response.
                                ll_detail.removeAllViews();
                                // getString returns an array value as its JSON text, so this parse
                                // works whether Detail is sent as an array or as a string holding
                                // one.
                                JSONArray jsonArray = new JSONArray(jsonobj.getString("Detail"));
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jo = (JSONObject) jsonArray.get(i);
                                    // Inflating with ll_detail as parent but not attached gives
                                    // the row the LinearLayout's layout params; addView below
                                    // attaches it.
                                    View row = LayoutInflater.from(VerbalDetailsActivity.this).inflate(R.layout.item_verbaldetails, ll_detail, false);
                                    ((TextView) row.findViewById(R.id.tv_property_name)).setText(text(jo.getString("EstateName")));   //物业名称
                                    ((TextView) row.findViewById(R.id.tv_district)).setText(text(jo.getString("DistrictName")));      //区域
                                    ((TextView) row.findViewById(R.id.tv_area)).setText(text(jo.getString("Gfa")));                   //面积
                                    ((TextView) row.findViewById(R.id.tv_original)).setText(text(jo.getString("OriginalSum")));       //原购价
                                    ((TextView) row.findViewById(R.id.tv_buydate)).setText(text(jo.getString("BuyDate")));            //购买日期
                                    ((TextView) row.findViewById(R.id.tv_use)).setText(text(jo.getString("EstateUse")));              //物业用途
                                    ((TextView) row.findViewById(R.id.tv_housekind)).setText(text(jo.getString("HouseKind")));        //房屋类型
                                    ((TextView) row.findViewById(R.id.tv_equitykind)).setText(text(jo.getString("EquityKind")));      //产权性质
                                    ((TextView) row.findViewById(R.id.tv_holder)).setText(text(jo.getString("HolderName")));          //产权人
                                    ((TextView) row.findViewById(R.id.tv_address)).setText(text(jo.getString("EstateAddress")));      //物业地址
                                    ((TextView) row.findViewById(R.id.tv_unitprice)).setText(text(jo.getString("EvaluateUnitPrice")));//评估单价
                                    ((TextView) row.findViewById(R.id.tv_totalvalue)).setText(text(jo.getString("EvaluateTotalSum")));//评估总价
                                    ((TextView) row.findViewById(R.id.tv_Expectedtax)).setText(text(jo.getString("EvaluateTaxSum"))); //预计税费
                                    ((TextView) row.findViewById(R.id.tv_equity)).setText(text(jo.getString("EvaluateNetSum")));      //净值
                                    //税费明细，一行一项
                                    StringBuilder taxes = new StringBuilder();
                                    // Unlike Detail, the tax list must be a real JSON array; a
                                    // null or string value throws here and abandons this row and
                                    // the rest.
                                    JSONArray taxList = jo.getJSONArray("DetailTaxList");
                                    for (int k = 0; k < taxList.length(); k++) {
                                        JSONObject tax = taxList.getJSONObject(k);
                                        // A newline goes before every item except the first, so
                                        // taxes A/100 and B/20 read "A：100\nB：20" with no trailing
                                        // break, and an empty list leaves the view blank.
                                        if (k > 0) {
                                            taxes.append("\n");
                                        }
                                        taxes.append(text(tax.getString("TaxName"))).append("：").append(text(tax.getString("TaxSum")));
                                    }
                                    ((TextView) row.findViewById(R.id.tv_taxes)).setText(taxes.toString());
                                    ll_detail.addView(row);
                                }
                            }
                        } catch (Exception e) {
                            // This catches JSON errors and bad escapes from URLDecoder alike; rows
                            // added before the failure stay on screen.
                            e.printStackTrace();
                            UiUtil.toast(VerbalDetailsActivity.this, R.string.net_error);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On an HTTP or network failure the dialog closes and the same generic toast as a
                // parse failure appears.
                loddialog.close();
                UiUtil.toast(VerbalDetailsActivity.this, R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    /**
     * BillKind is the 1-based position in the add screen's 房产/土地/房产+土地 list.
     */
    static String billKind(String code) {
        // Codes are compared as exact text, so "01" or " 1" fall through to the empty string.
        if (code.equals("1")) {
            return "房产";
        } else if (code.equals("2")) {
            return "土地";
        } else if (code.equals("3")) {
            return "房产+土地";
        }
        return "";
    }

    /**
     * getString gives the text "null" for a JSON null, shown as empty; other text is URL-decoded.
     */
    static String text(String value) throws Exception {
        // Only the exact text "null" is blanked. Otherwise "a%20b" and "a+b" both decode to "a b",
        // and a malformed escape such as "50%" throws IllegalArgumentException into the caller's
        // catch.
        return value.equals("null") ? "" : URLDecoder.decode(value, "UTF-8");
    }
}
