package app.navigation

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import android.view.ViewGroup
import downloads.DownloadsScreen
import java.time.Duration
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.test.core.app.ApplicationProvider
import app.di.DeepLinkParser
import app.di.FileSlug
import app.di.PlaylistSlug
import app.flow.Awaiter
import app.intro.IntroPages
import app.prefs.UserPreferences
import kotlinx.coroutines.flow.first
import app.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The start path's navigation pieces as the shell joins them (splash -> OpenDeepLinkAction with SplashViewModel's
 * flag; onboarding -> DownloadsScreen -> NavAction 21; link requests -> FlowCollectSuspendLambda -> NavigationCollector),
 * in a NavHost on nav.NavController.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartNavigationTest {
    private val requests = Awaiter.create<Any>(0, 1, null, 5)

    private lateinit var activity: ComponentActivity

    private fun start(fileSlug: String?): nav.NavController {
        lateinit var navController: nav.NavController
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            navController = nav.rememberNavController()
            @Suppress("UNCHECKED_CAST")
            LaunchedEffect(Unit, block = FlowCollectSuspendLambda(requests, navController, null) as suspend CoroutineScope.() -> Unit)
            NavHost(navController, startDestination = "splash") {
                composable("splash") {
                    val vm: SplashViewModel = viewModel()
                    @Suppress("UNCHECKED_CAST")
                    LaunchedEffect(Unit) { vm.resolve(OpenDeepLinkAction(null, navController, fileSlug) as (String, Boolean) -> Unit) }
                }
                // As RouteContent index 5 draws the onboarding route.
                composable("onboarding") { DownloadsScreen.show(NavAction(navController, 21), null, currentComposer, 0) }
                composable("main") { Text("main") }
                composable("open/{slug}") { Text("open") }
                composable("p/{slug}") { Text("playlist") }
            }
        }
        return navController
    }

    /** Runs the main looper until the current route reads [expected] (the DataStore read finishes off the main thread). */
    private fun nav.NavController.awaitAt(expected: String) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (currentBackStackEntry != null && at() == expected) return
            Thread.sleep(20)
        }
        assertEquals(expected, at())
    }

    private fun nav.NavController.at() = currentBackStackEntry!!.let { it.destination.route + " " + it.arguments?.getString("slug") }

    /** Clicks the node tagged [tag] through its semantics click action, as a tap would. */
    private fun click(tag: String) {
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == tag) node else node.children.firstNotNullOfOrNull(::find)
        find(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun firstStartGoesThroughOnboardingToMainAndLaterStartsGoToMain() {
        val navController = start(null)
        navController.awaitAt("onboarding null")
        for (page in IntroPages.pages.indices) {
            click("onboarding_next")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        }
        navController.awaitAt("main null")
        assertEquals(true, runBlocking { UserPreferences(ApplicationProvider.getApplicationContext()).onboardingComplete.first() })
        start(null).awaitAt("main null")
    }

    @Test
    fun fileLinkOpensOpenSlugAtStartAndLinksReopeningTheAppOpenTheirRoutes() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/f/Clip000001"))
        val navController = start(DeepLinkParser.parseFileSlug(link))
        navController.awaitAt("open/{slug} Clip000001")
        // What MainActivity.onNewIntent sends for a second link.
        requests.send(FileSlug("Clip000002"))
        navController.awaitAt("open/{slug} Clip000002")
        requests.send(PlaylistSlug(DeepLinkParser.parsePlaylistSlug(Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/p/Mix_01")))!!))
        navController.awaitAt("p/{slug} Mix_01")
    }
}
