/*
 * Inflates and holds the header row for one worker group, filling in its name and a label whose
 * text depends on the group's select flag.
 */
package com.lordera.qichechaoren_business.store.quavalio.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;

public class WorkGroupViewHolder {
    private View itemView;

    private TextView nameView;
    private TextView selectAllView;
    private Context context;

    public WorkGroupViewHolder(Context context) {
        itemView = View.inflate(context, R.layout.adapter_new_coupon_group, null);
        this.context = context;
        this.nameView = itemView.findViewById(R.id.tv_name);
        this.selectAllView = itemView.findViewById(R.id.tv_all_select);
    }

    public void bind(WorkGroupBean item) {
        nameView.setText(item.getName());

        // The label follows only the group flag, which the drawer flips on header taps and clears
        // on reset. Individual worker selections do not change it.
        if (item.isSelect()) {
            selectAllView.setText("取消全选");
        } else {
            selectAllView.setText("全选");
        }
    }

    public View getItemView() {
        return itemView;
    }
}
