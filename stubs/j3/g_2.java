// Stand-in for j3.g_2: an R8-merged class; u(result) is kotlin.ResultKt.throwOnFailure. n(uiState, onUpdate, composer,
// changed) is the app's UpdateDialog (MediaScreensKt): shown while the root state offers an update, whose URL the
// Update button hands to onUpdate. j(onBack, onOpenItem, viewModel, composer, changed) is the app's shared playlist
// screen, app.ui.media PlaylistScreen (a null view model = the Hilt one, as hiltViewModel() makes it).
package j3;

import androidx.compose.runtime.Composer;
import app.playlist2.PlaylistPlayerViewModel;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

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

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void j(Function0 onBack, Function2 onOpenItem, PlaylistPlayerViewModel viewModel, Composer composer,
            int changed) {
        if (viewModel == null) {
            // the default one the way hiltViewModel() makes it: the Hilt factory over the current back-stack entry
            androidx.lifecycle.ViewModelStoreOwner owner =
                    androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
            viewModel = new androidx.lifecycle.ViewModelProvider(owner, io.sentry.config.a_2.w(owner, composer))
                    .get(PlaylistPlayerViewModel.class);
        }
        app.ui.media.MediaScreensKtKt.PlaylistScreen(onBack, onOpenItem, viewModel, composer, changed, 0);
    }
}
