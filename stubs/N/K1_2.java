// Stand-in for N.K1_2: the R8 name of FilterChipDefaults; a(composer) = filterChipColors().
package N;

import androidx.compose.material3.FilterChipDefaults;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.runtime.Composer;

public final class K1_2 {
    private K1_2() {
    }

    public static SelectableChipColors a(Composer composer) {
        return FilterChipDefaults.INSTANCE.filterChipColors(composer, 6);
    }
}
