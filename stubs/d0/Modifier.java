// Stand-in for d0.Modifier: readable alias of androidx.compose.ui.Modifier; Companion = Modifier.Companion.
package d0;

public final class Modifier {
    public static final androidx.compose.ui.Modifier.Companion Companion = androidx.compose.ui.Modifier.Companion;

    private Modifier() {
    }
}
