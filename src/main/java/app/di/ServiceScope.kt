package app.di

import dagger.hilt.internal.GeneratedComponent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import javax.inject.Provider

/**
 * The ViewModel component: one per ViewModel, holding its [handle]. The map is to give each of ServiceFactory's
 * ViewModel classes (keyed by class name through dagger.internal.LazyClassKeyMap, as the generated map is) the
 * provider ServiceFactory(container, this, index); it stays empty until ServiceFactory's ViewModels compile, and
 * Hilt's factory meanwhile hands every ViewModel to the default factory.
 */
class ServiceScope(val container: AppComponent, val handle: SavedStateHandle) :
    GeneratedComponent,
    ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = emptyMap()

    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    companion object {
        /** The keys of the map above, for the activity component. */
        fun keys(): Map<Class<*>, Boolean> = emptyMap()
    }
}
