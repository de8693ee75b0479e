/*
 * Shows a user's bills in two stacked lists inside one scroll view: bills waiting for service and
 * recent consumption records, both filtered by the orderType argument when it is given. The
 * fragment builds request parameters, calls the presenter, and the presenter reports back through
 * the callbacks below. Loading is chained: the waiting-service query runs first, and whether it
 * succeeds or fails it then requests the first page of consumption records. Further consumption
 * pages come from the pull-up gesture. That gesture shares mConsumeRecordParams and
 * mConsumeRecordPageNum with the callbacks, which append rows or roll the page number back.
 */
package com.lordera.qichechaoren_business.workorder.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import app.config.AppConstants;

import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrWhiteFrameLayout;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.DividerItemDecoration;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.contract.WorkOrderHistoryContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.adapter.ConsumeRecordListAdapter;
import com.lordera.qichechaoren_business.workorder.lorbevio.adapter.WaitServiceListAdapter;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WaitServiceDataBean;

import workorder.presenter2.WorkOrderHistoryPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 工单页面
 */

@Instrumented
public class WorkOrderHistoryFragment extends Fragment implements WorkOrderHistoryContract.View {
    /**
     * Set in onAttach by casting the host, so a host that is not an Activity throws
     * ClassCastException there; used as the layout managers' context and returned by getmContext.
     */
    private Activity mContext;
    private View view;
    private static final String TAG = "WorkOrderHistoryFragment";
    private WorkOrderHistoryPresenter mPresent;
    private WaitServiceListAdapter waitServiceListAdapter;
    private ConsumeRecordListAdapter consumeRecordListAdapter;
    private RecyclerView mRvServiceWait,mRvRecentConsumeRecord;
    private PtrWhiteFrameLayout mPtrClassicFrameLayout;
    private ErrorLayout mNoDataErrorLayout;
    /**
     * Whether pull-up may fetch another consumption page; checkCanUpload recomputes it after each
     * page and sets it false once a page comes back shorter than the page size.
     */
    private boolean canUpload = true;
    /**
     * One map serves every consumption request, first page or later: the workOrderType, uid,
     * isBalance and pageSize keys stay in it once put, and pageNo is overwritten before each call.
     */
    private Map<String, String> mConsumeRecordParams = new HashMap<>();
    private int mConsumeRecordPageNum = 1;//消费记录的页数
    private int workOrderType = -1;
    private ScrollView mScrollView;
    @Override
    public String getViewTag() {
        return TAG;
    }

    @Override
    public Context getmContext() {
        return mContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_work_order_history, container, false);
        mPresent = new WorkOrderHistoryPresenter(this);
        // getArguments() must be non-null here; without orderType the value stays -1 and no
        // workOrderType key is sent, so both lists are unfiltered.
        workOrderType = getArguments().getInt("orderType",-1);//默认-1，表示全部
        if (workOrderType !=-1){
            mConsumeRecordParams.put("workOrderType",workOrderType + "");//最近消费记录类型
        }
        initView();
        initData();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to this fragment queries waiting service again and,
        // through its callbacks, reloads the first consumption page.
        requestWaitServiceRecord();
    }

    @Override
    public void onDestroy() {
        mPresent.cancelRequest();
        super.onDestroy();
    }

    private void initView() {
        mPtrClassicFrameLayout = (PtrWhiteFrameLayout) view.findViewById(R.id.ptrClassicFrameLayout);
        mScrollView = (ScrollView) view.findViewById(R.id.scollview);
        mRvServiceWait = (RecyclerView) view.findViewById(R.id.rv_service_wait);//等待服务
        mRvRecentConsumeRecord = (RecyclerView) view.findViewById(R.id.rv_recent_consume_record);//最近消费记录
        mNoDataErrorLayout = (ErrorLayout) view.findViewById(R.id.noDataErrorLayout);
        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                // Always false, so this check refuses the pull-down refresh gesture.
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mConsumeRecordPageNum = 1;
                mConsumeRecordParams.put("pageNo", String.valueOf(mConsumeRecordPageNum));
                mPresent.loadConsumeRecordData(mConsumeRecordParams);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View header) {
                // The ScrollView is tested rather than the lists, because both RecyclerViews have
                // nested scrolling off and move with it; canUpload also blocks loading after a
                // short last page.
                return PtrHandlerUtils.checkContentCanBePulledUp(frame, mScrollView, header)&&canUpload;//判断是否能上拉加载
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                // The page is advanced before the request, and the fail and error callbacks undo
                // it: a failed page 3 leaves the counter at 2, and the next pull asks for 3 again.
                mConsumeRecordPageNum++;
                mConsumeRecordParams.put("pageNo", String.valueOf(mConsumeRecordPageNum));
                mPresent.loadConsumeRecordData(mConsumeRecordParams);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        waitServiceListAdapter = new WaitServiceListAdapter();
        // Auto-measure, together with nested scrolling turned off below, lets each list take its
        // full content height inside the ScrollView.
        layoutManager.setAutoMeasureEnabled(true);
        mRvServiceWait.setLayoutManager(layoutManager);
        mRvServiceWait.setAdapter(waitServiceListAdapter);
        mRvServiceWait.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        consumeRecordListAdapter = new ConsumeRecordListAdapter();
        layoutManager1.setAutoMeasureEnabled(true);
        mRvRecentConsumeRecord.setLayoutManager(layoutManager1);
        mRvRecentConsumeRecord.setAdapter(consumeRecordListAdapter);
        mRvRecentConsumeRecord.setNestedScrollingEnabled(false);


        mRvServiceWait.addItemDecoration(new DividerItemDecoration().setSpace(10));
        mRvRecentConsumeRecord.addItemDecoration(new DividerItemDecoration().setSpace(10));
    }

    private void initData() {
        requestWaitServiceRecord();
    }

    //最近消费记录
    private void requestConsumeUserBilld() {
        // Each first-page request rewrites uid, isBalance, pageNo and pageSize into the shared
        // map, so later pull-up pages reuse the same filter; a missing KEY_UID is sent as 0.
        mConsumeRecordParams.put("uid", String.valueOf(getArguments().getLong("KEY_UID", 0)));
        mConsumeRecordParams.put("isBalance", String.valueOf(true));
        mConsumeRecordPageNum = 1;
        mConsumeRecordParams.put("pageNo", String.valueOf(mConsumeRecordPageNum));
        mConsumeRecordParams.put("pageSize", String.valueOf(AppConstants.DEFAULT_PAGE_SIZE_INT));
        mPresent.pagedQueryConsumeUserBills(mConsumeRecordParams);
    }

    //等待服务
    private void requestWaitServiceRecord() {
        // Built fresh on each call, unlike the consumption map; the workOrderType filter is the
        // only value the two queries share.
        Map<String,String> params = new HashMap<>();
        params.put("uid", String.valueOf(getArguments().getLong("KEY_UID", 0)));
        params.put("isService", String.valueOf(true));
        if (workOrderType !=-1){
            params.put("workOrderType",workOrderType + "");//等待服务记录类型
        }
        mPresent.pagedQueryUserBills(params);
    }

    @Override
    public void pagedQueryUserWaitServiceBillsSuc(List<WaitServiceDataBean.ResultListBean> waitServiceDataBeanList) {
        waitServiceListAdapter.setDatas(waitServiceDataBeanList);
        requestConsumeUserBilld();//等待服务的加载成功后再调用最近消费记录
    }

    @Override
    public void pagedQueryUserWaitServiceBillsFail() {
        requestConsumeUserBilld();//等待服务的加载失败后再调用最近消费记录
    }

    @Override
    public void pagedQueryConsumeUserBillsSuc(List<WaitServiceDataBean.ResultListBean> waitServiceDataBeanList) {
        // First-page result: setDatas replaces any earlier rows, unlike addDatas in
        // loadConsumeRecordDataSuc; one short-page test drives both the end footer and canUpload.
        mNoDataErrorLayout.setErrorType(1);
        consumeRecordListAdapter.setDatas(waitServiceDataBeanList);
        checkCanUpload(waitServiceDataBeanList);
        if (waitServiceDataBeanList.size()<AppConstants.DEFAULT_PAGE_SIZE_INT){
            consumeRecordListAdapter.setFoot(true);//加载完成
        }else {
            consumeRecordListAdapter.setFoot(false);
        }
    }

    @Override
    public void pagedQueryConsumeUserBillsNoData() {
        // Type 1, the same type a successful page sets, is used when the waiting-service adapter
        // holds rows; type 4 is used only when that adapter's list is null or empty too.
        if (waitServiceListAdapter.getDatas()!=null&&waitServiceListAdapter.getDatas().size()>0){//等待服务不为空，则显示
            mNoDataErrorLayout.setErrorType(1);
        }else {
            mNoDataErrorLayout.setErrorType(4);
        }
    }

    private void checkCanUpload(List<WaitServiceDataBean.ResultListBean> bean) {
        // If DEFAULT_PAGE_SIZE_INT were 20, a page of 19 rows ends paging and a page of 20 keeps
        // it open; a final page of exactly 20 leaves it open until the next request returns fewer.
        if (bean.size() < AppConstants.DEFAULT_PAGE_SIZE_INT) {
            canUpload = false;
        } else {
            canUpload = true;
        }
    }


    //消费记录
    @Override
    public void loadConsumeRecordDataFail() {
        // Stops the pull-up indicator and undoes the increment from onLoadBegin, never going below
        // page 1.
        mPtrClassicFrameLayout.loadComplete();
        if (mConsumeRecordPageNum > 1) mConsumeRecordPageNum--;
    }

    @Override
    public void loadConsumeRecordDataSuc(List<WaitServiceDataBean.ResultListBean> waitServiceDataBeanList) {
        mPtrClassicFrameLayout.loadComplete();
        if (waitServiceDataBeanList.size() < AppConstants.DEFAULT_PAGE_SIZE_INT) {
            consumeRecordListAdapter.setFoot(true);//加载完成
        } else {
            consumeRecordListAdapter.setFoot(false);
        }
        checkCanUpload(waitServiceDataBeanList);
        // Later pages are appended; the footer and canUpload are first updated from this page's
        // size alone.
        consumeRecordListAdapter.addDatas(waitServiceDataBeanList);
    }

    @Override
    public void loadConsumeRecordDataError() {
        mPtrClassicFrameLayout.loadComplete();
        if (mConsumeRecordPageNum > 1) mConsumeRecordPageNum--;
    }
}
