package adfree

import adfree.ui.AdFreeViewModel
import adfree.ui.RemoveAdsCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel

/** The "remove ads" entry (settings item): RemoveAdsCard on the activity's AdFreeViewModel. */
object AdFreeUi {
    /** Called with an explicit composer (ScreenContentLambda). */
    fun AdBanner(onSubscribe: () -> Any?, onDownload: () -> Any?, modifier: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Card() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun Card() {
        val vm: AdFreeViewModel = viewModel()
        val state = remember(vm) { mutableStateOf(vm.state.value) }
        LaunchedEffect(vm) { vm.state.collect { state.value = it } }
        RemoveAdsCard(state.value.credits > 0, vm, LocalContext.current, state)
    }
}
