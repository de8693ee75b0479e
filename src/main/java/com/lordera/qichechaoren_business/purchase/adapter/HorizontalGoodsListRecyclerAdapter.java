/*
 * Shows goods in a horizontal list, one purchase_home_goods_list_horizontal_item_view per
 * PurchaseHomeGoddsListVo, with the image, name and a price line. Tapping the info area opens the
 * goods detail page for that item's id. The price line depends on PurchaseUtil.isPurchaseApproved
 * at bind time, so a rebind after a permission change shows the new state. Holder views are filled
 * by ButterKnife through the matching ViewHolder_ViewBinding class.
 */
package com.lordera.qichechaoren_business.purchase.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.PurchaseHomeGoddsListVo;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.PurchaseUtil;
import com.lordera.qichechaoren_business.purchase.util.Links;
import com.lordera.qichechaoren_business.purchase.util.PurchaseJumpHelper;
import com.lordera.qichechaoren_business.route.jumpargs.GoodDetailArags;

import java.util.List;

/**
 * 首页横向商品列表
 */
public class HorizontalGoodsListRecyclerAdapter extends
        RecyclerView.Adapter<HorizontalGoodsListRecyclerAdapter.ViewHolder> {

    private Context                          context;
    private List<PurchaseHomeGoddsListVo> goodList;

    public HorizontalGoodsListRecyclerAdapter(Context context,
            List<PurchaseHomeGoddsListVo> goodList) {

        this.context = context;
        this.goodList = goodList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The view is inflated with a null parent, so the layout params on the XML root are not
        // applied and the RecyclerView's layout manager supplies default ones.
        View view = View.inflate(context, R.layout.purchase_home_goods_list_horizontal_item_view,
                null);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final PurchaseHomeGoddsListVo good = goodList.get(position);
        // For a null entry nothing is set, so the holder keeps the image, text and listener from
        // its last bind.
        if (good != null) {

            ImageLoader.loadImageMaybeThumb(context, good.getImage(), holder.iv_good_image, false);
            holder.tv_good_name
                    .setText(TextUtils.isEmpty(good.getName()) ? "" : good.getName());
            if (PurchaseUtil.isPurchaseApproved()) {
                // A range is shown only when both ladder promotion prices are positive: min 12 and
                // max 30 gives "¥12~30", while a min of 0 falls back to the single app price.
                if (good.getLadderMinPromotionPrice() > 0
                        && good.getLadderMaxPromotionPrice() > 0) {

                    holder.tv_price.setText("¥" + good.getLadderMinPromotionPrice() + "~" +
                            good.getLadderMaxPromotionPrice());
                } else {

                    holder.tv_price.setText("¥" + good.getAppPrice());
                }
            } else {

                // 没权限
                holder.tv_price.setText(context.getString(R.string.no_purchase_permission_hint));
            }

            // The listener captures this bind's good, so it is set again on every bind to follow
            // recycling.
            holder.ll_good_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    PurchaseJumpHelper.jump(context, Links.GOOD_DETAIL,
                            new GoodDetailArags(good.getId()));
                }
            });
        }
    }

    @Override
    public int getItemCount() {

        return goodList.size();
    }

    /**
     * The fields are not private so that the binding class in this package can assign and clear
     * them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_good_info)
        LinearLayout ll_good_info;
        @BindView(R.id.iv_good_image)
        ImageView    iv_good_image;
        @BindView(R.id.tv_good_name)
        TextView     tv_good_name;
        @BindView(R.id.tv_price)
        TextView     tv_price;

        public ViewHolder(View itemView) {

            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
