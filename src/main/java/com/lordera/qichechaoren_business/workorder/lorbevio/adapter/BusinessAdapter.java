/*
 * Backs the on-account company list, where the user splits an amount still to be paid across
 * companies with one money-entry bar per row. A single remaining amount, willPay, is shared by
 * every row. Each bar's maximum is read from willPay, and each change a bar reports is subtracted
 * from it. Entered amounts are written straight into the bound bean, so the data source carries
 * the split.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRecyclerViewAdapter;
import com.lordera.qichechaoren_business.librarypublic.bean.OnAccountCompanyBean;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.maintenance.wigget.OfflineReciveMoneyEditBar;

/**
 * 描述	      业务列表
 */

public class BusinessAdapter extends BaseRecyclerViewAdapter<OnAccountCompanyBean,BusinessAdapter.BusinessViewHolder> {
    /**
     * Remaining amount in fen, because it passes through PriceUtil.fenToYuan before it is shown.
     * It is lowered by every row's reported change.
     */
    private long willPay;
    public BusinessAdapter(Context context , long willPay) {
        super(context);
        this.willPay = willPay;
    }

    @Override
    public BusinessViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_business_company, parent, false);
        return new BusinessViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BusinessViewHolder holder, int position) {
        final OnAccountCompanyBean orme = getDatasource().get(position);
        // The listener is cleared before the title and value are written. Setting this row's value
        // then cannot reach the listener left from the item this recycled bar showed before.
        holder.orme_name.setEditChangeListener(null);
        holder.orme_name.setTitle(orme.getName());
        // A zero amount leaves the field empty instead of showing 0.
        if(orme.getMoney() != 0){
            holder.orme_name.setCurValue(orme.getMoney());
        }else{
            holder.orme_name.setCurValue(null);
        }
        holder.orme_name.setMaxMoney(PriceUtil.fenToYuan(willPay));
        holder.orme_name.setEditChangeListener(new OfflineReciveMoneyEditBar.EditValueListener() {
            @Override
            public void change(long value) {
                // The bar reports fen; the bean keeps the converted value.
                orme.setMoney(PriceUtil.fenToYuan(value));
            }

            @Override
            public double getMaxVal() {
                // The limit is read on each call rather than at bind time, so it follows later
                // decrements of the shared willPay.
                return PriceUtil.fenToYuan(willPay);
            }
        });
        holder.orme_name.setEditValueChangeListener(new OfflineReciveMoneyEditBar.EditValueChangeListener() {
            @Override
            public void change(double yuanChange,long fen) {
               // Example: with willPay at 10000 fen, a reported change of 3000 leaves 7000, and
               // every row's limit then comes from 7000.
               willPay -= fen;
            }
        });
    }

    public class BusinessViewHolder extends RecyclerView.ViewHolder{
        private OfflineReciveMoneyEditBar orme_name;
        public BusinessViewHolder(View itemView) {
            super(itemView);
            orme_name = (OfflineReciveMoneyEditBar)itemView.findViewById(R.id.orme_name);
        }
    }
}
