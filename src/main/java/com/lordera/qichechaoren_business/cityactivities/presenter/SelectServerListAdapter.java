/*
 * Feeds a list of CityServerBean items to an Android list as rows. Each row shows an icon chosen
 * by first category, the second category name, a formatted price and a check box for the item's
 * selected flag. Rows are inflated once and then recycled through a ViewHolder kept in the view's
 * tag, and ButterKnife fills the holder's fields from the row layout.
 */
package com.lordera.qichechaoren_business.cityactivities.presenter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.CityServerBean;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;

import java.util.List;

public class SelectServerListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, not copied. A null list makes getCount return 0 and getItem return null.
     */
    private List<CityServerBean> serverList;

    public SelectServerListAdapter(Context context, List<CityServerBean> serverList) {
        this.context = context;
        this.serverList = serverList;
    }

    @Override
    public int getCount() {
        return serverList == null ? 0 : serverList.size();
    }

    @Override
    public Object getItem(int position) {
        return serverList == null ? null : serverList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id follows the position, not the item, when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityServerBean cityServerBean = serverList.get(position);
        ViewHolder viewHolder;
        // A new row is inflated and its holder stored as the tag, and a recycled row gets its
        // holder back from the tag, so setTag and getTag must stay paired.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_city_server_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Icon rule: ids 1, 2 and 3 each pick an icon, and a non-numeric or null id falls back to
        // 1. Any other number also shows the icon for 1.
        int categoryId = 1;
        try {
            categoryId = Integer.valueOf(cityServerBean.getFirstCategoryId());
        } catch (Exception e) {
            // non-numeric id: keep the default category
        }
        switch (categoryId) {
            default:
            case 1:
                viewHolder.ivServerLogo.setImageResource(R.mipmap.ic_xiche);
                break;
            case 2:
                viewHolder.ivServerLogo.setImageResource(R.mipmap.ic_luntai);
                break;
            case 3:
                viewHolder.ivServerLogo.setImageResource(R.mipmap.ic_yanghu);
                break;
        }
        // Every view is set again on each call because a recycled row still shows the previous
        // item's icon, check state and text.
        viewHolder.cbSelectServer.setChecked(cityServerBean.isSelect());
        viewHolder.tvServerName.setText(cityServerBean.getSecondCategoryName());
        // The raw amount goes through PriceUtil.formatFen and is then placed into the unit_dollar
        // format string.
        viewHolder.tvPriceTwl.setText(context.getString(R.string.unit_dollar, PriceUtil.formatFen(cityServerBean.getProductClearAmt())));
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_serverLogo)
        ImageView ivServerLogo;
        @Bind(R.id.tv_serverName)
        TextView tvServerName;
        @Bind(R.id.cb_select_server)
        CheckBox cbSelectServer;
        @Bind(R.id.tv_price_twl)
        TextView tvPriceTwl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
