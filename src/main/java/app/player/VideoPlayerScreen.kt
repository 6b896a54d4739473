/*
 * Hosts full-screen video playback as a Compose screen: it collects the PlayerViewModel's loading,
 * caption, navigation and slug flows and uses them, with local state, to choose which layers to
 * stack in one Box. Starting playback is handed to PrerollGate as a callback, and lifecycle events
 * are forwarded to the view model together with the current title and tag. Local flags for
 * fullscreen lock, speed dialog, report sheet and gesture hint decide which overlays draw.
 * Picture-in-picture mode hides most overlays.
 */
package app.player

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.media.AudioManager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.Player
import autoplay.PlayerNavState
import app.player.ExoPlayerControls
import app.playlist.ui2.PlayerTopControls
import controls.PlayerEndCardReplay
import controls.PlayerLockOverlay
import gestures.PlayerGestureLayer
import app.player.VIndicator
import overlays.GestureHint
import overlays.SpeedPickerSheet
import overlays.RetryContent
import preroll.PrerollGate
import preroll.SplashScreen
import upnext.UpNextCard

/**
 * Full-screen video player with ExoPlayer and gesture controls.
 */
@Composable
fun showPlayer(
    title: String = "",
    subtitle: String? = null,
    tag: String? = null,
    onClose: () -> Unit,
    viewModel: PlayerViewModel = viewModel()
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val loadingState by viewModel.loadingStateFlow.collectAsState()
    val captionsEnabled by viewModel.captionsEnabledFlow.collectAsState()
    val hasSubtitles by viewModel.hasSubtitlesFlow.collectAsState()
    val navState by viewModel.navStateFlow.collectAsState()
    val playingSlug by viewModel.playingSlugFlow.collectAsState()

    // This uses plain remember, so an open report sheet does not survive activity recreation,
    // unlike prerollFinished.
    var showReport by remember { mutableStateOf(false) }

    // Reset whenever another title/subtitle is shown
    var prerollFinished by rememberSaveable(title, subtitle) { mutableStateOf(false) }

    // Arguments are positional, so their order must match PrerollGate's parameters: the finish
    // lambda sets the flag that unlocks RetryContent and removes the splash, and the last lambda
    // starts playback for this title, subtitle and tag.
    PrerollGate(
        title,
        subtitle,
        prerollFinished,
        viewModel::runPreroll,
        { prerollFinished = true },
        { viewModel.startPlayback(title, subtitle, tag) }
    )

    // Keyed on owner, title and tag so the observer is re-registered whenever these change;
    // otherwise the callback would keep forwarding stale values. Subtitle is not a key, so a
    // subtitle-only change keeps the old observer.
    DisposableEffect(lifecycleOwner, title, tag) {
        val observer = LifecycleEventObserver { _, event ->
            viewModel.onLifecycleEvent(event, title, tag)
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    var showSpeedDialog by remember { mutableStateOf(false) }
    // This holds the speed last picked in the sheet, starting at 1.0, and only feeds the picker's
    // current value.
    var playbackSpeed by remember { mutableStateOf(1.0f) }

    val activity = context as? Activity
    val window = activity?.window

    // With no keys this captures the context from the first composition.
    val audioManager = remember {
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }
    // A floor of 1 keeps the volume fraction below from dividing by zero; with a max of 15 and a
    // current volume of 6 the start value is 0.4.
    val maxVolume = remember {
        audioManager
            .getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            .coerceAtLeast(1)
    }

    val gestureState = remember {
        // A window brightness outside 0..1, such as the -1 that means "no override", or a missing
        // window when the context is not an Activity, falls back to 0.5.
        val initialBrightness = window
            ?.attributes
            ?.screenBrightness
            ?.takeIf { it in 0f..1f }
            ?: 0.5f
        val initialVolume =
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() /
                    maxVolume

        PlayerUiState(
            window,
            audioManager,
            maxVolume,
            initialBrightness,
            initialVolume
        )
    }
    // Each new indicator value cancels and restarts this effect, so the auto-hide runs again from
    // the latest change.
    LaunchedEffect(gestureState.indicator.value) {
        gestureState.autoHideIndicator()
    }
    LaunchedEffect(gestureState.seekFeedback.value) {
        gestureState.autoHideSeekFeedback()
    }

    val isFullscreen = remember { mutableStateOf(false) }

    // Tracks whether the player is currently playing
    val isPlayingState = remember { mutableStateOf(false) }
    val controller = viewModel.controller
    // This requires the controller to be an ExoPlaybackController; any other type makes the cast
    // throw.
    val player = (controller as ExoPlaybackController).getOrCreatePlayer()
    // Keyed on the player instance, so a new player gets its own listener and the old one is
    // removed on dispose.
    DisposableEffect(player) {
        val exoPlayer = viewModel.controller.getOrCreatePlayer()
        val listener = object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                isPlayingState.value = isPlaying
            }
        }
        exoPlayer.addListener(listener)
        onDispose { exoPlayer.removeListener(listener) }
    }
    val isPlaying = isPlayingState.value

    var hintDismissed by remember { mutableStateOf(false) }
    // Stopping playback re-arms the gesture hint, so it can appear again the next time playback is
    // running.
    LaunchedEffect(isPlaying) {
        if (!isPlaying) hintDismissed = false
    }

    // Detect PiP mode; only checked when the configuration reports a UI mode type
    val config = LocalConfiguration.current
    // UI_MODE_TYPE_MASK isolates the device-type bits of uiMode.
    val hasUiModeType = (config.uiMode and Configuration.UI_MODE_TYPE_MASK) != Configuration.UI_MODE_TYPE_UNDEFINED
    val isPiPMode = hasUiModeType && activity?.isInPictureInPictureMode == true

    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag("video_player_root")
    ) {
        // Video surface — hidden in PiP mode
        showPlayerSurface(
            controller.getOrCreatePlayer(),
            !isPiPMode && !isFullscreen.value,
            { showSpeedDialog = true }
        )

        // Controls overlay — hidden in PiP mode
        if (!isPiPMode && !isFullscreen.value) {
            PlayerGestureLayer(
                gestureState,
                { viewModel.seekBack() },
                { viewModel.seekForward() }
            )
            // The report callback is null while the playing file's slug is unknown, so the controls
            // get no handler in that case.
            PlayerTopControls(
                onClose,
                { viewModel.enterPictureInPicture(context) },
                { isFullscreen.value = true },
                captionsEnabled,
                hasSubtitles,
                { viewModel.toggleCaptions() },
                if (playingSlug == null) null else { { showReport = true } }
            )
        }

        // Screen lock overlay — hidden in PiP mode
        if (isFullscreen.value && !isPiPMode) {
            // The overlay's only callback clears fullscreen, which brings back the surface flag,
            // gestures and top controls.
            PlayerLockOverlay({ isFullscreen.value = false })
        }

        if (!isPiPMode) {
            // Copying navState into a local val lets the when branches smart-cast it.
            when (val navValue = navState) {
                is PlayerNavState.Replay -> PlayerEndCardReplay({ viewModel.replay() })
                is PlayerNavState.Next, is PlayerNavState.Ended -> {
                    // Next and Ended both carry an index, and it picks the title shown on the
                    // card.
                    val nextIndex = if (navValue is PlayerNavState.Next) navValue.index else (navValue as PlayerNavState.Ended).index
                    UpNextCard(
                        navValue,
                        viewModel.getTitleAt(nextIndex),
                        { viewModel.advanceToNext() },
                        { viewModel.dismissEndCard() }
                    )
                }
                // Null navigation state draws no end card.
                null -> { /* idle */ }
            }
        }

        // The report sheet needs the slug and a request from the controls, and dismissing it
        // leaves the slug in place.
        playingSlug?.let { slug ->
            if (showReport) {
                // Closing only clears the flag; the slug is left alone.
                ReportSheet(slug, { showReport = false })
            }
        }

        gestureState.indicator.value?.let { indicator ->
            VIndicator(indicator)
        }

        // The hint needs active playback, a Ready load state and no PiP, fullscreen or earlier
        // dismissal.
        if (isPlaying && loadingState is LoadingState.Ready && !isPiPMode && !isFullscreen.value && !hintDismissed) {
            GestureHint({ hintDismissed = true })
        }

        // Playback speed picker
        if (showSpeedDialog) {
            // On selection the speed goes to the view model first and is then mirrored locally
            // before the sheet closes.
            SpeedPickerSheet(
                playbackSpeed,
                { speed ->
                    viewModel.setPlaybackSpeed(speed)
                    playbackSpeed = speed
                    showSpeedDialog = false
                },
                { showSpeedDialog = false }
            )
        }

        // Shown until the preroll has finished
        if (!prerollFinished) {
            // Drawn near the end of the Box, so it covers the earlier layers while the preroll
            // runs.
            SplashScreen(null)
        }

        if (prerollFinished && !isPiPMode) {
            // Drawn last, above every other layer, once the preroll is done.
            RetryContent(loadingState, { viewModel.retry() }, onClose, null)
        }
    }
}
