// Stand-in for d0.n_2 : the R8 name of androidx.compose.ui.Modifier.Companion; b = the empty Modifier.
package d0;

public final class n_2 {
    public static final androidx.compose.ui.Modifier b = androidx.compose.ui.Modifier.Companion;

    private n_2() {
    }
}
