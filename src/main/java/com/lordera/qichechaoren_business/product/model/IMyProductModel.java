/*
 * Declares the product-management requests a presenter can start. Each method takes form
 * parameters as a string map, returns at once, and later delivers the parsed response or a failure
 * through the callback it is given; ProductModelImpl carries them out.
 */
package com.lordera.qichechaoren_business.product.model;

import com.lordera.qichechaoren_business.librarypublic.bean.AggregationProductBean;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.ProductListResponse;
import com.lordera.qichechaoren_business.librarypublic.response.StringResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

import java.util.Map;

public interface IMyProductModel extends IBaseModel {
	void loadMyProductList(Map<String, String> paramsMap, ICallBack<ProductListResponse> callBack);
	void deleteProduct(Map<String, String> paramsMap, ICallBack<BaseResponse> callBack);
	/**
	 * In ProductModelImpl, needValidate and getVerifyCode yield a StringResponse and
	 * sendVeriSucInfo a BaseResponse, each from its own URL.
	 */
	void needValidate(Map<String, String> paramsMap, ICallBack<StringResponse> callBack);
	void getVerifyCode(Map<String, String> paramsMap, ICallBack<StringResponse> callBack);
	void sendVeriSucInfo(Map<String, String> paramsMap, ICallBack<BaseResponse> callBack);
	/**
	 * The callback here is named firstCategory; it receives a TwlResponse wrapping an
	 * AggregationProductBean.
	 */
	void getFirstCategoryByStore(Map<String, String> paramsMap, ICallBack<TwlResponse<AggregationProductBean>> firstCategory);
}
