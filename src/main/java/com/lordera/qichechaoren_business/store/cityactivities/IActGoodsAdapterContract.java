/*
 * Item binding for one ActGoodsBean plus an integer buy type; the presenter side declares no
 * methods.
 */
package com.lordera.qichechaoren_business.store.cityactivities;

import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActGoodsBean;

public interface IActGoodsAdapterContract {

    interface IView{
        void setData(ActGoodsBean data);
        void setBuyType(int buyType);
    }

    interface IPresenter{

    }

}
