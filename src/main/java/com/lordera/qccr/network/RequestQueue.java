package com.lordera.qccr.network;

import com.android.volley.Cache;
import com.android.volley.Network;

/**
 * The app's request queue: Volley's {@link com.android.volley.RequestQueue} (add, cancelAll,
 * start, stop), built by {@link com.lordera.qccr.network.toolbox.Volley}.
 */
public class RequestQueue extends com.android.volley.RequestQueue {

    public RequestQueue(Cache cache, Network network) {
        super(cache, network);
    }
}
