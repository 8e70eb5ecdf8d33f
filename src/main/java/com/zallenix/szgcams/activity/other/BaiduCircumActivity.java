/*
 * Fetches the stored location of a survey, marks it on the map and lists nearby places. onCreate
 * wires the list to an adapter and registers a reverse-geocode listener, then loadLocation posts
 * the survey id to the path from getMapPath. On success it centres and marks the point, shows the
 * stored address and asks the GeoCoder about that point, and the geocoder's callback refills the
 * list. Subclasses change only the read path by overriding getMapPath.
 */
package com.zallenix.szgcams.activity.other;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.zallenix.androidlib.utils.Base64Utils;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.androidlib.utils.VolleyUtil;
import com.zallenix.androidlib.volley.MyJsonObjectRequest;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.ui.EaseTitleBar;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 定位周边信息：取查勘(ckid)已上传的定位，在地图上标出，并列出该点周边的地点
 */
public class BaiduCircumActivity extends BaseActivity {
	private MapView mMapView;
	private BaiduMap mBaiduMap;
	private GeoCoder mSearch;
	private TextView tv_address;
	/**
	 * Backing store of the list view's adapter; only the reverse-geocode callback changes it, and
	 * every change is followed by notifyDataSetChanged.
	 */
	private ArrayList<String> list = new ArrayList<String>();
	private ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SDKInitializer.initialize(getApplicationContext());
		setContentView(R.layout.activity_baiducircum);
		titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
		mMapView = (MapView) findViewById(R.id.bmapView);
		tv_address = (TextView) findViewById(R.id.map_address);
		ListView lv_circum = (ListView) findViewById(R.id.lv_circum);
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, list);
		lv_circum.setAdapter(adapter);
		if (titleBar != null)
			setTitleBar(titleBar);
		mBaiduMap = mMapView.getMap();
		mBaiduMap.setMapType(1);//普通地图
		mSearch = GeoCoder.newInstance();
		// Registered before loadLocation is called, so the geocoder already has a listener when
		// the reverse query is sent.
		mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
			@Override
			public void onGetGeoCodeResult(GeoCodeResult result) {
			}

			@Override
			public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
				// Cleared first so a new result replaces the old names instead of adding to them;
				// a null result or a null POI list leaves the list empty.
				list.clear();
				if (result != null && result.getPoiList() != null) {
					for (PoiInfo p : result.getPoiList())
						list.add(p.name);
				}
				adapter.notifyDataSetChanged();
				// Checked after the refresh, so an empty result shows both an empty list and a
				// toast.
				if (list.size() == 0)
					UiUtil.toast(BaiduCircumActivity.this, "没有查到周边信息！");
			}
		});
		loadLocation(getIntent().getStringExtra("ckid"));
	}

	private void setTitleBar(EaseTitleBar titleBar) {
		titleBar.setTitle("定位周边信息");
		titleBar.setLeftImageResource(R.drawable.back_icon);
		titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/** 读取已上传定位的接口 */
	protected String getMapPath() {
		// EstimateCircumActivity overrides this; loadLocation resolves it against the server base
		// through VolleyUtil.getAbsoluteUrl.
		return "Survey/GetMap";
	}

	private void loadLocation(String ckid) {
		Map<String, String> mMap = new HashMap<>();
		// The survey id is passed through Base64Utils.encryptBASE64 before it goes into the form
		// field Id.
		mMap.put("Id", Base64Utils.encryptBASE64(ckid));
		String url = VolleyUtil.getAbsoluteUrl(getMapPath());
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
				Request.Method.POST, url, mMap,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							// Status "0" means the server refused, and data then holds a
							// URL-encoded message that is decoded and shown; any other status is
							// treated as success.
							if (response.getString("status").equals("0")) {
								String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
								Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
							} else {
								// data is a JSON document inside a string, so it is parsed a
								// second time before Latitude, Longitude and Locationaddress are
								// read.
								JSONObject jsonobj = new JSONObject(response.getString("data"));
								LatLng latpoint = new LatLng(jsonobj.getDouble("Latitude"), jsonobj.getDouble("Longitude"));
								mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16f));
								mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latpoint));
								mBaiduMap.addOverlay(new MarkerOptions().position(latpoint)
										.icon(BitmapDescriptorFactory.fromResource(R.drawable.arrow)));
								tv_address.setText(jsonobj.getString("Locationaddress"));
								// Sent last, once the point is known; the answer arrives in the
								// listener registered in onCreate.
								mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(latpoint));
							}
						} catch (Exception e) {
							// A missing key or malformed data ends up here and is only printed; no
							// toast is shown.
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				UiUtil.toast(getApplicationContext(), R.string.net_error);
			}
		});
		VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Both the geocoder and the map view are released here, after the base class teardown.
		mSearch.destroy();
		mMapView.onDestroy();
	}
}
