/*
 * Generic presenter holding a view and an optional model. cancelRequest forwards to the model only
 * when one was given, so a presenter built with the view-only constructor cancels nothing.
 */
package com.lordera.qichechaoren_business.librarypublic.base;

import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.presenter.IBasePresenter;
import com.lordera.qichechaoren_business.librarypublic.view.IBaseView;

public class BasePresenter<V extends IBaseView, M extends IBaseModel> implements IBasePresenter{
    protected  V view;
    protected  M model;
    public BasePresenter(V view) {
        this.view = view;
    }

    public BasePresenter(V view, M model) {
        this.view = view;
        this.model = model;
    }

    /**
     * 取消网络请求
     */
    @Override
    public void cancelRequest() {
        if(model!=null){
            model.cancelRequest();
        }
    }
}
