/*
 * Shows a list of time periods in a RecyclerView and relays delete requests from row holders to a
 * listener. The adapter does not change its own list, so removing the item is left to the
 * listener.
 */
package com.lordera.qichechaoren_business.store.cityactivities.presenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.librarypublic.bean.PeriodBean;
import com.lordera.qichechaoren_business.store.cityactivities.IActPeriodAdapterContract;
import com.lordera.qichechaoren_business.store.cityactivities.view.holder.ActPeriodHolder;

import java.util.List;

public class ActPeriodAdapter extends RecyclerView.Adapter<ActPeriodHolder> implements IActPeriodAdapterContract.IPresenter {
    private Context mContext;
    private List<PeriodBean> mDatas;
    private OnDeleteListener deleteListener;

    public interface OnDeleteListener{
        void OnDelete(int position);
    }

    public ActPeriodAdapter(Context context, List<PeriodBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    public ActPeriodHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder gets this adapter as its presenter so it can call deletePeriod.
        return new ActPeriodHolder(mContext, parent, this);
    }

    @Override
    public void onBindViewHolder(ActPeriodHolder holder, int position) {
        // The holder receives its position so a delete request can name the row.
        holder.setData(mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void deletePeriod(int position) {
        // Without a listener, delete requests are dropped.
        if(deleteListener != null){
            deleteListener.OnDelete(position);
        }
    }

    public void setOnDeleteListener(OnDeleteListener listener){
        this.deleteListener = listener;
    }

}
