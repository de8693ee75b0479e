/*
 * Binds a list of settlement service records to rows of item_settle_project_child, one record per
 * row, with a ViewHolder cached as the row view's tag. getView picks which timestamp to show by
 * whether the abnormal-order time is set. It sets the abnormal icon from the record's abnormal
 * flag and the abnormal label from its abnormal amount. setItems swaps the backing list without
 * calling notifyDataSetChanged.
 */
package com.lordera.qichechaoren_business.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.response.info.SettleServerItemInfo;
import com.lordera.qichechaoren_business.utils.StringUtil;

import java.util.ArrayList;

public class SettleProjectDetailAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<SettleServerItemInfo> items;
    private boolean enabled = false;

    public SettleProjectDetailAdapter(Context context, ArrayList<SettleServerItemInfo> items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(ArrayList items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        // Inflates a fresh row when there is nothing to recycle or the recycled view carries some
        // other tag; otherwise the cached holder saves the six findViewById lookups.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            convertView = View.inflate(context, R.layout.item_settle_project_child, null);
            holder.orderNumView = (TextView) convertView.findViewById(R.id.item_settle_server_orderNum);
            holder.timeView = (TextView) convertView.findViewById(R.id.item_settle_server_time);
            holder.serviceView = (TextView) convertView.findViewById(R.id.item_settle_server_service);
            holder.priceView = (TextView) convertView.findViewById(R.id.item_settle_server_price);
            holder.abnormalTextView = (TextView) convertView.findViewById(R.id.item_settle_server_abnormal);
            holder.abnormalIcon = (ImageView) convertView.findViewById(R.id.item_settle_server_icon);

            convertView.setTag(holder);
        } else {
            holder= (ViewHolder) convertView.getTag();
        }

        SettleServerItemInfo info = items.get(position);
        String orderNumViewString = String.format("订单号：%s", info.getOderNum());
        holder.orderNumView.setText(orderNumViewString);

        // An abnormal-order time that parses to 0, with 0 passed as the fallback, means the record
        // has none: the regular time is shown as a date-time and the abnormal icon stays hidden.
        if (StringUtil.parseLong(info.getAborderTime(), 0) == 0) {
            holder.timeView.setText(StringUtil.formatDateTime(StringUtil.parseLong(info.getTime(), 0)));
            holder.abnormalIcon.setVisibility(View.GONE);
        } else {
            // Otherwise the abnormal time replaces the regular one, and the icon is set explicitly
            // in both branches so a recycled row never keeps the previous record's icon state.
            holder.timeView.setText(StringUtil.formatTime(info.getAborderTime()));
            if (info.getIsAbnormal()){
                holder.abnormalIcon.setVisibility(View.VISIBLE);
            }
            else{
                holder.abnormalIcon.setVisibility(View.GONE);
            }
        }
        String serviceViewString = String.format("%s x %d", info.getServerName(), info.getOderCount());
        holder.serviceView.setText(serviceViewString);
        // The yen sign is passed as a format argument and the amount is rounded to two decimals,
        // so a settled amount of 12.5 prints as ¥12.50 after the label.
        String priceViewString = String.format("结算价格：%s%.2f", "\u00A5", info.getSettledMoney());
        holder.priceView.setText(priceViewString);
        if (info.getAbMoney() > 0) {
            holder.abnormalTextView.setVisibility(View.VISIBLE);
            holder.abnormalTextView.setText("异常订单");
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so rows with and without the
            // abnormal label keep the same layout.
            holder.abnormalTextView.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    static class ViewHolder{
        TextView orderNumView, timeView, serviceView, priceView, abnormalTextView;
        ImageView abnormalIcon;
    }
}
