/*
 * Lets a store switch between open and closed, choosing a closure reason and date range and
 * posting them to the server. onCreate finds and binds the views, then initData reads the jump
 * arguments, shows the default dates, starts loadReasons and checks one radio button. That check
 * fires onCheckedChanged and then refreshByType. The first switch to the off button also calls
 * loadEditInfo once, to prefill the saved reason and type. The pickers write the shared state
 * (both dates, businessType, reasonIndex, reasonList), and submit reads it. The commit button is
 * re-enabled or disabled after each picker or radio change, and validateInput gates the actual
 * submit.
 */
package com.lordera.qichechaoren_business.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.evvatro.superapi.http.OKHttpUtils;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qccr.utils.JumpUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.BusinessReasonBean;
import com.lordera.qichechaoren_business.librarypublic.bean.BusinessSettingBean;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.DateUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.view.ReasonPickerDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.PeriodPickerDialog;
import com.lordera.qichechaoren_business.route.jumpargs.BusinessSettingArgs;

import app.config.ApiUrls;

import app.network.GsonRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import time.CalendarDate;

public class BusinessSettingActivity extends BaseActivity implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener {

    /**
     * Also used as the request tag, so onDestroy can cancel pending HttpRequest and request-queue
     * calls by this value.
     */
    private static final String TAG = "BusinessSettingActivity";

    @BindView(R.id.bt_commit)
    Button btCommit;
    /**
     * Created with TAG, the same tag onDestroy passes to OKHttpUtils.cancelTag.
     */
    protected HttpRequest httpRequest;
    private View bussineOffView;
    private RadioGroup busTypeGroup;
    private RadioButton busOnRadio;
    private RadioButton busOffRadio;

    @BindView(R.id.fl_period)
    FrameLayout flPeriod;
    @BindView(R.id.fl_select_period)
    FrameLayout flSelectPeriod;
    /**
     * The default range runs from today to tomorrow, and the labels show these dates until the
     * date picker is confirmed.
     */
    CalendarDate fromDate = new CalendarDate();
    CalendarDate toDate = new CalendarDate().plusDays(1);

    private PeriodPickerDialog datePicker;
    private ReasonPickerDialog reasonPicker;
    @BindView(R.id.rl_reason)
    RelativeLayout rlReason;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_from_time)
    TextView tvFromTime;
    @BindView(R.id.tv_to_time)
    TextView tvToTime;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_reason_arr)
    TextView tvReasonArr;
    /**
     * Set from the saved setting or from the picked reason and sent as "type" by submit; it stays
     * null if neither has arrived.
     */
    private String businessType;
    /**
     * Taken from the jump arguments; it picks the initial radio button and, in refreshByType,
     * whether commit is enabled on the open button.
     */
    private boolean businessOff = false;
    private boolean stopBusiness = false;

    /**
     * Position of the current reason in reasonList, or -1 when the label matches no entry; passed
     * to the reason picker to preselect a row.
     */
    private int reasonIndex = -1;

    /**
     * Starts as an empty list so locateReason can iterate before loadReasons answers; it is
     * replaced by the server list on success.
     */
    private List<BusinessReasonBean> reasonList = Collections.emptyList();
    /**
     * Makes loadEditInfo run at most once, on the first switch to the off button.
     */
    private boolean needFetchInfo = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_setting);
        bussineOffView = findViewById(R.id.view_bussine_off);
        busTypeGroup = (RadioGroup) findViewById(R.id.bus_type_rg);
        busOffRadio = (RadioButton) findViewById(R.id.bus_off_rb);
        busOnRadio = (RadioButton) findViewById(R.id.bus_on_rb);
        // The listener is attached before initData checks a button, so the initial check also runs
        // refreshByType.
        busTypeGroup.setOnCheckedChangeListener(this);
        httpRequest = new HttpRequest(TAG);
        // Binding must precede initData, which uses the annotated views straight away.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // When no arguments were passed, both flags keep their false defaults and the screen
        // starts on the open button.
        BusinessSettingArgs args = (BusinessSettingArgs) JumpUtil.getActivityData(BusinessSettingActivity.class);
        if (args != null) {
            businessOff = args.isBusinessOFF();
            stopBusiness = args.isStopBusiness();
        }
        toolbarTitle.setText(R.string.business_setting);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        rlReason.setOnClickListener(this);
        flPeriod.setOnClickListener(this);
        flSelectPeriod.setOnClickListener(this);
        btCommit.setOnClickListener(this);

        tvFromTime.setText(formatChineseDate(fromDate));
        tvToTime.setText(formatChineseDate(toDate));

        // The request is asynchronous; the reason picker exists only after it succeeds, so tapping
        // the reason row before then does nothing.
        loadReasons();
        if (businessOff) {
            // check() fires onCheckedChanged, which for the off button triggers the one-time
            // loadEditInfo.
            busTypeGroup.check(R.id.bus_off_rb);
        } else {
            busTypeGroup.check(R.id.bus_on_rb);
            // Runs the fl_period branch of onClick, which reveals the date row; commit is not
            // re-evaluated there because the open button is checked.
            flPeriod.performClick();
        }
    }


    /**
     * 选择休业时间弹出框
     */
    private void showDatePicker() {
        // The dialog is built once and reused, so the minimum date and the listener are fixed at
        // the first opening.
        if (datePicker == null) {
            datePicker = new PeriodPickerDialog(this, fromDate, toDate);
            datePicker.setTitle("休业时间");
            // Both branches yield today, so dates before today cannot be picked.
            CalendarDate startDate = businessOff ? new CalendarDate() : new CalendarDate().plusDays(0);
            datePicker.setMinDate(startDate.toDate().getTime());
            datePicker.setMode(1);
            // Only the second button gets a listener; it copies the picked range into fromDate and
            // toDate, redraws both labels and re-evaluates commit.
            datePicker.setButtonListeners(null, new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    fromDate = datePicker.getStartDate();
                    toDate = datePicker.getEndDate();
                    tvFromTime.setText(formatChineseDate(fromDate));
                    tvToTime.setText(formatChineseDate(toDate));
                    btCommit.setEnabled(validateInput(false));
                }
            });
        }
        datePicker.show();
    }


    /**
     * A null date gives an empty label instead of an exception.
     */
    private String formatChineseDate(CalendarDate startDate) {
        return startDate == null ? "" : DateUtils.format(startDate, "yyyy年MM月dd日");
    }

    /**
     * The server format: zero-padded year, month and day joined by dashes; null gives an empty
     * string.
     */
    private String formatDate(CalendarDate startDate) {
        return startDate == null ? "" : DateUtils.format(startDate, "yyyy-MM-dd");
    }


    /**
     * Checks apply only while off is selected, so the open choice always passes. The reason is
     * checked first, then the start and end dates, and only the first missing item is reported.
     * With showToast false it quietly decides whether commit should be enabled.
     */
    private boolean validateInput(boolean showToast) {
        String errorMessage = null;
        if (isOffChecked()) {
            if (StringUtil.isEmpty(tvReason.getText().toString())) {
                errorMessage = "请填写原因";
            } else {
                if (fromDate == null ) errorMessage = "请填写休业起始时间";
                else if (toDate == null) errorMessage = "请填写休业结束时间";}
        }
        boolean isok=true;
        if (!TextUtils.isEmpty(errorMessage)) {
            if (showToast) {
                ToastUtil.showToast(this, errorMessage);
            }
            isok= false;
        }
        return isok;
    }


    /**
     * Any checked id other than the open button counts as off, including -1 when nothing is
     * checked.
     */
    private boolean isOffChecked() {
        boolean isOffChecked = true;
        switch (busTypeGroup.getCheckedRadioButtonId()) {
            case R.id.bus_on_rb:
                isOffChecked = false;
                break;
            default:
                isOffChecked = true;
        }
        return isOffChecked;
    }

    /**
     * Only a non-empty saved reason replaces the label; refreshByType then re-evaluates commit
     * against it.
     */
    private void applySetting(BusinessSettingBean businessSettingBean) {
        businessType = businessSettingBean.getType();
        String reason = businessSettingBean.getReason();
        if (!StringUtil.isEmpty(reason)) {
            tvReason.setText(reason);
        }
        refreshByType(busTypeGroup.getCheckedRadioButtonId());
        // If the reasons have not loaded yet, reasonIndex becomes -1 here; initReasonPicker calls
        // locateReason again later, which covers either arrival order.
        locateReason(reason);
    }

    private void initReasonPicker(List<BusinessReasonBean> reasons) {
        // Built only once, so it keeps the reasons from the first successful response.
        if (reasonPicker == null) {
            reasonPicker = new ReasonPickerDialog(this, reasons);
            reasonPicker.setOnReasonSelectListener(new ReasonPickerDialog.OnReasonSelectListener() {
                @Override
                public void onReasonSelected(int position, String reason, String type) {
                    // An empty reason keeps the old label, but the position and type are always
                    // taken from the selection.
                    reasonIndex = position;
                    if (!StringUtil.isEmpty(reason)) {
                        tvReason.setText(reason);
                        btCommit.setEnabled(validateInput(false));
                    }
                    businessType = type;
                    refreshByType(busTypeGroup.getCheckedRadioButtonId());
                }
            });
            // Syncs the index with a reason that loadEditInfo may have filled in before the list
            // arrived.
            locateReason(tvReason.getText().toString().trim());
        }
    }

    /**
     * An exact, case-sensitive match on the name, where the first match wins; for names A, B, C,
     * "B" gives 1 and "D" gives -1. An empty reason leaves reasonIndex unchanged.
     */
    private void locateReason(String reason) {
        if (!StringUtil.isEmpty(reason)) {
            reasonIndex = -1;
            int index = 0;
            for (BusinessReasonBean item : reasonList) {
                if (item.getName().equals(reason)) {
                    reasonIndex = index;
                    break;
                }
                index++;
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.rl_reason:
                if (reasonPicker != null) {
                    // Anchored at the bottom of the row's parent; the selection is applied after
                    // showing, using both the index and the label text.
                    reasonPicker.show((View) rlReason.getParent(), Gravity.BOTTOM, 0, 0);
                    reasonPicker.setSelection(reasonIndex, tvReason.getText().toString().trim());
                }
                break;
            case R.id.bt_commit:
                // Shows a toast naming the first missing field when validation fails.
                if (validateInput(true)) {
                    submit();
                }
                break;
            case R.id.fl_period:
                // Reveals the date row; commit is re-evaluated only while the off button is
                // checked.
                flSelectPeriod.setVisibility(View.VISIBLE);
                if (busTypeGroup.getCheckedRadioButtonId() == R.id.bus_off_rb) {
                    btCommit.setEnabled(validateInput(false));
                }
                break;
            case R.id.fl_select_period:
                showDatePicker();
                break;
        }
    }

    /**
     * Fetches the saved setting; only an error-free response with non-null info reaches
     * applySetting, and failures are just logged.
     */
    public void loadEditInfo() {
        GsonRequest<TwlResponse<BusinessSettingBean>> businessSettingRq = new GsonRequest<TwlResponse<BusinessSettingBean>>(
                ApiUrls.businessInfoUrl, new TypeToken<TwlResponse<BusinessSettingBean>>() {
        }.getType(), new Response.Listener<TwlResponse<BusinessSettingBean>>() {
            @Override
            public void onResponse(TwlResponse<BusinessSettingBean> response) {

                if (!ResponseUtil.hasError(BusinessSettingActivity.this, response)) {
                    if (null != response.getInfo()) {
                        applySetting(response.getInfo());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.error(TAG, "httpGetEditInfo failed:" + error);
            }
        });
        businessSettingRq.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(businessSettingRq);
    }


    /**
     * Fetches the closure reasons; on success it stores them for locateReason and builds the
     * picker from them.
     */
    public void loadReasons() {
        GsonRequest<TwlResponse<List<BusinessReasonBean>>> businessOffListRq = new GsonRequest<TwlResponse<List<BusinessReasonBean>>>(
                ApiUrls.stopUrl, new TypeToken<TwlResponse<List<BusinessReasonBean>>>() {
        }.getType(), new Response.Listener<TwlResponse<List<BusinessReasonBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<BusinessReasonBean>> response) {

                if (!ResponseUtil.hasError(BusinessSettingActivity.this, response)) {
                    if (null != response.getInfo()) {
                        reasonList = response.getInfo();
                        initReasonPicker(response.getInfo());

                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.error(TAG, "httpGetBusinessOffReason falied:" + error);
            }
        });
        businessOffListRq.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(businessOffListRq);
    }


    public void submit() {
        // Both dates are sent even when restoring; a blank reason is left out; restore is 1 for
        // the open button and 0 for the off button.
        Map<String, String> param = new HashMap<String, String>();
        param.put("startdate", formatDate(fromDate));
        param.put("enddate", formatDate(toDate));
        param.put("type", businessType);
        String reason = tvReason.getText().toString().trim();
        if (!StringUtil.isEmpty(reason)) {
            param.put("reason", reason);
        }
        switch (busTypeGroup.getCheckedRadioButtonId()) {
            case R.id.bus_on_rb:
                param.put("restore", String.valueOf(1));

                break;
            case R.id.bus_off_rb:
                param.put("restore", String.valueOf(0));
                break;
        }
        param.put("storeId", String.valueOf(UserSession.getStoreId()));
        httpRequest.request(2, ApiUrls.stopBusinessSetUrl, param, new JsonCallback<TwlResponse<Boolean>>() {

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                handleResponse(response);
            }



            @Override
            public void onFailure(Exception e) {
                LogUtils.debug(TAG, TAG + "+httpPostCommit+errorinfo:" + e.getMessage());
                ToastUtil.showToast(BusinessSettingActivity.this, "设置失败，请稍后重试");
            }

            public void handleResponse(TwlResponse<Boolean> response) {
                // Success needs a non-null response, no error from ResponseUtil and a non-negative
                // code; in any other case nothing happens here.
                if (response != null && !ResponseUtil.hasError(BusinessSettingActivity.this, response) && response.getCode() >= 0) {
                    ToastUtil.showToast(BusinessSettingActivity.this, "设置成功，2秒后自动返回");
                    Handler handler = new Handler();

                    // Waits 2000 ms to match the toast's two-second promise, then returns
                    // RESULT_OK to the caller and closes.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }, 2000);

                }
            }

        });
    }

    @Override
    @Instrumented
    public void onCheckedChanged(RadioGroup radioGroup, int group) {
        VdsAgent.onCheckedChanged(this, radioGroup, group);
        // Only the business type group is handled; other groups are ignored.
        switch (radioGroup.getId()) {
            case R.id.bus_type_rg:
                refreshByType(group);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels both request channels by TAG before teardown, so late callbacks do not touch a
        // finished screen.
        OKHttpUtils.cancelTag(TAG);
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    /**
     * On the open button, commit is enabled only if the store started closed. On the off button,
     * it is enabled once the reason has a non-space character, so "  " counts as empty.
     */
    private void refreshByType(int checkedId) {
        switch (checkedId) {
            case R.id.bus_on_rb:
                btCommit.setEnabled(businessOff);
                bussineOffView.setVisibility(View.GONE);
                break;
            case R.id.bus_off_rb:
                if (needFetchInfo) {
                    loadEditInfo();
                    needFetchInfo = false;
                }
                btCommit.setEnabled(!TextUtils.isEmpty(tvReason.getText().toString().replace(" ", "")));
                bussineOffView.setVisibility(View.VISIBLE);
                break;
        }
    }

}
