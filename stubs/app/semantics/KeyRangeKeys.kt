// Stand-in for app.semantics.KeyRangeKeys: Compose semantics keys (R8-placed name): onDown = ScrollBy,
// onUp = ScrollByOffset.
package app.semantics

object KeyRangeKeys {
    @JvmField
    val onDown: Any = androidx.compose.ui.semantics.SemanticsActions.ScrollBy

    @JvmField
    val onUp: Any = androidx.compose.ui.semantics.SemanticsActions.ScrollByOffset
}
