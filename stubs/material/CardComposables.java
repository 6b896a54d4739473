// Stand-in for material.CardComposables: another name for material3 AppBarKt; Card(...) = TopAppBar(title,
// modifier, navigationIcon, actions, expandedHeight, windowInsets, colors) with the same 10 JVM arguments as
// N.ScaffoldComposables.b, which it hands on to. The slots are taken as Object: the Kotlin caller passes
// @Composable-typed values, which are Function2/Function3 objects at run time.
package material;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CardComposables {
    private CardComposables() {
    }

    public static void Card(Object title, Modifier modifier, Object navigationIcon, Object actions,
            float expandedHeight, WindowInsets windowInsets, TopAppBarColors colors, Composer composer, int changed,
            int defaults) {
        N.ScaffoldComposables.b((Function2) title, modifier, (Function2) navigationIcon, (Function3) actions, expandedHeight, windowInsets, colors, composer,
                changed, defaults);
    }
}
