/*
 * Loads one coupon's details and takes that coupon off, both keyed by the coupon handed to the
 * detail screen. The constructor reads that coupon once. getDetail and offQuavaLio then put its id
 * under redbagId and call the model. They pass a response on to the view only when it is non-null
 * and not flagged by ResponseUtil.checkResponseCode.
 */
package app.quavalio.presenter;

import android.content.Context;

import com.lordera.qccr.utils.JumpUtil;
import com.lordera.qichechaoren_business.librarypublic.bean.quavalio.QuavaLioBean;
import com.lordera.qichechaoren_business.librarypublic.bean.quavalio.QuavaLioDetailBean;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleCallBack;
import com.lordera.qichechaoren_business.store.quavalio.IBCouponDetailContract;
import com.lordera.qichechaoren_business.store.quavalio.activity.QuavaLioDetailActivity;
import com.lordera.qichechaoren_business.store.quavalio.model.QuavaLioDetailModel;

import java.util.HashMap;
import java.util.Map;

public class QuavaLioDetailPresenter implements IBCouponDetailContract.IBCouponDetailPresenter {

    private Context context;
    private IBCouponDetailContract.IBCouponDetailModel model;
    private IBCouponDetailContract.IBCouponDetailView view;
    private QuavaLioBean coupon;


    public QuavaLioDetailPresenter(Context context, IBCouponDetailContract.IBCouponDetailView view) {

        this.context = context;
        this.view = view;

        model = new QuavaLioDetailModel(this.view.getTag());

        // The coupon is whatever was handed over when QuavaLioDetailActivity was opened. If it is
        // null, getDetail and offQuavaLio do nothing.
        coupon = (QuavaLioBean) JumpUtil.getActivityData(QuavaLioDetailActivity.class);
    }

    @Override
    public void getDetail() {
        if (coupon == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("redbagId", String.valueOf(coupon.getId()));
        // Only onResponse is overridden here, so the view gets nothing when the response is null
        // or flagged by the code check.
        model.getDetail(params, new SimpleCallBack<TwlResponse<QuavaLioDetailBean>>() {


            @Override
            public void onResponse(TwlResponse<QuavaLioDetailBean> response) {
                if (response == null) {//response判空
                    return;
                }
                if(ResponseUtil.checkResponseCode(context, response.getCode(), response.getMsg())){//错误码判断
                    return;
                }
                view.getDetail(response);
            }

        });
    }

    @Override
    public void offQuavaLio(Map<String, String> params) {
        if (coupon == null) {
            return;
        }
        params.put("redbagId", String.valueOf(coupon.getId()));
        params.put("updatePerson", UserSession.getUserName());
        model.offQuavaLio(params, new SimpleCallBack<TwlResponse<Boolean>>() {

            @Override
            public void onResponse(TwlResponse<Boolean> response) {
                if (response == null) {//response判空
                    return;
                }
                if(ResponseUtil.checkResponseCode(context, response.getCode(), response.getMsg())){//错误码判断
                    return;
                }
                view.offQuavaLio(response);

            }
        });
    }

}
