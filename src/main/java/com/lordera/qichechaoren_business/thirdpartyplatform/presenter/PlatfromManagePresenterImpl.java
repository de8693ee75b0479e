package com.lordera.qichechaoren_business.thirdpartyplatform.presenter;

import android.content.Context;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.bean.PlatfromManageBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.store.thirdpartyplatform.model.ThirdpartPlatformModelImpl;
import com.lordera.qichechaoren_business.thirdpartyplatform.contract.PlatfromManagePresenter;
import com.lordera.qichechaoren_business.thirdpartyplatform.contract.PlatfromManageView;

/**
 * Presenter of the older platform screen: loads the contact phone and the platforms through the
 * live {@link ThirdpartPlatformModelImpl}, tagged with the view's tag. Loading starts as soon as
 * it is made, so the view must be able to take callbacks by then.
 */
public class PlatfromManagePresenterImpl implements PlatfromManagePresenter {

    private final Context context;
    private final String tag;
    private final ThirdpartPlatformModelImpl model;
    private PlatfromManageView view;

    public PlatfromManagePresenterImpl(Context context, PlatfromManageView view) {
        this.context = context;
        this.view = view;
        this.tag = view.getTag();
        model = new ThirdpartPlatformModelImpl(tag);
        view.setErrorState(1);
        loadData();
    }

    @Override
    public void loadData() {
        model.getPlatfromData(new ICallBack<TwlResponse<PlatfromManageBean>>() {
            @Override
            public void onResponse(TwlResponse<PlatfromManageBean> response) {
                if (view == null) {
                    return;
                }
                // A failure code is reported by ResponseUtil and leaves the old content in place.
                if (ResponseUtil.checkResponse(context, response)) {
                    view.setErrorState(0);
                } else if (response.getInfo() != null) {
                    view.setContact(true, response.getInfo().getContactPhone());
                    view.setPlatfroms(true, response.getInfo().getPlatfroms());
                    view.setErrorState(0);
                } else {
                    view.setErrorState(2);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                if (view != null) {
                    view.setErrorState(2);
                }
            }
        });
    }

    @Override
    public void detach() {
        RequestQueueUtil.getRequestQueue().cancelAll(tag);
        view = null;
    }
}
