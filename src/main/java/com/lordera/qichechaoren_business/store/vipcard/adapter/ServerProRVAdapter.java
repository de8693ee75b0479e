/*
 * Lists the services of a times card, one row per service with its store service name and
 * remaining times; setDatas replaces or clears the list and addMoreDatas appends to it.
 */
package com.lordera.qichechaoren_business.store.vipcard.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserTimesCardDetailBean;

import java.util.List;

public class ServerProRVAdapter extends RecyclerView.Adapter<ServerProRVAdapter.ViewHolder> {
    private List<AppUserTimesCardDetailBean.AppUserTimesCardServerROSBean> datas;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.server_pro_rv_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AppUserTimesCardDetailBean.AppUserTimesCardServerROSBean bean = datas.get(position);
        holder.tvServerName.setText(bean.getStoreServerName());
        // Concatenation turns the remaining times into a String, so a numeric count never reaches
        // the setText overload that takes a resource id.
        holder.tvLeftTimes.setText(bean.getLeftTimes()+"");
    }

    public List<AppUserTimesCardDetailBean.AppUserTimesCardServerROSBean> getDatas() {
        return datas;
    }

    public void setDatas(List<AppUserTimesCardDetailBean.AppUserTimesCardServerROSBean> datas) {
        if(datas!=null){
            this.datas=datas;
        }else if (this.datas != null) {
            this.datas.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return null == datas ? 0 : datas.size();
    }

    public void addMoreDatas(List<AppUserTimesCardDetailBean.AppUserTimesCardServerROSBean> datas) {
        if (datas != null && datas.size() > 0) {
            // Fails if no list has been set yet. After setDatas(null) on an existing list, it
            // appends to that emptied list starting from position 0.
            int start = this.datas.size();
            this.datas.addAll(start, datas);
            notifyItemRangeInserted(start, datas.size());
        }
    }

    final class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvServerName;
        TextView tvLeftTimes;

        public ViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            tvServerName = (TextView) itemView.findViewById(R.id.tv_server_name);
            tvLeftTimes = (TextView) itemView.findViewById(R.id.tv_left_times);
        }
    }
}
