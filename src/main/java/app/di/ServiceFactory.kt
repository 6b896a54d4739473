/*
 * Builds view models and stores on demand for a dependency-injection container. get() picks one of
 * 23 types by index and calls its constructor, fetching each dependency from the container's
 * providers at that moment. The index is fixed at construction, so one factory instance always
 * builds the same type, and the only mapping from number to type is this when. The types that need
 * per-screen saved state also receive the handle of the scope the factory was created with.
 */
package app.di

import adfree.ui.AdFreeViewModel
import app.creator.profile.CreatorProfileViewModel
import app.download.state.DownloadViewModel
import app.downloads.VaultViewModel
import app.earnings.CreatorViewModel
import app.home.DownloadedFilesViewModel
import app.home.HomeViewModel
import app.player.PlayerViewModel
import app.playlist.ui.RegisterStore
import app.playlist.ui.SignInStore
import app.playlist2.PlaylistPlayerViewModel
import app.playlist2.PlaylistViewModel
import app.playlist2.PlaylistsViewModel
import app.preferences.PrefsStore
import app.recent.RecentHistoryViewModel
import app.report.ReportViewModel
import app.settings.SettingsViewModel
import app.theme.ThemeViewModel
import app.ui.media.MediaViewModel
import app.upload.UploadViewModel
import app.uploadqueue.UploadQueueViewModel
import dagger.internal.Preconditions
import playlist.files.PlaylistPickerViewModel

/**
 * Switching provider: creates the instance selected by [index] from the container's providers
 * and the scope's saved state handle.
 */
class ServiceFactory(
    val container: AppComponent,
    val scope: ViewModelComponentImpl,
    val index: Int,
) : s4.d_2<Any> {
    /**
     * Each call runs a constructor, so two calls return two distinct objects even when their
     * providers hand back shared dependencies.
     */
    override fun get(): Any {
        // Any index outside 0 to 22 falls through to the else branch and throws AssertionError
        // carrying the index. A new type therefore needs its own branch here with the number its
        // caller uses.
        return when (index) {
            0 -> {
                AdFreeViewModel(
                    container.adPresenterProvider.get(),
                    container.placementConfigStoreProvider.get(),
                )
            }
            // Receives scope.handle, the saved state of the current view-model scope, along with
            // two repositories; branches 10 and 11 are the only others that take it.
            1 -> {
                CreatorProfileViewModel(
                    container.creatorRepositoryProvider.get(),
                    container.recentHistoryRepositoryProvider.get(),
                    scope.handle,
                )
            }
            2 -> {
                CreatorViewModel(
                    container.earningsRepositoryProvider.get(),
                )
            }
            // One of two branches with eight dependencies. It shares the download repository with
            // branch 20, playback handoff with branches 11 and 20, and recent history with
            // branches 1 and 21.
            3 -> {
                DownloadViewModel(
                    container.downloadRepositoryProvider.get(),
                    container.progressSourceProvider.get(),
                    container.progressPollerProvider.get(),
                    container.creatorRepositoryProvider.get(),
                    container.playbackHandoffProvider.get(),
                    container.verificationRunnerProvider.get(),
                    container.adRefreshControllerProvider.get(),
                    container.recentHistoryRepositoryProvider.get(),
                )
            }
            // The downloaded-file DAO comes from the static AppComponent.provideDownloadedFileDao
            // call, not from a provider field; branches 6, 7, 16 and 20 obtain it the same way.
            4 -> {
                VaultViewModel(
                    AppComponent.provideDownloadedFileDao(container),
                    container.freeSpaceProbeProvider.get(),
                    container.cacheSpecProvider.get(),
                    container.contextHolderProvider.get(),
                )
            }
            5 -> {
                PlaylistPickerViewModel(
                    container.filesRepositoryProvider.get(),
                    container.playlistRepositoryProvider.get(),
                )
            }
            6 -> {
                DownloadedFilesViewModel(
                    AppComponent.provideDownloadedFileDao(container),
                    container.cacheSpecProvider.get(),
                )
            }
            7 -> {
                MediaViewModel(
                    AppComponent.provideDownloadedFileDao(container),
                    container.cacheSpecProvider.get(),
                )
            }
            8 -> {
                // Branches 8 and 13 build different stores from the same auth repository provider.
                SignInStore(
                    container.authRepositoryProvider.get(),
                )
            }
            9 -> {
                // User preferences are also passed to branches 15, 16, 17 and 20, each through the
                // same provider.
                PrefsStore(
                    container.userPreferencesProvider.get(),
                )
            }
            10 -> {
                PlaylistViewModel(
                    container.playlistRepositoryProvider.get(),
                    container.filesRepositoryProvider.get(),
                    scope.handle,
                )
            }
            // Reads the watch-progress DAO from the app database on each call.
            // checkNotNullFromProvides throws NullPointerException if that DAO is null, so a null
            // never reaches the view model. Branch 20 does the same.
            11 -> {
                PlaylistPlayerViewModel(
                    container.playlistRepositoryProvider.get(),
                    Preconditions.checkNotNullFromProvides(container.appDatabaseProvider.get().watchProgressDao()),
                    container.playbackHandoffProvider.get(),
                    scope.handle,
                )
            }
            12 -> {
                PlaylistsViewModel(
                    container.playlistRepositoryProvider.get(),
                )
            }
            13 -> {
                RegisterStore(
                    container.authRepositoryProvider.get(),
                )
            }
            14 -> {
                ReportViewModel(
                    container.reportApiProvider.get(),
                )
            }
            15 -> {
                HomeViewModel(
                    container.authRepositoryProvider.get(),
                    container.userPreferencesProvider.get(),
                )
            }
            16 -> {
                SettingsViewModel(
                    container.userPreferencesProvider.get(),
                    container.cacheSpecProvider.get(),
                    container.freeSpaceProbeProvider.get(),
                    AppComponent.provideDownloadedFileDao(container),
                )
            }
            17 -> {
                ThemeViewModel(
                    container.userPreferencesProvider.get(),
                )
            }
            18 -> {
                UploadQueueViewModel(
                    container.uploadQueueProvider.get(),
                )
            }
            19 -> {
                UploadViewModel(
                    container.uploadRepositoryProvider.get(),
                    container.contentResolverProvider.get(),
                )
            }
            // Needs the most wiring of any branch: file storage, cache spec, watch progress,
            // player control, interstitial display, handoff, preferences and downloads. It shares
            // the DAO and cache spec with branches 4, 6, 7 and 16.
            20 -> {
                PlayerViewModel(
                    AppComponent.provideDownloadedFileDao(container),
                    container.cacheSpecProvider.get(),
                    Preconditions.checkNotNullFromProvides(container.appDatabaseProvider.get().watchProgressDao()),
                    container.playerControllerProvider.get(),
                    container.interstitialShowFlowProvider.get(),
                    container.playbackHandoffProvider.get(),
                    container.userPreferencesProvider.get(),
                    container.downloadRepositoryProvider.get(),
                )
            }
            21 -> {
                RecentHistoryViewModel(
                    container.recentHistoryRepositoryProvider.get(),
                )
            }
            // Takes the same two dependencies as branch 19, the upload repository and the content
            // resolver, but builds a different view model class.
            22 -> {
                importstate.ImportViewModel(
                    container.uploadRepositoryProvider.get(),
                    container.contentResolverProvider.get(),
                )
            }
            else -> throw AssertionError(index)
        }
    }
}
