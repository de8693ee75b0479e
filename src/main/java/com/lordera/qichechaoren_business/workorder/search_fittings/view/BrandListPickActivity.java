/*
 * Loads every car brand through the presenter, shows them in a sticky-header list linked to a
 * vertical index bar, and opens a right-hand drawer of series when a brand is tapped. onCreate
 * builds the presenter, loading dialog and layout manager, then binds views, sets up the toolbar
 * and listeners, and finally requests the brands. The loading dialog shown by the request is
 * dismissed in getBrandListSuc, in timesOrMoneyNotEnough, and in fail for types -1 and -2. The
 * list and the index bar share one layout manager and one sorted list, so their positions match.
 * The drawer fragment is created on the first brand tap and reused afterwards.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.view;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.ActivityStack;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnObjectClickListener;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnPosClickListener;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.stickheader.AStickRecycerView;
import com.lordera.qichechaoren_business.librarypublic.widget.stickheader.IIndexBar;
import com.lordera.qichechaoren_business.librarypublic.widget.stickheader.IndexBar;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.search_fittings.adapter.BrandAdapter;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.BrandBean;
import com.lordera.qichechaoren_business.workorder.search_fittings.contract.BrandListPickContract;
import app.fittings.presenter.BrandListPickPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrandListPickActivity extends BaseSearchFittingsActivity implements OnObjectClickListener<BrandBean.BrandListBean>, BrandListPickContract.View {

    private Toolbar mToolBar;
    private TextView mToolbarTitle;
    private AStickRecycerView mAsrv;
    private BrandListPickContract.Presenter mPresenter;
    private LoadingDialog mAnimDialog;

    //头竖标筛洗
    private IndexBar mIndexbar;
    private LinearLayoutManager mLinearLayoutManager;
    //侧滑筛洗车系
    private DrawerLayout mFindDrawer;
    private BrandDrawerFragment mDrawerFragment;
    private FrameLayout mFlRightBrand;
    private IconFontTextView mIfvClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_list_pick);
        // Created before loadBrandList runs, because that method calls the presenter, which
        // reports back through this view.
        mPresenter = new BrandListPickPresenter(this);
        mAnimDialog = new LoadingDialog(this);
        // Kept in a field because the index bar scrolls through it and getBrandListSuc attaches it
        // to the list.
        mLinearLayoutManager = new LinearLayoutManager(mContext);

        // initView must come first: initUI and initAction use the views it finds.
        initView();
        initUI();
        initAction();
        loadBrandList();
    }

    private void loadBrandList() {
        mAnimDialog.show();
        Map<String,String> params = new HashMap<>();
        // The only parameter sent is the template code naming the brand query; results arrive in
        // getBrandListSuc, fail or timesOrMoneyNotEnough.
        params.put("templateCode", "/api/datacenter/queryAllBrands");
        mPresenter.getBrandList(params);
    }
    private void initAction() {
        mAsrv.setOnPosClickListener(new OnPosClickListener() {
            @Override
            public void onClick(int pos) {
                //与indexbar联动
                mIndexbar.setSelectionPosition(pos);
            }
        });
        //竖标联动
        mIndexbar.setOnObjectClickListener(new OnObjectClickListener<IIndexBar>() {
            @Override
            public void onClick(IIndexBar iIndexBar, int pos) {
                //与recyclerview联动
                mLinearLayoutManager.scrollToPositionWithOffset(pos,0);
            }
        });
        //关闭查询相关页面
        mIfvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through ActivityStack with a count of 3, so this button can close more than
                // this one screen.
                ActivityStack.getInstance().finishActivities(3);
            }
        });
    }


    private void initView() {
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        mAsrv = (AStickRecycerView) findViewById(R.id.asrv);
        mFindDrawer = (DrawerLayout) findViewById(R.id.find_drawer);
        mIndexbar = (IndexBar) findViewById(R.id.indexbar);
        mFlRightBrand = (FrameLayout) findViewById(R.id.fl_right_brand);
        mIfvClose = (IconFontTextView) findViewById(R.id.ifv_close);

    }

    private void initUI() {
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mToolbarTitle.setText(R.string.brand);
        //仅从工单详情进入时显示关闭按钮
        mIfvClose.setVisibility(isFormWorkOrderDetail ? View.VISIBLE : View.GONE);
    }

    /**
     * 异常情况
     */
    @Override
    public void fail(int type) {
        // Type -2 dismisses and shows a data error toast, -1 only dismisses, and any other type
        // leaves the dialog showing.
        switch (type) {
            case -2://返回 数据异常
                mAnimDialog.dismiss();
                ToastUtil.showToast(mContext, "数据异常");
                break;
            case -1:
                mAnimDialog.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public String getViewTag() {
        return TAG;
    }

    @Override
    public void timesOrMoneyNotEnough() {
        // Dismissed first so the loading dialog does not stay over the notice about too few
        // remaining queries.
        mAnimDialog.dismiss();
        UiUtils.showDialog(mContext, "确认", "提示", "剩余可查询次数不足，请前往saas系统充值", false);
    }

    @Override
    public void getBrandListSuc(BrandBean brandList) {
        mAnimDialog.dismiss();
        List<BrandBean.BrandListBean> brandItems = brandList.getBrandList();
        // The presenter builds and sorts the display list from the raw brands; a raw List is used
        // because it may mix header and brand entries.
        List sortedList = mPresenter.createAndsortList(brandItems);
        BrandAdapter adapter = new BrandAdapter();
        adapter.setOnObjectClickListener(this);
        mAsrv.setLayoutManager(mLinearLayoutManager).
                setAdapter(adapter)
                .setDatas(sortedList);
        // Given the same list as the adapter so that index positions equal list positions.
        mIndexbar.setDatas(sortedList);
    }

    /**
     * 切换抽屉布局
     */
    public void toggleDrawer() {
        // The drawer opens from the END edge, where fl_right_brand hosts the series fragment.
        if (mFindDrawer.isDrawerOpen(Gravity.END)) {
            mFindDrawer.closeDrawer(Gravity.END);
        } else {
            mFindDrawer.openDrawer(Gravity.END);
        }
    }

    @Override
    public void onClick(BrandBean.BrandListBean bean, int pos) {
        if (mDrawerFragment == null) {
            mDrawerFragment = BrandDrawerFragment.newInstance(TAG);
            // commitAllowingStateLoss lets the add go through even if the activity state was
            // already saved.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_right_brand, mDrawerFragment)
                    .commitAllowingStateLoss();
        }

        // Toggles, so tapping a brand while the drawer is open closes it, yet the series for that
        // brand are still loaded.
        toggleDrawer();
        mAnimDialog.show();
        // The dialog shown just before covers this load; showDialog and dismissDialog give other
        // classes access to the same dialog.
        mDrawerFragment.loadCarSeriesByBrandId(bean);
    }

    public void showDialog() {
        mAnimDialog.show();
    }

    public void dismissDialog() {
        mAnimDialog.dismiss();
    }




}
