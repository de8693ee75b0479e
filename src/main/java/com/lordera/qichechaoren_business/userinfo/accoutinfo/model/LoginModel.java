/*
 * Implements the login model over two networking paths. getLoginStatus and sendAuthCodeWithType
 * each build a GsonRequest with a TypeToken for the generic response type, set this model's tag on
 * it and add it to the shared queue from RequestQueueUtil. login instead goes through the
 * inherited okRequest with a JsonCallback. On every path a failure is logged under the tag and
 * forwarded to the caller's onErrorResponse, and each response is forwarded unchanged, so checking
 * the business result is left to the caller.
 */
package com.lordera.qichechaoren_business.userinfo.accoutinfo.model;

import app.config.ApiUrls;

import com.google.gson.reflect.TypeToken;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.response.info.LoginResponseInfo;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.contract.ILoginContract;

import java.util.HashMap;
import java.util.Map;

import app.network.GsonRequest;

public class LoginModel extends BaseRequestModel implements ILoginContract.IModel {

	/**
	 * The tag names the log entries and marks every GsonRequest this model queues.
	 */
	public LoginModel( String tag ) {
		super( tag );
	}

	@Override
	public void getLoginStatus( HashMap<String, String> params,
	                            final ICallBack<TwlResponse<Integer>> callBack ) {
		// The anonymous TypeToken subclass keeps the full TwlResponse<Integer> type, which a class
		// literal would lose to erasure, so the parser can build the generic response.
		GsonRequest<TwlResponse<Integer>> request = new GsonRequest<TwlResponse<Integer>>( ApiUrls.quickLoginStatusUrl,
				new TypeToken<TwlResponse<Integer>>() {}.getType(),
				new Response.Listener<TwlResponse<Integer>>() {

					@Override
					public void onResponse( TwlResponse<Integer> response ) {
						callBack.onResponse( response );
					}
				}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse( VolleyError error ) {
				// Logs the error under the model's tag before forwarding the same VolleyError
				// object to the caller.
				LogUtils.warnTag( tag, "getLoginStatus error:" + error );
				callBack.onErrorResponse( error );
			}
		} );
		// Marks the request with the model's tag and then enqueues it; the request goes out from
		// the shared queue, not from this method.
		request.setTag( tag );
		RequestQueueUtil.getRequestQueue().add( request );
	}

	@Override
	public void sendAuthCodeWithType( Map<String, String> params,
	                                  final ICallBack<TwlResponse<Boolean>> callBack ) {
		// Unlike the status request, this uses the constructor that also takes a first argument 1
		// and the caller's params.
		GsonRequest<TwlResponse<Boolean>> request = new GsonRequest<TwlResponse<Boolean>>( 1,
				ApiUrls.sendAuthCodeWithTypeUrl, params,
				new TypeToken<TwlResponse<Boolean>>() {}.getType(),
				new Response.Listener<TwlResponse<Boolean>>() {

					@Override
					public void onResponse( TwlResponse<Boolean> response ) {
						callBack.onResponse( response );
					}
				}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse( VolleyError error ) {
				LogUtils.warnTag( tag, "toLogin failed:" + error );
				callBack.onErrorResponse( error );
			}
		} );
		request.setTag( tag );
		RequestQueueUtil.getRequestQueue().add( request );
	}

	@Override
	public void login(Map<String, String> params, final ICallBackV2<TwlResponse<LoginResponseInfo>> callBack) {
		// login uses okRequest rather than the shared queue, so its failures arrive as an
		// Exception, not a VolleyError, and no tag is set on a request object here.
		okRequest.request(2, ApiUrls.bAppLoginUrl, params,
				new JsonCallback<TwlResponse<LoginResponseInfo>>() {

					@Override
					public void onFailure(Exception e) {
						LogUtils.warnTag(tag, "toLogin failed:" + e);
						callBack.onErrorResponse(e);
					}

					@Override
					public void onResponse(TwlResponse<LoginResponseInfo> response) {
						// Success is logged under the tag before the untouched response goes to
						// the caller.
						LogUtils.errorTag(tag, "toLogin suc:");
						callBack.onResponse(response);
					}
				});
	}

}
