/*
 * Binds one product row: image, name with an optional promotion tag, deposit line, price, tag
 * chips, sold-out marker and stock and sales counts. Presale state, checked through
 * GoodsPriceHelper.isPresaleActive, drives several branches. It shows the deposit line, swaps
 * stock and sales for presale figures and overrides the sold-out marker. getPrice picks the price
 * text in a fixed order: purchase permission first, then a ladder promotion range, then the
 * presale price, then the app price.
 */
package com.lordera.qichechaoren_business.goods.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import goods.pricing.GoodsPriceHelper;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodTagBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.PreSaleBean;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.PurchaseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 车品列表Adapter
 */
public class GoodsListAdapter extends BGARecyclerViewAdapter<Goods> {

    public GoodsListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.adapter_good_list);
    }


    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, Goods gitem) {
        ImageView iv = (ImageView) helper.getView(R.id.iv_order_pic);
        ImageLoader.loadImageSimple(mContext, gitem.getImage(), iv);
        // Without a promotion label the plain name is shown; otherwise the label is drawn as a red
        // tag with white text beside the name.
        if (TextUtils.isEmpty(gitem.getPromotionLabel())) {
            helper.setText(R.id.tv_tire_name, gitem.getName());
        } else {
            List<String> tagList = new ArrayList<>();
            tagList.add(gitem.getPromotionLabel());
            TextView tv = ((TextView) helper.getView(R.id.tv_tire_name));
            tv.setText(UiUtils.buildTagSpans(tv.getContext(), gitem.getName(), tagList,
                    new int[]{R.color.app_red}, new int[]{R.color.white}, 2));
        }

        // The deposit line appears only for an active presale and is hidden otherwise, so a
        // recycled row cannot keep another product's deposit.
        if (GoodsPriceHelper.isPresaleActive(gitem)) {
            helper.setVisibility(R.id.tv_goods_deposit_price, View.VISIBLE);
            helper.setText(R.id.tv_goods_deposit_price,
                    mContext.getString(R.string.goods_detail_deposit_with_data, PriceUtil.formatFenTrimmed(gitem.getPresale().getIpsDepositPrice())));
        } else {
            helper.setVisibility(R.id.tv_goods_deposit_price, View.GONE);
        }
        helper.setText(R.id.tv_tire_twl_price, getPrice(gitem));

        List<GoodTagBean> goodTagList = gitem.getTagList();
        List<String> list = new ArrayList<>();
        // A null or empty tag list leaves list empty, which hides the tag view below.
        if (goodTagList != null && goodTagList.size() > 0) {
            for (GoodTagBean tag : goodTagList) {
                list.add(tag.getName());
            }
        }
        if (list.isEmpty()) {
            helper.setVisibility(R.id.tv_tags, View.GONE);
        } else {
            helper.setVisibility(R.id.tv_tags, View.VISIBLE);
            TextView tvTags=((TextView) helper.getView(R.id.tv_tags));
            Integer[] integers = {R.color.app_white};
            Integer[] integers2 = {R.color.app_red};
            // All tag names share one white and red colour pair and are joined into a single
            // spanned text.
            tvTags.setText(UiUtils.buildTagSpans(mContext, 255, " ", list, integers, integers2, 0));
        }
        // Default stock is the shown storage; when a promotion object exists its promotion stock
        // replaces it, even when that is 0.
        long stock=gitem.getShowStorage();
        if(gitem.getPromotions()!=null){
            stock=gitem.getPromotions().getPromotionStock();
        }
        // Only a stock of exactly 0 shows the iv_tag marker; any other value, including a negative
        // one, hides it.
        if (stock == 0) {
            helper.setVisibility(R.id.iv_tag, View.VISIBLE);
        } else {
            helper.setVisibility(R.id.iv_tag, View.GONE);
        }
        // For an active presale the marker and the counts are recomputed from the presale data,
        // overriding the stock-based choice above.
        if (GoodsPriceHelper.isPresaleActive(gitem)) {
            PreSaleBean presaleBean = gitem.getPresale();
            if (presaleBean.getIpsStorage() == 0) {
                helper.setVisibility(R.id.iv_tag, View.VISIBLE);
            } else {
                helper.setVisibility(R.id.iv_tag, View.GONE);
            }
            // The remaining count comes from presale storage and the sales count from the presale
            // sold figure.
            helper.setText(R.id.tv_left_num, String.format(mContext.getString(R.string.goods_list_left_num), String.valueOf(presaleBean.getIpsStorage())));
            helper.setText(R.id.tv_tire_sale_num, String.format(mContext.getString(R.string.goods_list_sale_num), String
                    .valueOf(presaleBean.getIpsSold())));
        } else {
            // Outside presale, the counts use the stock chosen above and the product's sale count.
            helper.setText(R.id.tv_left_num, String.format(mContext.getString(R.string.goods_list_left_num), String.valueOf(stock)));
            helper.setText(R.id.tv_tire_sale_num, String.format(mContext.getString(R.string.goods_list_sale_num), String
                    .valueOf(gitem.getSaleCount())));

        }
        // Runs after both branches, so the remaining-count text is always hidden; INVISIBLE still
        // keeps its space in the layout.
        helper.setVisibility(R.id.tv_left_num,View.INVISIBLE);

    }


    /**
     * 获取商品价格
     */
    public String getPrice(Goods gitem) {
        // Order matters: a product that is both a ladder promotion and an active presale shows the
        // ladder range, the formatted minimum and maximum promotion prices joined as min~max.
        String price = "";
        // Without purchase approval no price is shown, only the permission hint string.
        if (!PurchaseUtil.isPurchaseApproved()) {
            price = mContext.getString(R.string.no_purchase_permission_hint);
        } else {
            if (GoodsPriceHelper.isLadderPromotion(gitem)) {
                price = PriceUtil.formatFenTrimmed(gitem.getPromotions().getMinPromoPrice()) + "~"
                        + PriceUtil.formatFenTrimmed(gitem.getPromotions().getMaxPromoPrice());
            } else if (GoodsPriceHelper.isPresaleActive(gitem)) {
                price = PriceUtil.formatFenTrimmed(gitem.getPresale().getIpsPrice()) + "";
            } else {
                price = PriceUtil.formatFenTrimmed(gitem.getAppPrice());
            }
        }
        return price;
    }

}
