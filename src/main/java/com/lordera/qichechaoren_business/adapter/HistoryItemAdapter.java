/*
 * Turns HistoryListInfo records into history rows showing service name with quantity, order
 * number, date, settled price and an optional abnormal label. setItems swaps the backing list.
 * getView reuses rows through a tagged ViewHolder and rewrites every bound field on each call, so
 * no text carries over from a row's earlier bean.
 */
package com.lordera.qichechaoren_business.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.response.info.HistoryListInfo;
import com.lordera.qichechaoren_business.utils.StringUtil;
import com.lordera.qichechaoren_business.utils.StringUtils;

import java.util.ArrayList;

public class HistoryItemAdapter extends BaseAdapter {

    private Context            context;
    private ArrayList<HistoryListInfo> items;

    public HistoryItemAdapter(Context context, ArrayList<HistoryListInfo> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Only the reference is replaced; the list view shows the new items after it is told the data
     * changed.
     */
    public void setItems(ArrayList<HistoryListInfo> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // Count and lookup both read whichever list was last set, so a null list passed in makes
        // these calls throw.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_history, null);
            holder = new ViewHolder();
            holder.titleText = (TextView) convertView.findViewById(R.id.tv_history_title);
            holder.orderNoText = (TextView) convertView.findViewById(R.id.tv_order_no);
            holder.priceText = (TextView) convertView.findViewById(R.id.tv_history_price);
            holder.subtitleText = (TextView) convertView.findViewById(R.id.tv_date);
            holder.abnormalText = (TextView) convertView.findViewById(R.id.tv_history_abnormal);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }
        // For the order number, getNon is preferred and getNo is the fallback; when both are empty
        // the text is cleared rather than left from a recycled row.
        HistoryListInfo bean = items.get(position);
        // 服务项目名称x条数
        holder.titleText.setText(bean.getSnm() + " X" + bean.getServerNum());
        // 编号
        if (!StringUtils.isEmpty(bean.getNon()))
            holder.orderNoText.setText("订单编号：" + bean.getNon());
        else if (!StringUtils.isEmpty(bean.getNo())) holder.orderNoText.setText("订单编号：" + bean.getNo());
        else holder.orderNoText.setText("");
        holder.subtitleText.setText(bean.getSmt());

        // The price sum is appended with no formatting of its own, after the fixed label and
        // currency sign.
        holder.priceText.setText("结算价格：￥" + bean.getSpriceSum());
        // The abnormal label is shown only when a name is present and hidden otherwise, so a
        // recycled row loses a label from its earlier bean.
        if (!StringUtil.isEmpty(bean.getAbnormalName())) {
            holder.abnormalText.setText(bean.getAbnormalName());
            holder.abnormalText.setVisibility(View.VISIBLE);
        }
        else {
            holder.abnormalText.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView titleText;
        TextView subtitleText;
        TextView priceText;
        TextView abnormalText;
        TextView orderNoText;
    }
}
