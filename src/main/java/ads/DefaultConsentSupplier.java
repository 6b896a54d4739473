/*
 * Coroutine lambda of arity one that callers run through invoke, passing only their continuation;
 * each run makes a fresh copy bound to that continuation.
 */
package ads;

import app.ui.media.MediaScreensKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import internal.SuspendLambda;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;

/**
 * Suspend supplier that never actually suspends. Every call returns a new AdShowResult built from
 * true, null and 14.
 */
public final class DefaultConsentSupplier extends SuspendLambda implements Function1 {
    @Override // internal.SuspendLambda
    public final Continuation create(Continuation completion) {
        // A new instance per call keeps each run tied to its own completion, so concurrent callers
        // do not share state.
        return new DefaultConsentSupplier(1, completion);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object completion) {
        // Runs the body at once with Unit as input, so the value comes back directly from invoke
        // rather than later through the continuation.
        return ((DefaultConsentSupplier) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is passed through unwrapOrThrow before the value is built.
        MediaScreensKt.unwrapOrThrow(result);
        return new AdShowResult(true, null, 14);
    }

    public DefaultConsentSupplier(int arity, Continuation completion) {
        super(arity, completion);
    }
}
