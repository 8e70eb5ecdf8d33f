package com.zallenix.szgcams.activity.survey;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.activity.other.BaseActivity;
import com.zallenix.szgcams.beans.City;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Survey form screen that turns groups of checkboxes into comma-joined strings: one field per
 * group, plus a city list loaded from the server.
 */
public class ProspectChenguOneActivity extends BaseActivity implements View.OnClickListener {

    private CheckBox checkbox_lake, checkbox_mountain, checkbox_region, checkbox_pool, checkbox_park, checkbox_landscape, checkbox_jzw;
    private CheckBox checkbox_Patch, checkbox_traffic, checkbox_control;
    private CheckBox checkbox_tel, checkbox_cableTV, checkbox_bandwidth, checkbox_Talkback,
            checkbox_pipeline, checkbox_shower, checkbox_smoke, checkbox_Smart, checkbox_depot;
    private CheckBox checkbox_batheroom, checkbox_bathcrock, checkbox_knead, checkbox_general, checkbox_basin,
            checkbox_seatingtoilet, checkbox_Squattoilet, checkbox_nothing;
    private CheckBox checkbox_dong, checkbox_nan, checkbox_xi, checkbox_bei;
    private CheckBox checkbox_ktnqrjq, checkbox_ktnqqz, checkbox_ktnsb, checkbox_ktnqbmqq, checkbox_ktnqmp, checkbox_ktnqw;
    private CheckBox checkbox_ktdmdzdm, checkbox_ktdmsmdb, checkbox_ktdmfhmdb, checkbox_ktdmmgb, checkbox_ktdmsms, checkbox_ktdmsnd,
            checkbox_ktdmmp, checkbox_brick, checkbox_ktdmmdb, checkbox_ktdmw;
    //房间内墙
    private CheckBox CheckBox_fjnqrjq, CheckBox_fjnqqz, CheckBox_fjnqsb, CheckBox_fjnqmp, CheckBox_fjnqbmqq, CheckBox_fjnqw;
    //房间天花
    private CheckBox CheckBox_fjthrjq, CheckBox_fjthqz, CheckBox_fjthsb, CheckBox_fjthmp, CheckBox_fjthjbzxdd, CheckBox_fjthsgdjx, CheckBox_fjthmdjx, CheckBox_fjthw;
    //内墙
    private EditText et_ktnqshuru;
    //地面
    private EditText et_ktdmshuru;
    //房间内墙
    private EditText et_rhnq;
    //房间天花
    private EditText et_rhfj;
    private ArrayList<City> lists;

    /**
     * The listeners keep c, jg, k, L and Z current on every check change. They start as "", so
     * they are never null.
     */
    String c = "";
    String jg = "";//周边环境
    String k = "";//卫浴项目
    String L = "";//配套设施
    String Z = "";//物业服务
    /**
     * g, w, a and b have no initial value and stay null until roomnq, roomTianhua, neiQian or
     * dimian runs. Call those methods right before reading these fields.
     */
    String g;//房间内墙
    String w;//房间天花
    String a;//内墙
    String b;//地面
    String i;

    /**
     * Rebuilds c from scratch on any change. Items always follow the fixed checkbox order, not the
     * click order. With the first and third boxes checked, c is "<label1>,<label3>".
     */
    class CheckSelectedListener3 implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Must be cleared first, or each change would append to the previous result.
            c = "";
            if (checkbox_dong.isChecked()) {
                c = c + checkbox_dong.getText() + ",";
            }
            if (checkbox_nan.isChecked()) {
                c = c + checkbox_nan.getText() + ",";
            }

            if (checkbox_xi.isChecked()) {
                c = c + checkbox_xi.getText() + ",";
            }
            if (checkbox_bei.isChecked()) {
                c = c + checkbox_bei.getText() + ",";
            }
            // Every item adds a trailing comma, so one is cut off. For example, "A,C," becomes
            // "A,C".
            if (c.length() > 0) {
                c = c.substring(0, c.length() - 1);
            } else {
                // Nothing was checked, so c stays "". The substring returns the whole string.
                c = c.substring(0, c.length());
            }
        }
    }

    /**
     * Same pattern as CheckSelectedListener3, for k, over eight boxes. The last box is still just
     * one more item and does not clear the others.
     */
    class CheckSelectedListener11 implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            k = "";
            if (checkbox_batheroom.isChecked()) {
                k = k + checkbox_batheroom.getText() + ",";
            }
            if (checkbox_bathcrock.isChecked()) {
                k = k + checkbox_bathcrock.getText() + ",";
            }
            if (checkbox_knead.isChecked()) {
                k = k + checkbox_knead.getText() + ",";
            }
            if (checkbox_general.isChecked()) {

                k = k + checkbox_general.getText() + ",";
            }
            if (checkbox_basin.isChecked()) {
                k = k + checkbox_basin.getText() + ",";
            }
            if (checkbox_seatingtoilet.isChecked()) {
                k = k + checkbox_seatingtoilet.getText() + ",";
            }
            if (checkbox_Squattoilet.isChecked()) {
                k = k + checkbox_Squattoilet.getText() + ",";
            }

            if (checkbox_nothing.isChecked()) {
                k = k + checkbox_nothing.getText() + ",";
            }

            if (k.length() > 0) {
                k = k.substring(0, k.length() - 1);
            } else {
                k = k.substring(0, k.length());
            }


        }
    }

    /**
     * Same pattern for L. getText().toString() gives the same text as the implicit concatenation
     * used elsewhere.
     */
    class CheckSelectedListener12 implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            L = "";
            if (checkbox_tel.isChecked()) {
                L = L + checkbox_tel.getText().toString() + ",";
            }
            if (checkbox_cableTV.isChecked()) {
                L = L + checkbox_cableTV.getText().toString() + ",";
            }
            if (checkbox_bandwidth.isChecked()) {
                L = L + checkbox_bandwidth.getText().toString() + ",";
            }

            if (checkbox_Talkback.isChecked()) {
                L = L + checkbox_Talkback.getText().toString() + ",";
            }
            if (checkbox_pipeline.isChecked()) {
                L = L + checkbox_pipeline.getText().toString() + ",";
            }
            if (checkbox_shower.isChecked()) {
                L = L + checkbox_shower.getText().toString() + ",";
            }

            if (checkbox_smoke.isChecked()) {
                L = L + checkbox_smoke.getText().toString() + ",";
            }
            if (checkbox_Smart.isChecked()) {
                L = L + checkbox_Smart.getText().toString() + ",";
            }
            if (checkbox_depot.isChecked()) {
                L = L + checkbox_depot.getText().toString() + ",";

            }
            if (L.length() > 0) {
                L = L.substring(0, L.length() - 1);
            } else {
                L = L.substring(0, L.length());
            }

        }
    }

    /**
     * Same pattern for Z, over three boxes.
     */
    class CheckSelectedListener13 implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            Z = "";
            if (checkbox_Patch.isChecked()) {
                Z = Z + checkbox_Patch.getText().toString() + ",";
            }
            if (checkbox_traffic.isChecked()) {
                Z = Z + checkbox_traffic.getText().toString() + ",";
            }

            if (checkbox_control.isChecked()) {
                Z = Z + checkbox_control.getText().toString() + ",";
            }

            if (Z.length() > 0) {
                Z = Z.substring(0, Z.length() - 1);
            } else {
                Z = Z.substring(0, Z.length());
            }

        }
    }


    /**
     * Same pattern for jg, over seven boxes.
     */
    class CheckSelectedListener14 implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            jg = "";
            if (checkbox_lake.isChecked()) {
                jg = jg + checkbox_lake.getText() + ",";
            }
            if (checkbox_mountain.isChecked()) {
                jg = jg + checkbox_mountain.getText() + ",";
            }
            if (checkbox_region.isChecked()) {
                jg = jg + checkbox_region.getText() + ",";
            }
            if (checkbox_pool.isChecked()) {
                jg = jg + checkbox_pool.getText() + ",";
            }
            if (checkbox_park.isChecked()) {
                jg = jg + checkbox_park.getText() + ",";
            }
            if (checkbox_landscape.isChecked()) {
                jg = jg + checkbox_landscape.getText() + ",";
            }
            if (checkbox_jzw.isChecked()) {
                jg = jg + checkbox_jzw.getText() + ",";
            }
            if (jg.length() > 0) {
                jg = jg.substring(0, jg.length() - 1);
            } else {
                jg = jg.substring(0, jg.length());
            }

        }
    }

    /**
     * Not a listener: it is called on demand and rebuilds a from the current box states.
     */
    private void neiQian() {
        a = "";
        if (checkbox_ktnqrjq.isChecked()) {
            a = a + checkbox_ktnqrjq.getText() + ",";
        }
        if (checkbox_ktnqqz.isChecked()) {
            a = a + checkbox_ktnqqz.getText() + ",";
        }
        if (checkbox_ktnsb.isChecked()) {
            a = a + checkbox_ktnsb.getText() + ",";
        }
        if (checkbox_ktnqbmqq.isChecked()) {
            a = a + checkbox_ktnqbmqq.getText() + ",";
        }
        if (checkbox_ktnqmp.isChecked()) {
            a = a + checkbox_ktnqmp.getText() + ",";
        }
        // The last box adds the text typed in et_ktnqshuru, not its own label. If the field is
        // empty, nothing is added even when the box is checked. A comma typed in the field is kept
        // as is, so it looks like a separator.
        if (checkbox_ktnqw.isChecked()) {
            checkbox_ktnqw.getText().toString();
            if (!TextUtils.isEmpty(et_ktnqshuru.getText().toString())) {
                String shuru = et_ktnqshuru.getText().toString() + ",";
                String kt = shuru;
                a = a + kt;
            }
        }
        // Same trailing-comma trim as the listeners. A checked last box with an empty field can
        // still give "".
        if (a.length() > 0) {
            a = a.substring(0, a.length() - 1);
        } else {
            a = a.substring(0, a.length());
        }
    }

    /**
     * Rebuilds b the same way as neiQian, over nine fixed boxes plus the typed text in
     * et_ktdmshuru.
     */
    private void dimian() {
        b = "";
        if (checkbox_ktdmdzdm.isChecked()) {
            b = b + checkbox_ktdmdzdm.getText() + ",";
        }
        if (checkbox_ktdmsmdb.isChecked()) {
            b = b + checkbox_ktdmsmdb.getText() + ",";
        }
        if (checkbox_ktdmfhmdb.isChecked()) {
            b = b + checkbox_ktdmfhmdb.getText() + ",";
        }
        if (checkbox_ktdmmgb.isChecked()) {
            b = b + checkbox_ktdmmgb.getText() + ",";
        }
        if (checkbox_ktdmsms.isChecked()) {
            b = b + checkbox_ktdmsms.getText() + ",";
        }

        if (checkbox_ktdmsnd.isChecked()) {
            b = b + checkbox_ktdmsnd.getText() + ",";
        }
        if (checkbox_ktdmmp.isChecked()) {
            b = b + checkbox_ktdmmp.getText() + ",";
        }
        if (checkbox_brick.isChecked()) {
            b = b + checkbox_brick.getText() + ",";
        }
        if (checkbox_ktdmmdb.isChecked()) {
            b = b + checkbox_ktdmmdb.getText() + ",";
        }

        // The typed text is used only when this box is checked and the field is not empty.
        if (checkbox_ktdmw.isChecked()) {
            checkbox_ktdmw.getText().toString();
            if (!TextUtils.isEmpty(et_ktdmshuru.getText().toString())) {
                String shuru = et_ktdmshuru.getText().toString() + ",";
                String kt = shuru;
                b = b + kt;
            }
        }
        if (b.length() > 0) {
            b = b.substring(0, b.length() - 1);
        } else {
            b = b.substring(0, b.length());
        }
    }

    /**
     * Rebuilds w the same way, from seven boxes plus et_rhfj.
     */
    private void roomTianhua() {
        w = "";
        if (CheckBox_fjthrjq.isChecked()) {
            w = w + CheckBox_fjthrjq.getText() + ",";
        }
        if (CheckBox_fjthqz.isChecked()) {
            w = w + CheckBox_fjthqz.getText() + ",";
        }
        if (CheckBox_fjthsb.isChecked()) {
            w = w + CheckBox_fjthsb.getText() + ",";
        }
        if (CheckBox_fjthmp.isChecked()) {
            w = w + CheckBox_fjthmp.getText() + ",";
        }
        if (CheckBox_fjthjbzxdd.isChecked()) {
            w = w + CheckBox_fjthjbzxdd.getText() + ",";
        }
        if (CheckBox_fjthsgdjx.isChecked()) {
            w = w + CheckBox_fjthsgdjx.getText() + ",";
        }
        if (CheckBox_fjthmdjx.isChecked()) {
            w = w + CheckBox_fjthmdjx.getText() + ",";
        }
        if (CheckBox_fjthw.isChecked()) {
            CheckBox_fjthw.getText().toString();
            if (!TextUtils.isEmpty(et_rhfj.getText().toString())) {
                String shuru = et_rhfj.getText().toString() + ",";
                String kt = shuru;
                w = w + kt;
            }
        }
        if (w.length() > 0) {
            w = w.substring(0, w.length() - 1);
        } else {
            w = w.substring(0, w.length());
        }
    }

    /**
     * Rebuilds g the same way, from five boxes plus et_rhnq.
     */
    private void roomnq() {
        g = "";
        if (CheckBox_fjnqrjq.isChecked()) {
            g = g + CheckBox_fjnqrjq.getText() + ",";
        }
        if (CheckBox_fjnqqz.isChecked()) {
            g = g + CheckBox_fjnqqz.getText() + ",";
        }
        if (CheckBox_fjnqsb.isChecked()) {
            g = g + CheckBox_fjnqsb.getText() + ",";
        }
        if (CheckBox_fjnqmp.isChecked()) {
            g = g + CheckBox_fjnqmp.getText() + ",";
        }
        if (CheckBox_fjnqbmqq.isChecked()) {
            g = g + CheckBox_fjnqbmqq.getText() + ",";
        }
        if (CheckBox_fjnqw.isChecked()) {
            CheckBox_fjnqw.getText().toString();
            if (!TextUtils.isEmpty(et_rhnq.getText().toString())) {
                String shuru = et_rhnq.getText().toString() + ",";
                String kt = shuru;
                g = g + kt;
            }
        }
        if (g.length() > 0) {
            g = g.substring(0, g.length() - 1);
        } else {
            g = g.substring(0, g.length());
        }
    }

    /**
     * POSTs with no parameters and fills lists with the returned cities.
     */
    private void LoadNodeName() {
        HashMap<String, String> mMap = new HashMap<>();
        String url = VolleyUtil.getAbsoluteUrl("/Home/GetCityList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Status "0" means data holds a URL-encoded message, which is decoded
                            // as UTF-8 and shown. Any other status means data is a JSON array of
                            // cities.
                            if (response.getString("status").equals("0")) {
                                String utf = response.getString("data");
                                String urlPath = URLDecoder.decode(utf, "UTF-8");
                                Toast.makeText(getApplicationContext(), urlPath, Toast.LENGTH_LONG).show();
                            } else {
                                // A missing key or a non-array "data" throws and is caught below.
                                // Cities added before the failure stay in lists.
                                JSONArray jsonArray = new JSONArray(response.getString("data"));
                                // This i is the loop index. It hides the field i, which is left
                                // untouched.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonobj = (JSONObject) jsonArray.get(i);
                                    City cityName = new City();
                                    cityName.setCityId(jsonobj.getString("CityId"));
                                    cityName.setCityName(jsonobj.getString("CityName"));
                                    cityName.setDistrictName(jsonobj.getString("DistrictName"));
                                    // Entries are appended without clearing, so calling
                                    // LoadNodeName twice repeats every city. lists must be
                                    // non-null by the time the response arrives.
                                    lists.add(cityName);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }
        );
        // Volley runs the request off the main thread and delivers onResponse on the main thread,
        // so lists and the Toast are touched only from the UI thread.
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }
}
