/*
 * Declares how a new fitting is added. The presenter takes object-valued request maps to look up
 * brands or submit a new SKU. IModel performs those two requests through ICallBackV2 callbacks.
 * The view receives a Suc, Fail or Error callback for each one.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.BrandCategory;

import java.util.List;
import java.util.Map;

public interface INewFittingsContract {

    interface IPresenter extends IBasePresent {
        /**
         * 查询配件品牌
         * @param requestBody
         */
        void queryBrandList(Map<String,Object> requestBody);

        /**
         * 新增sku
         * @param requestBody
         */
        void addSku(Map<String,Object> requestBody);
    }

    interface IView extends BaseView {
        /**
         * 门店分类中的品牌查询
         * @param data
         */
        void queryBrandListSuc(List<BrandCategory> data);

        void queryBrandListFail();

        void queryBrandListError();

        /**
         * 录入商品信息
         * @param data
         */
        void addSkuSuc(Long data);

        void addSkuFail();

        void addSkuError();
    }

    /**
     * Unlike the Model in IDispatchContract, this IModel extends no base interface.
     */
    interface IModel {
        void queryBrandList(Map<String,Object> requestBody, ICallBackV2<TwlResponse<List<BrandCategory>>> callBackV2);

        /**
         * The Long in this response is the value that IView.addSkuSuc receives.
         */
        void addSku(Map<String,Object> requestBody,ICallBackV2<TwlResponse<Long>> callBackV2);
    }
}
