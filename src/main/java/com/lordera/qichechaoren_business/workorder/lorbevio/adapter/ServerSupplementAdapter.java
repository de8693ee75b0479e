/*
 * Shows one row per ServerSupplementROBean, with the server name, a line with the times-card name
 * and the price to make up, and a checkbox. Selection lives in each bean's selected field (1 or 0)
 * and in mSelectIndex. Binding records any bean already marked 1 as the selected row. A click
 * flips the row's checkbox, clears the flag of the previously recorded row, stores the new state,
 * and redraws the whole list.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRecyclerViewAdapter;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ServerSupplementROBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;

public class ServerSupplementAdapter extends BaseRecyclerViewAdapter<ServerSupplementROBean, ServerSupplementAdapter.ServerSupplementHolder> {
    /**
     * Position of the row currently marked selected, or -1 when none is recorded. It is written
     * while binding and on click, so it follows whichever selected row was bound or clicked last.
     */
    private int mSelectIndex = -1;
    private long mDeduction;
    private UserVipCardBean.UserVipCardROsBean mSelectBean;

    public ServerSupplementAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ServerSupplementHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.list_receive_money_serversupplement, parent, false);
        return new ServerSupplementHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ServerSupplementHolder holder, int position) {
        ServerSupplementROBean bean = getDatasource().get(position);
        holder.tv_name.setText(bean.getServerName());
        // The label reads "<card name> 需补差<amount>元". The amount comes from getSupplementPrice()
        // turned into a long and formatted by PriceUtil.formatFenTrimmed.
        String info = String.format("%s 需补差%s元", bean.getUserTimesCardName(), PriceUtil.formatFenTrimmed(bean.getSupplementPrice().longValue()));
        holder.tv_info.setText(info);

        // Binding a bean whose flag is 1 makes its position the recorded selection, so a
        // preselected row is tracked once it has been bound.
        if (bean.getSelected() == 1) {
            mSelectIndex = position;
        }
        holder.cb_select.setChecked(bean.getSelected() == 1 ? true : false);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                holder.cb_select.setChecked(!holder.cb_select.isChecked());
                // The old row's flag is cleared before the new index is stored. Example: row 2 is
                // selected and row 4 is clicked; row 2 goes to 0, the index becomes 4, and row 4
                // goes to 1. Clicking row 2 again instead unchecks it, clears it, and sets the
                // index to -1.
                if (mSelectIndex != -1) {
                    getDatasource().get(mSelectIndex).setSelected(0);
                }
                mSelectIndex = holder.cb_select.isChecked() ? position : -1;
                bean.setSelected(holder.cb_select.isChecked() ? 1 : 0);
                // A full refresh lets the previously selected row redraw its checkbox from its
                // now-cleared bean.
                notifyDataSetChanged();
            }
        });
    }

    public class ServerSupplementHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_info;
        CheckBox cb_select;

        public ServerSupplementHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_info = itemView.findViewById(R.id.tv_info);
            cb_select = itemView.findViewById(R.id.cb_select);
        }
    }
}
