// Stand-in for app.prefs.PackedFloatSize: the R8-placed name of Compose's geometry Size (a packed float pair).
package app.prefs

typealias PackedFloatSize = androidx.compose.ui.geometry.Size
