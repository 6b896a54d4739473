// Stand-in for r0.b_2: read as the R8 name of androidx.compose.ui.hapticfeedback.HapticFeedback; its member a(type)
// (performHapticFeedback, type 0 = LongPress) is declared in the calling package (HapticR8Members.kt there).
package r0

typealias b_2 = androidx.compose.ui.hapticfeedback.HapticFeedback
