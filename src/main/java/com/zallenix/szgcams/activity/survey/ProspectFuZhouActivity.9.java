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

public class ProspectFuZhouActivity extends BaseActivity implements
		View.OnClickListener {

	private EditText et_ktnqshuru;

	private EditText et_ktdmshuru;

	private EditText et_rhfj;

	private EditText et_rhnq;

	private ArrayList<City> lists;
	private CheckBox checkbox_tel, checkbox_cableTV, checkbox_bandwidth,
			checkbox_Talkback, checkbox_pipeline, checkbox_shower,
			checkbox_smoke, checkbox_Smart, checkbox_depot;//配套设施
	private CheckBox checkbox_jzw, checkbox_brick;
	private CheckBox checkbox_lake, checkbox_mountain, checkbox_region,
			checkbox_pool, checkbox_park, checkbox_landscape;// 环境
	private CheckBox checkbox_Patch, checkbox_traffic, checkbox_control;// 交通管制
	private CheckBox checkbox_batheroom, checkbox_bathcrock, checkbox_knead,
			checkbox_general, checkbox_basin, checkbox_seatingtoilet,
			checkbox_Squattoilet, checkbox_nothing;

	private CheckBox checkbox_ktnqrjq, checkbox_ktnqw, checkbox_ktnqqz,
			checkbox_ktnqbmqq, checkbox_ktnqmp, checkbox_ktnsb;

	private CheckBox checkbox_ktdmdzdm, checkbox_ktdmsmdb, checkbox_ktdmmdb,
			checkbox_ktdmfhmdb, checkbox_ktdmmgb, checkbox_ktdmsms,
			checkbox_ktdmsnd, checkbox_ktdmmp, checkbox_ktdmw;

	private CheckBox CheckBox_fjnqrjq, CheckBox_fjnqw, CheckBox_fjnqqz,
			CheckBox_fjnqbmqq, CheckBox_fjnqmp, CheckBox_fjnqsb;

	private CheckBox CheckBox_fjthrjq, CheckBox_fjthw, CheckBox_fjthqz,
			CheckBox_fjthmp, CheckBox_fjthjbzxdd, CheckBox_fjthsgdjx,
			CheckBox_fjthmdjx, CheckBox_fjthsb;
	/**
	 * jg, k, L and Z start empty and are refreshed only by the check listeners. a, b, w and g stay
	 * null until their builder methods run.
	 */
	String jg = "";
	String k = "";
	String L = "";
	String Z = "";
	String a;
	String b;
	String w;
	String g;
	String i;
	
	/**
	 * Collects the checked items of this group into k, comma-separated.
	 */
	class CheckSelectedListener11 implements CompoundButton.OnCheckedChangeListener {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// k is rebuilt from scratch on every change, so it always reflects every box in the
			// group, whichever one fired. Entries appear in the order of these if-blocks, not the
			// layout order.
			k = "";
			if (checkbox_batheroom.isChecked()) {
				k = k + checkbox_batheroom.getText()
						+ ",";
			}
			if (checkbox_bathcrock.isChecked()) {
				k = k + checkbox_bathcrock.getText()
						+ ",";
			}
			if (checkbox_knead.isChecked()) {
				k = k + checkbox_knead.getText() + ",";
			}
			if (checkbox_general.isChecked()) {
				k = k + checkbox_general.getText()
						+ ",";
			}
			if (checkbox_basin.isChecked()) {
				k = k + checkbox_basin.getText() + ",";
			}
			if (checkbox_seatingtoilet.isChecked()) {
				k = k
						+ checkbox_seatingtoilet.getText() + ",";
			}
			if (checkbox_Squattoilet.isChecked()) {
				k = k + checkbox_Squattoilet.getText()
						+ ",";
			}
			if (checkbox_nothing.isChecked()) {
				k = k + checkbox_nothing.getText()
						+ ",";
			}
			// This drops the trailing comma, so "A," + "B," becomes "A,B". With nothing checked, k
			// stays "".
			if (k.length() > 0) {
				k = k.substring(0,
						k.length() - 1);
			} else {
				k = k.substring(0,
						k.length());
			}
		}
	}

	/**
	 * 配套设施多选事件
	 */
	class CheckSelectedListener12 implements CompoundButton.OnCheckedChangeListener {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// L is built and trimmed the same way as k, from these nine boxes.
			L = "";
			if (checkbox_tel.isChecked()) {
				L = L + checkbox_tel.getText().toString() + ",";
			}
			if (checkbox_cableTV.isChecked()) {
				L = L + checkbox_cableTV.getText().toString()
						+ ",";
			}
			if (checkbox_bandwidth.isChecked()) {
				L = L + checkbox_bandwidth.getText().toString()
						+ ",";
			}
			if (checkbox_Talkback.isChecked()) {
				L = L + checkbox_Talkback.getText().toString()
						+ ",";
			}
			if (checkbox_pipeline.isChecked()) {
				L = L + checkbox_pipeline.getText().toString()
						+ ",";
			}
			if (checkbox_shower.isChecked()) {
				L = L + checkbox_shower.getText().toString()
						+ ",";
			}
			if (checkbox_smoke.isChecked()) {
				L = L + checkbox_smoke.getText().toString()
						+ ",";
			}
			if (checkbox_Smart.isChecked()) {
				L = L + checkbox_Smart.getText().toString()
						+ ",";
			}
			if (checkbox_depot.isChecked()) {
				L = L + checkbox_depot.getText().toString()
						+ ",";
			}
			if (L.length() > 0) {
				L = L.substring(0, L.length() - 1);
			} else {
				L = L.substring(0, L.length());
			}
		}
	}

	/**
	 * 交通管制多选事件
	 */
	class CheckSelectedListener13 implements CompoundButton.OnCheckedChangeListener {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Z takes its entries from three boxes, in the order Patch, traffic, control.
			Z = "";
			if (checkbox_Patch.isChecked()) {
				Z = Z
						+ checkbox_Patch.getText().toString() + ",";
			}
			if (checkbox_traffic.isChecked()) {
				Z = Z
						+ checkbox_traffic.getText().toString() + ",";
			}
			if (checkbox_control.isChecked()) {
				Z = Z
						+ checkbox_control.getText().toString() + ",";
			}
			if (Z.length() > 0) {
				Z = Z.substring(0,
						Z.length() - 1);
			} else {
				Z = Z.substring(0,
						Z.length());
			}
		}
	}

	/**
	 * 环境多选事件
	 */
	class CheckSelectedListener14 implements CompoundButton.OnCheckedChangeListener {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			jg = "";
			if (checkbox_lake.isChecked()) {
				jg = jg
						+ checkbox_lake.getText()
						+ ",";
			}
			if (checkbox_mountain.isChecked()) {
				jg = jg
						+ checkbox_mountain.getText() + ",";
			}
			if (checkbox_region.isChecked()) {
				jg = jg
						+ checkbox_region.getText() + ",";
			}
			if (checkbox_pool.isChecked()) {
				jg = jg + checkbox_pool.getText()
						+ ",";
			}
			if (checkbox_park.isChecked()) {
				jg = jg + checkbox_park.getText()
						+ ",";
			}
			if (checkbox_landscape.isChecked()) {
				jg = jg
						+ checkbox_landscape.getText()
						+ ",";
			}
			
			// checkbox_jzw is declared apart from the environment boxes but still feeds jg. It is
			// added after the six environment entries.
			if (checkbox_jzw.isChecked()) {
				jg = jg + checkbox_jzw.getText()
						+ ",";
			}
			
			if (jg.length() > 0) {
				jg = jg.substring(0,
						jg.length() - 1);
			} else {
				jg = jg.substring(0,
						jg.length());
			}
		}
	}

	// Builds a from the checked items plus the free-text entry, comma-separated.
	private void neiQian() {
		// This is not a listener, so a only reflects the boxes as they stand when neiQian is
		// called.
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
		// The "other" box adds only the text typed in et_ktnqshuru, never its own label. If it is
		// checked with an empty field it adds nothing, and if it is unchecked the typed text is
		// ignored.
		if (checkbox_ktnqw.isChecked()) {
			String kt = checkbox_ktnqw.getText().toString();
			boolean empty = TextUtils.isEmpty(et_ktnqshuru.getText().toString());
			if (!empty) {
				kt = et_ktnqshuru.getText().toString() + ",";
				a = a + kt ;
			}
			
		}
		// This drops the trailing comma, which also ends the typed text when that was added last.
		if (a.length() > 0) {
			a = a.substring(0, a.length() - 1);
		} else {
			a = a.substring(0, a.length());
		}
	}

	// Builds b from the checked items plus the free-text entry, comma-separated.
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
		
		// checkbox_brick feeds b in this position, between the ktdm entries.
		if (checkbox_brick.isChecked()) {
			b = b + checkbox_brick.getText() + ",";
		}
		
		if (checkbox_ktdmmdb.isChecked()) {
			b = b + checkbox_ktdmmdb.getText() + ",";
		}
		// As in neiQian, only the typed text of et_ktdmshuru is added, and only when it is not
		// empty.
		if (checkbox_ktdmw.isChecked()) {
			String kt = checkbox_ktdmw.getText().toString();
			boolean empty = TextUtils.isEmpty(et_ktdmshuru.getText().toString());
			if (!empty) {
				kt = et_ktdmshuru.getText().toString() + ",";
				b = b + kt ;
			}
		}
		if (b.length() > 0) {
			b = b.substring(0, b.length() - 1);
		} else {
			b = b.substring(0, b.length());
		}
	}

	// Builds w from the checked items plus the free-text entry, comma-separated.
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
		// Only the typed text of et_rhfj is added, and only when it is not empty.
		if (CheckBox_fjthw.isChecked()) {
			String kt = CheckBox_fjthw.getText().toString();
			boolean empty = TextUtils.isEmpty(et_rhfj.getText().toString());
			if (!empty) {
				kt = et_rhfj.getText().toString() + ",";
				w = w + kt;
			}
		}
		if (w.length() > 0) {
			w = w.substring(0, w.length() - 1);
		} else {
			w = w.substring(0, w.length());
		}
	}

	// Builds g from the checked items plus the free-text entry, comma-separated.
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
		// Only the typed text of et_rhnq is added, and only when it is not empty.
		if (CheckBox_fjnqw.isChecked()) {
			String kt = CheckBox_fjnqw.getText().toString();
			boolean empty = TextUtils.isEmpty(et_rhnq.getText().toString());
			if (!empty) {
				kt = et_rhnq.getText().toString() + ",";
				g = g + kt;
			}
		}
		if (g.length() > 0) {
			g = g.substring(0, g.length() - 1);
		} else {
			g = g.substring(0, g.length());
		}
	}

	private void LoadNodeName() {
		// The request is sent as a POST with an empty parameter map.
		HashMap<String, String> mMap = new HashMap<String, String>();
		String url = VolleyUtil.getAbsoluteUrl("/Home/GetCityList");
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
				Request.Method.POST, url, mMap, new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						try {
							// A status of "0" means failure. In that case data carries a
							// URL-encoded message, which is decoded as UTF-8 and shown as a toast.
							// Any other status means data is a JSON array held as a string.
							if (response.getString("status").equals("0")) {
								String data = response.getString("data");
								String errorMessage =  URLDecoder.decode(data, "UTF-8");
								Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
								
							} else {
								JSONArray jsonArray = new JSONArray(
										response.getString("data"));
								// Cities are appended to lists without clearing it first, so each
								// call adds the whole set again. If an element lacks CityId,
								// CityName or DistrictName, getString throws and the catch below
								// ends the loop. Cities added before that element stay in lists.
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject jsonobj = (JSONObject) jsonArray
											.get(i);

									City city = new City();
									city.setCityId(jsonobj.getString("CityId"));
									city.setCityName(jsonobj
											.getString("CityName"));
									city.setDistrictName(jsonobj
											.getString("DistrictName"));
									lists.add(city);
								}

							}
						} catch (Exception e) {
							// Parse and decode failures are only logged here, and the user is
							// shown nothing.
							e.printStackTrace();
						}

					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
					}
				});
		VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
	}

}
