/*
 * Shows a list of image strings in a RecyclerView. Each bound row loads its string through
 * ImageLoader, with a default picture as the placeholder and the error image. Taps on the image go
 * to an optional listener along with the row's position. setList replaces the data and redraws
 * every row. Until it is called the adapter has no list and reports zero items.
 */
package com.lordera.qichechaoren_business.librarypublic.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;

import java.util.ArrayList;

public class PicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<String> list;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public PicAdapter(Context context) {
        mContext = context;
    }

    /**
     * The given list is kept as it is, and all rows are rebound.
     */
    public void setList(ArrayList<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pic, parent, false);
        return new PicViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        PicViewHolder viewHolder = (PicViewHolder) holder;

        // Reset first so a recycled holder doesn't show the previous row's picture while the new
        // one loads.
        viewHolder.iv_pic.setImageResource(R.drawable.img_default_picture);
        ImageLoader.loadImage(mContext, list.get(position), viewHolder.iv_pic, false, R.drawable.img_default_picture, R.drawable.img_default_picture);
        // Each bind makes a new listener that captures this bind's position. The listener field is
        // read at click time, so it may be set after binding.
        viewHolder.iv_pic.setOnClickListener(new View.OnClickListener() {
			
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this,v);
				if (mOnItemClickListener!=null){
					mOnItemClickListener.onClick(position);
				}
			}
		});
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before setList.
        return list==null?0:list.size();
    }

    static class PicViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_pic;

        public PicViewHolder(View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
