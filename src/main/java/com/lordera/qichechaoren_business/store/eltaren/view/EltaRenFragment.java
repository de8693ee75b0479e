/*
 * Shows one tab's contract list as a pull-to-refresh, pull-up-to-load RecyclerView and asks the
 * presenter for it one page at a time. onCreateView inflates the layout, wires the views and
 * builds the presenter, and onActivityCreated sends the first request. Pull-down resets the page
 * number and pull-up advances it, and getEContract turns the current page into request parameters.
 * The presenter answers through getEContractList, which stops both indicators, then replaces or
 * appends rows in the list that the adapter also holds and switches between the list and the empty
 * view.
 */
package com.lordera.qichechaoren_business.store.eltaren.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.config.AppConstants;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.eltaren.IEContractContract;
import com.lordera.qichechaoren_business.store.eltaren.adapter.EltaRenAdapter;
import com.lordera.qichechaoren_business.store.eltaren.bean.EltaRenListVo;
import com.lordera.qichechaoren_business.store.eltaren.bean.EltaRenVo;
import eltaren.presenter.EltaRenListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Instrumented
public class EltaRenFragment extends Fragment implements IEContractContract.IEContractListView {


    /**
     * Inflated root that initView searches for its child views, so it must be assigned before
     * initView runs.
     */
    private View view;
    private RecyclerView mRecyclerView;
    private EmptyView mEmptyView;
    private PtrAnimationFrameLayout mPlView;
    private final String TAG = "EltaRenFragment";
    /**
     * The adapter renders this same list instance, so rows are changed in place here and followed
     * by notifyDataSetChanged rather than by swapping the list.
     */
    private List<EltaRenVo> eltaRenVoList = new ArrayList<>();
    private IEContractContract.IEContractListPresenter mPresenter;
    /**
     * Page number sent with the next request: refresh resets it to the first-page value, pull-up
     * increments it, and a failed reply restores it to mLoadedPage.
     */
    private int mCurrentPage = AppConstants.DEFAULT_FLAG_INT;
    /**
     * The page whose rows were last added to the list.
     */
    private int mLoadedPage = AppConstants.DEFAULT_FLAG_INT;
    /**
     * Gates pull-up loading; a short page turns it off, and only a pull-down refresh turns it back
     * on.
     */
    private boolean canUpLoad = true;
    /**
     * Signing-status filter read from the fragment arguments; it is sent as signStatus and handed
     * to the adapter.
     */
    private int tab = 0;
    private EltaRenAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_electronic_contract, container, false);
        initView();
        // The presenter is built after the views exist; the first request waits for
        // onActivityCreated, which runs after onCreateView, so mPresenter is already set.
        mPresenter = new EltaRenListPresenter(getActivity(), this);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First load runs with mCurrentPage still at its first-page value, so the reply fills an
        // empty list.
        getEContract();
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending list request through the presenter while the fragment's views are
        // being torn down.
        mPresenter.cancelRequest();
        super.onDestroyView();

    }

    /**
      * 获取合同列表数据
      */
    public void getEContract() {
        Map<String,String> params = new HashMap<>();
        params.put("userId",String.valueOf(UserSession.getUserId()));
        // The page number is read from mCurrentPage at call time, so callers must move
        // mCurrentPage before calling this.
        params.put("pageNumber",String.valueOf(mCurrentPage));
        // The same page-size constant later decides whether a reply was a full page.
        params.put("pageSize",String.valueOf(AppConstants.DEFAULT_PAGE_NUM_INT));
        params.put("signStatus",String.valueOf(tab));
        mPresenter.getEContractList(params);
    }

    private void initView() {
        // Without arguments the tab keeps its default of 0.
        if (getArguments() != null) {
            tab = getArguments().getInt("KEY_ELECTRONIC_CONTRACT_MANAGER_TAB");
        }
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recylerview);
        mPlView = (PtrAnimationFrameLayout) view.findViewById(R.id.pl_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mEmptyView = (EmptyView) view.findViewById(R.id.view_empty);


        mPlView.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Re-enables pull-up and restarts at the first page; the reply handler then clears
                // the old rows before adding the new ones.
                canUpLoad = true;
                mCurrentPage = AppConstants.DEFAULT_FLAG_INT;
                getEContract();
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                // The page is advanced before the request is sent; if that request fails, the
                // reply handler rolls it back.
                mCurrentPage++;
                getEContract();
            }

            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrHandlerUtils.canPullDown(frame, mRecyclerView, header);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footer) {
                // Pull-up needs both the library's scroll check and canUpLoad, so the list stops
                // loading after a short page.
                return PtrHandlerUtils.canPullUp(frame, mRecyclerView, footer) && canUpLoad;
            }
        });

        // The adapter shares eltaRenVoList and gets the tab as well.
        mAdapter = new EltaRenAdapter(getActivity(), eltaRenVoList, tab);
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public String getViewTag() {
        return TAG;
    }


    @Override
    public void getEContractList(TwlResponse<EltaRenListVo> eltaRenListVoTwlRsp) {
        // Both indicators are stopped on every reply, because the handler cannot tell whether a
        // refresh or a load started it.
        mPlView.refreshComplete();
        mPlView.loadComplete();
        if(eltaRenListVoTwlRsp==null || eltaRenListVoTwlRsp.getInfo()==null){
            // A failed request returns the page number to the last loaded page, so the next
            // pull-up asks for the page after the rows shown.
            mCurrentPage = mLoadedPage;
            return;
        }
        // A first-page reply replaces the list, while any later page is appended to it.
        if (mCurrentPage == AppConstants.DEFAULT_FLAG_INT) {
            eltaRenVoList.clear();
        }
        mLoadedPage = mCurrentPage;
        // Only a full page keeps pull-up enabled: with a page size of 10, a reply of 10 rows
        // leaves canUpLoad true, while 7 rows or null data sets it false.
        canUpLoad = eltaRenListVoTwlRsp.getInfo().getData() != null && eltaRenListVoTwlRsp.getInfo().getData().size() >= AppConstants.DEFAULT_PAGE_NUM_INT;
        if (eltaRenListVoTwlRsp.getInfo().getData() != null && eltaRenListVoTwlRsp.getInfo().getData().size() > 0) {
            mEmptyView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            eltaRenVoList.addAll(eltaRenListVoTwlRsp.getInfo().getData());
            mAdapter.notifyDataSetChanged();
        } else if (eltaRenVoList.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each lifecycle and visibility callback below reports to VdsAgent after the superclass
        // has handled it.
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

}
