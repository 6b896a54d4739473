// Stand-in for coroutine.ResumeCallback: a readable alias of kotlin.coroutines.Continuation.
package coroutine;

public interface ResumeCallback extends kotlin.coroutines.Continuation<Object> {
}
