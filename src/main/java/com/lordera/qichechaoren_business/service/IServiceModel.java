/*
 * Callback-based access to service questions: the list grouped as ServiceQueBean, one question's
 * detail by id, and marking a question useful or not useful, each with an ICallBack typed to its
 * response.
 */
package com.lordera.qichechaoren_business.service;

import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.service.bean.QuestionBean;
import com.lordera.qichechaoren_business.service.bean.ServiceQueBean;

import java.util.List;

public interface IServiceModel {

    void getQuestronList(ICallBack<TwlResponse<List<ServiceQueBean>>> callBack);

    void getQuestronDetail(String questionId, ICallBack<TwlResponse<QuestionBean>> callBack);

    void setQuestronUsefull(String questionId, ICallBack<BaseResponse> callBack);

    void setQuestronUnUsefull(String questionId, ICallBack<BaseResponse> callBack);
}
