/*
 * Shows the gifts attached to one goods row as a simple vertical list, each row giving the gift
 * name and its count.
 */
package com.lordera.qichechaoren_business.order.order_sure.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.order_sure.bean.GoodGiftBean;

import java.util.List;

class GoodGiftListAdapter extends RecyclerView.Adapter<GoodGiftListAdapter.GoodGiftViewHolder> {

    private List<GoodGiftBean> mDatas;

    /**
     * Keeps the given list reference as is; a null list is allowed and simply yields no rows.
     */
    public GoodGiftListAdapter(List<GoodGiftBean> gifts) {
        mDatas = gifts;
    }

    @Override
    public GoodGiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.good_gift_rv_item, parent, false);
        GoodGiftViewHolder holder = new GoodGiftViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(GoodGiftViewHolder holder, int position) {
        GoodGiftBean bean = mDatas.get(position);
        // The count is prefixed with "x", so a gift number of 2 shows as "x2".
        holder.tvNum.setText("x" + bean.getGiftNum());
        holder.tvZengName.setText(bean.getItemName());
    }

    @Override
    public int getItemCount() {
        // Guarding null here is what lets the constructor accept a missing gift list.
        return mDatas == null ? 0 : mDatas.size();
    }

    class GoodGiftViewHolder extends RecyclerView.ViewHolder {

        private TextView tvZeng;

        private TextView tvZengName;

        private TextView tvNum;

        /**
         * Views are looked up once per holder, so binding only sets text.
         */
        GoodGiftViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            tvZeng = (TextView) itemView.findViewById(R.id.tv_zeng);
            tvZengName = (TextView) itemView.findViewById(R.id.tv_zeng_name);
            tvNum = (TextView) itemView.findViewById(R.id.tv_num);
        }
    }
}
