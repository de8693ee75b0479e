/*
 * Groups the contracts for the service detail edit page. The presenter's two calls each pass a
 * parameter map to a model method of the same name, which answers through an ICallBack. The view
 * receives a success, fail or error callback for loading a ProductBean and for saving.
 */
package com.lordera.qichechaoren_business.product;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.bean.ProductBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

import java.util.Map;

/**
 * @ClassName: IServiceEditContract.java
 * @Description: 服务详情编辑页面接口管理类
 */

public interface IServiceEditContract {

    interface IView extends BaseView {

        void loadServiceDataSuc(ProductBean productItemBean);

        void loadServiceDataFail();

        void loadServiceDataError();

        /**
         * Unlike loadServiceDataSuc, which gets the unwrapped ProductBean, the update success
         * receives the whole TwlResponse<String>.
         */
        void atSucUpdateServiceSuc(TwlResponse<String> data);

        void atSucUpdateServiceFail();

        void atSucUpdateServiceError();
    }


    interface IPresent extends IBasePresent {

        void loadServiceData(Map<String, String> params);

        void updateService(Map<String, String> params);
    }

    interface IModel {

        void loadServiceData(Map<String, String> params, ICallBack<TwlResponse<ProductBean>> iCallBack);

        void updateService(Map<String, String> params, ICallBack<TwlResponse<String>> iCallBack);
    }

}
