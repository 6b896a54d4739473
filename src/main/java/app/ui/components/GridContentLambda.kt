/*
 * Passes itemCount and the shared GridItemSingletons.content to y.j_2.o on the y.j_2 scope it
 * receives.
 */
package app.ui.components


class GridContentLambda(@JvmField val itemCount: Int) : G4.c_2 {

    override fun invoke(p0: Any?): Any? {
        val scope = p0 as y.j_2
        val content: Z.a_2 = GridItemSingletons.content
        y.j_2.o(scope, this.itemCount, content)
        return Unit
    }
}
