// Stand-in for internal.SuspendLambda: kotlin.coroutines.jvm.internal.SuspendLambda (see z4.i_2, which does the
// work), with create(completion) and create(value, completion) typed on coroutines.Continuation.
package internal;

public abstract class SuspendLambda extends z4.i_2 implements coroutines.Continuation {
    public SuspendLambda(int arity, coroutines.Continuation completion) {
        super(arity, completion);
    }

    public coroutines.Continuation create(coroutines.Continuation completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    public coroutines.Continuation create(Object value, coroutines.Continuation completion) {
        throw new UnsupportedOperationException("create(Object;Continuation) has not been overridden");
    }
}
