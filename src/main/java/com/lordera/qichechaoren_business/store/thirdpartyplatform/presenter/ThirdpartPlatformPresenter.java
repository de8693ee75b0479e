/*
 * Runs the third-party platform screen. The constructor sets error state 1 and starts a load at
 * once, so the view must already return its tag and take state calls when the presenter is built.
 * The loaded reply is turned into principal and platform calls on the view, and every outcome ends
 * in error state 0 or 2. cancel() drops all queued requests that carry the view's tag.
 */
package com.lordera.qichechaoren_business.store.thirdpartyplatform.presenter;

import android.content.Context;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.bean.PlatfromManageBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.store.thirdpartyplatform.IThirdpartPlatformContract;
import com.lordera.qichechaoren_business.store.thirdpartyplatform.model.ThirdpartPlatformModelImpl;

public class ThirdpartPlatformPresenter implements IThirdpartPlatformContract.IPresenter {

    private Context context;
    private IThirdpartPlatformContract.IView view;
    private IThirdpartPlatformContract.IModel model;

    public ThirdpartPlatformPresenter(Context context, IThirdpartPlatformContract.IView view) {
        this.context = context;
        this.view = view;
        // The tag is read here for the model and read again in cancel(), so the view must return
        // the same value both times.
        model = new ThirdpartPlatformModelImpl(this.view.getTag());
        this.view.setErrorState(1);
        refreshPlatform();
    }

    @Override
    public void refreshPlatform() {
        model.getPlatfromData(new ICallBack<TwlResponse<PlatfromManageBean>>() {
            @Override
            public void onResponse(TwlResponse<PlatfromManageBean> response) {
                // When checkResponse returns true, the state is set to 0 and the method returns
                // without showing any data; only the false path goes on to read getInfo().
                if (ResponseUtil.checkResponse(context, response)) {
                    view.setErrorState(0);
					return;
                } else if (response.getInfo() != null) {

                    // If getInfo() is null, nothing is shown and the error state is set to 2.
                    view.showPrincipal(true, response.getInfo().getContactPhone());
                    view.showPlatform(true, response.getInfo().getPlatfroms());
                    view.setErrorState(0);
                } else {
                    view.setErrorState(2);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                view.setErrorState(2);
            }
        });
    }

    @Override
    public void cancel() {
        // Cancels every request in the shared queue tagged with the view's tag, which includes all
        // requests from the model built in the constructor.
        RequestQueueUtil.getRequestQueue().cancelAll(view.getTag());
    }
}
