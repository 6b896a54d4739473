package ads

import android.app.Activity

/** A loading or loaded rewarded ad; [show] calls onRewarded with the amount earned, then onDismissed. */
interface RewardedAdHandle {
    fun isReady(): Boolean

    fun show(activity: Activity, onRewarded: (Int) -> Unit, onDismissed: () -> Unit)
}
