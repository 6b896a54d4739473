package app.di

import android.app.Activity
import android.content.Context
import app.entrypoint.AdControllerEntryPoint
import dagger.hilt.android.EntryPointAccessors

/** Shows the app-open ad when the context is an activity; any failure is ignored. */
suspend fun activityCheck(
    context: Context,
    showAdBreakDialog: Boolean,
) {
    // Only an activity can host the ad. Any other context returns at once.
    val host = context as? Activity ?: return
    val controller =
        runCatching {
            EntryPointAccessors.fromApplication(
                context.applicationContext,
                AdControllerEntryPoint::class.java,
            ).appOpenAdController()
        }.getOrNull() ?: return
    // Any failure inside showAd is dropped, not rethrown.
    runCatching { controller.showAd(host, showAdBreakDialog) }
}
