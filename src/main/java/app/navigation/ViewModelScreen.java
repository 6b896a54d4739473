/*
 * Shows the downloaded-files list by wiring a DownloadedFilesViewModel, obtained from the current
 * ViewModelStoreOwner, to callbacks captured at construction. When not skipped, each composition
 * resolves the owner, builds the factory and creation extras, fetches the view model, and reads
 * the current list from its files flow. It then remembers a FileClickCallback keyed on onRetry and
 * passes everything to FileListScreen. The startGroup, startReplaceGroup and endGroup calls must
 * stay paired and nested as written.
 */
package app.navigation;

import app.home.DownloadedFilesViewModel;
import app.keys.KeyEventUtils;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;
import functions.ClickAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import io.sentry.config.ViewModelFactories;
import profile.ProfileScreenKt;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerHelper;
import viewmodel.LocalViewModelStoreOwnerKt;

import java.util.List;

public final class ViewModelScreen implements Function2 {
    public final boolean enabled;
    public final Function1<Object, Object> onAction;
    public final ClickAction onSelect;
    public final ClickAction onBack;
    public final ClickAction onOpen;
    public final Function1 onRetry;
    public final Function1<Object, Object> onPrimary;

    public ViewModelScreen(boolean enabled, Function1<Object, Object> onAction, ClickAction onSelect, ClickAction onBack, ClickAction onOpen, Function1 onRetry, Function1<Object, Object> onPrimary) {
        this.enabled = enabled;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.onRetry = onRetry;
        this.onPrimary = onPrimary;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        // Skips when the low two bits of p2 equal 2 and the composer is skipping; otherwise
        // everything below runs again.
        if ((((Number)p2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipCurrentGroup();
        } else {
            composer.startGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwnerKt.current(composer);
            // Without a store owner no view model can be obtained, so composition fails at once
            // with IllegalStateException.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory factory = ViewModelFactories.defaultFactory(owner, composer);
            composer.startGroup(1729797275);
            // Owners that provide default creation extras pass them on; any other owner gets the
            // empty extras.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // Returned as a plain ViewModel and cast to DownloadedFilesViewModel below to reach
            // its files flow.
            ViewModel viewModel = ProfileScreenKt.viewModel(DownloadedFilesViewModel.class, owner, factory, extras, composer);
            composer.endGroup(false);
            composer.endGroup(false);
            // Reads the list currently held by the state collected from the files flow.
            List files = (List)ComposerHelper.collectAsState(((DownloadedFilesViewModel)viewModel).files, composer).getValue();

            composer.startReplaceGroup(-1678124781);
            Function1 retry = this.onRetry;
            boolean changed = composer.changed(retry);
            Object data = composer.rememberedValue();
            // A new FileClickCallback is built only when onRetry differs from the previous composition or
            // nothing has been remembered yet. Otherwise the same callback instance is reused.
            if (changed || data == ComposerCompanion.EMPTY) {
                data = new FileClickCallback(retry, 0);
                composer.updateRememberedValue(data);
            }
            Function1<Object, Object> onRetryAction = (Function1<Object, Object>)data;

            composer.endGroup(false);
            // enabled, onAction, onSelect, onBack, onOpen and onPrimary are the fields captured at
            // construction; only onRetry is replaced, by the remembered callback, and 0 is passed
            // as the changed mask.
            KeyEventUtils.FileListScreen(enabled, onAction, onSelect, onBack, onOpen, files, onRetryAction, onPrimary, composer, 0);
        }

        return Unit.INSTANCE;
    }
}
