/*
 * Coroutine body that finishes the transitions of pending back stack entries that are neither
 * still in progress nor pinned. invoke makes a fresh copy and runs it straight through, so it
 * never suspends and always returns Unit. The pending list is read once through its State, while
 * the in-progress list is read again for each entry.
 */
package app.playlist;

import navigation.NavBackStackEntry;

import androidx.compose.runtime.State;

import flow.MutableStateFlow;

import app.ui.media.MediaScreensKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import internal.SuspendLambda;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Iterator;
import java.util.List;

public final class PendingEntryPruner extends SuspendLambda implements Function2 {
    public final State pendingFlow;
    public final StateStore state;
    public final SnapshotStateList pinned;

    public PendingEntryPruner(State pendingState, StateStore stateStore, SnapshotStateList pinnedEntries, Continuation continuation) {
        super(2, continuation);
        this.pendingFlow = pendingState;
        this.state = stateStore;
        this.pinned = pinnedEntries;
    }

    @Override // internal.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new PendingEntryPruner(this.pendingFlow, this.state, this.pinned, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        PendingEntryPruner pendingEntryPruner = (PendingEntryPruner) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, so the caller always gets Unit.
        pendingEntryPruner.invokeSuspend(unit);
        return unit;
    }

    @Override // internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MediaScreensKt.unwrapOrThrow(result);
        Iterator it = ((Iterable) this.pendingFlow.getValue()).iterator();
        while (it.hasNext()) {
            NavBackStackEntry entry = (NavBackStackEntry) it.next();
            StateStore stateStore = this.state;
            // An entry is completed only if it is absent from both lists. Example: pending [A, B,
            // C], in progress [B] and pinned [C] give one call, for A.
            if (!((List) ((MutableStateFlow) stateStore.getState().transitionsInProgress.flow).getValue()).contains(entry) && !this.pinned.contains(entry)) {
                stateStore.getState().markTransitionComplete(entry);
            }
        }
        return Unit.INSTANCE;
    }
}
