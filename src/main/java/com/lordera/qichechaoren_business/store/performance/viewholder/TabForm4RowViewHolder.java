/*
 * Fills a RecyclerView item, inflated from item_performance_tab_form_4_row, with a
 * TabForm4RowBean. The item shows a web-path icon, a tab name and value, four name/value pairs,
 * and a bottom bar. onCreateViewHolder inflates the item and builds the holder, which binds its
 * views via ButterKnife. onBindViewHolder casts the holder and bean back to their concrete types
 * and calls bindData. bindData rewrites every view and uses the Context stored at construction for
 * the icon.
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
import com.lordera.qichechaoren_business.store.R2;
import com.lordera.qichechaoren_business.store.performance.bean.IViewHolderBean;
import com.lordera.qichechaoren_business.store.performance.bean.TabForm4RowBean;

/**
 * Description：{@linkplain TabForm4RowBean TabForm4RowBean}
 * 列表的 {@linkplain TabForm4RowViewHolder ViewHolder}
 *
 * @see ViewHolder 本ViewHolder对应的视图控件的引用类
 */
public class TabForm4RowViewHolder implements IViewHolder {

    /**
     * Set only in the constructor, and used to load the tab icon on each bind.
     */
    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, IViewHolderBean data) {
        // ClassCastException follows if holder did not come from this class's onCreateViewHolder
        // or data is not a TabForm4RowBean.
        bindData((ViewHolder) holder, (TabForm4RowBean) data);
    }

    public TabForm4RowViewHolder(Context context) {
        this.context = context;
    }

    public void bindData(ViewHolder viewHolder, TabForm4RowBean data) {
        // Each bind resets every view, so a recycled item carries nothing over from the row it
        // showed before.
        ImageLoader.loadImageSimple(context, UiUtils.nullToEmpty(data.getTabIconWebPath()), viewHolder.ivTabIcon);
        viewHolder.tvTabName.setText(UiUtils.nullToEmpty(data.getTabName()));
        viewHolder.tvTabValue.setText(UiUtils.nullToEmpty(data.getTabValue()));
        viewHolder.tvFirstName.setText(UiUtils.nullToEmpty(data.getFormFirstName()));
        // getFormFirstValue feeds the field spelled tvFistValue.
        viewHolder.tvFistValue.setText(UiUtils.nullToEmpty(data.getFormFirstValue()));
        viewHolder.tvSecondName.setText(UiUtils.nullToEmpty(data.getFormSecondName()));
        viewHolder.tvSecondValue.setText(UiUtils.nullToEmpty(data.getFormSecondValue()));
        viewHolder.tvThirdName.setText(UiUtils.nullToEmpty(data.getFormThirdName()));
        viewHolder.tvThirdValue.setText(UiUtils.nullToEmpty(data.getFormThirdValue()));
        viewHolder.tvFourthName.setText(UiUtils.nullToEmpty(data.getFormFourthName()));
        viewHolder.tvFourthValue.setText(UiUtils.nullToEmpty(data.getFormFourthValue()));
        // The bar is shown only for the bean flagged last. All other rows set it to GONE, so it
        // takes no space.
        viewHolder.llBottomBar.setVisibility(data.isLast() ? View.VISIBLE : View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Not attached to parent, since RecyclerView adds the view itself. parent only provides
        // the layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_performance_tab_form_4_row, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the position as the type, so position 7 gives type 7.
        return position;
    }

    /**
     * Description：{@link TabForm4RowBean} 对应的视图 reference,对应布局文件 item_performance_tab_form_4_row.xml
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_tab_icon)
        ImageView ivTabIcon;
        @BindView(R2.id.tv_tab_name)
        TextView tvTabName;
        @BindView(R2.id.tv_tab_value)
        TextView tvTabValue;
        @BindView(R2.id.tv_first_name)
        TextView tvFirstName;
        @BindView(R2.id.tv_fist_value)
        TextView tvFistValue;
        @BindView(R2.id.tv_second_name)
        TextView tvSecondName;
        @BindView(R2.id.tv_second_value)
        TextView tvSecondValue;
        @BindView(R2.id.tv_third_name)
        TextView tvThirdName;
        @BindView(R2.id.tv_third_value)
        TextView tvThirdValue;
        @BindView(R2.id.tv_fourth_name)
        TextView tvFourthName;
        @BindView(R2.id.tv_fourth_value)
        TextView tvFourthValue;
        @BindView(R2.id.ll_bottom_bar)
        LinearLayout llBottomBar;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the twelve @BindView fields through
            // TabForm4RowViewHolder$ViewHolder_ViewBinding, and throws if the layout lacks one of
            // them.
            ButterKnife.bind(this, itemView);
        }
    }
}
