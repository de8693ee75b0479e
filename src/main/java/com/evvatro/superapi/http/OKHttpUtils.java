/*
 * Builds and holds one shared OkHttpClient whose cookie jar carries the session cookies, whose
 * application interceptor signs each request, whose network interceptor reads response headers,
 * and whose TLS trust comes from the platform's default store. The client is built by init or
 * lazily by the first getOkHttpClient, and both go through initV2Client. That method also replaces
 * the static cookie jar, so the cookie methods act on the jar of the most recently built client
 * and do nothing before one exists. HOST_DOMAIN is read only while cookies are being built, so
 * setHostDomain must run before init for the session cookie to use it.
 */
package com.evvatro.superapi.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.evvatro.superapi.interceptors.HeaderInterceptor;
import com.evvatro.superapi.interceptors.ResponseInterceptor;
import com.evvatro.superapi.interceptors.cookie.SimpleCookieJar;
import com.evvatro.superapi.log.Logger;
import com.evvatro.superapi.utils.SuperUtils;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class OKHttpUtils {

    private static final String TAG = "OKHttpUtils";
    /**
     * Seconds, applied only to the read timeout; connect and write timeouts keep OkHttp's
     * defaults.
     */
    private static final int TIMEOUT = 60;
    /**
     * Null until init or the first getOkHttpClient; cancelTag looks only at this instance.
     */
    private static OkHttpClient sOkHttpClient;
    private static final String U_SESSION_ID = "u-session-id";
    private static final String SESSION_ID = "session-id";
    /**
     * Copied into each cookie when it is built, so later changes don't alter cookies already in
     * the jar.
     */
    private static String HOST_DOMAIN = "host.example";
    private static SimpleCookieJar sSimpleCookieJar;
    private static Gson sGson = new Gson();

    private static final String URL = "/superapi/apocalypse/addOrUpdateCommandFeedback";


    private static String CER_QCCR = "-----BEGIN CERTIFICATE-----\n"
            + "B882A8F71C7FF1B3E7AF5D0F920600F3549B4B8DAA50550F54AF13A287ED6DC3E94C3C88BE97CDB51FF894384C14DAA713EAE5B03BFF2E7016B9FB6BE93117C1D096105E51FC8EF3E548780BDBA11D77BFD59A4301FB60DDBEAF09DB854CD7391A9A6F6045F5D6B71505E8C5128741428E1960B1D1EFB27ECAB18526C0F753AB15525180D3738745AF3D5BA4540758EDE7FE1F45DBF568904AFEFE3E4280DEAE06E67C7D9FECB60A04905D51D5612CB0D097B2F748666AFDEE3EA3F6C88B41F6C7D9165447BAF577570146518E5E4E75C8F1AD92C01026D3C8657E18732CE02F41D4E60F105ECDE722C8EAD79939EBB472E1179CDC178CC7DCA2B8F8E21C7523\n"
            + "-----END CERTIFICATE-----";

    private OKHttpUtils() {
    }

    /**
     * Always builds a fresh client and cookie jar, even if one exists; calls on the old client are
     * no longer reachable through cancelTag.
     */
    public static void init() {
        sOkHttpClient = initV2Client();
    }

    /**
     * Set the host domain used for the session cookies.
     *
     * @param hostDomain The host domain
     */
    public static void setHostDomain(String hostDomain) {
        HOST_DOMAIN = hostDomain;
    }

    private static OkHttpClient initV2Client() {
        // The jar must exist before addUSessionId below, which does nothing while sSimpleCookieJar
        // is null; the session-id value is read once, at build time.
        sSimpleCookieJar = new SimpleCookieJar(new Cookie.Builder()
                .name(SESSION_ID).value(SuperUtils.getSessionId())
                .domain(HOST_DOMAIN)
                .build());
        // Skips the u-session-id cookie when the stored value is empty or the literal text "null"
        // in any letter case, so "NULL" is treated as absent.
        if (!TextUtils.isEmpty(SuperUtils.getUSessionId())
                && !TextUtils.equals("null", SuperUtils.getUSessionId().toLowerCase())) {
            addUSessionId(SuperUtils.getUSessionId());
        }
        // HeaderInterceptor, as an application interceptor, rewrites the request once per call;
        // ResponseInterceptor, as a network interceptor, sees every network response, including
        // redirect hops.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .addNetworkInterceptor(new ResponseInterceptor())
                .cookieJar(sSimpleCookieJar);
        // Any TLS setup exception is rethrown unchecked, so init and getOkHttpClient fail rather
        // than return a client without the socket factory.
        try {
            initSSL(builder);
            return builder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void initSSL(OkHttpClient.Builder builder)
            throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException {
        // 使用系统默认的信任管理
        TrustManagerFactory trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the platform's default trusted certificates.
        trustManagerFactory.init((KeyStore) null);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        final SSLContext sslcontext = SSLContext.getInstance("SSL");
        sslcontext.init(null, trustManagers, new SecureRandom());
        builder.sslSocketFactory(sslcontext.getSocketFactory());
        builder.hostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String s, SSLSession sslSession) {
                // Logs the host and session on every check, then returns exactly what the
                // platform's default verifier decides.
                Logger.t(TAG).w(s + sslSession);
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
            }
        });
    }

    /**
     * Loads each X.509 stream into an in-memory key store under the aliases "0", "1", and so on,
     * closes the stream, and installs a socket factory that trusts only those certificates. Any
     * exception is printed and swallowed, leaving the builder's earlier socket factory in place.
     */
    private static void setCertificates(OkHttpClient.Builder builder, InputStream ... certificates) {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty store, which must happen before entries can be
            // set.
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                keyStore.setCertificateEntry(Integer.toString(index++), certificateFactory.generateCertificate(certificate));
                if (certificate != null) {
                    try {
                        certificate.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            builder.sslSocketFactory(sslContext.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the OkHttpClient singleton instance.
     */
    public static OkHttpClient getOkHttpClient() {
        // The unlocked check skips the lock once the client exists; the second check inside the
        // lock stops two threads from each building a client.
        if (sOkHttpClient == null) {
            synchronized (OKHttpUtils.class) {
                if (sOkHttpClient == null) {
                    sOkHttpClient = initV2Client();
                }
            }
        }
        return sOkHttpClient;
    }

    public static Gson getGson() {
        if (sGson == null) {
            sGson = new Gson();
        }
        return sGson;
    }

    /**
     * 为所有请求添加 Cookie
     * @param sessionId u-session-id 的值
     */
    public static void addUSessionId(String sessionId) {
        // Does nothing when no client has been built yet or when sessionId is empty.
        if (sSimpleCookieJar != null && !TextUtils.isEmpty(sessionId)) {
            Cookie cookie = new Cookie.Builder()
                    .name(U_SESSION_ID).value(sessionId)
                    .domain(HOST_DOMAIN)
                    .build();
            sSimpleCookieJar.addCookies(cookie);
        }
    }

    /**
     * commond 命令反馈
     *
     * @param commandId 命令 Id
     * @param status   执行状态
     * @param message  失败原因
     */
    public static void replyApocalypse(String commandId, int status, String message) {
        // Falls back to the device id when no user id is stored, so the userId field is never left
        // empty for that reason.
        String userId = TextUtils.isEmpty(SuperUtils.getUserId()) ? SuperUtils.getDevId() : SuperUtils.getUserId();
        // The form goes through HeaderInterceptor, which turns these fields into the signed data
        // value and replaces this body.
        FormBody body = new FormBody.Builder()
                .add("userId", userId)
                .add("appVersion", SuperUtils.getAppVersion())
                .add("applicationPlatform", String.valueOf(SuperUtils.getAppType()))
                .add("deviceId", SuperUtils.getDevId())
                .add("executeStatus", String.valueOf(status))
                .add("failReason", message)
                .add("commandId", commandId)
                .add("systemPlatform", "1")
                .build();
        String host = SuperUtils.getHost();
        // URL starts with "/", so a host ending in "/" would produce a double slash.
        String url = host + URL;
        Request request = new Request.Builder()
                .url(url)
                .method("POST", body)
                .build();
        // Fire-and-forget: a failure is only logged, and a response is closed unread to release
        // its connection.
        getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.t(TAG).e(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }
        });
    }

    /**
     * cancel the queued and running requests with the given tag
     *
     * @param tag the request tag
     */
    public static void cancelTag(Object tag) {
        // Does nothing before a client exists; tag must be non-null because tag.equals is called.
        // Queued and running calls are both scanned because a matching call may be in either list.
        if (sOkHttpClient != null) {
            for (Call call : sOkHttpClient.dispatcher().queuedCalls()) {
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
            for (Call call : sOkHttpClient.dispatcher().runningCalls()) {
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
    }

    /**
     * Removes the cookie by name; a no-op before a client exists.
     */
    public static void removeUSessionIdCookie() {
        if (sSimpleCookieJar != null) {
            sSimpleCookieJar.removeCookie(U_SESSION_ID);
        }
    }

    public static String getUSessionId() {
        // Reads the value from the jar, so it reflects addUSessionId and removeUSessionIdCookie
        // rather than SuperUtils.
        return sSimpleCookieJar.getUSessionId();
    }
}
