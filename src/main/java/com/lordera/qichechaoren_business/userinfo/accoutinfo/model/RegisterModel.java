/*
 * Implements the same ILoginContract.IModel as LoginModel. Its login call posts through okRequest
 * to loginWithAuthCodeUrl instead of bAppLoginUrl and does not log success. getLoginStatus and
 * sendAuthCodeWithType build the same tagged GsonRequests and add them to the shared
 * RequestQueueUtil queue. Failures are logged under the model's tag and forwarded, and responses
 * are forwarded unchanged, so a presenter can use either model through the interface with the same
 * callbacks.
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

public class RegisterModel extends BaseRequestModel implements ILoginContract.IModel {

	/**
	 * The tag is passed to BaseRequestModel and reused for log entries and for tagging queued
	 * requests.
	 */
	public RegisterModel( String tag ) {
		super( tag );
	}

	@Override
	public void login(Map<String, String> params, final ICallBackV2<TwlResponse<LoginResponseInfo>> callBack) {
		// okRequest gets the first argument 2, loginWithAuthCodeUrl and the caller's params; the
		// outcome reaches the caller only through the JsonCallback below.
		okRequest.request(2, ApiUrls.loginWithAuthCodeUrl, params, new JsonCallback<TwlResponse<LoginResponseInfo>>() {

			@Override
			public void onFailure(Exception e) {
				LogUtils.warnTag(tag, "login failed:" + e);
				callBack.onErrorResponse(e);
			}

			@Override
			public void onResponse(TwlResponse<LoginResponseInfo> response) {
				// Any parsed response, including one reporting a business failure, goes straight
				// to the caller.
				callBack.onResponse(response);
			}
		});
	}

	@Override
	public void getLoginStatus( HashMap<String, String> params, final ICallBack<TwlResponse<Integer>> callBack ) {
		// Built with the shorter constructor, without a first argument or params; the TypeToken
		// keeps the generic TwlResponse<Integer> type for parsing.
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
				// Logged with the getLoginStatus label, then the same VolleyError is forwarded.
				LogUtils.warnTag( tag, "getLoginStatus error:" + error );
				callBack.onErrorResponse( error );
			}
		} );
		// Tagged like every queued request from this model, then added to the shared queue.
		request.setTag( tag );
		RequestQueueUtil.getRequestQueue().add( request );
	}

	@Override
	public void sendAuthCodeWithType( Map<String, String> params, final ICallBack<TwlResponse<Boolean>> callBack ) {
		// Built with the first argument 1 and the caller's params, the same constructor form
		// LoginModel uses for this call.
		GsonRequest<TwlResponse<Boolean>> request = new GsonRequest<TwlResponse<Boolean>>( 1, ApiUrls.sendAuthCodeWithTypeUrl, params,
				new TypeToken<TwlResponse<Boolean>>() {}.getType(), new Response.Listener<TwlResponse<Boolean>>() {

			@Override
			public void onResponse( TwlResponse<Boolean> response ) {
				callBack.onResponse( response ) ;
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse( VolleyError error ) {
				// The failure is logged under the tag with its own label before the error is
				// forwarded.
				LogUtils.warnTag( tag, "sendAuthCodeWithType failed:" + error );
				callBack.onErrorResponse( error );
			}
		});
		request.setTag( tag );
		RequestQueueUtil.getRequestQueue().add( request );
	}

}
