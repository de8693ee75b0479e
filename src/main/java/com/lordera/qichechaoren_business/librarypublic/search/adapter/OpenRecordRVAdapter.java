/*
 * Lists opened membership cards and picks a row layout by card type. getItemViewType returns each
 * item's card type, onCreateViewHolder turns types 1 and 2 into the shared holder and any other
 * type into the times-card holder, and onBindViewHolder switches on the holder's type to fill the
 * type label and colours, balance or remaining count, owner line, plate chips, card number and
 * open date. Tapping a row opens the card-detail screen through the route service. The Context
 * given to the constructor supplies strings and colours, and the list is replaced with setDatas or
 * extended with addMoreDatas.
 */
package com.lordera.qichechaoren_business.librarypublic.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRVAdapter;
import com.lordera.qichechaoren_business.librarypublic.bean.CommonItemBean;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.search.bean.OpenCardRecordListItemBean;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;

import java.util.List;

public class OpenRecordRVAdapter<T extends CommonItemBean> extends BaseRVAdapter<T> {

    /**
     * Used only for string and colour resources while binding; rows are inflated with the parent's
     * context.
     */
    private Context mContext;

    public OpenRecordRVAdapter(Context mContext) {
        this.mContext = mContext;
    }

    // The view type is the card type: 1 discount card, 2 stored-value card, anything else times card
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            // Types 1 and 2 fall through to the same layout and holder class and differ only in
            // what binding writes into them.
            case 1:
            case 2:
                holder = new OpenRecordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_open_record, parent, false));
                break;
            default:
                holder = new TimesOpenRecordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_times_open_record, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every item must be an OpenCardRecordListItemBean; it is kept final for the click
        // listener below.
        final OpenCardRecordListItemBean itemData = (OpenCardRecordListItemBean) mDatas.get(position);
        // Switching on the holder's own type keeps each cast in line with the holder class
        // onCreateViewHolder made for that type.
        switch (holder.getItemViewType()) {
            case 1:
                OpenRecordViewHolder discountVH = (OpenRecordViewHolder) holder;
                discountVH.tvVipCardType.setText(mContext.getResources().getString(R.string.card_discount));
                discountVH.tvVipCardType.setTextColor(mContext.getResources().getColor(R.color.color_E48285));
                discountVH.tvVipCardType.setBackgroundResource(R.drawable.bg_border_e48285_with_2_corner);
                discountVH.tvCardName.setText(itemData.getCardName());
                // The balance here goes through formatFenTrimmed, whereas type 2 uses
                // formatFenCurrency.
                discountVH.tvVipLeftMoney.setText(PriceUtil.formatFenTrimmed(itemData.getBalance()));

                // A recycled holder still carries the previous row's plate chips; without clearing
                // them, chips would pile up on every rebind.
                discountVH.fblPlateNums.removeAllViews();
                // The owner line is hidden only when both name and phone are empty; otherwise
                // dashIfEmpty stands in for the missing part, joined as "name:phone".
                if (TextUtils.isEmpty(itemData.getUserName()) && TextUtils.isEmpty(itemData.getUserPhone())) {
                    discountVH.tvCardOwnerName.setVisibility(View.GONE);
                } else {
                    discountVH.tvCardOwnerName.setVisibility(View.VISIBLE);
                    discountVH.tvCardOwnerName.setText(StringUtil.dashIfEmpty(itemData.getUserName()) +
                            ":" + StringUtil.dashIfEmpty(itemData.getUserPhone()));
                }

                // Each entry may hold several plates joined by commas, so ["A1,B2", "C3"] gives
                // three chips. Visibility is set per entry, so the last entry decides whether the
                // chip area shows, empty entries add no chips, and an empty list leaves the
                // visibility from the previous bind.
                for (String plateString : itemData.getPlateNumberList()) {
                    if (!TextUtils.isEmpty(plateString)) {
                        discountVH.fblPlateNums.setVisibility(View.VISIBLE);
                    } else {
                        discountVH.fblPlateNums.setVisibility(View.GONE);
                        continue;
                    }
                    // String.split drops trailing empty strings, so "A1,B2," yields two chips.
                    String[] plates = plateString.split(",");
                    for (String plate : plates) {
                        // Inflating against the FlexboxLayout with attachToRoot false gives the
                        // chip its layout params, and addView then attaches it once.
                        TextView plateTextView = (TextView) LayoutInflater.from(holder.itemView.getContext())
                                .inflate(R.layout.item_card_info_plate_num, discountVH.fblPlateNums, false);
                        plateTextView.setText(plate);
                        discountVH.fblPlateNums.addView(plateTextView);
                    }
                }
                discountVH.tvOpenRecordTime.setText("办卡日期：" + itemData.getOpenDate());
                discountVH.tvVipCardNum.setText("折扣卡号：" + itemData.getCardNo());
                break;
            case 2:
                OpenRecordViewHolder viewHolder = (OpenRecordViewHolder) holder;
                viewHolder.tvVipCardType.setText(mContext.getResources().getString(R.string.card_vip));
                viewHolder.tvVipCardType.setTextColor(mContext.getResources().getColor(R.color.card_record_text_color));
                viewHolder.tvVipCardType.setBackgroundResource(R.drawable.bg_border_ec9719_with_2_corner);
                viewHolder.tvCardName.setText(itemData.getCardName());
                // The stored-value card shows its balance through formatFenCurrency.
                viewHolder.tvVipLeftMoney.setText(PriceUtil.formatFenCurrency(itemData.getBalance()));
                if (TextUtils.isEmpty(itemData.getUserName()) && TextUtils.isEmpty(itemData.getUserPhone())) {
                    viewHolder.tvCardOwnerName.setVisibility(View.GONE);
                } else {
                    viewHolder.tvCardOwnerName.setVisibility(View.VISIBLE);
                    viewHolder.tvCardOwnerName.setText(StringUtil.dashIfEmpty(itemData.getUserName()) +
                            ":" + StringUtil.dashIfEmpty(itemData.getUserPhone()));
                }
                // Chips are cleared here after the owner line rather than before it; the order has
                // no effect because the two touch different views.
                viewHolder.fblPlateNums.removeAllViews();
                for (String plateString : itemData.getPlateNumberList()) {
                    if (!TextUtils.isEmpty(plateString)) {
                        viewHolder.fblPlateNums.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.fblPlateNums.setVisibility(View.GONE);
                        continue;
                    }
                    String[] plates = plateString.split(",");
                    for (String plate : plates) {
                        TextView plateTextView = (TextView) LayoutInflater.from(holder.itemView.getContext())
                                .inflate(R.layout.item_card_info_plate_num, viewHolder.fblPlateNums, false);
                        plateTextView.setText(plate);
                        viewHolder.fblPlateNums.addView(plateTextView);
                    }
                }
                viewHolder.tvVipCardNum.setText("储值卡号：" + itemData.getCardNo());
                viewHolder.tvOpenRecordTime.setText("办卡日期：" + itemData.getOpenDate());
                break;
            default:
                TimesOpenRecordViewHolder timesVH = (TimesOpenRecordViewHolder) holder;
                timesVH.tvCardName.setText(itemData.getCardName());
                timesVH.tvTimesCardType.setText("计次卡");

                // A timesType of 0 shows the remaining count from getLeftTimes; any other value
                // shows a fixed unlimited label instead of a number.
                if(itemData.getTimesType() == 0){
                    timesVH.tvLeftTimes.setText(String.valueOf(itemData.getLeftTimes()));
                }else{
                    timesVH.tvLeftTimes.setText("无限次");
                }

                // Clears the previous row's chips, as in the other two branches.
                timesVH.fblPlateNums.removeAllViews();
                if (TextUtils.isEmpty(itemData.getUserName()) && TextUtils.isEmpty(itemData.getUserPhone())) {
                    timesVH.tvCardOwnerName.setVisibility(View.GONE);
                } else {
                    timesVH.tvCardOwnerName.setVisibility(View.VISIBLE);
                    timesVH.tvCardOwnerName.setText(StringUtil.dashIfEmpty(itemData.getUserName()) +
                            ":" + StringUtil.dashIfEmpty(itemData.getUserPhone()));
                }

                for (String plateString : itemData.getPlateNumberList()) {
                    if (!TextUtils.isEmpty(plateString)) {
                        timesVH.fblPlateNums.setVisibility(View.VISIBLE);
                    } else {
                        timesVH.fblPlateNums.setVisibility(View.GONE);
                        continue;
                    }
                    String[] plates = plateString.split(",");
                    for (String plate : plates) {
                        TextView plateTextView = (TextView) LayoutInflater.from(holder.itemView.getContext())
                                .inflate(R.layout.item_card_info_plate_num, timesVH.fblPlateNums, false);
                        plateTextView.setText(plate);
                        timesVH.fblPlateNums.addView(plateTextView);
                    }
                }
                timesVH.tvOpenRecordTime.setText("办卡日期：" + itemData.getOpenDate());
                timesVH.tvVipCardNum.setText("计次卡号：" + itemData.getCardNo());
                break;

        }
        // Set on every bind so a recycled row opens the card it shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent cardDetailIntent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToMemberCardDetailActivityV2();
                // User id and card id are sent as strings, while card type and the fixed detail
                // status 2 are sent as ints; the detail screen must read them with matching types.
                cardDetailIntent.putExtra("KEY_C_USER_ID", String.valueOf(itemData.getUserId()));
                cardDetailIntent.putExtra("KEY_USER_TIMES_CARD_ID", String.valueOf(itemData.getCardId()));
                cardDetailIntent.putExtra("KEY_CARD_TYPE", itemData.getCardType());
                cardDetailIntent.putExtra("KEY_CARD_DETAIL_STATUS", 2);
                v.getContext().startActivity(cardDetailIntent);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the raw card type, so every type other than 1 and 2 ends up in the
        // times-card holder.
        return ((OpenCardRecordListItemBean) mDatas.get(position)).getCardType();
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void setDatas(List<T> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public void addMoreDatas(List<T> datas) {
        if (datas != null && datas.size() > 0) {
            // The old size is taken first so the inserted range starts at the first new row.
            int positionStart = this.mDatas.size();
            // Inserting at the current size is the same as appending at the end.
            this.mDatas.addAll(this.mDatas.size(), datas);
            notifyItemRangeInserted(positionStart, datas.size());
        }
    }

    /**
     * Shared by card types 1 and 2; binding sets its type label text, colour and background for
     * each.
     */
    final class OpenRecordViewHolder extends RecyclerView.ViewHolder {
        TextView tvVipCardType;
        TextView tvCardName;
        TextView textView3;
        TextView tvVipLeftMoney;
        TextView tvCardOwnerName;
        FlexboxLayout fblPlateNums;
        TextView tvVipCardNum;
        TextView tvLastestChargeTime;
        TextView tvOpenRecordTime;

        OpenRecordViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            tvVipCardType = (TextView) itemView.findViewById(R.id.tv_vip_card_type);
            tvCardName = (TextView) itemView.findViewById(R.id.tv_card_name);
            textView3 = (TextView) itemView.findViewById(R.id.textView3);
            tvVipLeftMoney = (TextView) itemView.findViewById(R.id.tv_vip_left_money);
            tvCardOwnerName = (TextView) itemView.findViewById(R.id.tv_card_owner_name);
            fblPlateNums = (FlexboxLayout) itemView.findViewById(R.id.fbl_plate_nums);
            tvVipCardNum = (TextView) itemView.findViewById(R.id.tv_vip_card_num);
            tvLastestChargeTime = (TextView) itemView.findViewById(R.id.tv_lastest_charge_time);
            tvOpenRecordTime = (TextView) itemView.findViewById(R.id.tv_open_record_time);
        }
    }

    /**
     * Used for every card type other than 1 and 2, with a remaining-count view in place of a
     * balance.
     */
    private class TimesOpenRecordViewHolder extends RecyclerView.ViewHolder {


        TextView tvTimesCardType;
        TextView tvCardName;
        TextView tvLeftTimes;
        TextView tvCardOwnerName;
        FlexboxLayout fblPlateNums;

        TextView tvVipCardNum;
        TextView tvOpenRecordTime;

        public TimesOpenRecordViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            tvTimesCardType = (TextView) itemView.findViewById(R.id.tv_times_card_type);
            tvCardName = (TextView) itemView.findViewById(R.id.tv_card_name);
            tvLeftTimes = (TextView) itemView.findViewById(R.id.tv_left_times);
            tvCardOwnerName = (TextView) itemView.findViewById(R.id.tv_card_owner_name);
            fblPlateNums = (FlexboxLayout) itemView.findViewById(R.id.fbl_plate_nums);
            tvVipCardNum = (TextView) itemView.findViewById(R.id.tv_vip_card_num);
            tvOpenRecordTime = (TextView) itemView.findViewById(R.id.tv_open_record_time);
        }
    }
}
