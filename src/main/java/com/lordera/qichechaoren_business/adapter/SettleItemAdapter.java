/*
 * Feeds a ListView with SettleItemInfo rows, each showing a date, a status text and an amount.
 * getView reuses a recycled row view through an ItemHolder kept in its tag, and inflates and wires
 * a new row only when nothing can be recycled. Tapping any row opens SettleFinaceDetailActivity.
 */
package com.lordera.qichechaoren_business.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.response.info.SettleItemInfo;
import com.lordera.qichechaoren_business.store.drawings.activity.SettleFinaceDetailActivity;

import java.util.List;

public class SettleItemAdapter extends BaseAdapter {
    /**
     * May be null. getCount then reports 0, so getView, which reads the list without a check, is
     * not called.
     */
    private List<SettleItemInfo> mItemList;
    private Context mContext;

    public SettleItemAdapter(Context context, List<SettleItemInfo> list) {
        mContext = context;
        mItemList = list;
    }

    /**
     * Only swaps the reference; the ListView shows the new rows after notifyDataSetChanged is
     * called on this adapter.
     */
    public void setList(List<SettleItemInfo> infoList) {
        mItemList = infoList;
    }

    @Override
    public int getCount() {
        return mItemList != null ? mItemList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        if (mItemList != null) {
            return mItemList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so ids follow positions rather than the data.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SettleItemInfo item = mItemList.get(position);
        ItemHolder holder;
        // The click listener and holder are attached once, when the view is created, and stay with
        // the view through reuse. The listener does not read the position, so every row starts the
        // same activity.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.adapter_settle_item, null);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, SettleFinaceDetailActivity.class);
                    Bundle bundle = new Bundle();

                    mContext.startActivity(intent);

                }
            });
            holder = new ItemHolder();
            holder.dateView = (TextView) convertView.findViewById(R.id.adapter_settle_date);
            holder.statusView = (TextView) convertView.findViewById(R.id.adapter_settle_status);
            holder.moneyView = (TextView) convertView.findViewById(R.id.adapter_settle_money);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        holder.dateView.setText(item.getDate());
        // Status codes 1, 2 and 3 each select their own string resource and text color. Other
        // codes leave the status view as it was.
        switch (item.getStatus()) {
            case 1:
                holder.statusView.setText(mContext.getResources().getString(R.string.settle_status_start));
                holder.statusView.setTextColor(mContext.getResources().getColor(R.color.black));
                break;
            case 2:
                holder.statusView.setText(mContext.getResources().getString(R.string.settle_status_ing));
                holder.statusView.setTextColor(mContext.getResources().getColor(R.color.red));
                break;
            case 3:
                holder.statusView.setText(mContext.getResources().getString(R.string.settle_status_end));
                holder.statusView.setTextColor(mContext.getResources().getColor(R.color.gray_text));
                break;
        }
        // Appending "" turns the value into text, so setText gets a CharSequence rather than a
        // number.
        holder.moneyView.setText(item.getValue() + "");
        return convertView;
    }

    private class ItemHolder {
        TextView dateView;
        TextView statusView;
        TextView moneyView;
    }
}
