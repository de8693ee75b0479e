/*
 * Declares the presenter, view and model interfaces for loading a list of JobPickItemBean. The
 * presenter's loadJobPickList matches the model method of the same name, which takes the same
 * parameter map plus a callback for a TwlResponse. The view gets that list in loadJobPickListSuc,
 * while Fail and Error take no arguments.
 */
package com.lordera.qichechaoren_business.userinfo.accountmanage.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.JobPickItemBean;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

import java.util.List;
import java.util.Map;

public interface IJobPickContract {
    interface IPresent extends IBasePresent {
        void loadJobPickList(Map<String, String> params);

        void cancelRequest();
    }

    interface IView extends BaseView {
        void loadJobPickListSuc(List<JobPickItemBean> response);

        void loadJobPickListFail();

        void loadJobPickListError();
    }

    interface IModel extends IBaseModel {
        void loadJobPickList(Map<String, String> params, ICallBackV2<TwlResponse<List<JobPickItemBean>>> callBack);
    }
}
