/*
 * Base fragment for a paged pull-to-refresh list. initViews wires a vertical RecyclerView, the
 * subclass adapter and the refresh layout; pull-down calls pullDownToRefresh and the adapter's
 * load-more listener calls pullUpToRefresh, and each sets mode before calling query. Results come
 * back through queryCallBack into executeSuccess, where addData either replaces the list (mode 1)
 * or appends to it (mode 2) and updates currPage and noMoreData from the page size. currPage, mode
 * and noMoreData are shared across these steps, so each request relies on the values the previous
 * one left.
 */
package com.lordera.qichechaoren_business.librarypublic.base;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.evvatro.superapi.http.HttpRequest;
import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.adapter.BaseMoreRecyclerViewAdapter;
import com.lordera.qichechaoren_business.librarypublic.net.SimpleCallBack;
import com.lordera.qichechaoren_business.librarypublic.utils.NetworkUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;

import java.util.List;

public abstract class RefreshFragment<V> extends BaseV2Fragment{
    /**
     * Next page to request: addData sets it to 2 after a full first page and adds one after each
     * full later page.
     */
    protected int currPage = 1;
    /**
     * A returned page shorter than this counts as the last page.
     */
    protected int PAGE_SIZE = 20;

    // 1 = 刷新, 2 = 加载更多
    protected int mode = 1;
    /**
     * Becomes true once a short or empty page arrives; pullUpToRefresh then finishes without
     * querying.
     */
    protected boolean noMoreData = false;
    private Handler handler = new Handler();
    private RecyclerView mRecyclerView;
    private PtrAnimationFrameLayout rlRecyclerviewRefresh;
    protected BaseMoreRecyclerViewAdapter adapter;
    protected HttpRequest okRequest;
    private EmptyView empty_view;//空提示

    /**
     * Only setEmptyData sets this; while it is false, showEmptyView keeps the empty view hidden.
     */
    protected boolean isShowEmpty=false;//是否需要显示空提示

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_refresh;
    }

    public abstract BaseMoreRecyclerViewAdapter initAdapter();

    @Override
    public void initViews(View view,Bundle savedInstanceState) {
        okRequest=new HttpRequest(TAG);
        rlRecyclerviewRefresh = view.findViewById(R.id.rl_recyclerview_refresh);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        empty_view = view.findViewById(R.id.empty_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter=initAdapter();
        // Load-more stays off until pullDownToRefresh, or a full first page in addData, turns it
        // on through setLoadMore.
        adapter.setLoadMore(false);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseMoreRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pullUpToRefresh();
            }
        });
        setListener();
    }

    /**
     * 设置空数据的提示语
     * @param img
     * @param tip
     */
    protected void setEmptyData(int img, CharSequence tip){

        empty_view.setTip(tip.toString());
        empty_view.setImg(img);
        isShowEmpty=true;
    }

    protected void setListener() {
        rlRecyclerviewRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pullDownToRefresh();
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                pullUpToRefresh();
            }

            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrHandlerUtils.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }

            // Returning false refuses pull-up on the layout, so paging rests on the adapter's
            // load-more listener.
            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footer) {
                return false;
            }
        });
    }

    /**
     * onSuccess passes the list to executeSuccess only while the fragment is not closed.
     * hideLoading calls the superclass first and then executeErrored, so whenever the callback
     * hides its loading state the refresh stops and load-more is completed with false.
     */
    protected SimpleCallBack<List<V>> queryCallBack() {
        return new SimpleCallBack<List<V>>() {
            @Override
            protected void onSuccess(List<V> t) {
                if(!isClosed()){
                    executeSuccess(t);
                }
            }

            @Override
            public void hideLoading() {
                super.hideLoading();
                executeErrored();
            }
        };
    }
    /**
     * Stops the refresh first, then merges the list, then tells the adapter the load has finished.
     */
    protected void executeSuccess(List<V> list){
        finishRefresh();
        addData(list);
        adapter.onLoadMoreComplete();
    }
    protected void executeErrored(){
        finishRefresh();
        adapter.onLoadMoreComplete(false);
    }
    protected void addData(List<V> list) {
        if (list == null)
            list = null;
        // Refresh replaces the contents. With PAGE_SIZE 20: 20 items set currPage to 2 and keep
        // load-more on; 7 items mark no more data; 0 items reset currPage to 1, mark no more data
        // and show the empty view if it is enabled.
        if (mode == 1) {
            adapter.clear();
            if (list != null && list.size() > 0) {
                showEmptyView(false);
                adapter.addFirstList(list);
                if (list.size() < PAGE_SIZE) {//当数据小于默认的加载数据时
                    setLoadMore(true);
                } else {
                    currPage = 2;
                    setLoadMore(false);
                }
            } else {
                currPage = 1;
                setLoadMore(true);
                showEmptyView(true);
            }
        } else {
            // Load more appends. A full page of 20 advances currPage, for example from 2 to 3; a
            // short or empty page marks no more data and leaves currPage unchanged.
            if (list != null && list.size() > 0) {
                adapter.addLastList(list);
                if (list.size() < PAGE_SIZE) {
                    setLoadMore(true);
                } else {
                    currPage++;
                }
            } else {
                setLoadMore(true);
            }
        }
        // Runs after every branch, including an empty refresh that only cleared the adapter.
        adapter.notifyDataSetChanged();
    }

    private void showEmptyView(boolean show){
        if(isShowEmpty){
            if(show){
                empty_view.setVisibility(View.VISIBLE);
            }else{
                empty_view.setVisibility(View.GONE);
            }

        }else{
            empty_view.setVisibility(View.GONE);
        }
    }

    /**
     * Shorthand for the two-argument form with the toast turned off.
     */
    private void setLoadMore(Boolean isNoMore) {
        setLoadMore(isNoMore, false);
    }

    /**
     * The flag is inverted for the adapter: true means no more data, so the adapter's load-more is
     * switched off. The toast shows only when both arguments are true.
     */
    private void setLoadMore(Boolean isNoMore, boolean isShowMsg) {
        noMoreData = isNoMore;
        adapter.setLoadMore(!isNoMore);
        if(isShowMsg&&isNoMore){
            ToastUtil.showToast(null,"没有更多数据了");
        }
    }

    /**
     * 刷新
     */
    public void pullDownToRefresh() {
        // mode is set before the network check, so the finishRefresh call on the offline path sees
        // mode 1 and does not complete load-more. When online, currPage goes back to 1 and
        // load-more is re-enabled before query.
        mode = 1;
        if (!NetworkUtil.isNetworkConnected(context)) {
            ToastUtil.showToast(null,"请连接网络");
            finishRefresh();
        } else {
            currPage = 1;
            setLoadMore(false);
            query();
        }
    }

    /**
     * 加载更多
     */
    public void pullUpToRefresh() {
        // mode 2 is set first, so finishRefresh also calls adapter.onLoadMoreComplete. When
        // noMoreData is true, no request is sent.
        mode = 2;
        if (!NetworkUtil.isNetworkConnected(context)) {
            finishRefresh();
            ToastUtil.showToast(null,"请连接网络");
            return;
        }
        if (!noMoreData) {
            query();
        } else {
            finishRefresh();
        }
    }

    /**
     * 结束刷新
     */
    protected void finishRefresh() {
        // Does nothing once getActivity returns null after detach, or before initViews has
        // assigned mRecyclerView.
        if (getActivity() != null && handler != null && mRecyclerView != null) {
            rlRecyclerviewRefresh.refreshComplete();
            if (mode == 2) {
                adapter.onLoadMoreComplete();
            }
        }
    }

    /**
     * Paging state is reset at once, while the layout's autoRefresh is deferred by 200 ms through
     * postDelayed on the layout itself.
     */
    public void autoRefresh() {
        currPage = 1;
        noMoreData = false;
        mode = 1;

        rlRecyclerviewRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                rlRecyclerviewRefresh.autoRefresh(true);
            }
        }, 200);
    }
}
