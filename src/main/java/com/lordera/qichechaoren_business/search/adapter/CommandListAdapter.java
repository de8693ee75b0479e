/*
 * Shows a list of recommended words as clickable text rows and reports the tapped word's content
 * to a registered listener. The constructor keeps the given list, getItemCount and
 * onBindViewHolder read it directly, and each bound row gets its own click handler that forwards
 * the content through CommandListItemClickListener.
 */
package com.lordera.qichechaoren_business.search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.bean.search.RecommendWordBean;

import java.util.List;

public class CommandListAdapter extends RecyclerView.Adapter<CommandListAdapter.ViewHolder> {

    private Context mContext;
    private List<RecommendWordBean> datas;
    /**
     * Optional; while it is null, taps on rows are ignored.
     */
    private CommandListItemClickListener itemClickListener;

    public void setItemClickListener(CommandListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface CommandListItemClickListener{
        void OnItemClick(String content);
    }

    public CommandListAdapter(Context mContext,List<RecommendWordBean> datas) {
        this.mContext = mContext;
        // The list is stored as given, not copied, so later changes to it appear on the next bind
        // once the adapter is notified.
        this.datas = datas;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.commend_list_item_view,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RecommendWordBean word = datas.get(position);
        // A null bean or empty content clears both the text and the click handler, so a recycled
        // row does not keep showing or reporting the previous item's word.
        if(word != null && !TextUtils.isEmpty(word.getContent())){
            holder.mName.setText(word.getContent());
            holder.mName.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    if(itemClickListener != null){
                        // The listener field is read at click time, so a listener set after
                        // binding still receives the event.
                        itemClickListener.OnItemClick(word.getContent());
                    }
                }
            });
        }else{
            holder.mName.setText(null);
            holder.mName.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datas != null ? datas.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName;

        public ViewHolder(View itemView) {
            super(itemView);
             mName= itemView.findViewById(R.id.tv_name);
        }
    }
}
