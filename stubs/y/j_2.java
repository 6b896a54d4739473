// Stand-in for y.j_2: the R8 name of Compose's LazyGridScope (a sealed Kotlin interface, so Java extends it);
// o(scope, count, content) is items(count) with the composable-lambda holder as item content;
// n(count, key, span, contentType, content) is items(count, key, span, contentType, content).
package y;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface j_2 extends LazyGridScope {
    static void o(j_2 scope, int count, Z.a_2 content) {
        scope.items(count, null, null, (kotlin.jvm.functions.Function1) (i -> null), (kotlin.jvm.functions.Function4) content);
    }

    default void n(int count, Object key, Object span, Object contentType, Object content) {
        items(count, (kotlin.jvm.functions.Function1) key, (kotlin.jvm.functions.Function2) span,
            (kotlin.jvm.functions.Function1) contentType, (kotlin.jvm.functions.Function4) content);
    }
}
