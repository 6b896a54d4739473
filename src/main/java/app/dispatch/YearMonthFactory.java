package app.dispatch;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import androidx.media3.session.DefaultMediaNotificationProvider;
import java.time.LocalDate;

/**
 * Static factories shared by the copied library code.
 */
public final class YearMonthFactory {
    private YearMonthFactory() {
    }

    /** The first day of [month] (1-12) in [year]. */
    public static LocalDate firstOfMonth(int year, int month) {
        return LocalDate.of(year, month, 1);
    }

    /** The playback channel, under the id media3's notification provider posts to. */
    public static NotificationChannel playback(String name) {
        return new NotificationChannel(DefaultMediaNotificationProvider.DEFAULT_CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }

    /** The channel the push service posts "download ready" notifications to. */
    public static NotificationChannel downloads(String name) {
        return new NotificationChannel("cylelia.downloads", name, NotificationManager.IMPORTANCE_HIGH);
    }
}
