/*
 * Lets the user edit a store's address and save it to the server. The region is picked level by
 * level: each pick in an action sheet requests the next level's list, so province, city and
 * district become ids and names. The detailed address comes back from a search screen and is
 * geocoded to a point on a Baidu map; without a usable stored address, the device location is used
 * instead. The geocoding and location callbacks and the map's status listener all write the shared
 * mLat, mLng, storeAddLatLng and geoLatLng. On confirm, these are checked and sent with the region
 * ids and names.
 */
package com.lordera.qichechaoren_business.userinfo.address.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.AreaBean;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.response.AreaResponse;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.FlagStateUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.ActionSheetDialog;
import com.lordera.qichechaoren_business.userinfo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressDetailActivity extends BaseActivity implements View.OnClickListener, OnGetGeoCoderResultListener {
    private static final String TAG = "AddressDetailActivity";
    private Activity mContext;
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private GeoCoder mSearch;
    private View viewcenter;
    private ImageView ivcurrentpos;
    private double mLat;
    private double mLng;
    private TextView tvaddress;
    private TextView tv_map_control;
    private RelativeLayout rl_map;
    private static final int TYPE_PROVINCE = 0;
    private static final int TYPE_CITY = 1;
    private static final int TYPE_AREA = 2;
    /**
     * Request code for the search screen; onActivityResult only handles results that carry this
     * code.
     */
    private static final int REQUEST_CODE_ADDRESS_DETAIL = 0xFF;
    private String mStoreAddr;
    private LatLng storeAddLatLng;
    private Marker mMarker;

    /**
     * Gathers the chosen province, city and district names across the three dialog rounds; it is
     * rebuilt when a province is picked and emptied after a district pick or a cancel.
     */
    private StringBuffer sheng_shi_qu_address;
    /**
     * Which level the next action-sheet pick fills; it goes province, city, area and back to
     * province, and any failure or cancel resets it to province.
     */
    private int type = TYPE_PROVINCE;
    private ActionSheetDialog actionSheetDialog;
    TextView tv_sheng_shi_qu;
    TextView tv_address_detail;
    Button btn_confirm_store_address;
    RelativeLayout rl_address;
    private LinearLayout lldetailaddress;
    private RelativeLayout rladdress;
    private String provinceName;
    private String cityName;
    private String areaName;
    /**
     * -1 stands for no choice; if no current info or pick sets them, the ids are sent as "-1".
     */
    private int provinceId = -1;
    private int cityId = -1;
    private int areaId = -1;
    private ArrayList<String> nameList;
    private LatLng geoLatLng;//存储用户选择的位置
    private MyLocationListener mMyLocationListener;
    private LocationClient mLocationClient;
    /**
     * Metres, since DistanceUtil.getDistance returns metres; this is the furthest the map centre
     * may be from the located or geocoded point when confirming.
     */
    private static final double MAX_DISTANCE = 200;
    /**
     * Set to false when geocoding fails, so a save can go through even though the typed address
     * could not be placed.
     */
    private boolean isNeedDistanceCheck = true;
    private Toolbar mToolbar;
    private TextView mToolbar_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address_detail);
        mContext = this;
        // Must run before initView, because initBaiduMap reads mStoreAddr, mLat and mLng, and
        // later handlers use mSearch and mLocationClient.
        getIntentData();
        initView();
        // Runs after initView because it fills and wires views found there.
        initData();
        // Needs mBaiduMap, which initView sets.
        initNewLat();
    }

    private void initNewLat() {
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {


            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {


            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {


                if (mapStatus != null) {
                    LatLng latLng = mapStatus.target;
                    //手指离开屏幕后的中心坐标值
                    mLat = latLng.latitude;
                    mLng = latLng.longitude;
                    // Only geoLatLng follows the map centre and storeAddLatLng stays put, so the
                    // confirm check measures how far the user dragged the map. mLat and mLng also
                    // take the centre, so the saved coordinates are where the map was left.
                    geoLatLng = latLng;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters and stops location and destroys the geocoder and map, so no callback writes
        // state or touches the map after the activity is gone.
        mLocationClient.unRegisterLocationListener(mMyLocationListener);
        mLocationClient.stop();
        mSearch.destroy();
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        // Cancels the area and save requests queued under TAG, so their listeners do not run after
        // destroy.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    private void getIntentData() {
        mStoreAddr = getIntent().getStringExtra("storeAddr");
        // 0.0 is the default when the extra is absent, and 0.0 is treated below as "no
        // coordinate".
        mLat = getIntent().getDoubleExtra("storeLat", 0.0);
        mLng = getIntent().getDoubleExtra("storeLng", 0.0);
        geoLatLng = storeAddLatLng = new LatLng(mLat, mLng);
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);

        //初始化定位相关类
        mLocationClient = new LocationClient(getApplicationContext());

        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式为高精度
        option.setCoorType("bd09ll");// 设置返回的定位结果坐标系
        option.setIsNeedAddress(true);// 设置需要地址信息
        option.setOpenGps(true);// 设置使用gps
        option.setIgnoreKillProcess(true);// stop时不杀死定位SDK所在进程
        mLocationClient.setLocOption(option);//初始化定位参数
        mMyLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(mMyLocationListener);

        // Requests one fix when the address or either coordinate is missing. For example, storeLat
        // 0.0 with a non-empty address still starts location. initBaiduMap uses the opposite test
        // to centre on the stored point.
        if (TextUtils.isEmpty(mStoreAddr) || mLat == 0.0 || mLng == 0.0) {
            mLocationClient.start();//请求定位
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // No data means the search screen returned nothing, and the fields are left unchanged.
        if (data != null) {
            SuggestionResult.SuggestionInfo item = data.getParcelableExtra("KEY_ADDRESS_ITEM");
            switch (requestCode) {
                case REQUEST_CODE_ADDRESS_DETAIL:
                    if (item != null) {
                        tv_address_detail.setText(item.key);
                        // A suggestion without a point is geocoded from city, area and its key
                        // joined, such as cityName + areaName + "X Road". One with a point is used
                        // directly, so both reference points reset to it.
                        if (item.pt == null) {
                            //请求地理编码
                            mSearch.geocode(new GeoCodeOption().city(cityName).address(cityName + areaName + item.key));
                        } else {
                            geoLatLng = storeAddLatLng = item.pt;
                            mLng = item.pt.longitude;
                            mLat = item.pt.latitude;
                            showMarkerOnBaiDuMap();
                        }
                    } else {
                        // Without a suggestion item, the typed text is shown and geocoded within
                        // cityName only.
                        tv_address_detail.setText(data.getStringExtra("KEY_INPUT_ADDRESS_DEATIL"));
                        mSearch.geocode(new GeoCodeOption().city(cityName).address(data.getStringExtra("KEY_INPUT_ADDRESS_DEATIL")));
                    }
                    break;
            }
        }

    }

    private void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar_title = (TextView) findViewById(R.id.toolbar_title);
        mToolbar_title.setText(R.string.title_my_address);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });

        rl_address = (RelativeLayout) findViewById(R.id.rl_address);
        tv_sheng_shi_qu = (TextView) findViewById(R.id.tv_sheng_shi_qu_address);
        tv_address_detail = (TextView) findViewById(R.id.tv_address_detail);
        btn_confirm_store_address = (Button) findViewById(R.id.btn_confirm_store_address);

        ivcurrentpos = (ImageView) findViewById(R.id.iv_current_pos);
        viewcenter = findViewById(R.id.view_center);
        mMapView = (MapView) findViewById(R.id.baidu_map_view);
        lldetailaddress = (LinearLayout) findViewById(R.id.ll_detail_address);
        rladdress = (RelativeLayout) findViewById(R.id.rl_address);
        tvaddress = (TextView) findViewById(R.id.tv_address);
        rl_map = (RelativeLayout) findViewById(R.id.rl_map);
        tv_map_control = (TextView) findViewById(R.id.tv_map_control);

        // Clicks on these two views go to this activity's onClick.
        UiUtils.setViewsOnClickListener(this, new View[]{tv_address_detail, tv_map_control});

        mBaiduMap = mMapView.getMap();
        mMapView.showZoomControls(false);
        initBaiduMap();
    }

    private void initData() {
        // Starts from the current info's region, if there is any.
        if (FlagStateUtils.getCurrentInfo() != null) {
            provinceName = FlagStateUtils.getCurrentInfo().provinceName;
            cityName = FlagStateUtils.getCurrentInfo().cityName;
            areaName = FlagStateUtils.getCurrentInfo().areaName;
            provinceId = FlagStateUtils.getCurrentInfo().provinceId;
            cityId = FlagStateUtils.getCurrentInfo().cityId;
            areaId = FlagStateUtils.getCurrentInfo().areaId;
        }
        // The region line is shown only when all three names are present; otherwise it stays empty
        // and confirm asks for it.
        if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(areaName)) {
            tv_sheng_shi_qu.setText(provinceName + cityName + areaName);
        }
        tv_address_detail.setText(mStoreAddr);
        rl_address.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //请求期间禁止重复点击
                rl_address.setClickable(false);
                // pid 0 asks for the top level; each later pick passes the chosen aid to get its
                // children.
                httpGetAddressInfo(0);
            }
        });
        btn_confirm_store_address.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Checked in order: region text, detail text, then distance. The first failure
                // shows its toast and nothing is sent.
                if (TextUtils.isEmpty(tv_sheng_shi_qu.getText())) {
                    ToastUtil.showToast(mContext, R.string.pro_city_fill);
                } else if (TextUtils.isEmpty(tv_address_detail.getText())) {
                    ToastUtil.showToast(mContext, R.string.address_empty);
                } else if (isNeedDistanceCheck && DistanceUtil.getDistance(storeAddLatLng, geoLatLng) > MAX_DISTANCE) {
                    ToastUtil.showToast(mContext, R.string.address_dismatch);
                } else {
                    modifyStoreAddress();
                }
            }
        });

    }

    /**
     * 获取省市地区
     */
    private void httpGetAddressInfo(int pid) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("pid", String.valueOf(pid));
        GsonRequest request = new GsonRequest<AreaResponse>(1, ApiUrls.userAreaUrl, paramMap,
                new TypeToken<AreaResponse>() {
                }.getType(), new Response.Listener<AreaResponse>() {
            @Override
            public void onResponse(AreaResponse areaResponse) {
                if (areaResponse != null) {
                    // As used, a false return means the reply is usable, so the list is shown and
                    // the click stays off until the dialog ends. Any other reply resets the level
                    // and re-enables the region row.
                    if (!ResponseUtil.checkResponseCode(mContext, areaResponse.getCode(), areaResponse.getMsg())) {
                        List<AreaBean> info = areaResponse.getInfo();
                        initDialog(info);
                        return;
                    }
                }
                type = TYPE_PROVINCE;
                rl_address.setClickable(true);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // A network failure ends the chain at whatever level it reached, and the next
                // click starts again from provinces.
                type = TYPE_PROVINCE;
                rl_address.setClickable(true);
                LogUtils.warnTag(TAG, "httpGetAddressInfo failed:" + volleyError);
            }
        });

        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * 显示省市
     */
    private void initDialog(final List<AreaBean> areaList) {
        // Reuses one list across rounds; it is cleared so a city list does not keep province
        // names.
        if (nameList == null) {
            nameList = new ArrayList<>();
        } else {
            nameList.clear();
        }

        for (AreaBean areaBean : areaList) {
            String areaName = areaBean.getAreaName();
            nameList.add(areaName);
        }

        // A new dialog is built for each level, with this round's list captured in areaList.
        actionSheetDialog = new ActionSheetDialog(mContext).build();
        // Back press and outside touches cannot close it, so it closes only through an item or the
        // cancel button, and both of those re-enable the region row.
        actionSheetDialog.setCancelable(false);
        actionSheetDialog.setCanceledOnTouchOutside(false);
        actionSheetDialog.addSheetItems(nameList, ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                if (actionSheetDialog.isShowing()) actionSheetDialog.dismiss();
                // which is 1-based here: the first item arrives as 1 and maps to areaList.get(0).
                AreaBean areaBean = areaList.get(which - 1);
                switch (type) {
                    case TYPE_PROVINCE:
                        // A fresh buffer drops any half-finished earlier chain.
                        sheng_shi_qu_address = new StringBuffer();
                        sheng_shi_qu_address.append(areaBean.getAreaName());
                        type = TYPE_CITY;
                        provinceId = areaBean.getAid();
                        provinceName = areaBean.getAreaName();
                        httpGetAddressInfo(provinceId);
                        break;
                    case TYPE_CITY:
                        sheng_shi_qu_address.append(areaBean.getAreaName());
                        type = TYPE_AREA;
                        cityId = areaBean.getAid();
                        cityName = areaBean.getAreaName();
                        httpGetAddressInfo(cityId);
                        break;
                    case TYPE_AREA:
                        areaId = areaBean.getAid();
                        areaName = areaBean.getAreaName();
                        type = TYPE_PROVINCE;
                        sheng_shi_qu_address.append(areaBean.getAreaName());
                        // The joined names are shown, such as province + city + district with no
                        // separator. The buffer is then emptied for the next chain.
                        tv_sheng_shi_qu.setText(sheng_shi_qu_address.toString().trim());
                        sheng_shi_qu_address.setLength(0);
                        // Moves focus to the detail address as the next field to fill.
                        tv_address_detail.requestFocus();
                        break;
                }
                rl_address.setClickable(true);
            }
        });
        actionSheetDialog.setCancelListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Only the buffer and level are reset; ids and names set by earlier picks in this
                // chain stay as they are.
                if (sheng_shi_qu_address != null) sheng_shi_qu_address.setLength(0);
                type = TYPE_PROVINCE;
                rl_address.setClickable(true);
            }
        });

        // Avoids showing a dialog on a finishing activity when a reply arrives late.
        if (!isFinishing()) {
            actionSheetDialog.show();
        }
    }

    @Override
    public void onResume() {
        //在activity执行onResume时必须调用mMapView. onResume ()
        mMapView.onResume();
        super.onResume();
        // modifyStoreAddress sets this flag after a successful save; when consumeFlag reports it
        // here, the activity closes.
        if (FlagStateUtils.consumeFlag()) {
            this.finish();
        }
    }

    @Override
    public void onPause() {
        //在activity执行onPause时必须调用mMapView. onPause ()
        mMapView.onPause();
        super.onPause();
    }

    private void modifyStoreAddress() {

        Map<String, String> paramMap = new HashMap<>();
        // Sends the trimmed detail text, the region ids and names, and the last mLat and mLng,
        // which may come from a geocode, a location fix or the map centre.
        paramMap.put("address", tv_address_detail.getText().toString().trim());
        paramMap.put("province", String.valueOf(provinceId));
        paramMap.put("city", String.valueOf(cityId));
        paramMap.put("area", String.valueOf(areaId));
        paramMap.put("provinceName", provinceName);
        paramMap.put("cityName", cityName);
        paramMap.put("areaName", areaName);
        paramMap.put("lng", String.valueOf(mLng));
        paramMap.put("lat", String.valueOf(mLat));


        // Parameters travel in the URL itself rather than in a body.
        String urlWithParams = ResponseUtil.buildUrlWithParams(paramMap, ApiUrls.updateAddressUrl);

        GsonRequest request = new GsonRequest<BaseResponse>(urlWithParams, new TypeToken<BaseResponse>() {
        }.getType(), new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse baseResponse) {
                if (baseResponse != null) {
                    // A false return again means no error; a code of 0 or more then counts as
                    // success, which flags the save and closes the screen.
                    if (!ResponseUtil.checkResponse(mContext, baseResponse)) {
                        if (baseResponse.getCode() >= 0) {
                            ToastUtil.showToast(mContext, "修改成功");
                            FlagStateUtils.markFlag();
                            finish();
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Failures are only logged, so the user stays on the screen and can press confirm
                // again.
                LogUtils.warnTag(TAG, "modifyStoreAddress failed:" + volleyError);
            }
        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }


    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        // When the address cannot be placed, the distance check is turned off and a new location
        // fix replaces the reference point.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            //输入地址无效
            isNeedDistanceCheck = false;
            //重新获取当前地址
            mLocationClient.start();//请求定位
        }else{
            isNeedDistanceCheck = true;
            // Both points take the geocoded location, so the distance starts at 0 until the map is
            // dragged.
            geoLatLng = storeAddLatLng = result.getLocation();
            mLat = result.getLocation().latitude;
            mLng = result.getLocation().longitude;
            showMarkerOnBaiDuMap();
        }

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.tv_address_detail) {
            // The route service must provide IOpenApiRouteList for this cast to succeed; it
            // supplies the search screen intent.
            Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToSearchAddressActivity();
            intent.putExtra("KEY_CITY_NAME", cityName);
            // Gives the search the joined region names as context.
            intent.putExtra("KEY_ADDRESS", provinceName + cityName + areaName);
            startActivityForResult(intent, REQUEST_CODE_ADDRESS_DETAIL);
        } else if (id == R.id.tv_map_control) {
            //切换地图显示
            switchMap();
        }
    }

    private void switchMap() {
        // The tag holds whether the map is shown; null counts as hidden. Clicks go null→true
        // (show), true→false (hide), false→true (show).
        if (tv_map_control.getTag() == null) {
            tv_map_control.setTag(true);
            controlMap(true);
        } else {
            tv_map_control.setTag(!((Boolean) tv_map_control.getTag()).booleanValue());
            controlMap((Boolean) tv_map_control.getTag());
        }
    }

    private void controlMap(boolean isOpenMap) {
        if (isOpenMap) {
            rl_map.setVisibility(View.VISIBLE);
        } else {
            rl_map.setVisibility(View.GONE);
        }
    }

    private void showMarkerOnBaiDuMap() {
        LatLng ll = new LatLng(mLat, mLng);
        // Centres the map on mLat and mLng at zoom level 19.
        MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(ll).zoom(19).build());
        try {
            //清除定位图标
            mBaiduMap.clear();
            mBaiduMap.setMapStatus(u);
        }catch (NullPointerException e){
            LogUtils.errorTag("BaiduMap",e.getMessage());
        }

    }

    /**
     * 初始化部分百度地图
     */
    private void initBaiduMap() {
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);
        // Centres on the stored point only when the address and both coordinates are present,
        // which is exactly when getIntentData skips location.
        if (!TextUtils.isEmpty(mStoreAddr) && mLat != 0 && mLng != 0) {
            showMarkerOnBaiDuMap();
        }

    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            VdsAgent.onReceiveLocation(this, location);
            // Stopping on the first fix makes location one-shot; onGetGeoCodeResult starts it
            // again when geocoding fails.
            mLocationClient.stop();
            mLat = location.getLatitude();
            mLng = location.getLongitude();
            // The fix becomes both reference point and map target, so the distance starts at 0
            // here too.
            geoLatLng = storeAddLatLng = new LatLng(mLat, mLng);
            showMarkerOnBaiDuMap();



            //反地理编码
            mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(mLat, mLng)));
        }

    }


}
