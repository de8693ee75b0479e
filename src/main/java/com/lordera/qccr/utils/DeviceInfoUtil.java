/*
 * Gathers device and environment details as strings and bundles them into a DeviceInfo. Most
 * getters wrap their lookup in a try block and return an empty string if it throws, so a failed
 * source leaves that field empty without stopping getDeviceInfo, which calls the getters in
 * sequence. The sources are telephony, Wi-Fi, storage statistics, system properties, the media
 * store, /proc files, Build fields and display metrics. isImulator reuses the package scan in
 * getImulatorPackName and reports true when any listed package is installed.
 */
package com.lordera.qccr.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Proxy;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.lordera.qccr.model.DeviceInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 获取手机信息
 */
public class DeviceInfoUtil {

    /**
     * Package names probed by getImulatorPackName. A name listed twice appears twice in that
     * method's output when it is installed.
     */
    private static final String[] SIMULATOR_PACK_NAME = {
            "com.ami.duosupdater.ui",
            "com.ami.launchmetro",
            "com.ami.syncduosservices",
            "com.bluestacks.home",
            "com.bluestacks.windowsfilemanager",
            "com.bluestacks.settings",
            "com.bluestacks.bluestackslocationprovider",
            "com.bluestacks.appsettings",
            "com.bluestacks.BstCommandProcessor",
            "com.bluestacks.s2p",
            "com.kaopu001.tiantianserver",
            "com.kpzs.helpercenter",
            "com.kaopu001.tiantianime",
            "com.genymotion.superuser",
            "com.genymotion.superuser",
            "com.uc.xxzs.keyboard",
            "com.bluestacks.setup",
            "com.bluestacks.bstfolder",
            "com.uc.xxzs",
            "com.uc.xxzs.keyboard",
            "com.blue.huang17.agent",
            "com.blue.huang17.launcher",
            "com.blue.huang17.ime"
    };

    /**
     * 获取 设备唯一标识码 IMEI
     *
     * @param aContext
     * @return
     */
    public static String getIMEI(Context aContext) {
        TelephonyManager tm = (TelephonyManager) aContext.getSystemService(Context.TELEPHONY_SERVICE);
        // A null answer becomes "". The four telephony getters have no try block, so an exception
        // from TelephonyManager reaches the caller, getDeviceInfo included.
        return tm.getDeviceId() == null ? "" : tm.getDeviceId();
    }

    /**
     * 获取 SIM卡的唯一标识码 IMSI
     *
     * @param aContext
     * @return
     */
    public static String getIMSI(Context aContext) {
        TelephonyManager tm = (TelephonyManager) aContext.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getSubscriberId() == null ? "" : tm.getSubscriberId();
    }

    /**
     * 获取 SIM卡的电话号码
     *
     * @param aContext
     * @return
     */
    public static String getTelNumber(Context aContext) {
        TelephonyManager tm = (TelephonyManager) aContext.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getLine1Number() == null ? "" : tm.getLine1Number();
    }

    /**
     * 获取运营商名称
     *
     * @param aContext
     * @return
     */
    public static String getOperatorName(Context aContext) {
        TelephonyManager tm = (TelephonyManager) aContext.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getNetworkOperatorName() == null ? "" : tm.getNetworkOperatorName();
    }

    /**
     * 获取IP地址
     */
    public static String getMacInfo(Context context) {
        String ipaddress = "";
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiinfo = wifiManager.getConnectionInfo();
            int ip = wifiinfo.getIpAddress();
            ipaddress = (ip & 0xFF) + "." +
                    ((ip >> 8) & 0xFF) + "." +
                    ((ip >> 16) & 0xFF) + "." +
                    (ip >>> 24);
        } catch (Exception e) {
        }
        return ipaddress;
    }

    /**
     * @return 返回设备序列号
     */
    public static String getSerial(Context context) {
        String dvceserialnumber = "";
        try {
            dvceserialnumber = Build.SERIAL;
        } catch (Exception e) {
        }
        return dvceserialnumber;
    }

    /**
     * 获取 内部存储大小
     *
     * @return
     */
    public static String getDataDirectory() {
        String aDataDirectory = "";
        try {
            File path = Environment.getDataDirectory();
            StatFs stat = new StatFs(path.getPath());

            long blockSize = stat.getBlockSize();
            long totalBlocks = stat.getBlockCount();
            long availableBlocks = stat.getAvailableBlocks();

            // Each figure is a byte count, found as block size times block count in long
            // arithmetic. For example, 4096-byte blocks with 1,000,000 total and 250,000 available
            // give "总共：4096000000,可用：1024000000".
            aDataDirectory = "总共：" + (blockSize * totalBlocks) + ",可用：" + (blockSize * availableBlocks);
        } catch (Exception e) {
            Logger.d("ReadInfoUtils", "内部存储获取异常！");
        }
        return aDataDirectory;
    }

    /**
     * @return 基带版本
     */
    public static String getBaseband() {
        String aBaseband = "";
        try {
            // SystemProperties is reached by reflection. The second argument to get is its
            // default, so a missing baseband property yields "no message". Any reflection failure
            // leaves "".
            Class<?> cl = Class.forName("android.os.SystemProperties");
            Object invoker = cl.newInstance();
            Method m = cl.getMethod("get", new Class<?>[]{String.class, String.class});
            Object result = m.invoke(invoker, new Object[]{"gsm.version.baseband", "no message"});
            aBaseband = String.valueOf(result);
        } catch (Exception e) {
            Logger.d("ReadInfoUtils", "基带版本获取异常！");
        }
        return aBaseband;
    }

    /**
     * 获取网络代理
     *
     * @param context
     * @return
     */
    public static String getNetProxy(Context context) {
        String aNetProxy = "";
        try {
            String proxyHost;
            int proxyPort;
            // From API 14 on, the proxy is read from JVM system properties. A missing port becomes
            // -1, while a non-numeric one throws NumberFormatException and leaves "". The result
            // is "host:port", or "" when no host is set.
            if (android.os.Build.VERSION.SDK_INT >= 14) {
                proxyHost = System.getProperty("http.proxyHost");
                String port = System.getProperty("http.proxyPort");
                proxyPort = Integer.parseInt(port != null ? port : "-1");
            } else {
                proxyHost = Proxy.getHost(context);
                proxyPort = Proxy.getPort(context);
            }
            if (proxyHost != null) {
                aNetProxy = proxyHost + ":" + proxyPort;
            }
        } catch (Exception e) {
            Logger.d("ReadInfoUtils", "proxy info error");
        }
        return aNetProxy;
    }

    /**
     * 获取安装模拟器包名
     *
     * @param context
     * @return
     */
    public static String getImulatorPackName(Context context) {
        String imulatorPack = "";
        List<String> installedPackages = new ArrayList<String>();
        try {
            final PackageManager packageManager = context.getPackageManager();
            for (int i = 0; i < SIMULATOR_PACK_NAME.length; i++) {
                try {
                    // getInstallerPackageName throws IllegalArgumentException for a package that
                    // is not installed, so reaching the next line means the package exists. The
                    // returned installer name is ignored.
                    packageManager.getInstallerPackageName(SIMULATOR_PACK_NAME[i]);
                    installedPackages.add(SIMULATOR_PACK_NAME[i]);
                } catch (IllegalArgumentException e) {
                }
            }

            // List.toString gives "[a, b]". Stripping the brackets leaves "a, b", or "" when
            // nothing matched.
            imulatorPack = installedPackages.toString().replaceAll("\\[", "").replaceAll("\\]", "");
        } catch (Exception e) {
            Logger.d("ReadInfoUtils", "get install apkinfo error");
        }
        return imulatorPack;
    }

    /**
     * 读取音乐专辑信息
     *
     * @param context
     * @return
     */
    public static String getAudioInfo(Context context) {
        String VoiceInfo = "";
        Cursor cursor = null;
        String[] proj = {
                MediaStore.Audio.Albums._ID,
                MediaStore.Audio.Albums.ARTIST,
                MediaStore.Audio.Albums.ALBUM,
                MediaStore.Audio.Albums.NUMBER_OF_SONGS};
        try {
            // Albums come back sorted by artist, then by album title.
            cursor = context.getContentResolver().query(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, proj, null, null,
                    MediaStore.Audio.Albums.ARTIST + ", " + MediaStore.Audio.Albums.ALBUM);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        String albumTitle = cursor.getString(cursor
                                .getColumnIndex(MediaStore.Audio.Media.ALBUM)); // 专辑标题
                        int trackCount = cursor.getInt(cursor
                                .getColumnIndex(MediaStore.Audio.Albums.NUMBER_OF_SONGS)); // 音乐数量
                        // Only album titles are kept, each followed by a colon, as in "A:B:". A
                        // null title is appended as "null".
                        VoiceInfo = VoiceInfo + albumTitle + ":";
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        } catch (Exception e) {
            // Any failure discards partly built text and returns "".
            Logger.d("ReadInfoUtils", "音乐HASH数据获取出现异常！");
            VoiceInfo = "";
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return VoiceInfo;
    }

    /**
     * 版本号
     *
     * @param context
     * @return
     */
    public static String getSdkVer(Context context) {
        String aSdkVer = "";
        try {
            aSdkVer = Build.VERSION.SDK;
        } catch (Exception e) {
        }
        return aSdkVer;
    }

    /**
     * 系统发行版本
     *
     * @param context
     * @return
     */
    public static String getRelease(Context context) {
        String aRelease = "";
        try {
            aRelease = Build.VERSION.RELEASE;
        } catch (Exception e) {
        }
        return aRelease;
    }

    /**
     * cpu名字
     *
     * @return
     */
    public static String getCpuName() {
        String aCpuName = "";
        try {
            FileReader fileReader = new FileReader("/proc/cpuinfo");
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            // Only the first line of /proc/cpuinfo is used. It is split at the first colon
            // followed by whitespace into at most two parts, so "Processor\t: ARMv7 rev 1" yields
            // "ARMv7 rev 1". An empty file, or a line without such a colon, throws here or at
            // arr[1], and the method returns "".
            String line = bufferedReader.readLine();
            bufferedReader.close();
            String[] arr = line.split(":\\s+", 2);
            for (int i = 0; i < arr.length; i++) {
            }
            aCpuName = arr[1];
        } catch (Exception e) {
        }
        return aCpuName;
    }

    /**
     * 系统信息
     *
     * @return 内核版本、系统版本、机型、显示版本
     */
    public static String getSysInfo() {
        String aSysInfo = "";
        String[] strSysInfo = {"null", "null", "null", "null"};
        try {
            String path = "/proc/version";
            String line = "";
            FileReader fr = new FileReader(path);
            BufferedReader reader = new BufferedReader(fr, 8192);
            line = reader.readLine();
            // /proc/version begins "Linux version <kernel> ...", so token 2 is the kernel version.
            String[] tokens = line.split("\\s+");
            strSysInfo[0] = tokens[2];
            reader.close();
            strSysInfo[1] = Build.VERSION.RELEASE;
            strSysInfo[2] = Build.MODEL;
            strSysInfo[3] = Build.DISPLAY;
            // The result has the form "[kernel, release, model, display]". A failure at any
            // earlier step returns "" instead.
            aSysInfo = Arrays.toString(strSysInfo);
        } catch (Exception e) {
        }

        return aSysInfo;
    }

    /**
     * 手机分辨率
     *
     * @param context
     * @return
     */
    public static String getPixels(Context context) {
        String aPixels = "";

        try {
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);

            int width = metrics.widthPixels;
            int height = metrics.heightPixels;

            // Gives, for example, "1080x1920" as width by height in pixels.
            aPixels = width + "x" + height;
        } catch (Exception e) {
        }
        return aPixels;
    }

    /**
     * 判断是不是模拟器
     *
     * @param context
     * @return
     */
    public static boolean isImulator(Context context) {
        boolean reference = false;
        String hasImulatorPack = getImulatorPackName(context);
        // Any non-empty package list counts as an emulator, and the matched names are logged.
        if (hasImulatorPack.length() > 0) {
            Logger.d("isImulator", "有模拟器包名：" + hasImulatorPack);
            reference = true;
        }
        return reference;
    }

    public static DeviceInfo getDeviceInfo(Context context) {
        // The getters run in this order on the calling thread, including a content query in
        // getAudioInfo and file reads in getCpuName and getSysInfo.
        DeviceInfo mDeviceInfo = new DeviceInfo();
        /** 获取设备信息 */
        mDeviceInfo.setIMEI(getIMEI(context));
        mDeviceInfo.setIMSI(getIMSI(context));
        mDeviceInfo.setTelNumber(getTelNumber(context));
        mDeviceInfo.setOperatorName(getOperatorName(context));
        mDeviceInfo.setMac(getMacInfo(context));
        mDeviceInfo.setSerial(getSerial(context));
        mDeviceInfo.setDataSize(getDataDirectory());
        mDeviceInfo.setBaseband(getBaseband());
        mDeviceInfo.setNetProxy(getNetProxy(context));
        mDeviceInfo.setAudioInfo(getAudioInfo(context));
        mDeviceInfo.setSdkVer(getSdkVer(context));
        mDeviceInfo.setRelease(getRelease(context));
        mDeviceInfo.setCpuName(getCpuName());
        mDeviceInfo.setSysInfo(getSysInfo());
        mDeviceInfo.setPixels(getPixels(context));

        return mDeviceInfo;
    }
}
