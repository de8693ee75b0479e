/*
 * Callbacks for the service picking screen. The presenter reports sub-services, automatically
 * identified services and SKUs looked up by category code.
 */
package com.lordera.qichechaoren_business.product;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.bean.ItemCategoryProBean;

import java.util.List;

/**
 * Each success method delivers a List<ItemCategoryProBean> and has a failure method with no
 * arguments.
 */
public interface ServicePickView extends BaseView {

    /**
     * Description:加载子服务成功
     */
    void loadSubServiceSuc(List<ItemCategoryProBean> data);

    /**
     * Description:加载子服务失败
     */
    void loadSubServiceFail();

    /**
     * Description:加载自动识别服务成功
     */
    void loadAutoService(List<ItemCategoryProBean> data);

    /**
     * Description:加载自动服务失败
     */
    void loadServiceFail();

    /**
     * 获取sku
     * @param data
     */
    void getServiceSkuByCategoryCodeSuc(List<ItemCategoryProBean> data);

    /**
     * 获取sku 失败
     */
    void getServiceSkuByCategoryCodeFail();

}
