/*
 * Declares the login contract. IView supplies the user name and password and receives login
 * results, login-status and auth-code outcomes, button enablement and exit. IModel performs the
 * three network calls. IPresenter's login, sendAuthCodeWithType and getLoginStatus match those
 * model calls by name, alongside request cancelling and exit.
 */
package com.lordera.qichechaoren_business.userinfo.accoutinfo.contract;

import android.support.annotation.NonNull;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.response.info.LoginResponseInfo;

import java.util.HashMap;
import java.util.Map;

public interface ILoginContract {
	interface IView extends BaseView {

		void loginSuccess(TwlResponse<LoginResponseInfo> response);

		String getUserName();

		String getPassword();

		void getLoginStatusSuc( Integer isSmsLogin );

		void sendAuthCodeWithTypeSuc( Boolean result );

		/**
		 * Receives the VolleyError as is, matching the ICallBack-based auth-code model call rather
		 * than the ICallBackV2 login path.
		 */
		void sendAuthCodeWithTypeError( VolleyError error );

		void enableLoginButton( boolean enable );

		void exit();
	}

	interface IModel extends IBaseModel {
		void login(Map<String, String> params, @NonNull ICallBackV2<TwlResponse<LoginResponseInfo>> iCallBack);

		/**
		 * Takes a HashMap rather than any Map, unlike the other two model calls.
		 */
		void getLoginStatus( HashMap<String, String> params, ICallBack<TwlResponse<Integer>> callBack );

		void sendAuthCodeWithType(Map<String, String> params, ICallBack<TwlResponse<Boolean>> callBack);
	}

	interface IPresenter {

		void login(Map<String, String> paramMap);

		void sendAuthCodeWithType(Map<String, String> paramsMap);

		void cacelRequest();

		void getLoginStatus();

		void exit();
	}
}
