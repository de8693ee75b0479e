/*
 * Shows second-level categories as rows, with an icon on rows that have child categories and a
 * grey background on the row at lastPos, and reports row clicks by position to an
 * OnPosClickListener. A click moves lastPos and refreshes the list when the row changes.
 * setLastPos marks a row from code and arms reportOnBind so the listener also hears of that row
 * once. A click clears the flag, so the listener is not called a second time for the same row.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.adapter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnPosClickListener;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.SecondCategory;

import java.util.ArrayList;
import java.util.List;

public class ProgramCatrgoryListAdapter extends RecyclerView.Adapter<ProgramCatrgoryListAdapter.ViewHolder> {
    private List<SecondCategory> mDatas = new ArrayList<>();
    /**
     * Position of the highlighted row, or -1 when none is highlighted; it is compared against the
     * bind position of each row.
     */
    private int lastPos = -1;
    /**
     * True only from setLastPos until the listener is next told of a selection, so a selection
     * made in code is reported at most once.
     */
    private boolean reportOnBind = false;
    /**
     * Only stored and returned by its accessors; binding does not read it.
     */
    private boolean isShowLastRightPos = false;

    public boolean isShowLastRightPos() {
        return isShowLastRightPos;
    }

    public void setShowLastRightPos(boolean showLastRightPos) {
        isShowLastRightPos = showLastRightPos;
    }

    private OnPosClickListener listener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_program_catrgory_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        SecondCategory secondCategory = mDatas.get(position);
        holder.tvCategoryName.setText(secondCategory.getCategoryName());
        // The icon shows only when the child list is non-null and non-empty; GONE also removes its
        // space from the row.
        if (secondCategory.getChildCategorys() != null && !secondCategory.getChildCategorys().isEmpty()) {
            holder.ivCategoryIcon.setVisibility(View.VISIBLE);
        } else {
            holder.ivCategoryIcon.setVisibility(View.GONE);
        }
        // The first bind of the highlighted row after setLastPos reports its position to the
        // listener, so setLastPos followed by a refresh selects a row without a click.
        if (lastPos == position) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.whitesmoke));
            if (listener != null && reportOnBind) {
                reportOnBind = false;
                listener.onClick(position);
            }
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears any pending report so that a later bind of this row does not call the
                // listener again.
                reportOnBind = false;
                // The refresh is only scheduled here and rebinds after lastPos has been assigned
                // below, so the old row loses its grey and the new row gains it; clicking the
                // current row again skips the refresh.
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

    protected class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCategoryName;
        private ImageView ivCategoryIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCategoryName = (TextView) itemView.findViewById(R.id.tv_category_name);
            ivCategoryIcon = (ImageView) itemView.findViewById(R.id.iv_category_icon);

        }
    }


    /**
     * A non-null list is kept by reference, not copied; null empties the list now held, which may
     * be one a caller passed earlier.
     */
    public void setDatas(List<SecondCategory> mDatas) {
        if (mDatas != null)
            this.mDatas = mDatas;
        else
            this.mDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public int getLastPos() {
        return lastPos;
    }

    /**
     * Does not notify; the grey background and the listener report appear on the next bind of that
     * position.
     */
    public void setLastPos(int lastPos) {
        this.lastPos = lastPos;
        this.reportOnBind = true;
    }

    public void setOnPosClickListener(OnPosClickListener listener) {
        this.listener = listener;
    }

}
