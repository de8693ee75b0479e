/*
 * Declares view, model and presenter roles for a home screen, where only the view adds a member, a
 * no-argument refreshView, while the model and presenter add nothing to their base types.
 */
package com.lordera.qichechaoren_business.store.wallet;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;

public interface IHuaBeiHomeContract {
    interface IView extends BaseView {
        void refreshView();
    }

    interface IModel extends IBaseModel {
    }

    interface IPresenter extends IBasePresent {
    }

}
