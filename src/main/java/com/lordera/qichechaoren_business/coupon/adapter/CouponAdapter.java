/*
 * Lists coupons with status-1 entries first and hides the rest behind a divider row until that row
 * is tapped. Each time a list is supplied, sortCoupons orders it by ascending status,
 * countUsableCoupons counts status-1 entries, and an empty CouponBean is inserted at that count to
 * act as the divider. getCount uses showAll and usableCount to cut the visible rows off just after
 * the divider. getView draws either the divider or a coupon styled by its status.
 */
package com.lordera.qichechaoren_business.coupon.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.bean.CouponBean;
import com.lordera.qichechaoren_business.utils.StringUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CouponAdapter extends BaseAdapter {

    /**
     * Also the index at which the placeholder is inserted.
     */
    private int usableCount = 0;
    /**
     * A tap on the divider row sets this to true, after which getCount returns every entry.
     */
    public boolean showAll = false;

    Context context;
    private List<CouponBean> coupons;

    public CouponAdapter(Context context, List<CouponBean> coupons) {
        this.context = context;
        this.coupons = coupons;

        sortCoupons();
        countUsableCoupons();
        // placeholder item that renders the divider before the invalid coupons
        if (usableCount < coupons.size()) {
            // The insert changes the caller's own list. Example: statuses 3,1,2,1 sort to 1,1,2,3,
            // usableCount is 2, and the list becomes 1,1,placeholder,2,3.
            coupons.add(usableCount, new CouponBean());
        }
    }

    public void setCoupons(List<CouponBean> coupons) {
        this.coupons = coupons;
        sortCoupons();
        countUsableCoupons();
        // Same steps as the constructor, but a null list is tolerated and getCount then returns 0.
        if (coupons != null && usableCount < coupons.size()) {
            coupons.add(usableCount, new CouponBean());
        }
        notifyDataSetChanged();
    }

    @Override public int getCount() {
        int realCount = coupons == null ? 0 : coupons.size();
        // In the example above, min(5, 2+1) gives 3 rows: two coupons and the divider. After the
        // tap all 5 rows are returned. With three status-1 coupons and no placeholder, min(3, 4)
        // gives 3.
        return showAll ? realCount : Math.min(realCount, usableCount + 1);
    }

    @Override public Object getItem(int position) {
        return coupons.get(position);
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {

        CouponBean coupon = coupons.get(position);

        ViewHolder viewHolder;
        View target;
        if (convertView == null) {
            // A recycled row reuses its tagged holder, so every branch below resets each
            // visibility it may change.
            target = View.inflate(context, R.layout.adapter_coupon_item, null);
            viewHolder = new ViewHolder(target);
            target.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            target = convertView;
        }

        // With usableCount 2, positions 0 and 3 hide the top divider; position 3 is the row just
        // after the divider.
        if (position == 0 || position == usableCount + 1) {
            viewHolder.topDivider.setVisibility(View.GONE);
        } else {
            viewHolder.topDivider.setVisibility(View.VISIBLE);
        }

        // The placeholder is recognised by its position and by getCouponId() returning 0.
        if (usableCount < coupons.size() && position == usableCount && coupon.getCouponId() == 0) {
            viewHolder.llCoupon.setVisibility(View.GONE);
            viewHolder.llDivider.setVisibility(View.VISIBLE);
            final TextView tvShowInvalid = viewHolder.tvShowInvalid;
            viewHolder.llDivider.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    tvShowInvalid.setVisibility(View.GONE);
                    showAll = true;
                    notifyDataSetChanged();
                }
            });
        } else {
            viewHolder.llCoupon.setVisibility(View.VISIBLE);
            viewHolder.llDivider.setVisibility(View.GONE);

            bindStatus(coupon.getStatus(), viewHolder);

            viewHolder.tvCouponRange.setText(coupon.getApplyDefine());
            viewHolder.tvCouponPrice.setText(StringUtils.formatMoney(coupon.getMoney()));
            viewHolder.tvCouponName.setText(coupon.getName());

            String strDate = coupon.getDeadline();
            viewHolder.tvCouponTime.setText(
                    context.getString(R.string.coupon_list_time_dead, strDate));

            // The minimum-amount line appears only for a positive enable amount, which is passed
            // to the format string as an int.
            if (coupon.getEnableAmount() > 0) {
                viewHolder.tvUseLimit.setText(context.getString(R.string.coupon_list_use_limit_amount, (int) coupon.getEnableAmount()));
                viewHolder.tvUseLimit.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvUseLimit.setVisibility(View.GONE);
            }
        }

        return target;
    }

    private void bindStatus(int status, ViewHolder viewHolder) {
        // Statuses 2 and 3 get the grey style plus their own icon. Status 1 and any other value
        // get the red style with the icon hidden.
        switch (status) {
            case 1:
                applyValidStyle(viewHolder);
                break;
            case 2:
                applyInvalidStyle(viewHolder);
                viewHolder.ivCouponStatus.setImageResource(R.drawable.ic_uesd);
                break;
            case 3:
                applyInvalidStyle(viewHolder);
                viewHolder.ivCouponStatus.setImageResource(R.drawable.ic_past);
                break;
            default:
                applyValidStyle(viewHolder);
        }
    }

    private void applyValidStyle(ViewHolder viewHolder) {
        viewHolder.tvCouponName.setTextColor(
                context.getResources().getColor(R.color.text_666666));
        viewHolder.ivCouponStatus.setVisibility(View.GONE);
        viewHolder.flCouponRight.setBackgroundResource(R.mipmap.bg_coupon_red);
    }

    private void applyInvalidStyle(ViewHolder viewHolder) {
        viewHolder.tvCouponName.setTextColor(context.getResources().getColor(R.color.text_999999));
        viewHolder.ivCouponStatus.setVisibility(View.VISIBLE);
        viewHolder.flCouponRight.setBackgroundResource(R.mipmap.bg_coupon_grey);
    }

    static class ViewHolder {
        @Bind(R.id.tv_coupon_name) TextView tvCouponName;
        @Bind(R.id.tv_coupon_range) TextView tvCouponRange;
        @Bind(R.id.tv_coupon_time) TextView tvCouponTime;
        @Bind(R.id.tv_coupon_price) TextView tvCouponPrice;
        @Bind(R.id.tv_use_limit) TextView tvUseLimit;
        @Bind(R.id.iv_coupon_status) ImageView ivCouponStatus;
        @Bind(R.id.fl_coupon_right) FrameLayout flCouponRight;
        @Bind(R.id.top_divider) View topDivider;
        @Bind(R.id.ll_coupon) LinearLayout llCoupon;
        @Bind(R.id.ll_divider) LinearLayout llDivider;
        @Bind(R.id.tv_show_invalid) TextView tvShowInvalid;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void sortCoupons() {
        if (coupons != null) {
            Collections.sort(coupons, new Comparator<CouponBean>() {
                @Override public int compare(CouponBean o1, CouponBean o2) {
                    // The subtraction orders statuses ascending, and the sort keeps coupons with
                    // equal status in their existing order.
                    return o1.getStatus() - o2.getStatus();
                }
            });
        }
    }

    /**
     * Counts status-1 coupons. A null list gives a count of 0.
     */
    private void countUsableCoupons() {
        // The count is reset first so that repeated calls from setCoupons don't add up.
        usableCount = 0;
        if (coupons != null) {
            for (CouponBean coupon : coupons) {
                if (coupon.getStatus() == 1) {
                    usableCount++;
                }
            }
        }
    }
}
