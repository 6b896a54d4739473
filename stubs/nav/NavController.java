// Stand-in for nav.NavController: androidx.navigation's NavHostController under the name the Java
// navigation actions use. composable(route, builder) and l(route, builder) are its R8 names for
// navigate(route, builder); the static navigate(nc, route, options, mask) is navigate(route)'s $default form; tryPopBackStack = popBackStack().
// The app's nav controller (L1.F_2) is this class, so one object serves both names.
package nav;

import android.content.Context;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NavController extends NavHostController {
    public NavController(Context context) {
        super(context);
    }

    @SuppressWarnings("unchecked")
    public final void composable(String route, Object builder) {
        navigate(route, (Function1<? super NavOptionsBuilder, Unit>) builder);
    }

    public final void l(String route, Object builder) {
        composable(route, builder);
    }

    /** tryPopBackStack(nc): popBackStack(), whether an entry was popped (SaveAndNavigateAction). */
    public static boolean tryPopBackStack(NavController navController) {
        return navController.popBackStack();
    }

    public static void navigate(NavController navController, String route, NavOptions options, int mask) {
        navController.navigate(route, (mask & 2) != 0 ? null : options);
    }
}
