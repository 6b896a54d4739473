package app.compose.focus

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult
import ads.AdViewHandle
import com.google.android.gms.ads.AdView
import com.inmobi.ads.InMobiBanner

/**
 * What a DisposableEffect hands back; [kind] picks what [dispose] releases. Kind 5 (BannerFactory) destroys the
 * banner in [target], an [AdViewHandle], when its screen leaves the composition.
 */
class BannerDisposable(private val target: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        val holder = target as AdViewHandle
        when (holder.type) {
            0 -> (holder.view as AdView).destroy()
            1 -> (holder.view as InMobiBanner).destroy()
            else -> (holder.view as WebView).destroy()
        }
    }
}
