/*
 * Detail screen contract: the presenter fetches by activity id, and the view receives the
 * ActDetailBean or an integer error state.
 */
package com.lordera.qichechaoren_business.store.cityactivities;

import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActDetailBean;

public interface IActDetailContract {

    interface IView{
        void setErrorState(int stateMode);

        void fillData(ActDetailBean actDetailBean);

        String getTag();
    }

    interface IPresenter{
        void getActDetailData(String actId);
    }

}
