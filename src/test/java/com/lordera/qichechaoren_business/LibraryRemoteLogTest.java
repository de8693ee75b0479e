package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evvatro.superapi.cmd.CMDBean;
import com.evvatro.superapi.cmd.CMDProcessor;
import com.evvatro.superapi.log.Logger;
import com.evvatro.superapi.utils.SuperUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lordera.qichechaoren_business.base.BaseApplication;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * The remote log commands: the stand-in's pending command for the seed user at app release 2.0.8
 * (raise the log level for 1 second) comes in the qccr_apocalypse_* headers of the home's answers;
 * the app runs it and reports it received and then done. At release 2.0.9 a logdebug records the log
 * file (file logging is open only while one runs), then the upload command sends that file to the
 * stand-in at the log_upload_url setting. At release 2.0.10 the upload command asks for Wi-Fi: it
 * waits on the mobile network and is run again, once, when the network changes to Wi-Fi.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryRemoteLogTest.Release208.class)
public class LibraryRemoteLogTest {

    /** The app installed at release 2.0.8, the release the command is meant for. */
    public static class Release208 extends BaseApplication {
        @Override
        public void onCreate() {
            shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).versionName = "2.0.8";
            super.onCreate();
        }
    }

    /** The app installed at release 2.0.9, the release the upload command is meant for. */
    public static class Release209 extends BaseApplication {
        @Override
        public void onCreate() {
            shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).versionName = "2.0.9";
            super.onCreate();
        }
    }

    /** The app installed at release 2.0.10, the release the Wi-Fi-only upload command is meant for. */
    public static class Release2010 extends BaseApplication {
        @Override
        public void onCreate() {
            shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).versionName = "2.0.10";
            super.onCreate();
        }
    }

    @BeforeClass
    public static void startStandIn() throws Exception {
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        SpUtil.getPrefs().edit().clear().commit();
    }

    /** The stand-in's record of a command (read from its merged seed). */
    private static JsonObject command(String id) throws Exception {
        java.lang.reflect.Field field = StubServerRule.class.getDeclaredField("server");
        field.setAccessible(true);
        java.lang.reflect.Method seed = StubServer.class.getDeclaredMethod("seed");
        seed.setAccessible(true);
        for (JsonElement e : ((JsonObject) seed.invoke(field.get(null))).getAsJsonArray("remoteCommands")) {
            if (id.equals(e.getAsJsonObject().get("commandId").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void aPendingLogCommandIsRunAndReportedBack() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        StubServerRule.waitUntil(() -> "done".equals(command("901").get("state").getAsString())
                && command("901").getAsJsonArray("feedback").size() == 2);
        assertEquals(CMDBean.STATUS_FINISHED, CMDProcessor.getCMDStatus("qccr_apocalypse_logdebug_901_v2_0_8"));
        Set<String> reports = new TreeSet<>();
        for (JsonElement e : command("901").getAsJsonArray("feedback")) {
            JsonObject report = e.getAsJsonObject();
            assertEquals("10001", report.get("userId").getAsString());
            assertEquals("2.0.8", report.get("appVersion").getAsString());
            reports.add(report.get("executeStatus").getAsString());
        }
        assertEquals("[0, 1]", reports.toString());
    }

    @Test
    @Config(application = Release209.class)
    public void aLogUploadCommandPostsTheLogFileAndIsReportedBack() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        StubServerRule.waitUntil(() -> "done".equals(command("902").get("state").getAsString())
                && command("902").getAsJsonArray("feedback").size() == 2);
        JsonObject upload = command("902").getAsJsonObject("upload");
        assertEquals("902/10001/2/1/2.0.9/" + SuperUtils.getDevId() + "/log.txt", upload.get("commandId").getAsString() + "/"
                + upload.get("userId").getAsString() + "/" + upload.get("applicationPlatform").getAsString() + "/"
                + upload.get("systemPlatform").getAsString() + "/" + upload.get("appVersion").getAsString() + "/"
                + upload.get("deviceId").getAsString() + "/" + upload.get("fileName").getAsString());
        // the copy of the log that was sent: the live log began with it, and it is deleted once sent
        String log = new String(Files.readAllBytes(Paths.get(Logger.getSetting().getLogFileName())), StandardCharsets.UTF_8);
        assertTrue(upload.get("size").getAsInt() > 0 && log.startsWith(upload.get("file").getAsString()));
        assertEquals(0, new File(Logger.getSetting().getLogFileName()).getParentFile().list((d, n) -> n.startsWith("copyLog-")).length);
        Set<String> reports = new TreeSet<>();
        for (JsonElement e : command("902").getAsJsonArray("feedback")) {
            reports.add(e.getAsJsonObject().get("executeStatus").getAsString());
        }
        assertEquals("[0, 1]", reports.toString());
    }

    @Test
    @Config(application = Release2010.class)
    public void aWifiOnlyUploadWaitsForWifiThenPostsTheLogAndIsStoredOnce() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        // on the mobile network the command is received and waits
        StubServerRule.waitUntil(() -> "received".equals(command("904").get("state").getAsString())
                && CMDProcessor.getCMDStatus(command("904").get("name").getAsString()) == CMDBean.STATUS_RUNNING);
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf((android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                        android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        // the network-change broadcast to the app's receiver
        new com.evvatro.superapi.cmd.NetworkChangeReceiver().onReceive(app, new android.content.Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        StubServerRule.waitUntil(() -> "done".equals(command("904").get("state").getAsString()) && command("904").has("upload"));
        assertEquals("904/log.txt", command("904").getAsJsonObject("upload").get("commandId").getAsString() + "/"
                + command("904").getAsJsonObject("upload").get("fileName").getAsString());
        // the app's command file holds the command once
        int stored = 0;
        for (JsonElement e : com.google.gson.JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get(app.getApplicationInfo().dataDir, "recorder.json")), StandardCharsets.UTF_8)).getAsJsonArray()) {
            stored += command("904").get("name").getAsString().equals(e.getAsJsonObject().get("cmdName").getAsString()) ? 1 : 0;
        }
        assertEquals(1, stored);
    }
}
