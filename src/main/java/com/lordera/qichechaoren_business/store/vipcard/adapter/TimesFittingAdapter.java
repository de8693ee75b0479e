/*
 * Shows each times-card item group as a row with the group names, the remaining times and a nested
 * list of item names. Each bind builds a fresh inner RecyclerView setup for that row from the item
 * at that position in the base class's mDatas.
 */
package com.lordera.qichechaoren_business.store.vipcard.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRVAdapterV2;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.FullNoSildeLinearLayoutManager;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserTimesCardDetailBean;

public class TimesFittingAdapter
        extends BaseRVAdapterV2<TimesFittingAdapter.ViewHolder, AppUserTimesCardDetailBean.AppUserTimesCardItemROBean> {

    public TimesFittingAdapter() {
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_card_fitting, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppUserTimesCardDetailBean.AppUserTimesCardItemROBean now = mDatas.get(position);
        holder.tvName.setText(now.getGroupNames());
        // String.valueOf makes the count into text, so setText never treats a number as a string
        // resource id.
        holder.tvNum.setText(String.valueOf(now.getLeftTimes()));
        // A new layout manager and a new RVTimesFittingAdapter are created on every bind. A
        // recycled row therefore never keeps the previous group's inner adapter, at the cost of
        // fresh objects each time the row scrolls in.
        holder.rv.setLayoutManager(new FullNoSildeLinearLayoutManager(holder.itemView.getContext()));
        RVTimesFittingAdapter adapter = new RVTimesFittingAdapter();
        holder.rv.setAdapter(adapter);
        adapter.setDatas(now.getItemNames());
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvTimes;
        TextView tvNum;
        RecyclerView rv;

        public ViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvTimes = (TextView) itemView.findViewById(R.id.tv_times);
            tvNum = (TextView) itemView.findViewById(R.id.tv_num);
            rv = (RecyclerView) itemView.findViewById(R.id.rv);
        }
    }
}
