// Stand-in for G4.g_2: the R8 name of kotlin.jvm.functions.Function4, whose method R8 left named a.
package G4

interface g_2 : Function4<Any?, Any?, Any?, Any?, Any?> {
    fun a(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = a(p1, p2, p3, p4)
}
