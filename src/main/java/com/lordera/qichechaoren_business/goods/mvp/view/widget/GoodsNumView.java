/*
 * Shows a goods item's title, price, promotion tag, stock, limit and purchase-quantity picker
 * inside one FrameLayout, and reports clicks on the close icon to a listener. setData is the entry
 * point: it fills the fixed texts, computes buyLimit, and then lets setupBuyNum configure the
 * NumLayout bounds and set buyNum. The price display, stock views and promotion note are then
 * refreshed from that buyNum. updateStockViews and updatePromotionNote are package-visible and
 * take the quantity as a parameter, so they can be rerun for any new quantity. Promotion rules
 * apply only when GoodsTypes reports the goods as a promotion that is neither presale nor special
 * offer.
 */
package com.lordera.qichechaoren_business.goods.mvp.view.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.numlayoutlib.NumLayout;
import com.evvatro.widget.errorlayout.util.DensityUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.goods.mvp.util.GoodsTypes;
import com.lordera.qichechaoren_business.goods.view.adapter.LadderPriceAdapter;
import com.lordera.qichechaoren_business.librarypublic.bean.PromotionsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;
import com.lordera.qichechaoren_business.librarypublic.utils.DimenUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.num.NumConfigBuilder;
import com.lordera.qichechaoren_business.librarypublic.widget.decoration.DividerItemDecorationBuilder;

import java.util.List;

/**
 * Description:产品详情弹窗
 */
public class GoodsNumView extends FrameLayout implements View.OnClickListener {

    @Bind(R.id.iv_close)
    IconFontTextView ivClose;

    @Bind(R.id.tv_tirename)
    TextView tvTirename;

    @Bind(R.id.promotion_tag)
    TextView promotionTag;

    @Bind(R.id.tv_twl_price)
    TextView tvTwlPrice;

    @Bind(R.id.tv_limit)
    TextView tvLimit;

    @Bind(R.id.nv_buy_num)
    NumLayout nvBuyNum;

    @Bind(R.id.tv_stock)
    TextView tvStock;

    @Bind(R.id.tv_buy_note)
    TextView tvBuyNote;

    @Bind(R.id.tv_price_note)
    TextView tvPriceNote;

    @Bind(R.id.rv_ladder_price)
    RecyclerView rvLadderPrice;

    @Bind(R.id.tv_promoto_note)
    TextView tvPromotoNote;

    @Bind(R.id.cut_line_2)
    View cutLine2;

    /** 购买的数量 */
    int buyNum;

    /**
     *  购买限制数量(无限购的商品 buylimit=Integer.MAX_VALUE)
     */
    private int buyLimit;

    /**
     * Receives this view when the close icon is clicked; while it is null, such clicks do nothing.
     */
    OnCloseClickListener closeClickListener;

    OnBuyNumChangeListener buyNumChangeListener;

    public GoodsNumView(Context context) {
        this(context, null);
    }

    public GoodsNumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates include_buy_goods without a parent, binds the annotated fields against that
     * inflated tree and adds it as the only child. The fields must be bound before ivClose gets
     * its click listener.
     */
    public GoodsNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View inflate = View.inflate(context, R.layout.include_buy_goods, null);

        ButterKnife.bind(this, inflate);

        ivClose.setOnClickListener(this);

        addView(inflate);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The click is first handed to VdsAgent and then dispatched by id. Only ivClose is given
        // this view as its listener, so no other id reaches the switch.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_close:
                if (closeClickListener != null) {
                    closeClickListener.onCloseClick(this);
                }
                break;
        }
    }
    
    public void setOnCloseClickListener(OnCloseClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
    }

    public void setOnBuyNumChangeListener(OnBuyNumChangeListener buyNumChangeListener) {
        this.buyNumChangeListener = buyNumChangeListener;
    }

    /**
     * Order matters here. buyLimit must be computed before setupBuyNum, which reads it as the
     * picker's upper bound. setupBuyNum in turn must run before the three refresh calls, because
     * it sets the buyNum they receive.
     */
    public void setData(final Goods goods) {
        boolean isLadder = GoodsTypes.isLadder(goods);
        boolean isPresale = GoodsTypes.isPresale(goods);
        /* 商品标题 */
        tvTirename.setText(goods.getName());

        setLadder(goods);
        setPrice(goods);

        /* 设置服务标签
     *   规则：在阶梯商品、预售商品时，不显示服务标签和促销标签
     * */
        boolean showServiceTag = !(isLadder || isPresale); // 是否显示服务标签
        setPromotionTags(showServiceTag, goods.getPromotions() != null ? goods.getPromotions().getPromotionTagList() : null);

        /* 商品数量 */
        tvStock.setText(getContext().getString(R.string.goods_detail_storage, goods.getShowStorage()));

        /* 按件转成按箱 */
        int boxNum =  goods.getBaseNum();
        // A base number above 1 means the goods are sold by the box; for example, baseNum 12 shows
        // the divider and a note of 12 pieces per box, while 1 or less hides both.
        if (boxNum > 1){
            cutLine2.setVisibility(VISIBLE);
            tvBuyNote.setVisibility(VISIBLE);
            tvBuyNote.setText("注:本产品按箱批发，1箱=" + boxNum + "件");
        }else{
            cutLine2.setVisibility(GONE);
            tvBuyNote.setVisibility(GONE);
        }

        /* 商品限购数 */
        tvLimit.setText(GoodsTypes.getLimitText(goods));

        // 如果GoodsDetailVO中的limitNum不为0 && != 9999,则该商品包含限购数。否则将无限购数
        if (goods.getLimitNum() != 0 && goods.getLimitNum() != 9999) {
            // Example: limitNum 10, alreadyBuyNum 3 and purchaseIsFinished 0 give buyLimit 7, and
            // any other purchaseIsFinished value keeps the full 10. limitNum 0 or 9999 means no
            // limit, so buyLimit becomes Integer.MAX_VALUE. A remaining count of 0 or less is
            // later raised to the lower bound in setupBuyNum.
            if (goods.getPurchaseIsFinished() == 0) {
                buyLimit = goods.getLimitNum() - goods.getAlreadyBuyNum();
            } else {
                buyLimit = goods.getLimitNum();
            }
        } else {
            buyLimit = Integer.MAX_VALUE;
        }

        setupBuyNum(goods);

        refreshPriceDisplay(buyNum, goods);

        updateStockViews(buyNum, goods);

        updatePromotionNote(getContext(), buyNum, goods);
    }

    /**
     * Computes the picker's start, lower and upper values and sets buyNum to start. For plain
     * goods with buyLimit 3 and a minimum buy of 5, upper becomes max(5, 3) = 5, so lower equals
     * upper and the text cannot be tapped. For a full-gift promotion with both limits at 0,
     * promotionMin is 1 and promotionMax is Integer.MAX_VALUE, giving upper MAX_VALUE, lower
     * min(1, minimum) and start 1.
     */
    private void setupBuyNum(final Goods goods) {
        boolean isPromotion = GoodsTypes.isPromotion(goods);
        boolean isPresale = GoodsTypes.isPresale(goods);
        boolean isSpecialOffer = GoodsTypes.isSpecialOffer(goods);

        int upper = buyLimit; // 上限从限购数获取
        int lower = GoodsTypes.getMinBuyNum(goods);
        int start = lower;

        if (isPromotion && !(isPresale || isSpecialOffer)) {
            PromotionsBean promotion = goods.getPromotions();

            // 满赠活动：上限取活动上限与限购数的较大值，下限取活动下限与起批数的较小值
            int promotionMax = promotion.getPromotionMaxLimit();
            int promotionMin = promotion.getPromotionMinLimit();

            promotionMin = promotionMin <= 0 ? 1 : promotionMin;
            promotionMax = promotionMax <= 0 ? Integer.MAX_VALUE : promotionMax;

            upper = Math.max(promotionMax, upper);

            lower = Math.min(promotionMin, lower);

        }

        // Keeps upper at or above lower even when the remaining purchase limit has dropped below
        // the minimum buy number.
        upper = Math.max(lower, upper);

        // The promotion start uses the same rule as promotionMin above (non-positive becomes 1),
        // so for these goods start is never below 1.
        if (isPromotion && !(isPresale || isSpecialOffer)) {
            PromotionsBean promotion = goods.getPromotions();
            start = promotion.getPromotionMinLimit() <= 0 ? 1 : promotion.getPromotionMinLimit();
        }

        buyNum = start;
        // init
        nvBuyNum.setConfig(NumConfigBuilder.build(getContext(), start, lower, upper, goods.getBaseNum()));
        // lower==upper不给点击更改数字
        if (lower == upper) {
            nvBuyNum.setItemClickable("Text", false, false);
        }
        // Each listener object is constructed with this view, and the input listener also receives
        // the goods.
        nvBuyNum.setOnItemClickListener(new NumItemClickListener(this));
        nvBuyNum.setItemCallback("Text", new NumCallbackListener(this));
        nvBuyNum.setOnInputListener(new NumInputListener(this, goods));
    }

    public void setLadder(Goods goods) {
        /* 阶梯价 */
        if (GoodsTypes.isLadder(goods)) {
            // A new horizontal layout manager is set on every call. getPromotions() must be
            // non-null for ladder goods, because both adapter branches read the ladder prices from
            // it.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvLadderPrice.setLayoutManager(layoutManager);
            // The decoration and adapter are added only on the first call, so repeated calls do
            // not stack dividers; later calls replace the adapter with the new goods' ladder prices.
            if (rvLadderPrice.getAdapter() == null) {
                DividerItemDecorationBuilder itemDecorationBuilder = new DividerItemDecorationBuilder();
                rvLadderPrice.addItemDecoration(itemDecorationBuilder
                        .setColor(0)
                        .setSize(DensityUtil.dip2px(getContext(), 20))
                        .build(false));
                LadderPriceAdapter adapter = new LadderPriceAdapter(getContext(), goods.getPromotions().getLadderPrices());
                rvLadderPrice.setAdapter(adapter);
            } else {
                rvLadderPrice.setAdapter(new LadderPriceAdapter(getContext(), goods.getPromotions().getLadderPrices()));
            }
        }
    }

    /**
     * 设置服务 标签
     *
     */
    public void setPromotionTags(boolean show, List<String> promotionTagList) {
        /*
     * 活动标签 无数据时，不显示
     * */
        int visibility = !show || promotionTagList == null || promotionTagList.isEmpty()
                ? View.GONE
                : View.VISIBLE;

        // Only the first tag of the list is displayed. GONE is chosen when show is false or the
        // list is null or empty, so get(0) is reached only for a non-empty list.
        promotionTag.setVisibility(visibility);
        if (visibility == VISIBLE) {
            promotionTag.setText(promotionTagList.get(0));
        }
    }

    /**
     * 设置价格
     *
     */
    public void setPrice(Goods goods) {
        // index is the price handed to PriceUtil.formatFen: the normal price for ladder goods and
        // the app price for all other goods. Between the two branches only the label differs for
        // non-ladder goods.
        long index = 0;
        boolean isPromotion = GoodsTypes.isPromotion(goods);
        boolean isLadder = GoodsTypes.isLadder(goods);
        boolean isPresale = GoodsTypes.isPresale(goods);
        boolean isSpecialOffer = GoodsTypes.isSpecialOffer(goods);
        if (isPromotion && !isLadder && !isPresale && !isSpecialOffer) {
            tvPriceNote.setText(R.string.goods_detail_promotion_price);
            index = goods.getAppPrice();
        } else {
            tvPriceNote.setText(R.string.goods_detail_wholesale_price);
            index = isLadder ? goods.getNormalPrice() : goods.getAppPrice();
        }
        // 价格
        SpannableStringBuilder formatPrice = new SpannableStringBuilder(getContext().getString(R.string.good_price,
                PriceUtil.formatFen(index)));
        // Enlarges only the first character of the formatted price string to 14dp, converted to
        // pixels because AbsoluteSizeSpan's int constructor takes pixels.
        formatPrice.setSpan(new AbsoluteSizeSpan(DimenUtil.dip2px(getContext(), 14)), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvTwlPrice.setText(formatPrice);
    }

    public int getBuyNum() {
        return buyNum;
    }

    /**
     * 重置购买数量
     */
    public void resetBuyNum() {
        // Delegates to the picker's Text item; the buyNum field itself is not changed here.
        nvBuyNum.resetItem("Text");
    }

    /**
     * 显示阶梯价样式
     * @param show 是否显示阶梯价格
     */
    private void showLadderPrice(boolean show) {
        // The ladder table and the single price are exclusive: showing the table hides the price
        // label and price text, and hiding it shows them again.
        if (show) {
            rvLadderPrice.setVisibility(VISIBLE);
            tvPriceNote.setVisibility(GONE);
            tvTwlPrice.setVisibility(GONE);
        } else {
            rvLadderPrice.setVisibility(GONE);
            tvPriceNote.setVisibility(VISIBLE);
            tvTwlPrice.setVisibility(VISIBLE);
        }
    }

    /**
     * 价格改变
     */
    private void refreshPriceDisplay(int buyNum, Goods goods) {
        // For ladder goods the table appears only once GoodsTypes.reachesPromotion is true for
        // buyNum; below that the single price stays visible.
        if (GoodsTypes.isLadder(goods)) {
            // reset ladder table display.
            showLadderPrice(GoodsTypes.reachesPromotion(buyNum, goods));
        } else {
            // 隐藏阶梯.
            showLadderPrice(false);
        }
    }

    final void updateStockViews(int newBuyNum, Goods goods) {
        // The limit and stock texts are hidden only for full-gift promotion goods (neither presale
        // nor special offer) whose quantity reaches the promotion. In every other case both are
        // shown.
        if (GoodsTypes.isPromotion(goods) && !GoodsTypes.isPresale(goods) && !GoodsTypes.isSpecialOffer(goods)) {
            /*
             * 满赠已触发时 隐藏库存文案
             * */
            if (!GoodsTypes.reachesPromotion(newBuyNum, goods)) {
                //　满赠未触发　显示库存
                tvLimit.setVisibility(VISIBLE);
                tvStock.setVisibility(VISIBLE);
            } else {
                tvLimit.setVisibility(GONE);
                tvStock.setVisibility(GONE);
            }
        } else {
            // 正常显示限购数
            tvLimit.setVisibility(VISIBLE);
            tvStock.setVisibility(VISIBLE);
        }
    }

    final void updatePromotionNote(Context context, int newBuyNum, Goods goods) {
        // Uses the same promotion test as updateStockViews, and rebuilds the note text from
        // newBuyNum on each call.
        if (GoodsTypes.isPromotion(goods) && !GoodsTypes.isPresale(goods) && !GoodsTypes.isSpecialOffer(goods)) {
            tvPromotoNote.setVisibility(View.VISIBLE);
            // 显示正常满赠文案
            tvPromotoNote.setText(GoodsTypes.getPromotionNote(context, newBuyNum, goods));
        } else {
            tvPromotoNote.setVisibility(View.GONE);
        }
    }

    /**
     * 弹窗关闭事件
     */
    public interface OnCloseClickListener {
        /**
         * Receives the GoodsNumView whose close icon was clicked.
         */
        void onCloseClick(View view);
    }

    /**
     * 购买数量变化
     */
    public interface OnBuyNumChangeListener {
        /**
         * Receives the view together with the new quantity.
         */
        void onBuyNumChange(View view, int buyNum);
    }
}
