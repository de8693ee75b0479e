/*
 * Shows a list of strings with one rv_item_times_fitting_name row per entry, putting each string
 * into that row's tv_name text view. The list is mDatas, inherited from BaseRVAdapterV2.
 */
package com.lordera.qichechaoren_business.store.vipcard.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRVAdapterV2;
import com.lordera.qichechaoren_business.store.R;

/**
 * The nested list inside one TimesFittingAdapter row: one line per item (fitting) name of a
 * times-card item group.
 */
public class RVTimesFittingAdapter extends BaseRVAdapterV2<RVTimesFittingAdapter.ViewHolder, String> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves adding the row to the RecyclerView, which does
        // it itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_times_fitting_name, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position from the RecyclerView is read straight from mDatas, so the adapter must be
        // notified whenever that list changes.
        holder.tvName.setText(mDatas.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
