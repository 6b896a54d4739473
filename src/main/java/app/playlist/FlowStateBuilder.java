/*
 * Destination builder that gathers five optional handler functions and copies them onto the
 * FlowStateEntry it produces. instantiateDestination creates the bare entry with the owner and
 * key, and build fills in the handlers.
 */
package app.playlist;

public final class FlowStateBuilder extends navigation.NavDestinationBuilder {
    public kotlin.jvm.functions.Function1 activeHandler;
    public kotlin.jvm.functions.Function1 idleHandler;
    public kotlin.jvm.functions.Function1 errorHandler;
    public kotlin.jvm.functions.Function1 successHandler;
    public kotlin.jvm.functions.Function1 cancelHandler;
    public final StateOwner scope;
    public final composable.ModifierHolder key;

    public FlowStateBuilder(StateOwner stateOwner, String route, composable.ModifierHolder modifierHolder) {
        super(stateOwner, route);
        this.scope = stateOwner;
        this.key = modifierHolder;
    }

    /**
     * Handlers are copied only at build time, so setting them on the builder afterwards does not
     * reach the entry. The cast holds only if super.build returns the object from
     * instantiateDestination.
     */
    @Override // navigation.NavDestinationBuilder
    public final navigation.NavDestination build() {
        FlowStateEntry flowStateEntry = (FlowStateEntry) super.build();
        flowStateEntry.activeHandler = this.activeHandler;
        flowStateEntry.idleHandler = this.idleHandler;
        flowStateEntry.errorHandler = this.errorHandler;
        flowStateEntry.successHandler = this.successHandler;
        flowStateEntry.cancelHandler = this.cancelHandler;
        return flowStateEntry;
    }

    @Override // navigation.NavDestinationBuilder
    public final navigation.NavDestination instantiateDestination() {
        return new FlowStateEntry(this.scope, this.key);
    }
}
