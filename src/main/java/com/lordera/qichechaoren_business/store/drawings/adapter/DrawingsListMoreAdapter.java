/*
 * Renders WithdrawApplyBean records from the base class's data source into the same settle-item
 * row layout, showing the start date, withdrawal status and formatted amount. Row creation and
 * binding go through the onMyCreateViewHolder and onMyBindViewHolder hooks overridden from
 * BaseMoreRecyclerViewAdapter, and the context they use is inherited from that class. Tapping a
 * row opens DrawingsDetailActivity with the whole bean under the "INTENT_KEY" extra. Any exception
 * during binding is logged and not rethrown.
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

import com.lordera.qichechaoren_business.librarypublic.adapter.BaseMoreRecyclerViewAdapter;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.drawings.activity.DrawingsDetailActivity;
import com.lordera.qichechaoren_business.store.drawings.bean.WithdrawApplyBean;

public class DrawingsListMoreAdapter extends BaseMoreRecyclerViewAdapter<WithdrawApplyBean, DrawingsListMoreAdapter.DrawingsHolder> {


    /**
     * The context is handed to the base class, which exposes it as the context field used for
     * inflation and for starting the detail screen.
     */
    public DrawingsListMoreAdapter(Context context) {
        super(context);
    }

    @Override
    public DrawingsHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_settle_item, parent, false);
        DrawingsHolder holder = new DrawingsHolder(view);
        return holder;
    }

    @Override
    public void onMyBindViewHolder(DrawingsHolder holder, int position) {
        try {
            // The row's record is read by position from the list that getDatasource() returns.
            final WithdrawApplyBean bean = getDatasource().get(position);
            // Keeps the first 10 characters of the start time, e.g. "2019-03-05 14:20:00" gives
            // "2019-03-05". A null value or one shorter than 10 characters is shown as it is.
            String startTime = bean.getStartTime();
            holder.adapter_settle_date.setText(startTime != null && startTime.length() >= 10 ? startTime.substring(0, 10) : startTime);

            // Status 2 shows 已提款 in gray. Status 1 and any unknown value both show 提款中 in
            // text_e62d46, so an unexpected status reads as still in progress.
            switch (bean.getStatus()) {
                case 1:
                    holder.adapter_settle_status.setText("提款中");
                    holder.adapter_settle_status.setTextColor(context.getResources().getColor(R.color.text_e62d46));
                    break;
                case 2:
                    holder.adapter_settle_status.setText("已提款");
                    holder.adapter_settle_status.setTextColor(context.getResources().getColor(R.color.gray_text2));
                    break;
                default:
                    holder.adapter_settle_status.setText("提款中");
                    holder.adapter_settle_status.setTextColor(context.getResources().getColor(R.color.text_e62d46));
                    break;
            }

            // The amount goes through the same steps as the list adapter: PriceUtil.toPrice, then
            // Double.valueOf, then StringUtil.formatMoney.
            holder.adapter_settle_money.setText(StringUtil.formatMoney(Double.valueOf(PriceUtil.toPrice(bean.getAmount()))));

            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, DrawingsDetailActivity.class);
                    // The bean itself travels in the intent, so for this putExtra overload to
                    // compile WithdrawApplyBean must be Serializable or Parcelable.
                    intent.putExtra("INTENT_KEY", bean);
                    context.startActivity(intent);
                }
            });
        } catch (Exception e) {
            // When binding fails partway, views set before the failure keep their new values. The
            // rest keep whatever an earlier bind left in the reused holder.
            LogUtils.logException(null, e);
        }

    }

    /**
     * Caches the row's layout and its three text views, so onMyBindViewHolder does not search the
     * view tree again.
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
