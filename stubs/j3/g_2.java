// Stand-in for j3.g_2: an R8-merged class; u(result) is kotlin.ResultKt.throwOnFailure.
package j3;

import kotlin.ResultKt;

public final class g_2 {
    private g_2() {
    }

    public static void u(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
