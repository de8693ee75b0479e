/*
 * Binds UserViewItemBean entries to rows of list_item_user_view, each showing an icon from a
 * drawable resource id and a name, with a ViewHolder kept in the row's tag so recycled rows skip
 * findViewById.
 */
package com.lordera.qichechaoren_business.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.bean.UserViewItemBean;

import java.util.ArrayList;

public class UserViewItemAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<UserViewItemBean> items;

    public UserViewItemAdapter(Context context, ArrayList<UserViewItemBean> items) {
        this.context = context;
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
        UserViewItemBean itemBean = items.get(position);
        ViewHolder viewHolder;
        // Reuse depends only on convertView being non-null, so a recycled view must already carry
        // a ViewHolder as its tag or the cast below fails.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.list_item_user_view, null);
            viewHolder = new ViewHolder();
            viewHolder.iconView = (ImageView) convertView.findViewById(R.id.user_view_item_icon);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.user_view_item_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both fields are set on every bind, so a recycled row never shows the previous entry's
        // icon or name.
        viewHolder.iconView.setImageResource(itemBean.getImgId());
        viewHolder.nameView.setText(itemBean.getItemName());
        return convertView;
    }

    static class ViewHolder {
        ImageView iconView;
        TextView nameView;
    }
}
