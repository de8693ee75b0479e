/*
 * Binds a list of order beans into RecyclerView rows and handles each row's actions: opening order
 * details, calling the buyer or the support line, opening the scan-code verification screen,
 * accepting or rejecting an appointment, and confirming receipt of goods. The adapter creates an
 * OrderReceivingPresenter with itself as the contract view, and it implements that contract's
 * callbacks orderReceivingFail, orderReceivingSuc and isNeedCompInfoResult. Receipt confirmation
 * does not use the presenter; it builds its own GsonRequest and adds it to the shared request
 * queue. mType is fixed at construction and decides which status text rows show, whether accept
 * and reject buttons appear, and how a confirmed receipt changes the list. Successful actions
 * change the shared data list in place, notify the adapter, and post integer lists through
 * EventBus or EventBusUtil.
 */
package com.lordera.qichechaoren_business.order.store_order.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.AppConstants;
import app.config.ApiUrls;
import app.network.GsonRequest;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.bean.GoodBean;
import com.lordera.qichechaoren_business.librarypublic.bean.OrderManagerBean;
import com.lordera.qichechaoren_business.librarypublic.event.IdListEvent;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.BitmapUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.CallPhoneManager;
import com.lordera.qichechaoren_business.librarypublic.utils.AppUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.DeviceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.EventBusUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.store_order.bean.DictItemBean;
import com.lordera.qichechaoren_business.order.store_order.contract.IOrderReceivingContract;
import com.lordera.qichechaoren_business.order.store_order.view.OrderDetailActivity;
import com.lordera.qichechaoren_business.order.store_order.view.VerifiyScanCodeActivity;

import app.order.presenter.OrderReceivingPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Holders are recycled, so onBindViewHolder resets goods views, visibilities and click listeners
 * on every bind; any new per-row state must also be reset there, or it carries over into another
 * order's row.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.OrderManagerHolder> implements IOrderReceivingContract.View {

    private static final String FORMAT_ORDER_FEE = "￥%.2f";
    /**
     * Count label: a sale number of 3 is shown as "x3".
     */
    private static final String FORMAT_GOOD_NUM = "x%d";
    private static final String TAG = "RecyclerAdapter";

    /**
     * Holds the caller's list reference. Removals after an accept or reject, or after a confirmed
     * receipt, change that same list in place.
     */
    private List<OrderManagerBean> mData;
    /**
     * List type fixed at construction. Types 100 and 101 show appointment status; type 100 with
     * appointStatus 1 shows the accept and reject buttons; types 0 and 2 choose the
     * confirm-receipt behaviour.
     */
    private int mType;
    /**
     * Shared by all rows for accept and reject requests. Each call overwrites userId, orderId and
     * action, so the map holds only the latest request's values.
     */
    private Map<String, String> params;
    private IOrderReceivingContract.Presenter presenter;
    /**
     * 待服务状态
     */
    private static final int TYPE_WAIT_SERVICE = 51;

    /**
     * A row whose status equals this value shows the confirm-receipt button.
     */
    private static final int TYPE_WAIT_RECEIVE = 7;
    Context mContext;
    /**
     * Set from mType on each bind. Because mType never changes, every row gets the same value, and
     * jumpToOrderDetailActivity passes it on.
     */
    private int orderType = 0;//订单类型（0表示普通订单，1表示预约单）


    public RecyclerAdapter(Context context, List<OrderManagerBean> data, int type) {
        mContext = context;
        mData = data;
        mType = type;
        params = new HashMap<String, String>();
        // The presenter lives as long as the adapter and is shared by all rows.
        presenter = new OrderReceivingPresenter(this);

    }

    /**
     * Gives the presenter the context the adapter was built with.
     */
    @Override
    public Context getmContext() {
        return mContext;
    }

    @Override
    public OrderManagerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_order, parent, false);
        return new OrderManagerHolder(view);
    }

    @Override
    public void onBindViewHolder(final OrderManagerHolder holder, int position) {
        // Reads the order at the holder's current adapter position, not at the position passed in.
        final OrderManagerBean bean = mData.get(holder.getAdapterPosition());
        // The create time goes into the view named tv_order_id.
        holder.tv_order_id.setText(bean.getCreateTime());
        Logger2.error("mType = " + mType);
        // Types 100 and 101 show the appointment status name and set order type 1; every other
        // type shows the plain status name and sets 0.
        if (mType == 100 || mType == 101) {
            orderType = 1;
            holder.tv_order_type.setText(bean.getAppointStatusName());
        } else {
            orderType = 0;
            holder.tv_order_type.setText(bean.getStatusName());
        }
        // Tapping the goods area or the time row opens this row's order details. The listeners are
        // set again on each bind, so a recycled holder never opens an earlier order.
        holder.ll_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToOrderDetailActivity(bean);
            }
        });
        holder.rl_order_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToOrderDetailActivity(bean);
            }
        });
        // Clears goods views left from the order this holder showed before, then adds one child
        // per good.
        holder.ll_goods.removeAllViews();
        int totalCount = 0;
        int serviceCount = 0;
        // A good with a positive serverOrderId is a service line and adds its sale number to
        // serviceCount; any other good adds to totalCount. Example: goods with sale numbers 2 and
        // 1 plus one service with 1 give totalCount 3 and serviceCount 1.
        for (GoodBean goods : bean.getGoods()) {
            // Inflated without a parent; the addView call at the end of the loop attaches it to
            // ll_goods.
            View appointItemView = LayoutInflater.from(mContext).inflate(R.layout.item_goods, null, false);
            ImageView ivGood = (ImageView) appointItemView.findViewById(R.id.iv_good);
            TextView tvGoodName = (TextView) appointItemView.findViewById(R.id.tv_good_name);
            TextView tvGoodNum = (TextView) appointItemView.findViewById(R.id.tv_good_num);
            TextView tv_price = (TextView) appointItemView.findViewById(R.id.tv_price);
            tvGoodNum.setText(String.format(FORMAT_GOOD_NUM, goods.getSaleNum()));
            if (goods.getServerOrderId() > 0) {
                //服务项目
                tvGoodName.setText("服务项目:" + goods.getGoodsName());
                serviceCount += goods.getSaleNum();
                ivGood.setImageDrawable(BitmapUtils.loadDrawableResource(ivGood.getContext(), R.drawable.ic_server));
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                // The -50dp right margin pushes the badge 50dp past the parent's right edge, and
                // the 50dp right padding set below keeps its text clear of that overhang.
                layoutParams.rightMargin = UiUtils.dipToPx(mContext, -50);
                tv_price.setVisibility(View.VISIBLE);
                tv_price.setPadding(UiUtils.dipToPx(mContext, 8), UiUtils.dipToPx(mContext, 2), UiUtils.dipToPx(mContext, 50), UiUtils.dipToPx(mContext, 2));
                tv_price.setLayoutParams(layoutParams);
                // The status badge is filled only when the type is not 100 or 101 and
                // serverStatProp is non-empty. That JSON is parsed into a name and a colour
                // string; otherwise the badge is shown with no text set here.
                if (!TextUtils.isEmpty(goods.getServerStatProp()) && (mType != 100 && mType != 101)) {
                    // A parse failure, a colour that cannot be parsed, or a background that is not
                    // a GradientDrawable is caught and only logged, so a bad value never breaks
                    // the bind.
                    try {
                        DictItemBean dateItemBean = new Gson().fromJson(goods.getServerStatProp(), DictItemBean.class);
                        tv_price.setText(dateItemBean.getName());
                        tv_price.setTextColor(Color.parseColor(dateItemBean.getColor()));
                        tv_price.setBackgroundResource(R.drawable.bg_999999_big_round);
                        // The background resource is set first so that the cast and the stroke
                        // change apply to it. The stroke is 0.5dp wide and matches the text
                        // colour.
                        GradientDrawable gradientDrawable = (GradientDrawable) tv_price.getBackground();
                        gradientDrawable.setStroke(UiUtils.dipToPx(mContext, 0.5f), Color.parseColor(dateItemBean.getColor()));
                    } catch (Exception e) {
                        Logger2.errorTag(TAG, "RecyclerAdapter+onBindViewHolder+error:" + e.getMessage());
                    }


                }
                // For service lines the count sits below the badge, with an 18dp top margin.
                RelativeLayout.LayoutParams layoutParamsNum = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParamsNum.addRule(RelativeLayout.BELOW, R.id.tv_price);
                layoutParamsNum.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParamsNum.topMargin = UiUtils.dipToPx(mContext, 18);
                layoutParamsNum.rightMargin = UiUtils.dipToPx(mContext, 15);
                tvGoodNum.setLayoutParams(layoutParamsNum);

            } else {
                //商品
                tvGoodName.setText(goods.getGoodsName());
                totalCount += goods.getSaleNum();
                // Product lines load the image by its URL and pass pic_default for both fallback
                // images.
                ImageLoader.loadImageWithErrorImage(mContext, goods.getImg(), ivGood, R.drawable.pic_default, R.drawable.pic_default);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                // A zero top margin and no below rule put the count at the top right. The badge is
                // hidden because product lines carry no status here.
                layoutParams.topMargin = UiUtils.dipToPx(mContext, 0);
                layoutParams.rightMargin = UiUtils.dipToPx(mContext, 15);
                tvGoodNum.setLayoutParams(layoutParams);
                tv_price.setVisibility(View.GONE);
            }
            holder.ll_goods.addView(appointItemView);

        }
        // The buyer row shows only when the name is non-empty. A null phone renders as empty, so a
        // name with no phone shows the name followed by a space.
        if (!TextUtils.isEmpty(bean.getBuyerName())) {
            holder.rl_car_owner_phone.setVisibility(View.VISIBLE);
            holder.tv_car_owner_phone.setText(String.format("%s %s", StringUtil.nullToEmpty(bean.getBuyerName()), StringUtil.nullToEmpty(bean.getBuyerPhone())));
        } else {
            holder.rl_car_owner_phone.setVisibility(View.GONE);
        }
        // The listener is set even when the row is hidden. The dial dialog casts the clicked
        // view's context to Activity, so the list must be shown inside an Activity.
        holder.rl_car_owner_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.showDialPhoneDialog((Activity) v.getContext(), "提示", "确定呼叫车主" + bean.getBuyerName() + "吗？", bean.getBuyerPhone(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtil.callPhone(v.getContext(), bean.getBuyerPhone());
                    }
                });

            }
        });

        // Uses the counts from the goods loop: totalCount 3 and serviceCount 1 produce 共3件商品 1项服务.
        holder.tv_total_count.setText(String.format("共%d件商品 %d项服务", totalCount, serviceCount));
        holder.tv_good_fee.setText(PriceUtil.formatFenTrimmed(bean.getServerFee()));
        // The order tag is parsed from the sourceProp JSON into a name and a fill colour. A parse,
        // colour or cast failure hides the tag rather than leaving it half filled.
        if (!TextUtils.isEmpty(bean.getSourceProp())) {
            try {
                DictItemBean dateItemBean = new Gson().fromJson(bean.getSourceProp(), DictItemBean.class);
                holder.tv_order_tag.setVisibility(View.VISIBLE);
                holder.tv_order_tag.setText(dateItemBean.getName());
                GradientDrawable gradientDrawable = (GradientDrawable) holder.tv_order_tag.getBackground();
                gradientDrawable.setColor(Color.parseColor(dateItemBean.getColor()));
            } catch (Exception e) {
                holder.tv_order_tag.setVisibility(View.GONE);
                Logger2.errorTag(TAG, "RecyclerAdapter+onBindViewHolder+error:" + e.getMessage());
            }


        } else {
            holder.tv_order_tag.setVisibility(View.GONE);
        }

        /**
         * 订单搜索列表中的联系客服功能
         */
        holder.tv_call_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CallPhoneManager.callServicePhone(mContext);
            }
        });

        /**
         * 接车扫码按钮
         */
        holder.ll_wait_receive_good.setVisibility(View.VISIBLE);
        holder.tv_order_vcode.setVisibility(View.VISIBLE);
        holder.ll_order_receiving.setVisibility(View.GONE);
        holder.tv_order_vcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the second channel equals "408", the adapter asks the presenter whether
                // completion info is needed, sending orderId and userId. Every other order goes
                // straight to the scan screen with needComp false.
                if (bean.getSecondChannel().equals("408")) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("orderId", bean.getOrderId());
                    map.put("userId", bean.getcOrderUserId());
                    presenter.isNeedCompInfo(map, bean);
                } else {
                    isNeedCompInfoResult(false, bean);
                }
            }
        });
        /**
         * 待收货的确认收货按钮
         */
        if (bean.getStatus() == TYPE_WAIT_RECEIVE) {
            holder.tv_good_confirm.setVisibility(View.VISIBLE);
            holder.tv_good_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //点击后弹出提示
                    confirmOrder(holder.getAdapterPosition(), holder);
                }
            });


        } else if (mType == 100 && bean.getAppointStatus() == 1) {
            holder.tv_order_vcode.setVisibility(View.GONE);
            holder.ll_wait_receive_good.setVisibility(View.GONE);
            holder.ll_order_receiving.setVisibility(View.VISIBLE);

            /**
             * 接单按钮，拒接按钮
             */
            holder.tv_order_receiving.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Accept sends action "2" at once; reject sends action "4" only after its
                    // confirmation dialog.
                    requestOrderReceivingForAdapter(bean, holder, "2");
                }
            });
            holder.tv_reject_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UiUtils.showConfirmDialog(mContext, "确定拒接该订单吗？", mContext.getString(R.string.cancel), null, mContext.getString(R.string.confirm), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestOrderReceivingForAdapter(bean, holder, "4");
                        }
                    });

                }
            });
        } else {
            holder.tv_good_confirm.setVisibility(View.GONE);
        }


    }

    /**
     * Does nothing when the bean or holder is null or the action is empty. Otherwise it fills the
     * shared params, shows the loading dialog, and hands the holder to the presenter so that
     * orderReceivingSuc can find the row by its adapter position; orderReceivingFail and
     * orderReceivingSuc both dismiss that dialog.
     */
    final void requestOrderReceivingForAdapter(OrderManagerBean bean, OrderManagerHolder holder, String order_receive) {
        if (bean != null && holder != null && !TextUtils.isEmpty(order_receive)) {
            params.put("userId", bean.getcOrderUserId());
            // Concatenating with "" turns the order id into a string for the String map.
            params.put("orderId", "" + bean.getOrderId());
            params.put("action", order_receive);
            LoadingDialogUtils.showLoading(mContext);
            presenter.orderReceivingForAdapter(params, holder);
        }

    }

    /**
     * 接单请求失败，关闭加载框
     */
    @Override
    public void orderReceivingFail() {
        LoadingDialogUtils.dismissLoading();
    }

    /**
     * 控制跳转
     */
    @Override
    public void isNeedCompInfoResult(Boolean needComp, OrderManagerBean bean) {
        // Builds the scan screen's extras: the order id as a string, the needComp flag and the
        // buyer's user id.
        Bundle bundle = new Bundle();
        bundle.putString("key_order_no", bean.getOrderId() + "");
        bundle.putBoolean("KEY_IS_NEED_INFOCOMP", needComp);
        bundle.putString("key_c_user_id", bean.getcOrderUserId());
        DeviceUtil.startActivityWithBundle(mContext, VerifiyScanCodeActivity.class, bundle);
    }

    /**
     * 成功后触发事件
     */
    @Override
    public void orderReceivingSuc(boolean isOrderReceiving, @Nullable final RecyclerView.ViewHolder viewHolder) {
        LoadingDialogUtils.dismissLoading();
        // The position is read now, not when the request started, because earlier removals may
        // have shifted this row. A holder that is no longer bound gives NO_POSITION, and then no
        // row is removed.
        final int pos = viewHolder == null ? RecyclerView.NO_POSITION : viewHolder.getAdapterPosition();
        // A row is removed only when isOrderReceiving is true and its position is still inside the
        // list; otherwise the method only closes the loading dialog.
        if (isOrderReceiving && viewHolder != null && mData != null && pos != RecyclerView.NO_POSITION && pos < mData.size()) {
            ToastUtil.showLongToast(mContext, mContext.getString(R.string.receiving_order_receiving_success));
            Logger2.error("holder.getAdapterPosition() = " + pos);
            mData.remove(pos);
            notifyItemRemoved(pos);
            // After the removal, rows from pos to the end are rebound so their positions stay
            // correct. Example: removing pos 1 from 5 rows leaves 4 and rebinds the 3 rows from
            // position 1 on.
            notifyItemRangeChanged(pos, mData.size() - pos);
            //延迟 1 秒通知刷新
            viewHolder.itemView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBusUtil.postIntList(new int[]{101});
                }
            }, 1000);
        }
    }

    @Override
    public String getViewTag() {
        return TAG;
    }

    /**
     * view 和window解绑，取消数据请求
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull OrderManagerHolder holder) {
        // Runs whenever any row leaves the window, and cancels the presenter's pending requests.
        super.onViewDetachedFromWindow(holder);
        if (presenter != null) {
            presenter.cancelRequest();
        }
    }

    /**
     * 跳转到到订单详情页
     */
    private void jumpToOrderDetailActivity(OrderManagerBean bean) {
        Intent intent = new Intent();
        intent.setClass(mContext, OrderDetailActivity.class);
        // The index is found by equality in the current list, so it is -1 if this bean has already
        // been removed.
        intent.putExtra("INTENT_ITEM_POSITION", mData.indexOf(bean));
        intent.putExtra("orderId", bean.getOrderId());
        intent.putExtra("KEY_C_USER_ID", bean.getcOrderUserId());
        intent.putExtra("orderType", orderType);
        mContext.startActivity(intent);
    }

    @Override
    public int getItemCount() {

        // A null list is shown as empty.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Looks up the row's child views once per inflated row, so each bind reuses them without
     * searching again.
     */
    public class OrderManagerHolder extends RecyclerView.ViewHolder {
        TextView tv_order_id;
        TextView tv_order_type;
        LinearLayout ll_goods;
        TextView tv_car_owner_phone;
        TextView tv_good_fee;
        TextView tv_order_tag;
        TextView tv_call_kefu;
        TextView tv_total_count;
        TextView tv_good_confirm;
        LinearLayout ll_wait_receive_good;
        View view_fen_ge_xian;
        TextView tv_order_receiving; //接单按钮
        TextView tv_reject_order; //拒绝按钮
        TextView tv_order_vcode;
        LinearLayout ll_order_receiving;
        RelativeLayout rl_order_time;
        RelativeLayout rl_car_owner_phone;

        public OrderManagerHolder(View itemView) {
            super(itemView);
            tv_order_id = (TextView) itemView.findViewById(R.id.tv_order_id);
            tv_order_type = (TextView) itemView.findViewById(R.id.tv_order_type);
            ll_goods = (LinearLayout) itemView.findViewById(R.id.ll_goods);
            tv_good_fee = (TextView) itemView.findViewById(R.id.tv_good_fee);
            ll_wait_receive_good = (LinearLayout) itemView.findViewById(R.id.ll_wait_receive_good);
            view_fen_ge_xian = itemView.findViewById(R.id.view_fen_ge_xian);
            tv_call_kefu = (TextView) itemView.findViewById(R.id.tv_call_kefu);
            tv_good_confirm = (TextView) itemView.findViewById(R.id.tv_good_confirm);
            tv_order_receiving = (TextView) itemView.findViewById(R.id.tv_order_receiving);
            tv_reject_order = (TextView) itemView.findViewById(R.id.tv_reject_order);
            ll_order_receiving = (LinearLayout) itemView.findViewById(R.id.ll_order_receiving);
            tv_total_count = (TextView) itemView.findViewById(R.id.tv_total_count);
            tv_order_tag = (TextView) itemView.findViewById(R.id.tv_order_tag);
            tv_car_owner_phone = (TextView) itemView.findViewById(R.id.tv_car_owner_phone);
            rl_car_owner_phone = (RelativeLayout) itemView.findViewById(R.id.rl_car_owner_phone);
            rl_order_time = (RelativeLayout) itemView.findViewById(R.id.rl_order_time);
            tv_order_vcode = (TextView) itemView.findViewById(R.id.tv_order_vcode);

        }
    }

    /**
     * 待收货的确认收货按钮点击后弹出的 dialog
     */
    private void confirmOrder(final int position, final OrderManagerHolder holder) {
        AlertDialogBuilder dialog = new AlertDialogBuilder(mContext).create();
        dialog.setTitle("温馨提示");
        // The order is captured when the dialog opens and is used again in the button and
        // response callbacks. The prompt depends on whether the order has package info.
        final OrderManagerBean bean = mData.get(position);
        String message = bean.isHasPackageInfo() ? AppConstants.MULTI_PACKAGE_CONFIRM_PROMPT : AppConstants.CONFIRM_RECEIVE_PROMPT;
        dialog.setMessage(message);

        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The only request parameter is the order id, added to confirmReceiveUrl by
                // ResponseUtil.buildUrlWithParams.
                Map<String, String> map = new HashMap<>();
                map.put("orderId", String.valueOf(bean.getOrderId()));
                String url = ResponseUtil.buildUrlWithParams(map, ApiUrls.confirmReceiveUrl);
                GsonRequest<BaseResponse> request = new GsonRequest<>(url, new TypeToken<BaseResponse>() {
                }.getType(), new Response.Listener<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        // The row changes only when the response is non-null, checkResponseCode
                        // returns false for its code and message, and the code is zero or more.
                        if (response != null && !ResponseUtil.checkResponseCode(mContext, response.getCode(), response.getMsg())) {
                            if (response.getCode() >= 0) {
                                // Type 0 updates the row in place to the waiting-for-service
                                // status and posts ids 3 and 2. Type 2 removes the order by
                                // equality and posts ids 0 and 3. Other types change no data
                                // before the refresh and the toast.
                                switch (mType) {
                                    /**
                                     * 接单后隐藏接车按钮，显示待服务状态，发送刷新事件
                                     **/
                                    case 0:
                                        holder.ll_wait_receive_good.setVisibility(View.GONE);
                                        bean.setStatus(TYPE_WAIT_SERVICE);
                                        bean.setStatusName("待服务");
                                        holder.tv_order_type.setText(bean.getStatusName());
                                        //发送 eventbus 事件刷新列表
                                        List<Integer> set = new ArrayList<>();
                                        set.add(3);
                                        set.add(2);
                                        EventBus.getDefault().post(new IdListEvent(set));
                                        break;
                                    /**
                                     * 接单后移除该条信息
                                     */
                                    case 2:
                                        mData.remove(bean);
                                        List<Integer> set1 = new ArrayList<>();
                                        set1.add(0);
                                        set1.add(3);
                                        EventBus.getDefault().post(new IdListEvent(set1));
                                        break;
                                }
                                // Rebinds every row, which is also what makes a type 2 removal
                                // appear on screen.
                                notifyDataSetChanged();
                                ToastUtil.showToast(mContext, "收货成功");
                            }

                        }

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network failures are only logged; no row changes and no event is posted.
                        Logger2.warnTag(TAG, "confirmOrder failed:" + error);
                    }
                });
                request.setTag(TAG);
                RequestQueueUtil.getRequestQueue().add(request);
            }
        });
        dialog.show();
    }
}
