/*
 * Shows a paged, pull-to-refresh list of activities. onActivityCreated connects a presenter and an
 * adapter that shares mActList, then starts the first load. Pull-down, the error layout's button
 * and two EventBus events all go through refreshList, which resets mPageNum and asks for the first
 * page. Pull-up bumps mPageNum and asks for the next page; it is allowed only when getActType()
 * returns 0 and canLoad is true. The presenter answers through loadActList, loadMoreDatas or
 * loadActListFail, which replace or extend mActList, update canLoad from the page size and end the
 * refresh or load indicator.
 */
package com.lordera.qichechaoren_business.store.cityactivities.view.fragment;

import android.os.Bundle;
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
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActListBean;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.cityactivities.IActListFragmentContract;
import com.lordera.qichechaoren_business.store.cityactivities.common.event.CreateActEvent;
import com.lordera.qichechaoren_business.store.cityactivities.common.event.EmptyEvent;
import com.lordera.qichechaoren_business.store.cityactivities.presenter.ActListAdapter;
import com.lordera.qichechaoren_business.store.cityactivities.presenter.ActListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActListFragment extends BaseFragment implements IActListFragmentContract.IView {

    /**
     * Tag handed to the presenter and adapter, and the tag whose queued requests are cancelled in
     * onDestroyView.
     */
    private static final String TAG = "JoinActListFragment";
    RecyclerView recyclerView;
    ErrorLayout elAct;
    PtrAnimationFrameLayout ptrClassicFrameLayout;
    private ActListAdapter mAdapter;

    /**
     * The same list object is handed to the adapter and is only changed in place with clear and
     * addAll, so the adapter sees each change once notifyDataSetChanged runs.
     */
    private List<ActListBean> mActList = new ArrayList<>();

    private IActListFragmentContract.IPresenter mPresent;

    /**
     * Page currently requested; DEFAULT_FLAG_INT marks the first page, and the result handlers
     * compare against it to tell a first load from a later page.
     */
    private int mPageNum = AppConstants.DEFAULT_FLAG_INT;

    /**
     * Written by isUpload from each non-empty page and read by checkCanDoUpLoad.
     */
    private boolean canLoad = true;//是否能加载更多 根据请求到的item判断是否还有更多

    /**
     * Sent with every request and used by isUpload as the full-page threshold.
     */
    public static final int PAGE_SIZE = 10;

    private LoadingDialog mDialog;

    public ActListFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_act_list, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        elAct = (ErrorLayout) view.findViewById(R.id.el_act);
        ptrClassicFrameLayout = (PtrAnimationFrameLayout) view.findViewById(R.id.ptrClassicFrameLayout);
        // Paired with the unregister in onDestroyView, so events arrive only while this view
        // exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);

        // 获取参加的活动列表
        mPresent = new ActListPresenter(getActivity(), TAG);
        mAdapter = new ActListAdapter(getActivity(), TAG, mActList);
        recyclerView.setAdapter(mAdapter);

        elAct.setIsButtonVisible(true);
        // The retry button reloads the first page and shows the loading dialog; mDialog is
        // assigned further down in this method, before the user can press the button.
        elAct.setonErrorClickListener(
                new com.evvatro.widget.errorlayout.ErrorLayout.OnErrorClickListener() {
                    @Override
                    public void onClick(View v, int errorType) {
                        refreshList();
                        mDialog.show();
                    }
                });
        // Runs before refreshList, which is the first call that asks the presenter for data.
        mPresent.onCreate(this);

        mDialog = new LoadingDialog(getActivity());
        mDialog.show();
        //第一次加载活动列表
        refreshList();

        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshList();
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                //分页加载
                mPageNum++;
                // mPageNum is bumped before the request; if this page fails, loadActListFail steps
                // it back, e.g. 3 becomes 4, then 3 again.
                Map<String, String> params = new HashMap<String, String>();
                params.put("pageNumber", String.valueOf(mPageNum));
                params.put("pageSize", String.valueOf(PAGE_SIZE));
                mPresent.loadMoreDatas(params);
            }

            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrHandlerUtils.checkContentCanBePulledDown(frame, recyclerView, header);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View header) {
                // Pull-up works only when the act type is 0, the list can be pulled up and the
                // last page was full; any other type turns paging off.
                return getActType() == 0 ? PtrHandlerUtils.checkContentCanBePulledUp(frame, recyclerView, header) && canLoad : false;
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Cancels requests queued under TAG so none of them finish against a destroyed view.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        EventBus.getDefault().unregister(this);
        mAdapter.onDestroy();
        super.onDestroyView();

    }

    /**
     * POSTING runs the handler on the posting thread; both events reload the first page,
     * CreateActEvent only when its type is success.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EmptyEvent event) {
        refreshList();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(CreateActEvent event) {
        if (event.getEventType() == CreateActEvent.EventType.success) {
            refreshList();
        }
    }

    @Override
    public int getActType() {
        // getArguments() must not be null here; a missing "INTENT_KEY" reads as 0, which is the
        // type that allows pull-up.
        Bundle bundle = getArguments();
        int result = bundle.getInt("INTENT_KEY");
        return result;
    }

    @Override
    public void loadActList(List<ActListBean> mActList) {
        mDialog.dismiss();
        // A non-empty result replaces the whole list. A null or empty result shows error type 4
        // only on the first page, and otherwise just ends both indicators.
        if (mActList != null && !mActList.isEmpty()) {
            elAct.setErrorType(1);
            this.mActList.clear();
            this.mActList.addAll(mActList);
            //服务器当前时间-系统当前时间的时间差
            long sysDiffMillis = mActList.get(0).getNowTime() - System.currentTimeMillis();
            mAdapter.setSysDiffMillis(sysDiffMillis);
            mAdapter.notifyDataSetChanged();
            ptrClassicFrameLayout.refreshComplete();
            isUpload(mActList);
        } else {
            if (mPageNum == AppConstants.DEFAULT_FLAG_INT) {
                //第一次加载显示缺省页，其他页不显示
                elAct.setErrorType(4);
            }
            ptrClassicFrameLayout.loadComplete();
            ptrClassicFrameLayout.refreshComplete();
        }
    }

    /**
     * A full page means more may follow. For example, 10 items keep canLoad true, while 7 set it
     * false and block pull-up until a later full page.
     */
    private void isUpload(List<ActListBean> datas) {
        int size = datas.size();
        if (size < PAGE_SIZE) {
            canLoad = false;
        } else {
            canLoad = true;
        }
    }

    /**
     * 刷新列表 - 加载
     */
    private void refreshList() {
        // After this reset, any failure is handled as a first-page failure.
        mPageNum = AppConstants.DEFAULT_FLAG_INT;
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageNumber", String.valueOf(mPageNum));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        mPresent.loadActList(params);
    }

    @Override
    public void loadMoreDatas(List<ActListBean> lists) {
        mDialog.dismiss();
        // The load indicator ends whether or not items arrived; a null or empty page leaves
        // mActList and canLoad as they were.
        ptrClassicFrameLayout.loadComplete();
        if (lists != null && !lists.isEmpty()) {
            elAct.setErrorType(1);

            // Appends instead of replacing, so items stay in the order their pages arrived.
            this.mActList.addAll(lists);
            //服务器当前时间-系统当前时间的时间差
            long sysDiffMillis = lists.get(0).getNowTime() - System.currentTimeMillis();
            mAdapter.setSysDiffMillis(sysDiffMillis);
            mAdapter.notifyDataSetChanged();
            isUpload(lists);
        }

    }

    @Override
    public void loadActListFail() {
        mDialog.dismiss();
        if (mPageNum == AppConstants.DEFAULT_FLAG_INT) {
            //第一次加载失败要显示缺省页，其他页不显示
            elAct.setErrorType(4);
        } else {
            // Undoes the bump from onLoadBegin, so the next pull-up asks for the same page again.
            mPageNum--;
        }
        ptrClassicFrameLayout.loadComplete();
        ptrClassicFrameLayout.refreshComplete();

    }
}
