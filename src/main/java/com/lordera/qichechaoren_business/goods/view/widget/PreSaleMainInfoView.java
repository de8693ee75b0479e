/*
 * Renders the main info block of a pre-sale goods detail page. It shows the name, caption, sold
 * count, pre-sale price, promotion tag and tips, and the pay-balance and send times. It also shows
 * either a whole-payment note or a deposit and balance breakdown, chosen by the pre-sale pattern.
 * setData drives all of this from the goods' pre-sale bean and, from the remaining pay time,
 * either starts a countdown that rewrites the day, hour, minute and second views each tick or
 * reports to the onDownTimeListener at once. The listener must be set before setData for those
 * immediate callbacks to reach it, and onDestroyView cancels the countdown held in contdownTimer.
 */
package com.lordera.qichechaoren_business.goods.view.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.PreSaleBean;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.PurchaseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.BitmapUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.timer.CountDownTimerUtils;

import java.util.List;

/**
 * 预售信息
 */

public class PreSaleMainInfoView extends FrameLayout implements IMainInfoView {

    TextView      tvTwlPrice;
    TextView      tvSaleTips;
    TextView      tvCountDownDay;
    TextView      tvCountDownDayUnit;
    TextView      tvCountDownHour;
    TextView      tvCountDownMinute;
    TextView      tvCountDownSecond;
    TextView      promotionTag;
    TextView      tvTirename;
    TextView      tvViceTitle;
    View          llDepositNote;
    TextView      tvWholeNote;
    TextView      tvTwlDeposit;
    TextView      tvTwlBlance;
    TextView      tvTimePayBalance;
    TextView      tvTimeSend;
    TextView      tvSaleNum;
    TextView      tvCountDownNote;
    View          tvGoodsPresaleRule;

    /**
     * Created on the first setDownTimer call and reused afterwards; stays null if no positive
     * remaining time was ever given, which is why onDestroyView checks it.
     */
    private CountDownTimerUtils contdownTimer;
    /**
     * Optional; every callback site checks it for null, so events that happen before it is set are
     * dropped.
     */
    private onDownTimeListener  downTimeListener;

    public PreSaleMainInfoView(Context context) {
        this(context, null);
    }

    public PreSaleMainInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreSaleMainInfoView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflated without a parent, so the layout's own root layout_ attributes are not applied;
        // addView then attaches it with default FrameLayout params.
        View root = View.inflate(context, R.layout.include_goods_main_info_persale, null);
        tvTwlPrice = (TextView) root.findViewById(R.id.tv_twl_price);
        tvSaleTips = (TextView) root.findViewById(R.id.tv_sale_tips);
        tvCountDownDay = (TextView) root.findViewById(R.id.tv_count_down_day);
        tvCountDownDayUnit = (TextView) root.findViewById(R.id.tv_count_down_day_unit);
        tvCountDownHour = (TextView) root.findViewById(R.id.tv_count_down_hour);
        tvCountDownMinute = (TextView) root.findViewById(R.id.tv_count_down_minute);
        tvCountDownSecond = (TextView) root.findViewById(R.id.tv_count_down_second);
        promotionTag = (TextView) root.findViewById(R.id.promotion_tag);
        tvTirename = (TextView) root.findViewById(R.id.tv_tirename);
        tvViceTitle = (TextView) root.findViewById(R.id.tv_vice_title);
        llDepositNote = root.findViewById(R.id.ll_deposit_note);
        tvWholeNote = (TextView) root.findViewById(R.id.tv_whole_note);
        tvTwlDeposit = (TextView) root.findViewById(R.id.tv_twl_deposit);
        tvTwlBlance = (TextView) root.findViewById(R.id.tv_twl_balance);
        tvTimePayBalance = (TextView) root.findViewById(R.id.tv_time_pay_balance);
        tvTimeSend = (TextView) root.findViewById(R.id.tv_time_send);
        tvSaleNum = (TextView) root.findViewById(R.id.tv_sale_num);
        tvCountDownNote = (TextView) root.findViewById(R.id.tv_count_down_note);
        tvGoodsPresaleRule = root.findViewById(R.id.tv_goods_presale_rule);
        addView(root);
    }

    @Override
    public void setGoodsTitle(String subtitle, List<String> tree) {
        // Replaces the name text written by setData with a tag-decorated title, so whichever of
        // the two is called last decides what tvTirename shows.
        tvTirename.setText(UiUtils.buildTagSpans(getContext(), -1, subtitle, tree, null, null, 0));
    }

    @Override
    public void setData(Goods goods) {
        tvTirename.setText(goods.getName());

        if (!StringUtil.isNullOrBlank(goods.getCaption())) {
            tvViceTitle.setVisibility(View.VISIBLE);
            tvViceTitle.setText(goods.getCaption());
        } else {
            tvViceTitle.setVisibility(View.GONE);
        }
        // Without a pre-sale bean only the name and caption are updated; price, countdown, notes
        // and the rule link keep their previous state.
        if (goods.getPresale() != null) {
            PreSaleBean presaleBean = goods.getPresale();
            tvSaleNum.setText(getContext().getString(R.string.goods_list_sale_num, String.valueOf(presaleBean.getIpsSold())));
            setTitlePrice(presaleBean.getIpsPrice());
            showPromotionTags(goods.getPromotionLabel(), presaleBean.getSaleTips());
            // Remaining time in milliseconds. A positive value starts the countdown, exactly zero
            // reports finish at once, and a negative value reports an error. For example, 5000
            // ticks down from 5 s, while -1 calls onTimeError without creating any timer.
            long downTime = presaleBean.getSurplusPayTime();
            if (presaleBean.getSurplusPayTime() > 0) {
                setDownTimer(downTime);
            } else if (presaleBean.getSurplusPayTime() == 0) {
                if (downTimeListener != null) {
                    downTimeListener.onTimeFinish();
                }
            } else {
                if (downTimeListener != null) {
                    downTimeListener.onTimeError();
                }
            }

            if (TextUtils.isEmpty(presaleBean.getSurplusPricePayTimeStr())) {
                tvTimePayBalance.setVisibility(GONE);
            } else {
                tvTimePayBalance.setVisibility(VISIBLE);
                tvTimePayBalance.setText(getContext().getString(R.string.goods_detail_pay_balance,
                        presaleBean.getSurplusPricePayTimeStr()));
            }
            if (TextUtils.isEmpty(presaleBean.getSendTimeStr())) {
                tvTimeSend.setVisibility(GONE);
            } else {
                tvTimeSend.setVisibility(VISIBLE);
                tvTimeSend.setText(getContext().getString(R.string.goods_detail_time_send, presaleBean.getSendTimeStr()));
            }

            // Pattern 0 shows a single whole-payment note built from the deposit price, with the
            // second rule image. Pattern 1 shows the deposit and balance rows with the first rule
            // image. Any other value leaves these views, the countdown note and the rule
            // background as they were.
            if (presaleBean.getIpsPattern() == 0) {
                tvCountDownNote.setText(R.string.goods_detail_presale_whole_finish);
                llDepositNote.setVisibility(GONE);
                tvWholeNote.setVisibility(VISIBLE);
                tvWholeNote.setText(getContext().getString(R.string.goods_detail_deposit_note,
                        PriceUtil.formatFenTrimmed(presaleBean.getIpsDepositPrice())));
                // View.setBackground exists only from API 16, so older devices fall back to
                // setBackgroundResource with the same drawable.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    tvGoodsPresaleRule.setBackground(BitmapUtils.loadDrawableResource(getContext(), R.drawable
                            .goods_detail_presale_rule_2));
                } else {
                    tvGoodsPresaleRule.setBackgroundResource(R.drawable.goods_detail_presale_rule_2);
                }
            } else if (presaleBean.getIpsPattern() == 1) {
                tvCountDownNote.setText(R.string.goods_detail_presale_deposit_finish);
                llDepositNote.setVisibility(VISIBLE);
                tvWholeNote.setVisibility(GONE);
                setDepositPrice(presaleBean.getIpsDepositPrice());
                tvTwlBlance.setText(getContext().getString(R.string.goods_detail_balance,
                        PriceUtil.formatFenTrimmed(presaleBean.getSurplusPrice())));
                // The balance amount is hidden for accounts without purchase approval, in line
                // with the title and deposit prices being replaced by a hint for them.
                tvTwlBlance.setVisibility(!PurchaseUtil.isPurchaseApproved() ? GONE : VISIBLE);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    tvGoodsPresaleRule.setBackground(BitmapUtils.loadDrawableResource(getContext(), R.drawable
                            .goods_detail_presale_rule_1));
                } else {
                    tvGoodsPresaleRule.setBackgroundResource(R.drawable.goods_detail_presale_rule_1);
                }
            }
            // Registered whenever a pre-sale bean is present, whatever the pattern; a tap sends a
            // view intent to the in-app web activity with the rule page in its url extra.
            tvGoodsPresaleRule.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent action = new Intent(Intent.ACTION_VIEW);
                    action.setData(Uri.parse("bqccr://public/WebActivity"));
                    action.putExtra("url", "http://sale.example/bduanappstatic/presellRule/index.shtml");
                    getContext().startActivity(action);
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        if (contdownTimer != null) {
            contdownTimer.cancel();
        }
    }

    /**
     * Builds the price from the order price string resource and enlarges its first character to
     * 14dp; accounts without purchase approval see the no-permission hint instead of any amount.
     */
    private void setTitlePrice(long purchasePrice) {
        String priceStr = getContext().getString(R.string.order_store_good_price, PriceUtil.formatFenTrimmed(purchasePrice));
        SpannableStringBuilder priceBuilder = new SpannableStringBuilder(priceStr);
        priceBuilder.setSpan(new AbsoluteSizeSpan(UiUtils.dipToPx(getContext(), 14)), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        if (PurchaseUtil.isPurchaseApproved()) {
            tvTwlPrice.setText(priceBuilder);
        } else {
            tvTwlPrice.setText(getContext().getString(R.string.no_purchase_permission_hint_with_goods_detail));
        }
    }

    /**
     * Built the same way as setTitlePrice but for the deposit row, with the first character at
     * 13dp.
     */
    private void setDepositPrice(long purchasePrice) {
        String priceStr = getContext().getString(R.string.order_store_good_price, PriceUtil.formatFenTrimmed(purchasePrice));
        SpannableStringBuilder priceBuilder = new SpannableStringBuilder(priceStr);
        priceBuilder.setSpan(new AbsoluteSizeSpan(UiUtils.dipToPx(getContext(), 13)), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        if (PurchaseUtil.isPurchaseApproved()) {
            tvTwlDeposit.setText(priceBuilder);
        } else {
            tvTwlDeposit.setText(getContext().getString(R.string.no_purchase_permission_hint_with_goods_detail));
        }
    }

    /**
     * Each of the two views is shown only when its text is non-empty, so a null or empty tag or
     * tips string simply hides that view.
     */
    public void showPromotionTags(String promotionsTag, String salesTips) {
        if (TextUtils.isEmpty(promotionsTag)) {
            promotionTag.setVisibility(GONE);
        } else {
            promotionTag.setVisibility(VISIBLE);
            promotionTag.setText(promotionsTag);
        }
        if (TextUtils.isEmpty(salesTips)) {
            tvSaleTips.setVisibility(GONE);
        } else {
            tvSaleTips.setVisibility(VISIBLE);
            tvSaleTips.setText(salesTips);
        }
    }

    /**
     * 设置倒计时
     * @param surplusPayTime 剩余毫秒数
     */
    public void setDownTimer(long surplusPayTime) {
        // Any earlier countdown is cancelled before the same instance is reconfigured, so a second
        // call restarts from the new value instead of running two timers against the same views.
        if (contdownTimer != null) {
            contdownTimer.cancel();
        } else {
            contdownTimer = new CountDownTimerUtils();
        }
        contdownTimer.setMillisInFuture(surplusPayTime).setOnFinishListener(new CountDownTimerUtils.OnFinishListener() {
            @Override
            public void onFinish() {
                // At the end the day views are hidden and the seconds are forced to 00; hour and
                // minute keep whatever the last tick wrote.
                refreshDayView(0);
                tvCountDownSecond.setText(String.valueOf(String.format("%02d", 0)));
                if (downTimeListener != null) {
                    downTimeListener.onTimeFinish();
                }
            }
        }).setOnTickListener(new CountDownTimerUtils.OnTickListener() {
            // Unit sizes are held as ints; the long arithmetic below widens them.
            private int SECONDS_PER_DAY    = 24 * 60 * 60;
            private int SECONDS_PER_HOUR   = 60 * 60;
            private int SECONDS_PER_MINUTE = 60;

            @Override
            public void onTick(long millisUntilFinished) {
                // Any remainder below one second is dropped. Example: 90061000 ms gives 90061 s;
                // day is 90061/86400 = 1, hour is (90061 % 86400 = 3661)/3600 = 1, minute is
                // (90061 % 3600 = 61)/60 = 1, and second is 90061 % 60 = 1, shown as 1 01:01:01.
                long totalSeconds = millisUntilFinished / 1000;// 以秒为单位
                long day = totalSeconds / SECONDS_PER_DAY;
                long hour = (totalSeconds % SECONDS_PER_DAY) / SECONDS_PER_HOUR;
                long minute = (totalSeconds % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE;
                long second = totalSeconds % SECONDS_PER_MINUTE;

                //如果天数为0，则不显示
                refreshDayView(day);
                // The day number is always written, even when refreshDayView has just hidden it
                // because it is 0.
                tvCountDownDay.setText(String.valueOf(day));
                tvCountDownHour.setText(String.valueOf(String.format("%02d", hour)));
                tvCountDownMinute.setText(String.valueOf(String.format("%02d", minute)));
                tvCountDownSecond.setText(String.valueOf(String.format("%02d", second)));
            }
        }).start();
    }

    /**
     * Shared by onTick and onFinish; it toggles the day number and its unit together, so the unit
     * never shows without a number.
     */
    private void refreshDayView(long day) {
        //如果天数为0，则不显示
        if (day == 0) {
            tvCountDownDay.setVisibility(GONE);
            tvCountDownDayUnit.setVisibility(GONE);
        } else {
            tvCountDownDay.setVisibility(VISIBLE);
            tvCountDownDayUnit.setVisibility(VISIBLE);
        }
    }

    /**
     * Call this before setData if you need the immediate finish or error callback for a zero or
     * negative remaining time.
     */
    public void setDownTimeListener(onDownTimeListener downTimeListener) {
        this.downTimeListener = downTimeListener;
    }

    /**
     * onTimeError fires only from setData, when the remaining pay time is negative. onTimeFinish
     * fires from setData when that time is exactly zero, and from the countdown when it runs out.
     */
    public interface onDownTimeListener {
        void onTimeError();

        void onTimeFinish();
    }
}
