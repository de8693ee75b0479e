/*
 * The setters only record values in fields and return the same builder for chaining; start reads
 * them all at that moment to build the request, so a setter called afterwards does not change what
 * was queued. Each call to start builds and queues a fresh request.
 */
package com.lordera.qichechaoren_business.librarypublic.utils.http;

import com.android.volley.DefaultRetryPolicy;
import com.lordera.qccr.network.Response;

import app.network.GsonRequest;

import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;

import java.lang.reflect.Type;

/**
 * Builds a GET {@link GsonRequest} of url whose answer is parsed as type, with a timeout in
 * milliseconds (no retry) and its listeners, and puts it on the app's queue.
 */
public class RequestBuilder<T> {
    private String url;
    private Type type;
    /**
     * Used when setTimeout is never called.
     */
    private long timeout = DefaultRetryPolicy.DEFAULT_TIMEOUT_MS;
    private Response.Listener<T> listener;
    private Response.ErrorListener errorListener;

    public RequestBuilder<T> setUrl(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder<T> setType(Type type) {
        this.type = type;
        return this;
    }

    public RequestBuilder<T> setTimeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    public RequestBuilder<T> setListener(Response.Listener<T> listener) {
        this.listener = listener;
        return this;
    }

    public RequestBuilder<T> setErrorListener(Response.ErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    public GsonRequest<T> start() {
        GsonRequest<T> request = new GsonRequest<T>(url, type, listener, errorListener);
        // Zero retries means a single attempt that fails once the timeout passes; the long timeout
        // is narrowed to the int the policy takes.
        request.setRetryPolicy(new DefaultRetryPolicy((int) timeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueueUtil.getRequestQueue().add(request);
        // Handed back so the caller can keep the queued request.
        return request;
    }
}
