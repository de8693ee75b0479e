/*
 * Lists sub-category names, colouring the entry at lastPos with app_blue and all others with
 * text_666666. Clicked entries and their positions are passed to an OnObjectClickListener. The
 * adapter never changes lastPos itself, so the owner chooses the selection and triggers the
 * redraw.
 */
package com.lordera.qichechaoren_business.order.store_order.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.response.info.CommentGoodType;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnObjectClickListener;
import com.lordera.qichechaoren_business.order.R;

import java.util.List;

/**
 * 核销项目子分类列表adapter
 */
public class VerifyProgramCatrgorySubListAdapter extends RecyclerView.Adapter<VerifyProgramCatrgorySubListAdapter.ViewHolder> {
    private List<CommentGoodType.BuziListModelsEntity> mDatas;
    private OnObjectClickListener<CommentGoodType.BuziListModelsEntity> listener;
    /**
     * Defaults to 0, so the first entry is highlighted until setLastPos stores another index. An
     * index outside the list highlights no row.
     */
    private int lastPos;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_program_catrgory_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (lastPos == position) {
            holder.tvCategoryName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.app_blue));
        } else {
            holder.tvCategoryName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_666666));
        }
        holder.tvCategoryName.setText(mDatas.get(position).getName());
        // A click only reports the item. The highlight changes only through setLastPos followed by
        // a redraw. Both the item and the index come from the holder's current adapter position;
        // clicks are ignored while it is NO_POSITION (-1).
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (listener != null && pos != RecyclerView.NO_POSITION) {
                    listener.onClick(mDatas.get(pos), pos);
                }
            }
        });
    }

    /**
     * A non-null list is kept by reference; null empties the current list in place. Every row is
     * redrawn afterwards, which also applies a lastPos set just before.
     */
    public void setDatas(List<CommentGoodType.BuziListModelsEntity> datas) {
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

    public void setOnObjectClickListener(OnObjectClickListener<CommentGoodType.BuziListModelsEntity> listener) {
        this.listener = listener;
    }

    /**
     * Stores the index without notifying, so the colours change only on the next redraw, for
     * example from setDatas.
     */
    public void setLastPos(int lastPos) {
        this.lastPos = lastPos;
    }
}
