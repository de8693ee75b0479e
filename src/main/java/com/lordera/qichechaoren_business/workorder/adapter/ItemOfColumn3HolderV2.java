/*
 * Binds one employee as a toggleable text cell in a grouped picker, showing the full name, and
 * handles taps on it. A tap flips the employee's select flag and the cell state together. When
 * that selects the employee while hosted by a WorkOrderArtificerOptionActivity in single-choice
 * mode, the employee alone becomes the activity result and the screen finishes. The group's
 * all-selected flag is then recomputed and the shared adapter refreshed.
 */
package com.lordera.qichechaoren_business.workorder.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.EmployeeRO;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.WorkOrderArtificerOptionActivity;

import java.util.ArrayList;

public class ItemOfColumn3HolderV2 extends RecyclerView.ViewHolder {

    private Context mContext;
    private ArtificerOptionAdapter mArtificerOptionAdapter;
    private SelectOptions.EmployeeSelectGroup columnof3;

    private TextView tvValue;

    /**
     * Single-choice handling depends on this context being a WorkOrderArtificerOptionActivity; any
     * other context only toggles selection.
     */
    public ItemOfColumn3HolderV2(Context context, ViewGroup parent, ArtificerOptionAdapter artificerOptionAdapter, SelectOptions.EmployeeSelectGroup columnof3) {
        super(LayoutInflater.from(context).inflate(R.layout.adapter_artificer_type_column_textview_item, parent, false));
        mContext = context;
        tvValue = (TextView) itemView.findViewById(R.id.tv_value);
        mArtificerOptionAdapter = artificerOptionAdapter;
        this.columnof3 = columnof3;
    }

    public void setData(final EmployeeRO workerBean) {
        tvValue.setText(workerBean.getFullName());
        // Reapplied on each bind so a recycled cell does not keep the previous employee's
        // highlight.
        tvValue.setSelected(workerBean.isSelect());
        tvValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deselecting never returns a result; only a tap that turns the flag on can close
                // the screen.
                boolean isSelected = !workerBean.isSelect();
                tvValue.setSelected(isSelected);
                workerBean.setSelect(isSelected);
                // in single-choice mode a selection returns the result immediately
                if (isSelected && mContext instanceof WorkOrderArtificerOptionActivity && ((WorkOrderArtificerOptionActivity) mContext).isSingleChoice()) {
                    ArrayList<EmployeeRO> workerBeenList = new ArrayList<>();
                    workerBeenList.add(workerBean);
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("INTENT_SERVICE_TYPE_RESULT_KEY", workerBeenList);
                    ((WorkOrderArtificerOptionActivity) mContext).setResult(Activity.RESULT_OK, intent);
                    ((WorkOrderArtificerOptionActivity) mContext).finish();
                }
                // Keeps the group header in step with its items whether or not the screen is
                // finishing.
                columnof3.setAllSelected(columnof3.isAllItemsSelected());
                mArtificerOptionAdapter.refresh();
            }
        });
    }

}
