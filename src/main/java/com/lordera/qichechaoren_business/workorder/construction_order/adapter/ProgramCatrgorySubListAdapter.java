/*
 * Lists child categories in the same row layout, colouring the text of the row at lastPos blue and
 * the others grey. A click passes the row's ChildCategory and the holder's adapter position to an
 * OnObjectClickListener. Clicks do not move the highlight; the caller does that through setLastPos
 * and then refreshes.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnObjectClickListener;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.ChildCategory;

import java.util.ArrayList;
import java.util.List;

public class ProgramCatrgorySubListAdapter extends RecyclerView.Adapter<ProgramCatrgorySubListAdapter.ViewHolder> {
    private List<ChildCategory> mDatas = new ArrayList<>();
    /**
     * Defaults to 0, so the first row is coloured as selected until setLastPos is called.
     */
    private int lastPos;
    private OnObjectClickListener<ChildCategory> listener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_program_catrgory_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Both colours are set on every bind because holders are reused, and a recycled row would
        // otherwise keep the blue text.
        if (lastPos == position) {
            holder.tvCategoryName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.app_blue));
        } else {
            holder.tvCategoryName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_666666));
        }
        holder.tvCategoryName.setText(mDatas.get(position).getCategoryName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The item is looked up by the position captured at bind time, while the index
                    // passed is the holder's adapter position when the click happens.
                    listener.onClick(mDatas.get(position), holder.getAdapterPosition());
                }
            }
        });

    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCategoryName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCategoryName = (TextView) itemView.findViewById(R.id.tv_category_name);
        }
    }


    /**
     * A non-null list is kept by reference, and null clears the list currently held; either way
     * every row is rebound.
     */
    public void setDatas(List<ChildCategory> mDatas) {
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


    public void setOnObjectClickListener(OnObjectClickListener<ChildCategory> listener) {
        this.listener = listener;
    }


    /**
     * Only records the position; the colours change after the caller triggers a rebind.
     */
    public void setLastPos(int lastPos) {
        this.lastPos = lastPos;
    }




}
