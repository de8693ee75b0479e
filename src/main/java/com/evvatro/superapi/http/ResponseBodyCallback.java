/*
 * Callback contract that receives the raw OkHttp response or the failure exception.
 */
package com.evvatro.superapi.http;

import java.io.IOException;

import okhttp3.Response;

public interface ResponseBodyCallback {

    void onResponse(Response response) throws IOException;

    void onFailure(Exception e);
}
