/*
 * Queries a member's profile and cars, VIP card detail, times cards, VIP card with its recharge
 * list, and the member's cards by store or by user. Each query goes through one CardHistoryModel
 * method and ends in one view callback. All six requests pass the response through handleError
 * before the view sees the payload. Only selectAllUserCardsOnStore and selectAllUserCardbyUserId
 * also report failures to the view, for both rejected responses and transport errors. The other
 * four react only to a successful response.
 */
package merchantcard.presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.store.merchantcard.ICardHistroyContract;
import com.lordera.qichechaoren_business.store.merchantcard.bean.CardHistoryBean;
import com.lordera.qichechaoren_business.store.merchantcard.bean.TimesCardBean;
import com.lordera.qichechaoren_business.store.merchantcard.bean.VipCardBean;
import com.lordera.qichechaoren_business.store.merchantcard.model.CardHistoryModel;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserInfoAndCarsBean;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserVipCardDetailBean;

import java.util.List;
import java.util.Map;

/**
 * Description :$会员卡查询
 */
public class CardHistoryPresenter extends ActivityPresenter<ICardHistroyContract.IView> implements ICardHistroyContract.IPresenter {
    /**
     * Final and created in the constructor, so every request from this presenter goes through the
     * same model instance.
     */
    private final ICardHistroyContract.IModel model;

    public CardHistoryPresenter(final Activity activity, final String TAG) {
        super(activity, TAG);
        model = new CardHistoryModel(TAG);
    }

    @Override
    public void getUserInfoAndCars(Map<String, String> params) {
        model.getUserInfoAndCars(params, new ICallBackV2<TwlResponse<AppUserInfoAndCarsBean>>() {
            @Override
            public void onResponse(TwlResponse<AppUserInfoAndCarsBean> response) {
                // The view is updated only when handleError returns false. That means a non-null
                // response, non-null info and a code that ResponseUtil accepts.
                if (!handleError(response)) {
                    view.updateMemberInfo(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {

            }
        });
    }

    @Override
    public void getUserVipCardDetailById(Map<String, String> param) {
        model.getUserVipCardDetailById(param, new ICallBackV2<TwlResponse<VipCardBean>>() {
            @Override
            public void onErrorResponse(Exception e) {

            }

            @Override
            public void onResponse(TwlResponse<VipCardBean> twlResponse) {
                if (!handleError(twlResponse)) {
                    view.updateMemberCardInfo(twlResponse.getInfo());
                }
            }
        });
    }

    @Override
    public void selectTimesCardByUserId(Map<String, String> param) {
        model.selectTimesCardByUserId(param, new ICallBackV2<TwlResponse<List<TimesCardBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<TimesCardBean>> resultSimpleModel) {
                if (!handleError(resultSimpleModel)) {
                    // The list reaches the view non-null, but it may still be empty, because
                    // handleError tests only for null info and not for size.
                    view.updateTimesCardInfo(resultSimpleModel.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
            }
        });
    }

    @Override
    public void getVipCardAndRechargeListByUserId(Map<String, String> param) {
        model.getVipCardAndRechargeListByUserId(param, new ICallBackV2<TwlResponse<AppUserVipCardDetailBean>>() {
            @Override
            public void onResponse(TwlResponse<AppUserVipCardDetailBean> twlResponse) {
                if (!handleError(twlResponse)) {
                    view.updateVipCardInfo(twlResponse.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {

            }
        });
    }

    @Override
    public void selectAllUserCardsOnStore(Map<String, String> param) {
        model.selectAllUserCardsOnStore(param, new ICallBackV2<TwlResponse<List<TimesCardBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<TimesCardBean>> listTwlResponse) {
                if (!handleError(listTwlResponse)) {
                    view.selectAllUserCardsOnStoreSuccess(listTwlResponse.getInfo());
                } else {
                    view.selectAllUserCardsOnStoreFaild();
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                view.selectAllUserCardsOnStoreFaild();
            }
        });
    }

    @Override
    public void selectAllUserCardbyUserId(Map<String, String> param) {
        model.selectAllUserCardbyUserId(param, new ICallBackV2<TwlResponse<CardHistoryBean>>() {
            @Override
            public void onResponse(TwlResponse<CardHistoryBean> listTwlResponse) {
                if (!handleError(listTwlResponse)) {
                    // Follows the same success-or-failure pattern as selectAllUserCardsOnStore,
                    // but with a single CardHistoryBean instead of a list.
                    view.selectAllUserCardbyUserIdSuccess(listTwlResponse.getInfo());
                } else {
                    view.selectAllUserCardbyUserIdFaild();
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                view.selectAllUserCardbyUserIdFaild();
            }
        });
    }

    @Override
    public boolean handleError(TwlResponse response) {
        // Returns true for a null response, null info, or a code rejected by
        // ResponseUtil.checkResponseCode. The code check runs only after the first two tests pass.
        return null == response
                || null == response.getInfo()
                || ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg());
    }
}
