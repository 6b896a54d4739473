package app.player;

import app.playlist.ui2.PlaylistUiKt;

/**
 * Replays PlayerControls with the seven captured arguments; called with a composer and an int.
 */
public final class ComposeWrapperLambda implements G4.e_2 {
    public final kotlin.jvm.functions.Function0 endContent;
    public final kotlin.jvm.functions.Function0 leadingContent;
    public final kotlin.jvm.functions.Function0 trailingContent;
    public final boolean enabled;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function0 bodyContent;
    public final kotlin.jvm.functions.Function0 titleContent;
    public final int flags;

    public ComposeWrapperLambda(kotlin.jvm.functions.Function0 endContent, kotlin.jvm.functions.Function0 leadingContent, kotlin.jvm.functions.Function0 trailingContent, boolean enabled,
            boolean expanded, kotlin.jvm.functions.Function0 bodyContent, kotlin.jvm.functions.Function0 titleContent, int flags) {
        this.endContent = endContent;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.enabled = enabled;
        this.expanded = expanded;
        this.bodyContent = bodyContent;
        this.titleContent = titleContent;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        R.Composer composer = (R.Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is always set on the captured flags before the call.
        int changedFlags = R.d_2.Y(this.flags | 1);
        PlaylistUiKt.PlayerControls(this.endContent, this.leadingContent, this.trailingContent, this.enabled, this.expanded, this.bodyContent, this.titleContent, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
