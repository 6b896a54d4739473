// Stand-in for P0.s_2: the R8-merged key lambda of the lazy DSL's items(list, key) (foundation's
// LazyDsl "index -> key(items[index])"); [mode] only told the merged lambdas apart.
package P0

class s_2(private val key: (Any?) -> Any?, private val items: List<*>, private val mode: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])!!
}
