/*
 * Declares the contract for showing a WeChat receive-money code. A map of request parameters goes
 * from the presenter method to the model method of the same name. The model returns a
 * ReceiveMoneyObjectBean wrapped in a TwlResponse. The view has callbacks for success, failure and
 * error.
 */
package com.lordera.qichechaoren_business.workorder.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.workorder.bean.ReceiveMoneyObjectBean;

import java.util.Map;

public class WXReceiveMoneyContract {
    public interface View extends BaseView{
        void getWXReceiveMoneyZxingCodeSuc(ReceiveMoneyObjectBean bean);
        void getWXReceiveMoneyZxingCodeFail();
        void getWXReceiveMoneyZxingCodeError();
    }
    public interface Model {
        /**
         * Uses ICallBack, not ICallBackV2, and this Model extends no base model type.
         */
        void getWXReceiveMoneyZxingCode(Map<String, String> maps, ICallBack<TwlResponse<ReceiveMoneyObjectBean>> iCallBack);
    }
    public interface Presenter extends IBasePresent{
        void getWXReceiveMoneyZxingCode(Map<String, String> maps);
    }
}
