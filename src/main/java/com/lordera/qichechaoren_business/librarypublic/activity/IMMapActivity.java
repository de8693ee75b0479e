/*
 * Shows one map location passed in by the caller. onCreate initializes the map SDK and inflates
 * the layout, then reads the latitude and longitude extras. It places a marker at that point and
 * centers the map on it at zoom 15. The MapView and its BaiduMap are shared fields that the
 * lifecycle callbacks forward to, and onDestroy tears them down.
 */
package com.lordera.qichechaoren_business.librarypublic.activity;

import android.os.Bundle;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;

/**
 * 地理位置位置IMmapActivity
 */
public class IMMapActivity extends BaseActivity {

    private BaiduMap mBaiduMap;
    private MapView mMapView = null;
    private double mCurLat;
    private double mCurLon;
    private Marker mMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialized with the application context before setContentView because the
        // layout inflates a MapView, which needs the SDK ready first.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_immap);
        // Order matters: initView creates mBaiduMap and getIntentData fills the coordinates, and
        // loadCurOverlay reads both.
        initView();
        getIntentData();
        initData();
    }

    private void initView() {
        setTitle("位置");
        mMapView = (MapView) findViewById(R.id.im_map);
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);
        mBaiduMap = mMapView.getMap();
        // Turns on the my-location layer, which loadCurOverlay later configures and onDestroy
        // switches off.
        mBaiduMap.setMyLocationEnabled(true);
    }

    /**
     * 获取界面传递的地理位置的锦度
     */
    private void getIntentData() {
        // Missing extras default to 0, so without them the marker lands at latitude 0, longitude
        // 0.
        mCurLat = getIntent().getDoubleExtra("curlat", 0);
        mCurLon = getIntent().getDoubleExtra("curlon", 0);
    }

    private void initData() {
        loadCurOverlay();
    }

    /**
     * 添加覆盖物到地图上
     */
    private void loadCurOverlay() {
        LatLng latLng = new LatLng(mCurLat, mCurLon);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_current);
        OverlayOptions mOverlayOptions = new MarkerOptions().position(latLng).icon(bitmapDescriptor);
        mMarker = (Marker) mBaiduMap.addOverlay(mOverlayOptions);
        // The camera first animates its center to the marker, and the following call then applies
        // a status with zoom 15.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
        mBaiduMap.animateMapStatus(mapStatusUpdate);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(15).build()));
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
    }

    @Override
    protected void onDestroy() {
        // Disables the location layer and destroys the MapView before the superclass call; the
        // fields are nulled so the destroyed view is not referenced again.
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        if (mMarker != null) {
            mMarker = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }
}
