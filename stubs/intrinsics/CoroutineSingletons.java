// Stand-in for intrinsics.CoroutineSingletons: kotlin.coroutines.intrinsics.CoroutineSingletons (the
// COROUTINE_SUSPENDED marker's type).
package intrinsics;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
