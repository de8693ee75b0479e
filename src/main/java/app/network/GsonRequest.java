package app.network;

import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.evvatro.superapi.utils.SuperUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lordera.qccr.network.Request;
import com.lordera.qccr.network.Response;
import com.lordera.qichechaoren_business.librarypublic.InitManager;
import com.lordera.qichechaoren_business.librarypublic.utils.AppUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * A request whose JSON answer is parsed with Gson into {@code T} (usually a TwlResponse or
 * BaseResponse subclass) and handed to the listener on the main thread. Method 0 is GET, with the
 * params in the query string; 1 is POST, with the params as a form body. The session cookies the
 * OkHttp stack of com.evvatro.superapi sends (session-id, u-session-id) go with every request, so
 * the backend knows the user; the Version header (the app's version, as the app's own upload
 * requests send it) tells it the app's release, the only thing the update check asks by. Add it to
 * {@code RequestQueueUtil.getRequestQueue()}.
 */
public class GsonRequest<T> extends Request<T> {

    private static final Gson GSON = new Gson();

    private static final String SESSION_ID = "session-id";
    private static final String U_SESSION_ID = "u-session-id";

    private final Type mType;
    private final com.android.volley.Response.Listener<T> mListener;
    private final Map<String, String> mParams;

    /**
     * A GET of url as it is.
     */
    public GsonRequest(String url, Type type, com.android.volley.Response.Listener<T> listener,
                       Response.ErrorListener errorListener) {
        this(Method.GET, url, null, type, listener, errorListener);
    }

    public GsonRequest(String url, Type type, com.android.volley.Response.Listener<T> listener,
                       com.android.volley.Response.ErrorListener errorListener) {
        this(Method.GET, url, null, type, listener, errorListener);
    }

    public GsonRequest(int method, String url, Map<String, ?> params, Type type,
                       com.android.volley.Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, urlFor(method, url, params), errorListener);
        mType = type;
        mListener = listener;
        mParams = toStringMap(params);
    }

    public GsonRequest(int method, String url, Map<String, ?> params, Type type,
                       com.android.volley.Response.Listener<T> listener,
                       com.android.volley.Response.ErrorListener errorListener) {
        super(method, urlFor(method, url, params), errorListener);
        mType = type;
        mListener = listener;
        mParams = toStringMap(params);
    }

    /**
     * The form fields of a POST. A GET carries them in its URL instead.
     */
    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return getMethod() == Method.GET ? null : mParams;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<>(super.getHeaders());
        String cookie = cookiePair(SESSION_ID, SuperUtils.getSessionId());
        String userSession = UserSession.getSessionId();
        if (isEmptyValue(userSession)) {
            userSession = SuperUtils.getUSessionId();
        }
        String userCookie = cookiePair(U_SESSION_ID, userSession);
        if (userCookie != null) {
            cookie = cookie == null ? userCookie : cookie + "; " + userCookie;
        }
        if (cookie != null) {
            headers.put("Cookie", cookie);
        }
        headers.put("Version", AppUtil.getVersionName(InitManager.getApplication()));
        return headers;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected com.android.volley.Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            T result = (T) GSON.fromJson(json, mType);
            return com.android.volley.Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return com.android.volley.Response.error(new ParseError(e));
        } catch (JsonParseException e) {
            return com.android.volley.Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }

    /**
     * For a GET the params are appended to the query string, after any query already in url.
     */
    private static String urlFor(int method, String url, Map<String, ?> params) {
        if (method != Method.GET || params == null || params.isEmpty() || url == null) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            Object value = entry.getValue();
            builder.appendQueryParameter(entry.getKey(), value == null ? "" : String.valueOf(value));
        }
        return builder.build().toString();
    }

    /**
     * Values are sent as text; a null value is sent empty (Volley rejects null form values).
     */
    private static Map<String, String> toStringMap(Map<String, ?> params) {
        Map<String, String> map = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (entry.getKey() != null) {
                    Object value = entry.getValue();
                    map.put(entry.getKey(), value == null ? "" : String.valueOf(value));
                }
            }
        }
        return map;
    }

    private static String cookiePair(String name, String value) {
        return isEmptyValue(value) ? null : name + "=" + value;
    }

    /**
     * Empty values and the text "null" (how a missing id is sometimes stored) are not sent.
     */
    private static boolean isEmptyValue(String value) {
        return TextUtils.isEmpty(value) || "null".equalsIgnoreCase(value);
    }
}
