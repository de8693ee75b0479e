/*
 * Binds one worker as a toggleable text cell in a grouped picker and handles taps on it. A tap
 * flips the worker's select flag and the cell's selected state together. If that tap selected the
 * worker and the host is an ArtificerOptionActivity in single-choice mode, the worker alone is
 * returned as the activity result and the screen closes. The group's all-selected flag is then
 * recomputed from its items, and the shared adapter is refreshed so headers redraw.
 */
package com.lordera.qichechaoren_business.workorder.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkerBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.ArtificerOptionActivity;

import java.util.ArrayList;

public class ItemOfColumn3Holder extends RecyclerView.ViewHolder {

    private Context mContext;
    private ArtificerOptionAdapter mArtificerOptionAdapter;
    private SelectOptions.WorkerSelectGroup columnof3;

    private TextView tvValue;

    /**
     * The single-choice branch in setData only runs when the context passed here is an
     * ArtificerOptionActivity; with any other context a tap just toggles.
     */
    public ItemOfColumn3Holder(Context context, ViewGroup parent, ArtificerOptionAdapter artificerOptionAdapter, SelectOptions.WorkerSelectGroup columnof3){
        super(LayoutInflater.from(context).inflate(R.layout.adapter_artificer_type_column_textview_item,parent,false));
        mContext = context;
        tvValue = (TextView) itemView.findViewById(R.id.tv_value);
        mArtificerOptionAdapter = artificerOptionAdapter;
        this.columnof3 = columnof3;
       }

    public void setData(final WorkerBean workerBean){
        tvValue.setText(workerBean.getName());
        // The selected state is reapplied on every bind, because a recycled holder still shows the
        // previous worker's state.
        tvValue.setSelected(workerBean.isSelect());
        tvValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean's flag is the source of truth, so the new state is derived from it
                // rather than from the view.
                boolean isSelected = !workerBean.isSelect();
                tvValue.setSelected(isSelected);
                workerBean.setSelect(isSelected);
                // in single-choice mode a selection returns the result immediately
                if (isSelected && mContext instanceof ArtificerOptionActivity && ((ArtificerOptionActivity)mContext).isSingleChoice()) {
                    ArrayList<WorkerBean> workerBeenList = new ArrayList<>();
                    workerBeenList.add(workerBean);
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("INTENT_SERVICE_TYPE_RESULT_KEY", workerBeenList);
                    ((ArtificerOptionActivity) mContext).setResult(Activity.RESULT_OK, intent);
                    ((ArtificerOptionActivity) mContext).finish();
                }
                // This runs even after finish(), so the group flag always matches the item flags
                // once the tap is handled.
                columnof3.setAllSelected(columnof3.isAllItemsSelected());
                mArtificerOptionAdapter.refresh();
            }
        });
    }

}
