package app.player

import android.app.Activity
import android.app.PictureInPictureParams
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.media3.ui.PlayerView
import autoplay.PlayerNavState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import ads.AdPlacement
import ads.InterstitialShowFlow
import app.data.remote.DownloadRepository
import app.data.remote.Success
import app.download.CacheSpec
import app.playback.PlaybackHandoff
import app.playback.PlaybackItem
import app.playback.PlaybackQueue
import app.prefs.UserPreferences
import app.state.ControlsState
import com.cylelia.data.api.DownloadPlayResponse
import com.cylelia.data.api.DownloadRequestResponse
import com.cylelia.data.db.DownloadedFileDao
import com.cylelia.data.db.WatchProgressDao
import com.cylelia.data.db.entities.WatchProgressEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * MVVM logic for media playback operations.
 */
class PlayerViewModel(
    val downloadedFileDao: DownloadedFileDao,
    val vault: CacheSpec,
    val watchProgressDao: WatchProgressDao,
    val controller: PlayerController,
    val prerollCoordinator: InterstitialShowFlow,
    val playbackHandoff: PlaybackHandoff,
    val userPrefs: UserPreferences,
    val downloadRepo: DownloadRepository
) : ViewModel() {

    /** Repeats the last load, so it can be retried. */
    var pendingAction: (() -> Unit)? = null
    var playlistId: String? = null
    var playlistIndex: Int = 0
    /** Token requested ahead of time for [fileId]. */
    var preparedToken: String? = null
    var fileId: String? = null
    var tokenTime: Long = 0L
    var waitMillis: Long = 0L

    val loadingState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val loadingFlow = loadingState.asStateFlow()
    val errorState = MutableStateFlow<LoadingState?>(null)
    val errorFlow = errorState.asStateFlow()
    var playlist: List<PlaybackItem> = emptyList()
    val navState = MutableStateFlow(PlaylistNav(canPlayPrevious = false, canPlayNext = false))
    val navFlow = navState.asStateFlow()
    val hasSubtitles = MutableStateFlow(false)
    val subtitlesFlow = hasSubtitles.asStateFlow()
    val captionsEnabled = MutableStateFlow(false)
    val captionsFlow = captionsEnabled.asStateFlow()
    val title = MutableStateFlow<String?>(null)
    val titleFlow = title.asStateFlow()

    val playerListener = PlayerErrorListener(this)

    /**
     * The listener is added once at construction and removed in onCleared.
     */
    init {
        (controller as ExoPlaybackController).getOrCreatePlayer()
            .addListener(playerListener)
    }

    /**
     * Play response for [item], reusing the token requested ahead of time when it was for [item].
     */
    suspend fun resolvePlayResponse(item: PlaybackItem): DownloadPlayResponse? {
        var token = preparedToken
        // A prepared token is used only for the item it was requested for.
        if (token == null || fileId != item.id) {
            token = null
        }
        if (token != null) {
            // Wait out what is left of the token's countdown, plus a margin
            val remaining = waitMillis + 600L - (System.nanoTime() / 1_000_000L - tokenTime)
            if (remaining > 0L) {
                delay(remaining)
            }
            val result = downloadRepo.play(token, null)
            if (result is Success) {
                return result.value as DownloadPlayResponse?
            }
            // On failure the code falls through and requests a new token.
            Log.w("DISK621", "pre-minted token failed; re-minting for " + item.id)
        }
        return requestPlayResponse(item)
    }

    /** Moves to the next item of the active playlist, if there is one. */
    fun playNext() {
        val index = playlistIndex + 1
        // Past the last item getOrNull returns null, so nothing changes.
        val item = playlist.getOrNull(index) ?: return
        errorState.value = null
        loadingState.value = LoadingState.Idle
        viewModelScope.launch {
            // The index is set inside the coroutine, before updateNav, so the navigation state
            // reflects the new position.
            playlistIndex = index
            updateNav()
            title.value = item.title
            // A null response leaves the previous media in the player.
            val response = resolvePlayResponse(item) ?: return@launch
            (controller as ExoPlaybackController).getOrCreatePlayer().apply {
                setMediaItem(MediaItem.fromUri(response.url))
                prepare()
                play()
            }
        }
    }

    fun loadFile(fileId: String) {
        // Captures the arguments, so a retry reloads the same file.
        pendingAction = { loadFile(fileId) }
        loadingState.value = LoadingState.Idle
        errorState.value = null
        playlist = emptyList()
        viewModelScope.launch {
            // A missing database entry ends the load without changing the state.
            playDownloaded(fileId)
        }
    }

    /**
     * Loads a remote item. When the handed-off queue starts at [slug], that queue is adopted
     * as the playlist so Next/Previous move through it.
     */
    fun playUrl(url: String, slug: String?) {
        pendingAction = { playUrl(url, slug) }
        loadingState.value = LoadingState.Idle
        errorState.value = null
        // The handed-off queue is consumed only when its start item is the one being played.
        var queue: PlaybackQueue? = playbackHandoff.pendingQueue
        // The queue is taken only when its start item's id equals slug; otherwise it stays in
        // playbackHandoff.
        if (queue != null && slug != null) {
            val first = queue.items.getOrNull(queue.startIndex)
            if (first?.id == slug) {
                playbackHandoff.pendingQueue = null
            } else {
                queue = null
            }
        } else {
            queue = null
        }
        if (queue != null) {
            playlist = queue.items
            playlistId = queue.playlistId
            playlistIndex = queue.startIndex
            updateNav()
        }
        title.value = slug
        // Loaded anew (a retry too) from the item's unfinished watch progress, with the download page's handed-off play
        // response (captions).
        viewModelScope.launch {
            (controller as ExoPlaybackController).currentUri = null
            resumePlayback(slug, url)
        }
    }

    /**
     * Requests a token for [item], waits out its countdown and then asks for the play response.
     */
    suspend fun requestPlayResponse(item: PlaybackItem): DownloadPlayResponse? {
        // The playlist id gets a "pl_" prefix, e.g. "42" becomes "pl_42"; without a playlist, null
        // is sent.
        val request = downloadRepo.request(item.id, password = null, playlistId = playlistId?.let { "pl_$it" })
        if (request !is Success) {
            return null
        }
        // Example: waitSeconds 3 gives a delay of 3000 + 600 = 3600 ms.
        delay((request.value as DownloadRequestResponse).waitSeconds * 1000L + 600L)
        val result = downloadRepo.play(request.value.token, null)
        return if (result is Success) result.value as DownloadPlayResponse? else null
    }

    /** Title at [index] of the active playlist, or null. */
    fun getTitleAt(index: Int): String? = playlist.getOrNull(index)?.title

    /**
     * Reports the current playback position for [slug].
     */
    fun reportProgress(slug: String?) {
        // The position is read before the launch, so the value reported is the one at call time.
        val position = (controller as ExoPlaybackController).getPosition()
        viewModelScope.launch {
            touchDownload(slug ?: return@launch, position)
        }
    }

    /**
     * Saves the current position and duration for [slug].
     */
    fun saveProgress(slug: String) {
        val playerController = controller as ExoPlaybackController
        // Position and duration are captured before the coroutine, so both belong to the same
        // moment.
        val position = playerController.getPosition()
        val duration = playerController.getDuration()

        viewModelScope.launch {
            persistProgress(slug, position, duration)
        }
    }

    fun restart() {
        errorState.value = null
        (controller as ExoPlaybackController).player
            ?.seekTo(0L)
        controller.player
            ?.play()
    }

    suspend fun showPreroll(activity: Activity) {
        prerollCoordinator.loadAndShowInterstitial(activity, AdPlacement.INTERSTITIAL_PLAYER_PREROLL)
    }

    fun toggleCaptions() {
        val isEnabled = captionsEnabled.value
        val nextStatus = !isEnabled

        (controller as ExoPlaybackController).player
            ?.apply {
                // The disabled flag takes the current state: when captions are on (true), text
                // tracks are turned off.
                trackSelectionParameters = trackSelectionParameters
                    .buildUpon()
                    .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, isEnabled)
                    .build()
            }

        // The flag flips even when there is no player.
        captionsEnabled.value = nextStatus
    }

    /** Publishes whether the playlist has an item before and after the current one. */
    fun updateNav() {
        // An empty playlist gives false for both. Example: index 0 of 3 items gives previous false
        // and next true.
        navState.value = PlaylistNav(
            canPlayPrevious = playlist.isNotEmpty() && playlistIndex > 0,
            canPlayNext = playlist.isNotEmpty() && playlistIndex < playlist.lastIndex
        )
    }

    public override fun onCleared() {
        (controller as ExoPlaybackController).getOrCreatePlayer()
            .removeListener(playerListener)
        // Release and clearing happen under the controller's lock, so code that locks the same
        // controller never sees a released player still assigned.
        synchronized(controller) {
            controller.player?.release()
            controller.player = null
            controller.currentUri = null
        }
    }

    // Members the player screens and the playback continuations read.
    val loadingStateFlow = loadingFlow
    /** The slug of the file playing: its watch-progress key and the report target. */
    val playingSlug = MutableStateFlow<String?>(null)
    val playingSlugFlow = playingSlug.asStateFlow()
    val hasSubtitlesFlow = subtitlesFlow
    val captionsEnabledFlow = captionsFlow
    val endCard = MutableStateFlow<NextState?>(null)
    val navStateFlow = endCard.map { next ->
        when (next) {
            is NextState.AutoNext -> PlayerNavState.Next(next.index)
            is NextState.ManualNext -> PlayerNavState.Ended(next.index)
            NextState.NoNext -> PlayerNavState.Replay
            null -> null
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    var index: Int
        get() = playlistIndex
        set(value) { playlistIndex = value }
    var token: String?
        get() = preparedToken
        set(value) { preparedToken = value }
    /** The downloaded file playing, when playback came from the vault. */
    var currentFileId: String? = null

    fun updateNavState() = updateNav()

    suspend fun requestPlayback(item: PlaybackItem): DownloadPlayResponse? = requestPlayResponse(item)

    /** A stream URL plays remotely; otherwise [fileId] is a downloaded file. */
    fun load(fileId: String, streamUrl: String?, mimeType: String?) = startPlayback(fileId, streamUrl, fileId)

    fun startPlayback(fileId: String, streamUrl: String?, slug: String?) {
        if (streamUrl != null) {
            playUrl(streamUrl, slug)
        } else {
            currentFileId = fileId
            loadFile(fileId)
        }
    }

    fun retry() {
        pendingAction?.invoke()
    }

    suspend fun runPreroll(activity: Activity) = showPreroll(activity)

    /** On pause the position is kept: in the download's row and as watch progress for its slug. */
    fun onLifecycleEvent(event: Lifecycle.Event, title: String? = null, tag: String? = null) {
        if (event != Lifecycle.Event.ON_PAUSE) return
        reportProgress(currentFileId)
        (tag ?: playingSlug.value)?.let { saveProgress(it) }
    }

    fun release(fileId: String, mimeType: String?) {
        onLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        controller.player?.pause()
    }

    fun createPlayerView(context: Context): PlayerView = PlayerView(context).apply { player = controller.getOrCreatePlayer() }

    fun bindPlayerView(view: PlayerView) {
        if (view.player != controller.getOrCreatePlayer()) view.player = controller.getOrCreatePlayer()
    }

    fun seekBack() = SeekOffsetAction(this, 0).invoke()

    fun seekForward() = SeekOffsetAction(this, 1).invoke()

    fun enterPictureInPicture(context: Context) {
        (context as? Activity)?.enterPictureInPictureMode(PictureInPictureParams.Builder().build())
    }

    fun replay() {
        endCard.value = null
        restart()
    }

    fun advanceToNext() {
        val next = index + 1
        val item = playlist.getOrNull(next)
        endCard.value = null
        if (item != null) viewModelScope.launch { fetchAndPlay(item, next) }
    }

    fun dismissEndCard() {
        endCard.value = null
    }

    fun setPlaybackSpeed(speed: Float) = controller.getOrCreatePlayer().setPlaybackSpeed(speed)

    /** DispatchingAction 2's pick (no caller in the tree builds it): plays the downloaded file [fileId] under [slug]. */
    fun select(fileId: String, slug: String) = startPlayback(fileId, null, slug)

    /** Run by ActionDispatcher tag 3: leaves the player. */
    var onClose: (() -> Unit)? = null

    /** The play response for [item]: a token requested ahead of time or a new one (resolvePlayResponse). */
    suspend fun fetchOrMintToken(item: PlaybackItem): DownloadPlayResponse? = resolvePlayResponse(item)

    /** PauseObserver's first step on pause: the download's row keeps the position (reportProgress). */
    fun reportDownloadProgress(title: String?) = reportProgress(currentFileId)

    /** The player (made in init, released in onCleared) and its position, as SeekOffsetAction reads them. */
    @JvmField val playerHolder: Any = PlayerHolder(controller.getOrCreatePlayer())

    /** The controls show and hide inside PlayerView's own controller (ExoPlayerControls); nothing to keep here. */
    suspend fun onToggleControls(state: ControlsState?) {}

    private companion object {
        @JvmStatic
        suspend fun fetchOrMintToken(viewModel: PlayerViewModel, item: PlaybackItem?): DownloadPlayResponse? =
            item?.let { viewModel.fetchOrMintToken(it) }
    }
}
