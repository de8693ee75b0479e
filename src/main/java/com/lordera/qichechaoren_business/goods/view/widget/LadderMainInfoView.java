/*
 * A product summary block for goods sold at tiered prices, which inflates its own layout into this
 * FrameLayout and fills it from a Goods object. setData writes the plain name, shows the caption
 * only when it is not blank, and formats the sale count. It also binds a horizontal RecyclerView
 * to a LadderPriceAdapter built from the goods' ladder price list. setGoodsTitle replaces the name
 * with tag-decorated text, so it must be called after setData or setData will overwrite it.
 */
package com.lordera.qichechaoren_business.goods.view.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import dimens.DimenUtils;

import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.goods.view.adapter.LadderPriceAdapter;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.DividerItemDecoration;

import java.util.List;

public class LadderMainInfoView extends FrameLayout implements IMainInfoView {

    TextView tvTirename;
    TextView tvViceTitle;
    RecyclerView rvLadderPrice;

    TextView tvSaleNum;

    public LadderMainInfoView(Context context) {
        this(context, null);
    }

    public LadderMainInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LadderMainInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without a parent and then added, so the layout's root becomes the only child of
        // this FrameLayout.
        View view = View.inflate(context, R.layout.include_goods_main_info_ladder, null);
        tvTirename = (TextView) view.findViewById(R.id.tv_ladder_tirename);
        tvViceTitle = (TextView) view.findViewById(R.id.tv_ladder_vice_title);
        rvLadderPrice = (RecyclerView) view.findViewById(R.id.rv_ladder_price);
        tvSaleNum = (TextView) view.findViewById(R.id.tv_ladder_sale_num);
        addView(view);
    }

    @Override
    public void setData(Goods goods) {
        tvTirename.setText(goods.getName());
        // A null or blank caption hides the subtitle line with GONE, so it takes no space.
        if (!StringUtil.isNullOrBlank(goods.getCaption())) {
            tvViceTitle.setVisibility(VISIBLE);
            tvViceTitle.setText(goods.getCaption());
        } else {
            tvViceTitle.setVisibility(GONE);
        }
        tvSaleNum.setText(getContext().getString(R.string.goods_list_sale_num, String.valueOf(goods.getSaleCount())));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvLadderPrice.setLayoutManager(layoutManager);
        // Puts 20dp of horizontal spacing between price tiers, with no divider after the last
        // tier.
        rvLadderPrice.addItemDecoration(new DividerItemDecoration().setOrientation(LinearLayoutManager.HORIZONTAL).setSpace
                (DimenUtils.dipToPx(getContext(), 20)).showLastDivider(false));

        // Requires goods.getPromotions() to be non-null. Each call builds a new adapter that
        // replaces the previous one.
        LadderPriceAdapter ladderPriceAdapter = new LadderPriceAdapter(getContext(), goods.getPromotions().getLadderPrices());
        rvLadderPrice.setAdapter(ladderPriceAdapter);
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void setGoodsTitle(String goodsTitle, List<String> tags) {
        tvTirename.setText(UiUtils.buildTagSpans(getContext(), -1, goodsTitle, tags, null, null, 0));
    }
}
