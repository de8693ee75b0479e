/*
 * Binds one ActListBean into a list item that reacts to window attach, detach and destroy, with a
 * presenter giving the current time and taking an activity off by id.
 */
package com.lordera.qichechaoren_business.store.cityactivities;

import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActListBean;

public interface IActAdapterContract {

    interface IView{
        void setData(ActListBean actListBean);

        void onViewAttachedToWindow();

        void onViewDetachedFromWindow();

        void onDestroy();
    }

    interface IPresenter{
        long sysCurrentTimeMillis();

        void actOff(String actId);
    }

}
