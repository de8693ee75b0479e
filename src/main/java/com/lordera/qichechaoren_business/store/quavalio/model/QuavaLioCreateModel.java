/*
 * Sends a coupon-creation request and a service-category query through a single HttpRequest built
 * with the caller's tag, and passes each result to the caller's ICallBackV2. Both methods follow
 * the same shape: the caller's parameter map goes out unchanged, a failure is logged under the tag
 * and handed on through onErrorResponse, and the typed TwlResponse is passed through without its
 * contents being checked.
 */
package com.lordera.qichechaoren_business.store.quavalio.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.bean.SubProductListBean;
import com.lordera.qichechaoren_business.librarypublic.bean.quavalio.QuavaLioShareBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.store.quavalio.IBCouponCreateContract;

import java.io.IOException;
import java.util.Map;

/**
 * 功能简述:创建优惠券
 */
public class QuavaLioCreateModel implements IBCouponCreateContract.IBCouponCreateModel {
    private String mTag;
    /**
     * Created once per model and reused for both calls; the tag it is given is the same one used
     * for logging.
     */
    private HttpRequest okRequest;

    public QuavaLioCreateModel(String tag){
        mTag=tag;
        okRequest=new HttpRequest(mTag);
    }

    @Override
    public void createCoupon(Map<String, String> config, final ICallBackV2<TwlResponse<QuavaLioShareBean>> iCallBack) {

        // The JsonCallback's type argument sets the parse target, so the caller receives a
        // TwlResponse holding a QuavaLioShareBean.
        okRequest.request(2, ApiUrls.saveStoreCouponUrl, config, new JsonCallback<TwlResponse<QuavaLioShareBean>>() {
            @Override
            public void onFailure(Exception e) {
                // Only the message is logged, and the full exception still reaches the caller.
                Logger2.errorTag(mTag, "QuavaLioCreateModel+createCoupon+errorinfo:"+e.getMessage());
                iCallBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<QuavaLioShareBean> quavaLioShareBeanTwlResponse) throws IOException {
                iCallBack.onResponse(quavaLioShareBeanTwlResponse);
            }
        });
    }

    @Override
    public void getServiceInfo(Map<String, String> config, final ICallBackV2<TwlResponse<SubProductListBean>> iCallBack) {

        // Same request shape as createCoupon, sent to the product category address and parsed as
        // SubProductListBean.
        okRequest.request(2, ApiUrls.productFirstCategoryUrl, config, new JsonCallback<TwlResponse<SubProductListBean>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(mTag, "QuavaLioCreateModel+getServiceInfo+errorinfo:"+e.getMessage());
                iCallBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<SubProductListBean> mTwlResponse) throws IOException {
                iCallBack.onResponse(mTwlResponse);
            }
        });
    }


}
