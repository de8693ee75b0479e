/*
 * Shows a scrolling list of consume records, each with a start time, a formatted sale cost and two
 * optional detail lines. The first detail line joins the record's service names and the second
 * joins its item names. When setFoot(true) is on, one footer row is added after the last record:
 * getItemCount counts it and getItemViewType maps it to FOOTER. onCreateViewHolder uses that type
 * to pick which layout to inflate. setDatas replaces the list and redraws everything, while
 * addDatas appends records and notifies only the inserted range.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderItemListBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WaitServiceDataBean;

import java.util.ArrayList;
import java.util.List;

public class ConsumeRecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type tags for a record row and the footer row; they only need to differ from each
     * other.
     */
    private static final int CONTENT = 0xFF;

    /**
     * After setDatas this holds the caller's own list, so addDatas appends into that list.
     */
    private List<WaitServiceDataBean.ResultListBean> mDatas = new ArrayList<>();

    /**
     * When true, one extra footer row follows the records; set it before the data changes so the
     * counts agree.
     */
    private boolean isFoot;
    private static final int FOOTER = 0xFE;


    public ConsumeRecordListAdapter() {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Both layouts use the same holder class; only the inflated layout differs.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case FOOTER:
                View footerView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout
                        .item_consume_record_footer, viewGroup, false);
                holder = new ViewHolder(footerView);
                break;
            case CONTENT:
                View contentView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout
                        .item_consume_record, viewGroup, false);
                holder = new ViewHolder(contentView);
                break;
            default:
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            // Footer rows fall through to the default case, so nothing is bound on them.
            case CONTENT:
                ViewHolder myHolder = (ViewHolder) holder;
                WaitServiceDataBean.ResultListBean bean = mDatas.get(position);
                StringBuilder serBuilder = new StringBuilder();
                myHolder.tvOrderTime.setText(bean.getStartTime());
                myHolder.tvTotalMoney.setText(PriceUtil.formatYuan(bean.getSaleCost()));
                List<WaitServiceDataBean.ResultListBean.OrderServerListBean> serverList = bean
                        .getOrderServerList();
                // Each name is prefixed with ";", so services "A" and "B" build ";A;B".
                for (WaitServiceDataBean.ResultListBean.OrderServerListBean serverBean : serverList) {
                    serBuilder.append(";").append(serverBean.getServerName());
                }

                // An empty builder means there are no services, so the line is hidden rather than
                // showing a bare label.
                if (!TextUtils.isEmpty(serBuilder)) {
                    // Drops the leading ";", turning ";A;B" into "A;B".
                    serBuilder.replace(0, 1, "");
                    myHolder.tvSerProDesc.setText(Html.fromHtml("<font color='#666666'><b>服务项目：</b>" +
                            serBuilder + "</font>"));
                    myHolder.tvSerProDesc.setVisibility(View.VISIBLE);
                } else {
                    myHolder.tvSerProDesc.setVisibility(View.GONE);
                }

                StringBuilder goodsBuilder = new StringBuilder();
                List<OrderItemListBean> goodsList = bean.getOrderItemList();
                // Each item name is passed through StringUtil.ellipsize with 5 before it is joined
                // the same way as the services.
                for (OrderItemListBean itemBean : goodsList) {
                    goodsBuilder.append(";").append(StringUtil.ellipsize(5, itemBean.getItemName()));
                }
                if (!TextUtils.isEmpty(goodsBuilder)) {
                    goodsBuilder.replace(0, 1, "");
                    myHolder.tvWuliaoDesc.setText(Html.fromHtml("<font color='#666666'><b>配件物料：</b>" +
                            goodsBuilder + "</font>"));
                    myHolder.tvWuliaoDesc.setVisibility(View.VISIBLE);
                } else {
                    myHolder.tvWuliaoDesc.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Changes only the flag and sends no notify call, so the list picks it up on its next refresh.
     */
    public void setFoot(boolean foot) {
        isFoot = foot;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot just past the last record is a footer: with 3 records and isFoot on,
        // position 3 gives FOOTER and positions 0 to 2 give CONTENT.
        return (position == mDatas.size() && isFoot) ? FOOTER : CONTENT;
    }

    @Override
    public int getItemCount() {
        if (isFoot) {
            // One extra row for the footer, e.g. 3 records give a count of 4.
            return mDatas.size() + 1;
        }

        return mDatas.size();
    }

    public void setDatas(List<WaitServiceDataBean.ResultListBean> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<WaitServiceDataBean.ResultListBean> datas) {
        // The old size is read before appending so the inserted range starts right after the
        // previous last record.
        int size = mDatas.size();
        mDatas.addAll(datas);
        if (isFoot) {
            notifyItemRangeInserted(size, datas.size() + 1);
        } else {
            notifyItemRangeInserted(size, datas.size());
        }

    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvOrderTime;
        TextView tvSerProDesc;
        TextView tvWuliaoDesc;
        TextView tvTotalMoneyLabel;
        TextView tvTotalMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            tvOrderTime = (TextView) itemView.findViewById(R.id.tv_order_time);
            tvSerProDesc = (TextView) itemView.findViewById(R.id.tv_ser_pro_desc);
            tvWuliaoDesc = (TextView) itemView.findViewById(R.id.tv_wuliao_desc);
            tvTotalMoneyLabel = (TextView) itemView.findViewById(R.id.tv_total_money_label);
            tvTotalMoney = (TextView) itemView.findViewById(R.id.tv_total_money);
        }
    }
}
