// Stand-in for x4.Continuation: kotlin.coroutines.Continuation.
package x4;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
