/*
 * Loads a member's times cards, vip card with recharge list, and user info with cars through a
 * MemberCardDetailModel. Each result is reported to the view as a matching success or fail call.
 * Each request passes an ICallBackV2 whose onResponse casts the result to TwlResponse and hands it
 * to a local handleResponse. That method checks the code with ResponseUtil and inspects the
 * payload before picking the view call. The model is built from the view tag in the constructor,
 * and cancelRequest stops its requests.
 */
package app.vipcard.presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserInfoAndCarsBean;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserTimesCardDetailBean;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserVipCardDetailBean;
import com.lordera.qichechaoren_business.store.vipcard.contract.MemberCardDetailContract;
import com.lordera.qichechaoren_business.store.vipcard.model.MemberCardDetailModel;

import java.util.List;
import java.util.Map;

/**
 * page:会员卡模块
 * className:MemberCardDetailPresenter
 */
public class MemberCardDetailPresenter extends ActivityPresenter<MemberCardDetailContract.View> implements MemberCardDetailContract.Presenter {

    /**
     * Created once in the constructor and used for every request and for cancelRequest.
     */
    private MemberCardDetailContract.Model model;

    public MemberCardDetailPresenter(Activity activity, String viewTag) {
        super(activity, viewTag);
        // The model gets the same view tag as the presenter.
        model = new MemberCardDetailModel(viewTag);
    }


    @Override
    public void selectTimesCardByUserId(Map<String, String> params) {
        model.selectTimesCardByUserId(params, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse result) {
                // The cast is unchecked; handleResponse's generic parameter records the info type
                // this request is expected to return.
                handleResponse((TwlResponse) result);
            }

            public void handleResponse(TwlResponse<List<AppUserTimesCardDetailBean>> result) {
                // checkResponseCode returning true counts as failure, as does a null or empty
                // list. A user with no times cards therefore reaches selectTimesCardByUserIdFail,
                // not a success call with an empty list.
                if (ResponseUtil.checkResponseCode(activity, result.getCode(), result.getMsg())
                        || result.getInfo() == null || result.getInfo().size() == 0) {
                    view.selectTimesCardByUserIdFail();
                } else {
                    view.selectTimesCardByUserIdSuc(result.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
                view.selectTimesCardByUserIdFail();
            }
        });
    }


    @Override
    public void getVipCardAndRechargeListByUserId(Map<String, String> params) {
        model.getVipCardAndRechargeListByUserId(params, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse result) {
                handleResponse((TwlResponse) result);
            }

            public void handleResponse(TwlResponse<AppUserVipCardDetailBean> result) {
                // Success needs a non-null response, non-null info and checkResponseCode returning
                // false. The code is only checked once info exists, and every other path falls
                // through to the fail call below.
                if (result != null && result.getInfo() != null){
                    if (!ResponseUtil.checkResponseCode(activity, result.getCode(), result.getMsg())) {
                        view.getVipCardAndRechargeListByUserIdSuc(result.getInfo());
                        return;
                    }
                }
                view.getVipCardAndRechargeListByUserIdFail();
            }

            @Override
            public void onErrorResponse(Exception error) {
                view.getVipCardAndRechargeListByUserIdFail();
            }
        });
    }

    @Override
    public void getUserInfoAndCars(Map<String, String> params) {
        model.getUserInfoAndCars(params, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse result) {
                handleResponse((TwlResponse) result);
            }

            public void handleResponse(TwlResponse<AppUserInfoAndCarsBean> result) {
                // Same order as the vip card handler: payload first, then code, with the fail call
                // as the shared fallback.
                if (result != null && result.getInfo() != null) {
                    if (!ResponseUtil.checkResponseCode(activity, result.getCode(), result.getMsg())) {
                        view.getUserInfoAndCarsSuc(result.getInfo());
                        return;
                    }
                }
                view.getUserInfoAndCarsFail();
            }

            @Override
            public void onErrorResponse(Exception error) {
                // Each of the three requests in this class tells the view about a
                // network error.
                view.getUserInfoAndCarsFail();
            }
        });

    }

    @Override
    public void cancelRequest() {
        // A null model skips cancelling instead of throwing.
        if (model != null) {
            model.cancelRequest();
        }
    }

}
