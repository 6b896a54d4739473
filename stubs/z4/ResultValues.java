// Stand-in helper (no library class) for z4.i_2: the raw form a failed kotlin.Result has inside a coroutine
// state machine (kotlin.ResultKt.createFailure, not reachable from Kotlin code).
package z4;

import kotlin.ResultKt;

public final class ResultValues {
    private ResultValues() {
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
