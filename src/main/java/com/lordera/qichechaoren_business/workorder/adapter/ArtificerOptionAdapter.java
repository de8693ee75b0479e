/*
 * Shows a list of technician groups, one row per entry of a UIConfigList, and draws each row with
 * a holder that holds a nested 3-column grid. The mIsSingleChoice flag, set through
 * setSingleChoice, chooses the holder class when rows are created. Binding casts each entry to a
 * SelectOptions.SelectOption and hands WorkerSelectGroup or EmployeeSelectGroup rows to the
 * holder's setData or setDataV2, passing this adapter along with each. refresh() redraws every row
 * and then tells the optional OnRefreshListener.
 */
package com.lordera.qichechaoren_business.workorder.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.librarypublic.bean.EmployeeRO;
import com.lordera.qichechaoren_business.workorder.adapter.holder.ColumnOf3WithMultiChoicesHolder;

public class ArtificerOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private UIConfigList data;
    private boolean mIsSingleChoice;

    private OnRefreshListener onRefreshListener;

    public ArtificerOptionAdapter(Context context, UIConfigList data) {
        this.mContext = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored here, and the flag is read only when a holder is made, so call
        // setSingleChoice before the first layout; holders that already exist keep the class they
        // were created with.
        return mIsSingleChoice ? new ColumnOf3Holder(mContext, parent) : new ColumnOf3WithMultiChoicesHolder(mContext, parent);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int type = holder.getItemViewType();
        Object itemData = data.get(position);
        SelectOptions.SelectOption selectOption = (SelectOptions.SelectOption) itemData;
        // Only view type 0 is bound, and within it only the two group classes; a row of any other
        // type or class is left without new data.
        switch (type) {
            case 0:  // 类型是工种和技师分组
                if (itemData instanceof SelectOptions.WorkerSelectGroup) {
                    SelectOptions.WorkerSelectGroup group = (SelectOptions.WorkerSelectGroup) selectOption;
                    ((ColumnOf3Holder) holder).setData(group, this);
                } else if (itemData instanceof SelectOptions.EmployeeSelectGroup) {
                    SelectOptions.EmployeeSelectGroup<EmployeeRO> group = (SelectOptions.EmployeeSelectGroup<EmployeeRO>) selectOption;
                    ((ColumnOf3Holder) holder).setDataV2(group, this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so neither getItemViewType nor onBindViewHolder is reached.
        return null == data ? 0 : data.size();
    }

    public boolean isSingleChoice() {
        return mIsSingleChoice;
    }

    public void setSingleChoice(boolean singleChoice) {
        mIsSingleChoice = singleChoice;
    }

    public void refresh() {
        // The rows are redrawn first and the listener is told afterwards, so the listener runs
        // once the data change has been posted to the list.
        notifyDataSetChanged();
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
