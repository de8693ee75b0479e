/*
 * Binds a list of Fittings into read-only rows. Each row shows the item name, the sale price
 * formatted by PriceUtil.formatFenCurrency, and the sale and apply quantities, which share one
 * string resource as their format. The list is null until setDatas is called, so before then
 * getItemCount reports zero rows and onBindViewHolder is never reached.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Fittings;

import java.util.List;

public class ConstructionDetailFittingsListAdapter extends RecyclerView.Adapter<ConstructionDetailFittingsListAdapter.ViewHolder> {

    /**
     * Used only to resolve the quantity format string with its argument.
     */
    private Activity mContext;
    /**
     * Held by reference, not copied, so a caller's later edits to the list show only after another
     * setDatas or notify call.
     */
    private List<Fittings> datas;

    public ConstructionDetailFittingsListAdapter(Activity context) {
        mContext = context;
    }

    @Override
    public ConstructionDetailFittingsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_fittings_program, parent, false);
        return new ConstructionDetailFittingsListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ConstructionDetailFittingsListAdapter.ViewHolder holder, int position) {
        // Position is always below getItemCount, so datas is non-null here.
        Fittings fittings = datas.get(position);
        holder.tv_fittings_name.setText(fittings.getItemName());
        // Both quantity lines below reuse construction_order_detail_title_25, so sale and apply
        // counts render with the same pattern.
        holder.tv_fittings_money.setText(PriceUtil.formatFenCurrency(fittings.getSalePrice()));
        //销售数量
        holder.tv_fittings_num.setText(mContext.getString(R.string.construction_order_detail_title_25, fittings.getSaleNum()));
        //申请数量
        holder.tv_fittings_apply_num.setText(mContext.getString(R.string.construction_order_detail_title_25, fittings.getApplyNum()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return datas == null ? 0 : datas.size();
    }

    public void setDatas(List<Fittings> datas) {
        this.datas = datas;
        // Redraws every row, because the whole list may have changed.
        notifyDataSetChanged();
    }

    /**
     * Looks up the four text views once per inflated row, so binding only sets text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView tv_fittings_name;
        public TextView tv_fittings_num;
        public TextView tv_fittings_money;
        public TextView tv_fittings_apply_num;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            tv_fittings_name = (TextView) itemView.findViewById(R.id.tv_fittings_name);
            tv_fittings_num = (TextView) itemView.findViewById(R.id.tv_fittings_num);
            tv_fittings_money = (TextView) itemView.findViewById(R.id.tv_fittings_money);
            tv_fittings_apply_num = (TextView) itemView.findViewById(R.id.tv_fittings_apply_num);
        }
    }

}
