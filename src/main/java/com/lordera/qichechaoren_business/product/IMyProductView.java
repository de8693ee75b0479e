/*
 * Defines the callbacks a presenter drives on the product-list screen: one result for each outcome
 * of loading categories and products, and a verification flow. In that flow the view is told
 * whether verification is needed, then gets the code image path, then gets the outcome.
 */
package com.lordera.qichechaoren_business.product;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.bean.ItemCategoryProBean;
import com.lordera.qichechaoren_business.librarypublic.bean.SubProductListBean;

import java.util.List;

/**
 * @ClassName: IMyProductView.java
 * @Description: 商品列表View层
 */

public interface IMyProductView extends BaseView {

    /**
     * The success path carries the category list, product list, names, category code and total.
     * The failure and network-error paths carry only total.
     */
    void loadProductListSuc(List<ItemCategoryProBean> categoryList, List<SubProductListBean.ProductProdRoListBean> productList, String subProductName, String productName, String categoryCode,
                            int total);

    void loadProductListFail(int total);

    void loadProductListNetError(int total);


    /**
     * 说明：获取验证码成功
     */
    void getVerifyCodeSuc(String filePath);

    /**
     * 说明：获取验证码失败
     */
    void getVerifyCodeFail();


    /**
     * 说明：验证失败
     */
    void verifyCodeFail();

    /**
     * 说明：验证成功
     */
    void verifyCodeSuc();

    /**
     * 说明：需要验证
     */
    void needVerify();

    /**
     * Counterpart of needVerify, raised when the check says no verification step is required.
     */
    void dontNeedVerify();

    /**
     * 说明：获取是否需要验证信息失败
     */
    void needVerifyFail();

}
