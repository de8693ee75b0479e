/*
 * Binds single-row form beans, a key text, a value text and two divider views, into RecyclerView
 * items inflated from item_performance_single_row_form_view. onCreateViewHolder builds the holder,
 * and the holder's constructor fills its fields through ButterKnife. onBindViewHolder then casts
 * the holder and bean and passes them to bindData. bindData writes both texts and shows or hides
 * the deep and pale divider lines.
 */
package com.lordera.qichechaoren_business.store.performance.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.R2;
import com.lordera.qichechaoren_business.store.performance.bean.IViewHolderBean;
import com.lordera.qichechaoren_business.store.performance.bean.SingleRowFormBean;

/**
 * Description：{@linkplain SingleRowFormBean SingleRowFormBean}
 * 列表的 {@linkplain SingleRowFormViewHolder ViewHolder}
 *
 * @see ViewHolder 本ViewHolder对应的视图控件的引用类
 */
public class SingleRowFormViewHolder implements IViewHolder {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, IViewHolderBean data) {
        // Both casts throw ClassCastException unless holder came from this class's
        // onCreateViewHolder and data is a SingleRowFormBean.
        bindData((ViewHolder) holder, (SingleRowFormBean) data);
    }

    public void bindData(ViewHolder viewHolder, SingleRowFormBean bean) {
        viewHolder.keyName.setText(UiUtils.nullToEmpty(bean.getKeyName()));
        viewHolder.value.setText(UiUtils.nullToEmpty(bean.getValue()));
        // Both outcomes set visibility explicitly, so a recycled holder never keeps a divider from
        // its previous row. GONE also frees the line's space.
        viewHolder.deepCut.setVisibility(bean.isDeepCutLine() ? View.VISIBLE : View.GONE);
        viewHolder.paleCut.setVisibility(bean.isPaleCutLine() ? View.VISIBLE : View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item itself. parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_performance_single_row_form_view, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the position itself, so position 5 reports view type 5.
        return position;
    }

    /**
     * Description：reference of view which the single row form view element has
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.key_name)
        TextView keyName;
        @BindView(R2.id.value)
        TextView value;
        @BindView(R2.id.pale_cut)
        View paleCut;
        @BindView(R2.id.deep_cut)
        View deepCut;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields through
            // SingleRowFormViewHolder$ViewHolder_ViewBinding, so a layout missing one of the ids
            // fails here when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
