/*
 * Shows the device's current location on a Baidu map and lets the user drag the map only inside a
 * square around that fix. Each accepted map center is reverse-geocoded into an address, and the
 * chosen center and address are posted to the server. The flow starts in onResume, which calls
 * initMap; its location callback centers the map, calls updateMap to clear overlays and attach the
 * status-change listener, then draws the marker and square. Each finished map move updates the
 * latitude and longitude fields that onClick later uploads through uploadLocation, while the fix
 * itself stays in lat and logt and bounds every later move.
 */
package com.zallenix.szgcams.activity.other;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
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
 * 预估
 */
public class EstimateMapActivity extends BaseActivity implements View.OnClickListener {
	private MapView mMapView;
	private BaiduMap mBaiduMap;
	private GeoCoder mSearch;
	private UiSettings mUiSettings;
	/**
	 * Last reverse-geocoded address text, written by the geocoder callback and then shown in
	 * tv_address.
	 */
	private String streetcode;
	private static final int REQUEST_CODE = 0;
	private Map<String, String> map;
	/**
	 * Record id taken from the "ckid" intent extra and sent as the Id upload parameter.
	 */
	private String id = "";
	private TextView tv_address;
	private Button but_saveaddress;

	/**
	 * Center of the last finished map move; both zero means no move has finished yet, which
	 * onClick treats as no position to upload.
	 */
	double latitude = 0.0;
	double longitude = 0.0;
	LocationClient LocClient = null;
	/**
	 * Half-width of the allowed square in degrees: with a fix at 22.50, 114.00 the square spans
	 * latitudes 22.47 to 22.53 and longitudes 113.97 to 114.03.
	 */
	private static final double GAS = 0.03;
	/**
	 * Location fix from the last GetLocation callback; the square is centered on it and every
	 * finished move is checked against it.
	 */
	double logt = 0, lat = 0;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SDKInitializer.initialize(getApplicationContext());// 在使用 SDK 各组件之前初始化 context 信息，传入 ApplicationContext
		// 注意该方法要再 setContentView方法之前实现
		setContentView(R.layout.activity_baidumap);
		id = getIntent().getStringExtra("ckid");
		initView();
		if (titleBar != null)
			setTitleBar(titleBar);
	}

	private void setTitleBar(EaseTitleBar titleBar) {
		titleBar.setTitle("实时定位");
		titleBar.setLeftImageResource(R.drawable.back_icon);
		titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back returns RESULT_OK with an empty intent, the same result a confirmed upload
				// gives.
				Intent intent = new Intent();
				setResult(RESULT_OK, intent);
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
		mBaiduMap = mMapView.getMap();// 获得 BaiduMap 实例对象，用来操作地图。
		mBaiduMap.setMapType(1);//普通地图
		mUiSettings = mBaiduMap.getUiSettings();// 获得 UiSettings 实例对象，操控地图 UI 控制。
		mUiSettings.setScrollGesturesEnabled(true);// 设置地图是否可以手势滑动手势
		mUiSettings.setZoomGesturesEnabled(true);
		mMapView.showScaleControl(true);// 比例尺
		mMapView.showZoomControls(true);// 缩放按钮   是否显示内置的缩放控件
	}

	/**
	 * initMap runs on every resume, so each return to this screen requests a fresh fix and redraws
	 * the overlays.
	 */
	protected void onResume() {
		super.onResume();
		initMap();
	}

	private void initMap() {
		// One GetLocation instance delivers the fix; a second one, created below, hands over its
		// LocationClient so this screen can stop it.
		new GetLocation(this).setDateMapLinstener(new GetLocation.DateMapLinstener() {
			@Override
			public void dataMapSuccessfully(float Radius, double Latitude, double Longitude, String address) {
				lat = Latitude;
				logt = Longitude;
				LatLng latpoint = new LatLng(Latitude, Longitude);// 用给定的经度和纬度以构建一个LatLng对象。
				MapStatusUpdate status1 = MapStatusUpdateFactory.newLatLng(latpoint);// 设置地图新中心点

				mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16f));// 缩放比例
				mBaiduMap.animateMapStatus(status1, 500);// 以动画方式移动到新中心点
				tv_address.setText(address);
				Log.d("获取的地址信息:",address);
				// updateMap clears all overlays first, so it must run before the marker and square
				// are added or they would be wiped.
				updateMap(new LatLng(Latitude, Longitude));

				BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.arrow);

				OverlayOptions option = new MarkerOptions().position(latpoint).icon(bitmap);

				// 在地图上添加Marker，并显示
				mBaiduMap.addOverlay(option);

				///矩形区域
				LatLng pt1 = new LatLng(Latitude - GAS, Longitude - GAS);
				LatLng pt2 = new LatLng(Latitude - GAS, Longitude + GAS);
				LatLng pt3 = new LatLng(Latitude + GAS, Longitude + GAS);
				LatLng pt4 = new LatLng(Latitude + GAS, Longitude - GAS);

				// Corners are added in order around the square (south-west, south-east,
				// north-east, north-west) so the polygon outlines it without crossing itself.
				List<LatLng> pts = new ArrayList<LatLng>();
				pts.add(pt1);
				pts.add(pt2);
				pts.add(pt3);
				pts.add(pt4);

				//绘制多边形
				OverlayOptions polygonOption = new PolygonOptions()
						.points(pts).stroke(new Stroke(4, 0xAA00FF00))
						.fillColor(0x384D73B3);
				mBaiduMap.addOverlay(polygonOption);//添加覆盖物
			}
		});
		new GetLocation(this).setFinishStop(new GetLocation.DateMapStop() {
			@Override
			public void stopper(LocationClient mLocClient) {
				// Stops the client that GetLocation passes in, ending further location updates
				// from it.
				LocClient = mLocClient;
				LocClient.stop();
			}
		});
	}


	/**
	 * Called on each new fix: clears overlays and installs a fresh status-change listener,
	 * replacing any earlier one; only the finished-move handler does work.
	 */
	private void updateMap(LatLng latLng) {
		//清除地图覆盖物
		mBaiduMap.clear();
		// 监听地图状态改变
		mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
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
				//地图状态改变结束，获取地址信息
				LatLng target = status.target;
				longitude = target.longitude;
				latitude = target.latitude;
				// A 0,0 target is ignored and no geocode request is made; those zero fields are
				// also what onClick rejects.
				if (longitude == 0 && latitude == 0) {

				} else {
					//自动移动到矩形区域里面
					if (latitude > (lat + GAS) || latitude < (lat - GAS) || longitude > (logt + GAS) || longitude < (logt - GAS)) {
						MapStatusUpdate status1 = MapStatusUpdateFactory.newLatLng(new LatLng(lat, logt));// 设置地图新中心点
						mBaiduMap.animateMapStatus(status1, 500);// 以动画方式移动到新中心点
						UiUtil.toast(EstimateMapActivity.this,"超出允许移动范围！");
						Log.d("获取移动前的经纬度" + logt + ":" + lat + "获取移动后的经纬度", longitude + ":" + latitude);
					} else {
						//移动后的地址信息显示
						if (mSearch == null) mSearch = GeoCoder.newInstance();//创建一个新的地理编码搜索模块
						// A new listener is built and set on every accepted move, replacing the
						// previous one, so whichever listener was set last receives results.
						OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
							// 反地理编码查询结果回调函数
							@Override
							public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {//搜索详细地址返回
								if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
									tv_address.setText("");
									return;
								}
								// A null or failed result clears the shown address. Other
								// exceptions inside this try are only logged.
								try {
									// 获取反向地理编码结果
									streetcode = result.getAddress();
									// POI names are only logged; the label shows the address
									// alone.
									List<PoiInfo> poiList = result.getPoiList();
									if (poiList != null) for (PoiInfo p : poiList) {
										Log.e("TAG2", p.name);
									}
									// Posting to the UI thread keeps the view update on the main
									// thread, whatever thread delivers the callback.
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											tv_address.setText("" + streetcode);
										}
									});
								} catch (Exception e) {
									e.printStackTrace();
								}
							}

							// 地理编码查询结果回调函数
							@Override
							public void onGetGeoCodeResult(GeoCodeResult result) {
								// This activity only issues reverse requests, so the
								// forward-geocode handler does nothing.
								if (result != null
										&& result.error != SearchResult.ERRORNO.NO_ERROR) {
								}
							}
						};
						mSearch.setOnGetGeoCodeResultListener(listener);//添加地理编码或反地理编码的查询结果监听者
						//经纬度在矩形范围内   设置反地理编码位置坐标
						mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(status.target));//传入反地理编码的位置坐标
					}
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		// The uploaded address is whatever the label shows: either the geocoded address of the
		// last accepted move or the fix's address.
		String addr = tv_address.getText().toString();//地址信息
		// An upload is blocked if either coordinate is exactly zero; these fields are set only by
		// finished map moves, not by the fix itself.
		if (longitude != 0 && latitude != 0) {
			uploadLocation(longitude, latitude, addr);
		} else {
			Toast.makeText(getApplicationContext(), "没有获取到经纬度信息，不能上传！",
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * 上传经纬度及地址
	 *
	 * @param longitude
	 * @param latituden
	 * @param streetcode
	 */
	private void uploadLocation(double longitude, double latituden, String streetcode) {
		// Coordinates are sent as Java's default double text, for example "114.0" or "22.512345".
		Map<String, String> mMap = new HashMap<>();
		mMap.put("Id", id);
		mMap.put("Longitude", longitude + "");
		mMap.put("Latitude", latituden + "");
		mMap.put("Locationaddress", streetcode);
		Log.d("上传提交的参数为：", id + "--->" + longitude + "---->" + latituden + streetcode);
		String url = VolleyUtil.getAbsoluteUrl("ReSurvey/SaveMap");
		MyJsonObjectRequest myJsonObjectRequest = new MyJsonObjectRequest(
				Request.Method.POST, url, mMap,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							// Status "0" only toasts the URL-decoded data and keeps the screen
							// open; any other status shows the data in a dialog with a success
							// note.
							if (response.getString("status").equals("0")) {
								String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
								Toast toast = Toast.makeText(getApplicationContext(), errorMessage,
										Toast.LENGTH_LONG);
								toast.show();
							} else {
								String errorMessage = URLDecoder.decode(response.getString("data"), "UTF-8");
								AlertDialog.Builder dialog = new AlertDialog.Builder(
										EstimateMapActivity.this);
								dialog.setTitle("温馨提示");
								dialog.setMessage(errorMessage + "\t\t\t\t\t上传成功!");
								dialog.setPositiveButton("确定",
										new android.content.DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {
												// Confirming the dialog returns RESULT_OK and closes
												// the screen.
												dialog.dismiss();
												Intent intent = new Intent();
												setResult(RESULT_OK, intent);
												finish();
											}
										}).create().show();
							}
						} catch (Exception e) {
							// A missing status or data key, or bad URL encoding, is only logged
							// and the user sees nothing.
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// Network or server errors show a generic toast and the screen stays open.
				UiUtil.toast(getApplicationContext(), R.string.net_error);
			}
		});
		// BaseActivity.onDestroy cancels this activity's requests on this same shared queue.
		VolleyUtil.getInstance(this).addToRequestQueue(myJsonObjectRequest);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The geocoder exists only after the first accepted move, hence the null check.
		if (mSearch != null) {
			mSearch.destroy();
		}
		if (mMapView != null) {
			mMapView.onDestroy();
			mBaiduMap.setMyLocationEnabled(false);
		}
	}

}
