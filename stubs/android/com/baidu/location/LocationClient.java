/*
 * Stand-in for the Baidu location SDK's LocationClient: no GPS or network. start() reports one
 * fix, on the main thread, to the listeners registered by then (so a listener registered right
 * after start() gets it), unless stop() came first. The fix comes from system properties:
 * szgcams.lat and szgcams.lng (degrees, default 22.543099, 114.057868) and szgcams.address
 * (default: the coordinates as text), with a 30 m radius.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started)
                    return;
                BDLocation location = currentLocation();
                for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners))
                    listener.onReceiveLocation(location);
            }
        });
    }

    public boolean isStarted() {
        return started;
    }

    public void stop() {
        started = false;
    }

    private BDLocation currentLocation() {
        BDLocation location = new BDLocation();
        location.latitude = Double.parseDouble(System.getProperty("szgcams.lat", "22.543099"));
        location.longitude = Double.parseDouble(System.getProperty("szgcams.lng", "114.057868"));
        location.radius = 30f;
        location.locType = option.openGps ? 61 : 161;
        if (option.isNeedAddress)
            location.addrStr = System.getProperty("szgcams.address", String.format(Locale.US,
                    "%.6f, %.6f", location.latitude, location.longitude));
        return location;
    }
}
