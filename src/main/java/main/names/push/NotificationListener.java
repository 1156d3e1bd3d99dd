package main.names.push;

import android.util.Log;

import d.d.h2;

/**
 * The app shows no notification itself, so one that arrives is only logged.
 */
public class NotificationListener implements h2.ReceivedHandler {
    @Override
    public void notificationReceived(String payload) {
        // Logged at info level, with the payload as received.
        Log.i("NotificationListener", "Notification received: " + payload);
    }
}
