/*
 * Lists a user's bound plates, labelling each row "车牌" followed by its 1-based index and showing
 * the plate number with an unbind button. Tapping the button hands the view and position to the
 * listener set through setOnItemClickListener, which decides what happens next. setList replaces
 * or empties the backing list but never notifies, so the caller must refresh the adapter.
 */
package com.lordera.qichechaoren_business.store.merchantcard.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.listener.OnRecyclerViewItemClickListener;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.merchantcard.view.LicensePlateInfoActivity;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserInfoAndCarsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 车牌信息2
 */

public class LicensePlateInfoAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<AppUserInfoAndCarsBean.CarsBean> datas = new ArrayList<>();
    /**
     * Optional; while it is null, taps on the unbind button are ignored.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener;

    /**
     * Takes the activity as the Context used for inflation and stores the caller's list by
     * reference, replacing the empty default.
     */
    public LicensePlateInfoAdapter(LicensePlateInfoActivity licensePlateInfoActivity, List<AppUserInfoAndCarsBean.CarsBean> data) {
        this.datas = data;
        this.mContext = licensePlateInfoActivity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_license_info, parent, false);

        MYViewHolder holder = new MYViewHolder(itemView);
        return holder;
    }
    /**
     * Only forwards to the superclass, which calls the two-argument bind below, so a payload
     * update re-binds the whole row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {

        super.onBindViewHolder(holder, position, payloads);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MYViewHolder MYViewHolder = (LicensePlateInfoAdapter.MYViewHolder) holder;
        // The index shown is position plus one: position 0 reads "车牌1" and position 2 reads "车牌3".
        MYViewHolder.tv_chepai_count.setText("车牌" + (position + 1));
        MYViewHolder.tv_license_plate.setText(datas.get(position).getPlateNumber());
        // The position is the one captured at the last bind; rows only pick up new positions, and
        // labels, when they are rebound.
        MYViewHolder.tv_remove_binding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    public static class MYViewHolder extends RecyclerView.ViewHolder {
        TextView tv_chepai_count;
        TextView tv_license_plate;
        TextView tv_remove_binding;

        public MYViewHolder(View view) {
            super(view);
            tv_chepai_count = (TextView) view.findViewById(R.id.tv_chepai_count);
            tv_license_plate = (TextView) view.findViewById(R.id.tv_license_plate);
            tv_remove_binding = (TextView) view.findViewById(R.id.tv_remove_binding);

        }
    }

    /**
     * A non-null list is adopted by reference. For null, clear() empties the list object currently
     * held, which may be the one a caller passed in earlier and still uses.
     */
    public void setList(List<AppUserInfoAndCarsBean.CarsBean> data) {
        if(data!=null){
            this.datas = data;
        }else{
            this.datas.clear();
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }
}
