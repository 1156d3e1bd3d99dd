/*
 * Starts MainActivity whenever a notification is opened, ignoring the payload.
 */
package main.names.push;

import android.content.Context;
import android.content.Intent;

import com.velvomex.ismlarmanosi.controller.activity.MainActivity;

import d.d.h2;

/**
 * Opening a notification brings up the main screen.
 */
public class NotificationHandler implements h2.OpenedHandler {
    public final Context context;

    public NotificationHandler(Context context) {
        this.context = context;
    }

    @Override
    public void notificationOpened(String payload) {
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
