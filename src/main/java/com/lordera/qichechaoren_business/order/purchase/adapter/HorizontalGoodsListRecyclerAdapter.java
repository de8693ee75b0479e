/*
 * RecyclerView adapter for a horizontal strip of goods cards. onCreateViewHolder inflates the
 * horizontal item layout and binds its views through ViewHolder. onBindViewHolder fills image,
 * name and price from the goods entry at that position. A tap on the card stores the SKU id in a
 * static field of ProductDetailActivity and then starts that activity.
 */
package com.lordera.qichechaoren_business.order.purchase.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qccr.utils.PicassoUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.PurchaseHomeGoddsListVo;
import com.lordera.qichechaoren_business.order.purchase.activity.ProductDetailActivity;

import java.util.List;

public class HorizontalGoodsListRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so a change to the caller's list shows up only after the caller notifies
     * the adapter. The list's size is the item count.
     */
    private List<PurchaseHomeGoddsListVo> goods;
    Context context;

    public HorizontalGoodsListRecyclerAdapter(Context context, List<PurchaseHomeGoddsListVo> goods) {
        this.context = context;
        this.goods = goods;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored, and every row uses the one goods layout.
        return createGoodsViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        bindGoods((ViewHolder) viewHolder, position);
    }

    public ViewHolder createGoodsViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with no parent, so the item view gets no layout params from the RecyclerView at
        // inflation time.
        View itemView = View.inflate(context, R.layout.purchase_home_goods_list_horizontal_item_view, null);
        return new ViewHolder(itemView);
    }

    public void bindGoods(ViewHolder viewHolder, final int position) {
        final PurchaseHomeGoddsListVo goddsListVo = goods.get(position);
        // A null entry is skipped entirely, so a recycled holder keeps the content of its previous
        // item.
        if(null != goddsListVo){
            PicassoUtil.loadImage(context, goddsListVo.getImage(),viewHolder.iv_good_image);
            // A null or empty name shows as blank text instead of "null".
            viewHolder.tv_good_name.setText(TextUtils.isEmpty(goddsListVo.getName()) ? "" : goddsListVo.getName());
            // A tiered range is shown only when both the min and max promotion prices are above
            // zero, as ¥ then min, "~", max. If either is zero or below, the single app price is
            // shown after ¥ instead.
            if(goddsListVo.getLadderMinPromotionPrice()>0 && goddsListVo.getLadderMaxPromotionPrice()>0){
                viewHolder.tv_price.setText("¥"+goddsListVo.getLadderMinPromotionPrice()+"~"+goddsListVo.getLadderMaxPromotionPrice());
            }else{
                viewHolder.tv_price.setText("¥"+goddsListVo.getAppPrice());
            }
            viewHolder.ll_good_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The SKU id reaches the detail screen through this static field, not the
                    // Intent, so it has to be assigned before startActivity.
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

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.ll_good_info)
        LinearLayout ll_good_info;
        @Bind(R.id.iv_good_image)
        ImageView iv_good_image;
        @Bind(R.id.tv_good_name)
        TextView tv_good_name;
        @Bind(R.id.tv_price)
        TextView tv_price;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
