/*
 * Renders one navigation destination per RouteContent instance, chosen by routeIndex when a is
 * called with a back-stack entry and a Composer. Cases 0, 1, 2 and 5 share one pattern. Each opens
 * a group with composer.R and checks the changed flags for host, and for slug in case 0. It then
 * reads composer.G() and builds a fresh callback bound to host only when a flag is set or the
 * value equals R.l_2.a, storing the new one with composer.b0 before composer.p(false). Cases 3, 4
 * and the fallback instead read route arguments and wrap the player or download content in
 * BannerScaffold.
 */
package app.navigation

import ads.AdPlacement
import android.util.Base64
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import banner.BannerScaffold
import download.DownloadContent
import downloads.OnboardingScreen
import home.CreatorProfileScreen
import nav.NavController
import nav.NavPairAction
import app.media.MediaKind
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/**
 * host is captured by every callback and content object built below. routeIndex 0 to 5 picks a
 * destination, and any other value falls through to the download screen.
 */
class RouteContent(
    @JvmField val host: NavController,
    @JvmField val routeIndex: Int,
) : G4.g_2 {

    override fun a(scope: Any?, entryArg: Any?, composerArg: Any?, changedFlags: Any?): Any? = when (routeIndex) {

        0 -> {
            val entry = entryArg as NavBackStackEntry
            val composer = composerArg as Composer
            // A missing slug argument becomes "", so NavigateToDownloadSuspendLambda and R.d_2.g
            // always get a non-null String.
            val slug = entry.b()?.getString("slug") ?: ""
            composer.R(-2044928058)
            // The two flags are or-ed, so a change in either host or slug alone is enough to
            // rebuild the effect.
            val changed = composer.h(host) or composer.f(slug)
            var navigateEffect = composer.G()
            // A new NavigateToDownloadSuspendLambda is built only when host or slug changed or the stored value is
            // R.l_2.a; otherwise the stored one is reused.
            if (changed || navigateEffect === R.l_2.a) {
                navigateEffect = NavigateToDownloadSuspendLambda(host, slug, null)
                composer.b0(navigateEffect)
            }
            val effect = navigateEffect as G4.e_2
            composer.p(false)
            R.d_2.g(effect, composer, slug)
            Unit
        }

        1 -> {
            val composer = composerArg as Composer
            composer.R(-2044912985)
            val hostChanged = composer.h(host)
            var navAction = composer.G()
            val empty = R.l_2.a
            if (hostChanged || navAction === empty) {
                // Only the host flag is checked here, because none of this case's callbacks depend
                // on route arguments.
                navAction = NavigateRoute(host, 1)
                composer.b0(navAction)
            }
            val onBack = navAction as G4.a_2
            // Closes the previous group, opens the next one and reports whether host changed
            val firstChanged = W1.b_2.z(composer, false, -2044910884, host)
            var firstArgAction = composer.G()
            if (firstChanged || firstArgAction === empty) {
                firstArgAction = NavArgAction(host, 2)
                composer.b0(firstArgAction)
            }
            val onOpenPlaylist = firstArgAction as G4.c_2
            // Same reuse rule as above, for a second NavArgAction built with 3 instead of 2.
            val secondChanged = W1.b_2.z(composer, false, -2044908058, host)
            var secondArgAction = composer.G()
            if (secondChanged || secondArgAction === empty) {
                secondArgAction = NavArgAction(host, 3)
                composer.b0(secondArgAction)
            }
            val onOpenFile = secondArgAction as G4.c_2
            composer.p(false)
            // The three callbacks are passed in the order back, first NavArgAction, second
            // NavArgAction.
            CreatorProfileScreen.show(onBack, onOpenPlaylist, onOpenFile, null, composer, 0)
            Unit
        }

        2 -> {
            val composer = composerArg as Composer
            composer.R(-2044801913)
            val hostChanged = composer.h(host)
            var navAction = composer.G()
            val empty = R.l_2.a
            if (hostChanged || navAction === empty) {
                navAction = NavigateRoute(host, 20)
                composer.b0(navAction)
            }
            val onBack = navAction as G4.a_2
            // The pair action is keyed on host only, like onBack.
            val pairChanged = W1.b_2.z(composer, false, -2044799862, host)
            var pairAction = composer.G()
            if (pairChanged || pairAction === empty) {
                pairAction = NavPairAction(host, 1)
                composer.b0(pairAction)
            }
            val onOpenItem = pairAction as G4.e_2
            composer.p(false)
            j3.g_2.j(onBack, onOpenItem, null, composer, 0)
            Unit
        }

        3 -> {
            val entry = entryArg as NavBackStackEntry
            val composer = composerArg as Composer
            val kindStr   = entry.b()?.getString("kind") ?: ""
            // valueOf is case-sensitive and throws for an unknown or empty name, so runCatching
            // turns "", "video" or any unmatched name into MediaKind.VIDEO.
            val kind      = runCatching { MediaKind.valueOf(kindStr) }.getOrDefault(MediaKind.VIDEO)
            val mediaId   = entry.b()?.getString("fileId") ?: ""
            // Decoding turns "My%20Clip" or "My+Clip" into "My Clip". A missing name becomes "".
            val title     = URLDecoder.decode(
                entry.b()?.getString("name") ?: "",
                StandardCharsets.UTF_8.name(),
            )
            // The player content is built fresh from kind, mediaId, host and title and passed
            // through Z.b_2.b with the BANNER_PLAYER placement.
            BannerScaffold.show(
                AdPlacement.BANNER_PLAYER,
                null,
                Z.b_2.b(-947568540, VideoPlayerContent(kind, mediaId, host, title), composer),
                composer,
                390,
            )
            Unit
        }

        4 -> {
            val entry = entryArg as NavBackStackEntry
            val composer = composerArg as Composer
            val kindStr  = entry.b()?.getString("kind") ?: ""
            val kind     = runCatching { MediaKind.valueOf(kindStr) }.getOrDefault(MediaKind.VIDEO)
            // The url is unpadded, single-line URL-safe Base64. Any decode or charset failure
            // makes url "", and an absent argument decodes to "" as well.
            val url      = runCatching {
                val raw = entry.b()?.getString("url") ?: ""
                String(Base64.decode(raw, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING), P4.a_2.a)
            }.getOrDefault("")
            val title    = URLDecoder.decode(
                entry.b()?.getString("name") ?: "",
                StandardCharsets.UTF_8.name(),
            )
            // Unlike case 3, this route also carries a slug, which is handed to
            // StreamPlayerContent together with the decoded url.
            val slug     = entry.b()?.getString("slug") ?: ""
            BannerScaffold.show(
                AdPlacement.BANNER_PLAYER,
                null,
                Z.b_2.b(-185687229, StreamPlayerContent(kind, title, host, url, slug), composer),
                composer,
                390,
            )
            Unit
        }

        5 -> {
            val composer = composerArg as Composer
            composer.R(-2045132574)
            val hostChanged = composer.h(host)
            var navAction = composer.G()
            if (hostChanged || navAction === R.l_2.a) {
                navAction = NavigateRoute(host, 21)
                composer.b0(navAction)
            }
            val onDone = navAction as G4.a_2
            composer.p(false)
            OnboardingScreen.show(onDone, null, composer, 0)
            Unit
        }

        else -> {
            val entry = entryArg as NavBackStackEntry
            val composer = composerArg as Composer
            val slug = entry.b()?.getString("slug") ?: ""
            // src stays nullable and goes to DownloadContent unchanged, while a missing slug still
            // becomes "".
            val src  = entry.b()?.getString("src")
            // BANNER_DOWNLOAD is used here instead of the player placement used by cases 3 and 4.
            BannerScaffold.show(
                AdPlacement.BANNER_DOWNLOAD,
                null,
                Z.b_2.b(-605048524, DownloadContent(slug, host, src), composer),
                composer,
                390,
            )
            Unit
        }
    }
}
/** RouteBuilderLambda's name for RouteContent; its nav controller slot is nullable there. */
fun ScreenLambda(host: NavController?, routeIndex: Int) = RouteContent(host!!, routeIndex)
