// Stand-in for p.a_2: the R8-merged helper of the inlined Layout body that stores the composite key hash
// and hands it to the node setter: l(hash, composer, hash, setter).
package p;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 {
    private a_2() {
    }

    public static void l(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }
}
