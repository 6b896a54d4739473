/*
 * Thin static wrappers over Android and java.time calls, most of them forwarding their arguments
 * to one platform call or constructor. CalendarModel uses utcZone, firstDayOfMonth and
 * getLocalizedDateTimePattern; the rest cover jobs, notification channels, pending intents,
 * receivers and audio focus.
 */
package calendar;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.Service;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.Chronology;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.util.Locale;

public abstract class PlatformCompat {

    public static void noOp() {
    }

    public static void noOpAlternate() {
    }

    public static void setStorageNotLow(JobInfo.Builder builder) {
        // The job waits until the device is not low on storage.
        builder.setRequiresStorageNotLow(true);
    }

    public static NotificationChannel createNotificationChannel(int importance, String id, String name) {
        // Importance comes first in this method but is passed last to the channel constructor.
        return new NotificationChannel(id, name, importance);
    }

    // 67108864 is FLAG_IMMUTABLE
    public static PendingIntent createForegroundPendingIntent(Service service, int requestCode, Intent intent) {
        return PendingIntent.getForegroundService(service, requestCode, intent, 67108864);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver callable, IntentFilter intentFilter) {
        // RECEIVER_NOT_EXPORTED keeps other apps from sending broadcasts to this receiver; the
        // returned intent is the sticky broadcast matching the filter, or null.
        return context.registerReceiver(callable, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static AudioFocusRequest.Builder createAudioFocusBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static AudioFocusRequest.Builder copyAudioFocusBuilder(AudioFocusRequest request) {
        // Starts a builder filled in from an existing request, so one setting can change while the
        // others are kept.
        return new AudioFocusRequest.Builder(request);
    }

    // Date-only pattern: no time style is requested
    public static String getLocalizedDateTimePattern(FormatStyle dateStyle, Chronology chrono, Locale locale) {
        return DateTimeFormatterBuilder.getLocalizedDateTimePattern(dateStyle, null, chrono, locale);
    }

    public static ZoneId utcZone() {
        // Region id UTC rather than ZoneOffset.UTC; both give the same instants.
        return ZoneId.of("UTC");
    }

    public static ZonedDateTime firstDayOfMonth(ZonedDateTime zonedDateTime) {
        // Only the day changes; time of day and zone are kept, so callers drop the time with
        // toLocalDate.
        return zonedDateTime.withDayOfMonth(1);
    }
}
