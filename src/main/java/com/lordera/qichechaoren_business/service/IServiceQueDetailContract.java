/*
 * The question-detail view shows a QuestionBean or an error state; its presenter loads the detail
 * and sends the useful or not-useful mark.
 */
package com.lordera.qichechaoren_business.service;

import com.lordera.qichechaoren_business.service.bean.QuestionBean;

public interface IServiceQueDetailContract {

    interface IView {
        void setQuestionDetail(QuestionBean queBean);

        void setErrorState(int state);

        String getTag();
    }

    interface IPresenter {
        void getQuestronDetail();

        void setQuestronUsefull();

        void setQuestronUnUsefull();
    }
}
