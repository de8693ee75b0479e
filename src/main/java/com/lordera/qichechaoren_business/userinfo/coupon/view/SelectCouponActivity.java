/*
 * Shows the coupons handed in by the caller and lets the user pick one or choose none, returning
 * the choice as the activity result. There is no network load: initPresent does nothing and the
 * data comes only from the "select_coupon" extra. initUI runs toolbar, view and data setup in that
 * order, because initToolBar finds the views the later two use. Picking a row in either the valid
 * binder or the no-choose binder clears the other binder's selection, returns the picked
 * CouponBean under "select_coupon" with RESULT_OK, and finishes.
 */
package com.lordera.qichechaoren_business.userinfo.coupon.view;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.CouponBean;
import com.lordera.qichechaoren_business.librarypublic.bean.CouponObjectBean;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.userinfo.R;
import com.lordera.qichechaoren_business.userinfo.coupon.adapter.CouponListAdapter;
import com.lordera.qichechaoren_business.userinfo.coupon.binder.ExpiredCouponBinder;
import com.lordera.qichechaoren_business.userinfo.coupon.binder.InvalidToolBinder;
import com.lordera.qichechaoren_business.userinfo.coupon.binder.NoChooseBinder;
import com.lordera.qichechaoren_business.userinfo.coupon.binder.TouchableCouponBinder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectCouponActivity extends BaseActManagmentActivity {

    private static final String TAG = "SelectCouponActivity";

    private Map<String, String> params;
    protected CouponListAdapter validAdapter;

    TextView toolbarTitle;
    TextView toolbarRightTv;
    Toolbar mToolBar;
    RecyclerView rvValid;
    ErrorLayout el;

    /**
     * In initView a local variable also named binder shadows this field, so there the field is
     * reached as this.binder; in initDatas, binder means this field.
     */
    private InvalidToolBinder binder; // 包含 过期优惠券列表的工具条

    @Override
    protected void initPresent() {

    }

    @Override
    protected void initUI() {
        initToolBar();
        initView();
        initDatas();
    }

    private void initView() {

        validAdapter = new CouponListAdapter();
        // Turns on touch handling in the adapter so coupon rows can be picked.
        validAdapter.setTouchable(true);

        rvValid.setLayoutManager(new LinearLayoutManager(mContext));
        rvValid.setHasFixedSize(true);
        final TouchableCouponBinder binder = new TouchableCouponBinder(validAdapter);
        // -1L is used when the caller passes no selected id.
        binder.setSelectedId(getIntent().getLongExtra("select_coupon_id", -1L));
        final NoChooseBinder noChooseBinder = new NoChooseBinder(validAdapter);
        // The no-choose row starts checked only when the caller's text extra equals the
        // not_use_coupon string.
        if (TextUtils.equals(getIntent().getStringExtra("KEY_SELECT_COUPON_TEXT"), getString(R.string.not_use_coupon))){
            noChooseBinder.setSelectedId(getIntent().getLongExtra("select_coupon_id", -1L));
        }
        binder.setOnItemClickListener(new TouchableCouponBinder.OnItemClickListener() {
            @Override
            public void onItemClick(CouponBean coupon) {
                // Clearing the other binder's mark before finishing keeps only one row checked;
                // the result holds the tapped coupon.
                noChooseBinder.clearChecked();
                Intent intent = new Intent();
                intent.putExtra("select_coupon", coupon);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        noChooseBinder.setOnItemClickListener(new TouchableCouponBinder.OnItemClickListener() {
            @Override
            public void onItemClick(CouponBean coupon) {
                binder.clearSelection();
                Intent intent = new Intent();
                intent.putExtra("select_coupon", coupon);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        this.binder = new InvalidToolBinder(validAdapter);
        final ExpiredCouponBinder expiredBinder = new ExpiredCouponBinder(validAdapter);
        // Expired coupons are always shown here because no expand listener is attached to this
        // tool binder.
        expiredBinder.setShowExpired(true);
        // Unlike CouponActivity, this screen also registers a NO_CHOOSE row type for the "no
        // coupon" choice.
        validAdapter.putBinder(CouponListAdapter.Type.VALID, binder);
        validAdapter.putBinder(CouponListAdapter.Type.NO_CHOOSE, noChooseBinder);
        validAdapter.putBinder(CouponListAdapter.Type.TOOL, this.binder);
        validAdapter.putBinder(CouponListAdapter.Type.EXPIRED, expiredBinder);
        rvValid.setAdapter(validAdapter);
        // Adds 10 dp of spacing on the left, top and right of each row, matching CouponActivity.
        rvValid.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pading = UiUtils.dipToPx(mContext, 10);
                outRect.set(pading, pading, pading, 0);
            }
        });
    }

    private void initDatas() {
        // When the extra is missing, nothing is filled in and the views stay as the layout defines
        // them.
        CouponObjectBean bean = getIntent().getParcelableExtra("select_coupon");
        if (bean != null ){
            List<CouponBean> usableCoupons = bean.getUsableCoupons();  // 可用的优惠券列表
            List<CouponBean> unusableCoupons = bean.getUnusableCoupons();  // 不可用的优惠券列表;
            // Same three cases as CouponActivity. With no coupons at all the error layout is
            // shown; with usable coupons only, the InvalidToolBinder row is hidden; otherwise
            // every row shows.
            if (unusableCoupons == null || unusableCoupons.size() == 0) {
                if (usableCoupons == null || usableCoupons.size() == 0) {
                    // 两个列表都为空
                    el.setErrorType(4);
                    return;
                } else {
                    binder.setShowing(false);
                }
            }
            rvValid.setVisibility(View.VISIBLE);
            el.setErrorType(1);
            validAdapter.setValidDatas(usableCoupons);
            validAdapter.setExpiredDatas(unusableCoupons);
            ((TouchableCouponBinder) validAdapter.getDataBinder(CouponListAdapter.Type.VALID)).setCoupons(usableCoupons);
            ((ExpiredCouponBinder) validAdapter.getDataBinder(CouponListAdapter.Type.EXPIRED)).setCoupons(unusableCoupons);
        }
    }

    private void initToolBar() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarRightTv = (TextView) findViewById(R.id.toolbar_right_tv);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        rvValid = (RecyclerView) findViewById(R.id.rv_valid);
        // rvValid and el are found here rather than in initView, because both initView and
        // initDatas use them.
        el = (ErrorLayout) findViewById(R.id.el);

        params = new HashMap<>();

        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle.setText(R.string.coupon);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });
    }

    @Override
    protected int getResId() {
        return R.layout.activity_select_coupon;
    }
}
