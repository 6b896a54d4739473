// Stand-in for W1.b_2: an R8-merged helper; z(composer, isNode, key, value) closes the current replace group
// (endReplaceGroup, or endNode when isNode), starts the replace group key and returns changedInstance(value).
package W1

import androidx.compose.runtime.Composer

object b_2 {
    @JvmStatic
    fun z(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.changedInstance(value)
    }
}
