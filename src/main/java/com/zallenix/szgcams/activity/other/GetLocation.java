/*
 * Requests the device position through the Baidu location SDK and passes the result to callers
 * through listener interfaces. The constructor configures, starts and registers the
 * LocationClient, and callers then set a DataFinishListener and/or a DateMapLinstener. On each
 * non-null fix the inner listener shows a toast for two failure codes and hands a combined text
 * string, and separately the radius, coordinates and address, to whichever listeners are set. It
 * then stops the client, so no further fixes arrive unless the client is started again.
 */
package com.zallenix.szgcams.activity.other;

import android.content.Context;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.zallenix.androidlib.utils.UiUtil;

/**
 * 获取坐标类
 */
public class GetLocation {
	Context context;
	public LocationClient mLocClient = null;
	/**
	 * The listener is created with the object and registered in the constructor; as an inner class
	 * it reads this object's context, listener fields and client.
	 */
	public BDLocationListener myListener = new MyLocationListenner();

	DataFinishListener dataFinishListener;
	DateMapLinstener dateMapLinstener;
	DateMapStop dateMapStop;

	public GetLocation(Context context) {
		super();
		this.context = context;
		mLocClient = new LocationClient(context); // 声明LocationClient类
		LocationClientOption option = new LocationClientOption();
		// 可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		// 可选，默认gcj02，设置返回的定位结果坐标系，如果配合百度地图使用，建议设置为bd09ll;
		option.setCoorType("bd09ll");
		option.setPriority(2);
		option.setAddrType("all");// 返回的定位结果包含地址信息
		option.setProdName("placeInfo");//设置产品线名称。
		option.setIsNeedAddress(true);// 返回的定位结果包含地址信息
		option.setOpenGps(true);// 打开gps
		option.setNeedDeviceDirect(true);// 返回的定位结果包含手机机头的方向
		// 设置发起定位请求的间隔，需要大于等于1000ms才是有效的
		option.setScanSpan(1000 * 5);
		mLocClient.setLocOption(option);
		mLocClient.start();
		mLocClient.registerLocationListener(myListener); // 注册监听函数
	}

	public void setFinishListener(DataFinishListener dataFinishListener) {
		this.dataFinishListener = dataFinishListener;
	}

	public void setDateMapLinstener(DateMapLinstener linstener) {
		this.dateMapLinstener = linstener;
	}

	public void setFinishStop(DateMapStop dateMapStop) {
		this.dateMapStop = dateMapStop;

	}

	public interface DataFinishListener {
		//定位回调接口
		void dataFinishSuccessfully(String info);
	}

	public interface DateMapLinstener {
		void dataMapSuccessfully(float radiu, double latitude, double longitude, String addrstr);
	}

	public interface DateMapStop {
		void stopper(LocationClient mlocationmapClient);
	}

	/**
	 * 实现实位回调监听
	 */
	public class MyLocationListenner implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			// Receive Location
			if (location == null)
				return;
			// Appends "lat,lng" and then radius, address and description with no separators; for
			// example, latitude 22.5, longitude 114.0 and radius 30.0 give "22.5,114.030.0"
			// followed by the address and the description, and a null address or description is
			// appended as "null".
			StringBuffer sb = new StringBuffer(256);

			double mlatitude = location.getLatitude();
			sb.append(mlatitude);
			sb.append(",");
			double mlongtitude = location.getLongitude();
			sb.append(mlongtitude);

			float muradiu = location.getRadius();
			String maddrstr = location.getAddrStr();

			String mlocationdescribe = location.getLocationDescribe();// 位置语义化信息
			sb.append(location.getRadius());
			sb.append(maddrstr);
			sb.append(mlocationdescribe);

			// Codes in this group get no toast, and only 63 and 62 show a message; every other
			// code also reaches the listeners below without a toast.
			if (location.getLocType() == 61 || location.getLocType() == 161
					|| location.getLocType() == 66
					|| location.getLocType() == 167) {
				// 定位成功，无需提示
			} else if (location.getLocType() == 63) {
				UiUtil.toast(context, "网络不同导致定位失败，请检查网络是否通畅");
			} else if (location.getLocType() == 62) {
				UiUtil.toast(context,"无法获取有效定位依据导致定位失败，"
								+ "一般是由于手机的原因，处于飞行模式下一般会造成这种结果");
			}
			if (dataFinishListener != null) {
				dataFinishListener.dataFinishSuccessfully(sb.toString());
			}

			if (dateMapLinstener != null) {
				dateMapLinstener.dataMapSuccessfully(muradiu, mlatitude,
						mlongtitude, maddrstr);
			}

			// Stopping here means the 5 s scan span does not trigger repeat requests, and the
			// string is logged only on this path.
			if (mLocClient.isStarted()) {
				mLocClient.stop();
				Log.i("BaiduLocationApiDem", sb.toString());
			}

		}
	}
}
