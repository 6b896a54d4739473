// Stand-in for L1.e_2: androidx.navigation.NamedNavArgument's constructor (name, argument), built through the
// public navArgument(name) {}.
package L1

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgument
import androidx.navigation.navArgument

fun e_2(name: String, argument: NavArgument): NamedNavArgument = navArgument(name) {
    type = argument.type
    nullable = argument.isNullable
    if (argument.isDefaultValuePresent) defaultValue = argument.defaultValue
}
