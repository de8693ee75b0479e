/*
 * Loads a store list for an activity-bound view through a StoreAccountModelImpl built with the
 * base presenter's request tag, using the caller's map as the request parameters. The callback
 * casts the response to a TwlResponse holding a list of AccountManageBean. It then routes to
 * loadStoreListFail, loadStoreListSuc or loadStoreListError.
 */
package accountmanage;

import android.app.Activity;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.AccountManageBean;
import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.userinfo.accountmanage.contract.IAccountContract;
import com.lordera.qichechaoren_business.userinfo.accountmanage.model.StoreAccountModelImpl;

import java.util.List;
import java.util.Map;

public class StoreAccountPresenter extends ActivityPresenter<IAccountContract.IStoreAccountView> implements IAccountContract.IStoreAccountPresent {

    private IAccountContract.IStoreAccountModel model;

    public StoreAccountPresenter(Activity activity, String requestTag) {
        super(activity, requestTag);
        model = new StoreAccountModelImpl(requestTag);
    }

    @Override
    public void loadStoreList(Map<String, String> map) {
        model.loadStoreList(map, new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<List<AccountManageBean>>)response);
            }

            public void handleResponse(TwlResponse<List<AccountManageBean>> response) {
                // A true checkResponseCode result, with the activity as context, is the failure
                // branch.
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.loadStoreListFail();
                } else {
                    // The list is forwarded as returned, so empty or null info still reaches the
                    // success method, unlike JobPickPresenter.
                    view.loadStoreListSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(VolleyError e) {
                view.loadStoreListError();
            }
        });
    }
}
