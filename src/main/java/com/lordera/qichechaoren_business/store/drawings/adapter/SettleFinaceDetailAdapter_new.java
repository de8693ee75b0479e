/*
 * Adapts a header view plus a list of paired settlement entries to a ListView, showing each list
 * element as one row with two clickable halves. getCount, getItem and getView shift positions by
 * one so that position 0 is the header and position n is list element n-1. getView copies each
 * entry's ids, counts and title into a SettleItemTag on its half. onClick reads that tag back to
 * start NeedCheckOrAbnormalOrder with those values as extras.
 */
package com.lordera.qichechaoren_business.store.drawings.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.response.info.SettleDetailAdapterItem;
import com.lordera.qichechaoren_business.librarypublic.response.info.SettleDetailInfoItem_C;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.drawings.activity.NeedCheckOrAbnormalOrder;

import java.util.ArrayList;
import java.util.List;

public class SettleFinaceDetailAdapter_new extends BaseAdapter implements View.OnClickListener {
    private Context mContext;
    /**
     * Returned as-is for position 0 by both getItem and getView, never inflated or bound here.
     */
    private final View mHeadView;
    /**
     * Each element fills one row; bean1 is required, while bean2 may be null.
     */
    private List<SettleDetailAdapterItem> mList;

    public SettleFinaceDetailAdapter_new(Context context, View headView, ArrayList<SettleDetailAdapterItem> list) {
        this.mContext = context;
        this.mHeadView = headView;
        this.mList = list;
    }

    public List getList() {
        return this.mList;
    }

    /**
     * Replaces the reference only; callers must call notifyDataSetChanged themselves for the list
     * to redraw.
     */
    public void setList(List<SettleDetailAdapterItem> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        // One extra slot for the header, so an empty list still yields a count of 1 showing just
        // the header.
        return this.mList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        if (position == 0) {
            return this.mHeadView;
        }
        // Positions after the header map back by one, so position 3 returns list element 2.
        return this.mList.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // The header gets id -1 and every row gets its list index.
        return (long) (position - 1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            return this.mHeadView;
        }
        ItemViewHolder viewHolder;
        // The header view can come back as convertView, and its tag is not an ItemViewHolder, so
        // that check forces a fresh inflate instead of a bad cast.
        if (convertView == null || !(convertView.getTag() instanceof ItemViewHolder)) {
            viewHolder = new ItemViewHolder();
            convertView = View.inflate(this.mContext, R.layout.adapter_settle_detail_item, null);
            viewHolder.item1Layout = (LinearLayout) convertView.findViewById(R.id.settle_detail_item_1);
            // Both halves share this adapter as listener; onClick tells them apart only by the tag
            // set on each layout.
            viewHolder.item1Layout.setOnClickListener(this);
            viewHolder.title1 = (TextView) convertView.findViewById(R.id.settle_detail_item1_title);
            viewHolder.abnormal1 = (TextView) convertView.findViewById(R.id.abnormal1);
            viewHolder.item2Layout = (LinearLayout) convertView.findViewById(R.id.settle_detail_item_2);
            viewHolder.item2Layout.setOnClickListener(this);
            viewHolder.title2 = (TextView) convertView.findViewById(R.id.settle_detail_item2_title);
            viewHolder.abnormal2 = (TextView) convertView.findViewById(R.id.abnormal2);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ItemViewHolder) convertView.getTag();
        }
        SettleDetailAdapterItem adaterBean = this.mList.get(position - 1);
        SettleDetailInfoItem_C bean1 = adaterBean.getBean1();
        SettleDetailInfoItem_C bean2 = adaterBean.getBean2();
        // The tag is rebuilt on every bind so a recycled row never opens details for the entry it
        // showed before.
        SettleItemTag item1Tag = new SettleItemTag();
        item1Tag.serverId = bean1.getServerId();
        item1Tag.clearId = bean1.getClearId();
        item1Tag.count = bean1.getCount();
        item1Tag.abnormalCount = bean1.getAbnormal();
        item1Tag.title = bean1.getTitle();
        viewHolder.item1Layout.setTag(item1Tag);
        // Left null when there is no second entry; onClick then starts the activity without
        // extras.
        SettleItemTag item2Tag = null;
        if (bean2 != null) {
            item2Tag = new SettleItemTag();
            item2Tag.serverId = bean2.getServerId();
            item2Tag.clearId = bean2.getClearId();
            item2Tag.count = bean2.getCount();
            item2Tag.abnormalCount = bean2.getAbnormal();
            item2Tag.title = bean2.getTitle();
        }
        viewHolder.item2Layout.setTag(item2Tag);
        // For title "Wash" and count 3 this gives "Wash\n3单\n¥" followed by the income run through
        // PriceUtil.formatFenTrimmed.
        String str1 = String.format("%s\n%d单\n%s%s", new Object[]{bean1.getTitle(), bean1.getCount(), "¥", PriceUtil.formatFenTrimmed(bean1.getIncome())});
        viewHolder.title1.setText("" + str1);
        // Visibility 0 is View.VISIBLE and 8 is View.GONE; clearing the text keeps a recycled row
        // from showing an old abnormal count.
        if (bean1.getAbnormal().intValue() > 0) {
            String format = String.format("(异常订单：%d)", new Object[]{bean1.getAbnormal()});
            viewHolder.abnormal1.setText(format);
            viewHolder.abnormal1.setVisibility(0);
        } else {
            viewHolder.abnormal1.setText("");
            viewHolder.abnormal1.setVisibility(8);
        }
        // The serverId picks the colour, so halves of the same service type share a background.
        viewHolder.item1Layout.setBackgroundResource(fromColor2ResId(bean1.getServerId()));
        if (bean2 == null) {
            // An odd last entry has no second half.
            return convertView;
        }
        String str2 = String.format("%s\n%d单\n%s%s", new Object[]{bean2.getTitle(), bean2.getCount(), "¥", PriceUtil.formatFenTrimmed(bean2.getIncome())});
        viewHolder.title2.setText("" + str2);
        if (bean2.getAbnormal().intValue() > 0) {
            String format = String.format("(异常订单：%d)", new Object[]{bean2.getAbnormal()});
            viewHolder.abnormal2.setText(format);
            viewHolder.abnormal2.setVisibility(0);
        } else {
            viewHolder.abnormal2.setText("");
            viewHolder.abnormal2.setVisibility(8);
        }
        viewHolder.item2Layout.setBackgroundResource(fromColor2ResId(bean2.getServerId()));
        return convertView;
    }

    /**
     * Ids 1 to 4 map to blue, green, yellow and red; any other value, such as 0 or -1, also falls
     * back to red.
     */
    private int fromColor2ResId(int colorId) {
        switch (colorId) {
            case 1:
                return R.drawable.bg_blue;
            case 2:
                return R.drawable.bg_green;
            case 3:
                return R.drawable.bg_yellow;
            case 4:
                return R.drawable.bg_red;
            default:
                return R.drawable.bg_red;
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // Reports the click to the GrowingIO agent before the adapter handles it.
        VdsAgent.onClick(this, view);
        SettleItemTag tag = (SettleItemTag) view.getTag();
        Intent intent = new Intent(this.mContext, NeedCheckOrAbnormalOrder.class);
        if (tag != null) {
            intent.putExtra("clearId", tag.clearId);
            // serverType is sent as a String, while the other ids and counts go in as their
            // Integer values.
            intent.putExtra("serverType", tag.serverId.toString());
            intent.putExtra("totalcount", tag.count);
            intent.putExtra("abcount", tag.abnormalCount);
            intent.putExtra("title", tag.title);
        }
        this.mContext.startActivity(intent);
    }

    private class ItemViewHolder {
        LinearLayout item1Layout;
        LinearLayout item2Layout;
        TextView title1;
        TextView title2;
        TextView abnormal1;
        TextView abnormal2;

        private ItemViewHolder() {
        }
    }

    // Data attached to an item layout and read back in onClick
    private class SettleItemTag {
        /**
         * These -1 defaults are replaced in getView by the bean's own ids before the tag is
         * attached.
         */
        Integer clearId = Integer.valueOf(-1);
        Integer serverId = Integer.valueOf(-1);
        Integer count;
        Integer abnormalCount;
        String title;

        private SettleItemTag() {
        }
    }
}
