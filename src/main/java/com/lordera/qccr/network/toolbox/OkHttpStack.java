/*
 * Runs Volley requests on an OkHttp 2 client. executeRequest clones the shared client and puts the
 * request's timeout on the clone. It builds an OkHttp request from the URL, the merged headers,
 * and the method and body chosen by setMethodAndBody, where createBody fills in missing bodies. It
 * executes the request on the calling thread and copies the status, headers and body stream into a
 * Volley HttpResponse. mClient itself is only read, so one request's timeouts never reach another.
 */
package com.lordera.qccr.network.toolbox;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpResponse;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * An {@link HttpStack} that runs Volley requests on an OkHttp 2 client. Each request gets the
 * client's settings with its own timeout, its headers and, for POST/PUT/PATCH, its body.
 */
public class OkHttpStack extends HttpStack {

    /**
     * Template for every request; executeRequest works on a clone of it and never changes it.
     */
    private final OkHttpClient mClient;

    public OkHttpStack(OkHttpClient client) {
        // Rejected here so that executeRequest can clone it without a null check.
        if (client == null) {
            throw new IllegalArgumentException("client must not be null");
        }
        mClient = client;
    }

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        // A copy shares the connection pool; only the timeouts are the request's own.
        OkHttpClient client = mClient.clone();
        // One value for all three phases, each timed on its own: with 2500 ms a connect may take
        // 2500 ms and then each read or write up to 2500 ms again, so a whole call can last longer
        // than the timeout.
        int timeoutMs = request.getTimeoutMs();
        client.setConnectTimeout(timeoutMs, TimeUnit.MILLISECONDS);
        client.setReadTimeout(timeoutMs, TimeUnit.MILLISECONDS);
        client.setWriteTimeout(timeoutMs, TimeUnit.MILLISECONDS);

        com.squareup.okhttp.Request.Builder builder = new com.squareup.okhttp.Request.Builder()
                .url(request.getUrl());
        // The request's own headers first; the cache headers Volley adds (If-None-Match, ...)
        // override them.
        Map<String, String> headers = new HashMap<>(request.getHeaders());
        headers.putAll(additionalHeaders);
        // Keys keep their exact case, so "etag" and "ETag" stay two entries and both are sent; the
        // sending order follows the HashMap, not the order the headers were given in.
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        setMethodAndBody(builder, request);

        // Blocks until the response headers arrive; a failed connection or a timeout throws
        // IOException to the caller, while any HTTP status, 404 or 500 included, comes back as a
        // Response.
        Response response = client.newCall(builder.build()).execute();

        List<Header> responseHeaders = new ArrayList<>();
        Headers okHeaders = response.headers();
        // Copied by index, so a header name the server sends several times keeps one Header per
        // value.
        for (int i = 0; i < okHeaders.size(); i++) {
            responseHeaders.add(new Header(okHeaders.name(i), okHeaders.value(i)));
        }
        ResponseBody body = response.body();
        if (body == null) {
            return new HttpResponse(response.code(), responseHeaders);
        }
        // contentLength is -1 when the server gives no length; a length past Integer.MAX_VALUE,
        // say 3 GB, would wrap negative in the cast, so it is passed on as -1 as well.
        long length = body.contentLength();
        // BasicNetwork reads and closes the stream.
        return new HttpResponse(response.code(), responseHeaders,
                length > Integer.MAX_VALUE ? -1 : (int) length, body.byteStream());
    }

    private static void setMethodAndBody(com.squareup.okhttp.Request.Builder builder, Request<?> request)
            throws AuthFailureError {
        switch (request.getMethod()) {
            case Request.Method.DEPRECATED_GET_OR_POST:
                // A body means POST, as in Volley's own stacks.
                byte[] postBody = request.getBody();
                if (postBody != null) {
                    builder.post(RequestBody.create(MediaType.parse(request.getBodyContentType()), postBody));
                } else {
                    builder.get();
                }
                break;
            case Request.Method.GET:
                // GET, DELETE, HEAD, OPTIONS and TRACE go out without a body, whatever getBody
                // would return.
                builder.get();
                break;
            case Request.Method.DELETE:
                builder.delete();
                break;
            case Request.Method.POST:
                builder.post(createBody(request));
                break;
            case Request.Method.PUT:
                builder.put(createBody(request));
                break;
            case Request.Method.HEAD:
                builder.head();
                break;
            case Request.Method.OPTIONS:
                builder.method("OPTIONS", null);
                break;
            case Request.Method.TRACE:
                builder.method("TRACE", null);
                break;
            case Request.Method.PATCH:
                builder.patch(createBody(request));
                break;
            default:
                throw new IllegalStateException("Unknown method type.");
        }
    }

    /**
     * OkHttp needs a body for POST, PUT and PATCH, so a request without one sends an empty body.
     */
    private static RequestBody createBody(Request<?> request) throws AuthFailureError {
        byte[] body = request.getBody();
        if (body == null) {
            body = new byte[0];
        }
        return RequestBody.create(MediaType.parse(request.getBodyContentType()), body);
    }
}
