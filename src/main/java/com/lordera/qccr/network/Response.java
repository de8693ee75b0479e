package com.lordera.qccr.network;

/**
 * Callback interfaces of a request. {@link Listener} is Volley's listener, so a request takes
 * either kind; {@link ErrorListener} hands over this package's {@link VolleyError}.
 */
public final class Response {

    private Response() {
    }

    /**
     * Called on the main thread with the parsed response.
     */
    public interface Listener<T> extends com.android.volley.Response.Listener<T> {
    }

    /**
     * Called on the main thread when a request fails.
     */
    public interface ErrorListener {

        void onErrorResponse(VolleyError error);
    }
}
