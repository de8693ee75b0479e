/*
 * Specialises the account-create flow for editing an employee. Calling submit asks the view to run
 * its updateEmployee step. submitAccountInfo and updateEmployee are declared again here to go
 * through this class's own AccountCreateModelImpl. The safety check and verification steps come
 * unchanged from AccountCreatePresenter.
 */
package accountmanage;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.userinfo.accountmanage.contract.IAccountCreateContract;
import com.lordera.qichechaoren_business.userinfo.accountmanage.model.AccountCreateModelImpl;

import java.util.Map;

public class UpdateEmployeePresenter extends AccountCreatePresenter implements IAccountCreateContract.IPresent {
	/**
	 * This field is separate from the parent's private model, built from the same tag, and used by
	 * both overridden requests here.
	 */
	private IAccountCreateContract.IModel model;

	public UpdateEmployeePresenter(Activity activity, String tag) {
		super(activity, tag);
		model = new AccountCreateModelImpl(tag);
	}

	@Override
	public void submitAccountInfo(Map<String, String> map) {
		// Calls submitAccountSuc only when checkResponseCode returns false, and calls
		// submitAccountError when the request fails.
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
	public void updateEmployee(Map<String, String> map) {
		// The map is sent to the model unchanged, and updateEmployeeSuc follows only an accepted
		// Boolean reply.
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

	@Override
	public void submit() {
		// This calls the view's own updateEmployee step, not the updateEmployee request above. The
		// view decides whether to send that request.
		view.updateEmployee();
	}

}
