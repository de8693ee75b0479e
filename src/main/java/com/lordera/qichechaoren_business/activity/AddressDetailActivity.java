/*
 * Lets the user edit a store's address from three inputs: a province, city and district picked
 * through a chain of dialogs loaded from the server, a street address picked on a search screen,
 * and a point on a map. The coordinates come from the launching intent, or from one device
 * location fix when the intent has none, or from a search result or geocoding. The latitude,
 * longitude, originLatLng and targetLatLng fields are shared state. The intent, the location
 * callback, the geocoder callback, the search result and the map-drag listener all write to them.
 * On confirm the screen checks the inputs before it submits and finishes.
 */
package com.lordera.qichechaoren_business.activity;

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
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.activity.SearchAddressActivity;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.AreaBean;
import com.lordera.qichechaoren_business.librarypublic.response.AreaResponse;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.FlagStateUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.AreaPickerDialog;

import app.config.ApiUrls;

import app.network.GsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressDetailActivity extends BaseActivity implements View.OnClickListener,
        OnGetGeoCoderResultListener {

    private static final String TAG = "AddressDetailActivity";
    RelativeLayout addressLayout;
    TextView regionView;
    TextView addressDetailView;
    Button confirmButton;
    private Toolbar toolbar;
    private Activity activity;
    private TextView toolbarTitle;
    private MapView mapView;
    private BaiduMap baiduMap;
    private GeoCoder geoCoder;
    private LocationClient locationClient;
    private LocationReceiver locationReceiver;
    private Marker marker;
    private ImageView currentPosView;
    private View centerView;
    /**
     * Current step in the province, city, district picker chain. It goes back to the province step
     * after a district is chosen, after the user cancels, or after an area request fails.
     */
    private int pickerLevel = PICKER_LEVEL_PROVINCE;
    private static final int PICKER_LEVEL_PROVINCE = 0;
    private static final int PICKER_LEVEL_CITY = 1;
    private static final int PICKER_LEVEL_AREA = 2;
    private ArrayList<String> areaNames;
    private AreaPickerDialog areaPicker;
    /**
     * Region ids stay -1 until they are filled from the current info or from the picker, and they
     * are submitted as they stand.
     */
    private int provinceId = -1;
    private int cityId = -1;
    private int areaId = -1;
    /**
     * Collects the chosen names across the picker steps. A province choice creates it and a
     * district choice empties it, so it holds only the names of the chain in progress.
     */
    private StringBuffer regionBuffer;
    private String provinceName;
    private String cityName;
    private String areaName;
    private String storeAddress;
    private LinearLayout detailAddressLayout;
    private RelativeLayout addressRowLayout;
    private TextView addressTextView;
    private double latitude;
    private double longitude;
    private RelativeLayout mapContainer;
    private TextView mapControlView;
    private static final int REQUEST_CODE_ADDRESS = 255;
    private static final double MATCH_DISTANCE_METERS = 200;
    /**
     * Follows the map centre after each drag. Every other coordinate source resets it to the same
     * value as originLatLng.
     */
    private LatLng targetLatLng;
    /**
     * Reference point for the distance check at confirm. The intent, a location fix, a search
     * point or a geocode sets it, and map drags never move it.
     */
    private LatLng originLatLng;
    /**
     * Set to false when geocoding fails, which turns off the distance check on confirm. A later
     * successful geocode sets it back to true.
     */
    private boolean matchedLocation = true;//true:地点匹配，false:地点不匹配

    /**
     * The call order matters: initLocation fills storeAddress and the coordinates that setupMap
     * (inside initViews) reads, and initMapListener needs the baiduMap that initViews assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address_detail);
        activity = this;
        initLocation();
        initViews();
        initAddressViews();
        initMapListener();
    }

    private void initMapListener() {
        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            // Only the final map position is recorded, so the submitted coordinates are where the
            // user left the map centre. originLatLng is not touched, which lets confirm measure
            // how far the user dragged.
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                if (mapStatus != null) {
                    LatLng target = mapStatus.target;
                    latitude = target.latitude;
                    longitude = target.longitude;
                    targetLatLng = target;
                }
            }
        });
    }

    /**
     * Stops location updates, releases the geocoder and map, and cancels every request tagged with
     * TAG, so no response callback reaches this destroyed screen.
     */
    @Override
    protected void onDestroy() {
        locationClient.unRegisterLocationListener(locationReceiver);
        locationClient.stop();
        geoCoder.destroy();
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    /**
     * Missing coordinate extras default to 0, and 0 is taken to mean "no coordinate". A real
     * latitude or longitude of exactly 0 would therefore also start device location.
     */
    private void initLocation() {
        Intent intent = getIntent();
        storeAddress = intent.getStringExtra("storeAddr");
        latitude = intent.getDoubleExtra("storeLat", 0);
        longitude = intent.getDoubleExtra("storeLng", 0);
        originLatLng = targetLatLng = new LatLng(latitude, longitude);
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);

        locationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // Asks for bd09ll coordinates, the coordinate type that the Baidu map and DistanceUtil
        // work with.
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setIgnoreKillProcess(true);
        locationClient.setLocOption(option);
        locationReceiver = new LocationReceiver();
        locationClient.registerLocationListener(locationReceiver);
        // This condition is the exact negation of the one in setupMap. So at startup the screen
        // either centres on the passed store point or waits for a location fix, never both.
        if (TextUtils.isEmpty(storeAddress) || latitude == 0 || longitude == 0) {
            locationClient.start();
        }
    }

    /**
     * Handles the result of the address search screen. resultCode is not checked: any non-null
     * data is used.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            SuggestionResult.SuggestionInfo addressItem = data.getParcelableExtra("KEY_ADDRESS_ITEM");
            switch (requestCode) {
                case REQUEST_CODE_ADDRESS:
                    // A suggestion that carries a point is used directly. One without a point is
                    // geocoded as city + district + key, for example cityName "A", areaName "B"
                    // and key "C" give the address "ABC" within city "A".
                    if (addressItem != null) {
                        addressDetailView.setText(addressItem.key);
                        if (addressItem.pt == null) {
                            geoCoder.geocode(new GeoCodeOption().city(cityName).address(cityName + areaName + addressItem.key));
                        } else {
                            // Both origin and target move to the new point, so the distance check
                            // starts again from zero at the chosen place.
                            originLatLng = targetLatLng = addressItem.pt;
                            longitude = addressItem.pt.longitude;
                            latitude = addressItem.pt.latitude;
                            moveMapToTarget();
                        }
                    } else {
                        addressDetailView.setText(data.getStringExtra("KEY_INPUT_ADDRESS_DEATIL"));
                        geoCoder.geocode(new GeoCodeOption().city(cityName).address(data.getStringExtra("KEY_INPUT_ADDRESS_DEATIL")));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.title_my_address);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });
        addressLayout = (RelativeLayout) findViewById(R.id.rl_address);
        regionView = (TextView) findViewById(R.id.tv_sheng_shi_qu_address);
        addressDetailView = (TextView) findViewById(R.id.tv_address_detail);
        confirmButton = (Button) findViewById(R.id.btn_confirm_store_address);
        currentPosView = (ImageView) findViewById(R.id.iv_current_pos);
        centerView = findViewById(R.id.view_center);
        mapView = (MapView) findViewById(R.id.baidu_map_view);
        detailAddressLayout = (LinearLayout) findViewById(R.id.ll_detail_address);
        addressRowLayout = (RelativeLayout) findViewById(R.id.rl_address);
        addressTextView = (TextView) findViewById(R.id.tv_address);
        mapContainer = (RelativeLayout) findViewById(R.id.rl_map);
        mapControlView = (TextView) findViewById(R.id.tv_map_control);
        // Only the address text and the map toggle go through this class's onClick. The region row
        // and the confirm button get their own listeners below.
        UiUtils.setViewsOnClickListener(this, addressDetailView, mapControlView);

        baiduMap = mapView.getMap();
        mapView.showZoomControls(false);
        setupMap();
    }

    /**
     * Prefills names and ids from FlagStateUtils.getCurrentInfo when it is non-null. The region
     * text is shown only when all three names are non-empty.
     */
    private void initAddressViews() {
        if (FlagStateUtils.getCurrentInfo() != null) {
            provinceName = FlagStateUtils.getCurrentInfo().provinceName;
            cityName = FlagStateUtils.getCurrentInfo().cityName;
            areaName = FlagStateUtils.getCurrentInfo().areaName;
            provinceId = FlagStateUtils.getCurrentInfo().provinceId;
            cityId = FlagStateUtils.getCurrentInfo().cityId;
            areaId = FlagStateUtils.getCurrentInfo().areaId;
        }
        if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(cityName)
                && !TextUtils.isEmpty(areaName)) {
            regionView.setText(provinceName + cityName + areaName);
        }

        addressDetailView.setText(storeAddress);
        addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The row stays unclickable while a picker chain is running, so a second tap
                // cannot start another chain. Failure, cancel and each selection make it clickable
                // again.
                addressLayout.setClickable(false);
                loadAreas(0);
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (TextUtils.isEmpty(regionView.getText())) {
                    ToastUtil.showToast(activity, R.string.pro_city_fill);
                } else if (TextUtils.isEmpty(addressDetailView.getText())) {
                    ToastUtil.showToast(activity, R.string.address_empty);
                } else if (matchedLocation && DistanceUtil.getDistance(originLatLng, targetLatLng) > MATCH_DISTANCE_METERS) {
                    ToastUtil.showToast(activity, R.string.address_dismatch);
                } else {
                    submitAddress();
                }
            }
        });
    }

    /**
     * 按父级id获取地区列表
     */
    private void loadAreas(int pid) {
        Map<String, String> params = new HashMap<>();
        params.put("pid", String.valueOf(pid));
        GsonRequest<AreaResponse> request = new GsonRequest<AreaResponse>(1, ApiUrls.userAreaUrl,
                params, new TypeToken<AreaResponse>() {
        }.getType(), new Response.Listener<AreaResponse>() {
            @Override
            public void onResponse(AreaResponse response) {
                if (response != null && !ResponseUtil.hasError(activity, response.getCode(),
                        response.getMsg())) {
                    List<AreaBean> areas = response.getInfo();
                    showAreaPicker(areas);
                } else {
                    // A null or error response ends the chain: the next tap starts again from
                    // provinces.
                    pickerLevel = PICKER_LEVEL_PROVINCE;
                    addressLayout.setClickable(true);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pickerLevel = PICKER_LEVEL_PROVINCE;
                addressLayout.setClickable(true);
                LogUtils.error(TAG, "httpGetAddressInfo failed:" + error);
            }
        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * 选择省市区
     *
     * @param areas
     */
    private void showAreaPicker(final List<AreaBean> areas) {
        if (areaNames == null) {
            areaNames = new ArrayList<>();
        } else {
            areaNames.clear();
        }
        for (AreaBean bean : areas) {
            String areaName = bean.getAreaName();
            areaNames.add(areaName);
        }

        areaPicker = new AreaPickerDialog(activity).builder();
        areaPicker.setCancelable(false);
        areaPicker.setCanceledOnTouchOutside(false);
        //监听器
        areaPicker.addItems(areaNames, AreaPickerDialog.PickerTheme.Blue, new AreaPickerDialog.OnAreaSelectListener() {

            @Override
            public void onSelect(int position) {
                if (areaPicker.isShowing()) {
                    areaPicker.dismiss();
                }
                // The picker position is taken as one past the list index: position 1 selects
                // areas.get(0).
                AreaBean areaBean = areas.get(position - 1);
                // Province and city choices store the id and name, add the name to the buffer,
                // move to the next level and load that level's children. A district choice
                // completes the chain. Picking "P", then "C", then "D" sets regionView to "PCD",
                // with no separators.
                switch (pickerLevel) {
                    case PICKER_LEVEL_PROVINCE:
                        regionBuffer = new StringBuffer();
                        regionBuffer.append(areaBean.getAreaName());
                        pickerLevel = PICKER_LEVEL_CITY;
                        provinceId = areaBean.getAid();
                        provinceName = areaBean.getAreaName();
                        loadAreas(provinceId);
                        break;
                    case PICKER_LEVEL_CITY:
                        regionBuffer.append(areaBean.getAreaName());
                        pickerLevel = PICKER_LEVEL_AREA;
                        cityId = areaBean.getAid();
                        cityName = areaBean.getAreaName();
                        loadAreas(cityId);
                        break;
                    case PICKER_LEVEL_AREA:
                        areaId = areaBean.getAid();
                        areaName = areaBean.getAreaName();
                        pickerLevel = PICKER_LEVEL_PROVINCE;
                        regionBuffer.append(areaBean.getAreaName());
                        regionView.setText(regionBuffer.toString().trim());
                        regionBuffer.setLength(0);
                        addressDetailView.requestFocus();
                        break;
                }
                addressLayout.setClickable(true);
            }
        });
        // Cancel drops the partial names and resets the level. regionView keeps whatever region it
        // showed before.
        areaPicker.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (regionBuffer != null) {
                    regionBuffer.setLength(0);
                }
                pickerLevel = PICKER_LEVEL_PROVINCE;
                addressLayout.setClickable(true);
            }
        });
        // Skips showing the dialog when the activity is already finishing, since a late response
        // could arrive after the user has left.
        if (!isFinishing()) {
            areaPicker.show();
        }
    }

    @Override
    public void onResume() {
        mapView.onResume();
        super.onResume();
        // Finishes this screen when FlagStateUtils.consumeFlag returns true on resume.
        if (FlagStateUtils.consumeFlag()) {
            finish();
        }

    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    /**
     * Sends the address, the region ids and names, and the current latitude and longitude as URL
     * query parameters. After a map drag these are the dragged centre, not the origin. Ids never
     * chosen go as "-1".
     */
    private void submitAddress() {
        Map<String, String> params = new HashMap<>();
        params.put("address", addressDetailView.getText().toString().trim());
        params.put("province", String.valueOf(provinceId));//省份Id
        params.put("city", String.valueOf(cityId));//市Id
        params.put("area", String.valueOf(areaId));//地区Id
        params.put("provinceName", provinceName);
        params.put("cityName", cityName);
        params.put("areaName", areaName);
        params.put("lng", String.valueOf(longitude));//地图经度
        params.put("lat", String.valueOf(latitude));
        String url = ResponseUtil.buildUrlWithParams(params, ApiUrls.updateAddressUrl);
        GsonRequest<BaseResponse> request = new GsonRequest<>(url,
                new TypeToken<BaseResponse>() {
                }.getType(), new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                if (response == null) {
                    return;
                }
                // Success requires that ResponseUtil reports no error and that the code is >= 0.
                // Only then is the flag marked and the screen closed. Failures are only logged,
                // and the screen stays open.
                if (!ResponseUtil.hasError(activity, response) && response.getCode() >= 0) {
                    ToastUtil.showToast(activity, "修改成功");
                    FlagStateUtils.markFlag();
                    finish();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.error(TAG, "modifyStoreAddress failed:" + error);
            }
        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * On success the map target becomes both origin and target, and matching is turned back on. On
     * failure (null result or an error code), the distance check is turned off and a device
     * location fix is requested. That fix then replaces the coordinates through LocationReceiver.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        if (geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
            matchedLocation = true;
            targetLatLng = originLatLng = geoCodeResult.getLocation();
            latitude = geoCodeResult.getLocation().latitude;
            longitude = geoCodeResult.getLocation().longitude;
            moveMapToTarget();
        } else {
            matchedLocation = false;
            locationClient.start();
        }
    }

    /**
     * The reverse geocode that LocationReceiver requests returns here, and its result is ignored.
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

    }

    /**
     * The search screen gets the city name and the joined province, city and district text as its
     * context.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_address_detail://搜索修理厂地址
                Intent intent = new Intent(activity, SearchAddressActivity.class);
                intent.putExtra("KEY_CITY_NAME", cityName);
                intent.putExtra("KEY_ADDRESS", provinceName + cityName + areaName);
                startActivityForResult(intent, REQUEST_CODE_ADDRESS);
                break;
            case R.id.tv_map_control://显示隐藏地图
                toggleMapControl();
                break;
        }
    }

    /**
     * The view tag stores whether the map is visible. The first tap finds a null tag and shows the
     * map, and each later tap flips the stored value: tap 1 shows the map, tap 2 hides it, tap 3
     * shows it.
     */
    private void toggleMapControl() {
        if (mapControlView.getTag() == null) {
            mapControlView.setTag(true);
            setMapVisible(true);
        } else {
            mapControlView.setTag(!(boolean) mapControlView.getTag());
            setMapVisible((boolean) mapControlView.getTag());
        }
    }

    private void setMapVisible(boolean isVisible) {
        if (isVisible) {
            mapContainer.setVisibility(View.VISIBLE);
        } else {
            mapContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Centres the map on the latitude and longitude fields, not on targetLatLng, at zoom 19.
     * Overlays are cleared first. A NullPointerException thrown by the map is logged instead of
     * crashing the screen.
     */
    private void moveMapToTarget() {
        LatLng latLng = new LatLng(latitude, longitude);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder()
                        .target(latLng)
                        .zoom(19)
                        .build());
        try {//处理百度地图空指针异常
            baiduMap.clear();
            baiduMap.setMapStatus(mapStatusUpdate);
        } catch (NullPointerException e) {
            LogUtils.warn("BaiduMap", e.getMessage());
        }
    }

    /**
     * Centres on the store only when the intent gave an address and non-zero coordinates.
     * Otherwise the map stays where it is until the location fix arrives.
     */
    private void setupMap() {
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMyLocationEnabled(true);
        if (!TextUtils.isEmpty(storeAddress) && latitude != 0 && longitude != 0) {
            moveMapToTarget();
        }
    }

    /**
     * 百度地图接收器
     */
    public class LocationReceiver implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            VdsAgent.onReceiveLocation(this, location);
            locationClient.stop();
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            originLatLng = targetLatLng = new LatLng(latitude, longitude);
            moveMapToTarget();
            // 反地理编码查询
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(latitude, longitude)));
        }

        /**
         * 定位热点回调
         */
        @Override
        public void onConnectHotSpotMessage(String connectState, int errori) {

        }
    }

}
