// Stand-in for the Baidu map SDK (not served by any registry): only the members this app calls;
// a plain FrameLayout that can be inflated from a layout; it draws no map and only keeps a
// BaiduMap holding the map state.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Map view. It draws no tiles; it owns one {@link BaiduMap} that keeps the map state, and passes
 * its touch events to the map's {@link BaiduMap.OnMapTouchListener}. The lifecycle calls
 * (onResume, onPause, onDestroy) have nothing to pause or free.
 */
public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();
    private boolean zoomControlsShown = true;
    private boolean scaleControlShown = true;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    public void showScaleControl(boolean show) {
        scaleControlShown = show;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /**
     * Touches go to the map's touch listener; the view keeps the whole gesture, as a map does.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        map.dispatchTouch(event);
        return true;
    }
}
