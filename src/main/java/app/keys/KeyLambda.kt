package app.keys

import app.data.remote.FileItem

/** Item-key selectors of lazy lists, by [kind]: 21 is a file's id (ViewLambda's recent-files row). */
class KeyLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as FileItem).id
}
