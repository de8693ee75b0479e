/*
 * Shows first-level program categories as a list where one row can be selected. lastPos holds the
 * selected index, or -1 for none; that row gets a whitesmoke background and every other row is
 * white. A tap on a different row refreshes the whole list, passes the position to
 * OnPosClickListener and then stores it in lastPos. Binding the selected row also passes its
 * position to the listener, so setting lastPos and refreshing leads to a callback when the row is
 * bound.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.adapter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnPosClickListener;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.order.store_order.bean.ProgramCategoryBean;

import java.util.List;

/**
 * 功能描述：方案一级分类列表adapter
 */
public class ProgramCatrgoryListAdapter extends RecyclerView.Adapter<ProgramCatrgoryListAdapter.ViewHolder> {

    private List<ProgramCategoryBean> mDatas;
    private OnPosClickListener listener;
    /**
     * -1 matches no position, so no row starts out selected.
     */
    private int lastPos = -1;
    /**
     * Only stored and returned here; this adapter's binding does not read it.
     */
    private boolean isShowLastRightPos = false;

    public boolean isShowLastRightPos() {
        return isShowLastRightPos;
    }

    public void setShowLastRightPos(boolean showLastRightPos) {
        isShowLastRightPos = showLastRightPos;
    }

    @Override
    public ProgramCatrgoryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_program_catrgory_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ProgramCatrgoryListAdapter.ViewHolder holder, final int position) {
        final ProgramCategoryBean programCategoryBean = mDatas.get(position);
        holder.tvCategoryName.setText(programCategoryBean.getCategoryName());

        // The listener is called from binding as well as from taps, so each rebind of the selected
        // row reports its position again.
        if (lastPos == position) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.whitesmoke));
            if (listener != null) {
                listener.onClick(position);
            }

        } else {
            holder.itemView.setBackgroundColor(Color.WHITE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // notifyDataSetChanged only schedules the rebind. By the time rows are rebound,
                // lastPos already holds the new position, and the new row's bind calls the
                // listener a second time.
                if (lastPos != position) {
                    notifyDataSetChanged();
                }
                if (listener != null) {
                    listener.onClick(position);
                }
                lastPos = position;
            }
        });
    }

    /**
     * A non-null list is stored by reference, not copied. A null list clears the list held until
     * now, which is the caller's own list. The adapter refreshes in both cases.
     */
    public void setDatas(List<ProgramCategoryBean> datas) {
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
            tvCategoryName = (TextView) itemView.findViewById(R.id.tv_category_name);
        }
    }

    public int getLastPos() {
        return lastPos;
    }

    /**
     * Does not refresh; rows show the new selection on their next bind.
     */
    public void setLastPos(int lastPos) {
        this.lastPos = lastPos;
    }

    public void setOnPosClickListener(OnPosClickListener onPosClickListener) {
        this.listener = onPosClickListener;
    }
}
