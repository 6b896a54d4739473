// Stand-in for app.keys.KeyEventUtils: another name for an R8-merged class (= t0.c_2); the members used by
// UI code: getString/stringResource(id, composer) = stringResource(id), L0(id, args, composer) =
// stringResource(id, *args), menuIcon() = Icons.Filled.Share (beside "Share"); FileListScreen = app.home's FileListScreen; keyOf(event) = Compose's Key of an
// android key event (the key code in the high 32 bits), typeOf(event) = its KeyEventType (1 up, 2 down, 0 other).
package app.keys;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function1;

public final class KeyEventUtils {
    // matchKey(action, composer, changed): ActionInvoker's default case; nothing shows what it draws, so it draws nothing.
    public static void matchKey(kotlin.jvm.functions.Function0 action, Composer composer, int changed) {
    }

    private KeyEventUtils() {
    }

    // HomeScreen / HomeItemsGridContent(content, composer, changed): merged composables whose bodies are not in the tree
    // and that only their restart lambda (app.navigation.ScreenAction) calls; they draw the content they are handed.
    public static void HomeScreen(ui.ModifierHolder content, Composer composer, int changed) {
        content.invoke(composer, changed & 14);
    }

    public static void HomeItemsGridContent(ui.ModifierHolder content, Composer composer, int changed) {
        content.invoke(composer, changed & 14);
    }

    // ContentScreen(…): likewise only called by its restart lambda (app.navigation.ScreenContent); nothing shows what
    // it draws, so it draws nothing.
    public static void ContentScreen(boolean opened, Function1<Object, Object> onOpenFile, kotlin.jvm.functions.Function1 onOpen,
            functions.ClickAction onBack, functions.ClickAction onOpenImport, functions.ClickAction onClose,
            functions.ClickAction onRefresh, Function1<Object, Object> onImport, Function1<Object, Object> onMergePlaylists,
            Composer composer, int changed) {
    }

    public static long keyOf(android.view.KeyEvent event) {
        return ((long) event.getKeyCode()) << 32;
    }

    public static int typeOf(android.view.KeyEvent event) {
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN:
                return 2;
            case android.view.KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    public static String getString(int id, Composer composer) {
        return t0.c_2.K0(id, composer);
    }

    public static String stringResource(int id, Composer composer) {
        return t0.c_2.K0(id, composer);
    }

    public static String L0(int id, Object[] args, Composer composer) {
        return t0.c_2.L0(id, args, composer);
    }

    public static ImageVector menuIcon() {
        return androidx.compose.material.icons.filled.ShareKt.getShare(
                androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** Whether system tracing is on, so trace sections are worth opening. */
    public static boolean isTraceEnabled() {
        return androidx.tracing.Trace.isEnabled();
    }

    /** value kept within [min, max] (the upload percent). */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** FileListScreen(…, composer, changed): the app's home tab over the downloaded files packed here (ViewModelScreen);
     *  hands on to app.home's FileListScreen. */
    @SuppressWarnings("unchecked")
    public static void FileListScreen(boolean showBanner, Function1<Object, Object> onSubmit, functions.ClickAction first,
            functions.ClickAction second, functions.ClickAction third, java.util.List files, Function1<Object, Object> onOpenFile,
            Function1<Object, Object> onMessage, Composer composer, int changed) {
        app.home.FileListScreenKt.FileListScreen(showBanner, onSubmit, first, second, third, files, onOpenFile, onMessage, composer, changed);
    }
}
