/*
 * Loads categories for service picking in three ways. loadServices queues a GsonRequest for
 * firstCategoryAllUrl, loadSubService posts paramsMap to subItemCategorysByCodeUrl through
 * okRequest, and getServiceSkuByCategoryCode fetches ItemCategoryProBean lists from
 * serviceSkuByCategoryCodeUrl. Responses reach the callback unchanged; failures reach an ICallBack
 * as a VolleyError but an ICallBackV2 as the raw Exception.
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
import com.lordera.qichechaoren_business.librarypublic.bean.ItemCategoryProBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.ServiceResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class ServicePickModelImpl extends BaseRequestModel implements IServicePickModel {

	/**
	 * SubServiceAdapter creates one of these with the tag "ServicePickActivity".
	 */
	public ServicePickModelImpl(String tag) {
		super(tag);
	}

	@Override
	public void loadServices(Map<String, String> paramsMap, final ICallBack<ServiceResponse> callBack) {
		// Uses the GsonRequest constructor with neither a method code nor a parameter map, unlike
		// the other requests in these models.
		GsonRequest<ServiceResponse> request = new GsonRequest<>(ApiUrls.firstCategoryAllUrl,
				new TypeToken<ServiceResponse>() {}.getType(),
				new Response.Listener<ServiceResponse>() {
					@Override
					public void onResponse(ServiceResponse response) {
						callBack.onResponse(response);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						callBack.onErrorResponse(error);
					}
				});
		// Tagging the request and adding it to the shared queue follows the same steps as the
		// GsonRequest calls in ProductModelImpl.
		request.setTag(tag);
		RequestQueueUtil.getRequestQueue().add(request);
	}

	@Override
	public void loadSubService(Map<String, String> paramsMap, final ICallBack<ServiceResponse> callBack) {
		// On the okRequest path, failures are logged and forwarded to callBack.onErrorResponse.
		okRequest.request(2,ApiUrls.subItemCategorysByCodeUrl,paramsMap, new JsonCallback<ServiceResponse>() {
			@Override
			public void onResponse(ServiceResponse response) throws IOException {
				// Writes a debug line before forwarding; the response is not inspected.
				Log.d("ServicePickModelImpl", "onResponse:------------------- ");
				callBack.onResponse(response);
			}

			@Override
			public void onFailure(Exception e) {
				Logger2.errorTag(tag, "ServicePickModelImpl+loadSubService+errorinfo:" + e.getMessage());
				// Wrapping the exception in a VolleyError matches the error type the GsonRequest
				// path in loadServices passes to ICallBack.
				callBack.onErrorResponse(new VolleyError(e));
			}
		});
	}

	@Override
	public void getServiceSkuByCategoryCode(Map<String, String> paramsMap, final ICallBackV2<TwlResponse<List<ItemCategoryProBean>>> callBack) {
		// Failures are logged and forwarded to callBack.onErrorResponse.
		okRequest.request(2, ApiUrls.serviceSkuByCategoryCodeUrl, paramsMap, new JsonCallback<TwlResponse<List<ItemCategoryProBean>>>() {

			@Override
			public void onResponse(TwlResponse<List<ItemCategoryProBean>> list) throws IOException {
				// The TwlResponse holding the list is forwarded as received; an empty or absent
				// list is left to the caller.
				callBack.onResponse(list);
			}

			@Override
			public void onFailure(Exception e) {
				Logger2.errorTag(tag, "ServicePickModelImpl+loadSubService+errorinfo:" + e.getMessage());
				// ICallBackV2 accepts the Exception itself, so it is passed on without a
				// VolleyError wrapper.
				callBack.onErrorResponse(e);
			}
		});
	}
}
