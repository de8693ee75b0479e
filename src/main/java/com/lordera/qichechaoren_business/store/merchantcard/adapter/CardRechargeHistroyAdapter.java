/*
 * Supplies an AdapterView with card recharge records, one row per AppUserVipCardRechargeBean,
 * showing the amount passed through PriceUtil.formatFenCurrency, the recharge date and the adviser
 * name. setList only swaps the backing list, so the caller has to trigger a refresh afterwards.
 * getView inflates a row only when no recycled view is offered, and keeps its three TextViews in a
 * holder stored as the view's tag.
 */
package com.lordera.qichechaoren_business.store.merchantcard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserVipCardRechargeBean;

import java.util.ArrayList;
import java.util.List;

public class CardRechargeHistroyAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Starts as an empty list so getCount returns 0 before setList is called.
     */
    private List<AppUserVipCardRechargeBean> datas = new ArrayList<>();
    public CardRechargeHistroyAdapter(Context context){
        mContext = context;
    }

    /**
     * Keeps the caller's list object rather than a copy and does not call notifyDataSetChanged, so
     * the list on screen changes only when the caller refreshes the adapter.
     */
    public void setList(List<AppUserVipCardRechargeBean> data){
        this.datas = data;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RechargeRecordHolder holder = null;
        // Without a recycled view the row is inflated and its holder attached as the tag; a
        // recycled view already carries its holder, which saves the findViewById lookups.
        if(convertView == null){
            holder = new RechargeRecordHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_card_rechage_histroy,null);
            holder.moneyText = convertView.findViewById(R.id.tv_recharge_money);
            holder.timeText = convertView.findViewById(R.id.tv_recharge_time);
            holder.counselorText = convertView.findViewById(R.id.tv_recharge_counselor);
            convertView.setTag(holder);
        }else{
            holder = (RechargeRecordHolder)convertView.getTag();
        }
        // Every field is set on every call, so a recycled row never keeps an earlier record's
        // text.
        holder.moneyText.setText(PriceUtil.formatFenCurrency(datas.get(position).getRechargeBalance()));
        holder.timeText.setText(datas.get(position).getRechargeDate());
        holder.counselorText.setText(datas.get(position).getAdviserName());
        return convertView;
    }

    static class RechargeRecordHolder{
        TextView moneyText;
        TextView timeText;
        TextView counselorText;
    }
}
