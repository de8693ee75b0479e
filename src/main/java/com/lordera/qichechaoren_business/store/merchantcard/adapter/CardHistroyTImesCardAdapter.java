/*
 * A ListView adapter for a member's times cards in the card history. Each row shows a fixed card
 * type label, the card's name, number, start and valid times and adviser, and nests a
 * CardHistroyTimesCardServerAdapter for the card's services. The data arrives through setList,
 * which also refreshes the list.
 */
package com.lordera.qichechaoren_business.store.merchantcard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.widget.ListViewUnScrollable;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.merchantcard.bean.TimesCardBean;

import java.util.List;

public class CardHistroyTImesCardAdapter extends BaseAdapter{

    private Context mContext;
    private List<TimesCardBean> datas;

    /**
     * The list stays null until setList is called, and getCount reads its size, so setList must
     * run before the adapter is attached.
     */
    public CardHistroyTImesCardAdapter(Context context){
        this.mContext=context;
    }

    public void setList(List<TimesCardBean> list){
        datas=list;
        notifyDataSetChanged();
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
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder=null;
        // On a new row every child view is looked up once and cached in the ViewHolder kept as the
        // tag; recycled rows reuse those references.
        if (view==null){
            holder=new ViewHolder();
            view= LayoutInflater.from(mContext).inflate(R.layout.adapter_card_histroy_times_card,null);
            holder.cardInfoLayout=(LinearLayout)view.findViewById(R.id.ll_times_card_info);
            holder.typeView=(TextView)view.findViewById(R.id.tv_times_card_type);
            holder.nameView=(TextView)view.findViewById(R.id.tv_times_card_name);
            holder.numberView=(TextView)view.findViewById(R.id.tv_times_card_number);
            holder.createTimeView=(TextView)view.findViewById(R.id.tv_times_card_creat_time);
            holder.validTimeView=(TextView)view.findViewById(R.id.tv_times_card_valid_time);
            holder.adviserNameView=(TextView)view.findViewById(R.id.tv_times_card_adviser_name);
            holder.serviceListView=(ListViewUnScrollable)view.findViewById(R.id.lv_card_service);
            view.setTag(holder);
        } else {
            holder=(ViewHolder)view.getTag();
        }
        // Every row is labelled "计次卡", since this adapter only receives TimesCardBean items.
        holder.typeView.setText("计次卡");
        holder.nameView.setText(datas.get(position).getName());
        holder.numberView.setText(datas.get(position).getCardNo());
        holder.createTimeView.setText(datas.get(position).getStartTime());
        holder.validTimeView.setText(datas.get(position).getValidTime());
        holder.adviserNameView.setText(datas.get(position).getAdviserName());
        // A fresh service adapter is built on every bind, even for a recycled row, so the nested
        // list shows this position's services, each with its remaining count.
        List<TimesCardBean.TimesCardServiceBean> serviceBeans=datas.get(position).getAppUserTimesCardServerROS();
        CardHistroyTimesCardServerAdapter adapter=new CardHistroyTimesCardServerAdapter(mContext,serviceBeans);
        holder.serviceListView.setAdapter(adapter);

        return view;
    }

    /**
     * Fields are package-private and filled directly in getView.
     */
    static class ViewHolder{
        LinearLayout cardInfoLayout;
        TextView typeView;
        TextView nameView;
        TextView numberView;
        TextView createTimeView;
        TextView validTimeView;
        TextView adviserNameView;
        ListViewUnScrollable serviceListView;
    }
}
