package app.player;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Renders the player controls from fixed arguments.
 */
public final class PlayerSurfaceContent implements functions.ComposeFunction2 {
    public final int $resourceId;
    public final int $id;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean hasNext;
    public final functions.ClickAction onBack;
    public final int padding;
    public final ExoPlayer player;

    public PlayerSurfaceContent(ExoPlayer exoPlayer, boolean z, functions.ClickAction clickAction, androidx.compose.ui.Modifier modifier, int i, int i2, int i3) {
        this.player = exoPlayer;
        this.hasNext = z;
        this.onBack = clickAction;
        this.modifier = modifier;
        this.$resourceId = i;
        this.$id = i2;
        this.padding = i3;
    }

    @Override
    public final Object invoke(Object obj, Object ignoredInt) {
        runtime.UiComposer composer = (runtime.UiComposer) obj;
        // The flags come from $id, not from padding.
        final int updatedFlags = runtime.ComposerHelper.updateFlags(this.$id | 1);


        // The argument order differs from the constructor: $resourceId comes before the composer,
        // and padding comes last, after the flags.
        ExoPlayerControls.render(this.player, this.hasNext, this.onBack, this.modifier, this.$resourceId, composer, updatedFlags, this.padding);
        return kotlin.Unit.INSTANCE;
    }
}
