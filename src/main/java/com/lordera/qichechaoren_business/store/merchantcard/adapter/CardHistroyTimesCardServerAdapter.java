/*
 * A ListView adapter for the services of one times card in the card history, showing each
 * service's name and how many uses remain. CardHistroyTImesCardAdapter creates one per card row
 * and passes the card's service list to the constructor.
 */
package com.lordera.qichechaoren_business.store.merchantcard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.merchantcard.bean.TimesCardBean;

import java.util.List;

public class CardHistroyTimesCardServerAdapter extends BaseAdapter{

    private List<TimesCardBean.TimesCardServiceBean> list;
    private Context mContext;

    /**
     * The list is read directly by getCount and getView, so it must be non-null.
     */
    public CardHistroyTimesCardServerAdapter(Context context, List<TimesCardBean.TimesCardServiceBean> list){
        this.list=list;
        this.mContext=context;
    }

    /**
     * Only replaces the reference, without calling notifyDataSetChanged.
     */
    public void setList(List<TimesCardBean.TimesCardServiceBean> list){
        this.list=list;
    }

    @Override
    public int getCount() {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        if (convertView==null){
            holder=new ViewHolder();
            // Passing the parent with attachToRoot false lets the layout's root attributes produce
            // layout params for the ListView without adding the row to it; the ListView adds the
            // row itself.
            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_card_detail_server_list,parent,false);
            holder.setServiceName((TextView) convertView.findViewById(R.id.tv_service_name));
            holder.setServiceCount((TextView) convertView.findViewById(R.id.tv_service_count));
            convertView.setTag(holder);
        } else {
            holder=(ViewHolder)convertView.getTag();
        }
        holder.getServiceName().setText(list.get(position).getStoreServerName());
        // A timesType of 1 shows "无限次". Otherwise leftTimes is shown with "次", so 3 remaining uses
        // read "3次", unlike CardDetailServerAdapter, which shows initialTimes.
        if (list.get(position).getTimesType()==1){
            holder.getServiceCount().setText("无限次");
        } else {
            holder.getServiceCount().setText(list.get(position).getLeftTimes()+"次");
        }
        return convertView;
    }

    static class ViewHolder{
        /**服务名称*/
        public TextView serviceName;
        /**服务次数*/
        public TextView serviceCount;

        public TextView getServiceName() {
            return serviceName;
        }

        public void setServiceName(TextView serviceName) {
            this.serviceName = serviceName;
        }

        public TextView getServiceCount() {
            return serviceCount;
        }

        public void setServiceCount(TextView serviceCount) {
            this.serviceCount = serviceCount;
        }

    }
}
