/*
 * Supplies the RecyclerView row for a Title2InfoBean, which shows either two or three title/value
 * pairs side by side. onCreateViewHolder inflates item_performance_title_2_info, and
 * onBindViewHolder casts the holder and model and then calls bindTitle2Info. The first and third
 * pairs are filled on every bind. The middle pair sits inside llCenter and is shown only when the
 * bean's line count is not 2.
 */
package com.lordera.qichechaoren_business.store.performance.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.performance.bean.IViewHolderBean;
import com.lordera.qichechaoren_business.store.performance.bean.Title2InfoBean;

/**
 * 2到3个表格的展示
 *
 */
public class Title2InfoViewHolder implements IViewHolder {
    /**
     * Views of one row, filled by ButterKnife.bind when the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_form_one_title)
        TextView tvFormOneTitle;
        @BindView(R.id.tv_form_one_value)
        TextView tvFormOneValue;
        @BindView(R.id.tv_form_second_title)
        TextView tvFormSecondTitle;
        @BindView(R.id.tv_form_second_value)
        TextView tvFormSecondValue;
        @BindView(R.id.tv_form_third_title)
        TextView tvFormThirdTitle;
        @BindView(R.id.tv_form_third_value)
        TextView tvFormThirdValue;
        @BindView(R.id.ll_center)
        LinearLayout llCenter;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, IViewHolderBean model) {
        // Throws ClassCastException if given a holder or bean of any other kind.
        bindTitle2Info((ViewHolder) holder, (Title2InfoBean) model);
    }

    public void bindTitle2Info(ViewHolder holder, Title2InfoBean title2InfoBean) {
        holder.tvFormOneTitle.setText(UiUtils.nullToEmpty(title2InfoBean.getFormOneTitle()));
        holder.tvFormOneValue.setText(UiUtils.nullToEmpty(title2InfoBean.getFormOneValue()));
        holder.tvFormThirdTitle.setText(UiUtils.nullToEmpty(title2InfoBean.getFormThirdTitle()));
        holder.tvFormThirdValue.setText(UiUtils.nullToEmpty(title2InfoBean.getFormThirdValue()));
        // Only a value of exactly 2 hides the middle; any other value, including 0, 1 or 3, shows
        // it. For example, getLineNum() returning 2 lays out pairs one and three only, while 3
        // shows all three pairs.
        if (title2InfoBean.getLineNum() == 2) {
            // GONE rather than INVISIBLE removes the middle block from the layout, so the two
            // remaining pairs take its space; the middle text views are not rewritten in this
            // case.
            holder.llCenter.setVisibility(View.GONE);
        } else {
            holder.llCenter.setVisibility(View.VISIBLE);
            holder.tvFormSecondTitle.setText(UiUtils.nullToEmpty(title2InfoBean.getFormSecondTitle()));
            holder.tvFormSecondValue.setText(UiUtils.nullToEmpty(title2InfoBean.getFormSecondValue()));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false so that the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_performance_title_2_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
