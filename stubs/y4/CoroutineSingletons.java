// Stand-in for y4.CoroutineSingletons: kotlin.coroutines.intrinsics.CoroutineSingletons (the
// COROUTINE_SUSPENDED marker's type).
package y4;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
