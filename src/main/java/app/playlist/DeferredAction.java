/*
 * Cleanup run when a composition effect is disposed, with the behaviour picked by kind. Kind 0
 * finishes a back stack entry's transition, kind 1 saves and detaches a state registry, and any
 * other kind drops and releases a content entry. The three untyped slots change meaning with the
 * kind.
 */
package app.playlist;

import navigation.NavBackStackEntry;

import androidx.compose.runtime.DisposableEffectResult;

import saveable.RegistryHolder;
import saveable.StateHolder;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Map;

public final class DeferredAction implements DisposableEffectResult {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object store;

    /**
     * Field order here is target, argument, store, while the typed constructor below takes store
     * first, so the two constructors are not interchangeable by position.
     */
    public DeferredAction(int kind, Object target, Object argument, Object store) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.store = store;
    }

    @Override // DisposableEffectResult
    public final void dispose() {
        int kind = this.kind;
        Object argument = this.argument;
        Object store = this.store;
        Object target = this.target;
        switch (kind) {
            // Kind 0 expects a StateStore, a NavBackStackEntry and a SnapshotStateList; the
            // entry's transition is marked complete, and then the entry leaves the list.
            case 0:
                StateStore stateStore = (StateStore) target;
                NavBackStackEntry entry = (NavBackStackEntry) argument;
                stateStore.getState().markTransitionComplete(entry);
                ((SnapshotStateList) store).remove(entry);
                return;
            case 1:
                StateHolder holder = (StateHolder) argument;
                Map savedStates = holder.savedStates;
                RegistryHolder registryHolder = (RegistryHolder) target;
                // When saving is on, an empty save removes the old entry under the key instead of
                // storing an empty map; for example, performSave returning {} drops the key, so
                // earlier saved state is not kept.
                if (registryHolder.shouldSave) {
                    Map saved = registryHolder.registry.performSave();
                    if (!saved.isEmpty()) {
                        savedStates.put(registryHolder.key, saved);
                    } else {
                        savedStates.remove(registryHolder.key);
                    }
                }
                // store is removed from registryHolders whether or not saving happened.
                holder.registryHolders.remove(store);
                return;
            // Kind 2 and any other value: the target leaves the list and is released from the
            // content holder's states.
            default:
                ((SnapshotStateList) store).remove(target);
                ((holders.ContentHolder) argument).states.release(target);
                return;
        }
    }

    /**
     * Typed shortcut that always builds kind 2.
     */
    public DeferredAction(SnapshotStateList store, Object target, holders.ContentHolder argument) {
        this.kind = 2;
        this.store = store;
        this.target = target;
        this.argument = argument;
    }
}
