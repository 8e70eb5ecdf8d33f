/*
 * Shows one location that was already uploaded, without letting the user change it. The intent
 * supplies latitude, longitude and an address string; onCreate centres the map on that point,
 * drops a marker and prints the address, and onDestroy releases the map view. Nothing is fetched
 * from the network, and the marker cannot be moved.
 */
package com.zallenix.szgcams.activity.other;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.ui.EaseTitleBar;

/**
 * 查看已上传的定位：在地图上标出传入的经纬度(latitude、longitude)并显示定位地址(locationaddress)
 */
public class BaidMapActivity extends BaseActivity {
	private MapView mMapView;
	private BaiduMap mBaiduMap;
	private TextView tv_address;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView so the SDK is ready when the layout inflates the MapView.
		SDKInitializer.initialize(getApplicationContext());
		setContentView(R.layout.activity_baidmap);
		titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
		mMapView = (MapView) findViewById(R.id.bmapView);
		tv_address = (TextView) findViewById(R.id.map_address);
		if (titleBar != null)
			setTitleBar(titleBar);
		// Missing extras default to 0, so without them the marker lands at latitude 0, longitude
		// 0.
		double latitude = getIntent().getDoubleExtra("latitude", 0);
		double longitude = getIntent().getDoubleExtra("longitude", 0);
		LatLng latpoint = new LatLng(latitude, longitude);
		mBaiduMap = mMapView.getMap();
		mBaiduMap.setMapType(1);//普通地图
		// Zoom level 16 is applied first, then the centre moves to the point, both without
		// animation.
		mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16f));
		mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latpoint));
		mBaiduMap.addOverlay(new MarkerOptions().position(latpoint)
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.arrow)));
		tv_address.setText(getIntent().getStringExtra("locationaddress"));
	}

	private void setTitleBar(EaseTitleBar titleBar) {
		titleBar.setTitle("定位地址");
		titleBar.setLeftImageResource(R.drawable.back_icon);
		titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Forwards the destroy so the map view frees its resources together with the screen.
		mMapView.onDestroy();
	}
}
