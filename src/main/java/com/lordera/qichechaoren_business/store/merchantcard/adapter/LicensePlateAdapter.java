/*
 * Lists a user's cars in a RecyclerView, showing each plate number with a tick icon that reflects
 * the CarsBean's own select flag. Tapping a row flips that flag on the bean and redraws the whole
 * list. The adapter keeps the list passed to its constructor, so the selection can be read back
 * from those same beans. No selection is held in the adapter or the view holders.
 */
package com.lordera.qichechaoren_business.store.merchantcard.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserInfoAndCarsBean;

import java.util.List;

public class LicensePlateAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Shared with the constructor's caller, and must not be null because getItemCount reads its
     * size directly.
     */
    private List<AppUserInfoAndCarsBean.CarsBean> list;


    public LicensePlateAdapter(Context mContext, List<AppUserInfoAndCarsBean.CarsBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row's layout params resolve against
        // the RecyclerView while leaving RecyclerView to attach the view.
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_license_plate, parent, false);
        MyViewHolder holder = new MyViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        myHolder.tv_chepai_name.setText(list.get(position).getPlateNumber());
        // The icon is chosen from the bean on every bind, so a recycled holder always shows the
        // state of the plate it now displays.
        if (list.get(position).isSelect()) {
            myHolder.iv_select.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_checked_blue));
        } else {
            myHolder.iv_select.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_empty_blue));
        }
        // The listener uses the position captured at bind time. Because each click calls
        // notifyDataSetChanged, every visible row is rebound and gets a fresh listener. For
        // example, tapping row 2 whose flag is false sets it to true, and the rebind then draws
        // ic_checked_blue.
        myHolder.rl_license_plate_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.get(position).setSelect(!list.get(position).isSelect());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Fields are resolved once per inflated view, so binding does no view lookups.
         */
        private RelativeLayout rl_license_plate_item;
        private TextView tv_chepai_name;
        private ImageView iv_select;

        public MyViewHolder(View view) {
            super(view);
            rl_license_plate_item = (RelativeLayout) view.findViewById(R.id.rl_license_plate_item);
            tv_chepai_name = (TextView) view.findViewById(R.id.tv_chepai_name);
            iv_select = (ImageView) view.findViewById(R.id.iv_select);
        }
    }
}
