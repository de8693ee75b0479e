/*
 * Shows order groups, each row holding a nested RecyclerView of goods driven by a
 * `PurchaseGoodRvAdapter` that is created again on every bind. The refund callback, the refund and
 * status-name flags, the expand flag and both limits are read only at bind time, so they must be
 * set before binding or before calling `notifyDataSetChanged`. `showLimit` caps how many groups
 * are shown. While the list is not expanded, `goodShowLimit` caps the goods shown in the last
 * visible group.
 */
package com.lordera.qichechaoren_business.order.purchase_order.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.librarypublic.bean.order.GoodGroupListBean;
import com.lordera.qichechaoren_business.order.R;

import java.util.List;

public class PurchaseGoodGroupRvAdapter extends RecyclerView.Adapter<PurchaseGoodGroupRvAdapter.OrdersGroupViewHolder> {

    private List<GoodGroupListBean> mDatas;
    private PurchaseGoodRvAdapter.GoodsCallBack mCallback;

    /**
     * -1 means every group is counted in `getItemCount`; `onBindViewHolder` also uses this value
     * to find the group whose goods get capped.
     */
    private int showLimit = -1; //订单组显示限制  默认不限制
    private int goodShowLimit = -1; //订单里面商品显示限制 默认不限制

    /**
     * Defaults to false, so the goods cap applies unless `setExpand(true)` is called.
     */
    private boolean expand;
    private boolean showGoodsRefund = false;
    private boolean showGoodStatusName = true;

    public PurchaseGoodGroupRvAdapter(List<GoodGroupListBean> mDatas) {
        this.mDatas = mDatas;
    }

    public PurchaseGoodGroupRvAdapter() {}

    @Override
    public OrdersGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_group_rv_item,parent,false);
        return new OrdersGroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrdersGroupViewHolder holder, int position) {
        GoodGroupListBean orderGroup = mDatas.get(position);
        // Each bind builds a fresh child adapter, so any state the child held is rebuilt from
        // these settings every time.
        PurchaseGoodRvAdapter goodAdapter = new PurchaseGoodRvAdapter(orderGroup.getGoodsList());
        goodAdapter.setCallback(mCallback);
        // Compared with the full data size, not with `showLimit`; when groups are capped, the last
        // shown group is not marked as the end.
        goodAdapter.setGroupEnd(mDatas.size() - 1 == position);


        //不可展开 && 等于显示限制 -1
        if (!expand && position == (getShowLimit() - 1)) {
            // With showLimit 2, goodShowLimit 3 and expand false, the group at position 1 shows at
            // most 3 goods. When showLimit is -1 the position would have to be -2, so no group is
            // capped.
            goodAdapter.setShowLimit(getGoodShowLimit());
        } else {
            goodAdapter.setShowLimit(-1);
        }
        goodAdapter.setShowGoodsRefund(isShowGoodsRefund());
        goodAdapter.setShowGoodStatusName(isShowGoodStatusName());
        holder.rvGoodGroup.setAdapter(goodAdapter);
    }

    public void setCallback(PurchaseGoodRvAdapter.GoodsCallBack callback) {
        mCallback = callback;
    }

    public void setShowGoodsRefund(boolean showGoodsRefund) {
        this.showGoodsRefund = showGoodsRefund;
    }

    public void setShowGoodStatusName(boolean showGoodStatusName) {
        this.showGoodStatusName = showGoodStatusName;
    }

    public boolean isShowGoodsRefund() {
        return showGoodsRefund;
    }

    public boolean isShowGoodStatusName() {
        return showGoodStatusName;
    }

    public List<GoodGroupListBean> getDatas() {
        return mDatas;
    }

    /**
     * 设置数据
     *
     * @param data
     */
    public void setDatas(List<GoodGroupListBean> data) {
        // A non-null list is kept by reference, not copied. A null argument empties the current
        // list in place, which also empties it for any caller still holding that list.
        if (data != null) {
            mDatas = data;
        } else if (mDatas != null) {
            mDatas.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With 5 groups, a showLimit of 2 gives 2, a showLimit of 8 gives 5, and -1 gives 5.
        return mDatas == null ? 0 : (showLimit == -1 || showLimit > mDatas.size() ? mDatas.size() : showLimit);
    }

    /**
     * 添加更多数据(在页面的最后添加,适用于加载分页内容)
     * @param list
     */
    public void addMoreDatas(List<GoodGroupListBean> list){
        // Needs `mDatas` to be non-null, set through the constructor or `setDatas`. New items are
        // appended and announced as a range starting at the old size, so existing rows are not
        // rebound.
        if(list != null && list.size()>0){
            int start = mDatas.size();
            mDatas.addAll(mDatas.size(),list);
            notifyItemRangeInserted(start, list.size());
        }
    }

    /**
     * Package-private; changing it has no effect on rows already bound until they are bound again.
     */
    void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setShowLimit(int showLimit) {
        this.showLimit = showLimit;
    }

    public void setGoodShowLimit(int goodShowLimit) {
        this.goodShowLimit = goodShowLimit;
    }

    public int getShowLimit() {
        return showLimit;
    }

    public int getGoodShowLimit() {
        return goodShowLimit;
    }

    final class OrdersGroupViewHolder extends RecyclerView.ViewHolder{

        RecyclerView rvGoodGroup;

        public OrdersGroupViewHolder(View itemView) {
            super(itemView);
            rvGoodGroup = (RecyclerView) itemView.findViewById(R.id.rv_good_group);
            initRV();
        }

        private void initRV() {
            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext());
            // Auto-measure lets the nested goods list size itself to its content inside the outer
            // row.
            manager.setAutoMeasureEnabled(true);
            rvGoodGroup.setLayoutManager(manager);
        }
    }
}
