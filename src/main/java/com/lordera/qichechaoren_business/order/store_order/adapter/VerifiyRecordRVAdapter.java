/*
 * Binds each verification history record into a row. The row shows the service name with its
 * quantity, an order number, the time, the price, attribute tags, an audit-status image, a
 * service-reminder link, a horizontal promotion list and optional source and channel tags. The
 * adapter holds the caller's list: setDatas replaces it or empties it, and addMoreDatas appends to
 * it in place and notifies only the inserted range. Each bind sets the visibility of every
 * optional view in both branches, so a recycled row never keeps a view shown or hidden from its
 * previous record.
 */
package com.lordera.qichechaoren_business.order.store_order.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.bean.SkuAttrBean;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.response.info.HistoryListInfo;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.order.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 核销记录列表适配器
 *
 */
public class VerifiyRecordRVAdapter extends RecyclerView.Adapter<VerifiyRecordRVAdapter.VerfifyViewHolder> {
    /**
     * Null until setDatas receives a non-null list; getItemCount reports 0 in that state.
     * addMoreDatas writes into this same list, so it must already be set and must accept
     * additions.
     */
    private List<HistoryListInfo> mDatas;

    @Override
    public VerfifyViewHolder onCreateViewHolder(ViewGroup vp, int type) {
        View view = LayoutInflater.from(vp.getContext()).inflate(R.layout.adapter_history_item, null);
        return new VerfifyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VerfifyViewHolder holder, int position) {
        // Final so that the click listener created below reads this row's record when it is
        // clicked.
        final HistoryListInfo info = mDatas.get(position);
        Context context = holder.itemView.getContext();
        // Example: a service name "Wash" with saleNum 2 is shown as "Wash X2".
        holder.tvName.setText(info.getServerName() + " X" + info.getSaleNum());
        if (TextUtils.isEmpty(info.getSource())) {
            holder.sourceTagTv.setVisibility(View.GONE);
        } else {
            holder.sourceTagTv.setVisibility(View.VISIBLE);
            holder.sourceTagTv.setText(info.getSource());
            // The tag is made visible just above, but this call can hide it again when the source
            // matches none of the known strings.
            setBackgroundBySource(context, holder.sourceTagTv, info.getSource());
        }
        // orderNo is preferred and goodsOrderId is the fallback. When both are null or blank the
        // text is cleared, so a recycled row does not show a previous order number.
        if (!StringUtil.isNullOrBlank(info.getOrderNo())) {
            holder.tvOrderid.setText("订单编号：" + info.getOrderNo());
        } else if (!StringUtil.isNullOrBlank(info.getGoodsOrderId())) {
            holder.tvOrderid.setText("订单编号：" + info.getGoodsOrderId());
        } else {
            holder.tvOrderid.setText("");
        }

        holder.tvTime.setText(info.getSmsTime());
        String convertMoney = PriceUtil.formatFenTrimmed(info.getSprice());
        holder.tvPrice.setText(convertMoney);

        if (info.getProductAttrRo() != null && !info.getProductAttrRo().isEmpty()){
            holder.tvTags.setVisibility(View.VISIBLE);
            List<String> spannableStringList = new ArrayList<>();
            // Holds one color per attribute, index-aligned with spannableStringList. The same
            // array is passed as both color arguments to buildTagSpans.
            Integer[] colors = new Integer[info.getProductAttrRo().size()];
            for (int i = 0; i < info.getProductAttrRo().size(); i++) {
                SkuAttrBean tag = info.getProductAttrRo().get(i);
                spannableStringList.add(tag.getAttrValue());
                // Color.parseColor throws a runtime exception on a null or unrecognised string. In
                // that case 0 is used, which as an ARGB value is fully transparent.
                try {
                    colors[i] = Color.parseColor(tag.getColor());
                } catch (RuntimeException ie) {
                    colors[i] = 0;
                }
            }
            holder.tvTags.setText(UiUtils.buildTagSpans(context, -1, "", spannableStringList, colors, colors, 1).append(" "));
        }else {
            holder.tvTags.setVisibility(View.GONE);
        }

        // Made visible first so that statuses 0, 1 and 2 show their image. The default branch is
        // written first but runs only when no case matches, and it hides the image for any other
        // status.
        holder.ivVcode.setVisibility(View.VISIBLE);
        switch (info.getAuditStatus()) {
            default:
                holder.ivVcode.setVisibility(View.GONE);
                break;
            case 0:
                holder.ivVcode.setImageResource(R.mipmap.img_tag_grey);
                break;
            case 1:
                holder.ivVcode.setImageResource(R.mipmap.img_tag_red);
                break;
            case 2:
                holder.ivVcode.setImageResource(R.mipmap.img_tag_black);
                break;
        }

        //服务提醒：1 查看，4 隐藏，其余为设置
        switch (info.getReportStatus()) {
            case 1:
                holder.tvSetServiceRemind.setVisibility(View.VISIBLE);
                holder.tvSetServiceRemind.setText(Html.fromHtml(holder.tvName.getContext().getString(R.string.see_service_remind)));
                break;
            case 4:
                holder.tvSetServiceRemind.setVisibility(View.GONE);
                break;
            default:
                holder.tvSetServiceRemind.setVisibility(View.VISIBLE);
                holder.tvSetServiceRemind.setText(Html.fromHtml(holder.tvName.getContext().getString(R.string.set_service_remind)));
                break;
        }
        // A new listener replaces the previous record's listener on every bind. At click time it
        // fills the Intent from the route service with reportStatus, orderNo, userCarId and
        // userId, then starts it from the clicked view's context.
        holder.tvSetServiceRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToServiceRemindActivity();
                intent.putExtra("KEY_CHECK_REPORT_STATUS", info.getReportStatus());
                intent.putExtra("KEY_ORDER_NO", info.getOrderNo());
                intent.putExtra("KEY_USER_CAR_ID", info.getUserCarId());
                intent.putExtra("KEY_USER_ID", info.getUserId());
                view.getContext().startActivity(intent);
            }
        });

        //是否有营销活动
        if (info.getPrtList() != null && info.getPrtList().size() > 0) {
            // A layout manager and a new promotion adapter for this record's prtList are set on
            // every bind. vPromotionShang is shown and hidden together with the list.
            holder.lvPromotion.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL
                    , false));
            holder.lvPromotion.setAdapter(new VcodeHistoryPromotionAdapterV2(context, info.getPrtList()));
            holder.lvPromotion.setVisibility(View.VISIBLE);
            holder.vPromotionShang.setVisibility(View.VISIBLE);
        } else {
            holder.vPromotionShang.setVisibility(View.GONE);
            holder.lvPromotion.setVisibility(View.GONE);
        }

        // Comparing from the constant side means a null sourceChannel hides the image instead of
        // throwing.
        if ("WEIMIN".equals(info.getSourceChannel())) {
            holder.ivTagWeimin.setVisibility(View.VISIBLE);
        } else {
            holder.ivTagWeimin.setVisibility(View.GONE);
        }
    }

    public List<HistoryListInfo> getDatas() {
        return mDatas;
    }

    /**
     * A non-null list is kept by reference, so later changes the caller makes to it show in the
     * adapter. Null empties the current list in place, which also empties the list the caller
     * passed earlier. In both cases every row is redrawn.
     */
    public void setDatas(List<HistoryListInfo> mDatas) {
        if (mDatas != null) {
            this.mDatas = mDatas;
        } else if (this.mDatas != null) {
            this.mDatas.clear();
        }
        this.notifyDataSetChanged();
    }

    /**
     * Looks up every child view once at construction, so each bind only assigns values.
     */
    final class VerfifyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout llStoreItem;
        TextView tvOrderid;
        TextView sourceTagTv;
        TextView tvName;
        ImageView ivVcode;
        TextView tvTags;
        TextView tvPrice;
        TextView tvTime;
        TextView tvSetServiceRemind;//设置服务提醒

        View vPromotion;//营销活动

        //营销活动item
        LinearLayout llPromotion;
        TextView tvPromotion;//营销活动文本

        ImageView ivTagWeimin;
        View vPromotionShang;

        RecyclerView lvPromotion;//营销活动列表


        public VerfifyViewHolder(View itemView) {
            super(itemView);
            initView();
        }


        private void initView() {
            llStoreItem = (RelativeLayout) itemView.findViewById(R.id.ll_store_item);
            tvOrderid = (TextView) itemView.findViewById(R.id.tv_orderid);
            sourceTagTv = (TextView) itemView.findViewById(R.id.source_tag_tv);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            ivVcode = (ImageView) itemView.findViewById(R.id.iv_vcode);
            tvTags = (TextView) itemView.findViewById(R.id.tv_tags);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_clear_price);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);

            tvSetServiceRemind = (TextView) itemView.findViewById(R.id.tv_set_service_remind);

            vPromotion = itemView.findViewById(R.id.v_promotion);
            llPromotion = (LinearLayout) itemView.findViewById(R.id.ll_promotion);
            tvPromotion = (TextView) itemView.findViewById(R.id.tv_promotion);

            ivTagWeimin = (ImageView) itemView.findViewById(R.id.iv_tag_weimin);
            vPromotionShang = itemView.findViewById(R.id.v_promotion_shang);
            lvPromotion = (RecyclerView) itemView.findViewById(R.id.lv_promotion);
        }
    }


    /**
     * Compares source with three string resources and picks the green, blue or red rounded
     * background for a match. Any other source hides the tag, and the next bind of a record with a
     * non-empty source makes it visible again.
     */
    private void setBackgroundBySource(Context context, TextView textView, String source) {
        if (null == textView) {
            textView.setVisibility(View.GONE);
        }
        if (source.equals(context.getString(R.string.v_code_meituan))) {
            textView.setBackgroundResource(R.drawable.round_tag_green_bg);
        } else if (source.equals(context.getString(R.string.v_code_alipay))) {
            textView.setBackgroundResource(R.drawable.round_tag_blue_bg);
        } else if (source.equals(context.getString(R.string.v_code_merchants_bank))) {
            textView.setBackgroundResource(R.drawable.round_tag_red_bg);
        } else {
            textView.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Inserts at the current end and notifies only that range. Example: with 10 items, adding 5
     * inserts at index 10 with count 5, so only rows 10 to 14 are bound. Null or empty input does
     * nothing.
     */
    public void addMoreDatas(List<HistoryListInfo> datas) {
        if (datas != null && datas.size() > 0) {
            int start = mDatas.size();
            mDatas.addAll(start, datas);
            notifyItemRangeInserted(start, datas.size());
        }
    }
}
