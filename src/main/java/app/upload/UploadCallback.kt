/*
 * Serves the upload flow by kind: kind 0 turns a picked Uri into UploadPicked, and other kinds
 * turn a progress fraction into an UploadProgress percentage.
 */
package app.upload

import android.net.Uri
import app.keys.KeyEventUtils

class UploadCallback(
    val viewModel: UploadViewModel,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * A null Uri leaves the state unchanged; the name comes from the _display_name column of the
     * first row, falling back to the Uri's last path segment and then to an empty string.
     */
    private fun invoke(uri: Uri?) {
        if (uri != null) {
            var type = viewModel.resolver.getType(uri)
            var cursor = viewModel.resolver.query(uri, null, null, null, null)
            var name = ""
            if (cursor == null) {
                name = uri.lastPathSegment ?: ""
            } else {
                cursor.use { c ->
                    if (c.moveToFirst()) {
                        var index = c.getColumnIndex("_display_name")
                        name = if (index >= 0) c.getString(index) else uri.lastPathSegment ?: ""
                    } else {
                        name = uri.lastPathSegment ?: ""
                    }
                }
            }
            viewModel.uploadState.value = UploadPicked(uri, name, type)
        }
    }

    override fun invoke(p1: Any?): Unit {
        when (kind) {
            0 -> invoke(p1 as Uri?)
            else -> {
                // A fraction of 0.456 gives 45 percent and 1.2 is clamped to 100; updates apply
                // only while the state is UploadProgress, so reports that arrive after a cancel or
                // after completion are dropped.
                var fraction = p1 as Float
                var percent = (fraction * 100).toInt()
                var clampedPercent = KeyEventUtils.clamp(percent, 0, 100)
                var current = viewModel.uploadState.value
                if (current is UploadProgress) {
                    viewModel.uploadState.value = UploadProgress(current.displayName, clampedPercent)
                }
            }
        }
        return kotlin.Unit
    }
}
