// Stand-in for app.focus.FocusProperties: Compose's FocusProperties (R8-placed name): whether the node can take
// focus.
package app.focus

class FocusProperties {
    var canFocus: Boolean = true
}
