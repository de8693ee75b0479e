/*
 * Keeps one static instance of the push SDK's PushManager and forwards channel control, tags,
 * silent time, feedback, aliases and client-id queries to it. Until initPush or getPushManager
 * stores the instance, each forwarder returns a neutral value: 0, false or null.
 * showPushNotification posts a system notification for an incoming PushMsgBean, reports its
 * arrival to statistics, records e-contract messages in SpUtil and plays a sound for income
 * messages. buildContentIntent places the bean in the intent used for a tap, and handlePushClick
 * reports the click and routes the bean's messageContent.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;
import com.evvatro.routelibrary.Router;
import com.evvatro.routelibrary.exception.NoTargetException;
import com.evvatro.routelibrary.exception.ProtocolMatchException;
import com.lordera.qichechaoren_business.librarypublic.InitManager;
import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.base.UrlRoute;
import com.lordera.qichechaoren_business.librarypublic.bean.PushMsgBean;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.config.ApiUrls;

public class PushUtil {

    /**
     * Shared by every forwarder and null until initPush or getPushManager runs.
     */
    private static PushManager pushManager;

    /**
     * Starts at the current time truncated to int and goes up by one for each content intent.
     * incrementAndGet wraps around on overflow.
     */
    private static final AtomicInteger requestCode = new AtomicInteger((int) System.currentTimeMillis());

    /**
     * Only stores the SDK instance; it does not turn on push.
     */
    public static void initPush(Context context){
        pushManager = PushManager.getInstance();
    }

    /**
     * Also refreshes the static field, so the forwarders work after this call even without
     * initPush.
     */
    public static PushManager getPushManager(){
        pushManager = PushManager.getInstance();
        return pushManager;
    }

    public static void stopPush(Context context) {
        if (pushManager != null){
            pushManager.stopService(context);
        }
    }

    //注册通道
    public static void enablePush(Context context){
        if(pushManager != null){
            pushManager.turnOnPush(context);
        }
    }


    //注销通道
    public static void disablePush(Context context){
        if(pushManager != null){
            pushManager.turnOffPush(context);
        }
    }

    /**
     * Returns 0 when no manager is stored; otherwise it returns the SDK's result code.
     */
    public static int setPushTag(Context context, Tag[] tag, String msgId){
        int rst = 0;

        if(pushManager != null){
            rst = pushManager.setTag(context, tag, msgId);
        }
        return rst;
    }

    public static boolean setSilentTime(Context context, int beginHour, int duration){
        boolean rst = false;

        if(pushManager != null){
            rst = pushManager.setSilentTime(context, beginHour, duration);
        }
        return rst;
    }

    public static boolean sendFeedback(Context context, String taskId, String msgId, int actionId){
        boolean rst = false;

        if(pushManager != null){
            rst = pushManager.sendFeedbackMessage(context, taskId, msgId, actionId);
        }
        return rst;
    }

    /**
     * 别名功能,后台可以根据别名进行推送
     */
    public static boolean bindAlias(Context context, String alias) {
        boolean rst = false;

        if(pushManager != null){
            rst = pushManager.bindAlias(context, alias);
        }
        return rst;
    }

    public static boolean unbindAlias(Context context, String alias, boolean isSelf) {
        boolean rst = false;

        if(pushManager != null){
            rst = pushManager.unBindAlias(context, alias, isSelf);
        }
        return rst;
    }

    /**
     * Null when no manager is stored.
     */
    public static String getClientId(Context context){
        String clientId = null;
        if(pushManager != null){
            clientId = pushManager.getClientid(context);
        }

        return clientId;
    }

    public static boolean isPushTurnedOn(Context context){
        boolean isTurnOn = false;
        if(pushManager != null){
            isTurnOn = pushManager.isPushTurnedOn(context);
        }
        return isTurnOn;
    }


    /**
     * 发送系统消息通知
     *
     * @param pushBean
     */
    public static void showPushNotification(Context context, PushMsgBean pushBean,Class<?> cls) {
        // A null bean shows nothing and reports nothing. A null messageSubject or messageContent
        // skips the checks below that depend on it.
        if (pushBean == null) {
            return;
        }

        // The summary is used as the collapsed text, the ticker and the expanded big text.
        String messageSummary = pushBean.messageSummary;
        //获取NotificationManager实例
        NotificationManager notifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //实例化NotificationCompat.Builde并设置相关属性
        NotificationCompat.Builder builder = (new NotificationCompat.Builder(context))
                //设置小图标
                .setSmallIcon(R.drawable.ic_logo)
                //设置通知标题
                .setContentTitle(pushBean.messageSubject)
                //设置通知内容
                .setContentText(messageSummary)
                //设置点击跳转
                .setContentIntent(buildContentIntent(context,PendingIntent.FLAG_UPDATE_CURRENT, pushBean,cls))
                //设置通知可否被清除
                .setAutoCancel(true)
                .setTicker(messageSummary)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_logo))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(messageSummary));

        // AppUtil applies the ringer-dependent defaults before the notification is built.
        Notification notification = AppUtil.applyRingerDefaults(context, builder).build();
        // Request code 0 and a fixed action with no extras give every notification the same
        // dismiss PendingIntent.
        notification.deleteIntent = PendingIntent.getBroadcast(context,
                0, new Intent("com.bqccr.sdk.notify.dismissed"), 0);
        // The id is the current time truncated to int, so two notifications posted in the same
        // millisecond share an id and the later one replaces the earlier.
        int notifyID = (int) System.currentTimeMillis();
        notifyManager.notify(notifyID, notification );

        // The arrival report sends arrive=1 and bizType=2, with messageId converted to a string.
        Map<String ,String> map = new HashMap<String ,String>();
        map.put("arrive", "1");
        map.put("msgId", String.valueOf(pushBean.messageId));
        map.put("bizType", "2");
        DataCollectUtils.sendCollectData(map,ApiUrls.addStatisticsUrl);

        // Flags a pending e-contract message and stores its summary for a later reader of these
        // SpUtil keys.
        if(pushBean.messageContent != null && pushBean.messageContent.contains("econtractList")){
            SpUtil.putBoolean("KEY_E_CONTRACT_PUSH_NEED_READ",true);
            SpUtil.putString("KEY_E_CONTRACT_PUSH_MSG",pushBean.messageSummary);
        }

        if(pushBean.messageSubject != null && pushBean.messageSubject.contains("您有一笔新的收入")){
            SoundPool pool = InitManager.getSoundPool();
            // Plays sample id 1 at full volume on both channels, with priority 0, no loop and
            // normal rate.
            pool.play(1, 1, 1, 0, 0, 1);
        }
    }

    /**
     * 查看详情
     */
    public static PendingIntent buildContentIntent(Context context, int flag,PushMsgBean pushBean,Class<?> cls) {
        // The target activity gets the bean as a Parcelable under "appmsg".
        Intent tagIntent = new Intent(context, cls);
        Bundle bundle = new Bundle();
        bundle.putParcelable("appmsg", pushBean);
        tagIntent.putExtras(bundle);
        // An increasing request code keeps notifications from sharing one PendingIntent,
        // which FLAG_UPDATE_CURRENT would refill with the newest bean.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                requestCode.incrementAndGet(), tagIntent, flag);
        return pendingIntent;

    }

    /**
     * Unlike the other forwarders, this is an instance method, so it needs a PushUtil object.
     */
    public String getPushVersion(Context context){
        String version = null;
        if(pushManager != null){
            version = pushManager.getVersion(context);
        }

        return version;
    }

    /**
     * A null bean or empty messageContent returns before the click is reported.
     */
    public static void handlePushClick(Context context, PushMsgBean bean){
        if(bean == null || TextUtils.isEmpty(bean.messageContent)){
            return;
        }

        // Sends the same fields as the arrival report, plus click=1.
        Map<String ,String> map = new HashMap<>();
        map.put("arrive", "1");
        map.put("click", "1");
        map.put("msgId", String.valueOf(bean.messageId));
        map.put("bizType", "2");
        DataCollectUtils.sendCollectData(map,ApiUrls.addStatisticsUrl);

        // The click has already been reported. Routing failures are printed.
        try {
            Router.route(UrlRoute.parse(context, bean.messageContent));
        } catch (NoTargetException e) {
            e.printStackTrace();
        } catch (ProtocolMatchException e2) {
            e2.printStackTrace();
        } catch (Exception e3){
            e3.printStackTrace();
        }
    }
}
