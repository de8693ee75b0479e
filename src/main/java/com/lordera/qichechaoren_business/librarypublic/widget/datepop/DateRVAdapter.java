/*
 * Shows the date strings of a DateSelection in a RecyclerView and highlights the row at its
 * selected index with a blue label and a visible check image. Tapping a row writes that position
 * back into the same DateSelection, passes the date string and position to the optional listener,
 * then rebinds all rows so the old and new selection redraw. Rows appear only after setDatas,
 * since getItemCount reports zero while no selection or list is held.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.datepop;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnObjectClickListener;

public class DateRVAdapter extends RecyclerView.Adapter<DateRVAdapter.DateViewHolder>{
    @Override
    public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the layout_width and layout_height
        // on the item's root are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.date_rv_item, parent, false);
        DateViewHolder dateViewHolder = new DateViewHolder(view);
        return dateViewHolder;
    }

    private DateSelection mDatas;
    private OnObjectClickListener<String> mOnObjectClickListener;
    @Override
    public void onBindViewHolder(final DateViewHolder holder, int position) {
        // The position is in range because getItemCount returned the size of this same list.
        String s = mDatas.getDates().get(position);
        holder.tvDate.setText(s);
        // Both branches set color and visibility because a recycled holder keeps the look of the
        // row it showed before.
        if(mDatas.getSelectedIndex() == position){
            holder.tvDate.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.app_blue));
            holder.ivSelect.setVisibility(View.VISIBLE);
        }else{
            holder.tvDate.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_666666));
            holder.ivSelect.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind time, because
                // later inserts or removals can shift this row; NO_POSITION means the holder no
                // longer maps to an item.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // This changes the DateSelection object the caller supplied, so the caller sees
                // the new index through its own reference.
                mDatas.setSelectedIndex(pos);
                if (mOnObjectClickListener != null) {
                    mOnObjectClickListener.onClick(mDatas.getDates().get(pos), pos);
                }
                // A full refresh is needed because the previously selected row is not tracked here
                // and must lose its highlight.
                notifyDataSetChanged();
            }
        });
    }


    public DateSelection getDatas() {
        return mDatas;
    }

    public void setDatas(DateSelection datas) {
        // A null argument keeps the current DateSelection but clears its list in place, so the
        // list shared with the caller is emptied while selectedIndex keeps its old value.
        if(datas != null){
            mDatas = datas;
        }else if(mDatas != null && mDatas.getDates() != null){
            mDatas.getDates().clear();
        }

        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return null != mDatas && mDatas.getDates() != null ? mDatas.getDates().size() : 0;
    }

    public OnObjectClickListener<String> getOnObjectClickListener() {
        return mOnObjectClickListener;
    }

    public void setOnObjectClickListener(OnObjectClickListener<String> onObjectClickListener) {
        mOnObjectClickListener = onObjectClickListener;
    }

    final class DateViewHolder extends RecyclerView.ViewHolder{
        TextView tvDate;
        ImageView ivSelect;
        DateViewHolder(View itemView) {
            super(itemView);
            initView();
        }
        private void initView(){
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            ivSelect = (ImageView) itemView.findViewById(R.id.iv_select);
        }
    }
}
