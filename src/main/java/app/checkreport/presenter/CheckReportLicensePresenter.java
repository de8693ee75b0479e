/*
 * Serves the plate-entry step of the inspection flow. It lists inspection templates, lists a
 * store's inspections that are not yet finished, deletes an inspection, and looks up the account
 * under a plate. The first three pass the model's reply straight to the view through
 * FailHandlingCallBack, with the loading status. The plate lookup instead uses the shared
 * ModelPublic with the view tag and checks the reply itself.
 */
package app.checkreport.presenter;

import com.lordera.qichechaoren_business.librarypublic.base.BasePresenter;
import com.lordera.qichechaoren_business.librarypublic.bean.CarUserBean;
import com.lordera.qichechaoren_business.librarypublic.model.ModelPublic;
import com.lordera.qichechaoren_business.librarypublic.net.FailHandlingCallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionResultBNotEndViewBean;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionTempletROListBean;
import com.lordera.qichechaoren_business.workorder.checkreport.contract.CheckReportLicenseContract;
import com.lordera.qichechaoren_business.workorder.checkreport.model.CheckReportLicenseModel;

import java.util.List;
import java.util.Map;

/**
 * 车检模板、未完成车检及车牌账户查询的接口方法管理类
 *
 */

public class CheckReportLicensePresenter extends BasePresenter<CheckReportLicenseContract.View, CheckReportLicenseContract.Model>
    implements CheckReportLicenseContract.Presenter {

  public CheckReportLicensePresenter(CheckReportLicenseContract.View view) {
    super(view);
    model = new CheckReportLicenseModel(view.getViewTag());
  }

  @Override
  public void queryTempletList(Map<String, String> params, int loadingStatus) {
    model.queryTempletList(params, new FailHandlingCallBack(new ICallBackV2() {

      @Override
      public void onErrorResponse(Exception e) {
      }

      @Override
      public void onResponse(BaseResponse response) {
        handleResponse((TwlResponse<List<InspectionTempletROListBean>>) response);
      }

      public void handleResponse(TwlResponse<List<InspectionTempletROListBean>> response) {
        view.queryTempletListSuc(response);
      }
    }, view, loadingStatus));
  }

  @Override
  public void deleteInspection(Map<String, String> params, int loadingStatus) {
    // The reply is typed as Long and goes to deleteInspectiontSuc without any check here.
    model.deleteInspection(params, new FailHandlingCallBack(new ICallBackV2() {

      @Override
      public void onErrorResponse(Exception e) {
      }

      @Override
      public void onResponse(BaseResponse response) {
        handleResponse((TwlResponse<Long>) response);
      }

      public void handleResponse(TwlResponse<Long> response) {
        view.deleteInspectiontSuc(response);
      }
    }, view, loadingStatus));
  }

  @Override
  public void queryUserInspectionNotEndByStore(Map<String, String> params, int loadingStatus) {
    model.queryUserInspectionNotEndByStore(params, new FailHandlingCallBack(new ICallBackV2() {

      @Override
      public void onErrorResponse(Exception e) {
      }

      @Override
      public void onResponse(BaseResponse response) {
        handleResponse((TwlResponse<List<InspectionResultBNotEndViewBean>>) response);
      }

      public void handleResponse(TwlResponse<List<InspectionResultBNotEndViewBean>> response) {
        view.queryUserInspectzionNotEndByStoreSuc(response);
      }
    }, view, loadingStatus));
  }

  @Override
  public void getAccountUnderPlateNum(Map<String, String> params) {
    // This is the same lookup BuildCarInfoPresenter makes, but without a loadingStatus and without
    // copying the car id into the users; the info is handed on exactly as received.
    ModelPublic.getAccountUnderPlateNum(params, new ICallBackV2() {

      @Override
      public void onErrorResponse(Exception e) {
        view.getAccountUnderPlateNumError();
      }

      @Override
      public void onResponse(BaseResponse response) {
        handleResponse((TwlResponse<CarUserBean>) response);
      }

      public void handleResponse(TwlResponse<CarUserBean> twlResponse) {
        // A true result from checkResponse, or a reply with no info, goes to
        // getAccountUnderPlateNumFail; this also keeps getInfo() from being passed on as null.
        if (ResponseUtil.checkResponse(view.getmContext(), twlResponse) || twlResponse.getInfo() == null) {
          view.getAccountUnderPlateNumFail();
          return;
        }
        view.getAccountUnderPlateNumSuc(twlResponse.getInfo());
      }

    }, view.getViewTag());
  }
}
