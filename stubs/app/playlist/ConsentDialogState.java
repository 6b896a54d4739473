// Stand-in for app.playlist.ConsentDialogState: navigation-compose's ComposableSingletons lambda for
// DialogNavigator destinations, the empty content (entry, composer, changed) -> Unit.
package app.playlist;

public final class ConsentDialogState implements kotlin.jvm.functions.Function3<Object, Object, Object, kotlin.Unit> {
    public static final ConsentDialogState INSTANCE = new ConsentDialogState();

    @Override
    public kotlin.Unit invoke(Object entry, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
