// Stand-in for z4.c_2: the R8 name of kotlin.coroutines.jvm.internal.ContinuationImpl (a suspend function's
// state machine); completion is the caller's continuation.
package z4;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public c_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
