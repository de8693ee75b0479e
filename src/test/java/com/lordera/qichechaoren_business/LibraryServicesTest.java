/*
 * Robolectric tests of push handling: a pass-through message is built with a JSON payload and
 * passed straight to PushIntentService, which posts a notification read back from the
 * NotificationManager shadow. The notification's PendingIntent is unwrapped to its saved intent;
 * with a route in messageContent that intent's screen is built and must go on to the order
 * manager, and without one it points at the splash screen. StubServerRule starts once for the
 * class and is reset, with preferences, after each test.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTTransmitMessage;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.service.PushIntentService;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/**
 * The library services that the app's jobs rest on: a push message shown as a notification whose
 * tap opens the screen its route names.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryServicesTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        StubServerRule.forgetSharedToast();
        SpUtil.getPrefs().edit().clear().commit();
    }

    @Test
    public void aPushedMessageIsNotifiedAndItsTapOpensTheRoutedScreen() throws Exception {
        // Logs in first so the push arrives to an app with a session.
        StubServerRule.loginToHome("13800000000", "123456");
        Context app = RuntimeEnvironment.getApplication();
        // the pass-through message as the push SDK hands it to the app's receiving service
        GTTransmitMessage message = new GTTransmitMessage();
        // messageContent holds the route the tap should follow; subject and summary become the
        // notification's title and text.
        message.setPayload(("{\"messageId\":9,\"messageSubject\":\"订单提醒\",\"messageSummary\":\"您有新的到店订单\","
                + "\"messageContent\":\"qccrsh://storeOrder\"}").getBytes(StandardCharsets.UTF_8));
        // Calls the receiving method directly, with no service lifecycle around it.
        new PushIntentService().onReceiveMessageData(app, message);

        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("订单提醒", shadowOf(shown).getContentTitle().toString());
        assertEquals("您有新的到店订单", shadowOf(shown).getContentText().toString());
        // The saved intent is the one wrapped by the PendingIntent, i.e. what a tap would start.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        @SuppressWarnings("unchecked")
        Activity opened = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(tap.getComponent().getClassName()), tap)
                .setup().get();
        // peek leaves the start recorded; the null checks run in order so a start with no
        // component does not throw while polling.
        StubServerRule.waitUntil(() -> shadowOf(opened).peekNextStartedActivity() != null
                && shadowOf(opened).peekNextStartedActivity().getComponent() != null
                && shadowOf(opened).peekNextStartedActivity().getComponent().getClassName().endsWith("OrderManagerActivity"));
    }

    @Test
    public void aPushedMessageWithoutContentIsNotifiedAndOpensTheStart() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        Context app = RuntimeEnvironment.getApplication();
        // a notice with a subject and summary but no route
        GTTransmitMessage message = new GTTransmitMessage();
        // No messageContent key, so there is no route to follow.
        message.setPayload("{\"messageId\":10,\"messageSubject\":\"系统通知\",\"messageSummary\":\"今晚系统维护\"}"
                .getBytes(StandardCharsets.UTF_8));
        new PushIntentService().onReceiveMessageData(app, message);

        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("系统通知", shadowOf(shown).getContentTitle().toString());
        assertEquals("今晚系统维护", shadowOf(shown).getContentText().toString());
        // Without a route the tap intent points at the splash screen.
        assertEquals("com.lordera.qichechaoren_business.usercommon.activity.SplashActivity",
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
