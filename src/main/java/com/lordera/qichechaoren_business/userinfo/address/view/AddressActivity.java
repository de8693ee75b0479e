/*
 * Shows the store's current address as a fixed marker on a map that cannot be touched, and decides
 * whether the change-address button is enabled. The address and coordinates come from the
 * launching intent. When any of them is missing, one device location fix is taken, drawn as the
 * marker, and reverse geocoded to fill the address text. The button is enabled only when the
 * server says the address may be modified and GPS or Wi-Fi is on. The two flags mCanModify and
 * GPS_WF_OPEN are updated separately and combined in enableButton. Pressing the button opens
 * AddressChangedActivity.
 */
package com.lordera.qichechaoren_business.userinfo.address.view;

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

import app.config.ApiUrls;

import app.network.GsonRequest;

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
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.NetworkUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SharedPrefsUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.FlagStateUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.userinfo.R;

/**
 * 我的地址
 */
public class AddressActivity extends BaseActivity implements OnGetGeoCoderResultListener {

    //Log所用标识
    private static final String TAG = "MyAddressActivity";
    private static final int REQ_SETTING_CODE = 255;//跳转设置页面请求码
    /**
     * The guide dialog shows its second image on the first click and closes on the second;
     * countOfGuidePictureClick is compared against these two values.
     */
    private static final int CLICK_ONE_TIME = 1;//导航图点击一次
    private static final int CLICK_TWO_TIME = 2;//导航图点击两次

    /**
     * The geocoder and the location client are created only when the intent lacks a usable
     * address, so both may be null; onDestroy checks for that.
     */
    private GeoCoder mSearch;
    private Toolbar mToolbar;
    private TextView mToolbar_title;
    private TextView tv_store_address;
    private TextView tv_address_notification;
    private ImageView iv_catch_touch;
    private Button btn_change_my_address;
    private LinearLayout myaddress_ll;
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient;
    private ActivityLocationListener mMyLocationListener;

    /**
     * Counts clicks on the first-run guide image; only the values 1 and 2 trigger an action.
     */
    private int countOfGuidePictureClick = 0;
    /**
     * A value of 0 in either coordinate means "not provided" to getIntentData and initBaiduMap; a
     * location fix overwrites both.
     */
    private double mLat;
    private double mLon;
    private String mStoreAddr;

    /**
     * Starts true so that enableButton does not block before the first check in onStart, and is
     * re-evaluated on every onStart, for example after returning from the settings screen.
     */
    private boolean GPS_WF_OPEN = true;        /*判断是否打开了 GPS 或则 WIFI*/
    /**
     * Set only from a successful server response, so it stays false and the button stays disabled
     * until that answer arrives.
     */
    private boolean mCanModify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);
        showGuideImages();
        getIntentData();
        initView();
        initData();
    }

    /**
     * Checks GPS and Wi-Fi each time the activity becomes visible, prompts the user to open
     * settings when both are off, and recomputes the button state in either case.
     */
    private void isGpsOpen() {
        if (!NetworkUtil.isGpsOrWifiOpen(mContext)) {
            GPS_WF_OPEN = false;
            showGpsOpenDialog();
        } else {
            GPS_WF_OPEN = true;
        }
        enableButton();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Both checks run on each onStart, so coming back from the settings screen or from
        // AddressChangedActivity refreshes the button state; on the first start the permission
        // query is sent again right after the one from initData.
        isGpsOpen();
        checkAddressModifed();
    }

    /**
     * Both flags must be true. The enabled branch also sets the add_alert text, while the disabled
     * branch changes only the button.
     */
    private void enableButton() {
        if (mCanModify && GPS_WF_OPEN) {
            btn_change_my_address.setEnabled(true);
            tv_address_notification.setText(R.string.add_alert);
        } else {
            btn_change_my_address.setEnabled(false);
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it; cancel only closes it, and the
     * positive button opens the general system settings screen.
     */
    private void showGpsOpenDialog() {
        final AlertDialogBuilder dialog = new AlertDialogBuilder(mContext).create();
        dialog.setTitle(R.string.warning);
        dialog.setMessage(R.string.location_permission_forbid);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setNegativeButton(mContext.getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        dialog.setPositiveButton(mContext.getString(R.string.go_open), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivityForResult(intent, REQ_SETTING_CODE);
            }
        });
        dialog.show();
    }

    /**
     * 恢复地图
     */
    @Override
    public void onResume() {
        //1.重绘地图
        mMapView.onResume();
        super.onResume();
        // AddressChangedActivity.onResume runs the same check, so a flag set further along the
        // flow can close both screens as they return to the foreground.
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
        // The location client and geocoder exist only when getIntentData started a lookup, hence
        // the null checks. Cancelling the requests tagged TAG below drops a pending permission
        // query, so its callback cannot reach the views of a destroyed activity.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mMyLocationListener);
            mLocationClient.stop();
        }
        if (mSearch != null) {
            mSearch.destroy();
        }
        //1.禁止地图定位
        mBaiduMap.setMyLocationEnabled(false);
        //2.销毁地图
        mMapView.onDestroy();
        //3.取消网络请求
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    /**
     * 获取请求信息
     */
    private void getIntentData() {
        // Missing extras come back as null and 0, and any of these starts a device lookup. For
        // example, storeAddr present with storeLat 30.2 but no storeLng gives mLon 0, so the
        // screen waits for a fix instead of drawing the intent's point.
        mStoreAddr = getIntent().getStringExtra("storeAddr");
        mLat = getIntent().getDoubleExtra("storeLat", 0);
        mLon = getIntent().getDoubleExtra("storeLng", 0);
        if (TextUtils.isEmpty(mStoreAddr) || mLat == 0 || mLon == 0) {
            mSearch = GeoCoder.newInstance();
            mSearch.setOnGetGeoCodeResultListener(this);
            mLocationClient = new LocationClient(getApplicationContext());        //声明LocationClient类
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式
            option.setCoorType("bd09ll");               //返回的定位结果是百度经纬度,默认值gcj02
            option.setIsNeedAddress(true);
            option.setOpenGps(true);
            option.setIgnoreKillProcess(true);
            mLocationClient.setLocOption(option);
            mMyLocationListener = new ActivityLocationListener();
            mLocationClient.registerLocationListener(mMyLocationListener);    //注册监听函数
            mLocationClient.start();                                 //开始定位
        }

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
        btn_change_my_address = (Button) findViewById(R.id.btn_my_address);
        tv_address_notification = (TextView) findViewById(R.id.tv_address_notification);
        iv_catch_touch = (ImageView) findViewById(R.id.iv_catch_touch);
        myaddress_ll = (LinearLayout) findViewById(R.id.activity_myaddress_linearlayout);
        mMapView = (MapView) findViewById(R.id.baidu_map_view);

        mBaiduMap = mMapView.getMap();                                  //获取BaiduMap对象
        mMapView.showZoomControls(false);                               //不显示地图上缩放按钮
        initBaiduMap();
        // This overlay returns true for every touch, so the map beneath cannot be panned or zoomed
        // and only displays the address.
        iv_catch_touch.setOnTouchListener(new View.OnTouchListener()//拦截touch事件的处理
        {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

    }

    private void initData() {
        //判断是否可以修改地址
        checkAddressModifed();
        // When the intent gave no address, the text is filled later by onGetReverseGeoCodeResult.
        if (!TextUtils.isEmpty(mStoreAddr)) {
            tv_store_address.setText(mStoreAddr);
        }

        //修改地址点击事件
        btn_change_my_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent toAddressChanged = new Intent();
                toAddressChanged.setClass(mContext, AddressChangedActivity.class);
                startActivity(toAddressChanged);
            }
        });

    }

    /**
     * 初始化百度地图
     */
    private void initBaiduMap() {
        //Map显示普通的道路地图
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // This is the inverse of the condition in getIntentData: when all three values are
        // present, the marker is drawn at once and no location fix runs.
        if (!TextUtils.isEmpty(mStoreAddr) && mLat != 0.0 && mLon != 0.0) {
            showMarkerOnBaiDuMap();
        }

    }

    /**
     * 根据经纬度显示百度地图上的位置
     */
    private void showMarkerOnBaiDuMap() {
        //设置缩放级别
        LatLng latLng = new LatLng(mLat, mLon);
        // Zoom 15 here; the change screen uses 18 after a fix.
        MapStatus mapStatus = new MapStatus.Builder()
                .target(latLng)     //地图缩放中心点确定
                .zoom(15)           //地图缩放级别
                .build();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
        mBaiduMap.animateMapStatus(mapStatusUpdate);
        //绘制Marker标志
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_map);
        MarkerOptions option = new MarkerOptions()
                .position(latLng)               //经纬度
                .icon(bitmap)                   //图标
                .draggable(false);               //不可拖动
        // The marker is added on top of any existing overlays, so callers that redraw after a new
        // point clear the map first.
        mBaiduMap.addOverlay(option);
    }

    /**
     * 判断地址是否可以修改
     */
    private void checkAddressModifed() {
        // Asks the server whether the store may change its address. A null response, or one that
        // ResponseUtil.checkResponseCode flags, returns without touching mCanModify, so the button
        // keeps its previous state. Network errors are only logged.
        GsonRequest<TwlResponse<Boolean>> gsonRequest = new GsonRequest<TwlResponse<Boolean>>(
                ApiUrls.couldUpdateAddressUrl, new TypeToken<TwlResponse<Boolean>>() {
        }.getType(), new Response.Listener<TwlResponse<Boolean>>() {
            @Override
            public void onResponse(TwlResponse<Boolean> response) {
                if (response == null)
                    return;

                // A true result means the code was handled as an error, so the body is not read.
                if (ResponseUtil.checkResponseCode(mContext, response.getCode(), response.getMsg())) {
                    return;
                }

                Boolean isAuthority = response.getInfo();
                //显示地址修改
                mCanModify = isAuthority;
                enableButton();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Logger2.warn(TAG, "checkAddressModifed failed:" + volleyError);
            }
        });
        // The tag lets onDestroy cancel this request by TAG.
        gsonRequest.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(gsonRequest);
    }

    /**
     * 第一次弹导航图
     */
    private void showGuideImages() {
        //1.未引导过则弹导航图,点击两次后关闭
        boolean isGuide = SharedPrefsUtil.getBoolean(mContext, "isGuided", false);
        // Shown until the guide is completed once. The preference is written only on the second
        // click, so leaving after a single click shows the guide again next time.
        if (!isGuide) {
            final Dialog guideDialog = new Dialog(this, R.style.Dialog_Fullscreen);
            guideDialog.setContentView(R.layout.dialog_guide);
            guideDialog.setCancelable(false);//点击其他位置不取消
            final ImageView guideImage = (ImageView) guideDialog.findViewById(R.id.dialog_guide_iv_guide);
            guideImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The first click (count 1) swaps to the second image; the second click (count
                    // 2) saves isGuided and dismisses the dialog. The counter lives on the
                    // activity, not on the dialog.
                    countOfGuidePictureClick++;
                    if (countOfGuidePictureClick == CLICK_ONE_TIME){
                        guideImage.setImageResource(R.mipmap.img_guide2);
                    } else if (countOfGuidePictureClick == CLICK_TWO_TIME) {
                        SharedPrefsUtil.putBoolean(mContext, "isGuided", true);
                        guideDialog.dismiss();
                    }
                }
            });
            guideDialog.show();
        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        // On success, the map is cleared and the marker is redrawn at the geocoded point, and its
        // coordinates are shown in a toast.
        if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            //没有检测到结果
            Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
        } else {
            //获得地理编码结果
            mBaiduMap.clear();
            mLat = geoCodeResult.getLocation().latitude;
            mLon = geoCodeResult.getLocation().longitude;
            showMarkerOnBaiDuMap();
            Toast.makeText(this, String.format("纬度：%f 经度：%f", geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            //没有检测到结果
            Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
        } else {
            //获得反向地理编码结果
            tv_store_address.setText(reverseGeoCodeResult.getAddress());
            // The label shows the full formatted address, but mStoreAddr keeps only the street
            // part.
            mStoreAddr = reverseGeoCodeResult.getAddressDetail().street;
        }
    }

    /**
     * Activity的地图监听
     * 自定义LocationClient的实现监听(只保留此Activity的自定义监听)
     */
    public class ActivityLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Stopping on the first callback means only one location is taken per instance of this
            // screen.
            mLocationClient.stop();
            mBaiduMap.clear();
            mLat = location.getLatitude();
            mLon = location.getLongitude();
            showMarkerOnBaiDuMap();
            // The result arrives in onGetReverseGeoCodeResult, which fills the address text.
            // mSearch is not null here because this listener is registered only in the same branch
            // that creates it.
            mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                    .location(new LatLng(mLat, mLon)));
        }
    }
}
