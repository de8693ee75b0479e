/*
 * Presenter for the product screen that forwards each request to a ProductModelImpl built with the
 * screen's tag and turns each reply into view calls. Every reply is cast to the response type that
 * request expects and passed through ResponseUtil.checkResponseCode. A true result is treated as
 * failure; otherwise the payload goes to a success method. Network failures go to separate error
 * methods. The product list and the category list share loadProductListSuc, loadProductListFail
 * and loadProductListNetError, told apart by an integer request type. cancelRequest stops the
 * model's requests.
 */
package com.lordera.qichechaoren_business.product.present;

import android.app.Activity;
import android.text.TextUtils;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.bean.AggregationProductBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.ProductListResponse;
import com.lordera.qichechaoren_business.librarypublic.response.StringResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.product.IMyProductView;
import com.lordera.qichechaoren_business.product.model.IMyProductModel;
import com.lordera.qichechaoren_business.product.model.ProductModelImpl;

import java.util.Map;

public class MyProductPresent extends ActivityPresenter<IMyProductView> implements IMyProductPresent {

    /**
     * Created once in the constructor and shared by every request and by cancelRequest.
     */
    private IMyProductModel model;

    public MyProductPresent(Activity activity, String tag) {
        super(activity, tag);
        model = new ProductModelImpl(tag);
    }

    // request type passed to the view: 1 = product list
    @Override
    public void loadDatas(Map<String, String> post_params) {
        model.loadMyProductList(post_params, new ICallBack() {

            @Override
            public void onResponse(BaseResponse response) {
                // Unchecked cast: a reply of any other class would throw ClassCastException here,
                // before the view hears anything.
                handleProductList((ProductListResponse) response);
            }

            private void handleProductList(ProductListResponse response) {
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())){
                    view.loadProductListFail(1);
                } else {
                    // For request type 1 the category slot is null, and the product list, saler
                    // phone, header phone and saler name are filled from info.
                    view.loadProductListSuc(null,response.getInfo().getProductProdRoList(),response.getInfo().getSalerPhone(),
                            response.getInfo().getHeaderPhone(),response.getInfo().getSalerName(),1);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {

                view.loadProductListNetError(1);
            }
        });

    }

    @Override
    public void needValidate(Map<String, String> post_params) {
        model.needValidate(post_params, new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleValidateResult((StringResponse) response);
            }

            private void handleValidateResult(StringResponse response) {
                if(ResponseUtil.checkResponseCode(activity,response.getCode(),response.getMsg())){
                    view.needVerifyFail();
                }else {
                    // TextUtils.equals is null-safe, so a null info, like any value other than
                    // exactly "yes", leads to dontNeedVerify.
                    if(TextUtils.equals(response.getInfo(), "yes")){
                        view.needVerify();
                    }else {
                        view.dontNeedVerify();
                    }
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                view.needVerifyFail();
            }
        });
    }

    @Override
    public void getVerifyCode(Map<String, String> post_params) {
        model.getVerifyCode(post_params, new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleVerifyCodeResult((StringResponse)response);
            }

            private void handleVerifyCodeResult(StringResponse response) {
                // When the code check returns true, no view method is called. getVerifyCodeFail is
                // reached only from a network error.
                if(!ResponseUtil.checkResponseCode(activity,response.getCode(),response.getMsg())){
                    view.getVerifyCodeSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                view.getVerifyCodeFail();
            }
        });
    }

    @Override
    public void sendVeriSucInfo(Map<String, String> post_params) {
        // The callback is typed to BaseResponse, so no cast is needed; only the code and message
        // are read.
        model.sendVeriSucInfo(post_params, new ICallBack<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                // As in getVerifyCode, a failing code check produces no view call here.
                if(!ResponseUtil.checkResponseCode(activity,response.getCode(),response.getMsg())){
                    view.verifyCodeSuc();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                view.verifyCodeFail();
            }
        });
    }

    // request type passed to the view: 2 = category list
    @Override
    public void getFirstCategoryByStore(Map<String, String> post_params) {
        model.getFirstCategoryByStore(post_params, new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleCategoryResult((TwlResponse<AggregationProductBean>) response);
            }

            private void handleCategoryResult(TwlResponse<AggregationProductBean> response) {
                if(ResponseUtil.checkResponseCode(activity,response.getCode(),response.getMsg())){
                    view.loadProductListFail(2);
                }else {
                    // Mirror of the product-list call: the category list fills the first slot, the
                    // product list and saler name are null, and the type is 2.
                    view.loadProductListSuc(response.getInfo().getItemCategoryProdRoLIst(),null,
                            response.getInfo().getSalerPhone(),response.getInfo().getHeaderPhone(),null, 2);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                view.loadProductListNetError(2);
            }
        });
    }

    @Override
    public void cancelRequest() {
        // The model is assigned in the constructor. This check only keeps cancellation from
        // throwing if it is ever null.
        if(model!=null){
            model.cancelRequest();
        }
    }
}
