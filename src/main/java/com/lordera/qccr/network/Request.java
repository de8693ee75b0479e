package com.lordera.qccr.network;

/**
 * Base class of the app's requests: a Volley {@link com.android.volley.Request} whose error
 * callback may also be this package's {@link Response.ErrorListener}. {@code Request.Method.GET}
 * (0) and {@code POST} (1) are Volley's method codes.
 */
public abstract class Request<T> extends com.android.volley.Request<T> {

    public Request(int method, String url, final Response.ErrorListener listener) {
        super(method, url, listener == null ? null : new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
                listener.onErrorResponse(VolleyError.wrap(error));
            }
        });
    }

    public Request(int method, String url, com.android.volley.Response.ErrorListener listener) {
        super(method, url, listener);
    }
}
