package app.gallery

import android.content.Context

/** Holds the platform [Context] the gallery save needs. */
class ContextHolder(val context: Context)
