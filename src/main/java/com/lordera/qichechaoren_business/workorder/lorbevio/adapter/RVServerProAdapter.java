/*
 * Shows each service or item of an order with its original price and an editable discount. When
 * the order's pay calculation matches a row, it also shows a card badge with the amount that card
 * covers. Binding first resets the row, then checks times cards, member card bills and selected
 * supplements, in that order. Each match calls a showCardIcon overload that overwrites the badge
 * and covered amount, so the last match wins. Typed discounts go back to the row's bean through a
 * text watcher, and getDiscountList turns those texts into award-amount beans.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import ui.filter.NumberRangeFilter;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SoftInputUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ItemROBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.MoneyTimesCardOR;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderAwardAmountROBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderPayCalBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ServerOrFittingBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ServerROBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ServerSupplementROBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.VipCardDetailBillRO;

import java.util.ArrayList;
import java.util.List;

public class RVServerProAdapter extends RecyclerView.Adapter<RVServerProAdapter.ViewHolder> {

    private List<ServerOrFittingBean> mDatas;
    /**
     * Pay calculation used for card badges. It is null when the no-argument constructor is used,
     * and then binding shows no badge on any row.
     */
    private OrderPayCalBean mOrderPayCalBean;

    public RVServerProAdapter() {

    }

    public RVServerProAdapter(OrderPayCalBean orderPayCalBean) {
        mOrderPayCalBean = orderPayCalBean;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_server_pro, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        ServerOrFittingBean serverOrFittingBean = mDatas.get(position);

        String discountNum;
        // A non-blank etText is parsed with Long.parseLong and formatted with formatFenTrimmed. A
        // non-numeric text throws NumberFormatException here.
        String etText = serverOrFittingBean.getEtText();
        if (StringUtil.isNullOrBlank(etText)) {
            discountNum = "0";  //处理null数据的情况
        } else {
            discountNum = PriceUtil.formatFenTrimmed(Long.parseLong(etText));
        }

        // Holders are recycled and may still carry a previous row's badge state. The enabled
        // flags, the covered amount and, further down, the badge visibility are therefore reset
        // before any card match can change them.
        holder.llDiscount.setEnabled(true);
        holder.tvDiscount.setEnabled(true);
        holder.tv_dk.setEnabled(false);
        holder.tv_dk.setText("0");
        // Tapping the discount area swaps the static text for the edit field, moves the cursor to
        // the end and opens the soft keyboard. When a showCardIcon overload later disables the
        // area, touches no longer fire this listener.
        holder.llDiscount.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                holder.llNotFocus.setVisibility(View.GONE);
                holder.et.setVisibility(View.VISIBLE);
                holder.et.setSelection(VdsAgent.trackEditTextSilent(holder.et).length());
                SoftInputUtils.showSoftInput(holder.et);
            }
        });

        // The watcher is kept on the holder so the one from the previous bind can be removed.
        // Without this, each rebind would add another watcher to the same field.
        if (holder.watcher != null) {
            holder.et.removeTextChangedListener(holder.watcher);
        }
        holder.watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The row is looked up by the holder's adapter position at the moment of the edit,
                // not by the position captured when binding.
                mDatas.get(holder.getAdapterPosition()).setEtText(s.toString());
            }
        };
        holder.et.addTextChangedListener(holder.watcher);

        // Every bind starts in the non-editing state, with the edit field hidden until the
        // discount area is tapped.
        holder.llNotFocus.setVisibility(View.VISIBLE);
        holder.et.setVisibility(View.GONE);

        holder.tvDiscount.setText(discountNum);

        holder.et.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        holder.et.setFilters(new InputFilter[]{new NumberRangeFilter(9, 2, PriceUtil.fenToYuan(serverOrFittingBean.getOriPrice()))});
        // The watcher is already attached, so this setText fires it and stores discountNum, the
        // formatted text, into the bean's etText.
        holder.et.setText(discountNum);
        holder.tvName.setText(serverOrFittingBean.getName());
        // tvPrice must be filled before the card checks below, because the supplement overload and
        // the card-type-1 branch read its text back.
        holder.tvPrice.setText(PriceUtil.formatFenTrimmed(serverOrFittingBean.getOriPrice()));
        holder.tv_card_info.setVisibility(View.GONE);
        //处理项目次卡
        if (mOrderPayCalBean != null && mOrderPayCalBean.getTimesCardROList().size() != 0) {
            for (MoneyTimesCardOR moneyTimesCardOR : mOrderPayCalBean.getTimesCardROList()) {
                if (serverOrFittingBean instanceof ServerROBean) {

                    for (MoneyTimesCardOR.ItemOrServerRO itemOrServerRO : moneyTimesCardOR.getServerROList()) {
                        if (itemOrServerRO.getServerId() == ((ServerROBean) serverOrFittingBean).getServerId()) {
                            showCardIcon(holder, moneyTimesCardOR);
                        }
                    }
                } else if (serverOrFittingBean instanceof ItemROBean) {
                    for (MoneyTimesCardOR.ItemOrServerRO itemOrServerRO : moneyTimesCardOR.getItemROList()) {
                        if (itemOrServerRO.getItemId() == ((ItemROBean) serverOrFittingBean).getItemId()) {
                            showCardIcon(holder, moneyTimesCardOR);
                        }
                    }
                }
            }
        }
        //处理会员折扣
        if (mOrderPayCalBean != null && mOrderPayCalBean.getVipCardDetailBillROList().size() != 0) {
            for (VipCardDetailBillRO vipCardDetailBillRO : mOrderPayCalBean.getVipCardDetailBillROList()) {
                if (serverOrFittingBean instanceof ServerROBean) {
                    if (vipCardDetailBillRO.getDetailId() == ((ServerROBean) serverOrFittingBean).getServerId()) {
                        showCardIcon(holder, vipCardDetailBillRO);
                    }
                } else if (serverOrFittingBean instanceof ItemROBean) {
                    if (vipCardDetailBillRO.getDetailId() == ((ItemROBean) serverOrFittingBean).getItemId()) {
                        showCardIcon(holder, vipCardDetailBillRO);
                    }
                }
            }
        }
        //处理项目次卡补差
        if (mOrderPayCalBean != null && mOrderPayCalBean.getServerSupplementROList().size() != 0) {
            for (ServerSupplementROBean serverSupplementROBean : mOrderPayCalBean.getServerSupplementROList()) {
                // Only supplements whose getSelected() returns 1 are shown, and only on service
                // rows. Item rows never get this badge.
                if (serverSupplementROBean.getSelected() == 1) {
                    if (serverOrFittingBean instanceof ServerROBean) {
                        if (serverSupplementROBean.getServerId() == ((ServerROBean) serverOrFittingBean).getServerId()) {
                            showCardIcon(holder, serverSupplementROBean);
                        }
                    }
                }
            }
        }
    }

    /**
     * Parses the displayed original price back with yuanToFen and subtracts the supplement price.
     * For example, if yuanToFen gives 5000 and the supplement price is 1200, tv_dk shows the
     * formatted 3800. Like the card-type overload, it disables discount editing.
     */
    private void showCardIcon(@NonNull ViewHolder holder, ServerSupplementROBean serverSupplementROBean) {
        holder.tv_card_info.setBackgroundResource(R.drawable.icon_jck);
        holder.tv_card_info.setTextColor(UiUtils.getColor(R.color.b_coupon_chart_red_bottom));
        holder.llDiscount.setEnabled(false);
        holder.tvDiscount.setEnabled(false);
        long inputFit = PriceUtil.yuanToFen(Double.valueOf(holder.tvPrice.getText().toString()));
        long fittingPrice = inputFit - serverSupplementROBean.getSupplementPrice();
        holder.tv_dk.setText(PriceUtil.formatFenTrimmed(fittingPrice));
        holder.tv_card_info.setText(serverSupplementROBean.getUserTimesCardName());
        holder.tv_dk.setEnabled(true);
        holder.tv_card_info.setVisibility(View.VISIBLE);
    }

    /**
     * Card type 1 copies the displayed original price as the covered amount, and type 2 shows
     * getCardDeduction. Both disable discount editing. Any other type keeps the background, colour
     * and discount state the row already had, but still sets the name and shows the badge.
     */
    private void showCardIcon(@NonNull ViewHolder holder, MoneyTimesCardOR moneyTimesCardOR) {
        if (moneyTimesCardOR.getCardType() == 1) {
            holder.tv_card_info.setBackgroundResource(R.drawable.icon_jck);
            holder.tv_card_info.setTextColor(UiUtils.getColor(R.color.b_coupon_chart_red_bottom));
            holder.llDiscount.setEnabled(false);
            holder.tvDiscount.setEnabled(false);
            holder.tv_dk.setText(holder.tvPrice.getText());
        } else if (moneyTimesCardOR.getCardType() == 2) {
            holder.tv_card_info.setBackgroundResource(R.drawable.icon_qyhz);
            holder.tv_card_info.setTextColor(UiUtils.getColor(R.color.color_98ACFF));
            holder.llDiscount.setEnabled(false);
            holder.tvDiscount.setEnabled(false);
            holder.tv_dk.setText(PriceUtil.formatFenTrimmed(moneyTimesCardOR.getCardDeduction()));
        }
        holder.tv_card_info.setText(moneyTimesCardOR.getCardName());
        holder.tv_dk.setEnabled(true);
        holder.tv_card_info.setVisibility(View.VISIBLE);
    }

    /**
     * This overload sets the badge style only from the order's user vip card type (2 versus any
     * other value) and uses the bill's pay amount as the covered amount. It does not touch the
     * discount area's enabled state.
     */
    private void showCardIcon(@NonNull ViewHolder holder, VipCardDetailBillRO vipCardDetailBillRO) {
        if (mOrderPayCalBean.getUserVipCardType() == 2) {
            holder.tv_card_info.setBackgroundResource(R.drawable.icon_vip_cz);
            holder.tv_card_info.setTextColor(UiUtils.getColor(R.color.color_CDAB7B));
        } else {
            holder.tv_card_info.setBackgroundResource(R.drawable.icon_vip_zk);
            holder.tv_card_info.setTextColor(UiUtils.getColor(R.color.color_FF7F84));
        }
        holder.tv_dk.setText(PriceUtil.formatFenTrimmed(vipCardDetailBillRO.getPayAmount()));
        holder.tv_dk.setEnabled(true);
        holder.tv_card_info.setVisibility(View.VISIBLE);
        holder.tv_card_info.setText(mOrderPayCalBean.getUserVipCardName());
    }

    @Override
    public int getItemCount() {
        // Rows come only from setDatas, so a null list shows zero rows.
        return mDatas != null
                ? mDatas.size()
                : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvPrice;
        private EditText et;
        private LinearLayout llDiscount;
        private LinearLayout llNotFocus;
        private TextView tvDiscount;
        private TextView tv_dk;
        private TextView tv_card_info;
        private SimpleTextWatcher watcher;

        public ViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            et = (EditText) itemView.findViewById(R.id.et);
            llDiscount = (LinearLayout) itemView.findViewById(R.id.ll_discount);
            llNotFocus = (LinearLayout) itemView.findViewById(R.id.ll_not_focus);
            tvDiscount = (TextView) itemView.findViewById(R.id.tv_discount);
            tv_dk = (TextView) itemView.findViewById(R.id.tv_dk);
            tv_card_info = (TextView) itemView.findViewById(R.id.tv_card_info);
        }
    }

    public <V extends ServerOrFittingBean> void setDatas(List<V> datas) {
        // The cast is unchecked, and the list is stored as given. No notify call is made here, so
        // the caller must refresh the view, for example through keyBoardHide.
        mDatas = (List<ServerOrFittingBean>) datas;
    }

    public List<OrderAwardAmountROBean> getDiscountList() {
        // Builds one award bean per row, in row order. A null row list gives an empty result.
        List<OrderAwardAmountROBean> list = new ArrayList<>();

        if (mDatas != null) {
            for (ServerOrFittingBean serverOrFittingBean : mDatas) {
                // A null or blank value is replaced with "0" in the bean
                // itself before parsing.
                if (StringUtil.isNullOrBlank(serverOrFittingBean.getEtText())) {
                    serverOrFittingBean.setEtText("0");
                }

                OrderAwardAmountROBean orderAwardAmountROBean = new OrderAwardAmountROBean();

                // etText must parse as a long, and the parsed number is sent unchanged as the
                // award amount.
                orderAwardAmountROBean.setAwardAmount(Long.parseLong(serverOrFittingBean.getEtText()));
                orderAwardAmountROBean.setId(serverOrFittingBean.getId());

                // Item rows get type 2 and service rows get type 1. A row of any other subclass
                // keeps the award bean's default type.
                if (serverOrFittingBean instanceof ItemROBean) {
                    orderAwardAmountROBean.setType(2);
                } else if (serverOrFittingBean instanceof ServerROBean) {
                    orderAwardAmountROBean.setType(1);
                }

                list.add(orderAwardAmountROBean);
            }
        }

        return list;
    }

    public void keyBoardHide() {
        // Rebinding every row returns each one to the non-editing view and reformats its discount
        // from the bean's etText.
        notifyDataSetChanged();
    }
}
