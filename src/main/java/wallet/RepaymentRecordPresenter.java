/*
 * Fetches a page of repayment records through a RepaymentRecordModel and passes the resulting
 * RepaymentRecordBean to the view's refreshView. The caller's map is sent unchanged. A reply
 * flagged by the inherited handleError returns before the view is touched, so the view keeps its
 * previous records.
 */
package wallet;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.store.wallet.IRepaymentRecordContract;
import com.lordera.qichechaoren_business.store.wallet.bean.RepaymentRecordBean;
import com.lordera.qichechaoren_business.store.wallet.model.RepaymentRecordModel;

import java.util.Map;

public class RepaymentRecordPresenter extends ActivityPresenter<IRepaymentRecordContract.IView> implements IRepaymentRecordContract.IPresente{

    /**
     * Created from the tag in the constructor and used only by pageQueryRepayments.
     */
    private IRepaymentRecordContract.IModel model;
    public RepaymentRecordPresenter(Activity activity, String tag) {
        super(activity, tag);
        model = new RepaymentRecordModel(tag);
    }

    @Override
    public void pageQueryRepayments(Map<String, String> mParams) {
        // Paging values come in mParams from the caller, and this class neither sets nor checks
        // them.
        model.pageQueryRepayments(mParams, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<RepaymentRecordBean>) response);
            }

            public void handleResponse(TwlResponse<RepaymentRecordBean> response) {
                // A true result from handleError ends the handler before refreshView is called.
                if (handleError(response)) {
                    return;
                }
                view.refreshView(response.getInfo());
            }

            @Override
            public void onErrorResponse(Exception e) {

            }
        });
    }
}
