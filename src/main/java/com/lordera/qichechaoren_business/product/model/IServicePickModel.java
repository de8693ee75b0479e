/*
 * Declares the service-picker requests: first-level categories, sub-categories, and the service
 * SKUs of one category code, each answering asynchronously through a callback.
 */
package com.lordera.qichechaoren_business.product.model;

import com.lordera.qichechaoren_business.librarypublic.bean.ItemCategoryProBean;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.ServiceResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

import java.util.List;
import java.util.Map;

public interface IServicePickModel extends IBaseModel {
	void loadServices(Map<String, String> paramsMap, ICallBack<ServiceResponse> callBack);
	
	void loadSubService(Map<String, String> paramsMap, ICallBack<ServiceResponse> callBack);
	
	/**
	 * This method takes ICallBackV2, so ServicePickModelImpl passes its failures on as the raw
	 * Exception, not as a VolleyError.
	 */
	void getServiceSkuByCategoryCode(Map<String, String> paramsMap, ICallBackV2<TwlResponse<List<ItemCategoryProBean>>> callBack);
}
