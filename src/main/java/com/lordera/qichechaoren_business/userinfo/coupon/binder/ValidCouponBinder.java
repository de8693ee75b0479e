/*
 * Binds a list of CouponBean objects into coupon cards showing the spend threshold, amount, type
 * name, rule description, validity dates, a collapsible suitable-scope panel and a remaining-days
 * badge. The list is shared with subclasses, which call this bind first and then change the card.
 * setCoupons swaps the list and refreshes the rows.
 */
package com.lordera.qichechaoren_business.userinfo.coupon.binder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.bean.CouponBean;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.view.RoundCornerLayout;
import com.lordera.qichechaoren_business.librarypublic.widget.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.lordera.qichechaoren_business.librarypublic.widget.recyclerviewmultipleviewtypesadapter.DataBinder;
import com.lordera.qichechaoren_business.userinfo.R;

import java.util.List;

/**
 * 可用券、失效券 Binder
 */
public class ValidCouponBinder extends DataBinder {
    /**
     * Indexed directly by binder position, so the list must change only through setCoupons, or
     * else the binder must be refreshed afterwards.
     */
    protected List<CouponBean> coupons;

    public ValidCouponBinder(DataBindAdapter couponAdapter) {
        super(couponAdapter);
    }

    public void setCoupons(List<CouponBean> coupons) {
        // Kept by reference, so later changes to the caller's list show only after a refresh.
        this.coupons = coupons;
        // The new list may have another size than the old one, so the whole list is redrawn.
        notifyBinderDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return inflateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    protected final class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llrootview;
        TextView tvenableAmount;
        TextView tvmoney;
        TextView tvunit;
        TextView tvfirstscope;
        TextView tvscopetime;
        TextView tvruledesc;
        TextView tv_suitable_scope_action;
        TextView tv_suitable_scope;
        ImageView ivSelect;
        LinearLayout ll_suitable_scope;
        RelativeLayout rl_left_day;
        TextView tv_left_day;
        RoundCornerLayout round_corner_layout;

        public ViewHolder(View itemView) {
            super(itemView);
            llrootview = (LinearLayout) itemView.findViewById(R.id.ll_root_view);
            tvscopetime = (TextView) itemView.findViewById(R.id.tv_scope_time);
            tvruledesc = (TextView) itemView.findViewById(R.id.tv_ruledesc);
            tvfirstscope = (TextView) itemView.findViewById(R.id.tv_firstscope);
            tvenableAmount = (TextView) itemView.findViewById(R.id.tv_enableAmount);
            tvmoney = (TextView) itemView.findViewById(R.id.tv_money);
            tvunit = (TextView) itemView.findViewById(R.id.tv_unit);
            ivSelect = (ImageView) itemView.findViewById(R.id.iv_select);
            tv_suitable_scope_action = (TextView) itemView.findViewById(R.id.tv_suitable_scope_action);
            tv_suitable_scope = (TextView) itemView.findViewById(R.id.tv_suitable_scope);
            ll_suitable_scope = (LinearLayout) itemView.findViewById(R.id.ll_suitable_scope);
            rl_left_day = (RelativeLayout) itemView.findViewById(R.id.rl_left_day);
            tv_left_day = (TextView) itemView.findViewById(R.id.tv_left_day);
            round_corner_layout = (RoundCornerLayout) itemView.findViewById(R.id.round_corner_layout);
        }
    }

    /**
     * One layout serves valid and expired coupons; subclasses restyle it after binding.
     */
    public ViewHolder inflateViewHolder(ViewGroup parent) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_list_item, null);
        return new ViewHolder(layout);
    }

    public void bindViewHolder(final ViewHolder holder, final int position) {
        Context context = holder.itemView.getContext();
        CouponBean item = coupons.get(position);
        // A threshold of 0 shows the fixed "above zero" text; any other value is formatted with
        // PriceUtil.formatFenTrimmed into the placeholder string.
        if (0l == item.getEnableAmount()) {
            holder.tvenableAmount.setText(R.string.above_zero_money);
        } else {
            holder.tvenableAmount.setText(String.format(context.getString(R.string.enale_amount_place_holder), PriceUtil.formatFenTrimmed(item.getEnableAmount())));
        }

        holder.tvmoney.setText(PriceUtil.formatFenTrimmed(item.getMoney()));
        holder.tvfirstscope.setText(item.getTypeName());
        // A null or empty description hides the line, so a recycled card does not keep an old
        // text.
        if (!TextUtils.isEmpty(item.getRuleDesc())) {
            holder.tvruledesc.setVisibility(View.VISIBLE);
            holder.tvruledesc.setText(item.getRuleDesc());
        } else {
            holder.tvruledesc.setVisibility(View.GONE);
        }

        // Only the first 10 characters are kept, and only when the value has at least 10. For
        // example, a 19-character timestamp keeps its first 10 characters, while a null value or
        // one shorter than 10 characters gives "".
        String startDate = item.getBeginTime() != null && item.getBeginTime().length() >= 10 ? item.getBeginTime().substring(0, 10) : "";
        // The deadline follows the same 10-character rule; the separator is always added, so two
        // empty dates leave " 至 ".
        String endDate = item.getDeadline() != null && item.getDeadline().length() >= 10 ? item.getDeadline().substring(0, 10) : "";
        holder.tvscopetime.setText(startDate + " 至 " + endDate);

        // 适用范围 start
        holder.tv_suitable_scope.setText(Html.fromHtml((item.getRuleDesc() == null) ? "" : item.getRuleDesc()));
        // Clearing the tag and collapsing the panel on every bind stops a recycled card from
        // keeping another coupon's open state.
        holder.tv_suitable_scope_action.setTag(null);
        setSuitableScopeVisible(false, holder.ll_suitable_scope);
        holder.tv_suitable_scope_action.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v1) {
                VdsAgent.onClick(this, v1);
                // A null tag means no tap since the last bind: the first tap opens the panel and
                // later taps flip it, giving open, closed, open.
                if (v1.getTag() == null) {
                    v1.setTag(true);
                    setSuitableScopeVisible(true, holder.ll_suitable_scope);
                } else {
                    v1.setTag(!(Boolean) v1.getTag());
                    setSuitableScopeVisible((Boolean) v1.getTag(), holder.ll_suitable_scope);
                }
            }
        });
        // 适用范围 end

        // 剩余天数 3 天内显示  start
        if (item.getRemainderDays() <= 3 && item.getRemainderDays() > 0) {
            holder.rl_left_day.setVisibility(View.VISIBLE);
            holder.tv_left_day.setText(String.format(context.getString(R.string.left_day), item.getRemainderDays()));
        } else {
            holder.rl_left_day.setVisibility(View.GONE);
            // The text is set in both branches, so the hidden badge also holds the current value.
            holder.tv_left_day.setText(String.format(context.getString(R.string.left_day), item.getRemainderDays()));
        }
        // 剩余天数 3 天内显示  end
    }

    // 设置适用范围布局显示和隐藏
    private void setSuitableScopeVisible(boolean isVisible, LinearLayout linearLayout) {
        if (isVisible) {
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind indexes into it.
        return coupons != null ? coupons.size() : 0;
    }

}
