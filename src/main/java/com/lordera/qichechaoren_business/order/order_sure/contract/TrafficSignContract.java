/*
 * Declares the presenter, view and model roles for requesting a signing verification code, with
 * the same signVerifyCode shape as PayAfterTrafficSignContract. The presenter takes an
 * Object-valued map and an int id. The model takes the same map with a FailHandlingCallBack, and
 * the view's signVerifyCodeSuc receives a TwlResponse wrapping a Boolean.
 */
package com.lordera.qichechaoren_business.order.order_sure.contract;

import com.lordera.qichechaoren_business.librarypublic.base.IBaseFail;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.FailHandlingCallBack;
import com.lordera.qichechaoren_business.librarypublic.presenter.IBasePresenter;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.view.IBaseView;

import java.util.Map;

public interface TrafficSignContract {
	interface Presenter extends IBasePresenter {
		void signVerifyCode(Map<String ,Object> params,int id);
	}
	interface View extends IBaseFail, IBaseView {
        void signVerifyCodeSuc(TwlResponse<Boolean> response);
	}
	interface Model extends IBaseModel {
    	void signVerifyCode(Map<String ,Object> params,FailHandlingCallBack callBack);
    }
}
