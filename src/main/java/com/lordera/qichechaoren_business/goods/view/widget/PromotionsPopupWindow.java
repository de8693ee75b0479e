/*
 * Shows a full-width popup, 330dp high, that lists a goods item's gifts and its promotion
 * conditions. On each call setData clears and re-inflates both the gift rows and the condition
 * rows, so one window can be reused for different goods. The promotion section can open a web
 * page, and the close icon dismisses the window through onClick.
 */
package com.lordera.qichechaoren_business.goods.view.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.bean.PromotionsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;

import java.util.List;

public class PromotionsPopupWindow extends PopupWindow implements View.OnClickListener {

    TextView             tvPromotions;
    TextView             tvPromotionsTime;
    LinearLayout         llPromotionsCondition;
    LinearLayout         llGifts;
    IconFontTextView     ivArrow;
    IconFontTextView     ivClose;
    LinearLayout         llPromotions;
    View                 divider;
    ViewGroup            rootView;
    private Context      mContext;

    public PromotionsPopupWindow(Context context) {
        // Width fills the parent; the height is a fixed 330dp, converted to pixels for this
        // context's density.
        super(LinearLayout.LayoutParams.MATCH_PARENT, UiUtils.dipToPx(context, 330));
        this.mContext = context;

        View view = View.inflate(mContext, R.layout.popview_promotions, null);
        rootView = (ViewGroup) view;
        tvPromotions = (TextView) view.findViewById(R.id.tv_promotions);
        tvPromotionsTime = (TextView) view.findViewById(R.id.tv_promotions_time);
        llPromotionsCondition = (LinearLayout) view.findViewById(R.id.ll_promotions_condition);
        llGifts = (LinearLayout) view.findViewById(R.id.ll_gifts);
        ivArrow = (IconFontTextView) view.findViewById(R.id.iv_promotions_arrow);
        ivClose = (IconFontTextView) view.findViewById(R.id.iv_promotions_close);
        llPromotions = (LinearLayout) view.findViewById(R.id.ll_promotions);
        divider = view.findViewById(R.id.divider);

        setContentView(view);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupWindow_Bottom_Animation);
        setFocusable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A non-null background drawable lets outside touches dismiss the window on older platform
        // versions, and being focusable lets the back key close it.
        setBackgroundDrawable(new ColorDrawable());
        ivClose.setOnClickListener(this);
    }

    public void setData(List<Goods> gifts, PromotionsBean promotions) {
        // Old rows are removed first, so repeated calls don't stack gifts from earlier goods.
        llGifts.removeAllViews();
        if (gifts != null && !gifts.isEmpty()) {
            divider.setVisibility(View.VISIBLE);
            for (int i = 0; i < gifts.size(); i++) {
                Goods goodsGift = gifts.get(i);
                // Inflated against rootView only to get layout params; attachToRoot is false, and
                // the row is added to llGifts below.
                View giftView = LayoutInflater.from(mContext).inflate(R.layout.item_send, rootView, false);
                TextView tvTag = (TextView) giftView.findViewById(R.id.tv_gift_tag);
                TextView tvName = (TextView) giftView.findViewById(R.id.tv_name);
                TextView tvNum = (TextView) giftView.findViewById(R.id.tv_num);

                // Only the first gift shows the tag; later rows keep its space as INVISIBLE, so
                // their names stay aligned.
                if (i != 0) {
                    tvTag.setVisibility(View.INVISIBLE);
                }
                tvName.setText(goodsGift.getName());
                // Example: a gift with num 2 shows "x 2".
                tvNum.setText(String.format("x %s", goodsGift.getNum()));
                llGifts.addView(giftView);
            }
        } else {
            // The divider appears only when there is at least one gift.
            divider.setVisibility(View.GONE);
        }

        if (promotions == null) {
            llPromotions.setVisibility(View.GONE);
        } else {
            List<String> subPromotions = promotions.getPromotions();
            List<String> giftAumouts = promotions.getGiftAumouts();
            // The promotion section is shown only when there is at least one sub-promotion; a null
            // bean or an empty list hides it.
            if (subPromotions != null && !subPromotions.isEmpty()) {
                llPromotions.setVisibility(View.VISIBLE);
                // Types 3 and 4 pick their titles; any other type leaves the title from the layout
                // or from a previous call.
                if (promotions.getPromotionType() == 3) {
                    tvPromotions.setText(R.string.goods_detail_act_cut);
                } else if (promotions.getPromotionType() == 4) {
                    tvPromotions.setText(R.string.goods_detail_act_gifts);
                }
                // The date limit is inserted as-is after a fixed label.
                tvPromotionsTime.setText(String.format("活动时间：%s", promotions.getDateLimit()));
                llPromotionsCondition.removeAllViews();
                int promotionsCount = subPromotions.size();
                for (int i = 0; i < promotionsCount; i++) {
                    String subPromotion = subPromotions.get(i);
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_send, rootView, false);
                    TextView tvTag = (TextView) view.findViewById(R.id.tv_gift_tag);
                    TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                    TextView tvNum = (TextView) view.findViewById(R.id.tv_num);

                    // Condition rows reuse the gift row layout with the tag hidden, and take their
                    // count from the amounts list at the same index.
                    tvTag.setVisibility(View.INVISIBLE);
                    tvName.setText(subPromotion);
                    // A null or too-short amounts list leaves the count empty, and the row is
                    // still added.
                    try {
                        tvNum.setText(String.format("x %s", giftAumouts.get(i)));
                    } catch (NullPointerException | IndexOutOfBoundsException e) {
                        tvNum.setText("");
                        Logger2.error(getClass().getSimpleName(), "PromotionsPopupWindow==动态添加活动赠品数量===>" + e.getMessage());
                    }
                    llPromotionsCondition.addView(view);
                }
                // Without a link the arrow is hidden and the click listener cleared, so a link set
                // by an earlier call on this reused window cannot still fire.
                if (TextUtils.isEmpty(promotions.getPromotionH5())) {
                    ivArrow.setVisibility(View.GONE);
                    llPromotions.setOnClickListener(null);
                } else {
                    ivArrow.setVisibility(View.VISIBLE);
                    llPromotions.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent action = new Intent(Intent.ACTION_VIEW);
                            action.setData(Uri.parse("bqccr://public/WebActivity"));
                            action.putExtra("url", promotions.getPromotionH5());
                            mContext.startActivity(action);
                        }
                    });
                }
            } else {
                llPromotions.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The constructor registers this listener on the close icon; clicks on any other id are
     * ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_promotions_close) {
            dismiss();
        }
    }
}
