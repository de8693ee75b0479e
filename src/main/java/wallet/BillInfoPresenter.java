/*
 * Fetches bill data for the bill-detail screen from a BillinfoModel. Three requests are supported:
 * the credit settlement cycle, the detail for a number, and getEarliestCreditSettlementCycleForHB.
 * Each reply goes first to the inherited handleError. When that returns true the method takes its
 * failure path, and otherwise the reply's info goes to the view. The two cycle requests report a
 * flagged reply and a failed request through the same Faild callback. getDetailByNo calls the view
 * only on success.
 */
package wallet;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.store.wallet.IBillInfoCpntract;
import com.lordera.qichechaoren_business.store.wallet.bean.BillinfoBean;
import com.lordera.qichechaoren_business.store.wallet.bean.BillinfoGetDetailByNo;
import com.lordera.qichechaoren_business.store.wallet.model.BillinfoModel;

import java.util.Map;

public class BillInfoPresenter extends ActivityPresenter<IBillInfoCpntract.IView> implements IBillInfoCpntract.IPresent{

    /**
     * Built from the tag in the constructor and used by all three requests.
     */
    private IBillInfoCpntract.IModel model;
    public BillInfoPresenter(Activity activity, String tag) {
        super(activity, tag);
        model= new BillinfoModel(tag);

    }

    @Override
    public void getCreditSettlementCycle(Map<String, String> mParams) {
        model.getCreditSettlementCycle(mParams, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                // The cycle reply carries a BillinfoBean as its info.
                handleResponse((TwlResponse<BillinfoBean>) response);
            }

            public void handleResponse(TwlResponse<BillinfoBean> response) {
                // A true result from handleError means the reply was rejected, so refreshViewFaild
                // is called instead of refreshView.
                if (handleError(response)) {
                    view.refreshViewFaild();
                }else {
                    view.refreshView(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                // A request failure ends in the same view call as a rejected reply, so the view
                // cannot tell the two cases apart.
                view.refreshViewFaild();
            }
        });
    }

    @Override
    public void getDetailByNo(Map<String, String> mParams) {
        model.getDetailByNo(mParams, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                // The detail reply carries a BillinfoGetDetailByNo, which fills the order goods
                // list.
                handleResponse((TwlResponse<BillinfoGetDetailByNo>) response);
            }

            public void handleResponse(TwlResponse<BillinfoGetDetailByNo> response) {
                if (handleError(response)) {
                    // On a rejected reply the view is not told anything and keeps what it already
                    // shows.
                    return;
                }
                view.refreshOrderGoodsList(response.getInfo());
            }

            @Override
            public void onErrorResponse(Exception e) {

            }
        });
    }

    @Override
    public void getEarliestCreditSettlementCycleForHB(Map<String, String> mParams) {
        model.getEarliestCreditSettlementCycleForHB(mParams, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                // The earliest cycle uses the same BillinfoBean type as the current cycle but has
                // its own view callbacks.
                handleResponse((TwlResponse<BillinfoBean>) response);
            }

            public void handleResponse(TwlResponse<BillinfoBean> response) {
                if (handleError(response)) {
                    view.getEarliestCreditSettlementCycleForHBFaild();
                }else {
                    // The info is passed on without checking it, so the view receives the bean as
                    // parsed.
                    view.getEarliestCreditSettlementCycleForHBSuccess(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                view.getEarliestCreditSettlementCycleForHBFaild();
            }
        });
    }
}
