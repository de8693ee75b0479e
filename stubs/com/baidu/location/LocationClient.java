// Stand-in for the Baidu location SDK (not served by any registry): only the members this app calls;
// start() hands on to the device's own location service (Android's LocationManager): it delivers
// the last known location, if any, as one fix to the registered listeners.
package com.baidu.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * Location client. Listeners are kept in the order they were registered; start() and stop()
 * switch the started flag that {@link #isStarted()} reports. The fix is the device's last known
 * location (GPS, else network); with none, or without the location permission, no fix arrives.
 */
public class LocationClient {
    private final Context context;
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final List<BDAbstractLocationListener> abstractListeners = new ArrayList<>();
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !abstractListeners.contains(listener)) {
            abstractListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        abstractListeners.remove(listener);
    }

    /**
     * Marks the client started and, if the device knows where it is, delivers that fix on the main
     * thread to each listener still registered while the client is still started.
     */
    public void start() {
        started = true;
        final Location known = lastKnownLocation();
        if (known == null) {
            return;
        }
        final BDLocation fix = new BDLocation();
        fix.setLatitude(known.getLatitude());
        fix.setLongitude(known.getLongitude());
        fix.setRadius(known.getAccuracy());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    if (started && listeners.contains(listener)) {
                        listener.onReceiveLocation(fix);
                    }
                }
                for (BDAbstractLocationListener listener : new ArrayList<>(abstractListeners)) {
                    if (started && abstractListeners.contains(listener)) {
                        listener.onReceiveLocation(fix);
                    }
                }
            }
        });
    }

    private Location lastKnownLocation() {
        if (!granted(Manifest.permission.ACCESS_FINE_LOCATION) && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location known = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        return known != null ? known : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }

    private boolean granted(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
