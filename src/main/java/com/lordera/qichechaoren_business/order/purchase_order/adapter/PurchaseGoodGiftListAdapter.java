/*
 * Fills the small nested list of gifts attached to one purchased good, one row per `GiftBean` with
 * its name and an "x"-prefixed quantity. `PurchaseGoodRvAdapter` creates it with each good's gift
 * list during binding, and a null list shows no rows.
 */
package com.lordera.qichechaoren_business.order.purchase_order.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.order.GiftBean;
import com.lordera.qichechaoren_business.order.R;

import java.util.List;

/**
 * 赠品 rv 适配器
 */
class PurchaseGoodGiftListAdapter extends RecyclerView.Adapter<PurchaseGoodGiftListAdapter.GoodGiftViewHolder> {

    /**
     * Held as given and may be null, in which case `getItemCount` returns 0 and `onBindViewHolder`
     * is never called.
     */
    private List<GiftBean> mDatas;

    public PurchaseGoodGiftListAdapter(List<GiftBean> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public GoodGiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching keeps the parent's layout params for the
        // row; the RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.good_gift_rv_item,parent,false);
        return new GoodGiftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GoodGiftViewHolder holder, int position) {
        GiftBean goodGift = mDatas.get(position);
        // A sale number of 2 is shown as "x2".
        holder.tvNum.setText("x" + goodGift.getSaleNum());
        holder.tvZengName.setText(goodGift.getGoodsName());
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 :mDatas.size();
    }

    class GoodGiftViewHolder extends RecyclerView.ViewHolder {

        TextView tvZeng;
        TextView tvZengName;
        TextView tvNum;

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
