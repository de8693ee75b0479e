/*
 * Shows a read-only list of card fields in a RecyclerView: each UserCardInfo entry from the base
 * adapter's data source becomes one row, with the widget key as the label and the widget value
 * beside it.
 */
package com.lordera.qichechaoren_business.store.vcode.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRecyclerViewAdapter;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.vcode.bean.VerifyCodeDetilBean;

/**
 * PICC卡信息适配器
 */
public class PICCVcodeInfoAdapter extends BaseRecyclerViewAdapter<VerifyCodeDetilBean.UserCardInfo, PICCVcodeInfoAdapter.VcodeInfoHolder> {
    public PICCVcodeInfoAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public VcodeInfoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_vcode_picc_info,parent,false);
        return new VcodeInfoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VcodeInfoHolder holder, int position) {
        // Rows are read from the base adapter's data source by position; nothing here copies,
        // filters or reorders it.
        VerifyCodeDetilBean.UserCardInfo userCardInfo = getDatasource().get(position);
        holder.tv_info.setText(userCardInfo.getWidgetKey());
        holder.tv_val.setText(userCardInfo.getWidgetValue());
    }

    /**
     * Looks up the two text views once per inflated row, so binding only sets their text.
     */
    public class VcodeInfoHolder extends RecyclerView.ViewHolder{
        TextView tv_info;
        TextView tv_val;
        public VcodeInfoHolder(View itemView) {
            super(itemView);
            tv_info = itemView.findViewById(R.id.tv_info);
            tv_val = itemView.findViewById(R.id.tv_val);
        }
    }
}
