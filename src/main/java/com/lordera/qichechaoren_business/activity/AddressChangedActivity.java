/*
 * Lets the user pick a new store position on a map and hands it to AddressDetailActivity. A
 * location fix centers the map at zoom 18, and after that, each time a finger lifts from the map,
 * the map's center becomes the chosen point. Both paths store latitude and longitude, clear
 * address and request a reverse geocode; onGetReverseGeoCodeResult then fills address and the
 * label. The confirm button forwards the three values as they stand at the moment of the tap.
 */
package com.lordera.qichechaoren_business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.BuglyUtil2;
import com.lordera.qichechaoren_business.librarypublic.utils.FlagStateUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;

/*
 * 如果用户修改了地址跳到这个页面 在这个页面通过定位获取自身位置
 * */
public class AddressChangedActivity extends BaseActivity implements
        OnGetGeoCoderResultListener {

    private MapView mapView;
    private BaiduMap baiduMap;
    /**
     * The location objects are created in initEvents during onCreate, and the later lifecycle
     * methods use them without null checks.
     */
    private AddressChangedLocationListener locationListener;
    private LocationClient locationClient;
    private GeoCoder geoCoder;

    private Toolbar toolbar;
    private TextView titleText;
    private TextView addressText;
    private Button confirmButton;
    /**
     * Tapping restarts the location client for a fresh fix.
     */
    private ImageView locationButton;
    /**
     * Null whenever the current coordinates have no resolved address yet.
     */
    private String address;
    private double latitude, longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address_changed);
        // initViews must come first because initEvents uses the map and buttons; initEvents also
        // creates the location client that onStart needs.
        initViews();
        initEvents();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onCreate has already registered and started the client, and each onStart does so again.
        // So returning to the screen produces a new fix, which recenters the map and overwrites
        // any point chosen by dragging.
        locationClient.registerLocationListener(locationListener);
        locationClient.start();
    }

    @Override
    protected void onStop() {
        // Stopping here means no fix arrives while the screen is hidden.
        locationClient.unRegisterLocationListener(locationListener);
        locationClient.stop();
        super.onStop();
    }

    @Override
    public void onResume() {
        mapView.onResume();
        super.onResume();
        // This is the same consumeFlag check as in AddressActivity: a true result on resume closes
        // the screen.
        if (FlagStateUtils.consumeFlag()) {
            finish();
        }
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        // Created in onCreate, so it needs no null check, unlike in AddressActivity.
        geoCoder.destroy();
        super.onDestroy();
    }

    private void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleText = (TextView) findViewById(R.id.toolbar_title);
        titleText.setText(R.string.title_my_address);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        addressText = (TextView) findViewById(R.id.tv_store_address);
        confirmButton = (Button) findViewById(R.id.btn_my_address_next);
        locationButton = (ImageView) findViewById(R.id.iv_current_pos);
        mapView = (MapView) findViewById(R.id.baidu_map_view);
        baiduMap = mapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMyLocationEnabled(true);
    }

    private void initEvents() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, AddressDetailActivity.class);
                // address is null until a reverse geocode of the current point succeeds, and
                // latitude and longitude are 0.0 until the first fix or map drag. These values are
                // passed on as they are.
                intent.putExtra("addressDetail", address);
                intent.putExtra("addressLat", latitude);
                intent.putExtra("addressLng", longitude);
                startActivity(intent);
            }
        });
        locationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener stops the client after each fix, so each tap yields one new fix and
                // one recentering.
                locationClient.start();
            }
        });
        initMapTouch();
        // 初始化地址解析模块
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);
        // 初始化定位模块
        locationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setIgnoreKillProcess(true);
        locationClient.setLocOption(option);

        locationListener = new AddressChangedLocationListener();
        locationClient.registerLocationListener(locationListener);/* 注册定位监听 */

        // Requests the first fix; the listener stops the client once a fix is delivered.
        locationClient.start();
    }

    /** 监听地图触摸，手指抬起时解析地图中心点的地址 */
    private void initMapTouch() {
        baiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent event) {
                // Only ACTION_UP acts, so a drag is resolved once, when the finger lifts. The
                // label shows the loading text until the reverse geocode callback replaces it.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        addressText.setText("正在获取详细地址...");
                        reverseGeocodeCenter();
                        break;
                }
            }
        });
        mapView.showZoomControls(false);/* 去除地图上面的放大缩小按钮 */
    }

    /**
     * Uses the map's current center (the target of its status), not the touched point, as the
     * chosen location.
     */
    private void reverseGeocodeCenter() {
        // Coordinates are updated and address cleared before the lookup; a failed lookup leaves
        // it cleared.
        latitude = baiduMap.getMapStatus().target.latitude;
        longitude = baiduMap.getMapStatus().target.longitude;
        address = null;
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                .location(new LatLng(latitude, longitude)));
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        // Only shows a toast; no fields change.
        if (geoCodeResult == null
                || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            //详情请查看SearchResult类
            Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(
                    this,
                    String.format("纬度：%f 经度：%f", geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        if (reverseGeoCodeResult == null
                || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            // On failure the label changes and address is cleared, since it no longer matches the
            // coordinates.
            address = null;
            addressText.setText("地址丢啦");
            return;
        } else {
            // For example, street "迎宾路" and streetNumber "123号" give "迎宾路123号", which is shown and
            // later sent as addressDetail.
            address = reverseGeoCodeResult.getAddressDetail().street + reverseGeoCodeResult.getAddressDetail().streetNumber;/* 街道号码 */
            addressText.setText(address);
        }
    }

    public class AddressChangedLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Acts only when the client, map and geocoder all exist; otherwise the fix is ignored
            // and the client keeps running.
            if (locationClient != null && baiduMap != null && geoCoder != null) {
                locationClient.stop();/* 在监听到位置更新后把locationClient停止 */
                // Overlays are cleared only while the map view reports itself activated.
                if (mapView != null && mapView.isActivated()) {
                    baiduMap.clear();/* 重新设置位置之前清楚任何地图标记。 */
                }
                // A failed fix carries Double.MIN_VALUE as its coordinates.
                if (location == null || location.getLatitude() == Double.MIN_VALUE
                        || location.getLongitude() == Double.MIN_VALUE) {
                    return;
                }
                //设置位置纬度(latitude)、经度(longitude)
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                // Cleared because the coordinates just changed; the reverse geocode below fills it
                // again.
                address = null;
                //从位置监听回调中获取位置
                LatLng targetLatLng = new LatLng(latitude, longitude);
                MapStatus mapStatus = new MapStatus.Builder().target(targetLatLng)
                        .zoom(18f).build();
                // Exceptions from the map calls are reported through BuglyUtil2 and logged, and
                // the reverse geocode below still runs, so the address is resolved even if the
                // camera did not move.
                try {
                    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);/* 设置位置*/
                    baiduMap.animateMapStatus(mapStatusUpdate);/* 更新位置*/
                    // NORMAL mode with direction shown; a null custom marker leaves the SDK's
                    // default location icon.
                    baiduMap.setMyLocationConfigeration(
                            new MyLocationConfiguration(
                                    MyLocationConfiguration.LocationMode.NORMAL,
                                    true, null));
                } catch (Exception e) {
                    BuglyUtil2.reportException(e);
                    LogUtils.warn("Baidu NullPoint", e.getMessage());
                }
                // 根据经纬度，获取地址
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                        .location(targetLatLng));
            }
        }

        /* 热点连接信息回调 */
        @Override
        public void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {

        }
    }


}
