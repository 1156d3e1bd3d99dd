/*
 * Checks what the app gives the push library when it starts and what happens when a notification
 * is opened. The application is created before the test runs, so h2's static fields already hold
 * the values the app passed to h2.x. Calling the stored opened handler must then start
 * MainActivity from the application context.
 */
package com.velvomex.ismlarmanosi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.velvomex.ismlarmanosi.controller.activity.MainActivity;

import main.names.push.NotificationHandler;
import main.names.push.NotificationListener;

import d.d.h2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Test
    public void appHandsTheManifestKeysAndHandlersToThePushSdk() {
        // Both values are read back exactly as the app passed them to h2.x, which only copies its
        // arguments into these fields.
        assertEquals("11111111-2222-3333-4444-555555555555", h2.appId);
        assertEquals("123456789012", h2.projectNumber);
        assertTrue(h2.opened instanceof NotificationHandler);
        assertTrue(h2.received instanceof NotificationListener);

        // "{}" is an empty JSON payload, so the handler is expected to open the main screen
        // whatever the notification carries.
        h2.opened.notificationOpened("{}");

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context such as the application.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
