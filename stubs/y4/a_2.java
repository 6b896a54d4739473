// Stand-in for y4.a_2: the R8 name of kotlin.coroutines.intrinsics.CoroutineSingletons; COROUTINE_SUSPENDED
// is the real marker.
package y4;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
