/*
 * Binds a list of promotion history beans into RecyclerView rows, each inflated with the stored
 * context from the promotion item layout. Only the promotion type name is written, into the row's
 * text view. The list is kept by reference, and a null list yields no rows.
 */
package com.lordera.qichechaoren_business.order.store_order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.VcodeHistoryPromotionBean;
import com.lordera.qichechaoren_business.order.R;

import java.util.List;

class VcodeHistoryPromotionAdapterV2 extends RecyclerView.Adapter<VcodeHistoryPromotionAdapterV2.ViewHolder> {

    private Context mContext;
    private List<VcodeHistoryPromotionBean> mData;

    public VcodeHistoryPromotionAdapterV2(Context context, List<VcodeHistoryPromotionBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View.inflate with a null parent creates the row without attaching it; RecyclerView
        // attaches it when the holder is laid out.
        View view = View.inflate(mContext, R.layout.adapter_promotion_item_view, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The adapter only binds when getItemCount is positive, so a null list is never indexed
        // here.
        fillData(holder, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    private void fillData(ViewHolder holder, VcodeHistoryPromotionBean bean) {
        // A null bean leaves the recycled row's earlier text unchanged.
        if (bean != null) {
            // A null or empty name clears the recycled holder's previous text.
            if (!TextUtils.isEmpty(bean.getPromotionTypeName())) {
                holder.mTvPromotion.setText(bean.getPromotionTypeName());
            } else {
                holder.mTvPromotion.setText("");
            }
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvPromotion;
        TextView mTvPromotion;
        LinearLayout mLlPromotion;

        ViewHolder(View itemView) {
            super(itemView);
            mIvPromotion = itemView.findViewById(R.id.iv_promotion);
            mTvPromotion = itemView.findViewById(R.id.tv_promotion);
            mLlPromotion = itemView.findViewById(R.id.ll_promotion);
        }
    }
}
