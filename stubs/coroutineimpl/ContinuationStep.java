// Stand-in for coroutineimpl.ContinuationStep: a readable alias of kotlin.coroutines.jvm.internal.ContinuationImpl.
package coroutineimpl;

public abstract class ContinuationStep extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationStep(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
