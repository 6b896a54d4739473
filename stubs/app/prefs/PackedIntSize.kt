// Stand-in for app.prefs.PackedIntSize: the R8-placed name of Compose's unit Constraints; isEmpty is its isZero.
package app.prefs

typealias PackedIntSize = androidx.compose.ui.unit.Constraints

val PackedIntSize.isEmpty: Boolean get() = isZero
