/*
 * Loads the package and logistics data of one order through OrderModel and reports it to the view
 * as data plus an error state. The view and args are fixed at construction and never cleared, so
 * callbacks always reach the view given then. While the request runs, getPackageData sets state 1.
 * It ends at 0 with the data set, or at 2 on any failure.
 */
package presenter;

import android.content.Context;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.bean.order.PackageLogisticsBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.order.common.bean.PackageLogisticsListArgs;
import com.lordera.qichechaoren_business.order.common.contract.IPackageLogisticsListContract;
import com.lordera.qichechaoren_business.order.common.model.OrderModel;

/**
 * Presenter of PackageLogisticsListActivity: loads the packages (and their logistics) of the
 * order named by the screen's args. Error states sent to the view: 0 = content shown,
 * 1 = loading, 2 = network error.
 */
public class PackageLogisticsListPresenter implements IPackageLogisticsListContract.IPresenter {

    private Context context;
    private IPackageLogisticsListContract.IView view;
    private PackageLogisticsListArgs args;
    private OrderModel model;

    public PackageLogisticsListPresenter(Context context, IPackageLogisticsListContract.IView view,
                                         PackageLogisticsListArgs args) {
        this.context = context;
        this.view = view;
        this.args = args;
        this.model = new OrderModel(context);
    }

    @Override
    public void getPackageData() {
        // Without args there is no order id, so state 2 is set and no request is sent.
        if (args == null) {
            view.setErrorState(2);
            return;
        }
        view.setErrorState(1);
        model.getPackageData(args.getOrderId(), new ICallBack<TwlResponse<PackageLogisticsBean>>() {
            @Override
            public void onResponse(TwlResponse<PackageLogisticsBean> response) {
                // A missing info object also counts as a failure, so setData never receives null.
                if (ResponseUtil.checkResponse(context, response) || response.getInfo() == null) {
                    view.setErrorState(2);
                } else {
                    // The data is set before state 0, so the content is already filled when it
                    // becomes visible.
                    view.setData(response.getInfo());
                    view.setErrorState(0);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // A transport failure ends in the same state as a rejected response.
                view.setErrorState(2);
            }
        });
    }
}
