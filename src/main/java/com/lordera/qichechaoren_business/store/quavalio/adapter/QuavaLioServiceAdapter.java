/*
 * Shows services in a RecyclerView as single-choice name rows. Each ServiceBean's checked flag
 * holds the selection state. Tapping an unchecked item clears every flag, sets its own flag and
 * redraws the whole list. Any registered listener is then told which bean and which position were
 * tapped.
 */
package com.lordera.qichechaoren_business.store.quavalio.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.quavalio.ServiceBean;
import com.lordera.qichechaoren_business.store.R;

import java.util.List;

public class QuavaLioServiceAdapter extends RecyclerView.Adapter<QuavaLioServiceAdapter.ViewHolder>{
    /**
     * Shared with the caller, not copied; onClick writes the checked flags straight into these
     * beans, so the caller can read the selection from them.
     */
    private List<ServiceBean> mData;
    private Context mContext;
    private IItemClickListener mItemClickListener;

    public QuavaLioServiceAdapter(Context context, List<ServiceBean> data) {
        this.mContext=context;
        this.mData=data;
    }

    /**
     * Optional; with no listener set, taps still change the selection but no one is told.
     */
    public void setItemClickListener(IItemClickListener listener){
        this.mItemClickListener=listener;
    }

    @Override
    public QuavaLioServiceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so layout attributes on the item's root are not applied against
        // the RecyclerView.
        View itemView = View.inflate(mContext, R.layout.adapter_b_coupon_service_info_item, null);
        return new QuavaLioServiceAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final QuavaLioServiceAdapter.ViewHolder holder, final int position) {
        final ServiceBean serviceBean = mData.get(position);
        String name = serviceBean.getName();

        if(!TextUtils.isEmpty(name)){
            holder.mTvName.setText(name);
            holder.mTvName.setVisibility(View.VISIBLE);
            // The row's selected state follows the bean's checked flag every time the row is
            // bound, which keeps the look right after a refresh.
            holder.mTvName.setSelected(serviceBean.isChecked());
            holder.mTvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // single choice: uncheck all others before checking this one
                    if(!serviceBean.isChecked()){
                        for (ServiceBean data : mData) {
                            data.setChecked(false);
                        }

                        serviceBean.setChecked(true);
                        // A full refresh is needed because the item that lost its check may be
                        // anywhere in the list; rebinding then sets each row's selected state from
                        // its flag.
                        notifyDataSetChanged();
                    }

                    // Runs even when the item was already checked, so tapping the current choice
                    // still reports it.
                    if(mItemClickListener!=null){
                        mItemClickListener.onItemClick(serviceBean, position);
                    }
                }
            });
        }else{
            // Items with empty names keep their place in getItemCount, but their name is hidden
            // and they get no click handler.
            holder.mTvName.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mData!=null?mData.size():0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;

        ViewHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    public interface IItemClickListener{
        void  onItemClick(ServiceBean serviceBean, int position);
    }
}
