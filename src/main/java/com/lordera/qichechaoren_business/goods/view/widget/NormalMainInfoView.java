/*
 * A product summary block for goods with a single price, which inflates its layout into this
 * FrameLayout and fills it from a Goods object. setData uses GoodsPriceHelper to choose between
 * the privilege price and the regular app price, and labels the price to match. It shows that
 * price only when PurchaseUtil reports purchasing as approved, and shows a no-permission hint
 * otherwise. When the privilege price is active, the regular price is also shown beside it with a
 * strike-through. setGoodsTitle draws the tag list into its own TextView rather than into the
 * title.
 */
package com.lordera.qichechaoren_business.goods.view.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;
import com.lordera.qichechaoren_business.librarypublic.utils.PurchaseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import goods.pricing.GoodsPriceHelper;

import java.util.List;

public class NormalMainInfoView extends FrameLayout implements IMainInfoView {

    TextView tvTirename;
    TextView tvViceTitle;
    TextView tvTwlPrice;
    TextView tvTags;
    TextView tvSaleNum;
    TextView tvPriceNote;
    TextView tvGoodsVipOriginalprice;

    public NormalMainInfoView(Context context) {
        this(context, null);
    }

    public NormalMainInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalMainInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, R.layout.include_goods_main_info_normal, null);
        tvTirename = (TextView) view.findViewById(R.id.tv_tirename);
        tvViceTitle = (TextView) view.findViewById(R.id.tv_vice_title);
        tvTwlPrice = (TextView) view.findViewById(R.id.tv_twl_price);
        tvTags = (TextView) view.findViewById(R.id.tv_goods_tags);
        tvSaleNum = (TextView) view.findViewById(R.id.tv_sale_num);
        tvPriceNote = (TextView) view.findViewById(R.id.tv_price_note);
        tvGoodsVipOriginalprice = (TextView) view.findViewById(R.id.tv_goods_vip_originalprice);
        addView(view);
    }

    @Override
    public void setData(Goods goods) {
        tvTirename.setText(goods.getName());
        if (!StringUtil.isNullOrBlank(goods.getCaption())) {
            tvViceTitle.setVisibility(VISIBLE);
            tvViceTitle.setText(goods.getCaption());
        } else {
            tvViceTitle.setVisibility(GONE);
        }
        // The same privilege check is repeated below to choose which price is shown, so the label
        // and the price follow one condition.
        if (GoodsPriceHelper.isPrivilegeActive(goods)) {
            tvPriceNote.setText(R.string.goods_detail_vip_price);
        } else {
            tvPriceNote.setText(R.string.goods_detail_wholesale_price);
        }
        tvSaleNum.setText(getContext().getString(R.string.goods_list_sale_num, String.valueOf(goods.getSaleCount())));
        SpannableStringBuilder priceSpannable;
        if (GoodsPriceHelper.isPrivilegeActive(goods)) {
            tvGoodsVipOriginalprice.setVisibility(VISIBLE);
            // When the privilege is active, the regular app price goes to the struck-through view
            // and the privilege price becomes the main price. This path needs
            // getPrivilegeGoodsRela() and its privilege goods to be non-null.
            tvGoodsVipOriginalprice.setText(GoodsPriceHelper.getPriceText(getContext(), goods.getAppPrice()));
            priceSpannable = new SpannableStringBuilder(GoodsPriceHelper.getPriceText(getContext(),
                    goods.getPrivilegeGoodsRela().getPrivilegeGoods().getPrivilegePrice()));
        } else {
            tvGoodsVipOriginalprice.setVisibility(GONE);
            priceSpannable = new SpannableStringBuilder(GoodsPriceHelper.getPriceText(getContext(), goods.getAppPrice()));
        }
        AbsoluteSizeSpan yuanTextSizeSpan = new AbsoluteSizeSpan(UiUtils.dipToPx(getContext(), 14));
        // Only the first character of the price text is set to 14dp; the rest keeps the TextView's
        // own size.
        priceSpannable.setSpan(yuanTextSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Without purchase approval the price is replaced by a hint string, but the original-price
        // view keeps the visibility already set above.
        if (PurchaseUtil.isPurchaseApproved()) {
            tvTwlPrice.setText(priceSpannable);
        } else {
            tvTwlPrice.setText(getContext().getString(R.string.no_purchase_permission_hint_with_goods_detail));
        }

        // OR-ing in the strike-through flag leaves it set exactly once, however many times setData
        // runs. It is applied even when the view is hidden.
        tvGoodsVipOriginalprice.setPaintFlags(tvGoodsVipOriginalprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void setGoodsTitle(String goodsTitle, List<String> tags) {
        // Tags are drawn after a single-space text, with white and red color resources passed to
        // buildTagSpans. Null or empty tags hide the view.
        if (tags != null && !tags.isEmpty()) {
            tvTags.setVisibility(VISIBLE);
            tvTags.setText(UiUtils.buildTagSpans(getContext(), 255, " ", tags, new Integer[]{R.color.app_white}, new
                    Integer[]{R.color.app_red}, 0));
        } else {
            tvTags.setVisibility(GONE);
        }
    }
}
