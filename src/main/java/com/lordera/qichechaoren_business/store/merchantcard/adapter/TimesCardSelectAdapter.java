/*
 * Shows times-card templates in a RecyclerView with single selection and a link to each card's
 * detail screen. Tapping the select area or the name makes that template the only checked one and
 * redraws the list. Tapping the card body opens MemberCardDetailActivityV2 for that template,
 * passing the card type set through setCardType. Further pages of templates are appended with
 * addMoreDatas, which announces only the new rows.
 */
package com.lordera.qichechaoren_business.store.merchantcard.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.merchantcard.bean.TimesCardTempletsRo;
import com.lordera.qichechaoren_business.store.vipcard.view.MemberCardDetailActivityV2;

import java.util.List;

/**
 * 次卡选择Adapter
 */

public class TimesCardSelectAdapter extends RecyclerView.Adapter {

    private List<TimesCardTempletsRo> mDatas;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Stays 0 until setCardType is called; it is sent as KEY_CARD_TYPE when the detail screen
     * opens.
     */
    private int mCardType;

    public TimesCardSelectAdapter(Context context, List<TimesCardTempletsRo> datas) {
        mContext = context;
        mDatas = datas;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Only swaps the list and issues no notify, so the caller has to refresh the adapter
     * afterwards.
     */
    public void setDatas(List<TimesCardTempletsRo> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_card_select, parent, false);
        return new CardSelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CardSelectViewHolder viewHolder = (CardSelectViewHolder) holder;
        viewHolder.tv_card_name.setText(mDatas.get(position).getName());
        viewHolder.tv_card_price.setText(StringUtil.formatTwoDecimals(PriceUtil.fenToYuan(mDatas.get(position).getSalePrice())));
        // The default label is the total count followed by 次; it stays when the service list is
        // empty.
        viewHolder.tv_card_times.setText(mDatas.get(position).getTotalTimes() + "次");
        // Each service overwrites the label, so the last one decides: with timesType 1 then 0 the
        // row shows the count, with 0 then 1 it shows 无限次.
        for (TimesCardTempletsRo.TimesCardTempletsServiceBean bean : mDatas.get(position).getServiceList()) {
            if (bean.getTimesType() == 1) {
                viewHolder.tv_card_times.setText("无限次");
            }else {
                viewHolder.tv_card_times.setText(mDatas.get(position).getTotalTimes() + "次");
            }
        }
        if (mDatas.get(position).isCheck()) {
            viewHolder.iv_select.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_checked_blue));
        } else {
            viewHolder.iv_select.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_empty_blue));
        }
        // These listeners use the position captured when the row was bound.
        viewHolder.rl_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectVipCardItem(position);
            }
        });

        viewHolder.tv_card_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectVipCardItem(position);
            }
        });

        viewHolder.rl_card_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen gets the card type, the template id as a string and a fixed
                // status of 1.
                Intent intent = new Intent(mContext, MemberCardDetailActivityV2.class);
                intent.putExtra("KEY_CARD_TYPE", mCardType);
                intent.putExtra("KEY_USER_TIMES_CARD_ID", String.valueOf(mDatas.get(position).getId()));
                intent.putExtra("KEY_CARD_DETAIL_STATUS", 1);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Clears every check flag first so only the given template stays checked, then redraws all
     * rows because the old check may be on any of them.
     */
    private void selectVipCardItem(int position) {
        for (TimesCardTempletsRo bean : mDatas) {
            bean.setCheck(false);
        }
        mDatas.get(position).setCheck(true);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // mDatas must be non-null here.
        return mDatas.size();
    }

    public void setCardType(int cardType) {
        mCardType = cardType;
    }

    public void addMoreDatas(List<TimesCardTempletsRo> datas) {
        // Null or empty pages are ignored. The old size is where the insert starts: with 10 rows
        // and 5 new, rows 10 to 14 are announced as inserted.
        if (datas != null && datas.size() > 0) {
            int start = mDatas.size();
            mDatas.addAll(mDatas.size(), datas);
            notifyItemRangeInserted(start, datas.size());
        }
    }

    public static class CardSelectViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rl_card_item;
        private RelativeLayout rl_select;
        private TextView tv_card_times;
        private TextView tv_card_name;
        private ImageView iv_select;
        private TextView tv_card_price;

        public CardSelectViewHolder(View itemView) {
            super(itemView);
            rl_card_item = itemView.findViewById(R.id.rl_card_item);
            rl_select = itemView.findViewById(R.id.rl_select);
            tv_card_times = itemView.findViewById(R.id.tv_card_times);
            tv_card_name = itemView.findViewById(R.id.tv_card_name);
            iv_select = itemView.findViewById(R.id.iv_select);
            tv_card_price = itemView.findViewById(R.id.tv_card_price);
        }

    }
}
