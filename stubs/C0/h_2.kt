// Stand-in for C0.h_2: the R8 name of androidx.compose.ui.platform.ClipboardManager (its member a = setText is in
// the calling package's R8Members file).
package C0

typealias h_2 = androidx.compose.ui.platform.ClipboardManager
