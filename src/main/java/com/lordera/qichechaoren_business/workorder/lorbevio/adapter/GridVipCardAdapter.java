/*
 * Shows a grid of user VIP cards with name, validity and a selected mark. A tap flips the tapped
 * card's select flag and updates only that row's mark, without refreshing the list. Other cards
 * are left untouched, so several can be selected at once.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRecyclerViewAdapter;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;

public class GridVipCardAdapter extends BaseRecyclerViewAdapter<UserVipCardBean.UserVipCardROsBean, GridVipCardAdapter.GridVipCardHolder> {

    public GridVipCardAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public GridVipCardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_dialog_grid_sel_vipcard, parent, false);
        return new GridVipCardHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final GridVipCardHolder holder, final int position) {
        final UserVipCardBean.UserVipCardROsBean bean = getDatasource().get(position);
        holder.tv_name.setText(bean.getName());
        // Keeps only the first ten characters of the valid time after the label.
        holder.tv_date.setText("有效期："+bean.getValidTime().substring(0,10));
        // Visibility is set on every bind because holders are reused and may still show another
        // card's state.
        holder.iv_sel.setVisibility(bean.isSelect()? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the bean itself, so the choice survives rebinding and scrolling.
                bean.setSelect(!bean.isSelect());
                holder.iv_sel.setVisibility(bean.isSelect()? View.VISIBLE : View.GONE);
                if (mOnItemClickListener != null) {
                    // Sends the bean when it became selected and null when it was deselected,
                    // together with the bind-time position.
                    mOnItemClickListener.onItemClick(bean.isSelect() ? bean : null, position);
                }
            }
        });

    }

    public class GridVipCardHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        TextView tv_date;
        ImageView iv_sel;

        public GridVipCardHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            iv_sel = (ImageView) itemView.findViewById(R.id.iv_sel);
        }
    }
}
