package app.di

/** What the app was started or re-opened for: a shared playlist or file (from a link). */
sealed interface StartRequest
