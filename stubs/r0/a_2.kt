// Stand-in for r0.a_2: read as the R8 name of androidx.compose.ui.hapticfeedback.HapticFeedback (r0 is the
// hapticfeedback package, see b_2), the LocalHapticFeedback value PlaylistItemCard2's move buttons take.
package r0

typealias a_2 = androidx.compose.ui.hapticfeedback.HapticFeedback
