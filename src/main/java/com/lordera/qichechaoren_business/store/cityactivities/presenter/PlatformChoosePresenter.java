/*
 * Loads the list of platforms the store can choose from and gives it to the view. Only a response
 * that passes ResponseUtil.checkResponse reaches view.fillData.
 */
package com.lordera.qichechaoren_business.store.cityactivities.presenter;

import android.app.Activity;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.store.cityactivities.IActModel;
import com.lordera.qichechaoren_business.store.cityactivities.IActPlatFromChooseContract;
import com.lordera.qichechaoren_business.store.cityactivities.bean.PlatformChooseBean;
import com.lordera.qichechaoren_business.store.cityactivities.model.ActModelImpl;

import java.util.List;

public class PlatformChoosePresenter extends ActivityPresenter<IActPlatFromChooseContract.IView> implements IActPlatFromChooseContract.IPresent {

    /**
     * Built once from the token and used only for the platform request.
     */
    private IActModel model;

    /**
     * The token goes to both the base presenter and ActModelImpl, so the request uses the same
     * token as the presenter.
     */
    public PlatformChoosePresenter(Activity activity, String token) {
        super(activity, token);
        model = new ActModelImpl(token);
    }

    @Override
    public void getActPlatformChooseData() {
        // Each call starts a new request; there is no caching, so repeated calls refill the view.
        model.getActPlatformChooseData(new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                // Assumes the model delivers a TwlResponse holding a list of PlatformChooseBean;
                // another runtime type throws ClassCastException.
                handleResponse((TwlResponse<List<PlatformChooseBean>>) response);
            }

            public void handleResponse(TwlResponse<List<PlatformChooseBean>> response) {
                // A rejected response leaves the view as it was; only a passing one calls
                // fillData.
                if (!ResponseUtil.checkResponse(activity, response)) {
                    view.fillData(response.getInfo());
                }
            }

            // A network error makes no call on the view, so the screen keeps whatever it showed
            // before.
            @Override
            public void onErrorResponse(VolleyError e) {

            }
        });
    }
}
