package app.player;

import kotlin.jvm.functions.Function2;

/**
 * Renders PlayerScreen from fixed arguments. The second invoke argument is ignored.
 */
public final class PlaylistItemContent implements Function2<Object, Object, Object> {
    public final String url;
    public final functions.ClickAction action;
    public final String title;
    public final String subtitle;
    public final String extra;
    public final PlayerViewModel viewModel;
    public final int changedFlags;
    public final int defaultFlags;

    public PlaylistItemContent(String url, functions.ClickAction action, String title, String subtitle, String extra, PlayerViewModel playerViewModel, int changedFlags, int defaultFlags) {
        this.url = url;
        this.action = action;
        this.title = title;
        this.subtitle = subtitle;
        this.extra = extra;
        this.viewModel = playerViewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object ignoredInt) {
        runtime.UiComposer composer = (runtime.UiComposer) obj;
        // Only changedFlags gets bit 0 set. defaultFlags is passed through unchanged as the last
        // argument.
        int updatedFlags = runtime.ComposerHelper.updateFlags(this.changedFlags | 1);

        PlayerScreenKt.PlayerScreen(this.url, (kotlin.jvm.functions.Function0) this.action, this.title, this.subtitle, this.extra, this.viewModel, composer, updatedFlags, this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
