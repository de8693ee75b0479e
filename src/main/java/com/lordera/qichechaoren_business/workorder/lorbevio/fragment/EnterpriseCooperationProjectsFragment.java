/*
 * Shows a paged, refreshable list of enterprises tied to the given server ids, built on
 * RefreshFragment. newInstance stores the ids in the arguments. initViews reads them back, creates
 * the model and starts an automatic refresh. Each query sends the store id from UserSession, the
 * server ids, the current page and the page size. Results go to executeSuccess, and executeErrored
 * is called from the callback's hideLoading. Tapping an item opens a detail dialog on the host
 * activity.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.fragment;

import android.os.Bundle;
import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.adapter.BaseMoreRecyclerViewAdapter;
import com.lordera.qichechaoren_business.librarypublic.base.RefreshFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.BaseListResponse;
import com.lordera.qichechaoren_business.librarypublic.net.SimpleCallBack;
import com.lordera.qichechaoren_business.librarypublic.search.bean.EnterpriseBean;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.workorder.lorbevio.adapter.EnterpriseCooperationMoreAdapter;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.EnterpriseCooperationProjectModel;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.EnterpriseCooperationProjectsActivity;

import java.util.HashMap;
import java.util.Map;

public class EnterpriseCooperationProjectsFragment extends RefreshFragment<EnterpriseBean> {
    private String serverIds;
    private EnterpriseCooperationProjectModel mModel;

    @Override
    public BaseMoreRecyclerViewAdapter initAdapter() {
        return new EnterpriseCooperationMoreAdapter(context);
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        mModel = new EnterpriseCooperationProjectModel(TAG);
        // The arguments exist only when the fragment is created through newInstance; otherwise
        // getArguments returns null here.
        serverIds = getArguments().getString("INTENT_KEY");
        // Clicks cast the context to EnterpriseCooperationProjectsActivity, so this fragment must
        // be hosted by that activity or the cast throws.
        adapter.setOnItemClickListener(new BaseMoreRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                ((EnterpriseCooperationProjectsActivity) (context)).showDetailDialog(((EnterpriseBean) item));
            }
        });
        // Called last because query reads mModel and serverIds, which are set just above.
        autoRefresh();
    }

    @Override
    public void query() {
        Map map = new HashMap<>();
        map.put("storeId", String.valueOf(UserSession.getStoreId()));
        map.put("serverIds", serverIds);
        map.put("pageNo", currPage + "");
        map.put("pageSize", PAGE_SIZE + "");
        mModel.getListByServer(map, new SimpleCallBack<BaseListResponse<EnterpriseBean>>() {
            @Override
            protected void onSuccess(final BaseListResponse<EnterpriseBean> response) {
                executeSuccess(response.getResultList());
            }

            // executeErrored is tied to the callback's hideLoading rather than to a dedicated
            // failure hook.
            @Override
            public void hideLoading() {
                super.hideLoading();
                executeErrored();
            }
        });
    }

    /**
     * Puts the server ids under INTENT_KEY, which initViews reads back.
     */
    public static EnterpriseCooperationProjectsFragment newInstance(String serverIds) {
        Bundle args = new Bundle();
        args.putString("INTENT_KEY", serverIds);
        EnterpriseCooperationProjectsFragment fragment = new EnterpriseCooperationProjectsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
