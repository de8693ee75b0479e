/*
 * Defines the view, presenter and model roles for saving a work order's photos. The presenter
 * takes a technicalId and a photos string, the model sends a string map and reports through an
 * ICallBackV2, and the view receives the resulting object.
 */
package com.lordera.qichechaoren_business.workorder.compositive_order.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

import java.util.Map;

public interface UpdatePictureFileContract {

    interface View extends BaseView {
        void updateWorkOrderPhotos(Object object);
    }

    interface Presenter extends IBasePresent {
        void updateWorkOrderPhotos(long technicalId, String photos);
    }

    interface Model extends IBaseModel {
        void updateWorkOrderPhotos(Map<String, String> map, ICallBackV2<TwlResponse<Object>> callBack);
    }
}
