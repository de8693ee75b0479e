/*
 * Callback contract that receives the status code and the body text, or a failure.
 */
package com.evvatro.superapi.http;

import java.io.IOException;

public interface StringCallback {

    void onResponse(int statusCode, String response) throws IOException;

    void onFailure(Exception e);
}
