package d.d;

import android.content.Context;

/**
 * Stand-in for the push-notification SDK (OneSignal), under the name the app calls; its server
 * can't be had here. Only the members the app uses: x keeps what it is given and sends nothing.
 */
public final class h2 {
    public static p g;
    public static p f;
    // The current builder; there is always one.
    public static g_2 M = new g_2(null, null);

    public static Context context;
    public static String projectNumber;
    public static String appId;
    public static OpenedHandler opened;
    public static ReceivedHandler received;

    public static void x(Context context, String projectNumber, String appId, OpenedHandler opened, ReceivedHandler received) {
        h2.context = context;
        h2.projectNumber = projectNumber;
        h2.appId = appId;
        h2.opened = opened;
        h2.received = received;
    }

    // Log levels
    public enum p { VERBOSE, NONE }

    // How a notification is displayed while the app is open
    public enum s { Notification }

    /**
     * Called when the user opens a notification.
     */
    public interface OpenedHandler {
        void notificationOpened(String payload);
    }

    /**
     * Called when a notification arrives.
     */
    public interface ReceivedHandler {
        void notificationReceived(String payload);
    }

    /**
     * The set-up builder.
     */
    public static final class g_2 {
        public Context a;
        public OpenedHandler b;
        public ReceivedHandler c;
        public boolean g;
        public boolean i;
        public s j;

        public g_2(Context context, OpenedHandler opened) {
            a = context;
            b = opened;
        }
    }
}
