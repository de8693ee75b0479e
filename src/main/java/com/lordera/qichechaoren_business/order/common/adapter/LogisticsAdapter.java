/*
 * Backs a list of logistics tracking entries that are drawn as a vertical timeline. getView reuses
 * rows by keeping a ViewHolder in each row's tag, and fillData then styles each row by its
 * position. The first entry gets the green dot and highlight colour, while later entries are gray.
 * The connecting lines are hidden at both ends of the list. The constructor keeps the list it is
 * given as a reference.
 */
package com.lordera.qichechaoren_business.order.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.order.LogisticsDetailBean;
import com.lordera.qichechaoren_business.order.R;

import java.util.List;

/**
 * 物流页面显示列表Adapter
 */
public class LogisticsAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * May be null, in which case getCount reports 0 and the list never asks for a row.
     */
    List<LogisticsDetailBean.DataEntity> mList;


    public LogisticsAdapter(Context mContext, List<LogisticsDetailBean.DataEntity> items) {
        this.mList = items;
        this.mContext = mContext;

    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position also serves as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        // A null convertView means a new row: it is inflated, and its holder is built and stored
        // in the tag. A recycled row gets its holder back from the tag instead of looking up its
        // views again.
        if (view == null) {
            view = View.inflate(mContext, R.layout.adapter_logistics_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // There is no null check here because the list only requests positions below getCount,
        // which is 0 when mList is null.
        LogisticsDetailBean.DataEntity item = mList.get(position);
        fillData(item, holder, position);
        return view;
    }

    /**
     * Draws one step of a vertical timeline. The first row has a green dot and no line above it,
     * and the last row has no line below it. Rows in between show both lines. With a single item,
     * the first row is also the last, so its bottom line is hidden too.
     */
    private void fillData(LogisticsDetailBean.DataEntity logisticsItem, ViewHolder viewHolder, int position) {
        // Both branches set the line visibility, the icon and both text colours. This matters
        // because a recycled row carries over the previous row's state: a row first shown at
        // position 0 and reused at position 2 must get its top line shown and its icon turned back
        // to gray.
        if (position == 0) {
            viewHolder.topLine.setVisibility(View.INVISIBLE);
            viewHolder.bottomLine.setVisibility(position == getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
            viewHolder.statusIcon.setImageResource(R.mipmap.logistics_round_green);
            viewHolder.contentText.setTextColor(mContext.getResources().getColor(R.color.purchase_order_detail_logistics_text_bg));
            viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.purchase_order_detail_logistics_text_bg));
        } else {
            viewHolder.topLine.setVisibility(View.VISIBLE);
            viewHolder.statusIcon.setImageResource(R.mipmap.logistics_round_gray);
            viewHolder.contentText.setTextColor(mContext.getResources().getColor(R.color.text_666666));
            viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_999999));
            // With four entries, only position 3 hides its bottom line, and positions 1 and 2 show
            // both lines.
            if (position == getCount() - 1) {
                viewHolder.bottomLine.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.bottomLine.setVisibility(View.VISIBLE);
            }
        }
        viewHolder.contentText.setText(logisticsItem.getContext());
        // A null time is set to an empty string so that a recycled row does not keep showing the
        // time from an earlier entry.
        if(logisticsItem.getTime() != null) {
            viewHolder.timeText.setText(logisticsItem.getTime());
        } else {
            viewHolder.timeText.setText("");
        }
    }

    /**
     * Holds the child views of one inflated row so that they are looked up once per row instead of
     * on every bind.
     */
    static class ViewHolder {
        View topLine;
        View bottomLine;
        ImageView statusIcon;
        LinearLayout statusLeftLayout;
        TextView contentText;
        TextView timeText;

        ViewHolder(View itemView) {
            topLine = itemView.findViewById(R.id.line1);
            bottomLine = itemView.findViewById(R.id.line2);
            statusIcon = (ImageView) itemView.findViewById(R.id.iv_status);
            statusLeftLayout = (LinearLayout)itemView.findViewById(R.id.ll_status_left);
            contentText = (TextView) itemView.findViewById(R.id.tv_contnet);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);

        }
    }
}
