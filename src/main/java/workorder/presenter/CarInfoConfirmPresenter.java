/*
 * Looks up owners by phone number or plate number, loads the full user and car record, and
 * supplies a fixed list of work order types. Every request goes through the CarInfoConfirmModel
 * built from the tag, and cancelRequest passes cancellation to that model. Each lookup reports one
 * success or one failure to the view. The full-record request calls the view only on success.
 */
package workorder.presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.workorder.bean.WorkTypeBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.FullUserAndCarBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserInfoBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.CarInfoConfirmContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.CarInfoConfirmModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CarInfoConfirmPresenter extends ActivityPresenter<CarInfoConfirmContract.View> implements CarInfoConfirmContract.Presenter{
    private CarInfoConfirmContract.Model model;

    public CarInfoConfirmPresenter(Activity activity, String mTag) {
        super(activity, mTag);
        model = new CarInfoConfirmModel(mTag);
    }

    @Override
    public void listByOwnerPhone(Map<String, String> map) {
        model.listByOwnerPhone(map, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                TwlResponse<List<UserInfoBean>> twlResponse = (TwlResponse<List<UserInfoBean>> )response;
                // A true result from checkResponseWithType (type 0) means the response is
                // rejected. The view gets the failure callback and the method returns before it
                // reads info.
                if(ResponseUtil.checkResponseWithType(activity, twlResponse,0)){
                    view.listByOwnerPhoneFail();
                    return;
                }
                // A response that passes the check but has a null list still counts as a failure.
                // An empty list is not null, so it goes to listByOwnerPhoneSuc.
                if(twlResponse.getInfo() == null){
                    view.listByOwnerPhoneFail();
                } else {
                    view.listByOwnerPhoneSuc(twlResponse.getInfo());
                }
            }

            // Errors lead to the fail callback as well.
            @Override
            public void onErrorResponse(Exception e) {
                view.listByOwnerPhoneFail();
            }
        });
    }

    @Override
    public void listByPlateNumber(Map<String, String> map) {
        model.listByPlateNumber(map, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                TwlResponse<List<UserInfoBean>> twlResponse = (TwlResponse<List<UserInfoBean>> )response;
                // The plate number lookup follows the same steps as the phone lookup: a rejected
                // response or a null info calls listByPlateNumberFail.
                if(ResponseUtil.checkResponseWithType(activity, twlResponse,0)){
                    view.listByPlateNumberFail();
                    return;
                }
                if(twlResponse.getInfo() == null){
                    view.listByPlateNumberFail();
                } else {
                    view.listByPlateNumberSuc(twlResponse.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                view.listByPlateNumberFail();
            }
        });
    }

    @Override
    public void getFullUserAndCarSuc(Map<String, String> map) {
        model.getFullUserAndCar(map, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                // The loading indicator is dismissed first on both the response and the error
                // paths, so it closes whatever the outcome.
                LoadingDialogUtils.dismissLoading();
                TwlResponse<FullUserAndCarBean> twlResponse = (TwlResponse<FullUserAndCarBean>)response;
                // A rejected response returns here, and so does a null info, without any view
                // callback. Only a non-null record reaches getFullUserAndCarSuc.
                if(ResponseUtil.checkResponseWithType(activity,twlResponse,0)){
                    return;
                }
                if(twlResponse.getInfo()!=null){
                    view.getFullUserAndCarSuc(twlResponse.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                LoadingDialogUtils.dismissLoading();
            }
        });
    }

    @Override
    public List<WorkTypeBean> initWorkOrderTypeList() {
        // Builds a new list on every call with three types in a fixed order: ids 1, 2 and 3.
        WorkTypeBean workTypeBean1 = new WorkTypeBean(1,"快捷单");
        WorkTypeBean workTypeBean2 = new WorkTypeBean(2,"施工单");
        WorkTypeBean workTypeBean3 = new WorkTypeBean(3,"综合单");
        List<WorkTypeBean> workOrderList = new ArrayList<>();
        workOrderList.add(workTypeBean1);
        workOrderList.add(workTypeBean2);
        workOrderList.add(workTypeBean3);
        return workOrderList;
    }
    @Override
    public void cancelRequest() {
        model.cancelRequest();
    }

}
