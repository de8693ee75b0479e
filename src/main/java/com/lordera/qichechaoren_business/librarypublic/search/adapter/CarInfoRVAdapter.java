/*
 * Shows car records as list rows, each with a coloured plate badge, brand, up to three card rows,
 * insurance expiry date, owner name and phone. onBindViewHolder hides each optional section when
 * its text is empty and shows a dash for a missing date, name or phone. It also attaches a click
 * listener that asks the route service for a car-record Intent and starts it with the item's
 * plate, car id, user id and member user id. setDatas replaces the list and redraws every row,
 * while addMoreDatas appends to the end and reports only the inserted range.
 */
package com.lordera.qichechaoren_business.librarypublic.search.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.R2;
import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRVAdapter;
import com.lordera.qichechaoren_business.librarypublic.bean.CommonItemBean;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.search.bean.CarInfoItemBean;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;

import java.util.List;

public class CarInfoRVAdapter<T extends CommonItemBean> extends BaseRVAdapter<T> {
    /**
     * Dark text colour used on yellow and green plates.
     */
    static int color3 = Color.parseColor("#333333");
    /**
     * White text colour used on blue plates.
     */
    static int colorF = Color.parseColor("#FFFFFF");

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_info, parent, false);
        view.setOnClickListener(this);
        return new CarInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter is typed by T, but every item is cast to CarInfoItemBean, so a list holding
        // another CommonItemBean type fails here with ClassCastException.
        final CarInfoItemBean itemBean = (CarInfoItemBean) mDatas.get(position);
        CarInfoViewHolder viewHolder = (CarInfoViewHolder) holder;
        // Visibility is set in both branches because holders are recycled: a row hidden for an
        // empty plate must be shown again when it is reused for an item that has one.
        if (TextUtils.isEmpty(itemBean.getPlateNumber())) {
            viewHolder.mTvCarNum.setVisibility(View.GONE);
        } else {
            viewHolder.mTvCarNum.setVisibility(View.VISIBLE);
            viewHolder.mTvCarNum.setText(StringUtil.formatPlateNumber(itemBean.getPlateNumber()));
            // The colour is chosen from the raw plate string, not from the formatted text shown in
            // the view.
            setBgColorByPlateType(itemBean.getPlateNumber(), viewHolder.mTvCarNum);
        }
        if (TextUtils.isEmpty(itemBean.getCarName())) {
            viewHolder.mLlBrand.setVisibility(View.GONE);
        } else {
            viewHolder.mLlBrand.setVisibility(View.VISIBLE);
            viewHolder.mTvCarName.setText(itemBean.getCarName());
        }
        if (TextUtils.isEmpty(itemBean.getVipCardName())) {
            viewHolder.mLlVipCard.setVisibility(View.GONE);
        } else {
            viewHolder.mLlVipCard.setVisibility(View.VISIBLE);
            viewHolder.mTvVipCardName.setText(subStringCardName(itemBean.getVipCardName()));
        }
        if (TextUtils.isEmpty(itemBean.getTimesCardName())) {
            viewHolder.mLlTimesCard.setVisibility(View.GONE);
        } else {
            viewHolder.mLlTimesCard.setVisibility(View.VISIBLE);
            viewHolder.mTvTimesCardName.setText(subStringCardName(itemBean.getTimesCardName()));
        }
        if (TextUtils.isEmpty(itemBean.getDiscountCardName())) {
            viewHolder.mLlDiscountCard.setVisibility(View.GONE);
        } else {
            viewHolder.mLlDiscountCard.setVisibility(View.VISIBLE);
            viewHolder.mTvDiscountCardName.setText(subStringCardName(itemBean.getDiscountCardName()));
        }
        // The divider shows whenever a VIP or times card row is visible; a discount card on its
        // own leaves it hidden.
        if (TextUtils.isEmpty(itemBean.getVipCardName()) && TextUtils.isEmpty(itemBean.getTimesCardName())) {
            viewHolder.mDivider.setVisibility(View.GONE);
        } else {
            viewHolder.mDivider.setVisibility(View.VISIBLE);
        }
        // The label is rendered grey through Html.fromHtml while the value keeps the view's own
        // colour; a null or empty safe time shows a dash instead of a formatted date.
        viewHolder.tv_insurance_expiry_date.setText(Html.fromHtml("<font color='#999999'>保险到期：</font>"
                + (TextUtils.isEmpty(itemBean.getSafeTime()) ? "-" : StringUtil.formatDate(itemBean.getSafeTime()))));
        viewHolder.mTvName.setText(Html.fromHtml("<font color='#999999'>车主姓名：</font>"
                + (TextUtils.isEmpty(itemBean.getUserName()) ? "-" : itemBean.getUserName())));
        viewHolder.mTvPhone.setText(Html.fromHtml("<font color='#999999'>手机号码：</font>"
                + (TextUtils.isEmpty(itemBean.getUserPhone()) ? "-" : itemBean.getUserPhone())));
        viewHolder.itemView.setTag(itemBean);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The route service must implement IOpenApiRouteList, or this cast fails when the
                // row is tapped.
                Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToCarRecordActivity();
                intent.putExtra("plateNum", itemBean.getPlateNumber());
                intent.putExtra("carId", itemBean.getCarId());
                intent.putExtra("userId", itemBean.getUserId());
                intent.putExtra("memberUserId", itemBean.getMemberUserId());
                v.getContext().startActivity(intent);
            }
        });
    }


    // Plates ending in "学" are yellow, plates of 8 characters (9 with a middle dot) green, all others blue.
    private void setBgColorByPlateType(String plateNumber, TextView tvCarNum) {
        // Trimming first keeps surrounding spaces out of the length test; for example, a trimmed
        // plate of 9 characters containing a dot is green, while one of 8 characters containing a
        // dot is blue.
        plateNumber = plateNumber.trim();
        int minLength = 8;
        if (plateNumber.contains("·")) {
            minLength = 9;
        }
        // The ending check runs first, so a plate ending in this character is yellow whatever its
        // length.
        if (plateNumber.endsWith("学")) {
            tvCarNum.setBackgroundResource(R.drawable.bg_yellow_plate_num);
            tvCarNum.setTextColor(color3);

        } else if (plateNumber.length() == minLength) {
            tvCarNum.setBackgroundResource(R.drawable.bg_green_plate_num);
            tvCarNum.setTextColor(color3);
        } else {
            tvCarNum.setBackgroundResource(R.drawable.bg_blue_plate_num);
            tvCarNum.setTextColor(colorF);
        }
    }

    /**
     * Drops the last character, then puts a spaced bar between comma-separated names, so "A,B,"
     * becomes "A  |  B". Callers in this adapter pass only text already checked as non-empty.
     */
    public String subStringCardName(String cardName) {
        return cardName.substring(0, cardName.length() - 1).replaceAll(",", "  |  ");
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data is set.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void setDatas(List<T> datas) {
        // The list is kept by reference, not copied, so later changes the caller makes to it show
        // up in the adapter.
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public void addMoreDatas(List<T> datas) {
        if (datas != null && datas.size() > 0) {
            // New items go after the existing ones; with 10 rows and 5 added, positions 10 to 14
            // are reported as inserted. mDatas must already be non-null here.
            int start = mDatas.size();
            mDatas.addAll(start, datas);
            notifyItemRangeInserted(start, datas.size());
        }
    }

    /**
     * Holds the row views; the constructor's ButterKnife.bind call fills these fields through the
     * binding class, which looks each one up by id.
     */
    public static class CarInfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_car_num)
        TextView mTvCarNum;
        @BindView(R2.id.tv_car_name)
        TextView mTvCarName;
        @BindView(R2.id.divider)
        View mDivider;
        @BindView(R2.id.ll_vip)
        LinearLayout mLlVipCard;
        @BindView(R2.id.ll_times)
        LinearLayout mLlTimesCard;
        @BindView(R2.id.ll_discount)
        LinearLayout mLlDiscountCard;
        @BindView(R2.id.tv_vip_card_name)
        TextView mTvVipCardName;
        @BindView(R2.id.tv_times_card_name)
        TextView mTvTimesCardName;
        @BindView(R2.id.tv_discount_card_name)
        TextView mTvDiscountCardName;
        @BindView(R2.id.tv_insurance_expiry_date)
        TextView tv_insurance_expiry_date;
        @BindView(R2.id.tv_name)
        TextView mTvName;
        @BindView(R2.id.tv_phone)
        TextView mTvPhone;
        @BindView(R2.id.ll_brand)
        LinearLayout mLlBrand;

        CarInfoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
