// Stand-in for layout.LinearLayouts: another name for foundation-layout ColumnKt; measurePolicy(...) =
// columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed).
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class LinearLayouts {
    private LinearLayouts() {
    }

    public static MeasurePolicy measurePolicy(Arrangement.Vertical vertical, Alignment.Horizontal horizontal,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(vertical, horizontal, composer, changed);
    }
}
