/*
 * Declares the store-name update contract: the presenter takes a parameter map, the model sends it
 * and answers through ICallBack with a TwlResponse<StoreBean>. The view has separate callbacks for
 * success with the updated StoreBean, for failure and for error, neither of the last two carrying
 * a cause.
 */
package com.lordera.qichechaoren_business.userinfo.accoutinfo.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.bean.StoreBean;

import java.util.Map;

public class StoreNameSettingContract {
    public interface View extends BaseView {
        void updateStoreNameSuc(StoreBean storeBean);
        void updateStoreNameFail();
        void updateStoreNameError();
    }

    /**
     * Unlike the view and presenter, Model extends no base interface.
     */
    public interface Model{
        void updateStoreName(Map<String, String> params, ICallBack<TwlResponse<StoreBean>> callBack);
    }

    public interface Presenter  extends IBasePresent{
        void updateStoreName(Map<String, String> params);
    }
}
