/*
 * Shows the detail of one activity, picked by the "keywithactid" intent extra, and lets the store
 * sign up for it. A presenter built in initPresent, or anew in onNewIntent, loads the detail and
 * hands it to fillData. fillData binds every view, chooses the submit button state, lists the
 * goods to buy and starts a countdown on the poster title. The submit button calls the presenter;
 * confirming the dialog built by showAgreeDialog calls actAgree or actEnter, and the result comes
 * back through updateUISignInSuccess or updateUISignInFail. The detail reloads on an error-layout
 * retry, on a matching TextEvent and on a new intent with a different id; the countdown timer and
 * the EventBus registration are released in onDestroy.
 */
package com.lordera.qichechaoren_business.store.cityactivities.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.common.base.Joiner;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.args.web.LocalWebArags;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.TimeRuleBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActDetailBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActGoodsBean;
import com.lordera.qichechaoren_business.librarypublic.event.TextEvent;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.timer.CountDownTimerUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.DividerItemDecoration;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.LinearLayoutManagerUnScrollable;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.cityactivities.IActTakeInContract;
import com.lordera.qichechaoren_business.store.cityactivities.presenter.ActGoodsListAdapter;
import com.lordera.qichechaoren_business.store.cityactivities.presenter.ActTakeInPresenter;

import app.schedule.PeriodConverter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

/**
 * View half of the take-in contract: the presenter supplies data and state through fillData,
 * setErrorState, showAgreeDialog and the sign-in callbacks, and this class turns user input into
 * presenter calls.
 */
public class ActTakeInActivity extends BaseActManagmentActivity implements View.OnClickListener, IActTakeInContract.IView {
    private static final String TAG = "ActTakeInActivity";
    TextView toolbarTitle;
    Toolbar toolbar;
    ImageView ivPoster;
    TextView tvPosterTitle;
    TextView tvTakeinNum;
    TextView tvServerName;
    TextView tvServerTime;
    TextView tvActPrice;
    TextView tvActNum;
    TextView tvActLimit;
    View rlActCycle;
    TextView tvActCycleTime;
    TextView tvJoinStatus;
    TextView tvActSettlePrice;
    TextView tvActSalePrice;
    IconFontTextView iftCycleNote;
    View flActPlatform;
    TextView tvActPlatform;
    View llActDesc;
    TextView tvActDesc;
    CheckBox cbProtocol;
    TextView tvProtocol;
    LinearLayout llProtocol;
    TextView tvSubmit;
    ErrorLayout elAct;
    RelativeLayout takinRl;
    View llBuyGoods;
    RecyclerView rvBuyGoods;
    TextView tvBuy;
    /**
     * Only assigned in initPresent and onNewIntent, so initUI and every listener depend on
     * initPresent having already run.
     */
    private IActTakeInContract.IPresent mPresenter;
    /**
     * At most one countdown runs at a time: fillData cancels the old one before making a new one,
     * and onDestroy cancels whatever is left.
     */
    private CountDownTimerUtils downTimer;
    /**
     * Records that the goods divider has been added, so repeated fillData calls on the same
     * RecyclerView do not stack more dividers.
     */
    private boolean mGoodsDividerAdded;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String actId = intent.getStringExtra("keywithactid");
        // The presenter and its data are replaced only when the new intent names a different
        // activity; the same id keeps what is already shown.
        if (!mPresenter.getActId().equals(actId)) {
            // The same TAG is passed again, so requests from the new presenter are still cancelled
            // in onDestroy.
            mPresenter = new ActTakeInPresenter(mContext, intent.getStringExtra("keywithactid"), this, TAG);
            mPresenter.getActDetailData();
        }
    }

    @Override
    protected void initUI() {

        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        ivPoster = (ImageView) findViewById(R.id.iv_poster);
        tvPosterTitle = (TextView) findViewById(R.id.tv_poster_title);
        tvTakeinNum = (TextView) findViewById(R.id.tv_takein_num);
        tvServerName = (TextView) findViewById(R.id.tv_server_name);
        tvServerTime = (TextView) findViewById(R.id.tv_server_time);
        tvActPrice = (TextView) findViewById(R.id.tv_act_price);
        tvActNum = (TextView) findViewById(R.id.tv_act_num);
        tvActLimit = (TextView) findViewById(R.id.tv_act_limit);
        rlActCycle = findViewById(R.id.rl_act_cycle);
        tvActCycleTime = (TextView) findViewById(R.id.tv_act_cycle_time);
        tvJoinStatus = (TextView) findViewById(R.id.tv_join_status);
        tvActSettlePrice = (TextView) findViewById(R.id.tv_act_settle_price);
        tvActSalePrice = (TextView) findViewById(R.id.tv_act_sale_price);
        iftCycleNote = (IconFontTextView) findViewById(R.id.ift_limit_que);
        flActPlatform = findViewById(R.id.fl_act_platform);
        tvActPlatform = (TextView) findViewById(R.id.tv_act_platform);
        llActDesc = findViewById(R.id.ll_act_desc);
        tvActDesc = (TextView) findViewById(R.id.tv_act_desc);
        cbProtocol = (CheckBox) findViewById(R.id.cb_protocol);
        tvProtocol = (TextView) findViewById(R.id.tv_protocol);
        llProtocol = (LinearLayout) findViewById(R.id.ll_protocol);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        elAct = (ErrorLayout) findViewById(R.id.el_act);
        takinRl = (RelativeLayout) findViewById(R.id.takin_rl);
        llBuyGoods = findViewById(R.id.ll_buy_goods);
        rvBuyGoods = (RecyclerView) findViewById(R.id.rv_buy_goods);
        tvBuy = (TextView) findViewById(R.id.tv_buy);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        toolbarTitle.setText(R.string.act_detail);
        // The protocol text is HTML, so it is parsed with Html.fromHtml instead of being set as
        // plain text.
        tvProtocol.setText(Html.fromHtml(getString(R.string.consent_protocol)));
        tvProtocol.setOnClickListener(this);

        elAct.setIsButtonVisible(true);

        // Registering here, with the matching unregister in onDestroy, keeps onEvent live for the
        // whole lifetime of the screen.
        EventBus.getDefault().register(this);
        // The first detail load starts here; the result arrives later in fillData or as an error
        // state through setErrorState.
        mPresenter.getActDetailData();
        // The retry button on the error layout runs the same load again.
        elAct.setonErrorClickListener(new ErrorLayout.OnErrorClickListener() {
            @Override
            public void onClick(View view, int id) {
                mPresenter.getActDetailData();
            }
        });
    }


    @Override
    protected int getResId() {
        return R.layout.activity_act_take_in;
    }

    @Override
    protected void initPresent() {
        // The activity id is read from the launching intent and passed to the presenter together
        // with TAG, which later serves as the request tag.
        mPresenter = new ActTakeInPresenter(mContext, getIntent().getStringExtra("keywithactid"), this, TAG);
    }

    @Override
    public void onDestroy() {
        // Cancels the queued requests that carry TAG, so a late reply cannot reach views that have
        // already been torn down.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        EventBus.getDefault().unregister(this);
        // Stops the countdown so its tick and finish callbacks stop writing to tvPosterTitle after
        // the screen is gone.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
        super.onDestroy();
    }

    /**
     * POSTING mode runs the handler on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(TextEvent event) {
        String eventInfo = event.getText();
        // Only an event whose text equals this screen's activity id reloads the detail; empty text
        // and other ids are ignored.
        if (!TextUtils.isEmpty(eventInfo) && eventInfo.equals(mPresenter.getActId())) {
            mPresenter.getActDetailData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_protocol:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The protocol page is opened through an implicit intent on this URI, with the
                // title and local asset path packed into a LocalWebArags extra.
                intent.setData(Uri.parse("bqccr://public/LocalWebActivity"));
                intent.putExtra("INTENT_KEY", new LocalWebArags(getString(R.string.bussiness_protocol), "file:///android_asset/protocol.html"));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void fillData(final ActDetailBean actDetail) {
        toolbarTitle.setText(actDetail.getName());
        ImageLoader.loadImage(this, actDetail.getAdPicture(), ivPoster, false, R.drawable.act_store_defaut, R.drawable.act_store_defaut);
        tvServerName.setText(actDetail.getSecondCategoryName());


        List<String> promotionChannelNames = actDetail.getPromotionChannelNames();
        // A null or empty channel list hides the whole platform row instead of showing an empty
        // label.
        if (promotionChannelNames != null && promotionChannelNames.size() > 0) {
            flActPlatform.setVisibility(View.VISIBLE);
            tvActPlatform.setText(PeriodConverter.joinWithDunhao(promotionChannelNames));
        } else {
            flActPlatform.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(actDetail.getDescription())) {
            llActDesc.setVisibility(View.GONE);
        } else {
            llActDesc.setVisibility(View.VISIBLE);
            tvActDesc.setText(actDetail.getDescription());
        }
        tvActNum.setText(getString(R.string.act_detail_num, actDetail.getSaleNum()));
        tvActLimit.setText(getString(R.string.act_detail_cycle, actDetail.getCycle()));


        // Each time rule becomes the text "start~end", a newline and the weekday text, with a
        // blank line between rules. Two rules give "09:00~12:00\nA\n\n14:00~18:00\nB", and the
        // last rule has no trailing separator.
        if (actDetail.getTimeRules() != null && !actDetail.getTimeRules().isEmpty()) {
            rlActCycle.setVisibility(View.VISIBLE);

            StringBuilder timePeriod = new StringBuilder();
            for (int i = 0, size = actDetail.getTimeRules().size(); i < size; i++) {
                TimeRuleBean timeRuleBean = actDetail.getTimeRules().get(i);
                timePeriod.append(timeRuleBean.getStartTime()).append("~").append(timeRuleBean.getEndTime());
                String weeksText = timeRuleBean.getWeeksText();
                // When the rule has no prepared weekday text, the weeks are turned into names by
                // PeriodConverter.toChineseWeeks and joined with commas.
                if (TextUtils.isEmpty(weeksText)) {
                    weeksText = Joiner.on(",").join(PeriodConverter.toChineseWeeks(timeRuleBean.getWeeks()));
                }
                timePeriod.append("\n").append(weeksText);
                if (i != size - 1) {
                    timePeriod.append("\n\n");
                }
            }
            tvActCycleTime.setText(timePeriod.toString());
        } else {
            rlActCycle.setVisibility(View.GONE);
        }


        // An empty status text hides the join status label completely.
        if (TextUtils.isEmpty(actDetail.getStatusText())) {
            tvJoinStatus.setVisibility(View.GONE);
        } else {
            tvJoinStatus.setVisibility(View.VISIBLE);
            tvJoinStatus.setText(getString(R.string.act_status, actDetail.getStatusText()));
        }

        // The dialog shows the cycle of the detail captured when this listener was set, and the
        // listener is replaced on each fillData.
        iftCycleNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PeriodConverter.showCycleNoteDialog(ActTakeInActivity.this, actDetail.getCycle());

            }
        });

        if (TextUtils.isEmpty(actDetail.getDescription())) {
            tvActDesc.setVisibility(View.GONE);
        } else {
            tvActDesc.setVisibility(View.VISIBLE);
            tvActDesc.setText(actDetail.getDescription());
        }

        // Both listeners are cleared first so that a refresh into the closed or confirmed state
        // leaves no earlier submit handler, and no checkbox listener that could enable the
        // disabled button again.
        cbProtocol.setOnCheckedChangeListener(null);
        tvSubmit.setOnClickListener(null);
        // Priority order: a runtime status of 3 wins over a confirm status of 2, and only when
        // neither matches can the store submit.
        if (actDetail.getRuntimeStatus() == 3) {
            tvSubmit.setText(R.string.act_colse);
            tvSubmit.setEnabled(false);
        } else if (actDetail.getConfirmStatus() == 2) {
            tvSubmit.setText(R.string.act_tack_in);
            tvSubmit.setEnabled(false);
        } else {
            // An enroll type of 1 picks the agree label and any other value picks the enter label;
            // showAgreeDialog makes the same split when it picks the presenter call.
            if (actDetail.getEnrollType() == 1) {
                tvSubmit.setText(R.string.act_agree_promotion);
            } else {
                tvSubmit.setText(R.string.act_enter_promotion);
            }
            // Submit starts out enabled only when the protocol box is already ticked, and the
            // checkbox listener below keeps the two in step from then on.
            tvSubmit.setEnabled(cbProtocol.isChecked());

            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.submit();
                }
            });

            cbProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    tvSubmit.setEnabled(isChecked);
                }
            });

        }

        if (actDetail.getPromotionGoods() == null || actDetail.getPromotionGoods().isEmpty()) {
            llBuyGoods.setVisibility(View.GONE);
        } else {
            llBuyGoods.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are set on every fill, so the list always shows the
            // latest goods.
            rvBuyGoods.setLayoutManager(new LinearLayoutManagerUnScrollable(this));
            ActGoodsListAdapter adapter = new ActGoodsListAdapter(mContext, actDetail.getPromotionGoods());
            rvBuyGoods.setAdapter(adapter);
            // Decorations build up on a RecyclerView, so the divider is added only the first time
            // goods are shown.
            if (!mGoodsDividerAdded) {
                rvBuyGoods.addItemDecoration(
                        new DividerItemDecoration().setOrientation(1)
                                .setDivider(new ColorDrawable(getResources().getColor(R.color.app_divider_line_shallow_eee)))
                                .setSpace(UiUtils.dipToPx(this, 0.5f))
                                .setPaddingLeft(getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin))
                                .setPaddingRight(getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin))
                                .showLastDivider(false));
                mGoodsDividerAdded = true;
            }

            // The buy link stays hidden only when every item has a buy count at least equal to its
            // count. A single item with a buy count below its count, such as 1 against 2, shows
            // it.
            boolean canBuy = true;
            for (ActGoodsBean actGoodsBean : actDetail.getPromotionGoods()) {
                if (actGoodsBean.getBuyCount() < actGoodsBean.getCount()) {
                    canBuy = false;
                    break;
                }
            }
            if (canBuy) {
                tvBuy.setVisibility(View.GONE);
            } else {
                tvBuy.setVisibility(View.VISIBLE);
                tvBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ActTakeInActivity.this, ActBuyGoodsActivity.class);
                        // The whole detail bean is passed on as the "INTENT_KEY" extra to the buy
                        // screen.
                        intent.putExtra("INTENT_KEY", actDetail);
                        startActivity(intent);
                    }
                });
            }
        }

        // The start, end and now times come from the detail, so the countdown is measured against
        // the now value in the detail and not against the device clock.
        DateTime startTime = new DateTime(actDetail.getStartTime());
        final DateTime endTime = new DateTime(actDetail.getEndTime());
        DateTime nowTime = new DateTime(actDetail.getNowTime());
        // Cancels the timer from an earlier fill; without this, two timers would keep writing the
        // poster title.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
        downTimer = new CountDownTimerUtils();
        // Not started yet: count down to the start, then reuse the same timer for the whole
        // period. With start 1000, now 400 and end 5000, this runs 600 ms and then 4000 ms (end
        // minus start).
        if (nowTime.isBefore(startTime)) {
            downTimer.setMillisInFuture(actDetail.getStartTime() - actDetail.getNowTime())
                    .setOnTickListener(new CountDownTimerUtils.OnTickListener() {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tvPosterTitle.setText(mContext.getString(R.string.act_period_start, UiUtils.formatDuration(millisUntilFinished)));
                        }
                    })
                    .setOnFinishListener(new CountDownTimerUtils.OnFinishListener() {
                        @Override
                        public void onFinish() {
                            downTimer.cancel();
                            // The second phase starts itself inside onFinish, because the start
                            // call at the end of fillData has already happened by then.
                            downTimer.setMillisInFuture(actDetail.getEndTime() - actDetail.getStartTime())
                                    .setOnTickListener(new CountDownTimerUtils.OnTickListener() {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            tvPosterTitle.setText(mContext.getString(R.string.act_period_end, UiUtils.formatDuration(millisUntilFinished)));
                                        }
                                    })
                                    .setOnFinishListener(new CountDownTimerUtils.OnFinishListener() {
                                        @Override
                                        public void onFinish() {
                                            // Clearing the field marks the countdown as done
                                            // before the final ended text is shown.
                                            downTimer = null;
                                            tvPosterTitle.setText(mContext.getString(R.string.act_end, endTime.toString("yyyy.MM.dd")));
                                        }
                                    })
                                    .start();
                        }
                    });
        } else if (nowTime.isBefore(endTime)) {
            // Already running: a single phase counts down the rest, end minus now, and the start
            // call after this branch launches it.
            downTimer.setMillisInFuture(actDetail.getEndTime() - actDetail.getNowTime())
                    .setOnTickListener(new CountDownTimerUtils.OnTickListener() {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tvPosterTitle.setText(mContext.getString(R.string.act_period_end, UiUtils.formatDuration(millisUntilFinished)));
                        }
                    })
                    .setOnFinishListener(new CountDownTimerUtils.OnFinishListener() {
                        @Override
                        public void onFinish() {
                            downTimer = null;
                            tvPosterTitle.setText(mContext.getString(R.string.act_end, endTime.toString("yyyy.MM.dd")));
                        }
                    });
        } else {
            // Already over: no timer is made, and the field is nulled so the start call below is
            // skipped.
            downTimer = null;
            tvPosterTitle.setText(mContext.getString(R.string.act_end, endTime.toString("yyyy.MM.dd")));
        }
        if (downTimer != null) {
            downTimer.start();
        }

        // The service period is shown as both dates in yyyy-MM-dd, joined by the to2 string.
        tvServerTime.setText(startTime.toString("yyyy-MM-dd") + mContext.getString(R.string.to2) + endTime.toString("yyyy-MM-dd"));

        // Statuses 2 and 3 use the all-sign-up wording for the enrolled store count, and every
        // other status uses the plain sign-up wording.
        if (actDetail.getStatus() == 2 || actDetail.getStatus() == 3) {
            tvTakeinNum.setText(mContext.getString(R.string.act_all_sign_up_num, actDetail.getEnrollStoreCount()));
        } else
            tvTakeinNum.setText(mContext.getString(R.string.act_sign_up_num, actDetail.getEnrollStoreCount()));

        // A promotion price of zero hides the price row instead of showing a zero amount.
        if (actDetail.getPromotionPrice() == 0) {
            tvActPrice.setVisibility(View.GONE);
        } else {
            tvActPrice.setVisibility(View.VISIBLE);
            tvActPrice.setText(new StringBuilder(PriceUtil.formatFenTrimmed(actDetail.getPromotionPrice())).append(getString(R.string.act_money_unit)));
        }
        // Settlement and seller prices are always shown, even when zero: each is formatted by
        // PriceUtil.formatFenTrimmed with the money unit string appended.
        tvActSettlePrice.setText(new StringBuilder(PriceUtil.formatFenTrimmed(actDetail.getPromotionSettlementPrice())).append(getString(R.string.act_money_unit)));
        tvActSalePrice.setText(new StringBuilder(PriceUtil.formatFenTrimmed(actDetail.getSellerPrice())).append(getString(R.string.act_money_unit)));
    }

    @Override
    public Class<? extends Context> getViewClass() {
        return ActTakeInActivity.class;
    }

    @Override
    public void updateUISignInSuccess() {
        // A successful sign-up closes the screen.
        finish();
    }

    @Override
    public void updateUISignInFail() {
        // A failed sign-up only removes the loading dialog shown by the confirm button, so the
        // user can try again.
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void showAgreeDialog(long promotionItemPrice, int enrollStoreCount, final int enrollType) {

        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(mContext)
                .create();

        alertDialogBuilder.setTitle(R.string.act_agree_title);
        alertDialogBuilder.setMessage(Html.fromHtml(mContext.getString(R.string.act_confirm_submit,
                PriceUtil.formatFenTrimmed(promotionItemPrice),
                String.valueOf(enrollStoreCount))));
        // The negative button does nothing in its handler.
        alertDialogBuilder.setNegativeButton("\u53d6\u6d88", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        alertDialogBuilder.setPositiveButton("\u786e\u5b9a", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoadingDialogUtils.showLoading(mContext);
                // An enroll type of 1 calls actAgree and any other value calls actEnter, matching
                // the submit label chosen in fillData.
                if (enrollType == 1) {
                    mPresenter.actAgree();
                } else {
                    mPresenter.actEnter();
                }
            }
        });
        alertDialogBuilder.show();
    }

    @Override
    public void setErrorState(int nextState) {
        switch (nextState) {
            case 0:
                elAct.setErrorType(1);
                break;
            case 1:
                elAct.setErrorType(3);
                break;
            case 2:
                elAct.setErrorType(2);
                break;
            case 3:
                elAct.setErrorType(4);
                break;
        }
    }


}
