/*
 * Sets out the third-party platform screen: the model loads platform data or switches one platform
 * on or off and reports through callbacks, the presenter turns the results into view calls, and
 * the view supplies the tag its requests are cancelled by.
 */
package com.lordera.qichechaoren_business.store.thirdpartyplatform;

import com.lordera.qichechaoren_business.librarypublic.bean.PlatfromBean;
import com.lordera.qichechaoren_business.librarypublic.bean.PlatfromManageBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

import java.util.List;

public interface IThirdpartPlatformContract {

    interface IModel {
        void getPlatfromData(ICallBack<TwlResponse<PlatfromManageBean>> callBack);

        void setPlatfromOn(String id, ICallBack<BaseResponse> callBack);

        void setPlatfromOff(String id, ICallBack<BaseResponse> callBack);
    }

    interface IPresenter {
        void refreshPlatform();

        void cancel();
    }

    interface IView {
        void showPrincipal(boolean bl, String principle);

        void showPlatform(boolean b1, List<PlatfromBean> data);

		/**
		 * The presenter uses these flags: 1 before the first load, 0 once a response has been
		 * handled, and 2 when the request fails or the reply has no info.
		 */
		void setErrorState(int flag);

        String getTag();
    }
}
