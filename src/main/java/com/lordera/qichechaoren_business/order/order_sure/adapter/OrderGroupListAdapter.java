/*
 * Shows one row per goods group, and each row hosts its own vertical RecyclerView bound to a
 * GoodRvAdapter for that group's goods. Positions here count groups, not goods. Data is set by
 * reference or cleared in place, and later pages are appended with a ranged insert notification.
 */
package com.lordera.qichechaoren_business.order.order_sure.adapter;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.order_sure.bean.OrderGoodsGroupRoList;

import java.util.List;

public class OrderGroupListAdapter extends RecyclerView.Adapter<OrderGroupListAdapter.OrdersGroupViewHolder> {

    private List<OrderGoodsGroupRoList> datas;

    @Override
    public OrdersGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_group_rv_item, parent, false);
        OrdersGroupViewHolder viewHolder = new OrdersGroupViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(OrdersGroupViewHolder holder, int position) {
        // A new child adapter per bind makes a recycled row show the goods of the group now at
        // this position.
        GoodRvAdapter rvAdapter = new GoodRvAdapter(datas.get(position));
        holder.rvGoodGroup.setAdapter(rvAdapter);
    }

    public List<OrderGoodsGroupRoList> getDatas() {
        return datas;
    }

    /**
     * A non-null list is kept by reference; null clears the current list in place, which also
     * empties the caller's earlier list.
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
        // One row per group, whatever the number of goods inside it.
        return datas == null ? 0 : datas.size();
    }

    final class OrdersGroupViewHolder extends RecyclerView.ViewHolder {

        RecyclerView rvGoodGroup;

        public OrdersGroupViewHolder(View itemView) {
            super(itemView);
            rvGoodGroup = (RecyclerView) itemView.findViewById(R.id.rv_good_group);
            initRV();
        }

        /**
         * The nested goods list uses a vertical linear layout and a 5dp top gap per goods row, set
         * once when the holder is created so that rebinding does not stack the gap.
         */
        private void initRV() {
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            rvGoodGroup.setLayoutManager(layoutManager);
            rvGoodGroup.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.set(0, UiUtils.dipToPx(parent.getContext(), 5), 0, 0);
                }
            });

        }
    }

    /**
     * Needs a prior setDatas with a non-null list to append into.
     */
    public void addMoreDatas(List<OrderGoodsGroupRoList> list) {
        if (list != null && list.size() > 0) {
            int start = this.datas.size();
            this.datas.addAll(start, list);
            // Rows are groups, so the inserted range is the number of new groups: with 2 groups
            // shown and 3 added, rows 2 to 4 are announced.
            notifyItemRangeInserted(start, list.size());
        }
    }
}
