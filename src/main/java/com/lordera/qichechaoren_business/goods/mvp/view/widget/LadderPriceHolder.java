/*
 * Fills one RecyclerView row for a ladder-price tier: the constructor inflates the row and binds
 * its views, then bindData sets a currency-formatted price and a purchase-count range from a
 * LadderPriceBean.
 */
package com.lordera.qichechaoren_business.goods.mvp.view.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.LadderPriceBean;
import com.lordera.qichechaoren_business.librarypublic.utils.DimenUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;

public class LadderPriceHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_twl_price)
    TextView tvTwlPrice;
    @Bind(R.id.tv_num)
    TextView tvNum;
    private Context context;

    public LadderPriceHolder(Context context, ViewGroup parent) {
        // attachToRoot false lets the row take layout params from the parent without adding it
        // there, since RecyclerView attaches item views itself.
        super(LayoutInflater.from(context).inflate(R.layout.adapter_goods_ladder_price, parent, false));
        ButterKnife.bind(this, this.itemView);
        // The context is kept because formatPrice and formatPurchaseRange read string resources
        // through it.
        this.context = context;
    }

    public void bindData(LadderPriceBean data) {

        tvTwlPrice.setText(formatPrice(PriceUtil.formatFen(data.getLadderPromotionPrice())));
        tvNum.setText(formatPurchaseRange(data.getLadderMinPuchaseNumber(), data.getLadderMaxPuchaseNumber()));
    }

    private SpannableStringBuilder formatPrice(String price) {
        String wholePrice = context.getString(R.string.unit_dollar, price);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(wholePrice);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DimenUtil.dp2px(context, 13));
        // Only the first character of the unit_dollar string gets the 13dp size.
        stringBuilder.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return stringBuilder;
    }

    /**
     * Min 0, max 10 gives 1-10; min 5, max 0 gives ≥5; min 5, max 10 gives 5-10, each followed by
     * the piece string. A min of zero or less is checked first.
     */
    private String formatPurchaseRange(int minNum, int maxNum) {
        StringBuilder sb = new StringBuilder();

        if (minNum <= 0) {
            sb.append(1).append('-').append(maxNum).append(context.getString(R.string.piece));
        } else if (maxNum <= 0) {
            sb.append('≥').append(minNum).append(context.getString(R.string.piece));
        } else {
            sb.append(minNum).append('-').append(maxNum).append(context.getString(R.string.piece));
        }

        return sb.toString();
    }
}
