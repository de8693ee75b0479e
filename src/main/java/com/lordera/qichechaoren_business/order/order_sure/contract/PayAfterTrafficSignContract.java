/*
 * Declares the presenter, view and model roles for signing and then paying. The presenter's sign
 * and signVerifyCode take an Object-valued map and an int id, while newPay takes a String-valued
 * map and an int cost total. Each has a matching view callback that receives the wrapped response,
 * and newPaySuc carries a PayInfoResponseBean. The model declares only sign and newPay, both
 * reporting back through a FailHandlingCallBack.
 */
package com.lordera.qichechaoren_business.order.order_sure.contract;

import com.lordera.qichechaoren_business.librarypay.pay.bean.PayInfoResponseBean;
import com.lordera.qichechaoren_business.librarypublic.base.IBaseFail;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.FailHandlingCallBack;
import com.lordera.qichechaoren_business.librarypublic.presenter.IBasePresenter;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.view.IBaseView;

import java.util.Map;

public interface PayAfterTrafficSignContract {
    interface Presenter extends IBasePresenter{
        void sign(Map<String,Object> params,int id);
        void signVerifyCode(Map<String,Object> params,int id);
        void newPay(Map<String, String> params, int costTotal);
    }
    interface View extends IBaseFail,IBaseView{
        void signSuc(TwlResponse<Boolean> response);
        void signVerifyCodeSuc(TwlResponse<Boolean> response);
        void newPaySuc(TwlResponse<PayInfoResponseBean> response);
    }

    interface Model extends IBaseModel {
        void sign(Map<String,Object> params,FailHandlingCallBack callBack);
        void newPay(Map<String, String> params, FailHandlingCallBack callback);
    }
}
