/*
 * Contract for a product-screen presenter. Every operation takes a map of request parameters and
 * returns nothing, so results can only reach the caller through later callbacks.
 */
package com.lordera.qichechaoren_business.product.present;

import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.presenter.IBasePresenter;

import java.util.Map;

public interface IMyProductPresent extends IBasePresent, IBasePresenter {

    public void loadDatas(Map<String, String> post_params);

    public void needValidate(Map<String, String> post_params);

    public void getVerifyCode(Map<String, String> post_params);

    public void sendVeriSucInfo(Map<String, String> post_params);

    public void getFirstCategoryByStore(Map<String, String> post_params);
}
