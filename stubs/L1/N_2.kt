// Stand-in for L1.N_2: the R8 name of NavType's companion; e is NavType.StringType.
package L1

import androidx.navigation.NavType

object N_2 {
    @JvmField val e: NavType<*> = NavType.StringType
}
