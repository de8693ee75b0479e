/*
 * Carries out product-list, deletion, verification and first-category requests and turns each
 * outcome into a call on the caller's ICallBack. loadMyProductList and getFirstCategoryByStore go
 * through the inherited okRequest with method code 2. The other four each build a GsonRequest with
 * method code 1 and add it to the shared RequestQueueUtil queue. The constructor's tag, held by
 * BaseRequestModel, is used both as the log tag and as the queue tag.
 */
package com.lordera.qichechaoren_business.product.model;

import android.util.Log;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.bean.AggregationProductBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.ProductListResponse;
import com.lordera.qichechaoren_business.librarypublic.response.StringResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;

import java.io.IOException;
import java.util.Map;

/**
 * Two request paths exist side by side. okRequest calls log failures and pass them to callBack.onErrorResponse.
 * GsonRequest calls forward errors to callBack.onErrorResponse and are tagged before queuing.
 */
public class ProductModelImpl extends BaseRequestModel implements IMyProductModel {
	
	/**
	 * The tag goes to BaseRequestModel; every request and log line from this instance carries it.
	 */
	public ProductModelImpl(String tag) {
		super(tag);
	}

	@Override
	public void loadMyProductList(Map<String, String> paramsMap, final ICallBack<ProductListResponse> callBack) {
		// On failure a log line under tag is written and the error is passed to callBack.onErrorResponse.
		okRequest.request(2, ApiUrls.productFirstCategoryUrl, paramsMap, new JsonCallback<ProductListResponse>() {
			@Override
			public void onResponse(ProductListResponse response) throws IOException {
				callBack.onResponse(response);
			}
			@Override
			public void onFailure(Exception e) {
				// If e has no message, string concatenation writes "null" into the log line.
				Logger2.errorTag(tag, "ProductModelImpl+loadMyProductList+error:" + e.getMessage());
				// Wrapping e in a VolleyError gives the okRequest path the same error type that
				// the GsonRequest path passes, so ICallBack needs only one error method.
				callBack.onErrorResponse(new VolleyError(e));
			}
		});
	}

	@Override
	public void deleteProduct(Map<String, String> paramsMap, final ICallBack<BaseResponse> callBack) {
		// Errors reach the caller through callBack.onErrorResponse, as in the okRequest-based
		// calls in this class.
		GsonRequest<BaseResponse> request = new GsonRequest<>(1, ApiUrls.deleteProductUrl, paramsMap,
				new TypeToken<BaseResponse>(){}.getType(),
				new Response.Listener<BaseResponse>() {
					@Override
					public void onResponse(BaseResponse response) {
						callBack.onResponse(response);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						callBack.onErrorResponse(error);
					}
				});
		// The queue tag is the same string used for the log lines in the okRequest methods.
		request.setTag(tag);
		RequestQueueUtil.getRequestQueue().add(request);
	}

	@Override
	public void needValidate(Map<String, String> paramsMap, final ICallBack<StringResponse> callBack) {
		// Posts to needValidateUrl and passes the server's StringResponse on unchanged; errors are
		// handled as in deleteProduct.
		GsonRequest<StringResponse> request = new GsonRequest<>(1, ApiUrls.needValidateUrl, paramsMap,
				new TypeToken<StringResponse>(){}.getType(),
				new Response.Listener<StringResponse>() {
					@Override
					public void onResponse(StringResponse response) {
						callBack.onResponse(response);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						callBack.onErrorResponse(error);
					}
				});
		request.setTag(tag);
		RequestQueueUtil.getRequestQueue().add(request);
	}

	@Override
	public void getVerifyCode(Map<String, String> paramsMap, final ICallBack<StringResponse> callBack) {
		// Posts to sendCodeUrl; the StringResponse is passed on unchanged.
		GsonRequest<StringResponse> request = new GsonRequest<>(1, ApiUrls.sendCodeUrl, paramsMap,
				new TypeToken<StringResponse>(){}.getType(),
				new Response.Listener<StringResponse>() {
					@Override
					public void onResponse(StringResponse response) {
						callBack.onResponse(response);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						callBack.onErrorResponse(error);
					}
				});
		request.setTag(tag);
		RequestQueueUtil.getRequestQueue().add(request);
	}

	@Override
	public void sendVeriSucInfo(Map<String, String> paramsMap, final ICallBack<BaseResponse> callBack) {
		// Posts to validateCodeUrl and reports a BaseResponse; success codes inside it are left to
		// the caller.
		GsonRequest<BaseResponse> request = new GsonRequest<>(1, ApiUrls.validateCodeUrl, paramsMap,
				new TypeToken<BaseResponse>(){}.getType(),
				new Response.Listener<BaseResponse>() {
					@Override
					public void onResponse(BaseResponse response) {
						callBack.onResponse(response);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						callBack.onErrorResponse(error);
					}
				});
		request.setTag(tag);
		RequestQueueUtil.getRequestQueue().add(request);
	}


	@Override
	public void getFirstCategoryByStore(Map<String, String> paramsMap, final ICallBack<TwlResponse<AggregationProductBean>> callBack) {
		// Same failure rule as loadMyProductList: the error is logged and passed to callBack.
		okRequest.request(2, ApiUrls.firstCategoryUrl, paramsMap, new JsonCallback<TwlResponse<AggregationProductBean>>() {

			@Override
			public void onResponse(TwlResponse<AggregationProductBean> response) throws IOException {
				// Writes a debug line before forwarding; the response itself is not inspected.
				Log.d("ProductModelImpl", "onResponse:------------------------- ");
				callBack.onResponse(response);
			}

			@Override
			public void onFailure(Exception e) {
				Logger2.errorTag(tag, "ProductModelImpl+getFirstCategoryByStore+error:" + e.getMessage());
				callBack.onErrorResponse(new VolleyError(e));
			}
		});
	}

}
