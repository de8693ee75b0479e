/*
 * Fills a goods list with purchase_home_goods_list_vertical_item_view cards. Each card shows the
 * image, a name that may carry one promotion tag, a price line and a sold count. Tapping the image
 * opens the goods detail page for the item's id. Each bind reads PurchaseUtil.isPurchaseApproved
 * to choose between prices and the no-permission hint. The list is kept by reference and indexed
 * directly by position.
 */
package com.lordera.qichechaoren_business.purchase.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.PurchaseHomeGoddsListVo;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.PurchaseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.purchase.util.Links;
import com.lordera.qichechaoren_business.purchase.util.PurchaseJumpHelper;
import com.lordera.qichechaoren_business.route.jumpargs.GoodDetailArags;

import java.util.ArrayList;
import java.util.List;

public class MasonryAdapter extends RecyclerView.Adapter<MasonryAdapter.ViewHolder> {

    private Context                             context;
    private List<PurchaseHomeGoddsListVo> goodList;

    public MasonryAdapter(Context context, List<PurchaseHomeGoddsListVo> goodList) {

        this.context = context;
        this.goodList = goodList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = View.inflate(context, R.layout.purchase_home_goods_list_vertical_item_view,
                null);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final PurchaseHomeGoddsListVo good = goodList.get(position);
        if (good != null) {

            ImageLoader.loadImageMaybeThumb(context, good.getImage(), holder.iv_good_image, false);

            // A null or empty name becomes an empty string, so both setText and the tag builder
            // always receive a non-null title.
            String title = TextUtils.isEmpty(good.getName()) ? "" : good.getName();
            String tag = good.getPromotionLabel();
            if (TextUtils.isEmpty(tag)) {

                holder.tv_good_name.setText(title);
            } else {

                // The single promotion label is put into a one-element list for buildTagSpans,
                // along with one app_red and one white colour resource.
                List<String> tags = new ArrayList<>();
                tags.add(tag);

                // 绑定文字标签
                holder.tv_good_name.setText(UiUtils.buildTagSpans(context, title, tags,
                        new int[]{R.color.app_red}, new int[]{R.color.white}, 1));
            }

            if (PurchaseUtil.isPurchaseApproved()) {

                // Both ladder prices must be positive to show a range. Each end passes through
                // PriceUtil.yuanValueOfFen before display, while the fallback app price is shown
                // as returned.
                if (good.getLadderMinPromotionPrice() > 0
                        && good.getLadderMaxPromotionPrice() > 0) {

                    holder.tv_price.setText(
                            "¥" + PriceUtil.yuanValueOfFen(good.getLadderMinPromotionPrice()) + "~" +
                                    PriceUtil.yuanValueOfFen(good.getLadderMaxPromotionPrice()));
                } else {

                    holder.tv_price.setText("¥" + good.getAppPrice());
                }
            } else {

                // 没权限
                holder.tv_price.setText(context.getString(R.string.no_purchase_permission_hint));
            }

            // The have_been_sold_count string must contain one format specifier that accepts the
            // getSaleCount value, or String.format throws.
            holder.tv_sold_count.setText(
                    String.format(context.getResources().getString(R.string.have_been_sold_count),
                            good.getSaleCount()));

            // Only the image takes clicks here. The listener is replaced on each bind so it opens
            // the good now shown.
            holder.iv_good_image.setOnClickListener(new View.OnClickListener() {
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

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_good_image)
        ImageView iv_good_image;
        @BindView(R.id.tv_good_name)
        TextView  tv_good_name;
        @BindView(R.id.tv_price)
        TextView  tv_price;
        @BindView(R.id.tv_sold_count)
        TextView tv_sold_count;

        public ViewHolder(View itemView) {

            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
