/*
 * Shows a paged, pull-to-refresh list of push messages for one status tab, loading pages through
 * the presenter. The first page is requested directly from initView, and again, from page one,
 * whenever an EmptyHolder event arrives on EventBus. Pull-down restarts at the first page and
 * pull-up requests the next one. getMessageList replaces or extends the shared row list and
 * decides whether pull-up stays on, while getMessageListFailed rolls the page number back. The
 * message tag filter is read from PushManagerActivity.msgTag on every request.
 */
package com.lordera.qichechaoren_business.store.cusermanager.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.config.AppConstants;

import app.placeholder.EmptyHolder;

import app.usermanager.presenter.PushListPresenter;

import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.R2;
import com.lordera.qichechaoren_business.store.cusermanager.IPushContract;
import com.lordera.qichechaoren_business.store.cusermanager.adapter.PushListAdapter;
import com.lordera.qichechaoren_business.store.cusermanager.bean.PushItemBean;
import com.lordera.qichechaoren_business.store.cusermanager.bean.PushListBean;
import com.lordera.qichechaoren_business.store.cusermanager.view.activity.PushManagerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PushListFragment extends BaseFragment implements IPushContract.IPushListView{

    @BindView(R2.id.noDataErrorLayout)
    ErrorLayout noDataErrorLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.rl_recyclerview_refresh)
    PtrAnimationFrameLayout refreshLayout;

    /**
     * Same list object the adapter receives; it is only cleared and appended to.
     */
    private List<PushItemBean> list = new ArrayList<>();
    private PushListAdapter mAdapter;
    private IPushContract.IPushListPresenter presenter;

    /**
     * Page for the next request. DEFAULT_FLAG_INT marks the first page and makes getMessageList
     * replace the rows.
     */
    private int mCurrentPage = AppConstants.DEFAULT_FLAG_INT;
    /**
     * The page whose rows were last added to the list.
     */
    private int mLoadedPage = AppConstants.DEFAULT_FLAG_INT;
    /**
     * Turned off by a short page, and turned back on by a refresh or an event.
     */
    private boolean canUpLoad = true;

    /**
     * Tab number from the arguments: 1 and 2 add a status filter, while 0 and any other value send
     * none.
     */
    private int status;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_push_list, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Registration is skipped when already registered, because EventBus rejects registering the
     * same subscriber twice and this callback can run again for the same fragment instance. The
     * presenter and status are set before initView, which sends the first request.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        presenter = new PushListPresenter(this);
        status = getArguments().getInt("STORE_INTENT_PUSH_STATUS");
        initView();
    }

    /**
     * Unregisters from EventBus to match the registration in onActivityCreated, then cancels any
     * pending request.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.cancelRequest();
        }
        super.onDestroy();
    }

    // reload the list from the first page when the event is posted
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EmptyHolder emptyHolder) {
        // POSTING runs this on whatever thread posted the event, so paging is reset here and
        // autoRefresh is posted to the view to run on its thread.
        canUpLoad = true;
        mCurrentPage = AppConstants.DEFAULT_FLAG_INT;
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        });
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Pull-down restarts from the first page. Pull-up advances mCurrentPage before requesting,
        // and a short last page stops further pull-ups through canUpLoad.
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrHandlerUtils.checkContentCanBePulledDown(frame, recyclerView, header);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footer) {
                return PtrHandlerUtils.checkContentCanBePulledUp(frame, recyclerView, footer) && canUpLoad;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                canUpLoad = true;
                mCurrentPage = AppConstants.DEFAULT_FLAG_INT;
                getHttpData();
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                mCurrentPage++;
                getHttpData();
            }
        });
        mAdapter = new PushListAdapter(getActivity(), list);
        recyclerView.setAdapter(mAdapter);
        // The first page is fetched directly rather than through autoRefresh, so onRefreshBegin
        // plays no part in the first load.
        getHttpData();
    }

    /**
     * Sends bizType 1, source MARKETPROD, ordering by send_time descending, and the store id as
     * createPerson. msgTag is added only when non-empty. Status 1 sends status "1" and status 2
     * sends "4"; status 0 adds no status filter.
     */
    private void getHttpData() {
        Map<String, String> params = new HashMap<>();
        params.put("bizType", "1");
        params.put("pageSize", AppConstants.DEFAULT_PAGE_NUM_INT + "");
        params.put("pageNo", mCurrentPage + "");
        params.put("source", "MARKETPROD");
        params.put("orderBy", "send_time");
        params.put("sort", "desc");
        params.put("createPerson", UserSession.getStoreId() + "");
        if (!TextUtils.isEmpty(PushManagerActivity.msgTag)) {
            params.put("msgTag", PushManagerActivity.msgTag);
        }
        switch (status) {
            case 0:
                break;
            case 1:
                params.put("status", "1");
                break;
            case 2:
                params.put("status", "4");
                break;
        }
        presenter.getMessageList(params);
    }

    @Override
    public String getViewTag() {
        return TAG;
    }

    /**
     * Stops both indicators first. A null info or a null result list changes nothing else, leaving
     * the rows and the empty state as they were. Otherwise a first-page response replaces the
     * rows, a page shorter than the page size turns off pull-up, and mLoadedPage records the page
     * just added. The empty state is decided from the whole list, so an empty later page keeps the
     * earlier rows shown.
     */
    @Override
    public void getMessageList(TwlResponse<PushListBean> response) {
        refreshLayout.refreshComplete();
        refreshLayout.loadComplete();
        PushListBean info = response.getInfo();
        if (info != null && info.getResultList() != null) {
            if (mCurrentPage == AppConstants.DEFAULT_FLAG_INT) {
                list.clear();
            }
            canUpLoad = info.getResultList().size() >= AppConstants.DEFAULT_PAGE_NUM_INT;
            if (info.getResultList().size() > 0) {
                list.addAll(info.getResultList());
            }
            mLoadedPage = mCurrentPage;
            if (list.size() > 0) {
                noDataErrorLayout.setErrorType(1);
                recyclerView.setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
            } else {
                noDataErrorLayout.setErrorType(4);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getMessageListFailed() {
        // A failure stops the indicators and returns the page number to the last loaded page, so
        // the next pull-up requests the page after the rows shown. The list stays as it was.
        mCurrentPage = mLoadedPage;
        refreshLayout.refreshComplete();
        refreshLayout.loadComplete();
    }
}
