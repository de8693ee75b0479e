/*
 * Requests open-card records through an OpenCardRecordModel built from the view tag and reports
 * each outcome to the view. getAllCardsAndCarAndUserInfo and getCarAndCardsAndUserInfo both end in
 * getAllCardsAndCarAndUserInfoSuc or getAllCardsAndCarAndUserInfoFail. The second unwraps its list
 * from an AppUserCarAndCardROV4Bean first. selectAllUserCardsOnStore leaves its error check to
 * handleError and passes the OpenCardRecordListBean through. Each handler casts the BaseResponse
 * to TwlResponse before inspecting it.
 */
package app.vipcard.presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.search.bean.AppUserCarAndCardROV4Bean;
import com.lordera.qichechaoren_business.librarypublic.search.bean.OpenCardRecordListItemBean;
import com.lordera.qichechaoren_business.librarypublic.search.bean.OpenCardRecordListBean;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.store.vipcard.contract.OpenCardRecordContract;
import com.lordera.qichechaoren_business.store.vipcard.model.OpenCardRecordModel;

import java.util.List;
import java.util.Map;

/**
 * page: 开卡记录
 */
public class OpenCardRecordPresenter extends ActivityPresenter<OpenCardRecordContract.View> implements OpenCardRecordContract.Presenter {
    /**
     * Created once in the constructor and shared by all three requests.
     */
    private OpenCardRecordContract.Model model;

    public OpenCardRecordPresenter(Activity activity, String viewTag) {
        super(activity, viewTag);
        model = new OpenCardRecordModel(viewTag);
    }

    @Override
    public void getAllCardsAndCarAndUserInfo(Map<String, String> params) {
        model.getAllCardsAndCarAndUserInfo(params, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse result) {
                handleResponse((TwlResponse) result);
            }

            public void handleResponse(TwlResponse<List<OpenCardRecordListItemBean>> result) {
                // Null and empty checks run before the code check, so an empty list fails without
                // checkResponseCode being called.
                if (result != null && result.getInfo() != null && result.getInfo().size() != 0) {
                    if (!ResponseUtil.checkResponseCode(activity, result.getCode(), result.getMsg())) {
                        view.getAllCardsAndCarAndUserInfoSuc(result.getInfo());
                        return;
                    }
                }
                view.getAllCardsAndCarAndUserInfoFail();
            }

            @Override
            public void onErrorResponse(Exception error) {
                view.getAllCardsAndCarAndUserInfoFail();
            }
        });
    }

    @Override
    public void getCarAndCardsAndUserInfo(Map<String, String> params) {
        model.getCarAndCardsAndUserInfo(params, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse result) {
                handleResponse((TwlResponse) result);
            }

            public void handleResponse(TwlResponse<AppUserCarAndCardROV4Bean> result) {
                // Here the code is checked first, so checkResponseCode runs even when the list
                // then proves empty.
                if (!ResponseUtil.checkResponseCode(activity, result.getCode(), result.getMsg())) {
                    if (result.getInfo() != null && result.getInfo().getResultList().size() != 0) {
                        // The raw List drops the element type, so the unwrapped list can reach the
                        // same success method as getAllCardsAndCarAndUserInfo.
                        List data = result.getInfo().getResultList();
                        view.getAllCardsAndCarAndUserInfoSuc(data);
                        return;
                    }
                }
                view.getAllCardsAndCarAndUserInfoFail();
            }

            @Override
            public void onErrorResponse(Exception error) {
                view.getAllCardsAndCarAndUserInfoFail();
            }
        });
    }

    @Override
    public void selectAllUserCardsOnStore(Map<String, String> params) {
        model.selectAllUserCardsOnStore(params, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse result) {
                handleResponse((TwlResponse) result);
            }

            public void handleResponse(TwlResponse<OpenCardRecordListBean> result) {
                // handleError returning true sends the fail call; otherwise info goes to the view
                // as is, with no null or empty check.
                if (!handleError(result)) {
                    view.selectAllUserCardsOnStoreSuccess(result.getInfo());
                } else {
                    view.selectAllUserCardsOnStoreFaild();
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
                view.selectAllUserCardsOnStoreFaild();
            }
        });
    }

    @Override
    public void getOpenCardRecordList(Map<String, String> params) {
    }
}
