/*
 * Requests the current user's QR code URL through ShareModelImpl and passes it to the attached
 * view. attachView must come first; without a view the result is dropped. Failures only hide the
 * progress, because the view has no error callback.
 */
package presenter;

import android.content.Context;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.bean.QRBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.userinfo.accountmanage.model.ShareModelImpl;

import contract.QrCodeContract;

/**
 * Loads the current user's QR code URL through {@link ShareModelImpl} (requests tagged with the
 * given tag). The view gets the URL on success; every outcome ends its progress. A server error
 * is shown by {@link ResponseChecker}.
 */
public class QrCodePresenterImpl implements QrCodeContract.Presenter {

    private final Context context;
    private final ShareModelImpl model;
    /**
     * Null until attachView; both callbacks check it before use.
     */
    private QrCodeContract.View view;

    public QrCodePresenterImpl(Context context, String tag) {
        this.context = context;
        this.model = new ShareModelImpl(tag);
    }

    @Override
    public void attachView(QrCodeContract.View view) {
        this.view = view;
    }

    @Override
    public void loadQrCode() {
        model.getQrUrlByUserId(new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                if (view == null) {
                    return;
                }
                // Progress is hidden before any check, so every response that arrives ends it.
                view.hideProgress();
                // The callback is untyped, so the BaseResponse is cast to the QR response type
                // here.
                TwlResponse<QRBean> qrResponse = (TwlResponse<QRBean>) response;
                // The URL is shown only when the response exists, checkResponseCode returns false
                // and info is present. In every other case the view is left as it was, with
                // progress hidden.
                if (qrResponse != null
                        && !ResponseUtil.checkResponseCode(context, qrResponse.getCode(), qrResponse.getMsg())
                        && qrResponse.getInfo() != null) {
                    view.showQrCode(qrResponse.getInfo().getQRCodeUrl());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                if (view != null) {
                    view.hideProgress();
                }
            }
        });
    }
}
