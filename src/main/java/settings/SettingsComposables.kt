package settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Button contents of the settings slots (ComposeSlotLambda kind 3), called with an explicit composer. */
object SettingsComposables {
    /** The label of the button that opens the gallery. */
    @JvmField val openButtonContent: (Any?, Any?, Any?) -> Any? = { _, composer, changed ->
        runtime.ComposableCalls.invoke(@Composable { Text("Open gallery", Modifier.testTag("settings_open_gallery")) }, composer as Composer, changed as Int)
    }
}
