package com.evvatro.superapi.interceptors.cookie;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The in-memory cookie store of the shared OkHttp client: it starts with the session-id cookie,
 * gets u-session-id once the user is logged in, and keeps the cookies the server sets. One cookie
 * per name; a new one replaces the old. Requests get the cookies whose domain and path match.
 */
public class SimpleCookieJar implements CookieJar {

    private static final String U_SESSION_ID = "u-session-id";

    private final List<Cookie> mCookies = new ArrayList<>();

    public SimpleCookieJar(Cookie... cookies) {
        addCookies(cookies);
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        addCookies(cookies.toArray(new Cookie[0]));
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        Iterator<Cookie> iterator = mCookies.iterator();
        while (iterator.hasNext()) {
            Cookie cookie = iterator.next();
            if (cookie.expiresAt() < now) {
                iterator.remove();
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    public synchronized void addCookies(Cookie... cookies) {
        if (cookies == null) {
            return;
        }
        for (Cookie cookie : cookies) {
            if (cookie != null) {
                removeCookie(cookie.name());
                mCookies.add(cookie);
            }
        }
    }

    public synchronized void removeCookie(String name) {
        Iterator<Cookie> iterator = mCookies.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().name().equals(name)) {
                iterator.remove();
            }
        }
    }

    /**
     * The value of the u-session-id cookie, or "" when there is none.
     */
    public synchronized String getUSessionId() {
        for (Cookie cookie : mCookies) {
            if (U_SESSION_ID.equals(cookie.name())) {
                return cookie.value();
            }
        }
        return "";
    }
}
