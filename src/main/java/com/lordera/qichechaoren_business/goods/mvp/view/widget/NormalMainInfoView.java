/*
 * A FrameLayout that shows a goods item's main info: it inflates its own layout as a child, binds
 * the name, caption, price and sale-count TextViews, and setData fills them from a Goods.
 * setHighlightTitle, from GoodsInfoView, replaces the name with highlighted text, so it must run
 * after setData, which would overwrite it.
 */
package com.lordera.qichechaoren_business.goods.mvp.view.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;
import com.lordera.qichechaoren_business.librarypublic.utils.DimenUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtils;

import java.util.List;

public class NormalMainInfoView extends FrameLayout implements GoodsInfoView {

    @Bind(R.id.tv_tirename)
    TextView tvTirename;
    @Bind(R.id.tv_vice_title)
    TextView tvViceTitle;
    @Bind(R.id.tv_twl_price)
    TextView tvTwlPrice;
    @Bind(R.id.tv_sale_num)
    TextView tvSaleNum;

    public NormalMainInfoView(Context context) {
        this(context, null);
    }

    public NormalMainInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalMainInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With no root given, layout_ attributes on the inflated layout's root are ignored;
        // addView then gives it this FrameLayout's default params.
        View view = View.inflate(context, R.layout.include_goods_main_info_normal, null);
        // Binding targets the inflated view, so ids are looked up in it; binding must precede any
        // setData call.
        ButterKnife.bind(this, view);
        addView(view);
    }

    public void setData(Goods goods) {
        tvTirename.setText(goods.getName());
        // An empty caption hides the subtitle with GONE so it takes no space.
        if (!StringUtils.isEmpty(goods.getCaption())) {
            tvViceTitle.setVisibility(View.VISIBLE);
            tvViceTitle.setText(goods.getCaption());
        } else {
            tvViceTitle.setVisibility(View.GONE);
        }
        tvSaleNum.setText(getContext().getString(R.string.goods_list_sale_num, String.valueOf(goods.getSaleCount())));

        SpannableStringBuilder stringBuilder =
                new SpannableStringBuilder(getContext().getString(R.string.good_price,
                        PriceUtil.formatFen(goods.getAppPrice())));
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DimenUtil.dp2px(getContext(), 14));
        // Span 0 to 1 enlarges only the first character of the good_price string to 14dp.
        stringBuilder.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvTwlPrice.setText(stringBuilder);

    }

    @Override
    public void setHighlightTitle(String highlightSource, List<String> highlightWords) {
        tvTirename.setText(DimenUtil.getHighlightText(getContext(), highlightSource, highlightWords, (Integer[]) null,0));
    }
}
