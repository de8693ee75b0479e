/*
 * Declares the contract for a record screen that loads a history list and a list of service
 * content items. The model returns HistoryListResponseInfo and a CommentGoodType list, each
 * wrapped in TwlResponse. Both error hooks on the view receive the Exception. The presenter also
 * builds a DateInfo and can cancel outstanding requests.
 */
package com.lordera.qichechaoren_business.order.store_order.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.response.info.CommentGoodType;
import com.lordera.qichechaoren_business.librarypublic.response.info.HistoryListInfo;
import com.lordera.qichechaoren_business.librarypublic.response.info.HistoryListResponseInfo;
import com.lordera.qichechaoren_business.librarypublic.widget.datepop.DateInfo;

import java.util.List;
import java.util.Map;

public interface VerifiyRecordContract {
    interface View extends BaseView {
        /**
         * The list and TotalCount arrive as separate arguments, while the model yields a single
         * HistoryListResponseInfo.
         */
        void getYZHistorySuc(List<HistoryListInfo> userCars, int TotalCount);

        void getYZHistoryError(Exception e);

        void getYZHistoryFail();

        void getServerContentSuc(List<CommentGoodType> userCars);

        void getServerContentError(Exception e);

        void getServerContentFail();
    }

    interface Presenter extends IBasePresent {
        void getYZHistory(Map<String, String> params);

        void getServerContent(Map<String, String> params);

        /**
         * getOrderTime returns its DateInfo directly, built from a time type string and a month
         * count, unlike the request methods, which report back through the view.
         */
        DateInfo getOrderTime(String timeType, int monthCount);

        /**
         * cancelRequest gives the presenter a way to drop requests still pending.
         */
        void cancelRequest();

    }

    interface Model extends IBaseModel{
        void getYZHistory(Map<String, String> params, ICallBackV2<TwlResponse<HistoryListResponseInfo>> callBackV2);

        void getServerContent(Map<String, String> params, ICallBackV2<TwlResponse<List<CommentGoodType>>> callBackV2);

    }
}
