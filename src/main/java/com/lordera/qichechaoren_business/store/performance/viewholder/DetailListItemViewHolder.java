/*
 * Builds and fills RecyclerView rows for performance detail entries. onCreateViewHolder inflates
 * the row and wraps it in the nested ViewHolder, whose constructor binds the views through
 * ButterKnife. onBindViewHolder casts the holder and bean and passes them to bindDetailItem, which
 * writes the texts and chooses colors and visibility. The class keeps no fields, so one instance
 * can serve every row.
 */
package com.lordera.qichechaoren_business.store.performance.viewholder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.R2;
import com.lordera.qichechaoren_business.store.performance.bean.DetailListItemBean;
import com.lordera.qichechaoren_business.store.performance.bean.IViewHolderBean;

public class DetailListItemViewHolder implements IViewHolder {
    @Override
    public int getItemViewType( int position ) {
        // Always 0 whatever position is, so every row from this holder shares one view type.
        return 0;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, IViewHolderBean iViewHolderBean ) {
        // The casts are unchecked: a holder not made by onCreateViewHolder here, or a bean other
        // than DetailListItemBean, throws ClassCastException.
        bindDetailItem((ViewHolder) viewHolder, (DetailListItemBean) iViewHolderBean);
    }

    public void bindDetailItem( ViewHolder holder, DetailListItemBean bean ) {

        holder.tvTypeName.setVisibility(View.VISIBLE);
        holder.tvTypeName.setText(UiUtils.nullToEmpty(bean.getPerformTypeName()));
        // An empty or null commission color falls back to #666666 for both the text and the
        // one-pixel border set below. A non-empty string that Color.parseColor cannot read throws.
        // The view's background must be a GradientDrawable.
        holder.tvTypeName.setTextColor(Color.parseColor(TextUtils.isEmpty(bean.getCommissionColor())?"#666666":bean.getCommissionColor()));
        ((GradientDrawable)holder.tvTypeName.getBackground()).setStroke(1,Color.parseColor(TextUtils.isEmpty(bean.getCommissionColor())?"#666666":bean.getCommissionColor()));

        holder.tvDetailTypeStr.setText(UiUtils.nullToEmpty(bean.getDetailTypeStr()));
        holder.tvPlateNum.setText(UiUtils.nullToEmpty(bean.getPlatNum()));
        // Only positive amounts get a leading plus sign. For 1250 the text is "+" followed by
        // formatFen(1250), while 0 and negative amounts show exactly what formatFen returns.
        holder.tvAmount.setText(bean.getAmount()>0?"+"+ PriceUtil.formatFen(bean.getAmount()):PriceUtil.formatFen(bean.getAmount()));
        holder.tvEndTime.setText(UiUtils.nullToEmpty(bean.getEndTimeStr()));

        // Both branches set visibility, so a recycled row that showed the remark does not keep it
        // for a non-reward bean.
        if ( bean.isReward() ) {
            holder.tvRemarkSource.setVisibility(View.VISIBLE);
        } else {
            holder.tvRemarkSource.setVisibility(View.GONE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup ) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing the parent still
        // applies its layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_performance_detail_list_item, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Package-private fields let the binding class assign them. They stay null until
     * ButterKnife.bind returns.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_type_name)
        TextView tvTypeName;
        @BindView(R2.id.tv_plate_num)
        TextView tvPlateNum;
        @BindView(R2.id.tv_detail_type_str)
        TextView tvDetailTypeStr;
        @BindView(R2.id.tv_amount)
        TextView tvAmount;
        @BindView(R2.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R2.id.tv_remark_source)
        TextView tvRemarkSource;

        public ViewHolder( View itemView ) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
