/*
 * Drives the account-create screen by sending one request per public method and mapping each reply
 * onto a single view callback. The safety check and the verification-code steps go through
 * SafeValidateUtil, while submit and update go through an AccountCreateModelImpl. Every reply
 * handler first calls ResponseUtil.checkResponseCode and calls a success method on the view only
 * when that returns false. The views are chained: checkSafeValidate leads either to
 * showValifyDialog or to directSubmit. The class is abstract, and subclasses supply the contract's
 * submit step.
 */
package accountmanage;

import android.app.Activity;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.StringResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.SafeValidateUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.userinfo.accountmanage.contract.IAccountCreateContract;
import com.lordera.qichechaoren_business.userinfo.accountmanage.model.AccountCreateModelImpl;

import java.util.Map;

public abstract class AccountCreatePresenter extends ActivityPresenter<IAccountCreateContract.IView>
		implements IAccountCreateContract.IPresent {

	/**
	 * Built in the constructor from the same tag as the presenter. submitAccountInfo,
	 * updateEmployee and cancelRequest all go through it.
	 */
	private IAccountCreateContract.IModel model;

	public AccountCreatePresenter(Activity activity, String tag) {
		super(activity, tag);
		model = new AccountCreateModelImpl(tag);
	}

	@Override
	public void checkSafeValidate() {
		// A transport failure ends in checkSafeValidateError. A reply that checkResponseCode flags
		// produces no view call at all.
		SafeValidateUtil.checkSafeValidate(tag, activity, new ICallBack() {

			@Override
			public void onResponse(BaseResponse response) {
				// The reply is cast to a TwlResponse carrying a Boolean, which the branch below
				// reads as its info.
				handleResponse((TwlResponse<Boolean>) response);
			}

			public void handleResponse(TwlResponse<Boolean> response) {
				// A false result means the business code was accepted, so only then is the Boolean
				// inspected.
				if (!ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
					// true: a verification step is required before submitting
					if (response.getInfo()) {
						view.showValifyDialog();
					} else {
						view.directSubmit();
					}
				}
			}

			@Override
			public void onErrorResponse(VolleyError e) {
				view.checkSafeValidateError();
			}
		});
	}

	@Override
	public void sendVerify(String phone) {
		// Only the code and message of the StringResponse are read here, and its payload is not
		// used.
		SafeValidateUtil.sendVerifyCode(tag, phone, new ICallBack() {

			@Override
			public void onResponse(BaseResponse response) {
				handleResponse((StringResponse) response);
			}

			public void handleResponse(StringResponse response) {
				// getVerifyCodeSuc is called only for an accepted reply. A flagged reply is left
				// to ResponseUtil, with no view call.
				if (!ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
					view.getVerifyCodeSuc();
				}
			}

			@Override
			public void onErrorResponse(VolleyError e) {
				view.getVerifyCodeError();
			}
		});
	}

	@Override
	public void verifyCode(String phone, String code) {
		// SafeValidateUtil.verifyCode takes the code before the phone, the reverse of this
		// method's own parameter order.
		SafeValidateUtil.verifyCode(tag, activity, code, phone, new ICallBack<BaseResponse>() {

			@Override
			public void onResponse(BaseResponse response) {
				if (!ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
					view.verifyCodeSuc();
				}
			}

			@Override
			public void onErrorResponse(VolleyError e) {
				view.verifyCodeError();
			}
		});
	}

	@Override
	public void submitAccountInfo(Map<String, String> map) {
		// The caller's map is passed to the model as given. A Boolean reply that checkResponseCode
		// accepts leads to submitAccountSuc, and a request failure leads to submitAccountError.
		model.submitAccountInfo(map, new ICallBackV2() {
			@Override
			public void onResponse(BaseResponse response) {
				handleResponse((TwlResponse<Boolean>) response);
			}

			public void handleResponse(TwlResponse<Boolean> response) {
				if (!ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
					view.submitAccountSuc();
				}
			}

			@Override
			public void onErrorResponse(Exception e) {
				view.submitAccountError();
			}
		});
	}

	@Override
	public void cancelRequest() {
		// Only requests made through this class's model are affected.
		model.cancelRequest();
	}

	@Override
	public void updateEmployee(Map<String, String> map) {
		// The map goes to the model unchanged, and updateEmployeeSuc follows only an accepted
		// reply.
		model.updateEmployee(map, new ICallBackV2() {

			@Override
			public void onResponse(BaseResponse response) {
				handleResponse((TwlResponse<Boolean>) response);
			}

			public void handleResponse(TwlResponse<Boolean> response) {
				if (!ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
					view.updateEmployeeSuc();
				}
			}

			@Override
			public void onErrorResponse(Exception e) {

			}
		});
	}
}
