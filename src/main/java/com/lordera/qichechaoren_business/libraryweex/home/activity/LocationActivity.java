/*
 * Lets the user pick a point on a Baidu map for a receiving address and type a detail line for it.
 * The starting point comes from the intent coordinates or, when either is zero, from a one-shot
 * device fix through LocationClient. The map then centres there, drops a marker and
 * reverse-geocodes the point into a street string. Lifting a finger off the map takes the map
 * centre as the new selected point and repeats the marker and the lookup. On confirm, the street
 * and detail are joined, URL-encoded and sent on, and the activity closes.
 */
package com.lordera.qichechaoren_business.libraryweex.home.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.growingio.android.sdk.agent.VdsAgent;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.utils.EventBusUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.FlagStateUtils;
import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.bean.LocationEvent;
import com.lordera.qichechaoren_business.libraryweex.h5.ActivityNavigator;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * @Title: 定位选择
 */

public class LocationActivity extends BaseActivity implements OnGetGeoCoderResultListener {
    private BaiduMap mBaiduMap;
    private MapView mMapView;
    private Toolbar mToolbar;
    private TextView mToolbar_title;
    private ImageView ivLocation;
    private TextView tvCurAddress;
    private EditText mEtDetail;
    private Button btnEnsure;
    private MyLocationConfiguration myLocationConfiguration;//定位氛围配置对象
    private LocationClient mLocationClient;
    private MyLocationListener mMyLocationListener;
    private GeoCoder mSearch;
    /**
     * mLat and mLon hold the selected point, where the marker sits. They follow the map centre
     * after each touch and are the coordinates that confirm sends.
     */
    private double mLat;
    private double mLon;
    /**
     * mDetail is the user's detail text and mDetailAddress is the street from reverse geocoding;
     * confirm joins them as street_detail.
     */
    private String mDetail;
    private String mDetailAddress;

    private double oLat;//原纬度
    private double oLon;//原经度
    /**
     * radius is the accuracy handed to the my-location dot in updateLocation.
     */
    float radius;
    private int pageType;
    private int addressId;
    /**
     * jsonData is not read here; it is only passed back unchanged inside the LocationEvent on
     * confirm.
     */
    private String jsonData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_view_weex);
        // Missing extras fall back to page type 1, address id 0 and coordinates 0, and a zero
        // coordinate later forces a live location fix instead of using the passed point.
        pageType = getIntent().getIntExtra("key_page_type", 1);
        addressId = getIntent().getIntExtra("key_address_id", 0);
        mDetail = getIntent().getStringExtra("key_address_detail");
        jsonData = getIntent().getStringExtra("key_address_info");
        oLat = getIntent().getDoubleExtra("key_location_lat", 0D);
        oLon = getIntent().getDoubleExtra("key_location_lon", 0D);
        // initView must run before initMap, because initMap uses mBaiduMap, which initView takes
        // from the map view as its last step.
        initView();
        initMap();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first start the client does not exist yet, so registration is skipped here and
        // done in initLocation. On later starts this re-registers the listener that onStop
        // removed.
        if (null != mLocationClient && mMyLocationListener != null) {
            mLocationClient.registerLocationListener(mMyLocationListener);
        }
        startLocation();
    }

    @Override
    public void onResume() {
        mMapView.onResume();
        super.onResume();
        // When FlagStateUtils.consumeFlag returns true, the activity closes itself as soon as it
        // returns to the foreground.
        if (FlagStateUtils.consumeFlag()) {
            finish();
        }
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (null != mLocationClient && mMyLocationListener!=null) {
            mLocationClient.unRegisterLocationListener(mMyLocationListener);
            mLocationClient.stop();
        }

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The my-location layer is switched off before the map view is destroyed, and then the
        // geocoder created in initMap is released.
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mSearch.destroy();
        super.onDestroy();
    }

    private void initView() {

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar_title = (TextView) findViewById(R.id.toolbar_title);
        mToolbar_title.setText("编辑收货地址");
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tvCurAddress = (TextView) findViewById(R.id.weex_tv_address);
        btnEnsure = (Button) findViewById(R.id.weex_btn_ensure);
        ivLocation = (ImageView) findViewById(R.id.weex_iv_location);
        ivLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLocation();
            }
        });
        mEtDetail = (EditText) findViewById(R.id.weex_et_detail);
        mMapView = (MapView) findViewById(R.id.weex_map_view);

        btnEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickEnsure();
            }
        });
        btnEnsure.setEnabled(false);
        // A passed detail has the form street_detail and is split at the first underscore, so
        // "A_B_C" gives street "A" and detail "B_C". With no underscore, the whole text becomes
        // the street and also stays in the edit box as the detail.
        if (!TextUtils.isEmpty(mDetail)) {
            int index = mDetail.indexOf("_");
            if (index >= 0) {
                mDetailAddress = mDetail.substring(0, index);
                mDetail = mDetail.substring(index + 1);
            } else {
                mDetailAddress = mDetail;
            }
            mEtDetail.setText(mDetail);
            mEtDetail.setSelection(mDetail.length());
            btnEnsure.setEnabled(true);
        } else {
            btnEnsure.setEnabled(false);
        }
        mEtDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed, so input made only of spaces counts as empty and keeps
                // confirm disabled.
                mDetail = VdsAgent.trackEditTextSilent(mEtDetail).toString().trim();
                btnEnsure.setEnabled(!TextUtils.isEmpty(mDetail));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBaiduMap = mMapView.getMap();
    }

    private void clickEnsure() {
        try {
            // Street and detail are joined with "_" to match the street_detail form that initView
            // splits, then URL-encoded as UTF-8, so street "X" and detail "Y Z" become "X_Y+Z".
            // The coordinates go out as Double.toString strings.
            LocationEvent locationEvent = new LocationEvent(pageType, Double.toString(mLat), Double.toString(mLon), URLEncoder.encode(mDetailAddress + "_" + mDetail, "UTF-8"), addressId,jsonData);


            // Page type 2 opens the edit-address screen with the result; any other type posts it
            // under SEND_LOCATION_2_H5.
            if(pageType==2){
                ActivityNavigator.openEditAddress(mContext,locationEvent);
            }else {
                EventBusUtil.postEvent(new Event(EventCode.SEND_LOCATION_2_H5, locationEvent));
            }
            finish();
        } catch (UnsupportedEncodingException e) {

            e.printStackTrace();
        }
    }

    private void initLocation() {
        // The client and its options are built only once, and later calls just start it again. It
        // asks for high-accuracy, GPS-enabled fixes with address data, in bd09ll coordinates.
        if (mLocationClient == null) {
            mLocationClient = new LocationClient(getApplicationContext());
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setCoorType("bd09ll");
            option.setIsNeedAddress(true);
            option.setOpenGps(true);
            option.setIgnoreKillProcess(true);
            mLocationClient.setLocOption(option);
            mMyLocationListener = new MyLocationListener();
            mLocationClient.registerLocationListener(mMyLocationListener);
        }
        mLocationClient.start();
    }

    private void startLocation(){
        // Once a fix has been stored in oLat and oLon, this branch is taken on every later onStart
        // and locate-icon tap, so the map re-centres on the stored point instead of asking for a
        // new fix. If either coordinate is exactly 0, a live fix is requested.
        if (oLat != 0 && oLon != 0) {
            mLat = oLat;
            mLon = oLon;
            locationSuccess();
        }else{
            initLocation();
        }
    }

    private void initMap() {
        mBaiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    // Only lifting the finger does anything: the map centre at that moment becomes
                    // the selected point and a placeholder shows while the street is looked up.
                    // Down and move events are ignored, so dragging alone changes nothing.
                    case MotionEvent.ACTION_UP:
                        tvCurAddress.setText("正在获取详细地址...");
                        mLat = mBaiduMap.getMapStatus().target.latitude;
                        mLon = mBaiduMap.getMapStatus().target.longitude;
                        getCenterPosition();
                        break;
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
            }
        });

        mMapView.showZoomControls(false);
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);
        myLocationConfiguration = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL,
                true,
                BitmapDescriptorFactory.fromResource(R.drawable.ic_location_circel),
                0x7ff42f34,
                0);
        mBaiduMap.setMyLocationConfiguration(myLocationConfiguration);

        // 初始化地理编码检索
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);
    }

    private void getCenterPosition() {
        // The reverse lookup answers later through the listener callback, while the marker moves
        // to the new point right away.
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(mLat, mLon)));
        addMark();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        // This activity only issues reverse lookups, so this forward-geocoding callback does no
        // more than show a toast.
        if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, String.format("纬度：%f 经度：%f",
                    geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            // On failure the street is reset to empty, so confirming then sends "_" followed by
            // the detail.
            tvCurAddress.setText("地址丢啦");
            mDetailAddress = "";
        } else {
            // Street and number are joined with no separator, so "X Road" and "12" give "X
            // Road12". An empty result leaves mDetailAddress empty and shows a message instead.
            mDetailAddress = reverseGeoCodeResult.getAddressDetail().street + reverseGeoCodeResult.getAddressDetail().streetNumber;
            if (TextUtils.isEmpty(mDetailAddress)) {
                tvCurAddress.setText("无法获取该坐标信息");
            } else {
                tvCurAddress.setText(mDetailAddress);
            }
        }
    }

    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // The guard drops fixes that arrive before the client, map and geocoder exist. The
            // client is stopped at once, so each start is used for a single fix.
            if (mLocationClient != null && mBaiduMap != null && mSearch != null) {
                mLocationClient.stop();
                if (mMapView != null) {
                    mBaiduMap.clear();
                }
                // The fix becomes both the origin, where the my-location dot goes, and the
                // selected point, where the marker goes. Storing it as the origin also makes
                // startLocation reuse it afterwards.
                oLat = mLat = bdLocation.getLatitude();
                oLon = mLon = bdLocation.getLongitude();
                radius = bdLocation.getRadius();
                locationSuccess();
            }
        }
    }

    private void updateLocation() {
        // The dot is placed at the origin oLat/oLon, not at the selected point, so it stays put
        // while the marker follows map touches.
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(radius)
                .direction(0)
                .latitude(oLat)
                .longitude(oLon)
                .build();
        mBaiduMap.setMyLocationData(locData);
        mBaiduMap.setMyLocationConfiguration(myLocationConfiguration);
    }

    private void addMark() {
        mBaiduMap.clear();
        updateLocation();

        LatLng latLng = new LatLng(mLat, mLon);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_location_mark_weex);
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(bitmapDescriptor);
        mBaiduMap.addOverlay(markerOptions);
    }

    private void locationSuccess() {
        // The accuracy radius is set to 20 here, replacing the value stored from the fix, so the
        // dot is drawn with 20 rather than the fix's radius.
        radius = 20.0f;
        addMark();
        LatLng ll = new LatLng(oLat, oLon);
        MapStatus.Builder builder = new MapStatus.Builder().target(ll).zoom(18.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(ll));
    }
}
