/*
 * Runs a form for creating a time-limited or amount-limited promotion. The user sets a service, a
 * name, a date range and the details held in a limit fragment, and validateInput checks them
 * before a confirm dialog. onCreate creates the ActCreatePresenter before initView because
 * initView places limitFragment and initDatePicker reads the presenter's limit type. One of
 * onLimitTypeChanged or onActDataLoaded must therefore set limitFragment first. Choices made
 * elsewhere arrive as EventBus events.
 */
package com.lordera.qichechaoren_business.cityactivities.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.common.collect.Lists;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.lordera.qccr.utils.JumpUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.activity.web.LocalWebActivity;
import com.lordera.qichechaoren_business.cityactivities.ActCreateContract;
import com.lordera.qichechaoren_business.cityactivities.common.TextWidthUtil;
import com.lordera.qichechaoren_business.cityactivities.common.event.PeriodChangedEvent;
import com.lordera.qichechaoren_business.cityactivities.common.event.ServerSelectedEvent;
import com.lordera.qichechaoren_business.cityactivities.presenter.ActCreatePresenter;
import com.lordera.qichechaoren_business.cityactivities.view.fragment.ActLimitAmountFragment;
import com.lordera.qichechaoren_business.cityactivities.view.fragment.ActLimitFragment;
import com.lordera.qichechaoren_business.cityactivities.view.fragment.ActLimitTimeFragment;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.bean.PeriodBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActDataBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActListBean;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.librarypublic.args.web.LocalWebArags;
import com.lordera.qichechaoren_business.librarypublic.args.SingleDataArgs;

import java.util.ArrayList;
import java.util.List;

public class ActCreateActivity extends BaseActivity2 implements View.OnClickListener, TimePickerDialog.OnDateSetListener, ActCreateContract.View {

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_right_click)
    RelativeLayout toolbarRightClick;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.tv_select_server)
    TextView tvSelectServer;
    @Bind(R.id.fl_select_server)
    FrameLayout flSelectServer;

    @Bind(R.id.et_activity_name)
    EditText etActivityName;

    @Bind(R.id.tv_from_time)
    TextView tvFromTime;

    @Bind(R.id.tv_to_time)
    TextView tvToTime;

    @Bind(R.id.ll_change_date)
    LinearLayout llChangeDate;

    @Bind(R.id.special)
    FrameLayout special;

    @Bind(R.id.rb_use)
    RadioButton rbUse;

    @Bind(R.id.rb_not_use)
    RadioButton rbNotUse;
    @Bind(R.id.ll_select_coupon)
    FrameLayout llSelectCoupon;

    @Bind(R.id.cb_protocol)
    CheckBox cbProtocol;
    @Bind(R.id.tv_protocol)
    TextView tvProtocol;

    @Bind(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Midnight at the start of tomorrow in local time. It is the default start date and the
     * earliest date the picker allows.
     */
    private final org.joda.time.DateTime minDateTime = new org.joda.time.LocalDate().plusDays(1).toDateTime(new org.joda.time.LocalTime(0, 0, 0, 0));

    /**
     * Field initializers run in order, so endDate is built from startDate after it is set. By
     * default the range runs from tomorrow at 00:00 to the same time one month later.
     */
    org.joda.time.DateTime startDate = minDateTime, endDate = startDate.plusMonths(1);

    LoadingDialog loadingDialog;

    private TimePickerDialog datePicker;

    ActCreateContract.Presenter presenter;

    /**
     * An ActLimitTimeFragment or an ActLimitAmountFragment, chosen by the limit type callbacks.
     * Outside the service row click and the instanceof checks, code reads it with no null check.
     */
    ActLimitFragment limitFragment;
    /**
     * Kept as an empty list rather than null when there are no periods. fillFromBean may replace
     * it with a Guava view over the loaded time rules.
     */
    List<PeriodBean> periods = new ArrayList<>();

    String productId = "";
    String firstCategoryId = "";
    String firstCategoryName = "";
    String secondCategoryId = "";
    String secondCategoryName = "";

    String promotionId = "";

    /**
     * Upper bound for the promotion price in validateInput, in the unit that PriceUtil.formatFen
     * formats.
     */
    private long productPrice;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_create);
        ButterKnife.bind(this);
        // Pairs with unregister in onDestroy. The onEventMainThread methods receive events only
        // while the activity is registered.
        de.greenrobot.event.EventBus.getDefault().register(this);
        presenter = new ActCreatePresenter(this, this);
        initView();
    }

    @Override
    protected void onDestroy() {
        de.greenrobot.event.EventBus.getDefault().unregister(this);
        RequestQueueUtil.getRequestQueue().cancelAll("ActCreateActivity");
        super.onDestroy();
    }

    /**
     * EventBus calls this on the main thread when a service is chosen. It replaces all service
     * fields and the product price together, so validateInput then compares against the new price.
     */
    public void onEventMainThread(ServerSelectedEvent event) {
        this.productId = event.getProductId();
        this.firstCategoryId = event.getFirstCategoryId();
        this.firstCategoryName = event.getFirstCategoryName();
        this.secondCategoryId = event.getSecondCategoryId();
        this.secondCategoryName = event.getSecondCategoryName();
        this.productPrice = event.getProductPrice();
        tvSelectServer.setText(secondCategoryName);
    }

    /**
     * A null or empty list resets periods to a fresh empty list and calls setPeriodVisible(false),
     * while a non-empty list is kept and calls setPeriodVisible(true). Both calls happen only when
     * the current fragment is a time fragment.
     */
    public void onEventMainThread(PeriodChangedEvent event) {
        List<PeriodBean> periods = event.getPeriods();
        if (periods != null && !periods.isEmpty()) {
            this.periods = periods;
            if (limitFragment instanceof ActLimitTimeFragment) {
                ActLimitTimeFragment fragment = (ActLimitTimeFragment) limitFragment;
                fragment.setPeriodVisible(true);
            }
        } else {
            this.periods = new ArrayList<>();
            if (limitFragment instanceof ActLimitTimeFragment) {
                ActLimitTimeFragment fragment = (ActLimitTimeFragment) limitFragment;
                fragment.setPeriodVisible(false);
            }
        }
    }

    private void initView() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new AuthorBaseActivity(this));
        // commitAllowingStateLoss does not throw if state was already saved. limitFragment must
        // already be non-null here.
        getSupportFragmentManager().beginTransaction().replace(R.id.special, limitFragment).commitAllowingStateLoss();
        update(startDate, endDate);
        tvProtocol.setText(Html.fromHtml(getString(R.string.act_consent_protocol)));
        tvProtocol.setOnClickListener(this);
        llChangeDate.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvSubmit.setEnabled(cbProtocol.isChecked());
        cbProtocol.setOnCheckedChangeListener(new ProtocolCheckedListener(this));
        initDatePicker();
        loadingDialog = new LoadingDialog(this);
    }

    /**
     * Type 2 picks the amount fragment and type 1 the time fragment with a period callback, and
     * any other value leaves limitFragment and the title unchanged. This is the only place the
     * service row gets its click listener.
     */
    @Override
    public void onLimitTypeChanged(int limitType) {
        flSelectServer.setOnClickListener(this);
        if (limitType == 2) {
            limitFragment = new ActLimitAmountFragment();
            toolbarTitle.setText(R.string.act_limit_amount);
        } else if (limitType == 1) {
            limitFragment = new ActLimitTimeFragment();
            ((ActLimitTimeFragment) limitFragment).setPeriodCallback(new PeriodSelectCallback(this));
            toolbarTitle.setText(R.string.act_limit_time);
        }
    }

    /**
     * A null bean changes nothing. Otherwise the fragment is chosen as in onLimitTypeChanged,
     * except that a time fragment gets PeriodRestoreCallback, and the form fields are then filled
     * from the bean.
     */
    @Override
    public void onActDataLoaded(int limitType, ActListBean actListBean) {
        if (actListBean != null) {
            if (limitType == 1) {
                limitFragment = new ActLimitTimeFragment();
                ((ActLimitTimeFragment) limitFragment).setPeriodCallback(new PeriodRestoreCallback(this));
                toolbarTitle.setText(R.string.act_limit_time);
            } else if (limitType == 2) {
                limitFragment = new ActLimitAmountFragment();
                toolbarTitle.setText(R.string.act_limit_amount);
            }
            fillFromBean(actListBean);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.fl_select_server:
                // Without a fragment the click does nothing. Otherwise it opens
                // SelectServerActivity with the current productId and clears the fragment's
                // promotion price, so a price typed for the previous service must be entered
                // again.
                if (limitFragment != null) {
                    JumpUtil.JumpToActivity(this, SelectServerActivity.class, new SingleDataArgs<>(productId));
                    ActDataBean dataBean = limitFragment.getData();
                    dataBean.setPromotionPrice("");
                    limitFragment.setData(dataBean);
                }
                break;
            case R.id.ll_change_date:
                datePicker.show(startDate, endDate, getSupportFragmentManager(), "TIMEPICKERDIALOG");
                break;
            case R.id.tv_submit:
                // On a failed check nothing is sent, and validateInput has already shown the
                // reason as a toast.
                if (validateInput()) {
                    showSubmitConfirm();
                }
                break;
            case R.id.tv_protocol:
                JumpUtil.JumpToActivity(this, LocalWebActivity.class, new LocalWebArags(getString(R.string.bussiness_protocol), "file:///android_asset/protocol.html"));
                break;
        }
    }

    /**
     * Relies on validateInput having passed. Long.valueOf here has no catch and throws on a
     * non-numeric promotion price.
     */
    public void showSubmitConfirm() {
        ActDataBean dataBean = limitFragment.getData();
        AlertDialogBuilder builder = new AlertDialogBuilder(this).withDefaults();
        builder.setTitle(R.string.warning);
        builder.setMessage(Html.fromHtml(getString(R.string.act_confirm_submit, PriceUtil.formatFen(Long.valueOf(dataBean.getPromotionPrice())), dataBean.getSaleNum())));
        builder.setNegativeButton(getString(R.string.cancel), new CancelClickListener(this));
        builder.setPositiveButton(getString(R.string.confirm2), new ConfirmClickListener(this));
        builder.show();
    }

    /**
     * A null date gives an empty string. Otherwise the output has year, month, day, hour and
     * minute, and update uses it for limit type 2.
     */
    private String formatDateTime(org.joda.time.DateTime dt) {
        return dt == null ? "" : dt.toString("yyyy年MM月dd日 HH:mm");
    }

    private String formatDate(org.joda.time.DateTime dt) {
        return dt == null ? "" : dt.toString("yyyy年MM月dd日");
    }

    /**
     * Needs presenter to exist, since the picker type follows the limit type. Type 2 gets month,
     * day, hour and minute wheels, and any other type gets only month and day with from and to
     * labels. The wheels wrap around, and nothing before minDateTime can be chosen.
     */
    private void initDatePicker() {
        TimePickerDialog.Builder builder = new TimePickerDialog.Builder()
                .setTitleStringId(getString(R.string.act_set_period))
                .setCallBack(this)
                .setCyclic(true)
                .setCurrentMillseconds(org.joda.time.LocalDate.now().plusDays(1).toDate().getTime())
                .setThemeColor(-1)
                .setToolBarTextColor(getResources().getColor(R.color.dialog_blue))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.dialog_blue))
                .setWheelItemTextSize(12)
                .setMinDateTime(minDateTime);
        if (presenter.getLimitType() == 2) {
            datePicker = builder.setType(Type.MONTH_DAY_HOUR_MIN).build();
        } else {
            datePicker = builder.setStartDateFormat("从yyyy年MM月dd日").setEndDateFormat("至yyyy年MM月dd日").setType(Type.MONTH_DAY).build();
        }
    }

    private void fillFromBean(ActListBean bean) {
        // Copies the same service fields and product price that a ServerSelectedEvent would set.
        promotionId = bean.getPromotionId();
        productId = bean.getProductId();
        firstCategoryId = bean.getFirstCategoryId();
        firstCategoryName = bean.getFirstCategoryName();
        secondCategoryId = bean.getSecondCategoryId();
        secondCategoryName = bean.getSecondCategoryName();
        productPrice = bean.getProductPrice();
        tvSelectServer.setText(secondCategoryName);
        if (bean.getTimeRules() != null) {
            // Lists.transform returns a lazy view, so each read of periods applies
            // TextWidthUtil.toPeriod to the backing time rules again. When the time rules are
            // null, the current periods are kept.
            periods = Lists.transform(bean.getTimeRules(), TextWidthUtil.toPeriod);
        }
        etActivityName.setText(bean.getName());

        // The dates are set directly without calling update, so the time labels change only when
        // update runs. A string that does not match TextWidthUtil.dateFormatter makes parse throw.
        startDate = org.joda.time.DateTime.parse(bean.getStartTime(), TextWidthUtil.dateFormatter);
        endDate = org.joda.time.DateTime.parse(bean.getEndTime(), TextWidthUtil.dateFormatter);
        // Only a value of 0 selects not using coupons, and any other value selects using them.
        if (bean.getUseCoupon() == 0) {
            rbNotUse.setChecked(true);
        } else {
            rbUse.setChecked(true);
        }
        // The rest of the filling is deferred with a Handler post, so it runs on a later pass of
        // this thread's message loop rather than inside this call.
        new Handler().post(new FillBeanRunnable(this, bean));
    }

    private boolean validateInput() {
        ActDataBean dataBean = limitFragment.getData();

        // Checks run in order, and the first failure shows one toast and returns false. The
        // service must be chosen before any other field is examined.
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(firstCategoryId) || TextUtils.isEmpty(secondCategoryId)) {
            ToastUtil.show(this, getString(R.string.act_error_select_server));
            return false;
        }

        if (TextUtils.isEmpty(etActivityName.getText().toString().trim())) {
            ToastUtil.show(this, getString(R.string.act_error_activity_name));
            return false;
        }

        // The length limit counts the untrimmed text. For example, 14 letters plus 2 spaces is 16
        // characters and fails, even though the trimmed name passed the empty check.
        if (etActivityName.getText().toString().length() > 15) {
            ToastUtil.show(this, getString(R.string.act_error_activity_name_limit));
            return false;
        }

        try {
            long price = Long.valueOf(dataBean.getPromotionPrice());
            // A price of 0 or less is rejected, while 1 up to productPrice passes. Null, empty or
            // non-numeric input falls into the catch.
            if (price <= 0L) {
                ToastUtil.show(this, getString(R.string.act_error_price_les));
                return false;
            }
            // For example, with productPrice 5000, a price of 5000 passes and 5001 fails with a
            // toast showing the maximum through PriceUtil.formatFen.
            if (price > productPrice) {
                ToastUtil.show(this, getString(R.string.act_error_les, PriceUtil.formatFen(productPrice)));
                return false;
            }
        } catch (Exception e) {
            ToastUtil.show(this, getString(R.string.act_error_price));
            return false;
        }

        try {
            // The sale count must parse as an int above 0. Null or non-numeric text lands in the
            // catch.
            if (Integer.valueOf(dataBean.getSaleNum()) <= 0) {
                ToastUtil.show(this, getString(R.string.act_error_server_num_les));
                return false;
            }
        } catch (Exception e) {
            ToastUtil.show(this, getString(R.string.act_error_server_num));
            return false;
        }

        try {
            // The cycle must be at least 1 and no more than the whole days between startDate and
            // endDate. With the default one-month range, that limit is 28 to 31 depending on the
            // month.
            int cycle = Integer.valueOf(dataBean.getCycle());
            if (cycle <= 0) {
                ToastUtil.show(this, getString(R.string.act_error_cycle_les));
                return false;
            }
            if (cycle > org.joda.time.Days.daysBetween(startDate, endDate).getDays()) {
                ToastUtil.show(this, getString(R.string.act_error_cycle_exceed));
                return false;
            }
        } catch (Exception e) {
            ToastUtil.show(this, getString(R.string.act_error_cycle));
            return false;
        }

        // The verification code aging is checked only for limit type 2, where it must parse to a
        // value above 0.
        if (presenter.getLimitType() == 2) {
            try {
                if (Integer.valueOf(dataBean.getVerificationCodeAging()) <= 0) {
                    ToastUtil.show(this, getString(R.string.act_error_use_les));
                    return false;
                }
            } catch (Exception e) {
                ToastUtil.show(this, getString(R.string.act_error_use_cycle));
                return false;
            }
        }

        if (!cbProtocol.isChecked()) {
            ToastUtil.show(this, getString(R.string.act_error_protocol));
            return false;
        }

        return true;
    }

    /**
     * Stores the range and shows it with hours and minutes for limit type 2, or as dates only for
     * any other type.
     */
    @Override
    public void update(org.joda.time.DateTime startDate, org.joda.time.DateTime endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        if (presenter.getLimitType() == 2) {
            tvFromTime.setText(formatDateTime(this.startDate));
            tvToTime.setText(formatDateTime(this.endDate));
        } else {
            tvFromTime.setText(formatDate(this.startDate));
            tvToTime.setText(formatDate(this.endDate));
        }
    }

    @Override
    public void a(List<Integer> weekdays) {
        // Passes the weekday list straight to the current limit fragment, so limitFragment must
        // already be set.
        limitFragment.setPriceButtons(weekdays);
    }

    @Override
    public String getPageName() {
        // onDestroy cancels requests tagged with this same string.
        return "ActCreateActivity";
    }

    @Override
    public void onSubmitSuccess() {
        // Both submit outcomes dismiss the loading dialog and re-enable submit, and only success
        // closes the screen.
        loadingDialog.dismiss();
        tvSubmit.setEnabled(true);
        finish();
    }

    @Override
    public void onSubmitFailed() {
        loadingDialog.dismiss();
        tvSubmit.setEnabled(true);
    }
}
