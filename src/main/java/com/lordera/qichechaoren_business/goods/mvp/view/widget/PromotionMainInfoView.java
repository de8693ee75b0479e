/*
 * A FrameLayout that shows a goods item's main info plus a promotion: the constructor inflates the
 * promotion layout and binds six TextViews, setData fills name, caption, sale count and price from
 * a Goods, then hands the promotion's tag list and sale tips to showPromotion. setHighlightTitle
 * replaces the name afterward.
 */
package com.lordera.qichechaoren_business.goods.mvp.view.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.PromotionsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;
import com.lordera.qichechaoren_business.librarypublic.utils.DimenUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtils;

import java.util.List;

public class PromotionMainInfoView extends FrameLayout implements GoodsInfoView {

    @Bind(R.id.tv_tirename)
    TextView tvTirename;
    @Bind(R.id.tv_vice_title)
    TextView tvViceTitle;
    @Bind(R.id.tv_twl_price)
    TextView tvTwlPrice;
    @Bind(R.id.tv_sale_num)
    TextView tvSaleNum;
    @Bind(R.id.tv_sale_tips)
    TextView tvSaleTips;
    @Bind(R.id.promotion_tag)
    TextView promotionTag;

    public PromotionMainInfoView(Context context) {
        this(context, null);
    }

    public PromotionMainInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PromotionMainInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The root is null, so the inflated layout's own layout_ attributes are dropped and
        // addView applies this FrameLayout's defaults.
        View view = View.inflate(context, R.layout.include_goods_main_info_promotion, null);
        ButterKnife.bind(this, view);
        addView(view);
    }

    public void setData(Goods goods) {
        tvTirename.setText(goods.getName());
        if (!StringUtils.isEmpty(goods.getCaption())) {
            tvViceTitle.setVisibility(View.VISIBLE);
            tvViceTitle.setText(goods.getCaption());
        } else {
            tvViceTitle.setVisibility(View.GONE);
        }
        tvSaleNum.setText(getContext().getString(R.string.goods_list_sale_num, String.valueOf(goods.getSaleCount())));

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(getContext().getString(R.string.good_price, PriceUtil.formatFen(goods.getAppPrice())));
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DimenUtil.dp2px(getContext(), 14));
        // Only the first character of the good_price string, span 0 to 1, is set to 14dp.
        stringBuilder.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvTwlPrice.setText(stringBuilder);

        // 展示促销信息
        boolean showPromotion = goods.getPromotions() != null;
        PromotionsBean promotion = goods.getPromotions();
        // promotion is only dereferenced when it is non-null; otherwise both arguments are null
        // and showPromotion changes nothing.
        showPromotion(showPromotion ? promotion.getPromotionTagList() : null, showPromotion ? promotion.getSaleTips() : null);
    }

    /**
     * Updates the tag and tips only when there is at least one tag and the tips are non-empty,
     * showing just the first tag; in any other case both views keep their current text.
     */
    public void showPromotion(List<String> tags, String tips) {
        boolean showPromotion = tags != null && !tags.isEmpty() && !TextUtils.isEmpty(tips);
        if (showPromotion) {
            promotionTag.setText(tags.get(0));
            tvSaleTips.setText(tips);
        }
    }

    /**
     * Replaces whatever setData put in the name, so calling setData afterward discards the
     * highlighting.
     */
    @Override
    public void setHighlightTitle(String highlightSource, List<String> highlightWords) {
        tvTirename.setText(DimenUtil.getHighlightText(getContext(), highlightSource, highlightWords, (Integer[]) null, 0));
    }
}
