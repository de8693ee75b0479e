/*
 * Builds a phone verification dialog and sends the related network requests. A VerifyDialog shows
 * a masked phone number and a code field. Its confirm button checks the code locally with
 * checkVerifyCode and, if it passes, posts it through submitAuthCode, handing the result to the
 * ResponseCallback set on the dialog. Its send button only restarts a ResendTimer, which counts
 * down on the button and re-enables it at the end. The static request methods each put a parameter
 * map into a GsonRequest tagged with the caller's tag and add it to the application's shared
 * request queue.
 */
package com.lordera.qichechaoren_business.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.constant.ApiUrl;
import app.network.GsonRequest;
import com.lordera.qichechaoren_business.base.BaseApplication;
import com.lordera.qichechaoren_business.base.ResponseCallback;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.StringResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

import java.util.HashMap;
import java.util.Map;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

public class SafeValidateUtil {

	static final class ResendTimer extends CountDownTimer {
		private Context context;
		private Button button;

		public ResendTimer(Context context, long millisInFuture, long countDownInterval, Button button) {
			super(millisInFuture, countDownInterval);
			this.button = button;
			this.context = context;
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Each tick shows the whole seconds left, e.g. 42500 ms gives 42. The button is
			// disabled and recoloured only on the first tick that finds it enabled.
			button.setText(String.format(context.getString(R.string.second), millisUntilFinished / 1000));
			if (button.isEnabled()) {
				button.setTextColor(ContextCompat.getColor(this.context, R.color.light_blue));
				button.setEnabled(false);
			}
		}

		@Override
		public void onFinish() {
			button.setEnabled(true);
			button.setText(R.string.resend);
		}

		public Button getButton() {
			return button;
		}

	}

	public interface VerifyDialogCallback {
		void onDialogReady(VerifyDialog dialog);
	}

	public static abstract class VerifyClickListener implements View.OnClickListener {

		private VerifyDialogCallback callback;
		private VerifyDialog dialog;

		public VerifyClickListener(VerifyDialog dialog) {
			this.dialog = dialog;
		}

		public abstract void performAction();

		/**
		 * performAction runs first, then the callback fires if set, even when performAction
		 * returned early, for example on a code that failed checkVerifyCode.
		 */
		@Override
		public void onClick(View v) {
			performAction();

			if (callback != null) {
				callback.onDialogReady(dialog);
			}
		}

		public void setCallback(VerifyDialogCallback callback) {
			this.callback = callback;
		}
	}

	public static class VerifyDialog {
		@Bind(R.id.txt_phone)
		TextView txtPhone;

		@Bind(R.id.verify_code_et)
		EditText verifyCodeEt;

		@Bind(R.id.send_verify_code_btn)
		Button sendVerifyCodeBtn;

		@Bind(R.id.btn_neg)
		Button btnNeg;

		@Bind(R.id.btn_pos)
		Button btnPos;

		/**
		 * Set by setBizType; when true, show() throws instead of opening the dialog until a
		 * response callback is set.
		 */
		boolean callbackRequired = false;
		Activity activity;

		String phone;
		String bizType;
		ResendTimer resendTimer;
		ResponseCallback<BaseResponse> responseCallback;

		private VerifyClickListener cancelListener = new VerifyClickListener(this) {
			@Override
			public void performAction() {
				cancelTimer();
				dismiss();
			}
		};

		private VerifyClickListener confirmListener = new VerifyClickListener(this) {

			@Override
			public void performAction() {
				// A code that fails checkVerifyCode shows a toast and sends nothing; bizType
				// becomes the request tag.
				String code = verifyCodeEt.getText().toString();
				if (!checkVerifyCode(activity, code)) {
					return;
				}

				submitAuthCode(bizType, activity, phone, code, responseCallback);
			}
		};

		private VerifyClickListener sendListener = new VerifyClickListener(this) {

			@Override
			public void performAction() {
				// Does nothing unless resendTimer was assigned. Calling onTick(60000) first shows
				// 60 and disables the button at once instead of waiting for the timer's first
				// tick.
				if (resendTimer != null) {
					resendTimer.onTick(60000);
					resendTimer.start();
				}
			}
		};

		private Dialog dialog;

		public VerifyDialog(Activity activity, String phone) {
			this.activity = activity;
			dialog = new Dialog(activity);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

			View v = LayoutInflater.from(activity).inflate(R.layout.dialog_safe_verify, null);
			dialog.setCanceledOnTouchOutside(false);
			dialog.setContentView(v);
			ButterKnife.bind(this, v);
			setPhone(phone);

			WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
			Window window = dialog.getWindow();
			lp.copyFrom(window.getAttributes());
			// The dialog takes nine tenths of the screen width, e.g. 1080 px gives 972, and as
			// much height as its content needs.
			lp.width = UiUtils.getScreenWidth(activity) * 9 / 10;
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			window.setAttributes(lp);

			btnNeg.setOnClickListener(cancelListener);
			btnPos.setOnClickListener(confirmListener);
			sendVerifyCodeBtn.setOnClickListener(sendListener);
		}

		
		public VerifyDialog setBizType(String bizType) {
			this.callbackRequired = true;
			this.bizType = bizType;
			return this;
		}
		
		public VerifyDialog setPhone(String phone) {
			// An empty argument falls back to the stored user phone; if that is empty too, the
			// field and the shown text stay unchanged.
			if (TextUtils.isEmpty(phone)) {
				phone = StoreUtil.getUserPhone();
			}

			if (!TextUtils.isEmpty(phone)) {
				this.phone = phone;
				// Characters 3 to 6 are masked, e.g. 13812345678 becomes 138****5678, and the
				// phone_validate text is put in front.
				txtPhone.setText(
					new StringBuilder(this.phone).replace(3, 7, "****").insert(0, activity.getString(R.string.phone_validate)));
			}
			return this;
		}

		public VerifyDialog setConfirmCallback(VerifyDialogCallback callback) {
			confirmListener.setCallback(callback);
			return this;
		}

		public VerifyDialog setSendCallback(VerifyDialogCallback callback) {
			sendListener.setCallback(callback);
			return this;
		}

		public VerifyDialog setResponseCallback(ResponseCallback<BaseResponse> responseCallback) {
			this.responseCallback = responseCallback;
			return this;
		}

		public void cancelTimer() {
			if (resendTimer != null) {
				// Puts the button back in its enabled resend state before cancelling, and drops
				// the timer so the send button does nothing until a new timer is assigned.
				resendTimer.getButton().setEnabled(true);
				resendTimer.getButton().setText(R.string.resend);
				resendTimer.cancel();
				resendTimer = null;
			}
		}

		public void show() {
			if (callbackRequired && responseCallback == null) {
				throw new IllegalArgumentException("Plase set verify code callback");
			}

			if (activity != null) {
				dialog.show();
			}
		}

		public void dismiss() {
			// Skips the dismiss once the activity is finishing.
			if (activity != null && !activity.isFinishing()) {
				dialog.dismiss();
			}
		}

		public String getVerifyCode() {
			return verifyCodeEt.getText().toString();
		}

		public void setVerifyCode(String code) {
			verifyCodeEt.setText(code);
		}
	}

	public static void requestVerifyCode(final String fromTag, Context context,
										 final ResponseCallback<TwlResponse<Boolean>> responseCallback) {
		// Sends the device id to the device-check endpoint. The body is read as
		// TwlResponse<Boolean>, and both outcomes go to responseCallback through the success and
		// error listeners.
		Map<String, String> params = new HashMap<>();
		params.put("deviceId", AppInfoUtils.getDeviceId(context));

		GsonRequest<TwlResponse<Boolean>> request = new GsonRequest<>(1, ApiUrl.CHECK_DEVICE,
			params,
			new BooleanResponseType().getType(),
			new VerifySuccessListener(responseCallback), new VerifyErrorListener(responseCallback));

		// The tag is fromTag, so the caller's requests can be told apart in the shared queue.
		request.setTag(fromTag);
		BaseApplication.requestQueue.add(request);
	}

	public static void requestPhoneCode(final String fromTag, String phone, final ResponseCallback<StringResponse>
		responseCallback) {

		Map<String, String> params = new HashMap<>();
		params.put("phoneNumber", phone);

		GsonRequest<StringResponse> request = new GsonRequest<>(1, ApiUrl.SEND_VERIFY_CODE, params,
			new StringResponseType().getType(),
			new PhoneCodeSuccessListener(responseCallback), new PhoneCodeErrorListener(responseCallback));

		request.setTag(fromTag);
		BaseApplication.requestQueue.add(request);
	}

	public static void submitAuthCode(final String fromTag, Context context, String phone, String authCode, final
	ResponseCallback<BaseResponse> responseCallback) {

		// Sends the phone, the typed code and the device id together; success and failure both
		// reach responseCallback.
		Map<String, String> params = new HashMap<>();
		params.put("phoneNumber", phone);
		params.put("authCode", authCode);
		params.put("deviceId", AppInfoUtils.getDeviceId(context));

		GsonRequest<BaseResponse> request = new GsonRequest<>(1, ApiUrl.VERIFY_AUTH_CODE, params,
			new BaseResponseType().getType(),
			new AuthCodeSuccessListener(responseCallback),
			new AuthCodeErrorListener(responseCallback));

		request.setTag(fromTag);
		BaseApplication.requestQueue.add(request);
	}

	/**
	 * Accepts any non-empty string of exactly four characters, e.g. "1234" passes, while "123" or
	 * "12345" fail with the error toast; digits are not checked. A null context only suppresses
	 * the toasts.
	 */
	public static boolean checkVerifyCode(Context context, String code) {
		boolean isValid = false;
		if (TextUtils.isEmpty(code)) {
			if (context != null) {
				AppHelper.showToast(context, R.string.verify_code_empty);
			}
		} else if (code.length() != 4) {
			if (context != null) {
				AppHelper.showToast(context, R.string.verify_code_error);
			}
		} else {
			isValid = true;
		}
		return isValid;
	}

	public static VerifyDialog createVerifyDialog(Activity activity, String phone) {
		return new VerifyDialog(activity, phone);
	}
}
