/*
 * Caches protocol texts and titles in SpUtil, each keyed by a prefix plus the id of a
 * MsgDetailBean, and shows them in a PromptDialog that loads HTML. showProtocol and
 * showProtocolOrDialog read the cache first. On a miss, they call MsgInfoRequester.requestMsgInfo,
 * store the reply through saveProtocolResponse, then rebuild the content from the cache and open
 * the dialog. fetchProtocol always makes a request and passes the rebuilt content to a CallBack
 * instead. Dialogs open only for an Activity context, and request errors are only logged.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.MsgInfoRequester;
import com.lordera.qichechaoren_business.librarypublic.bean.MsgDetailBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.widget.PromptDialog;

import java.lang.reflect.Type;
import java.util.List;

public class ProtocolUtil {
    private static final String TAG = "ProtocolUtil";

    public static String getProtocolContent(String key) {
        // Returns the plain-text form, or "" when the key has no cached content; callers read ""
        // as a cache miss.
        return buildProtocolContent(key, false);
    }

    private static String buildProtocolContent(String key, boolean isDiaLog) {
        // This is the same prefix that saveProtocolResponse writes under, so the two must stay in
        // step.
        String detailKey = "KEY_TYPE_MSG_DETAIL";
        String content;
        content = SpUtil.getString(detailKey + key);
        // When nothing is cached, both forms return "", so a dialog built from it shows no body.
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        // fromHtml followed by toString drops the markup, leaving plain text. The dialog variant
        // instead wraps the stored markup in a minimal HTML document for web content.
        String html = Html.fromHtml(content).toString();
        if (isDiaLog) {
            content = "<html><body>" + content + "</body></html>";
        } else {
            content = html;
        }
        return content;
    }


    public static String getProtocolTitle(String key) {
        // Reads the title that saveProtocolResponse stored for this id under its own prefix.
        return SpUtil.getString("KEY_TYPE_MSG_DETAIL_TITLE" + key);
    }

    public static void saveProtocolResponse(Context context, TwlResponse<String> response) {
        final String detailKey = "KEY_TYPE_MSG_DETAIL";
        final String detailTitleKey = "KEY_TYPE_MSG_DETAIL_TITLE";
        if (response == null) {
            return;
        }
        // A true result from checkResponse ends here without storing anything.
        if (ResponseUtil.checkResponse(context, response)) {
            return;
        }
        // The anonymous TypeToken subclass keeps the List<MsgDetailBean> element type for Gson.
        Type type = new TypeToken<List<MsgDetailBean>>() {
        }.getType();
        if (response.getInfo() != null) {
            try {
                // info holds a JSON array, and each bean's content and title overwrite any cached
                // values for its id. A parse error or a bad element is caught below and logged;
                // entries written before it stay stored.
                List<MsgDetailBean> messageDetailList = new Gson().fromJson(response.getInfo(), type);
                for (MsgDetailBean detailBean : messageDetailList) {
                    String content = detailBean.getContent();
                    String title = detailBean.getTitle();
                    SpUtil.putString(detailKey + detailBean.getId(), content);
                    SpUtil.putString(detailTitleKey + detailBean.getId(), title);
                }
            } catch (Exception e) {
                LogUtils.errorTag(TAG, e.getMessage(), new Object[0]);
            }
        }
    }

    public static void showProtocol(final Context context, final String key, final String title,final int background) {
        // Only the plain-text form is checked here, and it decides between the cached dialog and a
        // fresh request.
        String temp = getProtocolContent(key);
        if (TextUtils.isEmpty(temp)) {
            MsgInfoRequester.requestMsgInfo(context, new ICallBack() {
                @Override
                public void onResponse(BaseResponse response) {
                    // The response is cast to a TwlResponse whose info is the JSON string saved
                    // below.
                    handleResponse((TwlResponse) response);
                }

                public void handleResponse(TwlResponse<String> response) {
                    saveProtocolResponse(context, response);
                    if (context instanceof Activity) {
                        // On this path the title comes from the cache, not from the title
                        // argument. If the reply did not include the key, the body is empty.
                        new PromptDialog((Activity) context, 1, 4).
                                setTitle(getProtocolTitle(key)).
                                setContainerBackground(background).
                                loadWebContent(buildProtocolContent(key,true), "text/html;charset=UTF-8", null).
                                show();
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    LogUtils.errorTag(TAG, error.getMessage(), new Object[0]);
                }
            });
        } else {
            // A cache hit uses the caller's title.
            showProtocolDialog(context,key,title,background);

        }
    }

    /**
     * Skips the cache check and always makes a request. callBack may be null, and it is never
     * called on a request error.
     */
    public static void fetchProtocol(final Context context, final String key, final CallBack callBack) {
        MsgInfoRequester.requestMsgInfo(context, new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse) response);
            }

            public void handleResponse(TwlResponse<String> response) {
                saveProtocolResponse(context, response);
                if (callBack != null) {
                    // Passes the HTML-wrapped form, or "" if the reply had no entry for key.
                    callBack.back(buildProtocolContent(key,true));
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.errorTag(TAG, error.getMessage(), new Object[0]);
            }
        });
    }

    /**
     * A non-Activity context shows nothing, since PromptDialog is built from an Activity.
     */
    private static void showProtocolDialog(Context context,String key,String title,int background){
        if(context instanceof Activity){
            new PromptDialog((Activity) context, 1, 4).
                    setTitle(title).
                    setContainerBackground(background).
                    loadWebContent(buildProtocolContent(key,true), "text/html;charset=UTF-8", null).
                    show();
        }
    }

    /**
     * Follows the same flow as showProtocol but without a background, and both branches take the
     * title from the cache.
     */
    public static void showProtocolOrDialog(final Context context, final String key){
        String temp = getProtocolContent(key);
        if (TextUtils.isEmpty(temp)) {
            MsgInfoRequester.requestMsgInfo(context, new ICallBack() {
                @Override
                public void onResponse(BaseResponse response) {
                    handleResponse((TwlResponse) response);
                }

                public void handleResponse(TwlResponse<String> response) {
                    saveProtocolResponse(context, response);
                    if (context instanceof Activity) {
                        new PromptDialog((Activity) context, 1, 4).
                                setTitle(getProtocolTitle(key)).
                                loadWebContent(buildProtocolContent(key,true), "text/html;charset=UTF-8", null).
                                show();
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    LogUtils.errorTag(TAG, error.getMessage(), new Object[0]);
                }
            });
        }else {
            // Cached content exists here, so the dialog opens without a request.
            if (context instanceof Activity) {
                new PromptDialog((Activity) context, 1, 4).
                        setTitle(getProtocolTitle(key)).
                        loadWebContent(buildProtocolContent(key,true), "text/html;charset=UTF-8", null).
                        show();
            }
        }
    }

    /**
     * Receives the content wrapped in <html><body> tags.
     */
    public interface CallBack{
        void back(String content);
    }
}
