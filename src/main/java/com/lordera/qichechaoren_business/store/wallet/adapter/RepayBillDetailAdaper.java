/*
 * Backs a ListView of the goods in a bill detail. Each row shows a goods name, "x" plus the bought
 * count, and the sale cost through PriceUtil.formatFenCurrency, with row views reused through a
 * holder kept in the tag.
 */
package com.lordera.qichechaoren_business.store.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.wallet.bean.BillinfoGetDetailByNo;

import java.util.List;

/**
 * Function:账单详情商品列表
 */
public class RepayBillDetailAdaper extends BaseAdapter {
    private Context mContext;
    private List<BillinfoGetDetailByNo.GoodsListBean> list;

    public RepayBillDetailAdaper(Context mContext) {
        this.mContext = mContext;
    }

    public void setList(List<BillinfoGetDetailByNo.GoodsListBean> list) {
        // Only stores the reference and sends no change notification, so the list should be set
        // before the adapter is attached or be followed by a refresh.
        this.list = list;
    }

    @Override
    public int getCount() {
        // Reads the list size directly, so setList must have been called before the ListView asks
        // for the count.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        RepayBillDetailViewHolder holder;
        // Inflated rows keep their three text views in a holder on the tag, and recycled rows read
        // them back from it.
        if (view == null) {
            holder = new RepayBillDetailViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_bill_detail, null);
            holder.tvName = (TextView) view.findViewById(R.id.tv_name);
            holder.tvCount = (TextView) view.findViewById(R.id.tv_count);
            holder.tvPrice = (TextView) view.findViewById(R.id.tv_price);
            view.setTag(holder);
        } else {
            holder = (RepayBillDetailViewHolder) view.getTag();
        }
        holder.tvName.setText(list.get(position).getName());
        holder.tvCount.setText("x" + list.get(position).getBuyNum());
        holder.tvPrice.setText(PriceUtil.formatFenCurrency(list.get(position).getSaleCost()));
        return view;
    }

    static class RepayBillDetailViewHolder {
        TextView tvName;
        TextView tvCount;
        TextView tvPrice;
    }
}
