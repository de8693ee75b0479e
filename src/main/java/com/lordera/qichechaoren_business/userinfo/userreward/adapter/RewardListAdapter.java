/*
 * Binds reward rows to a ListView row layout, reusing inflated rows through a ViewHolder kept in
 * each view's tag. setList swaps the list reference and addList extends the current list in place,
 * but neither calls notifyDataSetChanged, so the caller must. A null list is reported as zero
 * rows.
 */
package com.lordera.qichechaoren_business.userinfo.userreward.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.RewardListBean;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.userinfo.R;

import java.util.List;

/**
 * 奖励列表
 */
public class RewardListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Rows shown; may be null, which getCount treats as empty.
     */
    private List<RewardListBean> list;
    public RewardListAdapter(Context context, List<RewardListBean> list) {
        this.mContext = context;
        this.list = list;
    }
    public void setList(List<RewardListBean> list) {
        this.list = list;
    }
    /**
     * Appends into the current list object, so a non-null list must have been set first.
     */
    public void addList(List<RewardListBean> list) {
        this.list.addAll(list);
    }
    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null :list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // On first inflation the five child views are looked up once and stored in the tag;
        // recycled views get them back from the tag.
        ViewHolder holder = null;
        if (view == null) {
            view = View.inflate(mContext, R.layout.adapter_user_reward_item, null);
            holder = new ViewHolder();
            holder.rewardNumText = (TextView) view.findViewById(R.id.tv_reward_num);
            holder.rewardDateText = (TextView) view.findViewById(R.id.tv_reward_date);
            holder.rewardMoneyText = (TextView) view.findViewById(R.id.tv_reward_money);
            holder.rewardTypeText = (TextView) view.findViewById(R.id.tv_reward_type);
            holder.cutLine = view.findViewById(R.id.cutline);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }

        // position counts only this adapter's rows; headers added to the ListView are not
        // included.
        RewardListBean rewardInfo = list.get(position);
        holder.rewardNumText.setText(rewardInfo.getNo());
        holder.rewardDateText.setText(rewardInfo.getCreateTime());
        holder.rewardMoneyText.setText(StringUtil.formatTwoDecimals(PriceUtil.yuanValueOfFen(rewardInfo.getSum())));
        holder.rewardTypeText.setText(rewardInfo.getTypeName());
        // The divider is hidden only on the last row: with three rows, positions 0 and 1 show it
        // and position 2 (getCount() - 1) hides it. The else branch is needed because a recycled
        // view may still carry GONE from an earlier last row.
        if (position == getCount() - 1) {
            holder.cutLine.setVisibility(View.GONE);
        } else {
            holder.cutLine.setVisibility(View.VISIBLE);
        }
        return view;
    }
    static class ViewHolder {
        TextView rewardNumText;
        TextView rewardDateText;
        TextView rewardMoneyText;
        TextView rewardTypeText;
        View cutLine;
    }
}
