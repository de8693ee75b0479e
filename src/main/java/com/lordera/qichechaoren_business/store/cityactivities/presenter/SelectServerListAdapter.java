/*
 * Fills a ListView with city services. Each row shows a category icon, the second-level category
 * name, a formatted price, and a check box for the selection state. Rows reuse inflated views
 * through a ServerViewHolder kept in the view's tag, so the lookups by id happen once per inflated
 * view.
 */
package com.lordera.qichechaoren_business.store.cityactivities.presenter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.CityServerBean;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.store.R;

import java.util.List;

public class SelectServerListAdapter extends BaseAdapter {
    private Context mContext;
    private List<CityServerBean> list;

    public SelectServerListAdapter(Context context,List<CityServerBean> list){
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // A null list yields null.
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityServerBean bean = list.get(position);
        ServerViewHolder holder = null;
        // A new view is inflated only when there is none to recycle, and its holder is stored as
        // the tag for later reuse.
        if(convertView == null){
            convertView = View.inflate(mContext, R.layout.adapter_city_server_item,null);
            holder = new ServerViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ServerViewHolder) convertView.getTag();
        }
        int logo = 1; //默认为洗车
        try {
            // A non-numeric or missing category id throws here and is caught, leaving logo at 1.
            logo = Integer.valueOf(bean.getFirstCategoryId());
        } catch (Exception e) {}
        // 2 and 3 have their own icon. Any other value shows the icon for 1.
        switch (logo){
            default:
            case 1://洗车
                holder.logoView.setImageResource(R.mipmap.ic_xiche);
                break;
            case 2://轮胎
                holder.logoView.setImageResource(R.mipmap.ic_luntai);
                break;
            case 3://养护
                holder.logoView.setImageResource(R.mipmap.ic_yanghu);
                break;
        }
        // The check box state is set from the bean on every call, because a recycled view still
        // carries the previous row's state.
        holder.selectBox.setChecked(bean.isSelect());
        holder.nameView.setText(bean.getSecondCategoryName());
        // The raw amount passes through PriceUtil.formatFenTrimmed and is inserted into the
        // unit_dollar string resource.
        holder.priceView.setText(mContext.getString(R.string.unit_dollar, PriceUtil.formatFenTrimmed(bean.getProductClearAmt())));
        return convertView;
    }


    /**
     * Caches the four child views of one row so getView does not look them up again.
     */
    static class ServerViewHolder{
        ImageView logoView;
        TextView  nameView;
        TextView  priceView;
        CheckBox selectBox;

        ServerViewHolder(View view){
            logoView  = (ImageView) view.findViewById(R.id.iv_serverLogo);
            nameView  = (TextView) view.findViewById(R.id.tv_serverName);
            priceView = (TextView) view.findViewById(R.id.tv_price_twl);
            selectBox = (CheckBox) view.findViewById(R.id.cb_select_server);
        }
    }

}
