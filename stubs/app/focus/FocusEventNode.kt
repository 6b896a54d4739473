// Stand-in for app.focus.FocusEventNode: Compose's FocusEventModifierNode as the copied scroll node implements it
// (R8-placed name): told when focus changes.
package app.focus

interface FocusEventNode {
    fun onFocusChanged()
}
