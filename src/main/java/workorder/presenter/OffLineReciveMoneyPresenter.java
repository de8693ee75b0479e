/*
 * Sends one user-info update through OffLineReciveMoneyModel and reports to the view either
 * success, with the returned flag and the submitted phone, or failure.
 */
package workorder.presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.IOffLineReciveMoneyContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.OffLineReciveMoneyModel;

import java.util.Map;

/**
 * @Description 线下收款
 */
public class OffLineReciveMoneyPresenter extends ActivityPresenter<IOffLineReciveMoneyContract.IView> implements IOffLineReciveMoneyContract.IPresent {
    private IOffLineReciveMoneyContract.IModel model;

    public OffLineReciveMoneyPresenter(Activity activity, String tag) {
        super(activity, tag);
        model = new OffLineReciveMoneyModel(tag);
    }

    @Override
    public void updateUserInfo(Map<String, String> params) {
        model.updateUserInfo(params, new ICallBackV2<TwlResponse<Boolean>>() {
            @Override
            public void onResponse(TwlResponse<Boolean> response) {
                // handleError comes from ActivityPresenter, and a true result counts as failure.
                // The phone is read back from the same params map sent with the request, so it is
                // null if the caller left out the "phone" key.
                if (!handleError(response)) {
                    view.updateUserInfoSuccess(response.getInfo(),params.get("phone"));
                }else {
                    view.updateUserInfoFailed();
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {
                view.updateUserInfoFailed();
            }
        });
    }
}
