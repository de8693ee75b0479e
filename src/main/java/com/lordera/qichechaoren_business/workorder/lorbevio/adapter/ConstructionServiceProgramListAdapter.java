/*
 * Lists construction service items, each with a name and an amount worked out from price and
 * hours. The list stays null until setDatas, which keeps the caller's list by reference and
 * redraws every row.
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

public class ConstructionServiceProgramListAdapter extends RecyclerView.Adapter<ConstructionServiceProgramListAdapter.ViewHolder>{
    private List<Server>datas;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_program,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Server server = datas.get(position);
        holder.tvServiceName.setText(server.getServerName());
        // The product is formed before dividing by 10 in long arithmetic, and any remainder is
        // dropped. For example, 5000 * 15 / 10 gives 7500, which is then formatted as fen.
        holder.tvMoney.setText(PriceUtil.formatFenCurrency(server.getWorkHourPrice() * server.getWorkHour() / 10L));
    }

    @Override
    public int getItemCount() {
        // Null means setDatas has not run yet or was given null; the list then shows no rows.
        return null == datas?0:datas.size();
    }

    public void setDatas(List<Server> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvServiceName;
        TextView tvMoney;
        public ViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            tvServiceName = (TextView)itemView.findViewById(R.id.tv_service_name);
            tvMoney = (TextView)itemView.findViewById(R.id.tv_money);
        }
    }
}
