/*
 * Declares the MVP contract for vehicle check status and detection reports. IModel performs the
 * requests and reports each through an ICallBack that receives a TwlResponse. IPresent exposes the
 * calls the view makes, and IView receives the outcomes. Most remote operations come back as a
 * Suc, Fail and Error trio, so an implementing view must handle all three. Apart from
 * convertStringToDate, every IPresent method returns void and delivers its result only through an
 * IView callback.
 */
package com.lordera.qichechaoren_business.store.serviceremind;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.bean.CheckStatusListBean;
import com.lordera.qichechaoren_business.librarypublic.bean.DetecReportBean;
import com.lordera.qichechaoren_business.librarypublic.bean.PhotoBean;
import com.lordera.qichechaoren_business.librarypublic.bean.UploaDetectReportBean;
import com.lordera.qichechaoren_business.librarypublic.bean.UserCarInfoBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface IServiceRemindContract {
    /**
     * The presenter invokes these callbacks, and for each request a Fail variant and an Error
     * variant are kept apart.
     */
    interface IView extends BaseView {
        void getCarStatusSuc(List<CheckStatusListBean> checkStatusListBeans);

        void getCarStatusFail();

        void getCarStatusError();

        void queryDetecReportByOrderNoSuc(DetecReportBean detecReportBean);

        void queryDetecReportByOrderNoFail();

        void queryDetecReportByOrderNoError();

        void uploadImagesSuc(List<PhotoBean> imgs);

        /**
         * The failure callback and the unfinished-photo callback each carry an int view id instead
         * of a message.
         */
        void uploadImagesFail(int errorViewId);

        void photo_unfinish(int errorViewId);

        void submitCheckReportInfoSuc(String orderNo);

        void submitCheckReportInfoFail();

        void submitCheckReportInfoError();

        void getCarInfoSuc(UserCarInfoBean userCarInfoBean);

        void getCarInfoFail();

        void getCarInfoError();

        /**
         * The two local conversions, convertDatas and convertUploadDatas, hand their results back
         * through these callbacks rather than as return values.
         */
        void convertPhotoSuc(int width, ArrayList<PhotoBean> localPhotos);

        void convertUploadDatasSuc(List<UploaDetectReportBean.DetecReportDetailROsBean> reports);
    }

    interface IPresent extends IBasePresent {
        void getCarInfo(Map<String, String> param);

        void queryDetecReportByOrderNo(Map<String, String> paramsMap);

        /**
         * The only presenter call that answers synchronously, returning the Date directly.
         */
        Date convertStringToDate(String str);

        void uploadImages(ArrayList<PhotoBean> photos);

        void submitCheckReportInfo(HashMap<String, String> paramsMap);

        void convertDatas(int width, ArrayList<PhotoBean> caheImgs);

        void convertUploadDatas(List<CheckStatusListBean> datas);
    }

    /**
     * Each call hands its outcome to the callback instead of returning it, with the payload
     * wrapped in TwlResponse.
     */
    interface IModel {
        void getCarStatus(Map<String, String> param, ICallBack<TwlResponse<List<CheckStatusListBean>>> iCallBack);

        void getCarInfo(Map<String, String> param, ICallBack<TwlResponse<UserCarInfoBean>> iCallBack);

        void queryDetecReportByOrderNo(Map<String, String> baseParams, ICallBack<TwlResponse<DetecReportBean>> iCallBack);

        void submitCheckReportInfo(HashMap<String, String> paramsMap, ICallBack<TwlResponse<String>> iCallBack);
    }
}
