/*
 * Declares empty View, Presenter and Model roles; every member comes from the inherited IBaseFail,
 * IBaseView, IBasePresenter and IBaseModel interfaces, so implementations need only what those
 * bases require.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.contract;

import com.lordera.qichechaoren_business.librarypublic.base.IBaseFail;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.presenter.IBasePresenter;
import com.lordera.qichechaoren_business.librarypublic.view.IBaseView;

public interface ServerOrFittingSelectContract {
    interface View extends IBaseFail,IBaseView{

    }

    interface Presenter extends IBasePresenter{

    }

    interface Model extends IBaseModel{

    }
}
