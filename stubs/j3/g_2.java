// Stand-in for j3.g_2: an R8-merged class; u(result) is kotlin.ResultKt.throwOnFailure. n(uiState, onUpdate, composer,
// changed) is the app's UpdateDialog (MediaScreensKt): shown while the root state offers an update, whose URL the
// Update button hands to onUpdate.
package j3;

import kotlin.ResultKt;

public final class g_2 {
    private g_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void n(app.model.MainUiState uiState, kotlin.jvm.functions.Function1 onUpdate,
            androidx.compose.runtime.Composer composer, int changed) {
        String message = uiState.getUpdateMessage();
        if (message == null) return;
        app.ui.media.MediaScreensKtKt.UpdateDialog(new app.update.AvailableUpdate(message),
                update -> {
                    onUpdate.invoke(uiState.getUpdateUrl());
                    return kotlin.Unit.INSTANCE;
                }, composer, 0);
    }

    public static void u(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
