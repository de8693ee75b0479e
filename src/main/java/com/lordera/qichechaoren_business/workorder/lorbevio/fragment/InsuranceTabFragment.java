/*
 * Shows one tab of a paged insurance list with pull-to-refresh and pull-up loading, filtered by a
 * status value taken from the fragment arguments. The fragment holds the current page number and a
 * load-more flag. Refresh and event-driven reloads reset to the first page, and load-more advances
 * the page. The presenter answers with pagedQuerySuccess, which fills or extends the adapter, or
 * pagedQueryFaild, which steps the page back and shows the error layout. Requests carry this
 * fragment's TAG so that onDestroy can cancel them.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.config.AppConstants;

import com.evvatro.ptr.PtrClassicFrameLayout;
import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.search.adapter.InsuranceRVAdapter;
import com.lordera.qichechaoren_business.librarypublic.search.bean.InsuranceItemBean;
import com.lordera.qichechaoren_business.librarypublic.search.bean.InsuranceListBean;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.ISearchInsuranceContract;

import workorder.presenter.InsuranceSearchPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 保险搜索列表TAB页的碎片
 */
public class InsuranceTabFragment extends BaseFragment implements ISearchInsuranceContract.IView {


    /**
     * 保险列表
     */
    private RecyclerView rv_insurance_list;
    private PtrClassicFrameLayout ptrList;

    /**
     * Filter value read from the arguments. It stays at its default when there are no arguments.
     */
    private int status = -1;
    /**
     * Page to request next. It is reset to AppConstants.DEFAULT_FLAG_INT for the first page, and
     * pagedQuerySuccess compares against that value to choose between replacing and appending.
     */
    private int pageNum = AppConstants.DEFAULT_FLAG_INT;
    /**
     * Gates pull-up loading in checkCanDoUpLoad. It is recomputed after each successful page.
     */
    private boolean canload = false;

    private ErrorLayout noDataErrorLayout;

    private InsuranceSearchPresenter mPresenter;
    private InsuranceRVAdapter mInsuranceRVAdapter;
    private List<InsuranceItemBean> mItemBeanList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_insurance_tab, container, false);
        // initView must run before initData, because initData configures ptrList and the
        // RecyclerView found here.
        initView(rootView);
        Bundle argument = getArguments();
        if (argument != null) {
            status = argument.getInt(KEY_INSURANCE_TYPE);
        }
        // The presenter is created with TAG, which is the same tag onDestroy cancels.
        mPresenter = new InsuranceSearchPresenter(getActivity(), TAG);
        mPresenter.onCreate(this);
        initData();
        return rootView;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public EventCode[] registerEventCode() {
        return new EventCode[]{EventCode.REFRESH_INSURANCE};
    }

    /**
     * A REFRESH_INSURANCE event reloads from the first page, in the same way as a pull-down
     * refresh.
     */
    @Override
    public void receiveEvent(Event<Object> event) {
        super.receiveEvent(event);
        switch (event.getEventCode()) {
            case REFRESH_INSURANCE:
                pageNum = AppConstants.DEFAULT_FLAG_INT;
                getPagedQuery(AppConstants.DEFAULT_FLAG_INT);
                break;
            default:
                break;
        }
    }

    /**
     * Initial load. It runs after onCreateView, so status and the presenter are already set.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        pageNum = AppConstants.DEFAULT_FLAG_INT;
        getPagedQuery(pageNum);

    }

    private void initData() {
        ptrList.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrHandlerUtils.checkContentCanBePulledDown(frame, rv_insurance_list, header);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View header) {
                return PtrHandlerUtils.defaultCheckContentCanBePulledUp(frame, rv_insurance_list, header) && canload;
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // canload is set before the response arrives. pagedQuerySuccess then recomputes it
                // from the page it receives.
                canload = true;
                pageNum = AppConstants.DEFAULT_FLAG_INT;
                getPagedQuery(pageNum);
            }

            @Override
            public void onLoadBegin(final PtrFrameLayout frame) {
                // The page number is advanced before the request is sent; pagedQueryFaild steps it
                // back, so the next load asks the failed page again.
                pageNum++;
                getPagedQuery(pageNum);
            }
        });
        rv_insurance_list.setLayoutManager(new LinearLayoutManager(getContext()));
        mInsuranceRVAdapter = new InsuranceRVAdapter<>();
        rv_insurance_list.setAdapter(mInsuranceRVAdapter);
    }

    private static final String KEY_INSURANCE_TYPE = "KEY_INSURANCE_TYPE";

    public static InsuranceTabFragment newInstance(int type) {

        Bundle bundle = new Bundle();
        InsuranceTabFragment tabFragment = new InsuranceTabFragment();
        bundle.putInt(KEY_INSURANCE_TYPE, type);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    /**
     * Builds the query from a fixed page size, the optional status filter and the given page
     * number, then hands it to the presenter.
     */
    private void getPagedQuery(int i) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(AppConstants.DEFAULT_PAGE_NUM_INT));
        if (-1 != status) {
            map.put("status", String.valueOf(status));//-1表示不传筛选条件
        }
        map.put("pageNo", String.valueOf(i));
        mPresenter.pagedQuery(map);
    }

    private void initView(View rootView) {

        rv_insurance_list = (RecyclerView) rootView.findViewById(R.id.rv_insurance_list);
        ptrList = (PtrClassicFrameLayout) rootView.findViewById(R.id.ptr_list);
        noDataErrorLayout = (ErrorLayout) rootView.findViewById(R.id.noDataErrorLayout);
    }

    /**
     * Cancels queued requests tagged with TAG so no response arrives after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    @Override
    public void pagedQuerySuccess(InsuranceListBean insuranceListBean) {
        hidePtrListView();
        hideNoErrorLayout(true);
        // An empty page ends load-more; an empty first page also clears the list and shows the
        // no-data layout.
        if (insuranceListBean == null || insuranceListBean.getResultList() == null || insuranceListBean.getResultList().size() == 0) {
            if (pageNum == AppConstants.DEFAULT_FLAG_INT) {
                mInsuranceRVAdapter.setDatas(new ArrayList<InsuranceItemBean>());
                hideNoErrorLayout(false);
            }
            canload = false;
            return;
        }
        if (pageNum == AppConstants.DEFAULT_FLAG_INT) {
            mItemBeanList.clear();
        }
        // The field now refers to the page's own list. On later pages it holds only that page,
        // while the adapter keeps the accumulated rows.
        mItemBeanList = insuranceListBean.getResultList();
        if (pageNum == AppConstants.DEFAULT_FLAG_INT) {
            mInsuranceRVAdapter.setDatas(mItemBeanList);
        } else {
            mInsuranceRVAdapter.addMoreDatas(mItemBeanList);
        }
        // Example: with totalSize 25 and 20 rows in the adapter, canload is true. After the next
        // page brings the count to 25, it becomes false.
        canload = insuranceListBean.getTotalSize() > mInsuranceRVAdapter.getItemCount();

    }

    private void hidePtrListView() {
        ptrList.refreshComplete();
        ptrList.loadComplete();
    }

    /**
     * The error layout is shown even when earlier pages are already loaded, which hides the list.
     * Example: a failed load of page 3 sets pageNum back to 2.
     */
    @Override
    public void pagedQueryFaild() {
        if (pageNum > AppConstants.DEFAULT_FLAG_INT) {
            pageNum--;
        }
        hidePtrListView();
        hideNoErrorLayout(false);
    }

    /**
     * Shows exactly one of the list and the no-data layout: the list when hasData is true, the
     * no-data layout otherwise.
     */
    private void hideNoErrorLayout(boolean hasData) {
        noDataErrorLayout.setVisibility(hasData ? View.GONE : View.VISIBLE);
        rv_insurance_list.setVisibility(hasData ? View.VISIBLE : View.GONE);

    }

    /**
     * Required by ISearchInsuranceContract.IView. This tab does not act on invalidation or detail
     * results.
     */
    @Override
    public void insuranceInvaidSuccess(boolean boo) {

    }

    @Override
    public void insuranceInvaidFaild() {

    }

    @Override
    public void insuranceDetailSuccess(InsuranceItemBean insuranceItemBean) {

    }
}
