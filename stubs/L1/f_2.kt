// Stand-in for L1.f_2: the R8 name of androidx.navigation.NavArgument.Builder as an inlined navArgument {} block
// leaves it: a = type (null until set), b = isNullable, c = defaultValuePresent (a null default).
package L1

class f_2 {
    @JvmField var a: androidx.navigation.NavType<*>? = null
    @JvmField var b: Boolean = false
    @JvmField var c: Boolean = false
}
