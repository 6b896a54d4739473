// Stand-in for C0.A0_2: the type R8 gave the editor's clipboard (LocalClipboardManager.current), which
// DispatchingAction 3 uses as C0.h_2 (androidx.compose.ui.platform.ClipboardManager).
package C0

typealias A0_2 = androidx.compose.ui.platform.ClipboardManager
