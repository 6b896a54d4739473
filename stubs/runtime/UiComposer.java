// Stand-in for runtime.UiComposer: a readable alias of androidx.compose.runtime.Composer used by Java code.
// Instances are runtime.ComposerBridge, which hands every call on to the real composer.
package runtime;

public interface UiComposer extends androidx.compose.runtime.Composer {
    default boolean isSkipping() {
        return getSkipping();
    }
}
