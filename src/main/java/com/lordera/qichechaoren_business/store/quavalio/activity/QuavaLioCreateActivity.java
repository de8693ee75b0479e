/*
 * Drives a form that creates a store coupon: the user picks service items from a right-side
 * drawer, enters a cash-back amount, a minimum spend and a quantity, chooses a validity period and
 * delivery channels, and accepts a protocol. Typed values pass through TextWatchers into the
 * presenter, and checkBtnStatus re-runs its full rule chain after each change to enable or disable
 * the create button. initData asks the presenter for two service lists, and setService turns the
 * result into the drawer; channel choices come back through onActivityResult. On confirm,
 * createCoupon hands a parameter map to the presenter, whose reply either shows a share dialog or
 * opens the coupon list, and leaving the screen posts a list refresh event.
 */
package com.lordera.qichechaoren_business.store.quavalio.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.args.web.LocalWebArags;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.SubProductListBean;
import com.lordera.qichechaoren_business.librarypublic.bean.quavalio.QuavaLioShareBean;
import com.lordera.qichechaoren_business.librarypublic.event.QuantityEvent;
import com.lordera.qichechaoren_business.librarypublic.event.QuavaLioListRefreshEvent;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.DateUtils2;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.SafeClickListener;
import com.lordera.qichechaoren_business.librarypublic.utils.share.ShareUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.BottomPopupWindow;
import com.lordera.qichechaoren_business.librarypublic.widget.DatePeriodDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.listpicker.ListPickerBean;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.quavalio.IBCouponCreateContract;
import com.lordera.qichechaoren_business.store.quavalio.view.NewCouponDrawerFragment;
import com.lordera.qichechaoren_business.store.cusermanager.view.activity.CUserOptionActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkerBean;

import app.quavalio.presenter.QuavaLioCreatePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.LocalDate;

/**
 * View side of the coupon-create contract: the presenter keeps the money, minimum and quantity
 * strings and the channel list, while this class keeps the service selection, coupon name, remark,
 * dates and dialogs.
 */
public class QuavaLioCreateActivity extends BaseActivity implements IBCouponCreateContract.IBCouponCreateView {

    private static final String TAG = "QuavaLioCreateActivity";
    private LinearLayout ll_select_service;
    private EditText et_money;
    private TextView tv_selected_service;
    private DrawerLayout mFindDrawer;
    private Toolbar mToolbar;
    private TextView mToolbarTitle;
    private EditText mEtMinMoney;
    private EditText mEtAmount;
    private TextView mTvFromTime;
    private TextView mTvToTime;
    private FrameLayout mFlLimitTime;
    private TextView tvProtocol;
    private CheckBox cbProtocol;
    private Button btCreateCoupon;
    /**
     * Request code for the channel picker; onActivityResult acts only on this code.
     */
    private static final int REQUEST_CODE_SELECT_CHANNEL = 250;
    private DatePeriodDialog mDatePeriodDialog;
    /**
     * Day offsets from today for the default validity window, giving tomorrow through 30 days out;
     * both are constants, so the date fields below can use them.
     */
    private final int START_TIME_DEFAULT = 1;
    private final int END_TIME_DEFAULT = 30;
    private IBCouponCreateContract.IBCouponCreatePresenter mPresenter;
    private TextView tv_money;
    private TextView tv_min_money;
    /**
     * Comma-joined category codes of the chosen service items, or null when none; while empty,
     * checkBtnStatus keeps the create button disabled and isDataValid rejects the form.
     */
    private String selectedService;
    // 活动名称
    private String conponName;
    // 活动备注
    private String remark;

    private NewCouponDrawerFragment mDrawerFragment;
    /**
     * Drawer groups built by setService; cleared at the start of each call so a repeat call does
     * not duplicate groups.
     */
    private ArrayList<WorkGroupBean> workGroupBeen = new ArrayList<>();

    /**
     * Validity period, replaced only by the date dialog's positive button; getBeginTime and
     * getEndTime format these for the request.
     */
    private LocalDate mStartDate = new LocalDate().plusDays(START_TIME_DEFAULT);
    private LocalDate mEndDate = new LocalDate().plusDays(END_TIME_DEFAULT);
    private LinearLayout mRootView;
    private Dialog mCreateSuccessDialog;
    private LinearLayout mLlSelectChannel;
    private TextView mTvSelectedChannel;
    /**
     * True only when exactly one channel is picked and its id is 2; a successful create then opens
     * the coupon list instead of the share dialog.
     */
    private boolean mIsChooseSmall;

    /**
     * Channel list from the presenter; the checked flags on its items mirror the channels
     * currently selected.
     */
    private ArrayList<ListPickerBean> mListChannel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quavalio_create_view);
        // Created before initView and initData because the click handlers, text watchers and
        // initial requests all call into it.
        mPresenter = new QuavaLioCreatePresenter(this, this);
        // Registration lets onEvent receive QuantityEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
        ShareUtils.init();
        initView();
        initData();
        // 渠道
        mListChannel = mPresenter.getCastChannel(mListChannel);
        initCastChannel();
    }

    /**
     * Shows the channels already marked checked. Each checked item adds a comma before its name
     * and id, and replaceFirst drops the first comma: checked A (id 1) and C (id 3) give ",A,C"
     * and then "A,C", with tag "1,3". With none checked, text and tag are both empty.
     */
    private void initCastChannel() {
        StringBuilder name = new StringBuilder();
        StringBuilder id = new StringBuilder();
        int size = mPresenter.getCastChannel(mListChannel).size();
        for (int i = 0; i < size; i++) {
            ListPickerBean item = mPresenter.getCastChannel(mListChannel).get(i);
            if (item.isChecked()) {
                id.append(",");
                name.append(",");
                name.append(item.getName());
                id.append(item.getId());
            }
        }
        mTvSelectedChannel.setText(name.toString().contains(",") ? name.toString().replaceFirst(",", "") : "");
        mTvSelectedChannel.setTag(id.toString().contains(",") ? id.toString().replaceFirst(",", "") : "");
    }

    @Override
    protected void onDestroy() {
        // Cancels queued requests tagged with TAG before the view goes away, then releases the
        // event and share hooks set up in onCreate.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        EventBus.getDefault().unregister(this);
        ShareUtils.release();
        super.onDestroy();
    }

    /**
     * 初始化
     */
    private void initView() {
        mRootView = (LinearLayout) findViewById(R.id.ll_root_view);
        mFindDrawer = (DrawerLayout) findViewById(R.id.find_drawer);
        // Locked closed so the drawer cannot be swiped open; toggleDrawer still opens it from code
        // through the service row.
        mFindDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        ll_select_service = (LinearLayout) findViewById(R.id.ll_select_service);
        tv_selected_service = (TextView) findViewById(R.id.tv_selected_service);
        et_money = (EditText) findViewById(R.id.et_money);
        tv_money = (TextView) findViewById(R.id.tv_money);
        mEtMinMoney = (EditText) findViewById(R.id.et_min_money);
        tv_min_money = (TextView) findViewById(R.id.tv_min_money);
        mEtAmount = (EditText) findViewById(R.id.et_amount);
        mTvFromTime = (TextView) findViewById(R.id.tv_from_time);
        mTvToTime = (TextView) findViewById(R.id.tv_to_time);
        mFlLimitTime = (FrameLayout) findViewById(R.id.fl_limit_time);
        tvProtocol = (TextView) findViewById(R.id.tv_protocol);
        cbProtocol = (CheckBox) findViewById(R.id.cb_protocol);
        btCreateCoupon = (Button) findViewById(R.id.bt_create_coupon);
        mLlSelectChannel = (LinearLayout) findViewById(R.id.ll_select_channel);
        mTvSelectedChannel = (TextView) findViewById(R.id.tv_selected_channel);

        tvProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProtocolWebActivity();
            }
        });
        mFlLimitTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog();
            }
        });
        btCreateCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createCoupon();
            }
        });
        mLlSelectChannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCastChannel();
            }
        });

        mToolbarTitle.setText(getString(R.string.b_coupon_create_coupon_title));
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Labels use a Chinese year-month-day pattern, while the request strings from getBeginTime
        // and getEndTime use yyyy-MM-dd.
        mTvFromTime.setText(DateUtils2.formatLocalDate(mStartDate, "yyyy年MM月dd日"));
        mTvToTime.setText(DateUtils2.formatLocalDate(mEndDate, "yyyy年MM月dd日"));
        tvProtocol.setText(Html.fromHtml(getString(R.string.consent_protocol)));
        cbProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkBtnStatus();
            }
        });
        // Starts disabled; only checkBtnStatus enables it, once every rule passes.
        btCreateCoupon.setEnabled(false);
        initDatePicker();
        // One-shot listener: on first focus it removes itself and reveals the unit label beside
        // the field. The minimum-spend field below follows the same pattern.
        et_money.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    et_money.setOnFocusChangeListener(null);
                    tv_money.setVisibility(View.VISIBLE);
                }
            }
        });
        mEtMinMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mEtMinMoney.setOnFocusChangeListener(null);
                    tv_min_money.setVisibility(View.VISIBLE);
                }
            }
        });
        mEtMinMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A leading zero is removed by setting the text again, which re-enters this
                // watcher: "007" becomes "07", then "7", and only the final pass reaches the
                // presenter. A lone "0" ends as an empty string.
                if (s.toString().startsWith("0")) {
                    mEtMinMoney.setText(s.subSequence(1, s.length()));
                } else {
                    mPresenter.setMinMoneyStr(s.toString());
                    checkBtnStatus();
                }
            }
        });
        mEtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same zero stripping for the quantity; the presenter's copy is what the 1 to
                // 10000 range checks read.
                if (s.toString().startsWith("0")) {
                    mEtAmount.setText(s.subSequence(1, s.length()));
                } else {
                    mPresenter.setAmountStr(s.toString());
                    checkBtnStatus();
                }
            }
        });
        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same for the cash-back amount; checkBtnStatus checks the presenter's copy
                // against the 1 to 1000 range.
                if (s.toString().startsWith("0")) {
                    et_money.setText(s.subSequence(1, s.length()));
                } else {
                    mPresenter.setMoneyStr(s.toString());
                    checkBtnStatus();
                }
            }
        });
    }

    /**
     * Opens the channel picker in multi-select mode with the current list, so existing checks are
     * shown; the chosen positions return to onActivityResult under REQUEST_CODE_SELECT_CHANNEL.
     */
    private void selectCastChannel() {
        Intent castChannelIntent = new Intent(this, CUserOptionActivity.class);
        castChannelIntent.putExtra("INTENT_IS_MULTI", true);
        castChannelIntent.putExtra("INTENT_TITLE", getString(R.string.get_cast_channel));
        castChannelIntent.putParcelableArrayListExtra("INTENT_LIST_DATA", mPresenter.getCastChannel(mListChannel));
        startActivityForResult(castChannelIntent, REQUEST_CODE_SELECT_CHANNEL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without a result Intent leaves the current selection untouched.
        if (null == data) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_SELECT_CHANNEL:
                switch (resultCode) {
                    case RESULT_OK:
                        if (data.getParcelableArrayListExtra("INTENT_LIST_SELECTED_POSITION") != null) {
                            ArrayList<Integer> resultList = data.getIntegerArrayListExtra("INTENT_LIST_SELECTED_POSITION");
                            StringBuilder name = new StringBuilder();
                            StringBuilder id = new StringBuilder();
                            // Clears every check first, so the returned positions alone define the
                            // new selection.
                            for (ListPickerBean bean : mPresenter.getCastChannel(mListChannel)) {
                                bean.setChecked(false);
                            }
                            int size = resultList.size();
                            // Positions index into the presenter's list, and a comma goes between
                            // entries but not after the last: positions [0, 2] with ids 1 and 3
                            // give the tag "1,3".
                            for (int i = 0; i < size; i++) {
                                ListPickerBean item = mPresenter.getCastChannel(mListChannel).get(resultList.get(i));
                                item.setChecked(true);
                                name.append(item.getName());
                                id.append(item.getId());
                                if (i != size - 1) {
                                    id.append(",");
                                    name.append(",");
                                }
                            }
                            // Example: a single returned position whose item has id 2 sets the
                            // flag. Any other id, or two or more positions, clears it.
                            mIsChooseSmall = resultList.size() == 1 && mPresenter.getCastChannel(mListChannel).get(resultList.get(0)).getId() == 2;
                            mTvSelectedChannel.setText(name);
                            // The id string is stored as the view's tag and read back as showScene
                            // in createCoupon.
                            mTvSelectedChannel.setTag(id);
                        }
                        break;
                    case RESULT_CANCELED:
                        break;
                }
                break;
        }
    }

    private void initDatePicker() {
        mDatePeriodDialog = new DatePeriodDialog(this, mStartDate, mEndDate);
        mDatePeriodDialog.setTitle(getString(R.string.b_coupon_use_date_validity_title));
        // Earliest allowed start is the default start, tomorrow as of screen creation, in epoch
        // milliseconds.
        mDatePeriodDialog.setStartMinDate(mStartDate.toDate().getTime());
        mDatePeriodDialog.setPeriodType(1);
        mDatePeriodDialog.setPositiveButton(null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dates change only on the positive button, so closing the dialog any other way
                // keeps the previous period.
                mStartDate = mDatePeriodDialog.getStartDate();
                mEndDate = mDatePeriodDialog.getEndDate();
                mTvFromTime.setText(DateUtils2.formatLocalDate(mStartDate, "yyyy年MM月dd日"));
                mTvToTime.setText(DateUtils2.formatLocalDate(mEndDate, "yyyy年MM月dd日"));
            }
        });
    }

    /**
     * 初始数据
     */
    private void initData() {
        //服务条目请求
        LoadingDialogUtils.showLoadingWithTag(getContext(), TAG);
        // Requests the store's service items, one request per category code. setService receives
        // the lists and dismisses the tagged loading dialog.
        Map<String, String> carWashParam = new HashMap<>();
        carWashParam.put("storeId", String.valueOf(UserSession.getStoreId()));
        carWashParam.put("categoryCode", "ACAQA");
        mPresenter.getCarWashServiceInfo(carWashParam);

        Map<String, String> beautyParam = new HashMap<>();
        beautyParam.put("storeId", String.valueOf(UserSession.getStoreId()));
        beautyParam.put("categoryCode", "ACAUA");
        mPresenter.getBeautyServiceInfo(beautyParam);

    }

    private void showProtocolWebActivity() {
        IOpenApiRouteList routeService = (IOpenApiRouteList) RouteServiceProvider.getRouteService();
        Intent intent = routeService.jumpToLocalWebActivity();
        // The protocol page is a bundled asset, opened in the local web screen obtained from the
        // route service.
        intent.putExtra("INTENT_KEY", new LocalWebArags(getString(R.string.bussiness_protocol), "file:///android_asset/protocol.html"));
        startActivity(intent);
    }

    private void showDateDialog() {
        mDatePeriodDialog.show();
    }

    @Override
    public String getBeginTime() {
        // Start date as yyyy-MM-dd for the presenter's request.
        return DateUtils2.formatLocalDate(mStartDate, "yyyy-MM-dd");
    }

    @Override
    public String getEndTime() {
        // End date in the same yyyy-MM-dd format.
        return DateUtils2.formatLocalDate(mEndDate, "yyyy-MM-dd");
    }

    /**
     * Builds the service drawer from both lists, and both must be non-null. Each non-empty list
     * becomes one named group whose items copy the product's category code and name, with null
     * items skipped. The fragment is then installed and its confirm callback turns the picked
     * items into selectedService, remark and conponName.
     */
    @Override
    public void setService(List<SubProductListBean.ProductProdRoListBean> carwash,
                           List<SubProductListBean.ProductProdRoListBean> beauty) {
        LoadingDialogUtils.dismissLoading();
        workGroupBeen.clear();

        if (!carwash.isEmpty()) {
            //洗车服务
            WorkGroupBean carWashWorkgroup = new WorkGroupBean();
            // Group name doubles as the key onConfirmClick matches to set the coupon name, so the
            // two strings must stay identical.
            carWashWorkgroup.setName("洗车服务");
            List<WorkerBean> washList = new ArrayList<>();
            for (SubProductListBean.ProductProdRoListBean carwashItem : carwash) {
                // 业务为null 的做个防卫
                if (null != carwashItem) {
                    WorkerBean item = new WorkerBean();
                    // The category code travels in the worker's phone field and comes back through
                    // getPhone in onConfirmClick as the service code.
                    item.setPhone(carwashItem.getCategoryCode());
                    item.setName(carwashItem.getProductName());
                    washList.add(item);
                }
            }
            carWashWorkgroup.setWorkList(washList);
            workGroupBeen.add(carWashWorkgroup);
        }
        if (!beauty.isEmpty()) {
            //美容服务
            WorkGroupBean beautyWorkgroup = new WorkGroupBean();
            beautyWorkgroup.setName("美容服务");
            List<WorkerBean> beautyList = new ArrayList<>();
            for (SubProductListBean.ProductProdRoListBean beautyItem : beauty) {
                if (null != beautyItem) {
                    WorkerBean item = new WorkerBean();
                    item.setPhone(beautyItem.getCategoryCode());
                    item.setName(beautyItem.getProductName());
                    beautyList.add(item);
                }
            }
            beautyWorkgroup.setWorkList(beautyList);
            workGroupBeen.add(beautyWorkgroup);
        }
        // A new drawer fragment on every call, swapped into the right-side container;
        // commitAllowingStateLoss lets the swap go ahead even after state has been saved.
        mDrawerFragment = NewCouponDrawerFragment.newInstance(workGroupBeen);
        mDrawerFragment.setmClickListener(new NewCouponDrawerFragment.DrawerClickListener() {
            @Override
            public void onConfirmClick(List<WorkGroupBean> list) {
                // toggleDrawer closes the drawer here, since it is open while its buttons can be
                // tapped.
                toggleDrawer();
                // An empty pick clears the selection, coupon name and remark, so checkBtnStatus
                // disables the button.
                if (list.isEmpty()) {
                    tv_selected_service.setText("");
                    selectedService = null;
                    conponName = null;
                    remark = null;
                    checkBtnStatus();
                } else {
                    StringBuffer code = new StringBuffer();
                    StringBuffer lable = new StringBuffer();
                    int i = 0;
                    // Collects each non-null item with a trailing comma and counts it. For
                    // example, two wash items c1, c2 and one beauty item c3 give "c1,c2,c3," with
                    // i = 3.
                    for (WorkGroupBean workGroupBean : list) {
                        if (null != workGroupBean) {
                            for (WorkerBean workerBean : workGroupBean.getWorkList()) {
                                if (null != workerBean) {
                                    code.append(workerBean.getPhone() + ",");
                                    lable.append(workerBean.getName() + ",");
                                    i++;
                                }
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(code.toString())) {
                        // Drops the trailing comma; nothing collected leaves the value null.
                        selectedService = code.toString().substring(0, code.toString().length() - 1);
                    } else {
                        selectedService = null;
                    }
                    if (!TextUtils.isEmpty(lable.toString())) {
                        remark = lable.toString().substring(0, lable.toString().length() - 1);
                    } else {
                        remark = null;
                    }

                    boolean washService = false;
                    boolean beauty = false;
                    for (WorkGroupBean workGroupBean : list) {
                        if (null != workGroupBean) {
                            if ("洗车服务".equals(workGroupBean.getName())) {
                                washService = true;
                            } else if ("美容服务".equals(workGroupBean.getName())) {
                                beauty = true;
                            }
                        }
                    }
                    // Both groups give the joined name. Only the wash group gives the wash name.
                    // Every other case, including no matching group name, falls to the beauty
                    // name.
                    if (washService && beauty) {
                        conponName = "洗车服务、美容服务";
                    } else if (washService && !beauty) {
                        conponName = "洗车服务";
                    } else {
                        conponName = "美容服务";
                    }
                    // Label shows the item count, e.g. "已选择3项" for three items.
                    tv_selected_service.setText("已选择" + i + "项");
                    checkBtnStatus();
                }
            }

            @Override
            public void onCloseClick() {
                toggleDrawer();
            }
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.find_right_menu, mDrawerFragment).commitAllowingStateLoss();

        // The service row gets its click handler only here, so the drawer cannot open before the
        // lists have loaded.
        ll_select_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDrawer();
            }
        });

    }

    /**
     * 创建优惠券.
     */
    private void createCoupon() {
        // Runs isDataValid first, which toasts the first failing rule, then asks for confirmation
        // with a summary of minimum spend, cash-back amount and quantity. Only the confirm button
        // sends the request; cancel does nothing.
        if (isDataValid()) {
            String msg = String.format(getString(R.string.b_coupon_create_dialog_msg), mPresenter.getMinMoneyStr(), mPresenter.getMoneyStr(), mPresenter.getAmountStr());
            UiUtils.showConfirmDialog(this, msg, getString(R.string.cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }, null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoadingDialogUtils.showLoading(getContext());
                    Map<String, String> param = new HashMap<>();
                    // The map carries only the name, service codes, remark and channel ids. The
                    // money strings stay with the presenter, and the dates are available through
                    // getBeginTime and getEndTime.
                    param.put("name", conponName);
                    param.put("serviceItemCodes", selectedService);
                    param.put("remark", remark);
                    // An absent tag is sent as an empty string. The tag may hold a String from
                    // initCastChannel or a StringBuilder from onActivityResult, and toString
                    // covers both.
                    param.put("showScene", mTvSelectedChannel.getTag() == null ? "" : mTvSelectedChannel.getTag().toString());
                    mPresenter.createCoupon(param);
                }
            });
        }
    }

    @Override
    public void createCoupon(TwlResponse<QuavaLioShareBean> response) {
        LoadingDialogUtils.dismissLoading();
        // For any channel choice other than the single id-2 channel, a non-null reply with info
        // shows the share dialog. Otherwise nothing more is shown.
        if (!mIsChooseSmall) {
            if (response != null && response.getInfo() != null) {
                showCreateSuccessDialog(response.getInfo());
            }
        } else {
            // Opens the coupon list without finishing this screen.
            startActivity(new Intent(this, QuavaLioListActivity.class));
        }
    }

    public void toggleDrawer() {
        // Opens the right-side drawer when it is closed and closes it when it is open.
        if (mFindDrawer.isDrawerOpen(Gravity.END)) {
            mFindDrawer.closeDrawer(Gravity.END);
        } else {
            mFindDrawer.openDrawer(Gravity.END);
        }
    }

    /**
     * 创建成功弹窗.
     */
    public void showCreateSuccessDialog(final QuavaLioShareBean shareBean) {
        // Untitled dialog with a transparent background, so only the inflated layout is visible.
        mCreateSuccessDialog = new Dialog(this);
        mCreateSuccessDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCreateSuccessDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_success_view, null);
        Button btShare = (Button) dialogView.findViewById(R.id.bt_share);
        mCreateSuccessDialog.setContentView(dialogView);
        // Any plain dismissal posts the list refresh and finishes the screen.
        mCreateSuccessDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backAndRefreshCouponList();
            }
        });

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = mCreateSuccessDialog.getWindow();
        lp.copyFrom(window.getAttributes());
        // Dialog width is 90% of the screen, e.g. 1080 px gives 972. Multiplying before dividing
        // matters, because 9 / 10 in integer arithmetic is 0.
        lp.width = UiUtils.getScreenWidth(this) * 9 / 10;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        btShare.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {

                // The dismiss listener is removed first so closing the dialog does not finish the
                // screen before the share sheet appears. Cancelling the sheet then refreshes and
                // finishes instead.
                mCreateSuccessDialog.setOnDismissListener(null);
                mCreateSuccessDialog.dismiss();
                UiUtils.showShareSheet(QuavaLioCreateActivity.this, mRootView,
                        shareBean.getTitle(),
                        shareBean.getShareUrl(),
                        shareBean.getContent(), shareBean.getIcon(),
                        new BottomPopupWindow.OnCancelClickListener() {
                            @Override
                            public void onCancelClick() {
                                backAndRefreshCouponList();
                            }
                        });
            }
        });
        mCreateSuccessDialog.show();
    }

    /**
     * POSTING runs the handler on the poster's thread; any QuantityEvent closes this screen after
     * requesting a list refresh.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(QuantityEvent event) {
        backAndRefreshCouponList();
    }

    private void backAndRefreshCouponList() {
        // The refresh event is posted before finish so list subscribers are notified as this
        // screen closes.
        EventBus.getDefault().post(new QuavaLioListRefreshEvent());
        finish();
    }

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * Checks the rules in order and toasts only the first failure. The money range is left to
     * checkBtnStatus, which already keeps the button disabled until it passes.
     */
    private boolean isDataValid() {
        if (TextUtils.isEmpty(selectedService)) {
            ToastUtil.showToast(this, getString(R.string.b_coupon_create_service_toast));
        } else if (mPresenter.getMoneyStr() == null || TextUtils.isEmpty(mPresenter.getMoneyStr())) {
            ToastUtil.showToast(this, getString(R.string.b_coupon_create_money_toast));
        } else if (TextUtils.isEmpty(mEtMinMoney.getText().toString())) {
            ToastUtil.showToast(this, getString(R.string.b_coupon_create_min_money_toast));
        } else if (TextUtils.isEmpty(mEtAmount.getText().toString())) {
            ToastUtil.showToast(this, getString(R.string.b_coupon_create_amount_toast));
        } else if (StringUtil.parseInt(mPresenter.getAmountStr(), 0) < 1) {
            ToastUtil.showToast(this, getString(R.string.b_coupon_create_amount_min_toast));
        } else if (StringUtil.parseInt(mPresenter.getAmountStr(), 0) > 10000) {
            ToastUtil.showToast(this, getString(R.string.b_coupon_create_amount_max_toast));
        } else if (!cbProtocol.isChecked()) {
            ToastUtil.showToast(this, getString(R.string.act_error_protocol));
        } else {
            return true;
        }
        return false;
    }

    /**
     * Re-evaluated after every field, checkbox or service change, and stops at the first failing
     * rule. The range rules also toast, so typing an out-of-range value shows a message on each
     * keystroke.
     */
    private void checkBtnStatus() {
        if (TextUtils.isEmpty(selectedService)) {
            btCreateCoupon.setEnabled(false);
            return;
        }
        if (mPresenter.getMoneyStr() == null || TextUtils.isEmpty(mPresenter.getMoneyStr())) {
            btCreateCoupon.setEnabled(false);
            return;
        }
        //返现金额限制1~1000之间的数字,起用金额不小于0
        if (StringUtil.parseInt(mPresenter.getMoneyStr(), 0) < 1) {
            ToastUtil.showToast(this, "请输入0-1000之间的数字");
            btCreateCoupon.setEnabled(false);
            return;
        }
        if (StringUtil.parseInt(mPresenter.getMoneyStr(), 0) > 1000) {
            ToastUtil.showToast(this, "请输入0-1000之间的数字");
            btCreateCoupon.setEnabled(false);
            return;
        }

        if (TextUtils.isEmpty(mEtMinMoney.getText().toString())) {
            btCreateCoupon.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(mEtAmount.getText().toString())) {
            btCreateCoupon.setEnabled(false);
            return;
        }
        // Minimum spend is parsed with a default of 0, so text that does not parse passes this
        // rule.
        if (StringUtil.parseInt(mEtMinMoney.getText().toString(), 0) < 0) {
            ToastUtil.showToast(this, "起用金额不能小于0");
            btCreateCoupon.setEnabled(false);
            return;
        }
        // Quantity reads the presenter's copy, while the emptiness check above reads the EditText
        // directly.
        if (StringUtil.parseInt(mPresenter.getAmountStr(), 0) < 1) {
            btCreateCoupon.setEnabled(false);
            ToastUtil.showToast(this, getString(R.string.b_coupon_create_amount_min_toast));
            return;
        }
        if (StringUtil.parseInt(mPresenter.getAmountStr(), 0) > 10000) {
            btCreateCoupon.setEnabled(false);
            ToastUtil.showToast(this, getString(R.string.b_coupon_create_amount_max_toast));
            return;
        }
        // Protocol consent is last; ticking the box calls back into this method, which enables the
        // button once everything else is valid.
        if (!cbProtocol.isChecked()) {
            btCreateCoupon.setEnabled(false);
            return;
        }
        btCreateCoupon.setEnabled(true);
    }
}
