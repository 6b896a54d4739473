package app.cursor

import android.content.Context

/**
 * Only name is nullable; every other setting must be given.
 */
internal class OpenHelperConfig(
    val context: Context,
    val name: String?,
    val callback: OpenHelperCallback,
    val persistent: Boolean,
)
