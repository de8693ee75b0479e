/*
 * Groups the model, view and presenter interfaces for adding a user. The presenter starts a lookup
 * and a VIP card request from string parameter maps. The model's single query delivers user info
 * asynchronously through an ICallBackV2 wrapping a TwlResponse. The view receives the found user
 * info, a VIP card, or one of its failure signals.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.contract;

import com.lordera.qichechaoren_business.librarypublic.base.IBaseFail;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.presenter.IBasePresenter;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.view.IBaseView;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserInfoRoBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;

import java.util.Map;

/**
 * 新增用户接口
 */
public interface AccountAddContract {
    interface Model extends IBaseModel {
        void queryByUsername(Map<String, String> params, ICallBackV2<TwlResponse<UserInfoRoBean>> iCallBackV2);

    }

    interface View extends IBaseFail, IBaseView {
        void listByOwnerPhoneSuc(UserInfoRoBean userInfoBeans);
        /**
         * A parse failure is reported separately from listByOwnerPhoneFail and from the failure
         * callbacks the view inherits from IBaseFail.
         */
        void parseFail();
        void getCardsByWorkIdSuc(UserVipCardBean card);

        void listByOwnerPhoneFail();
    }

    interface Presenter extends IBasePresenter {
        void listByOwnerPhone(Map<String, String> params);

        void requestVIPCards(Map<String, String> params);
    }
}
