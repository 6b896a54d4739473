package app.viewmodel

import androidx.lifecycle.ViewModel

/** A view model whose work DeferredInit kind 3 launches in its scope as an [AppViewModelTask]. */
open class AppViewModel : ViewModel()
