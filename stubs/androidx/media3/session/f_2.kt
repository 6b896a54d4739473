// Stand-in for androidx.media3.session.f_2, an R8-outlined helper (obfuscated name) that served media3 1.8.0 does
// not have; CyleLiaApplication passes it the playback notification channel before creating it. Plain: leaves the
// channel as it is.
package androidx.media3.session

import android.app.NotificationChannel

object f_2 {
    @JvmStatic
    fun r(channel: NotificationChannel) {}
}
