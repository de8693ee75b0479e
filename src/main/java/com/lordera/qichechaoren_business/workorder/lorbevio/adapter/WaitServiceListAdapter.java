/*
 * Shows work orders that are waiting for service as list rows. Each row has the start time, the
 * total sale cost, the status name and two optional summary lines built from the order's service
 * names and item names. setDatas replaces the backing list and redraws. Each bind builds the
 * summaries and hides a line whose source list is empty. Tapping a row opens a detail screen
 * chosen by the order type and passes the order id under the key that screen uses.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.adapter;

import android.content.Intent;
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
import com.lordera.qichechaoren_business.workorder.construction_order.view.ConstructionOrderDetailActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderItemListBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WaitServiceDataBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.QuickOrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 等待服务 工单 adapter
 */
public class WaitServiceListAdapter extends RecyclerView.Adapter<WaitServiceListAdapter.ViewHolder> {

    /**
     * Starts empty rather than null; setDatas may later set null, which getItemCount treats as
     * zero rows.
     */
    private List<WaitServiceDataBean.ResultListBean> mDatas = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wait_service, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final WaitServiceDataBean.ResultListBean item = mDatas.get(position);
        holder.tvOrderTime.setText("工单时间：" + item.getStartTime());

        holder.tvTotalMoney.setText(PriceUtil.formatFenTrimmed(item.getSaleCost()));

        holder.tvOrderStatus.setText(item.getStatusName());

        // Each name is prefixed with ";" and the leading separator is removed afterwards; for
        // example services A and B build ";A;B", which becomes "A;B". getOrderServerList must not
        // return null.
        StringBuilder sbServerPro = new StringBuilder();
        for (WaitServiceDataBean.ResultListBean.OrderServerListBean serverListBean : item.getOrderServerList()) {
            sbServerPro.append(";").append(serverListBean.getServerName());
        }
        // An empty service list leaves the builder empty, so the line is hidden instead of showing
        // only its label.
        if (!TextUtils.isEmpty(sbServerPro)) {
            sbServerPro.replace(0, 1, "");
            // Html.fromHtml renders the label in bold and the whole line in grey #666666.
            holder.tvSerProDesc.setText(Html.fromHtml("<font color='#666666'><b>服务项目：</b>" + sbServerPro + "</font>"));
            holder.tvSerProDesc.setVisibility(View.VISIBLE);
        } else {
            holder.tvSerProDesc.setVisibility(View.GONE);
        }

        StringBuilder sbMaterialPro = new StringBuilder();
        for (OrderItemListBean item1 : item.getOrderItemList()) {
            // Each item name passes through StringUtil.ellipsize with 5 before joining, using the
            // same leading-separator step as the service line; getOrderItemList must not return
            // null.
            sbMaterialPro.append(";").append(StringUtil.ellipsize(5, item1.getItemName()));
        }
        if (!TextUtils.isEmpty(sbMaterialPro)) {
            sbMaterialPro.replace(0, 1, "");
            holder.tvWuliaoDesc.setText(Html.fromHtml("<font color='#666666'><b>配件物料：</b>" + sbMaterialPro + "</font>"));
            holder.tvWuliaoDesc.setVisibility(View.VISIBLE);
        } else {
            holder.tvWuliaoDesc.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two order types use different extra keys, "orderId" and "KEY_WORK_ID"; a
                // type other than 1 or 2 makes the tap do nothing.
                if (item.getType() == 2) {// 施工单
                    Intent intent = new Intent(view.getContext(), ConstructionOrderDetailActivity.class);
                    intent.putExtra("orderId", item.getId());
                    view.getContext().startActivity(intent);
                } else if (item.getType() == 1) {// 快修
                    Intent intent = new Intent(view.getContext(), QuickOrderDetailActivity.class);
                    intent.putExtra("KEY_WORK_ID", item.getId());
                    view.getContext().startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Returns the live list, not a copy, so changes made through it show only after a notify call.
     */
    public List<WaitServiceDataBean.ResultListBean> getDatas() {
        return mDatas;
    }

    public void setDatas(List<WaitServiceDataBean.ResultListBean> datas) {
        // Keeps the given reference, which may be null, and redraws every row.
        mDatas = datas;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvOrderTime;
        TextView tvOrderStatus;
        TextView tvSerProDesc;
        TextView tvWuliaoDesc;
        TextView tvTotalMoneyLabel;
        TextView tvTotalMoney;
        TextView tvDetailView;

        ViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        /**
         * Each view is looked up once per holder, so binding does not repeat the lookups.
         */
        private void initView(){
            tvOrderTime = itemView.findViewById(R.id.tv_order_time);
            tvOrderStatus = itemView.findViewById(R.id.tv_order_status);
            tvSerProDesc = itemView.findViewById(R.id.tv_ser_pro_desc);
            tvWuliaoDesc = itemView.findViewById(R.id.tv_wuliao_desc);
            tvTotalMoneyLabel = itemView.findViewById(R.id.tv_total_money_label);
            tvTotalMoney = itemView.findViewById(R.id.tv_total_money);
            tvDetailView = itemView.findViewById(R.id.tv_detail_view);
        }
    }
}
