/*
 * Screen for creating a coupon: the user picks from two horizontal lists whose adapters the
 * presenter supplies, fills in minimum-spend and amount fields, picks a validity range and ticks a
 * protocol box. onCreate binds the views, builds the presenter, registers with EventBus and starts
 * analytics, then sets up the views and asks the presenter to load data. Submitting runs
 * validateInput, disables the button and shows a confirm dialog. The presenter reports back
 * through onCouponCreated, which re-enables the button and may show a share dialog. A
 * CouponFinishEvent closes the screen after it posts CouponCreatedEvent.
 */
package com.lordera.qichechaoren_business.quavalio.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.lordera.qccr.utils.JumpUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.activity.web.LocalWebActivity;
import com.lordera.qichechaoren_business.quavalio.contract.QuavaLioCreatePresenter;
import com.lordera.qichechaoren_business.quavalio.contract.QuavaLioCreateView;
import com.lordera.qichechaoren_business.quavalio.presenter.QuavaLioCreatePresenterImpl;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.bean.quavalio.QuavaLioShareBean;
import com.lordera.qichechaoren_business.librarypublic.event.CouponCreatedEvent;
import com.lordera.qichechaoren_business.librarypublic.event.CouponFinishEvent;
import com.lordera.qichechaoren_business.librarypublic.utils.DateUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.DimenUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.analytics.AnalyticsHelper;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.widget.DateSelectDialog;
import com.lordera.qichechaoren_business.librarypublic.args.web.LocalWebArags;

import de.greenrobot.event.EventBus;

public class QuavaLioCreateActivity extends BaseActivity2 implements QuavaLioCreateView {
    @Bind(R.id.ll_root_view)
    LinearLayout mRootView;
    @Bind(R.id.toolbar_title)
    TextView mToolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.rcv_service_category)
    RecyclerView mRcvServiceCategory;
    @Bind(R.id.rcv_coupon_money)
    RecyclerView mRcvCouponMoney;
    @Bind(R.id.et_min_money)
    EditText mEtMinMoney;
    @Bind(R.id.tv_min_money)
    TextView mTvMinMoney;
    @Bind(R.id.et_amount)
    EditText mEtAmount;
    @Bind(R.id.tv_amount)
    TextView mTvAmount;
    @Bind(R.id.tv_from_time)
    TextView mTvFromTime;
    @Bind(R.id.tv_to_time)
    TextView mTvToTime;
    @Bind(R.id.fl_limit_time)
    FrameLayout mFlLimitTime;
    @Bind(R.id.tv_protocol)
    TextView tvProtocol;
    @Bind(R.id.cb_protocol)
    CheckBox cbProtocol;
    @Bind(R.id.bt_create_coupon)
    Button btCreateCoupon;

    /**
     * Passed to presenter.setMinMoney and presenter.setAmount by the reset methods below.
     */
    private final String defaultMinMoney = "0";
    private final String defaultAmount = "1000";
    /**
     * Day offsets from the current date: validity starts one day later and ends thirty days later.
     */
    private final int startDayOffset = 1;
    private final int endDayOffset = 30;

    DateSelectDialog dateDialog;

    /**
     * Created in onCreate before anything else uses it; the other methods assume it is set.
     */
    QuavaLioCreatePresenter presenter;
    Dialog shareDialog;

    /**
     * The validity range is shown in the two time labels, handed to the date dialog and returned
     * by getStartDate and getEndDate.
     */
    org.joda.time.LocalDate fromDate;
    org.joda.time.LocalDate toDate;

    public QuavaLioCreateActivity() {
        //优惠券有效期起止日期
        fromDate = new org.joda.time.LocalDate().plusDays(startDayOffset);
        // Both dates are computed from the current date when the instance is constructed, before
        // onCreate: constructed on day D, the range is D+1 to D+30.
        toDate = new org.joda.time.LocalDate().plusDays(endDayOffset);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quavalio_create_view);
        // Binding must follow setContentView, since the views are looked up in the layout that
        // call just set.
        ButterKnife.bind(this);
        // The presenter is created before initViews because initViews takes both list adapters
        // from it.
        presenter = new QuavaLioCreatePresenterImpl(this, this);

        //注册事件处理总线
        EventBus.getDefault().register(this);
        AnalyticsHelper.begin();
        initViews();
        // loadData runs after initViews, so both lists already have their adapters when the
        // presenter is asked for data.
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Cancels queued requests that carry this screen's tag before the activity goes away.
        RequestQueueUtil.getRequestQueue().cancelAll("QuavaLioCreateActivity");
        //事件总线取消注册
        EventBus.getDefault().unregister(this);
        AnalyticsHelper.end();
        super.onDestroy();
    }

    private void initViews() {
        mToolbarTitle.setText(getString(R.string.b_coupon_create_coupon_title));
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        mRcvServiceCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRcvServiceCategory.setAdapter(presenter.getServiceCategoryAdapter());
        mRcvCouponMoney.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRcvCouponMoney.setAdapter(presenter.getCouponMoneyAdapter());
        // The labels use a Chinese year-month-day pattern, while getStartDate and getEndDate
        // return the same dates as yyyy-MM-dd.
        mTvFromTime.setText(DateUtil.format(fromDate, "yyyy年MM月dd日"));
        mTvToTime.setText(DateUtil.format(toDate, "yyyy年MM月dd日"));
        tvProtocol.setText(Html.fromHtml(getString(R.string.act_consent_protocol)));
        // The button starts enabled only if the checkbox is already checked; ProtocolCheckListener
        // is attached right after this.
        btCreateCoupon.setEnabled(cbProtocol.isChecked());
        cbProtocol.setOnCheckedChangeListener(new ProtocolCheckListener(this));
        // The dialog reads fromDate and toDate, which the constructor has already set.
        initDateDialog();
        mEtMinMoney.setOnFocusChangeListener(new MinMoneyFocusListener(this));
        mEtMinMoney.addTextChangedListener(new MinMoneyTextWatcher(this));
        mEtAmount.setOnFocusChangeListener(new AmountFocusListener(this));
        mEtAmount.addTextChangedListener(new AmountTextWatcher(this));
    }

    private void initDateDialog() {
        dateDialog = new DateSelectDialog(this, fromDate, toDate);
        dateDialog.setDialogTitle(getString(R.string.b_coupon_use_date_validity_title));
        // The minimum is fromDate converted through java.util.Date to epoch milliseconds.
        dateDialog.setMinDate(fromDate.toDate().getTime());
        dateDialog.setSelectMode(1);
        dateDialog.setListeners(null, new DateSelectListener(this));
    }

    private void loadData() {
        presenter.loadData();
    }

    @OnClick(R.id.tv_protocol)
    void showProtocolWebActivity() {
        // Opens LocalWebActivity on the bundled protocol.html asset, titled with the
        // bussiness_protocol string.
        JumpUtil.JumpToActivity(QuavaLioCreateActivity.this, LocalWebActivity.class, new LocalWebArags(getString(R.string.bussiness_protocol), "file:///android_asset/protocol.html"));
    }

    @OnClick(R.id.fl_limit_time)
    void showDateDialog() {
        // dateDialog is built by initDateDialog during onCreate, so it is set before the frame can
        // be clicked.
        dateDialog.showDialog();
    }

    @Override
    public String getStartDate() {
        // Returns the date as a four-digit year and a two-digit month and day, joined by hyphens.
        return DateUtil.format(fromDate, "yyyy-MM-dd");
    }

    @Override
    public String getEndDate() {
        return DateUtil.format(toDate, "yyyy-MM-dd");
    }

    @OnClick(R.id.bt_create_coupon)
    void createCoupon() {
        if (validateInput()) {
            // The button is disabled before the confirm dialog so a second tap cannot start
            // another submission; onCouponCreated enables it again.
            btCreateCoupon.setEnabled(false);
            // The message fills three placeholders in order: the minimum spend, the selected
            // money's name and the amount, all read from the presenter.
            DimenUtil.showConfirmDialog(QuavaLioCreateActivity.this, String.format(getString(R.string.b_coupon_create_dialog_msg), presenter.getMinMoney(), presenter.getSelectedMoney().getName(), presenter.getAmount()), getString(R.string.cancel), new CreateCancelListener(this), null, new CreateConfirmListener(this));
        }
    }

    @Override
    public void onCouponCreated(TwlResponse<QuavaLioShareBean> response) {
        // The button is re-enabled whatever the response; the success dialog also needs a non-null
        // info payload.
        btCreateCoupon.setEnabled(true);
        if (response != null && response.getInfo() != null) {
            showSuccessDialog(response.getInfo());
        }
    }

    public void showSuccessDialog(QuavaLioShareBean couponShareBean) {
        shareDialog = new Dialog(this);
        shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background means only the inflated layout is drawn.
        shareDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = getLayoutInflater().inflate(R.layout.dialog_success_view, null);
        Button btShare = (Button) view.findViewById(R.id.bt_share);

        shareDialog.setContentView(view);
        shareDialog.setOnDismissListener(new ShareDismissListener(this));

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = shareDialog.getWindow();
        // Copying the window's current attributes keeps them, so only width and height change.
        params.copyFrom(window.getAttributes());
        // The width is 90% of the screen, multiplied before dividing so integer math loses less:
        // 1085 * 9 / 10 gives 976, while dividing first would give 972.
        params.width = DimenUtil.getScreenWidth(this) * 9 / 10;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        btShare.setOnClickListener(new ShareClickListener(this, couponShareBean));

        // The dialog is displayed through VdsAgent.showDialog instead of calling
        // shareDialog.show().
        VdsAgent.showDialog(shareDialog);
    }

    //收到结束事件时关闭页面
    @SuppressWarnings("unused")
    public void onEvent(CouponFinishEvent event) {
        // This EventBus calls public methods named onEvent, matched by their parameter type, so
        // this one only looks unused; the screen then closes through finishWithEvent.
        finishWithEvent();
    }

    final void finishWithEvent() {
        // This activity subscribes only to CouponFinishEvent, so posting CouponCreatedEvent does
        // not call back into this class.
        EventBus.getDefault().post(new CouponCreatedEvent());
        finish();
    }

    @Override
    public String getRequestTag() {
        // Same literal as the cancelAll call in onDestroy, so the two must change together.
        return "QuavaLioCreateActivity";
    }

    /**
     * 输入校验
     */
    private boolean validateInput() {
        // The checks run in this order and stop at the first failure, which shows one toast.
        if (presenter.getSelectedService() == null) {
            ToastUtil.showToast(this, getString(R.string.b_coupon_create_service_toast));
            return false;
        }
        if (presenter.getSelectedMoney() == null || TextUtils.isEmpty(presenter.getSelectedMoney().getName())) {
            ToastUtil.showToast(this, getString(R.string.b_coupon_create_money_toast));
            return false;
        }
        // The minimum spend and the amount are checked on the TextView labels mTvMinMoney and
        // mTvAmount, not on the EditTexts.
        if (TextUtils.isEmpty(mTvMinMoney.getText().toString())) {
            ToastUtil.showToast(this, getString(R.string.b_coupon_create_min_money_toast));
            return false;
        }
        if (TextUtils.isEmpty(mTvAmount.getText().toString())) {
            ToastUtil.showToast(this, getString(R.string.b_coupon_create_amount_toast));
            return false;
        }
        // The amount is parsed with 0 as the fallback, so an input that yields the fallback is
        // rejected here as below 1.
        if (StringUtils.toInt(presenter.getAmount(), 0) < 1) {
            ToastUtil.showToast(this, getString(R.string.b_coupon_create_amount_min_toast));
            return false;
        }
        // The upper bound is inclusive: 10000 passes, 10001 fails.
        if (StringUtils.toInt(presenter.getAmount(), 0) > 10000) {
            //限制最大发券数量为10000
            ToastUtil.showToast(this, getString(R.string.b_coupon_create_amount_max_toast));
            return false;
        }
        // The protocol check comes last, so any other input error is reported first.
        if (!cbProtocol.isChecked()) {
            ToastUtil.showToast(this, getString(R.string.act_error_protocol));
            return false;
        }
        return true;
    }

    /**
     * 将最低消费额置为默认值
     */
    final void resetMinMoney() {
        // The presenter value and the label are set together so that they show the same default.
        presenter.setMinMoney(defaultMinMoney);
        mTvMinMoney.setText(getString(R.string.b_coupon_create_min_money_default));
    }

    /**
     * 将发行额度置为默认值
     */
    final void resetAmount() {
        // Same pattern as resetMinMoney, with "1000" as the presenter value.
        presenter.setAmount(defaultAmount);
        mTvAmount.setText(getString(R.string.b_coupon_create_amount_default));
    }


}
