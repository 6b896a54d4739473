// Stand-in for C4.a_2: R8 name of the Kotlin runtime's platform API level holder; a = the Android SDK level.
package C4

object a_2 {
    @JvmField
    val a: Int? = android.os.Build.VERSION.SDK_INT
}
