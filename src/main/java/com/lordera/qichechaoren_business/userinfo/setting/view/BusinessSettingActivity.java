/*
 * Lets a store switch between open and closed; when closing, the user picks a reason and a date
 * period before the change is posted. onCreate looks up the views, registers the radio-group
 * listener and calls initData, which reads the current closed flag, starts loading the reason list
 * and checks the matching radio button. Checking closed runs initBtCheckStatus, which on its first
 * run also loads the saved edit info. The reason list and the edit info arrive over Volley in
 * either order, and both feed the selected reason index. The commit goes through HttpRequest and
 * closes the screen two seconds after success.
 */
package com.lordera.qichechaoren_business.userinfo.setting.view;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.config.ApiUrls;

import app.model.FlagBean;

import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.evvatro.superapi.http.OKHttpUtils;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qccr.utils.JumpUtil;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.BusinessReasonBean;
import com.lordera.qichechaoren_business.librarypublic.bean.BusinessSettingBean;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.DateUtils2;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.view.ReasonPicker;
import com.lordera.qichechaoren_business.librarypublic.widget.DatePeriodDialog;
import com.lordera.qichechaoren_business.userinfo.R;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

/**
 * Acts as its own click and checked-change listener, so onClick and onCheckedChanged both dispatch
 * on the view id.
 */
public class BusinessSettingActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private static final String TAG = "BusinessSettingActivity";
    @Bind(R.id.toolbar_title)
    TextView mToolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_reason)
    TextView mTvReason;
    @Bind(R.id.rl_reason)
    RelativeLayout mRlReason;
    @Bind(R.id.fl_period)
    FrameLayout mFlPeriod;
    @Bind(R.id.tv_from_time)
    TextView mTvFromTime;
    @Bind(R.id.tv_to_time)
    TextView mTvToTime;
    @Bind(R.id.tv_reason_arr)
    TextView mTvReasonArr;
    @Bind(R.id.fl_select_period)
    FrameLayout mFlSelectPeriod;
    private ReasonPicker mReasonPicker;
    private DatePeriodDialog mDatePeriodDialog;

    /**
     * The defaults give a one-day period, today to tomorrow, which the labels show before the
     * picker is ever opened.
     */
    LocalDate mStartDate = new LocalDate();
    LocalDate mEndDate = new LocalDate().plusDays(1);

    private RadioGroup mBusTypeRg;
    /**
     * Set from the FlagBean passed in by the caller; it picks the first radio button and decides
     * whether commit is allowed in the open state.
     */
    private boolean mIsClose = false;

    private Button mBtCommit;
    private String mOffType;
    /**
     * -1 means no entry in list matches the current reason text; the value is handed to the picker
     * each time it opens.
     */
    private int mSelectedReasonPosition = -1;
    private View view_bussine_off;
    /**
     * Starts as an empty list, so setSelectedReasonPosition can scan it before the reasons arrive
     * and simply finds nothing.
     */
    private List<BusinessReasonBean> list = Collections.emptyList();
    /**
     * Guards httpGetEditInfo, so the saved edit info is requested at most once per screen
     * instance.
     */
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_setting);
        // Looked up before initData because the radio check made there can run initBtCheckStatus,
        // which toggles this view.
        view_bussine_off = findViewById(R.id.view_bussine_off);
        initView();
        // Registered after initView, since mBusTypeRg is only found there, and before initData, so
        // the check() made there reaches initBtCheckStatus when it changes the selection.
        mBusTypeRg.setOnCheckedChangeListener(this);
        // Created before any commit can happen; httpPostCommit sends through it, and onDestroy
        // cancels its calls by the same TAG.
        okRequest = new HttpRequest(TAG);
        ButterKnife.bind(this);
        initData();


    }

    private void initData() {
        // When no FlagBean comes back, mIsClose keeps its false default and the screen opens in
        // the open state.
        FlagBean isCloseEntity = (FlagBean) JumpUtil.getActivityData(BusinessSettingActivity.class);
        if (isCloseEntity != null) {
            mIsClose = isCloseEntity.getEnabled();
        }
        mToolbarTitle.setText(R.string.business_setting);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRlReason.setOnClickListener(this);
        mFlPeriod.setOnClickListener(this);
        mFlSelectPeriod.setOnClickListener(this);
        mBtCommit.setOnClickListener(this);
        mTvFromTime.setText(getStringFromdate(mStartDate));
        mTvToTime.setText(getStringFromdate(mEndDate));
        // Sent before the radio check, so the reason list request is already in flight before the
        // closed state can request the edit info.
        httpGetBusinessOffReason();
        if (mIsClose) {
            mBusTypeRg.check(R.id.bus_off_rb);
        } else {
            mBusTypeRg.check(R.id.bus_on_rb);
            // Simulates a tap so onClick reveals the period selector; with the open button
            // checked, the commit-enable check there is skipped.
            mFlPeriod.performClick();
        }
    }

    private void showPeriodPicker() {
        // The dialog is built once, with the dates current at that moment; later calls reuse it
        // and show whatever period it last held.
        if (mDatePeriodDialog == null) {
            mDatePeriodDialog = new DatePeriodDialog(this, mStartDate, mEndDate);
            mDatePeriodDialog.setTitle("休业时间");
            LocalDate localDate = mIsClose ? new LocalDate() : new LocalDate().plusDays(0);
            // Both branches yield today's date, and toDate() gives its midnight in the default
            // zone, so the earliest start the dialog is given is today.
            mDatePeriodDialog.setStartMinDate(localDate.toDate().getTime());
            mDatePeriodDialog.setPeriodType(1);
            mDatePeriodDialog.setPositiveButton(null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mStartDate = mDatePeriodDialog.getStartDate();
                    mEndDate = mDatePeriodDialog.getEndDate();
                    mTvFromTime.setText(getStringFromdate(mStartDate));
                    mTvToTime.setText(getStringFromdate(mEndDate));
                    // Passing false re-evaluates the commit button quietly, without a hint toast.
                    mBtCommit.setEnabled(CheckInPutValid(false));
                }
            });
        }
        mDatePeriodDialog.show();
    }

    private String getStringFromdate(LocalDate localDate) {
        // Display format for the labels; a null date gives an empty label.
        return localDate == null ? "" : DateUtils2.formatLocalDate(localDate, "yyyy年MM月dd日");
    }

    private String getStringFromdate2(LocalDate localDate) {
        // Request format used by httpPostCommit: dashed, zero-padded year, month and day.
        return localDate == null ? "" : DateUtils2.formatLocalDate(localDate, "yyyy-MM-dd");
    }

    /**
     * Only the closed state has required fields; in the open state hint stays null and the result
     * is true. The checks run in the order reason, start, end, so only the first missing item is
     * reported, and the toast appears only when isShowToast is true.
     */
    private boolean CheckInPutValid(boolean isShowToast) {
        String hint = null;
        if (isInOffBusiness()) {

            if (StringUtil.isEmpty(mTvReason.getText().toString())) {
                hint = "请填写原因";
            } else if (mStartDate == null) {
                hint = "请填写休业起始时间";
            } else if (mEndDate == null) {
                hint = "请填写休业结束时间";
            }
        }
        if (!TextUtils.isEmpty(hint)) {
            if (isShowToast) {
                ToastUtil.showToast(this, hint);
            }
            return false;
        }
        return true;
    }

    private boolean isInOffBusiness() {
        // Any id other than the open button counts as closed, including -1 when no button is
        // checked.
        return mBusTypeRg.getCheckedRadioButtonId() != R.id.bus_on_rb;
    }

    protected HttpRequest okRequest;

    private void fillEditData(BusinessSettingBean data) {

        // The saved type is kept, so a commit made without picking a new reason still sends it.
        mOffType = data.getType();
        String reason = data.getReason();
        if (!StringUtil.isEmpty(reason)) {
            mTvReason.setText(reason);
        }
        // Run after the reason text is set, so the closed-state commit button reflects the loaded
        // reason.
        initBtCheckStatus(mBusTypeRg.getCheckedRadioButtonId());
        // If the reason list has already arrived, this finds the index now; otherwise
        // fillReasonData does the lookup later, which covers both arrival orders.
        setSelectedReasonPosition(reason);

    }

    private void fillReasonData(List<BusinessReasonBean> infoData) {
        // Only the first reason list builds the picker; later calls leave the existing picker and
        // its entries unchanged.
        if (mReasonPicker == null) {
            mReasonPicker = new ReasonPicker(this, infoData);
            mReasonPicker.setOnReasonSelectedListener(new ReasonPicker.onReasonSelectedListener() {
                @Override
                public void onSelected(int position, String reason, String type) {
                    // Stored so the next opening of the picker restores this row.
                    mSelectedReasonPosition = position;
                    if (!StringUtil.isEmpty(reason)) {
                        mTvReason.setText(reason);
                        mBtCommit.setEnabled(CheckInPutValid(false));
                    }
                    mOffType = type;
                    // Runs after mOffType is set and recomputes the button for the current radio
                    // state, overriding the enable call above.
                    initBtCheckStatus(mBusTypeRg.getCheckedRadioButtonId());
                }
            });
            // Matches a reason already shown from the edit info against the list that was just
            // stored.
            setSelectedReasonPosition(mTvReason.getText().toString().trim());
        }
    }

    private void setSelectedReasonPosition(String selectedReason) {
        // Scans by name. The index ends on the match, or stays -1 if nothing matches.
        if (!StringUtil.isEmpty(selectedReason)) {
            mSelectedReasonPosition = -1;
            int index = 0;
            for (BusinessReasonBean businessReasonBean : list) {
                // The comparison is exact equals, so a difference in spaces or case leaves -1; for
                // names A, B and C with reason B the index becomes 1.
                if (businessReasonBean.getName().equals(selectedReason)) {
                    mSelectedReasonPosition = index;
                    break;
                }
                index++;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_reason) {
            // Before the reason list loads, the picker is null and the tap does nothing.
            if (mReasonPicker != null) {
                mReasonPicker.showAtLocation(((View) mRlReason.getParent()), Gravity.BOTTOM, 0, 0);
                // Called after showing, so the picker highlights the stored index together with
                // the current text.
                mReasonPicker.setSelected(mSelectedReasonPosition, mTvReason.getText().toString().trim());
            }

        } else if (id == R.id.fl_select_period) {
            showPeriodPicker();

        } else if (id == R.id.fl_period) {
            // Only reveals the period row; the dates themselves are chosen through
            // fl_select_period.
            mFlSelectPeriod.setVisibility(View.VISIBLE);

            if (mBusTypeRg.getCheckedRadioButtonId() == R.id.bus_off_rb) {
                mBtCommit.setEnabled(CheckInPutValid(false));
            }

        } else if (id == R.id.bt_commit) {
            // Here the hint toast is shown, and nothing is sent while a required field is missing.
            if (CheckInPutValid(true)) {
                httpPostCommit();
            }

        }
    }

    public void httpGetEditInfo() {
        // Volley GsonRequest that parses the body into a TwlResponse of BusinessSettingBean; the
        // TAG lets onDestroy cancel it.
        GsonRequest<TwlResponse<BusinessSettingBean>> request =
                new GsonRequest<TwlResponse<BusinessSettingBean>>(ApiUrls.businessInfoUrl,
                        new TypeToken<TwlResponse<BusinessSettingBean>>() {
                        }.getType(), new Response.Listener<TwlResponse<BusinessSettingBean>>() {
                    @Override
                    public void onResponse(TwlResponse<BusinessSettingBean> response) {
                        // A true result from checkResponse ends handling; every response handler
                        // in this class uses the same guard.
                        if (ResponseUtil.checkResponse(BusinessSettingActivity.this, response)) {
                            return;
                        }
                        if (response.getInfo() == null) {
                            return;
                        }
                        fillEditData(response.getInfo());
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Failures are only logged; the form keeps whatever it already shows.
                        Logger2.warn(TAG, "httpGetEditInfo failed:" + error);
                    }
                });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);

    }

    public void httpGetBusinessOffReason() {
        GsonRequest<TwlResponse<List<BusinessReasonBean>>> request =
                new GsonRequest<TwlResponse<List<BusinessReasonBean>>>(ApiUrls.stopUrl, new TypeToken<TwlResponse<List<BusinessReasonBean>>>() {
                }.getType(), new Response.Listener<TwlResponse<List<BusinessReasonBean>>>() {
                    @Override
                    public void onResponse(TwlResponse<List<BusinessReasonBean>> response) {
                        if (ResponseUtil.checkResponse(BusinessSettingActivity.this, response)) {
                            return;
                        }
                        if (response.getInfo() == null) {
                            return;
                        }
                        // Assigned before fillReasonData, so the name lookup inside it scans the
                        // new entries.
                        list = response.getInfo();
                        fillReasonData(response.getInfo());
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Logger2.warn(TAG, "httpGetBusinessOffReason falied:" + error);
                    }
                });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    public void httpPostCommit() {
        Map<String, String> map = new HashMap<>();
        map.put("startdate", getStringFromdate2(mStartDate));
        map.put("enddate", getStringFromdate2(mEndDate));
        // mOffType comes from the edit info or from the picker's last selection, whichever set it
        // last.
        map.put("type", mOffType);
        String reason = mTvReason.getText().toString().trim();
        // A blank reason is left out of the request instead of being sent empty.
        if (!StringUtil.isEmpty(reason)) {
            map.put("reason", reason);
        }

        int id = mBusTypeRg.getCheckedRadioButtonId();
        // restore is 1 for the open button and 0 for closed; if neither is checked, the key is
        // omitted.
        if (id == R.id.bus_on_rb) {
            map.put("restore", String.valueOf(1));
        } else if (id == R.id.bus_off_rb) {
            map.put("restore", String.valueOf(0));
        }
        map.put("storeId", String.valueOf(UserSession.getStoreId()));

        // 2: POST
        okRequest.request(2, ApiUrls.stopBusinessSetUrl, map, new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onResponse(TwlResponse<Boolean> o) throws IOException {
                TwlResponse<Boolean> response = o;
                if (response == null) {
                    return;
                }
                if (ResponseUtil.checkResponse(BusinessSettingActivity.this, response)) {
                    return;
                }
                // A negative code ends handling with no message, even after checkResponse let the
                // response through.
                if (response.getCode() < 0) {
                    return;
                }
                ToastUtil.showToast(BusinessSettingActivity.this, "设置成功，2秒后自动返回");
                // The delayed task reports RESULT_OK to the caller and closes the screen 2000 ms
                // after the success toast.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setResult(RESULT_OK);
                        finish();
                    }
                }, 2000);
            }

            @Override
            public void onFailure(Exception e) {
                // A failed call logs the message and shows a retry toast; the screen stays open.
                Logger2.error(TAG, "BusinessSettingActivity+httpPostCommit+errorinfo:" + e.getMessage());
                ToastUtil.showToast(BusinessSettingActivity.this, "设置失败，请稍后重试");
            }

        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ignores any other RadioGroup that might share this listener.
        if (group.getId() == R.id.bus_type_rg) {
            initBtCheckStatus(checkedId);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels pending OkHttp and Volley calls under TAG before the screen is torn down.
        OKHttpUtils.cancelTag(TAG);
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    private void initBtCheckStatus(int checkedId) {

        if (checkedId == R.id.bus_on_rb) {
            // In the open state, commit is enabled only when the screen was entered with mIsClose
            // true.
            mBtCommit.setEnabled(mIsClose);
            view_bussine_off.setVisibility(View.GONE);

        } else if (checkedId == R.id.bus_off_rb) {
            // edit info is loaded only the first time the off option is chosen
            if (isFirst) {
                httpGetEditInfo();
                isFirst = false;
            }
            // Enabled when the reason has at least one non-space character; a reason of three
            // spaces becomes empty after replace and disables commit.
            mBtCommit.setEnabled(!TextUtils.isEmpty(mTvReason.getText().toString().replace(" ","")));
            view_bussine_off.setVisibility(View.VISIBLE);

        }
    }

    private void initView() {
        // These lookups also cover mBusTypeRg and mBtCommit, which have no @Bind, and they run
        // before ButterKnife.bind in onCreate.
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mTvReason = (TextView) findViewById(R.id.tv_reason);
        mRlReason = (RelativeLayout) findViewById(R.id.rl_reason);
        mFlPeriod = (FrameLayout) findViewById(R.id.fl_period);
        mTvFromTime = (TextView) findViewById(R.id.tv_from_time);
        mTvToTime = (TextView) findViewById(R.id.tv_to_time);
        mTvReasonArr = (TextView) findViewById(R.id.tv_reason_arr);
        mFlSelectPeriod = (FrameLayout) findViewById(R.id.fl_select_period);
        mBusTypeRg = (RadioGroup) findViewById(R.id.bus_type_rg);
        mBtCommit = (Button) findViewById(R.id.bt_commit);
    }
}
