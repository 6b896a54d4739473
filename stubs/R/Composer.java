// Stand-in for R.Composer: a readable alias of androidx.compose.runtime.Composer used by Java code.
// Instances are runtime.ComposerBridge, which hands every call on to the real composer. Java code that R8 left
// calling the R8 member names x() (getSkipping) and L() (skipToGroupEnd) uses this type.
package R;

public interface Composer extends androidx.compose.runtime.Composer {
    default boolean x() {
        return getSkipping();
    }

    default void L() {
        skipToGroupEnd();
    }
}
