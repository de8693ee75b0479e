/*
 * Shows each upkeep item of a remind detail as one row whose text is the item's name.
 * onCreateViewHolder inflates the row layout through the context given at construction, and
 * onBindViewHolder takes the entry at that position from the inherited mDatas list and writes its
 * name into the holder's text view.
 */
package com.lordera.qichechaoren_business.store.remind.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.adapter.QccrRecycleVeiwAdapter;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.remind.bean.RemindDetailBean;

public class RemindUpkeepItemAdapter extends QccrRecycleVeiwAdapter<RemindDetailBean.UpkeepItem> {
    /**
     * Used only to get a LayoutInflater, so it must be set through the constructor before any row
     * is created.
     */
    private Context mContext;

    public RemindUpkeepItemAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot uses the parent only for layout params; RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_remind_upkeep_item, parent, false);

        return new RemindUpkeepItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RemindDetailBean.UpkeepItem data = mDatas.get(position);
        // The cast holds because onCreateViewHolder builds only this holder type, whatever the
        // viewType.
        RemindUpkeepItemViewHolder remindUpkeepItemViewHolder = (RemindUpkeepItemViewHolder) holder;

        remindUpkeepItemViewHolder.tv_name.setText(data.getItemName());
    }

    public class RemindUpkeepItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;

        public RemindUpkeepItemViewHolder(View itemView) {
            super(itemView);

            // The lookup happens once per holder, so every later bind reuses the found view.
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
