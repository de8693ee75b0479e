/*
 * Lets a store edit its contact numbers: a mobile number and a landline split into area code and
 * number. onCreate reads the current values from the launching Intent, wires up the fields and
 * then prefills them. A shared TextWatcher enables the confirm button only when the mobile field
 * or both landline parts are filled. On confirm, canConfirm validates the input and confirmChange
 * sends the non-empty values as URL parameters. A success response returns them to the caller with
 * RESULT_OK under the same extra keys the screen was launched with.
 */
package com.lordera.qichechaoren_business.userinfo.setting.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.userinfo.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：门店联系方式
 */
public class StoreConnectionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Also used as the request tag, so onDestroy can cancel the update request by this value.
     */
    private static final String TAG = "StoreConnectionActivity";
    private EditText mEt_mobil;
    private EditText mEt_tel;
    private EditText mEt_areaCode;
    /**
     * mMol holds the "mobile" extra and mTel the "tel-phone" extra in "area-number" form. setPhone
     * splits mTel into mAreaCode and mSTel.
     */
    private String mMol;
    private String mTel;
    private String mAreaCode;
    private Button mBt_confirm;
    private Toolbar mToolbar;
    private TextView mToolbar_title;
    private String mSTel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_connection);
        // Must run before setupView, because setupView ends with setPhone, which reads mMol and
        // mTel. setHint must come after setupView, which looks up the fields it styles.
        getMyIntent();
        setupView();
        setHint();
    }

    /**
     * Either extra may be absent, which leaves its field null. setPhone checks for that before
     * using mTel.
     */
    private void getMyIntent() {
        Intent mIntent = getIntent();
        if (mIntent != null) {
            mMol = mIntent.getStringExtra("mobile");
            mTel = mIntent.getStringExtra("tel-phone");

        }
    }

    private void setHint() {
        SpannableString molsSp = new SpannableString("请输入您的手机号码");
        SpannableString telSp = new SpannableString("固定电话");
        SpannableString areacodeSp = new SpannableString("区号");
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.text_999999));
        // The true flag makes 13 a dip size. One size span and one colour span are reused across
        // all three hint strings.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(13, true);
        molsSp.setSpan(sizeSpan, 0, molsSp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        molsSp.setSpan(colorSpan2, 0, molsSp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        telSp.setSpan(sizeSpan, 0, telSp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        telSp.setSpan(colorSpan2, 0, telSp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        areacodeSp.setSpan(sizeSpan, 0, areacodeSp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        areacodeSp.setSpan(colorSpan2, 0, areacodeSp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mEt_tel.setHint(telSp);
        mEt_mobil.setHint(molsSp);
        mEt_areaCode.setHint(areacodeSp);
    }

    private void setupView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar_title = (TextView) findViewById(R.id.toolbar_title);
        mBt_confirm = (Button) findViewById(R.id.bt_confirm);
        mEt_mobil = (EditText) findViewById(R.id.et_phone);
        mEt_areaCode = (EditText) findViewById(R.id.et_areacode);
        mEt_tel = (EditText) findViewById(R.id.et_tel);
        mBt_confirm = (Button) findViewById(R.id.bt_confirm);
        mBt_confirm.setOnClickListener(this);
        mToolbar_title.setText(R.string.storeconnection);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        // The watchers are added before setPhone fills the fields, so prefilled values also update
        // the confirm button.
        mEt_tel.addTextChangedListener(mTextWatcher);
        mEt_mobil.addTextChangedListener(mTextWatcher);
        mEt_areaCode.addTextChangedListener(mTextWatcher);
        mEt_areaCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEt_mobil.setInputType(InputType.TYPE_CLASS_PHONE);
        mEt_tel.setInputType(InputType.TYPE_CLASS_PHONE);
        // Length caps are 11 characters for the mobile, 4 for the area code and 8 for the number.
        // EditText runs setText through these filters too, so a longer prefilled value is cut.
        InputFilter lengthfilter = new InputFilter.LengthFilter(11);
        InputFilter[] filters = {
                lengthfilter
        };
        mEt_mobil.setFilters(filters);

        InputFilter lengthfilter_areacode = new InputFilter.LengthFilter(4);
        InputFilter[] filters_areacode = {
                lengthfilter_areacode
        };
        mEt_areaCode.setFilters(filters_areacode);

        InputFilter lengthfilter_tel = new InputFilter.LengthFilter(8);
        InputFilter[] filters_tel = {
                lengthfilter_tel
        };
        mEt_tel.setFilters(filters_tel);
        setPhone();
    }

    private void setPhone() {
        // Splits at the first dash, so "0571-88888888" gives area code "0571" and number
        // "88888888". A value with no dash fills neither landline field.
        if (!StringUtil.isEmpty(mTel) && !"-".equalsIgnoreCase(mTel)) {
            int pos = mTel.indexOf("-");
            // A trailing dash, as in "0571-", leaves nothing after it, so both landline fields
            // stay empty.
            if (pos >= 0 && mTel.length() > pos + 1) {
                mAreaCode = mTel.substring(0, pos);
                mSTel = mTel.substring(pos + 1, mTel.length());
                mEt_areaCode.setText(mAreaCode);
                mEt_tel.setText(mSTel);
            }
        }
        mEt_mobil.setText(mMol);

        // Puts the cursor at the end of the mobile field when a mobile exists. Otherwise it goes
        // to the end of the number field, but only if the full mTel string is longer than 5
        // characters.
        if (mMol == null || mMol.length() < 1) {
            if (mTel != null && mTel.length() > 5) {
                mEt_tel.setSelection(VdsAgent.trackEditTextSilent(mEt_tel).length());
            }
        } else {
            mEt_mobil.setSelection(VdsAgent.trackEditTextSilent(mEt_mobil).length());
        }
    }

    @Override
    public void onBackPressed() {
        // Sets the cancelled result before finishing, so the caller sees RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels requests carrying TAG, the tag confirmChange puts on its update request.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.bt_confirm) {
            // Nothing is sent unless canConfirm passes. Its failures show their own toast.
            if (canConfirm()) {
                confirmChange();
            }
        }
    }

    /**
     * Runs three checks in order, and the first one that fails shows a toast and returns false. A
     * mobile starting with "400" skips both mobile checks. For example, mobile "4001234567" with
     * empty landline fields passes, because the third check only applies when the landline is
     * non-empty.
     */
    private boolean canConfirm() {
        // Area code and number are joined without a dash here, which differs from the
        // "area-number" form confirmChange sends.
        String mStoreTel0 = String.format("%s%s", VdsAgent.trackEditTextSilent(mEt_areaCode).toString().trim(),
        VdsAgent.trackEditTextSilent(mEt_tel).toString().trim());
        String mStoreTel = VdsAgent.trackEditTextSilent(mEt_mobil).toString().trim();
        // Fails only when neither the mobile nor the joined landline is acceptable.
        if (!StringUtil.isPhoneNumber(mStoreTel) && !mStoreTel.startsWith("400")) {
            if (!StringUtil.isTelephone(mStoreTel0)) {
                ToastUtil.showToast(this, "请输入有效的手机或电话");
                return false;
            }
        }
        // A non-empty mobile that is not a 400 number must itself pass isPhoneNumber, even when
        // the landline is valid.
        if (!mStoreTel.startsWith("400") && !StringUtil.isEmpty(mStoreTel) && !StringUtil.isPhoneNumber(mStoreTel)) {
            ToastUtil.showToast(this, "请输入有效的手机号");
            return false;
        }

        if (!StringUtil.isEmpty(mStoreTel0)) {
            if (!StringUtil.isTelephone(mStoreTel0)) {
                ToastUtil.showToast(this, "请输入有效的电话号码");
                return false;
            }
        }

        return true;
    }

    private void confirmChange() {
        Map<String, String> params = new HashMap<>();
        final String mobile = VdsAgent.trackEditTextSilent(mEt_mobil).toString().trim();
        // With both landline parts empty this yields just "-", which the check below excludes from
        // the parameters.
        final String tel = String.format("%s-%s", VdsAgent.trackEditTextSilent(mEt_areaCode).toString().trim(),
        VdsAgent.trackEditTextSilent(mEt_tel).toString().trim());

        if (!StringUtil.isEmpty(mobile)) {
            params.put("phone", mobile);
        }
        if (!StringUtil.isEmpty(tel) && !"-".equalsIgnoreCase(tel)) {
            params.put("tel", tel);
        }

        // Parameters go into the URL. A field that is left empty is simply omitted rather than
        // sent as a blank.
        String url = ResponseUtil.buildUrlWithParams(params, ApiUrls.updateContactUrl);
        GsonRequest<BaseResponse> gsonRequest =
                new GsonRequest<>(url, new TypeToken<BaseResponse>() {
                }.getType(), new Response.Listener<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse t) {
                        // Acts only on a non-null response for which
                        // ResponseUtil.checkResponseCode returns false.
                        if (t != null && !ResponseUtil.checkResponseCode(mContext, t.getCode(), t.getMsg())) {
                            // A non-zero code sets RESULT_CANCELED but leaves the screen open and
                            // shows no message here.
                            if (t.getCode() != 0) {
                                setResult(RESULT_CANCELED);
                            } else {
                                Intent data = new Intent();

                                // Uses the same extra keys getMyIntent reads, so the caller
                                // receives the new values in the format it sent.
                                data.putExtra("tel-phone", tel);
                                data.putExtra("mobile", mobile);
                                setResult(RESULT_OK, data);
                                ToastUtil.showToast(StoreConnectionActivity.this, "修改成功");
                                finish();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // A network error is logged and the user is told. The screen stays open and
                        // no result is set.
                        LogUtils.warnTag(TAG, "confirmChange failed:" + volleyError);
                        ToastUtil.showToast(StoreConnectionActivity.this, "修改失败");
                    }
                });
        // The tag ties this request to the cancelAll call in onDestroy.
        gsonRequest.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(gsonRequest);
    }

    /**
     * As a field initializer this exists before onCreate, so setupView can attach it to all three
     * fields.
     */
    TextWatcher mTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            final String mStoreMobile = VdsAgent.trackEditTextSilent(mEt_mobil).toString().trim();
            final String mStoreTel0 = VdsAgent.trackEditTextSilent(mEt_areaCode).toString().trim();
            final String mStoreTel = VdsAgent.trackEditTextSilent(mEt_tel).toString().trim();
            // The button is enabled when a mobile is entered, or when both area code and number
            // are entered. For example, an empty mobile with area code "0571" and an empty number
            // leaves it disabled.
            if (StringUtil.isEmpty(mStoreMobile)
            && (StringUtil.isEmpty(mStoreTel0) || StringUtil.isEmpty(mStoreTel))) {
                mBt_confirm.setEnabled(false);
            } else {
                mBt_confirm.setEnabled(true);
            }
        }
    };
}
