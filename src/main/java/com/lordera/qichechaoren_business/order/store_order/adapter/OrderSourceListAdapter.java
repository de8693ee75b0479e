/*
 * Inflates the order source row layout for every row and binds no item data into the rows.
 * setDatas keeps the category list it is given, or clears the held one on null, then asks the view
 * to redraw.
 */
package com.lordera.qichechaoren_business.order.store_order.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.store_order.bean.ProgramCategoryBean;

import java.util.List;

public class OrderSourceListAdapter extends RecyclerView.Adapter<OrderSourceListAdapter.ViewHolder> {
    private List<ProgramCategoryBean> mDatas;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_order_source_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * A null argument empties the previously set list in place instead of dropping the reference,
     * so the list the caller passed earlier is emptied too.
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
        return 8;
    }


    protected class ViewHolder extends RecyclerView.ViewHolder {


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
