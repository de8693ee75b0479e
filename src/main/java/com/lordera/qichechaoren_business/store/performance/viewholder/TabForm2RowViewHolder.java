/*
 * Fills a RecyclerView item, inflated from item_performance_tab_form_2_row, with a
 * TabForm2RowBean. The item shows an icon loaded from a web path, a tab name and value, two rows
 * of three title/value pairs, and a bottom bar. onCreateViewHolder inflates the item and builds
 * the holder, whose constructor fills its views via ButterKnife. onBindViewHolder casts the holder
 * and bean back to their concrete types and calls bindData, which overwrites every view on each
 * bind.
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
import com.lordera.qichechaoren_business.store.performance.bean.TabForm2RowBean;

/**
 * Description：{@linkplain TabForm2RowBean TabForm2RowBean}
 * 列表的 {@linkplain TabForm2RowViewHolder ViewHolder}
 *
 * @see ViewHolder 本ViewHolder对应的视图控件的引用类
 */
public class TabForm2RowViewHolder implements IViewHolder {

    /**
     * Set only by the constructor and passed to ImageLoader on each bind.
     */
    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, IViewHolderBean data) {
        // Throws ClassCastException if holder was not made by this class's onCreateViewHolder or
        // data is not a TabForm2RowBean.
        bindData((ViewHolder) holder, (TabForm2RowBean) data);
    }

    public TabForm2RowViewHolder(Context context) {
        this.context = context;
    }

    public void bindData(ViewHolder viewHolder, TabForm2RowBean data) {
        // Every view, this icon included, is written on every bind, so a recycled holder shows no
        // data left from an earlier row.
        ImageLoader.loadImageSimple(context, UiUtils.nullToEmpty(data.getTabIconResWebPath()), viewHolder.ivTabIcon);
        viewHolder.tvTabName.setText(UiUtils.nullToEmpty(data.getTabName()));
        viewHolder.tvTabValue.setText(UiUtils.nullToEmpty(data.getTabValue()));
        viewHolder.tvFormOneTitle.setText(UiUtils.nullToEmpty(data.getFormOneTitle()));
        viewHolder.tvFormOneValue.setText(UiUtils.nullToEmpty(data.getFormOneValue()));
        viewHolder.tvFormSecondTitle.setText(UiUtils.nullToEmpty(data.getFormSecondTitle()));
        viewHolder.tvFormSecondValue.setText(UiUtils.nullToEmpty(data.getFormSecondValue()));
        viewHolder.tvFormThirdTitle.setText(UiUtils.nullToEmpty(data.getFormThirdTitle()));
        viewHolder.tvFormThirdValue.setText(UiUtils.nullToEmpty(data.getFormThirdValue()));
        // The getForm2Row getters feed the tvFormRow2 views. The bean getters put the row number
        // before Row, and the fields put it after Row.
        viewHolder.tvFormRow2OneTitle.setText(UiUtils.nullToEmpty(data.getForm2RowOneTitle()));
        viewHolder.tvFormRow2OneValue.setText(UiUtils.nullToEmpty(data.getForm2RowOneValue()));
        viewHolder.tvFormRow2SecondTitle.setText(UiUtils.nullToEmpty(data.getForm2RowSecondTitle()));
        viewHolder.tvFormRow2SecondValue.setText(UiUtils.nullToEmpty(data.getForm2RowSecondValue()));
        viewHolder.tvFormRow2ThirdTitle.setText(UiUtils.nullToEmpty(data.getForm2RowThirdTitle()));
        viewHolder.tvFormRow2ThirdValue.setText(UiUtils.nullToEmpty(data.getForm2RowThirdValue()));
        // Only the bean flagged last shows the bottom bar. Every other row hides it with GONE,
        // which also removes its height.
        viewHolder.llBottomBar.setVisibility(data.isLast() ? View.VISIBLE : View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view itself. parent only
        // supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_performance_tab_form_2_row, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the position unchanged, so position 2 yields view type 2 and no two positions
        // share a type.
        return position;
    }

    /**
     * Description：{@link TabForm2RowBean} 对应的视图 reference,对应布局文件 item_performance_tab_form_2_row.xml
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_tab_icon)
        ImageView ivTabIcon;
        @BindView(R2.id.tv_tab_name)
        TextView tvTabName;
        @BindView(R2.id.tv_tab_value)
        TextView tvTabValue;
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
        @BindView(R2.id.tv_form_row_2_one_title)
        TextView tvFormRow2OneTitle;
        @BindView(R2.id.tv_form_row_2_one_value)
        TextView tvFormRow2OneValue;
        @BindView(R2.id.tv_form_row_2_second_title)
        TextView tvFormRow2SecondTitle;
        @BindView(R2.id.tv_form_row_2_second_value)
        TextView tvFormRow2SecondValue;
        @BindView(R2.id.tv_form_row_2_third_title)
        TextView tvFormRow2ThirdTitle;
        @BindView(R2.id.tv_form_row_2_third_value)
        TextView tvFormRow2ThirdValue;
        @BindView(R2.id.ll_bottom_bar)
        LinearLayout llBottomBar;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the sixteen @BindView fields by way of
            // TabForm2RowViewHolder$ViewHolder_ViewBinding, throwing if the inflated layout lacks
            // one of the ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
