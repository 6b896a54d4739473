/*
 * Defers a player composable until a composer is supplied. Mode 0 shows PlayerDialogs.infoDialog
 * and any other mode shows VideoPlayerScreen.showPlayer, both with the same title, key, message,
 * action and view model.
 */
package app.player;

import kotlin.jvm.functions.Function2;

public final class DualContent implements Function2<Object, Object, Object> {
    public final functions.ClickAction action;
    public final int changedFlags;
    public final int defaultFlags;
    public final String key;
    public final String message;
    /**
     * Chosen by the last constructor argument; unlike the other fields, it is not forwarded to
     * either composable.
     */
    public final int switching_field;
    public final String title;
    public final PlayerViewModel viewModel;

    public DualContent(String title, String key, String message, functions.ClickAction action, PlayerViewModel playerViewModel, int changedFlags, int defaultFlags, int i3) {
        this.switching_field = i3;
        this.title = title;
        this.key = key;
        this.message = message;
        this.action = action;
        this.viewModel = playerViewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object ignoredInt) {
        // The second argument to invoke is never read.
        switch (this.switching_field) {
            case 0:
                runtime.UiComposer composer = (runtime.UiComposer) obj;
                // Only changedFlags gets its lowest bit set before updateFlags; defaultFlags goes
                // through unchanged as the last argument.
                int updatedFlags = runtime.ComposerHelper.updateFlags(this.changedFlags | 1);

                dialogs.PlayerDialogs.infoDialog(this.title, this.key, this.message, this.action, this.viewModel, composer, updatedFlags, this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            default:
                runtime.UiComposer composer2 = (runtime.UiComposer) obj;
                int updatedFlags2 = runtime.ComposerHelper.updateFlags(this.changedFlags | 1);

                VideoPlayerScreen.showPlayer(this.title, this.key, this.message, this.action, this.viewModel, composer2, updatedFlags2, this.defaultFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
