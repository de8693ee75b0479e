/*
 * Shows a list of BottomItem entries, each as an icon with a text resource, and reports a tapped
 * item's code to a BottomPopupWindow.IItemClickListener. The list is changed through setDatas,
 * addData, addMoreDatas and removeData. Each of these tells RecyclerView about the range it
 * changed, so only that range is redrawn, except setDatas, which redraws everything.
 */
package com.lordera.qichechaoren_business.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.BottomItem;
import com.lordera.qichechaoren_business.librarypublic.widget.BottomPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class IconRVAdapter extends RecyclerView.Adapter<IconRVAdapter.ViewHolder> {

    private List<BottomItem> datas = new ArrayList<>();

    /**
     * Stays null until setOnClickListener is called, and taps are ignored while it is null.
     */
    private BottomPopupWindow.IItemClickListener mListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_popview_rv_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The default background is set first because holders are recycled: without it, a reused
        // holder would keep the bottom shape from an earlier position.
        holder.ll.setBackgroundResource(R.drawable.shape_white_retangle);
        // Every third item gets the bottom shape. For example, position 2 gives (2+1)%3 = 0, and
        // position 3 gives 4%3 = 1, so it keeps the default.
        if ((position +1) % 3 == 0){
            holder.ll.setBackgroundResource(R.drawable.shape_white_bottom_retangle);
        }
        holder.ivIcon.setImageResource(datas.get(position).getIconRes());
        holder.tvDesc.setText(datas.get(position).getStrRes());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                // NO_POSITION is skipped so that a tap on a holder being removed or not yet laid
                // out does not index into datas.
                if (mListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    // Uses the holder's current position in the adapter at click time.
                    mListener.onClick(datas.get(adapterPosition).getCode());
                }
            }
        });
    }

    /**
     * A non-null list is adopted as it is, so later changes the caller makes to that list show up
     * here. A null argument empties the current list instead of replacing it.
     */
    public void setDatas(List<BottomItem> datas) {
        if (datas != null) {
            this.datas = datas;
        } else {
            this.datas.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * An item whose code equals the code of any existing entry is ignored, which keeps codes
     * unique when items are added through this method.
     */
    public void addData(BottomItem item) {
        if(item == null || datas == null) {
            return;
        }
        for(BottomItem bottomItem : datas) {
            if(bottomItem.getCode() == item.getCode()) {
                return;
            }
        }
        datas.add(item);
        // The new item is always appended, so the inserted index is the last one.
        notifyItemInserted(datas.size() - 1);
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    public void setOnClickListener(BottomPopupWindow.IItemClickListener listener) {
        mListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_desc)
        TextView tvDesc;

        @BindView(R.id.ll)
        LinearLayout ll;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Unlike addData, this does no duplicate check. For example, with 4 items, adding 3 more
     * notifies an insert at index 4 with a count of 3.
     */
    public void addMoreDatas(List<BottomItem> moreDatas){
            if(moreDatas != null && datas != null){
                   int oldSize = datas.size();
                   datas.addAll(moreDatas);
                   notifyItemRangeInserted(oldSize,moreDatas.size());
            }

    }

    /**
     * Only the first entry whose code matches is removed.
     */
    public void removeData(BottomItem removeData) {
        if (removeData != null && datas != null) {
            int datasSize = datas.size();

            for (int i = 0; i < datasSize; i++) {
                if (datas.get(i).getCode() == removeData.getCode()) {
                    datas.remove(i);
                    notifyItemRemoved(i);
                    // The break is needed because datasSize was read before the removal; going on
                    // would reach an index past the shortened list.
                    break;
                }
            }
        }
    }
}
