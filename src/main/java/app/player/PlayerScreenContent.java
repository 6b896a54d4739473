/*
 * Packs the player screen's arguments into a two-argument function object, so a composer can
 * render PlayerScreen later. On invoke, the first argument is cast to the composer and bit 0 is
 * set on changedFlags. Every stored field then goes to PlayerScreenKt.PlayerScreen in constructor
 * order.
 */
package app.player;

import kotlin.jvm.functions.Function2;

/**
 * Renders PlayerScreen from fixed arguments. The second invoke argument is ignored.
 */
public final class PlayerScreenContent implements Function2<Object, Object, Object> {
    public final String fileName;
    public final functions.ClickAction onClose;
    public final String fileId;
    public final String streamUrl;
    public final String mimeType;
    public final PlayerViewModel viewModel;
    public final int changedFlags;
    public final int defaultFlags;

    public PlayerScreenContent(String fileName, functions.ClickAction onClose, String fileId, String streamUrl, String mimeType, PlayerViewModel playerViewModel, int changedFlags, int defaultFlags) {
        this.fileName = fileName;
        this.onClose = onClose;
        this.fileId = fileId;
        this.streamUrl = streamUrl;
        this.mimeType = mimeType;
        this.viewModel = playerViewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object ignoredInt) {
        // The first argument must be a runtime.UiComposer; any other object makes this cast throw.
        runtime.UiComposer composer = (runtime.UiComposer) obj;
        // Only changedFlags gets bit 0 set. defaultFlags is passed through unchanged as the last
        // argument.
        int updatedFlags = runtime.ComposerHelper.updateFlags(this.changedFlags | 1);

        // onClose is handed on as a Function0, and invoke always returns Unit, so rendering gives
        // the caller nothing back.
        PlayerScreenKt.PlayerScreen(this.fileName, (kotlin.jvm.functions.Function0) this.onClose, this.fileId, this.streamUrl, this.mimeType, this.viewModel, composer, updatedFlags, this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
