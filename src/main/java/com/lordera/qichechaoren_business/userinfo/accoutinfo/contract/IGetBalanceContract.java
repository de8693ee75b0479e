/*
 * Pairs a view that receives a balance as a long, and exposes getTag, with a presenter offering
 * getSettleMoney and refreshHome.
 */
package com.lordera.qichechaoren_business.userinfo.accoutinfo.contract;

import com.lordera.qichechaoren_business.librarypublic.presenter.IBasePresenter;

public interface IGetBalanceContract {
    interface IView {
        void refreshBalance(long balance);

        String getTag();
    }

    interface IPresenter extends IBasePresenter{
        void getSettleMoney();

        void refreshHome();
    }
}
