/*
 * Shows the settlement summary: five money totals, a help link and an ad banner, refreshed by
 * pull-to-refresh. onCreate binds the views and initViews wires the refresh layout, then posts a
 * delayed message whose handler starts the first refresh. Each refresh sends two Volley requests
 * tagged "SettleMoneyActivity". The clear-info request also carries the ads and ends the refresh
 * animation. The settle-info request fills the info field that the click handlers read. Taps go
 * through itemClick or onClick to other screens or dialogs, and onDestroy cancels the tagged
 * requests and any pending messages.
 */
package com.lordera.qichechaoren_business.drawings.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.daimajia.slider.library.SliderLayout;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qccr.utils.JumpUtil;
import com.lordera.qccr.utils.PicassoUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.store.drawings.activity.NeedCheckOrAbnormalOrder;
import com.lordera.qichechaoren_business.activity.SettleFinaceDetailActivity;
import com.lordera.qichechaoren_business.activity.web.LocalWebActivity;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.config.ApiUrls;
import app.network.GsonRequest;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.NetworkUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.response.SettleMoneyResponse;
import com.lordera.qichechaoren_business.response.info.AdInfo;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.librarypublic.args.web.LocalWebArags;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 结算中心
 */
public class SettleMoneyActivity extends BaseActivity2 implements View.OnClickListener, com.daimajia.slider.library.SliderTypes.BaseSliderView.OnSliderClickListener {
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
     * Set only by a successful loadSettleInfo response; it stays null until then, and every
     * itemClick branch that reads it checks for null first, so taps made before the first load do
     * nothing.
     */
    SettleMoneyResponse.InfoEntity info;

    /**
     * Taken from the faq value of whichever response reached showSettleInfo last; the help item
     * only opens a page once this is non-null.
     */
    private String helpUrl;

    /**
     * Created with the activity itself; the handler holds it only through a WeakReference, and its
     * queue is emptied in onDestroy.
     */
    private SettleHandler handler = new SettleHandler(this);

    /**
     * setContentView must come before ButterKnife.bind, which looks the ids up in that layout, and
     * bind must come before initViews, which uses the bound fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settle_finace);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Removing all callbacks and messages drops a pending auto-refresh that would otherwise
        // fire after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        // The tag matches the one every request here sets, so this cancels all of this screen's
        // requests still in flight and their listeners do not run.
        RequestQueueUtil.getRequestQueue().cancelAll("SettleMoneyActivity");
        super.onDestroy();
    }

    /**
     * Styles the toolbar, makes its back arrow finish the activity, hides the divider view,
     * installs the refresh handler and schedules the first refresh.
     */
    private void initViews() {
        mToolbarTitle.setText(R.string.title_settle_finace);
        mToolbar.setNavigationIcon(R.mipmap.ic_left_arrow);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.app_red));
        mToolbar.setNavigationOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mToolbarTitle.setTextColor(getResources().getColor(R.color.white));

        findViewById(R.id.view_fen_ge_xian).setVisibility(View.GONE);

        // onRefreshBegin runs both for a user pull and for the autoRefresh call from
        // SettleHandler, so both paths go through refreshData.
        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is accepted only when mScrollView cannot scroll further up, so a downward
                // drag in the middle of the content scrolls it instead of starting a refresh.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mScrollView, header);
            }
        });

        // start the first pull-to-refresh shortly after the layout is set up
        handler.sendEmptyMessageDelayed(MSG_AUTO_REFRESH, DateUtils.SECOND_IN_MILLIS / 10);
    }

    /**
     * With no network it ends the refresh animation at once, shows a toast and sends nothing;
     * otherwise it sends both requests, and only loadClearInfo's callbacks end the animation.
     */
    public void refreshData() {
        if (!NetworkUtil.isNetworkConnected(this)) {
            mPtrClassicFrameLayout.refreshComplete();
            ToastUtil.show(this, "请连接网络");
            return;
        }
        loadClearInfo();
        loadSettleInfo();
    }

    /**
     * The local info shadows the field, so this fills the views but does not change the field. A
     * response with null info leaves both the texts and helpUrl as they were. Each amount goes
     * through PriceUtil.fenToYuan and then StringUtils.formatMoney.
     */
    private void showSettleInfo(SettleMoneyResponse moneyInfo) {
        SettleMoneyResponse.InfoEntity info = moneyInfo.getInfo();
        if (info != null) {
            helpUrl = info.getFaq();
            mSettleHeadMoneyTotal.setText(StringUtils.formatMoney(PriceUtil.fenToYuan(info.getPriceSum())));
            mTvTotalMoney.setText(StringUtils.formatMoney(PriceUtil.fenToYuan(info.getClearSuccessSum())));
            mTvTotalWinMony.setText(StringUtils.formatMoney(PriceUtil.fenToYuan(info.getClearAllSum())));
            mTvAbnormalMoney.setText(StringUtils.formatMoney(PriceUtil.fenToYuan(info.getAbnormalSum())));
            mTvAuditMoney.setText(StringUtils.formatMoney(PriceUtil.fenToYuan(info.getAuditSum())));
        }

    }

    /**
     * Builds the SETTLE_LIST url with the session's storeId as a query parameter and queues a
     * request under this screen's tag. Both listeners are empty, and neither page nor strParam is
     * read.
     */
    final void loadSettleList(Integer page, String strParam) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("storeId", String.valueOf(UserSession.getStoreId()));
        String url = ResponseUtil.buildUrlWithParams(params, ApiUrls.SETTLE_LIST);
        GsonRequest<SettleMoneyResponse> request =
                new GsonRequest(url, new TypeToken<SettleMoneyResponse>() {
                }.getType(), new Response.Listener<SettleMoneyResponse>() {
                    @Override
                    public void onResponse(SettleMoneyResponse response) {
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
        request.setTag("SettleMoneyActivity");
        RequestQueueUtil.getRequestQueue().add(request);

    }

    /**
     * This is the only place the info field is assigned, and it happens only when the response and
     * its info are both non-null; the error listener leaves info and the views unchanged.
     */
    private void loadSettleInfo() {
        GsonRequest<SettleMoneyResponse> request = new GsonRequest(ApiUrls.SETTLE_INFO, new TypeToken<SettleMoneyResponse>() {
        }.getType(), new Response.Listener<SettleMoneyResponse>() {
            @Override
            public void onResponse(SettleMoneyResponse response) {
                if (response != null && response.getInfo() != null) {
                    info = response.getInfo();
                    showSettleInfo(response);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        request.setTag("SettleMoneyActivity");
        RequestQueueUtil.getRequestQueue().add(request);

    }

    /**
     * Ends the refresh animation on both success and error, so the pull indicator does not stay
     * open when this request fails. On success it fills the money views and, when the response
     * carries an ad list, rebuilds the banner.
     */
    private void loadClearInfo() {
        GsonRequest<SettleMoneyResponse> request =
                new GsonRequest(ApiUrls.CLEAR_INFO, new TypeToken<SettleMoneyResponse>() {
                }.getType(), new Response.Listener<SettleMoneyResponse>() {
                    @Override
                    public void onResponse(SettleMoneyResponse response) {
                        showSettleInfo(response);
                        mPtrClassicFrameLayout.refreshComplete();
                        if (response.getInfo() != null && response.getInfo().getAdList() != null) {
                            showAdList(response.getInfo().getAdList());
                        }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        mPtrClassicFrameLayout.refreshComplete();
                    }
                });
        request.setTag("SettleMoneyActivity");
        RequestQueueUtil.getRequestQueue().add(request);

    }


    /**
     * Chooses the ad display by list size. With 3 entries it shows the slider with three slides
     * and hides the single image. With 1 entry it hides the slider and loads that entry into
     * mIvSignal. With 0 entries it hides mIvSignal and leaves the slider's visibility as it was.
     */
    private void showAdList(List<AdInfo.CommonListEntity> bannerList) {
        if (bannerList.size() > 1) {
            mSlider.setVisibility(View.VISIBLE);
            mIvSignal.setVisibility(View.GONE);
            // Clearing first keeps repeated refreshes from appending the same slides again.
            mSlider.removeAllSliders();
            for(AdInfo.CommonListEntity entity: bannerList){
                com.daimajia.slider.library.SliderTypes.BaseSliderView sliderView = new com.daimajia.slider.library.SliderTypes.DefaultSliderView(mContext);
                sliderView.image(entity.getPath())
                        .setScaleType(com.daimajia.slider.library.SliderTypes.BaseSliderView.ScaleType.Fit).setOnSliderClickListener(this);
                sliderView.getView().invalidate();
                sliderView.error(R.mipmap.adderror);
                sliderView.bundle(new Bundle());
                // The "url" and "title" keys stored here are read back by the slider click
                // callback onSliderClick(...) below.
                sliderView.getBundle().putString("url", entity.getUrl());
                sliderView.getBundle().putString("title", entity.getTitle());
                mSlider.addSlider(sliderView);
            }
            mSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
             mSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
            mSlider.setCustomAnimation(new com.daimajia.slider.library.Animations.DescriptionAnimation());
            // The slider receives 4000 as its duration.
            mSlider.setDuration(4000);
        } else if (bannerList.size() == 1){
            mSlider.setVisibility(View.GONE);
            mIvSignal.setVisibility(View.VISIBLE);
            // For the single-ad case the url and title travel in a Bundle stored as the view's
            // tag, which onClick reads back when mIvSignal is tapped.
            final AdInfo.CommonListEntity entity = bannerList.get(0);
            if(entity != null) {
                PicassoUtil.loadImage(this, entity.getPath(), mIvSignal);
                Bundle bunde = new Bundle();
                bunde.putString("url",entity.getUrl());
                bunde.putString("title",entity.getTitle());
                mIvSignal.setTag(bunde);
                mIvSignal.setOnClickListener(this);
            }
        } else {
            mIvSignal.setVisibility(View.GONE);
        }
    }



    /**
     * Reads the "title" and "url" keys that showAdList put into each slide's bundle and opens them
     * in LocalWebActivity.
     */
    @Override
    public void onSliderClick(com.daimajia.slider.library.SliderTypes.BaseSliderView slider) {
            JumpUtil.JumpToActivity(this, LocalWebActivity.class, new LocalWebArags(slider.getBundle().getString("title"), slider.getBundle().getString("url")));
    }

    /**
     * One handler for every id in the annotation; the switch picks the action from the view id,
     * and ids it does not know fall through to default and do nothing.
     */
    @OnClick({R.id.tv_normalproblem, R.id.tv_order_detail,R.id.settle_money_get, R.id.ll_total_nomey, R.id.iv_hint_totalwin, R.id.tv_total_win_nomey,
            R.id.iv_hint_audit, R.id.iv_hint_abnormal_money, R.id.ll_audit_money, R.id.ll_abnormal_money, R.id.ll_total_win})
    public void itemClick(View view) {
        switch (view.getId()) {
            case R.id.tv_order_detail:
                //结算明细
                Intent intent = new Intent(this, SettleFinaceDetailActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_normalproblem:
                //点击常见问题
                if (helpUrl != null) {
                    JumpUtil.JumpToActivity(this, LocalWebActivity.class, new LocalWebArags("", helpUrl));
                }
                break;
            case R.id.settle_money_get:
                //点击立即收款
                if (info != null && info.getFlag() == 0) {
                    showConfirmDialog();
                } else if(info!=null&&info.getFlag() == 1){
                    String hint = info.getNotClearTip();
                    showMessageDialog(hint, "温馨提示", "我知道了", null);
                }
                break;
            case R.id.ll_total_nomey:
                //点击可结算金额
                Intent intent2 = new Intent(this, DrawingsListActivity.class);
                startActivity(intent2);
                break;

            // Both the row and its amount text show the same fixed message dialog.
            case R.id.ll_total_win:
            case R.id.tv_total_win_nomey:
                showMessageDialog("收益明细敬请期待！", "温馨提示", "知道了", null);
                break;
            case R.id.iv_hint_totalwin:
                if (info != null) {
                    String hint = info.getClearAllSumTip();
                    showMessageDialog(hint, "温馨提示", "我知道了", null);
                }
                break;
            case R.id.ll_audit_money:
                Intent intent3 = new Intent(this, NeedCheckOrAbnormalOrder.class);
                // The audit row and the abnormal row open the same NeedCheckOrAbnormalOrder
                // screen, told apart by the "activitytype" extra: 212 here and 211 for the
                // abnormal row.
                intent3.putExtra("activitytype", 212);
                startActivity(intent3);
                break;
            case R.id.iv_hint_audit:
                if (info != null) {
                    String hint = info.getAuditSumTip();
                    showMessageDialog(hint, "温馨提示", "我知道了", null);
                }
                break;
            case R.id.ll_abnormal_money:
                Intent intent4 = new Intent(this, NeedCheckOrAbnormalOrder.class);
                intent4.putExtra("activitytype", 211);
                startActivity(intent4);
                break;
            case R.id.iv_hint_abnormal_money:
                if (info != null) {
                    String hint = info.getAbnormalSumTip();
                    showMessageDialog(hint, "温馨提示", "我知道了", null);
                }
                break;

            default:
                break;
        }
    }

    /**
     * The message is the dialog text followed by whatever mSettleHeadMoneyTotal shows at that
     * moment. Both buttons only dismiss the dialog.
     */
    private void showConfirmDialog() {
        final AlertDialogBuilder builder = new AlertDialogBuilder(this).builder();
        builder.setTitle(getString(R.string.drwings_confirm_dialog_title)).setMessage(getString(R.string.drwings_confirm_dialog_message) + mSettleHeadMoneyTotal.getText());
        builder.setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        }).setPositiveButton(getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        }).show();
    }


    /**
     * Adds a negative button only when negative is non-null. Every call in this class passes null,
     * so these dialogs get just the positive button, plus cancel by the back key or by touching
     * outside.
     */
    private void showMessageDialog(String message, String title, String positive, String negative) {

        final AlertDialogBuilder builder = new AlertDialogBuilder(this).builder();
        builder.setCancelable(true).alignMessageLeft();
        builder.setMessage(message).setCanceledOnTouchOutside(true).setTitle(title).setPositiveButton(positive, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        if (negative != null) {
            builder.setNegativeButton(negative, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    builder.dismiss();
                }
            });
        }
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        builder.show();
    }

    /**
     * The message code SettleHandler reacts to; any other code is ignored.
     */
    private static final int MSG_AUTO_REFRESH = 0x02;

    /**
     * A static nested class holds no implicit reference to the activity, and the WeakReference
     * lets the activity be collected while a message is still queued.
     */
    private static class SettleHandler extends Handler {

        private WeakReference<SettleMoneyActivity> activityRef;

        public SettleHandler(SettleMoneyActivity activity) {
            activityRef = new WeakReference<SettleMoneyActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SettleMoneyActivity settleMoneyActivity = activityRef.get();
            // If the activity has already been collected, the message is dropped.
            if (settleMoneyActivity == null) {
                return;
            }
            switch (msg.what) {
                case MSG_AUTO_REFRESH:
                    settleMoneyActivity.mPtrClassicFrameLayout.autoRefresh();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Passes the click to VdsAgent before handling it.
        VdsAgent.onClick(this, v);
        // Only the single ad image is routed here. The instanceof check skips the jump when the
        // tag is missing or not a Bundle, for example before showAdList has set it.
        switch (v.getId()) {
            case R.id.iv_signal:
                Object obj = v.getTag();
                if(obj instanceof Bundle) {
                    Bundle bundle = (Bundle) obj;
                    JumpUtil.JumpToActivity(this, LocalWebActivity.class, new LocalWebArags(bundle.getString("title"), bundle.getString("url")));
                }
                break;
            default:
                break;
        }
    }
}
