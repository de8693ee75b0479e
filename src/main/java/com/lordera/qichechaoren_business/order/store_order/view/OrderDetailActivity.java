/*
 * Shows the details of one store order or appointment order and lets the merchant act on it. init
 * reads the order id and type from the launching Intent and binds the views. Each onResume asks
 * the presenter for the order, and the presenter calls back fillData. fillData caches the order in
 * mOrderDetailBean, shows or hides sections, and rebuilds the goods rows and the fee list. The
 * click handlers read that cached bean to ask the presenter to accept or refuse the order or to
 * check verification info, and the presenter answers through refreshFragment or
 * isNeedCompInfoResult. Confirming receipt bypasses the presenter: it sends a Volley GsonRequest
 * directly and reloads the order on success.
 */
package com.lordera.qichechaoren_business.order.store_order.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseV2Activity;
import com.lordera.qichechaoren_business.librarypublic.bean.GoodBean;
import com.lordera.qichechaoren_business.librarypublic.bean.OrderManagerBean;
import com.lordera.qichechaoren_business.librarypublic.event.IdListEvent;
import com.lordera.qichechaoren_business.librarypublic.onlineservice.ImManager;
import com.lordera.qichechaoren_business.librarypublic.onlineservice.bean.YWIMCommodityItem;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.FeeDetailResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.DeviceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.EventBusUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.BitmapUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.AppUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.common.bean.PackageLogisticsListArgs;
import com.lordera.qichechaoren_business.order.common.view.PackageLogisticsListActivity;
import com.lordera.qichechaoren_business.order.store_order.adapter.FeeDetailListAdapter;
import com.lordera.qichechaoren_business.order.store_order.bean.DictItemBean;
import com.lordera.qichechaoren_business.order.store_order.contract.OrderDetailContract;

import app.order.presenter.OrderDetailPresenter;

import app.config.AppConstants;
import app.config.ApiUrls;
import app.network.GsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * The presenter field comes from BaseV2Activity, and this class implements the contract's view
 * callbacks (fillData, refreshFragment, isNeedCompInfoResult), which the presenter calls once its
 * requests finish.
 */
public class OrderDetailActivity extends BaseV2Activity<OrderDetailPresenter> implements View.OnClickListener,OrderDetailContract.View {


    /**
     * Quantity label for each goods row; a sale number of 3 becomes "x3".
     */
    private  static final String FORMAT_GOOD_NUM = "x%d";
    private  static final String FORMAT_ORDER_FEE = "\uffe5%.2f";
    /**
     * Intent extra holding this order's position in the calling list. refreshFragment reads it,
     * with -1 as the default when the extra is absent, and posts it on the event bus.
     */
    public static final String INTENT_ITEM_POSITION = "INTENT_ITEM_POSITION";
    private static final String TAG = "OrderDetailActivity";
    /**
     * Value of getStatus() for which fillData shows the confirm-receipt button; for every other
     * status the button is hidden.
     */
    private static final int TYPE_WAIT_RECEIVE = 7;

    private TextView tv_order_status_name;//订单状态
    private TextView tv_order_buyer_name;//买家
    private TextView tv_order_buyer_phone;//电话
    //商品
    private LinearLayout ll_productlist;
    private TextView tv_service_fee;
    private RelativeLayout rl_service_fee;
    private TextView tv_order_num;
    private TextView tv_order_creat_time;
    private TextView tv_order_wuliu;
    private TextView tv_call_kefu;
    private TextView tv_order_confirm;
    private RelativeLayout rl_order_confirm;
    private Toolbar toolbar;
    private TextView toolbar_title;

    //地址
    TextView addressTv;
    LinearLayout addressLl;
    //接车地址
    TextView mReceptAddrTv;
    LinearLayout mOrderChangeLl;
    TextView mOrderChangeTv;

    TextView tv_total_count;
    RelativeLayout rl_logistics;
    RelativeLayout rl_logistics_num;
    private LinearLayout mLlmDial;
    private TextView mTvOrderSource;
    private RecyclerView mRvFeeDetail;
    private FeeDetailListAdapter mAdapter;
    private RelativeLayout mRlFeeDetail;
    private TextView tv_order_vcode;
    private TextView tv_order_refuse;
    private TextView tv_order_agree;
    View line;

    /**
     * Read from the "orderId" extra, or -1 when missing. It is sent as a string in getOrderInfo,
     * the logistics intents and the confirm request.
     */
    private long orderId;
    /**
     * Any value other than 0 takes the appointment branch in fillData, and service status tags on
     * goods rows are drawn only when this is 0.
     */
    private int orderType = 0;  //0:门店订单 1：预约单

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_order_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        getIntentData();
        initView();
    }

    @Override
    protected void onResume() {
        // Reloads the order every time the screen comes back to the front, so changes made on
        // screens launched from here (verification, logistics) are shown on return.
        super.onResume();
        getOrderInfo();
    }

    /**
     * 获取订单详情
     */
    private void getOrderInfo() {
        // userId comes from the "KEY_C_USER_ID" extra; getStringExtra gives null when the caller
        // did not pass it.
        Map<String,Object> map = new HashMap<>();
        map.put("orderId",String.valueOf(orderId));
        map.put("userId",getIntent().getStringExtra("KEY_C_USER_ID"));
        presenter.getOrderInfo(map);
    }

    @Override
    public void isNeedCompInfoResult(Boolean value) {
        Bundle mBundle = new Bundle();
        mBundle.putString("key_order_no", ""+mOrderDetailBean.getOrderId());
        mBundle.putBoolean("KEY_IS_NEED_INFOCOMP", value);
        mBundle.putString("key_c_user_id", mOrderDetailBean.getcOrderUserId());
        DeviceUtil.startActivityWithBundle(OrderDetailActivity.this, VerifiyScanCodeActivity.class,mBundle);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_call_kefu) {
            // The order number is set before the chat request so the chat is tied to this order;
            // orderNo stays null until fillData has run once.
            ImManager.getInstance().setOrderNo(orderNo);
            ImManager.getInstance().requestChatInfo(this,(YWIMCommodityItem) null);
        } else if (id == R.id.tv_order_confirm) {
            HttpOrderConfirm();
        } else if (id == R.id.address_ll) {
            // The route service supplies the logistics detail Intent; this method only adds the
            // order id as a string.
            Intent mIntent = ((IOpenApiRouteList)(RouteServiceProvider.getRouteService())).jumpToLogisticsDetailActivity();
            mIntent.putExtra("orderId",String.valueOf(orderId));
            startActivity(mIntent);
        } else if (id == R.id.rl_logistics) {
            Intent intent_packagelist = new Intent(this, PackageLogisticsListActivity.class);
            intent_packagelist.putExtra("INTENT_KEY", new PackageLogisticsListArgs(String.valueOf(orderId)));
            startActivity(intent_packagelist);
        } else if (id == R.id.ll_dial) {
            // The confirm dialog and the call both use the name and phone text currently on
            // screen, so they reflect the last fillData.
            UiUtils.showDialDialog(this, "提示", "确定呼叫车主"+tv_order_buyer_name.getText()+"吗？",tv_order_buyer_phone.getText().toString(),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppUtil.callPhone(v.getContext(), tv_order_buyer_phone.getText().toString());
                        }
                    });
        } else if (id == R.id.tv_order_refuse) {
            // Refusing asks for confirmation first, while agreeing below goes straight to
            // orderReceiving(true).
            new AlertDialogBuilder(OrderDetailActivity.this)
                    .create()
                    .setTitle("提示")
                    .setMessage("确定拒绝接该订单吗？")
                    .setNegativeButton("", null)
                    .setPositiveButton("", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            orderReceiving(false);
                        }
                    }).show();
        } else if (id == R.id.tv_order_agree) {
            orderReceiving(true);
        } else if (id == R.id.tv_order_vcode) {  // 核销
            // Does nothing before the order has loaded. Channel "408" first asks the presenter
            // whether extra info is needed; every other channel opens verification with the flag
            // false.
            if(null != mOrderDetailBean){
                if(mOrderDetailBean.getSecondChannel().equals("408"))
                {
                    Map<String,Object> map = new HashMap<>();
                    map.put("orderId",mOrderDetailBean.getOrderId());
                    map.put("userId",mOrderDetailBean.getcOrderUserId());
                    presenter.checkNeedCompInfo(map);

                }else{
                    isNeedCompInfoResult(false);
                }
            }
        }
    }

    /**
     * Builds the accept/refuse request from the cached order and does nothing when no order is
     * loaded yet. A successful result comes back through refreshFragment.
     */
    private void orderReceiving(boolean isAgree) {
        if (null!=mOrderDetailBean)
        {
            Map<String,String> map = new HashMap<>();
            map.put("userId",mOrderDetailBean.getcOrderUserId());
            map.put("orderId",""+ mOrderDetailBean.getOrderId());
            map.put("action",isAgree?"2":"4");   // 接单动作 2 同意 4拒绝
            presenter.orderReceiving(map);
        }
    }

    @Override
    public void refreshFragment() {
        ToastUtil.showLongToast(mContext,
                mContext.getString(R.string.receiving_order_receiving_success));
        getOrderInfo();
        WeakHashMap<Integer, Integer> map = new WeakHashMap<>();
        map.put(100, getIntent().getIntExtra(INTENT_ITEM_POSITION, -1));
        EventBusUtil.postMapWithIds(map, new int[]{101});
    }

    /**
     * 获取传入数据
     */
    private void getIntentData() {
        // With no extras, orderId is -1 and orderType is 0, which is treated as a store order.
        orderId = getIntent().getLongExtra("orderId",-1);
        orderType = getIntent().getIntExtra("orderType", 0);
    }

    /**
     * Binds every view once, sets up the fee list and toolbar, and registers this activity as the
     * click handler. fillData and onClick depend on these fields being non-null.
     */
    private void initView() {
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar_title = (TextView)findViewById(R.id.toolbar_title);
        tv_order_status_name = (TextView)findViewById(R.id.tv_order_status_name);
        tv_order_buyer_name = (TextView)findViewById(R.id.tv_order_buyer_name);
        tv_order_buyer_phone = (TextView)findViewById(R.id.tv_order_buyer_phone);
        ll_productlist = (LinearLayout)findViewById(R.id.ll_productlist);
        tv_service_fee = (TextView)findViewById(R.id.tv_service_fee);
        rl_service_fee = (RelativeLayout)findViewById(R.id.rl_service_fee);
        tv_order_num = (TextView)findViewById(R.id.tv_order_num);
        tv_order_creat_time = (TextView)findViewById(R.id.tv_order_creat_time);
        tv_order_wuliu = (TextView)findViewById(R.id.tv_order_wuliu);
        tv_call_kefu= (TextView)findViewById(R.id.tv_call_kefu);
        tv_order_confirm = (TextView)findViewById(R.id.tv_order_confirm);
        rl_order_confirm =(RelativeLayout)findViewById(R.id.rl_order_confirm);
        addressTv = (TextView)findViewById(R.id.address_tv);
        addressLl = (LinearLayout)findViewById(R.id.address_ll);
        mReceptAddrTv = (TextView) findViewById(R.id.recept_addr_tv); //接车地址
        //修改工单信息
        mOrderChangeLl = (LinearLayout) findViewById(R.id.order_change_ll);
        mOrderChangeTv = (TextView) findViewById(R.id.order_change_tv);

        tv_total_count = (TextView)findViewById(R.id.tv_total_count);
        rl_logistics = (RelativeLayout)findViewById(R.id.rl_logistics);
        rl_logistics_num = (RelativeLayout) findViewById(R.id.rl_logistics_num);
        mLlmDial = (LinearLayout) findViewById(R.id.ll_dial);
        mTvOrderSource = (TextView) findViewById(R.id.tv_order_source);

        mRvFeeDetail = (RecyclerView) findViewById(R.id.rv_fee_detail);
        tv_order_vcode = (TextView)findViewById(R.id.tv_order_vcode);
        tv_order_refuse = (TextView)findViewById(R.id.tv_order_refuse);
        tv_order_agree = (TextView)findViewById(R.id.tv_order_agree);
        line = findViewById(R.id.line);

        mAdapter = new FeeDetailListAdapter();
        mRvFeeDetail.setAdapter(mAdapter);
        LinearLayoutManager feeDetailManger = new LinearLayoutManager(this);
        // Lets the fee list measure its height from its items, since it sits in a layout together
        // with other sections.
        feeDetailManger.setAutoMeasureEnabled(true);
        mRvFeeDetail.setLayoutManager(feeDetailManger);

        // Each view passed here sends its clicks to onClick, which tells them apart by id.
        UiUtils.setViewsOnClickListener(this, rl_service_fee,
                tv_call_kefu,tv_order_confirm,addressLl,rl_logistics,mLlmDial,tv_order_vcode,tv_order_refuse,tv_order_agree);

        toolbar_title.setText(R.string.title_order_detail);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ScrollView mScrollView = (ScrollView)findViewById(R.id.scrollview);
        // Starts the page scrolled to the top.
        mScrollView.smoothScrollTo(0, 0);
        mRlFeeDetail = (RelativeLayout) findViewById(R.id.rl_fee_detail);
    }

    /**
     * The most recent order passed to fillData. It is null until the first load finishes, and
     * every handler that reads it must check for that.
     */
    private OrderManagerBean mOrderDetailBean;
    @Override
    public void fillData(final OrderManagerBean orderDetailBean) {
        mOrderDetailBean = orderDetailBean;
        tv_order_refuse.setVisibility(View.GONE);
        tv_order_agree.setVisibility(View.GONE);

        tv_order_vcode.setVisibility(View.GONE);
        // Store orders use the server's status name. Appointment orders map appointStatus; a value
        // other than 0, 1, 2 or 4 leaves the previous status text in place.
        if(orderType == 0) { // 门店订单
            tv_order_status_name.setText(orderDetailBean.getStatusName());
        }else{
            switch (orderDetailBean.getAppointStatus()){
                case 0: // 无需接单
                    tv_order_status_name.setText("无需接单");
                    break;
                case 1: // 待接单
                    tv_order_refuse.setVisibility(View.VISIBLE);
                    tv_order_agree.setVisibility(View.VISIBLE);
                    tv_order_status_name.setText("待接单");
                    break;
                case 2: // 已接单
                    tv_order_status_name.setText("已接单");
                    break;
                case 4: // 已拒单
                    tv_order_status_name.setText("已拒单");
                    break;
            }
        }


        // Cached for the customer-service chat in onClick.
        orderNo = orderDetailBean.getNo();
        // 待收货
        if(orderDetailBean.getStatus() == TYPE_WAIT_RECEIVE){
            tv_order_confirm.setVisibility(View.VISIBLE);
        }else{
            tv_order_confirm.setVisibility(View.GONE);
        }
        // Also read later by HttpOrderConfirm to choose the confirm prompt.
        mHasPackageInfo = orderDetailBean.isHasPackageInfo();
        fillFeeData(orderDetailBean);
        mTvOrderSource.setText(orderDetailBean.getSourceProp());
        // The phone is passed through Html.fromHtml, so any markup in the value is rendered rather
        // than shown as text. String.format turns a null phone into the text "null".
        String temp = String.format("%s",orderDetailBean.getBuyerPhone());
        Spanned result = Html.fromHtml(temp);
        tv_order_buyer_phone.setText(result);
        // When the order has no packages, the single logistics row is shown only if there is a
        // logistics detail text.
        if(orderDetailBean.isHasPackageInfo()) {
            //如果是多包裹订单,则隐藏整单物流信息入口
            addressLl.setVisibility(View.GONE);
            rl_logistics.setVisibility(View.VISIBLE);
        }else if(!TextUtils.isEmpty(orderDetailBean.getLogisticsDetail())){
            addressLl.setVisibility(View.VISIBLE);
            addressTv.setText(orderDetailBean.getLogisticsDetail());
        }else{
            addressLl.setVisibility(View.GONE);
        }
        // 判断是否有车主姓名
        if(!TextUtils.isEmpty(orderDetailBean.getBuyerName())){
            mLlmDial.setVisibility(View.VISIBLE);
            tv_order_buyer_name.setText(orderDetailBean.getBuyerName());
        }
        mReceptAddrTv.setText(orderDetailBean.getBuyerAddress());
        //是否改派
        if(!TextUtils.isEmpty(orderDetailBean.getChangeStoreReason())){
            mOrderChangeLl.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }
        mOrderChangeTv.setText(orderDetailBean.getChangeStoreReason());
        // Old rows are removed and the counters reset so that a reload does not duplicate rows or
        // add to the previous totals.
        ll_productlist.removeAllViews();
        serverCount = 0;
        goodCount = 0;
        // Each good gets its own inflated row. A positive serverOrderId marks a service, which
        // gets the service icon and a status tag; any other good is a product with its own image
        // and no tag.
        for (GoodBean goodBean : orderDetailBean.getGoods()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_goods, null, false);
            ImageView ivGood = ((ImageView) view.findViewById(R.id.iv_good));
            TextView tvGoodName = ((TextView) view.findViewById(R.id.tv_good_name));
            TextView tvGoodNum = ((TextView) view.findViewById(R.id.tv_good_num));
            TextView tvPrice = ((TextView) view.findViewById(R.id.tv_price));
            tvGoodName.setText(goodBean.getGoodsName());
            tvGoodNum.setText(String.format(FORMAT_GOOD_NUM, goodBean.getSaleNum()));
            if (goodBean.getServerOrderId() > 0) {
                serverCount += goodBean.getSaleNum();
                // 图片
                ivGood.setImageDrawable(BitmapUtils.loadDrawableResource(ivGood.getContext(), R.drawable.ic_server));
                // 价格
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                // The negative 50dp right margin moves the tag past the parent's right edge, and
                // the 50dp right padding keeps its text inside the visible area. Only the left
                // part of the rounded background stays on screen.
                params.rightMargin = UiUtils.dipToPx(mContext, -50);
                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setPadding(UiUtils.dipToPx(mContext, 8), UiUtils.dipToPx(mContext, 2), UiUtils.dipToPx(mContext, 50), UiUtils.dipToPx(mContext, 2));
                tvPrice.setLayoutParams(params);
                // 判断状态
                if(orderType == 0) { // 门店订单才显示
                    // The status property is JSON parsed into a name and color. Any parse or color
                    // error is caught and logged, so a bad entry leaves that tag unstyled without
                    // stopping the rest of the fill.
                    if (!TextUtils.isEmpty(goodBean.getServerStatProp())) {
                        try {
                            Gson gson = new Gson();
                            DictItemBean dictBean = gson.fromJson(goodBean.getServerStatProp(), DictItemBean.class);
                            tvPrice.setText(dictBean.getName());
                            tvPrice.setTextColor(Color.parseColor(dictBean.getColor()));
                            tvPrice.setBackgroundResource(R.drawable.bg_999999_big_round);
                            // Changing the stroke needs the background as a GradientDrawable,
                            // which only works if that background resource is a shape drawable.
                            // The stroke is 0.5dp in the tag's own color.
                            GradientDrawable bgShape = (GradientDrawable) tvPrice.getBackground();
                            bgShape.setStroke(UiUtils.dipToPx(mContext, (float) 0.5), Color.parseColor(dictBean.getColor()));
                        } catch (Exception e) {
                            LogUtils.error(TAG, "OrderDetailActivity+fillData+error:"
                                    + e.getMessage());
                        }
                    }
                }
                // For service rows, the quantity sits under the status tag, right-aligned with an
                // 18dp gap.
                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params2.addRule(RelativeLayout.BELOW,R.id.tv_price);
                params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params2.topMargin = UiUtils.dipToPx(mContext, 18);
                params2.rightMargin = UiUtils.dipToPx(mContext, 15);
                tvGoodNum.setLayoutParams(params2);
            } else {
                // Product rows put the quantity at the top right and hide the price view, since
                // products show no tag.
                goodCount += goodBean.getSaleNum();
                // 图片
                ImageLoader.loadImageWithErrorImage(mContext, goodBean.getImg(), ivGood, R.drawable.pic_default,
                        R.drawable.pic_default);
                // 价格
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.topMargin = UiUtils.dipToPx(mContext, 0);
                params.rightMargin = UiUtils.dipToPx(mContext, 15);
                tvGoodNum.setLayoutParams(params);
                tvPrice.setVisibility(View.GONE);
            }
            ll_productlist.addView(view);
        }
        // The totals are sums of sale numbers, not row counts. Products with quantities 1 and 3
        // plus one service with quantity 1 give "共4件商品 1项服务".
        tv_total_count.setText(String.format("共%d件商品 %d项服务",goodCount,serverCount));
        // The service fee is in fen and is formatted by PriceUtil.
        tv_service_fee.setText(PriceUtil.formatFenTrimmed(orderDetailBean.getServerFee()));
        tv_order_num.setText(orderDetailBean.getNo());
        tv_order_creat_time.setText(orderDetailBean.getCreateTime());
        // The logistics number row is only ever made visible, and only when the logistics text is
        // non-empty.
        if (!TextUtils.isEmpty(orderDetailBean.getLogistics())){
            rl_logistics_num.setVisibility(View.VISIBLE);
            tv_order_wuliu.setText(orderDetailBean.getLogistics());
        }
    }

    /**
     * 添加费用详情信息
     *
     * @param orderDetail to fill.
     */
    private void fillFeeData(OrderManagerBean orderDetail) {
        // 加载服务单数据
        List<FeeDetailResponse.InfoEntity> servers = new ArrayList<>();
        // Only goods with a positive serverOrderId become fee rows. Each row takes its quantity,
        // its price from saleCost, and the goods name.
        for (GoodBean good : orderDetail.getGoods()) {
            if (good.getServerOrderId() > 0) {
                FeeDetailResponse.InfoEntity server = new FeeDetailResponse.InfoEntity();
                server.setNum(good.getSaleNum());
                server.setPrice(good.getSaleCost());
                server.setServerName(good.getGoodsName());
                servers.add(server);
            }
        }
        // With no service goods, the adapter and the fee section are left as they were.
        if (!servers.isEmpty()) {
            mAdapter.setDatas(servers);
            mRlFeeDetail.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 标识是否为多包裹订单
     */
    private boolean mHasPackageInfo;

    /**
     * The prompt depends on mHasPackageInfo, so this must run after fillData. Only the positive
     * button sends the confirm request.
     */
    private void HttpOrderConfirm(){
        AlertDialogBuilder dialog = new AlertDialogBuilder(mContext).create();
        dialog.setTitle("温馨提示");
        dialog.setMessage(mHasPackageInfo ? AppConstants.MULTI_PACKAGE_CONFIRM_PROMPT : AppConstants.CONFIRM_RECEIVE_PROMPT);
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        dialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderConfirm();
            }
        });
        dialog.show();
    }

    private void OrderConfirm() {
        // The order id goes into the query string of the confirm URL, and the reply is parsed by
        // Gson into a BaseResponse.
        Map<String,String> params = new HashMap<>();
        params.put("orderId",String.valueOf(orderId));
        String url = ResponseUtil.buildUrlWithParams(params, ApiUrls.confirmReceiveUrl);
        GsonRequest<BaseResponse> request = new GsonRequest<>(url, new TypeToken<BaseResponse>() {}.getType(),
                new Response.Listener<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        onConfirmResponse(response);
                    }

                    public void onConfirmResponse(BaseResponse response) {
                        if (response != null) {
                            // The code goes on only when checkResponseCode returns false. A
                            // non-negative code then counts as success, and a negative code shows
                            // the server message.
                            if (!ResponseUtil.checkResponseCode(mContext, response.getCode(), response.getMsg())) {
                                if (response.getCode() >= 0) {
                                    // On success the confirm area is hidden right away, list
                                    // screens get an IdListEvent for statuses 0, 3 and 2, and the
                                    // order is reloaded so status and buttons update.
                                    rl_order_confirm.setVisibility(View.GONE);
                                    List<Integer> status = new ArrayList<>();
                                    status.add(0);
                                    status.add(3);
                                    status.add(2);
                                    EventBus.getDefault().post(new IdListEvent(status));
                                    getOrderInfo();
                                } else {
                                    ToastUtil.showToast(mContext, response.getMsg());
                                }
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Network failures are only logged; the user sees no message and the
                        // confirm button stays visible.
                        LogUtils.warn(TAG, "HttpOrderConfirm failed:"+volleyError);
                    }
                });
        // Tagging with TAG lets requests be cancelled by that tag through the Volley request
        // queue.
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * Set in fillData and read by the chat click.
     */
    private String orderNo;
    /**
     * Service and product totals, recomputed from zero on every fillData.
     */
    private int serverCount = 0;
    private int goodCount = 0;

    /**
     * 拨打车主电话
     *
     * @param phone 车主电话
     */
    private void callBuyer(String phone) {
        // Starts a phone call to the given number through AppUtil, with this activity as the
        // context.
        AppUtil.callPhone(OrderDetailActivity.this, phone);
    }
}
