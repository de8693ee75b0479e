/*
 * A ListView adapter that lists the services included in a times card detail, one row per
 * TimesCardDetailServiceBean with the service name and its initial count. Rows reuse their views
 * through a ViewHolder stored as the view tag.
 */
package com.lordera.qichechaoren_business.store.merchantcard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.merchantcard.bean.TimesCardDetailBean;

import java.util.List;

public class CardDetailServerAdapter extends BaseAdapter{

    private Context mContext;
    private List<TimesCardDetailBean.TimesCardDetailServiceBean> list;

    /**
     * The list must be non-null before the adapter is attached, because getCount and getView read
     * it directly.
     */
    public CardDetailServerAdapter(Context context, List<TimesCardDetailBean.TimesCardDetailServiceBean> list){
        mContext=context;
        this.list=list;
    }

    /**
     * Only swaps the reference; rows change once the caller invokes notifyDataSetChanged.
     */
    public void setList(List<TimesCardDetailBean.TimesCardDetailServiceBean> list){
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
        // Ids are just positions, so they are not stable across a setList.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no recycled row, so a row is inflated and its two
        // TextViews are cached in a new ViewHolder. Otherwise the cached holder is read back from
        // the tag, which saves findViewById calls.
        if (convertView==null){
            holder=new ViewHolder();
            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_card_detail_server_list,null);
            holder.setServiceName((TextView) convertView.findViewById(R.id.tv_service_name));
            holder.setServiceCount((TextView) convertView.findViewById(R.id.tv_service_count));
            convertView.setTag(holder);
        } else {
            holder=(ViewHolder)convertView.getTag();
        }
        // A timesType of 1 shows the fixed "无限次" label instead of a count. Any other value shows
        // initialTimes followed by "次", so 5 becomes "5次".
        if (list.get(position).getTimesType()==1){
            holder.getServiceCount().setText("无限次");
        } else {
            holder.getServiceCount().setText(list.get(position).getInitialTimes()+"次");
        }
        holder.getServiceName().setText(list.get(position).getStoreServerName());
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
