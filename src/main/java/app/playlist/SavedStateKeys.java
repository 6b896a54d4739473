/*
 * Holds one ModifierHolder, created at class load and shared by every BoundStateImpl.
 */
package app.playlist;

public abstract class SavedStateKeys {
    public static final composable.ModifierHolder key;

    static {
        key = new composable.ModifierHolder(-1092249270, ConsentDialogState.INSTANCE, false);
    }
}
