/*
 * Shows a list of DataBaseBean items, one row per bean, with its name and a selection icon that is
 * visible only when isSelect is true. Rows are recycled by keeping their child views in a
 * ViewHolder stored as the row's tag.
 */
package com.lordera.qichechaoren_business.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.DataBaseBean;

import java.util.List;

public class DataBaseAdapter extends BaseAdapter {

    private Context             context;
    private List<DataBaseBean> items;

    public DataBaseAdapter(Context context, List<DataBaseBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // The list passed to the constructor is read on each call, so items added to that same
        // list are counted the next time the view asks.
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
        ViewHolder holder = null;
        DataBaseBean bean = items.get(position);
        // A row is inflated only when no recycled view is offered; otherwise the holder tagged on
        // the recycled row supplies its child views.
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.item_databases, null);
            holder = new ViewHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_database_name);
            holder.selectIcon = (ImageView) convertView.findViewById(R.id.iv_select_database);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.nameText.setText(bean.getName());

        // Visibility is set in both cases so a recycled row does not keep the icon state of the
        // bean it showed before.
        holder.selectIcon.setVisibility(bean.isSelect() ? View.VISIBLE : View.GONE);
        return convertView;
    }

    private static class ViewHolder {
        TextView  nameText;
        ImageView selectIcon;
    }
}
