/*
 * Loads the person account data for an activity-bound view through a PersonAccountModelImpl
 * created with the base presenter's request tag; the request takes no parameters. The callback
 * casts the response to TwlResponse<AccountManageBean>. It treats a true checkResponseCode result
 * as failure and otherwise forwards the bean. A VolleyError goes to loadPersonAccountDataError.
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
import com.lordera.qichechaoren_business.userinfo.accountmanage.contract.IPersonAccountContract;
import com.lordera.qichechaoren_business.userinfo.accountmanage.model.PersonAccountModelImpl;

public class PersonAccountPresenter extends ActivityPresenter<IPersonAccountContract.IView> implements IPersonAccountContract.IPresent {

    private IPersonAccountContract.IModel model;

    public PersonAccountPresenter(Activity activity, String requestTag) {
        super(activity, requestTag);
        model = new PersonAccountModelImpl(requestTag);
    }

    @Override
    public void loadPersonAccountData() {
        model.loadPersonAccountData(new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<AccountManageBean>)response);
            }

            public void handleResponse(TwlResponse<AccountManageBean> response) {
                // The code and message come from the response and the activity serves as the
                // context; each parsed response produces exactly one of fail or success.
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.loadPersonAccountDataFail();
                } else {
                    // getInfo is forwarded as returned, with no null check in this method.
                    view.loadPersonAccountDataSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(VolleyError e) {
                view.loadPersonAccountDataError();
            }
        });
    }
}
