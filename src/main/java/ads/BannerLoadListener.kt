/*
 * Banner listener for InMobi that logs a failed load as a warning with the request status message
 * and does nothing when a load succeeds.
 */
package ads

import android.util.Log

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.listeners.BannerAdEventListener

internal class BannerLoadListener : BannerAdEventListener() {
        override fun onAdLoadFailed(ad: InMobiBanner, status: InMobiAdRequestStatus) {
            Log.w("InMobiProvider", "InMobi banner load failed: ${status.message}")
        }

        override fun onAdLoadSucceeded(ad: InMobiBanner, info: AdMetaInfo) {
            // ignore
        }
    }
