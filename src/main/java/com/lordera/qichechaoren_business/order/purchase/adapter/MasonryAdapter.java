/*
 * RecyclerView adapter for a grid-style list of goods cards. onCreateViewHolder inflates the
 * vertical item layout, and onBindViewHolder fills image, name, price and sold count from the
 * goods entry at that position. A tap on the image stores the SKU id in a static field of
 * ProductDetailActivity and starts that activity.
 */
package com.lordera.qichechaoren_business.order.purchase.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qccr.utils.PicassoUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.PurchaseHomeGoddsListVo;
import com.lordera.qichechaoren_business.order.purchase.activity.ProductDetailActivity;

import java.util.List;

public class MasonryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so the caller must notify the adapter after changing it. The list's size
     * is the item count.
     */
    private List<PurchaseHomeGoddsListVo> goods;
    Context context;

    public MasonryAdapter(Context context, List<PurchaseHomeGoddsListVo> goods) {
        this.context = context;
        this.goods = goods;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is not used, and every cell inflates the same layout.
        return createGoodsViewHolder(viewGroup, viewType);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindGoods((ViewHolder) viewHolder, position);
    }


    public ViewHolder createGoodsViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without a parent, so the RecyclerView's layout params are not applied during
        // inflation.
        View itemView = View.inflate(context, R.layout.purchase_home_goods_list_vertical_item_view, null);
        return new ViewHolder(itemView);
    }

    public void bindGoods(ViewHolder viewHolder, int position) {
        final PurchaseHomeGoddsListVo goddsListVo = goods.get(position);
        // Null entries are skipped, and a reused holder then keeps showing its previous item.
        if(null != goddsListVo){
            PicassoUtil.loadImage(context, goddsListVo.getImage(),viewHolder.iv_good_image);
            // A null or empty name becomes blank text.
            viewHolder.tv_good_name.setText(TextUtils.isEmpty(goddsListVo.getName()) ? "" : goddsListVo.getName());
            // Both tiered promotion prices must be positive for the range form ¥min~max. If either
            // is zero or less, the cell falls back to ¥ plus the app price.
            if(goddsListVo.getLadderMinPromotionPrice()>0 && goddsListVo.getLadderMaxPromotionPrice()>0){
                viewHolder.tv_price.setText("¥"+goddsListVo.getLadderMinPromotionPrice()+"~"+goddsListVo.getLadderMaxPromotionPrice());
            }else{
                viewHolder.tv_price.setText("¥"+goddsListVo.getAppPrice());
            }

            // The sale count is substituted into the have_been_sold_count string resource with
            // String.format, so that resource's placeholder must match the count's type.
            viewHolder.tv_sold_count.setText(String.format(context.getResources().getString(R.string.have_been_sold_count),goddsListVo.getSaleCount()));

            // Only the image is clickable here, unlike the horizontal list, which listens on the
            // whole info block.
            viewHolder.iv_good_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The SKU id is handed over through this static field instead of an Intent
                    // extra, so it is set before the activity is started.
                    ProductDetailActivity.productSkuId = goddsListVo.getSkuId();
                    context.startActivity(new Intent(context,ProductDetailActivity.class));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        @Bind(R.id.iv_good_image)
        ImageView iv_good_image;
        @Bind(R.id.tv_good_name)
        TextView tv_good_name;
        @Bind(R.id.tv_price)
        TextView tv_price;
        @Bind(R.id.tv_sold_count)
        TextView tv_sold_count;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
