/*
 * Feeds fee lines into a ListView-style widget. getView reuses a recycled row when one is passed
 * in; otherwise it inflates the fee row layout and caches the row's three text views in an
 * ItemHolder stored as the row's tag. fillData then writes one entry's price, service name and
 * count into those views. The adapter keeps the caller's list by reference and does not copy it.
 */
package com.lordera.qichechaoren_business.order.store_order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.response.FeeDetailResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.order.R;

import java.util.List;

public class FeeDetailAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Read directly by getCount, getItem and getView. getItemId returns the position itself, so an
     * entry's id changes whenever entries before it are added or removed.
     */
    List<FeeDetailResponse.InfoEntity> mList;

    public FeeDetailAdapter(Context context, List<FeeDetailResponse.InfoEntity> list){
        this.mContext = context;
        this.mList = list;
    }

    public List<FeeDetailResponse.InfoEntity> getList() {
        return mList;
    }

    /**
     * Only swaps the reference. The owner must call notifyDataSetChanged so the list view asks for
     * rows again.
     */
    public void setList(List<FeeDetailResponse.InfoEntity> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder;
        // A recycled row already carries its ItemHolder as its tag, so the findViewById lookups
        // run once per inflated row rather than on every bind.
        if (convertView == null) {
            holder = new ItemHolder();
            convertView = View.inflate(mContext, R.layout.adapter_fee_detail, null);
            holder.mServerCount = (TextView) convertView.findViewById(R.id.tv_server_count);
            holder.mServerName = (TextView) convertView.findViewById(R.id.tv_server_name);
            holder.mServerPrice = (TextView) convertView.findViewById(R.id.tv_server_price);
            convertView.setTag(holder);
        } else {
             holder = (ItemHolder) convertView.getTag();
        }
        if(mList != null && mList.size() > 0) {
            fillData(mList.get(position), holder);
        }
        return convertView;
    }

    private void fillData(FeeDetailResponse.InfoEntity bean,ItemHolder holder){
        if(bean != null){
            // The price is shown exactly as PriceUtil.formatFenTrimmed returns it, with no
            // currency sign, unlike the RecyclerView fee table. A null bean leaves the recycled
            // row's old texts in place.
            String strPrice = PriceUtil.formatFenTrimmed(bean.getPrice());
            holder.mServerPrice.setText(strPrice);
            holder.mServerName.setText(bean.getServerName());
            String strNum = String.format("%d", bean.getNum());
            holder.mServerCount.setText(strNum);
        }
    }

    private class ItemHolder{
        TextView mServerPrice;
        TextView mServerName;
        TextView mServerCount;
    }
}
