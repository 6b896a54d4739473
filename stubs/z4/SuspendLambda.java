// Stand-in for z4.SuspendLambda: kotlin.coroutines.jvm.internal.SuspendLambda (z4.i_2 does the work), with
// create(value, completion) typed on x4.Continuation.
package z4;

public abstract class SuspendLambda extends i_2 implements x4.Continuation {
    public SuspendLambda(int arity, x4.Continuation completion) {
        super(arity, completion);
    }

    public x4.Continuation create(Object value, x4.Continuation completion) {
        throw new UnsupportedOperationException("create(Object;Continuation) has not been overridden");
    }
}
