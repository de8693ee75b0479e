/*
 * Loads one page of getEarliestCreditSettlementCycleForHB-style settlement cycles for the bill
 * list through an AllBillListModel, and hands the resulting BillListBean to the view's
 * refreshView. The inherited handleError screens every reply first. A reply it flags stops before
 * the view is called.
 */
package wallet;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.store.wallet.IAllBillListContract;
import com.lordera.qichechaoren_business.store.wallet.bean.BillListBean;
import com.lordera.qichechaoren_business.store.wallet.model.AllBillListModel;

import java.util.Map;

public class BillListPresenter extends ActivityPresenter<IAllBillListContract.IView> implements IAllBillListContract.IPresent{

    /**
     * Created from the tag in the constructor and used only by the page query.
     */
    private IAllBillListContract.IModel model;
    public BillListPresenter(Activity activity, String tag) {
        super(activity, tag);
        model = new AllBillListModel(tag);
    }

    @Override
    public void pageQueryCreditSettlementCycleForHB(Map<String, String> mParams) {
        // The page and any filters travel in mParams as the caller built them, and nothing is
        // added here.
        model.pageQueryCreditSettlementCycleForHB(mParams, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<BillListBean>) response);
            }
            public void handleResponse(TwlResponse<BillListBean> response) {
                // When handleError returns true, the method returns early and the current list
                // stays as it was.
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
