/*
 * Declares the presenter, view and model roles for requesting a payment verification code. The
 * presenter has two request methods, each taking a String-valued parameter map and an int cost
 * total. The model's single method takes the map, a callback typed for a TwlResponse wrapping a
 * Boolean, and a String remind flag. Besides the success callback for the code, the view has
 * callbacks for signing being still needed or already done.
 */
package com.lordera.qichechaoren_business.order.order_sure.contract;

import com.lordera.qichechaoren_business.librarypublic.base.IBaseFail;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.presenter.IBasePresenter;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.view.IBaseView;

import java.util.Map;

/**
 * 获得验证码 请求 数据以及相关问题处理
 *
 */

public interface OrderPayContract {
	/**
	 * P层接口
	 */
	interface Presenter extends IBasePresenter {
		void getPayVerifyCode(Map<String, String> map, int costTotal);
		void getSecondPayVerifyCode(Map<String, String> map, int costTotal);
	}

	/**
	 * v层接口
	 */
	interface View extends IBaseFail, IBaseView {
		void getVerifyCodeSuc();
		void needSigned();
        void hasSigned();
    }


	/**
	 * 网络请求
	 */
	interface Model extends IBaseModel {
		void getPayVerifyCode(Map<String,String> map, ICallBackV2<TwlResponse<Boolean>> callback, String remindFlag);
	}
}
