/*
 * Runs as a coroutine body that calls onVisible once when the state holds a registered
 * RegisterState. The class extends SuspendLambda so it can be launched within a CoroutineScope.
 * create copies the captured callback and state into a fresh instance for each launch, and invoke
 * runs that instance's invokeSuspend straight through.
 */
package app.playlist.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import x4.Continuation;

import y4.CoroutineSingletons;

import z4.SuspendLambda;

import app.ui.media.MediaScreensKt;

public final class VisibilityEffect extends SuspendLambda implements Function2 {
    public final Function0 onVisible;
    public final MutableState visibleState;

    /**
     * Arity 2 matches the scope and continuation pair that invoke receives.
     */
    public VisibilityEffect(Function0 onVisible, MutableState visibleState, Continuation continuation) {
        super(2, continuation);
        this.onVisible = onVisible;
        this.visibleState = visibleState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VisibilityEffect(this.onVisible, this.visibleState, continuation);
    }

    /**
     * Builds a new instance per call and runs invokeSuspend directly. Because that body has no
     * suspension point, invoke always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        VisibilityEffect visibilityEffect = (VisibilityEffect) create((CoroutineScope) obj, (Continuation) obj2);
        visibilityEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Passes the resumption result to MediaScreensKt.unwrapOrThrow before any state is read,
        // so if that call throws, onVisible is not reached.
        MediaScreensKt.unwrapOrThrow(result);
        // visibleState must hold a RegisterState. Any other value throws
        // ClassCastException before onVisible can run.
        if (((RegisterState) this.visibleState.getValue()).getRegistered()) {
            // Runs synchronously within this invocation. When getRegistered is false, nothing else
            // happens and Unit is still returned.
            this.onVisible.invoke();
        }
        return Unit.INSTANCE;
    }
}
