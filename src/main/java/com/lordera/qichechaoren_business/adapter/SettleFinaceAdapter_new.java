/*
 * Feeds a settlement list where positions 0 and 1 are the fixed header and footer views and every
 * later position is a SettleItemInfo row showing date, status and amount. Every method shifts by
 * two: getCount adds two, and getItem, getItemId and getView subtract two to reach the list index.
 * Tapping an item row opens SettleFinaceDetailActivity_new with that row's clearId. The clearId is
 * read from the ViewHolder tagged on the row.
 */
package com.lordera.qichechaoren_business.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.activity.SettleFinaceDetailActivity_new;
import com.lordera.qichechaoren_business.librarypublic.response.info.SettleItemInfo;
import com.lordera.qichechaoren_business.utils.StringUtil;

import java.util.ArrayList;

public class SettleFinaceAdapter_new extends BaseAdapter {

    Context                      context;
    private final View headerView;
    private final View footerView;

    private ArrayList<SettleItemInfo> items;

    public SettleFinaceAdapter_new(Context context, View headerView, View footerView,
            ArrayList<SettleItemInfo> items) {
        this.headerView = headerView;
        this.footerView = footerView;
        this.context = context;
        this.items = items;
    }

    public void setItems(ArrayList items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // Example: three items give a count of 5, with positions 2 to 4 mapped to items 0 to 2.
        return items.size() + 2;
    }

    @Override
    public Object getItem(int position) {
        // Position 0 returns the header view and position 1 the footer view, so the footer sits
        // right after the header and before every item.
        return position == 0 ? headerView : position == 1 ? footerView : items.get(position - 2);
    }

    @Override
    public long getItemId(int position) {
        // The header and footer get ids -2 and -1; item rows get their list index.
        return position - 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The same header and footer objects are returned on every call and are never given a
        // holder here.
        if (position == 0) {
            return headerView;
        }
        else if (position == 1) {
            return footerView;
        }

        final SettleItemInfo bean = items.get(position - 2);

        ViewHolder holder;
        View view = convertView;
        // Reuse accepts a convertView only when its tag is a ViewHolder, so a header or footer
        // view handed back is replaced with a fresh row.
        if (view != null && view.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) view.getTag();
        }
        else {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.item_settle_finace, null);
            // The listener is attached once per inflated row and reads the holder from the clicked
            // view at click time, so it sends the clearId of whatever bean the row was last bound
            // to.
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SettleFinaceDetailActivity_new.class);
                    ViewHolder holder = (ViewHolder) v.getTag();
                    intent.putExtra("clearId", holder.clearId);
                    context.startActivity(intent);
                }
            });
            holder = new ViewHolder();
            holder.dateText = (TextView) view.findViewById(R.id.tv_finace_date);
            holder.statusText = (TextView) view.findViewById(R.id.tv_finace_status);
            holder.valueText = (TextView) view.findViewById(R.id.tv_finace_value);
            view.setTag(holder);
        }
        if (bean != null) {
            String date = StringUtil.formatDate(bean.getDate());
            holder.dateText.setText(date);
            // Status codes 1, 2 and 3 each pick a string and colour from resources; any other code
            // leaves the status view as it was.
            switch (bean.getStatus()) {
                case 1:
                    holder.statusText
                            .setText(context.getResources().getString(R.string.settle_info_status_1));
                    holder.statusText.setTextColor(context.getResources().getColor(R.color.yellow));
                    break;
                case 2:
                    holder.statusText
                            .setText(context.getResources().getString(R.string.settle_info_status_2));
                    holder.statusText.setTextColor(context.getResources().getColor(R.color.green));
                    break;
                case 3:
                    holder.statusText
                            .setText(context.getResources().getString(R.string.settle_info_status_3));
                    holder.statusText.setTextColor(context.getResources()
                            .getColor(R.color.business_main_color));
                    break;
            }
            // The amount gets two decimals, so 12.5 becomes 12.50; the default locale sets the
            // decimal separator.
            String value = String.format("%.2f", bean.getValue());
            holder.valueText.setText(value);
            // clearId is kept on the holder because the click listener reads it from the row's tag
            // rather than from the list.
            holder.clearId = bean.getId();
        }
        return view;
    }

    static class ViewHolder {
        TextView dateText;
        TextView statusText;
        TextView valueText;
        Integer  clearId;
    }

}
