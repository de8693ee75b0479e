/*
 * Declares brand-list loading in MVP form. The Presenter takes a parameter map, the Model runs the
 * request with a callback carrying a String body in TwlResponse, and the View gets a BrandBean on
 * success.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.contract;

import com.lordera.qichechaoren_business.librarypublic.base.IBaseFail;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.presenter.IBasePresenter;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.view.IBaseView;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.BrandBean;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.IFittingTimes;

import java.util.List;
import java.util.Map;

public interface BrandListPickContract {
    interface Model extends IBaseModel{
        void getBrandList(Map<String, String> map, ICallBackV2<TwlResponse<String>> callBack);
    }

    interface View extends IBaseView,IFittingTimes,IBaseFail{
        void getBrandListSuc(BrandBean brandBean);
    }

    interface Presenter extends IBasePresenter{
        void getBrandList(Map<String, String> map);

        /**
         * Turns a list of BrandBean.BrandListBean into a list of BrandBean; the contract fixes
         * only these types, not how entries are grouped or ordered.
         */
        List<BrandBean> createAndsortList(List<BrandBean.BrandListBean> o2oBrandList);
    }
}
