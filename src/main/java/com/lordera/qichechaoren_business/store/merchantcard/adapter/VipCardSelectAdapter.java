/*
 * Shows a list of card templates in a RecyclerView and keeps at most one of them checked. Each row
 * shows the template name, its initial balance and its sale price (both passed through
 * StringUtil.formatMoney), and a check icon. Tapping the select area or the name runs
 * selectVipCardItem, which moves the check flag stored on the data objects and redraws the list.
 * Tapping the card body opens MemberCardDetailActivityV2 for that template. The adapter keeps the
 * caller's list by reference and appends pages into it, so that list must be mutable.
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

import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.merchantcard.bean.VipCardTempletsBean.VipCardTempletsVo;
import com.lordera.qichechaoren_business.store.vipcard.view.MemberCardDetailActivityV2;

import java.util.ArrayList;
import java.util.List;

public class VipCardSelectAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<VipCardTempletsVo> mDatas;
    private LayoutInflater mInflater;
    /**
     * Sent to the detail screen as KEY_CARD_TYPE. It stays 0 until setCardType is called, and it
     * is read when the click happens, so a later change also applies to rows already bound.
     */
    private int mCardType;

    public VipCardSelectAdapter(Context context, List<VipCardTempletsVo> datas) {
        mContext = context;
        mDatas = datas;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the backing list reference and redraws every row. Later addMoreDatas calls append
     * into this new list.
     */
    public void setList(List<VipCardTempletsVo> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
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
        // The initial balance is shown in the tv_card_times view.
        viewHolder.tv_card_times.setText(StringUtil.formatMoney(mDatas.get(position).getInitialBalance()));
        viewHolder.tv_card_price.setText(StringUtil.formatMoney(mDatas.get(position).getSalePrice()));
        // Both branches set the icon, so a recycled holder never keeps the icon from its previous
        // row.
        if (mDatas.get(position).isCheck()) {
            viewHolder.iv_select.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_checked_blue));
        } else {
            viewHolder.iv_select.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_empty_blue));
        }
        // The select area and the name label both toggle selection, while rl_card_item opens the
        // detail screen.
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
                Intent intent = new Intent(mContext, MemberCardDetailActivityV2.class);
                intent.putExtra("KEY_CARD_TYPE", mCardType);
                // The id is sent as a String, not a number. Status 1 is passed unchanged to the
                // detail activity.
                intent.putExtra("KEY_USER_TIMES_CARD_ID", String.valueOf(mDatas.get(position).getId()));
                intent.putExtra("KEY_CARD_DETAIL_STATUS", 1);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Clears the flag on every item, then sets it on one, so at most one item is checked
     * afterwards. For example, if item 0 is checked and row 2 is tapped, items 0 and 1 become
     * false and item 2 becomes true. A full refresh is needed because the row that was checked
     * before must redraw as well.
     */
    private void selectVipCardItem(int position) {
        for (VipCardTempletsVo vo : mDatas) {
            vo.setCheck(false);
        }
        mDatas.get(position).setCheck(true);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setCardType(int cardType) {
        this.mCardType = cardType;
    }

    /**
     * A null or empty page is ignored. Otherwise it is appended at the end. With 5 rows and 3 new
     * items, insertStart is 5, rows 5 to 7 are added, and notifyItemRangeInserted(5, 3) animates
     * only those rows.
     */
    public void addMoreDatas(ArrayList<VipCardTempletsVo> mVipCardTempletsBeans) {
        if (null != mVipCardTempletsBeans && mVipCardTempletsBeans.size() > 0) {
            int insertStart = mDatas.size();
            mDatas.addAll(insertStart, mVipCardTempletsBeans);
            notifyItemRangeInserted(insertStart, mVipCardTempletsBeans.size());
        }
    }

    /**
     * Looks up the child views of item_card_select once per holder so that binding does not search
     * the view tree again.
     */
    public static class CardSelectViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rl_card_item;
        private RelativeLayout rl_select;
        private TextView tv_card_times ;
        private TextView tv_card_name;
        private ImageView iv_select;
        private TextView tv_card_price;

        public CardSelectViewHolder(View itemView) {
            super(itemView);
            rl_card_item = (RelativeLayout) itemView.findViewById(R.id.rl_card_item);
            rl_select = (RelativeLayout) itemView.findViewById(R.id.rl_select);
            tv_card_times = (TextView) itemView.findViewById(R.id.tv_card_times);
            tv_card_name = (TextView) itemView.findViewById(R.id.tv_card_name);
            iv_select = (ImageView) itemView.findViewById(R.id.iv_select);
            tv_card_price = (TextView) itemView.findViewById(R.id.tv_card_price);
        }
    }
}
