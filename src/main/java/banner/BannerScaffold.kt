package banner

import ads.AdPlacement
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.ads.BannerFactory
import app.entrypoint.AdControllerEntryPoint
import dagger.hilt.android.EntryPointAccessors

/** A screen with the placement's banner under it (player and download routes). */
object BannerScaffold {
    /** Called with an explicit composer (RouteContent); [content] is the screen. */
    fun show(placement: AdPlacement, modifier: Modifier?, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Scaffold(placement, modifier ?: Modifier, content) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun Scaffold(placement: AdPlacement, modifier: Modifier, content: (Composer, Int) -> Any?) {
        val context = LocalContext.current
        // The mediator picks the network and keeps the consent check; null means no banner may show.
        val banner = remember(placement) {
            EntryPointAccessors.fromApplication(context.applicationContext, AdControllerEntryPoint::class.java)
                .adMediator().loadBanner(context, placement)
        }
        Column(modifier.fillMaxSize()) {
            Box(Modifier.weight(1f)) { content(currentComposer, 0) }
            if (banner != null) {
                // BannerFactory kind 0 destroys the banner when the screen goes; kind 1 is its view.
                DisposableEffect(banner) { BannerFactory(banner, 0).invoke(this) as DisposableEffectResult }
                AndroidView(factory = { BannerFactory(banner, 1).invoke(it) as View }, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
