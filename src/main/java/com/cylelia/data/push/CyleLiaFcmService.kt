/*
 * Receives push messages and token refreshes. A new token goes to the registry on an IO coroutine.
 * A data message of type DOWNLOAD_COMPLETE becomes a tappable notification that opens the file's
 * deep link inside this app. The slug's hashCode is used as both the PendingIntent request code
 * and the notification id, so a repeat push for the same slug replaces the earlier notification
 * instead of adding another.
 */
package com.cylelia.data.push

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.di.AppComponent
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles FCM data messages. Two responsibilities:
 *  1. Token refresh — forward the new token to the registry.
 *  2. Notification display — for `DOWNLOAD_COMPLETE` push, build a
 *     manual notification with a deep link to `/f/{slug}`.
 */
@AndroidEntryPoint
class CyleLiaFcmService : FirebaseMessagingService() {

    @Inject lateinit var registry: FcmTokenRegistry

    /** Injects [registry] from the application's component, as Hilt's generated base class would. */
    override fun onCreate() {
        registry = ((application as GeneratedComponentManagerHolder).generatedComponent() as AppComponent).fcmTokenRegistry.get()
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        // onTokenRefreshed is a suspend function, so it is launched on the IO dispatcher rather
        // than called from this non-suspending callback.
        CoroutineScope(Dispatchers.IO).launch {
            registry.onTokenRefreshed(token)
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        // Messages with no "type" key are dropped here, and unknown types are ignored by the else
        // branch below.
        val type = data["type"] ?: return
        when (type) {
            "DOWNLOAD_COMPLETE" -> {
                // A missing slug becomes an empty string. A missing name falls back to a generic
                // text that is shown as the notification body.
                val slug = data["slug"].orEmpty()
                val name = data["name"] ?: "Your file is ready"
                showDownloadCompleteNotification(slug, name)
            }
            else -> Unit
        }
    }

    private fun showDownloadCompleteNotification(slug: String, name: String) {
        // setPackage keeps the view link from resolving to a browser or another app that handles
        // the same URL.
        val deepLink = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://links.example/f/$slug"),
        )
            .setPackage(packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_UPDATE_CURRENT reuses a pending intent with the same slug-based request code, and
        // FLAG_IMMUTABLE is required for pending intents on Android 12 and later.
        val openPi = PendingIntent.getActivity(
            this,
            slug.hashCode(),
            deepLink,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        // On Android 8 and later, the notification only appears if the cylelia.downloads channel
        // is already registered.
        val notification = NotificationCompat.Builder(this, "cylelia.downloads")
            .setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setContentTitle("Download ready")
            .setContentText(name)
            .setContentIntent(openPi)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()
        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.notify(slug.hashCode(), notification)
    }
}
