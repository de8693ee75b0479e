/*
 * Lets the user pick a vehicle in three steps inside the brand picker's drawer: series (level 1),
 * then group (level 2), then vehicle (level 3). The host activity starts this by calling
 * loadCarSeriesByBrandId. The presenter answers through the *Suc callbacks, each of which sets the
 * level, caches that level's list and shows it. Tapping an item at level 1 or 2 requests the next
 * level. Tapping one at level 3 returns brand, series, group and vehicle to the host as its result
 * and finishes it. The back icon steps down one level using the cached list, or at level 1 toggles
 * the drawer.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnObjectClickListener;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.search_fittings.adapter.CarSeriesAdapter;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.BrandBean;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.CarSeriesBean;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.CommonBrandBean;
import com.lordera.qichechaoren_business.workorder.search_fittings.contract.BrandDrawerContract;

import app.fittings.presenter.BrandDrawerPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrandDrawerFragment extends Fragment implements BrandDrawerContract.View, OnObjectClickListener<CommonBrandBean>, View.OnClickListener {
    private static final String TAG = "BrandDrawerFragment";
    /**
     * The current depth, from 1 to 3, which decides what an item tap requests and what back does.
     * It changes only in the success callbacks and on back, so a failed request leaves the list
     * and the level as they were.
     */
    private int level = 1;

    private LinearLayout mFindDrawer;
    private ImageView mIvBack;
    private TextView mTvTitle;
    private RecyclerView mRvCar;
    private LoadingDialog mAnimDialog;
    private CarSeriesAdapter mCarSeriesAdapter;
    private BrandListPickActivity mParentActivity;
    /**
     * Built at field initialisation with this fragment as its view, so the presenter exists before
     * any lifecycle method runs.
     */
    private BrandDrawerContract.Presenter mPresenter = new BrandDrawerPresenter(this);

    /**
     * Keyed by level, it holds the last list loaded for each depth so that going back shows it
     * again without a request. Entries for deeper levels can outlive a new brand, but they are
     * only reached after a fresh load has replaced them.
     */
    private SparseArray<List<CommonBrandBean>> mLevelSparseArray;
    private LinearLayoutManager mLinearLayoutManager;

    private BrandBean.BrandListBean mBrandListBean; // 品牌
    private CommonBrandBean mSeriesBean;    // 车系
    private CommonBrandBean mGroupBean; // 车组
    private CommonBrandBean mVehicleBean; // 车型
    /**
     * The result code given to setResult; the activity that started the picker must compare
     * against this same value.
     */
    private static final int RES_CODE_BRAND_PICK = 0xff;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mParentActivity stays null under any other host, and dialogs, toasts, the result and the
        // drawer toggle all go through it, so this fragment relies on being hosted by
        // BrandListPickActivity.
        if (context instanceof BrandListPickActivity)
            mParentActivity = (BrandListPickActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog, the adapter and the layout manager are built here, before the view exists;
        // onActivityCreated attaches them once initView has found the RecyclerView.
        mAnimDialog = new LoadingDialog(getActivity());
        mLevelSparseArray = new SparseArray<>();
        mCarSeriesAdapter = new CarSeriesAdapter();
        // Routes adapter item taps to onClick(CommonBrandBean, int), where the current level
        // decides what happens.
        mCarSeriesAdapter.setOnObjectClickListener(this);

        mLinearLayoutManager = new LinearLayoutManager(getActivity());
    }

    /**
     * Stores the tag in the arguments bundle under KEY_TAG.
     */
    public static BrandDrawerFragment newInstance(String tag) {
        BrandDrawerFragment brandDrawerFragment = new BrandDrawerFragment();
        Bundle args = new Bundle();
        args.putString("KEY_TAG", tag);
        brandDrawerFragment.setArguments(args);
        return brandDrawerFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_brand_drawer, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRvCar.setLayoutManager(mLinearLayoutManager);
        mRvCar.setAdapter(mCarSeriesAdapter);
        mIvBack.setOnClickListener(this);
    }

    private void initView(View view) {
        this.mFindDrawer = (LinearLayout)view.findViewById(R.id.find_drawer);
        this.mIvBack = (ImageView)view.findViewById(R.id.iv_back);
        this.mTvTitle = (TextView)view.findViewById(R.id.tv_title);
        this.mRvCar = (RecyclerView)view.findViewById(R.id.rv_car);
    }

    // fragment -> presenter
    public void loadCarSeriesByBrandId(@NonNull BrandBean.BrandListBean brandBean) {
        // The brand is kept so that the level-3 result can include it; the other three picks are
        // stored as the user taps through the levels.
        mBrandListBean = brandBean;
        Map<String, String> params = new HashMap<>();
        params.put("brandId", brandBean.getBrandId());
        params.put("templateCode","/api/datacenter/queryFamilyByBrandId");
        mPresenter.loadCarSeriesByBrandId(params);
    }

    // presenter -> fragment
    @Override
    public void loadCarSeriesByBrandIdSuc(CarSeriesBean carSeriesBean) {
        // This request comes from the host, so it is the host's dialog that is dismissed here, not
        // mAnimDialog. Level is forced back to 1, which starts the drill-down over for the new
        // brand.
        mParentActivity.dismissDialog();
        level = 1;
        List<CommonBrandBean> familyList = carSeriesBean.getFamilyList();
        mLevelSparseArray.put(level, familyList);
        mCarSeriesAdapter.setLevel(level);
        mCarSeriesAdapter.setDatas(familyList);
        refreshTitle();   // 根据level 更新title
    }

    @Override
    public void loadCarGRroupBySeriesIdSuc(CarSeriesBean groupBean) {
        mAnimDialog.dismiss();
        level = 2;
        List<CommonBrandBean> groupList = groupBean.getGroupList();
        mLevelSparseArray.put(level, groupList);
        mCarSeriesAdapter.setLevel(level);
        mCarSeriesAdapter.setDatas(groupList);
        refreshTitle();
    }

    @Override
    public void loadLastBrandByGroupIdSuc(CarSeriesBean vehicleBean) {
        mAnimDialog.dismiss();
        level = 3;
        List<CommonBrandBean> vehicleList = vehicleBean.getVehicleList();
        mLevelSparseArray.put(level, vehicleList);
        mCarSeriesAdapter.setLevel(level);
        mCarSeriesAdapter.setDatas(vehicleList);
        refreshTitle();
    }

    // presenter -> fragment
    @Override
    public void fail(int errorCode) {
        // -1 closes the dialog silently and -2 also shows a data-error toast; any other code
        // leaves the dialog as it is.
        switch (errorCode) {
            case -1:
                mAnimDialog.dismiss();
                break;
            case -2:    // 数据异常
                mAnimDialog.dismiss();
                ToastUtil.showToast(mParentActivity, "数据异常");
                break;
            default:
                break;
        }
    }
    @Override
    public String getViewTag() {
        return TAG;
    }

    //presenter - <-fragment
    @Override
    public Context getmContext() {
        return mParentActivity;
    }

    @Override
    public void timesOrMoneyNotEnough() {

        // The dialog is closed before handing over to the host, so it does not stay on screen
        // behind whatever the host shows.
        mAnimDialog.dismiss();
        mParentActivity.timesOrMoneyNotEnough();
    }

    // On item click
    @Override
    public void onClick(CommonBrandBean commonBrandBean, int index) {
        // For example, at level 2 a tap stores the group and requests vehicles by groupId; level
        // becomes 3 only when loadLastBrandByGroupIdSuc arrives, so a second tap before then is
        // still handled as a level-2 tap.
        Map<String, String> params = new HashMap<>();
        switch (level) {
            case 1: // 点击车系
                mAnimDialog.show();
                mSeriesBean = commonBrandBean;
                params.put("familyId", commonBrandBean.getFamilyId());
                params.put("templateCode","/api/datacenter/queryGroupsByFamilyId");
                mPresenter.loadCarGRroupBySeriesId(params);
                break;
            case 2: // 点击车组
                mAnimDialog.show();
                mGroupBean = commonBrandBean;
                params.put("groupId", commonBrandBean.getGroupId());
                params.put("templateCode","/api/datacenter/queryVehicleByGroupId");
                mPresenter.loadLastBrandByGroupId(params);
                break;
            case 3: // 点击车型
                mVehicleBean = commonBrandBean;
                // The result carries all four picks under separate keys; mSeriesBean and
                // mGroupBean come from earlier taps at levels 1 and 2.
                Intent intent = new Intent();
                intent.putExtra("KEY_BRAND", mBrandListBean);
                intent.putExtra("KEY_GROUP", mGroupBean);
                intent.putExtra("KEY_SERIES", mSeriesBean);
                intent.putExtra("KEY_LAST", mVehicleBean);
                mParentActivity.setResult(RES_CODE_BRAND_PICK, intent);
                mParentActivity.finish();
                break;
            default:
                break;
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            // At level 1 there is nothing above to go back to, so back closes or opens the drawer
            // instead. For example, from level 3 one press shows level 2 again using the cached
            // list at key 2, and a second press shows level 1.
            if (level == 1) {
                mParentActivity.toggleDrawer();
            } else {
                level--;
                mCarSeriesAdapter.setLevel(level);
                mCarSeriesAdapter.setDatas(mLevelSparseArray.get(level));
                refreshTitle();
            }
        }
    }

    /**
     * A level outside 1 to 3 leaves the title unchanged.
     */
    private void refreshTitle() {
        switch (level) {
            case 1:
                mTvTitle.setText("车系");
                break;
            case 2:
                mTvTitle.setText("车组");
                break;
            case 3:
                mTvTitle.setText("车型");
                break;
        }
    }
}
