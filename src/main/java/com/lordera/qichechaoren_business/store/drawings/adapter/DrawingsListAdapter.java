/*
 * Binds a list of DrawingsBean records into RecyclerView rows built from adapter_settle_item,
 * showing each record's clear time, status name and formatted sum. Tapping a row opens
 * DrawingsDetailActivity with the record's clear id under the "orderId" extra. The list is kept by
 * reference, and a null list counts as zero rows.
 */
package com.lordera.qichechaoren_business.store.drawings.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.drawings.activity.DrawingsDetailActivity;
import com.lordera.qichechaoren_business.store.drawings.bean.DrawingsBean;

import java.util.List;

/**
 * 提款列表
 */
public class DrawingsListAdapter extends RecyclerView.Adapter<DrawingsListAdapter.DrawingsHolder> {

    private Context mContext;
    private List<DrawingsBean> mDatas;

    /**
     * The list is stored, not copied, so later changes by the caller become visible here.
     */
    public DrawingsListAdapter(Context context, List<DrawingsBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    public DrawingsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_settle_item, parent, false);
        DrawingsHolder holder = new DrawingsHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(DrawingsHolder holder, int position) {
        // The bean is final so the click listener created below can capture it for this row.
        final DrawingsBean bean = mDatas.get(position);

        holder.adapter_settle_date.setText(bean.getClearTime());

        holder.adapter_settle_status.setText(bean.getStatusName());

        // The sum is turned into a price string by PriceUtil.toPrice, parsed into a Double, then
        // formatted by StringUtil.formatMoney for display.
        holder.adapter_settle_money.setText(StringUtil.formatMoney(Double.valueOf(PriceUtil.toPrice(bean.getSum()))));

        // Status 2 is shown in gray and every other status in text_e62d46. The color is set on
        // every bind because holders are reused, and a color left from an earlier row would
        // otherwise stay.
        if (bean.getStatus() == 2) {
            holder.adapter_settle_status.setTextColor(mContext.getResources().getColor(R.color.gray_text2));
        } else {
            holder.adapter_settle_status.setTextColor(mContext.getResources().getColor(R.color.text_e62d46));
        }

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DrawingsDetailActivity.class);
                intent.putExtra("orderId", bean.getClearId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException from size().
        if (mDatas == null) {
            return 0;
        }
        return mDatas.size();
    }

    /**
     * Looks up the four views once per inflated row, so each bind only sets their values.
     */
    public class DrawingsHolder extends RecyclerView.ViewHolder {

        LinearLayout layout;
        TextView adapter_settle_date;
        TextView adapter_settle_status;
        TextView adapter_settle_money;

        public DrawingsHolder(View itemView) {
            super(itemView);
            layout = (LinearLayout) itemView.findViewById(R.id.layout);
            adapter_settle_date = (TextView) itemView.findViewById(R.id.adapter_settle_date);
            adapter_settle_status = (TextView) itemView.findViewById(R.id.adapter_settle_status);
            adapter_settle_money = (TextView) itemView.findViewById(R.id.adapter_settle_money);
        }
    }

}
