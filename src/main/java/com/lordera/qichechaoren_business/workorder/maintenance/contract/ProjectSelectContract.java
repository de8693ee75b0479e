/*
 * Declares the model, presenter and view roles for the project selection screen, which covers two
 * lookups: the upkeep category list and the upkeep convert data. The presenter methods take the
 * same parameter maps as the model methods. The model reports back asynchronously through an
 * ICallBackV2 carrying a TwlResponse, and the view setters take the payload types carried inside
 * those responses.
 */
package com.lordera.qichechaoren_business.workorder.maintenance.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.workorder.maintenance.bean.UpkeepBean;
import com.lordera.qichechaoren_business.workorder.maintenance.bean.UpkeepconvertBean;

import java.util.List;
import java.util.Map;

public interface ProjectSelectContract {

    /**
     * Both methods return nothing, so results arrive only through the callback argument.
     */
    interface Model extends IBaseModel{

        void findUpkeepCategory(final Map<String, Object> parates, final ICallBackV2<TwlResponse<List<UpkeepBean>>> callBack);

        void getUpkeepconvertList(final Map<String, Object> parates, final ICallBackV2<TwlResponse<UpkeepconvertBean>> callBack);

    }

    interface Presenter extends IBasePresent {

        void findUpkeepCategory(final Map<String, Object> parates);

        void getUpkeepconvertList(final Map<String, Object> parates);

    }
    interface View extends BaseView {

        void setUpkeepCategory(List<UpkeepBean> upkeepBeanList);

        void setUpkeepconvertList(UpkeepconvertBean upkeepBean);

    }
}
