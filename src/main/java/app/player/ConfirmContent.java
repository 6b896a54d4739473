/*
 * Wraps one of two dialog composables as a two-argument function, so it can be called later with a
 * composer. The constructor used decides the mode: the String constructor sets switching_field to
 * 0 and forwards to Prompts.confirmPrompt, while the List/Set constructor sets it to 1 and
 * forwards to PlaylistUiKt.showAddPicker. The fields content, positiveLabel and callback are typed
 * loosely so that both modes can share them.
 */
package app.player;

import app.playlist.ui2.PlaylistUiKt;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfirmContent implements Function2<Object, Object, Object> {
    public final kotlin.Function callback;
    public final Object content;
    public final int flags;
    public final boolean hasPrevious;
    public final functions.ClickAction onDismiss;
    public final functions.ClickAction onTap;
    public final Object positiveLabel;
    /**
     * Set only by the constructors, to 0 or 1. invoke treats any value other than 0 as the picker
     * mode.
     */
    public final int switching_field;

    public ConfirmContent(String content, String positiveLabel, boolean hasPrevious, Function2<Object, Object, Object> callback, functions.ClickAction onDismiss, functions.ClickAction onTap, int flags) {
        this.switching_field = 0;
        this.content = content;
        this.positiveLabel = positiveLabel;
        this.hasPrevious = hasPrevious;
        this.callback = callback;
        this.onDismiss = onDismiss;
        this.onTap = onTap;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object function2, Object composer) {
        switch (this.switching_field) {
            case 0:
                runtime.UiComposer composer2 = (runtime.UiComposer) function2;
                // Both branches set the lowest bit of the stored flags before passing them through
                // updateFlags; the final field itself never changes.
                int updatedFlags = runtime.ComposerHelper.updateFlags(this.flags | 1);

                prompts.Prompts.confirmPrompt((String) content, (String) this.positiveLabel, hasPrevious, (Function2<Object, Object, Object>) callback, onDismiss, onTap, composer2, updatedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                runtime.UiComposer composer3 = (runtime.UiComposer) function2;
                int updatedFlags2 = runtime.ComposerHelper.updateFlags(this.flags | 1);

                // These casts rely on the second constructor having stored a List in content, a
                // Set in positiveLabel and a Function1 in callback. Any other types would throw
                // ClassCastException here.
                PlaylistUiKt.showAddPicker(hasPrevious, (List) content, (Set) this.positiveLabel, (Function1<Object, Object>) callback, onDismiss, onTap, composer3, updatedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }

    public ConfirmContent(boolean hasPrevious, List list, Set set, Function1<Object, Object> callback, functions.ClickAction onDismiss, functions.ClickAction onTap, int flags) {
        this.switching_field = 1;
        this.hasPrevious = hasPrevious;
        this.content = list;
        this.positiveLabel = set;
        this.callback = callback;
        this.onDismiss = onDismiss;
        this.onTap = onTap;
        this.flags = flags;
    }
}
