/*
 * Shows the bank list as one row per bank, with its logo and its name. Each row is built in code
 * the first time it is needed. The ViewHolder is stored as the row's tag, so a recycled row skips
 * the build and its views are filled again for the new bank. getCount treats a null list as empty,
 * which keeps the ListView from asking for items or views in that case.
 */
package com.lordera.qichechaoren_business.librarypublic.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.BankBean;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

import java.util.List;

/**
 * ListView adapter of the bank list in BankListActivity: one row per bank, its logo and its
 * name. {@link #getItem(int)} gives the {@link BankBean} of a row. The list is held by reference;
 * null counts as empty.
 */
public class BankListAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<BankBean> list;

    public BankListAdapter(Context context, List<BankBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // There is no null or range check here; it relies on getCount returning 0 for a null list.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LinearLayout row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = UiUtils.dipToPx(15);
            row.setPadding(padding, 0, padding, 0);
            // AbsListView.LayoutParams is used because the row's parent is the ListView, which
            // gives each row a fixed height of 50dp.
            row.setLayoutParams(new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dipToPx(50)));

            holder = new ViewHolder();
            holder.logoView = new ImageView(mContext);
            int size = UiUtils.dipToPx(30);
            row.addView(holder.logoView, new LinearLayout.LayoutParams(size, size));

            holder.nameView = new TextView(mContext);
            LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The gap between logo and name reuses the 15dp row padding.
            nameParams.leftMargin = padding;
            row.addView(holder.nameView, nameParams);

            row.setTag(holder);
            convertView = row;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Name and logo are set on every call, new row or recycled, so a reused row never keeps
        // the previous bank's values.
        BankBean bank = list.get(position);
        holder.nameView.setText(bank.getName());
        ImageLoader.loadImageSimple(mContext, bank.getImg(), holder.logoView);
        return convertView;
    }

    private static class ViewHolder {
        ImageView logoView;
        TextView nameView;
    }
}
