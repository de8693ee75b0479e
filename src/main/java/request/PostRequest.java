package request;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.lordera.qccr.network.Response;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import app.network.GsonRequest;

/**
 * A request whose answer is handed to the listener as the raw response text, for screens that
 * parse it themselves. Method, params (a form body for POST) and session cookies are as for
 * {@link GsonRequest}. Add it to the app's request queue.
 */
public class PostRequest extends GsonRequest<String> {

    public PostRequest(int method, String url, Map<String, ?> params,
                       com.android.volley.Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, params, String.class, listener, errorListener);
    }

    @Override
    protected com.android.volley.Response<String> parseNetworkResponse(NetworkResponse response) {
        String text;
        try {
            text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            text = new String(response.data);
        }
        return com.android.volley.Response.success(text, HttpHeaderParser.parseCacheHeaders(response));
    }
}
