/*
 * Loads the full category list of common questions for the list screen and hands it to the view.
 * The view's tag is given to the model so the request carries it. The view gets state 1 before the
 * request and state 0 when it ends either way. The list reaches the view only when
 * ResponseUtil.checkResponse returns false.
 */
package com.lordera.qichechaoren_business.service.presenter;

import android.content.Context;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.service.IServiceModel;
import com.lordera.qichechaoren_business.service.IServiceQueListContract;
import com.lordera.qichechaoren_business.service.bean.ServiceQueBean;
import com.lordera.qichechaoren_business.service.model.ServiceModelImpl;

import java.util.List;

/**
 * @Description: 常见问题Presenter
 */
public class ServiceQueListPresenter implements IServiceQueListContract.IPresenter {
    private final Context context;
    private final IServiceQueListContract.IView view;
    private final IServiceModel model;


    public ServiceQueListPresenter(Context context, IServiceQueListContract.IView view) {
        this.context = context;
        this.view = view;
        this.model = new ServiceModelImpl(view.getTag());
    }

    public void loadQuestionList() {
        // Set before the request is queued, so the view is in state 1 while the request is
        // pending.
        view.setErrorState(1);
        model.getQuestronList(new ICallBack<TwlResponse<List<ServiceQueBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<ServiceQueBean>> response) {
                view.setErrorState(0);
                if (!ResponseUtil.checkResponse(context, response)) {
                    view.setQuestionList(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure only resets the state; no list is passed to the view.
                view.setErrorState(0);
            }
        });
    }
}
