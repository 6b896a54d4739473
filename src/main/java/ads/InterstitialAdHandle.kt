package ads

import android.app.Activity

/** A loading or loaded full-screen ad; [show] calls onDismissed once the ad is closed. */
interface InterstitialAdHandle {
    fun isReady(): Boolean

    fun show(activity: Activity, onDismissed: () -> Unit)
}
