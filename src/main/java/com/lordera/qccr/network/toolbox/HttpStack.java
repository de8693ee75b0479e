package com.lordera.qccr.network.toolbox;

import com.android.volley.toolbox.BaseHttpStack;

/**
 * The HTTP client under a request queue: Volley's {@link BaseHttpStack}, which runs one request
 * and returns the status, headers and body stream. {@link OkHttpStack} is the one in use.
 */
public abstract class HttpStack extends BaseHttpStack {
}
