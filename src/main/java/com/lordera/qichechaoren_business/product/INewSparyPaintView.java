/*
 * Callbacks for the new-paint-product screen: data load success with a ProductListBean, failure or
 * network error, three submit outcomes, and a submit confirmation prompt.
 */
package com.lordera.qichechaoren_business.product;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.bean.ProductListBean;

/**
 * 新增喷漆V层
 */

public interface INewSparyPaintView extends BaseView {
    void updateAfterGetDataSuccess(ProductListBean productListBean);
    void updateAfterGetDataFail();
    void updateAfterNetError();
    void sumbitSuc();
    void sumbitFail();
    void sumbitError();
    void confirmSubmit();

}
