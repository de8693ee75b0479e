/*
 * Lists plate strings as one text row each, passing each value through StringUtil.formatMiddleDot
 * when it is bound. The whole list can be swapped at once through setDatas, which redraws every
 * row.
 */
package com.lordera.qichechaoren_business.store.merchantcard.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.store.R;

import java.util.List;

public class RVPlateAdapter extends RecyclerView.Adapter<RVPlateAdapter.ViewHolder> {

    private List<String> mDatas;
    private Context mContext;

    public RVPlateAdapter(Context context, List<String> datas) {
        mContext = context;
        mDatas = datas;
    }

    public void setDatas(List<String> data) {
        // Keeps the given reference rather than a copy; a null list is allowed and shows zero
        // rows.
        this.mDatas = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item root's layout attributes are not resolved against
        // the RecyclerView's layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_plate_item, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_plate_number.setText(StringUtil.formatMiddleDot(mDatas.get(position)));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return mDatas == null ? 0 : mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_plate_number;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_plate_number = itemView.findViewById(R.id.tv_plate_number);
        }
    }

}
