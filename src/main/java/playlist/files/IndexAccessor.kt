package playlist.files

class IndexAccessor(
    val items: List<*>,
    val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Every mode reads the item at the index and reports no content type
        items[(p1 as Number).toInt()]
        return null
    }
}
