/*
 * Shows card types as a single-choice list of text rows. Each row's selected look comes from its
 * bean's select flag. A tap clears the flag on every bean, sets it on the tapped one, redraws the
 * whole list and reports the choice to the contract view. getSelectType later reads the same flags
 * back to find the chosen type.
 */
package com.lordera.qichechaoren_business.store.merchantcard.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.merchantcard.IMemberInfoContract;
import com.lordera.qichechaoren_business.store.merchantcard.bean.CardTypeBean;

import java.util.List;

/***
 *
 * 卡类型Adapter
 */

public class RVCardTypeAdapter extends RecyclerView.Adapter<RVCardTypeAdapter.ViewHolder> {

    /**
     * Optional listener; the click still updates the selection when it is null, but nothing is
     * reported.
     */
    private IMemberInfoContract.IView mView;
    private List<CardTypeBean> mDatas;

    public RVCardTypeAdapter(List<CardTypeBean> datas, IMemberInfoContract.IView view) {
        mDatas = datas;
        mView = view;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_single, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CardTypeBean bean = mDatas.get(position);

        holder.tvValue.setText(bean.getTypeName());
        // The selected state is set on every bind so a recycled row never keeps the highlight of
        // the item it showed before.
        holder.tvValue.setSelected(bean.isSelect());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //其他清空选中状态
                for (CardTypeBean cardTypeBean : mDatas) {
                    cardTypeBean.setSelect(false);
                }

                // Reads the position at click time instead of the bound position, so the right
                // bean is picked even if items moved after binding.
                CardTypeBean cardTypeBean = mDatas.get(holder.getAdapterPosition());
                cardTypeBean.setSelect(true);
                // A full refresh is needed because the row that loses its highlight can be
                // anywhere in the list.
                notifyDataSetChanged();

                if (mView != null) mView.onWorkTypeSelect(cardTypeBean);

            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * 获取选中的卡类型
     */
    public CardTypeBean getSelectType() {
        // With no list, or no bean flagged as selected, a new placeholder bean built from -1 and
        // an empty string is returned instead of null, so callers always get an object.
        if (mDatas != null) {
            for (CardTypeBean bean : mDatas) {
                if (bean.isSelect()) return bean;
            }
        } else {
            return new CardTypeBean(-1, "");
        }
        return new CardTypeBean(-1, "");
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvValue;

        public ViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            // The id is taken from the workorder module's R class, not this module's.
            tvValue = itemView.findViewById(com.lordera.qichechaoren_business.workorder.R.id.tv_value);
        }
    }
}
