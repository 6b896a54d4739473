// Stand-in for io.sentry.J1_2, an obfuscated library name (R8; an image-loader builder) that no served library
// has under this name. Only its constructor is called; it keeps the context.
package io.sentry

import android.content.Context

open class J1_2(@JvmField val context: Context)
