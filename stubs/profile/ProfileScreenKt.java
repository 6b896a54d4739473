// Stand-in for profile.ProfileScreenKt, an R8-merged class: viewModel(modelClass, owner, factory, extras, composer) is
// lifecycle-viewmodel-compose's viewModel(...) (as A5.b_2.Q).
package profile;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ProfileScreenKt {
    private ProfileScreenKt() {
    }

    public static <VM extends ViewModel> VM viewModel(Class<VM> modelClass, ViewModelStoreOwner owner,
            ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return A5.b_2.Q(modelClass, owner, factory, extras, composer);
    }
}
