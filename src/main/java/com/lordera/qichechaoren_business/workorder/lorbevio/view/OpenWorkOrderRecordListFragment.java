/*
 * Shows a pull-to-refresh list of work order records for one status type, with pull-up paging. The
 * type read from the arguments goes to the presenter, which loads the records and reports back
 * through setRecordList, addRecordList, setErrorState, completeList and setLoadEnable.
 * onCreateView must bind the views, then build the presenter, then call initData, because initData
 * uses both. The adapter is given mData, and every update changes that same list and then notifies
 * the adapter. Only type 0 loads on creation; other types load on a pull-down or when setParams is
 * called.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvatro.ptr.PtrClassicFrameLayout;
import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.search.adapter.WorkOrderAdapter;
import com.lordera.qichechaoren_business.librarypublic.search.bean.WorkOrderRecordItemBean;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.DividerItemDecoration;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.IOpenWorkOrderRecordListContract;

import workorder.presenter.OpenWorkOrderRecordListPresenter;

import java.util.ArrayList;
import java.util.List;

public class OpenWorkOrderRecordListFragment extends BaseFragment implements IOpenWorkOrderRecordListContract.IView {


    /**
     * Stays null until onCreateView builds it, which is why setParams checks it before use.
     */
    OpenWorkOrderRecordListPresenter mPresenter;

    private ErrorLayout noDataErrorLayout;
    private RecyclerView mRvIntroduceUserManagerList;
    private PtrClassicFrameLayout ptrList;
    private WorkOrderAdapter<WorkOrderRecordItemBean> mAdapter;
    /**
     * Handed to the adapter in initData; setRecordList and addRecordList change this one instance
     * and never replace it.
     */
    private List<WorkOrderRecordItemBean> mData = new ArrayList<>();
    /**
     * Starts false, so pull-up loading stays off until the presenter calls setLoadEnable(true).
     */
    private boolean canload = false;

    /**
     * The type is stored under KEY_WORK_ORDER_STATUS and read back in onCreateView, which falls
     * back to 0 when there are no arguments.
     */
    public static OpenWorkOrderRecordListFragment newInstance(int type) {
        OpenWorkOrderRecordListFragment fragment = new OpenWorkOrderRecordListFragment();
        Bundle args = new Bundle();
        args.putInt("KEY_WORK_ORDER_STATUS", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_open_work_order_record_list, container, false);
        // Runs before initData, whose handler, decorations and adapter all use the views looked up
        // here.
        initView(mView);

        int type = 0;
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("KEY_WORK_ORDER_STATUS");
        }
        // TAG is the same tag onDestroy uses to cancel requests. The presenter must exist before
        // initData, which calls getType and wires the refresh callbacks to it.
        mPresenter = new OpenWorkOrderRecordListPresenter(getContext(), TAG, type, this);

        initData();
        return mView;
    }

    @Override
    public void onDestroy() {
        // Cancels the queued requests tagged with TAG, the tag this fragment handed to its
        // presenter.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    private void initView(View view) {
        mRvIntroduceUserManagerList = (RecyclerView) view.findViewById(R.id.rv_introduce_user_manager_list);
        ptrList = (PtrClassicFrameLayout) view.findViewById(R.id.ptr_list);
        noDataErrorLayout = (ErrorLayout) view.findViewById(R.id.noDataErrorLayout);
    }

    private void initData() {
        ptrList.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPresenter.getRecordList();
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                mPresenter.getMoreRecordList();
            }

            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks the RecyclerView, not the content view passed in, to decide whether the
                // list is scrolled to its top.
                return PtrHandlerUtils.checkContentCanBePulledDown(frame, mRvIntroduceUserManagerList, header);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footer) {
                // Pull-up needs two things: the list is at its bottom and the presenter has
                // enabled loading. While canload is false, a pull-up at the bottom starts no load.
                return PtrHandlerUtils.checkContentCanBePulledUp(frame, mRvIntroduceUserManagerList, footer) && canload;
            }
        });

        mRvIntroduceUserManagerList.setLayoutManager(new LinearLayoutManager(getContext()));
        // A vertical divider with no extra space and no line after the last row.
        mRvIntroduceUserManagerList.addItemDecoration(new DividerItemDecoration()
                .setOrientation(1)
                .setSpace(0)
                .setDivider(UiUtils.getDrawable(getContext(), R.color.app_divider_line_normal_ddd))//分隔线颜色
                .showLastDivider(false));


        // Adds a 10dp gap above the first row only; every other row keeps the offsets from super.
        mRvIntroduceUserManagerList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Uses the layout position, so only the view currently laid out at position 0 gets
                // the top gap.
                int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                if (position == 0) {
                    outRect.set(0, UiUtils.dipToPx(getContext(), 10), 0, 0);
                }
            }
        });
        mAdapter = new WorkOrderAdapter<WorkOrderRecordItemBean>();
        mAdapter.setDatas(mData);
        mRvIntroduceUserManagerList.setAdapter(mAdapter);
        // Type 0 loads at once. Any other type stays empty until the user pulls down or setParams
        // calls getRecordList.
        if (mPresenter.getType() == 0) {
            mPresenter.getRecordList();
        }
    }


    @Override
    public void setRecordList(List<WorkOrderRecordItemBean> newsList) {
        // Replaces the whole list, for a refresh or a new filter.
        mData.clear();
        mData.addAll(newsList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void addRecordList(List<WorkOrderRecordItemBean> newsList) {
        // Appends a page after the existing rows, for pull-up loading.
        mData.addAll(newsList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setErrorState(int state) {
        // Maps the presenter's state codes to ErrorLayout types: 0→1, 1→3, 2→2, 3→4. Any other
        // code leaves the layout as it is.
        switch (state) {
            case 0:
                noDataErrorLayout.setErrorType(1);
                break;
            case 1:
                noDataErrorLayout.setErrorType(3);
                break;
            case 2:
                noDataErrorLayout.setErrorType(2);
                break;
            case 3:
                noDataErrorLayout.setErrorType(4);
                break;
            default:
                break;
        }
    }


    @Override
    public void completeList() {
        // Ends both indicators, because the same callback closes either a pull-down refresh or a
        // pull-up load.
        ptrList.refreshComplete();
        ptrList.loadComplete();
    }

    /**
     * 设置请求参数
     */
    public void setParams(String search1, String search2, String search3, String search4, String time1, String time2) {
        // Does nothing if called before onCreateView has built the presenter. Otherwise it stores
        // the four search filters and the two times, then reloads the list with them.
        if (mPresenter != null) {
            mPresenter.setHistoryFilter1(search1);
            mPresenter.setHistoryFilter2(search2);
            mPresenter.setHistoryFilter3(search3);
            mPresenter.setHistoryFilter4(search4);
            mPresenter.setHistoryFilter5(time1);
            mPresenter.setHistoryFilter6(time2);
            mPresenter.getRecordList();
        }
    }

    @Override
    public void setLoadEnable(boolean isTrue) {
        canload = isTrue;
    }
}
