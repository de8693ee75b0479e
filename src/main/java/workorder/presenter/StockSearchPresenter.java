/*
 * Fetches item information for a stock search screen and fills the view's goods categories.
 * queryItemInfoForApp passes the parameter map to a SearchStockModel tagged with the view tag. It
 * casts the reply to TwlResponse and, when the inherited handleError returns false, hands the
 * StockGoodsBean payload to fillGoodsCategory.
 */
package workorder.presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.search.bean.StockGoodsBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.ISearchStockContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.SearchStockModel;

import java.util.Map;

public class StockSearchPresenter extends ActivityPresenter<ISearchStockContract.IView> implements ISearchStockContract.IPresent {

    private ISearchStockContract.IModel model;

    public StockSearchPresenter(Activity activity,String viewTag) {
        super(activity,viewTag);
        model = new SearchStockModel(viewTag);
    }

    @Override
    public void queryItemInfoForApp(Map<String, String> params) {
        model.queryItemInfoForApp(params, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse)response);
            }

            public void handleResponse(TwlResponse<StockGoodsBean> response) {
                // Any flagged reply, and any exception in onErrorResponse, leaves the view
                // untouched, so the screen receives no failure signal from this query.
                if(!handleError(response)){
                    view.fillGoodsCategory(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {

            }
        });
    }
}
