/*
 * Disposable effect result whose dispose reads code and takes no other action, so disposing it has
 * no effect for any code value.
 */
package app.playlist;

import androidx.compose.runtime.DisposableEffectResult;

public final class ReleasableTask implements DisposableEffectResult {
    public final int code;

    public ReleasableTask(int code) {
        this.code = code;
    }

    private final void clearCache() {
    }

    private final void clearPending() {
    }

    @Override // DisposableEffectResult
    public final void dispose() {
        int code = this.code;
    }
}
