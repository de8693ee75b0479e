/*
 * Looks up a member by phone number and starts card management for them, both through a
 * MemberInfoModel. Every lookup outcome calls loadMemberInfo: with the member and true on success,
 * or with null and false otherwise. The card management call passes the returned Integer to the
 * view only when handleError passes, and is silent otherwise.
 */
package merchantcard.presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.store.merchantcard.IMemberInfoContract;
import com.lordera.qichechaoren_business.store.merchantcard.model.MemberInfoModel;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserInfoAndCarsBean;

import java.util.Map;

public class MemberInfoPresenter extends ActivityPresenter<IMemberInfoContract.IView> implements IMemberInfoContract.IPresenter {
    private final IMemberInfoContract.IModel model;

    public MemberInfoPresenter(final Activity activity, final String TAG) {
        super(activity, TAG);
        model = new MemberInfoModel(TAG);
    }

    @Override
    public void getUserInfoByPhoneNumber(Map<String, String> params) {
        model.getUserInfoByPhoneNumber(params, new ICallBackV2<TwlResponse<AppUserInfoAndCarsBean>>() {
            @Override
            public void onResponse(TwlResponse<AppUserInfoAndCarsBean> twlResponse) {
                if (handleError(twlResponse)) {
                    // Rejected responses and transport errors both end with the same arguments, so
                    // the view cannot tell which one happened.
                    view.loadMemberInfo(null, false);
                } else {
                    view.loadMemberInfo(twlResponse.getInfo(), true);
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                view.loadMemberInfo(null, false);
            }
        });
    }

    @Override
    public void managerCard(Map<String, String> params) {
        model.managerCard(params, new ICallBackV2<TwlResponse<Integer>>() {
            @Override
            public void onResponse(TwlResponse<Integer> twlResponse) {
                if (!handleError(twlResponse)) {
                    // The Integer cannot be null at this point, because handleError rejects null
                    // info.
                    view.jumpToNext(twlResponse.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
            }
        });
    }

    @Override
    public boolean handleError(TwlResponse response) {
        // True means failure: a null response, null info, or a code ResponseUtil rejects, tested
        // in that order with short-circuiting.
        return null == response
                || null == response.getInfo()
                || ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg());
    }
}
