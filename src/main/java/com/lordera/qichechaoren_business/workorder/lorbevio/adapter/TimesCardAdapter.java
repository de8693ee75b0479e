/*
 * Binds a list of times cards into rows of the list_receive_money_vipcards layout and marks each
 * card found in a separate list of applied deductions. The owner passes in the deductions through
 * setTimesCardROList. Each bind scans that list for an entry with card type 1 and the row's id,
 * then shows or hides the tick and the deducted amount. Tapping a row opens
 * ServerOrFittingSelectActivity with the card and its matching deduction, which is null when the
 * card has no match.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRecyclerViewAdapter;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.DeviceUtil;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.MoneyTimesCardOR;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.ServerOrFittingSelectActivity;

import java.util.List;

/**
 * Description : 服务卡
 */
public class TimesCardAdapter extends BaseRecyclerViewAdapter<UserVipCardBean.UserTimesCardROsBean, TimesCardAdapter.VipCardsHolder> {
    /**
     * Applied deductions, possibly null, in which case no row is marked; only entries with card
     * type 1 can match a row.
     */
    private List<MoneyTimesCardOR> mSelTimesCardOR;

    public TimesCardAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public VipCardsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.list_receive_money_vipcards, parent, false);
        return new VipCardsHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull VipCardsHolder holder, int position) {
        final UserVipCardBean.UserTimesCardROsBean cardBean = getDatasource().get(position);

        // Both markers are hidden first because holders are recycled, so a row once marked for
        // another card would otherwise keep showing them.
        holder.iv_sel.setVisibility(View.GONE);
        holder.tv_deduction.setVisibility(View.GONE);
        MoneyTimesCardOR selectedCard = null;
        if (mSelTimesCardOR != null) {
            for (MoneyTimesCardOR timesCardOR : mSelTimesCardOR) {
                // Card type 1 keeps a deduction of another card type that shares this id from
                // marking the row; the first match wins and ends the scan.
                if (timesCardOR.getCardType() == 1 && timesCardOR.getCardId() == cardBean.getId()) {
                    // 已抵扣
                    selectedCard = timesCardOR;
                    holder.iv_sel.setVisibility(View.VISIBLE);
                    holder.tv_deduction.setVisibility(View.VISIBLE);
                    holder.tv_deduction.setText("已抵扣：¥" + PriceUtil.formatFenTrimmed(selectedCard.getCardDeduction()));
                    break;
                }
            }
        }

        holder.tv_name.setText(cardBean.getName());
        // Keeps the first ten characters of the validity text, so validTime must be non-null and
        // at least ten characters long.
        holder.tv_date.setText("有效期："+cardBean.getValidTime().substring(0,10));

        // Copied into a final local so the anonymous listener captures the match found in this
        // bind.
        final MoneyTimesCardOR finalSelectedCard = selectedCard;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_TIMES_CARD_INFO", cardBean);
                bundle.putParcelable("KEY_SEL_TIMES_CARD_INFO", finalSelectedCard);
                DeviceUtil.startActivityWithBundle(context,ServerOrFittingSelectActivity.class,bundle);
            }
        });
    }

    /**
     * Stores the reference without refreshing, so rows show the new list only the next time they
     * are bound.
     */
    public void setTimesCardROList(List<MoneyTimesCardOR> timesCardOR){
        mSelTimesCardOR = timesCardOR;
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
