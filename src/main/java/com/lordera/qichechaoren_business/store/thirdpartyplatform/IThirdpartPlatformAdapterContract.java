/*
 * Splits per-row platform actions from row display: the presenter switches a platform on or off by
 * id, and a row view receives one PlatfromBean.
 */
package com.lordera.qichechaoren_business.store.thirdpartyplatform;

import com.lordera.qichechaoren_business.librarypublic.bean.PlatfromBean;

public interface IThirdpartPlatformAdapterContract {

    interface IPresenter {
        void platfromOnWithID(String id);

        void platfromOffWithID(String id);
    }

    interface IView {
        void setData(PlatfromBean bean);
    }
}
