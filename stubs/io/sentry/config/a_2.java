// Stand-in for io.sentry.config.a_2: not Sentry code but an R8-merged class of Compose helpers: G() is an icon
// getter (Icons.AutoMirrored.Filled.QueueMusic, the "Playlist" icon), a0(navigators, composer) =
// rememberNavController(*navigators), w(owner, composer) = the Hilt view-model factory (createHiltViewModelFactory);
// d(x, y) = Offset(x, y) as its packed long.
package io.sentry.config;

import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;

public final class a_2 {
    private a_2() {
    }

    public static ImageVector G() {
        return androidx.compose.material.icons.automirrored.filled.QueueMusicKt.getQueueMusic(
                Icons.AutoMirrored.Filled.INSTANCE);
    }

    public static NavHostController a0(Navigator<?>[] navigators, Composer composer) {
        return androidx.navigation.compose.NavHostControllerKt.rememberNavController(
                (Navigator[]) navigators, composer, 0);
    }

    public static ViewModelProvider.Factory w(ViewModelStoreOwner owner, Composer composer) {
        return androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }

    public static long d(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }
}
