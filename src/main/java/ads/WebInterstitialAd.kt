package ads

import android.app.Activity

/**
 * Web fullscreen ad handle. Both [InterstitialAdHandle] and [RewardedAdHandle]
 * are served by the same class: the ad is shown in a fullscreen dialog with a
 * close-button countdown. [kind] is 0 for interstitials and 1 for rewarded ads;
 * only interstitials report ready.
 */
class WebInterstitialAd(
  private val owner: WebAdProvider,
  private val html: String,
  private val timeoutMillis: Long,
  private val kind: Int,
) : InterstitialAdHandle, RewardedAdHandle {
  /**
   * Both kinds are ready at once: the page is shown when asked.
   */
  override fun isReady(): Boolean = true

  override fun show(activity: Activity, onDismissed: () -> Unit) {
    owner.showInterstitialDialog(activity, html, timeoutMillis, onDismissed, {})
  }

  override fun show(activity: Activity, onRewarded: (Int) -> Unit, onDismissed: () -> Unit) {
    // Finishing the countdown counts as the reward, always with amount 1.
    owner.showInterstitialDialog(activity, html, timeoutMillis, onDismissed, { onRewarded(1) })
  }
}
