/*
 * Buy-goods screen contract: the presenter loads activity data, applies quantity changes by
 * position and starts payment. The view renders the ActDetailBean and a long total price, and
 * receives the goods list with activity and shop ids.
 */
package com.lordera.qichechaoren_business.store.cityactivities;

import com.lordera.qichechaoren_business.librarypublic.bean.GoodBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActDetailBean;

import java.util.List;

public interface IActBuyGoodsContract {

    interface IView{
        void fillData(ActDetailBean bean);

        void jumpToLanroRex(List<GoodBean> list, String actId, String shopId);

        void fillToTalPrice(long totalPrice);

        String getTag();
    }

    interface IPresenter{
        void getActData();

        void onBuyGoodsNumChange(int position, int buyNum);

        /**
         * 活动数据的呈现
         * @param bean
         */
        void setActData(ActDetailBean bean);

        void toPay();
    }

}
