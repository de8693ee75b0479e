/*
 * Loads a list of logistics entries through LogisticsSelectModel and hands it to the selection
 * view. The model is built with the view's tag. getLogisticsList forwards the caller's parameter
 * map unchanged. The reply reaches the view only when the response check reports no error.
 */
package logistics;

import android.content.Context;

import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleCallBack;
import com.lordera.qichechaoren_business.order.logistics.ILogisticsContract;
import com.lordera.qichechaoren_business.order.logistics.bean.LogisticsBean;
import com.lordera.qichechaoren_business.order.logistics.model.LogisticsSelectModel;

import java.util.List;
import java.util.Map;

public class LogisticsSelectPresenter implements ILogisticsContract.ILogisticsSelectPresenter {

    private Context context;
    private ILogisticsContract.ILogisticsSelectView view;
    private ILogisticsContract.ILogisticsSelectModel model;

    public LogisticsSelectPresenter(Context context, ILogisticsContract.ILogisticsSelectView view) {
        this.context = context;
        this.view = view;
        model = new LogisticsSelectModel(this.view.getTag());
    }

    @Override
    public void getLogisticsList(Map<String, String> infoMap) {
        model.getLogisticsList(infoMap, new SimpleCallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                // The cast to a list of LogisticsBean is unchecked, so a different payload type
                // only surfaces when the list's elements are read.
                handleLogisticsList((TwlResponse<List<LogisticsBean>>) response);
            }

            public void handleLogisticsList(TwlResponse<List<LogisticsBean>> response) {
                // When checkResponse returns true the view receives no call at all; only a passing
                // response reaches loadLogisticsList.
                if (!ResponseUtil.checkResponse(context, response)) {
                    view.loadLogisticsList(response.getInfo());
                }
            }
        });
    }
}
