// Stand-in helper (no library class): rememberComposableLambda(key, true, block, composer, 0) for the holders
// Z.b_2.b, Z.ComposableLambdas.b and compose.ComposableLambdas.remember (argument order key, block, composer),
// with the block's composer handed on wrapped in runtime.ComposerBridge.
package runtime;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, new BridgingBlock(block), composer, 0);
    }
}
