/*
 * Shows a user's card history as coloured cards, one row per CardInfoListBean, and opens
 * MemberCardDetailActivityV2 when a card is tapped. Binding first hides every optional view. It
 * then switches on the card type to pick a background, two colours and a type badge, and calls
 * dealVipCard, dealTimesCard or dealDiscountCard to fill and reveal the views that type uses.
 * After the switch the chosen colours are applied to all text views. setUserBean provides the user
 * id added to the detail intent, and setData swaps the list and refreshes.
 */
package com.lordera.qichechaoren_business.store.merchantcard.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.SpanUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.DateUtils2;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.merchantcard.bean.CardHistoryBean;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserInfoAndCarsBean;
import com.lordera.qichechaoren_business.store.vipcard.view.MemberCardDetailActivityV2;

import java.util.List;

public class RVCardHistoryAdapter extends RecyclerView.Adapter<RVCardHistoryAdapter.ViewHolder> {
    private Context mContext;
    /**
     * May be null; getItemCount then reports no rows, so binding is never reached.
     */
    private List<CardHistoryBean.CardInfoListBean> mData;
    /**
     * Read only inside the click handler, so it can be set before or after binding.
     */
    private AppUserInfoAndCarsBean mUserBean;

    public RVCardHistoryAdapter(Context context, List<CardHistoryBean.CardInfoListBean> data) {
        mContext = context;
        mData = data;
    }

    /**
     * Replaces the list by reference and redraws every row at once.
     */
    public void setData(List<CardHistoryBean.CardInfoListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflating with a null root means layout_* attributes on the row's root view are not
        // applied against the RecyclerView.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_card_history_item, null, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.tv_name.setText(mData.get(position).getCardName());
        viewHolder.tv_store_address.setText(mData.get(position).getIssuerName());
        // The reset is needed because holders are recycled. A row that last showed a times card
        // would otherwise keep tv_times visible when rebound to a VIP card.
        viewHolder.tv_price_times.setVisibility(View.GONE);
        viewHolder.tv_times.setVisibility(View.GONE);
        viewHolder.tv_price.setVisibility(View.GONE);
        viewHolder.tv_card_type_chain.setVisibility(View.GONE);
        // These zeros remain if getCardType is not 1, 2 or 3. setBackgroundResource(0) then
        // removes the background, and colour 0 makes the texts fully transparent.
        int beginColor = 0;
        int endColor = 0;
        int bgResId = 0;
        // card type: 1 discount card, 2 VIP card, 3 times card
        switch (mData.get(position).getCardType()) {
            case 2:
                bgResId = R.drawable.bg_card_history_yellow;
                beginColor = mContext.getResources().getColor(R.color.color_905500);
                endColor = mContext.getResources().getColor(R.color.color_C69A59);
                viewHolder.tv_card_type_name.setBackgroundResource(R.drawable.icon_vip_card);
                // Only when getCreator returns 2 does the extra chain badge appear, using the same
                // icon as the type badge; otherwise it stays hidden from the reset.
                if (2 == mData.get(position).getCreator()) {
                    viewHolder.tv_card_type_chain.setVisibility(View.VISIBLE);
                    viewHolder.tv_card_type_chain.setBackgroundResource(R.drawable.icon_vip_card);
                }
                dealVipCard(viewHolder, position);
                break;
            case 3:
                bgResId = R.drawable.bg_card_history_blue;
                beginColor = mContext.getResources().getColor(R.color.color_3F78DB);
                endColor = mContext.getResources().getColor(R.color.color_6EA0F5);
                viewHolder.tv_card_type_name.setBackgroundResource(R.drawable.icon_times_card);
                // Times cards show tv_times and tv_price_times, and tv_price stays hidden.
                dealTimesCard(viewHolder, position);
                break;
            case 1:
                bgResId = R.drawable.bg_card_history_pink;
                beginColor = mContext.getResources().getColor(R.color.color_BF262B);
                endColor = mContext.getResources().getColor(R.color.color_E48285);
                viewHolder.tv_card_type_name.setBackgroundResource(R.drawable.icon_discount_card);
                if (2 == mData.get(position).getCreator()) {
                    viewHolder.tv_card_type_chain.setVisibility(View.VISIBLE);
                    viewHolder.tv_card_type_chain.setBackgroundResource(R.drawable.icon_discount_card);
                }
                dealDiscountCard(viewHolder, position);
                break;
        }
        // Styling is applied once after the switch. The name, price and price-times texts take
        // beginColor, and the secondary texts take endColor.
        viewHolder.rl_item.setBackgroundResource(bgResId);
        viewHolder.tv_name.setTextColor(beginColor);
        viewHolder.tv_price_times.setTextColor(beginColor);
        viewHolder.tv_price.setTextColor(beginColor);
        viewHolder.tv_times.setTextColor(endColor);
        viewHolder.tv_card_type_name.setTextColor(endColor);
        viewHolder.tv_card_type_chain.setTextColor(endColor);
        viewHolder.tv_store_address.setTextColor(endColor);
        viewHolder.tv_card_time.setTextColor(endColor);
        // The date is set only when validDate has text; otherwise a recycled row's date is cleared.
        if (!StringUtil.isNullOrBlank(mData.get(position).getValidDate())) {
            viewHolder.tv_card_time.setText("有效期至" + DateUtils2.formatDateString(mData.get(position).getValidDate(), "yyyy-MM-dd"));
        } else {
            viewHolder.tv_card_time.setText("");
        }

        // Reads the card at click time from the bound position, so it uses whatever mData holds
        // when tapped.
        viewHolder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MemberCardDetailActivityV2.class);
                // The card type and id let the detail screen load the right card; the id is sent
                // as a String.
                intent.putExtra("KEY_CARD_TYPE", mData.get(position).getCardType());
                intent.putExtra("KEY_USER_TIMES_CARD_ID", String.valueOf(mData.get(position).getCardId()));
                // Every entry from this list opens the detail screen with status value 2.
                intent.putExtra("KEY_CARD_DETAIL_STATUS", 2);
                // The user id is added only if setUserBean was called before the tap.
                if (mUserBean != null) {
                    intent.putExtra("KEY_C_USER_ID", String.valueOf(mUserBean.getUserId()));

                }
                mContext.startActivity(intent);
            }
        });
    }

    //会员卡
    private void dealVipCard(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.tv_card_type_name.setText(mContext.getResources().getString(R.string.card_vip));
        // VIP and discount cards both show the balance through formatFenCurrency and reveal
        // tv_price, which binding had hidden.
        viewHolder.tv_price.setText(PriceUtil.formatFenCurrency(mData.get(position).getBalance()));
        viewHolder.tv_price.setVisibility(View.VISIBLE);
    }

    //折扣卡
    private void dealDiscountCard(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.tv_card_type_name.setText(mContext.getResources().getString(R.string.card_discount));
        viewHolder.tv_price.setText(PriceUtil.formatFenCurrency(mData.get(position).getBalance()));
        viewHolder.tv_price.setVisibility(View.VISIBLE);
    }

    //次卡
    private void dealTimesCard(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.tv_card_type_name.setText(mContext.getResources().getString(R.string.card_times));
        // A timesType of 1 shows "无限次" instead of a count. Any other value builds "剩余N次" with N in
        // the darker blue at text_26 size, so a leftTimes of 5 shows "剩余5次" with the 5 emphasised.
        if (1 == mData.get(position).getTimesType()) {
            viewHolder.tv_times.setText("无限次");
        } else {
            SpannableStringBuilder link = new SpanUtils()
                    .append("剩余")
                    .setForegroundColor(UiUtils.getColor(R.color.color_6EA0F5))
                    .append(String.valueOf(mData.get(position).getLeftTimes()))
                    .setForegroundColor(UiUtils.getColor(R.color.color_3F78DB))
                    .setFontSize(UiUtils.getDimensionPixelSize(mContext, R.dimen.text_26))
                    .append("次")
                    .setForegroundColor(UiUtils.getColor(R.color.color_6EA0F5))
                    .create();
            viewHolder.tv_times.setText(link);
        }
        // Both views are revealed after the text is set, undoing the reset done during binding.
        viewHolder.tv_times.setVisibility(View.VISIBLE);
        viewHolder.tv_price_times.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // Null-safe, so the adapter can be created before data arrives.
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_price_times;
        private RelativeLayout rl_item;
        private TextView tv_price;
        private TextView tv_times;
        private TextView tv_name;
        private TextView tv_card_time;
        private TextView tv_store_address;
        private TextView tv_card_type_name;
        private TextView tv_card_type_chain;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_item = itemView.findViewById(R.id.rl_item);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_times = itemView.findViewById(R.id.tv_times);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_card_type_name = itemView.findViewById(R.id.tv_card_type_name);
            tv_card_type_chain = itemView.findViewById(R.id.tv_card_type_chain);
            tv_price_times = itemView.findViewById(R.id.tv_price_times);
            tv_store_address = itemView.findViewById(R.id.tv_store_address);
            tv_card_time = itemView.findViewById(R.id.tv_card_time);
        }
    }

    /**
     * Affects only later taps, since the user id is read when a card is clicked and not while
     * binding.
     */
    public void setUserBean(AppUserInfoAndCarsBean mUserBean){
        this.mUserBean = mUserBean;
    }
}
