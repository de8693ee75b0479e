/*
 * Binds a store's performance card in a RecyclerView. The constructor inflates
 * adapter_store_performance_item and caches its views. setData fills in today's amount, today's
 * order count and the monthly total from a StoreUiConfig.AmountConfig. setData also wires the
 * click handlers, so it must run after construction before the card responds to taps. The detail
 * link and each of the three figure blocks ask the route service for an intent and start it
 * through the stored context. The two tip icons open a PromptDialog only when that context is an
 * Activity.
 */
package com.lordera.qichechaoren_business.store.home.view.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.PromptDialog;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.home.common.StoreUiConfig;

public class PerformanceHolder extends RecyclerView.ViewHolder {
    /**
     * Kept from the constructor because the click handlers set in setData use it, both to start
     * the performance intent and, when it is an Activity, to host the PromptDialog.
     */
    Context mContext;
    TextView tvMonthPerformance, tvTodayOrderNum, tvTodayPerformance;
    View tvWatchDetail;
    IconFontTextView icPerformanceTip, icOrderNumTip, iftRightArrow;
    View llTodayPerformance,llTodayOrderNum,llMonthPerformance;

    public PerformanceHolder(Context context, ViewGroup parent) {
        // Inflates with attachToRoot false so that the RecyclerView, not the inflater, attaches
        // the row to parent.
        super(LayoutInflater.from(context).inflate(R.layout.adapter_store_performance_item, parent, false));
        this.mContext = context;
        tvMonthPerformance = itemView.findViewById(R.id.tv_month_performance);
        tvTodayOrderNum = itemView.findViewById(R.id.tv_today_order_num);
        tvTodayPerformance = itemView.findViewById(R.id.tv_today_performance);
        icPerformanceTip = itemView.findViewById(R.id.ic_today_performance_tip);
        icOrderNumTip = itemView.findViewById(R.id.ic_today_order_num_tip);
        iftRightArrow = itemView.findViewById(R.id.ift_right_arrow);
        tvWatchDetail = itemView.findViewById(R.id.tv_watch_detail);
        llTodayPerformance = itemView.findViewById(R.id.ll_today_performance);
        llTodayOrderNum = itemView.findViewById(R.id.ll_today_order_num);
        llMonthPerformance = itemView.findViewById(R.id.ll_month_performance);

    }

    /**
     * Called on each bind, and every listener is set anew, replacing the previous one. None of the
     * listeners captures amountbean, so only the three texts depend on the bound data.
     */
    public void setData(StoreUiConfig.AmountConfig amountbean) {
        iftRightArrow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });


        tvTodayPerformance.setText(String.valueOf(PriceUtil.formatFenTrimmed(amountbean.getAmount())));
        // The count is shown as-is via String.valueOf, while the amount and the total go through
        // PriceUtil.formatFenTrimmed first.
        tvTodayOrderNum.setText(String.valueOf(amountbean.getCount()));
        tvMonthPerformance.setText(String.valueOf(PriceUtil.formatFenTrimmed(amountbean.getTotal())));
        //跳转到绩效页面
        tvWatchDetail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The route service is cast to IOpenApiRouteList to get the performance analytics
                // intent; the three block listeners below repeat this same call.
                Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToPerformanceAnalyticsActivity();
                mContext.startActivity(intent);
            }
        });


        llTodayPerformance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToPerformanceAnalyticsActivity();
                mContext.startActivity(intent);
            }
        });
        //显示今日绩效的提示
        icPerformanceTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog needs an Activity, so with any other context the tap is ignored.
                if (mContext instanceof Activity)
                    new PromptDialog((Activity) mContext).setTitle(R.string.store_today_performsnce).setContent(R.string.store_today_performsnce_desc).show();
            }
        });

        llTodayOrderNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToPerformanceAnalyticsActivity();
                mContext.startActivity(intent);
            }
        });
        icOrderNumTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext instanceof Activity)
                    new PromptDialog((Activity) mContext).setTitle(R.string.store_today_order_num).setContent(R.string.store_today_order_num_desc).show();
            }
        });
        llMonthPerformance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToPerformanceAnalyticsActivity();
                mContext.startActivity(intent);
            }
        });
    }

}
