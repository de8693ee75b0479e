/*
 * Collects a verification code, either typed through an on-screen digit keypad into the input
 * field or returned from a scan screen, and hands it to a confirmation screen obtained from the
 * route service. All keypad buttons share one click listener that inserts digits at the cursor or
 * deletes text. The enter key and an accepted scan result both go through toVerify. toVerify
 * strips spaces, forwards order context from the launching intent according to where this screen
 * was opened from, and then finishes this screen. initView must run before initData, because
 * initData wires listeners onto the views it finds.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvatro.superapi.http.HttpRequest;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.TextWatcherAdapter;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.WorkOrderReceiveMoneyModel;

/***
 *输入核销验证码

 */
public class CancelAfterVerificationActivity extends BaseActivity  {
    private  TextView mToolbarBackTitle,mToolbarTitle;
    private LinearLayout mToolbarBack;
    private EditText etInputVcode;
    private IconFontTextView ivDelCode,ivScan;
    private TextView one;//输入1
    private TextView two;//输入2
    private TextView three;//输入3
    private TextView four;//输入4
    private TextView five;//输入5
    private TextView six;//输入6
    private TextView seven;//输入7
    private TextView eight;//输入8
    private TextView nine;//输入9
    private TextView zero;//输入0
    private TextView enter;//确定
    private  View del;//删除
    /**
     * Built with TAG in onCreate; onDestroy checks it for null before cancelling its requests.
     */
    private WorkOrderReceiveMoneyModel mModel;//接受model
    private HttpRequest okRequest;//网络请求

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_after_verification);
        mModel = new WorkOrderReceiveMoneyModel(TAG);
        okRequest = new HttpRequest(TAG);
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        //取消本页面发出的请求，退出界面后不再响应请求的回调
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        if(mModel != null){
            mModel.cancelRequest();
        }
        super.onDestroy();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        //扫码返回
        if(requestCode == 100){
            if(data!=null && data.getStringExtra("resultString")!=null){
                if(resultCode == 1000){
                    if(!data.getStringExtra("resultString").equals("-1")){
                        toVerify(data.getStringExtra("resultString"));
                    }


                }
            }
        }
    }
    private void initView() {
        mToolbarBackTitle  = findViewById(R.id.toolbar_back_title);
        mToolbarTitle  = findViewById(R.id.toolbar_title);
        mToolbarBack  = findViewById(R.id.toolbar_back);

        etInputVcode = findViewById(R.id.et_input_vcode);
        ivDelCode = findViewById(R.id.iv_del_code);
        ivScan = findViewById(R.id.iv_scan);
        one = findViewById(R.id.one);
        two = findViewById(R.id.two);
        three = findViewById(R.id.three);
        four = findViewById(R.id.four);
        five = findViewById(R.id.five);
        six = findViewById(R.id.six);
        seven = findViewById(R.id.seven);
        eight = findViewById(R.id.eight);
        nine = findViewById(R.id.nine);
        zero = findViewById(R.id.zero);
        enter = findViewById(R.id.enter);
        del = findViewById(R.id.del);
    }

    private void initData() {
        mToolbarBackTitle.setVisibility(View.GONE);
        mToolbarTitle.setText(R.string.cancel_after_verification_code);
        // When opened with INTENT_KEY "From-VerifiyScanCode", the scan button is hidden and the
        // resource title is replaced by a literal one. The same check in toVerify decides which
        // extras are forwarded.
        if("From-VerifiyScanCode".equals(getIntent().getStringExtra("INTENT_KEY"))){
            ivScan.setVisibility(View.GONE);
            mToolbarTitle.setText("输入核销验证码");
        }

        mToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only sets the content type the soft keyboard sees and adds no input filter. Text is
        // still checked only in toVerify.
        etInputVcode.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        etInputVcode.addTextChangedListener(new TextWatcherAdapter(etInputVcode) {
            @Override
            public void onTextChange(CharSequence s, int start, int before, int count) {
                TextPaint tp = etInputVcode.getPaint();
                // An empty field shows 14sp plain text with the clear icon hidden. Any content
                // switches to 18sp fake-bold text with the icon shown. Clearing through ivDelCode
                // fires this watcher and restores the empty look.
                if(s.length() == 0){
                    etInputVcode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    ivDelCode.setVisibility(View.GONE);
                    tp.setFakeBoldText(false);
                }else {
                    etInputVcode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    ivDelCode.setVisibility(View.VISIBLE);
                    tp.setFakeBoldText(true);
                }
            }
        });
        ivDelCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etInputVcode.setText("");
            }
        });

        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentScan = ((IOpenApiRouteList)(RouteServiceProvider.getRouteService())).jumpToVerificationCaptureActivity();
                startActivityForResult(intentScan, 100);
            }
        });

        enter.setOnClickListener(mKeyClick);
        zero.setOnClickListener(mKeyClick);
        nine.setOnClickListener(mKeyClick);
        eight.setOnClickListener(mKeyClick);
        seven.setOnClickListener(mKeyClick);
        six.setOnClickListener(mKeyClick);
        five.setOnClickListener(mKeyClick);
        four.setOnClickListener(mKeyClick);
        three.setOnClickListener(mKeyClick);
        two.setOnClickListener(mKeyClick);
        one.setOnClickListener(mKeyClick);
        del.setOnClickListener(mKeyClick);


    }

    /**
     * 按钮事件
     */
    View.OnClickListener mKeyClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dispatches on the clicked view's id; an id not listed here does nothing.
            int id = v.getId();
            if (id == R.id.enter) {//确定

                toVerify(etInputVcode.getText().toString());

            } else if (id == R.id.zero) {
                insertCodeNum(0);


            } else if (id == R.id.one) {
                insertCodeNum(1);

            } else if (id == R.id.two) {
                insertCodeNum(2);

            } else if (id == R.id.three) {
                insertCodeNum(3);

            } else if (id == R.id.four) {
                insertCodeNum(4);

            } else if (id == R.id.five) {
                insertCodeNum(5);

            } else if (id == R.id.six) {
                insertCodeNum(6);

            } else if (id == R.id.seven) {
                insertCodeNum(7);

            } else if (id == R.id.eight) {
                insertCodeNum(8);

            } else if (id == R.id.nine) {
                insertCodeNum(9);

            } else if (id == R.id.del) {
                // With a selection, the delete key removes the whole range. min/max keeps the
                // range valid when the selection was made backwards, with start after end.
                if (etInputVcode.hasSelection()) {
                    int start = etInputVcode.getSelectionStart();
                    int end = etInputVcode.getSelectionEnd();
                    etInputVcode.getText().delete(Math.min(start, end), Math.max(start, end));
                    return;
                }

                int startSelection = etInputVcode.getSelectionStart();
                // With the cursor at position 0 nothing is deleted. Otherwise the single character
                // before the cursor goes: "1234" with the cursor at 2 becomes "134".
                if (startSelection < 1) {
                    return;
                }
                etInputVcode.getText().delete(startSelection - 1, startSelection);


            }
        }

    };

    /**
     * Inserts the digit at the selection start without replacing selected text. For example, "12"
     * with the cursor at 1 plus a tap on 5 gives "152". The cursor ends up after the inserted
     * digit, so repeated taps build the code left to right.
     */
    private void insertCodeNum(int num){
        int startSelection = etInputVcode.getSelectionStart();
        etInputVcode.getText().insert(startSelection, String.valueOf(num));
    }


    /***
     * 核销验证
     * @param vCode 核销验证码
     */

    public void  toVerify(String vCode){
        // Only space characters are removed, so "12 34 56" becomes "123456". If the result fails
        // StringUtil.isNotBlank, a dialog is shown and the screen stays open.
        String result = vCode.replace(" ", "");
        if (!StringUtil.isNotBlank(result)) {
            UiUtils.showDialog(mContext, "确定", "温馨提示", "请输入有效的验证码");
            return;
        }else{
            // KEY_IS_NEED_INFOCOMP is passed through unchanged and is false when the launching
            // intent lacks it.
            Intent intent = ((IOpenApiRouteList)(RouteServiceProvider.getRouteService())).jumpToVcodeConfirmActivity();
                        intent.putExtra("KEY_V_CODE", result);
                        intent.putExtra("KEY_IS_NEED_INFOCOMP", getIntent().getBooleanExtra("KEY_IS_NEED_INFOCOMP", false));
                        // A scan-origin launch forwards key_order_no and key_c_user_id. Otherwise
                        // KEY_WORK_ID is forwarded, defaulting to 0, and KEY_FROM is chosen from
                        // key_receivemoney_form. A value of 2 marks the construction-order detail;
                        // any other value, including a missing extra read as 0, marks the
                        // quick-order detail.
                        if("From-VerifiyScanCode".equals(getIntent().getStringExtra("INTENT_KEY"))){
                            intent.putExtra("key_order_no", getIntent().getStringExtra("key_order_no"));
                            intent.putExtra("key_c_user_id", getIntent().getStringExtra("key_c_user_id"));

                        }else{
                            intent.putExtra("KEY_WORK_ID", getIntent().getLongExtra("KEY_WORK_ID", 0l));
                            if (getIntent().getIntExtra("key_receivemoney_form", 0) == 2) {//施工单
                                LogUtils.error("CancelAfterVerificationActivity", "来自施工单", new Object[0]);
                                intent.putExtra("KEY_FROM", "KEY_FROM_CONSTRUCTION_ORDER_DETAIL");
                            }else{
                                LogUtils.error("CancelAfterVerificationActivity", "来自快捷单", new Object[0]);
                                intent.putExtra("KEY_FROM", "KEY_FROM_QUICK_ORDER_DETAIL");
                            }
                        }
                        mContext.startActivity(intent);

            // Finishing after starting the confirmation screen means Back from there does not
            // return to this input screen.
            finish();
        }
    }
}
