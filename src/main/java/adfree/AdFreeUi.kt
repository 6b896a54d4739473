package adfree

import adfree.ui.AdFreeViewModel
import adfree.ui.RemoveAdsCard
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.getValue
import app.earnings.ComposeSlotLambda
import app.settings.SettingsCardContent
import app.theme.ThemeViewModel
import app.theme.findPalette
import app.settings.SettingsViewModel
import app.settings.SettingsState
import app.settings.VaultStats
import app.downloads.VaultViewModel
import app.navigation.ScreenBlocks
import app.navigation.ScreenContentLambda
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * The SETTINGS tab (AppNavGraph -> RouteContentLambda 2 -> ScreenContentLambda 3): the three settings cards on the
 * app's SettingsViewModel, the gallery and theme cards, the "remove ads" entry (RemoveAdsCard on the activity's AdFreeViewModel), and sign out, the
 * shell's onLogout handed on as [SettingsTab]'s first callback.
 */
object AdFreeUi {
    /** Called with an explicit composer (ScreenContentLambda). */
    fun SettingsTab(onSignOut: () -> Any?, onDownload: () -> Any?, modifier: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                val settings: SettingsViewModel = hiltViewModel()
                val state = settings.state.collectAsState() as R.W_2<*>
                for (mode in 0..2) SettingsCardContent(settings, state, mode).invoke(this, currentComposer, 0)
                // The gallery/safe-preview card and the theme card (ComposeSlotLambda kinds 3 and 4).
                ComposeSlotLambda(3, settings, LocalContext.current, state).invoke(this, currentComposer, 0)
                val theme: ThemeViewModel = hiltViewModel()
                val paletteId by theme.paletteId.collectAsState()
                ComposeSlotLambda(4, findPalette(paletteId), theme, theme.themeMode.collectAsState()).invoke(this, currentComposer, 0)
                // The storage section (ScreenBlocks 6) and its confirm dialog (ScreenContentLambda 11 clears the vault).
                val vault by hiltViewModel<VaultViewModel>().uiState.collectAsState()
                val confirm = remember { mutableStateOf(false) }
                ScreenBlocks(mutableStateOf(VaultStats(vault.files.size.toLong(), (state.value as SettingsState).totalBytes)), confirm, 6).invoke(this, currentComposer, 0)
                if (confirm.value) AlertDialog({ confirm.value = false }, { ScreenContentLambda(settings, confirm, 11).invoke(currentComposer, 0) })
                Card()
                OutlinedButton({ onSignOut() }, Modifier.padding(16.dp).fillMaxWidth().testTag("settings_sign_out")) { Text("Sign out") }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun Card() {
        val vm: AdFreeViewModel = hiltViewModel()
        val state = remember(vm) { mutableStateOf(vm.state.value) }
        LaunchedEffect(vm) { vm.state.collect { state.value = it } }
        RemoveAdsCard(state.value.credits > 0, vm, LocalContext.current, state)
    }
}
