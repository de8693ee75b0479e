/*
 * Order-confirmation screen that turns an intent's goods list into a priced order and submits it.
 * onCreate inflates and binds the layout, reads goods and optional combo detail from the intent,
 * then starts a background read of saved addresses from shared preferences. Picking the default
 * address, or finding none, triggers a price request; the first price response records origPrice
 * and, when allowed, requests the coupon list. Choosing another address (request 166) or coupon
 * (request 167) re-requests the price with the updated addressId or couponId. The commit button
 * rebuilds the goods list with buyer fields and sends it through OrderData.
 */
package com.lordera.qichechaoren_business.order;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qccr.utils.ListUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.coupon.view.SelectCouponActivity;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.bean.ComboDetailBean;
import com.lordera.qichechaoren_business.librarypublic.bean.CouponBean;
import com.lordera.qichechaoren_business.librarypublic.bean.CouponObjectBean;
import com.lordera.qichechaoren_business.librarypublic.bean.GoodBean;
import com.lordera.qichechaoren_business.librarypublic.bean.OrderReqListBean;
import com.lordera.qichechaoren_business.librarypublic.bean.order.CouponsGoodsInfoBean;
import com.lordera.qichechaoren_business.librarypublic.event.RefreshEvent;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SharedPrefsUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.response.AddressResponse;
import com.lordera.qichechaoren_business.librarypublic.response.info.LanroRexPriceBean;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.librarypublic.widget.ListViewUnScrollable;
import com.lordera.qichechaoren_business.order.adapter.OrderGoodListAdapter;
import com.lordera.qichechaoren_business.order.order_sure.bean.CommitBean;
import com.lordera.qichechaoren_business.order.data.OrderData;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LanroRexActivity extends BaseActivity2 implements View.OnClickListener {

    /**
     * Set to null in onDestroy; showPrice rebuilds it from rootView if a response arrives
     * afterwards.
     */
    ViewHolder viewHolder;

    private OrderData orderData;

    private List<GoodBean> goods;

    /**
     * Only read by commitOrder, where it marks each request item with isCart 1.
     */
    private boolean fromCart; //是否 是购物车 过来

    /**
     * Read from the KEY_FROM_COMBO extra; it switches the goods title, the count text, the
     * package-saving row, the coupon gating in showPrice and the packageId sent with the coupon
     * query.
     */
    private boolean fromCombo;

    /**
     * Filled by showPrice with freight, goods, order and reduction amounts, and by showCoupon with
     * the coupon's money.
     */
    CommitBean.Builder commitBuilder;

    private View rootView;

    private LoadAddressTask loadAddressTask;

    /**
     * Taken from the combo detail in parseIntent; stays 0 when no combo detail is present.
     */
    private long comboNum;

    //优惠信息
    CouponObjectBean couponObject;
    /**
     * Stays 0 until a coupon comes back from the selection screen; the value is sent as couponId
     * in both price and commit requests.
     */
    long couponId = 0;//优惠券 ID

    /**
     * 0 until applyAddress receives a non-null address; sent as addressId in price and commit
     * requests.
     */
    long addressId = 0;

    /**
     * Built by showGoods as each good's id followed by an underscore, e.g. ids 11 and 12 give
     * "11_12_".
     */
    private String goodsIds = "";

    AddressResponse.InfoEntity address;

    String extraInfo;

    /**
     * -1 means no price response has arrived yet; showPrice uses this so the coupon list is
     * requested only once.
     */
    private double origPrice = -1; //原始价格

    OrderData.ICommitListener commitListener = new CommitListener(this);

    //优惠券
    List<CouponBean> coupons;

    /**
     * Same underscore-joined format as goodsIds, built from each good's category id; sent as
     * catalogId in the coupon query.
     */
    private String categoryIds = "";
    ComboDetailBean comboDetail;
    /**
     * Only a combo detail can turn this off; without one, coupons are always requested.
     */
    private boolean canUseCoupon = true;//判断是否可以使用优惠 券

    /**
     * One entry per good, rebuilt by showGoods and sent as JSON in the coupon query.
     */
    private List<CouponsGoodsInfoBean> couponGoods;

    private OrderData.IGetCouponResponseListener couponListener = new CouponResponseListener(this);


    private OrderData.IGetPriceListener priceListener = new PriceListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root view is kept in a field so the holder can be rebuilt from it later without
        // inflating again.
        rootView = View.inflate(this, R.layout.activity_order_sure, null);
        // Must come before parseIntent, which writes the goods title and goods list into these
        // views.
        viewHolder = new ViewHolder(rootView);
        orderData = new OrderData();
        // context is the field the adapter, toasts, preference reads and OrderData calls all
        // receive.
        context = this;
        commitBuilder = new CommitBean.Builder();
        setContentView(rootView);
        parseIntent();
        initViews();
        // Started last because the task's result leads to loadPrice, which needs the goods parsed
        // above.
        loadDefaultAddress();
    }

    private void initViews() {
        viewHolder.mToolbarTitle.setText(getString(R.string.order_sure_activity_title));
        viewHolder.mToolbar.setNavigationIcon(R.drawable.ic_back);
        viewHolder.mToolbar.setNavigationOnClickListener(new AreaListCallback(this));
        viewHolder.mRLCoupon.setOnClickListener(this);
        viewHolder.mRlAddress.setOnClickListener(new AddressClickListener(this));
        viewHolder.mBtCommit.setOnClickListener(this);
        // Html.fromHtml renders any markup in the string resource instead of showing it as raw
        // text.
        viewHolder.mtvInvoiceTip.setText(Html.fromHtml(getString(R.string.order_sure_invoice_tip)));
        //设置输入的监听
        viewHolder.etFeedback.addTextChangedListener(new SubmitClickListener(this));
        viewHolder.etFeedback.setOnKeyListener(new FeedbackKeyListener(this));
        viewHolder.tvFeedback.addTextChangedListener(new NavigationClickListener(this));
        viewHolder.tvFeedback.setOnClickListener(new AreaSelectListener(this));
        viewHolder.ivFeedbackClear.setOnClickListener(new ClearFeedbackClickListener(this));
    }

    /**
     * 读取默认地址
     */
    private void loadDefaultAddress() {
        loadAddressTask = new LoadAddressTask();
        loadAddressTask.execute();
    }

    private void applyAddress(AddressResponse.InfoEntity selAddress) {
        // A null address leaves the fields and addressId unchanged, but the price is still
        // requested below.
        if (selAddress != null && viewHolder != null) {
            viewHolder.mTvBuyerName.setText(selAddress.getName());
            viewHolder.mTvBuyerPhone.setText(selAddress.getPhone());
            viewHolder.mTvBuyerAddress.setText(selAddress.getAddress());
            addressId = selAddress.getAddressId();
            address = selAddress;
        }
        // Always runs, so every address change is followed by a fresh price request.
        loadPrice();
    }



    private void parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            String stringExtra = intent.getStringExtra("ORDER_SURE_COMBO_INFO");
            // Combo detail is optional; when it does not parse, comboNum stays 0 and coupons stay
            // allowed.
            comboDetail = (ComboDetailBean) GsonUtils.fromJson(stringExtra, ComboDetailBean.class);
            if (comboDetail != null) {
                comboNum = comboDetail.getComboNum();
                canUseCoupon = comboDetail.isCanUseCoupon();
            }
            String data = intent.getStringExtra("GOOD");
            fromCart = intent.getBooleanExtra("isfromcart", false);
            fromCombo = intent.getBooleanExtra("KEY_FROM_COMBO", false);
            viewHolder.mTvGoodsTitle.setText(fromCombo ? getString(R.string.order_goods_package_list) : getString(R.string.order_goods_list_str));
            // Without goods data, goods stays null and both loadPrice and commitOrder do nothing.
            if (!StringUtils.isEmpty(data)) {
                try {
                    LogUtil.debug(getComponentName().toString(), data);
                    Gson gson = new Gson();
                    // GoodsTypeToken supplies the generic list type that Gson needs to deserialize
                    // into GoodBean elements.
                    goods = gson.fromJson(data, new GoodsTypeToken(this).getType());
                } catch (JsonSyntaxException e) {
                    LogUtil.debug(getComponentName().toString(), e.getMessage());
                }
                if (goods != null) {
                    showGoods(goods);
                }
            }
        }


    }


    private void showGoods(List<GoodBean> orderss) {
        // Sum of each good's sale number, e.g. goods with 1 and 2 units give 3.
        int count = 0; //商品数量
        if (couponGoods == null) {
            couponGoods = new ArrayList<CouponsGoodsInfoBean>();
        }
        // Clearing first keeps couponGoods to exactly one entry per good in the current list.
        if (couponGoods.size() > 0) {
            couponGoods.clear();
        }
        final OrderGoodListAdapter adapter = new OrderGoodListAdapter(context, orderss);
        adapter.expanded=false;
        viewHolder.mLvGoods.setAdapter(adapter);
        for (GoodBean orderGoodsListBean : orderss) {
            count += orderGoodsListBean.getSaleNum();
            goodsIds += orderGoodsListBean.getOrderId() + "_";
            categoryIds += orderGoodsListBean.getCategoryId() + "_";
            CouponsGoodsInfoBean couponsGoodsInfoBean = new CouponsGoodsInfoBean();
            couponsGoodsInfoBean.setCategoryId(orderGoodsListBean.getCategoryId());
            // A good id that does not parse as a number is stored as 0.
            couponsGoodsInfoBean.setGoodsId(StringUtils.toLong(orderGoodsListBean.getOrderId(), 0L));
            couponsGoodsInfoBean.setSaleAmt(orderGoodsListBean.getServerPrice());
            couponsGoodsInfoBean.setSaleNumber(orderGoodsListBean.getSaleNum());
            couponGoods.add(couponsGoodsInfoBean);
        }
        if (orderss.size() <= 1) {
            adapter.expanded = false;
        }
        // For combos the text shows comboNum and comboNum times the unit count, e.g. comboNum 2
        // with count 3 shows 2 and 6.
        if (fromCombo) {
            viewHolder.mTvGoodsCount.setText(Html.fromHtml(getString(R.string.combo_count_and_goods_count, comboNum, comboNum * count)));
        } else {
            viewHolder.mTvGoodsCount.setText(String.format(getString(R.string.order_sure_goods_total_count), count));
        }
    }



    private void showPrice(LanroRexPriceBean price) {
        if (viewHolder == null) {
            viewHolder = new ViewHolder(rootView);
        }
        if (price != null) {
            long orig = price.getOrig();
            long real = price.getReal();
            // The full-discount and coupon rows are shown only for amounts above 0 and hidden
            // otherwise.
            if (price.getFullDiscount() > 0) {
                viewHolder.tvPreferentialPrice.setText(String.format(getString(R.string.order_sure_reduction_price), PriceUtil.formatFen(price.getFullDiscount())));
                viewHolder.rlPreferentialPrice.setVisibility(View.VISIBLE);
            } else {
                viewHolder.rlPreferentialPrice.setVisibility(View.GONE);
            }
            if (price.getCoupon() > 0) {
                viewHolder.tvCouponPrice.setText(String.format(getString(R.string.order_sure_reduction_price), PriceUtil.formatFen(price.getCoupon())));
                viewHolder.rlCouponPrice.setVisibility(View.VISIBLE);
            } else {
                viewHolder.rlCouponPrice.setVisibility(View.GONE);
            }

            // The original amount fills both the total-price row and the pay-without-coupon text;
            // every amount goes through PriceUtil.formatFen.
            viewHolder.tvTotalPrice.setText(PriceUtil.formatFen(orig));
            viewHolder.tvFreightPrice.setText(String.format(getString(R.string.order_sure_add_price), PriceUtil.formatFen(price.getLogisticsCost())));

            if (fromCombo) {
                viewHolder.mTvSavePrice.setText(String.format(getString(R.string.order_sure_package_coupon_price), PriceUtil.formatFen(price.getPackageCoupon())));
                viewHolder.mTvSavePrice.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mTvSavePrice.setVisibility(View.GONE);
            }
            viewHolder.mTvLastPay.setText(PriceUtil.formatFen(real));
            viewHolder.mTvPayWithoutCoupon.setText(PriceUtil.formatFen(orig));
            // Records the amounts from this response in the builder, so a later response
            // overwrites them.
            commitBuilder.setFreight(price.getLogisticsCost());
            commitBuilder.setGoodsPrice(orig);
            commitBuilder.setOrderPrice(real);
            commitBuilder.setReductionPrice(price.getFullDiscount());
            // Only the first response gets past this check; later price reloads after an address
            // or coupon change do not re-request coupons.
            if (origPrice == -1) {
                origPrice = price.getOrig();
                if (fromCombo) {
                    // A combo that disallows coupons shows the no-coupon text and never loads the
                    // list, so the commit button is not disabled by loadCouponList.
                    if (canUseCoupon) {
                        // The coupon query uses the real price from this first response as
                        // totalMoney.
                        loadCouponList(price.getReal());
                    } else {
                        viewHolder.mTvCoupon.setText(getString(R.string.no_coupon));
                    }
                } else {
                    loadCouponList(price.getReal());
                }
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 166 returns an address as JSON; a value that does not parse reaches applyAddress
        // as null and only reloads the price.
        if (resultCode == RESULT_OK && requestCode == 166 && data != null) {
            String address = data.getStringExtra("addaddress_address");
            AddressResponse.InfoEntity addressInfo = (AddressResponse.InfoEntity) GsonUtils.fromJson(address, AddressResponse.InfoEntity.class);
            applyAddress(addressInfo);
            // Posts VerifyCodeClickListener on the scroll view to run 100 ms later.
            viewHolder.mScollview.postDelayed(new VerifyCodeClickListener(this), 100);
        } else if (resultCode == RESULT_OK && requestCode == 167 && data != null) {
            CouponBean coupon = data.getParcelableExtra("select_coupon");
            // couponId is set before loadPrice so the new price request already carries the chosen
            // coupon.
            couponId = coupon.getId();
            loadPrice();
            showCoupon(coupon);
        }
    }

    private void showCoupon(CouponBean couponBean) {
        long price = couponBean.getMoney();
        // The coupon's money is stored in the builder before its name is shown.
        commitBuilder.setPriceoff(price);
        if (price != 0) {
            SpannableString string = new SpannableString(couponBean.getName());
            viewHolder.mTvCoupon.setText(string);
        } else {
            viewHolder.mTvCoupon.setText(couponBean.getName());
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Instrumentation hook that records the click before the switch handles it.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.bt_commit:
                // Disabled before committing to block repeated taps; commitOrder re-enables it
                // itself only when name or phone is blank.
                viewHolder.mBtCommit.setEnabled(false);
                commitOrder();
                break;
            case R.id.rl_coupon:
                Intent intent = new Intent(this, SelectCouponActivity.class);
                // Passes the current coupon id, its displayed text and couponObject; the chosen
                // coupon comes back under request 167.
                intent.putExtra("select_coupon_id", couponId);
                intent.putExtra("KEY_SELECT_COUPON_TEXT", viewHolder.mTvCoupon.getText());
                intent.putExtra("select_coupon", couponObject);
                startActivityForResult(intent, 167);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases OrderData; loadPrice creates a new one if it is called afterwards.
        if (orderData != null) {
            orderData.onDestroy();
            orderData = null;
        }
        viewHolder = null;
        coupons = null;
        if (loadAddressTask != null) {
            if (!loadAddressTask.isCancelled()) {
                // cancel(false) lets a running doInBackground finish, but AsyncTask then skips
                // onPostExecute, so no address is applied after destroy.
                loadAddressTask.cancel(false);
                loadAddressTask = null;
            }
        }
        super.onDestroy();
    }

    //提交订单
    private void commitOrder() {
        if (goods != null) {
            String name = viewHolder.mTvBuyerName.getText().toString();
            String phone = viewHolder.mTvBuyerPhone.getText().toString();
            // Buyer name and phone are read from the displayed text, so both must have been filled
            // by applyAddress.
            if (StringUtils.isBlank(name) || StringUtils.isBlank(phone)) {
                ToastUtil.show(context, getString(R.string.order_sure_choose_address_please));
                viewHolder.mBtCommit.setEnabled(true);
                return;
            }
            List<OrderReqListBean> orderDatas = new ArrayList<OrderReqListBean>();
            for (GoodBean good : goods) {
                OrderReqListBean data = new OrderReqListBean();
                data.setGoodsId(StringUtils.toLong(good.getOrderId(), 0L));
                // A combo good orders sale number times combo count, e.g. 2 × 3 = 6, cast to int.
                if (good.getComboNum() > 0) {
                    data.setGoodsNum((int) (good.getSaleNum() * good.getComboNum()));
                } else {
                    data.setGoodsNum(good.getSaleNum());
                }
                data.setPackageId(good.getPackageId());
                data.setPromotionId(good.getPromotionId());
                // isCart is set to 1 only for orders that came from the cart; otherwise it is left
                // at its default.
                if (fromCart) {
                    data.setIsCart(1);
                }
                orderDatas.add(data);
            }
            String goodsOrderReqList = GsonUtils.toJson(orderDatas);
            Map<String, String> params = new HashMap<String, String>();
            params.put("sendType", "2");
            params.put("addressId", String.valueOf(addressId));
            params.put("couponId", String.valueOf(couponId));
            params.put("buyerName", name);
            params.put("buyerPhone", phone);
            params.put("goodsOrderReqList", goodsOrderReqList);
            // The buyer note is trimmed and sent only when something remains after trimming.
            if(!TextUtils.isEmpty(viewHolder.etFeedback.getText().toString().trim())){
                params.put("buyerNote", viewHolder.etFeedback.getText().toString().trim());
            }
            // The result is handled by commitListener.
            orderData.httpCommit(params, context, commitListener);
        }
    }

    /**
     * 发送刷新事件
     */
    final void postRefreshEvent() {
        RefreshEvent event = new RefreshEvent();
        EventBus.getDefault().post(event);
    }

    /**
     * Disables the commit button while the coupon list loads; re-enabling is left to
     * couponListener.
     */
    private void loadCouponList(long moneyReal) {
        viewHolder.mBtCommit.setEnabled(false);
        Map<String, String> parames = new HashMap<String, String>();
        parames.put("status", "1");
        parames.put("type", "2");
        parames.put("totalMoney", String.valueOf(moneyReal));
        if (categoryIds != null) {
            parames.put("catalogId", categoryIds);
        }
        parames.put("goodsId", goodsIds);
        if (fromCombo) {//套餐过来的，处理优惠券
            // For combos, only the first good's packageId is sent, and only when the list and that
            // id are present.
            if (!ListUtil.isListEmpty(goods) && goods.get(0) != null && goods.get(0).getPackageId() != null) {
                parames.put("packageId", goods.get(0).getPackageId());
            }
        }
        // couponGoods goes as a JSON array with category, id, sale amount and sale number for each
        // good.
        parames.put("queryGoodsROList", GsonUtils.toJson(couponGoods));
        orderData.httpGetCouponList(parames, context, couponListener);
    }

    //获取订单价格
    final void loadPrice() {
        if (goods != null) {
            List<OrderReqListBean> orderDatas = new ArrayList<OrderReqListBean>();
            for (GoodBean good : goods) {
                OrderReqListBean data = new OrderReqListBean();
                data.setGoodsId(StringUtils.toLong(good.getOrderId(), 0L));
                if (good.getComboNum() > 0) {
                    data.setGoodsNum((int) (good.getSaleNum() * good.getComboNum()));
                } else {
                    data.setGoodsNum(good.getSaleNum());
                }
                data.setPackageId(good.getPackageId());
                data.setPromotionId(good.getPromotionId());
                orderDatas.add(data);
            }
            String goodsOrderReqList = GsonUtils.toJson(orderDatas);
            Map<String, String> params = new HashMap<String, String>();
            params.put("goodsOrderReqList", goodsOrderReqList);
            params.put("couponId", String.valueOf(couponId));
            params.put("sendType", "2");
            params.put("addressId", String.valueOf(addressId));
            // Recreated here because onDestroy nulls orderData, and this can run from a late
            // callback.
            if(orderData==null){
                orderData = new OrderData();
            }
            // The response goes to priceListener.
            orderData.httpGetPrice(params, context, priceListener);
        }
    }

    final void showGoodsNotExistWarning() {
        // The dialog can only be closed through its confirm button, which runs
        // ApplyResultCallback.
        AlertDialogBuilder builder = new AlertDialogBuilder(this).builder();
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.setTitle(R.string.warning);
        builder.setMessage(R.string.promotion_goods_not_exist_warning);
        builder.setPositiveButton(getString(R.string.confirm), new ApplyResultCallback(this));
        builder.show();
    }

    /**
     * Fields are filled by the matching generated ViewBinder when the constructor calls
     * ButterKnife.bind.
     */
    static class ViewHolder {
        @Bind(R.id.toolbar)
        Toolbar mToolbar;
        @Bind(R.id.toolbar_title)
        TextView mToolbarTitle;
        @Bind(R.id.tv_buyer_name)
        TextView mTvBuyerName;
        @Bind(R.id.tv_buyer_phone)
        TextView mTvBuyerPhone;
        @Bind(R.id.tv_buyer_address)
        TextView mTvBuyerAddress;
        @Bind(R.id.lv_goods)
        ListViewUnScrollable mLvGoods;
        @Bind(R.id.tv_pay_without_coupon)
        TextView mTvPayWithoutCoupon;
        @Bind(R.id.tv_save_price)
        TextView mTvSavePrice;
        @Bind(R.id.tv_goods_count)
        TextView mTvGoodsCount;
        @Bind(R.id.tv_coupon)
        TextView mTvCoupon;
        @Bind(R.id.rl_coupon)
        RelativeLayout mRLCoupon;
        @Bind(R.id.scollview)
        ScrollView mScollview;
        @Bind(R.id.rl_address)
        RelativeLayout mRlAddress;
        @Bind(R.id.tv_last_pay)
        TextView mTvLastPay;
        @Bind(R.id.bt_commit)
        Button mBtCommit;
        @Bind(R.id.tv_goods_title)
        TextView mTvGoodsTitle;
        @Bind(R.id.tv_invoice_tip)
        TextView mtvInvoiceTip;
        @Bind(R.id.iv_feedback_clear)
        ImageView ivFeedbackClear;
        @Bind(R.id.et_feedback)
        EditText etFeedback;
        @Bind(R.id.tv_feedback)
        TextView tvFeedback;
        @Bind(R.id.rl_total_price)
        RelativeLayout rlTotalPrice;
        @Bind(R.id.tv_total_price)
        TextView tvTotalPrice;
        @Bind(R.id.rl_preferential_price)
        RelativeLayout rlPreferentialPrice;
        @Bind(R.id.tv_preferential_price)
        TextView tvPreferentialPrice;
        @Bind(R.id.rl_coupon_price)
        RelativeLayout rlCouponPrice;
        @Bind(R.id.tv_coupon_price)
        TextView tvCouponPrice;
        @Bind(R.id.tv_freight_price)
        TextView tvFreightPrice;

        ViewHolder(View view) {
            // Binds every annotated field against the given root, which must contain all the
            // listed ids.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Reads saved addresses off the main thread and applies the default one on the main thread.
     */
    private class LoadAddressTask extends AsyncTask<Void, Void, AddressResponse> {

        /**
         * Runs on a background thread, so it reads preferences only and touches no views.
         */
        protected AddressResponse doInBackground(Void... params) {
            return loadLocalAddress(params);
        }

        /**
         * Runs on the main thread, where applyAddress may update the views.
         */
        protected void onPostExecute(AddressResponse addressResponse) {
            handleAddressResponse(addressResponse);
        }

        protected AddressResponse loadLocalAddress(Void... params) {
            // Missing saved addresses give an empty string, which does not parse to a usable
            // response.
            String addrJson = SharedPrefsUtil
                    .getString(context,
                            "SP_USER_ALL_ADDR_KEY", "");
            AddressResponse mfinfos = (AddressResponse) GsonUtils.fromJson(addrJson, AddressResponse.class);
            return mfinfos;
        }

        protected void handleAddressResponse(AddressResponse response) {
            // With no saved addresses, the price is loaded without an address, keeping addressId
            // at 0.
            if (response == null || response.getInfo() == null) {
                loadPrice();
            } else {
                List<AddressResponse.InfoEntity> addressList = response.getInfo();
                for (AddressResponse.InfoEntity addressInfo : addressList) {
                    // The first entry marked default wins; applyAddress then loads the price
                    // itself, so the method returns.
                    if (addressInfo.isDefault()) {
                        LanroRexActivity.this.applyAddress(addressInfo);
                        return;
                    }
                }
                // No entry is marked default, so the price is loaded with no address applied.
                loadPrice();
            }
        }
    }


}
