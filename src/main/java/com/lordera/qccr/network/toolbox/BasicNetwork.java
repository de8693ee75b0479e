package com.lordera.qccr.network.toolbox;

/**
 * Volley's {@link com.android.volley.toolbox.BasicNetwork} over an {@link HttpStack}: runs a
 * request with retries and turns the answer into a network response or a Volley error.
 */
public class BasicNetwork extends com.android.volley.toolbox.BasicNetwork {

    public BasicNetwork(HttpStack httpStack) {
        super(httpStack);
    }
}
