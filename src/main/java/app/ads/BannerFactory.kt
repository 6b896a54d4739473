package app.ads

import app.compose.focus.BannerDisposable
import android.webkit.WebView
import com.google.android.gms.ads.AdView
import com.inmobi.ads.InMobiBanner
import ads.AdViewHandle

class BannerFactory(private val holder: AdViewHandle, private val kind: Int) : (Any?) -> Any? {
    /**
     * Kind 0 yields a BannerDisposable. Any other kind casts the holder's view by holder.type (0
     * AdView, 1 InMobiBanner, else WebView), and a mismatch throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            BannerDisposable(holder, 5)
        }
        else -> when (holder.type) {
            0 -> holder.view as AdView
            1 -> holder.view as InMobiBanner
            else -> holder.view as WebView
        }
    }
}
