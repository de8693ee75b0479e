/*
 * Starts a credit repayment through a RepayModel and hands the resulting CreatRepayRecordBean to
 * the view's getRepayOrder. The caller's parameters go to the model unchanged. A reply that the
 * inherited handleError flags returns before the view is called.
 */
package wallet;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.store.wallet.IRePayContract;
import com.lordera.qichechaoren_business.store.wallet.bean.CreatRepayRecordBean;
import com.lordera.qichechaoren_business.store.wallet.model.RepayModel;

import java.util.Map;

public class RepayPresenter extends ActivityPresenter<IRePayContract.IView> implements IRePayContract.IPresenter {
    /**
     * Built from the tag in the constructor and used only by startCreditRepayment.
     */
    private IRePayContract.IModel model;
    public RepayPresenter(Activity activity, String tag) {
        super(activity, tag);
        model = new RepayModel(tag);

    }

    @Override
    public void startCreditRepayment(Map<String, String> mParams) {
        model.startCreditRepayment(mParams, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<CreatRepayRecordBean>) response);
            }

            public void handleResponse(TwlResponse<CreatRepayRecordBean> response) {
                // A true result from handleError ends the handler, so getRepayOrder is reached
                // only for an accepted reply.
                if (handleError(response)) {
                    return;
                }
                view.getRepayOrder(response.getInfo());
            }

            @Override
            public void onErrorResponse(Exception e) {

            }
        });
    }

}
