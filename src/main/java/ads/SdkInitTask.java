/*
 * Function0 whose result depends on the index fixed at construction: a timestamp, Unit, a state
 * singleton, a provider instance, a fresh Boolean state, or the result of a static call into
 * InMobi media classes. Each index yields one kind of value, so the caller must know which type
 * its index produces.
 */
package ads;

import com.inmobi.media.E3_2;
import com.inmobi.media.F0_2;
import com.inmobi.media.F5;
import com.inmobi.media.G9;
import com.inmobi.media.La;
import com.inmobi.media.Lb;
import com.inmobi.media.Mc;
import com.inmobi.media.Mh;
import com.inmobi.media.Oi;
import com.inmobi.media.P2_2;

public final class SdkInitTask implements kotlin.jvm.functions.Function0 {
    public final int index;

    public SdkInitTask(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Unit is the result for index 1 and for index 3; index 3 reaches it by leaving the
        // switch.
        Object result = kotlin.Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // Indexes 0 and 2 read the wall clock again on each invoke, in milliseconds.
                return Long.valueOf(System.currentTimeMillis());
            case 1:
                // Reading AdPreferences.Companion makes the AdPreferences class initialise;
                // nothing else happens, and Unit is returned.
                AdPreferencesCompanion companion = AdPreferences.Companion;
                return result;
            case 2:
                return Long.valueOf(System.currentTimeMillis());
            case 3:
                break;
            case 4:
                return states.InitialState.INSTANCE;
            case 5:
                return states.IdleState.INSTANCE;
            case 6:
                return states.LoadingState.INSTANCE;
            case 7:
                return states.ReadyState.INSTANCE;
            case 8:
                return states.FailedState.INSTANCE;
            case 9:
                providers.Provider provider = providers.Providers.DEFAULT;
                // Index 9 returns whatever the default provider creates on this call.
                return provider.create();
            case 10:
                // Indexes 10 to 12 each build a new mutable Boolean state that starts false, so
                // every invoke yields a separate state object.
                return runtime.ComposerHelper.mutableStateOf(Boolean.FALSE, runtime.ComposerEmptyMarker.policy);
            case 11:
                return runtime.ComposerHelper.mutableStateOf(Boolean.FALSE, runtime.ComposerEmptyMarker.policy);
            case 12:
                return runtime.ComposerHelper.mutableStateOf(Boolean.FALSE, runtime.ComposerEmptyMarker.policy);
            case 13:
                // Indexes 13 to 28 forward to static methods in com.inmobi.media and return their
                // result unchanged.
                return E3_2.b();
            case 14:
                return F0_2.a();
            case 15:
                return F0_2.b();
            case 16:
                return F5.C();
            case 17:
                return F5.c();
            case 18:
                return F5.a();
            case 19:
                return F5.D();
            case 20:
                return F5.d();
            case 21:
                return F5.b();
            case 22:
                return G9.b();
            case 23:
                return La.a();
            case 24:
                return Lb.a();
            case 25:
                return Mc.d();
            case 26:
                return Mc.b();
            case 27:
                return Mh.a();
            case 28:
                return Oi.a();
            default:
                // Every other index falls here, 29 and up and also any negative value; for
                // example, index -1 and index 40 both return P2_2.b().
                return P2_2.b();
        }
        return result;
    }
}
