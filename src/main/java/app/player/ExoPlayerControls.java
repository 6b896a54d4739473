package app.player;

/**
 * Java facade of ExoPlayerControls.kt (compiled as ExoPlayerControlsKt): render(player, useController,
 * onSettingsClick, modifier, resizeMode, composer, changed, defaults).
 */
public final class ExoPlayerControls {
    private ExoPlayerControls() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void render(androidx.media3.exoplayer.ExoPlayer player, boolean useController, kotlin.jvm.functions.Function0 onSettingsClick,
            androidx.compose.ui.Modifier modifier, int resizeMode, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ExoPlayerControlsKt.ExoPlayerControls(player, useController, onSettingsClick, modifier, resizeMode, composer, changed, defaults);
    }
}
