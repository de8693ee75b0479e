/*
 * Shows a paged list of activities: onActivityCreated wires a vertical RecyclerView, an error
 * layout with a retry button and a pull-to-refresh frame, then attaches the presenter and starts
 * the first load behind a loading dialog. The presenter answers through onListLoaded, onMoreLoaded
 * or onLoadFailed, which fill listData, notify the adapter, end the refresh or load-more
 * indicators and set hasMore from the page size. EventBus refresh events and successful result
 * events trigger a fresh load, and loadMode decides whether an empty or failed answer shows the
 * error layout.
 */
package com.lordera.qichechaoren_business.cityactivities.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.cityactivities.common.event.ActListRefreshEvent;
import com.lordera.qichechaoren_business.cityactivities.common.event.ActResultEvent;
import com.lordera.qichechaoren_business.cityactivities.contract.ActListPresenter;
import com.lordera.qichechaoren_business.cityactivities.contract.ActListView;
import com.lordera.qichechaoren_business.cityactivities.presenter.ActListAdapter;
import com.lordera.qichechaoren_business.cityactivities.presenter.ActListPresenterImpl2;
import com.lordera.qichechaoren_business.fragments.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.constant.ActConstants;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActListBean;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ActListFragment extends BaseFragment implements ActListView {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.el_act)
    ErrorLayout elAct;
    @Bind(R.id.ptrClassicFrameLayout)
    PtrAnimationFrameLayout ptrClassicFrameLayout;
    ActListPresenter presenter;
    private ActListAdapter adapter;
    /**
     * The same list instance is passed to the adapter's constructor, and it is only changed in
     * place, each time followed by notifyDataSetChanged.
     */
    private List<ActListBean> listData = new ArrayList<>();

    /**
     * Starts in refresh mode, and both event handlers reset it to LOAD_REFRESH before reloading;
     * only that mode shows the error layout on empty or failed loads.
     */
    int loadMode = ActConstants.LOAD_REFRESH;
    boolean hasMore = true;

    LoadingDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_act_list, container, false);
        ButterKnife.bind(this, v);
        // Registered here and unregistered in onDestroyView, so events reach the onEvent methods
        // only while the view exists.
        EventBus.getDefault().register(this);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        // The tag string given to the presenter and the adapter is the same one that onDestroyView
        // passes to cancelAll.
        presenter = new ActListPresenterImpl2(getActivity(), "JoinActListFragment");
        adapter = new ActListAdapter(getActivity(), "JoinActListFragment", listData);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new ListScrollListener(this));
        elAct.setIsButtonVisible(true);
        elAct.setonErrorClickListener(new ListErrorClickListener(this));
        // The view is attached and the loading dialog created before loadData, since each of the
        // three result callbacks calls hideLoading on that dialog.
        presenter.attachView(this);
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.showLoading();
        presenter.loadData();
        ptrClassicFrameLayout.setPtrHandler(new ListRefreshHandler(this));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        ButterKnife.unbind(this);
        RequestQueueUtil.getRequestQueue().cancelAll("JoinActListFragment");
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * EventBus delivers events to these methods by their onEvent name and parameter type.
     */
    public void onEvent(ActListRefreshEvent refreshEvent) {
        loadMode = ActConstants.LOAD_REFRESH;
        presenter.loadData();
    }

    public void onEvent(ActResultEvent resultEvent) {
        if (resultEvent.getStatus() == ActResultEvent.ResultStatus.success) {
            loadMode = ActConstants.LOAD_REFRESH;
            presenter.loadData();
        }
    }

    @Override
    public void onListLoaded(List<ActListBean> data) {
        loadingDialog.hideLoading();
        // An empty page leaves the current items in place and, on a refresh, sets error type 4;
        // both indicators are ended so neither spinner stays up.
        if (data == null || data.size() == 0) {
            if (loadMode == ActConstants.LOAD_REFRESH) {
                elAct.setErrorType(4);
            }
            ptrClassicFrameLayout.loadComplete();
            ptrClassicFrameLayout.refreshComplete();
            return;
        }
        elAct.setErrorType(1);
        // Replaces the whole list, unlike onMoreLoaded, which appends.
        listData.clear();
        listData.addAll(data);
        adapter.notifyDataSetChanged();
        ptrClassicFrameLayout.refreshComplete();
        updateHasMore(data);
    }

    // a page with fewer than 10 items is the last one
    private void updateHasMore(List<ActListBean> data){
        // Exactly 10 items still sets hasMore, so the following page may come back empty.
        if(data.size()<10){
            hasMore=false;
        }else{
            hasMore=true;
        }
    }

    @Override
    public void onMoreLoaded(List<ActListBean> data) {
        loadingDialog.hideLoading();
        ptrClassicFrameLayout.loadComplete();
        if (data == null || data.isEmpty()) {
            return;
        }
        elAct.setErrorType(1);
        listData.addAll(data);
        adapter.notifyDataSetChanged();
        updateHasMore(data);
    }

    @Override
    public void onLoadFailed() {
        loadingDialog.hideLoading();
        if (loadMode == ActConstants.LOAD_REFRESH) {
            elAct.setErrorType(4);
        }
        ptrClassicFrameLayout.loadComplete();
        ptrClassicFrameLayout.refreshComplete();
    }
}
