package preroll

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

/**
 * Runs the pre-roll ad once per item ([title], [subtitle]) before playback starts; once [done], playback
 * starts straight away.
 */
@Composable
fun PrerollGate(
    title: String,
    subtitle: String?,
    done: Boolean,
    runPreroll: suspend (Activity) -> Unit,
    onDone: () -> Unit,
    start: () -> Unit,
) {
    val activity = LocalContext.current as? Activity
    LaunchedEffect(title, subtitle) {
        if (!done) {
            if (activity != null) runPreroll(activity)
            onDone()
        }
        start()
    }
}
