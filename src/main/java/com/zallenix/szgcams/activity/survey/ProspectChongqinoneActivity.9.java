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
 * Survey form activity. Each checkbox group is flattened into one comma-joined string field, built
 * from the labels of the checked boxes.
 */
public class ProspectChongqinoneActivity extends BaseActivity implements View.OnClickListener {

    private ArrayList<City> lists;
    /*朝向*/
    private CheckBox checkbox_xi,checkbox_nan,checkbox_dong,checkbox_bei;
    /*配套设施*/
    private CheckBox checkbox_batheroom,checkbox_bathcrock,checkbox_knead,checkbox_general,checkbox_basin,checkbox_seatingtoilet,checkbox_Squattoilet,checkbox_nothing;
    /*地面*/
    private CheckBox checkbox_ktdmdzdm,checkbox_ktdmsmdb,checkbox_ktdmfhmdb,checkbox_ktdmmgb,checkbox_ktdmsms,checkbox_ktdmsnd,checkbox_ktdmmp,checkbox_brick,checkbox_ktdmmdb,checkbox_ktdmw;
    private EditText et_ktdmshuru;
    /*室内设备*/
    private CheckBox checkbox_tel,checkbox_cableTV,checkbox_bandwidth,checkbox_Talkback,checkbox_pipeline,checkbox_shower,checkbox_smoke,checkbox_Smart,checkbox_depot;
    /*景观*/
    private CheckBox checkbox_lake,checkbox_mountain,checkbox_region,checkbox_pool,checkbox_landscape,checkbox_jzw,checkbox_greenbelt,checkbox_other;
    /*管控*/
    private CheckBox checkbox_Patch, checkbox_traffic, checkbox_control;
    /*天花*/
    private CheckBox CheckBox_fjthrjq,CheckBox_fjthqz,CheckBox_fjthsb,CheckBox_fjthmp,CheckBox_fjthjbzxdd,CheckBox_fjthsgdjx,CheckBox_fjthmdjx,CheckBox_fjthw;
    private EditText et_rhfj;
    private CheckBox CheckBox_fjnqrjq,CheckBox_fjnqqz,CheckBox_fjnqsb,CheckBox_fjnqmp,CheckBox_fjnqbmqq,CheckBox_fjnqw;
    private EditText et_rhnq;

    /**
     * b, w and g start as null and hold a value only after dimian(), roomTianhua() or roomnq() has
     * run. L, Z, jg, c and k start as "" and are kept current by the change listeners.
     */
    String b;/*存放地面里面的复选框选中的项*/
    String L = "";/*存放室内设备里面的复选框选中的项*/
    String Z = "";/*存放管控里面的复选框选中的项*/
    String jg = "";/*存放景观里面的复选框选中的项*/
    String c = "";/*存放朝向里面的复选框选中的项*/
    String k = "";/*存放配套设施里面的复选框选中的项*/
    String w;/*存放天花里面的复选框选中的项*/
    String  g;
    String i;

    /**
     * Every change in the orientation group rebuilds c from all four boxes. The text order is
     * therefore always dong, nan, xi, bei, whatever order they were clicked in.
     */
    class CheckSelectedListener3 implements CheckBox.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // c is cleared first so that an unchecked box drops out of the result instead of
            // lingering from an earlier event.
            c = "";
            /*朝向*/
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
            // This strips the trailing comma. Boxes labelled "A" and "B" give "A,B,", which
            // becomes "A,B". With nothing checked, c stays "".
            if (c.length() > 0) {
                c = c.substring(0, c.length() - 1);
            } else {
                c = c.substring(0, c.length());
            }
        }
    }

    /**
     * Rebuilds k from the facility boxes in the fixed order below. The box labelled as "nothing"
     * is joined like any other, so it can appear beside real items.
     */
    class CheckSelectedListener11 implements CheckBox.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            k = "";
            /*配套设施*/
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
     * Rebuilds L from the indoor equipment boxes in the fixed order below, with the same comma
     * trimming.
     */
    class CheckSelectedListener12 implements CheckBox.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            L = "";
            /*室内设备*/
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
     * Rebuilds Z from the three control boxes in the fixed order below.
     */
    class CheckSelectedListener13 implements CheckBox.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            Z = "";
            /*管控*/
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
     * Rebuilds jg from the landscape boxes in the fixed order below.
     */
    class CheckSelectedListener14 implements CheckBox.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            jg = "";
            /*景观*/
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
            if (checkbox_landscape.isChecked()) {
                jg = jg + checkbox_landscape.getText() + ",";
            }
            if (checkbox_jzw.isChecked()) {
                jg = jg + checkbox_jzw.getText() + ",";
            }
            if (checkbox_greenbelt.isChecked()) {
                jg = jg + checkbox_greenbelt.getText() + ",";
            }
            if (checkbox_other.isChecked()) {
                jg = jg + checkbox_other.getText() + ",";
            }
            if (jg.length() > 0) {
                jg = jg.substring(0, jg.length() - 1);
            } else {
                jg = jg.substring(0, jg.length());
            }
        }
    }

    /**
     * 地面
     */
    private void dimian() {

        // Unlike the listener-driven fields, b is rebuilt only when this method is called. It
        // reflects the boxes as they are at that moment.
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
        // The "other" box adds the text typed into et_ktdmshuru, not its own label. If that text
        // is empty, the box adds nothing. Typed text that contains commas ends up as extra items
        // once the string is split.
        if (checkbox_ktdmw.isChecked()) {
            String isChick = checkbox_ktdmw.getText().toString();
            if (!TextUtils.isEmpty(et_ktdmshuru.getText().toString())) {
                b = b + et_ktdmshuru.getText().toString() + ",";
            }
        }
        if (b.length() > 0) {
            b = b.substring(0, b.length() - 1);
        } else {
            b = b.substring(0, b.length());

        }

    }

    /**
     * Builds g from the CheckBox_fjnq group, with the same join, trim and typed-text rule as
     * dimian().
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
        // When checked, this adds et_rhnq's text in place of the box label. Empty text adds
        // nothing.
        if (CheckBox_fjnqw.isChecked()) {
            String isdefine = CheckBox_fjnqw.getText().toString();
            if (!TextUtils.isEmpty(et_rhnq.getText().toString())) {
                g = g + et_rhnq.getText().toString() + ",";
            }
        }

        if (g.length() > 0) {
            g = g.substring(0, g.length() - 1);
        } else {
            g = g.substring(0, g.length());

        }

    }

    /**
     * 天花
     */
    private void roomTianhua() {
        // Reset so a repeated call does not append to the previous result.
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
        // When checked, this adds et_rhfj's text in place of the box label. Empty text adds
        // nothing.
        if (CheckBox_fjthw.isChecked()) {
            String isdefine = CheckBox_fjthw.getText().toString();
            if (!TextUtils.isEmpty(et_rhfj.getText().toString())) {
                w = w + et_rhfj.getText().toString() + ",";
            }
        }
        if (w.length() > 0) {
            w = w.substring(0, w.length() - 1);
        } else {
            w = w.substring(0, w.length());

        }
    }

    /**
     * 加载所有城市
     */
     private void LoadNodeName() {

        // The request is a POST with no form fields.
        HashMap<String, String> mMap = new HashMap<String, String>();
        String url = VolleyUtil.getAbsoluteUrl("/Home/GetCityList");
        MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A status of "0" marks a server-side error. In that case data holds a
                    // URL-encoded message, which is decoded as UTF-8 and shown instead of being
                    // parsed.
                    if (response.getString("status").equals("0")) {//有异常
                        String data = response.getString("data");//异常URLcode信息
                        data = URLDecoder.decode(data, "utf-8");
                        Toast.makeText(getApplicationContext(), data, Toast.LENGTH_LONG).show();
                    } else {//没有异常
                        // On success, data is a JSON array held as a string, so it is parsed a
                        // second time.
                        JSONArray jsonAll = new JSONArray(response.getString("data"));
                        //把数据保存到lists中
                        for (int i = 0; i < jsonAll.length(); i++) {
                            JSONObject jsonobj = (JSONObject) jsonAll.get(i);
                            City cy = new City();
                            // getString throws if a key is missing. The catch below then stops the
                            // loop, leaving the cities before the bad entry already appended.
                            cy.setCityId(jsonobj.getString("CityId"));
                            cy.setCityName(jsonobj.getString("CityName"));
                            cy.setDistrictName(jsonobj.getString("DistrictName"));
                            // Entries are appended without clearing lists first. Loading again
                            // adds a second copy of every city.
                            lists.add(cy);
                        }

                    }

                } catch (Exception e) {
                    // Decode and parse failures are only printed. The user sees no message, and
                    // lists may be partly filled.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        // The request runs asynchronously. lists is filled later, inside onResponse, not by the
        // time this method returns.
        VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
    }

}
