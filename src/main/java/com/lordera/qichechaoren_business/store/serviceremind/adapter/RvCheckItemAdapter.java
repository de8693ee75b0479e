/*
 * Shows a one-column list of check item names, with the selected item highlighted. Selection lives
 * in each bean's click flag together with mLastClick, the index of the highlighted item. The first
 * bind after new data flags item 0 and tells the listener. Each tap moves the flag, tells the
 * listener the new index and redraws the whole list.
 */
package com.lordera.qichechaoren_business.store.serviceremind.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.CheckStatusListBean;
import com.lordera.qichechaoren_business.store.R;

import java.util.List;

public class RvCheckItemAdapter extends RecyclerView.Adapter<RvCheckItemAdapter.ViewHolder> {
    private static final String TAG = "RvCheckItemAdapter";
    private List<CheckStatusListBean> datas;
    /**
     * NO_POSITION is a compile-time constant, so it already reads -1 here even though it is
     * declared below; -1 means no item has been selected yet.
     */
    private int mLastClick = NO_POSITION;
    private static final int NO_POSITION = -1;
    private ICheckItemClickListner iCheckItemClickListner;

    public void setOnCheckItemClickListner(ICheckItemClickListner iCheckItemClickListner) {
        this.iCheckItemClickListner = iCheckItemClickListner;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_check_item_textview, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvName.setText(datas.get(position).getDetectionName());

        // Whichever row binds first after a reset, item 0 is the one flagged and reported, so the
        // list opens on its first entry. A bind only happens when getItemCount is above zero, so
        // index 0 exists.
        if (mLastClick == NO_POSITION) {
            datas.get(0).setClick(true);
            if (iCheckItemClickListner != null)
                iCheckItemClickListner.onClick(0);
            mLastClick = 0;
        }
        // Selected rows are drawn white and all others in the app background colour.
        if (datas.get(position).isClick()) {
            holder.tvName.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
        } else {
            holder.tvName.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.app_background));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap changes nothing, not even the highlight.
                if (iCheckItemClickListner != null) {
                    //当前点击的item与上次点击的position不一样时才需要改变颜色和刷新
                    if (mLastClick != holder.getAdapterPosition()) {
                        datas.get(holder.getAdapterPosition()).setClick(true);
                        // mLastClick still holds the previous index here: with item 0 selected and
                        // a tap on item 3, item 3 is flagged, item 0 is cleared, and mLastClick
                        // becomes 3.
                        datas.get(mLastClick).setClick(false);
                    }
                    mLastClick = holder.getAdapterPosition();
                    //从新绘制item
                    iCheckItemClickListner.onClick(holder.getAdapterPosition());
                    // A full refresh is needed because two rows change colour, the newly selected
                    // one and the old one.
                    RvCheckItemAdapter.this.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public List<CheckStatusListBean> getDatas() {
        return datas;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy. A null argument clears the
     * current list, so a list must have been set earlier. mLastClick is reset, so the first
     * item is selected again on the next bind.
     */
    public void setDatas(List<CheckStatusListBean> datas) {
        if (datas != null) {
            this.datas = datas;
        } else {
            this.datas.clear();
        }
        mLastClick = NO_POSITION;
        notifyDataSetChanged();
    }

    /**
     * Appends after the current items and announces only that range; with 5 items and 3 new ones,
     * positions 5 to 7 are inserted. The items go into the list given to setDatas, which must have
     * been set beforehand, and the current selection is left as it is.
     */
    public void addMoreDatas(List<CheckStatusListBean> datas) {
        if (datas != null && datas.size() > 0) {
            int start = this.datas.size();
            this.datas.addAll(start, datas);
            this.notifyItemRangeInserted(start, datas.size());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv);
        }
    }

    /**
     * 每个Item的点击事件接口
     */
    public interface ICheckItemClickListner {
        /**
         * Receives the index of the newly selected item, both on taps and on the automatic first
         * selection.
         */
        public void onClick(int position);
    }
}
