/*
 * Keeps a shared list of back stack entries in step with one entry's lifecycle: a started entry
 * joins the list, a stopped entry leaves it, and a persistent entry is added back on every event.
 * The contains checks prevent duplicates.
 */
package app.playlist;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import navigation.NavBackStackEntry;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class EntryLifecycleObserver implements LifecycleEventObserver {
    public final boolean isPersistent;
    public final SnapshotStateList registry;
    public final NavBackStackEntry entry;

    public EntryLifecycleObserver(NavBackStackEntry entry, SnapshotStateList registry, boolean isPersistent) {
        this.isPersistent = isPersistent;
        this.registry = registry;
        this.entry = entry;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        NavBackStackEntry entry = this.entry;
        boolean isPersistent = this.isPersistent;
        SnapshotStateList registry = this.registry;
        // The persistent add runs before the ON_STOP check, so on ON_STOP a persistent entry is
        // added and then removed in the same call. It returns to the list on its next event.
        if (isPersistent && !registry.contains(entry)) {
            registry.add(entry);
        }
        if (event == Lifecycle.Event.ON_START && !registry.contains(entry)) {
            registry.add(entry);
        }
        if (event == Lifecycle.Event.ON_STOP) {
            registry.remove(entry);
        }
    }
}
