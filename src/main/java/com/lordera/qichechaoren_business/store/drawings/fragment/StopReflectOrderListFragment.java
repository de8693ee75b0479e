/*
 * Lists settlement orders filtered by audit status, taking its filters from fragment arguments.
 * initViews reads the server ids and an activity type, sets the empty view and starts a refresh.
 * query then builds the page request and picks the audit status from the activity type. getData
 * calls settleFlowListUrl and copies each returned server entry into a HistoryListInfo row before
 * handing the rows to executeSuccess.
 */
package com.lordera.qichechaoren_business.store.drawings.fragment;

import android.os.Bundle;
import android.view.View;

import app.config.ApiUrls;
import app.config.AppConstants;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.InitManager;
import com.lordera.qichechaoren_business.librarypublic.adapter.BaseMoreRecyclerViewAdapter;
import com.lordera.qichechaoren_business.librarypublic.base.RefreshFragment;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.response.info.AbnormalOrderResponse;
import com.lordera.qichechaoren_business.librarypublic.response.info.HistoryListInfo;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.drawings.adapter.StopReflectOrderListMoreAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请异常，暂不入账列表
 */
public class StopReflectOrderListFragment extends RefreshFragment<HistoryListInfo> {

    /**
     * Argument keys a caller uses to fill the Bundle that initViews reads.
     */
    public static final String KEY_ACTIVITYTYPE = "ActivityType";
    public static final String KEY_SERVERTWOID = "serverTwoId";
    public static final String KEY_SERVERID = "serverId";
    /**
     * Defaults apply when no arguments are given: type 211 and both ids "0".
     */
    private int mActivityType = 211;
    private String serverId = "0";
    private String serverTwoId = "0";
    //交易类型
    private int[] businessTypeList = {1, 2, 3};

    @Override
    public BaseMoreRecyclerViewAdapter initAdapter() {
        return new StopReflectOrderListMoreAdapter(context);
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);

        Bundle bundle = getArguments();
        // Without arguments the field defaults stay, so the list loads as type 211 with ids "0".
        if (bundle != null) {
            serverId = bundle.getString(KEY_SERVERID, "0");
            serverTwoId = bundle.getString(KEY_SERVERTWOID, "0");
            mActivityType = bundle.getInt(KEY_ACTIVITYTYPE, 211);
        }
        // Sets the empty-state image and text shown when a page returns no rows.
        setEmptyData(R.mipmap.nodata, "没有订单");
        autoRefresh();
    }

    @Override
    public void query() {
        Map<String, String> map = new HashMap<>();
        // This endpoint takes "page" and "size", not the "pageNo" and "pageSize" used by
        // DrawingsListFragment.
        map.put("page", String.valueOf(currPage));
        map.put("size", String.valueOf(AppConstants.DEFAULT_PAGE_SIZE_INT));
        // serverId is sent under "type" and serverTwoId under "server".
        map.put("type", serverId);
        // Resets a null id to "0" so the "server" entry is never null.
        if (serverTwoId == null) {
            serverTwoId = "0";
        }
        map.put("server", serverTwoId);
        // The three business types are sent as one JSON text value, because the request map only
        // holds strings.
        map.put("businessTypeList", GsonUtils.toJson(businessTypeList));

        // Type 211 asks for auditStatus "1" and type 212 for "2", both from the same URL; any
        // other type sends no request.
        switch (mActivityType) {
            case 211:
                map.put("auditStatus", "1");
                getData(map, ApiUrls.settleFlowListUrl);
                break;
            case 212:
                map.put("auditStatus", "2");
                getData(map, ApiUrls.settleFlowListUrl);
                break;
            default:
                break;
        }
    }

    private void getData(Map<String, String> map, String apiUrl) {
        okRequest.request(2, apiUrl, map, new JsonCallback<TwlResponse<List<AbnormalOrderResponse.InfoEntity.ServersEntity>>>() {
            @Override
            public void onResponse(TwlResponse<List<AbnormalOrderResponse.InfoEntity.ServersEntity>> response) throws IOException {
                handleOrderListResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                // Unlike DrawingsListFragment, a failure here only ends the load and logs nothing.
                executeErrored();
            }

            public void handleOrderListResponse(final TwlResponse<List<AbnormalOrderResponse.InfoEntity.ServersEntity>> response) throws IOException {
                // A true check result means a failed load, so no rows are built.
                if (ResponseUtil.checkResponse(InitManager.getApplication(), response)) {
                    executeErrored();
                } else {
                    List<HistoryListInfo> list = new ArrayList<>();
                    HistoryListInfo info;
                    // Each entry becomes one row: no goes to goodsOrderId, num to saleNum, sum to
                    // sprice and createTime to smsTime. An empty info list still calls
                    // executeSuccess with no rows.
                    for (AbnormalOrderResponse.InfoEntity.ServersEntity serversEntity : response.getInfo()) {
                        info = new HistoryListInfo();
                        info.setServerName(serversEntity.getServerName());
                        info.setGoodsOrderId(serversEntity.getNo());
                        info.setSaleNum(serversEntity.getNum());
                        info.setSprice(serversEntity.getSum());
                        info.setSmsTime(serversEntity.getCreateTime());
                        info.setProductAttrRo(serversEntity.getSkuAttrVo());
                        list.add(info);
                    }
                    executeSuccess(list);
                }
            }
        });
    }
}
