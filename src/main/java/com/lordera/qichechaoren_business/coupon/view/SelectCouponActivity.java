/*
 * Lets the user pick a coupon from a list supplied by the caller, with no presenter and no network
 * load. initView runs setupToolbar, setupCouponList and showCoupons in that order, because
 * showCoupons needs the adapter and toolItem that setupCouponList builds. The caller passes the
 * coupons as the parcelable extra select_coupon. It passes the current choice as select_coupon_id
 * and KEY_SELECT_COUPON_TEXT, and these extras decide which row starts out selected.
 */
package com.lordera.qichechaoren_business.coupon.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.coupon.adapter.CouponAdapter;
import com.lordera.qichechaoren_business.coupon.binder.ExpiredCouponBinder;
import com.lordera.qichechaoren_business.coupon.binder.NoChooseBinder;
import com.lordera.qichechaoren_business.coupon.binder.SelectToolBinder;
import com.lordera.qichechaoren_business.coupon.binder.SelectableValidBinder;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.CouponBean;
import com.lordera.qichechaoren_business.librarypublic.bean.CouponObjectBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择优惠卷
 */
public class SelectCouponActivity extends BaseActivity {

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;

    @Bind(R.id.toolbar_right_tv)
    TextView toolbarRightTv;

    @Bind(R.id.toolbar)
    Toolbar mToolBar;

    @Bind(R.id.rv_valid)
    RecyclerView rvValid;

    @Bind(R.id.el)
    ErrorLayout el;

    private Map<String, String> params;
    protected CouponAdapter couponAdapter;
    private SelectToolBinder toolItem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_coupon;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        setupToolbar();
        setupCouponList();
        showCoupons();
    }

    private void setupCouponList() {
        couponAdapter = new CouponAdapter();
        // The adapter and the expired binder are both put into select mode, unlike in the plain
        // coupon list.
        couponAdapter.setSelectMode(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        rvValid.setLayoutManager(layoutManager);
        rvValid.setHasFixedSize(true);

        SelectableValidBinder selectValidCouponItem = new SelectableValidBinder(couponAdapter);
        // If select_coupon_id is missing, the selected id is -1.
        selectValidCouponItem.setSelectedId(getIntent().getLongExtra("select_coupon_id", -1L));
        NoChooseBinder noChooseCouponItem = new NoChooseBinder(couponAdapter);
        // The no-coupon row gets the same id only when the caller's text equals the not_use_coupon
        // string; TextUtils.equals returns false when the extra is absent.
        if (TextUtils.equals(getIntent().getStringExtra("KEY_SELECT_COUPON_TEXT"), getString(R.string.not_use_coupon))) {
            noChooseCouponItem.setSelectedId(getIntent().getLongExtra("select_coupon_id", -1L));
        }

        // Each selectable binder's listener is given the other binder, which links the valid rows
        // with the no-coupon row.
        selectValidCouponItem.setListener(new SelectedIdListener(this, noChooseCouponItem));
        noChooseCouponItem.setListener(new NoChooseListener(this, selectValidCouponItem));
        toolItem = new SelectToolBinder(couponAdapter);
        ExpiredCouponBinder expiredCouponItem = new ExpiredCouponBinder(couponAdapter);
        expiredCouponItem.setSelectMode(true);

        // showCoupons casts VALID back to SelectableValidBinder and EXPIRED back to
        // ExpiredCouponBinder, so these registrations must keep those types.
        couponAdapter.addBinder(CouponAdapter.CouponType.VALID, selectValidCouponItem);
        couponAdapter.addBinder(CouponAdapter.CouponType.NO_CHOOSE, noChooseCouponItem);
        couponAdapter.addBinder(CouponAdapter.CouponType.TOOL, toolItem);
        couponAdapter.addBinder(CouponAdapter.CouponType.EXPIRED, expiredCouponItem);

        rvValid.setAdapter(couponAdapter);

        rvValid.addItemDecoration(new SelectScrollListener(this));
    }

    private void showCoupons() {
        CouponObjectBean couponObjectBean = getIntent().getParcelableExtra("select_coupon");
        // If the extra is missing, the method returns before touching the list or the error
        // layout.
        if (couponObjectBean == null) {
            return;
        }

        List<CouponBean> usableCoupons = couponObjectBean.getUsableCoupons();
        List<CouponBean> unusableCoupons = couponObjectBean.getUnusableCoupons();
        // The cases match the plain list: if both lists are empty, error type 4 is set and the
        // method stops; if only usable coupons exist, the tool row is hidden; any unusable coupons
        // keep the tool row visible.
        if (unusableCoupons == null || unusableCoupons.size() == 0) {
            if (usableCoupons == null || usableCoupons.size() == 0) {
                el.setErrorType(4);
                return;
            } else {
                toolItem.setVisible(false);
            }
        }

        rvValid.setVisibility(View.VISIBLE);
        el.setErrorType(1);
        couponAdapter.setUsableCoupons(usableCoupons);
        couponAdapter.setUnusableCoupons(unusableCoupons);
        ((SelectableValidBinder) couponAdapter.getBinder(CouponAdapter.CouponType.VALID)).setCoupons(usableCoupons);
        ((ExpiredCouponBinder) couponAdapter.getBinder(CouponAdapter.CouponType.EXPIRED)).setCoupons(unusableCoupons);

    }

    private void setupToolbar() {
        params = new HashMap<>();
        setSupportActionBar(mToolBar);
        // This needs setSupportActionBar to run first, or getSupportActionBar returns null; the
        // default title is hidden so that toolbarTitle shows instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle.setText(R.string.coupon);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new SelectNavigationListener(this));
    }
}
