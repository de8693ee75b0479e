/*
 * Binds each offline payment record to a row showing an icon, a label and an amount. The base
 * adapter holds the records. onBindViewHolder reads the record at the bound position and maps its
 * pay type through OfflineTypeEnum.stateOf. The enum value it gets back picks the icon and the
 * label; a company row shows the company name in place of the label. OffLinesHolder looks up the
 * row's three views once, when the holder is created.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRecyclerViewAdapter;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderPayRecordROBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.enums.OfflineTypeEnum;

/**
 * 功能描述：线下账户适配器
 */

public class OffLinesAdapter extends BaseRecyclerViewAdapter<OrderPayRecordROBean, OffLinesAdapter.OffLinesHolder> {

    public OffLinesAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public OffLinesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.holder_recive_money_offline_item, parent, false);
        return new OffLinesHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OffLinesHolder holder, int position) {
        OrderPayRecordROBean orderPayRecordROBean = getDatasource().get(position);
        // The enum's state info is the default label; only the business case replaces it.
        OfflineTypeEnum ote = OfflineTypeEnum.stateOf(orderPayRecordROBean.getPayType());
        holder.tv_name.setText(ote.getStateInfo());
        switch (ote) {
            case wxTransfer:
                holder.iv_icon.setImageResource(R.drawable.wx_rc_money_icon);
                break;
            case cash:
                holder.iv_icon.setImageResource(R.drawable.ic_money_normal);
                break;
            case aliTransfer:
                holder.iv_icon.setImageResource(R.drawable.ic_alipay_normal);
                break;
            case people:
                holder.iv_icon.setImageResource(R.drawable.icon_personal_s);
                break;
            case business:
                // Company rows show the record's company name instead of the type label, so
                // tv_name is set twice for them.
                holder.tv_name.setText(orderPayRecordROBean.getCompanyName());
                holder.iv_icon.setImageResource(R.drawable.icon_company_s);
                break;
            case check:
                holder.iv_icon.setImageResource(R.drawable.icon_check_s);
                break;
            case other:
                holder.iv_icon.setImageResource(R.drawable.icon_other_s);
                break;
            // Any value not listed above ends the bind here, so neither the icon nor the amount is
            // written for that row.
            default:
                return;
        }
        // The trade amount is unboxed with longValue, so a null amount throws
        // NullPointerException. PriceUtil.formatFenTrimmed formats it, and the result gets a
        // leading ¥.
        holder.tv_price.setText("¥" + PriceUtil.formatFenTrimmed(orderPayRecordROBean.getTradeAmount().longValue()));
    }

    /**
     * Holds the icon, label and amount views found by id in the constructor, so binding does no
     * view lookups.
     */
    public class OffLinesHolder extends RecyclerView.ViewHolder {
        ImageView iv_icon;

        TextView tv_name;

        TextView tv_price;

        public OffLinesHolder(View view) {
            super(view);
            iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
        }

    }
}
