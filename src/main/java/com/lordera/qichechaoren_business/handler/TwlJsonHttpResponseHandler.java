/*
 * Base response handler that logs each JSON success or failure under the HTTP->Response tag and
 * forwards it to two abstract methods. Both failure variants are folded into one handleFailure
 * that receives the body as a string.
 */
package com.lordera.qichechaoren_business.handler;

import android.util.Log;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

public abstract class TwlJsonHttpResponseHandler extends JsonHttpResponseHandler {

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.w("HTTP->Response", response.toString());
        handleSuccess(statusCode, headers, response);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Log.e("HTTP->Response", responseString, throwable);
        handleFailure(statusCode, headers, responseString, throwable);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // When the server sent no JSON body, the responseString passed on is null and the status
        // code is logged instead, so handleFailure implementations must allow for null.
        if (errorResponse != null) {
            Log.w("HTTP->Response", errorResponse.toString());
            handleFailure(statusCode, headers, errorResponse.toString(), throwable);
        } else {
            Log.e("HTTP->Response", String.valueOf(statusCode), throwable);
            handleFailure(statusCode, headers, null, throwable);
        }
    }

    public abstract void handleSuccess(int statusCode, Header[] headers, JSONObject response);
    public abstract void handleFailure(int statusCode, Header[] headers, String responseString, Throwable throwable);

}
