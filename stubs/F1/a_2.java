// Stand-in for F1.a_2: the R8 name of CreationExtras.Empty; b = the instance.
package F1;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class a_2 {
    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;

    private a_2() {
    }
}
