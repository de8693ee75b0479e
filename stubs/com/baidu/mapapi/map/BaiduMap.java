// Stand-in for the Baidu map SDK (not served by any registry): only the members this app calls;
// keeps the map state (type, centre and zoom, overlays, my-location settings) without
// drawing anything.
package com.baidu.mapapi.map;

import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * The map controller of a {@link MapView}. Status updates change {@link #getMapStatus()} at once
 * (there is no animation, so no status-change callbacks are sent); overlays are kept in a list
 * until {@link #clear()}. Until the app moves it, the centre is 0,0 at zoom level 12.
 */
public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    /**
     * Receives the touch events of the map view.
     */
    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    /**
     * Receives map status changes (centre, zoom) made by gestures or animations.
     */
    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        /**
         * Start of a change with its reason (gesture, API call …). Optional: by default nothing.
         */
        default void onMapStatusChangeStart(MapStatus status, int reason) {
        }

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private MyLocationConfiguration myLocationConfiguration;
    private MyLocationData myLocationData;
    private MapStatus mapStatus = new MapStatus(new LatLng(0, 0), 12f, true);
    private final List<Overlay> overlays = new ArrayList<>();
    private OnMapTouchListener onMapTouchListener;
    private OnMapStatusChangeListener onMapStatusChangeListener;

    BaiduMap() {
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    /**
     * The SDK's older, misspelled name of {@link #setMyLocationConfiguration}.
     */
    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        setMyLocationConfiguration(configuration);
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        this.myLocationConfiguration = configuration;
    }

    public void setMyLocationData(MyLocationData data) {
        this.myLocationData = data;
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update != null) {
            mapStatus = update.applyTo(mapStatus);
        }
    }

    /**
     * Same as {@link #setMapStatus}: with nothing drawn there is no animation.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    /**
     * Adds the overlay described by the options and returns it (a {@link Marker} for
     * {@link MarkerOptions}).
     */
    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) {
            return null;
        }
        Overlay overlay = options.createOverlay();
        overlays.add(overlay);
        return overlay;
    }

    /**
     * Removes every overlay.
     */
    public void clear() {
        overlays.clear();
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        this.onMapTouchListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.onMapStatusChangeListener = listener;
    }

    void dispatchTouch(MotionEvent event) {
        if (onMapTouchListener != null) {
            onMapTouchListener.onTouch(event);
        }
    }
}
