// Stand-in for P0.k_2: the R8 name of FontWeight.Companion; j = Bold, i = SemiBold.
package P0;

import androidx.compose.ui.text.font.FontWeight;

public final class k_2 {
    public static final FontWeight j = FontWeight.Companion.getBold();
    public static final FontWeight i = FontWeight.Companion.getSemiBold();

    private k_2() {
    }
}
