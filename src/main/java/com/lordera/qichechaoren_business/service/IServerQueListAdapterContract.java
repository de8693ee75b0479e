/*
 * Contracts for an expandable question list: a group view shows a ServiceQueBean and can collapse
 * or expand, and a child view shows one QuestionBean at a position.
 */
package com.lordera.qichechaoren_business.service;

import android.view.View;

import com.lordera.qichechaoren_business.service.bean.QuestionBean;
import com.lordera.qichechaoren_business.service.bean.ServiceQueBean;

public interface IServerQueListAdapterContract {

    interface IGroupView {

        void setData(ServiceQueBean queBean);

        void setCollapse();

        void setExpand();

        View getView();
    }

    interface IChildView {
        void setData(int position, QuestionBean queBean);

        View getView();
    }

    interface IPresenter {

    }
}
