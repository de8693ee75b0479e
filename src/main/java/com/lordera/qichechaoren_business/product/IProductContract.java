/*
 * Groups the view, presenter and model interfaces for adding a service. IPresent.addService takes
 * request parameters, and IModel.addService reports through an ICallBack carrying
 * TwlResponse<String>.
 */
package com.lordera.qichechaoren_business.product;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

import java.util.Map;

/**
 * @ClassName: IProductContract.java
 * @Description: 商品模块接口管理类
 */

public interface IProductContract {

    interface IView extends BaseView {

        /**
         * Success, fail and error are separate, so the view can tell a rejected request from a
         * network error.
         */
        void addServiceSuc(String productCode);

        void addServiceFail();

        void addServiceError();
    }


    interface IPresent extends IBasePresent {

        void addService(Map<String, String> params);

    }

    interface IModel {

        void addService(Map<String, String> params, ICallBack<TwlResponse<String>> iCallBack);
    }

}
