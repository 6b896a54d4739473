/*
 * Wraps one of six composable calls behind a two-argument invoke. The constructor fixes which call
 * to make (actionId), the Function0 to hand it and a flags value, and invoke later forwards them
 * together with the composer it receives. Every branch passes the same three things: action,
 * composer, and R.d_2.Y of flags with bit 0 set.
 */
package app.player;

import app.events.EventHandlers;
import app.keys.KeyEventUtils;
import app.playlist.ui2.PlaylistUiKt;

public final class ActionInvoker implements G4.e_2 {
    /**
     * Selects the target: 0 PlayerEndCardReplay, 1 PlayerLockOverlay, 2 EventHandlers.handleEvent,
     * 3 ReportSubmitted, 4 RetryContent; any other value reaches KeyEventUtils.matchKey.
     */
    public final int actionId;
    public final kotlin.jvm.functions.Function0 action;
    public final int flags;

    public ActionInvoker(int flags, int actionId, kotlin.jvm.functions.Function0 action) {
        this.actionId = actionId;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        int changedFlags;
        int actionId = this.actionId;
        kotlin.jvm.functions.Function0 action = this.action;
        int flags = this.flags;
        Object unit = kotlin.Unit.INSTANCE;
        R.Composer composer = (R.Composer) a1;
        ((Integer) a2).intValue();
        switch (actionId) {
            case 0:
                changedFlags = flags | 1;
                PlaylistUiKt.PlayerEndCardReplay(action, composer, R.d_2.Y(changedFlags));
                break;
            case 1:
                changedFlags = flags | 1;
                PlaylistUiKt.PlayerLockOverlay(action, composer, R.d_2.Y(changedFlags));
                break;
            case 2:
                changedFlags = flags | 1;
                EventHandlers.handleEvent(action, composer, R.d_2.Y(changedFlags));
                break;
            case 3:
                changedFlags = flags | 1;
                PlayerDialogsKt.ReportSubmitted(action, composer, R.d_2.Y(changedFlags));
                break;
            case 4:
                changedFlags = flags | 1;
                PlayerDialogsKt.RetryContent(action, composer, R.d_2.Y(changedFlags));
                break;
            default:
                changedFlags = flags | 1;
                KeyEventUtils.matchKey(action, composer, R.d_2.Y(changedFlags));
                break;
        }
        return unit;
    }
}
