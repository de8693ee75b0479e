/*
 * Supplies the RecyclerView row for a TabFormBean: a tab with an icon, name and value above three
 * title/value pairs, plus a bottom bar. onCreateViewHolder inflates item_performance_tab_form and
 * binds its views into ViewHolder. onBindViewHolder casts the generic holder and bean and hands
 * them to bindTabForm, which fills every view from the bean. The Context given to the constructor
 * is used only to load the tab icon.
 */
package com.lordera.qichechaoren_business.store.performance.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.performance.bean.IViewHolderBean;
import com.lordera.qichechaoren_business.store.performance.bean.TabFormBean;

/**
 * 1个Tab左右两块区域和3个表格的展示
 *
 */
public class TabFormViewHolder implements IViewHolder {
    /**
     * Holds the views of one row; ButterKnife.bind in the constructor fills the annotated fields
     * from the inflated view, so every id must exist in the layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_tab_icon)
        ImageView ivTabIcon;
        @BindView(R.id.tv_tab_name)
        TextView tvTabName;
        @BindView(R.id.tv_tab_value)
        TextView tvTabValue;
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
        @BindView(R.id.ll_bottom_bar)
        LinearLayout llBottomBar;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, IViewHolderBean model) {
        // The casts assume this object is only paired with holders made by its own
        // onCreateViewHolder and with TabFormBean models; any other pairing throws
        // ClassCastException.
        bindTabForm((ViewHolder) holder, (TabFormBean) model);
    }

    private Context context;

    public TabFormViewHolder(Context ctx) {
        context = ctx;
    }

    /**
     * Every view is rewritten on each bind, so a recycled row keeps nothing from the bean it
     * showed before.
     */
    public void bindTabForm(ViewHolder holder, TabFormBean tabFormBean) {
        // The icon path and each text go through UiUtils.nullToEmpty before they are used.
        ImageLoader.loadImageSimple(context, UiUtils.nullToEmpty(tabFormBean.getTabIconWebPath()), holder.ivTabIcon);
        holder.tvTabName.setText(UiUtils.nullToEmpty(tabFormBean.getTabName()));
        holder.tvTabValue.setText(UiUtils.nullToEmpty(tabFormBean.getTabValue()));
        holder.tvFormOneTitle.setText(UiUtils.nullToEmpty(tabFormBean.getFormOneTitle()));
        holder.tvFormOneValue.setText(UiUtils.nullToEmpty(tabFormBean.getFormOneValue()));
        holder.tvFormSecondTitle.setText(UiUtils.nullToEmpty(tabFormBean.getFormSecondTitle()));
        holder.tvFormSecondValue.setText(UiUtils.nullToEmpty(tabFormBean.getFormSecondValue()));
        holder.tvFormThirdTitle.setText(UiUtils.nullToEmpty(tabFormBean.getFormThirdTitle()));
        holder.tvFormThirdValue.setText(UiUtils.nullToEmpty(tabFormBean.getFormThirdValue()));
        // Only a bean flagged as last shows the bottom bar; all other rows use GONE so the bar
        // takes no space. For example, three rows whose isLast is false, false, true show the bar
        // once, under the third row.
        holder.llBottomBar.setVisibility(tabFormBean.isLast() ? View.VISIBLE : View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
        // only so the layout's own layout params are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_performance_tab_form, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
