/*
 * Casts a value by kind and writes it into a MutableState: kinds 2 to 5 expect a FileItem and
 * every other kind expects a String. A value of any other type throws ClassCastException.
 */
package playlist.files

import androidx.compose.runtime.MutableState
import app.data.remote.FileItem

internal class StateSetter(private val state: MutableState<Any?>, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0, 1 -> state.value = value as String
            2, 3, 4, 5 -> state.value = value as FileItem
            6 -> state.value = value as String
            else -> state.value = value as String
        }
    }
}
