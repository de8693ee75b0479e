/*
 * Shows the store's settlement account screen with its balance, withdrawal applications,
 * cumulative income, and pending-audit and abnormal order amounts, and lets the user withdraw the
 * balance. After the first layout pass, a posted task sizes a filler view and starts an automatic
 * pull-to-refresh. The refresh handler checks the network and asks the presenter to query, and the
 * results arrive through the view callbacks, which cache the response objects and fill the text
 * views. The cached responses drive later clicks: the withdraw button and the hint dialogs do
 * nothing until their matching response has arrived.
 */
package com.lordera.qichechaoren_business.store.drawings.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.args.web.LocalWebArags;
import com.lordera.qichechaoren_business.librarypublic.base.BaseV2Activity;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.response.WithDrawApplyRuleResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.NetworkUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.librarypublic.widget.PromptDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrWhiteFrameLayout;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.drawings.bean.SumSettleFlowResponse;
import com.lordera.qichechaoren_business.store.drawings.contract.SettleMoneyContract;

import app.drawings.presenter.SettleMoneyPresenter;

/*
*  结算管理
* */
public class SettleMoneyActivity extends BaseV2Activity<SettleMoneyPresenter> implements View.OnClickListener, BaseSliderView.OnSliderClickListener, SettleMoneyContract.View {


    private static final int REFRESH = 2;
    /**
     * Bundle keys under which a slide, or the sign image's tag, carries the title and address of
     * the web page to open on tap.
     */
    private static final String WEB_TITLE = "title";
    private static final String WEB_URL = "url";
    /**
     * Pull-to-refresh container; its handler sends every pull, and the automatic first refresh, to
     * onRefresh.
     */
    @BindView(R.id.ptrClassicFrameLayout)
    PtrWhiteFrameLayout mPtrClassicFrameLayout;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle; //标题
    @BindView(R.id.toolbar_right)
    TextView mTvNormalproblem; //常见问题
    @BindView(R.id.settle_head_money_total)
    TextView mSettleHeadMoneyTotal; //账户余额
    @BindView(R.id.settle_money_get)
    Button mSettleMoneyGet; //立即提现
    @BindView(R.id.tv_total_nomey)
    TextView mTvTotalMoney; //提现申请
    @BindView(R.id.tv_total_win_nomey)
    TextView mTvTotalWinMony; //累计收益
    @BindView(R.id.tv_audit_money)
    TextView mTvAuditMoney; //待审核订单金额
    @BindView(R.id.tv_abnormal_money)
    TextView mTvAbnormalMoney; //异常订单金额
    @BindView(R.id.iv_signal)
    ImageView mIvSignal; //广告牌
    @BindView(R.id.slider)
    SliderLayout mSlider; //广告牌
    @BindView(R.id.scrollview)
    ScrollView mScrollView;

    @BindView(R.id.toolbar_back)
    LinearLayout toolbar_back;        //返回键

    @BindView(R.id.view_fill)
    View view_fill;

    /**
     * Set from each rule response and null until then, so the FAQ action is ignored before the
     * first successful load.
     */
    private String mQuestionUrl;     //常见问题url

    /**
     * Latest order-flow summary; it supplies the tip text for the audit and abnormal hint dialogs.
     */
    private SumSettleFlowResponse mSumSettleFlowResponse;

    /**
     * Latest withdrawal rule response; the withdraw button reads its can-withdraw flag and
     * balance, and a successful withdrawal zeroes its balance in place.
     */
    private WithDrawApplyRuleResponse mSettleMoneyInfo;


    @Override
    public int getLayoutId() {
        return R.layout.activity_settle_finace;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initView();
    }

    /**
     * Sets the toolbar text and makes this activity the click listener for the hint icons, row
     * containers, withdraw button, FAQ text and back button, so all of these are routed through
     * onClick by view id; then it installs the refresh handler and sizes the filler.
     */
    private void initView() {
        mToolbarTitle.setText(R.string.title_settle_finace);
        mTvNormalproblem.setText(R.string.common_problem);
        mToolbarTitle.setTextColor(getResources().getColor(R.color.white));
        mTvNormalproblem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        findViewById(R.id.iv_hint_audit).setOnClickListener(this);
        findViewById(R.id.iv_hint_totalwin).setOnClickListener(this);
        findViewById(R.id.iv_hint_abnormal_money).setOnClickListener(this);
        findViewById(R.id.ll_total_nomey).setOnClickListener(this);
        findViewById(R.id.ll_audit_money).setOnClickListener(this);
        findViewById(R.id.ll_abnormal_money).setOnClickListener(this);
        mTvTotalWinMony.setOnClickListener(this);
        mTvTotalWinMony.setOnClickListener(this);

        mSettleMoneyGet.setOnClickListener(this);
        mTvNormalproblem.setOnClickListener(this);
        toolbar_back.setOnClickListener(this);


        // Pull-down is allowed only when the scroll view can be pulled at its current position, so
        // a drag inside scrolled content scrolls instead of refreshing; pull-up loading is always
        // refused.
        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrHandlerUtils.canContentPullDown(frame, mScrollView, header);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View header) {
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onRefresh();
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {

            }
        });

        initFillView();
    }

    /**
     * Stretches the filler view to take the height left below the status bar and a 45 dp band once
     * the scroll view's own height is known.
     */
    private void initFillView() {


        final int screenHeight = UiUtils.getScreenHeight(this);
        final int reservedHeight = UiUtils.getStatusBarHeight((Context) this) + UiUtils.dip2px((Context) this, 45);

        //在VIew加载下一帧的时候才计算
        //下面执行的时机是 View加载完毕后的下一帧
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                // Example: a 1920 px screen, a 63 px status bar and 45 dp = 135 px at density 3
                // give a reserved height of 198; a 1500 px scroll view then gets a 1920 - 198 -
                // 1500 = 222 px filler.
                view_fill.getLayoutParams().height = screenHeight - reservedHeight - mScrollView.getHeight();
                // Re-layout applies the new height; the auto refresh that follows fires
                // onRefreshBegin and so makes the first data query.
                view_fill.requestLayout();
                //请求接口信息

                mPtrClassicFrameLayout.autoRefresh();
            }
        });
    }


    /**
     * Entry point of every refresh. Without a network it stops the spinner at once and shows a
     * toast; otherwise it hands off to the presenter, and the result callbacks stop the spinner
     * later.
     */
    public void onRefresh() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            mPtrClassicFrameLayout.refreshComplete();
            ToastUtil.showToast(this, "请连接网络");
            return;
        }


        presenter.settleMoneyQuery();


    }

    /**
     * Caches the rule response and renders three amounts, each converted with PriceUtil.fenToYuan
     * and then formatted to two decimals. A null response leaves the old values on screen but
     * still ends the refresh. Also reused to re-render after a withdrawal.
     */
    @Override
    public void getWithDrawApplyRule(WithDrawApplyRuleResponse info) {

        if (info != null) {

            mSettleMoneyInfo = info;
            mQuestionUrl = info.getFaqUrl(); //网页URL
            mSettleHeadMoneyTotal.setText(StringUtil.formatTwoDecimals(PriceUtil.fenToYuan(info.getDefaultBalance()))); //账户余额
            mTvTotalMoney.setText(StringUtil.formatTwoDecimals(PriceUtil.fenToYuan(info.getWithdrawApplyAmount()))); //提现申请
            mTvTotalWinMony.setText(StringUtil.formatTwoDecimals(PriceUtil.fenToYuan(info.getIncomeSumAmount())));     //累计收益
        }

        mPtrClassicFrameLayout.refreshComplete();
    }

    /**
     * Unlike the rule callback, these two amounts go straight to two-decimal formatting with no
     * fen conversion; the cached summary feeds the hint dialogs.
     */
    @Override
    public void getSumSettleFlow(SumSettleFlowResponse info) {

        if (info != null) {
            mSumSettleFlowResponse = info;
            mTvAbnormalMoney.setText(StringUtil.formatTwoDecimals(info.getAbnormalNum())); //异常金额
            mTvAuditMoney.setText(StringUtil.formatTwoDecimals(info.getAuditNum()));   //待审核金额

        }

        mPtrClassicFrameLayout.refreshComplete();

    }

    /**
     * Runs after a withdrawal request succeeds. The cached balance is set to 0 and rendered again
     * through getWithDrawApplyRule, so the header shows zero without a new query; then the
     * withdrawal list opens.
     */
    @Override
    public void asksettleMoneySuccessed() {

        if (mSettleMoneyInfo != null) {
            mSettleMoneyInfo.setDefaultBalance(0L);
            getWithDrawApplyRule(mSettleMoneyInfo);
        }

        startActivity(new Intent(SettleMoneyActivity.this, DrawingsListActivity.class));
    }

    /**
     * Submits the whole cached balance as the withdrawal amount; with no cached rule nothing is
     * sent.
     */
    private void asksettleMoney() {

        if (mSettleMoneyInfo != null) {
            presenter.asksettleMoney(mSettleMoneyInfo.getDefaultBalance());
        }

    }

    /**
     * Opens the local web screen with the title and address stored in the clicked slide's bundle
     * under WEB_TITLE and WEB_URL.
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {
        Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToLocalWebActivity();
        intent.putExtra("INTENT_KEY", new LocalWebArags(slider.getBundle().getString(WEB_TITLE), slider.getBundle().getString(WEB_URL)));
        startActivity(intent);
    }

    /**
     * 待审核订单说明(iv_hint_audit)
     * 累计收益说明(iv_hint_totalwin)
     * 异常订单说明(iv_hint_abnormal_money)
     * 待审核,异常订单跳转ll_audit_money ll_abnormal_money
     * 常见问题跳转
     * 立即提现跳转
     */
    @Override
    @Instrumented
    public void onClick(View view) {
        // Reports the click to the GrowingIO agent before dispatching on the view id.
        VdsAgent.onClick(this, view);
        int id = view.getId();
        // The sign image carries its target page as a Bundle tag; a missing or non-Bundle tag
        // makes the click do nothing.
        if (id == R.id.iv_signal) {  //广告牌 处理跳转事件
            Object tag = view.getTag();
            if (tag instanceof Bundle) {
                Bundle webInfo = (Bundle) tag;

                Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToLocalWebActivity();
                intent.putExtra("INTENT_KEY", new LocalWebArags(webInfo.getString(WEB_TITLE), webInfo.getString(WEB_URL)));
                startActivity(intent);

            }
        } else if (id == R.id.ll_total_nomey) {   //提现申请
            startActivity(new Intent(SettleMoneyActivity.this, DrawingsListActivity.class));
        } else if (id == R.id.tv_total_win_nomey || id == R.id.ll_total_win) {  //累计收益 / 文字跳转
            Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToWebActivity();
            intent.putExtra("url", "https://sale.example/appstatic/account/list.shtml?p=2");
            startActivity(intent);
        }else if (id == R.id.ll_audit_money) { //待审核订单
            // The pending-audit and abnormal rows open the same order screen, and the activitytype
            // extra tells it which row launched it: 212 here and 211 for abnormal orders.
            Intent intent = new Intent(SettleMoneyActivity.this, NeedCheckOrAbnormalOrder.class);
            intent.putExtra("activitytype", 212);

            startActivity(intent);
        } else if (id == R.id.ll_abnormal_money) {//异常订单
            Intent intent = new Intent(SettleMoneyActivity.this, NeedCheckOrAbnormalOrder.class);
            intent.putExtra("activitytype", 211);
            startActivity(intent);
        } else if (id == R.id.toolbar_right) {//常见问题
            // mQuestionUrl comes from the rule response, so before it loads, or when the response
            // has no FAQ address, the tap is ignored; the page opens with an empty title.
            if (mQuestionUrl != null) {
                Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToLocalWebActivity();
                intent.putExtra("INTENT_KEY", new LocalWebArags("", mQuestionUrl));
                startActivity(intent);
            }
        } else if (id == R.id.settle_money_get) {  //请求结算  //是否可以提现字段

            // Three cases: rule loaded and withdrawal allowed opens the confirmation; loaded but
            // not allowed shows the response's error message in a notice dialog; not loaded yet
            // does nothing.
            if ((mSettleMoneyInfo != null) && mSettleMoneyInfo.isCanWithDraw()) {

                showDrawingsConfirmDialog();
            } else if ((mSettleMoneyInfo != null) && !mSettleMoneyInfo.isCanWithDraw()) {
                showDialog(mSettleMoneyInfo.getErrorMessage(), "温馨提示", "我知道了", null);
            }

        } else if (id == R.id.iv_hint_audit) {
            // The tip text comes from the summary response, so before it arrives this icon does
            // nothing.
            if (mSumSettleFlowResponse != null) {
                new PromptDialog(mContext).setTitle("待审核订单").setMessage(mSumSettleFlowResponse.getAuditTips()).show();
            }
        } else if (id == R.id.iv_hint_totalwin) {

        } else if (id == R.id.iv_hint_abnormal_money) {
            if (mSumSettleFlowResponse != null) {
                new PromptDialog(mContext).setTitle("异常订单").setMessage(mSumSettleFlowResponse.getAbnormalTips()).show();
            }
        } else if (id == R.id.toolbar_back) {
            //返回按钮
            onBackPressed();
        }
    }

    /**
     * Builds the confirmation dialog, whose message appends the balance text as currently shown in
     * the header. Only the positive button starts the withdrawal; the negative one just reports
     * the click.
     */
    private void showDrawingsConfirmDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder(SettleMoneyActivity.this)
                .create();
        builder.setTitle(getString(R.string.drwings_confirm_dialog_title));
        builder.setMessage(getString(R.string.drwings_confirm_dialog_message) + mSettleHeadMoneyTotal.getText());
        builder.setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);

            }
        });
        builder.setPositiveButton(getString(R.string.confirm), new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                //提现操作
                asksettleMoney();
            }
        });
        builder.show();
    }
}
