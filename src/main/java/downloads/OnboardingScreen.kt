/*
 * Shows the first-run intro as a swipeable pager with one centred headline for each entry of
 * IntroPages.pages, and a full-width button below it. The button moves forward one page at a time.
 * On the last page it writes the onboarding-complete preference and then calls onDone, both inside
 * one launched coroutine. The caller's composer and flags are handed straight to the composable
 * lambda.
 */
package downloads

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.intro.IntroPages
import app.prefs.UserPreferences
import com.cylelia.R
import kotlinx.coroutines.launch

/** The onboarding screen: the intro pages; the last page's button saves onboardingComplete, then calls onDone. */
object OnboardingScreen {
    @JvmStatic
    fun show(onDone: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int) {
        // A null modifier falls back to the bare Modifier.
        val content: @Composable () -> Unit = { Onboarding(onDone, modifier ?: Modifier) }
        // The composable lambda is cast to its (Composer, Int) form and called directly with the
        // caller's composer and flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun Onboarding(onDone: () -> Any?, modifier: Modifier) {
        // The page count comes from IntroPages.pages. With an empty list lastIndex is -1 while
        // currentPage stays 0, so the button never counts as the last one.
        val pager = rememberPagerState { IntroPages.pages.size }
        val scope = rememberCoroutineScope()
        val prefs = UserPreferences(LocalContext.current)
        Column(modifier.fillMaxSize().padding(24.dp).testTag("onboarding"), horizontalAlignment = Alignment.CenterHorizontally) {
            HorizontalPager(pager, Modifier.weight(1f)) { page ->
                Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center) {
                    Text(IntroPages.pages[page], Modifier.fillMaxWidth(), textAlign = TextAlign.Center, style = MaterialTheme.typography.headlineSmall)
                }
            }
            // Recomputed on each recomposition from currentPage, so swiping to the last page by
            // hand also switches the button to get started. For example, three pages give
            // lastIndex 2, so page 2 is the last.
            val last = pager.currentPage == IntroPages.pages.lastIndex
            Button(
                onClick = {
                    scope.launch {
                        if (last) {
                            // The flag is written in the same coroutine before onDone runs, so it
                            // is stored before the caller moves away.
                            prefs.updatePreference(UserPreferences.onboardingCompleteKey, true)
                            onDone()
                        } else {
                            // last is captured when the click lambda is built, so a tap made while
                            // a swipe is still settling acts on the page shown at that moment.
                            pager.animateScrollToPage(pager.currentPage + 1)
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth().testTag("onboarding_next"),
            ) {
                Text(stringResource(if (last) R.string.onboarding_get_started else R.string.onboarding_next))
            }
        }
    }
}
