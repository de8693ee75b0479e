/*
 * Shows a pageable list of OldActListBean activities in a RecyclerView with pull-to-refresh and an
 * error layout, acting as the view side of ActListPresenter. onActivityCreated builds the list,
 * attaches the presenter and asks it to load. The presenter answers through showActivities,
 * appendActivities or showLoadFailed, which update the shared actList, the adapter and the refresh
 * frame. The retry button, a pull-down and an EmptyEvent each reset pageNum to 1 and reload.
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
import com.lordera.qichechaoren_business.base.BaseApplication;
import com.lordera.qichechaoren_business.bean.OldActListBean;
import com.lordera.qichechaoren_business.cityactivities.contract.ActListPresenter;
import com.lordera.qichechaoren_business.cityactivities.contract.ActListView;
import com.lordera.qichechaoren_business.cityactivities.presenter.ActListAdapter;
import com.lordera.qichechaoren_business.cityactivities.presenter.ActListPresenterImpl;
import com.lordera.qichechaoren_business.fragments.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.store.cityactivities.common.event.EmptyEvent;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**已废弃*/
@Deprecated
public class SuperActListFragment extends BaseFragment implements ActListView {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.el_act)
    ErrorLayout elAct;
    @Bind(R.id.ptrClassicFrameLayout)
    PtrAnimationFrameLayout ptrClassicFrameLayout;

    ActListPresenter presenter;
    private ActListAdapter adapter;

    /**
     * The adapter is given this same list instance, so clearing or filling it here and then
     * calling notifyDataSetChanged is what updates the rows.
     */
    private List<OldActListBean> actList = new ArrayList<>();

    /**
     * Only a value of 1 makes an empty or failed load set the error layout to type 4.
     */
    int pageNum=1;
    boolean hasMore = true;

    /**
     * Created after the retry listener is set. The listener only runs on a later click, so this
     * field is already assigned by then.
     */
    LoadingDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_act_list, container, false);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //初始化列表数据
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        // The simple class name given to the presenter and adapter is the same tag that
        // onDestroyView cancels in the shared request queue.
        presenter = new ActListPresenterImpl(getActivity(),SuperActListFragment.class.getSimpleName());
        adapter = new ActListAdapter(getActivity(),SuperActListFragment.class.getSimpleName(),actList);
        recyclerView.setAdapter(adapter);
        //添加列表的滚动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Pull-to-refresh is allowed only when item 0 is visible and its top sits exactly
                // at the top padding. For example, after scrolling 10 pixels the item's top is the
                // padding minus 10, so the frame is disabled.
                boolean enable = false;
                if (recyclerView.getChildCount() > 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // 检查第一个item是否可见
                    boolean firstItemVisible = layoutManager.findFirstVisibleItemPosition() == 0;
                    // 第一个itemView的top等于RecyclerView控件的padding时即处于顶部
                    View firstItem = layoutManager.findViewByPosition(0);
                    boolean isTop = firstItem != null && firstItem.getTop() == recyclerView.getPaddingTop();
                    enable = firstItemVisible && isTop;
                }
                ptrClassicFrameLayout.setEnabled(enable);
            }
        });

        //添加错误点击事件处理
        elAct.setIsButtonVisible(true);
        elAct.setonErrorClickListener(new ErrorLayout.OnErrorClickListener() {
            @Override
            public void onClick(View view, int errorType) {
                pageNum = 1;
                loadingDialog.showLoading();
                presenter.loadData();
            }
        });

        // Attached before the first loadData, so the presenter has a view to report to.
        presenter.attachView(this);

        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.showLoading();
        presenter.loadData();

        //添加下拉刷新事件处理
        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageNum = 1;
                presenter.loadData();
            }
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame,View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so onEvent only fires while the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        ButterKnife.unbind(this);
        BaseApplication.requestQueue.cancelAll(SuperActListFragment.class.getSimpleName());
        super.onDestroyView();
    }

    /**
     * EventBus finds this handler by its onEvent name and EmptyEvent parameter. Each event reloads
     * from page 1.
     */
    public void onEvent(EmptyEvent event){
        pageNum = 1;
        presenter.loadData();
    }

    /**
     * A null or empty result only ends the refresh and load-more states, and sets the error layout
     * when on page 1. A non-empty result replaces the whole list with the new page.
     */
    @Override
    public void showActivities(List<OldActListBean> list) {
        loadingDialog.hideLoading();
        if(list==null || list.size() == 0){
            if(pageNum == 1){
                elAct.setErrorType(4);
            }
            ptrClassicFrameLayout.loadMoreComplete();
            ptrClassicFrameLayout.refreshComplete();
        }else{
            elAct.setErrorType(1);
            actList.clear();
            actList.addAll(list);
            adapter.notifyDataSetChanged();
            ptrClassicFrameLayout.refreshComplete();
            updateHasMore(list);
        }
    }

    /**
     * A page shorter than config.Constants.PAGE_SIZE means no further page. A full page leaves
     * hasMore true even if the next request then returns nothing.
     */
    private void updateHasMore(List<OldActListBean> list){
        if (list.size() < config.Constants.PAGE_SIZE) {
            hasMore = false;
        } else {
            hasMore = true;
        }
    }

    /**
     * Adds the page to the end of the current list without clearing it, then ends the load-more
     * state.
     */
    @Override
    public void appendActivities(List<OldActListBean> list) {
        loadingDialog.hideLoading();
        elAct.setErrorType(1);
        actList.addAll(list);
        adapter.notifyDataSetChanged();
        ptrClassicFrameLayout.loadMoreComplete();
        updateHasMore(list);
    }

    /**
     * On failure the current rows stay. Only page 1 switches the error layout to type 4, and both
     * refresh indicators are stopped.
     */
    @Override
    public void showLoadFailed() {
        loadingDialog.hideLoading();
        if(pageNum == 1){
            elAct.setErrorType(4);
        }
        ptrClassicFrameLayout.loadMoreComplete();
        ptrClassicFrameLayout.refreshComplete();
    }
}
