/*
 * Shows the goods lines of a work order, each with name, quantity and sale price. The list is
 * replaced through setDatas or extended at its end through addMoreDatas. addMoreDatas notifies
 * only the inserted range, so rows already shown are not rebound.
 */
package com.lordera.qichechaoren_business.workorder.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.bean.GoodsListBean;

import java.util.List;

public class WorkOrderDetailListAdapter extends RecyclerView.Adapter<WorkOrderDetailListAdapter.ViewHolder> {

    private List<GoodsListBean> datas;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.work_oder_detail_list_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsListBean bean = datas.get(position);
        holder.tv_server_name.setText(bean.getName());
        // The quantity is converted to a string first, since an int passed to setText would be
        // taken as a resource id.
        holder.tv_count.setText(String.valueOf(bean.getNum()));
        // The sale cost is formatted by PriceUtil.formatFenTrimmed and shown after a "¥" sign and
        // a space.
        holder.tv_money.setText("¥" + " " + PriceUtil.formatFenTrimmed(bean.getSaleCost()));
    }

    @Override
    public int getItemCount() {
        return datas!=null? datas.size() : 0;
    }

    /**
     * A non-null list is kept by reference. Null clears the previously kept list in place, which
     * also empties it for any caller still holding it, and leaves the adapter with no rows.
     */
    public void setDatas(List<GoodsListBean> datas) {
        if (datas!=null) {
            this.datas= datas;
        } else if (this.datas != null) {
            this.datas.clear();
        }
        notifyDataSetChanged();
    }

    public void addMoreDatas(List<GoodsListBean > datas1 ) {
        if (datas1 !=null && datas1.size()>0) {
            // New items go after the current last row, e.g. 10 rows plus 5 new notifies positions
            // 10 to 14. An empty or null batch does nothing.
            int start = datas.size();
            datas.addAll(start,datas1 );
            notifyItemRangeInserted(start, datas1.size());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_server_name;
        private TextView tv_count;
        private TextView tv_money;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_server_name= (TextView) itemView.findViewById(R.id.tv_server_name);
            tv_count= (TextView) itemView.findViewById(R.id.tv_count);
            tv_money= (TextView) itemView.findViewById(R.id.tv_money);
        }

    }
}
