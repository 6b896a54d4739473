package app.ui

/** The key lambda of a LazyColumn items(count, key) call: the key of the item at the index (ViewLambda's recent-files row). */
class IndexKeyLambda(private val key: (Any?) -> Any?, private val items: List<*>, private val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])!!
}
