/*
 * Lists cooperation enterprises by name, casting each item to EnterpriseBean, and reports taps on
 * a row to an optional listener along with the row's position and bean. Data lives in the raw
 * mDatas list inherited from BaseRVAdapter: setDatas replaces it and redraws, while addMoreDatas
 * appends and reports only the new range. Taps reach a caller only after setOnItemClickListener
 * has been called; until then they do nothing.
 */
package com.lordera.qichechaoren_business.librarypublic.search.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRVAdapter;
import com.lordera.qichechaoren_business.librarypublic.bean.CommonItemBean;
import com.lordera.qichechaoren_business.librarypublic.search.bean.EnterpriseBean;

import java.util.List;

/**
 * The base adapter is used raw, so items are untyped and get cast when bound.
 */
public class EnterpriseCooperationProjectsAdapter<T extends CommonItemBean> extends BaseRVAdapter {
    /**
     * 重新设置数据源
     */
    @Override
    public void setDatas(List datas) {
        // The list is kept by reference, and a null list is allowed because getItemCount treats it
        // as empty.
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * 追加数据源
     */
    @Override
    public void addMoreDatas(List datas) {
        // Null or empty lists are ignored, so no empty range is reported; otherwise mDatas must
        // already be non-null.
        if (datas != null && datas.size() > 0) {
            int start = mDatas.size();
            mDatas.addAll(start, datas);
            notifyItemRangeInserted(start, datas.size());
        }
    }

    /**
     * Create vh view holder.
     *
     * @param parent   the parent
     * @param viewType the view type
     * @return the view holder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .adapter_enterprise_cooperation_projects, parent, false);
        return new EnterpriseCooperationProjectsViewHolder(view);
    }

    /**
     * Bind vh view holder.
     *
     * @param holder   the holder
     * @param position the position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        EnterpriseCooperationProjectsViewHolder viewHolder = (EnterpriseCooperationProjectsViewHolder) holder;
        // Every item must be an EnterpriseBean, or this cast fails during binding.
        final EnterpriseBean item = (EnterpriseBean) mDatas.get(position);
        viewHolder.tv_enterprise_name.setText(item.getCooperationName());
        // The tap is caught on rl_item, not on the whole itemView.
        viewHolder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the adapter run without a listener.
                if (mOnItemClickListener != null) {
                    // The position is the one captured at bind time; because addMoreDatas only
                    // appends, the positions of existing rows stay valid.
                    mOnItemClickListener.setOnItemClickListener(position, item);
                }
            }
        });
    }

    /**
     * 数据源长度
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setDatas.
        return mDatas == null ? 0 : mDatas.size();
    }

    public class EnterpriseCooperationProjectsViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_enterprise_name;
        private RelativeLayout rl_item;

        public EnterpriseCooperationProjectsViewHolder(View itemView) {
            super(itemView);
            tv_enterprise_name = (TextView) itemView.findViewById(R.id.tv_enterprise_name);
            rl_item = (RelativeLayout) itemView.findViewById(R.id.rl_item);
        }

    }

    /**
     * Null until set, and read again on every tap.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Callback for row taps; the object passed is that row's EnterpriseBean.
     */
    public interface OnItemClickListener {
        void setOnItemClickListener(int position, Object object);
    }
}
