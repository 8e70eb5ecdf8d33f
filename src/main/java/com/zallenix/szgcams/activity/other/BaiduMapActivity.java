/*
 * Lets a surveyor pin the current location of a survey and upload it. GetLocation delivers a fix,
 * which becomes both the fixed centre (lat, logt) and the first selected point (latitude,
 * longitude). A square of plus or minus GAS degrees is drawn around the fix, and a map-status
 * listener is attached. When a pan ends inside the square, the map centre becomes the selected
 * point and is reverse-geocoded into the address text; a pan that ends outside it sends the map
 * back to the fix. The save button uploads the selected point and the address on screen.
 */
package com.zallenix.szgcams.activity.other;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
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
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 查勘实时定位：定位当前位置，可在允许范围内拖动地图选点，上传查勘(ckid)的经纬度及地址
 */
public class BaiduMapActivity extends BaseActivity implements View.OnClickListener {
	/** 允许拖动的范围（度），以定位点为中心 */
	private static final double GAS = 0.03;
	private MapView mMapView;
	private BaiduMap mBaiduMap;
	private GeoCoder mSearch;
	private TextView tv_address;
	private Button but_saveaddress;
	private String id;
	/**
	 * The fix from GetLocation: the centre of the allowed square and the spot a pan outside it
	 * returns to. Both stay 0 until the first fix arrives.
	 */
	double lat = 0, logt = 0;// 定位点
	/**
	 * The point that would be uploaded. It is set to the fix first, then to each in-range pan
	 * target; onClick treats 0 as no location yet.
	 */
	double latitude = 0, longitude = 0;// 当前选中的点

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SDKInitializer.initialize(getApplicationContext());
		setContentView(R.layout.activity_baidumap);
		// Survey id from the intent; uploadLocation sends it through Base64Utils.encryptBASE64.
		id = getIntent().getStringExtra("ckid");
		initView();
		if (titleBar != null)
			setTitleBar(titleBar);
		// Runs after initView because the location callback draws on mBaiduMap and writes
		// tv_address, which initView sets up.
		initMap();
	}

	private void setTitleBar(EaseTitleBar titleBar) {
		titleBar.setTitle("实时定位");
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
		mMapView = (MapView) findViewById(R.id.bmapView);
		tv_address = (TextView) findViewById(R.id.map_address);
		but_saveaddress = (Button) findViewById(R.id.but_saveaddress);
		but_saveaddress.setOnClickListener(this);
		mBaiduMap = mMapView.getMap();
		mBaiduMap.setMapType(1);//普通地图
		mBaiduMap.getUiSettings().setScrollGesturesEnabled(true);
		mBaiduMap.getUiSettings().setZoomGesturesEnabled(true);
		mMapView.showScaleControl(true);
		mMapView.showZoomControls(true);
		mSearch = GeoCoder.newInstance();
		mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
			@Override
			public void onGetGeoCodeResult(GeoCodeResult result) {
			}

			@Override
			public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
				// Only a non-null address replaces the text, so a failed lookup keeps the previous
				// address, and that text is what the save button uploads.
				if (result != null && result.getAddress() != null)
					tv_address.setText(result.getAddress());
			}
		});
	}

	private void initMap() {
		// The listener receives radius, latitude, longitude and address; the radius is not used
		// here.
		new GetLocation(this).setDateMapLinstener(new GetLocation.DateMapLinstener() {
			@Override
			public void dataMapSuccessfully(float radiu, double Latitude, double Longitude, String address) {
				lat = latitude = Latitude;
				logt = longitude = Longitude;
				LatLng latpoint = new LatLng(Latitude, Longitude);
				// Clears earlier markers and the earlier square, so a repeated callback draws only
				// one set, around the newest fix.
				mBaiduMap.clear();
				mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16f));
				// The zoom is applied at once, then the centre glides to the fix over 500 ms.
				mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latpoint), 500);
				tv_address.setText(address);
				mBaiduMap.addOverlay(new MarkerOptions().position(latpoint)
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.arrow)));
				//允许范围
				List<LatLng> pts = new ArrayList<LatLng>();
				// Corners of the allowed square, in order around it: with a fix at 22.50, 114.00
				// they are 22.47/113.97, 22.47/114.03, 22.53/114.03 and 22.53/113.97.
				pts.add(new LatLng(Latitude - GAS, Longitude - GAS));
				pts.add(new LatLng(Latitude - GAS, Longitude + GAS));
				pts.add(new LatLng(Latitude + GAS, Longitude + GAS));
				pts.add(new LatLng(Latitude + GAS, Longitude - GAS));
				mBaiduMap.addOverlay(new PolygonOptions().points(pts)
						.stroke(new Stroke(4, 0xAA00FF00)).fillColor(0x384D73B3));
				// Attached only after a fix exists, so the range check never runs against the
				// initial 0,0 values.
				mBaiduMap.setOnMapStatusChangeListener(statusListener);
			}
		});
	}

	private final BaiduMap.OnMapStatusChangeListener statusListener = new BaiduMap.OnMapStatusChangeListener() {
		@Override
		public void onMapStatusChangeStart(MapStatus mapStatus) {
		}

		@Override
		public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
		}

		@Override
		public void onMapStatusChange(MapStatus mapStatus) {
		}

		@Override
		public void onMapStatusChangeFinish(MapStatus status) {
			LatLng target = status.target;
			// A target is out of range if any coordinate leaves the square: with lat 22.50, a
			// target latitude of 22.52 passes, while 22.54 sends the map back.
			if (target.latitude > lat + GAS || target.latitude < lat - GAS
					|| target.longitude > logt + GAS || target.longitude < logt - GAS) {
				// The selected point is not changed on this path, so latitude and longitude keep
				// their last in-range value.
				mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(lat, logt)), 500);
				UiUtil.toast(BaiduMapActivity.this, "超出允许移动范围！");
			} else {
				latitude = target.latitude;
				longitude = target.longitude;
				// The geocoder listener refreshes the address on screen, so the text follows the
				// selected point once the lookup returns.
				mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(target));
			}
		}
	};

	@Override
	public void onClick(View v) {
		// The upload uses whatever address text is on screen, which may still belong to an earlier
		// point if a lookup has not returned yet.
		String addr = tv_address.getText().toString();
		// A coordinate equal to 0 blocks the upload, which covers the case where no fix has
		// arrived.
		if (longitude != 0 && latitude != 0) {
			uploadLocation(longitude, latitude, addr);
		} else {
			Toast.makeText(getApplicationContext(), "没有获取到经纬度信息，不能上传！", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * 上传经纬度及地址
	 */
	private void uploadLocation(double longitude, double latitude, String address) {
		Map<String, String> mMap = new HashMap<>();
		mMap.put("Id", Base64Utils.encryptBASE64(id));
		// Doubles are sent as their Java string form; for example, 114.0 becomes "114.0".
		mMap.put("Longitude", longitude + "");
		mMap.put("Latitude", latitude + "");
		mMap.put("Locationaddress", address);
		String url = VolleyUtil.getAbsoluteUrl("Survey/SaveMap");
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
				Request.Method.POST, url, mMap,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							// data is decoded before the status test because both paths show it:
							// as the error toast, and as the start of the success dialog's
							// message.
							String data = URLDecoder.decode(response.getString("data"), "UTF-8");
							if (response.getString("status").equals("0")) {
								Toast.makeText(getApplicationContext(), data, Toast.LENGTH_LONG).show();
							} else {
								AlertDialog.Builder dialog = new AlertDialog.Builder(BaiduMapActivity.this);
								dialog.setTitle("温馨提示");
								dialog.setMessage(data + "\t\t\t\t\t上传成功!");
								dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
										// Confirming the success dialog also closes the screen.
										finish();
									}
								}).create().show();
							}
						} catch (Exception e) {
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
		// The geocoder and the map view are released with the screen.
		mSearch.destroy();
		mMapView.onDestroy();
	}
}
