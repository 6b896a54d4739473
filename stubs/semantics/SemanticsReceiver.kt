// Stand-in for semantics.SemanticsReceiver: the R8-placed name of Compose's SemanticsPropertyReceiver.
package semantics

typealias SemanticsReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
