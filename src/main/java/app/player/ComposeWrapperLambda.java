/*
 * Captures every argument of PlaylistUiKt.PlayerControls except the composer, then forwards them
 * unchanged when invoked with a composer. The five callbacks and two caption booleans are passed
 * in the order they were stored. Flags passes through R.d_2.Y after bit 0 is set.
 */
package app.player;

import app.playlist.ui2.PlaylistUiKt;

public final class ComposeWrapperLambda implements G4.e_2 {
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function0 onEnterPip;
    public final kotlin.jvm.functions.Function0 onLock;
    public final boolean showCaptions;
    public final boolean captionsOn;
    public final kotlin.jvm.functions.Function0 onToggleCaptions;
    public final kotlin.jvm.functions.Function0 onReport;
    public final int flags;

    public ComposeWrapperLambda(kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function0 onEnterPip, kotlin.jvm.functions.Function0 onLock, boolean showCaptions,
            boolean captionsOn, kotlin.jvm.functions.Function0 onToggleCaptions, kotlin.jvm.functions.Function0 onReport, int flags) {
        this.onClose = onClose;
        this.onEnterPip = onEnterPip;
        this.onLock = onLock;
        this.showCaptions = showCaptions;
        this.captionsOn = captionsOn;
        this.onToggleCaptions = onToggleCaptions;
        this.onReport = onReport;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        R.Composer composer = (R.Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = R.d_2.Y(this.flags | 1);
        PlaylistUiKt.PlayerControls(this.onClose, this.onEnterPip, this.onLock, this.showCaptions, this.captionsOn, this.onToggleCaptions, this.onReport, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
