/*
 * Lets an appraiser answer an oral estimate that has no reply yet. It loads the record from
 * Oral/Detail the same way VerbalDetailsActivity does and reuses that class's text() and
 * billKind() for the header, but each property row carries an editable unit price prefilled from
 * EvaluateUnitPrice. While rows are built, each row's DetailId and price field are appended to two
 * parallel lists, and the reply button reads them back by index. onClick requires every price to
 * be non-blank, then joins ids and prices into two comma lists and passes them to reply(). reply()
 * posts them to Oral/DoReply with the record id and the signed-in user's job number and real name.
 * A confirmed reply sets result 1 and closes the screen.
 */
package com.zallenix.szgcams.activity.function;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 口头预估回复：未回复的询价，估价人员为每套物业填写评估单价后回复
 */
public class VerbalorderActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_project, tv_bank, tv_variety, tv_billkind, tv_date, tv_purpose, tv_inquirer, tv_remark;
    private LinearLayout ll_detail;
    private Button btu_reply;
    /**
     * The record id from the "ID" extra, used both to load the record and as the Id field of the
     * reply.
     */
    private String id;
    /**
     * 每套物业的明细id和评估单价输入框，下标一一对应
     */
    private ArrayList<String> detailIds = new ArrayList<>();
    /**
     * The two lists are cleared together before a rebuild and on a failed parse, then appended
     * pairwise per row, so index i in each refers to the same row.
     */
    private ArrayList<EditText> unitPrices = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verbalorder);
        id = getIntent().getStringExtra("ID");
        // initView assigns titleBar and the button listener, so it runs before setTitleBar and
        // before the load whose callback fills ll_detail.
        initView();
        if (titleBar != null) {
            setTitleBar(titleBar);
        }
        loddialog.show();
        loadData(id);
    }

    private void setTitleBar(EaseTitleBar titleBar) {
        titleBar.setTitle("口头预估回复");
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
        btu_reply = (Button) findViewById(R.id.btu_reply);          //回复
        // Clicks go to onClick below, which is the only path that sends a reply.
        btu_reply.setOnClickListener(this);
    }

    /**
     * 询价详情
     */
    private void loadData(String id) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("id", Base64Utils.encryptBASE64(id));
        String url = VolleyUtil.getAbsoluteUrl("Oral/Detail");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Closing first means the dialog goes away even if the parsing below
                            // throws.
                            loddialog.close();
                            // Status "0" carries a URL-encoded error message in data; any other
                            // status is treated as success.
                            if (response.getString("status").equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                JSONObject jsonobj = new JSONObject(response.getString("data"));
                                tv_project.setText(VerbalDetailsActivity.text(jsonobj.getString("ProjectName")));
                                tv_bank.setText(VerbalDetailsActivity.text(jsonobj.getString("SubTypeName")));
                                tv_variety.setText(VerbalDetailsActivity.text(jsonobj.getString("VarietyName")));
                                tv_billkind.setText(VerbalDetailsActivity.billKind(jsonobj.getString("BillKind")) + " "
                                        + VerbalDetailsActivity.text(jsonobj.getString("BillKindSub")));
                                tv_date.setText(VerbalDetailsActivity.text(jsonobj.getString("BillDate")));
                                tv_purpose.setText(VerbalDetailsActivity.text(jsonobj.getString("Purpose")) + " "
                                        + VerbalDetailsActivity.text(jsonobj.getString("PurposeSub")));
                                tv_inquirer.setText(VerbalDetailsActivity.text(jsonobj.getString("RealName")));
                                tv_remark.setText(VerbalDetailsActivity.text(jsonobj.getString("Remark")));

                                // Rows and both lists are reset together, so a reload cannot leave
                                // ids from an earlier response paired with new fields.
                                ll_detail.removeAllViews();
                                detailIds.clear();
                                unitPrices.clear();
                                JSONArray jsonArray = new JSONArray(jsonobj.getString("Detail"));
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jo = (JSONObject) jsonArray.get(i);
                                    // Rows are inflated unattached. They show the property fields
                                    // but replace the valuation totals and taxes of the details
                                    // screen with one editable unit price.
                                    View row = LayoutInflater.from(VerbalorderActivity.this).inflate(R.layout.item_verbalorder, ll_detail, false);
                                    ((TextView) row.findViewById(R.id.tv_property_name)).setText(VerbalDetailsActivity.text(jo.getString("EstateName")));
                                    ((TextView) row.findViewById(R.id.tv_district)).setText(VerbalDetailsActivity.text(jo.getString("DistrictName")));
                                    ((TextView) row.findViewById(R.id.tv_area)).setText(VerbalDetailsActivity.text(jo.getString("Gfa")));
                                    ((TextView) row.findViewById(R.id.tv_original)).setText(VerbalDetailsActivity.text(jo.getString("OriginalSum")));
                                    ((TextView) row.findViewById(R.id.tv_buydate)).setText(VerbalDetailsActivity.text(jo.getString("BuyDate")));
                                    ((TextView) row.findViewById(R.id.tv_use)).setText(VerbalDetailsActivity.text(jo.getString("EstateUse")));
                                    ((TextView) row.findViewById(R.id.tv_housekind)).setText(VerbalDetailsActivity.text(jo.getString("HouseKind")));
                                    ((TextView) row.findViewById(R.id.tv_address)).setText(VerbalDetailsActivity.text(jo.getString("EstateAddress")));
                                    EditText et_unitprice = (EditText) row.findViewById(R.id.et_unitprice);
                                    // A JSON null price shows an empty field, which onClick
                                    // rejects until the user types a value.
                                    et_unitprice.setText(VerbalDetailsActivity.text(jo.getString("EvaluateUnitPrice")));
                                    // DetailId is kept as the raw string, without text(), and is
                                    // sent back unchanged.
                                    detailIds.add(jo.getString("DetailId"));
                                    unitPrices.add(et_unitprice);
                                    ll_detail.addView(row);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // On any failure the partly built rows and lists are dropped, leaving
                            // detailIds empty so the reply button sends nothing.
                            ll_detail.removeAllViews();
                            detailIds.clear();
                            unitPrices.clear();
                            UiUtil.toast(VerbalorderActivity.this, R.string.net_error);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network failure the dialog closes and no rows are built, so there is
                // nothing to reply with.
                loddialog.close();
                UiUtil.toast(VerbalorderActivity.this, R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btu_reply) {
            // DetailId and EvaluateUnitPrice go out comma-joined in row order, as Oral/Many takes
            // its ids.
            StringBuilder ids = new StringBuilder();
            StringBuilder prices = new StringBuilder();
            // Example: rows with ids 11 and 12 and prices "5000" and " 6200 " give ids "11,12" and
            // prices "5000,6200" after trimming.
            for (int i = 0; i < detailIds.size(); i++) {
                String price = unitPrices.get(i).getText().toString().trim();
                // A blank or whitespace-only price in any row stops the whole reply, so a partial
                // set is never posted.
                if (TextUtils.isEmpty(price)) {
                    UiUtil.toast(this, "请输入评估单价！");
                    return;
                }
                if (i > 0) {
                    ids.append(",");
                    prices.append(",");
                }
                ids.append(detailIds.get(i));
                prices.append(price);
            }
            // With no rows loaded, both strings are empty and nothing is sent, with no message
            // shown.
            if (detailIds.size() > 0) {
                reply(ids.toString(), prices.toString());
            }
        }
    }

    /**
     * 回复询价
     */
    private void reply(String ids, String prices) {
        HashMap<String, String> mMap = new HashMap<>();
        // The record id is encoded as in loadData, while DetailId and the prices go out as plain
        // comma lists.
        mMap.put("Id", Base64Utils.encryptBASE64(id));
        // The job number is sent as UserName and the display name as RealName, both read through
        // UiUtil.getInformation.
        mMap.put("UserName", UiUtil.getInformation(this, Setting.JOBNUMBER));
        mMap.put("RealName", UiUtil.getInformation(this, Setting.RealName));
        mMap.put("DetailId", ids);
        mMap.put("EvaluateUnitPrice", prices);
        String url = VolleyUtil.getAbsoluteUrl("Oral/DoReply");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // No loading dialog is shown for the reply, so none is closed here; a
                            // failure message comes back URL-encoded as in loadData.
                            if (response.getString("status").equals("0")) {
                                String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(VerbalorderActivity.this);
                                builder.setTitle("温馨提示");
                                builder.setMessage("\t\t\t\t\t回复成功!");
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Result 1 makes the oral list reload (request code 2).
                                        setResult(1, new Intent());
                                        finish();
                                    }
                                }).create().show();
                            }
                        } catch (Exception e) {
                            // A malformed response is only logged: no message appears and the
                            // screen stays open.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure leaves the entered prices in place, so the user can press
                // reply again.
                UiUtil.toast(getApplicationContext(), R.string.net_error);
            }
        });
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }
}
