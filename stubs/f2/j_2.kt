// Stand-in for f2.j_2: an R8-merged lambda class; kind 7 is the navArgument(name) { type = NavType.StringType }
// block, with D() running it on b (the argument builder, L1.f_2).
package f2

class j_2(val kind: Int) {
    @JvmField val b: L1.f_2 = L1.f_2()

    fun D() {
        b.a = L1.N_2.e
    }
}
