/*
 * Declares verification-code handling for a phone number. Both model calls, one sending a code and
 * one checking it, take a string parameter map and report a Boolean wrapped in TwlResponse through
 * a callback. The view gets a success callback carrying that Boolean, or a failure callback, for
 * each call.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

import java.util.Map;

/**
 * 验证手机号接口
 */
public interface IAccountVerifyContract {
    interface IModel extends IBaseModel {
        void checkMsgCode(Map<String, String> params, ICallBackV2<TwlResponse<Boolean>> iCallBackV2);

        void sendMsgCode(Map<String, String> params, ICallBackV2<TwlResponse<Boolean>> iCallBackV2);
    }

    interface IView extends BaseView {
        /**
         * Success carries the Boolean result itself, so a completed check can still report false.
         * The Faild callbacks are a separate path.
         */
        void checkMsgCodeSuccess(Boolean result);

        void checkMsgCodeFaild();

        void sendMsgCodeSuccess(Boolean result);

        void sendMsgCodeFaild();
    }

    interface IPresent extends IBasePresent {
        void checkMsgCode(Map<String, String> params);

        void sendMsgCode(Map<String, String> params);
    }
}
