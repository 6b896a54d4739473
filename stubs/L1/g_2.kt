// Stand-in for L1.g_2: androidx.navigation.NavArgument's constructor (type, isNullable, defaultValuePresent with a
// null default), built through the public NavArgument.Builder.
package L1

import androidx.navigation.NavArgument
import androidx.navigation.NavType

@Suppress("UNCHECKED_CAST")
fun g_2(type: NavType<*>, isNullable: Boolean, defaultValuePresent: Boolean): NavArgument =
    NavArgument.Builder().setType(type as NavType<Any?>).setIsNullable(isNullable)
        .apply { if (defaultValuePresent) setDefaultValue(null) }.build()
