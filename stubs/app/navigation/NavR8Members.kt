// Stand-in: the R8 member names of androidx.navigation's NavBackStackEntry (NavBackStackEntry) as called from this package:
// b() is its arguments.
package app.navigation

import android.os.Bundle
import androidx.navigation.NavBackStackEntry

internal fun NavBackStackEntry.b(): Bundle? = arguments
