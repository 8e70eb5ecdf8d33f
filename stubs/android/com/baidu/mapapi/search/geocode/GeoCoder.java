/*
 * Stand-in for the Baidu map SDK's GeoCoder: without the geocoding service, a reverse geocode
 * answers on the main thread with the address that the location stand-in reports, system property
 * szgcams.address (default: the point's coordinates as text), and the points of interest named in
 * szgcams.nearby, separated by ';' (default: none).
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final LatLng point = option.location;
        if (destroyed || point == null)
            return false;
        final String address = System.getProperty("szgcams.address",
                String.format(Locale.US, "%.6f, %.6f", point.latitude, point.longitude));
        final List<PoiInfo> nearby = new ArrayList<PoiInfo>();
        for (String name : System.getProperty("szgcams.nearby", "").split(";")) {
            if (!name.trim().isEmpty()) {
                PoiInfo poi = new PoiInfo();
                poi.name = name.trim();
                nearby.add(poi);
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null)
                    listener.onGetReverseGeoCodeResult(
                            new ReverseGeoCodeResult(address, nearby));
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}
