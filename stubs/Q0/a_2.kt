// Stand-in for Q0.a_2: the R8 name of Compose's CommitTextCommand(text, newCursorPosition).
package Q0

typealias a_2 = androidx.compose.ui.text.input.CommitTextCommand
