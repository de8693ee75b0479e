/*
 * Lets the user pick a new store address by panning a map. The map centre is taken as the chosen
 * point and reverse geocoded into a street plus a street number. A device location fix first
 * centres the map at zoom 18 and geocodes that point, and the locate button asks for another fix.
 * The location listener, the map touch handler and the geocoder callback share mLat, mLon and
 * mDetailAddress, which the next button forwards to AddressDetailActivity. The location client
 * runs between onStart and onStop.
 */
package com.lordera.qichechaoren_business.userinfo.address.view;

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
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.BuglyUtil2;
import com.lordera.qichechaoren_business.librarypublic.utils.FlagStateUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.userinfo.R;

/**
 * 变更我的地址
 */
public class AddressChangedActivity extends BaseActivity implements OnGetGeoCoderResultListener {

    /**
     * Created in initData; onDestroy calls destroy on it without a null check, so initData must
     * have run.
     */
    private GeoCoder mSearch;
    private Toolbar mToolbar;
    private TextView mToolbar_title;
    private TextView tv_store_address;
    private Button btn_my_address_next;
    private ImageView iv_current_pos;

    private MapView mMapView;
    private BaiduMap mBaiduMap;
    /**
     * Null while a reverse geocode is pending or after one fails; the next button forwards it as
     * it is.
     */
    private String mDetailAddress;
    private LocationClient mLocationClient;
    private ChangedLocationListener mMyLocationListener;

    private double mLat;
    private double mLon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, whose map touch listener and location callback use
        // the map and the views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address_changed);
        initView();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each time the screen becomes visible, the client is started again, so coming back takes
        // a fresh fix and recentres the map.
        mLocationClient.registerLocationListener(mMyLocationListener);
        mLocationClient.start();
    }

    @Override
    protected void onStop() {
        // Unregistering here keeps fixes from reaching the activity while it is hidden.
        mLocationClient.unRegisterLocationListener(mMyLocationListener);
        mLocationClient.stop();
        super.onStop();
    }

    /**
     * 重新绘制地图
     */
    @Override
    public void onResume() {
        //1.重绘地图
        mMapView.onResume();
        super.onResume();
        // Shares this flag check with AddressActivity, so both screens can be closed on their way
        // back to the foreground.
        if (FlagStateUtils.consumeFlag()) {
            finish();
        }
    }

    /**
     * 页面跳出
     */
    @Override
    public void onPause() {
        //1.暂停地图
        mMapView.onPause();
        super.onPause();
    }

    /**
     * 页面销毁
     */
    @Override
    protected void onDestroy() {
        //1.关闭定位
        mBaiduMap.setMyLocationEnabled(false);

        //2.销毁地图
        mMapView.onDestroy();

        //3.关闭反查地址引擎
        mSearch.destroy();

        super.onDestroy();
    }

    private void initView() {
        //1.标题设置
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar_title = (TextView) findViewById(R.id.toolbar_title);
        mToolbar_title.setText(R.string.title_my_address);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        //2.控件关联
        tv_store_address = (TextView) findViewById(R.id.tv_store_address);
        btn_my_address_next = (Button) findViewById(R.id.btn_my_address_next);
        iv_current_pos = (ImageView) findViewById(R.id.iv_current_pos);
        mMapView = (MapView) findViewById(R.id.baidu_map_view);
        //3.设置地图
        mBaiduMap = mMapView.getMap();
        //Map显示普通的道路地图
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);

    }

    private void initData() {
        btn_my_address_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //将详细地址与经纬度传入下一页面
                Intent toModifyMyAddr = new Intent();
                toModifyMyAddr.setClass(mContext, AddressDetailActivity.class);
                // mDetailAddress is set on a successful reverse geocode and cleared whenever
                // mLat/mLon move to a new point, so the two are updated separately.
                toModifyMyAddr.putExtra("addressDetail", mDetailAddress);
                // The coordinates are always sent; if nothing has been located or dragged yet,
                // they are the field defaults of 0.
                toModifyMyAddr.putExtra("addressLat", mLat);
                toModifyMyAddr.putExtra("addressLng", mLon);
                startActivity(toModifyMyAddr);
            }
        });
        // Each press restarts the client, and the listener stops it after the fix, so one press
        // gives one fix.
        iv_current_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取一次定位
                mLocationClient.start();
            }
        });
        //初始化地图与地理编码
        initMap();
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);
        //LocationClient
        mLocationClient = new LocationClient(getApplicationContext());        //声明LocationClient类
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式
        option.setCoorType("bd09ll");               //返回的定位结果是百度经纬度,默认值gcj02
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setIgnoreKillProcess(true);
        mLocationClient.setLocOption(option);
        mMyLocationListener = new ChangedLocationListener();
        mLocationClient.registerLocationListener(mMyLocationListener);    //注册监听函数
        mLocationClient.start();                                 //开始定位
    }

    private void initMap() {
        // Only ACTION_UP is handled, so a drag re-geocodes once when the finger lifts, not on
        // every move.
        mBaiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP://停止拖动地图的时候执行
                        // Placeholder text until onGetReverseGeoCodeResult replaces it.
                        tv_store_address.setText("正在获取详细地址...");
                        getCenterPosition();
                        break;
                }
            }
        });
        mMapView.showZoomControls(false);//不显示地图上缩放按钮
    }

    /**
     * 根据经纬度获取位置信息
     */
    private void getCenterPosition() {
        // The chosen point is the map centre, not the point the finger touched.
        mLat = mBaiduMap.getMapStatus().target.latitude;
        mLon = mBaiduMap.getMapStatus().target.longitude;
        mDetailAddress = null;
        mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                .location(new LatLng(mLat, mLon)));
    }

    /**
     * 以下为回调监听
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        //定位到特定的地址经纬度
        if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            //没有检测到结果
            Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
        } else {
            //获得地理编码结果
            Toast.makeText(this, String.format("纬度：%f 经度：%f", geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude), Toast.LENGTH_LONG).show();

        }
    }

    /**
     * On failure the label shows an error text and mDetailAddress stays null, so the next button
     * forwards a null address. On success the street and number are joined with no separator, for
     * example "X Road" and "12" give "X Road12".
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        //拖动地图反查该地点信息
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            //没有检测到结果
            mDetailAddress = null;
            tv_store_address.setText("地址丢啦");
        } else {
            //获得反向地理编码结果
            mDetailAddress = reverseGeoCodeResult.getAddressDetail().street + reverseGeoCodeResult.getAddressDetail().streetNumber;
            tv_store_address.setText(mDetailAddress);
        }
    }

    /**
     * 自定义一个LocationClient的实现监听
     */
    public class ChangedLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Returns early if the client, map or geocoder is not yet set, in case a fix arrives
            // before initData has finished.
            if (mLocationClient == null || mBaiduMap == null || mSearch == null) {
                return;
            }

            // Stopped after one fix; a fresh one needs onStart or the locate button.
            mLocationClient.stop();
            if (mMapView != null && mMapView.isActivated()) {
                mBaiduMap.clear();
            }

            // A failed fix carries Double.MIN_VALUE as its coordinates.
            if (location == null || location.getLatitude() == Double.MIN_VALUE
                    || location.getLongitude() == Double.MIN_VALUE) {
                // A failed fix leaves mLat, mLon and mDetailAddress unchanged; only the overlays
                // may have been cleared.
                return;
            }

            mLat = location.getLatitude();
            mLon = location.getLongitude();
            mDetailAddress = null;
            LatLng latLng = new LatLng(mLat, mLon);//真实地点的纬度经度
            MapStatus mapStatus = new MapStatus.Builder()
                    .target(latLng)     //地图缩放中心点确定
                    .zoom(18)           //地图缩放级别
                    .build();
            // Map update failures are reported and logged instead of thrown, so the reverse
            // geocode below still runs.
            try {
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
                mBaiduMap.animateMapStatus(mapStatusUpdate);
                //设置定位图层
                mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
                        MyLocationConfiguration.LocationMode.NORMAL, true, null));
            } catch (Exception e) {
                BuglyUtil2.reportException(e);
                Logger2.error("Baidu NullPoint", e.getMessage());
            }
            // The result goes to onGetReverseGeoCodeResult, which fills the label and
            // mDetailAddress.
            mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                    .location(latLng));
        }
    }

}
