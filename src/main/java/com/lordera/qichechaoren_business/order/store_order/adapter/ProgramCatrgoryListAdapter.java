/*
 * Drives a single-select category list. The row at lastPos gets a whitesmoke background and every
 * other row gets white. OnPosClickListener hears each new selection, whether it comes from a tap
 * or from setLastPos followed by a rebind. notifiedPos remembers the last position reported, so a
 * rebind does not report the same position twice.
 */
package com.lordera.qichechaoren_business.order.store_order.adapter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnPosClickListener;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.store_order.bean.ProgramCategoryBean;

import java.util.List;

public class ProgramCatrgoryListAdapter extends RecyclerView.Adapter<ProgramCatrgoryListAdapter.ViewHolder> {
    /**
     * -1 means no row is selected, since no adapter position equals it.
     */
    private int lastPos = -1;
    /**
     * Last position passed to the listener. It starts at -1, so a lastPos preset through
     * setLastPos is reported on that row's first bind.
     */
    private int notifiedPos = -1;
    private OnPosClickListener listener;
    private List<ProgramCategoryBean> mDatas;
    private boolean isShowLastRightPos = false;

    public boolean isShowLastRightPos() {
        return isShowLastRightPos;
    }

    public void setShowLastRightPos(boolean showLastRightPos) {
        isShowLastRightPos = showLastRightPos;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_program_catrgory_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        ProgramCategoryBean bean = mDatas.get(position);

        holder.tvCategoryName.setText(bean.getCategoryName());
        // Binding the selected row calls the listener only when that selection has not been
        // reported yet, such as one set through setLastPos. Later rebinds of the row do not.
        if (lastPos == position) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.whitesmoke));
            if (listener != null && notifiedPos != position) {
                notifiedPos = position;
                listener.onClick(position);
            }
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rebind runs on a later layout pass, after lastPos is updated below. So the
                // new row gets highlighted; its bind does not call the listener again.
                if (lastPos != position) {
                    notifyDataSetChanged();
                }
                // The listener runs on every tap, including a repeat tap on the row that is
                // already selected; that tap triggers no redraw, because lastPos already equals
                // the position.
                if (listener != null) {
                    listener.onClick(position);
                }
                notifiedPos = position;
                lastPos = position;

            }
        });
    }

    /**
     * Keeps the caller's list by reference. A null argument empties the held list in place and is
     * ignored when no list was set yet.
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
            tvCategoryName = itemView.findViewById(R.id.tv_category_name);
        }
    }

    public int getLastPos() {
        return lastPos;
    }

    /**
     * Does not redraw; the new highlight and its listener call appear on the next bind of that
     * row. Example: setLastPos(2) followed by setDatas(list) binds row 2 with whitesmoke and calls
     * the listener with 2 once.
     */
    public void setLastPos(int lastPos) {
        this.lastPos = lastPos;
    }


    public void setOnPosClickListener(OnPosClickListener listener) {
        this.listener = listener;
    }
}
