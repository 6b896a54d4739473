/*
 * Navigation destination holding a fixed key and five mutable handler functions that
 * FlowStateBuilder.build assigns after creation; a handler left unset on the builder stays null
 * here.
 */
package app.playlist;

public final class FlowStateEntry extends navigation.NavDestination {
    public kotlin.jvm.functions.Function1 activeHandler;
    public kotlin.jvm.functions.Function1 idleHandler;
    public kotlin.jvm.functions.Function1 errorHandler;
    public kotlin.jvm.functions.Function1 successHandler;
    public kotlin.jvm.functions.Function1 cancelHandler;
    public final composable.ModifierHolder key;

    public FlowStateEntry(StateOwner stateOwner, composable.ModifierHolder modifierHolder) {
        super(stateOwner);
        this.key = modifierHolder;
    }
}
