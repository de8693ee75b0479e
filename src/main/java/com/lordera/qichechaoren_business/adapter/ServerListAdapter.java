/*
 * Lists ServerBean services, each row showing a category icon, name, served count and two prices
 * formatted as money. setServers swaps the list that count, lookup and binding all read. getView
 * recycles rows through a ViewHolder kept as the row's tag.
 */
package com.lordera.qichechaoren_business.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.bean.ServerBean;
import com.lordera.qichechaoren_business.utils.StringUtil;

import java.util.List;

public class ServerListAdapter extends BaseAdapter {
    private Context                 context;
    private List<ServerBean> servers;

    public ServerListAdapter(Context context, List<ServerBean> servers) {
        this.context = context;
        this.servers = servers;
    }

    /**
     * Only the reference changes; the list view shows the new services after it is told the data
     * changed.
     */
    public void setServers(List<ServerBean> servers) {
        this.servers = servers;
    }

    @Override
    public int getCount() {
        return servers.size();
    }

    @Override
    public Object getItem(int position) {
        return servers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The bean is fetched before the row is prepared, so binding below always uses the bean at
        // this position.
        ServerBean bean = servers.get(position);
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_server_list, null);
            holder = new ViewHolder();
            holder.iconImage = (ImageView) convertView.findViewById(R.id.im_server_icon);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_serve_name);
            holder.countText = (TextView) convertView.findViewById(R.id.tv_server_count);
            holder.priceText = (TextView) convertView.findViewById(R.id.tv_server_price);
            holder.offPriceText = (TextView) convertView.findViewById(R.id.tv_server_off_price);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }
        // superId picks the icon, and only the values 1, 2 and 3 have a drawable; any other value
        // sets no image and leaves whatever the row view already shows.
        switch (bean.getSuperId()) {
            case 1:
                holder.iconImage.setImageResource(R.drawable.icon___deck);
                break;
            case 2:
                holder.iconImage.setImageResource(R.drawable.icon_chewu);
                break;
            case 3:
                holder.iconImage.setImageResource(R.drawable.icon_app);
                break;
        }

        holder.nameText.setText(bean.getName());
        // The count is wrapped in fixed text, so for example a count of 8 reads 已服务8单.
        holder.countText.setText("已服务" + bean.getCount() + "单");
        // Both prices go through StringUtil.formatMoney: getSprice fills the price field and
        // getOffPrice fills the off-price field.
        holder.priceText.setText(StringUtil.formatMoney(bean.getSprice()));
        holder.offPriceText.setText(StringUtil.formatMoney(bean.getOffPrice()));
        return convertView;
    }

    static class ViewHolder {
        ImageView iconImage;
        TextView  nameText;
        TextView  countText;
        TextView  priceText;
        TextView  offPriceText;
    }
}
