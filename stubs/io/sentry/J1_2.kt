// Stand-in for io.sentry.J1_2, an obfuscated library name (R8; an image-loader builder) that no served library
// has under this name. It keeps the context; b = the application context, c = the default request options,
// d = the loader options (read by PlaylistUiKt's buildImageLoader).
package io.sentry

import android.content.Context
import coil.request.DefaultRequestOptions

open class J1_2(@JvmField val context: Context) {
    @JvmField val b: Any? = context.applicationContext
    @JvmField val c: Any? = DefaultRequestOptions()
    @JvmField val d: Any? = K2.i_2()
}
