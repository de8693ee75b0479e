/*
 * Shows the receivable-funds screen. onCreate binds views and styles the toolbar, and a delayed
 * handler message then starts the first load of settlement info and a summary through the shared
 * request queue. Every request is tagged "SettleMoneyActivity" so onDestroy can cancel those still
 * pending, and the handler holds the activity only weakly and is emptied there too. showSettleInfo
 * fills the header total, the totals rows and the FAQ link. showAdList chooses between a slider
 * and a single image. itemOclick routes taps to detail screens or to tip dialogs whose text comes
 * from settleInfo.
 */
package com.lordera.qichechaoren_business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.slider.library.SliderLayout;
import com.lordera.qccr.utils.JumpUtil;
import com.lordera.qccr.utils.PicassoUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.api.ApiUrl;
import com.lordera.qichechaoren_business.activity.web.LocalWebActivity;
import app.network.GsonRequest;
import com.lordera.qichechaoren_business.base.BaseApplication;
import com.lordera.qichechaoren_business.response.SettleMoneyResponse;
import com.lordera.qichechaoren_business.response.info.AdInfo;
import com.lordera.qichechaoren_business.librarypublic.args.web.LocalWebArags;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.utils.NetworkUtil;
import com.lordera.qichechaoren_business.utils.SignUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.utils.StringUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应收资金页
 */
public class SettleMoneyActivity extends BaseActivity2 implements View.OnClickListener, com.daimajia.slider.library.SliderTypes.BaseSliderView.OnSliderClickListener {

    /**
     * These fields are null until ButterKnife.bind runs in onCreate, so nothing may touch them
     * before that call.
     */
    @Bind(R.id.toolbar_title)
    TextView mToolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_normalproblem)
    TextView mTvNormalproblem;
    @Bind(R.id.settle_oder_help)
    ImageView mSettleOderHelp;
    @Bind(R.id.settle_head_money_total)
    TextView mSettleHeadMoneyTotal;
    @Bind(R.id.settle_money_get)
    Button mSettleMoneyGet;
    @Bind(R.id.tv_total_nomey)
    TextView mTvTotalMoney;
    @Bind(R.id.tv_total_win_nomey)
    TextView mTvTotalWinMony;
    @Bind(R.id.tv_audit_money)
    TextView mTvAuditMoney;
    @Bind(R.id.tv_abnormal_money)
    TextView mTvAbnormalMoney;
    @Bind(R.id.rl_ad)
    RelativeLayout mAdlayout;
    @Bind(R.id.iv_signal)
    ImageView mIvSignal;
    @Bind(R.id.slider)
    SliderLayout mSlider;
    @Bind(R.id.ptrClassicFrameLayout)
    PtrAnimationFrameLayout mPtrClassicFrameLayout;
    @Bind(R.id.scrollview)
    ScrollView mScrollView;
    /**
     * Stays null until showSettleInfo receives an info block, and the FAQ tap is ignored while it
     * is null.
     */
    private String faqUrl;
    /**
     * Created with the activity so that initViews can post the first-load message right away.
     */
    private SettleHandler handler = new SettleHandler(this);
    /**
     * Read by the withdraw button and the three hint icons; while it is null, all of those taps do
     * nothing.
     */
    SettleMoneyResponse.InfoEntity settleInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settle_finace);
        // Binding has to come after setContentView, because the binder looks the ids up in the
        // layout just inflated, and before initViews, which uses the bound fields.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending first-load message so refresh cannot run against a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        // Cancels every request added with this tag, which covers the store-info, settlement and
        // summary requests alike.
        BaseApplication.requestQueue.cancelAll("SettleMoneyActivity");
        super.onDestroy();
    }

    private void initViews() {
        mToolbarTitle.setText(R.string.title_settle_finace);
        mToolbar.setNavigationIcon(R.mipmap.ic_left_arrow);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.app_red));
        mToolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        mToolbarTitle.setTextColor(getResources().getColor(R.color.white));
        findViewById(R.id.view_fen_ge_xian).setVisibility(View.GONE);

        // Pull-to-refresh is wired first; the message posted below then starts the initial load
        // about 100 ms later through SettleHandler.
        mPtrClassicFrameLayout.setPtrHandler(new RefreshHandler(this));
        // 消息 2：首次加载数据
        handler.sendEmptyMessageDelayed(2, 100);
    }

    public void refresh() {
        // Without a network, the pull indicator is closed immediately so it does not spin forever,
        // and no request is sent.
        if (!NetworkUtil.isNetworkAvailable(this)){
            mPtrClassicFrameLayout.refreshComplete();
            ToastUtil.showToast(this,"请连接网络");
        }else {
            // The two requests are independent and go out back to back, so their responses may
            // arrive in either order.
            requestSummary();
            requestSettleInfo();
        }
    }

    private void showSettleInfo(SettleMoneyResponse infoResponse) {

        SettleMoneyResponse.InfoEntity settle = infoResponse.getInfo();
        // A response without an info block leaves every amount and faqUrl as they were.
        if (settle != null) {
            faqUrl = settle.getFAQ();
            String total = StringUtils.formatMoney(settle.getPriceSum());
            mSettleHeadMoneyTotal.setText(total);
            mTvTotalMoney.setText(StringUtils.formatMoney(settle.getClearSuccessSum()));  //累计已收
            // These three rows use String.format with two decimals, for example 12.5 becomes
            // "12.50", while the header and received rows go through StringUtils.formatMoney.
            mTvTotalWinMony.setText(String.format("%.2f", settle.getClearAllSum())); //累计收益
            mTvAbnormalMoney.setText(String.format("%.2f",settle.getAbnormalSum())); //异常结算
            mTvAuditMoney.setText(String.format("%.2f",settle.getAuditSum()));  //待核查资金
        }
    }

    /**
     * 获取用户信息请求
     */
    final void requestStoreInfo(Integer storeId, String storeToken) {
        Map<String, String> params = new HashMap<>();
        // The signed URL is built from a map holding storeId, taken from UserSession, and the base
        // STORE_INFO address.
        params.put("storeId", String.valueOf(UserSession.getStoreId()));
        String url = SignUtil.signUrl(params,ApiUrl.STORE_INFO);
        GsonRequest request = new GsonRequest<>(
                url, new StoreInfoCircleTypeToken(this).getType(), new StoreInfoSuccessListener(this),
                new StoreInfoErrorListener(this));
        // The tag is what lets onDestroy cancel this request.
        request.setTag("SettleMoneyActivity");
        BaseApplication.requestQueue.add(request);
    }

    /**
     * 请求应收资金
     */
    private void requestSettleInfo() {

        // Unlike the store-info request, this one uses ApiUrl.SETTLE_INFO directly, with no
        // signing step.
        GsonRequest request = new GsonRequest<>(ApiUrl.SETTLE_INFO, new SettleInfoTypeToken(this).getType(),
                new SettleInfoSuccessListener(this), new SettleInfoErrorListener(this));
        request.setTag("SettleMoneyActivity");
        BaseApplication.requestQueue.add(request);
    }

    /**
     * 汇总信息
     */
    private void requestSummary() {


        GsonRequest request = new GsonRequest<>(ApiUrl.SUMMARY, new SummaryTypeToken(this).getType(),
                new SummarySuccessListener(this), new SummaryErrorListener(this));
        request.setTag("SettleMoneyActivity");
        BaseApplication.requestQueue.add(request);
    }

    private void showAdList(List<AdInfo.CommonListEntity> commList) {
        int size = commList.size();


        // Three ads, for example, give three slides that rotate every 4000 ms, and the
        // single-image view is hidden.
        if (size > 1) {
            mSlider.setVisibility(View.VISIBLE);
            mIvSignal.setVisibility(View.GONE);
            for (AdInfo.CommonListEntity adInfo : commList) {
                com.daimajia.slider.library.SliderTypes.BaseSliderView slide = new com.daimajia.slider.library.SliderTypes.DefaultSliderView(mContext);
                slide.image(adInfo.getPath()).setScaleType(com.daimajia.slider.library.SliderTypes.BaseSliderView.ScaleType.Fit).setOnSliderClickListener(this);
                slide.getView().invalidate();
                slide.error(R.mipmap.adderror);

                // Each slide carries its own bundle with url and title, which onSliderClick reads
                // back to open the web page.
                Bundle bundle = new Bundle();
                slide.bundle(bundle);
                slide.getBundle().putString("url", adInfo.getUrl());
                slide.getBundle().putString("title", adInfo.getTitle());
                mSlider.addSlider(slide);
            }
            mSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
            mSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
            mSlider.setCustomAnimation(new com.daimajia.slider.library.Animations.DescriptionAnimation());
            mSlider.setDuration(4000);
        } else if (size == 1) {

            // With exactly one ad, the slider is hidden and the image view shows it instead. The
            // link data rides on the view's tag for onClick to read.
            mSlider.setVisibility(View.GONE);
            mIvSignal.setVisibility(View.VISIBLE);
            AdInfo.CommonListEntity entity = commList.get(0);
            if (entity != null) {
                PicassoUtil.loadImage(this, entity.getPath(), mIvSignal);
            }

            Bundle bundle = new Bundle();
            bundle.putString("url", entity.getUrl());
            bundle.putString("title", entity.getTitle());
            mIvSignal.setTag(bundle);
            mIvSignal.setOnClickListener(this);

        } else {
            // With an empty list only the single image is hidden; the slider's visibility is left
            // untouched.
            mIvSignal.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSliderClick(com.daimajia.slider.library.SliderTypes.BaseSliderView slider) {
        // Opens LocalWebActivity using the title and url stored in the tapped slide's bundle.
        JumpUtil.JumpToActivity(this, LocalWebActivity.class, new LocalWebArags(slider.getBundle().getString("title"), slider.getBundle().getString("url")));
    }

    @OnClick({R.id.tv_order_detail, R.id.tv_normalproblem, R.id.settle_money_get, R.id.ll_total_nomey,
            R.id.ll_total_win, R.id.tv_total_win_nomey, R.id.iv_hint_totalwin, R.id.ll_audit_money, R.id.iv_hint_audit, R.id.ll_abnormal_money, R.id.iv_hint_abnormal_money})
    public void itemOclick(View v) {

        switch (v.getId()) {
            case R.id.tv_order_detail:
                startActivity(new Intent(this, SettleFinaceDetailActivity.class));
                break;

            case R.id.tv_normalproblem:
                // The FAQ link only exists after settlement info has arrived, so earlier taps are
                // ignored.
                if (faqUrl != null) {
                    JumpUtil.JumpToActivity(this, LocalWebActivity.class, new LocalWebArags("", faqUrl));
                }
                break;
            case R.id.settle_money_get:
                // A flag of 0 opens the withdraw confirmation, and a flag of 1 shows the server's
                // reason in a tip dialog. Any other flag, or no settleInfo at all, does nothing.
                if (settleInfo != null && settleInfo.getFlag()==0) {
                    showWithdrawDialog();//可提现
                } else if(settleInfo != null && settleInfo.getFlag()==1){
                    showDialog(settleInfo.getNotClearTip(),"温馨提示","我知道了",null);

                }
                break;
            case R.id.ll_total_nomey:
                startActivity(new Intent(this, DrawingsListActivity_.class));
                break;
            case R.id.ll_total_win:
            case R.id.tv_total_win_nomey://提示对话框，收益明细敬请期待
                showDialog("收益明细敬请期待！","温馨提示","知道了",null);
                break;
            case R.id.iv_hint_totalwin:
                if(settleInfo != null){
                    showDialog(settleInfo.getClearAllSumTip(),"温馨提示","我知道了",null);
                }

                break;
            case R.id.ll_audit_money:
                Intent intent = new Intent(this, NeedCheckOrAbnormalOrder_.class);
                // The audit row passes 212 as activitytype, while the abnormal row below opens the
                // same screen with 211.
                intent.putExtra("activitytype", 212);

                startActivity(intent);
                break;
            case R.id.iv_hint_audit:
                if(settleInfo != null) {
                    showDialog(settleInfo.getAuditSumTip(),"温馨提示","我知道了",null);
                }
                break;
            case R.id.ll_abnormal_money:
                Intent intent1 = new Intent(this, NeedCheckOrAbnormalOrder_.class);
                intent1.putExtra("activitytype", 211);
                startActivity(intent1);
                break;
            case R.id.iv_hint_abnormal_money:
                if(settleInfo != null){
                    showDialog(settleInfo.getAbnormalSumTip(),"温馨提示","我知道了",null);
                }
                break;

        }
    }

    /**
     * 弹出提现对话框
     */
    private void showWithdrawDialog() {
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this).builder();

        dialogBuilder.setTitle(getString(R.string.drwings_confirm_dialog_title));
        // The confirmation message appends whatever text the header total currently shows, which
        // is the value showSettleInfo last formatted.
        dialogBuilder.setMsg(getString(R.string.drwings_confirm_dialog_message) + mSettleHeadMoneyTotal.getText());

        dialogBuilder.setNegativeButton(getString(R.string.cancel),new CancelClickListener(this));
        dialogBuilder.setPositiveButton(getString(R.string.confirm),new ConfirmClickListener(this));
        dialogBuilder.show();
    }

    /**
     * Builds a tip-style dialog that can be dismissed by tapping outside it.
     */
    private void showDialog(String msg, String title,String posatvieText,String necText) {

        AlertDialogBuilder builder = new AlertDialogBuilder(this).builder();
        builder.setCanceledOnTouchOutside(true);
        builder.setTipStyle();
        builder.setMsg(msg)
                .setCancelable(true)
                .setTitle(title)
               .setPositiveButton(posatvieText,new DialogButtonListener(this));
        // Every call in this activity passes null for necText, so these dialogs show only the
        // positive button.
        if(necText != null)
            builder.setNegativeButton(necText,new NeutralClickListener(this));

        // The dismiss listener is attached in all cases, whichever button or outside tap closed
        // the dialog.
        builder.setOnDismissListener(new DialogDismissListener(this));
        builder.show();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_signal:
                // Only the single-ad image carries a Bundle tag; a view with no tag, or a tag of
                // another type, is ignored.
                Object tag = v.getTag();
                if (tag instanceof Bundle) {
                    Bundle bundle = (Bundle) tag;
                    if (bundle != null) {
                        JumpUtil.JumpToActivity(this, LocalWebActivity.class, new LocalWebArags(bundle.getString("title"), bundle.getString("url")));
                    }
                }
                break;
        }
    }
    /**
     * Declared static and given only a WeakReference, so a queued message does not keep a finished
     * activity alive.
     */
    private static class SettleHandler extends Handler{

        private WeakReference<SettleMoneyActivity> activityRef;

        public SettleHandler(SettleMoneyActivity activity) {
            activityRef = new WeakReference<SettleMoneyActivity>(activity);
        }


        @Override
        public void handleMessage(Message msg) {

            // If the activity has already been collected, the message is dropped.
            SettleMoneyActivity activity = activityRef.get();
            if(activity != null)
                switch (msg.what){
                    // Message 2 is the first load: refresh sends both requests, then autoRefresh
                    // shows the pull indicator while they run.
                    case 2:
                        activity.refresh();
                        activity.mPtrClassicFrameLayout.autoRefresh();
                        break;
                }

        }
    }


}
