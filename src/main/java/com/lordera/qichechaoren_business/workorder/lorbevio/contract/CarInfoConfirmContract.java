/*
 * Declares the car information confirmation screen's contract. The presenter runs three lookups
 * from string parameter maps: by owner phone, by plate number, and for full user-and-car data. The
 * model delivers each result asynchronously through an ICallBackV2 wrapping a TwlResponse. The
 * view gets success callbacks for all three lookups and failure callbacks for the two list
 * lookups. The presenter also builds the work-type list directly and can cancel outstanding
 * requests.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.workorder.bean.WorkTypeBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.FullUserAndCarBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserInfoBean;

import java.util.List;
import java.util.Map;

/**
 * 车辆信息
 */

public interface CarInfoConfirmContract {
    interface Model extends IBaseModel {
        void listByOwnerPhone(Map<String, String> token, ICallBackV2<TwlResponse<List<UserInfoBean>>> iCallBackV2);

        void listByPlateNumber(Map<String, String> token, ICallBackV2<TwlResponse<List<UserInfoBean>>> iCallBackV2);

        void getFullUserAndCar(Map<String, String> token, ICallBackV2<TwlResponse<FullUserAndCarBean>> iCallBackV2);
    }

    interface View extends BaseView {
        void listByOwnerPhoneSuc(List<UserInfoBean> userBeans);

        void listByOwnerPhoneFail();

        void listByPlateNumberSuc(List<UserInfoBean> userInfoBeans);

        void listByPlateNumberFail();

        void onWorkTypeSelect(WorkTypeBean workTypeBean);

        void getFullUserAndCarSuc(FullUserAndCarBean fullUserAndCarBean);
    }

    interface Presenter extends IBasePresent {
        void listByOwnerPhone(Map<String, String> token);

        void listByPlateNumber(Map<String, String> token);

        /**
         * Starts the full user-and-car request despite the Suc suffix. The result reaches the view
         * through getFullUserAndCarSuc.
         */
        void getFullUserAndCarSuc(Map<String, String> token);

        /**
         * Returns the work-type list directly rather than through a view callback, so callers get
         * it synchronously.
         */
        List<WorkTypeBean> initWorkOrderTypeList();

        /**
         * Cancels outstanding requests. Lookup results arrive only through callbacks, so this is
         * the way to stop them from still reaching the view.
         */
        void cancelRequest();
    }
}
