/*
 * Binds a list of promotion records into a RecyclerView, which the history adapter lays out
 * horizontally inside each history row. Each item shows the record's promotion type name. A null
 * list counts as zero items, and a null record or empty name leaves the text blank. View lookups
 * happen once per created ViewHolder, and binding only sets text.
 */
package com.lordera.qichechaoren_business.store.vcode.presenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.VcodeHistoryPromotionBean;
import com.lordera.qichechaoren_business.store.R;

import java.util.List;

public class VcodeHistoryPromotionAdapter extends RecyclerView.Adapter<VcodeHistoryPromotionAdapter.ViewHolder> {

    private Context mContext;
    private List<VcodeHistoryPromotionBean> mData;

    public VcodeHistoryPromotionAdapter(Context mContext, List<VcodeHistoryPromotionBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public VcodeHistoryPromotionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each call inflates a fresh item layout. The RecyclerView reuses holders, so this runs
        // only when no spare holder is available.
        View itemView = View.inflate(mContext, R.layout.adapter_promotion_item_view, null);
        VcodeHistoryPromotionAdapter.ViewHolder vh = new VcodeHistoryPromotionAdapter.ViewHolder(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(VcodeHistoryPromotionAdapter.ViewHolder holder, int position) {
        // The RecyclerView only binds positions below getItemCount, so this get stays within mData
        // when the list is non-null.
        fillData(holder, mData.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so no bind ever reads from it.
        return mData != null ? mData.size() : 0;
    }

    private void fillData(VcodeHistoryPromotionAdapter.ViewHolder holder, VcodeHistoryPromotionBean bean) {
        // A null bean or an empty type name shows an empty row.
        if (bean == null || TextUtils.isEmpty(bean.getPromotionTypeName())) {
            holder.mTvPromotion.setText("");
            return;
        }
        holder.mTvPromotion.setText(bean.getPromotionTypeName());
    }

    /**
     * Looks up the icon, text and container views once when the holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvPromotion;
        TextView mTvPromotion;
        LinearLayout mLlPromotion;

        ViewHolder(View itemView) {
            super(itemView);
            mIvPromotion = (ImageView) itemView.findViewById(R.id.iv_promotion);
            mTvPromotion = (TextView) itemView.findViewById(R.id.tv_promotion);
            mLlPromotion = (LinearLayout) itemView.findViewById(R.id.ll_promotion);
        }
    }
}
