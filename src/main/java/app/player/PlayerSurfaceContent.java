/*
 * Captures an ExoPlayer together with its controller flag, settings callback, modifier and resize
 * mode, so that ExoPlayerControls.render can be called later with a composer. Each invoke reads
 * only the stored fields, so repeated calls render with the same inputs.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function2;

public final class PlayerSurfaceContent implements Function2<Object, Object, Object> {
    public final int resizeMode;
    public final int changedFlags;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean useController;
    public final functions.ClickAction onSettingsClick;
    public final int defaultFlags;
    /**
     * Passed to render as its first argument on every call.
     */
    public final ExoPlayer player;

    public PlayerSurfaceContent(ExoPlayer exoPlayer, boolean useController, functions.ClickAction onSettingsClick, androidx.compose.ui.Modifier modifier, int resizeMode, int changedFlags, int defaultFlags) {
        this.player = exoPlayer;
        this.useController = useController;
        this.onSettingsClick = onSettingsClick;
        this.modifier = modifier;
        this.resizeMode = resizeMode;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object ignoredInt) {
        runtime.UiComposer composer = (runtime.UiComposer) obj;
        // The flags come from changedFlags, not from defaultFlags.
        final int updatedFlags = runtime.ComposerHelper.updateFlags(this.changedFlags | 1);


        // The argument order differs from the constructor: resizeMode comes before the composer,
        // and defaultFlags comes last, after the flags.
        ExoPlayerControls.render(this.player, this.useController, this.onSettingsClick, this.modifier, this.resizeMode, composer, updatedFlags, this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
