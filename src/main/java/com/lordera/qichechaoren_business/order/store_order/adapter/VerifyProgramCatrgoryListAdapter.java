/*
 * Shows a single-select list of category names, highlights the row at lastPos and reports the
 * selected position to an OnPosClickListener. The selection can come from a click, or from
 * setLastPos followed by a redraw. notifiedPos remembers the last position reported, so the same
 * selection is not reported twice by one click and the redraw it triggers.
 */
package com.lordera.qichechaoren_business.order.store_order.adapter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.response.info.CommentGoodType;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnPosClickListener;
import com.lordera.qichechaoren_business.order.R;

import java.util.List;

/**
 * 核销项目分类列表adapter
 */
public class VerifyProgramCatrgoryListAdapter extends RecyclerView.Adapter<VerifyProgramCatrgoryListAdapter.ViewHolder> {
    private List<CommentGoodType> mDatas;
    private OnPosClickListener listener;
    /**
     * -1 in lastPos means no row is selected; -1 in notifiedPos means no position has been
     * reported yet.
     */
    private int lastPos = -1;
    private int notifiedPos = -1;
    private boolean isShowLastRightPos = false;

    public boolean isShowLastRightPos() {
        return isShowLastRightPos;
    }

    public void setShowLastRightPos(boolean showLastRightPos) {
        isShowLastRightPos = showLastRightPos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_program_catrgory_item, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * The selected row gets a whitesmoke background and the others white. Binding the selected row
     * calls the listener only when that selection has not been reported yet, such as one set
     * through setLastPos. Later rebinds of the row do not.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int pos) {
        CommentGoodType data = mDatas.get(pos);
        holder.tvCategoryName.setText(data.getName());
        if (lastPos == pos) {//正在被点击，变色
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.whitesmoke));
            if (listener != null && notifiedPos != pos) {
                notifiedPos = pos;
                listener.onClick(pos);
            }
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE);
        }

        // The handler uses the pos captured at bind time. A click on another row requests a full
        // redraw, but the rows are rebound on a later layout pass. By then notifiedPos and lastPos
        // already hold the new position, so the rebind does not call the listener a second time.
        // Clicking the row that is already selected reports it again without a redraw.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lastPos != pos) {//不是被点击的状态 就更改为正在被点击
                    notifyDataSetChanged();
                }
                if (listener != null) {
                    listener.onClick(pos);
                }
                notifiedPos = pos;
                lastPos = pos;
            }
        });
    }

    /**
     * A non-null list is kept by reference; null empties the current list in place. Both paths
     * redraw all rows, which is also how a position given to setLastPos gets shown and reported.
     */
    public void setDatas(List<CommentGoodType> datas) {
        if (datas != null) {
            this.mDatas = datas;
        } else if (this.mDatas != null) {
            this.mDatas.clear();
        }
        this.notifyDataSetChanged();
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
     * Only stores the index without notifying. After the next redraw that row is highlighted, and
     * its bind reports it once if it differs from notifiedPos.
     */
    public void setLastPos(int lastPos) {
        this.lastPos = lastPos;
    }

    public void setOnPosClickListener(OnPosClickListener listener) {
        this.listener = listener;
    }

}
