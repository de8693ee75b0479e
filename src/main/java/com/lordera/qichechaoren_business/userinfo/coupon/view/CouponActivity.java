/*
 * Shows the merchant's coupon list. initUI builds the toolbar and a RecyclerView whose
 * CouponListAdapter hands each row type (valid, tool, expired) to its own binder, then asks the
 * presenter for coupons. The result comes back through getCouponsListSuc, which fills both the
 * adapter and the binders. The tool row's expand listener switches the expired binder's
 * visibility, and the help button opens a web page using the URL from the last response. Pending
 * requests tagged with TAG are cancelled when the screen is destroyed.
 */
package com.lordera.qichechaoren_business.userinfo.coupon.view;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.coupon.presenter.AllCouponListPresenter;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.CouponBean;
import com.lordera.qichechaoren_business.librarypublic.bean.CouponObjectBean;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.userinfo.R;
import com.lordera.qichechaoren_business.userinfo.coupon.adapter.CouponListAdapter;
import com.lordera.qichechaoren_business.userinfo.coupon.binder.ExpiredCouponBinder;
import com.lordera.qichechaoren_business.userinfo.coupon.binder.ToolBinder;
import com.lordera.qichechaoren_business.userinfo.coupon.binder.ValidCouponBinder;
import com.lordera.qichechaoren_business.userinfo.coupon.contract.AllCouponListContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponActivity extends BaseActManagmentActivity implements AllCouponListContract.View {

    private static final String TAG = "CouponActivity";

    /**
     * Request parameters reused for every call; created in initUI before the two fixed entries are
     * added.
     */
    protected Map<String, String> params;
    protected CouponListAdapter validAdapter;

    TextView toolbarTitle;
    TextView toolbarRightTv;
    Toolbar mToolBar;
    RecyclerView rvValid;
    ErrorLayout el;

    /**
     * Last successful response; stays null until the first success, so both URL lookups fall back
     * to an empty string.
     */
    private CouponObjectBean mCouponObjectBean;
    private AllCouponListContract.Presenter mPresent;
    private ToolBinder binder; // 包含 过期优惠券列表的工具条

    @Override
    protected int getResId() {
        return R.layout.activity_all_coupon;
    }

    @Override
    protected void initPresent() {
        // The presenter receives TAG, the same tag onDestroy cancels, so mPresent must exist
        // before initUI reaches its final getCoupons call.
        mPresent = new AllCouponListPresenter(mContext, TAG);
        mPresent.onCreate(this);
    }

    @Override
    protected void initUI() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarRightTv = (TextView) findViewById(R.id.toolbar_right_tv);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        rvValid = (RecyclerView) findViewById(R.id.rv_valid);
        el = (ErrorLayout) findViewById(R.id.el);
        params = new HashMap<>();

        setSupportActionBar(mToolBar);
        // Hides the action bar's own title so only toolbarTitle's text is shown.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle.setText(R.string.coupon);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // The click is first reported to VdsAgent, then handled as a normal back press.
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });

        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText(R.string.user_help);
        toolbarRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToWebActivity();
                // If no response has arrived yet, the web page is opened with an empty url extra.
                intent.putExtra("url", mCouponObjectBean != null?mCouponObjectBean.getCounponIllustrateUrl():"");

                startActivity(intent);
            }
        });

        validAdapter = new CouponListAdapter();
        rvValid.setLayoutManager(new LinearLayoutManager(mContext));
        rvValid.setHasFixedSize(true);
        // Both binders share validAdapter, and the expand listener ties them together, so toggling
        // the tool row shows or hides the expired rows.
        binder = new ToolBinder(validAdapter);
        final ExpiredCouponBinder expiredBinder = new ExpiredCouponBinder(validAdapter);
        binder.setOnExpandListener(new ToolBinder.OnExpandListener() {
            @Override
            public void onExpand(boolean isExpanded) {
                expiredBinder.setShowExpired(isExpanded);
            }
        });
        validAdapter.putBinder(CouponListAdapter.Type.VALID, new ValidCouponBinder(validAdapter));
        validAdapter.putBinder(CouponListAdapter.Type.TOOL, binder);
        validAdapter.putBinder(CouponListAdapter.Type.EXPIRED, expiredBinder);
        rvValid.setAdapter(validAdapter);
        rvValid.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Gives every row 10 dp of space on the left, top and right and none below, so
                // gaps come only from the top offsets.
                int pading = UiUtils.dipToPx(mContext, 10);
                outRect.set(pading, pading, pading, 0);
            }
        });
        // The two fixed entries are sent exactly as written with every request.
        params.put("channel","1");
        params.put("status", "4");
        // The request is fired last, so the adapter and binders are fully registered before any
        // result can reach getCouponsListSuc.
        mPresent.getCoupons(params);
    }


    /**
     * 优惠劵列表获取失败
     */
    @Override
    public void getCouponsListFail() {

    }

    /**
     * 优惠劵列表获取成功
     */
    @Override
    public void getCouponsListSuc(CouponObjectBean mCouponObjectBean) {
        // Stored first so the help button can read its illustration URL even if the code below
        // returns early.
        this.mCouponObjectBean = mCouponObjectBean;

        List<CouponBean> usableCoupons = mCouponObjectBean.getUsableCoupons();  // 可用的优惠券列表
        List<CouponBean> unusableCoupons = mCouponObjectBean.getUnusableCoupons();  // 不可用的优惠券列表

        // Three cases arise. With no coupons at all, the error layout is switched and the list
        // stays hidden. With, say, 3 usable and 0 unusable, the tool row is hidden but the list
        // still shows. With any unusable coupon, all rows are shown.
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
        // Each list goes both to the adapter and to the matching binder, which is looked up by
        // type and cast to the class registered in initUI; the casts hold only while those
        // putBinder calls keep the same classes.
        validAdapter.setValidDatas(usableCoupons);
        validAdapter.setExpiredDatas(unusableCoupons);
        ((ValidCouponBinder) validAdapter.getDataBinder(CouponListAdapter.Type.VALID)).setCoupons(usableCoupons);
        ((ExpiredCouponBinder) validAdapter.getDataBinder(CouponListAdapter.Type.EXPIRED)).setCoupons(unusableCoupons);
    }

    /**
     * 优惠劵列表获取失败
     */
    @Override
    public void getCouponsListError() {
    }


    @Override
    protected void onDestroy() {
        //界面销毁时,取消还在等待的请求
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        // Cancelling before super.onDestroy keeps late responses from reaching a view that is
        // being torn down.
        super.onDestroy();
    }

    /**
     * Opens the web page with the red-bag URL, or an empty url when no response has been stored.
     */
    void rlEnvelopClick() {
        Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToWebActivity();
        intent.putExtra("url", mCouponObjectBean!=null?mCouponObjectBean.getRedBagUrl():"");

        startActivity(intent);
    }
}
