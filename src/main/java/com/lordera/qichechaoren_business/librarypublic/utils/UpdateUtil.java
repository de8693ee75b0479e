/*
 * Checks for an app update and runs the updater, reporting the outcome through CallBack.
 * checkVersion stores the server reply in UpdaterManager.updateResponse. It then starts the update
 * at once, or goes through autoCheckUpdate, which starts it only when the auto-update setting
 * allows and the one-day snooze stored in prefs has passed. startUpdate hands the updater a
 * Handler and maps its message codes to the callback.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import app.config.ApiUrls;
import app.network.GsonRequest;
import com.lordera.qichechaoren_business.librarypublic.response.TwlUpdateResponse;
import com.lordera.qichechaoren_business.librarypublic.widget.update.UpdaterManager;

/**
 * 检查更新工具类
 */
public class UpdateUtil {

    public static void checkVersion(final String tag, final Context context, final CallBack callBack) {

        GsonRequest<TwlUpdateResponse> request = new GsonRequest<>(ApiUrls.checkUpdateUrl,new TypeToken<TwlUpdateResponse>() {
        }.getType(), new Response.Listener<TwlUpdateResponse>() {
            @Override
            public void onResponse(TwlUpdateResponse twlUpdateResponse) {
                // A null reply or a request error ends the check without calling callBack; errors
                // are only logged.
                if (twlUpdateResponse!=null){
                    UpdaterManager.updateResponse = twlUpdateResponse;
                    // Code -114 skips the snooze and the auto-update setting and starts the
                    // updater directly.
                    if (UpdaterManager.updateResponse.getCode() == -114)
                    {
                        startUpdate(context,callBack);
                    } else
                    {
                        autoCheckUpdate(context,callBack);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Logger2.warnTag(tag, "checkAPKVersion failed:" + volleyError);
            }
        });

        request.setTag(tag);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    public static void autoCheckUpdate(Context context,CallBack callBack){
        // "updatedate" holds a time in ms before which automatic starts are skipped; an empty or
        // missing value means there is no snooze.
        String dateStr = SpUtil.getString("updatedate");
        boolean res = true;
        if (dateStr != null && !dateStr.equals(""))
        {
            if (AppUtil.getToday().getTime() < Long.parseLong(dateStr)) {
                res = false;
            }
        }
        // "updateauto" must be 0, its default, for an automatic start.
        if (SharedPrefsUtil.getInt(context, "updateauto", 0) == 0 && res)
        {
            startUpdate(context, callBack);
        }
    }

    @SuppressLint("HandlerLeak")
    public static void startUpdate(final Context context,final CallBack callBack)
    {
        // The Handler is created on the calling thread's Looper, so startUpdate must run on a
        // thread that has one, such as the main thread.
        Handler handler = new Handler()
        {
            @Override
            public void handleMessage(Message msg)
            {
                // 10: 没有新版本
                if (msg.what != 10)
                {
                    // Any outcome except 10 snoozes automatic starts for a day. With T taken from
                    // getToday, updatedate becomes T + 86400000, and a later autoCheckUpdate skips
                    // while its own T is still smaller.
                    SpUtil.putString("updatedate",
                            String.valueOf(AppUtil.getToday().getTime() + 24 * 60 * 60 * 1000));
                }

                if (callBack == null) {
                    return;
                }

                // Codes map as 9 to complete, 0 to cancel, -1 to error and 10 to noNew; any other
                // code calls nothing.
                switch (msg.what) {
                    case 9:
                        callBack.complete();
                        break;
                    case 0:
                        callBack.cancel();
                        break;
                    case -1:
                        callBack.error();
                        break;
                    case 10:
                        callBack.noNew();
                        break;
                }
            }
        };
        final UpdaterManager updaterManager = new UpdaterManager(context, handler);
        // checkUpdate runs 100 ms later on the calling thread's Looper.
        new Handler().postDelayed(new Runnable()
        {
            public void run()
            {
                updaterManager.checkUpdate();
            };
        }, 100);
    }

    public interface CallBack {
        void complete();
        void cancel();
        void error();
        void noNew();
    }

}
