/*
 * Turns each record of a history list into a row of a ListView. Each row shows the service name
 * and count, an order number, the time, a price, colored attribute tags, an audit-status icon, a
 * source tag, a horizontal promotion strip and a service-remind link. getView inflates a row only
 * when no recycled view is passed in, and caches its child views in an ItemViewHolder stored as
 * the view's tag. It then fills every field from the record at that position. Every field is
 * explicitly shown or hidden on each bind, so a recycled row never keeps the previous record's
 * state.
 */
package com.lordera.qichechaoren_business.store.vcode.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.SkuAttrBean;
import com.lordera.qichechaoren_business.librarypublic.response.info.HistoryListInfo;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.serviceremind.ServiceRemindActivity;

import java.util.ArrayList;
import java.util.List;

public class HistoryItemAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Backing list shared by reference with the caller. It must be non-null, because getCount and
     * getView read it directly.
     */
    private ArrayList<HistoryListInfo> storeList;

    public HistoryItemAdapter(Context context, ArrayList<HistoryListInfo> storeList) {
        mContext = context;
        this.storeList = storeList;
    }

    /**
     * Only swaps the reference. The caller has to call notifyDataSetChanged afterwards for the
     * ListView to redraw.
     */
    public void setStoreList(ArrayList<HistoryListInfo> storeList) {
        this.storeList = storeList;
    }

    @Override
    public int getCount() {
        return storeList.size();
    }

    @Override
    public Object getItem(int position) {
        return storeList.get(position);
    }

    /**
     * The id is just the position, so ids do not stay with a record when the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // One holder per inflated row. Creating it once here means findViewById is not repeated on
        // every scroll.
        ItemViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.adapter_history_item, null);
            viewHolder = new ItemViewHolder();
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.orderIdView = (TextView) convertView.findViewById(R.id.tv_orderid);
            viewHolder.clearPriceView = (TextView) convertView.findViewById(R.id.tv_clear_price);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.vcodeImage = (ImageView) convertView.findViewById(R.id.iv_vcode);
            viewHolder.sourceTagView = (TextView) convertView.findViewById(R.id.source_tag_tv);
            viewHolder.promotionDivider = convertView.findViewById(R.id.v_promotion);
            viewHolder.promotionView = (TextView) convertView.findViewById(R.id.tv_promotion);
            viewHolder.promotionShangDivider = convertView.findViewById(R.id.v_promotion_shang);
            viewHolder.promotionLayout = (LinearLayout) convertView.findViewById(R.id.ll_promotion);
            viewHolder.promotionList = (RecyclerView) convertView.findViewById(R.id.lv_promotion);
            viewHolder.tagsView = (TextView) convertView.findViewById(R.id.tv_tags);
            viewHolder.weiminTagImage = (ImageView) convertView.findViewById(R.id.iv_tag_weimin);
            viewHolder.setServiceRemindView = (TextView) convertView.findViewById(R.id.tv_set_service_remind);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ItemViewHolder) convertView.getTag();
        }

        // Final so the click listener below can capture this row's record.
        final HistoryListInfo info = storeList.get(position);

        // For example, serverName "Wash" and saleNum 2 give "Wash X2".
        viewHolder.nameView.setText(info.getServerName() + " X" + info.getSaleNum());
        if (TextUtils.isEmpty(info.getSource())) {
            viewHolder.sourceTagView.setVisibility(View.GONE);
        } else {
            viewHolder.sourceTagView.setVisibility(View.VISIBLE);
            viewHolder.sourceTagView.setText(info.getSource());
            // This runs after the tag is made visible, so it can still hide the tag when the
            // source matches no known label.
            setBackgroundBySource(viewHolder.sourceTagView, info.getSource());
        }
        // The order number takes priority and the goods order id is the fallback. The text is
        // cleared when both are blank, so a recycled row doesn't show an old number.
        if (!StringUtil.isNullOrBlank(info.getOrderNo())) {
            viewHolder.orderIdView.setText("订单编号：" + info.getOrderNo());
        } else if (!StringUtil.isNullOrBlank(info.getGoodsOrderId())) {
            viewHolder.orderIdView.setText("订单编号：" + info.getGoodsOrderId());
        } else {
            viewHolder.orderIdView.setText("");
        }

        viewHolder.timeView.setText(info.getSmsTime());

        String sPrice = PriceUtil.formatFenTrimmed(info.getSprice());
        viewHolder.clearPriceView.setText(sPrice);

        if (info.getProductAttrRo() != null && !info.getProductAttrRo().isEmpty()) {
            viewHolder.tagsView.setVisibility(View.VISIBLE);
            List<String> names = new ArrayList<>();
            // Holds one color per attribute, aligned by index with names.
            Integer[] bgColors = new Integer[info.getProductAttrRo().size()];
            for (int i = 0; i < info.getProductAttrRo().size(); i++) {
                SkuAttrBean skuAttrBean = info.getProductAttrRo().get(i);
                names.add(skuAttrBean.getAttrValue());
                try {
                    // Color.parseColor throws IllegalArgumentException on an unrecognised color
                    // string. That entry then falls back to 0, which is a fully transparent ARGB
                    // value.
                    bgColors[i] = Color.parseColor(skuAttrBean.getColor());
                } catch (IllegalArgumentException e) {
                    bgColors[i] = 0;
                }
            }
            // Text and background colors are the same array, so each tag's text is drawn in its
            // background color.
            Integer[] txColors = bgColors;
            viewHolder.tagsView.setText(UiUtils.buildTagSpans(mContext, -1, "", names, txColors, bgColors, 1).append(" "));

        } else {
            viewHolder.tagsView.setVisibility(View.GONE);
        }
        // The icon is made visible before the switch, so only the unknown-status default has to
        // hide it again.
        viewHolder.vcodeImage.setVisibility(View.VISIBLE);
        // Audit status 2 shows the black tag, 1 red, 0 grey. Any other value hides the icon.
        switch (info.getAuditStatus()) {
            case 2:
                viewHolder.vcodeImage.setImageResource(R.mipmap.img_tag_black);
                break;
            case 1:
                viewHolder.vcodeImage.setImageResource(R.mipmap.img_tag_red);
                break;
            case 0:
                viewHolder.vcodeImage.setImageResource(R.mipmap.img_tag_grey);
                break;
            default:
                viewHolder.vcodeImage.setVisibility(View.GONE);
        }

        // report status 4 hides the service remind link, 1 offers to view it, any other to set it
        switch (info.getReportStatus()) {
            case 4:
                viewHolder.setServiceRemindView.setVisibility(View.GONE);
                break;
            case 1:
                viewHolder.setServiceRemindView.setVisibility(View.VISIBLE);
                viewHolder.setServiceRemindView.setText(Html.fromHtml(viewHolder.nameView.getContext().getString(R.string.see_service_remind)));
                break;
            default:
                viewHolder.setServiceRemindView.setVisibility(View.VISIBLE);
                viewHolder.setServiceRemindView.setText(Html.fromHtml(viewHolder.nameView.getContext().getString(R.string.set_service_remind)));
                break;
        }
        // The listener is replaced on every bind so that it captures the record currently shown,
        // not the one the recycled row last held.
        viewHolder.setServiceRemindView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), ServiceRemindActivity.class);
                // ServiceRemindActivity receives the report status, order number, user car id and
                // user id as extras under these keys.
                intent.putExtra("KEY_CHECK_REPORT_STATUS", info.getReportStatus());
                intent.putExtra("KEY_ORDER_NO", info.getOrderNo());
                intent.putExtra("KEY_USER_CAR_ID", info.getUserCarId());
                intent.putExtra("KEY_USER_ID", info.getUserId());
                v.getContext().startActivity(intent);
            }
        });
        //活动列表
        if (info.getPrtList() != null && info.getPrtList().size() > 0) {
            // Each bind attaches a new horizontal LinearLayoutManager and a new
            // VcodeHistoryPromotionAdapter for this record's promotions. This replaces whatever a
            // recycled row held.
            viewHolder.promotionList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            viewHolder.promotionList.setAdapter(new VcodeHistoryPromotionAdapter(mContext, info.getPrtList()));
            viewHolder.promotionList.setVisibility(View.VISIBLE);
            viewHolder.promotionShangDivider.setVisibility(View.VISIBLE);
        } else {
            viewHolder.promotionShangDivider.setVisibility(View.GONE);
            viewHolder.promotionList.setVisibility(View.GONE);
        }

        // 订单标签：微民
        if ("WEIMIN".equals(info.getSourceChannel())) {
            viewHolder.weiminTagImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.weiminTagImage.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Caches the child views looked up once when a row is inflated. It is kept in the row view's
     * tag.
     */
    static class ItemViewHolder {
        TextView nameView;
        TextView orderIdView;
        TextView clearPriceView;
        TextView timeView;
        ImageView vcodeImage;
        TextView sourceTagView;
        TextView promotionView;
        View promotionDivider;
        RecyclerView promotionList;
        LinearLayout promotionLayout;
        View promotionShangDivider;
        ImageView weiminTagImage;
        TextView setServiceRemindView;
        TextView tagsView;
    }

    /**
     * Picks the tag background by comparing the source text with three string resources: green,
     * blue or red. Any other source hides the tag. The comparison is exact, so a source string
     * must match the resource text character for character.
     */
    private void setBackgroundBySource(TextView targetTextView, String source) {
        if (targetTextView == null) {
            return;
        }
        if (source.equals(mContext.getString(R.string.v_code_meituan))) {
            targetTextView.setBackgroundResource(R.drawable.round_tag_green_bg);
        } else if (source.equals(mContext.getString(R.string.v_code_alipay))) {
            targetTextView.setBackgroundResource(R.drawable.round_tag_blue_bg);
        } else if (source.equals(mContext.getString(R.string.v_code_merchants_bank))) {
            targetTextView.setBackgroundResource(R.drawable.round_tag_red_bg);
        } else {
            targetTextView.setVisibility(View.GONE);
        }
    }

}
