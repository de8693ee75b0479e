/*
 * Lists work types as single-line rows whose selected look follows each bean's select flag, and
 * passes taps on to an optional listener as a row position. The adapter never changes a bean's
 * flag itself; it only reads it when binding and when getSelectType looks for the chosen type.
 * getSelectType scans the list in order and falls back to a placeholder type when nothing is
 * selected.
 */
package com.lordera.qichechaoren_business.store.remind.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.bean.WorkTypeBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.CarInfoConfirmContract;

import java.util.List;

public class RemindWorkTypeAdapter extends RecyclerView.Adapter<RemindWorkTypeAdapter.ViewHolder> {
    private List<WorkTypeBean> mDatas;
    private CarInfoConfirmContract.View mView;
    private OnItemClickListener mOnItemClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is used, so the adapter needs no context of its own.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_single, parent, false);

        return new ViewHolder(view);
    }

    public RemindWorkTypeAdapter(List<WorkTypeBean> mDatas) {
        this.mDatas = mDatas;
    }

    public RemindWorkTypeAdapter(List<WorkTypeBean> mDatas, CarInfoConfirmContract.View mView) {
        this.mDatas = mDatas;
        this.mView = mView;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // mDatas is read without a null check here; a null list gives a count of 0, so no row is
        // bound then.
        WorkTypeBean data = mDatas.get(position);
        holder.tvValue.setText(data.getTypeName());
        // Marks the row selected so that any selected-state styling of the row can apply.
        holder.tvValue.setSelected(data.isSelect());

        // The position passed to the listener is the one captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setOnItemClickListener has been called.
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.setOnItemClickListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return null == mDatas ? 0 : mDatas.size();
    }

    /**
     * 获取选择的工种类型
     */
    public WorkTypeBean getSelectType() {
        // The first bean with its flag set wins; with flags on at indexes 1 and 3, the bean at
        // index 1 is returned.
        if (mDatas != null)
            for (WorkTypeBean type : mDatas) {
                if (type.isSelect())
                    return type;
            }
        // When the list is null or nothing is selected, a new bean with id -1 and an empty name
        // comes back in place of null.
        return new WorkTypeBean(-1, "");
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvValue;

        public ViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        /**
         * 初始化view
         */
        private void initView() {
            tvValue = (TextView) itemView.findViewById(R.id.tv_value);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the adapter position of the tapped row.
         */
        void setOnItemClickListener(int position);
    }

}
