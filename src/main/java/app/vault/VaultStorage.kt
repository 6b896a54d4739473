package app.vault

import android.content.Context

/** The app's private storage root (DeferredInit kind 2 makes its "vault" directory under [context]'s files dir). */
class VaultStorage(val context: Context)
