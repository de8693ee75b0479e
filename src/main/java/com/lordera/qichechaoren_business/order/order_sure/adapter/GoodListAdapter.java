/*
 * Shows goods from several groups as one flat list of images. Item count is the total number of
 * goods across all groups, and each adapter position is mapped back to a group and an index inside
 * it by walking the groups' sizes in order. The gift tag on a row is shown or hidden from that
 * goods item's gift flag.
 */
package com.lordera.qichechaoren_business.order.order_sure.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.widget.ManZengView;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.order_sure.bean.OrderGoodsGroupRoList;
import com.lordera.qichechaoren_business.order.order_sure.bean.LanroRexGoods;

import java.util.List;

public class GoodListAdapter extends RecyclerView.Adapter<GoodListAdapter.GoodsViewHolder> {

    private List<OrderGoodsGroupRoList> datas;

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_sure_good_rv_item, parent, false);
        GoodsViewHolder goodsViewHolder = new GoodsViewHolder(view);
        return goodsViewHolder;
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        // lastSizeOverFor counts rows in the groups before the current one, nowSizeOverFor
        // includes the current group.
        int groupIndex = 0, childIndex = 0, lastSizeOverFor = 0, nowSizeOverFor = 0;
        // locate the group and the index inside it for this flat position
        for (int i = 0, count = datas.size(); i < count; i++) {
            int len = (datas.get(i).getOrderGoodsRoList() == null ? 0 : datas.get(i).getOrderGoodsRoList().size());
            nowSizeOverFor += len;
            // Worked example with group sizes 2, 0 and 3 and position 3: group 0 covers rows 1 to
            // 2, group 1 adds nothing, group 2 covers rows 3 to 5, so 4 falls there and childIndex
            // is 3 minus 2, which is 1. Empty or null groups never match.
            if (position + 1 > lastSizeOverFor && position + 1 <= nowSizeOverFor) {
                groupIndex = i;
                childIndex = position - lastSizeOverFor;
                break;
            }
            lastSizeOverFor += len;
        }
        LanroRexGoods goods = datas.get(groupIndex).getOrderGoodsRoList().get(childIndex);
        ImageLoader.loadImageSimple(holder.itemView.getContext(), goods.getImage(), holder.iv);
       // Set both ways because recycled holders keep the visibility from their previous row.
       if (datas.get(groupIndex).getOrderGoodsRoList().get(childIndex).isGiftFlag()){
            holder.manZengView.setVisibility(View.VISIBLE);
        }else {
            holder.manZengView.setVisibility(View.GONE);
        }
    }

    public List<OrderGoodsGroupRoList> getDatas() {
        return datas;
    }

    /**
     * A non-null list is kept by reference; null clears the current list in place, which also
     * empties the list the caller passed earlier.
     */
    public void setDatas(List<OrderGoodsGroupRoList> datas) {
        if (datas != null) {
            this.datas = datas;
        } else if (this.datas != null) {
            this.datas.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Sums the goods of every group, treating a null goods list as zero, so the count matches
        // the flat mapping in binding.
        int count = 0;
        if (datas != null) {
            for (OrderGoodsGroupRoList list : datas) {
                if (list.getOrderGoodsRoList() != null)
                    count += list.getOrderGoodsRoList().size();
            }
        }
        return count;
    }

    final class GoodsViewHolder extends RecyclerView.ViewHolder {

        ImageView iv;
        ManZengView manZengView;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            iv = (ImageView) itemView.findViewById(R.id.iv);
            manZengView = (ManZengView) itemView.findViewById(R.id.man_zeng_tag);
        }
    }

    /**
     * Needs a prior setDatas with a non-null list, since appending goes into that same list.
     */
    public void addMoreDatas(List<OrderGoodsGroupRoList> list) {
        if (list != null && list.size() > 0) {
            // Positions are goods rows, not groups, so the range is counted in rows.
            int start = getItemCount();
            this.datas.addAll(this.datas.size(), list);
            // For example, with 4 rows already shown and new groups holding 3 goods, rows 4 to 6
            // are announced.
            notifyItemRangeInserted(start, getItemCount() - start);
        }
    }
}
