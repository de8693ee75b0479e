/*
 * Declares two spray-paint requests, one submitting form parameters and one loading
 * NewSprayPaintResponse data, each answering through an ICallBack; unlike the other model
 * interfaces here, it does not extend IBaseModel.
 */
package com.lordera.qichechaoren_business.product.model;

import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.NewSprayPaintResponse;

import java.util.Map;

public interface INewSprayPaintModel {
	void sumbit(Map<String,String> paramsMap,ICallBack<BaseResponse> callBack);
	void loadSprayPaintData(Map<String,String> paramsMap,ICallBack<NewSprayPaintResponse>callBack);
}
