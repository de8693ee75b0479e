/*
 * Drives the order confirmation screen as the view side of a presenter contract. Launch extras
 * (brand, cart and combo flags, privilege and activity ids, combo and goods JSON) are copied into
 * the presenter, click handlers are wired, and `getAddressData` starts the flow. The presenter
 * then calls back through the IView methods to fill the address, goods, price, presale and
 * logistics rows. Choices made on the coupon, logistics and address screens come back through
 * `onActivityResult` (request codes 166 to 168) or an EventBus address event, and each change goes
 * to the presenter before prices or address data are fetched again. Committing first checks the
 * buyer name against a banned list; success opens the payment screen and closes this one.
 */
package com.lordera.qichechaoren_business.order.order_sure.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import store.area.AreaStoreUtil;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.ComboDetailBean;
import com.lordera.qichechaoren_business.librarypublic.bean.CouponBean;
import com.lordera.qichechaoren_business.librarypublic.bean.GoodBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodAddressInfo;
import com.lordera.qichechaoren_business.librarypublic.onlineservice.ImManager;
import com.lordera.qichechaoren_business.librarypublic.onlineservice.bean.YWIMCommodityItem;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.response.info.LanroRexPriceBean;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SoftInputUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.SafeClickListener;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.librarypublic.widget.AutoContentBottomWheelView;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.logistics.bean.LogisticsBean;
import com.lordera.qichechaoren_business.order.logistics.view.LogisticsSelectActivity;
import com.lordera.qichechaoren_business.order.order_sure.ILanroRexContract;
import com.lordera.qichechaoren_business.order.order_sure.adapter.GoodListAdapter;
import com.lordera.qichechaoren_business.order.order_sure.adapter.OrderGroupListAdapter;
import com.lordera.qichechaoren_business.order.order_sure.bean.CommitBean;
import com.lordera.qichechaoren_business.order.order_sure.bean.OrderGoodsGroupRoList;
import com.lordera.qichechaoren_business.order.order_sure.bean.OrderGoodsRepo;
import com.lordera.qichechaoren_business.order.store_order.view.AddressCompleteActivity;

import app.lanrorex.LanroRexPresenter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 确认订单
 */
public class LanroRexActivity extends BaseActivity implements ILanroRexContract.IView {


    /**
     * Intent extra key whose value is a JSON array of goods; `getMyIntent` parses it into a
     * `List<GoodBean>` for the presenter.
     */
    public static final String GOOD = "GOOD";
    Toolbar toolbar;
    TextView toolbarTitle;
    LinearLayout llAddress;
    private LinearLayout llAddressTip;
    private TextView tvBuyerName;
    private TextView tvBuyerPhone;
    private TextView tvBuyerAddress;
    RelativeLayout rLCoupon;
    private LinearLayout llLanroRex;
    private ScrollView scollview;
    private TextView tvGoodsTitle;
    private TextView tvGoodsPresellTime;
    private TextView tvPayWithoutCoupon;
    private TextView tvSavePrice;
    private TextView tvGoodsCount;
    private TextView tvCoupon;
    private RelativeLayout rlSelectLogistics;
    private ImageView ivSelectLogisticsArr;
    private TextView tvSelectLogistics;
    private ImageView ivFeedbackClear;
    private EditText etFeedback;
    private TextView tvFeedback;
    private RelativeLayout rlTotalPrice;
    private TextView tvGoodPriceDesc;
    private TextView tvIpsDepositPrice;
    private TextView tvTotalPrice;
    private RelativeLayout rlPreferentialPrice;
    private TextView tvPreferentialDesc;
    private TextView tvPreferentialPrice;
    private RelativeLayout rlCouponPrice;
    private TextView tvCouponPriceDesc;
    private TextView tvCouponPrice;
    private TextView tvFreightDesc;
    private TextView tvFreightPrice;
    private RelativeLayout rlFreghtLPrice;
    private LinearLayout llLeftMoneyInfo;
    private TextView tvLanroRexLeftMoneyTime;
    private EditText etConnectPhone;
    private TextView tvEditPayPhone;
    private LinearLayout llLanroRexCheckRule;
    private TextView tvInvoiceTip;
    private TextView tvLastPayTitle;
    private TextView tvLastPay;
    private TextView tvLeftMoneyPay;
    private LinearLayout llPreshell;

    private TextView tvBargainMoney;
    private Button btCommit;
    private LinearLayout llService;
    private LinearLayout mLlGoodList;
    private RecyclerView mRvGoodList;

    /**
     * Created in `onCreate` before `initData`, because `getMyIntent` and every click handler call
     * into it; using it earlier would hit null.
     */
    private ILanroRexContract.IPresent mPresenter;
    /**
     * Ten dp converted to pixels in `onCreate`; the popup goods list uses it as the bottom gap
     * under each row.
     */
    private int dividerHeight;
    /**
     * Text that `fillPrice` looks for in the logistics label and replaces with the formatted
     * freight cost; a label without it is left as is.
     */
    private final String PLACE_HOLDER = "¥/";
    //禁止使用的收货人名
    private String banNames[] = new String[]{"先生","小姐","女士"};
    /**
     * Backs the horizontal goods strip; the bottom popup opened from the strip reuses its data
     * list.
     */
    private GoodListAdapter mGoodListAdapter;
    /**
     * Timer from `quitWithSeconds`; stays null until that is called, hence the null check in
     * `onDestroy`.
     */
    private Subscription mQuitSubscription;

    /**
     * Order matters here: the layout must be set before `initView` looks up views, `dividerHeight`
     * and the presenter must exist before `initData` runs, and the presenter gets `TAG` so its
     * requests can be cancelled by that tag later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_sure);
        dividerHeight = UiUtils.dipToPx(mContext, 10);
        initView();
        EventBus.getDefault().register(this);
        mPresenter = new LanroRexPresenter(this, this, TAG);
        initData();
    }

    /**
     * Cancels every queued request filed under `TAG` so no response reaches a destroyed view,
     * stops a pending quit timer so it cannot call `finish` afterwards, and drops the EventBus
     * registration made in `onCreate`.
     */
    @Override
    protected void onDestroy() {
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        if (mQuitSubscription != null) {
            mQuitSubscription.unsubscribe();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Binds every view field by id; it needs the content view from `setContentView`, and a field
     * whose id is absent from the layout stays null.
     */
    private void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        llAddress = (LinearLayout) findViewById(R.id.rl_address);
        llAddressTip = (LinearLayout) findViewById(R.id.ll_address_tip);
        tvBuyerName = (TextView) findViewById(R.id.tv_buyer_name);
        tvBuyerPhone = (TextView) findViewById(R.id.tv_buyer_phone);
        tvBuyerAddress = (TextView) findViewById(R.id.tv_buyer_address);
        rLCoupon = (RelativeLayout) findViewById(R.id.rl_coupon);
        llLanroRex = (LinearLayout) findViewById(R.id.ll_order_sure);
        scollview = (ScrollView) findViewById(R.id.scollview);
        tvGoodsTitle = (TextView) findViewById(R.id.tv_goods_title);
        tvGoodsPresellTime = (TextView) findViewById(R.id.tv_goods_presell_time);
        tvPayWithoutCoupon = (TextView) findViewById(R.id.tv_pay_without_coupon);
        tvSavePrice = (TextView) findViewById(R.id.tv_save_price);
        tvGoodsCount = (TextView) findViewById(R.id.tv_goods_count);
        tvCoupon = (TextView) findViewById(R.id.tv_coupon);
        rlSelectLogistics = (RelativeLayout) findViewById(R.id.rl_select_logistics);
        ivSelectLogisticsArr = (ImageView) findViewById(R.id.iv_select_logistics_arr);
        tvSelectLogistics = (TextView) findViewById(R.id.tv_select_logistics);
        ivFeedbackClear = (ImageView) findViewById(R.id.iv_feedback_clear);
        etFeedback = (EditText) findViewById(R.id.et_feedback);
        tvFeedback = (TextView) findViewById(R.id.tv_feedback);
        rlTotalPrice = (RelativeLayout) findViewById(R.id.rl_total_price);
        tvGoodPriceDesc = (TextView) findViewById(R.id.tv_good_price_desc);
        tvIpsDepositPrice = (TextView) findViewById(R.id.tv_ips_depositprice);
        tvTotalPrice = (TextView) findViewById(R.id.tv_total_price);
        rlPreferentialPrice = (RelativeLayout) findViewById(R.id.rl_preferential_price);
        tvPreferentialDesc = (TextView) findViewById(R.id.tv_preferential_desc);
        tvPreferentialPrice = (TextView) findViewById(R.id.tv_preferential_price);
        rlCouponPrice = (RelativeLayout) findViewById(R.id.rl_coupon_price);
        tvCouponPriceDesc = (TextView) findViewById(R.id.tv_coupon_price_desc);
        tvCouponPrice = (TextView) findViewById(R.id.tv_coupon_price);
        tvFreightDesc = (TextView) findViewById(R.id.tv_freight_desc);
        tvFreightPrice = (TextView) findViewById(R.id.tv_freight_price);
        llLeftMoneyInfo = (LinearLayout) findViewById(R.id.ll_left_money_info);
        tvLanroRexLeftMoneyTime = (TextView) findViewById(R.id.tv_order_sure_left_money_time);
        etConnectPhone = (EditText) findViewById(R.id.et_connect_pay_phone);
        tvEditPayPhone = (TextView) findViewById(R.id.tv_edit_pay_phone);
        llLanroRexCheckRule = (LinearLayout) findViewById(R.id.ll_order_sure_check_rule);
        tvInvoiceTip = (TextView) findViewById(R.id.tv_invoice_tip);
        tvLastPayTitle = (TextView) findViewById(R.id.tv_last_pay_title);
        tvLastPay = (TextView) findViewById(R.id.tv_last_pay);
        rlFreghtLPrice = (RelativeLayout) findViewById(R.id.rl_freight_price);
        tvLeftMoneyPay = (TextView) findViewById(R.id.tv_left_money_pay);
        llPreshell = (LinearLayout) findViewById(R.id.ll_preshell);
        tvBargainMoney = (TextView) findViewById(R.id.tv_bargain_money);
        btCommit = (Button) findViewById(R.id.bt_commit);
        llService = (LinearLayout) findViewById(R.id.ll_service);
        mLlGoodList = (LinearLayout) findViewById(R.id.ll_good_list);
        mRvGoodList = (RecyclerView) findViewById(R.id.rv_good_list);
    }

    /**
     * Three request codes: 166 returns an address as JSON, 167 a parcelable coupon and 168 a
     * parcelable logistics choice. Any other code, a non-OK result or a null Intent is ignored.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == 166 && data != null) {
            String address = data.getStringExtra("addaddress_address");
            GoodAddressInfo.InfoEntity addressInfo = GsonUtils.fromJson(address, GoodAddressInfo.InfoEntity.class);
            // Province, city and area ids are narrowed to int and passed in that order as the area
            // array for the stored address.
            int[] tipAddressArgument = new int[] { (int) addressInfo.getProvinceId(), (int) addressInfo.getCityId(), (int) addressInfo.getAreaId() };
            AreaStoreUtil.getInstance().postAddressStore(tipAddressArgument, null, addressInfo.getAddress(), addressInfo.getAddressId());
            mPresenter.setUserInfo(addressInfo);
            mPresenter.getAddressData();
            // Queues a redraw of the scroll view 100 ms after the address change is handed to the
            // presenter, instead of redrawing at once.
            scollview.postDelayed(new Runnable() {
                @Override public void run() {
                    scollview.invalidate();
                }
            }, 100);
        } else if (resultCode == RESULT_OK && requestCode == 167 && data != null) {
            // The coupon id goes to the presenter and its name to the coupon row before prices are
            // fetched again, so the new totals include the chosen coupon.
            CouponBean bean = data.getParcelableExtra("select_coupon");
            mPresenter.setCouponId(bean.getId());
            fillCoupon(bean.getName());
            mPresenter.getPrice();
        } else if (resultCode == RESULT_OK && requestCode == 168 && data != null) {
            // Only a non-null logistics result is applied; the label is rewritten before
            // `getPrice`, so the freight placeholder is back in place when `fillPrice` arrives.
            LogisticsBean resultBean = data.getParcelableExtra("ORDER_KEY_LOGISTICS");
            if (resultBean != null) {
                mPresenter.setLogisticsSelectedBean(resultBean);
                fillLogistics(resultBean);
                mPresenter.getPrice();
            }
        }
    }

    /**
     * Does the same work as the request-166 branch for an address delivered as an EventBus event
     * on the main thread, without the delayed redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAddress(GoodAddressInfo.InfoEntity addressInfo) {
        int[] tipAddressArgument = new int[] { (int) addressInfo.getProvinceId(), (int) addressInfo.getCityId(), (int) addressInfo.getAreaId() };
        AreaStoreUtil.getInstance().postAddressStore(tipAddressArgument, null, addressInfo.getAddress(), addressInfo.getAddressId());
        mPresenter.setUserInfo(addressInfo);
        mPresenter.getAddressData();

    }

    /**
     * Reads the launch extras first so the presenter has its flags, ids and goods before any
     * handler can fire, and ends with `getAddressData`, which starts the presenter's loading.
     */
    private void initData() {

        getMyIntent();
        tvInvoiceTip.setText(Html.fromHtml(getString(R.string.order_sure_invoice_tip)));
        toolbarTitle.setText(getString(R.string.order_sure_activity_title));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LanroRexActivity.this.finish();
            }
        });
        mGoodListAdapter = new GoodListAdapter();
        // Horizontal, not reversed: goods appear as one scrolling row.
        mRvGoodList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvGoodList.setAdapter(mGoodListAdapter);
        rLCoupon.setOnClickListener(new SafeClickListener() {
            @Override public void onSafeClick(View v) {
                // The coupon screen gets the current coupon id, the label text and the coupon
                // object so it can show the present choice; its result comes back as request 167.
                Intent couponIntent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToSelectCouponActivity();
                couponIntent.putExtra("select_coupon_id", mPresenter.getCouponId());
                couponIntent.putExtra("KEY_SELECT_COUPON_TEXT", tvCoupon.getText());
                couponIntent.putExtra("select_coupon", mPresenter.getCouponObjectBean());
                startActivityForResult(couponIntent, 167);
            }
        });
        llAddress.setOnClickListener(new SafeClickListener() {
            @Override public void onSafeClick(View v) {
                //用户地址为空时，打开新增地址活动，否则打开选择地址活动
                if(TextUtils.isEmpty(tvBuyerName.getText())) {
                    // The completion screen gets the presenter's temporary province, city and area
                    // ids and its address text; it is started without a result.
                    Intent intent = new Intent(LanroRexActivity.this, AddressCompleteActivity.class);
                    intent.putExtra("tempProvinceId", mPresenter.getProvinceId());
                    intent.putExtra("tempCityId", mPresenter.getCityId());
                    intent.putExtra("tempAreaId", mPresenter.getAreaId());
                    intent.putExtra("address", mPresenter.getUserAddress());
                    startActivity(intent);
                }else{
                    Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToSelectAddressActivity();
                    startActivity(intent);
                }
            }
        });
        llService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens online chat with no commodity item attached.
                ImManager.getInstance().requestChatInfo((Context) LanroRexActivity.this, (YWIMCommodityItem) null);
            }
        });
        btCommit.setOnClickListener(new SafeClickListener() {
            @Override public void onSafeClick(View v) {
                // The order is sent only when `checkBuyerName` finds no banned word; otherwise it
                // shows a dialog and nothing is submitted.
                if (checkBuyerName()){
                    mPresenter.commitOrder();
                }
            }
        });
        etFeedback.addTextChangedListener(new SimpleTextWatcher() {
            // The clear icon is visible while the input has at least one character and gone when
            // it is empty.
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                ivFeedbackClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        etFeedback.setOnKeyListener(new View.OnKeyListener() {
            @Override public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter on key-down copies the trimmed input into the summary text and consumes
                // the key, so no line break is typed. Other keys, and Enter on key-up, are left to
                // the EditText.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String feedback = etFeedback.getText().toString().trim();
                    tvFeedback.setText(feedback);
                    return true;
                }
                return false;
            }
        });
        tvFeedback.addTextChangedListener(new SimpleTextWatcher() {
            @Override public void afterTextChanged(Editable s) {
                // The summary hides itself when its text becomes empty, for example after the
                // clear icon sets it to "".
                tvFeedback.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        tvFeedback.setOnClickListener(new SafeClickListener() {
            @Override public void onSafeClick(View v) {
                // Tapping the summary moves its text back into the input, puts the cursor at the
                // end, opens the keyboard and hides the summary.
                String feedback = tvFeedback.getText().toString().trim();
                etFeedback.setText(feedback);
                etFeedback.setSelection(feedback.length());
                SoftInputUtils.showSoftInput(etFeedback);
                tvFeedback.setVisibility(View.GONE);
            }
        });
        ivFeedbackClear.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Clears both the input and the summary; the summary then hides through its own
                // watcher.
                etFeedback.setText("");
                tvFeedback.setText("");
            }
        });
        rlSelectLogistics.setOnClickListener(new SafeClickListener() {
            @Override public void onSafeClick(View v) {
                // The logistics screen gets the current address id and the current selection; its
                // result comes back as request 168.
                Intent intent = new Intent(LanroRexActivity.this, LogisticsSelectActivity.class);
                intent.putExtra("ORDER_KEY_ADDRESS_ID", mPresenter.getAddressId());
                intent.putExtra("ORDER_KEY_LOGISTICS", mPresenter.getLogisticsSelectedBean());
                startActivityForResult(intent, 168);
            }
        });

        mPresenter.getAddressData();
    }

    /**
     * 收货人检查
     */
    private boolean checkBuyerName(){
        // All whitespace is removed before matching, so a banned word typed with spaces between
        // its characters still matches. The check is a substring test anywhere in the name, and an
        // empty name passes.
        String buyerName = tvBuyerName.getText().toString().trim().replaceAll("\\s","");
        for (int i=0; i<banNames.length; i++) {
            if (buyerName.contains(banNames[i])) {
                showBanNamesDialog();
                return false;
            }
        }
        return true;
    }

    /**
     * 显示提示对话框
     */
    private void showBanNamesDialog(){
        // One button that only dismisses the dialog; `checkBuyerName` has already returned false,
        // so the commit stays blocked.
        final AlertDialogBuilder dialog = new AlertDialogBuilder(mContext).create();
        dialog.setTitle("温馨提示");
        dialog.setMessage("收货人请填写真实姓名");
        dialog.setNegativeButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void getMyIntent() {
        Intent intent = getIntent();
        if (null != intent) {
            // A missing extra falls back to 0, false or null, and these defaults go to the
            // presenter unchanged.
            int brandId = intent.getIntExtra("brandId", 0);
            mPresenter.setBrandId(brandId);
            boolean isFromCart = intent.getBooleanExtra("isfromcart", false);
            mPresenter.setIsFromCart(isFromCart);
            boolean isFromCombo = intent.getBooleanExtra("KEY_FROM_COMBO", false);
            mPresenter.setIsFromCombo(isFromCombo);
            String privilegeId = intent.getStringExtra("privilegeId");
            mPresenter.setPrivilegeId(privilegeId);
            String actId = intent.getStringExtra("keywithactid");
            mPresenter.setActId(actId);
            Gson gson = new Gson();
            // Both JSON values are parsed in one try block, so a malformed combo string skips the
            // goods list as well. A missing extra gives a null string, which Gson turns into a
            // null bean or list.
            try {
                String json = intent.getStringExtra("ORDER_SURE_COMBO_INFO");
                // Writes the raw combo JSON to the debug log under this screen's tag.
                Logger2.debugTag(TAG, "comboInfoJson====>" + json, new Object[0]);
                ComboDetailBean bean = gson.fromJson(json, ComboDetailBean.class);
                mPresenter.setComboDetailBean(bean);
                String goodsJson = intent.getStringExtra(GOOD);
                List<GoodBean> goodBeanList = gson.fromJson(goodsJson, new TypeToken<List<GoodBean>>() {
                }.getType());
                mPresenter.setGoodsList(goodBeanList);
            } catch (JsonSyntaxException e) {

            }
        }
    }

    @Override public void setGoodsNote(String goodsTitle) {
        tvGoodsTitle.setText(goodsTitle);
    }

    /**
     * The address tip row shows only when `leaveAddress` is true, but the three texts are always
     * set. The buyer-name text later decides which screen the address row opens and whether
     * logistics can be chosen.
     */
    @Override public void setAddress(boolean leaveAddress, String buyerName, String buyerPhone, String buyerAddress) {
        if (leaveAddress) {
            llAddressTip.setVisibility(View.VISIBLE);
        } else {
            llAddressTip.setVisibility(View.GONE);
        }
        tvBuyerName.setText(buyerName);
        tvBuyerPhone.setText(buyerPhone);
        tvBuyerAddress.setText(buyerAddress);
    }

    @Override public void setCommitEnable(boolean enable) {
        btCommit.setEnabled(enable);
    }

    /**
     * Returns the raw text without trimming, unlike `getFeedBack`.
     */
    @Override public String getConnectPayPhone() {
        return etConnectPhone.getText().toString();
    }

    @Override public void commitSuccess(CommitBean.Builder builder, String actId) {
        // Before leaving, the total shows the original price minus the deposit. Example: 10000 fen
        // minus 2000 fen shows the formatted 8000 fen.
        tvTotalPrice.setText(PriceUtil.formatFenCurrency(mPresenter.getOrigPrice()-mPresenter.getIpsDepositPrice()));
        Intent intent = new Intent(LanroRexActivity.this, OrderPayActivity.class);
        // The built commit data goes to the payment screen as JSON under "jsonarg" with the
        // activity id; `finish` then removes this screen, so going back from payment skips it.
        intent.putExtra("jsonarg", GsonUtils.toJson(builder.build()));
        intent.putExtra("keywithactid", actId);
        mContext.startActivity(intent);
        finish();
    }

    @Override public String getFeedBack() {
        // Reads the input box, not the summary text, trimmed at both ends.
        return etFeedback.getText().toString().trim();
    }

    /**
     * Fills the strip and makes the strip area open a bottom popup with the same groups. The count
     * line uses an HTML string with the combo price and goods count for combos, and a plain
     * formatted count otherwise.
     */
    @Override public void fillGoodsAndCombo(List<OrderGoodsGroupRoList> orderGoodsGroupRoLists, boolean isCombo, int price, OrderGoodsRepo repo) {
        mGoodListAdapter.setDatas(orderGoodsGroupRoLists);
        mLlGoodList.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(final View anchor) {
                // The popup view, its adapter and its decoration are built anew on each tap, and
                // the data comes from the strip adapter at the time of the tap.
                View contentView = View.inflate(mContext, R.layout.order_sure_content_pop, null);
                RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_pop_good_list);
                ImageView ivDelete = (ImageView) contentView.findViewById(R.id.iv_delete);

                final OrderGroupListAdapter popAdapter = new OrderGroupListAdapter();

                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setAdapter(popAdapter);
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        // Every row gets the same bottom gap, the last one included.
                        outRect.bottom = dividerHeight;
                    }
                });
                popAdapter.setDatas(mGoodListAdapter.getDatas());

                final AutoContentBottomWheelView wheelView = new AutoContentBottomWheelView(mContext, contentView, true);
                // Popup height is the screen height minus 300 px; on a 1920 px screen that gives
                // 1620 px.
                wheelView.setHeight(UiUtils.getScreenHeight(mContext) - 300);
                wheelView.showAtBottom(anchor);
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        // The delete icon dismisses the popup only while it is showing.
                        if (wheelView != null && wheelView.isShowing()) {
                            wheelView.dismiss();
                        }
                    }
                });
            }
        });
        if (isCombo) {
            tvGoodsCount.setText(Html.fromHtml(getString(R.string.combo_count_and_goods_count, price, repo.getGoodsCount())));
        } else {
            tvGoodsCount.setText(String.format(getString(R.string.order_sure_goods_total_count), repo.getGoodsCount()));
        }
    }

    @Override public void fillPrice(LanroRexPriceBean price) {
        // A null price changes nothing. Otherwise each discount row shows only for an amount above
        // zero, and prices are formatted from fen.
        if (price != null) {
            long orig = price.getOrig();
            // 满减金额
            if (price.getFullDiscount() > 0) {
                tvPreferentialPrice.setText(String.format(getString(R.string.order_sure_reduction_price), PriceUtil.formatFenCurrency(price.getFullDiscount())));
                rlPreferentialPrice.setVisibility(View.VISIBLE);
            } else {
                rlPreferentialPrice.setVisibility(View.GONE);
            }
            // 优惠券金额
            if (price.getCoupon() > 0) {
                tvCouponPrice.setText(String.format(getString(R.string.order_sure_reduction_price), PriceUtil.formatFenCurrency(price.getCoupon())));
                rlCouponPrice.setVisibility(View.VISIBLE);
            } else {
                rlCouponPrice.setVisibility(View.GONE);
            }
            // In presale state 1 the total row is labelled as the remaining amount and shows
            // original minus deposit; in every other state it shows the full original price.
            if (mPresenter.getPresaleState() == 1) {
                tvGoodPriceDesc.setText(getString(R.string.order_sure_goods_left_price_title));
                tvTotalPrice.setText(PriceUtil.formatFenCurrency(orig - mPresenter.getIpsDepositPrice()));
            } else {
                tvGoodPriceDesc.setText(getString(R.string.order_sure_goods_total_price_title));
                tvTotalPrice.setText(PriceUtil.formatFenCurrency(orig));
            }
            tvFreightPrice.setText(String.format(getString(R.string.order_sure_add_price), PriceUtil.formatFenCurrency(price.getLogisticsCost())));
            // Substitutes the freight into the label only while the placeholder is still present.
            // After the first substitution later prices leave the label alone until
            // `fillLogistics` rewrites it.
            String loigisticsPrice=tvSelectLogistics.getText().toString().replace(PLACE_HOLDER,PriceUtil.formatFenCurrency(price.getLogisticsCost()));
            tvSelectLogistics.setText(loigisticsPrice);
            // The package saving row appears only for orders started from a combo.
            if (mPresenter.isFromCombo()) {
                tvSavePrice.setText(String.format(getString(R.string.order_sure_package_coupon_price), PriceUtil.formatFenCurrency(price.getPackageCoupon())));
                tvSavePrice.setVisibility(View.VISIBLE);
            } else {
                tvSavePrice.setVisibility(View.GONE);
            }
            goodPriceStyle();
            // This amount is the original price, whatever discounts the rows above show.
            tvPayWithoutCoupon.setText(PriceUtil.formatFenCurrency(orig));
        }
    }

    /**
     * Builds the bottom pay text by presale state: 1 shows the deposit to pay, 0 shows the full
     * real price plus an included-deposit line, and any other value shows the real price on the
     * title view. Each text starts with a label from resources followed by the formatted amount.
     */
    private void goodPriceStyle() {
        if (mPresenter.getPresaleState() == 1) {
            tvLastPayTitle.setText(getString(R.string.order_sure_pay_pre_money) + PriceUtil.formatFenCurrency(mPresenter.getIpsDepositPrice()));
            SpannableStringBuilder style = new SpannableStringBuilder(getString(R.string.order_sure_pay_pre_money) + PriceUtil.formatFenCurrency(mPresenter.getIpsDepositPrice()));
            int textColor = Color.parseColor("#333333");
            // Colours the first five characters, the label part, dark grey; the amount after them
            // keeps the TextView's own colour.
            style.setSpan(new ForegroundColorSpan(textColor), 0, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tvLastPayTitle.setText(style);
            tvLastPayTitle.setVisibility(View.VISIBLE);
            tvLastPay.setVisibility(View.INVISIBLE);
            tvIpsDepositPrice.setVisibility(View.GONE);
        } else if (mPresenter.getPresaleState() == 0) {
            tvLastPay.setText(getString(R.string.order_sure_pay_all) + PriceUtil.formatFenCurrency(mPresenter.getRealPrice()));
            SpannableStringBuilder style = new SpannableStringBuilder(getString(R.string.order_sure_pay_all) + PriceUtil.formatFenCurrency(mPresenter.getRealPrice()));
            int textColor = Color.parseColor("#333333");
            style.setSpan(new ForegroundColorSpan(textColor), 0, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tvLastPay.setText(style);
            tvIpsDepositPrice.setVisibility(View.VISIBLE);
            tvLastPayTitle.setVisibility(View.GONE);
            tvIpsDepositPrice.setText(getString(R.string.order_sure_include_pre_money) + PriceUtil.formatFenCurrency(mPresenter.getIpsDepositPrice()));
            setTextStyle();
        } else {
            tvLastPayTitle.setText(getString(R.string.order_sure_money) + PriceUtil.formatFenCurrency(mPresenter.getRealPrice()));
            SpannableStringBuilder style = new SpannableStringBuilder(getString(R.string.order_sure_money) + PriceUtil.formatFenCurrency(mPresenter.getRealPrice()));
            int textColor = Color.parseColor("#333333");
            // This label is treated as four characters long, so the span ends at index 4.
            style.setSpan(new ForegroundColorSpan(textColor), 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tvLastPayTitle.setText(style);
            tvLastPayTitle.setVisibility(View.VISIBLE);
            tvLastPay.setVisibility(View.INVISIBLE);
            setTextStyle();
        }
    }

    /**
     * Puts the price rows back to dark text on white rows; `goodPriceStyle` calls it in every
     * state except 1, so in state 1 these rows keep the colours they already have.
     */
    private void setTextStyle() {
        tvGoodPriceDesc.setTextColor(Color.parseColor("#333333"));
        tvTotalPrice.setTextColor(Color.parseColor("#333333"));
        tvPreferentialDesc.setTextColor(Color.parseColor("#333333"));
        tvPreferentialPrice.setTextColor(Color.parseColor("#333333"));
        tvCouponPrice.setTextColor(Color.parseColor("#333333"));
        tvCouponPriceDesc.setTextColor(Color.parseColor("#333333"));
        tvFreightDesc.setTextColor(Color.parseColor("#333333"));
        tvFreightPrice.setTextColor(Color.parseColor("#333333"));
        rlTotalPrice.setBackgroundColor(Color.parseColor("#ffffff"));
        rlPreferentialPrice.setBackgroundColor(Color.parseColor("#ffffff"));
        rlCouponPrice.setBackgroundColor(Color.parseColor("#ffffff"));
        rlFreghtLPrice.setBackgroundColor(Color.parseColor("#ffffff"));

    }

    @Override public void fillCoupon(String name) {
        tvCoupon.setText(name);
    }

    /**
     * 定金预售个人行数据填充
     */
    @Override public void fillPresaleData(LanroRexPriceBean price) {
        if (mPresenter.getPresaleState() == 1) {
            tvGoodsPresellTime.setText(mPresenter.getIpsSendTime());
            tvGoodsPresellTime.setVisibility(View.VISIBLE);
            llPreshell.setVisibility(View.VISIBLE);
            tvBargainMoney.setText(getString(R.string.order_sure_conclute) + PriceUtil.formatFenTrimmed(mPresenter.getIpsDepositPrice()));
            tvLeftMoneyPay.setText(getString(R.string.order_sure_conclute) + PriceUtil.formatFenTrimmed(mPresenter.getFinalPaymentPrice()));
            llLeftMoneyInfo.setVisibility(View.VISIBLE);
            llLanroRexCheckRule.setVisibility(View.VISIBLE);
            tvLanroRexLeftMoneyTime.setText(mPresenter.getIpsPaymentTime());
        } else if (mPresenter.getPresaleState() == 0) {
            tvGoodsPresellTime.setVisibility(View.VISIBLE);
            tvGoodsPresellTime.setText(mPresenter.getIpsSendTime());
            llPreshell.setVisibility(View.GONE);
            llLeftMoneyInfo.setVisibility(View.GONE);
            llLanroRexCheckRule.setVisibility(View.VISIBLE);
        } else {
            tvGoodsPresellTime.setVisibility(View.INVISIBLE);
            tvGoodsPresellTime.setVisibility(View.GONE);
            llPreshell.setVisibility(View.GONE);
            llLeftMoneyInfo.setVisibility(View.GONE);
            llLanroRexCheckRule.setVisibility(View.GONE);
        }
        // The listener is set in every state, including those where the rule row is hidden; a tap
        // opens the presale rule page in the routed web screen.
        llLanroRexCheckRule.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                    Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToWebActivity();
                    intent.putExtra("url", "http://sale.example/bduanappstatic/presellRule/index.shtml");
                    startActivity(intent);
            }
        });
    }

    @Override public void fillLogisticsByBuyer() {
        // The logistics row is disabled, given the default text and stripped of its arrow when
        // either the name text or the text read from `tvBuyerPhone` is empty; the commit button is
        // enabled in that case.
        String buyerName = tvBuyerName.getText().toString();
        String buyerAddress = tvBuyerPhone.getText().toString();
        if (StringUtil.isEmpty(buyerName) || StringUtil.isEmpty(buyerAddress)) {
            btCommit.setEnabled(true);
            tvSelectLogistics.setText(getString(R.string.order_sure_select_logistics_default_text));
            rlSelectLogistics.setEnabled(false);
            ivSelectLogisticsArr.setVisibility(View.INVISIBLE);
        } else {
            ivSelectLogisticsArr.setVisibility(View.VISIBLE);
            rlSelectLogistics.setEnabled(true);
        }
    }

    @Override public void fillLogistics(LogisticsBean bean) {
        // Label is the logistics tool name, a space, then a resource string that `fillPrice` may
        // later complete with the freight cost.
        tvSelectLogistics.setText(new StringBuilder(bean.getLogisticsToolName()).append(" ").append(getString(R.string.order_sure_select_logistics_price_no)));
    }

    @Override public void showPresaleRuleDialog(final View.OnClickListener onOKClickListener) {
        // A title-less dialog on a transparent background; tapping outside does not close it, but
        // Back does.
        final Dialog dialog = new Dialog(LanroRexActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View inflate = getLayoutInflater().inflate(R.layout.dialog_if_agree_presale, null);
        TextView text = (TextView) inflate.findViewById(R.id.txt_msg);
        Button negBtn = (Button) inflate.findViewById(R.id.btn_neg);
        Button posBtn = (Button) inflate.findViewById(R.id.btn_pos);
        text.setText(R.string.order_sure_agree_preshell_msg);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
        // The width is applied after `show()` to the shown window's attributes: 90% of the screen
        // width, e.g. 1080 × 9 / 10 = 972 px, with the height wrapping its content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window w = dialog.getWindow();
        lp.copyFrom(w.getAttributes());
        lp.width = UiUtils.getScreenWidth(LanroRexActivity.this) * 9 / 10;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);
        negBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                dialog.dismiss();
            }
        });
        posBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The positive button runs the callback and then dismisses; with a null callback
                // it does nothing and the dialog stays open.
                if (onOKClickListener != null) {
                    onOKClickListener.onClick(view);
                    dialog.dismiss();
                }
            }
        });
    }

    @Override public void userPayPresale(String tel) {
        // A known phone is filled in, focused with the cursor at its end, and the edit link shown.
        // A null phone shows a red hint and hides the edit link.
        if (tel != null) {
            etConnectPhone.setText(tel);
            setCursorVisiable();
            etConnectPhone.setSelection(tel.length());
            tvEditPayPhone.setVisibility(View.VISIBLE);
        } else {
            etConnectPhone.setHint(R.string.order_sure_edit_phone_hint);
            etConnectPhone.setHintTextColor(Color.parseColor("#f42f34"));
            // Sets the text to its own current value.
            etConnectPhone.setText(String.valueOf(etConnectPhone.getText()));
            tvEditPayPhone.setVisibility(View.INVISIBLE);
        }
        tvEditPayPhone.setOnClickListener(new View.OnClickListener() {
            // The edit link clears the phone field, makes it focusable and opens the keyboard.
            @Override public void onClick(View view) {
                if (etConnectPhone != null) {
                    etConnectPhone.setText("");
                    setCursorVisiable();
                }
                SoftInputUtils.showSoftInput(etConnectPhone);
            }
        });
        // When the container's bottom edge moves down the cursor is hidden; when it stays or moves
        // up the cursor is shown. Any exception is only logged.
        llLanroRex.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
                    int oldBottom) {
                try {
                    if (bottom > oldBottom) {
                        etConnectPhone.setCursorVisible(false);
                    } else {
                        etConnectPhone.setCursorVisible(true);
                    }
                } catch (Exception e) {
                    Logger2.errorTag("LanroRexActivity", e.getMessage(), new Object[]{});
                }
            }
        });
    }

    /**
     * Focusable-in-touch-mode is set before `requestFocus`, so the field can take focus and show
     * its cursor.
     */
    private void setCursorVisiable() {
        etConnectPhone.setFocusableInTouchMode(true);
        etConnectPhone.setCursorVisible(true);
        etConnectPhone.setFocusable(true);
        etConnectPhone.requestFocus();
    }

    @Override public void quitWithSeconds(int seconds) {
        // The screen closes after the given number of seconds; the subscription is kept so that
        // onDestroy can cancel it.
        mQuitSubscription = Observable.timer(seconds, TimeUnit.SECONDS).subscribe(new Action1<Long>() {
            // The timer emits a single value, ignored here, when the delay ends; e.g.
            // `quitWithSeconds(3)` finishes the screen three seconds later unless `onDestroy`
            // unsubscribes first.
            @Override public void call(Long second) {
                finish();
            }
        });
    }

}
