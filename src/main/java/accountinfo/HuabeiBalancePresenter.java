/*
 * Loads Huabei balance data and an overdue settlement cycle for an activity-bound view. Both
 * requests go to a GetHuabeiBalanceModel built with the same request tag that is passed to the
 * ActivityPresenter base. Each callback casts the generic response to the expected TwlResponse
 * type and uses the inherited handleError check to pick the view method. The balance request
 * reports only success to the view. The cycle request reports success or failure on every path.
 */
package accountinfo;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.bean.HuabeiBalanceBean;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.contract.IGetHuabeiBalanceContract;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.model.GetHuabeiBalanceModel;

import java.util.Map;

public class HuabeiBalancePresenter extends ActivityPresenter<IGetHuabeiBalanceContract.IView> implements IGetHuabeiBalanceContract.IPresenter {

    private  IGetHuabeiBalanceContract.IModel model;

    public HuabeiBalancePresenter(Activity activity, String requestTag) {
        super(activity, requestTag);
        // The model and the base presenter hold the same request tag, so the requests are made
        // under the presenter's tag.
        model = new GetHuabeiBalanceModel(requestTag);
    }



    @Override
    public void getHuabeiBalance(Map<String, String> map) {
        model.getHuabeiBalance(map, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<HuabeiBalanceBean>)response);
            }

            public void handleResponse(TwlResponse<HuabeiBalanceBean> response) {
                // A true handleError result ends handling with no view call; only a false result
                // passes the HuabeiBalanceBean info to refreshHuabeiBalance.
                if (handleError(response)) {

                } else {
                    view.refreshHuabeiBalance(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {

            }
        });
    }

    @Override
    public void getOverdueSettlementCycleForHB(Map<String, String> map) {
        model.getOverdueSettlementCycleForHB(map, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<Long>)response);
            }

            public void handleResponse(TwlResponse<Long> response) {
                if (!handleError(response)) {
                    // The Long info is passed as returned. A handled error and a transport
                    // exception both end in getOverdueSettlementCycleForHBFaild, so the view
                    // always hears back.
                    view.getOverdueSettlementCycleForHBSuccess(response.getInfo());
                } else {
                    view.getOverdueSettlementCycleForHBFaild();
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                view.getOverdueSettlementCycleForHBFaild();
            }
        });
    }


}
