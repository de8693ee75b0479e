/*
 * Shows a paged, pull-to-refresh list of inventory records for the current store and keeps it in
 * step with removals announced over EventBus. initViews registers with the default bus and starts
 * a refresh. query posts the page number, page size, store id and source to the paged inventory
 * endpoint, then passes the parsed list, or an empty one, to executeSuccess. onDestroy
 * unregisters, and a String event carrying an id removes the matching row.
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
import com.lordera.qichechaoren_business.workorder.inventory.adapter.InventoryListAdapter;
import com.lordera.qichechaoren_business.workorder.inventory.bean.InventoryBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InventoryListFragment extends RefreshFragment<InventoryBean> {
    private View mRootView;

    @Override
    public BaseMoreRecyclerViewAdapter<InventoryBean, ?> initAdapter() {
        return new InventoryListAdapter(context);
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        // This registration is paired with the unregister in onDestroy, because the default bus
        // keeps a reference to every registered subscriber until it is removed.
        EventBus.getDefault().register(this);
        isShowEmpty = true;
        mRootView = rootView;
        autoRefresh();
    }

    @Override
    public void query() {
        // pageNo and pageSize go as strings while source goes as the Integer 1; the Object-valued
        // map holds both forms.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("pageNo", String.valueOf(currPage));
        mMap.put("pageSize", String.valueOf(PAGE_SIZE));
        mMap.put("storeId", "" + UserSession.getStoreId());
        mMap.put("source", 1);
        okRequest.request(2, ApiUrls.pagedQueryInventoryUrl, mMap, new JsonCallback<TwlResponse<BaseListResponse<InventoryBean>>>() {
            @Override
            public void onResponse(TwlResponse<BaseListResponse<InventoryBean>> o) throws IOException {
                handleListResponse(o);
            }

            @Override
            public void onFailure(Exception e) {
                // A failure still hands executeSuccess an empty list, so the base class gets the
                // same completion call as after a successful page. The exception is only logged.
                executeSuccess(new ArrayList<InventoryBean>());
                Logger2.logException(TAG, e);
            }

            public void handleListResponse(TwlResponse<BaseListResponse<InventoryBean>> response) throws IOException {
                // When the check returns true, the response is ignored and an empty list is passed
                // on; getInfo().getResultList() is read only when the check returns false.
                if (ResponseUtil.checkResponseWithType(InitManager.getApplication(), response, 0)) {
                    executeSuccess(new ArrayList<InventoryBean>());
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
     * Removes the inventory with the given id from the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String id) {
        // EventBus dispatches by event type, so any String posted to the default bus reaches this
        // method. Ids are compared as strings, so a bean id of 42 matches the event "42". Only the
        // first match is removed, and the adapter is refreshed even when nothing matched.
        Iterator<InventoryBean> iterator = adapter.getDatasource().iterator();
        while (iterator.hasNext()) {
            InventoryBean bean = iterator.next();
            if (String.valueOf(bean.getId()).equals(id)) {
                iterator.remove();
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

}
