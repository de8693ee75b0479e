/*
 * Backs a ListView of the entries in one month's bill, reusing row views through a holder kept in
 * the view's tag. Each row shows the entry's amount through PriceUtil.formatFenTrimmed, its source
 * text and description, and its business time through DateUtils2.getChineseDate.
 */
package com.lordera.qichechaoren_business.store.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.DateUtils2;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.wallet.bean.BillinfoBean;

import java.util.List;

/**
 * Function:月账单单月详情列表
 */
public class BillinfoItemAdapter extends BaseAdapter {
    private Context mContext;
    private List<BillinfoBean.BillinfoItemBean> list;

    public BillinfoItemAdapter(Context mContext, List<BillinfoBean.BillinfoItemBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public BillinfoItemAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces the rows by reference and tells the ListView to redraw.
     */
    public void setList(List<BillinfoBean.BillinfoItemBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Counts zero while no list is set, so the one-argument constructor is usable before data
        // arrives.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this reads the list directly, so it needs a list to be set and a
        // position in range.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        BillinfoItemViewHolder viewHolder;
        // A new row is inflated with a null parent, its four text views are looked up once, and
        // the holder is stored as the view's tag. A recycled view returns them from the tag, so
        // each bind skips findViewById.
        if (view == null) {
            viewHolder = new BillinfoItemViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_bill_info_item, null);
            viewHolder.tvAmount = (TextView) view.findViewById(R.id.tv_amount);
            viewHolder.tvBillDesc = (TextView) view.findViewById(R.id.tv_bill_desc);
            viewHolder.tvBillTime = (TextView) view.findViewById(R.id.tv_bill_time);
            viewHolder.tvTypeDesc = (TextView) view.findViewById(R.id.tv_type_desc);
            view.setTag(viewHolder);
        } else {
            viewHolder = (BillinfoItemViewHolder) view.getTag();
        }
        viewHolder.tvAmount.setText(PriceUtil.formatFenTrimmed(list.get(position).getAmount()));
        viewHolder.tvBillDesc.setText(list.get(position).getBizSourceDesc());
        viewHolder.tvBillTime.setText(DateUtils2.getChineseDate(list.get(position).getBizTime()));
        viewHolder.tvTypeDesc.setText(list.get(position).getBizSourceText());
        return view;
    }

    static class BillinfoItemViewHolder {
        TextView tvTypeDesc;
        TextView tvBillDesc;
        TextView tvAmount;
        TextView tvBillTime;
    }
}
