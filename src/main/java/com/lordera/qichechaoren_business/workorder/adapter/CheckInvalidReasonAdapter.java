/*
 * Lists invalid-reason choices from InvalidReasonBean; each row shows the reason's name and a
 * checkbox that mirrors isSelected. A tap on a row is only reported, by position, to the
 * OnItemClickListener. The adapter never changes a selection itself, so the listener must update
 * the bean and then call setList or notify a change before the checkbox will move.
 */
package com.lordera.qichechaoren_business.workorder.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.bean.InvalidReasonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 无效原因适配器
 */
public class CheckInvalidReasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    private List<InvalidReasonBean> mList;

    public CheckInvalidReasonAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Unlike setList, this constructor does not notify; that is not needed because nothing has
     * been drawn yet.
     */
    public CheckInvalidReasonAdapter(Context mContext, List<InvalidReasonBean> list) {
        this.mContext = mContext;
        mList=list;
    }

    /**
     * Replaces the whole list and redraws every row, so selection changes made in the beans show
     * up after this call.
     */
    public void setList(ArrayList<InvalidReasonBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_check_invalid_reason, parent, false);
        return new ReasonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ReasonViewHolder viewHolder = (ReasonViewHolder) holder;


        viewHolder.tv_reason_name.setText(mList.get(position).getName());
        viewHolder.cb_select.setChecked(mList.get(position).isSelected());

        // The position is fixed when the row is bound, but the listener field is read only at
        // click time, so a listener set after binding still receives clicks.
        viewHolder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list, as left by the one-argument constructor until setList runs, shows zero
        // rows.
        return null == mList ? 0 : mList.size();
    }



    class ReasonViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_item;
        private TextView tv_reason_name;
        private CheckBox cb_select;

        public ReasonViewHolder(View itemView) {
            super(itemView);

            rl_item = itemView.findViewById(R.id.rl_item);
            tv_reason_name = itemView.findViewById(R.id.tv_reason_name);
            cb_select = itemView.findViewById(R.id.cb_select);

        }
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

}
