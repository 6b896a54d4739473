// Stand-in for x.g_2: the R8 name of Compose's LazyListScope (a sealed Kotlin interface, so Java extends it);
// n(scope, content) is item(content) and o(count, key, contentType, content) is items(count, key, contentType, content),
// with the composable-lambda holder as item content.
package x;

import androidx.compose.foundation.lazy.LazyListScope;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface g_2 extends LazyListScope {
    static void n(g_2 scope, Object content) {
        scope.item(null, null, (kotlin.jvm.functions.Function3) content);
    }

    default void o(int count, Object key, Object contentType, Object content) {
        items(count, (kotlin.jvm.functions.Function1) key, (kotlin.jvm.functions.Function1) contentType,
            (kotlin.jvm.functions.Function4) content);
    }
}
