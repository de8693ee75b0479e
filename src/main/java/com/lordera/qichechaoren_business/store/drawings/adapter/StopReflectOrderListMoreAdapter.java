/*
 * Binds HistoryListInfo records to RecyclerView rows for a list of orders, building on
 * BaseMoreRecyclerViewAdapter, which supplies the context and the data source.
 * onMyCreateViewHolder inflates one row layout and the holder looks up its views once.
 * onMyBindViewHolder then fills name, order number, time, price, attribute tags, audit image and
 * promotion for the record at that position. Any exception during binding is logged, and the row
 * is left as far as it got.
 */
package com.lordera.qichechaoren_business.store.drawings.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.adapter.BaseMoreRecyclerViewAdapter;
import com.lordera.qichechaoren_business.librarypublic.bean.SkuAttrBean;
import com.lordera.qichechaoren_business.librarypublic.response.info.HistoryListInfo;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.store.R;

import java.util.ArrayList;
import java.util.List;

public class StopReflectOrderListMoreAdapter extends BaseMoreRecyclerViewAdapter<HistoryListInfo, StopReflectOrderListMoreAdapter.StopReflectOrderHolder> {


    public StopReflectOrderListMoreAdapter(Context context) {
        super(context);
    }

    @Override
    public StopReflectOrderHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the layout params from the
        // row XML while letting the RecyclerView attach the view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_chieck_order_item, parent, false);
        StopReflectOrderHolder holder = new StopReflectOrderHolder(v);
        return holder;
    }

    @Override
    public void onMyBindViewHolder(StopReflectOrderHolder holder, int position) {
        try {
            HistoryListInfo mapItem = getDatasource().get(position);
            // For server name "Wash" and sale number 2 the row reads "Wash X2".
            holder.tv_name.setText(mapItem.getServerName() + " X" + mapItem.getSaleNum());
            // The order number is taken first, and the goods order id is the fallback. If both are
            // blank, the text is cleared.
            if (!StringUtil.isNullOrBlank(mapItem.getOrderNo())) {
                holder.tv_orderid.setText("订单编号：" + mapItem.getOrderNo());
            } else {
                if (!StringUtil.isNullOrBlank(mapItem.getGoodsOrderId()))
                    holder.tv_orderid.setText("订单编号：" + mapItem.getGoodsOrderId());
                else
                    holder.tv_orderid.setText("");
            }
            holder.tv_time.setText(mapItem.getSmsTime());
            // The price is in fen and goes through PriceUtil.formatFenTrimmed, then into the
            // unit_dollar string resource as its argument.
            String strPrice = PriceUtil.formatFenTrimmed(mapItem.getSprice());
            holder.tv_price.setText(context.getString(R.string.unit_dollar, strPrice));
            // A null or empty attribute list hides the tag view, so a recycled row never keeps
            // tags from an earlier order.
            if (mapItem.getProductAttrRo() != null && !mapItem.getProductAttrRo().isEmpty()) {
                holder.mTags.setVisibility(View.VISIBLE);
                List<String> tags = new ArrayList<>();
                int len = mapItem.getProductAttrRo().size();
                // The colours are kept in an array parallel to tags, so index i of each describes
                // the same attribute.
                Integer[] skillTagColor = new Integer[len];
                for (int i = 0; i < len; i++) {
                    SkuAttrBean skuAttrBean = mapItem.getProductAttrRo().get(i);
                    tags.add(skuAttrBean.getAttrValue());
                    try {
                        // A colour string that Color.parseColor rejects becomes 0 instead of
                        // aborting the whole row.
                        skillTagColor[i] = Color.parseColor(skuAttrBean.getColor());
                    } catch (IllegalArgumentException e) {
                        skillTagColor[i] = 0;
                    }
                }
                // The same colour array is passed for both colour arguments of buildTagText, and a
                // trailing space is appended to the text it returns.
                holder.mTags.setText(UiUtils.buildTagText(context,
                        -1, "", tags, skillTagColor, skillTagColor, 1
                ).append(" "));
            } else {
                holder.mTags.setVisibility(View.GONE);
            }
            // Only statuses 1 and 2 set an image. Any other value clears the image view.
            switch (mapItem.getAuditStatus()) {
                case 1:
                    holder.iv_vcode.setImageResource(R.mipmap.img_tag_red);
                    break;
                case 2:
                    holder.iv_vcode.setImageResource(R.mipmap.img_tag_black);
                    break;
                default:
                    holder.iv_vcode.setImageDrawable(null);
                    break;
            }
            // The divider and the promotion row are shown or hidden together, and the promotion
            // text is set only when a name exists.
            if (StringUtil.isEmpty(mapItem.getPromotionName())) {
                holder.v_promotion.setVisibility(View.GONE);
                holder.ll_promotion.setVisibility(View.GONE);
            } else {
                holder.v_promotion.setVisibility(View.VISIBLE);
                holder.ll_promotion.setVisibility(View.VISIBLE);
                holder.tv_promotion.setText(mapItem.getPromotionName());
            }
        } catch (Exception e) {
            // Catching here keeps one bad record from crashing the list; the row may then show
            // part of its new data and part of a recycled one.
            Logger2.logException(null, e, new Object[0]);
        }
    }

    /**
     * Caches the row's views so binding does not repeat findViewById for every record.
     */
    public class StopReflectOrderHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_orderid;
        TextView tv_price;
        TextView tv_time;
        ImageView iv_vcode;
        TextView tv_promotion;
        View v_promotion;
        LinearLayout ll_promotion;
        //商品标签
        TextView mTags;

        public StopReflectOrderHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_orderid = (TextView) itemView.findViewById(R.id.tv_orderid);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            iv_vcode = (ImageView) itemView.findViewById(R.id.iv_vcode);
            tv_promotion = (TextView) itemView.findViewById(R.id.tv_promotion);
            v_promotion = itemView.findViewById(R.id.v_promotion);
            ll_promotion = (LinearLayout) itemView.findViewById(R.id.ll_promotion);
            // Shows the attribute tags built in onMyBindViewHolder; it is hidden when the record
            // has none.
            mTags = (TextView) itemView.findViewById(R.id.tv_tags);
        }
    }
}
