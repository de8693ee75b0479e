/*
 * Shows the child categories of one parent category. The row at lastPos gets blue text and every
 * other row gets grey. A tap hands the tapped child and its position to OnObjectClickListener, but
 * it does not move the highlight. The owner changes the highlight with setLastPos followed by a
 * refresh such as setDatas.
 */
package com.lordera.qichechaoren_business.order.store_order.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnObjectClickListener;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.store_order.bean.ProgramCategoryBean;

import java.util.List;

public class ProgramCatrgorySubListAdapter extends RecyclerView.Adapter<ProgramCatrgorySubListAdapter.ViewHolder> {
    /**
     * Defaults to 0, so the first row is highlighted until setLastPos is called; a negative value
     * highlights no row.
     */
    private int lastPos;
    private List<ProgramCategoryBean.ChildrenBean> mDatas;
    private OnObjectClickListener<ProgramCategoryBean.ChildrenBean> listener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_program_catrgory_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Both colors are set explicitly because a recycled holder may still carry the other
        // state's color.
        if (lastPos == position) {
            holder.tvCategoryName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.app_blue));
        } else {
            holder.tvCategoryName.setTextColor(
                    ContextCompat.getColor(holder.itemView.getContext(), R.color.text_666666));
        }
        holder.tvCategoryName.setText(mDatas.get(position).getCategoryName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (listener != null && pos != RecyclerView.NO_POSITION) {
                    // Both the item and the index come from getAdapterPosition. That is the
                    // current position; clicks are ignored while it is NO_POSITION (-1).
                    listener.onClick(mDatas.get(pos), pos);
                }

            }
        });
    }

    /**
     * Keeps the caller's list by reference. A null argument empties the held list in place and is
     * ignored when no list was set yet.
     */
    public void setDatas(List<ProgramCategoryBean.ChildrenBean> datas) {
        if (datas != null) {
            mDatas = datas;
        } else if (mDatas != null) {
            mDatas.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCategoryName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCategoryName = itemView.findViewById(R.id.tv_category_name);
        }
    }

    public void setOnObjectClickListener(OnObjectClickListener<ProgramCategoryBean.ChildrenBean> listener) {
        this.listener = listener;
    }

    /**
     * Only stores the index; rows already on screen keep their colors until they are bound again.
     */
    public void setLastPos(int lastPos) {
        this.lastPos = lastPos;
    }
}
