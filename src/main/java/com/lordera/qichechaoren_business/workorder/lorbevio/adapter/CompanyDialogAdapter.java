/*
 * Fills a dialog list of enterprise service entries, one row each with name, service price,
 * customer price and a check box. The check box writes straight into each bean's select flag.
 * After the dialog closes, the data source itself holds which entries were picked.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRecyclerViewAdapter;
import com.lordera.qichechaoren_business.librarypublic.search.bean.EnterpriseBean;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.workorder.R;

public class CompanyDialogAdapter extends BaseRecyclerViewAdapter <EnterpriseBean.EnterpriseServerBean,CompanyDialogAdapter.CompanyDialogHolder>{

    public CompanyDialogAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public CompanyDialogHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor and kept by the base adapter.
        View itemView = LayoutInflater.from(context).inflate(R.layout.list_dialog_company, parent, false);
        return new CompanyDialogHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CompanyDialogHolder holder, int position) {
        // The bean is final so the check box listener below can write back to it.
        final EnterpriseBean.EnterpriseServerBean info = getDatasource().get(position);
        holder.tv_name.setText(info.getServerName());
        // Both amounts are in fen and go through PriceUtil.formatFenTrimmed after a yuan sign.
        holder.tv_price.setText("¥" + PriceUtil.formatFenTrimmed(info.getServerPrice()));
        holder.tv_user_price.setText("¥"+ PriceUtil.formatFenTrimmed(info.getCustomerPay()));
        // The checked state is set from the bean before the new listener is attached, with the
        // previous item's listener removed first, so the assignment is recorded for no item.
        holder.cb.setOnCheckedChangeListener(null);
        holder.cb.setChecked(info.isSelect());
        holder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Because the state is kept in the bean, a recycled row shows the right check when
                // it is bound again.
                info.setSelect(isChecked);
            }
        });
    }


    /**
     * The holder caches the row's three labels and check box once per inflated view.
     */
    public class CompanyDialogHolder extends RecyclerView.ViewHolder{
        TextView tv_name;
        TextView tv_price;
        TextView tv_user_price;
        CheckBox cb;
        public CompanyDialogHolder(View itemView) {
            super(itemView);
            tv_name = (TextView)itemView.findViewById(R.id.tv_name);
            tv_price = (TextView)itemView.findViewById(R.id.tv_price);
            tv_user_price = (TextView)itemView.findViewById(R.id.tv_user_price);
            cb = (CheckBox)itemView.findViewById(R.id.cb);
        }
    }
}
