/*
 * Feeds a ListView-style list with performance rows, one per AnalyzeEntity. getView inflates
 * adapter_performance only when no recycled view is given, and keeps a ViewHolder in the view's
 * tag so that later calls skip lookups. fillData then writes the title, the service count, the
 * formatted amount and two percentage changes. Each percentage is coloured and given an up or down
 * arrow by the sign of its change field. When a row has abnormal orders, the count gets a hint
 * icon, and tapping it opens a dialog through showDialog that explains the count.
 */
package com.lordera.qichechaoren_business.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.response.PerformanceAnalyticsResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsAdapter extends BaseAdapter {

    private Context mContext;
    private List<PerformanceAnalyticsResponse.InfoEntity.AnalyzeEntity> mList;

    public AnalyticsAdapter(Context context, List<PerformanceAnalyticsResponse.InfoEntity.AnalyzeEntity> list) {
        mContext = context;
        // A null list becomes an empty list, so getCount returns 0 instead of failing.
        mList = list == null ? new ArrayList<PerformanceAnalyticsResponse.InfoEntity.AnalyzeEntity>() : list;
    }

    public void setList(List<PerformanceAnalyticsResponse.InfoEntity.AnalyzeEntity> list) {
        // No null check and no notifyDataSetChanged here, so callers pass a non-null list and
        // refresh the view themselves.
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // A recycled view already carries its ViewHolder in its tag; only a new view is inflated
        // and given a holder.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.adapter_performance, null);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        PerformanceAnalyticsResponse.InfoEntity.AnalyzeEntity entity = mList.get(position);
        fillData(holder, entity);
        return convertView;
    }

    private void fillData(ViewHolder holder, PerformanceAnalyticsResponse.InfoEntity.AnalyzeEntity entity) {
        // A null entity leaves the recycled row showing whatever data it last held.
        if (entity != null) {
            holder.mTvTitle.setText(entity.getText());
            String servcerCountText = String.format("%d", entity.getServerNum());
            String moneyText = String.format("%s",
                    PriceUtil.formatFenTrimmed(entity.getServerSum()));
            holder.mTvYesterdayCount.setText(servcerCountText);
            holder.mTvYesterdayWin.setText(moneyText);
            if (entity.getServerIncrement() != null) {
                // An increment of 12.5 becomes "12.5%"; %% in the format prints a literal percent
                // sign.
                String serverIncrementText = String.format("%s%%", entity.getServerIncrement().toString());
                holder.mTvYesterdayCountPercent.setText(serverIncrementText);
            } else {
                // Cleared text keeps a recycled row from showing another entity's percentage.
                holder.mTvYesterdayCountPercent.setText("");
            }
            if (entity.getMoneyIncrement() != null) {
                String moneyIncrementText = String.format("%s%%", entity.getMoneyIncrement().toString());
                holder.mTvYesterdayWinPercent.setText(moneyIncrementText);
            } else {
                holder.mTvYesterdayWinPercent.setText("");
            }
            int serverChange = entity.getServerChange();
            int moneyChange = entity.getMoneyChange();

            // setCompoundDrawables draws using the drawable's own bounds, so bounds are set to the
            // minimum size first, or nothing would show.
            final Drawable up_arrow = mContext.getResources().getDrawable(R.drawable.ic_up_arrow);
            up_arrow.setBounds(0, 0, up_arrow.getMinimumWidth(), up_arrow.getMinimumHeight());
            final Drawable down_arrow = mContext.getResources().getDrawable(R.drawable.ic_down_arrow);
            down_arrow.setBounds(0, 0, down_arrow.getMinimumWidth(), down_arrow.getMinimumHeight());
            // A change of zero counts as a rise and gets the red up arrow; only negative values
            // turn green with the down arrow.
            if (serverChange >= 0) {
                holder.mTvYesterdayCountPercent.setTextColor(mContext.getResources().getColor(R.color.bg_button_light_red));
                holder.mTvYesterdayCountPercent.setCompoundDrawables(up_arrow, null, null, null);
            } else {
                holder.mTvYesterdayCountPercent.setTextColor(mContext.getResources().getColor(R.color.light_green1));
                holder.mTvYesterdayCountPercent.setCompoundDrawables(down_arrow, null, null, null);
            }

            if (moneyChange >= 0) {
                holder.mTvYesterdayWinPercent.setTextColor(mContext.getResources().getColor(R.color.bg_button_light_red));
                holder.mTvYesterdayWinPercent.setCompoundDrawables(up_arrow, null, null, null);
            } else {
                holder.mTvYesterdayWinPercent.setTextColor(mContext.getResources().getColor(R.color.light_green1));
                holder.mTvYesterdayWinPercent.setCompoundDrawables(down_arrow, null, null, null);
            }
            // With serverNum 10 and abnormalServerNum 2 the dialog reads "10笔=12笔 - 2笔异常订单", where
            // 12 is the sum of the two.
            if (entity.getAbnormalServerNum() > 0) {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_hint_sm);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.mTvYesterdayCount.setCompoundDrawables(null, null, drawable, null);// 设置右图标
                // The entity is stored in the view's tag, and the listener reads it back at click
                // time rather than capturing it.
                holder.mTvYesterdayCount.setTag(entity);
                holder.mTvYesterdayCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PerformanceAnalyticsResponse.InfoEntity.AnalyzeEntity entity = (PerformanceAnalyticsResponse.InfoEntity.AnalyzeEntity) view.getTag();
                        int total = entity.getServerNum() + entity.getAbnormalServerNum();
                        String msg = String.format("%d笔=%d笔 - %d笔异常订单",
                                entity.getServerNum(), total, entity.getAbnormalServerNum());
                        showDialog(msg, "说明", "知道了", null);
                    }
                });
            } else {
                // Icon, tag and listener are reset because a recycled row may still hold them from
                // an abnormal entity.
                holder.mTvYesterdayCount.setCompoundDrawables(null, null, null, null);
                holder.mTvYesterdayCount.setTag(null);
                holder.mTvYesterdayCount.setOnClickListener(null);
                // setOnClickListener with a listener makes a view clickable, and passing null does
                // not undo that, so clickable is cleared explicitly.
                holder.mTvYesterdayCount.setClickable(false);
            }
        }
    }


    /**
     * text1 is the title and text2 the positive button. A negative button is added only when text3
     * is non-null. All the listeners here have empty bodies.
     */
    private void showDialog(String msg, final String text1, String text2, String text3) {
        AlertDialogBuilder dialog = new AlertDialogBuilder(mContext).create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.alignMessageLeft();
        dialog.setMessage(msg).setCancelable(true)
                .setTitle(text1)
                .setPositiveButton(text2, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
        if (text3 != null) {
            dialog.setNegativeButton(text3, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

            }
        });
        dialog.show();
    }

    /**
     * The row's views are held here so that getView does not look up ids again for recycled rows.
     */
    static class ViewHolder {

        @BindView(R.id.tv_yesterday_count)
        TextView mTvYesterdayCount;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_yesterday_count_percent)
        TextView mTvYesterdayCountPercent;
        @BindView(R.id.tv_yesterday_win)
        TextView mTvYesterdayWin;
        @BindView(R.id.tv_yesterday_win_percent)
        TextView mTvYesterdayWinPercent;

        ViewHolder(View view) {
            // This binds through AnalyticsAdapter$ViewHolder_ViewBinding, which needs every id in
            // the row layout.
            ButterKnife.bind(this, view);
        }
    }
}
