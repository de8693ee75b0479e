/*
 * Static helpers for device, package and app-level tasks: they read identifiers, screen size,
 * version and network data from Android system services, show dialogs, place calls and restart the
 * process. The class keeps no state of its own; each method takes a Context or Application and
 * either returns a value or acts at once. The logout dialog chains into logout, which clears the
 * push alias, analytics user id and session before the login screen opens. Several readers return
 * a fallback such as an empty string, zero or the push client id instead of throwing when a system
 * lookup fails.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.growingio.android.sdk.agent.VdsAgent;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.InitManager;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.onlineservice.ImManager;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * 系统层面的工具
 */
public class AppUtil {

    /**
     * 获取设备唯一标识
     * @param context
     * @return
     */
    public static String getDeviceId( Context context ){
        // Starts empty and is replaced on every path, so callers get either the telephony device
        // id or the push client id.
        String deviceId = "";
        try {
            TelephonyManager tm = ( TelephonyManager)context.getSystemService( Context.TELEPHONY_SERVICE );
            // The telephony id is used only when the manager exists, the id is non-empty and it
            // does not start with five zeros; otherwise the push client id is used, e.g. an id of
            // "000000000000000" falls back.
            deviceId = (tm != null && !TextUtils.isEmpty( tm.getDeviceId() ) && !tm.getDeviceId().startsWith( "00000" ))? tm.getDeviceId() : PushUtil.getClientId( context );
            return deviceId;
        } catch ( Exception e ) {
            // Any exception from the telephony lookup, such as a SecurityException without
            // phone-state permission, also ends in the push client id.
            deviceId = PushUtil.getClientId( context );
        }
        return deviceId;
    }

    public static String getChannel(Context context){
        return ChannelUtils.getChannel(context);
    }

    /***
     * Get Activity On Task Top Stack
     * @param context
     * @return
     */
    public static int getRunningActivityCount( Context context ){
        ActivityManager activityManager = ( ActivityManager )context.getSystemService( Context.ACTIVITY_SERVICE );
        // Asks for at most one task, the top one, and returns how many activities its stack holds;
        // a null or empty list gives 0.
        List< ActivityManager.RunningTaskInfo > runningTaskInfo = activityManager.getRunningTasks( 1 );
        int count = 0;
        if( runningTaskInfo != null && runningTaskInfo.size() > 0 ){
            count = runningTaskInfo.get( 0 ).numActivities;
        }
        return count;
    }


    public final static String ACTIVITY_TYPE_KEY = "activitytype";


    public final static int TYPE_ZERO = 0;

    public final static int TYPE_ONE = 1;

    public final static int TYPE_TWO = 2;

    public final static int TYPE_THREE = 3;

    public final static int TYPE_FOUR = 4;

    public final static int DEFAULT_LIMIT = 500;

    public static int[] getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Reads the default display's width and height in pixels and returns them as {width,
        // height}, so index 0 is the width.
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        int[] size = { width, height };
        return size;
    }

    /**
     * 获取今天的日期
     *
     * @return
     */
    public static Date getToday() {
        // Joda's LocalDate has no time part, so the Date is midnight of the current day in the
        // default time zone.
        return new LocalDate().toDate();
    }


    public static void showPasswordDialog(final Context context, final Class activityClass) {
        // The dialog's only input field; its trimmed text is hashed when the positive button is
        // pressed.
        final EditText editText = new EditText(context);
        AlertDialog.Builder inputDialog = new AlertDialog.Builder(context);
        inputDialog.setTitle("je t'aime bien");
        inputDialog.setView(editText);
        inputDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Blank or whitespace-only input returns without hashing or navigating.
                        if (TextUtils.isEmpty(VdsAgent.trackEditTextSilent(editText).toString().trim())) {
                            return;
                        }
                        try {
                            // The trimmed text is MD5-hashed and compared with a fixed string;
                            // only an exact match starts activityClass, and anything else does
                            // nothing.
                            String md5Password = Md5Util.md5(VdsAgent.trackEditTextSilent(editText).toString().trim());
                            if ("PASSWORD_MD5_PLACEHOLDER".equals(md5Password)) {
                                context.startActivity(new Intent(context, activityClass));
                            }
                        } catch (Exception e) {
                            // Hashing errors are printed and swallowed, so the dialog never
                            // surfaces them.
                            e.printStackTrace();
                        }
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog.Builder builder = inputDialog;
        if (!(builder instanceof AlertDialog.Builder)) {
            builder.show();
        } else {
            VdsAgent.showAlertDialogBuilder(builder);
        }
    }

    /**
     * 根据包名判断应用是否安装
     *
     * @param context
     * @param pkgName
     * @return
     */
    public static boolean isPackageInstalled(Context context, String pkgName) {
        boolean flag = false;
        // Null or empty names skip the lookup and report false.
        if (!StringUtil.isEmpty(pkgName)) {
            try {
                // getApplicationInfo throws NameNotFoundException for unknown packages, which
                // leaves flag false; GET_UNINSTALLED_PACKAGES also counts packages removed with
                // their data kept as found.
                context.getPackageManager().getApplicationInfo(pkgName,
                        PackageManager.GET_UNINSTALLED_PACKAGES);
                flag = true;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return flag;
    }

    public static String getDeviceUuid(Context context) {
        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        final String tmDevice, androidId, wiFiMac, btMac;
        tmDevice = tm.getDeviceId();
        androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        final WifiManager wifiManager = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);
        final WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        wiFiMac = wifiInfo.getMacAddress();
        BluetoothAdapter ba = BluetoothAdapter.getDefaultAdapter();
        // A device without a Bluetooth adapter contributes an empty string.
        btMac = ba != null ? ba.getAddress() : "";
        // The seed is the telephony id, the literal "35", then thirteen single digits, each the
        // length of a Build field modulo 10, followed by ANDROID_ID and both MACs; a null value
        // joins as the text "null" through string concatenation.
        String str = tmDevice + "35" +
                Build.BOARD.length() % 10 + Build.BRAND.length() % 10 +
                Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10 +
                Build.DISPLAY.length() % 10 + Build.HOST.length() % 10 +
                Build.ID.length() % 10 + Build.MANUFACTURER.length() % 10 +
                Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10 +
                Build.TAGS.length() % 10 + Build.TYPE.length() % 10 +
                Build.USER.length() % 10;
        str += androidId + wiFiMac + btMac;
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        md5.update(str.getBytes(), 0, str.length());
        // MD5 yields 16 bytes, so the loop below produces 32 hex characters.
        byte[] m = md5.digest();
        String uuid = new String();
        for (int i = 0; i < m.length; i++) {
            int v = 0;
            // v | m[i] sign-extends the byte and & 0xFF brings it back to 0..255; e.g. byte -1
            // becomes 255 and prints as "ff", while byte 10 gets a leading zero and prints as
            // "0a".
            v = v | m[i];
            v = v & 0xFF;
            if (v <= 15) {
                uuid += "0";
            }
            uuid += Integer.toHexString(v);
        }
        // The final id is upper-case, e.g. "0A" rather than "0a".
        uuid = uuid.toUpperCase();
        return uuid;
    }

    /**
     * 获取版本名称
     *
     * @param context
     * @return
     */
    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo = null;
        // Fallback when the package lookup fails, giving "V1.0".
        String version = "1.0";
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            version = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Prefixed with "V", e.g. versionName "2.3.1" returns "V2.3.1".
        return "V" + version;
    }

    public static <T> T cast(Object obj) {
        // Unchecked cast: because of erasure nothing is checked here, and a wrong type fails with
        // ClassCastException where the caller uses the result.
        return (T) obj;
    }

    public static NotificationCompat.Builder applyRingerDefaults(Context context, NotificationCompat.Builder notifBuilder){
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Defaults follow the current ringer mode; silent mode hits the default branch and leaves
        // the builder's defaults untouched.
        int audioMode = audioManager.getRingerMode();
        switch(audioMode){
            /**
             * 静音,默认震动
             */
            case AudioManager.RINGER_MODE_VIBRATE:
                // setDefaults replaces any default flags set earlier, so vibrate mode gets
                // vibration only.
                notifBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                break;
            /**
             * 普通,默认声音
             */
            case AudioManager.RINGER_MODE_NORMAL:
                notifBuilder.setDefaults(Notification.DEFAULT_SOUND);
                break;
            default:
                break;
        }
        // Returns the same builder so calls can be chained.
        return notifBuilder;
    }


    /**
     * 打电话
     *
     * @param number  电话号码
     */
    public static void callPhone(Context mContext, final String number) {
        try {
            final PackageManager pm = mContext.getPackageManager();
            // Checks whether CALL_PHONE is granted to this package; without it the method returns
            // silently and opens nothing.
            final boolean call = (PackageManager.PERMISSION_GRANTED == pm.checkPermission(Manifest.permission.CALL_PHONE, mContext.getPackageName()));
            if (call) {
                // ACTION_CALL dials at once; number is not checked, only appended to the tel:
                // scheme.
                final Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
                mContext.startActivity(intent);
            }
        } catch (Exception exception) {
            // Failures, e.g. no activity able to handle the intent, are logged and not rethrown.
            Logger2.error("call", exception.getMessage());
        }
    }

    public static String getIpAddress(boolean useIPv4) {
        String ipAddressString = "";
        try {
            // Walks every interface and address in the order the system lists them and returns the
            // first non-loopback address of the requested family.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                List<InetAddress> addressList = Collections.list(networkInterface.getInetAddresses());
                for (InetAddress address : addressList) {
                    if (!address.isLoopbackAddress()) {
                        ipAddressString = address.getHostAddress();
                        // An address containing a colon is taken as IPv6, any other as IPv4.
                        boolean isIPv4 = ipAddressString.indexOf(':') < 0;
                        if (useIPv4) {
                            if (isIPv4)
                                return ipAddressString;
                        } else {
                            if (!isIPv4) {
                                int delim = ipAddressString.indexOf('%');
                                // IPv6 results lose any zone suffix after '%' and are upper-cased,
                                // e.g. "fe80::1%wlan0" becomes "FE80::1".
                                return delim < 0 ? ipAddressString.toUpperCase() : ipAddressString.substring(0, delim).toUpperCase();
                            }
                        }
                    }
                }
            }
            // Reached when nothing matched; resetting here stops the last inspected, wrong-family
            // address from being returned.
            ipAddressString = "";
        } catch (Exception ex) {
            // Any error while enumerating interfaces also gives an empty string.
            ipAddressString = "";
        }
        return ipAddressString;
    }

    /**
     * 获取non-null Context
     *
     * @param context
     * @return
     */
    public static Context getNonNullContext(Context context){
        // A null argument is replaced by the application object held by InitManager.
        return context == null ? InitManager.getApplication() : context;
    }

    public static void restartApp(Application application, Class<? extends Activity> activityClass, long restartDelay) {
        Intent mStartActivity = new Intent(application.getApplicationContext(), activityClass);
        // NEW_TASK is needed because the activity is started from an application context rather
        // than an Activity.
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent mPendingIntent = PendingIntent.getActivity(application.getApplicationContext(), 0,
                mStartActivity, 0);
        AlarmManager mgr = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
        // The alarm is set before the process is killed so the launch is still scheduled
        // afterwards; RTC uses wall-clock time and does not wake a sleeping device, so the launch
        // may come later than restartDelay milliseconds.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + restartDelay, mPendingIntent);
        // Kills the current process at once, so nothing after this call runs.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void showLogoutDialog(final Activity activity) {
        AlertDialogBuilder alertDialog = new AlertDialogBuilder(activity).create();
        alertDialog.setTitle("退出登录");
        alertDialog.setMessage("确定退出当前帐号?");
        // Cancel has an empty handler.
        alertDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        alertDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming first clears the push alias and session, then notifies listeners
                // through the event bus, resets flag state and logs out of the IM service before
                // opening the login screen.
                logout(activity);
                EventBusUtil.postEvent(new Event(EventCode.LOGIN_OUT_SUCESS, ""));
                FlagStateUtils.clearCurrentInfo();
                ImManager.getInstance().logout();
                Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToLoginActivity();
                intent.putExtra("LOGIN_BACK_TYPE",1);
                activity.startActivity(intent);
                // Finishing the current activity keeps it out of the back stack behind the login
                // screen.
                activity.finish();
            }
        });
        alertDialog.show();
    }

    public static void logout(Context context) {
        // The alias is unbound with the user id while the session still holds it, so this must run
        // before clearSession; concatenating "" turns the id into a string.
        PushUtil.unbindAlias(context, UserSession.getUserId() + "", true);
        GrowingIOUtils.setUserId("");
        UserSession.clearSession();
    }

    public static int getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo = null;
        // Stays 0 when the package lookup fails.
        int versionCode = 0;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    public static String getProcessName(Application application) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
        // Finds the entry whose pid matches this process; an empty string means none matched.
        for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
            if (processInfo.pid == pid) {
                return processInfo.processName;
            }
        }
        return "";
    }

    public static boolean isAlipayInstalled(Application application) {
        PackageManager packageManager = application.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("alipays://"));
        List<ResolveInfo> resolves = packageManager.queryIntentActivities(intent,
                PackageManager.GET_RESOLVED_FILTER);
        if (resolves != null && resolves.size() > 0) {
            return true;
        } else {
            return false;
        }
    }
}
