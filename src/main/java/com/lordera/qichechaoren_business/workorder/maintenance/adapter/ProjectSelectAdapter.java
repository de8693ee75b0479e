/*
 * Lists UpkeepBean groups in a RecyclerView, each with its parent name above a column of
 * RightCheckBoxBar rows, one per UpCategoryRO. The rows are built in code at every bind. Each
 * row's check box writes 1 or 0 straight into its UpCategoryRO's isSelected, so the beans hold the
 * user's choices for whatever later reads the data source.
 */
package com.lordera.qichechaoren_business.workorder.maintenance.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRecyclerViewAdapter;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.maintenance.bean.UpkeepBean;
import com.lordera.qichechaoren_business.workorder.maintenance.wigget.RightCheckBoxBar;

public class ProjectSelectAdapter extends BaseRecyclerViewAdapter<UpkeepBean, ProjectSelectAdapter.ProjectSelectHolder> {

    public ProjectSelectAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ProjectSelectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_maintenance_pro_sel, parent, false);
        return new ProjectSelectHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProjectSelectHolder holder, int position) {

        final UpkeepBean upkeepBean = getDatasource().get(position);

        // Holders are recycled, so rows added for an earlier group are cleared first; without this
        // a rebound holder would show both groups' categories.
        holder.ll_pro_list.removeAllViews();

        holder.tv_name.setText(upkeepBean.getParentName());

        // The category list must not be null, since the enhanced for loop would throw on it. An
        // empty list leaves the group with its title and no rows.
        for (final UpkeepBean.UpCategoryRO upCategory : upkeepBean.getUpCategoryROS()) {

            RightCheckBoxBar item = new RightCheckBoxBar(context);

            item.setTitle(upCategory.getCategoryName());
            item.setShowBottomLine(true);
            // Only the value 1 shows as checked; 0 or any other number shows unchecked.
            item.setSelected(upCategory.getIsSelected() == 1);

            item.setCheckedChangeListener(new RightCheckBoxBar.CheckedChangeListener() {
                @Override
                public void onCheckedChanged(boolean checked) {
                    upCategory.setIsSelected(checked ? 1 : 0);
                }
            });

            // Rows fill the width and are 50 dip tall, converted to pixels by UiUtils.dipToPx.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    UiUtils.dipToPx(50)
            );

            holder.ll_pro_list.addView(item, lp);

        }
    }

    public class ProjectSelectHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_pro_list;
        TextView tv_name;

        public ProjectSelectHolder(View itemView) {
            super(itemView);
            ll_pro_list = itemView.findViewById(R.id.ll_pro_list);
            tv_name = itemView.findViewById(R.id.tv_name);
        }

    }

}
