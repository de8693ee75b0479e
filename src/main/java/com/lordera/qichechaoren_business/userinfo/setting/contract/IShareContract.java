/*
 * Declares the view, presenter and model roles for getting a QR code image URL. The model reports
 * a QRBean response through a callback. The view gets either the image URL through getQrSuc or a
 * bare error through getQrError.
 */
package com.lordera.qichechaoren_business.userinfo.setting.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.bean.QRBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

public interface IShareContract {
    interface IView extends BaseView {
        void getQrSuc(String imgUrl);

        void getQrError();
    }

    interface IPresent extends IBasePresent {
        void getQrUrl();
    }

    interface IModel {
        void getQrUrlByUserId(ICallBack<TwlResponse<QRBean>> iCallBack);
    }
}
