/*
 * Shows a two-pane checklist for the host BuidCheckInfoActivity: a left list of categories and a
 * right sticky-header list of the same categories with their items. notifyDataChange pulls the
 * category list from the activity, the presenter rebuilds it for statuses 1 and 2, and the result
 * goes to both adapters. The lists themselves are only built once LazyFragment decides the
 * fragment is visible and ready. Tapping a left category scrolls the right list, position clicks
 * on the right move the left selection, and tapping an item opens SubitemInputActivity for a
 * result.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnObjectClickListener;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnPosClickListener;
import com.lordera.qichechaoren_business.librarypublic.widget.stickheader.AStickRecycerView;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.checkreport.adapter.RVFirstCatListAdapter;
import com.lordera.qichechaoren_business.workorder.checkreport.adapter.RVLeftListAdapter;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionDoFlatResultCategoryROBean;
import com.lordera.qichechaoren_business.workorder.checkreport.view.BuidCheckInfoActivity;
import com.lordera.qichechaoren_business.workorder.checkreport.view.SubitemInputActivity;
import com.lordera.qichechaoren_business.workorder.contract.CheckListContract;

import workorder.presenter2.CheckListPresenter;

import java.util.ArrayList;
import java.util.List;

import wellijohn.org.scrollviewwithstickheader.layoutmanager.NoSlideLinearLayoutManager;

public class CheckListFragment extends LazyFragment implements OnObjectClickListener<InspectionDoFlatResultCategoryROBean>, CheckListContract.View {

    private RecyclerView mChildRecyclerviewLeft;
    private AStickRecycerView mChildRecyclerviewRight;
    private NoSlideLinearLayoutManager mLlLeft;
    private NoSlideLinearLayoutManager mLlRight;
    /**
     * Position caches that the presenter's cachePos refills from the current category list on
     * every data change.
     */
    private SparseIntArray mGroupList = new SparseIntArray();
    private SparseIntArray mInnerList = new SparseIntArray();
    private RVLeftListAdapter mRVLeftListAdapter;
    private RVFirstCatListAdapter mRvRightListAdapter;
    /**
     * Index of the category last selected on either side. It is used to skip redundant scrolls and
     * to restore the left selection after a refresh.
     */
    private int mOldLeftIndex = 0;
    private int mStatus;
    private long mId;
    private List<InspectionDoFlatResultCategoryROBean> mCategoryROList = new ArrayList<>();
    private boolean mLastScrollViewBottom = true;
    private Boolean mIsLeftTouch = true;

    private CheckListContract.Presenter mPresenter;
    /**
     * Set in onAttach only when the host is a BuidCheckInfoActivity. It supplies the data bean,
     * the inflater context and the activity that receives sub-item results.
     */
    private BuidCheckInfoActivity mParentActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null && context instanceof BuidCheckInfoActivity) {
            mParentActivity = (BuidCheckInfoActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new CheckListPresenter();
        // The arguments come from newInstance. hasFetchData is read back as false, so the lazy
        // build runs once for this instance.
        mStatus = getArguments().getInt("KEY_CHECK_REPORT_STATUS");
        hasFetchData = getArguments().getBoolean("KEY_HAS_FETCH_DATA");
        mLlLeft = new NoSlideLinearLayoutManager(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(mParentActivity).inflate(R.layout.fragment_two_parallel_rv, container, false);

        initView(inflate);
        return inflate;
    }

    private void initLeftRV() {
        // The adapter receives the list object current at this moment. Later refreshes replace
        // mCategoryROList, so notifyDataChange pushes the new list through setDatas.
        mRVLeftListAdapter = new RVLeftListAdapter(mCategoryROList);
        mChildRecyclerviewLeft.setLayoutManager(mLlLeft);
        mChildRecyclerviewLeft.setAdapter(mRVLeftListAdapter);
    }

    private void initRightRV() {
        mRvRightListAdapter = new RVFirstCatListAdapter(mStatus);

        mRvRightListAdapter.setOnObjectClickListener(new OnObjectClickListener<InspectionDoFlatResultCategoryROBean.ItemROListBean>() {
            @Override
            public void onClick(InspectionDoFlatResultCategoryROBean.ItemROListBean itemROListBean, int index) {
                Intent intent = new Intent(mParentActivity, SubitemInputActivity.class);
                intent.putExtra("itemCode", itemROListBean.getItemCode());
                intent.putExtra("inspectionId", mId);
                // Started from the parent activity, so the result for REQ_CODE_SUB_ITEM_INPUT is
                // delivered to that activity and not to this fragment.
                mParentActivity.startActivityForResult(intent, BuidCheckInfoActivity.REQ_CODE_SUB_ITEM_INPUT);
            }
        });
        // mLlRight exists only from this point on. The left click handler that scrolls it is
        // attached after this method runs in lazyFetchData.
        mLlRight = new NoSlideLinearLayoutManager(getActivity());
        mChildRecyclerviewRight.setLayoutManager(mLlRight).
                setAdapter(mRvRightListAdapter)
                .setDatas(mCategoryROList);

        // Reports a category position from the right list so the left list highlights the same
        // category.
        mChildRecyclerviewRight.setOnPosClickListener(new OnPosClickListener() {
            @Override
            public void onClick(int pos) {
                leftLocation(pos);
            }
        });
    }

    public static Fragment newInstance(int status) {
        CheckListFragment fragment = new CheckListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_CHECK_REPORT_STATUS", status);
        bundle.putBoolean("KEY_HAS_FETCH_DATA", false);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initView(View inflate) {
        mChildRecyclerviewLeft = inflate.findViewById(R.id.child_recyclerview_left);
        mChildRecyclerviewRight = inflate.findViewById(R.id.child_recyclerview_right);
    }

    @Override
    public void onClick(InspectionDoFlatResultCategoryROBean inspectionDoFlatResultCategoryROBean, int pos) {
        mIsLeftTouch = true;
        // Scrolls only when the tapped category differs from the recorded one. For example, with
        // mOldLeftIndex at 2, tapping 5 scrolls the right list so category 5 sits at the top,
        // while tapping 2 again does nothing.
        if (mOldLeftIndex != pos) {
            mLlRight.scrollToPositionWithOffset(pos, 0);
            mOldLeftIndex = pos;
        }
    }

    @Override
    public void notifyDataChange() {
        mCategoryROList = mParentActivity.getCheckInfoBean().getCategoryROList();
         // Statuses 1 and 2 fall through to the same presenter rebuild. Any other status uses the
         // bean's list as it is.
         switch (mStatus) {
             case 1:
             case 2:
                 mCategoryROList = mPresenter.createList(mStatus, mCategoryROList);
         }
        mId = mParentActivity.getCheckInfoBean().getId();
        mPresenter.cachePos(mGroupList, mInnerList, mCategoryROList);
        mPresenter.initLeftSelect(mOldLeftIndex, mCategoryROList);
        // The adapters are null until lazyFetchData has run. In that case the stored list is
        // picked up when they are created.
        if (mRVLeftListAdapter != null) {
            mRVLeftListAdapter.setDatas(mCategoryROList);
        }
        if (mRvRightListAdapter != null) {
            mChildRecyclerviewRight.setDatas(mCategoryROList);
        }
    }

    @Override
    protected void lazyFetchData() {
        initLeftRV();
        initRightRV();
        // Attached last, so a left tap cannot reach mLlRight before initRightRV has created it.
        mRVLeftListAdapter.setOnObjectClickListener(this);

    }

    private void leftLocation(int position) {
        // Clears every flag first so that exactly one category ends up selected. position must be
        // a valid index into the list.
        for (InspectionDoFlatResultCategoryROBean item : mCategoryROList) {
            item.setSelect(false);
        }

        mCategoryROList.get(position).setSelect(true);
        mRVLeftListAdapter.notifyDataSetChanged();
        mOldLeftIndex = position;
    }
}
