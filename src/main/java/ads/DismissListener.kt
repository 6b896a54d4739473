package ads

import android.content.DialogInterface
import android.webkit.WebView

/** Closes a web full-screen ad: frees its WebView, then tells the caller the ad was dismissed. */
class DismissListener(
    private val provider: WebAdProvider,
    private val onDismissed: () -> Unit,
    private val web: WebView,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        web.destroy()
        onDismissed()
    }
}
