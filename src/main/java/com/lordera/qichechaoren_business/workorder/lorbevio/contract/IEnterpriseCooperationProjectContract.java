/*
 * Declares the fetch of the enterprise list for a server. The model takes a parameter map and
 * returns a BaseListResponse wrapper inside TwlResponse, while the view is handed a plain List, so
 * the presenter has to unwrap the list before passing it on.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.bean.BaseListResponse;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.search.bean.EnterpriseBean;

import java.util.List;
import java.util.Map;

/**
 * 获取服务企业列表
 */
public interface IEnterpriseCooperationProjectContract {
    interface IView extends BaseView{
        /**
         * Receives the unwrapped list. It is the only callback this contract declares.
         */
        void processEnterpriseCooperationList(List<EnterpriseBean> list);
    }
    interface IModel extends IBaseModel{
        void getListByServer(Map<String, String> params, ICallBackV2<TwlResponse<BaseListResponse<EnterpriseBean>>> iCallBackV2);
    }
    interface IPresent extends IBasePresent{
        void getListByServer(Map<String, String> params);
    }
}
