// Stand-in for io.sentry.config.ViewModelFactories: not Sentry code; defaultFactory(owner, composer) is the Hilt
// view-model factory hiltViewModel() builds (createHiltViewModelFactory, as a_2.w).
package io.sentry.config;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory defaultFactory(ViewModelStoreOwner owner, Composer composer) {
        return a_2.w(owner, composer);
    }
}
