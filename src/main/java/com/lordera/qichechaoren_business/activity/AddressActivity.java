/*
 * Shows a store's position on a map and lets the user go on to change it only when the server
 * allows it and location permission is granted. onCreate runs the first-run guide and then, if the
 * intent's address or either coordinate is missing, takes one location fix and reverse geocodes it
 * to fill the address label; otherwise it plots the intent's coordinates. Each onStart rechecks
 * the permission and asks the server whether the address may be changed. The answers are kept in
 * locationPermitted and addressModified, and updateButtonState enables the confirm button, which
 * opens AddressChangedActivity, only when both are true.
 */
package com.lordera.qichechaoren_business.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.SharedPrefsUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.FlagStateUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.PermissionUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;

import app.config.ApiUrls;
import app.network.GsonRequest;

/**
 * 获取门店地址界面
 */
public class AddressActivity extends BaseActivity2 implements
        OnGetGeoCoderResultListener {

    private static final String ACTIVITY_TAG = "MyAddressActivity";
    /**
     * Request code for the system settings screen; coming back from settings runs onStart again,
     * which rechecks the permission.
     */
    private static final int REQUEST_CODE_SETTINGS = 255;
    private static final int MAP_TYPE_NORMAL = 1;
    private static final int MAP_TYPE_SATELLITE = 2;

    /**
     * Counts taps on the guide image: the first tap swaps in the second picture, the second tap
     * ends the guide.
     */
    private int guideStep = 0;
    /**
     * Reset on every onStart from the permission check; together with addressModified it decides
     * whether the confirm button is enabled.
     */
    private boolean locationPermitted = true;
    /**
     * The server's answer from checkAddressModified; it stays false until a response is accepted,
     * so a failed or rejected request leaves the button disabled.
     */
    private boolean addressModified;

    /**
     * Comes from the intent, or is later replaced by the street name from a reverse geocode,
     * without the house number.
     */
    private String storeAddress;
    /**
     * Coordinates in bd09ll; 0 is the default for a missing extra and is treated as unknown.
     */
    private double storeLng, storeLat;

    private TextView addressText, titleText;
    private Button confirmButton;
    private TextView notificationText;
    private ImageView touchInterceptView;

    private MapView mapView;
    private BaiduMap baiduMap;
    /**
     * Created only in the locating branch of initLocation and null otherwise, which is why
     * onDestroy checks it.
     */
    private AddressLocationListener locationListener;
    private LocationClient locationClient;

    /**
     * Like locationClient, this exists only when initLocation had to locate the store.
     */
    private GeoCoder geoCoder;
    private Toolbar toolbar;
    private LinearLayout rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initLocation must run before initViews so that initMap sees the intent values, and
        // initViews before initEvents, which writes to addressText and the confirm button.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);
        showGuide();
        initLocation();
        initViews();
        initEvents();
    }

    /**
     * Without permission the dialog offers the settings screen; either way the button state is
     * recomputed at once so it reflects the new flag.
     */
    private void updatePermissionState() {
        if (!PermissionUtils.hasLocationPermission(context)) {
            locationPermitted = false;
            showPermissionDialog();
        } else {
            locationPermitted = true;
        }
        updateButtonState();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from settings or from AddressChangedActivity; on
        // the first launch checkAddressModified has also already been sent from initEvents.
        updatePermissionState();
        checkAddressModified();
    }

    private void updateButtonState() {
        // Both flags must be true: for example, a server answer of true with permission denied
        // still leaves the button disabled. The alert text is set only when enabling, so disabling
        // keeps whatever text is already shown.
        if (addressModified && locationPermitted) {
            confirmButton.setEnabled(true);
            notificationText.setText(R.string.add_alert);
        } else {
            confirmButton.setEnabled(false);
        }

    }

    private void showPermissionDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder(context).builder();
        builder.setTitle(R.string.warning);
        builder.setMessage(R.string.location_permission_forbid);
        // The dialog can't be dismissed with back, and the negative listener does nothing, so
        // locationPermitted stays false until a later onStart finds permission granted.
        builder.setCancelable(false);
        builder.setNegativeButton(context.getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        builder.setPositiveButton(context.getString(R.string.go_open), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the general system settings screen rather than this app's own page.
                Intent intent = new Intent(
                        Settings.ACTION_SETTINGS);
                startActivityForResult(intent, REQUEST_CODE_SETTINGS);
            }
        });
        builder.show();
    }

    @Override
    public void onResume() {
        // The Baidu MapView has to receive the activity's resume and pause calls to keep rendering
        // in step with the screen.
        mapView.onResume();
        super.onResume();
        // When FlagStateUtils.consumeFlag returns true on resume, this screen closes instead of
        // showing again.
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
        // The null check is needed because the client and geocoder exist only on the locating
        // path; the listener is unregistered before stopping so no fix reaches it after the views
        // are gone.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        // Cancels requests still pending that checkAddressModified tagged with ACTIVITY_TAG.
        RequestQueueUtil.getRequestQueue().cancelAll(ACTIVITY_TAG);
        super.onDestroy();
    }

    //初始化百度地图定位模块
    private void initLocation() {
        /* 地址初始化 */
        storeAddress = getIntent().getStringExtra("storeAddr");
        // A missing extra defaults to 0, and any zero means unknown: for example, storeAddr
        // present but storeLat absent gives 0.0 and takes the locating branch. A coordinate that
        // is exactly 0 is treated the same way.
        storeLat = getIntent().getDoubleExtra("storeLat", 0);
        storeLng = getIntent().getDoubleExtra("storeLng", 0);

        /* 判断门店地址、门店纬度、门店经度 */
        if (TextUtils.isEmpty(storeAddress)
                || storeLat == 0.0
                || storeLng == 0.0) {
            geoCoder = GeoCoder.newInstance();
            geoCoder.setOnGetGeoCodeResultListener(this);
            locationClient = new LocationClient(getApplicationContext());
            LocationClientOption option = new LocationClientOption();
            // 设置定位模式
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); /* 设置定位模式为高精度模式 */
            // bd09ll is Baidu's latitude/longitude system, which the map uses, so a fix can be
            // plotted without conversion.
            option.setCoorType("bd09ll"); /* 设置返回值的坐标类型。 */
            option.setIsNeedAddress(true); /* 设置需要地址信息 */
            option.setOpenGps(true); /* 设置打开GPS */
            option.setIgnoreKillProcess(true); /* 设置stop的时候不杀死定位进程 */
            locationClient.setLocOption(option);
            // 设置定位监听
            locationListener = new AddressLocationListener();
            locationClient.registerLocationListener(locationListener); /* 注册定位监听 */
            locationClient.start(); /* 启动位置监听 */

        }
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
        confirmButton = (Button) findViewById(R.id.btn_my_address);
        notificationText = (TextView) findViewById(R.id.tv_address_notification);
        touchInterceptView = (ImageView) findViewById(R.id.iv_catch_touch);
        rootLayout = (LinearLayout) findViewById(R.id.activity_myaddress_linearlayout);
        mapView = (MapView) findViewById(R.id.baidu_map_view);
        baiduMap = mapView.getMap();
        mapView.showZoomControls(false);
        initMap();

        // Returning true consumes every touch on this view, so gestures on it never reach the map
        // where it covers it, and the map stays on the store.
        touchInterceptView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //拦截地图手势变换
                return true;
            }
        });
    }

    private void initEvents() {
        checkAddressModified();
        // With no intent address the label keeps its layout text until the reverse geocode after a
        // fix replaces it.
        if (!TextUtils.isEmpty(storeAddress)) {
            addressText.setText(storeAddress);
        }

        // No extras are passed; the next screen finds its own position.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, AddressChangedActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initMap() {
        baiduMap.setMapType(MAP_TYPE_NORMAL);
        baiduMap.setMyLocationEnabled(true);
        // This is the inverse of the test in initLocation, so the intent's marker is drawn only
        // when no fix was requested.
        if (!TextUtils.isEmpty(storeAddress) && storeLat != 0 && storeLng != 0) {
            showStoreLocation();
        }
    }

    /**
     * Centers the map at zoom 15 and adds a non-draggable marker; it does not remove earlier
     * overlays, so callers that redraw clear the map first.
     */
    private void showStoreLocation() {
        LatLng targetLatLng = new LatLng(storeLat, storeLng);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory
                .newMapStatus(new MapStatus.Builder().target(targetLatLng)
                        .zoom(15f).build());
        baiduMap.animateMapStatus(mapStatusUpdate);
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_map);
        MarkerOptions overlayOptions = new MarkerOptions()
                .position(targetLatLng).icon(bitmap).draggable(false);
        baiduMap.addOverlay(overlayOptions);
    }

    /* 使用Volley检查门店地址是否有变化 */
    private void checkAddressModified() {
        GsonRequest<TwlResponse<Boolean>> request = new GsonRequest<TwlResponse<Boolean>>(
                ApiUrls.couldUpdateAddressUrl,
                new TypeToken<TwlResponse<Boolean>>() {
                }.getType(),
                new Response.Listener<TwlResponse<Boolean>>() {

                    @Override
                    public void onResponse(final TwlResponse<Boolean> response) {
                        // A null response, or one that checkResponseCode reports as handled by
                        // returning true, leaves addressModified unchanged.
                        if (response == null) {
                            return;
                        }
                        if (ResponseUtil.checkResponseCode(context, response.getCode(), response.getMsg())) {
                            return;
                        }
                        // The button is refreshed here because the response can arrive after
                        // onStart's own refresh has run.
                        addressModified = response.getInfo();
                        updateButtonState();
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(final VolleyError error) {
                        // On failure the error is only logged, and addressModified keeps its last
                        // value.
                        LogUtils.error(ACTIVITY_TAG, "checkAddressModifed failed:"
                                + error);
                    }
                });
        request.setTag(ACTIVITY_TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /* 显示引导界面 */
    private void showGuide() {
        // For example, with "isGuided" unset, the first tap sets guideStep to 1 and shows the
        // second image, and the second tap stores the flag and dismisses the dialog. Because the
        // flag is written only then, leaving midway shows the guide again next time; the dialog
        // isn't cancelable, so back can't skip it.
        if (!SharedPrefsUtil.getBoolean(context, "isGuided", false)) {
            final Dialog dialog = new Dialog(this, R.style.Dialog_Fullscreen); /* 创建全屏dialog对象 */
            dialog.setContentView(R.layout.dialog_guide); /* 设置引导布局 */
            dialog.setCancelable(false);
            final ImageView guideImage = (ImageView) dialog.findViewById(R.id.dialog_guide_iv_guide);
            /* 触发事件 */
            guideImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    guideStep++;
                    if (guideStep == 1) {
                        guideImage.setImageResource(R.mipmap.img_guide2);
                    } else if (guideStep == 2) {
                        SharedPrefsUtil.putBoolean(context, "isGuided", true);
                        dialog.dismiss();
                    }
                }
            });
            dialog.show();
        }

    }

    /**
     * 返回结果 onGetGeoCodeResult 和 onGetReverseGeoCodeResult
     *
     * @param geoCodeResult 地址转经纬度
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        // On failure the current marker and coordinates stay as they were.
        if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            //详情请查看SearchResult类
            Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
            return;
        }

        // The map is cleared first because showStoreLocation only adds a marker.
        baiduMap.clear();
        //设置门店经纬度，调用地图绘制方法
        storeLat = geoCodeResult.getLocation().latitude;
        storeLng = geoCodeResult.getLocation().longitude;
        showStoreLocation();
        Toast.makeText(this, String.format("纬度：%f 经度：%f", geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude), Toast.LENGTH_LONG).show();
    }

    /**
     * 获取详细地址
     *
     * @param reverseGeoCodeResult 反地理编码结果
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // On failure the label and storeAddress stay unchanged. On success the label shows the
        // full address while storeAddress keeps only the street name, so the two can differ.
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            //未能找到结果
            Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
            return;
        }
        /*
         * 反地理编码查询结果回调函数
         */
        addressText.setText(reverseGeoCodeResult.getAddress());
        /** 纯街道名 :EX 迎宾路
         *  没有门牌号信息 ：EX 123号
          */
        storeAddress = reverseGeoCodeResult.getAddressDetail().street;

    }

    /**
     * Handles the single fix requested by initLocation: it stops the client, replaces the marker
     * with the fixed position and starts a reverse geocode, whose result arrives in
     * onGetReverseGeoCodeResult.
     */
    public class AddressLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            locationClient.stop();/* 在监听到位置更新后把locationClient停止 */
            baiduMap.clear();/* 重新设置位置之前清楚任何地图标记。 */
           /* 设置位置纬度(latitude)、经度(longitude) */
            storeLat = location.getLatitude();
            storeLng = location.getLongitude();
            showStoreLocation();   /* 显示位置 */

            geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                    .location(new LatLng(storeLat, storeLng)));  /* 发送地址解析请求 */

        }

        /* 热点连接信息回调 */
        @Override
        public void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {

        }
    }

}
