// Stand-in for internal.SuspendLambda: kotlin.coroutines.jvm.internal.SuspendLambda (see z4.i_2, which does the
// work), with create(completion) and create(value, completion) typed on kotlin.coroutines.Continuation.
package internal;

public abstract class SuspendLambda extends z4.i_2 implements kotlin.coroutines.Continuation<Object> {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("create(Object;Continuation) has not been overridden");
    }
}
