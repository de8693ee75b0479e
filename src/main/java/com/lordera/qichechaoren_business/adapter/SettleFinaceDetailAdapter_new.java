/*
 * Lays out settlement detail entries two to a row behind a fixed header at position 0. Each
 * SettleDetailAdapterItem supplies a left bean and an optional right bean. getView writes each
 * half's title, order count, income and abnormal count, and picks its background by server id. The
 * bean values are copied into a DataStaus tagged on each half's layout. The adapter's own onClick
 * reads that tag and starts NeedCheckOrAbnormalOrder with them as extras.
 */
package com.lordera.qichechaoren_business.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.store.drawings.activity.NeedCheckOrAbnormalOrder;
import com.lordera.qichechaoren_business.response.info.SettleDetailAdapterItem;
import com.lordera.qichechaoren_business.response.info.SettleDetailInfoItem_C;

import java.util.ArrayList;

public class SettleFinaceDetailAdapter_new extends BaseAdapter implements View.OnClickListener {

    private Context                        context;
    private final View       headerView;

    private ArrayList<SettleDetailAdapterItem> items;

    public SettleFinaceDetailAdapter_new(Context context, View headerView,
            ArrayList<SettleDetailAdapterItem> items) {
        this.context = context;
        this.headerView = headerView;
        this.items = items;
    }

    public void setItems(ArrayList items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // One extra position for the header, so two items give a count of 3.
        return items.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position == 0 ? headerView : items.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // The header gets id -1; rows get their list index.
        return position - 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            return headerView;
        }
        ViewHolder holder;
        View view = convertView;
        // Only a convertView tagged with a ViewHolder is reused, so the header view is never
        // rebound as a row.
        if (view != null && view.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) view.getTag();
        }
        else {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.item_settle_finace_detail, null);
            holder.leftLayout = (LinearLayout) view.findViewById(R.id.layout_settle_info_left);
            holder.leftText = (TextView) view.findViewById(R.id.tv_settle_info_left);
            holder.leftAbnormalText = (TextView) view.findViewById(R.id.tv_settle_info_abc_left);
            holder.rightLayout = (LinearLayout) view.findViewById(R.id.layout_settle_info_right);
            holder.rightText = (TextView) view.findViewById(R.id.tv_settle_info_right);
            holder.rightAbnormalText = (TextView) view.findViewById(R.id.tv_settle_info_abc_right);
            // Both halves share this adapter as their listener; which entry was tapped is known
            // from the DataStaus in the tapped layout's tag, not from the view id.
            holder.leftLayout.setOnClickListener(this);
            holder.rightLayout.setOnClickListener(this);

            view.setTag(holder);
        }
        SettleDetailAdapterItem item = items.get(position - 1);
        // The left bean is used without a null check below, while the right bean may be null for a
        // row with a single entry.
        SettleDetailInfoItem_C item1 = item.getBean1();
        SettleDetailInfoItem_C item2 = item.getBean2();
        DataStaus data = new DataStaus();
        data.serverId = item1.getServerId();
        data.clearId = item1.getClearId();
        data.count = item1.getCount();
        data.abnormal = item1.getAbnormal();
        data.title = item1.getTitle();
        // The tag is rewritten on every bind so a recycled row hands onClick the data of its
        // current position.
        holder.leftLayout.setTag(data);
        DataStaus data2 = null;
        if (item2 != null) {
            data2 = new DataStaus();
            data2.serverId = item2.getServerId();
            data2.clearId = item2.getClearId();
            data2.count = item2.getCount();
            data2.abnormal = item2.getAbnormal();
            data2.title = item2.getTitle();
        }
        // When there is no right bean the right layout's tag is null, and onClick then starts the
        // activity with no extras.
        holder.rightLayout.setTag(data2);

        // The text has three lines: the title, the count followed by 单, and the income after a
        // currency sign with two decimals. For example title A, count 3 and income 45.5 give A, 3单
        // and the sign with 45.50.
        String text = String.format("%s\n%d单\n%s%.2f", item1.getTitle(), item1.getCount(),
                "\u00A5", item1.getIncome());
        holder.leftText.setText(text + "");

        // The abnormal note appears only when the count is above zero; otherwise it is cleared so
        // a recycled row shows none.
        if (item1.getAbnormal() > 0) {
            String abnText = String.format("(异常订单：%d)", item1.getAbnormal());
            holder.leftAbnormalText.setText(abnText);
        }
        else {
            holder.leftAbnormalText.setText("");
        }

        // The background is chosen by the entry's server id, not by any status.
        int bk = mapStatusToBackground(item1.getServerId());
        holder.leftLayout.setBackgroundResource(bk);

        if (item2 != null) {
            text = String.format("%s\n%d单\n%s%.2f", item2.getTitle(), item2.getCount(), "\u00A5",
                    item2.getIncome());
            holder.rightText.setText(text + "");

            if (item2.getAbnormal() > 0) {
                String abnText = String.format("(异常订单：%d)", item2.getAbnormal());
                holder.rightAbnormalText.setText(abnText);
            }
            else {
                holder.rightAbnormalText.setText("");
            }

            bk = mapStatusToBackground(item2.getServerId());
            holder.rightLayout.setBackgroundResource(bk);
        }
        return view;
    }

    /**
     * Server ids 1, 2 and 3 get their own backgrounds; any other id falls back to
     * bg_settle_info_item.
     */
    private int mapStatusToBackground(int serverId) {
        int bk = R.drawable.bg_settle_info_item;
        switch (serverId) {
            case 1:
                bk = R.drawable.bg_settle_info_item_maintain;
                break;
            case 2:
                bk = R.drawable.bg_settle_info_item_accessory;
                break;
            case 3:
                bk = 2130837575;
                break;
        }
        return bk;
    }

    static class ViewHolder {
        LinearLayout leftLayout;
        TextView     leftText;
        TextView     leftAbnormalText;
        LinearLayout rightLayout;
        TextView     rightText;
        TextView     rightAbnormalText;
    }

    /**
     * Carries the values that onClick passes on as extras. clearId and serverId start at -1, while
     * count, abnormal and title stay null until getView assigns them.
     */
    static class DataStaus {
        Integer  clearId;
        Integer  serverId;
        Integer  count;
        Integer  abnormal;
        String   title;

        DataStaus() {
            clearId = -1;
            serverId = -1;
        }
    }

    @Override
    public void onClick(View v) {
        // A missing tag still starts the activity, only without extras.
        DataStaus data = (DataStaus) v.getTag();
        Intent intent = new Intent(context, NeedCheckOrAbnormalOrder.class);
        if (data != null) {
            intent.putExtra("clearId", data.clearId);
            // serverType is sent as a String, while clearId, totalcount and abcount go as Integer
            // objects, so the receiver must read each with the matching type.
            intent.putExtra("serverType", data.serverId.toString());
            intent.putExtra("totalcount", data.count);
            intent.putExtra("abcount", data.abnormal);
            intent.putExtra("title", data.title);
        }
        context.startActivity(intent);
    }

}
