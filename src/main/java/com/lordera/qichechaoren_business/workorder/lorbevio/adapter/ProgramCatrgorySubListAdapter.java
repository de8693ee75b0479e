/*
 * Second-level category list. The row at lastPos is drawn in app_blue text and every other row in
 * text_666666. A tap does not change lastPos or refresh the list; it only hands the ChildrenBean
 * and a position to OnObjectClickListener. The highlight moves only when the caller calls
 * setLastPos and the rows are rebound.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnObjectClickListener;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.order.store_order.bean.ProgramCategoryBean;

import java.util.List;

/**
 * 功能描述：二级分类adapter
 */
public class ProgramCatrgorySubListAdapter extends RecyclerView.Adapter<ProgramCatrgorySubListAdapter.ViewHolder> {

    private List<ProgramCategoryBean.ChildrenBean> mDatas;
    private OnObjectClickListener<ProgramCategoryBean.ChildrenBean> listener;

    /**
     * Starts at 0, so the first row is highlighted until setLastPos is called.
     */
    private int lastPos;

    @Override
    public ProgramCatrgorySubListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_program_catrgory_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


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
                    // The item comes from the position captured at bind time, while the index
                    // passed is getAdapterPosition read at the moment of the tap.
                    listener.onClick(mDatas.get(position), holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * A non-null list is stored by reference, and a null list clears the held list in place. The
     * adapter refreshes in both cases.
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
            tvCategoryName = (TextView) itemView.findViewById(R.id.tv_category_name);
        }
    }

    public void setOnObjectClickListener(OnObjectClickListener<ProgramCategoryBean.ChildrenBean> onObjectClickListener) {
        this.listener = onObjectClickListener;
    }

    /**
     * Only stores the position. The highlight moves on the next bind, for example after setDatas
     * or notifyDataSetChanged.
     */
    public void setLastPos(int pos) {
        this.lastPos = pos;
    }
}
