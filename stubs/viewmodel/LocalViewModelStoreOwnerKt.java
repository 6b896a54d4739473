// Stand-in for viewmodel.LocalViewModelStoreOwnerKt: another name for LocalViewModelStoreOwner;
// current(composer) = LocalViewModelStoreOwner.current.
package viewmodel;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

public final class LocalViewModelStoreOwnerKt {
    private LocalViewModelStoreOwnerKt() {
    }

    public static ViewModelStoreOwner current(Composer composer) {
        return G1.b_2.a(composer);
    }
}
