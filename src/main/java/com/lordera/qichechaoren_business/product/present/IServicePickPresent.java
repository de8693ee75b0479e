/*
 * Presenter contract for loading service categories, sub-services and SKUs by category code. Each
 * void call takes a string parameter map, and its results arrive later.
 */
package com.lordera.qichechaoren_business.product.present;

import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.presenter.IBasePresenter;

import java.util.Map;

public interface IServicePickPresent extends IBasePresent, IBasePresenter {

    void loadAutoServiceCatgory(Map<String, String> post_params);

    void loadSubService(Map<String, String> post_params);

    void getServiceSkuByCategoryCode(Map<String, String> post_params);

}
