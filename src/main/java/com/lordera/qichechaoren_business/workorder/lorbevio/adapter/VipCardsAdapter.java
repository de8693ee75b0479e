/*
 * Binds stored-value cards into rows of the same card layout and marks at most one of them as the
 * card used for deduction. setUseData records that card and its deducted amount, then redraws
 * every row. Each bind styles the row by card type and compares ids with the recorded card to show
 * or hide the tick and deduction text. It also prints the balance. A tap reports either the card
 * or null through the inherited item listener, depending on whether the row is currently marked.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRecyclerViewAdapter;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;

public class VipCardsAdapter extends BaseRecyclerViewAdapter<UserVipCardBean.UserVipCardROsBean, VipCardsAdapter.VipCardsHolder> {
    /**
     * Card currently used for deduction, or null when none is; rows are compared with it by id
     * only, not by object.
     */
    private UserVipCardBean.UserVipCardROsBean mSelectBean;
    /**
     * Amount shown as deducted on the marked row, formatted with PriceUtil.formatFenTrimmed.
     */
    private long mDeduction;

    public VipCardsAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public VipCardsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.list_receive_money_vipcards, parent, false);
        return new VipCardsHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final VipCardsHolder holder, final int position) {
        final UserVipCardBean.UserVipCardROsBean bean = getDatasource().get(position);
        // 卡类型为 2 时使用会员卡样式，其余使用售卡样式
        if (bean.getCardType() == 2) {
            // Each branch sets the background, the tick image and all three text colours, so a
            // recycled holder never keeps the other card style.
            holder.itemView.setBackgroundResource(R.drawable.img_vip_card1);
            holder.iv_sel.setImageResource(R.drawable.img_vip_card_select);
            holder.tv_name.setTextColor(UiUtils.getColor(R.color.color_905500));
            holder.tv_date.setTextColor(UiUtils.getColor(R.color.color_C69A59));
            holder.tv_deduction.setTextColor(UiUtils.getColor(R.color.color_C69A59));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.img_sale_card);
            holder.iv_sel.setImageResource(R.drawable.img_sale_card_select);
            holder.tv_name.setTextColor(UiUtils.getColor(R.color.color_C34E52));
            holder.tv_date.setTextColor(UiUtils.getColor(R.color.color_E48285));
            holder.tv_deduction.setTextColor(UiUtils.getColor(R.color.color_E48285));
        }

        holder.iv_sel.setVisibility(View.GONE);
        holder.tv_deduction.setVisibility(View.GONE);
        // With no recorded card every row falls to the else branch; a row whose id equals the
        // recorded card's id is marked even when it is a different object.
        if (mSelectBean != null && mSelectBean.getId() == bean.getId()) {
            holder.iv_sel.setVisibility(View.VISIBLE);
            holder.tv_deduction.setVisibility(View.VISIBLE);
            holder.tv_deduction.setText("已抵扣：¥" + PriceUtil.formatFenTrimmed(mDeduction));
        } else {
            holder.iv_sel.setVisibility(View.GONE);
            holder.tv_deduction.setVisibility(View.GONE);
        }

        holder.tv_name.setText(bean.getName());
        holder.tv_date.setText("余额：¥" +PriceUtil.formatFenTrimmed(bean.getBalance()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // The tick's visibility stands for the selection state: a tap on the marked
                    // row reports null, and a tap on any other row reports its card, with the
                    // position captured when the row was bound.
                    mOnItemClickListener.onItemClick(holder.iv_sel.getVisibility() == View.VISIBLE ? null : bean, position);
                }
            }
        });
    }

    /**
     * Replaces the selection and amount and then redraws all rows so each one rechecks its marker;
     * for example setUseData(card, 500) marks that card's row with text built from 500, while
     * setUseData(null, 0) clears every marker.
     */
    public void setUseData(UserVipCardBean.UserVipCardROsBean bean, long deduction) {
        mSelectBean = bean;
        mDeduction = deduction;
        notifyDataSetChanged();
    }

    public class VipCardsHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_date;
        ImageView iv_sel;
        TextView tv_deduction;

        public VipCardsHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_date = view.findViewById(R.id.tv_date);
            iv_sel = view.findViewById(R.id.iv_sel);
            tv_deduction = view.findViewById(R.id.tv_deduction);
        }
    }
}
