/*
 * Fills rows that show title/value pairs, a colored tag and an optional bottom bar.
 * onCreateViewHolder inflates the row and ButterKnife fills the nested ViewHolder's fields.
 * onBindViewHolder casts to Form1Row3LineBean and calls bindLineItem. bindLineItem writes the
 * first and third pairs every time, shows the middle pair unless the bean reports two lines, and
 * shows the bottom bar only for the last row. No state is kept between binds.
 */
package com.lordera.qichechaoren_business.store.performance.viewholder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.R2;
import com.lordera.qichechaoren_business.store.performance.bean.Form1Row3LineBean;
import com.lordera.qichechaoren_business.store.performance.bean.IViewHolderBean;

public class Form1Row3LineViewHolder implements IViewHolder {

    @Override
    public int getItemViewType( int position ) {
        // Returns position unchanged, so the caller decides the view type.
        return position;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, IViewHolderBean iViewHolderBean ) {
        // Unchecked casts: any other holder or bean type throws ClassCastException.
        bindLineItem((ViewHolder) viewHolder, (Form1Row3LineBean) iViewHolderBean);
    }

    public void bindLineItem( ViewHolder holder, Form1Row3LineBean bean ) {
        holder.tvFormOneTitle.setText(UiUtils.nullToEmpty(bean.getFormOneTitle()));
        holder.tvFormOneValue.setText(UiUtils.nullToEmpty(bean.getFormOneValue()));
        // Only a lineNum of exactly 2 hides the middle block. Any other value, including 3 or 0,
        // shows it and refreshes its texts. In the hidden case the old second-pair texts are left
        // untouched, which does no harm because they are not visible.
        if ( bean.getLineNum() == 2 ) {
            holder.llCenter.setVisibility(View.GONE);
        } else {
            holder.llCenter.setVisibility(View.VISIBLE);

            holder.tvFormSecondTitle.setText(UiUtils.nullToEmpty(bean.getFormSecondTitle()));
            holder.tvFormSecondValue.setText(UiUtils.nullToEmpty(bean.getFormSecondValue()));
        }

        holder.tvFormThirdTitle.setText(UiUtils.nullToEmpty(bean.getFormThirdTitle()));
        holder.tvFormThirdValue.setText(UiUtils.nullToEmpty(bean.getFormThirdValue()));

        // A row without a tag value gets empty tag text and a transparent tag color. The
        // background must be a GradientDrawable. An empty tag color falls
        // back to fully transparent #00000000.
        if (!TextUtils.isEmpty(bean.getTagValue())){
            GradientDrawable tagDrawable= (GradientDrawable) holder.tvTag.getBackground();
            // A non-empty tag color that Color.parseColor cannot read throws
            // IllegalArgumentException.
            tagDrawable.setColor(Color.parseColor(TextUtils.isEmpty(bean.getTagColor())?"#00000000":bean.getTagColor()));

            holder.tvTag.setText(bean.getTagValue());
        } else {
            ((GradientDrawable) holder.tvTag.getBackground()).setColor(Color.TRANSPARENT);
            holder.tvTag.setText("");
        }

        // Set on every bind, so a recycled row keeps the bar only when the new bean is also last.
        holder.llBottomBar.setVisibility(bean.isLast() ? View.VISIBLE : View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup ) {
        // Not attached here, because RecyclerView adds the row after this returns.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_performance_form_1_row_3_line, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * ButterKnife.bind fills the fields from the row. Until it returns they are null.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_form_one_title)
        TextView tvFormOneTitle;
        @BindView(R2.id.tv_form_one_value)
        TextView tvFormOneValue;
        @BindView(R2.id.tv_form_second_title)
        TextView tvFormSecondTitle;
        @BindView(R2.id.tv_form_second_value)
        TextView tvFormSecondValue;
        @BindView(R2.id.tv_form_third_title)
        TextView tvFormThirdTitle;
        @BindView(R2.id.tv_form_third_value)
        TextView tvFormThirdValue;
        @BindView(R2.id.ll_bottom_bar)
        LinearLayout llBottomBar;
        @BindView(R2.id.ll_center)
        LinearLayout llCenter;
        @BindView(R2.id.tv_tag)
        TextView tvTag;

        public ViewHolder( View itemView ) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
