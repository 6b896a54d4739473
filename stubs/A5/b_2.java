// Stand-in for A5.b_2: an R8-merged class. I() and z() are icon getters (Icons.Filled.PlayArrow for the next/retry
// buttons, Icons.Filled.Visibility for "Show"), read from their call sites; Q(class, owner, factory, extras,
// composer) = viewModel(class, owner, factory = factory, extras = extras). d(playlistSlug, fileSlug, intents, composer,
// changed) is the app's root composable (no body in the tree): the app theme around the shell, DownloadScreenLambda case 1.
package A5;

import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.jvm.JvmClassMappingKt;

public final class b_2 {
    private b_2() {
    }

    public static ImageVector I() {
        return androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
    }

    public static ImageVector z() {
        return androidx.compose.material.icons.filled.VisibilityKt.getVisibility(Icons.Filled.INSTANCE);
    }

    public static void d(String playlistSlug, String fileSlug, kotlinx.coroutines.flow.MutableSharedFlow<?> intents,
            Composer composer, int changed) {
        theme.ThemeComposables.AppTheme(Z.b_2.b(-1405317282,
                new app.di.DownloadScreenLambda(1, playlistSlug, fileSlug, intents), composer), composer, 0);
    }

    public static <VM extends ViewModel> VM Q(Class<VM> modelClass, ViewModelStoreOwner owner,
            ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(JvmClassMappingKt.getKotlinClass(modelClass), owner, null, factory, extras,
                composer, 0, 0);
    }
}
