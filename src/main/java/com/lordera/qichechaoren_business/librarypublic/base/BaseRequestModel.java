/*
 * Model base that builds one HttpRequest per instance from the given tag and cancels through that
 * same request object.
 */
package com.lordera.qichechaoren_business.librarypublic.base;

import com.evvatro.superapi.http.HttpRequest;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;

public class BaseRequestModel implements IBaseModel {
    public HttpRequest okRequest;
    public String tag;
    public BaseRequestModel(String tag){
        this.tag=tag;
        okRequest=new HttpRequest(tag);
    }

    @Override
    public void cancelRequest() {
        okRequest.cancleReqest();
    }
}
