// Stand-in for io.sentry.config.a_2: not Sentry code but an R8-merged class of Compose helpers: G() is an icon
// getter (Icons.AutoMirrored.Filled.QueueMusic, the "Playlist" icon), a0(navigators, composer) =
// rememberNavController(*navigators) (kept across recomposition; no saved-state restore), made as the app's nav controller class (L1.F_2 = nav.NavController, which
// the library cannot create), w(owner, composer) = the Hilt view-model factory (createHiltViewModelFactory);
// d(x, y) = Offset(x, y) as its packed long; e(path, mimeType, modifier, …, composer, changed, defaults) = a downloaded
// file's thumbnail from its local path (the app's FileThumbnail, 56 dp with 8 dp corners when modifier is null; the
// file icon when there is no path).
package io.sentry.config;

import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;
import androidx.navigation.Navigator;

public final class a_2 {
    private a_2() {
    }

    // W(context, uri) = the font file at uri mapped into memory (androidx.core.graphics.TypefaceCompatUtil.mmap).
    public static java.nio.MappedByteBuffer W(Context context, android.net.Uri uri) {
        return (java.nio.MappedByteBuffer) androidx.core.graphics.TypefaceCompatUtil.mmap(context, null, uri);
    }

    public static ImageVector G() {
        return androidx.compose.material.icons.automirrored.filled.QueueMusicKt.getQueueMusic(
                Icons.AutoMirrored.Filled.INSTANCE);
    }

    public static nav.NavController a0(Navigator<?>[] navigators, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Object held = composer.rememberedValue();
        if (held == Composer.Companion.getEmpty()) {
            nav.NavController controller = new nav.NavController(context);
            NavigatorProvider provider = controller.getNavigatorProvider();
            provider.addNavigator(new ComposeNavGraphNavigator(provider));
            provider.addNavigator(new ComposeNavigator());
            provider.addNavigator(new DialogNavigator());
            for (Navigator<?> navigator : navigators) {
                provider.addNavigator(navigator);
            }
            held = controller;
            composer.updateRememberedValue(held);
        }
        return (nav.NavController) held;
    }

    public static ViewModelProvider.Factory w(ViewModelStoreOwner owner, Composer composer) {
        return androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }

    public static void e(String path, String mimeType, androidx.compose.ui.Modifier modifier, Object unused,
            float unusedRadius, Composer composer, int changed, int defaults) {
        androidx.compose.ui.Modifier size = modifier != null ? modifier
                : androidx.compose.foundation.layout.c_2.m(androidx.compose.ui.Modifier.Companion, 56);
        runtime.Mangled.call(I4.a_2.THUMBNAIL, path, size, 8f, composer, 0);
    }

    public static long d(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }

    // E() = Icons.Filled.InsertDriveFile (the icon for other media types).
    public static ImageVector E() {
        return androidx.compose.material.icons.filled.InsertDriveFileKt.getInsertDriveFile(Icons.Filled.INSTANCE);
    }

    // D() = Icons.Filled.Check (the mark on the current theme swatch).
    public static ImageVector D() {
        return androidx.compose.material.icons.filled.CheckKt.getCheck(Icons.Filled.INSTANCE);
    }
}
