/*
 * Lists, adds, updates and deletes job roles for the role-management screen. Each method passes
 * the caller's map to a JobManageModelImpl and routes the reply in the same three-way manner. The
 * Fail callback runs when ResponseUtil.checkResponseCode returns true, and the Suc callback runs
 * with the reply's info otherwise. The Error callback runs when the request fails outright. The
 * four requests are independent: nothing here fetches the role list again after a change, and
 * cancelRequest forwards to the model.
 */
package accountmanage;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.userinfo.accountmanage.bean.AppRoleBean;
import com.lordera.qichechaoren_business.userinfo.accountmanage.contract.IAccountContract;
import com.lordera.qichechaoren_business.userinfo.accountmanage.model.JobManageModelImpl;

import java.util.List;
import java.util.Map;

public class JobManagePresenter extends ActivityPresenter<IAccountContract.IJobManageView>
		implements IAccountContract.IJobManagePresent {

	/**
	 * Created once per presenter from the tag. Every role request and cancelRequest use this
	 * instance.
	 */
	private IAccountContract.IJobManageModel model;

	public JobManagePresenter(Activity activity, String tag) {
		super(activity, tag);
		model = new JobManageModelImpl(tag);
	}

	@Override
	public void getRoles(Map<String, String> map) {
		model.getRoles(map, new ICallBackV2() {
			@Override
			public void onResponse(BaseResponse response) {
				// getRoles expects the reply's info to be a list of AppRoleBean.
				handleResponse((TwlResponse<List<AppRoleBean>>) response);
			}

			public void handleResponse(TwlResponse<List<AppRoleBean>> response) {
				if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
					view.getRolesFail();
				} else {
					// The role list goes to the view as received, without sorting or filtering.
					view.getRolesSuc(response.getInfo());
				}
			}

			@Override
			public void onErrorResponse(Exception e) {
				view.getRolesError();
			}
		});
	}

	@Override
	public void addRole(Map<String, String> map) {
		model.addRole(map, new ICallBackV2() {
			@Override
			public void onResponse(BaseResponse response) {
				// addRole, updateRole and deleteRole all expect a Boolean info, which is passed to
				// the view as it comes.
				handleResponse((TwlResponse<Boolean>) response);
			}

			public void handleResponse(TwlResponse<Boolean> response) {
				// A true result from checkResponseCode selects addRoleFail, and the info is not
				// read in that case.
				if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
					view.addRoleFail();
				} else {
					view.addRoleSuc(response.getInfo());
				}
			}

			@Override
			public void onErrorResponse(Exception e) {
				view.addRoleError();
			}
		});
	}

	@Override
	public void updateRole(Map<String, String> map) {
		model.updateRole(map, new ICallBackV2() {
			@Override
			public void onResponse(BaseResponse response) {
				handleResponse((TwlResponse<Boolean>) response);
			}

			public void handleResponse(TwlResponse<Boolean> response) {
				// The same branching as addRole, but reported through the update callbacks.
				if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
					view.updateRoleFail();
				} else {
					view.updateRoleSuc(response.getInfo());
				}
			}

			@Override
			public void onErrorResponse(Exception e) {
				view.updateRoleError();
			}
		});
	}

	@Override
	public void deleteRole(Map<String, String> map) {
		model.deleteRole(map, new ICallBackV2() {
			@Override
			public void onResponse(BaseResponse response) {
				handleResponse((TwlResponse<Boolean>) response);
			}

			public void handleResponse(TwlResponse<Boolean> response) {
				// The same branching as addRole, but reported through the delete callbacks.
				if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
					view.deleteRoleFail();
				} else {
					view.deleteRoleSuc(response.getInfo());
				}
			}

			@Override
			public void onErrorResponse(Exception e) {
				view.deleteRoleError();
			}
		});
	}

	@Override
	public void cancelRequest() {
		// Only requests made through this presenter's model are affected.
		model.cancelRequest();
	}

}
