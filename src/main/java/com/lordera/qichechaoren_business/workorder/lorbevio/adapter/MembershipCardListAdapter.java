/*
 * Lists a customer's cards for selection: at most one stored-value card in row 0, followed by the
 * times cards, each toggled on or off by tapping. setDatas supplies the cards and a discount
 * amount, and the adapter keeps the caller's card objects and flips their select flags directly.
 * After each toggle the row is redrawn, and the OnCardClickListener, if set, receives the
 * comma-joined ids of the selected times cards and whether the stored-value card is selected. The
 * has and getSelect methods read those same select flags for callers.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean.UserVipCardROsBean;

import java.util.ArrayList;
import java.util.List;

public class MembershipCardListAdapter extends RecyclerView.Adapter<MembershipCardListAdapter.ViewHolder> {

    /**
     * The single stored-value card; when null, row 0 belongs to the first times card.
     */
    private UserVipCardROsBean mUserVipCardROsBean;
    /**
     * Times cards shown after the stored-value row; held by reference, not copied.
     */
    private List<UserVipCardBean.UserTimesCardROsBean> mUserTimesCardROs;
    private OnCardClickListener onCardClickListener;
    /**
     * Amount passed to PriceUtil.formatFenTrimmed for the stored-value row's discount text.
     */
    private long mDefaultDiscountAmount;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_membership_card, parent, false);
        holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Offset from row position to times-card index: 1 when a stored-value card occupies row 0,
        // else 0.
        int mVipTimesCount = mUserVipCardROsBean == null ? 0 : 1; //会员卡个数
        Context context = holder.itemView.getContext();
        // Example: a stored-value card plus three times cards gives four rows; row 0 is the
        // stored-value card and row 2 shows times card index 1.
        if (mUserVipCardROsBean != null && position == 0) {
            initVipUI(holder, position, context);
        } else {
            initVipAndTimes(holder, position, mVipTimesCount, context);
        }
    }

    private void initVipAndTimes(ViewHolder holder, final int position, final int mVipTimesCount, Context context) {
        holder.tvCardDiscount.setTextColor(ContextCompat.getColor(context, R.color.app_blue));
        holder.tvCardType.setTextColor(ContextCompat.getColor(context, R.color.app_blue));
        // Subtracting the offset maps the row position to its index in mUserTimesCardROs.
        final UserVipCardBean.UserTimesCardROsBean timesCard = mUserTimesCardROs.get(position - mVipTimesCount);
        holder.tvCardDiscount.setText(timesCard.getName());
        holder.tvCardType.setText("计次卡");
        holder.tvSaveTime.setVisibility(View.VISIBLE);
        holder.tvSaveTime.setText("剩余 " + String.valueOf(timesCard.getTotalLeftTimes()) + "次");
        if (timesCard.isSelect()) {
            holder.itemView.setBackgroundResource(R.drawable.bkg_time);
            holder.tvCardDiscount.setTextColor(ContextCompat.getColor(context, R.color.membership_card));
            holder.tvCardType.setTextColor(ContextCompat.getColor(context, R.color.membership_card));
            // The cast requires the tv_save_time background in the layout to be a
            // GradientDrawable; its fill and 0.5dp stroke are recoloured to match the selection
            // state.
            GradientDrawable drawable = (GradientDrawable) holder.tvSaveTime.getBackground();
            drawable.setColor(ContextCompat.getColor(context, R.color.trans_50_app_blue));
            drawable.setStroke(UiUtils.dipToPx(context, 0.5F), ContextCompat.getColor(context, R.color.trans_50_app_blue));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.bkg_nonuse);
            holder.tvCardDiscount.setTextColor(ContextCompat.getColor(context, R.color.text_999999));
            holder.tvCardType.setTextColor(ContextCompat.getColor(context, R.color.text_999999));
            GradientDrawable drawable = (GradientDrawable) holder.tvSaveTime.getBackground();
            drawable.setColor(ContextCompat.getColor(context, R.color.text_999999));
            drawable.setStroke(UiUtils.dipToPx(context, 0.5F), ContextCompat.getColor(context, R.color.text_999999));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the bean itself, so the caller's list sees the new state; the listener
                // is told after the row is asked to redraw.
                timesCard.setSelect(!timesCard.isSelect());
                notifyItemChanged(position);
                if (onCardClickListener != null) {
                    onCardClickListener.onCardClick(getSelectTimesCardIdsStringFormat(), hasSelectVip());
                }
            }
        });
    }

    private void initVipUI(ViewHolder holder, final int position, Context context) {
        holder.tvCardDiscount.setText(mUserVipCardROsBean.getName());
        holder.tvCardType.setText("储值卡");
        // The discount text is still set, but the view is hidden for this row.
        holder.tvSaveTime.setVisibility(View.GONE);
        holder.tvSaveTime.setText("优惠 " + PriceUtil.formatFenTrimmed(mDefaultDiscountAmount) + "元");
        if (mUserVipCardROsBean.isSelect()) {
            holder.itemView.setBackgroundResource(R.drawable.bkg_vip);
            holder.tvCardDiscount.setTextColor(ContextCompat.getColor(context, R.color.membership_card));
            holder.tvCardType.setTextColor(ContextCompat.getColor(context, R.color.membership_card));
            GradientDrawable drawable = (GradientDrawable) holder.tvSaveTime.getBackground();
            drawable.setColor(ContextCompat.getColor(context, R.color.trans_50_membership_card));
            drawable.setStroke(UiUtils.dipToPx(context, 0.5F), ContextCompat.getColor(context, R.color.trans_50_membership_card));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.bkg_nonuse);
            holder.tvCardDiscount.setTextColor(ContextCompat.getColor(context, R.color.text_999999));
            holder.tvCardType.setTextColor(ContextCompat.getColor(context, R.color.text_999999));
            GradientDrawable drawable = (GradientDrawable) holder.tvSaveTime.getBackground();
            drawable.setColor(ContextCompat.getColor(context, R.color.text_999999));
            drawable.setStroke(UiUtils.dipToPx(context, 0.5F), ContextCompat.getColor(context, R.color.text_999999));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A card with a zero balance cannot be selected; the tap is ignored and the
                // listener is not called.
                if (mUserVipCardROsBean.getBalance() == 0) {
                    return;
                }
                mUserVipCardROsBean.setSelect(!mUserVipCardROsBean.isSelect());
                notifyItemChanged(position);
                if (onCardClickListener != null) {
                    onCardClickListener.onCardClick(getSelectTimesCardIdsStringFormat(), hasSelectVip());
                }
            }
        });
    }

    public void setOnCardClickListener(OnCardClickListener onCardClickListener) {
        this.onCardClickListener = onCardClickListener;
    }

    @Override
    public int getItemCount() {
        // One row for the stored-value card when present, plus one per times card; a null list
        // counts as zero.
        return (mUserVipCardROsBean == null ? 0 : 1) + (mUserTimesCardROs != null ? mUserTimesCardROs.size() : 0);
    }

    public boolean hasVipCards() {
        return mUserVipCardROsBean != null;
    }

    public boolean hasCards() {
        // && binds tighter than ||, so this is true with a stored-value card or with a non-empty
        // times list.
        return mUserVipCardROsBean != null || mUserTimesCardROs != null && mUserTimesCardROs.size() > 0;
    }

    public boolean hasSelectVip() {
        return hasVipCards() && mUserVipCardROsBean.isSelect();
    }

    public boolean hasSelectTimesCard() {
        // hasTimesCards short-circuits the null or empty case before the id list is built.
        return hasTimesCards() && getSelectTimesCardIds().size() > 0;
    }

    private boolean hasTimesCards() {
        return mUserTimesCardROs != null && mUserTimesCardROs.size() > 0;
    }

    /**
     * Ids of the selected times cards in list order, each boxed as a Long; empty when none is
     * selected.
     */
    public List<Long> getSelectTimesCardIds() {
        List<Long> list = new ArrayList<>();
        if (hasTimesCards()) {
            for (UserVipCardBean.UserTimesCardROsBean timesCard : mUserTimesCardROs) {
                if (timesCard.isSelect()) {
                    list.add(Long.valueOf(timesCard.getId()));
                }
            }
        }
        return list;
    }

    public UserVipCardROsBean getUserVipCardROsBean() {
        return mUserVipCardROsBean;
    }

    public long getSelectVipCardId() {
        // Returns -1 when there is no stored-value card or it is not selected.
        return hasVipCards() && hasSelectVip() ? mUserVipCardROsBean.getId() : -1;
    }

    //拼接id
    public String getSelectTimesCardIdsStringFormat() {
        // Each selected id is prefixed with a comma, then the first comma is dropped: selected ids
        // 5 and 9 build ",5,9" and return "5,9"; no selection returns an empty string.
        StringBuilder sb = new StringBuilder();
        if (hasTimesCards()) {
            for (UserVipCardBean.UserTimesCardROsBean timesCard : mUserTimesCardROs) {
                if (timesCard.isSelect()) {
                    sb.append(",").append(timesCard.getId());
                }
            }
        }
        String ids = sb.toString();
        return ids.contains(",") ? ids.replaceFirst(",", "") : ids;
    }


    /**
     * Replaces all data and redraws every row; either card argument may be null.
     */
    public void setDatas(UserVipCardROsBean userVipCardROsBean, List<UserVipCardBean.UserTimesCardROsBean> userTimesCardROs, long defaultDiscountAmount) {
        this.mUserVipCardROsBean = userVipCardROsBean;
        this.mUserTimesCardROs = userTimesCardROs;
        this.mDefaultDiscountAmount = defaultDiscountAmount;
        notifyDataSetChanged();
    }

    /**
     * Called after each accepted toggle with the selected times-card ids joined by commas and
     * whether the stored-value card is selected.
     */
    public interface OnCardClickListener {
        //点击选中时传递的id
        void onCardClick(String ids, boolean isVip);
    }

    /**
     * Holds the row's views, looked up once per created holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlRoot;
        TextView tvCardType;
        TextView tvCardDiscount;
        TextView tvSaveTime;

        public ViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            rlRoot = itemView.findViewById(R.id.rl_root);
            tvCardType = itemView.findViewById(R.id.tv_card_type);
            tvCardDiscount = itemView.findViewById(R.id.tv_card_discount);
            tvSaveTime = itemView.findViewById(R.id.tv_save_time);
        }
    }
}
