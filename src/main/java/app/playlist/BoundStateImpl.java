/*
 * Navigation destination marked as a floating window, carrying fixed window options and the key
 * from SavedStateKeys. Every instance holds the same key object, built once when SavedStateKeys
 * loads.
 */
package app.playlist;

import composable.ModifierHolder;

import androidx.navigation.FloatingWindow;
import navigation.NavDestination;

import window.WindowOptions;

public final class BoundStateImpl extends NavDestination implements FloatingWindow {
    public final WindowOptions options;
    public final ModifierHolder key;

    public BoundStateImpl(StateStore stateStore) {
        super(stateStore);
        ModifierHolder modifierHolder = SavedStateKeys.key;
        WindowOptions options = new WindowOptions(7);
        this.options = options;
        this.key = modifierHolder;
    }
}
