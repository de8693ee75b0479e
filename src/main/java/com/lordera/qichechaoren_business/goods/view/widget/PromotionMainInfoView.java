/*
 * Renders the main info block of a promotion goods detail page. It shows the name, caption, sold
 * count, the app price (or a no-permission hint), and the first promotion tag with its sale tips.
 * setData fills these views from the goods in one pass. setGoodsTitle can then replace the plain
 * name with a tag-decorated title.
 */
package com.lordera.qichechaoren_business.goods.view.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.bean.PromotionsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.PurchaseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

import java.util.List;

public class PromotionMainInfoView extends FrameLayout implements IMainInfoView {

    TextView tvTwlPrice;
    TextView tvSaleTips;
    TextView promotionTag;
    TextView tvTirename;
    TextView tvViceTitle;
    TextView tvSaleNum;

    public PromotionMainInfoView(Context context) {
        this(context, null);
    }

    public PromotionMainInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PromotionMainInfoView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflated without a parent and then added, so the layout's root layout_ attributes are
        // not applied.
        View root = View.inflate(context, R.layout.include_goods_main_info_promotion, null);
        tvTwlPrice = (TextView) root.findViewById(R.id.tv_twl_price);
        tvSaleTips = (TextView) root.findViewById(R.id.tv_sale_tips);
        promotionTag = (TextView) root.findViewById(R.id.promotion_tag);
        tvTirename = (TextView) root.findViewById(R.id.tv_tirename);
        tvViceTitle = (TextView) root.findViewById(R.id.tv_vice_title);
        tvSaleNum = (TextView) root.findViewById(R.id.tv_sale_num);
        addView(root);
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
        tvSaleNum.setText(getContext().getString(R.string.goods_list_sale_num, String.valueOf(goods.getSaleCount())));

        String priceStr = getContext().getString(R.string.order_store_good_price, PriceUtil.formatFenTrimmed(goods.getAppPrice()));
        SpannableStringBuilder priceBuilder = new SpannableStringBuilder(priceStr);
        // Enlarges the first character of the formatted price to 14dp; the span is used only when
        // the account has purchase approval.
        priceBuilder.setSpan(new AbsoluteSizeSpan(UiUtils.dipToPx(getContext(), 14)), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        if (PurchaseUtil.isPurchaseApproved()) {
            tvTwlPrice.setText(priceBuilder);
        } else {
            tvTwlPrice.setText(getContext().getString(R.string.no_purchase_permission_hint_with_goods_detail));
        }
        // With no promotions both arguments become null, which makes showPromotionTags skip its
        // update.
        boolean ifShow = goods.getPromotions() != null;
        PromotionsBean promotionsBean = goods.getPromotions();
        showPromotionTags(ifShow ? promotionsBean.getPromotionTagList() : null,
                ifShow ? promotionsBean.getSaleTips() : null);
    }

    /**
     * This view holds no timer or other resource, so there is nothing to release.
     */
    @Override
    public void onDestroyView() {

    }

    /**
     * Writes only when the tag list and the tips are both non-empty, and then only the first tag;
     * otherwise both views keep their previous text and visibility. For example, tags ["A","B"]
     * with tips "T" shows A and T, while empty tips change nothing.
     */
    public void showPromotionTags(List<String> tags, String salesTips) {
        boolean isShow = tags != null && !tags.isEmpty() && !TextUtils.isEmpty(salesTips);
        if (isShow) {
            promotionTag.setText(tags.get(0));
            tvSaleTips.setText(salesTips);
        }
    }

    @Override
    public void setGoodsTitle(String subtitle, List<String> tree) {
        // Overwrites the name set by setData, so call it after setData if the decorated title is
        // to stay.
        tvTirename.setText(UiUtils.buildTagSpans(getContext(), -1, subtitle, tree, null, null, 0));
    }
}
