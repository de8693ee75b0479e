/*
 * Feeds a ListView with times-card templates, showing each one's name, total count, sale price and
 * a checked or empty check icon. Rows are reused through a holder stored in the row's tag. There
 * is no selection logic here: the icon only mirrors each template's check flag, which has to be
 * changed elsewhere before the list is redrawn.
 */
package com.lordera.qichechaoren_business.store.merchantcard.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.merchantcard.bean.TimesCardTempletsRo;

import java.util.List;

/**
 *
 *选择次数卡ListView
 */
public class TimesCardSelecetAdapterForListView extends BaseAdapter {

    private List<TimesCardTempletsRo>datas;
    private Context mContext;

    public TimesCardSelecetAdapterForListView(Context mContext,List<TimesCardTempletsRo>datas){
        this.mContext=mContext;
        this.datas=datas;
    }


    @Override
    public int getCount() {
        // datas must be non-null here; there is no null guard as in the other adapters.
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay with an item when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder = null;
        // New rows look up their views once and keep the holder in the tag; recycled rows read it
        // back from the tag and skip the lookups.
        if (convertView == null) {
            holder = new ItemViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_card_select,null);
            holder.rlCardItem=(RelativeLayout)convertView.findViewById(R.id.rl_card_item);
            holder.rlSelect=(RelativeLayout)convertView.findViewById(R.id.rl_select);
            holder.tvCardTimes=(TextView)convertView.findViewById(R.id.tv_card_times);
            holder.tvCardName=(TextView)convertView.findViewById(R.id.tv_card_name);
            holder.ivSelect=(ImageView)convertView.findViewById(R.id.iv_select);
            holder.tvCardPrice=(TextView)convertView.findViewById(R.id.tv_card_price);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        // The select area is hidden on every bind in this list.
        holder.rlSelect.setVisibility(View.INVISIBLE);
        holder.tvCardName.setText(datas.get(position).getName());
        holder.tvCardTimes.setText(String.valueOf(datas.get(position).getTotalTimes()));
        // The stored sale price goes through PriceUtil.fenToYuan and then
        // StringUtil.formatTwoDecimals before it is shown.
        holder.tvCardPrice.setText(StringUtil.formatTwoDecimals(PriceUtil.fenToYuan(datas.get(position).getSalePrice())));
        // Both branches set an icon so a recycled row never shows the previous item's check state.
        if (datas.get(position).isCheck()) {
            holder.ivSelect.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_checked_blue));
        } else {
            holder.ivSelect.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_empty_blue));
        }
        return convertView;
    }

    static class ItemViewHolder{
        RelativeLayout rlCardItem;
        RelativeLayout rlSelect;
        TextView tvCardTimes;
        TextView tvCardName;
        ImageView ivSelect;
        TextView tvCardPrice;

    }
}
