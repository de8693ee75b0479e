/*
 * Shows a list of SingleItemBean rows where tapping a row makes it the only selected one, and lets
 * callers query or clear that choice. The selection flag lives on the items themselves, not in the
 * adapter. Because of this, the list objects passed to setDatas carry the choice back to whoever
 * holds them. Each click clears every item's flag, sets the tapped one, redraws all rows and then
 * tells the optional listener.
 */
package com.lordera.qichechaoren_business.librarypublic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.bean.SingleItemBean;
import com.lordera.qichechaoren_business.librarypublic.listener.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class BaseSingleChooseRVAdapter<T extends SingleItemBean> extends RecyclerView.Adapter<BaseSingleChooseRVAdapter<T>.ViewHolder> {
    private List<T> mDatas = new ArrayList<>();
    private OnRecyclerViewItemClickListener mItemClickListener;

    public void setItemClickListener(OnRecyclerViewItemClickListener<T> itemClickListener) {
        mItemClickListener = itemClickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_single_choose, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final T item = mDatas.get(position);

        holder.tvName.setText(item.getShowString());
        // The choice is shown only through the icon's selected state.
        holder.iv.setSelected(item.isSelect());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag before setting this item's flag keeps at most one item
                // selected. A full refresh is used because the row that was selected before may be
                // anywhere in the list.
                for (T t : mDatas) {
                    t.setSelect(false);
                }
                item.setSelect(true);
                notifyDataSetChanged();
                // The listener runs after the flags and the redraw request, so it already sees the
                // new selection.
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, item);
                }
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        ImageView iv;

        public ViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            iv = (ImageView) itemView.findViewById(R.id.iv);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setDatas(List<T> list) {
        // A non-null list is kept by reference, so the adapter and the caller share it. Null
        // empties the current list instead of replacing it.
        if (list != null)
            mDatas = list;
        else
            mDatas.clear();

        notifyDataSetChanged();
    }

    /**
     * 获取是否有选中
     */
    public boolean isSelect() {
        // Returns true at the first flagged item; an empty list gives false.
        for (SingleItemBean bean : mDatas) {
            if (bean.isSelect())
                return true;
        }
        return false;
    }

    public void clearSelect() {
        for (SingleItemBean bean : mDatas) {
            bean.setSelect(false);

        }
        notifyDataSetChanged();
    }


}
