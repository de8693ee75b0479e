/*
 * Loads the result view of an inspection and splits it into status groups for display.
 * queryViewFlatResult passes the reply to the view through FailHandlingCallBack, with no loading
 * status. The grouping method is a pure conversion of data the view has already loaded.
 */
package app.checkreport.presenter;

import com.lordera.qichechaoren_business.librarypublic.base.BasePresenter;
import com.lordera.qichechaoren_business.librarypublic.net.FailHandlingCallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionDoFlatResultItemBean;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionDoFlatResultItemStatusBean;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionViewFlatResultBean;
import com.lordera.qichechaoren_business.workorder.checkreport.contract.CheckReportDetailContract;
import com.lordera.qichechaoren_business.workorder.checkreport.model.CheckReportDetailModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 查看车检结果的接口方法管理类
 *
 */

public class CheckReportDetailPresenter extends BasePresenter<CheckReportDetailContract.View, CheckReportDetailContract.Model> implements CheckReportDetailContract.Presenter {

    public CheckReportDetailPresenter(CheckReportDetailContract.View view) {
        super(view);
        model = new CheckReportDetailModel(view.getViewTag());
    }

    @Override
    public void queryViewFlatResult(Map<String, String> params) {
        // Unlike the requests in the other presenters, this one passes no loadingStatus to
        // FailHandlingCallBack.
        model.queryViewFlatResult(params, new FailHandlingCallBack(new ICallBackV2() {

            @Override
            public void onErrorResponse(Exception e) {}

            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<InspectionViewFlatResultBean>) response);
            }

            public void handleResponse(TwlResponse<InspectionViewFlatResultBean> twlResponse) {
                view.queryViewFlatResultSuc(twlResponse);
            }
        }, view));
    }

    @Override
    public List<InspectionDoFlatResultItemStatusBean> getInspectionDoFlatResultItemStatusBeans(InspectionViewFlatResultBean data) {
        List<InspectionDoFlatResultItemBean> bad = data.getErrorList();
        List<InspectionDoFlatResultItemBean> good = data.getInfoList();
        List<InspectionDoFlatResultItemBean> attention = data.getWarnList();
        // Groups are added in a fixed order: the error list with code 1, the warn list with code
        // 2, then the info list with code 3, whatever order the lists were read in. A null or
        // empty list is left out, so a result with no items at all gives an empty list.
        List<InspectionDoFlatResultItemStatusBean> list = new ArrayList<InspectionDoFlatResultItemStatusBean>();
        if (bad != null && bad.size() > 0) {
            list.add(new InspectionDoFlatResultItemStatusBean("\u7d27\u6025\u5904\u7406\u9879", 1, bad));
        }
        if (attention != null && attention.size() > 0) {
            // For example, an empty error list, 2 warn items and 5 info items give two entries,
            // with codes 2 and then 3.
            list.add(new InspectionDoFlatResultItemStatusBean("\u5bc6\u5207\u5173\u6ce8\u9879", 2, attention));
        }
        if (good != null && good.size() > 0) {
            list.add(new InspectionDoFlatResultItemStatusBean("\u72b6\u51b5\u826f\u597d\u9879", 3, good));
        }
        return list;
    }
}
