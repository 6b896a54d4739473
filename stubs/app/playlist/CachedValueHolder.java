// Stand-in for app.playlist.CachedValueHolder: navigation-compose's ComposableSingletons lambda for
// ComposeNavigator destinations, the empty content (entry, composer, changed) -> Unit.
package app.playlist;

public final class CachedValueHolder implements kotlin.jvm.functions.Function3<Object, Object, Object, kotlin.Unit> {
    public static final CachedValueHolder INSTANCE = new CachedValueHolder();

    @Override
    public kotlin.Unit invoke(Object entry, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
