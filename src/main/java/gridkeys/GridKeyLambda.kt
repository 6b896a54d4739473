package gridkeys

/** The key lambda of a LazyVerticalGrid items(list, key) call: the key of the item at the index. */
class GridKeyLambda(val key: (Any?) -> Any?, val items: List<*>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = key(items[(index as Number).toInt()])
}
