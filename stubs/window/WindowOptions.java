// Stand-in for window.WindowOptions: androidx.compose.ui.window.DialogProperties; the int is the defaults mask of
// its synthetic constructor (7 = every argument defaulted).
package window;

public final class WindowOptions {
    public final androidx.compose.ui.window.DialogProperties properties;

    public WindowOptions(int defaultsMask) {
        this.properties = new androidx.compose.ui.window.DialogProperties();
    }
}
