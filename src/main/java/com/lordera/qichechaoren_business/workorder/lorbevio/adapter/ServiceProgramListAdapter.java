/*
 * Read-only list of Server entries, each showing its name and its price formatted by
 * PriceUtil.formatFenCurrency. Rows have no click handling. setDatas replaces the list and
 * refreshes; with no list the item count is 0.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Server;

import java.util.List;

public class ServiceProgramListAdapter extends RecyclerView.Adapter<ServiceProgramListAdapter.ViewHolder> {

    private List<Server> datas;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_program, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // datas is non-null here, because getItemCount reports 0 rows while it is null.
        Server server = datas.get(position);
        holder.tvServiceName.setText(server.getServerName());
        holder.tvMoney.setText(PriceUtil.formatFenCurrency(server.getServerPrice()));

    }


    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Stores the given list reference itself and redraws every row.
     */
    public void setDatas(List<Server> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {


        TextView tvServiceName;
        TextView tvMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looks up the two TextViews once, so binding only sets text.
            initView();
        }

        private void initView() {
            tvServiceName = itemView.findViewById(R.id.tv_service_name);
            tvMoney = itemView.findViewById(R.id.tv_money);
        }
    }
}
