// Stand-in for runtime.Composer: a readable alias of androidx.compose.runtime.Composer used by Java code,
// plus the non-API names that code calls (isSkipping, startGroup, endGroup, endReplaceableGroup(boolean)).
// Instances are runtime.ComposerBridge, which hands every call on to the real composer.
package runtime;

public interface Composer extends androidx.compose.runtime.Composer {
    default boolean isSkipping() {
        return getSkipping();
    }

    default void startGroup(int key) {
        startReplaceableGroup(key);
    }

    default void endGroup(boolean isNode) {
        endReplaceableGroup();
    }

    default void endReplaceableGroup(boolean isNode) {
        endReplaceableGroup();
    }
}
