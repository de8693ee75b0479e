/*
 * Lists enterprise services in a dialog, each row showing the service name, the server price and
 * the customer payment with a yuan sign, plus a check box. Ticking the box writes straight back to
 * the bean through setSelect, so the selection lives in the data list rather than in the views.
 */
package com.lordera.qichechaoren_business.librarypublic.search.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRecyclerViewAdapter;
import com.lordera.qichechaoren_business.librarypublic.search.bean.EnterpriseBean;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;

public class CompanyDialogAdapter extends BaseRecyclerViewAdapter<EnterpriseBean.EnterpriseServerBean, CompanyDialogAdapter.CompanyDialogHolder> {

    public CompanyDialogAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public CompanyDialogHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.list_dialog_company, parent, false);
        return new CompanyDialogHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CompanyDialogHolder holder, int position) {
        final EnterpriseBean.EnterpriseServerBean info = getDatasource().get(position);
        holder.tv_name.setText(info.getServerName());
        holder.tv_price.setText("¥" + PriceUtil.formatFenTrimmed(info.getServerPrice()));
        holder.tv_user_price.setText("¥" + PriceUtil.formatFenTrimmed(info.getCustomerPay()));
        // The old listener is removed before setChecked; otherwise restoring a recycled row's
        // state would fire the previous row's listener and overwrite that bean's selection.
        holder.cb.setOnCheckedChangeListener(null);
        holder.cb.setChecked(info.isSelect());
        // A new listener is bound to this row's bean each time, so ticks always reach the item
        // currently shown.
        holder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                info.setSelect(isChecked);
            }
        });
    }

    /**
     * Finds its four views once at creation so that binding does no lookups.
     */
    public class CompanyDialogHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_user_price;
        TextView tv_price;
        CheckBox cb;

        public CompanyDialogHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_user_price = (TextView) itemView.findViewById(R.id.tv_user_price);
            cb = (CheckBox) itemView.findViewById(R.id.cb);
        }
    }
}
