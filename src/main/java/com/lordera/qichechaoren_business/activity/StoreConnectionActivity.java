/*
 * Edits a store's contact numbers: a mobile number and a landline split into area code and number.
 * onCreate reads the current values from the intent extras mobile and tel-phone, sets up and
 * prefills the inputs, then styles the hints. The confirm button is enabled while a mobile number
 * or both landline parts are present. On click, validateInput checks the combination and
 * submitChange sends the numbers as parameters of the update URL. On a zero response code the new
 * values go back with RESULT_OK and the screen closes; leaving by back or the toolbar arrow yields
 * RESULT_CANCELED with no data.
 */
package com.lordera.qichechaoren_business.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;

import app.config.ApiUrls;

import app.network.GsonRequest;

import java.util.HashMap;
import java.util.Map;

public class StoreConnectionActivity extends BaseActivity implements View.OnClickListener {
    private Toolbar toolbar;
    private TextView titleView;
    private Button confirmButton;
    private EditText phoneInput, areaCodeInput, telInput;
    private static final String TAG = "StoreConnectionActivity";
    /**
     * Holds the values as received from the intent, plus the area and number parts that fillFields
     * splits from tel-phone.
     */
    private String mobile, telPhone, areaCode, telNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_connection);
        // Extras must be read before initView, whose fillFields uses them, and setHints needs the
        // inputs that initView finds.
        readIntent();
        initView();
        setHints();
    }

    private void readIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            mobile = intent.getStringExtra("mobile");
            // Expected as area code and number joined by '-', for example 0571-12345678.
            telPhone = intent.getStringExtra("tel-phone");
        }
    }

    private void setHints() {
        SpannableString phoneHint = new SpannableString("请输入您的手机号码");
        SpannableString telHint = new SpannableString("固定电话");
        SpannableString areaHint = new SpannableString("区号");
        // One color span and one size span are shared by all three hints.
        ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.text_999999));
        int textSize = 13;
        boolean dip = true;
        // 13 with dip set to true means 13dp, not 13 pixels.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(textSize, dip);
        phoneHint.setSpan(ass, 0, phoneHint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        phoneHint.setSpan(fcs, 0, phoneHint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        telHint.setSpan(ass, 0, telHint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        telHint.setSpan(fcs, 0, telHint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        areaHint.setSpan(ass, 0, areaHint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        areaHint.setSpan(fcs, 0, areaHint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        telInput.setHint(telHint);
        phoneInput.setHint(phoneHint);
        areaCodeInput.setHint(areaHint);
    }

    private void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleView = (TextView) findViewById(R.id.toolbar_title);
        confirmButton = (Button) findViewById(R.id.bt_confirm);
        phoneInput = (EditText) findViewById(R.id.et_phone);
        areaCodeInput = (EditText) findViewById(R.id.et_areacode);
        telInput = (EditText) findViewById(R.id.et_tel);
        confirmButton = (Button) findViewById(R.id.bt_confirm);
        confirmButton.setOnClickListener(this);

        titleView.setText(R.string.storeconnection);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        telInput.addTextChangedListener(inputWatcher);
        phoneInput.addTextChangedListener(inputWatcher);
        areaCodeInput.addTextChangedListener(inputWatcher);

        // The area code takes digits only and the two number fields use the phone keypad. Length
        // filters cap the mobile at 11, the area code at 4 and the landline number at 8
        // characters.
        areaCodeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        telInput.setInputType(InputType.TYPE_CLASS_PHONE);
        InputFilter[] filters1 = {new InputFilter.LengthFilter(11)};
        phoneInput.setFilters(filters1);
        InputFilter[] filters2 = {new InputFilter.LengthFilter(4)};
        areaCodeInput.setFilters(filters2);
        InputFilter[] filters3 = {new InputFilter.LengthFilter(8)};
        telInput.setFilters(filters3);

        // Prefilling runs after the watcher is attached, so each setText also updates the confirm
        // button's state.
        fillFields();
    }

    private void fillFields() {
        // A stored value of just '-' counts as no landline.
        if (!StringUtil.isEmpty(telPhone) && !"-".equalsIgnoreCase(telPhone)) {
            int index = telPhone.indexOf("-");
            // Needs a '-' with at least one character after it. For example, 0571-12345678 gives
            // area 0571 and number 12345678, while 0571- or 12345678 leaves both fields empty.
            if (index >= 0 && telPhone.length() > index + 1) {
                areaCode = telPhone.substring(0, index);
                telNumber = telPhone.substring(index + 1, telPhone.length());
                areaCodeInput.setText(areaCode);
                telInput.setText(telNumber);
            }
        }
        phoneInput.setText(mobile);
        // The cursor goes to the end of the mobile text when a mobile number exists. Otherwise it
        // goes to the end of the landline number, but only if tel-phone is longer than five
        // characters.
        if (mobile != null && mobile.length() >= 1) {
            phoneInput.setSelection(phoneInput.getText().length());
        } else {
            if (telPhone != null && telPhone.length() > 5) {
                telInput.setSelection(telInput.getText().length());
            }
        }
    }

    TextWatcher inputWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Disabled only when the mobile field is empty and at least one landline part is
            // empty, with whitespace-only text counting as empty. For example, empty mobile with
            // area 0571 and no number stays disabled, while any mobile text enables the button.
            if (StringUtil.isEmpty(phoneInput.getText().toString().trim()) &&
            		(StringUtil.isEmpty(areaCodeInput.getText().toString().trim()) ||
            				StringUtil.isEmpty(telInput.getText().toString().trim()))) {
                confirmButton.setEnabled(false);
            } else {
                confirmButton.setEnabled(true);
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Sets the result explicitly so the caller gets RESULT_CANCELED and no data when the user
        // backs out.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onDestroy() {
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.bt_confirm:
                if (validateInput()) {
                    submitChange();
                }
                break;
            default:
                break;
        }
    }

    private boolean validateInput() {
        boolean validated = true;
        // Area code and number are joined with no separator for checking, so 0571 and 12345678 are
        // checked as 057112345678.
        String telInputStr = String.format("%s%s", areaCodeInput.getText().toString().trim(), 
        		telInput.getText().toString().trim());
        String phone = phoneInput.getText().toString().trim();
        // A valid mobile or a 400 number lets the landline be empty or valid. Otherwise the
        // landline must be valid, and since the mobile has already failed both tests, it then
        // passes only when empty.
        if (StringUtil.isMobile(phone) || phone.startsWith("400")) {
            if (StringUtil.isEmpty(telInputStr) || StringUtil.isTel(telInputStr)) {
                validated = true;
            } else {
                ToastUtil.show(this, "请输入有效的电话号码");
                validated = false;
            }
        } else {
            if (StringUtil.isTel(telInputStr)) {
                if (phone.startsWith("400") || StringUtil.isEmpty(phone) || StringUtil.isMobile(phone)) {
                    validated = true;
                } else {
                    ToastUtil.show(this, "请输入有效的手机号");
                    validated = false;
                }
            } else {
                ToastUtil.show(this, "请输入有效的手机或电话");
                validated = false;
            }
        }
        return validated;
    }

    private void submitChange() {
        Map<String, String> params = new HashMap<>();
        final String phone = phoneInput.getText().toString().trim();
        // Here the parts are joined with '-', so two empty fields give '-', which is kept out of
        // the parameters.
        final String tel = String.format("%s-%s", areaCodeInput.getText().toString().trim(), 
        		telInput.getText().toString().trim());
        // An empty mobile number is left out of the parameters.
        if (!StringUtil.isEmpty(phone)) {
            params.put("phone", phone);
        }
        if (!StringUtil.isEmpty(tel) && !"-".equalsIgnoreCase(tel)) {
            params.put("tel", tel);
        }
        // The parameters go to the URL builder, and the request is made from the resulting URL
        // alone, with no body map.
        String url = ResponseUtil.buildUrlWithParams(params, ApiUrls.updateContactUrl);
        GsonRequest<BaseResponse> request = new GsonRequest<>(url,
                new TypeToken<BaseResponse>() {
                }.getType(), new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse(response);
            }

            private void handleResponse(BaseResponse response) {
                if (response == null) return;

                // If the shared check returns true, handling stops with no result set and the
                // screen stays open.
                if (ResponseUtil.checkResponseCode(mContext, response.getCode(),
                		response.getMsg())) {
                    return;
                }
                // Any other nonzero code sets RESULT_CANCELED but keeps the screen open for
                // another try.
                if (response.getCode() != 0) {
                    setResult(Activity.RESULT_CANCELED);
                } else {
                    Intent data = new Intent();
                    // Returns the values exactly as sent, so tel can be '-' when no landline was
                    // entered, which fillFields reads as no landline.
                    data.putExtra("tel-phone", tel);
                    data.putExtra("mobile", phone);
                    setResult(Activity.RESULT_OK, data);
                    ToastUtil.show(StoreConnectionActivity.this, "修改成功");
                    finish();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures are only logged and shown in a toast, and the screen stays
                // open.
                LogUtils.e(TAG, "confirmChange failed:" + error);
                ToastUtil.show(StoreConnectionActivity.this, "修改失败");
            }
        });

        // Tagged so that the cancel in onDestroy reaches this request.
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }
}
