/*
 * Backs a ListView-style widget with DataBaseBean rows, each showing a name and a check mark that
 * appears only for selected items. A new row is inflated once and its ViewHolder is stored as the
 * view's tag. Recycled rows take the holder back from that tag instead of looking the views up
 * again.
 */
package com.lordera.qichechaoren_business.librarypublic.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.bean.DataBaseBean;

import java.util.List;

public class DataBaseAdapter extends BaseAdapter {
    private List<DataBaseBean> list;
    private Context mContext;

    public DataBaseAdapter(Context context, List<DataBaseBean> list) {

        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must be non-null, since its size is read directly.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow the position, not the item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        DataBaseBean dataBean = list.get(position);

        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.adapter_database_item, null);
            holder = new ViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_database_name_item);
            holder.checkView = (ImageView) convertView.findViewById(R.id.iv_dagou);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.nameView.setText(dataBean.getName());
        // Both branches set visibility, so a recycled row never keeps a previous item's mark; GONE
        // also removes the mark from the layout.
        holder.checkView.setVisibility(dataBean.isSelect() ? View.VISIBLE : View.GONE);

        return convertView;
    }

    static class ViewHolder {
        TextView nameView;
        ImageView checkView;
    }

}
