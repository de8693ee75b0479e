package com.lordera.qccr.network;

import com.android.volley.NetworkResponse;

/**
 * The error type the app's request callbacks receive. It is Volley's own {@link
 * com.android.volley.VolleyError}; errors raised inside Volley (timeouts, no connection, server
 * and parse errors) arrive wrapped, with the original as the cause.
 */
public class VolleyError extends com.android.volley.VolleyError {

    public VolleyError() {
        super();
    }

    public VolleyError(NetworkResponse response) {
        super(response);
    }

    public VolleyError(String message) {
        super(message);
    }

    public VolleyError(String message, Throwable cause) {
        super(message, cause);
    }

    public VolleyError(Throwable cause) {
        super(cause);
    }

    /**
     * Wraps an error raised by Volley, keeping its network response, message and cause. An error
     * that already is of this type is returned as it is.
     */
    public static VolleyError wrap(com.android.volley.VolleyError error) {
        if (error instanceof VolleyError) {
            return (VolleyError) error;
        }
        VolleyError wrapped = new VolleyError(error == null ? null : error.networkResponse);
        if (error != null) {
            wrapped.initCause(error);
        }
        return wrapped;
    }

    /**
     * The message of the wrapped Volley error when there is one (for example the text of a
     * NoConnectionError's cause), else this error's own message.
     */
    @Override
    public String getMessage() {
        Throwable cause = getCause();
        return cause != null ? cause.getMessage() : super.getMessage();
    }
}
