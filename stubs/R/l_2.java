// Stand-in for R.l_2: R8 name of androidx.compose.runtime.Composer.Companion; a = Composer.Empty.
package R;

public final class l_2 {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();

    private l_2() {
    }
}
