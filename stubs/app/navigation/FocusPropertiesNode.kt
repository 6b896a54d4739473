// Stand-in for app.navigation.FocusPropertiesNode: Compose's FocusPropertiesModifierNode as the copied scroll node
// implements it (R8-placed name).
package app.navigation

import app.focus.FocusProperties

interface FocusPropertiesNode {
    fun applyFocusProperties(focusProperties: FocusProperties)
}
