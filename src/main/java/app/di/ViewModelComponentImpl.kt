/*
 * Serves Hilt's ViewModel factory from one class list. Each class in VIEW_MODELS gets a provider
 * that creates the instance through ServiceFactory, passing the container, this component (and
 * with it the SavedStateHandle) and the class's position in the list. The same list yields the key
 * set the activity component reports, so the keys and the providers always name the same classes.
 */
package app.di

import dagger.hilt.internal.GeneratedComponent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import javax.inject.Provider

/**
 * The ViewModel component: one per ViewModel, holding its [handle]. Its map gives each of ServiceFactory's
 * ViewModel classes the provider ServiceFactory(container, this, index), as the generated map would.
 */
class ViewModelComponentImpl(val container: AppComponent, val handle: SavedStateHandle) :
    GeneratedComponent,
    ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * The map is rebuilt on every call and its providers are lazy: nothing is constructed until
     * get(). For example, HomeViewModel sits at index 15, so its provider calls
     * ServiceFactory(container, this, 15).get(). Reordering the list shifts every later index and
     * so changes what ServiceFactory builds for those classes. The cast throws ClassCastException
     * if the built object is not a ViewModel.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
        VIEW_MODELS.withIndex().associate { (index, type) -> type to Provider { ServiceFactory(container, this, index).get() as ViewModel } }

    /**
     * Returns an empty map, so no class is offered an assisted factory.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    /**
     * Every value in keys() is true; only the key set carries information.
     */
    companion object {
        /** The keys of the map above, for the activity component. */
        fun keys(): Map<Class<*>, Boolean> = VIEW_MODELS.associateWith { true }

        /** ServiceFactory's ViewModel classes, at their indices. */
        private val VIEW_MODELS: List<Class<*>> = listOf(
            adfree.ui.AdFreeViewModel::class.java, app.creator.profile.CreatorProfileViewModel::class.java,
            app.earnings.CreatorViewModel::class.java, app.download.state.DownloadViewModel::class.java,
            app.downloads.VaultViewModel::class.java, playlist.files.PlaylistPickerViewModel::class.java,
            app.home.DownloadedFilesViewModel::class.java, app.ui.media.MediaViewModel::class.java,
            app.playlist.ui.SignInStore::class.java, app.preferences.PrefsStore::class.java,
            app.playlist2.PlaylistViewModel::class.java, app.playlist2.PlaylistPlayerViewModel::class.java,
            app.playlist2.PlaylistsViewModel::class.java, app.playlist.ui.RegisterStore::class.java,
            app.report.ReportViewModel::class.java, app.home.HomeViewModel::class.java,
            app.settings.SettingsViewModel::class.java, app.theme.ThemeViewModel::class.java,
            app.uploadqueue.UploadQueueViewModel::class.java, app.upload.UploadViewModel::class.java,
            app.player.PlayerViewModel::class.java, app.recent.RecentHistoryViewModel::class.java,
            importstate.ImportViewModel::class.java,
        )
    }
}
