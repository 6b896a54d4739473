/*
 * Activity-level component that gives Hilt's default ViewModel factory its two inputs: the map of
 * ViewModel keys and a builder for per-ViewModel components. The builder keeps the
 * SavedStateHandle it receives and passes it, with the singleton component, to each
 * ViewModelComponentImpl it builds.
 */
package app.di

import dagger.hilt.internal.GeneratedComponent
import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint

/** The activity component: hands Hilt's ViewModel factory the ViewModel keys and the ViewModel component builder. */
class ActivityComponentImpl(val singletonComponent: AppComponent, val retainedComponent: RetainedComponent, val activity: Activity) :
    GeneratedComponent,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    /**
     * Built anew on each call from the key map and a fresh builder returned by the two getters
     * below.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, viewModelComponentBuilder)

    override fun getViewModelKeys(): Map<Class<*>, Boolean> = ViewModelComponentImpl.keys()

    /**
     * Each call returns a new builder, so handles from different ViewModels never share one.
     * savedStateHandle must be called before build, or the non-null assertion throws.
     */
    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = object : ViewModelComponentBuilder {
        private var handle: SavedStateHandle? = null
        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { this.handle = handle }
        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this
        override fun build() = ViewModelComponentImpl(singletonComponent, handle!!)
    }
}
