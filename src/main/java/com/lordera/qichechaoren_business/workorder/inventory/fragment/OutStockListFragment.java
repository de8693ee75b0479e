/*
 * Shows a paged, pull-to-refresh list of stock item applications for the current store, asking
 * only for applyStatus "0", and drops entries when an OutStockBean is posted on EventBus.
 * initViews registers with the default bus and triggers a refresh. query posts the page number,
 * page size, status and store id to the paged apply endpoint and hands the parsed list, or an
 * empty list, to executeSuccess. onDestroy unregisters from the bus.
 */
package com.lordera.qichechaoren_business.workorder.inventory.fragment;

import android.os.Bundle;
import android.view.View;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.InitManager;
import com.lordera.qichechaoren_business.librarypublic.adapter.BaseMoreRecyclerViewAdapter;
import com.lordera.qichechaoren_business.librarypublic.base.RefreshFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.BaseListResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.workorder.inventory.adapter.OutStockListAdapter;
import com.lordera.qichechaoren_business.workorder.inventory.bean.OutStockBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OutStockListFragment extends RefreshFragment<OutStockBean> {
    private View mRootView;

    @Override
    public BaseMoreRecyclerViewAdapter<OutStockBean, ?> initAdapter() {
        return new OutStockListAdapter(context);
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        // This must be matched by the unregister in onDestroy, since the default bus keeps every
        // registered subscriber referenced until it is unregistered.
        EventBus.getDefault().register(this);
        isShowEmpty = true;
        mRootView = rootView;
        autoRefresh();
    }

    @Override
    public void query() {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("pageNo", String.valueOf(currPage));
        mMap.put("pageSize", String.valueOf(PAGE_SIZE));
        // All values are sent as strings. applyStatus is fixed at "0", so each page requests only
        // applications with that status.
        mMap.put("applyStatus", "0");
        mMap.put("storeId", "" + UserSession.getStoreId());
        okRequest.request(2, ApiUrls.pagedQueryStockItemApplyUrl, mMap, new JsonCallback<TwlResponse<BaseListResponse<OutStockBean>>>() {
            @Override
            public void onResponse(TwlResponse<BaseListResponse<OutStockBean>> o) throws IOException {
                handleListResponse(o);
            }

            @Override
            public void onFailure(Exception e) {
                System.out.println("44444444444444444444");
                // On a network failure an empty list still goes to executeSuccess, so the refresh
                // completes the same way as for a page with no rows. The exception is logged
                // afterwards.
                executeSuccess(new ArrayList<OutStockBean>());
                Logger2.logException(TAG, e);
            }

            public void handleListResponse(TwlResponse<BaseListResponse<OutStockBean>> response) throws IOException {
                // A true result from the check replaces the response with an empty list; getInfo()
                // is read only when the check returns false.
                if (ResponseUtil.checkResponseWithType(InitManager.getApplication(), response, 0)) {
                    executeSuccess(new ArrayList<OutStockBean>());
                } else {
                    executeSuccess(response.getInfo().getResultList());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Removes the entry with the same order id from the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OutStockBean wait) {
        // Any OutStockBean posted on the default bus arrives here. Rows are matched by orderId
        // using equals, not by object identity, so a separately built bean with the same order id
        // removes the row. The loop stops after the first match, and the adapter is notified
        // either way.
        Iterator<OutStockBean> iterator = adapter.getDatasource().iterator();
        while (iterator.hasNext()) {
            OutStockBean bean = iterator.next();
            if (bean.getOrderId().equals(wait.getOrderId())) {
                iterator.remove();
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

}
