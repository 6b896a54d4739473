// Stand-in for ui.Alignments: another name for ui Alignment; horizontal = Alignment.CenterHorizontally.
package ui

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField
    val horizontal: Alignment.Horizontal = Alignment.CenterHorizontally
}
