/*
 * Create and edit screen contract: the view starts in create mode from an activity type, or in
 * edit mode from an existing ActListBean. It shows suggested integer prices and hears success or
 * failure after the presenter submits an ActDataBean.
 */
package com.lordera.qichechaoren_business.store.cityactivities;

import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActDataBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActListBean;

import java.util.List;

public interface IActCreateContract {

    interface IView {
        void setSuggestionPrice(List<Integer> defPrice);

        void createSuccess();

        void createFail();

        //设置为#create模式
        void initCreate(int actType);

        //设置为#edit模式
        void initEdit(int actType, ActListBean data);

        Class<?> getViewClass();

        String getTag();
    }

    interface IPresenter {
        int getType();

        void creatActivity(ActDataBean bean);
    }

}
