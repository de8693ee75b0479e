/*
 * Fetches a QR code URL for the current user through a ShareModelImpl created with the base
 * presenter's request tag, and hands the URL string to an activity-bound view. The callback casts
 * the response to TwlResponse<QRBean>. A false checkResponseCode result unwraps the bean's QR code
 * URL for getQrSuc. A VolleyError calls getQrError.
 */
package accountmanage;

import android.app.Activity;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.bean.QRBean;
import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.userinfo.accountmanage.model.ShareModelImpl;
import com.lordera.qichechaoren_business.userinfo.setting.contract.IShareContract;

public class SharePresenter extends ActivityPresenter<IShareContract.IView> implements IShareContract.IPresent {

    private IShareContract.IModel model;

    public SharePresenter(Activity activity, String requestTag) {
        super(activity, requestTag);
        model = new ShareModelImpl(requestTag);
    }

    @Override
    public void getQrUrl() {
        model.getQrUrlByUserId(new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<QRBean>)response);
            }

            public void handleResponse(TwlResponse<QRBean> response) {
                // A true checkResponseCode result ends handling with no view call, so getQrError
                // is reached only through onErrorResponse.
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                } else {
                    view.getQrSuc(response.getInfo().getQRCodeUrl());
                }
            }

            @Override
            public void onErrorResponse(VolleyError e) {
                view.getQrError();
            }
        });
    }
}
