/*
 * Multi-select list of service items, each showing a name, a price and a checkbox. Selection is
 * held in each bean's selected flag and mirrored into selectedPosition as position strings.
 * Binding keeps that list in step with the flags. A click flips the flag and the checkbox, updates
 * the list, sums getServerPrice over every selected row, and passes position, selection and total
 * to the listener. setDatas swaps the data and empties the selection, which is then rebuilt as
 * rows bind.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ServiceProPickDetailBean;

import java.util.ArrayList;
import java.util.List;

public class ServiceProListAdapter extends RecyclerView.Adapter<ServiceProListAdapter.ViewHolder> {

    private List<ServiceProPickDetailBean.ResultListBean> datas = new ArrayList<>();
    private SparseBooleanArray selectedItems;
    private OnItemClickListener onItemClickListener;
    private String defaultJobCode = "";
    /**
     * Positions stored as decimal strings such as "3". Because the list holds strings, remove("3")
     * removes by value, not by index.
     */
    private List<String> selectedPosition = new ArrayList<>(); //多选
    /**
     * Sum of getServerPrice over the selected rows. It is recomputed on each click, and only when
     * a listener is set.
     */
    long allPrice = 0;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns the adapter's own list, so changes made by the caller, and later clicks, show
     * through both ways.
     */
    public List<String> getSelectedPosition() {
        return selectedPosition;
    }

    public List<ServiceProPickDetailBean.ResultListBean> getDatas() {
        return datas;
    }
    public void setDefaultJobCode(String defaultJobCode) {
        this.defaultJobCode = defaultJobCode;
    }

    public ServiceProListAdapter() {
        selectedItems = new SparseBooleanArray();
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_program_pick, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ServiceProPickDetailBean.ResultListBean bean = datas.get(position);
        if (bean == null) return;
        holder.tv_name.setText(UiUtils.nullToEmpty(bean.getServerName()));
        holder.tv_price.setText(PriceUtil.formatFenCurrency(bean.getServerPrice()));
        holder.cb.setChecked(bean.isSelected() ? true : false);
        // Syncing on bind means rows preselected in the data are added to selectedPosition only
        // once they have been bound. Rows never scrolled into view are not counted.
        if (bean.isSelected()) {
            if (!selectedPosition.contains("" + position)) {
                selectedPosition.add("" + position);
            }
        } else {
            if (selectedPosition.contains("" + position)) {
                selectedPosition.remove("" + position);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The checkbox is set from the negated flag before the flag itself flips, so the
                // two end up equal.
                holder.cb.setChecked(!bean.isSelected());
                bean.setSelected(bean.isSelected() ? false : true);

                if (bean.isSelected()) {
                    if (!selectedPosition.contains("" + position)) {
                        selectedPosition.add("" + position);
                    }
                } else {
                    if (selectedPosition.contains("" + position)) {
                        selectedPosition.remove("" + position);
                    }
                }
                // The total is reset and rebuilt from scratch. Example: positions "0" and "2"
                // priced 1500 and 2000 give 3500.
                allPrice = 0;
                if (onItemClickListener != null) {
                    for (String s : selectedPosition) {
                        // The stored string is parsed back to an index into datas.
                        ServiceProPickDetailBean.ResultListBean resultListBean = datas.get(Integer.parseInt(s));
                        if (resultListBean != null) {
                            allPrice += resultListBean.getServerPrice();
                        }
                    }
                    // The listener receives the live selectedPosition list, not a copy.
                    onItemClickListener.onClick(view, position, selectedPosition,allPrice);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * A null list empties the current list in place. Otherwise the given list reference is
     * adopted. In both cases the selection is cleared before the refresh.
     */
    public void setDatas(List<ServiceProPickDetailBean.ResultListBean> datas) {
        if (datas != null) {
            this.datas = datas;
        } else {
            this.datas.clear();
        }
        selectedPosition.clear();
        notifyDataSetChanged();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name, tv_price;
        CheckBox cb;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            cb = itemView.findViewById(R.id.cb);
        }

    }

    /**
     * //一个或多个点击事件的的接口
     */
    public interface OnItemClickListener {
        /**
         * Gets the clicked view and position, every selected position as a string, and the summed
         * price of those rows.
         */
        void onClick(View view, int position, List<String> selectList, long allPrice);
    }

}
