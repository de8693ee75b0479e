/*
 * Sends the request that unbinds a card from a car through a LicensePlateInfoModel, and refreshes
 * the view when the server returns true. The decision rests on the Boolean payload alone, not on
 * handleError.
 */
package merchantcard.presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.store.merchantcard.ILicensePlateContract;
import com.lordera.qichechaoren_business.store.merchantcard.model.LicensePlateInfoModel;

import java.util.Map;

/**
 * Description :$会员绑定卡和绑定车牌号信息
 */
public class LicensePlatePresenter extends ActivityPresenter<ILicensePlateContract.IView> implements ILicensePlateContract.IPresenter {
    private ILicensePlateContract.IModel model;

    public LicensePlatePresenter(Activity activity, String TAG) {
        super(activity, TAG);
        model = new LicensePlateInfoModel(TAG);
    }

    @Override
    public void unBindCardAndCar(Map<String, String> params) {
        model.unBindCardAndCar(params, new ICallBackV2<TwlResponse<Boolean>>() {
            @Override
            public void onResponse(TwlResponse<Boolean> booleanTwlResponse) {
                // Boolean.TRUE.equals treats a null or false payload the same way, so the view
                // refreshes only on an explicit true. The response code is not consulted.
                if (Boolean.TRUE.equals(booleanTwlResponse.getInfo())) {
                    view.updateView();
                }
            }

            @Override
            public void onErrorResponse(Exception e) {

            }
        });
    }

    @Override
    public boolean handleError(TwlResponse response) {
        // Part of the presenter contract but not called by unBindCardAndCar. It applies the same
        // rule as the other presenters: null response first, then null info, then the code.
        return null == response
                || null == response.getInfo()
                || ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg());
    }
}
