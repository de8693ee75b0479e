/*
 * Loads, deletes and batch-processes accounts for the account-list screen by delegating each
 * request to an AccoutManageModelImpl. Each reply ends in one of three view callbacks. The Fail
 * callback runs when ResponseUtil.checkResponseCode returns true, and the Suc callback runs with
 * the reply's info otherwise. The Error callback runs when the request itself fails. A flagged
 * reply is therefore reported to the view here rather than left silent. cancelRequest forwards to
 * the same model.
 */
package accountmanage;

import android.app.Activity;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.AccountManageBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.userinfo.accountmanage.contract.IAccountContract;
import com.lordera.qichechaoren_business.userinfo.accountmanage.model.AccoutManageModelImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountManagePresenter extends ActivityPresenter<IAccountContract.IAccountManageView>
		implements IAccountContract.IPresent {

	/**
	 * Created in the constructor from the tag and shared by all three requests and cancelRequest.
	 */
	private IAccountContract.IAccountManageModel model;

	public AccountManagePresenter(Activity activity, String tag) {
		super(activity, tag);
		model = new AccoutManageModelImpl(tag);
	}

	@Override
	public void loadAccountData(Map<String, String> map) {
		model.loadAccountData(map, new ICallBackV2() {
			@Override
			public void onResponse(BaseResponse response) {
				// The info is a list of AccountManageBean, which is handed to the view without
				// filtering or copying here.
				handleResponse((TwlResponse<List<AccountManageBean>>) response);
			}

			public void handleResponse(TwlResponse<List<AccountManageBean>> response) {
				// A true result from checkResponseCode is the failure branch.
				if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
					view.loadAccountDataFail();
				} else {
					view.loadAccountDataSuc(response.getInfo());
				}
			}

			@Override
			public void onErrorResponse(Exception e) {
				view.loadAccountDataError();
			}
		});
	}

	@Override
	public void deleteAccount(HashMap<String, String> params) {
		// Takes a HashMap rather than a Map, matching the contract's signature for delete.
		model.deleteAccount(params, new ICallBackV2() {

			@Override
			public void onResponse(BaseResponse response) {
				handleResponse((TwlResponse<Boolean>) response);
			}

			public void handleResponse(TwlResponse<Boolean> response) {
				if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
					view.deleteAccountFail();
				} else {
					// The Boolean info is forwarded as it comes, so the view receives the server's
					// result flag.
					view.deleteAccountSuc(response.getInfo());
				}
			}

			@Override
			public void onErrorResponse(Exception e) {
				view.deleteAccountError();
			}
		});
	}

	@Override
	public void batchAccountDatas(Map<String, String> map) {
		// Uses ICallBack rather than ICallBackV2, so a transport failure arrives as a VolleyError.
		// The reply's info is an Integer.
		model.batchAccountDatas(map, new ICallBack() {

			@Override
			public void onResponse(BaseResponse response) {
				handleResponse((TwlResponse<Integer>) response);
			}

			public void handleResponse(TwlResponse<Integer> response) {
				if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
					view.batchAccountDatasFail();
				} else {
					// The Integer info is passed to the view without any check here.
					view.batchAccountDatasSuc(response.getInfo());
				}
			}

			@Override
			public void onErrorResponse(VolleyError e) {
				view.batchAccountDatasError();
			}
		});
	}

	@Override
	public void cancelRequest() {
		model.cancelRequest();
	}

}
