/*
 * Holds the arguments of PlayerDialogs.toggleDialog so it can be called later as a two-argument
 * function once a composer is supplied.
 */
package app.player;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleDialogContent implements Function2<Object, Object, Object> {
    public final String label;
    public final functions.ClickAction onAdd;
    public final boolean enabled;
    public final functions.ClickAction onDismiss;
    public final Function1<Object, Object> onValueChange;
    public final boolean value;
    public final int flags;

    public ToggleDialogContent(String label, boolean value, boolean enabled, functions.ClickAction onAdd, functions.ClickAction onDismiss, Function1<Object, Object> onValueChange, int flags) {
        this.label = label;
        this.value = value;
        this.enabled = enabled;
        this.onAdd = onAdd;
        this.onDismiss = onDismiss;
        this.onValueChange = onValueChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object ignoredInt) {
        runtime.UiComposer composer = (runtime.UiComposer) obj;
        // The lowest bit of flags is set before updateFlags, and the result is passed as the
        // dialog's last argument.
        int updatedFlags = runtime.ComposerHelper.updateFlags(this.flags | 1);

        // The arguments keep the constructor's order, with the composer and flags added at the
        // end.
        dialogs.PlayerDialogs.toggleDialog(this.label, this.value, this.enabled, this.onAdd, this.onDismiss, this.onValueChange, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
