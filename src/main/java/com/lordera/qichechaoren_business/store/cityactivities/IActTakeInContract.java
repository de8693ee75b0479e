/*
 * Take-part screen contract: the presenter holds the activity id, loads its detail and handles
 * entering, submitting and agreeing. The view fills the ActDetailBean, shows an agree dialog with
 * remaining time and participant counts, and shows sign-in success or failure.
 */
package com.lordera.qichechaoren_business.store.cityactivities;

import android.content.Context;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActDetailBean;

public interface IActTakeInContract {

    interface IView extends BaseView {
        Class<? extends Context> getViewClass();

        void setErrorState(int stateMode);

        void fillData(ActDetailBean bean);

        /**
         *
         * @param endTime      剩余时间
         * @param partIn       已参与人数
         * @param totalPartIn  总参与人数
         */
        void showAgreeDialog(long endTime, int partIn, int totalPartIn);

        void updateUISignInSuccess();

        void updateUISignInFail();
    }

    interface IPresent extends IBasePresent{
        String getActId();

        void getActDetailData();

        void actEnter();

        void submit();

        void actAgree();
    }

}
