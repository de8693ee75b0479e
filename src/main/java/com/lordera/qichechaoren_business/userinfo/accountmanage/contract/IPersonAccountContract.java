/*
 * Declares the presenter, view and model interfaces for loading a single AccountManageBean.
 * Neither the presenter call nor the model call takes parameters, and the model interface does not
 * extend IBaseModel. The view gets the bean in loadPersonAccountDataSuc, or an argument-free Error
 * or Fail call.
 */
package com.lordera.qichechaoren_business.userinfo.accountmanage.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.AccountManageBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

public interface IPersonAccountContract {
    interface IPresent extends IBasePresent {
        void loadPersonAccountData();
    }

    interface IView extends BaseView {
        void loadPersonAccountDataSuc(AccountManageBean bean);

        void loadPersonAccountDataError();

        void loadPersonAccountDataFail();
    }

    interface IModel {
        void loadPersonAccountData(ICallBack<TwlResponse<AccountManageBean>> callBack);
    }
}
