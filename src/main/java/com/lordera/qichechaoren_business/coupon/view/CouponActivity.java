/*
 * Shows the user's coupons in one list made of valid rows, a tool row and expired rows, together
 * with a red-envelope row and a help button in the toolbar. initPresenter creates the presenter
 * and attaches this view. initView builds the toolbar and the adapter, then asks the presenter to
 * load coupons; the result comes back through onCouponsLoaded. That callback keeps the result in
 * couponObject, which rlEnvelopClick later reads for its link, and passes both coupon lists to the
 * adapter and its binders. onDestroy cancels outstanding requests by tag and unbinds the views.
 */
package com.lordera.qichechaoren_business.coupon.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.activity.WebActivity;
import com.lordera.qichechaoren_business.coupon.adapter.CouponAdapter;
import com.lordera.qichechaoren_business.coupon.binder.ExpiredCouponBinder;
import com.lordera.qichechaoren_business.coupon.binder.ToolCouponBinder;
import com.lordera.qichechaoren_business.coupon.binder.ValidCouponBinder;
import com.lordera.qichechaoren_business.coupon.contract.CouponContract;
import com.lordera.qichechaoren_business.coupon.presenter.CouponListPresenter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.CouponBean;
import com.lordera.qichechaoren_business.librarypublic.bean.CouponObjectBean;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponActivity extends BaseActivity implements CouponContract.CouponView {

    @Bind(R.id.rv_valid)
    RecyclerView rvValid;

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;

    @Bind(R.id.toolbar_right_tv)
    TextView toolbarRightTv;

    @Bind(R.id.toolbar)
    Toolbar mToolBar;
    protected Map<String, String> params;
    protected CouponAdapter couponAdapter;
    private ToolCouponBinder toolItem;
    private CouponContract.CouponPresenter presenter;
    CouponObjectBean couponObject;

    @Bind(R.id.rl_red_envelope)
    RelativeLayout rlRedEnvelope;

    @Bind(R.id.el)
    ErrorLayout el;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_coupon;
    }

    @Override
    protected void initView() {
        params = new HashMap<>();
        setSupportActionBar(mToolBar);
        // getSupportActionBar is non-null only after setSupportActionBar has run, and hiding the
        // default title leaves toolbarTitle as the only visible title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle.setText(R.string.coupon);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new NavigationClickListener(this));
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText(R.string.user_help);
        toolbarRightTv.setOnClickListener(new HelpClickListener(this));

        couponAdapter = new CouponAdapter();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        rvValid.setLayoutManager(layoutManager);
        rvValid.setHasFixedSize(true);

        toolItem = new ToolCouponBinder(couponAdapter);
        ExpiredCouponBinder expiredCouponItem = new ExpiredCouponBinder(couponAdapter);
        toolItem.setListener(new CouponSelectListener(this, expiredCouponItem));

        // onCouponsLoaded casts the VALID and EXPIRED binders back to ValidCouponBinder and
        // ExpiredCouponBinder, so registering other types here would throw ClassCastException
        // there.
        couponAdapter.addBinder(CouponAdapter.CouponType.VALID, new ValidCouponBinder(couponAdapter));
        couponAdapter.addBinder(CouponAdapter.CouponType.TOOL, toolItem);
        couponAdapter.addBinder(CouponAdapter.CouponType.EXPIRED, expiredCouponItem);

        rvValid.setAdapter(couponAdapter);

        rvValid.addItemDecoration(new CouponScrollListener(this));

        params.put("channel", "1");
        params.put("status", "4");
        // presenter is assigned in initPresenter; if initView ran before it, this call would throw
        // NullPointerException.
        presenter.loadCoupons(params);

    }

    @Override
    protected void initPresenter() {
        // The same tag string is passed to cancelAll in onDestroy, so the two strings must stay
        // equal.
        presenter = new CouponListPresenter(context, "CouponActivity");
        presenter.attachView(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onCouponsLoaded(CouponObjectBean couponObjectBean) {
        this.couponObject = couponObjectBean;
        // The red-envelope row is shown for every result, even when both lists turn out to be
        // empty.
        rlRedEnvelope.setVisibility(View.VISIBLE);
        List<CouponBean> usableCoupons = couponObjectBean.getUsableCoupons();
        List<CouponBean> unusableCoupons = couponObjectBean.getUnusableCoupons();
        // Cases: if both lists are empty, error type 4 is set and the method returns with the list
        // untouched. If there are no unusable coupons but some usable ones, the tool row is hidden
        // and the list is shown. If there are any unusable coupons, the tool row stays visible.
        if (unusableCoupons == null || unusableCoupons.size() == 0) {
            if (usableCoupons == null || usableCoupons.size() == 0) {
                el.setErrorType(4);
                return;
            }
            toolItem.setVisible(false);
        }
        rvValid.setVisibility(View.VISIBLE);
        el.setErrorType(1);
        // Both lists go to the adapter and to the matching binder; one of them can still be null
        // here as long as the other is non-empty.
        couponAdapter.setUsableCoupons(usableCoupons);
        couponAdapter.setUnusableCoupons(unusableCoupons);
        ((ValidCouponBinder) couponAdapter.getBinder(CouponAdapter.CouponType.VALID)).setCoupons(usableCoupons);
        ((ExpiredCouponBinder) couponAdapter.getBinder(CouponAdapter.CouponType.EXPIRED)).setCoupons(unusableCoupons);

    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void onDestroy() {
        // Cancels the requests under the tag given to the presenter, then nulls the bound views
        // through the ViewBinder's unbind, and calls super last.
        RequestQueueUtil.getRequestQueue().cancelAll("CouponActivity");
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @OnClick(R.id.rl_red_envelope)
    void rlEnvelopClick() {
        Intent intent = new Intent(context, WebActivity.class);
        // Until a load finishes, couponObject is null, so the web page receives an empty url
        // extra.
        intent.putExtra("url", (couponObject != null) ? couponObject.getRedBagUrl() : "");
        startActivity(intent);

    }
}
