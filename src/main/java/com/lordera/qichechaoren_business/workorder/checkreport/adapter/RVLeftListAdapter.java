/*
 * Shows inspection categories as a vertical list in which at most one entry is highlighted as
 * selected. Each row's look comes from its bean's select flag. A tap first reports the tapped row
 * to the registered listener, then clears every flag, marks the tapped bean and rebinds the whole
 * list so the colours follow. The list is held by reference, so selection flags are written
 * straight into the caller's beans, and setDatas swaps the list and redraws.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnObjectClickListener;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionDoFlatResultCategoryROBean;

import java.util.List;

public class RVLeftListAdapter extends RecyclerView.Adapter<RVLeftListAdapter.ViewHolder>{

    private OnObjectClickListener<InspectionDoFlatResultCategoryROBean> mOnObjectClickListener;
    /**
     * May be null; getItemCount then reports zero rows and nothing is bound.
     */
    private List<InspectionDoFlatResultCategoryROBean> mCategoryROList;
    final class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv;
        public ViewHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv);
        }
    }

    public RVLeftListAdapter(List<InspectionDoFlatResultCategoryROBean> categoryROS) {
        mCategoryROList=categoryROS;
    }
    /**
     * Text colour of the selected row; colorf0 is the unselected background and colorf6 the
     * unselected text colour.
     */
    private int color3= Color.parseColor("#333333");
    private int colorf0= Color.parseColor("#F6F6F8");
    private int colorf6= Color.parseColor("#666666");
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_left_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final InspectionDoFlatResultCategoryROBean categoryROS = mCategoryROList.get(position);
        holder.tv.setText(categoryROS.getCategoryName());
        // Selected rows get a white background with dark text, the rest a pale grey background
        // with mid-grey text.
        if(categoryROS.isSelect()){
            holder.itemView.setBackgroundColor(Color.WHITE);
            holder.tv.setTextColor(color3);
        }else{
            holder.itemView.setBackgroundColor(colorf0);
            holder.tv.setTextColor(colorf6);
        }
        // A new listener is set on every bind, capturing this holder and the bean bound at this
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener(){

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Without a listener a tap does nothing at all, not even a change of selection.
                if(mOnObjectClickListener!=null){
                    int adapterPosition = holder.getAdapterPosition();
                    // The position is read again at tap time because the bound position may be
                    // stale; NO_POSITION means the holder no longer stands for a row, so the tap
                    // is ignored.
                    if(adapterPosition!=RecyclerView.NO_POSITION){
                        InspectionDoFlatResultCategoryROBean selectCategory = mCategoryROList.get(holder.getAdapterPosition());
                        mOnObjectClickListener.onClick(categoryROS,holder.getAdapterPosition());
                        // Clearing every flag before setting one keeps the selection single, e.g.
                        // tapping row 2 while row 0 was selected leaves only row 2 flagged.
                        for(InspectionDoFlatResultCategoryROBean item:mCategoryROList){
                            item.setSelect(false);
                        }
                        selectCategory.setSelect(true);
                        // A full rebind is needed so both the previously selected row and the new
                        // one repaint.
                        notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCategoryROList == null ? 0 : mCategoryROList.size();
    }

    /**
     * Replaces the list reference without copying; null is allowed and shows an empty list.
     */
    public void setDatas(List<InspectionDoFlatResultCategoryROBean> datas) {
        mCategoryROList = datas;
        notifyDataSetChanged();
    }

    public OnObjectClickListener<InspectionDoFlatResultCategoryROBean> getOnObjectClickListener() {
        return mOnObjectClickListener;
    }

    public void setOnObjectClickListener(OnObjectClickListener<InspectionDoFlatResultCategoryROBean> onObjectClickListener) {
        mOnObjectClickListener = onObjectClickListener;
    }

}
