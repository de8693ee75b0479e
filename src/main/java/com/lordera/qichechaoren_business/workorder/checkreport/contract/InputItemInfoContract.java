/*
 * Declares only a Model contract for reading and updating input item info through ICallBackV2
 * callbacks, nested in a class rather than an interface.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.contract;

import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InputItemBean;

import java.util.Map;

/**
 * 录入项信息
 */
public class InputItemInfoContract {
    /**
     * The getter's callback is typed to TwlResponse<InputItemBean>, while the update's callback
     * carries no type argument.
     */
    public interface Model extends IBaseModel {
        //获取录入项信息
        void getInputItemInfo(Map<String, String> map, ICallBackV2<TwlResponse<InputItemBean>> callBack);
        //修改录入项
        void updateInputItemInfo(Map<String, String> map, ICallBackV2 callBack);
    }
}
