/*
 * Shows payment records as RecyclerView rows. Each row gets the creation time split at its first
 * hyphen, the amount formatted by PriceUtil.formatFenTrimmed, an order-number line, and a status
 * label whose text and colour depend on the pay status. The records live in one list field:
 * setDatas swaps or clears it and redraws every row, while addMoreDatas appends a page and
 * announces only the inserted range. The view holder finds its child views once per inflated row,
 * so binding only sets text and colours.
 */
package com.lordera.qichechaoren_business.store.lorrorio.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.lorrorio.bean.PaymentListBean;

import java.util.ArrayList;
import java.util.List;

public class PaymentRecordListAdapter extends RecyclerView.Adapter<PaymentRecordListAdapter.PaymentRecordViewHolder> {

    /**
     * Starts empty so counting and appending work before setDatas is called; after setDatas with a
     * non-null list, this field is the caller's own list, which addMoreDatas then grows in place.
     */
    private List<PaymentListBean> datas = new ArrayList<>();

    @Override
    public PaymentRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the item root's layout_ attributes are not turned into layout
        // params, so RecyclerView gives the row its default params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_record_rv_item,null);
        PaymentRecordViewHolder paymentRecordViewHolder = new PaymentRecordViewHolder(view);
        return paymentRecordViewHolder;
    }

    @Override
    public void onBindViewHolder(PaymentRecordViewHolder holder, int position) {
        PaymentListBean paymentListBean = datas.get(position);
        Context context = holder.itemView.getContext();
        String year = "";
        String time = "";
        // A time shaped like YYYY-MM-DD hh:mm yields year YYYY and time MM-DD hh:mm. Without a
        // hyphen, both views get empty text. A null createTime throws here.
        if (paymentListBean.getCreateTime().contains("-")){
            year = paymentListBean.getCreateTime().substring(0,paymentListBean.getCreateTime().indexOf("-"));
            time = paymentListBean.getCreateTime().substring(paymentListBean.getCreateTime().indexOf("-")+1);
        }
        holder.tvYear.setText(year);
        holder.tvTime.setText(time);
        holder.tvMoney.setText(PriceUtil.formatFenTrimmed(paymentListBean.getPayAmount()));
        holder.tvOrderNo.setText(String.format("订单号：%s", paymentListBean.getNo()));
        // Status 1 gets the success label in grey, and status 2 the failure label in red; any
        // other value leaves the status view as it was last bound.
        switch (paymentListBean.getPayStatus()) {
            case 1://1已付款 2失败
                holder.tvStatus.setText(context.getString(R.string.receive_money_suc));
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.app_999));
                break;
            case 2:
                holder.tvStatus.setText(context.getString(R.string.receive_money_fail));
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.app_red));
                break;
            default:
                break;
        }
    }

    /**
     * Returns the live list rather than a copy, so edits made through it reach the screen only
     * after a notify call.
     */
    public List<PaymentListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<PaymentListBean> datas) {
        if (datas != null) {
            this.datas = datas;
        } else {
            this.datas.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public void addMoreDatas(List<PaymentListBean> datas) {
        if (datas != null && datas.size() > 0) {
            // The start index is taken before addAll: with 10 rows and 5 new ones, rows 10 to 14
            // are announced. A null or empty page changes nothing and sends no notification.
            int insertStart = this.datas.size();
            this.datas.addAll(this.datas.size(), datas);
            notifyItemRangeInserted(insertStart, datas.size());
        }
    }

    final class PaymentRecordViewHolder extends RecyclerView.ViewHolder{
        TextView tvYear;
        TextView tvTime;
        TextView chinaMoneyTv;
        TextView tvMoney;
        TextView tvStatus;
        TextView tvOrderNo;
        LinearLayout llRootView;

        PaymentRecordViewHolder(View itemView) {
            super(itemView);
            tvYear = (TextView) itemView.findViewById(R.id.tv_year);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            chinaMoneyTv = (TextView) itemView.findViewById(R.id.china_money_tv);
            tvMoney = (TextView) itemView.findViewById(R.id.tv_money);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            tvOrderNo = (TextView) itemView.findViewById(R.id.tv_order_no);
            llRootView = (LinearLayout) itemView.findViewById(R.id.ll_root_view);
        }
    }
}
