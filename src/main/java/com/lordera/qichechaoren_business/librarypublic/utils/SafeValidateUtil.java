/*
 * Runs SMS verification: it asks the server whether this device needs checking, sends a code to a
 * phone, checks the typed code, and offers VerifyDialog as the screen for it. Requests go through
 * two stacks: GsonRequest added to the shared RequestQueueUtil queue, reporting to ICallBack, and
 * HttpRequest with JsonCallback, reporting to ICallBackV2. In the dialog, the send button starts a
 * countdown and calls sendCode, and the confirm button checks the code's length and then calls
 * validateCode. Network calls run only after setRequestTag, and show then needs a callback. Each
 * button runs its own action first, then any listener set from outside, and reports the click to
 * ActionCollect.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.config.ApiUrls;
import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.nebulaapi.action.ActionCollect;
import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.StringResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @Description:安全验证工具类
 */
public class SafeValidateUtil {

    /**
     * Countdown length in milliseconds for the resend button; with the 1000 ms interval used in
     * sendClick, the label starts near 60 and drops by one each second.
     */
    private static final int TIME = 60000;

    /**
     * 是否需要验证
     *
     * @param requestTag 请求tag
     * @param context    上下文
     * @param callback   回调
     */
    public static void needValidate(String requestTag, final Context context, final ICallBack<TwlResponse<Boolean>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", AppUtil.getDeviceId(context));
        // The server's answer is parsed as a StringResponse, whose info string carries the yes or
        // no answer.
        GsonRequest request = new GsonRequest<>(1, ApiUrls.needValidateUrl, params, new TypeToken<StringResponse>() {
        }.getType(), new Response.Listener<StringResponse>() {
            @Override
            public void onResponse(StringResponse response) {
                // The callback hears only responses for which checkResponse returns false; for any
                // other response it is never called, so the caller gets no reply at all.
                if (!ResponseUtil.checkResponse(context, response)) {
                    TwlResponse<Boolean> twlResponse = new TwlResponse<>();
                    twlResponse.setCode(response.getCode());
                    twlResponse.setMsg(response.getMsg());
                    // Only the exact string "yes" gives true; "no", "YES" or a null info all give
                    // false, because TextUtils.equals accepts null.
                    twlResponse.setInfo(TextUtils.equals(response.getInfo(), "yes"));
                    callback.onResponse(twlResponse);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onErrorResponse(error);
            }
        });
        // The tag is set before the request joins the shared queue, so it can be grouped with
        // other requests under the same tag.
        request.setTag(requestTag);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * 是否需要验证
     *
     * @param requestTag 请求tag
     * @param context    上下文
     * @param callback   回调
     */
    public static void needValidateWithUserId(String requestTag, final Context context, final ICallBackV2<TwlResponse<Boolean>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", AppUtil.getDeviceId(context));
        // Same check as needValidate, but the HttpRequest gets the tag in its constructor, and
        // failures reach the callback as a plain Exception rather than a VolleyError.
        HttpRequest request = new HttpRequest(requestTag);
        request.request(1, ApiUrls.needValidateWithUserIdUrl, params, new JsonCallback<StringResponse>() {
            @Override
            public void onResponse(StringResponse o) throws IOException {
                handleResponse(o);
            }

            // Same filter and yes-to-true mapping as needValidate, so both paths give the caller
            // the same TwlResponse shape.
            public void handleResponse(StringResponse response) throws IOException {
                if (!ResponseUtil.checkResponse(context, response)) {
                    TwlResponse<Boolean> twlResponse = new TwlResponse<>();
                    twlResponse.setCode(response.getCode());
                    twlResponse.setMsg(response.getMsg());
                    twlResponse.setInfo(TextUtils.equals(response.getInfo(), "yes"));
                    callback.onResponse(twlResponse);
                }
            }

            @Override
            public void onFailure(Exception e) {
                callback.onErrorResponse(e);
            }
        });
    }

    /**
     * 发送验证码
     *
     * @param requestTag 请求tag
     * @param mobile     手机号
     * @param callback   回调
     */
    public static void sendCode(String requestTag, String mobile, final ICallBack<StringResponse> callback) {
        // Unlike the other requests, no checkResponse filter runs here: every parsed response,
        // error codes included, goes straight to the callback, which must judge the code itself,
        // as sendClick does.
        Map<String, String> params = new HashMap<>();
        params.put("phoneNumber", mobile);
        GsonRequest request = new GsonRequest<>(1, ApiUrls.sendCodeUrl, params, new TypeToken<StringResponse>() {
        }.getType(), new Response.Listener<StringResponse>() {
            @Override
            public void onResponse(StringResponse response) {
                callback.onResponse(response);
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onErrorResponse(error);
            }
        });
        request.setTag(requestTag);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * 验证验证码
     *
     * @param requestTag 请求tag
     * @param context    上下文
     * @param mobile     手机号
     * @param code       验证码
     * @param callback   回调
     */
    public static void validateCodeWithUserId(String requestTag, final Context context, String mobile, String code, final ICallBackV2<BaseResponse> callback) {
        // The device id is sent along with the phone and code. Only responses that pass
        // checkResponse reach the callback.
        Map<String, String> params = new HashMap<>();
        params.put("phoneNumber", mobile);
        params.put("authCode", code);
        params.put("deviceId", AppUtil.getDeviceId(context));
        HttpRequest request = new HttpRequest(requestTag);
        request.request(1, ApiUrls.validateCodeWithUserIdUrl, params, new JsonCallback<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse o) throws IOException {
                handleResponse(o);
            }

            public void handleResponse(BaseResponse response) throws IOException {
                if (!ResponseUtil.checkResponse(context, response)) {
                    callback.onResponse(response);
                }
            }

            @Override
            public void onFailure(Exception e) {
                callback.onErrorResponse(e);
            }
        });
    }

    /**
     * 验证验证码
     *
     * @param requestTag 请求tag
     * @param context    上下文
     * @param mobile     手机号
     * @param code       验证码
     * @param callback   回调
     */
    public static void validateCode(String requestTag, final Context context, String mobile, String code, final ICallBack<BaseResponse> callback) {
        // Responses reach the callback unfiltered, whatever their code, so the callback set on
        // VerifyDialog sees failed checks too.
        Map<String, String> params = new HashMap<>();
        params.put("phoneNumber", mobile);
        params.put("authCode", code);
        params.put("deviceId", AppUtil.getDeviceId(context));
        GsonRequest request = new GsonRequest<>(1, ApiUrls.validateCodeUrl, params, new TypeToken<BaseResponse>() {
        }.getType(), new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                callback.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onErrorResponse(error);
            }
        });
        request.setTag(requestTag);
        RequestQueueUtil.getRequestQueue().add(request);
    }


    /**
     * 校验验证码
     *
     * @param context    上下文
     * @param verifyCode 验证码
     */
    public static boolean checkVerifyCode(Context context, String verifyCode) {
        // Only emptiness and length are checked: null or "" shows the empty-code toast, "123" or
        // "12345" shows the error toast, and "12a4" passes. A null context skips the toast but
        // still returns the result.
        boolean valid = false;
        if (TextUtils.isEmpty(verifyCode)) {
            if (context != null) {
                ToastUtil.showToast(context, R.string.verify_code_empty);
            }
        } else if (verifyCode.length() != 4) {
            if (context != null) {
                ToastUtil.showToast(context, R.string.verify_code_error);
            }
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * 按钮倒计时
     */
    static final class ButtonCountDownTimer extends CountDownTimer {
        private Context context;
        private Button button;

        public ButtonCountDownTimer(Context context, long millisInFuture, long countDownInterval, Button button) {
            super(millisInFuture, countDownInterval);
            this.button = button;
            this.context = context;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 59500 ms left shows as 59, and the number
            // fills the format in R.string.second.
            button.setText(String.format(context.getString(R.string.second), millisUntilFinished / 1000));
            // Only the first tick finds the button enabled, so it is recolored and disabled once.
            // Later ticks change only the text.
            if (button.isEnabled()) {
                button.setTextColor(ContextCompat.getColor(context, R.color.light_blue));
                button.setEnabled(false);
            }
        }

        @Override
        public void onFinish() {
            // Enabled again with the resend label; the light blue color set in onTick is left as
            // it is.
            button.setEnabled(true);
            button.setText(R.string.resend);
        }

        /**
         * resetTimer reaches the button through this getter, so it can restore the button even
         * though the dialog keeps its own reference.
         */
        public Button getButton() {
            return button;
        }
    }

    /**
     * The same check as needValidate: whether this account must confirm by SMS code.
     */
    public static void validate(String requestTag, Context context, ICallBack<TwlResponse<Boolean>> callback) {
        // Calls needValidate with the same arguments. checkSafeValidate below does the same.
        needValidate(requestTag, context, callback);
    }

    public static void checkSafeValidate(String requestTag, Context context, ICallBack<TwlResponse<Boolean>> callback) {
        needValidate(requestTag, context, callback);
    }

    /**
     * The same check as needValidateWithUserId.
     */
    public static void checkSafeVerify(String requestTag, Context context, ICallBackV2<TwlResponse<Boolean>> callback) {
        needValidateWithUserId(requestTag, context, callback);
    }

    /**
     * Sends an SMS code to the mobile, as sendCode does.
     */
    public static void sendVerifyCode(String requestTag, String mobile, ICallBack<StringResponse> callback) {
        sendCode(requestTag, mobile, callback);
    }

    /**
     * Checks the code sent to the mobile, as validateCode does.
     */
    public static void verifyCode(String requestTag, Context context, String mobile, String code,
            ICallBack<BaseResponse> callback) {
        validateCode(requestTag, context, mobile, code, callback);
    }

    /**
     * Checks the code sent to the mobile, as validateCodeWithUserId does.
     */
    public static void verifyCode(String requestTag, Context context, String mobile, String code,
            ICallBackV2<BaseResponse> callback) {
        validateCodeWithUserId(requestTag, context, mobile, code, callback);
    }

    /**
     * Both isCodeValid and isVerifyCodeValid return checkVerifyCode's result, toasts included.
     */
    public static boolean isCodeValid(Context context, String verifyCode) {
        return checkVerifyCode(context, verifyCode);
    }

    public static boolean isVerifyCodeValid(Context context, String verifyCode) {
        return checkVerifyCode(context, verifyCode);
    }

    /**
     * createDialog and build both hand back a new dialog from createVerifyDialog.
     */
    public static VerifyDialog createDialog(Activity activity, String phone) {
        return createVerifyDialog(activity, phone);
    }

    public static VerifyDialog build(Activity activity, String phone) {
        return createVerifyDialog(activity, phone);
    }


    /**
     * 获取验证弹窗
     *
     * @param activity 窗口
     * @param phone    电话
     */
    public static VerifyDialog createVerifyDialog(Activity activity, String phone) {
        // Each call builds a new dialog and window, so the caller must keep the returned object to
        // show, reset or dismiss it.
        return new VerifyDialog(activity, phone);
    }

    /**
     * 验证Dialog
     */
    public static class VerifyDialog {
        private Activity activity;
        private Dialog dialog;
        private String phone; //验证手机号
        /**
         * Set only through setRequestTag or setTag, which also turn needVerifyCode on. Both the
         * send and confirm requests use it.
         */
        private String requestTag; //网络请求标签(用于手机号验证)
        private TextView titleView;
        TextView phoneView;
        EditText codeView;
        Button negButton;
        Button posButton;
        Button sendButton;
        /**
         * Gets the validateCode response when confirm is pressed. show refuses to run in network
         * mode while this is null.
         */
        private ICallBack<BaseResponse> callback; //验证码校验结果
        /**
         * Holds the running countdown, or null when none is running. resetTimer cancels it and
         * clears it.
         */
        private ButtonCountDownTimer timer;
        /**
         * While false, send only starts the countdown and confirm makes no request. Either way,
         * the outside listeners still run.
         */
        private boolean needVerifyCode = false;
        /************************* 手机验证 ***************************/
        /**
         * 取消事件
         */
        private NestedOnclickListener cancelClick = new NestedOnclickListener(this) {
            @Override
            public void doAction() {
                // The typed code is cleared before closing, so showing the same dialog again
                // starts with an empty field.
                setCode("");
                dismiss();
            }
        };
        /**
         * 确认事件
         */
        private NestedOnclickListener confirmClick = new NestedOnclickListener(this) {
            @Override
            public void doAction() {
                // In network mode the code is sent only if it passes checkVerifyCode. The outside
                // confirm listener then runs as soon as this method returns, before any response
                // comes back.
                String verifyCode = getCode();
                //验证码校验
                if (needVerifyCode && checkVerifyCode(activity, verifyCode)) {
                    validateCode(requestTag, activity, phone, verifyCode, callback);
                }
            }
        };
        /**
         * 发送事件
         */
        private NestedOnclickListener sendClick = new NestedOnclickListener(this) {
            @Override
            public void doAction() {
                // The countdown starts before any request and also when needVerifyCode is false,
                // so the button is locked for the full 60 s unless resetTimer runs.
                timer = new ButtonCountDownTimer(activity, TIME, 1000, sendButton);
                timer.start();
                if (needVerifyCode) {
                    sendCode(requestTag, phone, new ICallBack<StringResponse>() {
                        @Override
                        public void onResponse(StringResponse response) {
                            // checkResponse returning true stops the countdown, so the user can
                            // ask for a new code right away.
                            if (ResponseUtil.checkResponse(activity, response)) {
                                resetTimer();
                            }
                        }

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A network error, like a response with an error code, re-enables the
                            // button early.
                            resetTimer();
                            ToastUtil.showToast(activity, R.string.get_verify_code_fail);
                        }
                    });
                }
            }
        };

        /**
         * Builds the dialog from R.layout.dialog_safe_verify with no title bar and outside touches
         * ignored. Its width is set to nine tenths of the screen, and the three buttons are wired
         * to the nested listeners.
         */
        public VerifyDialog(Activity activity, String phone) {
            this.activity = activity;
            dialog = new Dialog(this.activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //清除默认标题栏
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0)); // 设置Content前设定
            View view = LayoutInflater.from(this.activity).inflate(R.layout.dialog_safe_verify, null);
            dialog.setCanceledOnTouchOutside(false); // 禁止外部点击取消
            dialog.setContentView(view);
            titleView = (TextView) view.findViewById(R.id.txt_title);
            phoneView = (TextView) view.findViewById(R.id.txt_phone);
            codeView = (EditText) view.findViewById(R.id.verify_code_et);
            sendButton = (Button) view.findViewById(R.id.send_verify_code_btn);
            negButton = (Button) view.findViewById(R.id.btn_neg);
            posButton = (Button) view.findViewById(R.id.btn_pos);
            // Must come after the findViewById calls, because setPhone writes into phoneView.
            setPhone(phone);
            // 设置宽度
            android.view.WindowManager.LayoutParams lp = new android.view.WindowManager.LayoutParams();
            Window window = dialog.getWindow();
            lp.copyFrom(window.getAttributes());
            // Integer math: a 1080 px wide screen gives 1080 * 9 / 10 = 972 px.
            lp.width = UiUtils.getScreenWidth(activity) * 9 / 10;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            negButton.setOnClickListener(cancelClick);
            posButton.setOnClickListener(confirmClick);
            sendButton.setOnClickListener(sendClick);
        }

        /**
         * Turns on network mode: after this, send and confirm talk to the server, and show throws
         * unless setCallback was called.
         */
        public VerifyDialog setRequestTag(String requestTag) {
            needVerifyCode = true;
            this.requestTag = requestTag;
            return this;
        }

        /**
         * An empty phone falls back to UserSession.getPhone(). If both are empty, the stored phone
         * and the shown text stay as they were.
         */
        public VerifyDialog setPhone(String phone) {
            if (TextUtils.isEmpty(phone)) {
                phone = UserSession.getPhone();
            }
            if (!TextUtils.isEmpty(phone)) {
                this.phone = phone;
                // Characters 3 to 6 are masked and the label is put in front, so "12345678901"
                // shows as the phone_validate text followed by "123****8901". A phone shorter than
                // 3 characters makes replace throw StringIndexOutOfBoundsException.
                phoneView.setText(new StringBuilder(this.phone)
                        .replace(3, 7, "****")
                        .insert(0, activity.getString(R.string.phone_validate)));
            }
            return this;
        }

        /**
         * Each listener setter swaps only the outside listener. The dialog's own action still runs
         * first on each click.
         */
        public VerifyDialog setCancelListener(OnClickListener listener) {
            cancelClick.setListener(listener);
            return this;
        }

        public VerifyDialog setConfirmListener(OnClickListener listener) {
            confirmClick.setListener(listener);
            return this;
        }

        public VerifyDialog setSendListener(OnClickListener listener) {
            sendClick.setListener(listener);
            return this;
        }

        public VerifyDialog setCallback(ICallBack<BaseResponse> callback) {
            this.callback = callback;
            return this;
        }

        /**
         * setTag and the listener, callback and code methods below forward to the setter or method
         * they call, with the same effect.
         */
        public VerifyDialog setTag(String requestTag) {
            return setRequestTag(requestTag);
        }

        /**
         * The listener of the confirm button, run after the code is sent for checking.
         */
        public VerifyDialog setOnClickListener(OnClickListener listener) {
            return setConfirmListener(listener);
        }

        public VerifyDialog setCallBack(ICallBack<BaseResponse> callback) {
            return setCallback(callback);
        }

        public void closeDialog() {
            dismiss();
        }

        public VerifyDialog setSendClickListener(OnClickListener listener) {
            return setSendListener(listener);
        }

        public VerifyDialog setOnSendClickListener(OnClickListener listener) {
            return setSendListener(listener);
        }

        public VerifyDialog setOnResendListener(OnClickListener listener) {
            return setSendListener(listener);
        }

        public VerifyDialog setConfirmClickListener(OnClickListener listener) {
            return setConfirmListener(listener);
        }

        public VerifyDialog setOnConfirmClickListener(OnClickListener listener) {
            return setConfirmListener(listener);
        }

        public VerifyDialog setOnConfirmListener(OnClickListener listener) {
            return setConfirmListener(listener);
        }

        public VerifyDialog setVerifyListener(OnClickListener listener) {
            return setConfirmListener(listener);
        }

        /**
         * Shows a hint in place of the phone line, as setPhoneStyle does.
         */
        public VerifyDialog setTip(int leftPadding, String text) {
            return setPhoneStyle(leftPadding, text);
        }

        public String getInputCode() {
            return getCode();
        }

        public String getVerifyCode() {
            return getCode();
        }

        public void setInputCode(String code) {
            setCode(code);
        }

        /**
         * Stops the resend countdown and enables the send button again.
         */
        public void reset() {
            // reset and resetState both do what resetTimer does.
            resetTimer();
        }

        public void resetState() {
            resetTimer();
        }

        /**
         * Builds the dialog's window before it is shown.
         */
        public void create() {
            // Creates the dialog's window without showing it.
            dialog.create();
        }

        /**
         * Calling this with no countdown running does nothing. cancel stops any later ticks, so
         * onFinish does not run after this.
         */
        public void resetTimer() {
            if (timer != null) {
                timer.getButton().setEnabled(true);
                timer.getButton().setText(R.string.resend);
                timer.cancel();
                timer = null;
            }
        }

        public void show() {
            // The check is done at show time, not in the setters, so setRequestTag and setCallback
            // may be called in either order.
            if (needVerifyCode && callback == null) {
                throw new IllegalArgumentException("Plase set verify code callback");
            }
            // With a null activity nothing is shown and no error is raised.
            if (activity != null) {
                if (dialog instanceof Dialog) {
                    VdsAgent.showDialog(dialog);
                } else {
                    dialog.show();
                }
            }
        }

        public void dismiss() {
            // A finishing activity skips the dismiss call, so closing during teardown does
            // nothing.
            if (activity != null && !activity.isFinishing()) {
                dialog.dismiss();
            }
        }

        public String getCode() {
            // The field is read through VdsAgent.trackEditTextSilent. The result is a String copy
            // of the text at this moment.
            return VdsAgent.trackEditTextSilent(codeView).toString();
        }

        public void setCode(String code) {
            codeView.setText(code);
        }

        public VerifyDialog setInputType(int type) {
            codeView.setInputType(type);
            return this;
        }

        /**
         * Runs the send action directly, so it skips the outside send listener and the click
         * tracking in NestedOnclickListener.onClick.
         */
        public void performSend() {
            if (sendClick != null) {
                sendClick.doAction();
            }
        }

        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }

        public VerifyDialog setTitle(String title) {
            titleView.setText(title);
            return this;
        }

        /**
         * Replaces the masked phone line with a grey, left-aligned hint. The stored phone is
         * untouched, so send and confirm still use it.
         */
        public VerifyDialog setPhoneStyle(int leftPadding, String text) {
            phoneView.setText(text);
            phoneView.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
            phoneView.setTextColor(Color.parseColor("#999999"));
            phoneView.setPadding(leftPadding, 0, 0, 0);
            return this;
        }

    }

    /**
     * 点击事件
     */
    public interface OnClickListener {
        /**
         * Gets the dialog that was clicked, so one listener can read the code or close that
         * dialog.
         */
        public void onClick(VerifyDialog dialog);
    }

    /**
     * 先执行内部动作，再回调外部设置的监听
     */
    public static abstract class NestedOnclickListener implements View.OnClickListener {
        /**
         * Built once in the static block. Each click makes a fresh join point from it, and that
         * join point is handed to ActionCollect.
         */
        private static JoinPoint.StaticPart staticPart = null;
        private OnClickListener listener;
        private VerifyDialog dialog;

        static {
            initStaticPart();
        }

        private static void initStaticPart() {
            Factory factory = new Factory("SafeValidateUtil.java", NestedOnclickListener.class);
            staticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.lordera.qichechaoren_business.librarypublic.utils.SafeValidateUtil$NestedOnclickListener",
                    "android.view.View", "v", "", "void"), 522);
        }

        /**
         * The dialog given here is the one passed to the outside listener.
         */
        public NestedOnclickListener(VerifyDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            // Order per click: VdsAgent records it, then the built-in action, then the outside
            // listener. The finally block reports the click to ActionCollect even if either of
            // them throws.
            VdsAgent.onClick(this, v);
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            try {
                doAction();
                if (listener != null) {
                    listener.onClick(dialog);
                }
            } finally {
                ActionCollect.getInstance().onAfterClick(joinPoint);
            }
        }

        public void setListener(OnClickListener listener) {
            this.listener = listener;
        }

        /**
         * Each dialog button supplies its own action here, and it runs before the outside
         * listener.
         */
        public abstract void doAction();
    }

}
