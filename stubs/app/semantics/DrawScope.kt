// Stand-in for app.semantics.DrawScope: Compose's SemanticsPropertyReceiver as the copied scroll node uses it
// (R8-placed name): set(key, value).
package app.semantics

class DrawScope {
    val values = HashMap<Any, Any?>()

    fun set(key: Any, value: Any?) {
        values[key] = value
    }
}
