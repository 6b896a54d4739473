// Stand-in for Z.b_2: R8 name of androidx.compose.runtime.internal.ComposableLambdaKt;
// b(key, block, composer) = rememberComposableLambda(key, true, block, composer, 0).
package Z;

import androidx.compose.runtime.internal.ComposableLambda;

public final class b_2 {
    private b_2() {
    }

    public static ComposableLambda b(int key, Object block, androidx.compose.runtime.Composer composer) {
        return runtime.ComposableLambdas.remember(key, block, composer);
    }
}
