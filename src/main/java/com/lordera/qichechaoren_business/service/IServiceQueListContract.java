/*
 * The question-list view takes the ServiceQueBean groups or an error state and supplies a tag; its
 * presenter declares no methods.
 */
package com.lordera.qichechaoren_business.service;

import com.lordera.qichechaoren_business.service.bean.ServiceQueBean;

import java.util.List;

public interface IServiceQueListContract {

    interface IView {
        void setQuestionList(List<ServiceQueBean> questionList);

        void setErrorState(int state);

        String getTag();
    }

    interface IPresenter {
    }
}
