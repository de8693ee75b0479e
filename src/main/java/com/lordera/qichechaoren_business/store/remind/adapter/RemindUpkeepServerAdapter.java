/*
 * Lists the upkeep services of a remind detail, one row per service, showing the service name.
 * Rows are inflated from the constructor's context in onCreateViewHolder, and onBindViewHolder
 * reads the entry at the given position from the inherited mDatas list and sets the holder's text.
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

public class RemindUpkeepServerAdapter extends QccrRecycleVeiwAdapter<RemindDetailBean.UpkeepServer> {
    /**
     * Supplies the LayoutInflater for new rows; nothing else here reads it.
     */
    private Context mContext;

    public RemindUpkeepServerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for sizing but not attached, since RecyclerView
        // adds it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_remind_upkeep_server, parent, false);

        return new RemindUpkeepServerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RemindDetailBean.UpkeepServer data = mDatas.get(position);
        // Every holder comes from onCreateViewHolder above, so this cast cannot meet another
        // holder type.
        RemindUpkeepServerViewHolder remindUpkeepServerViewHolder = (RemindUpkeepServerViewHolder) holder;

        // Only the server name is shown; no other field of the entry is read.
        remindUpkeepServerViewHolder.tv_name.setText(data.getServerName());

    }

    public class RemindUpkeepServerViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;

        public RemindUpkeepServerViewHolder(View itemView) {
            super(itemView);

            // Found once when the holder is built, then reused as the row is rebound to other
            // entries.
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
