/*
 * Drives the question detail screen. It owns a ServiceModelImpl tagged with the view's tag, loads
 * the detail for the question id given at construction, and pushes the detail to the view. It also
 * forwards helpful and unhelpful votes. The view is put in state 1 before the request and back in
 * state 0 when either callback fires.
 */
package com.lordera.qichechaoren_business.service.presenter;

import android.content.Context;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.service.IServiceModel;
import com.lordera.qichechaoren_business.service.IServiceQueDetailContract;
import com.lordera.qichechaoren_business.service.bean.QuestionBean;
import com.lordera.qichechaoren_business.service.model.ServiceModelImpl;

/**
 * @Description: 常见问题Presenter
 */
public class ServiceQueDetailPresenter implements IServiceQueDetailContract.IPresenter {
    private final Context context;
    private final IServiceQueDetailContract.IView view;
    private final IServiceModel model;
    /**
     * This is fixed at construction; every load and vote in this presenter uses this id.
     */
    private String quesId;


    public ServiceQueDetailPresenter(Context context, IServiceQueDetailContract.IView view, String quesId) {
        this.context = context;
        this.view = view;
        this.model = new ServiceModelImpl(view.getTag());
        this.quesId = quesId;
    }


    @Override
    public void getQuestronDetail() {
        view.setErrorState(1);
        model.getQuestronDetail(quesId, new ICallBack<TwlResponse<QuestionBean>>() {
            @Override
            public void onResponse(TwlResponse<QuestionBean> response) {
                view.setErrorState(0);
                // The detail reaches the view only when checkResponse returns false. Otherwise the
                // view just gets state 0.
                if (!ResponseUtil.checkResponse(context, response)) {
                    view.setQuestionDetail(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // A failure only resets the state, and nothing is pushed to the view.
                view.setErrorState(0);
            }
        });
    }

    @Override
    public void setQuestronUsefull() {
        //暂时不处理
        model.setQuestronUsefull(quesId, null);
    }

    @Override
    public void setQuestronUnUsefull() {
        //暂时不处理
        model.setQuestronUnUsefull(quesId, null);
    }
}
