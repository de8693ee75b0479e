/*
 * Shows a paged list of invoice orders in a RecyclerView inside a pull-to-refresh layout that also
 * loads more on pull up. One params map carries a page number plus a fixed type of "1" to the
 * presenter. The first load runs from onActivityCreated, a pull down resets to page 1, and a pull
 * up advances the page. Page 1 results replace the adapter's data and later pages are appended,
 * and each result's size decides whether another pull up is allowed.
 */
package com.lordera.qichechaoren_business.store.invoice.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.config.AppConstants;

import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceOrderBean;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.invoice.IMerchantOrderListContract;
import com.lordera.qichechaoren_business.store.invoice.adapter.InvoiceListAdapter;

import app.invoice.present.MerchantOrderListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MerchantOrderListFragment extends BaseFragment implements IMerchantOrderListContract.View {


    private ArrayList<String> orderIds = new ArrayList<>();

    private RecyclerView mRv;
    private PtrAnimationFrameLayout mPtrClassicFrameLayout;
    private IMerchantOrderListContract.Presenter mPresenter;
    private int mPageNum = 1;
    private long mTotalPrice;

    private InvoiceListAdapter mAdapter;
    private boolean canLoad = true;
    private Map<String, String> mParams;


    public MerchantOrderListFragment() {
        super();
    }

    /**
     * Arguments start as an empty Bundle; nothing here reads them back.
     */
    public static MerchantOrderListFragment newInstance() {
        Bundle args = new Bundle();
        MerchantOrderListFragment fragment = new MerchantOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter and presenter are built before any view exists, so onActivityCreated can
        // attach and use them at once.
        mAdapter = new InvoiceListAdapter(false, getActivity());
        mPresenter = new MerchantOrderListPresenter(this);
        mParams = new HashMap<>();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_merchant_order_list, null);
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both callbacks reuse mParams, so the "type" entry put below stays in every later
        // request.
        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPageNum = 1;
                mParams.put("page", mPageNum + "");
                mPresenter.loadInvoiceMakeData(mParams);
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                // The page is raised before the request, e.g. from 1 to 2 on the first pull up.
                mPageNum++;
                mParams.put("page", mPageNum + "");
                mPresenter.loadMoreInvoiceMakeData(mParams);

            }

            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View footer) {
                return PtrHandlerUtils.checkCanDoRefresh(frame, mRv, footer);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footer) {
                // Pull up is allowed only while canLoad is true, which isUpload clears after a
                // short page.
                return PtrHandlerUtils.checkCanDoLoad(frame, mRv, footer) && canLoad;
            }
        });
        // Initial load: page 1 and type "1" are put into the map before the first request.
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPageNum = 1;
        mParams.put("page", mPageNum + "");
        mParams.put("type", "1");
        mPresenter.loadInvoiceMakeData(mParams);
    }

    private void initView(View view) {

        mPtrClassicFrameLayout = (PtrAnimationFrameLayout) view.findViewById(R.id.ptrClassicFrameLayout);

        mRv = (RecyclerView) view.findViewById(R.id.rv);
    }

    @Override
    public void loadAvailableListSuc(List<InvoiceOrderBean> list) {
        // Ends the refresh animation, then replaces the whole list, since this answers a page 1
        // request.
        mPtrClassicFrameLayout.refreshComplete();
        mAdapter.setDatas(list);
        isUpload(list);
    }

    private void isUpload(List<InvoiceOrderBean> list) {
        // A page shorter than AppConstants.DEFAULT_PAGE_SIZE_INT is taken as the last one. A full
        // page keeps pull up enabled, so when the total is an exact multiple of the page size, one
        // more request returning fewer items is needed to stop.
        if (list.size() < AppConstants.DEFAULT_PAGE_SIZE_INT) {
            canLoad = false;
        } else {
            canLoad = true;
        }
    }

    @Override
    public void loadAvailableListFail() {
    }

    @Override
    public void loadAvailableListError() {
    }

    @Override
    public void loadMoreInvoiceMakeDataSuc(List<InvoiceOrderBean> list) {
        mPtrClassicFrameLayout.loadComplete();
        // Later pages are appended, and the same size rule updates canLoad.
        mAdapter.addMoreDatas(list);
        isUpload(list);
    }


    @Override
    public String getViewTag() {
        return TAG;
    }

}
