/*
 * Requests the coupon list through a model built with the same tag as the presenter and reports
 * the outcome to the view as one of three callbacks: failure when the response code check flags
 * the reply, success with the reply's info otherwise, and error when the request itself fails
 * before any reply arrives.
 */
package app.coupon.presenter;

import android.app.Activity;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.bean.CouponObjectBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.userinfo.coupon.contract.AllCouponListContract;
import com.lordera.qichechaoren_business.userinfo.coupon.model.AllCouponListModelImpl;

import java.util.Map;

public class AllCouponListPresenter extends ActivityPresenter<AllCouponListContract.View> implements AllCouponListContract.Presenter{
    private AllCouponListContract.Model model;

    public AllCouponListPresenter(Activity act,String tag) {
        super(act,tag);
        // The model shares the presenter's tag, so requests it sends can be grouped under the same
        // tag as this screen.
        model = new AllCouponListModelImpl(tag);
    }

    @Override
    public void getCoupons(Map<String, String> map) {
        model.getCoupons(map,new ICallBack<TwlResponse<CouponObjectBean>>(){

            @Override
            public void onResponse(TwlResponse<CouponObjectBean> response) {
                // A true result from checkResponseCode routes to the failure callback, so success
                // is reported only when the code check returns false.
                if (ResponseUtil.checkResponseCode(activity,response.getCode(),response.getMsg())){
                    view.getCouponsListFail();
                }else {
                    view.getCouponsListSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                view.getCouponsListError();
            }
        });
    }
}
