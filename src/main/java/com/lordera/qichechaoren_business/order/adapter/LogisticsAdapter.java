/*
 * Lists the tracking entries of a shipment as a vertical timeline. getView inflates or reuses a
 * row and hands its entry and position to bindItem. bindItem styles the row by where it sits: the
 * first entry gets the green dot and highlight colors, later ones grey. The connector lines above
 * and below are hidden at the two ends. A null list counts as empty.
 */
package com.lordera.qichechaoren_business.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.order.LogisticsDetailBean;

import java.util.List;

/**
 * Class description：物流详情adapater
 */
public class LogisticsAdapter extends BaseAdapter {

    /**
     * May be null; getCount then reports 0, so no row is requested.
     */
    List<LogisticsDetailBean.DataEntity> logisticsDetails;
    private Context context;

    public LogisticsAdapter(Context context, List<LogisticsDetailBean.DataEntity> logisticsDetails) {
        this.logisticsDetails = logisticsDetails;
        this.context = context;
    }

    @Override
    public int getCount() {
        return logisticsDetails == null ? 0 : logisticsDetails.size();
    }

    @Override
    public Object getItem(int position) {
        return logisticsDetails == null ? null : logisticsDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_logistics_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Position is passed on because the styling depends on the row's place in the list, not
        // only on its data.
        bindItem(logisticsDetails.get(position), viewHolder, position);
        return convertView;
    }

    /**
     * 第一条为最新状态，高亮显示；最后一条不显示下方连线
     */
    private void bindItem(LogisticsDetailBean.DataEntity item, ViewHolder viewHolder, int position) {
        // The first entry is the latest status: green icon, highlighted text, and no top line
        // above it. With a single entry it is also the last, so the bottom line is hidden too.
        if (position == 0) {
            viewHolder.mLine1.setVisibility(View.INVISIBLE);
            viewHolder.mLine2.setVisibility(position == (getCount() - 1) ? View.INVISIBLE : View.VISIBLE);
            viewHolder.mIvStatus.setImageResource(R.mipmap.logistics_round_green);
            viewHolder.mTvContnet.setTextColor(context.getResources().getColor(R.color.purchase_order_detail_logistics_text_bg));
            viewHolder.mTvTime.setTextColor(context.getResources().getColor(R.color.purchase_order_detail_logistics_text_bg));
        } else {
            // Each property set in the first branch is set again here, because a recycled view may
            // last have shown row 0.
            viewHolder.mLine1.setVisibility(View.VISIBLE);
            viewHolder.mIvStatus.setImageResource(R.mipmap.logistics_round_gray);
            viewHolder.mTvContnet.setTextColor(context.getResources().getColor(R.color.text_666666));
            viewHolder.mTvTime.setTextColor(context.getResources().getColor(R.color.text_999999));
            // With three entries, row 0 hides the top line only, row 1 shows both lines, and row 2
            // hides the bottom line, so the timeline ends at the last dot.
            if (position == (getCount() - 1)) {
                viewHolder.mLine2.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.mLine2.setVisibility(View.VISIBLE);
            }

        }
        viewHolder.mTvContnet.setText(item.getContext());
        // A null time clears the time text view.
        if (item.getTime() != null) {
            viewHolder.mTvTime.setText(item.getTime());
        } else {
            viewHolder.mTvTime.setText("");
        }

    }

    /**
     * Holds the row's views, found once per inflated row by ButterKnife.bind and kept in the row's
     * tag for reuse.
     */
    static class ViewHolder {
        @Bind(R.id.line1)
        View mLine1;
        @Bind(R.id.line2)
        View mLine2;
        @Bind(R.id.iv_status)
        ImageView mIvStatus;
        @Bind(R.id.ll_status_left)
        LinearLayout mLlStatusLeft;
        @Bind(R.id.tv_contnet)
        TextView mTvContnet;
        @Bind(R.id.tv_time)
        TextView mTvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
