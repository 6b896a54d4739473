// Stand-in for collections.MapsKt: R8's short name for kotlin.collections.MapsKt (ShowDelayConfig calls mapOf). Hands on to it.
package collections;

import java.util.Map;
import kotlin.Pair;

public final class MapsKt {
    private MapsKt() {
    }

    public static Map mapOf(Pair[] pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
