/*
 * A RecyclerView row for one price tier, inflated from a row layout. setData shows the tier's
 * promotion price as styled text. It also shows the tier's quantity range as text such as "1-10"
 * or "≥50", followed by the piece unit string.
 */
package com.lordera.qichechaoren_business.goods.view.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.bean.LadderPriceBean;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

public class LadderPriceHolder extends RecyclerView.ViewHolder {
    private Context context;
    TextView tvTwlPrice;
    TextView tvNum;

    public LadderPriceHolder(Context context, ViewGroup parent) {
        // Inflated against the parent with attachToRoot set to false, because RecyclerView
        // attaches the item view itself.
        super(LayoutInflater.from(context).inflate(R.layout.adapter_goods_ladder_price, parent, false));
        this.context = context;
        tvTwlPrice = (TextView) itemView.findViewById(R.id.tv_twl_price);
        tvNum = (TextView) itemView.findViewById(R.id.tv_num);
    }

    public void setData(LadderPriceBean priceBean) {
        tvTwlPrice.setText(getPriceSpannable(PriceUtil.formatFenTrimmed(priceBean.getLadderPromotionPrice())));
        tvNum.setText(getPiece(priceBean.getLadderMinPuchaseNumber(), priceBean.getLadderMaxPuchaseNumber()));
    }

    /**
     * 获取价格富文本
     */
    private SpannableStringBuilder getPriceSpannable(String price) {
        String priceText = context.getString(R.string.unit_dollar, price);
        SpannableStringBuilder richText = new SpannableStringBuilder(priceText);
        // Only the first character of the formatted string gets a fixed 13dp size; the rest keeps
        // the TextView's own size.
        AbsoluteSizeSpan yuanTextSizeSpan = new AbsoluteSizeSpan(UiUtils.dipToPx(context, 13));
        richText.setSpan(yuanTextSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return richText;
    }

    /**
     * 获取阶梯购买件数文本
     */
    private String getPiece(int priceMin, int priceMax) {
        // A minimum of zero or less is shown as starting at 1, and a maximum of zero or less as
        // open-ended; for example (0, 10) gives "1-10", (50, 0) gives "≥50" and (11, 49) gives
        // "11-49", each followed by the piece string.
        StringBuilder pieceBuilder = new StringBuilder();
        if (priceMin <= 0) {
            pieceBuilder.append(1).append('-').append(priceMax).append(context.getString(R.string.piece));
        } else {
            if (priceMax <= 0) {
                pieceBuilder.append('\u2265').append(priceMin).append(context.getString(R.string.piece));
            } else {
                pieceBuilder.append(priceMin).append('-').append(priceMax).append(context.getString(R.string.piece));
            }
        }
        return pieceBuilder.toString();
    }


}
